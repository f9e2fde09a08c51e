/*
 * Maps a ScatterChart object to a scatterChart element and back for the Castor XML binding. The
 * constructor builds one field descriptor for each of 17 attributes and 32 child elements. Each
 * descriptor gets an anonymous handler that reads or writes the matching ScatterChart property,
 * plus a schema type and a validator, and is registered with addFieldDescriptor; child elements
 * are also added with addSequenceElement in the order shown. Castor calls getValue while
 * marshaling and newInstance and setValue while unmarshaling, and reads the namespace, element
 * name and Java class from the overridden getters at the end.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ScatterChart;

/**
 * Extends XMLClassDescriptorImpl, which keeps the registered field descriptors and is itself a
 * TypeValidator, as getValidator shows by returning this; this subclass only fills that registry
 * and fixes the class-level metadata.
 */
public class ScatterChartDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Private and never assigned anywhere in this class, so getNameSpacePrefix can only return
     * null.
     */
    private java.lang.String _nsPrefix;
    /**
     * Namespace reported by getNameSpaceURI for the scatterChart element; the same string is set
     * again in the constructor and on every child element descriptor, so changing it means
     * changing all of those places together.
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    /**
     * Starts as the Java default false and becomes true in the constructor; isElementDefinition
     * returns it unchanged.
     */
    private boolean _elementDefinition;
    /**
     * Local element name that getXMLName reports, used to match the element on input and to name
     * it on output.
     */
    private java.lang.String _xmlName = "scatterChart";
    /**
     * Returned by getIdentity; no statement in this class assigns it, so it stays null for every
     * instance.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * Builds the whole descriptor in a single pass: once the constructor returns, all field
     * descriptors are registered and the class-level fields hold their final values, which is all
     * the getters below read.
     */
    public ScatterChartDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "scatterChart";
        // Tells Castor the described class comes from a schema element definition;
        // isElementDefinition reports this flag.
        _elementDefinition = true;
        // These four locals are reused by every block below; each block reassigns desc and handler
        // before using them, so each block only configures the descriptor it has just created.
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        org.exolab.castor.xml.handlers.EnumFieldHandler enumHandler = null;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        //-- initialize attribute descriptors
        
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "refQuery", "refQuery", org.exolab.castor.xml.NodeType.Attribute);
        // Flags the String field type as immutable, so Castor treats each refQuery value as a
        // whole value to set rather than as an object to populate.
        desc.setImmutable(true);
        // Binds the refQuery attribute to the ScatterChart getter and setter; the casts to
        // ScatterChart mean Castor must only pass instances of the class that getJavaClass names.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                // Returns the stored string as it is; a null result means no attribute is written,
                // which fails the required check set below whenever validation runs.
                return target.getRefQuery();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                // Any failure in the cast or the setter, such as a ClassCastException for a value
                // that is not a String, is rethrown as IllegalStateException whose message is just
                // the original exception's toString.
                try {
                    ScatterChart target = (ScatterChart) object;
                    // Null goes straight to setRefQuery without a check, unlike the enumerated
                    // attributes further down, which return early on null.
                    target.setRefQuery( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // An attribute has no child object to create, so there is nothing to return here;
                // the value comes from the attribute text.
                return null;
            }
        } );
        // Schema type string: the attribute text needs no conversion before reaching the setter.
        desc.setSchemaType("string");
        desc.setHandler(handler);
        // refQuery is the only attribute marked required; a ScatterChart without it fails
        // validation, while every other attribute may be left out.
        desc.setRequired(true);
        desc.setMultivalued(false);
        // The descriptor is registered before its validator is attached; that still works because
        // desc keeps pointing at the registered object until the next block reassigns it.
        addFieldDescriptor(desc);
        
        //-- validation code for: _refQuery
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            // minOccurs 1 backs the required flag: a missing refQuery counts as zero occurrences
            // and is rejected.
            fieldValidator.setMinOccurs(1);
        }
        // The FieldValidator checks how often the field occurs, while this StringValidator checks
        // its content; the two are chained through setValidator.
        org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator.setValidator(typeValidator);
        // Preserved whitespace means the value is checked exactly as written, so a value with
        // leading or trailing spaces keeps them rather than being trimmed first.
        typeValidator.setWhiteSpace("preserve");
        desc.setValidator(fieldValidator);
        
        // boolean.class makes this an optional primitive: a boolean cannot be null, so
        // ScatterChart records presence through hasShowTooltips and deleteShowTooltips.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "showTooltips", "showTooltips", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                // If the flag was never set, returns null so no showTooltips attribute is written;
                // an explicit false still gives Boolean.FALSE and is written, so "unset" and
                // "false" stay distinct.
                if(!target.hasShowTooltips())
                    return null;
                // Returns the shared Boolean constants rather than allocating a new Boolean on
                // every marshal.
                return (target.getShowTooltips() ? Boolean.TRUE : Boolean.FALSE);
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // Clears the presence flag, after which hasShowTooltips is false and
                        // getValue returns null again; the early return also skips the unboxing
                        // below, which would throw on null.
                        target.deleteShowTooltips();
                        return;
                    }
                    // The cast needs a Boolean; any other type throws ClassCastException, which
                    // the catch turns into IllegalStateException.
                    target.setShowTooltips( ((Boolean)value).booleanValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // No child object is needed for a boolean attribute, so null is returned.
                return null;
            }
        } );
        // No setRequired call follows, so this attribute is optional, like every attribute except
        // refQuery.
        desc.setSchemaType("boolean");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _showTooltips
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // No fixed value is configured on this BooleanValidator, so both true and false pass.
        org.exolab.castor.xml.validators.BooleanValidator typeValidator2 = new org.exolab.castor.xml.validators.BooleanValidator();
        fieldValidator.setValidator(typeValidator2);
        desc.setValidator(fieldValidator);
        
        // long.class makes maxHotspots another optional primitive, with presence tracked through
        // hasMaxHotspots and deleteMaxHotspots.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(long.class, "maxHotspots", "maxHotspots", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                // Unset gives null and no attribute on output; an explicitly set 0 is still boxed
                // and written as 0.
                if(!target.hasMaxHotspots())
                    return null;
                // Boxes the long so it can pass through the Object-typed handler interface.
                return new java.lang.Long(target.getMaxHotspots());
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // Clears presence so a later marshal omits maxHotspots; without this
                        // branch, the unboxing of a null Long below would throw.
                        target.deleteMaxHotspots();
                        return;
                    }
                    // The value must already be a Long; anything else ends in the
                    // IllegalStateException from the catch block.
                    target.setMaxHotspots( ((Long)value).longValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return null;
            }
        } );
        // The schema type is nonNegativeInteger, but the Java field is a long, so only values up
        // to Long.MAX_VALUE can be held.
        desc.setSchemaType("nonNegativeInteger");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _maxHotspots
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.LongValidator typeValidator3 = new org.exolab.castor.xml.validators.LongValidator();
        fieldValidator.setValidator(typeValidator3);
        // Inclusive lower bound 0: 0 and 25 pass and -1 fails; no upper bound is set beyond the
        // range of long.
        typeValidator3.setMinInclusive(0L);
        desc.setValidator(fieldValidator);
        
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "name", "name", org.exolab.castor.xml.NodeType.Attribute);
        // Same immutable-string treatment as refQuery.
        desc.setImmutable(true);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                // Returns the stored name, or null, in which case no name attribute is written.
                return target.getName();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    // Like refQuery, passes null straight to the setter without the early return
                    // used by the enumerated attributes.
                    target.setName( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return null;
            }
        } );
        desc.setSchemaType("string");
        desc.setHandler(handler);
        // Unlike refQuery there is no setRequired and no minOccurs, so a chart without a name
        // still validates.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _name
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator4 = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator.setValidator(typeValidator4);
        // The name is validated exactly as written, with surrounding spaces kept.
        typeValidator4.setWhiteSpace("preserve");
        desc.setValidator(fieldValidator);
        
        // Optional primitive tracked by hasRepeatEveryPage and deleteRepeatEveryPage, the same
        // pattern as showTooltips.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "repeatEveryPage", "repeatEveryPage", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                // An unset flag yields null and the attribute is dropped from output; a set true
                // or false is written.
                if(!target.hasRepeatEveryPage())
                    return null;
                return (target.getRepeatEveryPage() ? Boolean.TRUE : Boolean.FALSE);
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // Null from the unmarshaler clears the presence flag instead of storing a
                        // default, and the return avoids unboxing null.
                        target.deleteRepeatEveryPage();
                        return;
                    }
                    // Stores the unboxed primitive, which also makes hasRepeatEveryPage report the
                    // value as present.
                    target.setRepeatEveryPage( ((Boolean)value).booleanValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return null;
            }
        } );
        desc.setSchemaType("boolean");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _repeatEveryPage
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // The BooleanValidator has no fixed value, so any boolean is accepted.
        org.exolab.castor.xml.validators.BooleanValidator typeValidator5 = new org.exolab.castor.xml.validators.BooleanValidator();
        fieldValidator.setValidator(typeValidator5);
        desc.setValidator(fieldValidator);
        
        // Another optional boolean, following the has/delete pattern for renderPageWhenEmpty.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "renderPageWhenEmpty", "renderPageWhenEmpty", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                // Returns null while unset, so marshaling leaves out the attribute instead of
                // writing a default false.
                if(!target.hasRenderPageWhenEmpty())
                    return null;
                return (target.getRenderPageWhenEmpty() ? Boolean.TRUE : Boolean.FALSE);
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // Resets the field to unset when Castor hands over null, keeping output
                        // free of this attribute on a later marshal.
                        target.deleteRenderPageWhenEmpty();
                        return;
                    }
                    // A value that is not a Boolean fails this cast and comes back as
                    // IllegalStateException.
                    target.setRenderPageWhenEmpty( ((Boolean)value).booleanValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return null;
            }
        } );
        desc.setSchemaType("boolean");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _renderPageWhenEmpty
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Plain BooleanValidator with no extra constraints.
        org.exolab.castor.xml.validators.BooleanValidator typeValidator6 = new org.exolab.castor.xml.validators.BooleanValidator();
        fieldValidator.setValidator(typeValidator6);
        desc.setValidator(fieldValidator);
        
        // Enumerated attribute: the field type is the enumeration class, and the raw handler below
        // exchanges enumeration objects, not strings.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class, "displayForOrientation", "displayForOrientation", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                // Returns the enumeration object, or null, which leaves the attribute out.
                return target.getDisplayForOrientation();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    // Returns early on null, so unmarshaling null never overwrites an orientation
                    // already set; the string attributes, by contrast, pass null to their setters.
                    if (value == null) return;
                    target.setDisplayForOrientation( (com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return null;
            }
        } );
        // Wraps the raw handler in EnumFieldHandler, which converts between attribute text and the
        // enumeration type, so the raw handler only ever sees enumeration objects.
        enumHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class, handler);
        // Set after the enum wrapper is built; the descriptor is only registered below, so the
        // order of these setters relative to each other does not matter.
        desc.setImmutable(true);
        desc.setSchemaType("AppOrientationControlAttributesDisplayForOrientationType");
        // The wrapper, not the raw handler, is installed; installing the raw one would hand
        // attribute strings to a setter that casts to the enumeration type and fail.
        desc.setHandler(enumHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _displayForOrientation
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // No type validator is attached here, only the FieldValidator's own occurrence checks,
        // which are left at their defaults.
        desc.setValidator(fieldValidator);
        
        // Free-text attribute handled as an immutable String, the same way as refQuery and name.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "refAppDrillTo", "refAppDrillTo", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                // Returns the stored reference string; null leaves the attribute out.
                return target.getRefAppDrillTo();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    // No null guard, so null reaches setRefAppDrillTo as it is.
                    target.setRefAppDrillTo( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return null;
            }
        } );
        desc.setSchemaType("string");
        desc.setHandler(handler);
        // Not required: a chart may omit refAppDrillTo.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _refAppDrillTo
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator7 = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator.setValidator(typeValidator7);
        // Validated as written, with whitespace preserved.
        typeValidator7.setWhiteSpace("preserve");
        desc.setValidator(fieldValidator);
        
        // Optional boolean tracked by hasShowBorders and deleteShowBorders.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "showBorders", "showBorders", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                // Unset returns null and no showBorders attribute is written; a set false is
                // written as false.
                if(!target.hasShowBorders())
                    return null;
                return (target.getShowBorders() ? Boolean.TRUE : Boolean.FALSE);
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // Clears the presence flag on null and returns before the unboxing that
                        // would otherwise throw.
                        target.deleteShowBorders();
                        return;
                    }
                    // Expects a Boolean and stores its primitive value.
                    target.setShowBorders( ((Boolean)value).booleanValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return null;
            }
        } );
        desc.setSchemaType("boolean");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _showBorders
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // BooleanValidator with no fixed value; both states pass.
        org.exolab.castor.xml.validators.BooleanValidator typeValidator8 = new org.exolab.castor.xml.validators.BooleanValidator();
        fieldValidator.setValidator(typeValidator8);
        desc.setValidator(fieldValidator);
        
        // Colour value held as an immutable String with no format check; the validator below only
        // preserves whitespace.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "borderColor", "borderColor", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                // Returns the colour string, or null to leave the attribute out.
                return target.getBorderColor();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    // Passes the value, null included, straight to setBorderColor.
                    target.setBorderColor( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return null;
            }
        } );
        desc.setSchemaType("string");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _borderColor
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator9 = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator.setValidator(typeValidator9);
        // There is no pattern facet, so any string is accepted as a colour here, checked with its
        // whitespace kept.
        typeValidator9.setWhiteSpace("preserve");
        desc.setValidator(fieldValidator);
        
        // Decimal attribute held as a BigDecimal object, so null can mean absent and no has/delete
        // methods are needed.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.math.BigDecimal.class, "borderTransparency", "borderTransparency", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                // Returns the BigDecimal or null; null omits the attribute.
                return target.getBorderTransparency();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    // No null guard: null is passed to setBorderTransparency.
                    target.setBorderTransparency( (java.math.BigDecimal) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // Unlike the other attribute handlers, supplies a zero BigDecimal when Castor asks
                // for a new value object.
                return new java.math.BigDecimal(0);
            }
        } );
        // BigDecimal values are treated as immutable, so each value is set as a whole.
        desc.setImmutable(true);
        // Schema type decimal, matching the BigDecimal field type.
        desc.setSchemaType("decimal");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _borderTransparency
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.DecimalValidator typeValidator10 = new org.exolab.castor.xml.validators.DecimalValidator();
        fieldValidator.setValidator(typeValidator10);
        // Inclusive range 0 to 100 (this bound and the next): 0, 37.5 and 100 pass, while -0.1 and
        // 100.01 fail.
        typeValidator10.setMinInclusive(new java.math.BigDecimal("0"));
        typeValidator10.setMaxInclusive(new java.math.BigDecimal("100"));
        desc.setValidator(fieldValidator);
        
        // Second decimal attribute, with the same BigDecimal handling as borderTransparency but a
        // wider range.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.math.BigDecimal.class, "dataPointSize", "dataPointSize", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                // Returns the stored size, or null when none was set.
                return target.getDataPointSize();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    // Null passes straight through to setDataPointSize.
                    target.setDataPointSize( (java.math.BigDecimal) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // Supplies a zero BigDecimal as the new value object, as borderTransparency does.
                return new java.math.BigDecimal(0);
            }
        } );
        // Immutable like every BigDecimal field in this descriptor.
        desc.setImmutable(true);
        desc.setSchemaType("decimal");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _dataPointSize
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.DecimalValidator typeValidator11 = new org.exolab.castor.xml.validators.DecimalValidator();
        fieldValidator.setValidator(typeValidator11);
        // Inclusive range 0 to 10000 (this bound and the next): 12.5 and 10000 pass, while 10000.5
        // and -1 fail.
        typeValidator11.setMinInclusive(new java.math.BigDecimal("0"));
        typeValidator11.setMaxInclusive(new java.math.BigDecimal("10000"));
        desc.setValidator(fieldValidator);
        
        // Enumerated attribute, built with the same wrapper pattern as displayForOrientation.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.PointChartDataShapePointChartDataPointShapeType.class, "pointChartDataPointShape", "pointChartDataPointShape", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                // Returns the shape enumeration object, or null to omit the attribute.
                return target.getPointChartDataPointShape();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    // An early return on null keeps any shape already stored.
                    if (value == null) return;
                    target.setPointChartDataPointShape( (com.obvezo.cognos.schemas.report.types.PointChartDataShapePointChartDataPointShapeType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return null;
            }
        } );
        // EnumFieldHandler turns the attribute text into the shape enumeration before the raw
        // setter's cast sees it.
        enumHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.PointChartDataShapePointChartDataPointShapeType.class, handler);
        desc.setImmutable(true);
        desc.setSchemaType("PointChartDataShapePointChartDataPointShapeType");
        // The enum wrapper is the installed handler; the raw one is reachable only through it.
        desc.setHandler(enumHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _pointChartDataPointShape
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // No content validator, only an empty FieldValidator.
        desc.setValidator(fieldValidator);
        
        // Enumerated attribute for the data location, using the wrapper pattern.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType.class, "displayDataLocation", "displayDataLocation", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                // Returns the enumeration value or null.
                return target.getDisplayDataLocation();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    // Ignores null, so a value already set survives.
                    if (value == null) return;
                    target.setDisplayDataLocation( (com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return null;
            }
        } );
        // The wrapper converts between text and the location enumeration in both directions.
        enumHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType.class, handler);
        desc.setImmutable(true);
        desc.setSchemaType("DisplayDataLocationDisplayDataLocationType");
        // The wrapper is installed here, not the raw handler.
        desc.setHandler(enumHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _displayDataLocation
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // FieldValidator with defaults only.
        desc.setValidator(fieldValidator);
        
        // Enumerated attribute, the first of three related point-value settings.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesType.class, "showPointValues", "showPointValues", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                // Returns the enumeration or null; null omits the attribute.
                return target.getShowPointValues();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    // Returns early on null instead of clearing the stored value.
                    if (value == null) return;
                    target.setShowPointValues( (com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return null;
            }
        } );
        // Wraps the raw handler for text-to-enumeration conversion.
        enumHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesType.class, handler);
        desc.setImmutable(true);
        desc.setSchemaType("ShowPointValuesShowPointValuesType");
        desc.setHandler(enumHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _showPointValues
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // No type validator attached.
        desc.setValidator(fieldValidator);
        
        // Second point-value enumeration, with handling identical to showPointValues apart from
        // its type.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointsType.class, "showPointValuesForPoints", "showPointValuesForPoints", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                // Returns the stored enumeration or null.
                return target.getShowPointValuesForPoints();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    // Skips null, leaving any earlier value in place.
                    if (value == null) return;
                    target.setShowPointValuesForPoints( (com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointsType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return null;
            }
        } );
        // The enum wrapper bridges attribute text and this enumeration type.
        enumHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointsType.class, handler);
        desc.setImmutable(true);
        desc.setSchemaType("ShowPointValuesShowPointValuesForPointsType");
        desc.setHandler(enumHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _showPointValuesForPoints
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // FieldValidator left at its defaults.
        desc.setValidator(fieldValidator);
        
        // Third point-value enumeration, and the last attribute; the element descriptors follow.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointClustersType.class, "showPointValuesForPointClusters", "showPointValuesForPointClusters", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                // Returns the stored enumeration or null.
                return target.getShowPointValuesForPointClusters();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    // Returns early on null so an existing setting is kept.
                    if (value == null) return;
                    target.setShowPointValuesForPointClusters( (com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointClustersType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return null;
            }
        } );
        // The enumeration conversion wrapper, installed by the lines that follow.
        enumHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointClustersType.class, handler);
        desc.setImmutable(true);
        desc.setSchemaType("ShowPointValuesShowPointValuesForPointClustersType");
        desc.setHandler(enumHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _showPointValuesForPointClusters
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // FieldValidator left at its defaults, with no type validator.
        desc.setValidator(fieldValidator);
        
        //-- initialize element descriptors
        
        //-- _points
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Points.class, "points", "points", org.exolab.castor.xml.NodeType.Element);
        // Child elements use the same handler shape but carry whole objects: getValue returns the
        // Points object for Castor to write as a points element, and setValue stores the one read
        // from input.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                // A null result leaves the points element out of the output.
                return target.getPoints();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    // No null guard; whatever Castor passes reaches setPoints after the cast.
                    target.setPoints( (com.obvezo.cognos.schemas.report.Points) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // Creates an empty Points for Castor to fill from the child element's content
                // before setValue attaches it; the attribute handlers return null here because
                // they have nothing to fill.
                return new com.obvezo.cognos.schemas.report.Points();
            }
        } );
        // For elements the schema type is the fully qualified class name, not a schema simple
        // type.
        desc.setSchemaType("com.obvezo.cognos.schemas.report.Points");
        desc.setHandler(handler);
        // Child elements are qualified with the same namespace as scatterChart itself; an element
        // in a different namespace does not match this descriptor.
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Not multivalued, so the field holds at most one Points object.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Appends to the ordered sequence list, making points the first expected child; reordering
        // these blocks changes the order Castor expects.
        addSequenceElement(desc);
        
        //-- validation code for: _points
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // No minOccurs is set, unlike refQuery, so points may be absent.
        desc.setValidator(fieldValidator);
        
        //-- _pointClusters
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.PointClusters.class, "pointClusters", "pointClusters", org.exolab.castor.xml.NodeType.Element);
        // Second in the sequence, after points; the PointClusters object is marshaled through its
        // own descriptor.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                // Returns the clusters object or null; null means no pointClusters element is
                // written.
                return target.getPointClusters();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    // Stores the unmarshaled PointClusters, or null if Castor passes null.
                    target.setPointClusters( (com.obvezo.cognos.schemas.report.PointClusters) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // Creates a new PointClusters for each occurrence, so nothing is shared between
                // two unmarshaled charts.
                return new com.obvezo.cognos.schemas.report.PointClusters();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.PointClusters");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Second entry in the sequence list.
        addSequenceElement(desc);
        
        //-- validation code for: _pointClusters
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _chartBody
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartBody.class, "chartBody", "chartBody", org.exolab.castor.xml.NodeType.Element);
        // Third in the sequence; the chartBody content is described by the ChartBody class's own
        // descriptor.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getChartBody();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    // Any failure in the cast, for example a value of the wrong class, surfaces as
                    // IllegalStateException.
                    target.setChartBody( (com.obvezo.cognos.schemas.report.ChartBody) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // A fresh ChartBody for Castor to populate.
                return new com.obvezo.cognos.schemas.report.ChartBody();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartBody");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Third entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _chartBody
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _chartFooter
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartFooter.class, "chartFooter", "chartFooter", org.exolab.castor.xml.NodeType.Element);
        // Fourth child in the sequence, chartFooter.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getChartFooter();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setChartFooter( (com.obvezo.cognos.schemas.report.ChartFooter) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New empty ChartFooter for each element read.
                return new com.obvezo.cognos.schemas.report.ChartFooter();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartFooter");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Keeps chartFooter fourth in the expected order.
        addSequenceElement(desc);
        
        //-- validation code for: _chartFooter
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _defaultChartMeasure
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DefaultChartMeasure.class, "defaultChartMeasure", "defaultChartMeasure", org.exolab.castor.xml.NodeType.Element);
        // Fifth child in the sequence; holds the chart's default measure object.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getDefaultChartMeasure();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setDefaultChartMeasure( (com.obvezo.cognos.schemas.report.DefaultChartMeasure) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // Creates the DefaultChartMeasure that Castor fills from the element body.
                return new com.obvezo.cognos.schemas.report.DefaultChartMeasure();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.DefaultChartMeasure");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Fifth entry in the sequence list.
        addSequenceElement(desc);
        
        //-- validation code for: _defaultChartMeasure
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _pointXMeasure
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.PointXMeasure.class, "pointXMeasure", "pointXMeasure", org.exolab.castor.xml.NodeType.Element);
        // Sixth child, the measure object for the X values; it pairs with pointYMeasure right
        // after.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getPointXMeasure();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setPointXMeasure( (com.obvezo.cognos.schemas.report.PointXMeasure) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // Fresh PointXMeasure per occurrence.
                return new com.obvezo.cognos.schemas.report.PointXMeasure();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.PointXMeasure");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Sixth entry; moving it after pointYMeasure would change the order Castor expects.
        addSequenceElement(desc);
        
        //-- validation code for: _pointXMeasure
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _pointYMeasure
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.PointYMeasure.class, "pointYMeasure", "pointYMeasure", org.exolab.castor.xml.NodeType.Element);
        // Seventh child, the Y-side counterpart of pointXMeasure.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getPointYMeasure();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setPointYMeasure( (com.obvezo.cognos.schemas.report.PointYMeasure) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // Fresh PointYMeasure per occurrence.
                return new com.obvezo.cognos.schemas.report.PointYMeasure();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.PointYMeasure");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Seventh entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _pointYMeasure
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _numericalAxisX
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.NumericalAxisX.class, "numericalAxisX", "numericalAxisX", org.exolab.castor.xml.NodeType.Element);
        // Eighth child, the numerical X axis object.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getNumericalAxisX();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setNumericalAxisX( (com.obvezo.cognos.schemas.report.NumericalAxisX) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New NumericalAxisX for Castor to fill.
                return new com.obvezo.cognos.schemas.report.NumericalAxisX();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.NumericalAxisX");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Eighth entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _numericalAxisX
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _numericalAxisY
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.NumericalAxisY.class, "numericalAxisY", "numericalAxisY", org.exolab.castor.xml.NodeType.Element);
        // Ninth child, the numerical Y axis object, registered directly after the X axis.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getNumericalAxisY();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setNumericalAxisY( (com.obvezo.cognos.schemas.report.NumericalAxisY) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New NumericalAxisY for Castor to fill.
                return new com.obvezo.cognos.schemas.report.NumericalAxisY();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.NumericalAxisY");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Ninth entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _numericalAxisY
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _chartPalette
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartPalette.class, "chartPalette", "chartPalette", org.exolab.castor.xml.NodeType.Element);
        // Tenth child, the palette object.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getChartPalette();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setChartPalette( (com.obvezo.cognos.schemas.report.ChartPalette) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New ChartPalette for each element read.
                return new com.obvezo.cognos.schemas.report.ChartPalette();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartPalette");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Tenth entry in the sequence list.
        addSequenceElement(desc);
        
        //-- validation code for: _chartPalette
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _chartSubTitle
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartSubTitle.class, "chartSubTitle", "chartSubTitle", org.exolab.castor.xml.NodeType.Element);
        // Eleventh child; the subtitle is registered before the title, so chartSubTitle is
        // expected ahead of chartTitle.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getChartSubTitle();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setChartSubTitle( (com.obvezo.cognos.schemas.report.ChartSubTitle) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New ChartSubTitle per occurrence.
                return new com.obvezo.cognos.schemas.report.ChartSubTitle();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartSubTitle");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Eleventh entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _chartSubTitle
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _chartTitle
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartTitle.class, "chartTitle", "chartTitle", org.exolab.castor.xml.NodeType.Element);
        // Twelfth child, the title object.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getChartTitle();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setChartTitle( (com.obvezo.cognos.schemas.report.ChartTitle) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New ChartTitle per occurrence.
                return new com.obvezo.cognos.schemas.report.ChartTitle();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartTitle");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twelfth entry; placing it before chartSubTitle would reverse the expected pair.
        addSequenceElement(desc);
        
        //-- validation code for: _chartTitle
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _notes
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Notes.class, "notes", "notes", org.exolab.castor.xml.NodeType.Element);
        // Thirteenth child, the notes object.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getNotes();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setNotes( (com.obvezo.cognos.schemas.report.Notes) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New Notes for Castor to fill.
                return new com.obvezo.cognos.schemas.report.Notes();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.Notes");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Thirteenth entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _notes
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _style
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class, "style", "style", org.exolab.castor.xml.NodeType.Element);
        // Fourteenth child, the style object; the conditional style elements follow immediately.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getStyle();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setStyle( (com.obvezo.cognos.schemas.report.Style) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New Style for each element read.
                return new com.obvezo.cognos.schemas.report.Style();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Fourteenth entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _style
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _conditionalStyles
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalStyles.class, "conditionalStyles", "conditionalStyles", org.exolab.castor.xml.NodeType.Element);
        // Fifteenth child, the collection object for conditional styles.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getConditionalStyles();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setConditionalStyles( (com.obvezo.cognos.schemas.report.ConditionalStyles) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New ConditionalStyles per occurrence.
                return new com.obvezo.cognos.schemas.report.ConditionalStyles();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyles");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Fifteenth entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _conditionalStyles
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _conditionalStyleRefs
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalStyleRefs.class, "conditionalStyleRefs", "conditionalStyleRefs", org.exolab.castor.xml.NodeType.Element);
        // Sixteenth child, holding the references to conditional styles.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getConditionalStyleRefs();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setConditionalStyleRefs( (com.obvezo.cognos.schemas.report.ConditionalStyleRefs) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New ConditionalStyleRefs per occurrence.
                return new com.obvezo.cognos.schemas.report.ConditionalStyleRefs();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Sixteenth entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _conditionalStyleRefs
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _conditionalRender
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalRender.class, "conditionalRender", "conditionalRender", org.exolab.castor.xml.NodeType.Element);
        // Seventeenth child, the conditionalRender object.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getConditionalRender();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setConditionalRender( (com.obvezo.cognos.schemas.report.ConditionalRender) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New ConditionalRender for Castor to fill.
                return new com.obvezo.cognos.schemas.report.ConditionalRender();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalRender");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Seventeenth entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _conditionalRender
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _XMLAttributes
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        // Eighteenth child, named XMLAttributes with a capitalised prefix; the name must match the
        // input exactly, as XML names are case-sensitive.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getXMLAttributes();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New XMLAttributes per occurrence.
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Eighteenth entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _XMLAttributes
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _legend
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Legend.class, "legend", "legend", org.exolab.castor.xml.NodeType.Element);
        // Nineteenth child, the legend object.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getLegend();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setLegend( (com.obvezo.cognos.schemas.report.Legend) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New Legend for each element read.
                return new com.obvezo.cognos.schemas.report.Legend();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.Legend");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Nineteenth entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _legend
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _reportDrills
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ReportDrills.class, "reportDrills", "reportDrills", org.exolab.castor.xml.NodeType.Element);
        // Twentieth child, the reportDrills object.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getReportDrills();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setReportDrills( (com.obvezo.cognos.schemas.report.ReportDrills) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New ReportDrills per occurrence.
                return new com.obvezo.cognos.schemas.report.ReportDrills();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ReportDrills");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twentieth entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _reportDrills
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _pointChartMarkers
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.PointChartMarkers.class, "pointChartMarkers", "pointChartMarkers", org.exolab.castor.xml.NodeType.Element);
        // Twenty-first child, the marker collection for the point chart.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getPointChartMarkers();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setPointChartMarkers( (com.obvezo.cognos.schemas.report.PointChartMarkers) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New PointChartMarkers per occurrence.
                return new com.obvezo.cognos.schemas.report.PointChartMarkers();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.PointChartMarkers");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-first entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _pointChartMarkers
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _pointChartBaselines
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.PointChartBaselines.class, "pointChartBaselines", "pointChartBaselines", org.exolab.castor.xml.NodeType.Element);
        // Twenty-second child, the baseline collection, registered right after the markers.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getPointChartBaselines();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setPointChartBaselines( (com.obvezo.cognos.schemas.report.PointChartBaselines) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New PointChartBaselines per occurrence.
                return new com.obvezo.cognos.schemas.report.PointChartBaselines();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.PointChartBaselines");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-second entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _pointChartBaselines
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _conditionalChartColors
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalChartColors.class, "conditionalChartColors", "conditionalChartColors", org.exolab.castor.xml.NodeType.Element);
        // Twenty-third child, the conditional colour object.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getConditionalChartColors();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setConditionalChartColors( (com.obvezo.cognos.schemas.report.ConditionalChartColors) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New ConditionalChartColors for Castor to fill.
                return new com.obvezo.cognos.schemas.report.ConditionalChartColors();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalChartColors");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-third entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _conditionalChartColors
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _masterDetailLinks
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.MasterDetailLinks.class, "masterDetailLinks", "masterDetailLinks", org.exolab.castor.xml.NodeType.Element);
        // Twenty-fourth child, the masterDetailLinks object.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getMasterDetailLinks();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setMasterDetailLinks( (com.obvezo.cognos.schemas.report.MasterDetailLinks) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New MasterDetailLinks per occurrence.
                return new com.obvezo.cognos.schemas.report.MasterDetailLinks();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.MasterDetailLinks");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-fourth entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _masterDetailLinks
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _regressionLine
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.RegressionLine.class, "regressionLine", "regressionLine", org.exolab.castor.xml.NodeType.Element);
        // Twenty-fifth child, the regressionLine object.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getRegressionLine();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setRegressionLine( (com.obvezo.cognos.schemas.report.RegressionLine) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New RegressionLine per occurrence.
                return new com.obvezo.cognos.schemas.report.RegressionLine();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.RegressionLine");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-fifth entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _regressionLine
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _noDataHandler
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.NoDataHandler.class, "noDataHandler", "noDataHandler", org.exolab.castor.xml.NodeType.Element);
        // Twenty-sixth child, the noDataHandler object.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getNoDataHandler();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setNoDataHandler( (com.obvezo.cognos.schemas.report.NoDataHandler) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New NoDataHandler for each element read.
                return new com.obvezo.cognos.schemas.report.NoDataHandler();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.NoDataHandler");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-sixth entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _noDataHandler
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _chartSuppress
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartSuppress.class, "chartSuppress", "chartSuppress", org.exolab.castor.xml.NodeType.Element);
        // Twenty-seventh child, the chartSuppress object.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getChartSuppress();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setChartSuppress( (com.obvezo.cognos.schemas.report.ChartSuppress) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New ChartSuppress per occurrence.
                return new com.obvezo.cognos.schemas.report.ChartSuppress();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartSuppress");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-seventh entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _chartSuppress
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _alternateText
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AlternateText.class, "alternateText", "alternateText", org.exolab.castor.xml.NodeType.Element);
        // Twenty-eighth child, the alternateText object.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getAlternateText();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setAlternateText( (com.obvezo.cognos.schemas.report.AlternateText) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New AlternateText per occurrence.
                return new com.obvezo.cognos.schemas.report.AlternateText();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.AlternateText");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-eighth entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _alternateText
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _appOnSelectSetVariableValues
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues.class, "appOnSelectSetVariableValues", "appOnSelectSetVariableValues", org.exolab.castor.xml.NodeType.Element);
        // Twenty-ninth child, the appOnSelectSetVariableValues object, the first of four
        // app-prefixed children that close the sequence.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getAppOnSelectSetVariableValues();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setAppOnSelectSetVariableValues( (com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New AppOnSelectSetVariableValues for Castor to fill.
                return new com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-ninth entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _appOnSelectSetVariableValues
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _appDrills
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppDrills.class, "appDrills", "appDrills", org.exolab.castor.xml.NodeType.Element);
        // Thirtieth child, the appDrills object.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getAppDrills();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setAppDrills( (com.obvezo.cognos.schemas.report.AppDrills) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New AppDrills per occurrence.
                return new com.obvezo.cognos.schemas.report.AppDrills();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.AppDrills");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Thirtieth entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _appDrills
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _appContainerSelect
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppContainerSelect.class, "appContainerSelect", "appContainerSelect", org.exolab.castor.xml.NodeType.Element);
        // Thirty-first child, the appContainerSelect object.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getAppContainerSelect();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setAppContainerSelect( (com.obvezo.cognos.schemas.report.AppContainerSelect) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New AppContainerSelect per occurrence.
                return new com.obvezo.cognos.schemas.report.AppContainerSelect();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.AppContainerSelect");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Thirty-first entry in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _appContainerSelect
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        
        //-- _appChartProperties
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppChartProperties.class, "appChartProperties", "appChartProperties", org.exolab.castor.xml.NodeType.Element);
        // Thirty-second and last child, the appChartProperties object; a new child element added
        // after this block would be expected after it.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException
            {
                ScatterChart target = (ScatterChart) object;
                return target.getAppChartProperties();
            }
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ScatterChart target = (ScatterChart) object;
                    target.setAppChartProperties( (com.obvezo.cognos.schemas.report.AppChartProperties) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // New AppChartProperties for Castor to fill.
                return new com.obvezo.cognos.schemas.report.AppChartProperties();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.AppChartProperties");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Last entry in the sequence list.
        addSequenceElement(desc);
        
        //-- validation code for: _appChartProperties
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Last registration; after this the constructor is done and the descriptor is ready for
        // use.
        desc.setValidator(fieldValidator);
        
    }//-- com.obvezo.cognos.schemas.report.descriptors.ScatterChartDescriptor()

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    @Override
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
        // Returns null: this descriptor specifies no access mode for ScatterChart.
        return null;
    }//-- org.exolab.castor.mapping.AccessMode getAccessMode() 

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    @Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // Returns _identity, which nothing in this class assigns, so Castor gets null and finds no
        // identity field for ScatterChart.
        return _identity;
    }//-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override
	public java.lang.Class getJavaClass() {
        // Names ScatterChart as the described class; every handler casts to it, and because
        // getValue calls sit outside any try block, an object of another class fails there with a
        // plain ClassCastException.
        return com.obvezo.cognos.schemas.report.ScatterChart.class;
    }//-- java.lang.Class getJavaClass() 

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override
	public java.lang.String getNameSpacePrefix() {
        // Always null, since _nsPrefix is never assigned; only the namespace URI is supplied.
        return _nsPrefix;
    }//-- java.lang.String getNameSpacePrefix() 

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    @Override
	public java.lang.String getNameSpaceURI() {
        // Returns the same namespace URI the constructor set on every child element descriptor.
        return _nsURI;
    }//-- java.lang.String getNameSpaceURI() 

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    @Override
	public org.exolab.castor.xml.TypeValidator getValidator() {
        // Returns this descriptor as the class-level validator, so validating a ScatterChart runs
        // the field validators registered in the constructor, including the required refQuery
        // check and the decimal ranges.
        return this;
    }//-- org.exolab.castor.xml.TypeValidator getValidator() 

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    @Override
	public java.lang.String getXMLName() {
        // Returns scatterChart, the element name set in the constructor.
        return _xmlName;
    }//-- java.lang.String getXMLName() 

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that
     * of a global
     * element or element with anonymous type definition.
     */
    @Override
	public boolean isElementDefinition() {
        // True for every instance, because the constructor sets the flag.
        return _elementDefinition;
    }//-- boolean isElementDefinition() 

}
