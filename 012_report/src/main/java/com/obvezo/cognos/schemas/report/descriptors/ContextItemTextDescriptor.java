/*
 * Maps a ContextItemText object to the contextItemText element for the Castor XML binding. The
 * constructor first registers three attributes, refQuery, separator and displayForOrientation, and
 * then three child elements, HUN, style and XMLAttributes. Each is registered through a field
 * descriptor that pairs an anonymous handler, which calls the object's getter and setter, with a
 * FieldValidator. refQuery and HUN are required with at least one occurrence, and the rest are
 * optional. displayForOrientation is an enumerated attribute, so its handler is wrapped in an
 * EnumFieldHandler that converts between text and values.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ContextItemText;
import com.obvezo.cognos.schemas.report.HUN;
import com.obvezo.cognos.schemas.report.Style;
import com.obvezo.cognos.schemas.report.XMLAttributes;

import org.exolab.castor.mapping.AccessMode;

public class ContextItemTextDescriptor extends
		org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	/**
	 * Nothing in this class assigns the prefix, so getNameSpacePrefix returns null.
	 */
	private java.lang.String _nsPrefix;
	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	private java.lang.String _xmlName = "contextItemText";
	private boolean _elementDefinition;
	/**
	 * Never assigned, so getIdentity returns null.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	public ContextItemTextDescriptor() {
		_elementDefinition = true;

		org.exolab.castor.xml.util.XMLFieldDescriptorImpl attrFieldDescriptor = null;
		// enumHandler and superHandler serve only the displayForOrientation attribute; the enum
		// handler wraps the plain one.
		org.exolab.castor.xml.handlers.EnumFieldHandler enumHandler = null;
		org.exolab.castor.mapping.FieldHandler superHandler = null;
		// jTypeHandler is reused for the two string attributes and handler for the three child
		// elements; each new instance is attached to its descriptor before the variable is
		// reassigned.
		org.exolab.castor.xml.XMLFieldHandler jTypeHandler = null;

		org.exolab.castor.xml.util.XMLFieldDescriptorImpl fieldDescriptor = null;
		org.exolab.castor.xml.XMLFieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		// -- initialize attribute descriptors

		jTypeHandler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(
					java.lang.Object object)
					throws java.lang.IllegalStateException {
				ContextItemText target = (ContextItemText) object;
				return target.getRefQuery();
			}

			@Override
			public void setValue(java.lang.Object object,
					java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					ContextItemText target = (ContextItemText) object;
					target.setRefQuery((java.lang.String) value);
				} catch (java.lang.Exception ex) {
					// A value that is not a String fails the cast and surfaces as
					// IllegalStateException with only the cause's toString text as message.
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(
					java.lang.Object parent) {
				// Attribute values arrive already built, so no object is created here.
				return null;
			}
		};
		attrFieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.String.class, "refQuery", "refQuery",
				org.exolab.castor.xml.NodeType.Attribute);
		attrFieldDescriptor.setImmutable(true);
		attrFieldDescriptor.setHandler(jTypeHandler);
		attrFieldDescriptor.setSchemaType("string");
		// Together with the minimum of one occurrence below, this means a contextItemText element
		// lacking refQuery fails validation.
		attrFieldDescriptor.setRequired(true);
		attrFieldDescriptor.setMultivalued(false);
		addFieldDescriptor(attrFieldDescriptor);

		fieldDescriptor = attrFieldDescriptor;
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// -- validation code for: refQuery
		fieldValidator.setMinOccurs(1);

		org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
		fieldValidator.setValidator(stringValidator);
		stringValidator.setWhiteSpace("preserve");
		attrFieldDescriptor.setValidator(fieldValidator);

		jTypeHandler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(
					java.lang.Object object)
					throws java.lang.IllegalStateException {
				ContextItemText target = (ContextItemText) object;
				return target.getSeparator();
			}

			@Override
			public void setValue(java.lang.Object object,
					java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					ContextItemText target = (ContextItemText) object;
					target.setSeparator((java.lang.String) value);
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
				java.lang.String.class, "separator", "separator",
				org.exolab.castor.xml.NodeType.Attribute);
		attrFieldDescriptor.setImmutable(true);
		attrFieldDescriptor.setHandler(jTypeHandler);
		attrFieldDescriptor.setSchemaType("string");
		attrFieldDescriptor.setMultivalued(false);
		// Unlike refQuery, separator has no setRequired call, so an element without it is still
		// valid.
		addFieldDescriptor(attrFieldDescriptor);

		fieldDescriptor = attrFieldDescriptor;
		fieldValidator = new org.exolab.castor.xml.FieldValidator();

		stringValidator = new org.exolab.castor.xml.validators.StringValidator();
		fieldValidator.setValidator(stringValidator);
		// Whitespace is preserved, so a separator that is a single blank is kept as is rather than
		// being collapsed or trimmed.
		stringValidator.setWhiteSpace("preserve");
		attrFieldDescriptor.setValidator(fieldValidator);

		// This plain handler is reached only through the EnumFieldHandler built below, which hands
		// it values already converted to the enumerated type.
		superHandler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(
					java.lang.Object object)
					throws java.lang.IllegalStateException {
				ContextItemText target = (ContextItemText) object;
				return target.getDisplayForOrientation();
			}

			@Override
			public void setValue(java.lang.Object object,
					java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					ContextItemText target = (ContextItemText) object;
					// ignore null values
					if (value == null) {
						// Returning here keeps whatever displayForOrientation value the object
						// already holds; a null can never clear it through this handler.
						return;
					}
					target.setDisplayForOrientation(
							(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType) value);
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

		// EnumFieldHandler converts between the attribute's text and
		// AppOrientationControlAttributesDisplayForOrientationType, then delegates reads and
		// writes to superHandler.
		enumHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(
				com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class,
				superHandler);
		attrFieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class,
				"displayForOrientation", "displayForOrientation",
				org.exolab.castor.xml.NodeType.Attribute);
		attrFieldDescriptor.setImmutable(true);
		// The descriptor gets the enum handler rather than superHandler; otherwise the setter's
		// cast would receive raw attribute text.
		attrFieldDescriptor.setHandler(enumHandler);
		attrFieldDescriptor.setSchemaType("AppOrientationControlAttributesDisplayForOrientationType");
		attrFieldDescriptor.setMultivalued(false);
		addFieldDescriptor(attrFieldDescriptor);

		fieldDescriptor = attrFieldDescriptor;
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// Empty validator: no occurrence limits or value checks are added beyond the enum
		// conversion.
		fieldDescriptor.setValidator(fieldValidator);
		// -- initialize element descriptors

		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(
					java.lang.Object object)
					throws java.lang.IllegalStateException {
				ContextItemText target = (ContextItemText) object;
				return target.getHUN();
			}

			@Override
			public void setValue(java.lang.Object object,
					java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					ContextItemText target = (ContextItemText) object;
					target.setHUN((HUN) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(
					java.lang.Object parent) {
				// Castor calls this to create an empty HUN, fills it from the nested element, and
				// passes the result to setValue.
				return new HUN();
			}
		};
		fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				HUN.class, "HUN", "HUN", org.exolab.castor.xml.NodeType.Element);
		fieldDescriptor.setHandler(handler);
		fieldDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.HUN");
		fieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		// HUN is the only required child; with minOccurs 1 below, a contextItemText element
		// without HUN fails validation.
		fieldDescriptor.setRequired(true);
		fieldDescriptor.setMultivalued(false);
		addFieldDescriptor(fieldDescriptor);
		// Child elements join the sequence in call order, HUN, then style, then XMLAttributes, and
		// that recorded order is the one Castor expects.
		addSequenceElement(fieldDescriptor);

		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// -- validation code for: HUN
		fieldValidator.setMinOccurs(1);
		fieldDescriptor.setValidator(fieldValidator);

		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(
					java.lang.Object object)
					throws java.lang.IllegalStateException {
				ContextItemText target = (ContextItemText) object;
				return target.getStyle();
			}

			@Override
			public void setValue(java.lang.Object object,
					java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					ContextItemText target = (ContextItemText) object;
					target.setStyle((Style) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(
					java.lang.Object parent) {
				// Same creation step as HUN, producing an empty Style to fill from the style
				// element.
				return new Style();
			}
		};
		fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				Style.class, "style", "style",
				org.exolab.castor.xml.NodeType.Element);
		fieldDescriptor.setHandler(handler);
		fieldDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.Style");
		fieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		// Neither required nor given a minimum occurrence, so style may be absent; the same holds
		// for XMLAttributes below.
		fieldDescriptor.setMultivalued(false);
		addFieldDescriptor(fieldDescriptor);
		addSequenceElement(fieldDescriptor);

		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldDescriptor.setValidator(fieldValidator);

		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(
					java.lang.Object object)
					throws java.lang.IllegalStateException {
				ContextItemText target = (ContextItemText) object;
				return target.getXMLAttributes();
			}

			@Override
			public void setValue(java.lang.Object object,
					java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					ContextItemText target = (ContextItemText) object;
					target.setXMLAttributes((XMLAttributes) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(
					java.lang.Object parent) {
				return new XMLAttributes();
			}
		};
		fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				XMLAttributes.class, "XMLAttributes", "XMLAttributes",
				org.exolab.castor.xml.NodeType.Element);
		fieldDescriptor.setHandler(handler);
		fieldDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
		fieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		fieldDescriptor.setMultivalued(false);
		addFieldDescriptor(fieldDescriptor);
		addSequenceElement(fieldDescriptor);

		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldDescriptor.setValidator(fieldValidator);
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
		// Ties this descriptor to ContextItemText for marshalling and unmarshalling.
		return com.obvezo.cognos.schemas.report.ContextItemText.class;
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
		// The descriptor validates itself by running each registered FieldValidator, including the
		// minimum-occurrence checks on refQuery and HUN.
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
