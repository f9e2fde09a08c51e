package com.obvezo.cognos.schemas.report;

/**
 * Data Source for evaluation
 */
public class DataSourceType implements java.io.Serializable {


    /**
     * Holds whichever choice member was set last, so it is the single value that stands for the
     * choice as a whole.
     */
    private java.lang.Object _choiceValue;
    /**
     * Data item value

     */
    private java.lang.String staticValue;
    /**
     * This data item value will be resolved to the cell value of the drillthrough targeted query.
     * 

     */
    private com.obvezo.cognos.schemas.report.DataItemValue dataItemValue;
    /**
     * Expression from the drillthrough source.
     * 

     */
    private com.obvezo.cognos.schemas.report.ReportExpression ReportExpression;
    /**
     * This data item label will be resolved to the cell label (caption for hierarchical) of the drillthrough targeted query.
     * 

     */
    private com.obvezo.cognos.schemas.report.DataItemLabel DataItemLabel;
    /**
     * The companion caption for a particular member of the source data cell. It will be the value of
           the data cell once evaluated.
     * 

     */
    private com.obvezo.cognos.schemas.report.MemberCaption MemberCaption;
    /**
     * A value of the source data cell once evaluated.
     * 

     */
    private com.obvezo.cognos.schemas.report.CellValue CellValue;
    /**
     * Application-generated data item value

     */
    private com.obvezo.cognos.schemas.report.AppDataItemValue appDataItemValue;


    /**
     * Every choice member and _choiceValue start out null, so no choice is selected yet.
     */
    public DataSourceType() {
        super();
    }


    /**
     * Returns the value of field 'appDataItemValue'. The field
     * 'appDataItemValue' has the following description: Application-generated
     * data item value
     * 
     * @return the value of field 'AppDataItemValue'.
     */
    public com.obvezo.cognos.schemas.report.AppDataItemValue getAppDataItemValue() {
        // Returns null unless this member was set; it can also be stale if another choice member
        // was set afterwards.
        return this.appDataItemValue;
    }


    /**
     * Returns the value of field 'CellValue'. The field 'CellValue' has the
     * following description: A value of the source data cell once evaluated.

     *
     * 
     * @return the value of field 'CellValue'.
     */
    public com.obvezo.cognos.schemas.report.CellValue getCellValue() {
        return this.CellValue;
    }


    /**
     * Returns the value of field 'choiceValue'. The field 'choiceValue' has
     * the following description: internal content storage
     * 
     * @return the value of field 'ChoiceValue'.
     */
    public java.lang.Object getChoiceValue() {
        // The type depends on the last setter called. It may be a String from setStaticValue or
        // one of the element classes, so callers must check it with instanceof.
        return this._choiceValue;
    }


    /**
     * Returns the value of field 'DataItemLabel'. The field 'DataItemLabel'
     * has the following description: This data item label will be resolved to
     * the cell label (caption for hierarchical) of the drillthrough targeted
     * query.

     *
     * 
     * @return the value of field 'DataItemLabel'.
     */
    public com.obvezo.cognos.schemas.report.DataItemLabel getDataItemLabel() {
        return this.DataItemLabel;
    }


    /**
     * Returns the value of field 'dataItemValue'. The field 'dataItemValue'
     * has the following description: This data item value will be resolved to
     * the cell value of the drillthrough targeted query.

     *
     * 
     * @return the value of field 'DataItemValue'.
     */
    public com.obvezo.cognos.schemas.report.DataItemValue getDataItemValue() {
        // Can be non-null even when _choiceValue now points to a different member, because the
        // setters never clear the other fields.
        return this.dataItemValue;
    }


    /**
     * Returns the value of field 'MemberCaption'. The field 'MemberCaption'
     * has the following description: The companion caption for a particular
     * member of the source data cell. It will be the value of
           the data cell once evaluated.

     *
     * 
     * @return the value of field 'MemberCaption'.
     */
    public com.obvezo.cognos.schemas.report.MemberCaption getMemberCaption() {
        return this.MemberCaption;
    }


    /**
     * Returns the value of field 'ReportExpression'. The field
     * 'ReportExpression' has the following description: Expression from the
     * drillthrough source.

     *
     * 
     * @return the value of field 'ReportExpression'.
     */
    public com.obvezo.cognos.schemas.report.ReportExpression getReportExpression() {
        return this.ReportExpression;
    }


    /**
     * Returns the value of field 'staticValue'. The field 'staticValue' has
     * the following description: Data item value

     *
     * 
     * @return the value of field 'StaticValue'.
     */
    public java.lang.String getStaticValue() {
        // Being non-null does not mean staticValue is the active choice; compare it with
        // getChoiceValue to be sure.
        return this.staticValue;
    }


    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // A choice with no member selected, or with more than one, may fail here depending on the
        // descriptor's rules.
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
     * @throws org.exolab.castor.xml.MarshalException
     *             if object is null or if any SAXException is thrown during
     *             marshaling
     * @throws org.exolab.castor.xml.ValidationException
     *             if this object is an invalid instance according to the
     *             schema
     */
    public void marshal(java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Which choice member gets written depends on the descriptor, while the setters keep
        // _choiceValue on the member set last.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }


    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException
     *             if an IOException occurs during marshaling
     * @throws org.exolab.castor.xml.ValidationException
     *             if this object is an invalid instance according to the
     *             schema
     * @throws org.exolab.castor.xml.MarshalException
     *             if object is null or if any SAXException is thrown during
     *             marshaling
     */
    public void marshal(org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }


    /**
     * Sets the value of field 'appDataItemValue'. The field
     * 'appDataItemValue' has the following description: Application-generated
     * data item value
     * 
     * @param appDataItemValue
     *            the value of field 'appDataItemValue'.
     */
    public void setAppDataItemValue(com.obvezo.cognos.schemas.report.AppDataItemValue appDataItemValue) {
        // Every setter below follows the same pattern: it stores its own field and then points
        // _choiceValue at the same object.
        this.appDataItemValue = appDataItemValue;
        // Other members keep their earlier values. For example, after setStaticValue("x") and then
        // this call, getStaticValue still returns "x" while the choice is now this value.
        this._choiceValue = appDataItemValue;
    }


    /**
     * Sets the value of field 'CellValue'. The field 'CellValue' has the
     * following description: A value of the source data cell once evaluated.

     *
     * 
     * @param CellValue
     *            the value of field 'CellValue'.
     */
    public void setCellValue(com.obvezo.cognos.schemas.report.CellValue CellValue) {
        this.CellValue = CellValue;
        // Passing null sets _choiceValue to null and so clears the choice selection, even if
        // another member field is still set.
        this._choiceValue = CellValue;
    }


    /**
     * Sets the value of field 'DataItemLabel'. The field 'DataItemLabel' has
     * the following description: This data item label will be resolved to the
     * cell label (caption for hierarchical) of the drillthrough targeted query.

     *
     * 
     * @param DataItemLabel
     *            the value of field 'DataItemLabel'.
     */
    public void setDataItemLabel(com.obvezo.cognos.schemas.report.DataItemLabel DataItemLabel) {
        this.DataItemLabel = DataItemLabel;
        // The last setter called decides _choiceValue, so the order of calls matters when more
        // than one member is set.
        this._choiceValue = DataItemLabel;
    }


    /**
     * Sets the value of field 'dataItemValue'. The field 'dataItemValue' has
     * the following description: This data item value will be resolved to the
     * cell value of the drillthrough targeted query.

     *
     * 
     * @param dataItemValue
     *            the value of field 'dataItemValue'.
     */
    public void setDataItemValue(com.obvezo.cognos.schemas.report.DataItemValue dataItemValue) {
        this.dataItemValue = dataItemValue;
        // Stores the caller's object by reference, so later changes to it through the caller's
        // handle show up here.
        this._choiceValue = dataItemValue;
    }


    /**
     * Sets the value of field 'MemberCaption'. The field 'MemberCaption' has
     * the following description: The companion caption for a particular member
     * of the source data cell. It will be the value of
           the data cell once evaluated.

     *
     * 
     * @param MemberCaption
     *            the value of field 'MemberCaption'.
     */
    public void setMemberCaption(com.obvezo.cognos.schemas.report.MemberCaption MemberCaption) {
        this.MemberCaption = MemberCaption;
        this._choiceValue = MemberCaption;
    }


    /**
     * Sets the value of field 'ReportExpression'. The field
     * 'ReportExpression' has the following description: Expression from the
     * drillthrough source.

     *
     * 
     * @param ReportExpression
     *            the value of field 'ReportExpression'.
     */
    public void setReportExpression(com.obvezo.cognos.schemas.report.ReportExpression ReportExpression) {
        this.ReportExpression = ReportExpression;
        this._choiceValue = ReportExpression;
    }


    /**
     * Sets the value of field 'staticValue'. The field 'staticValue' has the
     * following description: Data item value

     *
     * 
     * @param staticValue
     *            the value of field 'staticValue'.
     */
    public void setStaticValue(java.lang.String staticValue) {
        this.staticValue = staticValue;
        // A plain String becomes the choice value, unlike the other setters, which all store
        // element objects.
        this._choiceValue = staticValue;
    }


    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException
     *             if object is null or if any SAXException is thrown during
     *             marshaling
     * @throws org.exolab.castor.xml.ValidationException
     *             if this object is an invalid instance according to the
     *             schema
     * @return the unmarshaled
     *         com.obvezo.cognos.schemas.report.DataSourceType
     */
    public static com.obvezo.cognos.schemas.report.DataSourceType unmarshal(java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The unmarshaller fills this object through the setters, so _choiceValue ends up as the
        // member read last from the XML.
        return (com.obvezo.cognos.schemas.report.DataSourceType) org.exolab.castor.xml.Unmarshaller.unmarshal(
            com.obvezo.cognos.schemas.report.DataSourceType.class, reader);
    }


    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException
     *             if this object is an invalid instance according to the
     *             schema
     */
    public void validate()
    throws org.exolab.castor.xml.ValidationException {
        // Runs schema checks on the current state, including the choice constraints on the fields
        // above.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
