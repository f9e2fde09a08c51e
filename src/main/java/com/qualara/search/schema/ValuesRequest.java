package com.qualara.search.schema;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Request for the values of one field, with an optional filter and an optional minmax flag whose
 * presence is tracked separately.
 */
@Deprecated
public class ValuesRequest implements java.io.Serializable {


      //----------------------/
     //- Class/Member Fields -/
    //----------------------/

    /**
     * Field Name
     * 
     */
    private String _fieldName;

    /**
     * simple filter
     * 
     */
    private String _simpleFilter;

    /**
     * minmax
     * 
     */
    private boolean _minmax;

    /**
     * keeps track of state for field: _minmax
     */
    private boolean _has_minmax;

      //----------------/
     //- Constructors -/
    //----------------/

    public ValuesRequest() {
        // No fields are initialised, so minmax starts as false and absent.
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    public void deleteMinmax()
    {
        // Only the presence flag is cleared; _minmax keeps its last value, so check hasMinmax
        // before trusting getMinmax.
        this._has_minmax= false;
    }

    /**
     * Returns the value of field 'fieldName'. The field
     * 'fieldName' has the following description: Field Name
     * 
     * @return String
     */
    public String getFieldName()
    {
        return this._fieldName;
    }

    /**
     * Returns the value of field 'minmax'. The field 'minmax' has
     * the following description: minmax
     * 
     * @return boolean
     */
    public boolean getMinmax()
    {
        return this._minmax;
    }

    /**
     * Returns the value of field 'simpleFilter'. The field
     * 'simpleFilter' has the following description: simple filter
     * 
     * @return String
     */
    public String getSimpleFilter()
    {
        return this._simpleFilter;
    }

    /**
     * Method hasMinmax.
     * 
     * @return boolean
     */
    public boolean hasMinmax()
    {
        return this._has_minmax;
    }

    /**
     * Returns the value of field 'minmax'. The field 'minmax' has
     * the following description: minmax
     * 
     * @return boolean
     */
    public boolean isMinmax()
    {
        return this._minmax;
    }

    /**
     * Method isValid.
     * 
     * @return boolean
     */
    public boolean isValid()
    {
        try {
            // Returns false instead of throwing when validation fails.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, out);
    }

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'fieldName'. The field 'fieldName'
     * has the following description: Field Name
     * 
     * @param fieldName the value of field 'fieldName'.
     */
    public void setFieldName(String fieldName)
    {
        this._fieldName = fieldName;
    }

    /**
     * Sets the value of field 'minmax'. The field 'minmax' has the
     * following description: minmax
     * 
     * @param minmax the value of field 'minmax'.
     */
    public void setMinmax(boolean minmax)
    {
        this._minmax = minmax;
        // Marks minmax as explicitly set, so false set on purpose can be told apart from never
        // set.
        this._has_minmax = true;
    }

    /**
     * Sets the value of field 'simpleFilter'. The field
     * 'simpleFilter' has the following description: simple filter
     * 
     * @param simpleFilter the value of field 'simpleFilter'.
     */
    public void setSimpleFilter(String simpleFilter)
    {
        this._simpleFilter = simpleFilter;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return ValuesRequest
     */
    public static com.qualara.search.schema.ValuesRequest unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Builds a new request from the XML on the reader.
        return (com.qualara.search.schema.ValuesRequest) Unmarshaller.unmarshal(com.qualara.search.schema.ValuesRequest.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Schema validation runs with a new Validator on each call.
        validator.validate(this);
    }

}
