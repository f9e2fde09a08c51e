/*
 * Parses XML text or a stream into a DOM document, then has a DOM parser from ParserFactory map
 * the root element onto an instance of the requested class.
 */
package com.qualara.ac.output.util;

import com.qualara.ac.output.copyright.Copyright;
import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.output.xmlhelper.XmlSerialization;
import com.qualara.ac.output.xmlhelper.dom.DomParser;

import java.io.InputStream;

import org.w3c.dom.Document;

@Copyright
public class XMLUtil {
    public static <T> T parseXML(final String XML, final Class<T> classT) {
        DomParser p = ParserFactory.make().getDomParser();

        XmlSerialization ser = new XmlSerialization();

        try {
            Document doc = ser.parse(XML);
            return p.process(doc.getDocumentElement(), classT);
        } catch (Exception e) {
            // Any parsing or mapping failure becomes IllegalArgumentException carrying the input
            // and the cause's message; the cause itself is not attached.
            throw new IllegalArgumentException("Invalid XML file: " + XML + "\n" + e.getMessage());
        }

    }

    public static <T> T parseXML(final InputStream XML, final Class<T> classT) {
        DomParser p = ParserFactory.make().getDomParser();

        XmlSerialization ser = new XmlSerialization();

        try {
            Document doc = ser.parse(XML);
            return p.process(doc.getDocumentElement(), classT);
        } catch (Exception e) {
            // Here the message holds the stream's toString, not its content.
            throw new IllegalArgumentException("Invalid XML file: " + XML + "\n" + e.getMessage());
        }

    }
}
