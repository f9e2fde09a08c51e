/*
 * Carries the identifier and name a server is kept under, and on failure a numeric code and
 * message, converting all of them to and from XML through Castor; the code is a primitive int, so
 * its presence is tracked by a flag while the message is simply null when absent.
 */
package com.qualara.cop.schema;

/**
 * The COP's answer to a register or update of a managed server: the identifier and name the COP keeps the server under, and an error code and message when it failed (castor binding of element statusResponse).
 */
public class StatusResponse implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Identifier the COP answered with; null until set or unmarshalled.
     */
    private java.lang.String _id;
    private java.lang.String _name;
    /**
     * Being an int, 0 until set; use hasErrorCode, not this value, to tell whether a code came
     * back.
     */
    private int _errorCode;
    /** Whether errorCode was set. */
    private boolean _haserrorCode;
    /**
     * Unlike the code, absence here is just null; nothing ties it to _haserrorCode.
     */
    private java.lang.String _errorMsg;

    public StatusResponse() {
        super();
    }

    public java.lang.String getId() {
        return this._id;
    }

    public void setId(java.lang.String id) {
        this._id = id;
    }

    public java.lang.String getName() {
        return this._name;
    }

    public void setName(java.lang.String name) {
        this._name = name;
    }

    /**
     * Lowers only the flag; getErrorCode keeps returning the last value set, so readers check
     * hasErrorCode first.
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
     * Any value, 0 included, marks the code as present.
     */
    public void setErrorCode(int errorCode) {
        this._errorCode = errorCode;
        this._haserrorCode = true;
    }

    public java.lang.String getErrorMsg() {
        return this._errorMsg;
    }

    public void setErrorMsg(java.lang.String errorMsg) {
        this._errorMsg = errorMsg;
    }

    /**
     * Only a ValidationException from validate becomes false; other exceptions propagate.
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
     * The cast holds because StatusResponse.class is the type given to the Unmarshaller.
     */
    public static StatusResponse unmarshal(java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (StatusResponse) org.exolab.castor.xml.Unmarshaller.unmarshal(StatusResponse.class, reader);
    }
}
