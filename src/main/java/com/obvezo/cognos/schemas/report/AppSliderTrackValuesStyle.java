/*
 * Holds the single Style used for a slider's track values and gives it Castor XML conversion and
 * validation. The getter returns the stored Style object itself, so changes made through it affect
 * this element.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * The AppSliderTrackValuesStyle will have only one style attribute.
 */

public class AppSliderTrackValuesStyle implements java.io.Serializable {

	private Style style;

	public Style getStyle() {
		return style;
	}

	public void marshal(java.io.Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, MarshalException,
			ValidationException {
		Marshaller.marshal(this, handler);
	}

	public static AppSliderTrackValuesStyle unmarshal(java.io.Reader reader) throws MarshalException,
			ValidationException {
		return (AppSliderTrackValuesStyle) Unmarshaller.unmarshal(AppSliderTrackValuesStyle.class, reader);
	}

	/**
	 * Returns false when validate throws ValidationException and true otherwise; other exceptions
	 * are not caught.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void setStyle(Style style) {
		this.style = style;
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

}
