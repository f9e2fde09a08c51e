package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Wraps the chart nodes of a point cluster. chartNodes stays null until it is set.
 */
public class PointClusters implements java.io.Serializable {


      //----------------/
     //- Constructors -/
    //----------------/

    public PointClusters() {
        super();
    } //-- com.obvezo.cognos.schemas.report.PointClusters()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'chartNodes'.
     * 
     * @return ChartNodes chartNodes
     */
    public ChartNodes getChartNodes(
    ) {
        return this.chartNodes;
    } //-- com.obvezo.cognos.schemas.report.ChartNodes getChartNodes() 

    /**
     * Method isValid
     */
    public boolean isValid(
    ) {
        try {
            // Returns false on any ValidationException, and the detail is dropped.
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
     * Sets the value of field 'chartNodes'.
     * 
     * @param chartNodes chartNodes
     */
    public void setChartNodes(
            final ChartNodes chartNodes)
    {
        this.chartNodes = chartNodes;
    } //-- void setChartNodes(com.obvezo.cognos.schemas.report.ChartNodes) 

    /**
     * Method unmarshal
     * @param reader
     */
    public static com.obvezo.cognos.schemas.report.PointClusters unmarshal(
            final java.io.Reader reader)
    throws MarshalException, ValidationException {
        // The target class is passed explicitly so that the cast matches. Bad XML raises
        // MarshalException or ValidationException.
        return (com.obvezo.cognos.schemas.report.PointClusters) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.PointClusters.class, reader);
    } //-- com.obvezo.cognos.schemas.report.PointClusters unmarshal(java.io.Reader) 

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

    private ChartNodes chartNodes;


}
