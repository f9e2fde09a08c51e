/*
 * Names the wanted service by identifier, by type or both, plus a priority, and converts itself to
 * and from XML through Castor; the priority is a primitive whose presence is tracked by a flag
 * separate from its default value.
 */
package com.qualara.cop.schema;

/**
 * Asks the COP for a service by identifier or by service type, with a priority (castor binding of element serviceRequest).
 */
public class ServiceRequest implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private java.lang.String _id;
    private java.lang.String _type;
    /**
     * Starts at 5 without raising _haspriority, so an unset priority and an explicit
     * setPriority(5) return the same value and differ only in hasPriority.
     */
    private int _priority = 5;
    /** Whether priority was set. */
    private boolean _haspriority;

    public ServiceRequest() {
        super();
    }

    public java.lang.String getId() {
        return this._id;
    }

    public void setId(java.lang.String id) {
        this._id = id;
    }

    public java.lang.String getType() {
        return this._type;
    }

    public void setType(java.lang.String type) {
        this._type = type;
    }

    /**
     * Clears the flag but keeps the value: after setPriority(2) then deletePriority, getPriority
     * returns 2, not 5.
     */
    public void deletePriority() {
        this._haspriority = false;
    }

    /** 5 when it was not set. */
    public int getPriority() {
        return this._priority;
    }

    public boolean hasPriority() {
        return this._haspriority;
    }

    /**
     * Setting any value marks the priority as present, including the default 5.
     */
    public void setPriority(int priority) {
        this._priority = priority;
        this._haspriority = true;
    }

    /**
     * Only ValidationException becomes false; other exceptions from validate propagate.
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
     * The cast holds because ServiceRequest.class is the type handed to the Unmarshaller.
     */
    public static ServiceRequest unmarshal(java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (ServiceRequest) org.exolab.castor.xml.Unmarshaller.unmarshal(ServiceRequest.class, reader);
    }
}
