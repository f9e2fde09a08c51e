/*
 * Adds to the inherited layout content from LayoutType a refVariableValue string that selects this
 * layout, plus Castor XML reading, writing and validation for the subclass. unmarshal names
 * ConditionalLayout.class as the target, so the reader's content is bound to this subclass and the
 * cast to ConditionalLayout succeeds.
 */
package com.obvezo.cognos.schemas.report;

public class ConditionalLayout extends LayoutType implements java.io.Serializable {
    private java.lang.String refVariableValue;

    public ConditionalLayout() {
        super();
    }

    public java.lang.String getRefVariableValue() {
        return this.refVariableValue;
    }

    /**
     * Returns false only when validate throws ValidationException; other runtime exceptions still
     * reach the caller.
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setRefVariableValue(java.lang.String refVariableValue) {
        this.refVariableValue = refVariableValue;
    }

    public static ConditionalLayout unmarshal(java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (ConditionalLayout) org.exolab.castor.xml.Unmarshaller.unmarshal(ConditionalLayout.class, reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is created for each call and given this instance, so validation runs on
        // the runtime object rather than the declared LayoutType.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
