package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Title of a point color legend. Its content comes from chartContents and may refer to a query
 * through refQuery.
 */
public class PointColorLegendTitle implements java.io.Serializable {


      //----------------/
     //- Constructors -/
    //----------------/

    public PointColorLegendTitle() {
        super();
    } //-- com.obvezo.cognos.schemas.report.PointColorLegendTitle()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'chartContents'.
     * @return ChartContents chartContents
     */
    public ChartContents getChartContents(
    ) {
        return this.chartContents;
    } //-- com.obvezo.cognos.schemas.report.ChartContents getChartContents() 

    /**
     * Returns the value of field 'masterDetailLinks'.
     * 
     * @return returns the value of field 'masterDetailLinks'.
     */
    public MasterDetailLinks getMasterDetailLinks(
    ) {
        return this.masterDetailLinks;
    } //-- com.obvezo.cognos.schemas.report.MasterDetailLinks getMasterDetailLinks() 

    /**
     * Returns the value of field 'propertyList'.
     * @return PropertyList propertyList
     */
    public PropertyList getPropertyList(
    ) {
        return this.propertyList;
    } //-- com.obvezo.cognos.schemas.report.PropertyList getPropertyList() 

    /**
     * Returns the value of field 'refQuery'.
     * 
     * @return String refQuery
     */
    public String getRefQuery(
    ) {
        return this.refQuery;
    } //-- java.lang.String getRefQuery() 

    /**
     * Method isValid
     */
    public boolean isValid(
    ) {
        try {
            // Any ValidationException becomes false here, and its message is lost.
            validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal
     * @param out
     */
    public void marshal(
            final java.io.Writer out)
    throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'chartContents'.
     * @param chartContents
     */
    public void setChartContents(
            final ChartContents chartContents)
    {
        this.chartContents = chartContents;
    } //-- void setChartContents(com.obvezo.cognos.schemas.report.ChartContents) 

    /**
     * Sets the value of field 'masterDetailLinks'.
     * 
     * @param masterDetailLinks masterDetailLinks
     */
    public void setMasterDetailLinks(
            final MasterDetailLinks masterDetailLinks)
    {
        this.masterDetailLinks = masterDetailLinks;
    } //-- void setMasterDetailLinks(com.obvezo.cognos.schemas.report.MasterDetailLinks) 

    /**
     * Sets the value of field 'propertyList'.
     * @param propertyList
     */
    public void setPropertyList(
            final PropertyList propertyList)
    {
        this.propertyList = propertyList;
    } //-- void setPropertyList(com.obvezo.cognos.schemas.report.PropertyList) 

    /**
     * Sets the value of field 'refQuery'.
     * 
     * @param refQuery
     */
    public void setRefQuery(
            final String refQuery)
    {
        this.refQuery = refQuery;
    } //-- void setRefQuery(java.lang.String) 

    /**
     * Method unmarshal
     * @param reader
     */
    public static com.obvezo.cognos.schemas.report.PointColorLegendTitle unmarshal(
            final java.io.Reader reader)
    throws MarshalException, ValidationException {
        // The target class is given explicitly, which makes the cast hold. Malformed input raises
        // MarshalException or ValidationException.
        return (com.obvezo.cognos.schemas.report.PointColorLegendTitle) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.PointColorLegendTitle.class, reader);
    } //-- com.obvezo.cognos.schemas.report.PointColorLegendTitle unmarshal(java.io.Reader) 

    /**
     * Method validate
     */
    public void validate(
    )
    throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 

      //-------------/
     //- Members -/
    //-------------/

    private String refQuery;

    private ChartContents chartContents;

    private PropertyList propertyList;

    private MasterDetailLinks masterDetailLinks;


}
