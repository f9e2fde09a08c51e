package com.obvezo.cognos.schemas.report;

/**
 * This element specifies the value of a data item. It indicates the measure
 * name or attribute name for the value.
 */
public class DataItemValue implements java.io.Serializable {
    /**
     * This element indicates the name of the data item.
     */
    private java.lang.String refDataItem;


    /**
     * Creates an instance with refDataItem still null, which is the state the unmarshaller fills
     * in from the XML element.
     */
    public DataItemValue() {
        super();
    }


    /**
     * Returns the value of field 'refDataItem'. The field 'refDataItem' has
     * the following description: This element indicates the name of the data
     * item.
     * 
     * @return the value of field 'RefDataItem'.
     */
    public java.lang.String getRefDataItem() {
        // May return null when the element was absent from the XML or the setter was never called.
        return this.refDataItem;
    }


    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Validation failure is reported only through the boolean result, and the exception with
        // its detail message is dropped here.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            // Only a ValidationException is turned into false; any runtime exception from the
            // validator still propagates to the caller.
            return false;
        }
        return true;
    }


    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException
     *             if object is null or if any SAXException is thrown during
     *             marshaling
     * @throws org.exolab.castor.xml.ValidationException
     *             if this object is an invalid instance according to the
     *             schema
     */
    public void marshal(java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor marshals this object through its class descriptor, so the field names and types
        // must stay in step with that descriptor.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }


    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException
     *             if an IOException occurs during marshaling
     * @throws org.exolab.castor.xml.ValidationException
     *             if this object is an invalid instance according to the
     *             schema
     * @throws org.exolab.castor.xml.MarshalException
     *             if object is null or if any SAXException is thrown during
     *             marshaling
     */
    public void marshal(org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Same output as the Writer overload, but the events go to a SAX handler, so an
        // IOException raised by the handler can also surface.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }


    /**
     * Sets the value of field 'refDataItem'. The field 'refDataItem' has the
     * following description: This element indicates the name of the data item.
     * 
     * @param refDataItem
     *            the value of field 'refDataItem'.
     */
    public void setRefDataItem(java.lang.String refDataItem) {
        // Stores the reference as given, with no null check or trimming, so an empty or null name
        // is accepted until validate runs.
        this.refDataItem = refDataItem;
    }


    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException
     *             if object is null or if any SAXException is thrown during
     *             marshaling
     * @throws org.exolab.castor.xml.ValidationException
     *             if this object is an invalid instance according to the
     *             schema
     * @return the unmarshaled
     *         com.obvezo.cognos.schemas.report.DataItemValue
     */
    public static com.obvezo.cognos.schemas.report.DataItemValue unmarshal(java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast cannot fail for a well-formed document, because the target class is passed to
        // the unmarshaller explicitly.
        return (com.obvezo.cognos.schemas.report.DataItemValue) org.exolab.castor.xml.Unmarshaller.unmarshal(
            com.obvezo.cognos.schemas.report.DataItemValue.class, reader);
    }


    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException
     *             if this object is an invalid instance according to the
     *             schema
     */
    public void validate()
    throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator is built on every call, so validation keeps no state between calls and
        // the method can be called repeatedly.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
