/*
 * Holds a single color value for a bottom border, which LcBordersBoxGridType and
 * LcBordersBoxRowType reference as one of their parts; Castor converts it to and from XML and
 * validates it.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.ContentHandler;

public class LcBottomBorder implements java.io.Serializable {
	/**
	 * Null until setColor runs; the setter accepts any string, including null, without checking
	 * its format.
	 */
	private String color;

	public LcBottomBorder() {
		super();
	}

	public String getColor() {
		return color;
	}

	/**
	 * Swallows only ValidationException, returning false; other failures propagate.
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

	public static LcBottomBorder unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (LcBottomBorder) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.LcBottomBorder.class, reader);
	}

	/**
	 * Creates its own Validator on each call.
	 */
	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
