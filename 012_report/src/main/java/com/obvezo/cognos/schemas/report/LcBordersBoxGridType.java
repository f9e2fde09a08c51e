/*
 * Plain data holder for a border set with an overall color plus top, bottom, left, right, vertical
 * and horizontal border parts, each stored and returned as given with no copying or checks in the
 * setters. Castor's Marshaller, Unmarshaller and Validator do all the XML work by inspecting the
 * object, so the getter and setter pairs are what the library reads and fills. isValid wraps
 * validate, and marshal may also throw ValidationException.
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

public class LcBordersBoxGridType implements java.io.Serializable {
	/**
	 * Every field starts null and stays null until its setter runs; nothing here supplies a
	 * default color.
	 */
	private String color;
	private LcTopBorder lcTopBorder;
	private LcBottomBorder lcBottomBorder;
	private LcLeftBorder lcLeftBorder;
	private LcRightBorder lcRightBorder;
	private LcVerticalBorders lcVerticalBorders;
	private LcHorizontalBorders lcHorizontalBorders;

	public LcBordersBoxGridType() {
		super();
	}

	public String getColor() {
		return color;
	}

	public LcBottomBorder getLcBottomBorder() {
		return lcBottomBorder;
	}

	public LcHorizontalBorders getLcHorizontalBorders() {
		return lcHorizontalBorders;
	}

	public LcLeftBorder getLcLeftBorder() {
		return lcLeftBorder;
	}

	public LcRightBorder getLcRightBorder() {
		return lcRightBorder;
	}

	public LcTopBorder getLcTopBorder() {
		return lcTopBorder;
	}

	public LcVerticalBorders getLcVerticalBorders() {
		return lcVerticalBorders;
	}

	/**
	 * Turns only a ValidationException into false; any other exception from validate still
	 * propagates to the caller.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Passes this, so the runtime class of the object, not the declared type, decides how it is
	 * written.
	 */
	public void marshal(Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setLcBottomBorder(LcBottomBorder lcBottomBorder) {
		this.lcBottomBorder = lcBottomBorder;
	}

	public void setLcHorizontalBorders(LcHorizontalBorders lcHorizontalBorders) {
		this.lcHorizontalBorders = lcHorizontalBorders;
	}

	public void setLcLeftBorder(LcLeftBorder lcLeftBorder) {
		this.lcLeftBorder = lcLeftBorder;
	}

	public void setLcRightBorder(LcRightBorder lcRightBorder) {
		this.lcRightBorder = lcRightBorder;
	}

	public void setLcTopBorder(LcTopBorder lcTopBorder) {
		this.lcTopBorder = lcTopBorder;
	}

	public void setLcVerticalBorders(LcVerticalBorders lcVerticalBorders) {
		this.lcVerticalBorders = lcVerticalBorders;
	}

	public static LcBordersBoxGridType unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (LcBordersBoxGridType) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.LcBordersBoxGridType.class, reader);
	}

	/**
	 * A fresh Validator is built on each call, so no validation state is kept between calls or
	 * shared across threads.
	 */
	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
