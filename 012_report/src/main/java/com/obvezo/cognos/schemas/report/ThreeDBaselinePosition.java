package com.obvezo.cognos.schemas.report;

/**
 * Declares no fields of its own. It carries the ChartDynamicValueType state but marshals,
 * unmarshals and validates through its own methods.
 */
public class ThreeDBaselinePosition extends ChartDynamicValueType implements java.io.Serializable
 {

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the
     * schema
     */
    @Override
    public boolean isValid()
     {
        // Any ValidationException from validate() becomes false, and the reason is lost.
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
    @Override
    public void marshal(java.io.Writer out)
     throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
     {
        // Declares ValidationException as well as MarshalException, so callers must handle a
        // schema failure here as well as a write failure.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal.
     * 
     * @param handler
     */
    @Override
    public void marshal(org.xml.sax.ContentHandler handler)
     throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
     {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return ThreeDBaselinePosition
     */
    public static com.obvezo.cognos.schemas.report.ThreeDBaselinePosition unmarshal(java.io.Reader reader)
     throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
     {
        // Being static, this does not override anything in the parent. Call it through this class
        // to get a ThreeDBaselinePosition back.
        return (com.obvezo.cognos.schemas.report.ThreeDBaselinePosition) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ThreeDBaselinePosition.class, reader);
    } //-- com.obvezo.cognos.schemas.report.ThreeDBaselinePosition unmarshal(java.io.Reader) 

    /**
     * Method validate.
     */
    @Override
    public void validate()
     throws org.exolab.castor.xml.ValidationException
     {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
