package com.obvezo.cognos.schemas.report;

/**
 * Class Time.
 */
public class Time implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");
    private Style style;
    private XMLAttributes XMLAttributes;


      //----------------/
     //- Constructors -/
    //----------------/

    public Time() {
        super();
        // This repeats the field initializer's default of "both". Keep the two in step if either
        // one changes.
        setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'displayForOrientation'. The
     * field 'displayForOrientation' has a default value of
     * 'AppOrientationControlAttributesDisplayForOrientationType.fromValue("both
     * ")'.
     * 
     * @return AppOrientationControlAttributesDisplayForOrientationType
     * @return the value of field 'displayForOrientation'.
     */
    public com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation()
    {
        return this.displayForOrientation;
    } //-- com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() 

    /**
     * Returns the value of field 'style'.
     * 
     * @return Style
     * @return the value of field 'style'.
     */
    public Style getStyle()
    {
        return this.style;
    } //-- Style getStyle() 

    /**
     * Returns the value of field 'XMLAttributes'.
     * 
     * @return XMLAttributes
     * @return the value of field 'XMLAttributes'.
     */
    public XMLAttributes getXMLAttributes()
    {
        return this.XMLAttributes;
    } //-- XMLAttributes getXMLAttributes() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid()
    {
        try {
            // Only ValidationException is turned into false. Any other exception propagates to the
            // caller.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor serializes this object to XML through the static Marshaller.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'displayForOrientation'. The field
     * 'displayForOrientation' has a default value of
     * 'AppOrientationControlAttributesDisplayForOrientationType.fromValue("both
     * ")'.
     * 
     * @param displayForOrientation the value of field
     * 'displayForOrientation'.
     */
    public void setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation)
    {
        this.displayForOrientation = displayForOrientation;
    } //-- void setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType) 

    /**
     * Sets the value of field 'style'.
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(Style style)
    {
        this.style = style;
    } //-- void setStyle(Style) 

    /**
     * Sets the value of field 'XMLAttributes'.
     * 
     * @param XMLAttributes the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(XMLAttributes XMLAttributes)
    {
        this.XMLAttributes = XMLAttributes;
    } //-- void setXMLAttributes(XMLAttributes) 

    /**
     * 
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.obvezo.cognos.schemas.report.Time
     */
    public static com.obvezo.cognos.schemas.report.Time unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor builds a Time from the reader. The class argument fixes the result type, so the
        // cast holds.
        return (com.obvezo.cognos.schemas.report.Time) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.Time.class, reader);
    } //-- com.obvezo.cognos.schemas.report.Time unmarshal(java.io.Reader) 

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        // A fresh Castor Validator checks this object on each call and throws on a schema
        // violation.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
