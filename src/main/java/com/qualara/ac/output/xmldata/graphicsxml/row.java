package com.qualara.ac.output.xmldata.graphicsxml;

import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.Vector;

/**
 * The row element of an embedded source: the values of one row, written in its text separated by semicolons.
 */
public class row {
	private String content = "";

	@Path(xpath = "text()")
	public void setContent(String content) {
		this.content = content == null ? "" : content;
	}

	public Vector<String> getData() {
		Vector<String> data = new Vector<String>();
		String s = content.trim();
		if (!s.isEmpty()) {
			for (String value : s.split(";", -1)) {
				data.add(value.trim());
			}
		}
		return data;
	}
}
