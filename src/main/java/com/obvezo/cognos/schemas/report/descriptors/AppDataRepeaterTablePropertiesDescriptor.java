/*
 * Tells the Castor XML framework how to map an appDataRepeaterTableProperties element to and from
 * an AppDataRepeaterTableProperties object. The constructor registers three boolean attributes,
 * showHover, showPointer and clickable, each with its own anonymous handler and a
 * BooleanValidator. Every handler treats a missing value as a cleared flag. setValue with null
 * calls the matching delete method. getValue returns null while the matching has method is false,
 * so an unset attribute is left out rather than written as false. The class registers no child
 * elements.
 */
package com.obvezo.cognos.schemas.report.descriptors;

public class AppDataRepeaterTablePropertiesDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {
  private java.lang.String _nsPrefix;
  private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
  private java.lang.String _xmlName = "appDataRepeaterTableProperties";
  private boolean _elementDefinition = true;
  private org.exolab.castor.xml.XMLFieldDescriptor _identity;

  public AppDataRepeaterTablePropertiesDescriptor() {
    org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
    org.exolab.castor.xml.XMLFieldHandler handler = null;
    org.exolab.castor.xml.FieldValidator fieldValidator = null;

    // No namespace URI is set on this attribute descriptor, and it is not marked required, so
    // showHover may be absent from the element.
    desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "showHover", "showHover", org.exolab.castor.xml.NodeType.Attribute);
    handler = new org.exolab.castor.xml.XMLFieldHandler() {
      public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
        try {
          com.obvezo.cognos.schemas.report.AppDataRepeaterTableProperties target = (com.obvezo.cognos.schemas.report.AppDataRepeaterTableProperties) object;
          // A null value clears the flag through deleteShowHover so that hasShowHover turns false,
          // instead of storing false.
          if (value == null) {
            target.deleteShowHover();
            return;
          }
          // The value arrives boxed: a Boolean.TRUE is unboxed into setShowHover(true), and any
          // non-Boolean value fails the cast and is rethrown below as IllegalStateException.
          target.setShowHover((boolean) (java.lang.Boolean) value);
        } catch (java.lang.Exception ex) {
          throw new java.lang.IllegalStateException(ex.toString());
        }
      }

      public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
        com.obvezo.cognos.schemas.report.AppDataRepeaterTableProperties target = (com.obvezo.cognos.schemas.report.AppDataRepeaterTableProperties) object;
        // Returning null when the flag was never set or was deleted keeps the attribute out of the
        // output; otherwise the primitive is boxed to the shared Boolean constants.
        if (!target.hasShowHover()) return null;
        return target.getShowHover() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
      }

      public java.lang.Object newInstance(java.lang.Object parent) {
        // Returns null because a primitive boolean attribute has no child object for the
        // unmarshaller to create.
        return null;
      }
    };
    desc.setSchemaType("boolean");
    desc.setHandler(handler);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);

    fieldValidator = new org.exolab.castor.xml.FieldValidator();
    { // initializer
      // The BooleanValidator is attached through a FieldValidator that sets no occurrence limits
      // here.
      fieldValidator.setValidator(new org.exolab.castor.xml.validators.BooleanValidator() );
    }
    desc.setValidator(fieldValidator);
    // - - - - - - - - - -
    desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "showPointer", "showPointer", org.exolab.castor.xml.NodeType.Attribute);
    handler = new org.exolab.castor.xml.XMLFieldHandler() {
      public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
        try {
          com.obvezo.cognos.schemas.report.AppDataRepeaterTableProperties target = (com.obvezo.cognos.schemas.report.AppDataRepeaterTableProperties) object;
          if (value == null) {
            target.deleteShowPointer();
            return;
          }
          target.setShowPointer((boolean) (java.lang.Boolean) value);
        } catch (java.lang.Exception ex) {
          throw new java.lang.IllegalStateException(ex.toString());
        }
      }

      public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
        com.obvezo.cognos.schemas.report.AppDataRepeaterTableProperties target = (com.obvezo.cognos.schemas.report.AppDataRepeaterTableProperties) object;
        // Same null rule as showHover: an unset showPointer yields null instead of false, so
        // nothing is written for it.
        if (!target.hasShowPointer()) return null;
        return target.getShowPointer() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
      }

      public java.lang.Object newInstance(java.lang.Object parent) {
        return null;
      }
    };
    desc.setSchemaType("boolean");
    desc.setHandler(handler);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);

    fieldValidator = new org.exolab.castor.xml.FieldValidator();
    { // initializer
      fieldValidator.setValidator(new org.exolab.castor.xml.validators.BooleanValidator() );
    }
    desc.setValidator(fieldValidator);
    // - - - - - - - - - -
    desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "clickable", "clickable", org.exolab.castor.xml.NodeType.Attribute);
    handler = new org.exolab.castor.xml.XMLFieldHandler() {
      public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
        try {
          com.obvezo.cognos.schemas.report.AppDataRepeaterTableProperties target = (com.obvezo.cognos.schemas.report.AppDataRepeaterTableProperties) object;
          if (value == null) {
            target.deleteClickable();
            return;
          }
          target.setClickable((boolean) (java.lang.Boolean) value);
        } catch (java.lang.Exception ex) {
          throw new java.lang.IllegalStateException(ex.toString());
        }
      }

      public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
        com.obvezo.cognos.schemas.report.AppDataRepeaterTableProperties target = (com.obvezo.cognos.schemas.report.AppDataRepeaterTableProperties) object;
        if (!target.hasClickable()) return null;
        return target.getClickable() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
      }

      public java.lang.Object newInstance(java.lang.Object parent) {
        return null;
      }
    };
    desc.setSchemaType("boolean");
    desc.setHandler(handler);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);

    fieldValidator = new org.exolab.castor.xml.FieldValidator();
    { // initializer
      fieldValidator.setValidator(new org.exolab.castor.xml.validators.BooleanValidator() );
    }
    desc.setValidator(fieldValidator);
  }

  public org.exolab.castor.mapping.AccessMode getAccessMode() {
    return null;
  }

  public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
    return _identity;
  }

  public java.lang.Class getJavaClass() {
    return com.obvezo.cognos.schemas.report.AppDataRepeaterTableProperties.class;
  }

  public java.lang.String getNameSpacePrefix() {
    return _nsPrefix;
  }

  public java.lang.String getNameSpaceURI() {
    return _nsURI;
  }

  public org.exolab.castor.xml.TypeValidator getValidator() {
    // The descriptor itself serves as the type validator, relying on checks inherited from
    // XMLClassDescriptorImpl over the field validators registered in the constructor.
    return this;
  }

  public java.lang.String getXMLName() {
    return _xmlName;
  }

  public boolean isElementDefinition() {
    return _elementDefinition;
  }

}
