/*
 * Wraps a single choice group of string conditional cases for Castor. The group is kept twice,
 * once typed and once as a plain Object in _choiceValue, and setV2_stringConditionalCasesChoice
 * writes both, so the two always refer to the same instance or are both null.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class V2_stringConditionalCases implements Serializable {
	/**
	 * Untyped mirror of the choice; it has no setter of its own, so it changes only together with
	 * v2_stringConditionalCasesChoice.
	 */
	private Object _choiceValue;
	private V2_stringConditionalCasesChoice v2_stringConditionalCasesChoice;

	public Object getChoiceValue() {
		return this._choiceValue;
	}

	public V2_stringConditionalCasesChoice getV2_stringConditionalCasesChoice() {
		return this.v2_stringConditionalCasesChoice;
	}

	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(Writer writer) throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, writer);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
			throws IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Passing null clears both the typed field and the mirror.
	 */
	public void setV2_stringConditionalCasesChoice(V2_stringConditionalCasesChoice v2_stringConditionalCasesChoice) {
		this.v2_stringConditionalCasesChoice = v2_stringConditionalCasesChoice;
		this._choiceValue = v2_stringConditionalCasesChoice;
	}

	public static V2_stringConditionalCases unmarshal(Reader reader)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (V2_stringConditionalCases) Unmarshaller.unmarshal(V2_stringConditionalCases.class, reader);
	}

	/**
	 * A new Validator is made on each call; nothing from an earlier check is reused.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
