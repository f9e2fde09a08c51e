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
 *           This element intended to include one or more FieldFilter
 *           elements used for refining the initial query in order to get the
 *           desired accuracy.
 *         
 */
@SuppressWarnings("serial")
@Deprecated
public class Filter implements java.io.Serializable {
    
    
    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/
    
    private java.util.List _fieldFilterList;
    
    
    //----------------/
    //- Constructors -/
    //----------------/
    
    public Filter() {
        // Starts with an empty list so the count is zero and the array getter returns an empty
        // array rather than null before any filter is added.
        super();
        this._fieldFilterList = new ArrayList();
    } //-- com.qualara.search.schema.Filter()
    
    
    //-----------/
    //- Methods -/
    //-----------/
    
    /**
     * 
     * 
     * @param vFieldFilter
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addFieldFilter(final FieldFilter vFieldFilter) 
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends at the end and accepts null and duplicates; no check is made here despite the
        // declared exception.
        this._fieldFilterList.add(vFieldFilter);
    } //-- void addFieldFilter(FieldFilter) 
    
    /**
     * 
     * 
     * @param index
     * @param vFieldFilter
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addFieldFilter(final int index, final FieldFilter vFieldFilter) 
        throws java.lang.IndexOutOfBoundsException
    {
        // Valid positions are 0 to the current size inclusive, so inserting at size appends; other
        // indices make the list throw IndexOutOfBoundsException.
        this._fieldFilterList.add(index, vFieldFilter);
    } //-- void addFieldFilter(int, FieldFilter) 
    
    /**
     * Method enumerateFieldFilter.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateFieldFilter(
            )
    {
        // The enumeration is backed by the live list, so adding or removing filters while it is in
        // use can make it fail.
        return Collections.enumeration(this._fieldFilterList);
    } //-- java.util.Enumeration enumerateFieldFilter() 
    
    /**
     * Method getFieldFilter.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the FieldFilter at the given index
     */
    public FieldFilter getFieldFilter(final int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= this._fieldFilterList.size())) {
            // On an empty list the message shows the range as [0..-1], since it is built from size
            // minus one.
            throw new IndexOutOfBoundsException("getFieldFilter: Index value '" + index + "' not in range [0.." + (this._fieldFilterList.size() - 1) + "]");
        }
        
        return (FieldFilter) _fieldFilterList.get(index);
    } //-- FieldFilter getFieldFilter(int) 
    
    /**
     * Method getFieldFilter.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public FieldFilter[] getFieldFilter(
            )
    {
        // The zero-length array only tells toArray the element type; the list then allocates a new
        // array of the right size, so callers get a copy and changing it does not touch this
        // object.
        final FieldFilter[] array = new FieldFilter[0];
        return (FieldFilter[]) this._fieldFilterList.toArray(array);
    } //-- FieldFilter[] getFieldFilter() 
    
    /**
     * Method getFieldFilterCount.
     * 
     * @return the size of this collection
     */
    public int getFieldFilterCount(
            )
    {
        return this._fieldFilterList.size();
    } //-- int getFieldFilterCount() 
    
    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the
     * schema
     */
    public boolean isValid(
            )
    {
        // Castor reports schema violations by throwing, so this turns the exception into a boolean
        // and drops its detail message.
        try {
            validate();
        }
        catch (final ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 
    
    /**
     * Method iterateFieldFilter.
     * 
     * @return an Iterator over all possible elements in this
     * collection
     */
    public java.util.Iterator iterateFieldFilter(
            )
    {
        // Removing through this iterator changes this object's list; changing the list any other
        // way during iteration makes the iterator throw.
        return this._fieldFilterList.iterator();
    } //-- java.util.Iterator iterateFieldFilter() 
    
    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(final java.io.Writer out)
        throws MarshalException, ValidationException
    {
        // Castor marshals by reflection or by a descriptor class, so the getters and setters here
        // make up the XML mapping and must keep their names.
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
     * Method removeAllFieldFilter.
     */
    public void removeAllFieldFilter(
            )
    {
        this._fieldFilterList.clear();
    } //-- void removeAllFieldFilter() 
    
    /**
     * Method removeFieldFilter.
     * 
     * @param vFieldFilter
     * @return true if the object was removed from the collection.
     */
    public boolean removeFieldFilter(final FieldFilter vFieldFilter)
    {
        // Removes only the first element equal to the argument, and returns false when none
        // matches.
        boolean removed = _fieldFilterList.remove(vFieldFilter);
        return removed;
    } //-- boolean removeFieldFilter(FieldFilter) 
    
    /**
     * Method removeFieldFilterAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public FieldFilter removeFieldFilterAt(final int index)
    {
        // Unlike getFieldFilter there is no explicit bounds check here; an out-of-range index is
        // rejected by the list itself.
        final Object obj = this._fieldFilterList.remove(index);
        return (FieldFilter) obj;
    } //-- FieldFilter removeFieldFilterAt(int) 
    
    /**
     * 
     * 
     * @param index
     * @param vFieldFilter
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setFieldFilter(final int index, final FieldFilter vFieldFilter) 
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= this._fieldFilterList.size())) {
            throw new IndexOutOfBoundsException("setFieldFilter: Index value '" + index + "' not in range [0.." + (this._fieldFilterList.size() - 1) + "]");
        }
        
        // Replaces the element in place; the bounds check above stops set from growing the list.
        this._fieldFilterList.set(index, vFieldFilter);
    } //-- void setFieldFilter(int, FieldFilter) 
    
    /**
     * 
     * 
     * @param vFieldFilterArray
     */
    public void setFieldFilter(final FieldFilter[] vFieldFilterArray)
    {
        //-- copy array
        _fieldFilterList.clear();
        
        // Clears first and then copies element by element, so the list keeps no reference to the
        // caller's array; a null array throws NullPointerException after the old filters are
        // already gone.
        for (int i = 0; i < vFieldFilterArray.length; i++) {
                this._fieldFilterList.add(vFieldFilterArray[i]);
        }
    } //-- void setFieldFilter(FieldFilter[]) 
    
    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled com.qualara.search.schema.Filter
     */
    public static Filter unmarshal(final java.io.Reader reader)
        throws MarshalException, ValidationException
    {
        // Returns a new instance read from the reader and leaves any existing Filter unchanged.
        return (Filter) Unmarshaller.unmarshal(Filter.class, reader);
    } //-- com.qualara.search.schema.Filter unmarshal(java.io.Reader) 
    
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
        // A fresh Validator is built on each call, so validation holds no state between calls.
        Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 
    
}
