/*
 * Pairs a DUN value with a plain-text item caption, each with its own getter and setter. The
 * object is handed to Castor to be written as XML to a Writer or ContentHandler, rebuilt from a
 * Reader, and checked by a Validator. Both fields start as null, and the setters store what they
 * are given with no copying or checks.
 */
package com.obvezo.cognos.schemas.report;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public class DmDimension implements java.io.Serializable {

    /**
     * Neither field is required by the Java code itself; any rule on which must be present is
     * enforced only when validate runs.
     */
    private DUN _DUN;
    private java.lang.String _itemCaption;

    public DmDimension() {
        super();
    }

    public DUN getDUN() {
        return this._DUN;
    }

    public void setDUN(final DUN DUN) {
        this._DUN = DUN;
    }

    public java.lang.String getItemCaption() {
        return this._itemCaption;
    }

    public void setItemCaption(final java.lang.String itemCaption) {
        this._itemCaption = itemCaption;
    }

    /**
     * Answers false only for a ValidationException, so a DmDimension missing content can be tested
     * without try/catch.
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

    public static com.obvezo.cognos.schemas.report.DmDimension unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a fresh DmDimension from the Reader and casts Castor's Object result to that
        // type.
        return (com.obvezo.cognos.schemas.report.DmDimension) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.DmDimension.class, reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
