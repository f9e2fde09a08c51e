package com.qualara.cop.schema;

import java.util.ArrayList;

/**
 * Information about a specific EDS cluster of service clones.
 * 
 *  
 * @deprecated
 */
@Deprecated
public class ClusterCriteria implements java.io.Serializable {
      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/
	private ClusterId _clusterId;

    /**
     * Free text with no constraint enforced here; it may stay null.
     */
    private java.lang.String _description;

    /**
     * Defaults to 5 until set; hasPriority tells whether 5 was set explicitly or is only the
     * default.
     */
    private int _priority = 5;

    /**
     * keeps track of state for field: _priority
     */
    private boolean _has_priority;

    /**
     * Plain string with no checks; it may be null.
     */
    private java.lang.String _type;

    /**
     * Created in the constructor, so it is never null; entries keep insertion order and may
     * repeat.
     */
    private java.util.List _propertyValueList;

      //----------------/
     //- Constructors -/
    //----------------/

    public ClusterCriteria() {
        super();
        // An empty list gives a count of zero and an empty array from the getters.
        _propertyValueList = new ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addPropertyValue(PropertyValue vPropertyValue)
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends at the end with no null or duplicate check.
        _propertyValueList.add(vPropertyValue);
    }

    /**
     * 
     * 
     * @param index
     * @param vPropertyValue
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addPropertyValue(int index, PropertyValue vPropertyValue)
        throws java.lang.IndexOutOfBoundsException
    {
        // Index 0..size is accepted; size means append, and other values throw
        // IndexOutOfBoundsException.
        _propertyValueList.add(index, vPropertyValue);
    }

    public void deletePriority()
    {
        // Clears only the flag; the stored priority value stays, so getPriority still returns the
        // last value set or 5.
        this._has_priority= false;
    }

    /**
     * Method enumeratePropertyValue.
     * 
     * @return an Enumeration over all PropertyValue elements
     */
    public java.util.Enumeration enumeratePropertyValue()
    {
        // Backed by the live list; changing the list while enumerating can fail.
        return java.util.Collections.enumeration(_propertyValueList);
    }

    /**
     * Returns the value of field 'clusterId'.
     * 
     * @return the value of field 'ClusterId'.
     */
    public ClusterId getClusterId()
    {
        return this._clusterId;
    }

    /**
     * Returns the value of field 'description'.
     * 
     * @return the value of field 'Description'.
     */
    public java.lang.String getDescription()
    {
        return this._description;
    }

    /**
     * Returns the value of field 'priority'.
     * 
     * @return the value of field 'Priority'.
     */
    public int getPriority()
    {
        // Returns 5 when never set, so check hasPriority to tell an explicit value from the
        // default.
        return this._priority;
    }

    /**
     * Method getPropertyValue.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the PropertyValue at the given index
     */
    public PropertyValue getPropertyValue(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index >= _propertyValueList.size()) {
            // With no entries the reported range is "[0..-1]".
            throw new IndexOutOfBoundsException("getPropertyValue: Index value '" + index + "' not in range [0.." + (_propertyValueList.size() - 1) + "]");
        }

        return (PropertyValue) _propertyValueList.get(index);
    }

    /**
     * Method getPropertyValue.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public PropertyValue[] getPropertyValue()
    {
        PropertyValue[] array = new PropertyValue[0];
        // Returns a new array each call, sized to the list, and empty when the list is empty.
        return (PropertyValue[]) _propertyValueList.toArray(array);
    }

    /**
     * Method getPropertyValueCount.
     * 
     * @return the size of this collection
     */
    public int getPropertyValueCount()
    {
        return _propertyValueList.size();
    }

    /**
     * Returns the value of field 'type'.
     * 
     * @return the value of field 'Type'.
     */
    public java.lang.String getType()
    {
        return this._type;
    }

    /**
     * Method hasPriority.
     * 
     * @return true if the priority has been set
     */
    public boolean hasPriority()
    {
        // True only after setPriority and before deletePriority.
        return this._has_priority;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid()
    {
        try {
            // Failures are reduced to false; the exception detail is dropped.
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iteratePropertyValue.
     * 
     * @return an Iterator over all PropertyValue elements
     */
    public java.util.Iterator iteratePropertyValue()
    {
        // Removing through this iterator changes the stored list.
        return _propertyValueList.iterator();
    }

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException when
     * objects within the object graph are not
     * valid.
     * @throws org.exolab.castor.xml.ValidationException if the
     * object graph isn't
     * valid.
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Marshalling validates first, so an invalid object throws rather than writing output.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if the
     * object graph isn't
     * valid.
     * @throws org.exolab.castor.xml.MarshalException when
     * objects within the object graph are not
     * valid.
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Clears the entries but keeps the same list object.
     */
    public void removeAllPropertyValue()
    {
        _propertyValueList.clear();
    }

    /**
     * Method removePropertyValue.
     * 
     * @param vPropertyValue
     * @return true if the object was removed from the collection.
     */
    public boolean removePropertyValue(PropertyValue vPropertyValue)
    {
        // Removes only the first equal entry; returns false when none is found.
        boolean removed = _propertyValueList.remove(vPropertyValue);
        return removed;
    }

    /**
     * Method removePropertyValueAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public PropertyValue removePropertyValueAt(int index)
    {
        // No explicit bounds check here; the list throws on an out-of-range index.
        java.lang.Object obj = _propertyValueList.remove(index);
        return (PropertyValue) obj;
    }

    /**
     * Sets the value of field 'clusterId'.
     * 
     * @param clusterId the value of field 'clusterId'.
     */
    public void setClusterId(ClusterId clusterId)
    {
        this._clusterId = clusterId;
    }

    /**
     * Sets the value of field 'description'.
     * 
     * @param description the value of field 'description'.
     */
    public void setDescription(java.lang.String description)
    {
        this._description = description;
    }

    /**
     * Sets the value of field 'priority'.
     * 
     * @param priority the value of field 'priority'.
     */
    public void setPriority(int priority)
    {
        this._priority = priority;
        // Marks priority as explicitly set, even when the value equals the default 5.
        this._has_priority = true;
    }

    /**
     * 
     * 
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
            // Set only replaces an existing slot, so index == size is rejected here although add
            // allows it.
            throw new IndexOutOfBoundsException("setPropertyValue: Index value '" + index + "' not in range [0.." + (_propertyValueList.size() - 1) + "]");
        }

        _propertyValueList.set(index, vPropertyValue);
    }

    /**
     * Clears first and then copies the array's references; a null array throws after clearing,
     * leaving the list empty.
     */
    public void setPropertyValue(PropertyValue[] vPropertyValueArray)
    {
        //-- copy array
        _propertyValueList.clear();

        // Keeps the array's order; null elements are copied as null entries.
        for (int i = 0; i < vPropertyValueArray.length; i++) {
                _propertyValueList.add(vPropertyValueArray[i]);
        }
    }

    /**
     * Sets the value of field 'type'.
     * 
     * @param type the value of field 'type'.
     */
    public void setType(java.lang.String type)
    {
        this._type = type;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.cop.schema.ClusterCriteria
     */
    public static com.qualara.cop.schema.ClusterCriteria unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast holds because the target class is passed to the unmarshaller.
        return (com.qualara.cop.schema.ClusterCriteria) org.exolab.castor.xml.Unmarshaller.unmarshal(com.qualara.cop.schema.ClusterCriteria.class, reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Uses a fresh Validator each call.
        validator.validate(this);
    }
}
