package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;
import com.obvezo.cognos.schemas.report.types.PieChartShowPieLabelsType;
import com.obvezo.cognos.schemas.report.types.PieChartShowPieValuesType;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * class PieChart
 *            
 */
public class PieChart implements java.io.Serializable
{
    
    
    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/
    
    /**
	 *
				choose hole size for pie chart
			 
	 */
	private long holeSize = 0;
	
	/**
	 * keeps track of state for field: holeSize
	 */
	private boolean _hasholeSize;
	
		
	/**
	 *
				choose depth size for pie chart
			 
	 */
	private long depth = 0;
	
	/**
	 * keeps track of state for field: depth
	 */
	private boolean _hasdepth;
	
	/**
	 * Field showPieLabels
	 */
    private PieChartShowPieLabelsType showPieLabels = PieChartShowPieLabelsType.fromValue("none");
    
    /**
	 * Field showPieValues
	 */
    private PieChartShowPieValuesType showPieValues = PieChartShowPieValuesType.fromValue("none");
    
    /**
	 * Field avoidLabelCollision
	 */
	private boolean avoidLabelCollision = false;
	
	/**
	 * keeps track of state for field: avoidLabelCollision
	 */
	private boolean _hasavoidLabelCollision;
	
	/**
	 * the queries in the report
	 */
	private String refQuery;
	
	/**
	 * controls whether tooltips are enabled in the report
	 */
	private boolean showTooltips = false;
	
	/**
	 * keeps track of state for field: showTooltips
	 */
	private boolean _hasshowTooltips;
	
	/**
	 * Field maxHotspots
	 */
	private long maxHotspots;
	
	/**
	 * keeps track of state for field: maxHotspots
	 */
	private boolean _hasmaxHotspots;
	
		
	/**
	 * the name of the chart
	 */
	private java.lang.String name;
	
	/**
	 * Repeat set this property to true to repeat the
container on every page
	 */
	private boolean repeatEveryPage = false;
	
	/**
	 * keeps track of state for field: repeatEveryPage
	 */
	private boolean _hasrepeatEveryPage;
	
	/**
	 * Render page when empty boolean value indicating if page
should be rendered when
empty
	 */
	private boolean renderPageWhenEmpty = true;
	
	/**
	 * keeps track of state for field: renderPageWhenEmpty
	 */
	private boolean _hasrenderPageWhenEmpty;
	
	/**
	 * Field displayForOrientation
	 */
    private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");
    
    /**
	 * the key of a container in the report.
	 */
	private java.lang.String refAppDrillTo;
	
	/**
	 * controls display of values as percentage of total - if
the slice is numeric
	 */
	private boolean showValuesAsPercent = false;
	
	/**
	 * keeps track of state for field: showValuesAsPercent
	 */
	private boolean _hasshowValuesAsPercent;
	
	/**
	 * controls display of borders in the report - setting to
false suppresses borders
	 */
	private boolean showBorders = false;
	
	/**
	 * keeps track of state for field: showBorders
	 */
	private boolean _hasshowBorders;
	
	/**
	 * defaults to black for a 0x000000 RGB value for black
	 */
	private java.lang.String borderColor = "black";
	
	/**
	 * defaults to 0
	 */
	private java.math.BigDecimal borderTransparency = new java.math.BigDecimal("0");
	
	/**
	 * Field pies
	 */
    private Pies pies;
    
    /**
	 * Field pieSlices
	 */
    private PieSlices pieSlices;
    
    /**
	 * Field notes
	 */
    private Notes notes;
    
    /**
	 * Field chartSubTitle
	 */
    private ChartSubTitle chartSubTitle;
    
    /**
	 * Field chartTitle
	 */
    private ChartTitle chartTitle;
    
    /**
	 * Field chartFooter
	 */
    private ChartFooter chartFooter;
    
    /**
	 * Field chartBody
	 */
    private ChartBody chartBody;
    
    /**
	 * Field chartPalette
	 */
    private ChartPalette chartPalette;
    
    /**
	 * Field style
	 */
    private Style style;
    
    /**
	 * Field conditionalStyles
	 */
    private ConditionalStyles conditionalStyles;
    
    /**
	 * Field conditionalStyleRefs
	 */
    private ConditionalStyleRefs conditionalStyleRefs;
    
    /**
	 * Field conditionalRender
	 */
    private ConditionalRender conditionalRender;
    
    /**
	 * Field XMLAttributes
	 */
    private XMLAttributes XMLAttributes;
    
    /**
	 * Field conditionalChartColors
	 */
    private ConditionalChartColors conditionalChartColors;
    
    /**
	 * Field legend
	 */
    private Legend legend;
    
    /**
	 * Field reportDrills
	 */
    private ReportDrills reportDrills;
    
    /**
	 * Field pieLabels
	 */
    private PieLabels pieLabels;
    
    /**
	 * Field axisTitle
	 */
    private AxisTitle axisTitle;
    
    /**
	 * Field defaultChartMeasure
	 */
    private DefaultChartMeasure defaultChartMeasure;
    
    /**
	 * Field masterDetailLinks
	 */
    private MasterDetailLinks masterDetailLinks;
    
    /**
	 * Field noDataHandler
	 */
    private NoDataHandler noDataHandler;
    
    /**
	 * Field chartSuppress
	 */
    private ChartSuppress chartSuppress;
    
    /**
	 * Field alternateText
	 */
    private AlternateText alternateText;
    
    /**
	 * Field appOnSelectSetVariableValues
	 */
    private AppOnSelectSetVariableValues appOnSelectSetVariableValues;
    
    /**
	 * Field appDrills
	 */
    private AppDrills appDrills;
    
    /**
	 * Field appContainerSelect
	 */
    private AppContainerSelect appContainerSelect;
    
    /**
	 * Field appChartProperties
	 */
    private AppChartProperties appChartProperties;
      
      //----------------/
     //- Constructors -/
    //----------------/

    public PieChart() 
     {
        // Field initializers have already run by this point, so these calls set the same defaults
        // a second time. Because they go through the public setters, a subclass that overrides a
        // setter sees the call during construction, before its own fields are initialized. None of
        // these setters touches a _has flag, so a new chart still reports every has method as
        // false.
        super();
        // This is the same value as the field initializer. Changing the default in only one of the
        // two places leaves the constructor's value in effect.
        setShowPieLabels(PieChartShowPieLabelsType.fromValue("none"));
        setShowPieValues(PieChartShowPieValuesType.fromValue("none"));
        // This default is "both", unlike the "none" defaults above. It must stay a value that
        // fromValue accepts, or construction itself fails.
        setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
        setBorderColor("black");
        // BigDecimal("0") has scale 0. Code that compares against it with equals rather than
        // compareTo treats "0.0" as different.
        setBorderTransparency(new java.math.BigDecimal("0"));
    }
      
      
     
    
    
      //-----------/
     //- Methods -/
    //-----------/

    public void deleteAvoidLabelCollision()
    {
        // Only the presence flag is cleared; the last value stays in the field. After a delete,
        // getAvoidLabelCollision still returns it while hasAvoidLabelCollision returns false.
        // Callers must check the has method before trusting the value.
        this._hasavoidLabelCollision= false;
    }

    public void deleteDepth()
    {
        // This clears the flag but keeps the depth value. A deleted depth of 7 still reads back as
        // 7 through getDepth.
        this._hasdepth= false;
    }

    public void deleteHoleSize()
    {
        // This clears the flag but keeps the holeSize value, so the getter and has method can
        // disagree after this call.
        this._hasholeSize= false;
    }

    public void deleteMaxHotspots()
    {
        // This clears the flag only. maxHotspots has no initializer, so a value that was never set
        // reads as 0, which cannot be told apart from an explicit 0 except by hasMaxHotspots.
        this._hasmaxHotspots= false;
    }

    public void deleteRenderPageWhenEmpty()
    {
        // This clears the flag only. The field keeps its value, which starts as true rather than
        // false, so an unset or deleted flag does not mean the page is left unrendered.
        this._hasrenderPageWhenEmpty= false;
    }

    public void deleteRepeatEveryPage()
    {
        // This clears the flag only; the last repeatEveryPage value remains readable.
        this._hasrepeatEveryPage= false;
    }

    public void deleteShowBorders()
    {
        // This clears the flag only; the last showBorders value remains readable.
        this._hasshowBorders= false;
    }

    public void deleteShowTooltips()
    {
        // This clears the flag only; the last showTooltips value remains readable.
        this._hasshowTooltips= false;
    }

    public void deleteShowValuesAsPercent()
    {
        // This clears the flag only; the last showValuesAsPercent value remains readable.
        this._hasshowValuesAsPercent= false;
    }

    /**
     * Returns the value of field 'alternateText'.
     * 
     * @return the value of field 'AlternateText'.
     */
    public AlternateText getAlternateText()
    {
        // The stored reference is returned directly, so changes made through it alter this chart.
        // The same holds for every object getter below.
        return this.alternateText;
    }

    /**
     * Returns the value of field 'appChartProperties'.
     * 
     * @return the value of field 'AppChartProperties'.
     */
    public AppChartProperties getAppChartProperties()
    {
        return this.appChartProperties;
    }

    /**
     * Returns the value of field 'appContainerSelect'.
     * 
     * @return the value of field 'AppContainerSelect'.
     */
    public AppContainerSelect getAppContainerSelect()
    {
        return this.appContainerSelect;
    }

    /**
     * Returns the value of field 'appDrills'.
     * 
     * @return the value of field 'AppDrills'.
     */
    public AppDrills getAppDrills()
    {
        return this.appDrills;
    }

    /**
     * Returns the value of field 'appOnSelectSetVariableValues'.
     * 
     * @return the value of field 'AppOnSelectSetVariableValues'.
     */
    public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues()
    {
        return this.appOnSelectSetVariableValues;
    }

    /**
     * Returns the value of field 'avoidLabelCollision'.
     * 
     * @return the value of field 'AvoidLabelCollision'.
     */
    public boolean getAvoidLabelCollision()
    {
        // This returns the same field as isAvoidLabelCollision. Both accessors exist so either
        // naming convention can read the property.
        return this.avoidLabelCollision;
    }

    /**
     * Returns the value of field 'axisTitle'.
     * 
     * @return the value of field 'AxisTitle'.
     */
    public AxisTitle getAxisTitle()
    {
        return this.axisTitle;
    }

    /**
     * Returns the value of field 'borderColor'.
     * 
     * @return the value of field 'BorderColor'.
     */
    public java.lang.String getBorderColor()
    {
        // This may return null if a caller stored null. The constructor only guarantees "black"
        // until then.
        return this.borderColor;
    }

    /**
     * Returns the value of field 'borderTransparency'.
     * 
     * @return the value of field 'BorderTransparency'.
     */
    public java.math.BigDecimal getBorderTransparency()
    {
        // The BigDecimal is immutable, so sharing the returned reference cannot change this chart.
        return this.borderTransparency;
    }

    /**
     * Returns the value of field 'chartBody'.
     * 
     * @return the value of field 'ChartBody'.
     */
    public ChartBody getChartBody()
    {
        return this.chartBody;
    }

    /**
     * Returns the value of field 'chartFooter'.
     * 
     * @return the value of field 'ChartFooter'.
     */
    public ChartFooter getChartFooter()
    {
        return this.chartFooter;
    }

    /**
     * Returns the value of field 'chartPalette'.
     * 
     * @return the value of field 'ChartPalette'.
     */
    public ChartPalette getChartPalette()
    {
        return this.chartPalette;
    }

    /**
     * Returns the value of field 'chartSubTitle'.
     * 
     * @return the value of field 'ChartSubTitle'.
     */
    public ChartSubTitle getChartSubTitle()
    {
        return this.chartSubTitle;
    }

    /**
     * Returns the value of field 'chartSuppress'.
     * 
     * @return the value of field 'ChartSuppress'.
     */
    public ChartSuppress getChartSuppress()
    {
        return this.chartSuppress;
    }

    /**
     * Returns the value of field 'chartTitle'.
     * 
     * @return the value of field 'ChartTitle'.
     */
    public ChartTitle getChartTitle()
    {
        return this.chartTitle;
    }

    /**
     * Returns the value of field 'conditionalChartColors'.
     * 
     * @return the value of field 'ConditionalChartColors'.
     */
    public ConditionalChartColors getConditionalChartColors()
    {
        return this.conditionalChartColors;
    }

    /**
     * Returns the value of field 'conditionalRender'.
     * 
     * @return the value of field 'ConditionalRender'.
     */
    public ConditionalRender getConditionalRender()
    {
        return this.conditionalRender;
    }

    /**
     * Returns the value of field 'conditionalStyleRefs'.
     * 
     * @return the value of field 'ConditionalStyleRefs'.
     */
    public ConditionalStyleRefs getConditionalStyleRefs()
    {
        return this.conditionalStyleRefs;
    }

    /**
     * Returns the value of field 'conditionalStyles'.
     * 
     * @return the value of field 'ConditionalStyles'.
     */
    public ConditionalStyles getConditionalStyles()
    {
        return this.conditionalStyles;
    }

    /**
     * Returns the value of field 'defaultChartMeasure'.
     * 
     * @return the value of field 'DefaultChartMeasure'.
     */
    public DefaultChartMeasure getDefaultChartMeasure()
    {
        return this.defaultChartMeasure;
    }

    /**
     * Returns the value of field 'depth'.
     * 
     * @return the value of field 'Depth'.
     */
    public long getDepth()
    {
        // This returns 0 when never set. Only hasDepth distinguishes an unset depth from an
        // explicit 0.
        return this.depth;
    }

    /**
     * Returns the value of field 'displayForOrientation'.
     * 
     * @return the value of field 'DisplayForOrientation'.
     */
    public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation()
    {
        return this.displayForOrientation;
    }

    /**
     * Returns the value of field 'holeSize'.
     * 
     * @return the value of field 'HoleSize'.
     */
    public long getHoleSize()
    {
        // This returns 0 when never set. Use hasHoleSize to tell an unset hole size from an
        // explicit 0.
        return this.holeSize;
    }

    /**
     * Returns the value of field 'legend'.
     * 
     * @return the value of field 'Legend'.
     */
    public Legend getLegend()
    {
        return this.legend;
    }

    /**
     * Returns the value of field 'masterDetailLinks'.
     * 
     * @return the value of field 'MasterDetailLinks'.
     */
    public MasterDetailLinks getMasterDetailLinks()
    {
        return this.masterDetailLinks;
    }

    /**
     * Returns the value of field 'maxHotspots'.
     * 
     * @return the value of field 'MaxHotspots'.
     */
    public long getMaxHotspots()
    {
        // This returns 0 when never set, because the field relies on the Java default for long.
        return this.maxHotspots;
    }

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'Name'.
     */
    public java.lang.String getName()
    {
        return this.name;
    }

    /**
     * Returns the value of field 'noDataHandler'.
     * 
     * @return the value of field 'NoDataHandler'.
     */
    public NoDataHandler getNoDataHandler()
    {
        return this.noDataHandler;
    }

    /**
     * Returns the value of field 'notes'.
     * 
     * @return the value of field 'Notes'.
     */
    public Notes getNotes()
    {
        return this.notes;
    }

    /**
     * Returns the value of field 'pieLabels'.
     * 
     * @return the value of field 'PieLabels'.
     */
    public PieLabels getPieLabels()
    {
        return this.pieLabels;
    }

    /**
     * Returns the value of field 'pieSlices'.
     * 
     * @return the value of field 'PieSlices'.
     */
    public PieSlices getPieSlices()
    {
        return this.pieSlices;
    }

    /**
     * Returns the value of field 'pies'.
     * 
     * @return the value of field 'Pies'.
     */
    public Pies getPies()
    {
        return this.pies;
    }

    /**
     * Returns the value of field 'refAppDrillTo'. The field
     * 'refAppDrillTo' has the following description: the key of a
     * container in the report.
     * 
     * @return the value of field 'RefAppDrillTo'.
     */
    public java.lang.String getRefAppDrillTo()
    {
        return this.refAppDrillTo;
    }

    /**
     * Returns the value of field 'refQuery'. The field 'refQuery'
     * has the following description: the queries in the report
     * 
     * @return the value of field 'RefQuery'.
     */
    public String getRefQuery()
    {
        return this.refQuery;
    }

    /**
     * Returns the value of field 'renderPageWhenEmpty'. The field
     * 'renderPageWhenEmpty' has the following description: Render
     * page when empty boolean value indicating if page should be
     * rendered when empty
     * 
     * @return the value of field 'RenderPageWhenEmpty'.
     */
    public boolean getRenderPageWhenEmpty()
    {
        // This returns true until a setter changes it, whatever hasRenderPageWhenEmpty says.
        return this.renderPageWhenEmpty;
    }

    /**
     * Returns the value of field 'repeatEveryPage'. The field
     * 'repeatEveryPage' has the following description: Repeat set
     * this property to true to repeat the container on every page
     * 
     * @return the value of field 'RepeatEveryPage'.
     */
    public boolean getRepeatEveryPage()
    {
        return this.repeatEveryPage;
    }

    /**
     * Returns the value of field 'reportDrills'.
     * 
     * @return the value of field 'ReportDrills'.
     */
    public ReportDrills getReportDrills()
    {
        return this.reportDrills;
    }

    /**
     * Returns the value of field 'showBorders'. The field
     * 'showBorders' has the following description: controls
     * display of borders in the report - setting to false
     * suppresses borders
     * 
     * @return the value of field 'ShowBorders'.
     */
    public boolean getShowBorders()
    {
        return this.showBorders;
    }

    /**
     * Returns the value of field 'showPieLabels'.
     * 
     * @return the value of field 'ShowPieLabels'.
     */
    public PieChartShowPieLabelsType getShowPieLabels()
    {
        // This is never null after construction unless a caller passed null to the setter.
        return this.showPieLabels;
    }

    /**
     * Returns the value of field 'showPieValues'.
     * 
     * @return the value of field 'ShowPieValues'.
     */
    public PieChartShowPieValuesType getShowPieValues()
    {
        return this.showPieValues;
    }

    /**
     * Returns the value of field 'showTooltips'. The field
     * 'showTooltips' has the following description: controls
     * whether tooltips are enabled in the report
     * 
     * @return the value of field 'ShowTooltips'.
     */
    public boolean getShowTooltips()
    {
        return this.showTooltips;
    }

    /**
     * Returns the value of field 'showValuesAsPercent'. The field
     * 'showValuesAsPercent' has the following description: controls
     * display of values as percentage of total - if the slice is
     * numeric
     * 
     * @return the value of field 'ShowValuesAsPercent'.
     */
    public boolean getShowValuesAsPercent()
    {
        return this.showValuesAsPercent;
    }

    /**
     * Returns the value of field 'style'.
     * 
     * @return the value of field 'Style'.
     */
    public Style getStyle()
    {
        return this.style;
    }

    /**
     * Returns the value of field 'XMLAttributes'.
     * 
     * @return the value of field 'XMLAttributes'.
     */
    public XMLAttributes getXMLAttributes()
    {
        return this.XMLAttributes;
    }

    /**
     * Method hasAvoidLabelCollision
     * 
     * @return true if field 'AvoidLabelCollision' has been set
     */
    public boolean hasAvoidLabelCollision()
    {
        return this._hasavoidLabelCollision;
    }

    /**
     * Method hasDepth
     * 
     * @return true if field 'Depth' has been set
     */
    public boolean hasDepth()
    {
        return this._hasdepth;
    }

    /**
     * Method hasHoleSize
     * 
     * @return true if field 'HoleSize' has been set
     */
    public boolean hasHoleSize()
    {
        return this._hasholeSize;
    }

    /**
     * Method hasMaxHotspots
     * 
     * @return true if field 'MaxHotspots' has been set
     */
    public boolean hasMaxHotspots()
    {
        return this._hasmaxHotspots;
    }

    /**
     * Method hasRenderPageWhenEmpty
     * 
     * @return true if field 'RenderPageWhenEmpty' has been set
     */
    public boolean hasRenderPageWhenEmpty()
    {
        return this._hasrenderPageWhenEmpty;
    }

    /**
     * Method hasRepeatEveryPage
     * 
     * @return true if field 'RepeatEveryPage' has been set
     */
    public boolean hasRepeatEveryPage()
    {
        return this._hasrepeatEveryPage;
    }

    /**
     * Method hasShowBorders
     * 
     * @return true if field 'ShowBorders' has been set
     */
    public boolean hasShowBorders()
    {
        return this._hasshowBorders;
    }

    /**
     * Method hasShowTooltips
     * 
     * @return true if field 'ShowTooltips' has been set
     */
    public boolean hasShowTooltips()
    {
        return this._hasshowTooltips;
    }

    /**
     * Method hasShowValuesAsPercent
     * 
     * @return true if field 'ShowValuesAsPercent' has been set
     */
    public boolean hasShowValuesAsPercent()
    {
        return this._hasshowValuesAsPercent;
    }

    /**
     * Returns the value of field 'avoidLabelCollision'.
     * 
     * @return the value of field 'AvoidLabelCollision'.
     */
    public boolean isAvoidLabelCollision()
    {
        // This reads the same field as getAvoidLabelCollision, so the two accessors always agree.
        return this.avoidLabelCollision;
    }

    /**
     * Returns the value of field 'renderPageWhenEmpty'. The field
     * 'renderPageWhenEmpty' has the following description: Render
     * page when empty boolean value indicating if page should be
     * rendered when empty
     * 
     * @return the value of field 'RenderPageWhenEmpty'.
     */
    public boolean isRenderPageWhenEmpty()
    {
        // This reads the same field as getRenderPageWhenEmpty.
        return this.renderPageWhenEmpty;
    }

    /**
     * Returns the value of field 'repeatEveryPage'. The field
     * 'repeatEveryPage' has the following description: Repeat set
     * this property to true to repeat the container on every page
     * 
     * @return the value of field 'RepeatEveryPage'.
     */
    public boolean isRepeatEveryPage()
    {
        // This reads the same field as getRepeatEveryPage.
        return this.repeatEveryPage;
    }

    /**
     * Returns the value of field 'showBorders'. The field
     * 'showBorders' has the following description: controls
     * display of borders in the report - setting to false
     * suppresses borders
     * 
     * @return the value of field 'ShowBorders'.
     */
    public boolean isShowBorders()
    {
        // This reads the same field as getShowBorders.
        return this.showBorders;
    }

    /**
     * Returns the value of field 'showTooltips'. The field
     * 'showTooltips' has the following description: controls
     * whether tooltips are enabled in the report
     * 
     * @return the value of field 'ShowTooltips'.
     */
    public boolean isShowTooltips()
    {
        // This reads the same field as getShowTooltips.
        return this.showTooltips;
    }

    /**
     * Returns the value of field 'showValuesAsPercent'. The field
     * 'showValuesAsPercent' has the following description: controls
     * display of values as percentage of total - if the slice is
     * numeric
     * 
     * @return the value of field 'ShowValuesAsPercent'.
     */
    public boolean isShowValuesAsPercent()
    {
        // This reads the same field as getShowValuesAsPercent.
        return this.showValuesAsPercent;
    }

    /**
     * 
     * 
     * @return true if this object is valid according to the schema 
     */
    public boolean isValid()
    {
        try {
            // Only ValidationException is turned into false. Any runtime exception raised while
            // validating still propagates to the caller.
            this.validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            // The exception and its message are discarded. Call validate directly when the reason
            // for the failure is needed.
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
        // The static Castor Marshaller writes this whole object tree. Output goes to the given
        // writer, and the writer is not closed here.
        Marshaller.marshal(this, out);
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
        // SAX events go to the handler rather than a character stream. The declared IOException
        // comes from this path.
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'alternateText'.
     * 
     * @param alternateText the value of field 'alternateText'.
     */
    public void setAlternateText(final AlternateText alternateText)
    {
        // The reference is stored without copying, so the caller and this chart share the object.
        // A null removes the element.
        this.alternateText = alternateText;
    }

    /**
     * Sets the value of field 'appChartProperties'.
     * 
     * @param appChartProperties the value of field
     * 'appChartProperties'.
     */
    public void setAppChartProperties(final AppChartProperties appChartProperties)
    {
        this.appChartProperties = appChartProperties;
    }

    /**
     * Sets the value of field 'appContainerSelect'.
     * 
     * @param appContainerSelect the value of field
     * 'appContainerSelect'.
     */
    public void setAppContainerSelect(final AppContainerSelect appContainerSelect)
    {
        this.appContainerSelect = appContainerSelect;
    }

    /**
     * Sets the value of field 'appDrills'.
     * 
     * @param appDrills the value of field 'appDrills'.
     */
    public void setAppDrills(final AppDrills appDrills)
    {
        this.appDrills = appDrills;
    }

    /**
     * Sets the value of field 'appOnSelectSetVariableValues'.
     * 
     * @param appOnSelectSetVariableValues the value of field
     * 'appOnSelectSetVariableValues'.
     */
    public void setAppOnSelectSetVariableValues(final AppOnSelectSetVariableValues appOnSelectSetVariableValues)
    {
        this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
    }

    /**
     * Sets the value of field 'avoidLabelCollision'.
     * 
     * @param avoidLabelCollision the value of field
     * 'avoidLabelCollision'.
     */
    public void setAvoidLabelCollision(final boolean avoidLabelCollision)
    {
        // The value is stored before the flag is raised. Both are plain field writes with no
        // synchronization.
        this.avoidLabelCollision = avoidLabelCollision;
        // The flag becomes true even when the value equals the default false, so has methods
        // report "set", not "different from default".
        this._hasavoidLabelCollision = true;
    }

    /**
     * Sets the value of field 'axisTitle'.
     * 
     * @param axisTitle the value of field 'axisTitle'.
     */
    public void setAxisTitle(final AxisTitle axisTitle)
    {
        this.axisTitle = axisTitle;
    }

    /**
     * Sets the value of field 'borderColor'.
     * 
     * @param borderColor the value of field 'borderColor'.
     */
    public void setBorderColor(final java.lang.String borderColor)
    {
        // Any string is accepted, including null or an empty string. No color check happens here.
        this.borderColor = borderColor;
    }

    /**
     * Sets the value of field 'borderTransparency'.
     * 
     * @param borderTransparency the value of field
     * 'borderTransparency'.
     */
    public void setBorderTransparency(final java.math.BigDecimal borderTransparency)
    {
        // A null is accepted and replaces the "0" default.
        this.borderTransparency = borderTransparency;
    }

    /**
     * Sets the value of field 'chartBody'.
     * 
     * @param chartBody the value of field 'chartBody'.
     */
    public void setChartBody(final ChartBody chartBody)
    {
        this.chartBody = chartBody;
    }

    /**
     * Sets the value of field 'chartFooter'.
     * 
     * @param chartFooter the value of field 'chartFooter'.
     */
    public void setChartFooter(final ChartFooter chartFooter)
    {
        this.chartFooter = chartFooter;
    }

    /**
     * Sets the value of field 'chartPalette'.
     * 
     * @param chartPalette the value of field 'chartPalette'.
     */
    public void setChartPalette(final ChartPalette chartPalette)
    {
        this.chartPalette = chartPalette;
    }

    /**
     * Sets the value of field 'chartSubTitle'.
     * 
     * @param chartSubTitle the value of field 'chartSubTitle'.
     */
    public void setChartSubTitle(final ChartSubTitle chartSubTitle)
    {
        this.chartSubTitle = chartSubTitle;
    }

    /**
     * Sets the value of field 'chartSuppress'.
     * 
     * @param chartSuppress the value of field 'chartSuppress'.
     */
    public void setChartSuppress(final ChartSuppress chartSuppress)
    {
        this.chartSuppress = chartSuppress;
    }

    /**
     * Sets the value of field 'chartTitle'.
     * 
     * @param chartTitle the value of field 'chartTitle'.
     */
    public void setChartTitle(final ChartTitle chartTitle)
    {
        this.chartTitle = chartTitle;
    }

    /**
     * Sets the value of field 'conditionalChartColors'.
     * 
     * @param conditionalChartColors the value of field
     * 'conditionalChartColors'.
     */
    public void setConditionalChartColors(final ConditionalChartColors conditionalChartColors)
    {
        this.conditionalChartColors = conditionalChartColors;
    }

    /**
     * Sets the value of field 'conditionalRender'.
     * 
     * @param conditionalRender the value of field
     * 'conditionalRender'.
     */
    public void setConditionalRender(final ConditionalRender conditionalRender)
    {
        this.conditionalRender = conditionalRender;
    }

    /**
     * Sets the value of field 'conditionalStyleRefs'.
     * 
     * @param conditionalStyleRefs the value of field
     * 'conditionalStyleRefs'.
     */
    public void setConditionalStyleRefs(final ConditionalStyleRefs conditionalStyleRefs)
    {
        this.conditionalStyleRefs = conditionalStyleRefs;
    }

    /**
     * Sets the value of field 'conditionalStyles'.
     * 
     * @param conditionalStyles the value of field
     * 'conditionalStyles'.
     */
    public void setConditionalStyles(final ConditionalStyles conditionalStyles)
    {
        this.conditionalStyles = conditionalStyles;
    }

    /**
     * Sets the value of field 'defaultChartMeasure'.
     * 
     * @param defaultChartMeasure the value of field
     * 'defaultChartMeasure'.
     */
    public void setDefaultChartMeasure(final DefaultChartMeasure defaultChartMeasure)
    {
        this.defaultChartMeasure = defaultChartMeasure;
    }

    /**
     * Sets the value of field 'depth'.
     * 
     * @param depth the value of field 'depth'.
     */
    public void setDepth(final long depth)
    {
        this.depth = depth;
        // An explicit 0 still marks depth as set.
        this._hasdepth = true;
    }

    /**
     * Sets the value of field 'displayForOrientation'.
     * 
     * @param displayForOrientation the value of field
     * 'displayForOrientation'.
     */
    public void setDisplayForOrientation(final AppOrientationControlAttributesDisplayForOrientationType displayForOrientation)
    {
        // A null is accepted and replaces the "both" default. The constructor depends on this
        // setter to apply that default.
        this.displayForOrientation = displayForOrientation;
    }

    /**
     * Sets the value of field 'holeSize'.
     * 
     * @param holeSize the value of field 'holeSize'.
     */
    public void setHoleSize(final long holeSize)
    {
        this.holeSize = holeSize;
        // Any long, including negative values, is stored and marks the field as set. Range checks
        // are left to validation.
        this._hasholeSize = true;
    }

    /**
     * Sets the value of field 'legend'.
     * 
     * @param legend the value of field 'legend'.
     */
    public void setLegend(final Legend legend)
    {
        this.legend = legend;
    }

    /**
     * Sets the value of field 'masterDetailLinks'.
     * 
     * @param masterDetailLinks the value of field
     * 'masterDetailLinks'.
     */
    public void setMasterDetailLinks(final MasterDetailLinks masterDetailLinks)
    {
        this.masterDetailLinks = masterDetailLinks;
    }

    /**
     * Sets the value of field 'maxHotspots'.
     * 
     * @param maxHotspots the value of field 'maxHotspots'.
     */
    public void setMaxHotspots(final long maxHotspots)
    {
        this.maxHotspots = maxHotspots;
        // An explicit 0 marks maxHotspots as set, unlike the unset default of 0.
        this._hasmaxHotspots = true;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(final java.lang.String name)
    {
        // A null is accepted; name has no default.
        this.name = name;
    }

    /**
     * Sets the value of field 'noDataHandler'.
     * 
     * @param noDataHandler the value of field 'noDataHandler'.
     */
    public void setNoDataHandler(final NoDataHandler noDataHandler)
    {
        this.noDataHandler = noDataHandler;
    }

    /**
     * Sets the value of field 'notes'.
     * 
     * @param notes the value of field 'notes'.
     */
    public void setNotes(final Notes notes)
    {
        this.notes = notes;
    }

    /**
     * Sets the value of field 'pieLabels'.
     * 
     * @param pieLabels the value of field 'pieLabels'.
     */
    public void setPieLabels(final PieLabels pieLabels)
    {
        this.pieLabels = pieLabels;
    }

    /**
     * Sets the value of field 'pieSlices'.
     * 
     * @param pieSlices the value of field 'pieSlices'.
     */
    public void setPieSlices(final PieSlices pieSlices)
    {
        this.pieSlices = pieSlices;
    }

    /**
     * Sets the value of field 'pies'.
     * 
     * @param pies the value of field 'pies'.
     */
    public void setPies(final Pies pies)
    {
        this.pies = pies;
    }

    /**
     * Sets the value of field 'refAppDrillTo'. The field
     * 'refAppDrillTo' has the following description: the key of a
     * container in the report.
     * 
     * @param refAppDrillTo the value of field 'refAppDrillTo'.
     */
    public void setRefAppDrillTo(final java.lang.String refAppDrillTo)
    {
        this.refAppDrillTo = refAppDrillTo;
    }

    /**
     * Sets the value of field 'refQuery'. The field 'refQuery'
     * has the following description: the queries in the report
     * 
     * @param refQuery the value of field 'refQuery'.
     */
    public void setRefQuery(final String refQuery)
    {
        this.refQuery = refQuery;
    }

    /**
     * Sets the value of field 'renderPageWhenEmpty'. The field
     * 'renderPageWhenEmpty' has the following description: Render
     * page when empty boolean value indicating if page should be
     * rendered when empty
     * 
     * @param renderPageWhenEmpty the value of field
     * 'renderPageWhenEmpty'.
     */
    public void setRenderPageWhenEmpty(final boolean renderPageWhenEmpty)
    {
        this.renderPageWhenEmpty = renderPageWhenEmpty;
        // The flag becomes true even when true is stored again, matching the initial value.
        this._hasrenderPageWhenEmpty = true;
    }

    /**
     * Sets the value of field 'repeatEveryPage'. The field
     * 'repeatEveryPage' has the following description: Repeat set
     * this property to true to repeat the container on every page
     * 
     * @param repeatEveryPage the value of field 'repeatEveryPage'.
     */
    public void setRepeatEveryPage(final boolean repeatEveryPage)
    {
        this.repeatEveryPage = repeatEveryPage;
        this._hasrepeatEveryPage = true;
    }

    /**
     * Sets the value of field 'reportDrills'.
     * 
     * @param reportDrills the value of field 'reportDrills'.
     */
    public void setReportDrills(final ReportDrills reportDrills)
    {
        this.reportDrills = reportDrills;
    }

    /**
     * Sets the value of field 'showBorders'. The field
     * 'showBorders' has the following description: controls
     * display of borders in the report - setting to false
     * suppresses borders
     * 
     * @param showBorders the value of field 'showBorders'.
     */
    public void setShowBorders(final boolean showBorders)
    {
        this.showBorders = showBorders;
        this._hasshowBorders = true;
    }

    /**
     * Sets the value of field 'showPieLabels'.
     * 
     * @param showPieLabels the value of field 'showPieLabels'.
     */
    public void setShowPieLabels(final PieChartShowPieLabelsType showPieLabels)
    {
        // A null is accepted. This setter is also used by the constructor to apply the "none"
        // default, and it raises no flag.
        this.showPieLabels = showPieLabels;
    }

    /**
     * Sets the value of field 'showPieValues'.
     * 
     * @param showPieValues the value of field 'showPieValues'.
     */
    public void setShowPieValues(final PieChartShowPieValuesType showPieValues)
    {
        // A null is accepted. This setter is also used by the constructor to apply the "none"
        // default.
        this.showPieValues = showPieValues;
    }

    /**
     * Sets the value of field 'showTooltips'. The field
     * 'showTooltips' has the following description: controls
     * whether tooltips are enabled in the report
     * 
     * @param showTooltips the value of field 'showTooltips'.
     */
    public void setShowTooltips(final boolean showTooltips)
    {
        this.showTooltips = showTooltips;
        this._hasshowTooltips = true;
    }

    /**
     * Sets the value of field 'showValuesAsPercent'. The field
     * 'showValuesAsPercent' has the following description: controls
     * display of values as percentage of total - if the slice is
     * numeric
     * 
     * @param showValuesAsPercent the value of field
     * 'showValuesAsPercent'.
     */
    public void setShowValuesAsPercent(final boolean showValuesAsPercent)
    {
        this.showValuesAsPercent = showValuesAsPercent;
        // The flag becomes true even for false, the default.
        this._hasshowValuesAsPercent = true;
    }

    /**
     * Sets the value of field 'style'.
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(final Style style)
    {
        this.style = style;
    }

    /**
     * Sets the value of field 'XMLAttributes'.
     * 
     * @param XMLAttributes the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(final XMLAttributes XMLAttributes)
    {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * Method unmarshal
     * 
     * 
     * 
     * @param reader
     * 
     * @return PieChart
     * 
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public static PieChart unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor builds the instance by class, so the cast matches the class passed in. A document
        // whose root maps elsewhere fails inside the unmarshal call or at this cast.
        return (PieChart) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.PieChart.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
    throws org.exolab.castor.xml.ValidationException {
        // A new Validator is created on every call, so no validation state carries over between
        // calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Validation failures surface as ValidationException. isValid relies on this to return
        // false.
        validator.validate(this);
    }

}
