/*
 * Holds a layout and a set of conditional layouts as two separate references, with Castor
 * supplying XML marshalling, unmarshalling and validation. The setters are independent: setting
 * one does not clear the other, so both can be present together.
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

public class Layouts implements java.io.Serializable {
	private Layout layout;
	private ConditionalLayouts conditionalLayouts;

	public Layouts() {
		super();
	}

	public ConditionalLayouts getConditionalLayouts() {
		return conditionalLayouts;
	}

	public Layout getLayout() {
		return layout;
	}

	/**
	 * Returns false only when validate throws ValidationException.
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

	public void setConditionalLayouts(ConditionalLayouts conditionalLayouts) {
		this.conditionalLayouts = conditionalLayouts;
	}

	public void setLayout(Layout layout) {
		this.layout = layout;
	}

	/**
	 * Reads XML into a new Layouts; the cast fails with ClassCastException if Castor returns
	 * another type.
	 */
	public static Layouts unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (Layouts) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.Layouts.class, reader);
	}

	/**
	 * Builds a fresh Validator each call.
	 */
	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
