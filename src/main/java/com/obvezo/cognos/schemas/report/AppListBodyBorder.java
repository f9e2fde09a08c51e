/*
 * Wraps a single color string for the body border of a list, with Castor marshal and unmarshal to
 * move it to and from XML and validate or isValid to check it.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class AppListBodyBorder implements java.io.Serializable {
	/**
	 * Null until setColor is called; stored as the given string with no format check.
	 */
	private String color;

	public String getColor() {
		return this.color;
	}

	/**
	 * Returns false instead of throwing when validate reports a failure.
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

	public void setColor(String color) {
		this.color = color;
	}

	public static AppListBodyBorder unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (AppListBodyBorder) Unmarshaller.unmarshal(AppListBodyBorder.class, reader);
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
