/*
 * Describes how a PageSections object maps to the pageSections element, which holds a sequence of
 * one or more pageSection children. The constructor declares a sequence compositor and a single
 * multivalued field. That field's handler adds each unmarshalled PageSection to the container,
 * clears the container on reset and reads the sections back for marshalling.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.PageSection;
import com.obvezo.cognos.schemas.report.PageSections;

import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

public class PageSectionsDescriptor extends XMLClassDescriptorImpl
{

	private java.lang.String _nsPrefix;
	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	private java.lang.String _xmlName = "pageSections";
	private boolean _elementDefinition;
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	public PageSectionsDescriptor()
	{
		super();
		_elementDefinition = true;
		// A sequence compositor means the registered children are expected in order; here that is
		// the one repeated pageSection element.
		setCompositorAsSequence();
		Object temp;
		Object temp2;
		Object temp3;
		{
			// The field name pageSectionList differs from the element name pageSection: the first
			// names the field on the Java side, and the second is the element repeated inside
			// pageSections.
			org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.PageSection.class, "pageSectionList",
			        "pageSection", org.exolab.castor.xml.NodeType.Element);
			org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler()
			{

				public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException
				{
					PageSections target = (PageSections) object;
					return target.getPageSection();
				}

				// Called once for each pageSection element, so it appends rather than replaces.
				// For example, three pageSection elements lead to three addPageSection calls, in
				// document order.
				public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
				{
					try
					{
						PageSections target = (PageSections) object;
						target.addPageSection((PageSection) value);
					} catch (java.lang.Exception ex)
					{
						throw new IllegalStateException(ex.toString());
					}
				}

				// Clears every section through removeAllPageSection so that the collection can be
				// refilled from scratch.
				public void resetValue(java.lang.Object object) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
				{
					try
					{
						PageSections target = (PageSections) object;
						target.removeAllPageSection();
					} catch (java.lang.Exception ex)
					{
						throw new IllegalStateException(ex.toString());
					}
				}

				public java.lang.Object newInstance(java.lang.Object parent)
				{
					return new PageSection();
				}

			};
			// A schema type of list with component type PageSection marks a collection whose items
			// are PageSection objects.
			desc.setSchemaType("list");
			desc.setComponentType("com.obvezo.cognos.schemas.report.PageSection");
			desc.setHandler(handler);
			desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			desc.setRequired(true);
			// Multivalued, which is why setValue adds to the collection instead of calling a
			// setter.
			desc.setMultivalued(true);
			addFieldDescriptor(desc);
			addSequenceElement(desc);

			org.exolab.castor.xml.FieldValidator fieldValidator = new org.exolab.castor.xml.FieldValidator();
			// At least one pageSection is needed, so an empty pageSections element fails
			// validation; no maximum is set here.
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
		return com.obvezo.cognos.schemas.report.PageSections.class;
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
