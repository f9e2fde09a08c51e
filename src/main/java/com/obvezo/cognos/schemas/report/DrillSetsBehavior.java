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
 * Class DrillSetsBehavior.
 */
@SuppressWarnings("serial")
public class DrillSetsBehavior implements Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private LinkedDrillItemSets linkedDrillItemSets;

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Returns the value of field 'linkedDrillItemSets'.
	 * 
	 * @return the value of field 'LinkedDrillItemSets'.
	 */
	public LinkedDrillItemSets getLinkedDrillItemSets() {
		// Null until setLinkedDrillItemSets is called. No default is created.
		return linkedDrillItemSets;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// Turns ValidationException into false; other exceptions still reach the caller.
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
		// Writes this object as XML through Castor's static marshaller. The throws clause lists a
		// ValidationException for invalid content.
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
		// Same as the Writer form, but sends SAX events to the handler instead of text.
		Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'linkedDrillItemSets'.
	 * 
	 * @param linkedDrillItemSets
	 *            the value of field 'LinkedDrillItemSets'.
	 */
	public void setLinkedDrillItemSets(
			final LinkedDrillItemSets linkedDrillItemSets) {
		// The object is stored as given, and null is accepted.
		this.linkedDrillItemSets = linkedDrillItemSets;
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
	 * @return the unmarshaled DrillSetsBehavior
	 */
	public static DrillSetsBehavior unmarshal(final Reader reader)
			throws MarshalException, ValidationException {
		// Passing the class lets the result be cast to DrillSetsBehavior.
		return (DrillSetsBehavior) Unmarshaller
				.unmarshal(DrillSetsBehavior.class, reader);
	}

	/**
	 * 
	 * 
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void validate() throws ValidationException {
		// A fresh Validator is used for each call.
		Validator validator = new Validator();
		validator.validate(this);
	}

}
