package com.qualara.ac.output.common.data.vm;

/**
 * A plain text (or a text already translated).
 */
public class StringText extends VMText {
	private final String text;

	public StringText(String text) {
		this.text = text;
	}

	@Override
	public String getText() {
		return text == null ? "" : text;
	}
}
