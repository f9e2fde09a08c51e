package com.obvezo.cognos.schemas.report;

/**
 * Bean for a map region layer. Object fields start null. The border colour starts as "black" and
 * the border transparency as 0. Each boolean has a default plus a _has_ flag that says whether it
 * was set explicitly.
 */
public class RegionLayer implements java.io.Serializable
{

    /**
     * Field _regionMeasure
     */
    private com.obvezo.cognos.schemas.report.RegionMeasure _regionMeasure;

    /**
     * Field _defaultChartMeasure
     */
    private com.obvezo.cognos.schemas.report.DefaultChartMeasure _defaultChartMeasure;

    /**
     * Field _regionColorLegendTitle
     */
    private com.obvezo.cognos.schemas.report.RegionColorLegendTitle _regionColorLegendTitle;

    /**
     * Field _mapRegionLocation
     */
    private com.obvezo.cognos.schemas.report.MapRegionLocation _mapRegionLocation;

    /**
     * Field _mapChartDrills
     */
    private com.obvezo.cognos.schemas.report.MapChartDrills _mapChartDrills;

    /**
     * Field _style
     */
    private com.obvezo.cognos.schemas.report.Style _style;

    /**
     * Field _conditionalChartColors
     */
    private com.obvezo.cognos.schemas.report.ConditionalChartColors _conditionalChartColors;

    /**
     * Field _conditionalStyles
     */
    private com.obvezo.cognos.schemas.report.ConditionalStyles _conditionalStyles;

    /**
     * Field _conditionalStyleRefs
     */
    private com.obvezo.cognos.schemas.report.ConditionalStyleRefs _conditionalStyleRefs;

    /**
     * Field _refLayer
     */
    private java.lang.String _refLayer;

    /**
     * Field _numericChartPalette
     */
    private com.obvezo.cognos.schemas.report.NumericChartPalette _numericChartPalette;

    /**
     * Field _borderColor
     */
    private java.lang.String _borderColor = "black";

    /**
     * Field _borderTransparency
     */
    private java.math.BigDecimal _borderTransparency = new java.math.BigDecimal("0");

    /**
     * Field _fillEffects
     */
    private com.obvezo.cognos.schemas.report.FillEffects _fillEffects;

    /**
     * Field _showBorders
     */
    private boolean _showBorders = false;

    /**
     * keeps track of state for field: _showBorders
     */
    private boolean _has_showBorders;

    /**
     * Field _showNoDataFeatures
     */
    private boolean _showNoDataFeatures = true;

    /**
     * keeps track of state for field: _showNoDataFeatures
     */
    private boolean _has_showNoDataFeatures;

    /**
     * Field _showDataRangeInLegend
     */
    private boolean _showDataRangeInLegend = true;

    /**
     * keeps track of state for field: _showDataRangeInLegend
     */
    private boolean _has_showDataRangeInLegend;

    /**
     * Field _showValues
     */
    private boolean _showValues = false;

    /**
     * keeps track of state for field: _showValues
     */
    private boolean _has_showValues;

    /**
     * Field _showLabels
     */
    private boolean _showLabels = true;

    /**
     * keeps track of state for field: _showLabels
     */
    private boolean _has_showLabels;

    /**
     * Field _hideOverlappingLabels
     */
    private boolean _hideOverlappingLabels = false;

    /**
     * keeps track of state for field: _hideOverlappingLabels
     */
    private boolean _has_hideOverlappingLabels;

    /**
     * Constructor RegionLayer
     */
    public RegionLayer(  )
    {
        // Builds a region layer and applies the defaults in the steps below.
        super();
        // Sets the same "black" the field initialiser already gave, so getBorderColor() never
        // returns null on a new instance.
        setBorderColor( "black" );
        // Transparency starts at 0 as a BigDecimal. Compare it with compareTo, not equals, because
        // new BigDecimal("0.0").equals(new BigDecimal("0")) is false.
        setBorderTransparency( new java.math.BigDecimal( "0" ) );

    }


    /**
     * Method deleteHideOverlappingLabels
     */
    public void deleteHideOverlappingLabels(
    )
    {
        // Like the other delete methods, this clears only the presence flag. The getter still
        // returns the last value set, which may differ from the default.
        this._has_hideOverlappingLabels= false;
    }

    /**
     * Method deleteShowBorders
     */
    public void deleteShowBorders(
    )
    {
        // After this, getShowBorders() still returns whatever was last set, not necessarily the
        // false default.
        this._has_showBorders= false;
    }

    /**
     * Method deleteShowDataRangeInLegend
     */
    public void deleteShowDataRangeInLegend(
    )
    {
        // Only the flag is reset. _showDataRangeInLegend keeps its current value.
        this._has_showDataRangeInLegend= false;
    }

    /**
     * Method deleteShowLabels
     */
    public void deleteShowLabels(
    )
    {
        // Only the flag is reset. _showLabels keeps its current value.
        this._has_showLabels= false;
    }

    /**
     * Method deleteShowNoDataFeatures
     */
    public void deleteShowNoDataFeatures(
    )
    {
        // Only the flag is reset. _showNoDataFeatures keeps its current value.
        this._has_showNoDataFeatures= false;
    }

    /**
     * Method deleteShowValues
     */
    public void deleteShowValues(
    )
    {
        // Only the flag is reset. _showValues keeps its current value.
        this._has_showValues= false;
    }

    /**
     * Returns the value of field 'borderColor'.
     * 
     * @return the value of field 'BorderColor'.
     */
    public java.lang.String getBorderColor(
            )
    {
        // Returns "black" until changed, but setBorderColor(null) can make this null.
        return this._borderColor;
    }

    /**
     * Returns the value of field 'borderTransparency'.
     * 
     * @return the value of field 'BorderTransparency'.
     */
    public java.math.BigDecimal getBorderTransparency(
            )
    {
        // Returns 0 until changed, but setBorderTransparency(null) can make this null.
        return this._borderTransparency;
    }

    /**
     * Returns the value of field 'conditionalChartColors'.
     * 
     * @return the value of field 'ConditionalChartColors'.
     */
    public com.obvezo.cognos.schemas.report.ConditionalChartColors getConditionalChartColors(
            )
    {
        return this._conditionalChartColors;
    }

    /**
     * Returns the value of field 'conditionalStyleRefs'.
     * 
     * @return the value of field 'ConditionalStyleRefs'.
     */
    public com.obvezo.cognos.schemas.report.ConditionalStyleRefs getConditionalStyleRefs(
            )
    {
        return this._conditionalStyleRefs;
    }

    /**
     * Returns the value of field 'conditionalStyles'.
     * 
     * @return the value of field 'ConditionalStyles'.
     */
    public com.obvezo.cognos.schemas.report.ConditionalStyles getConditionalStyles(
            )
    {
        return this._conditionalStyles;
    }

    /**
     * Returns the value of field 'defaultChartMeasure'.
     * 
     * @return the value of field 'DefaultChartMeasure'.
     */
    public com.obvezo.cognos.schemas.report.DefaultChartMeasure getDefaultChartMeasure(
            )
    {
        return this._defaultChartMeasure;
    }

    /**
     * Returns the value of field 'fillEffects'.
     * 
     * @return the value of field 'FillEffects'.
     */
    public com.obvezo.cognos.schemas.report.FillEffects getFillEffects(
            )
    {
        return this._fillEffects;
    }

    /**
     * Returns the value of field 'hideOverlappingLabels'.
     * 
     * @return the value of field 'HideOverlappingLabels'.
     */
    public boolean getHideOverlappingLabels(
            )
    {
        // On a new instance this returns the false default while hasHideOverlappingLabels() is
        // false.
        return this._hideOverlappingLabels;
    }

    /**
     * Returns the value of field 'mapChartDrills'.
     * 
     * @return the value of field 'MapChartDrills'.
     */
    public com.obvezo.cognos.schemas.report.MapChartDrills getMapChartDrills(
            )
    {
        return this._mapChartDrills;
    }

    /**
     * Returns the value of field 'mapRegionLocation'.
     * 
     * @return the value of field 'MapRegionLocation'.
     */
    public com.obvezo.cognos.schemas.report.MapRegionLocation getMapRegionLocation(
            )
    {
        return this._mapRegionLocation;
    }

    /**
     * Returns the value of field 'numericChartPalette'.
     * 
     * @return the value of field 'NumericChartPalette'.
     */
    public com.obvezo.cognos.schemas.report.NumericChartPalette getNumericChartPalette(
            )
    {
        return this._numericChartPalette;
    }

    /**
     * Returns the value of field 'refLayer'.
     * 
     * @return the value of field 'RefLayer'.
     */
    public java.lang.String getRefLayer(
            )
    {
        // The layer reference is only a string. Nothing here resolves or checks it.
        return this._refLayer;
    }

    /**
     * Returns the value of field 'regionColorLegendTitle'.
     * 
     * @return the value of field 'RegionColorLegendTitle'.
     */
    public com.obvezo.cognos.schemas.report.RegionColorLegendTitle getRegionColorLegendTitle(
            )
    {
        return this._regionColorLegendTitle;
    }

    /**
     * Returns the value of field 'regionMeasure'.
     * 
     * @return the value of field 'RegionMeasure'.
     */
    public com.obvezo.cognos.schemas.report.RegionMeasure getRegionMeasure(
            )
    {
        return this._regionMeasure;
    }

    /**
     * Returns the value of field 'showBorders'.
     * 
     * @return the value of field 'ShowBorders'.
     */
    public boolean getShowBorders(
            )
    {
        // Default false. Call hasShowBorders() to tell the default apart from an explicit false.
        return this._showBorders;
    }

    /**
     * Returns the value of field 'showDataRangeInLegend'.
     * 
     * @return the value of field 'ShowDataRangeInLegend'.
     */
    public boolean getShowDataRangeInLegend(
            )
    {
        // Default true. A true result does not mean the value was set explicitly.
        return this._showDataRangeInLegend;
    }

    /**
     * Returns the value of field 'showLabels'.
     * 
     * @return the value of field 'ShowLabels'.
     */
    public boolean getShowLabels(
            )
    {
        // Default true. Use hasShowLabels() to see whether it was set explicitly.
        return this._showLabels;
    }

    /**
     * Returns the value of field 'showNoDataFeatures'.
     * 
     * @return the value of field 'ShowNoDataFeatures'.
     */
    public boolean getShowNoDataFeatures(
            )
    {
        // Default true. Use hasShowNoDataFeatures() to see whether it was set explicitly.
        return this._showNoDataFeatures;
    }

    /**
     * Returns the value of field 'showValues'.
     * 
     * @return the value of field 'ShowValues'.
     */
    public boolean getShowValues(
            )
    {
        // Default false. Use hasShowValues() to see whether it was set explicitly.
        return this._showValues;
    }

    /**
     * Returns the value of field 'style'.
     * 
     * @return the value of field 'Style'.
     */
    public com.obvezo.cognos.schemas.report.Style getStyle(
            )
    {
        return this._style;
    }

    /**
     * Method hasHideOverlappingLabels
     * @return boolean
     */
    public boolean hasHideOverlappingLabels(
    )
    {
        // The has methods report only whether a setter ran since construction or the last delete.
        // They say nothing about the value itself.
        return this._has_hideOverlappingLabels;
    }

    /**
     * Method hasShowBorders
     * @return boolean
     */
    public boolean hasShowBorders(
    )
    {
        return this._has_showBorders;
    }

    /**
     * Method hasShowDataRangeInLegend
     * @return boolean
     */
    public boolean hasShowDataRangeInLegend(
    )
    {
        return this._has_showDataRangeInLegend;
    }

    /**
     * Method hasShowLabels
     * @return boolean
     */
    public boolean hasShowLabels(
    )
    {
        return this._has_showLabels;
    }

    /**
     * Method hasShowNoDataFeatures
     * @return boolean
     */
    public boolean hasShowNoDataFeatures(
    )
    {
        return this._has_showNoDataFeatures;
    }

    /**
     * Method hasShowValues
     * @return boolean
     */
    public boolean hasShowValues(
    )
    {
        return this._has_showValues;
    }

    /**
     * Returns the value of field 'hideOverlappingLabels'.
     * 
     * @return the value of field 'HideOverlappingLabels'.
     */
    public boolean isHideOverlappingLabels(
            )
    {
        // The is methods return the same fields as the matching get methods.
        return this._hideOverlappingLabels;
    }

    /**
     * Returns the value of field 'showBorders'.
     * 
     * @return the value of field 'ShowBorders'.
     */
    public boolean isShowBorders(
            )
    {
        return this._showBorders;
    }

    /**
     * Returns the value of field 'showDataRangeInLegend'.
     * 
     * @return the value of field 'ShowDataRangeInLegend'.
     */
    public boolean isShowDataRangeInLegend(
            )
    {
        return this._showDataRangeInLegend;
    }

    /**
     * Returns the value of field 'showLabels'.
     * 
     * @return the value of field 'ShowLabels'.
     */
    public boolean isShowLabels(
            )
    {
        return this._showLabels;
    }

    /**
     * Returns the value of field 'showNoDataFeatures'.
     * 
     * @return the value of field 'ShowNoDataFeatures'.
     */
    public boolean isShowNoDataFeatures(
            )
    {
        return this._showNoDataFeatures;
    }

    /**
     * Returns the value of field 'showValues'.
     * 
     * @return the value of field 'ShowValues'.
     */
    public boolean isShowValues(
            )
    {
        return this._showValues;
    }

    /**
     * Method isValid
     * @return boolean
     */
    public boolean isValid(
    )
    {
        try {
            // Any ValidationException is reported as false, and its detail is dropped.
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
    public void marshal(
            java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor may check the object while writing it out, so an invalid layer raises an
        // exception here.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal
     * @param handler
     * @throws java.io.IOException
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException
     */
    public void marshal(
            org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'borderColor'.
     * 
     * @param borderColor the value of field 'borderColor'.
     */
    public void setBorderColor(
            java.lang.String borderColor)
    {
        // No check on the value: null or any string replaces the "black" default.
        this._borderColor = borderColor;
    }

    /**
     * Sets the value of field 'borderTransparency'.
     * 
     * @param borderTransparency the value of field
     * 'borderTransparency'.
     */
    public void setBorderTransparency(
            java.math.BigDecimal borderTransparency)
    {
        // No range or null check. Any BigDecimal replaces the default 0.
        this._borderTransparency = borderTransparency;
    }

    /**
     * Sets the value of field 'conditionalChartColors'.
     * 
     * @param conditionalChartColors the value of field
     * 'conditionalChartColors'.
     */
    public void setConditionalChartColors(
            com.obvezo.cognos.schemas.report.ConditionalChartColors conditionalChartColors)
    {
        this._conditionalChartColors = conditionalChartColors;
    }

    /**
     * Sets the value of field 'conditionalStyleRefs'.
     * 
     * @param conditionalStyleRefs the value of field
     * 'conditionalStyleRefs'.
     */
    public void setConditionalStyleRefs(
            com.obvezo.cognos.schemas.report.ConditionalStyleRefs conditionalStyleRefs)
    {
        this._conditionalStyleRefs = conditionalStyleRefs;
    }

    /**
     * Sets the value of field 'conditionalStyles'.
     * 
     * @param conditionalStyles the value of field
     * 'conditionalStyles'.
     */
    public void setConditionalStyles(
            com.obvezo.cognos.schemas.report.ConditionalStyles conditionalStyles)
    {
        this._conditionalStyles = conditionalStyles;
    }

    /**
     * Sets the value of field 'defaultChartMeasure'.
     * 
     * @param defaultChartMeasure the value of field
     * 'defaultChartMeasure'.
     */
    public void setDefaultChartMeasure(
            com.obvezo.cognos.schemas.report.DefaultChartMeasure defaultChartMeasure)
    {
        this._defaultChartMeasure = defaultChartMeasure;
    }

    /**
     * Sets the value of field 'fillEffects'.
     * 
     * @param fillEffects the value of field 'fillEffects'.
     */
    public void setFillEffects(
            com.obvezo.cognos.schemas.report.FillEffects fillEffects)
    {
        this._fillEffects = fillEffects;
    }

    /**
     * Sets the value of field 'hideOverlappingLabels'.
     * 
     * @param hideOverlappingLabels the value of field
     * 'hideOverlappingLabels'.
     */
    public void setHideOverlappingLabels(
            boolean hideOverlappingLabels)
    {
        this._hideOverlappingLabels = hideOverlappingLabels;
        // Like every boolean setter here, this also sets the presence flag, so the value counts as
        // explicit even when it equals the default.
        this._has_hideOverlappingLabels = true;
    }

    /**
     * Sets the value of field 'mapChartDrills'.
     * 
     * @param mapChartDrills the value of field 'mapChartDrills'.
     */
    public void setMapChartDrills(
            com.obvezo.cognos.schemas.report.MapChartDrills mapChartDrills)
    {
        this._mapChartDrills = mapChartDrills;
    }

    /**
     * Sets the value of field 'mapRegionLocation'.
     * 
     * @param mapRegionLocation the value of field
     * 'mapRegionLocation'.
     */
    public void setMapRegionLocation(
            com.obvezo.cognos.schemas.report.MapRegionLocation mapRegionLocation)
    {
        this._mapRegionLocation = mapRegionLocation;
    }

    /**
     * Sets the value of field 'numericChartPalette'.
     * 
     * @param numericChartPalette the value of field
     * 'numericChartPalette'.
     */
    public void setNumericChartPalette(
            com.obvezo.cognos.schemas.report.NumericChartPalette numericChartPalette)
    {
        this._numericChartPalette = numericChartPalette;
    }

    /**
     * Sets the value of field 'refLayer'.
     * 
     * @param refLayer the value of field 'refLayer'.
     */
    public void setRefLayer(
            java.lang.String refLayer)
    {
        this._refLayer = refLayer;
    }

    /**
     * Sets the value of field 'regionColorLegendTitle'.
     * 
     * @param regionColorLegendTitle the value of field
     * 'regionColorLegendTitle'.
     */
    public void setRegionColorLegendTitle(
            com.obvezo.cognos.schemas.report.RegionColorLegendTitle regionColorLegendTitle)
    {
        this._regionColorLegendTitle = regionColorLegendTitle;
    }

    /**
     * Sets the value of field 'regionMeasure'.
     * 
     * @param regionMeasure the value of field 'regionMeasure'.
     */
    public void setRegionMeasure(
            com.obvezo.cognos.schemas.report.RegionMeasure regionMeasure)
    {
        this._regionMeasure = regionMeasure;
    }

    /**
     * Sets the value of field 'showBorders'.
     * 
     * @param showBorders the value of field 'showBorders'.
     */
    public void setShowBorders(
            boolean showBorders)
    {
        this._showBorders = showBorders;
        // Marks showBorders as explicit even when the value is the default false.
        this._has_showBorders = true;
    }

    /**
     * Sets the value of field 'showDataRangeInLegend'.
     * 
     * @param showDataRangeInLegend the value of field
     * 'showDataRangeInLegend'.
     */
    public void setShowDataRangeInLegend(
            boolean showDataRangeInLegend)
    {
        this._showDataRangeInLegend = showDataRangeInLegend;
        // Marks showDataRangeInLegend as explicit even when the value is the default true.
        this._has_showDataRangeInLegend = true;
    }

    /**
     * Sets the value of field 'showLabels'.
     * 
     * @param showLabels the value of field 'showLabels'.
     */
    public void setShowLabels(
            boolean showLabels)
    {
        this._showLabels = showLabels;
        // Marks showLabels as explicit even when the value is the default true.
        this._has_showLabels = true;
    }

    /**
     * Sets the value of field 'showNoDataFeatures'.
     * 
     * @param showNoDataFeatures the value of field
     * 'showNoDataFeatures'.
     */
    public void setShowNoDataFeatures(
            boolean showNoDataFeatures)
    {
        this._showNoDataFeatures = showNoDataFeatures;
        // Marks showNoDataFeatures as explicit even when the value is the default true.
        this._has_showNoDataFeatures = true;
    }

    /**
     * Sets the value of field 'showValues'.
     * 
     * @param showValues the value of field 'showValues'.
     */
    public void setShowValues(
            boolean showValues)
    {
        this._showValues = showValues;
        // Marks showValues as explicit even when the value is the default false.
        this._has_showValues = true;
    }

    /**
     * Sets the value of field 'style'.
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(
            com.obvezo.cognos.schemas.report.Style style)
    {
        this._style = style;
    }

    /**
     * Method unmarshal
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException if the
     * object is an invalid instance according to the schema
     * @return RegionLayer
     */
    public static com.obvezo.cognos.schemas.report.RegionLayer unmarshal(
            java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Unmarshalling starts from the constructor's defaults, so attributes missing from the XML
        // keep "black", 0 and the boolean defaults.
        return (com.obvezo.cognos.schemas.report.RegionLayer) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.RegionLayer.class, reader);
    }

    /**
     * Method validate
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Checks this object against its Castor descriptor, so every field and flag above can
        // affect the result.
        validator.validate(this);
    }

}
