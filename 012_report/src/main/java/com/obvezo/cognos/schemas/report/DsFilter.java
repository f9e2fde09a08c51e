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
 * Class DsFilter.
 */
@SuppressWarnings("serial")
public class DsFilter implements Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private DsFilterDefinition dsFilterDefinition;

	/**
	 * The field has the same name as its type. Inside this class the simple name means the field
	 * when used in an expression.
	 */
	private XMLAttributes XMLAttributes;

	private boolean rollupFilter;

	/**
	 * keeps track of state for field: rollupFilter
	 */
	private boolean _hasrollupFilter;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public DsFilter() {
		super();
		// Starts as false, but _hasrollupFilter stays false. hasRollupFilter reports unset until
		// the setter runs.
		this.rollupFilter = false;
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method deleteRollupFilter.
	 */
	public void deleteRollupFilter() {
		// Clears only the presence flag. The stored value is kept and still returned by both
		// getters.
		this._hasrollupFilter = false;
	}

	/**
	 * Returns the value of field 'dsFilterDefinition'.
	 * 
	 * @return the value of field 'DsFilterDefinition'.
	 */
	public DsFilterDefinition getDsFilterDefinition() {
		return this.dsFilterDefinition;
	}

	/**
	 * Returns the value of field 'rollupFilter'.
	 * 
	 * @return the value of field 'RollupFilter'.
	 */
	public boolean getRollupFilter() {
		// Returns false when never set. hasRollupFilter tells that apart from an explicit false.
		return this.rollupFilter;
	}

	/**
	 * Returns the value of field 'XMLAttributes'.
	 * 
	 * @return the value of field 'XMLAttributes'.
	 */
	public XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	}

	/**
	 * Method hasRollupFilter.
	 * 
	 * @return true if RollupFilter has been set
	 */
	public boolean hasRollupFilter() {
		return this._hasrollupFilter;
	}

	/**
	 * Returns the value of field 'rollupFilter'.
	 * 
	 * @return the value of field 'RollupFilter'.
	 */
	public boolean isRollupFilter() {
		// Identical to getRollupFilter.
		return this.rollupFilter;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// Only ValidationException maps to false; other exceptions propagate.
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
	 * Sets the value of field 'dsFilterDefinition'.
	 * 
	 * @param dsFilterDefinition
	 *            the value of field 'DsFilterDefinition'.
	 */
	public void setDsFilterDefinition(
			final DsFilterDefinition dsFilterDefinition) {
		this.dsFilterDefinition = dsFilterDefinition;
	}

	/**
	 * Sets the value of field 'rollupFilter'.
	 * 
	 * @param rollupFilter
	 *            the value of field 'RollupFilter'.
	 */
	public void setRollupFilter(final boolean rollupFilter) {
		this.rollupFilter = rollupFilter;
		// The flag is set for false as well as true, so an explicit false counts as set.
		this._hasrollupFilter = true;
	}

	/**
	 * Sets the value of field 'XMLAttributes'.
	 * 
	 * @param XMLAttributes
	 *            the value of field 'XMLAttributes'.
	 */
	public void setXMLAttributes(
			final XMLAttributes XMLAttributes) {
		// The parameter hides the field, so "this." is needed to assign the field.
		this.XMLAttributes = XMLAttributes;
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
	 * @return the unmarshaled DsFilter
	 */
	public static DsFilter unmarshal(final Reader reader)
			throws MarshalException, ValidationException {
		// The class argument makes the cast to DsFilter hold.
		return (DsFilter) Unmarshaller.unmarshal(DsFilter.class, reader);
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
