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
 *           Holds the metadata matching search criteria returned by the
 *           Search Provider
 *         
 */
@SuppressWarnings("serial")
@Deprecated
public class Hit implements java.io.Serializable {
    
    
    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/
    
    /**
     * POE (Point of Entry).
     */
    private String _poe;
    
    /**
     * the id of the object
     
     */
    private String _objectID;
    
    /**
     * The parent id
     
     */
    private String _parentPath;
    
    /**
     * The last modificaiton time
     
     */
    private java.util.Date _lastModifiedTimeStamp;
    
    /**
     * Holds ObjectHitField entries in insertion order; the list is untyped, so the getters cast on
     * the way out.
     */
    private java.util.List _objectHitFieldList;
    
    /**
     * Holds VersionHit entries in insertion order, kept apart from the object hit fields.
     */
    private java.util.List _versionHitList;
    
    
    //----------------/
    //- Constructors -/
    //----------------/
    
    public Hit() {
        // Both lists start empty so the count methods return zero, and the array getters return
        // empty arrays, before anything is added.
        super();
        this._objectHitFieldList = new ArrayList();
        this._versionHitList = new ArrayList();
    } //-- com.qualara.search.schema.Hit()
    
    
    //-----------/
    //- Methods -/
    //-----------/
    
    /**
     * 
     * 
     * @param vObjectHitField
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addObjectHitField(final ObjectHitField vObjectHitField) 
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends at the end and accepts null and duplicates.
        this._objectHitFieldList.add(vObjectHitField);
    } //-- void addObjectHitField(ObjectHitField) 
    
    /**
     * 
     * 
     * @param index
     * @param vObjectHitField
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addObjectHitField(final int index, final ObjectHitField vObjectHitField) 
        throws java.lang.IndexOutOfBoundsException
    {
        // Valid positions are 0 to size inclusive; inserting at size appends.
        this._objectHitFieldList.add(index, vObjectHitField);
    } //-- void addObjectHitField(int, ObjectHitField) 
    
    /**
     * 
     * 
     * @param vVersionHit
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addVersionHit(final VersionHit vVersionHit) 
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends at the end and accepts null and duplicates.
        this._versionHitList.add(vVersionHit);
    } //-- void addVersionHit(VersionHit) 
    
    /**
     * 
     * 
     * @param index
     * @param vVersionHit
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addVersionHit(final int index, final VersionHit vVersionHit) 
        throws java.lang.IndexOutOfBoundsException
    {
        // Valid positions are 0 to size inclusive; inserting at size appends.
        this._versionHitList.add(index, vVersionHit);
    } //-- void addVersionHit(int, VersionHit) 
    
    /**
     * Method enumerateObjectHitField.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateObjectHitField(
            )
    {
        // Backed by the live list; changing the hit fields while enumerating can make the
        // enumeration fail.
        return Collections.enumeration(this._objectHitFieldList);
    } //-- java.util.Enumeration enumerateObjectHitField() 
    
    /**
     * Method enumerateVersionHit.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateVersionHit(
            )
    {
        // Backed by the live list; changing the version hits while enumerating can make the
        // enumeration fail.
        return Collections.enumeration(this._versionHitList);
    } //-- java.util.Enumeration enumerateVersionHit() 
    
    /**
     * Returns the value of field 'lastModifiedTimeStamp'. The
     * field 'lastModifiedTimeStamp' has the following description:
     * The last modificaiton time
     * 
     * @return the value of field 'LastModifiedTimeStamp'.
     */
    public java.util.Date getLastModifiedTimeStamp(
            )
    {
        // Returns the stored Date itself, so changing it from outside changes this hit's
        // timestamp.
        return this._lastModifiedTimeStamp;
    } //-- java.util.Date getLastModifiedTimeStamp() 
    
    /**
     * Method getObjectHitField.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the ObjectHitField at the given index
     */
    public ObjectHitField getObjectHitField(final int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= this._objectHitFieldList.size())) {
            // With an empty list the reported range reads [0..-1].
            throw new IndexOutOfBoundsException("getObjectHitField: Index value '" + index + "' not in range [0.." + (this._objectHitFieldList.size() - 1) + "]");
        }
        
        // The cast holds only as long as every element went in through the typed add and set
        // methods.
        return (ObjectHitField) _objectHitFieldList.get(index);
    } //-- ObjectHitField getObjectHitField(int) 
    
    /**
     * Method getObjectHitField.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public ObjectHitField[] getObjectHitField(
            )
    {
        // The empty array only gives toArray the element type; the result is a new array each
        // call.
        final ObjectHitField[] array = new ObjectHitField[0];
        return (ObjectHitField[]) this._objectHitFieldList.toArray(array);
    } //-- ObjectHitField[] getObjectHitField() 
    
    /**
     * Method getObjectHitFieldCount.
     * 
     * @return the size of this collection
     */
    public int getObjectHitFieldCount(
            )
    {
        // Counts only object hit fields; version hits are counted separately.
        return this._objectHitFieldList.size();
    } //-- int getObjectHitFieldCount() 
    
    /**
     * Returns the value of field 'objectID'. The field 'objectID'
     * has the following description: the id of the object
     * 
     * @return the value of field 'ObjectID'.
     */
    public String getObjectID(
            )
    {
        return this._objectID;
    } //-- String getObjectID() 
    
    /**
     * Returns the value of field 'parentPath'. The field
     * 'parentPath' has the following description: The parent id
     * 
     * @return the value of field 'ParentPath'.
     */
    public String getParentPath(
            )
    {
        return this._parentPath;
    } //-- String getParentPath() 
    
    /**
     * Returns the value of field 'poe'. The field 'poe' has the
     * following description: POE (Point of Entry).
     * 
     * @return the value of field 'Poe'.
     */
    public String getPoe(
            )
    {
        return this._poe;
    } //-- String getPoe() 
    
    /**
     * Method getVersionHit.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the VersionHit at the given index
     */
    public VersionHit getVersionHit(final int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= this._versionHitList.size())) {
            // With an empty list the reported range reads [0..-1].
            throw new IndexOutOfBoundsException("getVersionHit: Index value '" + index + "' not in range [0.." + (this._versionHitList.size() - 1) + "]");
        }
        
        return (VersionHit) _versionHitList.get(index);
    } //-- VersionHit getVersionHit(int) 
    
    /**
     * Method getVersionHit.Returns the contents of the collection
     * in an Array.
     * 
     * @return this collection as an Array
     */
    public VersionHit[] getVersionHit(
            )
    {
        // The empty array only gives toArray the element type; the result is a new array each
        // call.
        final VersionHit[] array = new VersionHit[0];
        return (VersionHit[]) this._versionHitList.toArray(array);
    } //-- VersionHit[] getVersionHit() 
    
    /**
     * Method getVersionHitCount.
     * 
     * @return the size of this collection
     */
    public int getVersionHitCount(
            )
    {
        return this._versionHitList.size();
    } //-- int getVersionHitCount() 
    
    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the
     * schema
     */
    public boolean isValid(
            )
    {
        // A thrown ValidationException becomes false and its message is lost; call validate for
        // the details.
        try {
            validate();
        }
        catch (final ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 
    
    /**
     * Method iterateObjectHitField.
     * 
     * @return an Iterator over all possible elements in this
     * collection
     */
    public java.util.Iterator iterateObjectHitField(
            )
    {
        return this._objectHitFieldList.iterator();
    } //-- java.util.Iterator iterateObjectHitField() 
    
    /**
     * Method iterateVersionHit.
     * 
     * @return an Iterator over all possible elements in this
     * collection
     */
    public java.util.Iterator iterateVersionHit(
            )
    {
        return this._versionHitList.iterator();
    } //-- java.util.Iterator iterateVersionHit() 
    
    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(final java.io.Writer out)
        throws MarshalException, ValidationException
    {
        // Castor maps the fields through these accessors, so renaming them changes the XML.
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
     * Method removeAllObjectHitField.
     */
    public void removeAllObjectHitField(
            )
    {
        this._objectHitFieldList.clear();
    } //-- void removeAllObjectHitField() 
    
    /**
     * Method removeAllVersionHit.
     */
    public void removeAllVersionHit(
            )
    {
        this._versionHitList.clear();
    } //-- void removeAllVersionHit() 
    
    /**
     * Method removeObjectHitField.
     * 
     * @param vObjectHitField
     * @return true if the object was removed from the collection.
     */
    public boolean removeObjectHitField(final ObjectHitField vObjectHitField)
    {
        // Removes only the first equal element and returns false when nothing matches.
        boolean removed = _objectHitFieldList.remove(vObjectHitField);
        return removed;
    } //-- boolean removeObjectHitField(ObjectHitField) 
    
    /**
     * Method removeObjectHitFieldAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public ObjectHitField removeObjectHitFieldAt(final int index)
    {
        // No explicit bounds check; an invalid index fails inside the list.
        final Object obj = this._objectHitFieldList.remove(index);
        return (ObjectHitField) obj;
    } //-- ObjectHitField removeObjectHitFieldAt(int) 
    
    /**
     * Method removeVersionHit.
     * 
     * @param vVersionHit
     * @return true if the object was removed from the collection.
     */
    public boolean removeVersionHit(final VersionHit vVersionHit)
    {
        // Removes only the first equal element and returns false when nothing matches.
        boolean removed = _versionHitList.remove(vVersionHit);
        return removed;
    } //-- boolean removeVersionHit(VersionHit) 
    
    /**
     * Method removeVersionHitAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public VersionHit removeVersionHitAt(final int index)
    {
        // No explicit bounds check; an invalid index fails inside the list.
        final Object obj = this._versionHitList.remove(index);
        return (VersionHit) obj;
    } //-- VersionHit removeVersionHitAt(int) 
    
    /**
     * Sets the value of field 'lastModifiedTimeStamp'. The field
     * 'lastModifiedTimeStamp' has the following description: The
     * last modificaiton time
     * 
     * @param lastModifiedTimeStamp the value of field
     * 'lastModifiedTimeStamp'.
     */
    public void setLastModifiedTimeStamp(final java.util.Date lastModifiedTimeStamp)
    {
        // Stores the caller's Date reference as given, without copying it; null is accepted.
        this._lastModifiedTimeStamp = lastModifiedTimeStamp;
    } //-- void setLastModifiedTimeStamp(java.util.Date) 
    
    /**
     * 
     * 
     * @param index
     * @param vObjectHitField
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setObjectHitField(final int index, final ObjectHitField vObjectHitField) 
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= this._objectHitFieldList.size())) {
            throw new IndexOutOfBoundsException("setObjectHitField: Index value '" + index + "' not in range [0.." + (this._objectHitFieldList.size() - 1) + "]");
        }
        
        // The bounds check above keeps set from being used to grow the list.
        this._objectHitFieldList.set(index, vObjectHitField);
    } //-- void setObjectHitField(int, ObjectHitField) 
    
    /**
     * 
     * 
     * @param vObjectHitFieldArray
     */
    public void setObjectHitField(final ObjectHitField[] vObjectHitFieldArray)
    {
        //-- copy array
        _objectHitFieldList.clear();
        
        // Copies element by element after clearing, so a null array throws only after the old
        // entries are already gone.
        for (int i = 0; i < vObjectHitFieldArray.length; i++) {
                this._objectHitFieldList.add(vObjectHitFieldArray[i]);
        }
    } //-- void setObjectHitField(ObjectHitField[]) 
    
    /**
     * Sets the value of field 'objectID'. The field 'objectID' has
     * the following description: the id of the object
     * 
     * @param objectID the value of field 'objectID'.
     */
    public void setObjectID(final String objectID)
    {
        this._objectID = objectID;
    } //-- void setObjectID(String) 
    
    /**
     * Sets the value of field 'parentPath'. The field
     * 'parentPath' has the following description: The parent id
     * 
     * @param parentPath the value of field 'parentPath'.
     */
    public void setParentPath(final String parentPath)
    {
        this._parentPath = parentPath;
    } //-- void setParentPath(String) 
    
    /**
     * Sets the value of field 'poe'. The field 'poe' has the
     * following description: POE (Point of Entry).
     * 
     * @param poe the value of field 'poe'.
     */
    public void setPoe(final String poe)
    {
        this._poe = poe;
    } //-- void setPoe(String) 
    
    /**
     * 
     * 
     * @param index
     * @param vVersionHit
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setVersionHit(final int index, final VersionHit vVersionHit) 
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= this._versionHitList.size())) {
            throw new IndexOutOfBoundsException("setVersionHit: Index value '" + index + "' not in range [0.." + (this._versionHitList.size() - 1) + "]");
        }
        
        this._versionHitList.set(index, vVersionHit);
    } //-- void setVersionHit(int, VersionHit) 
    
    /**
     * 
     * 
     * @param vVersionHitArray
     */
    public void setVersionHit(final VersionHit[] vVersionHitArray)
    {
        //-- copy array
        _versionHitList.clear();
        
        // Copies element by element after clearing, so a null array throws only after the old
        // entries are already gone.
        for (int i = 0; i < vVersionHitArray.length; i++) {
                this._versionHitList.add(vVersionHitArray[i]);
        }
    } //-- void setVersionHit(VersionHit[]) 
    
    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled com.qualara.search.schema.Hit
     */
    public static Hit unmarshal(final java.io.Reader reader)
        throws MarshalException, ValidationException
    {
        // Builds a new Hit from the reader; Castor's exceptions are passed up unchanged.
        return (Hit) Unmarshaller.unmarshal(Hit.class, reader);
    } //-- com.qualara.search.schema.Hit unmarshal(java.io.Reader) 
    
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
        // Validates against the schema constraints that Castor knows for this class; a new
        // validator is made each call.
        Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 
    
}
