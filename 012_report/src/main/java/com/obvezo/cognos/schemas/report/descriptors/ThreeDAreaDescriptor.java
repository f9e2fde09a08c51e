/*
 * Tells the Castor XML framework how a ThreeDArea object maps to a threeDArea element in the
 * report namespace. The constructor registers five field descriptors one after another: four
 * attributes (showValues, showBorders, borderColor, borderTransparency) and one chartNodes child
 * element. Each descriptor pairs an XML name and node type with an anonymous handler that reads or
 * writes the matching ThreeDArea property, plus a validator for its value. Castor calls those
 * handlers while marshalling and unmarshalling. The getters at the end only report the fixed
 * naming data the constructor set.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ChartNodes;
import com.obvezo.cognos.schemas.report.ThreeDArea;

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

public class ThreeDAreaDescriptor extends XMLClassDescriptorImpl {
  private String _nsPrefix;

  private String _nsURI;

  private String _xmlName;

  private boolean _elementDefinition;

  private XMLFieldDescriptor _identity;

  public ThreeDAreaDescriptor() {
    super();
    _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    _xmlName = "threeDArea";
    // isElementDefinition reports this flag, marking the descriptor as describing an element
    // declaration and not only a type.
    _elementDefinition = true;

    // These three locals are reused for every field in turn, so each block must finish configuring
    // desc before the next block reassigns it.
    XMLFieldDescriptorImpl desc = null;
    XMLFieldHandler handler = null;
    FieldValidator fieldValidator = null;
    // -- initialize attribute descriptors

    desc = new XMLFieldDescriptorImpl(boolean.class, "showValues", "showValues", NodeType.Attribute);
    handler = (new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        final ThreeDArea target = (ThreeDArea) object;
        // showValues is a primitive boolean, so hasShowValues is what tells an unset attribute
        // apart from false; returning null in the unset case gives the marshaller no value to
        // write instead of a false.
        if (!target.hasShowValues()) {
          return null;
        }
        // The primitive is boxed to the shared Boolean constants, matching the boolean.class type
        // the descriptor was declared with.
        return (target.getShowValues()) ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          final ThreeDArea target = (ThreeDArea) object;
          // if null, use delete method for optional primitives
          if (value == null) {
            // Deleting clears the has-flag, so a later getValue returns null again rather than a
            // stale true or false.
            target.deleteShowValues();
            return;
          }
          // A value that is not a Boolean throws ClassCastException, which the catch below
          // rethrows as IllegalStateException carrying only the original's toString text.
          target.setShowValues(((Boolean) value).booleanValue());
        } catch (final Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object parent) {
        // A primitive attribute has no object for Castor to create, so no instance is offered.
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
        final ThreeDArea target = (ThreeDArea) object;
        // showBorders follows the same unset-versus-false split as showValues, with
        // deleteShowBorders clearing the flag on a null value.
        if (!target.hasShowBorders()) {
          return null;
        }
        return (target.getShowBorders()) ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          final ThreeDArea target = (ThreeDArea) object;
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
        final ThreeDArea target = (ThreeDArea) object;
        // borderColor has no has or delete pair: a null passes straight through setValue, and
        // getValue returns whatever the getter holds, null included.
        return target.getBorderColor();
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          final ThreeDArea target = (ThreeDArea) object;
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
      // The preserve setting keeps the color text exactly as written, so leading or trailing
      // spaces are neither trimmed nor collapsed before the string is checked.
      typeValidator.setWhiteSpace("preserve");
    }
    desc.setValidator(fieldValidator);
    // -- initialize attribute descriptors

    desc = new XMLFieldDescriptorImpl(BigDecimal.class, "borderTransparency", "borderTransparency", NodeType.Attribute);
    handler = (new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        final ThreeDArea target = (ThreeDArea) object;
        return target.getBorderTransparency();
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          final ThreeDArea target = (ThreeDArea) object;
          target.setBorderTransparency((BigDecimal) value);
        } catch (final Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object parent) {
        // A fresh borderTransparency value starts at zero, the lowest value the range check below
        // accepts.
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
      // Both bounds are inclusive: 0 and 100 pass, while -0.5 or 100.01 fail validation.
      typeValidator.setMinInclusive(new BigDecimal("0"));
      typeValidator.setMaxInclusive(new BigDecimal("100"));
    }
    desc.setValidator(fieldValidator);
    // -- initialize element descriptors

    desc = new XMLFieldDescriptorImpl(ChartNodes.class, "chartNodes", "chartNodes", NodeType.Element);
    handler = (new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        final ThreeDArea target = (ThreeDArea) object;
        return target.getChartNodes();
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          final ThreeDArea target = (ThreeDArea) object;
          target.setChartNodes((ChartNodes) value);
        } catch (final Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object parent) {
        // Unlike the attributes, the child element gets a new empty ChartNodes object, which
        // Castor can fill from the nested XML.
        return new ChartNodes();
      }
    });
    desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartNodes");
    desc.setHandler(handler);
    // The child element is bound to the same report namespace as threeDArea itself; none of the
    // attribute descriptors above set a namespace.
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    // Registering chartNodes as a sequence element puts it in this class's ordered child content,
    // of which it is the only member.
    addSequenceElement(desc);

    // -- validation code for: _chartNodes
    fieldValidator = new FieldValidator();
    // No type validator or occurrence bounds are set, so this validator applies only
    // FieldValidator defaults.
    desc.setValidator(fieldValidator);
  }

  public AccessMode getAccessMode() {
    return null;
  }

  public FieldDescriptor getIdentity() {
    // _identity is never assigned in this class, so this always returns null and no identity field
    // is reported.
    return _identity;
  }

  public Class getJavaClass() {
    return ThreeDArea.class;
  }

  public String getNameSpacePrefix() {
    // _nsPrefix is never set, so no prefix is supplied and only _nsURI names the namespace.
    return _nsPrefix;
  }

  public String getNameSpaceURI() {
    return _nsURI;
  }

  public TypeValidator getValidator() {
    // The descriptor serves as its own TypeValidator, so validating a ThreeDArea goes through the
    // field validators registered in the constructor.
    return this;
  }

  public String getXMLName() {
    return _xmlName;
  }

  public boolean isElementDefinition() {
    return _elementDefinition;
  }
}
