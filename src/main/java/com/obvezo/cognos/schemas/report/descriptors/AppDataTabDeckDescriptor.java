/*
 * Tells the Castor XML framework how to map an appDataTabDeck element to and from an
 * AppDataTabDeck object. Its layout mirrors the tab card descriptor: a required single
 * appDataTabCard child followed by an optional XMLAttributes child. Both children are in the
 * report schema namespace and are added to the sequence in that order. The anonymous handlers move
 * each child through the deck's getter and setter, create empty children during unmarshalling, and
 * wrap setter failures as IllegalStateException.
 */
package com.obvezo.cognos.schemas.report.descriptors;

public class AppDataTabDeckDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {
  private java.lang.String _nsPrefix;
  private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
  private java.lang.String _xmlName = "appDataTabDeck";
  private boolean _elementDefinition = true;
  private org.exolab.castor.xml.XMLFieldDescriptor _identity;

  public AppDataTabDeckDescriptor() {
    org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
    org.exolab.castor.xml.XMLFieldHandler handler = null;
    org.exolab.castor.xml.FieldValidator fieldValidator = null;

    // The deck holds one appDataTabCard, not a list: the descriptor is single-valued, and setValue
    // passes the card straight to setAppDataTabCard.
    desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppDataTabCard.class, "appDataTabCard", "appDataTabCard", org.exolab.castor.xml.NodeType.Element);
    handler = new org.exolab.castor.xml.XMLFieldHandler() {
      public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
        try {
          com.obvezo.cognos.schemas.report.AppDataTabDeck target = (com.obvezo.cognos.schemas.report.AppDataTabDeck) object;
          target.setAppDataTabCard( (com.obvezo.cognos.schemas.report.AppDataTabCard) value);
        } catch (java.lang.Exception ex) {
          throw new java.lang.IllegalStateException(ex.toString());
        }
      }

      public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
        com.obvezo.cognos.schemas.report.AppDataTabDeck target = (com.obvezo.cognos.schemas.report.AppDataTabDeck) object;
        return target.getAppDataTabCard();
      }

      public java.lang.Object newInstance(java.lang.Object parent) {
        // Returns a new empty card, which the unmarshaller fills from the child element's content
        // before storing it through setValue.
        return new com.obvezo.cognos.schemas.report.AppDataTabCard();
      }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.AppDataTabCard");
    desc.setHandler(handler);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    // Marked required and, below, given a minimum of one occurrence, so a deck with no card fails
    // validation.
    desc.setRequired(true);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    // Added to the sequence before XMLAttributes, which fixes the order in which the two children
    // are expected.
    addSequenceElement(desc);

    fieldValidator = new org.exolab.castor.xml.FieldValidator();
    { // initializer
      fieldValidator.setMinOccurs(1);
    }
    desc.setValidator(fieldValidator);
    // - - - - - - - - - -
    desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
    handler = new org.exolab.castor.xml.XMLFieldHandler() {
      public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
        try {
          com.obvezo.cognos.schemas.report.AppDataTabDeck target = (com.obvezo.cognos.schemas.report.AppDataTabDeck) object;
          target.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
        } catch (java.lang.Exception ex) {
          // Wraps any failure, including a failed cast to XMLAttributes, in IllegalStateException
          // with only the original exception's text.
          throw new java.lang.IllegalStateException(ex.toString());
        }
      }

      public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
        com.obvezo.cognos.schemas.report.AppDataTabDeck target = (com.obvezo.cognos.schemas.report.AppDataTabDeck) object;
        return target.getXMLAttributes();
      }

      public java.lang.Object newInstance(java.lang.Object parent) {
        return new com.obvezo.cognos.schemas.report.XMLAttributes();
      }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
    desc.setHandler(handler);
    // Both children carry the namespace URI explicitly, so they are matched in the same namespace
    // as the deck element itself.
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);

    // No minimum occurrence is set, so the XMLAttributes child is optional.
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
    return com.obvezo.cognos.schemas.report.AppDataTabDeck.class;
  }

  public java.lang.String getNameSpacePrefix() {
    return _nsPrefix;
  }

  public java.lang.String getNameSpaceURI() {
    return _nsURI;
  }

  public org.exolab.castor.xml.TypeValidator getValidator() {
    // Returns the descriptor itself as validator, so validating a deck runs the field validators
    // registered in the constructor.
    return this;
  }

  public java.lang.String getXMLName() {
    return _xmlName;
  }

  public boolean isElementDefinition() {
    return _elementDefinition;
  }

}
