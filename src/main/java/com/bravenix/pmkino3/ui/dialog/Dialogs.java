/*
 * Builds a date picker that opens on a given LocalDate and reports the chosen day back as a
 * LocalDate.
 */
package com.bravenix.pmkino3.ui.dialog;

import android.content.Context;

import com.bravenix.pmkino3.functions.Action1;
import com.philliphsu.bottomsheetpickers.date.DatePickerDialog;

import org.threeten.bp.LocalDate;

public final class Dialogs {

	public static DatePickerDialog datePicker(Context context, LocalDate initial, Action1<LocalDate> callback) {
		// The picker counts months from 0 and LocalDate counts from 1, so March goes in as 2 and
		// comes back as 3.
		return DatePickerDialog.newInstance((year, monthOfYear, dayOfMonth) -> callback.call(LocalDate.of(year, monthOfYear + 1, dayOfMonth)),
			initial.getYear(), initial.getMonthValue() - 1, initial.getDayOfMonth());
	}
}
