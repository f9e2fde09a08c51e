/*
 * Builds DOM and StAX XML parsers with DTD handling switched off; each call returns a newly
 * configured builder or factory.
 */
package com.qualara.utilities.xml;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLInputFactory;

/** XML parser factories set up safely: no DTDs and no external entities. */
public final class XMLUtils {

    private XMLUtils() {
    }

    public static DocumentBuilder getDocumentBuilder() {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            // Rejects any document with a DOCTYPE; setFeature throws ParserConfigurationException
            // when the parser lacks this Apache feature, which surfaces as IllegalStateException.
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            f.setExpandEntityReferences(false);
            return f.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static XMLInputFactory getXMLInputFactory() {
        XMLInputFactory f = XMLInputFactory.newInstance();
        f.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        f.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        return f;
    }
}
