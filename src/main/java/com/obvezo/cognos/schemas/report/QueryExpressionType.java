/*
 * Holds one string of element text and moves it to and from XML through Castor: unmarshal builds
 * an instance from a reader, marshal writes one out, and validate or isValid check it against the
 * binding's constraints.
 */
package com.obvezo.cognos.schemas.report;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public class QueryExpressionType implements java.io.Serializable {

    /** The element's text. */
    private java.lang.String _content = "";


    /**
     * Leaves the text as the empty string set by the field initializer, so getContent does not
     * start out null here.
     */
    public QueryExpressionType() {
        super();
    }

    /**
     * Stores defaultValue as given, with no check, so a null argument leaves the content null.
     */
    public QueryExpressionType(final java.lang.String defaultValue) {
        this._content = defaultValue;
    }

    public java.lang.String getContent() {
        return this._content;
    }

    public void setContent(final java.lang.String content) {
        this._content = content;
    }

    /**
     * Only ValidationException is turned into false; any other exception from validate still
     * propagates.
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

    public static com.obvezo.cognos.schemas.report.QueryExpressionType unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.obvezo.cognos.schemas.report.QueryExpressionType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.QueryExpressionType.class, reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
