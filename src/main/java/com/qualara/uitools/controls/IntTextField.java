package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;

/**
 * A field for whole numbers within a range. With isPositive no minus sign can be typed.
 */
public class IntTextField extends SPSSTextField {

	private static final long serialVersionUID = 1L;

	public IntTextField() {
		// The default range is the whole int range.
		this(Integer.MIN_VALUE, Integer.MAX_VALUE, false);
	}

	public IntTextField(boolean isPositive) {
		this(isPositive ? 0 : Integer.MIN_VALUE, Integer.MAX_VALUE, isPositive);
	}

	public IntTextField(int min, int max) {
		this(min, max, min >= 0);
	}

	public IntTextField(int min, int max, boolean isPositive) {
		super(min, max, isPositive);
		IntDocument doc = new IntDocument(true);
		// A minus can be typed only when isPositive is off and the minimum is below zero.
		doc.setAllowNegative(!isPositive && min < 0);
		setDocument(doc);
	}

	public int getMinAllowedValue() {
		return (int) mMinValue;
	}

	public int getMaxAllowedValue() {
		return (int) mMaxValue;
	}

	public void setMinAllowedValue(int min) {
		mMinValue = min;
	}

	public void setMaxAllowedValue(int max) {
		mMaxValue = max;
	}

	/** The value, or the minimum when the field is empty or not a number. */
	public int getIntValue() {
		try {
			double v = parseValue();
			// Empty or unparsable text gives the minimum, so it cannot be told apart from a typed
			// minimum. A value beyond the int range is clamped by the cast.
			return Double.isNaN(v) ? (int) mMinValue : (int) v;
		} catch (NumberFormatException e) {
			return (int) mMinValue;
		}
	}

	public void setIntValue(int value) {
		setText(UIToolResUtil.addLocale(Integer.toString(value)));
	}

	protected String formatBound(double bound) {
		if (Double.isInfinite(bound)) {
			// Infinite bounds are shown as ∞; a cast to long would turn them into Long.MAX_VALUE
			// or Long.MIN_VALUE.
			return bound > 0 ? "\u221E" : "-\u221E";
		}
		return UIToolResUtil.addLocale(Long.toString((long) bound));
	}
}
