/*
 * Maps a NamedPaper object to a namedPaper element whose only mapped data is the required name
 * attribute. The constructor builds one attribute descriptor with a handler that reads and writes
 * the string property and a validator that requires it and keeps its whitespace. The getters give
 * Castor the Java class, element name, namespace and this descriptor as the validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.NamedPaper;

public class NamedPaperDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	private java.lang.String _nsPrefix;
	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	private java.lang.String _xmlName = "namedPaper";
	private boolean _elementDefinition;

	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	public NamedPaperDescriptor() {
		_elementDefinition = (true);
		java.lang.String _xmlFieldName;
		org.exolab.castor.xml.XMLFieldHandler _handler = null;
		org.exolab.castor.xml.FieldValidator _validator = null;
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc = null;

		_xmlFieldName = "name";
		// Registered as an attribute, not an element, so it is read from and written to the
		// namedPaper start tag.
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, _xmlFieldName, _xmlFieldName, org.exolab.castor.xml.NodeType.Attribute);
		// Strings are immutable values, so Castor sets a new value instead of filling in an
		// existing object.
		desc.setImmutable(true);
		_handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				return ((NamedPaper) object).getName();
			}
			public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					((NamedPaper) object).setName((java.lang.String) value);
				}
				catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			// Returns null because there is no child object to create; the attribute text itself
			// becomes the value passed to setValue.
			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}
		});
		desc.setSchemaType("string");
		desc.setHandler(_handler);
		// No namespace URI is set on the attribute, so it is matched without a namespace prefix.
		desc.setRequired(true);
		desc.setMultivalued(false);
		// Attributes have no position in the element content, so it is not added as a sequence
		// element.
		addFieldDescriptor(desc);

		_validator = new org.exolab.castor.xml.FieldValidator();
		{ //-- local scope
			_validator.setMinOccurs(1);
			org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
			_validator.setValidator(typeValidator);
			// With whitespace set to preserve, a name such as " A4 " keeps its spaces instead of
			// being trimmed or collapsed.
			typeValidator.setWhiteSpace("preserve");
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
		return com.obvezo.cognos.schemas.report.NamedPaper.class;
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
