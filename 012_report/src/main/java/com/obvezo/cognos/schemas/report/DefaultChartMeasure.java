/*
 * Adds XML reading, writing and validation to the inherited chart measure fields and declares no
 * state of its own. Callers build an object from a Reader with unmarshal, write it with either
 * marshal overload, and check it with validate or isValid.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.ContentHandler;

public class DefaultChartMeasure extends com.obvezo.cognos.schemas.report.ChartMeasureType implements Serializable {

	/**
	 * Turns a validation failure into false instead of an exception; only ValidationException is
	 * caught, so any other runtime error from the validator still propagates.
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
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public static com.obvezo.cognos.schemas.report.DefaultChartMeasure unmarshal(Reader reader) throws MarshalException, ValidationException {
		// The cast is needed because Castor's unmarshal returns Object; it matches the class
		// passed in.
		return (com.obvezo.cognos.schemas.report.DefaultChartMeasure)org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.DefaultChartMeasure.class, reader);
	}

	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
