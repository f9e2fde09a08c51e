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
 * Has the same three roles as LcGroupSummaryRowsType but does not extend it. Changes made there do
 * not reach this class, and all fields start null.
 */
public class LcOverallSummaryRowsType implements Serializable {

    // # # # # # # # # # # field/group definitions # # # # # # # # #
    private LcSummaryRows lcSummaryRows;

    private Style style;

    /**
     * Holds LcBorders, where the group summary type holds LcGroupBorders, so the two are not
     * interchangeable.
     */
    private LcBorders lcBorders;

    // ----------/
    // - Getters -/
    // ----------/

    /**
     * Returns the value of field 'lcBorders'.
     * 
     * @return the value of field 'LcBorders'.
     */
    public LcBorders getLcBorders() {
        return this.lcBorders;
    }

    /**
     * Returns the value of field 'lcSummaryRows'.
     * 
     * @return the value of field 'LcSummaryRows'.
     */
    public LcSummaryRows getLcSummaryRows() {
        return this.lcSummaryRows;
    }

    /**
     * Returns the value of field 'style'.
     * 
     * @return the value of field 'Style'.
     */
    public Style getStyle() {
        return this.style;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException vex) {
            // Only ValidationException becomes false. Any other exception from validate() still
            // propagates.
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
    public void marshal(final ContentHandler handler) throws IOException, MarshalException,
            ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'lcBorders'.
     * 
     * @param LcBorders the value of field 'lcBorders'.
     */
    public void setLcBorders(final LcBorders LcBorders) {
        // Null is accepted and clears the field. The setters keep the given reference rather than
        // a copy.
        this.lcBorders = LcBorders;
    }

    /**
     * Sets the value of field 'lcSummaryRows'.
     * 
     * @param LcSummaryRows the value of field 'lcSummaryRows'.
     */
    public void setLcSummaryRows(final LcSummaryRows LcSummaryRows) {
        this.lcSummaryRows = LcSummaryRows;
    }

    /**
     * Sets the value of field 'style'.
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(final Style style) {
        this.style = style;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws MarshalException if object is null or if any SAXException
     *           is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     * @return the unmarshaled LcOverallSummaryRowsType
     */
    public static com.obvezo.cognos.schemas.report.LcOverallSummaryRowsType unmarshal(
            final Reader reader) throws MarshalException, ValidationException {
        // The class argument tells Castor which type to build, so the cast to
        // LcOverallSummaryRowsType matches.
        return (com.obvezo.cognos.schemas.report.LcOverallSummaryRowsType) Unmarshaller.unmarshal(
                com.obvezo.cognos.schemas.report.LcOverallSummaryRowsType.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     */
    public void validate() throws ValidationException {
        // A new Validator is made per call, so no state is shared between validations.
        Validator validator = new Validator();
        validator.validate(this);
    }

}
