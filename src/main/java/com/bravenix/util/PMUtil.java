/*
 * Returns the view's layout params, which are null if none were set.
 */
package com.bravenix.util;

import android.view.View;
import android.view.ViewGroup;

public final class PMUtil {

	public static ViewGroup.LayoutParams getLayoutParams(View view) {
		return view.getLayoutParams();
	}
}
