/*
 * Gives web-based statistics fragments the same bottom spacing as StatisticsFragment, but without
 * the date picker. Once the view is created, the optional bottomSpace view is set to the height of
 * the activity's bottom navigation.
 */
package com.bravenix.pmkino3.views.stats;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import at.fmzkino.android.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bravenix.pmkino3.models.mvp.MvpView;
import com.bravenix.pmkino3.models.mvp.Presenter;
import com.bravenix.pmkino3.utils.Views;
import com.bravenix.pmkino3.views.base.MvpFragment;
import com.bravenix.util.PMUtil;

public abstract class StatisticsWebFragment<V extends MvpView, P extends Presenter<V>> extends MvpFragment<V,P> {
	
	View bottomSpace;
	
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ensureBottomMargin();
	}
	
	
	// Sizes the bottom spacer to the height of the activity's bottom navigation.
	private void ensureBottomMargin() {
		// bottomSpace is not assigned here, so a subclass or binding without one skips the sizing.
		if(bottomSpace == null) { return; }
		final BottomNavigationView bnav = getActivity().findViewById(R.id.bnav_statistics);
		if(bnav == null) { return; }
		
		// The height is applied only just before drawing, because the navigation has no measured
		// height before layout.
		Views.doOnceBeforeDraw(bottomSpace, () -> {
			ViewGroup.LayoutParams params = PMUtil.getLayoutParams(bottomSpace);
			params.height = bnav.getHeight();
			bottomSpace.setLayoutParams(params);
		});
	}
	
	
}
