package com.obvezo.cognos.schemas.report;

/**
 * Data item bound to a hierarchy, with a detail setting that starts as "automatic" and an optional
 * root-members-only flag.
 */
public class DataItemHierarchySet implements java.io.Serializable
{
  private java.lang.String name;

  private java.lang.String label;

  /**
   * The field initializer and the constructor both apply "automatic", so a new instance never
   * starts with a null detail.
   */
  private com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType detail = com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType
      .fromValue("automatic");

  /**
   * Reads false until set; use hasRootMembersOnly to tell an explicit false apart from the
   * default.
   */
  private boolean rootMembersOnly = false;

  // whether rootMembersOnly has been set
  private boolean _hasrootMembersOnly;

  private DmDimension dmDimension;

  private DmHierarchy dmHierarchy;

  private SetSorting setSorting;

  private XMLAttributes XMLAttributes;


  public DataItemHierarchySet()
  {
    super();
    // Repeats the field default through the setter, so a subclass overriding setDetail sees the
    // call during construction.
    setDetail(com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType.fromValue("automatic"));
  }


  /**
   * Clears only the presence flag; the stored boolean keeps its last value and the getters still
   * return it.
   */
  public void deleteRootMembersOnly()
  {
    this._hasrootMembersOnly = false;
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
   * Returns the value of field 'rootMembersOnly'.
   * 
   * @return boolean
   */
  public boolean getRootMembersOnly()
  {
    return this.rootMembersOnly;
  }


  public SetSorting getSetSorting()
  {
    return this.setSorting;
  }


  public XMLAttributes getXMLAttributes()
  {
    return this.XMLAttributes;
  }


  /**
   * Method hasRootMembersOnly.
   * 
   * @return true if rootMembersOnly has been set
   */
  public boolean hasRootMembersOnly()
  {
    // False for a new instance and after deleteRootMembersOnly, even when getRootMembersOnly
    // returns true.
    return this._hasrootMembersOnly;
  }


  /**
   * Returns the value of field 'rootMembersOnly'.
   * 
   * @return boolean
   */
  public boolean isRootMembersOnly()
  {
    return this.rootMembersOnly;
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
   * Sets the value of field 'rootMembersOnly'.
   * 
   * @param _rootMembersOnly the value of field 'rootMembersOnly'.
   */
  public void setRootMembersOnly(final boolean _rootMembersOnly)
  {
    this.rootMembersOnly = _rootMembersOnly;
    // Marks the flag as present even when false is passed, so an explicit false differs from the
    // unset default.
    this._hasrootMembersOnly = true;
  }


  public void setSetSorting(final SetSorting _setSorting)
  {
    this.setSorting = _setSorting;
  }


  public void setXMLAttributes(final XMLAttributes _XMLAttributes)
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
   * @return the unmarshaled DataItemHierarchySet
   */
  public static DataItemHierarchySet unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
  {
    return (DataItemHierarchySet) org.exolab.castor.xml.Unmarshaller.unmarshal(DataItemHierarchySet.class, reader);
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
