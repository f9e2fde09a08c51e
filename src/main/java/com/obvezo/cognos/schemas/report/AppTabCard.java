/*
 * Holds one tab card's Contents and its XMLAttributes and converts the card to and from XML
 * through Castor. Both fields start null and change only through the setters or by unmarshal. The
 * getters return the stored objects, not copies.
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

public class AppTabCard implements Serializable {
	private Contents contents;
	/**
	 * The field is named after its type; Java resolves each use by context.
	 */
	private XMLAttributes XMLAttributes;

	public AppTabCard() {
	}

	public Contents getContents() {
		return contents;
	}

	public XMLAttributes getXMLAttributes() {
		return XMLAttributes;
	}

	/**
	 * Only a ValidationException becomes false; other exceptions propagate.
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
	 * Castor creates a new card from the reader; the cast matches the class passed in.
	 */
	public static AppTabCard unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (AppTabCard) Unmarshaller.unmarshal(AppTabCard.class, reader);
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
