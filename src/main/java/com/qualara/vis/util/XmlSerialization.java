/*
 * Parses XML into namespace-aware DOM Documents from a stream, reader or string. One factory is
 * set up once, and every public parse wraps its input in an InputSource for the private parse.
 */
package com.qualara.vis.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/** Reads XML documents (model and visualization XML) into namespace-aware DOM trees. */
public class XmlSerialization {
    private final DocumentBuilderFactory factory;

    public XmlSerialization() {
        factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        try {
            // With this feature on, any document that has a DOCTYPE fails to parse.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            // the parser cannot refuse DOCTYPEs; keep its defaults
        }
    }

    public Document parse(InputStream in) throws IOException, SAXException {
        return parse(new InputSource(in));
    }

    public Document parse(Reader in) throws IOException, SAXException {
        return parse(new InputSource(in));
    }

    /**
     * The string is read as characters, so an encoding declared in it does not change how it is
     * decoded.
     */
    public Document parse(String xml) throws IOException, SAXException {
        return parse(new InputSource(new StringReader(xml)));
    }

    private Document parse(InputSource src) throws IOException, SAXException {
        try {
            // A new builder is made on each call, so concurrent parses never share one builder.
            DocumentBuilder b = factory.newDocumentBuilder();
            return b.parse(src);
        } catch (ParserConfigurationException e) {
            // A configuration failure is rethrown as a SAXException, so callers only handle the
            // two declared exceptions.
            throw new SAXException(e);
        }
    }
}
