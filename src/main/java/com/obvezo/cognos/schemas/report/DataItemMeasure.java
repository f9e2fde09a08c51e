package com.obvezo.cognos.schemas.report;

/**
 * Measure data item whose rollup aggregate defaults to "automatic", with optional member and
 * dimension references.
 */
public class DataItemMeasure implements java.io.Serializable
{
  private java.lang.String name;

  private java.lang.String label;

  /**
   * Initialized at declaration and again in the constructor, so the value is "automatic" right
   * after construction.
   */
  private com.obvezo.cognos.schemas.report.types.DataItemMeasureRollupAttributesRollupAggregateType rollupAggregate = com.obvezo.cognos.schemas.report.types.DataItemMeasureRollupAttributesRollupAggregateType
      .fromValue("automatic");

  private DmMember dmMember;

  private DmDimension dmDimension;

  private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

  public DataItemMeasure()
  {
    super();
    // Runs through the setter, so a subclass override of setRollupAggregate is invoked during
    // construction.
    setRollupAggregate(com.obvezo.cognos.schemas.report.types.DataItemMeasureRollupAttributesRollupAggregateType.fromValue("automatic"));
  }


  public DmDimension getDmDimension()
  {
    return this.dmDimension;
  }


  public DmMember getDmMember()
  {
    return this.dmMember;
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
   * Returns the value of field 'rollupAggregate'.
   * 
   * @return DataItemMeasureRollupAttributesRollupAggregateType
   */
  public com.obvezo.cognos.schemas.report.types.DataItemMeasureRollupAttributesRollupAggregateType getRollupAggregate()
  {
    return this.rollupAggregate;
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


  public void setDmDimension(final DmDimension _dmDimension)
  {
    this.dmDimension = _dmDimension;
  }


  public void setDmMember(final DmMember _dmMember)
  {
    this.dmMember = _dmMember;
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
   * Sets the value of field 'rollupAggregate'.
   * 
   * @param _rollupAggregate the value of field 'rollupAggregate'.
   */
  public void setRollupAggregate(final com.obvezo.cognos.schemas.report.types.DataItemMeasureRollupAttributesRollupAggregateType _rollupAggregate)
  {
    // Accepts null, which removes the "automatic" default; validation then decides whether that is
    // allowed.
    this.rollupAggregate = _rollupAggregate;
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
   * @return the unmarshaled DataItemMeasure
   */
  public static DataItemMeasure unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
  {
    // Attributes absent from the XML leave the constructor defaults, such as "automatic" rollup,
    // in place.
    return (DataItemMeasure) org.exolab.castor.xml.Unmarshaller.unmarshal(DataItemMeasure.class, reader);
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
