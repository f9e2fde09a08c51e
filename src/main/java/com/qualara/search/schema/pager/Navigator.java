package com.qualara.search.schema.pager;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * The page navigator of a page result: previous, next and the numbered pages.
 */
@SuppressWarnings("serial")
public class Navigator implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private com.qualara.search.schema.pager.Previous _previous;

    private com.qualara.search.schema.pager.Next _next;

    private java.util.List<com.qualara.search.schema.pager.Page> _pageList;


      //----------------/
     //- Constructors -/
    //----------------/

    public Navigator() {
        super();
        // The list exists from construction on, so the page methods never meet a null list;
        // previous and next stay null until set.
        this._pageList = new java.util.ArrayList<com.qualara.search.schema.pager.Page>();
    } //-- com.qualara.search.schema.pager.Navigator()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vPage
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addPage(final com.qualara.search.schema.pager.Page vPage)
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends at the end; null and the same Page added twice are both accepted and kept.
        this._pageList.add(vPage);
    } //-- void addPage(Page) 

    /**
     * 
     * 
     * @param index
     * @param vPage
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addPage(final int index, final com.qualara.search.schema.pager.Page vPage)
        throws java.lang.IndexOutOfBoundsException
    {
        // index may equal the count, which appends; anything below 0 or above the count throws
        // from the list itself.
        this._pageList.add(index, vPage);
    } //-- void addPage(int, Page) 

    /**
     * Method enumeratePage.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration<? extends com.qualara.search.schema.pager.Page> enumeratePage(
    ) {
        // The enumeration reads the live list through its iterator, so adding or removing pages
        // before it is finished makes its next step fail.
        return java.util.Collections.enumeration(this._pageList);
    } //-- java.util.Enumeration enumeratePage() 

    /**
     * Returns the value of field 'next'.
     * 
     * @return the value of field 'Next'.
     */
    public com.qualara.search.schema.pager.Next getNext(
    ) {
        return this._next;
    } //-- Next getNext() 

    /**
     * Method getPage.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the Page at the given index
     */
    public com.qualara.search.schema.pager.Page getPage(final int index)
        throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index >= this._pageList.size()) {
            // The range shows the last valid index: with 3 pages, index 5 gives "[0..2]"; an empty
            // navigator gives "[0..-1]".
            throw new IndexOutOfBoundsException("getPage: Index value '" + index + "' not in range [0.." + (this._pageList.size() - 1) + "]");
        }

        return _pageList.get(index);
    } //-- Page getPage(int) 

    /**
     * Method getPage.Returns the contents of the collection in an
     * Array.  <p>Note:  Just in case the collection contents are
     * changing in another thread, we pass a 0-length Array of the
     * correct type into the API call.  This way we <i>know</i>
     * that the Array returned is of exactly the correct length.
     * 
     * @return this collection as an Array
     */
    public com.qualara.search.schema.pager.Page[] getPage(
    ) {
        com.qualara.search.schema.pager.Page[] array = new com.qualara.search.schema.pager.Page[0];
        // The zero-length array is too small, so toArray allocates a new one of exactly the list's
        // size. The array is the caller's own; changing it leaves the list alone, though the Page
        // objects are shared.
        return this._pageList.toArray(array);
    } //-- Page[] getPage() 

    /**
     * Method getPageCount.
     * 
     * @return the size of this collection
     */
    public int getPageCount(
    ) {
        return this._pageList.size();
    } //-- int getPageCount() 

    /**
     * Returns the value of field 'previous'.
     * 
     * @return the value of field 'Previous'.
     */
    public com.qualara.search.schema.pager.Previous getPrevious(
    ) {
        return this._previous;
    } //-- Previous getPrevious() 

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
     * Method iteratePage.
     * 
     * @return an Iterator over all possible elements in this
     * collection
     */
    public java.util.Iterator<? extends com.qualara.search.schema.pager.Page> iteratePage(
    ) {
        // The iterator's remove() changes this navigator's list directly; other changes to the
        // list during iteration make the iterator fail.
        return this._pageList.iterator();
    } //-- java.util.Iterator iteratePage() 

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
    public void removeAllPage(
    ) {
        // Clears only the numbered pages; previous and next are left as they are.
        this._pageList.clear();
    } //-- void removeAllPage() 

    /**
     * Method removePage.
     * 
     * @param vPage
     * @return true if the object was removed from the collection.
     */
    public boolean removePage(final com.qualara.search.schema.pager.Page vPage)
    {
        // Page and NavigatorItem define no equals here, so the match is by identity; only the
        // first occurrence is removed.
        boolean removed = _pageList.remove(vPage);
        return removed;
    } //-- boolean removePage(Page) 

    /**
     * Method removePageAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public com.qualara.search.schema.pager.Page removePageAt(final int index)
    {
        // Unlike getPage and setPage there is no own bounds check; a bad index gets the list's
        // IndexOutOfBoundsException and message.
        java.lang.Object obj = this._pageList.remove(index);
        return (com.qualara.search.schema.pager.Page) obj;
    } //-- Page removePageAt(int) 

    /**
     * Sets the value of field 'next'.
     * 
     * @param next the value of field 'next'.
     */
    public void setNext(final com.qualara.search.schema.pager.Next next)
    {
        this._next = next;
    } //-- void setNext(Next) 

    /**
     * 
     * 
     * @param index
     * @param vPage
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setPage(final int index, final com.qualara.search.schema.pager.Page vPage)
        throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index >= this._pageList.size()) {
            throw new IndexOutOfBoundsException("setPage: Index value '" + index + "' not in range [0.." + (this._pageList.size() - 1) + "]");
        }

        // Replaces in place; the count does not change and the old Page is dropped without being
        // returned.
        this._pageList.set(index, vPage);
    } //-- void setPage(int, Page) 

    /**
     * 
     * 
     * @param vPageArray
     */
    public void setPage(final com.qualara.search.schema.pager.Page[] vPageArray)
    {
        //-- copy array
        _pageList.clear();

        // The list is cleared before the copy, so a null array throws NullPointerException and
        // leaves the navigator with no pages. The elements are copied, not the array: later
        // changes to the array do not reach the list.
        for (int i = 0; i < vPageArray.length; i++) {
                this._pageList.add(vPageArray[i]);
        }
    } //-- void setPage(Page[]) 

    /**
     * Sets the value of field 'previous'.
     * 
     * @param previous the value of field 'previous'.
     */
    public void setPrevious(final com.qualara.search.schema.pager.Previous previous)
    {
        this._previous = previous;
    } //-- void setPrevious(Previous) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.search.schema.pager.Navigator
     */
    public static com.qualara.search.schema.pager.Navigator unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.qualara.search.schema.pager.Navigator) Unmarshaller.unmarshal(com.qualara.search.schema.pager.Navigator.class, reader);
    } //-- com.qualara.search.schema.pager.Navigator unmarshal(java.io.Reader) 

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
