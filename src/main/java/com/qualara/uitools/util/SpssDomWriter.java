/*
 * Turns a DOM node into XML bytes on a caller-owned stream; setOutput must be called before write,
 * which otherwise silently does nothing. Write failures are traced, not thrown, so callers get no
 * sign that output failed.
 */
package com.qualara.uitools.util;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * Writes a DOM document or element as XML to a stream (UTF-8 unless told otherwise). Canonical
 * output has no XML declaration and no indentation.
 */
public class SpssDomWriter {

	private OutputStream mOut;
	private String mEncoding = "UTF-8";
	private boolean mCanonical = false;

	public void setCanonical(boolean canonical) {
		mCanonical = canonical;
	}

	/** encoding null means UTF-8. */
	public void setOutput(OutputStream out, String encoding) throws UnsupportedEncodingException {
		// The check comes before any field changes, so a rejected encoding leaves the earlier
		// stream and encoding in place.
		if (encoding != null && !java.nio.charset.Charset.isSupported(encoding)) {
			throw new UnsupportedEncodingException(encoding);
		}
		mOut = out;
		mEncoding = encoding != null ? encoding : "UTF-8";
	}

	public void write(Node node) {
		if (mOut == null || node == null) {
			return;
		}
		try {
			// A new transformer is built on each call, so every write picks up the current
			// canonical and encoding settings.
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.ENCODING, mEncoding);
			// Only a whole document in non-canonical mode gets a declaration; an element written
			// alone never does.
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, mCanonical || node.getNodeType() != Node.DOCUMENT_NODE ? "yes" : "no");
			t.setOutputProperty(OutputKeys.INDENT, mCanonical ? "no" : "yes");
			t.transform(new DOMSource(node), new StreamResult(mOut));
			// The stream is flushed but left open for the caller.
			mOut.flush();
		} catch (TransformerException | java.io.IOException e) {
			TraceSettings.trace1(String.format("Cannot write XML: %s", e.getMessage()), TraceSettings.TRACE_EXCEPTIONS);
		}
	}
}
