package com.obvezo.cognos.schemas.report;

/**
 * Percentage measure item pointing at a measure reference, with a tuple and dimension and an
 * "automatic" rollup default.
 */
public class DataItemMeasurePercentage implements java.io.Serializable
{
  private java.lang.String name;

  private java.lang.String label;

  /**
   * Same default mechanism as DataItemMeasure: set here and once more by the constructor.
   */
  private com.obvezo.cognos.schemas.report.types.DataItemMeasureRollupAttributesRollupAggregateType rollupAggregate = com.obvezo.cognos.schemas.report.types.DataItemMeasureRollupAttributesRollupAggregateType
      .fromValue("automatic");

  private com.obvezo.cognos.schemas.report.MeasureRef measureRef;

  private com.obvezo.cognos.schemas.report.DmTuple dmTuple;

  private com.obvezo.cognos.schemas.report.DmDimension dmDimension;

  private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

  public DataItemMeasurePercentage()
  {
    super();
    // Calls the overridable setter from the constructor, so subclasses see it before their own
    // initialization.
    setRollupAggregate(com.obvezo.cognos.schemas.report.types.DataItemMeasureRollupAttributesRollupAggregateType.fromValue("automatic"));
  }


  public com.obvezo.cognos.schemas.report.DmDimension getDmDimension()
  {
    return this.dmDimension;
  }


  public com.obvezo.cognos.schemas.report.DmTuple getDmTuple()
  {
    return this.dmTuple;
  }


  public java.lang.String getLabel()
  {
    return this.label;
  }


  public com.obvezo.cognos.schemas.report.MeasureRef getMeasureRef()
  {
    return this.measureRef;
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


  public void setDmDimension(final com.obvezo.cognos.schemas.report.DmDimension _dmDimension)
  {
    this.dmDimension = _dmDimension;
  }


  public void setDmTuple(final com.obvezo.cognos.schemas.report.DmTuple _dmTuple)
  {
    this.dmTuple = _dmTuple;
  }


  public void setLabel(final java.lang.String _label)
  {
    this.label = _label;
  }


  public void setMeasureRef(final com.obvezo.cognos.schemas.report.MeasureRef _measureRef)
  {
    // Only the reference object is stored; the measure it points at is not looked up here.
    this.measureRef = _measureRef;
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
    // No check on the value; null replaces the "automatic" default and is caught, if at all, by
    // validate.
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
   * @return the unmarshaled DataItemMeasurePercentage
   */
  public static DataItemMeasurePercentage unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
  {
    // The returned object keeps constructor defaults for any attributes the XML leaves out.
    return (DataItemMeasurePercentage) org.exolab.castor.xml.Unmarshaller.unmarshal(DataItemMeasurePercentage.class, reader);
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
