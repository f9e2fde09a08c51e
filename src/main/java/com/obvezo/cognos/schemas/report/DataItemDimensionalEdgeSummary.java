/*
 * Holds the settings of an edge summary on dimensional data and converts it to and from XML
 * through Castor. Beyond the string and reference fields it carries three primitive options
 * (useSetAggregation, naInCalcMemberContext and solveOrder), each paired with a has-flag that
 * setters turn on and delete methods turn off. Because delete only clears the flag, the stored
 * value outlives it, and callers need the has-method to tell a given value from a default.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.DataItemDimensionalEdgeSummaryAggregateMethodType;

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
 * Castor-mapped bean whose getters and setters are read and written by marshal, unmarshal and
 * validate.
 */
public class DataItemDimensionalEdgeSummary implements Serializable {

    private String refDataItem;
    private DataItemDimensionalEdgeSummaryAggregateMethodType aggregateMethod;
    /**
     * Defaults to true here, so an object that never calls setUseSetAggregation reads true while
     * hasUseSetAggregation still returns false.
     */
    private boolean useSetAggregation = true;
    /**
     * Set true only by setUseSetAggregation and cleared by deleteUseSetAggregation.
     */
    private boolean _hasuseSetAggregation;
    private String name;
    private String label;
    /**
     * Defaults to false, and its has-flag below tells whether that false was given explicitly.
     */
    private boolean naInCalcMemberContext = false;
    private boolean _hasnaInCalcMemberContext;
    private long solveOrder;
    /**
     * Pairs with solveOrder: 0 with this flag false means no order was given, 0 with it true means
     * an explicit 0.
     */
    private boolean _hassolveOrder;

    private DmDimension dmDimension;
    private DmHierarchy dmHierarchy;
    private XMLAttributes XMLAttributes;

    public DataItemDimensionalEdgeSummary() {
        super();
    }

    public void deleteNaInCalcMemberContext() {
        this._hasnaInCalcMemberContext = false;
    }

    public void deleteSolveOrder() {
        this._hassolveOrder = false;
    }

    /**
     * For example, after setUseSetAggregation(false) and then deleteUseSetAggregation(),
     * hasUseSetAggregation() is false but the getters still return false, not the default true.
     */
    public void deleteUseSetAggregation() {
        this._hasuseSetAggregation = false;
    }

    public DataItemDimensionalEdgeSummaryAggregateMethodType getAggregateMethod() {
        return this.aggregateMethod;
    }

    public DmDimension getDmDimension() {
        return this.dmDimension;
    }

    public DmHierarchy getDmHierarchy() {
        return this.dmHierarchy;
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

    public String getRefDataItem() {
        return this.refDataItem;
    }

    public long getSolveOrder() {
        return this.solveOrder;
    }

    /**
     * Returns the same field as isUseSetAggregation; both forms exist side by side.
     */
    public boolean getUseSetAggregation() {
        return this.useSetAggregation;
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

    public boolean hasUseSetAggregation() {
        return this._hasuseSetAggregation;
    }

    public boolean isNaInCalcMemberContext() {
        return this.naInCalcMemberContext;
    }

    public boolean isUseSetAggregation() {
        return this.useSetAggregation;
    }

    /**
     * Returns false on a ValidationException instead of throwing; other exceptions still
     * propagate.
     */
    public boolean isValid() {
        try {
            this.validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        // Castor writes this object as XML to the writer; MarshalException and ValidationException
        // pass to the caller.
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setAggregateMethod(DataItemDimensionalEdgeSummaryAggregateMethodType aggregateMethod) {
        this.aggregateMethod = aggregateMethod;
    }

    public void setDmDimension(DmDimension dmDimension) {
        this.dmDimension = dmDimension;
    }

    public void setDmHierarchy(DmHierarchy dmHierarchy) {
        this.dmHierarchy = dmHierarchy;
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

    public void setRefDataItem(String refDataItem) {
        this.refDataItem = refDataItem;
    }

    public void setSolveOrder(long solveOrder) {
        this.solveOrder = solveOrder;
        // Any value, 0 included, marks the solve order as present.
        this._hassolveOrder = true;
    }

    public void setUseSetAggregation(boolean useSetAggregation) {
        this.useSetAggregation = useSetAggregation;
        // Writing true, the default, still turns the flag on, so hasUseSetAggregation then returns
        // true.
        this._hasuseSetAggregation = true;
    }

    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    public static DataItemDimensionalEdgeSummary unmarshal(Reader reader) throws MarshalException, ValidationException {
        // Castor creates and fills a new instance from the reader; the cast narrows the Object it
        // returns.
        return (DataItemDimensionalEdgeSummary) Unmarshaller.unmarshal(DataItemDimensionalEdgeSummary.class, reader);
    }

    public void validate() throws ValidationException {
        // Each call uses a fresh Castor Validator, and a failed check surfaces as a
        // ValidationException.
        Validator validator = new Validator();
        validator.validate(this);
    }
}
