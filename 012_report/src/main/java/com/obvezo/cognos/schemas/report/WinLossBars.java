package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Wraps one optional ChartNodes element, which stays null until setChartNodes is called.
 */
public class WinLossBars implements java.io.Serializable {

	private ChartNodes chartNodes;

	/**
	 * Returns the value of field 'chartNodes'.
	 * 
	 * @return the value of field 'chartNodes'.
	 */
	public ChartNodes getChartNodes() {
		return this.chartNodes;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		try {
			// Only a ValidationException is reported as false. Other exceptions propagate to the
			// caller.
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
		// ValidationException is declared, so an invalid instance can fail here rather than
		// produce output.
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
	 * Sets the value of field 'chartNodes'.
	 * 
	 * @param chartNodes the value of field 'chartNodes'.
	 */
	public void setChartNodes(final ChartNodes chartNodes) {
		this.chartNodes = chartNodes;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @throws MarshalException if object is null or if any SAXException is
	 *         thrown during marshaling
	 * @throws ValidationException if this object is an invalid instance
	 *         according to the schema
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.WinLossBars
	 */
	public static com.obvezo.cognos.schemas.report.WinLossBars unmarshal(
			final java.io.Reader reader) throws MarshalException,
			ValidationException {
		// The cast holds because Unmarshaller is given this class to build.
		return (com.obvezo.cognos.schemas.report.WinLossBars) Unmarshaller
				.unmarshal(
						com.obvezo.cognos.schemas.report.WinLossBars.class,
						reader);
	}

	/**
	 * 
	 * 
	 * @throws ValidationException if this object is an invalid instance
	 *         according to the schema
	 */
	public void validate() throws ValidationException {
		// A new Validator is made on every call, so no state carries over between validations.
		Validator validator = new Validator();
		validator.validate(this);
	}
}
