/*
 * Keeps an ordered, growable list of CustomControlCategoryDataItem objects and reads and writes it
 * as XML through Castor. All the list methods work on one ArrayList, which is created with the
 * object and never replaced. The add, get, set and remove methods change or read that list in
 * place. The enumerate and iterate methods expose it live, while the array getter returns a
 * snapshot. marshal and unmarshal convert between the object and XML, and validate or isValid
 * check the object with Castor's Validator before it is used.
 */
package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;
import java.util.Collections;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * The category data items of a custom control.
 */
public class CustomControlCategories implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.util.List<CustomControlCategoryDataItem> customControlCategoryDataItemList = new ArrayList<CustomControlCategoryDataItem>();


      //----------------/
     //- Constructors -/
    //----------------/

    public CustomControlCategories() {
        // The list field is initialised at its declaration, so a new instance starts with an empty
        // list rather than null.
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method addCustomControlCategoryDataItem
     * 
     * 
     * 
     * @param vCustomControlCategoryDataItem
     */
    public void addCustomControlCategoryDataItem(
            final com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem vCustomControlCategoryDataItem)
    throws java.lang.IndexOutOfBoundsException {
        // Appends to the end of the list. Since the backing list is an ArrayList, null and
        // repeated items are accepted and kept in insertion order.
        customControlCategoryDataItemList.add(vCustomControlCategoryDataItem);
    } //-- void addCustomControlCategoryDataItem(com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem) 

    /**
     * Method addCustomControlCategoryDataItem
     * 
     * 
     * 
     * @param index
     * @param vCustomControlCategoryDataItem
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addCustomControlCategoryDataItem(
            final int index,
            final com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem vCustomControlCategoryDataItem)
    throws java.lang.IndexOutOfBoundsException {
        // ArrayList allows index values from 0 to size inclusive, and later items shift one place
        // right. With two items, index 2 appends, while index 3 or -1 throws
        // IndexOutOfBoundsException from the list itself.
        customControlCategoryDataItemList.add(index, vCustomControlCategoryDataItem);
    } //-- void addCustomControlCategoryDataItem(int, com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem) 

    /**
     * Method enumerateCustomControlCategoryDataItem
     * 
     * 
     * 
     * @return Enumeration
     */
    public java.util.Enumeration<? extends com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem> enumerateCustomControlCategoryDataItem(
    ) {
        // The enumeration reads the live list through its iterator, so adding or removing items
        // while enumerating causes a ConcurrentModificationException on the next read.
        return Collections.enumeration(customControlCategoryDataItemList);
    } //-- java.util.Enumeration<? extends com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem> enumerateCustomControlCategoryDataItem() 

    /**
     * Method getCustomControlCategoryDataItem
     * 
     * 
     * 
     * @param index
     * @return CustomControlCategoryDataItem
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem getCustomControlCategoryDataItem(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= customControlCategoryDataItemList.size()) {
            // The range in the message is built from the current size: with three items, index 5
            // reports "[0..2]", and on an empty list any index reports "[0..-1]".
            throw new IndexOutOfBoundsException("getCustomControlCategoryDataItem: Index value '" + index + "' not in range [0.." + (customControlCategoryDataItemList.size() - 1) + "]");
        }
        
        // Returns the stored object itself, so changes made to it show up in this list.
        return customControlCategoryDataItemList.get(index);
    } //-- com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem getCustomControlCategoryDataItem(int) 

    /**
     * Method getCustomControlCategoryDataItem
     * 
     * 
     * 
     * @return CustomControlCategoryDataItem
     */
    public com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem[] getCustomControlCategoryDataItem(
    ) {
        // Passing a zero-length array makes toArray allocate a new array of exactly the list's
        // size. Replacing entries in the returned array leaves the list unchanged, but the
        // elements are the same objects.
        com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem[] array = new com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem[0];
        return customControlCategoryDataItemList.toArray(array);
    } //-- com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem[] getCustomControlCategoryDataItem() 

    /**
     * Method getCustomControlCategoryDataItemCount
     * 
     * 
     * 
     * @return int
     */
    public int getCustomControlCategoryDataItemCount(
    ) {
        // The count equals the number of add calls minus removals, including any null entries.
        return customControlCategoryDataItemList.size();
    } //-- int getCustomControlCategoryDataItemCount() 

    /**
     * Method isValid
     * 
     * 
     * 
     * @return boolean
     */
    public boolean isValid(
    ) {
        // Only ValidationException is turned into false; any other exception thrown by validate
        // still reaches the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method iterateCustomControlCategoryDataItem
     * 
     * 
     * 
     * @return Iterator
     */
    public java.util.Iterator<? extends com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem> iterateCustomControlCategoryDataItem(
    ) {
        // The iterator is backed by the live list, so its remove call deletes from this object,
        // and changing the list from elsewhere during iteration fails fast.
        return customControlCategoryDataItemList.iterator();
    } //-- java.util.Iterator<? extends com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem> iterateCustomControlCategoryDataItem() 

    /**
     * Method marshal
     * 
     * 
     * 
     * @param out
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor writes this object and its list items as XML to the writer. A ValidationException
        // is thrown if the content does not pass Castor's checks.
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     * 
     * 
     * 
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Sends the same XML as SAX events to the handler instead of writing it as text.
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Method removeAllCustomControlCategoryDataItem
     * 
     */
    public void removeAllCustomControlCategoryDataItem(
    ) {
        // Empties the list but keeps the same list object, so iterators created earlier become
        // invalid.
        customControlCategoryDataItemList.clear();
    } //-- void removeAllCustomControlCategoryDataItem() 

    /**
     * Method removeCustomControlCategoryDataItem
     * 
     * 
     * 
     * @param vCustomControlCategoryDataItem
     * @return boolean
     */
    public boolean removeCustomControlCategoryDataItem(
            final com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem vCustomControlCategoryDataItem) {
        // Removes only the first item that is equal according to equals, and returns false when no
        // such item is present.
        boolean removed = customControlCategoryDataItemList.remove(vCustomControlCategoryDataItem);
        return removed;
    } //-- boolean removeCustomControlCategoryDataItem(com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem) 

    /**
     * Method removeCustomControlCategoryDataItemAt
     * 
     * 
     * 
     * @param index
     * @return CustomControlCategoryDataItem
     */
    public com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem removeCustomControlCategoryDataItemAt(
            final int index) {
        // A bad index fails inside ArrayList.remove, without the range message used by the get and
        // set methods. Later items shift one place left.
        java.lang.Object obj = customControlCategoryDataItemList.remove(index);
        return (com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem) obj;
    } //-- com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem removeCustomControlCategoryDataItemAt(int) 

    /**
     * Method setCustomControlCategoryDataItem
     * 
     * 
     * 
     * @param index
     * @param vCustomControlCategoryDataItem
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setCustomControlCategoryDataItem(
            final int index,
            final com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem vCustomControlCategoryDataItem)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= customControlCategoryDataItemList.size()) {
            // Uses the same bounds rule as the indexed get, so set can only replace existing
            // positions and never grow the list; index == size is rejected here, although add
            // accepts it.
            throw new IndexOutOfBoundsException("setCustomControlCategoryDataItem: Index value '" + index + "' not in range [0.." + (customControlCategoryDataItemList.size() - 1) + "]");
        }
        
        // Replaces the item in place, keeping the list's size unchanged.
        customControlCategoryDataItemList.set(index, vCustomControlCategoryDataItem);
    } //-- void setCustomControlCategoryDataItem(int, com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem) 

    /**
     * Method setCustomControlCategoryDataItem
     * 
     * 
     * 
     * @param customControlCategoryDataItemArray
     */
    public void setCustomControlCategoryDataItem(
            final com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem[] customControlCategoryDataItemArray) {
        //-- copy array
        customControlCategoryDataItemList.clear();
        
        // The list is cleared before the loop, so the array's contents fully replace the old items
        // in array order. A null array throws NullPointerException at .length after the clear,
        // leaving the list empty.
        for (int i = 0; i < customControlCategoryDataItemArray.length; i++) {
            this.customControlCategoryDataItemList.add(customControlCategoryDataItemArray[i]);
        }
    } //-- void setCustomControlCategoryDataItem(com.obvezo.cognos.schemas.report.CustomControlCategoryDataItem[]) 

    /**
     * Method unmarshal
     * 
     * 
     * 
     * @param reader
     * @return CustomControlCategories
     */
    public static com.obvezo.cognos.schemas.report.CustomControlCategories unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Unmarshaller.unmarshal returns Object, so the result is cast to this class. Parse or
        // mapping errors surface as MarshalException.
        return (com.obvezo.cognos.schemas.report.CustomControlCategories) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.CustomControlCategories.class, reader);
    } //-- com.obvezo.cognos.schemas.report.CustomControlCategories unmarshal(java.io.Reader) 

    /**
     * Method validate
     * 
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        // A new Validator is created on each call, and it throws ValidationException on the first
        // rule this object breaks.
        final Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 

}
