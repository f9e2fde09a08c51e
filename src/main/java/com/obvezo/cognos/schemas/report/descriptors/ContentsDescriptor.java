/*
 * Maps a Contents object to the contents element for the Castor XML binding; the element's body is
 * an ordered list of layoutElement children. One container field collects these children.
 * Unmarshalling appends each parsed LayoutElement through addLayoutElement, and resetting the
 * field clears the list. Zero children are allowed. The other methods return the element name,
 * namespace and target class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.Contents;
import com.obvezo.cognos.schemas.report.LayoutElement;

import org.exolab.castor.mapping.AccessMode;

public class ContentsDescriptor extends
		org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	private java.lang.String _nsPrefix;
	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	private java.lang.String _xmlName = "contents";
	private boolean _elementDefinition;
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	public ContentsDescriptor() {
		_elementDefinition = true;
		// Sequence compositor: children are checked in registered order, and here there is only
		// the one list field.
		setCompositorAsSequence();

		org.exolab.castor.xml.XMLFieldHandler jTypeHandler = null;
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl fieldDescriptor = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		// -- initialize element descriptors

		jTypeHandler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(
					java.lang.Object object)
					throws java.lang.IllegalStateException {
				Contents target = (Contents) object;
				return target.getLayoutElement();
			}

			@Override
			public void setValue(java.lang.Object object,
					java.lang.Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					Contents target = (Contents) object;
					// Each call adds one item rather than replacing the list, so three
					// layoutElement children lead to three addLayoutElement calls in document
					// order.
					target.addLayoutElement((LayoutElement) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			@Override
			public void resetValue(java.lang.Object object)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				try {
					Contents target = (Contents) object;
					// resetValue empties the whole list; it is the counterpart to the per-item
					// adds in setValue.
					target.removeAllLayoutElement();
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(
					java.lang.Object parent) {
				return new LayoutElement();
			}
		};
		// The field is a container (see setContainer below), so its items are written directly as
		// children without a wrapper, and this XML name is not meant to appear in documents.
		fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				LayoutElement.class, "layoutElementList",
				"-error-if-this-is-used-",
				org.exolab.castor.xml.NodeType.Element);
		fieldDescriptor.setHandler(jTypeHandler);
		fieldDescriptor.setSchemaType("list");
		fieldDescriptor.setComponentType("com.obvezo.cognos.schemas.report.LayoutElement");
		fieldDescriptor.setContainer(true);
		// Supplying LayoutElementDescriptor directly gives Castor the descriptor to use for each
		// list item.
		fieldDescriptor.setClassDescriptor(new com.obvezo.cognos.schemas.report.descriptors.LayoutElementDescriptor());
		fieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		fieldDescriptor.setMultivalued(true);
		addFieldDescriptor(fieldDescriptor);
		addSequenceElement(fieldDescriptor);

		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// -- validation code for: layoutElementList
		fieldValidator.setMinOccurs(0);
		// The minimum is zero and no maximum is set, so both an empty contents element and one
		// with many children validate.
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
		return com.obvezo.cognos.schemas.report.Contents.class;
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
		// Returning this makes the descriptor validate Contents instances itself through the list
		// field's FieldValidator.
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
