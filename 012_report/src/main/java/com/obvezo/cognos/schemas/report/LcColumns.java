package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * Holds an ordered list of LcColumn entries. The list is created with the object and never
 * replaced, so it is never null. Duplicates and null entries are accepted because ArrayList allows
 * them.
 */
public class LcColumns implements Serializable {

    private java.util.List<LcColumn> lcColumnList = new ArrayList<LcColumn>();

    // ----------/
    // - Methods -/
    // ----------/

    public void addLcColumn(final LcColumn vLcColumn) throws IndexOutOfBoundsException {
        // Appends at the end. Unlike the indexed overload, this cannot fail on position.
        lcColumnList.add(vLcColumn);
    }

    /**
     * 
     * 
     * @param index
     * @param vLcColumn
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void addLcColumn(final int index, final LcColumn vLcColumn)
            throws IndexOutOfBoundsException {
        // ArrayList accepts index == size here, which appends. setLcColumn(int, LcColumn) rejects
        // that same index.
        lcColumnList.add(index, vLcColumn);
    }

    /**
     * Method enumerateLcColumn.
     * 
     * @return an Enumeration over all possible elements of this
     *         collection
     */
    public Enumeration<? extends LcColumn> enumerateLcColumn() {
        // Both the enumeration and the iterator read the live list. Adding or removing columns
        // while walking them can throw ConcurrentModificationException.
        return Collections.enumeration(lcColumnList);
    }

    /**
     * 
     * 
     * @param index
     * @throws IndexOutOfBoundsException if index out of bounds
     * @return the value of the LcColumn at the given index
     */
    public LcColumn getLcColumn(final int index) throws IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= lcColumnList.size()) {
            // The message names the valid range. For a list of 3 and index 3 it reads "not in
            // range [0..2]"; for an empty list the range shows as "[0..-1]".
            throw new IndexOutOfBoundsException("getLcColumn: Index value '" + index
                    + "' not in range [0.." + (lcColumnList.size() - 1) + "]");
        }

        return lcColumnList.get(index);
    }

    /**
     * Method getLcColumn.Returns the contents of the collection in an
     * Array.
     * 
     * @return this collection as an Array
     */
    public LcColumn[] getLcColumn() {
        // Passing a zero-length array lets toArray allocate one of the exact size. The returned
        // array is separate from the list, but the LcColumn objects in it are shared.
        LcColumn[] array = new LcColumn[0];
        return lcColumnList.toArray(array);
    }

    /**
     * Method getLcColumnCount.
     * 
     * @return the size of this collection
     */
    public int getLcColumnCount() {
        return lcColumnList.size();
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateLcColumn.
     * 
     * @return an Iterator over all possible elements in this
     *         collection
     */
    public Iterator<? extends LcColumn> iterateLcColumn() {
        return lcColumnList.iterator();
    }

    /**
     * Method marshal.
     * 
     * @param out
     * @throws MarshalException if object is null or if any SAXException
     *           is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     */
    public void marshal(final Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    /**
     * Method marshal.
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     *           marshaling
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     * @throws MarshalException if object is null or if any SAXException
     *           is thrown during marshaling
     */
    public void marshal(final ContentHandler handler) throws IOException, MarshalException,
            ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void removeAllLcColumn() {
        lcColumnList.clear();
    }

    /**
     * Method removeLcColumn.
     * 
     * @param vLcColumn
     * @return true if the object was removed from the collection.
     */
    public boolean removeLcColumn(final LcColumn vLcColumn) {
        // Matching uses equals, and only the first matching entry is removed.
        boolean removed = lcColumnList.remove(vLcColumn);
        return removed;
    }

    /**
     * Method removeLcColumnAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public LcColumn removeLcColumnAt(final int index) {
        // There is no explicit bounds check here. An out-of-range index gets ArrayList's own
        // IndexOutOfBoundsException instead of the formatted message used by the getter and
        // setter.
        LcColumn obj = lcColumnList.remove(index);
        return obj;
    }

    /**
     * 
     * 
     * @param index
     * @param vLcColumn
     * @throws IndexOutOfBoundsException if index out of bounds
     */
    public void setLcColumn(final int index, final LcColumn vLcColumn)
            throws IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= lcColumnList.size()) {
            throw new IndexOutOfBoundsException("setLcColumn: Index value '" + index
                    + "' not in range [0.." + (lcColumnList.size() - 1) + "]");
        }

        lcColumnList.set(index, vLcColumn);
    }

    /**
     * 
     * 
     * @param vLcColumnArray
     */
    public void setLcColumn(final LcColumn[] vLcColumnArray) {
        // -- copy array to collection
        lcColumnList.clear();

        // The list is cleared before this loop. A null array therefore leaves the list empty when
        // the NullPointerException is thrown.
        for (int i = 0; i < vLcColumnArray.length; i++) {
            lcColumnList.add(vLcColumnArray[i]);
        }
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws MarshalException if object is null or if any SAXException
     *           is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     * @return the unmarshaled LcColumns
     */
    public static com.obvezo.cognos.schemas.report.LcColumns unmarshal(final Reader reader)
            throws MarshalException, ValidationException {
        return (com.obvezo.cognos.schemas.report.LcColumns) Unmarshaller.unmarshal(
                com.obvezo.cognos.schemas.report.LcColumns.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     */
    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }

}
