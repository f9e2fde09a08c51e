package com.qualara.ac.output.common;

import com.qualara.utilities.i18n.LocMsgId;

/**
 * The informational messages the model output components log for the user (Logger.userInfo);
 * the code is the constant's name, as with OutputMessages.
 */
public enum Messages implements LocMsgId {
	O_CAOUTPUT_PROCESSING_START("The model output processing has started.");

	private final String text;

	private Messages(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public String getCode() {
		// The code is the constant's name, so renaming a constant changes its code.
		return name();
	}

	public String getSubCode() {
		return null;
	}

	public String getBundleName() {
		// The bundle is looked up under this enum's fully qualified class name.
		return getClass().getName();
	}
}
