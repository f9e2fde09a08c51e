package com.obvezo.cognos.schemas.report;

import java.io.Writer;

/**
 * Castor binding for a marimekko chart element. Each primitive field is paired with a _has flag,
 * because a long or boolean cannot be null. The flag tells a value that was set apart from the
 * Java default, and only the flag, not the value, records whether the attribute was given.
 */
public class MarimekkoChart implements java.io.Serializable {

    /**
     * The same default is applied again in the constructor. Both places must be changed together,
     * or instances will disagree with the declared default.
     */
    private com.obvezo.cognos.schemas.report.types.MarimekkoChartShowMarimekkoValuesType showMarimekkoValues =
            com.obvezo.cognos.schemas.report.types.MarimekkoChartShowMarimekkoValuesType.fromValue(
                    "none");

    /**
     * The field starts true but its _has flag starts false, so getMarimekkoTotals() returns true
     * while hasMarimekkoTotals() reports it was never set.
     */
    private boolean marimekkoTotals = true;

    /**
     * keeps track of state for field: marimekkoTotals
     */
    private boolean _hasmarimekkoTotals;

    private java.lang.String refQuery;

    private boolean showTooltips = false;

    /**
     * keeps track of state for field: showTooltips
     */
    private boolean _hasshowTooltips;

    /**
     * Unlike the other primitives this field has no declared default, so it reads 0 until set.
     * Check hasMaxHotspots() before treating 0 as a real limit.
     */
    private long maxHotspots;

    /**
     * keeps track of state for field: maxHotspots
     */
    private boolean _hasmaxHotspots;

    private java.lang.String name;

    private boolean repeatEveryPage = false;

    /**
     * keeps track of state for field: repeatEveryPage
     */
    private boolean _hasrepeatEveryPage;

    private boolean renderPageWhenEmpty = true;

    /**
     * keeps track of state for field: renderPageWhenEmpty
     */
    private boolean _hasrenderPageWhenEmpty;

    private com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation =
            com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue(
                    "both");

    private java.lang.String refAppDrillTo;

    /**
     * Defaults to 0 with its flag false. A value of 0 from getDepth() alone cannot tell an
     * explicit 0 from unset; use hasDepth().
     */
    private long depth = 0;

    /**
     * keeps track of state for field: depth
     */
    private boolean _hasdepth;

    /**
     * Defaults to 45 but stays unflagged until setVisualAngle() is called.
     */
    private long visualAngle = 45;

    /**
     * keeps track of state for field: visualAngle
     */
    private boolean _hasvisualAngle;

    private boolean showBorders = false;

    /**
     * keeps track of state for field: showBorders
     */
    private boolean _hasshowBorders;

    /**
     * This default and the one for borderTransparency are repeated through the setters in the
     * constructor. Keep the literals in step.
     */
    private java.lang.String borderColor = "black";

    /**
     * Built from the string "0" so the BigDecimal has an exact zero with scale 0.
     */
    private java.math.BigDecimal borderTransparency = new java.math.BigDecimal(
            "0");

    // Children
    private com.obvezo.cognos.schemas.report.MarimekkoBars marimekkoBars;

    // Children
    private com.obvezo.cognos.schemas.report.MarimekkoBarClusters
            marimekkoBarClusters;

    // Children
    private com.obvezo.cognos.schemas.report.Baselines baselines;

    // Children
    private com.obvezo.cognos.schemas.report.Notes notes;

    // Children
    private com.obvezo.cognos.schemas.report.Markers markers;

    // Children
    private com.obvezo.cognos.schemas.report.ChartBody chartBody;

    // Children
    private com.obvezo.cognos.schemas.report.ChartFooter chartFooter;

    // Children
    private com.obvezo.cognos.schemas.report.ChartSubTitle chartSubTitle;

    // Children
    private com.obvezo.cognos.schemas.report.ChartTitle chartTitle;

    // Children
    private com.obvezo.cognos.schemas.report.ChartPalette chartPalette;

    // Children
    private com.obvezo.cognos.schemas.report.Style style;

    // Children
    private com.obvezo.cognos.schemas.report.ConditionalStyles conditionalStyles;

    // Children
    private com.obvezo.cognos.schemas.report.ConditionalStyleRefs
            conditionalStyleRefs;

    // Children
    private com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender;

    // Children
    private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

    // Children
    private com.obvezo.cognos.schemas.report.ConditionalChartColors
            conditionalChartColors;

    // Children
    private com.obvezo.cognos.schemas.report.Legend legend;

    // Children
    private com.obvezo.cognos.schemas.report.OrdinalAxis ordinalAxis;

    // Children
    private com.obvezo.cognos.schemas.report.NumericalAxisY numericalAxisY;

    // Children
    private com.obvezo.cognos.schemas.report.ReportDrills reportDrills;

    // Children
    private com.obvezo.cognos.schemas.report.DefaultChartMeasure
            defaultChartMeasure;

    // Children
    private com.obvezo.cognos.schemas.report.MasterDetailLinks masterDetailLinks;

    // Children
    private com.obvezo.cognos.schemas.report.NoDataHandler noDataHandler;

    // Children
    private com.obvezo.cognos.schemas.report.ChartSuppress chartSuppress;

    // Children
    private com.obvezo.cognos.schemas.report.AlternateText alternateText;

    // Children
    private com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues
            appOnSelectSetVariableValues;

    // Children
    private com.obvezo.cognos.schemas.report.AppDrills appDrills;

    // Children
    private com.obvezo.cognos.schemas.report.AppContainerSelect appContainerSelect;

    // Children
    private com.obvezo.cognos.schemas.report.AppChartProperties appChartProperties;

    /**
     * Creates a new instance of MarimekkoChart.
     */
    public MarimekkoChart() {
        // The constructor reapplies the object defaults through their setters, while the primitive
        // defaults come only from the field initialisers. None of these calls touch a _has flag,
        // so a new instance reports every has method as false.
        super();
        setShowMarimekkoValues(com.obvezo.cognos.schemas.report.types.MarimekkoChartShowMarimekkoValuesType.fromValue(
                "none"));

        setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue(
                "both"));

        setBorderColor("black");
        setBorderTransparency(new java.math.BigDecimal("0"));
    }

    /**
     * Method deleteDepth.
     */
    public void deleteDepth() {
        // Clears only the flag and leaves the last value in place. For example, after setDepth(5)
        // and then deleteDepth(), getDepth() still returns 5 while hasDepth() is false.
        this._hasdepth = false;
    }

    /**
     * Method deleteMarimekkoTotals.
     */
    public void deleteMarimekkoTotals() {
        // Clears the flag only, so getMarimekkoTotals() keeps returning the last value set.
        this._hasmarimekkoTotals = false;
    }

    /**
     * Method deleteMaxHotspots.
     */
    public void deleteMaxHotspots() {
        // Clears the flag only, so getMaxHotspots() keeps returning the last value set.
        this._hasmaxHotspots = false;
    }

    /**
     * Method deleteRenderPageWhenEmpty.
     */
    public void deleteRenderPageWhenEmpty() {
        // Clears the flag only; the stored value is left unchanged.
        this._hasrenderPageWhenEmpty = false;
    }

    /**
     * Method deleteRepeatEveryPage.
     */
    public void deleteRepeatEveryPage() {
        // Clears the flag only; the stored value is left unchanged.
        this._hasrepeatEveryPage = false;
    }

    /**
     * Method deleteShowBorders.
     */
    public void deleteShowBorders() {
        // Clears the flag only; the stored value is left unchanged.
        this._hasshowBorders = false;
    }

    /**
     * Method deleteShowTooltips.
     */
    public void deleteShowTooltips() {
        // Clears the flag only; the stored value is left unchanged.
        this._hasshowTooltips = false;
    }

    /**
     * Method deleteVisualAngle.
     */
    public void deleteVisualAngle() {
        // Clears the flag only, so getVisualAngle() may still return a non-default number.
        this._hasvisualAngle = false;
    }

    /**
     * Method getAlternateText.
     * @return AlternateText
     */
    public com.obvezo.cognos.schemas.report.AlternateText getAlternateText() {
        return this.alternateText;
    }

    /**
     * Method getAppChartProperties.
     * @return AppChartProperties
     */
    public com.obvezo.cognos.schemas.report.AppChartProperties getAppChartProperties() {
        return this.appChartProperties;
    }

    /**
     * Method getAppContainerSelect.
     * @return AppContainerSelect
     */
    public com.obvezo.cognos.schemas.report.AppContainerSelect getAppContainerSelect() {
        return this.appContainerSelect;
    }

    /**
     * Method getAppDrills.
     * @return AppDrills
     */
    public com.obvezo.cognos.schemas.report.AppDrills getAppDrills() {
        return this.appDrills;
    }

    /**
     * Method getAppOnSelectSetVariableValues.
     * @return AppOnSelectSetVariableValues
     */
    public com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
        return this.appOnSelectSetVariableValues;
    }

    /**
     * Method getBaselines.
     * @return Baselines
     */
    public com.obvezo.cognos.schemas.report.Baselines getBaselines() {
        return this.baselines;
    }

    /**
     * Method getBorderColor.
     * @return String
     */
    public java.lang.String getBorderColor() {
        return this.borderColor;
    }

    /**
     * Method getBorderTransparency.
     * @return BigDecimal
     */
    public java.math.BigDecimal getBorderTransparency() {
        return this.borderTransparency;
    }

    /**
     * Method getChartBody.
     * @return ChartBody
     */
    public com.obvezo.cognos.schemas.report.ChartBody getChartBody() {
        return this.chartBody;
    }

    /**
     * Method getChartFooter.
     * @return ChartFooter
     */
    public com.obvezo.cognos.schemas.report.ChartFooter getChartFooter() {
        return this.chartFooter;
    }

    /**
     * Method getChartPalette.
     * @return ChartPalette
     */
    public com.obvezo.cognos.schemas.report.ChartPalette getChartPalette() {
        return this.chartPalette;
    }

    /**
     * Method getChartSubTitle.
     * @return ChartSubTitle
     */
    public com.obvezo.cognos.schemas.report.ChartSubTitle getChartSubTitle() {
        return this.chartSubTitle;
    }

    /**
     * Method getChartSuppress.
     * @return ChartSuppress
     */
    public com.obvezo.cognos.schemas.report.ChartSuppress getChartSuppress() {
        return this.chartSuppress;
    }

    /**
     * Method getChartTitle.
     * @return ChartTitle
     */
    public com.obvezo.cognos.schemas.report.ChartTitle getChartTitle() {
        return this.chartTitle;
    }

    /**
     * Method getConditionalChartColors.
     * @return ConditionalChartColors
     */
    public com.obvezo.cognos.schemas.report.ConditionalChartColors getConditionalChartColors() {
        return this.conditionalChartColors;
    }

    /**
     * Method getConditionalRender.
     * @return ConditionalRender
     */
    public com.obvezo.cognos.schemas.report.ConditionalRender getConditionalRender() {
        return this.conditionalRender;
    }

    /**
     * Method getConditionalStyleRefs.
     * @return ConditionalStyleRefs
     */
    public com.obvezo.cognos.schemas.report.ConditionalStyleRefs getConditionalStyleRefs() {
        return this.conditionalStyleRefs;
    }

    /**
     * Method getConditionalStyles.
     * @return ConditionalStyles
     */
    public com.obvezo.cognos.schemas.report.ConditionalStyles getConditionalStyles() {
        return this.conditionalStyles;
    }

    /**
     * Method getDefaultChartMeasure.
     * @return DefaultChartMeasure
     */
    public com.obvezo.cognos.schemas.report.DefaultChartMeasure getDefaultChartMeasure() {
        return this.defaultChartMeasure;
    }

    /**
     * Method getDepth.
     * @return long
     */
    public long getDepth() {
        // Returns the stored value whether or not it was ever set. Pair this with hasDepth().
        return this.depth;
    }

    /**
     * Method getDisplayForOrientation.
     * @return AppOrientationControlAttributesDisplayForOrientationType
     */
    public com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
        return this.displayForOrientation;
    }

    /**
     * Method getLegend.
     * @return Legend
     */
    public com.obvezo.cognos.schemas.report.Legend getLegend() {
        return this.legend;
    }

    /**
     * Method getMarimekkoBarClusters.
     * @return MarimekkoBarClusters
     */
    public com.obvezo.cognos.schemas.report.MarimekkoBarClusters getMarimekkoBarClusters() {
        return this.marimekkoBarClusters;
    }

    /**
     * Method getMarimekkoBars.
     * @return MarimekkoBars
     */
    public com.obvezo.cognos.schemas.report.MarimekkoBars getMarimekkoBars() {
        return this.marimekkoBars;
    }

    /**
     * Method getMarimekkoTotals.
     * @return boolean
     */
    public boolean getMarimekkoTotals() {
        // Same value as isMarimekkoTotals(). Both accessors exist, so either naming convention
        // finds the property.
        return this.marimekkoTotals;
    }

    /**
     * Method getMarkers.
     * @return Markers
     */
    public com.obvezo.cognos.schemas.report.Markers getMarkers() {
        return this.markers;
    }

    /**
     * Method getMasterDetailLinks.
     * @return MasterDetailLinks
     */
    public com.obvezo.cognos.schemas.report.MasterDetailLinks getMasterDetailLinks() {
        return this.masterDetailLinks;
    }

    /**
     * Method getMaxHotspots.
     * @return long
     */
    public long getMaxHotspots() {
        // Reads 0 until set. Check hasMaxHotspots() before treating the result as configured.
        return this.maxHotspots;
    }

    /**
     * Method getName.
     * @return String
     */
    public java.lang.String getName() {
        return this.name;
    }

    /**
     * Method getNoDataHandler.
     * @return NoDataHandler
     */
    public com.obvezo.cognos.schemas.report.NoDataHandler getNoDataHandler() {
        return this.noDataHandler;
    }

    /**
     * Method getNotes.
     * @return Notes
     */
    public com.obvezo.cognos.schemas.report.Notes getNotes() {
        return this.notes;
    }

    /**
     * Method getNumericalAxisY.
     * @return NumericalAxisY
     */
    public com.obvezo.cognos.schemas.report.NumericalAxisY getNumericalAxisY() {
        return this.numericalAxisY;
    }

    /**
     * Method getOrdinalAxis.
     * @return OrdinalAxis
     */
    public com.obvezo.cognos.schemas.report.OrdinalAxis getOrdinalAxis() {
        return this.ordinalAxis;
    }

    /**
     * Method getRefAppDrillTo.
     * @return String
     */
    public java.lang.String getRefAppDrillTo() {
        return this.refAppDrillTo;
    }

    /**
     * Method getRefQuery.
     * @return String
     */
    public java.lang.String getRefQuery() {
        return this.refQuery;
    }

    /**
     * Method getRenderPageWhenEmpty.
     * @return boolean
     */
    public boolean getRenderPageWhenEmpty() {
        return this.renderPageWhenEmpty;
    }

    /**
     * Method getRepeatEveryPage.
     * @return boolean
     */
    public boolean getRepeatEveryPage() {
        return this.repeatEveryPage;
    }

    /**
     * Method getReportDrills.
     * @return ReportDrills
     */
    public com.obvezo.cognos.schemas.report.ReportDrills getReportDrills() {
        return this.reportDrills;
    }

    /**
     * Method getShowBorders.
     * @return boolean
     */
    public boolean getShowBorders() {
        return this.showBorders;
    }

    /**
     * Method getShowMarimekkoValues.
     * @return MarimekkoChartShowMarimekkoValuesType
     */
    public com.obvezo.cognos.schemas.report.types.MarimekkoChartShowMarimekkoValuesType getShowMarimekkoValues() {
        return this.showMarimekkoValues;
    }

    /**
     * Method getShowTooltips.
     * @return boolean
     */
    public boolean getShowTooltips() {
        return this.showTooltips;
    }

    /**
     * Method getStyle.
     * @return Style
     */
    public com.obvezo.cognos.schemas.report.Style getStyle() {
        return this.style;
    }

    /**
     * Method getVisualAngle.
     * @return long
     */
    public long getVisualAngle() {
        // Returns 45 until set. Check hasVisualAngle() to tell the default from an explicit 45.
        return this.visualAngle;
    }

    /**
     * Method getXMLAttributes.
     * @return XMLAttributes
     */
    public com.obvezo.cognos.schemas.report.XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }

    /**
     * Method hasDepth.
     * @return boolean
     */
    public boolean hasDepth() {
        // True only after setDepth() and before any deleteDepth(). The same rule holds for every
        // has method below.
        return this._hasdepth;
    }

    /**
     * Method hasMarimekkoTotals.
     * @return boolean
     */
    public boolean hasMarimekkoTotals() {
        return this._hasmarimekkoTotals;
    }

    /**
     * Method hasMaxHotspots.
     * @return boolean
     */
    public boolean hasMaxHotspots() {
        return this._hasmaxHotspots;
    }

    /**
     * Method hasRenderPageWhenEmpty.
     * @return boolean
     */
    public boolean hasRenderPageWhenEmpty() {
        return this._hasrenderPageWhenEmpty;
    }

    /**
     * Method hasRepeatEveryPage.
     * @return boolean
     */
    public boolean hasRepeatEveryPage() {
        return this._hasrepeatEveryPage;
    }

    /**
     * Method hasShowBorders.
     * @return boolean
     */
    public boolean hasShowBorders() {
        return this._hasshowBorders;
    }

    /**
     * Method hasShowTooltips.
     * @return boolean
     */
    public boolean hasShowTooltips() {
        return this._hasshowTooltips;
    }

    /**
     * Method hasVisualAngle.
     * @return boolean
     */
    public boolean hasVisualAngle() {
        return this._hasvisualAngle;
    }

    /**
     * Method isMarimekkoTotals.
     * @return boolean
     */
    public boolean isMarimekkoTotals() {
        return this.marimekkoTotals;
    }

    /**
     * Method isRenderPageWhenEmpty.
     * @return boolean
     */
    public boolean isRenderPageWhenEmpty() {
        return this.renderPageWhenEmpty;
    }

    /**
     * Method isRepeatEveryPage.
     * @return boolean
     */
    public boolean isRepeatEveryPage() {
        return this.repeatEveryPage;
    }

    /**
     * Method isShowBorders.
     * @return boolean
     */
    public boolean isShowBorders() {
        return this.showBorders;
    }

    /**
     * Method isShowTooltips.
     * @return boolean
     */
    public boolean isShowTooltips() {
        return this.showTooltips;
    }

    /**
     * Method isValid.
     * @return boolean
     */
    public boolean isValid() {
        try {
            // Only ValidationException maps to false. Other failures from the validator still
            // propagate.
            validate();
        }

        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }

        return true;
    }

    /**
     * Method marshal.
     * @param out
     * @throws MarshalException
     * @throws ValidationException
     */
    public void marshal(Writer out) throws org.exolab.castor.xml.MarshalException,
                                           org.exolab.castor.xml.ValidationException {
        // Marshalling validates first, so an invalid chart throws before output is written.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal.
     * @param handler
     * @throws IOException
     * @throws MarshalException
     * @throws ValidationException
     */
    public void marshal(org.xml.sax.ContentHandler handler)
                 throws java.io.IOException,
                        org.exolab.castor.xml.MarshalException,
                        org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Method setAlternateText.
     * @param alternateText
     */
    public void setAlternateText(
            com.obvezo.cognos.schemas.report.AlternateText alternateText) {
        this.alternateText = alternateText;
    }

    /**
     * Method setAppChartProperties.
     * @param appChartProperties
     */
    public void setAppChartProperties(
            com.obvezo.cognos.schemas.report.AppChartProperties appChartProperties) {
        this.appChartProperties = appChartProperties;
    }

    /**
     * Method setAppContainerSelect.
     * @param appContainerSelect
     */
    public void setAppContainerSelect(
            com.obvezo.cognos.schemas.report.AppContainerSelect appContainerSelect) {
        this.appContainerSelect = appContainerSelect;
    }

    /**
     * Method setAppDrills.
     * @param appDrills
     */
    public void setAppDrills(
            com.obvezo.cognos.schemas.report.AppDrills appDrills) {
        this.appDrills = appDrills;
    }

    /**
     * Method setAppOnSelectSetVariableValues.
     * @param appOnSelectSetVariableValues
     */
    public void setAppOnSelectSetVariableValues(
            com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
        this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
    }

    /**
     * Method setBaselines.
     * @param baselines
     */
    public void setBaselines(
            com.obvezo.cognos.schemas.report.Baselines baselines) {
        this.baselines = baselines;
    }

    /**
     * Method setBorderColor.
     * @param borderColor
     */
    public void setBorderColor(java.lang.String borderColor) {
        // Accepts null, which replaces the "black" default with no value, since this setter has no
        // flag to fall back on.
        this.borderColor = borderColor;
    }

    /**
     * Method setBorderTransparency.
     * @param borderTransparency
     */
    public void setBorderTransparency(java.math.BigDecimal borderTransparency) {
        // Accepts null and stores the reference as given.
        this.borderTransparency = borderTransparency;
    }

    /**
     * Method setChartBody.
     * @param chartBody
     */
    public void setChartBody(
            com.obvezo.cognos.schemas.report.ChartBody chartBody) {
        this.chartBody = chartBody;
    }

    /**
     * Method setChartFooter.
     * @param chartFooter
     */
    public void setChartFooter(
            com.obvezo.cognos.schemas.report.ChartFooter chartFooter) {
        this.chartFooter = chartFooter;
    }

    /**
     * Method setChartPalette.
     * @param chartPalette
     */
    public void setChartPalette(
            com.obvezo.cognos.schemas.report.ChartPalette chartPalette) {
        this.chartPalette = chartPalette;
    }

    /**
     * Method setChartSubTitle.
     * @param chartSubTitle
     */
    public void setChartSubTitle(
            com.obvezo.cognos.schemas.report.ChartSubTitle chartSubTitle) {
        this.chartSubTitle = chartSubTitle;
    }

    /**
     * Method setChartSuppress.
     * @param chartSuppress
     */
    public void setChartSuppress(
            com.obvezo.cognos.schemas.report.ChartSuppress chartSuppress) {
        this.chartSuppress = chartSuppress;
    }

    /**
     * Method setChartTitle.
     * @param chartTitle
     */
    public void setChartTitle(
            com.obvezo.cognos.schemas.report.ChartTitle chartTitle) {
        this.chartTitle = chartTitle;
    }

    /**
     * Method setConditionalChartColors.
     * @param conditionalChartColors
     */
    public void setConditionalChartColors(
            com.obvezo.cognos.schemas.report.ConditionalChartColors conditionalChartColors) {
        this.conditionalChartColors = conditionalChartColors;
    }

    /**
     * Method setConditionalRender.
     * @param conditionalRender
     */
    public void setConditionalRender(
            com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender) {
        this.conditionalRender = conditionalRender;
    }

    /**
     * Method setConditionalStyleRefs.
     * @param conditionalStyleRefs
     */
    public void setConditionalStyleRefs(
            com.obvezo.cognos.schemas.report.ConditionalStyleRefs conditionalStyleRefs) {
        this.conditionalStyleRefs = conditionalStyleRefs;
    }

    /**
     * Method setConditionalStyles.
     * @param conditionalStyles
     */
    public void setConditionalStyles(
            com.obvezo.cognos.schemas.report.ConditionalStyles conditionalStyles) {
        this.conditionalStyles = conditionalStyles;
    }

    /**
     * Method setDefaultChartMeasure.
     * @param defaultChartMeasure
     */
    public void setDefaultChartMeasure(
            com.obvezo.cognos.schemas.report.DefaultChartMeasure defaultChartMeasure) {
        this.defaultChartMeasure = defaultChartMeasure;
    }

    /**
     * Method setDepth.
     * @param depth
     */
    public void setDepth(long depth) {
        // The value is stored before the flag is raised. Any value marks the field present, even
        // 0, which equals the default.
        this.depth = depth;
        this._hasdepth = true;
    }

    /**
     * Method setDisplayForOrientation.
     * @param displayForOrientation
     */
    public void setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
        // Accepts null, which drops the "both" default.
        this.displayForOrientation = displayForOrientation;
    }

    /**
     * Method setLegend.
     * @param legend
     */
    public void setLegend(com.obvezo.cognos.schemas.report.Legend legend) {
        this.legend = legend;
    }

    /**
     * Method setMarimekkoBarClusters.
     * @param marimekkoBarClusters
     */
    public void setMarimekkoBarClusters(
            com.obvezo.cognos.schemas.report.MarimekkoBarClusters marimekkoBarClusters) {
        this.marimekkoBarClusters = marimekkoBarClusters;
    }

    /**
     * Method setMarimekkoBars.
     * @param marimekkoBars
     */
    public void setMarimekkoBars(
            com.obvezo.cognos.schemas.report.MarimekkoBars marimekkoBars) {
        this.marimekkoBars = marimekkoBars;
    }

    /**
     * Method setMarimekkoTotals.
     * @param marimekkoTotals
     */
    public void setMarimekkoTotals(boolean marimekkoTotals) {
        // Raises the flag even when the value passed equals the default true.
        this.marimekkoTotals = marimekkoTotals;
        this._hasmarimekkoTotals = true;
    }

    /**
     * Method setMarkers.
     * @param markers
     */
    public void setMarkers(com.obvezo.cognos.schemas.report.Markers markers) {
        this.markers = markers;
    }

    /**
     * Method setMasterDetailLinks.
     * @param masterDetailLinks
     */
    public void setMasterDetailLinks(
            com.obvezo.cognos.schemas.report.MasterDetailLinks masterDetailLinks) {
        this.masterDetailLinks = masterDetailLinks;
    }

    /**
     * Method setMaxHotspots.
     * @param maxHotspots
     */
    public void setMaxHotspots(long maxHotspots) {
        // No range check is made here; negative numbers are stored as given.
        this.maxHotspots = maxHotspots;
        this._hasmaxHotspots = true;
    }

    /**
     * Method setName.
     * @param name
     */
    public void setName(java.lang.String name) {
        this.name = name;
    }

    /**
     * Method setNoDataHandler.
     * @param noDataHandler
     */
    public void setNoDataHandler(
            com.obvezo.cognos.schemas.report.NoDataHandler noDataHandler) {
        this.noDataHandler = noDataHandler;
    }

    /**
     * Method setNotes.
     * @param notes
     */
    public void setNotes(com.obvezo.cognos.schemas.report.Notes notes) {
        this.notes = notes;
    }

    /**
     * Method setNumericalAxisY.
     * @param numericalAxisY
     */
    public void setNumericalAxisY(
            com.obvezo.cognos.schemas.report.NumericalAxisY numericalAxisY) {
        this.numericalAxisY = numericalAxisY;
    }

    /**
     * Method setOrdinalAxis.
     * @param ordinalAxis
     */
    public void setOrdinalAxis(
            com.obvezo.cognos.schemas.report.OrdinalAxis ordinalAxis) {
        this.ordinalAxis = ordinalAxis;
    }

    /**
     * Method setRefAppDrillTo.
     * @param refAppDrillTo
     */
    public void setRefAppDrillTo(java.lang.String refAppDrillTo) {
        this.refAppDrillTo = refAppDrillTo;
    }

    /**
     * Method setRefQuery.
     * @param refQuery
     */
    public void setRefQuery(java.lang.String refQuery) {
        this.refQuery = refQuery;
    }

    /**
     * Method setRenderPageWhenEmpty.
     * @param renderPageWhenEmpty
     */
    public void setRenderPageWhenEmpty(boolean renderPageWhenEmpty) {
        this.renderPageWhenEmpty = renderPageWhenEmpty;
        this._hasrenderPageWhenEmpty = true;
    }

    /**
     * Method setRepeatEveryPage.
     * @param repeatEveryPage
     */
    public void setRepeatEveryPage(boolean repeatEveryPage) {
        this.repeatEveryPage = repeatEveryPage;
        this._hasrepeatEveryPage = true;
    }

    /**
     * Method setReportDrills.
     * @param reportDrills
     */
    public void setReportDrills(
            com.obvezo.cognos.schemas.report.ReportDrills reportDrills) {
        this.reportDrills = reportDrills;
    }

    /**
     * Method setShowBorders.
     * @param showBorders
     */
    public void setShowBorders(boolean showBorders) {
        this.showBorders = showBorders;
        this._hasshowBorders = true;
    }

    /**
     * Method setShowMarimekkoValues.
     * @param showMarimekkoValues
     */
    public void setShowMarimekkoValues(com.obvezo.cognos.schemas.report.types.MarimekkoChartShowMarimekkoValuesType showMarimekkoValues) {
        // Accepts null, which drops the "none" default.
        this.showMarimekkoValues = showMarimekkoValues;
    }

    /**
     * Method setShowTooltips.
     * @param showTooltips
     */
    public void setShowTooltips(boolean showTooltips) {
        this.showTooltips = showTooltips;
        this._hasshowTooltips = true;
    }

    /**
     * Method setStyle.
     * @param style
     */
    public void setStyle(com.obvezo.cognos.schemas.report.Style style) {
        this.style = style;
    }

    /**
     * Method setVisualAngle.
     * @param visualAngle
     */
    public void setVisualAngle(long visualAngle) {
        // No range check is made here; any long is stored and flagged present.
        this.visualAngle = visualAngle;
        this._hasvisualAngle = true;
    }

    /**
     * Method setXMLAttributes.
     * @param XMLAttributes
     */
    public void setXMLAttributes(
            com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * Method unmarshal.
     * @param reader
     * @throws MarshalException
     * @throws ValidationException
     * @return MarimekkoChart
     */
    public static com.obvezo.cognos.schemas.report.MarimekkoChart unmarshal(java.io.Reader reader)
                                                            throws org.exolab.castor.xml.MarshalException,
                                                                   org.exolab.castor.xml.ValidationException {
        // The cast holds because the unmarshaller is given this class. It throws rather than
        // returning null on bad input.
        return (com.obvezo.cognos.schemas.report.MarimekkoChart) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.MarimekkoChart.class,
                                                                                                            reader);
    }

    /**
     * Method validate.
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
