package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * Adds no fields to LcGroupSummaryRowsType. It has the same structure as LcGroupHeader, so
 * changing the superclass changes both.
 */
public class LcGroupFooter extends LcGroupSummaryRowsType implements Serializable {

    // ---------------/
    // - Methods -/
    // --------------/

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    @Override
    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException vex) {
            // Only ValidationException maps to false. Other exceptions from validate() propagate.
            return false;
        }
        return true;
    }

    /**
     * Method marshal.
     * 
     * @param out
     * @throws MarshalException if object is null or if any SAXException
     *           is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     */
    @Override
    public void marshal(final Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    /**
     * Method marshal.
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     *           marshaling
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     * @throws MarshalException if object is null or if any SAXException
     *           is thrown during marshaling
     */
    @Override
    public void marshal(final ContentHandler handler) throws IOException, MarshalException,
            ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws MarshalException if object is null or if any SAXException
     *           is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     * @return the unmarshaled LcGroupFooter
     */
    public static com.obvezo.cognos.schemas.report.LcGroupFooter unmarshal(final Reader reader)
            throws MarshalException, ValidationException {
        // Static, so it is picked by the class named at the call site. The class argument fixes
        // the built type, which keeps the cast valid.
        return (com.obvezo.cognos.schemas.report.LcGroupFooter) Unmarshaller.unmarshal(
                com.obvezo.cognos.schemas.report.LcGroupFooter.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     */
    @Override
    public void validate() throws ValidationException {
        // Each call creates its own Validator, so no state is shared between calls.
        Validator validator = new Validator();
        validator.validate(this);
    }

}
