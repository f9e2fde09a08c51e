/*
 * Groups a Contents object and an XMLAttributes object as one object bound to XML through Castor.
 * Both are plain references that the setters store as given, with no copying and no null check, so
 * either getter returns null until its setter is called. marshal writes the object to a Writer or
 * a SAX ContentHandler, unmarshal reads one from a Reader, and isValid reports whether validate
 * finished without a ValidationException.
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

public class AppCard implements Serializable {

	private Contents contents;

	/**
	 * The field has the same name as its type, so setXMLAttributes must use this. to reach the
	 * field past its parameter of the same name.
	 */
	private XMLAttributes XMLAttributes;

	public Contents getContents() {
		return this.contents;
	}

	public XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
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

	public void setContents(Contents contents) {
		this.contents = contents;
	}

	public void setXMLAttributes(XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return AppCard
	 */
	public static AppCard unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (AppCard) Unmarshaller.unmarshal(AppCard.class, reader);
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);

	}

}
