/*
 * Maps a V2_paretoChart object to the v2_paretoChart element of the report schema namespace, so
 * the Castor XML binding can read and write it. The constructor builds one field descriptor for
 * each mapped property: fourteen attributes first, then twenty-eight child elements. Each
 * descriptor pairs an anonymous handler, which calls the matching getter and setter on
 * V2_paretoChart, with a FieldValidator that carries the schema limits. Child elements are also
 * registered as sequence elements in the order the constructor adds them, and that order becomes
 * the expected order of children. The accessor methods expose the fixed namespace, XML name and
 * Java class, and the descriptor serves as its own validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AlternateText;
import com.obvezo.cognos.schemas.report.AppChartProperties;
import com.obvezo.cognos.schemas.report.AppContainerSelect;
import com.obvezo.cognos.schemas.report.AppDrills;
import com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues;
import com.obvezo.cognos.schemas.report.ChartSuppress;
import com.obvezo.cognos.schemas.report.ConditionalRender;
import com.obvezo.cognos.schemas.report.ConditionalStyleRefs;
import com.obvezo.cognos.schemas.report.MasterDetailLinks;
import com.obvezo.cognos.schemas.report.NoDataHandler;
import com.obvezo.cognos.schemas.report.ReportDrills;
import com.obvezo.cognos.schemas.report.Style;
import com.obvezo.cognos.schemas.report.V2_chartBody;
import com.obvezo.cognos.schemas.report.V2_chartFooter;
import com.obvezo.cognos.schemas.report.V2_chartSubTitle;
import com.obvezo.cognos.schemas.report.V2_chartTextStyle;
import com.obvezo.cognos.schemas.report.V2_chartTitle;
import com.obvezo.cognos.schemas.report.V2_combinationTypeTooltips;
import com.obvezo.cognos.schemas.report.V2_commonAxis;
import com.obvezo.cognos.schemas.report.V2_defaultChartMeasure;
import com.obvezo.cognos.schemas.report.V2_dropShadow;
import com.obvezo.cognos.schemas.report.V2_legend;
import com.obvezo.cognos.schemas.report.V2_matrix;
import com.obvezo.cognos.schemas.report.V2_notes;
import com.obvezo.cognos.schemas.report.V2_paretoBars;
import com.obvezo.cognos.schemas.report.V2_paretoChart;
import com.obvezo.cognos.schemas.report.V2_paretoLine;
import com.obvezo.cognos.schemas.report.V2_plotArea;
import com.obvezo.cognos.schemas.report.XMLAttributes;
import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;
import com.obvezo.cognos.schemas.report.types.BevelType2BevelType;
import com.obvezo.cognos.schemas.report.types.BorderDefinition2BordersType;
import com.obvezo.cognos.schemas.report.types.MaterialEffectsMaterialEffectsType;
import com.obvezo.cognos.schemas.report.types.OrientationGroupOrientationType;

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
import org.exolab.castor.xml.validators.LongValidator;
import org.exolab.castor.xml.validators.StringValidator;

/**
 * Castor uses this class descriptor for V2_paretoChart. Its private fields are given values at
 * declaration or in the constructor, and the accessor methods below return them unchanged.
 */
public class V2_paretoChartDescriptor extends XMLClassDescriptorImpl {
  /**
   * Set to true in the constructor and reported by isElementDefinition, so the binding treats
   * v2_paretoChart as an element declaration of its own rather than only a type.
   */
  private boolean _elementDefinition;
  /**
   * Has no assignment anywhere in this class, so getNameSpacePrefix returns null and no preferred
   * prefix is declared for the namespace.
   */
  private String _nsPrefix;
  /**
   * Namespace in which the v2_paretoChart element is matched. Every child element descriptor in
   * the constructor sets this same URI on itself. The attribute descriptors set no namespace, so
   * the attributes are unqualified.
   */
  private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
  /**
   * Local name written for, and matched against, V2_paretoChart. Renaming it stops existing report
   * XML that uses v2_paretoChart from being read by this descriptor.
   */
  private String _xmlName = "v2_paretoChart";
  /**
   * Holds the identity descriptor, but nothing in this class assigns it, so the type declares no
   * identity field.
   */
  private XMLFieldDescriptor _identity;

  /**
   * Returns null, so this type declares no access mode of its own.
   */
  public AccessMode getAccessMode() {
    return null;
  }

  /**
   * Always null, because _identity is private and has no assignment in this class.
   */
  public FieldDescriptor getIdentity() {
    return _identity;
  }

  /**
   * Tells the binding which class to create when a v2_paretoChart element is read, and which
   * objects this descriptor applies to when writing.
   */
  public Class getJavaClass() {
    return V2_paretoChart.class;
  }

  /**
   * Returns _nsPrefix, which stays null.
   */
  public String getNameSpacePrefix() {
    return _nsPrefix;
  }

  /**
   * Returns the namespace used to match the element name. The child element descriptors carry the
   * same URI separately, so a change to the namespace must be made in both places to keep parent
   * and children matching.
   */
  public String getNameSpaceURI() {
    return _nsURI;
  }

  /**
   * The descriptor is its own type validator. XMLClassDescriptorImpl validates an instance by
   * running the FieldValidator attached to each field descriptor added in the constructor.
   * Examples are the 0 to 100 range on setOrdinalWidthScale and the required refQuery attribute.
   */
  public TypeValidator getValidator() {
    return this;
  }

  /**
   * Element local name, used together with getNameSpaceURI when matching v2_paretoChart.
   */
  public String getXMLName() {
    return _xmlName;
  }

  /**
   * True for every constructed instance, because the constructor sets the flag before anything
   * else.
   */
  public boolean isElementDefinition() {
    return _elementDefinition;
  }

  /**
   * Each block follows the same steps: create the descriptor for the XML name and Java type,
   * attach a handler that bridges to V2_paretoChart accessors, set the schema type and
   * cardinality, register it, then attach a validator. Attribute blocks come first and element
   * blocks after. For elements, the order of registration is also the required order of children
   * in the XML.
   */
  public V2_paretoChartDescriptor() {
    _elementDefinition = true;
    Object orientationFieldHandler = null;
    Object displayForOrientationFieldHandler = null;
    Object materialEffectsFieldHandler = null;
    // desc and fieldValidator are reused. Each block assigns a fresh object to them before
    // configuring it, so every statement on desc or fieldValidator affects only the descriptor of
    // the block it sits in.
    XMLFieldDescriptorImpl desc = null;
    FieldValidator fieldValidator = null;
    // Primitive long attribute. A long cannot be null, so V2_paretoChart tracks presence with has
    // and delete methods, and the handler uses them to map an absent attribute to null and back.
    desc = new XMLFieldDescriptorImpl(long.class, "setOrdinalWidthScale", "setOrdinalWidthScale", NodeType.Attribute);
    XMLFieldHandler handler_setOrdinalWidthScale = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        // Returns null when the value was never set, so no default 0 is reported for an attribute
        // that was not given. Otherwise the long is boxed, because the generic handler interface
        // passes values as Object.
        if (!target.hasSetOrdinalWidthScale()) { return null; }
        return new java.lang.Long(target.getSetOrdinalWidthScale());
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          // A null value clears presence through deleteSetOrdinalWidthScale instead of storing 0.
          // This keeps an explicitly written 0 distinct from an attribute that is absent.
          if (value == null) { target.deleteSetOrdinalWidthScale(); return; }
          // The cast expects a Long. Any other type raises ClassCastException, which the catch
          // below turns into an IllegalStateException that carries only the original exception's
          // text, not the exception itself.
          target.setSetOrdinalWidthScale( ((java.lang.Long) value).longValue() );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      // Attributes hold simple values, so there is no child object to create and null is returned.
      public Object newInstance(Object parent) { return null; }
    };
    // The schema type names the XML datatype. The narrower limit that is actually enforced comes
    // from the LongValidator set up below.
    desc.setSchemaType("unsignedInt");
    desc.setHandler(handler_setOrdinalWidthScale);
    desc.setMultivalued(false);
    // Registers the descriptor with this class descriptor. The validator is attached after
    // registration, which still takes effect because desc refers to the same object that was
    // registered.
    addFieldDescriptor(desc);
    fieldValidator = new FieldValidator();
    LongValidator LongValidator_unsignedInt9 = new LongValidator();
    fieldValidator.setValidator(LongValidator_unsignedInt9);
    // Together with the next line, this limits the value to 0 through 100 inclusive. For example,
    // 0, 55 and 100 pass, while -1 and 101 fail validation. The FieldValidator delegates to this
    // LongValidator, so both bounds must be set on it.
    LongValidator_unsignedInt9.setMinInclusive(0L);
    LongValidator_unsignedInt9.setMaxInclusive(100L);
    desc.setValidator(fieldValidator);
    // borders is an enumerated attribute. Its handler works with BorderDefinition2BordersType
    // values and is wrapped in an EnumFieldHandler further down in the block.
    desc = new XMLFieldDescriptorImpl(BorderDefinition2BordersType.class, "borders", "borders", NodeType.Attribute);
    XMLFieldHandler handler_borders = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getBorders();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          // A null value is ignored and leaves the current borders value in place. The long and
          // boolean attributes behave differently: they are cleared on null.
          if (value == null) { return; }
          target.setBorders( (BorderDefinition2BordersType) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return null; }
    };
    // The EnumFieldHandler converts between the attribute text and BorderDefinition2BordersType,
    // and forwards get and set calls to handler_borders. The descriptor is given this wrapper, not
    // the plain handler.
    EnumFieldHandler enumHandler = new EnumFieldHandler(BorderDefinition2BordersType.class, handler_borders);
    // Flags the value type as immutable, so the binding replaces the value as a whole rather than
    // updating an existing one in place.
    desc.setImmutable(true);
    desc.setSchemaType("BorderDefinition2BordersType");
    desc.setHandler(enumHandler);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    // This empty FieldValidator adds no range and no occurrence rule. The allowed values come only
    // from what the enumeration type accepts during conversion.
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    desc = new XMLFieldDescriptorImpl(String.class, "borderColor", "borderColor", NodeType.Attribute);
    // A String value cannot be changed in place, so the descriptor is flagged immutable straight
    // after it is created. The enum blocks set the same flag later, just before the handler is
    // attached.
    desc.setImmutable(true);
    XMLFieldHandler handler_borderColor = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getBorderColor();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          // There is no null check, so a null value is passed straight to setBorderColor and
          // clears the field on the object.
          target.setBorderColor( (String) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return null; }
    };
    desc.setSchemaType("string");
    desc.setHandler(handler_borderColor);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    fieldValidator = new FieldValidator();
    StringValidator StringValidator__borderColor10 = new StringValidator();
    fieldValidator.setValidator(StringValidator__borderColor10);
    // preserve keeps the attribute text exactly as written. For example, a value with leading or
    // trailing spaces keeps those spaces.
    StringValidator__borderColor10.setWhiteSpace("preserve");
    desc.setValidator(fieldValidator);
    // bevel follows the same enumerated pattern as borders. A null set is ignored, and the
    // EnumFieldHandler wrapper does the conversion to and from text.
    desc = new XMLFieldDescriptorImpl(BevelType2BevelType.class, "bevel", "bevel", NodeType.Attribute);
    XMLFieldHandler handler_bevel = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getBevel();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          if (value == null) { return; }
          target.setBevel( (BevelType2BevelType) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return null; }
    };
    // enumHandler is reassigned for each enumerated attribute. The earlier wrapper stays attached
    // to the borders descriptor, so reusing the variable does not change borders.
    enumHandler = new EnumFieldHandler(BevelType2BevelType.class, handler_bevel);
    desc.setImmutable(true);
    desc.setSchemaType("BevelType2BevelType");
    desc.setHandler(enumHandler);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // orientation, of type OrientationGroupOrientationType, is set on the object only when a
    // non-null value arrives.
    desc = new XMLFieldDescriptorImpl(OrientationGroupOrientationType.class, "orientation", "orientation", NodeType.Attribute);
    XMLFieldHandler handler_orientation = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getOrientation();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          if (value == null) { return; }
          target.setOrientation( (OrientationGroupOrientationType) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return null; }
    };
    enumHandler = new EnumFieldHandler(OrientationGroupOrientationType.class, handler_orientation);
    desc.setImmutable(true);
    desc.setSchemaType("OrientationGroupOrientationType");
    desc.setHandler(enumHandler);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // materialEffects is another enumerated attribute. getValue returns the stored object as it
    // is, so the binding sees null whenever the value was never set.
    desc = new XMLFieldDescriptorImpl(MaterialEffectsMaterialEffectsType.class, "materialEffects", "materialEffects", NodeType.Attribute);
    XMLFieldHandler handler_materialEffects = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getMaterialEffects();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          if (value == null) { return; }
          target.setMaterialEffects( (MaterialEffectsMaterialEffectsType) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return null; }
    };
    enumHandler = new EnumFieldHandler(MaterialEffectsMaterialEffectsType.class, handler_materialEffects);
    desc.setImmutable(true);
    desc.setSchemaType("MaterialEffectsMaterialEffectsType");
    desc.setHandler(enumHandler);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // refQuery is the only attribute marked required. Because of setRequired(true) here and
    // minOccurs 1 below, a V2_paretoChart whose refQuery is null fails validation.
    desc = new XMLFieldDescriptorImpl(String.class, "refQuery", "refQuery", NodeType.Attribute);
    desc.setImmutable(true);
    XMLFieldHandler handler_refQuery = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getRefQuery();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          // null is passed through, so refQuery can be cleared here. The object then fails
          // validation until a value is set again.
          target.setRefQuery( (String) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return null; }
    };
    desc.setSchemaType("string");
    desc.setHandler(handler_refQuery);
    desc.setRequired(true);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    fieldValidator = new FieldValidator();
    // The attribute must occur once. For example, refQuery="q1" passes, while an element without
    // refQuery fails.
    fieldValidator.setMinOccurs(1);
    StringValidator StringValidator__refQuery11 = new StringValidator();
    fieldValidator.setValidator(StringValidator__refQuery11);
    StringValidator__refQuery11.setWhiteSpace("preserve");
    desc.setValidator(fieldValidator);
    // maxHotspots uses the same has/delete presence pattern as setOrdinalWidthScale, but with a
    // different range.
    desc = new XMLFieldDescriptorImpl(long.class, "maxHotspots", "maxHotspots", NodeType.Attribute);
    XMLFieldHandler handler_maxHotspots = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        // When maxHotspots was never set, this returns null instead of the primitive default, so
        // an unset value and 0 stay distinct.
        if (!target.hasMaxHotspots()) { return null; }
        return new java.lang.Long(target.getMaxHotspots());
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          // null clears the value through deleteMaxHotspots, after which hasMaxHotspots is false
          // and getValue returns null again.
          if (value == null) { target.deleteMaxHotspots(); return; }
          target.setMaxHotspots( ((java.lang.Long) value).longValue() );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return null; }
    };
    desc.setSchemaType("nonNegativeInteger");
    desc.setHandler(handler_maxHotspots);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    fieldValidator = new FieldValidator();
    LongValidator LongValidator_nonNegativeInteger12 = new LongValidator();
    fieldValidator.setValidator(LongValidator_nonNegativeInteger12);
    // nonNegativeInteger is checked from below only. For example, 0 and 5000 pass and -1 fails. No
    // maximum is set, so the only upper limit is what a long can hold.
    LongValidator_nonNegativeInteger12.setMinInclusive(0L);
    desc.setValidator(fieldValidator);
    // renderPageWhenEmpty is a primitive boolean, so presence is again tracked separately. Without
    // the hasRenderPageWhenEmpty check, an unset flag would read as false.
    desc = new XMLFieldDescriptorImpl(boolean.class, "renderPageWhenEmpty", "renderPageWhenEmpty", NodeType.Attribute);
    XMLFieldHandler handler_renderPageWhenEmpty = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        if (!target.hasRenderPageWhenEmpty()) { return null; }
        // Returns the shared Boolean.TRUE or Boolean.FALSE constant instead of allocating a new
        // Boolean on each read.
        return (target.getRenderPageWhenEmpty()?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE);
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          // null clears the flag rather than setting it to false. This keeps "not specified" apart
          // from an explicit renderPageWhenEmpty="false".
          if (value == null) { target.deleteRenderPageWhenEmpty(); return; }
          target.setRenderPageWhenEmpty( ((java.lang.Boolean) value).booleanValue() );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return null; }
    };
    desc.setSchemaType("boolean");
    desc.setHandler(handler_renderPageWhenEmpty);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    fieldValidator = new FieldValidator();
    // BooleanValidator checks the value as a boolean and sets no further limits here.
    BooleanValidator BooleanValidator_boolean13 = new BooleanValidator();
    fieldValidator.setValidator(BooleanValidator_boolean13);
    desc.setValidator(fieldValidator);
    // name is an optional string attribute with whitespace preserved. Unlike refQuery, it has no
    // required flag and no minOccurs.
    desc = new XMLFieldDescriptorImpl(String.class, "name", "name", NodeType.Attribute);
    desc.setImmutable(true);
    XMLFieldHandler handler_name = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getName();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          // As with borderColor, null reaches setName unchanged and clears the name.
          target.setName( (String) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return null; }
    };
    desc.setSchemaType("string");
    desc.setHandler(handler_name);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    fieldValidator = new FieldValidator();
    StringValidator StringValidator__name14 = new StringValidator();
    fieldValidator.setValidator(StringValidator__name14);
    StringValidator__name14.setWhiteSpace("preserve");
    desc.setValidator(fieldValidator);
    // repeatEveryPage mirrors renderPageWhenEmpty. It is boxed on read only when
    // hasRepeatEveryPage is true, and it is cleared when null is written.
    desc = new XMLFieldDescriptorImpl(boolean.class, "repeatEveryPage", "repeatEveryPage", NodeType.Attribute);
    XMLFieldHandler handler_repeatEveryPage = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        if (!target.hasRepeatEveryPage()) { return null; }
        return (target.getRepeatEveryPage()?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE);
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          // A null value calls deleteRepeatEveryPage, so repeatEveryPage="false" and a missing
          // attribute stay different states on the object.
          if (value == null) { target.deleteRepeatEveryPage(); return; }
          target.setRepeatEveryPage( ((java.lang.Boolean) value).booleanValue() );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return null; }
    };
    desc.setSchemaType("boolean");
    desc.setHandler(handler_repeatEveryPage);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    fieldValidator = new FieldValidator();
    BooleanValidator BooleanValidator_boolean15 = new BooleanValidator();
    fieldValidator.setValidator(BooleanValidator_boolean15);
    desc.setValidator(fieldValidator);
    // displayForOrientation is the last enumerated attribute. Like the other four, a null set is
    // ignored instead of clearing the field.
    desc = new XMLFieldDescriptorImpl(AppOrientationControlAttributesDisplayForOrientationType.class, "displayForOrientation", "displayForOrientation", NodeType.Attribute);
    XMLFieldHandler handler_displayForOrientation = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getDisplayForOrientation();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          if (value == null) { return; }
          target.setDisplayForOrientation( (AppOrientationControlAttributesDisplayForOrientationType) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return null; }
    };
    // Wraps handler_displayForOrientation so the attribute text is converted to
    // AppOrientationControlAttributesDisplayForOrientationType before the plain handler stores it.
    enumHandler = new EnumFieldHandler(AppOrientationControlAttributesDisplayForOrientationType.class, handler_displayForOrientation);
    desc.setImmutable(true);
    desc.setSchemaType("AppOrientationControlAttributesDisplayForOrientationType");
    desc.setHandler(enumHandler);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // refAppDrillTo is an optional string attribute handled like name: null passes through to the
    // setter, and whitespace is preserved by the validator below.
    desc = new XMLFieldDescriptorImpl(String.class, "refAppDrillTo", "refAppDrillTo", NodeType.Attribute);
    desc.setImmutable(true);
    XMLFieldHandler handler_refAppDrillTo = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getRefAppDrillTo();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setRefAppDrillTo( (String) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return null; }
    };
    desc.setSchemaType("string");
    desc.setHandler(handler_refAppDrillTo);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    fieldValidator = new FieldValidator();
    StringValidator StringValidator__refAppDrillTo16 = new StringValidator();
    fieldValidator.setValidator(StringValidator__refAppDrillTo16);
    StringValidator__refAppDrillTo16.setWhiteSpace("preserve");
    desc.setValidator(fieldValidator);
    // depth is an optional long attribute that uses the has/delete presence pattern. For example,
    // depth="3" stores 3, while a missing depth leaves hasDepth false.
    desc = new XMLFieldDescriptorImpl(long.class, "depth", "depth", NodeType.Attribute);
    XMLFieldHandler handler_depth = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        if (!target.hasDepth()) { return null; }
        return new java.lang.Long(target.getDepth());
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          if (value == null) { target.deleteDepth(); return; }
          target.setDepth( ((java.lang.Long) value).longValue() );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return null; }
    };
    desc.setSchemaType("nonNegativeInteger");
    desc.setHandler(handler_depth);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    fieldValidator = new FieldValidator();
    LongValidator LongValidator_nonNegativeInteger17 = new LongValidator();
    fieldValidator.setValidator(LongValidator_nonNegativeInteger17);
    // Minimum 0 only. For example, depth="-2" fails validation, while any non-negative value that
    // fits in a long passes.
    LongValidator_nonNegativeInteger17.setMinInclusive(0L);
    desc.setValidator(fieldValidator);
    // First child element descriptor. NodeType.Element together with addSequenceElement below
    // makes v2_paretoBars the first expected child. It and every element after it use the same
    // namespace as the parent element.
    desc = new XMLFieldDescriptorImpl(V2_paretoBars.class, "v2_paretoBars", "v2_paretoBars", NodeType.Element);
    XMLFieldHandler handler_v2_paretoBars = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getV2_paretoBars();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          // Element setters pass the value through without a null check, so a null value removes
          // the child from the V2_paretoChart object.
          target.setV2_paretoBars( (V2_paretoBars) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      // Unlike attribute handlers, element handlers return a new empty child object. The binding
      // fills it from the nested XML and hands it to setValue.
      public Object newInstance(Object parent) { return new V2_paretoBars(); }
    };
    // For element fields, the schema type is the fully qualified Java class of the child rather
    // than an XML datatype name.
    desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_paretoBars");
    desc.setHandler(handler_v2_paretoBars);
    // The child element is matched only in this namespace. The same element under another
    // namespace does not map to v2_paretoBars.
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    // addSequenceElement appends to the ordered list of children, so v2_paretoBars is expected
    // before v2_paretoLine. Moving a block changes the child order that valid XML must follow.
    addSequenceElement(desc);
    // No minOccurs is set here, unlike refQuery's validator, so this child has no minimum number
    // of occurrences.
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // v2_paretoLine is the second child in the sequence, after v2_paretoBars and before
    // v2_commonAxis. It is built empty by newInstance and filled from the nested element.
    desc = new XMLFieldDescriptorImpl(V2_paretoLine.class, "v2_paretoLine", "v2_paretoLine", NodeType.Element);
    XMLFieldHandler handler_v2_paretoLine = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getV2_paretoLine();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setV2_paretoLine( (V2_paretoLine) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new V2_paretoLine(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_paretoLine");
    desc.setHandler(handler_v2_paretoLine);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    // Registers v2_paretoLine in second place. It must stay directly after the v2_paretoBars
    // registration to keep that order.
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // v2_commonAxis is the third child in the sequence. Like all element fields here, it is
    // single-valued, so at most one instance is held on the object.
    desc = new XMLFieldDescriptorImpl(V2_commonAxis.class, "v2_commonAxis", "v2_commonAxis", NodeType.Element);
    XMLFieldHandler handler_v2_commonAxis = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getV2_commonAxis();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setV2_commonAxis( (V2_commonAxis) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new V2_commonAxis(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_commonAxis");
    desc.setHandler(handler_v2_commonAxis);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // style is the fourth child in the expected order. newInstance creates an empty Style for the
    // nested element, and setValue stores it on the chart.
    desc = new XMLFieldDescriptorImpl(Style.class, "style", "style", NodeType.Element);
    XMLFieldHandler handler_style = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getStyle();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setStyle( (Style) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new Style(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
    desc.setHandler(handler_style);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // v2_legend is the fifth child, expected after style and before v2_defaultChartMeasure.
    desc = new XMLFieldDescriptorImpl(V2_legend.class, "v2_legend", "v2_legend", NodeType.Element);
    XMLFieldHandler handler_v2_legend = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getV2_legend();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setV2_legend( (V2_legend) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new V2_legend(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_legend");
    desc.setHandler(handler_v2_legend);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // v2_defaultChartMeasure is the sixth child. Its setter receives the filled object, or null,
    // which removes it.
    desc = new XMLFieldDescriptorImpl(V2_defaultChartMeasure.class, "v2_defaultChartMeasure", "v2_defaultChartMeasure", NodeType.Element);
    XMLFieldHandler handler_v2_defaultChartMeasure = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getV2_defaultChartMeasure();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setV2_defaultChartMeasure( (V2_defaultChartMeasure) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new V2_defaultChartMeasure(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_defaultChartMeasure");
    desc.setHandler(handler_v2_defaultChartMeasure);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // v2_chartTitle, v2_chartSubTitle and v2_chartFooter follow as the seventh, eighth and ninth
    // children, in that order.
    desc = new XMLFieldDescriptorImpl(V2_chartTitle.class, "v2_chartTitle", "v2_chartTitle", NodeType.Element);
    XMLFieldHandler handler_v2_chartTitle = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getV2_chartTitle();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setV2_chartTitle( (V2_chartTitle) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new V2_chartTitle(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_chartTitle");
    desc.setHandler(handler_v2_chartTitle);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // v2_chartSubTitle is the eighth child and must stay between the title and footer blocks to
    // keep the sequence.
    desc = new XMLFieldDescriptorImpl(V2_chartSubTitle.class, "v2_chartSubTitle", "v2_chartSubTitle", NodeType.Element);
    XMLFieldHandler handler_v2_chartSubTitle = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getV2_chartSubTitle();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setV2_chartSubTitle( (V2_chartSubTitle) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new V2_chartSubTitle(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_chartSubTitle");
    desc.setHandler(handler_v2_chartSubTitle);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // v2_chartFooter is the ninth child. It is the last of the three title and footer children.
    desc = new XMLFieldDescriptorImpl(V2_chartFooter.class, "v2_chartFooter", "v2_chartFooter", NodeType.Element);
    XMLFieldHandler handler_v2_chartFooter = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getV2_chartFooter();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setV2_chartFooter( (V2_chartFooter) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new V2_chartFooter(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_chartFooter");
    desc.setHandler(handler_v2_chartFooter);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // conditionalRender is the tenth child, placed between v2_chartFooter and v2_chartBody in the
    // expected order.
    desc = new XMLFieldDescriptorImpl(ConditionalRender.class, "conditionalRender", "conditionalRender", NodeType.Element);
    XMLFieldHandler handler_conditionalRender = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getConditionalRender();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setConditionalRender( (ConditionalRender) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new ConditionalRender(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalRender");
    desc.setHandler(handler_conditionalRender);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // v2_chartBody is the eleventh child. It is created empty on read, and its contents come from
    // the nested element.
    desc = new XMLFieldDescriptorImpl(V2_chartBody.class, "v2_chartBody", "v2_chartBody", NodeType.Element);
    XMLFieldHandler handler_v2_chartBody = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getV2_chartBody();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setV2_chartBody( (V2_chartBody) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new V2_chartBody(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_chartBody");
    desc.setHandler(handler_v2_chartBody);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // v2_combinationTypeTooltips is the twelfth child. It is handled like the other single-valued
    // elements, with no null check on set.
    desc = new XMLFieldDescriptorImpl(V2_combinationTypeTooltips.class, "v2_combinationTypeTooltips", "v2_combinationTypeTooltips", NodeType.Element);
    XMLFieldHandler handler_v2_combinationTypeTooltips = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getV2_combinationTypeTooltips();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setV2_combinationTypeTooltips( (V2_combinationTypeTooltips) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new V2_combinationTypeTooltips(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_combinationTypeTooltips");
    desc.setHandler(handler_v2_combinationTypeTooltips);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // v2_notes is the thirteenth child, expected after v2_combinationTypeTooltips.
    desc = new XMLFieldDescriptorImpl(V2_notes.class, "v2_notes", "v2_notes", NodeType.Element);
    XMLFieldHandler handler_v2_notes = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getV2_notes();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setV2_notes( (V2_notes) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new V2_notes(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_notes");
    desc.setHandler(handler_v2_notes);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // reportDrills is the fourteenth child. Its handler builds a new ReportDrills for each nested
    // element that is read.
    desc = new XMLFieldDescriptorImpl(ReportDrills.class, "reportDrills", "reportDrills", NodeType.Element);
    XMLFieldHandler handler_reportDrills = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getReportDrills();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setReportDrills( (ReportDrills) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new ReportDrills(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.ReportDrills");
    desc.setHandler(handler_reportDrills);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // v2_dropShadow is the fifteenth child in the sequence.
    desc = new XMLFieldDescriptorImpl(V2_dropShadow.class, "v2_dropShadow", "v2_dropShadow", NodeType.Element);
    XMLFieldHandler handler_v2_dropShadow = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getV2_dropShadow();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setV2_dropShadow( (V2_dropShadow) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new V2_dropShadow(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_dropShadow");
    desc.setHandler(handler_v2_dropShadow);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // chartSuppress is the sixteenth child, expected before noDataHandler.
    desc = new XMLFieldDescriptorImpl(ChartSuppress.class, "chartSuppress", "chartSuppress", NodeType.Element);
    XMLFieldHandler handler_chartSuppress = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getChartSuppress();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setChartSuppress( (ChartSuppress) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new ChartSuppress(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartSuppress");
    desc.setHandler(handler_chartSuppress);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // noDataHandler is the seventeenth child. Like the other element fields, it has no minimum
    // occurrence, so a chart may leave it out.
    desc = new XMLFieldDescriptorImpl(NoDataHandler.class, "noDataHandler", "noDataHandler", NodeType.Element);
    XMLFieldHandler handler_noDataHandler = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getNoDataHandler();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setNoDataHandler( (NoDataHandler) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new NoDataHandler(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.NoDataHandler");
    desc.setHandler(handler_noDataHandler);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // masterDetailLinks is the eighteenth child in the sequence.
    desc = new XMLFieldDescriptorImpl(MasterDetailLinks.class, "masterDetailLinks", "masterDetailLinks", NodeType.Element);
    XMLFieldHandler handler_masterDetailLinks = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getMasterDetailLinks();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setMasterDetailLinks( (MasterDetailLinks) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new MasterDetailLinks(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.MasterDetailLinks");
    desc.setHandler(handler_masterDetailLinks);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // conditionalStyleRefs is the nineteenth child, expected after masterDetailLinks.
    desc = new XMLFieldDescriptorImpl(ConditionalStyleRefs.class, "conditionalStyleRefs", "conditionalStyleRefs", NodeType.Element);
    XMLFieldHandler handler_conditionalStyleRefs = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getConditionalStyleRefs();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setConditionalStyleRefs( (ConditionalStyleRefs) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new ConditionalStyleRefs(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
    desc.setHandler(handler_conditionalStyleRefs);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // alternateText is the twentieth child. newInstance returns a fresh AlternateText for it.
    desc = new XMLFieldDescriptorImpl(AlternateText.class, "alternateText", "alternateText", NodeType.Element);
    XMLFieldHandler handler_alternateText = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getAlternateText();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setAlternateText( (AlternateText) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new AlternateText(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.AlternateText");
    desc.setHandler(handler_alternateText);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // v2_matrix is the twenty-first child in the sequence.
    desc = new XMLFieldDescriptorImpl(V2_matrix.class, "v2_matrix", "v2_matrix", NodeType.Element);
    XMLFieldHandler handler_v2_matrix = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getV2_matrix();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setV2_matrix( (V2_matrix) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new V2_matrix(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_matrix");
    desc.setHandler(handler_v2_matrix);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // XMLAttributes is the twenty-second child. The element name is matched with exactly this
    // capitalization.
    desc = new XMLFieldDescriptorImpl(XMLAttributes.class, "XMLAttributes", "XMLAttributes", NodeType.Element);
    XMLFieldHandler handler_XMLAttributes = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getXMLAttributes();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setXMLAttributes( (XMLAttributes) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new XMLAttributes(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
    desc.setHandler(handler_XMLAttributes);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // v2_plotArea is the twenty-third child, expected after XMLAttributes and before
    // appOnSelectSetVariableValues.
    desc = new XMLFieldDescriptorImpl(V2_plotArea.class, "v2_plotArea", "v2_plotArea", NodeType.Element);
    XMLFieldHandler handler_v2_plotArea = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getV2_plotArea();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setV2_plotArea( (V2_plotArea) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new V2_plotArea(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_plotArea");
    desc.setHandler(handler_v2_plotArea);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // appOnSelectSetVariableValues is the twenty-fourth child in the sequence.
    desc = new XMLFieldDescriptorImpl(AppOnSelectSetVariableValues.class, "appOnSelectSetVariableValues", "appOnSelectSetVariableValues", NodeType.Element);
    XMLFieldHandler handler_appOnSelectSetVariableValues = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getAppOnSelectSetVariableValues();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setAppOnSelectSetVariableValues( (AppOnSelectSetVariableValues) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new AppOnSelectSetVariableValues(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues");
    desc.setHandler(handler_appOnSelectSetVariableValues);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // appDrills is the twenty-fifth child. It is single-valued like every element here, so one
    // AppDrills object is held on the chart.
    desc = new XMLFieldDescriptorImpl(AppDrills.class, "appDrills", "appDrills", NodeType.Element);
    XMLFieldHandler handler_appDrills = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getAppDrills();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setAppDrills( (AppDrills) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new AppDrills(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.AppDrills");
    desc.setHandler(handler_appDrills);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // appContainerSelect is the twenty-sixth child in the sequence.
    desc = new XMLFieldDescriptorImpl(AppContainerSelect.class, "appContainerSelect", "appContainerSelect", NodeType.Element);
    XMLFieldHandler handler_appContainerSelect = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getAppContainerSelect();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setAppContainerSelect( (AppContainerSelect) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new AppContainerSelect(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.AppContainerSelect");
    desc.setHandler(handler_appContainerSelect);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // appChartProperties is the twenty-seventh child, expected just before v2_chartTextStyle.
    desc = new XMLFieldDescriptorImpl(AppChartProperties.class, "appChartProperties", "appChartProperties", NodeType.Element);
    XMLFieldHandler handler_appChartProperties = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getAppChartProperties();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setAppChartProperties( (AppChartProperties) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new AppChartProperties(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.AppChartProperties");
    desc.setHandler(handler_appChartProperties);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    desc.setValidator(fieldValidator);
    // v2_chartTextStyle is the twenty-eighth and final child element described for the chart.
    desc = new XMLFieldDescriptorImpl(V2_chartTextStyle.class, "v2_chartTextStyle", "v2_chartTextStyle", NodeType.Element);
    XMLFieldHandler handler_v2_chartTextStyle = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        V2_paretoChart target = (V2_paretoChart)object;
        return target.getV2_chartTextStyle();
      }
      public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          V2_paretoChart target = (V2_paretoChart) object;
          target.setV2_chartTextStyle( (V2_chartTextStyle) value );
        }
        catch (Exception ex) { throw new IllegalStateException(ex.toString()); }
      }
      public Object newInstance(Object parent) { return new V2_chartTextStyle(); }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_chartTextStyle");
    desc.setHandler(handler_v2_chartTextStyle);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    // This is the last addSequenceElement call, so v2_chartTextStyle is expected after every other
    // child. A block added after this one would be expected after it.
    addSequenceElement(desc);
    fieldValidator = new FieldValidator();
    // This constructor is where the descriptor registers all of its fields. A property added to
    // V2_paretoChart is read or written through this mapping only after it gets its own block
    // here.
    desc.setValidator(fieldValidator);
  }
}
