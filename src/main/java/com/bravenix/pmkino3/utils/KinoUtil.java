/*
 * Formats amounts as currency for a given locale, and whole numbers with the default locale's
 * digit grouping.
 */
package com.bravenix.pmkino3.utils;

import java.text.NumberFormat;
import java.util.Locale;

public final class KinoUtil {

	public static String toCurrencyString(double amount, Locale locale) {
		return NumberFormat.getCurrencyInstance(locale).format(amount);
	}

	public static String toNumberString(int number) {
		return NumberFormat.getIntegerInstance().format(number);
	}
}
