/*
 * Tells Castor's XML binding how a RadarChart object maps to the radarChart element and back. The
 * constructor builds one field descriptor for each of 17 attributes and 29 child elements. Each
 * descriptor gets an anonymous handler that reads or writes the matching RadarChart property, and
 * each gets a validator. On unmarshal Castor calls a handler's newInstance to get a child object
 * and setValue to store the result; on marshal it calls getValue and writes nothing for a null
 * result. Child elements are also added to the element sequence, so the order of the blocks in the
 * constructor is the order expected in a document. The getters at the end report the bound class,
 * element name and namespace, and return the descriptor itself as its validator.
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
import com.obvezo.cognos.schemas.report.Legend;
import com.obvezo.cognos.schemas.report.Markers;
import com.obvezo.cognos.schemas.report.MasterDetailLinks;
import com.obvezo.cognos.schemas.report.NoDataHandler;
import com.obvezo.cognos.schemas.report.Notes;
import com.obvezo.cognos.schemas.report.NumericalAxisRadial;
import com.obvezo.cognos.schemas.report.OrdinalAxis;
import com.obvezo.cognos.schemas.report.Points;
import com.obvezo.cognos.schemas.report.RadarChart;
import com.obvezo.cognos.schemas.report.RadialClusters;
import com.obvezo.cognos.schemas.report.RadialMeasure;
import com.obvezo.cognos.schemas.report.ReportDrills;
import com.obvezo.cognos.schemas.report.Style;
import com.obvezo.cognos.schemas.report.XMLAttributes;
import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;
import com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType;
import com.obvezo.cognos.schemas.report.types.PointChartDataShapeForLineAndRadarPointChartDataPointShapeType;
import com.obvezo.cognos.schemas.report.types.RadarChartRadarTypeType;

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
 * Castor XML class descriptor for {@link RadarChart}.
 */
public class RadarChartDescriptor extends XMLClassDescriptorImpl {
   /**
    * False until the constructor sets it to true; isElementDefinition returns it unchanged, so the
    * constructor must have run before Castor asks.
    */
   private boolean _elementDefinition;
   /**
    * Nothing in this class assigns the prefix, so getNameSpacePrefix returns null.
    */
   private String _nsPrefix;
   /**
    * Namespace of the radarChart element. The constructor passes the same string to
    * setNameSpaceURI on every child element descriptor, so if it changes here, all 29 of those
    * calls must change with it or the children end up in a different namespace from their parent.
    */
   private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
   /**
    * Local element name that getXMLName reports, and so the name under which this descriptor
    * describes a RadarChart.
    */
   private String _xmlName = "radarChart";
   /**
    * Nothing in this class assigns it, so getIdentity returns null and no field is marked as the
    * identity of a RadarChart.
    */
   private XMLFieldDescriptor _identity;

   /**
    * Fills the descriptor's field lists, and the descriptor is only complete once this has run.
    * Each block follows the same steps: create the field descriptor with its Java type, field
    * name, XML name and node type; write an anonymous handler; set the schema type, handler and
    * single-valued flag; register the descriptor; then attach a validator. The validator is
    * attached after addFieldDescriptor, which still works because the registered descriptor is the
    * same object that setValidator changes.
    */
   public RadarChartDescriptor() {
      // Set first so the descriptor reports itself as an element definition no matter which field
      // block follows.
      this._elementDefinition = true;
      Object desc = null;
      Object handler = null;
      Object fieldValidator = null;
      // Attribute of the radarChart tag, bound to an enum type. The same string is both the Java
      // field name and the XML name.
      XMLFieldDescriptorImpl radarTypeDesc = new XMLFieldDescriptorImpl(RadarChartRadarTypeType.class, "radarType", "radarType", NodeType.Attribute);
      XMLFieldHandler radarTypeHandler = new XMLFieldHandler() {
         // Returns the stored enum value, or null when none is set, and the marshaller then writes
         // no radarType attribute.
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getRadarType();
         }

         // A null value is ignored and the chart keeps whatever radar type it already has. The
         // boolean and long fields below behave differently: they clear the value on null.
         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               if (value == null) {
                  return;
               }

               // This cast needs a RadarChartRadarTypeType, not raw text, which is why the
               // descriptor uses the enum wrapper built below instead of this handler.
               chart.setRadarType((RadarChartRadarTypeType)value);
            } catch (Exception e) {
               // Any failure, including a ClassCastException from the line above, surfaces as
               // IllegalStateException carrying only the original exception's toString text.
               throw new IllegalStateException(e.toString());
            }
         }

         // No object is created for an attribute value; the value comes from converting the
         // attribute text.
         public Object newInstance(Object parent) {
            return null;
         }
      };
      // Wraps the plain handler so that attribute text is turned into a RadarChartRadarTypeType
      // before it reaches the cast in setValue.
      EnumFieldHandler radarTypeEnumHandler = new EnumFieldHandler(RadarChartRadarTypeType.class, radarTypeHandler);
      // Marks the value as one to be replaced whole rather than changed in place.
      radarTypeDesc.setImmutable(true);
      radarTypeDesc.setSchemaType("RadarChartRadarTypeType");
      // The wrapper is installed, not radarTypeHandler. Installing the inner handler directly
      // would pass the raw string to the enum cast, and every unmarshal of radarType would then
      // end in IllegalStateException.
      radarTypeDesc.setHandler(radarTypeEnumHandler);
      radarTypeDesc.setMultivalued(false);
      this.addFieldDescriptor(radarTypeDesc);
      // Has no type validator and no occurrence limits, so the enum conversion is the only check
      // that radarType gets.
      FieldValidator radarTypeValidator = new FieldValidator();
      radarTypeDesc.setValidator(radarTypeValidator);
      // Text attribute naming the query the chart draws on. It is the only field in this
      // descriptor marked required.
      XMLFieldDescriptorImpl refQueryDesc = new XMLFieldDescriptorImpl(String.class, "refQuery", "refQuery", NodeType.Attribute);
      // A String cannot be changed, so Castor replaces the value rather than editing it.
      refQueryDesc.setImmutable(true);
      XMLFieldHandler refQueryHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            // Returns the stored string as it is; a null result means no refQuery attribute is
            // written.
            return ((RadarChart)object).getRefQuery();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               // Unlike the enum handlers, null is passed through, so a null value clears refQuery
               // instead of being skipped.
               chart.setRefQuery((String)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         // Attribute text is used directly as the value, so no holder object is created.
         public Object newInstance(Object parent) {
            return null;
         }
      };
      refQueryDesc.setSchemaType("string");
      refQueryDesc.setHandler(refQueryHandler);
      // Together with setMinOccurs(1) below, this makes a chart with a null refQuery fail
      // validation. No other field in this descriptor has this flag or a minimum occurrence.
      refQueryDesc.setRequired(true);
      refQueryDesc.setMultivalued(false);
      this.addFieldDescriptor(refQueryDesc);
      FieldValidator refQueryValidator = new FieldValidator();
      // At least one occurrence; a single-valued attribute can appear only once, so the effective
      // rule is exactly one.
      refQueryValidator.setMinOccurs(1);
      StringValidator refQueryTypeValidator = new StringValidator();
      refQueryValidator.setValidator(refQueryTypeValidator);
      // Keeps attribute text exactly as written. For example, " Query1 " keeps both spaces and
      // does not become "Query1".
      refQueryTypeValidator.setWhiteSpace("preserve");
      refQueryDesc.setValidator(refQueryValidator);
      // Boolean.TYPE describes a primitive boolean on RadarChart, so presence is tracked by the
      // has and delete methods rather than by null.
      XMLFieldDescriptorImpl showTooltipsDesc = new XMLFieldDescriptorImpl(Boolean.TYPE, "showTooltips", "showTooltips", NodeType.Attribute);
      XMLFieldHandler showTooltipsHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            RadarChart chart = (RadarChart)object;
            // Reports null when the flag was never set, so an untouched chart writes no
            // showTooltips attribute at all rather than showTooltips="false". Calling
            // setShowTooltips(false) sets the flag, and the attribute is then written as "false".
            if (!chart.hasShowTooltips()) {
               return null;
            } else {
               // Returns one of the two shared Boolean constants, so no new object is created for
               // each read.
               return chart.getShowTooltips() ? Boolean.TRUE : Boolean.FALSE;
            }
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               // Null clears the presence flag through deleteShowTooltips, so a later getValue
               // returns null again and the attribute disappears on the next marshal.
               if (value == null) {
                  chart.deleteShowTooltips();
                  return;
               }

               // Unboxes the value; anything other than a Boolean fails the cast and is rethrown
               // as IllegalStateException.
               chart.setShowTooltips(((Boolean)value).booleanValue());
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         // Primitive values need no holder object, so none is created.
         public Object newInstance(Object parent) {
            return null;
         }
      };
      showTooltipsDesc.setSchemaType("boolean");
      showTooltipsDesc.setHandler(showTooltipsHandler);
      showTooltipsDesc.setMultivalued(false);
      this.addFieldDescriptor(showTooltipsDesc);
      FieldValidator showTooltipsValidator = new FieldValidator();
      // Checks that the value is a boolean; no other limit applies.
      BooleanValidator showTooltipsTypeValidator = new BooleanValidator();
      showTooltipsValidator.setValidator(showTooltipsTypeValidator);
      showTooltipsDesc.setValidator(showTooltipsValidator);
      // Long.TYPE describes a primitive long on RadarChart; like the booleans, its presence is
      // tracked by hasMaxHotspots and deleteMaxHotspots.
      XMLFieldDescriptorImpl maxHotspotsDesc = new XMLFieldDescriptorImpl(Long.TYPE, "maxHotspots", "maxHotspots", NodeType.Attribute);
      XMLFieldHandler maxHotspotsHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            RadarChart chart = (RadarChart)object;
            // Boxes the stored long only when the flag is set. For example, after
            // setMaxHotspots(0) this returns a Long of 0 and the attribute is written as "0";
            // before any set it returns null and nothing is written.
            return !chart.hasMaxHotspots() ? null : new Long(chart.getMaxHotspots());
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               if (value == null) {
                  // Clears the presence flag so the attribute stops being written; the stored
                  // number is not consulted again until a new value is set.
                  chart.deleteMaxHotspots();
                  return;
               }

               // A non-Long value fails this cast and is rethrown as IllegalStateException.
               chart.setMaxHotspots(((Long)value).longValue());
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return null;
         }
      };
      // The schema type name is recorded for Castor; the Java side of the value is a long, as
      // given by Long.TYPE above.
      maxHotspotsDesc.setSchemaType("nonNegativeInteger");
      maxHotspotsDesc.setHandler(maxHotspotsHandler);
      maxHotspotsDesc.setMultivalued(false);
      this.addFieldDescriptor(maxHotspotsDesc);
      FieldValidator maxHotspotsValidator = new FieldValidator();
      LongValidator maxHotspotsTypeValidator = new LongValidator();
      maxHotspotsValidator.setValidator(maxHotspotsTypeValidator);
      // Lower bound only: -1 is rejected, while 0 and 250 pass. No upper bound is set, so any
      // non-negative long is accepted.
      maxHotspotsTypeValidator.setMinInclusive(0L);
      maxHotspotsDesc.setValidator(maxHotspotsValidator);
      // Optional text attribute bound to RadarChart's name property.
      XMLFieldDescriptorImpl nameDesc = new XMLFieldDescriptorImpl(String.class, "name", "name", NodeType.Attribute);
      nameDesc.setImmutable(true);
      XMLFieldHandler nameHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getName();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               // Null passes straight to setName, clearing the name, as it does for refQuery.
               chart.setName((String)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return null;
         }
      };
      nameDesc.setSchemaType("string");
      nameDesc.setHandler(nameHandler);
      nameDesc.setMultivalued(false);
      this.addFieldDescriptor(nameDesc);
      FieldValidator nameValidator = new FieldValidator();
      StringValidator nameTypeValidator = new StringValidator();
      nameValidator.setValidator(nameTypeValidator);
      // Text is kept as written, with no trimming or collapsing of spaces.
      nameTypeValidator.setWhiteSpace("preserve");
      nameDesc.setValidator(nameValidator);
      // Primitive boolean attribute whose presence is tracked by hasRepeatEveryPage.
      XMLFieldDescriptorImpl repeatEveryPageDesc = new XMLFieldDescriptorImpl(Boolean.TYPE, "repeatEveryPage", "repeatEveryPage", NodeType.Attribute);
      XMLFieldHandler repeatEveryPageHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            RadarChart chart = (RadarChart)object;
            // Unset means the attribute is left out, which lets the reader's default apply instead
            // of an explicit false.
            if (!chart.hasRepeatEveryPage()) {
               return null;
            } else {
               return chart.getRepeatEveryPage() ? Boolean.TRUE : Boolean.FALSE;
            }
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               if (value == null) {
                  // A null from the unmarshaller clears the flag instead of storing false.
                  chart.deleteRepeatEveryPage();
                  return;
               }

               // Stores the unboxed value and marks the attribute as present.
               chart.setRepeatEveryPage(((Boolean)value).booleanValue());
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return null;
         }
      };
      repeatEveryPageDesc.setSchemaType("boolean");
      repeatEveryPageDesc.setHandler(repeatEveryPageHandler);
      repeatEveryPageDesc.setMultivalued(false);
      this.addFieldDescriptor(repeatEveryPageDesc);
      FieldValidator repeatEveryPageValidator = new FieldValidator();
      BooleanValidator repeatEveryPageTypeValidator = new BooleanValidator();
      repeatEveryPageValidator.setValidator(repeatEveryPageTypeValidator);
      repeatEveryPageDesc.setValidator(repeatEveryPageValidator);
      // Primitive boolean attribute whose presence is tracked by hasRenderPageWhenEmpty.
      XMLFieldDescriptorImpl renderPageWhenEmptyDesc = new XMLFieldDescriptorImpl(Boolean.TYPE, "renderPageWhenEmpty", "renderPageWhenEmpty", NodeType.Attribute);
      XMLFieldHandler renderPageWhenEmptyHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            RadarChart chart = (RadarChart)object;
            // Null for an unset flag keeps the attribute out of the written XML.
            if (!chart.hasRenderPageWhenEmpty()) {
               return null;
            } else {
               return chart.getRenderPageWhenEmpty() ? Boolean.TRUE : Boolean.FALSE;
            }
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               if (value == null) {
                  // Null clears the flag, so only an explicitly set true or false is written back.
                  chart.deleteRenderPageWhenEmpty();
                  return;
               }

               // Setting either true or false marks the attribute present, so both are written on
               // the next marshal.
               chart.setRenderPageWhenEmpty(((Boolean)value).booleanValue());
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return null;
         }
      };
      renderPageWhenEmptyDesc.setSchemaType("boolean");
      renderPageWhenEmptyDesc.setHandler(renderPageWhenEmptyHandler);
      renderPageWhenEmptyDesc.setMultivalued(false);
      this.addFieldDescriptor(renderPageWhenEmptyDesc);
      FieldValidator renderPageWhenEmptyValidator = new FieldValidator();
      BooleanValidator renderPageWhenEmptyTypeValidator = new BooleanValidator();
      renderPageWhenEmptyValidator.setValidator(renderPageWhenEmptyTypeValidator);
      renderPageWhenEmptyDesc.setValidator(renderPageWhenEmptyValidator);
      // Enum-typed attribute; its text is converted through the EnumFieldHandler attached below.
      XMLFieldDescriptorImpl displayForOrientationDesc = new XMLFieldDescriptorImpl(AppOrientationControlAttributesDisplayForOrientationType.class, "displayForOrientation", "displayForOrientation", NodeType.Attribute);
      XMLFieldHandler displayForOrientationHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            // Returns the stored enum value, or null, in which case no attribute is written.
            return ((RadarChart)object).getDisplayForOrientation();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               // Null leaves the current orientation untouched; there is no delete method for enum
               // fields here.
               if (value == null) {
                  return;
               }

               // Needs an already converted enum value, which is why the descriptor is given the
               // wrapper and not this handler.
               chart.setDisplayForOrientation((AppOrientationControlAttributesDisplayForOrientationType)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return null;
         }
      };
      // Converts attribute text to AppOrientationControlAttributesDisplayForOrientationType before
      // the wrapped setValue casts it.
      EnumFieldHandler displayForOrientationEnumHandler = new EnumFieldHandler(AppOrientationControlAttributesDisplayForOrientationType.class, displayForOrientationHandler);
      displayForOrientationDesc.setImmutable(true);
      displayForOrientationDesc.setSchemaType("AppOrientationControlAttributesDisplayForOrientationType");
      displayForOrientationDesc.setHandler(displayForOrientationEnumHandler);
      displayForOrientationDesc.setMultivalued(false);
      this.addFieldDescriptor(displayForOrientationDesc);
      FieldValidator displayForOrientationValidator = new FieldValidator();
      // Empty validator: no occurrence limits and no type check beyond the enum conversion.
      displayForOrientationDesc.setValidator(displayForOrientationValidator);
      // Optional text attribute; unlike refQuery it is neither required nor given a minimum
      // occurrence.
      XMLFieldDescriptorImpl refAppDrillToDesc = new XMLFieldDescriptorImpl(String.class, "refAppDrillTo", "refAppDrillTo", NodeType.Attribute);
      refAppDrillToDesc.setImmutable(true);
      XMLFieldHandler refAppDrillToHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getRefAppDrillTo();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               // Null passes through and clears the reference.
               chart.setRefAppDrillTo((String)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return null;
         }
      };
      refAppDrillToDesc.setSchemaType("string");
      refAppDrillToDesc.setHandler(refAppDrillToHandler);
      refAppDrillToDesc.setMultivalued(false);
      this.addFieldDescriptor(refAppDrillToDesc);
      FieldValidator refAppDrillToValidator = new FieldValidator();
      StringValidator refAppDrillToTypeValidator = new StringValidator();
      refAppDrillToValidator.setValidator(refAppDrillToTypeValidator);
      // Whitespace is preserved, so the stored reference matches the attribute text character for
      // character.
      refAppDrillToTypeValidator.setWhiteSpace("preserve");
      refAppDrillToDesc.setValidator(refAppDrillToValidator);
      // Primitive boolean attribute whose presence is tracked by hasUseSpiderEffects.
      XMLFieldDescriptorImpl useSpiderEffectsDesc = new XMLFieldDescriptorImpl(Boolean.TYPE, "useSpiderEffects", "useSpiderEffects", NodeType.Attribute);
      XMLFieldHandler useSpiderEffectsHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            RadarChart chart = (RadarChart)object;
            // Returns null while the flag is unset, so the attribute is only written after an
            // explicit set.
            if (!chart.hasUseSpiderEffects()) {
               return null;
            } else {
               return chart.getUseSpiderEffects() ? Boolean.TRUE : Boolean.FALSE;
            }
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               if (value == null) {
                  // Clears the flag on null instead of storing false.
                  chart.deleteUseSpiderEffects();
                  return;
               }

               chart.setUseSpiderEffects(((Boolean)value).booleanValue());
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return null;
         }
      };
      useSpiderEffectsDesc.setSchemaType("boolean");
      useSpiderEffectsDesc.setHandler(useSpiderEffectsHandler);
      useSpiderEffectsDesc.setMultivalued(false);
      this.addFieldDescriptor(useSpiderEffectsDesc);
      FieldValidator useSpiderEffectsValidator = new FieldValidator();
      BooleanValidator useSpiderEffectsTypeValidator = new BooleanValidator();
      useSpiderEffectsValidator.setValidator(useSpiderEffectsTypeValidator);
      useSpiderEffectsDesc.setValidator(useSpiderEffectsValidator);
      // Primitive boolean attribute whose presence is tracked by hasShowBorders.
      XMLFieldDescriptorImpl showBordersDesc = new XMLFieldDescriptorImpl(Boolean.TYPE, "showBorders", "showBorders", NodeType.Attribute);
      XMLFieldHandler showBordersHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            RadarChart chart = (RadarChart)object;
            // An unset flag gives null and no showBorders attribute on output.
            if (!chart.hasShowBorders()) {
               return null;
            } else {
               return chart.getShowBorders() ? Boolean.TRUE : Boolean.FALSE;
            }
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               if (value == null) {
                  // Null clears the presence flag through deleteShowBorders.
                  chart.deleteShowBorders();
                  return;
               }

               chart.setShowBorders(((Boolean)value).booleanValue());
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return null;
         }
      };
      showBordersDesc.setSchemaType("boolean");
      showBordersDesc.setHandler(showBordersHandler);
      showBordersDesc.setMultivalued(false);
      this.addFieldDescriptor(showBordersDesc);
      FieldValidator showBordersValidator = new FieldValidator();
      BooleanValidator showBordersTypeValidator = new BooleanValidator();
      showBordersValidator.setValidator(showBordersTypeValidator);
      showBordersDesc.setValidator(showBordersValidator);
      // Text attribute with no pattern check; any string is accepted as the colour value.
      XMLFieldDescriptorImpl borderColorDesc = new XMLFieldDescriptorImpl(String.class, "borderColor", "borderColor", NodeType.Attribute);
      borderColorDesc.setImmutable(true);
      XMLFieldHandler borderColorHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getBorderColor();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               // Null passes through and clears the colour.
               chart.setBorderColor((String)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return null;
         }
      };
      borderColorDesc.setSchemaType("string");
      borderColorDesc.setHandler(borderColorHandler);
      borderColorDesc.setMultivalued(false);
      this.addFieldDescriptor(borderColorDesc);
      FieldValidator borderColorValidator = new FieldValidator();
      StringValidator borderColorTypeValidator = new StringValidator();
      borderColorValidator.setValidator(borderColorTypeValidator);
      // Text is kept exactly, spaces included.
      borderColorTypeValidator.setWhiteSpace("preserve");
      borderColorDesc.setValidator(borderColorValidator);
      // Decimal attribute held as a BigDecimal object, so absence is shown by null rather than by
      // a has flag.
      XMLFieldDescriptorImpl borderTransparencyDesc = new XMLFieldDescriptorImpl(BigDecimal.class, "borderTransparency", "borderTransparency", NodeType.Attribute);
      XMLFieldHandler borderTransparencyHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            // Returns the stored BigDecimal; null means the attribute is not written.
            return ((RadarChart)object).getBorderTransparency();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               // Null passes through to the setter and clears the value; there is no delete method
               // because the field is an object.
               chart.setBorderTransparency((BigDecimal)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         // Supplies a zero BigDecimal when Castor asks for a new instance. The field is immutable,
         // so the parsed value then replaces it rather than changing it.
         public Object newInstance(Object parent) {
            return new BigDecimal(0);
         }
      };
      borderTransparencyDesc.setImmutable(true);
      borderTransparencyDesc.setSchemaType("decimal");
      borderTransparencyDesc.setHandler(borderTransparencyHandler);
      borderTransparencyDesc.setMultivalued(false);
      this.addFieldDescriptor(borderTransparencyDesc);
      FieldValidator borderTransparencyValidator = new FieldValidator();
      DecimalValidator borderTransparencyTypeValidator = new DecimalValidator();
      borderTransparencyValidator.setValidator(borderTransparencyTypeValidator);
      // Lower bound of 0, inclusive.
      borderTransparencyTypeValidator.setMinInclusive(new BigDecimal("0"));
      // Upper bound of 100, inclusive: 0, 37.5 and 100 pass, while -1 and 100.5 are rejected.
      borderTransparencyTypeValidator.setMaxInclusive(new BigDecimal("100"));
      borderTransparencyDesc.setValidator(borderTransparencyValidator);
      // Decimal attribute held as a BigDecimal, with the same null and new-instance handling as
      // borderTransparency.
      XMLFieldDescriptorImpl dataPointSizeDesc = new XMLFieldDescriptorImpl(BigDecimal.class, "dataPointSize", "dataPointSize", NodeType.Attribute);
      XMLFieldHandler dataPointSizeHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getDataPointSize();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               // Null clears the size; a value other than a BigDecimal fails the cast and is
               // rethrown as IllegalStateException.
               chart.setDataPointSize((BigDecimal)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         // A zero BigDecimal, used only if Castor needs an object before the real value is read.
         public Object newInstance(Object parent) {
            return new BigDecimal(0);
         }
      };
      dataPointSizeDesc.setImmutable(true);
      dataPointSizeDesc.setSchemaType("decimal");
      dataPointSizeDesc.setHandler(dataPointSizeHandler);
      dataPointSizeDesc.setMultivalued(false);
      this.addFieldDescriptor(dataPointSizeDesc);
      FieldValidator dataPointSizeValidator = new FieldValidator();
      DecimalValidator dataPointSizeTypeValidator = new DecimalValidator();
      dataPointSizeValidator.setValidator(dataPointSizeTypeValidator);
      // Lower bound of 0, inclusive.
      dataPointSizeTypeValidator.setMinInclusive(new BigDecimal("0"));
      // Upper bound of 10000, inclusive: 10000 passes and 10000.01 is rejected. The range is wider
      // than the 0 to 100 of borderTransparency.
      dataPointSizeTypeValidator.setMaxInclusive(new BigDecimal("10000"));
      dataPointSizeDesc.setValidator(dataPointSizeValidator);
      // The Java variable is called pointShape, but the XML name is the full
      // pointChartDataPointShape. The attribute is matched by that full name and the getter and
      // setter carry it too.
      XMLFieldDescriptorImpl pointShapeDesc = new XMLFieldDescriptorImpl(PointChartDataShapeForLineAndRadarPointChartDataPointShapeType.class, "pointChartDataPointShape", "pointChartDataPointShape", NodeType.Attribute);
      XMLFieldHandler pointShapeHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getPointChartDataPointShape();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               // Null is ignored and the current shape kept, as with the other enum attributes.
               if (value == null) {
                  return;
               }

               chart.setPointChartDataPointShape((PointChartDataShapeForLineAndRadarPointChartDataPointShapeType)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return null;
         }
      };
      // Converts attribute text to PointChartDataShapeForLineAndRadarPointChartDataPointShapeType
      // before the cast in setValue.
      EnumFieldHandler pointShapeEnumHandler = new EnumFieldHandler(PointChartDataShapeForLineAndRadarPointChartDataPointShapeType.class, pointShapeHandler);
      pointShapeDesc.setImmutable(true);
      pointShapeDesc.setSchemaType("PointChartDataShapeForLineAndRadarPointChartDataPointShapeType");
      // Installing the wrapper rather than pointShapeHandler keeps raw strings away from the enum
      // cast.
      pointShapeDesc.setHandler(pointShapeEnumHandler);
      pointShapeDesc.setMultivalued(false);
      this.addFieldDescriptor(pointShapeDesc);
      FieldValidator pointShapeValidator = new FieldValidator();
      pointShapeDesc.setValidator(pointShapeValidator);
      // Primitive boolean attribute whose presence is tracked by hasShowValues.
      XMLFieldDescriptorImpl showValuesDesc = new XMLFieldDescriptorImpl(Boolean.TYPE, "showValues", "showValues", NodeType.Attribute);
      XMLFieldHandler showValuesHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            RadarChart chart = (RadarChart)object;
            // Null while unset, so the attribute appears only after setShowValues has been called.
            if (!chart.hasShowValues()) {
               return null;
            } else {
               return chart.getShowValues() ? Boolean.TRUE : Boolean.FALSE;
            }
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               if (value == null) {
                  // Clears the presence flag on null.
                  chart.deleteShowValues();
                  return;
               }

               chart.setShowValues(((Boolean)value).booleanValue());
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return null;
         }
      };
      showValuesDesc.setSchemaType("boolean");
      showValuesDesc.setHandler(showValuesHandler);
      showValuesDesc.setMultivalued(false);
      this.addFieldDescriptor(showValuesDesc);
      FieldValidator showValuesValidator = new FieldValidator();
      BooleanValidator showValuesTypeValidator = new BooleanValidator();
      showValuesValidator.setValidator(showValuesTypeValidator);
      showValuesDesc.setValidator(showValuesValidator);
      // Last attribute registered; it is enum-typed and goes through the wrapper below.
      XMLFieldDescriptorImpl displayDataLocationDesc = new XMLFieldDescriptorImpl(DisplayDataLocationDisplayDataLocationType.class, "displayDataLocation", "displayDataLocation", NodeType.Attribute);
      XMLFieldHandler displayDataLocationHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getDisplayDataLocation();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               // Null is skipped, so an existing location survives.
               if (value == null) {
                  return;
               }

               chart.setDisplayDataLocation((DisplayDataLocationDisplayDataLocationType)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return null;
         }
      };
      // Converts attribute text to DisplayDataLocationDisplayDataLocationType before the wrapped
      // setValue runs.
      EnumFieldHandler displayDataLocationEnumHandler = new EnumFieldHandler(DisplayDataLocationDisplayDataLocationType.class, displayDataLocationHandler);
      displayDataLocationDesc.setImmutable(true);
      displayDataLocationDesc.setSchemaType("DisplayDataLocationDisplayDataLocationType");
      displayDataLocationDesc.setHandler(displayDataLocationEnumHandler);
      displayDataLocationDesc.setMultivalued(false);
      this.addFieldDescriptor(displayDataLocationDesc);
      FieldValidator displayDataLocationValidator = new FieldValidator();
      displayDataLocationDesc.setValidator(displayDataLocationValidator);
      // First child element and first entry in the element sequence. From here on the descriptors
      // use NodeType.Element, so the values come from nested tags rather than attributes.
      XMLFieldDescriptorImpl elementDesc = new XMLFieldDescriptorImpl(Points.class, "points", "points", NodeType.Element);
      XMLFieldHandler elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            // Returns the Points child, or null to leave the element out.
            return ((RadarChart)object).getPoints();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               // Element handlers do no null check, so a null value removes the child instead of
               // being ignored.
               chart.setPoints((Points)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         // Gives the unmarshaller an empty Points to fill from the nested content; setValue then
         // attaches it to the chart.
         public Object newInstance(Object parent) {
            return new Points();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.Points");
      elementDesc.setHandler(elementHandler);
      // Child elements carry the same namespace as the radarChart element itself.
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      // At most one points element per chart.
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      // Adds the descriptor to the ordered element sequence. The order of these calls across the
      // blocks below is the order in which children are expected.
      this.addSequenceElement(elementDesc);
      FieldValidator elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Reuses the variable; the points descriptor is already registered, so reassigning the
      // variable does not remove it. radialClusters is second in the sequence.
      elementDesc = new XMLFieldDescriptorImpl(RadialClusters.class, "radialClusters", "radialClusters", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getRadialClusters();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setRadialClusters((RadialClusters)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            // Returns a fresh RadialClusters for the unmarshaller to fill.
            return new RadialClusters();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.RadialClusters");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      // A new validator for each field, so the limits of one child never leak to another.
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Third in the sequence, after radialClusters.
      elementDesc = new XMLFieldDescriptorImpl(RadialMeasure.class, "radialMeasure", "radialMeasure", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getRadialMeasure();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setRadialMeasure((RadialMeasure)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new RadialMeasure();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.RadialMeasure");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Fourth in the sequence; binds the numericalAxisRadial child.
      elementDesc = new XMLFieldDescriptorImpl(NumericalAxisRadial.class, "numericalAxisRadial", "numericalAxisRadial", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getNumericalAxisRadial();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setNumericalAxisRadial((NumericalAxisRadial)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new NumericalAxisRadial();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.NumericalAxisRadial");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Fifth in the sequence; binds the baselines child.
      elementDesc = new XMLFieldDescriptorImpl(Baselines.class, "baselines", "baselines", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getBaselines();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setBaselines((Baselines)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new Baselines();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.Baselines");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Sixth in the sequence; binds the chartBody child.
      elementDesc = new XMLFieldDescriptorImpl(ChartBody.class, "chartBody", "chartBody", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getChartBody();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setChartBody((ChartBody)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new ChartBody();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.ChartBody");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Seventh in the sequence; chartFooter comes before chartTitle here, so documents must
      // follow this order.
      elementDesc = new XMLFieldDescriptorImpl(ChartFooter.class, "chartFooter", "chartFooter", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getChartFooter();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setChartFooter((ChartFooter)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new ChartFooter();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.ChartFooter");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Eighth in the sequence; binds the chartPalette child.
      elementDesc = new XMLFieldDescriptorImpl(ChartPalette.class, "chartPalette", "chartPalette", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getChartPalette();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setChartPalette((ChartPalette)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new ChartPalette();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.ChartPalette");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Ninth in the sequence; the subtitle precedes the title in this order.
      elementDesc = new XMLFieldDescriptorImpl(ChartSubTitle.class, "chartSubTitle", "chartSubTitle", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getChartSubTitle();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setChartSubTitle((ChartSubTitle)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new ChartSubTitle();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.ChartSubTitle");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Tenth in the sequence; binds the chartTitle child.
      elementDesc = new XMLFieldDescriptorImpl(ChartTitle.class, "chartTitle", "chartTitle", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getChartTitle();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setChartTitle((ChartTitle)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new ChartTitle();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.ChartTitle");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Eleventh in the sequence; binds the markers child.
      elementDesc = new XMLFieldDescriptorImpl(Markers.class, "markers", "markers", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getMarkers();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setMarkers((Markers)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new Markers();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.Markers");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Twelfth in the sequence; binds the notes child.
      elementDesc = new XMLFieldDescriptorImpl(Notes.class, "notes", "notes", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getNotes();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setNotes((Notes)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new Notes();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.Notes");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Thirteenth in the sequence; binds the style child.
      elementDesc = new XMLFieldDescriptorImpl(Style.class, "style", "style", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getStyle();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setStyle((Style)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new Style();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Fourteenth in the sequence, directly before conditionalStyleRefs.
      elementDesc = new XMLFieldDescriptorImpl(ConditionalStyles.class, "conditionalStyles", "conditionalStyles", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getConditionalStyles();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setConditionalStyles((ConditionalStyles)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new ConditionalStyles();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyles");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Fifteenth in the sequence; binds the conditionalStyleRefs child.
      elementDesc = new XMLFieldDescriptorImpl(ConditionalStyleRefs.class, "conditionalStyleRefs", "conditionalStyleRefs", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getConditionalStyleRefs();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setConditionalStyleRefs((ConditionalStyleRefs)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new ConditionalStyleRefs();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Sixteenth in the sequence; binds the conditionalRender child.
      elementDesc = new XMLFieldDescriptorImpl(ConditionalRender.class, "conditionalRender", "conditionalRender", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getConditionalRender();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setConditionalRender((ConditionalRender)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new ConditionalRender();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalRender");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Seventeenth in the sequence. The XML name starts with capitals, and it must match the
      // element name exactly.
      elementDesc = new XMLFieldDescriptorImpl(XMLAttributes.class, "XMLAttributes", "XMLAttributes", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getXMLAttributes();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setXMLAttributes((XMLAttributes)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new XMLAttributes();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Eighteenth in the sequence; binds the conditionalChartColors child.
      elementDesc = new XMLFieldDescriptorImpl(ConditionalChartColors.class, "conditionalChartColors", "conditionalChartColors", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getConditionalChartColors();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setConditionalChartColors((ConditionalChartColors)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new ConditionalChartColors();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalChartColors");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Nineteenth in the sequence; binds the legend child.
      elementDesc = new XMLFieldDescriptorImpl(Legend.class, "legend", "legend", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getLegend();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setLegend((Legend)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new Legend();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.Legend");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Twentieth in the sequence; binds the ordinalAxis child.
      elementDesc = new XMLFieldDescriptorImpl(OrdinalAxis.class, "ordinalAxis", "ordinalAxis", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getOrdinalAxis();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setOrdinalAxis((OrdinalAxis)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new OrdinalAxis();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.OrdinalAxis");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Twenty-first in the sequence; binds the reportDrills child.
      elementDesc = new XMLFieldDescriptorImpl(ReportDrills.class, "reportDrills", "reportDrills", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getReportDrills();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setReportDrills((ReportDrills)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new ReportDrills();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.ReportDrills");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Twenty-second in the sequence; binds the masterDetailLinks child.
      elementDesc = new XMLFieldDescriptorImpl(MasterDetailLinks.class, "masterDetailLinks", "masterDetailLinks", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getMasterDetailLinks();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setMasterDetailLinks((MasterDetailLinks)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new MasterDetailLinks();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.MasterDetailLinks");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Twenty-third in the sequence; binds the noDataHandler child.
      elementDesc = new XMLFieldDescriptorImpl(NoDataHandler.class, "noDataHandler", "noDataHandler", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getNoDataHandler();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setNoDataHandler((NoDataHandler)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new NoDataHandler();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.NoDataHandler");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Twenty-fourth in the sequence; binds the chartSuppress child.
      elementDesc = new XMLFieldDescriptorImpl(ChartSuppress.class, "chartSuppress", "chartSuppress", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getChartSuppress();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setChartSuppress((ChartSuppress)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new ChartSuppress();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.ChartSuppress");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Twenty-fifth in the sequence; binds the alternateText child.
      elementDesc = new XMLFieldDescriptorImpl(AlternateText.class, "alternateText", "alternateText", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getAlternateText();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setAlternateText((AlternateText)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new AlternateText();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.AlternateText");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Twenty-sixth in the sequence; binds the appOnSelectSetVariableValues child.
      elementDesc = new XMLFieldDescriptorImpl(AppOnSelectSetVariableValues.class, "appOnSelectSetVariableValues", "appOnSelectSetVariableValues", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getAppOnSelectSetVariableValues();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setAppOnSelectSetVariableValues((AppOnSelectSetVariableValues)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new AppOnSelectSetVariableValues();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Twenty-seventh in the sequence; binds the appDrills child.
      elementDesc = new XMLFieldDescriptorImpl(AppDrills.class, "appDrills", "appDrills", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getAppDrills();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setAppDrills((AppDrills)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new AppDrills();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.AppDrills");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Twenty-eighth in the sequence; binds the appContainerSelect child.
      elementDesc = new XMLFieldDescriptorImpl(AppContainerSelect.class, "appContainerSelect", "appContainerSelect", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getAppContainerSelect();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setAppContainerSelect((AppContainerSelect)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new AppContainerSelect();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.AppContainerSelect");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      elementDesc.setValidator(elementValidator);
      // Twenty-ninth and last in the sequence; a new child element meant to follow
      // appChartProperties would be added after this block.
      elementDesc = new XMLFieldDescriptorImpl(AppChartProperties.class, "appChartProperties", "appChartProperties", NodeType.Element);
      elementHandler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((RadarChart)object).getAppChartProperties();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               RadarChart chart = (RadarChart)object;
               chart.setAppChartProperties((AppChartProperties)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new AppChartProperties();
         }
      };
      elementDesc.setSchemaType("com.obvezo.cognos.schemas.report.AppChartProperties");
      elementDesc.setHandler(elementHandler);
      elementDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      elementDesc.setMultivalued(false);
      this.addFieldDescriptor(elementDesc);
      this.addSequenceElement(elementDesc);
      elementValidator = new FieldValidator();
      // The last validator attached; after this the descriptor holds 46 fields.
      elementDesc.setValidator(elementValidator);
   }

   /**
    * Reports no access mode for RadarChart.
    */
   public AccessMode getAccessMode() {
      return null;
   }

   /**
    * Returns _identity, which nothing here assigns, so the result is null.
    */
   public FieldDescriptor getIdentity() {
      return this._identity;
   }

   /**
    * The class Castor instantiates when it reads a radarChart element and the class it expects
    * when writing one.
    */
   public Class getJavaClass() {
      return RadarChart.class;
   }

   /**
    * Null, since _nsPrefix is never set.
    */
   public String getNameSpacePrefix() {
      return this._nsPrefix;
   }

   /**
    * The namespace given in the field initializer, the same one set on every child element.
    */
   public String getNameSpaceURI() {
      return this._nsURI;
   }

   /**
    * Returns the descriptor itself, so validating a RadarChart runs through the field validators
    * attached in the constructor, such as refQuery's minimum of one and the decimal ranges.
    */
   public TypeValidator getValidator() {
      return this;
   }

   /**
    * Returns "radarChart", the element name this descriptor binds.
    */
   public String getXMLName() {
      return this._xmlName;
   }

   /**
    * True once the constructor has run.
    */
   public boolean isElementDefinition() {
      return this._elementDefinition;
   }
}
