/*
 * Shows a short toast with a string resource in the fragment's context.
 */
package com.bravenix.pmkino3.utils;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class LibraryUtil {

	public static void shortToast(Fragment fragment, int messageId) {
		Toast.makeText(fragment.getContext(), messageId, Toast.LENGTH_SHORT).show();
	}
}
