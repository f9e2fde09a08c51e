/*
 * Tells Castor how a ThreeDLine object maps to the threeDLine XML element and back. The
 * constructor builds one field descriptor per mapped property and registers each with
 * addFieldDescriptor. Each descriptor pairs an anonymous XMLFieldHandler, which reads, writes and
 * creates values on a ThreeDLine, with a FieldValidator. When marshalling, Castor reads each value
 * through getValue. When unmarshalling, it creates child objects with newInstance and stores
 * values with setValue. The overridden getters report the fixed namespace, XML name and class held
 * in the instance fields, and getValidator hands back the descriptor itself.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ChartNodes;
import com.obvezo.cognos.schemas.report.ThreeDLine;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.BooleanValidator;

/**
 * Class ThreeDLineDescriptor.
 */
public class ThreeDLineDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Field _elementDefinition.
     */
    private boolean _elementDefinition;

    /**
     * Field _nsPrefix.
     */
    private java.lang.String _nsPrefix;

    /**
     * Field _nsURI.
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    /**
     * Field _xmlName.
     */
    private java.lang.String _xmlName = "threeDLine";

    /**
     * Field _identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * Builds four attribute descriptors (showValues, showBorders, borderColor, borderTransparency)
     * and one element descriptor (chartNodes). These descriptors and their handlers serve every
     * ThreeDLine this descriptor processes, and the handlers keep no state of their own.
     */
    public ThreeDLineDescriptor() {
        super();
        // Reported unchanged by isElementDefinition; nothing else in this class changes it.
        _elementDefinition = true;

        // Declared once and reassigned for each field that needs a typed validator; the boolean
        // and element fields never use it.
        TypeValidator typeValidator;

        // -- _showValues
        XMLFieldDescriptorImpl   descriptor        = new XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "showValues", "showValues", NodeType.Attribute );
        XMLFieldHandler          handler           = (new XMLFieldHandler() {
            @Override
            public Object getValue (final Object object) 
            throws IllegalStateException {
                final ThreeDLine target = (ThreeDLine) object;
                // While the has-flag is false this returns null, so no showValues attribute is
                // written rather than a default false.
                if (!target.hasShowValues()) {
                    return null;
                }
                return (target.getShowValues())?Boolean.TRUE:Boolean.FALSE;
            }
            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final ThreeDLine target = (ThreeDLine) object;
                    // A null value clears the has-flag through deleteShowValues, mirroring
                    // getValue returning null for an unset flag.
                    if (value == null) {
                        target.deleteShowValues();
                        return;
                    }
                    target.setShowValues( ((Boolean) value).booleanValue());
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance(final Object parent) {
                // Attribute values arrive complete through setValue, so no object is created in
                // advance.
                return null;
            }
        } );
        descriptor.setSchemaType("boolean");
        descriptor.setHandler(handler);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);

        // validation code for: _showValues
        FieldValidator fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setValidator(new BooleanValidator());
        descriptor.setValidator(fieldValidator);
        // -- _showBorders
        descriptor = new XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "showBorders", "showBorders", NodeType.Attribute );
        handler    = (new XMLFieldHandler() {
            @Override
            public Object getValue (final Object object) 
            throws IllegalStateException {
                final ThreeDLine target = (ThreeDLine) object;
                // showBorders follows the same has-flag pattern as showValues: null when unset,
                // and deleteShowBorders on a null value.
                if (!target.hasShowBorders()) {
                    return null;
                }
                return (target.getShowBorders())?Boolean.TRUE:Boolean.FALSE;
            }
            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final ThreeDLine target = (ThreeDLine) object;
                    if (value == null) {
                        target.deleteShowBorders();
                        return;
                    }
                    target.setShowBorders( ((Boolean) value).booleanValue());
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance(final Object parent) {
                return null;
            }
        } );
        descriptor.setSchemaType("boolean");
        descriptor.setHandler(handler);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);

        // validation code for: _showBorders
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setValidator(new BooleanValidator());
        descriptor.setValidator(fieldValidator);
        // -- _borderColor
        descriptor = new XMLFieldDescriptorImpl(java.lang.String.class, "borderColor", "borderColor", NodeType.Attribute );
        descriptor.setImmutable(true);
        handler = (new XMLFieldHandler() {
            @Override
            public Object getValue (final Object object) 
            throws IllegalStateException {
                final ThreeDLine target = (ThreeDLine) object;
                // The border colour has no has-flag, so the getter's own value, possibly null, is
                // returned as is.
                return target.getBorderColor();
            }
            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final ThreeDLine target = (ThreeDLine) object;
                    target.setBorderColor( (java.lang.String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance(final Object parent) {
                return null;
            }
        } );
        descriptor.setSchemaType("string");
        descriptor.setHandler(handler);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);

        // validation code for: _borderColor
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        typeValidator = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator.setValidator(typeValidator);
        ((org.exolab.castor.xml.validators.StringValidator) typeValidator).setWhiteSpace("preserve");
        descriptor.setValidator(fieldValidator);
        // -- _borderTransparency
        descriptor = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "borderTransparency", "borderTransparency", NodeType.Attribute );
        handler    = (new XMLFieldHandler() {
            @Override
            public Object getValue (final Object object) 
            throws IllegalStateException {
                final ThreeDLine target = (ThreeDLine) object;
                return target.getBorderTransparency();
            }
            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final ThreeDLine target = (ThreeDLine) object;
                    target.setBorderTransparency( (java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance(final Object parent) {
                // Unlike the boolean and string fields, this decimal field supplies a BigDecimal
                // of zero when asked for a new instance.
                return new java.math.BigDecimal(0);
            }
        } );
        descriptor.setImmutable(true);
        descriptor.setSchemaType("decimal");
        descriptor.setHandler(handler);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);

        // validation code for: _borderTransparency
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        typeValidator = new org.exolab.castor.xml.validators.DecimalValidator();
        fieldValidator.setValidator(typeValidator);
        ((org.exolab.castor.xml.validators.DecimalValidator) typeValidator).setMinInclusive(new java.math.BigDecimal("0"));
        ((org.exolab.castor.xml.validators.DecimalValidator) typeValidator).setMaxInclusive(new java.math.BigDecimal("100"));
        descriptor.setValidator(fieldValidator);
        // -- _chartNodes
        descriptor = new XMLFieldDescriptorImpl(ChartNodes.class, "chartNodes", "chartNodes", NodeType.Element );
        handler    = (new XMLFieldHandler() {
            @Override
            public Object getValue (final Object object) 
            throws IllegalStateException {
                final ThreeDLine target = (ThreeDLine) object;
                return target.getChartNodes();
            }
            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final ThreeDLine target = (ThreeDLine) object;
                    target.setChartNodes( (ChartNodes) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance(final Object parent) {
                // Creates an empty ChartNodes for the unmarshaller to fill from the nested element
                // before setValue stores it on the target.
                return new ChartNodes();
            }
        } );
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.ChartNodes");
        descriptor.setHandler(handler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        // Adds chartNodes to the element sequence, where it is the only entry.
        addSequenceElement(descriptor);

        // validation code for: _chartNodes
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // No type validator is attached, so only the FieldValidator's default occurrence rules
        // apply to this element.
        descriptor.setValidator(fieldValidator);
    }

    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // Null declares no access mode for this class.
        return null;
    }

    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // _identity is never assigned, so this always returns null and ThreeDLine has no identity
        // field.
        return _identity;
    }

    @Override
    public java.lang.Class<?> getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.ThreeDLine.class;
    }

    @Override
    public java.lang.String getNameSpacePrefix(
    ) {
        // _nsPrefix is never assigned, so this always returns null.
        return _nsPrefix;
    }

    @Override
    public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    }

    @Override
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor acts as the class-level validator, covering the FieldValidator attached
        // to each registered field.
        return this;
    }

    @Override
    public java.lang.String getXMLName(
    ) {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    }

}
