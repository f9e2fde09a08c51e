/*
 * Records where an equation note is placed, as a choice between showing it in the chart or in the
 * legend, and reads and writes that choice as XML through Castor. Each of the two setters stores
 * its argument in its own field and also in the shared choice value, so getChoiceValue returns
 * whichever was set last.
 */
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

public class V2_equationNotePosition implements Serializable {

    /**
     * Holds the object from the most recent setter call; passing null to a setter makes this null
     * too.
     */
    private Object _choiceValue;
    private V2_showInChart v2_showInChart;
    private V2_showInLegend v2_showInLegend;

    public V2_equationNotePosition() {
        super();
    }

    public Object getChoiceValue() {
        return this._choiceValue;
    }

    public V2_showInChart getV2_showInChart() {
        return this.v2_showInChart;
    }

    public V2_showInLegend getV2_showInLegend() {
        return this.v2_showInLegend;
    }

    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException vex) {
            return false;
        }

        return true;
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException  {
        Marshaller.marshal(this, handler);
    }

    public void setV2_showInChart(V2_showInChart v2_showInChart) {
        this.v2_showInChart = v2_showInChart;
        // This setter leaves v2_showInLegend as it was, so after both setters run both getters
        // return objects while the choice value holds only the last one.
        this._choiceValue = v2_showInChart;
    }

    public void setV2_showInLegend(V2_showInLegend v2_showInLegend) {
        this.v2_showInLegend = v2_showInLegend;
        this._choiceValue = v2_showInLegend;
    }

    public static V2_equationNotePosition unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (V2_equationNotePosition) Unmarshaller.unmarshal(V2_equationNotePosition.class, reader);
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
