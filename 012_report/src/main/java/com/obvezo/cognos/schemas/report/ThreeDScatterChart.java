package com.obvezo.cognos.schemas.report;

/**
 * Class ThreeDScatterChart.
 */
public class ThreeDScatterChart implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private boolean showFeelers = true;
    /**
     * Each primitive field below is paired with a "_has" flag that records whether a value was
     * explicitly set. A primitive can't be null, so this flag is the only way to tell an unset
     * field from one that holds its default or zero.
     */
    private boolean _hasshowFeelers;
    private java.lang.String refQuery;
    private boolean showTooltips = false;
    private boolean _hasshowTooltips;
    /**
     * There is no initializer, so this holds 0 until set. Zero alone does not mean "unset"; only
     * _hasmaxHotspots says whether a value was supplied.
     */
    private long maxHotspots;
    private boolean _hasmaxHotspots;
    private java.lang.String name;
    private boolean repeatEveryPage = false;
    private boolean _hasrepeatEveryPage;
    /**
     * This defaults to true while its presence flag starts false, the same pattern as showFeelers.
     */
    private boolean renderPageWhenEmpty = true;
    private boolean _hasrenderPageWhenEmpty;
    private com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");
    private java.lang.String refAppDrillTo;
    private com.obvezo.cognos.schemas.report.types.ViewingAngleThreeDViewingAngleType threeDViewingAngle = com.obvezo.cognos.schemas.report.types.ViewingAngleThreeDViewingAngleType.fromValue("standard");
    private java.math.BigDecimal dataPointSize = new java.math.BigDecimal( "6" );
    private com.obvezo.cognos.schemas.report.types.PointChartDataShapePointChartDataPointShapeType pointChartDataPointShape = com.obvezo.cognos.schemas.report.types.PointChartDataShapePointChartDataPointShapeType.fromValue("series");
    private com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesType showPointValues = com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesType.fromValue("none");
    private com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointsType showPointValuesForPoints = com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointsType.fromValue("none");
    private com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointClustersType showPointValuesForPointClusters = com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointClustersType.fromValue("none");
    private boolean showBorders = false;
    private boolean _hasshowBorders;
    private java.lang.String borderColor = "black";
    private java.math.BigDecimal borderTransparency = new java.math.BigDecimal( "0" );
    private Points points;
    private PointClusters pointClusters;
    private DefaultChartMeasure defaultChartMeasure;
    private PointXMeasure pointXMeasure;
    private PointYMeasure pointYMeasure;
    private PointZMeasure pointZMeasure;
    private NumericalAxisX numericalAxisX;
    private NumericalAxisY numericalAxisY;
    private NumericalAxisZ numericalAxisZ;
    private ChartBody chartBody;
    private ChartFooter chartFooter;
    private ChartPalette chartPalette;
    private ChartSubTitle chartSubTitle;
    private ChartTitle chartTitle;
    private Notes notes;
    private Style style;
    private ConditionalStyles conditionalStyles;
    private ConditionalStyleRefs conditionalStyleRefs;
    private ConditionalRender conditionalRender;
    private XMLAttributes XMLAttributes;
    private ThreeDScatterBaselines threeDScatterBaselines;
    private Legend legend;
    private ReportDrills reportDrills;
    private ConditionalChartColors conditionalChartColors;
    private MasterDetailLinks masterDetailLinks;
    private NoDataHandler noDataHandler;
    private ChartSuppress chartSuppress;
    private AlternateText alternateText;
    private AppOnSelectSetVariableValues appOnSelectSetVariableValues;
    private AppDrills appDrills;
    private AppContainerSelect appContainerSelect;
    private AppChartProperties appChartProperties;


      //----------------/
     //- Constructors -/
    //----------------/

    public ThreeDScatterChart() {
        super();
        // The constructor assigns the same defaults as the field initializers above. Each default
        // is written twice, so changing one place without the other leaves a mismatch between the
        // initializer and the value the object actually starts with.
        setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
        setThreeDViewingAngle(com.obvezo.cognos.schemas.report.types.ViewingAngleThreeDViewingAngleType.fromValue("standard"));
        // A fresh BigDecimal is created here rather than shared with the initializer. Because
        // BigDecimal is immutable, sharing one instance would also be harmless.
        setDataPointSize(new java.math.BigDecimal( "6" ));
        setPointChartDataPointShape(com.obvezo.cognos.schemas.report.types.PointChartDataShapePointChartDataPointShapeType.fromValue("series"));
        setShowPointValues(com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesType.fromValue("none"));
        setShowPointValuesForPoints(com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointsType.fromValue("none"));
        setShowPointValuesForPointClusters(com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointClustersType.fromValue("none"));
        setBorderColor("black");
        setBorderTransparency(new java.math.BigDecimal( "0" ));
    }


      //-----------/
     //- Methods -/
    //-----------/

    public void deleteMaxHotspots()
    {
        // Only the presence flag is cleared. The field keeps its last value, so getMaxHotspots
        // still returns it. Callers should check hasMaxHotspots before trusting the getter.
        this._hasmaxHotspots= false;
    } //-- void deleteMaxHotspots() 

    public void deleteRenderPageWhenEmpty()
    {
        // The field keeps its value after this call, and that value may differ from the default of
        // true. Clearing the flag does not restore the default.
        this._hasrenderPageWhenEmpty= false;
    } //-- void deleteRenderPageWhenEmpty() 

    public void deleteRepeatEveryPage()
    {
        // This only marks repeatEveryPage as unset. The stored boolean is left unchanged.
        this._hasrepeatEveryPage= false;
    } //-- void deleteRepeatEveryPage() 

    public void deleteShowBorders()
    {
        // Clears the presence flag alone. getShowBorders and isShowBorders still return the last
        // value set.
        this._hasshowBorders= false;
    } //-- void deleteShowBorders() 

    public void deleteShowFeelers()
    {
        // Clears the presence flag alone. The stored showFeelers value stays as it was.
        this._hasshowFeelers= false;
    } //-- void deleteShowFeelers() 

    public void deleteShowTooltips()
    {
        // Clears the presence flag alone. The stored showTooltips value stays as it was.
        this._hasshowTooltips= false;
    } //-- void deleteShowTooltips() 

    /**
     * Returns the value of field 'alternateText'.
     * 
     * @return AlternateText
     * @return the value of field 'alternateText'.
     */
    public AlternateText getAlternateText()
    {
        return this.alternateText;
    } //-- AlternateText getAlternateText() 

    /**
     * Returns the value of field 'appChartProperties'.
     * 
     * @return AppChartProperties
     * @return the value of field 'appChartProperties'.
     */
    public AppChartProperties getAppChartProperties()
    {
        return this.appChartProperties;
    } //-- AppChartProperties getAppChartProperties() 

    /**
     * Returns the value of field 'appContainerSelect'.
     * 
     * @return AppContainerSelect
     * @return the value of field 'appContainerSelect'.
     */
    public AppContainerSelect getAppContainerSelect()
    {
        return this.appContainerSelect;
    } //-- AppContainerSelect getAppContainerSelect() 

    /**
     * Returns the value of field 'appDrills'.
     * 
     * @return AppDrills
     * @return the value of field 'appDrills'.
     */
    public AppDrills getAppDrills()
    {
        return this.appDrills;
    } //-- AppDrills getAppDrills() 

    /**
     * Returns the value of field 'appOnSelectSetVariableValues'.
     * 
     * @return AppOnSelectSetVariableValues
     * @return the value of field 'appOnSelectSetVariableValues'.
     */
    public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues()
    {
        return this.appOnSelectSetVariableValues;
    } //-- AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() 

    /**
     * Returns the value of field 'borderColor'.
     * 
     * @return String
     * @return the value of field 'borderColor'.
     */
    public java.lang.String getBorderColor()
    {
        return this.borderColor;
    } //-- java.lang.String getBorderColor() 

    /**
     * Returns the value of field 'borderTransparency'.
     * 
     * @return BigDecimal
     * @return the value of field 'borderTransparency'.
     */
    public java.math.BigDecimal getBorderTransparency()
    {
        return this.borderTransparency;
    } //-- java.math.BigDecimal getBorderTransparency() 

    /**
     * Returns the value of field 'chartBody'.
     * 
     * @return ChartBody
     * @return the value of field 'chartBody'.
     */
    public ChartBody getChartBody()
    {
        return this.chartBody;
    } //-- ChartBody getChartBody() 

    /**
     * Returns the value of field 'chartFooter'.
     * 
     * @return ChartFooter
     * @return the value of field 'chartFooter'.
     */
    public ChartFooter getChartFooter()
    {
        return this.chartFooter;
    } //-- ChartFooter getChartFooter() 

    /**
     * Returns the value of field 'chartPalette'.
     * 
     * @return ChartPalette
     * @return the value of field 'chartPalette'.
     */
    public ChartPalette getChartPalette()
    {
        return this.chartPalette;
    } //-- ChartPalette getChartPalette() 

    /**
     * Returns the value of field 'chartSubTitle'.
     * 
     * @return ChartSubTitle
     * @return the value of field 'chartSubTitle'.
     */
    public ChartSubTitle getChartSubTitle()
    {
        return this.chartSubTitle;
    } //-- ChartSubTitle getChartSubTitle() 

    /**
     * Returns the value of field 'chartSuppress'.
     * 
     * @return ChartSuppress
     * @return the value of field 'chartSuppress'.
     */
    public ChartSuppress getChartSuppress()
    {
        return this.chartSuppress;
    } //-- ChartSuppress getChartSuppress() 

    /**
     * Returns the value of field 'chartTitle'.
     * 
     * @return ChartTitle
     * @return the value of field 'chartTitle'.
     */
    public ChartTitle getChartTitle()
    {
        return this.chartTitle;
    } //-- ChartTitle getChartTitle() 

    /**
     * Returns the value of field 'conditionalChartColors'.
     * 
     * @return ConditionalChartColors
     * @return the value of field 'conditionalChartColors'.
     */
    public ConditionalChartColors getConditionalChartColors()
    {
        return this.conditionalChartColors;
    } //-- ConditionalChartColors getConditionalChartColors() 

    /**
     * Returns the value of field 'conditionalRender'.
     * 
     * @return ConditionalRender
     * @return the value of field 'conditionalRender'.
     */
    public ConditionalRender getConditionalRender()
    {
        return this.conditionalRender;
    } //-- ConditionalRender getConditionalRender() 

    /**
     * Returns the value of field 'conditionalStyleRefs'.
     * 
     * @return ConditionalStyleRefs
     * @return the value of field 'conditionalStyleRefs'.
     */
    public ConditionalStyleRefs getConditionalStyleRefs()
    {
        return this.conditionalStyleRefs;
    } //-- ConditionalStyleRefs getConditionalStyleRefs() 

    /**
     * Returns the value of field 'conditionalStyles'.
     * 
     * @return ConditionalStyles
     * @return the value of field 'conditionalStyles'.
     */
    public ConditionalStyles getConditionalStyles()
    {
        return this.conditionalStyles;
    } //-- ConditionalStyles getConditionalStyles() 

    /**
     * Returns the value of field 'dataPointSize'.
     * 
     * @return BigDecimal
     * @return the value of field 'dataPointSize'.
     */
    public java.math.BigDecimal getDataPointSize()
    {
        return this.dataPointSize;
    } //-- java.math.BigDecimal getDataPointSize() 

    /**
     * Returns the value of field 'defaultChartMeasure'.
     * 
     * @return DefaultChartMeasure
     * @return the value of field 'defaultChartMeasure'.
     */
    public DefaultChartMeasure getDefaultChartMeasure()
    {
        return this.defaultChartMeasure;
    } //-- DefaultChartMeasure getDefaultChartMeasure() 

    /**
     * Returns the value of field 'displayForOrientation'. The
     * field 'displayForOrientation' has a default value of
     * 'AppOrientationControlAttributesDisplayForOrientationType.fromValue("both
     * ")'.
     * 
     * @return AppOrientationControlAttributesDisplayForOrientationType
     * @return the value of field 'displayForOrientation'.
     */
    public com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation()
    {
        return this.displayForOrientation;
    } //-- com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() 

    /**
     * Returns the value of field 'legend'.
     * 
     * @return Legend
     * @return the value of field 'legend'.
     */
    public Legend getLegend()
    {
        return this.legend;
    } //-- Legend getLegend() 

    /**
     * Returns the value of field 'masterDetailLinks'.
     * 
     * @return MasterDetailLinks
     * @return the value of field 'masterDetailLinks'.
     */
    public MasterDetailLinks getMasterDetailLinks()
    {
        return this.masterDetailLinks;
    } //-- MasterDetailLinks getMasterDetailLinks() 

    /**
     * Returns the value of field 'maxHotspots'.
     * 
     * @return long
     * @return the value of field 'maxHotspots'.
     */
    public long getMaxHotspots()
    {
        return this.maxHotspots;
    } //-- long getMaxHotspots() 

    /**
     * Returns the value of field 'name'.
     * 
     * @return String
     * @return the value of field 'name'.
     */
    public java.lang.String getName()
    {
        return this.name;
    } //-- java.lang.String getName() 

    /**
     * Returns the value of field 'noDataHandler'.
     * 
     * @return NoDataHandler
     * @return the value of field 'noDataHandler'.
     */
    public NoDataHandler getNoDataHandler()
    {
        return this.noDataHandler;
    } //-- NoDataHandler getNoDataHandler() 

    /**
     * Returns the value of field 'notes'.
     * 
     * @return Notes
     * @return the value of field 'notes'.
     */
    public Notes getNotes()
    {
        return this.notes;
    } //-- Notes getNotes() 

    /**
     * Returns the value of field 'numericalAxisX'.
     * 
     * @return NumericalAxisX
     * @return the value of field 'numericalAxisX'.
     */
    public NumericalAxisX getNumericalAxisX()
    {
        return this.numericalAxisX;
    } //-- NumericalAxisX getNumericalAxisX() 

    /**
     * Returns the value of field 'numericalAxisY'.
     * 
     * @return NumericalAxisY
     * @return the value of field 'numericalAxisY'.
     */
    public NumericalAxisY getNumericalAxisY()
    {
        return this.numericalAxisY;
    } //-- NumericalAxisY getNumericalAxisY() 

    /**
     * Returns the value of field 'numericalAxisZ'.
     * 
     * @return NumericalAxisZ
     * @return the value of field 'numericalAxisZ'.
     */
    public NumericalAxisZ getNumericalAxisZ()
    {
        return this.numericalAxisZ;
    } //-- NumericalAxisZ getNumericalAxisZ() 

    /**
     * Returns the value of field 'pointChartDataPointShape'.
     * 
     * @return PointChartDataShapePointChartDataPointShapeType
     * @return the value of field 'pointChartDataPointShape'.
     */
    public com.obvezo.cognos.schemas.report.types.PointChartDataShapePointChartDataPointShapeType getPointChartDataPointShape()
    {
        return this.pointChartDataPointShape;
    } //-- com.obvezo.cognos.schemas.report.types.PointChartDataShapePointChartDataPointShapeType getPointChartDataPointShape() 

    /**
     * Returns the value of field 'pointClusters'.
     * 
     * @return PointClusters
     * @return the value of field 'pointClusters'.
     */
    public PointClusters getPointClusters()
    {
        return this.pointClusters;
    } //-- PointClusters getPointClusters() 

    /**
     * Returns the value of field 'pointXMeasure'.
     * 
     * @return PointXMeasure
     * @return the value of field 'pointXMeasure'.
     */
    public PointXMeasure getPointXMeasure()
    {
        return this.pointXMeasure;
    } //-- PointXMeasure getPointXMeasure() 

    /**
     * Returns the value of field 'pointYMeasure'.
     * 
     * @return PointYMeasure
     * @return the value of field 'pointYMeasure'.
     */
    public PointYMeasure getPointYMeasure()
    {
        return this.pointYMeasure;
    } //-- PointYMeasure getPointYMeasure() 

    /**
     * Returns the value of field 'pointZMeasure'.
     * 
     * @return PointZMeasure
     * @return the value of field 'pointZMeasure'.
     */
    public PointZMeasure getPointZMeasure()
    {
        return this.pointZMeasure;
    } //-- PointZMeasure getPointZMeasure() 

    /**
     * Returns the value of field 'points'.
     * 
     * @return Points
     * @return the value of field 'points'.
     */
    public Points getPoints()
    {
        return this.points;
    } //-- Points getPoints() 

    /**
     * Returns the value of field 'refAppDrillTo'.
     * 
     * @return String
     * @return the value of field 'refAppDrillTo'.
     */
    public java.lang.String getRefAppDrillTo()
    {
        return this.refAppDrillTo;
    } //-- java.lang.String getRefAppDrillTo() 

    /**
     * Returns the value of field 'refQuery'.
     * 
     * @return String
     * @return the value of field 'refQuery'.
     */
    public java.lang.String getRefQuery()
    {
        return this.refQuery;
    } //-- java.lang.String getRefQuery() 

    /**
     * Returns the value of field 'renderPageWhenEmpty'. The field
     * 'renderPageWhenEmpty' has a default value of 'true'.
     * 
     * @return boolean
     * @return the value of field 'renderPageWhenEmpty'.
     */
    public boolean getRenderPageWhenEmpty()
    {
        // This returns the same field as isRenderPageWhenEmpty. Both accessor names exist side by
        // side and must stay in step.
        return this.renderPageWhenEmpty;
    } //-- boolean getRenderPageWhenEmpty() 

    /**
     * Returns the value of field 'repeatEveryPage'. The field
     * 'repeatEveryPage' has a default value of 'false'.
     * 
     * @return boolean
     * @return the value of field 'repeatEveryPage'.
     */
    public boolean getRepeatEveryPage()
    {
        return this.repeatEveryPage;
    } //-- boolean getRepeatEveryPage() 

    /**
     * Returns the value of field 'reportDrills'.
     * 
     * @return ReportDrills
     * @return the value of field 'reportDrills'.
     */
    public ReportDrills getReportDrills()
    {
        return this.reportDrills;
    } //-- ReportDrills getReportDrills() 

    /**
     * Returns the value of field 'showBorders'. The field
     * 'showBorders' has a default value of 'false'.
     * 
     * @return boolean
     * @return the value of field 'showBorders'.
     */
    public boolean getShowBorders()
    {
        return this.showBorders;
    } //-- boolean getShowBorders() 

    /**
     * Returns the value of field 'showFeelers'. The field
     * 'showFeelers' has a default value of 'true'.
     * 
     * @return boolean
     * @return the value of field 'showFeelers'.
     */
    public boolean getShowFeelers()
    {
        return this.showFeelers;
    } //-- boolean getShowFeelers() 

    /**
     * Returns the value of field 'showPointValues'.
     * 
     * @return ShowPointValuesShowPointValuesType
     * @return the value of field 'showPointValues'.
     */
    public com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesType getShowPointValues()
    {
        return this.showPointValues;
    } //-- com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesType getShowPointValues() 

    /**
     * Returns the value of field 'showPointValuesForPointClusters'.
     * 
     * @return ShowPointValuesShowPointValuesForPointClustersType
     * @return the value of field 'showPointValuesForPointClusters'.
     */
    public com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointClustersType getShowPointValuesForPointClusters()
    {
        return this.showPointValuesForPointClusters;
    } //-- com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointClustersType getShowPointValuesForPointClusters() 

    /**
     * Returns the value of field 'showPointValuesForPoints'.
     * 
     * @return ShowPointValuesShowPointValuesForPointsType
     * @return the value of field 'showPointValuesForPoints'.
     */
    public com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointsType getShowPointValuesForPoints()
    {
        return this.showPointValuesForPoints;
    } //-- com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointsType getShowPointValuesForPoints() 

    /**
     * Returns the value of field 'showTooltips'. The field
     * 'showTooltips' has a default value of 'false'.
     * 
     * @return boolean
     * @return the value of field 'showTooltips'.
     */
    public boolean getShowTooltips()
    {
        return this.showTooltips;
    } //-- boolean getShowTooltips() 

    /**
     * Returns the value of field 'style'.
     * 
     * @return Style
     * @return the value of field 'style'.
     */
    public Style getStyle()
    {
        return this.style;
    } //-- Style getStyle() 

    /**
     * Returns the value of field 'threeDScatterBaselines'.
     * 
     * @return ThreeDScatterBaselines
     * @return the value of field 'threeDScatterBaselines'.
     */
    public ThreeDScatterBaselines getThreeDScatterBaselines()
    {
        return this.threeDScatterBaselines;
    } //-- ThreeDScatterBaselines getThreeDScatterBaselines() 

    /**
     * Returns the value of field 'threeDViewingAngle'. The field
     * 'threeDViewingAngle' has a default value of
     * 'ViewingAngleThreeDViewingAngleType.fromValue("standard")'.
     * 
     * @return ViewingAngleThreeDViewingAngleType
     * @return the value of field 'threeDViewingAngle'.
     */
    public com.obvezo.cognos.schemas.report.types.ViewingAngleThreeDViewingAngleType getThreeDViewingAngle()
    {
        return this.threeDViewingAngle;
    } //-- com.obvezo.cognos.schemas.report.types.ViewingAngleThreeDViewingAngleType getThreeDViewingAngle() 

    /**
     * Returns the value of field 'XMLAttributes'.
     * 
     * @return XMLAttributes
     * @return the value of field 'XMLAttributes'.
     */
    public XMLAttributes getXMLAttributes()
    {
        return this.XMLAttributes;
    } //-- XMLAttributes getXMLAttributes() 

    /**
     * Method hasMaxHotspots.
     * 
     * @return boolean
     */
    public boolean hasMaxHotspots()
    {
        return this._hasmaxHotspots;
    } //-- boolean hasMaxHotspots() 

    /**
     * Method hasRenderPageWhenEmpty.
     * 
     * @return boolean
     */
    public boolean hasRenderPageWhenEmpty()
    {
        return this._hasrenderPageWhenEmpty;
    } //-- boolean hasRenderPageWhenEmpty() 

    /**
     * Method hasRepeatEveryPage.
     * 
     * @return boolean
     */
    public boolean hasRepeatEveryPage()
    {
        return this._hasrepeatEveryPage;
    } //-- boolean hasRepeatEveryPage() 

    /**
     * Method hasShowBorders.
     * 
     * @return boolean
     */
    public boolean hasShowBorders()
    {
        return this._hasshowBorders;
    } //-- boolean hasShowBorders() 

    /**
     * Method hasShowFeelers.
     * 
     * @return boolean
     */
    public boolean hasShowFeelers()
    {
        return this._hasshowFeelers;
    } //-- boolean hasShowFeelers() 

    /**
     * Method hasShowTooltips.
     * 
     * @return boolean
     */
    public boolean hasShowTooltips()
    {
        return this._hasshowTooltips;
    } //-- boolean hasShowTooltips() 

    /**
     * Returns the value of field 'renderPageWhenEmpty'. The field
     * 'renderPageWhenEmpty' has a default value of 'true'.
     * 
     * @return boolean
     * @return the value of field 'renderPageWhenEmpty'.
     */
    public boolean isRenderPageWhenEmpty()
    {
        // This is the "is" twin of getRenderPageWhenEmpty and reads the same field.
        return this.renderPageWhenEmpty;
    } //-- boolean isRenderPageWhenEmpty() 

    /**
     * Returns the value of field 'repeatEveryPage'. The field
     * 'repeatEveryPage' has a default value of 'false'.
     * 
     * @return boolean
     * @return the value of field 'repeatEveryPage'.
     */
    public boolean isRepeatEveryPage()
    {
        return this.repeatEveryPage;
    } //-- boolean isRepeatEveryPage() 

    /**
     * Returns the value of field 'showBorders'. The field
     * 'showBorders' has a default value of 'false'.
     * 
     * @return boolean
     * @return the value of field 'showBorders'.
     */
    public boolean isShowBorders()
    {
        return this.showBorders;
    } //-- boolean isShowBorders() 

    /**
     * Returns the value of field 'showFeelers'. The field
     * 'showFeelers' has a default value of 'true'.
     * 
     * @return boolean
     * @return the value of field 'showFeelers'.
     */
    public boolean isShowFeelers()
    {
        return this.showFeelers;
    } //-- boolean isShowFeelers() 

    /**
     * Returns the value of field 'showTooltips'. The field
     * 'showTooltips' has a default value of 'false'.
     * 
     * @return boolean
     * @return the value of field 'showTooltips'.
     */
    public boolean isShowTooltips()
    {
        return this.showTooltips;
    } //-- boolean isShowTooltips() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid()
    {
        // Validation failure is reported as false rather than thrown. Only ValidationException is
        // caught here; any other runtime exception from validate still propagates.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException
     * @throws org.exolab.castor.xml.ValidationException
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor's static Marshaller serializes this object to XML. The MarshalException and
        // ValidationException thrown here reach the caller unchanged.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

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
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Same as the Writer overload, but the XML is sent as SAX events to the handler.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'alternateText'.
     * 
     * @param alternateText the value of field 'alternateText'.
     */
    public void setAlternateText(AlternateText alternateText)
    {
        this.alternateText = alternateText;
    } //-- void setAlternateText(AlternateText) 

    /**
     * Sets the value of field 'appChartProperties'.
     * 
     * @param appChartProperties the value of field
     * 'appChartProperties'.
     */
    public void setAppChartProperties(AppChartProperties appChartProperties)
    {
        this.appChartProperties = appChartProperties;
    } //-- void setAppChartProperties(AppChartProperties) 

    /**
     * Sets the value of field 'appContainerSelect'.
     * 
     * @param appContainerSelect the value of field
     * 'appContainerSelect'.
     */
    public void setAppContainerSelect(AppContainerSelect appContainerSelect)
    {
        this.appContainerSelect = appContainerSelect;
    } //-- void setAppContainerSelect(AppContainerSelect) 

    /**
     * Sets the value of field 'appDrills'.
     * 
     * @param appDrills the value of field 'appDrills'.
     */
    public void setAppDrills(AppDrills appDrills)
    {
        this.appDrills = appDrills;
    } //-- void setAppDrills(AppDrills) 

    /**
     * Sets the value of field 'appOnSelectSetVariableValues'.
     * 
     * @param appOnSelectSetVariableValues the value of field
     * 'appOnSelectSetVariableValues'.
     */
    public void setAppOnSelectSetVariableValues(AppOnSelectSetVariableValues appOnSelectSetVariableValues)
    {
        this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
    } //-- void setAppOnSelectSetVariableValues(AppOnSelectSetVariableValues) 

    /**
     * Sets the value of field 'borderColor'.
     * 
     * @param borderColor the value of field 'borderColor'.
     */
    public void setBorderColor(java.lang.String borderColor)
    {
        // There is no null or format check. Any string replaces the default "black".
        this.borderColor = borderColor;
    } //-- void setBorderColor(java.lang.String) 

    /**
     * Sets the value of field 'borderTransparency'.
     * 
     * @param borderTransparency the value of field
     * 'borderTransparency'.
     */
    public void setBorderTransparency(java.math.BigDecimal borderTransparency)
    {
        // The value is stored as given. No range is enforced here.
        this.borderTransparency = borderTransparency;
    } //-- void setBorderTransparency(java.math.BigDecimal) 

    /**
     * Sets the value of field 'chartBody'.
     * 
     * @param chartBody the value of field 'chartBody'.
     */
    public void setChartBody(ChartBody chartBody)
    {
        this.chartBody = chartBody;
    } //-- void setChartBody(ChartBody) 

    /**
     * Sets the value of field 'chartFooter'.
     * 
     * @param chartFooter the value of field 'chartFooter'.
     */
    public void setChartFooter(ChartFooter chartFooter)
    {
        this.chartFooter = chartFooter;
    } //-- void setChartFooter(ChartFooter) 

    /**
     * Sets the value of field 'chartPalette'.
     * 
     * @param chartPalette the value of field 'chartPalette'.
     */
    public void setChartPalette(ChartPalette chartPalette)
    {
        this.chartPalette = chartPalette;
    } //-- void setChartPalette(ChartPalette) 

    /**
     * Sets the value of field 'chartSubTitle'.
     * 
     * @param chartSubTitle the value of field 'chartSubTitle'.
     */
    public void setChartSubTitle(ChartSubTitle chartSubTitle)
    {
        this.chartSubTitle = chartSubTitle;
    } //-- void setChartSubTitle(ChartSubTitle) 

    /**
     * Sets the value of field 'chartSuppress'.
     * 
     * @param chartSuppress the value of field 'chartSuppress'.
     */
    public void setChartSuppress(ChartSuppress chartSuppress)
    {
        this.chartSuppress = chartSuppress;
    } //-- void setChartSuppress(ChartSuppress) 

    /**
     * Sets the value of field 'chartTitle'.
     * 
     * @param chartTitle the value of field 'chartTitle'.
     */
    public void setChartTitle(ChartTitle chartTitle)
    {
        this.chartTitle = chartTitle;
    } //-- void setChartTitle(ChartTitle) 

    /**
     * Sets the value of field 'conditionalChartColors'.
     * 
     * @param conditionalChartColors the value of field
     * 'conditionalChartColors'.
     */
    public void setConditionalChartColors(ConditionalChartColors conditionalChartColors)
    {
        this.conditionalChartColors = conditionalChartColors;
    } //-- void setConditionalChartColors(ConditionalChartColors) 

    /**
     * Sets the value of field 'conditionalRender'.
     * 
     * @param conditionalRender the value of field
     * 'conditionalRender'.
     */
    public void setConditionalRender(ConditionalRender conditionalRender)
    {
        this.conditionalRender = conditionalRender;
    } //-- void setConditionalRender(ConditionalRender) 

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
     * Sets the value of field 'dataPointSize'.
     * 
     * @param dataPointSize the value of field 'dataPointSize'.
     */
    public void setDataPointSize(java.math.BigDecimal dataPointSize)
    {
        // The value is stored as given. Null or negative values are not rejected here.
        this.dataPointSize = dataPointSize;
    } //-- void setDataPointSize(java.math.BigDecimal) 

    /**
     * Sets the value of field 'defaultChartMeasure'.
     * 
     * @param defaultChartMeasure the value of field
     * 'defaultChartMeasure'.
     */
    public void setDefaultChartMeasure(DefaultChartMeasure defaultChartMeasure)
    {
        this.defaultChartMeasure = defaultChartMeasure;
    } //-- void setDefaultChartMeasure(DefaultChartMeasure) 

    /**
     * Sets the value of field 'displayForOrientation'. The field
     * 'displayForOrientation' has a default value of
     * 'AppOrientationControlAttributesDisplayForOrientationType.fromValue("both
     * ")'.
     * 
     * @param displayForOrientation the value of field
     * 'displayForOrientation'.
     */
    public void setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation)
    {
        // A null argument is stored as is, replacing the "both" default.
        this.displayForOrientation = displayForOrientation;
    } //-- void setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType) 

    /**
     * Sets the value of field 'legend'.
     * 
     * @param legend the value of field 'legend'.
     */
    public void setLegend(Legend legend)
    {
        this.legend = legend;
    } //-- void setLegend(Legend) 

    /**
     * Sets the value of field 'masterDetailLinks'.
     * 
     * @param masterDetailLinks the value of field
     * 'masterDetailLinks'.
     */
    public void setMasterDetailLinks(MasterDetailLinks masterDetailLinks)
    {
        this.masterDetailLinks = masterDetailLinks;
    } //-- void setMasterDetailLinks(MasterDetailLinks) 

    /**
     * Sets the value of field 'maxHotspots'.
     * 
     * @param maxHotspots the value of field 'maxHotspots'.
     */
    public void setMaxHotspots(long maxHotspots)
    {
        this.maxHotspots = maxHotspots;
        // The flag is raised even when the value passed is 0 or equals the current value. After
        // this call, hasMaxHotspots reports true until deleteMaxHotspots runs.
        this._hasmaxHotspots = true;
    } //-- void setMaxHotspots(long) 

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(java.lang.String name)
    {
        this.name = name;
    } //-- void setName(java.lang.String) 

    /**
     * Sets the value of field 'noDataHandler'.
     * 
     * @param noDataHandler the value of field 'noDataHandler'.
     */
    public void setNoDataHandler(NoDataHandler noDataHandler)
    {
        this.noDataHandler = noDataHandler;
    } //-- void setNoDataHandler(NoDataHandler) 

    /**
     * Sets the value of field 'notes'.
     * 
     * @param notes the value of field 'notes'.
     */
    public void setNotes(Notes notes)
    {
        this.notes = notes;
    } //-- void setNotes(Notes) 

    /**
     * Sets the value of field 'numericalAxisX'.
     * 
     * @param numericalAxisX the value of field 'numericalAxisX'.
     */
    public void setNumericalAxisX(NumericalAxisX numericalAxisX)
    {
        this.numericalAxisX = numericalAxisX;
    } //-- void setNumericalAxisX(NumericalAxisX) 

    /**
     * Sets the value of field 'numericalAxisY'.
     * 
     * @param numericalAxisY the value of field 'numericalAxisY'.
     */
    public void setNumericalAxisY(NumericalAxisY numericalAxisY)
    {
        this.numericalAxisY = numericalAxisY;
    } //-- void setNumericalAxisY(NumericalAxisY) 

    /**
     * Sets the value of field 'numericalAxisZ'.
     * 
     * @param numericalAxisZ the value of field 'numericalAxisZ'.
     */
    public void setNumericalAxisZ(NumericalAxisZ numericalAxisZ)
    {
        this.numericalAxisZ = numericalAxisZ;
    } //-- void setNumericalAxisZ(NumericalAxisZ) 

    /**
     * Sets the value of field 'pointChartDataPointShape'.
     * 
     * @param pointChartDataPointShape the value of field
     * 'pointChartDataPointShape'.
     */
    public void setPointChartDataPointShape(com.obvezo.cognos.schemas.report.types.PointChartDataShapePointChartDataPointShapeType pointChartDataPointShape)
    {
        this.pointChartDataPointShape = pointChartDataPointShape;
    } //-- void setPointChartDataPointShape(com.obvezo.cognos.schemas.report.types.PointChartDataShapePointChartDataPointShapeType) 

    /**
     * Sets the value of field 'pointClusters'.
     * 
     * @param pointClusters the value of field 'pointClusters'.
     */
    public void setPointClusters(PointClusters pointClusters)
    {
        this.pointClusters = pointClusters;
    } //-- void setPointClusters(PointClusters) 

    /**
     * Sets the value of field 'pointXMeasure'.
     * 
     * @param pointXMeasure the value of field 'pointXMeasure'.
     */
    public void setPointXMeasure(PointXMeasure pointXMeasure)
    {
        this.pointXMeasure = pointXMeasure;
    } //-- void setPointXMeasure(PointXMeasure) 

    /**
     * Sets the value of field 'pointYMeasure'.
     * 
     * @param pointYMeasure the value of field 'pointYMeasure'.
     */
    public void setPointYMeasure(PointYMeasure pointYMeasure)
    {
        this.pointYMeasure = pointYMeasure;
    } //-- void setPointYMeasure(PointYMeasure) 

    /**
     * Sets the value of field 'pointZMeasure'.
     * 
     * @param pointZMeasure the value of field 'pointZMeasure'.
     */
    public void setPointZMeasure(PointZMeasure pointZMeasure)
    {
        this.pointZMeasure = pointZMeasure;
    } //-- void setPointZMeasure(PointZMeasure) 

    /**
     * Sets the value of field 'points'.
     * 
     * @param points the value of field 'points'.
     */
    public void setPoints(Points points)
    {
        this.points = points;
    } //-- void setPoints(Points) 

    /**
     * Sets the value of field 'refAppDrillTo'.
     * 
     * @param refAppDrillTo the value of field 'refAppDrillTo'.
     */
    public void setRefAppDrillTo(java.lang.String refAppDrillTo)
    {
        this.refAppDrillTo = refAppDrillTo;
    } //-- void setRefAppDrillTo(java.lang.String) 

    /**
     * Sets the value of field 'refQuery'.
     * 
     * @param refQuery the value of field 'refQuery'.
     */
    public void setRefQuery(java.lang.String refQuery)
    {
        this.refQuery = refQuery;
    } //-- void setRefQuery(java.lang.String) 

    /**
     * Sets the value of field 'renderPageWhenEmpty'. The field
     * 'renderPageWhenEmpty' has a default value of 'true'.
     * 
     * @param renderPageWhenEmpty the value of field
     * 'renderPageWhenEmpty'.
     */
    public void setRenderPageWhenEmpty(boolean renderPageWhenEmpty)
    {
        this.renderPageWhenEmpty = renderPageWhenEmpty;
        // Setting any value, including the default true, marks the field as explicitly present.
        this._hasrenderPageWhenEmpty = true;
    } //-- void setRenderPageWhenEmpty(boolean) 

    /**
     * Sets the value of field 'repeatEveryPage'. The field
     * 'repeatEveryPage' has a default value of 'false'.
     * 
     * @param repeatEveryPage the value of field 'repeatEveryPage'.
     */
    public void setRepeatEveryPage(boolean repeatEveryPage)
    {
        this.repeatEveryPage = repeatEveryPage;
        // The presence flag is raised even when false, the default, is passed.
        this._hasrepeatEveryPage = true;
    } //-- void setRepeatEveryPage(boolean) 

    /**
     * Sets the value of field 'reportDrills'.
     * 
     * @param reportDrills the value of field 'reportDrills'.
     */
    public void setReportDrills(ReportDrills reportDrills)
    {
        this.reportDrills = reportDrills;
    } //-- void setReportDrills(ReportDrills) 

    /**
     * Sets the value of field 'showBorders'. The field
     * 'showBorders' has a default value of 'false'.
     * 
     * @param showBorders the value of field 'showBorders'.
     */
    public void setShowBorders(boolean showBorders)
    {
        this.showBorders = showBorders;
        // The presence flag is raised regardless of the value passed.
        this._hasshowBorders = true;
    } //-- void setShowBorders(boolean) 

    /**
     * Sets the value of field 'showFeelers'. The field
     * 'showFeelers' has a default value of 'true'.
     * 
     * @param showFeelers the value of field 'showFeelers'.
     */
    public void setShowFeelers(boolean showFeelers)
    {
        this.showFeelers = showFeelers;
        // The presence flag is raised regardless of the value passed, including the default true.
        this._hasshowFeelers = true;
    } //-- void setShowFeelers(boolean) 

    /**
     * Sets the value of field 'showPointValues'.
     * 
     * @param showPointValues the value of field 'showPointValues'.
     */
    public void setShowPointValues(com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesType showPointValues)
    {
        this.showPointValues = showPointValues;
    } //-- void setShowPointValues(com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesType) 

    /**
     * Sets the value of field 'showPointValuesForPointClusters'.
     * 
     * @param showPointValuesForPointClusters the value of field
     * 'showPointValuesForPointClusters'.
     */
    public void setShowPointValuesForPointClusters(com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointClustersType showPointValuesForPointClusters)
    {
        this.showPointValuesForPointClusters = showPointValuesForPointClusters;
    } //-- void setShowPointValuesForPointClusters(com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointClustersType) 

    /**
     * Sets the value of field 'showPointValuesForPoints'.
     * 
     * @param showPointValuesForPoints the value of field
     * 'showPointValuesForPoints'.
     */
    public void setShowPointValuesForPoints(com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointsType showPointValuesForPoints)
    {
        this.showPointValuesForPoints = showPointValuesForPoints;
    } //-- void setShowPointValuesForPoints(com.obvezo.cognos.schemas.report.types.ShowPointValuesShowPointValuesForPointsType) 

    /**
     * Sets the value of field 'showTooltips'. The field
     * 'showTooltips' has a default value of 'false'.
     * 
     * @param showTooltips the value of field 'showTooltips'.
     */
    public void setShowTooltips(boolean showTooltips)
    {
        this.showTooltips = showTooltips;
        // The presence flag is raised regardless of the value passed.
        this._hasshowTooltips = true;
    } //-- void setShowTooltips(boolean) 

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
     * Sets the value of field 'threeDScatterBaselines'.
     * 
     * @param threeDScatterBaselines the value of field
     * 'threeDScatterBaselines'.
     */
    public void setThreeDScatterBaselines(ThreeDScatterBaselines threeDScatterBaselines)
    {
        this.threeDScatterBaselines = threeDScatterBaselines;
    } //-- void setThreeDScatterBaselines(ThreeDScatterBaselines) 

    /**
     * Sets the value of field 'threeDViewingAngle'. The field
     * 'threeDViewingAngle' has a default value of
     * 'ViewingAngleThreeDViewingAngleType.fromValue("standard")'.
     * 
     * @param threeDViewingAngle the value of field
     * 'threeDViewingAngle'.
     */
    public void setThreeDViewingAngle(com.obvezo.cognos.schemas.report.types.ViewingAngleThreeDViewingAngleType threeDViewingAngle)
    {
        this.threeDViewingAngle = threeDViewingAngle;
    } //-- void setThreeDViewingAngle(com.obvezo.cognos.schemas.report.types.ViewingAngleThreeDViewingAngleType) 

    /**
     * Sets the value of field 'XMLAttributes'.
     * 
     * @param XMLAttributes the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(XMLAttributes XMLAttributes)
    {
        this.XMLAttributes = XMLAttributes;
    } //-- void setXMLAttributes(XMLAttributes) 

    /**
     * 
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.obvezo.cognos.schemas.report.ThreeDScatterChart
     */
    public static com.obvezo.cognos.schemas.report.ThreeDScatterChart unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor builds the object from the reader. The cast is valid because the target class is
        // passed explicitly.
        return (com.obvezo.cognos.schemas.report.ThreeDScatterChart) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ThreeDScatterChart.class, reader);
    } //-- com.obvezo.cognos.schemas.report.ThreeDScatterChart unmarshal(java.io.Reader) 

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        // A new Castor Validator is created on every call. It throws ValidationException when this
        // object breaks the schema constraints.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
