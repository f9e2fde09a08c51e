package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Adds no fields of its own. All styling state comes from GenericLayoutStyleType, and these
 * overrides only tie marshalling and validation to this concrete class.
 */
public class ListColumnBodyStyle extends GenericLayoutStyleType implements java.io.Serializable {
    public ListColumnBodyStyle() {
        super();
    }

    /**
     * 
     * 
     * @return boolean
     */
    @Override
	public boolean isValid() {
        // Calls the overriding validate below, so validation uses this class rather than the
        // parent type.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    @Override
	public void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Passing this from the subclass makes Castor use the ListColumnBodyStyle descriptor, so
        // the element written is this type and not the generic parent.
        Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    @Override
	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * 
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled
     * com.obvezo.cognos.schemas.report.ListColumnBodyStyle
     */
    public static com.obvezo.cognos.schemas.report.ListColumnBodyStyle unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The static method cannot override the parent's. Calling it through this class name is
        // what returns a ListColumnBodyStyle.
        return (com.obvezo.cognos.schemas.report.ListColumnBodyStyle) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ListColumnBodyStyle.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    @Override
	public void validate() throws org.exolab.castor.xml.ValidationException {
        // Overridden so the runtime class drives validation against this type's descriptor.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
