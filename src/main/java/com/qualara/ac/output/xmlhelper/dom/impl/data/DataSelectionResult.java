package com.qualara.ac.output.xmlhelper.dom.impl.data;

import org.w3c.dom.Element;

/**
 * An element a data selector picked for a field, with the class to build it as.
 */
public class DataSelectionResult {
	private final Element element;
	/**
	 * The class to build can differ from the setter's parameter type, so a selector can choose it.
	 */
	private final Class<?> objClass;

	public DataSelectionResult(Element element, Class<?> objClass) {
		this.element = element;
		this.objClass = objClass;
	}

	public Element getElement() {
		return element;
	}

	public Class<?> getObjClass() {
		return objClass;
	}
}
