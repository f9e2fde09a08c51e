/*
 * Describes a ThreeDBaselinePosition as the threeDBaselinePosition element, adding no fields of
 * its own and relying on ChartDynamicValueTypeDescriptor for the content.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ThreeDBaselinePosition;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;

public class ThreeDBaselinePositionDescriptor extends ChartDynamicValueTypeDescriptor {
  private String _nsPrefix;

  private String _nsURI;

  private String _xmlName;

  private boolean _elementDefinition;

  private XMLFieldDescriptor _identity;

  public ThreeDBaselinePositionDescriptor() {

    // The parent descriptor is linked as the extended type without copying its fields into this
    // one.
    setExtendsWithoutFlatten(new ChartDynamicValueTypeDescriptor());
    _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    _xmlName = "threeDBaselinePosition";
    _elementDefinition = true;
  }

  public AccessMode getAccessMode() {
    return null;
  }

  public FieldDescriptor getIdentity() {
    // _identity is never assigned, so this always falls back to the parent descriptor's identity.
    if (_identity == null) {
      return super.getIdentity();
    }
    return _identity;
  }

  public Class getJavaClass() {
    return ThreeDBaselinePosition.class;
  }

  public String getNameSpacePrefix() {
    return _nsPrefix;
  }

  public String getNameSpaceURI() {
    return _nsURI;
  }

  public TypeValidator getValidator() {
    return this;
  }

  public String getXMLName() {
    return _xmlName;
  }

  public boolean isElementDefinition() {
    return _elementDefinition;
  }
}
