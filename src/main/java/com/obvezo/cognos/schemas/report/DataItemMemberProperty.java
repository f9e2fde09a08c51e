/*
 * Holds a name plus optional references to a member property, dimension, hierarchy and level, and
 * maps them to and from XML through Castor. Each field has a getter and setter that store and
 * return the reference as given, with no checks or copying. unmarshal fills a new instance from a
 * Reader, and marshal writes the current field values to a Writer or as SAX events. Any rules on
 * which fields must be set are left to validate, and isValid turns that check into a boolean.
 */
package com.obvezo.cognos.schemas.report;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public class DataItemMemberProperty implements java.io.Serializable {

    /**
     * Every field starts as null and stays null until its setter is called; no setter rejects
     * null, and none makes one field depend on another.
     */
    private java.lang.String _name;
    private DmMemberProperty _dmMemberProperty;
    private DmDimension _dmDimension;
    private DmHierarchy _dmHierarchy;
    private DmLevel _dmLevel;

    public DataItemMemberProperty() {
        super();
    }

    public java.lang.String getName() {
        return this._name;
    }

    /**
     * Stores the given reference directly, so later changes to a mutable argument object are seen
     * through this instance.
     */
    public void setName(final java.lang.String name) {
        this._name = name;
    }

    public DmMemberProperty getDmMemberProperty() {
        return this._dmMemberProperty;
    }

    public void setDmMemberProperty(final DmMemberProperty dmMemberProperty) {
        this._dmMemberProperty = dmMemberProperty;
    }

    public DmDimension getDmDimension() {
        return this._dmDimension;
    }

    public void setDmDimension(final DmDimension dmDimension) {
        this._dmDimension = dmDimension;
    }

    public DmHierarchy getDmHierarchy() {
        return this._dmHierarchy;
    }

    public void setDmHierarchy(final DmHierarchy dmHierarchy) {
        this._dmHierarchy = dmHierarchy;
    }

    public DmLevel getDmLevel() {
        return this._dmLevel;
    }

    public void setDmLevel(final DmLevel dmLevel) {
        this._dmLevel = dmLevel;
    }

    /**
     * Only a ValidationException from validate yields false; other exceptions still propagate to
     * the caller.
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

    public static com.obvezo.cognos.schemas.report.DataItemMemberProperty unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor fills the fields from the XML, and the cast holds because this class is the
        // requested target.
        return (com.obvezo.cognos.schemas.report.DataItemMemberProperty) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.DataItemMemberProperty.class, reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator per call means checks on different instances share no validator state.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
