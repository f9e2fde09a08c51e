package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Castor-bound bean with five optional child elements. Each child is null until its setter runs,
 * and the setters store references without copying or checks.
 */
public class CombinationNumericAxisType2 implements java.io.Serializable
{
	private V2_combinationChartTypes v2_combinationChartTypes;
	
	private V2_axis v2_axis;
	
	private V2_numericBaselines v2_numericBaselines;
	
	private V2_markers v2_markers;
	
	private V2_numericOrdinalColoredRegions v2_numericOrdinalColoredRegions;


      //----------------/
     //- Constructors -/
    //----------------/

    public CombinationNumericAxisType2()
	{
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @return V2_axis
     */
    public V2_axis getV2_axis()
	{
        return this.v2_axis;
    }

    /**
     * 
     * 
     * @return V2_combinationChartTypes
     */
    public V2_combinationChartTypes getV2_combinationChartTypes()
	{
        return this.v2_combinationChartTypes;
    }

    /**
     * 
     * 
     * @return V2_markers
     */
    public V2_markers getV2_markers()
	{
        return this.v2_markers;
    }

    /**
     * 
     * 
     * @return V2_numericBaselines
     */
    public V2_numericBaselines getV2_numericBaselines()
	{
        return this.v2_numericBaselines;
    }

    /**
     * 
     * 
     * @return V2_numericOrdinalColoredRegions
     */
    public V2_numericOrdinalColoredRegions getV2_numericOrdinalColoredRegions()
	{
        return this.v2_numericOrdinalColoredRegions;
    }

    /**
     * 
     * 
     * @return boolean
     */
    public boolean isValid()
	{
        try {
            this.validate();
	        
        } catch (org.exolab.castor.xml.ValidationException vex) {
	        
            // Only a ValidationException from validate becomes false. Runtime exceptions from the
            // validator still propagate to the caller.
            return false;
        }
	    
        return true;
    }

    /**
     * 
     * 
     * @param out
     * @throws MarshalException
     * @throws ValidationException
     */
    public void marshal(java.io.Writer out)
	throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
        // Castor's static Marshaller writes this object and its non-null children as XML. A
        // ValidationException is raised when the object fails schema checks.
        Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws ValidationException if this object is an invalid instance
     * according to the schema
     * @throws MarshalException if object is null or if any
     * SAXException is thrown during marshaling
     */
    public void marshal(org.xml.sax.ContentHandler handler)
	throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
        // Produces the same content as the Writer overload, sent as SAX events to the handler.
        Marshaller.marshal(this, handler);
    }

    /**
     * 
     * 
     * @param v2_axis
     */
    public void setV2_axis(V2_axis v2_axis)
	{
        this.v2_axis = v2_axis;
    }

    /**
     * 
     * 
     * @param v2_combinationChartTypes
     */
    public void setV2_combinationChartTypes(V2_combinationChartTypes v2_combinationChartTypes)
	{
        this.v2_combinationChartTypes = v2_combinationChartTypes;
    }

    /**
     * 
     * 
     * @param v2_markers
     */
    public void setV2_markers(V2_markers v2_markers)
	{
        this.v2_markers = v2_markers;
    }

    /**
     * 
     * 
     * @param v2_numericBaselines
     */
    public void setV2_numericBaselines(V2_numericBaselines v2_numericBaselines)
	{
        this.v2_numericBaselines = v2_numericBaselines;
    }

    /**
     * 
     * 
     * @param v2_numericOrdinalColoredRegions
     */
    public void setV2_numericOrdinalColoredRegions(V2_numericOrdinalColoredRegions v2_numericOrdinalColoredRegions)
	{
        this.v2_numericOrdinalColoredRegions = v2_numericOrdinalColoredRegions;
    }

    /**
     * 
     * 
     * @param reader
     * @throws MarshalException if any SAXException is thrown
     * during unmarshaling
     * @throws ValidationException if the unmarshaled object is an
     * invalid instance according to the schema
     * @return the unmarshaled object
     */
    public static CombinationNumericAxisType2 unmarshal(java.io.Reader reader)
	throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
        // Static factory that returns a new instance built from the reader. Malformed or invalid
        // input surfaces as MarshalException or ValidationException.
        return (CombinationNumericAxisType2) Unmarshaller.unmarshal(CombinationNumericAxisType2.class, reader);
    }

    /**
     * 
     * 
     * @throws ValidationException if this object is an invalid
     * instance according to the schema
     */
    public void validate()
	throws org.exolab.castor.xml.ValidationException
	{
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A fresh Validator is made on each call, so nothing carries over between validations.
        validator.validate(this);
    }

}
