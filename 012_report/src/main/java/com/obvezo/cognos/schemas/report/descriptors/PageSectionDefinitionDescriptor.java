/*
 * Describes how a PageSectionDefinition object maps to the pageSectionDefinition element, whose
 * content is a choice holding a single dmMembers child. The constructor marks the compositor as a
 * choice before adding the only field descriptor. That descriptor's handler reads, writes and
 * creates the DmMembers child, and the getters report the fixed class, element name and namespace.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DmMembers;
import com.obvezo.cognos.schemas.report.PageSectionDefinition;

import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

public class PageSectionDefinitionDescriptor extends XMLClassDescriptorImpl
{

	private java.lang.String _nsPrefix;
	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	private java.lang.String _xmlName = "pageSectionDefinition";
	private boolean _elementDefinition;
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	public PageSectionDefinitionDescriptor()
	{
		super();
		_elementDefinition = true;
		// A choice compositor means one of the registered elements is expected rather than all of
		// them in order; with only dmMembers registered, that element is the whole content.
		setCompositorAsChoice();
		Object temp;
		Object temp2;
		Object temp3;
		{
			// Maps the dmMembers child element onto the dmMembers property as a nested element.
			org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmMembers.class, "dmMembers",
			        "dmMembers", org.exolab.castor.xml.NodeType.Element);
			org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler()
			{

				public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException
				{
					PageSectionDefinition target = (PageSectionDefinition) object;
					return target.getDmMembers();
				}

				// Casts and stores the unmarshalled DmMembers; a wrong type or a failure in the
				// setter surfaces as IllegalStateException carrying the cause's text.
				public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
				{
					try
					{
						PageSectionDefinition target = (PageSectionDefinition) object;
						target.setDmMembers((DmMembers) value);
					} catch (java.lang.Exception ex)
					{
						throw new IllegalStateException(ex.toString());
					}
				}

				// Supplies an empty DmMembers for the unmarshaller to fill before setValue
				// attaches it.
				public java.lang.Object newInstance(java.lang.Object parent)
				{
					return new DmMembers();
				}

			};
			desc.setSchemaType("com.obvezo.cognos.schemas.report.DmMembers");
			desc.setHandler(handler);
			desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			desc.setRequired(true);
			desc.setMultivalued(false);
			addFieldDescriptor(desc);
			addSequenceElement(desc);

			// A minimum of one, together with setRequired(true), makes validation reject a
			// pageSectionDefinition that has no dmMembers child.
			org.exolab.castor.xml.FieldValidator fieldValidator = new org.exolab.castor.xml.FieldValidator();
			fieldValidator.setMinOccurs(1);
			desc.setValidator(fieldValidator);

		}

	}

	@Override
	public org.exolab.castor.mapping.AccessMode getAccessMode()
	{
		return null;
	}

	@Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity()
	{
		return _identity;
	}

	@Override
	public Class getJavaClass()
	{
		return com.obvezo.cognos.schemas.report.PageSectionDefinition.class;
	}

	@Override
	public java.lang.String getNameSpacePrefix()
	{
		return _nsPrefix;
	}

	@Override
	public java.lang.String getNameSpaceURI()
	{
		return _nsURI;
	}

	@Override
	public org.exolab.castor.xml.TypeValidator getValidator()
	{
		// Validation of an instance runs through this descriptor, which applies the
		// minimum-occurrence check set in the constructor.
		return this;
	}

	@Override
	public java.lang.String getXMLName()
	{
		return _xmlName;
	}

	@Override
	public boolean isElementDefinition()
	{
		return _elementDefinition;
	}

}
