/*
 * Tells the Castor XML framework how to map an appDataTabCard element to and from an
 * AppDataTabCard object. The constructor registers two child elements in the report schema
 * namespace: a required contents element and an optional XMLAttributes element. Each is added to
 * the sequence in that order, so contents is expected before XMLAttributes. Each child has an
 * anonymous handler that reads and writes it through the card's getter and setter. The handler
 * also creates an empty instance for the unmarshaller to fill before it is passed to setValue.
 */
package com.obvezo.cognos.schemas.report.descriptors;

public class AppDataTabCardDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {
  private java.lang.String _nsPrefix;
  private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
  private java.lang.String _xmlName = "appDataTabCard";
  private boolean _elementDefinition = true;
  private org.exolab.castor.xml.XMLFieldDescriptor _identity;

  public AppDataTabCardDescriptor() {
    org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
    org.exolab.castor.xml.XMLFieldHandler handler = null;
    org.exolab.castor.xml.FieldValidator fieldValidator = null;

    desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Contents.class, "contents", "contents", org.exolab.castor.xml.NodeType.Element);
    handler = new org.exolab.castor.xml.XMLFieldHandler() {
      public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
        try {
          com.obvezo.cognos.schemas.report.AppDataTabCard target = (com.obvezo.cognos.schemas.report.AppDataTabCard) object;
          target.setContents( (com.obvezo.cognos.schemas.report.Contents) value);
        } catch (java.lang.Exception ex) {
          // Any failure, such as a value that is not a Contents, is rethrown as
          // IllegalStateException holding only the original exception's text.
          throw new java.lang.IllegalStateException(ex.toString());
        }
      }

      public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
        com.obvezo.cognos.schemas.report.AppDataTabCard target = (com.obvezo.cognos.schemas.report.AppDataTabCard) object;
        return target.getContents();
      }

      public java.lang.Object newInstance(java.lang.Object parent) {
        // The unmarshaller calls this to get an empty Contents to populate from the child element,
        // then hands it back through setValue.
        return new com.obvezo.cognos.schemas.report.Contents();
      }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.Contents");
    desc.setHandler(handler);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setRequired(true);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    // Sequence position follows call order: contents is added first, so moving this call after the
    // XMLAttributes one would change the expected element order.
    addSequenceElement(desc);

    fieldValidator = new org.exolab.castor.xml.FieldValidator();
    { // initializer
      // Validation rejects a card without at least one contents element, in line with
      // setRequired(true).
      fieldValidator.setMinOccurs(1);
    }
    desc.setValidator(fieldValidator);
    // - - - - - - - - - -
    desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
    handler = new org.exolab.castor.xml.XMLFieldHandler() {
      public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
        try {
          com.obvezo.cognos.schemas.report.AppDataTabCard target = (com.obvezo.cognos.schemas.report.AppDataTabCard) object;
          target.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
        } catch (java.lang.Exception ex) {
          throw new java.lang.IllegalStateException(ex.toString());
        }
      }

      public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
        com.obvezo.cognos.schemas.report.AppDataTabCard target = (com.obvezo.cognos.schemas.report.AppDataTabCard) object;
        return target.getXMLAttributes();
      }

      public java.lang.Object newInstance(java.lang.Object parent) {
        // Builds the empty XMLAttributes object that unmarshalling fills before setValue stores it
        // on the card.
        return new com.obvezo.cognos.schemas.report.XMLAttributes();
      }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
    desc.setHandler(handler);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);

    // This validator sets no minimum occurrence, and the descriptor is not marked required, so a
    // card without XMLAttributes still validates.
    fieldValidator = new org.exolab.castor.xml.FieldValidator();
    desc.setValidator(fieldValidator);
  }

  public org.exolab.castor.mapping.AccessMode getAccessMode() {
    return null;
  }

  public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
    return _identity;
  }

  public java.lang.Class getJavaClass() {
    return com.obvezo.cognos.schemas.report.AppDataTabCard.class;
  }

  public java.lang.String getNameSpacePrefix() {
    return _nsPrefix;
  }

  public java.lang.String getNameSpaceURI() {
    return _nsURI;
  }

  public org.exolab.castor.xml.TypeValidator getValidator() {
    // The descriptor acts as its own type validator, checking an AppDataTabCard against the field
    // validators set up in the constructor.
    return this;
  }

  public java.lang.String getXMLName() {
    return _xmlName;
  }

  public boolean isElementDefinition() {
    return _elementDefinition;
  }

}
