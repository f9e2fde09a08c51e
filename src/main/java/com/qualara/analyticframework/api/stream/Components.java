package com.qualara.analyticframework.api.stream;

import com.qualara.analyticframework.api.ComponentId;
import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.xml.XmlUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * A collection of {@link StreamComponent}s
 *
 */
public class Components implements Iterable<StreamComponent>, FormatWriter<XMLStreamWriter>,
                FormatReader<XMLStreamReader> {

    // Linked Hashmap preserves the insertion order.
    private final Map<String, StreamComponent> streamComponents = new LinkedHashMap<String, StreamComponent>();

    /**
     * A Default constructor.
     *
     */
    public Components() {
        // Do Nothing.
    }

    /**
     * Size of of this instance.
     *
     * @return Size.
     */
    public int getSize() {
        return streamComponents.size();
    }

    /**
     * Constructs a new instance based on the components inside the iterable.
     *
     * @param streamComponents iterable to create the nodes from
     */
    public Components(Iterable<StreamComponent> streamComponents) {
        for (StreamComponent c : streamComponents) {
            // If two components share an id, the last one wins.
            this.streamComponents.put(c.getId(), c);
        }
    }

    /**
     * Creates a new set of components based on a number of existing ones.
     *
     * @param components list of components to create this instance from.
     */
    public Components(StreamComponent... components) {
        // Null varargs would throw NullPointerException inside Arrays.asList.
        this(Arrays.asList(components));
    }

    /**
     * Get a specific node based on its Id.
     *
     * @param id the id
     * @return A particular Node based on the Id.
     */
    public StreamComponent getComponentById(String id) {
        // Returns null when no component has this id.
        return streamComponents.get(id);
    }

    /**
     * Gets the id of the first stream component described by a {@link ComponentId}
     * object.  If no component matches, will return <code>null</code>.
     *
     * @param entityId Id to get the component Id for.
     * @return Id for the component.
     */
    public String getIdOf(ComponentId entityId) {
        // Scans in insertion order, so the earliest matching component is returned.
        for (StreamComponent c : this) {
            // Assumes every component has a non-null module id; a null one would throw
            // NullPointerException.
            if (c.getModuleId().equals(entityId.getModuleId()) &&
                            c.getComponentId().equals(entityId.getComponentId())) {
                return c.getId();
            }
        }
        return null;
    }

    @Override
    public Iterator<StreamComponent> iterator() {
        return streamComponents.values().iterator();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The null branch is never taken because the map is final and initialized.
        result = prime * result + ((streamComponents == null) ? 0 : streamComponents.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Components)) {
            return false;
        }
        Components other = (Components) obj;
        if (streamComponents == null) {
            if (other.streamComponents != null) {
                return false;
            }
        } else if (!streamComponents.equals(other.streamComponents)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Components [streamComponents=" + streamComponents + "]";
    }

    @Override
    public void write(XMLStreamWriter xmlWriter) {
        try {
            // Components are written in insertion order, which read restores.
            xmlWriter.writeStartElement("components");
            for (StreamComponent sc : streamComponents.values()) {
                sc.write(xmlWriter);
            }
            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new AFException(new LocMsg(Messages.AEQAF0102E, "components"), e);
        }
    }

    @Override
    public void read(XMLStreamReader reader) {
        try {
            List<StreamComponent> components =
                            XmlUtils.extractElements(reader, "components", "component",
                                            new XmlUtils.ElementBuilder<StreamComponent>() {
                                                @Override
                                                public StreamComponent build(XMLStreamReader xmlReader)
                                                                throws XMLStreamException {
                                                    StreamComponent sc = new StreamComponent();
                                                    sc.read(xmlReader);
                                                    return sc;
                                                }
                                            });
            // Read adds to any components already held instead of replacing them.
            for (StreamComponent sc : components) {
                streamComponents.put(sc.getId(), sc);
            }
        } catch (XMLStreamException e) {
            // The XML exception is kept as the cause so the parse error is not lost.
            throw new AFException(new LocMsg(Messages.AEQAF0103E, "components"), e);
        }
    }
}
