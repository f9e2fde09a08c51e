package com.qualara.analyticframework.api.stream;

import com.qualara.analyticframework.api.ComponentProvider;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.MultiDataPass;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.xml.XmlUtils;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * Defines the components and directed relationships between those components that form an execution stream
 *
 */
public class ExecutionStream implements FormatWriter<XMLStreamWriter>, FormatReader<XMLStreamReader> {
    protected  Components components;
    protected  DataConnections dataConnections;
    protected  ContainerConnections containerConnections;
    protected  IdMapping<TraversableBuilder<RecordChannel>> applicationInputData;
    protected  IdMapping<ContainerChannel> applicationInputContainers;
    protected String name;
    
    //For builder
    public ExecutionStream() {}

    /**
     * ExecutionStream copy constructor
     * @param c the stream to copy
     */
    public ExecutionStream(ExecutionStream c) {
        // The mappings and components are shared with the source, not copied, so changes through
        // one stream show in the other.
        this(c.components, c.dataConnections, c.containerConnections);
        applicationInputData = c.applicationInputData;
        applicationInputContainers=c.applicationInputContainers;
        name=c.name;
    }

    /**
     * Construct an ExecutionStream with the provided components and connections.
     * @param components the StreamComponents that comprise this execution stream
     * @param dataConnections the directed relationship between StreamComponents that represent dataflow
     * @param containersConnections the directed relationship between StreamComponents that represent
     *                 a sequence number or check return stream flow
     * @throws AFException if a connection refers to an id that is not a component of this stream
     */
    public ExecutionStream(Components components, DataConnections dataConnections,
            ContainerConnections containersConnections) {
        super();
        this.components = components;
        // A null connection set becomes an empty one, so the getters and write never see null
        // connections through this path.
        this.dataConnections = dataConnections == null ? new DataConnections() : dataConnections;
        this.containerConnections = containersConnections == null ? new ContainerConnections() : containersConnections;

        // Ids are checked only after the null defaults are applied, so an omitted connection set
        // passes validation.
        checkIds(components, this.dataConnections);
        checkIds(components, this.containerConnections);
    }

    /**
     * Construct an ExecutionStream with the provided components and connections.
     * @param name of the execution stream
     * @param components the StreamComponents that comprise this execution stream
     * @param dataConnections the directed relationship between StreamComponents that represent dataflow
     * @param containersConnections the directed relationship between StreamComponents that represent
     *                 a sequence number or check return stream flow
     * @throws AFException if a connection refers to an id that is not a component of this stream
     */
    public ExecutionStream(String name, Components components, DataConnections dataConnections,
            ContainerConnections containersConnections) {
    	this(components,dataConnections,containersConnections);
        this.name = name;
    }

    /**
     * Both the input and output key sets are validated, so either end of a connection must name a
     * known component.
     */
    private void checkIds(Components components, Connections connections) {
        if(connections != null) {
            validateIds(connections.inputs.keySet());
            validateIds(connections.outputs.keySet());
        }
    }

    private void validateIds(Set<String> ids) {
        for(String id : ids) {
            // The reserved id "application" stands for external input and is never required to be
            // a component of the stream.
            if(id.equals("application")) continue;
            // If components is null, this throws NullPointerException on the first connection id
            // that is not "application".
            StreamComponent c = components.getComponentById(id);
            if(c == null) {
                throw new AFException(Messages.AEQAF0108E, id);
            }
        }
    }
    
    /**
     * Get the name of this execution stream
     * @return name
     */
    public String getName() {
    		return name;
    }

    /**
     * Get the component definitions
     * @return list of components
     */
    public Components getComponents() {
        return components;
    }

    /**
     * Get the connections for data
     * @return connections in this stream
     */
    public Connections getDataConnections() {
        return dataConnections;
    }

    /**
     * Get the sequence connection
     * @return connections in this stream
     */
    public Connections getContainerConnections() {
        return containerConnections;
    }

    /**
     * Get the ids application/recordchannels mapping
     * @return the mapping
     */
    public IdMapping<TraversableBuilder<RecordChannel>> getApplicationInputData() {
        return applicationInputData;
    }

    /**
     * Get the ids application/containers mapping
     * @return the mapping
     */
    public IdMapping<ContainerChannel> getApplicationInputContainers() {
        return applicationInputContainers;
    }

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The name is left out of hashCode, equals and toString, so two streams that differ only
		// by name compare equal.
		result = prime * result + ((applicationInputContainers == null) ? 0 : applicationInputContainers.hashCode());
		result = prime * result + ((applicationInputData == null) ? 0 : applicationInputData.hashCode());
		result = prime * result + ((components == null) ? 0 : components.hashCode());
		result = prime * result + ((containerConnections == null) ? 0 : containerConnections.hashCode());
		result = prime * result + ((dataConnections == null) ? 0 : dataConnections.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof ExecutionStream))
			return false;
		ExecutionStream other = (ExecutionStream) obj;
		if (applicationInputContainers == null) {
			if (other.applicationInputContainers != null)
				return false;
		} else if (!applicationInputContainers.equals(other.applicationInputContainers))
			return false;
		if (applicationInputData == null) {
			if (other.applicationInputData != null)
				return false;
		} else if (!applicationInputData.equals(other.applicationInputData))
			return false;
		if (components == null) {
			if (other.components != null)
				return false;
		} else if (!components.equals(other.components))
			return false;
		if (containerConnections == null) {
			if (other.containerConnections != null)
				return false;
		} else if (!containerConnections.equals(other.containerConnections))
			return false;
		if (dataConnections == null) {
			if (other.dataConnections != null)
				return false;
		} else if (!dataConnections.equals(other.dataConnections))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "ExecutionStream [components=" + components + ", dataConnections=" + dataConnections
				+ ", containerConnections=" + containerConnections + ", applicationInputData=" + applicationInputData
				+ ", applicationInputContainers=" + applicationInputContainers + "]";
	}

	@Override
    public void write(XMLStreamWriter xmlWriter) {
        try {
            // The start and end of the document are written here, so this output cannot be nested
            // inside another document.
            xmlWriter.writeStartDocument();
            xmlWriter.writeStartElement("execution");
            
            //those values should be never null
            if(components == null) throw new AFException(new LocMsg(Messages.AEQAF0104E, "components"));
            if(dataConnections == null) throw new AFException(new LocMsg(Messages.AEQAF0104E, "dataConnections"));
            if(containerConnections == null) throw new AFException(new LocMsg(Messages.AEQAF0104E, "containerConnections"));
            
            // The child order must be components, dataflow, containersflow, because read expects
            // exactly that sequence.
            components.write(xmlWriter);
            //add data connections
            dataConnections.write(xmlWriter);
            //add seq connections
            containerConnections.write(xmlWriter);
            
            xmlWriter.writeEndElement();
            xmlWriter.writeEndDocument();
        } catch (XMLStreamException e) {
            throw new AFException(new LocMsg(Messages.AEQAF0102E, "execution"), e);
        }
    }
    
    /** @inheritDoc */    
    @Override
    public void read(XMLStreamReader reader) {
        try {
            // the reader must be positioned before the root element
        	if(reader.isStartElement()) {
        		throw new AFException(new LocMsg(Messages.AEQAF0106E, "execution"));
        	}
            // Each nextTag skips whitespace and comments and moves to the next section, so the
            // element checks below see element names only.
            reader.nextTag();
            if(!"execution".equals(reader.getLocalName())) {
                throw new AFException(
                        new LocMsg(Messages.AEQAF0107E, "execution", reader.getLocalName()));
            }
            
            //read components section
            reader.nextTag();
            if(!"components".equals(reader.getLocalName())) {
                throw new AFException(
                        new LocMsg(Messages.AEQAF0107E, "components", reader.getLocalName()));
            }
            components= new Components();
            components.read(reader);
            
            //read data connections
            reader.nextTag();
            if(!"dataflow".equals(reader.getLocalName())) {
                throw new AFException(
                        new LocMsg(Messages.AEQAF0107E, "dataflow", reader.getLocalName()));
            }
            dataConnections = new DataConnections();
            dataConnections.read(reader);
            
            reader.nextTag();
            if(!"containersflow".equals(reader.getLocalName())) {
                throw new AFException(
                        new LocMsg(Messages.AEQAF0107E, "containersflow", reader.getLocalName()));
            }
            containerConnections = new ContainerConnections();
            containerConnections.read(reader);

        } catch(XMLStreamException e) {
            throw new AFException(new LocMsg(Messages.AEQAF0103E, "execution"), e);
        }
        // Ids are validated after all sections are parsed; if validation fails, the fields stay
        // replaced with the partly accepted content.
        checkIds(components, dataConnections);
        checkIds(components, containerConnections);
    }
    
    /**
     * Return a new set containing ids of all StreamComponents that represent {@link MultiDataPass} from a given
     * execution stream and {@link ComponentProvider}.
     *
     * @param provider the ComponentProvider
     * @return ids of the multi data pass components
     */
    public Set<String> getMultiDataPassIds(ComponentProvider provider) {
        // A LinkedHashSet keeps the ids in component iteration order, and duplicate ids collapse
        // to one.
        Set<String> res = new LinkedHashSet<>();
        for (StreamComponent sc : this.getComponents()) {
            // A component the provider cannot resolve gives null, which fails instanceof and is
            // silently skipped.
            AnalyticComponent ac = provider.getComponent(sc.getModuleId(), sc.getComponentId());
            if (ac instanceof MultiDataPass) {
                res.add(sc.getId());
            }
        }
        return res;
    }
    
    /**
     * Get the Execution Stream as a XML String representation.
     * @return stream as xml string
     */
    public String toXmlString() {
        try {
            StringWriter sw = XmlUtils.newXMLStringWriter();
            XMLStreamWriter xw = XMLOutputFactory.newInstance().createXMLStreamWriter(sw);
            write(xw);
            xw.flush();
            xw.close();
            return sw.toString();
        } catch (AFException afe) {	//throw the AFExceptions unmodified
        	throw afe;
        } catch (Exception e) {
            throw new AFException(new LocMsg(Messages.AEQAF0102E, "execution"), e);
        }
    }

    /**
     * Set the execution stream from a XML String representation.
     * @param xml the xml string
     */
    public void fromXMLString(String xml) {
        try {
        	StringReader sr = new StringReader(xml); 
        	XMLInputFactory factory = XMLInputFactory.newInstance();
        	// no DTDs or external entities
        	factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        	factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        	this.read(factory.createXMLStreamReader(sr));
        } catch (AFException afe) {	//throw the AFExceptions unmodified
        	throw afe;
        } catch (Exception e) {
            throw new AFException(new LocMsg(Messages.AEQAF0103E, "execution"), e);
        }
    }

    /**
     * Returns true for those streams that end in a {@link RecordProducer}
     * @param cProv the ComponentProvider
     * @return true if a terminal component is a RecordProducer
     */
    public boolean canProduceRecords(ComponentProvider cProv) {
        Set<String> terminalNodes = this.getDataConnections().getTerminalNodes();
        for (String id : terminalNodes) {
            // A terminal id with no matching component, such as "application", makes comp null
            // here.
            StreamComponent comp = this.getComponents().getComponentById(id);
            if (comp == null) continue;
            AnalyticComponent ac = cProv.getComponent(comp.getModuleId(), comp.getComponentId());
            if (ac instanceof RecordProducer) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Builder for ExecutionStream
     */
    public static class Builder {
        /**
         * field being built until build method is called
         * for object creation.
         */
        private ExecutionStream f = new ExecutionStream();

        /**
         * constructor for Builder pattern, 
         * Default constructor.
         */
        public Builder() {}
        
        /**
         * constructor for Builder pattern, 
         * @param f an instance of this class to set build fields
         */
        public Builder(ExecutionStream f) {
            // The given stream is modified in place by the setters, since the builder keeps a
            // reference and does not copy it.
            this.f = f;
        }
        
        /**
         * Set the components
         * @param components the StreamComponents that comprise this execution stream
         * @return the builder
         */
        public Builder setComponents(Components components) {
            this.f.components = components;
            return this;
        }

        /**
         * Set the data connections
         * @param dataConnections the directed relationship between StreamComponents that represent dataflow
         * @return the builder
         */
        public Builder setDataConnections(DataConnections dataConnections) {
            this.f.dataConnections = dataConnections;
            return this;
        }

        /**
         * Set the container connections
         * @param containerConnections the directed relationship between StreamComponents that represent
         *                 a sequence number or check return stream flow
         * @return the builder
         */
        public Builder setContainerConnections(ContainerConnections containerConnections) {
            this.f.containerConnections = containerConnections;
            return this;
        }

        /**
         * Set the id/recordchannels mapping
         * @param applicationInputData the iterable list of inputs
         * @return the builder
         */
        public Builder setApplicationInputData(IdMapping<TraversableBuilder<RecordChannel>> applicationInputData) {
            this.f.applicationInputData = applicationInputData;
            return this;
        }

        /**
         * Add the id/recordchannels to mapping
         * @param id the id to associate
         * @param channels the record channels for the id
         * @return the builder
         */
        public Builder setApplicationInputData(String id, RecordChannel ...channels) {
            // A new mapping is built from the previous one and extended with this id, so repeated
            // calls add more entries.
            this.f.applicationInputData = new IdMapping<TraversableBuilder<RecordChannel>>(f.applicationInputData).associate(id, AFUtils.toTraversableBuilder(channels));
            return this;
        }

        /**
         * Set the id/containers mapping
         * @param applicationInputContainers the id/containers mapping
         * @return the builder
         */
        public Builder setApplicationInputContainers(IdMapping<ContainerChannel> applicationInputContainers) {
            this.f.applicationInputContainers = applicationInputContainers;
            return this;
        }
        
        /**
         * Set the name
         * @param aname the name of the execution stream
         * @return the builder
         */
        public Builder setName(String aname) {
        		this.f.name=aname;
        		return this;
        }
        
        /**
         * part of the builder pattern.  
         * @return ExecutionStream having set properties.
         * an instance of this class. 
         */
        public ExecutionStream build() {
            // build copies the fields but runs the validating constructor, so a builder with
            // dangling ids throws here.
            return new ExecutionStream(f); 
        }
    }
    
}
