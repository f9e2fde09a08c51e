/*
 * Maps a ContextSliceDefinition object to the contextSliceDefinition element for the Castor XML
 * binding, with a single child element, dmMembers. The constructor declares the content as a
 * choice and registers dmMembers through a handler that reads and writes the object's DmMembers
 * property, requiring it once. The remaining methods return the element name, namespace and target
 * class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ContextSliceDefinition;
import com.obvezo.cognos.schemas.report.DmMembers;

import org.exolab.castor.mapping.AccessMode;

public class ContextSliceDefinitionDescriptor extends
		org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	private java.lang.String _nsPrefix;
	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	private java.lang.String _xmlName = "contextSliceDefinition";
	private boolean _elementDefinition;
	/**
	 * Never assigned, so getIdentity returns null.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	public ContextSliceDefinitionDescriptor() {
		_elementDefinition = true;
		// A choice compositor means the content is one alternative among the registered elements;
		// with dmMembers as the only alternative, the child must be dmMembers.
		setCompositorAsChoice();

		org.exolab.castor.xml.XMLFieldHandler jTypeHandler = null;
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl fieldDescriptor = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		// -- initialize element descriptors

		jTypeHandler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(
					java.lang.Object object)
					throws java.lang.IllegalStateException {
				ContextSliceDefinition target = (ContextSliceDefinition) object;
				return target.getDmMembers();
			}

			@Override
			public void setValue(java.lang.Object object,
					java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					ContextSliceDefinition target = (ContextSliceDefinition) object;
					target.setDmMembers((DmMembers) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(
					java.lang.Object parent) {
				// Creates the empty DmMembers that Castor fills from the nested element before
				// passing it to setValue.
				return new DmMembers();
			}
		};
		fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				DmMembers.class, "dmMembers", "dmMembers",
				org.exolab.castor.xml.NodeType.Element);
		fieldDescriptor.setHandler(jTypeHandler);
		fieldDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.DmMembers");
		fieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		// Required, and given minOccurs 1 below, so a contextSliceDefinition element without
		// dmMembers fails validation.
		fieldDescriptor.setRequired(true);
		fieldDescriptor.setMultivalued(false);
		addFieldDescriptor(fieldDescriptor);
		addSequenceElement(fieldDescriptor);

		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// -- validation code for: dmMembers
		fieldValidator.setMinOccurs(1);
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
		return com.obvezo.cognos.schemas.report.ContextSliceDefinition.class;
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
		// Returning this makes the descriptor validate instances itself, applying the dmMembers
		// FieldValidator.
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
