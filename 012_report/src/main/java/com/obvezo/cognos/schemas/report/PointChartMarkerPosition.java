package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Holds the x and y position of a marker. Either position may be null, and the schema validator
 * decides whether that is allowed.
 */
public class PointChartMarkerPosition implements java.io.Serializable {


      //----------------/
     //- Constructors -/
    //----------------/

    public PointChartMarkerPosition() {
        super();
    } //-- com.obvezo.cognos.schemas.report.PointChartMarkerPosition()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'XPosition'.
     * 
     * @return returns the value of field 'XPosition'.
     */
    public XPosition getXPosition(
    ) {
        return this.XPosition;
    } //-- com.obvezo.cognos.schemas.report.XPosition getXPosition() 

    /**
     * Returns the value of field 'YPosition'.
     * 
     * @return returns the value of field 'YPosition'.
     */
    public YPosition getYPosition(
    ) {
        return this.YPosition;
    } //-- com.obvezo.cognos.schemas.report.YPosition getYPosition() 

    /**
     * Method isValid
     */
    public boolean isValid(
    ) {
        try {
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
     * Sets the value of field 'XPosition'.
     * 
     * @param XPosition the value of field 'XPosition'.
     */
    public void setXPosition(
            final XPosition XPosition)
    {
        // Inside this method the parameter hides both the field and its type, so this. is needed
        // to reach the field.
        this.XPosition = XPosition;
    } //-- void setXPosition(com.obvezo.cognos.schemas.report.XPosition) 

    /**
     * Sets the value of field 'YPosition'.
     * 
     * @param YPosition the value of field 'YPosition'.
     */
    public void setYPosition(
            final YPosition YPosition)
    {
        // The same parameter shadowing as in setXPosition.
        this.YPosition = YPosition;
    } //-- void setYPosition(com.obvezo.cognos.schemas.report.YPosition) 

    /**
     * Method unmarshal
     * @param reader
     */
    public static com.obvezo.cognos.schemas.report.PointChartMarkerPosition unmarshal(
            final java.io.Reader reader)
    throws MarshalException, ValidationException {
        return (com.obvezo.cognos.schemas.report.PointChartMarkerPosition) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.PointChartMarkerPosition.class, reader);
    } //-- com.obvezo.cognos.schemas.report.PointChartMarkerPosition unmarshal(java.io.Reader) 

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

    private XPosition XPosition;

    /**
     * This field shares its name with its type, like XPosition above.
     */
    private YPosition YPosition;

}
