package com.qualara.ae.excelparser2.formats;

import com.qualara.ae.excelparser2.formats.dates.ExcelDateFormatKey;
import com.qualara.ae.excelparser2.formats.dates.ExcelDateFormatQuirks;
import com.qualara.utilities.strings.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;

/**
 * Custom Excel formatter.
 * 
 * Formats common date patterns directly and falls back to {@link DataFormatter} otherwise.
 * 
 * @see ExcelDateFormatQuirks
 * @see DataFormatter
 */
public class ExcelFormatter {

	/**
	 * Date formats
	 */
	private Map<ExcelDateFormatKey, SimpleDateFormat> dateFormats = new HashMap<ExcelDateFormatKey, SimpleDateFormat>();

	/**
	 * Date format quirks
	 */
	private ExcelDateFormatQuirks dateFormatQuirks = new ExcelDateFormatQuirks();

	/**
	 * Data formatter to use if we can't format here
	 */
	private DataFormatter dataFormatter = null;

	/**
	 * Epsilon used to decide whether a double has a fractional part
	 */
	private static final double EPSILON = 1e-16;

	/**
	 * Constructor
	 * @param dataFormatter Data formatter to use as a fallback if no exact match can be found on format pattern
	 */
	public ExcelFormatter(DataFormatter dataFormatter) {

		// Keys pair the built-in format index with its pattern, so a lookup needs both to match.
		dateFormats.put(new ExcelDateFormatKey(14, "m/d/yy"), new SimpleDateFormat("MM/dd/yyyy"));
		dateFormats.put(new ExcelDateFormatKey(22, "m/d/yy h:mm"), new SimpleDateFormat("MM/dd/yyyy H:mm"));

		this.dataFormatter = dataFormatter;
	}

	/**
	 * Format the given cell value according to its format index and format string
	 * 
	 * @param cellValue The numeric cell value to format
	 * @param formatIndex The Excel format index
	 * @param formatString The Excel format string
	 * 
	 * @return The formatted date on matching a known date pattern, else the result of Excel's formatter
	 *         for other date formats, else the plain number
	 */
	public String formatCellValue(double cellValue, int formatIndex, String formatString) {

		String result = null;
		// Date handling applies only to values POI accepts as Excel dates and to non-empty
		// patterns. Anything else falls through to plain number output.
		if (DateUtil.isValidExcelDate(cellValue) && !StringUtils.isEmpty(formatString)) {
			if (DateUtil.isADateFormat(formatIndex, formatString)) {
				// An exact index plus pattern match uses the fixed formats from the constructor.
				// Other date patterns fall back to POI's formatter.
				result = formatDate(dateFormats.get(new ExcelDateFormatKey(formatIndex, formatString)), cellValue);
				if (result == null) {
					result = dataFormatter.formatRawCellContents(cellValue, formatIndex, formatString);
				}
			}
			else {
				// Patterns POI does not recognise as dates are tried against the quirk list. A
				// miss leaves result null and the value prints as a number.
				result = formatDate(dateFormatQuirks.getDateFormat(formatString), cellValue);
			}
		}
		if (result == null) {
			if (isLong(cellValue)) {
				// Whole values print without ".0". For example, 42.0 becomes "42", while 42.5
				// stays "42.5".
				result = Long.toString((long)cellValue);
			}
			else {
				result = Double.toString(cellValue);
			}
		}

		return result;
	}

	/**
	 * Return the date for the given double using the supplied date format
	 * 
	 * @param dateFormat The date format to use to return the date
	 * @param value The numeric value of the date in the format how Excel handles them (double)
	 * 
	 * @return The formatted date (null if unsupported format).
	 */
	private String formatDate(SimpleDateFormat dateFormat, double value) {

		String result = null;
		
		if (dateFormat != null) {
			// Converts Excel's day-count serial value to a Java Date before formatting.
			Date javaDate = DateUtil.getJavaDate(value);
			result = dateFormat.format(javaDate);
		}
		
		return result;
	}

	/**
	 * Determines whether the supplied double can fit in a long without loss of precision
	 * @param d The value to check
	 * @return true if it is safe to cast the double to a long
	 */
	private boolean isLong(double d) {

		boolean result;

		// After abs the value is never negative, so only the upper bound can reject it.
		d = Math.abs(d);
		if (d > Long.MAX_VALUE || d < Long.MIN_VALUE) {
			result = false;
		}
		else {
			long dAsLong = (long)d;
			// This is true when the fractional part is below EPSILON.
			result = d - dAsLong < EPSILON;
		}

		return result;
	}
}
