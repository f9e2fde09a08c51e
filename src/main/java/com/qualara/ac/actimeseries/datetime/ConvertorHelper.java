/*
 * Builds a DateTimeConvertor from a JSON whose "settings" and "output" sections must both be
 * present. It picks the time interval, then builds ConvertorSettings, taking each value from
 * output.dateTimeConvertor.outputConvertorSettings first, then from settings, then from a default.
 * A DateTimeNormalizer over those settings turns the first output time point into the start time,
 * and the length of the time-point list becomes the number of points.
 */
package com.qualara.ac.actimeseries.datetime;

import com.qualara.ac.acbase.JsonParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VariableStorage;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds the date/time convertor of a TSDP output JSON: "settings" (inputInterval, outputInterval,
 * increments, numOfDaysPerWeek, startDayOfWeek, numOfHoursPerDay, startHourOfDay, cyclicFieldList,
 * aggreLevel, cycPeriodList, cycOffsetList) and "output" (timeFormat, timeVariable: the sorted output
 * time points, or per cyclic field its values; dateTimeConvertor.outputTimeInterval and
 * dateTimeConvertor.outputConvertorSettings, which take precedence over the settings).
 */
public class ConvertorHelper {

	public static DateTimeConvertor createConvertor(JsonParser jsonParser) {
		JsonParser settings = jsonParser.getJsonParser("settings");
		JsonParser output = jsonParser.getJsonParser("output");
		if (settings == null || output == null) {
			throw new ACException(ACMessages.INTERNAL_ERROR);
		}
		JsonParser conv = output.getJsonParser("dateTimeConvertor");
		JsonParser outSettings = conv == null ? null : conv.getJsonParser("outputConvertorSettings");
		String timeFormat = output.getString("timeFormat");
		// A timeFormat equal to the cyclic-period name wins. Otherwise the interval is the first
		// non-empty of outputTimeInterval, outputInterval and inputInterval.
		TimeInterval interval = TimeInterval.CYCLIC_PERIOD.toString().equals(timeFormat) ? TimeInterval.CYCLIC_PERIOD
				: TimeInterval.fromString(first(conv == null ? null : conv.getString("outputTimeInterval"),
						settings.getString("outputInterval"), settings.getString("inputInterval")));
		List<String> cyclicFields = settings.getStringList("cyclicFieldList");
		int remained = 0;
		if (interval == TimeInterval.CYCLIC_PERIOD) {
			Integer aggreLevel = settings.getInt("aggreLevel");
			// Example: 3 cyclic fields and aggreLevel 1 give 2 remaining fields. An absent list or
			// level counts as 0.
			remained = (cyclicFields == null ? 0 : cyclicFields.size()) - (aggreLevel == null ? 0 : aggreLevel);
		}
		// The defaults are increment 1, 7 days, Sunday, 24 hours and hour 0. ConvertorSettings
		// throws IllegalArgumentException for out-of-range values, and for a cyclic interval with
		// fewer than one remaining field, so the code below can rely on remained >= 1.
		ConvertorSettings cs = new ConvertorSettings(interval, intOf(outSettings, settings, "increments", 1),
				intOf(outSettings, settings, "numOfDaysPerWeek", 7), dayOfWeek(first(
						outSettings == null ? null : outSettings.getString("startDayOfWeek"),
						settings.getString("startDayOfWeek"))), intOf(outSettings, settings, "numOfHoursPerDay", 24),
				intOf(outSettings, settings, "startHourOfDay", 0), intList(outSettings, settings, "cycPeriodList"),
				intList(outSettings, settings, "cycOffsetList"), remained);
		DateTimeNormalizer normalizer = new DateTimeNormalizer(cs, VariableStorage.Timestamp);
		double start = 0;
		int numOfPoints = 0;
		if (interval == TimeInterval.CYCLIC_PERIOD) {
			JsonParser tv = output.getJsonParser("timeVariable");
			double[] cyclics = new double[remained];
			for (int i = 0; i < remained; i++) {
				List<String> values = tv == null ? null : tv.getStringList(cyclicFields.get(i));
				if (values == null || values.isEmpty()) {
					// Stops at the first field with no values; the later entries stay 0.
					break;
				}
				cyclics[i] = Double.parseDouble(values.get(0));
				// The number of points is the length of the first field's value list.
				numOfPoints = i == 0 ? values.size() : numOfPoints;
			}
			// Example: fields with period 12 and offset 1 and first values 2020 and 3 give 2020 *
			// 12 + 2 = 24242.
			start = numOfPoints == 0 ? 0 : normalizer.normalizeNonStd(cyclics);
		} else {
			List<String> values = output.getStringList("timeVariable");
			if (values != null && !values.isEmpty()) {
				// Only the first time point is parsed, since the other points follow from the
				// start time and the increment.
				double first = Double.parseDouble(values.get(0));
				// Date time points are written in days, the others in seconds.
				start = normalizer.normalize("date".equalsIgnoreCase(timeFormat) ? first * 86400 : first);
				numOfPoints = values.size();
			}
		}
		return new DateTimeConvertor(cs, start, numOfPoints);
	}

	/**
	 * Returns null when every value is null or empty.
	 */
	private static String first(String... values) {
		for (String v : values) {
			if (v != null && !v.isEmpty()) {
				return v;
			}
		}
		return null;
	}

	/**
	 * A value found in primary wins even when it is 0. secondary must be non-null.
	 */
	private static int intOf(JsonParser primary, JsonParser secondary, String name, int def) {
		Integer v = primary == null ? null : primary.getInt(name);
		if (v == null) {
			v = secondary.getInt(name);
		}
		return v == null ? def : v;
	}

	private static List<Integer> intList(JsonParser primary, JsonParser secondary, String name) {
		List<String> l = primary == null ? null : primary.getStringList(name);
		if (l == null) {
			l = secondary.getStringList(name);
		}
		if (l == null) {
			return null;
		}
		List<Integer> r = new ArrayList<Integer>(l.size());
		for (String s : l) {
			// Values are parsed as doubles and truncated: "7.0" becomes 7, "2.9" becomes 2.
			r.add((int) Double.parseDouble(s));
		}
		return r;
	}

	/** 0 = Sunday ... 6 = Saturday, from a day name (full or abbreviated) or that number; default Sunday. */
	private static int dayOfWeek(String s) {
		if (s == null) {
			return 0;
		}
		s = s.trim().toUpperCase(Locale.ENGLISH);
		if (!s.isEmpty() && Character.isDigit(s.charAt(0))) {
			// A leading digit means a number taken modulo 7, so "8" gives 1.
			return Integer.parseInt(s) % 7;
		}
		for (DayOfWeek d : DayOfWeek.values()) {
			// A name needs at least two letters: "SA" gives 6, "SU" gives 7 % 7 = 0, and "S"
			// matches nothing.
			if (s.length() >= 2 && d.name().startsWith(s)) {
				return d.getValue() % 7;
			}
		}
		// An unmatched name, or a negative number, which has no leading digit, ends here.
		throw new ACException(ACMessages.INTERNAL_ERROR);
	}
}
