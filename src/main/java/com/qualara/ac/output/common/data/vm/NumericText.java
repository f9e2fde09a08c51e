package com.qualara.ac.output.common.data.vm;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A number; with a count of decimals it is shown rounded to that many, else as it is (a whole
 * number without decimals).
 */
public class NumericText extends VMText {
	private final Number value;
	private final int decimals;

	public NumericText(Number value) {
		this(value, -1);
	}

	public NumericText(Number value, int decimals) {
		this.value = value;
		this.decimals = decimals;
	}

	public Number getValue() {
		return value;
	}

	@Override
	public String getText() {
		if (value == null) {
			return "";
		}
		double d = value.doubleValue();
		if (Double.isNaN(d) || Double.isInfinite(d)) {
			return String.valueOf(d);
		}
		BigDecimal number = new BigDecimal(value.toString());
		if (decimals >= 0) {
			return number.setScale(decimals, RoundingMode.HALF_UP).toPlainString();
		}
		number = number.stripTrailingZeros();
		return number.scale() < 0 ? number.setScale(0).toPlainString() : number.toPlainString();
	}
}
