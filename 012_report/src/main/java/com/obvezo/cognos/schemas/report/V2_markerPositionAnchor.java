/*
 * Models an anchor that can be either a report expression or a relative chart body, with
 * _choiceValue recording which one was chosen. Each setter stores its own field and also
 * overwrites _choiceValue, so the last setter called decides what getChoiceValue returns. XML
 * conversion and validation go through Castor, as in the sibling classes.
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

public class V2_markerPositionAnchor implements Serializable {

    private ReportExpression reportExpression;

    private V2_relativeChartBody v2_relativeChartBody;

    /**
     * Mirrors whichever alternative was set most recently, typed as Object so it can hold either a
     * ReportExpression or a V2_relativeChartBody.
     */
    private java.lang.Object _choiceValue;

    public V2_markerPositionAnchor() {
        super();
    }

    public java.lang.Object getChoiceValue() {
        return this._choiceValue;
    }

    public ReportExpression getReportExpression() {
        return this.reportExpression;
    }

    public V2_relativeChartBody getV2_relativeChartBody() {
        return this.v2_relativeChartBody;
    }

    public boolean isValid() {
        try {
            this.validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Does not clear v2_relativeChartBody. After setV2_relativeChartBody(b) then
     * setReportExpression(e), getChoiceValue() returns e while getV2_relativeChartBody() still
     * returns b.
     */
    public void setReportExpression(ReportExpression reportExpression) {
        this.reportExpression = reportExpression;
        this._choiceValue = reportExpression;
    }

    /**
     * Replaces _choiceValue with the body and leaves reportExpression as it was; passing null
     * makes getChoiceValue return null.
     */
    public void setV2_relativeChartBody(V2_relativeChartBody v2_relativeChartBody) {
        this.v2_relativeChartBody = v2_relativeChartBody;
        this._choiceValue = v2_relativeChartBody;
    }

    public static V2_markerPositionAnchor unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (V2_markerPositionAnchor) Unmarshaller.unmarshal(V2_markerPositionAnchor.class, reader);
    }

    public void validate() throws ValidationException {
        new Validator().validate(this);
    }
}
