/*
 * Concrete border block that inherits the color and all six border parts from LcBordersBoxGridType
 * and adds only methods typed to itself; XML reading, writing and validation all go through
 * Castor.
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

public class LcBorders extends com.obvezo.cognos.schemas.report.LcBordersBoxGridType implements java.io.Serializable {

	public LcBorders() {
		super();
	}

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

	/**
	 * Being static, this hides the parent's unmarshal, so LcBorders.unmarshal returns an
	 * LcBorders; the cast throws ClassCastException if Castor yields another type.
	 */
	public static LcBorders unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (LcBorders) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.LcBorders.class, reader);
	}

	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
