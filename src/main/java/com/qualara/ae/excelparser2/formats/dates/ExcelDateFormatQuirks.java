package com.qualara.ae.excelparser2.formats.dates;

import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.strings.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Quirks to handle Excel date formats that POI does not
 * recognise as date formats.
 * 
 * @see {@link org.apache.poi.ss.usermodel.DataFormatter} 
 */
public class ExcelDateFormatQuirks {

	/**
	 * Cache of date formats we've seen before
	 */
	private Map<String, SimpleDateFormat> cache = 
			new HashMap<String, SimpleDateFormat>();
	
	/**
	 * Date format
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * Time format
	 */
	private SimpleDateFormat timeFormat = new SimpleDateFormat("HH':'mm':'ss");
	
	/**
	 * Timestamp format
	 */
	private SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

	/**
	 * The type of quirk
	 */
	@SuppressWarnings("all")
	enum Type {
		UNKNOWN, DATE, TIME, TIMESTAMP;
	}

	/**
	 * List of quirks
	 */
	private static final List<Tuple2<Pattern, Type>> QUIRKS =
			new ArrayList<Tuple2<Pattern, Type>>();

	/**
	 * Initialize date format quirks
	 */
	static {

		// Each pattern captures locale or literal text but ignores it. Only the mapped Type picks
		// the fixed output format.
		QUIRKS.add(new Tuple2<Pattern, Type>(Pattern.compile("\\[\\$([^]]+)\\]AM\\/PM\\\\ hh:mm:ss;@"), Type.TIME));
		QUIRKS.add(new Tuple2<Pattern, Type>(Pattern.compile("h\"([^\"]+)\"mm\"([^\"]+)\"ss\"([^\"]+)\";@"), Type.TIME));
		QUIRKS.add(new Tuple2<Pattern, Type>(Pattern.compile("\\[DBNum\\d+\\]\\[\\$-\\d+\\]m\"([^\"]+)\"d\"([^\"]+)\";@"), Type.DATE));
		QUIRKS.add(new Tuple2<Pattern, Type>(Pattern.compile("\\[\\$([^]]+)\\](yy|yyyy)\"-\"m\"-\"d\\\\ AM\\/PM\\\\ h:mm;@"), Type.TIMESTAMP));
		QUIRKS.add(new Tuple2<Pattern, Type>(Pattern.compile("\\[\\$([^]]+)\\]d\\\\ \"([^\"]+)\"\\\\ mmmm\\\\ \"([^\"]+)\"\\\\ yyyy;@"), Type.DATE));
		QUIRKS.add(new Tuple2<Pattern, Type>(Pattern.compile("\\[\\$([^]]+)\\]dd\\\\ mmmm\\\\ yyyy\\\\ ([^;]+);@"), Type.DATE));
		QUIRKS.add(new Tuple2<Pattern, Type>(Pattern.compile("\\[\\$([^]]+)\\]ge\\\\[.]m\\\\[.]d;@"), Type.DATE));
	}

	/**
	 * Returns the date format for the supplied format string.
	 * @param formatString The format string to turn into a date format
	 * @return the date format OR null if no quirk exists for this case
	 */
	public SimpleDateFormat getDateFormat(String formatString) {

		SimpleDateFormat result = null;
		// Empty or null format strings never match and return null.
		if (!StringUtils.isEmpty(formatString)) {
			result = cache.get(formatString);
			if (result == null) {
				for (Tuple2<Pattern, Type> quirk : QUIRKS) {
					// Quirks are tried in list order and the first full match decides the type, so
					// a pattern must match the whole format string.
					if (quirk._1().matcher(formatString).matches()) {
						// Every string of the same type gets one shared SimpleDateFormat instance.
						// That formatter is stateful and not safe for concurrent use.
						result = getFormat(quirk._2());
						// Only hits are cached, so a format string that matches no quirk is
						// rescanned on every call.
						cache.put(formatString, result);
						break;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Gets the date, time or date-time format
	 * @param type The type of format to return
	 * @return the format
	 */
	private SimpleDateFormat getFormat(Type type) {
		
		switch (type) {
		case DATE:
			return dateFormat;
		case TIME:
			return timeFormat;
		case TIMESTAMP:
			return timestampFormat;
		default:
			// UNKNOWN is never assigned to a quirk, so reaching this line means a quirk was added
			// with an unmapped type.
			throw new IllegalStateException(type.toString());
		}
	}
}
