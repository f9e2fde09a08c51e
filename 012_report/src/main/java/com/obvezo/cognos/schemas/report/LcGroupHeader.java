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
 * Adds no fields to LcGroupSummaryRowsType. It has the same structure as LcGroupFooter, so
 * changing the superclass changes both.
 */
public class LcGroupHeader extends com.obvezo.cognos.schemas.report.LcGroupSummaryRowsType
        implements Serializable {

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
            // Only ValidationException turns into false. Other exceptions from validate() still
            // propagate.
            return false;
        }
        return true;
    }

    /**
     * Method marshal.
     * 
     * @param out
     * @throws MarshalException if object is null or if any SAXException
     *          is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance
     *          according to the schema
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
     *          marshaling
     * @throws ValidationException if this object is an invalid instance
     *          according to the schema
     * @throws MarshalException if object is null or if any SAXException
     *          is thrown during marshaling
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
     *          is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance
     *          according to the schema
     * @return the unmarshaled LcGroupHeader
     */
    public static com.obvezo.cognos.schemas.report.LcGroupHeader unmarshal(final Reader reader)
            throws MarshalException, ValidationException {
        // Static, so it is chosen by the class named at the call site. The class argument fixes
        // the built type, which keeps the cast valid.
        return (com.obvezo.cognos.schemas.report.LcGroupHeader) Unmarshaller.unmarshal(
                com.obvezo.cognos.schemas.report.LcGroupHeader.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws ValidationException if this object is an invalid instance
     *          according to the schema
     */
    @Override
    public void validate() throws ValidationException {
        // A fresh Validator per call means no state survives between validations.
        Validator validator = new Validator();
        validator.validate(this);
    }

}
