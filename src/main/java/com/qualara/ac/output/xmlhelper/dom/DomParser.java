package com.qualara.ac.output.xmlhelper.dom;

import com.qualara.ac.output.xmlhelper.exception.XMLParserException;

import org.w3c.dom.Element;

/**
 * The DOM side of the XML binding: builds an object of a binding class from a parsed element.
 */
public interface DomParser {
	<T> T process(Element element, Class<T> clazz) throws XMLParserException;
}
