package com.qualara.ac.output.common.data.vm;

/**
 * A piece of text an older output item hands to its template or to a localized message: a plain
 * text, a variable name, a number, a data value or a sequence of these. toString gives the text
 * as it is shown.
 */
public abstract class VMText {

	/** The text as shown. */
	public abstract String getText();

	@Override
	public String toString() {
		// Lets a text be concatenated or passed to a message as if it were a string.
		return getText();
	}
}
