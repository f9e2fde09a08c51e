package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.DrillSourceContextPropertyToPassType;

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
 * The Context or Parameter context to drill off of
 */
@SuppressWarnings("serial")
public class DrillSourceContext implements Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private DataItemContext dataItemContext;

	/**
	 * Not part of the choice: setting it leaves the choice value unchanged.
	 */
	private DrillSourceContextPropertyToPassType propertyToPass;

	/**
	 * Together with dataItemContext, this forms the choice tracked in _choiceValue.
	 */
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
		// Holds whichever of dataItemContext or parameterContext was set last. It is null if that
		// last set passed null.
		return this._choiceValue;
	}

	/**
	 * Returns the value of field 'dataItemContext'.
	 * 
	 * @return the value of field 'DataItemContext'.
	 */
	public DataItemContext getDataItemContext() {
		// Setting parameterContext later does not clear this field, so both contexts can be
		// non-null at once. Only the choice value shows which was set last.
		return this.dataItemContext;
	}

	/**
	 * Returns the value of field 'parameterContext'.
	 * 
	 * @return the value of field 'ParameterContext'.
	 */
	public ParameterContext getParameterContext() {
		return this.parameterContext;
	}

	/**
	 * Returns the value of field 'propertyToPass'.
	 * 
	 * @return the value of field 'PropertyToPass'.
	 */
	public DrillSourceContextPropertyToPassType getPropertyToPass() {
		return this.propertyToPass;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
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
		// Marshals through Castor. An invalid instance surfaces as ValidationException.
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
	 * Sets the value of field 'dataItemContext'.
	 * 
	 * @param dataItemContext
	 *            the value of field 'DataItemContext'.
	 */
	public void setDataItemContext(final DataItemContext dataItemContext) {
		this.dataItemContext = dataItemContext;
		// The choice value follows the last call. Passing null here resets it to null even if
		// parameterContext is still set.
		this._choiceValue = dataItemContext;
	}

	/**
	 * Sets the value of field 'parameterContext'.
	 * 
	 * @param parameterContext
	 *            the value of field 'ParameterContext'.
	 */
	public void setParameterContext(final ParameterContext parameterContext) {
		this.parameterContext = parameterContext;
		// Same rule as setDataItemContext: the choice value points at this value and
		// dataItemContext keeps its value.
		this._choiceValue = parameterContext;
	}

	/**
	 * Sets the value of field 'propertyToPass'.
	 * 
	 * @param propertyToPass
	 *            the value of field 'PropertyToPass'.
	 */
	public void setPropertyToPass(
			final DrillSourceContextPropertyToPassType propertyToPass) {
		this.propertyToPass = propertyToPass;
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
	 * @return the unmarshaled DrillSourceContext
	 */
	public static DrillSourceContext unmarshal(final Reader reader)
			throws MarshalException, ValidationException {
		// The class argument makes the cast to DrillSourceContext hold.
		return (DrillSourceContext) Unmarshaller
				.unmarshal(DrillSourceContext.class, reader);
	}

	/**
	 * 
	 * 
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

}
