/*
 * Holds a slider label as a data item reference plus a Style, and serves as the label part of an
 * AppSliderDefinition. Castor converts it to and from XML, and validate or isValid check it; the
 * setters accept any value, including null.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Each AppSliderDefinition will have only one instance of this element.
 */

public class AppSliderLabel implements java.io.Serializable {

	/**
	 * Name of the referenced data item, stored as given and never resolved here.
	 */
	private String refDataItem;
	private Style style;

	public String getRefDataItem() {
		return refDataItem;
	}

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

	public static AppSliderLabel unmarshal(java.io.Reader reader) throws MarshalException, ValidationException {
		return (AppSliderLabel) Unmarshaller.unmarshal(AppSliderLabel.class, reader);
	}

	/**
	 * Maps a ValidationException to false and success to true; other exceptions propagate.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void setRefDataItem(String refDataItem) {
		this.refDataItem = refDataItem;
	}

	public void setStyle(Style style) {
		this.style = style;
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

}
