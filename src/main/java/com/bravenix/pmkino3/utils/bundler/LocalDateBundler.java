/*
 * Lets Icepick keep LocalDate fields by storing them in the Bundle as Serializable values under
 * the given key.
 */
package com.bravenix.pmkino3.utils.bundler;

import android.os.Bundle;

import icepick.Bundler;

import org.threeten.bp.LocalDate;

public class LocalDateBundler implements Bundler<LocalDate> {

	@Override
	public void put(String key, LocalDate value, Bundle bundle) {
		bundle.putSerializable(key, value);
	}

	@Override
	public LocalDate get(String key, Bundle bundle) {
		// A key that is absent gives null.
		return (LocalDate) bundle.getSerializable(key);
	}
}
