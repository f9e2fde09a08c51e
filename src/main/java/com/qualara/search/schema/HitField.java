package com.qualara.search.schema;

import java.util.ArrayList;
import java.util.Collections;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * 
 *           A simple wrapper to retrieve the specified value of the field
 *         
 */
@SuppressWarnings("serial")
@Deprecated
public class HitField implements java.io.Serializable {
    
    
    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/
    
    /**
     * This item is reserved for future use.
     
     */
    private String _reserved;
    
    /**
     * Keeps HitFieldValue entries in insertion order; the list is untyped, so the getters cast.
     */
    private java.util.List _hitFieldValueList;
    
    
    //----------------/
    //- Constructors -/
    //----------------/
    
    public HitField() {
        // Starts empty so the count is zero and the array getter returns an empty array before
        // values are added.
        super();
        this._hitFieldValueList = new ArrayList();
    } //-- com.qualara.search.schema.HitField()
    
    
    //-----------/
    //- Methods -/
    //-----------/
    
    /**
     * 
     * 
     * @param vHitFieldValue
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addHitFieldValue(final HitFieldValue vHitFieldValue) 
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends at the end and accepts null and duplicates.
        this._hitFieldValueList.add(vHitFieldValue);
    } //-- void addHitFieldValue(HitFieldValue) 
    
    /**
     * 
     * 
     * @param index
     * @param vHitFieldValue
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addHitFieldValue(final int index, final HitFieldValue vHitFieldValue) 
        throws java.lang.IndexOutOfBoundsException
    {
        // Valid positions are 0 to size inclusive; inserting at size appends.
        this._hitFieldValueList.add(index, vHitFieldValue);
    } //-- void addHitFieldValue(int, HitFieldValue) 
    
    /**
     * Method enumerateHitFieldValue.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateHitFieldValue(
            )
    {
        // Backed by the live list; changing it during enumeration can make the enumeration fail.
        return Collections.enumeration(this._hitFieldValueList);
    } //-- java.util.Enumeration enumerateHitFieldValue() 
    
    /**
     * Method getHitFieldValue.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the HitFieldValue at the given index
     */
    public HitFieldValue getHitFieldValue(final int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= this._hitFieldValueList.size())) {
            // With an empty list the reported range reads [0..-1].
            throw new IndexOutOfBoundsException("getHitFieldValue: Index value '" + index + "' not in range [0.." + (this._hitFieldValueList.size() - 1) + "]");
        }
        
        return (HitFieldValue) _hitFieldValueList.get(index);
    } //-- HitFieldValue getHitFieldValue(int) 
    
    /**
     * Method getHitFieldValue.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public HitFieldValue[] getHitFieldValue(
            )
    {
        // The empty array only gives toArray the element type; the result is a new array each
        // call.
        final HitFieldValue[] array = new HitFieldValue[0];
        return (HitFieldValue[]) this._hitFieldValueList.toArray(array);
    } //-- HitFieldValue[] getHitFieldValue() 
    
    /**
     * Method getHitFieldValueCount.
     * 
     * @return the size of this collection
     */
    public int getHitFieldValueCount(
            )
    {
        return this._hitFieldValueList.size();
    } //-- int getHitFieldValueCount() 
    
    /**
     * Returns the value of field 'reserved'. The field 'reserved'
     * has the following description: This item is reserved for
     * future use.
     * 
     * @return the value of field 'Reserved'.
     */
    public String getReserved(
            )
    {
        return this._reserved;
    } //-- String getReserved() 
    
    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the
     * schema
     */
    public boolean isValid(
            )
    {
        try {
            validate();
        }
        catch (final ValidationException vex) {
            // The ValidationException is swallowed here; call validate to get the reason.
            return false;
        }
        return true;
    } //-- boolean isValid() 
    
    /**
     * Method iterateHitFieldValue.
     * 
     * @return an Iterator over all possible elements in this
     * collection
     */
    public java.util.Iterator iterateHitFieldValue(
            )
    {
        return this._hitFieldValueList.iterator();
    } //-- java.util.Iterator iterateHitFieldValue() 
    
    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(final java.io.Writer out)
        throws MarshalException, ValidationException
    {
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 
    
    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(final org.xml.sax.ContentHandler handler)
        throws java.io.IOException, MarshalException, ValidationException
    {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 
    
    /**
     * Method removeAllHitFieldValue.
     */
    public void removeAllHitFieldValue(
            )
    {
        this._hitFieldValueList.clear();
    } //-- void removeAllHitFieldValue() 
    
    /**
     * Method removeHitFieldValue.
     * 
     * @param vHitFieldValue
     * @return true if the object was removed from the collection.
     */
    public boolean removeHitFieldValue(final HitFieldValue vHitFieldValue)
    {
        // Removes only the first equal value and returns false when nothing matches.
        boolean removed = _hitFieldValueList.remove(vHitFieldValue);
        return removed;
    } //-- boolean removeHitFieldValue(HitFieldValue) 
    
    /**
     * Method removeHitFieldValueAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public HitFieldValue removeHitFieldValueAt(final int index)
    {
        // No explicit bounds check; an invalid index fails inside the list.
        final Object obj = this._hitFieldValueList.remove(index);
        return (HitFieldValue) obj;
    } //-- HitFieldValue removeHitFieldValueAt(int) 
    
    /**
     * 
     * 
     * @param index
     * @param vHitFieldValue
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setHitFieldValue(final int index, final HitFieldValue vHitFieldValue) 
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= this._hitFieldValueList.size())) {
            throw new IndexOutOfBoundsException("setHitFieldValue: Index value '" + index + "' not in range [0.." + (this._hitFieldValueList.size() - 1) + "]");
        }
        
        // The bounds check above stops set from extending the list.
        this._hitFieldValueList.set(index, vHitFieldValue);
    } //-- void setHitFieldValue(int, HitFieldValue) 
    
    /**
     * 
     * 
     * @param vHitFieldValueArray
     */
    public void setHitFieldValue(final HitFieldValue[] vHitFieldValueArray)
    {
        //-- copy array
        _hitFieldValueList.clear();
        
        // The old values are cleared before copying, so a null array leaves the list empty when
        // the exception is thrown.
        for (int i = 0; i < vHitFieldValueArray.length; i++) {
                this._hitFieldValueList.add(vHitFieldValueArray[i]);
        }
    } //-- void setHitFieldValue(HitFieldValue[]) 
    
    /**
     * Sets the value of field 'reserved'. The field 'reserved' has
     * the following description: This item is reserved for future
     * use.
     * 
     * @param reserved the value of field 'reserved'.
     */
    public void setReserved(final String reserved)
    {
        this._reserved = reserved;
    } //-- void setReserved(String) 
    
    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled com.qualara.search.schema.HitField
     */
    public static HitField unmarshal(final java.io.Reader reader)
        throws MarshalException, ValidationException
    {
        // Returns a new HitField read from the reader.
        return (HitField) Unmarshaller.unmarshal(HitField.class, reader);
    } //-- com.qualara.search.schema.HitField unmarshal(java.io.Reader) 
    
    /**
     * Method validate.
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
            )
        throws ValidationException
    {
        Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 
    
}
