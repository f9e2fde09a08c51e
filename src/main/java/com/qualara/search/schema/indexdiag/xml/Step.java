package com.qualara.search.schema.indexdiag.xml;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * One timed step of an index performance run.
 */
@SuppressWarnings("serial")
public class Step implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _stepName;

    private java.lang.String _detail;

    /**
     * When the step ran.
     */
    private java.util.Date _stamp;

    /**
     * How long the step took.
     */
    private java.math.BigDecimal _duration;


      //----------------/
     //- Constructors -/
    //----------------/

    public Step() {
        super();
    } //-- com.qualara.search.schema.indexdiag.xml.Step()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'detail'.
     * 
     * @return the value of field 'Detail'.
     */
    public java.lang.String getDetail(
    ) {
        return this._detail;
    } //-- String getDetail() 

    /**
     * Returns the value of field 'duration'.
     * 
     * @return the value of field 'Duration'.
     */
    public java.math.BigDecimal getDuration(
    ) {
        // BigDecimal is immutable, so handing out the stored instance cannot change this step.
        return this._duration;
    } //-- BigDecimal getDuration() 

    /**
     * Returns the value of field 'stamp'.
     * 
     * @return the value of field 'Stamp'.
     */
    public java.util.Date getStamp(
    ) {
        // The caller gets the stored Date itself, so changing it with setTime also changes this
        // step's stamp.
        return this._stamp;
    } //-- Date getStamp() 

    /**
     * Returns the value of field 'stepName'.
     * 
     * @return the value of field 'StepName'.
     */
    public java.lang.String getStepName(
    ) {
        return this._stepName;
    } //-- String getStepName() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        // Only a ValidationException becomes false, and its message is dropped, so call validate()
        // to learn why a step fails. Other runtime exceptions still propagate.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(final java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor picks the mapping from this object's class. The declared ValidationException
        // means an invalid step can fail here instead of being written.
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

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
    public void marshal(final org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'detail'.
     * 
     * @param detail the value of field 'detail'.
     */
    public void setDetail(final java.lang.String detail)
    {
        this._detail = detail;
    } //-- void setDetail(String) 

    /**
     * Sets the value of field 'duration'.
     * 
     * @param duration the value of field 'duration'.
     */
    public void setDuration(final java.math.BigDecimal duration)
    {
        this._duration = duration;
    } //-- void setDuration(BigDecimal) 

    /**
     * Sets the value of field 'stamp'.
     * 
     * @param stamp the value of field 'stamp'.
     */
    public void setStamp(final java.util.Date stamp)
    {
        // The Date is kept by reference, not copied, so later changes the caller makes to it show
        // up in this step.
        this._stamp = stamp;
    } //-- void setStamp(Date) 

    /**
     * Sets the value of field 'stepName'.
     * 
     * @param stepName the value of field 'stepName'.
     */
    public void setStepName(final java.lang.String stepName)
    {
        this._stepName = stepName;
    } //-- void setStepName(String) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.search.schema.indexdiag.xml.Step
     */
    public static com.qualara.search.schema.indexdiag.xml.Step unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor returns Object. The cast holds because Step.class is the class Castor is told to
        // build.
        return (com.qualara.search.schema.indexdiag.xml.Step) Unmarshaller.unmarshal(com.qualara.search.schema.indexdiag.xml.Step.class, reader);
    } //-- com.qualara.search.schema.indexdiag.xml.Step unmarshal(java.io.Reader) 

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
        throws org.exolab.castor.xml.ValidationException
    {
        // A fresh Validator on each call keeps no state between validations.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
