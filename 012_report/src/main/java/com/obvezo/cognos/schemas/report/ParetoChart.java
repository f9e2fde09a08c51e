/*
 * Holds the options and child elements of one chart as a bean that Castor reads from and writes to
 * XML. Child elements such as the bars, the cumulation line, the axes and the titles are object
 * references that stay null until set, while scalar options carry defaults assigned at
 * construction. Each optional primitive option pairs a value field with a presence flag: its
 * setter stores the value and raises the flag, its delete method lowers only the flag, and its has
 * method reports the flag. marshal and unmarshal handle serialization, and validate or isValid
 * check the object with Castor's Validator.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;
import com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType;
import com.obvezo.cognos.schemas.report.types.ParetoChartOrientationType;

public class ParetoChart implements java.io.Serializable {
    /**
     * Child element references are null until their setters run, and every setter assigns the
     * argument directly without copying or checking it, so the caller's object is shared.
     */
    private CumulationLine cumulationLine;
    /**
     * paretoBars and paretoBarClusters can both be assigned at the same time; this class enforces
     * no choice between them.
     */
    private ParetoBars paretoBars;
    private ParetoBarClusters paretoBarClusters;
    private Baselines baselines;
    private Notes notes;
    private Markers markers;
    private ChartBody chartBody;
    private ChartFooter chartFooter;
    private ChartSubTitle chartSubTitle;
    private ChartTitle chartTitle;
    private ChartSuppress chartSuppress;
    private AlternateText alternateText;
    private AppOnSelectSetVariableValues appOnSelectSetVariableValues;
    private AppDrills appDrills;
    private AppContainerSelect appContainerSelect;
    private AppChartProperties appChartProperties;
    private ChartPalette chartPalette;
    private Style style;
    private ConditionalStyles conditionalStyles;
    private ConditionalStyleRefs conditionalStyleRefs;
    private ConditionalRender conditionalRender;
    /**
     * The field has the same name as its type, so a bare XMLAttributes used as an expression
     * inside this class refers to the field.
     */
    private XMLAttributes XMLAttributes;
    private ConditionalChartColors conditionalChartColors;
    private Legend legend;
    private OrdinalAxis ordinalAxis;
    private NumericalAxisPareto numericalAxisPareto;
    private ReportDrills reportDrills;
    private ConnectLines connectLines;
    private DefaultChartMeasure defaultChartMeasure;
    private MasterDetailLinks masterDetailLinks;
    private NoDataHandler noDataHandler;
    /**
     * Starts as the "vertical" value of its enumerated type, and the initializer block below
     * resets it to the same value. It has no presence flag, so a non-null value does not show
     * whether it was set explicitly.
     */
    private ParetoChartOrientationType orientation = ParetoChartOrientationType.fromValue("vertical");
    private String refQuery;
    /**
     * showTooltips and _hasshowTooltips form a value/flag pair. A fresh object returns false from
     * getShowTooltips and false from hasShowTooltips, and only hasShowTooltips can tell that
     * default apart from an explicit setShowTooltips(false).
     */
    private boolean showTooltips = false;
    private boolean _hasshowTooltips;
    /**
     * Has no initializer, so it starts at Java's default 0, with _hasmaxHotspots false until
     * setMaxHotspots runs.
     */
    private long maxHotspots;
    private boolean _hasmaxHotspots;
    private boolean _hasdepth;
    /**
     * name, refQuery and refAppDrillTo are plain Strings with no default and no flag, so null is
     * the only marker of an unset value.
     */
    private String name;
    private boolean repeatEveryPage = false;
    private boolean _hasrepeatEveryPage;
    /**
     * One of two boolean options that default to true, the other being showAbsoluteValues.
     * Deleting its flag leaves the value at whatever it was last set to.
     */
    private boolean renderPageWhenEmpty = true;
    private boolean _hasrenderPageWhenEmpty;
    /**
     * Defaults to the "both" value. Like the other enumerated options, it is stored without a
     * presence flag.
     */
    private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");
    private String refAppDrillTo;
    private boolean rotateLabelsWithChart = false;
    private boolean _hasrotateLabelsWithChart;
    /**
     * depth starts at 0 and visualAngle at 45, both with their flags down. For example, a new
     * chart returns 45 from getVisualAngle() while hasVisualAngle() is false.
     */
    private long depth = 0;
    private long visualAngle = 45;
    private boolean _hasvisualAngle;
    private boolean showBorders = false;
    private boolean _hasshowBorders;
    /**
     * borderColor and borderTransparency are object-valued defaults ("black" and a zero
     * BigDecimal) without flags, and their setters accept null.
     */
    private String borderColor = "black";
    private java.math.BigDecimal borderTransparency = new java.math.BigDecimal("0");
    private boolean showValues = false;
    private boolean _hasshowValues;
    private DisplayDataLocationDisplayDataLocationType displayDataLocation = DisplayDataLocationDisplayDataLocationType.fromValue("centered");
    private boolean showAbsoluteValues = true;
    private boolean _hasshowAbsoluteValues;

    {
        // This instance initializer runs after the field initializers above, because it follows
        // them in the source, and writes the same defaults again through the setters. Those
        // setters raise no presence flag, so the object still looks untouched afterwards. A
        // subclass that overrides one of these setters would have its override run here, during
        // construction.
        setOrientation(ParetoChartOrientationType.fromValue("vertical"));
        setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
        setBorderColor("black");
        setBorderTransparency(new java.math.BigDecimal("0"));
        setDisplayDataLocation(DisplayDataLocationDisplayDataLocationType.fromValue("centered"));
    }

    /**
     * Only the flag is cleared and depth keeps its value. For example, setDepth(5) followed by
     * deleteDepth() gives false from hasDepth() but still 5 from getDepth(), so callers must check
     * hasDepth first.
     */
    public void deleteDepth(
    ) {
        this._hasdepth= false;
    }

    /**
     * Resets presence only. A later setMaxHotspots raises the flag again, and calling this twice
     * does no harm.
     */
    public void deleteMaxHotspots(
    ) {
        this._hasmaxHotspots= false;
    }

    /**
     * After setRenderPageWhenEmpty(false) and then this call, the getter still returns false, not
     * the construction default true.
     */
    public void deleteRenderPageWhenEmpty(
    ) {
        this._hasrenderPageWhenEmpty= false;
    }

    public void deleteRepeatEveryPage(
    ) {
        this._hasrepeatEveryPage= false;
    }

    public void deleteRotateLabelsWithChart(
    ) {
        this._hasrotateLabelsWithChart= false;
    }

    /**
     * Follows the same pattern as deleteRenderPageWhenEmpty: the default true is not restored.
     */
    public void deleteShowAbsoluteValues(
    ) {
        this._hasshowAbsoluteValues= false;
    }

    public void deleteShowBorders(
    ) {
        this._hasshowBorders= false;
    }

    public void deleteShowTooltips(
    ) {
        this._hasshowTooltips= false;
    }

    public void deleteShowValues(
    ) {
        this._hasshowValues= false;
    }

    /**
     * Does not restore 45. setVisualAngle(30) followed by this call leaves getVisualAngle() at 30
     * with hasVisualAngle() false.
     */
    public void deleteVisualAngle(
    ) {
        this._hasvisualAngle= false;
    }

    public AlternateText getAlternateText(
    ) {
        return this.alternateText;
    }

    public AppChartProperties getAppChartProperties(
    ) {
        return this.appChartProperties;
    }

    public AppContainerSelect getAppContainerSelect(
    ) {
        return this.appContainerSelect;
    }

    public AppDrills getAppDrills(
    ) {
        return this.appDrills;
    }

    public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues(
    ) {
        return this.appOnSelectSetVariableValues;
    }

    public Baselines getBaselines(
    ) {
        return this.baselines;
    }

    /**
     * Returns "black" unless it has been replaced. The value is an unchecked string, so any text
     * passed to setBorderColor comes back unchanged.
     */
    public String getBorderColor(
    ) {
        return this.borderColor;
    }

    public java.math.BigDecimal getBorderTransparency(
    ) {
        return this.borderTransparency;
    }

    public ChartBody getChartBody(
    ) {
        return this.chartBody;
    }

    public ChartFooter getChartFooter(
    ) {
        return this.chartFooter;
    }

    public ChartPalette getChartPalette(
    ) {
        return this.chartPalette;
    }

    public ChartSubTitle getChartSubTitle(
    ) {
        return this.chartSubTitle;
    }

    public ChartSuppress getChartSuppress(
    ) {
        return this.chartSuppress;
    }

    public ChartTitle getChartTitle(
    ) {
        return this.chartTitle;
    }

    public ConditionalChartColors getConditionalChartColors(
    ) {
        return this.conditionalChartColors;
    }

    public ConditionalRender getConditionalRender(
    ) {
        return this.conditionalRender;
    }

    public ConditionalStyleRefs getConditionalStyleRefs(
    ) {
        return this.conditionalStyleRefs;
    }

    public ConditionalStyles getConditionalStyles(
    ) {
        return this.conditionalStyles;
    }

    public ConnectLines getConnectLines(
    ) {
        return this.connectLines;
    }

    public CumulationLine getCumulationLine(
    ) {
        return this.cumulationLine;
    }

    public DefaultChartMeasure getDefaultChartMeasure(
    ) {
        return this.defaultChartMeasure;
    }

    /**
     * Returns the stored number whether or not hasDepth() is true, and 0 on a new object.
     */
    public long getDepth(
    ) {
        return this.depth;
    }

    public DisplayDataLocationDisplayDataLocationType getDisplayDataLocation(
    ) {
        return this.displayDataLocation;
    }

    public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation(
    ) {
        return this.displayForOrientation;
    }

    public Legend getLegend(
    ) {
        return this.legend;
    }

    public Markers getMarkers(
    ) {
        return this.markers;
    }

    public MasterDetailLinks getMasterDetailLinks(
    ) {
        return this.masterDetailLinks;
    }

    /**
     * Returns 0 on a new object, which looks the same as an explicit setMaxHotspots(0) unless
     * hasMaxHotspots is consulted.
     */
    public long getMaxHotspots(
    ) {
        return this.maxHotspots;
    }

    public String getName(
    ) {
        return this.name;
    }

    public NoDataHandler getNoDataHandler(
    ) {
        return this.noDataHandler;
    }

    public Notes getNotes(
    ) {
        return this.notes;
    }

    public NumericalAxisPareto getNumericalAxisPareto(
    ) {
        return this.numericalAxisPareto;
    }

    public OrdinalAxis getOrdinalAxis(
    ) {
        return this.ordinalAxis;
    }

    public ParetoChartOrientationType getOrientation(
    ) {
        return this.orientation;
    }

    public ParetoBarClusters getParetoBarClusters(
    ) {
        return this.paretoBarClusters;
    }

    public ParetoBars getParetoBars(
    ) {
        return this.paretoBars;
    }

    public String getRefAppDrillTo(
    ) {
        return this.refAppDrillTo;
    }

    public String getRefQuery(
    ) {
        return this.refQuery;
    }

    /**
     * getRenderPageWhenEmpty and isRenderPageWhenEmpty read the same field. Every flagged boolean
     * here has both a get form and an is form, so either can be used.
     */
    public boolean getRenderPageWhenEmpty(
    ) {
        return this.renderPageWhenEmpty;
    }

    public boolean getRepeatEveryPage(
    ) {
        return this.repeatEveryPage;
    }

    public ReportDrills getReportDrills(
    ) {
        return this.reportDrills;
    }

    public boolean getRotateLabelsWithChart(
    ) {
        return this.rotateLabelsWithChart;
    }

    public boolean getShowAbsoluteValues(
    ) {
        return this.showAbsoluteValues;
    }

    public boolean getShowBorders(
    ) {
        return this.showBorders;
    }

    public boolean getShowTooltips(
    ) {
        return this.showTooltips;
    }

    public boolean getShowValues(
    ) {
        return this.showValues;
    }

    public Style getStyle(
    ) {
        return this.style;
    }

    public long getVisualAngle(
    ) {
        return this.visualAngle;
    }

    public XMLAttributes getXMLAttributes(
    ) {
        return this.XMLAttributes;
    }

    /**
     * True only after setDepth and before any deleteDepth. The flag, not the value, is what tells
     * an explicit 0 from the default 0.
     */
    public boolean hasDepth(
    ) {
        return this._hasdepth;
    }

    public boolean hasMaxHotspots(
    ) {
        return this._hasmaxHotspots;
    }

    public boolean hasRenderPageWhenEmpty(
    ) {
        return this._hasrenderPageWhenEmpty;
    }

    public boolean hasRepeatEveryPage(
    ) {
        return this._hasrepeatEveryPage;
    }

    public boolean hasRotateLabelsWithChart(
    ) {
        return this._hasrotateLabelsWithChart;
    }

    public boolean hasShowAbsoluteValues(
    ) {
        return this._hasshowAbsoluteValues;
    }

    public boolean hasShowBorders(
    ) {
        return this._hasshowBorders;
    }

    public boolean hasShowTooltips(
    ) {
        return this._hasshowTooltips;
    }

    public boolean hasShowValues(
    ) {
        return this._hasshowValues;
    }

    public boolean hasVisualAngle(
    ) {
        return this._hasvisualAngle;
    }

    public boolean isRenderPageWhenEmpty(
    ) {
        return this.renderPageWhenEmpty;
    }

    public boolean isRepeatEveryPage(
    ) {
        return this.repeatEveryPage;
    }

    public boolean isRotateLabelsWithChart(
    ) {
        return this.rotateLabelsWithChart;
    }

    public boolean isShowAbsoluteValues(
    ) {
        return this.showAbsoluteValues;
    }

    public boolean isShowBorders(
    ) {
        return this.showBorders;
    }

    public boolean isShowTooltips(
    ) {
        return this.showTooltips;
    }

    public boolean isShowValues(
    ) {
        return this.showValues;
    }

    /**
     * Turns a ValidationException from validate into false. Other exceptions, including runtime
     * ones, are not caught and still reach the caller.
     */
    public boolean isValid(
    ) {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Hands this object to Castor's static Marshaller, which writes it and its children as XML to
     * out. This method does not close out, so the caller keeps ownership of the writer.
     */
    public void marshal(
            final java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Performs the same conversion but emits the result as SAX events to handler instead of text,
     * so the output can feed another SAX consumer. It also declares IOException.
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setAlternateText(
            final AlternateText alternateText) {
        this.alternateText = alternateText;
    }

    public void setAppChartProperties(
            final AppChartProperties appChartProperties) {
        this.appChartProperties = appChartProperties;
    }

    public void setAppContainerSelect(
            final AppContainerSelect appContainerSelect) {
        this.appContainerSelect = appContainerSelect;
    }

    public void setAppDrills(
            final AppDrills appDrills) {
        this.appDrills = appDrills;
    }

    public void setAppOnSelectSetVariableValues(
            final AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
        this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
    }

    public void setBaselines(
            final Baselines baselines) {
        this.baselines = baselines;
    }

    public void setBorderColor(
            final String borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * Accepts any BigDecimal, including null or a negative value; no range check happens here.
     */
    public void setBorderTransparency(
            final java.math.BigDecimal borderTransparency) {
        this.borderTransparency = borderTransparency;
    }

    public void setChartBody(
            final ChartBody chartBody) {
        this.chartBody = chartBody;
    }

    public void setChartFooter(
            final ChartFooter chartFooter) {
        this.chartFooter = chartFooter;
    }

    public void setChartPalette(
            final ChartPalette chartPalette) {
        this.chartPalette = chartPalette;
    }

    public void setChartSubTitle(
            final ChartSubTitle chartSubTitle) {
        this.chartSubTitle = chartSubTitle;
    }

    public void setChartSuppress(
            final ChartSuppress chartSuppress) {
        this.chartSuppress = chartSuppress;
    }

    public void setChartTitle(
            final ChartTitle chartTitle) {
        this.chartTitle = chartTitle;
    }

    public void setConditionalChartColors(
            final ConditionalChartColors conditionalChartColors) {
        this.conditionalChartColors = conditionalChartColors;
    }

    public void setConditionalRender(
            final ConditionalRender conditionalRender) {
        this.conditionalRender = conditionalRender;
    }

    public void setConditionalStyleRefs(
            final ConditionalStyleRefs conditionalStyleRefs) {
        this.conditionalStyleRefs = conditionalStyleRefs;
    }

    public void setConditionalStyles(
            final ConditionalStyles conditionalStyles) {
        this.conditionalStyles = conditionalStyles;
    }

    public void setConnectLines(
            final ConnectLines connectLines) {
        this.connectLines = connectLines;
    }

    public void setCumulationLine(
            final CumulationLine cumulationLine) {
        this.cumulationLine = cumulationLine;
    }

    public void setDefaultChartMeasure(
            final DefaultChartMeasure defaultChartMeasure) {
        this.defaultChartMeasure = defaultChartMeasure;
    }

    /**
     * Stores the value and raises _hasdepth. There is no range check, so a negative value is kept
     * as given.
     */
    public void setDepth(
            final long depth) {
        this.depth = depth;
        this._hasdepth = true;
    }

    public void setDisplayDataLocation(
            final DisplayDataLocationDisplayDataLocationType displayDataLocation) {
        this.displayDataLocation = displayDataLocation;
    }

    public void setDisplayForOrientation(
            final AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
        this.displayForOrientation = displayForOrientation;
    }

    public void setLegend(
            final Legend legend) {
        this.legend = legend;
    }

    public void setMarkers(
            final Markers markers) {
        this.markers = markers;
    }

    public void setMasterDetailLinks(
            final MasterDetailLinks masterDetailLinks) {
        this.masterDetailLinks = masterDetailLinks;
    }

    public void setMaxHotspots(
            final long maxHotspots) {
        this.maxHotspots = maxHotspots;
        this._hasmaxHotspots = true;
    }

    public void setName(
            final String name) {
        this.name = name;
    }

    public void setNoDataHandler(
            final NoDataHandler noDataHandler) {
        this.noDataHandler = noDataHandler;
    }

    public void setNotes(
            final Notes notes) {
        this.notes = notes;
    }

    public void setNumericalAxisPareto(
            final NumericalAxisPareto numericalAxisPareto) {
        this.numericalAxisPareto = numericalAxisPareto;
    }

    public void setOrdinalAxis(
            final OrdinalAxis ordinalAxis) {
        this.ordinalAxis = ordinalAxis;
    }

    /**
     * Plain assignment with no flag. Passing null leaves orientation null rather than returning it
     * to "vertical".
     */
    public void setOrientation(
            final ParetoChartOrientationType orientation) {
        this.orientation = orientation;
    }

    public void setParetoBarClusters(
            final ParetoBarClusters paretoBarClusters) {
        this.paretoBarClusters = paretoBarClusters;
    }

    /**
     * Replaces any previous bars reference and leaves paretoBarClusters untouched.
     */
    public void setParetoBars(
            final ParetoBars paretoBars) {
        this.paretoBars = paretoBars;
    }

    public void setRefAppDrillTo(
            final String refAppDrillTo) {
        this.refAppDrillTo = refAppDrillTo;
    }

    public void setRefQuery(
            final String refQuery) {
        this.refQuery = refQuery;
    }

    /**
     * Setting true, which equals the default, still raises the flag, so hasRenderPageWhenEmpty()
     * then reports true.
     */
    public void setRenderPageWhenEmpty(
            final boolean renderPageWhenEmpty) {
        this.renderPageWhenEmpty = renderPageWhenEmpty;
        this._hasrenderPageWhenEmpty = true;
    }

    public void setRepeatEveryPage(
            final boolean repeatEveryPage) {
        this.repeatEveryPage = repeatEveryPage;
        this._hasrepeatEveryPage = true;
    }

    public void setReportDrills(
            final ReportDrills reportDrills) {
        this.reportDrills = reportDrills;
    }

    public void setRotateLabelsWithChart(
            final boolean rotateLabelsWithChart) {
        this.rotateLabelsWithChart = rotateLabelsWithChart;
        this._hasrotateLabelsWithChart = true;
    }

    public void setShowAbsoluteValues(
            final boolean showAbsoluteValues) {
        this.showAbsoluteValues = showAbsoluteValues;
        this._hasshowAbsoluteValues = true;
    }

    public void setShowBorders(
            final boolean showBorders) {
        this.showBorders = showBorders;
        this._hasshowBorders = true;
    }

    public void setShowTooltips(
            final boolean showTooltips) {
        this.showTooltips = showTooltips;
        this._hasshowTooltips = true;
    }

    public void setShowValues(
            final boolean showValues) {
        this.showValues = showValues;
        this._hasshowValues = true;
    }

    public void setStyle(
            final Style style) {
        this.style = style;
    }

    /**
     * Accepts any long. For example, setVisualAngle(400) stores 400 and raises the flag, with no
     * wrapping or clamping.
     */
    public void setVisualAngle(
            final long visualAngle) {
        this.visualAngle = visualAngle;
        this._hasvisualAngle = true;
    }

    /**
     * The parameter hides the field of the same name, which is why the assignment needs this.
     */
    public void setXMLAttributes(
            final XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    public static ParetoChart unmarshal(
            final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor builds a fresh ParetoChart from the XML in reader, so the initializer defaults
        // apply before Castor fills in the values the XML holds. Castor's Object result is then
        // cast back to this class. Parse or mapping failures come back as MarshalException.
        return (ParetoChart) org.exolab.castor.xml.Unmarshaller.unmarshal(ParetoChart.class, reader);
    }

    public void validate(
    )
            throws org.exolab.castor.xml.ValidationException
    {
        // Creates a new Castor Validator on each call and checks this object against the
        // constraints Castor associates with the class. A violation is thrown as
        // ValidationException.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
