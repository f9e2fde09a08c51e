package com.qualara.cop.schema.types.descriptors;

import com.qualara.cop.schema.types.TypeCode;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

/**
 * Class TypeCodeDescriptor.
 */
@Deprecated
public class TypeCodeDescriptor extends XMLClassDescriptorImpl {
  //--------------------------/
  //- Class/Member Variables -/
  //--------------------------/

  /**
   * The name-space URI.
   */
  private String _nsURI = "http://xml.qualara.com/cop";

  /**
   * The name-space prefix (if specified).
   */
  private String _nsPrefix;

  /**
   * The defined XML name.
   */
  private String _xmlName = "TypeCode";

  /**
   * Specifies whether an element is being described.
   */
  private boolean _elementDefinition;

  /**
   * The identity field, null if this class has no identity.
   */
  private XMLFieldDescriptor _identity;

  //----------------/
  //- Constructors -/
  //----------------/

  /**
   * Class constructor.
   */
  public TypeCodeDescriptor() {
    super();
    // Describes TypeCode as a type, not an element, so isElementDefinition() is false.
    _elementDefinition = false;
  }

  //-----------/
  //- Methods -/
  //-----------/

  /**
   * Returns the identity field of this class.
   *
   * @return The identity field, null if this class has no identity.
   */
  @Override
  public FieldDescriptor getIdentity() {
    // _identity is never assigned, so TypeCode has no identity field and this returns null.
    return _identity;
  }

  /**
   * Returns the Java class described by this descriptor.
   *
   * @return The described class.
   */
  @Override
  public Class getJavaClass() {
    return TypeCode.class;
  }

  /**
   * Returns the name-space prefix that is used for the XML representation of this
   * class.
   *
   * @return The XML prefix.
   */
  @Override
  public String getNameSpacePrefix() {
    // No prefix is assigned anywhere here, so the result is null and only _nsURI applies.
    return _nsPrefix;
  }

  /**
   * Returns the name-space URI that is used for the XML representation of this
   * class.
   *
   * @return The XML URI.
   */
  @Override
  public String getNameSpaceURI() {
    return _nsURI;
  }

  /**
   * Returns the validation code to be used for this class.
   *
   * @return The validator.
   */
  @Override
  public TypeValidator getValidator() {
    // The descriptor serves as its own validator.
    return this;
  }

  /**
   * Returns the XML name that is used when marshaling/unmarshaling this class.
   *
   * @return The XML name.
   */
  @Override
  public String getXMLName() {
    return _xmlName;
  }

  /**
   * Indicates if this class is an element or not.
   *
   * @return boolean
   */
  @Override
  public boolean isElementDefinition() {
    return _elementDefinition;
  }

  /**
   * Returns the access mode of this class.
   *
   * @return Always null.
   */
  @Override
  public AccessMode getAccessMode() {
      // No access mode is declared for TypeCode.
      return null;
  }
}
