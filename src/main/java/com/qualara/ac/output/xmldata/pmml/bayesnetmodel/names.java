package com.qualara.ac.output.xmldata.pmml.bayesnetmodel;

import com.qualara.ac.output.xmlhelper.annotation.Path;

/**
 * The names element of a Bayes net table: its values written in its text, separated by white space.
 */
public class names {
	private String content = "";

	@Path(xpath = "text()")
	public void setContent(String content) {
		this.content = content == null ? "" : content;
	}

	public String[] asStringArray() {
		String s = content.trim();
		// Blank text gives an empty array, whereas splitting "" directly would give one empty
		// name.
		return s.isEmpty() ? new String[0] : s.split("\\s+");
	}
}
