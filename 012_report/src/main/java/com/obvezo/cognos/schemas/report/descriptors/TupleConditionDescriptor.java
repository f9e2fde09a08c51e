/*
 * Describes to Castor how a TupleCondition object maps to the tupleCondition element in the report
 * namespace, so it can be marshalled and unmarshalled. The constructor builds three field
 * descriptors in turn, reusing the desc and validator locals: a required operator attribute read
 * through an enum handler, an optional decimal value attribute, and a required dmTuple child
 * element. Each field gets an anonymous handler whose getValue and setValue forward to the
 * matching TupleCondition accessor. Each field's FieldValidator is attached after the descriptor
 * is added.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.TupleCondition;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class TupleConditionDescriptor extends XMLClassDescriptorImpl {
  private java.lang.String _nsPrefix;

  private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

  private java.lang.String _xmlName = "tupleCondition";

  /**
   * Set to true in the constructor, so isElementDefinition reports that this descriptor defines an
   * element and not only a type.
   */
  private boolean _elementDefinition;

  private XMLFieldDescriptor _identity;

  public TupleConditionDescriptor() {
    _elementDefinition = true;
    XMLFieldDescriptorImpl desc;
    EnumFieldHandler handler;
    FieldValidator validator;
    desc = new XMLFieldDescriptorImpl(
        com.obvezo.cognos.schemas.report.types.TupleConditionOperatorType.class, "operator", "operator",
        NodeType.Attribute);
    // Plain accessor handler for operator. It deals only in TupleConditionOperatorType values,
    // because the EnumFieldHandler built below converts attribute text into that type before
    // setValue is reached.
    XMLFieldHandler descHandler = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        TupleCondition target = (TupleCondition) object;
        return target.getOperator();
      }

      public void setValue(Object object, Object value) throws IllegalStateException,
          IllegalArgumentException {
        try {
          TupleCondition target = (TupleCondition) object;
          target.setOperator((com.obvezo.cognos.schemas.report.types.TupleConditionOperatorType) value);
        } catch (java.lang.Exception ex) {
          // A failed cast or setter, for example a value of the wrong class, surfaces as
          // IllegalStateException carrying only the original exception's text.
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(Object parent) {
        return null;
      }
    };
    handler = new EnumFieldHandler(
        com.obvezo.cognos.schemas.report.types.TupleConditionOperatorType.class, descHandler);
    desc.setImmutable(true);
    desc.setSchemaType("TupleConditionOperatorType");
    desc.setHandler(handler);
    // Required plus the minOccurs of 1 set below make a missing operator attribute a validation
    // error.
    desc.setRequired(true);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);

    // The validator is attached after addFieldDescriptor. The registered descriptor is the same
    // object, so this late setValidator still applies to it.
    validator = new FieldValidator();
    validator.setMinOccurs(1);
    desc.setValidator(validator);
    // desc now moves on to the value attribute. It has no setRequired call, so value may be
    // absent.
    desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "value", "value",
        NodeType.Attribute);
    XMLFieldHandler descHandler2 = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        TupleCondition target = (TupleCondition) object;
        return target.getValue();
      }

      public void setValue(Object object, Object value) throws IllegalStateException,
          IllegalArgumentException {
        try {
          TupleCondition target = (TupleCondition) object;
          target.setValue((java.math.BigDecimal) value);
        } catch (java.lang.Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(Object parent) {
        // Supplies BigDecimal zero when Castor asks this handler for a fresh value.
        return new java.math.BigDecimal(0);
      }
    };
    desc.setImmutable(true);
    desc.setSchemaType("decimal");
    desc.setHandler(descHandler2);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);

    validator = new FieldValidator();
    { // -- local scope
      // DecimalValidator checks value as a decimal. No bounds or digit limits are set on it here.
      org.exolab.castor.xml.validators.DecimalValidator typeValidator = new org.exolab.castor.xml.validators.DecimalValidator();
      validator.setValidator(typeValidator);
    }
    desc.setValidator(validator);
    // dmTuple is a child element in the report namespace, not an attribute. Its newInstance
    // returns an empty DmTuple for the unmarshaller to fill.
    desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmTuple.class, "dmTuple",
        "dmTuple", NodeType.Element);
    XMLFieldHandler descHandler3 = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        TupleCondition target = (TupleCondition) object;
        return target.getDmTuple();
      }

      public void setValue(Object object, Object value) throws IllegalStateException,
          IllegalArgumentException {
        try {
          TupleCondition target = (TupleCondition) object;
          target.setDmTuple((com.obvezo.cognos.schemas.report.DmTuple) value);
        } catch (java.lang.Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(Object parent) {
        return new com.obvezo.cognos.schemas.report.DmTuple();
      }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.DmTuple");
    desc.setHandler(descHandler3);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setRequired(true);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    // dmTuple is the only child registered in the content sequence.
    addSequenceElement(desc);

    validator = new FieldValidator();
    validator.setMinOccurs(1);
    desc.setValidator(validator);
  }

  public org.exolab.castor.mapping.AccessMode getAccessMode() {
    return null;
  }

  public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
    return _identity;
  }

  public java.lang.Class<?> getJavaClass() {
    return com.obvezo.cognos.schemas.report.TupleCondition.class;
  }

  public java.lang.String getNameSpacePrefix() {
    return _nsPrefix;
  }

  public java.lang.String getNameSpaceURI() {
    return _nsURI;
  }

  public TypeValidator getValidator() {
    // Returns the descriptor itself, so validating a TupleCondition runs the field validators set
    // up in the constructor.
    return this;
  }

  public java.lang.String getXMLName() {
    return _xmlName;
  }

  @Override
  public boolean isElementDefinition() {
    return _elementDefinition;
  }

}
