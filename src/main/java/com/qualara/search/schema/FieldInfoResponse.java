package com.qualara.search.schema;

import java.util.ArrayList;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Response object for field information request
 *
 * @deprecated
 */
@Deprecated
public class FieldInfoResponse implements java.io.Serializable {

    private java.util.List _fieldInfoList;

    private String _fah;

    public FieldInfoResponse() {
        super();
        // The list is created in the constructor, so getters never see a null list.
        this._fieldInfoList = new ArrayList();
    } //-- com.qualara.search.schema.FieldInfoResponse()

    /**
     * Method addFieldInfo
     * 
     * 
     * @param vFieldInfo
     * 
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addFieldInfo(
            final com.qualara.search.schema.FieldInfo vFieldInfo)
    throws java.lang.IndexOutOfBoundsException {
        // Null entries and duplicates are accepted; the list does no checking.
        this._fieldInfoList.add(vFieldInfo);
    } //-- void addFieldInfo(com.qualara.search.schema.FieldInfo) 

    /**
     * Method addFieldInfo
     * 
     * 
     * @param index
     * @param vFieldInfo
     * 
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addFieldInfo(
            final int index,
            final com.qualara.search.schema.FieldInfo vFieldInfo)
    throws java.lang.IndexOutOfBoundsException {
        // Index may equal the size to append; a larger index throws from the list.
        this._fieldInfoList.add(index, vFieldInfo);
    } //-- void addFieldInfo(int, com.qualara.search.schema.FieldInfo) 

    /**
     * Method enumerateFieldInfo
     * 
     * 
     * 
     * @return Enumeration
     */
    public java.util.Enumeration enumerateFieldInfo(
    ) {
        // The enumeration is backed by the live list, so changing the list while enumerating
        // fails.
        return java.util.Collections.enumeration(this._fieldInfoList);
    } //-- java.util.Enumeration enumerateFieldInfo() 

    /**
     * Returns the value of field 'fah'.
     * 
     * @return String
     * @return the value of field 'fah'.
     */
    public String getFah(
    ) {
        return this._fah;
    } //-- java.lang.String getFah() 

    /**
     * Method getFieldInfo
     * 
     * 
     * @param index
     * 
     * @return FieldInfo
     * 
     * @throws java.lang.IndexOutOfBoundsException
     */
    public com.qualara.search.schema.FieldInfo getFieldInfo(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if (index < 0 || index >= this._fieldInfoList.size()) {
            // For an empty list the message shows the range as [0..-1].
            throw new IndexOutOfBoundsException("getFieldInfo: Index value '" + index + "' not in range [0.." + (this._fieldInfoList.size() - 1) + "]");
        }

        return (com.qualara.search.schema.FieldInfo) _fieldInfoList.get(index);
    } //-- com.qualara.search.schema.FieldInfo getFieldInfo(int) 

    /**
     * Method getFieldInfo
     * 
     * 
     * 
     * @return FieldInfo[]
     */
    public com.qualara.search.schema.FieldInfo[] getFieldInfo(
    ) {
        // A zero-length array makes toArray allocate a correctly typed copy, so changing the
        // returned array never alters the list.
        com.qualara.search.schema.FieldInfo[] array = new com.qualara.search.schema.FieldInfo[0];
        return (com.qualara.search.schema.FieldInfo[]) this._fieldInfoList.toArray(array);
    } //-- com.qualara.search.schema.FieldInfo[] getFieldInfo() 

    /**
     * Method getFieldInfoCount
     * 
     * 
     * 
     * @return int
     */
    public int getFieldInfoCount(
    ) {
        return this._fieldInfoList.size();
    } //-- int getFieldInfoCount() 

    /**
     * Method isValid
     * 
     * 
     * 
     * @return boolean
     */
    public boolean isValid(
    ) {
        try {
            this.validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method iterateFieldInfo
     * 
     * 
     * 
     * @return Iterator
     */
    public java.util.Iterator iterateFieldInfo(
    ) {
        // The iterator is live; its remove call alters this response.
        return this._fieldInfoList.iterator();
    } //-- java.util.Iterator iterateFieldInfo() 

    /**
     * Method marshal
     * 
     * 
     * @param out
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     * 
     * 
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Method removeAllFieldInfo
     * 
     */
    public void removeAllFieldInfo(
    ) {
        this._fieldInfoList.clear();
    } //-- void removeAllFieldInfo() 

    /**
     * Method removeFieldInfo
     * 
     * 
     * @param vFieldInfo
     * 
     * @return boolean
     */
    public boolean removeFieldInfo(
            final com.qualara.search.schema.FieldInfo vFieldInfo) {
        // Removes only the first equal entry and reports whether one was found.
        boolean removed = _fieldInfoList.remove(vFieldInfo);
        return removed;
    } //-- boolean removeFieldInfo(com.qualara.search.schema.FieldInfo) 

    /**
     * Method removeFieldInfoAt
     * 
     * 
     * @param index
     * 
     * @return FieldInfo
     */
    public com.qualara.search.schema.FieldInfo removeFieldInfoAt(
            final int index) {
        // Unlike the indexed getter, no range message is built here; the list itself throws on a
        // bad index.
        Object obj = this._fieldInfoList.remove(index);
        return (com.qualara.search.schema.FieldInfo) obj;
    } //-- com.qualara.search.schema.FieldInfo removeFieldInfoAt(int) 

    /**
     * Sets the value of field 'fah'.
     * 
     * @param fah the value of field 'fah'.
     */
    public void setFah(
            final String fah) {
        this._fah = fah;
    } //-- void setFah(java.lang.String) 

    /**
     * Method setFieldInfo
     * 
     * 
     * @param index
     * @param vFieldInfo
     * 
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void setFieldInfo(
            final int index,
            final com.qualara.search.schema.FieldInfo vFieldInfo)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if (index < 0 || index >= this._fieldInfoList.size()) {
            // Replacement needs an existing index, so appending at the size fails here though add
            // allows it.
            throw new IndexOutOfBoundsException("setFieldInfo: Index value '" + index + "' not in range [0.." + (this._fieldInfoList.size() - 1) + "]");
        }

        this._fieldInfoList.set(index, vFieldInfo);
    } //-- void setFieldInfo(int, com.qualara.search.schema.FieldInfo) 

    /**
     * Method setFieldInfo
     * 
     * 
     * @param vFieldInfoArray
     */
    public void setFieldInfo(
            final com.qualara.search.schema.FieldInfo[] vFieldInfoArray) {
        //-- copy array
        _fieldInfoList.clear();

        // The list is cleared before copying, so a null array throws after the old entries are
        // already gone.
        for (int i = 0; i < vFieldInfoArray.length; i++) {
                this._fieldInfoList.add(vFieldInfoArray[i]);
        }
    } //-- void setFieldInfo(com.qualara.search.schema.FieldInfo[]) 

    /**
     * Method unmarshal
     * 
     * 
     * @param reader
     * 
     * @return FieldInfoResponse
     */
    public static com.qualara.search.schema.FieldInfoResponse unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.qualara.search.schema.FieldInfoResponse) Unmarshaller.unmarshal(com.qualara.search.schema.FieldInfoResponse.class, reader);
    } //-- com.qualara.search.schema.FieldInfoResponse unmarshal(java.io.Reader) 

    /**
     * Method validate
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Runs Castor's checks over the whole response, including every contained field info.
        validator.validate(this);
    } //-- void validate() 

}
