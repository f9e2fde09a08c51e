package com.obvezo.cognos.schemas.report;

/**
 * Data item for a level set, with detail defaulting to "automatic" and optional level, dimension
 * and hierarchy references.
 */
public class DataItemLevelSet implements java.io.Serializable
{
  private java.lang.String name;

  private java.lang.String label;

  /**
   * Initialized here and again in the constructor, so detail is not null unless setDetail(null) is
   * called later.
   */
  private com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType detail = com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType
      .fromValue("automatic");

  private DmLevel dmLevel;

  private DmDimension dmDimension;

  private DmHierarchy dmHierarchy;

  private com.obvezo.cognos.schemas.report.SetSorting setSorting;

  private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

  public DataItemLevelSet()
  {
    super();
    // The constructor goes through setDetail, so an overridden setter runs before any subclass
    // fields are initialized.
    setDetail(com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType.fromValue("automatic"));
  }


  /**
   * Returns the value of field 'detail'.
   * 
   * @return DataItemDetailAttributesDetailType
   */
  public com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType getDetail()
  {
    return this.detail;
  }


  public DmDimension getDmDimension()
  {
    return this.dmDimension;
  }


  public DmHierarchy getDmHierarchy()
  {
    return this.dmHierarchy;
  }


  public DmLevel getDmLevel()
  {
    return this.dmLevel;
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


  public com.obvezo.cognos.schemas.report.SetSorting getSetSorting()
  {
    return this.setSorting;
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


  /**
   * Sets the value of field 'detail'.
   * 
   * @param _detail the value of field 'detail'.
   */
  public void setDetail(final com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType _detail)
  {
    // No check is done on the value; a null detail is kept and left to validate to reject, if the
    // schema requires it.
    this.detail = _detail;
  }


  public void setDmDimension(final DmDimension _dmDimension)
  {
    this.dmDimension = _dmDimension;
  }


  public void setDmHierarchy(final DmHierarchy _dmHierarchy)
  {
    this.dmHierarchy = _dmHierarchy;
  }


  public void setDmLevel(final DmLevel _dmLevel)
  {
    this.dmLevel = _dmLevel;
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


  public void setSetSorting(final com.obvezo.cognos.schemas.report.SetSorting _setSorting)
  {
    this.setSorting = _setSorting;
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
   * @return the unmarshaled DataItemLevelSet
   */
  public static DataItemLevelSet unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
  {
    // Castor builds the object field by field through these setters, so the constructor defaults
    // apply until the XML overrides them.
    return (DataItemLevelSet) org.exolab.castor.xml.Unmarshaller.unmarshal(DataItemLevelSet.class, reader);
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
