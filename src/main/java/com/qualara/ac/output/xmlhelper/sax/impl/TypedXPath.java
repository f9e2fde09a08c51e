package com.qualara.ac.output.xmlhelper.sax.impl;

import com.qualara.ac.output.xmlhelper.xpath.XPath;

/**
 * A path to an element with the class its content is read into.
 */
public class TypedXPath {
	private final XPath path;
	/**
	 * The class that the content of the matched element is built as.
	 */
	private final Class<?> type;

	public TypedXPath(XPath path, Class<?> type) {
		this.path = path;
		this.type = type;
	}

	public XPath getPath() {
		return path;
	}

	public Class<?> getType() {
		return type;
	}
}
