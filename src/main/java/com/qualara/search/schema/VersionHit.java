package com.qualara.search.schema;

import java.util.ArrayList;
import java.util.Collections;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Class VersionHit.
 */
public class VersionHit implements java.io.Serializable {
    
    
      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/
    
    /**
     * Field lastModifiedTimeStamp
     */
    private java.util.Date lastModifiedTimeStamp;
    
    /**
     * Field uri
     */
    private java.lang.String uri;
    
    /**
     * Field versionHitFieldList
     */
    private java.util.List<VersionHitField> versionHitFieldList;
    
    
      //----------------/
     //- Constructors -/
    //----------------/
    
    public VersionHit() {
        super();
        // The field list is created once here and never reassigned, so it is never null; a hit
        // with no fields just has a count of zero.
        this.versionHitFieldList = new ArrayList<VersionHitField>();
    } //-- com.qualara.search.schema.VersionHit()
    
    
      //-----------/
     //- Methods -/
    //-----------/
    
    /**
     * Method addVersionHitField
     * 
     * 
     * 
     * @param vVersionHitField
     */
    public void addVersionHitField(VersionHitField vVersionHitField)
        throws IndexOutOfBoundsException
    {
        // No null or duplicate check is made before adding.
        versionHitFieldList.add(vVersionHitField);
    } //-- void addVersionHitField(VersionHitField) 
    
    /**
     * Method addVersionHitField
     * 
     * 
     * 
     * @param index
     * @param vVersionHitField
     */
    public void addVersionHitField(int index, VersionHitField vVersionHitField)
        throws IndexOutOfBoundsException
    {
        // The index may equal the current size to append; other out-of-range values throw from the
        // list.
        versionHitFieldList.add(index, vVersionHitField);
    } //-- void addVersionHitField(int, VersionHitField) 
    
    /**
     * Method enumerateVersionHitField
     * 
     * 
     * 
     * @return Enumeration
     */
    public java.util.Enumeration<? extends VersionHitField> enumerateVersionHitField()
    {
        return Collections.enumeration(versionHitFieldList);
    } //-- java.util.Enumeration<? extends VersionHitField> enumerateVersionHitField() 
    
    /**
     * Returns the value of field 'lastModifiedTimeStamp'.
     * 
     * @return the value of field 'lastModifiedTimeStamp'.
     */
    public java.util.Date getLastModifiedTimeStamp()
    {
        // The stored Date is returned as it is, so changing it changes this hit.
        return this.lastModifiedTimeStamp;
    } //-- java.util.Date getLastModifiedTimeStamp() 
    
    /**
     * Returns the value of field 'uri'.
     * 
     * @return the value of field 'uri'.
     */
    public java.lang.String getUri()
    {
        return this.uri;
    } //-- java.lang.String getUri() 
    
    /**
     * Method getVersionHitField
     * 
     * 
     * 
     * @param index
     */
    public VersionHitField getVersionHitField(int index)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index >= versionHitFieldList.size()) {
            // On an empty list the reported range is [0..-1].
            throw new IndexOutOfBoundsException("getVersionHitField: Index value '" + index + "' not in range [0.." + (versionHitFieldList.size() - 1) + "]");
        }
        
        return versionHitFieldList.get(index);
    } //-- VersionHitField getVersionHitField(int) 
    
    /**
     * Method getVersionHitField
     * 
     * 
     * 
     * @return VersionHitField
     */
    public VersionHitField[] getVersionHitField()
    {
        // A new array is built each call; the fields in it are the same objects held by the list.
        int size = versionHitFieldList.size();
        VersionHitField[] mArray = new VersionHitField[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = versionHitFieldList.get(index);
        }
        return mArray;
    } //-- VersionHitField[] getVersionHitField() 
    
    /**
     * Method getVersionHitFieldCount
     * 
     * 
     * 
     * @return int
     */
    public int getVersionHitFieldCount()
    {
        return versionHitFieldList.size();
    } //-- int getVersionHitFieldCount() 
    
    /**
     * Method isValid
     * 
     * 
     * 
     * @return boolean
     */
    public boolean isValid()
    {
        try {
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 
    
    /**
     * Method iterateVersionHitField
     * 
     * 
     * 
     * @return Iterator
     */
    public java.util.Iterator<? extends VersionHitField> iterateVersionHitField()
    {
        // The iterator is over the live list, so changing the list while iterating makes it fail.
        return versionHitFieldList.iterator();
    } //-- java.util.Iterator<? extends VersionHitField> iterateVersionHitField() 
    
    /**
     * Method marshal
     * 
     * 
     * 
     * @param out
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 
    
    /**
     * Method marshal
     * 
     * 
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 
    
    /**
     * Method removeAllVersionHitField
     * 
     */
    public void removeAllVersionHitField()
    {
        versionHitFieldList.clear();
    } //-- void removeAllVersionHitField() 
    
    /**
     * Method removeVersionHitField
     * 
     * 
     * 
     * @param vVersionHitField
     * @return boolean
     */
    public boolean removeVersionHitField(VersionHitField vVersionHitField)
    {
        // Removes the first equal field only and returns false if none matches.
        boolean removed = versionHitFieldList.remove(vVersionHitField);
        return removed;
    } //-- boolean removeVersionHitField(VersionHitField) 
    
    /**
     * Method removeVersionHitFieldAt
     * 
     * 
     * 
     * @param index
     */
    public VersionHitField removeVersionHitFieldAt(int index)
    {
        // Relies on the list to reject a bad index, since no bounds check is made here.
        java.lang.Object obj = versionHitFieldList.remove(index);
        return (VersionHitField) obj;
    } //-- VersionHitField removeVersionHitFieldAt(int) 
    
    /**
     * Sets the value of field 'lastModifiedTimeStamp'.
     * 
     * @param lastModifiedTimeStamp the value of field 'lastModifiedTimeStamp'.
     */
    public void setLastModifiedTimeStamp(java.util.Date lastModifiedTimeStamp)
    {
        // The Date is kept as given, so later changes to it by the caller show through here.
        this.lastModifiedTimeStamp = lastModifiedTimeStamp;
    } //-- void setLastModifiedTimeStamp(java.util.Date) 
    
    /**
     * Sets the value of field 'uri'.
     * 
     * @param uri the value of field 'uri'.
     */
    public void setUri(java.lang.String uri)
    {
        this.uri = uri;
    } //-- void setUri(java.lang.String) 
    
    /**
     * Method setVersionHitField
     * 
     * 
     * 
     * @param index
     * @param vVersionHitField
     */
    public void setVersionHitField(int index, VersionHitField vVersionHitField)
        throws IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index >= versionHitFieldList.size()) {
            throw new IndexOutOfBoundsException("setVersionHitField: Index value '" + index + "' not in range [0.." + (versionHitFieldList.size() - 1) + "]");
        }
        
        // Replaces an existing entry only; it never grows the list.
        versionHitFieldList.set(index, vVersionHitField);
    } //-- void setVersionHitField(int, VersionHitField) 
    
    /**
     * Method setVersionHitField
     * 
     * 
     * 
     * @param vVersionHitFieldArray
     */
    public void setVersionHitField(VersionHitField[] vVersionHitFieldArray)
    {
        //-- copy array
        versionHitFieldList.clear();
        
        // The list is cleared before copying, so a null array leaves the hit with no fields before
        // it throws.
        for (int i = 0; i < vVersionHitFieldArray.length; i++) {
                versionHitFieldList.add(vVersionHitFieldArray[i]);
        }
    } //-- void setVersionHitField(VersionHitField[]) 
    
    /**
     * Method unmarshal
     * 
     * 
     * 
     * @param reader
     * @return VersionHit
     */
    public static com.qualara.search.schema.VersionHit unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.qualara.search.schema.VersionHit) Unmarshaller.unmarshal(com.qualara.search.schema.VersionHit.class, reader);
    } //-- VersionHit unmarshal(java.io.Reader) 
    
    /**
     * Method validate
     * 
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 
    
}
