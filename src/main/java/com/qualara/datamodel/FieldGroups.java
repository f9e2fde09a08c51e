package com.qualara.datamodel;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/** The FieldGroups element of a data model, kept as read and written back unchanged. */
public class FieldGroups extends RawXmlElement {

    /**
     * DataModel.read calls this when the reader is on a FieldGroups start tag.
     */
    public FieldGroups(XMLStreamReader r) throws XMLStreamException {
        super(r);
    }
}
