package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.DrillSimpleTypeTypeType;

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
 * Class DrillSimpleType.
 */
@SuppressWarnings("serial")
public class DrillSimpleType implements Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private DrillSimpleTypeTypeType type;

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Returns the value of field 'type'.
	 * 
	 * @return the value of field 'Type'.
	 */
	public DrillSimpleTypeTypeType getType() {
		// Null until setType is called, because the constructor sets no default.
		return this.type;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// Only ValidationException is mapped to false; other exceptions propagate.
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
		// Marshals through Castor's static marshaller. An invalid instance surfaces as
		// ValidationException.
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
		// Same as the Writer form, but emits SAX events to the handler.
		Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'type'.
	 * 
	 * @param type
	 *            the value of field 'Type'.
	 */
	public void setType(final DrillSimpleTypeTypeType type) {
		// Stores the given constant as is, and null is accepted.
		this.type = type;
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
	 * @return the unmarshaled DrillSimpleType
	 */
	public static DrillSimpleType unmarshal(final Reader reader)
			throws MarshalException, ValidationException {
		// The class argument makes the cast to DrillSimpleType hold.
		return (DrillSimpleType) Unmarshaller
				.unmarshal(DrillSimpleType.class, reader);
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
