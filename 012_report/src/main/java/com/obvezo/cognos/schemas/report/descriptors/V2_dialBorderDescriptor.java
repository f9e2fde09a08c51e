/*
 * Maps the V2_dialBorder bean to and from the "v2_dialBorder" element for the Castor XML
 * marshaller. The constructor builds five attribute descriptors (gaugeBorderHeight,
 * gaugeBorderWidthStyle, gaugeBorderColor, gaugeBorderBevel, gaugeBorderRadius). Each one gets an
 * anonymous handler that reads or writes the bean and a validator that checks the value, and each
 * is registered with addFieldDescriptor. Castor reads the fixed namespace URI, element name and
 * Java class through the getters. It validates an instance through this descriptor itself, which
 * applies the per-field validators.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_dialBorder;

/**
 * Extends XMLClassDescriptorImpl directly rather than another report descriptor, so every field
 * comes from this constructor and nothing is inherited from a parent type.
 */
public class V2_dialBorderDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /** Field descriptor for accessing the identity for this class */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /** Namespace prefix used when marshalling, if any. */
    private java.lang.String _nsPrefix;

    /** Namespace URI of the described element. */
    private java.lang.String _nsURI;

    /** XML name of the described element. */
    private java.lang.String _xmlName;

    /**
     * Set to true in the constructor and reported by isElementDefinition, so Castor treats the
     * described type as a named element.
     */
    private boolean _elementDefinition;

    /**
     * Creates an instance of this class descriptor.
     */
    public V2_dialBorderDescriptor() {
        // The base constructor runs first because the addFieldDescriptor calls below store into
        // the field lists it sets up.
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "v2_dialBorder";
        _elementDefinition = true;
        org.exolab.castor.mapping.FieldHandler handler = null;
        // fieldValidator1 and castorHandler are reassigned for each field; each descriptor keeps
        // the instance it received before the reassignment, so no two fields share a validator or
        // handler.
        org.exolab.castor.xml.FieldValidator fieldValidator1 = null;
        org.exolab.castor.xml.XMLFieldHandler castorHandler = null;
        org.exolab.castor.xml.XMLFieldDescriptor desc = null;

        // Declared with primitive float, so the handler below has to express "absent" through the
        // bean's has/delete methods instead of a null field.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl gaugeBorderHeightDesc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(float.class, "gaugeBorderHeight", "gaugeBorderHeight", org.exolab.castor.xml.NodeType.Attribute);
        castorHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws java.lang.IllegalStateException {
                V2_dialBorder target = (V2_dialBorder) object;
                // A primitive float always holds some number, so the has flag tells an unset
                // height apart from 0.0; returning null reports no value for this attribute.
                if (!target.hasGaugeBorderHeight()) { return null; }
                return new java.lang.Float(target.getGaugeBorderHeight());
            }
            public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    V2_dialBorder target = (V2_dialBorder) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // A null value clears the has flag instead of storing 0.0, so the
                        // attribute stays absent when the object is marshalled again.
                        target.deleteGaugeBorderHeight();
                        return;
                    }
                    // A value that is not a Float causes a ClassCastException, which the catch
                    // below turns into an IllegalStateException that carries only the exception
                    // text, not its cause.
                    target.setGaugeBorderHeight( ((java.lang.Float)value).floatValue());
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Attributes are simple values converted from text, so there is no child object to
                // create and newInstance returns null.
                return null;
            }
        };
        gaugeBorderHeightDesc.setSchemaType("float");
        gaugeBorderHeightDesc.setHandler(castorHandler);
        gaugeBorderHeightDesc.setMultivalued(false);
        addFieldDescriptor(gaugeBorderHeightDesc);

        fieldValidator1 = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.FloatValidator typeValidator2 = new org.exolab.castor.xml.validators.FloatValidator();
        fieldValidator1.setValidator(typeValidator2);
        // Inclusive range: 0.0 and 100.0 pass, while -0.1 or 100.5 fail validation.
        typeValidator2.setMinInclusive(0.0f);
        typeValidator2.setMaxInclusive(100.0f);
        gaugeBorderHeightDesc.setValidator(fieldValidator1);

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl gaugeBorderWidthStyleDesc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.V2_dialBorderGaugeBorderWidthStyleType.class, "gaugeBorderWidthStyle", "gaugeBorderWidthStyle", org.exolab.castor.xml.NodeType.Attribute);
        // This handler only moves the enum object between bean and descriptor; the
        // EnumFieldHandler created below wraps it to convert between the attribute text and
        // V2_dialBorderGaugeBorderWidthStyleType.
        org.exolab.castor.xml.XMLFieldHandler handler2 = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws java.lang.IllegalStateException {
                V2_dialBorder target = (V2_dialBorder) object;
                return target.getGaugeBorderWidthStyle();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    V2_dialBorder target = (V2_dialBorder) object;
                    // A null value is ignored, so any width style already on the bean stays; the
                    // float attributes delete their value on null instead.
                    if (value == null) { return;  }
                    target.setGaugeBorderWidthStyle( (com.obvezo.cognos.schemas.report.types.V2_dialBorderGaugeBorderWidthStyleType) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        // The descriptor is given the enum wrapper, not handler2, so the XML text is always turned
        // into the enum type before setGaugeBorderWidthStyle is reached.
        org.exolab.castor.xml.handlers.EnumFieldHandler enumHandler3 = (new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.V2_dialBorderGaugeBorderWidthStyleType.class, handler2));
        gaugeBorderWidthStyleDesc.setImmutable(true);
        gaugeBorderWidthStyleDesc.setSchemaType("V2_dialBorderGaugeBorderWidthStyleType");
        gaugeBorderWidthStyleDesc.setHandler(enumHandler3);
        gaugeBorderWidthStyleDesc.setMultivalued(false);
        addFieldDescriptor(gaugeBorderWidthStyleDesc);

        // Only a plain FieldValidator is attached; unlike the float fields, no range or pattern
        // rule is set for the width style.
        fieldValidator1 = new org.exolab.castor.xml.FieldValidator();
        gaugeBorderWidthStyleDesc.setValidator(fieldValidator1);

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl gaugeBorderColorDesc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "gaugeBorderColor", "gaugeBorderColor", org.exolab.castor.xml.NodeType.Attribute);
        // Unlike the enum fields, the setter below passes null straight through, so unmarshalling
        // a null clears the colour on the bean.
        gaugeBorderColorDesc.setImmutable(true);
        castorHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws java.lang.IllegalStateException {
                V2_dialBorder target = (V2_dialBorder) object;
                return target.getGaugeBorderColor();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    V2_dialBorder target = (V2_dialBorder) object;
                    target.setGaugeBorderColor( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        gaugeBorderColorDesc.setSchemaType("string");
        gaugeBorderColorDesc.setHandler(castorHandler);
        gaugeBorderColorDesc.setMultivalued(false);
        addFieldDescriptor(gaugeBorderColorDesc);

        fieldValidator1 = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator3 = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator1.setValidator(typeValidator3);
        // "preserve" leaves whitespace in the colour text as given, without trimming or collapsing
        // it.
        typeValidator3.setWhiteSpace("preserve");
        gaugeBorderColorDesc.setValidator(fieldValidator1);

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl gaugeBorderBevelDesc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.V2_dialBorderGaugeBorderBevelType.class, "gaugeBorderBevel", "gaugeBorderBevel", org.exolab.castor.xml.NodeType.Attribute);
        // Same pattern as the width style: handler4 does the raw bean access, and enumHandler5
        // below converts text to V2_dialBorderGaugeBorderBevelType.
        org.exolab.castor.xml.XMLFieldHandler handler4 = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws java.lang.IllegalStateException {
                V2_dialBorder target = (V2_dialBorder) object;
                return target.getGaugeBorderBevel();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    V2_dialBorder target = (V2_dialBorder) object;
                    // As with the width style, a null value leaves the current bevel unchanged.
                    if (value == null) { return;  }
                    target.setGaugeBorderBevel( (com.obvezo.cognos.schemas.report.types.V2_dialBorderGaugeBorderBevelType) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        org.exolab.castor.xml.handlers.EnumFieldHandler enumHandler5 = (new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.V2_dialBorderGaugeBorderBevelType.class, handler4));
        gaugeBorderBevelDesc.setImmutable(true);
        gaugeBorderBevelDesc.setSchemaType("V2_dialBorderGaugeBorderBevelType");
        gaugeBorderBevelDesc.setHandler(enumHandler5);
        gaugeBorderBevelDesc.setMultivalued(false);
        addFieldDescriptor(gaugeBorderBevelDesc);

        fieldValidator1 = new org.exolab.castor.xml.FieldValidator();
        gaugeBorderBevelDesc.setValidator(fieldValidator1);

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl gaugeBorderRadiusDesc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(float.class, "gaugeBorderRadius", "gaugeBorderRadius", org.exolab.castor.xml.NodeType.Attribute);
        // Follows the gaugeBorderHeight handler: has/delete methods stand in for null, because the
        // bean holds a primitive float.
        castorHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws java.lang.IllegalStateException {
                V2_dialBorder target = (V2_dialBorder) object;
                if (!target.hasGaugeBorderRadius()) { return null; }
                return new java.lang.Float(target.getGaugeBorderRadius());
            }
            public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    V2_dialBorder target = (V2_dialBorder) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        target.deleteGaugeBorderRadius();
                        return;
                    }
                    target.setGaugeBorderRadius( ((java.lang.Float)value).floatValue());
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        gaugeBorderRadiusDesc.setSchemaType("float");
        gaugeBorderRadiusDesc.setHandler(castorHandler);
        gaugeBorderRadiusDesc.setMultivalued(false);
        addFieldDescriptor(gaugeBorderRadiusDesc);

        fieldValidator1 = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.FloatValidator typeValidator6 = new org.exolab.castor.xml.validators.FloatValidator();
        fieldValidator1.setValidator(typeValidator6);
        // The same inclusive 0 to 100 range as the height, so a radius of 50.0 passes and 150.0
        // fails.
        typeValidator6.setMinInclusive(0.0f);
        typeValidator6.setMaxInclusive(100.0f);
        gaugeBorderRadiusDesc.setValidator(fieldValidator1);
    }

    /**
     * Returns the access mode specified for this class.
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // Null means this descriptor specifies no access mode of its own.
        return null;
    }

    /**
     * Returns the defined identity field or null if none defined
     * @return Returns the defined identity field or null if none defined
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // Returns only this class's own identity field, with no lookup in a parent descriptor;
        // classes built on another report descriptor fall back to super.getIdentity instead.
        return _identity;
    }

    /**
     * Returns the Java class being described by this descriptor.
     * @return the Java class being described by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        // Castor uses this class to instantiate V2_dialBorder when unmarshalling and to match
        // instances to this descriptor when marshalling.
        return com.obvezo.cognos.schemas.report.V2_dialBorder.class;
    }

    /**
     * Any existing namespace prefix will be returned;
     * otherwise returns null.
     * @return the namespace prefix to use
     * when marshalling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        // _nsPrefix is not set in the constructor, so no prefix is supplied unless a value reaches
        // that field.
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
        // The report schema namespace URI assigned in the constructor; the element is matched in
        // this namespace.
        return _nsURI;
    }

    /**
     * Returns the type validator for this class, which is this descriptor itself.
     * @return this descriptor
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // Returning this makes the descriptor the validator for V2_dialBorder objects, so
        // validation applies the validators attached to each field in the constructor, such as the
        // 0 to 100 float ranges.
        return this;
    }

    /**
     * Returns the XML Name for the Class being described.
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        // The element name "v2_dialBorder" set in the constructor; the element name and the
        // namespace URI together identify the element.
        return _xmlName;
    }

    /**
     * Returns true if the described class is an XML element definition.
     * @return true if the described class is an XML element definition.
     */
    public boolean isElementDefinition(
    ) {
        // Always true here, because the constructor sets the flag and nothing in this class
        // changes it.
        return _elementDefinition;
    }

}
