package com.qualara.datamodel;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/** The FieldFormats element of a data model, kept as read and written back unchanged. */
public class FieldFormats extends RawXmlElement {

    /**
     * DataModel.read calls this when the reader is on a FieldFormats start tag.
     */
    public FieldFormats(XMLStreamReader r) throws XMLStreamException {
        super(r);
    }
}
