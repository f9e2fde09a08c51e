/*
 * Maps a ProgressiveChart object to and from a progressiveChart XML element for the Castor XML
 * framework. The constructor builds one field descriptor for each of 17 attributes and 32 child
 * elements. Each descriptor gets an anonymous handler that reads or writes the matching
 * ProgressiveChart property, plus a validator that checks the value. When reading XML, Castor
 * calls newInstance and setValue through these handlers; when writing, it calls getValue. Every
 * child element is also added to an ordered sequence, in the order the blocks appear. The
 * accessors at the end report the element name, namespace, Java class and validator that the
 * framework asks for.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AlternateText;
import com.obvezo.cognos.schemas.report.AppChartProperties;
import com.obvezo.cognos.schemas.report.AppContainerSelect;
import com.obvezo.cognos.schemas.report.AppDrills;
import com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues;
import com.obvezo.cognos.schemas.report.Baselines;
import com.obvezo.cognos.schemas.report.ChartBody;
import com.obvezo.cognos.schemas.report.ChartFooter;
import com.obvezo.cognos.schemas.report.ChartPalette;
import com.obvezo.cognos.schemas.report.ChartSubTitle;
import com.obvezo.cognos.schemas.report.ChartSuppress;
import com.obvezo.cognos.schemas.report.ChartTitle;
import com.obvezo.cognos.schemas.report.ConditionalChartColors;
import com.obvezo.cognos.schemas.report.ConditionalRender;
import com.obvezo.cognos.schemas.report.ConditionalStyleRefs;
import com.obvezo.cognos.schemas.report.ConditionalStyles;
import com.obvezo.cognos.schemas.report.ConnectLines;
import com.obvezo.cognos.schemas.report.DefaultChartMeasure;
import com.obvezo.cognos.schemas.report.FirstColumnColor;
import com.obvezo.cognos.schemas.report.Markers;
import com.obvezo.cognos.schemas.report.MasterDetailLinks;
import com.obvezo.cognos.schemas.report.NegativeColumnColor;
import com.obvezo.cognos.schemas.report.NoDataHandler;
import com.obvezo.cognos.schemas.report.Notes;
import com.obvezo.cognos.schemas.report.NumericalAxisProgressive;
import com.obvezo.cognos.schemas.report.OrdinalAxis;
import com.obvezo.cognos.schemas.report.PositiveColumnColor;
import com.obvezo.cognos.schemas.report.ProgressiveBars;
import com.obvezo.cognos.schemas.report.ProgressiveChart;
import com.obvezo.cognos.schemas.report.ReportDrills;
import com.obvezo.cognos.schemas.report.Style;
import com.obvezo.cognos.schemas.report.Total;
import com.obvezo.cognos.schemas.report.XMLAttributes;
import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;
import com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType;
import com.obvezo.cognos.schemas.report.types.ProgressiveChartOrientationType;

import java.math.BigDecimal;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.BooleanValidator;
import org.exolab.castor.xml.validators.DecimalValidator;
import org.exolab.castor.xml.validators.LongValidator;
import org.exolab.castor.xml.validators.StringValidator;

/**
 * Castor XML class descriptor for {@link ProgressiveChart}.
 */
public class ProgressiveChartDescriptor extends XMLClassDescriptorImpl {

    /**
     * Never assigned in this class, so getNameSpacePrefix reports null.
     */
    private String _nsPrefix;
    /**
     * Namespace returned by getNameSpaceURI. Each child element descriptor sets the same literal
     * separately, so changing it here alone would leave the children in the old namespace.
     */
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    /**
     * Local name that Castor matches when reading and writes when marshalling a ProgressiveChart.
     */
    private String _xmlName = "progressiveChart";
    /**
     * Set to true in the constructor and reported by isElementDefinition, so the descriptor stands
     * for an element rather than only a type.
     */
    private boolean _elementDefinition;
    /**
     * Never assigned here, so getIdentity returns null and no ProgressiveChart field is declared
     * as its identity.
     */
    private XMLFieldDescriptor _identity;

    //-- Constructors
    public ProgressiveChartDescriptor(){
        // Starts from an empty descriptor. All the mapping knows comes from the addFieldDescriptor
        // calls below: attributes first, then child elements.
        super();
        _elementDefinition = true;

        // These three locals are reused for every field below. Each descriptor receives the
        // current handler before the variable is reassigned, so later reassignments leave
        // descriptors already built untouched.
        FieldValidator fieldValidator = null;
        XMLFieldHandler handler = null;
        EnumFieldHandler enumHandler = null;

        //-- _orientation
        XMLFieldDescriptorImpl attrDesc = new XMLFieldDescriptorImpl(ProgressiveChartOrientationType.class, "orientation", "orientation", NodeType.Attribute);
        // Reads and writes the orientation property. This handler deals in the enumerated type,
        // not text, so it is wrapped in an EnumFieldHandler before being registered.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getOrientation();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    // A null value returns without calling the setter. An absent orientation
                    // therefore leaves whatever the object already holds instead of clearing it.
                    if( value == null) return;
                    target.setOrientation( (ProgressiveChartOrientationType) value);
                } catch (Exception ex) {
                    // Any failure in the cast or the setter, such as a value of the wrong class,
                    // is rethrown as IllegalStateException whose message is the original
                    // exception's toString.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                // Returning null tells Castor there is no object to construct for this attribute;
                // its value comes from converting the attribute text instead.
                return null;
            }
        };
        
        // EnumFieldHandler converts between attribute text and ProgressiveChartOrientationType and
        // delegates storage to the inner handler. Registering the inner handler directly would
        // hand it a String, which fails the enum cast.
        enumHandler = new EnumFieldHandler(ProgressiveChartOrientationType.class, handler);
        // Marked immutable, so Castor assigns a whole new value through setValue rather than
        // updating an existing instance in place.
        attrDesc.setImmutable(true);
        // The schema type names the XSD simple type, while the Java type given to the descriptor
        // constructor is the generated enum class.
        attrDesc.setSchemaType("ProgressiveChartOrientationType");
        attrDesc.setHandler( enumHandler );
        attrDesc.setMultivalued( false );
        addFieldDescriptor(attrDesc);
        
        
        //-- validation code for: _orientation
        fieldValidator = new FieldValidator();
        // This validator has no type validator and no minimum count, so the attribute is optional.
        // An unknown value fails in the enum conversion rather than here.
        attrDesc.setValidator(fieldValidator);
        
        //-- _refQuery
        attrDesc = new XMLFieldDescriptorImpl(String.class, "refQuery", "refQuery", NodeType.Attribute);
        // The string value is replaced as a whole reference on each set, never changed in place.
        attrDesc.setImmutable(true);
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getRefQuery();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    // Unlike the enum attributes, a null value is passed straight to setRefQuery,
                    // so it clears the property.
                    target.setRefQuery( (String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return null;
            }
        };
        attrDesc.setSchemaType("string");
        attrDesc.setHandler( handler );
        // Marks refQuery as required, so a chart whose refQuery is null does not satisfy this
        // descriptor during validation.
        attrDesc.setRequired( true );
        attrDesc.setMultivalued( false );
        addFieldDescriptor(attrDesc);
        
        
        //-- validation code for: _refQuery
        fieldValidator = new FieldValidator();
        { //-- local scope
            StringValidator typeValidator;
            // minOccurs 1 backs the required flag during validation: one refQuery value must be
            // present. It cannot repeat, since the descriptor is not multivalued.
            fieldValidator.setMinOccurs(1);
            typeValidator = new StringValidator();
            fieldValidator.setValidator(typeValidator);
            // Whitespace is kept as written: a value of " q1 " stays " q1 " with both spaces, not
            // collapsed or trimmed.
            typeValidator.setWhiteSpace("preserve");
        }
        attrDesc.setValidator(fieldValidator);
        
        //-- _showTooltips
        attrDesc = new XMLFieldDescriptorImpl(boolean.class, "showTooltips", "showTooltips", NodeType.Attribute);
        // The Java type is primitive boolean, which cannot be null. Whether the attribute was
        // given is tracked separately through hasShowTooltips and deleteShowTooltips.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                // When the flag was never set, null is returned so the attribute is left out of
                // the output rather than written as false.
                if (!target.hasShowTooltips()) { return null; }
                // Returns the shared Boolean constants instead of allocating: true maps to
                // Boolean.TRUE, false to Boolean.FALSE.
                return (target.getShowTooltips() ? Boolean.TRUE : Boolean.FALSE);
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    // if null, use delete method for optional primitives 
                    if (value == null) {
                        // Calls delete rather than storing false, so the has-flag goes back to
                        // unset and "absent" stays distinct from "false" across a read and write.
                        target.deleteShowTooltips();
                        return;
                    }
                    // A value that is not a Boolean throws ClassCastException here, which the
                    // catch turns into IllegalStateException.
                    target.setShowTooltips( ((Boolean) value).booleanValue());
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return null;
            }
        };
        attrDesc.setSchemaType("boolean");
        attrDesc.setHandler( handler );
        attrDesc.setMultivalued( false );
        addFieldDescriptor(attrDesc);
        
        
        //-- validation code for: _showTooltips
        fieldValidator = new FieldValidator();
        { //-- local scope
            BooleanValidator typeValidator;
            // BooleanValidator checks the value as an XSD boolean. No occurrence limit is added,
            // so the attribute stays optional.
            typeValidator = new BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        attrDesc.setValidator(fieldValidator);
        
        //-- _maxHotspots
        attrDesc = new XMLFieldDescriptorImpl(long.class, "maxHotspots", "maxHotspots", NodeType.Attribute);
        // Mapped to a primitive long with has and delete methods, so an absent attribute can be
        // told apart from a stored zero.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                if (!target.hasMaxHotspots()) { return null; }
                // Boxes the stored long on each read; with maxHotspots set to 25 this returns a
                // Long of 25, written as "25".
                return new Long(target.getMaxHotspots());
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    // if null, use delete method for optional primitives 
                    if (value == null) {
                        // Null clears the has-flag through deleteMaxHotspots. Storing 0 instead
                        // would make "no value" look like an explicit zero on the next write.
                        target.deleteMaxHotspots();
                        return;
                    }
                    target.setMaxHotspots( ((Long) value).longValue());
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return null;
            }
        };
        // The schema's nonNegativeInteger is held as a Java long; the lower bound is enforced by
        // the validator below.
        attrDesc.setSchemaType("nonNegativeInteger");
        attrDesc.setHandler( handler );
        attrDesc.setMultivalued( false );
        addFieldDescriptor(attrDesc);
        
        
        //-- validation code for: _maxHotspots
        fieldValidator = new FieldValidator();
        { //-- local scope
            LongValidator typeValidator;
            typeValidator = new LongValidator();
            fieldValidator.setValidator(typeValidator);
            // Minimum 0, inclusive: 0 and 25 pass, while -1 fails validation. No upper bound is
            // set.
            typeValidator.setMinInclusive(0L);
        }
        attrDesc.setValidator(fieldValidator);
        
        //-- _name
        attrDesc = new XMLFieldDescriptorImpl(String.class, "name", "name", NodeType.Attribute);
        // Same string mapping as refQuery but optional: there is no setRequired call and no
        // minOccurs, so a chart without a name still validates.
        attrDesc.setImmutable(true);
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getName();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    // Null passes through to setName and clears the name.
                    target.setName( (String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return null;
            }
        };
        attrDesc.setSchemaType("string");
        attrDesc.setHandler( handler );
        attrDesc.setMultivalued( false );
        addFieldDescriptor(attrDesc);
        
        
        //-- validation code for: _name
        fieldValidator = new FieldValidator();
        { //-- local scope
            StringValidator typeValidator;
            typeValidator = new StringValidator();
            fieldValidator.setValidator(typeValidator);
            // With whitespace preserved, leading or trailing spaces stay part of the name as
            // stored.
            typeValidator.setWhiteSpace("preserve");
        }
        attrDesc.setValidator(fieldValidator);
        
        //-- _repeatEveryPage
        attrDesc = new XMLFieldDescriptorImpl(boolean.class, "repeatEveryPage", "repeatEveryPage", NodeType.Attribute);
        // Optional boolean handled like showTooltips: getValue returns null when unset and a null
        // value calls delete, so an absent attribute is never read back as false.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                if (!target.hasRepeatEveryPage()) { return null; }
                return (target.getRepeatEveryPage() ? Boolean.TRUE : Boolean.FALSE);
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    // if null, use delete method for optional primitives 
                    if (value == null) {
                        target.deleteRepeatEveryPage();
                        return;
                    }
                    target.setRepeatEveryPage( ((Boolean) value).booleanValue());
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return null;
            }
        };
        attrDesc.setSchemaType("boolean");
        attrDesc.setHandler( handler );
        attrDesc.setMultivalued( false );
        addFieldDescriptor(attrDesc);
        
        
        //-- validation code for: _repeatEveryPage
        fieldValidator = new FieldValidator();
        { //-- local scope
            BooleanValidator typeValidator;
            typeValidator = new BooleanValidator();
            // Only a type check is attached and there is no minOccurs, so the attribute may be
            // omitted.
            fieldValidator.setValidator(typeValidator);
        }
        attrDesc.setValidator(fieldValidator);
        
        //-- _renderPageWhenEmpty
        attrDesc = new XMLFieldDescriptorImpl(boolean.class, "renderPageWhenEmpty", "renderPageWhenEmpty", NodeType.Attribute);
        // Presence is tracked with hasRenderPageWhenEmpty. Returning null when it was never set
        // keeps the attribute out of the output.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                if (!target.hasRenderPageWhenEmpty()) { return null; }
                return (target.getRenderPageWhenEmpty() ? Boolean.TRUE : Boolean.FALSE);
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    // if null, use delete method for optional primitives 
                    if (value == null) {
                        // Resets to the unset state rather than storing false.
                        target.deleteRenderPageWhenEmpty();
                        return;
                    }
                    target.setRenderPageWhenEmpty( ((Boolean) value).booleanValue());
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return null;
            }
        };
        attrDesc.setSchemaType("boolean");
        attrDesc.setHandler( handler );
        attrDesc.setMultivalued( false );
        addFieldDescriptor(attrDesc);
        
        
        //-- validation code for: _renderPageWhenEmpty
        fieldValidator = new FieldValidator();
        { //-- local scope
            BooleanValidator typeValidator;
            typeValidator = new BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        attrDesc.setValidator(fieldValidator);
        
        //-- _displayForOrientation
        attrDesc = new XMLFieldDescriptorImpl(AppOrientationControlAttributesDisplayForOrientationType.class, "displayForOrientation", "displayForOrientation", NodeType.Attribute);
        // Second enum-backed attribute, following the orientation pattern; the value is an
        // AppOrientationControlAttributesDisplayForOrientationType.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getDisplayForOrientation();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    // A null value is ignored rather than clearing the property, as in the
                    // orientation handler.
                    if( value == null) return;
                    target.setDisplayForOrientation( (AppOrientationControlAttributesDisplayForOrientationType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return null;
            }
        };
        
        // The parser supplies text, so this wrapper turns it into the enumerated value before the
        // inner setter's cast runs.
        enumHandler = new EnumFieldHandler(AppOrientationControlAttributesDisplayForOrientationType.class, handler);
        attrDesc.setImmutable(true);
        attrDesc.setSchemaType("AppOrientationControlAttributesDisplayForOrientationType");
        attrDesc.setHandler( enumHandler );
        attrDesc.setMultivalued( false );
        addFieldDescriptor(attrDesc);
        
        
        //-- validation code for: _displayForOrientation
        fieldValidator = new FieldValidator();
        // An empty validator adds no type check and no minimum occurrence, so the attribute is
        // optional.
        attrDesc.setValidator(fieldValidator);
        
        //-- _refAppDrillTo
        attrDesc = new XMLFieldDescriptorImpl(String.class, "refAppDrillTo", "refAppDrillTo", NodeType.Attribute);
        attrDesc.setImmutable(true);
        // Plain optional string attribute; the handler passes null through to the setter, as for
        // name.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getRefAppDrillTo();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setRefAppDrillTo( (String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return null;
            }
        };
        attrDesc.setSchemaType("string");
        attrDesc.setHandler( handler );
        attrDesc.setMultivalued( false );
        addFieldDescriptor(attrDesc);
        
        
        //-- validation code for: _refAppDrillTo
        fieldValidator = new FieldValidator();
        { //-- local scope
            StringValidator typeValidator;
            typeValidator = new StringValidator();
            fieldValidator.setValidator(typeValidator);
            // Preserve keeps the referenced value exactly as written, with no whitespace
            // normalization.
            typeValidator.setWhiteSpace("preserve");
        }
        attrDesc.setValidator(fieldValidator);
        
        //-- _depth
        attrDesc = new XMLFieldDescriptorImpl(long.class, "depth", "depth", NodeType.Attribute);
        // Optional long whose presence is tracked by hasDepth and deleteDepth, like maxHotspots.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                if (!target.hasDepth()) { return null; }
                // Returns null when unset, so no depth attribute is written. Otherwise the long is
                // boxed: a depth of 10 reads back as Long 10.
                return new Long(target.getDepth());
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    // if null, use delete method for optional primitives 
                    if (value == null) {
                        target.deleteDepth();
                        return;
                    }
                    target.setDepth( ((Long) value).longValue());
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return null;
            }
        };
        attrDesc.setSchemaType("nonNegativeInteger");
        attrDesc.setHandler( handler );
        attrDesc.setMultivalued( false );
        addFieldDescriptor(attrDesc);
        
        
        //-- validation code for: _depth
        fieldValidator = new FieldValidator();
        { //-- local scope
            LongValidator typeValidator;
            typeValidator = new LongValidator();
            fieldValidator.setValidator(typeValidator);
            // Only a lower bound of 0 is set; beyond that, the long type's own range is the only
            // limit.
            typeValidator.setMinInclusive(0L);
        }
        attrDesc.setValidator(fieldValidator);
        
        //-- _visualAngle
        attrDesc = new XMLFieldDescriptorImpl(long.class, "visualAngle", "visualAngle", NodeType.Attribute);
        // Optional long angle, with the same has and delete presence handling as depth.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                if (!target.hasVisualAngle()) { return null; }
                return new Long(target.getVisualAngle());
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    // if null, use delete method for optional primitives 
                    if (value == null) {
                        // Clearing through deleteVisualAngle keeps an absent attribute absent on
                        // the next marshal.
                        target.deleteVisualAngle();
                        return;
                    }
                    target.setVisualAngle( ((Long) value).longValue());
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return null;
            }
        };
        attrDesc.setSchemaType("nonNegativeInteger");
        attrDesc.setHandler( handler );
        attrDesc.setMultivalued( false );
        addFieldDescriptor(attrDesc);
        
        
        //-- validation code for: _visualAngle
        fieldValidator = new FieldValidator();
        { //-- local scope
            LongValidator typeValidator;
            typeValidator = new LongValidator();
            fieldValidator.setValidator(typeValidator);
            // Rejects negative angles such as -15; 0 and larger values pass, with no upper bound
            // set here.
            typeValidator.setMinInclusive(0L);
        }
        attrDesc.setValidator(fieldValidator);
        
        //-- _showValues
        attrDesc = new XMLFieldDescriptorImpl(boolean.class, "showValues", "showValues", NodeType.Attribute);
        // Optional boolean. When hasShowValues is false, getValue returns null and the attribute
        // is not written.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                if (!target.hasShowValues()) { return null; }
                return (target.getShowValues() ? Boolean.TRUE : Boolean.FALSE);
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    // if null, use delete method for optional primitives 
                    if (value == null) {
                        // Null resets presence instead of storing false.
                        target.deleteShowValues();
                        return;
                    }
                    target.setShowValues( ((Boolean) value).booleanValue());
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return null;
            }
        };
        attrDesc.setSchemaType("boolean");
        attrDesc.setHandler( handler );
        attrDesc.setMultivalued( false );
        addFieldDescriptor(attrDesc);
        
        
        //-- validation code for: _showValues
        fieldValidator = new FieldValidator();
        { //-- local scope
            BooleanValidator typeValidator;
            typeValidator = new BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        attrDesc.setValidator(fieldValidator);
        
        //-- _displayDataLocation
        attrDesc = new XMLFieldDescriptorImpl(DisplayDataLocationDisplayDataLocationType.class, "displayDataLocation", "displayDataLocation", NodeType.Attribute);
        // Third enum-backed attribute, holding a DisplayDataLocationDisplayDataLocationType; the
        // EnumFieldHandler below supplies the text conversion.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getDisplayDataLocation();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    // A null value returns early and leaves the current data location in place.
                    if( value == null) return;
                    target.setDisplayDataLocation( (DisplayDataLocationDisplayDataLocationType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return null;
            }
        };
        
        // Without this wrapper, the inner handler would receive attribute text and its cast to the
        // enum type would fail.
        enumHandler = new EnumFieldHandler(DisplayDataLocationDisplayDataLocationType.class, handler);
        attrDesc.setImmutable(true);
        attrDesc.setSchemaType("DisplayDataLocationDisplayDataLocationType");
        attrDesc.setHandler( enumHandler );
        attrDesc.setMultivalued( false );
        addFieldDescriptor(attrDesc);
        
        
        //-- validation code for: _displayDataLocation
        fieldValidator = new FieldValidator();
        attrDesc.setValidator(fieldValidator);
        
        //-- _showBorders
        attrDesc = new XMLFieldDescriptorImpl(boolean.class, "showBorders", "showBorders", NodeType.Attribute);
        // Optional boolean, with hasShowBorders and deleteShowBorders tracking whether it was
        // given.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                if (!target.hasShowBorders()) { return null; }
                return (target.getShowBorders() ? Boolean.TRUE : Boolean.FALSE);
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    // if null, use delete method for optional primitives 
                    if (value == null) {
                        // Null clears presence rather than writing false.
                        target.deleteShowBorders();
                        return;
                    }
                    target.setShowBorders( ((Boolean) value).booleanValue());
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return null;
            }
        };
        attrDesc.setSchemaType("boolean");
        attrDesc.setHandler( handler );
        attrDesc.setMultivalued( false );
        addFieldDescriptor(attrDesc);
        
        
        //-- validation code for: _showBorders
        fieldValidator = new FieldValidator();
        { //-- local scope
            BooleanValidator typeValidator;
            typeValidator = new BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        attrDesc.setValidator(fieldValidator);
        
        //-- _borderColor
        attrDesc = new XMLFieldDescriptorImpl(String.class, "borderColor", "borderColor", NodeType.Attribute);
        // Optional string attribute. The value is kept as text with only the string type validator
        // below, so no color format is checked.
        attrDesc.setImmutable(true);
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getBorderColor();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    // Null is passed on, so a missing color clears any earlier one.
                    target.setBorderColor( (String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return null;
            }
        };
        attrDesc.setSchemaType("string");
        attrDesc.setHandler( handler );
        attrDesc.setMultivalued( false );
        addFieldDescriptor(attrDesc);
        
        
        //-- validation code for: _borderColor
        fieldValidator = new FieldValidator();
        { //-- local scope
            StringValidator typeValidator;
            typeValidator = new StringValidator();
            fieldValidator.setValidator(typeValidator);
            // Whitespace is preserved, so a value with trailing spaces is stored with them.
            typeValidator.setWhiteSpace("preserve");
        }
        attrDesc.setValidator(fieldValidator);
        
        //-- _borderTransparency
        attrDesc = new XMLFieldDescriptorImpl(BigDecimal.class, "borderTransparency", "borderTransparency", NodeType.Attribute);
        // Decimal attribute held as a BigDecimal object, so null alone marks it absent and no has
        // or delete methods are needed.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                // Returns the stored BigDecimal as is; null means the attribute is not written.
                return target.getBorderTransparency();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    // Null is passed to the setter and clears the value.
                    target.setBorderTransparency( (BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                // Unlike the other attribute handlers, this one can build a default instance: a
                // BigDecimal of zero.
                return new BigDecimal(0);
            }
        };
        attrDesc.setImmutable(true);
        // XSD decimal keeps values such as 37.5 exact, with no binary floating-point rounding on
        // the way into BigDecimal.
        attrDesc.setSchemaType("decimal");
        attrDesc.setHandler( handler );
        attrDesc.setMultivalued( false );
        addFieldDescriptor(attrDesc);
        
        
        //-- validation code for: _borderTransparency
        fieldValidator = new FieldValidator();
        { //-- local scope
            DecimalValidator typeValidator;
            typeValidator = new DecimalValidator();
            fieldValidator.setValidator(typeValidator);
            // Bounds are built from strings, so they are exact decimals. With 0 and 100 both
            // inclusive, 0, 37.5 and 100 pass, while -0.5 and 100.01 fail.
            typeValidator.setMinInclusive(new BigDecimal("0"));
            typeValidator.setMaxInclusive(new BigDecimal("100"));
        }
        attrDesc.setValidator(fieldValidator);
        
        //-- _rotateLabelsWithChart
        attrDesc = new XMLFieldDescriptorImpl(boolean.class, "rotateLabelsWithChart", "rotateLabelsWithChart", NodeType.Attribute);
        // Last attribute: an optional boolean with the usual has and delete presence tracking.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                if (!target.hasRotateLabelsWithChart()) { return null; }
                return (target.getRotateLabelsWithChart() ? Boolean.TRUE : Boolean.FALSE);
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    // if null, use delete method for optional primitives 
                    if (value == null) {
                        // Null removes the setting, so it is not written back as false.
                        target.deleteRotateLabelsWithChart();
                        return;
                    }
                    target.setRotateLabelsWithChart( ((Boolean) value).booleanValue());
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return null;
            }
        };
        attrDesc.setSchemaType("boolean");
        attrDesc.setHandler( handler );
        attrDesc.setMultivalued( false );
        addFieldDescriptor(attrDesc);
        
        
        //-- validation code for: _rotateLabelsWithChart
        fieldValidator = new FieldValidator();
        { //-- local scope
            BooleanValidator typeValidator;
            typeValidator = new BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        attrDesc.setValidator(fieldValidator);
        
        //-- initialize element descriptors
        
        //-- _progressiveBars
        XMLFieldDescriptorImpl elemDesc = new XMLFieldDescriptorImpl(ProgressiveBars.class, "progressiveBars", "progressiveBars", NodeType.Element);
        // Child elements start here. Each one is registered both as a field and as a sequence
        // member, and the order of these blocks sets the order of that sequence, with
        // progressiveBars first.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                // Returns the child object or null; null leaves the element out of the output.
                return target.getProgressiveBars();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    // A null value is passed to the setter and removes the child, unlike the enum
                    // attributes, which ignore null.
                    target.setProgressiveBars( (ProgressiveBars) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                // Called while reading XML to create an empty ProgressiveBars. Castor fills it
                // from the nested element and then hands it to setValue.
                return new ProgressiveBars();
            }
        };
        // For elements, the schema type is the fully qualified Java class name rather than an XSD
        // type name.
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.ProgressiveBars");
        elemDesc.setHandler(handler);
        // Child elements are qualified with the chart's namespace URI; the attribute descriptors
        // above set no namespace at all.
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Not multivalued: at most one progressiveBars child maps to this single property, and a
        // second value replaces the first through the setter.
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        // Adds this element to the ordered sequence. Moving the block changes the position at
        // which the element is expected among its siblings.
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _progressiveBars
        fieldValidator = new FieldValidator();
        // No minOccurs is set, so this child is optional.
        elemDesc.setValidator(fieldValidator);
        //-- _numericalAxisProgressive
        elemDesc = new XMLFieldDescriptorImpl(NumericalAxisProgressive.class, "numericalAxisProgressive", "numericalAxisProgressive", NodeType.Element);
        // Second in the sequence, right after progressiveBars, mapped to a single
        // NumericalAxisProgressive object.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getNumericalAxisProgressive();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setNumericalAxisProgressive( (NumericalAxisProgressive) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                // Creates the empty axis object that Castor then populates from the nested XML.
                return new NumericalAxisProgressive();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.NumericalAxisProgressive");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _numericalAxisProgressive
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _total
        elemDesc = new XMLFieldDescriptorImpl(Total.class, "total", "total", NodeType.Element);
        // Third sequence member, a single total child held as a Total object.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getTotal();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    // Passing null removes the total from the chart.
                    target.setTotal( (Total) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new Total();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.Total");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _total
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _firstColumnColor
        elemDesc = new XMLFieldDescriptorImpl(FirstColumnColor.class, "firstColumnColor", "firstColumnColor", NodeType.Element);
        // Fourth in the sequence, mapped to one FirstColumnColor object; it comes before the
        // positive and negative column colors.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getFirstColumnColor();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setFirstColumnColor( (FirstColumnColor) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new FirstColumnColor();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.FirstColumnColor");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _firstColumnColor
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _positiveColumnColor
        elemDesc = new XMLFieldDescriptorImpl(PositiveColumnColor.class, "positiveColumnColor", "positiveColumnColor", NodeType.Element);
        // positiveColumnColor and negativeColumnColor follow as separate single-valued children,
        // positiveColumnColor first.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getPositiveColumnColor();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setPositiveColumnColor( (PositiveColumnColor) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new PositiveColumnColor();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.PositiveColumnColor");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _positiveColumnColor
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _negativeColumnColor
        elemDesc = new XMLFieldDescriptorImpl(NegativeColumnColor.class, "negativeColumnColor", "negativeColumnColor", NodeType.Element);
        // Sixth sequence member. Any exception from the cast or setter is rethrown as
        // IllegalStateException carrying the same message text.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getNegativeColumnColor();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setNegativeColumnColor( (NegativeColumnColor) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new NegativeColumnColor();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.NegativeColumnColor");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _negativeColumnColor
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _chartBody
        elemDesc = new XMLFieldDescriptorImpl(ChartBody.class, "chartBody", "chartBody", NodeType.Element);
        // chartBody is seventh, right after the three column color elements.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getChartBody();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setChartBody( (ChartBody) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                // A fresh ChartBody is built for each chartBody element read.
                return new ChartBody();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.ChartBody");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _chartBody
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _baselines
        elemDesc = new XMLFieldDescriptorImpl(Baselines.class, "baselines", "baselines", NodeType.Element);
        // baselines maps to one Baselines object, since the descriptor is not multivalued.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getBaselines();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setBaselines( (Baselines) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new Baselines();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.Baselines");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _baselines
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _chartFooter
        elemDesc = new XMLFieldDescriptorImpl(ChartFooter.class, "chartFooter", "chartFooter", NodeType.Element);
        // chartFooter, chartPalette, chartSubTitle and chartTitle follow in that order, each as an
        // optional single child.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getChartFooter();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setChartFooter( (ChartFooter) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new ChartFooter();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.ChartFooter");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _chartFooter
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _chartPalette
        elemDesc = new XMLFieldDescriptorImpl(ChartPalette.class, "chartPalette", "chartPalette", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getChartPalette();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setChartPalette( (ChartPalette) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                // Creates an empty ChartPalette for the parser to fill.
                return new ChartPalette();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.ChartPalette");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _chartPalette
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _chartSubTitle
        elemDesc = new XMLFieldDescriptorImpl(ChartSubTitle.class, "chartSubTitle", "chartSubTitle", NodeType.Element);
        // chartSubTitle comes before chartTitle in the sequence, so swapping these two blocks
        // would change the expected child order.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getChartSubTitle();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setChartSubTitle( (ChartSubTitle) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new ChartSubTitle();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.ChartSubTitle");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _chartSubTitle
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _chartTitle
        elemDesc = new XMLFieldDescriptorImpl(ChartTitle.class, "chartTitle", "chartTitle", NodeType.Element);
        // A null result from getChartTitle means no chartTitle element is written.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getChartTitle();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setChartTitle( (ChartTitle) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new ChartTitle();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.ChartTitle");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _chartTitle
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _markers
        elemDesc = new XMLFieldDescriptorImpl(Markers.class, "markers", "markers", NodeType.Element);
        // markers is the thirteenth sequence member, right after chartTitle.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getMarkers();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setMarkers( (Markers) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new Markers();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.Markers");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _markers
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _notes
        elemDesc = new XMLFieldDescriptorImpl(Notes.class, "notes", "notes", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getNotes();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    // The setter replaces any Notes object set earlier; null clears it.
                    target.setNotes( (Notes) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new Notes();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.Notes");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _notes
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _style
        elemDesc = new XMLFieldDescriptorImpl(Style.class, "style", "style", NodeType.Element);
        // style is directly followed by conditionalStyles and conditionalStyleRefs in the
        // sequence.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getStyle();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setStyle( (Style) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new Style();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _style
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _conditionalStyles
        elemDesc = new XMLFieldDescriptorImpl(ConditionalStyles.class, "conditionalStyles", "conditionalStyles", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getConditionalStyles();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setConditionalStyles( (ConditionalStyles) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                // Empty ConditionalStyles created for the parser to fill.
                return new ConditionalStyles();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyles");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _conditionalStyles
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _conditionalStyleRefs
        elemDesc = new XMLFieldDescriptorImpl(ConditionalStyleRefs.class, "conditionalStyleRefs", "conditionalStyleRefs", NodeType.Element);
        // Maps conditionalStyleRefs. A value of the wrong class fails the cast and becomes
        // IllegalStateException.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getConditionalStyleRefs();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setConditionalStyleRefs( (ConditionalStyleRefs) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new ConditionalStyleRefs();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _conditionalStyleRefs
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _conditionalRender
        elemDesc = new XMLFieldDescriptorImpl(ConditionalRender.class, "conditionalRender", "conditionalRender", NodeType.Element);
        // conditionalRender is the eighteenth sequence member, before XMLAttributes.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getConditionalRender();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setConditionalRender( (ConditionalRender) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new ConditionalRender();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalRender");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _conditionalRender
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _XMLAttributes
        elemDesc = new XMLFieldDescriptorImpl(XMLAttributes.class, "XMLAttributes", "XMLAttributes", NodeType.Element);
        // The XML name and the Java property both keep the capitalized XMLAttributes spelling, so
        // the element is matched only with that exact case.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getXMLAttributes();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setXMLAttributes( (XMLAttributes) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new XMLAttributes();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _XMLAttributes
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _conditionalChartColors
        elemDesc = new XMLFieldDescriptorImpl(ConditionalChartColors.class, "conditionalChartColors", "conditionalChartColors", NodeType.Element);
        // Twentieth in the sequence; conditionalChartColors sits between XMLAttributes and
        // ordinalAxis.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getConditionalChartColors();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setConditionalChartColors( (ConditionalChartColors) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new ConditionalChartColors();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalChartColors");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _conditionalChartColors
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _ordinalAxis
        elemDesc = new XMLFieldDescriptorImpl(OrdinalAxis.class, "ordinalAxis", "ordinalAxis", NodeType.Element);
        // ordinalAxis comes late, in twenty-first place, unlike numericalAxisProgressive, which is
        // second.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getOrdinalAxis();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setOrdinalAxis( (OrdinalAxis) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new OrdinalAxis();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.OrdinalAxis");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _ordinalAxis
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _reportDrills
        elemDesc = new XMLFieldDescriptorImpl(ReportDrills.class, "reportDrills", "reportDrills", NodeType.Element);
        // reportDrills holds one ReportDrills object, written only when the getter returns
        // non-null.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getReportDrills();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setReportDrills( (ReportDrills) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new ReportDrills();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.ReportDrills");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _reportDrills
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _connectLines
        elemDesc = new XMLFieldDescriptorImpl(ConnectLines.class, "connectLines", "connectLines", NodeType.Element);
        // connectLines follows reportDrills; newInstance gives the parser an empty ConnectLines to
        // fill.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getConnectLines();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setConnectLines( (ConnectLines) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new ConnectLines();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.ConnectLines");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _connectLines
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _defaultChartMeasure
        elemDesc = new XMLFieldDescriptorImpl(DefaultChartMeasure.class, "defaultChartMeasure", "defaultChartMeasure", NodeType.Element);
        // defaultChartMeasure is the twenty-fourth sequence member, held as a single
        // DefaultChartMeasure.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getDefaultChartMeasure();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setDefaultChartMeasure( (DefaultChartMeasure) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new DefaultChartMeasure();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.DefaultChartMeasure");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _defaultChartMeasure
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _masterDetailLinks
        elemDesc = new XMLFieldDescriptorImpl(MasterDetailLinks.class, "masterDetailLinks", "masterDetailLinks", NodeType.Element);
        // masterDetailLinks maps one MasterDetailLinks object; null from the setter side clears
        // it.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getMasterDetailLinks();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setMasterDetailLinks( (MasterDetailLinks) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new MasterDetailLinks();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.MasterDetailLinks");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _masterDetailLinks
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _noDataHandler
        elemDesc = new XMLFieldDescriptorImpl(NoDataHandler.class, "noDataHandler", "noDataHandler", NodeType.Element);
        // noDataHandler comes after masterDetailLinks and before chartSuppress in the expected
        // child order.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getNoDataHandler();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setNoDataHandler( (NoDataHandler) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new NoDataHandler();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.NoDataHandler");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _noDataHandler
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _chartSuppress
        elemDesc = new XMLFieldDescriptorImpl(ChartSuppress.class, "chartSuppress", "chartSuppress", NodeType.Element);
        // chartSuppress is twenty-seventh and, like every child here, optional because its
        // validator sets no minOccurs.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getChartSuppress();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setChartSuppress( (ChartSuppress) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new ChartSuppress();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.ChartSuppress");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _chartSuppress
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _alternateText
        elemDesc = new XMLFieldDescriptorImpl(AlternateText.class, "alternateText", "alternateText", NodeType.Element);
        // alternateText holds one AlternateText object, replaced wholesale by each setValue.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getAlternateText();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setAlternateText( (AlternateText) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new AlternateText();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.AlternateText");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _alternateText
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _appOnSelectSetVariableValues
        elemDesc = new XMLFieldDescriptorImpl(AppOnSelectSetVariableValues.class, "appOnSelectSetVariableValues", "appOnSelectSetVariableValues", NodeType.Element);
        // appOnSelectSetVariableValues is the first of the four trailing children whose names
        // begin with app.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getAppOnSelectSetVariableValues();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setAppOnSelectSetVariableValues( (AppOnSelectSetVariableValues) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new AppOnSelectSetVariableValues();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _appOnSelectSetVariableValues
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _appDrills
        elemDesc = new XMLFieldDescriptorImpl(AppDrills.class, "appDrills", "appDrills", NodeType.Element);
        // appDrills follows appOnSelectSetVariableValues; a non-AppDrills value fails the cast and
        // surfaces as IllegalStateException.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getAppDrills();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setAppDrills( (AppDrills) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new AppDrills();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.AppDrills");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _appDrills
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _appContainerSelect
        elemDesc = new XMLFieldDescriptorImpl(AppContainerSelect.class, "appContainerSelect", "appContainerSelect", NodeType.Element);
        // appContainerSelect is the thirty-first sequence member, just before appChartProperties.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getAppContainerSelect();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setAppContainerSelect( (AppContainerSelect) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new AppContainerSelect();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.AppContainerSelect");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _appContainerSelect
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
        //-- _appChartProperties
        elemDesc = new XMLFieldDescriptorImpl(AppChartProperties.class, "appChartProperties", "appChartProperties", NodeType.Element);
        // Last element block and last sequence member; a child added after it would be expected
        // after appChartProperties.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                ProgressiveChart target = (ProgressiveChart) object;
                return target.getAppChartProperties();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ProgressiveChart target = (ProgressiveChart) object;
                    target.setAppChartProperties( (AppChartProperties) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new AppChartProperties();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.AppChartProperties");
        elemDesc.setHandler(handler);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        // Closes the sequence at 32 members, with every child element also reachable through
        // addFieldDescriptor.
        addSequenceElement(elemDesc);
        
        
        //-- validation code for: _appChartProperties
        fieldValidator = new FieldValidator();
        elemDesc.setValidator(fieldValidator);
    } //-- com.obvezo.cognos.schemas.report.descriptors.ProgressiveChartDescriptor()


    //-- Methods
    
    public AccessMode getAccessMode(
    ) {
        // Returns null, so this descriptor declares no access mode of its own.
        return null;
    }

    /**
     * Reports the identity descriptor held in _identity. The constructor registers every field
     * with addFieldDescriptor and none of them as identity.
     */
    public FieldDescriptor getIdentity(
    ) {
        return _identity;
    }

    /**
     * Ties the descriptor to ProgressiveChart. Every handler above casts its target to this class,
     * so the two must match.
     */
    public Class getJavaClass(
    ) {
        return ProgressiveChart.class;
    }

    /**
     * Returns _nsPrefix as held.
     */
    public String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    }

    /**
     * Namespace of the progressiveChart element itself.
     */
    public String getNameSpaceURI(
    ) {
        return _nsURI;
    }

    /**
     * Returns the descriptor itself as the TypeValidator, so validating a ProgressiveChart runs
     * the field validators registered in the constructor.
     */
    public TypeValidator getValidator(
    ) {
        return this;
    }

    /**
     * Supplies progressiveChart as the element name, both for writing and for matching on read.
     */
    public String getXMLName(
    ) {
        return _xmlName;
    }

    /**
     * True here because the constructor sets the flag: the descriptor defines an element, not only
     * a complex type.
     */
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    }

}
