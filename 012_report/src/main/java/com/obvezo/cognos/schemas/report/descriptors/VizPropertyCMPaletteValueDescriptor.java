/*
 * Maps VizPropertyCMPaletteValue objects to a vizPropertyCMPaletteValue element that carries a
 * string as text content plus a required name attribute. The constructor registers a text-content
 * descriptor and an attribute descriptor. Each has an anonymous handler that passes values
 * straight to the bean's getters and setters, and a whitespace-preserving string validator. Unlike
 * the boolean variant, the content has no has/delete tracking, so a null simply reaches
 * setContent. The getters give the binder the element name, namespace and target class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.VizPropertyCMPaletteValue;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.StringValidator;

public class VizPropertyCMPaletteValueDescriptor
		extends XMLClassDescriptorImpl
{
	private String _nsURI;
    private String _xmlName;
    private boolean _elementDefinition;
    private String _nsPrefix;
    private XMLFieldDescriptor _identity;

    public VizPropertyCMPaletteValueDescriptor()
	{
        super();
        this._nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        this._xmlName = "vizPropertyCMPaletteValue";
        this._elementDefinition = true;

        Object defaultValue = null;
        final Object o2 = null;
        final Object o3 = null;
        // The element's character data maps to content as plain text, with no type conversion on
        // either read or write.
        XMLFieldDescriptorImpl fieldDescriptorImpl = new XMLFieldDescriptorImpl(String.class, "content", "PCDATA", NodeType.Text);

        fieldDescriptorImpl.setImmutable(true);
        final XMLFieldHandler xmlFieldHandler = new XMLFieldHandler()
		{
            @Override
            public Object getValue(final Object o) throws IllegalStateException
			{
                // Returns whatever the bean holds, including null when no text was read.
                return ((VizPropertyCMPaletteValue) o).getContent();
            }

            @Override
            public void setValue(final Object object, final Object attribValue) throws IllegalStateException, IllegalArgumentException
			{
                try {
                    ((VizPropertyCMPaletteValue) object).setContent((String) attribValue);
                }
				catch (final Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance(final Object o)
			{
                return null;
            }
        };
        fieldDescriptorImpl.setSchemaType("string");
        fieldDescriptorImpl.setHandler(xmlFieldHandler);
        this.addFieldDescriptor(fieldDescriptorImpl);

        // Content has no min-occurs, so an element without text is accepted; only the whitespace
        // rule applies.
        final FieldValidator fieldValidator = new FieldValidator();
        final StringValidator stringValidator = new StringValidator();
        fieldValidator.setValidator(stringValidator);
        stringValidator.setWhiteSpace("preserve");
        fieldDescriptorImpl.setValidator(fieldValidator);

        // The variable is reused for the name attribute once the content descriptor is registered.
        fieldDescriptorImpl = new XMLFieldDescriptorImpl(String.class, "name", "name", NodeType.Attribute);
        fieldDescriptorImpl.setImmutable(true);
        final XMLFieldHandler fieldHandler2 = new XMLFieldHandler()
		{
            @Override
            public Object getValue(final Object o) throws IllegalStateException
			{
                return ((VizPropertyCMPaletteValue) o).getName();
            }

            @Override
            public void setValue(final Object object, final Object attribValue2) throws IllegalStateException, IllegalArgumentException
			{
                try {
                    ((VizPropertyCMPaletteValue) object).setName((String) attribValue2);
                }
				catch (final Exception ex2) {
                    throw new IllegalStateException(ex2.toString());
                }
            }

            @Override
            public Object newInstance(final Object o)
			{
                return null;
            }
        };
        fieldDescriptorImpl.setSchemaType("string");
        fieldDescriptorImpl.setHandler(fieldHandler2);
        // Required plus minOccurs 1 below make a missing name attribute a validation error, while
        // content stays optional.
        fieldDescriptorImpl.setRequired(true);
        fieldDescriptorImpl.setMultivalued(false);
        this.addFieldDescriptor(fieldDescriptorImpl);

        final FieldValidator fieldValidator2 = new FieldValidator();
        fieldValidator2.setMinOccurs(1);

        final StringValidator stringValidator2 = new StringValidator();
        fieldValidator2.setValidator(stringValidator2);
        // preserve keeps the name's spaces and line breaks as given during validation.
        stringValidator2.setWhiteSpace("preserve");

        fieldDescriptorImpl.setValidator(fieldValidator2);
    }

    @Override
    public AccessMode getAccessMode() {
        // Reports no access mode for this descriptor.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity()
	{
        // _identity is never assigned in this class, so this returns null.
        return this._identity;
    }

    @Override
    public Class getJavaClass()
	{
        return VizPropertyCMPaletteValue.class;
    }

    @Override
    public String getNameSpacePrefix()
	{
        return this._nsPrefix;
    }

    @Override
    public String getNameSpaceURI()
	{
        return this._nsURI;
    }

    @Override
    public TypeValidator getValidator()
	{
        // Returns itself so that XMLClassDescriptorImpl checks instances against the content and
        // name validators registered in the constructor.
        return this;
    }

    @Override
    public String getXMLName()
	{
        return this._xmlName;
    }

    @Override
    public boolean isElementDefinition()
	{
        return this._elementDefinition;
    }
}
