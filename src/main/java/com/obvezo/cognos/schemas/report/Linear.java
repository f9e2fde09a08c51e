/*
 * Represents an element with no fields of its own: a Castor-bound class whose methods only marshal
 * it to a Writer or SAX handler, rebuild it from a Reader, and run Castor's Validator on it.
 * isValid reduces a ValidationException to false.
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
import org.xml.sax.ContentHandler;

public class Linear implements Serializable {

	public Linear() {
		super();
	}

	/**
	 * Only ValidationException is caught, so any other exception from validate propagates.
	 */
	public boolean isValid() {
		try {
			validate();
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

	public static Linear unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (Linear) Unmarshaller.unmarshal(Linear.class, reader);
	}

	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
