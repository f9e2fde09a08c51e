/*
 * Serializable Castor bean linking a feature id string to a set of report drills and extra XML
 * attributes. All three references start null, and each setter stores whatever it receives, null
 * included. validate checks the object with a new Castor Validator, isValid turns that check into
 * a boolean, and the marshal and unmarshal methods carry the object to and from XML.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Map Chart Drill
 */
public class MapChartDrill implements java.io.Serializable
{
    private ReportDrills reportDrills;
    private String featureId;
    private XMLAttributes XMLAttributes;

    public MapChartDrill() {
        super();
    }

    public String getFeatureId()
    {
        return this.featureId;
    }

    public ReportDrills getReportDrills()
    {
        return this.reportDrills;
    }

    public XMLAttributes getXMLAttributes()
    {
        return this.XMLAttributes;
    }

    /**
     * Returns false only when validate throws ValidationException; any other exception reaches the
     * caller.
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

    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, out);
    }

    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, handler);
    }

    public void setFeatureId(String featureId)
    {
        this.featureId = featureId;
    }

    public void setReportDrills(ReportDrills reportDrills)
    {
        this.reportDrills = reportDrills;
    }

    public void setXMLAttributes(XMLAttributes XMLAttributes)
    {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * Reads a MapChartDrill from XML text via Castor and casts the result to this type.
     */
    public static MapChartDrill unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (MapChartDrill) Unmarshaller.unmarshal(MapChartDrill.class, reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        Validator validator = new Validator();
        validator.validate(this);
    }

}
