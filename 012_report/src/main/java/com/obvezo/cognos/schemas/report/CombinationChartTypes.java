package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Wrapper around a single choice group. _choiceValue mirrors the choice that was last set.
 */
public class CombinationChartTypes implements java.io.Serializable
{
	private CombinationChartTypesChoice combinationChartTypesChoice;
	/**
	 * Typed as Object so callers can read the active choice without knowing its class. Only
	 * setCombinationChartTypesChoice writes it.
	 */
	private Object _choiceValue;


      //----------------/
     //- Constructors -/
    //----------------/

    public CombinationChartTypes()
	{
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @return Object
     */
    public Object getChoiceValue()
	{
        return this._choiceValue;
    }

    /**
     * 
     * 
     * @return CombinationChartTypesChoice
     */
    public CombinationChartTypesChoice getCombinationChartTypesChoice()
	{
        return this.combinationChartTypesChoice;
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
	        
            // Only a ValidationException becomes false here. Other exceptions from validate
            // propagate.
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
        Marshaller.marshal(this, handler);
    }

    /**
     * 
     * 
     * @param combinationChartTypesChoice
     */
    public void setCombinationChartTypesChoice(CombinationChartTypesChoice combinationChartTypesChoice)
	{
        this.combinationChartTypesChoice = combinationChartTypesChoice;
        // Both fields are written together, so getChoiceValue and getCombinationChartTypesChoice
        // always return the same reference. Passing null clears both.
        this._choiceValue = combinationChartTypesChoice;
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
    public static CombinationChartTypes unmarshal(java.io.Reader reader)
	throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
        return (CombinationChartTypes) Unmarshaller.unmarshal(CombinationChartTypes.class, reader);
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
        validator.validate(this);
    }

}
