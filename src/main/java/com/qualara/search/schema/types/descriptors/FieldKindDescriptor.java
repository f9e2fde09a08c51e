/*
 * Supplies Castor with the binding metadata for FieldKind. The constructor fixes the namespace URI
 * and XML name and marks the type as not an element definition, and the getters report those
 * values unchanged. All other descriptor logic is inherited from XMLClassDescriptorImpl.
 */
package com.qualara.search.schema.types.descriptors;

import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

@Deprecated
public class FieldKindDescriptor extends XMLClassDescriptorImpl {

  /**
   * This field is never set in this class, so getNameSpacePrefix returns null, as getIdentity
   * does.
   */
  private java.lang.String nsPrefix;
  private java.lang.String nsURI;
  private java.lang.String xmlName;
  private boolean elementDefinition;
  private XMLFieldDescriptor identity;

  public FieldKindDescriptor() {
    super();
    nsURI = "http://xml.qualara.com/search";
    xmlName = "FieldKind";
    elementDefinition = false;
  }

  public org.exolab.castor.mapping.AccessMode getAccessMode() {
    return null;
  }

  public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
    return identity;
  }

  public java.lang.Class getJavaClass() {
    return com.qualara.search.schema.types.FieldKind.class;
  }

  public java.lang.String getNameSpacePrefix() {
    return nsPrefix;
  }

  public java.lang.String getNameSpaceURI() {
    return nsURI;
  }

  public org.exolab.castor.xml.TypeValidator getValidator() {
    // Returning this lets the descriptor validate its own type.
    return this;
  }

  public java.lang.String getXMLName() {
    return xmlName;
  }

  public boolean isElementDefinition() {
    return elementDefinition;
  }

}
