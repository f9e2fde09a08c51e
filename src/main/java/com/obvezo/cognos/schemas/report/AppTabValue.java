/*
 * Carries one refDataItem string for an entry in an AppTabValues list. The string is stored
 * without checks and is null until set, and Castor does the validation and the XML conversion
 * through validate, isValid, marshal and unmarshal.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class AppTabValue implements java.io.Serializable {
	
	

	
	private java.lang.String refDataItem;

	
	public String getRefDataItem() {
		return this.refDataItem;
	}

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
	 * Assigns the string as given, null included; nothing here checks its content.
	 */
	public void setRefDataItem(java.lang.String refDataItem) {
		this.refDataItem = refDataItem;
	}

	
	/**
	 * Returns a new AppTabValue built by Castor from reader's XML; the cast narrows the Object
	 * returned by Unmarshaller.
	 */
	public static com.obvezo.cognos.schemas.report.AppTabValue unmarshal(java.io.Reader reader)
			throws MarshalException, ValidationException {
		return (com.obvezo.cognos.schemas.report.AppTabValue) Unmarshaller.unmarshal(
				com.obvezo.cognos.schemas.report.AppTabValue.class, reader);
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

}
