package com.obvezo.cognos.schemas.report;

import java.io.Serializable;

/**
 * Wrapper holding one choice group. _choiceValue mirrors the choice object, for code that reads it
 * without knowing the concrete type.
 */
public class ThreeDCombinationChartTypes implements Serializable
 {
    /**
     * Always the same reference as threeDCombinationChartTypesChoice, since the only setter
     * assigns both. Any new setter must keep them in step.
     */
    private Object _choiceValue;
    private ThreeDCombinationChartTypesChoice threeDCombinationChartTypesChoice;

    /**
     * Method getChoiceValue.
     * 
     * @return the value of field 'ChoiceValue'.
     */
    public Object getChoiceValue()
     {
        return this._choiceValue;
    } //-- Object getChoiceValue() 

    /**
     * Method getThreeDCombinationChartTypesChoice.
     * 
     * @return the value of field 'ThreeDCombinationChartTypesChoice'
     */
    public ThreeDCombinationChartTypesChoice getThreeDCombinationChartTypesChoice()
     {
        return this.threeDCombinationChartTypesChoice;
    } //-- ThreeDCombinationChartTypesChoice getThreeDCombinationChartTypesChoice() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the
     * schema
     */
    public boolean isValid()
     {
        // A ValidationException becomes false and its message is dropped. Call validate() directly
        // for the reason.
        try {
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(java.io.Writer out)
     throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
     {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
     throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
     {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Method setThreeDCombinationChartTypesChoice.
     * 
     * @param threeDCombinationChartTypesChoice
     */
    public void setThreeDCombinationChartTypesChoice(ThreeDCombinationChartTypesChoice threeDCombinationChartTypesChoice)
     {
        // Assigning both fields here keeps getChoiceValue() and
        // getThreeDCombinationChartTypesChoice() in step. Passing null clears both.
        this.threeDCombinationChartTypesChoice = threeDCombinationChartTypesChoice;
        this._choiceValue = threeDCombinationChartTypesChoice;
    } //-- void setThreeDCombinationChartTypesChoice(ThreeDCombinationChartTypesChoice) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return ThreeDCombinationChartTypes
     */
    public static com.obvezo.cognos.schemas.report.ThreeDCombinationChartTypes unmarshal(java.io.Reader reader)
     throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
     {
        // The class passed in fixes the result type. Parse and schema failures surface as the
        // declared exceptions.
        return (com.obvezo.cognos.schemas.report.ThreeDCombinationChartTypes) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ThreeDCombinationChartTypes.class, reader);
    } //-- com.obvezo.cognos.schemas.report.ThreeDCombinationChartTypes unmarshal(java.io.Reader) 

    /**
     * Method validate.
     */
    public void validate()
     throws org.exolab.castor.xml.ValidationException
     {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
