package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Two string references, refQuery and refDataItem. Both stay null until set, and nothing here
 * checks what they name.
 */
public class ConditionalDataItem implements java.io.Serializable {
    private String refQuery;
    private String refDataItem;

    public ConditionalDataItem() {
        super();
    }

    /**
     * Returns the value of field 'refDataItem'.
     * 
     * @return String
     * @return the value of field 'refDataItem'.
     */
    public String getRefDataItem() {
        return this.refDataItem;
    }

    /**
     * Returns the value of field 'refQuery'.
     * 
     * @return String
     * @return the value of field 'refQuery'.
     */
    public String getRefQuery() {
        return this.refQuery;
    }

    /**
     * Only ValidationException yields false. Other exceptions from validate still propagate.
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
     * Sets the value of field 'refDataItem'.
     * 
     * @param refDataItem
     *            the value of field 'refDataItem'.
     */
    public void setRefDataItem(final String refDataItem) {
        // Null is accepted without a check.
        this.refDataItem = refDataItem;
    }

    /**
     * Sets the value of field 'refQuery'.
     * 
     * @param refQuery
     *            the value of field 'refQuery'.
     */
    public void setRefQuery(final String refQuery) {
        // Null is accepted and stays until the next set.
        this.refQuery = refQuery;
    }

    public static ConditionalDataItem unmarshal(final java.io.Reader reader)
            throws MarshalException, ValidationException {
        // The cast holds because Unmarshaller is told the class.
        return (ConditionalDataItem) Unmarshaller.unmarshal(ConditionalDataItem.class, reader);
    }

    public void validate() throws ValidationException {
        (new Validator()).validate(this);
    }
}
