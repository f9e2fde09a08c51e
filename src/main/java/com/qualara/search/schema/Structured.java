package com.qualara.search.schema;

import com.qualara.search.schema.types.CombineType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Structured search request built from field:value query items and
 * hierarchy information.
 */
@Deprecated
public class Structured implements java.io.Serializable {


      //----------------------/
     //- Class/Member Fields -/
    //----------------------/

    /**
     * This string is used to determine that should a query on fields with
     * &quot;folder specific&quot; indexing be done
     * 
     */
    private String _folderSpecific;

    /**
     * The language of this structured search, e.g. zht_TW
     * 
     */
    private String _language;

    /**
     * Optional date range restriction on the search; null means none is set.
     */
    private DateRangeFilter _dateRangeFilter;

    /**
     * This filter contains the hierarchy combination and where in the
     * hierarchy to search
     * 
     */
    private List _hierarchyFilterList;

    /**
     * for structured searches this the combination of query items
     * 
     */
    private List _queryItemList;

    /**
     * Field Name - first condition (or only condition for some operators)
     * 
     */
    private ComplexItem _complexItem;

    /**
     * Free-form query item, kept apart from the structured query item list.
     */
    private FreeFormQueryItem _freeFormQueryItem;

    /**
     * Holds how query items are combined; a null value means none has been set.
     */
    private CombineType _combine;

    /**
     * Optional expiration settings sent with the request; null means none is set.
     */
    private ExpirationControl _expirationControl;

      //----------------/
     //- Constructors -/
    //----------------/

    public Structured() {
        super();
        // Both lists start empty rather than null, so the count, array and iterator accessors work
        // on a fresh instance without any guard.
        _hierarchyFilterList = new ArrayList();
        _queryItemList = new ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    public void addHierarchyFilter(HierarchyFilter vHierarchyFilter)
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends without checking for null or duplicates, so the same filter can appear twice and
        // will be marshalled twice.
        _hierarchyFilterList.add(vHierarchyFilter);
    }

    /**
     * 
     * 
     * @param index
     * @param vHierarchyFilter
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addHierarchyFilter(int index, HierarchyFilter vHierarchyFilter)
        throws java.lang.IndexOutOfBoundsException
    {
        // Inserting at an index shifts later hierarchy filters one place right; the index may
        // equal the current count to append, and any larger value makes the list throw.
        _hierarchyFilterList.add(index, vHierarchyFilter);
    }

    public void addQueryItem(QueryItem vQueryItem)
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends to the end, so query items keep the order they were added in, and that is the
        // order marshalling writes them out.
        _queryItemList.add(vQueryItem);
    }

    /**
     * 
     * 
     * @param index
     * @param vQueryItem
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addQueryItem(int index, QueryItem vQueryItem)
        throws java.lang.IndexOutOfBoundsException
    {
        // The index may equal the current count to append; anything beyond that makes the list
        // throw.
        _queryItemList.add(index, vQueryItem);
    }

    /**
     * Method enumerateHierarchyFilter.
     * 
     * @return Enumeration
     */
    public Enumeration enumerateHierarchyFilter()
    {
        // The enumeration reads the live list, so adding or removing filters while it is in use
        // can break the traversal.
        return Collections.enumeration(_hierarchyFilterList);
    }

    /**
     * Method enumerateQueryItem.
     * 
     * @return Enumeration
     */
    public Enumeration enumerateQueryItem()
    {
        return Collections.enumeration(_queryItemList);
    }

    /**
     * Returns the value of field 'combine'.
     * 
     * @return CombineType
     */
    public CombineType getCombine()
    {
        return this._combine;
    }

    /**
     * Returns the value of field 'complexItem'. The field
     * 'complexItem' has the following description: Field Name -
     * first condition (or only condition for some operators)
     * 
     * @return ComplexItem
     */
    public ComplexItem getComplexItem()
    {
        return this._complexItem;
    }

    /**
     * Returns the value of field 'dateRangeFilter'.
     * 
     * @return DateRangeFilter
     */
    public DateRangeFilter getDateRangeFilter()
    {
        return this._dateRangeFilter;
    }

    /**
     * Returns the value of field 'expirationControl'.
     * 
     * @return ExpirationControl
     */
    public ExpirationControl getExpirationControl()
    {
        return this._expirationControl;
    }

    /**
     * Returns the value of field 'folderSpecific'. The field
     * 'folderSpecific' has the following description: This string
     * is used to determine that should a query on fields with
     * &quot;folder specific&quot; indexing be done
     * 
     * @return String
     */
    public String getFolderSpecific()
    {
        return this._folderSpecific;
    }

    /**
     * Returns the value of field 'freeFormQueryItem'.
     * 
     * @return FreeFormQueryItem
     */
    public FreeFormQueryItem getFreeFormQueryItem()
    {
        return this._freeFormQueryItem;
    }

    /**
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public HierarchyFilter getHierarchyFilter(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= _hierarchyFilterList.size())) {
            // The upper bound in the message is size minus one, so an empty list reports the range
            // as [0..-1].
            throw new IndexOutOfBoundsException("getHierarchyFilter: Index value '" + index + "' not in range [0.." + (_hierarchyFilterList.size() - 1) + "]");
        }
        
        return (HierarchyFilter) _hierarchyFilterList.get(index);
    }

    /**
     * Method getHierarchyFilter.Returns the contents of the
     * collection in an Array.
     * 
     * @return HierarchyFilter
     */
    public HierarchyFilter[] getHierarchyFilter()
    {
        HierarchyFilter[] array = new HierarchyFilter[0];
        // The zero-length array only supplies the element type; toArray allocates a new array of
        // the right size, so changing it does not change the list.
        return (HierarchyFilter[]) _hierarchyFilterList.toArray(array);
    }

    /**
     * Method getHierarchyFilterCount.
     * 
     * @return int
     */
    public int getHierarchyFilterCount()
    {
        return _hierarchyFilterList.size();
    }

    /**
     * Returns the value of field 'language'. The field 'language'
     * has the following description: The language of this
     * structured search, e.g. zht_TW
     * 
     * @return String
     */
    public String getLanguage()
    {
        return this._language;
    }

    /**
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public QueryItem getQueryItem(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= _queryItemList.size())) {
            // An empty list gives a reported range of [0..-1], which means any index is out of
            // range.
            throw new IndexOutOfBoundsException("getQueryItem: Index value '" + index + "' not in range [0.." + (_queryItemList.size() - 1) + "]");
        }
        
        return (QueryItem) _queryItemList.get(index);
    }

    /**
     * Method getQueryItem.Returns the contents of the collection
     * in an Array.
     * 
     * @return QueryItem
     */
    public QueryItem[] getQueryItem()
    {
        QueryItem[] array = new QueryItem[0];
        // A new array is returned on every call, and changes to it do not reach the stored items.
        return (QueryItem[]) _queryItemList.toArray(array);
    }

    /**
     * Method getQueryItemCount.
     * 
     * @return int
     */
    public int getQueryItemCount()
    {
        return _queryItemList.size();
    }

    /**
     * Method isValid.
     * 
     * @return boolean
     */
    public boolean isValid()
    {
        try {
            // Any validation failure is turned into false here, so callers that need the reason
            // must call validate directly.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateHierarchyFilter.
     * 
     * @return Iterator
     */
    public java.util.Iterator iterateHierarchyFilter()
    {
        return _hierarchyFilterList.iterator();
    }

    /**
     * Method iterateQueryItem.
     * 
     * @return Iterator
     */
    public java.util.Iterator iterateQueryItem()
    {
        return _queryItemList.iterator();
    }

    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor decides the XML shape from its mapping of this class, and the marshal call is
        // declared to throw a ValidationException for an invalid object.
        Marshaller.marshal(this, out);
    }

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, handler);
    }

    public void removeAllHierarchyFilter()
    {
        _hierarchyFilterList.clear();
    }

    public void removeAllQueryItem()
    {
        _queryItemList.clear();
    }

    /**
     * 
     * 
     * @param vHierarchyFilter
     * @return boolean
     */
    public boolean removeHierarchyFilter(HierarchyFilter vHierarchyFilter)
    {
        // Removal goes by equals and takes out only the first match, returning false when nothing
        // matched.
        boolean removed = _hierarchyFilterList.remove(vHierarchyFilter);
        return removed;
    }

    /**
     * 
     * 
     * @param index
     * @return HierarchyFilter
     */
    public HierarchyFilter removeHierarchyFilterAt(int index)
    {
        // Unlike the bounds-checked getter, this relies on the list's own exception for a bad
        // index.
        Object obj = _hierarchyFilterList.remove(index);
        return (HierarchyFilter) obj;
    }

    /**
     * 
     * 
     * @param vQueryItem
     * @return boolean
     */
    public boolean removeQueryItem(QueryItem vQueryItem)
    {
        // Compares by equals and removes only the first equal item.
        boolean removed = _queryItemList.remove(vQueryItem);
        return removed;
    }

    /**
     * 
     * 
     * @param index
     * @return QueryItem
     */
    public QueryItem removeQueryItemAt(int index)
    {
        // A bad index makes the list throw its own exception, not the message-bearing one used by
        // getQueryItem.
        Object obj = _queryItemList.remove(index);
        return (QueryItem) obj;
    }

    /**
     * Sets the value of field 'combine'.
     * 
     * @param combine the value of field 'combine'.
     */
    public void setCombine(CombineType combine)
    {
        this._combine = combine;
    }

    /**
     * Sets the value of field 'complexItem'. The field
     * 'complexItem' has the following description: Field Name -
     * first condition (or only condition for some operators)
     * 
     * @param complexItem the value of field 'complexItem'.
     */
    public void setComplexItem(ComplexItem complexItem)
    {
        this._complexItem = complexItem;
    }

    /**
     * Sets the value of field 'dateRangeFilter'.
     * 
     * @param dateRangeFilter the value of field 'dateRangeFilter'.
     */
    public void setDateRangeFilter(DateRangeFilter dateRangeFilter)
    {
        this._dateRangeFilter = dateRangeFilter;
    }

    /**
     * Sets the value of field 'expirationControl'.
     * 
     * @param expirationControl the value of field
     * 'expirationControl'.
     */
    public void setExpirationControl(ExpirationControl expirationControl)
    {
        this._expirationControl = expirationControl;
    }

    /**
     * Sets the value of field 'folderSpecific'. The field
     * 'folderSpecific' has the following description: This string
     * is used to determine that should a query on fields with
     * &quot;folder specific&quot; indexing be done
     * 
     * @param folderSpecific the value of field 'folderSpecific'.
     */
    public void setFolderSpecific(String folderSpecific)
    {
        this._folderSpecific = folderSpecific;
    }

    /**
     * Sets the value of field 'freeFormQueryItem'.
     * 
     * @param freeFormQueryItem the value of field
     * 'freeFormQueryItem'.
     */
    public void setFreeFormQueryItem(FreeFormQueryItem freeFormQueryItem)
    {
        this._freeFormQueryItem = freeFormQueryItem;
    }

    /**
     * 
     * 
     * @param index
     * @param vHierarchyFilter
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setHierarchyFilter(int index, HierarchyFilter vHierarchyFilter)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= _hierarchyFilterList.size())) {
            throw new IndexOutOfBoundsException("setHierarchyFilter: Index value '" + index + "' not in range [0.." + (_hierarchyFilterList.size() - 1) + "]");
        }
        
        // The explicit check makes set fail with a message that names the method before the list
        // is touched.
        _hierarchyFilterList.set(index, vHierarchyFilter);
    }

    /**
     * 
     * 
     * @param vHierarchyFilterArray
     */
    public void setHierarchyFilter(HierarchyFilter[] vHierarchyFilterArray)
    {
        //-- copy array
        _hierarchyFilterList.clear();
        // The list is cleared before copying, so a null array throws after the old filters are
        // already gone, leaving the list empty.
        for (int i = 0; i < vHierarchyFilterArray.length; i++) {
                _hierarchyFilterList.add(vHierarchyFilterArray[i]);
        }
    }

    /**
     * Sets the value of field 'language'. The field 'language' has
     * the following description: The language of this structured
     * search, e.g. zht_TW
     * 
     * @param language the value of field 'language'.
     */
    public void setLanguage(String language)
    {
        this._language = language;
    }

    /**
     * 
     * 
     * @param index
     * @param vQueryItem
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setQueryItem(int index, QueryItem vQueryItem)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= _queryItemList.size())) {
            throw new IndexOutOfBoundsException("setQueryItem: Index value '" + index + "' not in range [0.." + (_queryItemList.size() - 1) + "]");
        }
        
        // Replacing an item keeps the list size the same; use addQueryItem to grow the list.
        _queryItemList.set(index, vQueryItem);
    }

    /**
     * 
     * 
     * @param vQueryItemArray
     */
    public void setQueryItem(QueryItem[] vQueryItemArray)
    {
        //-- copy array
        _queryItemList.clear();
        // Same order as the hierarchy setter: old items are dropped first, and a null array leaves
        // an empty list.
        for (int i = 0; i < vQueryItemArray.length; i++) {
                _queryItemList.add(vQueryItemArray[i]);
        }
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return Structured
     */
    public static com.qualara.search.schema.Structured unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Returns a new instance built from the XML; nothing is merged into an existing object.
        return (com.qualara.search.schema.Structured) Unmarshaller.unmarshal(com.qualara.search.schema.Structured.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A new Validator is made on every call; it checks this object against the schema rules
        // Castor holds for the class.
        validator.validate(this);
    }

}
