/*
 * Formats the current time, or a given Date, with a SimpleDateFormat pattern in the default
 * locale; a null Date yields null instead of a string.
 */
package com.pelronor.android.dialog2;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
	public static int codeOne=1;
	public static int codeTwo=2;
	public static int codeFive=5;
	public static String formatNow(String format) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(new Date());
	}

	public static String formatDate(Date date, String format) {
		if (date == null) {
			return null;
		}
		return new SimpleDateFormat(format).format(date);
	}


}
