package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;

/**
 * Ordered, growable list of chart type items. Duplicates and null entries are accepted, and order
 * is kept as added.
 */
public class ThreeDCombinationChartTypesChoice implements java.io.Serializable
 {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.util.List<ThreeDCombinationChartTypesChoiceItem> _items;


      //----------------/
     //- Constructors -/
    //----------------/

    public ThreeDCombinationChartTypesChoice()
     {
        super();
        // Starts empty and is never reassigned, so a new instance has count 0 and the array getter
        // returns a zero-length array.
        _items = new ArrayList<ThreeDCombinationChartTypesChoiceItem>();
    } //-- com.obvezo.cognos.schemas.report.ThreeDCombinationChartTypesChoice()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method addThreeDCombinationChartTypesChoiceItem.
     * 
     * @param vThreeDCombinationChartTypesChoiceItem
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addThreeDCombinationChartTypesChoiceItem(ThreeDCombinationChartTypesChoiceItem vThreeDCombinationChartTypesChoiceItem)
        throws IndexOutOfBoundsException
     {
        // Appends at the end, so no index applies here.
        _items.add(vThreeDCombinationChartTypesChoiceItem);
    } //-- void addThreeDCombinationChartTypesChoiceItem(ThreeDCombinationChartTypesChoiceItem) 

    /**
     * Method addThreeDCombinationChartTypesChoiceItem.
     * 
     * @param index
     * @param vThreeDCombinationChartTypesChoiceItem
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addThreeDCombinationChartTypesChoiceItem(int index, ThreeDCombinationChartTypesChoiceItem vThreeDCombinationChartTypesChoiceItem)
        throws IndexOutOfBoundsException
     {
        // index may equal the current size, which appends. Below 0 or above size, ArrayList throws
        // IndexOutOfBoundsException.
        _items.add(index, vThreeDCombinationChartTypesChoiceItem);
    } //-- void addThreeDCombinationChartTypesChoiceItem(int, ThreeDCombinationChartTypesChoiceItem) 

    /**
     * Method enumerateThreeDCombinationChartTypesChoiceItem.
     * 
     * @return an Enumeration over all ThreeDCombinationChartTypesChoiceItem
     * elements
     */
    public java.util.Enumeration<? extends ThreeDCombinationChartTypesChoiceItem> enumerateThreeDCombinationChartTypesChoiceItem()
     {
        // Walks the live list. Changing the list during the walk makes the next step throw
        // ConcurrentModificationException.
        return java.util.Collections.enumeration(_items);
    } //-- java.util.Enumeration<? extends ThreeDCombinationChartTypesChoiceItem> enumerateThreeDCombinationChartTypesChoiceItem() 

    /**
     * Method getThreeDCombinationChartTypesChoiceItem.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the ThreeDCombinationChartTypesChoiceItem
     * at the given index
     */
    public ThreeDCombinationChartTypesChoiceItem getThreeDCombinationChartTypesChoiceItem(int index)
        throws IndexOutOfBoundsException
     {
        //-- check bounds for index
        if ((index < 0) || (index >= _items.size())) {
            // On an empty list the message reads "not in range [0..-1]", since size() - 1 is -1.
            throw new IndexOutOfBoundsException("getThreeDCombinationChartTypesChoiceItem: Index value '" + index + "' not in range [0.." + (_items.size() - 1) + "]");
        }

        return _items.get(index);
    } //-- ThreeDCombinationChartTypesChoiceItem getThreeDCombinationChartTypesChoiceItem(int) 

    /**
     * Method getThreeDCombinationChartTypesChoiceItem.
     * 
     * @return the value of the ThreeDCombinationChartTypesChoiceItem
     * collection as an Array
     */
    public ThreeDCombinationChartTypesChoiceItem[] getThreeDCombinationChartTypesChoiceItem()
     {
        ThreeDCombinationChartTypesChoiceItem[] array = new ThreeDCombinationChartTypesChoiceItem[0];
        // Returns a separate array, so writing into it does not change the list; the items are the
        // same objects, though.
        return this._items.toArray(array);
    } //-- ThreeDCombinationChartTypesChoiceItem[] getThreeDCombinationChartTypesChoiceItem() 

    /**
     * Method getThreeDCombinationChartTypesChoiceItemCount.
     * 
     * @return the size of this collection
     */
    public int getThreeDCombinationChartTypesChoiceItemCount()
     {
        return this._items.size();
    } //-- int getThreeDCombinationChartTypesChoiceItemCount() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the
     * schema
     */
    public boolean isValid()
     {
        try {
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method iterateThreeDCombinationChartTypesChoiceItem.
     * 
     * @return an Iterator over all ThreeDCombinationChartTypesChoiceItem
     * elements
     */
    public java.util.Iterator<? extends ThreeDCombinationChartTypesChoiceItem> iterateThreeDCombinationChartTypesChoiceItem()
     {
        // Walks the live list. remove() on this iterator removes from the list, and other changes
        // during the walk throw ConcurrentModificationException.
        return _items.iterator();
    } //-- java.util.Iterator<? extends ThreeDCombinationChartTypesChoiceItem> iterateThreeDCombinationChartTypesChoiceItem() 

    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(java.io.Writer out)
     throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
     {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
     throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
     {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    public void removeAllThreeDCombinationChartTypesChoiceItem()
     {
        _items.clear();
    } //-- void removeAllThreeDCombinationChartTypesChoiceItem() 

    /**
     * Method removeThreeDCombinationChartTypesChoiceItem.
     * 
     * @param vThreeDCombinationChartTypesChoiceItem
     * @return true if the object was removed from the collection.
     */
    public boolean removeThreeDCombinationChartTypesChoiceItem(ThreeDCombinationChartTypesChoiceItem vThreeDCombinationChartTypesChoiceItem)
     {
        // The item class has no equals override, so this matches by identity. It removes only the
        // first occurrence and returns false if the item is absent.
        boolean removed = _items.remove(vThreeDCombinationChartTypesChoiceItem);
        return removed;
    } //-- boolean removeThreeDCombinationChartTypesChoiceItem(ThreeDCombinationChartTypesChoiceItem) 

    /**
     * Method removeThreeDCombinationChartTypesChoiceItemAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public ThreeDCombinationChartTypesChoiceItem removeThreeDCombinationChartTypesChoiceItemAt(int index)
     {
        // ArrayList throws IndexOutOfBoundsException for index < 0 or >= size. Later items shift
        // left by one.
        java.lang.Object obj = _items.remove(index);
        return (ThreeDCombinationChartTypesChoiceItem) obj;
    } //-- ThreeDCombinationChartTypesChoiceItem removeThreeDCombinationChartTypesChoiceItemAt(int) 

    /**
     * Method setThreeDCombinationChartTypesChoiceItem.
     * 
     * @param index
     * @param vThreeDCombinationChartTypesChoiceItem
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setThreeDCombinationChartTypesChoiceItem(int index, ThreeDCombinationChartTypesChoiceItem vThreeDCombinationChartTypesChoiceItem)
        throws IndexOutOfBoundsException
     {
        //-- check bounds for index
        if ((index < 0) || (index >= _items.size())) {
            // Unlike add, index == size is rejected here, because set only replaces an existing
            // slot and the size never changes.
            throw new IndexOutOfBoundsException("setThreeDCombinationChartTypesChoiceItem: Index value '" + index + "' not in range [0.." + (_items.size() - 1) + "]");
        }

        _items.set(index, vThreeDCombinationChartTypesChoiceItem);
    } //-- void setThreeDCombinationChartTypesChoiceItem(int, ThreeDCombinationChartTypesChoiceItem) 

    /**
     * Replaces all items with the given ones.
     * 
     * @param vThreeDCombinationChartTypesChoiceItemArray
     */
    public void setThreeDCombinationChartTypesChoiceItem(ThreeDCombinationChartTypesChoiceItem[] vThreeDCombinationChartTypesChoiceItemArray)
     {
        //-- copy array
        _items.clear();

        // The list is emptied before this loop, so a null array leaves it empty when .length
        // throws NullPointerException. Elements are copied in order; the array itself is not kept.
        for (int i = 0; i < vThreeDCombinationChartTypesChoiceItemArray.length; i++) {
                _items.add(vThreeDCombinationChartTypesChoiceItemArray[i]);
        }
    } //-- void setThreeDCombinationChartTypesChoiceItem(ThreeDCombinationChartTypesChoiceItem[]) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return ThreeDCombinationChartTypesChoice
     */
    public static com.obvezo.cognos.schemas.report.ThreeDCombinationChartTypesChoice unmarshal(java.io.Reader reader)
     throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
     {
        // The class passed in fixes the result type. Parse and schema failures surface as the
        // declared exceptions.
        return (com.obvezo.cognos.schemas.report.ThreeDCombinationChartTypesChoice) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ThreeDCombinationChartTypesChoice.class, reader);
    } //-- com.obvezo.cognos.schemas.report.ThreeDCombinationChartTypesChoice unmarshal(java.io.Reader) 

    /**
     * Method validate.
     */
    public void validate()
     throws org.exolab.castor.xml.ValidationException
     {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
