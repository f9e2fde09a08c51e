/*
 * Maps SetFilterCondition objects to and from XML for Castor. The constructor registers seven
 * child elements, each with an anonymous handler that casts the target to SetFilterCondition and
 * delegates to one getter/setter pair, plus a factory for the child object. The compositor is set
 * to choice, so the children act as alternatives rather than an ordered list. The other
 * descriptors in this document, SetFilterCriteriaDescriptor and SetFilterNotDescriptor, attach
 * this descriptor to a container field, so its children appear directly inside those elements. The
 * overridden getters return the fixed namespace, XML name and flags that the constructor sets.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/** 
 * Class SetFilterConditionDescriptor.
 */
public class SetFilterConditionDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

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

	public SetFilterConditionDescriptor() {
		// The base constructor must run first, because it prepares the field lists that
		// addFieldDescriptor and addSequenceElement fill below.
		super();
		// Every child field below repeats this same URI, so an element only matches one of these
		// fields when it is in this namespace.
		_nsURI = "http://developer.cognos.com/schemas/report/15.5/";
		_xmlName = "setFilterCondition";
		// Set to false, unlike the two descriptors that embed this one as a container; this type
		// is not described as a global element of its own.
		_elementDefinition = false;
		// Castor treats the child elements as alternatives of which one is expected, instead of an
		// ordered sequence.
		setCompositorAsChoice();
		// The blocks below reuse these two locals, and each block overwrites them. A descriptor
		// must therefore be fully configured and registered before its block ends.
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		{ // -- _setFilterAnd
			// The arguments are the Java type, the field name, the XML element name and the node
			// type. The field name and the element name are the same, so a setFilterAnd element
			// fills this field.
			desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
					com.obvezo.cognos.schemas.report.SetFilterAnd.class,
					"setFilterAnd", "setFilterAnd",
					org.exolab.castor.xml.NodeType.Element);
			// Castor reads and writes this field through this handler rather than finding
			// accessors on its own.
			org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
				public java.lang.Object getValue(java.lang.Object object)
						throws IllegalStateException {
					// This cast is not inside a try, so a target of the wrong type fails with a
					// plain ClassCastException.
					com.obvezo.cognos.schemas.report.SetFilterCondition target = (com.obvezo.cognos.schemas.report.SetFilterCondition) object;
					return target.getSetFilterAnd();
				}

				public void setValue(java.lang.Object object,
						java.lang.Object value)
						throws IllegalStateException, IllegalArgumentException {
					try {
						com.obvezo.cognos.schemas.report.SetFilterCondition target = (com.obvezo.cognos.schemas.report.SetFilterCondition) object;
						// The cast of value sits inside the try, so a value of the wrong type is
						// reported as the IllegalStateException below.
						target.setSetFilterAnd(
								(com.obvezo.cognos.schemas.report.SetFilterAnd) value);
					} catch (java.lang.Exception ex) {
						// Only the text of ex.toString() is kept; for example, a
						// ClassCastException becomes an IllegalStateException that carries only
						// that message.
						throw new IllegalStateException(ex.toString());
					}
				}

				// The parent is ignored. An empty SetFilterAnd is returned for the unmarshaller to
				// fill with content before it calls setValue.
				public java.lang.Object newInstance(java.lang.Object parent) {
					return new com.obvezo.cognos.schemas.report.SetFilterAnd();
				}
			};
			// The schema type here is the Java class name of the child, not an XML Schema type
			// name.
			desc.setSchemaType(
					"com.obvezo.cognos.schemas.report.SetFilterAnd");
			desc.setHandler(handler);
			desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			// The field is marked required and single-valued, and its validator below asks for at
			// least one occurrence.
			desc.setRequired(true);
			desc.setMultivalued(false);
			// The first call makes the field known to the descriptor. The second call records it
			// in the ordered element list that the base class keeps.
			addFieldDescriptor(desc);
			addSequenceElement(desc);

			// validation code for: _setFilterAnd
			fieldValidator = new org.exolab.castor.xml.FieldValidator();
			// Only a minimum is set here; the single-valued flag above already limits the field to
			// one value.
			fieldValidator.setMinOccurs(1);
			desc.setValidator(fieldValidator);
		}
		{ // -- _setFilterOr
			// The setFilterOr block has the same structure as setFilterAnd. It differs only in the
			// Java type, the element name and the getSetFilterOr/setSetFilterOr pair.
			desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
					com.obvezo.cognos.schemas.report.SetFilterOr.class,
					"setFilterOr", "setFilterOr",
					org.exolab.castor.xml.NodeType.Element);
			org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
				public java.lang.Object getValue(java.lang.Object object)
						throws IllegalStateException {
					com.obvezo.cognos.schemas.report.SetFilterCondition target = (com.obvezo.cognos.schemas.report.SetFilterCondition) object;
					return target.getSetFilterOr();
				}

				public void setValue(java.lang.Object object,
						java.lang.Object value)
						throws IllegalStateException, IllegalArgumentException {
					try {
						com.obvezo.cognos.schemas.report.SetFilterCondition target = (com.obvezo.cognos.schemas.report.SetFilterCondition) object;
						target.setSetFilterOr(
								(com.obvezo.cognos.schemas.report.SetFilterOr) value);
					} catch (java.lang.Exception ex) {
						// As before, a wrong value type surfaces here with only its message text.
						throw new IllegalStateException(ex.toString());
					}
				}

				public java.lang.Object newInstance(java.lang.Object parent) {
					return new com.obvezo.cognos.schemas.report.SetFilterOr();
				}
			};
			desc.setSchemaType("com.obvezo.cognos.schemas.report.SetFilterOr");
			desc.setHandler(handler);
			desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			desc.setRequired(true);
			desc.setMultivalued(false);
			addFieldDescriptor(desc);
			addSequenceElement(desc);

			// validation code for: _setFilterOr
			fieldValidator = new org.exolab.castor.xml.FieldValidator();
			fieldValidator.setMinOccurs(1);
			desc.setValidator(fieldValidator);
		}
		{ // -- _setFilterNot
			// The setFilterNot alternative has the same wiring and uses the
			// getSetFilterNot/setSetFilterNot accessors.
			desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
					com.obvezo.cognos.schemas.report.SetFilterNot.class,
					"setFilterNot", "setFilterNot",
					org.exolab.castor.xml.NodeType.Element);
			org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
				public java.lang.Object getValue(java.lang.Object object)
						throws IllegalStateException {
					com.obvezo.cognos.schemas.report.SetFilterCondition target = (com.obvezo.cognos.schemas.report.SetFilterCondition) object;
					return target.getSetFilterNot();
				}

				public void setValue(java.lang.Object object,
						java.lang.Object value)
						throws IllegalStateException, IllegalArgumentException {
					try {
						com.obvezo.cognos.schemas.report.SetFilterCondition target = (com.obvezo.cognos.schemas.report.SetFilterCondition) object;
						target.setSetFilterNot(
								(com.obvezo.cognos.schemas.report.SetFilterNot) value);
					} catch (java.lang.Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				public java.lang.Object newInstance(java.lang.Object parent) {
					// An empty SetFilterNot is returned here; its own descriptor in this document
					// then reads the nested condition into it.
					return new com.obvezo.cognos.schemas.report.SetFilterNot();
				}
			};
			desc.setSchemaType("com.obvezo.cognos.schemas.report.SetFilterNot");
			desc.setHandler(handler);
			desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			desc.setRequired(true);
			desc.setMultivalued(false);
			addFieldDescriptor(desc);
			addSequenceElement(desc);

			// validation code for: _setFilterNot
			fieldValidator = new org.exolab.castor.xml.FieldValidator();
			fieldValidator.setMinOccurs(1);
			desc.setValidator(fieldValidator);
		}
		{ // -- _memberCaptionCondition
			// The memberCaptionCondition alternative is a leaf condition with the same handler
			// pattern and a minimum of one occurrence.
			desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
					com.obvezo.cognos.schemas.report.MemberCaptionCondition.class,
					"memberCaptionCondition", "memberCaptionCondition",
					org.exolab.castor.xml.NodeType.Element);
			org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
				public java.lang.Object getValue(java.lang.Object object)
						throws IllegalStateException {
					com.obvezo.cognos.schemas.report.SetFilterCondition target = (com.obvezo.cognos.schemas.report.SetFilterCondition) object;
					return target.getMemberCaptionCondition();
				}

				public void setValue(java.lang.Object object,
						java.lang.Object value)
						throws IllegalStateException, IllegalArgumentException {
					try {
						com.obvezo.cognos.schemas.report.SetFilterCondition target = (com.obvezo.cognos.schemas.report.SetFilterCondition) object;
						target.setMemberCaptionCondition(
								(com.obvezo.cognos.schemas.report.MemberCaptionCondition) value);
					} catch (java.lang.Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				public java.lang.Object newInstance(java.lang.Object parent) {
					return new com.obvezo.cognos.schemas.report.MemberCaptionCondition();
				}
			};
			desc.setSchemaType(
					"com.obvezo.cognos.schemas.report.MemberCaptionCondition");
			desc.setHandler(handler);
			desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			desc.setRequired(true);
			desc.setMultivalued(false);
			addFieldDescriptor(desc);
			addSequenceElement(desc);

			// validation code for: _memberCaptionCondition
			fieldValidator = new org.exolab.castor.xml.FieldValidator();
			fieldValidator.setMinOccurs(1);
			desc.setValidator(fieldValidator);
		}
		{ // -- _stringPropertyCondition
			// The stringPropertyCondition alternative is wired the same way and uses its own
			// getter/setter pair on SetFilterCondition.
			desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
					com.obvezo.cognos.schemas.report.StringPropertyCondition.class,
					"stringPropertyCondition", "stringPropertyCondition",
					org.exolab.castor.xml.NodeType.Element);
			org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
				public java.lang.Object getValue(java.lang.Object object)
						throws IllegalStateException {
					com.obvezo.cognos.schemas.report.SetFilterCondition target = (com.obvezo.cognos.schemas.report.SetFilterCondition) object;
					return target.getStringPropertyCondition();
				}

				public void setValue(java.lang.Object object,
						java.lang.Object value)
						throws IllegalStateException, IllegalArgumentException {
					try {
						com.obvezo.cognos.schemas.report.SetFilterCondition target = (com.obvezo.cognos.schemas.report.SetFilterCondition) object;
						target.setStringPropertyCondition(
								(com.obvezo.cognos.schemas.report.StringPropertyCondition) value);
					} catch (java.lang.Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				public java.lang.Object newInstance(java.lang.Object parent) {
					return new com.obvezo.cognos.schemas.report.StringPropertyCondition();
				}
			};
			desc.setSchemaType(
					"com.obvezo.cognos.schemas.report.StringPropertyCondition");
			desc.setHandler(handler);
			desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			desc.setRequired(true);
			desc.setMultivalued(false);
			addFieldDescriptor(desc);
			addSequenceElement(desc);

			// validation code for: _stringPropertyCondition
			fieldValidator = new org.exolab.castor.xml.FieldValidator();
			fieldValidator.setMinOccurs(1);
			desc.setValidator(fieldValidator);
		}
		{ // -- _numericPropertyCondition
			// The numericPropertyCondition alternative repeats the pattern for the
			// NumericPropertyCondition type.
			desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
					com.obvezo.cognos.schemas.report.NumericPropertyCondition.class,
					"numericPropertyCondition", "numericPropertyCondition",
					org.exolab.castor.xml.NodeType.Element);
			org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
				public java.lang.Object getValue(java.lang.Object object)
						throws IllegalStateException {
					com.obvezo.cognos.schemas.report.SetFilterCondition target = (com.obvezo.cognos.schemas.report.SetFilterCondition) object;
					return target.getNumericPropertyCondition();
				}

				public void setValue(java.lang.Object object,
						java.lang.Object value)
						throws IllegalStateException, IllegalArgumentException {
					try {
						com.obvezo.cognos.schemas.report.SetFilterCondition target = (com.obvezo.cognos.schemas.report.SetFilterCondition) object;
						target.setNumericPropertyCondition(
								(com.obvezo.cognos.schemas.report.NumericPropertyCondition) value);
					} catch (java.lang.Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				public java.lang.Object newInstance(java.lang.Object parent) {
					return new com.obvezo.cognos.schemas.report.NumericPropertyCondition();
				}
			};
			desc.setSchemaType(
					"com.obvezo.cognos.schemas.report.NumericPropertyCondition");
			desc.setHandler(handler);
			desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			desc.setRequired(true);
			desc.setMultivalued(false);
			addFieldDescriptor(desc);
			addSequenceElement(desc);

			// validation code for: _numericPropertyCondition
			fieldValidator = new org.exolab.castor.xml.FieldValidator();
			fieldValidator.setMinOccurs(1);
			desc.setValidator(fieldValidator);
		}
		{ // -- _tupleCondition
			// The tupleCondition alternative is the last of the seven registered, so it is the
			// last entry in the element list.
			desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
					com.obvezo.cognos.schemas.report.TupleCondition.class,
					"tupleCondition", "tupleCondition",
					org.exolab.castor.xml.NodeType.Element);
			org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
				public java.lang.Object getValue(java.lang.Object object)
						throws IllegalStateException {
					com.obvezo.cognos.schemas.report.SetFilterCondition target = (com.obvezo.cognos.schemas.report.SetFilterCondition) object;
					return target.getTupleCondition();
				}

				public void setValue(java.lang.Object object,
						java.lang.Object value)
						throws IllegalStateException, IllegalArgumentException {
					try {
						com.obvezo.cognos.schemas.report.SetFilterCondition target = (com.obvezo.cognos.schemas.report.SetFilterCondition) object;
						target.setTupleCondition(
								(com.obvezo.cognos.schemas.report.TupleCondition) value);
					} catch (java.lang.Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				public java.lang.Object newInstance(java.lang.Object parent) {
					return new com.obvezo.cognos.schemas.report.TupleCondition();
				}
			};
			desc.setSchemaType(
					"com.obvezo.cognos.schemas.report.TupleCondition");
			desc.setHandler(handler);
			desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			desc.setRequired(true);
			desc.setMultivalued(false);
			addFieldDescriptor(desc);
			addSequenceElement(desc);

			// validation code for: _tupleCondition
			fieldValidator = new org.exolab.castor.xml.FieldValidator();
			fieldValidator.setMinOccurs(1);
			desc.setValidator(fieldValidator);
		}
	} // -- com.obvezo.cognos.schemas.report.descriptors.SetFilterConditionDescriptor()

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
		// Returning null means this descriptor declares no access mode of its own.
		return null;
	} // -- org.exolab.castor.mapping.AccessMode getAccessMode()

	/**
	 * Method getIdentity.
	 * 
	 * @return the identity field, null if this class has no identity.
	 */
	@Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		// _identity is never assigned in this class, so this returns null, meaning there is no
		// identity field.
		return _identity;
	} // -- org.exolab.castor.mapping.FieldDescriptor getIdentity()

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	@Override
	public java.lang.Class getJavaClass() {
		// This is the type that every handler above casts its target to; the child objects are
		// created by the newInstance factories.
		return com.obvezo.cognos.schemas.report.SetFilterCondition.class;
	} // -- java.lang.Class getJavaClass()

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpacePrefix() {
		// _nsPrefix is never assigned here, so this returns null and no fixed prefix is given for
		// marshaling.
		return _nsPrefix;
	} // -- java.lang.String getNameSpacePrefix()

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return the namespace URI used when marshaling and unmarshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpaceURI() {
		// This returns the URI set in the constructor, which matches the URI given to each child
		// field.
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
		// The descriptor returns itself, so validation runs through the XMLClassDescriptorImpl
		// logic using the field validators registered in the constructor.
		return this;
	} // -- org.exolab.castor.xml.TypeValidator getValidator()

	/**
	 * Method getXMLName.
	 * 
	 * @return the XML Name for the Class being described.
	 */
	@Override
	public java.lang.String getXMLName() {
		// This returns "setFilterCondition". When the descriptor is used through a container
		// field, its children are written directly inside the enclosing element.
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
		// This returns the false value set in the constructor.
		return _elementDefinition;
	} // -- boolean isElementDefinition()

}
