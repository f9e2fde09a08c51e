/*
 * Holds one SetDefinitionType and puts Castor marshal, unmarshal and validation entry points
 * around it. All real content lives in that single child, which stays null until
 * setSetDefinitionType is called. Which kind of set is defined is decided inside the child, not
 * here.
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

public class SetDefinition implements Serializable {

	private SetDefinitionType setDefinitionType;

	public SetDefinition() {
		super();
	}

	public SetDefinitionType getSetDefinitionType() {
		return setDefinitionType;
	}

	/**
	 * Returns false instead of throwing when the Validator rejects the object, so it can guard a
	 * later marshal call, which declares the same exception.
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

	/**
	 * Stores the reference without a copy, so later changes made to the passed object show through
	 * this wrapper.
	 */
	public void setSetDefinitionType(SetDefinitionType setDefinitionType) {
		this.setDefinitionType = setDefinitionType;
	}

	public static SetDefinition unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (SetDefinition) Unmarshaller.unmarshal(SetDefinition.class, reader);
	}

	public void validate() throws ValidationException {
		(new Validator()).validate(this);
	}
}
