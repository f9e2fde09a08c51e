/*
 * Pairs a Style part with an XMLAttributes part in a Castor-bound bean, both null until set.
 * validate, isValid, marshal and unmarshal delegate to Castor for checking and XML conversion.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class AppTextStyle implements java.io.Serializable {
	
	

	
	private com.obvezo.cognos.schemas.report.Style style;

	private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

	
	public Style getStyle() {
		return this.style;
	}

	public XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	}

	/**
	 * Maps a ValidationException from validate to false; anything else propagates.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(java.io.Writer out) throws MarshalException,
			ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Stores the reference, so the Style object is shared with the caller and later changes to it
	 * show through getStyle.
	 */
	public void setStyle(com.obvezo.cognos.schemas.report.Style style) {
		this.style = style;
	}

	
	public void setXMLAttributes(com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	}

	
	/**
	 * Castor builds a new AppTextStyle from the XML read from reader; the cast narrows its Object
	 * result.
	 */
	public static com.obvezo.cognos.schemas.report.AppTextStyle unmarshal(java.io.Reader reader)
			throws MarshalException, ValidationException {
		return (com.obvezo.cognos.schemas.report.AppTextStyle) Unmarshaller.unmarshal(
				com.obvezo.cognos.schemas.report.AppTextStyle.class, reader);
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

}
