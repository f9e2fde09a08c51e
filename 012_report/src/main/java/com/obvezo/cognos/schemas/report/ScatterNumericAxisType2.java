package com.obvezo.cognos.schemas.report;

/**
 * The definition of a numeric axis.
 */
public class ScatterNumericAxisType2 implements java.io.Serializable {
	
//-------------------------------/
//- Instance Variables           -/
//-------------------------------/

    /**
     * Number of minor axis tick intervals between the major tick marks.
     * 
     */
    private long numberOfMinorIntervals = 2;

    /**
     * keeps track of state for field: numberOfMinorIntervals
     */
    private boolean _hasnumberOfMinorIntervals;

    /**
     * A flag that indicates the axis should be shown in conjunction with
     * charts of the same type in a Cell containing a matrix
     */
    private boolean showInMatrix = true;

    /**
     * keeps track of state for field: showInMatrix
     */
    private boolean _hasshowInMatrix;

    /**
     * Child elements start null and stay null until set. The v2_ prefix is part of the type names
     * and is kept as is.
     */
    private V2_axisRange v2_axisRange;

    private V2_axisLabels v2_axisLabels;

    private V2_axisTitle v2_axisTitle;

    private V2_minorGridlines v2_minorGridlines;

    private V2_majorGridlines v2_majorGridlines;

    private V2_axisLine v2_axisLine;

    private V2_chartMeasure v2_chartMeasure;

    private V2_numericBaselines v2_numericBaselines;

    private V2_majorBackgroundColors v2_majorBackgroundColors;

    /**
     * This field shares its name with its type, as in ScatterChart.
     */
    private XMLAttributes XMLAttributes;

//----------------/
//- Constructors -/
//----------------/

    public ScatterNumericAxisType2() {
        // Unlike ScatterChart, no defaults are set through setters here. The field initializers
        // alone supply 2 and true, and both presence flags start false.
        super();
    }

//-----------/
//- Methods -/
//-----------/

    public void deleteNumberOfMinorIntervals(
    ) {
        // Clears only the flag. numberOfMinorIntervals keeps its current value, 2 unless changed,
        // so the getter never shows it as absent.
        this._hasnumberOfMinorIntervals= false;
    }

    /**
     * Clears only the flag. showInMatrix keeps its current value.
     */
    public void deleteShowInMatrix(
    ) {
        this._hasshowInMatrix= false;
    }

    /**
     * Returns the value of field 'numberOfMinorIntervals'. The
     * field 'numberOfMinorIntervals' has the following
     * description: Number of minor axis tick intervals between the
     * major tick marks.
     * 
     * @return the value of field 'NumberOfMinorIntervals'.
     */
    public long getNumberOfMinorIntervals(
    ) {
        // Returns 2 on a new axis, even though hasNumberOfMinorIntervals is false. For example,
        // with 2 minor intervals each major gap is split into 2 parts.
        return this.numberOfMinorIntervals;
    }

    /**
     * Returns the value of field 'showInMatrix'. The field
     * 'showInMatrix' has the following description: A flag that
     * indicates the axis should be shown in conjunction with
     * charts of the same type in a Cell containing a matrix
     * 
     * @return the value of field 'ShowInMatrix'.
     */
    public boolean getShowInMatrix(
    ) {
        // Returns true when never set. This is the same field isShowInMatrix reads.
        return this.showInMatrix;
    }

    /**
     * Returns the value of field 'v2_axisLabels'.
     * 
     * @return the value of field 'V2_axisLabels'.
     */
    public V2_axisLabels getV2_axisLabels(
    ) {
        return this.v2_axisLabels;
    }

    /**
     * Returns the value of field 'v2_axisLine'.
     * 
     * @return the value of field 'V2_axisLine'.
     */
    public V2_axisLine getV2_axisLine(
    ) {
        return this.v2_axisLine;
    }

    /**
     * Returns the value of field 'v2_axisRange'.
     * 
     * @return the value of field 'V2_axisRange'.
     */
    public V2_axisRange getV2_axisRange(
    ) {
        return this.v2_axisRange;
    }

    /**
     * Returns the value of field 'v2_axisTitle'.
     * 
     * @return the value of field 'V2_axisTitle'.
     */
    public V2_axisTitle getV2_axisTitle(
    ) {
        return this.v2_axisTitle;
    }

    /**
     * Returns the value of field 'v2_chartMeasure'.
     * 
     * @return the value of field 'V2_chartMeasure'.
     */
    public V2_chartMeasure getV2_chartMeasure(
    ) {
        return this.v2_chartMeasure;
    }

    /**
     * Returns the value of field 'v2_majorBackgroundColors'.
     * 
     * @return the value of field 'V2_majorBackgroundColors'.
     */
    public V2_majorBackgroundColors getV2_majorBackgroundColors(
    ) {
        return this.v2_majorBackgroundColors;
    }

    /**
     * Returns the value of field 'v2_majorGridlines'.
     * 
     * @return the value of field 'V2_majorGridlines'.
     */
    public V2_majorGridlines getV2_majorGridlines(
    ) {
        return this.v2_majorGridlines;
    }

    /**
     * Returns the value of field 'v2_minorGridlines'.
     * 
     * @return the value of field 'V2_minorGridlines'.
     */
    public V2_minorGridlines getV2_minorGridlines(
    ) {
        return this.v2_minorGridlines;
    }

    /**
     * Returns the value of field 'v2_numericBaselines'.
     * 
     * @return the value of field 'V2_numericBaselines'.
     */
    public V2_numericBaselines getV2_numericBaselines(
    ) {
        return this.v2_numericBaselines;
    }

    /**
     * Returns the value of field 'XMLAttributes'.
     * 
     * @return the value of field 'XMLAttributes'.
     */
    public XMLAttributes getXMLAttributes(
    ) {
        return this.XMLAttributes;
    }

    /**
     * Method hasNumberOfMinorIntervals
     * 
     * 
     * 
     * @return true if NumberOfMinorIntervals has been set
     */
    public boolean hasNumberOfMinorIntervals(
    ) {
        // True only after setNumberOfMinorIntervals, and false after the delete method. It
        // reflects explicit setting, not whether the value differs from 2.
        return this._hasnumberOfMinorIntervals;
    }

    /**
     * Method hasShowInMatrix
     * 
     * 
     * 
     * @return true if ShowInMatrix has been set
     */
    public boolean hasShowInMatrix(
    ) {
        return this._hasshowInMatrix;
    }

    /**
     * Returns the value of field 'showInMatrix'. The field
     * 'showInMatrix' has the following description: A flag that
     * indicates the axis should be shown in conjunction with
     * charts of the same type in a Cell containing a matrix
     * 
     * @return the value of field 'ShowInMatrix'.
     */
    public boolean isShowInMatrix(
    ) {
        // Duplicate of getShowInMatrix over the same field.
        return this.showInMatrix;
    }

    /**
     * Method isValid
     * 
     * 
     * 
     * @return true if this object is schema valid according to the
     * schema
     */
    public boolean isValid(
    ) {
        try {
            // Any schema failure becomes false and the exception detail is lost. Runtime
            // exceptions are not caught.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method marshal
     * 
     * 
     * 
     * @param out
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes this axis as XML. It may throw ValidationException for an invalid axis.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal
     * 
     * 
     * 
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'numberOfMinorIntervals'. The field
     * 'numberOfMinorIntervals' has the following description:
     * Number of minor axis tick intervals between the major tick
     * marks.
     * 
     * @param numberOfMinorIntervals the value of field
     * 'numberOfMinorIntervals'.
     */
    public void setNumberOfMinorIntervals(
            final long numberOfMinorIntervals) {
        // No range check. A zero or negative interval count is stored and left for validate to
        // reject, if the schema forbids it.
        this.numberOfMinorIntervals = numberOfMinorIntervals;
        // Kept paired with the value so hasNumberOfMinorIntervals reports the value as explicit.
        this._hasnumberOfMinorIntervals = true;
    }

    /**
     * Sets the value of field 'showInMatrix'. The field
     * 'showInMatrix' has the following description: A flag that
     * indicates the axis should be shown in conjunction with
     * charts of the same type in a Cell containing a matrix
     * 
     * @param showInMatrix the value of field 'showInMatrix'.
     */
    public void setShowInMatrix(
            final boolean showInMatrix) {
        this.showInMatrix = showInMatrix;
        // Pairs with line 1884, including when true is set again, so hasShowInMatrix becomes true.
        this._hasshowInMatrix = true;
    }

    /**
     * Sets the value of field 'v2_axisLabels'.
     * 
     * @param v2_axisLabels the value of field 'v2_axisLabels'.
     */
    public void setV2_axisLabels(
            final V2_axisLabels v2_axisLabels) {
        this.v2_axisLabels = v2_axisLabels;
    }

    /**
     * Sets the value of field 'v2_axisLine'.
     * 
     * @param v2_axisLine the value of field 'v2_axisLine'.
     */
    public void setV2_axisLine(
            final V2_axisLine v2_axisLine) {
        this.v2_axisLine = v2_axisLine;
    }

    /**
     * Sets the value of field 'v2_axisRange'.
     * 
     * @param v2_axisRange the value of field 'v2_axisRange'.
     */
    public void setV2_axisRange(
            final V2_axisRange v2_axisRange) {
        this.v2_axisRange = v2_axisRange;
    }

    /**
     * Sets the value of field 'v2_axisTitle'.
     * 
     * @param v2_axisTitle the value of field 'v2_axisTitle'.
     */
    public void setV2_axisTitle(
            final V2_axisTitle v2_axisTitle) {
        this.v2_axisTitle = v2_axisTitle;
    }

    /**
     * Sets the value of field 'v2_chartMeasure'.
     * 
     * @param v2_chartMeasure the value of field 'v2_chartMeasure'
     */
    public void setV2_chartMeasure(
            final V2_chartMeasure v2_chartMeasure) {
        this.v2_chartMeasure = v2_chartMeasure;
    }

    /**
     * Sets the value of field 'v2_majorBackgroundColors'.
     * 
     * @param v2_majorBackgroundColors the value of field
     * 'v2_majorBackgroundColors'.
     */
    public void setV2_majorBackgroundColors(
            final V2_majorBackgroundColors v2_majorBackgroundColors) {
        this.v2_majorBackgroundColors = v2_majorBackgroundColors;
    }

    /**
     * Sets the value of field 'v2_majorGridlines'.
     * 
     * @param v2_majorGridlines the value of field
     * 'v2_majorGridlines'.
     */
    public void setV2_majorGridlines(
            final V2_majorGridlines v2_majorGridlines) {
        this.v2_majorGridlines = v2_majorGridlines;
    }

    /**
     * Sets the value of field 'v2_minorGridlines'.
     * 
     * @param v2_minorGridlines the value of field
     * 'v2_minorGridlines'.
     */
    public void setV2_minorGridlines(
            final V2_minorGridlines v2_minorGridlines) {
        this.v2_minorGridlines = v2_minorGridlines;
    }

    /**
     * Sets the value of field 'v2_numericBaselines'.
     * 
     * @param v2_numericBaselines the value of field
     * 'v2_numericBaselines'.
     */
    public void setV2_numericBaselines(
            final V2_numericBaselines v2_numericBaselines) {
        this.v2_numericBaselines = v2_numericBaselines;
    }

    /**
     * Sets the value of field 'XMLAttributes'.
     * 
     * @param XMLAttributes the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(
            final XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * Method unmarshal
     * 
     * 
     * 
     * @param reader
     * @return the unmarshaled ScatterNumericAxisType2
     */
    public static ScatterNumericAxisType2 unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast is valid because the class literal fixes the result type. Bad XML raises
        // MarshalException or ValidationException.
        return (ScatterNumericAxisType2) org.exolab.castor.xml.Unmarshaller.unmarshal(ScatterNumericAxisType2.class, reader);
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
        // A new Castor Validator per call. It checks this axis against the schema rules tied to
        // the class.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
