/*
 * Maps MatchByType to its XML form for Castor. It reports the search namespace URI, the name
 * "MatchByType" and the Java class, all fixed when the object is built. Its access mode is null
 * and it is not an element definition; everything else comes from XMLClassDescriptorImpl.
 */
package com.qualara.search.schema.types.descriptors;

import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

@Deprecated
public class MatchByTypeDescriptor extends XMLClassDescriptorImpl {

  /**
   * This field stays null because nothing in this class sets it; the same holds for identity.
   */
  private java.lang.String nsPrefix;
  private java.lang.String nsURI;
  private java.lang.String xmlName;
  private boolean elementDefinition;
  private XMLFieldDescriptor identity;

  public MatchByTypeDescriptor() {
    super();
    nsURI = "http://xml.qualara.com/search";
    xmlName = "MatchByType";
    elementDefinition = false;
  }

  public org.exolab.castor.mapping.AccessMode getAccessMode() {
    return null;
  }

  public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
    return identity;
  }

  public java.lang.Class getJavaClass() {
    return com.qualara.search.schema.types.MatchByType.class;
  }

  public java.lang.String getNameSpacePrefix() {
    return nsPrefix;
  }

  public java.lang.String getNameSpaceURI() {
    return nsURI;
  }

  public org.exolab.castor.xml.TypeValidator getValidator() {
    // The descriptor returns itself as the validator.
    return this;
  }

  public java.lang.String getXMLName() {
    return xmlName;
  }

  public boolean isElementDefinition() {
    return elementDefinition;
  }

}
