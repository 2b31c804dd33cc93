/*
 * Minimal MVP view contract: a view only has to supply its Context.
 */
package com.bravenix.pmkino3.models.mvp;

import android.content.Context;

public interface MvpView {
	Context getContext();
}
