package com.qualara.search.schema;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Restricts hits to those whose date field lies in a range.
 * 
 * @deprecated
 */
@SuppressWarnings("serial")
@Deprecated
public class DateRangeFilter implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The date field to filter on.
     */
    private java.lang.String _field;

    /**
     * The start of the range; null leaves it open.
     */
    private java.util.Date _starting;

    /**
     * The end of the range; null leaves it open.
     */
    private java.util.Date _ending;


      //----------------/
     //- Constructors -/
    //----------------/

    public DateRangeFilter() {
        super();
    } //-- com.qualara.search.schema.DateRangeFilter()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'ending'.
     * 
     * @return the value of field 'Ending'.
     */
    public java.util.Date getEnding(
    ) {
        return this._ending;
    } //-- Date getEnding() 

    /**
     * Returns the value of field 'field'.
     * 
     * @return the value of field 'Field'.
     */
    public java.lang.String getField(
    ) {
        return this._field;
    } //-- String getField() 

    /**
     * Returns the value of field 'starting'.
     * 
     * @return the value of field 'Starting'.
     */
    public java.util.Date getStarting(
    ) {
        return this._starting;
    } //-- Date getStarting() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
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
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(final java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, out);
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
    public void marshal(final org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'ending'.
     * 
     * @param ending the value of field 'ending'.
     */
    public void setEnding(final java.util.Date ending)
    {
        this._ending = ending;
    } //-- void setEnding(Date) 

    /**
     * Sets the value of field 'field'.
     * 
     * @param field the value of field 'field'.
     */
    public void setField(final java.lang.String field)
    {
        this._field = field;
    } //-- void setField(String) 

    /**
     * Sets the value of field 'starting'.
     * 
     * @param starting the value of field 'starting'.
     */
    public void setStarting(final java.util.Date starting)
    {
        this._starting = starting;
    } //-- void setStarting(Date) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.search.schema.DateRangeFilter
     */
    public static com.qualara.search.schema.DateRangeFilter unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.qualara.search.schema.DateRangeFilter) Unmarshaller.unmarshal(com.qualara.search.schema.DateRangeFilter.class, reader);
    } //-- com.qualara.search.schema.DateRangeFilter unmarshal(java.io.Reader) 

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
