/*
 * Describes to Castor how a StringFormat object maps to the "stringFormat" element, so it can be
 * read from and written to XML. The constructor builds one field descriptor per XML attribute, six
 * in all: an enum-typed digitShaping and five string attributes. None of them is marked required,
 * and there are no child elements. Each descriptor pairs an anonymous handler, which reads or
 * writes the matching StringFormat property, with a validator. The class-level getters at the end
 * report the element name, namespace and Java class that Castor matches against.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.StringFormat;

/**
 * Castor class descriptor for StringFormat.
 */
@SuppressWarnings("all")
public class StringFormatDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Never assigned in this class, so getNameSpacePrefix always returns null.
     */
    private java.lang.String _nsPrefix;
    /**
     * This is the namespace that getNameSpaceURI reports for the element as a whole.
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private java.lang.String _xmlName = "stringFormat";
    /**
     * Set to true in the constructor and never changed, so isElementDefinition returns true for
     * every instance.
     */
    private boolean _elementDefinition;
    /**
     * Never assigned, so getIdentity returns null and StringFormat has no identity field.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * The locals desc, xmlHandler, fieldValidator2 and typeValidator are reused from one field
     * block to the next. Each block must finish configuring its descriptor, validator included,
     * before the variable is pointed at the next field's object.
     */
    public StringFormatDescriptor() {
        _elementDefinition = true;
        java.lang.Class<?> declaringClass = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        final org.exolab.castor.xml.FieldValidator fieldValidator = null;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler xmlHandler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator2 = null;

        // The XML attribute name and the Java property name are both "digitShaping". The declared
        // type is the StringFormatDigitShapingType enum class rather than String.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.types.StringFormatDigitShapingType.class,
                "digitShaping",
                "digitShaping",
                org.exolab.castor.xml.NodeType.Attribute);

        xmlHandler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue(java.lang.Object object)
                    throws java.lang.IllegalStateException
            {
                // The cast throws ClassCastException for any object that is not a StringFormat.
                // getValue does not catch this, unlike setValue.
                StringFormat target = (StringFormat) object;
                return target.getDigitShaping();
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                // Any failure, such as a wrong-typed value making the cast throw, is rethrown as
                // IllegalStateException. Its message is only the original exception's toString
                // text.
                try {
                    StringFormat target = (StringFormat) object;
                    target.setDigitShaping((com.obvezo.cognos.schemas.report.types.StringFormatDigitShapingType) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            // Returns null because the attribute holds a simple enum value, not an object that
            // must be constructed and then filled in.
            public java.lang.Object newInstance(java.lang.Object parent)
            {
                return null;
            }
        };

        // setValue casts straight to StringFormatDigitShapingType, so the attribute text has to be
        // turned into that type by this EnumFieldHandler wrapper before it reaches the raw
        // handler.
        org.exolab.castor.mapping.FieldHandler fieldHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(
                com.obvezo.cognos.schemas.report.types.StringFormatDigitShapingType.class,
                xmlHandler);

        desc.setImmutable(true);
        desc.setSchemaType("StringFormatDigitShapingType");
        desc.setHandler(fieldHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // This validator has no type validator and no occurrence bounds, so digitShaping is
        // optional. Attaching it after addFieldDescriptor still takes effect, because desc is the
        // same object that was registered.
        fieldValidator2 = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator2);

        // pattern is a plain string attribute, optional like every attribute in this class.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                java.lang.String.class,
                "pattern",
                "pattern",
                org.exolab.castor.xml.NodeType.Attribute);

        desc.setImmutable(true);

        xmlHandler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue(java.lang.Object object)
                    throws java.lang.IllegalStateException
            {
                StringFormat target = (StringFormat) object;
                return target.getPattern();
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    StringFormat target = (StringFormat) object;
                    target.setPattern((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent)
            {
                return null;
            }
        };

        // No conversion wrapper is needed here: the attribute text is already a String, so the raw
        // handler is installed directly.
        fieldHandler = xmlHandler;

        desc.setSchemaType("string");
        desc.setHandler(fieldHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator2 = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator;
        typeValidator = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator2.setValidator(typeValidator);
        // The whiteSpace value "preserve" keeps the text exactly as written. For example, a
        // pattern of "  ABC " keeps its leading and trailing spaces instead of being collapsed.
        // The setting lives on this one StringValidator, so each string field below repeats it.
        typeValidator.setWhiteSpace("preserve");

        desc.setValidator(fieldValidator2);

        // whenMissing, whenSecurityError, whenNotApplicable and whenAnyError each repeat the
        // pattern block. Each gets an optional string attribute with the same XML and Java name, a
        // direct handler, and a fresh whitespace-preserving StringValidator.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                java.lang.String.class,
                "whenMissing",
                "whenMissing",
                org.exolab.castor.xml.NodeType.Attribute);

        desc.setImmutable(true);

        xmlHandler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue(java.lang.Object object)
                    throws java.lang.IllegalStateException
            {
                StringFormat target = (StringFormat) object;
                return target.getWhenMissing();
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    StringFormat target = (StringFormat) object;
                    target.setWhenMissing((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent)
            {
                return null;
            }
        };

        fieldHandler = xmlHandler;

        desc.setSchemaType("string");
        desc.setHandler(fieldHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator2 = new org.exolab.castor.xml.FieldValidator();
        // A new StringValidator and FieldValidator are created rather than reusing the previous
        // field's. This way each descriptor owns its own validator objects, and changing one
        // field's settings cannot affect another field.
        typeValidator = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator2.setValidator(typeValidator);
        typeValidator.setWhiteSpace("preserve");

        desc.setValidator(fieldValidator2);

        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                java.lang.String.class,
                "whenSecurityError",
                "whenSecurityError",
                org.exolab.castor.xml.NodeType.Attribute);

        desc.setImmutable(true);

        xmlHandler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue(java.lang.Object object)
                    throws java.lang.IllegalStateException
            {
                StringFormat target = (StringFormat) object;
                return target.getWhenSecurityError();
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    StringFormat target = (StringFormat) object;
                    target.setWhenSecurityError((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent)
            {
                return null;
            }
        };

        fieldHandler = xmlHandler;

        desc.setSchemaType("string");
        desc.setHandler(fieldHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator2 = new org.exolab.castor.xml.FieldValidator();
        typeValidator = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator2.setValidator(typeValidator);
        typeValidator.setWhiteSpace("preserve");

        desc.setValidator(fieldValidator2);

        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                java.lang.String.class,
                "whenNotApplicable",
                "whenNotApplicable",
                org.exolab.castor.xml.NodeType.Attribute);

        desc.setImmutable(true);

        xmlHandler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue(java.lang.Object object)
                    throws java.lang.IllegalStateException
            {
                StringFormat target = (StringFormat) object;
                return target.getWhenNotApplicable();
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    StringFormat target = (StringFormat) object;
                    target.setWhenNotApplicable((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent)
            {
                return null;
            }
        };

        fieldHandler = xmlHandler;

        desc.setSchemaType("string");
        desc.setHandler(fieldHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator2 = new org.exolab.castor.xml.FieldValidator();
        typeValidator = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator2.setValidator(typeValidator);
        typeValidator.setWhiteSpace("preserve");

        desc.setValidator(fieldValidator2);

        // This is the last attribute registered. As with the other five, there is no setRequired
        // call and no minimum occurrence on its validator.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                java.lang.String.class,
                "whenAnyError",
                "whenAnyError",
                org.exolab.castor.xml.NodeType.Attribute);

        desc.setImmutable(true);

        xmlHandler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue(java.lang.Object object)
                    throws java.lang.IllegalStateException
            {
                StringFormat target = (StringFormat) object;
                return target.getWhenAnyError();
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    StringFormat target = (StringFormat) object;
                    target.setWhenAnyError((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent)
            {
                return null;
            }
        };

        fieldHandler = xmlHandler;

        desc.setSchemaType("string");
        desc.setHandler(fieldHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator2 = new org.exolab.castor.xml.FieldValidator();
        typeValidator = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator2.setValidator(typeValidator);
        typeValidator.setWhiteSpace("preserve");

        desc.setValidator(fieldValidator2);

    }

    /**
     * Returns null; no access mode is defined for this descriptor.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.StringFormat.class;
    }

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * The descriptor itself is returned as the TypeValidator for StringFormat. Whole-object
     * validation therefore runs through the validate logic inherited from XMLClassDescriptorImpl,
     * using the field validators set up in the constructor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    }

    /**
     * "stringFormat" is the element name this descriptor is matched by.
     */
    public java.lang.String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
