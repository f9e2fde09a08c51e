package com.obvezo.cognos.schemas.report;

/**
 * Bean for a range-based conditional style: a type, a conditional data item, style ranges, a style
 * for the remaining range, a default style and a name. Every field starts null, and nothing here
 * enforces which of them must be set.
 */
public class RangeConditionalStyle implements java.io.Serializable
{

    /**
     * Field _type
     */
    private com.obvezo.cognos.schemas.report.types.RangeConditionalStyleTypeType _type;

    /**
     * Field _conditionalDataItem
     */
    private com.obvezo.cognos.schemas.report.ConditionalDataItem _conditionalDataItem;

    /**
     * Field _styleRanges
     */
    private com.obvezo.cognos.schemas.report.StyleRanges _styleRanges;

    /**
     * Field _styleRangeRemaining
     */
    private com.obvezo.cognos.schemas.report.StyleRangeRemaining _styleRangeRemaining;

    /**
     * Field _styleDefault
     */
    private com.obvezo.cognos.schemas.report.StyleDefault _styleDefault;

    /**
     * Field _name
     */
    private java.lang.String _name;

    /**
     * Constructor RangeConditionalStyle
     */
    public RangeConditionalStyle(  )
    {
        // No defaults are assigned, so every getter returns null until its setter is called or the
        // object is unmarshalled.
        super();
    }


    /**
     * Returns the value of field 'conditionalDataItem'.
     * 
     * @return the value of field 'ConditionalDataItem'.
     */
    public com.obvezo.cognos.schemas.report.ConditionalDataItem getConditionalDataItem(
            )
    {
        return this._conditionalDataItem;
    }

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'Name'.
     */
    public java.lang.String getName(
            )
    {
        // Returns null when no name has been set. Callers comparing names must allow for that.
        return this._name;
    }

    /**
     * Returns the value of field 'styleDefault'.
     * 
     * @return the value of field 'StyleDefault'.
     */
    public com.obvezo.cognos.schemas.report.StyleDefault getStyleDefault(
            )
    {
        // The style default is held as its own object. Setting it replaces the reference and does
        // not merge it with the one before.
        return this._styleDefault;
    }

    /**
     * Returns the value of field 'styleRangeRemaining'.
     * 
     * @return the value of field 'StyleRangeRemaining'.
     */
    public com.obvezo.cognos.schemas.report.StyleRangeRemaining getStyleRangeRemaining(
            )
    {
        // Holds whatever StyleRangeRemaining was last set. Nothing here ties it to the contents of
        // the style ranges.
        return this._styleRangeRemaining;
    }

    /**
     * Returns the value of field 'styleRanges'.
     * 
     * @return the value of field 'StyleRanges'.
     */
    public com.obvezo.cognos.schemas.report.StyleRanges getStyleRanges(
            )
    {
        return this._styleRanges;
    }

    /**
     * Returns the value of field 'type'.
     * 
     * @return the value of field 'Type'.
     */
    public com.obvezo.cognos.schemas.report.types.RangeConditionalStyleTypeType getType(
            )
    {
        return this._type;
    }

    /**
     * Method isValid
     * @return boolean
     */
    public boolean isValid(
    )
    {
        try {
            // Any ValidationException is reported as false, for example when a field the schema
            // requires is still null.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method marshal
     * @param out
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException
     */
    public void marshal(
            java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor may check the object while writing it out, so an incomplete instance can fail
        // here with ValidationException rather than produce partial XML.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal
     * @param handler
     * @throws java.io.IOException
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException
     */
    public void marshal(
            org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'conditionalDataItem'.
     * 
     * @param conditionalDataItem the value of field
     * 'conditionalDataItem'.
     */
    public void setConditionalDataItem(
            com.obvezo.cognos.schemas.report.ConditionalDataItem conditionalDataItem)
    {
        // Stores the reference as given. Later changes to the passed object are seen through this
        // bean.
        this._conditionalDataItem = conditionalDataItem;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(
            java.lang.String name)
    {
        this._name = name;
    }

    /**
     * Sets the value of field 'styleDefault'.
     * 
     * @param styleDefault the value of field 'styleDefault'.
     */
    public void setStyleDefault(
            com.obvezo.cognos.schemas.report.StyleDefault styleDefault)
    {
        this._styleDefault = styleDefault;
    }

    /**
     * Sets the value of field 'styleRangeRemaining'.
     * 
     * @param styleRangeRemaining the value of field
     * 'styleRangeRemaining'.
     */
    public void setStyleRangeRemaining(
            com.obvezo.cognos.schemas.report.StyleRangeRemaining styleRangeRemaining)
    {
        this._styleRangeRemaining = styleRangeRemaining;
    }

    /**
     * Sets the value of field 'styleRanges'.
     * 
     * @param styleRanges the value of field 'styleRanges'.
     */
    public void setStyleRanges(
            com.obvezo.cognos.schemas.report.StyleRanges styleRanges)
    {
        this._styleRanges = styleRanges;
    }

    /**
     * Sets the value of field 'type'.
     * 
     * @param type the value of field 'type'.
     */
    public void setType(
            com.obvezo.cognos.schemas.report.types.RangeConditionalStyleTypeType type)
    {
        // Null is accepted and clears the type. Whether that is allowed is decided only when the
        // object is validated.
        this._type = type;
    }

    /**
     * Method unmarshal
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException if the
     * object is an invalid instance according to the schema
     * @return RangeConditionalStyle
     */
    public static com.obvezo.cognos.schemas.report.RangeConditionalStyle unmarshal(
            java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Parses the XML from the reader into a new instance. Malformed input or a wrong root
        // element raises MarshalException.
        return (com.obvezo.cognos.schemas.report.RangeConditionalStyle) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.RangeConditionalStyle.class, reader);
    }

    /**
     * Method validate
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A new Validator is created on each call and holds no state between calls.
        validator.validate(this);
    }

}
