package com.obvezo.cognos.schemas.report;

/**
 * 
 * Pareto Chart element in report.  
 */
public class V2_paretoChart implements java.io.Serializable {


      //----------------/
     //- Constructors -/
    //----------------/

    public V2_paretoChart() {
        super();
        // These assignments repeat the defaults already given at the field declarations. Removing
        // them here would still leave those defaults in place, but the two places have to stay in
        // step.
        setBorders(com.obvezo.cognos.schemas.report.types.BorderDefinition2BordersType.fromValue("hide"));
        // The border colour is a plain string, so no enumeration checks it at this point.
        setBorderColor("black");
        setBevel(com.obvezo.cognos.schemas.report.types.BevelType2BevelType.fromValue("none"));
        setOrientation(com.obvezo.cognos.schemas.report.types.OrientationGroupOrientationType.fromValue("vertical"));
        setMaterialEffects(com.obvezo.cognos.schemas.report.types.MaterialEffectsMaterialEffectsType.fromValue("none"));
        setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
    } //-- com.obvezo.cognos.schemas.report.V2_paretoChart()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method deleteDepth
     */
    public void deleteDepth(
    ) {
        // Only the flag is cleared and depth keeps its last value, so a caller must check
        // hasDepth() before trusting getDepth().
        this._hasdepth= false;
    }

    /**
     * Method deleteMaxHotspots
     */
    public void deleteMaxHotspots(
    ) {
        // Once cleared, getMaxHotspots() still returns the stale value, and hasMaxHotspots() is
        // the only sign that it is unset.
        this._hasmaxHotspots= false;
    }

    /**
     * Method deleteRenderPageWhenEmpty
     */
    public void deleteRenderPageWhenEmpty(
    ) {
        // The boolean itself is left unchanged, so isRenderPageWhenEmpty() keeps returning the
        // previous or default true.
        this._hasrenderPageWhenEmpty= false;
    }

    /**
     * Method deleteRepeatEveryPage
     */
    public void deleteRepeatEveryPage(
    ) {
        // repeatEveryPage keeps its value, which defaults to false, after the flag is cleared.
        this._hasrepeatEveryPage= false;
    }

    /**
     * Method deleteSetOrdinalWidthScale
     */
    public void deleteSetOrdinalWidthScale(
    ) {
        // setOrdinalWidthScale keeps its value, 80 unless changed, after the flag is cleared.
        this._hassetOrdinalWidthScale= false;
    }

    /**
     * Returns value of field 'alternateText'.
     * 
     * @return a value of field alternateText.
     */
    public com.obvezo.cognos.schemas.report.AlternateText getAlternateText(
    ) {
        return this.alternateText;
    }

    /**
     * Returns value of field 'appChartProperties'.
     * 
     * @return a value of field appChartProperties.
     */
    public com.obvezo.cognos.schemas.report.AppChartProperties getAppChartProperties(
    ) {
        return this.appChartProperties;
    }

    /**
     * Returns value of field 'appContainerSelect'.
     * 
     * @return a value of field appContainerSelect.
     */
    public com.obvezo.cognos.schemas.report.AppContainerSelect getAppContainerSelect(
    ) {
        return this.appContainerSelect;
    }

    /**
     * Returns value of field 'appDrills'.
     * 
     * @return a value of field appDrills.
     */
    public com.obvezo.cognos.schemas.report.AppDrills getAppDrills(
    ) {
        return this.appDrills;
    }

    /**
     * Returns value of field 'appOnSelectSetVariableValues'.
     * 
     * @return a value of field appOnSelectSetVariableValues.
     */
    public com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues getAppOnSelectSetVariableValues(
    ) {
        return this.appOnSelectSetVariableValues;
    }

    /**
     * Returns value of field 'bevel'.
     * 
     * @return a value of field bevel.
     */
    public com.obvezo.cognos.schemas.report.types.BevelType2BevelType getBevel(
    ) {
        return this.bevel;
    }

    /**
     * Returns value of field 'borderColor'.
     * 
     * @return a value of field borderColor.
     */
    public java.lang.String getBorderColor(
    ) {
        return this.borderColor;
    }

    /**
     * Returns value of field 'borders'.
     * 
     * @return a value of field borders.
     */
    public com.obvezo.cognos.schemas.report.types.BorderDefinition2BordersType getBorders(
    ) {
        return this.borders;
    }

    /**
     * Returns value of field 'chartSuppress'.
     * 
     * @return a value of field chartSuppress.
     */
    public com.obvezo.cognos.schemas.report.ChartSuppress getChartSuppress(
    ) {
        return this.chartSuppress;
    }

    /**
     * Returns value of field 'conditionalRender'.
     * 
     * @return a value of field conditionalRender.
     */
    public com.obvezo.cognos.schemas.report.ConditionalRender getConditionalRender(
    ) {
        return this.conditionalRender;
    }

    /**
     * Returns value of field 'conditionalStyleRefs'.
     * 
     * @return a value of field conditionalStyleRefs.
     */
    public com.obvezo.cognos.schemas.report.ConditionalStyleRefs getConditionalStyleRefs(
    ) {
        return this.conditionalStyleRefs;
    }

    /**
     * Returns value of field 'depth'.
     * 
     * @return a value of field depth.
     */
    public long getDepth(
    ) {
        // The value here means nothing unless hasDepth() is true. It is 0 when the field has never
        // been set.
        return this.depth;
    }

    /**
     * Returns value of field 'displayForOrientation'.
     * 
     * @return a value of field displayForOrientation.
     */
    public com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation(
    ) {
        return this.displayForOrientation;
    }

    /**
     * Returns value of field 'masterDetailLinks'.
     * 
     * @return a value of field masterDetailLinks.
     */
    public com.obvezo.cognos.schemas.report.MasterDetailLinks getMasterDetailLinks(
    ) {
        return this.masterDetailLinks;
    }

    /**
     * Returns value of field 'materialEffects'.
     * 
     * @return a value of field materialEffects.
     */
    public com.obvezo.cognos.schemas.report.types.MaterialEffectsMaterialEffectsType getMaterialEffects(
    ) {
        return this.materialEffects;
    }

    /**
     * Returns value of field 'maxHotspots'.
     * 
     * @return a value of field maxHotspots.
     */
    public long getMaxHotspots(
    ) {
        // When maxHotspots has never been set, this returns Java's default of 0, and that looks
        // the same as an explicit 0. Tell them apart with hasMaxHotspots().
        return this.maxHotspots;
    }

    /**
     * Returns value of field 'name'.
     * 
     * @return a value of field name.
     */
    public java.lang.String getName(
    ) {
        return this.name;
    }

    /**
     * Returns value of field 'noDataHandler'.
     * 
     * @return a value of field noDataHandler.
     */
    public com.obvezo.cognos.schemas.report.NoDataHandler getNoDataHandler(
    ) {
        return this.noDataHandler;
    }

    /**
     * Returns value of field 'orientation'.
     * 
     * @return a value of field orientation.
     */
    public com.obvezo.cognos.schemas.report.types.OrientationGroupOrientationType getOrientation(
    ) {
        return this.orientation;
    }

    /**
     * Returns value of field 'refAppDrillTo'.
     * 
     * @return a value of field refAppDrillTo.
     */
    public java.lang.String getRefAppDrillTo(
    ) {
        return this.refAppDrillTo;
    }

    /**
     * Returns value of field 'refQuery'.
     * 
     * @return a value of field refQuery.
     */
    public java.lang.String getRefQuery(
    ) {
        return this.refQuery;
    }

    /**
     * Returns value of field 'renderPageWhenEmpty'.
     * 
     * @return a value of field renderPageWhenEmpty.
     */
    public boolean getRenderPageWhenEmpty(
    ) {
        // Identical to isRenderPageWhenEmpty(), since both read the same field.
        return this.renderPageWhenEmpty;
    }

    /**
     * Returns value of field 'repeatEveryPage'.
     * 
     * @return a value of field repeatEveryPage.
     */
    public boolean getRepeatEveryPage(
    ) {
        return this.repeatEveryPage;
    }

    /**
     * Returns value of field 'reportDrills'.
     * 
     * @return a value of field reportDrills.
     */
    public com.obvezo.cognos.schemas.report.ReportDrills getReportDrills(
    ) {
        return this.reportDrills;
    }

    /**
     * Returns value of field 'setOrdinalWidthScale'.
     * 
     * @return a value of field setOrdinalWidthScale.
     */
    public long getSetOrdinalWidthScale(
    ) {
        // Returns 80 when the field has never been set, even though hasSetOrdinalWidthScale() is
        // false.
        return this.setOrdinalWidthScale;
    }

    /**
     * Returns value of field 'style'.
     * 
     * @return a value of field style.
     */
    public com.obvezo.cognos.schemas.report.Style getStyle(
    ) {
        return this.style;
    }

    /**
     * Returns value of field 'v2_chartBody'.
     * 
     * @return a value of field v2_chartBody.
     */
    public com.obvezo.cognos.schemas.report.V2_chartBody getV2_chartBody(
    ) {
        return this.v2_chartBody;
    }

    /**
     * Returns value of field 'v2_chartFooter'.
     * 
     * @return a value of field v2_chartFooter.
     */
    public com.obvezo.cognos.schemas.report.V2_chartFooter getV2_chartFooter(
    ) {
        return this.v2_chartFooter;
    }

    /**
     * Returns value of field 'v2_chartSubTitle'.
     * 
     * @return a value of field v2_chartSubTitle.
     */
    public com.obvezo.cognos.schemas.report.V2_chartSubTitle getV2_chartSubTitle(
    ) {
        return this.v2_chartSubTitle;
    }

    /**
     * Returns value of field 'v2_chartTextStyle'.
     * 
     * @return a value of field v2_chartTextStyle.
     */
    public com.obvezo.cognos.schemas.report.V2_chartTextStyle getV2_chartTextStyle(
    ) {
        return this.v2_chartTextStyle;
    }

    /**
     * Returns value of field 'v2_chartTitle'.
     * 
     * @return a value of field v2_chartTitle.
     */
    public com.obvezo.cognos.schemas.report.V2_chartTitle getV2_chartTitle(
    ) {
        return this.v2_chartTitle;
    }

    /**
     * Returns value of field 'v2_combinationTypeTooltips'.
     * 
     * @return a value of field v2_combinationTypeTooltips.
     */
    public com.obvezo.cognos.schemas.report.V2_combinationTypeTooltips getV2_combinationTypeTooltips(
    ) {
        return this.v2_combinationTypeTooltips;
    }

    /**
     * Returns value of field 'v2_commonAxis'.
     * 
     * @return a value of field v2_commonAxis.
     */
    public com.obvezo.cognos.schemas.report.V2_commonAxis getV2_commonAxis(
    ) {
        return this.v2_commonAxis;
    }

    /**
     * Returns value of field 'v2_defaultChartMeasure'.
     * 
     * @return a value of field v2_defaultChartMeasure.
     */
    public com.obvezo.cognos.schemas.report.V2_defaultChartMeasure getV2_defaultChartMeasure(
    ) {
        return this.v2_defaultChartMeasure;
    }

    /**
     * Returns value of field 'v2_dropShadow'.
     * 
     * @return a value of field v2_dropShadow.
     */
    public com.obvezo.cognos.schemas.report.V2_dropShadow getV2_dropShadow(
    ) {
        return this.v2_dropShadow;
    }

    /**
     * Returns value of field 'v2_legend'.
     * 
     * @return a value of field v2_legend.
     */
    public com.obvezo.cognos.schemas.report.V2_legend getV2_legend(
    ) {
        return this.v2_legend;
    }

    /**
     * Returns value of field 'v2_matrix'.
     * 
     * @return a value of field v2_matrix.
     */
    public com.obvezo.cognos.schemas.report.V2_matrix getV2_matrix(
    ) {
        return this.v2_matrix;
    }

    /**
     * Returns value of field 'v2_notes'.
     * 
     * @return a value of field v2_notes.
     */
    public com.obvezo.cognos.schemas.report.V2_notes getV2_notes(
    ) {
        return this.v2_notes;
    }

    /**
     * Returns value of field 'v2_paretoBars'.
     * 
     * @return a value of field v2_paretoBars.
     */
    public com.obvezo.cognos.schemas.report.V2_paretoBars getV2_paretoBars(
    ) {
        return this.v2_paretoBars;
    }

    /**
     * Returns value of field 'v2_paretoLine'.
     * 
     * @return a value of field v2_paretoLine.
     */
    public com.obvezo.cognos.schemas.report.V2_paretoLine getV2_paretoLine(
    ) {
        return this.v2_paretoLine;
    }

    /**
     * Returns value of field 'v2_plotArea'.
     * 
     * @return a value of field v2_plotArea.
     */
    public com.obvezo.cognos.schemas.report.V2_plotArea getV2_plotArea(
    ) {
        return this.v2_plotArea;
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
     * Method hasDepth
     * 
     * @return true if a value has been set for Depth
     */
    public boolean hasDepth(
    ) {
        // This flag becomes true only through setDepth or unmarshalling and is cleared only by
        // deleteDepth. The constructor leaves it false.
        return this._hasdepth;
    }

    /**
     * Method hasMaxHotspots
     * 
     * @return true if a value has been set for MaxHotspots
     */
    public boolean hasMaxHotspots(
    ) {
        return this._hasmaxHotspots;
    }

    /**
     * Method hasRenderPageWhenEmpty
     * 
     * @return true if a value has been set for
     * RenderPageWhenEmpty
     */
    public boolean hasRenderPageWhenEmpty(
    ) {
        return this._hasrenderPageWhenEmpty;
    }

    /**
     * Method hasRepeatEveryPage
     * 
     * @return true if a value has been set for RepeatEveryPage
     */
    public boolean hasRepeatEveryPage(
    ) {
        return this._hasrepeatEveryPage;
    }

    /**
     * Method hasSetOrdinalWidthScale
     * 
     * @return true if a value has been set for
     * SetOrdinalWidthScale
     */
    public boolean hasSetOrdinalWidthScale(
    ) {
        return this._hassetOrdinalWidthScale;
    }

    /**
     * Returns the value of field 'renderPageWhenEmpty'.
     * 
     * @return a value of field renderPageWhenEmpty.
     */
    public boolean isRenderPageWhenEmpty(
    ) {
        return this.renderPageWhenEmpty;
    }

    /**
     * Returns the value of field 'repeatEveryPage'.
     * 
     * @return a value of field repeatEveryPage.
     */
    public boolean isRepeatEveryPage(
    ) {
        return this.repeatEveryPage;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the
     * schema
     */
    public boolean isValid(
    ) {
        // Any schema violation comes back as false, and the message is dropped.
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
        // Castor writes this chart and all the child elements it holds to the writer.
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
     * Sets the value of field 'alternateText'.
     * 
     * @param alternateText the value of field 'alternateText'.
     */
    public void setAlternateText(
            final com.obvezo.cognos.schemas.report.AlternateText alternateText) {
        this.alternateText = alternateText;
    }

    /**
     * Sets the value of field 'appChartProperties'.
     * 
     * @param appChartProperties the value of field
     * 'appChartProperties'.
     */
    public void setAppChartProperties(
            final com.obvezo.cognos.schemas.report.AppChartProperties appChartProperties) {
        this.appChartProperties = appChartProperties;
    }

    /**
     * Sets the value of field 'appContainerSelect'.
     * 
     * @param appContainerSelect the value of field
     * 'appContainerSelect'.
     */
    public void setAppContainerSelect(
            final com.obvezo.cognos.schemas.report.AppContainerSelect appContainerSelect) {
        this.appContainerSelect = appContainerSelect;
    }

    /**
     * Sets the value of field 'appDrills'.
     * 
     * @param appDrills the value of field 'appDrills'.
     */
    public void setAppDrills(
            final com.obvezo.cognos.schemas.report.AppDrills appDrills) {
        this.appDrills = appDrills;
    }

    /**
     * Sets the value of field 'appOnSelectSetVariableValues'.
     * 
     * @param appOnSelectSetVariableValues the value of field
     * 'appOnSelectSetVariableValues'.
     */
    public void setAppOnSelectSetVariableValues(
            final com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
        this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
    }

    /**
     * Sets the value of field 'bevel'.
     * 
     * @param bevel the value of field 'bevel'.
     */
    public void setBevel(
            final com.obvezo.cognos.schemas.report.types.BevelType2BevelType bevel) {
        this.bevel = bevel;
    }

    /**
     * Sets the value of field 'borderColor'.
     * 
     * @param borderColor the value of field 'borderColor'.
     */
    public void setBorderColor(
            final java.lang.String borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * Sets the value of field 'borders'.
     * 
     * @param borders the value of field 'borders'.
     */
    public void setBorders(
            final com.obvezo.cognos.schemas.report.types.BorderDefinition2BordersType borders) {
        this.borders = borders;
    }

    /**
     * Sets the value of field 'chartSuppress'.
     * 
     * @param chartSuppress the value of field 'chartSuppress'.
     */
    public void setChartSuppress(
            final com.obvezo.cognos.schemas.report.ChartSuppress chartSuppress) {
        this.chartSuppress = chartSuppress;
    }

    /**
     * Sets the value of field 'conditionalRender'.
     * 
     * @param conditionalRender the value of field
     * 'conditionalRender'.
     */
    public void setConditionalRender(
            final com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender) {
        this.conditionalRender = conditionalRender;
    }

    /**
     * Sets the value of field 'conditionalStyleRefs'.
     * 
     * @param conditionalStyleRefs the value of field
     * 'conditionalStyleRefs'.
     */
    public void setConditionalStyleRefs(
            final com.obvezo.cognos.schemas.report.ConditionalStyleRefs conditionalStyleRefs) {
        this.conditionalStyleRefs = conditionalStyleRefs;
    }

    /**
     * Sets the value of field 'depth'.
     * 
     * @param depth the value of field 'depth'.
     */
    public void setDepth(
            final long depth) {
        // The value and its "has" flag are set together, so the next marshal treats depth as
        // present, even when it is 0.
        this.depth = depth;
        this._hasdepth = true;
    }

    /**
     * Sets the value of field 'displayForOrientation'.
     * 
     * @param displayForOrientation the value of field
     * 'displayForOrientation'.
     */
    public void setDisplayForOrientation(
            final com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
        this.displayForOrientation = displayForOrientation;
    }

    /**
     * Sets the value of field 'masterDetailLinks'.
     * 
     * @param masterDetailLinks the value of field
     * 'masterDetailLinks'.
     */
    public void setMasterDetailLinks(
            final com.obvezo.cognos.schemas.report.MasterDetailLinks masterDetailLinks) {
        this.masterDetailLinks = masterDetailLinks;
    }

    /**
     * Sets the value of field 'materialEffects'.
     * 
     * @param materialEffects the value of field 'materialEffects'.
     */
    public void setMaterialEffects(
            final com.obvezo.cognos.schemas.report.types.MaterialEffectsMaterialEffectsType materialEffects) {
        this.materialEffects = materialEffects;
    }

    /**
     * Sets the value of field 'maxHotspots'.
     * 
     * @param maxHotspots the value of field 'maxHotspots'.
     */
    public void setMaxHotspots(
            final long maxHotspots) {
        // Any long is accepted, including a negative one. Only validate() checks it against the
        // schema.
        this.maxHotspots = maxHotspots;
        this._hasmaxHotspots = true;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(
            final java.lang.String name) {
        this.name = name;
    }

    /**
     * Sets the value of field 'noDataHandler'.
     * 
     * @param noDataHandler the value of field 'noDataHandler'.
     */
    public void setNoDataHandler(
            final com.obvezo.cognos.schemas.report.NoDataHandler noDataHandler) {
        this.noDataHandler = noDataHandler;
    }

    /**
     * Sets the value of field 'orientation'.
     * 
     * @param orientation the value of field 'orientation'.
     */
    public void setOrientation(
            final com.obvezo.cognos.schemas.report.types.OrientationGroupOrientationType orientation) {
        this.orientation = orientation;
    }

    /**
     * Sets the value of field 'refAppDrillTo'.
     * 
     * @param refAppDrillTo the value of field 'refAppDrillTo'.
     */
    public void setRefAppDrillTo(
            final java.lang.String refAppDrillTo) {
        this.refAppDrillTo = refAppDrillTo;
    }

    /**
     * Sets the value of field 'refQuery'.
     * 
     * @param refQuery the value of field 'refQuery'.
     */
    public void setRefQuery(
            final java.lang.String refQuery) {
        this.refQuery = refQuery;
    }

    /**
     * Sets the value of field 'renderPageWhenEmpty'.
     * 
     * @param renderPageWhenEmpty the value of field
     * 'renderPageWhenEmpty'.
     */
    public void setRenderPageWhenEmpty(
            final boolean renderPageWhenEmpty) {
        // The flag is set even when the value matches the default of true, so a round trip keeps
        // the explicit setting.
        this.renderPageWhenEmpty = renderPageWhenEmpty;
        this._hasrenderPageWhenEmpty = true;
    }

    /**
     * Sets the value of field 'repeatEveryPage'.
     * 
     * @param repeatEveryPage the value of field 'repeatEveryPage'.
     */
    public void setRepeatEveryPage(
            final boolean repeatEveryPage) {
        this.repeatEveryPage = repeatEveryPage;
        this._hasrepeatEveryPage = true;
    }

    /**
     * Sets the value of field 'reportDrills'.
     * 
     * @param reportDrills the value of field 'reportDrills'.
     */
    public void setReportDrills(
            final com.obvezo.cognos.schemas.report.ReportDrills reportDrills) {
        this.reportDrills = reportDrills;
    }

    /**
     * Sets the value of field 'setOrdinalWidthScale'.
     * 
     * @param setOrdinalWidthScale the value of field
     * 'setOrdinalWidthScale'.
     */
    public void setSetOrdinalWidthScale(
            final long setOrdinalWidthScale) {
        // The flag is set even when the value is the default of 80.
        this.setOrdinalWidthScale = setOrdinalWidthScale;
        this._hassetOrdinalWidthScale = true;
    }

    /**
     * Sets the value of field 'style'.
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(
            final com.obvezo.cognos.schemas.report.Style style) {
        this.style = style;
    }

    /**
     * Sets the value of field 'v2_chartBody'.
     * 
     * @param v2_chartBody the value of field 'v2_chartBody'.
     */
    public void setV2_chartBody(
            final com.obvezo.cognos.schemas.report.V2_chartBody v2_chartBody) {
        this.v2_chartBody = v2_chartBody;
    }

    /**
     * Sets the value of field 'v2_chartFooter'.
     * 
     * @param v2_chartFooter the value of field 'v2_chartFooter'.
     */
    public void setV2_chartFooter(
            final com.obvezo.cognos.schemas.report.V2_chartFooter v2_chartFooter) {
        this.v2_chartFooter = v2_chartFooter;
    }

    /**
     * Sets the value of field 'v2_chartSubTitle'.
     * 
     * @param v2_chartSubTitle the value of field 'v2_chartSubTitle'
     */
    public void setV2_chartSubTitle(
            final com.obvezo.cognos.schemas.report.V2_chartSubTitle v2_chartSubTitle) {
        this.v2_chartSubTitle = v2_chartSubTitle;
    }

    /**
     * Sets the value of field 'v2_chartTextStyle'.
     * 
     * @param v2_chartTextStyle the value of field
     * 'v2_chartTextStyle'.
     */
    public void setV2_chartTextStyle(
            final com.obvezo.cognos.schemas.report.V2_chartTextStyle v2_chartTextStyle) {
        this.v2_chartTextStyle = v2_chartTextStyle;
    }

    /**
     * Sets the value of field 'v2_chartTitle'.
     * 
     * @param v2_chartTitle the value of field 'v2_chartTitle'.
     */
    public void setV2_chartTitle(
            final com.obvezo.cognos.schemas.report.V2_chartTitle v2_chartTitle) {
        this.v2_chartTitle = v2_chartTitle;
    }

    /**
     * Sets the value of field 'v2_combinationTypeTooltips'.
     * 
     * @param v2_combinationTypeTooltips the value of field
     * 'v2_combinationTypeTooltips'.
     */
    public void setV2_combinationTypeTooltips(
            final com.obvezo.cognos.schemas.report.V2_combinationTypeTooltips v2_combinationTypeTooltips) {
        this.v2_combinationTypeTooltips = v2_combinationTypeTooltips;
    }

    /**
     * Sets the value of field 'v2_commonAxis'.
     * 
     * @param v2_commonAxis the value of field 'v2_commonAxis'.
     */
    public void setV2_commonAxis(
            final com.obvezo.cognos.schemas.report.V2_commonAxis v2_commonAxis) {
        this.v2_commonAxis = v2_commonAxis;
    }

    /**
     * Sets the value of field 'v2_defaultChartMeasure'.
     * 
     * @param v2_defaultChartMeasure the value of field
     * 'v2_defaultChartMeasure'.
     */
    public void setV2_defaultChartMeasure(
            final com.obvezo.cognos.schemas.report.V2_defaultChartMeasure v2_defaultChartMeasure) {
        this.v2_defaultChartMeasure = v2_defaultChartMeasure;
    }

    /**
     * Sets the value of field 'v2_dropShadow'.
     * 
     * @param v2_dropShadow the value of field 'v2_dropShadow'.
     */
    public void setV2_dropShadow(
            final com.obvezo.cognos.schemas.report.V2_dropShadow v2_dropShadow) {
        this.v2_dropShadow = v2_dropShadow;
    }

    /**
     * Sets the value of field 'v2_legend'.
     * 
     * @param v2_legend the value of field 'v2_legend'.
     */
    public void setV2_legend(
            final com.obvezo.cognos.schemas.report.V2_legend v2_legend) {
        this.v2_legend = v2_legend;
    }

    /**
     * Sets the value of field 'v2_matrix'.
     * 
     * @param v2_matrix the value of field 'v2_matrix'.
     */
    public void setV2_matrix(
            final com.obvezo.cognos.schemas.report.V2_matrix v2_matrix) {
        this.v2_matrix = v2_matrix;
    }

    /**
     * Sets the value of field 'v2_notes'.
     * 
     * @param v2_notes the value of field 'v2_notes'.
     */
    public void setV2_notes(
            final com.obvezo.cognos.schemas.report.V2_notes v2_notes) {
        this.v2_notes = v2_notes;
    }

    /**
     * Sets the value of field 'v2_paretoBars'.
     * 
     * @param v2_paretoBars the value of field 'v2_paretoBars'.
     */
    public void setV2_paretoBars(
            final com.obvezo.cognos.schemas.report.V2_paretoBars v2_paretoBars) {
        this.v2_paretoBars = v2_paretoBars;
    }

    /**
     * Sets the value of field 'v2_paretoLine'.
     * 
     * @param v2_paretoLine the value of field 'v2_paretoLine'.
     */
    public void setV2_paretoLine(
            final com.obvezo.cognos.schemas.report.V2_paretoLine v2_paretoLine) {
        this.v2_paretoLine = v2_paretoLine;
    }

    /**
     * Sets the value of field 'v2_plotArea'.
     * 
     * @param v2_plotArea the value of field 'v2_plotArea'.
     */
    public void setV2_plotArea(
            final com.obvezo.cognos.schemas.report.V2_plotArea v2_plotArea) {
        this.v2_plotArea = v2_plotArea;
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
     * com.obvezo.cognos.schemas.report.V2_paretoChart
     */
    public static com.obvezo.cognos.schemas.report.V2_paretoChart unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds because Castor is asked for this exact class. Malformed input comes back
        // as MarshalException.
        return (com.obvezo.cognos.schemas.report.V2_paretoChart) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_paretoChart.class, reader);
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
        // A new Validator is made on each call, and it checks the nested children as well as this
        // element.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

    /**
     * Defaults to 80 even when the attribute is absent. _hassetOrdinalWidthScale shows whether it
     * was actually set.
     */
    private long setOrdinalWidthScale = 80;

    /**
     * keeps track of state for field: setOrdinalWidthScale
     */
    private boolean _hassetOrdinalWidthScale;

    /**
     * The default is resolved through fromValue when the object is built, so that string must stay
     * a valid constant of the enumeration, or construction fails.
     */
    private com.obvezo.cognos.schemas.report.types.BorderDefinition2BordersType borders = com.obvezo.cognos.schemas.report.types.BorderDefinition2BordersType.fromValue("hide");

    /**
     * 
     * Border Color
     */
    private java.lang.String borderColor = "black";

    /**
     * 
     * Bevel
     * 
     * 
     */
    private com.obvezo.cognos.schemas.report.types.BevelType2BevelType bevel = com.obvezo.cognos.schemas.report.types.BevelType2BevelType.fromValue("none");

    /**
     * 
     * Orientation
     *  
     * 
     */
    private com.obvezo.cognos.schemas.report.types.OrientationGroupOrientationType orientation = com.obvezo.cognos.schemas.report.types.OrientationGroupOrientationType.fromValue("vertical");

    /**
     * 
     * Material Effects
     * 
     * 
     */
    private com.obvezo.cognos.schemas.report.types.MaterialEffectsMaterialEffectsType materialEffects = com.obvezo.cognos.schemas.report.types.MaterialEffectsMaterialEffectsType.fromValue("none");

    /**
     * 
     * Unique identifier for a query.
     * 
     * 
     */
    private java.lang.String refQuery;

    /**
     * 
     * Maximum hotspots
     *  
     * 
     */
    private long maxHotspots;

    /**
     * keeps track of state for field: maxHotspots
     */
    private boolean _hasmaxHotspots;

    /**
     * 
     * Render page when it contains no data
     */
    private boolean renderPageWhenEmpty = true;

    /**
     * keeps track of state for field: renderPageWhenEmpty
     */
    private boolean _hasrenderPageWhenEmpty;

    /**
     * 
     * The name of the container.
     * 
     * 
     */
    private java.lang.String name;

    /**
     * 
     * Repeat container in every page
     *  
     * 
     */
    private boolean repeatEveryPage = false;

    /**
     * keeps track of state for field: repeatEveryPage
     */
    private boolean _hasrepeatEveryPage;

    /**
     * 
     * Display prompt controls based on orientation
     * attribute
     * 
     * 
     */
    private com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");

    /**
     * 
     * Location to drill to  
     * 
     * 
     */
    private java.lang.String refAppDrillTo;

    /**
     * 
     * Depth
     */
    private long depth = 0;

    /**
     * keeps track of state for field: depth
     */
    private boolean _hasdepth;

    /**
     * The nested elements below carry no defaults and stay null until they are set or
     * unmarshalled.
     */
    private com.obvezo.cognos.schemas.report.V2_paretoBars v2_paretoBars;

    private com.obvezo.cognos.schemas.report.V2_paretoLine v2_paretoLine;

    private com.obvezo.cognos.schemas.report.V2_commonAxis v2_commonAxis;

    private com.obvezo.cognos.schemas.report.Style style;

    private com.obvezo.cognos.schemas.report.V2_legend v2_legend;

    private com.obvezo.cognos.schemas.report.V2_defaultChartMeasure v2_defaultChartMeasure;

    private com.obvezo.cognos.schemas.report.V2_chartTitle v2_chartTitle;

    private com.obvezo.cognos.schemas.report.V2_chartSubTitle v2_chartSubTitle;

    private com.obvezo.cognos.schemas.report.V2_chartFooter v2_chartFooter;

    private com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender;

    private com.obvezo.cognos.schemas.report.V2_chartBody v2_chartBody;

    private com.obvezo.cognos.schemas.report.V2_combinationTypeTooltips v2_combinationTypeTooltips;

    private com.obvezo.cognos.schemas.report.V2_notes v2_notes;

    private com.obvezo.cognos.schemas.report.ReportDrills reportDrills;

    private com.obvezo.cognos.schemas.report.V2_dropShadow v2_dropShadow;

    private com.obvezo.cognos.schemas.report.ChartSuppress chartSuppress;

    private com.obvezo.cognos.schemas.report.NoDataHandler noDataHandler;

    private com.obvezo.cognos.schemas.report.MasterDetailLinks masterDetailLinks;

    private com.obvezo.cognos.schemas.report.ConditionalStyleRefs conditionalStyleRefs;

    private com.obvezo.cognos.schemas.report.AlternateText alternateText;

    private com.obvezo.cognos.schemas.report.V2_matrix v2_matrix;

    private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

    private com.obvezo.cognos.schemas.report.V2_plotArea v2_plotArea;

    private com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues appOnSelectSetVariableValues;

    private com.obvezo.cognos.schemas.report.AppDrills appDrills;

    private com.obvezo.cognos.schemas.report.AppContainerSelect appContainerSelect;

    private com.obvezo.cognos.schemas.report.AppChartProperties appChartProperties;

    private com.obvezo.cognos.schemas.report.V2_chartTextStyle v2_chartTextStyle;

}
