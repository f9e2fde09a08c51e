/*
 * Holds a page's name and its PageBody and moves them to and from XML with Castor; the getters and
 * setters are the fields' only access points, and marshal, unmarshal and validate all work on this
 * object as a whole.
 */
package com.obvezo.cognos.schemas.report;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public class Page implements java.io.Serializable {

    private java.lang.String _name;
    private PageBody _pageBody;

    public Page() {
        super();
    }

    public java.lang.String getName() {
        return this._name;
    }

    /**
     * Accepts null; no check is made on the name.
     */
    public void setName(final java.lang.String name) {
        this._name = name;
    }

    /**
     * Returns the stored PageBody reference itself, so changes to it change this page; it is null
     * on a new Page until setPageBody or unmarshalling sets it.
     */
    public PageBody getPageBody() {
        return this._pageBody;
    }

    public void setPageBody(final PageBody pageBody) {
        this._pageBody = pageBody;
    }

    /**
     * Gives false only for a ValidationException from validate.
     */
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

    public static com.obvezo.cognos.schemas.report.Page unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor builds a new Page from the reader's XML.
        return (com.obvezo.cognos.schemas.report.Page) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.Page.class, reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
