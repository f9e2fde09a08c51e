/*
 * Holds the settings of an edge summary without dimension or hierarchy references and converts it
 * to and from XML through Castor. It carries the same three primitive options as the dimensional
 * variant, each with a has-flag that setters turn on and delete methods turn off while leaving the
 * value in place. Here useSetAggregation defaults to false, so the same unset object reads
 * differently in the two classes.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.DataItemEdgeSummaryAggregateMethodType;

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
public class DataItemEdgeSummary implements Serializable {

    private String refDataItem;
    private DataItemEdgeSummaryAggregateMethodType aggregateMethod;
    /**
     * Defaults to false here; the has-flag below is the only sign of whether a caller chose that
     * value.
     */
    private boolean useSetAggregation = false;
    /**
     * Set true only by setUseSetAggregation and cleared by deleteUseSetAggregation.
     */
    private boolean _hasuseSetAggregation;
    private String name;
    private String label;
    private boolean naInCalcMemberContext = false;
    private boolean _hasnaInCalcMemberContext;
    private long solveOrder;
    /**
     * Pairs with solveOrder: 0 with this flag false means no order was given, 0 with it true means
     * an explicit 0.
     */
    private boolean _hassolveOrder;
    private XMLAttributes XMLAttributes;

    public DataItemEdgeSummary() {
        super();
    }

    public void deleteNaInCalcMemberContext() {
        this._hasnaInCalcMemberContext = false;
    }

    public void deleteSolveOrder() {
        // For example, after setSolveOrder(3) and then deleteSolveOrder(), hasSolveOrder() is
        // false but getSolveOrder() still returns 3.
        this._hassolveOrder = false;
    }

    /**
     * Clears only the flag, so getUseSetAggregation keeps returning the last value set.
     */
    public void deleteUseSetAggregation() {
        this._hasuseSetAggregation = false;
    }

    public DataItemEdgeSummaryAggregateMethodType getAggregateMethod() {
        return this.aggregateMethod;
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
     * Returns the same field as isUseSetAggregation, whether or not the flag is set.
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
     * Returns false when validation fails rather than throwing; other exceptions still reach the
     * caller.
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

    public void setAggregateMethod(DataItemEdgeSummaryAggregateMethodType aggregateMethod) {
        this.aggregateMethod = aggregateMethod;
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
        // Writing false, the default, still turns the flag on, so hasUseSetAggregation then
        // returns true.
        this._hasuseSetAggregation = true;
    }

    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    public static DataItemEdgeSummary unmarshal(Reader reader) throws MarshalException, ValidationException {
        // Castor builds and fills a new instance from the reader; the cast narrows the Object
        // result.
        return (DataItemEdgeSummary) Unmarshaller.unmarshal(DataItemEdgeSummary.class, reader);
    }

    public void validate() throws ValidationException {
        // A new Validator checks this object on each call, and a failure surfaces as a
        // ValidationException.
        Validator validator = new Validator();
        validator.validate(this);
    }
}
