package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Holds the single choice group of a viz values element. The same object is kept both in
 * vizValuesChoice and in _choiceValue.
 */
public class VizValues implements java.io.Serializable {
	private Object _choiceValue;

	private VizValuesChoice vizValuesChoice;

	/**
	 * Returns the object currently selected in this choice.
	 * 
	 * @return the selected choice object
	 */
	public Object getChoiceValue() {
		// This is the same object as getVizValuesChoice(), typed as Object. It is null until
		// setVizValuesChoice is called.
		return this._choiceValue;
	}

	/**
	 * Returns the value of field 'vizValuesChoice'.
	 * 
	 * @return the value of field 'vizValuesChoice'.
	 */
	public VizValuesChoice getVizValuesChoice() {
		return this.vizValuesChoice;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// Only a ValidationException is turned into false. Any other runtime exception from
		// validate() still reaches the caller.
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
	 * @throws MarshalException if object is null or if any SAXException is
	 *         thrown during marshaling
	 * @throws ValidationException if this object is an invalid instance
	 *         according to the schema
	 */
	public void marshal(java.io.Writer out)
			throws MarshalException, ValidationException {
		// ValidationException is declared, so an invalid object can fail here instead of being
		// written out.
		Marshaller.marshal(this, out);
	}

	/**
	 * 
	 * 
	 * @param handler
	 * @throws java.io.IOException if an IOException occurs during marshaling
	 * @throws ValidationException if this object is an invalid instance
	 *         according to the schema
	 * @throws MarshalException if object is null or if any SAXException is
	 *         thrown during marshaling
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'vizValuesChoice'.
	 * 
	 * @param vizValuesChoice the value of field 'vizValuesChoice'.
	 */
	public void setVizValuesChoice(final VizValuesChoice vizValuesChoice) {
		this.vizValuesChoice = vizValuesChoice;
		// This is the only setter, so _choiceValue always mirrors vizValuesChoice. Passing null
		// clears both.
		this._choiceValue = vizValuesChoice;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @throws MarshalException if object is null or if any SAXException is
	 *         thrown during marshaling
	 * @throws ValidationException if this object is an invalid instance
	 *         according to the schema
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.VizValues
	 */
	public static com.obvezo.cognos.schemas.report.VizValues unmarshal(
			final java.io.Reader reader) throws MarshalException,
			ValidationException {
		return (com.obvezo.cognos.schemas.report.VizValues) Unmarshaller
				.unmarshal(
						com.obvezo.cognos.schemas.report.VizValues.class,
						reader);
	}

	/**
	 * 
	 * 
	 * @throws ValidationException if this object is an invalid instance
	 *         according to the schema
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
