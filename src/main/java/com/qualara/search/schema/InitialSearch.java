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
 *           Defines the request parameters deliver by the client
 *           through the Search Requester to the SearchProvider.
 *         
 */
@SuppressWarnings("serial")
@Deprecated
public class InitialSearch implements java.io.Serializable {
    
    
    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/
    
    /**
     * Defines which fields the client is interested in.
     */
    private java.util.List _returnFieldList;
    
    /**
     * Untyped list of component type strings, kept in insertion order.
     */
    private java.util.List _componentTypeList;
    
    /**
     * Untyped list of mimetype filter strings, kept in insertion order.
     */
    private java.util.List _mimetypeFilterList;
    
    /**
     * Defines the language between the client and the meta data
     
     */
    private String _language;
    
    /**
     * Null until set; the getter returns whatever was last stored.
     */
    private ExpirationControl _expirationControl;
    
    /**
     * Holds a reference to the Filter, so changes to that Filter after setFilter are seen here.
     */
    private Filter _filter;
    
    /**
     * Null until set, like the other single-valued members.
     */
    private InitialSearchChoice _initialSearchChoice;
    
    
    //----------------/
    //- Constructors -/
    //----------------/
    
    public InitialSearch() {
        // Only the three lists are created here; the single-valued members start as null.
        super();
        this._componentTypeList = new ArrayList();
        this._mimetypeFilterList = new ArrayList();
        this._returnFieldList = new ArrayList();
    } //-- com.qualara.search.schema.InitialSearch()
    
    
    //-----------/
    //- Methods -/
    //-----------/
    
    /**
     * 
     * 
     * @param vComponentType
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addComponentType(final String vComponentType) 
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends and accepts null and duplicate strings.
        this._componentTypeList.add(vComponentType);
    } //-- void addComponentType(String) 
    
    /**
     * 
     * 
     * @param index
     * @param vComponentType
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addComponentType(final int index, final String vComponentType) 
        throws java.lang.IndexOutOfBoundsException
    {
        // Valid positions are 0 to size inclusive; inserting at size appends.
        this._componentTypeList.add(index, vComponentType);
    } //-- void addComponentType(int, String) 
    
    /**
     * 
     * 
     * @param vMimetypeFilter
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addMimetypeFilter(final String vMimetypeFilter) 
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends and accepts null and duplicate strings.
        this._mimetypeFilterList.add(vMimetypeFilter);
    } //-- void addMimetypeFilter(String) 
    
    /**
     * 
     * 
     * @param index
     * @param vMimetypeFilter
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addMimetypeFilter(final int index, final String vMimetypeFilter) 
        throws java.lang.IndexOutOfBoundsException
    {
        // Valid positions are 0 to size inclusive; inserting at size appends.
        this._mimetypeFilterList.add(index, vMimetypeFilter);
    } //-- void addMimetypeFilter(int, String) 
    
    /**
     * 
     * 
     * @param vReturnField
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addReturnField(final String vReturnField) 
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends and accepts null and duplicate strings.
        this._returnFieldList.add(vReturnField);
    } //-- void addReturnField(String) 
    
    /**
     * 
     * 
     * @param index
     * @param vReturnField
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addReturnField(final int index, final String vReturnField) 
        throws java.lang.IndexOutOfBoundsException
    {
        // Valid positions are 0 to size inclusive; inserting at size appends.
        this._returnFieldList.add(index, vReturnField);
    } //-- void addReturnField(int, String) 
    
    /**
     * Method enumerateComponentType.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateComponentType(
            )
    {
        // Backed by the live list; changing it while enumerating can make the enumeration fail.
        return Collections.enumeration(this._componentTypeList);
    } //-- java.util.Enumeration enumerateComponentType() 
    
    /**
     * Method enumerateMimetypeFilter.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateMimetypeFilter(
            )
    {
        // Backed by the live list; changing it while enumerating can make the enumeration fail.
        return Collections.enumeration(this._mimetypeFilterList);
    } //-- java.util.Enumeration enumerateMimetypeFilter() 
    
    /**
     * Method enumerateReturnField.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateReturnField(
            )
    {
        // Backed by the live list; changing it while enumerating can make the enumeration fail.
        return Collections.enumeration(this._returnFieldList);
    } //-- java.util.Enumeration enumerateReturnField() 
    
    /**
     * Method getComponentType.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the String at the given index
     */
    public String getComponentType(final int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= this._componentTypeList.size())) {
            // With an empty list the reported range reads [0..-1].
            throw new IndexOutOfBoundsException("getComponentType: Index value '" + index + "' not in range [0.." + (this._componentTypeList.size() - 1) + "]");
        }
        
        return (String) _componentTypeList.get(index);
    } //-- String getComponentType(int) 
    
    /**
     * Method getComponentType.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public String[] getComponentType(
            )
    {
        // The empty array only gives toArray the element type; the result is a new array each
        // call.
        final String[] array = new String[0];
        return (String[]) this._componentTypeList.toArray(array);
    } //-- String[] getComponentType() 
    
    /**
     * Method getComponentTypeCount.
     * 
     * @return the size of this collection
     */
    public int getComponentTypeCount(
            )
    {
        return this._componentTypeList.size();
    } //-- int getComponentTypeCount() 
    
    /**
     * Returns the value of field 'expirationControl'.
     * 
     * @return the value of field 'ExpirationControl'.
     */
    public ExpirationControl getExpirationControl(
            )
    {
        // Returns the stored reference, or null if it was never set.
        return this._expirationControl;
    } //-- ExpirationControl getExpirationControl() 
    
    /**
     * Returns the value of field 'filter'.
     * 
     * @return the value of field 'Filter'.
     */
    public Filter getFilter(
            )
    {
        return this._filter;
    } //-- Filter getFilter() 
    
    /**
     * Returns the value of field 'initialSearchChoice'.
     * 
     * @return the value of field 'InitialSearchChoice'.
     */
    public InitialSearchChoice getInitialSearchChoice(
            )
    {
        return this._initialSearchChoice;
    } //-- InitialSearchChoice getInitialSearchChoice() 
    
    /**
     * Returns the value of field 'language'. The field 'language'
     * has the following description: Defines the language between
     * the client and the meta data
     * 
     * @return the value of field 'Language'.
     */
    public String getLanguage(
            )
    {
        return this._language;
    } //-- String getLanguage() 
    
    /**
     * Method getMimetypeFilter.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the String at the given index
     */
    public String getMimetypeFilter(final int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= this._mimetypeFilterList.size())) {
            // With an empty list the reported range reads [0..-1].
            throw new IndexOutOfBoundsException("getMimetypeFilter: Index value '" + index + "' not in range [0.." + (this._mimetypeFilterList.size() - 1) + "]");
        }
        
        return (String) _mimetypeFilterList.get(index);
    } //-- String getMimetypeFilter(int) 
    
    /**
     * Method getMimetypeFilter.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public String[] getMimetypeFilter(
            )
    {
        // The empty array only gives toArray the element type; the result is a new array each
        // call.
        final String[] array = new String[0];
        return (String[]) this._mimetypeFilterList.toArray(array);
    } //-- String[] getMimetypeFilter() 
    
    /**
     * Method getMimetypeFilterCount.
     * 
     * @return the size of this collection
     */
    public int getMimetypeFilterCount(
            )
    {
        return this._mimetypeFilterList.size();
    } //-- int getMimetypeFilterCount() 
    
    /**
     * Method getReturnField.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the String at the given index
     */
    public String getReturnField(final int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= this._returnFieldList.size())) {
            // With an empty list the reported range reads [0..-1].
            throw new IndexOutOfBoundsException("getReturnField: Index value '" + index + "' not in range [0.." + (this._returnFieldList.size() - 1) + "]");
        }
        
        return (String) _returnFieldList.get(index);
    } //-- String getReturnField(int) 
    
    /**
     * Method getReturnField.Returns the contents of the collection
     * in an Array.
     * 
     * @return this collection as an Array
     */
    public String[] getReturnField(
            )
    {
        // The empty array only gives toArray the element type; the result is a new array each
        // call.
        final String[] array = new String[0];
        return (String[]) this._returnFieldList.toArray(array);
    } //-- String[] getReturnField() 
    
    /**
     * Method getReturnFieldCount.
     * 
     * @return the size of this collection
     */
    public int getReturnFieldCount(
            )
    {
        return this._returnFieldList.size();
    } //-- int getReturnFieldCount() 
    
    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the
     * schema
     */
    public boolean isValid(
            )
    {
        // Turns schema failures into false; the details are available only from validate.
        try {
            validate();
        }
        catch (final ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 
    
    /**
     * Method iterateComponentType.
     * 
     * @return an Iterator over all possible elements in this
     * collection
     */
    public java.util.Iterator iterateComponentType(
            )
    {
        return this._componentTypeList.iterator();
    } //-- java.util.Iterator iterateComponentType() 
    
    /**
     * Method iterateMimetypeFilter.
     * 
     * @return an Iterator over all possible elements in this
     * collection
     */
    public java.util.Iterator iterateMimetypeFilter(
            )
    {
        return this._mimetypeFilterList.iterator();
    } //-- java.util.Iterator iterateMimetypeFilter() 
    
    /**
     * Method iterateReturnField.
     * 
     * @return an Iterator over all possible elements in this
     * collection
     */
    public java.util.Iterator iterateReturnField(
            )
    {
        return this._returnFieldList.iterator();
    } //-- java.util.Iterator iterateReturnField() 
    
    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(final java.io.Writer out)
        throws MarshalException, ValidationException
    {
        // Castor finds the fields through these accessors, so renaming them changes the XML.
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
     * Method removeAllComponentType.
     */
    public void removeAllComponentType(
            )
    {
        this._componentTypeList.clear();
    } //-- void removeAllComponentType() 
    
    /**
     * Method removeAllMimetypeFilter.
     */
    public void removeAllMimetypeFilter(
            )
    {
        this._mimetypeFilterList.clear();
    } //-- void removeAllMimetypeFilter() 
    
    /**
     * Method removeAllReturnField.
     */
    public void removeAllReturnField(
            )
    {
        this._returnFieldList.clear();
    } //-- void removeAllReturnField() 
    
    /**
     * Method removeComponentType.
     * 
     * @param vComponentType
     * @return true if the object was removed from the collection.
     */
    public boolean removeComponentType(final String vComponentType)
    {
        // String equality is used, so only the first equal string is removed.
        boolean removed = _componentTypeList.remove(vComponentType);
        return removed;
    } //-- boolean removeComponentType(String) 
    
    /**
     * Method removeComponentTypeAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public String removeComponentTypeAt(final int index)
    {
        // No explicit bounds check; an invalid index fails inside the list.
        final Object obj = this._componentTypeList.remove(index);
        return (String) obj;
    } //-- String removeComponentTypeAt(int) 
    
    /**
     * Method removeMimetypeFilter.
     * 
     * @param vMimetypeFilter
     * @return true if the object was removed from the collection.
     */
    public boolean removeMimetypeFilter(final String vMimetypeFilter)
    {
        // String equality is used, so only the first equal string is removed.
        boolean removed = _mimetypeFilterList.remove(vMimetypeFilter);
        return removed;
    } //-- boolean removeMimetypeFilter(String) 
    
    /**
     * Method removeMimetypeFilterAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public String removeMimetypeFilterAt(final int index)
    {
        // No explicit bounds check; an invalid index fails inside the list.
        final Object obj = this._mimetypeFilterList.remove(index);
        return (String) obj;
    } //-- String removeMimetypeFilterAt(int) 
    
    /**
     * Method removeReturnField.
     * 
     * @param vReturnField
     * @return true if the object was removed from the collection.
     */
    public boolean removeReturnField(final String vReturnField)
    {
        // String equality is used, so only the first equal string is removed.
        boolean removed = _returnFieldList.remove(vReturnField);
        return removed;
    } //-- boolean removeReturnField(String) 
    
    /**
     * Method removeReturnFieldAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public String removeReturnFieldAt(final int index)
    {
        // No explicit bounds check; an invalid index fails inside the list.
        final Object obj = this._returnFieldList.remove(index);
        return (String) obj;
    } //-- String removeReturnFieldAt(int) 
    
    /**
     * 
     * 
     * @param index
     * @param vComponentType
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setComponentType(final int index, final String vComponentType) 
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= this._componentTypeList.size())) {
            throw new IndexOutOfBoundsException("setComponentType: Index value '" + index + "' not in range [0.." + (this._componentTypeList.size() - 1) + "]");
        }
        
        // The bounds check above keeps set within the existing entries.
        this._componentTypeList.set(index, vComponentType);
    } //-- void setComponentType(int, String) 
    
    /**
     * 
     * 
     * @param vComponentTypeArray
     */
    public void setComponentType(final String[] vComponentTypeArray)
    {
        //-- copy array
        _componentTypeList.clear();
        
        // The list is cleared before copying, so a null array leaves it empty when the exception
        // is thrown.
        for (int i = 0; i < vComponentTypeArray.length; i++) {
                this._componentTypeList.add(vComponentTypeArray[i]);
        }
    } //-- void setComponentType(String[]) 
    
    /**
     * Sets the value of field 'expirationControl'.
     * 
     * @param expirationControl the value of field
     * 'expirationControl'.
     */
    public void setExpirationControl(final ExpirationControl expirationControl)
    {
        // Stores the reference as given; null clears the value.
        this._expirationControl = expirationControl;
    } //-- void setExpirationControl(ExpirationControl) 
    
    /**
     * Sets the value of field 'filter'.
     * 
     * @param filter the value of field 'filter'.
     */
    public void setFilter(final Filter filter)
    {
        // Stores the reference as given, with no copy; null clears the value.
        this._filter = filter;
    } //-- void setFilter(Filter) 
    
    /**
     * Sets the value of field 'initialSearchChoice'.
     * 
     * @param initialSearchChoice the value of field
     * 'initialSearchChoice'.
     */
    public void setInitialSearchChoice(final InitialSearchChoice initialSearchChoice)
    {
        this._initialSearchChoice = initialSearchChoice;
    } //-- void setInitialSearchChoice(InitialSearchChoice) 
    
    /**
     * Sets the value of field 'language'. The field 'language' has
     * the following description: Defines the language between the
     * client and the meta data
     * 
     * @param language the value of field 'language'.
     */
    public void setLanguage(final String language)
    {
        this._language = language;
    } //-- void setLanguage(String) 
    
    /**
     * 
     * 
     * @param index
     * @param vMimetypeFilter
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setMimetypeFilter(final int index, final String vMimetypeFilter) 
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= this._mimetypeFilterList.size())) {
            throw new IndexOutOfBoundsException("setMimetypeFilter: Index value '" + index + "' not in range [0.." + (this._mimetypeFilterList.size() - 1) + "]");
        }
        
        // The bounds check above keeps set within the existing entries.
        this._mimetypeFilterList.set(index, vMimetypeFilter);
    } //-- void setMimetypeFilter(int, String) 
    
    /**
     * 
     * 
     * @param vMimetypeFilterArray
     */
    public void setMimetypeFilter(final String[] vMimetypeFilterArray)
    {
        //-- copy array
        _mimetypeFilterList.clear();
        
        // The list is cleared before copying, so a null array leaves it empty when the exception
        // is thrown.
        for (int i = 0; i < vMimetypeFilterArray.length; i++) {
                this._mimetypeFilterList.add(vMimetypeFilterArray[i]);
        }
    } //-- void setMimetypeFilter(String[]) 
    
    /**
     * 
     * 
     * @param index
     * @param vReturnField
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setReturnField(final int index, final String vReturnField) 
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= this._returnFieldList.size())) {
            throw new IndexOutOfBoundsException("setReturnField: Index value '" + index + "' not in range [0.." + (this._returnFieldList.size() - 1) + "]");
        }
        
        // The bounds check above keeps set within the existing entries.
        this._returnFieldList.set(index, vReturnField);
    } //-- void setReturnField(int, String) 
    
    /**
     * 
     * 
     * @param vReturnFieldArray
     */
    public void setReturnField(final String[] vReturnFieldArray)
    {
        //-- copy array
        _returnFieldList.clear();
        
        // The list is cleared before copying, so a null array leaves it empty when the exception
        // is thrown.
        for (int i = 0; i < vReturnFieldArray.length; i++) {
                this._returnFieldList.add(vReturnFieldArray[i]);
        }
    } //-- void setReturnField(String[]) 
    
    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled com.qualara.search.schema.InitialSearch
     */
    public static InitialSearch unmarshal(final java.io.Reader reader)
        throws MarshalException, ValidationException
    {
        // Returns a new InitialSearch read from the reader; Castor's exceptions are passed up
        // unchanged.
        return (InitialSearch) Unmarshaller.unmarshal(InitialSearch.class, reader);
    } //-- com.qualara.search.schema.InitialSearch unmarshal(java.io.Reader) 
    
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
        // Validates the whole object, including its member objects, as far as Castor's descriptors
        // reach.
        Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 
    
}
