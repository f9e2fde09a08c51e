package com.qualara.ac.output.xmlhelper.dom;

import com.qualara.ac.output.xmlhelper.exception.XMLParserException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The DOM side of the XML binding: writes an object of a binding class as an element of a document.
 */
public interface DomWriter {
	<T> Element process(Document doc, T obj) throws XMLParserException;
}
