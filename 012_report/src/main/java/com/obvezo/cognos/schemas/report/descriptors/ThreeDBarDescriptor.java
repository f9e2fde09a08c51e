/*
 * Maps a ThreeDBar object to a threeDBar element in the report namespace for the Castor XML
 * framework. The constructor builds five field descriptors in order: the attributes showValues,
 * showBorders, borderColor and borderTransparency, then a chartNodes child element. Each one
 * couples an XML name and node type with an anonymous handler that moves the value into or out of
 * the ThreeDBar property, and a validator for that value. During marshalling and unmarshalling
 * Castor drives those handlers. The getters below only hand back the naming data fixed in the
 * constructor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ChartNodes;
import com.obvezo.cognos.schemas.report.ThreeDBar;

import java.math.BigDecimal;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.BooleanValidator;
import org.exolab.castor.xml.validators.DecimalValidator;
import org.exolab.castor.xml.validators.StringValidator;

public class ThreeDBarDescriptor extends XMLClassDescriptorImpl {
  private String _nsPrefix;

  private String _nsURI;

  private String _xmlName;

  private boolean _elementDefinition;

  private XMLFieldDescriptor _identity;

  public ThreeDBarDescriptor() {
    super();
    _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    _xmlName = "threeDBar";
    // This flag, returned by isElementDefinition, marks the descriptor as describing an element
    // declaration and not only a type.
    _elementDefinition = true;

    // The same three locals are reassigned for each field, so every block has to finish with desc
    // before the next block replaces it.
    XMLFieldDescriptorImpl desc = null;
    XMLFieldHandler handler = null;
    FieldValidator fieldValidator = null;
    // -- initialize attribute descriptors

    desc = new XMLFieldDescriptorImpl(boolean.class, "showValues", "showValues", NodeType.Attribute);
    handler = (new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        final ThreeDBar target = (ThreeDBar) object;
        // Because showValues is a primitive boolean, hasShowValues separates an absent attribute
        // from false; null is returned when it is absent, so no false value is produced for
        // output.
        if (!target.hasShowValues()) {
          return null;
        }
        // Boxing goes to the shared Boolean constants, in line with the boolean.class type
        // declared for this descriptor.
        return (target.getShowValues()) ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          final ThreeDBar target = (ThreeDBar) object;
          // if null, use delete method for optional primitives
          if (value == null) {
            // Deleting resets the has-flag, so getValue reports null again afterwards.
            target.deleteShowValues();
            return;
          }
          // Passing anything other than a Boolean raises ClassCastException, which surfaces as
          // IllegalStateException holding just the original's toString text.
          target.setShowValues(((Boolean) value).booleanValue());
        } catch (final Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object parent) {
        // There is no object to create for a primitive attribute, so no instance is provided.
        return null;
      }
    });
    desc.setSchemaType("boolean");
    desc.setHandler(handler);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);

    // -- validation code for: _showValues
    fieldValidator = new FieldValidator();
    fieldValidator.setValidator(new BooleanValidator());
    desc.setValidator(fieldValidator);
    // -- initialize attribute descriptors

    desc = new XMLFieldDescriptorImpl(boolean.class, "showBorders", "showBorders", NodeType.Attribute);
    handler = (new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        final ThreeDBar target = (ThreeDBar) object;
        // showBorders uses the same absent-versus-false handling as showValues, and a null value
        // clears it through deleteShowBorders.
        if (!target.hasShowBorders()) {
          return null;
        }
        return (target.getShowBorders()) ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          final ThreeDBar target = (ThreeDBar) object;
          // if null, use delete method for optional primitives
          if (value == null) {
            target.deleteShowBorders();
            return;
          }
          target.setShowBorders(((Boolean) value).booleanValue());
        } catch (final Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object parent) {
        return null;
      }
    });
    desc.setSchemaType("boolean");
    desc.setHandler(handler);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);

    // -- validation code for: _showBorders
    fieldValidator = new FieldValidator();
    fieldValidator.setValidator(new BooleanValidator());
    desc.setValidator(fieldValidator);
    // -- initialize attribute descriptors

    desc = new XMLFieldDescriptorImpl(String.class, "borderColor", "borderColor", NodeType.Attribute);
    desc.setImmutable(true);
    handler = (new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        final ThreeDBar target = (ThreeDBar) object;
        // With no has or delete methods for borderColor, a null goes straight to the setter and
        // getValue returns the getter's result as is.
        return target.getBorderColor();
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          final ThreeDBar target = (ThreeDBar) object;
          target.setBorderColor((java.lang.String) value);
        } catch (final Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object parent) {
        return null;
      }
    });
    desc.setSchemaType("string");
    desc.setHandler(handler);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);

    // -- validation code for: _borderColor
    fieldValidator = new FieldValidator();
    { // -- local scope
      StringValidator typeValidator = new StringValidator();
      fieldValidator.setValidator(typeValidator);
      // With preserve, the color string keeps its spaces exactly as written; nothing is trimmed or
      // collapsed before checking.
      typeValidator.setWhiteSpace("preserve");
    }
    desc.setValidator(fieldValidator);
    // -- initialize attribute descriptors

    desc = new XMLFieldDescriptorImpl(BigDecimal.class, "borderTransparency", "borderTransparency", NodeType.Attribute);
    handler = (new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        final ThreeDBar target = (ThreeDBar) object;
        return target.getBorderTransparency();
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          final ThreeDBar target = (ThreeDBar) object;
          target.setBorderTransparency((BigDecimal) value);
        } catch (final Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object parent) {
        // A new borderTransparency instance holds zero, which sits at the lower edge of the
        // allowed range.
        return new BigDecimal(0);
      }
    });
    desc.setImmutable(true);
    desc.setSchemaType("decimal");
    desc.setHandler(handler);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);

    // -- validation code for: _borderTransparency
    fieldValidator = new FieldValidator();
    { // -- local scope
      DecimalValidator typeValidator = new DecimalValidator();
      fieldValidator.setValidator(typeValidator);
      // The range includes both ends: 0 and 100 are accepted, and -1 or 100.5 are rejected.
      typeValidator.setMinInclusive(new BigDecimal("0"));
      typeValidator.setMaxInclusive(new BigDecimal("100"));
    }
    desc.setValidator(fieldValidator);
    // -- initialize element descriptors

    desc = new XMLFieldDescriptorImpl(ChartNodes.class, "chartNodes", "chartNodes", NodeType.Element);
    handler = (new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        final ThreeDBar target = (ThreeDBar) object;
        return target.getChartNodes();
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          final ThreeDBar target = (ThreeDBar) object;
          target.setChartNodes((ChartNodes) value);
        } catch (final Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object parent) {
        // The child element, unlike the attributes, is given a new empty ChartNodes that Castor
        // can populate from the nested XML.
        return new ChartNodes();
      }
    });
    desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartNodes");
    desc.setHandler(handler);
    // chartNodes is placed in the report namespace that threeDBar uses; none of the attribute
    // descriptors set a namespace.
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    // As a sequence element, chartNodes joins the ordered child content of threeDBar, where it is
    // the only entry.
    addSequenceElement(desc);

    // -- validation code for: _chartNodes
    fieldValidator = new FieldValidator();
    // This validator is given no type validator and no occurrence limits, so only FieldValidator
    // defaults apply.
    desc.setValidator(fieldValidator);
  }

  public AccessMode getAccessMode() {
    return null;
  }

  public FieldDescriptor getIdentity() {
    // Nothing assigns _identity here, so the result is always null.
    return _identity;
  }

  public Class getJavaClass() {
    return ThreeDBar.class;
  }

  public String getNameSpacePrefix() {
    // No prefix is ever set; the namespace is identified only by _nsURI.
    return _nsPrefix;
  }

  public String getNameSpaceURI() {
    return _nsURI;
  }

  public TypeValidator getValidator() {
    // Returning the descriptor itself means ThreeDBar validation runs through the field validators
    // added in the constructor.
    return this;
  }

  public String getXMLName() {
    return _xmlName;
  }

  public boolean isElementDefinition() {
    return _elementDefinition;
  }
}
