package com.qualara.search.schema;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Response listing the values found for one field, echoing the request's field name, filter and
 * minmax settings.
 */
@Deprecated
public class ValuesResponse implements java.io.Serializable {


      //----------------------/
     //- Class/Member Fields -/
    //----------------------/

    /**
     * Value list
     * 
     */
    private List _valueList;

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

    /**
     * fah
     * 
     */
    private String _fah;

      //----------------/
     //- Constructors -/
    //----------------/

    public ValuesResponse() {
        super();
        // Starts with an empty value list, so an empty result has a count of 0 and an empty array.
        _valueList = new ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    public void addValue(String vValue)
        throws java.lang.IndexOutOfBoundsException
    {
        // Values are kept in the order added, and duplicates are allowed.
        _valueList.add(vValue);
    }

    /**
     * 
     * 
     * @param index
     * @param vValue
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addValue(int index, String vValue)
        throws java.lang.IndexOutOfBoundsException
    {
        // An index equal to the count appends, and a larger one throws.
        _valueList.add(index, vValue);
    }

    public void deleteMinmax()
    {
        // Clears only the presence flag; the stored boolean is left unchanged.
        this._has_minmax= false;
    }

    /**
     * Method enumerateValue.
     * 
     * @return Enumeration
     */
    public Enumeration enumerateValue()
    {
        return Collections.enumeration(_valueList);
    }

    /**
     * Returns the value of field 'fah'. The field 'fah' has the
     * following description: fah
     * 
     * @return String
     */
    public String getFah()
    {
        return this._fah;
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
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public String getValue(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= _valueList.size())) {
            // When there are no values the reported range is [0..-1].
            throw new IndexOutOfBoundsException("getValue: Index value '" + index + "' not in range [0.." + (_valueList.size() - 1) + "]");
        }
        
        return (String) _valueList.get(index);
    }

    /**
     * Method getValue.Returns the contents of the collection in an
     * Array.
     * 
     * @return String
     */
    public String[] getValue()
    {
        String[] array = new String[0];
        // A new array on each call, not backed by the list.
        return (String[]) _valueList.toArray(array);
    }

    /**
     * Method getValueCount.
     * 
     * @return int
     */
    public int getValueCount()
    {
        return _valueList.size();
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
            // Any validation failure becomes false.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateValue.
     * 
     * @return Iterator
     */
    public java.util.Iterator iterateValue()
    {
        return _valueList.iterator();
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

    public void removeAllValue()
    {
        _valueList.clear();
    }

    /**
     * 
     * 
     * @param vValue
     * @return boolean
     */
    public boolean removeValue(String vValue)
    {
        // Matching uses String.equals, and only the first equal value is removed.
        boolean removed = _valueList.remove(vValue);
        return removed;
    }

    /**
     * 
     * 
     * @param index
     * @return String
     */
    public String removeValueAt(int index)
    {
        // A bad index throws from the list itself.
        Object obj = _valueList.remove(index);
        return (String) obj;
    }

    /**
     * Sets the value of field 'fah'. The field 'fah' has the
     * following description: fah
     * 
     * @param fah the value of field 'fah'.
     */
    public void setFah(String fah)
    {
        this._fah = fah;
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
        // Records that minmax was set, so hasMinmax becomes true even when the value is false.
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
     * 
     * 
     * @param index
     * @param vValue
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setValue(int index, String vValue)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= _valueList.size())) {
            throw new IndexOutOfBoundsException("setValue: Index value '" + index + "' not in range [0.." + (_valueList.size() - 1) + "]");
        }
        
        // Only replaces an existing value and never grows the list.
        _valueList.set(index, vValue);
    }

    /**
     * 
     * 
     * @param vValueArray
     */
    public void setValue(String[] vValueArray)
    {
        //-- copy array
        _valueList.clear();
        // Old values are cleared first, so a null array leaves the list empty.
        for (int i = 0; i < vValueArray.length; i++) {
                _valueList.add(vValueArray[i]);
        }
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return ValuesResponse
     */
    public static com.qualara.search.schema.ValuesResponse unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Returns a new response parsed from the reader.
        return (com.qualara.search.schema.ValuesResponse) Unmarshaller.unmarshal(com.qualara.search.schema.ValuesResponse.class, reader);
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
        // A new Validator is created on each call.
        validator.validate(this);
    }

}
