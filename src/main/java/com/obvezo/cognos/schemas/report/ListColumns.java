/*
 * Keeps an ordered list of ListColumn children for Castor XML binding. Callers fill it with
 * addListColumn or setListColumn, read it by index or as an array, then marshal it or get a filled
 * instance from the static unmarshal; validate and isValid check it with a new Castor Validator.
 */
package com.obvezo.cognos.schemas.report;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public class ListColumns implements java.io.Serializable {

    /**
     * Insertion order is kept; duplicates and nulls are accepted because nothing here filters
     * them.
     */
    private java.util.List<ListColumn> _listColumnList = new java.util.ArrayList<ListColumn>();

    public ListColumns() {
        super();
    }

    public void addListColumn(final ListColumn vListColumn) {
        this._listColumnList.add(vListColumn);
    }

    /**
     * Rejects indexes outside 0..size-1; with three columns, index 3 throws "not in range [0..2]",
     * and an empty list reports the range as [0..-1].
     */
    public ListColumn getListColumn(final int index) {
        if (index < 0 || index >= this._listColumnList.size()) {
            throw new IndexOutOfBoundsException("getListColumn: Index value '" + index + "' not in range [0.." + (this._listColumnList.size() - 1) + "]");
        }
        return this._listColumnList.get(index);
    }

    /**
     * Returns a fresh array, so changing its slots leaves the list unchanged, though the
     * ListColumn objects themselves are shared.
     */
    public ListColumn[] getListColumn() {
        return this._listColumnList.toArray(new ListColumn[0]);
    }

    public void removeAllListColumn() {
        this._listColumnList.clear();
    }

    public int getListColumnCount() {
        return this._listColumnList.size();
    }

    /**
     * Clears first and then copies element by element, so passing the array from getListColumn()
     * works; a null array throws NullPointerException after the list has already been emptied.
     */
    public void setListColumn(final ListColumn[] vListColumnArray) {
        this._listColumnList.clear();
        for (int i = 0; i < vListColumnArray.length; i++) {
            this._listColumnList.add(vListColumnArray[i]);
        }
    }

    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public static com.obvezo.cognos.schemas.report.ListColumns unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.obvezo.cognos.schemas.report.ListColumns) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ListColumns.class, reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
