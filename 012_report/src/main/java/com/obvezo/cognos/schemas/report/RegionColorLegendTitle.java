package com.obvezo.cognos.schemas.report;

/**
 * Bean for a region colour legend title: chart contents, master-detail links, a property list and
 * a query reference held as a plain string. Every field starts null.
 */
public class RegionColorLegendTitle implements java.io.Serializable
{

    /**
     * Field _chartContents
     */
    private com.obvezo.cognos.schemas.report.ChartContents _chartContents;

    /**
     * Field _masterDetailLinks
     */
    private com.obvezo.cognos.schemas.report.MasterDetailLinks _masterDetailLinks;

    /**
     * Field _propertyList
     */
    private com.obvezo.cognos.schemas.report.PropertyList _propertyList;

    /**
     * Field _refQuery
     */
    private java.lang.String _refQuery;

    /**
     * Constructor RegionColorLegendTitle
     */
    public RegionColorLegendTitle(  )
    {
        // No defaults, so unset parts stay null and need null checks before use.
        super();
    }


    /**
     * Returns the value of field 'chartContents'.
     * 
     * @return the value of field 'ChartContents'.
     */
    public com.obvezo.cognos.schemas.report.ChartContents getChartContents(
            )
    {
        return this._chartContents;
    }

    /**
     * Returns the value of field 'masterDetailLinks'.
     * 
     * @return the value of field 'MasterDetailLinks'.
     */
    public com.obvezo.cognos.schemas.report.MasterDetailLinks getMasterDetailLinks(
            )
    {
        return this._masterDetailLinks;
    }

    /**
     * Returns the value of field 'propertyList'.
     * 
     * @return the value of field 'PropertyList'.
     */
    public com.obvezo.cognos.schemas.report.PropertyList getPropertyList(
            )
    {
        return this._propertyList;
    }

    /**
     * Returns the value of field 'refQuery'.
     * 
     * @return the value of field 'RefQuery'.
     */
    public java.lang.String getRefQuery(
            )
    {
        // The query reference is only a string. Nothing here checks that a query with that name
        // exists.
        return this._refQuery;
    }

    /**
     * Method isValid
     * @return boolean
     */
    public boolean isValid(
    )
    {
        try {
            // Failed validation is reported as false, and the exception detail is dropped.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method marshal
     * @param out
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException
     */
    public void marshal(
            java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor may check the object while writing it out, so an incomplete title can raise
        // ValidationException.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal
     * @param handler
     * @throws java.io.IOException
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException
     */
    public void marshal(
            org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'chartContents'.
     * 
     * @param chartContents the value of field 'chartContents'.
     */
    public void setChartContents(
            com.obvezo.cognos.schemas.report.ChartContents chartContents)
    {
        // Stores the reference as given. Later changes to the passed object are seen through this
        // bean.
        this._chartContents = chartContents;
    }

    /**
     * Sets the value of field 'masterDetailLinks'.
     * 
     * @param masterDetailLinks the value of field
     * 'masterDetailLinks'.
     */
    public void setMasterDetailLinks(
            com.obvezo.cognos.schemas.report.MasterDetailLinks masterDetailLinks)
    {
        this._masterDetailLinks = masterDetailLinks;
    }

    /**
     * Sets the value of field 'propertyList'.
     * 
     * @param propertyList the value of field 'propertyList'.
     */
    public void setPropertyList(
            com.obvezo.cognos.schemas.report.PropertyList propertyList)
    {
        this._propertyList = propertyList;
    }

    /**
     * Sets the value of field 'refQuery'.
     * 
     * @param refQuery the value of field 'refQuery'.
     */
    public void setRefQuery(
            java.lang.String refQuery)
    {
        // Any string, including null or empty, is accepted without checks.
        this._refQuery = refQuery;
    }

    /**
     * Method unmarshal
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException if the
     * object is an invalid instance according to the schema
     * @return RegionColorLegendTitle
     */
    public static com.obvezo.cognos.schemas.report.RegionColorLegendTitle unmarshal(
            java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Builds a new title from the reader. Malformed input raises MarshalException.
        return (com.obvezo.cognos.schemas.report.RegionColorLegendTitle) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.RegionColorLegendTitle.class, reader);
    }

    /**
     * Method validate
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Checks this object against its Castor descriptor.
        validator.validate(this);
    }

}
