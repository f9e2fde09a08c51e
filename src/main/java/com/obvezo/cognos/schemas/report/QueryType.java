/*
 * Groups a query's name with its source, selection and detail filters, each held by reference and
 * null until its setter runs; Castor reads and writes the whole object as XML, and validate checks
 * it with a new Validator each call.
 */
package com.obvezo.cognos.schemas.report;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public class QueryType implements java.io.Serializable {

    /**
     * All four fields start null, so each getter returns null until the matching setter has been
     * called.
     */
    private java.lang.String _name;
    private Source _source;
    private Selection _selection;
    private DetailFilters _detailFilters;

    public QueryType() {
        super();
    }

    public java.lang.String getName() {
        return this._name;
    }

    public void setName(final java.lang.String name) {
        this._name = name;
    }

    public Source getSource() {
        return this._source;
    }

    /**
     * Keeps the caller's object itself rather than a copy, so later changes made through either
     * reference are seen by both.
     */
    public void setSource(final Source source) {
        this._source = source;
    }

    public Selection getSelection() {
        return this._selection;
    }

    public void setSelection(final Selection selection) {
        this._selection = selection;
    }

    public DetailFilters getDetailFilters() {
        return this._detailFilters;
    }

    public void setDetailFilters(final DetailFilters detailFilters) {
        this._detailFilters = detailFilters;
    }

    /**
     * Turns a ValidationException from validate into false; any other exception still propagates.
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

    public static com.obvezo.cognos.schemas.report.QueryType unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.obvezo.cognos.schemas.report.QueryType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.QueryType.class, reader);
    }

    /**
     * Creates a new Validator per call, so no validation state is shared between calls.
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
