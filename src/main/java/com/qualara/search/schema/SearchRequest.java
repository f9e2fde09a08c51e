package com.qualara.search.schema;

/**
 * The information needed to perform a search.
 * 
 * @deprecated
 */
@Deprecated
@SuppressWarnings("all")
public class SearchRequest implements java.io.Serializable
{


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The sort order (ascending or descending) of the results, as found on the return field pointed to by sort field
     */
    private com.qualara.search.schema.types.SortOrderType _sortOrder = com.qualara.search.schema.types.SortOrderType.fromValue("ascending");

    /**
     * The number of results in the final result set.
     */
    private int _pageSize;

    /**
     * keeps track of state for field: _pageSize
     */
    private boolean _has_pageSize;

    /**
     * The hit highlight prefix.
     */
    private java.lang.String _hitHighlightPrefix;

    /**
     * The hit highlight suffix.
     */
    private java.lang.String _hitHighlightSuffix;

    /**
     * The language to stem the query terms for.
     */
    private java.lang.String _language;

    /**
     * The set of return field names returned in the result set.
     */
    private java.util.List _returnFieldList;

    /**
     * Internal choice value storage
     */
    private com.qualara.search.schema.SearchRequestChoice _searchRequestChoice;


      //----------------/
     //- Constructors -/
    //----------------/

    public SearchRequest() {
        // The field initializer has already set ascending; this call sets the same value again
        // through the setter.
        super();
        setSortOrder(com.qualara.search.schema.types.SortOrderType.fromValue("ascending"));
        // The list is created here and never replaced, so list accessors never meet a null list.
        _returnFieldList = new java.util.ArrayList();
    } //-- com.qualara.search.schema.SearchRequest()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method addReturnField
     * 
     * @param vReturnField
     */
    public void addReturnField(java.lang.String vReturnField)
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends, including null and duplicates; nothing is filtered.
        _returnFieldList.add(vReturnField);
    } //-- void addReturnField(java.lang.String) 

    /**
     * Method addReturnField
     * 
     * @param index
     * @param vReturnField
     */
    public void addReturnField(int index, java.lang.String vReturnField)
        throws java.lang.IndexOutOfBoundsException
    {
        // An index equal to the current size appends. A larger or negative index throws
        // IndexOutOfBoundsException from ArrayList.
        _returnFieldList.add(index, vReturnField);
    } //-- void addReturnField(int, java.lang.String) 

    /**
     * Method deletePageSize
     */
    public void deletePageSize()
    {
        // Only clears the flag. _pageSize keeps its old number, so getPageSize still returns it;
        // check hasPageSize first.
        this._has_pageSize= false;
    } //-- void deletePageSize() 

    /**
     * Method enumerateReturnField
     */
    public java.util.Enumeration enumerateReturnField()
    {
        // The Enumeration reads the live list. Changing the list while enumerating gives undefined
        // results.
        return java.util.Collections.enumeration(_returnFieldList);
    } //-- java.util.Enumeration enumerateReturnField() 

    /**
     * Returns the value of field 'hitHighlightPrefix'. The field
     * 'hitHighlightPrefix' has the following description: The
     * hit highlight prefix.
     * 
     * @return the value of field 'HitHighlightPrefix'.
     */
    public java.lang.String getHitHighlightPrefix()
    {
        return this._hitHighlightPrefix;
    } //-- java.lang.String getHitHighlightPrefix() 

    /**
     * Returns the value of field 'hitHighlightSuffix'. The field
     * 'hitHighlightSuffix' has the following description: The
     * hit highlight suffix.
     * 
     * @return the value of field 'HitHighlightSuffix'.
     */
    public java.lang.String getHitHighlightSuffix()
    {
        return this._hitHighlightSuffix;
    } //-- java.lang.String getHitHighlightSuffix() 

    /**
     * Returns the value of field 'language'. The field 'language'
     * has the following description: The language to stem the
     * query terms for.
     * 
     * @return the value of field 'Language'.
     */
    public java.lang.String getLanguage()
    {
        return this._language;
    } //-- java.lang.String getLanguage() 

    /**
     * Returns the value of field 'pageSize'. The field 'pageSize'
     * has the following description: The number of results in the
     * final result set.
     * 
     * @return the value of field 'PageSize'.
     */
    public int getPageSize()
    {
        // An int cannot be null, so 0 is returned when never set. Use hasPageSize to tell unset
        // from an explicit 0.
        return this._pageSize;
    } //-- int getPageSize() 

    /**
     * Method getReturnField
     * 
     * @param index
     */
    public java.lang.String getReturnField(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= _returnFieldList.size())) {
            // On an empty list the message reads "[0..-1]", because it is built from size() - 1.
            throw new IndexOutOfBoundsException("getReturnField: Index value '" + index + "' not in range [0.." + (_returnFieldList.size() - 1) + "]");
        }
        
        return (java.lang.String) _returnFieldList.get(index);
    } //-- java.lang.String getReturnField(int) 

    /**
     * Method getReturnField
     */
    public java.lang.String[] getReturnField()
    {
        // Returns a new array. Writing to it does not change the request, but the element strings
        // are shared.
        int size = _returnFieldList.size();
        java.lang.String[] mArray = new java.lang.String[size];
        _returnFieldList.toArray(mArray);
        return mArray;
    } //-- java.lang.String[] getReturnField() 

    /**
     * Method getReturnFieldCount
     */
    public int getReturnFieldCount()
    {
        return _returnFieldList.size();
    } //-- int getReturnFieldCount() 

    /**
     * Returns the value of field 'searchRequestChoice'. The field
     * 'searchRequestChoice' has the following description:
     * Internal choice value storage
     * 
     * @return the value of field 'SearchRequestChoice'.
     */
    public com.qualara.search.schema.SearchRequestChoice getSearchRequestChoice()
    {
        return this._searchRequestChoice;
    } //-- com.qualara.search.schema.SearchRequestChoice getSearchRequestChoice() 

    /**
     * Returns the value of field 'sortField'.
     * 
     * @return the value of field 'SortField'.
     */
    public java.lang.String getSortField()
    {
        // _sortField is declared at the bottom of the class; field order in the source has no
        // effect on behaviour.
        return this._sortField;
    } //-- java.lang.String getSortField() 

    /**
     * Returns the value of field 'sortOrder'. The field
     * 'sortOrder' has the following description: The sort order
     * (ascending or descending) of the results, as found on the
     * return field pointed to by sort field
     * 
     * @return the value of field 'SortOrder'.
     */
    public com.qualara.search.schema.types.SortOrderType getSortOrder()
    {
        // Defaults to ascending; it is null only if setSortOrder(null) was called.
        return this._sortOrder;
    } //-- com.qualara.search.schema.types.SortOrderType getSortOrder() 

    /**
     * Method hasPageSize
     */
    public boolean hasPageSize()
    {
        // True only after setPageSize, and false again after deletePageSize.
        return this._has_pageSize;
    } //-- boolean hasPageSize() 

    /**
     * Method isValid
     */
    public boolean isValid()
    {
        try {
            // ValidationException becomes false; other exceptions escape.
            this.validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method iterateReturnField
     */
    public java.util.Iterator iterateReturnField()
    {
        // The iterator is fail-fast: adding to or removing from the list outside the iterator
        // during iteration throws ConcurrentModificationException.
        return _returnFieldList.iterator();
    } //-- java.util.Iterator iterateReturnField() 

    /**
     * Method marshal
     * 
     * @param out
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor reads the fields, so an unset page size (flag false) is normally left out rather
        // than written as 0.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Method removeAllReturnField
     */
    public void removeAllReturnField()
    {
        _returnFieldList.clear();
    } //-- void removeAllReturnField() 

    /**
     * Method removeReturnField
     * 
     * @param vReturnField
     */
    public boolean removeReturnField(java.lang.String vReturnField)
    {
        // Removes only the first equal entry, compared with equals(). Returns false if none
        // matched.
        boolean removed = _returnFieldList.remove(vReturnField);
        return removed;
    } //-- boolean removeReturnField(java.lang.String) 

    /**
     * Method removeReturnFieldAt
     * 
     * @param index
     */
    public java.lang.String removeReturnFieldAt(int index)
    {
        // Later entries shift down one index. An out-of-range index throws from ArrayList, with no
        // custom message.
        java.lang.Object obj = _returnFieldList.remove(index);
        return (java.lang.String) obj;
    } //-- java.lang.String removeReturnFieldAt(int) 

    /**
     * Sets the value of field 'hitHighlightPrefix'. The field
     * 'hitHighlightPrefix' has the following description: The hit
     * highlight prefix.
     * 
     * @param hitHighlightPrefix
     *                the value of field 'hitHighlightPrefix'.
     */
    public void setHitHighlightPrefix(java.lang.String hitHighlightPrefix)
    {
        this._hitHighlightPrefix = hitHighlightPrefix;
    } //-- void setHitHighlightPrefix(java.lang.String) 

    /**
     * Sets the value of field 'hitHighlightSuffix'. The field
     * 'hitHighlightSuffix' has the following description: The hit
     * highlight suffix.
     * 
     * @param hitHighlightSuffix
     *                the value of field 'hitHighlightSuffix'.
     */
    public void setHitHighlightSuffix(java.lang.String hitHighlightSuffix)
    {
        this._hitHighlightSuffix = hitHighlightSuffix;
    } //-- void setHitHighlightSuffix(java.lang.String) 

    /**
     * Sets the value of field 'language'. The field 'language'
     * has the following description: The language to stem the
     * query terms for.
     * 
     * @param language
     *                the value of field 'language'.
     */
    public void setLanguage(java.lang.String language)
    {
        this._language = language;
    } //-- void setLanguage(java.lang.String) 

    /**
     * Sets the value of field 'pageSize'. The field 'pageSize'
     * has the following description: The number of results in the
     * final result set.
     * 
     * @param pageSize
     *                the value of field 'pageSize'.
     */
    public void setPageSize(int pageSize)
    {
        this._pageSize = pageSize;
        // The flag is what marks the value as present; without it a value of 0 could not be told
        // apart from unset.
        this._has_pageSize = true;
    } //-- void setPageSize(int) 

    /**
     * Method setReturnField
     * 
     * @param index
     * @param vReturnField
     */
    public void setReturnField(int index, java.lang.String vReturnField)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= _returnFieldList.size())) {
            // Unlike addReturnField(int, ...), index == size is rejected, because set replaces an
            // existing entry.
            throw new IndexOutOfBoundsException("setReturnField: Index value '" + index + "' not in range [0.." + (_returnFieldList.size() - 1) + "]");
        }
        
        _returnFieldList.set(index, vReturnField);
    } //-- void setReturnField(int, java.lang.String) 

    /**
     * Method setReturnField
     * 
     * @param vReturnFieldArray
     */
    public void setReturnField(java.lang.String[] vReturnFieldArray)
    {
        //-- copy array
        _returnFieldList.clear();
        
        // The list is already cleared. A null array throws NullPointerException here and leaves
        // the list empty; null elements are copied as they are.
        for (int i = 0; i < vReturnFieldArray.length; i++) {
                _returnFieldList.add(vReturnFieldArray[i]);
        }
    } //-- void setReturnField(java.lang.String[]) 

    /**
     * Sets the value of field 'searchRequestChoice'. The field
     * 'searchRequestChoice' has the following description:
     * Internal choice value storage
     * 
     * @param searchRequestChoice
     *                the value of field 'searchRequestChoice'.
     */
    public void setSearchRequestChoice(com.qualara.search.schema.SearchRequestChoice searchRequestChoice)
    {
        // Holds the choice content; replacing it discards the previous choice entirely.
        this._searchRequestChoice = searchRequestChoice;
    } //-- void setSearchRequestChoice(com.qualara.search.schema.SearchRequestChoice) 

    /**
     * Sets the value of field 'sortField'.
     * 
     * @param sortField
     *                the value of field 'sortField'.
     */
    public void setSortField(java.lang.String sortField)
    {
        this._sortField = sortField;
    } //-- void setSortField(java.lang.String) 

    /**
     * Sets the value of field 'sortOrder'. The field 'sortOrder'
     * has the following description: The sort order (ascending or
     * descending) of the results, as found on the return field
     * pointed to by sort field
     * 
     * @param sortOrder
     *                the value of field 'sortOrder'.
     */
    public void setSortOrder(com.qualara.search.schema.types.SortOrderType sortOrder)
    {
        // Accepts null, which overrides the ascending default.
        this._sortOrder = sortOrder;
    } //-- void setSortOrder(com.qualara.search.schema.types.SortOrderType) 

    /**
     * Method unmarshal
     * 
     * @param reader
     */
    public static com.qualara.search.schema.SearchRequest unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The static factory returns a new instance; fields absent from the XML keep their
        // constructor defaults, such as ascending sort order.
        return (com.qualara.search.schema.SearchRequest) org.exolab.castor.xml.Unmarshaller.unmarshal(com.qualara.search.schema.SearchRequest.class, reader);
    } //-- com.qualara.search.schema.SearchRequest unmarshal(java.io.Reader) 

    /**
     * Method validate
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Validation rules come from Castor descriptors; nothing here checks pageSize ranges
        // itself.
        validator.validate(this);
    } //-- void validate() 

    /**
     * The sort field (return field) of the results, i.e. score,
     * modified (i.e. any property name available for return)
     */
    private java.lang.String _sortField;

}
