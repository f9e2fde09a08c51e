package com.obvezo.cognos.schemas.report;

/**
 * A date element with style and orientation settings.
 */
public class Date implements java.io.Serializable {


    /**
     * Defaults to the enumeration value "both"; fromValue rejects strings that are not listed in
     * that type.
     */
    private com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");
    /**
     * The style.
     * 

     */
    private com.obvezo.cognos.schemas.report.Style style;
    /**
     * The additional XML attributes.
     * 

     */
    private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;


    /**
     * Initialises the new instance before the unmarshaller or caller changes anything.
     */
    public Date() {
        super();
        // Sets the same default again through the setter, so the value is "both" even when the
        // field initialiser is changed.
        setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
    }


    /**
     * Returns the value of field 'displayForOrientation'.
     * 
     * @return the value of field 'DisplayForOrientation'.
     */
    public com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
        // Is never null after construction unless a caller explicitly passes null to the setter.
        return this.displayForOrientation;
    }


    /**
     * Returns the value of field 'style'. The field 'style' has the following
     * description: The style.

     *
     * 
     * @return the value of field 'Style'.
     */
    public com.obvezo.cognos.schemas.report.Style getStyle() {
        // Returns null when no style was given.
        return this.style;
    }


    /**
     * Returns the value of field 'XMLAttributes'. The field 'XMLAttributes'
     * has the following description: The additional XML attributes.

     *
     * 
     * @return the value of field 'XMLAttributes'.
     */
    public com.obvezo.cognos.schemas.report.XMLAttributes getXMLAttributes() {
        // Returns null when no extra attributes were given.
        return this.XMLAttributes;
    }


    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Reports validity as a boolean and discards the detail of the failure.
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
        // Writes the displayForOrientation default as well, unless the marshalling descriptor
        // leaves default values out.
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
        // Produces the same content as the Writer overload, delivered as SAX events.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }


    /**
     * Sets the value of field 'displayForOrientation'.
     * 
     * @param displayForOrientation
     *            the value of field 'displayForOrientation'.
     */
    public void setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
        // Accepts null, which replaces the "both" default with no value at all.
        this.displayForOrientation = displayForOrientation;
    }


    /**
     * Sets the value of field 'style'. The field 'style' has the following
     * description: The style.

     *
     * 
     * @param style
     *            the value of field 'style'.
     */
    public void setStyle(com.obvezo.cognos.schemas.report.Style style) {
        // Stores the reference as given, with no copy.
        this.style = style;
    }


    /**
     * Sets the value of field 'XMLAttributes'. The field 'XMLAttributes' has
     * the following description: The additional XML attributes.

     *
     * 
     * @param XMLAttributes
     *            the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes) {
        // Stores the reference as given, with no copy.
        this.XMLAttributes = XMLAttributes;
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
     * @return the unmarshaled com.obvezo.cognos.schemas.report.Date
     */
    public static com.obvezo.cognos.schemas.report.Date unmarshal(java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast always matches because the class is passed explicitly to the unmarshaller.
        return (com.obvezo.cognos.schemas.report.Date) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.Date.class, reader);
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
        // Validates the current field values against the Date schema.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
