package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_dropShadow;

/**
 * Descriptor for the v2_dropShadow element. It has four optional attributes: an enumerated blur
 * preset, two strings, and a whole-number transparency bounded to 0..100.
 */
public class V2_dropShadowDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /** Field descriptor for accessing the identity for this class */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /** Namespace prefix used when marshalling, if any. */
    private java.lang.String _nsPrefix;

    /** Namespace URI of the described element. */
    private java.lang.String _nsURI;

    /** XML name of the described element. */
    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    /**
     * Creates an instance of this class descriptor.
     */
    public V2_dropShadowDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "v2_dropShadow";
        _elementDefinition = true;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator1 = null;
        org.exolab.castor.xml.XMLFieldHandler castorHandler = null;
        org.exolab.castor.xml.XMLFieldDescriptor desc = null;

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl blurPresetDesc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.V2_dropShadowBlurPresetType.class, "blurPreset", "blurPreset", org.exolab.castor.xml.NodeType.Attribute);
        org.exolab.castor.xml.XMLFieldHandler handler2 = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws java.lang.IllegalStateException {
                V2_dropShadow target = (V2_dropShadow) object;
                return target.getBlurPreset();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    V2_dropShadow target = (V2_dropShadow) object;
                    // A null value is ignored, leaving any blur preset already set in place.
                    if (value == null) { return;  }
                    target.setBlurPreset( (com.obvezo.cognos.schemas.report.types.V2_dropShadowBlurPresetType) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        // Wraps handler2 so attribute text is converted to and from V2_dropShadowBlurPresetType.
        // The descriptor must use this wrapper, not handler2 directly.
        org.exolab.castor.xml.handlers.EnumFieldHandler enumHandler3 = (new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.V2_dropShadowBlurPresetType.class, handler2));
        blurPresetDesc.setImmutable(true);
        blurPresetDesc.setSchemaType("V2_dropShadowBlurPresetType");
        blurPresetDesc.setHandler(enumHandler3);
        blurPresetDesc.setMultivalued(false);
        addFieldDescriptor(blurPresetDesc);

        fieldValidator1 = new org.exolab.castor.xml.FieldValidator();
        // This validator carries no type check of its own; the permitted values are limited by the
        // enum conversion.
        blurPresetDesc.setValidator(fieldValidator1);

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl colorDesc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "color", "color", org.exolab.castor.xml.NodeType.Attribute);
        colorDesc.setImmutable(true);
        castorHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws java.lang.IllegalStateException {
                V2_dropShadow target = (V2_dropShadow) object;
                return target.getColor();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    V2_dropShadow target = (V2_dropShadow) object;
                    // Null is passed through here, so a null value clears any color already set.
                    target.setColor( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        colorDesc.setSchemaType("string");
        colorDesc.setHandler(castorHandler);
        colorDesc.setMultivalued(false);
        addFieldDescriptor(colorDesc);

        fieldValidator1 = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator4 = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator1.setValidator(typeValidator4);
        // Whitespace is kept as written and no pattern is added, so any string is accepted as a
        // color.
        typeValidator4.setWhiteSpace("preserve");
        colorDesc.setValidator(fieldValidator1);

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl shadowOffsetDesc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "shadowOffset", "shadowOffset", org.exolab.castor.xml.NodeType.Attribute);
        shadowOffsetDesc.setImmutable(true);
        castorHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws java.lang.IllegalStateException {
                V2_dropShadow target = (V2_dropShadow) object;
                return target.getShadowOffset();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    V2_dropShadow target = (V2_dropShadow) object;
                    // As with color, null reaches the setter and clears the offset.
                    target.setShadowOffset( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        shadowOffsetDesc.setSchemaType("string");
        shadowOffsetDesc.setHandler(castorHandler);
        shadowOffsetDesc.setMultivalued(false);
        addFieldDescriptor(shadowOffsetDesc);

        fieldValidator1 = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator5 = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator1.setValidator(typeValidator5);
        // A non-negative number with an optional lowercase unit. "2px", ".5em", "10" and "12.5%"
        // match; "-2px", "2.", "1e3" and "2PX" do not.
        typeValidator5.addPattern("[0-9]*[.]?[0-9]+(px|%|in|cm|mm|pt|pc|em|ex)?");
        // Whitespace is preserved, so "2 px" or a leading or trailing space fails the pattern.
        typeValidator5.setWhiteSpace("preserve");
        shadowOffsetDesc.setValidator(fieldValidator1);

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl transparencyDesc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(long.class, "transparency", "transparency", org.exolab.castor.xml.NodeType.Attribute);
        castorHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws java.lang.IllegalStateException {
                V2_dropShadow target = (V2_dropShadow) object;
                // Returns null while transparency is unset, so the attribute is omitted rather
                // than written as 0.
                if (!target.hasTransparency()) { return null; }
                return new java.lang.Long(target.getTransparency());
            }
            public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    V2_dropShadow target = (V2_dropShadow) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        target.deleteTransparency();
                        return;
                    }
                    // Only a Long passes this cast. An Integer fails and is rethrown as
                    // IllegalStateException with the message only.
                    target.setTransparency( ((java.lang.Long)value).longValue());
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // unsignedInt reaches 4294967295, beyond the range of Java int, so the field uses long.
        // The validator below narrows it much further.
        transparencyDesc.setSchemaType("unsignedInt");
        transparencyDesc.setHandler(castorHandler);
        transparencyDesc.setMultivalued(false);
        addFieldDescriptor(transparencyDesc);

        fieldValidator1 = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.LongValidator typeValidator6 = new org.exolab.castor.xml.validators.LongValidator();
        fieldValidator1.setValidator(typeValidator6);
        // Inclusive bounds: 0 and 100 pass, 101 fails. The handler checks no range; the bounds
        // apply only when validation runs.
        typeValidator6.setMinInclusive(0L);
        typeValidator6.setMaxInclusive(100L);
        transparencyDesc.setValidator(fieldValidator1);
    }

    /**
     * Returns the access mode specified for this class.
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // null means this class declares no access mode.
        return null;
    }

    /**
     * Returns the defined identity field or null if none defined
     * @return Returns the defined identity field or null if none defined
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // _identity is private and never assigned, so this always returns null.
        return _identity;
    }

    /**
     * Returns the Java class being described by this descriptor.
     * @return the Java class being described by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.V2_dropShadow.class;
    }

    /**
     * Any existing namespace prefix will be returned;
     * otherwise returns null.
     * @return the namespace prefix to use
     * when marshalling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    }

    /**
     * Returns the namespace URI used when marshalling
     * and unmarshalling as XML.
     * @return the namespace URI used when marshalling
     * and unmarshalling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    }

    /**
     * Returns the type validator for this class, which is this descriptor itself.
     * @return this descriptor
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The class descriptor doubles as the TypeValidator for V2_dropShadow.
        return this;
    }

    /**
     * Returns the XML Name for the Class being described.
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        return _xmlName;
    }

    /**
     * Returns true if the described class is an XML element definition.
     * @return true if the described class is an XML element definition.
     */
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    }

}
