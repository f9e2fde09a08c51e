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
 * Class DrillUpBehavior.
 */
@SuppressWarnings("serial")
public class DrillUpBehavior extends com.obvezo.cognos.schemas.report.DrillBehaviorType
		implements Serializable {

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	@Override
	public boolean isValid() {
		// Runs this class's validate override. Only ValidationException becomes false.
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
	@Override
	public void marshal(final Writer out)
			throws MarshalException, ValidationException {
		// Passes this instance, so Castor marshals it as a DrillUpBehavior and not as the base
		// type.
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
	@Override
	public void marshal(final ContentHandler handler)
			throws IOException, MarshalException, ValidationException {
		// Same as the Writer form, but emits SAX events to the handler.
		Marshaller.marshal(this, handler);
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
	 * @return the unmarshaled DrillUpBehavior
	 */
	public static DrillUpBehavior unmarshal(final Reader reader)
			throws MarshalException, ValidationException {
		// Naming this class makes the unmarshaller build a DrillUpBehavior, so the cast holds.
		return (DrillUpBehavior) Unmarshaller
				.unmarshal(DrillUpBehavior.class, reader);
	}

	/**
         * 
         * 
         * @throws ValidationException if this object is an invalid instance according
         * to the schema
         */
	@Override
	public void validate() throws ValidationException {
		// Validates this instance as a DrillUpBehavior.
		Validator validator = new Validator();
		validator.validate(this);
	}

}
