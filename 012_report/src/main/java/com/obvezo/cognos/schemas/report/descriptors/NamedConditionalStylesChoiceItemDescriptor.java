/*
 * Describes to the Castor XML framework how a NamedConditionalStylesChoiceItem object maps to XML
 * content that holds exactly one of three conditional style elements: advancedConditionalStyle,
 * rangeConditionalStyle or stringsConditionalStyle. The constructor registers one field descriptor
 * per alternative, each with an anonymous handler that reads or writes the matching property and
 * creates an empty child object for the unmarshaller to fill. The getters then report the Java
 * class, namespace and validator that Castor asks for when it marshals, unmarshals or validates an
 * instance.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.NamedConditionalStylesChoiceItem;

public class NamedConditionalStylesChoiceItemDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	private java.lang.String _nsPrefix;
	/**
	 * All three child elements are registered under this same namespace, so a child in another
	 * namespace will not match any branch.
	 */
	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	/**
	 * Never assigned, so getXMLName returns null; this descriptor has no element name of its own
	 * and describes content that sits inside another element.
	 */
	private java.lang.String _xmlName;
	/**
	 * Set to false in the constructor, matching the missing XML name: the item is not a standalone
	 * element definition.
	 */
	private boolean _elementDefinition;

	/**
	 * Never assigned in this class, so getIdentity returns null and instances are not keyed by any
	 * field.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	public NamedConditionalStylesChoiceItemDescriptor() {
		_elementDefinition = (false);
		// Marks the three fields below as alternatives of a choice rather than an ordered
		// sequence, so one of them is expected in a given instance.
		setCompositorAsChoice();
		java.lang.String _xmlFieldName;
		org.exolab.castor.xml.XMLFieldHandler _handler = null;
		org.exolab.castor.xml.FieldValidator _validator = null;
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc = null;

		// First alternative; the same eight steps repeat for each branch, and a new branch needs
		// its own descriptor, handler and validator in the same pattern.
		_xmlFieldName = "advancedConditionalStyle";
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AdvancedConditionalStyle.class, _xmlFieldName, _xmlFieldName, org.exolab.castor.xml.NodeType.Element);
		// The handler is how Castor reaches the property without reflection: getValue is used when
		// marshalling and setValue when unmarshalling.
		_handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				return ((NamedConditionalStylesChoiceItem) object).getAdvancedConditionalStyle();
			}
			public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
				// The cast sits inside the try, so a value of the wrong type also ends up as an
				// IllegalStateException whose message is the caught exception's toString text.
				try {
					((NamedConditionalStylesChoiceItem) object).setAdvancedConditionalStyle((com.obvezo.cognos.schemas.report.AdvancedConditionalStyle) value);
				}
				catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			// Castor calls this to create the child before it reads the element's content into it.
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.AdvancedConditionalStyle();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.AdvancedConditionalStyle");
		desc.setHandler(_handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		// Required together with non-multivalued means a chosen branch holds exactly one object,
		// never a list.
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// Registering the descriptor as a sequence element as well keeps the branches in the order
		// declared here for validation and output.
		addSequenceElement(desc);

		// minOccurs 1 on a branch means that a chosen alternative cannot be absent: zero
		// occurrences of it fail validation.
		_validator = new org.exolab.castor.xml.FieldValidator();
		{ //-- local scope
			_validator.setMinOccurs(1);
		}
		desc.setValidator(_validator);

		// Second alternative, built the same way as the first but bound to the range style
		// property.
		_xmlFieldName = "rangeConditionalStyle";
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.RangeConditionalStyle.class, _xmlFieldName, _xmlFieldName, org.exolab.castor.xml.NodeType.Element);
		_handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				return ((NamedConditionalStylesChoiceItem) object).getRangeConditionalStyle();
			}
			public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					((NamedConditionalStylesChoiceItem) object).setRangeConditionalStyle((com.obvezo.cognos.schemas.report.RangeConditionalStyle) value);
				}
				catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.RangeConditionalStyle();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.RangeConditionalStyle");
		desc.setHandler(_handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		_validator = new org.exolab.castor.xml.FieldValidator();
		{ //-- local scope
			_validator.setMinOccurs(1);
		}
		desc.setValidator(_validator);

		// Third alternative, bound to the strings style property.
		_xmlFieldName = "stringsConditionalStyle";
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.StringsConditionalStyle.class, _xmlFieldName, _xmlFieldName, org.exolab.castor.xml.NodeType.Element);
		_handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				return ((NamedConditionalStylesChoiceItem) object).getStringsConditionalStyle();
			}
			public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					((NamedConditionalStylesChoiceItem) object).setStringsConditionalStyle((com.obvezo.cognos.schemas.report.StringsConditionalStyle) value);
				}
				catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.StringsConditionalStyle();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.StringsConditionalStyle");
		desc.setHandler(_handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		_validator = new org.exolab.castor.xml.FieldValidator();
		{ //-- local scope
			_validator.setMinOccurs(1);
		}
		desc.setValidator(_validator);
	}

	/**
	 * Returning null leaves the access mode unspecified for this class.
	 */
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		return null;
	}

	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		return _identity;
	}

	public java.lang.Class getJavaClass() {
		return com.obvezo.cognos.schemas.report.NamedConditionalStylesChoiceItem.class;
	}

	public java.lang.String getNameSpacePrefix() {
		return _nsPrefix;
	}

	public java.lang.String getNameSpaceURI() {
		return _nsURI;
	}

	/**
	 * The descriptor itself serves as the type validator, so validation checks the field
	 * descriptors and validators registered in the constructor.
	 */
	public org.exolab.castor.xml.TypeValidator getValidator() {
		return this;
	}

	public java.lang.String getXMLName() {
		return _xmlName;
	}

	public boolean isElementDefinition() {
		return _elementDefinition;
	}

}
