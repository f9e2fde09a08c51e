/*
 * Carries a single string reference, refDataItem, bound to XML by Castor, with the same accessors
 * as AppCardLabel. The two marshal forms write to a Writer or a SAX ContentHandler, and validate
 * runs a new Castor Validator that throws on failure. isValid wraps validate and answers false
 * instead of throwing.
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

public class AppCardValue implements Serializable {

	private String refDataItem;

	public String getRefDataItem() {
		return this.refDataItem;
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

	public void setRefDataItem(String refDataItem) {
		this.refDataItem = refDataItem;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return AppCardValue
	 */
	public static AppCardValue unmarshal(Reader reader) throws MarshalException, ValidationException {
		// Because unmarshal is static, reading XML always yields a new AppCardValue rather than
		// filling in an existing one.
		return (AppCardValue) Unmarshaller.unmarshal(AppCardValue.class, reader);
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);

	}

}
