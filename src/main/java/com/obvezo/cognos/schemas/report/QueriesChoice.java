/*
 * Keeps an ordered list of QueriesChoiceItem objects and moves it to and from XML with Castor.
 * Items are appended with addQueriesChoiceItem or replaced wholesale with setQueriesChoiceItem,
 * read one at a time by index or all at once as an array, and cleared with
 * removeAllQueriesChoiceItem.
 */
package com.obvezo.cognos.schemas.report;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public class QueriesChoice implements java.io.Serializable {

    /**
     * Starts empty and keeps insertion order; nulls and duplicates are accepted, since the add and
     * set methods do no checks.
     */
    private java.util.List<QueriesChoiceItem> _queriesChoiceItemList = new java.util.ArrayList<QueriesChoiceItem>();

    public QueriesChoice() {
        super();
    }

    public void addQueriesChoiceItem(final QueriesChoiceItem vQueriesChoiceItem) {
        this._queriesChoiceItemList.add(vQueriesChoiceItem);
    }

    public QueriesChoiceItem getQueriesChoiceItem(final int index) {
        // With two items, index 2 fails and the message reads range [0..1]; an empty list makes
        // every index fail and shows [0..-1].
        if (index < 0 || index >= this._queriesChoiceItemList.size()) {
            throw new IndexOutOfBoundsException("getQueriesChoiceItem: Index value '" + index + "' not in range [0.." + (this._queriesChoiceItemList.size() - 1) + "]");
        }
        return this._queriesChoiceItemList.get(index);
    }

    public QueriesChoiceItem[] getQueriesChoiceItem() {
        // Returns a new array of the items, so changing the array leaves the list alone, though
        // the items themselves are shared.
        return this._queriesChoiceItemList.toArray(new QueriesChoiceItem[0]);
    }

    public void removeAllQueriesChoiceItem() {
        this._queriesChoiceItemList.clear();
    }

    public int getQueriesChoiceItemCount() {
        return this._queriesChoiceItemList.size();
    }

    public void setQueriesChoiceItem(final QueriesChoiceItem[] vQueriesChoiceItemArray) {
        // Clears before copying, so the array's items replace the old ones; a null array throws
        // NullPointerException on its length after the list is already empty.
        this._queriesChoiceItemList.clear();
        for (int i = 0; i < vQueriesChoiceItemArray.length; i++) {
            this._queriesChoiceItemList.add(vQueriesChoiceItemArray[i]);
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

    public static com.obvezo.cognos.schemas.report.QueriesChoice unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.obvezo.cognos.schemas.report.QueriesChoice) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.QueriesChoice.class, reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
