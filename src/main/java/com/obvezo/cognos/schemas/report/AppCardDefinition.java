/*
 * Pairs an AppCardLabel, which holds one string reference, with an AppCardValues list, and binds
 * the pair to XML through Castor. The setters keep the references they are given, so later changes
 * made through that AppCardValues object show up here, and both getters return null until set.
 * marshal writes to a Writer or ContentHandler, unmarshal reads from a Reader, and isValid returns
 * false when validate throws a ValidationException.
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

public class AppCardDefinition implements Serializable {

	private AppCardLabel appCardLabel;

	private AppCardValues appCardValues;

	public AppCardLabel getAppCardLabel() {
		return this.appCardLabel;
	}

	public AppCardValues getAppCardValues() {
		return this.appCardValues;
	}

	/**
	 * Method isValid.
	 * 
	 * @return boolean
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

	public void setAppCardLabel(AppCardLabel appCardLabel) {
		this.appCardLabel = appCardLabel;
	}

	public void setAppCardValues(AppCardValues appCardValues) {
		this.appCardValues = appCardValues;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return AppCardDefinition
	 */
	public static AppCardDefinition unmarshal(Reader reader) throws MarshalException, ValidationException {
		// Castor is given the target class so it knows what to build, and the cast is needed
		// because this Unmarshaller call returns Object.
		return (AppCardDefinition) Unmarshaller.unmarshal(AppCardDefinition.class, reader);
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);

	}

}
