package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;
import com.obvezo.cognos.schemas.report.types.ViewingAngleThreeDViewingAngleType;

import java.io.Serializable;

/**
 * Settings of a 3-D combination chart: scalar options, two enumerated options with defaults, and
 * many nested child objects that all start null. Setters store the caller's object without
 * copying, so later changes to that object show up here.
 */
public class ThreeDCombinationChart implements Serializable
 {
    private boolean matchSeriesColor = false;
    /**
     * Each primitive option below has a _has companion, because the primitive alone cannot say
     * "absent". Every companion starts false.
     */
    private boolean _hasmatchSeriesColor;
    private String refQuery;
    private boolean showTooltips = false;
    private boolean _hasshowTooltips;
    /**
     * Has no initialiser, so it reads 0 until set. Check hasMaxHotspots() before treating 0 as a
     * real limit.
     */
    private long maxHotspots;
    private boolean _hasmaxHotspots;
    private String name;
    private boolean repeatEveryPage = false;
    private boolean _hasrepeatEveryPage;
    /**
     * Defaults to true while _hasrenderPageWhenEmpty stays false, so getRenderPageWhenEmpty()
     * returns true for a chart that never set it.
     */
    private boolean renderPageWhenEmpty = true;
    private boolean _hasrenderPageWhenEmpty;
    /**
     * Initialised here and again in the constructor with the same value, "both", so it is never
     * null for a new instance.
     */
    private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");
    private String refAppDrillTo;
    /**
     * Likewise initialised twice to "standard".
     */
    private ViewingAngleThreeDViewingAngleType threeDViewingAngle = ViewingAngleThreeDViewingAngleType.fromValue("standard");
    private CommonClusters commonClusters;
    private ThreeDCombinationChartTypes threeDCombinationChartTypes;
    private ChartTitle chartTitle;
    private ChartSubTitle chartSubTitle;
    private ChartBody chartBody;
    private ChartFooter chartFooter;
    private ChartPalette chartPalette;
    private Notes notes;
    private Style style;
    private ConditionalStyles conditionalStyles;
    private ConditionalStyleRefs conditionalStyleRefs;
    private ConditionalRender conditionalRender;
    /**
     * The field shares its name with its type. Where the name could mean either, Java reads it as
     * the variable; setXMLAttributes needs "this." because its parameter hides the field.
     */
    private XMLAttributes XMLAttributes;
    private ConditionalChartColors conditionalChartColors;
    private ReportDrills reportDrills;
    private NumericalAxis numericalAxis;
    private ThreeDComboBaselines threeDComboBaselines;
    private OrdinalAxisX ordinalAxisX;
    private OrdinalAxisY ordinalAxisY;
    private DefaultChartMeasure defaultChartMeasure;
    private MasterDetailLinks masterDetailLinks;
    private NoDataHandler noDataHandler;
    private ChartSuppress chartSuppress;
    private AlternateText alternateText;
    private AppOnSelectSetVariableValues appOnSelectSetVariableValues;
    private AppDrills appDrills;
    private AppContainerSelect appContainerSelect;
    private AppChartProperties appChartProperties;

    /**
     * Clears only the flag. matchSeriesColor keeps its last value.
     */
    public void deleteMatchSeriesColor()
     {
        this._hasmatchSeriesColor= false;
    } //-- void deleteMatchSeriesColor() 

    /**
     * Afterwards hasMaxHotspots() is false, but getMaxHotspots() still returns the last value set
     * rather than 0.
     */
    public void deleteMaxHotspots()
     {
        this._hasmaxHotspots= false;
    } //-- void deleteMaxHotspots() 

    /**
     * Afterwards getRenderPageWhenEmpty() returns whatever was last set, which may be false,
     * rather than the default true.
     */
    public void deleteRenderPageWhenEmpty()
     {
        this._hasrenderPageWhenEmpty= false;
    } //-- void deleteRenderPageWhenEmpty() 

    /**
     * Clears only the flag. repeatEveryPage keeps its last value.
     */
    public void deleteRepeatEveryPage()
     {
        this._hasrepeatEveryPage= false;
    } //-- void deleteRepeatEveryPage() 

    /**
     * Clears only the flag. showTooltips keeps its last value.
     */
    public void deleteShowTooltips()
     {
        this._hasshowTooltips= false;
    } //-- void deleteShowTooltips() 

    /**
     * Method getAlternateText.
     * 
     * @return the value of field 'AlternateText'.
     */
    public AlternateText getAlternateText()
     {
        return this.alternateText;
    } //-- AlternateText getAlternateText() 

    /**
     * Method getAppChartProperties.
     * 
     * @return the value of field 'AppChartProperties'.
     */
    public AppChartProperties getAppChartProperties()
     {
        return this.appChartProperties;
    } //-- AppChartProperties getAppChartProperties() 

    /**
     * Method getAppContainerSelect.
     * 
     * @return the value of field 'AppContainerSelect'.
     */
    public AppContainerSelect getAppContainerSelect()
     {
        return this.appContainerSelect;
    } //-- AppContainerSelect getAppContainerSelect() 

    /**
     * Method getAppDrills.
     * 
     * @return the value of field 'AppDrills'.
     */
    public AppDrills getAppDrills()
     {
        return this.appDrills;
    } //-- AppDrills getAppDrills() 

    /**
     * Method getAppOnSelectSetVariableValues.
     * 
     * @return the value of field 'AppOnSelectSetVariableValues'.
     */
    public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues()
     {
        return this.appOnSelectSetVariableValues;
    } //-- AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() 

    /**
     * Method getChartBody.
     * 
     * @return the value of field 'ChartBody'.
     */
    public ChartBody getChartBody()
     {
        // Null until set. The same holds for every child-object getter in this class.
        return this.chartBody;
    } //-- ChartBody getChartBody() 

    /**
     * Method getChartFooter.
     * 
     * @return the value of field 'ChartFooter'.
     */
    public ChartFooter getChartFooter()
     {
        return this.chartFooter;
    } //-- ChartFooter getChartFooter() 

    /**
     * Method getChartPalette.
     * 
     * @return the value of field 'ChartPalette'.
     */
    public ChartPalette getChartPalette()
     {
        return this.chartPalette;
    } //-- ChartPalette getChartPalette() 

    /**
     * Method getChartSubTitle.
     * 
     * @return the value of field 'ChartSubTitle'.
     */
    public ChartSubTitle getChartSubTitle()
     {
        return this.chartSubTitle;
    } //-- ChartSubTitle getChartSubTitle() 

    /**
     * Method getChartSuppress.
     * 
     * @return the value of field 'ChartSuppress'.
     */
    public ChartSuppress getChartSuppress()
     {
        return this.chartSuppress;
    } //-- ChartSuppress getChartSuppress() 

    /**
     * Method getChartTitle.
     * 
     * @return the value of field 'ChartTitle'.
     */
    public ChartTitle getChartTitle()
     {
        return this.chartTitle;
    } //-- ChartTitle getChartTitle() 

    /**
     * Method getCommonClusters.
     * 
     * @return the value of field 'CommonClusters'.
     */
    public CommonClusters getCommonClusters()
     {
        return this.commonClusters;
    } //-- CommonClusters getCommonClusters() 

    /**
     * Method getConditionalChartColors.
     * 
     * @return the value of field 'ConditionalChartColors'.
     */
    public ConditionalChartColors getConditionalChartColors()
     {
        return this.conditionalChartColors;
    } //-- ConditionalChartColors getConditionalChartColors() 

    /**
     * Method getConditionalRender.
     * 
     * @return the value of field 'ConditionalRender'.
     */
    public ConditionalRender getConditionalRender()
     {
        return this.conditionalRender;
    } //-- ConditionalRender getConditionalRender() 

    /**
     * Method getConditionalStyleRefs.
     * 
     * @return the value of field 'ConditionalStyleRefs'.
     */
    public ConditionalStyleRefs getConditionalStyleRefs()
     {
        return this.conditionalStyleRefs;
    } //-- ConditionalStyleRefs getConditionalStyleRefs() 

    /**
     * Method getConditionalStyles.
     * 
     * @return the value of field 'ConditionalStyles'.
     */
    public ConditionalStyles getConditionalStyles()
     {
        return this.conditionalStyles;
    } //-- ConditionalStyles getConditionalStyles() 

    /**
     * Method getDefaultChartMeasure.
     * 
     * @return the value of field 'DefaultChartMeasure'.
     */
    public DefaultChartMeasure getDefaultChartMeasure()
     {
        return this.defaultChartMeasure;
    } //-- DefaultChartMeasure getDefaultChartMeasure() 

    /**
     * Method getDisplayForOrientation.
     * 
     * @return the value of field 'DisplayForOrientation'.
     */
    public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation()
     {
        // Non-null for a new instance. It becomes null only if null is passed to the setter.
        return this.displayForOrientation;
    } //-- AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() 

    /**
     * Method getMasterDetailLinks.
     * 
     * @return the value of field 'MasterDetailLinks'.
     */
    public MasterDetailLinks getMasterDetailLinks()
     {
        return this.masterDetailLinks;
    } //-- MasterDetailLinks getMasterDetailLinks() 

    /**
     * Method getMatchSeriesColor.
     * 
     * @return the value of field 'MatchSeriesColor'.
     */
    public boolean getMatchSeriesColor()
     {
        return this.matchSeriesColor;
    } //-- boolean getMatchSeriesColor() 

    /**
     * Method getMaxHotspots.
     * 
     * @return the value of field 'MaxHotspots'.
     */
    public long getMaxHotspots()
     {
        // Returns 0 both when unset and when explicitly set to 0. hasMaxHotspots() separates the
        // two cases.
        return this.maxHotspots;
    } //-- long getMaxHotspots() 

    /**
     * Method getName.
     * 
     * @return the value of field 'Name'.
     */
    public String getName()
     {
        // Null until setName is called. No default is applied.
        return this.name;
    } //-- String getName() 

    /**
     * Method getNoDataHandler.
     * 
     * @return the value of field 'NoDataHandler'.
     */
    public NoDataHandler getNoDataHandler()
     {
        return this.noDataHandler;
    } //-- NoDataHandler getNoDataHandler() 

    /**
     * Method getNotes.
     * 
     * @return the value of field 'Notes'.
     */
    public Notes getNotes()
     {
        return this.notes;
    } //-- Notes getNotes() 

    /**
     * Method getNumericalAxis.
     * 
     * @return the value of field 'NumericalAxis'.
     */
    public NumericalAxis getNumericalAxis()
     {
        return this.numericalAxis;
    } //-- NumericalAxis getNumericalAxis() 

    /**
     * Method getOrdinalAxisX.
     * 
     * @return the value of field 'OrdinalAxisX'.
     */
    public OrdinalAxisX getOrdinalAxisX()
     {
        return this.ordinalAxisX;
    } //-- OrdinalAxisX getOrdinalAxisX() 

    /**
     * Method getOrdinalAxisY.
     * 
     * @return the value of field 'OrdinalAxisY'.
     */
    public OrdinalAxisY getOrdinalAxisY()
     {
        return this.ordinalAxisY;
    } //-- OrdinalAxisY getOrdinalAxisY() 

    /**
     * Method getRefAppDrillTo.
     * 
     * @return the value of field 'RefAppDrillTo'.
     */
    public String getRefAppDrillTo()
     {
        return this.refAppDrillTo;
    } //-- String getRefAppDrillTo() 

    /**
     * Method getRefQuery.
     * 
     * @return the value of field 'RefQuery'.
     */
    public String getRefQuery()
     {
        return this.refQuery;
    } //-- String getRefQuery() 

    /**
     * Method getRenderPageWhenEmpty.
     * 
     * @return the value of field 'RenderPageWhenEmpty'.
     */
    public boolean getRenderPageWhenEmpty()
     {
        // True for a new instance, because of the field initialiser, even though
        // hasRenderPageWhenEmpty() is false.
        return this.renderPageWhenEmpty;
    } //-- boolean getRenderPageWhenEmpty() 

    /**
     * Method getRepeatEveryPage.
     * 
     * @return the value of field 'RepeatEveryPage'.
     */
    public boolean getRepeatEveryPage()
     {
        return this.repeatEveryPage;
    } //-- boolean getRepeatEveryPage() 

    /**
     * Method getReportDrills.
     * 
     * @return the value of field 'ReportDrills'.
     */
    public ReportDrills getReportDrills()
     {
        return this.reportDrills;
    } //-- ReportDrills getReportDrills() 

    /**
     * Method getShowTooltips.
     * 
     * @return the value of field 'ShowTooltips'.
     */
    public boolean getShowTooltips()
     {
        return this.showTooltips;
    } //-- boolean getShowTooltips() 

    /**
     * Method getStyle.
     * 
     * @return the value of field 'Style'.
     */
    public Style getStyle()
     {
        return this.style;
    } //-- Style getStyle() 

    /**
     * Method getThreeDCombinationChartTypes.
     * 
     * @return the value of field 'ThreeDCombinationChartTypes'.
     */
    public ThreeDCombinationChartTypes getThreeDCombinationChartTypes()
     {
        return this.threeDCombinationChartTypes;
    } //-- ThreeDCombinationChartTypes getThreeDCombinationChartTypes() 

    /**
     * Method getThreeDComboBaselines.
     * 
     * @return the value of field 'ThreeDComboBaselines'.
     */
    public ThreeDComboBaselines getThreeDComboBaselines()
     {
        return this.threeDComboBaselines;
    } //-- ThreeDComboBaselines getThreeDComboBaselines() 

    /**
     * Method getThreeDViewingAngle.
     * 
     * @return the value of field 'ThreeDViewingAngle'.
     */
    public ViewingAngleThreeDViewingAngleType getThreeDViewingAngle()
     {
        // Non-null for a new instance. It becomes null only if null is passed to the setter.
        return this.threeDViewingAngle;
    } //-- ViewingAngleThreeDViewingAngleType getThreeDViewingAngle() 

    /**
     * Method getXMLAttributes.
     * 
     * @return the value of field 'XMLAttributes'.
     */
    public XMLAttributes getXMLAttributes()
     {
        return this.XMLAttributes;
    } //-- XMLAttributes getXMLAttributes() 

    /**
     * Method hasMatchSeriesColor.
     * 
     * @return true if MatchSeriesColor has been set
     */
    public boolean hasMatchSeriesColor()
     {
        return this._hasmatchSeriesColor;
    } //-- boolean hasMatchSeriesColor() 

    /**
     * Method hasMaxHotspots.
     * 
     * @return true if MaxHotspots has been set
     */
    public boolean hasMaxHotspots()
     {
        return this._hasmaxHotspots;
    } //-- boolean hasMaxHotspots() 

    /**
     * Method hasRenderPageWhenEmpty.
     * 
     * @return true if RenderPageWhenEmpty has been set
     */
    public boolean hasRenderPageWhenEmpty()
     {
        return this._hasrenderPageWhenEmpty;
    } //-- boolean hasRenderPageWhenEmpty() 

    /**
     * Method hasRepeatEveryPage.
     * 
     * @return true if RepeatEveryPage has been set
     */
    public boolean hasRepeatEveryPage()
     {
        return this._hasrepeatEveryPage;
    } //-- boolean hasRepeatEveryPage() 

    /**
     * Method hasShowTooltips.
     * 
     * @return true if ShowTooltips has been set
     */
    public boolean hasShowTooltips()
     {
        return this._hasshowTooltips;
    } //-- boolean hasShowTooltips() 

    /**
     * Method isMatchSeriesColor.
     * 
     * @return the value of field 'MatchSeriesColor'.
     */
    public boolean isMatchSeriesColor()
     {
        // Reads the same field as getMatchSeriesColor(). The two accessors are interchangeable.
        return this.matchSeriesColor;
    } //-- boolean isMatchSeriesColor() 

    /**
     * Method isRenderPageWhenEmpty.
     * 
     * @return the value of field 'RenderPageWhenEmpty'.
     */
    public boolean isRenderPageWhenEmpty()
     {
        return this.renderPageWhenEmpty;
    } //-- boolean isRenderPageWhenEmpty() 

    /**
     * Method isRepeatEveryPage.
     * 
     * @return the value of field 'RepeatEveryPage'.
     */
    public boolean isRepeatEveryPage()
     {
        return this.repeatEveryPage;
    } //-- boolean isRepeatEveryPage() 

    /**
     * Method isShowTooltips.
     * 
     * @return the value of field 'ShowTooltips'.
     */
    public boolean isShowTooltips()
     {
        return this.showTooltips;
    } //-- boolean isShowTooltips() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the
     * schema
     */
    public boolean isValid()
     {
        // A ValidationException becomes false and its message is dropped. Call validate() directly
        // for the reason.
        try {
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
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
        // Declares ValidationException as well as MarshalException, so callers must handle a
        // schema failure here as well as a write failure.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
     throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
     {
        // Same exceptions as the Writer form, plus IOException from the handler side.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Method setAlternateText.
     * 
     * @param alternateText
     */
    public void setAlternateText(AlternateText alternateText)
     {
        this.alternateText = alternateText;
    } //-- void setAlternateText(AlternateText) 

    /**
     * Method setAppChartProperties.
     * 
     * @param appChartProperties
     */
    public void setAppChartProperties(AppChartProperties appChartProperties)
     {
        this.appChartProperties = appChartProperties;
    } //-- void setAppChartProperties(AppChartProperties) 

    /**
     * Method setAppContainerSelect.
     * 
     * @param appContainerSelect
     */
    public void setAppContainerSelect(AppContainerSelect appContainerSelect)
     {
        this.appContainerSelect = appContainerSelect;
    } //-- void setAppContainerSelect(AppContainerSelect) 

    /**
     * Method setAppDrills.
     * 
     * @param appDrills
     */
    public void setAppDrills(AppDrills appDrills)
     {
        this.appDrills = appDrills;
    } //-- void setAppDrills(AppDrills) 

    /**
     * Method setAppOnSelectSetVariableValues.
     * 
     * @param appOnSelectSetVariableValues
     */
    public void setAppOnSelectSetVariableValues(AppOnSelectSetVariableValues appOnSelectSetVariableValues)
     {
        this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
    } //-- void setAppOnSelectSetVariableValues(AppOnSelectSetVariableValues) 

    /**
     * Method setChartBody.
     * 
     * @param chartBody
     */
    public void setChartBody(ChartBody chartBody)
     {
        this.chartBody = chartBody;
    } //-- void setChartBody(ChartBody) 

    /**
     * Method setChartFooter.
     * 
     * @param chartFooter
     */
    public void setChartFooter(ChartFooter chartFooter)
     {
        this.chartFooter = chartFooter;
    } //-- void setChartFooter(ChartFooter) 

    /**
     * Method setChartPalette.
     * 
     * @param chartPalette
     */
    public void setChartPalette(ChartPalette chartPalette)
     {
        this.chartPalette = chartPalette;
    } //-- void setChartPalette(ChartPalette) 

    /**
     * Method setChartSubTitle.
     * 
     * @param chartSubTitle
     */
    public void setChartSubTitle(ChartSubTitle chartSubTitle)
     {
        this.chartSubTitle = chartSubTitle;
    } //-- void setChartSubTitle(ChartSubTitle) 

    /**
     * Method setChartSuppress.
     * 
     * @param chartSuppress
     */
    public void setChartSuppress(ChartSuppress chartSuppress)
     {
        this.chartSuppress = chartSuppress;
    } //-- void setChartSuppress(ChartSuppress) 

    /**
     * Method setChartTitle.
     * 
     * @param chartTitle
     */
    public void setChartTitle(ChartTitle chartTitle)
     {
        this.chartTitle = chartTitle;
    } //-- void setChartTitle(ChartTitle) 

    /**
     * Method setCommonClusters.
     * 
     * @param commonClusters
     */
    public void setCommonClusters(CommonClusters commonClusters)
     {
        this.commonClusters = commonClusters;
    } //-- void setCommonClusters(CommonClusters) 

    /**
     * Method setConditionalChartColors.
     * 
     * @param conditionalChartColors
     */
    public void setConditionalChartColors(ConditionalChartColors conditionalChartColors)
     {
        this.conditionalChartColors = conditionalChartColors;
    } //-- void setConditionalChartColors(ConditionalChartColors) 

    /**
     * Method setConditionalRender.
     * 
     * @param conditionalRender
     */
    public void setConditionalRender(ConditionalRender conditionalRender)
     {
        this.conditionalRender = conditionalRender;
    } //-- void setConditionalRender(ConditionalRender) 

    /**
     * Method setConditionalStyleRefs.
     * 
     * @param conditionalStyleRefs
     */
    public void setConditionalStyleRefs(ConditionalStyleRefs conditionalStyleRefs)
     {
        this.conditionalStyleRefs = conditionalStyleRefs;
    } //-- void setConditionalStyleRefs(ConditionalStyleRefs) 

    /**
     * Method setConditionalStyles.
     * 
     * @param conditionalStyles
     */
    public void setConditionalStyles(ConditionalStyles conditionalStyles)
     {
        this.conditionalStyles = conditionalStyles;
    } //-- void setConditionalStyles(ConditionalStyles) 

    /**
     * Method setDefaultChartMeasure.
     * 
     * @param defaultChartMeasure
     */
    public void setDefaultChartMeasure(DefaultChartMeasure defaultChartMeasure)
     {
        this.defaultChartMeasure = defaultChartMeasure;
    } //-- void setDefaultChartMeasure(DefaultChartMeasure) 

    /**
     * Method setDisplayForOrientation.
     * 
     * @param displayForOrientation
     */
    public void setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType displayForOrientation)
     {
        // Accepts null, which replaces the "both" default.
        this.displayForOrientation = displayForOrientation;
    } //-- void setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType) 

    /**
     * Method setMasterDetailLinks.
     * 
     * @param masterDetailLinks
     */
    public void setMasterDetailLinks(MasterDetailLinks masterDetailLinks)
     {
        this.masterDetailLinks = masterDetailLinks;
    } //-- void setMasterDetailLinks(MasterDetailLinks) 

    /**
     * Method setMatchSeriesColor.
     * 
     * @param matchSeriesColor
     */
    public void setMatchSeriesColor(boolean matchSeriesColor)
     {
        this.matchSeriesColor = matchSeriesColor;
        // Marks the value present even when it is false, so hasMatchSeriesColor() turns true after
        // setMatchSeriesColor(false).
        this._hasmatchSeriesColor = true;
    } //-- void setMatchSeriesColor(boolean) 

    /**
     * Method setMaxHotspots.
     * 
     * @param maxHotspots
     */
    public void setMaxHotspots(long maxHotspots)
     {
        // Accepts any long here, including 0 and negatives. Schema limits, if any, are checked
        // only by validate().
        this.maxHotspots = maxHotspots;
        this._hasmaxHotspots = true;
    } //-- void setMaxHotspots(long) 

    /**
     * Method setName.
     * 
     * @param name
     */
    public void setName(String name)
     {
        this.name = name;
    } //-- void setName(String) 

    /**
     * Method setNoDataHandler.
     * 
     * @param noDataHandler
     */
    public void setNoDataHandler(NoDataHandler noDataHandler)
     {
        this.noDataHandler = noDataHandler;
    } //-- void setNoDataHandler(NoDataHandler) 

    /**
     * Method setNotes.
     * 
     * @param notes
     */
    public void setNotes(Notes notes)
     {
        this.notes = notes;
    } //-- void setNotes(Notes) 

    /**
     * Method setNumericalAxis.
     * 
     * @param numericalAxis
     */
    public void setNumericalAxis(NumericalAxis numericalAxis)
     {
        this.numericalAxis = numericalAxis;
    } //-- void setNumericalAxis(NumericalAxis) 

    /**
     * Method setOrdinalAxisX.
     * 
     * @param ordinalAxisX
     */
    public void setOrdinalAxisX(OrdinalAxisX ordinalAxisX)
     {
        this.ordinalAxisX = ordinalAxisX;
    } //-- void setOrdinalAxisX(OrdinalAxisX) 

    /**
     * Method setOrdinalAxisY.
     * 
     * @param ordinalAxisY
     */
    public void setOrdinalAxisY(OrdinalAxisY ordinalAxisY)
     {
        this.ordinalAxisY = ordinalAxisY;
    } //-- void setOrdinalAxisY(OrdinalAxisY) 

    /**
     * Method setRefAppDrillTo.
     * 
     * @param refAppDrillTo
     */
    public void setRefAppDrillTo(String refAppDrillTo)
     {
        this.refAppDrillTo = refAppDrillTo;
    } //-- void setRefAppDrillTo(String) 

    /**
     * Method setRefQuery.
     * 
     * @param refQuery
     */
    public void setRefQuery(String refQuery)
     {
        this.refQuery = refQuery;
    } //-- void setRefQuery(String) 

    /**
     * Method setRenderPageWhenEmpty.
     * 
     * @param renderPageWhenEmpty
     */
    public void setRenderPageWhenEmpty(boolean renderPageWhenEmpty)
     {
        this.renderPageWhenEmpty = renderPageWhenEmpty;
        // Setting true, which equals the default, still flips hasRenderPageWhenEmpty() from false
        // to true.
        this._hasrenderPageWhenEmpty = true;
    } //-- void setRenderPageWhenEmpty(boolean) 

    /**
     * Method setRepeatEveryPage.
     * 
     * @param repeatEveryPage
     */
    public void setRepeatEveryPage(boolean repeatEveryPage)
     {
        this.repeatEveryPage = repeatEveryPage;
        // Marks the value present even when it is false.
        this._hasrepeatEveryPage = true;
    } //-- void setRepeatEveryPage(boolean) 

    /**
     * Method setReportDrills.
     * 
     * @param reportDrills
     */
    public void setReportDrills(ReportDrills reportDrills)
     {
        this.reportDrills = reportDrills;
    } //-- void setReportDrills(ReportDrills) 

    /**
     * Method setShowTooltips.
     * 
     * @param showTooltips
     */
    public void setShowTooltips(boolean showTooltips)
     {
        this.showTooltips = showTooltips;
        // Marks the value present even when it is false.
        this._hasshowTooltips = true;
    } //-- void setShowTooltips(boolean) 

    /**
     * Method setStyle.
     * 
     * @param style
     */
    public void setStyle(Style style)
     {
        this.style = style;
    } //-- void setStyle(Style) 

    /**
     * Method setThreeDCombinationChartTypes.
     * 
     * @param threeDCombinationChartTypes
     */
    public void setThreeDCombinationChartTypes(ThreeDCombinationChartTypes threeDCombinationChartTypes)
     {
        this.threeDCombinationChartTypes = threeDCombinationChartTypes;
    } //-- void setThreeDCombinationChartTypes(ThreeDCombinationChartTypes) 

    /**
     * Method setThreeDComboBaselines.
     * 
     * @param threeDComboBaselines
     */
    public void setThreeDComboBaselines(ThreeDComboBaselines threeDComboBaselines)
     {
        this.threeDComboBaselines = threeDComboBaselines;
    } //-- void setThreeDComboBaselines(ThreeDComboBaselines) 

    /**
     * Method setThreeDViewingAngle.
     * 
     * @param threeDViewingAngle
     */
    public void setThreeDViewingAngle(ViewingAngleThreeDViewingAngleType threeDViewingAngle)
     {
        // Accepts null, which replaces the "standard" default.
        this.threeDViewingAngle = threeDViewingAngle;
    } //-- void setThreeDViewingAngle(ViewingAngleThreeDViewingAngleType) 

    /**
     * Method setXMLAttributes.
     * 
     * @param XMLAttributes
     */
    public void setXMLAttributes(XMLAttributes XMLAttributes)
     {
        // "this." is required here because the parameter hides the field of the same name.
        this.XMLAttributes = XMLAttributes;
    } //-- void setXMLAttributes(XMLAttributes) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return ThreeDCombinationChart
     */
    public static com.obvezo.cognos.schemas.report.ThreeDCombinationChart unmarshal(java.io.Reader reader)
     throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
     {
        // The class passed in fixes the result type. Parse and schema failures surface as the
        // declared exceptions.
        return (com.obvezo.cognos.schemas.report.ThreeDCombinationChart) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ThreeDCombinationChart.class, reader);
    } //-- com.obvezo.cognos.schemas.report.ThreeDCombinationChart unmarshal(java.io.Reader) 

    /**
     * Method validate.
     */
    public void validate()
     throws org.exolab.castor.xml.ValidationException
     {
        // A new Validator is built on every call, so nothing carries over from one call to the
        // next.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

    /**
     * Re-applies the two enumerated defaults. All _has flags stay false and every child object
     * stays null.
     */
    public ThreeDCombinationChart()
     {
        super();
        setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
        setThreeDViewingAngle(ViewingAngleThreeDViewingAngleType.fromValue("standard"));
    } //-- com.obvezo.cognos.schemas.report.ThreeDCombinationChart()
 

}
