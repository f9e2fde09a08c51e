/*
 * Maps UseForParameterInfo to the useForParameterInfo element. The element's single boolean
 * attribute, value, is read and written through an anonymous handler. The field is not marked
 * required and has no minOccurs, so the attribute is optional. A null incoming value clears the
 * stored flag through deleteValue, and an unset flag reads back as null.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.UseForParameterInfo;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class UseForParameterInfoDescriptor extends XMLClassDescriptorImpl {
  private java.lang.String _nsPrefix;

  private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

  private java.lang.String _xmlName = "useForParameterInfo";

  private boolean _elementDefinition;

  private XMLFieldDescriptor _identity;

  public UseForParameterInfoDescriptor() {
    _elementDefinition = true;
    XMLFieldDescriptorImpl desc;
    FieldValidator validator;
    desc = new XMLFieldDescriptorImpl(boolean.class, "value", "value", NodeType.Attribute);

    XMLFieldHandler descHandler = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        UseForParameterInfo target = (UseForParameterInfo) object;
        // When hasValue is false, getValue yields null, so an unset flag is left out on writing
        // instead of appearing as false.
        if (!target.hasValue()) {
          return null;
        }
        return (target.getValue() ? Boolean.TRUE : Boolean.FALSE);
      }

      public void setValue(Object object, Object value) throws IllegalStateException,
          IllegalArgumentException {
        try {
          UseForParameterInfo target = (UseForParameterInfo) object;
          // if null, use delete method for optional primitives
          if (value == null) {
            target.deleteValue();
            return;
          }
          // Unboxes to the primitive setter. A value of any other class fails the cast and is
          // rethrown below as IllegalStateException.
          target.setValue(((Boolean) value).booleanValue());
        } catch (java.lang.Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(Object parent) {
        return null;
      }
    };
    desc.setSchemaType("boolean");
    desc.setHandler(descHandler);
    // No setRequired call and no minOccurs, so the value attribute may be absent.
    desc.setMultivalued(false);
    addFieldDescriptor(desc);

    validator = new FieldValidator();
    {
      // BooleanValidator is this field's only check, applied to the value's format.
      org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
      validator.setValidator(typeValidator);
    }
    desc.setValidator(validator);
  }

  @Override
  public org.exolab.castor.mapping.AccessMode getAccessMode() {
    return null;
  }

  @Override
  public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
    // Returns null, because _identity is never assigned.
    return _identity;
  }

  @Override
  public java.lang.Class<?> getJavaClass() {
    return com.obvezo.cognos.schemas.report.UseForParameterInfo.class;
  }

  @Override
  public java.lang.String getNameSpacePrefix() {
    return _nsPrefix;
  }

  @Override
  public java.lang.String getNameSpaceURI() {
    return _nsURI;
  }

  @Override
  public TypeValidator getValidator() {
    // Returns the descriptor itself, so validating a UseForParameterInfo runs the field validator
    // set in the constructor.
    return this;
  }

  @Override
  public java.lang.String getXMLName() {
    return _xmlName;
  }

  @Override
  public boolean isElementDefinition() {
    return _elementDefinition;
  }

}
