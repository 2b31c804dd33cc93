/*
 * Runs an action once, just before the view's next draw, when layout sizes are already known.
 */
package com.bravenix.pmkino3.utils;

import android.view.View;
import android.view.ViewTreeObserver;

public final class Views {

	public static void doOnceBeforeDraw(View view, Runnable action) {
		view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				// The listener is removed first so that later frames don't run the action again.
				view.getViewTreeObserver().removeOnPreDrawListener(this);
				action.run();
				return true;
			}
		});
	}
}
