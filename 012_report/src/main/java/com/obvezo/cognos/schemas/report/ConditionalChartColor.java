package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Holds a refVariableValue plus one of chartColor, chartGradient or chartPattern. _choiceValue
 * records the one set most recently.
 */
public class ConditionalChartColor implements java.io.Serializable {
    private String refVariableValue;
    private ChartColor chartColor;
    private ChartGradient chartGradient;
    private ChartPattern chartPattern;
    /**
     * Set by whichever of the three setters ran last. The other two fields are not cleared, so
     * after setChartColor then setChartPattern both fields are non-null while this is the pattern.
     */
    private Object _choiceValue;

    public ConditionalChartColor() {
        super();
    }

    /**
     * Returns the value of field 'chartColor'.
     * 
     * @return ChartColor
     * @return the value of field 'chartColor'.
     */
    public ChartColor getChartColor() {
        return chartColor;
    }

    /**
     * Returns the value of field 'chartGradient'.
     * 
     * @return ChartGradient
     * @return the value of field 'chartGradient'.
     */
    public ChartGradient getChartGradient() {
        return this.chartGradient;
    }

    /**
     * Returns the value of field 'chartPattern'.
     * 
     * @return ChartPattern
     * @return the value of field 'chartPattern'.
     */
    public ChartPattern getChartPattern() {
        return this.chartPattern;
    }

    /**
     * Returns the value of the choice property.
     * 
     * @return the value of choice property
     *         'choiceValue'.
     * @return Object
     */
    public Object getChoiceValue() {
        // Returns Object, so callers must test it with instanceof against the three types.
        return this._choiceValue;
    }

    /**
     * Returns the value of field 'refVariableValue'.
     * 
     * @return String
     * @return the value of field 'refVariableValue'.
     */
    public String getRefVariableValue() {
        return this.refVariableValue;
    }

    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException,
            MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'chartColor'.
     * 
     * @param chartColor
     *            the value of field 'chartColor'.
     */
    public void setChartColor(final ChartColor chartColor) {
        this.chartColor = chartColor;
        // Also overwrites the choice. Passing null leaves _choiceValue null even if another field
        // is still set.
        this._choiceValue = chartColor;
    }

    /**
     * Sets the value of field 'chartGradient'.
     * 
     * @param chartGradient
     *            the value of field 'chartGradient'.
     */
    public void setChartGradient(final ChartGradient chartGradient) {
        this.chartGradient = chartGradient;
        // Makes the gradient the current choice. The color and pattern fields keep their values.
        this._choiceValue = chartGradient;
    }

    /**
     * Sets the value of field 'chartPattern'.
     * 
     * @param chartPattern
     *            the value of field 'chartPattern'.
     */
    public void setChartPattern(final ChartPattern chartPattern) {
        this.chartPattern = chartPattern;
        // Makes the pattern the current choice. The earlier fields stay as they were.
        this._choiceValue = chartPattern;
    }

    /**
     * Sets the value of field 'refVariableValue'.
     * 
     * @param refVariableValue
     *            the value of field 'refVariableValue'.
     */
    public void setRefVariableValue(final String refVariableValue) {
        this.refVariableValue = refVariableValue;
    }

    public static ConditionalChartColor unmarshal(final java.io.Reader reader)
            throws MarshalException, ValidationException {
        // The cast holds because Unmarshaller receives the target class.
        return (ConditionalChartColor) Unmarshaller.unmarshal(ConditionalChartColor.class, reader);
    }

    public void validate() throws ValidationException {
        (new Validator()).validate(this);
    }
}
