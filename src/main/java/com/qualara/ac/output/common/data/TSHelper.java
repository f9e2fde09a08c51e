package com.qualara.ac.output.common.data;

import com.qualara.ac.output.common.DateFormat;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the time series output items know of the prepared series: the time field (or the cyclic
 * fields and period field of cyclic periods), how time points are written and shown (format,
 * pattern, time zone, locale), the dimension fields and the metric field with their values, and
 * the largest lag.
 * <p>
 * A series is named by its dimension values and its metric, joined by "-" (e.g. "east-sales");
 * with encoded series ids those are the positions of the values among their field's values, which
 * getLabel and getFullLabel turn back into the values.
 */
public class TSHelper {
	/**
	 * This joins the parts of a series name, and toValues splits on it.
	 */
	private static final String SEPARATOR = "-";

	private String valuesFieldName;
	private String dateTimeFormat;
	private String timeField;
	private boolean nonStdTime;
	private boolean encoded;
	/**
	 * encode and decode look only at this flag, not at encoded.
	 */
	private boolean encodedSeriesID;
	private String timeZone;
	private String locale;
	private String dateTimePattern;
	/**
	 * The collections start empty rather than null. With no dimension fields, every name part uses
	 * the metric values, and toValues reads the whole id as the metric.
	 */
	private List<String> cycleFieldList = new ArrayList<String>();
	private String periodField;
	private List<String> metricFieldNames = new ArrayList<String>();
	private String metricFieldName;
	private Field.Field_Storage metricFieldType;
	private Map<String, List<String>> dimensions = new HashMap<String, List<String>>();
	private List<String> dimFieldNames = new ArrayList<String>();
	private Map<String, Field.Field_Storage> dimensionsTypeMap = new HashMap<String, Field.Field_Storage>();
	private int maxLag;

	/** The name of the series with these dimension values and metric (in that order). */
	public String toEncodedName(List<String> values) {
		StringBuilder name = new StringBuilder();
		for (int i = 0; i < values.size(); i++) {
			if (name.length() > 0) {
				name.append(SEPARATOR);
			}
			// Part i uses the values of the i-th dimension field. The last part always uses the
			// metrics, and so does any part beyond the dimension fields.
			List<String> fieldValues = i < values.size() - 1 && i < dimFieldNames.size()
					? dimensions.get(dimFieldNames.get(i)) : metricFieldNames;
			// e.g. with region values [west, east], metrics [cost, sales] and encodedSeriesID set,
			// [east, sales] gives "1-1"; without encodedSeriesID it gives "east-sales".
			name.append(encode(fieldValues, values.get(i)));
		}
		return name.toString();
	}

	private String encode(List<String> fieldValues, String value) {
		// A field without a value list, or a value not in that list, is written as it is; indexOf
		// takes the first of repeated values.
		if (!encodedSeriesID || fieldValues == null) {
			return value;
		}
		int index = fieldValues.indexOf(value);
		return index >= 0 ? String.valueOf(index) : value;
	}

	/** The name of a series a request or an analysis gives as its dimension values and metric. */
	public String toTimeSeries(List<String> values) {
		return toEncodedName(values);
	}

	/** The series' dimension values and metric (the values, not their codes). */
	public List<String> toValues(String id) {
		List<String> values = new ArrayList<String>();
		if (id == null) {
			return values;
		}
		int dims = dimFieldNames.size();
		String rest = id;
		// This takes one part per dimension field, each up to the next "-". If the id has fewer
		// separators, the text left over becomes the metric.
		for (int i = 0; i < dims; i++) {
			int at = rest.indexOf(SEPARATOR);
			if (at < 0) {
				break;
			}
			values.add(decode(dimensions.get(dimFieldNames.get(i)), rest.substring(0, at)));
			rest = rest.substring(at + SEPARATOR.length());
		}
		// Whatever is left is the metric, "-" included: with one dimension, "east-net-sales" gives
		// east and net-sales.
		values.add(decode(metricFieldNames, rest));
		return values;
	}

	private String decode(List<String> fieldValues, String value) {
		if (!encodedSeriesID || fieldValues == null) {
			return value;
		}
		try {
			int index = Integer.parseInt(value.trim());
			// A code that is not a number, or that falls outside the field's values, is kept as
			// the text itself.
			return index >= 0 && index < fieldValues.size() ? fieldValues.get(index) : value;
		} catch (NumberFormatException e) {
			return value;
		}
	}

	/** The series' label: its dimension values and metric, e.g. "east, sales". */
	public String getLabel(String id) {
		// e.g. "1-1", with the lists above and encodedSeriesID set, gives "east, sales".
		return String.join(", ", toValues(id));
	}

	/**
	 * The series' full label: the metric with its dimensions' names and values, e.g.
	 * "sales (region=east)"; the metric alone without dimensions.
	 */
	public String getFullLabel(String id) {
		List<String> values = toValues(id);
		// e.g. "east-sales" with the dimension field region gives "sales (region=east)".
		String metric = values.get(values.size() - 1);
		if (values.size() == 1) {
			return metric;
		}
		StringBuilder label = new StringBuilder(metric).append(" (");
		for (int i = 0; i < values.size() - 1; i++) {
			if (i > 0) {
				label.append(", ");
			}
			// Dimension names pair with values by position, so dimFieldNames must be in the order
			// of the name's parts.
			label.append(dimFieldNames.get(i)).append('=').append(values.get(i));
		}
		return label.append(')').toString();
	}

	/** The unit time points are written in: days for dates, else seconds. */
	public DateFormat getDateFormat() {
		// Only a format equal to TimeFormat.date's text, ignoring case, gives days; any other
		// format, null included, gives seconds.
		return TimeFormat.date.toString().equalsIgnoreCase(dateTimeFormat) ? DateFormat.Days : DateFormat.Seconds;
	}

	public String getValuesFieldName() {
		return valuesFieldName;
	}

	public void setValuesFieldName(String valuesFieldName) {
		this.valuesFieldName = valuesFieldName;
	}

	/** The time format of the output time points ("date", "time", "timestamp", "CYCLIC_PERIOD"). */
	public String getDateTimeFormat() {
		return dateTimeFormat;
	}

	public void setDateTimeFormat(String dateTimeFormat) {
		this.dateTimeFormat = dateTimeFormat;
	}

	public String getTimeField() {
		return timeField;
	}

	public void setTimeField(String timeField) {
		this.timeField = timeField;
	}

	public boolean isNonStdTime() {
		return nonStdTime;
	}

	public void setNonStdTime(boolean nonStdTime) {
		this.nonStdTime = nonStdTime;
	}

	/** Whether the client names series by their codes. */
	public boolean isEncoded() {
		return encoded;
	}

	public void setEncoded(boolean encoded) {
		this.encoded = encoded;
	}

	public boolean isEncodedSeriesID() {
		return encodedSeriesID;
	}

	public void setEncodedSeriesID(boolean encodedSeriesID) {
		this.encodedSeriesID = encodedSeriesID;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public String getDateTimePattern() {
		return dateTimePattern;
	}

	public void setDateTimePattern(String dateTimePattern) {
		this.dateTimePattern = dateTimePattern;
	}

	public List<String> getCycleFieldList() {
		return cycleFieldList;
	}

	public void setCycleFieldList(List<String> cycleFieldList) {
		this.cycleFieldList = cycleFieldList;
	}

	public String getPeriodField() {
		return periodField;
	}

	public void setPeriodField(String periodField) {
		this.periodField = periodField;
	}

	/** The metrics (the values of the metric field). */
	public List<String> getMetricFieldNames() {
		return metricFieldNames;
	}

	public void setMetricFieldNames(List<String> metricFieldNames) {
		this.metricFieldNames = metricFieldNames;
	}

	public String getMetricFieldName() {
		return metricFieldName;
	}

	public void setMetricFieldName(String metricFieldName) {
		this.metricFieldName = metricFieldName;
	}

	public Field.Field_Storage getMetricFieldType() {
		return metricFieldType;
	}

	public void setMetricFieldType(Field.Field_Storage metricFieldType) {
		this.metricFieldType = metricFieldType;
	}

	/** The values of each dimension field. */
	public Map<String, List<String>> getDimsions() {
		return dimensions;
	}

	public void setDimsions(Map<String, List<String>> dimensions) {
		// The map is stored as given, so later changes to it show here and in the names built from
		// it.
		this.dimensions = dimensions;
	}

	public List<String> getDimFieldNames() {
		return dimFieldNames;
	}

	public void setDimFieldNames(List<String> dimFieldNames) {
		this.dimFieldNames = dimFieldNames;
	}

	public Map<String, Field.Field_Storage> getDimensionsTypeMap() {
		return dimensionsTypeMap;
	}

	public void setDimensionsTypeMap(Map<String, Field.Field_Storage> dimensionsTypeMap) {
		this.dimensionsTypeMap = dimensionsTypeMap;
	}

	public int getMaxLag() {
		return maxLag;
	}

	public void setMaxLag(int maxLag) {
		this.maxLag = maxLag;
	}
}
