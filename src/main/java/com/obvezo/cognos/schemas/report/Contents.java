/*
 * Keeps an ordered, growable list of LayoutElement children and moves the whole object to and from
 * XML through Castor. The add, indexed get, array get, set, count and clear methods all work on
 * the one backing list. The list order is the order elements were added or supplied. isValid,
 * marshal, unmarshal and validate behave as in the other schema classes, with the list as the only
 * state.
 */
package com.obvezo.cognos.schemas.report;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public class Contents implements java.io.Serializable {

    /**
     * Starts empty rather than null, so count and array reads work before anything is added;
     * duplicates and null entries are accepted.
     */
    private java.util.List<LayoutElement> _layoutElementList = new java.util.ArrayList<LayoutElement>();

    public Contents() {
        super();
    }

    public void addLayoutElement(final LayoutElement vLayoutElement) {
        this._layoutElementList.add(vLayoutElement);
    }

    public LayoutElement getLayoutElement(final int index) {
        if (index < 0 || index >= this._layoutElementList.size()) {
            // The message gives the valid range: with 3 elements, index 3 fails with "[0..2]", and
            // on an empty list any index fails with "[0..-1]".
            throw new IndexOutOfBoundsException("getLayoutElement: Index value '" + index + "' not in range [0.." + (this._layoutElementList.size() - 1) + "]");
        }
        return this._layoutElementList.get(index);
    }

    public LayoutElement[] getLayoutElement() {
        // Returns a new array sized to the list, so reordering or replacing array slots leaves the
        // list unchanged; the elements themselves are the same objects.
        return this._layoutElementList.toArray(new LayoutElement[0]);
    }

    public void removeAllLayoutElement() {
        this._layoutElementList.clear();
    }

    public int getLayoutElementCount() {
        return this._layoutElementList.size();
    }

    public void setLayoutElement(final LayoutElement[] vLayoutElementArray) {
        // The list is cleared before the array is read, so a null array throws only after all
        // existing elements have already been dropped.
        this._layoutElementList.clear();
        for (int i = 0; i < vLayoutElementArray.length; i++) {
            this._layoutElementList.add(vLayoutElementArray[i]);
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

    public static com.obvezo.cognos.schemas.report.Contents unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.obvezo.cognos.schemas.report.Contents) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.Contents.class, reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
