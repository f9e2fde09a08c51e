/*
 * Groups the two parts of a slider definition: an AppSliderLabel, which holds a data item
 * reference and a style, and an AppSliderValues list of data-item references. The getters return
 * the stored child objects themselves, so changes made through them change this definition. XML
 * conversion and checking go through Castor's static Marshaller and Unmarshaller and a new
 * Validator on each call.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class AppSliderDefinition implements java.io.Serializable {

	private AppSliderLabel appSliderLabel;
	private AppSliderValues appSliderValues;

	public AppSliderLabel getAppSliderLabel() {
		return appSliderLabel;
	}

	public AppSliderValues getAppSliderValues() {
		return appSliderValues;
	}

	public void marshal(java.io.Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, MarshalException,
			ValidationException {
		Marshaller.marshal(this, handler);
	}

	public static AppSliderDefinition unmarshal(java.io.Reader reader) throws MarshalException, ValidationException {
		return (AppSliderDefinition) Unmarshaller.unmarshal(AppSliderDefinition.class, reader);
	}

	/**
	 * Reports validation as a boolean; only ValidationException is turned into false.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void setAppSliderLabel(AppSliderLabel appSliderLabel) {
		this.appSliderLabel = appSliderLabel;
	}

	public void setAppSliderValues(AppSliderValues appSliderValues) {
		this.appSliderValues = appSliderValues;
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

}
