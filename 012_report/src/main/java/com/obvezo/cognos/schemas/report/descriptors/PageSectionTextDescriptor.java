/*
 * Describes how a PageSectionText object maps to the pageSectionText element for Castor. The
 * constructor registers one attribute, displayForOrientation, and three child elements, HUN, style
 * and XMLAttributes, in that sequence order; only HUN is required. The attribute goes through an
 * EnumFieldHandler that wraps a plain handler. The wrapper converts the attribute text to and from
 * AppOrientationControlAttributesDisplayForOrientationType, while the inner handler only gets and
 * sets the typed value. The getters report the fixed class, element name and namespace, and the
 * descriptor validates instances through the field validators set here.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.HUN;
import com.obvezo.cognos.schemas.report.PageSectionText;
import com.obvezo.cognos.schemas.report.Style;
import com.obvezo.cognos.schemas.report.XMLAttributes;
import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;

import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

public class PageSectionTextDescriptor extends XMLClassDescriptorImpl
{

	private java.lang.String _nsPrefix;
	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	private java.lang.String _xmlName = "pageSectionText";
	private boolean _elementDefinition;
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	public PageSectionTextDescriptor()
	{
		super();
		_elementDefinition = true;
		Object temp;
		Object temp2;
		Object temp3;
		{
			// NodeType.Attribute makes displayForOrientation an XML attribute on pageSectionText
			// rather than a child element. Unlike the element fields below, no namespace URI is
			// set on it.
			org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(AppOrientationControlAttributesDisplayForOrientationType.class,
			        "displayForOrientation", "displayForOrientation", org.exolab.castor.xml.NodeType.Attribute);
			org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler()
			{

				public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException
				{
					PageSectionText target = (PageSectionText) object;
					return target.getDisplayForOrientation();
				}

				// The early return on null means an absent value leaves whatever the object
				// already holds instead of clearing it.
				public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
				{
					try
					{
						PageSectionText target = (PageSectionText) object;
						// call the setter only if the value is not null
						if (value == null)
							return;
						target.setDisplayForOrientation((AppOrientationControlAttributesDisplayForOrientationType) value);
					} catch (java.lang.Exception ex)
					{
						throw new IllegalStateException(ex.toString());
					}
				}

				// No empty object is created here; the value comes from the attribute text,
				// converted by the enum handler below.
				public java.lang.Object newInstance(java.lang.Object parent)
				{
					return null;
				}

			};
			// Wraps the plain handler so that conversion between text and the enumeration type
			// happens in the wrapper, and the inner handler sees only typed values.
			org.exolab.castor.xml.handlers.EnumFieldHandler enumHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(AppOrientationControlAttributesDisplayForOrientationType.class, handler);
			// Marks the value as one that is set whole rather than created empty and then filled,
			// which matches newInstance returning null.
			desc.setImmutable(true);
			desc.setSchemaType("AppOrientationControlAttributesDisplayForOrientationType");
			desc.setHandler(enumHandler);
			desc.setMultivalued(false);
			// The attribute is added as a field only, not to the sequence, because attributes take
			// no part in the order of child elements.
			addFieldDescriptor(desc);

			org.exolab.castor.xml.FieldValidator fieldValidator = new org.exolab.castor.xml.FieldValidator();
			// This validator has no minimum, so the attribute may be left out.
			desc.setValidator(fieldValidator);

		}
		{
			// The HUN child element; the name is used as it stands for both the field name and the
			// element name.
			org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc2 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.HUN.class, "HUN", "HUN",
			        org.exolab.castor.xml.NodeType.Element);
			org.exolab.castor.xml.XMLFieldHandler handler2 = new org.exolab.castor.xml.XMLFieldHandler()
			{

				public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException
				{
					PageSectionText target = (PageSectionText) object;
					return target.getHUN();
				}

				// Unlike the attribute handler, this handler passes a null value on to setHUN
				// rather than skipping it.
				public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
				{
					try
					{
						PageSectionText target = (PageSectionText) object;
						target.setHUN((HUN) value);
					} catch (java.lang.Exception ex)
					{
						throw new IllegalStateException(ex.toString());
					}
				}

				public java.lang.Object newInstance(java.lang.Object parent)
				{
					return new HUN();
				}

			};
			desc2.setSchemaType("com.obvezo.cognos.schemas.report.HUN");
			desc2.setHandler(handler2);
			desc2.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			desc2.setRequired(true);
			desc2.setMultivalued(false);
			addFieldDescriptor(desc2);
			// First in the sequence, so HUN is expected before style and XMLAttributes.
			addSequenceElement(desc2);

			// Required, with a minimum of one: a pageSectionText without a HUN element fails
			// validation, while style and XMLAttributes may be absent.
			org.exolab.castor.xml.FieldValidator fieldValidator = new org.exolab.castor.xml.FieldValidator();
			fieldValidator.setMinOccurs(1);
			desc2.setValidator(fieldValidator);

		}
		{
			// The optional style child, second in the sequence.
			org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc3 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class, "style", "style",
			        org.exolab.castor.xml.NodeType.Element);
			org.exolab.castor.xml.XMLFieldHandler handler3 = new org.exolab.castor.xml.XMLFieldHandler()
			{

				public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException
				{
					PageSectionText target = (PageSectionText) object;
					return target.getStyle();
				}

				public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
				{
					try
					{
						PageSectionText target = (PageSectionText) object;
						target.setStyle((Style) value);
					} catch (java.lang.Exception ex)
					{
						throw new IllegalStateException(ex.toString());
					}
				}

				// Supplies an empty Style for the unmarshaller to fill from the nested element.
				public java.lang.Object newInstance(java.lang.Object parent)
				{
					return new Style();
				}

			};
			desc3.setSchemaType("com.obvezo.cognos.schemas.report.Style");
			desc3.setHandler(handler3);
			desc3.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			desc3.setMultivalued(false);
			addFieldDescriptor(desc3);
			addSequenceElement(desc3);

			org.exolab.castor.xml.FieldValidator fieldValidator6 = new org.exolab.castor.xml.FieldValidator();
			desc3.setValidator(fieldValidator6);

		}
		{
			// The optional XMLAttributes child, last in the sequence; its field name, element
			// name, getter and setter all use the same name.
			org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc4 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class,
			        "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
			org.exolab.castor.xml.XMLFieldHandler handler4 = new org.exolab.castor.xml.XMLFieldHandler()
			{

				public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException
				{
					PageSectionText target = (PageSectionText) object;
					return target.getXMLAttributes();
				}

				public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
				{
					try
					{
						PageSectionText target = (PageSectionText) object;
						target.setXMLAttributes((XMLAttributes) value);
					} catch (java.lang.Exception ex)
					{
						throw new IllegalStateException(ex.toString());
					}
				}

				public java.lang.Object newInstance(java.lang.Object parent)
				{
					return new XMLAttributes();
				}

			};
			desc4.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
			desc4.setHandler(handler4);
			desc4.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			desc4.setMultivalued(false);
			addFieldDescriptor(desc4);
			addSequenceElement(desc4);

			org.exolab.castor.xml.FieldValidator fieldValidator8 = new org.exolab.castor.xml.FieldValidator();
			// The validator has no minimum, so an element without XMLAttributes still passes.
			desc4.setValidator(fieldValidator8);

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
		// Every handler casts its target to PageSectionText, so this class and those casts must be
		// changed together.
		return com.obvezo.cognos.schemas.report.PageSectionText.class;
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
