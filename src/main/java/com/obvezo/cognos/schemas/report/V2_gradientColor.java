/*
 * A single gradient stop that pairs a color string with a BigDecimal position. Both values get
 * defaults, "black" and 0, from their field initializers and again from the constructor. Castor
 * marshals the stop to a writer or SAX handler, the static unmarshal reads one back, and validate
 * checks it.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * Gradient stops. These are the colors used to create the gradient.
 */
public class V2_gradientColor implements java.io.Serializable {
	/**
	 * <code>gradientColor</code>: specifies the color value to use for the gradient stop.
	 * 
	 */
	private java.lang.String gradientColor = "black";

	/**
	 * <code>colorPosition</code>: specifies the position for the gradient on the object.
	 * 
	 */
	private java.math.BigDecimal colorPosition = new java.math.BigDecimal("0");

	/**
	 * The setters store the same defaults the fields already hold, so a new stop starts with color
	 * "black" at position 0.
	 */
	public V2_gradientColor() {
		super();
		setGradientColor("black");
		setColorPosition(new java.math.BigDecimal("0"));
	}

	public java.math.BigDecimal getColorPosition() {
		return this.colorPosition;
	}

	public java.lang.String getGradientColor() {
		return this.gradientColor;
	}

	public boolean isValid() {
		try {
			this.validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * The value is stored as given, with no range or null check; anything it must satisfy is left
	 * to validate.
	 */
	public void setColorPosition(java.math.BigDecimal colorPosition) {
		this.colorPosition = colorPosition;
	}

	public void setGradientColor(java.lang.String gradientColor) {
		this.gradientColor = gradientColor;
	}

	/**
	 * The cast relies on Castor building an instance of the class passed in.
	 */
	public static V2_gradientColor unmarshal(java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (V2_gradientColor) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_gradientColor.class,
				reader);
	}

	/**
	 * A new Validator is created on each call, and it throws ValidationException when the stop
	 * fails Castor's rules for this class.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
