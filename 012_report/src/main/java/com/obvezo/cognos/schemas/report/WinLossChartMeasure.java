package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Adds no fields to ChartMeasureType. The overrides repeat the parent's marshal and validate
 * pattern for this type.
 */
public class WinLossChartMeasure extends com.obvezo.cognos.schemas.report.ChartMeasureType
		implements java.io.Serializable {

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	@Override
	public boolean isValid() {
		try {
			// Only a ValidationException becomes false. Other exceptions still propagate.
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
	@Override
	public void marshal(java.io.Writer out)
			throws MarshalException, ValidationException {
		// Marshaller receives this object, so the runtime type here is WinLossChartMeasure.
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
	@Override
	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @throws MarshalException if object is null or if any SAXException is
	 *         thrown during marshaling
	 * @throws ValidationException if this object is an invalid instance
	 *         according to the schema
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.WinLossChartMeasure
	 */
	public static com.obvezo.cognos.schemas.report.WinLossChartMeasure unmarshal(
			final java.io.Reader reader) throws MarshalException,
			ValidationException {
		// This method is static, so the class named at the call site chooses it, not the object's
		// runtime type.
		return (com.obvezo.cognos.schemas.report.WinLossChartMeasure) Unmarshaller
				.unmarshal(
						com.obvezo.cognos.schemas.report.WinLossChartMeasure.class,
						reader);
	}

	/**
	 * 
	 * 
	 * @throws ValidationException if this object is an invalid instance
	 *         according to the schema
	 */
	@Override
	public void validate() throws ValidationException {
		// The Validator is given this object, so any rules the parent type carries are checked as
		// part of it.
		Validator validator = new Validator();
		validator.validate(this);
	}
}
