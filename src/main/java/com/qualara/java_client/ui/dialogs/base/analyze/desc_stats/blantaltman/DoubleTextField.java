package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.blantaltman;

import com.qualara.uitools.controls.FloatTextField;

/**
 * A text field for a double value: only a number can be typed (sign and decimals allowed), with no
 * range of its own. The callers read it as text (trimmed) or through getDoubleValue, which gives
 * NaN for an empty field.
 */
public class DoubleTextField extends FloatTextField {

	private static final long serialVersionUID = 1L;

	public DoubleTextField() {
		// The no-argument form passes false, so a minus sign may be typed.
		super(false);
	}

	/** @param isPositive true when no minus sign may be typed */
	public DoubleTextField(boolean isPositive) {
		super(isPositive);
	}
}
