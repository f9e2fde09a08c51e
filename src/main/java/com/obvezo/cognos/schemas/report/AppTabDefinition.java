/*
 * Groups three optional parts of a tab, an icon, a label and a set of values, each null until set.
 * validate, isValid, marshal and unmarshal pass the whole object to Castor, so nesting and
 * required parts are checked there, not in this class.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class AppTabDefinition implements java.io.Serializable {
	
	

	
	private com.obvezo.cognos.schemas.report.AppTabIcon appTabIcon;

	private com.obvezo.cognos.schemas.report.AppTabLabel appTabLabel;

	
	private com.obvezo.cognos.schemas.report.AppTabValues appTabValues;

	
	public AppTabIcon getAppTabIcon() {
		return this.appTabIcon;
	}

	public AppTabLabel getAppTabLabel() {
		return this.appTabLabel;
	}

	/**
	 * Returns the AppTabValues container itself and not a copy, so entries added through it show
	 * up in this definition.
	 */
	public AppTabValues getAppTabValues() {
		return this.appTabValues;
	}

	/**
	 * Returns false only for a ValidationException thrown by validate; other exceptions are not
	 * caught.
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

	public void setAppTabIcon(com.obvezo.cognos.schemas.report.AppTabIcon appTabIcon) {
		this.appTabIcon = appTabIcon;
	}

	
	public void setAppTabLabel(com.obvezo.cognos.schemas.report.AppTabLabel appTabLabel) {
		this.appTabLabel = appTabLabel;
	}

	
	public void setAppTabValues(com.obvezo.cognos.schemas.report.AppTabValues appTabValues) {
		this.appTabValues = appTabValues;
	}

	
	public static com.obvezo.cognos.schemas.report.AppTabDefinition unmarshal(java.io.Reader reader)
			throws MarshalException, ValidationException {
		return (com.obvezo.cognos.schemas.report.AppTabDefinition) Unmarshaller.unmarshal(
				com.obvezo.cognos.schemas.report.AppTabDefinition.class, reader);
	}

	/**
	 * Creates a fresh Castor Validator on each call; nothing is cached between calls.
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

}
