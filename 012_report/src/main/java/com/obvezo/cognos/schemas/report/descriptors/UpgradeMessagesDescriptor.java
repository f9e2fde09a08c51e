/*
 * Maps an UpgradeMessages object to the upgradeMessages element, whose content is a sequence of
 * one or more upgradeMessage children. A single multivalued field descriptor links those children
 * to the object's collection. On reading, each unmarshalled UpgradeMessage is appended through
 * addUpgradeMessage. On writing, getUpgradeMessage supplies the items, and resetValue empties the
 * collection.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.UpgradeMessages;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class UpgradeMessagesDescriptor extends XMLClassDescriptorImpl {
  private java.lang.String _nsPrefix;

  private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

  private java.lang.String _xmlName = "upgradeMessages";

  private boolean _elementDefinition;

  private XMLFieldDescriptor _identity;

  public UpgradeMessagesDescriptor() {
    _elementDefinition = true;
    // Declares the content model a sequence, so the children registered with addSequenceElement
    // below are checked in order.
    setCompositorAsSequence();
    XMLFieldDescriptorImpl desc;
    FieldValidator validator;
    desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.UpgradeMessage.class,
        "upgradeMessageList", "upgradeMessage", NodeType.Element);
    XMLFieldHandler descHandler = new XMLFieldHandler() {
      public Object getValue(Object object) throws IllegalStateException {
        UpgradeMessages target = (UpgradeMessages) object;
        return target.getUpgradeMessage();
      }

      public void setValue(Object object, Object value) throws IllegalStateException,
          IllegalArgumentException {
        try {
          UpgradeMessages target = (UpgradeMessages) object;
          // setValue appends rather than replaces. For example, three upgradeMessage children lead
          // to three addUpgradeMessage calls and three entries.
          target.addUpgradeMessage((com.obvezo.cognos.schemas.report.UpgradeMessage) value);
        } catch (java.lang.Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      // resetValue empties the collection through removeAllUpgradeMessage, the counterpart of the
      // appending setValue.
      public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
        try {
          UpgradeMessages target = (UpgradeMessages) object;
          target.removeAllUpgradeMessage();
        } catch (java.lang.Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(Object parent) {
        return new com.obvezo.cognos.schemas.report.UpgradeMessage();
      }
    };
    // Schema type list with component type UpgradeMessage marks this field as a collection of
    // UpgradeMessage items.
    desc.setSchemaType("list");
    desc.setComponentType("com.obvezo.cognos.schemas.report.UpgradeMessage");
    desc.setHandler(descHandler);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setRequired(true);
    desc.setMultivalued(true);
    addFieldDescriptor(desc);
    addSequenceElement(desc);

    validator = new FieldValidator();
    // minOccurs 1, together with setRequired, makes an upgradeMessages element with no
    // upgradeMessage child a validation error.
    validator.setMinOccurs(1);
    desc.setValidator(validator);
  }

  @Override
  public org.exolab.castor.mapping.AccessMode getAccessMode() {
    return null;
  }

  @Override
  public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
    return _identity;
  }

  @Override
  public java.lang.Class<?> getJavaClass() {
    return com.obvezo.cognos.schemas.report.UpgradeMessages.class;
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
