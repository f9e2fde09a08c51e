package com.obvezo.cognos.schemas.report;

/**
 * Label element that only names another data item through refDataItem.
 */
public class DataItemLabel implements java.io.Serializable
{
  /**
   * Held as plain text; nothing here checks that a data item with this name exists.
   */
  private java.lang.String refDataItem;


  public DataItemLabel()
  {
    super();
  }


  /**
   * Returns the value of field 'refDataItem'.
   * 
   * @return String
   */
  public java.lang.String getRefDataItem()
  {
    return this.refDataItem;
  }


  /**
   * Method isValid.
   * 
   * @return true if this object is valid according to the schema
   */
  public boolean isValid()
  {
    try {
      // Any ValidationException means invalid; the exception's details are dropped.
      validate();
    } catch (org.exolab.castor.xml.ValidationException vex) {
      return false;
    }
    return true;
  }


  /**
   * 
   * 
   * @param out
   * @throws org.exolab.castor.xml.MarshalException    if object is null or if any
   *          SAXException is thrown during marshaling
   * @throws org.exolab.castor.xml.ValidationException if this object is an invalid
   *          instance according to the schema
   */
  public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
  {
    org.exolab.castor.xml.Marshaller.marshal(this, out);
  }


  /**
   * 
   * 
   * @param handler
   * @throws java.io.IOException if an IOException occurs during marshaling
   * @throws org.exolab.castor.xml.MarshalException    if object is null or if any
   *          SAXException is thrown during marshaling
   * @throws org.exolab.castor.xml.ValidationException if this object is an invalid
   *          instance according to the schema
   */
  public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
  {
    org.exolab.castor.xml.Marshaller.marshal(this, handler);
  }


  /**
   * Sets the value of field 'refDataItem'.
   * 
   * @param _refDataItem the value of field 'refDataItem'.
   */
  public void setRefDataItem(final java.lang.String _refDataItem)
  {
    // Accepts null, which leaves the reference unset when marshalled.
    this.refDataItem = _refDataItem;
  }


  /**
   * Method unmarshal.
   * 
   * @param reader
   * @throws org.exolab.castor.xml.MarshalException    if object is null or if any
   *          SAXException is thrown during marshaling
   * @throws org.exolab.castor.xml.ValidationException if this object is an invalid
   *          instance according to the schema
   * @return the unmarshaled DataItemLabel
   */
  public static DataItemLabel unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
  {
    return (DataItemLabel) org.exolab.castor.xml.Unmarshaller.unmarshal(DataItemLabel.class, reader);
  }


  /**
   * 
   * 
   * @throws org.exolab.castor.xml.ValidationException if this object is an invalid
   *          instance according to the schema
   */
  public void validate() throws org.exolab.castor.xml.ValidationException
  {
    org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
    validator.validate(this);
  }

}
