/*
 * Border set for a grid drawn without an outer box: only a color and the vertical and horizontal
 * interior border parts, none of the top, bottom, left or right parts held by
 * LcBordersBoxGridType. Castor writes, reads and validates it through the accessors.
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

public class LcBordersNoBoxGridType implements java.io.Serializable {
	/**
	 * Fields start null; the setters accept null, which clears a part.
	 */
	private String color;
	private LcVerticalBorders lcVerticalBorders;
	private LcHorizontalBorders lcHorizontalBorders;

	public LcBordersNoBoxGridType() {
		super();
	}

	public String getColor() {
		return color;
	}

	public LcHorizontalBorders getLcHorizontalBorders() {
		return lcHorizontalBorders;
	}

	public LcVerticalBorders getLcVerticalBorders() {
		return lcVerticalBorders;
	}

	/**
	 * Reports validity as a boolean by swallowing only ValidationException; the exception's
	 * message is lost, so call validate directly to see why a check failed.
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

	public void setLcHorizontalBorders(LcHorizontalBorders lcHorizontalBorders) {
		this.lcHorizontalBorders = lcHorizontalBorders;
	}

	public void setLcVerticalBorders(LcVerticalBorders lcVerticalBorders) {
		this.lcVerticalBorders = lcVerticalBorders;
	}

	/**
	 * Static factory that parses XML from the reader into a new instance.
	 */
	public static LcBordersNoBoxGridType unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (LcBordersNoBoxGridType) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.LcBordersNoBoxGridType.class, reader);
	}

	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
