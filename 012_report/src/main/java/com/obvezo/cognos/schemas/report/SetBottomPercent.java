/*
 * Holds a bottom-percent set node, made of a base set, a tuple and a decimal percentage, and reads
 * and writes it as XML through Castor. There is no presence flag as in the count node. The value
 * starts null and stays null until setValue is called, so null marks a percentage that was never
 * given.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.math.BigDecimal;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class SetBottomPercent implements Serializable {

	private BaseSet baseSet;

	private DmTuple dmTuple;

	private BigDecimal value;

	public SetBottomPercent() {
		super();
	}

	public BaseSet getBaseSet() {
		return baseSet;
	}

	public DmTuple getDmTuple() {
		return dmTuple;
	}

	public BigDecimal getValue() {
		return value;
	}

	/**
	 * Runs validate and maps a ValidationException to false, which lets a caller check the node
	 * before marshal, whose signature declares the same exception.
	 */
	public boolean isValid() {
		try {
			this.validate();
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

	public void setBaseSet(BaseSet baseSet) {
		this.baseSet = baseSet;
	}

	public void setDmTuple(DmTuple dmTuple) {
		this.dmTuple = dmTuple;
	}

	/**
	 * The BigDecimal reference is stored as given; BigDecimal is immutable, so sharing it with the
	 * caller cannot change this node later.
	 */
	public void setValue(BigDecimal value) {
		this.value = value;
	}

	public static SetBottomPercent unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (SetBottomPercent) Unmarshaller.unmarshal(SetBottomPercent.class, reader);
	}

	public void validate() throws ValidationException {
		(new Validator()).validate(this);
	}
}
