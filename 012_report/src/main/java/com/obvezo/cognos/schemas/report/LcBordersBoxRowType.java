/*
 * Data holder for a row-style border set: a color plus top, bottom, left, right and vertical
 * border parts, matching LcBordersBoxGridType except that it has no horizontal borders. Castor's
 * static Marshaller, Unmarshaller and Validator handle its XML form and checks through the
 * accessors, and the setters store references as given.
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

public class LcBordersBoxRowType implements java.io.Serializable {
	/**
	 * All six fields start null and only change through their setters.
	 */
	private String color;
	private LcTopBorder lcTopBorder;
	private LcBottomBorder lcBottomBorder;
	private LcLeftBorder lcLeftBorder;
	private LcRightBorder lcRightBorder;
	private LcVerticalBorders lcVerticalBorders;

	public LcBordersBoxRowType() {
		super();
	}

	public String getColor() {
		return color;
	}

	public LcBottomBorder getLcBottomBorder() {
		return lcBottomBorder;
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
	 * Returns false only for a ValidationException from validate; a runtime failure inside the
	 * validator is not caught.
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

	public void setLcBottomBorder(LcBottomBorder lcBottomBorder) {
		this.lcBottomBorder = lcBottomBorder;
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

	/**
	 * The cast assumes Castor builds an LcBordersBoxRowType for the requested class; anything else
	 * raises ClassCastException.
	 */
	public static LcBordersBoxRowType unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (LcBordersBoxRowType) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.LcBordersBoxRowType.class, reader);
	}

	/**
	 * Each call creates its own Validator, so repeated or concurrent validation shares no state.
	 */
	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
