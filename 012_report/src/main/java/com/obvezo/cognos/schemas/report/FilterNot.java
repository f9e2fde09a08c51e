/*
 * Wraps a single FilterElement as a negated filter condition, with Castor XML reading, writing and
 * validation of that one child.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Serializable;

public class FilterNot implements Serializable {

	/**
	 * The only content; it is null until setFilterElement or unmarshal assigns it.
	 */
	private com.obvezo.cognos.schemas.report.FilterElement filterElement;

	public FilterNot() {
		super();
	}

	public com.obvezo.cognos.schemas.report.FilterElement getFilterElement() {
		return this.filterElement;
	} 

	/**
	 * Returns false instead of throwing when validate reports a ValidationException.
	 */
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

	public void setFilterElement(
			final com.obvezo.cognos.schemas.report.FilterElement filterElement) {
		this.filterElement = filterElement;
	} 

	public static com.obvezo.cognos.schemas.report.FilterNot unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Castor builds the instance from the reader, and the result is cast to FilterNot.
		return (com.obvezo.cognos.schemas.report.FilterNot) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.FilterNot.class, reader);
	} 

	public void validate(
	)
			throws org.exolab.castor.xml.ValidationException {
		// Castor's Validator checks this object; a fresh Validator is used per call.
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	} 

}
