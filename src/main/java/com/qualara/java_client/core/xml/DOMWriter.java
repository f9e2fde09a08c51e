package com.qualara.java_client.core.xml;

import java.io.OutputStream;
import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 *         <b>Summary Description</b>
 *         <p>
 *         Serializing a Document Object Model instance to an output stream.
 */
public class DOMWriter {

	/*
	 * Write a DOM document to an output stream.
	 * 
	 * @param doc Document instance to serialize.
	 * 
	 * @param ostream OutputStream to serialize document to.
	 */
	public static void writeDOM(Document doc, OutputStream ostream) {
		try {
			// Errors during transform are printed and swallowed; the caller gets no signal and the
			// stream may hold partial output.
			DOMSource domSource = new DOMSource(doc);
			StreamResult result = new StreamResult(ostream);
			TransformerFactory tf = TransformerFactory.newInstance();
			// A transformer with no stylesheet copies the tree as is, with no indentation set
			// here.
			Transformer transformer = tf.newTransformer();
			transformer.transform(domSource, result);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Serialize a DOM node to a string.
	 * 
	 * @param node
	 *            - DOM node instance to serialize.
	 * @return String - serialized XML string, or an empty string on failure.
	 */
	public static String writeToString(Node node) {
		String xml = "";

		try {
			StringWriter output = new StringWriter();
			DOMSource domSource = new DOMSource(node);
			StreamResult result = new StreamResult(output);
			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer transformer = tf.newTransformer();
			transformer.transform(domSource, result);
			// The transformer writes characters, not bytes, so no charset is involved, whatever
			// encoding the XML declaration names.
			xml = output.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return xml;
	}
}
