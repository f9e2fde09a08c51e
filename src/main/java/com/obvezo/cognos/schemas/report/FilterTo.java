/*
 * Holds the text of a range's upper bound as one string, with Castor XML marshalling,
 * unmarshalling and validation of that content.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Serializable;

public class FilterTo implements Serializable {

	/**
	 * Starts as the empty string rather than null; the no-argument constructor sets "" again
	 * through setContent.
	 */
	private java.lang.String content = "";

	public FilterTo() {
		super();
		setContent("");
	}

	public FilterTo(
			final java.lang.String vContent) {
		super();
		
		try {
			// new String copies the argument. A null argument makes that constructor throw
			// NullPointerException, which the catch replaces with a RuntimeException carrying a
			// fixed message and no cause.
			this.setContent(new java.lang.String(vContent));
		} catch (java.lang.Exception ex) {
			throw new RuntimeException("Unable to cast default value for simple content!");
		}
	}

	public java.lang.String getContent() {
		return this.content;
	} 

	public boolean isValid(
	) {
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	} 

	public void marshal(
			final java.io.Writer out)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	} 

	public void marshal(
			final org.xml.sax.ContentHandler handler)
					throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} 

	public void setContent(
			final java.lang.String content) {
		// No null check here, so content can become null after construction.
		this.content = content;
	} 

	public static com.obvezo.cognos.schemas.report.FilterTo unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (com.obvezo.cognos.schemas.report.FilterTo) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.FilterTo.class, reader);
	} 

	public void validate(
	)
			throws org.exolab.castor.xml.ValidationException {
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	} 

}
