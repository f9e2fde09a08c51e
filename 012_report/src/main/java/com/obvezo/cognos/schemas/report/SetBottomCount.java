/*
 * Holds one bottom-count set node, made of a base set, a tuple and a whole-number count, and moves
 * it to and from XML through Castor's Marshaller, Unmarshaller and Validator. The count is a
 * primitive long and cannot be null, so a separate flag tracks whether it was given: setValue
 * raises the flag and deleteValue lowers it.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class SetBottomCount implements Serializable {

	private BaseSet baseSet;

	private DmTuple dmTuple;

	/**
	 * Starts at 0, so read it together with hasValue: a 0 here may be the untouched default or a
	 * count that was really set.
	 */
	private long value;

	private boolean _hasvalue;

	public SetBottomCount() {
		super();
	}

	public void deleteValue() {
		// Only the flag is cleared and value keeps its old number, so after setValue(5) and then
		// deleteValue, getValue still returns 5 while hasValue returns false.
		this._hasvalue= false;
	}

	public BaseSet getBaseSet() {
		return baseSet;
	}

	public DmTuple getDmTuple() {
		return dmTuple;
	}

	public long getValue() {
		return value;
	}

	public boolean hasValue() {
		return this._hasvalue;
	}

	/**
	 * Catches only ValidationException and turns it into false, so callers get a yes or no without
	 * the failure detail; any other runtime exception still propagates.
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

	public void setValue(long value) {
		this.value = value;
		this._hasvalue= true;
	}

	public static SetBottomCount unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (SetBottomCount) Unmarshaller.unmarshal(SetBottomCount.class, reader);
	}

	public void validate() throws ValidationException {
		(new Validator()).validate(this);
	}
}
