/*
 * Holds the settings of one chart element as a mutable bean that Castor maps to and from XML.
 * Scalar attributes live in plain fields. Each of the four primitive attributes is paired with a
 * _has flag that records whether it was set explicitly, because a primitive cannot be null. Nested
 * elements are object references that stay null until a setter stores one. A caller builds or
 * edits the object through setters, may check it with validate() or isValid(), and then writes it
 * with marshal(); unmarshal() goes the other way and builds an instance from a Reader.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

public class V2_bubbleChart implements java.io.Serializable {
    
    
    /**
     * Defaults to true while _haschangeShapeByCategory starts false, so a fresh object reports
     * this value without claiming it was set. The flag turns true only through
     * setChangeShapeByCategory and back to false only through deleteChangeShapeByCategory.
     */
    private boolean changeShapeByCategory = true;
    private boolean _haschangeShapeByCategory;
    /**
     * refQuery, and below it name and refAppDrillTo, are plain strings with no _has flag, so null
     * is what marks them as unset.
     */
    private String refQuery;
    /**
     * Has no initializer, so it starts at 0 with _hasmaxHotspots false. A 0 read from
     * getMaxHotspots only means an explicit 0 when hasMaxHotspots() is true.
     */
    private long maxHotspots;
    private boolean _hasmaxHotspots;
    /**
     * Defaults to true and follows the same value-plus-flag pattern as changeShapeByCategory.
     */
    private boolean renderPageWhenEmpty = true;
    private boolean _hasrenderPageWhenEmpty;
    private String name;
    /**
     * Defaults to false. While _hasrepeatEveryPage is false, this false is the default rather than
     * a stored choice.
     */
    private boolean repeatEveryPage = false;
    private boolean _hasrepeatEveryPage;
    /**
     * Enumerated attributes start from values looked up by string through fromValue: 'both' here
     * and 'none' for materialEffects. The constructor assigns the same values again through the
     * setters.
     */
    private com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue(
                "both");
    private String refAppDrillTo;
    private com.obvezo.cognos.schemas.report.types.MaterialEffectsMaterialEffectsType materialEffects = com.obvezo.cognos.schemas.report.types.MaterialEffectsMaterialEffectsType.fromValue(
                "none");
    /**
     * Child elements from here to the end of the field list are object references without _has
     * flags. Each stays null until its setter runs, and a null one is simply absent from the
     * object.
     */
    private V2_xAxis v2_xAxis;
    private V2_yAxis v2_yAxis;
    private V2_bubbleDataLabels v2_bubbleDataLabels;
    private V2_category v2_category;
    private V2_series v2_series;
    private V2_bubbleMeasure v2_bubbleMeasure;
    private V2_trendLines v2_trendLines;
    private Style style;
    private V2_legend v2_legend;
    private V2_defaultChartMeasure v2_defaultChartMeasure;
    private V2_chartTitle v2_chartTitle;
    private V2_chartSubTitle v2_chartSubTitle;
    private V2_chartFooter v2_chartFooter;
    private ConditionalRender conditionalRender;
    private V2_chartBody v2_chartBody;
    private V2_notes v2_notes;
    private ReportDrills reportDrills;
    private V2_dropShadow v2_dropShadow;
    private ChartSuppress chartSuppress;
    private NoDataHandler noDataHandler;
    private MasterDetailLinks masterDetailLinks;
    private ConditionalStyleRefs conditionalStyleRefs;
    private AlternateText alternateText;
    private V2_scatterMarkers v2_scatterMarkers;
    private V2_matrix v2_matrix;
    private V2_pointPalette v2_pointPalette;
    private V2_conditionalPointPalette v2_conditionalPointPalette;
    private V2_numericColoredRegions v2_numericColoredRegions;
    /**
     * The field has the same name as its type. The code reaches the value through
     * this.XMLAttributes, while the bare name still resolves as the type in declarations.
     */
    private XMLAttributes XMLAttributes;
    private V2_basicTooltips v2_basicTooltips;
    private V2_bubbleSizing v2_bubbleSizing;
    private V2_plotArea v2_plotArea;
    private AppOnSelectSetVariableValues appOnSelectSetVariableValues;
    private AppDrills appDrills;
    private AppContainerSelect appContainerSelect;
    private AppChartProperties appChartProperties;
    private V2_chartTextStyle v2_chartTextStyle;
    
    /**
     * Runs after the field initializers and reassigns the two enumerated defaults through their
     * setters, so a new instance holds 'both' and 'none' either way. Every other field keeps its
     * initializer or its Java default.
     */
    public V2_bubbleChart() {
        setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.
                                 fromValue("both"));
        setMaterialEffects(com.obvezo.cognos.schemas.report.types.MaterialEffectsMaterialEffectsType.
                           fromValue("none"));
    }
    
    /**
     * Clears only the presence flag and leaves changeShapeByCategory at its last value. After
     * setChangeShapeByCategory(false) and then this delete, getChangeShapeByCategory still returns
     * false while hasChangeShapeByCategory returns false.
     */
    public void deleteChangeShapeByCategory() {
        this._haschangeShapeByCategory = false;
    }
    
    /**
     * Example: after setMaxHotspots(50) and then deleteMaxHotspots(), hasMaxHotspots() is false
     * but getMaxHotspots() still returns 50. Callers must test the flag rather than the value.
     */
    public void deleteMaxHotspots() {
        this._hasmaxHotspots = false;
    }
    
    /**
     * Follows the same rule: renderPageWhenEmpty keeps its value and only its flag drops.
     */
    public void deleteRenderPageWhenEmpty() {
        this._hasrenderPageWhenEmpty = false;
    }
    
    /**
     * Leaves repeatEveryPage as it is and only lowers _hasrepeatEveryPage.
     */
    public void deleteRepeatEveryPage() {
        this._hasrepeatEveryPage = false;
    }
    
    /**
     * Child getters return the stored reference itself, so changes made to the returned object
     * show up in this chart.
     */
    public AlternateText getAlternateText() {
        return this.alternateText;
    }
    
    public AppChartProperties getAppChartProperties() {
        return this.appChartProperties;
    }
    
    public AppContainerSelect getAppContainerSelect() {
        return this.appContainerSelect;
    }
    
    public AppDrills getAppDrills() {
        return this.appDrills;
    }
    
    public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
        return this.appOnSelectSetVariableValues;
    }
    
    /**
     * Returns the value whether or not it was set. An object that was never set yields the
     * initializer's true.
     */
    public boolean getChangeShapeByCategory() {
        return this.changeShapeByCategory;
    }
    
    public ChartSuppress getChartSuppress() {
        return this.chartSuppress;
    }
    
    public ConditionalRender getConditionalRender() {
        return this.conditionalRender;
    }
    
    public ConditionalStyleRefs getConditionalStyleRefs() {
        return this.conditionalStyleRefs;
    }
    
    /**
     * Returns whatever was stored last, which is null if a caller passed null to the setter.
     */
    public com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
        return this.displayForOrientation;
    }
    
    public MasterDetailLinks getMasterDetailLinks() {
        return this.masterDetailLinks;
    }
    
    public com.obvezo.cognos.schemas.report.types.MaterialEffectsMaterialEffectsType getMaterialEffects() {
        return this.materialEffects;
    }
    
    /**
     * Yields 0 on a fresh object. Pair it with hasMaxHotspots to tell an explicit 0 from no value.
     */
    public long getMaxHotspots() {
        return this.maxHotspots;
    }
    
    public String getName() {
        return this.name;
    }
    
    public NoDataHandler getNoDataHandler() {
        return this.noDataHandler;
    }
    
    public String getRefAppDrillTo() {
        return this.refAppDrillTo;
    }
    
    public String getRefQuery() {
        return this.refQuery;
    }
    
    public boolean getRenderPageWhenEmpty() {
        return this.renderPageWhenEmpty;
    }
    
    public boolean getRepeatEveryPage() {
        return this.repeatEveryPage;
    }
    
    public ReportDrills getReportDrills() {
        return this.reportDrills;
    }
    
    public Style getStyle() {
        return this.style;
    }
    
    public V2_basicTooltips getV2_basicTooltips() {
        return this.v2_basicTooltips;
    }
    
    public V2_bubbleDataLabels getV2_bubbleDataLabels() {
        return this.v2_bubbleDataLabels;
    }
    
    public V2_bubbleMeasure getV2_bubbleMeasure() {
        return this.v2_bubbleMeasure;
    }
    
    public V2_bubbleSizing getV2_bubbleSizing() {
        return this.v2_bubbleSizing;
    }
    
    public V2_category getV2_category() {
        return this.v2_category;
    }
    
    public V2_chartBody getV2_chartBody() {
        return this.v2_chartBody;
    }
    
    public V2_chartFooter getV2_chartFooter() {
        return this.v2_chartFooter;
    }
    
    public V2_chartSubTitle getV2_chartSubTitle() {
        return this.v2_chartSubTitle;
    }
    
    public V2_chartTextStyle getV2_chartTextStyle() {
        return this.v2_chartTextStyle;
    }
    
    public V2_chartTitle getV2_chartTitle() {
        return this.v2_chartTitle;
    }
    
    public V2_conditionalPointPalette getV2_conditionalPointPalette() {
        return this.v2_conditionalPointPalette;
    }
    
    public V2_defaultChartMeasure getV2_defaultChartMeasure() {
        return this.v2_defaultChartMeasure;
    }
    
    public V2_dropShadow getV2_dropShadow() {
        return this.v2_dropShadow;
    }
    
    public V2_legend getV2_legend() {
        return this.v2_legend;
    }
    
    public V2_matrix getV2_matrix() {
        return this.v2_matrix;
    }
    
    public V2_notes getV2_notes() {
        return this.v2_notes;
    }
    
    public V2_numericColoredRegions getV2_numericColoredRegions() {
        return this.v2_numericColoredRegions;
    }
    
    public V2_plotArea getV2_plotArea() {
        return this.v2_plotArea;
    }
    
    public V2_pointPalette getV2_pointPalette() {
        return this.v2_pointPalette;
    }
    
    public V2_scatterMarkers getV2_scatterMarkers() {
        return this.v2_scatterMarkers;
    }
    
    public V2_series getV2_series() {
        return this.v2_series;
    }
    
    public V2_trendLines getV2_trendLines() {
        return this.v2_trendLines;
    }
    
    public V2_xAxis getV2_xAxis() {
        return this.v2_xAxis;
    }
    
    public V2_yAxis getV2_yAxis() {
        return this.v2_yAxis;
    }
    
    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }
    
    /**
     * Reports whether a setter stored the value since creation or since the last delete, not
     * whether the value differs from its default.
     */
    public boolean hasChangeShapeByCategory() {
        return this._haschangeShapeByCategory;
    }
    
    public boolean hasMaxHotspots() {
        return this._hasmaxHotspots;
    }
    
    public boolean hasRenderPageWhenEmpty() {
        return this._hasrenderPageWhenEmpty;
    }
    
    public boolean hasRepeatEveryPage() {
        return this._hasrepeatEveryPage;
    }
    
    /**
     * Reads the same field as getChangeShapeByCategory, so both accessors always return the same
     * result.
     */
    public boolean isChangeShapeByCategory() {
        return this.changeShapeByCategory;
    }
    
    public boolean isRenderPageWhenEmpty() {
        return this.renderPageWhenEmpty;
    }
    
    public boolean isRepeatEveryPage() {
        return this.repeatEveryPage;
    }
    
    /**
     * Turns validate() into a boolean by catching only ValidationException. Any other exception
     * thrown during validation still propagates to the caller.
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }
    
    /**
     * Castor's static Marshaller writes this object as XML text to the Writer. Mapping errors
     * arrive as MarshalException and constraint failures as ValidationException; both are passed
     * on to the caller.
     */
    public void marshal(java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, out);
    }
    
    /**
     * Produces the same content as SAX events sent to the handler instead of text. This overload
     * also declares IOException.
     */
    public void marshal(org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, 
           org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }
    
    public void setAlternateText(AlternateText alternateText) {
        this.alternateText = alternateText;
    }
    
    public void setAppChartProperties(AppChartProperties appChartProperties) {
        this.appChartProperties = appChartProperties;
    }
    
    public void setAppContainerSelect(AppContainerSelect appContainerSelect) {
        this.appContainerSelect = appContainerSelect;
    }
    
    public void setAppDrills(AppDrills appDrills) {
        this.appDrills = appDrills;
    }
    
    public void setAppOnSelectSetVariableValues(
                AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
        this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
    }
    
    /**
     * Each primitive setter stores the value and raises the matching _has flag. For example,
     * setChangeShapeByCategory(true) on a fresh object leaves the value unchanged but makes
     * hasChangeShapeByCategory() true.
     */
    public void setChangeShapeByCategory(boolean changeShapeByCategory) {
        this.changeShapeByCategory = changeShapeByCategory;
        this._haschangeShapeByCategory = true;
    }
    
    public void setChartSuppress(ChartSuppress chartSuppress) {
        this.chartSuppress = chartSuppress;
    }
    
    public void setConditionalRender(ConditionalRender conditionalRender) {
        this.conditionalRender = conditionalRender;
    }
    
    public void setConditionalStyleRefs(ConditionalStyleRefs conditionalStyleRefs) {
        this.conditionalStyleRefs = conditionalStyleRefs;
    }
    
    /**
     * Enumerated attributes have no presence flag. Passing null here replaces the default 'both'
     * with null.
     */
    public void setDisplayForOrientation(
                com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
        this.displayForOrientation = displayForOrientation;
    }
    
    public void setMasterDetailLinks(MasterDetailLinks masterDetailLinks) {
        this.masterDetailLinks = masterDetailLinks;
    }
    
    public void setMaterialEffects(
                com.obvezo.cognos.schemas.report.types.MaterialEffectsMaterialEffectsType materialEffects) {
        this.materialEffects = materialEffects;
    }
    
    /**
     * Accepts any long, including negatives, because no range check is made here. The flag rises
     * regardless of the value.
     */
    public void setMaxHotspots(long maxHotspots) {
        this.maxHotspots = maxHotspots;
        this._hasmaxHotspots = true;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setNoDataHandler(NoDataHandler noDataHandler) {
        this.noDataHandler = noDataHandler;
    }
    
    public void setRefAppDrillTo(String refAppDrillTo) {
        this.refAppDrillTo = refAppDrillTo;
    }
    
    public void setRefQuery(String refQuery) {
        this.refQuery = refQuery;
    }
    
    public void setRenderPageWhenEmpty(boolean renderPageWhenEmpty) {
        this.renderPageWhenEmpty = renderPageWhenEmpty;
        this._hasrenderPageWhenEmpty = true;
    }
    
    public void setRepeatEveryPage(boolean repeatEveryPage) {
        this.repeatEveryPage = repeatEveryPage;
        this._hasrepeatEveryPage = true;
    }
    
    public void setReportDrills(ReportDrills reportDrills) {
        this.reportDrills = reportDrills;
    }
    
    public void setStyle(Style style) {
        this.style = style;
    }
    
    public void setV2_basicTooltips(V2_basicTooltips v2_basicTooltips) {
        this.v2_basicTooltips = v2_basicTooltips;
    }
    
    public void setV2_bubbleDataLabels(V2_bubbleDataLabels v2_bubbleDataLabels) {
        this.v2_bubbleDataLabels = v2_bubbleDataLabels;
    }
    
    public void setV2_bubbleMeasure(V2_bubbleMeasure v2_bubbleMeasure) {
        this.v2_bubbleMeasure = v2_bubbleMeasure;
    }
    
    public void setV2_bubbleSizing(V2_bubbleSizing v2_bubbleSizing) {
        this.v2_bubbleSizing = v2_bubbleSizing;
    }
    
    public void setV2_category(V2_category v2_category) {
        this.v2_category = v2_category;
    }
    
    public void setV2_chartBody(V2_chartBody v2_chartBody) {
        this.v2_chartBody = v2_chartBody;
    }
    
    public void setV2_chartFooter(V2_chartFooter v2_chartFooter) {
        this.v2_chartFooter = v2_chartFooter;
    }
    
    public void setV2_chartSubTitle(V2_chartSubTitle v2_chartSubTitle) {
        this.v2_chartSubTitle = v2_chartSubTitle;
    }
    
    public void setV2_chartTextStyle(V2_chartTextStyle v2_chartTextStyle) {
        this.v2_chartTextStyle = v2_chartTextStyle;
    }
    
    public void setV2_chartTitle(V2_chartTitle v2_chartTitle) {
        this.v2_chartTitle = v2_chartTitle;
    }
    
    public void setV2_conditionalPointPalette(
                V2_conditionalPointPalette v2_conditionalPointPalette) {
        this.v2_conditionalPointPalette = v2_conditionalPointPalette;
    }
    
    public void setV2_defaultChartMeasure(V2_defaultChartMeasure v2_defaultChartMeasure) {
        this.v2_defaultChartMeasure = v2_defaultChartMeasure;
    }
    
    public void setV2_dropShadow(V2_dropShadow v2_dropShadow) {
        this.v2_dropShadow = v2_dropShadow;
    }
    
    public void setV2_legend(V2_legend v2_legend) {
        this.v2_legend = v2_legend;
    }
    
    public void setV2_matrix(V2_matrix v2_matrix) {
        this.v2_matrix = v2_matrix;
    }
    
    public void setV2_notes(V2_notes v2_notes) {
        this.v2_notes = v2_notes;
    }
    
    public void setV2_numericColoredRegions(
                V2_numericColoredRegions v2_numericColoredRegions) {
        this.v2_numericColoredRegions = v2_numericColoredRegions;
    }
    
    public void setV2_plotArea(V2_plotArea v2_plotArea) {
        this.v2_plotArea = v2_plotArea;
    }
    
    public void setV2_pointPalette(V2_pointPalette v2_pointPalette) {
        this.v2_pointPalette = v2_pointPalette;
    }
    
    public void setV2_scatterMarkers(V2_scatterMarkers v2_scatterMarkers) {
        this.v2_scatterMarkers = v2_scatterMarkers;
    }
    
    public void setV2_series(V2_series v2_series) {
        this.v2_series = v2_series;
    }
    
    public void setV2_trendLines(V2_trendLines v2_trendLines) {
        this.v2_trendLines = v2_trendLines;
    }
    
    public void setV2_xAxis(V2_xAxis v2_xAxis) {
        this.v2_xAxis = v2_xAxis;
    }
    
    public void setV2_yAxis(V2_yAxis v2_yAxis) {
        this.v2_yAxis = v2_yAxis;
    }
    
    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }
    
    /**
     * Castor builds a new instance from the XML text. The cast holds because this class is passed
     * as the target. Parse and mapping failures come back as MarshalException and constraint
     * failures as ValidationException.
     */
    public static V2_bubbleChart unmarshal(java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (V2_bubbleChart)Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_bubbleChart.class, 
                                                      reader);
    }
    
    /**
     * Creates a fresh Castor Validator on each call and checks this object with it. A failure is
     * thrown as ValidationException rather than returned; isValid is the variant that returns a
     * boolean.
     */
    public void validate()
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
    
}
