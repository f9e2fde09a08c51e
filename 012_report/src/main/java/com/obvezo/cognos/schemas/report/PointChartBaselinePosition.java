/*
 * Castor XML binding for one chart-position element. The class adds no fields to
 * ChartDynamicValueType and only redeclares the Castor entry points so they work on this concrete
 * type. marshal writes this instance to a Writer or a SAX ContentHandler, the static unmarshal
 * builds one from a Reader, and validate runs Castor's Validator, which isValid wraps into a
 * boolean.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class PointChartBaselinePosition extends ChartDynamicValueType implements java.io.Serializable {


      //----------------/
     //- Constructors -/
    //----------------/

    public PointChartBaselinePosition() {
        // All state comes from ChartDynamicValueType; nothing further is initialised here.
        super();
    } //-- com.obvezo.cognos.schemas.report.PointChartBaselinePosition()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method isValid
     */
    @Override
    public boolean isValid(
    ) {
        try {
            // Any ValidationException means invalid, but runtime exceptions from validate still
            // reach the caller.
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
    @Override
    public void marshal(
            final java.io.Writer out)
    throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     * @param handler
     */
    @Override
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Method unmarshal
     * @param reader
     */
    public static com.obvezo.cognos.schemas.report.PointChartBaselinePosition unmarshal(
            final java.io.Reader reader)
    throws MarshalException, ValidationException {
        // Passing this class to the Unmarshaller fixes the target type, so the cast narrows the
        // returned Object to PointChartBaselinePosition.
        return (com.obvezo.cognos.schemas.report.PointChartBaselinePosition) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.PointChartBaselinePosition.class, reader);
    } //-- com.obvezo.cognos.schemas.report.PointChartBaselinePosition unmarshal(java.io.Reader) 

    /**
     * Method validate
     */
    @Override
    public void validate(
    )
    throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 


}
