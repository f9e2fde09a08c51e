package com.qualara.analyticframework.api.stream;

import com.qualara.analyticframework.api.ComponentId;
import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.i18n.LocMsg;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * Wraps Component Id and Parameters to create a more semantic entity that defines
 * an instance of an AnalyticComponent in a ExecutionStream.
 *
 */
public class StreamComponent implements ComponentId, FormatWriter<XMLStreamWriter>, FormatReader<XMLStreamReader> {

    protected String id;
    protected Parameters parameters = new Parameters();
    protected String componentId;
    protected String moduleId;
    protected boolean cacheOutput;
    
  //For builder
    public StreamComponent() {}

    /**
     * StreamComponent copy constructor
     * @param c the component to copy
     */
    public StreamComponent(StreamComponent c) {
    	// A null source gives an empty component with fresh default parameters instead of
    	// throwing.
    	if(c!=null) {
            this.id=c.id;
            // Parameters are shared, not copied, so a built component and its builder see the same
            // parameters object.
            this.parameters=c.parameters;
            this.componentId=c.componentId;
            this.moduleId=c.moduleId;
            this.cacheOutput=c.cacheOutput;
    	}
    }
    
    public String getId() {
        return id;
    }

    /**
     * Gets the current parameters
     * @return current working parameters
     */
    public Parameters getParameters() {
        return parameters;
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    public String getModuleId() {
        return moduleId;
    }
    
    public boolean cacheOutput() {
    	return cacheOutput;
    }

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (cacheOutput ? 1231 : 1237);
		result = prime * result + ((componentId == null) ? 0 : componentId.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((moduleId == null) ? 0 : moduleId.hashCode());
		result = prime * result + ((parameters == null) ? 0 : parameters.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof StreamComponent))
			return false;
		StreamComponent other = (StreamComponent) obj;
		if (cacheOutput != other.cacheOutput)
			return false;
		if (componentId == null) {
			if (other.componentId != null)
				return false;
		} else if (!componentId.equals(other.componentId))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (moduleId == null) {
			if (other.moduleId != null)
				return false;
		} else if (!moduleId.equals(other.moduleId))
			return false;
		if (parameters == null) {
			if (other.parameters != null)
				return false;
		} else if (!parameters.equals(other.parameters))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "StreamComponent [id=" + id + ", parameters=" + parameters + ", componentId=" + componentId
				+ ", moduleId=" + moduleId + ", cacheOutput=" + cacheOutput + "]";
	}

	@Override
    public void write(XMLStreamWriter xmlWriter) {
        try {
            // Validation runs before anything is written, so a component missing a required id
            // leaves no partial element.
            validate();
            xmlWriter.writeStartElement("component");
            xmlWriter.writeAttribute("id", id);
            xmlWriter.writeAttribute("componentId",componentId);
            xmlWriter.writeAttribute("moduleId", moduleId);
            // cacheOutput is written only when true; on read, an absent attribute parses to false,
            // so the value round-trips.
            if(cacheOutput) {
            		xmlWriter.writeAttribute("cacheOutput", "true");
            }
            if (null != parameters) {
            		parameters.write(xmlWriter);
            } else {
            		throw new AFException(new LocMsg(Messages.AEQAF0104E, "component", "parameters"));
            }
           xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new AFException(new LocMsg(Messages.AEQAF0102E, "component"), e);
        }
    }

    @Override
    public void read(XMLStreamReader reader) {
        try {
        		// Attributes must be read before nextTag moves the reader off the component start
        		// element.
        		String fid =  reader.getAttributeValue(null, "id");
        		String fcomponentId = reader.getAttributeValue(null, "componentId");
        		String fmoduleId = reader.getAttributeValue(null,"moduleId");
        		String fcacheOutput = reader.getAttributeValue(null, "cacheOutput");
        		// <Parameters>...</Parameters>
        		reader.nextTag();
        		// The child name is matched case-insensitively and must come first; any other
        		// first child is reported as missing parameters.
        		if (!"Parameters".equalsIgnoreCase(reader.getLocalName())) {
        			throw new AFException(new LocMsg(Messages.AEQAF0104E, "component", "parameters"));
        		}
        		Parameters params = new Parameters();
        		params.read(reader);
        		//got all the values, set them
        		this.id = fid;
        		this.componentId = fcomponentId;
        		this.moduleId = fmoduleId;
        		// Boolean.valueOf gives true only for "true" in any case; null or any other text
        		// gives false.
        		this.cacheOutput= Boolean.valueOf(fcacheOutput);
                this.parameters = params;
                //validate the new StreamComponent
                validate();
            } catch (XMLStreamException e) {
                throw new AFException(new LocMsg(Messages.AEQAF0103E, "component"), e);
            }
        }
    
    /**
     * Verify that all required arguments are set.
     */
    protected void validate() {
        if(null == id)
            throw new AFException(new LocMsg(Messages.AEQAF0100E, "component", "id"));
        if(null == componentId)
            throw new AFException(new LocMsg(Messages.AEQAF0100E, "component", "componentId"));
        if(null == moduleId)
            throw new AFException(new LocMsg(Messages.AEQAF0100E, "component", "moduleId"));
    }
    
    /**
     * Builder for StreamComponent
     */
    public static class Builder {
        /**
         * field being built until build method is called
         * for object creation.
         */
        private StreamComponent f = new StreamComponent();

        /**
         * Set the id
         * @param id the id used to identify this component
         */
        public Builder setId(String id) {
            this.f.id = id;
            return this;
        }
        
        /**
         * Set the parameters
         * @param parameters the current parameter set 
         */
        public Builder setParameters(Parameters parameters) {
            this.f.parameters = parameters;
            return this;
        }
        
        /**
         * Set the component id
         * @param componentId the id for this component
         */
        public Builder setComponentId(String componentId) {
            this.f.componentId = componentId;
            return this;
        }
        
        /**
         * Set the module id
         * @param moduleId the ModuleId 
         */
        public Builder setModuleId(String moduleId) {
            this.f.moduleId = moduleId;
            return this;
        }
        
        /**
         * Set whether the output is cached
         * @param cacheOutput  set to true if this component output should be cached.
         * Default is false.
         */
        public Builder setCacheOutput(boolean cacheOutput) {
            this.f.cacheOutput = cacheOutput;
            return this;
        }
        
        /**
         * part of the builder pattern.  
         * @return StreamComponent having set properties.
         * an instance of this class. 
         */
        public StreamComponent build() {
            return new StreamComponent(f); 
        }
    }
}
