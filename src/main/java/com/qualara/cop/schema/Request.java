/*
 * Wraps one optional request string and converts it to and from XML through Castor; isValid runs
 * validate and reports a ValidationException as false rather than throwing it.
 */
package com.qualara.cop.schema;

/**
 * A request to the COP Routing service that carries only an optional request text (castor binding of element request).
 */
public class Request implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until setReq or unmarshalling fills it; a request with no text is still a valid object
     * here.
     */
    private java.lang.String _req;

    public Request() {
        super();
    }

    public java.lang.String getReq() {
        return this._req;
    }

    public void setReq(java.lang.String req) {
        this._req = req;
    }

    /**
     * Only ValidationException is caught; any other exception from validate reaches the caller.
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
     * The cast holds because Request.class is the type the Unmarshaller is told to build.
     */
    public static Request unmarshal(java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (Request) org.exolab.castor.xml.Unmarshaller.unmarshal(Request.class, reader);
    }
}
