package com.obvezo.cognos.schemas.report;

/**
 * Holds the child elements of a Pareto chart's bar series. Every field starts null and is set only
 * through its setter or by unmarshalling, so a caller has to treat each getter result as possibly
 * absent.
 */
public class V2_paretoBars implements java.io.Serializable {


      //----------------/
     //- Constructors -/
    //----------------/

    public V2_paretoBars() {
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns value of field 'chartNodes'.
     * 
     * @return a value of field chartNodes.
     */
    public com.obvezo.cognos.schemas.report.ChartNodes getChartNodes(
    ) {
        // Returns the held reference itself, so changes made through it show up in this object and
        // in anything later marshalled from it.
        return this.chartNodes;
    }

    /**
     * Returns value of field 'v2_axis'.
     * 
     * @return a value of field v2_axis.
     */
    public com.obvezo.cognos.schemas.report.V2_axis getV2_axis(
    ) {
        return this.v2_axis;
    }

    /**
     * Returns value of field 'v2_chartDataLabels'.
     * 
     * @return a value of field v2_chartDataLabels.
     */
    public com.obvezo.cognos.schemas.report.V2_chartDataLabels getV2_chartDataLabels(
    ) {
        return this.v2_chartDataLabels;
    }

    /**
     * Returns value of field 'v2_conditionalSolidPalette'.
     * 
     * @return a value of field v2_conditionalSolidPalette.
     */
    public com.obvezo.cognos.schemas.report.V2_conditionalSolidPalette getV2_conditionalSolidPalette(
    ) {
        return this.v2_conditionalSolidPalette;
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
     * Returns value of field 'v2_solidPalette'.
     * 
     * @return a value of field v2_solidPalette.
     */
    public com.obvezo.cognos.schemas.report.V2_solidPalette getV2_solidPalette(
    ) {
        return this.v2_solidPalette;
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
        // Any schema violation comes back as false rather than as an exception, which means the
        // caller cannot tell which rule failed. Use validate() to get the message.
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
        // Castor writes the object tree to the writer. A ValidationException here means the object
        // graph breaks the schema.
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
        // Sends the same SAX events as the writer form, for callers that build or transform the
        // XML themselves.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'chartNodes'.
     * 
     * @param chartNodes the value of field 'chartNodes'.
     */
    public void setChartNodes(
            final com.obvezo.cognos.schemas.report.ChartNodes chartNodes) {
        // Null is accepted and clears the child, so the element is left out of the next marshal.
        this.chartNodes = chartNodes;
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
     * Sets the value of field 'v2_chartDataLabels'.
     * 
     * @param v2_chartDataLabels the value of field
     * 'v2_chartDataLabels'.
     */
    public void setV2_chartDataLabels(
            final com.obvezo.cognos.schemas.report.V2_chartDataLabels v2_chartDataLabels) {
        this.v2_chartDataLabels = v2_chartDataLabels;
    }

    /**
     * Sets the value of field 'v2_conditionalSolidPalette'.
     * 
     * @param v2_conditionalSolidPalette the value of field
     * 'v2_conditionalSolidPalette'.
     */
    public void setV2_conditionalSolidPalette(
            final com.obvezo.cognos.schemas.report.V2_conditionalSolidPalette v2_conditionalSolidPalette) {
        this.v2_conditionalSolidPalette = v2_conditionalSolidPalette;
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
     * Sets the value of field 'v2_solidPalette'.
     * 
     * @param v2_solidPalette the value of field 'v2_solidPalette'.
     */
    public void setV2_solidPalette(
            final com.obvezo.cognos.schemas.report.V2_solidPalette v2_solidPalette) {
        this.v2_solidPalette = v2_solidPalette;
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
     * com.obvezo.cognos.schemas.report.V2_paretoBars
     */
    public static com.obvezo.cognos.schemas.report.V2_paretoBars unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds because Castor is asked for this exact class. Malformed XML comes back as
        // MarshalException and schema violations as ValidationException.
        return (com.obvezo.cognos.schemas.report.V2_paretoBars) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_paretoBars.class, reader);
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
        // A fresh Validator is made on each call, so validate() keeps no state between calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

    /**
     * Fields have no default value and no "has" flag, so null is the only way to mark a missing
     * element.
     */
    private com.obvezo.cognos.schemas.report.ChartNodes chartNodes;

    private com.obvezo.cognos.schemas.report.V2_conditionalSolidPalette v2_conditionalSolidPalette;

    private com.obvezo.cognos.schemas.report.V2_solidPalette v2_solidPalette;

    private com.obvezo.cognos.schemas.report.V2_numericBaselines v2_numericBaselines;

    private com.obvezo.cognos.schemas.report.V2_markers v2_markers;

    private com.obvezo.cognos.schemas.report.V2_axis v2_axis;

    private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

    private com.obvezo.cognos.schemas.report.V2_numericOrdinalColoredRegions v2_numericOrdinalColoredRegions;

    private com.obvezo.cognos.schemas.report.V2_chartDataLabels v2_chartDataLabels;

}
