package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Ordered, growable list of chart-type items. Duplicates and null elements are accepted because
 * nothing here checks for them.
 */
public class CombinationChartTypesChoice implements java.io.Serializable
{
	private java.util.List<CombinationChartTypesChoiceItem> _items;


      //----------------/
     //- Constructors -/
    //----------------/

    public CombinationChartTypesChoice()
	{
        super();
        // This is the only assignment to _items, so the list is never null and starts out empty.
        _items = new java.util.ArrayList<CombinationChartTypesChoiceItem>();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vCombinationChartTypesChoiceItem
     */
    public void addCombinationChartTypesChoiceItem(CombinationChartTypesChoiceItem vCombinationChartTypesChoiceItem)
	throws java.lang.IndexOutOfBoundsException
	{
        // Appends at the end. In this form ArrayList.add never throws the declared
        // IndexOutOfBoundsException.
        _items.add(vCombinationChartTypesChoiceItem);
    }

    /**
     * 
     * 
     * @param index
     * @param vCombinationChartTypesChoiceItem
     * @throws IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addCombinationChartTypesChoiceItem(int index, CombinationChartTypesChoiceItem vCombinationChartTypesChoiceItem)
	throws java.lang.IndexOutOfBoundsException
	{
        // The index may range from 0 to size inclusive. With 2 items, index 2 appends and index 3
        // throws.
        _items.add(index, vCombinationChartTypesChoiceItem);
    }

    /**
     * Method enumerateCombinationChartTypesChoiceItem.
     * 
     * @return Enumeration
     */
    public java.util.Enumeration<? extends CombinationChartTypesChoiceItem> enumerateCombinationChartTypesChoiceItem()
	{
        // Enumerates the live list, not a copy. Changing the list while enumerating makes the next
        // step throw ConcurrentModificationException.
        return java.util.Collections.enumeration(_items);
    }

    /**
     * Method getCombinationChartTypesChoiceItem.
     * 
     * @param index
     * @throws IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return CombinationChartTypesChoiceItem
     */
    public CombinationChartTypesChoiceItem getCombinationChartTypesChoiceItem(int index)
	throws java.lang.IndexOutOfBoundsException
	{
        //-- check bounds for index
        if ((index < 0) || (index >= _items.size()))
		{
            // The message shows the valid range. With 3 items it reads [0..2], and on an empty
            // list it reads [0..-1].
            throw new IndexOutOfBoundsException("getCombinationChartTypesChoiceItem: Index value '" + index + "' not in range [0.." + (_items.size() - 1) + "]");
        }
	    
        return _items.get(index);
    }

    /**
     * Method getCombinationChartTypesChoiceItem.Returns the contents
     * of the collection in an Array.
     * 
     * @return CombinationChartTypesChoiceItem[]
     */
    public CombinationChartTypesChoiceItem[] getCombinationChartTypesChoiceItem()
	{
        CombinationChartTypesChoiceItem[] array = new CombinationChartTypesChoiceItem[0];
        // The zero-length array makes toArray allocate a new one of the right size. The array is a
        // fresh copy, but the items in it are the same objects the list holds.
        return this._items.toArray(array);
    }

    /**
     * 
     * 
     * @return int
     */
    public int getCombinationChartTypesChoiceItemCount()
	{
        return this._items.size();
    }

    /**
     * 
     * 
     * @return boolean
     */
    public boolean isValid()
	{
        try {
            this.validate();
	        
        } catch (org.exolab.castor.xml.ValidationException vex) {
	        
            return false;
        }
	    
        return true;
    }

    /**
     * Method iterateCombinationChartTypesChoiceItem.
     * 
     * @return Iterator
     */
    public java.util.Iterator<? extends com.obvezo.cognos.schemas.report.CombinationChartTypesChoiceItem> iterateCombinationChartTypesChoiceItem()
	{
        // Live iterator over the list. Its remove method changes this list directly.
        return _items.iterator();
    }

    /**
     * 
     * 
     * @param out
     * @throws MarshalException
     * @throws ValidationException
     */
    public void marshal(java.io.Writer out)
	throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
        Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws ValidationException if this object is an invalid instance
     * according to the schema
     * @throws MarshalException if object is null or if any
     * SAXException is thrown during marshaling
     */
    public void marshal(org.xml.sax.ContentHandler handler)
	throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
        Marshaller.marshal(this, handler);
    }

    public void removeAllCombinationChartTypesChoiceItem()
	{
        _items.clear();
    }

    /**
     * Method removeCombinationChartTypesChoiceItem.
     * 
     * @param vCombinationChartTypesChoiceItem
     * @return boolean
     */
    public boolean removeCombinationChartTypesChoiceItem(CombinationChartTypesChoiceItem vCombinationChartTypesChoiceItem)
	{
        // Matches by equals, which the item class does not override. Only the same instance is
        // removed, and only its first occurrence.
        boolean removed = _items.remove(vCombinationChartTypesChoiceItem);
        return removed;
    }

    /**
     * Method removeCombinationChartTypesChoiceItemAt.
     * 
     * @param index
     * @return CombinationChartTypesChoiceItem
     */
    public CombinationChartTypesChoiceItem removeCombinationChartTypesChoiceItemAt(int index)
	{
        // There is no explicit bounds check here. ArrayList.remove throws
        // IndexOutOfBoundsException for a bad index.
        java.lang.Object obj = _items.remove(index);
        return (CombinationChartTypesChoiceItem) obj;
    }

    /**
     * 
     * 
     * @param index
     * @param vCombinationChartTypesChoiceItem
     * @throws IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setCombinationChartTypesChoiceItem(int index, CombinationChartTypesChoiceItem vCombinationChartTypesChoiceItem)
	throws java.lang.IndexOutOfBoundsException
	{
        //-- check bounds for index
        if ((index < 0) || (index >= _items.size()))
		{
            // Unlike the two-argument add, this cannot append. The index must be below the current
            // size.
            throw new IndexOutOfBoundsException("setCombinationChartTypesChoiceItem: Index value '" + index + "' not in range [0.." + (_items.size() - 1) + "]");
        }
	    
        _items.set(index, vCombinationChartTypesChoiceItem);
    }

    /**
     * 
     * 
     * @param vCombinationChartTypesChoiceItemArray
     */
    public void setCombinationChartTypesChoiceItem(CombinationChartTypesChoiceItem[] vCombinationChartTypesChoiceItemArray)
	{
        //-- copy array
        _items.clear();
	    
        // _items is cleared before the array is read. A null array therefore throws
        // NullPointerException and leaves the list empty.
        for (int i = 0; i < vCombinationChartTypesChoiceItemArray.length; i++)
		{
                // Elements are added as given, nulls included, in array order.
                _items.add(vCombinationChartTypesChoiceItemArray[i]);
        }
    }

    /**
     * 
     * 
     * @param reader
     * @throws MarshalException if any SAXException is thrown
     * during unmarshaling
     * @throws ValidationException if the unmarshaled object is an
     * invalid instance according to the schema
     * @return the unmarshaled object
     */
    public static CombinationChartTypesChoice unmarshal(java.io.Reader reader)
	throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
        return (CombinationChartTypesChoice) Unmarshaller.unmarshal(CombinationChartTypesChoice.class, reader);
    }

    /**
     * 
     * 
     * @throws ValidationException if this object is an invalid
     * instance according to the schema
     */
    public void validate()
	throws org.exolab.castor.xml.ValidationException
	{
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
