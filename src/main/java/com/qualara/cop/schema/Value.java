/*
 * Carries one optional text content as a serializable bean: validate runs Castor's Validator on
 * it, isValid turns that into a boolean, and the marshal and unmarshal methods convert it to and
 * from XML through Castor.
 */
package com.qualara.cop.schema;

/**
 * Text value of a server property (castor binding of element value).
 */
public class Value implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    private java.lang.String _content;

    public Value() {
        super();
    }

    public java.lang.String getContent() {
        return this._content;
    }

    public void setContent(java.lang.String content) {
        this._content = content;
    }

    /**
     * Only a ValidationException yields false; any other exception thrown by validate still
     * propagates to the caller.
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
     * The cast holds because Castor is told to build a Value from the reader's XML.
     */
    public static Value unmarshal(java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (Value) org.exolab.castor.xml.Unmarshaller.unmarshal(Value.class, reader);
    }
}
