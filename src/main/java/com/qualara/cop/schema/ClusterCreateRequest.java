package com.qualara.cop.schema;

import java.util.ArrayList;

/**
 * Create one or more new EDS clusters
 * 
 *  
 * @deprecated
 */
@Deprecated
public class ClusterCreateRequest implements java.io.Serializable {
      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/
	private String  _type;

    /**
     * Holds ManagedServers entries in insertion order; the constructor always creates it, so it is
     * never null and may hold duplicates or nulls.
     */
    private java.util.List _managedServersList;

      //----------------/
     //- Constructors -/
    //----------------/

    public ClusterCreateRequest() {
        super();
        // Start with an empty list so the count is zero and the array getter returns an empty
        // array rather than null.
        _managedServersList = new ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    public void addManagedServers(ManagedServers vManagedServers)
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends at the end with no check; a null argument is stored as a null entry.
        _managedServersList.add(vManagedServers);
    }

    /**
     * 
     * 
     * @param index
     * @param vManagedServers
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addManagedServers(int index, ManagedServers vManagedServers)
        throws java.lang.IndexOutOfBoundsException
    {
        // Index may equal the current size to append; anything outside 0..size makes the list
        // throw IndexOutOfBoundsException.
        _managedServersList.add(index, vManagedServers);
    }

    /**
     * Method enumerateManagedServers.
     * 
     * @return an Enumeration over all ManagedServers elements
     */
    public java.util.Enumeration enumerateManagedServers()
    {
        // The enumeration reads the live list, so changing the list while enumerating can fail.
        return java.util.Collections.enumeration(_managedServersList);
    }

    /**
     * Method getManagedServers.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the ManagedServers at the given index
     */
    public ManagedServers getManagedServers(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index >= _managedServersList.size()) {
            // On an empty list the message reads "[0..-1]", since size minus one is -1.
            throw new IndexOutOfBoundsException("getManagedServers: Index value '" + index + "' not in range [0.." + (_managedServersList.size() - 1) + "]");
        }

        return (ManagedServers) _managedServersList.get(index);
    }

    /**
     * Method getManagedServers.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public ManagedServers[] getManagedServers()
    {
        ManagedServers[] array = new ManagedServers[0];
        // The zero-length array makes toArray allocate a typed array of the right size; the result
        // is a new array, so writing into it does not change the list.
        return (ManagedServers[]) _managedServersList.toArray(array);
    }

    /**
     * Method getManagedServersCount.
     * 
     * @return the size of this collection
     */
    public int getManagedServersCount()
    {
        return _managedServersList.size();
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
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid()
    {
        try {
            // Any ValidationException becomes false, so callers lose the reason; call validate
            // directly to see it.
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateManagedServers.
     * 
     * @return an Iterator over all ManagedServers elements
     */
    public java.util.Iterator iterateManagedServers()
    {
        // Removing through this iterator changes the stored list directly.
        return _managedServersList.iterator();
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
        // Castor marshalling also validates, so an invalid object raises ValidationException
        // instead of writing partial XML.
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
     * Empties the list but keeps the same list object.
     */
    public void removeAllManagedServers()
    {
        _managedServersList.clear();
    }

    /**
     * Method removeManagedServers.
     * 
     * @param vManagedServers
     * @return true if the object was removed from the collection.
     */
    public boolean removeManagedServers(ManagedServers vManagedServers)
    {
        // Removes only the first element equal to the argument, and returns false if none matched.
        boolean removed = _managedServersList.remove(vManagedServers);
        return removed;
    }

    /**
     * Method removeManagedServersAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public ManagedServers removeManagedServersAt(int index)
    {
        // This path has no explicit bounds check; a bad index makes the list itself throw
        // IndexOutOfBoundsException.
        java.lang.Object obj = _managedServersList.remove(index);
        return (ManagedServers) obj;
    }

    /**
     * 
     * 
     * @param index
     * @param vManagedServers
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setManagedServers(int index, ManagedServers vManagedServers)
        throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index >= _managedServersList.size()) {
            // Unlike add(index), set rejects index == size, so it can only replace an existing
            // entry.
            throw new IndexOutOfBoundsException("setManagedServers: Index value '" + index + "' not in range [0.." + (_managedServersList.size() - 1) + "]");
        }

        _managedServersList.set(index, vManagedServers);
    }

    /**
     * Replaces all entries with copies of the array's references; a null array throws
     * NullPointerException after the list is already cleared, leaving it empty.
     */
    public void setManagedServers(ManagedServers[] vManagedServersArray)
    {
        //-- copy array
        _managedServersList.clear();

        for (int i = 0; i < vManagedServersArray.length; i++) {
                _managedServersList.add(vManagedServersArray[i]);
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
     * @return the unmarshaled com.qualara.cop.schema.ClusterCreateRequest
     */
    public static com.qualara.cop.schema.ClusterCreateRequest unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast holds because the class is passed as the unmarshal target type.
        return (com.qualara.cop.schema.ClusterCreateRequest) org.exolab.castor.xml.Unmarshaller.unmarshal(com.qualara.cop.schema.ClusterCreateRequest.class, reader);
    }

    /**
     * Uses a fresh Validator on every call, so no state is shared between calls.
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
