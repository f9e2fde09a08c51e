package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.MetadataPathTypeType;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Castor bound path element; the type starts as "FM" and the path starts null until set.
 */
public class MetadataPath implements java.io.Serializable
{

  private String _path;

  private MetadataPathTypeType _type = com.obvezo.cognos.schemas.report.types.MetadataPathTypeType.fromValue("FM");

  private XMLAttributes _XMLAttributes;

  public MetadataPath (
      )
  {
    super();
    // Sets the same "FM" default as the field initializer, so a new instance always starts with
    // that type.
    setType(com.obvezo.cognos.schemas.report.types.MetadataPathTypeType.fromValue("FM"));
  }

  public String getPath (
      )
  {
    return this._path;
  }

  public MetadataPathTypeType getType (
      )
  {
    return this._type;
  }

  public XMLAttributes getXMLAttributes (
      )
  {
    return this._XMLAttributes;
  }

  public boolean isValid (
      )
  {
    try {
      validate();
    }    catch (ValidationException vex) {
      return false;
    }
    return true;
  }

  /**
   * 
   * 
   * @param out
   * @throws MarshalException if object is
   * null or if any SAXException is thrown during marshaling
   * @throws ValidationException if this
   * object is an invalid instance according to the schema
   */
  public void marshal (final java.io.Writer out)
      throws MarshalException, ValidationException
  {
    Marshaller.marshal(this, out);
  }

  /**
   * 
   * 
   * @param handler
   * @throws java.io.IOException if an IOException occurs during
   * marshaling
   * @throws ValidationException if this
   * object is an invalid instance according to the schema
   * @throws MarshalException if object is
   * null or if any SAXException is thrown during marshaling
   */
  public void marshal (final org.xml.sax.ContentHandler handler)
      throws java.io.IOException, MarshalException, ValidationException
  {
    Marshaller.marshal(this, handler);
  }

  public void setPath (final String path)
  {
    // No check is made here; a null or empty path is caught, if at all, only by validate.
    this._path = path;
  }

  public void setType (final MetadataPathTypeType type)
  {
    this._type = type;
  }

  public void setXMLAttributes (final XMLAttributes XMLAttributes)
  {
    this._XMLAttributes = XMLAttributes;
  }

  public static com.obvezo.cognos.schemas.report.MetadataPath unmarshal (final java.io.Reader reader)
      throws MarshalException, ValidationException
  {
    // Returns a new instance built from the reader; any field absent from the XML keeps its
    // constructor default.
    return (com.obvezo.cognos.schemas.report.MetadataPath) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.MetadataPath.class, reader);
  }

  /**
   * 
   * 
   * @throws ValidationException if this
   * object is an invalid instance according to the schema
   */
  public void validate (
      )
      throws ValidationException
  {
    Validator validator = new Validator();
    validator.validate(this);
  }

}
