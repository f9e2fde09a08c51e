/*
 * Maps UseAggregateCache to the useAggregateCache element. The element's one required boolean
 * attribute, value, is read and written through an anonymous handler. The object tracks whether
 * value has been set, and getValue reports null when it has not. The required flag and a minOccurs
 * of 1 then make a missing attribute a validation error.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.UseAggregateCache;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class UseAggregateCacheDescriptor extends XMLClassDescriptorImpl {
  private java.lang.String _nsPrefix;

  private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

  private java.lang.String _xmlName = "useAggregateCache";

  private boolean _elementDefinition;

  private XMLFieldDescriptor _identity;

  public UseAggregateCacheDescriptor() {
    _elementDefinition = true;
    XMLFieldDescriptorImpl desc;
    FieldValidator validator;
    desc = new XMLFieldDescriptorImpl(boolean.class, "value", "value", NodeType.Attribute);

    XMLFieldHandler descHandler = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        UseAggregateCache target = (UseAggregateCache) object;
        // An unset value comes back as null instead of false, so an absent attribute is not
        // written out as value="false".
        if (!target.hasValue()) {
          return null;
        }
        // The primitive is boxed to the shared Boolean constants.
        return (target.getValue() ? Boolean.TRUE : Boolean.FALSE);
      }

      public void setValue(Object object, Object value) throws IllegalStateException,
          IllegalArgumentException {
        try {
          UseAggregateCache target = (UseAggregateCache) object;
          // a null value leaves the required value unchanged
          if (value == null) {
            return;
          }
          target.setValue(((Boolean) value).booleanValue());
        } catch (java.lang.Exception ex) {
          // A non-Boolean value fails the cast above and is rethrown as IllegalStateException with
          // the original exception's text.
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(Object parent) {
        return null;
      }
    };
    desc.setSchemaType("boolean");
    desc.setHandler(descHandler);
    desc.setRequired(true);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);

    validator = new FieldValidator();
    validator.setMinOccurs(1);
    {
      // BooleanValidator checks value as a boolean. Combined with minOccurs 1, the attribute must
      // be present and well formed.
      org.exolab.castor.xml.validators.BooleanValidator typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
      validator.setValidator(typeValidator);
    }
    desc.setValidator(validator);
  }

  public org.exolab.castor.mapping.AccessMode getAccessMode() {
    return null;
  }

  public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
    // Returns null, because _identity is never assigned.
    return _identity;
  }

  public java.lang.Class<?> getJavaClass() {
    return com.obvezo.cognos.schemas.report.UseAggregateCache.class;
  }

  public java.lang.String getNameSpacePrefix() {
    return _nsPrefix;
  }

  public java.lang.String getNameSpaceURI() {
    return _nsURI;
  }

  public TypeValidator getValidator() {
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
