package com.obvezo.cognos.schemas.report;

/**
 * A region measure adds no fields to ChartMeasureType. It overrides the Castor methods so that the
 * class passed to Castor is RegionMeasure itself.
 */
public class RegionMeasure extends com.obvezo.cognos.schemas.report.ChartMeasureType
implements java.io.Serializable
{

    /**
     * Constructor RegionMeasure
     */
    public RegionMeasure(  )
    {
        // All state comes from ChartMeasureType's constructor.
        super();
    }


    /**
     * Method isValid
     * @return boolean
     */
    @Override
    public boolean isValid(
    )
    {
        try {
            // Calls this class's validate override and reports any ValidationException as false.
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
    @Override
    public void marshal(
            java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Marshalling this subclass makes Castor use the RegionMeasure mapping rather than the
        // parent's.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal
     * @param handler
     * @throws java.io.IOException
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException
     */
    @Override
    public void marshal(
            org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Method unmarshal
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException if the
     * object is an invalid instance according to the schema
     * @return RegionMeasure
     */
    public static com.obvezo.cognos.schemas.report.RegionMeasure unmarshal(
            java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Asking Castor for RegionMeasure.class makes the cast to this subclass match what Castor
        // builds.
        return (com.obvezo.cognos.schemas.report.RegionMeasure) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.RegionMeasure.class, reader);
    }

    /**
     * Method validate
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    @Override
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Checks the whole object, including inherited ChartMeasureType fields, against this
        // subclass's Castor descriptor.
        validator.validate(this);
    }

}
