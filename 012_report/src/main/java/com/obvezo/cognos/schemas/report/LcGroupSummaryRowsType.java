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
 * Superclass of LcGroupHeader and LcGroupFooter. Any field added or changed here affects both, and
 * all three fields start null.
 */
public class LcGroupSummaryRowsType implements Serializable {

    // # # # # # # # # # # field/group definitions # # # # # # # # #

    private LcSummaryRows lcSummaryRows;

    /**
     * The setters store references, not copies, so an object shared between a header and a footer
     * is changed for both.
     */
    private Style style;

    /**
     * Unlike LcOverallSummaryRowsType, which uses LcBorders, this type holds group borders.
     */
    private LcGroupBorders lcGroupBorders;

    // ----------/
    // - Getters -/
    // ----------/

    /**
     * Returns the value of field 'lcGroupBorders'.
     * 
     * @return the value of field 'LcGroupBorders'.
     */
    public LcGroupBorders getLcGroupBorders() {
        return this.lcGroupBorders;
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
            // Only ValidationException becomes false. Other exceptions from validate() still reach
            // the caller.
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
     * Sets the value of field 'lcGroupBorders'.
     * 
     * @param LcGroupBorders the value of field 'lcGroupBorders'.
     */
    public void setLcGroupBorders(final LcGroupBorders LcGroupBorders) {
        this.lcGroupBorders = LcGroupBorders;
    }

    /**
     * Sets the value of field 'lcSummaryRows'.
     * 
     * @param LcSummaryRows the value of field 'lcSummaryRows'.
     */
    public void setLcSummaryRows(final LcSummaryRows LcSummaryRows) {
        // Null is accepted and clears the field. Whether that is allowed is decided by validate().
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
     * @return the unmarshaled LcGroupSummaryRowsType
     */
    public static com.obvezo.cognos.schemas.report.LcGroupSummaryRowsType unmarshal(
            final Reader reader) throws MarshalException, ValidationException {
        // The class argument fixes the type Castor builds, so the cast to LcGroupSummaryRowsType
        // holds.
        return (com.obvezo.cognos.schemas.report.LcGroupSummaryRowsType) Unmarshaller.unmarshal(
                com.obvezo.cognos.schemas.report.LcGroupSummaryRowsType.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     */
    public void validate() throws ValidationException {
        // A new Validator per call means no validation state is shared between calls.
        Validator validator = new Validator();
        validator.validate(this);
    }

}
