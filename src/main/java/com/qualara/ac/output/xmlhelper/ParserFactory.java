/*
 * Hands out the XML binding's SAX parser, DOM parser and DOM writer; every make call gives a new
 * factory and every getter a new implementation object, so callers share no parser state.
 */
package com.qualara.ac.output.xmlhelper;

import com.qualara.ac.output.xmlhelper.dom.DomParser;
import com.qualara.ac.output.xmlhelper.dom.DomWriter;
import com.qualara.ac.output.xmlhelper.dom.impl.DomParserImpl;
import com.qualara.ac.output.xmlhelper.dom.impl.DomWriterImpl;
import com.qualara.ac.output.xmlhelper.sax.SaxParser;
import com.qualara.ac.output.xmlhelper.sax.impl.SaxParserImpl;

/**
 * Gives the parsers of the XML binding.
 */
public class ParserFactory {
	/**
	 * Private, so instances come only from make.
	 */
	private ParserFactory() {
	}

	public static ParserFactory make() {
		return new ParserFactory();
	}

	public SaxParser getSaxParser() {
		return new SaxParserImpl();
	}

	public DomParser getDomParser() {
		return new DomParserImpl();
	}

	public DomWriter getDomWriter() {
		return new DomWriterImpl();
	}
}
