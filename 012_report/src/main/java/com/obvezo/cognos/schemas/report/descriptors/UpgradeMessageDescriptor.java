/*
 * Maps an UpgradeMessage object to the upgradeMessage element for Castor. The element's text
 * becomes the content property, a messageId attribute holds an NMTOKEN string, and a required type
 * attribute holds an UpgradeMessageTypeType. Each of the three field descriptors gets an anonymous
 * handler that forwards to the UpgradeMessage accessors. The type handler is wrapped in an
 * EnumFieldHandler, so attribute text is converted to the enum class. The desc and validator
 * locals are reused field after field, so each validator is attached before the next descriptor
 * replaces desc.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.UpgradeMessage;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class UpgradeMessageDescriptor extends XMLClassDescriptorImpl {
  private java.lang.String _nsPrefix;

  private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

  private java.lang.String _xmlName = "upgradeMessage";

  private boolean _elementDefinition;

  private XMLFieldDescriptor _identity;

  public UpgradeMessageDescriptor() {
    _elementDefinition = true;
    XMLFieldDescriptorImpl desc;
    EnumFieldHandler handler;
    FieldValidator validator;
    // NodeType.Text binds this field to the element's character content rather than to an
    // attribute or child. PCDATA stands as its XML name.
    desc = new XMLFieldDescriptorImpl(java.lang.String.class, "content", "PCDATA", NodeType.Text);

    desc.setImmutable(true);

    XMLFieldHandler descHandler = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        UpgradeMessage target = (UpgradeMessage) object;
        return target.getContent();
      }

      public void setValue(Object object, Object value) throws IllegalStateException,
          IllegalArgumentException {
        try {
          UpgradeMessage target = (UpgradeMessage) object;
          target.setContent((java.lang.String) value);
        } catch (java.lang.Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(Object parent) {
        // Returns null, because the content value is set directly from the parsed characters.
        return null;
      }
    };
    desc.setSchemaType("string");
    desc.setHandler(descHandler);

    addFieldDescriptor(desc);
    validator = new FieldValidator();
    {
      org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
      validator.setValidator(typeValidator);
      // With preserve, a message such as 'Line one' followed by a newline and '  Line two' keeps
      // both the newline and the indent.
      typeValidator.setWhiteSpace("preserve");
    }
    desc.setValidator(validator);
    desc = new XMLFieldDescriptorImpl(java.lang.String.class, "messageId", "messageId",
        NodeType.Attribute);
    XMLFieldHandler descHandler2 = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        UpgradeMessage target = (UpgradeMessage) object;
        return target.getMessageId();
      }

      public void setValue(Object object, Object value) throws IllegalStateException,
          IllegalArgumentException {
        try {
          UpgradeMessage target = (UpgradeMessage) object;
          target.setMessageId((java.lang.String) value);
        } catch (java.lang.Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(Object parent) {
        // Supplies an empty string as a fresh messageId value.
        return new String();
      }
    };
    desc.setSchemaType("NMTOKEN");
    desc.setHandler(descHandler2);
    // messageId gets neither setRequired nor minOccurs, so it may be missing.
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    validator = new FieldValidator();
    {
      // NameValidator checks messageId against the name rule selected by its constructor argument,
      // plus the pattern added just below.
      org.exolab.castor.xml.validators.NameValidator typeValidator = new org.exolab.castor.xml.validators.NameValidator(
          (short) 1);
      validator.setValidator(typeValidator);
      typeValidator.addPattern("[\\w-._:]+");
    }
    desc.setValidator(validator);
    desc = new XMLFieldDescriptorImpl(
        com.obvezo.cognos.schemas.report.types.UpgradeMessageTypeType.class, "type", "type",
        NodeType.Attribute);
    XMLFieldHandler descHandler3 = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        UpgradeMessage target = (UpgradeMessage) object;
        return target.getType();
      }

      public void setValue(Object object, Object value) throws IllegalStateException,
          IllegalArgumentException {
        try {
          UpgradeMessage target = (UpgradeMessage) object;
          target.setType((com.obvezo.cognos.schemas.report.types.UpgradeMessageTypeType) value);
        } catch (java.lang.Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(Object parent) {
        return null;
      }
    };
    // EnumFieldHandler sits between Castor and descHandler3. Incoming text is turned into an
    // UpgradeMessageTypeType before setValue casts it, and outgoing values are written back as
    // text.
    handler = new EnumFieldHandler(
        com.obvezo.cognos.schemas.report.types.UpgradeMessageTypeType.class, descHandler3);
    desc.setImmutable(true);
    desc.setSchemaType("UpgradeMessageTypeType");
    desc.setHandler(handler);
    // Required together with minOccurs 1 below, so an upgradeMessage without a type attribute
    // fails validation.
    desc.setRequired(true);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);

    validator = new FieldValidator();
    validator.setMinOccurs(1);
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
    return com.obvezo.cognos.schemas.report.UpgradeMessage.class;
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
    // Returns the descriptor itself, so validating an UpgradeMessage runs the three field
    // validators set in the constructor.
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
