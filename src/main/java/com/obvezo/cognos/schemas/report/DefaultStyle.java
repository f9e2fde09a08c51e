/*
 * Wraps a single style reference string with Castor XML reading, writing and validation.
 * setRefStyle stores the string exactly as given, without trimming or checking. validate, which
 * hands the object to a new Validator, and isValid, which turns that failure into false, are the
 * only checks this class offers.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.ContentHandler;

public class DefaultStyle implements java.io.Serializable {

	private java.lang.String refStyle;
	/**
	 * Returns null until setRefStyle is called or an unmarshalled document supplies a value.
	 */
	public java.lang.String getRefStyle() {
		return this.refStyle;
	}

	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}

		return true;
	}

	public void marshal(Writer out) throws MarshalException, ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void setRefStyle(java.lang.String refStyle) {
		this.refStyle = refStyle;
	}

	/**
	 * The reader must hold a DefaultStyle document; parse problems surface as MarshalException and
	 * validation problems as ValidationException.
	 */
	public static com.obvezo.cognos.schemas.report.DefaultStyle unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (com.obvezo.cognos.schemas.report.DefaultStyle)org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.DefaultStyle.class, reader);
	}

	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
