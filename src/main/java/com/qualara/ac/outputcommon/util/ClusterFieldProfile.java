/*
 * Holds one field's profile for a cluster (counts, relative counts, bin or category values,
 * importance, mean or most frequent category and a percent label) and turns it into a JSONObject.
 * Setters fill these independently in any order, and convertToJSONObject writes fixed keys,
 * leaving out importance while it is NaN, meanOrMostFreq while it is empty and percent until a
 * count setter with a positive total has run. Numeric bin values are also kept as a plain double
 * array for getCutValues.
 */
package com.qualara.ac.outputcommon.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.text.DecimalFormat;

public class ClusterFieldProfile {
	/**
	 * Pattern ".00" gives exactly two decimals and no digit before the point for values below one:
	 * 45.5 becomes "45.50", 0.5 becomes ".50".
	 */
	private DecimalFormat mNumFormater = new DecimalFormat(".00");
	private String mFieldName;
	private String mFieldLabel;
	private boolean mIsCategorical;
	private JSONArray mCounts; // cluster counts by categories (for categorical fields) or
								// cluster counts by cut value bins (for continuous fields)
	private JSONArray mBinOrCatValues;  //bin middle values for continuous fields or
								//category names for categorical fields
	
	private double[] mXcutValues;
	private double mImportanceValue;
	private JSONArray mRelativeCounts; // proportion in distribution for this cluster
	/**
	 * Stored and returned only; convertToJSONObject does not write it.
	 */
	private double mKernelSmoother;

	private String mMeanOrMostFreq; // option for showing mean value for
									// continuous fields or most frequency
									// category for categorical fields
	private String mPercentStr; // option for showing percentage value

	public ClusterFieldProfile(String fieldName, String fieldLabel, boolean isCatgorical) {
		mFieldName = fieldName;
		mFieldLabel = fieldLabel;
		mIsCategorical = isCatgorical;
		mCounts = null;
		mRelativeCounts = null;
		mBinOrCatValues = null;
		// NaN and the empty string are the "unset" markers that convertToJSONObject checks.
		mImportanceValue = Double.NaN;
		mMeanOrMostFreq = "";
		mPercentStr = null;
		mXcutValues = null;
		mKernelSmoother = Double.NaN;
	}

	public String getFieldName() {
		return mFieldName;
	}

	public String getFieldLabel() {
		return mFieldLabel;
	}

	public boolean isFieldCategorical() {
		return mIsCategorical;
	}

	public JSONArray getCounts() {
		return mCounts;
	}

	public void setCounts(Integer[] counts) {
		mCounts = new JSONArray();
		for (Integer count : counts) {
			// Every setCounts overload stores doubles, so the JSON array holds the same numeric
			// type whatever the input.
			mCounts.add(count.doubleValue());
		}
	}

	public void setCounts(double[] counts) {
		mCounts = new JSONArray();
		for (double count : counts) {
			mCounts.add(count);
		}
	}

	public int setCounts(int[] counts) {
		// Passing -1 as total skips the most-frequent search: the result is -1 and any earlier
		// percent string is kept.
		return setCounts(counts, -1);
	}

	public int setCounts(int[] counts, double totalCount) {
		int catIdx = -1;
		mCounts = new JSONArray();

		int maxCount = -1;
		for (int i = 0; i < counts.length; i++) {
			mCounts.add((double) counts[i]);
			// Strict comparison keeps the first index on ties: counts {3, 7, 7} with total 20 give
			// index 1 and "(35.00%)" from 7 / 20 * 100.
			if (totalCount > 0) {
				if (maxCount < counts[i]) {
					maxCount = counts[i];
					catIdx = i;
				}
			}
		}

		// With an empty counts array and a positive total, maxCount stays -1, so total 20 gives
		// "(-5.00%)" and the method returns -1.
		if (totalCount > 0) {
			double percent = ((double) maxCount) / totalCount * 100.0;
			mPercentStr = "(" + mNumFormater.format(percent) + "%)";
		}

		return catIdx;
	}

	public void setRelativeCounts(Double[] relativeCounts) {
		// A null array leaves any earlier relative counts in place rather than clearing them.
		if (null == relativeCounts) { return; }
		mRelativeCounts = new JSONArray();
		for (Double count : relativeCounts) {
			mRelativeCounts.add(count);
		}
	}

	public void setRelativeCounts(double[] relativeCounts) {
		if (null == relativeCounts) { return; }
		mRelativeCounts = new JSONArray();
		for (double count : relativeCounts) {
			mRelativeCounts.add(count);
		}
	}

	public JSONArray getRelativeCounts() {
		return mRelativeCounts;
	}

	public JSONArray getBinOrCatValues() {
		return mBinOrCatValues;
	}

	public double[] getCutValues() {
		return mXcutValues;
	}

	public void setBinOrCatValues(Double[] binOrCatValues) {
		mBinOrCatValues = new JSONArray();
		// Numeric values fill both the JSON array and the cut-value array at the same indexes.
		mXcutValues = new double[binOrCatValues.length];
		int index = 0;
		for (Double value : binOrCatValues) {
			mBinOrCatValues.add(value);
			mXcutValues[index++] = value;
		}
	}

	public void setBinOrCatValues(double[] binOrCatValues) {
		mBinOrCatValues = new JSONArray();
		mXcutValues = new double[binOrCatValues.length];
		int index = 0;
		for (double value : binOrCatValues) {
			mBinOrCatValues.add(value);
			mXcutValues[index++] = value;
		}
	}

	/**
	 * Category names replace only the JSON array; any cut values from an earlier numeric call
	 * stay.
	 */
	public void setBinOrCatValues(String[] binOrCatValues) {
		mBinOrCatValues = new JSONArray();
		for (String value : binOrCatValues) {
			mBinOrCatValues.add(value);
		}
	}

	public double getImportanceValue() {
		return mImportanceValue;
	}

	public void setImportanceValue(double importanceValue) {
		mImportanceValue = importanceValue;
	}

	public String getMeanOrMostFreq() {
		return mMeanOrMostFreq;
	}

	public void setMeanOrMostFreq(double meanOrMostFreq) {
		// Numbers are stored already formatted, e.g. 3.14159 becomes "3.14".
		mMeanOrMostFreq = "" + mNumFormater.format(meanOrMostFreq);
	}

	public void setMeanOrMostFreq(String cat) {
		mMeanOrMostFreq = cat;
	}

	public double getKernelSmoother() {
		return mKernelSmoother;
	}
	
	public void setKernelSmoother(double kernalSmoother) {
		this.mKernelSmoother = kernalSmoother;
	}

	@SuppressWarnings("unchecked")
	public JSONObject convertToJSONObject() {
		JSONObject jsonObj = new JSONObject();
		jsonObj.put("fieldName", mFieldName);
		jsonObj.put("fieldLabel", mFieldLabel);
		jsonObj.put("IsCategorical", mIsCategorical);
		jsonObj.put("counts", mCounts);
		jsonObj.put("relativeCounts", mRelativeCounts);
		jsonObj.put("BinOrCatValues", mBinOrCatValues);
		if (!Double.isNaN(mImportanceValue)) {
			jsonObj.put("importanceValue", mImportanceValue);
		}
		if (mMeanOrMostFreq.length() > 0) {
			jsonObj.put("meanOrMostFreq", mMeanOrMostFreq);
		}
		if (mPercentStr != null) {
			jsonObj.put("percent", mPercentStr);
		}

		return jsonObj;
	}
}
