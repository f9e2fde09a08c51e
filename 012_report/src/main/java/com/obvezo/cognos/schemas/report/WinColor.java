package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Choice among a chart color, a gradient and a pattern. _choiceValue records whichever setter ran
 * last.
 */
public class WinColor implements java.io.Serializable {
	private Object _choiceValue;

	private ChartColor chartColor;

	private ChartGradient chartGradient;

	private ChartPattern chartPattern;

	/**
	 * Returns the value of field 'chartColor'.
	 * 
	 * @return the value of field 'chartColor'.
	 */
	public ChartColor getChartColor() {
		return this.chartColor;
	}

	/**
	 * Returns the value of field 'chartGradient'.
	 * 
	 * @return the value of field 'chartGradient'.
	 */
	public ChartGradient getChartGradient() {
		return this.chartGradient;
	}

	/**
	 * Returns the value of field 'chartPattern'.
	 * 
	 * @return the value of field 'chartPattern'.
	 */
	public ChartPattern getChartPattern() {
		return this.chartPattern;
	}

	/**
	 * Returns the object most recently set among the choice fields.
	 * 
	 * @return the selected choice object
	 */
	public Object getChoiceValue() {
		// This is whatever the last setter stored, even null. It can differ from the fields that
		// still hold earlier values.
		return this._choiceValue;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		try {
			// Only a ValidationException becomes false. Other exceptions propagate.
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * 
	 * @param out
	 * @throws MarshalException if object is null or if any SAXException is
	 *         thrown during marshaling
	 * @throws ValidationException if this object is an invalid instance
	 *         according to the schema
	 */
	public void marshal(java.io.Writer out)
			throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	/**
	 * 
	 * 
	 * @param handler
	 * @throws java.io.IOException if an IOException occurs during marshaling
	 * @throws ValidationException if this object is an invalid instance
	 *         according to the schema
	 * @throws MarshalException if object is null or if any SAXException is
	 *         thrown during marshaling
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'chartColor'.
	 * 
	 * @param chartColor the value of field 'chartColor'.
	 */
	public void setChartColor(final ChartColor chartColor) {
		this.chartColor = chartColor;
		// The other two fields are not cleared. After setChartColor then setChartPattern,
		// getChartColor still returns the color while getChoiceValue returns the pattern.
		this._choiceValue = chartColor;
	}

	/**
	 * Sets the value of field 'chartGradient'.
	 * 
	 * @param chartGradient the value of field 'chartGradient'.
	 */
	public void setChartGradient(final ChartGradient chartGradient) {
		this.chartGradient = chartGradient;
		// Same rule as setChartColor. The earlier color or pattern stays in its field; only
		// _choiceValue moves to the gradient.
		this._choiceValue = chartGradient;
	}

	/**
	 * Sets the value of field 'chartPattern'.
	 * 
	 * @param chartPattern the value of field 'chartPattern'.
	 */
	public void setChartPattern(final ChartPattern chartPattern) {
		this.chartPattern = chartPattern;
		// Passing null sets _choiceValue to null even when the color or gradient is still set.
		this._choiceValue = chartPattern;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @throws MarshalException if object is null or if any SAXException is
	 *         thrown during marshaling
	 * @throws ValidationException if this object is an invalid instance
	 *         according to the schema
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.WinColor
	 */
	public static com.obvezo.cognos.schemas.report.WinColor unmarshal(
			final java.io.Reader reader) throws MarshalException,
			ValidationException {
		return (com.obvezo.cognos.schemas.report.WinColor) Unmarshaller
				.unmarshal(com.obvezo.cognos.schemas.report.WinColor.class,
						reader);
	}

	/**
	 * 
	 * 
	 * @throws ValidationException if this object is an invalid instance
	 *         according to the schema
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
