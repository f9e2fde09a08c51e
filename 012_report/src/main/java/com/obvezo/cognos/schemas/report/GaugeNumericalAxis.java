package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.GaugeNumericalAxisScaleType;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * 
 * 			The gaugeNumericalAxis contains all the information about a gauge axis.
 * 		
 */
public class GaugeNumericalAxis implements java.io.Serializable {

    /**
     * min, max and scaleInterval are floats with presence flags, and each reads 0.0f until set.
     * Nothing here requires min to be below max or the interval to be positive.
     */
    private float min;

    /**
     * The only record that min was given a value. An explicit 0.0f and an unset min read the same
     * through getMin().
     */
    private boolean _hasmin;

    private float max;

    private boolean _hasmax;

    private float scaleInterval;

    private boolean _hasscaleInterval;

    // default value	 
    private GaugeNumericalAxisScaleType scale = GaugeNumericalAxisScaleType.fromValue("linear");

    /**
     * Starts true, but _hassameRangeAllInstances starts false. So getSameRangeAllInstances()
     * returns true while hasSameRangeAllInstances() returns false.
     */
    private boolean sameRangeAllInstances = true;

    private boolean _hassameRangeAllInstances;

    /**
     * Same pairing as above: true by default, with the flag false until setIncludeZeroForAutoScale
     * is called.
     */
    private boolean includeZeroForAutoScale = true;

    private boolean _hasincludeZeroForAutoScale;

    /**
     * Gridlines and the style children have no default and stay null until set.
     */
    private Gridlines gridlines;

    private MinorGridlines minorGridlines;

    private Style style;

    private ConditionalStyles conditionalStyles;

    private ConditionalStyleRefs conditionalStyleRefs;



      //----------------/
     //- Constructors -/
    //----------------/

    public GaugeNumericalAxis() {
        super();
        // scale already holds "linear" from its field initializer, and this line assigns it again.
        // A new default must be changed in both places.
        setScale(GaugeNumericalAxisScaleType.fromValue("linear"));
    }


      //-----------/
     //- Methods -/
    //-----------/

    public void deleteIncludeZeroForAutoScale()
    {
        // Clears only the flag. includeZeroForAutoScale keeps its last value, which may be false
        // rather than the true default.
        this._hasincludeZeroForAutoScale= false;
    } //-- void deleteIncludeZeroForAutoScale() 

    public void deleteMax()
    {
        // Clears only the flag. getMax() keeps returning the last value set.
        this._hasmax= false;
    } //-- void deleteMax() 

    public void deleteMin()
    {
        // Clears only the flag. getMin() keeps returning the last value set.
        this._hasmin= false;
    } //-- void deleteMin() 

    public void deleteSameRangeAllInstances()
    {
        this._hassameRangeAllInstances= false;
    } //-- void deleteSameRangeAllInstances() 

    public void deleteScaleInterval()
    {
        // Clears only the flag. The interval keeps its last value.
        this._hasscaleInterval= false;
    } //-- void deleteScaleInterval() 

    /**
     * Returns the value of field 'conditionalStyleRefs'.
     * 
     * @return the value of field 'ConditionalStyleRefs'.
     */
    public ConditionalStyleRefs getConditionalStyleRefs()
    {
        return this.conditionalStyleRefs;
    } //-- ConditionalStyleRefs getConditionalStyleRefs() 

    /**
     * Returns the value of field 'conditionalStyles'.
     * 
     * @return the value of field 'ConditionalStyles'.
     */
    public ConditionalStyles getConditionalStyles()
    {
        return this.conditionalStyles;
    } //-- ConditionalStyles getConditionalStyles() 

    /**
     * Returns the value of field 'gridlines'.
     * 
     * @return the value of field 'Gridlines'.
     */
    public Gridlines getGridlines()
    {
        return this.gridlines;
    } //-- Gridlines getGridlines() 

    /**
     * Returns the value of field 'includeZeroForAutoScale'.
     * 
     * @return the value of field 'IncludeZeroForAutoScale'.
     */
    public boolean getIncludeZeroForAutoScale()
    {
        return this.includeZeroForAutoScale;
    } //-- boolean getIncludeZeroForAutoScale() 

    /**
     * Returns the value of field 'max'.
     * 
     * @return the value of field 'Max'.
     */
    public float getMax()
    {
        // Returns 0.0f when max was never set, so check hasMax() before treating it as a bound.
        return this.max;
    } //-- float getMax() 

    /**
     * Returns the value of field 'min'.
     * 
     * @return the value of field 'Min'.
     */
    public float getMin()
    {
        // Returns 0.0f when min was never set, so check hasMin() first.
        return this.min;
    } //-- float getMin() 

    /**
     * Returns the value of field 'minorGridlines'.
     * 
     * @return the value of field 'MinorGridlines'.
     */
    public MinorGridlines getMinorGridlines()
    {
        return this.minorGridlines;
    } //-- MinorGridlines getMinorGridlines() 

    /**
     * Returns the value of field 'sameRangeAllInstances'.
     * 
     * @return the value of field 'SameRangeAllInstances'.
     */
    public boolean getSameRangeAllInstances()
    {
        return this.sameRangeAllInstances;
    } //-- boolean getSameRangeAllInstances() 

    /**
     * Returns the value of field 'scale'.
     * 
     * @return the value of field 'Scale'.
     */
    public GaugeNumericalAxisScaleType getScale()
    {
        return this.scale;
    } //-- GaugeNumericalAxisScaleType getScale() 

    /**
     * Returns the value of field 'scaleInterval'.
     * 
     * @return the value of field 'ScaleInterval'.
     */
    public float getScaleInterval()
    {
        // Returns 0.0f until set. A caller dividing by it must check hasScaleInterval() and the
        // value first.
        return this.scaleInterval;
    } //-- float getScaleInterval() 

    /**
     * Returns the value of field 'style'.
     * 
     * @return the value of field 'Style'.
     */
    public Style getStyle()
    {
        return this.style;
    } //-- Style getStyle() 

    /**
     * Method hasIncludeZeroForAutoScale.
     * 
     * @return true if IncludeZeroForAutoScale has been set
     */
    public boolean hasIncludeZeroForAutoScale()
    {
        return this._hasincludeZeroForAutoScale;
    } //-- boolean hasIncludeZeroForAutoScale() 

    /**
     * Method hasMax.
     * 
     * @return true if Max has been set
     */
    public boolean hasMax()
    {
        return this._hasmax;
    } //-- boolean hasMax() 

    /**
     * Method hasMin.
     * 
     * @return true if Min has been set
     */
    public boolean hasMin()
    {
        return this._hasmin;
    } //-- boolean hasMin() 

    /**
     * Method hasSameRangeAllInstances.
     * 
     * @return true if SameRangeAllInstances has been set
     */
    public boolean hasSameRangeAllInstances()
    {
        return this._hassameRangeAllInstances;
    } //-- boolean hasSameRangeAllInstances() 

    /**
     * Method hasScaleInterval.
     * 
     * @return true if ScaleInterval has been set
     */
    public boolean hasScaleInterval()
    {
        return this._hasscaleInterval;
    } //-- boolean hasScaleInterval() 

    /**
     * Returns the value of field 'includeZeroForAutoScale'.
     * 
     * @return the value of field 'IncludeZeroForAutoScale'.
     */
    public boolean isIncludeZeroForAutoScale()
    {
        return this.includeZeroForAutoScale;
    } //-- boolean isIncludeZeroForAutoScale() 

    /**
     * Returns the value of field 'sameRangeAllInstances'.
     * 
     * @return the value of field 'SameRangeAllInstances'.
     */
    public boolean isSameRangeAllInstances()
    {
        return this.sameRangeAllInstances;
    } //-- boolean isSameRangeAllInstances() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid()
    {
        try {
            // Any ValidationException becomes false here and its message is lost.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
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
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'conditionalStyleRefs'.
     * 
     * @param conditionalStyleRefs the value of field
     * 'conditionalStyleRefs'.
     */
    public void setConditionalStyleRefs(ConditionalStyleRefs conditionalStyleRefs)
    {
        this.conditionalStyleRefs = conditionalStyleRefs;
    } //-- void setConditionalStyleRefs(ConditionalStyleRefs) 

    /**
     * Sets the value of field 'conditionalStyles'.
     * 
     * @param conditionalStyles the value of field
     * 'conditionalStyles'.
     */
    public void setConditionalStyles(ConditionalStyles conditionalStyles)
    {
        this.conditionalStyles = conditionalStyles;
    } //-- void setConditionalStyles(ConditionalStyles) 

    /**
     * Sets the value of field 'gridlines'.
     * 
     * @param gridlines the value of field 'gridlines'.
     */
    public void setGridlines(Gridlines gridlines)
    {
        this.gridlines = gridlines;
    } //-- void setGridlines(Gridlines) 

    /**
     * Sets the value of field 'includeZeroForAutoScale'.
     * 
     * @param includeZeroForAutoScale the value of field
     * 'includeZeroForAutoScale'.
     */
    public void setIncludeZeroForAutoScale(boolean includeZeroForAutoScale)
    {
        this.includeZeroForAutoScale = includeZeroForAutoScale;
        this._hasincludeZeroForAutoScale = true;
    } //-- void setIncludeZeroForAutoScale(boolean) 

    /**
     * Sets the value of field 'max'.
     * 
     * @param max the value of field 'max'.
     */
    public void setMax(float max)
    {
        this.max = max;
        // Any float, including NaN, infinity or a value below min, is accepted and marked present.
        this._hasmax = true;
    } //-- void setMax(float) 

    /**
     * Sets the value of field 'min'.
     * 
     * @param min the value of field 'min'.
     */
    public void setMin(float min)
    {
        this.min = min;
        // Accepted without comparison to max, so min above max is stored as given.
        this._hasmin = true;
    } //-- void setMin(float) 

    /**
     * Sets the value of field 'minorGridlines'.
     * 
     * @param minorGridlines the value of field 'minorGridlines'.
     */
    public void setMinorGridlines(MinorGridlines minorGridlines)
    {
        this.minorGridlines = minorGridlines;
    } //-- void setMinorGridlines(MinorGridlines) 

    /**
     * Sets the value of field 'sameRangeAllInstances'.
     * 
     * @param sameRangeAllInstances the value of field
     * 'sameRangeAllInstances'.
     */
    public void setSameRangeAllInstances(boolean sameRangeAllInstances)
    {
        this.sameRangeAllInstances = sameRangeAllInstances;
        this._hassameRangeAllInstances = true;
    } //-- void setSameRangeAllInstances(boolean) 

    /**
     * Sets the value of field 'scale'.
     * 
     * @param scale the value of field 'scale'.
     */
    public void setScale(GaugeNumericalAxisScaleType scale)
    {
        // scale has no presence flag, so passing null replaces the "linear" default and nothing
        // records it.
        this.scale = scale;
    } //-- void setScale(GaugeNumericalAxisScaleType) 

    /**
     * Sets the value of field 'scaleInterval'.
     * 
     * @param scaleInterval the value of field 'scaleInterval'.
     */
    public void setScaleInterval(float scaleInterval)
    {
        this.scaleInterval = scaleInterval;
        // Zero and negative intervals are accepted and marked present.
        this._hasscaleInterval = true;
    } //-- void setScaleInterval(float) 

    /**
     * Sets the value of field 'style'.
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(Style style)
    {
        this.style = style;
    } //-- void setStyle(Style) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled
     * com.obvezo.cognos.schemas.report.GaugeNumericalAxis
     */
    public static com.obvezo.cognos.schemas.report.GaugeNumericalAxis unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast holds because Unmarshaller is given GaugeNumericalAxis.class. Parse and schema
        // failures come back as the declared exceptions.
        return (com.obvezo.cognos.schemas.report.GaugeNumericalAxis) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.GaugeNumericalAxis.class, reader);
    } //-- com.obvezo.cognos.schemas.report.GaugeNumericalAxis unmarshal(java.io.Reader) 

    /**
     * Method validate.
     * 
     * @exception org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        // A fresh Validator per call, so nothing carries over between validations.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
