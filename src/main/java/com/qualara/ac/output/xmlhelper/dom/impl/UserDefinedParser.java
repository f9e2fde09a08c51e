package com.qualara.ac.output.xmlhelper.dom.impl;

import com.qualara.ac.output.xmlhelper.exception.XMLParserException;

import org.w3c.dom.Element;

/**
 * A parser a binding class names in its DefinedParser annotation: it builds the object from the
 * whole element itself instead of the setters being filled one by one.
 */
public interface UserDefinedParser<T> {
	/**
	 * Receives the whole element, children included, and returns the finished object.
	 */
	T process(Element element) throws XMLParserException;
}
