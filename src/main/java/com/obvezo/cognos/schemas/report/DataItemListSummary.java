package com.obvezo.cognos.schemas.report;

/**
 * Summary item over a list that refers to another data item by name and carries an aggregate
 * method.
 */
public class DataItemListSummary implements java.io.Serializable
{
  private java.lang.String refDataItem;

  /**
   * Unlike detail in the set classes this has no default, so it stays null until set or
   * unmarshalled.
   */
  private com.obvezo.cognos.schemas.report.types.DataItemListSummaryAggregateMethodType aggregateMethod;

  private java.lang.String name;

  private java.lang.String label;

  private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;


  public DataItemListSummary()
  {
    // No defaults are set; every field starts null.
    super();
  }


  /**
   * Returns the value of field 'aggregateMethod'.
   * 
   * @return DataItemListSummaryAggregateMethodType
   */
  public com.obvezo.cognos.schemas.report.types.DataItemListSummaryAggregateMethodType getAggregateMethod()
  {
    return this.aggregateMethod;
  }


  public java.lang.String getLabel()
  {
    return this.label;
  }


  /**
   * Returns the value of field 'name'.
   * 
   * @return String
   */
  public java.lang.String getName()
  {
    return this.name;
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


  public com.obvezo.cognos.schemas.report.XMLAttributes getXMLAttributes()
  {
    return this.XMLAttributes;
  }


  /**
   * Method isValid.
   * 
   * @return true if this object is valid according to the schema
   */
  public boolean isValid()
  {
    try {
      // Validation covers the required fields by the schema mapping, so a freshly built instance
      // may fail until they are set.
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
   * Sets the value of field 'aggregateMethod'.
   * 
   * @param _aggregateMethod the value of field 'aggregateMethod'.
   */
  public void setAggregateMethod(final com.obvezo.cognos.schemas.report.types.DataItemListSummaryAggregateMethodType _aggregateMethod)
  {
    this.aggregateMethod = _aggregateMethod;
  }


  public void setLabel(final java.lang.String _label)
  {
    this.label = _label;
  }


  /**
   * Sets the value of field 'name'.
   * 
   * @param _name the value of field 'name'.
   */
  public void setName(final java.lang.String _name)
  {
    this.name = _name;
  }


  /**
   * Sets the value of field 'refDataItem'.
   * 
   * @param _refDataItem the value of field 'refDataItem'.
   */
  public void setRefDataItem(final java.lang.String _refDataItem)
  {
    // Stored as a name only; the referenced item is not resolved or checked here.
    this.refDataItem = _refDataItem;
  }


  public void setXMLAttributes(final com.obvezo.cognos.schemas.report.XMLAttributes _XMLAttributes)
  {
    this.XMLAttributes = _XMLAttributes;
  }


  /**
   * Method unmarshal.
   * 
   * @param reader
   * @throws org.exolab.castor.xml.MarshalException    if object is null or if any
   *          SAXException is thrown during marshaling
   * @throws org.exolab.castor.xml.ValidationException if this object is an invalid
   *          instance according to the schema
   * @return the unmarshaled DataItemListSummary
   */
  public static DataItemListSummary unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
  {
    return (DataItemListSummary) org.exolab.castor.xml.Unmarshaller.unmarshal(DataItemListSummary.class, reader);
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
