/*
 * Carries the two keys of a configuration lookup, a server identifier and a service type, and
 * converts them to and from XML through Castor; isValid wraps validate so a failed check becomes
 * false instead of an exception.
 */
package com.qualara.cop.schema;

/**
 * Asks the COP Configuration service for the configuration files it keeps for a managed server (castor binding of element configFilesRequest).
 */
public class ConfigFilesRequest implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Identifier of the managed server whose files are asked for; null until set or unmarshalled.
     */
    private java.lang.String _id;
    /**
     * Service type of that server; like _id it starts null and nothing here requires either to be
     * set.
     */
    private java.lang.String _serviceType;

    public ConfigFilesRequest() {
        super();
    }

    public java.lang.String getId() {
        return this._id;
    }

    public void setId(java.lang.String id) {
        this._id = id;
    }

    public java.lang.String getServiceType() {
        return this._serviceType;
    }

    public void setServiceType(java.lang.String serviceType) {
        this._serviceType = serviceType;
    }

    /**
     * Returns false only for a ValidationException; other failures of validate still propagate.
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        new org.exolab.castor.xml.Validator().validate(this);
    }

    public void marshal(java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * The cast holds because ConfigFilesRequest.class is the type given to the Unmarshaller.
     */
    public static ConfigFilesRequest unmarshal(java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (ConfigFilesRequest) org.exolab.castor.xml.Unmarshaller.unmarshal(ConfigFilesRequest.class, reader);
    }
}
