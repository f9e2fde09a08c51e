/*
 * Models an element with no fields of its own, so marshal writes only what Castor's handling of
 * this class produces, and unmarshal returns a new instance read from a Reader. validate checks
 * the object against Castor's rules, and isValid reports that check as a boolean.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class CommonLog implements java.io.Serializable {
    public CommonLog() {
        super();
    }

    /**
     * A ValidationException becomes false, and its reason is lost.
     */
    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException,
            MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public static CommonLog unmarshal(final java.io.Reader reader) throws MarshalException,
            ValidationException {
        return (CommonLog) Unmarshaller.unmarshal(CommonLog.class, reader);
    }

    public void validate() throws ValidationException {
        (new Validator()).validate(this);
    }
}
