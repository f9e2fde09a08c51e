/*
 * Holds a set of flags, two integers and three number arrays read from a JSON object or from JSON
 * text, keeping current values for any key the input lacks. setJson(String) parses the text and
 * hands the object to setJSON. setJSON reads each key through typed readers that return null for a
 * missing or wrongly typed value. boolOr and intOr then fall back to the current field value,
 * while each array field is replaced outright and becomes null when its key is absent or invalid.
 */
package com.qualara.ac.outputcommon.data.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.util.LogUtils;

import java.io.IOException;

public class SimuOutJson {
	/**
	 * Defaults here are what setJSON keeps when a scalar key is missing or has the wrong type; the
	 * three arrays instead start as null and may be reset to null.
	 */
	private boolean mShowPdf = true;
	private boolean mShowCdf = false;
	private boolean mShowMean = false;
	private boolean mShowMedian = false;
	private int mSigma = -1;
	private double[] mPercentiles = null;
	private double[] mCustomRefLine = null;
	private boolean mShowProbVal = false;
	private boolean mShowCategoryVal = true;
	private boolean mGroupBycategory = true;
	private boolean mShowPercentilesTable = false;
	private boolean mUseQuarties = true;
	private int mIntervals = 0;
	private double[] mCustomPercenties = null;

	/**
	 * Null input leaves every field untouched. Because scalars fall back to the current value, two
	 * calls merge: a flag present only in the first object survives the second call, while the
	 * arrays take whatever the second object gives, null included.
	 */
	public SimuOutJson setJSON(JSONObject jo) {
		if (null != jo) {
			mShowPdf = boolOr(getBoolValue(jo, SimuOutJsonConstants.SHOW_PDF), mShowPdf);
			mShowCdf = boolOr(getBoolValue(jo, SimuOutJsonConstants.SHOW_CDF), mShowCdf);
			mShowMean = boolOr(getBoolValue(jo, SimuOutJsonConstants.SHOW_MEAN), mShowMean);
			mShowMedian = boolOr(getBoolValue(jo, SimuOutJsonConstants.SHOW_MEDIAN), mShowMedian);
			// A fractional number is truncated toward zero, so "sigma": 2.9 stores 2 and -2.9
			// stores -2; a missing or non-numeric sigma keeps the current value, -1 at first.
			mSigma = intOr(getIntValue(jo, SimuOutJsonConstants.SIGMA), mSigma);
			mPercentiles = getDoubleArray(jo, SimuOutJsonConstants.PERCENTILES);
			mCustomRefLine = getDoubleArray(jo, SimuOutJsonConstants.CUSTOMER_REF_LINE);
			mShowProbVal = boolOr(getBoolValue(jo, SimuOutJsonConstants.SHOW_PROB_VALUE), mShowProbVal);
			mShowCategoryVal = boolOr(getBoolValue(jo, SimuOutJsonConstants.SHOW_CATEGORY_VALUE), mShowCategoryVal);
			mGroupBycategory = boolOr(getBoolValue(jo, SimuOutJsonConstants.GROUP_BY_CATEGORY), mGroupBycategory);
			mShowPercentilesTable = boolOr(getBoolValue(jo, SimuOutJsonConstants.SHOW_PERCENTIES_TABLE), mShowPercentilesTable);
			mUseQuarties = boolOr(getBoolValue(jo, SimuOutJsonConstants.USE_QUARTILIES), mUseQuarties);
			mIntervals = intOr(getIntValue(jo, SimuOutJsonConstants.INTERVALS), mIntervals);
			mCustomPercenties = getDoubleArray(jo, SimuOutJsonConstants.CUSTOMER_PERCENTILES);
		}
		return this;
	}
	
	public boolean getShowPDF() {
		return mShowPdf;
	}

	public boolean getShowCDF() {
		return mShowCdf;
	}

	public boolean getShowMean() {
		return mShowMean;
	}

	public boolean getShowMedian() {
		return mShowMedian;
	}

	public int getSigma() {
		return mSigma;
	}
	
	public double[] getPercentiles() {
		return mPercentiles;
	}

	public double[] getCustomRefLine() {
		return mCustomRefLine;
	}

	public boolean getShowProbValue() {
		return mShowProbVal;
	}

	public boolean getShowCategoryVal() {
		return mShowCategoryVal;
	}

	public boolean getGroupBycategory() {
		return mGroupBycategory;
	}

	public boolean getShowPercentilesTable() {
		return mShowPercentilesTable;
	}

	public boolean getUseQuarties() {
		return mUseQuarties;
	}

	public int getIntervals() {
		return mIntervals;
	}

	public double[] getCustomPercentiles() {
		return mCustomPercenties;
	}

	/**
	 * Null or empty text is ignored. A parse failure is logged and leaves all fields as they were,
	 * and this object is still returned for chaining.
	 */
	public SimuOutJson setJson(String jsonStr) {
		if (null != jsonStr && !jsonStr.isEmpty()) {
			try {
				JSONObject jo = JSONObject.parse(jsonStr);
				setJSON(jo);
			} catch (IOException e) {
				LogUtils.getInstance().addException(e).logError("Faild to parse JSON");
			}
		}
		return this;
	}

	/**
	 * Accepts any JSON number type, so an integer 3 reads as 3.0; a string such as "3" gives null.
	 */
	private Double getDoubleValue(JSONObject jo, String key) {
		Double retval = null;
		if (null != key && !key.isEmpty() && null != jo) {
			final Object obj = jo.get(key);
			if (null != obj && obj instanceof Number) {
				final Number num = (Number) obj;
				retval = num.doubleValue();
			}
		}
		return retval;
	}

	/**
	 * Returns null for a missing key, and a zero-length array for an empty JSON array.
	 */
	private double[] getDoubleArray(JSONObject jo, String key) {
		double[] arrVals = null;
		if (null != key && !key.isEmpty() && null != jo) {
			final JSONArray objs = (JSONArray) jo.get(key);
			if (objs != null) {
				int sz = objs.size();
				arrVals = new double[sz];
				for (int i = 0; i < sz; i++) {
					final Object obj = objs.get(i);
					// any non-numeric entry invalidates the whole array
					if (obj == null || !(obj instanceof Number)) {
						return null;
					}
					final Number num = (Number) obj;
					arrVals[i] = num.doubleValue();
				}
			}
		}
		return arrVals;
	}

	/**
	 * Built on getDoubleValue and narrowed with intValue, which drops the fraction.
	 */
	private Integer getIntValue(JSONObject jo, String key) {
		Double d = getDoubleValue(jo, key);
		if (null != d) {
			return d.intValue();
		}
		return null;
	}

	private static boolean boolOr(Boolean value, boolean def) {
		return null != value ? value.booleanValue() : def;
	}

	private static int intOr(Integer value, int def) {
		return null != value ? value.intValue() : def;
	}

	/**
	 * Only a real JSON boolean counts; the string "true" or the number 1 yields null, so the
	 * caller's default stays.
	 */
	private Boolean getBoolValue(JSONObject jo, String key) {
		Boolean retval = null;
		if (null != key && !key.isEmpty() && null != jo) {
			final Object obj = jo.get(key);
			if (null != obj && obj instanceof Boolean) {
				retval = (Boolean) obj;
			}
		}
		return retval;
	}

	/**
	 * JSON key names read by setJSON; renaming one changes which input key feeds the matching
	 * field.
	 */
	interface SimuOutJsonConstants {
		static final String SHOW_PDF = "showPdf";
		static final String SHOW_CDF = "showCdf";
		static final String SHOW_MEAN = "showMean";
		static final String SHOW_MEDIAN = "showMedian";
		static final String SIGMA = "sigma";
		static final String PERCENTILES = "percentiles";
		static final String CUSTOMER_REF_LINE = "customerRefLine";
		static final String SHOW_PROB_VALUE = "showProbValue";
		static final String SHOW_CATEGORY_VALUE = "showCategoryValue";
		static final String GROUP_BY_CATEGORY = "groupByCategory";
		static final String SHOW_PERCENTIES_TABLE = "showPercentilesTable";
		static final String USE_QUARTILIES = "useQuartiles";
		static final String INTERVALS = "intervals";
		static final String CUSTOMER_PERCENTILES = "customerPercentiles";
	}
}
