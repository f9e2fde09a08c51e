/*
 * Represents a static data item value as a LocalizedTextType, adds no fields of its own and
 * provides Castor XML conversion bound to this subclass. unmarshal asks Castor for an
 * AppStaticDataItemValue, so the result has this type rather than the parent's. marshal passes
 * this object as its own class.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class AppStaticDataItemValue extends LocalizedTextType implements java.io.Serializable {

	public void marshal(java.io.Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, MarshalException,
			ValidationException {
		Marshaller.marshal(this, handler);
	}

	public static AppStaticDataItemValue unmarshal(java.io.Reader reader) throws MarshalException,
			ValidationException {
		return (AppStaticDataItemValue) Unmarshaller.unmarshal(AppStaticDataItemValue.class, reader);
	}

	@Override
    public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Overrides the inherited method; a new Validator checks this object, and isValid above maps
	 * its ValidationException to false.
	 */
	@Override
    public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

}
