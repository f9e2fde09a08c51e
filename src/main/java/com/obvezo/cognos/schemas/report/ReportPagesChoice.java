/*
 * Keeps an ordered list of ReportPagesChoiceItem entries that callers grow one at a time or
 * replace wholesale, read by index or as a copied array, and that Castor reads from and writes to
 * XML.
 */
package com.obvezo.cognos.schemas.report;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public class ReportPagesChoice implements java.io.Serializable {

    /**
     * Starts empty rather than null, so the count is 0 and the array getter returns a zero-length
     * array before anything is added.
     */
    private java.util.List<ReportPagesChoiceItem> _reportPagesChoiceItemList = new java.util.ArrayList<ReportPagesChoiceItem>();

    public ReportPagesChoice() {
        super();
    }

    /**
     * Appends to the end; the ArrayList accepts null and duplicates, so neither is rejected here.
     */
    public void addReportPagesChoiceItem(final ReportPagesChoiceItem vReportPagesChoiceItem) {
        this._reportPagesChoiceItemList.add(vReportPagesChoiceItem);
    }

    public ReportPagesChoiceItem getReportPagesChoiceItem(final int index) {
        // Checks the range before get so the message names it: with three items, index 3 fails as
        // not in range [0..2], and an empty list reports [0..-1].
        if (index < 0 || index >= this._reportPagesChoiceItemList.size()) {
            throw new IndexOutOfBoundsException("getReportPagesChoiceItem: Index value '" + index + "' not in range [0.." + (this._reportPagesChoiceItemList.size() - 1) + "]");
        }
        return this._reportPagesChoiceItemList.get(index);
    }

    public ReportPagesChoiceItem[] getReportPagesChoiceItem() {
        // toArray returns a new array, so changing its slots does not alter the list, though the
        // items themselves are shared.
        return this._reportPagesChoiceItemList.toArray(new ReportPagesChoiceItem[0]);
    }

    public void removeAllReportPagesChoiceItem() {
        this._reportPagesChoiceItemList.clear();
    }

    public int getReportPagesChoiceItemCount() {
        return this._reportPagesChoiceItemList.size();
    }

    public void setReportPagesChoiceItem(final ReportPagesChoiceItem[] vReportPagesChoiceItemArray) {
        // The list is cleared before the copy, so a null array leaves it empty and then throws
        // NullPointerException at length.
        this._reportPagesChoiceItemList.clear();
        for (int i = 0; i < vReportPagesChoiceItemArray.length; i++) {
            this._reportPagesChoiceItemList.add(vReportPagesChoiceItemArray[i]);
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

    public static com.obvezo.cognos.schemas.report.ReportPagesChoice unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.obvezo.cognos.schemas.report.ReportPagesChoice) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ReportPagesChoice.class, reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
