package com.qualara.java_client.core.documents.data.format;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.uitools.util.IOptionConstants;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.prefs.Preferences;

public abstract class ValueFormatter {
	// Offset in seconds between a DateFormat date value and the
	// java epoch used by TimeInMillis values.
	protected static final long DATE_FACTOR = 12219379200L;
	/**
	 * Build a java Format that implements the passed format specification.
	 * @param sf
	 * @return the formatter for the specification
	 */
	public abstract Format buildFormatter(SPSS_Format sf);
	/**
	 * Build a java Format that implements the passed format specification.
	 * @param sf
	 * @param locale
	 * @return the formatter for the specification, or null if none applies
	 */
	public Format buildFormatter(SPSS_Format sf, Locale locale) {
		
		Format format = null;
		
		// TODO Replace this if/else block with Strategy Pattern implementation
		if ( sf != null && sf.getFormatType().isNumericFormat() ){
			
			format = buildNumberFormat(locale, sf);
		
		}
		else if ( sf != null && sf.getFormatType().isStringFormat() ) {
			
			if ( sf.getFormatType().equals(FormatType.AHEX)) {
				format = new AHEXFormat(sf);
			} else {
				format = new AFormat(sf);
			}
		
		}
		else if ( sf != null && sf.getFormatType().isDateOrTimeFormat() ) {			
			
			Preferences options = PrefsMgr.getPrefsMgr().getUIUserPrefs().
			node("options"). //$NON-NLS-1$
			node("data"); //$NON-NLS-1$
			
			String yearBegin = 
				options.get("begin_year", PrefDefaults.DEF_CENTURY_RANGE_BEGIN); //$NON-NLS-1$
			// GMT with a cleared calendar keeps the window start free of local time zone and
			// time-of-day offsets.
			Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"), locale); //$NON-NLS-1$
			cal.clear();
			
			// Year is taken from the "begin_year" preference and must parse as an integer; a
			// non-numeric value throws NumberFormatException here.
			cal.set(Integer.valueOf(yearBegin).intValue(), 0, 1);
			// The two-digit window starts one year before the configured begin year.
			cal.add(Calendar.YEAR, -1);
			Date centuryStart = cal.getTime();
						
			// Date formats are created in the following order:
			// quarter, week-year, Date-Time, Time, SimpleDateFormat
			if ( sf.getFormatType().equals(FormatType.QYR)){				
			
				QuarterDateFormat dtFormat = new QuarterDateFormat(getDatePattern(sf), locale);
				dtFormat.set2DigitYearStart(centuryStart);
				dtFormat.setLenient(false);
				format = dtFormat;
			
			} else if ( sf.getFormatType().equals(FormatType.WKYR)) {
				
				WkYrFormat dtFormat = new WkYrFormat(getDatePattern(sf), locale);
				dtFormat.set2DigitYearStart(centuryStart);
				dtFormat.setLenient(false);
				format = dtFormat;
				
			} else if ( sf.getFormatType().equals(FormatType.DTIME)) {

				byte dec = sf.getDecimals();
				// DTIME always uses US symbols regardless of the requested locale, unlike TIME
				// below.
				format = new DTimeFormat(getDatePattern(sf), dec, Locale.US);
				((DTimeFormat)format).setLenient(false);
				
				String groupPref = getDigitGrouping();
				boolean isGrouping = groupPref.equalsIgnoreCase("Yes"); //$NON-NLS-1$				
				((DTimeFormat)format).setGroupingUsed(isGrouping);				
					
			} else if ( sf.getFormatType().equals(FormatType.TIME)) {
				
				byte dec = sf.getDecimals();
				format = new TimeFormat(getDatePattern(sf), dec, locale);
				((TimeFormat)format).setLenient(false);
				
			} else if ( sf.getFormatType().equals(FormatType.DATETIME)) {
				
				byte dec = sf.getDecimals();
				ExtendedSimpleDateFormat dtFormat = 
					new ExtendedSimpleDateFormat(getDatePattern(sf), dec, Locale.US, sf);
				dtFormat.set2DigitYearStart(centuryStart);
				// DATETIME and the remaining date types parse leniently, while quarter, week-year,
				// DTIME and TIME are strict.
				dtFormat.setLenient(true);
				format = dtFormat;
				
			} else {
				
				ExtendedSimpleDateFormat dtFormat = 
					new ExtendedSimpleDateFormat(getDatePattern(sf), Locale.US, sf);
				dtFormat.set2DigitYearStart(centuryStart);
				dtFormat.setLenient(true);
				format = dtFormat;
			}
		}		
		
		return format;
	}
	
	/**
	 * Build the proper instance of a java NumberFormat implementation that can be
	 * used to format the provided string to match the constraints of the
	 * SPSS_Format passed.
	 */
	// TODO Replace this with Strategy Pattern implementation
	private NumberFormat buildNumberFormat( Locale locale, SPSS_Format sf ) {
		
		FormatType fmtType = sf.getFormatType();
		
		NumberFormat numFmt = null;
		DecimalFormat decFmt = null;
		
		// TODO This should probably be implemented with a Strategy Pattern
		if ( fmtType.equals(FormatType.DOLLAR)){
			numFmt = NumberFormat.getCurrencyInstance(Locale.US);
		} else if ( fmtType.equals(FormatType.PERCENT)){
			numFmt = new PercentFormat();
		} else if ( fmtType.equals(FormatType.E)){
			numFmt = new ScientificFormat(locale);
		} else if ( fmtType.equals(FormatType.Z)){
			numFmt = new ZFormat(sf);
		} else if ( fmtType.equals(FormatType.PIBHEX)){
			numFmt = new PIBHEXFormat(sf);
		} else if ( fmtType.equals(FormatType.RBHEX)){
			numFmt = new RBHEXFormat(Locale.US);
		} else if ( fmtType.equals(FormatType.DOT)){
			//TODO Fix this hard-coded locale
			numFmt = new GeneralNumberFormat(Locale.GERMANY);
		} else if ( fmtType.equals(FormatType.COMMA)){
			numFmt = new GeneralNumberFormat(Locale.US);
		} else if ( fmtType.isNumericFormat()) {
			// Any other numeric type falls back to a general format in the requested locale; a
			// non-numeric type leaves numFmt null and null is returned.
			numFmt = new GeneralNumberFormat(locale);
		}

		
		if ( numFmt instanceof DecimalFormat) {
			
			decFmt = (DecimalFormat) numFmt;
			
		}
		
		
		if ( numFmt != null) {
		
			// Apply the settings shared by all number formats, then the type-specific ones
			numFmt.setMinimumIntegerDigits(1);
			// Minimum and maximum are both the format's decimals, so output always shows exactly
			// that many fraction digits.
			numFmt.setMinimumFractionDigits(sf.getDecimals());
			numFmt.setMaximumFractionDigits(sf.getDecimals());
			// Grouping is off by default; only DOLLAR, custom currency, DOT, COMMA, DTIME and F
			// (by preference) turn it back on.
			numFmt.setGroupingUsed(false);		
			
			if ( fmtType.equals(FormatType.DOLLAR)){
				numFmt.setCurrency(Currency.getInstance("USD"));
				numFmt.setGroupingUsed(true);
				// The negative pattern is forced to a leading minus before the dollar sign instead
				// of the locale's default negative currency style.
				if (decFmt != null) decFmt.setNegativePrefix("-$");
				if (decFmt != null) decFmt.setNegativeSuffix("");
			} else if ( fmtType.isCurrencyFormat()){
				
				numFmt.setGroupingUsed(true);
				numFmt.setMinimumFractionDigits(sf.getDecimals());
				numFmt.setMaximumFractionDigits(sf.getDecimals());
				// Custom currency symbols are built on US symbols, with only the separators
				// replaced from preferences.
				if (decFmt != null) buildCustomCurrencyFormat(fmtType, decFmt, Locale.US);
				
			} else if ( fmtType.equals(FormatType.E)){
				
				if (decFmt != null) applyScientificPattern(decFmt, sf.getDecimals());	
				
			} else if ( fmtType.equals(FormatType.N)){
				
				// N shows no fraction digits; instead the value is scaled by 10^decimals and
				// zero-padded to exactly the width, e.g. width 5, decimals 2 turns 1.23 into
				// 00123.
				numFmt.setMinimumFractionDigits(0);
				numFmt.setMaximumFractionDigits(0);
				numFmt.setMinimumIntegerDigits(sf.getWidth());
				numFmt.setMaximumIntegerDigits(sf.getWidth());	
				// The int cast limits the multiplier; large decimals overflow int.
				if (decFmt != null) decFmt.setMultiplier((int)Math.pow(10, sf.getDecimals()));
				
			} else if ( fmtType.equals(FormatType.DOT) || fmtType.equals(FormatType.COMMA)) {
				
				numFmt.setGroupingUsed(true);
				
			} else if ( fmtType.equals(FormatType.F)) {
				
				String groupPref = getDigitGrouping();
				boolean isGrouping = groupPref.equalsIgnoreCase("Yes"); //$NON-NLS-1$
				numFmt.setGroupingUsed(isGrouping);
								
			}
			
		}
		
		
		return numFmt;		
	}
	
	/**
	 * @return the digit grouping preference, "No" if unset
	 */
	private String getDigitGrouping() {
		Preferences options = PrefsMgr.getPrefsMgr().getUIUserPrefs().
		node("options"). //$NON-NLS-1$
		node("general"); //$NON-NLS-1$
		
		return options.get("digit_grouping", "No"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * Applies a scientific pattern with the given number of decimals
	 * and a three digit exponent.
	 * @param nf
	 * @param decimals
	 */
	private void applyScientificPattern( DecimalFormat nf, int decimals ) {
		
		StringBuffer pattern = new StringBuffer();
		pattern.append("0.");
		for (int i=0; i<decimals; i++) {
			pattern.append("0");
		}
		// Get exponent out to 3 places
		pattern.append("E000");
		
		nf.applyPattern(pattern.toString());
		
	}
	
	/**
	 * Sets up the prefixes, suffixes and separators of the formatter from the
	 * preferences of the given custom currency format type (CCA to CCE).
	 */
	private void buildCustomCurrencyFormat(FormatType type, DecimalFormat formatter, Locale locale){
		
		String nodeString = null; 
		
		switch (type) {
		
		case CCA:
			nodeString = "cca"; //$NON-NLS-1$
			break;
		case CCB:
			nodeString = "ccb"; //$NON-NLS-1$
			break;
		case CCC:
			nodeString = "ccc"; //$NON-NLS-1$
			break;
		case CCD:
			nodeString = "ccd"; //$NON-NLS-1$
			break;
		case CCE:
			nodeString = "cce"; //$NON-NLS-1$
			break;
		default:
			// Only the five custom currency types have preference nodes; any other type leaves the
			// formatter unchanged.
			assert(false);
			return;		
		}
		
		Preferences options = PrefsMgr.getPrefsMgr().getUIUserPrefs().
		node("options"). //$NON-NLS-1$
		node("currency").node(nodeString); //$NON-NLS-1$

		String posPrefix = options.get("all_val_prefix", ""); //$NON-NLS-1$ //$NON-NLS-2$
		String posSuffix = options.get("all_val_suffix", ""); //$NON-NLS-1$ //$NON-NLS-2$
		String negPrefix = options.get("neg_val_prefix", "-"); //$NON-NLS-1$ //$NON-NLS-2$
		// The default negative suffix is a single space.
		String negSuffix = options.get("neg_val_suffix", " "); //$NON-NLS-1$ //$NON-NLS-2$

		formatter.setPositivePrefix(posPrefix);
		// The negative prefix sign precedes the positive prefix, and the negative suffix follows
		// the positive suffix, so negatives wrap the positive decoration.
		formatter.setNegativePrefix(negPrefix + posPrefix);
		formatter.setPositiveSuffix(posSuffix);
		formatter.setNegativeSuffix(posSuffix + negSuffix);
		
		String decSep = options.get("decimal_separator", IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[0]); //$NON-NLS-1$
		// Any stored separator other than the first option value selects comma decimals with dot
		// grouping.
		int decSepChar = decSep.equals(IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[0]) ? '.' : ','; //$NON-NLS-1$
		int groupSepChar = decSep.equals(IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[0]) ? ',' : '.';
		
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
		symbols.setDecimalSeparator((char)decSepChar);
		symbols.setGroupingSeparator((char)groupSepChar);
		formatter.setDecimalFormatSymbols(symbols);
	}
	
	/**
	 * @param sf
	 * @return the java date pattern for the date or time format, empty if none applies
	 */
	private String getDatePattern(SPSS_Format sf){
		
		// An empty pattern is returned for types not listed below.
		String format = ""; //$NON-NLS-1$
		
		if ( sf.getFormatType().equals(FormatType.DATE)) {
			
			// Widths below the four-digit threshold use a two-digit year pattern.
			if ( sf.getWidth() < 11 ) {
				format = "dd-MMM-yy"; //$NON-NLS-1$
			} else {
				format = "dd-MMM-yyyy"; //$NON-NLS-1$
			}
		
		} else if ( sf.getFormatType().equals(FormatType.ADATE) ) {
			
			if ( sf.getWidth() < 10 ) {
				format = "MM/dd/yy"; //$NON-NLS-1$
			} else {
				format = "MM/dd/yyyy"; //$NON-NLS-1$
			}
		
		} else if ( sf.getFormatType().equals(FormatType.EDATE) ) {
			
			if ( sf.getWidth() < 10 ) {
				format = "dd.MM.yy"; //$NON-NLS-1$
			} else {
				format = "dd.MM.yyyy"; //$NON-NLS-1$
			}
		
		} else if ( sf.getFormatType().equals(FormatType.JDATE) ) {
			
			if ( sf.getWidth() < 7 ) {
				format = "yyDDD"; //$NON-NLS-1$
			} else {
				format = "yyyyDDD"; //$NON-NLS-1$
			}
		
		} else if ( sf.getFormatType().equals(FormatType.SDATE) ) {
			
			if ( sf.getWidth() < 10 ) {
				format = "yy/MM/dd"; //$NON-NLS-1$
			} else {
				format = "yyyy/MM/dd"; //$NON-NLS-1$
			}
		
		} else if ( sf.getFormatType().equals(FormatType.QYR) ) {
			
			if ( sf.getWidth() < 8 ) {
				format = "q 'Q' yy"; //$NON-NLS-1$
			} else {
				format = "q 'Q' yyyy"; //$NON-NLS-1$
			}
		
		} else if ( sf.getFormatType().equals(FormatType.MOYR) ) {
			
			if ( sf.getWidth() < 8 ) {
				format = "MMM yy"; //$NON-NLS-1$
			} else {
				format = "MMM yyyy"; //$NON-NLS-1$
			}
		
		} else if ( sf.getFormatType().equals(FormatType.WKYR) ) {
			
			// WKYR and DTIME patterns start with a space; the week or day count is supplied by
			// their own formatters.
			if ( sf.getWidth() < 10 ) {
				format = " 'WK' yy"; //$NON-NLS-1$
			} else {
				format = " 'WK' yyyy"; //$NON-NLS-1$
			}
			
		} else if ( sf.getFormatType().equals(FormatType.WKDAY) ) {
			
			// TODO perform a check to see if the width is > 3 since there is a
			// really long Day of the Week format.
			char[] tmp = new char[sf.getWidth()];
			// The pattern length equals the width, so the width selects short or long day names.
			Arrays.fill(tmp, 'E');
			format = new String(tmp);
			
		} else if ( sf.getFormatType().equals(FormatType.MONTH) ) {
		
			char[] tmp = new char[sf.getWidth()];
			Arrays.fill(tmp, 'M');
			format = new String(tmp);
		
		} else if ( sf.getFormatType().equals(FormatType.TIME) ) {
		
			// TIME patterns start at the colon; hours are handled by the TimeFormat itself.
			if ( sf.getWidth() < 8 ){
				format = ":mm"; //$NON-NLS-1$
			} else if ( sf.getWidth() < 10 ){
				format = ":mm:ss"; //$NON-NLS-1$
			} else {
				format = ":mm:ss.SSS"; //$NON-NLS-1$
			}
			
		} else if ( sf.getFormatType().equals(FormatType.DTIME) ){
			
			if (sf.getWidth() < 11 ) {
				format = " HH:mm"; //$NON-NLS-1$
			} else if ( sf.getWidth() < 13 ) {
				format = " HH:mm:ss"; //$NON-NLS-1$
			} else {
				format = " HH:mm:ss.SSS"; //$NON-NLS-1$
			}
			
		} else if ( sf.getFormatType().equals(FormatType.DATETIME) ){
			
			if ( sf.getWidth() < 20 ){
				format = "d-MMM-yyyy HH:mm"; //$NON-NLS-1$
			} else if ( sf.getWidth() < 22 ) {
				format = "d-MMM-yyyy HH:mm:ss"; //$NON-NLS-1$
			} else {
				format = "d-MMM-yyyy HH:mm:ss.SSS"; //$NON-NLS-1$
			}
			
		}
		
		return format;
	}
	
	/**
	 * This is a convenience method that is useful to a specific format type
	 * when working with dates.  Specifically <code>ExtendedSimpleDateFormat</code>
	 * uses a java TimeInMillis date as it's basis instead of a DateFormat
	 * date.  This method changes a DateFormat value to a TimeInMillis value.
	 * <b>NOTE:</b> The provided value will be rounded to the nearest milliseconds.
	 * @param a date in DateFormat format
	 * @return the date in TimeInMillis format
	 */
	public static long convertDateDoubleToLong( double dFormat )  {
		long dateLong = 0;
		
		// The integer part is truncated toward zero and shifted by DATE_FACTOR seconds before
		// scaling to milliseconds; the fraction is added separately so whole seconds stay exact.
		dateLong = (long)dFormat - DATE_FACTOR;
		dateLong *= 1000;
		
		// Handle sometimes having and sometimes not having milliseconds.
		double fraction = dFormat - Math.floor(dFormat);
		// Rounds the fractional second to the nearest millisecond, e.g. 12219379200.1235 gives 0
		// seconds plus 124 ms, so the result is 124.
		double millis = Math.rint(fraction * 1000);
		dateLong += (long)millis;
		
		return dateLong;
	}
	
	/**
	 * This is a convenience method that is useful to a specific format type
	 * when working with dates.  Specifically <code>ExtendedSimpleDateFormat</code>
	 * uses a java TimeInMillis date as it's basis instead of a DateFormat
	 * date.  This method changes a Long date value to a DateFormat value.
	 * The DateFormat can hold milliseconds exactly and will not round.
	 * @param a date in TimeInMillis format
	 * @return the date in DateFormat format
	 */
	public static double convertJavaDateLongToDouble( long dFormat )  {
		
		double dateDouble = dFormat;
		// The remainder is taken after shifting into the DateFormat scale, so for non-negative
		// shifted values millis is the 0 to 999 millisecond part of the second.
		double millis = (dFormat + DATE_FACTOR*1000) %  1000;
		// Whole seconds are rebuilt by removing the millisecond part, then the offset is added
		// back and the milliseconds are appended as a fraction; e.g. 1500 gives 12219379201.5.
		dateDouble = ((dateDouble-millis)/1000) + 12219379200.0 + (millis * .001);
		
		return dateDouble;
	}
	
	/**
	 * This static method is to fix the discrepancy between Java and DataView
	 * when working with 2-digit years.  When a 4 digit year pattern was given
	 * fewer characters and the parsed year is below 100, the year is moved into
	 * 1900 or 2000 based on the two digit year start of the format.
	 * @param format
	 * @param value
	 * @param date
	 * @return the corrected date
	 */
	public static Date fix2DigitYears( DateFormat format, String value, Date date ) {
		
		String dataViewStyle = null;
		Date twoDigStartFormat = null;
		
		if ( format instanceof SimpleDateFormat ) {
			
			SimpleDateFormat simpleDate = (SimpleDateFormat)format;
			dataViewStyle = simpleDate.toPattern();
			twoDigStartFormat = simpleDate.get2DigitYearStart();
			
		} else if ( format instanceof QuarterDateFormat ) {
			
			QuarterDateFormat qFormat = (QuarterDateFormat)format;
			dataViewStyle = qFormat.toPattern();
			twoDigStartFormat = qFormat.get2DigitYearStart();
			
		} else {
			// Only SimpleDateFormat and QuarterDateFormat carry a pattern and window start; any
			// other format returns the date unchanged.
			assert(false);
			return date;
		}
		
		// Only applies when the pattern has a four-digit year but the input is shorter than the
		// pattern, meaning the year was typed with fewer digits.
		if ( dataViewStyle.indexOf("yyyy") > -1 //only a 4 digit year format, no 2 digit //$NON-NLS-1$
		&& dataViewStyle.length() > value.length() ) {	// 4 digit year not entered by the user
			
			// Need to get century from Java formatter to compare it to the DataView Century
			Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"), Locale.US); //$NON-NLS-1$
			cal.setTime(date);
			int year = cal.get(Calendar.YEAR);
			
			if (year < 100){
				
				int century = 0;
				
				// Determine the Century based on the Century Start for 2 digitYears
				Calendar twoDigStartCal = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"), Locale.US); //$NON-NLS-1$
				// the 1900 is added here because the year is a 2-digit year.
				twoDigStartCal.setTime(twoDigStartFormat);
				// A two-digit year at or before the window start year (in the 1900s) belongs to
				// the 2000s, e.g. start 1930 puts 25 in 2025 and 45 in 1945.
				if ( year + 1900 <= twoDigStartCal.get(Calendar.YEAR) ) {
					century = 2000;
				} else {
					century = 1900;
				}
				
				cal.add(Calendar.YEAR, century);
				date = cal.getTime();				
			}
		}
		
		return date;
	}
	
	/**
	 * This method is used to pad the fraction of a second with trailing zeros
	 * to three digits (".1" becomes ".100").  A value with three colon separated
	 * parts ending in a digit and without a fraction gets ".000" appended.
	 * @param value
	 * @return the padded value, or null if value is null
	 */
	public static String padMilliseconds(String value) {
		
		if ( value == null ) return value;
		
		int pointIndex = value.lastIndexOf(".");
		// Possible decimals of a second
		if ( pointIndex > -1 ) {
			int dec = value.length() - pointIndex - 1;
			// Clamped to 0 to 3 so a fraction of three or more digits adds nothing, e.g. ".1" gets
			// "00" and ".1234" gets none.
			int extraZeros = Math.max(0, Math.min(3, 3-dec)); //Need to protect against negative index.
			value += "000".substring(0,extraZeros); //$NON-NLS-1$
		} else {
			// This is the condition where there are 3 parts in the time and
			// the last is a number. ex. "18:00:00" should be "18:00:00.000".
			if (	value.split(":").length == 3 && //$NON-NLS-1$
					Character.isDigit(value.charAt(value.length()-1)) ) {
				
				// A three-part time ending in a digit and lacking a point is given a zero
				// fraction.
				value += ".000"; //$NON-NLS-1$				
			}
		}		
		return value;
	}
	
	/**
	 * This method cuts the fraction of a second down to the given number of
	 * digits and removes a decimal point left without digits.
	 * @param value
	 * @param dec
	 */
	public static void trimMilliseconds(StringBuffer value, int dec) {
		
		int pointIndex = value.lastIndexOf("."); //$NON-NLS-1$
		// Possible decimals of a second
		if ( pointIndex > -1 ) {
			// Keeps dec digits after the last point; with dec 0 all digits are removed and the
			// next step drops the bare point.
			if ( pointIndex + dec + 1 < value.length()) {
				value.replace(pointIndex + dec + 1, value.length(), ""); //$NON-NLS-1$
			}
			// A point left with no digits after it is removed, e.g. "12:30:15." becomes
			// "12:30:15".
			if ( pointIndex + 1 == value.length() ){
				value.replace(pointIndex, pointIndex + 1, ""); //$NON-NLS-1$
			}
		}		
	}

}
