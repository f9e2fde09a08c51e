/*
 * Stores a data item reference and an optional solve order. Because solveOrder is a primitive long
 * that cannot be null, a separate flag records whether it was set. setSolveOrder raises the flag,
 * deleteSolveOrder lowers it, and hasSolveOrder reports it.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.ContentHandler;

public class DefaultMeasure implements java.io.Serializable {

	private java.lang.String refDataItem;
	private long solveOrder;
	/**
	 * False until setSolveOrder runs, so a fresh object reports no solve order even though
	 * getSolveOrder reads 0.
	 */
	private boolean _hassolveOrder;
	/**
	 * Only the flag is cleared. After setSolveOrder(5) then deleteSolveOrder(), hasSolveOrder() is
	 * false but getSolveOrder() still returns 5, so check the flag first.
	 */
	public void deleteSolveOrder() {
		this._hassolveOrder= false;
	}

	public java.lang.String getRefDataItem() {
		return this.refDataItem;
	}

	public long getSolveOrder() {
		return this.solveOrder;
	}

	public boolean hasSolveOrder() {
		return this._hassolveOrder;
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
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void setRefDataItem(java.lang.String refDataItem) {
		this.refDataItem = refDataItem;
	}

	/**
	 * Any long, including 0 or a negative value, counts as set.
	 */
	public void setSolveOrder(long solveOrder) {
		this.solveOrder = solveOrder;
		this._hassolveOrder = true;
	}

	public static com.obvezo.cognos.schemas.report.DefaultMeasure unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (com.obvezo.cognos.schemas.report.DefaultMeasure)org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.DefaultMeasure.class, reader);
	}

	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
