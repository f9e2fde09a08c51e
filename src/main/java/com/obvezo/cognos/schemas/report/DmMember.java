/*
 * Keeps a MUN value together with a text item caption behind plain getters and setters. Castor
 * takes the object to and from XML: marshal writes it to a Writer or ContentHandler, the static
 * unmarshal reads it from a Reader, and validate or isValid checks it. Both fields start as null.
 */
package com.obvezo.cognos.schemas.report;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public class DmMember implements java.io.Serializable {

    /**
     * The setters do no checking and make no copies. Null clears a field, and the stored MUN is
     * the caller's own object.
     */
    private MUN _MUN;
    private java.lang.String _itemCaption;

    public DmMember() {
        super();
    }

    public MUN getMUN() {
        return this._MUN;
    }

    public void setMUN(final MUN MUN) {
        this._MUN = MUN;
    }

    public java.lang.String getItemCaption() {
        return this._itemCaption;
    }

    public void setItemCaption(final java.lang.String itemCaption) {
        this._itemCaption = itemCaption;
    }

    /**
     * Returns false in place of throwing when validate raises ValidationException; other failures
     * still propagate.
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

    public static com.obvezo.cognos.schemas.report.DmMember unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.obvezo.cognos.schemas.report.DmMember) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.DmMember.class, reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        // A new Validator is built on each call, so separate checks share no state.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
