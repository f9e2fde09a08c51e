package com.qualara.search.schema;

/**
 * The set of data defining the result set from a
 * search operation.
 * 
 * @deprecated
 */
@Deprecated
@SuppressWarnings("all")
public class SearchResults implements java.io.Serializable
{


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * the total number of object hits (before paging).
     */
    private int _totalObjectHits;

    /**
     * keeps track of state for field: _totalObjectHits
     */
    private boolean _has_totalObjectHits;

    /**
     * the total number of version hits (before paging).
     */
    private int _totalVersionHits;

    /**
     * keeps track of state for field: _totalVersionHits
     */
    private boolean _has_totalVersionHits;

    /**
     * the number of results in the final result set.
     */
    private int _pageSize;

    /**
     * keeps track of state for field: _pageSize
     */
    private boolean _has_pageSize;

    /**
     * the sought page number in the final result set.
     */
    private int _pageNumber;

    /**
     * keeps track of state for field: _pageNumber
     */
    private boolean _has_pageNumber;

    /**
     * the user-defined (generally) unique identification key for
     * a search operation.
     */
    private java.lang.String _searchKey;

    /**
     * The sort field (return field) of the results, i.e. score,
     * modified (i.e. any property name available for return)
     */
    private java.lang.String _sortField;

    /**
     * The sort order (ascending or descending) of the results, as
     * found on the return field pointed to by sort field
     */
    private com.qualara.search.schema.types.SortOrderType _sortOrder;

    /**
     * the list of metadata property names returned in the object
     * result set, in the order specified by the input
     * SearchRequest.
     */
    private java.util.List _objectFieldNameList;

    /**
     * the list of metadata property names returned in the version
     * result set, in the order specified by the input
     * SearchRequest.
     */
    private java.util.List _versionFieldNameList;

    /**
     * the list of hits (for objects and versions) that result
     * from the search operation.
     */
    private java.util.List _hitList;


      //----------------/
     //- Constructors -/
    //----------------/

    public SearchResults() {
        // All three lists are created once and never reassigned, so list accessors never meet a
        // null list.
        super();
        _objectFieldNameList = new java.util.ArrayList();
        _versionFieldNameList = new java.util.ArrayList();
        _hitList = new java.util.ArrayList();
    } //-- com.qualara.search.schema.SearchResults()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method addHit
     * 
     * @param vHit
     */
    public void addHit(com.qualara.search.schema.Hit vHit)
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends without checks; nulls and duplicates are kept.
        _hitList.add(vHit);
    } //-- void addHit(com.qualara.search.schema.Hit) 

    /**
     * Method addHit
     * 
     * @param index
     * @param vHit
     */
    public void addHit(int index, com.qualara.search.schema.Hit vHit)
        throws java.lang.IndexOutOfBoundsException
    {
        // Index may equal size to append; any larger or negative index throws from ArrayList.
        _hitList.add(index, vHit);
    } //-- void addHit(int, com.qualara.search.schema.Hit) 

    /**
     * Method addObjectFieldName
     * 
     * @param vObjectFieldName
     */
    public void addObjectFieldName(java.lang.String vObjectFieldName)
        throws java.lang.IndexOutOfBoundsException
    {
        // Order matters: the names are meant to follow the order requested in the SearchRequest,
        // so append in that order.
        _objectFieldNameList.add(vObjectFieldName);
    } //-- void addObjectFieldName(java.lang.String) 

    /**
     * Method addObjectFieldName
     * 
     * @param index
     * @param vObjectFieldName
     */
    public void addObjectFieldName(int index, java.lang.String vObjectFieldName)
        throws java.lang.IndexOutOfBoundsException
    {
        // Inserting shifts later names right, so positions that pair names with hit values move
        // too.
        _objectFieldNameList.add(index, vObjectFieldName);
    } //-- void addObjectFieldName(int, java.lang.String) 

    /**
     * Method addVersionFieldName
     * 
     * @param vVersionFieldName
     */
    public void addVersionFieldName(java.lang.String vVersionFieldName)
        throws java.lang.IndexOutOfBoundsException
    {
        _versionFieldNameList.add(vVersionFieldName);
    } //-- void addVersionFieldName(java.lang.String) 

    /**
     * Method addVersionFieldName
     * 
     * @param index
     * @param vVersionFieldName
     */
    public void addVersionFieldName(int index, java.lang.String vVersionFieldName)
        throws java.lang.IndexOutOfBoundsException
    {
        _versionFieldNameList.add(index, vVersionFieldName);
    } //-- void addVersionFieldName(int, java.lang.String) 

    /**
     * Method deletePageNumber
     */
    public void deletePageNumber()
    {
        // Only the flag is cleared; getPageNumber keeps returning the old number.
        this._has_pageNumber= false;
    } //-- void deletePageNumber() 

    /**
     * Method deletePageSize
     */
    public void deletePageSize()
    {
        // Clears presence only; _pageSize keeps its last value.
        this._has_pageSize= false;
    } //-- void deletePageSize() 

    /**
     * Method deleteTotalObjectHits
     */
    public void deleteTotalObjectHits()
    {
        // Clears presence only; the stored total stays readable through the getter.
        this._has_totalObjectHits= false;
    } //-- void deleteTotalObjectHits() 

    /**
     * Method deleteTotalVersionHits
     */
    public void deleteTotalVersionHits()
    {
        // Clears presence only; the stored total stays readable through the getter.
        this._has_totalVersionHits= false;
    } //-- void deleteTotalVersionHits() 

    /**
     * Method enumerateHit
     */
    public java.util.Enumeration enumerateHit()
    {
        // Enumerates the live list; do not modify it during enumeration.
        return java.util.Collections.enumeration(_hitList);
    } //-- java.util.Enumeration enumerateHit() 

    /**
     * Method enumerateObjectFieldName
     */
    public java.util.Enumeration enumerateObjectFieldName()
    {
        return java.util.Collections.enumeration(_objectFieldNameList);
    } //-- java.util.Enumeration enumerateObjectFieldName() 

    /**
     * Method enumerateVersionFieldName
     */
    public java.util.Enumeration enumerateVersionFieldName()
    {
        return java.util.Collections.enumeration(_versionFieldNameList);
    } //-- java.util.Enumeration enumerateVersionFieldName() 

    /**
     * Method getHit
     * 
     * @param index
     */
    public com.qualara.search.schema.Hit getHit(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= _hitList.size())) {
            // For an empty hit list the message shows "[0..-1]".
            throw new IndexOutOfBoundsException("getHit: Index value '" + index + "' not in range [0.." + (_hitList.size() - 1) + "]");
        }
        
        return (com.qualara.search.schema.Hit) _hitList.get(index);
    } //-- com.qualara.search.schema.Hit getHit(int) 

    /**
     * Method getHit
     */
    public com.qualara.search.schema.Hit[] getHit()
    {
        // Copies into a new array sized to the list. Hit objects are shared, not copied.
        int size = _hitList.size();
        com.qualara.search.schema.Hit[] mArray = new com.qualara.search.schema.Hit[size];
        _hitList.toArray(mArray);
        return mArray;
    } //-- com.qualara.search.schema.Hit[] getHit() 

    /**
     * Method getHitCount
     */
    public int getHitCount()
    {
        // The number of hits held in this result, which can be smaller than the totals stored
        // separately.
        return _hitList.size();
    } //-- int getHitCount() 

    /**
     * Method getObjectFieldName
     * 
     * @param index
     */
    public java.lang.String getObjectFieldName(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= _objectFieldNameList.size())) {
            // Same bounds rule as getHit; negative indexes are rejected here rather than by
            // ArrayList.
            throw new IndexOutOfBoundsException("getObjectFieldName: Index value '" + index + "' not in range [0.." + (_objectFieldNameList.size() - 1) + "]");
        }
        
        return (java.lang.String) _objectFieldNameList.get(index);
    } //-- java.lang.String getObjectFieldName(int) 

    /**
     * Method getObjectFieldName
     */
    public java.lang.String[] getObjectFieldName()
    {
        // Returns a copy; changes to the array do not reach the list.
        int size = _objectFieldNameList.size();
        java.lang.String[] mArray = new java.lang.String[size];
        _objectFieldNameList.toArray(mArray);
        return mArray;
    } //-- java.lang.String[] getObjectFieldName() 

    /**
     * Method getObjectFieldNameCount
     */
    public int getObjectFieldNameCount()
    {
        return _objectFieldNameList.size();
    } //-- int getObjectFieldNameCount() 

    /**
     * Returns the value of field 'pageNumber'. The field
     * 'pageNumber' has the following description: the sought page
     * number in the final result set.
     * 
     * @return the value of field 'PageNumber'.
     */
    public int getPageNumber()
    {
        // Returns 0 when never set; check hasPageNumber to tell unset from 0.
        return this._pageNumber;
    } //-- int getPageNumber() 

    /**
     * Returns the value of field 'pageSize'. The field 'pageSize'
     * has the following description: the number of results in the
     * final result set.
     * 
     * @return the value of field 'PageSize'.
     */
    public int getPageSize()
    {
        // Returns 0 or a stale value when hasPageSize is false.
        return this._pageSize;
    } //-- int getPageSize() 

    /**
     * Returns the value of field 'searchKey'. The field
     * 'searchKey' has the following description: the user-defined
     * (generally) unique identification key for a search
     * operation.
     * 
     * @return the value of field 'SearchKey'.
     */
    public java.lang.String getSearchKey()
    {
        return this._searchKey;
    } //-- java.lang.String getSearchKey() 

    /**
     * Returns the value of field 'sortField'. The field
     * 'sortField' has the following description: The sort field
     * (return field) of the results, i.e. score, modified (i.e.
     * any property name available for return)
     * 
     * @return the value of field 'SortField'.
     */
    public java.lang.String getSortField()
    {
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
        return this._sortOrder;
    } //-- com.qualara.search.schema.types.SortOrderType getSortOrder() 

    /**
     * Returns the value of field 'totalObjectHits'. The field
     * 'totalObjectHits' has the following description: the total
     * number of object hits (before paging).
     * 
     * @return the value of field 'TotalObjectHits'.
     */
    public int getTotalObjectHits()
    {
        // A count before paging, independent of getHitCount. For example, 250 total with page size
        // 20 can still hold just 20 hits.
        return this._totalObjectHits;
    } //-- int getTotalObjectHits() 

    /**
     * Returns the value of field 'totalVersionHits'. The field
     * 'totalVersionHits' has the following description: the total
     * number of version hits (before paging).
     * 
     * @return the value of field 'TotalVersionHits'.
     */
    public int getTotalVersionHits()
    {
        // Like the object total: a count before paging that may exceed the hits held here.
        return this._totalVersionHits;
    } //-- int getTotalVersionHits() 

    /**
     * Method getVersionFieldName
     * 
     * @param index
     */
    public java.lang.String getVersionFieldName(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= _versionFieldNameList.size())) {
            // The message uses size() - 1, giving "[0..-1]" on an empty list.
            throw new IndexOutOfBoundsException("getVersionFieldName: Index value '" + index + "' not in range [0.." + (_versionFieldNameList.size() - 1) + "]");
        }
        
        return (java.lang.String) _versionFieldNameList.get(index);
    } //-- java.lang.String getVersionFieldName(int) 

    /**
     * Method getVersionFieldName
     */
    public java.lang.String[] getVersionFieldName()
    {
        // Array copy; the strings are shared with the list.
        int size = _versionFieldNameList.size();
        java.lang.String[] mArray = new java.lang.String[size];
        _versionFieldNameList.toArray(mArray);
        return mArray;
    } //-- java.lang.String[] getVersionFieldName() 

    /**
     * Method getVersionFieldNameCount
     */
    public int getVersionFieldNameCount()
    {
        return _versionFieldNameList.size();
    } //-- int getVersionFieldNameCount() 

    /**
     * Method hasPageNumber
     */
    public boolean hasPageNumber()
    {
        // True only after setPageNumber and until deletePageNumber.
        return this._has_pageNumber;
    } //-- boolean hasPageNumber() 

    /**
     * Method hasPageSize
     */
    public boolean hasPageSize()
    {
        // Presence flag for page size; the int alone cannot signal absence.
        return this._has_pageSize;
    } //-- boolean hasPageSize() 

    /**
     * Method hasTotalObjectHits
     */
    public boolean hasTotalObjectHits()
    {
        // Lets callers tell a real total of 0 from a total never supplied.
        return this._has_totalObjectHits;
    } //-- boolean hasTotalObjectHits() 

    /**
     * Method hasTotalVersionHits
     */
    public boolean hasTotalVersionHits()
    {
        // Same role as hasTotalObjectHits, for version hits.
        return this._has_totalVersionHits;
    } //-- boolean hasTotalVersionHits() 

    /**
     * Method isValid
     */
    public boolean isValid()
    {
        try {
            // ValidationException is turned into false and its detail discarded.
            this.validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method iterateHit
     */
    public java.util.Iterator iterateHit()
    {
        // Fail-fast iterator: modifying _hitList outside it during iteration throws
        // ConcurrentModificationException.
        return _hitList.iterator();
    } //-- java.util.Iterator iterateHit() 

    /**
     * Method iterateObjectFieldName
     */
    public java.util.Iterator iterateObjectFieldName()
    {
        // Live iterator over object field names, with the same fail-fast rule.
        return _objectFieldNameList.iterator();
    } //-- java.util.Iterator iterateObjectFieldName() 

    /**
     * Method iterateVersionFieldName
     */
    public java.util.Iterator iterateVersionFieldName()
    {
        // Live iterator over version field names, with the same fail-fast rule.
        return _versionFieldNameList.iterator();
    } //-- java.util.Iterator iterateVersionFieldName() 

    /**
     * Method marshal
     * 
     * @param out
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Counts whose flag is false are normally left out by Castor instead of written as 0.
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
     * Method removeAllHit
     */
    public void removeAllHit()
    {
        // Empties the list but leaves the totals untouched, so they can disagree with getHitCount.
        _hitList.clear();
    } //-- void removeAllHit() 

    /**
     * Method removeAllObjectFieldName
     */
    public void removeAllObjectFieldName()
    {
        _objectFieldNameList.clear();
    } //-- void removeAllObjectFieldName() 

    /**
     * Method removeAllVersionFieldName
     */
    public void removeAllVersionFieldName()
    {
        _versionFieldNameList.clear();
    } //-- void removeAllVersionFieldName() 

    /**
     * Method removeHit
     * 
     * @param vHit
     */
    public boolean removeHit(com.qualara.search.schema.Hit vHit)
    {
        // Uses Hit.equals, which may be identity if Hit does not override it. Only the first match
        // is removed.
        boolean removed = _hitList.remove(vHit);
        return removed;
    } //-- boolean removeHit(com.qualara.search.schema.Hit) 

    /**
     * Method removeHitAt
     * 
     * @param index
     */
    public com.qualara.search.schema.Hit removeHitAt(int index)
    {
        // Later hits shift down; an invalid index throws from ArrayList.
        java.lang.Object obj = _hitList.remove(index);
        return (com.qualara.search.schema.Hit) obj;
    } //-- com.qualara.search.schema.Hit removeHitAt(int) 

    /**
     * Method removeObjectFieldName
     * 
     * @param vObjectFieldName
     */
    public boolean removeObjectFieldName(java.lang.String vObjectFieldName)
    {
        // Removes the first equal name only; later duplicates remain.
        boolean removed = _objectFieldNameList.remove(vObjectFieldName);
        return removed;
    } //-- boolean removeObjectFieldName(java.lang.String) 

    /**
     * Method removeObjectFieldNameAt
     * 
     * @param index
     */
    public java.lang.String removeObjectFieldNameAt(int index)
    {
        // Later names shift down one position.
        java.lang.Object obj = _objectFieldNameList.remove(index);
        return (java.lang.String) obj;
    } //-- java.lang.String removeObjectFieldNameAt(int) 

    /**
     * Method removeVersionFieldName
     * 
     * @param vVersionFieldName
     */
    public boolean removeVersionFieldName(java.lang.String vVersionFieldName)
    {
        // Removes the first equal name only.
        boolean removed = _versionFieldNameList.remove(vVersionFieldName);
        return removed;
    } //-- boolean removeVersionFieldName(java.lang.String) 

    /**
     * Method removeVersionFieldNameAt
     * 
     * @param index
     */
    public java.lang.String removeVersionFieldNameAt(int index)
    {
        // Later names shift down one position.
        java.lang.Object obj = _versionFieldNameList.remove(index);
        return (java.lang.String) obj;
    } //-- java.lang.String removeVersionFieldNameAt(int) 

    /**
     * Method setHit
     * 
     * @param index
     * @param vHit
     */
    public void setHit(int index, com.qualara.search.schema.Hit vHit)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= _hitList.size())) {
            // Rejects index == size, since set only replaces an existing hit.
            throw new IndexOutOfBoundsException("setHit: Index value '" + index + "' not in range [0.." + (_hitList.size() - 1) + "]");
        }
        
        _hitList.set(index, vHit);
    } //-- void setHit(int, com.qualara.search.schema.Hit) 

    /**
     * Method setHit
     * 
     * @param vHitArray
     */
    public void setHit(com.qualara.search.schema.Hit[] vHitArray)
    {
        //-- copy array
        _hitList.clear();
        
        // The list is cleared first, so a null array throws NullPointerException after emptying
        // it. Null entries are kept.
        for (int i = 0; i < vHitArray.length; i++) {
                _hitList.add(vHitArray[i]);
        }
    } //-- void setHit(com.qualara.search.schema.Hit[]) 

    /**
     * Method setObjectFieldName
     * 
     * @param index
     * @param vObjectFieldName
     */
    public void setObjectFieldName(int index, java.lang.String vObjectFieldName)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= _objectFieldNameList.size())) {
            // Replaces only; use addObjectFieldName to grow the list.
            throw new IndexOutOfBoundsException("setObjectFieldName: Index value '" + index + "' not in range [0.." + (_objectFieldNameList.size() - 1) + "]");
        }
        
        _objectFieldNameList.set(index, vObjectFieldName);
    } //-- void setObjectFieldName(int, java.lang.String) 

    /**
     * Method setObjectFieldName
     * 
     * @param vObjectFieldNameArray
     */
    public void setObjectFieldName(java.lang.String[] vObjectFieldNameArray)
    {
        //-- copy array
        _objectFieldNameList.clear();
        
        // Cleared before copying; a null array leaves the list empty and throws.
        for (int i = 0; i < vObjectFieldNameArray.length; i++) {
                _objectFieldNameList.add(vObjectFieldNameArray[i]);
        }
    } //-- void setObjectFieldName(java.lang.String[]) 

    /**
     * Sets the value of field 'pageNumber'. The field 'pageNumber'
     * has the following description: the sought page number in
     * the final result set.
     * 
     * @param pageNumber
     *                the value of field 'pageNumber'.
     */
    public void setPageNumber(int pageNumber)
    {
        this._pageNumber = pageNumber;
        // Marks the page number as present so it is reported by hasPageNumber.
        this._has_pageNumber = true;
    } //-- void setPageNumber(int) 

    /**
     * Sets the value of field 'pageSize'. The field 'pageSize' has
     * the following description: the number of results in the
     * final result set.
     * 
     * @param pageSize
     *                the value of field 'pageSize'.
     */
    public void setPageSize(int pageSize)
    {
        this._pageSize = pageSize;
        // Marks presence; without the flag an explicit 0 would look unset.
        this._has_pageSize = true;
    } //-- void setPageSize(int) 

    /**
     * Sets the value of field 'searchKey'. The field 'searchKey'
     * has the following description: the user-defined (generally)
     * unique identification key for a search operation.
     * 
     * @param searchKey
     *                the value of field 'searchKey'.
     */
    public void setSearchKey(java.lang.String searchKey)
    {
        // Stored as given, with no uniqueness check here.
        this._searchKey = searchKey;
    } //-- void setSearchKey(java.lang.String) 

    /**
     * Sets the value of field 'sortField'. The field 'sortField'
     * has the following description: The sort field (return
     * field) of the results, i.e. score, modified (i.e. any
     * property name available for return)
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
        // No default exists in this class, unlike SearchRequest; the field stays null until set.
        this._sortOrder = sortOrder;
    } //-- void setSortOrder(com.qualara.search.schema.types.SortOrderType) 

    /**
     * Sets the value of field 'totalObjectHits'. The field
     * 'totalObjectHits' has the following description: the total
     * number of object hits (before paging).
     * 
     * @param totalObjectHits
     *                the value of field 'totalObjectHits'.
     */
    public void setTotalObjectHits(int totalObjectHits)
    {
        this._totalObjectHits = totalObjectHits;
        // Marks presence so a real total of 0 is kept distinct from unset.
        this._has_totalObjectHits = true;
    } //-- void setTotalObjectHits(int) 

    /**
     * Sets the value of field 'totalVersionHits'. The field
     * 'totalVersionHits' has the following description: the total
     * number of version hits (before paging).
     * 
     * @param totalVersionHits
     *                the value of field 'totalVersionHits'.
     */
    public void setTotalVersionHits(int totalVersionHits)
    {
        this._totalVersionHits = totalVersionHits;
        // Marks presence so a real total of 0 is kept distinct from unset.
        this._has_totalVersionHits = true;
    } //-- void setTotalVersionHits(int) 

    /**
     * Method setVersionFieldName
     * 
     * @param index
     * @param vVersionFieldName
     */
    public void setVersionFieldName(int index, java.lang.String vVersionFieldName)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= _versionFieldNameList.size())) {
            // Rejects index == size; only existing entries can be replaced.
            throw new IndexOutOfBoundsException("setVersionFieldName: Index value '" + index + "' not in range [0.." + (_versionFieldNameList.size() - 1) + "]");
        }
        
        _versionFieldNameList.set(index, vVersionFieldName);
    } //-- void setVersionFieldName(int, java.lang.String) 

    /**
     * Method setVersionFieldName
     * 
     * @param vVersionFieldNameArray
     */
    public void setVersionFieldName(java.lang.String[] vVersionFieldNameArray)
    {
        //-- copy array
        _versionFieldNameList.clear();
        
        // Cleared first; a null array throws after emptying the list.
        for (int i = 0; i < vVersionFieldNameArray.length; i++) {
                _versionFieldNameList.add(vVersionFieldNameArray[i]);
        }
    } //-- void setVersionFieldName(java.lang.String[]) 

    /**
     * Method unmarshal
     * 
     * @param reader
     */
    public static com.qualara.search.schema.SearchResults unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Lists come back filled from the XML; scalar counts without an element keep their flags
        // false.
        return (com.qualara.search.schema.SearchResults) org.exolab.castor.xml.Unmarshaller.unmarshal(com.qualara.search.schema.SearchResults.class, reader);
    } //-- com.qualara.search.schema.SearchResults unmarshal(java.io.Reader) 

    /**
     * Method validate
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Rules come from Castor descriptors; totals and page values are not cross-checked here.
        validator.validate(this);
    } //-- void validate() 

}
