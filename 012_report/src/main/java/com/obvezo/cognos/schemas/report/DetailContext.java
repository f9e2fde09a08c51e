/*
 * Holds one of two alternative contexts, a data item context or a parameter context, and records
 * the most recently set one in a shared choice field. Each setter writes both its own field and
 * the choice field, so getChoiceValue reflects the last setter called. marshal, unmarshal and
 * validate hand the whole object to Castor.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.ContentHandler;

public class DetailContext implements java.io.Serializable {

	private com.obvezo.cognos.schemas.report.DataItemContext dataItemContext;
	private com.obvezo.cognos.schemas.report.ParameterContext parameterContext;
	/**
	 * Points to whichever of the two contexts was set last, or is null if that setter was given
	 * null.
	 */
	private java.lang.Object _choiceValue;
	public java.lang.Object getChoiceValue() {
		return this._choiceValue;
	}

	public com.obvezo.cognos.schemas.report.DataItemContext getDataItemContext() {
		return this.dataItemContext;
	}

	public com.obvezo.cognos.schemas.report.ParameterContext getParameterContext() {
		return this.parameterContext;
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

	/**
	 * Setting this alternative does not clear parameterContext. After setParameterContext(p) then
	 * setDataItemContext(d), both getters return non-null values while getChoiceValue returns d.
	 */
	public void setDataItemContext(com.obvezo.cognos.schemas.report.DataItemContext dataItemContext) {
		this.dataItemContext = dataItemContext;
		this._choiceValue = dataItemContext;
	}

	public void setParameterContext(com.obvezo.cognos.schemas.report.ParameterContext parameterContext) {
		this.parameterContext = parameterContext;
		this._choiceValue = parameterContext;
	}

	public static com.obvezo.cognos.schemas.report.DetailContext unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (com.obvezo.cognos.schemas.report.DetailContext)org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.DetailContext.class, reader);
	}

	/**
	 * A new Validator is built on each call; failure surfaces here as ValidationException and from
	 * isValid as false.
	 */
	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
