package com.ibm.spss.eas.adaptor.data.spi;

import com.ibm.json.java.JSONArray;

/**
 * One record passed between the statistics backend and the analytic server: each getter gives
 * the field at that position (data model order), null when it is empty or of another type.
 */
public interface DataRecord {
	Long getLongValue(int index);

	Double getDoubleValue(int index);

	String getStringValue(int index);

	/**
	 * Dates, times and timestamps are passed as numbers, as in the list form of DataValueHelper.
	 */
	Double getTimeValue(int index);

	Double getDateValue(int index);

	Double getTimestampValue(int index);

	/** A list field, as a JSON array of its elements. */
	JSONArray getListValue(int index);
}
