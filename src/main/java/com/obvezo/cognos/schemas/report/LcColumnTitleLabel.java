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
 * Adds no fields to LocalizedTextType. It redeclares the Castor methods so that this class has its
 * own static unmarshal, which returns an LcColumnTitleLabel.
 */
public class LcColumnTitleLabel extends LocalizedTextType implements Serializable {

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
            // Only ValidationException turns into false. Any other exception raised while
            // validating still reaches the caller.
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
     * @return the unmarshaled LcColumnTitleLabel
     */
    public static com.obvezo.cognos.schemas.report.LcColumnTitleLabel unmarshal(
            final Reader reader) throws MarshalException, ValidationException {
        // Being static, this method is chosen by the class named at the call site, not by the
        // runtime type. The class argument tells Castor which type to build, which is why the cast
        // holds.
        return (com.obvezo.cognos.schemas.report.LcColumnTitleLabel) Unmarshaller.unmarshal(
                com.obvezo.cognos.schemas.report.LcColumnTitleLabel.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     */
    @Override
    public void validate() throws ValidationException {
        // A new Validator is created on each call, so no validation state carries over from one
        // call to the next.
        Validator validator = new Validator();
        validator.validate(this);
    }

}
