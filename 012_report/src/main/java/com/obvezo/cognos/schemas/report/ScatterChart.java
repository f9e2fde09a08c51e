package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;
import com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType;
import com.obvezo.cognos.schemas.report.types.PointChartDataShapePointChartDataPointShapeType;
import com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointClustersType;
import com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointsType;
import com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesType;

/**
 * A scatter chart.
 */
public class ScatterChart implements java.io.Serializable {
	
//-------------------------------/
//- Instance Variables           -/
//-------------------------------/

    private java.lang.String refQuery;

    /**
     * Show tooltips or pop-up text boxes when the pointer moves over
     * individual data points.
     * 
     */
    private boolean showTooltips = false;

    /**
     * keeps track of state for field: showTooltips
     */
    private boolean _hasshowTooltips;

    /**
     * Count of hotspots; a primitive long cannot be null, so whether it was ever set is tracked in
     * _hasmaxHotspots, and it reads 0 until set.
     */
    private long maxHotspots;

    /**
     * keeps track of state for field: maxHotspots
     */
    private boolean _hasmaxHotspots;

    /**
     * The name of an item. This must be unique within the same syntactical
     * container.
     */
    private java.lang.String name;

    /**
     * Defaults to false. A primitive cannot show "absent", so _hasrepeatEveryPage records whether
     * a value was set explicitly.
     */
    private boolean repeatEveryPage = false;

    /**
     * keeps track of state for field: repeatEveryPage
     */
    private boolean _hasrepeatEveryPage;

    /**
     * If true, a page is rendered with no records.. In other words, though
     * there are no results or rows of data for this level, a page containing a
     * label will appear. If false, the entire page containing this label gets
     * suppressed.
     * 
     */
    private boolean renderPageWhenEmpty = true;

    /**
     * keeps track of state for field: renderPageWhenEmpty
     */
    private boolean _hasrenderPageWhenEmpty;

    /**
     * Show the object in (or remove it from) a specific orientation
     * 
     */
    private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");

    /**
     * Reference held as a plain string. Nothing in this class checks that it names an existing
     * target.
     */
    private java.lang.String refAppDrillTo;

    /**
     * Display borders around the points in the scatter plot
     * 
     */
    private boolean showBorders = false;

    /**
     * keeps track of state for field: showBorders
     */
    private boolean _hasshowBorders;

    /**
     * The color to use for the border of the points in the scatter plot
     * 
     */
    private java.lang.String borderColor = "black";

    /**
     * The transparency of the border color of the points in the scatter plot
     * 
     */
    private java.math.BigDecimal borderTransparency = new java.math.BigDecimal("0");

    /**
     * The size of the points in the scatter plot
     * 
     */
    private java.math.BigDecimal dataPointSize = new java.math.BigDecimal("6");

    /**
     * The shape of the points in the scatter plot
     * 
     */
    private PointChartDataShapePointChartDataPointShapeType pointChartDataPointShape = PointChartDataShapePointChartDataPointShapeType.fromValue("series");

    /**
     * The location of the data labels relative to the data points.
     * 
     */
    private DisplayDataLocationDisplayDataLocationType displayDataLocation = DisplayDataLocationDisplayDataLocationType.fromValue("centered");

    /**
     * The text that is displayed next to points or point clusters. The values
     * for the ShowPointValuesForPoints and ShowPointValuesForPointClusters
     * attributes must be set in order to display labels. By default, point
     * values are not shown
     * 
     */
    private ShowPointValuesShowPointValuesType showPointValues = ShowPointValuesShowPointValuesType.fromValue("none");

    /**
     * When point labels are displayed, what should the text say? Requires the
     * ShowPointValues attribute to be set in order to display labels.  By
     * default, point labels are not shown.
     * 
     */
    private ShowPointValuesShowPointValuesForPointsType showPointValuesForPoints = ShowPointValuesShowPointValuesForPointsType.fromValue("none");

    /**
     * When point cluster labels are displayed, what should the text say?
     * Requires the ShowPointValues attribute to be set in order to display
     * labels.  By default, point cluster labels are not shown.
     * 
     */
    private ShowPointValuesShowPointValuesForPointClustersType showPointValuesForPointClusters = ShowPointValuesShowPointValuesForPointClustersType.fromValue("none");

    /**
     * Child elements from here on start as null and stay null until their setter is called. Each
     * getter returns null for a child that was never set.
     */
    private Points points;

    private PointClusters pointClusters;

    private ChartBody chartBody;

    private ChartFooter chartFooter;

    private DefaultChartMeasure defaultChartMeasure;

    private PointXMeasure pointXMeasure;

    private PointYMeasure pointYMeasure;

    private NumericalAxisX numericalAxisX;

    private NumericalAxisY numericalAxisY;

    private ChartPalette chartPalette;

    private ChartSubTitle chartSubTitle;

    private ChartTitle chartTitle;

    private Notes notes;

    private Style style;

    /**
     * The conditional styles for the container
     * 
     */
    private ConditionalStyles conditionalStyles;

    /**
     * A list of the conditional styles that apply to this Container. The
     * Container, or a parent container, must be controlled by an
     * If/Then/Else/ElseIf or a Switch.
     * 
     */
    private ConditionalStyleRefs conditionalStyleRefs;

    /**
     * The container that controls the conditional styles that apply to this
     * container.
     * 
     */
    private ConditionalRender conditionalRender;

    /**
     * This field shares its name with its type, so inside this class the bare name means the
     * field. The class is reached only through the field's declared type.
     */
    private XMLAttributes XMLAttributes;

    private Legend legend;

    private ReportDrills reportDrills;

    private PointChartMarkers pointChartMarkers;

    private PointChartBaselines pointChartBaselines;

    private ConditionalChartColors conditionalChartColors;

    private MasterDetailLinks masterDetailLinks;

    private RegressionLine regressionLine;

    private NoDataHandler noDataHandler;

    /**
     * Defines when a chart should be suppressed
     * 
     */
    private ChartSuppress chartSuppress;

    /**
     * Alternate text for a chart to be used when images are turned off
     * 
     */
    private AlternateText alternateText;

    /**
     * Null until set, like the other child elements. Nothing in this class gives it a default.
     */
    private AppOnSelectSetVariableValues appOnSelectSetVariableValues;

    private AppDrills appDrills;

    /**
     * Specifies when and how to select a container.
     * 
     */
    private AppContainerSelect appContainerSelect;

    /**
     * Null until set. Marshalling and validation decide how a null child is treated, not this
     * class.
     */
    private AppChartProperties appChartProperties;

//----------------/
//- Constructors -/
//----------------/

    public ScatterChart() {
        // Runs after the field initializers, which already hold the same defaults. Each setter
        // call stores a fresh value over the initialized one, so the defaults end up defined in
        // two places; change both together or they will drift apart.
        super();
        // Routing the defaults through the setters means any later logic added to a setter also
        // applies to new instances.
        setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
        setBorderColor( "black" );
        // A new BigDecimal is built here rather than reusing the field initializer's value. For
        // BigDecimal, "0" gives scale 0, so it equals new BigDecimal("0.0") under compareTo but
        // not under equals.
        setBorderTransparency( new java.math.BigDecimal("0") );
        // Default point size of 6, with scale 0. Compare sizes with compareTo, since equals also
        // compares scale.
        setDataPointSize( new java.math.BigDecimal("6") );
        setPointChartDataPointShape( PointChartDataShapePointChartDataPointShapeType.fromValue("series") );
        setDisplayDataLocation( DisplayDataLocationDisplayDataLocationType.fromValue("centered") );
        // All three label settings default to "none". The field comments say labels appear only
        // when showPointValues and one of the two ForPoints/ForPointClusters values are set
        // together.
        setShowPointValues( ShowPointValuesShowPointValuesType.fromValue("none") );
        setShowPointValuesForPoints( ShowPointValuesShowPointValuesForPointsType.fromValue("none") );
        setShowPointValuesForPointClusters( ShowPointValuesShowPointValuesForPointClustersType.fromValue("none") );
    }

//-----------/
//- Methods -/
//-----------/

    public void deleteMaxHotspots(
    ) {
        // Clears only the "has been set" flag. maxHotspots keeps its last value, so getMaxHotspots
        // still returns it; callers must check hasMaxHotspots to tell unset from set.
        this._hasmaxHotspots= false;
    }

    /**
     * Clears only the flag. renderPageWhenEmpty keeps its current value, which is true unless a
     * setter changed it, so the getter does not fall back to the default.
     */
    public void deleteRenderPageWhenEmpty(
    ) {
        this._hasrenderPageWhenEmpty= false;
    }

    /**
     * Clears only the flag. The stored repeatEveryPage value is left as it was.
     */
    public void deleteRepeatEveryPage(
    ) {
        this._hasrepeatEveryPage= false;
    }

    /**
     * Clears only the flag. The stored showBorders value is left as it was.
     */
    public void deleteShowBorders(
    ) {
        this._hasshowBorders= false;
    }

    /**
     * Clears only the flag. The stored showTooltips value is left as it was.
     */
    public void deleteShowTooltips(
    ) {
        this._hasshowTooltips= false;
    }

    /**
     * Returns the value of field 'alternateText'.
     * 
     * @return the value of field 'AlternateText'.
     */
    public AlternateText getAlternateText(
    ) {
        // Returns the stored reference, not a copy. Changes made through it alter this chart.
        return this.alternateText;
    }

    /**
     * Returns the value of field 'appChartProperties'.
     * 
     * @return the value of field 'AppChartProperties'.
     */
    public AppChartProperties getAppChartProperties(
    ) {
        return this.appChartProperties;
    }

    /**
     * Returns the value of field 'appContainerSelect'. The field
     * 'appContainerSelect' has the following description:
     * Specifies when and how to select a container.
     * 
     * @return the value of field 'AppContainerSelect'.
     */
    public AppContainerSelect getAppContainerSelect(
    ) {
        return this.appContainerSelect;
    }

    /**
     * Returns the value of field 'appDrills'.
     * 
     * @return the value of field 'AppDrills'.
     */
    public AppDrills getAppDrills(
    ) {
        return this.appDrills;
    }

    /**
     * Returns the value of field 'appOnSelectSetVariableValues'.
     * 
     * @return the value of field 'AppOnSelectSetVariableValues'.
     */
    public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues(
    ) {
        return this.appOnSelectSetVariableValues;
    }

    /**
     * Returns the value of field 'borderColor'. The field
     * 'borderColor' has the following description: The color to use
     * for the border of the points in the scatter plot
     * 
     * @return the value of field 'BorderColor'.
     */
    public java.lang.String getBorderColor(
    ) {
        return this.borderColor;
    }

    /**
     * Returns the value of field 'borderTransparency'. The field
     * 'borderTransparency' has the following description: The
     * transparency of the border color of the points in the
     * scatter plot
     * 
     * @return the value of field 'BorderTransparency'.
     */
    public java.math.BigDecimal getBorderTransparency(
    ) {
        return this.borderTransparency;
    }

    /**
     * Returns the value of field 'chartBody'.
     * 
     * @return the value of field 'ChartBody'.
     */
    public ChartBody getChartBody(
    ) {
        return this.chartBody;
    }

    /**
     * Returns the value of field 'chartFooter'.
     * 
     * @return the value of field 'ChartFooter'.
     */
    public ChartFooter getChartFooter(
    ) {
        return this.chartFooter;
    }

    /**
     * Returns the value of field 'chartPalette'.
     * 
     * @return the value of field 'ChartPalette'.
     */
    public ChartPalette getChartPalette(
    ) {
        return this.chartPalette;
    }

    /**
     * Returns the value of field 'chartSubTitle'.
     * 
     * @return the value of field 'ChartSubTitle'.
     */
    public ChartSubTitle getChartSubTitle(
    ) {
        return this.chartSubTitle;
    }

    /**
     * Returns the value of field 'chartSuppress'. The field
     * 'chartSuppress' has the following description: Defines when
     * a chart should be suppressed
     * 
     * @return the value of field 'ChartSuppress'.
     */
    public ChartSuppress getChartSuppress(
    ) {
        return this.chartSuppress;
    }

    /**
     * Returns the value of field 'chartTitle'.
     * 
     * @return the value of field 'ChartTitle'.
     */
    public ChartTitle getChartTitle(
    ) {
        return this.chartTitle;
    }

    /**
     * Returns the value of field 'conditionalChartColors'.
     * 
     * @return the value of field 'ConditionalChartColors'.
     */
    public ConditionalChartColors getConditionalChartColors(
    ) {
        return this.conditionalChartColors;
    }

    /**
     * Returns the value of field 'conditionalRender'. The field
     * 'conditionalRender' has the following description: The
     * container that controls the conditional styles that apply to
     * this container.
     * 
     * @return the value of field 'ConditionalRender'.
     */
    public ConditionalRender getConditionalRender(
    ) {
        return this.conditionalRender;
    }

    /**
     * Returns the value of field 'conditionalStyleRefs'. The field
     * 'conditionalStyleRefs' has the following description: A list
     * of the conditional styles that apply to this Container. The
     * Container, or a parent container, must be controlled by an
     * If/Then/Else/ElseIf or a Switch.
     * 
     * @return the value of field 'ConditionalStyleRefs'.
     */
    public ConditionalStyleRefs getConditionalStyleRefs(
    ) {
        return this.conditionalStyleRefs;
    }

    /**
     * Returns the value of field 'conditionalStyles'. The field
     * 'conditionalStyles' has the following description: The
     * conditional styles for the container
     * 
     * @return the value of field 'ConditionalStyles'.
     */
    public ConditionalStyles getConditionalStyles(
    ) {
        return this.conditionalStyles;
    }

    /**
     * Returns the value of field 'dataPointSize'. The field
     * 'dataPointSize' has the following description: The size of
     * the points in the scatter plot
     * 
     * @return the value of field 'DataPointSize'.
     */
    public java.math.BigDecimal getDataPointSize(
    ) {
        return this.dataPointSize;
    }

    /**
     * Returns the value of field 'defaultChartMeasure'.
     * 
     * @return the value of field 'DefaultChartMeasure'.
     */
    public DefaultChartMeasure getDefaultChartMeasure(
    ) {
        return this.defaultChartMeasure;
    }

    /**
     * Returns the value of field 'displayDataLocation'. The field
     * 'displayDataLocation' has the following description: The
     * location of the data labels relative to the data points.
     * 
     * @return the value of field 'DisplayDataLocation'.
     */
    public DisplayDataLocationDisplayDataLocationType getDisplayDataLocation(
    ) {
        return this.displayDataLocation;
    }

    /**
     * Returns the value of field 'displayForOrientation'. The
     * field 'displayForOrientation' has the following description:
     * Show the object in (or remove it from) a specific
     * orientation
     * 
     * @return the value of field 'DisplayForOrientation'.
     */
    public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation(
    ) {
        return this.displayForOrientation;
    }

    /**
     * Returns the value of field 'legend'.
     * 
     * @return the value of field 'Legend'.
     */
    public Legend getLegend(
    ) {
        return this.legend;
    }

    /**
     * Returns the value of field 'masterDetailLinks'.
     * 
     * @return the value of field 'MasterDetailLinks'.
     */
    public MasterDetailLinks getMasterDetailLinks(
    ) {
        return this.masterDetailLinks;
    }

    /**
     * Returns the value of field 'maxHotspots'.
     * 
     * @return the value of field 'MaxHotspots'.
     */
    public long getMaxHotspots(
    ) {
        // Returns 0 for a chart where the value was never set. Use hasMaxHotspots to tell that
        // case apart from an explicit 0.
        return this.maxHotspots;
    }

    /**
     * Returns the value of field 'name'. The field 'name' has the
     * following description: The name of an item. This must be
     * unique within the same syntactical container.
     * 
     * @return the value of field 'Name'.
     */
    public java.lang.String getName(
    ) {
        return this.name;
    }

    /**
     * Returns the value of field 'noDataHandler'.
     * 
     * @return the value of field 'NoDataHandler'.
     */
    public NoDataHandler getNoDataHandler(
    ) {
        return this.noDataHandler;
    }

    /**
     * Returns the value of field 'notes'.
     * 
     * @return the value of field 'Notes'.
     */
    public Notes getNotes(
    ) {
        return this.notes;
    }

    /**
     * Returns the value of field 'numericalAxisX'.
     * 
     * @return the value of field 'NumericalAxisX'.
     */
    public NumericalAxisX getNumericalAxisX(
    ) {
        return this.numericalAxisX;
    }

    /**
     * Returns the value of field 'numericalAxisY'.
     * 
     * @return the value of field 'NumericalAxisY'.
     */
    public NumericalAxisY getNumericalAxisY(
    ) {
        return this.numericalAxisY;
    }

    /**
     * Returns the value of field 'pointChartBaselines'.
     * 
     * @return the value of field 'PointChartBaselines'.
     */
    public PointChartBaselines getPointChartBaselines(
    ) {
        return this.pointChartBaselines;
    }

    /**
     * Returns the value of field 'pointChartDataPointShape'. The
     * field 'pointChartDataPointShape' has the following
     * description: The shape of the points in the scatter plot
     * 
     * @return the value of field 'PointChartDataPointShape'.
     */
    public PointChartDataShapePointChartDataPointShapeType getPointChartDataPointShape(
    ) {
        return this.pointChartDataPointShape;
    }

    /**
     * Returns the value of field 'pointChartMarkers'.
     * 
     * @return the value of field 'PointChartMarkers'.
     */
    public PointChartMarkers getPointChartMarkers(
    ) {
        return this.pointChartMarkers;
    }

    /**
     * Returns the value of field 'pointClusters'.
     * 
     * @return the value of field 'PointClusters'.
     */
    public PointClusters getPointClusters(
    ) {
        return this.pointClusters;
    }

    /**
     * Returns the value of field 'pointXMeasure'.
     * 
     * @return the value of field 'PointXMeasure'.
     */
    public PointXMeasure getPointXMeasure(
    ) {
        return this.pointXMeasure;
    }

    /**
     * Returns the value of field 'pointYMeasure'.
     * 
     * @return the value of field 'PointYMeasure'.
     */
    public PointYMeasure getPointYMeasure(
    ) {
        return this.pointYMeasure;
    }

    /**
     * Returns the value of field 'points'.
     * 
     * @return the value of field 'Points'.
     */
    public Points getPoints(
    ) {
        return this.points;
    }

    /**
     * Returns the value of field 'refAppDrillTo'.
     * 
     * @return the value of field 'RefAppDrillTo'.
     */
    public java.lang.String getRefAppDrillTo(
    ) {
        return this.refAppDrillTo;
    }

    /**
     * Returns the value of field 'refQuery'.
     * 
     * @return the value of field 'RefQuery'.
     */
    public java.lang.String getRefQuery(
    ) {
        return this.refQuery;
    }

    /**
     * Returns the value of field 'regressionLine'.
     * 
     * @return the value of field 'RegressionLine'.
     */
    public RegressionLine getRegressionLine(
    ) {
        return this.regressionLine;
    }

    /**
     * Returns the value of field 'renderPageWhenEmpty'. The field
     * 'renderPageWhenEmpty' has the following description: If
     * true, a page is rendered with no records.. In other words,
     * though there are no results or rows of data for this level,
     * a page containing a label will appear. If false, the entire
     * page containing this label gets suppressed.
     * 
     * @return the value of field 'RenderPageWhenEmpty'.
     */
    public boolean getRenderPageWhenEmpty(
    ) {
        // Returns true when never set, because of the initializer. This is the same value
        // isRenderPageWhenEmpty returns.
        return this.renderPageWhenEmpty;
    }

    /**
     * Returns the value of field 'repeatEveryPage'.
     * 
     * @return the value of field 'RepeatEveryPage'.
     */
    public boolean getRepeatEveryPage(
    ) {
        // Same result as isRepeatEveryPage; both accessors read the one field.
        return this.repeatEveryPage;
    }

    /**
     * Returns the value of field 'reportDrills'.
     * 
     * @return the value of field 'ReportDrills'.
     */
    public ReportDrills getReportDrills(
    ) {
        return this.reportDrills;
    }

    /**
     * Returns the value of field 'showBorders'. The field
     * 'showBorders' has the following description: Display
     * borders around the points in the scatter plot
     * 
     * @return the value of field 'ShowBorders'.
     */
    public boolean getShowBorders(
    ) {
        return this.showBorders;
    }

    /**
     * Returns the value of field 'showPointValues'. The field
     * 'showPointValues' has the following description: The text
     * that is displayed next to points or point clusters. The
     * values for the ShowPointValuesForPoints and
     * ShowPointValuesForPointClusters attributes must be set in
     * order to display labels. By default, point values are not
     * shown
     * 
     * @return the value of field 'ShowPointValues'.
     */
    public ShowPointValuesShowPointValuesType getShowPointValues(
    ) {
        return this.showPointValues;
    }

    /**
     * Returns the value of field 'showPointValuesForPointClusters'.
     * The field 'showPointValuesForPointClusters' has the
     * following description: When point cluster labels are
     * displayed, what should the text say? Requires the
     * ShowPointValues attribute to be set in order to display
     * labels.  By default, point cluster labels are not shown.
     * 
     * @return the value of field 'ShowPointValuesForPointClusters'
     */
    public ShowPointValuesShowPointValuesForPointClustersType getShowPointValuesForPointClusters(
    ) {
        return this.showPointValuesForPointClusters;
    }

    /**
     * Returns the value of field 'showPointValuesForPoints'. The
     * field 'showPointValuesForPoints' has the following
     * description: When point labels are displayed, what should
     * the text say? Requires the ShowPointValues attribute to be
     * set in order to display labels.  By default, point labels
     * are not shown.
     * 
     * @return the value of field 'ShowPointValuesForPoints'.
     */
    public ShowPointValuesShowPointValuesForPointsType getShowPointValuesForPoints(
    ) {
        return this.showPointValuesForPoints;
    }

    /**
     * Returns the value of field 'showTooltips'. The field
     * 'showTooltips' has the following description: Show tooltips
     * or pop-up text boxes when the pointer moves over individual
     * data points.
     * 
     * 
     * @return the value of field 'ShowTooltips'.
     */
    public boolean getShowTooltips(
    ) {
        return this.showTooltips;
    }

    /**
     * Returns the value of field 'style'.
     * 
     * @return the value of field 'Style'.
     */
    public Style getStyle(
    ) {
        return this.style;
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
     * Method hasMaxHotspots
     * 
     * 
     * 
     * @return true if MaxHotspots has been set
     */
    public boolean hasMaxHotspots(
    ) {
        // True only after setMaxHotspots, and false again after deleteMaxHotspots. Not set by the
        // field initializer or the constructor.
        return this._hasmaxHotspots;
    }

    /**
     * Method hasRenderPageWhenEmpty
     * 
     * 
     * 
     * @return true if RenderPageWhenEmpty has been set
     */
    public boolean hasRenderPageWhenEmpty(
    ) {
        // False on a new instance even though the field already holds true. The flag tracks
        // explicit setting, not the value.
        return this._hasrenderPageWhenEmpty;
    }

    /**
     * Method hasRepeatEveryPage
     * 
     * 
     * 
     * @return true if RepeatEveryPage has been set
     */
    public boolean hasRepeatEveryPage(
    ) {
        return this._hasrepeatEveryPage;
    }

    /**
     * Method hasShowBorders
     * 
     * 
     * 
     * @return true if ShowBorders has been set
     */
    public boolean hasShowBorders(
    ) {
        return this._hasshowBorders;
    }

    /**
     * Method hasShowTooltips
     * 
     * 
     * 
     * @return true if ShowTooltips has been set
     */
    public boolean hasShowTooltips(
    ) {
        return this._hasshowTooltips;
    }

    /**
     * Returns the value of field 'renderPageWhenEmpty'. The field
     * 'renderPageWhenEmpty' has the following description: If
     * true, a page is rendered with no records.. In other words,
     * though there are no results or rows of data for this level,
     * a page containing a label will appear. If false, the entire
     * page containing this label gets suppressed.
     * 
     * @return the value of field 'RenderPageWhenEmpty'.
     */
    public boolean isRenderPageWhenEmpty(
    ) {
        // Duplicate of getRenderPageWhenEmpty. Both read the same field, so both must keep the
        // same behavior.
        return this.renderPageWhenEmpty;
    }

    /**
     * Returns the value of field 'repeatEveryPage'.
     * 
     * @return the value of field 'RepeatEveryPage'.
     */
    public boolean isRepeatEveryPage(
    ) {
        // Duplicate of getRepeatEveryPage over the same field.
        return this.repeatEveryPage;
    }

    /**
     * Returns the value of field 'showBorders'. The field
     * 'showBorders' has the following description: Display
     * borders around the points in the scatter plot
     * 
     * @return the value of field 'ShowBorders'.
     */
    public boolean isShowBorders(
    ) {
        // Duplicate of getShowBorders over the same field.
        return this.showBorders;
    }

    /**
     * Returns the value of field 'showTooltips'. The field
     * 'showTooltips' has the following description: Show tooltips
     * or pop-up text boxes when the pointer moves over individual
     * data points.
     * 
     * 
     * @return the value of field 'ShowTooltips'.
     */
    public boolean isShowTooltips(
    ) {
        // Duplicate of getShowTooltips over the same field.
        return this.showTooltips;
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
        // Turns the checked ValidationException from validate into a boolean. The reason for the
        // failure is dropped, so call validate directly when the message is needed.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            // Only ValidationException is caught. Any runtime exception thrown during validation
            // still reaches the caller.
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
        // Castor's Marshaller writes this object as XML to the writer. It declares
        // ValidationException, so an invalid chart can fail here rather than produce output.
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
        // Same as the Writer overload, but the output goes as SAX events to the handler. It can
        // also throw IOException.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'alternateText'.
     * 
     * @param alternateText the value of field 'alternateText'.
     */
    public void setAlternateText(
            final AlternateText alternateText) {
        this.alternateText = alternateText;
    }

    /**
     * Sets the value of field 'appChartProperties'.
     * 
     * @param appChartProperties the value of field
     * 'appChartProperties'.
     */
    public void setAppChartProperties(
            final AppChartProperties appChartProperties) {
        this.appChartProperties = appChartProperties;
    }

    /**
     * Sets the value of field 'appContainerSelect'. The field
     * 'appContainerSelect' has the following description:
     * Specifies when and how to select a container.
     * 
     * @param appContainerSelect the value of field
     * 'appContainerSelect'.
     */
    public void setAppContainerSelect(
            final AppContainerSelect appContainerSelect) {
        this.appContainerSelect = appContainerSelect;
    }

    /**
     * Sets the value of field 'appDrills'.
     * 
     * @param appDrills the value of field 'appDrills'.
     */
    public void setAppDrills(
            final AppDrills appDrills) {
        this.appDrills = appDrills;
    }

    /**
     * Sets the value of field 'appOnSelectSetVariableValues'.
     * 
     * @param appOnSelectSetVariableValues the value of field
     * 'appOnSelectSetVariableValues'.
     */
    public void setAppOnSelectSetVariableValues(
            final AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
        this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
    }

    /**
     * Sets the value of field 'borderColor'. The field
     * 'borderColor' has the following description: The color to
     * use for the border of the points in the scatter plot
     * 
     * @param borderColor the value of field 'borderColor'.
     */
    public void setBorderColor(
            final java.lang.String borderColor) {
        // Stored as given, with no color-syntax check and null allowed. A null replaces the
        // "black" default.
        this.borderColor = borderColor;
    }

    /**
     * Sets the value of field 'borderTransparency'. The field
     * 'borderTransparency' has the following description: The
     * transparency of the border color of the points in the
     * scatter plot
     * 
     * @param borderTransparency the value of field
     * 'borderTransparency'.
     */
    public void setBorderTransparency(
            final java.math.BigDecimal borderTransparency) {
        // Stored without range checking. Any limits come only from validate.
        this.borderTransparency = borderTransparency;
    }

    /**
     * Sets the value of field 'chartBody'.
     * 
     * @param chartBody the value of field 'chartBody'.
     */
    public void setChartBody(
            final ChartBody chartBody) {
        this.chartBody = chartBody;
    }

    /**
     * Sets the value of field 'chartFooter'.
     * 
     * @param chartFooter the value of field 'chartFooter'.
     */
    public void setChartFooter(
            final ChartFooter chartFooter) {
        this.chartFooter = chartFooter;
    }

    /**
     * Sets the value of field 'chartPalette'.
     * 
     * @param chartPalette the value of field 'chartPalette'.
     */
    public void setChartPalette(
            final ChartPalette chartPalette) {
        this.chartPalette = chartPalette;
    }

    /**
     * Sets the value of field 'chartSubTitle'.
     * 
     * @param chartSubTitle the value of field 'chartSubTitle'.
     */
    public void setChartSubTitle(
            final ChartSubTitle chartSubTitle) {
        this.chartSubTitle = chartSubTitle;
    }

    /**
     * Sets the value of field 'chartSuppress'. The field
     * 'chartSuppress' has the following description: Defines when
     * a chart should be suppressed
     * 
     * @param chartSuppress the value of field 'chartSuppress'.
     */
    public void setChartSuppress(
            final ChartSuppress chartSuppress) {
        this.chartSuppress = chartSuppress;
    }

    /**
     * Sets the value of field 'chartTitle'.
     * 
     * @param chartTitle the value of field 'chartTitle'.
     */
    public void setChartTitle(
            final ChartTitle chartTitle) {
        this.chartTitle = chartTitle;
    }

    /**
     * Sets the value of field 'conditionalChartColors'.
     * 
     * @param conditionalChartColors the value of field
     * 'conditionalChartColors'.
     */
    public void setConditionalChartColors(
            final ConditionalChartColors conditionalChartColors) {
        this.conditionalChartColors = conditionalChartColors;
    }

    /**
     * Sets the value of field 'conditionalRender'. The field
     * 'conditionalRender' has the following description: The
     * container that controls the conditional styles that apply to
     * this container.
     * 
     * @param conditionalRender the value of field
     * 'conditionalRender'.
     */
    public void setConditionalRender(
            final ConditionalRender conditionalRender) {
        this.conditionalRender = conditionalRender;
    }

    /**
     * Sets the value of field 'conditionalStyleRefs'. The field
     * 'conditionalStyleRefs' has the following description: A list
     * of the conditional styles that apply to this Container. The
     * Container, or a parent container, must be controlled by an
     * If/Then/Else/ElseIf or a Switch.
     * 
     * @param conditionalStyleRefs the value of field
     * 'conditionalStyleRefs'.
     */
    public void setConditionalStyleRefs(
            final ConditionalStyleRefs conditionalStyleRefs) {
        this.conditionalStyleRefs = conditionalStyleRefs;
    }

    /**
     * Sets the value of field 'conditionalStyles'. The field
     * 'conditionalStyles' has the following description: The
     * conditional styles for the container
     * 
     * @param conditionalStyles the value of field
     * 'conditionalStyles'.
     */
    public void setConditionalStyles(
            final ConditionalStyles conditionalStyles) {
        this.conditionalStyles = conditionalStyles;
    }

    /**
     * Sets the value of field 'dataPointSize'. The field
     * 'dataPointSize' has the following description: The size of
     * the points in the scatter plot
     * 
     * @param dataPointSize the value of field 'dataPointSize'.
     */
    public void setDataPointSize(
            final java.math.BigDecimal dataPointSize) {
        // Stored without checks, so a null or negative size is held until validation.
        this.dataPointSize = dataPointSize;
    }

    /**
     * Sets the value of field 'defaultChartMeasure'.
     * 
     * @param defaultChartMeasure the value of field
     * 'defaultChartMeasure'.
     */
    public void setDefaultChartMeasure(
            final DefaultChartMeasure defaultChartMeasure) {
        this.defaultChartMeasure = defaultChartMeasure;
    }

    /**
     * Sets the value of field 'displayDataLocation'. The field
     * 'displayDataLocation' has the following description: The
     * location of the data labels relative to the data points.
     * 
     * @param displayDataLocation the value of field
     * 'displayDataLocation'.
     */
    public void setDisplayDataLocation(
            final DisplayDataLocationDisplayDataLocationType displayDataLocation) {
        this.displayDataLocation = displayDataLocation;
    }

    /**
     * Sets the value of field 'displayForOrientation'. The field
     * 'displayForOrientation' has the following description: Show
     * the object in (or remove it from) a specific orientation
     * 
     * @param displayForOrientation the value of field
     * 'displayForOrientation'.
     */
    public void setDisplayForOrientation(
            final AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
        this.displayForOrientation = displayForOrientation;
    }

    /**
     * Sets the value of field 'legend'.
     * 
     * @param legend the value of field 'legend'.
     */
    public void setLegend(
            final Legend legend) {
        this.legend = legend;
    }

    /**
     * Sets the value of field 'masterDetailLinks'.
     * 
     * @param masterDetailLinks the value of field
     * 'masterDetailLinks'.
     */
    public void setMasterDetailLinks(
            final MasterDetailLinks masterDetailLinks) {
        this.masterDetailLinks = masterDetailLinks;
    }

    /**
     * Sets the value of field 'maxHotspots'.
     * 
     * @param maxHotspots the value of field 'maxHotspots'.
     */
    public void setMaxHotspots(
            final long maxHotspots) {
        // Sets the value and the presence flag together. Keep these two lines paired, or
        // hasMaxHotspots will disagree with the stored value.
        this.maxHotspots = maxHotspots;
        // Set even when the value equals the current one, so setting 0 explicitly still counts as
        // present.
        this._hasmaxHotspots = true;
    }

    /**
     * Sets the value of field 'name'. The field 'name' has the
     * following description: The name of an item. This must be
     * unique within the same syntactical container.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(
            final java.lang.String name) {
        // Stored without a uniqueness check. The rule that names are unique within a container is
        // not enforced here.
        this.name = name;
    }

    /**
     * Sets the value of field 'noDataHandler'.
     * 
     * @param noDataHandler the value of field 'noDataHandler'.
     */
    public void setNoDataHandler(
            final NoDataHandler noDataHandler) {
        this.noDataHandler = noDataHandler;
    }

    /**
     * Sets the value of field 'notes'.
     * 
     * @param notes the value of field 'notes'.
     */
    public void setNotes(
            final Notes notes) {
        this.notes = notes;
    }

    /**
     * Sets the value of field 'numericalAxisX'.
     * 
     * @param numericalAxisX the value of field 'numericalAxisX'.
     */
    public void setNumericalAxisX(
            final NumericalAxisX numericalAxisX) {
        this.numericalAxisX = numericalAxisX;
    }

    /**
     * Sets the value of field 'numericalAxisY'.
     * 
     * @param numericalAxisY the value of field 'numericalAxisY'.
     */
    public void setNumericalAxisY(
            final NumericalAxisY numericalAxisY) {
        this.numericalAxisY = numericalAxisY;
    }

    /**
     * Sets the value of field 'pointChartBaselines'.
     * 
     * @param pointChartBaselines the value of field
     * 'pointChartBaselines'.
     */
    public void setPointChartBaselines(
            final PointChartBaselines pointChartBaselines) {
        this.pointChartBaselines = pointChartBaselines;
    }

    /**
     * Sets the value of field 'pointChartDataPointShape'. The
     * field 'pointChartDataPointShape' has the following
     * description: The shape of the points in the scatter plot
     * 
     * @param pointChartDataPointShape the value of field
     * 'pointChartDataPointShape'.
     */
    public void setPointChartDataPointShape(
            final PointChartDataShapePointChartDataPointShapeType pointChartDataPointShape) {
        this.pointChartDataPointShape = pointChartDataPointShape;
    }

    /**
     * Sets the value of field 'pointChartMarkers'.
     * 
     * @param pointChartMarkers the value of field
     * 'pointChartMarkers'.
     */
    public void setPointChartMarkers(
            final PointChartMarkers pointChartMarkers) {
        this.pointChartMarkers = pointChartMarkers;
    }

    /**
     * Sets the value of field 'pointClusters'.
     * 
     * @param pointClusters the value of field 'pointClusters'.
     */
    public void setPointClusters(
            final PointClusters pointClusters) {
        this.pointClusters = pointClusters;
    }

    /**
     * Sets the value of field 'pointXMeasure'.
     * 
     * @param pointXMeasure the value of field 'pointXMeasure'.
     */
    public void setPointXMeasure(
            final PointXMeasure pointXMeasure) {
        this.pointXMeasure = pointXMeasure;
    }

    /**
     * Sets the value of field 'pointYMeasure'.
     * 
     * @param pointYMeasure the value of field 'pointYMeasure'.
     */
    public void setPointYMeasure(
            final PointYMeasure pointYMeasure) {
        this.pointYMeasure = pointYMeasure;
    }

    /**
     * Sets the value of field 'points'.
     * 
     * @param points the value of field 'points'.
     */
    public void setPoints(
            final Points points) {
        this.points = points;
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
     * Sets the value of field 'regressionLine'.
     * 
     * @param regressionLine the value of field 'regressionLine'.
     */
    public void setRegressionLine(
            final RegressionLine regressionLine) {
        this.regressionLine = regressionLine;
    }

    /**
     * Sets the value of field 'renderPageWhenEmpty'. The field
     * 'renderPageWhenEmpty' has the following description: If
     * true, a page is rendered with no records.. In other words,
     * though there are no results or rows of data for this level,
     * a page containing a label will appear. If false, the entire
     * page containing this label gets suppressed.
     * 
     * @param renderPageWhenEmpty the value of field
     * 'renderPageWhenEmpty'.
     */
    public void setRenderPageWhenEmpty(
            final boolean renderPageWhenEmpty) {
        this.renderPageWhenEmpty = renderPageWhenEmpty;
        // Marks the value explicit even when it matches the default of true.
        this._hasrenderPageWhenEmpty = true;
    }

    /**
     * Sets the value of field 'repeatEveryPage'.
     * 
     * @param repeatEveryPage the value of field 'repeatEveryPage'
     */
    public void setRepeatEveryPage(
            final boolean repeatEveryPage) {
        this.repeatEveryPage = repeatEveryPage;
        // Pairs with line 1438 so hasRepeatEveryPage reports true.
        this._hasrepeatEveryPage = true;
    }

    /**
     * Sets the value of field 'reportDrills'.
     * 
     * @param reportDrills the value of field 'reportDrills'.
     */
    public void setReportDrills(
            final ReportDrills reportDrills) {
        this.reportDrills = reportDrills;
    }

    /**
     * Sets the value of field 'showBorders'. The field
     * 'showBorders' has the following description: Display
     * borders around the points in the scatter plot
     * 
     * @param showBorders the value of field 'showBorders'.
     */
    public void setShowBorders(
            final boolean showBorders) {
        this.showBorders = showBorders;
        // Pairs with line 1461 so hasShowBorders reports true.
        this._hasshowBorders = true;
    }

    /**
     * Sets the value of field 'showPointValues'. The field
     * 'showPointValues' has the following description: The text
     * that is displayed next to points or point clusters. The
     * values for the ShowPointValuesForPoints and
     * ShowPointValuesForPointClusters attributes must be set in
     * order to display labels. By default, point values are not
     * shown
     * 
     * @param showPointValues the value of field 'showPointValues'.
     */
    public void setShowPointValues(
            final ShowPointValuesShowPointValuesType showPointValues) {
        // Stored independently. Nothing here keeps this consistent with the two
        // ForPoints/ForPointClusters settings the label display depends on.
        this.showPointValues = showPointValues;
    }

    /**
     * Sets the value of field 'showPointValuesForPointClusters'.
     * The field 'showPointValuesForPointClusters' has the
     * following description: When point cluster labels are
     * displayed, what should the text say? Requires the
     * ShowPointValues attribute to be set in order to display
     * labels.  By default, point cluster labels are not shown.
     * 
     * @param showPointValuesForPointClusters the value of field
     * 'showPointValuesForPointClusters'.
     */
    public void setShowPointValuesForPointClusters(
            final ShowPointValuesShowPointValuesForPointClustersType showPointValuesForPointClusters) {
        this.showPointValuesForPointClusters = showPointValuesForPointClusters;
    }

    /**
     * Sets the value of field 'showPointValuesForPoints'. The
     * field 'showPointValuesForPoints' has the following
     * description: When point labels are displayed, what should
     * the text say? Requires the ShowPointValues attribute to be
     * set in order to display labels.  By default, point labels
     * are not shown.
     * 
     * @param showPointValuesForPoints the value of field
     * 'showPointValuesForPoints'.
     */
    public void setShowPointValuesForPoints(
            final ShowPointValuesShowPointValuesForPointsType showPointValuesForPoints) {
        this.showPointValuesForPoints = showPointValuesForPoints;
    }

    /**
     * Sets the value of field 'showTooltips'. The field
     * 'showTooltips' has the following description: Show tooltips
     * or pop-up text boxes when the pointer moves over individual
     * data points.
     * 
     * 
     * @param showTooltips the value of field 'showTooltips'.
     */
    public void setShowTooltips(
            final boolean showTooltips) {
        this.showTooltips = showTooltips;
        // Pairs with line 1524 so hasShowTooltips reports true.
        this._hasshowTooltips = true;
    }

    /**
     * Sets the value of field 'style'.
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(
            final Style style) {
        this.style = style;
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
     * @return the unmarshaled ScatterChart
     */
    public static ScatterChart unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor builds the object from the reader's XML. The cast holds because the target class
        // is passed in. Malformed or non-matching input surfaces as MarshalException or
        // ValidationException.
        return (ScatterChart) org.exolab.castor.xml.Unmarshaller.unmarshal(ScatterChart.class, reader);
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
        // A new Validator is created for each call. It checks this object against the schema rules
        // Castor associates with the class, not rules written in this file.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Throws ValidationException on the first rule broken. isValid depends on this to return
        // false.
        validator.validate(this);
    }

}
