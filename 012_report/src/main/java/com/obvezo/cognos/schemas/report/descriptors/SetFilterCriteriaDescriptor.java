package com.obvezo.cognos.schemas.report.descriptors;

/** 
 * Class SetFilterCriteriaDescriptor.
 */
public class SetFilterCriteriaDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/** Field _elementDefinition. */
	private boolean _elementDefinition;

	/** Field _nsPrefix. */
	private String _nsPrefix;

	/** Field _nsURI. */
	private String _nsURI;

	/** Field _xmlName. */
	private String _xmlName;

	/** Field _identity. */
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public SetFilterCriteriaDescriptor() {
		super();
		_nsURI = "http://developer.cognos.com/schemas/report/15.5/";
		_xmlName = "setFilterCriteria";
		// True: setFilterCriteria is marshalled as an element of its own, unlike the
		// SetFilterCondition it wraps.
		_elementDefinition = true;
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		{ // -- _setFilterCondition
			// container field: its children are read and written via its own class descriptor
			desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
					com.obvezo.cognos.schemas.report.SetFilterCondition.class,
					"setFilterCondition", "-error-if-this-is-used-",
					org.exolab.castor.xml.NodeType.Element);
			// Handler for the container field. It gets and sets the whole SetFilterCondition
			// object, which holds whichever alternative was chosen.
			org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
				public java.lang.Object getValue(java.lang.Object object)
						throws IllegalStateException {
					com.obvezo.cognos.schemas.report.SetFilterCriteria target = (com.obvezo.cognos.schemas.report.SetFilterCriteria) object;
					return target.getSetFilterCondition();
				}

				public void setValue(java.lang.Object object,
						java.lang.Object value)
						throws IllegalStateException, IllegalArgumentException {
					try {
						com.obvezo.cognos.schemas.report.SetFilterCriteria target = (com.obvezo.cognos.schemas.report.SetFilterCriteria) object;
						target.setSetFilterCondition(
								(com.obvezo.cognos.schemas.report.SetFilterCondition) value);
					} catch (java.lang.Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				public java.lang.Object newInstance(java.lang.Object parent) {
					return new com.obvezo.cognos.schemas.report.SetFilterCondition();
				}
			};
			desc.setSchemaType(
					"com.obvezo.cognos.schemas.report.SetFilterCondition");
			desc.setHandler(handler);
			// Container mode means the setFilterCondition object has no element of its own. Its
			// chosen child, such as setFilterAnd, appears directly inside setFilterCriteria. The
			// placeholder XML name is therefore never meant to be written.
			desc.setContainer(true);
			// A new SetFilterConditionDescriptor is given directly because isElementDefinition is
			// false there. The nested class could not be resolved from an element name.
			desc.setClassDescriptor(
					new com.obvezo.cognos.schemas.report.descriptors.SetFilterConditionDescriptor());
			desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			desc.setRequired(true);
			desc.setMultivalued(false);
			addFieldDescriptor(desc);
			addSequenceElement(desc);

			// validation code for: _setFilterCondition
			fieldValidator = new org.exolab.castor.xml.FieldValidator();
			// Exactly one condition is expected inside setFilterCriteria.
			fieldValidator.setMinOccurs(1);
			desc.setValidator(fieldValidator);
		}
	} // -- com.obvezo.cognos.schemas.report.descriptors.SetFilterCriteriaDescriptor()

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method getAccessMode.
	 * 
	 * @return the access mode specified for this class.
	 */
	@Override
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		return null;
	} // -- org.exolab.castor.mapping.AccessMode getAccessMode()

	/**
	 * Method getIdentity.
	 * 
	 * @return the identity field, null if this class has no identity.
	 */
	@Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		return _identity;
	} // -- org.exolab.castor.mapping.FieldDescriptor getIdentity()

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	@Override
	public java.lang.Class getJavaClass() {
		return com.obvezo.cognos.schemas.report.SetFilterCriteria.class;
	} // -- java.lang.Class getJavaClass()

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpacePrefix() {
		return _nsPrefix;
	} // -- java.lang.String getNameSpacePrefix()

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return the namespace URI used when marshaling and unmarshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpaceURI() {
		return _nsURI;
	} // -- java.lang.String getNameSpaceURI()

	/**
	 * Method getValidator.
	 * 
	 * @return a specific validator for the class described by this
	 *         ClassDescriptor.
	 */
	@Override
	public org.exolab.castor.xml.TypeValidator getValidator() {
		return this;
	} // -- org.exolab.castor.xml.TypeValidator getValidator()

	/**
	 * Method getXMLName.
	 * 
	 * @return the XML Name for the Class being described.
	 */
	@Override
	public java.lang.String getXMLName() {
		return _xmlName;
	} // -- java.lang.String getXMLName()

	/**
	 * Method isElementDefinition.
	 * 
	 * @return true if XML schema definition of this Class is that of a global
	 *         element or element with anonymous type definition.
	 */
	@Override
	public boolean isElementDefinition() {
		return _elementDefinition;
	} // -- boolean isElementDefinition()

}
