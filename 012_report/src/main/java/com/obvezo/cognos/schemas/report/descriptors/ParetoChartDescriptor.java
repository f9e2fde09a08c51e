/*
 * Describes to the Castor XML framework how a ParetoChart object maps to a paretoChart element and
 * back, one field at a time. The constructor builds a descriptor for each of 18 attributes and 31
 * child elements. Each descriptor is paired with an anonymous handler that casts the target to
 * ParetoChart and calls its getter or setter, given a FieldValidator, and registered through the
 * inherited addFieldDescriptor. Child elements are also added through addSequenceElement, so their
 * order in the constructor matters. The getters at the end expose the fixed class, element name
 * and namespace held in the private fields, and getValidator returns the descriptor itself so the
 * validators attached to each field do the checking.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ParetoChart;

import org.exolab.castor.xml.FieldValidator;

/**
 * Extends XMLClassDescriptorImpl, so the field lists, the element sequence and the validation walk
 * come from the library. This class only fills them in its constructor and overrides the getters
 * below. No method of this class changes the configuration after construction, so a descriptor
 * instance describes ParetoChart the same way for its whole life.
 */
public class ParetoChartDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl  {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private boolean _elementDefinition;

    /**
     * Field _nsPrefix
     */
    private java.lang.String _nsPrefix;

    /**
     * Field _nsURI
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    /**
     * Field _xmlName
     */
    private java.lang.String _xmlName = "paretoChart";

    /**
     * Field _identity
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public ParetoChartDescriptor() {
        // Runs the XMLClassDescriptorImpl constructor before any descriptor is added, so the
        // inherited registration methods used below act on a fully built parent object.
        super();
        // Set once here and never changed by any method of this class, so isElementDefinition
        // returns true for every ParetoChartDescriptor.
        _elementDefinition = true;


        // One local is reused for all 49 field descriptors. Each block reassigns it, configures it
        // and registers it before the next block starts, so a setter call moved past the next
        // reassignment would silently configure the wrong field.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl target = null;
        // Reused the same way as target. Every block assigns a fresh FieldValidator before calling
        // target.setValidator, so no two fields share a validator object and a bound set on one
        // cannot leak into another.
        FieldValidator fieldValidator = null;

        //-- initialize attribute descriptors

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.ParetoChartOrientationType.class, "orientation", "orientation", org.exolab.castor.xml.NodeType.Attribute);
        // Plain handler for the orientation attribute. It works with the
        // ParetoChartOrientationType object itself and is never registered directly; it is wrapped
        // further down by an EnumFieldHandler that converts between that object and the attribute
        // text.
        org.exolab.castor.xml.XMLFieldHandler orientationHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                // The cast assumes the framework passes the ParetoChart being marshaled. getValue
                // has no try block, so a ClassCastException from any other object type escapes
                // unwrapped, unlike the same cast inside setValue.
                ParetoChart target = (ParetoChart) object;
                return target.getOrientation();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    // A null value returns early without calling the setter, so a null leaves
                    // whatever orientation the object already holds instead of clearing it.
                    if (value == null) {
                        return;
                    }
                    target.setOrientation( (com.obvezo.cognos.schemas.report.types.ParetoChartOrientationType) value);
                } catch (java.lang.Exception ex) {
                    // Any failure inside the try, including a ClassCastException when the value is
                    // not a ParetoChartOrientationType, is rethrown as IllegalStateException
                    // carrying only the original exception's toString text. The original exception
                    // is not chained as the cause, so its stack trace is lost.
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns null because no object has to be built before the value is assigned; the
            // enum wrapper hands setValue a finished ParetoChartOrientationType.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // Wraps orientationHandler with the enum class. When reading XML, the attribute string is
        // turned into a ParetoChartOrientationType before the inner setValue sees it. When
        // writing, the inner getValue result is turned back into text.
        org.exolab.castor.mapping.FieldHandler jhandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.ParetoChartOrientationType.class, orientationHandler);
        // Immutable means the framework assigns a complete new value through setValue rather than
        // obtaining an existing value and changing it in place.
        target.setImmutable(true);
        // Records the XML schema type name of the attribute, which names the enumeration type
        // rather than the Java class.
        target.setSchemaType("ParetoChartOrientationType");
        // jhandler, the enum wrapper, is registered instead of orientationHandler. Registering the
        // inner handler would hand raw attribute text to a setter that casts to the enum type, and
        // every such value would end in IllegalStateException.
        target.setHandler(jhandler);
        // False for all 49 fields in this descriptor, so each attribute or element holds at most
        // one value and no collection handling is set up for any of them.
        target.setMultivalued(false);
        // Registers the descriptor. Because its node type is Attribute it is matched against
        // attributes of paretoChart, and unlike the element blocks further down it is not added to
        // the element sequence.
        addFieldDescriptor(target);

        // No occurrence bound and no type validator are set, so orientation may be missing; the
        // accepted values are limited only by what the enum wrapper can convert.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // The validator is attached after addFieldDescriptor. This still reaches the registered
        // field because target refers to the same descriptor object that was registered, and the
        // same order is used in every block.
        target.setValidator(fieldValidator);

        // String attribute refQuery, the only field in this descriptor marked required. Here
        // setImmutable comes before the handler is built, while the enum blocks call it after;
        // either order works because every setting is made on the same object.
        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "refQuery", "refQuery", org.exolab.castor.xml.NodeType.Attribute);
        target.setImmutable(true);
        org.exolab.castor.xml.XMLFieldHandler refQueryHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                // Returns the stored string as is, with no has check; a null reference is what
                // marks the attribute as absent.
                return target.getRefQuery();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    // Unlike the enum and primitive handlers, there is no null check: a null value
                    // goes straight to setRefQuery.
                    target.setRefQuery( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        target.setSchemaType("string");
        target.setHandler(refQueryHandler);
        // Marks the attribute as required. Together with the minimum occurrence of 1 set just
        // below, this makes a missing refQuery a validation error, while every other attribute
        // here may be left out.
        target.setRequired(true);
        target.setMultivalued(false);
        addFieldDescriptor(target);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // A minimum of 1 means validation fails when getValue yields null for refQuery. No other
        // validator in this descriptor calls setMinOccurs.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            // String type validator whose only setting is whitespace handling; no length, pattern
            // or enumeration limit is set, so any string is accepted.
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator(typeValidator);
            // Preserve keeps spaces, tabs and line breaks in the value exactly as written rather
            // than collapsing or trimming them, so " q1 " and "q1" stay different values.
            typeValidator.setWhiteSpace("preserve");
        }
        target.setValidator(fieldValidator);

        // Boolean attribute backed by a primitive on ParetoChart. The has, get, set and delete
        // methods together let the handler tell an unset value from an explicit false, which a
        // bare boolean cannot do.
        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "showTooltips", "showTooltips", org.exolab.castor.xml.NodeType.Attribute);
        org.exolab.castor.xml.XMLFieldHandler showTooltipsHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                // Returns null when hasShowTooltips reports false, and a null value is left out
                // when writing XML. Once hasShowTooltips reports true, a stored false still comes
                // back as Boolean.FALSE and is written as false.
                if (!target.hasShowTooltips()) { return null; }
                // Uses the shared Boolean.TRUE and Boolean.FALSE constants rather than allocating
                // a new Boolean on every read.
                return (target.getShowTooltips()) ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // A null value calls deleteShowTooltips rather than a setter, since a
                        // primitive boolean cannot hold null; the unset state is then carried by
                        // the has and delete methods.
                        target.deleteShowTooltips();
                        return;
                    }
                    // Unboxes the Boolean. A value of any other type fails the cast and ends in
                    // the IllegalStateException below.
                    target.setShowTooltips( ((java.lang.Boolean) value).booleanValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        target.setSchemaType("boolean");
        target.setHandler(showTooltipsHandler);
        target.setMultivalued(false);
        addFieldDescriptor(target);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            // Type validator for the boolean schema type with no further facets. No occurrence
            // bound is set on the field validator, so leaving showTooltips out is allowed.
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        target.setValidator(fieldValidator);

        // Long attribute maxHotspots, held on ParetoChart as a primitive long and handled with the
        // same has, get, set and delete pattern as the boolean attributes.
        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(long.class, "maxHotspots", "maxHotspots", org.exolab.castor.xml.NodeType.Attribute);
        org.exolab.castor.xml.XMLFieldHandler maxHotspotsHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                // An unset value yields null and the attribute is left out. A value that has been
                // set is returned even when it is 0, so 0 is written rather than treated as
                // absent.
                if (!target.hasMaxHotspots()) { return null; }
                // Boxes the primitive with new Long on every read, since the handler interface
                // deals only in objects.
                return new java.lang.Long(target.getMaxHotspots());
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // Null maps to deleteMaxHotspots because a primitive long cannot represent
                        // absence.
                        target.deleteMaxHotspots();
                        return;
                    }
                    // Expects a Long, matching the long.class given to the descriptor. An Integer
                    // or any other type fails the cast and is wrapped as IllegalStateException.
                    target.setMaxHotspots( ((java.lang.Long) value).longValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // The schema type nonNegativeInteger is held in a Java long, so values above
        // Long.MAX_VALUE (9223372036854775807) cannot be represented by this field.
        target.setSchemaType("nonNegativeInteger");
        target.setHandler(maxHotspotsHandler);
        target.setMultivalued(false);
        addFieldDescriptor(target);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.LongValidator typeValidator = new org.exolab.castor.xml.validators.LongValidator();
            fieldValidator.setValidator(typeValidator);
            // Lower bound of 0 inclusive enforces the non-negative rule: 0 and 25 pass validation,
            // while -1 is rejected. No upper bound is set.
            typeValidator.setMinInclusive(0L);
        }
        target.setValidator(fieldValidator);

        // Optional string attribute name. It is not required and has no minimum occurrence, in
        // contrast to refQuery, but otherwise uses the same kind of handler.
        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "name", "name", org.exolab.castor.xml.NodeType.Attribute);
        target.setImmutable(true);
        org.exolab.castor.xml.XMLFieldHandler nameHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getName();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    // No null check, so a null value is passed on to setName unchanged.
                    target.setName( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        target.setSchemaType("string");
        target.setHandler(nameHandler);
        target.setMultivalued(false);
        addFieldDescriptor(target);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator(typeValidator);
            // As with refQuery, whitespace is preserved and nothing else about the content of name
            // is checked.
            typeValidator.setWhiteSpace("preserve");
        }
        target.setValidator(fieldValidator);

        // Boolean attribute repeatEveryPage, handled like showTooltips: null on read while unset,
        // and a delete call when a null is written.
        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "repeatEveryPage", "repeatEveryPage", org.exolab.castor.xml.NodeType.Attribute);
        org.exolab.castor.xml.XMLFieldHandler repeatEveryPageHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                // hasRepeatEveryPage decides between null, which leaves the attribute out, and the
                // stored flag boxed as a shared Boolean constant.
                if (!target.hasRepeatEveryPage()) { return null; }
                return (target.getRepeatEveryPage()) ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // deleteRepeatEveryPage is used for null because the underlying primitive
                        // has no null state.
                        target.deleteRepeatEveryPage();
                        return;
                    }
                    target.setRepeatEveryPage( ((java.lang.Boolean) value).booleanValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        target.setSchemaType("boolean");
        target.setHandler(repeatEveryPageHandler);
        target.setMultivalued(false);
        addFieldDescriptor(target);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            // Plain boolean type check with no occurrence bound, so repeatEveryPage stays
            // optional.
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        target.setValidator(fieldValidator);

        // Boolean attribute renderPageWhenEmpty, following the same optional-primitive pattern as
        // the other boolean attributes.
        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "renderPageWhenEmpty", "renderPageWhenEmpty", org.exolab.castor.xml.NodeType.Attribute);
        org.exolab.castor.xml.XMLFieldHandler renderPageWhenEmptyHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                // Null only while the value is unset; once set, both true and false are returned
                // and written.
                if (!target.hasRenderPageWhenEmpty()) { return null; }
                return (target.getRenderPageWhenEmpty()) ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // A null write removes the value through deleteRenderPageWhenEmpty instead
                        // of storing false, so a later read gives null again rather than
                        // Boolean.FALSE.
                        target.deleteRenderPageWhenEmpty();
                        return;
                    }
                    target.setRenderPageWhenEmpty( ((java.lang.Boolean) value).booleanValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        target.setSchemaType("boolean");
        target.setHandler(renderPageWhenEmptyHandler);
        target.setMultivalued(false);
        addFieldDescriptor(target);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        target.setValidator(fieldValidator);

        // Second enum attribute, displayForOrientation, built like orientation: a plain handler
        // that ignores null values, wrapped in its own EnumFieldHandler over
        // AppOrientationControlAttributesDisplayForOrientationType.
        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class, "displayForOrientation", "displayForOrientation", org.exolab.castor.xml.NodeType.Attribute);
        org.exolab.castor.xml.XMLFieldHandler displayForOrientationHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getDisplayForOrientation();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    // Null returns early, keeping the current displayForOrientation rather than
                    // clearing it.
                    if (value == null) {
                        return;
                    }
                    target.setDisplayForOrientation( (com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType) value);
                } catch (java.lang.Exception ex) {
                    // As in every setValue here, the failure is rewrapped as IllegalStateException
                    // with only the toString text of the original exception.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // Each enum wrapper has its own local name (jhandler, jhandler2, jhandler3) because all of
        // them are declared in the same constructor scope, where redeclaring one name would not
        // compile.
        org.exolab.castor.mapping.FieldHandler jhandler2 = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class, displayForOrientationHandler);
        target.setImmutable(true);
        target.setSchemaType("AppOrientationControlAttributesDisplayForOrientationType");
        // The wrapper, not displayForOrientationHandler, is registered, so the inner setter
        // receives enum objects rather than text.
        target.setHandler(jhandler2);
        target.setMultivalued(false);
        addFieldDescriptor(target);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Empty validator, as for orientation; the accepted values depend only on the enum
        // conversion.
        target.setValidator(fieldValidator);

        // Optional string attribute refAppDrillTo, configured like name apart from setImmutable
        // being called before the handler is built.
        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "refAppDrillTo", "refAppDrillTo", org.exolab.castor.xml.NodeType.Attribute);
        target.setImmutable(true);
        org.exolab.castor.xml.XMLFieldHandler refAppDrillToHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getRefAppDrillTo();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    // No null check, so a null value is handed to setRefAppDrillTo as it is.
                    target.setRefAppDrillTo( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        target.setSchemaType("string");
        target.setHandler(refAppDrillToHandler);
        target.setMultivalued(false);
        addFieldDescriptor(target);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator(typeValidator);
            // Whitespace is preserved; no length, pattern or enumeration limit is set on
            // refAppDrillTo.
            typeValidator.setWhiteSpace("preserve");
        }
        target.setValidator(fieldValidator);

        // Boolean attribute rotateLabelsWithChart, using the same has, get, set and delete
        // handling as the other primitive flags.
        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "rotateLabelsWithChart", "rotateLabelsWithChart", org.exolab.castor.xml.NodeType.Attribute);
        org.exolab.castor.xml.XMLFieldHandler rotateLabelsWithChartHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                // While hasRotateLabelsWithChart reports false the attribute is left out;
                // otherwise the stored flag is written.
                if (!target.hasRotateLabelsWithChart()) { return null; }
                return (target.getRotateLabelsWithChart()) ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // A null write calls deleteRotateLabelsWithChart, since the primitive
                        // cannot hold null.
                        target.deleteRotateLabelsWithChart();
                        return;
                    }
                    target.setRotateLabelsWithChart( ((java.lang.Boolean) value).booleanValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        target.setSchemaType("boolean");
        target.setHandler(rotateLabelsWithChartHandler);
        target.setMultivalued(false);
        addFieldDescriptor(target);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        target.setValidator(fieldValidator);

        // Long attribute depth, handled like maxHotspots with has, get, set and delete methods on
        // ParetoChart.
        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(long.class, "depth", "depth", org.exolab.castor.xml.NodeType.Attribute);
        org.exolab.castor.xml.XMLFieldHandler depthHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                if (!target.hasDepth()) { return null; }
                // A depth that has been set to 0 is returned as Long 0 and written; only an unset
                // depth yields null.
                return new java.lang.Long(target.getDepth());
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        target.deleteDepth();
                        return;
                    }
                    // Unboxes the Long; other numeric types fail the cast and surface as
                    // IllegalStateException.
                    target.setDepth( ((java.lang.Long) value).longValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        target.setSchemaType("nonNegativeInteger");
        target.setHandler(depthHandler);
        target.setMultivalued(false);
        addFieldDescriptor(target);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.LongValidator typeValidator = new org.exolab.castor.xml.validators.LongValidator();
            fieldValidator.setValidator(typeValidator);
            // Minimum 0 inclusive: for example 0 and 10 pass validation, -5 is rejected, and no
            // maximum is set.
            typeValidator.setMinInclusive(0L);
        }
        target.setValidator(fieldValidator);

        // Long attribute visualAngle, handled like depth and maxHotspots.
        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(long.class, "visualAngle", "visualAngle", org.exolab.castor.xml.NodeType.Attribute);
        org.exolab.castor.xml.XMLFieldHandler visualAngleHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                if (!target.hasVisualAngle()) { return null; }
                return new java.lang.Long(target.getVisualAngle());
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // A null write calls deleteVisualAngle, so the attribute reads back as
                        // null afterwards.
                        target.deleteVisualAngle();
                        return;
                    }
                    target.setVisualAngle( ((java.lang.Long) value).longValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        target.setSchemaType("nonNegativeInteger");
        target.setHandler(visualAngleHandler);
        target.setMultivalued(false);
        addFieldDescriptor(target);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.LongValidator typeValidator = new org.exolab.castor.xml.validators.LongValidator();
            fieldValidator.setValidator(typeValidator);
            // Only the lower bound is set, so any value from 0 to Long.MAX_VALUE passes; 720 is
            // accepted as readily as 45.
            typeValidator.setMinInclusive(0L);
        }
        target.setValidator(fieldValidator);

        // Boolean attribute showBorders with the same optional-primitive handling.
        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "showBorders", "showBorders", org.exolab.castor.xml.NodeType.Attribute);
        org.exolab.castor.xml.XMLFieldHandler showBordersHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                // Unset gives null and the attribute is left out; a set value, true or false, is
                // returned as a shared Boolean constant.
                if (!target.hasShowBorders()) { return null; }
                return (target.getShowBorders()) ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // Null maps to deleteShowBorders rather than to a setter, because the
                        // primitive has no null value.
                        target.deleteShowBorders();
                        return;
                    }
                    target.setShowBorders( ((java.lang.Boolean) value).booleanValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        target.setSchemaType("boolean");
        target.setHandler(showBordersHandler);
        target.setMultivalued(false);
        addFieldDescriptor(target);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        target.setValidator(fieldValidator);

        // Optional string attribute borderColor. Its validator only preserves whitespace, so the
        // content of the string is not checked against any format.
        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "borderColor", "borderColor", org.exolab.castor.xml.NodeType.Attribute);
        target.setImmutable(true);
        org.exolab.castor.xml.XMLFieldHandler borderColorHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getBorderColor();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    // No null check, so a null value is passed on to setBorderColor unchanged.
                    target.setBorderColor( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        target.setSchemaType("string");
        target.setHandler(borderColorHandler);
        target.setMultivalued(false);
        addFieldDescriptor(target);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator(typeValidator);
            typeValidator.setWhiteSpace("preserve");
        }
        target.setValidator(fieldValidator);

        // Decimal attribute borderTransparency, held as a BigDecimal object. Unlike the primitive
        // attributes it needs no has or delete methods, since a null reference itself marks it as
        // unset.
        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.math.BigDecimal.class, "borderTransparency", "borderTransparency", org.exolab.castor.xml.NodeType.Attribute);
        org.exolab.castor.xml.XMLFieldHandler borderTransparencyHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                // Returns the BigDecimal as stored; a null reference leaves the attribute out when
                // writing XML.
                return target.getBorderTransparency();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    // No null check here, so a null is passed to setBorderTransparency as it is.
                    target.setBorderTransparency( (java.math.BigDecimal) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                // Unlike every other attribute handler in this descriptor, newInstance returns an
                // object, a BigDecimal of 0, rather than null.
                return new java.math.BigDecimal(0);
            }
        };
        // Immutable, so a parsed BigDecimal replaces the value as a whole; BigDecimal itself
        // cannot be changed in place in any case.
        target.setImmutable(true);
        target.setSchemaType("decimal");
        target.setHandler(borderTransparencyHandler);
        target.setMultivalued(false);
        addFieldDescriptor(target);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.DecimalValidator typeValidator = new org.exolab.castor.xml.validators.DecimalValidator();
            fieldValidator.setValidator(typeValidator);
            // The bounds form an inclusive range from 0 to 100, compared by numeric value. For
            // example 0, 37.5 and 100.00 pass validation, while -0.01 and 100.5 fail.
            typeValidator.setMinInclusive(new java.math.BigDecimal("0"));
            typeValidator.setMaxInclusive(new java.math.BigDecimal("100"));
        }
        target.setValidator(fieldValidator);

        // Boolean attribute showValues, handled with the same has, get, set and delete pattern.
        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "showValues", "showValues", org.exolab.castor.xml.NodeType.Attribute);
        org.exolab.castor.xml.XMLFieldHandler showValuesHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                // Null while unset, so the attribute is left out until a value has been stored.
                if (!target.hasShowValues()) { return null; }
                return (target.getShowValues()) ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // A null write clears the value through deleteShowValues instead of
                        // storing false.
                        target.deleteShowValues();
                        return;
                    }
                    target.setShowValues( ((java.lang.Boolean) value).booleanValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        target.setSchemaType("boolean");
        target.setHandler(showValuesHandler);
        target.setMultivalued(false);
        addFieldDescriptor(target);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        target.setValidator(fieldValidator);

        // Third enum attribute, displayDataLocation, built like orientation and
        // displayForOrientation with its own enum wrapper.
        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType.class, "displayDataLocation", "displayDataLocation", org.exolab.castor.xml.NodeType.Attribute);
        org.exolab.castor.xml.XMLFieldHandler displayDataLocationHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getDisplayDataLocation();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    // Null returns early and keeps the current displayDataLocation.
                    if (value == null) {
                        return;
                    }
                    target.setDisplayDataLocation( (com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // Wraps displayDataLocationHandler so that attribute text is converted to
        // DisplayDataLocationDisplayDataLocationType before it reaches the inner setter, and back
        // to text on output.
        org.exolab.castor.mapping.FieldHandler jhandler3 = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType.class, displayDataLocationHandler);
        target.setImmutable(true);
        target.setSchemaType("DisplayDataLocationDisplayDataLocationType");
        target.setHandler(jhandler3);
        target.setMultivalued(false);
        addFieldDescriptor(target);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Empty validator, so displayDataLocation is optional and its allowed values come only
        // from the enum conversion.
        target.setValidator(fieldValidator);

        // Last attribute, showAbsoluteValues, handled like the other boolean attributes.
        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "showAbsoluteValues", "showAbsoluteValues", org.exolab.castor.xml.NodeType.Attribute);
        org.exolab.castor.xml.XMLFieldHandler showAbsoluteValuesHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                // Null while unset; once set, Boolean.TRUE or Boolean.FALSE is returned and
                // written.
                if (!target.hasShowAbsoluteValues()) { return null; }
                return (target.getShowAbsoluteValues()) ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // Null maps to deleteShowAbsoluteValues because the primitive cannot hold
                        // null.
                        target.deleteShowAbsoluteValues();
                        return;
                    }
                    target.setShowAbsoluteValues( ((java.lang.Boolean) value).booleanValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        target.setSchemaType("boolean");
        target.setHandler(showAbsoluteValuesHandler);
        target.setMultivalued(false);
        addFieldDescriptor(target);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        target.setValidator(fieldValidator);

        //-- initialize element descriptors

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.CumulationLine.class, "cumulationLine", "cumulationLine", org.exolab.castor.xml.NodeType.Element);
        // First child element, cumulationLine. From here on every descriptor has node type
        // Element, a namespace URI and a place in the element sequence, and its handler creates
        // the child object through newInstance.
        org.exolab.castor.xml.XMLFieldHandler cumulationLineHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                // Returns the child object as held; a null child means the element is left out
                // when writing XML.
                return target.getCumulationLine();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    // No null check here, unlike the enum attributes. The cast fails for any
                    // object that is not a CumulationLine, and that failure is rewrapped below.
                    target.setCumulationLine( (com.obvezo.cognos.schemas.report.CumulationLine) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty CumulationLine for the unmarshaler to fill from the element's
                // content before setValue attaches it to the parent.
                return new com.obvezo.cognos.schemas.report.CumulationLine();
            }
        };
        // For element fields the schema type is the fully qualified Java class name rather than an
        // XML schema type name.
        target.setSchemaType("com.obvezo.cognos.schemas.report.CumulationLine");
        target.setHandler(cumulationLineHandler);
        // Child elements carry the same namespace URI as paretoChart itself, which getNameSpaceURI
        // returns from _nsURI; an element in another namespace does not match this descriptor.
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        // Appends the element to the inherited sequence. The order of these calls, from
        // cumulationLine down to appChartProperties, is the child order recorded for the
        // descriptor, so moving a block changes that order.
        addSequenceElement(target);
            // The validator is created after the element is registered and sets no occurrence
            // bound, so cumulationLine, like every child element in this descriptor, is optional.
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ParetoBars.class, "paretoBars", "paretoBars", org.exolab.castor.xml.NodeType.Element);
        // Second in the sequence, paretoBars follows the cumulationLine pattern: a direct getter,
        // a setter with no null check and a newInstance that builds an empty ParetoBars.
        org.exolab.castor.xml.XMLFieldHandler paretoBarsHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getParetoBars();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setParetoBars( (com.obvezo.cognos.schemas.report.ParetoBars) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                // A fresh ParetoBars is created for each paretoBars element read, and setValue
                // then replaces any object already held.
                return new com.obvezo.cognos.schemas.report.ParetoBars();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.ParetoBars");
        target.setHandler(paretoBarsHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ParetoBarClusters.class, "paretoBarClusters", "paretoBarClusters", org.exolab.castor.xml.NodeType.Element);
        // Third in the sequence, paretoBarClusters, a single optional child with the same handler
        // shape.
        org.exolab.castor.xml.XMLFieldHandler paretoBarClustersHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getParetoBarClusters();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setParetoBarClusters( (com.obvezo.cognos.schemas.report.ParetoBarClusters) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ParetoBarClusters();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.ParetoBarClusters");
        target.setHandler(paretoBarClustersHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Baselines.class, "baselines", "baselines", org.exolab.castor.xml.NodeType.Element);
        // Fourth in the sequence, baselines. Its handler casts to Baselines in setValue, so a
        // value of another type ends in IllegalStateException.
        org.exolab.castor.xml.XMLFieldHandler baselinesHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getBaselines();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setBaselines( (com.obvezo.cognos.schemas.report.Baselines) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.Baselines();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.Baselines");
        target.setHandler(baselinesHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Notes.class, "notes", "notes", org.exolab.castor.xml.NodeType.Element);
        // Fifth in the sequence, notes, a single optional child; setMultivalued(false) means at
        // most one notes object is held.
        org.exolab.castor.xml.XMLFieldHandler notesHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getNotes();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setNotes( (com.obvezo.cognos.schemas.report.Notes) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.Notes();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.Notes");
        target.setHandler(notesHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Markers.class, "markers", "markers", org.exolab.castor.xml.NodeType.Element);
        // Sixth in the sequence, markers, built like the children before it.
        org.exolab.castor.xml.XMLFieldHandler markersHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getMarkers();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setMarkers( (com.obvezo.cognos.schemas.report.Markers) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.Markers();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.Markers");
        target.setHandler(markersHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartBody.class, "chartBody", "chartBody", org.exolab.castor.xml.NodeType.Element);
        // Seventh in the sequence, chartBody, a single optional child held directly on
        // ParetoChart.
        org.exolab.castor.xml.XMLFieldHandler chartBodyHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getChartBody();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setChartBody( (com.obvezo.cognos.schemas.report.ChartBody) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ChartBody();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.ChartBody");
        target.setHandler(chartBodyHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartFooter.class, "chartFooter", "chartFooter", org.exolab.castor.xml.NodeType.Element);
        // Eighth in the sequence, chartFooter. In the recorded order it comes before chartSubTitle
        // and chartTitle, so the sequence does not follow visual page position.
        org.exolab.castor.xml.XMLFieldHandler chartFooterHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getChartFooter();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setChartFooter( (com.obvezo.cognos.schemas.report.ChartFooter) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ChartFooter();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.ChartFooter");
        target.setHandler(chartFooterHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartSubTitle.class, "chartSubTitle", "chartSubTitle", org.exolab.castor.xml.NodeType.Element);
        // Ninth in the sequence, chartSubTitle, with the same getter, setter and newInstance shape
        // as the other children.
        org.exolab.castor.xml.XMLFieldHandler chartSubTitleHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getChartSubTitle();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setChartSubTitle( (com.obvezo.cognos.schemas.report.ChartSubTitle) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ChartSubTitle();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.ChartSubTitle");
        target.setHandler(chartSubTitleHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartTitle.class, "chartTitle", "chartTitle", org.exolab.castor.xml.NodeType.Element);
        // Tenth in the sequence, chartTitle, placed after chartSubTitle in the recorded order.
        org.exolab.castor.xml.XMLFieldHandler chartTitleHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getChartTitle();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setChartTitle( (com.obvezo.cognos.schemas.report.ChartTitle) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ChartTitle();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.ChartTitle");
        target.setHandler(chartTitleHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartPalette.class, "chartPalette", "chartPalette", org.exolab.castor.xml.NodeType.Element);
        // Eleventh in the sequence, chartPalette, a single optional child.
        org.exolab.castor.xml.XMLFieldHandler chartPaletteHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getChartPalette();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setChartPalette( (com.obvezo.cognos.schemas.report.ChartPalette) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ChartPalette();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.ChartPalette");
        target.setHandler(chartPaletteHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class, "style", "style", org.exolab.castor.xml.NodeType.Element);
        // Twelfth in the sequence, style. Its setter passes a null value through unchanged, like
        // every element setter here.
        org.exolab.castor.xml.XMLFieldHandler styleHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getStyle();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setStyle( (com.obvezo.cognos.schemas.report.Style) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.Style();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        target.setHandler(styleHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalStyles.class, "conditionalStyles", "conditionalStyles", org.exolab.castor.xml.NodeType.Element);
        // Thirteenth in the sequence, conditionalStyles, built like the other children.
        org.exolab.castor.xml.XMLFieldHandler conditionalStylesHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getConditionalStyles();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setConditionalStyles( (com.obvezo.cognos.schemas.report.ConditionalStyles) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ConditionalStyles();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyles");
        target.setHandler(conditionalStylesHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalStyleRefs.class, "conditionalStyleRefs", "conditionalStyleRefs", org.exolab.castor.xml.NodeType.Element);
        // Fourteenth in the sequence, conditionalStyleRefs, placed directly after
        // conditionalStyles.
        org.exolab.castor.xml.XMLFieldHandler conditionalStyleRefsHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getConditionalStyleRefs();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setConditionalStyleRefs( (com.obvezo.cognos.schemas.report.ConditionalStyleRefs) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ConditionalStyleRefs();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
        target.setHandler(conditionalStyleRefsHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalRender.class, "conditionalRender", "conditionalRender", org.exolab.castor.xml.NodeType.Element);
        // Fifteenth in the sequence, conditionalRender, a single optional child.
        org.exolab.castor.xml.XMLFieldHandler conditionalRenderHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getConditionalRender();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setConditionalRender( (com.obvezo.cognos.schemas.report.ConditionalRender) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ConditionalRender();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalRender");
        target.setHandler(conditionalRenderHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        // Sixteenth in the sequence, XMLAttributes. Its XML name starts with capital letters and
        // names are compared exactly, so an element written as xmlAttributes would not match this
        // descriptor.
        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        org.exolab.castor.xml.XMLFieldHandler xMLAttributesHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getXMLAttributes();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty XMLAttributes object for the unmarshaler to fill before it is
                // attached through setValue.
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        target.setHandler(xMLAttributesHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalChartColors.class, "conditionalChartColors", "conditionalChartColors", org.exolab.castor.xml.NodeType.Element);
        // Seventeenth in the sequence, conditionalChartColors, a single optional child.
        org.exolab.castor.xml.XMLFieldHandler conditionalChartColorsHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getConditionalChartColors();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setConditionalChartColors( (com.obvezo.cognos.schemas.report.ConditionalChartColors) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ConditionalChartColors();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalChartColors");
        target.setHandler(conditionalChartColorsHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Legend.class, "legend", "legend", org.exolab.castor.xml.NodeType.Element);
        // Eighteenth in the sequence, legend, built like the other children.
        org.exolab.castor.xml.XMLFieldHandler legendHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getLegend();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setLegend( (com.obvezo.cognos.schemas.report.Legend) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.Legend();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.Legend");
        target.setHandler(legendHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.OrdinalAxis.class, "ordinalAxis", "ordinalAxis", org.exolab.castor.xml.NodeType.Element);
        // Nineteenth in the sequence, ordinalAxis, a single optional child.
        org.exolab.castor.xml.XMLFieldHandler ordinalAxisHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getOrdinalAxis();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setOrdinalAxis( (com.obvezo.cognos.schemas.report.OrdinalAxis) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.OrdinalAxis();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.OrdinalAxis");
        target.setHandler(ordinalAxisHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.NumericalAxisPareto.class, "numericalAxisPareto", "numericalAxisPareto", org.exolab.castor.xml.NodeType.Element);
        // Twentieth in the sequence, numericalAxisPareto, placed directly after ordinalAxis.
        org.exolab.castor.xml.XMLFieldHandler numericalAxisParetoHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getNumericalAxisPareto();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setNumericalAxisPareto( (com.obvezo.cognos.schemas.report.NumericalAxisPareto) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.NumericalAxisPareto();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.NumericalAxisPareto");
        target.setHandler(numericalAxisParetoHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ReportDrills.class, "reportDrills", "reportDrills", org.exolab.castor.xml.NodeType.Element);
        // Twenty-first in the sequence, reportDrills, a single optional child.
        org.exolab.castor.xml.XMLFieldHandler reportDrillsHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getReportDrills();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setReportDrills( (com.obvezo.cognos.schemas.report.ReportDrills) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ReportDrills();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.ReportDrills");
        target.setHandler(reportDrillsHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConnectLines.class, "connectLines", "connectLines", org.exolab.castor.xml.NodeType.Element);
        // Twenty-second in the sequence, connectLines, built like the other children.
        org.exolab.castor.xml.XMLFieldHandler connectLinesHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getConnectLines();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setConnectLines( (com.obvezo.cognos.schemas.report.ConnectLines) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ConnectLines();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.ConnectLines");
        target.setHandler(connectLinesHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DefaultChartMeasure.class, "defaultChartMeasure", "defaultChartMeasure", org.exolab.castor.xml.NodeType.Element);
        // Twenty-third in the sequence, defaultChartMeasure, a single optional child.
        org.exolab.castor.xml.XMLFieldHandler defaultChartMeasureHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getDefaultChartMeasure();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setDefaultChartMeasure( (com.obvezo.cognos.schemas.report.DefaultChartMeasure) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.DefaultChartMeasure();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.DefaultChartMeasure");
        target.setHandler(defaultChartMeasureHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.MasterDetailLinks.class, "masterDetailLinks", "masterDetailLinks", org.exolab.castor.xml.NodeType.Element);
        // Twenty-fourth in the sequence, masterDetailLinks, built like the other children.
        org.exolab.castor.xml.XMLFieldHandler masterDetailLinksHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getMasterDetailLinks();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setMasterDetailLinks( (com.obvezo.cognos.schemas.report.MasterDetailLinks) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.MasterDetailLinks();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.MasterDetailLinks");
        target.setHandler(masterDetailLinksHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.NoDataHandler.class, "noDataHandler", "noDataHandler", org.exolab.castor.xml.NodeType.Element);
        // Twenty-fifth in the sequence, noDataHandler. Despite its name, NoDataHandler is handled
        // here only as a child object type, cast in setValue and built in newInstance; the Castor
        // handler is the anonymous noDataHandlerHandler.
        org.exolab.castor.xml.XMLFieldHandler noDataHandlerHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getNoDataHandler();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setNoDataHandler( (com.obvezo.cognos.schemas.report.NoDataHandler) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.NoDataHandler();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.NoDataHandler");
        target.setHandler(noDataHandlerHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartSuppress.class, "chartSuppress", "chartSuppress", org.exolab.castor.xml.NodeType.Element);
        // Twenty-sixth in the sequence, chartSuppress, a single optional child.
        org.exolab.castor.xml.XMLFieldHandler chartSuppressHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getChartSuppress();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setChartSuppress( (com.obvezo.cognos.schemas.report.ChartSuppress) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ChartSuppress();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.ChartSuppress");
        target.setHandler(chartSuppressHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AlternateText.class, "alternateText", "alternateText", org.exolab.castor.xml.NodeType.Element);
        // Twenty-seventh in the sequence, alternateText, built like the other children.
        org.exolab.castor.xml.XMLFieldHandler alternateTextHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getAlternateText();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setAlternateText( (com.obvezo.cognos.schemas.report.AlternateText) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.AlternateText();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.AlternateText");
        target.setHandler(alternateTextHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues.class, "appOnSelectSetVariableValues", "appOnSelectSetVariableValues", org.exolab.castor.xml.NodeType.Element);
        // Twenty-eighth in the sequence, appOnSelectSetVariableValues, a single optional child.
        org.exolab.castor.xml.XMLFieldHandler appOnSelectSetVariableValuesHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getAppOnSelectSetVariableValues();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setAppOnSelectSetVariableValues( (com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues");
        target.setHandler(appOnSelectSetVariableValuesHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppDrills.class, "appDrills", "appDrills", org.exolab.castor.xml.NodeType.Element);
        // Twenty-ninth in the sequence, appDrills, built like the other children.
        org.exolab.castor.xml.XMLFieldHandler appDrillsHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getAppDrills();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setAppDrills( (com.obvezo.cognos.schemas.report.AppDrills) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.AppDrills();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.AppDrills");
        target.setHandler(appDrillsHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppContainerSelect.class, "appContainerSelect", "appContainerSelect", org.exolab.castor.xml.NodeType.Element);
        // Thirtieth in the sequence, appContainerSelect, a single optional child.
        org.exolab.castor.xml.XMLFieldHandler appContainerSelectHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getAppContainerSelect();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setAppContainerSelect( (com.obvezo.cognos.schemas.report.AppContainerSelect) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.AppContainerSelect();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.AppContainerSelect");
        target.setHandler(appContainerSelectHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        target.setValidator(fieldValidator);

        target = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppChartProperties.class, "appChartProperties", "appChartProperties", org.exolab.castor.xml.NodeType.Element);
        // Thirty-first and last in the sequence, appChartProperties, built like the other
        // children.
        org.exolab.castor.xml.XMLFieldHandler appChartPropertiesHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException {
                ParetoChart target = (ParetoChart) object;
                return target.getAppChartProperties();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ParetoChart target = (ParetoChart) object;
                    target.setAppChartProperties( (com.obvezo.cognos.schemas.report.AppChartProperties) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.AppChartProperties();
            }
        };
        target.setSchemaType("com.obvezo.cognos.schemas.report.AppChartProperties");
        target.setHandler(appChartPropertiesHandler);
        target.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        target.setMultivalued(false);
        addFieldDescriptor(target);
        // The last addSequenceElement call, so appChartProperties ends the recorded child order.
        addSequenceElement(target);
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Empty validator like all the others, so appChartProperties is optional too.
        target.setValidator(fieldValidator);

    } //-- com.obvezo.cognos.schemas.report.descriptors.ParetoChartDescriptor()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // No access mode is declared for ParetoChart; this override returns null rather than
        // reading a field.
        return null;
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // _identity is never assigned in this class, so this returns null and ParetoChart is
        // described as having no identity field.
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override
    public java.lang.Class getJavaClass(
    ) {
        // A fixed class literal. Every handler in the constructor casts its object to this same
        // class, so the two must stay in step.
        return com.obvezo.cognos.schemas.report.ParetoChart.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override
    public java.lang.String getNameSpacePrefix(
    ) {
        // _nsPrefix is never assigned in this class, so this returns null and the descriptor fixes
        // no prefix.
        return _nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    @Override
    public java.lang.String getNameSpaceURI(
    ) {
        // The same URI string is also passed to each child element descriptor in the constructor,
        // so changing _nsURI alone would leave the children expecting the old namespace.
        return _nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    @Override
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // Returns the descriptor itself, so validating a ParetoChart runs the inherited validation
        // over the registered fields and their FieldValidators, such as the minimum of 1 on
        // refQuery and the 0 to 100 range on borderTransparency.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    @Override
    public java.lang.String getXMLName(
    ) {
        // paretoChart is the element name this descriptor matches when reading and writes when
        // marshaling; it is compared exactly, including case.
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
        // Backed by a field set only in the constructor, so the result is true for every instance.
        return _elementDefinition;
    }

}
