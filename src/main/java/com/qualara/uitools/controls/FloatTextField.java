package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * A field for decimal numbers within a range, with at most a given number of decimals (for values
 * below 1, not counting the zeros that follow the separator). A NaN bound
 * leaves that side open; with isPositive no minus sign can be typed.
 */
public class FloatTextField extends SPSSTextField {

	private static final long serialVersionUID = 1L;
	private static final int DEFAULT_PRECISION = 16;
	protected int mMaxPrecision;

	public FloatTextField() {
		this(Double.NaN, Double.NaN, DEFAULT_PRECISION, false);
	}

	public FloatTextField(boolean isPositive) {
		this(Double.NaN, Double.NaN, DEFAULT_PRECISION, isPositive);
	}

	public FloatTextField(int maxPrecision) {
		this(Double.NaN, Double.NaN, maxPrecision, false);
	}

	public FloatTextField(double min, double max, int maxPrecision) {
		// A minimum of 0 or more bars typing a minus; a NaN minimum does not.
		this(min, max, maxPrecision, !Double.isNaN(min) && min >= 0);
	}

	public FloatTextField(double min, double max, int maxPrecision, boolean isPositive) {
		super(min, max, isPositive);
		mMaxPrecision = maxPrecision;
		setDocument(new PrecisionDocument());
	}

	/** includeBounds: the minimum and maximum themselves are valid values. */
	public FloatTextField(double min, double max, int maxPrecision, boolean isPositive, boolean includeBounds) {
		this(min, max, maxPrecision, isPositive);
		setAllowMinMax(includeBounds, includeBounds);
	}

	public void setMinVal(double min) { mMinValue = min; }
	public void setMaxVal(double max) { mMaxValue = max; }
	public double getMinVal() { return mMinValue; }
	public double getMaxVal() { return mMaxValue; }
	public void setIncludeMinRange(boolean include) { mIncludeMin = include; }
	public void setIncludeMaxRange(boolean include) { mIncludeMax = include; }
	public void setMaxPrecision(int precision) { mMaxPrecision = precision; }
	public int getMaxPrecision() { return mMaxPrecision; }

	/** The value, or NaN when the field is empty or not a number. */
	public double getDoubleValue() {
		try {
			return parseValue();
		} catch (NumberFormatException e) {
			// Empty or unparsable text gives NaN, so callers test with Double.isNaN.
			return Double.NaN;
		}
	}

	public void setDoubleValue(double value) {
		if (Double.isNaN(value)) {
			setText("");
			return;
		}
		// valueOf goes through Double.toString, so 0.1 stays 0.1 rather than its long binary
		// expansion.
		BigDecimal bd = BigDecimal.valueOf(value);
		// A negative precision leaves the value unrounded.
		if (mMaxPrecision >= 0) {
			// Values of 1 or more, or precision 0, are rounded to that many decimals; smaller
			// values to that many significant digits, matching the typing rule below. Precision 2:
			// 12.345 gives 12.35, 0.0012345 gives 0.0012.
			bd = bd.abs().compareTo(BigDecimal.ONE) >= 0 || mMaxPrecision == 0
					? bd.setScale(mMaxPrecision, RoundingMode.HALF_UP)
					: bd.round(new MathContext(mMaxPrecision, RoundingMode.HALF_UP));
		}
		// stripTrailingZeros turns 1.50 into 1.5; toPlainString keeps E notation out of the field.
		setText(UIToolResUtil.addLocale(bd.stripTrailingZeros().toPlainString()));
	}

	/** A float document that also limits the number of decimals. */
	private class PrecisionDocument extends FloatDocument {
		private static final long serialVersionUID = 1L;

		PrecisionDocument() {
			super(true);
			setAllowNegative(!mIsPositive);
		}

		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
			if (str == null) {
				return;
			}
			// Taken from mIsPositive on every insertion, not only when the document was built.
			setAllowNegative(!mIsPositive);
			String full = getText(0, offs) + str + getText(offs, getLength() - offs);
			int dec = full.indexOf(mSymbol.getDecimalSeparator());
			if (dec >= 0 && mMaxPrecision >= 0) {
				int e = full.toUpperCase().indexOf('E');
				int end = e > dec ? e : full.length();
				// The decimals lie between the separator and the exponent mark or the end:
				// "1.234E5" has 3.
				int decimals = end - dec - 1;
				// Below 1 the zeros right after the separator only place the digits: 0.000001 has
				// one decimal digit of precision (as the tolerance fields' defaults are given).
				if (full.substring(0, dec).replaceAll("[-+0]", "").isEmpty()) {
					for (int i = dec + 1; i < end && full.charAt(i) == '0'; i++) {
						decimals--;
					}
				}
				// Too many decimals reject the whole insertion. With precision 2, "0.00012" counts
				// 2 and passes, while "1.234" counts 3 and is rejected.
				if (decimals > mMaxPrecision) {
					if (mWantBeep) {
						java.awt.Toolkit.getDefaultToolkit().beep();
					}
					return;
				}
			}
			// The float document then checks the characters, the separator and the minus sign.
			super.insertString(offs, str, a);
		}
	}
}
