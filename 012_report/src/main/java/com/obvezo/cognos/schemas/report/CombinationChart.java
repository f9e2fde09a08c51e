/*
 * Holds one combination chart element of a report specification as a serializable bean, and moves
 * it to and from XML through the Castor Marshaller, Unmarshaller and Validator. Scalar attributes
 * sit in fields with defaults. Eight primitive ones each pair with a _has flag: the setter raises
 * the flag and the delete method lowers it, so a caller can tell an explicit value from the
 * field's default. Child elements are plain object references that stay null until a setter or
 * unmarshal fills them. Validation builds a fresh Validator on each call and keeps no state
 * between calls.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;
import com.obvezo.cognos.schemas.report.types.AxisY2AxisY2PositionType;
import com.obvezo.cognos.schemas.report.types.CombinationChartOrientationType;
import com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Implements Serializable, so Java serialization writes the whole chart together with every
 * non-null child reference; that succeeds only if each referenced child type is serializable too.
 */
public class CombinationChart implements java.io.Serializable
{
	/**
	 * Starts as the value fromValue returns for "vertical", and the constructor assigns that same
	 * value again through setOrientation.
	 */
	private CombinationChartOrientationType orientation = CombinationChartOrientationType.fromValue("vertical");
    
    /**
     * Has no _has flag, so null is its only unset state; the same holds for name and
     * refAppDrillTo.
     */
    private String refQuery;
    
    private boolean showTooltips = false;
	
    /**
     * Stays false until setShowTooltips runs, even though showTooltips already holds false, so
     * hasShowTooltips separates an explicit false from the default false.
     */
    private boolean _hasshowTooltips;
	
    /**
     * Has no initializer, so it reads 0 until setMaxHotspots runs; check hasMaxHotspots before
     * treating 0 as a value the caller chose.
     */
    private long maxHotspots;
	
    private boolean _hasmaxHotspots;
	
    private String name;
    
    private boolean repeatEveryPage = false;
	
    private boolean _hasrepeatEveryPage;
	
    /**
     * This is the only boolean attribute here whose default is true, so after construction
     * getRenderPageWhenEmpty returns true while hasRenderPageWhenEmpty returns false.
     */
    private boolean renderPageWhenEmpty = true;
	
    private boolean _hasrenderPageWhenEmpty;
	
    /**
     * Starts as the value fromValue returns for "both", and the constructor assigns the same value
     * again through its setter.
     */
    private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");
    
    private String refAppDrillTo;
    
    private boolean rotateLabelsWithChart = false;
	
    private boolean _hasrotateLabelsWithChart;
	
    private boolean matchSeriesColor = false;
	
    private boolean _hasmatchSeriesColor;
	
    /**
     * The explicit 0 matches the Java default for long; _hasdepth stays false until setDepth runs.
     */
    private long depth = 0;
	
    private boolean _hasdepth;
	
    /**
     * Defaults to 45 rather than 0, so getVisualAngle returns 45 on a new instance while
     * hasVisualAngle is still false.
     */
    private long visualAngle = 45;
	
    private boolean _hasvisualAngle;
	
    /**
     * Like orientation, this default is set twice: once here and once by setAxisY2Position in the
     * constructor.
     */
    private AxisY2AxisY2PositionType axisY2Position = AxisY2AxisY2PositionType.fromValue("dual");
	
    private DisplayDataLocationDisplayDataLocationType displayDataLocation = DisplayDataLocationDisplayDataLocationType.fromValue("centered");
    
    /**
     * This field and every child field below it has no initializer, so each stays null until its
     * setter runs or unmarshal fills it; code reading them must allow for null.
     */
    private CommonClusters commonClusters;
	
    /**
     * Wraps a CombinationChartTypes, whose setter stores a CombinationChartTypesChoice, which in
     * turn keeps a list of items that each hold Area, Bar and Line references.
     */
    private CombinationChartTypes combinationChartTypes;
	
    private Baselines baselines;
	
    private ChartBody chartBody;
	
    private ChartFooter chartFooter;
	
    private ChartPalette chartPalette;
	
    private ChartSubTitle chartSubTitle;
	
    private ChartTitle chartTitle;
	
    private Markers markers;
	
    private Notes notes;
	
    private Style style;
	
    private ConditionalStyles conditionalStyles;
	
    private ConditionalStyleRefs conditionalStyleRefs;
	
    private ConditionalRender conditionalRender;
	
    /**
     * The field has the same name as its type, so setXMLAttributes must qualify it with this to
     * reach the field rather than its parameter.
     */
    private XMLAttributes XMLAttributes;
	
    private ConditionalChartColors conditionalChartColors;
	
    private Legend legend;
	
    private NumericalAxisY1 numericalAxisY1;
	
    private NumericalAxisY2 numericalAxisY2;
	
    private OrdinalAxis ordinalAxis;
	
    private ReportDrills reportDrills;
	
    private DefaultChartMeasure defaultChartMeasure;
	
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

    public CombinationChart() 
	{
        // Runs the Object constructor before the field initializers and the default assignments
        // below.
        super();
        // Goes through the setter rather than the field; a change to setOrientation would
        // therefore also change what a new instance starts with.
        setOrientation(CombinationChartOrientationType.fromValue("vertical"));
        setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
        setAxisY2Position(AxisY2AxisY2PositionType.fromValue("dual"));
        // After this line all four enumerated attributes hold their defaults, while none of the
        // eight _has flags has been raised.
        setDisplayDataLocation(DisplayDataLocationDisplayDataLocationType.fromValue("centered"));
    }


      //-----------/
     //- Methods -/
    //-----------/

    public void deleteDepth()
	{
        // Lowers only the flag; depth keeps its last value. For example, setDepth(10) then
        // deleteDepth gives hasDepth false while getDepth still returns 10.
        this._hasdepth= false;
    }

    public void deleteMatchSeriesColor()
	{
        this._hasmatchSeriesColor= false;
    }

    public void deleteMaxHotspots()
	{
        this._hasmaxHotspots= false;
    }

    public void deleteRenderPageWhenEmpty()
	{
        // After this call renderPageWhenEmpty keeps whatever it held, which is true if no setter
        // ever ran.
        this._hasrenderPageWhenEmpty= false;
    }

    public void deleteRepeatEveryPage()
	{
        this._hasrepeatEveryPage= false;
    }

    public void deleteRotateLabelsWithChart()
	{
        this._hasrotateLabelsWithChart= false;
    }

    public void deleteShowTooltips()
	{
        this._hasshowTooltips= false;
    }

    public void deleteVisualAngle()
	{
        // As with the other delete methods, visualAngle is left untouched, so getVisualAngle still
        // returns the last value set, or 45.
        this._hasvisualAngle= false;
    }

    /**
     * 
     * 
     * @return AlternateText
     */
    public AlternateText getAlternateText()
	{
        // Returns the stored reference itself, so changes made through it show up in this chart;
        // the result is null when nothing was set.
        return this.alternateText;
    }

    /**
     * 
     * 
     * @return AppChartProperties
     */
    public AppChartProperties getAppChartProperties()
	{
        return this.appChartProperties;
    }

    /**
     * 
     * 
     * @return AppContainerSelect
     */
    public AppContainerSelect getAppContainerSelect()
	{
        return this.appContainerSelect;
    }

    /**
     * 
     * 
     * @return AppDrills
     */
    public AppDrills getAppDrills()
	{
        return this.appDrills;
    }

    /**
     * 
     * 
     * @return AppOnSelectSetVariableValues
     */
    public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues()
	{
        return this.appOnSelectSetVariableValues;
    }

    /**
     * 
     * 
     * @return AxisY2AxisY2PositionType
     */
    public AxisY2AxisY2PositionType getAxisY2Position()
	{
        return this.axisY2Position;
    }

    /**
     * 
     * 
     * @return Baselines
     */
    public Baselines getBaselines()
	{
        return this.baselines;
    }

    /**
     * 
     * 
     * @return ChartBody
     */
    public ChartBody getChartBody()
	{
        return this.chartBody;
    }

    /**
     * 
     * 
     * @return ChartFooter
     */
    public ChartFooter getChartFooter()
	{
        return this.chartFooter;
    }

    /**
     * 
     * 
     * @return ChartPalette
     */
    public ChartPalette getChartPalette()
	{
        return this.chartPalette;
    }

    /**
     * 
     * 
     * @return ChartSubTitle
     */
    public ChartSubTitle getChartSubTitle()
	{
        return this.chartSubTitle;
    }

    /**
     * 
     * 
     * @return ChartSuppress
     */
    public ChartSuppress getChartSuppress()
	{
        return this.chartSuppress;
    }

    /**
     * 
     * 
     * @return ChartTitle
     */
    public ChartTitle getChartTitle()
	{
        return this.chartTitle;
    }

    /**
     * 
     * 
     * @return CombinationChartTypes
     */
    public CombinationChartTypes getCombinationChartTypes()
	{
        // Null until setCombinationChartTypes runs or unmarshal supplies it.
        return this.combinationChartTypes;
    }

    /**
     * 
     * 
     * @return CommonClusters
     */
    public CommonClusters getCommonClusters()
	{
        return this.commonClusters;
    }

    /**
     * 
     * 
     * @return ConditionalChartColors
     */
    public ConditionalChartColors getConditionalChartColors()
	{
        return this.conditionalChartColors;
    }

    /**
     * 
     * 
     * @return ConditionalRender
     */
    public ConditionalRender getConditionalRender()
	{
        return this.conditionalRender;
    }

    /**
     * 
     * 
     * @return ConditionalStyleRefs
     */
    public ConditionalStyleRefs getConditionalStyleRefs()
	{
        return this.conditionalStyleRefs;
    }

    /**
     * 
     * 
     * @return ConditionalStyles
     */
    public ConditionalStyles getConditionalStyles()
	{
        return this.conditionalStyles;
    }

    /**
     * 
     * 
     * @return DefaultChartMeasure
     */
    public DefaultChartMeasure getDefaultChartMeasure()
	{
        return this.defaultChartMeasure;
    }

    /**
     * 
     * 
     * @return long
     */
    public long getDepth()
	{
        // Returns the field whatever the flag says: 0 on a new instance, or the last value set
        // even after deleteDepth.
        return this.depth;
    }

    /**
     * 
     * 
     * @return DisplayDataLocationDisplayDataLocationType
     */
    public DisplayDataLocationDisplayDataLocationType getDisplayDataLocation()
	{
        return this.displayDataLocation;
    }

    /**
     * 
     * 
     * @return AppOrientationControlAttributesDisplayForOrientationType
     */
    public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation()
	{
        return this.displayForOrientation;
    }

    /**
     * 
     * 
     * @return Legend
     */
    public Legend getLegend()
	{
        return this.legend;
    }

    /**
     * 
     * 
     * @return Markers
     */
    public Markers getMarkers()
	{
        return this.markers;
    }

    /**
     * 
     * 
     * @return MasterDetailLinks
     */
    public MasterDetailLinks getMasterDetailLinks()
	{
        return this.masterDetailLinks;
    }

    /**
     * 
     * 
     * @return boolean
     */
    public boolean getMatchSeriesColor()
	{
        // Reads the same field as isMatchSeriesColor, so the two always agree.
        return this.matchSeriesColor;
    }

    /**
     * 
     * 
     * @return long
     */
    public long getMaxHotspots()
	{
        // Returns 0 when the value was never set, which is indistinguishable from an explicit 0
        // unless hasMaxHotspots is checked.
        return this.maxHotspots;
    }

    /**
     * 
     * 
     * @return String
     */
    public String getName()
	{
        return this.name;
    }

    /**
     * 
     * 
     * @return NoDataHandler
     */
    public NoDataHandler getNoDataHandler()
	{
        return this.noDataHandler;
    }

    /**
     * 
     * 
     * @return Notes
     */
    public Notes getNotes()
	{
        return this.notes;
    }

    /**
     * 
     * 
     * @return NumericalAxisY1
     */
    public NumericalAxisY1 getNumericalAxisY1()
	{
        return this.numericalAxisY1;
    }

    /**
     * 
     * 
     * @return NumericalAxisY2
     */
    public NumericalAxisY2 getNumericalAxisY2()
	{
        return this.numericalAxisY2;
    }

    /**
     * 
     * 
     * @return OrdinalAxis
     */
    public OrdinalAxis getOrdinalAxis()
	{
        return this.ordinalAxis;
    }

    /**
     * 
     * 
     * @return CombinationChartOrientationType
     */
    public CombinationChartOrientationType getOrientation()
	{
        return this.orientation;
    }

    /**
     * 
     * 
     * @return String
     */
    public String getRefAppDrillTo()
	{
        return this.refAppDrillTo;
    }

    /**
     * 
     * 
     * @return String
     */
    public String getRefQuery()
	{
        return this.refQuery;
    }

    /**
     * 
     * 
     * @return boolean
     */
    public boolean getRenderPageWhenEmpty()
	{
        // Returns true on a new instance because of the field initializer, not because any caller
        // set it.
        return this.renderPageWhenEmpty;
    }

    /**
     * 
     * 
     * @return boolean
     */
    public boolean getRepeatEveryPage()
	{
        return this.repeatEveryPage;
    }

    /**
     * 
     * 
     * @return ReportDrills
     */
    public ReportDrills getReportDrills()
	{
        return this.reportDrills;
    }

    /**
     * 
     * 
     * @return boolean
     */
    public boolean getRotateLabelsWithChart()
	{
        return this.rotateLabelsWithChart;
    }

    /**
     * 
     * 
     * @return boolean
     */
    public boolean getShowTooltips()
	{
        return this.showTooltips;
    }

    /**
     * 
     * 
     * @return Style
     */
    public Style getStyle()
	{
        return this.style;
    }

    /**
     * 
     * 
     * @return long
     */
    public long getVisualAngle()
	{
        // Like getDepth, this ignores the _has flag and returns the field as it stands.
        return this.visualAngle;
    }

    /**
     * 
     * 
     * @return XMLAttributes
     */
    public XMLAttributes getXMLAttributes()
	{
        return this.XMLAttributes;
    }

    /**
     * Method hasDepth.
     * 
     * @return boolean
     */
    public boolean hasDepth()
	{
        // True only after setDepth and before any later deleteDepth; construction leaves it false.
        return this._hasdepth;
    }

    /**
     * Method hasMatchSeriesColor.
     * 
     * @return boolean
     */
    public boolean hasMatchSeriesColor()
	{
        return this._hasmatchSeriesColor;
    }

    /**
     * Method hasMaxHotspots.
     * 
     * @return boolean
     */
    public boolean hasMaxHotspots()
	{
        // Lets a caller tell an explicit 0 from the unset state, since getMaxHotspots returns 0 in
        // both.
        return this._hasmaxHotspots;
    }

    /**
     * Method hasRenderPageWhenEmpty.
     * 
     * @return boolean
     */
    public boolean hasRenderPageWhenEmpty()
	{
        return this._hasrenderPageWhenEmpty;
    }

    /**
     * Method hasRepeatEveryPage.
     * 
     * @return boolean
     */
    public boolean hasRepeatEveryPage()
	{
        return this._hasrepeatEveryPage;
    }

    /**
     * Method hasRotateLabelsWithChart.
     * 
     * @return boolean
     */
    public boolean hasRotateLabelsWithChart()
	{
        return this._hasrotateLabelsWithChart;
    }

    /**
     * Method hasShowTooltips.
     * 
     * @return boolean
     */
    public boolean hasShowTooltips()
	{
        return this._hasshowTooltips;
    }

    /**
     * Method hasVisualAngle.
     * 
     * @return boolean
     */
    public boolean hasVisualAngle()
	{
        // True only between a setVisualAngle call and the next deleteVisualAngle call.
        return this._hasvisualAngle;
    }

    /**
     * 
     * 
     * @return boolean
     */
    public boolean isMatchSeriesColor()
	{
        // Reads the same field as getMatchSeriesColor; both boolean accessor styles exist for each
        // boolean attribute, while the long attributes have only get.
        return this.matchSeriesColor;
    }

    /**
     * 
     * 
     * @return boolean
     */
    public boolean isRenderPageWhenEmpty()
	{
        return this.renderPageWhenEmpty;
    }

    /**
     * 
     * 
     * @return boolean
     */
    public boolean isRepeatEveryPage()
	{
        return this.repeatEveryPage;
    }

    /**
     * 
     * 
     * @return boolean
     */
    public boolean isRotateLabelsWithChart()
	{
        return this.rotateLabelsWithChart;
    }

    /**
     * 
     * 
     * @return boolean
     */
    public boolean isShowTooltips()
	{
        return this.showTooltips;
    }

    /**
     * 
     * 
     * @return boolean
     */
    public boolean isValid()
	{
        // Delegates to validate and turns its outcome into a boolean.
        try {
            this.validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            // Only a ValidationException is caught and turned into false; any other exception from
            // validate passes out of isValid unchanged.
            return false;
        }
        return true;
    }

    /**
     * 
     * 
     * @param out
     * @throws MarshalException
     * @throws ValidationException
     */
    public void marshal(java.io.Writer out)
	throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
        // Uses the static Castor Marshaller entry point to write this object and its child
        // references to the writer; MarshalException and ValidationException pass through to the
        // caller.
        Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws ValidationException if this object is an invalid instance
     * according to the schema
     * @throws MarshalException if object is null or if any
     * SAXException is thrown during marshaling
     */
    public void marshal(org.xml.sax.ContentHandler handler)
	throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
        // Sends the same output as SAX events to the given handler instead of characters to a
        // writer.
        Marshaller.marshal(this, handler);
    }

    /**
     * 
     * 
     * @param alternateText
     */
    public void setAlternateText(AlternateText alternateText)
	{
        // Stores the reference as given with no copy and no null check, so passing null clears the
        // child.
        this.alternateText = alternateText;
    }

    /**
     * 
     * 
     * @param appChartProperties
     */
    public void setAppChartProperties(AppChartProperties appChartProperties)
	{
        this.appChartProperties = appChartProperties;
    }

    /**
     * 
     * 
     * @param appContainerSelect
     */
    public void setAppContainerSelect(AppContainerSelect appContainerSelect)
	{
        this.appContainerSelect = appContainerSelect;
    }

    /**
     * 
     * 
     * @param appDrills
     */
    public void setAppDrills(AppDrills appDrills)
	{
        this.appDrills = appDrills;
    }

    /**
     * 
     * 
     * @param appOnSelectSetVariableValues
     */
    public void setAppOnSelectSetVariableValues(AppOnSelectSetVariableValues appOnSelectSetVariableValues)
	{
        this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
    }

    /**
     * 
     * 
     * @param axisY2Position
     */
    public void setAxisY2Position(AxisY2AxisY2PositionType axisY2Position)
	{
        // Accepts null, which replaces the "dual" default set in the constructor.
        this.axisY2Position = axisY2Position;
    }

    /**
     * 
     * 
     * @param baselines
     */
    public void setBaselines(Baselines baselines)
	{
        this.baselines = baselines;
    }

    /**
     * 
     * 
     * @param chartBody
     */
    public void setChartBody(ChartBody chartBody)
	{
        this.chartBody = chartBody;
    }

    /**
     * 
     * 
     * @param chartFooter
     */
    public void setChartFooter(ChartFooter chartFooter)
	{
        this.chartFooter = chartFooter;
    }

    /**
     * 
     * 
     * @param chartPalette
     */
    public void setChartPalette(ChartPalette chartPalette)
	{
        this.chartPalette = chartPalette;
    }

    /**
     * 
     * 
     * @param chartSubTitle
     */
    public void setChartSubTitle(ChartSubTitle chartSubTitle)
	{
        this.chartSubTitle = chartSubTitle;
    }

    /**
     * 
     * 
     * @param chartSuppress
     */
    public void setChartSuppress(ChartSuppress chartSuppress)
	{
        this.chartSuppress = chartSuppress;
    }

    /**
     * 
     * 
     * @param chartTitle
     */
    public void setChartTitle(ChartTitle chartTitle)
	{
        this.chartTitle = chartTitle;
    }

    /**
     * 
     * 
     * @param combinationChartTypes
     */
    public void setCombinationChartTypes(CombinationChartTypes combinationChartTypes)
	{
        // Replaces any earlier CombinationChartTypes reference entirely; the old object is no
        // longer referenced from here.
        this.combinationChartTypes = combinationChartTypes;
    }

    /**
     * 
     * 
     * @param commonClusters
     */
    public void setCommonClusters(CommonClusters commonClusters)
	{
        this.commonClusters = commonClusters;
    }

    /**
     * 
     * 
     * @param conditionalChartColors
     */
    public void setConditionalChartColors(ConditionalChartColors conditionalChartColors)
	{
        this.conditionalChartColors = conditionalChartColors;
    }

    /**
     * 
     * 
     * @param conditionalRender
     */
    public void setConditionalRender(ConditionalRender conditionalRender)
	{
        this.conditionalRender = conditionalRender;
    }

    /**
     * 
     * 
     * @param conditionalStyleRefs
     */
    public void setConditionalStyleRefs(ConditionalStyleRefs conditionalStyleRefs)
	{
        this.conditionalStyleRefs = conditionalStyleRefs;
    }

    /**
     * 
     * 
     * @param conditionalStyles
     */
    public void setConditionalStyles(ConditionalStyles conditionalStyles)
	{
        this.conditionalStyles = conditionalStyles;
    }

    /**
     * 
     * 
     * @param defaultChartMeasure
     */
    public void setDefaultChartMeasure(DefaultChartMeasure defaultChartMeasure)
	{
        this.defaultChartMeasure = defaultChartMeasure;
    }

    /**
     * 
     * 
     * @param depth
     */
    public void setDepth(long depth)
	{
        // Accepts any long, including negatives, with no range check here.
        this.depth = depth;
        // The flag is raised even when the value equals the default, so setDepth(0) still makes
        // hasDepth return true.
        this._hasdepth = true;
    }

    /**
     * 
     * 
     * @param displayDataLocation
     */
    public void setDisplayDataLocation(DisplayDataLocationDisplayDataLocationType displayDataLocation)
	{
        // Accepts null, which replaces the "centered" default set in the constructor.
        this.displayDataLocation = displayDataLocation;
    }

    /**
     * 
     * 
     * @param displayForOrientation
     */
    public void setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType displayForOrientation)
	{
        this.displayForOrientation = displayForOrientation;
    }

    /**
     * 
     * 
     * @param legend
     */
    public void setLegend(Legend legend)
	{
        this.legend = legend;
    }

    /**
     * 
     * 
     * @param markers
     */
    public void setMarkers(Markers markers)
	{
        this.markers = markers;
    }

    /**
     * 
     * 
     * @param masterDetailLinks
     */
    public void setMasterDetailLinks(MasterDetailLinks masterDetailLinks)
	{
        this.masterDetailLinks = masterDetailLinks;
    }

    /**
     * 
     * 
     * @param matchSeriesColor
     */
    public void setMatchSeriesColor(boolean matchSeriesColor)
	{
        this.matchSeriesColor = matchSeriesColor;
        // Setting false still raises the flag, which is what separates this call from never
        // calling the setter.
        this._hasmatchSeriesColor = true;
    }

    /**
     * 
     * 
     * @param maxHotspots
     */
    public void setMaxHotspots(long maxHotspots)
	{
        this.maxHotspots = maxHotspots;
        // Accepts any long with no range check here; setMaxHotspots(-1) is stored as -1 with
        // hasMaxHotspots true.
        this._hasmaxHotspots = true;
    }

    /**
     * 
     * 
     * @param name
     */
    public void setName(String name)
	{
        // Has no _has flag; passing null returns name to its unset state.
        this.name = name;
    }

    /**
     * 
     * 
     * @param noDataHandler
     */
    public void setNoDataHandler(NoDataHandler noDataHandler)
	{
        this.noDataHandler = noDataHandler;
    }

    /**
     * 
     * 
     * @param notes
     */
    public void setNotes(Notes notes)
	{
        this.notes = notes;
    }

    /**
     * 
     * 
     * @param numericalAxisY1
     */
    public void setNumericalAxisY1(NumericalAxisY1 numericalAxisY1)
	{
        this.numericalAxisY1 = numericalAxisY1;
    }

    /**
     * 
     * 
     * @param numericalAxisY2
     */
    public void setNumericalAxisY2(NumericalAxisY2 numericalAxisY2)
	{
        this.numericalAxisY2 = numericalAxisY2;
    }

    /**
     * 
     * 
     * @param ordinalAxis
     */
    public void setOrdinalAxis(OrdinalAxis ordinalAxis)
	{
        this.ordinalAxis = ordinalAxis;
    }

    /**
     * 
     * 
     * @param orientation
     */
    public void setOrientation(CombinationChartOrientationType orientation)
	{
        // Accepts null, which replaces the "vertical" default set in the constructor.
        this.orientation = orientation;
    }

    /**
     * 
     * 
     * @param refAppDrillTo
     */
    public void setRefAppDrillTo(String refAppDrillTo)
	{
        this.refAppDrillTo = refAppDrillTo;
    }

    /**
     * 
     * 
     * @param refQuery
     */
    public void setRefQuery(String refQuery)
	{
        this.refQuery = refQuery;
    }

    /**
     * 
     * 
     * @param renderPageWhenEmpty
     */
    public void setRenderPageWhenEmpty(boolean renderPageWhenEmpty)
	{
        this.renderPageWhenEmpty = renderPageWhenEmpty;
        // The flag rises even when the value passed is true, the same as the default;
        // hasRenderPageWhenEmpty then reports it as explicit.
        this._hasrenderPageWhenEmpty = true;
    }

    /**
     * 
     * 
     * @param repeatEveryPage
     */
    public void setRepeatEveryPage(boolean repeatEveryPage)
	{
        this.repeatEveryPage = repeatEveryPage;
        this._hasrepeatEveryPage = true;
    }

    /**
     * 
     * 
     * @param reportDrills
     */
    public void setReportDrills(ReportDrills reportDrills)
	{
        this.reportDrills = reportDrills;
    }

    /**
     * 
     * 
     * @param rotateLabelsWithChart
     */
    public void setRotateLabelsWithChart(boolean rotateLabelsWithChart)
	{
        this.rotateLabelsWithChart = rotateLabelsWithChart;
        this._hasrotateLabelsWithChart = true;
    }

    /**
     * 
     * 
     * @param showTooltips
     */
    public void setShowTooltips(boolean showTooltips)
	{
        this.showTooltips = showTooltips;
        // After this call hasShowTooltips stays true until deleteShowTooltips lowers it, whatever
        // the value.
        this._hasshowTooltips = true;
    }

    /**
     * 
     * 
     * @param style
     */
    public void setStyle(Style style)
	{
        this.style = style;
    }

    /**
     * 
     * 
     * @param visualAngle
     */
    public void setVisualAngle(long visualAngle)
	{
        this.visualAngle = visualAngle;
        // No range check here; setVisualAngle(400) stores 400 and raises the flag.
        this._hasvisualAngle = true;
    }

    /**
     * 
     * 
     * @param XMLAttributes
     */
    public void setXMLAttributes(XMLAttributes XMLAttributes)
	{
        // The this qualifier is needed because the parameter name shadows both the field and the
        // type name.
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * 
     * 
     * @param reader
     * @throws MarshalException if any SAXException is thrown
     * during unmarshaling
     * @throws ValidationException if the unmarshaled object is an
     * invalid instance according to the schema
     * @return the unmarshaled object
     */
    public static CombinationChart unmarshal(java.io.Reader reader)
	throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
        // Static factory: the Castor Unmarshaller builds a new CombinationChart from the reader,
        // and the returned Object is cast back to this class.
        return (CombinationChart) Unmarshaller.unmarshal(CombinationChart.class, reader);
    }

    /**
     * 
     * 
     * @throws ValidationException if this object is an invalid
     * instance according to the schema
     */
    public void validate()
	throws org.exolab.castor.xml.ValidationException
	{
        // A new Validator is created on each call, so repeated validation shares no state between
        // calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Any problem found surfaces as a ValidationException thrown out of this method; a normal
        // return means the object passed.
        validator.validate(this);
    }

}
