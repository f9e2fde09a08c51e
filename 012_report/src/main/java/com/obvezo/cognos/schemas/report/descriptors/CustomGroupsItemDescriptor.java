/*
 * Describes a single CustomGroupsItem, an entry of the customGroups list, whose only content is a
 * CustomGroupsChoice. The choice field is a container delegated to CustomGroupsChoiceDescriptor,
 * so the item's XML content is the chosen customValuesGroup or customRangeGroup element. The
 * handler moves the choice object in and out of the item through its getter and setter, and
 * creates a new one during unmarshalling.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.CustomGroupsChoice;
import com.obvezo.cognos.schemas.report.CustomGroupsItem;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class CustomGroupsItemDescriptor.
 * 
 */
@SuppressWarnings({"unused", "unchecked"})
public class CustomGroupsItemDescriptor extends XMLClassDescriptorImpl {
	private java.lang.String _nsPrefix;
	private java.lang.String _nsURI;
	private java.lang.String _xmlName;
	private boolean _elementDefinition;

	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	// Element definition is false with XML name "customGroups", the same name the enclosing
	// CustomGroupsDescriptor uses.
	public CustomGroupsItemDescriptor() {
		super();
		_nsURI = "http://developer.cognos.com/schemas/report/15.5/";
		_xmlName = "customGroups";
		_elementDefinition = false;
		// Sequence compositor: the item holds a single field, the choice, in declaration order.
		this.setCompositorAsSequence();

		XMLFieldDescriptorImpl desc = null;
		org.exolab.castor.xml.XMLFieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;

		// initialize element descriptors

		// _customGroupsChoice
		desc = new XMLFieldDescriptorImpl(CustomGroupsChoice.class,
				"customGroupsChoice", "-error-if-this-is-used-",
				NodeType.Element);
		// getValue and setValue require the object to be a CustomGroupsItem and the value to be a
		// CustomGroupsChoice; a wrong value class ends as IllegalStateException.
		handler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				final CustomGroupsItem target = (CustomGroupsItem) object;
				return target.getCustomGroupsChoice();
			}

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					final CustomGroupsItem target = (CustomGroupsItem) object;
					target.setCustomGroupsChoice((CustomGroupsChoice) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				// Creates the empty CustomGroupsChoice that Castor fills through the nested
				// descriptor before setValue attaches it.
				return new CustomGroupsChoice();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.CustomGroupsChoice");
		desc.setHandler(handler);
		// Because the field is a container, its content is written through the nested descriptor's
		// child elements rather than as an element with the field's own XML name.
		desc.setContainer(true);
		// A new CustomGroupsChoiceDescriptor for each item descriptor; it supplies the
		// customValuesGroup and customRangeGroup mappings.
		desc.setClassDescriptor(new CustomGroupsChoiceDescriptor());
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		// The choice must be present at least once in every item.
		desc.setValidator(fieldValidator);
	}

	@Override
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		return null;
	}

	@Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		return _identity;
	}

	@Override
	public java.lang.Class getJavaClass() {
		return com.obvezo.cognos.schemas.report.CustomGroupsItem.class;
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
		// Returns the descriptor itself, so Castor validates an item against the single choice
		// validator configured above.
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
