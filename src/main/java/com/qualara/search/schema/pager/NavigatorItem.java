package com.qualara.search.schema.pager;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * An item of the page navigator.
 */
@SuppressWarnings("serial")
public class NavigatorItem implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The text of the item as shown to the user.
     */
    private java.lang.String _display;

    /**
     * The number of the page the item leads to.
     */
    private int _pageSelector;

    /**
     * keeps track of state for field: _pageSelector
     */
    private boolean _has_pageSelector;

    /**
     * Whether the item stands for the page being shown.
     */
    private boolean _current;

    /**
     * keeps track of state for field: _current
     */
    private boolean _has_current;


      //----------------/
     //- Constructors -/
    //----------------/

    public NavigatorItem() {
        // Both presence flags start false, with pageSelector 0 and current false, so the has
        // methods are the only way to tell a set value from a default.
        super();
    } //-- com.qualara.search.schema.pager.NavigatorItem()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     */
    public void deleteCurrent(
    ) {
        // Clears only the presence flag; the stored value is left as it was.
        this._has_current= false;
    } //-- void deleteCurrent() 

    /**
     */
    public void deletePageSelector(
    ) {
        // Clears only the presence flag; the stored value is left as it was.
        this._has_pageSelector= false;
    } //-- void deletePageSelector() 

    /**
     * Returns the value of field 'current'.
     * 
     * @return the value of field 'Current'.
     */
    public boolean getCurrent(
    ) {
        // Returns false both when unset and when set to false, and the old value after
        // deleteCurrent(); check hasCurrent() to tell these apart.
        return this._current;
    } //-- boolean getCurrent() 

    /**
     * Returns the value of field 'display'.
     * 
     * @return the value of field 'Display'.
     */
    public java.lang.String getDisplay(
    ) {
        return this._display;
    } //-- String getDisplay() 

    /**
     * Returns the value of field 'pageSelector'.
     * 
     * @return the value of field 'PageSelector'.
     */
    public int getPageSelector(
    ) {
        // Returns 0 when never set, and still the old number after deletePageSelector(); check
        // hasPageSelector() first.
        return this._pageSelector;
    } //-- int getPageSelector() 

    /**
     * Method hasCurrent.
     * 
     * @return true if at least one Current has been added
     */
    public boolean hasCurrent(
    ) {
        // True after any setCurrent call, false again after deleteCurrent().
        return this._has_current;
    } //-- boolean hasCurrent() 

    /**
     * Method hasPageSelector.
     * 
     * @return true if at least one PageSelector has been added
     */
    public boolean hasPageSelector(
    ) {
        return this._has_pageSelector;
    } //-- boolean hasPageSelector() 

    /**
     * Returns the value of field 'current'.
     * 
     * @return the value of field 'Current'.
     */
    public boolean isCurrent(
    ) {
        // Reads the same field as getCurrent(); neither reader touches the presence flag.
        return this._current;
    } //-- boolean isCurrent() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
            // Only ValidationException becomes false; other exceptions still reach the caller.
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
     * Sets the value of field 'current'.
     * 
     * @param current the value of field 'current'.
     */
    public void setCurrent(final boolean current)
    {
        this._current = current;
        // The flag is raised even when current is set to false, which is how a stored false
        // differs from an absent one.
        this._has_current = true;
    } //-- void setCurrent(boolean) 

    /**
     * Sets the value of field 'display'.
     * 
     * @param display the value of field 'display'.
     */
    public void setDisplay(final java.lang.String display)
    {
        // No presence flag is kept for display; null marks it unset.
        this._display = display;
    } //-- void setDisplay(String) 

    /**
     * Sets the value of field 'pageSelector'.
     * 
     * @param pageSelector the value of field 'pageSelector'.
     */
    public void setPageSelector(final int pageSelector)
    {
        this._pageSelector = pageSelector;
        // Set for any number, including 0 and negatives; nothing here limits the range.
        this._has_pageSelector = true;
    } //-- void setPageSelector(int) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.search.schema.pager.NavigatorItem
     */
    public static com.qualara.search.schema.pager.NavigatorItem unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Builds a plain NavigatorItem; Next.unmarshal or Page.unmarshal is needed to get those
        // types from the same input.
        return (com.qualara.search.schema.pager.NavigatorItem) Unmarshaller.unmarshal(com.qualara.search.schema.pager.NavigatorItem.class, reader);
    } //-- com.qualara.search.schema.pager.NavigatorItem unmarshal(java.io.Reader) 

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
