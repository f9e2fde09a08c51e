package com.obvezo.cognos.schemas.report;

/**
 * Class CustomMembersGroup.
 */
public class CustomMembersGroup implements java.io.Serializable {
	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Label given to a group of members used in grouping or replacement. This label will be
	 * used in the report.
	 */
	private java.lang.String label;

	/**
	 * Members used in grouping or replacement.
	 */
	private DmMembers dmMembers;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public CustomMembersGroup() {
		// Both fields start null; nothing here requires a label or members before marshalling.
		super();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Returns the value of field 'dmMembers'. The field 'dmMembers' has the following
	 * description: Members used in grouping or replacement.
	 * 
	 * @return the value of field 'DmMembers'.
	 */
	public DmMembers getDmMembers() {
		// Returns the stored reference itself, so changes made through it show up in this group.
		return this.dmMembers;
	}

	/**
	 * Returns the value of field 'label'. The field 'label' has the following description:
	 * Label given to a group of members used in grouping or replacement. This label will be
	 * used in the report.
	 * 
	 * @return the value of field 'Label'.
	 */
	public java.lang.String getLabel() {
		return this.label;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// Only a ValidationException is turned into false; any other exception from validate()
		// still reaches the caller.
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method marshal.
	 * 
	 * @param out
	 */
	public void marshal(java.io.Writer out)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Uses the static Castor marshaller, which works out the XML mapping from this object's
		// class at run time.
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	/**
	 * Method marshal.
	 * 
	 * @param handler
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
		throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'dmMembers'. The field 'dmMembers' has the following
	 * description: Members used in grouping or replacement.
	 * 
	 * @param dmMembers
	 *            the value of field 'dmMembers'.
	 */
	public void setDmMembers(final DmMembers dmMembers) {
		// Null is accepted and clears the members of this group.
		this.dmMembers = dmMembers;
	}

	/**
	 * Sets the value of field 'label'. The field 'label' has the following description:
	 * Label given to a group of members used in grouping or replacement. This label will be
	 * used in the report.
	 * 
	 * @param label
	 *            the value of field 'label'.
	 */
	public void setLabel(final java.lang.String label) {
		this.label = label;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.CustomMembersGroup
	 */
	public static com.obvezo.cognos.schemas.report.CustomMembersGroup unmarshal(final java.io.Reader reader)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// The cast holds because the class passed in tells Castor which type to build from the
		// reader.
		return (com.obvezo.cognos.schemas.report.CustomMembersGroup) org.exolab.castor.xml.Unmarshaller.unmarshal(
			com.obvezo.cognos.schemas.report.CustomMembersGroup.class, reader);
	}

	/**
	 * Method validate.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		// A new Validator is made on every call, so no state is kept between checks.
		validator.validate(this);
	}

}
