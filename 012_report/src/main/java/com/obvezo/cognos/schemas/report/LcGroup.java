package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.LcGroupSummaryMethodType;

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
 * A group holds a summary method plus an optional header and footer. Header and footer start null,
 * while summaryMethod starts as "total".
 */
public class LcGroup implements Serializable {

    // # # # # # # # # # # field/group definitions # # # # # # # # #

    private LcGroupSummaryMethodType summaryMethod = LcGroupSummaryMethodType.fromValue("total");

    /**
     * Header and footer both extend LcGroupSummaryRowsType, so they carry the same summary rows,
     * style and borders.
     */
    private LcGroupHeader lcGroupHeader;

    private LcGroupFooter lcGroupFooter;

    // ----------------/
    // - Constructors -/
    // ----------------/

    public LcGroup() {
        super();
        // The constructor sets "total" again through the setter. Any logic later added to
        // setSummaryMethod therefore also applies to the default.
        setSummaryMethod(LcGroupSummaryMethodType.fromValue("total"));

    }

    // ----------/
    // - Getters -/
    // ----------/

    /**
     * Returns the value of field 'lcGroupFooter'.
     * 
     * @return the value of field 'LcGroupFooter'.
     */
    public LcGroupFooter getLcGroupFooter() {
        return this.lcGroupFooter;
    }

    /**
     * Returns the value of field 'lcGroupHeader'.
     * 
     * @return the value of field 'LcGroupHeader'.
     */
    public LcGroupHeader getLcGroupHeader() {
        return this.lcGroupHeader;
    }

    /**
     * Returns the value of field 'summaryMethod'.
     * 
     * @return the value of field 'SummaryMethod'.
     */
    public LcGroupSummaryMethodType getSummaryMethod() {
        return this.summaryMethod;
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
            // Only ValidationException becomes false. Other exceptions from validate() still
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
     * Sets the value of field 'lcGroupFooter'.
     * 
     * @param LcGroupFooter the value of field 'lcGroupFooter'.
     */
    public void setLcGroupFooter(final LcGroupFooter LcGroupFooter) {
        this.lcGroupFooter = LcGroupFooter;
    }

    /**
     * Sets the value of field 'lcGroupHeader'.
     * 
     * @param LcGroupHeader the value of field 'lcGroupHeader'.
     */
    public void setLcGroupHeader(final LcGroupHeader LcGroupHeader) {
        this.lcGroupHeader = LcGroupHeader;
    }

    /**
     * Sets the value of field 'summaryMethod'.
     * 
     * @param SummaryMethod the value of field 'summaryMethod'.
     */
    public void setSummaryMethod(final LcGroupSummaryMethodType SummaryMethod) {
        // There is no null check. Passing null replaces the "total" default, and getSummaryMethod
        // then returns null.
        this.summaryMethod = SummaryMethod;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws MarshalException if object is null or if any SAXException
     *           is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     * @return the unmarshaled LcGroup
     */
    public static com.obvezo.cognos.schemas.report.LcGroup unmarshal(final Reader reader)
            throws MarshalException, ValidationException {
        // The class argument fixes the type Castor builds, so the cast to LcGroup holds.
        return (com.obvezo.cognos.schemas.report.LcGroup) Unmarshaller.unmarshal(
                com.obvezo.cognos.schemas.report.LcGroup.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws ValidationException if this object is an invalid instance
     *           according to the schema
     */
    public void validate() throws ValidationException {
        // A new Validator per call keeps no state between validations.
        Validator validator = new Validator();
        validator.validate(this);
    }

}
