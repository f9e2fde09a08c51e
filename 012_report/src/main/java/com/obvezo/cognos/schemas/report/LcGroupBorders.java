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
 * Adds no fields to LcBordersNoBoxGridType. It redeclares the Castor methods and provides a static
 * unmarshal that returns this type. LcGroupHeaderStyle, LcGroupFooterStyle and
 * LcGroupSummaryRowsType all hold one.
 */
public class LcGroupBorders extends com.obvezo.cognos.schemas.report.LcBordersNoBoxGridType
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
            // Only ValidationException is turned into false. Any other exception from validate()
            // still reaches the caller.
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
     * @return the unmarshaled LcGroupBorders
     */
    public static com.obvezo.cognos.schemas.report.LcGroupBorders unmarshal(
            final Reader reader) throws MarshalException, ValidationException {
        // Being static, this is chosen by the class named at the call site. The class argument
        // makes Castor build an LcGroupBorders, so the cast holds.
        return (com.obvezo.cognos.schemas.report.LcGroupBorders) Unmarshaller.unmarshal(
                com.obvezo.cognos.schemas.report.LcGroupBorders.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws ValidationException if this object is an invalid instance
     *          according to the schema
     */
    @Override
    public void validate() throws ValidationException {
        // A fresh Validator per call means nothing carries over between validations.
        Validator validator = new Validator();
        validator.validate(this);
    }

}
