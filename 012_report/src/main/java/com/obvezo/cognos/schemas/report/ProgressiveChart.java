package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.ProgressiveChartOrientationType;

import java.io.Serializable;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Use progressive chart spec to get the progressive chart specifications.
 * 
 */
public class ProgressiveChart implements Serializable {
    // --------------------------/
    // - Class/Member Variables -
    // --------------------------/

    /**
     * Progressive chart orientation type spec.
     * 
     */
    private ProgressiveChartOrientationType orientation = com.obvezo.cognos.schemas.report.types.ProgressiveChartOrientationType
            .fromValue("vertical");

    /**
     * Multi query Refs
     * Reference name of the query , Each query has a name 
     * specified in query element
     * 
     */
    private java.lang.String refQuery;

    /**
     * boolean spec to show tooltips.
     * 
     */
    private boolean showTooltips = false;

    /**
     * keeps track of state for field: _showTooltips
     */
    private boolean _hasshowTooltips;

    /**
     * max spec for hot spots.
     * 
     */
    private long maxHotspots;

    /**
     * keeps track of state for field: _maxHotspots
     */
    private boolean _hasmaxHotspots;

    /**
     * progressive chart name
     * 
     */
    private java.lang.String name;

    /**
     * boolean spec to repeat every page.
     * 
     */
    private boolean repeatEveryPage = false;

    /**
     * keeps track of state for field: _repeatEveryPage
     */
    private boolean _hasrepeatEveryPage;

    /**
     * boolean used to render Page When Empty.
     * 
     */
    private boolean renderPageWhenEmpty = true;

    /**
     * keeps track of state for field: _renderPageWhenEmpty
     */
    private boolean _hasrenderPageWhenEmpty;

    /**
     * display for orientation spec.
     * 
     */
    private com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType
            .fromValue("both");

    /**
     * drill to spec.
     * 
     */
    private java.lang.String refAppDrillTo;

    /**
     * depth measure spec.
     * 
     */
    private long depth = 0;

    /**
     * keeps track of state for field: _depth
     */
    private boolean _hasdepth;

    /**
     * visual angle measure spec.
     * 
     */
    private long visualAngle = 45;

    /**
     * keeps track of state for field: _visualAngle
     */
    private boolean _hasvisualAngle;

    /**
     * boolean spec to show values.
     * 
     */
    private boolean showValues = false;

    /**
     * keeps track of state for field: _showValues
     */
    private boolean _hasshowValues;

    /**
     * display data locationType spec.
     * 
     */
    private com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType displayDataLocation = com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType
            .fromValue("centered");

    /**
     * boolean spec to show borders in chart.
     * 
     */
    private boolean showBorders = false;

    /**
     * keeps track of state for field: _showBorders
     */
    private boolean _hasshowBorders;

    /**
     * Border color spec.
     * 
     */
    private java.lang.String borderColor = "black";

    /**
     * Border transparency spec.
     * 
     */
    private java.math.BigDecimal borderTransparency = new java.math.BigDecimal(
            "0");

    /**
     * boolean spec to rotate labels in charts.
     * 
     */
    private boolean rotateLabelsWithChart = false;

    /**
     * keeps track of state for field: _rotateLabelsWithChart
     */
    private boolean _hasrotateLabelsWithChart;

    /**
     * progressive bars spec.
     * 
     */
    private ProgressiveBars progressiveBars;

    /**
     * axis spec for numerical numbers.
     * 
     */
    private NumericalAxisProgressive numericalAxisProgressive;

    /**
     * total measure spec.
     * 
     */
    private Total total;

    /**
     * first column spec.
     * 
     */
    private FirstColumnColor firstColumnColor;

    /**
     * positive colum spec.
     * 
     */
    private PositiveColumnColor positiveColumnColor;

    /**
     * negative column spec.
     * 
     */
    private NegativeColumnColor negativeColumnColor;

    /**
     * chart body spec.
     * 
     */
    private ChartBody chartBody;

    /**
     * Baselines list of recurrence spec.
     * 
     */
    private Baselines baselines;

    /**
     * Used to specify the contents in the chart footer.
     * 
     */
    private ChartFooter chartFooter;

    /**
     * ChartPalette of recurrence spec
     * 
     */
    private ChartPalette chartPalette;

    /**
     * ChartSubTitle of recurrence spec.
     * 
     */
    private ChartSubTitle chartSubTitle;

    /**
     * ChartTitle of recurrence spec.
     * 
     */
    private ChartTitle chartTitle;

    /**
     * Markers of recurrence spec.
     * 
     */
    private Markers markers;

    /**
     * notes spec.
     * 
     */
    private Notes notes;

    /**
     * Used to specify the content and showhow to see the style of the chart.
     * 
     */
    private Style style;

    /**
     * Used to specify the series conditional styles of the chart.
     * 
     */
    private ConditionalStyles conditionalStyles;

    /**
     * Used to specify the references to the series conditional styles of the
     * chart.
     * 
     */
    private ConditionalStyleRefs conditionalStyleRefs;

    /**
     * Used to specify the series conditional render of the chart.
     * 
     */
    private ConditionalRender conditionalRender;

    /**
     * XML attributes spec for presentationcomponents xml odf the chart.
     * 
     */
    private XMLAttributes XMLAttributes;

    /**
     * ConditionalChartColors of recurrence spec.
     * 
     */
    private ConditionalChartColors conditionalChartColors;

    /**
     * OrdinalAxis of recurrence spec.
     * 
     */
    private OrdinalAxis ordinalAxis;

    /**
     * ReportDrills of recurrence spec.
     * 
     */
    private ReportDrills reportDrills;

    /**
     * ConnectLines of recurrence spec.
     * 
     */
    private ConnectLines connectLines;

    /**
     * DefaultChartMeasure of recurrence spec.
     * 
     */
    private DefaultChartMeasure defaultChartMeasure;

    /**
     * MasterDetailLinks of recurrence spec.
     * 
     */
    private MasterDetailLinks masterDetailLinks;

    /**
     * NoDataHandler of recurrence spec.
     * 
     */
    private NoDataHandler noDataHandler;

    /**
     * ChartSuppress of recurrence spec.
     * 
     */
    private ChartSuppress chartSuppress;

    /**
     * AlternateText of recurrence spec.
     * 
     */
    private AlternateText alternateText;

    /**
     * AppOnSelectSetVariableValues of recurrence spec.
     * 
     */
    private AppOnSelectSetVariableValues appOnSelectSetVariableValues;

    /**
     * AppDrills of recurrence spec.
     * 
     */
    private AppDrills appDrills;

    /**
     * AppContainerSelect of recurrence spec.
     * 
     */
    private AppContainerSelect appContainerSelect;

    /**
     * AppChartProperties of recurrence spec.
     * 
     */
    private AppChartProperties appChartProperties;

    // ------------/
    // - Resources -
    // ------------/

    public ProgressiveChart() {
        // Field initializers already assign these same defaults. After construction, orientation
        // is "vertical", displayForOrientation is "both", displayDataLocation is "centered",
        // borderColor is "black" and borderTransparency is 0. None of these fields has a has-flag,
        // so a null here can only come from a later setter call with null.
        super();
        // The constant is obtained through fromValue with the schema literal, so the literal must
        // match a value that the enumeration type accepts.
        setOrientation(com.obvezo.cognos.schemas.report.types.ProgressiveChartOrientationType
                .fromValue("vertical"));
        setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType
                .fromValue("both"));
        setDisplayDataLocation(com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType
                .fromValue("centered"));
        setBorderColor("black");
        // This is a new BigDecimal built from the string "0", which keeps scale 0 instead of going
        // through a double.
        setBorderTransparency(new java.math.BigDecimal("0"));
    }

    // -----------/
    // - Methods -
    // -----------/

    /**
     * Method deleteDepth
     * 
     */
    public void deleteDepth() {
        // Only the presence flag is cleared. The stored depth keeps its last value, so after
        // setDepth(5) and then deleteDepth(), getDepth() still returns 5 while hasDepth() returns
        // false.
        this._hasdepth = false;
    } // -- void deleteDepth()

    /**
     * Method deleteMaxHotspots
     * 
     */
    public void deleteMaxHotspots() {
        // The value is left untouched, and getMaxHotspots() keeps returning the last value set.
        // Callers must check hasMaxHotspots() to tell a set value from an absent one.
        this._hasmaxHotspots = false;
    } // -- void deleteMaxHotspots()

    /**
     * Method deleteRenderPageWhenEmpty
     * 
     */
    public void deleteRenderPageWhenEmpty() {
        // The flag alone marks absence. The field itself stays at its last value, which starts as
        // true, so isRenderPageWhenEmpty() can return true while hasRenderPageWhenEmpty() is
        // false.
        this._hasrenderPageWhenEmpty = false;
    } // -- void deleteRenderPageWhenEmpty()

    /**
     * Method deleteRepeatEveryPage
     * 
     */
    public void deleteRepeatEveryPage() {
        // This clears presence only. repeatEveryPage keeps whatever value was stored, false by
        // default.
        this._hasrepeatEveryPage = false;
    } // -- void deleteRepeatEveryPage()

    /**
     * Method deleteRotateLabelsWithChart
     * 
     */
    public void deleteRotateLabelsWithChart() {
        // This clears presence only. The boolean value is not reset.
        this._hasrotateLabelsWithChart = false;
    } // -- void deleteRotateLabelsWithChart()

    /**
     * Method deleteShowBorders
     * 
     */
    public void deleteShowBorders() {
        // This clears presence only. getShowBorders() still reports the last stored value.
        this._hasshowBorders = false;
    } // -- void deleteShowBorders()

    /**
     * Method deleteShowTooltips
     * 
     */
    public void deleteShowTooltips() {
        // This clears presence only. getShowTooltips() still reports the last stored value.
        this._hasshowTooltips = false;
    } // -- void deleteShowTooltips()

    /**
     * Method deleteShowValues
     * 
     */
    public void deleteShowValues() {
        // This clears presence only. getShowValues() still reports the last stored value.
        this._hasshowValues = false;
    } // -- void deleteShowValues()

    /**
     * Method deleteVisualAngle
     * 
     */
    public void deleteVisualAngle() {
        // This clears presence only. visualAngle keeps its last value, initially 45, even though
        // hasVisualAngle() is then false.
        this._hasvisualAngle = false;
    } // -- void deleteVisualAngle()

    /**
     * Returns the value of field 'alternateText'.
     * 
     * @return the value of field 'alternateText'.
     */
    public AlternateText getAlternateText() {
        return this.alternateText;
    } // -- AlternateText getAlternateText()

    /**
     * Returns the value of field 'appChartProperties'.
     * 
     * @return the value of field 'appChartProperties'.
     */
    public AppChartProperties getAppChartProperties() {
        return this.appChartProperties;
    } // -- AppChartProperties getAppChartProperties()

    /**
     * Returns the value of field 'appContainerSelect'.
     * 
     * @return the value of field 'appContainerSelect'.
     */
    public AppContainerSelect getAppContainerSelect() {
        return this.appContainerSelect;
    } // -- AppContainerSelect getAppContainerSelect()

    /**
     * Returns the value of field 'appDrills'.
     * 
     * @return the value of field 'appDrills'.
     */
    public AppDrills getAppDrills() {
        return this.appDrills;
    } // -- AppDrills getAppDrills()

    /**
     * Returns the value of field 'appOnSelectSetVariableValues'.
     * 
     * @return the value of field 'appOnSelectSetVariableValues'.
     */
    public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
        return this.appOnSelectSetVariableValues;
    } // -- AppOnSelectSetVariableValues getAppOnSelectSetVariableValues()

    /**
     * Returns the value of field 'baselines'.
     * 
     * @return the value of field 'baselines'.
     */
    public Baselines getBaselines() {
        return this.baselines;
    } // -- Baselines getBaselines()

    /**
     * Returns the value of field 'borderColor'.
     * 
     * @return the value of field 'borderColor'.
     */
    public java.lang.String getBorderColor() {
        return this.borderColor;
    } // -- java.lang.String getBorderColor()

    /**
     * Returns the value of field 'borderTransparency'.
     * 
     * @return the value of field 'borderTransparency'.
     */
    public java.math.BigDecimal getBorderTransparency() {
        return this.borderTransparency;
    } // -- java.math.BigDecimal getBorderTransparency()

    /**
     * Returns the value of field 'chartBody'.
     * 
     * @return the value of field 'chartBody'.
     */
    public ChartBody getChartBody() {
        return this.chartBody;
    } // -- ChartBody getChartBody()

    /**
     * Returns the value of field 'chartFooter'.
     * 
     * @return the value of field 'chartFooter'.
     */
    public ChartFooter getChartFooter() {
        return this.chartFooter;
    } // -- ChartFooter getChartFooter()

    /**
     * Returns the value of field 'chartPalette'.
     * 
     * @return the value of field 'chartPalette'.
     */
    public ChartPalette getChartPalette() {
        return this.chartPalette;
    } // -- ChartPalette getChartPalette()

    /**
     * Returns the value of field 'chartSubTitle'.
     * 
     * @return the value of field 'chartSubTitle'.
     */
    public ChartSubTitle getChartSubTitle() {
        return this.chartSubTitle;
    } // -- ChartSubTitle getChartSubTitle()

    /**
     * Returns the value of field 'chartSuppress'.
     * 
     * @return the value of field 'chartSuppress'.
     */
    public ChartSuppress getChartSuppress() {
        return this.chartSuppress;
    } // -- ChartSuppress getChartSuppress()

    /**
     * Returns the value of field 'chartTitle'.
     * 
     * @return the value of field 'chartTitle'.
     */
    public ChartTitle getChartTitle() {
        return this.chartTitle;
    } // -- ChartTitle getChartTitle()

    /**
     * Returns the value of field 'conditionalChartColors'.
     * 
     * @return the value of field 'conditionalChartColors'.
     */
    public ConditionalChartColors getConditionalChartColors() {
        return this.conditionalChartColors;
    } // -- ConditionalChartColors getConditionalChartColors()

    /**
     * Returns the value of field 'conditionalRender'. The field
     * 'conditionalRender' has the following description:  The field
     * conditionalRender has the following description:
     * Used to specify the series conditional render of the chart.
     * 
     * 
     * @return the value of field 'conditionalRender'.
     */
    public ConditionalRender getConditionalRender() {
        return this.conditionalRender;
    } // -- ConditionalRender getConditionalRender()

    /**
     * Returns the value of field 'conditionalStyleRefs'. The field
     * 'conditionalStyleRefs' has the following description:  The
     * field conditionalStyleRefs has the following description:
     * Used to specify the references to the series conditional
     * styles of the chart.
     * 
     * 
     * @return the value of field 'conditionalStyleRefs'.
     */
    public ConditionalStyleRefs getConditionalStyleRefs() {
        return this.conditionalStyleRefs;
    } // -- ConditionalStyleRefs getConditionalStyleRefs()

    /**
     * Returns the value of field 'conditionalStyles'. The field
     * 'conditionalStyles' has the following description:  The field
     * conditionalStyles has the following description: Used to
     * specify the series conditional styles of the chart.
     * 
     * 
     * @return the value of field 'conditionalStyles'.
     */
    public ConditionalStyles getConditionalStyles() {
        return this.conditionalStyles;
    } // -- ConditionalStyles getConditionalStyles()

    /**
     * Returns the value of field 'connectLines'.
     * 
     * @return the value of field 'connectLines'.
     */
    public ConnectLines getConnectLines() {
        return this.connectLines;
    } // -- ConnectLines getConnectLines()

    /**
     * Returns the value of field 'defaultChartMeasure'.
     * 
     * @return the value of field 'defaultChartMeasure'.
     */
    public DefaultChartMeasure getDefaultChartMeasure() {
        return this.defaultChartMeasure;
    } // -- DefaultChartMeasure getDefaultChartMeasure()

    /**
     * Returns the value of field 'depth'. The field 'depth' has the
     * following description:  The field depth has the following
     * description: depth measure spec.
     * 
     * 
     * @return the value of field 'depth'.
     */
    public long getDepth() {
        // The getter returns 0 both when depth was never set and when it was set to 0. Only
        // hasDepth() distinguishes the two cases.
        return this.depth;
    } // -- long getDepth()

    /**
     * Returns the value of field 'displayDataLocation'. The field
     * 'displayDataLocation' has the following description:  The
     * field displayDataLocation has the following description:
     * display data locationType spec.
     * 
     * 
     * @return the value of field 'displayDataLocation'.
     */
    public com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType getDisplayDataLocation() {
        return this.displayDataLocation;
    } // -- com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType
      // getDisplayDataLocation()

    /**
     * Returns the value of field 'displayForOrientation'. The
     * field 'displayForOrientation' has the following description:
     * The field displayForOrientation has the following
     * description: display for orientation spec.
     * 
     * 
     * @return the value of field 'displayForOrientation'.
     */
    public com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
        return this.displayForOrientation;
    } // --
      // com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType
      // getDisplayForOrientation()

    /**
     * Returns the value of field 'firstColumnColor'.
     * 
     * @return the value of field 'firstColumnColor'.
     */
    public FirstColumnColor getFirstColumnColor() {
        return this.firstColumnColor;
    } // -- FirstColumnColor getFirstColumnColor()

    /**
     * Returns the value of field 'markers'.
     * 
     * @return the value of field 'markers'.
     */
    public Markers getMarkers() {
        return this.markers;
    } // -- Markers getMarkers()

    /**
     * Returns the value of field 'masterDetailLinks'.
     * 
     * @return the value of field 'masterDetailLinks'.
     */
    public MasterDetailLinks getMasterDetailLinks() {
        return this.masterDetailLinks;
    } // -- MasterDetailLinks getMasterDetailLinks()

    /**
     * Returns the value of field 'maxHotspots'. The field
     * 'maxHotspots' has the following description:  The field
     * maxHotspots has the following description: max spec for hot
     * spots.
     * 
     * 
     * @return the value of field 'maxHotspots'.
     */
    public long getMaxHotspots() {
        // The field starts at 0 with no initializer, so 0 is returned when the value is absent.
        // hasMaxHotspots() tells whether the 0 was set on purpose.
        return this.maxHotspots;
    } // -- long getMaxHotspots()

    /**
     * Returns the value of field 'name'. The field 'name' has the
     * following description:  The field name has the following
     * description: progressive chart name
     * 
     * 
     * @return the value of field 'name'.
     */
    public java.lang.String getName() {
        return this.name;
    } // -- java.lang.String getName()

    /**
     * Returns the value of field 'negativeColumnColor'.
     * 
     * @return the value of field 'negativeColumnColor'.
     */
    public NegativeColumnColor getNegativeColumnColor() {
        return this.negativeColumnColor;
    } // -- NegativeColumnColor getNegativeColumnColor()

    /**
     * Returns the value of field 'noDataHandler'.
     * 
     * @return the value of field 'noDataHandler'.
     */
    public NoDataHandler getNoDataHandler() {
        return this.noDataHandler;
    } // -- NoDataHandler getNoDataHandler()

    /**
     * Returns the value of field 'notes'.
     * 
     * @return the value of field 'notes'.
     */
    public Notes getNotes() {
        return this.notes;
    } // -- Notes getNotes()

    /**
     * Returns the value of field 'numericalAxisProgressive'.
     * 
     * @return the value of field 'numericalAxisProgressive'.
     */
    public NumericalAxisProgressive getNumericalAxisProgressive() {
        return this.numericalAxisProgressive;
    } // -- NumericalAxisProgressive getNumericalAxisProgressive()

    /**
     * Returns the value of field 'ordinalAxis'.
     * 
     * @return the value of field 'ordinalAxis'.
     */
    public OrdinalAxis getOrdinalAxis() {
        return this.ordinalAxis;
    } // -- OrdinalAxis getOrdinalAxis()

    /**
     * Returns the value of field 'orientation'. The field
     * 'orientation' has the following description:  The field
     * orientation has the following description: Progressive chart
     * orientation type spec.
     * 
     * 
     * @return the value of field 'orientation'.
     */
    public com.obvezo.cognos.schemas.report.types.ProgressiveChartOrientationType getOrientation() {
        return this.orientation;
    } // -- com.obvezo.cognos.schemas.report.types.ProgressiveChartOrientationType
      // getOrientation()

    /**
     * Returns the value of field 'positiveColumnColor'.
     * 
     * @return the value of field 'positiveColumnColor'.
     */
    public PositiveColumnColor getPositiveColumnColor() {
        return this.positiveColumnColor;
    } // -- PositiveColumnColor getPositiveColumnColor()

    /**
     * Returns the value of field 'progressiveBars'.
     * 
     * @return the value of field 'progressiveBars'.
     */
    public ProgressiveBars getProgressiveBars() {
        return this.progressiveBars;
    } // -- ProgressiveBars getProgressiveBars()

    /**
     * Returns the value of field 'refAppDrillTo'.
     * 
     * @return the value of field 'refAppDrillTo'.
     */
    public java.lang.String getRefAppDrillTo() {
        return this.refAppDrillTo;
    } // -- java.lang.String getRefAppDrillTo()

    /**
     * Returns the value of field 'refQuery'. The field 'refQuery'
     * has the following description:  The field refQuery has the
     * following description: Multi query Refs
     * Reference name of the query , Each query has a name 
     * specified in query element
     * 
     * 
     * @return the value of field 'refQuery'.
     */
    public java.lang.String getRefQuery() {
        return this.refQuery;
    } // -- java.lang.String getRefQuery()

    /**
     * Returns the value of field 'renderPageWhenEmpty'. The field
     * 'renderPageWhenEmpty' has the following description:  The
     * field renderPageWhenEmpty has the following description:
     * boolean used to render Page When Empty.
     * 
     * 
     * @return the value of field 'renderPageWhenEmpty'.
     */
    public boolean getRenderPageWhenEmpty() {
        // This returns the same field as isRenderPageWhenEmpty(). The default is true, unlike the
        // other boolean flags in this class.
        return this.renderPageWhenEmpty;
    } // -- boolean getRenderPageWhenEmpty()

    /**
     * Returns the value of field 'repeatEveryPage'. The field
     * 'repeatEveryPage' has the following description:  The field
     * repeatEveryPage has the following description: boolean spec
     * to repeat every page.
     * 
     * 
     * @return the value of field 'repeatEveryPage'.
     */
    public boolean getRepeatEveryPage() {
        return this.repeatEveryPage;
    } // -- boolean getRepeatEveryPage()

    /**
     * Returns the value of field 'reportDrills'.
     * 
     * @return the value of field 'reportDrills'.
     */
    public ReportDrills getReportDrills() {
        return this.reportDrills;
    } // -- ReportDrills getReportDrills()

    /**
     * Returns the value of field 'rotateLabelsWithChart'. The
     * field 'rotateLabelsWithChart' has the following description:
     * The field rotateLabelsWithChart has the following
     * description: boolean spec to rotate labels in charts.
     * 
     * 
     * @return the value of field 'rotateLabelsWithChart'.
     */
    public boolean getRotateLabelsWithChart() {
        return this.rotateLabelsWithChart;
    } // -- boolean getRotateLabelsWithChart()

    /**
     * Returns the value of field 'showBorders'. The field
     * 'showBorders' has the following description:  The field
     * showBorders has the following description: boolean spec to
     * show borders in chart.
     * 
     * 
     * @return the value of field 'showBorders'.
     */
    public boolean getShowBorders() {
        return this.showBorders;
    } // -- boolean getShowBorders()

    /**
     * Returns the value of field 'showTooltips'. The field
     * 'showTooltips' has the following description:  The field
     * showTooltips has the following description: boolean spec to
     * show tooltips.
     * 
     * 
     * @return the value of field 'showTooltips'.
     */
    public boolean getShowTooltips() {
        return this.showTooltips;
    } // -- boolean getShowTooltips()

    /**
     * Returns the value of field 'showValues'. The field
     * 'showValues' has the following description:  The field
     * showValues has the following description: boolean spec to
     * show values.
     * 
     * 
     * @return the value of field 'showValues'.
     */
    public boolean getShowValues() {
        return this.showValues;
    } // -- boolean getShowValues()

    /**
     * Returns the value of field 'style'. The field 'style' has
     * the following description:  The field style has the following
     * description: Used to specify the content and showhow to see
     * the style of the chart.
     * 
     * 
     * @return the value of field 'style'.
     */
    public Style getStyle() {
        return this.style;
    } // -- Style getStyle()

    /**
     * Returns the value of field 'total'.
     * 
     * @return the value of field 'total'.
     */
    public Total getTotal() {
        return this.total;
    } // -- Total getTotal()

    /**
     * Returns the value of field 'visualAngle'. The field
     * 'visualAngle' has the following description:  The field
     * visualAngle has the following description: visual angle
     * measure spec.
     * 
     * 
     * @return the value of field 'visualAngle'.
     */
    public long getVisualAngle() {
        // The getter returns 45 on a fresh object even though hasVisualAngle() is still false at
        // that point.
        return this.visualAngle;
    } // -- long getVisualAngle()

    /**
     * Returns the value of field 'XMLAttributes'. The field
     * 'XMLAttributes' has the following description:  The field
     * XMLAttributes has the following description: XML attributes
     * spec for presentation components xml odf the chart.
     * 
     * 
     * @return the value of field 'XMLAttributes'.
     */
    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    } // -- XMLAttributes getXMLAttributes()

    /**
     * Method hasDepth
     * 
     * 
     * 
     * @return true if at least one Depth has been added
     */
    public boolean hasDepth() {
        // This is false on a fresh object even though depth already holds 0. Only setDepth() turns
        // it on, and only deleteDepth() turns it off.
        return this._hasdepth;
    } // -- boolean hasDepth()

    /**
     * Method hasMaxHotspots
     * 
     * 
     * 
     * @return true if at least one MaxHotspots has been added
     */
    public boolean hasMaxHotspots() {
        return this._hasmaxHotspots;
    } // -- boolean hasMaxHotspots()

    /**
     * Method hasRenderPageWhenEmpty
     * 
     * 
     * 
     * @return true if at least one RenderPageWhenEmpty has been
     * added
     */
    public boolean hasRenderPageWhenEmpty() {
        // This is false on a fresh object even though the value defaults to true.
        return this._hasrenderPageWhenEmpty;
    } // -- boolean hasRenderPageWhenEmpty()

    /**
     * Method hasRepeatEveryPage
     * 
     * 
     * 
     * @return true if at least one RepeatEveryPage has been added
     */
    public boolean hasRepeatEveryPage() {
        return this._hasrepeatEveryPage;
    } // -- boolean hasRepeatEveryPage()

    /**
     * Method hasRotateLabelsWithChart
     * 
     * 
     * 
     * @return true if at least one RotateLabelsWithChart has been
     * added
     */
    public boolean hasRotateLabelsWithChart() {
        return this._hasrotateLabelsWithChart;
    } // -- boolean hasRotateLabelsWithChart()

    /**
     * Method hasShowBorders
     * 
     * 
     * 
     * @return true if at least one ShowBorders has been added
     */
    public boolean hasShowBorders() {
        return this._hasshowBorders;
    } // -- boolean hasShowBorders()

    /**
     * Method hasShowTooltips
     * 
     * 
     * 
     * @return true if at least one ShowTooltips has been added
     */
    public boolean hasShowTooltips() {
        return this._hasshowTooltips;
    } // -- boolean hasShowTooltips()

    /**
     * Method hasShowValues
     * 
     * 
     * 
     * @return true if at least one ShowValues has been added
     */
    public boolean hasShowValues() {
        return this._hasshowValues;
    } // -- boolean hasShowValues()

    /**
     * Method hasVisualAngle
     * 
     * 
     * 
     * @return true if at least one VisualAngle has been added
     */
    public boolean hasVisualAngle() {
        // This is false until setVisualAngle() is called, even though the field already holds the
        // default 45.
        return this._hasvisualAngle;
    } // -- boolean hasVisualAngle()

    /**
     * Returns the value of field 'renderPageWhenEmpty'. The field
     * 'renderPageWhenEmpty' has the following description:  The
     * field renderPageWhenEmpty has the following description:
     * boolean used to render Page When Empty.
     * 
     * 
     * @return the value of field 'renderPageWhenEmpty'.
     */
    public boolean isRenderPageWhenEmpty() {
        return this.renderPageWhenEmpty;
    } // -- boolean isRenderPageWhenEmpty()

    /**
     * Returns the value of field 'repeatEveryPage'. The field
     * 'repeatEveryPage' has the following description:  The field
     * repeatEveryPage has the following description: boolean spec
     * to repeat every page.
     * 
     * 
     * @return the value of field 'repeatEveryPage'.
     */
    public boolean isRepeatEveryPage() {
        return this.repeatEveryPage;
    } // -- boolean isRepeatEveryPage()

    /**
     * Returns the value of field 'rotateLabelsWithChart'. The
     * field 'rotateLabelsWithChart' has the following description:
     * The field rotateLabelsWithChart has the following
     * description: boolean spec to rotate labels in charts.
     * 
     * 
     * @return the value of field 'rotateLabelsWithChart'.
     */
    public boolean isRotateLabelsWithChart() {
        return this.rotateLabelsWithChart;
    } // -- boolean isRotateLabelsWithChart()

    /**
     * Returns the value of field 'showBorders'. The field
     * 'showBorders' has the following description:  The field
     * showBorders has the following description: boolean spec to
     * show borders in chart.
     * 
     * 
     * @return the value of field 'showBorders'.
     */
    public boolean isShowBorders() {
        return this.showBorders;
    } // -- boolean isShowBorders()

    /**
     * Returns the value of field 'showTooltips'. The field
     * 'showTooltips' has the following description:  The field
     * showTooltips has the following description: boolean spec to
     * show tooltips.
     * 
     * 
     * @return the value of field 'showTooltips'.
     */
    public boolean isShowTooltips() {
        return this.showTooltips;
    } // -- boolean isShowTooltips()

    /**
     * Returns the value of field 'showValues'. The field
     * 'showValues' has the following description:  The field
     * showValues has the following description: boolean spec to
     * show values.
     * 
     * 
     * @return the value of field 'showValues'.
     */
    public boolean isShowValues() {
        return this.showValues;
    } // -- boolean isShowValues()

    /**
     * Method isValid
     * 
     * 
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // validate() is the only source of the exception caught below. Any other exception it
        // throws is not caught and reaches the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            // A schema violation becomes false here, so the message from the ValidationException
            // is discarded.
            return false;
        }
        return true;
    } // -- boolean isValid()

    /**
     * Method marshal
     * 
     * 
     * 
     * @param out
     */
    public void marshal(java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException,
            org.exolab.castor.xml.ValidationException {
        // Castor's static Marshaller writes this object using its class mapping. Errors surface as
        // the declared MarshalException or ValidationException.
        Marshaller.marshal(this, out);
    } // -- void marshal(java.io.Writer)

    /**
     * Method marshal
     * 
     * 
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
            throws java.io.IOException,
            org.exolab.castor.xml.MarshalException,
            org.exolab.castor.xml.ValidationException {
        // This has the same output as the Writer form, but it is delivered as SAX events to the
        // handler. IOException is also declared for this path.
        Marshaller.marshal(this, handler);
    } // -- void marshal(org.xml.sax.ContentHandler)

    /**
     * Sets the value of field 'alternateText'.
     * 
     * @param alternateText the value of field 'alternateText'.
     */
    public void setAlternateText(AlternateText alternateText) {
        this.alternateText = alternateText;
    } // -- void setAlternateText(AlternateText)

    /**
     * Sets the value of field 'appChartProperties'.
     * 
     * @param appChartProperties the value of field
     * 'appChartProperties'.
     */
    public void setAppChartProperties(AppChartProperties appChartProperties) {
        this.appChartProperties = appChartProperties;
    } // -- void setAppChartProperties(AppChartProperties)

    /**
     * Sets the value of field 'appContainerSelect'.
     * 
     * @param appContainerSelect the value of field
     * 'appContainerSelect'.
     */
    public void setAppContainerSelect(AppContainerSelect appContainerSelect) {
        this.appContainerSelect = appContainerSelect;
    } // -- void setAppContainerSelect(AppContainerSelect)

    /**
     * Sets the value of field 'appDrills'.
     * 
     * @param appDrills the value of field 'appDrills'.
     */
    public void setAppDrills(AppDrills appDrills) {
        this.appDrills = appDrills;
    } // -- void setAppDrills(AppDrills)

    /**
     * Sets the value of field 'appOnSelectSetVariableValues'.
     * 
     * @param appOnSelectSetVariableValues the value of field
     * 'appOnSelectSetVariableValues'.
     */
    public void setAppOnSelectSetVariableValues(AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
        this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
    } // -- void
      // setAppOnSelectSetVariableValues(AppOnSelectSetVariableValues)

    /**
     * Sets the value of field 'baselines'.
     * 
     * @param baselines the value of field 'baselines'.
     */
    public void setBaselines(Baselines baselines) {
        this.baselines = baselines;
    } // -- void setBaselines(Baselines)

    /**
     * Sets the value of field 'borderColor'.
     * 
     * @param borderColor the value of field 'borderColor'.
     */
    public void setBorderColor(java.lang.String borderColor) {
        // A null argument replaces the default "black" as given. No check is made here.
        this.borderColor = borderColor;
    } // -- void setBorderColor(java.lang.String)

    /**
     * Sets the value of field 'borderTransparency'.
     * 
     * @param borderTransparency the value of field
     * 'borderTransparency'.
     */
    public void setBorderTransparency(java.math.BigDecimal borderTransparency) {
        // A null argument is stored as given. The setter does not fall back to the default 0.
        this.borderTransparency = borderTransparency;
    } // -- void setBorderTransparency(java.math.BigDecimal)

    /**
     * Sets the value of field 'chartBody'.
     * 
     * @param chartBody the value of field 'chartBody'.
     */
    public void setChartBody(ChartBody chartBody) {
        this.chartBody = chartBody;
    } // -- void setChartBody(ChartBody)

    /**
     * Sets the value of field 'chartFooter'. The field 'chartFooter' has the following description:  The field chartFooter has the following description: Used to specify the contents in the chart footer.
     * 
     * 
     * @param chartFooter the value of field 'chartFooter'.
     */
    public void setChartFooter(ChartFooter chartFooter) {
        this.chartFooter = chartFooter;
    } // -- void setChartFooter(ChartFooter)

    /**
     * Sets the value of field 'chartPalette'. The field
     * 'chartPalette' has the following description:  The field
     * chartPalette has the following description: ChartPalette of
     * recurrence spec
     * 
     * @param chartPalette the value of field 'chartPalette'.
     */
    public void setChartPalette(ChartPalette chartPalette) {
        this.chartPalette = chartPalette;
    } // -- void setChartPalette(ChartPalette)

    /**
     * Sets the value of field 'chartSubTitle'.
     * 
     * @param chartSubTitle the value of field 'chartSubTitle'.
     */
    public void setChartSubTitle(ChartSubTitle chartSubTitle) {
        this.chartSubTitle = chartSubTitle;
    } // -- void setChartSubTitle(ChartSubTitle)

    /**
     * Sets the value of field 'chartSuppress'.
     * 
     * @param chartSuppress the value of field 'chartSuppress'.
     */
    public void setChartSuppress(ChartSuppress chartSuppress) {
        this.chartSuppress = chartSuppress;
    } // -- void setChartSuppress(ChartSuppress)

    /**
     * Sets the value of field 'chartTitle'.
     * 
     * @param chartTitle the value of field 'chartTitle'.
     */
    public void setChartTitle(ChartTitle chartTitle) {
        this.chartTitle = chartTitle;
    } // -- void setChartTitle(ChartTitle)

    /**
     * Sets the value of field 'conditionalChartColors'.
     * 
     * @param conditionalChartColors the value of field
     * 'conditionalChartColors'.
     */
    public void setConditionalChartColors(ConditionalChartColors conditionalChartColors) {
        this.conditionalChartColors = conditionalChartColors;
    } // -- void setConditionalChartColors(ConditionalChartColors)

    /**
     * Sets the value of field 'conditionalRender'. The field
     * 'conditionalRender' has the following description:  The
     * field conditionalRender has the following description: Used
     * to specify the series conditional render of the chart.
     * 
     * 
     * @param conditionalRender the value of field
     * 'conditionalRender'.
     */
    public void setConditionalRender(ConditionalRender conditionalRender) {
        this.conditionalRender = conditionalRender;
    } // -- void setConditionalRender(ConditionalRender)

    /**
     * Sets the value of field 'conditionalStyleRefs'. The field
     * 'conditionalStyleRefs' has the following description:  The
     * field conditionalStyleRefs has the following description:
     * Used to specify the references to the series conditional
     * styles of the chart.
     * 
     * 
     * @param conditionalStyleRefs the value of field
     * 'conditionalStyleRefs'.
     */
    public void setConditionalStyleRefs(ConditionalStyleRefs conditionalStyleRefs) {
        this.conditionalStyleRefs = conditionalStyleRefs;
    } // -- void setConditionalStyleRefs(ConditionalStyleRefs)

    /**
     * Sets the value of field 'conditionalStyles'. The field
     * 'conditionalStyles' has the following description:  The
     * field conditionalStyles has the following description: Used
     * to specify the series conditional styles of the chart.
     * 
     * 
     * @param conditionalStyles the value of field
     * 'conditionalStyles'.
     */
    public void setConditionalStyles(ConditionalStyles conditionalStyles) {
        this.conditionalStyles = conditionalStyles;
    } // -- void setConditionalStyles(ConditionalStyles)

    /**
     * Sets the value of field 'connectLines'.
     * 
     * @param connectLines the value of field 'connectLines'.
     */
    public void setConnectLines(ConnectLines connectLines) {
        this.connectLines = connectLines;
    } // -- void setConnectLines(ConnectLines)

    /**
     * Sets the value of field 'defaultChartMeasure'.
     * 
     * @param defaultChartMeasure the value of field
     * 'defaultChartMeasure'.
     */
    public void setDefaultChartMeasure(DefaultChartMeasure defaultChartMeasure) {
        this.defaultChartMeasure = defaultChartMeasure;
    } // -- void setDefaultChartMeasure(DefaultChartMeasure)

    /**
     * Sets the value of field 'depth'. The field 'depth' has the
     * following description:  The field depth has the following
     * description: depth measure spec.
     * 
     * 
     * @param depth the value of field 'depth'.
     */
    public void setDepth(long depth) {
        this.depth = depth;
        // Setting the value also marks it present, so hasDepth() becomes true even when 0 is
        // passed.
        this._hasdepth = true;
    } // -- void setDepth(long)

    /**
     * Sets the value of field 'displayDataLocation'. The field
     * 'displayDataLocation' has the following description:  The
     * field displayDataLocation has the following description:
     * display data locationType spec.
     * 
     * 
     * @param displayDataLocation the value of field
     * 'displayDataLocation'.
     */
    public void setDisplayDataLocation(com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType displayDataLocation) {
        this.displayDataLocation = displayDataLocation;
    } // -- void
      // setDisplayDataLocation(com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType)

    /**
     * Sets the value of field 'displayForOrientation'. The field
     * 'displayForOrientation' has the following description:  The
     * field displayForOrientation has the following description:
     * display for orientation spec.
     * 
     * 
     * @param displayForOrientation the value of field
     * 'displayForOrientation'.
     */
    public void setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
        this.displayForOrientation = displayForOrientation;
    } // -- void
      // setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType)

    /**
     * Sets the value of field 'firstColumnColor'.
     * 
     * @param firstColumnColor the value of field 'firstColumnColor'
     *        .
     */
    public void setFirstColumnColor(FirstColumnColor firstColumnColor) {
        this.firstColumnColor = firstColumnColor;
    } // -- void setFirstColumnColor(FirstColumnColor)

    /**
     * Sets the value of field 'markers'.
     * 
     * @param markers the value of field 'markers'.
     */
    public void setMarkers(Markers markers) {
        this.markers = markers;
    } // -- void setMarkers(Markers)

    /**
     * Sets the value of field 'masterDetailLinks'.
     * 
     * @param masterDetailLinks the value of field
     * 'masterDetailLinks'.
     */
    public void setMasterDetailLinks(MasterDetailLinks masterDetailLinks) {
        this.masterDetailLinks = masterDetailLinks;
    } // -- void setMasterDetailLinks(MasterDetailLinks)

    /**
     * Sets the value of field 'maxHotspots'. The field
     * 'maxHotspots' has the following description:  The field
     * maxHotspots has the following description: max spec for hot
     * spots.
     * 
     * 
     * @param maxHotspots the value of field 'maxHotspots'.
     */
    public void setMaxHotspots(long maxHotspots) {
        this.maxHotspots = maxHotspots;
        // The value is stored without any range check, and a negative long is kept as is.
        this._hasmaxHotspots = true;
    } // -- void setMaxHotspots(long)

    /**
     * Sets the value of field 'name'. The field 'name' has the
     * following description:  The field name has the following
     * description: progressive chart name
     * 
     * 
     * @param name the value of field 'name'.
     */
    public void setName(java.lang.String name) {
        this.name = name;
    } // -- void setName(java.lang.String)

    /**
     * Sets the value of field 'negativeColumnColor'.
     * 
     * @param negativeColumnColor the value of field
     * 'negativeColumnColor'.
     */
    public void setNegativeColumnColor(NegativeColumnColor negativeColumnColor) {
        this.negativeColumnColor = negativeColumnColor;
    } // -- void setNegativeColumnColor(NegativeColumnColor)

    /**
     * Sets the value of field 'noDataHandler'.
     * 
     * @param noDataHandler the value of field 'noDataHandler'.
     */
    public void setNoDataHandler(NoDataHandler noDataHandler) {
        this.noDataHandler = noDataHandler;
    } // -- void setNoDataHandler(NoDataHandler)

    /**
     * Sets the value of field 'notes'.
     * 
     * @param notes the value of field 'notes'.
     */
    public void setNotes(Notes notes) {
        this.notes = notes;
    } // -- void setNotes(Notes)

    /**
     * Sets the value of field 'numericalAxisProgressive'.
     * 
     * @param numericalAxisProgressive the value of field
     * 'numericalAxisProgressive'.
     */
    public void setNumericalAxisProgressive(NumericalAxisProgressive numericalAxisProgressive) {
        this.numericalAxisProgressive = numericalAxisProgressive;
    } // -- void setNumericalAxisProgressive(NumericalAxisProgressive)

    /**
     * Sets the value of field 'ordinalAxis'.
     * 
     * @param ordinalAxis the value of field 'ordinalAxis'.
     */
    public void setOrdinalAxis(OrdinalAxis ordinalAxis) {
        this.ordinalAxis = ordinalAxis;
    } // -- void setOrdinalAxis(OrdinalAxis)

    /**
     * Sets the value of field 'orientation'. The field
     * 'orientation' has the following description:  The field
     * orientation has the following description: Progressive
     * chart orientation type spec.
     * 
     * 
     * @param orientation the value of field 'orientation'.
     */
    public void setOrientation(com.obvezo.cognos.schemas.report.types.ProgressiveChartOrientationType orientation) {
        // A null argument is stored as given. This replaces the "vertical" default set by the
        // constructor.
        this.orientation = orientation;
    } // -- void
      // setOrientation(com.obvezo.cognos.schemas.report.types.ProgressiveChartOrientationType)

    /**
     * Sets the value of field 'positiveColumnColor'.
     * 
     * @param positiveColumnColor the value of field
     * 'positiveColumnColor'.
     */
    public void setPositiveColumnColor(PositiveColumnColor positiveColumnColor) {
        this.positiveColumnColor = positiveColumnColor;
    } // -- void setPositiveColumnColor(PositiveColumnColor)

    /**
     * Sets the value of field 'progressiveBars'.
     * 
     * @param progressiveBars the value of field 'progressiveBars'.
     */
    public void setProgressiveBars(ProgressiveBars progressiveBars) {
        this.progressiveBars = progressiveBars;
    } // -- void setProgressiveBars(ProgressiveBars)

    /**
     * Sets the value of field 'refAppDrillTo'.
     * 
     * @param refAppDrillTo the value of field 'refAppDrillTo'.
     */
    public void setRefAppDrillTo(java.lang.String refAppDrillTo) {
        this.refAppDrillTo = refAppDrillTo;
    } // -- void setRefAppDrillTo(java.lang.String)

    /**
     * Sets the value of field 'refQuery'. The field 'refQuery' has
     * the following description:  The field refQuery has the
     * following description: Multi query Refs
     * Reference name of the query , Each query has a name 
     * specified in query element
     * 
     * 
     * @param refQuery the value of field 'refQuery'.
     */
    public void setRefQuery(java.lang.String refQuery) {
        this.refQuery = refQuery;
    } // -- void setRefQuery(java.lang.String)

    /**
     * Sets the value of field 'renderPageWhenEmpty'. The field
     * 'renderPageWhenEmpty' has the following description:  The
     * field renderPageWhenEmpty has the following description:
     * boolean used to render Page When Empty.
     * 
     * 
     * @param renderPageWhenEmpty the value of field
     * 'renderPageWhenEmpty'.
     */
    public void setRenderPageWhenEmpty(boolean renderPageWhenEmpty) {
        this.renderPageWhenEmpty = renderPageWhenEmpty;
        // Passing true, the same as the default, still marks the field present. This differs from
        // a field that was never set.
        this._hasrenderPageWhenEmpty = true;
    } // -- void setRenderPageWhenEmpty(boolean)

    /**
     * Sets the value of field 'repeatEveryPage'. The field
     * 'repeatEveryPage' has the following description:  The field
     * repeatEveryPage has the following description: boolean spec
     * to repeat every page.
     * 
     * 
     * @param repeatEveryPage the value of field 'repeatEveryPage'.
     */
    public void setRepeatEveryPage(boolean repeatEveryPage) {
        this.repeatEveryPage = repeatEveryPage;
        // Marks the field present regardless of the value passed.
        this._hasrepeatEveryPage = true;
    } // -- void setRepeatEveryPage(boolean)

    /**
     * Sets the value of field 'reportDrills'.
     * 
     * @param reportDrills the value of field 'reportDrills'.
     */
    public void setReportDrills(ReportDrills reportDrills) {
        this.reportDrills = reportDrills;
    } // -- void setReportDrills(ReportDrills)

    /**
     * Sets the value of field 'rotateLabelsWithChart'. The field
     * 'rotateLabelsWithChart' has the following description:  The
     * field rotateLabelsWithChart has the following description:
     * boolean spec to rotate labels in charts.
     * 
     * 
     * @param rotateLabelsWithChart the value of field
     * 'rotateLabelsWithChart'.
     */
    public void setRotateLabelsWithChart(boolean rotateLabelsWithChart) {
        this.rotateLabelsWithChart = rotateLabelsWithChart;
        // Marks the field present regardless of the value passed.
        this._hasrotateLabelsWithChart = true;
    } // -- void setRotateLabelsWithChart(boolean)

    /**
     * Sets the value of field 'showBorders'. The field
     * 'showBorders' has the following description:  The field
     * showBorders has the following description: boolean spec to
     * show borders in chart.
     * 
     * 
     * @param showBorders the value of field 'showBorders'.
     */
    public void setShowBorders(boolean showBorders) {
        this.showBorders = showBorders;
        // Marks the field present regardless of the value passed.
        this._hasshowBorders = true;
    } // -- void setShowBorders(boolean)

    /**
     * Sets the value of field 'showTooltips'. The field
     * 'showTooltips' has the following description:  The field
     * showTooltips has the following description: boolean spec to
     * show tooltips.
     * 
     * 
     * @param showTooltips the value of field 'showTooltips'.
     */
    public void setShowTooltips(boolean showTooltips) {
        this.showTooltips = showTooltips;
        // Marks the field present regardless of the value passed.
        this._hasshowTooltips = true;
    } // -- void setShowTooltips(boolean)

    /**
     * Sets the value of field 'showValues'. The field 'showValues'
     * has the following description:  The field showValues has the
     * following description: boolean spec to show values.
     * 
     * 
     * @param showValues the value of field 'showValues'.
     */
    public void setShowValues(boolean showValues) {
        this.showValues = showValues;
        // Marks the field present regardless of the value passed.
        this._hasshowValues = true;
    } // -- void setShowValues(boolean)

    /**
     * Sets the value of field 'style'. The field 'style' has the
     * following description:  The field style has the following
     * description: Used to specify the content and showhow to see
     * the style of the chart.
     * 
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(Style style) {
        this.style = style;
    } // -- void setStyle(Style)

    /**
     * Sets the value of field 'total'.
     * 
     * @param total the value of field 'total'.
     */
    public void setTotal(Total total) {
        this.total = total;
    } // -- void setTotal(Total)

    /**
     * Sets the value of field 'visualAngle'. The field
     * 'visualAngle' has the following description:  The field
     * visualAngle has the following description: visual angle
     * measure spec.
     * 
     * 
     * @param visualAngle the value of field 'visualAngle'.
     */
    public void setVisualAngle(long visualAngle) {
        this.visualAngle = visualAngle;
        // No range check is made, so any long, such as 720 or -10, is stored and the field is
        // marked present.
        this._hasvisualAngle = true;
    } // -- void setVisualAngle(long)

    /**
     * Sets the value of field 'XMLAttributes'. The field
     * 'XMLAttributes' has the following description:  The field
     * XMLAttributes has the following description: XML attributes
     * spec for presentation components xml odf the chart.
     * 
     * 
     * @param XMLAttributes the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    } // -- void setXMLAttributes(XMLAttributes)

    /**
     * Method unmarshal
     * 
     * 
     * 
     * @param reader
     * 
     * @return the unmarshaled ProgressiveChart
     */
    public static ProgressiveChart unmarshal(java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException,
            org.exolab.castor.xml.ValidationException {
        // The result of Castor's Unmarshaller is cast to ProgressiveChart. Parse and mapping
        // failures come back as MarshalException or ValidationException.
        return (ProgressiveChart) Unmarshaller.unmarshal(
                ProgressiveChart.class, reader);
    } // -- ProgressiveChart unmarshal(java.io.Reader)

    /**
     * Method validate
     * 
     */
    public void validate()
            throws org.exolab.castor.xml.ValidationException {
        // A new Validator is created for every call, so no validation state is shared between
        // calls or threads.
        Validator validator = new Validator();
        validator.validate(this);
    } // -- void validate()

}
