package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.OuterJoinAllowed;
import com.obvezo.cognos.schemas.report.types.OuterJoinAllowedValueType;

import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class com.obvezo.cognos.schemas.report.descriptors.OuterJoinAllowedDescriptor.
 */
@SuppressWarnings("checkstyle:HideUtilityClassConstructor")
public class OuterJoinAllowedDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {
    // --------------------------/
    // - Class/Member Variables -/
    // --------------------------/

    /**
     * Field _nsPrefix.
     */
    private String _nsPrefix;

    /**
     * Field _elementDefinition.
     */
    private boolean _elementDefinition;

    /**
     * Field _nsURI.
     */
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    /**
     * Field _xmlName.
     */
    private String _xmlName = "outerJoinAllowed";

    /**
     * Field _identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    // ----------------/
    // - Constructors -/
    // ----------------/

    /**
     * Constructor OuterJoinAllowedDescriptor.
     *
     */
    public OuterJoinAllowedDescriptor() {
        // Descriptor for the outerJoinAllowed element, whose only content is a required enumerated
        // value attribute.
        super();

        // --init member vars.
        _elementDefinition = true;
        org.exolab.castor.xml.XMLFieldHandler handler = null;

        // --_value
        XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(OuterJoinAllowedValueType.class,
                "value", "value", org.exolab.castor.xml.NodeType.Attribute);
        // This inner handler only gets and sets the enum; it is wrapped below before use.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public Object getValue(final Object object) throws java.lang.IllegalStateException {
                return ((OuterJoinAllowed) object).getValue();
            }

            @Override
            @SuppressWarnings("checkstyle:DesignForExtension")
            public void setValue(final Object object, final Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    ((OuterJoinAllowed) object).setValue((OuterJoinAllowedValueType) value);
                } catch (final Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            // Returns null because enum values are looked up from the attribute text rather than
            // built empty.
            @Override
            @SuppressWarnings("checkstyle:DesignForExtension")
            public Object newInstance(final Object parent) {
                return null;
            }
        };
        // EnumFieldHandler turns attribute text into an OuterJoinAllowedValueType on read and back
        // into text on write, passing the typed value to the handler above.
        handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(
                OuterJoinAllowedValueType.class, handler);
        // Enum constants cannot be changed in place, so the value is always replaced as a whole.
        desc.setImmutable(true);
        desc.setSchemaType("OuterJoinAllowedValueType");
        desc.setHandler(handler);
        // With required set and minOccurs 1, an outerJoinAllowed element without a value attribute
        // fails validation.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // --validation code for: _value
        org.exolab.castor.xml.FieldValidator fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
    }

    // -----------/
    // - Methods -/
    // -----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    @Override
    @SuppressWarnings("checkstyle:DesignForExtension")
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no identity.
     */
    @Override
    @SuppressWarnings("checkstyle:DesignForExtension")
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override
    @SuppressWarnings("checkstyle:DesignForExtension")
    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.OuterJoinAllowed.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override
    @SuppressWarnings("checkstyle:DesignForExtension")
    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and unmarshaling as XML.
     */
    @Override
    @SuppressWarnings("checkstyle:DesignForExtension")
    public String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this ClassDescriptor.
     */
    @Override
    @SuppressWarnings("checkstyle:DesignForExtension")
    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    @Override
    @SuppressWarnings("checkstyle:DesignForExtension")
    public String getXMLName() {
        return _xmlName;
    }

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that of a global
     *         element or element with anonymous type definition.
     */
    @Override
    @SuppressWarnings("checkstyle:DesignForExtension")
    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
