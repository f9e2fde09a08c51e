/*
 * Wraps a single application-variable reference so that Castor can read it from XML and write it
 * back. AppSliderMinVariable has the same shape. The reference is a plain string that is stored
 * unchecked, and validate or isValid apply Castor's Validator to it.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class AppSliderMaxVariable implements java.io.Serializable {

	private String refAppVariable;

	public String getRefAppVariable() {
		return refAppVariable;
	}

	public void marshal(java.io.Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, MarshalException,
			ValidationException {
		Marshaller.marshal(this, handler);
	}

	public static AppSliderMaxVariable unmarshal(java.io.Reader reader) throws MarshalException, ValidationException {
		return (AppSliderMaxVariable) Unmarshaller.unmarshal(AppSliderMaxVariable.class, reader);
	}

	/**
	 * Returns false only on ValidationException; any other failure inside validate propagates.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void setRefAppVariable(String refAppVariable) {
		this.refAppVariable = refAppVariable;
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

}
