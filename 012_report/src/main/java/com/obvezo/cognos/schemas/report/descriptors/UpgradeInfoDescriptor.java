/*
 * Tells Castor how an UpgradeInfo object maps to the upgradeInfo element: an upgradedSpec child
 * carrying text and an upgradeMessages child carrying a nested object. Both are in the report
 * namespace and both are registered in the content sequence. The constructor gives each field an
 * anonymous handler that forwards to the matching UpgradeInfo getter or setter, then attaches its
 * validator. The remaining methods return the fixed class, XML name and namespace.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.UpgradeInfo;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class UpgradeInfoDescriptor extends XMLClassDescriptorImpl {
  private java.lang.String _nsPrefix;

  private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

  private java.lang.String _xmlName = "upgradeInfo";

  private boolean _elementDefinition;

  private XMLFieldDescriptor _identity;

  public UpgradeInfoDescriptor() {
    _elementDefinition = true;
    XMLFieldDescriptorImpl desc;
    FieldValidator validator;
    desc = new XMLFieldDescriptorImpl(java.lang.String.class, "upgradedSpec", "upgradedSpec",
        NodeType.Element);

    desc.setImmutable(true);

    XMLFieldHandler descHandler = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        UpgradeInfo target = (UpgradeInfo) object;
        return target.getUpgradedSpec();
      }

      public void setValue(Object object, Object value) throws IllegalStateException,
          IllegalArgumentException {
        try {
          UpgradeInfo target = (UpgradeInfo) object;
          target.setUpgradedSpec((java.lang.String) value);
        } catch (java.lang.Exception ex) {
          // A non-String value fails the cast and is rethrown as IllegalStateException with the
          // original exception's text.
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(Object parent) {
        // No default instance for the string field, because its value comes straight from the
        // element text.
        return null;
      }
    };
    desc.setSchemaType("string");
    desc.setHandler(descHandler);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    // upgradedSpec is added to the sequence before upgradeMessages, matching the order in which
    // the two descriptors are built.
    addSequenceElement(desc);

    validator = new FieldValidator();
    {
      org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
      validator.setValidator(typeValidator);
      // Whitespace is preserved, so text such as '  a  b ' keeps its leading, inner and trailing
      // spaces.
      typeValidator.setWhiteSpace("preserve");
    }
    desc.setValidator(validator);
    desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.UpgradeMessages.class,
        "upgradeMessages", "upgradeMessages", NodeType.Element);
    XMLFieldHandler descHandler2 = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        UpgradeInfo target = (UpgradeInfo) object;
        return target.getUpgradeMessages();
      }

      public void setValue(Object object, Object value) throws IllegalStateException,
          IllegalArgumentException {
        try {
          UpgradeInfo target = (UpgradeInfo) object;
          target.setUpgradeMessages((com.obvezo.cognos.schemas.report.UpgradeMessages) value);
        } catch (java.lang.Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(Object parent) {
        // Creates an empty UpgradeMessages that the unmarshaller then fills from the child
        // element's content.
        return new com.obvezo.cognos.schemas.report.UpgradeMessages();
      }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.UpgradeMessages");
    desc.setHandler(descHandler2);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    // Neither field calls setRequired, so both child elements may be left out.
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);

    // This validator sets no minimum count and no type validator.
    validator = new FieldValidator();
    desc.setValidator(validator);
  }

  @Override
  public org.exolab.castor.mapping.AccessMode getAccessMode() {
    return null;
  }

  @Override
  public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
    // Returns null, because _identity is never assigned and no field acts as identity.
    return _identity;
  }

  @Override
  public java.lang.Class<?> getJavaClass() {
    return com.obvezo.cognos.schemas.report.UpgradeInfo.class;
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
