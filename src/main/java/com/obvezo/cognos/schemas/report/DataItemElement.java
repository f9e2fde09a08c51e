/*
 * Holds one report data-item entry that can be any of twenty kinds, such as a member, measure,
 * set, tuple, summary or custom group, and converts it to and from XML with the Castor library.
 * Each kind has its own field, getter and setter. Every setter also records its argument in a
 * shared choice slot, so getChoiceValue reports whichever kind was set last. The marshal methods
 * write the object out, the static unmarshal builds a new one from a reader, and validate and
 * isValid check it with a Castor Validator. Apart from that shared slot, the kinds do not
 * interact.
 */
package com.obvezo.cognos.schemas.report;

/**
 * Serializable, so every alternative field it holds is part of the serialized state along with the
 * choice slot.
 */
public class DataItemElement implements java.io.Serializable
{
  // the value passed to the most recent setter
  private java.lang.Object _choiceValue;

  /**
   * First of the twenty alternative slots; each is written only by its matching setter and stays
   * null until that setter runs.
   */
  private DataItem dataItem;

  private com.obvezo.cognos.schemas.report.DataItemMember dataItemMember;

  private com.obvezo.cognos.schemas.report.DataItemCalculatedMember dataItemCalculatedMember;

  private com.obvezo.cognos.schemas.report.DataItemMemberProperty dataItemMemberProperty;

  private com.obvezo.cognos.schemas.report.DataItemMeasure dataItemMeasure;

  private com.obvezo.cognos.schemas.report.DataItemTextMeasure dataItemTextMeasure;

  private com.obvezo.cognos.schemas.report.DataItemCalculatedMeasure dataItemCalculatedMeasure;

  private com.obvezo.cognos.schemas.report.DataItemSet dataItemSet;

  private com.obvezo.cognos.schemas.report.DataItemChildrenSet dataItemChildrenSet;

  private com.obvezo.cognos.schemas.report.DataItemSetExpression dataItemSetExpression;

  private com.obvezo.cognos.schemas.report.DataItemLevelSet dataItemLevelSet;

  private com.obvezo.cognos.schemas.report.DataItemHierarchySet dataItemHierarchySet;

  private com.obvezo.cognos.schemas.report.DataItemNamedSet dataItemNamedSet;

  private com.obvezo.cognos.schemas.report.DataItemTuple dataItemTuple;

  private com.obvezo.cognos.schemas.report.DataItemMemberSet dataItemMemberSet;

  private com.obvezo.cognos.schemas.report.DataItemListSummary dataItemListSummary;

  private com.obvezo.cognos.schemas.report.DataItemEdgeSummary dataItemEdgeSummary;

  /**
   * Like its siblings, this slot is not cleared when a different alternative is set later.
   */
  private com.obvezo.cognos.schemas.report.DataItemDimensionalEdgeSummary dataItemDimensionalEdgeSummary;

  private com.obvezo.cognos.schemas.report.DataItemCustomGroup dataItemCustomGroup;

  private com.obvezo.cognos.schemas.report.DataItemMeasurePercentage dataItemMeasurePercentage;


  /**
   * Leaves all twenty slots and the choice slot null, so getChoiceValue returns null until some
   * setter is called.
   */
  public DataItemElement()
  {
    super();
  }


  /**
   * Returns the argument of the most recent setter call, whichever kind it was. For example, after
   * setDataItemMeasure(m) and then setDataItemTuple(t) it returns t, while getDataItemMeasure
   * still returns m. The caller must test the runtime type to know which kind it got.
   */
  public java.lang.Object getChoiceValue()
  {
    return this._choiceValue;
  }


  /**
   * Returns the stored reference, or null if setDataItem was never called or was last called with
   * null.
   */
  public DataItem getDataItem()
  {
    return this.dataItem;
  }


  public com.obvezo.cognos.schemas.report.DataItemCalculatedMeasure getDataItemCalculatedMeasure()
  {
    return this.dataItemCalculatedMeasure;
  }


  public com.obvezo.cognos.schemas.report.DataItemCalculatedMember getDataItemCalculatedMember()
  {
    return this.dataItemCalculatedMember;
  }


  public com.obvezo.cognos.schemas.report.DataItemChildrenSet getDataItemChildrenSet()
  {
    return this.dataItemChildrenSet;
  }


  public com.obvezo.cognos.schemas.report.DataItemCustomGroup getDataItemCustomGroup()
  {
    return this.dataItemCustomGroup;
  }


  public com.obvezo.cognos.schemas.report.DataItemDimensionalEdgeSummary getDataItemDimensionalEdgeSummary()
  {
    return this.dataItemDimensionalEdgeSummary;
  }


  public com.obvezo.cognos.schemas.report.DataItemEdgeSummary getDataItemEdgeSummary()
  {
    return this.dataItemEdgeSummary;
  }


  public com.obvezo.cognos.schemas.report.DataItemHierarchySet getDataItemHierarchySet()
  {
    return this.dataItemHierarchySet;
  }


  public com.obvezo.cognos.schemas.report.DataItemLevelSet getDataItemLevelSet()
  {
    return this.dataItemLevelSet;
  }


  public com.obvezo.cognos.schemas.report.DataItemListSummary getDataItemListSummary()
  {
    return this.dataItemListSummary;
  }


  public com.obvezo.cognos.schemas.report.DataItemMeasure getDataItemMeasure()
  {
    return this.dataItemMeasure;
  }


  public com.obvezo.cognos.schemas.report.DataItemMeasurePercentage getDataItemMeasurePercentage()
  {
    return this.dataItemMeasurePercentage;
  }


  public DataItemMember getDataItemMember()
  {
    return this.dataItemMember;
  }


  public com.obvezo.cognos.schemas.report.DataItemMemberProperty getDataItemMemberProperty()
  {
    return this.dataItemMemberProperty;
  }


  public com.obvezo.cognos.schemas.report.DataItemMemberSet getDataItemMemberSet()
  {
    return this.dataItemMemberSet;
  }


  public com.obvezo.cognos.schemas.report.DataItemNamedSet getDataItemNamedSet()
  {
    return this.dataItemNamedSet;
  }


  public com.obvezo.cognos.schemas.report.DataItemSet getDataItemSet()
  {
    return this.dataItemSet;
  }


  public com.obvezo.cognos.schemas.report.DataItemSetExpression getDataItemSetExpression()
  {
    return this.dataItemSetExpression;
  }


  public com.obvezo.cognos.schemas.report.DataItemTextMeasure getDataItemTextMeasure()
  {
    return this.dataItemTextMeasure;
  }


  public com.obvezo.cognos.schemas.report.DataItemTuple getDataItemTuple()
  {
    return this.dataItemTuple;
  }


  /**
   * Method isValid.
   * 
   * @return true if this object is valid according to the schema
   */
  public boolean isValid()
  {
    // Turns a validation failure into a boolean, so a caller can check the object without handling
    // the exception.
    try {
      // Runs the same Castor check as validate, using a fresh Validator for each call.
      validate();
    } catch (org.exolab.castor.xml.ValidationException vex) {
      // Only ValidationException is caught here. Any other exception thrown during validation
      // still reaches the caller.
      return false;
    }
    // Reached only when validate returned without throwing.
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
    // Hands this whole object to Castor's static Marshaller, which writes it as XML to the given
    // writer. The writer is not closed here, so the caller still owns it.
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
    // Same as the writer overload, but Castor sends the XML as SAX events to the handler instead
    // of text. This suits callers that build a larger document or pipe the output into another SAX
    // consumer.
    org.exolab.castor.xml.Marshaller.marshal(this, handler);
  }


  /**
   * Each of the twenty setters follows this pattern. It stores the value in its own slot and then
   * makes it the current choice.
   */
  public void setDataItem(final DataItem _dataItem)
  {
    // The slot is overwritten even with null.
    this.dataItem = _dataItem;
    // The second assignment is what makes getChoiceValue track the latest call. Passing null here
    // sets the choice slot to null as well, even if another kind was set earlier.
    this._choiceValue = _dataItem;
  }


  public void setDataItemCalculatedMeasure(final com.obvezo.cognos.schemas.report.DataItemCalculatedMeasure _dataItemCalculatedMeasure)
  {
    this.dataItemCalculatedMeasure = _dataItemCalculatedMeasure;
    // Setting a calculated measure does not clear a plain measure or any other slot that was
    // filled earlier. Only the choice slot moves to this value.
    this._choiceValue = _dataItemCalculatedMeasure;
  }


  public void setDataItemCalculatedMember(final com.obvezo.cognos.schemas.report.DataItemCalculatedMember _dataItemCalculatedMember)
  {
    this.dataItemCalculatedMember = _dataItemCalculatedMember;
    this._choiceValue = _dataItemCalculatedMember;
  }


  public void setDataItemChildrenSet(final com.obvezo.cognos.schemas.report.DataItemChildrenSet _dataItemChildrenSet)
  {
    this.dataItemChildrenSet = _dataItemChildrenSet;
    this._choiceValue = _dataItemChildrenSet;
  }


  public void setDataItemCustomGroup(final com.obvezo.cognos.schemas.report.DataItemCustomGroup _dataItemCustomGroup)
  {
    this.dataItemCustomGroup = _dataItemCustomGroup;
    this._choiceValue = _dataItemCustomGroup;
  }


  public void setDataItemDimensionalEdgeSummary(final com.obvezo.cognos.schemas.report.DataItemDimensionalEdgeSummary _dataItemDimensionalEdgeSummary)
  {
    this.dataItemDimensionalEdgeSummary = _dataItemDimensionalEdgeSummary;
    this._choiceValue = _dataItemDimensionalEdgeSummary;
  }


  public void setDataItemEdgeSummary(final com.obvezo.cognos.schemas.report.DataItemEdgeSummary _dataItemEdgeSummary)
  {
    this.dataItemEdgeSummary = _dataItemEdgeSummary;
    this._choiceValue = _dataItemEdgeSummary;
  }


  public void setDataItemHierarchySet(final com.obvezo.cognos.schemas.report.DataItemHierarchySet _dataItemHierarchySet)
  {
    this.dataItemHierarchySet = _dataItemHierarchySet;
    this._choiceValue = _dataItemHierarchySet;
  }


  public void setDataItemLevelSet(final com.obvezo.cognos.schemas.report.DataItemLevelSet _dataItemLevelSet)
  {
    this.dataItemLevelSet = _dataItemLevelSet;
    this._choiceValue = _dataItemLevelSet;
  }


  public void setDataItemListSummary(final com.obvezo.cognos.schemas.report.DataItemListSummary _dataItemListSummary)
  {
    this.dataItemListSummary = _dataItemListSummary;
    this._choiceValue = _dataItemListSummary;
  }


  /**
   * After setDataItemMeasure(a) and setDataItemMeasure(b), both this slot and the choice slot hold
   * b.
   */
  public void setDataItemMeasure(final com.obvezo.cognos.schemas.report.DataItemMeasure _dataItemMeasure)
  {
    this.dataItemMeasure = _dataItemMeasure;
    this._choiceValue = _dataItemMeasure;
  }


  public void setDataItemMeasurePercentage(final com.obvezo.cognos.schemas.report.DataItemMeasurePercentage _dataItemMeasurePercentage)
  {
    this.dataItemMeasurePercentage = _dataItemMeasurePercentage;
    this._choiceValue = _dataItemMeasurePercentage;
  }


  /**
   * This setter accepts the fully qualified DataItemMember type, the same type the field is
   * declared with.
   */
  public void setDataItemMember(final com.obvezo.cognos.schemas.report.DataItemMember _dataItemMember)
  {
    this.dataItemMember = _dataItemMember;
    this._choiceValue = _dataItemMember;
  }


  public void setDataItemMemberProperty(final com.obvezo.cognos.schemas.report.DataItemMemberProperty _dataItemMemberProperty)
  {
    this.dataItemMemberProperty = _dataItemMemberProperty;
    this._choiceValue = _dataItemMemberProperty;
  }


  public void setDataItemMemberSet(final com.obvezo.cognos.schemas.report.DataItemMemberSet _dataItemMemberSet)
  {
    this.dataItemMemberSet = _dataItemMemberSet;
    this._choiceValue = _dataItemMemberSet;
  }


  public void setDataItemNamedSet(final com.obvezo.cognos.schemas.report.DataItemNamedSet _dataItemNamedSet)
  {
    this.dataItemNamedSet = _dataItemNamedSet;
    this._choiceValue = _dataItemNamedSet;
  }


  public void setDataItemSet(final com.obvezo.cognos.schemas.report.DataItemSet _dataItemSet)
  {
    this.dataItemSet = _dataItemSet;
    this._choiceValue = _dataItemSet;
  }


  public void setDataItemSetExpression(final com.obvezo.cognos.schemas.report.DataItemSetExpression _dataItemSetExpression)
  {
    this.dataItemSetExpression = _dataItemSetExpression;
    this._choiceValue = _dataItemSetExpression;
  }


  public void setDataItemTextMeasure(final com.obvezo.cognos.schemas.report.DataItemTextMeasure _dataItemTextMeasure)
  {
    this.dataItemTextMeasure = _dataItemTextMeasure;
    this._choiceValue = _dataItemTextMeasure;
  }


  public void setDataItemTuple(final com.obvezo.cognos.schemas.report.DataItemTuple _dataItemTuple)
  {
    // The choice slot now holds this tuple, even if other alternative slots are still non-null.
    this.dataItemTuple = _dataItemTuple;
    this._choiceValue = _dataItemTuple;
  }


  /**
   * Method unmarshal.
   * 
   * @param reader
   * @throws org.exolab.castor.xml.MarshalException    if object is null or if any
   *          SAXException is thrown during marshaling
   * @throws org.exolab.castor.xml.ValidationException if this object is an invalid
   *          instance according to the schema
   * @return the unmarshaled DataItemElement
   */
  public static com.obvezo.cognos.schemas.report.DataItemElement unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
  {
    // Castor creates a new DataItemElement from the XML read from the reader. The cast is to the
    // class Castor was asked to build. Errors in the XML come out as MarshalException or
    // ValidationException.
    return (com.obvezo.cognos.schemas.report.DataItemElement) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.DataItemElement.class, reader);
  }


  /**
   * 
   * 
   * @throws org.exolab.castor.xml.ValidationException if this object is an invalid
   *          instance according to the schema
   */
  public void validate() throws org.exolab.castor.xml.ValidationException
  {
    // A new Validator is built on each call, so no validation state is shared between calls or
    // threads.
    org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
    // Returns normally when the object passes and throws ValidationException on the first problem
    // found. isValid depends on this to tell valid from invalid.
    validator.validate(this);
  }

}
