/*
 * Holds an AppTabCards part and an XMLAttributes part in a small Castor-bound bean, both null
 * until their setters run. The usual validate, isValid, marshal and unmarshal calls pass the whole
 * object to Castor.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class AppTabDeck implements java.io.Serializable {
	
	

	
	private com.obvezo.cognos.schemas.report.AppTabCards appTabCards;

	private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

	
	public AppTabCards getAppTabCards() {
		return this.appTabCards;
	}

	public XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	}

	/**
	 * Returns false only when validate throws ValidationException; other runtime failures
	 * propagate.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(java.io.Writer out) throws MarshalException,
			ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Keeps the given reference as is; null is accepted and clears the part.
	 */
	public void setAppTabCards(com.obvezo.cognos.schemas.report.AppTabCards appTabCards) {
		this.appTabCards = appTabCards;
	}

	
	public void setXMLAttributes(com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	}

	
	/**
	 * Reads XML from reader into a new AppTabDeck; the cast narrows Castor's Object result.
	 */
	public static com.obvezo.cognos.schemas.report.AppTabDeck unmarshal(java.io.Reader reader)
			throws MarshalException, ValidationException {
		return (com.obvezo.cognos.schemas.report.AppTabDeck) Unmarshaller.unmarshal(
				com.obvezo.cognos.schemas.report.AppTabDeck.class, reader);
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

}
