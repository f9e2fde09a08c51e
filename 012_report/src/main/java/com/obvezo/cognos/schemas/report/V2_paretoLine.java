package com.obvezo.cognos.schemas.report;

/**
 * Holds the child elements of a Pareto chart's cumulative line series. Every field starts null,
 * and null means the element is left out.
 */
public class V2_paretoLine implements java.io.Serializable {


      //----------------/
     //- Constructors -/
    //----------------/

    public V2_paretoLine() {
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns value of field 'v2_axis'.
     * 
     * @return a value of field v2_axis.
     */
    public com.obvezo.cognos.schemas.report.V2_axis getV2_axis(
    ) {
        // Returns the held reference itself, so callers share it with this object.
        return this.v2_axis;
    }

    /**
     * Returns value of field 'v2_cumulationLine'.
     * 
     * @return a value of field v2_cumulationLine.
     */
    public com.obvezo.cognos.schemas.report.V2_cumulationLine getV2_cumulationLine(
    ) {
        return this.v2_cumulationLine;
    }

    /**
     * Returns value of field 'v2_markers'.
     * 
     * @return a value of field v2_markers.
     */
    public com.obvezo.cognos.schemas.report.V2_markers getV2_markers(
    ) {
        return this.v2_markers;
    }

    /**
     * Returns value of field 'v2_numericBaselines'.
     * 
     * @return a value of field v2_numericBaselines.
     */
    public com.obvezo.cognos.schemas.report.V2_numericBaselines getV2_numericBaselines(
    ) {
        return this.v2_numericBaselines;
    }

    /**
     * Returns value of field 'v2_numericOrdinalColoredRegions'.
     * 
     * @return a value of field v2_numericOrdinalColoredRegions.
     */
    public com.obvezo.cognos.schemas.report.V2_numericOrdinalColoredRegions getV2_numericOrdinalColoredRegions(
    ) {
        return this.v2_numericOrdinalColoredRegions;
    }

    /**
     * Returns value of field 'XMLAttributes'.
     * 
     * @return a value of field XMLAttributes.
     */
    public com.obvezo.cognos.schemas.report.XMLAttributes getXMLAttributes(
    ) {
        return this.XMLAttributes;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the
     * schema
     */
    public boolean isValid(
    ) {
        // A schema violation comes back as false instead of being thrown.
        try {
            validate();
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
        // Castor writes the line and its children to the writer, and a schema violation stops the
        // write with ValidationException.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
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
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'v2_axis'.
     * 
     * @param v2_axis the value of field 'v2_axis'.
     */
    public void setV2_axis(
            final com.obvezo.cognos.schemas.report.V2_axis v2_axis) {
        this.v2_axis = v2_axis;
    }

    /**
     * Sets the value of field 'v2_cumulationLine'.
     * 
     * @param v2_cumulationLine the value of field
     * 'v2_cumulationLine'.
     */
    public void setV2_cumulationLine(
            final com.obvezo.cognos.schemas.report.V2_cumulationLine v2_cumulationLine) {
        // Null clears the cumulation line, and the element is then left out on the next marshal.
        this.v2_cumulationLine = v2_cumulationLine;
    }

    /**
     * Sets the value of field 'v2_markers'.
     * 
     * @param v2_markers the value of field 'v2_markers'.
     */
    public void setV2_markers(
            final com.obvezo.cognos.schemas.report.V2_markers v2_markers) {
        this.v2_markers = v2_markers;
    }

    /**
     * Sets the value of field 'v2_numericBaselines'.
     * 
     * @param v2_numericBaselines the value of field
     * 'v2_numericBaselines'.
     */
    public void setV2_numericBaselines(
            final com.obvezo.cognos.schemas.report.V2_numericBaselines v2_numericBaselines) {
        this.v2_numericBaselines = v2_numericBaselines;
    }

    /**
     * Sets the value of field 'v2_numericOrdinalColoredRegions'.
     * 
     * @param v2_numericOrdinalColoredRegions the value of field
     * 'v2_numericOrdinalColoredRegions'.
     */
    public void setV2_numericOrdinalColoredRegions(
            final com.obvezo.cognos.schemas.report.V2_numericOrdinalColoredRegions v2_numericOrdinalColoredRegions) {
        this.v2_numericOrdinalColoredRegions = v2_numericOrdinalColoredRegions;
    }

    /**
     * Sets the value of field 'XMLAttributes'.
     * 
     * @param XMLAttributes the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(
            final com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled
     * com.obvezo.cognos.schemas.report.V2_paretoLine
     */
    public static com.obvezo.cognos.schemas.report.V2_paretoLine unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds because Castor is asked for this exact class.
        return (com.obvezo.cognos.schemas.report.V2_paretoLine) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_paretoLine.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        // A new Validator is made on each call, so nothing is cached between checks.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

    private com.obvezo.cognos.schemas.report.V2_numericBaselines v2_numericBaselines;

    private com.obvezo.cognos.schemas.report.V2_markers v2_markers;

    private com.obvezo.cognos.schemas.report.V2_numericOrdinalColoredRegions v2_numericOrdinalColoredRegions;

    private com.obvezo.cognos.schemas.report.V2_axis v2_axis;

    private com.obvezo.cognos.schemas.report.V2_cumulationLine v2_cumulationLine;

    private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

}
