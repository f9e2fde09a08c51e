package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * class PieSlices
 *            
 */
public class PieSlices implements java.io.Serializable
{
    
    
    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/
    
    /**
	 * Field chartNodes
	 */
    private ChartNodes chartNodes;
      
      //----------------/
     //- Constructors -/
    //----------------/

    public PieSlices() 
     {
        // chartNodes starts as null. This class holds only that one reference.
        super();
    }
      
      
     
    
    
      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'chartNodes'.
     * 
     * @return the value of field 'ChartNodes'.
     */
    public ChartNodes getChartNodes()
    {
        // This is null until setChartNodes is called, and the reference is shared, not copied.
        return this.chartNodes;
    }

    /**
     * 
     * 
     * @return true if this object is valid according to the schema 
     */
    public boolean isValid()
    {
        try {
            // Only ValidationException is turned into false.
            this.validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The writer receives the XML and is not closed here.
        Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'chartNodes'.
     * 
     * @param chartNodes the value of field 'chartNodes'.
     */
    public void setChartNodes(final ChartNodes chartNodes)
    {
        // The reference is stored as given; null is accepted and clears the element.
        this.chartNodes = chartNodes;
    }

    /**
     * Method unmarshal
     * 
     * 
     * 
     * @param reader
     * 
     * @return PieSlices
     * 
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public static PieSlices unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast matches the class passed to the Unmarshaller.
        return (PieSlices) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.PieSlices.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A new Validator is used on each call; failures raise ValidationException.
        validator.validate(this);
    }

}
