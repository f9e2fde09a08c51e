/*
 * Tells Castor how a ThreeDScatterBaseline object maps to the threeDScatterBaseline XML element
 * and back. The constructor registers one field descriptor per property: five attributes
 * (refQuery, color, transparency, weight, lineStyle) and six child elements. Each descriptor pairs
 * an anonymous XMLFieldHandler, which gets, sets and creates values on a ThreeDScatterBaseline,
 * with a FieldValidator that holds any required, range or whitespace rules. Castor reads values
 * through getValue when marshalling, and calls newInstance then setValue when unmarshalling. The
 * content model is marked as a choice before any field is added, and the overridden getters report
 * the fixed namespace, XML name and class held in the instance fields.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ConditionalStyleRefs;
import com.obvezo.cognos.schemas.report.ConditionalStyles;
import com.obvezo.cognos.schemas.report.MasterDetailLinks;
import com.obvezo.cognos.schemas.report.PropertyList;
import com.obvezo.cognos.schemas.report.Style;
import com.obvezo.cognos.schemas.report.ThreeDBaselinePosition;
import com.obvezo.cognos.schemas.report.ThreeDScatterBaseline;
import com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class ThreeDScatterBaselineDescriptor.
 */
public class ThreeDScatterBaselineDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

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
    private java.lang.String _xmlName = "threeDScatterBaseline";

    /**
     * Field _identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * Every descriptor is built here once and reused for each ThreeDScatterBaseline handled. The
     * handlers are stateless and touch only the object passed to them.
     */
    public ThreeDScatterBaselineDescriptor() {
        super();
        _elementDefinition = true;
        // Marks the child-element content as a choice rather than a plain sequence. The six
        // elements added later with addSequenceElement are the alternatives this choice covers.
        setCompositorAsChoice();

        // Reassigned for each attribute that needs a typed validator; lineStyle and the element
        // fields never use it.
        TypeValidator typeValidator;

        // -- _refQuery
        XMLFieldDescriptorImpl   descriptor        = new XMLFieldDescriptorImpl(java.lang.String.class, "refQuery", "refQuery", NodeType.Attribute );
        descriptor.setImmutable(true);
        XMLFieldHandler          handler           = (new XMLFieldHandler() {
            @Override
            public Object getValue (final Object object) 
            throws IllegalStateException {
                final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                return target.getRefQuery();
            }
            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                    // Casting a non-String value fails here and surfaces as the
                    // IllegalStateException below, which keeps only the original exception's text.
                    target.setRefQuery( (java.lang.String) value);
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
        descriptor.setSchemaType("string");
        descriptor.setHandler(handler);
        // Marks refQuery as mandatory, so a baseline without this attribute is reported as
        // invalid.
        descriptor.setRequired(true);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);

        // validation code for: _refQuery
        FieldValidator fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Requires refQuery to occur at least once, backing up setRequired with the validator's
        // own count check.
        fieldValidator.setMinOccurs(1);
        typeValidator = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator.setValidator(typeValidator);
        ((org.exolab.castor.xml.validators.StringValidator) typeValidator).setWhiteSpace("preserve");
        descriptor.setValidator(fieldValidator);
        // -- _color
        descriptor = new XMLFieldDescriptorImpl(java.lang.String.class, "color", "color", NodeType.Attribute );
        descriptor.setImmutable(true);
        handler = (new XMLFieldHandler() {
            @Override
            public Object getValue (final Object object) 
            throws IllegalStateException {
                final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                // color has no has-flag, so the getter's own value, possibly null, is returned as
                // is.
                return target.getColor();
            }
            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                    target.setColor( (java.lang.String) value);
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

        // validation code for: _color
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        typeValidator = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator.setValidator(typeValidator);
        ((org.exolab.castor.xml.validators.StringValidator) typeValidator).setWhiteSpace("preserve");
        descriptor.setValidator(fieldValidator);
        // -- _transparency
        descriptor = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "transparency", "transparency", NodeType.Attribute );
        handler    = (new XMLFieldHandler() {
            @Override
            public Object getValue (final Object object) 
            throws IllegalStateException {
                final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                return target.getTransparency();
            }
            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                    target.setTransparency( (java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance(final Object parent) {
                // This decimal field supplies a BigDecimal of zero when asked for a new instance;
                // the weight handler does the same.
                return new java.math.BigDecimal(0);
            }
        } );
        descriptor.setImmutable(true);
        descriptor.setSchemaType("decimal");
        descriptor.setHandler(handler);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);

        // validation code for: _transparency
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        typeValidator = new org.exolab.castor.xml.validators.DecimalValidator();
        fieldValidator.setValidator(typeValidator);
        ((org.exolab.castor.xml.validators.DecimalValidator) typeValidator).setMinInclusive(new java.math.BigDecimal("0"));
        ((org.exolab.castor.xml.validators.DecimalValidator) typeValidator).setMaxInclusive(new java.math.BigDecimal("100"));
        descriptor.setValidator(fieldValidator);
        // -- _weight
        descriptor = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "weight", "weight", NodeType.Attribute );
        handler    = (new XMLFieldHandler() {
            @Override
            public Object getValue (final Object object) 
            throws IllegalStateException {
                final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                return target.getWeight();
            }
            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                    target.setWeight( (java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance(final Object parent) {
                return new java.math.BigDecimal(0);
            }
        } );
        descriptor.setImmutable(true);
        descriptor.setSchemaType("decimal");
        descriptor.setHandler(handler);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);

        // validation code for: _weight
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        typeValidator = new org.exolab.castor.xml.validators.DecimalValidator();
        fieldValidator.setValidator(typeValidator);
        ((org.exolab.castor.xml.validators.DecimalValidator) typeValidator).setMinInclusive(new java.math.BigDecimal("0"));
        ((org.exolab.castor.xml.validators.DecimalValidator) typeValidator).setMaxInclusive(new java.math.BigDecimal("99"));
        descriptor.setValidator(fieldValidator);
        // -- _lineStyle
        descriptor = new XMLFieldDescriptorImpl(LineStyleAttributeLineStyleType.class, "lineStyle", "lineStyle", NodeType.Attribute );
        handler    = (new XMLFieldHandler() {
            @Override
            public Object getValue (final Object object) 
            throws IllegalStateException {
                final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                return target.getLineStyle();
            }
            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                    // A null line style returns early and leaves the current value unchanged;
                    // unlike the boolean fields of ThreeDLine, nothing is cleared.
                    if (value == null) {
                        return;
                    }
                    target.setLineStyle( (LineStyleAttributeLineStyleType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance(final Object parent) {
                return null;
            }
        } );
        // Wraps the plain handler in an EnumFieldHandler for LineStyleAttributeLineStyleType, so
        // the attribute text is converted to and from the enum type. The wrapper, not the plain
        // handler, is the one registered on the descriptor.
        final EnumFieldHandler lineStyleEnumHandler = new EnumFieldHandler(LineStyleAttributeLineStyleType.class, handler);
        descriptor.setImmutable(true);
        descriptor.setSchemaType("LineStyleAttributeLineStyleType");
        descriptor.setHandler(lineStyleEnumHandler);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);

        // validation code for: _lineStyle
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // No type validator is attached to lineStyle; the enum conversion defines which values it
        // takes.
        descriptor.setValidator(fieldValidator);
        // -- _threeDBaselinePosition
        descriptor = new XMLFieldDescriptorImpl(ThreeDBaselinePosition.class, "threeDBaselinePosition", "threeDBaselinePosition", NodeType.Element );
        handler    = (new XMLFieldHandler() {
            @Override
            public Object getValue (final Object object) 
            throws IllegalStateException {
                final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                return target.getThreeDBaselinePosition();
            }
            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                    target.setThreeDBaselinePosition( (ThreeDBaselinePosition) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance(final Object parent) {
                // Creates an empty ThreeDBaselinePosition for the unmarshaller to fill from the
                // nested element before setValue stores it.
                return new ThreeDBaselinePosition();
            }
        } );
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.ThreeDBaselinePosition");
        descriptor.setHandler(handler);
        // Each child element gets the same namespace URI the class reports, so the nested elements
        // are matched in the class's own namespace.
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        // Appends the element to the list of content particles; its position in that list follows
        // the order of these calls.
        addSequenceElement(descriptor);

        // validation code for: _threeDBaselinePosition
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Like the other child elements, this field has a bare FieldValidator with only the
        // default occurrence rules.
        descriptor.setValidator(fieldValidator);
        // -- _style
        descriptor = new XMLFieldDescriptorImpl(Style.class, "style", "style", NodeType.Element );
        handler    = (new XMLFieldHandler() {
            @Override
            public Object getValue (final Object object) 
            throws IllegalStateException {
                final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                return target.getStyle();
            }
            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                    target.setStyle( (Style) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance(final Object parent) {
                // Supplies an empty Style for the nested style element, which is filled before
                // setValue stores it.
                return new Style();
            }
        } );
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        descriptor.setHandler(handler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        addSequenceElement(descriptor);

        // validation code for: _style
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        descriptor.setValidator(fieldValidator);
        // -- _conditionalStyles
        descriptor = new XMLFieldDescriptorImpl(ConditionalStyles.class, "conditionalStyles", "conditionalStyles", NodeType.Element );
        handler    = (new XMLFieldHandler() {
            @Override
            public Object getValue (final Object object) 
            throws IllegalStateException {
                final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                return target.getConditionalStyles();
            }
            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                    target.setConditionalStyles( (ConditionalStyles) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance(final Object parent) {
                // Supplies an empty ConditionalStyles for the nested element, filled before
                // setValue stores it.
                return new ConditionalStyles();
            }
        } );
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyles");
        descriptor.setHandler(handler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        addSequenceElement(descriptor);

        // validation code for: _conditionalStyles
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        descriptor.setValidator(fieldValidator);
        // -- _conditionalStyleRefs
        descriptor = new XMLFieldDescriptorImpl(ConditionalStyleRefs.class, "conditionalStyleRefs", "conditionalStyleRefs", NodeType.Element );
        handler    = (new XMLFieldHandler() {
            @Override
            public Object getValue (final Object object) 
            throws IllegalStateException {
                final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                return target.getConditionalStyleRefs();
            }
            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                    // A null value is passed straight to the setter; the same holds for the other
                    // element handlers.
                    target.setConditionalStyleRefs( (ConditionalStyleRefs) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance(final Object parent) {
                // Supplies an empty ConditionalStyleRefs for the nested element.
                return new ConditionalStyleRefs();
            }
        } );
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
        descriptor.setHandler(handler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        addSequenceElement(descriptor);

        // validation code for: _conditionalStyleRefs
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        descriptor.setValidator(fieldValidator);
        // -- _propertyList
        descriptor = new XMLFieldDescriptorImpl(PropertyList.class, "propertyList", "propertyList", NodeType.Element );
        handler    = (new XMLFieldHandler() {
            @Override
            public Object getValue (final Object object) 
            throws IllegalStateException {
                final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                return target.getPropertyList();
            }
            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                    target.setPropertyList( (PropertyList) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance(final Object parent) {
                // Supplies an empty PropertyList for the nested element.
                return new PropertyList();
            }
        } );
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.PropertyList");
        descriptor.setHandler(handler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        addSequenceElement(descriptor);

        // validation code for: _propertyList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        descriptor.setValidator(fieldValidator);
        // -- _masterDetailLinks
        descriptor = new XMLFieldDescriptorImpl(MasterDetailLinks.class, "masterDetailLinks", "masterDetailLinks", NodeType.Element );
        handler    = (new XMLFieldHandler() {
            @Override
            public Object getValue (final Object object) 
            throws IllegalStateException {
                final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                return target.getMasterDetailLinks();
            }
            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final ThreeDScatterBaseline target = (ThreeDScatterBaseline) object;
                    target.setMasterDetailLinks( (MasterDetailLinks) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance(final Object parent) {
                // Supplies an empty MasterDetailLinks for the last of the six child elements.
                return new MasterDetailLinks();
            }
        } );
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.MasterDetailLinks");
        descriptor.setHandler(handler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        // masterDetailLinks is the last element added, so it ends the list of content particles.
        addSequenceElement(descriptor);

        // validation code for: _masterDetailLinks
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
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
        // _identity is never assigned, so this always returns null and ThreeDScatterBaseline has
        // no identity field.
        return _identity;
    }

    @Override
    public java.lang.Class<?> getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.ThreeDScatterBaseline.class;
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
        // The descriptor acts as the class-level validator. It covers the choice compositor set in
        // the constructor and each field's FieldValidator, including the required refQuery and the
        // decimal ranges.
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
        // True, set in the constructor and never changed.
        return _elementDefinition;
    }

}
