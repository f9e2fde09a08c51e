package com.qualara.search.schema.pager;

import java.util.ArrayList;
import java.util.Collections;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * The content of the container element RowType. This element is the container
 *  element that holds an associated set of Column content that is to be
 *  encoded back to the user or that was submitted by the user in the case of
 *  an AppendRows request. It defines an objectId field that is implicitly
 *  associated with each of the Cell elements of content, and metadata fields
 *  that do not equate to any Cell content.  
 */
public class RowType implements java.io.Serializable {


      //---------------------------/
     //- Class/Member Variables -/
    //---------------------------/

      /**
     * A list of array of Cell contents, each index storing a single type of
     * content, i.e., Cell elements in this variable represent a set of
     * corresponding Cell content.   Each index of each Cell array ordinally
     * correlates with the Column elements in the Columns container.
      */
    private java.util.List<Cell> _cellList;

    /**
     * list of metadata elements defined for this row of content. Each metadata
     * element is associated with this set of column values, but is not the
     * same as the objectId element. Refer to the Metadata container element
     * for more information.  
      */
    private java.util.List<RowMetadata> _rowMetadataList;

    /**
     * a running counter of rows. 
      */
    private int _rowNumber;

    /**
     * keeps track of state for field: _rowNumber
     */
    private boolean _hasrowNumber;

    /**
     * the location of the document that represents this row in the system
     *  (may be the database, an indexed location, etc). 
      */
    private java.lang.String _uri;

    /**
     * the objectId field by which this row of content can be referenced from a
     * QueryIndex or QueryDb Operation. In the case the row represents an
     * indexed file from an actual filesystem module uri/objectId pair will be
     * combined to form the three special hidden fields in a query submitted by
     * the LUCID component: _sm_objectid, _sm_component, and skfileid.
      */
    private java.lang.String _objectID;

    /**
     * the extracted mimetype of the document associated with this row. 
      */
    private java.lang.String _mimetype;


      //----------------/
     //- Constructors -/
    //----------------/

    public RowType() {
        // Both lists start empty rather than null, so the count, iterate and array getters always
        // work on a fresh row and return zero, an empty iterator or an empty array.
        super();
        _cellList = new ArrayList<Cell>();
        _rowMetadataList = new ArrayList<RowMetadata>();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vCell
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addCell(
            final Cell vCell)
    throws java.lang.IndexOutOfBoundsException {
        // No index is involved here, so the declared IndexOutOfBoundsException cannot come from
        // this overload; null cells are accepted as they are.
        _cellList.add(vCell);
    }

    /**
     * 
     * 
     * @param index
     * @param vCell
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addCell(
            final int index,
            final Cell vCell)
    throws java.lang.IndexOutOfBoundsException {
        // The index may equal the current size, which appends; anything below zero or above the
        // size throws from the list itself.
        _cellList.add(index, vCell);
    }

    /**
     * 
     * 
     * @param vRowMetadata
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addRowMetadata(
            final RowMetadata vRowMetadata)
    throws java.lang.IndexOutOfBoundsException {
        // Appends at the end, so metadata keeps the order in which it was added or unmarshalled.
        _rowMetadataList.add(vRowMetadata);
    }

    /**
     * 
     * 
     * @param index
     * @param vRowMetadata
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addRowMetadata(
            final int index,
            final RowMetadata vRowMetadata)
    throws java.lang.IndexOutOfBoundsException {
        // Valid range is 0 to size inclusive; the list shifts later entries right rather than
        // replacing them.
        _rowMetadataList.add(index, vRowMetadata);
    }

    /**
     */
    public void deleteRowNumber(
    ) {
        // Only the flag is cleared and _rowNumber keeps its old value, so callers must check
        // hasRowNumber before trusting getRowNumber.
        this._hasrowNumber= false;
    }

    /**
     * Method enumerateCell.
     * 
     * @return an Enumeration over all Cell elements
     */
    public java.util.Enumeration<? extends Cell> enumerateCell(
    ) {
        // The enumeration is backed by the live list, so adding or removing cells while
        // enumerating can fail with ConcurrentModificationException.
        return Collections.enumeration(this._cellList);
    }

    /**
     * Method enumerateRowMetadata.
     * 
     * @return an Enumeration over all RowMetadata elements
     */
    public java.util.Enumeration<? extends RowMetadata> enumerateRowMetadata(
    ) {
        return Collections.enumeration(this._rowMetadataList);
    }

    /**
     * Returns the value of field 'cell'. The field 'cell' has the following
     * description: A list of array of Cell contents, each index storing a single
     *  type of content, i.e., Cell elements in this variable represent a set of
     *  corresponding Cell content.   Each index of each Cell array ordinally
     *  correlates with the Column elements in the Columns container.
     * 
     * 
     * @param index
     * @return the value of the Cell at the given index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public Cell getCell(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._cellList.size()) {
            // On an empty list the message reports the range as [0..-1], since size minus one is
            // negative.
            throw new IndexOutOfBoundsException("getCell: Index value '" + index + "' not in range [0.." + (this._cellList.size() - 1) + "]");
        }

        // Cell positions line up one for one with the Column elements, so index 2 here belongs
        // with the third column.
        return _cellList.get(index);
    }

    /**
     * Returns the value of field 'cell'. The field 'cell' has the following
     * description: A list of array of Cell contents, each index storing a single
     *  type of content, i.e., Cell elements in this variable represent a set of
     *  corresponding Cell content.   Each index of each Cell array ordinally
     *  correlates with the Column elements in the Columns container.
     * 
     * 
     * @return the value of this Cell[]
     * 
     */
    public Cell[] getCell(
    ) {
        // A zero-length array makes toArray allocate a new array of the exact size, so the caller
        // gets a separate array and changing it leaves the list as it was.
        Cell[] array = new Cell[0];
        return this._cellList.toArray(array);
    }

    /**
     * Method getCellCount.
     * 
     * @return the size of this collection
     */
    public int getCellCount(
    ) {
        return this._cellList.size();
    }

    /**
     * Returns the value of field 'mimetype'. The field 'mimetype' has the
     * following description: the extracted mimetype of the document associated
     *  with this row.
     * 
     * @return the value of field 'Mimetype'.
     */
    public java.lang.String getMimetype(
    ) {
        return this._mimetype;
    }

    /**
     * Returns the value of field 'objectID'. The field 'objectID' has the
     * following description: the objectId field by which this row of content
     * can be referenced from a QueryIndex or QueryDb Operation. In the case the
     * row represents an indexed file from an actual filesystem module uri/
     * objectId pair will be combined to form the three special hidden fields in
     * a query submitted by the LUCID component: _sm_objectid, _sm_component, and
     * skfileid.
     * 
     * @return the value of field 'ObjectID'.
     */
    public java.lang.String getObjectID(
    ) {
        return this._objectID;
    }

    /**
     * Returns the value of field 'rowMetadata'. The field 'rowMetadata' has the
     * following description: list of metadata elements defined for this row of
     * content. Each metadata element is associated with this set of column
     * values, but is not the same as the objectId element. Refer to the Metadata
     * container element for more information. 
     * 
     * 
     * @param index
     * @return the value of the RowMetadata at the given index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public RowMetadata getRowMetadata(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._rowMetadataList.size()) {
            throw new IndexOutOfBoundsException("getRowMetadata: Index value '" + index + "' not in range [0.." + (this._rowMetadataList.size() - 1) + "]");
        }

        return _rowMetadataList.get(index);
    }

    /**
     * Returns the value of field 'rowMetadata'. The field 'rowMetadata' has the
     * following description: list of metadata elements defined for this row of
     * content. Each metadata element is associated with this set of column
     * values, but is not the same as the objectId element. Refer to the Metadata
     * container element for more information. 
     * 
     * 
     * @return the value of this RowMetadata[]
     * 
     */
    public RowMetadata[] getRowMetadata(
    ) {
        // Same as getCell: the returned array is separate from the list, but the RowMetadata
        // objects in it are shared.
        RowMetadata[] array = new RowMetadata[0];
        return this._rowMetadataList.toArray(array);
    }

    /**
     * Method getRowMetadataCount.
     * 
     * @return the size of this collection
     */
    public int getRowMetadataCount(
    ) {
        return this._rowMetadataList.size();
    }

    /**
     * Returns the value of field 'rowNumber'. The field 'rowNumber' has the
     * following description: a running counter of rows.
     * 
     * @return the value of field 'RowNumber'.
     */
    public int getRowNumber(
    ) {
        // Returns 0 when no row number was ever set, which looks the same as a real row number of
        // 0; hasRowNumber tells the two apart.
        return this._rowNumber;
    }

    /**
     * Returns the value of field 'uri'. The field 'uri' has the following
     * description: the location of the document that represents this row in the
     * system (may be the database, an indexed location, etc).
     * 
     * @return the value of field 'Uri'.
     */
    public java.lang.String getUri(
    ) {
        return this._uri;
    }

    /**
     * Method hasRowNumber.
     * 
     * @return true if the field 'rowNumber' has been set
     */
    public boolean hasRowNumber(
    ) {
        // Becomes true only in setRowNumber and false again in deleteRowNumber.
        return this._hasrowNumber;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        // Turns a validation failure into false; the cause is lost, so call validate directly to
        // get the message.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateCell.
     * 
     * @return an Iterator over all Cell elements
     */
    public java.util.Iterator<? extends Cell> iterateCell(
    ) {
        // The iterator is live, so its remove deletes the cell from this row.
        return this._cellList.iterator();
    }

    /**
     * Method iterateRowMetadata.
     * 
     * @return an Iterator over all RowMetadata elements
     */
    public java.util.Iterator<? extends RowMetadata> iterateRowMetadata(
    ) {
        return this._rowMetadataList.iterator();
    }

    /**
     * 
     * 
     * @param out
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Marshalling relies on Castor finding the descriptor class for RowType; a
        // ValidationException can come from here before anything is written.
        Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     */
    public void removeAllCell(
    ) {
        this._cellList.clear();
    }

    /**
     */
    public void removeAllRowMetadata(
    ) {
        this._rowMetadataList.clear();
    }

    /**
     * 
     * 
     * @param vCell
     * @return true if the object was removed from the collection.
     */
    public boolean removeCell(
            final Cell vCell) {
        // Finds the first equal element through equals, so only one of several duplicates is
        // removed.
        boolean removed = _cellList.remove(vCell);
        return removed;
    }

    /**
     * 
     * 
     * @param index
     * @return the element removed from the collection
     */
    public Cell removeCellAt(
            final int index) {
        // Throws IndexOutOfBoundsException from the list itself when the index is out of range;
        // there is no separate bounds check.
        java.lang.Object obj = this._cellList.remove(index);
        return (Cell) obj;
    }

    /**
     * 
     * 
     * @param vRowMetadata
     * @return true if the object was removed from the collection.
     */
    public boolean removeRowMetadata(
            final RowMetadata vRowMetadata) {
        boolean removed = _rowMetadataList.remove(vRowMetadata);
        return removed;
    }

    /**
     * 
     * 
     * @param index
     * @return the element removed from the collection
     */
    public RowMetadata removeRowMetadataAt(
            final int index) {
        java.lang.Object obj = this._rowMetadataList.remove(index);
        return (RowMetadata) obj;
    }

    /**
     * 
     * 
     * @param index
     * @param vCell
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setCell(
            final int index,
            final Cell vCell)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._cellList.size()) {
            // Unlike addCell with an index, set cannot grow the list, so index must already exist.
            throw new IndexOutOfBoundsException("setCell: Index value '" + index + "' not in range [0.." + (this._cellList.size() - 1) + "]");
        }

        this._cellList.set(index, vCell);
    }

    /**
     * 
     * 
     * @param vCellArray
     */
    public void setCell(
            final Cell[] vCellArray) {
        //-- copy array
        _cellList.clear();

        // A null array throws NullPointerException only after the list has been cleared, which
        // leaves the row with no cells.
        for (int i = 0; i < vCellArray.length; i++) {
                this._cellList.add(vCellArray[i]);
        }
    }

    /**
     * Sets the value of field 'mimetype'. The field 'mimetype' has the
     * following description: the extracted mimetype of the document associated
     *  with this row.
     * 
     * @param mimetype the value of field 'mimetype'.
     */
    public void setMimetype(
            final java.lang.String mimetype) {
        this._mimetype = mimetype;
    }

    /**
     * Sets the value of field 'objectID'. The field 'objectID' has the
     * following description: the objectId field by which this row of content
     * can be referenced from a QueryIndex or QueryDb Operation. In the case the
     * row represents an indexed file from an actual filesystem module uri/
     * objectId pair will be combined to form the three special hidden fields in
     * a query submitted by the LUCID component: _sm_objectid, _sm_component, and
     * skfileid.
     * 
     * @param objectID the value of field 'objectID'.
     */
    public void setObjectID(
            final java.lang.String objectID) {
        this._objectID = objectID;
    }

    /**
     * 
     * 
     * @param index
     * @param vRowMetadata
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setRowMetadata(
            final int index,
            final RowMetadata vRowMetadata)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._rowMetadataList.size()) {
            throw new IndexOutOfBoundsException("setRowMetadata: Index value '" + index + "' not in range [0.." + (this._rowMetadataList.size() - 1) + "]");
        }

        this._rowMetadataList.set(index, vRowMetadata);
    }

    /**
     * 
     * 
     * @param vRowMetadataArray
     */
    public void setRowMetadata(
            final RowMetadata[] vRowMetadataArray) {
        //-- copy array
        _rowMetadataList.clear();

        // A null array throws after the clear as well, so the row loses its old metadata.
        for (int i = 0; i < vRowMetadataArray.length; i++) {
                this._rowMetadataList.add(vRowMetadataArray[i]);
        }
    }

    /**
     * Sets the value of field 'rowNumber'. The field 'rowNumber' has the
     * following description: a running counter of rows.
     * 
     * @param rowNumber the value of field 'rowNumber'.
     */
    public void setRowNumber(
            final int rowNumber) {
        this._rowNumber = rowNumber;
        // The flag is what separates "set to 0" from "never set" for this int field.
        this._hasrowNumber = true;
    }

    /**
     * Sets the value of field 'uri'. The field 'uri' has the following
     * description: the location of the document that represents this row in the
     * system (may be the database, an indexed location, etc).
     * 
     * @param uri the value of field 'uri'.
     */
    public void setUri(
            final java.lang.String uri) {
        this._uri = uri;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled RowType
     */
    public static RowType unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast is valid because the requested class is RowType.
        return (RowType) Unmarshaller.unmarshal(RowType.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Castor validates this object through its class descriptor, so rules come from the
        // descriptor, not from this class.
        validator.validate(this);
    }

}
