package com.qualara.ac.acxml;

import javax.xml.stream.XMLStreamWriter;

/** Writes a whole XML document (PMML or StatXML) to the writer it is handed. */
public interface XMLExporter {

    void export(XMLStreamWriter xmlWriter);
}
