package com.obvezo.cognos.schemas.report;

/**
 * Data Source for evaluation
 */
public class DataSource extends com.obvezo.cognos.schemas.report.DataSourceType implements java.io.Serializable {


    /**
     * Adds no fields of its own; all of the content comes from DataSourceType, and this subclass
     * exists so the element has its own class to bind to.
     */
    public DataSource() {
        super();
    }


    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // The result is false on any schema violation, including one in the inherited choice
        // content.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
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
        // The element is written under this class's own descriptor, even though all of the content
        // is inherited from DataSourceType.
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
        // Event-based variant of marshal; the content is the same as the Writer overload produces.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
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
     *         com.obvezo.cognos.schemas.report.DataSource
     */
    public static com.obvezo.cognos.schemas.report.DataSource unmarshal(java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Binds to DataSource rather than DataSourceType, so the root element must match this
        // class's descriptor.
        return (com.obvezo.cognos.schemas.report.DataSource) org.exolab.castor.xml.Unmarshaller.unmarshal(
            com.obvezo.cognos.schemas.report.DataSource.class, reader);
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
        // Validates the whole object, including the fields inherited from DataSourceType.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
