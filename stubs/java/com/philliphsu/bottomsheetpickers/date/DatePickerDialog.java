// Stand-in for the bottomsheetpickers library, which no registry serves: the framework's picker.
package com.philliphsu.bottomsheetpickers.date;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.GregorianCalendar;

public class DatePickerDialog extends DialogFragment {

	public interface OnDateSetListener {
		void onDateSet(int year, int monthOfYear, int dayOfMonth);
	}

	private OnDateSetListener listener;
	private int[] date;
	/**
	 * Both stay 0 unless setYearRange runs, which pins the picker near year 0, whereas the library
	 * defaults to 1900 through 2100.
	 */
	private int minYear, maxYear;

	public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
		DatePickerDialog dialog = new DatePickerDialog();
		dialog.listener = listener;
		dialog.date = new int[] { year, monthOfYear, dayOfMonth };
		return dialog;
	}

	public void setYearRange(int minYear, int maxYear) {
		this.minYear = minYear;
		this.maxYear = maxYear;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(getContext(),
			(picker, y, m, d) -> listener.onDateSet(y, m, d), date[0], date[1], date[2]);
		dialog.getDatePicker().setMinDate(new GregorianCalendar(minYear, 0, 1).getTimeInMillis());
		dialog.getDatePicker().setMaxDate(new GregorianCalendar(maxYear, 11, 31).getTimeInMillis());
		return dialog;
	}
}
