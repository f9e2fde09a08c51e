/*
 * Maps a V2_progressiveChart object to and from the v2_progressiveChart XML element for the Castor
 * XML framework. The constructor builds one field descriptor per attribute and per child element.
 * Each descriptor pairs an XML name and schema type with an anonymous handler that calls the
 * chart's own getters and setters, plus a validator for ranges, required presence or whitespace.
 * Attributes are only passed to addFieldDescriptor, while child elements also go to
 * addSequenceElement, so the order of those calls fixes the child order. Enumerated attributes are
 * read and written through an EnumFieldHandler wrapper that converts between text and the typed
 * value. The methods after the constructor report the namespace, XML name, Java class and
 * validator that the constructor fixed.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_progressiveChart;

/**
 * Extends Castor's XMLClassDescriptorImpl, whose field and sequence collections are filled only in
 * the constructor; no method of this class adds to or removes from them afterwards, so the set of
 * mapped fields is fixed once an instance exists.
 */
public class V2_progressiveChartDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsPrefix;
    /**
     * Namespace URI of the chart element itself, returned by getNameSpaceURI; each child-element
     * descriptor repeats the same URI through its own setNameSpaceURI call, so changing one place
     * without the others would put the element and its children in different namespaces.
     */
    private java.lang.String _nsURI;
    /**
     * Local element name handed out by getXMLName; an incoming element is bound to this class by
     * this name together with _nsURI.
     */
    private java.lang.String _xmlName;
    /**
     * Returned by isElementDefinition; the constructor sets it to true and nothing changes it
     * afterwards.
     */
    private boolean _elementDefinition;
    /**
     * Returned by getIdentity; the constructor never assigns it, so it keeps its default null and
     * the chart is described with no identity field.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public V2_progressiveChartDescriptor() {
        // Sets up the inherited descriptor state that every later addFieldDescriptor and
        // addSequenceElement call writes into.
        super();
        // The same URI string is passed to setNameSpaceURI on each child-element descriptor
        // further down, keeping element and children in one namespace.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        // Must match the element name used in documents exactly, since XML names are
        // case-sensitive.
        _xmlName = "v2_progressiveChart";
        // Read only through isElementDefinition; no other code here consults it.
        _elementDefinition = true;
        java.lang.Object handler = null;
        java.lang.Object handler0 = null;

        java.lang.Object handler1 = null;


        // desc, handler2 and fieldValidator are reassigned for each field in turn, so every block
        // must finish configuring its own desc, including setValidator, before the next block's
        // new XMLFieldDescriptorImpl replaces the reference.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc           = null;
        // Holds the inner handler of the current field; for enumerated attributes it is wrapped
        // before use, for all other fields it is attached directly.
        org.exolab.castor.xml.XMLFieldHandler            handler2        = null;
        // Each field gets a fresh FieldValidator; setValidator runs after addFieldDescriptor on
        // the same desc object that was just registered.
        org.exolab.castor.xml.FieldValidator             fieldValidator  = null;

        //-- initialize attribute descriptors

        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(long.class, "setOrdinalWidthScale", "setOrdinalWidthScale", org.exolab.castor.xml.NodeType.Attribute);
        // Handler for an optional primitive long: because a long cannot be null, presence is
        // tracked by the chart's has flag, and getValue and setValue translate between that flag
        // and a null object.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                // Every handler in this class casts its argument to V2_progressiveChart; here in
                // getValue a wrong type throws ClassCastException straight out, since this method
                // has no try block.
                V2_progressiveChart target = (V2_progressiveChart) object;
                // An unset value becomes null so the attribute can be left out; for example a
                // chart that never had the value set yields null, while after
                // setSetOrdinalWidthScale(40) this method returns Long 40, written as the text 40.
                if(!target.hasSetOrdinalWidthScale())
                    return null;
                // Boxes the primitive because the handler contract returns Object; a new Long is
                // created on every call.
                return new java.lang.Long(target.getSetOrdinalWidthScale());
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                // The try covers both the cast and the setter, so any failure, such as a value
                // that is not a Long, leaves this method as IllegalStateException, one of the two
                // exceptions it declares.
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // if null,  use delete method for optional primitives 
                    if (value == null) {
                        // A null value clears the has flag through deleteSetOrdinalWidthScale
                        // instead of storing 0, so the next getValue returns null and the
                        // attribute is omitted rather than written as 0.
                        target.deleteSetOrdinalWidthScale();
                        return;
                    }
                    // The value must be exactly a Long; an Integer of the same number would fail
                    // this cast and be reported as IllegalStateException.
                    target.setSetOrdinalWidthScale( ((java.lang.Long)value).longValue());
                } catch (java.lang.Exception ex) {
                    // The new exception's message is ex.toString(), the original exception's class
                    // name and message; no cause object is attached.
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            // Attributes carry plain values, so there is no child object to construct and null is
            // returned.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // unsignedInt permits values above the int range, which a long can hold; the validator
        // below narrows the accepted range much further.
        desc.setSchemaType("unsignedInt");
        desc.setHandler(handler2);
        // Single-valued: one attribute per element, so the handler deals with one Long at a time,
        // never a collection.
        desc.setMultivalued(false);
        // Registered through addFieldDescriptor alone, with no addSequenceElement call, because
        // attributes have no position among the child elements.
        addFieldDescriptor(desc);
        
        
            //-- validation code for: _setOrdinalWidthScale
            
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                org.exolab.castor.xml.validators.LongValidator typeValidator;
                // The LongValidator does the type and range check; the FieldValidator only carries
                // it and, with no setMinOccurs call, leaves the attribute optional.
                typeValidator = new org.exolab.castor.xml.validators.LongValidator();
                fieldValidator.setValidator(typeValidator);
                // Lower bound is inclusive: 0 passes, -1 fails validation.
                typeValidator.setMinInclusive((long) 0);
                // Upper bound is inclusive too: 100 passes, 101 fails, so the accepted values run
                // from 0 to 100.
                typeValidator.setMaxInclusive((long) 100);
            }
            // The range check runs when the object is validated; setValue above does no range
            // check of its own before calling setSetOrdinalWidthScale.
            desc.setValidator(fieldValidator);
                //-- _orientation
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.OrientationGroupOrientationType.class, "orientation", "orientation", org.exolab.castor.xml.NodeType.Attribute);
        // Inner handler for the orientation attribute; it deals only in
        // OrientationGroupOrientationType values, because the EnumFieldHandler built after it
        // converts to and from the attribute text.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                // Returns the stored value unchanged; unlike the optional primitives there is no
                // has flag, so a null field itself means the attribute is absent.
                return target.getOrientation();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // A null value is ignored rather than passed to setOrientation, so the chart
                    // keeps whatever orientation it already held; this handler cannot clear it.
                    if (value == null) {
                        return;
                    }
                    // The cast succeeds only because the wrapper has already converted the text to
                    // OrientationGroupOrientationType before calling this handler.
                    target.setOrientation( (com.obvezo.cognos.schemas.report.types.OrientationGroupOrientationType) value);
                } catch (java.lang.Exception ex) {
                    // A failing setOrientation or cast surfaces as IllegalStateException with the
                    // original exception's text as message.
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            // No object to create for an attribute value, so null is returned.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // Wraps handler2 so values pass through a conversion between text and
        // OrientationGroupOrientationType; the descriptor is given this wrapper, because giving it
        // handler2 directly would hand raw text to the cast in setValue.
        org.exolab.castor.mapping.FieldHandler handler3 = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.OrientationGroupOrientationType.class, handler2);
        // Marks the field's value type as immutable, so Castor treats the value as a whole that is
        // set through the handler in one step.
        desc.setImmutable(true);
        // The schema type names the enumeration type itself rather than a built-in XML type such
        // as string.
        desc.setSchemaType("OrientationGroupOrientationType");
        // handler3, not handler2, becomes the descriptor's handler; handler2 is reached only
        // through the wrapper.
        desc.setHandler(handler3);
        desc.setMultivalued(false);
        // Added as an attribute only; no addSequenceElement call follows.
        addFieldDescriptor(desc);
        
            //-- validation code for: _orientation
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            // This validator has no type validator and no minimum count, so validation checks
            // nothing about the orientation value and treats it as optional.
            desc.setValidator(fieldValidator);
                //-- _materialEffects
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.MaterialEffectsMaterialEffectsType.class, "materialEffects", "materialEffects", org.exolab.castor.xml.NodeType.Attribute);
        // Same arrangement as orientation, for MaterialEffectsMaterialEffectsType: a typed inner
        // handler whose values are converted by the wrapper created further down.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                // A null return means no materialEffects attribute is present on the chart.
                return target.getMaterialEffects();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Null is dropped here, so an existing materialEffects value survives a null
                    // assignment instead of being cleared.
                    if (value == null) {
                        return;
                    }
                    // Receives an already-converted MaterialEffectsMaterialEffectsType from the
                    // wrapper, so the cast matches.
                    target.setMaterialEffects( (com.obvezo.cognos.schemas.report.types.MaterialEffectsMaterialEffectsType) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // handler4 performs the conversion between attribute text and
        // MaterialEffectsMaterialEffectsType and delegates the typed value to handler2.
        org.exolab.castor.mapping.FieldHandler handler4 = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.MaterialEffectsMaterialEffectsType.class, handler2);
        desc.setImmutable(true);
        // Schema type is the enumeration type's own name, matching the class passed to the
        // wrapper.
        desc.setSchemaType("MaterialEffectsMaterialEffectsType");
        desc.setHandler(handler4);
        desc.setMultivalued(false);
        // The attribute takes no place in the child-element sequence.
        addFieldDescriptor(desc);
        
            //-- validation code for: _materialEffects
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            // Empty field validator: no range, pattern or occurrence rule is applied to
            // materialEffects.
            desc.setValidator(fieldValidator);
                //-- _bevel
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.BevelType2BevelType.class, "bevel", "bevel", org.exolab.castor.xml.NodeType.Attribute);
        // Handler for the bevel attribute, typed as BevelType2BevelType and wrapped in the same
        // way as the other enumerated attributes.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                // Returns the stored BevelType2BevelType, or null when none is set.
                return target.getBevel();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // A null value leaves the current bevel untouched.
                    if (value == null) {
                        return;
                    }
                    // The wrapper guarantees a BevelType2BevelType here when it does the
                    // conversion before calling in.
                    target.setBevel( (com.obvezo.cognos.schemas.report.types.BevelType2BevelType) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // handler5 wraps handler2 for BevelType2BevelType; the descriptor is given handler5.
        org.exolab.castor.mapping.FieldHandler handler5 = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.BevelType2BevelType.class, handler2);
        desc.setImmutable(true);
        // The schema type string is the enumeration's own type name.
        desc.setSchemaType("BevelType2BevelType");
        desc.setHandler(handler5);
        desc.setMultivalued(false);
        // Registered as an attribute; no sequence position.
        addFieldDescriptor(desc);
        
            //-- validation code for: _bevel
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            // No type validator attached: bevel is optional and its value is not range-checked
            // here.
            desc.setValidator(fieldValidator);
                //-- _refQuery
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "refQuery", "refQuery", org.exolab.castor.xml.NodeType.Attribute);
        // For this string attribute immutability is declared before the handler is built; the
        // order of these setter calls on desc does not matter because all finish before the next
        // field starts.
        desc.setImmutable(true);
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getRefQuery();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Unlike the enumerated attributes there is no null check: a null value is
                    // passed to setRefQuery, so this handler can clear the reference.
                    target.setRefQuery( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            // A plain string needs no created object, so null is returned.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // Built-in string type; no wrapper is needed because the value already arrives as text.
        desc.setSchemaType("string");
        desc.setHandler(handler2);
        // refQuery is the only descriptor in this class marked required; with setMinOccurs(1)
        // below, validating a chart whose refQuery is null fails.
        desc.setRequired(true);
        desc.setMultivalued(false);
        // Registered as an attribute; being required does not give it a sequence position.
        addFieldDescriptor(desc);
        
            //-- validation code for: _refQuery
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            // Minimum occurrence of 1 turns a missing value into a validation error rather than an
            // omitted attribute.
            fieldValidator.setMinOccurs(1);
            { //-- local scope
                org.exolab.castor.xml.validators.StringValidator typeValidator;
                typeValidator = new org.exolab.castor.xml.validators.StringValidator();
                fieldValidator.setValidator(typeValidator);
                // Whitespace is kept exactly: a value of " q1 " stays with both spaces, neither
                // trimmed nor collapsed.
                typeValidator.setWhiteSpace("preserve");
            }
            // Attaches the required-and-string check to the refQuery descriptor.
            desc.setValidator(fieldValidator);
                //-- _maxHotspots
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(long.class, "maxHotspots", "maxHotspots", org.exolab.castor.xml.NodeType.Attribute);
        // Optional long handled like setOrdinalWidthScale: the has flag stands in for null, since
        // the Java field is a primitive.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                // Returns null when maxHotspots was never set or was deleted, so the attribute is
                // omitted; after setMaxHotspots(25) this returns Long 25.
                if(!target.hasMaxHotspots())
                    return null;
                // Boxes the stored primitive into a new Long for the generic handler interface.
                return new java.lang.Long(target.getMaxHotspots());
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // if null,  use delete method for optional primitives 
                    if (value == null) {
                        // A null value calls deleteMaxHotspots, clearing presence instead of
                        // storing 0.
                        target.deleteMaxHotspots();
                        return;
                    }
                    // The value must be a Long; any other type ends in IllegalStateException.
                    target.setMaxHotspots( ((java.lang.Long)value).longValue());
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // nonNegativeInteger here is held in a long; the validator below enforces the lower bound.
        desc.setSchemaType("nonNegativeInteger");
        desc.setHandler(handler2);
        desc.setMultivalued(false);
        // Single-valued attribute without sequence position.
        addFieldDescriptor(desc);
        
            //-- validation code for: _maxHotspots
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                org.exolab.castor.xml.validators.LongValidator typeValidator;
                typeValidator = new org.exolab.castor.xml.validators.LongValidator();
                fieldValidator.setValidator(typeValidator);
                // Only a lower bound is set: 0 passes, -1 fails, and no maximum is checked.
                typeValidator.setMinInclusive((long) 0);
            }
            // Attaches the non-negative check to the maxHotspots descriptor.
            desc.setValidator(fieldValidator);
                //-- _renderPageWhenEmpty
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "renderPageWhenEmpty", "renderPageWhenEmpty", org.exolab.castor.xml.NodeType.Attribute);
        // Optional boolean: presence is tracked by hasRenderPageWhenEmpty, because a primitive
        // boolean cannot signal absence.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                // Unset means null, so the attribute is left out instead of being written as
                // false.
                if(!target.hasRenderPageWhenEmpty())
                    return null;
                // Uses the shared Boolean.TRUE and Boolean.FALSE constants, so no new Boolean is
                // allocated.
                return (target.getRenderPageWhenEmpty() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // if null,  use delete method for optional primitives 
                    if (value == null) {
                        // A null value calls deleteRenderPageWhenEmpty, which makes the attribute
                        // absent rather than false.
                        target.deleteRenderPageWhenEmpty();
                        return;
                    }
                    // The value must be a java.lang.Boolean; anything else fails the cast and
                    // becomes IllegalStateException.
                    target.setRenderPageWhenEmpty( ((java.lang.Boolean)value).booleanValue());
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // Built-in boolean schema type; the handler exchanges Boolean objects.
        desc.setSchemaType("boolean");
        desc.setHandler(handler2);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
            //-- validation code for: _renderPageWhenEmpty
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                // A BooleanValidator with no settings is attached as the type validator for this
                // attribute.
                org.exolab.castor.xml.validators.BooleanValidator typeValidator;
                typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
                fieldValidator.setValidator(typeValidator);
            }
            // No occurrence minimum, so renderPageWhenEmpty stays optional.
            desc.setValidator(fieldValidator);
                //-- _name
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "name", "name", org.exolab.castor.xml.NodeType.Attribute);
        // Declared immutable like the other string attributes, so the value is set as a whole
        // through setName.
        desc.setImmutable(true);
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                // Returns the stored name; null means the attribute is absent.
                return target.getName();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // No null check, so a null value reaches setName and can clear the name.
                    target.setName( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // Plain string type; unlike refQuery it is not marked required.
        desc.setSchemaType("string");
        desc.setHandler(handler2);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
            //-- validation code for: _name
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                org.exolab.castor.xml.validators.StringValidator typeValidator;
                typeValidator = new org.exolab.castor.xml.validators.StringValidator();
                fieldValidator.setValidator(typeValidator);
                // Whitespace in the name is preserved exactly as written.
                typeValidator.setWhiteSpace("preserve");
            }
            // No setMinOccurs call here, so a chart without a name still validates.
            desc.setValidator(fieldValidator);
                //-- _repeatEveryPage
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "repeatEveryPage", "repeatEveryPage", org.exolab.castor.xml.NodeType.Attribute);
        // Optional boolean handled the same way as renderPageWhenEmpty, with hasRepeatEveryPage
        // standing in for null.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                // Returns null until a value is set, so the attribute is written only when
                // present.
                if(!target.hasRepeatEveryPage())
                    return null;
                // Maps the primitive to the shared Boolean constants.
                return (target.getRepeatEveryPage() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // if null,  use delete method for optional primitives 
                    if (value == null) {
                        // Null clears presence through deleteRepeatEveryPage instead of storing
                        // false.
                        target.deleteRepeatEveryPage();
                        return;
                    }
                    // Unboxes the Boolean; a value of another type fails the cast.
                    target.setRepeatEveryPage( ((java.lang.Boolean)value).booleanValue());
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // boolean schema type, with a BooleanValidator attached below.
        desc.setSchemaType("boolean");
        desc.setHandler(handler2);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
            //-- validation code for: _repeatEveryPage
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                // Default BooleanValidator; no extra constraint is configured.
                org.exolab.castor.xml.validators.BooleanValidator typeValidator;
                typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
                fieldValidator.setValidator(typeValidator);
            }
            desc.setValidator(fieldValidator);
                //-- _displayForOrientation
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class, "displayForOrientation", "displayForOrientation", org.exolab.castor.xml.NodeType.Attribute);
        // Typed inner handler for displayForOrientation, wrapped below by an EnumFieldHandler for
        // AppOrientationControlAttributesDisplayForOrientationType.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                // A null return means the attribute is not present on the chart.
                return target.getDisplayForOrientation();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Null is ignored, so this handler can set but never clear
                    // displayForOrientation.
                    if (value == null) {
                        return;
                    }
                    // The wrapper supplies an already-converted enumeration value, so the cast
                    // matches.
                    target.setDisplayForOrientation( (com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // handler6 converts between the attribute text and
        // AppOrientationControlAttributesDisplayForOrientationType and is the handler actually
        // attached to the descriptor.
        org.exolab.castor.mapping.FieldHandler handler6 = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class, handler2);
        desc.setImmutable(true);
        // Schema type names the enumeration type directly.
        desc.setSchemaType("AppOrientationControlAttributesDisplayForOrientationType");
        desc.setHandler(handler6);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
            //-- validation code for: _displayForOrientation
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            // No type validator: the value is optional and not checked here.
            desc.setValidator(fieldValidator);
                //-- _refAppDrillTo
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "refAppDrillTo", "refAppDrillTo", org.exolab.castor.xml.NodeType.Attribute);
        // String attribute declared immutable, set whole through setRefAppDrillTo.
        desc.setImmutable(true);
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                // Returns the stored string, null when unset.
                return target.getRefAppDrillTo();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // No null check: null passes through to setRefAppDrillTo.
                    target.setRefAppDrillTo( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // Plain string; unlike refQuery this reference is not required.
        desc.setSchemaType("string");
        desc.setHandler(handler2);
        desc.setMultivalued(false);
        // Attribute registration with no sequence position.
        addFieldDescriptor(desc);
        
            //-- validation code for: _refAppDrillTo
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                org.exolab.castor.xml.validators.StringValidator typeValidator;
                typeValidator = new org.exolab.castor.xml.validators.StringValidator();
                fieldValidator.setValidator(typeValidator);
                // Keeps whitespace in the value exactly as written.
                typeValidator.setWhiteSpace("preserve");
            }
            desc.setValidator(fieldValidator);
                //-- _depth
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(long.class, "depth", "depth", org.exolab.castor.xml.NodeType.Attribute);
        // Optional long for depth; presence is tracked by hasDepth.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                // Null when depth was never set; after setDepth(3) this returns Long 3.
                if(!target.hasDepth())
                    return null;
                // Boxes the primitive into a new Long for output.
                return new java.lang.Long(target.getDepth());
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // if null,  use delete method for optional primitives 
                    if (value == null) {
                        // Null deletes depth, so output omits it instead of writing 0.
                        target.deleteDepth();
                        return;
                    }
                    // Expects a Long; other types end in IllegalStateException.
                    target.setDepth( ((java.lang.Long)value).longValue());
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // nonNegativeInteger stored as a long and checked below.
        desc.setSchemaType("nonNegativeInteger");
        desc.setHandler(handler2);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
            //-- validation code for: _depth
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                org.exolab.castor.xml.validators.LongValidator typeValidator;
                typeValidator = new org.exolab.castor.xml.validators.LongValidator();
                fieldValidator.setValidator(typeValidator);
                // Lower bound only: 0 is accepted, -1 is rejected, with no upper limit.
                typeValidator.setMinInclusive((long) 0);
            }
            // Attaches the non-negative check to the depth descriptor.
            desc.setValidator(fieldValidator);
                //-- _borders
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.BorderDefinition2BordersType.class, "borders", "borders", org.exolab.castor.xml.NodeType.Attribute);
        // Typed handler for borders, wrapped by an EnumFieldHandler for
        // BorderDefinition2BordersType.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                // Returns the stored BorderDefinition2BordersType or null.
                return target.getBorders();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // A null value is skipped, so existing borders are kept.
                    if (value == null) {
                        return;
                    }
                    // Receives the converted enumeration value from the wrapper.
                    target.setBorders( (com.obvezo.cognos.schemas.report.types.BorderDefinition2BordersType) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // handler7 performs the text conversion for BorderDefinition2BordersType and delegates to
        // handler2.
        org.exolab.castor.mapping.FieldHandler handler7 = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.BorderDefinition2BordersType.class, handler2);
        desc.setImmutable(true);
        // Schema type is the enumeration's own name.
        desc.setSchemaType("BorderDefinition2BordersType");
        desc.setHandler(handler7);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
            //-- validation code for: _borders
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            // Empty validator: borders is optional and not range-checked.
            desc.setValidator(fieldValidator);
                //-- _borderColor
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "borderColor", "borderColor", org.exolab.castor.xml.NodeType.Attribute);
        // String attribute declared immutable; the value is replaced as a whole through
        // setBorderColor.
        desc.setImmutable(true);
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                // Returns the stored color text, or null when none is set.
                return target.getBorderColor();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // No null check, so null passes through and can clear the color.
                    target.setBorderColor( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // Plain string; no format check on the color value is configured.
        desc.setSchemaType("string");
        desc.setHandler(handler2);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
            //-- validation code for: _borderColor
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                org.exolab.castor.xml.validators.StringValidator typeValidator;
                typeValidator = new org.exolab.castor.xml.validators.StringValidator();
                fieldValidator.setValidator(typeValidator);
                // Keeps the color text exactly, including any surrounding spaces.
                typeValidator.setWhiteSpace("preserve");
            }
            desc.setValidator(fieldValidator);
                //-- _v2_progressiveAxis
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_progressiveAxis.class, "v2_progressiveAxis", "v2_progressiveAxis", org.exolab.castor.xml.NodeType.Element);
        // For child elements the handler also creates the child: newInstance gives the
        // unmarshaller a fresh V2_progressiveAxis to fill, and setValue then stores it on the
        // chart.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                // Returns the child object or null; a null child means the element is not present.
                return target.getV2_progressiveAxis();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // No null check for child elements: null is passed to setV2_progressiveAxis,
                    // removing the child.
                    target.setV2_progressiveAxis( (com.obvezo.cognos.schemas.report.V2_progressiveAxis) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty V2_progressiveAxis with its no-argument constructor; the parent
                // argument is not used.
                return new com.obvezo.cognos.schemas.report.V2_progressiveAxis();
            }
        };
        // For element fields the schema type string is the Java class name of the child.
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_progressiveAxis");
        desc.setHandler(handler2);
        // Child elements are given the chart's namespace URI, the same string set in _nsURI.
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // First call to addSequenceElement, so v2_progressiveAxis is first in the expected child
        // order; the order of these calls, not field names, sets that order.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_progressiveAxis
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            // Child-element validators carry no type validator and no minimum count, so
            // v2_progressiveAxis may be absent.
            desc.setValidator(fieldValidator);
                //-- _v2_connectLines
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_connectLines.class, "v2_connectLines", "v2_connectLines", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_connectLines child; getValue and setValue pass the V2_connectLines
        // object through unchanged.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_connectLines();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Null passes straight to setV2_connectLines, clearing the child.
                    target.setV2_connectLines( (com.obvezo.cognos.schemas.report.V2_connectLines) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Supplies an empty V2_connectLines for the unmarshaller to populate before
                // setValue stores it.
                return new com.obvezo.cognos.schemas.report.V2_connectLines();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_connectLines");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Second sequence entry, after v2_progressiveAxis and before v2_numericBaselines.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_connectLines
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_numericBaselines
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_numericBaselines.class, "v2_numericBaselines", "v2_numericBaselines", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_numericBaselines child object.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_numericBaselines();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Stores the V2_numericBaselines given, or null to remove it.
                    target.setV2_numericBaselines( (com.obvezo.cognos.schemas.report.V2_numericBaselines) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // newInstance returns an empty V2_numericBaselines, which the unmarshaller fills
                // from the element's content.
                return new com.obvezo.cognos.schemas.report.V2_numericBaselines();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_numericBaselines");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Third in the sequence, following v2_connectLines.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_numericBaselines
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_markers
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_markers.class, "v2_markers", "v2_markers", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_markers child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_markers();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // The cast requires a V2_markers; anything else becomes IllegalStateException.
                    target.setV2_markers( (com.obvezo.cognos.schemas.report.V2_markers) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates the empty V2_markers that receives the parsed element.
                return new com.obvezo.cognos.schemas.report.V2_markers();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_markers");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Fourth sequence entry, between v2_numericBaselines and v2_chartDataLabels.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_markers
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_chartDataLabels
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_chartDataLabels.class, "v2_chartDataLabels", "v2_chartDataLabels", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_chartDataLabels child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_chartDataLabels();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Null removes the data labels child; there is no delete method for object
                    // fields.
                    target.setV2_chartDataLabels( (com.obvezo.cognos.schemas.report.V2_chartDataLabels) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // New V2_chartDataLabels for the unmarshaller to populate.
                return new com.obvezo.cognos.schemas.report.V2_chartDataLabels();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_chartDataLabels");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Fifth in the child order.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_chartDataLabels
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_numericAxis
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_numericAxis.class, "v2_numericAxis", "v2_numericAxis", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_numericAxis child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_numericAxis();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Stores the parsed or assigned V2_numericAxis object on the chart.
                    target.setV2_numericAxis( (com.obvezo.cognos.schemas.report.V2_numericAxis) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Fresh V2_numericAxis per element encountered, since the field is single-valued.
                return new com.obvezo.cognos.schemas.report.V2_numericAxis();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_numericAxis");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Sixth sequence entry, after v2_chartDataLabels and before v2_progressivePalette.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_numericAxis
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_progressivePalette
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_progressivePalette.class, "v2_progressivePalette", "v2_progressivePalette", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_progressivePalette child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_progressivePalette();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Null passes through and clears the palette.
                    target.setV2_progressivePalette( (com.obvezo.cognos.schemas.report.V2_progressivePalette) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty V2_progressivePalette to be filled.
                return new com.obvezo.cognos.schemas.report.V2_progressivePalette();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_progressivePalette");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Seventh in the sequence; v2_conditionalSolidPalette comes directly after it.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_progressivePalette
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_conditionalSolidPalette
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_conditionalSolidPalette.class, "v2_conditionalSolidPalette", "v2_conditionalSolidPalette", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_conditionalSolidPalette child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_conditionalSolidPalette();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // The value must be a V2_conditionalSolidPalette or null.
                    target.setV2_conditionalSolidPalette( (com.obvezo.cognos.schemas.report.V2_conditionalSolidPalette) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // newInstance builds an empty V2_conditionalSolidPalette.
                return new com.obvezo.cognos.schemas.report.V2_conditionalSolidPalette();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_conditionalSolidPalette");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Eighth sequence entry, directly after v2_progressivePalette.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_conditionalSolidPalette
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_progressiveTotal
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_progressiveTotal.class, "v2_progressiveTotal", "v2_progressiveTotal", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_progressiveTotal child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_progressiveTotal();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Stores or clears the V2_progressiveTotal child.
                    target.setV2_progressiveTotal( (com.obvezo.cognos.schemas.report.V2_progressiveTotal) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Fresh V2_progressiveTotal for each incoming element.
                return new com.obvezo.cognos.schemas.report.V2_progressiveTotal();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_progressiveTotal");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Ninth in the child order, before style.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_progressiveTotal
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _style
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class, "style", "style", org.exolab.castor.xml.NodeType.Element);
        // Handler for the style child, typed as Style; its element name carries no v2_ prefix,
        // unlike most siblings.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getStyle();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // The cast requires Style; null clears it.
                    target.setStyle( (com.obvezo.cognos.schemas.report.Style) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty Style for the unmarshaller.
                return new com.obvezo.cognos.schemas.report.Style();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Tenth sequence entry, between v2_progressiveTotal and v2_legend.
        addSequenceElement(desc);
        
            //-- validation code for: _style
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_legend
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_legend.class, "v2_legend", "v2_legend", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_legend child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_legend();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Null removes the legend child.
                    target.setV2_legend( (com.obvezo.cognos.schemas.report.V2_legend) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Empty V2_legend supplied during unmarshalling.
                return new com.obvezo.cognos.schemas.report.V2_legend();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_legend");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Eleventh in the sequence.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_legend
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_defaultChartMeasure
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_defaultChartMeasure.class, "v2_defaultChartMeasure", "v2_defaultChartMeasure", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_defaultChartMeasure child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_defaultChartMeasure();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Stores the V2_defaultChartMeasure object or null.
                    target.setV2_defaultChartMeasure( (com.obvezo.cognos.schemas.report.V2_defaultChartMeasure) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // New V2_defaultChartMeasure for each parsed element.
                return new com.obvezo.cognos.schemas.report.V2_defaultChartMeasure();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_defaultChartMeasure");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twelfth entry, before the title, subtitle and footer group.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_defaultChartMeasure
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_chartTitle
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_chartTitle.class, "v2_chartTitle", "v2_chartTitle", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_chartTitle child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_chartTitle();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Null clears the title child.
                    target.setV2_chartTitle( (com.obvezo.cognos.schemas.report.V2_chartTitle) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty V2_chartTitle to be filled.
                return new com.obvezo.cognos.schemas.report.V2_chartTitle();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_chartTitle");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Thirteenth in the sequence; v2_chartSubTitle follows.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_chartTitle
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_chartSubTitle
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_chartSubTitle.class, "v2_chartSubTitle", "v2_chartSubTitle", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_chartSubTitle child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_chartSubTitle();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Stores the V2_chartSubTitle or null.
                    target.setV2_chartSubTitle( (com.obvezo.cognos.schemas.report.V2_chartSubTitle) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Fresh V2_chartSubTitle for the unmarshaller.
                return new com.obvezo.cognos.schemas.report.V2_chartSubTitle();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_chartSubTitle");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Fourteenth entry, between v2_chartTitle and v2_chartFooter.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_chartSubTitle
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_chartFooter
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_chartFooter.class, "v2_chartFooter", "v2_chartFooter", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_chartFooter child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_chartFooter();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Null removes the footer child.
                    target.setV2_chartFooter( (com.obvezo.cognos.schemas.report.V2_chartFooter) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty V2_chartFooter.
                return new com.obvezo.cognos.schemas.report.V2_chartFooter();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_chartFooter");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Fifteenth in the sequence.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_chartFooter
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _conditionalRender
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalRender.class, "conditionalRender", "conditionalRender", org.exolab.castor.xml.NodeType.Element);
        // Handler for the conditionalRender child, typed as ConditionalRender.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getConditionalRender();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Stores or clears the ConditionalRender child.
                    target.setConditionalRender( (com.obvezo.cognos.schemas.report.ConditionalRender) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Empty ConditionalRender for the unmarshaller to populate.
                return new com.obvezo.cognos.schemas.report.ConditionalRender();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalRender");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Sixteenth entry, after v2_chartFooter and before v2_chartBody.
        addSequenceElement(desc);
        
            //-- validation code for: _conditionalRender
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_chartBody
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_chartBody.class, "v2_chartBody", "v2_chartBody", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_chartBody child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_chartBody();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // The value must be a V2_chartBody or null.
                    target.setV2_chartBody( (com.obvezo.cognos.schemas.report.V2_chartBody) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // New V2_chartBody for each incoming element.
                return new com.obvezo.cognos.schemas.report.V2_chartBody();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_chartBody");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Seventeenth in the sequence.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_chartBody
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_notes
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_notes.class, "v2_notes", "v2_notes", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_notes child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_notes();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Null clears the notes child.
                    target.setV2_notes( (com.obvezo.cognos.schemas.report.V2_notes) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty V2_notes.
                return new com.obvezo.cognos.schemas.report.V2_notes();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_notes");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Eighteenth entry, before reportDrills.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_notes
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _reportDrills
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ReportDrills.class, "reportDrills", "reportDrills", org.exolab.castor.xml.NodeType.Element);
        // Handler for the reportDrills child, typed as ReportDrills.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getReportDrills();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Stores the ReportDrills object or null.
                    target.setReportDrills( (com.obvezo.cognos.schemas.report.ReportDrills) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Fresh ReportDrills for the unmarshaller.
                return new com.obvezo.cognos.schemas.report.ReportDrills();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ReportDrills");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Nineteenth in the child order.
        addSequenceElement(desc);
        
            //-- validation code for: _reportDrills
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_dropShadow
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_dropShadow.class, "v2_dropShadow", "v2_dropShadow", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_dropShadow child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_dropShadow();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Null removes the drop shadow child.
                    target.setV2_dropShadow( (com.obvezo.cognos.schemas.report.V2_dropShadow) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty V2_dropShadow to be filled.
                return new com.obvezo.cognos.schemas.report.V2_dropShadow();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_dropShadow");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twentieth sequence entry, between reportDrills and chartSuppress.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_dropShadow
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _chartSuppress
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartSuppress.class, "chartSuppress", "chartSuppress", org.exolab.castor.xml.NodeType.Element);
        // Handler for the chartSuppress child, typed as ChartSuppress.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getChartSuppress();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Stores or clears the ChartSuppress child.
                    target.setChartSuppress( (com.obvezo.cognos.schemas.report.ChartSuppress) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Empty ChartSuppress for each parsed element.
                return new com.obvezo.cognos.schemas.report.ChartSuppress();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartSuppress");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-first in the sequence.
        addSequenceElement(desc);
        
            //-- validation code for: _chartSuppress
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _noDataHandler
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.NoDataHandler.class, "noDataHandler", "noDataHandler", org.exolab.castor.xml.NodeType.Element);
        // Handler for the noDataHandler child, typed as NoDataHandler.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getNoDataHandler();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // The value must be a NoDataHandler or null.
                    target.setNoDataHandler( (com.obvezo.cognos.schemas.report.NoDataHandler) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // New NoDataHandler instance supplied during unmarshalling.
                return new com.obvezo.cognos.schemas.report.NoDataHandler();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.NoDataHandler");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-second entry, before masterDetailLinks.
        addSequenceElement(desc);
        
            //-- validation code for: _noDataHandler
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _masterDetailLinks
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.MasterDetailLinks.class, "masterDetailLinks", "masterDetailLinks", org.exolab.castor.xml.NodeType.Element);
        // Handler for the masterDetailLinks child, typed as MasterDetailLinks.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getMasterDetailLinks();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Null clears the master-detail links child.
                    target.setMasterDetailLinks( (com.obvezo.cognos.schemas.report.MasterDetailLinks) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty MasterDetailLinks.
                return new com.obvezo.cognos.schemas.report.MasterDetailLinks();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.MasterDetailLinks");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-third in the child order.
        addSequenceElement(desc);
        
            //-- validation code for: _masterDetailLinks
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _conditionalStyleRefs
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalStyleRefs.class, "conditionalStyleRefs", "conditionalStyleRefs", org.exolab.castor.xml.NodeType.Element);
        // Handler for the conditionalStyleRefs child, typed as ConditionalStyleRefs.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getConditionalStyleRefs();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Stores the ConditionalStyleRefs object or null.
                    target.setConditionalStyleRefs( (com.obvezo.cognos.schemas.report.ConditionalStyleRefs) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Fresh ConditionalStyleRefs for the unmarshaller.
                return new com.obvezo.cognos.schemas.report.ConditionalStyleRefs();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-fourth sequence entry, between masterDetailLinks and alternateText.
        addSequenceElement(desc);
        
            //-- validation code for: _conditionalStyleRefs
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _alternateText
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AlternateText.class, "alternateText", "alternateText", org.exolab.castor.xml.NodeType.Element);
        // Handler for the alternateText child, typed as AlternateText.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getAlternateText();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Null removes the alternate text child.
                    target.setAlternateText( (com.obvezo.cognos.schemas.report.AlternateText) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty AlternateText to be filled.
                return new com.obvezo.cognos.schemas.report.AlternateText();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.AlternateText");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-fifth in the sequence.
        addSequenceElement(desc);
        
            //-- validation code for: _alternateText
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_matrix
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_matrix.class, "v2_matrix", "v2_matrix", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_matrix child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_matrix();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Stores or clears the V2_matrix child.
                    target.setV2_matrix( (com.obvezo.cognos.schemas.report.V2_matrix) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Empty V2_matrix for each incoming element.
                return new com.obvezo.cognos.schemas.report.V2_matrix();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_matrix");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-sixth entry, before v2_numericOrdinalColoredRegions.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_matrix
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_numericOrdinalColoredRegions
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_numericOrdinalColoredRegions.class, "v2_numericOrdinalColoredRegions", "v2_numericOrdinalColoredRegions", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_numericOrdinalColoredRegions child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_numericOrdinalColoredRegions();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // The value must be a V2_numericOrdinalColoredRegions or null.
                    target.setV2_numericOrdinalColoredRegions( (com.obvezo.cognos.schemas.report.V2_numericOrdinalColoredRegions) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // New V2_numericOrdinalColoredRegions supplied during unmarshalling.
                return new com.obvezo.cognos.schemas.report.V2_numericOrdinalColoredRegions();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_numericOrdinalColoredRegions");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-seventh in the child order.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_numericOrdinalColoredRegions
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_combinationTypeTooltips
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_combinationTypeTooltips.class, "v2_combinationTypeTooltips", "v2_combinationTypeTooltips", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_combinationTypeTooltips child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_combinationTypeTooltips();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Null clears the tooltips child.
                    target.setV2_combinationTypeTooltips( (com.obvezo.cognos.schemas.report.V2_combinationTypeTooltips) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty V2_combinationTypeTooltips.
                return new com.obvezo.cognos.schemas.report.V2_combinationTypeTooltips();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_combinationTypeTooltips");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-eighth entry, between v2_numericOrdinalColoredRegions and v2_series.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_combinationTypeTooltips
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_series
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_series.class, "v2_series", "v2_series", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_series child, a single V2_series object since the field is not
        // multivalued.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_series();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Stores the V2_series object or null.
                    target.setV2_series( (com.obvezo.cognos.schemas.report.V2_series) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Fresh V2_series for the unmarshaller.
                return new com.obvezo.cognos.schemas.report.V2_series();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_series");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Twenty-ninth in the sequence.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_series
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_plotArea
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_plotArea.class, "v2_plotArea", "v2_plotArea", org.exolab.castor.xml.NodeType.Element);
        // Handler for the v2_plotArea child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_plotArea();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Null removes the plot area child.
                    target.setV2_plotArea( (com.obvezo.cognos.schemas.report.V2_plotArea) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty V2_plotArea to be filled.
                return new com.obvezo.cognos.schemas.report.V2_plotArea();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_plotArea");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Thirtieth entry, before XMLAttributes.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_plotArea
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _XMLAttributes
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        // Handler for the XMLAttributes child; the element name keeps its capital letters, and
        // since XML names are case-sensitive a lower-case spelling would not match.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getXMLAttributes();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Stores or clears the XMLAttributes child.
                    target.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Empty XMLAttributes for each parsed element.
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Thirty-first in the child order.
        addSequenceElement(desc);
        
            //-- validation code for: _XMLAttributes
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _appOnSelectSetVariableValues
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues.class, "appOnSelectSetVariableValues", "appOnSelectSetVariableValues", org.exolab.castor.xml.NodeType.Element);
        // Handler for the appOnSelectSetVariableValues child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getAppOnSelectSetVariableValues();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // The value must be an AppOnSelectSetVariableValues or null.
                    target.setAppOnSelectSetVariableValues( (com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // New AppOnSelectSetVariableValues supplied during unmarshalling.
                return new com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Thirty-second sequence entry, after XMLAttributes and before appDrills.
        addSequenceElement(desc);
        
            //-- validation code for: _appOnSelectSetVariableValues
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _appDrills
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppDrills.class, "appDrills", "appDrills", org.exolab.castor.xml.NodeType.Element);
        // Handler for the appDrills child, typed as AppDrills.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getAppDrills();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Null clears the appDrills child.
                    target.setAppDrills( (com.obvezo.cognos.schemas.report.AppDrills) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty AppDrills.
                return new com.obvezo.cognos.schemas.report.AppDrills();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.AppDrills");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Thirty-third in the sequence.
        addSequenceElement(desc);
        
            //-- validation code for: _appDrills
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _appContainerSelect
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppContainerSelect.class, "appContainerSelect", "appContainerSelect", org.exolab.castor.xml.NodeType.Element);
        // Handler for the appContainerSelect child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getAppContainerSelect();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Stores the AppContainerSelect object or null.
                    target.setAppContainerSelect( (com.obvezo.cognos.schemas.report.AppContainerSelect) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Fresh AppContainerSelect for the unmarshaller.
                return new com.obvezo.cognos.schemas.report.AppContainerSelect();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.AppContainerSelect");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Thirty-fourth entry, between appDrills and appChartProperties.
        addSequenceElement(desc);
        
            //-- validation code for: _appContainerSelect
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _appChartProperties
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppChartProperties.class, "appChartProperties", "appChartProperties", org.exolab.castor.xml.NodeType.Element);
        // Handler for the appChartProperties child.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getAppChartProperties();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Null removes the chart properties child.
                    target.setAppChartProperties( (com.obvezo.cognos.schemas.report.AppChartProperties) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty AppChartProperties to be filled.
                return new com.obvezo.cognos.schemas.report.AppChartProperties();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.AppChartProperties");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Thirty-fifth in the child order.
        addSequenceElement(desc);
        
            //-- validation code for: _appChartProperties
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
                //-- _v2_chartTextStyle
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_chartTextStyle.class, "v2_chartTextStyle", "v2_chartTextStyle", org.exolab.castor.xml.NodeType.Element);
        // Handler for v2_chartTextStyle, the last child element this descriptor maps.
        handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_progressiveChart target = (V2_progressiveChart) object;
                return target.getV2_chartTextStyle();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_progressiveChart target = (V2_progressiveChart) object;
                    // Stores or clears the V2_chartTextStyle child.
                    target.setV2_chartTextStyle( (com.obvezo.cognos.schemas.report.V2_chartTextStyle) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Empty V2_chartTextStyle for each incoming element.
                return new com.obvezo.cognos.schemas.report.V2_chartTextStyle();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_chartTextStyle");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Last addSequenceElement call, so v2_chartTextStyle is the final child in the expected
        // order; any new child appended below would follow it.
        addSequenceElement(desc);
        
            //-- validation code for: _v2_chartTextStyle
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            // Completes the last field; once this line runs, every descriptor and validator is in
            // place and the constructor returns a ready descriptor.
            desc.setValidator(fieldValidator);
    }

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
        // Returns null, so this descriptor declares no access mode of its own.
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
        // _identity is never assigned in this class, so this returns null.
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        // Returns a fixed class literal; it must stay the same type that every handler above casts
        // its argument to.
        return com.obvezo.cognos.schemas.report.V2_progressiveChart.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        // _nsPrefix is never assigned in this class, so this returns null and no fixed prefix is
        // given.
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
        // Returns the URI set in the constructor, the same string the child-element descriptors
        // carry.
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
        // Returns the descriptor itself, which type-checks because the inherited type is a
        // TypeValidator; class-level validation therefore runs through this object and the field
        // validators attached in the constructor.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        // Returns the element name fixed in the constructor.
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
        // True for every instance, since the constructor sets it and nothing changes it
        // afterwards.
        return _elementDefinition;
    }

}
