/*
 * Maps a NoDataHandler object to a noDataHandler element whose one required child is a contents
 * element. The constructor registers a single element descriptor with a handler that reads and
 * writes the contents property and creates an empty Contents object for Castor to fill while
 * unmarshalling. The getters give Castor the Java class, element name, namespace and validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.NoDataHandler;

public class NoDataHandlerDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	private java.lang.String _nsPrefix;
	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	private java.lang.String _xmlName = "noDataHandler";
	private boolean _elementDefinition;

	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	/**
	 * Unlike the choice descriptors, no compositor is set here because there is only one child
	 * field.
	 */
	public NoDataHandlerDescriptor() {
		_elementDefinition = (true);
		java.lang.String _xmlFieldName;
		org.exolab.castor.xml.XMLFieldHandler _handler = null;
		org.exolab.castor.xml.FieldValidator _validator = null;
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc = null;

		// The child must be in the report namespace, set below, to be matched to this field.
		_xmlFieldName = "contents";
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Contents.class, _xmlFieldName, _xmlFieldName, org.exolab.castor.xml.NodeType.Element);
		_handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				return ((NoDataHandler) object).getContents();
			}
			// Any exception from the cast or the setter is rethrown as an IllegalStateException
			// with only the caught exception's toString text as its message.
			public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					((NoDataHandler) object).setContents((com.obvezo.cognos.schemas.report.Contents) value);
				}
				catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			// Creates the empty Contents object that Castor fills from the child element.
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.Contents();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.Contents");
		desc.setHandler(_handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// Added as the only sequence element, so contents is the single ordered child.
		addSequenceElement(desc);

		_validator = new org.exolab.castor.xml.FieldValidator();
		{ //-- local scope
			_validator.setMinOccurs(1);
		}
		// With minOccurs 1, a noDataHandler without a contents child fails validation.
		desc.setValidator(_validator);
	}

	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		return null;
	}

	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		return _identity;
	}

	public java.lang.Class getJavaClass() {
		return com.obvezo.cognos.schemas.report.NoDataHandler.class;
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
