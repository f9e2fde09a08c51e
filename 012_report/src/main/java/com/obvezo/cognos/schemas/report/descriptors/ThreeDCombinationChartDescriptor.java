/*
 * Tells the Castor XML framework how a ThreeDCombinationChart object maps to the
 * threeDCombinationChart element, so the marshaller and unmarshaller can read and write it field
 * by field. The constructor registers one field descriptor per attribute and child element. Each
 * descriptor holds a handler that casts the target to ThreeDCombinationChart and calls the
 * matching getter or setter, plus a validator for the value. The attributes are booleans, strings,
 * one non-negative long and two enumerations, while each child element is a single nested object
 * that its handler can create empty. The methods at the end report the class, XML name and
 * namespace by which Castor matches this descriptor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ThreeDCombinationChart;

/**
 * Holds metadata only and keeps no chart data itself. One instance can describe any number of
 * ThreeDCombinationChart objects, because every handler works on the target object passed in to
 * it.
 */
public class ThreeDCombinationChartDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsPrefix;
    /**
     * Namespace of the chart element. The same string literal is given to each child element
     * descriptor in the constructor, so the chart and all its children are expected in one
     * namespace, and changing it means changing every copy.
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    /**
     * Local element name. Together with the namespace above it, this forms the qualified name
     * under which this descriptor describes a chart.
     */
    private java.lang.String _xmlName = "threeDCombinationChart";
    /**
     * Starts false and is set to true by the constructor. Nothing changes it afterwards, so
     * isElementDefinition always reports true once construction has finished.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned anywhere in this class, so getIdentity always returns null. The chart has no
     * identity field that references could be resolved by.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public ThreeDCombinationChartDescriptor() {
        // The superclass starts with empty descriptor collections. Every addFieldDescriptor and
        // addSequenceElement call below fills them, in the order the calls are made.
        super();
        // Set before any field is registered. This is the value that isElementDefinition hands
        // back for the whole life of the descriptor.
        _elementDefinition = true;
        java.lang.Object _temp = null;
        org.exolab.castor.mapping.AccessMode _temp2 = null;
        org.exolab.castor.xml.TypeValidator _temp3 = null;

        // These three locals are reused by every block below. Each block overwrites them for its
        // own field, so one field's descriptor must be fully configured before the next block
        // reassigns desc.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        //--- attribute boolean matchSeriesColor
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            boolean.class, "matchSeriesColor", 
            "matchSeriesColor", 
            org.exolab.castor.xml.NodeType.Attribute);
        // Handler for a boolean attribute. The chart keeps a separate has-check for this value,
        // and the handler uses it to tell an attribute that was never set apart from an explicit
        // false.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                // The cast sits outside any try block. A target of another type therefore makes
                // getValue fail with a plain ClassCastException, not with the
                // IllegalStateException that setValue produces.
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                // Returning null for an unset value lets the attribute be left out on output. A
                // chart whose matchSeriesColor was never set writes no matchSeriesColor attribute,
                // rather than writing a false default.
                if (!target2.hasMatchSeriesColor()) { return null; }
                // The primitive result is boxed as one of the two shared Boolean constants, so no
                // object is allocated per call. A stored true, for example, comes back as
                // Boolean.TRUE.
                return (target2.getMatchSeriesColor()) ? Boolean.TRUE : Boolean.FALSE;
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                // Both casts happen inside this try. A wrong target class, or a value that is not
                // a Boolean, is therefore reported to the caller as an IllegalStateException.
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    // A null value never reaches the setter. It goes instead to
                    // deleteMatchSeriesColor, the counterpart of the hasMatchSeriesColor check
                    // used in getValue.
                    if (value == null) {
                        target2.deleteMatchSeriesColor();
                        return;
                    }
                    // Any non-null value must already be a java.lang.Boolean. A String such as
                    // "true" fails this cast and ends up in the catch below.
                    target2.setMatchSeriesColor( (java.lang.Boolean) value);
                } catch (java.lang.Exception ex) {
                    // The new exception carries the original exception's toString text as its
                    // message. It does not chain the original exception as its cause.
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // An attribute value is a simple type with nothing to instantiate, so this handler
                // returns null. The element handlers further down instead return a new, empty
                // child object.
                return null;
            }
        };
        // Names the XML Schema type of the attribute. It matches the boolean class passed to the
        // descriptor and the BooleanValidator attached below.
        desc.setSchemaType("boolean");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        // Registers the attribute. Attribute descriptors are never passed to addSequenceElement in
        // this constructor, so no order is imposed among attributes.
        addFieldDescriptor(desc);
        // A new FieldValidator is created for each field. This keeps each field's rules separate
        // even though the fieldValidator variable is reused.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator;
            // No range or pattern facets are set on this BooleanValidator. Since setRequired is
            // not called, the attribute may also be missing altogether.
            typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);
        //--- attribute string refQuery
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            java.lang.String.class, "refQuery", 
            "refQuery", 
            org.exolab.castor.xml.NodeType.Attribute);
        // refQuery is one of three string attributes, along with name and refAppDrillTo. All three
        // are flagged immutable in the same way.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                // Returns the stored string as it is. A null means the attribute is absent, which
                // the minimum-occurrence rule set below makes invalid for refQuery.
                return target2.getRefQuery();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    // Unlike the boolean handlers, this handler has no null branch. A null value
                    // goes straight to setRefQuery.
                    target2.setRefQuery( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // Plain XML Schema string. The StringValidator attached below carries the only content
        // rule for it.
        desc.setSchemaType("string");
        desc.setHandler(handler);
        // refQuery is the only field of this descriptor marked required. Every other attribute and
        // child element in the constructor may be missing.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // A minimum of one occurrence is what makes validation fail when refQuery is absent. For
        // example, a chart that sets name and showTooltips but has no refQuery does not validate.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator(typeValidator);
            // Whitespace is kept exactly as read. A value of " q1 " stays " q1 " with both spaces,
            // instead of being trimmed or collapsed.
            typeValidator.setWhiteSpace("preserve");
        }
        desc.setValidator(fieldValidator);
        //--- attribute boolean showTooltips
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            boolean.class, "showTooltips", 
            "showTooltips", 
            org.exolab.castor.xml.NodeType.Attribute);
        // showTooltips follows the same pattern as matchSeriesColor. A null from getValue means
        // the value was never set, and a null given to setValue clears it.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                // An unset showTooltips yields null, so the attribute is omitted on output. This
                // case is distinct from an explicit showTooltips="false", which returns
                // Boolean.FALSE.
                if (!target2.hasShowTooltips()) { return null; }
                return (target2.getShowTooltips()) ? Boolean.TRUE : Boolean.FALSE;
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    if (value == null) {
                        // Clearing goes through deleteShowTooltips, the counterpart of the
                        // hasShowTooltips check above. The setter is never called with null.
                        target2.deleteShowTooltips();
                        return;
                    }
                    // A value that is not a Boolean fails this cast. It is then rethrown below as
                    // an IllegalStateException that carries the cast error's text.
                    target2.setShowTooltips( (java.lang.Boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // Uses the same boolean schema type and validator setup as matchSeriesColor. The attribute
        // stays optional because this block does not call setRequired.
        desc.setSchemaType("boolean");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator;
            // This validator is a new BooleanValidator instance. It is not shared with the
            // matchSeriesColor field.
            typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);
        //--- attribute long maxHotspots
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            long.class, "maxHotspots", 
            "maxHotspots", 
            org.exolab.castor.xml.NodeType.Attribute);
        // maxHotspots is the only numeric field in this descriptor. It uses a has-check like the
        // booleans, so an absent value and an explicit zero stay distinguishable.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                // Returns null only when maxHotspots was never set. A stored 0 is still returned
                // and written, because hasMaxHotspots decides presence, not the value itself.
                if (!target2.hasMaxHotspots()) { return null; }
                // The primitive is boxed into a Long for the generic Object return type. For
                // example, a stored 250 comes back as a Long holding 250.
                return new java.lang.Long(target2.getMaxHotspots());
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    if (value == null) {
                        // A null value clears maxHotspots through deleteMaxHotspots. Unboxing null
                        // in the setter call below would throw a NullPointerException.
                        target2.deleteMaxHotspots();
                        return;
                    }
                    // The value must be a java.lang.Long. An Integer holding the same number fails
                    // the cast and surfaces as an IllegalStateException, so whatever supplies the
                    // value has to supply a Long.
                    target2.setMaxHotspots( ((java.lang.Long)value).longValue());
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // The nonNegativeInteger type is enforced only through the LongValidator minimum below. A
        // value outside the long range cannot be stored in this field at all.
        desc.setSchemaType("nonNegativeInteger");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // A fresh FieldValidator again, so the numeric bound set below applies to maxHotspots
        // alone.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.LongValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.LongValidator();
            fieldValidator.setValidator(typeValidator);
            // The inclusive lower bound of 0 mirrors nonNegativeInteger. maxHotspots="0" passes
            // and maxHotspots="-1" fails validation. No upper bound is set, so any value up to
            // Long.MAX_VALUE passes.
            typeValidator.setMinInclusive(0L);
        }
        desc.setValidator(fieldValidator);
        //--- attribute string name
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            java.lang.String.class, "name", 
            "name", 
            org.exolab.castor.xml.NodeType.Attribute);
        // name is optional, unlike refQuery. It uses the same string setup but calls neither
        // setRequired nor setMinOccurs.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                // A null here means the chart has no name. This handler has no has-check, so
                // nullness alone tells whether the attribute is present.
                return target2.getName();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    // Null is passed to setName unchanged. As with refQuery, this handler has no
                    // separate clear path.
                    target2.setName( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler);
        // Not multivalued, so the chart holds at most one name value through this field.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator(typeValidator);
            // Whitespace is preserved here too. Leading, trailing and repeated spaces in a name
            // survive unchanged, so "Sales  Chart" keeps both of its spaces.
            typeValidator.setWhiteSpace("preserve");
        }
        desc.setValidator(fieldValidator);
        //--- attribute boolean repeatEveryPage
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            boolean.class, "repeatEveryPage", 
            "repeatEveryPage", 
            org.exolab.castor.xml.NodeType.Attribute);
        // repeatEveryPage is another optional boolean attribute. It has the same get, set and
        // clear behaviour as matchSeriesColor and showTooltips.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                // Returns null when repeatEveryPage was never set, not Boolean.FALSE. This keeps
                // "not specified" separate from "specified as false" when the chart is written
                // back out.
                if (!target2.hasRepeatEveryPage()) { return null; }
                return (target2.getRepeatEveryPage()) ? Boolean.TRUE : Boolean.FALSE;
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    if (value == null) {
                        // The clear path uses deleteRepeatEveryPage, so a null never reaches
                        // setRepeatEveryPage.
                        target2.deleteRepeatEveryPage();
                        return;
                    }
                    // The value must be a Boolean. Any other type fails the cast and is rethrown
                    // as an IllegalStateException.
                    target2.setRepeatEveryPage( (java.lang.Boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setSchemaType("boolean");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        // Registered as an attribute only. Attribute order in the XML carries no meaning for this
        // descriptor.
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);
        //--- attribute boolean renderPageWhenEmpty
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            boolean.class, "renderPageWhenEmpty", 
            "renderPageWhenEmpty", 
            org.exolab.castor.xml.NodeType.Attribute);
        // renderPageWhenEmpty is the last of the four boolean attributes. Its handler differs from
        // the other three only in which chart methods it calls.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                // Null means the value was never set. Otherwise the primitive is mapped onto one
                // of the two shared Boolean constants.
                if (!target2.hasRenderPageWhenEmpty()) { return null; }
                return (target2.getRenderPageWhenEmpty()) ? Boolean.TRUE : Boolean.FALSE;
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    if (value == null) {
                        // A null value is routed to deleteRenderPageWhenEmpty, the counterpart of
                        // the has-check in getValue.
                        target2.deleteRenderPageWhenEmpty();
                        return;
                    }
                    // A value that is not a Boolean lands in the catch below and is rethrown as an
                    // IllegalStateException.
                    target2.setRenderPageWhenEmpty( (java.lang.Boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // Uses the boolean schema type and a fresh BooleanValidator without extra facets, so the
        // attribute stays optional.
        desc.setSchemaType("boolean");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);
        //--- attribute enum displayForOrientation
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class, "displayForOrientation", 
            "displayForOrientation", 
            org.exolab.castor.xml.NodeType.Attribute);
        // Inner handler for an enumerated attribute. It only moves enum objects into and out of
        // the chart. Conversion between attribute text and the enum type is left to the
        // EnumFieldHandler that wraps it below.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                // Returns the enum object or null. This handler has no has-check, so null alone
                // means the attribute is not written.
                return target2.getDisplayForOrientation();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    // A null value is ignored rather than cleared: an existing
                    // displayForOrientation keeps its value. The string handlers behave
                    // differently, because they pass null through to the setter.
                    if (value == null) {
                        return;
                    }
                    // The value must already be of the enum type at this point. Anything else
                    // fails the cast and becomes an IllegalStateException.
                    target2.setDisplayForOrientation( (com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // The descriptor receives the EnumFieldHandler, not the inner handler. The wrapper
        // converts between the attribute text and
        // AppOrientationControlAttributesDisplayForOrientationType, and delegates the actual get
        // and set on the chart to the handler built above.
        desc.setHandler(new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class, handler));
        // Enum values are flagged immutable, in the same way as the three string attributes.
        desc.setImmutable(true);
        // The schema type is the enum's own type name, not a built-in XML Schema type as used for
        // the other attributes.
        desc.setSchemaType("AppOrientationControlAttributesDisplayForOrientationType");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // A bare FieldValidator with no type validator. No minimum is set on it, so a chart
        // without displayForOrientation still passes validation.
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- attribute string refAppDrillTo
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            java.lang.String.class, "refAppDrillTo", 
            "refAppDrillTo", 
            org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        // refAppDrillTo is the third string attribute. Like name, it is optional, immutable and
        // preserves whitespace.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                // A null return means the attribute is absent. There is no has-check to consult.
                return target2.getRefAppDrillTo();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    // Null is passed to setRefAppDrillTo without special handling.
                    target2.setRefAppDrillTo( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // A fresh validator with no minimum occurrence, so the attribute may be missing from the
        // XML.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator(typeValidator);
            // Preserves whitespace, so the stored reference matches the attribute text character
            // for character.
            typeValidator.setWhiteSpace("preserve");
        }
        desc.setValidator(fieldValidator);
        //--- attribute enum threeDViewingAngle
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.types.ViewingAngleThreeDViewingAngleType.class, "threeDViewingAngle", 
            "threeDViewingAngle", 
            org.exolab.castor.xml.NodeType.Attribute);
        // Second enumerated attribute. It is built the same way as displayForOrientation: an inner
        // handler for access, wrapped in an EnumFieldHandler for conversion.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                // Returns the stored enum or null. A null result means the attribute is not
                // written.
                return target2.getThreeDViewingAngle();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    // As with displayForOrientation, a null value leaves the current
                    // threeDViewingAngle untouched instead of clearing it.
                    if (value == null) {
                        return;
                    }
                    // A value that is not a ViewingAngleThreeDViewingAngleType fails this cast and
                    // is rethrown as an IllegalStateException.
                    target2.setThreeDViewingAngle( (com.obvezo.cognos.schemas.report.types.ViewingAngleThreeDViewingAngleType) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // The EnumFieldHandler built here is what the descriptor actually uses. The inner handler
        // is reached only through it.
        desc.setHandler(new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.ViewingAngleThreeDViewingAngleType.class, handler));
        desc.setImmutable(true);
        desc.setSchemaType("ViewingAngleThreeDViewingAngleType");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // No type validator and no minimum are set, so an absent threeDViewingAngle is accepted.
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.CommonClusters
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.CommonClusters.class, "commonClusters", 
            "commonClusters", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for the first child element. Element handlers move whole nested objects:
        // getValue returns the child or null, and setValue stores a child object as given.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                // A null child means the element is absent and is not written. Element handlers
                // have no has-check.
                return target2.getCommonClusters();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    // There is no null branch here, so a null value is handed to setCommonClusters
                    // unchanged.
                    target2.setCommonClusters( (com.obvezo.cognos.schemas.report.CommonClusters) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Unlike the attribute handlers, each element handler returns a fresh, empty child
                // here. The unmarshaller fills that child from the nested XML and then passes it
                // to setValue. The parent argument is not used.
                return new com.obvezo.cognos.schemas.report.CommonClusters();
            }
        };
        // For element fields, the schema type is the fully qualified Java class name of the child
        // class.
        desc.setSchemaType("com.obvezo.cognos.schemas.report.CommonClusters");
        desc.setHandler(handler);
        // The child is expected in the same namespace as the chart itself, matching _nsURI.
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Element descriptors are also appended to the sequence. The order of these calls,
        // starting with commonClusters, is the child order that Castor's sequence checking expects
        // while unmarshalling. A new element has to be inserted at its schema position in this
        // list.
        addSequenceElement(desc);
        // A bare FieldValidator with no minimum, so commonClusters may be missing.
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.ThreeDCombinationChartTypes
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.ThreeDCombinationChartTypes.class, "threeDCombinationChartTypes", 
            "threeDCombinationChartTypes", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for threeDCombinationChartTypes. Like every element handler, it casts the
        // target, reads or writes one child object, and can create an empty child.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getThreeDCombinationChartTypes();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    target2.setThreeDCombinationChartTypes( (com.obvezo.cognos.schemas.report.ThreeDCombinationChartTypes) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Builds an empty ThreeDCombinationChartTypes for the unmarshaller to fill before
                // it is passed to setValue.
                return new com.obvezo.cognos.schemas.report.ThreeDCombinationChartTypes();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ThreeDCombinationChartTypes");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Second position in the sequence, directly after commonClusters.
        addSequenceElement(desc);
        // Optional: no minimum occurrence is set on this validator.
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.ChartTitle
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.ChartTitle.class, "chartTitle", 
            "chartTitle", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for chartTitle. A ClassCastException from getValue propagates unwrapped, while
        // one from setValue is wrapped in an IllegalStateException.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getChartTitle();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    target2.setChartTitle( (com.obvezo.cognos.schemas.report.ChartTitle) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Returns a new ChartTitle on every call. Nothing is cached or shared between
                // charts.
                return new com.obvezo.cognos.schemas.report.ChartTitle();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartTitle");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Third in the sequence. If chartTitle appeared after chartBody in the input, the order
        // check would reject it, since chartBody is registered fifth.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.ChartSubTitle
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.ChartSubTitle.class, "chartSubTitle", 
            "chartSubTitle", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for chartSubTitle, a single optional child object stored through a plain setter.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getChartSubTitle();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    // A null value is passed straight to setChartSubTitle.
                    target2.setChartSubTitle( (com.obvezo.cognos.schemas.report.ChartSubTitle) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ChartSubTitle();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartSubTitle");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Fourth in the sequence, right after chartTitle.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.ChartBody
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.ChartBody.class, "chartBody", 
            "chartBody", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for chartBody. It follows the same get, set and create pattern as the other
        // element handlers.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getChartBody();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    target2.setChartBody( (com.obvezo.cognos.schemas.report.ChartBody) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Supplies an empty ChartBody for the unmarshaller to populate.
                return new com.obvezo.cognos.schemas.report.ChartBody();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartBody");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Not multivalued, so the chart holds at most one chartBody through this field, set by a
        // plain setter rather than an add method.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Fifth in the sequence.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.ChartFooter
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.ChartFooter.class, "chartFooter", 
            "chartFooter", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for chartFooter. getValue returns null when the chart has no footer child.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getChartFooter();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    // The value must be a ChartFooter or null. Any other type is rethrown as an
                    // IllegalStateException.
                    target2.setChartFooter( (com.obvezo.cognos.schemas.report.ChartFooter) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ChartFooter();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartFooter");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Sixth in the sequence, after chartBody.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.ChartPalette
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.ChartPalette.class, "chartPalette", 
            "chartPalette", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for chartPalette. It casts the target and exchanges a single ChartPalette object
        // with the chart.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getChartPalette();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    target2.setChartPalette( (com.obvezo.cognos.schemas.report.ChartPalette) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates the empty ChartPalette that the unmarshaller fills.
                return new com.obvezo.cognos.schemas.report.ChartPalette();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartPalette");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Seventh in the sequence.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.Notes
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.Notes.class, "notes", 
            "notes", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for notes. A null from getNotes means no notes element is written.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getNotes();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    // A null value is passed through to setNotes unchanged.
                    target2.setNotes( (com.obvezo.cognos.schemas.report.Notes) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.Notes();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.Notes");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Eighth in the sequence.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.Style
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.Style.class, "style", 
            "style", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for style. It exchanges a single Style child with the chart.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getStyle();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    target2.setStyle( (com.obvezo.cognos.schemas.report.Style) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Returns a new Style instance for each notes-free or styled chart alike; the
                // parent argument is ignored.
                return new com.obvezo.cognos.schemas.report.Style();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Ninth in the sequence, after notes.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.ConditionalStyles
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.ConditionalStyles.class, "conditionalStyles", 
            "conditionalStyles", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for conditionalStyles, another optional single child.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getConditionalStyles();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    target2.setConditionalStyles( (com.obvezo.cognos.schemas.report.ConditionalStyles) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Supplies an empty ConditionalStyles for filling during unmarshalling.
                return new com.obvezo.cognos.schemas.report.ConditionalStyles();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyles");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Tenth in the sequence. conditionalStyleRefs follows it directly.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.ConditionalStyleRefs
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.ConditionalStyleRefs.class, "conditionalStyleRefs", 
            "conditionalStyleRefs", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for conditionalStyleRefs. It follows the same cast-then-delegate pattern as its
        // neighbours.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getConditionalStyleRefs();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    // A cast failure on a wrong value type surfaces as an IllegalStateException.
                    target2.setConditionalStyleRefs( (com.obvezo.cognos.schemas.report.ConditionalStyleRefs) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ConditionalStyleRefs();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Eleventh in the sequence.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.ConditionalRender
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.ConditionalRender.class, "conditionalRender", 
            "conditionalRender", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for conditionalRender. A null child means the element is absent.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getConditionalRender();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    target2.setConditionalRender( (com.obvezo.cognos.schemas.report.ConditionalRender) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty ConditionalRender for the unmarshaller.
                return new com.obvezo.cognos.schemas.report.ConditionalRender();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalRender");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twelfth in the sequence.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.XMLAttributes
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", 
            "XMLAttributes", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for the XMLAttributes element. Its XML name starts with capitals, unlike the
        // other children. Names are matched exactly, so "xmlAttributes" in the input would not
        // match this field.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getXMLAttributes();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    target2.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Returns a new XMLAttributes object for the unmarshaller to fill.
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Thirteenth in the sequence.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.ConditionalChartColors
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.ConditionalChartColors.class, "conditionalChartColors", 
            "conditionalChartColors", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for conditionalChartColors, a single optional child object.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getConditionalChartColors();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    // The value is cast to ConditionalChartColors. Null is passed through to the
                    // setter.
                    target2.setConditionalChartColors( (com.obvezo.cognos.schemas.report.ConditionalChartColors) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ConditionalChartColors();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalChartColors");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Fourteenth in the sequence.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.ReportDrills
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.ReportDrills.class, "reportDrills", 
            "reportDrills", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for reportDrills. It exchanges one ReportDrills object with the chart.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getReportDrills();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    target2.setReportDrills( (com.obvezo.cognos.schemas.report.ReportDrills) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Supplies an empty ReportDrills for filling.
                return new com.obvezo.cognos.schemas.report.ReportDrills();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ReportDrills");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Fifteenth in the sequence.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.NumericalAxis
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.NumericalAxis.class, "numericalAxis", 
            "numericalAxis", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for numericalAxis, an optional single child.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getNumericalAxis();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    target2.setNumericalAxis( (com.obvezo.cognos.schemas.report.NumericalAxis) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates the empty NumericalAxis that unmarshalling populates.
                return new com.obvezo.cognos.schemas.report.NumericalAxis();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.NumericalAxis");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Sixteenth in the sequence, before threeDComboBaselines.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.ThreeDComboBaselines
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.ThreeDComboBaselines.class, "threeDComboBaselines", 
            "threeDComboBaselines", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for threeDComboBaselines. It follows the same cast-then-delegate pattern as the
        // other element handlers.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getThreeDComboBaselines();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    // A wrong value type is rethrown as an IllegalStateException carrying the cast
                    // error's text.
                    target2.setThreeDComboBaselines( (com.obvezo.cognos.schemas.report.ThreeDComboBaselines) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ThreeDComboBaselines();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ThreeDComboBaselines");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Seventeenth in the sequence.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.OrdinalAxisX
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.OrdinalAxisX.class, "ordinalAxisX", 
            "ordinalAxisX", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for ordinalAxisX, exchanging a single OrdinalAxisX child with the chart.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getOrdinalAxisX();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    target2.setOrdinalAxisX( (com.obvezo.cognos.schemas.report.OrdinalAxisX) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.OrdinalAxisX();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.OrdinalAxisX");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Eighteenth in the sequence, so ordinalAxisX is expected before ordinalAxisY.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.OrdinalAxisY
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.OrdinalAxisY.class, "ordinalAxisY", 
            "ordinalAxisY", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for ordinalAxisY. A null from the getter means the element is not written.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getOrdinalAxisY();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    target2.setOrdinalAxisY( (com.obvezo.cognos.schemas.report.OrdinalAxisY) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.OrdinalAxisY();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.OrdinalAxisY");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Nineteenth in the sequence.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.DefaultChartMeasure
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.DefaultChartMeasure.class, "defaultChartMeasure", 
            "defaultChartMeasure", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for defaultChartMeasure, an optional single child.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getDefaultChartMeasure();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    target2.setDefaultChartMeasure( (com.obvezo.cognos.schemas.report.DefaultChartMeasure) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Supplies an empty DefaultChartMeasure for filling.
                return new com.obvezo.cognos.schemas.report.DefaultChartMeasure();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.DefaultChartMeasure");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twentieth in the sequence.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.MasterDetailLinks
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.MasterDetailLinks.class, "masterDetailLinks", 
            "masterDetailLinks", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for masterDetailLinks. It exchanges one MasterDetailLinks object with the chart.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getMasterDetailLinks();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    // A null value is passed through unchanged to setMasterDetailLinks.
                    target2.setMasterDetailLinks( (com.obvezo.cognos.schemas.report.MasterDetailLinks) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.MasterDetailLinks();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.MasterDetailLinks");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-first in the sequence.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.NoDataHandler
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.NoDataHandler.class, "noDataHandler", 
            "noDataHandler", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for noDataHandler, a child element described like all the others; it holds a
        // NoDataHandler object.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getNoDataHandler();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    target2.setNoDataHandler( (com.obvezo.cognos.schemas.report.NoDataHandler) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty NoDataHandler for the unmarshaller to populate.
                return new com.obvezo.cognos.schemas.report.NoDataHandler();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.NoDataHandler");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-second in the sequence.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.ChartSuppress
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.ChartSuppress.class, "chartSuppress", 
            "chartSuppress", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for chartSuppress, an optional single child object.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getChartSuppress();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    target2.setChartSuppress( (com.obvezo.cognos.schemas.report.ChartSuppress) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ChartSuppress();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartSuppress");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-third in the sequence.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.AlternateText
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.AlternateText.class, "alternateText", 
            "alternateText", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for alternateText. A null child means no alternateText element is written.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getAlternateText();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    target2.setAlternateText( (com.obvezo.cognos.schemas.report.AlternateText) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Returns a new AlternateText for filling during unmarshalling.
                return new com.obvezo.cognos.schemas.report.AlternateText();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.AlternateText");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-fourth in the sequence.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues.class, "appOnSelectSetVariableValues", 
            "appOnSelectSetVariableValues", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for appOnSelectSetVariableValues, exchanging a single child object with the
        // chart.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getAppOnSelectSetVariableValues();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    // A value of another type fails the cast and is wrapped in an
                    // IllegalStateException.
                    target2.setAppOnSelectSetVariableValues( (com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-fifth in the sequence.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.AppDrills
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.AppDrills.class, "appDrills", 
            "appDrills", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for appDrills. It follows the same cast-then-delegate pattern as the other
        // element handlers.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getAppDrills();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    target2.setAppDrills( (com.obvezo.cognos.schemas.report.AppDrills) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.AppDrills();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.AppDrills");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-sixth in the sequence.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.AppContainerSelect
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.AppContainerSelect.class, "appContainerSelect", 
            "appContainerSelect", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for appContainerSelect, an optional single child.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getAppContainerSelect();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    target2.setAppContainerSelect( (com.obvezo.cognos.schemas.report.AppContainerSelect) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.AppContainerSelect();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.AppContainerSelect");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-seventh in the sequence.
        addSequenceElement(desc);
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        //--- element com.obvezo.cognos.schemas.report.AppChartProperties
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.AppChartProperties.class, "appChartProperties", 
            "appChartProperties", 
            org.exolab.castor.xml.NodeType.Element);
        // Handler for appChartProperties, the last child element registered.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object target ) 
                throws java.lang.IllegalStateException 
            {
                ThreeDCombinationChart target2;
                target2 = (ThreeDCombinationChart) target;
                return target2.getAppChartProperties();
            }
            public void setValue( java.lang.Object target, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
            {
                try {
                    ThreeDCombinationChart target2;
                    target2 = (ThreeDCombinationChart) target;
                    target2.setAppChartProperties( (com.obvezo.cognos.schemas.report.AppChartProperties) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty AppChartProperties for the unmarshaller to fill.
                return new com.obvezo.cognos.schemas.report.AppChartProperties();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.AppChartProperties");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-eighth and final position in the sequence. A child element added after it must be
        // appended here to keep the expected order.
        addSequenceElement(desc);
        // Optional like every child element: none of the element validators sets a minimum
        // occurrence.
        desc.setValidator(new org.exolab.castor.xml.FieldValidator());
    } //-- com.obvezo.cognos.schemas.report.descriptors.ThreeDCombinationChartDescriptor()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // Declares no access mode for this class, so any caller must accept null here.
        return null;
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // Always null, because _identity is never assigned. Charts are not looked up by an
        // identity field.
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        // Binds this descriptor to ThreeDCombinationChart, the same class that every handler in
        // the constructor casts its target to.
        return com.obvezo.cognos.schemas.report.ThreeDCombinationChart.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        // Always null, because _nsPrefix is never assigned. The descriptor requests no particular
        // namespace prefix.
        return _nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        // Returns the namespace held in _nsURI. It is the same value given to each child element
        // descriptor.
        return _nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor acts as its own type validator. Validating a chart therefore goes through
        // the inherited validation logic, which is where the per-field validators set up in the
        // constructor come into play.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        // Returns "threeDCombinationChart", the local name paired with the namespace above.
        return _xmlName;
    }

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that
     * of a global
     * element or element with anonymous type definition.
     */
    public boolean isElementDefinition(
    ) {
        // Reports the flag the constructor set to true. Nothing else changes it.
        return _elementDefinition;
    }

}
