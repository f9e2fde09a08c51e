package com.obvezo.cognos.common;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/** Paths and the XML documents that the integration hands to its callers. */
public class CognosUtil {

	public static Document buildDOM() throws ParserConfigurationException {
		// Each call gets a new, empty document from a new builder.
		return builder().newDocument();
	}

	public static Document buildDOM(String xml) throws ParserConfigurationException, IOException, SAXException {
		// Malformed XML throws SAXException; nothing is caught here.
		return builder().parse(new InputSource(new StringReader(xml)));
	}

	private static DocumentBuilder builder() throws ParserConfigurationException {
		// A new factory and builder per call, so no builder is shared between threads.
		return DocumentBuilderFactory.newInstance().newDocumentBuilder();
	}

	/** The document as XML text; error 106 when it can't be written. */
	public static String w3cDocument2XML(Document document) throws CognosException {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			// The result is a Java String, so this only names UTF-8 in the XML declaration for
			// whoever writes the text out as bytes.
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			StringWriter writer = new StringWriter();
			transformer.transform(new DOMSource(document), new StreamResult(writer));
			return writer.toString();
		} catch (TransformerException e) {
			throw new CognosException(106, e.getMessage());
		}
	}

	/** A new element of the document with the attributes (names and values at the same places). */
	public static Element createElement(Document document, String tag, String[] attributeNames, String[] attributeValues) {
		Element element = document.createElement(tag);
		// attributeValues must be at least as long as attributeNames; a null value becomes an
		// empty attribute, not a missing one.
		for (int i = 0; i < attributeNames.length; i++) {
			element.setAttribute(attributeNames[i], attributeValues[i] == null ? "" : attributeValues[i]);
		}
		return element;
	}

	/** The text with the XML special characters written as entities, for use in an attribute. */
	public static String translate2XMLString(String text) {
		// Null gives "", the same as an empty text.
		if (text == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		// Each character is replaced once, so an existing "&amp;" becomes "&amp;amp;". For example
		// "a<b & 'c'" gives "a&lt;b &amp; &apos;c&apos;". Don't pass the result to createElement,
		// because the transformer escapes attribute values again on output.
		for (char c : text.toCharArray()) {
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&apos;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * A simple path with runs of '/' made one and no '/' at its end: "/Public Folders//Sales/" gives
	 * "/Public Folders/Sales".
	 */
	public static String getRegularPath(String path) {
		if (path == null) {
			return null;
		}
		// "" stays "" and "/" stays "/".
		String regular = path.replaceAll("/{2,}", "/");
		// A length of 1 is kept, so "///" gives "/" rather than "".
		while (regular.length() > 1 && regular.endsWith("/")) {
			regular = regular.substring(0, regular.length() - 1);
		}
		return regular;
	}

	/** The steps of a search path (its quoted names taken out): "/content/folder[@name=]" gives content, folder[@name=]. */
	public static String[] getPathFromPathString(String path) {
		List<String> pieces = new ArrayList<String>();
		// A leading '/' and "//" give empty pieces, which are dropped, so "" and "/" both give an
		// empty array.
		for (String piece : path.split("/")) {
			if (piece.length() > 0) {
				pieces.add(piece);
			}
		}
		return pieces.toArray(new String[0]);
	}

	/** {@code <dataModel><field name=".." type=".."/>...</dataModel>}, one field per name. */
	public static String getDataModelXML(String[] names, String[] types) throws ParserConfigurationException, CognosException {
		Document document = buildDOM();
		Element root = document.createElement("dataModel");
		document.appendChild(root);
		// types must be at least as long as names. A null name or type is written as an empty
		// attribute.
		for (int i = 0; i < names.length; i++) {
			root.appendChild(createElement(document, "field", new String[] { "name", "type" }, new String[] { names[i], types[i] }));
		}
		return w3cDocument2XML(document);
	}

	/** {@code <parameters><parameter name=".." type=".."/>...</parameters>}; names and types are parallel lists. */
	public static String getParametersXML(List<?> names, List<?> types) throws ParserConfigurationException, CognosException {
		Document document = buildDOM();
		Element root = document.createElement("parameters");
		document.appendChild(root);
		for (int i = 0; i < names.size(); i++) {
			// String.valueOf writes a null entry as the text "null", unlike createElement's empty
			// value. types must be at least as long as names.
			root.appendChild(createElement(document, "parameter", new String[] { "name", "type" },
					new String[] { String.valueOf(names.get(i)), String.valueOf(types.get(i)) }));
		}
		return w3cDocument2XML(document);
	}

	/** {@code <dataSources><dataSource name=".."/>...</dataSources>}. */
	public static String getDataSourceXML(List<String> dataSources) throws ParserConfigurationException, CognosException {
		Document document = buildDOM();
		Element root = document.createElement("dataSources");
		document.appendChild(root);
		// A null name is written as an empty name attribute.
		for (String name : dataSources) {
			root.appendChild(createElement(document, "dataSource", new String[] { "name" }, new String[] { name }));
		}
		return w3cDocument2XML(document);
	}
}
