/*
 * Holds the answer text and an optional numeric error code and converts them to and from XML
 * through Castor; because the code is a primitive int, its presence is tracked by a separate flag
 * that setErrorCode raises and deleteErrorCode clears.
 */
package com.qualara.cop.schema;

/**
 * The COP's answer to a request: a response text ("success" when it succeeded) and an optional error code (castor binding of element response).
 */
public class Response implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private java.lang.String _resp;
    /**
     * An int cannot be null, so whether a code was received is known only from _haserrorCode, not
     * from this value; it is 0 until set.
     */
    private int _errorCode;
    /** Whether errorCode was set. */
    private boolean _haserrorCode;

    public Response() {
        super();
    }

    public java.lang.String getResp() {
        return this._resp;
    }

    public void setResp(java.lang.String resp) {
        this._resp = resp;
    }

    /**
     * Clears only the flag: getErrorCode still returns the last value, so after setErrorCode(7)
     * then deleteErrorCode, getErrorCode is 7 while hasErrorCode is false.
     */
    public void deleteErrorCode() {
        this._haserrorCode = false;
    }

    public int getErrorCode() {
        return this._errorCode;
    }

    public boolean hasErrorCode() {
        return this._haserrorCode;
    }

    /**
     * Any value, including 0, marks the code as present.
     */
    public void setErrorCode(int errorCode) {
        this._errorCode = errorCode;
        this._haserrorCode = true;
    }

    /**
     * Turns a ValidationException from validate into false; other exceptions propagate.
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

    public static Response unmarshal(java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (Response) org.exolab.castor.xml.Unmarshaller.unmarshal(Response.class, reader);
    }
}
