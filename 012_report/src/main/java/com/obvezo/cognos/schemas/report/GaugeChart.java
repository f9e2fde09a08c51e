package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * 
 * 			The &lt;gaugeChart&gt; element is used to render a gauge chart.
 * 		
 */
public class GaugeChart implements java.io.Serializable {

    /**
     * faceColor has no field initializer. Its default of "white" comes only from the constructor,
     * which calls setFaceColor, so change the default there.
     */
    private String faceColor;

    /**
     * faceTransparency starts as the exact decimal 0 set in the constructor. BigDecimal keeps
     * scale, so "0" and "0.0" are equal by compareTo but not by equals.
     */
    private java.math.BigDecimal faceTransparency;

    /**
     * dialOutlineColor defaults to "black" in the constructor. It is a free-form string, and no
     * colour syntax is checked here.
     */
    private String dialOutlineColor;

    private java.math.BigDecimal dialOutlineTransparency;

    private String refQuery;

    /**
     * showTooltips has no initializer, so it reads false until set. Only _hasshowTooltips can tell
     * an explicit false from that starting value.
     */
    private boolean showTooltips;

    /**
     * A primitive cannot be null, so this flag is the only record that showTooltips was given a
     * value. setShowTooltips raises it and deleteShowTooltips lowers it.
     */
    private boolean _hasshowTooltips;

    /**
     * maxHotspots reads 0 until set. hasMaxHotspots() is the only way to tell an unset value from
     * an explicit 0. No range is enforced, so a negative count is stored as given.
     */
    private long maxHotspots;

    /**
     * Starts false on every new instance. The constructor never calls setMaxHotspots, so nothing
     * marks a default as present.
     */
    private boolean _hasmaxHotspots;

    /**
     * name has no default and no check here; null and empty names are stored as given, and nothing
     * here compares it with other charts.
     */
    private String name;

    // default value	 
    private boolean repeatEveryPage = false;

    /**
     * _hasrepeatEveryPage starts false even though repeatEveryPage has a default. So a new
     * instance reports hasRepeatEveryPage() false while getRepeatEveryPage() returns false.
     */
    private boolean _hasrepeatEveryPage;

    // default value	 
    private boolean renderPageWhenEmpty = true;

    /**
     * The getter returns true by default while hasRenderPageWhenEmpty() stays false until
     * setRenderPageWhenEmpty runs. Code that needs to know whether the value was chosen must ask
     * the has method, not the getter.
     */
    private boolean _hasrenderPageWhenEmpty;

    // default value	 
    private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");

    /**
     * refAppDrillTo and refQuery are stored as plain strings. Nothing in this class checks that
     * they refer to anything.
     */
    private String refAppDrillTo;

    /**
     * showBorders reads false until set. Only _hasshowBorders marks an explicit value.
     */
    private boolean showBorders;

    private boolean _hasshowBorders;

    /**
     * borderColor defaults to "black" in the constructor, like dialOutlineColor. A null passed to
     * setBorderColor replaces that default, and no flag records it.
     */
    private String borderColor;

    /**
     * borderTransparency starts at BigDecimal zero from the constructor. Any scale or sign passed
     * to the setter is kept unchanged.
     */
    private java.math.BigDecimal borderTransparency;

    /**
     * Gauges and every child element field after it have no default and stay null until set.
     * Callers must null-check each getter result.
     */
    private Gauges gauges;

    private Indicators indicators;

    private Notes notes;

    private ChartSubTitle chartSubTitle;

    private ChartTitle chartTitle;

    private ChartFooter chartFooter;

    private ChartBody chartBody;

    private ChartPalette chartPalette;

    private Style style;

    private ConditionalStyles conditionalStyles;

    private ConditionalStyleRefs conditionalStyleRefs;

    private ConditionalRender conditionalRender;

    /**
     * This field has the same name as its type. Inside this class the bare name in an expression
     * means the field, so the accessors read and write this.XMLAttributes.
     */
    private XMLAttributes XMLAttributes;

    private ConditionalChartColors conditionalChartColors;

    private Legend legend;

    private ReportDrills reportDrills;

    private GaugeLabels gaugeLabels;

    private AxisTitle axisTitle;

    private DefaultChartMeasure defaultChartMeasure;

    private MasterDetailLinks masterDetailLinks;

    private GaugeNumericalAxis gaugeNumericalAxis;

    private GaugePalette gaugePalette;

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

    public GaugeChart() {
        super();
        // Defaults are applied through the public setters, not by direct assignment. A subclass
        // that overrides a setter therefore also sees the default value.
        setFaceColor("white");
        // new BigDecimal("0") gives zero with scale 0. All three transparency fields start at that
        // value.
        setFaceTransparency(new java.math.BigDecimal("0"));
        setDialOutlineColor("black");
        setDialOutlineTransparency(new java.math.BigDecimal("0"));
        // displayForOrientation already holds "both" from its field initializer, and this line
        // assigns it again. A changed default has to be made in both places, or this line decides
        // the value.
        setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
        setBorderColor("black");
        // The constructor sets no presence flag. After construction every has method in this class
        // returns false.
        setBorderTransparency(new java.math.BigDecimal("0"));
    }


      //-----------/
     //- Methods -/
    //-----------/

    public void deleteMaxHotspots()
    {
        // This clears only the flag. maxHotspots keeps its last value, and getMaxHotspots() still
        // returns it, so check hasMaxHotspots() first.
        this._hasmaxHotspots= false;
    } //-- void deleteMaxHotspots() 

    public void deleteRenderPageWhenEmpty()
    {
        // The stored value is left as last set. After a setRenderPageWhenEmpty(false) then this
        // call, the getter returns false, not the true default.
        this._hasrenderPageWhenEmpty= false;
    } //-- void deleteRenderPageWhenEmpty() 

    public void deleteRepeatEveryPage()
    {
        // Only the flag changes; repeatEveryPage keeps whatever was last set.
        this._hasrepeatEveryPage= false;
    } //-- void deleteRepeatEveryPage() 

    public void deleteShowBorders()
    {
        // Only the flag changes; getShowBorders() keeps returning the last value set.
        this._hasshowBorders= false;
    } //-- void deleteShowBorders() 

    public void deleteShowTooltips()
    {
        // Only the flag changes; getShowTooltips() keeps returning the last value set.
        this._hasshowTooltips= false;
    } //-- void deleteShowTooltips() 

    /**
     * Returns the value of field 'alternateText'.
     * 
     * @return the value of field 'AlternateText'.
     */
    public AlternateText getAlternateText()
    {
        return this.alternateText;
    } //-- AlternateText getAlternateText() 

    /**
     * Returns the value of field 'appChartProperties'.
     * 
     * @return the value of field 'appChartProperties'.
     */
    public AppChartProperties getAppChartProperties()
    {
        return this.appChartProperties;
    } //-- AppChartProperties getAppChartProperties() 

    /**
     * Returns the value of field 'appContainerSelect'.
     * 
     * @return the value of field 'appContainerSelect'.
     */
    public AppContainerSelect getAppContainerSelect()
    {
        return this.appContainerSelect;
    } //-- AppContainerSelect getAppContainerSelect() 

    /**
     * Returns the value of field 'appDrills'.
     * 
     * @return the value of field 'appDrills'.
     */
    public AppDrills getAppDrills()
    {
        return this.appDrills;
    } //-- AppDrills getAppDrills() 

    /**
     * Returns the value of field 'appOnSelectSetVariableValues'.
     * 
     * @return the value of field 'appOnSelectSetVariableValues'.
     */
    public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues()
    {
        return this.appOnSelectSetVariableValues;
    } //-- AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() 

    /**
     * Returns the value of field 'axisTitle'.
     * 
     * @return the value of field 'AxisTitle'.
     */
    public AxisTitle getAxisTitle()
    {
        return this.axisTitle;
    } //-- AxisTitle getAxisTitle() 

    /**
     * Returns the value of field 'borderColor'.
     * 
     * @return the value of field 'BorderColor'.
     */
    public String getBorderColor()
    {
        return this.borderColor;
    } //-- String getBorderColor() 

    /**
     * Returns the value of field 'borderTransparency'.
     * 
     * @return the value of field 'BorderTransparency'.
     */
    public java.math.BigDecimal getBorderTransparency()
    {
        return this.borderTransparency;
    } //-- java.math.BigDecimal getBorderTransparency() 

    /**
     * Returns the value of field 'chartBody'.
     * 
     * @return the value of field 'ChartBody'.
     */
    public ChartBody getChartBody()
    {
        return this.chartBody;
    } //-- ChartBody getChartBody() 

    /**
     * Returns the value of field 'chartFooter'.
     * 
     * @return the value of field 'ChartFooter'.
     */
    public ChartFooter getChartFooter()
    {
        return this.chartFooter;
    } //-- ChartFooter getChartFooter() 

    /**
     * Returns the value of field 'chartPalette'.
     * 
     * @return the value of field 'ChartPalette'.
     */
    public ChartPalette getChartPalette()
    {
        return this.chartPalette;
    } //-- ChartPalette getChartPalette() 

    /**
     * Returns the value of field 'chartSubTitle'.
     * 
     * @return the value of field 'ChartSubTitle'.
     */
    public ChartSubTitle getChartSubTitle()
    {
        return this.chartSubTitle;
    } //-- ChartSubTitle getChartSubTitle() 

    /**
     * Returns the value of field 'chartSuppress'.
     * 
     * @return the value of field 'ChartSuppress'.
     */
    public ChartSuppress getChartSuppress()
    {
        return this.chartSuppress;
    } //-- ChartSuppress getChartSuppress() 

    /**
     * Returns the value of field 'chartTitle'.
     * 
     * @return the value of field 'ChartTitle'.
     */
    public ChartTitle getChartTitle()
    {
        return this.chartTitle;
    } //-- ChartTitle getChartTitle() 

    /**
     * Returns the value of field 'conditionalChartColors'.
     * 
     * @return the value of field 'ConditionalChartColors'.
     */
    public ConditionalChartColors getConditionalChartColors()
    {
        return this.conditionalChartColors;
    } //-- ConditionalChartColors getConditionalChartColors() 

    /**
     * Returns the value of field 'conditionalRender'.
     * 
     * @return the value of field 'ConditionalRender'.
     */
    public ConditionalRender getConditionalRender()
    {
        return this.conditionalRender;
    } //-- ConditionalRender getConditionalRender() 

    /**
     * Returns the value of field 'conditionalStyleRefs'.
     * 
     * @return the value of field 'ConditionalStyleRefs'.
     */
    public ConditionalStyleRefs getConditionalStyleRefs()
    {
        return this.conditionalStyleRefs;
    } //-- ConditionalStyleRefs getConditionalStyleRefs() 

    /**
     * Returns the value of field 'conditionalStyles'.
     * 
     * @return the value of field 'ConditionalStyles'.
     */
    public ConditionalStyles getConditionalStyles()
    {
        return this.conditionalStyles;
    } //-- ConditionalStyles getConditionalStyles() 

    /**
     * Returns the value of field 'defaultChartMeasure'.
     * 
     * @return the value of field 'DefaultChartMeasure'.
     */
    public DefaultChartMeasure getDefaultChartMeasure()
    {
        return this.defaultChartMeasure;
    } //-- DefaultChartMeasure getDefaultChartMeasure() 

    /**
     * Returns the value of field 'dialOutlineColor'.
     * 
     * @return the value of field 'DialOutlineColor'.
     */
    public String getDialOutlineColor()
    {
        return this.dialOutlineColor;
    } //-- String getDialOutlineColor() 

    /**
     * Returns the value of field 'dialOutlineTransparency'.
     * 
     * @return the value of field 'DialOutlineTransparency'.
     */
    public java.math.BigDecimal getDialOutlineTransparency()
    {
        return this.dialOutlineTransparency;
    } //-- java.math.BigDecimal getDialOutlineTransparency() 

    /**
     * Returns the value of field 'displayForOrientation'.
     * 
     * @return the value of field 'DisplayForOrientation'.
     */
    public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation()
    {
        return this.displayForOrientation;
    } //-- AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() 

    /**
     * Returns the value of field 'faceColor'.
     * 
     * @return the value of field 'FaceColor'.
     */
    public String getFaceColor()
    {
        return this.faceColor;
    } //-- String getFaceColor() 

    /**
     * Returns the value of field 'faceTransparency'.
     * 
     * @return the value of field 'FaceTransparency'.
     */
    public java.math.BigDecimal getFaceTransparency()
    {
        return this.faceTransparency;
    } //-- java.math.BigDecimal getFaceTransparency() 

    /**
     * Returns the value of field 'gaugeLabels'.
     * 
     * @return the value of field 'GaugeLabels'.
     */
    public GaugeLabels getGaugeLabels()
    {
        return this.gaugeLabels;
    } //-- GaugeLabels getGaugeLabels() 

    /**
     * Returns the value of field 'gaugeNumericalAxis'.
     * 
     * @return the value of field 'GaugeNumericalAxis'.
     */
    public GaugeNumericalAxis getGaugeNumericalAxis()
    {
        return this.gaugeNumericalAxis;
    } //-- GaugeNumericalAxis getGaugeNumericalAxis() 

    /**
     * Returns the value of field 'gaugePalette'.
     * 
     * @return the value of field 'GaugePalette'.
     */
    public GaugePalette getGaugePalette()
    {
        return this.gaugePalette;
    } //-- GaugePalette getGaugePalette() 

    /**
     * Returns the value of field 'gauges'.
     * 
     * @return the value of field 'Gauges'.
     */
    public Gauges getGauges()
    {
        return this.gauges;
    } //-- Gauges getGauges() 

    /**
     * Returns the value of field 'indicators'.
     * 
     * @return the value of field 'Indicators'.
     */
    public Indicators getIndicators()
    {
        return this.indicators;
    } //-- Indicators getIndicators() 

    /**
     * Returns the value of field 'legend'.
     * 
     * @return the value of field 'Legend'.
     */
    public Legend getLegend()
    {
        return this.legend;
    } //-- Legend getLegend() 

    /**
     * Returns the value of field 'masterDetailLinks'.
     * 
     * @return the value of field 'MasterDetailLinks'.
     */
    public MasterDetailLinks getMasterDetailLinks()
    {
        return this.masterDetailLinks;
    } //-- MasterDetailLinks getMasterDetailLinks() 

    /**
     * Returns the value of field 'maxHotspots'.
     * 
     * @return the value of field 'MaxHotspots'.
     */
    public long getMaxHotspots()
    {
        // Returns the stored number whether or not hasMaxHotspots() is true. That number is 0 if
        // the value was never set.
        return this.maxHotspots;
    } //-- long getMaxHotspots() 

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'Name'.
     */
    public String getName()
    {
        return this.name;
    } //-- String getName() 

    /**
     * Returns the value of field 'noDataHandler'.
     * 
     * @return the value of field 'NoDataHandler'.
     */
    public NoDataHandler getNoDataHandler()
    {
        return this.noDataHandler;
    } //-- NoDataHandler getNoDataHandler() 

    /**
     * Returns the value of field 'notes'.
     * 
     * @return the value of field 'Notes'.
     */
    public Notes getNotes()
    {
        return this.notes;
    } //-- Notes getNotes() 

    /**
     * Returns the value of field 'refAppDrillTo'.
     * 
     * @return the value of field 'RefAppDrillTo'.
     */
    public String getRefAppDrillTo()
    {
        return this.refAppDrillTo;
    } //-- String getRefAppDrillTo() 

    /**
     * Returns the value of field 'refQuery'.
     * 
     * @return the value of field 'RefQuery'.
     */
    public String getRefQuery()
    {
        return this.refQuery;
    } //-- String getRefQuery() 

    /**
     * Returns the value of field 'renderPageWhenEmpty'.
     * 
     * @return the value of field 'RenderPageWhenEmpty'.
     */
    public boolean getRenderPageWhenEmpty()
    {
        // Returns true on a new instance even though hasRenderPageWhenEmpty() is false.
        // isRenderPageWhenEmpty() reads the same field.
        return this.renderPageWhenEmpty;
    } //-- boolean getRenderPageWhenEmpty() 

    /**
     * Returns the value of field 'repeatEveryPage'.
     * 
     * @return the value of field 'RepeatEveryPage'.
     */
    public boolean getRepeatEveryPage()
    {
        // Returns false on a new instance, the same as an explicit false. Use hasRepeatEveryPage()
        // to tell them apart.
        return this.repeatEveryPage;
    } //-- boolean getRepeatEveryPage() 

    /**
     * Returns the value of field 'reportDrills'.
     * 
     * @return the value of field 'ReportDrills'.
     */
    public ReportDrills getReportDrills()
    {
        return this.reportDrills;
    } //-- ReportDrills getReportDrills() 

    /**
     * Returns the value of field 'showBorders'.
     * 
     * @return the value of field 'ShowBorders'.
     */
    public boolean getShowBorders()
    {
        return this.showBorders;
    } //-- boolean getShowBorders() 

    /**
     * Returns the value of field 'showTooltips'.
     * 
     * @return the value of field 'ShowTooltips'.
     */
    public boolean getShowTooltips()
    {
        return this.showTooltips;
    } //-- boolean getShowTooltips() 

    /**
     * Returns the value of field 'style'.
     * 
     * @return the value of field 'Style'.
     */
    public Style getStyle()
    {
        return this.style;
    } //-- Style getStyle() 

    /**
     * Returns the value of field 'XMLAttributes'.
     * 
     * @return the value of field 'XMLAttributes'.
     */
    public XMLAttributes getXMLAttributes()
    {
        return this.XMLAttributes;
    } //-- XMLAttributes getXMLAttributes() 

    /**
     * Method hasMaxHotspots.
     * 
     * @return true if MaxHotspots has been set
     */
    public boolean hasMaxHotspots()
    {
        // True only after setMaxHotspots and before the next deleteMaxHotspots. A new instance
        // reports false.
        return this._hasmaxHotspots;
    } //-- boolean hasMaxHotspots() 

    /**
     * Method hasRenderPageWhenEmpty.
     * 
     * @return true if RenderPageWhenEmpty has been set
     */
    public boolean hasRenderPageWhenEmpty()
    {
        // Reports whether a value was set, not what it is. The field can be true while this
        // returns false.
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
     * Method hasShowBorders.
     * 
     * @return true if ShowBorders has been set
     */
    public boolean hasShowBorders()
    {
        return this._hasshowBorders;
    } //-- boolean hasShowBorders() 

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
     * Returns the value of field 'renderPageWhenEmpty'.
     * 
     * @return the value of field 'RenderPageWhenEmpty'.
     */
    public boolean isRenderPageWhenEmpty()
    {
        // Reads the same field as getRenderPageWhenEmpty(). Both accessor forms must stay in step
        // if either changes.
        return this.renderPageWhenEmpty;
    } //-- boolean isRenderPageWhenEmpty() 

    /**
     * Returns the value of field 'repeatEveryPage'.
     * 
     * @return the value of field 'RepeatEveryPage'.
     */
    public boolean isRepeatEveryPage()
    {
        return this.repeatEveryPage;
    } //-- boolean isRepeatEveryPage() 

    /**
     * Returns the value of field 'showBorders'.
     * 
     * @return the value of field 'ShowBorders'.
     */
    public boolean isShowBorders()
    {
        return this.showBorders;
    } //-- boolean isShowBorders() 

    /**
     * Returns the value of field 'showTooltips'.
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
     * @return true if this object is valid according to the schema
     */
    public boolean isValid()
    {
        // validate() reports failure only by throwing. This turns it into a boolean and drops the
        // exception's message, so call validate() directly to learn which rule failed.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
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
        // Castor's Marshaller writes this object as XML to out. The declared ValidationException
        // means a schema violation can stop the output.
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Produces the same content as the Writer form, delivered as SAX events. The caller's
        // handler decides where it goes.
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'alternateText'.
     * 
     * @param alternateText the value of field 'alternateText'.
     */
    public void setAlternateText(AlternateText alternateText)
    {
        // Child element setters accept null and set no flag. Passing null removes the element.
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
     * Sets the value of field 'axisTitle'.
     * 
     * @param axisTitle the value of field 'axisTitle'.
     */
    public void setAxisTitle(AxisTitle axisTitle)
    {
        this.axisTitle = axisTitle;
    } //-- void setAxisTitle(AxisTitle) 

    /**
     * Sets the value of field 'borderColor'.
     * 
     * @param borderColor the value of field 'borderColor'.
     */
    public void setBorderColor(String borderColor)
    {
        // A null here replaces the "black" default. It comes back only if the setter is called
        // again with "black".
        this.borderColor = borderColor;
    } //-- void setBorderColor(String) 

    /**
     * Sets the value of field 'borderTransparency'.
     * 
     * @param borderTransparency the value of field
     * 'borderTransparency'.
     */
    public void setBorderTransparency(java.math.BigDecimal borderTransparency)
    {
        // The given reference is stored as is.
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
     * Sets the value of field 'dialOutlineColor'.
     * 
     * @param dialOutlineColor the value of field 'dialOutlineColor'
     */
    public void setDialOutlineColor(String dialOutlineColor)
    {
        this.dialOutlineColor = dialOutlineColor;
    } //-- void setDialOutlineColor(String) 

    /**
     * Sets the value of field 'dialOutlineTransparency'.
     * 
     * @param dialOutlineTransparency the value of field
     * 'dialOutlineTransparency'.
     */
    public void setDialOutlineTransparency(java.math.BigDecimal dialOutlineTransparency)
    {
        this.dialOutlineTransparency = dialOutlineTransparency;
    } //-- void setDialOutlineTransparency(java.math.BigDecimal) 

    /**
     * Sets the value of field 'displayForOrientation'.
     * 
     * @param displayForOrientation the value of field
     * 'displayForOrientation'.
     */
    public void setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType displayForOrientation)
    {
        this.displayForOrientation = displayForOrientation;
    } //-- void setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType) 

    /**
     * Sets the value of field 'faceColor'.
     * 
     * @param faceColor the value of field 'faceColor'.
     */
    public void setFaceColor(String faceColor)
    {
        this.faceColor = faceColor;
    } //-- void setFaceColor(String) 

    /**
     * Sets the value of field 'faceTransparency'.
     * 
     * @param faceTransparency the value of field 'faceTransparency'
     */
    public void setFaceTransparency(java.math.BigDecimal faceTransparency)
    {
        this.faceTransparency = faceTransparency;
    } //-- void setFaceTransparency(java.math.BigDecimal) 

    /**
     * Sets the value of field 'gaugeLabels'.
     * 
     * @param gaugeLabels the value of field 'gaugeLabels'.
     */
    public void setGaugeLabels(GaugeLabels gaugeLabels)
    {
        this.gaugeLabels = gaugeLabels;
    } //-- void setGaugeLabels(GaugeLabels) 

    /**
     * Sets the value of field 'gaugeNumericalAxis'.
     * 
     * @param gaugeNumericalAxis the value of field
     * 'gaugeNumericalAxis'.
     */
    public void setGaugeNumericalAxis(GaugeNumericalAxis gaugeNumericalAxis)
    {
        this.gaugeNumericalAxis = gaugeNumericalAxis;
    } //-- void setGaugeNumericalAxis(GaugeNumericalAxis) 

    /**
     * Sets the value of field 'gaugePalette'.
     * 
     * @param gaugePalette the value of field 'gaugePalette'.
     */
    public void setGaugePalette(GaugePalette gaugePalette)
    {
        this.gaugePalette = gaugePalette;
    } //-- void setGaugePalette(GaugePalette) 

    /**
     * Sets the value of field 'gauges'.
     * 
     * @param gauges the value of field 'gauges'.
     */
    public void setGauges(Gauges gauges)
    {
        this.gauges = gauges;
    } //-- void setGauges(Gauges) 

    /**
     * Sets the value of field 'indicators'.
     * 
     * @param indicators the value of field 'indicators'.
     */
    public void setIndicators(Indicators indicators)
    {
        this.indicators = indicators;
    } //-- void setIndicators(Indicators) 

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
        // Any value, including 0 or a negative number, marks maxHotspots present. There is no
        // setter that stores a value without raising the flag.
        this._hasmaxHotspots = true;
    } //-- void setMaxHotspots(long) 

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(String name)
    {
        this.name = name;
    } //-- void setName(String) 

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
     * Sets the value of field 'refAppDrillTo'.
     * 
     * @param refAppDrillTo the value of field 'refAppDrillTo'.
     */
    public void setRefAppDrillTo(String refAppDrillTo)
    {
        this.refAppDrillTo = refAppDrillTo;
    } //-- void setRefAppDrillTo(String) 

    /**
     * Sets the value of field 'refQuery'.
     * 
     * @param refQuery the value of field 'refQuery'.
     */
    public void setRefQuery(String refQuery)
    {
        this.refQuery = refQuery;
    } //-- void setRefQuery(String) 

    /**
     * Sets the value of field 'renderPageWhenEmpty'.
     * 
     * @param renderPageWhenEmpty the value of field
     * 'renderPageWhenEmpty'.
     */
    public void setRenderPageWhenEmpty(boolean renderPageWhenEmpty)
    {
        this.renderPageWhenEmpty = renderPageWhenEmpty;
        // Marks the value present even when it equals the true default. From then on
        // hasRenderPageWhenEmpty() is true.
        this._hasrenderPageWhenEmpty = true;
    } //-- void setRenderPageWhenEmpty(boolean) 

    /**
     * Sets the value of field 'repeatEveryPage'.
     * 
     * @param repeatEveryPage the value of field 'repeatEveryPage'.
     */
    public void setRepeatEveryPage(boolean repeatEveryPage)
    {
        this.repeatEveryPage = repeatEveryPage;
        // Marks the value present even when false, the default, is passed again.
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
     * Sets the value of field 'showBorders'.
     * 
     * @param showBorders the value of field 'showBorders'.
     */
    public void setShowBorders(boolean showBorders)
    {
        this.showBorders = showBorders;
        // Raises the flag for false as well as true, so an explicit false is distinguishable from
        // unset.
        this._hasshowBorders = true;
    } //-- void setShowBorders(boolean) 

    /**
     * Sets the value of field 'showTooltips'.
     * 
     * @param showTooltips the value of field 'showTooltips'.
     */
    public void setShowTooltips(boolean showTooltips)
    {
        this.showTooltips = showTooltips;
        // Raises the flag for false as well as true.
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
     * Sets the value of field 'XMLAttributes'.
     * 
     * @param XMLAttributes the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(XMLAttributes XMLAttributes)
    {
        this.XMLAttributes = XMLAttributes;
    } //-- void setXMLAttributes(XMLAttributes) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled com.obvezo.cognos.schemas.report.GaugeChart
     */
    public static com.obvezo.cognos.schemas.report.GaugeChart unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast holds because Unmarshaller is handed GaugeChart.class. Malformed input surfaces
        // as MarshalException and schema violations as ValidationException.
        return (com.obvezo.cognos.schemas.report.GaugeChart) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.GaugeChart.class, reader);
    } //-- com.obvezo.cognos.schemas.report.GaugeChart unmarshal(java.io.Reader) 

    /**
     * Method validate.
     * 
     * @exception org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        // A new Validator for each call, so no state carries over between validations.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Failure is signalled by the thrown ValidationException; a normal return means the object
        // passed.
        validator.validate(this);
    } //-- void validate() 

}
