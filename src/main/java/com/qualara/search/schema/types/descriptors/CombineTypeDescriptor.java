/*
 * Describes the CombineType class to the Castor XML framework. It supplies that class's namespace
 * URI, XML name and Java class through fixed getters, and inherits all other descriptor behaviour
 * from XMLClassDescriptorImpl. The constructor sets every value the getters report.
 */
package com.qualara.search.schema.types.descriptors;

import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

@Deprecated
public class CombineTypeDescriptor extends XMLClassDescriptorImpl {

  /**
   * This field is never assigned in this class, so getNameSpacePrefix always returns null;
   * identity likewise stays null.
   */
  private java.lang.String nsPrefix;
  private java.lang.String nsURI;
  private java.lang.String xmlName;
  private boolean elementDefinition;
  private XMLFieldDescriptor identity;

  public CombineTypeDescriptor() {
    super();
    nsURI = "http://xml.qualara.com/search";
    xmlName = "CombineType";
    elementDefinition = false;
  }

  public org.exolab.castor.mapping.AccessMode getAccessMode() {
    return null;
  }

  public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
    return identity;
  }

  public java.lang.Class getJavaClass() {
    return com.qualara.search.schema.types.CombineType.class;
  }

  public java.lang.String getNameSpacePrefix() {
    return nsPrefix;
  }

  public java.lang.String getNameSpaceURI() {
    return nsURI;
  }

  public org.exolab.castor.xml.TypeValidator getValidator() {
    // Returning this makes the descriptor act as its own type validator.
    return this;
  }

  public java.lang.String getXMLName() {
    return xmlName;
  }

  public boolean isElementDefinition() {
    return elementDefinition;
  }

}
