/*
 * Gives Castor the XML binding metadata for ComparatorType: the search namespace URI, the XML name
 * "ComparatorType" and the mapped Java class. All these values are fixed in the constructor and
 * only read afterwards, and any behaviour not overridden here comes from XMLClassDescriptorImpl.
 */
package com.qualara.search.schema.types.descriptors;

import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

@Deprecated
public class ComparatorTypeDescriptor extends XMLClassDescriptorImpl {

  /**
   * Nothing here writes nsPrefix or identity, so their getters return null.
   */
  private java.lang.String nsPrefix;
  private java.lang.String nsURI;
  private java.lang.String xmlName;
  private boolean elementDefinition;
  private XMLFieldDescriptor identity;

  public ComparatorTypeDescriptor() {
    super();
    nsURI = "http://xml.qualara.com/search";
    xmlName = "ComparatorType";
    elementDefinition = false;
  }

  public org.exolab.castor.mapping.AccessMode getAccessMode() {
    return null;
  }

  public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
    return identity;
  }

  public java.lang.Class getJavaClass() {
    return com.qualara.search.schema.types.ComparatorType.class;
  }

  public java.lang.String getNameSpacePrefix() {
    return nsPrefix;
  }

  public java.lang.String getNameSpaceURI() {
    return nsURI;
  }

  public org.exolab.castor.xml.TypeValidator getValidator() {
    // The descriptor serves as its own TypeValidator.
    return this;
  }

  public java.lang.String getXMLName() {
    return xmlName;
  }

  public boolean isElementDefinition() {
    return elementDefinition;
  }

}
