/*
 * Tells the Castor XML framework how a SetDefinitionType object maps to and from the
 * setDefinitionType schema type in the namespace held in _nsURI. The constructor marks the content
 * as a choice and then registers 21 child element alternatives, one block each. Each block builds
 * a field descriptor and an anonymous handler that casts the parent to SetDefinitionType and calls
 * its matching getter or setter. It also adds a factory for the child class and a validator asking
 * for at least one occurrence. The overrides at the end return the Java class, namespace, XML name
 * and validator. The handlers' casts must agree with getJavaClass.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Class SetDefinitionTypeDescriptor.
 */
public class SetDefinitionTypeDescriptor extends
		org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	/** Field _elementDefinition. */
	private boolean _elementDefinition;

	/** Field _nsPrefix. */
	private java.lang.String _nsPrefix;

	/** Field _nsURI. */
	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

	/** Field _xmlName. */
	private java.lang.String _xmlName = "setDefinitionType";

	/** Field _identity. */
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public SetDefinitionTypeDescriptor() {
		// Runs the XMLClassDescriptorImpl setup first, so the superclass's field and sequence
		// collections exist before addFieldDescriptor and addSequenceElement below add to them.
		super();
		// False here, so isElementDefinition reports this as a named type rather than a global
		// element or an element with an anonymous type.
		_elementDefinition = false;
		// Sets the compositor to a choice, so the 21 elements registered below are alternatives to
		// one another rather than a fixed sequence. This must happen before validation runs,
		// because the superclass's validation reads the compositor.
		setCompositorAsChoice();
		// Scratch variables that every block below reassigns in turn. After a block ends they
		// still point at that block's objects until the next assignment replaces them.
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
		org.exolab.castor.xml.XMLFieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		// -- initialize element descriptors

		// -- _setExplicitMembers
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetExplicitMembers.class,
				"setExplicitMembers", "setExplicitMembers",
				org.exolab.castor.xml.NodeType.Element);
		// Binds the setExplicitMembers element to SetDefinitionType's accessor pair. Castor calls
		// getValue when writing XML, newInstance and then setValue when reading it.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			// Returns the current child object so the marshaller can write it out as the
			// setExplicitMembers element.
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				// This cast is outside any try, so passing an object that is not a
				// SetDefinitionType throws ClassCastException straight to the caller.
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				return target.getSetExplicitMembers();
			}

			// Stores an unmarshalled child on the parent.
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				// The try covers both casts and the setter call, so a failure in any of the three
				// ends up in the same catch.
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					// The value must be a SetExplicitMembers; for example, handing this handler a
					// SetChildrenMembers fails here with ClassCastException.
					target.setSetExplicitMembers((com.obvezo.cognos.schemas.report.SetExplicitMembers) value);
				} catch (java.lang.Exception ex) {
					// Rethrows as IllegalStateException carrying only ex.toString() as its
					// message. The original exception is not attached as the cause, so its stack
					// trace is not carried along.
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			// Ignores the parent argument and returns a new, empty SetExplicitMembers. The
			// unmarshaller fills it and then passes it to setValue.
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.SetExplicitMembers();
			}
		});
		// The schema type is given as the fully qualified class name string, and it names the same
		// class passed to the descriptor above.
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetExplicitMembers");
		// Without a handler the descriptor has no way to read or write the field, so this must
		// precede registration.
		desc.setHandler(handler);
		// Same URI literal as _nsURI; changing the namespace means changing this string in all 21
		// blocks as well as the field.
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		// Marked required individually, even though the choice compositor set at the top makes
		// these elements alternatives.
		desc.setRequired(true);
		// Single-valued, so setValue replaces the child rather than adding to a collection.
		desc.setMultivalued(false);
		// Registers the descriptor so Castor can find the field by its element name.
		addFieldDescriptor(desc);
		// Records the element in the descriptor's ordered element list; the order of the blocks
		// fixes that order, from setExplicitMembers first to setReference last.
		addSequenceElement(desc);

		// -- validation code for: _setExplicitMembers
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// Minimum occurrence of one for this element, checked when the descriptor validates an
		// object.
		fieldValidator.setMinOccurs(1);
		// desc still refers to setExplicitMembers here. Moving this line after the next block's
		// desc assignment would attach the validator to the wrong element.
		desc.setValidator(fieldValidator);
		// -- _setChildrenMembers
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetChildrenMembers.class,
				"setChildrenMembers", "setChildrenMembers",
				org.exolab.castor.xml.NodeType.Element);
		// Second alternative, setChildrenMembers, built like the first. Copying a block to add an
		// alternative means changing the class literal, both name strings, getter, setter, cast,
		// factory and schema-type string together.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				// The getter chosen here decides which child is written under the
				// setChildrenMembers element name; a mismatched getter would write another child's
				// content under this name.
				return target.getSetChildrenMembers();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					// Casts to SetChildrenMembers before storing it; any other type is reported
					// through the IllegalStateException below.
					target.setSetChildrenMembers((com.obvezo.cognos.schemas.report.SetChildrenMembers) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				// Returns a fresh child each time it is called, so two setChildrenMembers elements
				// read in turn produce two distinct objects. Being single-valued, the second
				// replaces the first through setValue.
				return new com.obvezo.cognos.schemas.report.SetChildrenMembers();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetChildrenMembers");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// Second entry in the ordered element list, after setExplicitMembers.
		addSequenceElement(desc);

		// -- validation code for: _setChildrenMembers
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// Same one-occurrence minimum as the first alternative.
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _setLevelMembers
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetLevelMembers.class,
				"setLevelMembers", "setLevelMembers",
				org.exolab.castor.xml.NodeType.Element);
		// Handler for setLevelMembers, wired to getSetLevelMembers and setSetLevelMembers.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				return target.getSetLevelMembers();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					// A null value passes this cast, so the call goes through to
					// setSetLevelMembers.
					target.setSetLevelMembers((com.obvezo.cognos.schemas.report.SetLevelMembers) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				// Factory for the setLevelMembers child; the parent argument plays no part.
				return new com.obvezo.cognos.schemas.report.SetLevelMembers();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetLevelMembers");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// Third entry in the element order.
		addSequenceElement(desc);

		// -- validation code for: _setLevelMembers
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _setHierarchyMembers
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetHierarchyMembers.class,
				"setHierarchyMembers", "setHierarchyMembers",
				org.exolab.castor.xml.NodeType.Element);
		// Handler for setHierarchyMembers; its getValue reads through getSetHierarchyMembers.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				return target.getSetHierarchyMembers();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					target.setSetHierarchyMembers((com.obvezo.cognos.schemas.report.SetHierarchyMembers) value);
				} catch (java.lang.Exception ex) {
					// A failure in setSetHierarchyMembers itself is wrapped the same way as a cast
					// failure.
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.SetHierarchyMembers();
			}
		});
		// Must stay in step with the SetHierarchyMembers class literal used to build this
		// descriptor.
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetHierarchyMembers");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// -- validation code for: _setHierarchyMembers
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// At least one setHierarchyMembers when validation checks this element.
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _setExpression
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetExpression.class,
				"setExpression", "setExpression",
				org.exolab.castor.xml.NodeType.Element);
		// Handler for setExpression; apart from the types, it follows the same get, set and create
		// pattern.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				return target.getSetExpression();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					target.setSetExpression((com.obvezo.cognos.schemas.report.SetExpression) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				// Creates an empty SetExpression for the unmarshaller to fill before it is stored.
				return new com.obvezo.cognos.schemas.report.SetExpression();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetExpression");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// Fifth entry, registered after setHierarchyMembers.
		addSequenceElement(desc);

		// -- validation code for: _setExpression
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _setNamedReference
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetNamedReference.class,
				"setNamedReference", "setNamedReference",
				org.exolab.castor.xml.NodeType.Element);
		// Handler for setNamedReference, wired to getSetNamedReference and setSetNamedReference.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				return target.getSetNamedReference();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					// Stores the SetNamedReference child; a value of any other type fails in the
					// cast.
					target.setSetNamedReference((com.obvezo.cognos.schemas.report.SetNamedReference) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.SetNamedReference();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetNamedReference");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		// Required and single-valued, like every other alternative in this descriptor.
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// -- validation code for: _setNamedReference
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _setExceptMembers
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetExceptMembers.class,
				"setExceptMembers", "setExceptMembers",
				org.exolab.castor.xml.NodeType.Element);
		// Handler for setExceptMembers.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				return target.getSetExceptMembers();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					target.setSetExceptMembers((com.obvezo.cognos.schemas.report.SetExceptMembers) value);
				} catch (java.lang.Exception ex) {
					// The message is the original exception's text, for example a
					// ClassCastException message naming both classes.
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.SetExceptMembers();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetExceptMembers");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// Seventh entry in the ordered list.
		addSequenceElement(desc);

		// -- validation code for: _setExceptMembers
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _setTopCount
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetTopCount.class,
				"setTopCount", "setTopCount",
				org.exolab.castor.xml.NodeType.Element);
		// Handler for setTopCount, linked to getSetTopCount and setSetTopCount.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				return target.getSetTopCount();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					target.setSetTopCount((com.obvezo.cognos.schemas.report.SetTopCount) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				// New empty SetTopCount per call, with no link to the parent object passed in.
				return new com.obvezo.cognos.schemas.report.SetTopCount();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetTopCount");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// -- validation code for: _setTopCount
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// One-occurrence minimum for setTopCount.
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _setTopPercent
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetTopPercent.class,
				"setTopPercent", "setTopPercent",
				org.exolab.castor.xml.NodeType.Element);
		// Handler for setTopPercent.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				return target.getSetTopPercent();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					// Casts to SetTopPercent and stores it on the parent.
					target.setSetTopPercent((com.obvezo.cognos.schemas.report.SetTopPercent) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.SetTopPercent();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetTopPercent");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// Ninth entry, after setTopCount.
		addSequenceElement(desc);

		// -- validation code for: _setTopPercent
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _setTopSum
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetTopSum.class, "setTopSum",
				"setTopSum", org.exolab.castor.xml.NodeType.Element);
		// Handler for setTopSum; the descriptor above passes the same string as Java field name
		// and XML element name.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				return target.getSetTopSum();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					target.setSetTopSum((com.obvezo.cognos.schemas.report.SetTopSum) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				// Factory for the setTopSum child.
				return new com.obvezo.cognos.schemas.report.SetTopSum();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetTopSum");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// Tenth entry in the element order.
		addSequenceElement(desc);

		// -- validation code for: _setTopSum
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _setBottomCount
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetBottomCount.class,
				"setBottomCount", "setBottomCount",
				org.exolab.castor.xml.NodeType.Element);
		// Handler for setBottomCount, mirroring the setTopCount handler with the SetBottomCount
		// type.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				return target.getSetBottomCount();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					// A SetTopCount handed to this handler fails here, because the two child types
					// are different classes.
					target.setSetBottomCount((com.obvezo.cognos.schemas.report.SetBottomCount) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.SetBottomCount();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetBottomCount");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// -- validation code for: _setBottomCount
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// At least one setBottomCount when validated.
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _setBottomPercent
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetBottomPercent.class,
				"setBottomPercent", "setBottomPercent",
				org.exolab.castor.xml.NodeType.Element);
		// Handler for setBottomPercent.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				return target.getSetBottomPercent();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					// Stores the SetBottomPercent child through setSetBottomPercent.
					target.setSetBottomPercent((com.obvezo.cognos.schemas.report.SetBottomPercent) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.SetBottomPercent();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetBottomPercent");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// Twelfth entry.
		addSequenceElement(desc);

		// -- validation code for: _setBottomPercent
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _setBottomSum
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetBottomSum.class,
				"setBottomSum", "setBottomSum",
				org.exolab.castor.xml.NodeType.Element);
		// Handler for setBottomSum.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				return target.getSetBottomSum();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					target.setSetBottomSum((com.obvezo.cognos.schemas.report.SetBottomSum) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				// New empty SetBottomSum for each unmarshalled setBottomSum element.
				return new com.obvezo.cognos.schemas.report.SetBottomSum();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetBottomSum");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// Thirteenth entry, closing the run of top and bottom alternatives.
		addSequenceElement(desc);

		// -- validation code for: _setBottomSum
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _setUnion
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetUnion.class, "setUnion",
				"setUnion", org.exolab.castor.xml.NodeType.Element);
		// Handler for setUnion, wired to getSetUnion and setSetUnion.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				return target.getSetUnion();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					// Casts to SetUnion; since the descriptor is single-valued, a second setUnion
					// replaces the first.
					target.setSetUnion((com.obvezo.cognos.schemas.report.SetUnion) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.SetUnion();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetUnion");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// Fourteenth entry.
		addSequenceElement(desc);

		// -- validation code for: _setUnion
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _setMoveMembersToTop
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetMoveMembersToTop.class,
				"setMoveMembersToTop", "setMoveMembersToTop",
				org.exolab.castor.xml.NodeType.Element);
		// Handler for setMoveMembersToTop.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				return target.getSetMoveMembersToTop();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					target.setSetMoveMembersToTop((com.obvezo.cognos.schemas.report.SetMoveMembersToTop) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				// Factory for the setMoveMembersToTop child.
				return new com.obvezo.cognos.schemas.report.SetMoveMembersToTop();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetMoveMembersToTop");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// -- validation code for: _setMoveMembersToTop
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// One-occurrence minimum for setMoveMembersToTop.
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _setMoveMembersToBottom
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetMoveMembersToBottom.class,
				"setMoveMembersToBottom", "setMoveMembersToBottom",
				org.exolab.castor.xml.NodeType.Element);
		// Handler for setMoveMembersToBottom, the counterpart of the previous block with its own
		// accessor pair.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				return target.getSetMoveMembersToBottom();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					// Stores the SetMoveMembersToBottom child.
					target.setSetMoveMembersToBottom((com.obvezo.cognos.schemas.report.SetMoveMembersToBottom) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.SetMoveMembersToBottom();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetMoveMembersToBottom");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// Sixteenth entry.
		addSequenceElement(desc);

		// -- validation code for: _setMoveMembersToBottom
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _setExpandMember
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetExpandMember.class,
				"setExpandMember", "setExpandMember",
				org.exolab.castor.xml.NodeType.Element);
		// Handler for setExpandMember.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				return target.getSetExpandMember();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					// Casts to SetExpandMember before calling setSetExpandMember.
					target.setSetExpandMember((com.obvezo.cognos.schemas.report.SetExpandMember) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.SetExpandMember();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetExpandMember");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// Seventeenth entry.
		addSequenceElement(desc);

		// -- validation code for: _setExpandMember
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _setCollapseMember
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetCollapseMember.class,
				"setCollapseMember", "setCollapseMember",
				org.exolab.castor.xml.NodeType.Element);
		// Handler for setCollapseMember, wired to getSetCollapseMember and setSetCollapseMember.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				return target.getSetCollapseMember();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					target.setSetCollapseMember((com.obvezo.cognos.schemas.report.SetCollapseMember) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				// Factory for the setCollapseMember child.
				return new com.obvezo.cognos.schemas.report.SetCollapseMember();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetCollapseMember");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// -- validation code for: _setCollapseMember
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _setFilter
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetFilter.class, "setFilter",
				"setFilter", org.exolab.castor.xml.NodeType.Element);
		// Handler for setFilter; the descriptor above gives the same string as field name and XML
		// name.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				return target.getSetFilter();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					// Stores the SetFilter child; anything else is rejected through the wrapped
					// exception.
					target.setSetFilter((com.obvezo.cognos.schemas.report.SetFilter) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.SetFilter();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetFilter");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// Nineteenth entry.
		addSequenceElement(desc);

		// -- validation code for: _setFilter
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _setCustomGroup
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetCustomGroup.class,
				"setCustomGroup", "setCustomGroup",
				org.exolab.castor.xml.NodeType.Element);
		// Handler for setCustomGroup.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				return target.getSetCustomGroup();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					target.setSetCustomGroup((com.obvezo.cognos.schemas.report.SetCustomGroup) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				// New empty SetCustomGroup, filled by the unmarshaller before setValue.
				return new com.obvezo.cognos.schemas.report.SetCustomGroup();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetCustomGroup");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// Twentieth entry.
		addSequenceElement(desc);

		// -- validation code for: _setCustomGroup
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _setReference
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SetReference.class,
				"setReference", "setReference",
				org.exolab.castor.xml.NodeType.Element);
		// Handler for setReference, the last alternative registered.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws java.lang.IllegalStateException {
				com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
				return target.getSetReference();
			}

			public void setValue(java.lang.Object object, java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					com.obvezo.cognos.schemas.report.SetDefinitionType target = (com.obvezo.cognos.schemas.report.SetDefinitionType) object;
					// Casts to SetReference and stores it through setSetReference.
					target.setSetReference((com.obvezo.cognos.schemas.report.SetReference) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.SetReference();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SetReference");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// Twenty-first and final entry in the ordered element list.
		addSequenceElement(desc);

		// -- validation code for: _setReference
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(1);
		// Attaches the last validator; desc keeps pointing at setReference after the constructor
		// returns, but it goes out of scope here.
		desc.setValidator(fieldValidator);
	}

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
		// Returns null, so this descriptor declares no access mode of its own.
		return null;
	}

	/**
	 * Method getIdentity.
	 * 
	 * @return the identity field, null if this class has no identity.
	 */
	@Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		// _identity is never assigned in this class, so this returns null and the type has no
		// identity field.
		return _identity;
	}

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	@Override
	public java.lang.Class getJavaClass() {
		// The class every handler above casts its object argument to; if this changes, those casts
		// must change with it.
		return com.obvezo.cognos.schemas.report.SetDefinitionType.class;
	}

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpacePrefix() {
		// _nsPrefix is never assigned in this class, so no prefix is supplied from here.
		return _nsPrefix;
	}

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return the namespace URI used when marshaling and unmarshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpaceURI() {
		// Returns the URI from _nsURI, the same string each field descriptor was given in the
		// constructor.
		return _nsURI;
	}

	/**
	 * Method getValidator.
	 * 
	 * @return a specific validator for the class described by this
	 *         ClassDescriptor.
	 */
	@Override
	public org.exolab.castor.xml.TypeValidator getValidator() {
		// Returns the descriptor itself as the validator, so validating a SetDefinitionType goes
		// through the superclass logic. That logic uses the choice compositor and the per-field
		// validators set up in the constructor.
		return this;
	}

	/**
	 * Method getXMLName.
	 * 
	 * @return the XML Name for the Class being described.
	 */
	@Override
	public java.lang.String getXMLName() {
		// The local name setDefinitionType, used together with getNameSpaceURI to match and name
		// the XML type.
		return _xmlName;
	}

	/**
	 * Method isElementDefinition.
	 * 
	 * @return true if XML schema definition of this Class is that of a global
	 *         element or element with anonymous type definition.
	 */
	public boolean isElementDefinition() {
		// Reports the flag set in the constructor, which is false.
		return _elementDefinition;
	}

}
