package com.qualara.modelviewer.common.chartutil;

import com.qualara.modelviewer.common.copyright.Copyright;

/**
 * <code>TickLabelSettings</code> holds information about the settings of a tick label.
 */
@Copyright
public class TickLabelSettings extends TextSettings {

	public static final int DEFAULT_PRECISION = 2;

	/**
	 * Intervals must be positive; the setters ignore zero and negative values.
	 */
	private int mMajorInterval = 10;
	private int mMinorInterval = 5;
	private int mPrecision = DEFAULT_PRECISION;
	private String mPrefix = null;
	private String mPostfix = null;

	/**
	 * @return Major interval
	 */
	public int getMajorInterval() {
		return mMajorInterval;
	}

	/**
	 * @param interval Major interval
	 */
	public void setMajorInterval(int interval) {
		if (interval > 0) {
			mMajorInterval = interval;
		}
	}

	/**
	 * @return Minor interval
	 */
	public int getMinorInterval() {
		return mMinorInterval;
	}

	/**
	 * @param interval Minor interval
	 */
	public void setMinorInterval(int interval) {
		if (interval > 0) {
			mMinorInterval = interval;
		}
	}

	/**
	 * @return Precision
	 */
	public int getPrecision() {
		return mPrecision;
	}

	/**
	 * @param precision Precision
	 */
	public void setPrecision(int precision) {
		// A precision of zero is accepted, but negative values are ignored.
		if (precision >= 0) {
			mPrecision = precision;
		}
	}
	
	/**
	 * @return Postfix appended to all labels
	 */
	public String getPostfix() {
		return mPostfix;
	}

	/**
	 * @param postfix Postfix appended to all labels
	 */
	public void setPostfix(String postfix) {
		// Null is accepted here and clears the postfix.
		mPostfix = postfix;
	}	
	
	/**
	 * @return Prefix prepended to all labels
	 */
	public String getPrefix() {
		return mPrefix;
	}

	/**
	 * @param prefix Prefix prepended to all labels
	 */
	public void setPrefix(String prefix) {
			// Null is accepted here and clears the prefix.
			mPrefix = prefix;
	}
}
