/*
 * Holds the settings and child elements of a map chart report element as a serializable bean that
 * Castor reads from and writes to XML. Strings and object children are plain references that stay
 * null until set. The five booleans and one long each carry a companion _has flag. Each setter
 * stores the value and raises the flag, each delete method lowers the flag without touching the
 * value, and the has methods report it, so a caller can tell an explicit false or zero from one
 * never set. The get and is accessors return the stored value whatever the flag says.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Map Chart Object
 */
public class MapChart implements java.io.Serializable
{
    /**
     * Starts at the exact decimal 5, built from a string so no binary rounding enters. The
     * constructor assigns the same value again through setNoDataFeaturesSize, so a new object gets
     * this default either way.
     */
    private java.math.BigDecimal noDataFeaturesSize = new java.math.BigDecimal("5");
    private boolean allowUnplottedData = false;
    /**
     * Companion flag for allowUnplottedData, because the field's false default cannot say whether
     * false was chosen. Only setAllowUnplottedData raises it and only deleteAllowUnplottedData
     * lowers it. The other _has fields follow the same pattern for their own values.
     */
    private boolean _hasallowUnplottedData;
    private String dataLocale;
    private boolean expandFeatures = false;
    private boolean _hasexpandFeatures;
    private String refQuery;
    private boolean showTooltips = false;
    private boolean _hasshowTooltips;
    private String refMap;
    /**
     * Has no initializer, so it reads 0 until setMaxHotspots runs; hasMaxHotspots is the only way
     * to tell that default 0 from a stored 0.
     */
    private long maxHotspots;
    private boolean _hasmaxHotspots;
    private String name;
    private boolean repeatEveryPage = false;
    private boolean _hasrepeatEveryPage;
    /**
     * The one boolean here that defaults to true. On a new object isRenderPageWhenEmpty returns
     * true while hasRenderPageWhenEmpty still returns false.
     */
    private boolean renderPageWhenEmpty = true;
    private boolean _hasrenderPageWhenEmpty;
    /**
     * Resolved through the enum type's fromValue lookup with the literal both. The constructor
     * repeats the same lookup through setDisplayForOrientation.
     */
    private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");
    private Notes notes;
    private ChartSubTitle chartSubTitle;
    private ChartTitle chartTitle;
    private ChartFooter chartFooter;
    private ChartBody chartBody;
    private Style style;
    private ConditionalStyles conditionalStyles;
    private ConditionalStyleRefs conditionalStyleRefs;
    private ConditionalRender conditionalRender;
    /**
     * The field shares its name with its type. In setXMLAttributes the parameter of that name
     * hides the field, so the assignment there has to write this.XMLAttributes.
     */
    private XMLAttributes XMLAttributes;
    private Legend legend;
    private MasterDetailLinks masterDetailLinks;
    private PointLayer pointLayer;
    private RegionLayer regionLayer;
    private DisplayLayers displayLayers;
    private MapDictionary mapDictionary;
    private AxisTitle axisTitle;
    private ReportDrills reportDrills;
    private NoDataHandler noDataHandler;
    private ChartSuppress chartSuppress;
    private AlternateText alternateText;
    private ChartTextStyle chartTextStyle;
    private AppOnSelectSetVariableValues appOnSelectSetVariableValues;
    private AppDrills appDrills;
    private AppContainerSelect appContainerSelect;
    private AppChartProperties appChartProperties;
    private AppMapProperties appMapProperties;
    private String refAppDrillTo;

    /**
     * Reapplies the two object defaults already set by the field initializers, using their
     * setters. Neither setter touches a _has flag, so every has method still returns false after
     * construction.
     */
    public MapChart() {
        super();
        setNoDataFeaturesSize(new java.math.BigDecimal("5"));
        setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));

    }

    /**
     * Lowers only the presence flag; the last stored value stays. After
     * setAllowUnplottedData(true) and then this call, hasAllowUnplottedData returns false but
     * getAllowUnplottedData still returns true.
     */
    public void deleteAllowUnplottedData()
    {
        this._hasallowUnplottedData= false;
    }

    public void deleteExpandFeatures()
    {
        this._hasexpandFeatures= false;
    }

    public void deleteMaxHotspots()
    {
        this._hasmaxHotspots= false;
    }

    public void deleteRenderPageWhenEmpty()
    {
        this._hasrenderPageWhenEmpty= false;
    }

    public void deleteRepeatEveryPage()
    {
        this._hasrepeatEveryPage= false;
    }

    public void deleteShowTooltips()
    {
        this._hasshowTooltips= false;
    }

    /**
     * Returns the stored value without checking hasAllowUnplottedData, so an unset field reads as
     * its initializer, false. isAllowUnplottedData returns the same field.
     */
    public boolean getAllowUnplottedData()
    {
        return this.allowUnplottedData;
    }

    public AlternateText getAlternateText()
    {
        return this.alternateText;
    }

    public AppChartProperties getAppChartProperties()
    {
        return this.appChartProperties;
    }

    public AppContainerSelect getAppContainerSelect()
    {
        return this.appContainerSelect;
    }

    public AppDrills getAppDrills()
    {
        return this.appDrills;
    }

    public AppMapProperties getAppMapProperties()
    {
        return this.appMapProperties;
    }

    public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues()
    {
        return this.appOnSelectSetVariableValues;
    }

    public AxisTitle getAxisTitle()
    {
        return this.axisTitle;
    }

    public ChartBody getChartBody()
    {
        return this.chartBody;
    }

    public ChartFooter getChartFooter()
    {
        return this.chartFooter;
    }

    public ChartSubTitle getChartSubTitle()
    {
        return this.chartSubTitle;
    }

    public ChartSuppress getChartSuppress()
    {
        return this.chartSuppress;
    }

    public ChartTextStyle getChartTextStyle()
    {
        return this.chartTextStyle;
    }

    public ChartTitle getChartTitle()
    {
        return this.chartTitle;
    }

    public ConditionalRender getConditionalRender()
    {
        return this.conditionalRender;
    }

    public ConditionalStyleRefs getConditionalStyleRefs()
    {
        return this.conditionalStyleRefs;
    }

    public ConditionalStyles getConditionalStyles()
    {
        return this.conditionalStyles;
    }

    public String getDataLocale()
    {
        return this.dataLocale;
    }

    public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation()
    {
        return this.displayForOrientation;
    }

    public DisplayLayers getDisplayLayers()
    {
        return this.displayLayers;
    }

    public boolean getExpandFeatures()
    {
        return this.expandFeatures;
    }

    public Legend getLegend()
    {
        return this.legend;
    }

    public MapDictionary getMapDictionary()
    {
        return this.mapDictionary;
    }

    public MasterDetailLinks getMasterDetailLinks()
    {
        return this.masterDetailLinks;
    }

    /**
     * Being a long, this value has no is-style accessor. Callers that need to know whether it was
     * ever set must ask hasMaxHotspots.
     */
    public long getMaxHotspots()
    {
        return this.maxHotspots;
    }

    public String getName()
    {
        return this.name;
    }

    public java.math.BigDecimal getNoDataFeaturesSize()
    {
        return this.noDataFeaturesSize;
    }

    public NoDataHandler getNoDataHandler()
    {
        return this.noDataHandler;
    }

    public Notes getNotes()
    {
        return this.notes;
    }

    public PointLayer getPointLayer()
    {
        return this.pointLayer;
    }

    public String getRefAppDrillTo()
    {
        return this.refAppDrillTo;
    }

    public String getRefMap()
    {
        return this.refMap;
    }

    public String getRefQuery()
    {
        return this.refQuery;
    }

    public RegionLayer getRegionLayer()
    {
        return this.regionLayer;
    }

    public boolean getRenderPageWhenEmpty()
    {
        return this.renderPageWhenEmpty;
    }

    public boolean getRepeatEveryPage()
    {
        return this.repeatEveryPage;
    }

    public ReportDrills getReportDrills()
    {
        return this.reportDrills;
    }

    public boolean getShowTooltips()
    {
        return this.showTooltips;
    }

    public Style getStyle()
    {
        return this.style;
    }

    public XMLAttributes getXMLAttributes()
    {
        return this.XMLAttributes;
    }

    /**
     * Reports whether a value was set since construction or since the last
     * deleteAllowUnplottedData, independent of what that value is.
     */
    public boolean hasAllowUnplottedData()
    {
        return this._hasallowUnplottedData;
    }

    public boolean hasExpandFeatures()
    {
        return this._hasexpandFeatures;
    }

    public boolean hasMaxHotspots()
    {
        return this._hasmaxHotspots;
    }

    public boolean hasRenderPageWhenEmpty()
    {
        return this._hasrenderPageWhenEmpty;
    }

    public boolean hasRepeatEveryPage()
    {
        return this._hasrepeatEveryPage;
    }

    public boolean hasShowTooltips()
    {
        return this._hasshowTooltips;
    }

    public boolean isAllowUnplottedData()
    {
        return this.allowUnplottedData;
    }

    public boolean isExpandFeatures()
    {
        return this.expandFeatures;
    }

    public boolean isRenderPageWhenEmpty()
    {
        return this.renderPageWhenEmpty;
    }

    public boolean isRepeatEveryPage()
    {
        return this.repeatEveryPage;
    }

    public boolean isShowTooltips()
    {
        return this.showTooltips;
    }

    /**
     * Turns the outcome of validate into a boolean. Only a Castor ValidationException becomes
     * false; any other exception thrown while validating passes through to the caller.
     */
    public boolean isValid()
    {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Writes this object as XML to the given writer through Castor's static Marshaller; failures
     * arrive as the two declared Castor exceptions.
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, out);
    }

    /**
     * Same as the writer form, but the XML is delivered as SAX events to the handler, and
     * IOException is declared as well.
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, handler);
    }

    /**
     * Stores the value and raises the presence flag. Storing false still counts as set, so
     * hasAllowUnplottedData becomes true even though the value equals the default.
     */
    public void setAllowUnplottedData(boolean allowUnplottedData)
    {
        this.allowUnplottedData = allowUnplottedData;
        this._hasallowUnplottedData = true;
    }

    public void setAlternateText(AlternateText alternateText)
    {
        this.alternateText = alternateText;
    }

    public void setAppChartProperties(AppChartProperties appChartProperties)
    {
        this.appChartProperties = appChartProperties;
    }

    public void setAppContainerSelect(AppContainerSelect appContainerSelect)
    {
        this.appContainerSelect = appContainerSelect;
    }

    public void setAppDrills(AppDrills appDrills)
    {
        this.appDrills = appDrills;
    }

    public void setAppMapProperties(AppMapProperties appMapProperties)
    {
        this.appMapProperties = appMapProperties;
    }

    public void setAppOnSelectSetVariableValues(AppOnSelectSetVariableValues appOnSelectSetVariableValues)
    {
        this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
    }

    public void setAxisTitle(AxisTitle axisTitle)
    {
        this.axisTitle = axisTitle;
    }

    public void setChartBody(ChartBody chartBody)
    {
        this.chartBody = chartBody;
    }

    public void setChartFooter(ChartFooter chartFooter)
    {
        this.chartFooter = chartFooter;
    }

    public void setChartSubTitle(ChartSubTitle chartSubTitle)
    {
        this.chartSubTitle = chartSubTitle;
    }

    public void setChartSuppress(ChartSuppress chartSuppress)
    {
        this.chartSuppress = chartSuppress;
    }

    public void setChartTextStyle(ChartTextStyle chartTextStyle)
    {
        this.chartTextStyle = chartTextStyle;
    }

    public void setChartTitle(ChartTitle chartTitle)
    {
        this.chartTitle = chartTitle;
    }

    public void setConditionalRender(ConditionalRender conditionalRender)
    {
        this.conditionalRender = conditionalRender;
    }

    public void setConditionalStyleRefs(ConditionalStyleRefs conditionalStyleRefs)
    {
        this.conditionalStyleRefs = conditionalStyleRefs;
    }

    public void setConditionalStyles(ConditionalStyles conditionalStyles)
    {
        this.conditionalStyles = conditionalStyles;
    }

    public void setDataLocale(String dataLocale)
    {
        this.dataLocale = dataLocale;
    }

    public void setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType displayForOrientation)
    {
        this.displayForOrientation = displayForOrientation;
    }

    public void setDisplayLayers(DisplayLayers displayLayers)
    {
        this.displayLayers = displayLayers;
    }

    public void setExpandFeatures(boolean expandFeatures)
    {
        this.expandFeatures = expandFeatures;
        this._hasexpandFeatures = true;
    }

    public void setLegend(Legend legend)
    {
        this.legend = legend;
    }

    public void setMapDictionary(MapDictionary mapDictionary)
    {
        this.mapDictionary = mapDictionary;
    }

    public void setMasterDetailLinks(MasterDetailLinks masterDetailLinks)
    {
        this.masterDetailLinks = masterDetailLinks;
    }

    /**
     * Accepts any long, negative included, and marks the value present; this setter checks no
     * range.
     */
    public void setMaxHotspots(long maxHotspots)
    {
        this.maxHotspots = maxHotspots;
        this._hasmaxHotspots = true;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Replaces the default 5 with the given value, null included; nothing in this class restores
     * the default afterwards.
     */
    public void setNoDataFeaturesSize(java.math.BigDecimal noDataFeaturesSize)
    {
        this.noDataFeaturesSize = noDataFeaturesSize;
    }

    public void setNoDataHandler(NoDataHandler noDataHandler)
    {
        this.noDataHandler = noDataHandler;
    }

    public void setNotes(Notes notes)
    {
        this.notes = notes;
    }

    public void setPointLayer(PointLayer pointLayer)
    {
        this.pointLayer = pointLayer;
    }

    public void setRefAppDrillTo(String refAppDrillTo)
    {
        this.refAppDrillTo = refAppDrillTo;
    }

    public void setRefMap(String refMap)
    {
        this.refMap = refMap;
    }

    public void setRefQuery(String refQuery)
    {
        this.refQuery = refQuery;
    }

    public void setRegionLayer(RegionLayer regionLayer)
    {
        this.regionLayer = regionLayer;
    }

    /**
     * Passing false is how the true default gets switched off; like the other primitive setters it
     * also raises the presence flag.
     */
    public void setRenderPageWhenEmpty(boolean renderPageWhenEmpty)
    {
        this.renderPageWhenEmpty = renderPageWhenEmpty;
        this._hasrenderPageWhenEmpty = true;
    }

    public void setRepeatEveryPage(boolean repeatEveryPage)
    {
        this.repeatEveryPage = repeatEveryPage;
        this._hasrepeatEveryPage = true;
    }

    public void setReportDrills(ReportDrills reportDrills)
    {
        this.reportDrills = reportDrills;
    }

    public void setShowTooltips(boolean showTooltips)
    {
        this.showTooltips = showTooltips;
        this._hasshowTooltips = true;
    }

    public void setStyle(Style style)
    {
        this.style = style;
    }

    public void setXMLAttributes(XMLAttributes XMLAttributes)
    {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * Static entry point that builds a MapChart from XML text through Castor and casts the result
     * to this type; failures surface as the two declared exceptions.
     */
    public static MapChart unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (MapChart) Unmarshaller.unmarshal(MapChart.class, reader);
    }

    /**
     * Creates a fresh Validator on each call and checks this object with it, throwing
     * ValidationException when a rule fails; isValid depends on that exception.
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        Validator validator = new Validator();
        validator.validate(this);
    }

}
