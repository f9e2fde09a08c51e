/*
 * Describes how a PageOverallGroup object maps to the pageOverallGroup element, for the Castor XML
 * framework's marshalling and unmarshalling. The constructor builds one field descriptor for each
 * of the headerPages, footerPages and propertyList child elements. Each descriptor pairs the
 * element name with an anonymous handler that reads, writes and creates that child on the
 * PageOverallGroup. Every descriptor is registered both as a field and as a sequence element, so
 * the order of the three blocks is the order expected of the children. The overridden getters
 * report the fixed class, element name and namespace this descriptor stands for.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.FooterPages;
import com.obvezo.cognos.schemas.report.HeaderPages;
import com.obvezo.cognos.schemas.report.PageOverallGroup;
import com.obvezo.cognos.schemas.report.PropertyList;

import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

/**
 * Extends Castor's default class descriptor; the constructor fills its field list and sequence
 * list.
 */
public class PageOverallGroupDescriptor extends XMLClassDescriptorImpl
{

	private java.lang.String _nsPrefix;
	/**
	 * getNameSpaceURI returns this value, but each child descriptor below sets the same string
	 * separately, so changing one does not change the others.
	 */
	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	private java.lang.String _xmlName = "pageOverallGroup";
	/**
	 * Set to true in the constructor and reported by isElementDefinition.
	 */
	private boolean _elementDefinition;
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	public PageOverallGroupDescriptor()
	{
		super();
		_elementDefinition = true;
		Object temp;
		Object temp2;
		Object temp3;
		{
			// The first descriptor maps the headerPages child element to the headerPages property.
			// NodeType.Element means it is read and written as a nested element, not as an
			// attribute.
			org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
			        com.obvezo.cognos.schemas.report.HeaderPages.class, "headerPages", "headerPages",
			        org.exolab.castor.xml.NodeType.Element);
			org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler()
			{

				// Read during marshalling to fetch the child to write; the cast assumes the object
				// passed in is a PageOverallGroup.
				public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException
				{
					PageOverallGroup target = (PageOverallGroup) object;
					return target.getHeaderPages();
				}

				// Called during unmarshalling with the built child. Any failure, such as a
				// ClassCastException from a value of the wrong type, is rethrown as
				// IllegalStateException whose message is the original exception's toString.
				public void setValue(java.lang.Object object, java.lang.Object value)
				        throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
				{
					try
					{
						PageOverallGroup target = (PageOverallGroup) object;
						target.setHeaderPages((HeaderPages) value);
					} catch (java.lang.Exception ex)
					{
						throw new IllegalStateException(ex.toString());
					}
				}

				// Gives the unmarshaller an empty HeaderPages to fill from the element's content
				// before setValue attaches it; the parent argument is not used.
				public java.lang.Object newInstance(java.lang.Object parent)
				{
					return new HeaderPages();
				}

			};
			desc.setSchemaType("com.obvezo.cognos.schemas.report.HeaderPages");
			desc.setHandler(handler);
			desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			// Single-valued, so the handler hands one HeaderPages to a plain setter rather than
			// adding to a collection.
			desc.setMultivalued(false);
			addFieldDescriptor(desc);
			// Registering it in the sequence as well makes headerPages the first expected child,
			// ahead of footerPages and propertyList registered below.
			addSequenceElement(desc);

			// No minimum occurrence is set and the field is not marked required, which leaves
			// headerPages optional.
			desc.setValidator(new org.exolab.castor.xml.FieldValidator());

		}
		{
			// The second descriptor is built the same way for footerPages; its handler is a
			// separate anonymous class bound to the footer getter and setter.
			org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc2 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
			        com.obvezo.cognos.schemas.report.FooterPages.class, "footerPages", "footerPages",
			        org.exolab.castor.xml.NodeType.Element);
			org.exolab.castor.xml.XMLFieldHandler handler2 = new org.exolab.castor.xml.XMLFieldHandler()
			{

				public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException
				{
					PageOverallGroup target = (PageOverallGroup) object;
					return target.getFooterPages();
				}

				public void setValue(java.lang.Object object, java.lang.Object value)
				        throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
				{
					try
					{
						PageOverallGroup target = (PageOverallGroup) object;
						target.setFooterPages((FooterPages) value);
					} catch (java.lang.Exception ex)
					{
						throw new IllegalStateException(ex.toString());
					}
				}

				public java.lang.Object newInstance(java.lang.Object parent)
				{
					return new FooterPages();
				}

			};
			desc2.setSchemaType("com.obvezo.cognos.schemas.report.FooterPages");
			desc2.setHandler(handler2);
			desc2.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");

			desc2.setMultivalued(false);

			addFieldDescriptor(desc2);
			// Takes position two in the sequence, after headerPages.
			addSequenceElement(desc2);

			desc2.setValidator(new org.exolab.castor.xml.FieldValidator());

		}
		{
			// The third and last descriptor maps propertyList; like the other two, it is optional
			// and single-valued.
			org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc3 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
			        com.obvezo.cognos.schemas.report.PropertyList.class, "propertyList", "propertyList",
			        org.exolab.castor.xml.NodeType.Element);
			org.exolab.castor.xml.XMLFieldHandler handler3 = new org.exolab.castor.xml.XMLFieldHandler()
			{

				public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException
				{
					PageOverallGroup target = (PageOverallGroup) object;
					return target.getPropertyList();
				}

				public void setValue(java.lang.Object object, java.lang.Object value)
				        throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
				{
					try
					{
						PageOverallGroup target = (PageOverallGroup) object;
						target.setPropertyList((PropertyList) value);
					} catch (java.lang.Exception ex)
					{
						throw new IllegalStateException(ex.toString());
					}
				}

				public java.lang.Object newInstance(java.lang.Object parent)
				{
					return new PropertyList();
				}

			};
			desc3.setSchemaType("com.obvezo.cognos.schemas.report.PropertyList");
			desc3.setHandler(handler3);
			desc3.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");

			desc3.setMultivalued(false);

			addFieldDescriptor(desc3);
			// Last in the sequence, so propertyList is expected after any header and footer pages.
			addSequenceElement(desc3);

			desc3.setValidator(new org.exolab.castor.xml.FieldValidator());

		}

	}

	@Override
	public org.exolab.castor.mapping.AccessMode getAccessMode()
	{
		return null;
	}

	/**
	 * Returns the identity field, which this class never assigns, so the result is null.
	 */
	@Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity()
	{
		return _identity;
	}

	/**
	 * Ties this descriptor to PageOverallGroup. Every handler above casts its target to this
	 * class, so the class and those casts must be changed together.
	 */
	@Override
	public Class getJavaClass()
	{
		return com.obvezo.cognos.schemas.report.PageOverallGroup.class;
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

	/**
	 * Instances are validated through this descriptor itself, using the FieldValidator attached to
	 * each field in the constructor.
	 */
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
