/*
 * Tells Castor how a NamedConditionalStyles object maps to a namedConditionalStyles element in the
 * report namespace. Its only field is a container for a NamedConditionalStylesChoice object, whose
 * own descriptor is attached here, so the choice's content is read and written directly inside the
 * namedConditionalStyles element without a wrapping element. The getters supply the Java class,
 * element name, namespace and validator that Castor looks up.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.NamedConditionalStyles;

public class NamedConditionalStylesDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	private java.lang.String _nsPrefix;
	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	private java.lang.String _xmlName = "namedConditionalStyles";
	private boolean _elementDefinition;

	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	public NamedConditionalStylesDescriptor() {
		// True because this class describes a named element, unlike the nameless choice item it
		// ultimately contains.
		_elementDefinition = (true);
		// The single field is treated as a choice, so the element's content is whichever
		// alternative the nested choice object holds.
		setCompositorAsChoice();
		java.lang.String _xmlFieldName;
		org.exolab.castor.xml.XMLFieldHandler _handler = null;
		org.exolab.castor.xml.FieldValidator _validator = null;
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc = null;

		_xmlFieldName = "namedConditionalStylesChoice";
		// The XML name is a placeholder that is not expected to appear in a document: as a
		// container, the field contributes its children rather than an element of its own.
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.NamedConditionalStylesChoice.class, _xmlFieldName, "-error-if-this-is-used-", org.exolab.castor.xml.NodeType.Element);
		_handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				return ((NamedConditionalStyles) object).getNamedConditionalStylesChoice();
			}
			public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					((NamedConditionalStyles) object).setNamedConditionalStylesChoice((com.obvezo.cognos.schemas.report.NamedConditionalStylesChoice) value);
				}
				catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.NamedConditionalStylesChoice();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.NamedConditionalStylesChoice");
		desc.setHandler(_handler);
		// Container mode makes Castor marshal the choice object's fields in place and route
		// matching child elements into it when unmarshalling.
		desc.setContainer(true);
		// The class descriptor is supplied directly, so Castor uses this instance instead of
		// looking one up for the choice class.
		desc.setClassDescriptor(new com.obvezo.cognos.schemas.report.descriptors.NamedConditionalStylesChoiceDescriptor());
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		_validator = new org.exolab.castor.xml.FieldValidator();
		{ //-- local scope
			// The choice content must be present once; an empty namedConditionalStyles element
			// fails validation.
			_validator.setMinOccurs(1);
		}
		desc.setValidator(_validator);
	}

	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		return null;
	}

	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		return _identity;
	}

	public java.lang.Class getJavaClass() {
		return com.obvezo.cognos.schemas.report.NamedConditionalStyles.class;
	}

	public java.lang.String getNameSpacePrefix() {
		return _nsPrefix;
	}

	public java.lang.String getNameSpaceURI() {
		return _nsURI;
	}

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
