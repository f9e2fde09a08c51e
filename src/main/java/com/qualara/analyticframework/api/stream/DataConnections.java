/*
 * Holds the dataflow links between stream components and reads and writes them as XML inside a
 * "dataflow" element. Each connect call copies the receiver, adds the source-to-destinations
 * mapping to the copy and returns it, so the original is never changed. Writing wraps the
 * superclass output in the element. Reading expects the reader to be on that element already and
 * checks its name before handing over to the superclass.
 */
package com.qualara.analyticframework.api.stream;

import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.collections.IterableUtils;
import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.i18n.LocMsg;

import java.util.Set;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * Connections that are used to define data channel flows between components.
 *
 */
public class DataConnections extends Connections implements FormatWriter<XMLStreamWriter>, FormatReader<XMLStreamReader>  {

    /**
     * Default constructor
     */
    public DataConnections() {
        super();
    }

    /**
     * Constructor that accepts a set of connections.
     * @param c the connections to copy
     */
    public DataConnections(Connections c) {
        super(c);
    }

    @Override
    public DataConnections connect(String source, Set<String> dest) {
        // Works on a copy, so a chain such as connect("a","b").connect("b","c") builds up a new
        // instance at each step.
        DataConnections c = new DataConnections(this);
        c.mapSourceWithDests(source, dest, c);
        return c;
    }

    @Override
    public DataConnections connect(String source, String dest) {
        return connect(source, IterableUtils.asSet(dest));
    }

    @Override
    public void write(XMLStreamWriter xmlWriter) {
        try {
            xmlWriter.writeStartElement("dataflow");
            super.write(xmlWriter);
            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new AFException(new LocMsg(Messages.AEQAF0102E, "dataflow"));
        }
    }

    @Override
    public void read(XMLStreamReader reader) {
        try {
            String name = reader.getLocalName();
            // The name check ignores case, so "DataFlow" is accepted too.
            if (!name.equalsIgnoreCase("dataflow")) {
                throw new AFException(new LocMsg(Messages.AEQAF0103E, "dataflow"));
            }
            super.read(reader);
        } catch (Exception e) {
            throw new AFException(new LocMsg(Messages.AEQAF0103E, "dataflow"));
        }
    }
}
