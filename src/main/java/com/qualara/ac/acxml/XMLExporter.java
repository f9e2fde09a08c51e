package com.qualara.ac.acxml;

import javax.xml.stream.XMLStreamWriter;

/** Writes a whole XML document (PMML or StatXML) to the writer it is handed. */
public interface XMLExporter {

    /** The copyright notice of the exporter */
    String copyright();

    /**
     * No checked exception is declared, so a failure of the writer has to surface unchecked.
     */
    void export(XMLStreamWriter xmlWriter);
}
