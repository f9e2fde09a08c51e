package com.qualara.ac.output.xmlhelper.sax;

import com.qualara.ac.output.xmlhelper.exception.XMLParserException;

import java.io.Reader;

/**
 * Reads an XML document in one pass into a new instance of a data binding class: the root element
 * is named after the class, setters take attributes (setFoo: "@foo"), child elements named after
 * their class, or the paths their Path/ChoicePath annotations give.
 */
public interface SaxParser {
	/**
	 * Returns a new instance of clazz. Any failure, malformed XML included, comes back as an
	 * XMLParserException.
	 */
	public <T> T process(Reader reader, Class<T> clazz) throws XMLParserException;
}
