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

/**
 * A choice holder with a single alternative, parameterContext, which is mirrored in _choiceValue.
 */
@SuppressWarnings("serial")
public class DrillTargetContext implements Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private ParameterContext parameterContext;

	/**
	 * Field _choiceValue.
	 */
	private java.lang.Object _choiceValue;

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Returns the value of field 'choiceValue'. The field 'choiceValue' has the
	 * following description: internal choice value storage
	 * 
	 * @return the value of field 'ChoiceValue'.
	 */
	public java.lang.Object getChoiceValue() {
		// Same object as getParameterContext returns, or null if it was never set or was set to
		// null.
		return this._choiceValue;
	}

	/**
	 * Returns the value of field 'parameterContext'.
	 * 
	 * @return the value of field 'ParameterContext'.
	 */
	public ParameterContext getParameterContext() {
		// Null until setParameterContext is called.
		return this.parameterContext;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// Only ValidationException gives false; other exceptions propagate.
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * 
	 * @param out
	 * @throws MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void marshal(final Writer out)
			throws MarshalException, ValidationException {
		// Marshals through Castor's static marshaller.
		Marshaller.marshal(this, out);
	}

	/**
	 * 
	 * 
	 * @param handler
	 * @throws IOException
	 *             if an IOException occurs during marshaling
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 * @throws MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 */
	public void marshal(final ContentHandler handler)
			throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'parameterContext'.
	 * 
	 * @param parameterContext
	 *            the value of field 'ParameterContext'.
	 */
	public void setParameterContext(final ParameterContext parameterContext) {
		this.parameterContext = parameterContext;
		// The choice value always mirrors this field, including when null is passed.
		this._choiceValue = parameterContext;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @throws MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 * @return the unmarshaled DrillTargetContext
	 */
	public static DrillTargetContext unmarshal(final Reader reader)
			throws MarshalException, ValidationException {
		// The class argument makes the cast to DrillTargetContext hold.
		return (DrillTargetContext) Unmarshaller
				.unmarshal(DrillTargetContext.class, reader);
	}

	/**
	 * 
	 * 
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void validate() throws ValidationException {
		// A new Validator is made per call.
		Validator validator = new Validator();
		validator.validate(this);
	}

}
