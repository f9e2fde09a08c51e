/*
 * Adds a refVariableValue string to the data-source content inherited from DataSourceType and
 * converts the object to and from XML through Castor. The string starts null. marshal writes the
 * current state to a Writer or SAX handler, unmarshal builds a new instance from a Reader, and
 * validate and isValid check it against Castor's rules.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class ConditionalDataSource extends DataSourceType implements java.io.Serializable {
    private String refVariableValue;

    public ConditionalDataSource() {
        super();
    }

    /**
     * Returns the value of field 'refVariableValue'.
     * 
     * @return String
     * @return the value of field 'refVariableValue'.
     */
    public String getRefVariableValue() {
        return this.refVariableValue;
    }

    /**
     * Catches ValidationException and returns false, so it never throws for an invalid object.
     */
    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException,
            MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'refVariableValue'.
     * 
     * @param refVariableValue
     *            the value of field 'refVariableValue'.
     */
    public void setRefVariableValue(final String refVariableValue) {
        // Stored as given with no check, so null is accepted.
        this.refVariableValue = refVariableValue;
    }

    public static ConditionalDataSource unmarshal(final java.io.Reader reader)
            throws MarshalException, ValidationException {
        // The cast is to this class because this class object is what gets passed to Castor.
        return (ConditionalDataSource) Unmarshaller.unmarshal(ConditionalDataSource.class, reader);
    }

    public void validate() throws ValidationException {
        (new Validator()).validate(this);
    }
}
