/*
 * Keeps an ordered list of DetailFilter objects that callers can add to, read by index or as an
 * array, count, clear, or replace in one step. Castor's marshal and unmarshal move the whole list
 * to and from XML, and validate or isValid checks it. The list is created empty with the object
 * and is never swapped out, only cleared and refilled.
 */
package com.obvezo.cognos.schemas.report;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public class DetailFilters implements java.io.Serializable {

    /**
     * Keeps insertion order, which is also the order the array getter returns. Nulls and repeated
     * entries are accepted, because ArrayList allows both.
     */
    private java.util.List<DetailFilter> _detailFilterList = new java.util.ArrayList<DetailFilter>();

    public DetailFilters() {
        super();
    }

    /**
     * Appends at the end with no null or duplicate check, so adding the same filter twice stores
     * it twice.
     */
    public void addDetailFilter(final DetailFilter vDetailFilter) {
        this._detailFilterList.add(vDetailFilter);
    }

    public DetailFilter getDetailFilter(final int index) {
        // Checks the range itself so the message can show the valid span. With two filters, index
        // 2 fails with 'not in range [0..1]', and on an empty list the span reads [0..-1].
        if (index < 0 || index >= this._detailFilterList.size()) {
            throw new IndexOutOfBoundsException("getDetailFilter: Index value '" + index + "' not in range [0.." + (this._detailFilterList.size() - 1) + "]");
        }
        return this._detailFilterList.get(index);
    }

    public DetailFilter[] getDetailFilter() {
        // Returns a new array on each call, so changing its slots leaves the list unchanged. The
        // DetailFilter objects inside it are still the same ones held by the list.
        return this._detailFilterList.toArray(new DetailFilter[0]);
    }

    public void removeAllDetailFilter() {
        this._detailFilterList.clear();
    }

    public int getDetailFilterCount() {
        return this._detailFilterList.size();
    }

    public void setDetailFilter(final DetailFilter[] vDetailFilterArray) {
        // The list is cleared first and then refilled in array order. A null array throws
        // NullPointerException after the clear has already run, so the list is left empty.
        this._detailFilterList.clear();
        for (int i = 0; i < vDetailFilterArray.length; i++) {
            this._detailFilterList.add(vDetailFilterArray[i]);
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

    public static com.obvezo.cognos.schemas.report.DetailFilters unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.obvezo.cognos.schemas.report.DetailFilters) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.DetailFilters.class, reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
