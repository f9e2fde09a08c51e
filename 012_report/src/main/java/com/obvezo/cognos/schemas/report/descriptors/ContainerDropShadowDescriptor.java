/*
 * Tells the Castor XML binding how a ContainerDropShadow object maps to a containerDropShadow
 * element with four attributes: shadowColor, offsetX, offsetY and transparency. The constructor
 * builds one field descriptor per attribute. Each descriptor pairs an anonymous handler that reads
 * or writes the object's property with a FieldValidator that checks the attribute value. The three
 * numeric attributes are optional primitives, so their handlers check has-methods when reading and
 * call delete-methods when given null. The remaining methods return the fixed element name,
 * namespace URI and target class that Castor uses to match elements to this class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ContainerDropShadow;

import org.exolab.castor.mapping.AccessMode;

public class ContainerDropShadowDescriptor extends
		org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	/**
	 * Nothing in this class assigns the prefix, so getNameSpacePrefix returns null and no
	 * particular prefix is requested.
	 */
	private java.lang.String _nsPrefix;
	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	private java.lang.String _xmlName = "containerDropShadow";
	private boolean _elementDefinition;
	/**
	 * Never assigned here, so getIdentity returns null and the class has no identity field.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	public ContainerDropShadowDescriptor() {
		// Reported by isElementDefinition; true marks this descriptor as built from an element
		// declaration.
		_elementDefinition = true;

		// These locals are reassigned for each attribute in turn. Every handler and validator is a
		// new object attached to its own descriptor, so reusing the variables shares no state
		// between attributes.
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl attrFieldDescriptor = null;
		org.exolab.castor.xml.XMLFieldHandler jTypeHandler = null;

		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		// -- initialize attribute descriptors

		jTypeHandler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(
					java.lang.Object object)
					throws java.lang.IllegalStateException {
				ContainerDropShadow target = (ContainerDropShadow) object;
				return target.getShadowColor();
			}

			@Override
			public void setValue(java.lang.Object object,
					java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				// Any failure, such as a ClassCastException when value is not a String, is
				// rethrown as IllegalStateException carrying only the cause's toString text.
				try {
					ContainerDropShadow target = (ContainerDropShadow) object;
					target.setShadowColor((java.lang.String) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(
					java.lang.Object parent) {
				// Returns null because an attribute value arrives as a ready-made String, so no
				// child object has to be created.
				return null;
			}
		};
		attrFieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.String.class, "shadowColor", "shadowColor",
				org.exolab.castor.xml.NodeType.Attribute);
		attrFieldDescriptor.setImmutable(true);
		attrFieldDescriptor.setHandler(jTypeHandler);
		attrFieldDescriptor.setSchemaType("string");
		attrFieldDescriptor.setMultivalued(false);
		// Registering the descriptor makes shadowColor one of the attributes Castor reads and
		// writes for this class.
		addFieldDescriptor(attrFieldDescriptor);

		fieldValidator = new org.exolab.castor.xml.FieldValidator();

		org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
		fieldValidator.setValidator(stringValidator);
		// The validator object was already attached above, so this still takes effect; preserve
		// keeps the attribute text exactly as read, with no whitespace collapsing or replacement.
		stringValidator.setWhiteSpace("preserve");
		attrFieldDescriptor.setValidator(fieldValidator);

		jTypeHandler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(
					java.lang.Object object)
					throws java.lang.IllegalStateException {
				ContainerDropShadow target = (ContainerDropShadow) object;
				// When hasOffsetX is false, null is returned instead of the primitive's stored
				// int, so an unset offsetX yields no attribute value.
				if (!target.hasOffsetX()) {
					return null;
				}
				// Boxes the int because the handler interface works only with Objects.
				return new java.lang.Integer(target.getOffsetX());
			}

			@Override
			public void setValue(java.lang.Object object,
					java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					ContainerDropShadow target = (ContainerDropShadow) object;
					// if null, use delete method for optional primitives
					if (value == null) {
						target.deleteOffsetX();
						return;
					}
					// Unboxes the Integer; a value of any other type fails the cast and is
					// rethrown below as IllegalStateException.
					target.setOffsetX(((java.lang.Integer) value).intValue());
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(
					java.lang.Object parent) {
				return null;
			}
		};
		attrFieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				int.class, "offsetX", "offsetX",
				org.exolab.castor.xml.NodeType.Attribute);
		attrFieldDescriptor.setHandler(jTypeHandler);
		attrFieldDescriptor.setSchemaType("int");
		attrFieldDescriptor.setMultivalued(false);
		addFieldDescriptor(attrFieldDescriptor);

		fieldValidator = new org.exolab.castor.xml.FieldValidator();

		org.exolab.castor.xml.validators.IntValidator intValidator = new org.exolab.castor.xml.validators.IntValidator();
		fieldValidator.setValidator(intValidator);
		// These bounds are the full int range, Integer.MIN_VALUE to Integer.MAX_VALUE, so any
		// value that fits an int passes; for example, both -12 and 5000 validate.
		intValidator.setMinInclusive(-2147483648);
		intValidator.setMaxInclusive(2147483647);
		attrFieldDescriptor.setValidator(fieldValidator);

		jTypeHandler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(
					java.lang.Object object)
					throws java.lang.IllegalStateException {
				ContainerDropShadow target = (ContainerDropShadow) object;
				// Same has-check as offsetX: an unset offsetY yields null rather than its stored
				// int.
				if (!target.hasOffsetY()) {
					return null;
				}
				return new java.lang.Integer(target.getOffsetY());
			}

			@Override
			public void setValue(java.lang.Object object,
					java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					ContainerDropShadow target = (ContainerDropShadow) object;
					// if null, use delete method for optional primitives
					if (value == null) {
						target.deleteOffsetY();
						return;
					}
					target.setOffsetY(((java.lang.Integer) value).intValue());
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(
					java.lang.Object parent) {
				return null;
			}
		};
		attrFieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				int.class, "offsetY", "offsetY",
				org.exolab.castor.xml.NodeType.Attribute);
		attrFieldDescriptor.setHandler(jTypeHandler);
		attrFieldDescriptor.setSchemaType("int");
		attrFieldDescriptor.setMultivalued(false);
		addFieldDescriptor(attrFieldDescriptor);

		fieldValidator = new org.exolab.castor.xml.FieldValidator();

		intValidator = new org.exolab.castor.xml.validators.IntValidator();
		fieldValidator.setValidator(intValidator);
		// Same full int range as offsetX, so only values outside int are rejected.
		intValidator.setMinInclusive(-2147483648);
		intValidator.setMaxInclusive(2147483647);
		attrFieldDescriptor.setValidator(fieldValidator);

		jTypeHandler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(
					java.lang.Object object)
					throws java.lang.IllegalStateException {
				ContainerDropShadow target = (ContainerDropShadow) object;
				if (!target.hasTransparency()) {
					return null;
				}
				// transparency is held as a primitive long and boxed to Long here, so setValue
				// below must also receive a Long; an Integer would fail the cast.
				return new java.lang.Long(target.getTransparency());
			}

			@Override
			public void setValue(java.lang.Object object,
					java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					ContainerDropShadow target = (ContainerDropShadow) object;
					// if null, use delete method for optional primitives
					if (value == null) {
						target.deleteTransparency();
						return;
					}
					target.setTransparency(((java.lang.Long) value).longValue());
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(
					java.lang.Object parent) {
				return null;
			}
		};
		attrFieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				long.class, "transparency", "transparency",
				org.exolab.castor.xml.NodeType.Attribute);
		attrFieldDescriptor.setHandler(jTypeHandler);
		// The schema type is unsignedInt, whose values can exceed the int range, which is why the
		// Java side uses long.
		attrFieldDescriptor.setSchemaType("unsignedInt");
		attrFieldDescriptor.setMultivalued(false);
		addFieldDescriptor(attrFieldDescriptor);

		fieldValidator = new org.exolab.castor.xml.FieldValidator();

		org.exolab.castor.xml.validators.LongValidator longValidator = new org.exolab.castor.xml.validators.LongValidator();
		fieldValidator.setValidator(longValidator);
		// This is tighter than unsignedInt: only 0 through 100 inclusive pass, so 100 validates
		// while 101 fails.
		longValidator.setMinInclusive(0L);
		longValidator.setMaxInclusive(100L);
		attrFieldDescriptor.setValidator(fieldValidator);
	}

	@Override
	public AccessMode getAccessMode() {
		return null;
	}

	@Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		return _identity;
	}

	@Override
	public java.lang.Class getJavaClass() {
		// Ties this descriptor to ContainerDropShadow, so Castor uses it when marshalling or
		// unmarshalling that class.
		return com.obvezo.cognos.schemas.report.ContainerDropShadow.class;
	}

	@Override
	public java.lang.String getNameSpacePrefix() {
		return _nsPrefix;
	}

	@Override
	public java.lang.String getNameSpaceURI() {
		return _nsURI;
	}

	@Override
	public org.exolab.castor.xml.TypeValidator getValidator() {
		// The descriptor itself acts as the type validator, since XMLClassDescriptorImpl
		// implements TypeValidator and checks each field through the FieldValidator registered in
		// the constructor.
		return this;
	}

	@Override
	public java.lang.String getXMLName() {
		return _xmlName;
	}

	@Override
	public boolean isElementDefinition() {
		return _elementDefinition;
	}

}
