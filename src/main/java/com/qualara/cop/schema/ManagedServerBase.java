/*
 * Abstract base that adds a service type, a service type name, a state, a name and an ordered list
 * of PropertyValue entries to the description and identifier kept by CopElement. The list is
 * created in the constructor and no method reassigns it; the list methods only change its
 * contents. Castor validation is available through validate and isValid.
 */
package com.qualara.cop.schema;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ManagedServerBase
    extends com.qualara.cop.schema.CopElement
    implements java.io.Serializable
{

    private java.lang.String _serviceType;

    private java.lang.String _serviceTypeName;

    private com.qualara.cop.schema.types.State _state;

    private java.lang.String _name;

    /**
     * Untyped list kept in insertion order, so the getters cast its elements back to
     * PropertyValue.
     */
    private java.util.List _propertyValueList;

    //----------------/
    //- Constructors -/
    //----------------/

    public ManagedServerBase() {
        super();
        _propertyValueList = new ArrayList();
    }

    //-----------/
    //- Methods -/
    //-----------/

    public void addPropertyValue(PropertyValue vPropertyValue)
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends at the end; ArrayList accepts null and duplicates.
        _propertyValueList.add(vPropertyValue);
    }

    /**
     * @param index
     * @param vPropertyValue
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addPropertyValue(int index, PropertyValue vPropertyValue)
        throws java.lang.IndexOutOfBoundsException
    {
        // The index may equal the size to append; e.g. with 2 entries, index 2 appends and index 3
        // throws from ArrayList.
        _propertyValueList.add(index, vPropertyValue);
    }

    public java.util.Enumeration enumeratePropertyValue()
    {
        // Both the enumeration and the iterator walk the live list, so changing it mid-walk makes
        // the next step throw ConcurrentModificationException.
        return java.util.Collections.enumeration(_propertyValueList);
    }

    public java.lang.String getName()
    {
        return this._name;
    }

    public PropertyValue getPropertyValue(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index >= _propertyValueList.size()) {
            // The message reports the valid range, e.g. size 3 and index 5 gives "[0..2]"; on an
            // empty list the upper bound prints as -1.
            throw new IndexOutOfBoundsException("getPropertyValue: Index value '" + index + "' not in range [0.." + (_propertyValueList.size() - 1) + "]");
        }

        return (PropertyValue) _propertyValueList.get(index);
    }

    public PropertyValue[] getPropertyValue()
    {
        // The zero-length array lets toArray allocate a correctly typed one; the returned array is
        // new, but its elements are the same objects held in the list.
        PropertyValue[] array = new PropertyValue[0];
        return (PropertyValue[]) _propertyValueList.toArray(array);
    }

    public int getPropertyValueCount()
    {
        return _propertyValueList.size();
    }

    public java.lang.String getServiceType()
    {
        return this._serviceType;
    }

    public java.lang.String getServiceTypeName()
    {
        return this._serviceTypeName;
    }

    public com.qualara.cop.schema.types.State getState()
    {
        return this._state;
    }

    public boolean isValid()
    {
        try {
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public Iterator iteratePropertyValue()
    {
        return _propertyValueList.iterator();
    }

    public void removeAllPropertyValue()
    {
        _propertyValueList.clear();
    }

    public boolean removePropertyValue(PropertyValue vPropertyValue)
    {
        // Removes only the first entry that PropertyValue.equals matches, and returns false when
        // none matches.
        boolean removed = _propertyValueList.remove(vPropertyValue);
        return removed;
    }

    public PropertyValue removePropertyValueAt(int index)
    {
        // No bounds check of its own; ArrayList throws IndexOutOfBoundsException for a bad index.
        java.lang.Object obj = _propertyValueList.remove(index);
        return (PropertyValue) obj;
    }

    public void setName(java.lang.String name)
    {
        this._name = name;
    }

    /**
     * @param index
     * @param vPropertyValue
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setPropertyValue(int index, PropertyValue vPropertyValue)
        throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index >= _propertyValueList.size()) {
            throw new IndexOutOfBoundsException("setPropertyValue: Index value '" + index + "' not in range [0.." + (_propertyValueList.size() - 1) + "]");
        }

        // Unlike the indexed add, an index equal to the size is rejected here, so this only
        // replaces an existing entry.
        _propertyValueList.set(index, vPropertyValue);
    }

    public void setPropertyValue(PropertyValue[] vPropertyValueArray)
    {
        //-- copy array
        _propertyValueList.clear();

        // The list is cleared before the loop, so a null array leaves it empty when reading length
        // throws NullPointerException.
        for (int i = 0; i < vPropertyValueArray.length; i++) {
                _propertyValueList.add(vPropertyValueArray[i]);
        }
    }

    public void setServiceType(java.lang.String serviceType)
    {
        this._serviceType = serviceType;
    }

    public void setServiceTypeName(java.lang.String serviceTypeName)
    {
        this._serviceTypeName = serviceTypeName;
    }

    public void setState(com.qualara.cop.schema.types.State state)
    {
        this._state = state;
    }

    public void validate ()
    throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
