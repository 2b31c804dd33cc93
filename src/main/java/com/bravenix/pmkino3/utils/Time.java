/*
 * Reads today's date and the current zoned date-time from the system clock in the default time
 * zone.
 */
package com.bravenix.pmkino3.utils;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public final class Time {

	public static LocalDate localDateNow() {
		return LocalDate.now();
	}

	public static ZonedDateTime zonedDateTimeNow() {
		return ZonedDateTime.now();
	}
}
