package com.qualara.search.schema.pager;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * The content of one column of a row.
 */
@SuppressWarnings("serial")
public class Cell implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The values of the cell; a field can hold more than one value.
     */
    private java.util.List<com.qualara.search.schema.pager.Value> _valueList;


      //----------------/
     //- Constructors -/
    //----------------/

    public Cell() {
        super();
        // The list exists from construction, so no accessor has to handle a null list; a new cell
        // holds zero values.
        this._valueList = new java.util.ArrayList<com.qualara.search.schema.pager.Value>();
    } //-- com.qualara.search.schema.pager.Cell()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vValue
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addValue(final com.qualara.search.schema.pager.Value vValue)
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends at the end, and null and duplicate values are kept. ArrayList.add without an
        // index does not throw IndexOutOfBoundsException.
        this._valueList.add(vValue);
    } //-- void addValue(Value) 

    /**
     * 
     * 
     * @param index
     * @param vValue
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addValue(final int index, final com.qualara.search.schema.pager.Value vValue)
        throws java.lang.IndexOutOfBoundsException
    {
        // The index may range from 0 to the current size inclusive. With 2 values, index 2 appends
        // and index 3 throws.
        this._valueList.add(index, vValue);
    } //-- void addValue(int, Value) 

    /**
     * Method enumerateValue.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration<? extends com.qualara.search.schema.pager.Value> enumerateValue(
    ) {
        // The enumeration reads the live list. Adding or removing values while it is in use makes
        // it throw ConcurrentModificationException.
        return java.util.Collections.enumeration(this._valueList);
    } //-- java.util.Enumeration enumerateValue() 

    /**
     * Method getValue.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the Value at the given index
     */
    public com.qualara.search.schema.pager.Value getValue(final int index)
        throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index >= this._valueList.size()) {
            // On an empty cell every index fails, and the message shows the range as [0..-1].
            throw new IndexOutOfBoundsException("getValue: Index value '" + index + "' not in range [0.." + (this._valueList.size() - 1) + "]");
        }

        return _valueList.get(index);
    } //-- Value getValue(int) 

    /**
     * Method getValue.Returns the contents of the collection in an
     * Array.  <p>Note:  Just in case the collection contents are
     * changing in another thread, we pass a 0-length Array of the
     * correct type into the API call.  This way we <i>know</i>
     * that the Array returned is of exactly the correct length.
     * 
     * @return this collection as an Array
     */
    public com.qualara.search.schema.pager.Value[] getValue(
    ) {
        com.qualara.search.schema.pager.Value[] array = new com.qualara.search.schema.pager.Value[0];
        // The array is new, so replacing its slots does not change the cell, but it holds the same
        // Value objects as the cell. An empty cell gives an empty array, never null.
        return this._valueList.toArray(array);
    } //-- Value[] getValue() 

    /**
     * Method getValueCount.
     * 
     * @return the size of this collection
     */
    public int getValueCount(
    ) {
        return this._valueList.size();
    } //-- int getValueCount() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        // Only ValidationException becomes false; other exceptions propagate to the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method iterateValue.
     * 
     * @return an Iterator over all possible elements in this
     * collection
     */
    public java.util.Iterator<? extends com.qualara.search.schema.pager.Value> iterateValue(
    ) {
        // Removing through this iterator removes from the cell. Changing the cell any other way
        // during iteration throws ConcurrentModificationException.
        return this._valueList.iterator();
    } //-- java.util.Iterator iterateValue() 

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
     */
    public void removeAllValue(
    ) {
        this._valueList.clear();
    } //-- void removeAllValue() 

    /**
     * Method removeValue.
     * 
     * @param vValue
     * @return true if the object was removed from the collection.
     */
    public boolean removeValue(final com.qualara.search.schema.pager.Value vValue)
    {
        // Removes only the first value equal to vValue by Value's equals. It returns false and
        // changes nothing if there is none.
        boolean removed = _valueList.remove(vValue);
        return removed;
    } //-- boolean removeValue(Value) 

    /**
     * Method removeValueAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public com.qualara.search.schema.pager.Value removeValueAt(final int index)
    {
        // There is no bounds check here, so a bad index throws IndexOutOfBoundsException with
        // ArrayList's message rather than the range text used by getValue and setValue.
        java.lang.Object obj = this._valueList.remove(index);
        return (com.qualara.search.schema.pager.Value) obj;
    } //-- Value removeValueAt(int) 

    /**
     * 
     * 
     * @param index
     * @param vValue
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setValue(final int index, final com.qualara.search.schema.pager.Value vValue)
        throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index >= this._valueList.size()) {
            throw new IndexOutOfBoundsException("setValue: Index value '" + index + "' not in range [0.." + (this._valueList.size() - 1) + "]");
        }

        // Replaces in place and never grows the list. Unlike addValue(int, Value), an index equal
        // to the size is rejected.
        this._valueList.set(index, vValue);
    } //-- void setValue(int, Value) 

    /**
     * 
     * 
     * @param vValueArray
     */
    public void setValue(final com.qualara.search.schema.pager.Value[] vValueArray)
    {
        //-- copy array
        _valueList.clear();

        // The list was cleared before the array is read, so a null array leaves the cell empty and
        // then throws NullPointerException. Elements are copied by reference, nulls included.
        for (int i = 0; i < vValueArray.length; i++) {
                this._valueList.add(vValueArray[i]);
        }
    } //-- void setValue(Value[]) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.search.schema.pager.Cell
     */
    public static com.qualara.search.schema.pager.Cell unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Cell.class tells Castor which class to build, which is why the cast holds.
        return (com.qualara.search.schema.pager.Cell) Unmarshaller.unmarshal(com.qualara.search.schema.pager.Cell.class, reader);
    } //-- com.qualara.search.schema.pager.Cell unmarshal(java.io.Reader) 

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
