/*
 * Fieldless Castor-bound type: an instance can be written as XML to a Writer or SAX handler,
 * rebuilt from a Reader, and checked by Castor's Validator, with isValid wrapping validate.
 */
package com.obvezo.cognos.schemas.report;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public class AppCrosstabProperties implements java.io.Serializable {


    public AppCrosstabProperties() {
        super();
    }

    /**
     * Only a ValidationException from validate becomes false; any other exception still reaches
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

    /**
     * Static, so no instance is needed first; the cast narrows the Object that Castor's
     * Unmarshaller returns.
     */
    public static com.obvezo.cognos.schemas.report.AppCrosstabProperties unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.obvezo.cognos.schemas.report.AppCrosstabProperties) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.AppCrosstabProperties.class, reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        // A new Validator on every call, so no validation state outlives the method.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
