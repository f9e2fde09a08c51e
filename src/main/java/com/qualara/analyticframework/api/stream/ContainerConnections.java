/*
 * Connections for container-based sources, where the ids given to getInputs are container ids. The
 * connect overrides copy into a ContainerConnections, so chained calls keep the subtype. The XML
 * form is the same "connect" elements wrapped in a containersflow element, which read checks for
 * before it hands parsing to the superclass.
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
 * {@link Connections} relevant for a container based datasource. Input for getInputs is a containerId.
 */
public class ContainerConnections extends Connections implements FormatWriter<XMLStreamWriter>, FormatReader<XMLStreamReader>  {    
    public ContainerConnections() {
    }

    public ContainerConnections(Connections c) {
        super(c);
    }

    @Override
    public ContainerConnections connect(String source, Set<String> dest) {
        // Copies through the subclass constructor and then fills the copy by calling
        // mapSourceWithDests on it, so the receiver is left unchanged.
        ContainerConnections c = new ContainerConnections(this);
        c.mapSourceWithDests(source, dest, c);
        return c;
    }

    @Override
    public ContainerConnections connect(String source, String dest) {
        return connect(source, IterableUtils.asSet(dest));
    }
       
    @Override
    public void write(XMLStreamWriter xmlWriter) {
        try {
            xmlWriter.writeStartElement("containersflow");
            super.write(xmlWriter);
            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new AFException(new LocMsg(Messages.AEQAF0102E, "containersflow"));
        }
    }

    @Override
    public void read(XMLStreamReader reader) {
        try {
            String name = reader.getLocalName();
            // The reader must already be at the containersflow element; the name check ignores
            // case.
            if (!name.equalsIgnoreCase("containersflow")) {
                throw new AFException(new LocMsg(Messages.AEQAF0103E, "containersflow"));
            }
            // Any failure while parsing the inner connect elements is reported as the same
            // containersflow read error.
            super.read(reader);
        }
        catch(Exception e) {
            throw new AFException(new LocMsg(Messages.AEQAF0103E, "containersflow"));
        }
    }
}
