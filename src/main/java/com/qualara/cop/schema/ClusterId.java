/*
 * Holds one cluster identifier and moves it between object and XML through Castor: marshal writes
 * it to a Writer or a SAX ContentHandler, unmarshal builds a new instance from a Reader, and
 * isValid reports whether validate passes without throwing.
 */
package com.qualara.cop.schema;

/**
 * Identifies a server cluster of the coordinator of processes (castor binding of element clusterId).
 */
public class ClusterId implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Null until setId or unmarshalling fills it.
     */
    private java.lang.String _id;

    public ClusterId() {
        super();
    }

    public java.lang.String getId() {
        return this._id;
    }

    public void setId(java.lang.String id) {
        this._id = id;
    }

    /**
     * Turns a ValidationException from validate into false; any other exception still propagates
     * to the caller.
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
     * The cast holds because the Unmarshaller is told to build ClusterId.class; XML that does not
     * fit raises MarshalException or ValidationException instead.
     */
    public static ClusterId unmarshal(java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (ClusterId) org.exolab.castor.xml.Unmarshaller.unmarshal(ClusterId.class, reader);
    }
}
