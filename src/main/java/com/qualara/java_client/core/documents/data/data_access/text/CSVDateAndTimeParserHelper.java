/*
 * Classifies a CSV cell's text as one of a fixed set of date and time formats, each keyed by an
 * integer, or as a dollar, percent, comma-grouped or dot-grouped number, all by regular
 * expressions. A lazily created singleton holds the format table, and the first getInstance call
 * fills in the weekday and month entries from the locale's date symbols. It registers itself as a
 * locale listener, so a locale change rebuilds those four entries in place in the shared table.
 * isDateTimeOrDateTime returns the first matching key or -1, and the number checks are separate
 * boolean tests.
 */
package com.qualara.java_client.core.documents.data.data_access.text;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.ILocaleListener;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Keeps one table of date/time formats per process, and that table changes whenever the component
 * locale changes.
 */
public class CSVDateAndTimeParserHelper implements ILocaleListener {
	
	/**
	 * Assigned only inside getInstance's synchronized block, after a second null check.
	 */
	private static CSVDateAndTimeParserHelper mInstance = null;
	/**
	 * Maps each key to its format; each helper stores the same key, a display width, a decimal
	 * count, a format name, a SimpleDateFormat pattern and a match regex. Entries 1016, 1017, 1102
	 * and 1103 start with generic letter patterns, which updateRegExPatternsForCurrentLocale
	 * replaces with the locale's day and month names.
	 */
	private HashMap<Integer, CSVDateFormatHelper> mCSV_DATE_TIME_REGEX = new HashMap<Integer, CSVDateFormatHelper>() {{
			put(1000, new CSVDateFormatHelper(1000, 11, 0, "DATE11", "dd-MMM-yyyy", "^([0]?[1-9]|[1|2][0-9]|[3][0|1])-[a-zA-Z]{3}-\\d{4}$"));
			put(1001, new CSVDateFormatHelper(1001, 9, 0, "DATE9", "dd-MMM-yy", "^([0]?[1-9]|[1|2][0-9]|[3][0|1])-[a-zA-Z]{3}-\\d{2}$"));
			put(1002, new CSVDateFormatHelper(1002, 10, 0, "ADATE10", "MM/dd/yyyy", "^([0]?[1-9]|[1][0-2])/([0]?[1-9]|[1|2][0-9]|[3][0|1])/\\d{4}$"));
			put(1003, new CSVDateFormatHelper(1003, 8, 0, "ADATE8", "MM/dd/yy", "^([0]?[1-9]|[1][0-2])/([0]?[1-9]|[1|2][0-9]|[3][0|1])/\\d{2}$"));
			put(1004, new CSVDateFormatHelper(1004, 10, 0, "EDATE10", "dd.MM.yyyy", "^([0]?[1-9]|[1|2][0-9]|[3][0|1])\\.([0]?[1-9]|[1][0-2])\\.\\d{4}$"));
			put(1005, new CSVDateFormatHelper(1005, 8, 0, "EDATE8", "dd.MM.yy", "^([0]?[1-9]|[1|2][0-9]|[3][0|1])\\.([0]?[1-9]|[1][0-2])\\.\\d{2}$"));
			
			put(1008, new CSVDateFormatHelper(1008, 8, 0, "SDATE8", "yy/MM/dd", "^\\d{2}/([0]?[1-9]|[1][0-2])/([0]?[1-9]|[1|2][0-9]|[3][0|1])$"));
			put(1009, new CSVDateFormatHelper(1009, 10, 0, "SDATE10", "yyyy/MM/dd", "^\\d{4}/([0]?[1-9]|[1][0-2])/([0]?[1-9]|[1|2][0-9]|[3][0|1])$"));
			put(1010, new CSVDateFormatHelper(1010, 6, 0, "QYR6", "q Q yy", "^[1234](\\s?)[Qq](\\s?)\\d{2}$"));
			put(1011, new CSVDateFormatHelper(1011, 8, 0, "QYR8", "q Q yyyy", "^[1234](\\s?)[Qq](\\s?)\\d{4}$"));
			put(1012, new CSVDateFormatHelper(1012, 6, 0, "MOYR6", "MMM yy", "^[a-zA-Z]{3}\\s\\d{2}$"));
			put(1013, new CSVDateFormatHelper(1013, 8, 0, "MOYR8", "MMM yyyy", "^[a-zA-Z]{3}\\s\\d{4}$"));
			put(1014, new CSVDateFormatHelper(1014, 8, 0, "WKYR8", "ww WK yy", "^([0]?[1-9]|[1|2|3|4][0-9]|[5][0-3])(\\s?)[wW][kK](\\s?)\\d{2}$"));
			put(1015, new CSVDateFormatHelper(1015, 10, 0, "WKYR10", "ww WK yyyy", "^([0]?[1-9]|[1|2|3|4][0-9]|[5][0-3])(\\s?)[wW][kK](\\s?)\\d{4}$"));
			put(1016, new CSVDateFormatHelper(1016, 9, 0, "WKDAY9", "EEEE", "^[a-zA-Z]{1,50}$"));
			put(1017, new CSVDateFormatHelper(1017, 9, 0, "MONTH9", "MMMM", "^[a-zA-Z]{1,50}$"));
			put(1018, new CSVDateFormatHelper(1018, 5, 0, "TIME5", "hh:mm", "^(\\-|\\+?)(\\d{1,}):([0-5]?[0-9])$"));
			put(1019, new CSVDateFormatHelper(1019, 8, 0, "TIME8", "hh:mm:ss", "^(\\-|\\+?)(\\d{1,}):([0-5]?[0-9]):([0-5]?[0-9])$"));
			put(1020, new CSVDateFormatHelper(1020, 11, 2, "TIME11.2", "hh:mm:ss.ss", "^(\\-|\\+?)(\\d{1,}):([0-5]?[0-9]):([0-5]?[0-9])\\.([0-9]?[0-9])$"));
			put(1021, new CSVDateFormatHelper(1021, 9, 0, "DTIME9", "ddd hh:mm", "^(\\-|\\+?)([0-9]{1,3})\\s([0-1]?[0-9]|[2][0-3]):([0-5][0-9])$"));
			put(1022, new CSVDateFormatHelper(1022, 15, 2, "DTIME15.2", "ddd hh:mm:ss.ss", "^(\\-|\\+?)([0-9]{1,3})\\s([0-1]?[0-9]|[2][0-3]):([0-5][0-9]):([0-5][0-9])\\.([0-9][0-9])$"));
			put(1023, new CSVDateFormatHelper(1023, 17, 0, "DATETIME17", "dd-MMM-yyyy HH:mm", "^([0]?[1-9]|[1|2][0-9]|[3][0|1])-[a-zA-Z]{3}-\\d{4}\\s([0-1]?[0-9]|[2][0-3]):([0-5][0-9])$"));
			put(1024, new CSVDateFormatHelper(1024, 23, 2, "DATETIME23.2", "dd-MMM-yyyy HH:mm:ss.ss","^([0]?[1-9]|[1|2][0-9]|[3][0|1])-[a-zA-Z]{3}-\\d{4}\\s([0-1]?[0-9]|[2][0-3]):([0-5][0-9]):([0-5][0-9])(\\.|\\s)([0-9][0-9])$"));
			put(1100, new CSVDateFormatHelper(1100, 20, 0, "DATETIME20", "dd-MMM-yyyy HH:mm:ss", "^([0]?[1-9]|[1|2][0-9]|[3][0|1])-[a-zA-Z]{3}-\\d{4}\\s([0-1]?[0-9]|[2][0-3]):([0-5][0-9]):([0-5][0-9])$"));
			put(1101, new CSVDateFormatHelper(1101, 12, 0, "DTIME12", "ddd hh:mm:ss", "^(\\-|\\+?)([0-9]{1,3})\\s([0-1]?[0-9]|[2][0-3]):([0-5][0-9]):([0-5][0-9])$"));
			put(1102, new CSVDateFormatHelper(1102, 3, 0, "WKDAY3", "EEE", "^[a-zA-Z]{3}$"));
			put(1103, new CSVDateFormatHelper(1103, 3, 0, "MONTH3", "MMM", "^[a-zA-Z]{3}$"));
			
			put(1113, new CSVDateFormatHelper(1113, 17, 0, "YMDHMS16", "yyyy-MM-dd HH:mm", "^(\\d{2}|\\d{4})(?:\\-|\\/|\\.|\\,|\\s)?([0]{1}\\d{1}|[1]{1}[0-2]{1})(?:\\-|\\/|\\.|\\,|\\s)?([0-2]{1}\\d{1}|[3]{1}[0-1]{1})(?:T|\\s)?([0-1]{1}\\d{1}|[2]{1}[0-3]{1})(?::|\\.|\\,|\\s)([0-5]{1}\\d{1})$"));
			put(1114, new CSVDateFormatHelper(1114, 20, 0, "YMDHMS20", "yyyy-MM-dd HH:mm:ss", "^(\\d{2}|\\d{4})(?:\\-|\\/|\\.|\\,|\\s)?([0]{1}\\d{1}|[1]{1}[0-2]{1})(?:\\-|\\/|\\.|\\,|\\s)?([0-2]{1}\\d{1}|[3]{1}[0-1]{1})(?:T|\\s)?([0-1]{1}\\d{1}|[2]{1}[0-3]{1})(?::|\\.|\\,|\\s)([0-5]{1}\\d{1})(?::|\\.|\\,|\\s)([0-5]{1}\\d{1})$"));
			put(1115, new CSVDateFormatHelper(1115, 23, 2, "YMDHMS23.2", "yyyy-MM-dd HH:mm:ss.ss", "^(\\d{2}|\\d{4})(?:\\-|\\/|\\.|\\,|\\s)?([0]{1}\\d{1}|[1]{1}[0-2]{1})(?:\\-|\\/|\\.|\\,|\\s)?([0-2]{1}\\d{1}|[3]{1}[0-1]{1})(?:T|\\s)?([0-1]{1}\\d{1}|[2]{1}[0-3]{1})(?::|\\.|\\,|\\s)([0-5]{1}\\d{1})(?::|\\.|\\,|\\s)([0-5]{1}\\d{1})((:|\\.|\\,)\\d{1,})$"));
			
			put(1116, new CSVDateFormatHelper(1116, 5, 0, "MTIME5", "mm:ss", "^(\\-|\\+?)(\\d{1,})(?::|\\.|\\,|\\s)?([0-5]{1}\\d{1})$"));
			put(1117, new CSVDateFormatHelper(1117, 7, 1, "MTIME7", "mm:ss.s", "^(\\-|\\+?)(\\d{1,})(?::|\\.|\\,|\\s)?([0-5]{1}\\d{1})(:|\\.|\\,)\\d{1,}$"));
	}};
	/**
	 * Allows spaces around the value and a minus after the dollar sign: "$1,234.56" matches as 1,
	 * ",234" and ".56", and "$-5" matches as well.
	 */
	private String DOLLAR_REGEX = "^\\s*\\$(\\-?)(\\d{1,3}(\\,\\d{3})*|(\\d+))(\\.\\d{1,})?\\s*$";
	private Pattern Compiled_DOLLAR_REGEX = Pattern.compile(DOLLAR_REGEX);
	/**
	 * Both the digits and the percent sign are optional, so "12.5 %", "1234.56" and even the empty
	 * string all match.
	 */
	private String PERCENT_REGEX = "^-?\\d*(\\.\\d+)? *%?$";
	private Pattern Compiled_PERCENT_REGEX = Pattern.compile(PERCENT_REGEX);
	/**
	 * The integer part is 1 to 3 digits followed by ",ddd" groups, or any run of digits, with an
	 * optional "." fraction. "1,234.56" and "1234" both match.
	 */
	private String COMMA_REGEX = "^\\s*(\\-?)(\\d{1,3}(\\,\\d{3})*|(\\d+))(\\.\\d{1,})?\\s*$";
	private Pattern Compiled_COMMA_REGEX = Pattern.compile(COMMA_REGEX);
	/**
	 * Mirrors the comma pattern with the separators swapped: "1.234,56" matches as 1, ".234" and
	 * ",56".
	 */
	private String DOT_REGEX = "^\\s*(\\-?)(\\d{1,3}(\\.\\d{3})*|(\\d+))(\\,\\d{1,})?\\s*$";
	private Pattern Compiled_DOT_REGEX = Pattern.compile(DOT_REGEX);
	/**
	 * Ensures that repeated locale updates register this listener only once.
	 */
	private boolean mLocaleListenerAdded = false;
	
	
	/**
	 * Stored here and exposed only through its getter and setter.
	 */
	private boolean mReadCSVFilesAutoDetectDatesAndTimes = false;
	
	/**
	 * Leaves the four name-based formats on their generic patterns; getInstance completes them.
	 */
	private CSVDateAndTimeParserHelper() {
		
	}
	
	/**
	 * Builds the locale patterns before the instance is returned, so isDateTimeOrDateTime always
	 * finds alternative patterns on the four name entries.
	 */
	public static CSVDateAndTimeParserHelper getInstance() {
		if (mInstance == null) {
			synchronized(CSVDateAndTimeParserHelper.class) {
				if (mInstance == null) {
					mInstance = new CSVDateAndTimeParserHelper();
					mInstance.updateRegExPatternsForCurrentLocale();
				}
			}
		}
		return mInstance;
	}
	
	/**
	 * Rewrites the weekday and month entries in place. The other formats use fixed patterns and do
	 * not change with the locale.
	 */
	private void updateRegExPatternsForCurrentLocale() {
		if(mLocaleListenerAdded == false) {
			ComponentState.addLocaleListener(this);
			mLocaleListenerAdded = true;
		}
		// The symbols below come from the SPSS locale, or the default locale while none is set.
		Locale _locale = ComponentState.getSPSSLocale();
		// The no-argument DateFormatSymbols constructor uses the JVM default locale.
		DateFormatSymbols _sym = _locale != null ? new DateFormatSymbols(_locale) : new DateFormatSymbols();
		// getWeekdays is indexed by Calendar day constants, so slots 1 through 7 hold Sunday
		// through Saturday; in English this gives "Sunday|Monday|...|Saturday".
		String _weekDaysAlt = String.format("%s|%s|%s|%s|%s|%s|%s", _sym.getWeekdays()[1], _sym.getWeekdays()[2], 
				_sym.getWeekdays()[3], _sym.getWeekdays()[4], _sym.getWeekdays()[5], _sym.getWeekdays()[6], _sym.getWeekdays()[7]);
		// update WKDAY9
		CSVDateFormatHelper _WKDAY9 = mCSV_DATE_TIME_REGEX.get(1016);
		_WKDAY9.setAlternativePattern(_weekDaysAlt);
		_WKDAY9.setRegExPattern(String.format("^(%s)$", _weekDaysAlt));
		// setRegExPattern does not recompile, and matching reads mCompiledRegExPattern, so it is
		// compiled here. The names go into the regex unquoted.
		_WKDAY9.mCompiledRegExPattern = Pattern.compile(_WKDAY9.getRegExPattern(), Pattern.CASE_INSENSITIVE);
		mCSV_DATE_TIME_REGEX.put(1016, _WKDAY9);
		
		// Short names follow the same indexing; in English this gives "Sun|Mon|...|Sat".
		String _shortWeekDaysAlt = String.format("%s|%s|%s|%s|%s|%s|%s", _sym.getShortWeekdays()[1], _sym.getShortWeekdays()[2], 
				_sym.getShortWeekdays()[3], _sym.getShortWeekdays()[4], _sym.getShortWeekdays()[5], _sym.getShortWeekdays()[6], _sym.getShortWeekdays()[7]);
		// update WKDAY3
		CSVDateFormatHelper _WKDAY3 = mCSV_DATE_TIME_REGEX.get(1102);
		_WKDAY3.setAlternativePattern(_shortWeekDaysAlt);
		_WKDAY3.setRegExPattern(String.format("^(%s)$", _shortWeekDaysAlt));
		_WKDAY3.mCompiledRegExPattern = Pattern.compile(_WKDAY3.getRegExPattern(), Pattern.CASE_INSENSITIVE);
		mCSV_DATE_TIME_REGEX.put(1102, _WKDAY3);
		
		// getMonths holds 13 slots, and only indexes 0 to 11 are used.
		String _monthsAlt = String.format("%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s", _sym.getMonths()[0], _sym.getMonths()[1], _sym.getMonths()[2],
				_sym.getMonths()[3], _sym.getMonths()[4], _sym.getMonths()[5], _sym.getMonths()[6], _sym.getMonths()[7], _sym.getMonths()[8], 
				_sym.getMonths()[9], _sym.getMonths()[10], _sym.getMonths()[11]);
		// update MONTH9
		CSVDateFormatHelper _MONTH9 = mCSV_DATE_TIME_REGEX.get(1017);
		_MONTH9.setAlternativePattern(_monthsAlt);
		_MONTH9.setRegExPattern(String.format("^(%s)$", _monthsAlt));
		_MONTH9.mCompiledRegExPattern = Pattern.compile(_MONTH9.getRegExPattern(), Pattern.CASE_INSENSITIVE);
		mCSV_DATE_TIME_REGEX.put(1017, _MONTH9);
		
		String _shortMonthsAlt = String.format("%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s", _sym.getShortMonths()[0], _sym.getShortMonths()[1], _sym.getShortMonths()[2],
				_sym.getShortMonths()[3], _sym.getShortMonths()[4], _sym.getShortMonths()[5], _sym.getShortMonths()[6], _sym.getShortMonths()[7], _sym.getShortMonths()[8], 
				_sym.getShortMonths()[9], _sym.getShortMonths()[10], _sym.getShortMonths()[11]);
		// update MONTH3
		CSVDateFormatHelper _MONTH3 = mCSV_DATE_TIME_REGEX.get(1103);
		_MONTH3.setAlternativePattern(_shortMonthsAlt);
		_MONTH3.setRegExPattern(String.format("^(%s)$", _shortMonthsAlt));
		_MONTH3.mCompiledRegExPattern = Pattern.compile(_MONTH3.getRegExPattern(), Pattern.CASE_INSENSITIVE);
		mCSV_DATE_TIME_REGEX.put(1103, _MONTH3);
	}
	
	/**
	 * Returns the live map rather than a copy, so callers see later locale rebuilds.
	 */
	public HashMap<Integer, CSVDateFormatHelper> getCSV_DATE_TIME_REGEX() {
		return mCSV_DATE_TIME_REGEX;
	}
	

	/**
	 * Only the locale change affects the patterns, so the charset and language hooks below do
	 * nothing.
	 */
	@Override
	public void notifySpssLocaleChange(Locale locale) {
		updateRegExPatternsForCurrentLocale();
	}

	@Override
	public void notifyCharsetChange(String charsetName) {
		
	}

	@Override
	public void notifyILangChange(Locale locale) {
		
	}
	
	/**
	 * Returns the key of the first format whose regex matches, then tries literal name lookups,
	 * and returns -1 if nothing matches. Because HashMap iteration is not in key order,
	 * overlapping patterns resolve by map order. For example, "23:01" fits both TIME5 and MTIME5.
	 */
	public int isDateTimeOrDateTime(String candidate) {
		HashMap<Integer, CSVDateFormatHelper> _CSV_DATE_TIME_REGEX = CSVDateAndTimeParserHelper.getInstance().getCSV_DATE_TIME_REGEX();
		// 1st iteration - for SPSS defined formats
		for(CSVDateFormatHelper _format : _CSV_DATE_TIME_REGEX.values()) {
			// Each compiled pattern is case-insensitive, so "28-OCT-2015" matches DATE11. Note
			// that MTIME5 also accepts plain numbers: "84155" splits into "841" and "55", and
			// "1234.56" splits into "1234", "." and "56".
			if(_format.mCompiledRegExPattern.matcher(candidate).matches()) {
				return _format.getDacKey();				
			}
		}
		
		// 2nd iteration - for weekday and month names of the current locale
		CSVDateFormatHelper _temp = _CSV_DATE_TIME_REGEX.get(1016);
		// Compares each name as literal text, ignoring case, rather than as a regex.
		String _weekDaysAlt = _temp.getAlternativePattern();
		String [] _weekDays = _weekDaysAlt.split("\\|");
		for (String _day : _weekDays) {
			if (_day.equalsIgnoreCase(candidate)) {
				return _temp.getDacKey();
			}
		}
		
		_temp = _CSV_DATE_TIME_REGEX.get(1017);
		String _monthsAlt = _temp.getAlternativePattern();
		String [] _months = _monthsAlt.split("\\|");
		for (String _month : _months) {
			if (_month.equalsIgnoreCase(candidate)) {
				return _temp.getDacKey();
			}
		}
		
		_temp = _CSV_DATE_TIME_REGEX.get(1102);
		_weekDaysAlt = _temp.getAlternativePattern();
		_weekDays = _weekDaysAlt.split("\\|");
		for (String _day : _weekDays) {
			if (_day.equalsIgnoreCase(candidate)) {
				// Returns the constant key 1102, which is the same value this entry's getDacKey
				// holds.
				return 1102;
			}
		}
		
		_temp = _CSV_DATE_TIME_REGEX.get(1103);
		_monthsAlt = _temp.getAlternativePattern();
		_months = _monthsAlt.split("\\|");
		for (String _month : _months) {
			if (_month.equalsIgnoreCase(candidate)) {
				return 1103;
			}
		}
		
		// All the keys are 1000 or above, so -1 cannot collide with a format key.
		return -1;
	}
	
	/**
	 * Accepts only a value with a leading dollar sign; see the pattern above.
	 */
	public boolean isDollar(String candidate) {
		if (Compiled_DOLLAR_REGEX.matcher(candidate).matches()) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Because the percent sign is optional, this also accepts unsigned plain numbers.
	 */
	public boolean isPecentage(String candidate) {
		if (Compiled_PERCENT_REGEX.matcher(candidate).matches()) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Fails on dot grouping such as "1.234,56", which isDot accepts.
	 */
	public boolean isComma(String candidate) {
		if (Compiled_COMMA_REGEX.matcher(candidate).matches()) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Both this check and isComma accept a bare integer such as "1234".
	 */
	public boolean isDot(String candidate) {
		if (Compiled_DOT_REGEX.matcher(candidate).matches()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Stores one format's metadata and compiled matcher. Being an inner class, it can only be
	 * created through an outer instance.
	 */
	public class CSVDateFormatHelper {
		private int mDacKey;
		private short mWidth;
		private byte mDecimals;
		private String mFormatKey;
		private String mSimpleDateFormatPattern;
		private String mRegExPattern;
		/**
		 * Must be kept in step with mRegExPattern by whoever calls setRegExPattern.
		 */
		private Pattern mCompiledRegExPattern;
		private String mAlternativePattern; // possible values from the locale's date symbols, like weekdays, months
		
		/**
		 * Leaves the alternative pattern null. Only the four name entries receive one, from
		 * updateRegExPatternsForCurrentLocale.
		 */
		private CSVDateFormatHelper(int dacKey, int width, int decimals, String format, String sdfPattern, String regEx) {
			this(dacKey, width, decimals, format, sdfPattern, regEx, null);
		}
		
		/**
		 * Narrows width to a short and decimals to a byte. The table's values, such as width 23
		 * with 2 decimals, fit easily.
		 */
		private CSVDateFormatHelper(int dacKey, int width, int decimals, String format, String sdfPattern, String regEx, String alternativePattern) {
			this.mDacKey = dacKey;
			this.mWidth = (short) width;
			this.mDecimals = (byte) decimals;
			this.mFormatKey = format;
			this.mSimpleDateFormatPattern = sdfPattern;
			this.mRegExPattern = regEx;
			this.mAlternativePattern = alternativePattern;
			// Compiled case-insensitively, so "jul", "JUL" and "Jul" all match the three-letter
			// month slots.
			mCompiledRegExPattern = Pattern.compile(this.mRegExPattern, Pattern.CASE_INSENSITIVE);
		}
		
		public int getDacKey() {
			return mDacKey;
		}
		
		public short getWidth() {
			return mWidth;
		}
		
		public byte getDecimals() {
			return mDecimals;
		}
		
		public String getFormatKey() {
			return mFormatKey;
		}
		
		public String getSimpleDateFormatPattern() {
			return mSimpleDateFormatPattern;
		}
		
		public String getRegExPattern() {
			return mRegExPattern;
		}

		/**
		 * Updates only the source string; the compiled matcher stays as it was until it is
		 * reassigned.
		 */
		public void setRegExPattern(String mRegExPattern) {
			this.mRegExPattern = mRegExPattern;
		}
		
		public String getAlternativePattern() {
			return mAlternativePattern;
		}

		public void setAlternativePattern(String mAlternativePattern) {
			this.mAlternativePattern = mAlternativePattern;
		}
		
	}
	
	/**
	 * Not read by the classification methods in this class.
	 */
	public boolean isReadCSVFilesAutoDetectDatesAndTimes() {
		return mReadCSVFilesAutoDetectDatesAndTimes;
	}
	
	public void setReadCSVFilesAutoDetectDatesAndTimes(
			boolean mReadCSVFilesAutoDetectDatesAndTimes) {
		this.mReadCSVFilesAutoDetectDatesAndTimes = mReadCSVFilesAutoDetectDatesAndTimes;
	}

	/**
	 * Runs sample strings through the checks in order: date/time first, then dollar, percent,
	 * comma and dot. The branches are empty, so the result is discarded.
	 */
	public static void main(String[] args) {
		String [] _candidates = {"1234.56", "1.234,56", "1,234.56", "$1,234.56", "10/28/2015", "28-OCT-2015", "2015/10/28", "01-Jul-1984", "01-Jul-84", 
				"07/01/1984", "07/01/84", "01.07.1984", "01.07.84", "84155", "1984155", 
				"3 Q 1984", "3 Q 84", "Jul 1984", "Jul 84", "25 WK 1984", "25 WK 84", 
				"1-Jul-1984 00:00", "1-Jul-1984 00:00:00", "1-Jul-1984 00:00:00.00", "23:01", "0:01:00", "3521352:00:00.00", 
				"7 00:00", "7 00:00:01", "7 01:45:34.23", 
				"Sunday", "Sun", "February", "Jan"};
		for (String _d : _candidates) {
			int _sp = CSVDateAndTimeParserHelper.getInstance().isDateTimeOrDateTime(_d);
			// The check is "> 1" because a miss returns -1 and every key is at least 1000. Because
			// date/time is tested first, "1234.56" ends in this branch through MTIME5.
			if (_sp > 1) {
			} else if (CSVDateAndTimeParserHelper.getInstance().isDollar(_d)) {
			} else if (CSVDateAndTimeParserHelper.getInstance().isPecentage(_d)) {
			}  else if (CSVDateAndTimeParserHelper.getInstance().isComma(_d)) {
			} else if (CSVDateAndTimeParserHelper.getInstance().isDot(_d)) {
			}
		}
	}

}
