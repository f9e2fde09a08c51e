/*
 * Describes how a PageSection object maps to the pageSection element for Castor marshalling and
 * unmarshalling. The constructor registers three child elements, dmDimension, dmHierarchy and
 * pageSectionDefinition, in that order. Each has its own anonymous handler that gets, sets and
 * creates the matching child on the PageSection. All three are marked required with a minimum of
 * one occurrence, so a valid pageSection carries every one of them. The getters report the class,
 * element name and namespace, and validation runs through the descriptor itself.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DmDimension;
import com.obvezo.cognos.schemas.report.DmHierarchy;
import com.obvezo.cognos.schemas.report.PageSection;
import com.obvezo.cognos.schemas.report.PageSectionDefinition;

import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

public class PageSectionDescriptor extends XMLClassDescriptorImpl
{

	private java.lang.String _nsPrefix;
	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	private java.lang.String _xmlName = "pageSection";
	private boolean _elementDefinition;
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	public PageSectionDescriptor()
	{
		super();
		_elementDefinition = true;
		Object temp;
		Object temp2;
		Object temp3;
		{
			// The first child, dmDimension, is read and written as a nested element in the report
			// namespace.
			org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmDimension.class, "dmDimension",
			        "dmDimension", org.exolab.castor.xml.NodeType.Element);
			org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler()
			{

				// Marshalling reads the dimension through this getter. Unlike setValue, a failed
				// cast here is not wrapped, so a non-PageSection argument throws
				// ClassCastException directly.
				public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException
				{
					PageSection target = (PageSection) object;
					return target.getDmDimension();
				}

				// Stores the child that newInstance created once its element is parsed; any
				// exception is turned into IllegalStateException.
				public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
				{
					try
					{
						PageSection target = (PageSection) object;
						target.setDmDimension((DmDimension) value);
					} catch (java.lang.Exception ex)
					{
						throw new IllegalStateException(ex.toString());
					}
				}

				// Supplies a fresh, empty DmDimension for the unmarshaller to fill.
				public java.lang.Object newInstance(java.lang.Object parent)
				{
					return new DmDimension();
				}

			};
			desc.setSchemaType("com.obvezo.cognos.schemas.report.DmDimension");
			desc.setHandler(handler);
			desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			desc.setRequired(true);
			desc.setMultivalued(false);
			addFieldDescriptor(desc);
			// Sequence order follows the order of the blocks: dmDimension is expected first, then
			// dmHierarchy, then pageSectionDefinition.
			addSequenceElement(desc);

			// With setRequired above, a minimum of one makes a missing dmDimension a validation
			// error. For example, a pageSection holding only dmHierarchy and pageSectionDefinition
			// fails on this field.
			org.exolab.castor.xml.FieldValidator fieldValidator = new org.exolab.castor.xml.FieldValidator();
			fieldValidator.setMinOccurs(1);
			desc.setValidator(fieldValidator);

		}
		{
			// The second child, dmHierarchy, is set up the same way and is equally required.
			org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc2 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmHierarchy.class, "dmHierarchy",
			        "dmHierarchy", org.exolab.castor.xml.NodeType.Element);
			org.exolab.castor.xml.XMLFieldHandler handler2 = new org.exolab.castor.xml.XMLFieldHandler()
			{

				public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException
				{
					PageSection target = (PageSection) object;
					return target.getDmHierarchy();
				}

				public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
				{
					try
					{
						PageSection target = (PageSection) object;
						target.setDmHierarchy((DmHierarchy) value);
					} catch (java.lang.Exception ex)
					{
						throw new IllegalStateException(ex.toString());
					}
				}

				public java.lang.Object newInstance(java.lang.Object parent)
				{
					return new DmHierarchy();
				}

			};
			desc2.setSchemaType("com.obvezo.cognos.schemas.report.DmHierarchy");
			desc2.setHandler(handler2);
			desc2.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			desc2.setRequired(true);
			desc2.setMultivalued(false);
			addFieldDescriptor(desc2);
			// Takes position two in the sequence.
			addSequenceElement(desc2);

			org.exolab.castor.xml.FieldValidator fieldValidator5 = new org.exolab.castor.xml.FieldValidator();
			fieldValidator5.setMinOccurs(1);
			desc2.setValidator(fieldValidator5);

		}
		{
			// The third child nests a PageSectionDefinition, whose own descriptor maps it to a
			// choice holding dmMembers.
			org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc3 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.PageSectionDefinition.class,
			        "pageSectionDefinition", "pageSectionDefinition", org.exolab.castor.xml.NodeType.Element);
			org.exolab.castor.xml.XMLFieldHandler handler3 = new org.exolab.castor.xml.XMLFieldHandler()
			{

				public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException
				{
					PageSection target = (PageSection) object;
					return target.getPageSectionDefinition();
				}

				public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
				{
					try
					{
						PageSection target = (PageSection) object;
						target.setPageSectionDefinition((PageSectionDefinition) value);
					} catch (java.lang.Exception ex)
					{
						throw new IllegalStateException(ex.toString());
					}
				}

				public java.lang.Object newInstance(java.lang.Object parent)
				{
					// Returns an empty definition; its dmMembers child is filled in afterwards
					// from the nested element's content.
					return new PageSectionDefinition();
				}

			};
			desc3.setSchemaType("com.obvezo.cognos.schemas.report.PageSectionDefinition");
			desc3.setHandler(handler3);
			desc3.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			desc3.setRequired(true);
			desc3.setMultivalued(false);
			addFieldDescriptor(desc3);
			// Last in the sequence, after dmHierarchy.
			addSequenceElement(desc3);

			org.exolab.castor.xml.FieldValidator fieldValidator8 = new org.exolab.castor.xml.FieldValidator();
			fieldValidator8.setMinOccurs(1);
			desc3.setValidator(fieldValidator8);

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
		// Every handler casts its target to PageSection, so this class and those casts must stay
		// in step.
		return com.obvezo.cognos.schemas.report.PageSection.class;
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
