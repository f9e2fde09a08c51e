/*
 * Describes to the Castor XML framework how a Legend object maps to and from a "legend" element.
 * The constructor builds one field descriptor per attribute or child element. Each descriptor
 * pairs the XML name with an anonymous handler that calls the matching Legend accessors, and with
 * a validator that bounds the value. Child elements are also registered as a sequence, so their
 * order of registration is the order expected in the XML. The remaining methods return fixed
 * metadata: the bound class, the namespace, the element name, and this descriptor as the type
 * validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ConditionalStyleRefs;
import com.obvezo.cognos.schemas.report.ConditionalStyles;
import com.obvezo.cognos.schemas.report.FillEffects;
import com.obvezo.cognos.schemas.report.Legend;
import com.obvezo.cognos.schemas.report.LegendPosition;
import com.obvezo.cognos.schemas.report.LegendTitle;
import com.obvezo.cognos.schemas.report.ReportDrills;
import com.obvezo.cognos.schemas.report.Style;
import com.obvezo.cognos.schemas.report.types.LegendShowLegendValuesType;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.BooleanValidator;
import org.exolab.castor.xml.validators.DecimalValidator;
import org.exolab.castor.xml.validators.LongValidator;
import org.exolab.castor.xml.validators.StringValidator;

/**
 * Class LegendDescriptor.
 */
@SuppressWarnings("all")
public class LegendDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


  /**
   * Never assigned in this class, so getNameSpacePrefix always returns null.
   */
  private String _nsPrefix;

  /**
   * Namespace that getNameSpaceURI reports for the legend element; each child element descriptor
   * below repeats the same literal through setNameSpaceURI, so a change here must be made there
   * too or children and parent would be matched in different namespaces.
   */
  private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

  /**
   * Local element name this descriptor binds to Legend, returned by getXMLName.
   */
  private String _xmlName = "legend";

  /**
   * Set to true in the constructor and reported by isElementDefinition.
   */
  private boolean _elementDefinition;
  /**
   * Never assigned here, so getIdentity returns null and Legend has no identity field.
   */
  private XMLFieldDescriptor _identity;

  /**
   * Each field is built the same way: a descriptor with Java type, field name, XML name and node
   * kind, then a handler, schema type, multiplicity, registration, and finally a validator;
   * registration order of the element fields defines their sequence.
   */
  public LegendDescriptor() {
    _elementDefinition = true;
    Object unused = null;

    Object unused_0 = null;

    Object unused_1 = null;
    // Uses the primitive boolean type, so presence is tracked by Legend's has/delete methods
    // rather than by null.
    XMLFieldDescriptorImpl autoFontResizingField = new XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "autoFontResizing", "autoFontResizing", NodeType.Attribute);

    XMLFieldHandler autoFontResizingHandler = new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        Legend maps = (Legend) object;
        // Returning null when the flag was never set lets the attribute be left out, instead of
        // writing the primitive default false.
        if (!maps.hasAutoFontResizing()) return null;
        return maps.getAutoFontResizing() ? Boolean.TRUE : Boolean.FALSE;
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          Legend temp = (Legend) object;
          // A null value clears the attribute through deleteAutoFontResizing, so a later
          // hasAutoFontResizing reports false.
          if (value == null) {
            temp.deleteAutoFontResizing();
            return;
          }
          // Unboxes the value; anything other than a Boolean fails the cast and is rethrown below
          // as IllegalStateException.
          temp.setAutoFontResizing((Boolean) value);
        } catch (Exception ex) {
          // Only the message of the caught exception is kept; the original is not attached as the
          // cause.
          throw new IllegalStateException(ex.toString());
        }
      }

      // Returns null because this field holds a simple value, not an object to be built and
      // filled.
      public Object newInstance(final Object object) {
        return null;
      }
    };
    autoFontResizingField.setSchemaType("boolean");
    autoFontResizingField.setHandler(autoFontResizingHandler);
    autoFontResizingField.setMultivalued(false);
    addFieldDescriptor(autoFontResizingField);

    FieldValidator autoFontResizingFieldValidator = new FieldValidator();
    autoFontResizingFieldValidator.setValidator(new BooleanValidator());
    autoFontResizingField.setValidator(autoFontResizingFieldValidator);

    // Same pattern as autoFontResizing: primitive boolean with has/delete tracking on Legend.
    XMLFieldDescriptorImpl allowTruncationField = new XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "allowTruncation", "allowTruncation", NodeType.Attribute);

    XMLFieldHandler allowTruncationHandler = new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        Legend maps = (Legend) object;
        // Unset flag yields null so the attribute is omitted rather than written as false.
        if (!maps.hasAllowTruncation()) return null;
        return maps.getAllowTruncation() ? Boolean.TRUE : Boolean.FALSE;
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          Legend temp = (Legend) object;
          if (value == null) {
            // Null clears the stored flag instead of setting false.
            temp.deleteAllowTruncation();
            return;
          }
          temp.setAllowTruncation((Boolean) value);
        } catch (Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object object) {
        return null;
      }
    };
    allowTruncationField.setSchemaType("boolean");
    allowTruncationField.setHandler(allowTruncationHandler);
    allowTruncationField.setMultivalued(false);
    addFieldDescriptor(allowTruncationField);

    FieldValidator allowTruncationFieldValidator = new FieldValidator();
    allowTruncationFieldValidator.setValidator(new BooleanValidator());
    allowTruncationField.setValidator(allowTruncationFieldValidator);

    // String attribute with no has-check; a null from getTruncationText means the attribute is
    // absent.
    XMLFieldDescriptorImpl truncationTextField = new XMLFieldDescriptorImpl(java.lang.String.class, "truncationText", "truncationText", NodeType.Attribute);

    // Marks the value as immutable, so it is replaced through setValue rather than changed in
    // place.
    truncationTextField.setImmutable(true);

    XMLFieldHandler truncationTextHandler = new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        return (((Legend) object).getTruncationText());
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        // Null passes straight through to the setter, which is how the text is cleared.
        try {
          ((Legend) object).setTruncationText((String) value);
        } catch (Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object object) {
        return null;
      }
    };
    truncationTextField.setSchemaType("string");
    truncationTextField.setHandler(truncationTextHandler);
    truncationTextField.setMultivalued(false);
    addFieldDescriptor(truncationTextField);

    FieldValidator truncationTextFieldValidator = new FieldValidator();
    {
      //-- local scope
      StringValidator truncationTextValidator = new StringValidator();
      truncationTextFieldValidator.setValidator(truncationTextValidator);
      // With preserve, leading and trailing spaces are kept, so " ..." keeps its leading blank
      // rather than being trimmed.
      truncationTextValidator.setWhiteSpace("preserve");
    }
    truncationTextField.setValidator(truncationTextFieldValidator);

    // Primitive long, tracked with has/delete like the boolean fields.
    XMLFieldDescriptorImpl maxCharactersField = new XMLFieldDescriptorImpl(Long.TYPE, "maxCharacters", "maxCharacters", NodeType.Attribute);

    XMLFieldHandler maxCharactersHandler = new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        Legend maps = (Legend) object;
        if (!maps.hasMaxCharacters()) return null;
        // Boxes the primitive so Castor can write it; an unset value yields null and no attribute.
        return new Long(maps.getMaxCharacters());
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          Legend temp = (Legend) object;
          if (value == null) {
            // Null removes the value rather than storing zero, which would fail the minimum of 1
            // below.
            temp.deleteMaxCharacters();
            return;
          }
          temp.setMaxCharacters((Long) value);
        } catch (Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object object) {
        return null;
      }
    };
    // Schema type positiveInteger is held in a long, so values above the long range cannot be
    // represented.
    maxCharactersField.setSchemaType("positiveInteger");
    maxCharactersField.setHandler(maxCharactersHandler);
    maxCharactersField.setMultivalued(false);
    addFieldDescriptor(maxCharactersField);

    FieldValidator maxCharactersFieldValidator = new FieldValidator();
    {
      //-- local scope
      LongValidator maxCharactersValidator = new LongValidator();
      maxCharactersFieldValidator.setValidator(maxCharactersValidator);
      // Lower bound of 1 inclusive: maxCharacters="1" passes, "0" or "-3" fails validation.
      maxCharactersValidator.setMinInclusive(1L);
    }
    maxCharactersField.setValidator(maxCharactersFieldValidator);

    // Plain string attribute handled like truncationText: no has-check, null means absent.
    XMLFieldDescriptorImpl separatorField = new XMLFieldDescriptorImpl(java.lang.String.class, "separator", "separator", NodeType.Attribute);

    separatorField.setImmutable(true);

    XMLFieldHandler separatorHandler = new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        return (((Legend) object).getSeparator());
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          ((Legend) object).setSeparator((String) value);
        } catch (Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object object) {
        return null;
      }
    };
    separatorField.setSchemaType("string");
    separatorField.setHandler(separatorHandler);
    separatorField.setMultivalued(false);
    addFieldDescriptor(separatorField);

    FieldValidator separatorFieldValidator = new FieldValidator();
    {
      //-- local scope
      StringValidator separatorValidator = new StringValidator();
      separatorFieldValidator.setValidator(separatorValidator);
      // Whitespace is preserved, so a separator of a single space stays one space instead of
      // becoming empty.
      separatorValidator.setWhiteSpace("preserve");
    }
    separatorField.setValidator(separatorFieldValidator);

    // Attribute whose value is a LegendShowLegendValuesType rather than a primitive or string.
    XMLFieldDescriptorImpl showLegendValuesField = new XMLFieldDescriptorImpl(LegendShowLegendValuesType.class, "showLegendValues", "showLegendValues", NodeType.Attribute);

    XMLFieldHandler showLegendValuesHandler = new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        // Returns the stored value as is; null leaves the attribute out.
        return ((Legend) object).getShowLegendValues();
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          Legend temp = (Legend) object;
          // Unlike the boolean and long fields, a null value is ignored rather than deleted, so
          // whatever value Legend already held stays in place.
          if (value == null) {
            return;
          }
          // A value of another type fails this cast and is rethrown as IllegalStateException.
          temp.setShowLegendValues((LegendShowLegendValuesType) value);
        } catch (Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object object) {
        return null;
      }
    };

    // Wraps the plain handler so that conversion between the attribute text and
    // LegendShowLegendValuesType happens here, while the inner handler deals only in the enum
    // type.
    EnumFieldHandler showLegendValuesEnumHandler = new EnumFieldHandler(LegendShowLegendValuesType.class, showLegendValuesHandler);

    // The enum value is replaced, never changed in place.
    showLegendValuesField.setImmutable(true);
    showLegendValuesField.setSchemaType("LegendShowLegendValuesType");
    showLegendValuesField.setHandler(showLegendValuesEnumHandler);
    showLegendValuesField.setMultivalued(false);
    addFieldDescriptor(showLegendValuesField);

    // No type validator is attached, so only the occurrence checks of FieldValidator apply to this
    // attribute.
    FieldValidator showLegendValuesFieldValidator = new FieldValidator();
    showLegendValuesField.setValidator(showLegendValuesFieldValidator);

    // Same primitive boolean pattern as autoFontResizing, with has/delete on Legend.
    XMLFieldDescriptorImpl showBordersField = new XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "showBorders", "showBorders", NodeType.Attribute);

    XMLFieldHandler showBordersHandler = new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        Legend maps = (Legend) object;
        // Unset yields null so the attribute is omitted.
        if (!maps.hasShowBorders()) return null;
        return maps.getShowBorders() ? Boolean.TRUE : Boolean.FALSE;
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          Legend temp = (Legend) object;
          if (value == null) {
            temp.deleteShowBorders();
            return;
          }
          temp.setShowBorders((Boolean) value);
        } catch (Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object object) {
        return null;
      }
    };
    showBordersField.setSchemaType("boolean");
    showBordersField.setHandler(showBordersHandler);
    showBordersField.setMultivalued(false);
    addFieldDescriptor(showBordersField);

    FieldValidator showBordersFieldValidator = new FieldValidator();
    showBordersFieldValidator.setValidator(new BooleanValidator());
    showBordersField.setValidator(showBordersFieldValidator);

    // String attribute handled like separator, with no has-check.
    XMLFieldDescriptorImpl borderColorField = new XMLFieldDescriptorImpl(java.lang.String.class, "borderColor", "borderColor", NodeType.Attribute);

    borderColorField.setImmutable(true);

    XMLFieldHandler borderColorHandler = new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        return (((Legend) object).getBorderColor());
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          ((Legend) object).setBorderColor((String) value);
        } catch (Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object object) {
        return null;
      }
    };
    borderColorField.setSchemaType("string");
    borderColorField.setHandler(borderColorHandler);
    borderColorField.setMultivalued(false);
    addFieldDescriptor(borderColorField);

    FieldValidator borderColorFieldValidator = new FieldValidator();
    {
      //-- local scope
      StringValidator borderColorValidator = new StringValidator();
      borderColorFieldValidator.setValidator(borderColorValidator);
      // Whitespace is preserved, so the colour text is kept exactly as written.
      borderColorValidator.setWhiteSpace("preserve");
    }
    borderColorField.setValidator(borderColorFieldValidator);

    // Decimal attribute held as BigDecimal; null from the getter means absent.
    XMLFieldDescriptorImpl borderTransparencyField = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "borderTransparency", "borderTransparency", NodeType.Attribute);

    XMLFieldHandler borderTransparencyHandler = new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        return (((Legend) object).getBorderTransparency());
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          ((Legend) object).setBorderTransparency((java.math.BigDecimal) value);
        } catch (Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object object) {
        // Unlike the other simple fields, this returns a BigDecimal of zero when Castor asks for a
        // new instance.
        return new java.math.BigDecimal(0);
      }
    };
    borderTransparencyField.setImmutable(true);
    borderTransparencyField.setSchemaType("decimal");
    borderTransparencyField.setHandler(borderTransparencyHandler);
    borderTransparencyField.setMultivalued(false);
    addFieldDescriptor(borderTransparencyField);

    FieldValidator borderTransparencyFieldValidator = new FieldValidator();
    {
      //-- local scope
      DecimalValidator borderTransparencyValidator = new DecimalValidator();
      borderTransparencyFieldValidator.setValidator(borderTransparencyValidator);
      // Range is 0 to 100 inclusive: 0 and 100 pass, while -1 or 100.5 fail validation.
      borderTransparencyValidator.setMinInclusive(new java.math.BigDecimal("0"));
      borderTransparencyValidator.setMaxInclusive(new java.math.BigDecimal("100"));
    }
    borderTransparencyField.setValidator(borderTransparencyFieldValidator);

    // First child element; the element fields that follow are nested objects instead of
    // attributes.
    XMLFieldDescriptorImpl styleField = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class, "style", "style", NodeType.Element);

    XMLFieldHandler styleHandler = new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        return ((Legend) object).getStyle();
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          ((Legend) object).setStyle((Style) value);
        } catch (Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object object) {
        // Supplies an empty Style for Castor to fill from the nested element before passing it to
        // setStyle.
        return new Style();
      }
    };
    styleField.setSchemaType("com.obvezo.cognos.schemas.report.Style");
    styleField.setHandler(styleHandler);
    // Matches the style child only when it carries the same namespace as the legend element.
    styleField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    styleField.setMultivalued(false);
    addFieldDescriptor(styleField);
    // Sequence registration fixes child order: style, conditionalStyles, conditionalStyleRefs,
    // legendPosition, legendTitle, reportDrills, fillEffects; reordering these calls changes the
    // expected order.
    addSequenceElement(styleField);

    FieldValidator styleFieldValidator = new FieldValidator();
    styleField.setValidator(styleFieldValidator);

    // Optional child; no required flag or minimum count is set, so a legend without it still
    // validates.
    XMLFieldDescriptorImpl conditionalStylesField = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalStyles.class, "conditionalStyles", "conditionalStyles", NodeType.Element);

    XMLFieldHandler conditionalStylesHandler = new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        return ((Legend) object).getConditionalStyles();
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          ((Legend) object).setConditionalStyles((ConditionalStyles) value);
        } catch (Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object object) {
        // Empty container that Castor fills before handing it to setConditionalStyles.
        return new ConditionalStyles();
      }
    };
    conditionalStylesField.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyles");
    conditionalStylesField.setHandler(conditionalStylesHandler);
    conditionalStylesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    conditionalStylesField.setMultivalued(false);
    addFieldDescriptor(conditionalStylesField);
    addSequenceElement(conditionalStylesField);

    FieldValidator conditionalStylesFieldValidator = new FieldValidator();
    conditionalStylesField.setValidator(conditionalStylesFieldValidator);

    // Optional child, fourth in the element sequence counting from style as first is wrong; it is
    // third, after style and conditionalStyles.
    XMLFieldDescriptorImpl conditionalStyleRefsField = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalStyleRefs.class, "conditionalStyleRefs", "conditionalStyleRefs", NodeType.Element);

    XMLFieldHandler conditionalStyleRefsHandler = new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        return ((Legend) object).getConditionalStyleRefs();
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          ((Legend) object).setConditionalStyleRefs((ConditionalStyleRefs) value);
        } catch (Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object object) {
        // Empty object for Castor to populate from the nested element.
        return new ConditionalStyleRefs();
      }
    };
    conditionalStyleRefsField.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
    conditionalStyleRefsField.setHandler(conditionalStyleRefsHandler);
    conditionalStyleRefsField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    conditionalStyleRefsField.setMultivalued(false);
    addFieldDescriptor(conditionalStyleRefsField);
    addSequenceElement(conditionalStyleRefsField);

    FieldValidator conditionalStyleRefsFieldValidator = new FieldValidator();
    conditionalStyleRefsField.setValidator(conditionalStyleRefsFieldValidator);

    // The only child marked as mandatory in this descriptor.
    XMLFieldDescriptorImpl legendPositionField = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.LegendPosition.class, "legendPosition", "legendPosition", NodeType.Element);

    XMLFieldHandler legendPositionHandler = new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        return ((Legend) object).getLegendPosition();
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          ((Legend) object).setLegendPosition((LegendPosition) value);
        } catch (Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object object) {
        return new LegendPosition();
      }
    };
    legendPositionField.setSchemaType("com.obvezo.cognos.schemas.report.LegendPosition");
    legendPositionField.setHandler(legendPositionHandler);
    legendPositionField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    // Required together with minOccurs 1 below: a legend element without legendPosition fails
    // validation.
    legendPositionField.setRequired(true);
    legendPositionField.setMultivalued(false);
    addFieldDescriptor(legendPositionField);
    addSequenceElement(legendPositionField);

    FieldValidator legendPositionFieldValidator = new FieldValidator();
    // At least one occurrence; with setMultivalued(false) there is also at most one.
    legendPositionFieldValidator.setMinOccurs(1);
    legendPositionField.setValidator(legendPositionFieldValidator);

    // Optional child placed after legendPosition in the sequence.
    XMLFieldDescriptorImpl legendTitleField = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.LegendTitle.class, "legendTitle", "legendTitle", NodeType.Element);

    XMLFieldHandler legendTitleHandler = new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        return ((Legend) object).getLegendTitle();
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          ((Legend) object).setLegendTitle((LegendTitle) value);
        } catch (Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object object) {
        // New LegendTitle handed to Castor to fill before setLegendTitle receives it.
        return new LegendTitle();
      }
    };
    legendTitleField.setSchemaType("com.obvezo.cognos.schemas.report.LegendTitle");
    legendTitleField.setHandler(legendTitleHandler);
    legendTitleField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    legendTitleField.setMultivalued(false);
    addFieldDescriptor(legendTitleField);
    addSequenceElement(legendTitleField);

    FieldValidator legendTitleFieldValidator = new FieldValidator();
    legendTitleField.setValidator(legendTitleFieldValidator);

    // Optional child placed after legendTitle.
    XMLFieldDescriptorImpl reportDrillsField = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ReportDrills.class, "reportDrills", "reportDrills", NodeType.Element);

    XMLFieldHandler reportDrillsHandler = new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        return ((Legend) object).getReportDrills();
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          ((Legend) object).setReportDrills((ReportDrills) value);
        } catch (Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object object) {
        // Empty ReportDrills for Castor to populate.
        return new ReportDrills();
      }
    };
    reportDrillsField.setSchemaType("com.obvezo.cognos.schemas.report.ReportDrills");
    reportDrillsField.setHandler(reportDrillsHandler);
    reportDrillsField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    reportDrillsField.setMultivalued(false);
    addFieldDescriptor(reportDrillsField);
    addSequenceElement(reportDrillsField);

    FieldValidator reportDrillsFieldValidator = new FieldValidator();
    reportDrillsField.setValidator(reportDrillsFieldValidator);

    // Last element in the sequence; optional, single-valued.
    XMLFieldDescriptorImpl fillEffectsField = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.FillEffects.class, "fillEffects", "fillEffects", NodeType.Element);

    XMLFieldHandler fillEffectsHandler = new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        return ((Legend) object).getFillEffects();
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          ((Legend) object).setFillEffects((FillEffects) value);
        } catch (Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object object) {
        // Empty FillEffects for Castor to fill before setFillEffects.
        return new FillEffects();
      }
    };
    fillEffectsField.setSchemaType("com.obvezo.cognos.schemas.report.FillEffects");
    fillEffectsField.setHandler(fillEffectsHandler);
    fillEffectsField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    fillEffectsField.setMultivalued(false);
    addFieldDescriptor(fillEffectsField);
    addSequenceElement(fillEffectsField);

    FieldValidator fillEffectsFieldValidator = new FieldValidator();
    fillEffectsField.setValidator(fillEffectsFieldValidator);
  }

  /**
   * Returns null, so no access mode is declared for Legend.
   */
  public org.exolab.castor.mapping.AccessMode getAccessMode() {
    return null;
  }

  /**
   * Always null here, since _identity is never assigned.
   */
  public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
    return _identity;
  }

  /**
   * Binds every field handler above to Legend; the handlers cast their object argument to this
   * class.
   */
  public java.lang.Class getJavaClass() {
    return com.obvezo.cognos.schemas.report.Legend.class;
  }

  /**
   * Null, as _nsPrefix is never set.
   */
  public java.lang.String getNameSpacePrefix() {
    return _nsPrefix;
  }

  /**
   * Same namespace the child element descriptors are registered under.
   */
  public java.lang.String getNameSpaceURI() {
    return _nsURI;
  }

  /**
   * Returns this descriptor, so validating a Legend runs through the field validators registered
   * in the constructor.
   */
  public org.exolab.castor.xml.TypeValidator getValidator() {
    return this;
  }

  /**
   * Local name "legend" held in _xmlName.
   */
  public java.lang.String getXMLName() {
    return _xmlName;
  }

  /**
   * True, as set in the constructor.
   */
  public boolean isElementDefinition() {
    return _elementDefinition;
  }

}
