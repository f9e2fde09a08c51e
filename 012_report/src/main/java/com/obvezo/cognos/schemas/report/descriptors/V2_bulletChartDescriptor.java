/*
 * Maps a V2_bulletChart object to and from the v2_bulletChart XML element for the Castor XML
 * framework. The constructor registers one field descriptor for each attribute and each child
 * element, and pairs it with an anonymous XMLFieldHandler that reads and writes the matching
 * V2_bulletChart property. Each descriptor also gets a FieldValidator that is consulted when
 * validating. Nine attributes are registered first, then 33 child elements whose
 * addSequenceElement calls record their order. The methods at the end report the element name,
 * namespace and Java class set up here, and the descriptor serves as its own type validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_bulletChart;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;

/**
 * Castor XML class descriptor for V2_bulletChart.
 */
@SuppressWarnings("rawtypes")
public class V2_bulletChartDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Set to true in the constructor and only read by isElementDefinition, so for this class it
     * never changes after construction.
     */
    private boolean _elementDefinition;

    /**
     * No statement in this class assigns it, so getNameSpacePrefix returns null.
     */
    private java.lang.String _nsPrefix;

    /**
     * Namespace of the chart element, set once in the constructor; every child element descriptor
     * below passes the same literal to setNameSpaceURI, so the chart and its children share one
     * namespace.
     */
    private java.lang.String _nsURI;

    /**
     * Local element name reported by getXMLName; it is private with no setter, so it is fixed
     * after construction.
     */
    private java.lang.String _xmlName;

    /**
     * Never assigned in this class, so getIdentity always returns null and V2_bulletChart has no
     * identity field.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


    // --------------/
    // - Constructors -/
    // --------------/

    public V2_bulletChartDescriptor() {
        // The explicit no-argument superclass call prepares the inherited descriptor state that
        // the addFieldDescriptor and addSequenceElement calls below fill in.
        super();
        // The same URI literal is repeated for every child element descriptor, so changing the
        // namespace means changing all of these strings in step.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        // This is the only element name registered for V2_bulletChart in this class, and it must
        // stay equal to the element name used in the documents being read.
        _xmlName = "v2_bulletChart";
        // Reported by isElementDefinition; true marks v2_bulletChart as described by an element
        // declaration rather than as a reusable named type.
        _elementDefinition = true;
        java.lang.Object lHandler = null;

        // Reassigned once for each child element further down. Each new anonymous handler is
        // attached with setHandler before the variable is reassigned, so later assignments do not
        // change handlers that are already attached.
        org.exolab.castor.xml.XMLFieldHandler lXMLFieldHandler = null;
        org.exolab.castor.mapping.FieldHandler lFieldHandler = null;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl lfieldDescriptor = null;

        // -- _bevel

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl bevelField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.types.BevelType2BevelType.class, "bevel", "bevel", org.exolab.castor.xml.NodeType.Attribute);
        // Plain accessor for the bevel attribute. It is not attached directly: the
        // EnumFieldHandler created further down wraps it, so this handler deals in
        // BevelType2BevelType values and not in raw attribute text.
        XMLFieldHandler bevelHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                // getValue has no try block, so if Castor passed an object that is not a
                // V2_bulletChart, the ClassCastException would propagate unwrapped. This cannot
                // happen while getJavaClass names V2_bulletChart.
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getBevel();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    // A null value returns early and leaves the current bevel untouched. The
                    // string setters further down instead pass null on and clear their property.
                    if (value == null) {
                        return;
                    }
                    target.setBevel( (com.obvezo.cognos.schemas.report.types.BevelType2BevelType) value);
                }
                catch (java.lang.Exception ex) {
                    // Any exception, for example a ClassCastException when a value of another type
                    // arrives, is rethrown as IllegalStateException carrying only the original's
                    // toString text. The same wrapping is used in every setValue of this class.
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Returns null because attribute values are created from their text, not built up as
            // child objects. Only the element handlers further down create instances here.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // Flags the enum value as immutable, so it is replaced as a whole through setValue rather
        // than changed in place.
        bevelField.setImmutable(true);
        // Records the generated enumeration type's name as the schema type, not a built-in XML
        // schema type name.
        bevelField.setSchemaType("BevelType2BevelType");
        // Converts between the attribute text and BevelType2BevelType and delegates the actual get
        // and set to bevelHandler. Text that matches none of the type's values cannot be
        // converted.
        EnumFieldHandler bevelEnumHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.BevelType2BevelType.class, bevelHandler);
        // The wrapper must be attached rather than bevelHandler itself. Otherwise the raw
        // attribute string would reach bevelHandler.setValue and fail its cast to
        // BevelType2BevelType.
        bevelField.setHandler(bevelEnumHandler);
        bevelField.setMultivalued(false);
        // Attributes are registered with addFieldDescriptor only. None of the nine attribute
        // fields is passed to addSequenceElement, because attribute order carries no meaning in
        // XML.
        addFieldDescriptor(bevelField);
    
        // A bare FieldValidator with no type validator attached, so bevel gets no range or format
        // check beyond the FieldValidator defaults.
        FieldValidator fieldVal = new FieldValidator();
        bevelField.setValidator(fieldVal);

        // -- _refQuery

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl refQueryField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                java.lang.String.class, "refQuery", "refQuery", org.exolab.castor.xml.NodeType.Attribute);
        // Strings are immutable, so each set simply replaces the stored reference.
        refQueryField.setImmutable(true);
        org.exolab.castor.xml.XMLFieldHandler refQueryHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getRefQuery();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    // There is no null guard here, so a null value is passed on and clears
                    // refQuery. The enum setters above and below ignore null instead.
                    target.setRefQuery( (java.lang.String) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // The built-in XML schema string type, shared by the three string attributes in this
        // class: refQuery, name and refAppDrillTo.
        refQueryField.setSchemaType("string");
        refQueryField.setHandler(refQueryHandler);
        // refQuery is the only attribute marked required in this class. Together with
        // setMinOccurs(1) below, a chart whose getRefQuery returns null fails validation.
        refQueryField.setRequired(true);
        refQueryField.setMultivalued(false);
        addFieldDescriptor(refQueryField);
    
        FieldValidator refQueryFieldValidator = new FieldValidator();
        // Minimum of one occurrence. This is the only minimum set anywhere in the constructor, and
        // it is what turns a missing refQuery into a validation error.
        refQueryFieldValidator.setMinOccurs(1);
        org.exolab.castor.xml.validators.StringValidator typeValidator2 = new org.exolab.castor.xml.validators.StringValidator();
        refQueryFieldValidator.setValidator(typeValidator2);
        // Whitespace is kept exactly as written. A refQuery of " Query1 " keeps both spaces rather
        // than being trimmed or collapsed, so referenced names must match character for character.
        typeValidator2.setWhiteSpace("preserve");
        refQueryField.setValidator(refQueryFieldValidator);

        // -- _maxHotspots

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl maxHotspotsField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                long.class, "maxHotspots", "maxHotspots", org.exolab.castor.xml.NodeType.Attribute);
        // maxHotspots is held as a primitive long, which cannot be null. The hasMaxHotspots and
        // deleteMaxHotspots pair is what marks the value as set or unset.
        XMLFieldHandler maxHotspotsHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                // Returning null while hasMaxHotspots is false leaves the attribute out on output,
                // instead of writing a default 0 that the document never contained.
                if (!target.hasMaxHotspots()) { return null; }
                // Boxes the primitive into a Long. Castor handles the conversion to attribute
                // text.
                return (java.lang.Long) target.getMaxHotspots();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // Clears the set flag, so the next getValue returns null and the attribute
                        // stays absent. Calling setMaxHotspots(0) instead would report an explicit
                        // 0.
                        target.deleteMaxHotspots();
                        return;
                    }
                    // Expects a Long. For maxHotspots="25" the text arrives as Long 25 and is
                    // stored as 25L. A value of another wrapper type, such as Integer, would fail
                    // this cast and surface as IllegalStateException.
                    target.setMaxHotspots( ((java.lang.Long) value).longValue());
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // The schema type nonNegativeInteger has no upper bound, but the field is a Java long.
        // Values are therefore limited to the long range, at most 9223372036854775807.
        maxHotspotsField.setSchemaType("nonNegativeInteger");
        maxHotspotsField.setHandler(maxHotspotsHandler);
        maxHotspotsField.setMultivalued(false);
        addFieldDescriptor(maxHotspotsField);
    
        FieldValidator maxHotspotsFieldValidator = new FieldValidator();
        org.exolab.castor.xml.validators.LongValidator typeValidator3 = new org.exolab.castor.xml.validators.LongValidator();
        maxHotspotsFieldValidator.setValidator(typeValidator3);
        // Lower bound 0 with no upper bound set. During validation 0 and 40 pass and -1 fails,
        // which matches the non-negative rule of the schema type.
        typeValidator3.setMinInclusive(0);
        maxHotspotsField.setValidator(maxHotspotsFieldValidator);

        // -- _renderPageWhenEmpty

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl renderPageWhenEmptyField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                boolean.class, "renderPageWhenEmpty", "renderPageWhenEmpty", org.exolab.castor.xml.NodeType.Attribute);
        // Same optional-primitive pattern as maxHotspots, applied to a boolean. An unset flag and
        // an explicit false stay distinguishable.
        XMLFieldHandler renderPageWhenEmptyHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                // An unset flag reads as null, so the attribute is omitted rather than written as
                // false.
                if (!target.hasRenderPageWhenEmpty()) { return null; }
                // Uses the shared Boolean.TRUE and Boolean.FALSE constants instead of allocating a
                // new Boolean on each read.
                return (target.getRenderPageWhenEmpty()?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE);
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // After deletion hasRenderPageWhenEmpty reports false. Reading a chart
                        // without this attribute and writing it back therefore produces no
                        // renderPageWhenEmpty attribute.
                        target.deleteRenderPageWhenEmpty();
                        return;
                    }
                    // renderPageWhenEmpty="true" arrives as Boolean.TRUE and is stored as the
                    // primitive true. A non-Boolean value fails the cast and is rethrown as
                    // IllegalStateException.
                    target.setRenderPageWhenEmpty( ((java.lang.Boolean) value).booleanValue());
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        renderPageWhenEmptyField.setSchemaType("boolean");
        renderPageWhenEmptyField.setHandler(renderPageWhenEmptyHandler);
        renderPageWhenEmptyField.setMultivalued(false);
        addFieldDescriptor(renderPageWhenEmptyField);
    
        FieldValidator renderPageWhenEmptyFieldValidator = new FieldValidator();
        // BooleanValidator only checks that the value is a boolean; a boolean has no range to
        // restrict.
        org.exolab.castor.xml.validators.BooleanValidator typeValidator4 = new org.exolab.castor.xml.validators.BooleanValidator();
        renderPageWhenEmptyFieldValidator.setValidator(typeValidator4);
        renderPageWhenEmptyField.setValidator(renderPageWhenEmptyFieldValidator);

        // -- _name

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl nameField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                java.lang.String.class, "name", "name", org.exolab.castor.xml.NodeType.Attribute);
        // Optional string attribute handled like refQuery, except that it has no required flag and
        // no minimum occurrence, so a chart without a name still validates.
        nameField.setImmutable(true);
        org.exolab.castor.xml.XMLFieldHandler nameHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getName();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    // Null is passed through unchanged and clears the name.
                    target.setName( (java.lang.String) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        nameField.setSchemaType("string");
        nameField.setHandler(nameHandler);
        nameField.setMultivalued(false);
        addFieldDescriptor(nameField);
    
        FieldValidator nameFieldValidator = new FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator5 = new org.exolab.castor.xml.validators.StringValidator();
        nameFieldValidator.setValidator(typeValidator5);
        // Preserving whitespace means " Chart1" and "Chart1" are stored as two different names.
        typeValidator5.setWhiteSpace("preserve");
        nameField.setValidator(nameFieldValidator);

        // -- _repeatEveryPage

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl repeatEveryPageField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                boolean.class, "repeatEveryPage", "repeatEveryPage", org.exolab.castor.xml.NodeType.Attribute);
        // repeatEveryPage uses the same has/set/delete pattern as renderPageWhenEmpty, so a change
        // to one of these handlers should be made to the other as well.
        XMLFieldHandler repeatEveryPageHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                if (!target.hasRepeatEveryPage()) { return null; }
                return (target.getRepeatEveryPage()?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE);
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // Deleting rather than storing false keeps an absent attribute distinct
                        // from repeatEveryPage="false" when the chart is written back.
                        target.deleteRepeatEveryPage();
                        return;
                    }
                    target.setRepeatEveryPage( ((java.lang.Boolean) value).booleanValue());
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        repeatEveryPageField.setSchemaType("boolean");
        repeatEveryPageField.setHandler(repeatEveryPageHandler);
        repeatEveryPageField.setMultivalued(false);
        addFieldDescriptor(repeatEveryPageField);
    
        FieldValidator repeatEveryPageFieldValidator = new FieldValidator();
        org.exolab.castor.xml.validators.BooleanValidator typeValidator6 = new org.exolab.castor.xml.validators.BooleanValidator();
        repeatEveryPageFieldValidator.setValidator(typeValidator6);
        repeatEveryPageField.setValidator(repeatEveryPageFieldValidator);

        // -- _displayForOrientation

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl displayForOrientationField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class, "displayForOrientation", "displayForOrientation", org.exolab.castor.xml.NodeType.Attribute);
        // Accessor for the displayForOrientation enum attribute. Like bevelHandler, it is wrapped
        // by an EnumFieldHandler before being attached, so it only handles converted enum values.
        XMLFieldHandler displayForOrientationHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getDisplayForOrientation();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    // Null is ignored here as well, so an existing displayForOrientation value
                    // survives a null set.
                    if (value == null) {
                        return;
                    }
                    target.setDisplayForOrientation( (com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        displayForOrientationField.setImmutable(true);
        displayForOrientationField.setSchemaType("AppOrientationControlAttributesDisplayForOrientationType");
        // Conversion target is AppOrientationControlAttributesDisplayForOrientationType. This
        // class must match the cast in displayForOrientationHandler.setValue, or every converted
        // value would fail that cast.
        EnumFieldHandler displayForOrientationEnumHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class, displayForOrientationHandler);
        displayForOrientationField.setHandler(displayForOrientationEnumHandler);
        displayForOrientationField.setMultivalued(false);
        addFieldDescriptor(displayForOrientationField);
    
        FieldValidator fieldVal2 = new FieldValidator();
        displayForOrientationField.setValidator(fieldVal2);

        // -- _refAppDrillTo

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl refAppDrillToField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                java.lang.String.class, "refAppDrillTo", "refAppDrillTo", org.exolab.castor.xml.NodeType.Attribute);
        // Optional string attribute handled like name: not required, whitespace preserved, and a
        // null value clears it.
        refAppDrillToField.setImmutable(true);
        org.exolab.castor.xml.XMLFieldHandler refAppDrillToHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getRefAppDrillTo();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setRefAppDrillTo( (java.lang.String) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        refAppDrillToField.setSchemaType("string");
        refAppDrillToField.setHandler(refAppDrillToHandler);
        refAppDrillToField.setMultivalued(false);
        addFieldDescriptor(refAppDrillToField);
    
        FieldValidator refAppDrillToFieldValidator = new FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator7 = new org.exolab.castor.xml.validators.StringValidator();
        refAppDrillToFieldValidator.setValidator(typeValidator7);
        typeValidator7.setWhiteSpace("preserve");
        refAppDrillToField.setValidator(refAppDrillToFieldValidator);

        // -- _orientation

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl orientationField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.types.OrientationGroupOrientationType.class, "orientation", "orientation", org.exolab.castor.xml.NodeType.Attribute);
        // Accessor for the orientation attribute. It converts through
        // OrientationGroupOrientationType, a different enum type from the one used for
        // displayForOrientation, so the two attributes are parsed separately.
        XMLFieldHandler orientationHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getOrientation();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    // Null returns early, keeping the current orientation, consistent with the
                    // other two enum attributes.
                    if (value == null) {
                        return;
                    }
                    target.setOrientation( (com.obvezo.cognos.schemas.report.types.OrientationGroupOrientationType) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        orientationField.setImmutable(true);
        orientationField.setSchemaType("OrientationGroupOrientationType");
        // The enum class passed here must match the cast in orientationHandler.setValue. Otherwise
        // the converted value would fail that cast and be rethrown as IllegalStateException.
        EnumFieldHandler orientationEnumHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.OrientationGroupOrientationType.class, orientationHandler);
        orientationField.setHandler(orientationEnumHandler);
        orientationField.setMultivalued(false);
        addFieldDescriptor(orientationField);
    
        FieldValidator fieldVal3 = new FieldValidator();
        orientationField.setValidator(fieldVal3);

        // -- _v2DefaultChartMeasure

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2DefaultChartMeasureField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_defaultChartMeasure.class, "v2_defaultChartMeasure", "v2_defaultChartMeasure", org.exolab.castor.xml.NodeType.Element);
        // Element handlers differ from the attribute handlers in newInstance. There it creates the
        // child object, which the unmarshaller then fills from the nested element's own content
        // and attributes.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                // A null result means the chart has no v2_defaultChartMeasure, and no such child
                // element is written.
                return target.getV2_defaultChartMeasure();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    // Object-typed children have no has/delete pair: passing null here simply
                    // removes the child.
                    target.setV2_defaultChartMeasure( (com.obvezo.cognos.schemas.report.V2_defaultChartMeasure) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // A fresh V2_defaultChartMeasure is created for each occurrence read. The parent
                // argument is not used.
                return new com.obvezo.cognos.schemas.report.V2_defaultChartMeasure();
            }
        };
        // Element fields record the fully qualified Java class name as the schema type, whereas
        // the attribute fields above use XML type names such as string or boolean.
        v2DefaultChartMeasureField.setSchemaType("com.obvezo.cognos.schemas.report.V2_defaultChartMeasure");
        v2DefaultChartMeasureField.setHandler(lXMLFieldHandler);
        // Only element fields receive a namespace. None of the attribute descriptors above sets
        // one.
        v2DefaultChartMeasureField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2DefaultChartMeasureField.setMultivalued(false);
        addFieldDescriptor(v2DefaultChartMeasureField);
        // Appends v2_defaultChartMeasure as the first of 33 entries in the descriptor's ordered
        // element list. The position of each later addSequenceElement call sets where its element
        // belongs among the chart's children.
        addSequenceElement(v2DefaultChartMeasureField);
    
        // An empty validator: no minimum occurrence is set for this or any other child element in
        // the constructor, so every child element of the chart is optional.
        FieldValidator fieldVal4 = new FieldValidator();
        v2DefaultChartMeasureField.setValidator(fieldVal4);

        // -- _v2BulletMeasure

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2BulletMeasureField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_bulletMeasure.class, "v2_bulletMeasure", "v2_bulletMeasure", org.exolab.castor.xml.NodeType.Element);
        // Handler for the second sequence entry. Getter, setter and factory all target
        // V2_bulletMeasure, and they must agree with the class given to v2BulletMeasureField
        // above.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getV2_bulletMeasure();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setV2_bulletMeasure( (com.obvezo.cognos.schemas.report.V2_bulletMeasure) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Each unmarshalled v2_bulletMeasure gets its own new instance, so two charts
                // never share a measure object created here.
                return new com.obvezo.cognos.schemas.report.V2_bulletMeasure();
            }
        };
        v2BulletMeasureField.setSchemaType("com.obvezo.cognos.schemas.report.V2_bulletMeasure");
        v2BulletMeasureField.setHandler(lXMLFieldHandler);
        v2BulletMeasureField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2BulletMeasureField.setMultivalued(false);
        addFieldDescriptor(v2BulletMeasureField);
        // Places v2_bulletMeasure right after v2_defaultChartMeasure. Swapping these two calls
        // would swap the order the sequence records.
        addSequenceElement(v2BulletMeasureField);
    
        FieldValidator fieldVal5 = new FieldValidator();
        v2BulletMeasureField.setValidator(fieldVal5);

        // -- _v2BulletTargetMeasure

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2BulletTargetMeasureField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_bulletTargetMeasure.class, "v2_bulletTargetMeasure", "v2_bulletTargetMeasure", org.exolab.castor.xml.NodeType.Element);
        // Third sequence entry. This is a new anonymous handler object, so reassigning
        // lXMLFieldHandler leaves the handlers already attached to earlier fields in place.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getV2_bulletTargetMeasure();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setV2_bulletTargetMeasure( (com.obvezo.cognos.schemas.report.V2_bulletTargetMeasure) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_bulletTargetMeasure();
            }
        };
        v2BulletTargetMeasureField.setSchemaType("com.obvezo.cognos.schemas.report.V2_bulletTargetMeasure");
        v2BulletTargetMeasureField.setHandler(lXMLFieldHandler);
        v2BulletTargetMeasureField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2BulletTargetMeasureField.setMultivalued(false);
        addFieldDescriptor(v2BulletTargetMeasureField);
        // Recorded third, after v2_bulletMeasure and before v2_bulletIndicator.
        addSequenceElement(v2BulletTargetMeasureField);
    
        FieldValidator fieldVal6 = new FieldValidator();
        v2BulletTargetMeasureField.setValidator(fieldVal6);

        // -- _v2BulletIndicator

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2BulletIndicatorField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_bulletIndicator.class, "v2_bulletIndicator", "v2_bulletIndicator", org.exolab.castor.xml.NodeType.Element);
        // Handler for the fourth sequence entry. As with every element here, getValue performs no
        // null handling and returns whatever the chart holds.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getV2_bulletIndicator();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setV2_bulletIndicator( (com.obvezo.cognos.schemas.report.V2_bulletIndicator) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_bulletIndicator();
            }
        };
        v2BulletIndicatorField.setSchemaType("com.obvezo.cognos.schemas.report.V2_bulletIndicator");
        v2BulletIndicatorField.setHandler(lXMLFieldHandler);
        v2BulletIndicatorField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2BulletIndicatorField.setMultivalued(false);
        addFieldDescriptor(v2BulletIndicatorField);
        // Fourth in the recorded element order.
        addSequenceElement(v2BulletIndicatorField);
    
        FieldValidator fieldVal7 = new FieldValidator();
        v2BulletIndicatorField.setValidator(fieldVal7);

        // -- _v2TargetIndicator

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2TargetIndicatorField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_targetIndicator.class, "v2_targetIndicator", "v2_targetIndicator", org.exolab.castor.xml.NodeType.Element);
        // Fifth sequence entry. Its newInstance returns a V2_targetIndicator, the same class as
        // the cast in setValue, so the created child is accepted by the setter.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getV2_targetIndicator();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setV2_targetIndicator( (com.obvezo.cognos.schemas.report.V2_targetIndicator) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_targetIndicator();
            }
        };
        v2TargetIndicatorField.setSchemaType("com.obvezo.cognos.schemas.report.V2_targetIndicator");
        v2TargetIndicatorField.setHandler(lXMLFieldHandler);
        v2TargetIndicatorField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2TargetIndicatorField.setMultivalued(false);
        addFieldDescriptor(v2TargetIndicatorField);
        // Recorded fifth, directly after v2_bulletIndicator.
        addSequenceElement(v2TargetIndicatorField);
    
        FieldValidator fieldVal8 = new FieldValidator();
        v2TargetIndicatorField.setValidator(fieldVal8);

        // -- _v2NumericAxis

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2NumericAxisField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_numericAxis.class, "v2_numericAxis", "v2_numericAxis", org.exolab.castor.xml.NodeType.Element);
        // Sixth entry, the only axis element of the chart described here. It is single-valued like
        // all the others.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getV2_numericAxis();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setV2_numericAxis( (com.obvezo.cognos.schemas.report.V2_numericAxis) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_numericAxis();
            }
        };
        v2NumericAxisField.setSchemaType("com.obvezo.cognos.schemas.report.V2_numericAxis");
        v2NumericAxisField.setHandler(lXMLFieldHandler);
        v2NumericAxisField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Single-valued: the chart holds at most one V2_numericAxis. A repeatable element would
        // instead need setMultivalued(true) and a handler that adds to a collection.
        v2NumericAxisField.setMultivalued(false);
        addFieldDescriptor(v2NumericAxisField);
        // Sixth in the recorded order, between v2_targetIndicator and v2_chartTitle.
        addSequenceElement(v2NumericAxisField);
    
        FieldValidator fieldVal9 = new FieldValidator();
        v2NumericAxisField.setValidator(fieldVal9);

        // -- _v2ChartTitle

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2ChartTitleField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_chartTitle.class, "v2_chartTitle", "v2_chartTitle", org.exolab.castor.xml.NodeType.Element);
        // Seventh entry. Title, subtitle and footer follow one another, each with its own element
        // class.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getV2_chartTitle();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setV2_chartTitle( (com.obvezo.cognos.schemas.report.V2_chartTitle) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_chartTitle();
            }
        };
        v2ChartTitleField.setSchemaType("com.obvezo.cognos.schemas.report.V2_chartTitle");
        v2ChartTitleField.setHandler(lXMLFieldHandler);
        v2ChartTitleField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2ChartTitleField.setMultivalued(false);
        addFieldDescriptor(v2ChartTitleField);
        // Seventh in the recorded order.
        addSequenceElement(v2ChartTitleField);
    
        FieldValidator fieldVal10 = new FieldValidator();
        v2ChartTitleField.setValidator(fieldVal10);

        // -- _v2ChartSubTitle

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2ChartSubTitleField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_chartSubTitle.class, "v2_chartSubTitle", "v2_chartSubTitle", org.exolab.castor.xml.NodeType.Element);
        // Eighth entry; the handler reads and writes only the chart's V2_chartSubTitle property.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getV2_chartSubTitle();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setV2_chartSubTitle( (com.obvezo.cognos.schemas.report.V2_chartSubTitle) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_chartSubTitle();
            }
        };
        v2ChartSubTitleField.setSchemaType("com.obvezo.cognos.schemas.report.V2_chartSubTitle");
        v2ChartSubTitleField.setHandler(lXMLFieldHandler);
        v2ChartSubTitleField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2ChartSubTitleField.setMultivalued(false);
        addFieldDescriptor(v2ChartSubTitleField);
        // Eighth in the recorded order, after v2_chartTitle.
        addSequenceElement(v2ChartSubTitleField);
    
        FieldValidator fieldVal11 = new FieldValidator();
        v2ChartSubTitleField.setValidator(fieldVal11);

        // -- _v2ChartFooter

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2ChartFooterField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_chartFooter.class, "v2_chartFooter", "v2_chartFooter", org.exolab.castor.xml.NodeType.Element);
        // Ninth entry. It is handled exactly like the title elements, but with V2_chartFooter.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getV2_chartFooter();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setV2_chartFooter( (com.obvezo.cognos.schemas.report.V2_chartFooter) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_chartFooter();
            }
        };
        v2ChartFooterField.setSchemaType("com.obvezo.cognos.schemas.report.V2_chartFooter");
        v2ChartFooterField.setHandler(lXMLFieldHandler);
        v2ChartFooterField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2ChartFooterField.setMultivalued(false);
        addFieldDescriptor(v2ChartFooterField);
        // Ninth in the recorded order.
        addSequenceElement(v2ChartFooterField);
    
        FieldValidator fieldVal12 = new FieldValidator();
        v2ChartFooterField.setValidator(fieldVal12);

        // -- _conditionalRender

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl conditionalRenderField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.ConditionalRender.class, "conditionalRender", "conditionalRender", org.exolab.castor.xml.NodeType.Element);
        // Tenth entry, and the first child whose class name has no v2 prefix. The prefix has no
        // effect on handling; only the class and element name given to the descriptor matter.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getConditionalRender();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setConditionalRender( (com.obvezo.cognos.schemas.report.ConditionalRender) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ConditionalRender();
            }
        };
        conditionalRenderField.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalRender");
        conditionalRenderField.setHandler(lXMLFieldHandler);
        conditionalRenderField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        conditionalRenderField.setMultivalued(false);
        addFieldDescriptor(conditionalRenderField);
        // Tenth in the recorded order, after v2_chartFooter.
        addSequenceElement(conditionalRenderField);
    
        FieldValidator fieldVal13 = new FieldValidator();
        conditionalRenderField.setValidator(fieldVal13);

        // -- _v2ChartBody

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2ChartBodyField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_chartBody.class, "v2_chartBody", "v2_chartBody", org.exolab.castor.xml.NodeType.Element);
        // Eleventh entry; the factory creates an empty V2_chartBody for the unmarshaller to fill.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getV2_chartBody();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setV2_chartBody( (com.obvezo.cognos.schemas.report.V2_chartBody) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_chartBody();
            }
        };
        v2ChartBodyField.setSchemaType("com.obvezo.cognos.schemas.report.V2_chartBody");
        v2ChartBodyField.setHandler(lXMLFieldHandler);
        v2ChartBodyField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2ChartBodyField.setMultivalued(false);
        addFieldDescriptor(v2ChartBodyField);
        // Eleventh in the recorded order.
        addSequenceElement(v2ChartBodyField);
    
        FieldValidator fieldVal14 = new FieldValidator();
        v2ChartBodyField.setValidator(fieldVal14);

        // -- _v2Notes

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2NotesField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_notes.class, "v2_notes", "v2_notes", org.exolab.castor.xml.NodeType.Element);
        // Twelfth entry. A null getter result leaves v2_notes out of the output.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getV2_notes();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setV2_notes( (com.obvezo.cognos.schemas.report.V2_notes) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_notes();
            }
        };
        v2NotesField.setSchemaType("com.obvezo.cognos.schemas.report.V2_notes");
        v2NotesField.setHandler(lXMLFieldHandler);
        v2NotesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2NotesField.setMultivalued(false);
        addFieldDescriptor(v2NotesField);
        // Twelfth in the recorded order, before reportDrills.
        addSequenceElement(v2NotesField);
    
        FieldValidator fieldVal15 = new FieldValidator();
        v2NotesField.setValidator(fieldVal15);

        // -- _reportDrills

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl reportDrillsField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.ReportDrills.class, "reportDrills", "reportDrills", org.exolab.castor.xml.NodeType.Element);
        // Thirteenth entry; ReportDrills is held as a single object, and this descriptor does not
        // treat it as a list.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getReportDrills();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setReportDrills( (com.obvezo.cognos.schemas.report.ReportDrills) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ReportDrills();
            }
        };
        reportDrillsField.setSchemaType("com.obvezo.cognos.schemas.report.ReportDrills");
        reportDrillsField.setHandler(lXMLFieldHandler);
        reportDrillsField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        reportDrillsField.setMultivalued(false);
        addFieldDescriptor(reportDrillsField);
        // Thirteenth in the recorded order.
        addSequenceElement(reportDrillsField);
    
        FieldValidator fieldVal16 = new FieldValidator();
        reportDrillsField.setValidator(fieldVal16);

        // -- _v2DropShadow

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2DropShadowField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_dropShadow.class, "v2_dropShadow", "v2_dropShadow", org.exolab.castor.xml.NodeType.Element);
        // Fourteenth entry, using V2_dropShadow for the instance, the cast and the descriptor
        // type.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getV2_dropShadow();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setV2_dropShadow( (com.obvezo.cognos.schemas.report.V2_dropShadow) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_dropShadow();
            }
        };
        v2DropShadowField.setSchemaType("com.obvezo.cognos.schemas.report.V2_dropShadow");
        v2DropShadowField.setHandler(lXMLFieldHandler);
        v2DropShadowField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2DropShadowField.setMultivalued(false);
        addFieldDescriptor(v2DropShadowField);
        // Fourteenth in the recorded order.
        addSequenceElement(v2DropShadowField);
    
        FieldValidator fieldVal17 = new FieldValidator();
        v2DropShadowField.setValidator(fieldVal17);

        // -- _chartSuppress

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl chartSuppressField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.ChartSuppress.class, "chartSuppress", "chartSuppress", org.exolab.castor.xml.NodeType.Element);
        // Fifteenth entry; setting null through this handler removes the chartSuppress child from
        // the chart.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getChartSuppress();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setChartSuppress( (com.obvezo.cognos.schemas.report.ChartSuppress) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ChartSuppress();
            }
        };
        chartSuppressField.setSchemaType("com.obvezo.cognos.schemas.report.ChartSuppress");
        chartSuppressField.setHandler(lXMLFieldHandler);
        chartSuppressField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        chartSuppressField.setMultivalued(false);
        addFieldDescriptor(chartSuppressField);
        // Fifteenth in the recorded order, after v2_dropShadow.
        addSequenceElement(chartSuppressField);
    
        FieldValidator fieldVal18 = new FieldValidator();
        chartSuppressField.setValidator(fieldVal18);

        // -- _noDataHandler

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl noDataHandlerField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.NoDataHandler.class, "noDataHandler", "noDataHandler", org.exolab.castor.xml.NodeType.Element);
        // Sixteenth entry. The name noDataHandler refers to a child element class, not to a Castor
        // handler.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getNoDataHandler();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setNoDataHandler( (com.obvezo.cognos.schemas.report.NoDataHandler) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.NoDataHandler();
            }
        };
        noDataHandlerField.setSchemaType("com.obvezo.cognos.schemas.report.NoDataHandler");
        noDataHandlerField.setHandler(lXMLFieldHandler);
        noDataHandlerField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        noDataHandlerField.setMultivalued(false);
        addFieldDescriptor(noDataHandlerField);
        // Sixteenth in the recorded order.
        addSequenceElement(noDataHandlerField);
    
        FieldValidator fieldVal19 = new FieldValidator();
        noDataHandlerField.setValidator(fieldVal19);

        // -- _masterDetailLinks

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl masterDetailLinksField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.MasterDetailLinks.class, "masterDetailLinks", "masterDetailLinks", org.exolab.castor.xml.NodeType.Element);
        // Seventeenth entry; MasterDetailLinks is created empty and filled from the nested element
        // content.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getMasterDetailLinks();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setMasterDetailLinks( (com.obvezo.cognos.schemas.report.MasterDetailLinks) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.MasterDetailLinks();
            }
        };
        masterDetailLinksField.setSchemaType("com.obvezo.cognos.schemas.report.MasterDetailLinks");
        masterDetailLinksField.setHandler(lXMLFieldHandler);
        masterDetailLinksField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        masterDetailLinksField.setMultivalued(false);
        addFieldDescriptor(masterDetailLinksField);
        // Seventeenth in the recorded order.
        addSequenceElement(masterDetailLinksField);
    
        FieldValidator fieldVal20 = new FieldValidator();
        masterDetailLinksField.setValidator(fieldVal20);

        // -- _style

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl styleField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.Style.class, "style", "style", org.exolab.castor.xml.NodeType.Element);
        // Eighteenth entry. Style is an element child here, not an attribute, so it keeps a fixed
        // place in the sequence.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getStyle();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setStyle( (com.obvezo.cognos.schemas.report.Style) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.Style();
            }
        };
        styleField.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        styleField.setHandler(lXMLFieldHandler);
        styleField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        styleField.setMultivalued(false);
        addFieldDescriptor(styleField);
        // Eighteenth in the recorded order, before conditionalStyleRefs.
        addSequenceElement(styleField);
    
        FieldValidator fieldVal21 = new FieldValidator();
        styleField.setValidator(fieldVal21);

        // -- _conditionalStyleRefs

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl conditionalStyleRefsField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.ConditionalStyleRefs.class, "conditionalStyleRefs", "conditionalStyleRefs", org.exolab.castor.xml.NodeType.Element);
        // Nineteenth entry; the handler gets and sets one ConditionalStyleRefs object.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getConditionalStyleRefs();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setConditionalStyleRefs( (com.obvezo.cognos.schemas.report.ConditionalStyleRefs) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ConditionalStyleRefs();
            }
        };
        conditionalStyleRefsField.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
        conditionalStyleRefsField.setHandler(lXMLFieldHandler);
        conditionalStyleRefsField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        conditionalStyleRefsField.setMultivalued(false);
        addFieldDescriptor(conditionalStyleRefsField);
        // Nineteenth in the recorded order.
        addSequenceElement(conditionalStyleRefsField);
    
        FieldValidator fieldVal22 = new FieldValidator();
        conditionalStyleRefsField.setValidator(fieldVal22);

        // -- _alternateText

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl alternateTextField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.AlternateText.class, "alternateText", "alternateText", org.exolab.castor.xml.NodeType.Element);
        // Twentieth entry. AlternateText is created fresh by newInstance for each occurrence read.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getAlternateText();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setAlternateText( (com.obvezo.cognos.schemas.report.AlternateText) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.AlternateText();
            }
        };
        alternateTextField.setSchemaType("com.obvezo.cognos.schemas.report.AlternateText");
        alternateTextField.setHandler(lXMLFieldHandler);
        alternateTextField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        alternateTextField.setMultivalued(false);
        addFieldDescriptor(alternateTextField);
        // Twentieth in the recorded order.
        addSequenceElement(alternateTextField);
    
        FieldValidator fieldVal23 = new FieldValidator();
        alternateTextField.setValidator(fieldVal23);

        // -- _v2Matrix

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2MatrixField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_matrix.class, "v2_matrix", "v2_matrix", org.exolab.castor.xml.NodeType.Element);
        // Twenty-first entry; V2_matrix is handled like every other single-valued child.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getV2_matrix();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setV2_matrix( (com.obvezo.cognos.schemas.report.V2_matrix) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_matrix();
            }
        };
        v2MatrixField.setSchemaType("com.obvezo.cognos.schemas.report.V2_matrix");
        v2MatrixField.setHandler(lXMLFieldHandler);
        v2MatrixField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2MatrixField.setMultivalued(false);
        addFieldDescriptor(v2MatrixField);
        // Twenty-first in the recorded order, after alternateText.
        addSequenceElement(v2MatrixField);
    
        FieldValidator fieldVal24 = new FieldValidator();
        v2MatrixField.setValidator(fieldVal24);

        // -- _v2NumericOrdinalColoredRegions

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2NumericOrdinalColoredRegionsField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_numericOrdinalColoredRegions.class, "v2_numericOrdinalColoredRegions", "v2_numericOrdinalColoredRegions", org.exolab.castor.xml.NodeType.Element);
        // Twenty-second entry. The long class name appears four times, in the descriptor, the
        // cast, the factory and the schema type string, and all four must be renamed together.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getV2_numericOrdinalColoredRegions();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setV2_numericOrdinalColoredRegions( (com.obvezo.cognos.schemas.report.V2_numericOrdinalColoredRegions) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_numericOrdinalColoredRegions();
            }
        };
        v2NumericOrdinalColoredRegionsField.setSchemaType("com.obvezo.cognos.schemas.report.V2_numericOrdinalColoredRegions");
        v2NumericOrdinalColoredRegionsField.setHandler(lXMLFieldHandler);
        v2NumericOrdinalColoredRegionsField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2NumericOrdinalColoredRegionsField.setMultivalued(false);
        addFieldDescriptor(v2NumericOrdinalColoredRegionsField);
        // Twenty-second in the recorded order.
        addSequenceElement(v2NumericOrdinalColoredRegionsField);
    
        FieldValidator fieldVal25 = new FieldValidator();
        v2NumericOrdinalColoredRegionsField.setValidator(fieldVal25);

        // -- _v2BasicTooltips

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2BasicTooltipsField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_basicTooltips.class, "v2_basicTooltips", "v2_basicTooltips", org.exolab.castor.xml.NodeType.Element);
        // Twenty-third entry, for the chart's V2_basicTooltips child.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getV2_basicTooltips();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setV2_basicTooltips( (com.obvezo.cognos.schemas.report.V2_basicTooltips) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_basicTooltips();
            }
        };
        v2BasicTooltipsField.setSchemaType("com.obvezo.cognos.schemas.report.V2_basicTooltips");
        v2BasicTooltipsField.setHandler(lXMLFieldHandler);
        v2BasicTooltipsField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2BasicTooltipsField.setMultivalued(false);
        addFieldDescriptor(v2BasicTooltipsField);
        // Twenty-third in the recorded order.
        addSequenceElement(v2BasicTooltipsField);
    
        FieldValidator fieldVal26 = new FieldValidator();
        v2BasicTooltipsField.setValidator(fieldVal26);

        // -- _v2Markers

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2MarkersField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_markers.class, "v2_markers", "v2_markers", org.exolab.castor.xml.NodeType.Element);
        // Twenty-fourth entry. V2_markers is a single child object even though the name is plural;
        // any repetition lives inside that class.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getV2_markers();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setV2_markers( (com.obvezo.cognos.schemas.report.V2_markers) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_markers();
            }
        };
        v2MarkersField.setSchemaType("com.obvezo.cognos.schemas.report.V2_markers");
        v2MarkersField.setHandler(lXMLFieldHandler);
        v2MarkersField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2MarkersField.setMultivalued(false);
        addFieldDescriptor(v2MarkersField);
        // Twenty-fourth in the recorded order, before v2_legend.
        addSequenceElement(v2MarkersField);
    
        FieldValidator fieldVal27 = new FieldValidator();
        v2MarkersField.setValidator(fieldVal27);

        // -- _v2Legend

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2LegendField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_legend.class, "v2_legend", "v2_legend", org.exolab.castor.xml.NodeType.Element);
        // Twenty-fifth entry; the getter returns the chart's V2_legend, or null when the chart has
        // none.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getV2_legend();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setV2_legend( (com.obvezo.cognos.schemas.report.V2_legend) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_legend();
            }
        };
        v2LegendField.setSchemaType("com.obvezo.cognos.schemas.report.V2_legend");
        v2LegendField.setHandler(lXMLFieldHandler);
        v2LegendField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2LegendField.setMultivalued(false);
        addFieldDescriptor(v2LegendField);
        // Twenty-fifth in the recorded order.
        addSequenceElement(v2LegendField);
    
        FieldValidator fieldVal28 = new FieldValidator();
        v2LegendField.setValidator(fieldVal28);

        // -- _v2Category

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2CategoryField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_category.class, "v2_category", "v2_category", org.exolab.castor.xml.NodeType.Element);
        // Twenty-sixth entry, a single V2_category object.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getV2_category();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setV2_category( (com.obvezo.cognos.schemas.report.V2_category) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_category();
            }
        };
        v2CategoryField.setSchemaType("com.obvezo.cognos.schemas.report.V2_category");
        v2CategoryField.setHandler(lXMLFieldHandler);
        v2CategoryField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2CategoryField.setMultivalued(false);
        addFieldDescriptor(v2CategoryField);
        // Twenty-sixth in the recorded order, directly before v2_series.
        addSequenceElement(v2CategoryField);
    
        FieldValidator fieldVal29 = new FieldValidator();
        v2CategoryField.setValidator(fieldVal29);

        // -- _v2Series

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2SeriesField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_series.class, "v2_series", "v2_series", org.exolab.castor.xml.NodeType.Element);
        // Twenty-seventh entry; V2_series is likewise one object per chart as far as this
        // descriptor is concerned.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getV2_series();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setV2_series( (com.obvezo.cognos.schemas.report.V2_series) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_series();
            }
        };
        v2SeriesField.setSchemaType("com.obvezo.cognos.schemas.report.V2_series");
        v2SeriesField.setHandler(lXMLFieldHandler);
        v2SeriesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2SeriesField.setMultivalued(false);
        addFieldDescriptor(v2SeriesField);
        // Twenty-seventh in the recorded order.
        addSequenceElement(v2SeriesField);
    
        FieldValidator fieldVal30 = new FieldValidator();
        v2SeriesField.setValidator(fieldVal30);

        // -- _XMLAttributes

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl xmlAttributesField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        // Twenty-eighth entry. XMLAttributes is a child element class with that name, not the
        // chart's own XML attributes, which are the nine attribute fields registered first.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getXMLAttributes();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        };
        xmlAttributesField.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        xmlAttributesField.setHandler(lXMLFieldHandler);
        xmlAttributesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        xmlAttributesField.setMultivalued(false);
        addFieldDescriptor(xmlAttributesField);
        // Twenty-eighth in the recorded order.
        addSequenceElement(xmlAttributesField);
    
        FieldValidator fieldVal31 = new FieldValidator();
        xmlAttributesField.setValidator(fieldVal31);

        // -- _appOnSelectSetVariableValues

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl appOnSelectSetVariableValuesField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues.class, "appOnSelectSetVariableValues", "appOnSelectSetVariableValues", org.exolab.castor.xml.NodeType.Element);
        // Twenty-ninth entry, handling the AppOnSelectSetVariableValues child.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getAppOnSelectSetVariableValues();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setAppOnSelectSetVariableValues( (com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues();
            }
        };
        appOnSelectSetVariableValuesField.setSchemaType("com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues");
        appOnSelectSetVariableValuesField.setHandler(lXMLFieldHandler);
        appOnSelectSetVariableValuesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        appOnSelectSetVariableValuesField.setMultivalued(false);
        addFieldDescriptor(appOnSelectSetVariableValuesField);
        // Twenty-ninth in the recorded order.
        addSequenceElement(appOnSelectSetVariableValuesField);
    
        FieldValidator fieldVal32 = new FieldValidator();
        appOnSelectSetVariableValuesField.setValidator(fieldVal32);

        // -- _appDrills

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl appDrillsField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.AppDrills.class, "appDrills", "appDrills", org.exolab.castor.xml.NodeType.Element);
        // Thirtieth entry. AppDrills is a separate child element from the reportDrills child and
        // from the refAppDrillTo string attribute.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getAppDrills();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setAppDrills( (com.obvezo.cognos.schemas.report.AppDrills) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.AppDrills();
            }
        };
        appDrillsField.setSchemaType("com.obvezo.cognos.schemas.report.AppDrills");
        appDrillsField.setHandler(lXMLFieldHandler);
        appDrillsField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        appDrillsField.setMultivalued(false);
        addFieldDescriptor(appDrillsField);
        // Thirtieth in the recorded order.
        addSequenceElement(appDrillsField);
    
        FieldValidator fieldVal33 = new FieldValidator();
        appDrillsField.setValidator(fieldVal33);

        // -- _appContainerSelect

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl appContainerSelectField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.AppContainerSelect.class, "appContainerSelect", "appContainerSelect", org.exolab.castor.xml.NodeType.Element);
        // Thirty-first entry; newInstance returns an empty AppContainerSelect.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getAppContainerSelect();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setAppContainerSelect( (com.obvezo.cognos.schemas.report.AppContainerSelect) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.AppContainerSelect();
            }
        };
        appContainerSelectField.setSchemaType("com.obvezo.cognos.schemas.report.AppContainerSelect");
        appContainerSelectField.setHandler(lXMLFieldHandler);
        appContainerSelectField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        appContainerSelectField.setMultivalued(false);
        addFieldDescriptor(appContainerSelectField);
        // Thirty-first in the recorded order.
        addSequenceElement(appContainerSelectField);
    
        FieldValidator fieldVal34 = new FieldValidator();
        appContainerSelectField.setValidator(fieldVal34);

        // -- _appChartProperties

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl appChartPropertiesField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.AppChartProperties.class, "appChartProperties", "appChartProperties", org.exolab.castor.xml.NodeType.Element);
        // Thirty-second entry, for the AppChartProperties child.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getAppChartProperties();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setAppChartProperties( (com.obvezo.cognos.schemas.report.AppChartProperties) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.AppChartProperties();
            }
        };
        appChartPropertiesField.setSchemaType("com.obvezo.cognos.schemas.report.AppChartProperties");
        appChartPropertiesField.setHandler(lXMLFieldHandler);
        appChartPropertiesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        appChartPropertiesField.setMultivalued(false);
        addFieldDescriptor(appChartPropertiesField);
        // Thirty-second in the recorded order, before the last entry.
        addSequenceElement(appChartPropertiesField);
    
        FieldValidator fieldVal35 = new FieldValidator();
        appChartPropertiesField.setValidator(fieldVal35);

        // -- _v2ChartTextStyle

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2ChartTextStyleField = 
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_chartTextStyle.class, "v2_chartTextStyle", "v2_chartTextStyle", org.exolab.castor.xml.NodeType.Element);
        // Last element handler registered; any child element added later also needs its own
        // descriptor, handler, addSequenceElement call and validator, following the same pattern.
        lXMLFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                V2_bulletChart target = (V2_bulletChart) object;
                return target.getV2_chartTextStyle();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_bulletChart target = (V2_bulletChart) object;
                    target.setV2_chartTextStyle( (com.obvezo.cognos.schemas.report.V2_chartTextStyle) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_chartTextStyle();
            }
        };
        v2ChartTextStyleField.setSchemaType("com.obvezo.cognos.schemas.report.V2_chartTextStyle");
        v2ChartTextStyleField.setHandler(lXMLFieldHandler);
        v2ChartTextStyleField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2ChartTextStyleField.setMultivalued(false);
        addFieldDescriptor(v2ChartTextStyleField);
        // Thirty-third and last in the recorded order. A new element appended after this call
        // would be recorded after v2_chartTextStyle.
        addSequenceElement(v2ChartTextStyleField);
    
        FieldValidator fieldVal36 = new FieldValidator();
        // The final validator is attached here, and the constructor ends with all 42 field
        // descriptors registered.
        v2ChartTextStyleField.setValidator(fieldVal36);
    }

    // -----------/
    // - Methods -/
    // -----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        // No access mode is declared for V2_bulletChart, so callers always receive null.
        return null;
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // Always null here, because the constructor never assigns _identity.
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass() {
        // Returned as a class literal rather than from a field. Every handler's cast to
        // V2_bulletChart relies on this descriptor being used only for that class.
        return com.obvezo.cognos.schemas.report.V2_bulletChart.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix() {
        // Returns null, because nothing in this class assigns _nsPrefix.
        return _nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    public java.lang.String getNameSpaceURI() {
        // Returns the URI fixed in the constructor, the same one each child element descriptor was
        // given.
        return _nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by
     * this ClassDescriptor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator() {
        // Returns the descriptor itself. Validating a V2_bulletChart therefore runs the field
        // validators attached in the constructor, such as the required refQuery and the
        // non-negative maxHotspots.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName() {
        // Returns "v2_bulletChart" as set in the constructor; no code in this class changes it
        // afterwards.
        return _xmlName;
    }

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that
     * of a global
     * element or element with anonymous type definition.
     */
    public boolean isElementDefinition() {
        // Always true, since the constructor sets the flag and nothing else in this class writes
        // it.
        return _elementDefinition;
    }

}
