/*
 * Base for statistics fragments. Once the view exists, it sets the height of an optional bottom
 * spacer to the height of the activity's bottom navigation, so content can sit clear of that bar.
 * It also gives subclasses a date picker limited to recent years. bottomSpace is not assigned in
 * this class. When it is null, or the activity has no bnav_statistics view, the spacer keeps its
 * layout height.
 */
package com.bravenix.pmkino3.views.stats;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import at.fmzkino.android.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.philliphsu.bottomsheetpickers.date.DatePickerDialog;
import com.bravenix.pmkino3.functions.Action1;
import com.bravenix.pmkino3.models.mvp.MvpView;
import com.bravenix.pmkino3.models.mvp.Presenter;
import com.bravenix.pmkino3.ui.dialog.Dialogs;
import com.bravenix.pmkino3.utils.Time;
import com.bravenix.pmkino3.utils.Views;
import com.bravenix.pmkino3.views.base.MvpFragment;
import com.bravenix.util.PMUtil;

import org.threeten.bp.LocalDate;

public abstract class StatisticsFragment<V extends MvpView, P extends Presenter<V>> extends MvpFragment<V,P> {
	
	View bottomSpace;
	
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ensureBottomMargin();
	}
	
	
	/**
	 * Dialogs.datePicker hands the picked date to callback. This method only limits the years and
	 * shows the dialog.
	 */
	protected final void showDateDialog(LocalDate initial, Action1<LocalDate> callback) {
		final DatePickerDialog dialog = Dialogs.datePicker(getContext(), initial, callback);
		int currentYear = Time.zonedDateTimeNow().getYear();
		// With current year Y, the picker offers Y-2, Y-1 and Y, so nothing older than two
		// calendar years back can be chosen.
		dialog.setYearRange(currentYear - 2, currentYear);
		dialog.show(getFragmentManager(), "DatePickerDialog.TAG");
	}
	
	
	// Sizes the bottom spacer to the height of the activity's bottom navigation.
	private void ensureBottomMargin() {
		if(bottomSpace == null) { return; }
		final BottomNavigationView bnav = getActivity().findViewById(R.id.bnav_statistics);
		if(bnav == null) { return; }
		
		// The height is read just before drawing, after layout, because before layout the
		// navigation may still report zero height.
		Views.doOnceBeforeDraw(bottomSpace, () -> {
			ViewGroup.LayoutParams params = PMUtil.getLayoutParams(bottomSpace);
			params.height = bnav.getHeight();
			bottomSpace.setLayoutParams(params);
		});
	}
	
	
}
