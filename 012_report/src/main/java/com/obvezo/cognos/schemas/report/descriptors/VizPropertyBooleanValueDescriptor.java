/*
 * Maps VizPropertyBooleanValue objects to a vizPropertyBooleanValue element whose text content is
 * a boolean and whose name attribute is a required string. The constructor registers two field
 * descriptors, one for the element text and one for the attribute. Each has an anonymous handler
 * that bridges to the bean and a validator attached after registration. An unset boolean is
 * tracked through the bean's has/delete methods, so absent text and false stay distinct. The
 * getters supply the element name, namespace and target class to the binder.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.VizPropertyBooleanValue;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.BooleanValidator;
import org.exolab.castor.xml.validators.StringValidator;

public class VizPropertyBooleanValueDescriptor
		extends XMLClassDescriptorImpl
{
	private String _nsURI;
    private String _xmlName;
    private boolean _elementDefinition;
    private String _nsPrefix;
    private XMLFieldDescriptor _identity;

    public VizPropertyBooleanValueDescriptor()
	{
        super();
        this._nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        this._xmlName = "vizPropertyBooleanValue";
        this._elementDefinition = true;

        Object defaultValue = null;
        final Object o2 = null;
        final Object o3 = null;
        // Content is bound to the element's character data (NodeType.Text) rather than to an
        // attribute; e.g. element text true yields content true.
        XMLFieldDescriptorImpl fieldDescriptorImpl = new XMLFieldDescriptorImpl(Boolean.TYPE, "content", "PCDATA", NodeType.Text);

        final XMLFieldHandler fieldHandler = new XMLFieldHandler()
		{
            @Override
            public Object getValue(final Object o) throws IllegalStateException
			{
                final VizPropertyBooleanValue vpbv = (VizPropertyBooleanValue) o;

                // Returns null when no content was set, so no text is written rather than a false
                // that was never given.
                if (!vpbv.hasContent())
                {
                    return null;
                }

                return vpbv.getContent() ? Boolean.TRUE : Boolean.FALSE;
            }

            @Override
            public void setValue(final Object object, final Object newValue) throws IllegalStateException, IllegalArgumentException
			{
                try {
                    final VizPropertyBooleanValue value = (VizPropertyBooleanValue) object;

                    // Null clears the content flag through deleteContent. Any other value must be
                    // a Boolean, which is unboxed; a cast failure is rethrown as
                    // IllegalStateException with only its text.
                    if (newValue == null)
					{
                        value.deleteContent();
                    }
					else {
                        value.setContent((boolean) newValue);
                    }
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

        // Content is neither required nor given a min-occurs, so an element with no text still
        // passes validation; only the boolean format is checked.
        fieldDescriptorImpl.setSchemaType("boolean");
        fieldDescriptorImpl.setHandler(fieldHandler);
        this.addFieldDescriptor(fieldDescriptorImpl);

        final FieldValidator fieldValidator = new FieldValidator();
        fieldValidator.setValidator(new BooleanValidator());
        fieldDescriptorImpl.setValidator(fieldValidator);

        // The local variable is reused for the second descriptor. The first one is already
        // registered and keeps its own handler and validator.
        fieldDescriptorImpl = new XMLFieldDescriptorImpl(String.class, "name", "name", NodeType.Attribute);
        // name holds an immutable String, so the handler sets it as a whole value.
        fieldDescriptorImpl.setImmutable(true);
        final XMLFieldHandler fieldHandler2 = new XMLFieldHandler()
		{
            @Override
            public Object getValue(final Object o) throws IllegalStateException
			{
                return ((VizPropertyBooleanValue) o).getName();
            }

            @Override
            public void setValue(final Object object, final Object attribValue) throws IllegalStateException, IllegalArgumentException
			{
                try {
                    ((VizPropertyBooleanValue) object).setName((String) attribValue);
                }
				catch (final Exception ex2) {
                    throw new IllegalStateException(ex2.toString());
                }
            }

            @Override
            public Object newInstance(final Object o)
			{
                // Returns null because a String attribute needs no new object.
                return null;
            }
        };
        fieldDescriptorImpl.setSchemaType("string");
        fieldDescriptorImpl.setHandler(fieldHandler2);
        // Required together with minOccurs 1 below makes a missing name attribute a validation
        // error.
        fieldDescriptorImpl.setRequired(true);
        fieldDescriptorImpl.setMultivalued(false);
        this.addFieldDescriptor(fieldDescriptorImpl);

        final FieldValidator fieldValidator2 = new FieldValidator();
        fieldValidator2.setMinOccurs(1);

        final StringValidator stringValidator = new StringValidator();
        fieldValidator2.setValidator(stringValidator);
        // preserve keeps the name's whitespace as given during validation.
        stringValidator.setWhiteSpace("preserve");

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
        return VizPropertyBooleanValue.class;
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
        // Returns itself so that XMLClassDescriptorImpl validates instances against the two field
        // validators added in the constructor.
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
