/*
 * Holds the settings of one calculated member on dimensional data and converts it to and from XML
 * through Castor. Callers fill it through setters, may check it with validate or isValid, and then
 * marshal it; the static unmarshal builds a new instance from a Reader. The two primitive options,
 * naInCalcMemberContext and solveOrder, are each paired with a has-flag, because a boolean or long
 * cannot be null and the flag is the only record of whether a value was ever given.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType;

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
 * Object representing a Calculated Member create in  Report Studio on Dimensional Data.
 */
public class DataItemCalculatedMember implements Serializable {

    private String name;
    private String label;
    private boolean naInCalcMemberContext = false;
    /**
     * True only after setNaInCalcMemberContext runs, and cleared by deleteNaInCalcMemberContext,
     * so it tells an explicit false apart from the default false.
     */
    private boolean _hasnaInCalcMemberContext;
    private long solveOrder;
    /**
     * Pairs with solveOrder: a stored 0 with this flag false means no order was given, while 0
     * with the flag true means an explicit order of 0.
     */
    private boolean _hassolveOrder;
    /**
     * Starts as the type resolved from the "automatic" value; the constructor then assigns the
     * same value again through setDetail.
     */
    private DataItemDetailAttributesDetailType detail = DataItemDetailAttributesDetailType.fromValue("automatic");

    private Expression expression;

    private DmDimension dmDimension;
    private DmHierarchy dmHierarchy;
    private XMLAttributes XMLAttributes;

    public DataItemCalculatedMember() {
        super();
        setDetail(DataItemDetailAttributesDetailType.fromValue("automatic"));
    }

    public void deleteNaInCalcMemberContext() {
        // Only the flag is cleared; the stored value stays, so getNaInCalcMemberContext still
        // returns whatever was last set.
        this._hasnaInCalcMemberContext = false;
    }

    public void deleteSolveOrder() {
        // For example, after setSolveOrder(5) and then deleteSolveOrder(), hasSolveOrder() is
        // false but getSolveOrder() still returns 5.
        this._hassolveOrder = false;
    }

    public DataItemDetailAttributesDetailType getDetail() {
        return this.detail;
    }

    public DmDimension getDmDimension() {
        return this.dmDimension;
    }

    public DmHierarchy getDmHierarchy() {
        return this.dmHierarchy;
    }

    public Expression getExpression() {
        return this.expression;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean getNaInCalcMemberContext() {
        return this.naInCalcMemberContext;
    }

    public String getName() {
        return this.name;
    }

    public long getSolveOrder() {
        return this.solveOrder;
    }

    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }

    public boolean hasNaInCalcMemberContext() {
        return this._hasnaInCalcMemberContext;
    }

    public boolean hasSolveOrder() {
        return this._hassolveOrder;
    }

    public boolean isNaInCalcMemberContext() {
        return this.naInCalcMemberContext;
    }

    /**
     * Runs validate and turns a ValidationException into false, so callers can test the object
     * without a try block; any other exception still propagates.
     */
    public boolean isValid() {
        try {
            this.validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Castor's static Marshaller writes this object as XML to the writer; MarshalException and
     * ValidationException pass straight to the caller.
     */
    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setDetail(DataItemDetailAttributesDetailType detail) {
        this.detail = detail;
    }

    public void setDmDimension(DmDimension dmDimension) {
        this.dmDimension = dmDimension;
    }

    public void setDmHierarchy(DmHierarchy dmHierarchy) {
        this.dmHierarchy = dmHierarchy;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNaInCalcMemberContext(boolean naInCalcMemberContext) {
        this.naInCalcMemberContext = naInCalcMemberContext;
        this._hasnaInCalcMemberContext = true;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSolveOrder(long solveOrder) {
        this.solveOrder = solveOrder;
        // Any value, 0 included, marks the solve order as present.
        this._hassolveOrder = true;
    }

    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    public static DataItemCalculatedMember unmarshal(Reader reader) throws MarshalException, ValidationException {
        // Castor builds a new instance of this class from the reader's XML, and the result is cast
        // because the library call returns Object.
        return (DataItemCalculatedMember) Unmarshaller.unmarshal(DataItemCalculatedMember.class, reader);
    }

    public void validate() throws ValidationException {
        // A fresh Castor Validator is made on each call, and a failed check surfaces as a
        // ValidationException.
        Validator validator = new Validator();
        validator.validate(this);
    }
}
