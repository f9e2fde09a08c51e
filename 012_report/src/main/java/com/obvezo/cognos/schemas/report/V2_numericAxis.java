/*
 * Keeps all its state in NumericAxisType2 and adds Castor XML binding for this class. unmarshal
 * reads a V2_numericAxis from a Reader, marshal writes this object, and validate runs Castor's
 * Validator on it.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

public class V2_numericAxis extends NumericAxisType2
    implements java.io.Serializable {
    public V2_numericAxis() {
        super();
    }

    /**
     * Turns a failed validation into false rather than throwing, so the ValidationException and
     * its message are dropped.
     */
    @Override
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }

        return true;
    }

    @Override
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, 
            org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, out);
    }

    @Override
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, 
            org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Castor is asked for the V2_numericAxis class itself, so the cast matches the type it builds.
     */
    public static V2_numericAxis unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, 
            org.exolab.castor.xml.ValidationException {
        return (V2_numericAxis) Unmarshaller.unmarshal(V2_numericAxis.class,
            reader);
    }

    @Override
    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
