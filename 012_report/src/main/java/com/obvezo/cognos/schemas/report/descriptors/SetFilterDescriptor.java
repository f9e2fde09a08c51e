package com.obvezo.cognos.schemas.report.descriptors;

/** 
 * Class SetFilterDescriptor.
 */
public class SetFilterDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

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

	public SetFilterDescriptor() {
		super();
		_nsURI = "http://developer.cognos.com/schemas/report/15.5/";
		_xmlName = "setFilter";
		// setFilter is a top-level element with two ordered children: baseSet, then
		// setFilterCriteria.
		_elementDefinition = true;
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		{ // -- _baseSet
			// Registered first, so baseSet precedes setFilterCriteria. This descriptor does not
			// call setCompositorAsChoice, so the fields form a sequence.
			desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
					com.obvezo.cognos.schemas.report.BaseSet.class, "baseSet",
					"baseSet", org.exolab.castor.xml.NodeType.Element);
			org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
				public java.lang.Object getValue(java.lang.Object object)
						throws IllegalStateException {
					// The cast assumes the object is a SetFilter. A mismatch throws
					// ClassCastException, because this getter has no try block.
					com.obvezo.cognos.schemas.report.SetFilter target = (com.obvezo.cognos.schemas.report.SetFilter) object;
					return target.getBaseSet();
				}

				public void setValue(java.lang.Object object,
						java.lang.Object value)
						throws IllegalStateException, IllegalArgumentException {
					// Any failure, including a wrong value type, is rethrown as
					// IllegalStateException carrying only the cause's text.
					try {
						com.obvezo.cognos.schemas.report.SetFilter target = (com.obvezo.cognos.schemas.report.SetFilter) object;
						target.setBaseSet(
								(com.obvezo.cognos.schemas.report.BaseSet) value);
					} catch (java.lang.Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				public java.lang.Object newInstance(java.lang.Object parent) {
					return new com.obvezo.cognos.schemas.report.BaseSet();
				}
			};
			desc.setSchemaType("com.obvezo.cognos.schemas.report.BaseSet");
			desc.setHandler(handler);
			desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			// baseSet is required. With minOccurs 1 below, a setFilter without it fails
			// validation.
			desc.setRequired(true);
			desc.setMultivalued(false);
			addFieldDescriptor(desc);
			addSequenceElement(desc);

			// validation code for: _baseSet
			fieldValidator = new org.exolab.castor.xml.FieldValidator();
			fieldValidator.setMinOccurs(1);
			desc.setValidator(fieldValidator);
		}
		{ // -- _setFilterCriteria
			// Registered second, so setFilterCriteria follows baseSet in the sequence. It is a
			// normal element, not a container.
			desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
					com.obvezo.cognos.schemas.report.SetFilterCriteria.class,
					"setFilterCriteria", "setFilterCriteria",
					org.exolab.castor.xml.NodeType.Element);
			org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
				public java.lang.Object getValue(java.lang.Object object)
						throws IllegalStateException {
					com.obvezo.cognos.schemas.report.SetFilter target = (com.obvezo.cognos.schemas.report.SetFilter) object;
					return target.getSetFilterCriteria();
				}

				public void setValue(java.lang.Object object,
						java.lang.Object value)
						throws IllegalStateException, IllegalArgumentException {
					try {
						com.obvezo.cognos.schemas.report.SetFilter target = (com.obvezo.cognos.schemas.report.SetFilter) object;
						target.setSetFilterCriteria(
								(com.obvezo.cognos.schemas.report.SetFilterCriteria) value);
					} catch (java.lang.Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				// The parent argument is ignored and an empty criteria object is created for
				// unmarshalling to fill.
				public java.lang.Object newInstance(java.lang.Object parent) {
					return new com.obvezo.cognos.schemas.report.SetFilterCriteria();
				}
			};
			desc.setSchemaType(
					"com.obvezo.cognos.schemas.report.SetFilterCriteria");
			desc.setHandler(handler);
			desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			desc.setRequired(true);
			// A single value only. A second setFilterCriteria element is not collected into a
			// list.
			desc.setMultivalued(false);
			addFieldDescriptor(desc);
			addSequenceElement(desc);

			// validation code for: _setFilterCriteria
			fieldValidator = new org.exolab.castor.xml.FieldValidator();
			fieldValidator.setMinOccurs(1);
			desc.setValidator(fieldValidator);
		}
	} // -- com.obvezo.cognos.schemas.report.descriptors.SetFilterDescriptor()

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
		return com.obvezo.cognos.schemas.report.SetFilter.class;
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
