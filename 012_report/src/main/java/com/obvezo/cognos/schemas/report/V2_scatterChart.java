package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;
import com.obvezo.cognos.schemas.report.types.MaterialEffectsMaterialEffectsType;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Properties for Scatter Chart.
 */
public class V2_scatterChart implements java.io.Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Whether the shape of marker will change according to category labels.
	 */
	private boolean changeShapeByCategory = true;

	/**
	 * keeps track of state for field: changeShapeByCategory
	 */
	private boolean _haschangeShapeByCategory;

	/**
	 * The material effects on a chart.
	 */
	private MaterialEffectsMaterialEffectsType materialEffects = MaterialEffectsMaterialEffectsType
			.fromValue("none");

	/**
	 * Reference to the query definition for the chart.
	 */
	private String refQuery;

	/**
	 * The maximum number of hotspots.
	 */
	private long maxHotspots;

	/**
	 * keeps track of state for field: maxHotspots
	 */
	private boolean _hasmaxHotspots;

	/**
	 * Whether the page will be rendered when the result set is empty.
	 */
	private boolean renderPageWhenEmpty = true;

	/**
	 * keeps track of state for field: renderPageWhenEmpty
	 */
	private boolean _hasrenderPageWhenEmpty;

	/**
	 * Name of this chart element; unset until setName is called, so it stays null on a freshly
	 * built instance.
	 */
	private String name;

	/**
	 * The explicit repeat of page. Allowed values: true, false.
	 */
	private boolean repeatEveryPage = false;

	/**
	 * keeps track of state for field: repeatEveryPage
	 */
	private boolean _hasrepeatEveryPage;

	/**
	 * The orientation for which the chart is displayed.
	 */
	private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType
			.fromValue("both");

	/**
	 * Reference to the app drill-to target.
	 */
	private String refAppDrillTo;

	private V2_xAxis v2_xAxis;

	private V2_yAxis v2_yAxis;

	private V2_scatterDataLabels v2_scatterDataLabels;

	private V2_category v2_category;

	private V2_series v2_series;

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

	private V2_pointPalette v2_pointPalette;

	private V2_conditionalPointPalette v2_conditionalPointPalette;

	private V2_matrix v2_matrix;

	private V2_numericColoredRegions v2_numericColoredRegions;

	private XMLAttributes XMLAttributes;

	private V2_basicTooltips v2_basicTooltips;

	private V2_plotArea v2_plotArea;

	private AppOnSelectSetVariableValues appOnSelectSetVariableValues;

	private AppDrills appDrills;

	private AppContainerSelect appContainerSelect;

	private AppChartProperties appChartProperties;

	private V2_chartTextStyle v2_chartTextStyle;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public V2_scatterChart() {
		// The field initializers already hold the same defaults; the setters below assign them
		// again, so a change to a default has to be made in both places or the two will disagree.
		super();
		// Material effects start as "none" so a chart built in code has a value here before any
		// setter or unmarshal call replaces it.
		setMaterialEffects(MaterialEffectsMaterialEffectsType.fromValue("none"));
		// Display orientation starts as "both", matching the field initializer above.
		setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType
				.fromValue("both"));

	}

	// -----------/
	// - Methods -/
	// -----------/

	public void deleteChangeShapeByCategory() {
		// Only the presence flag is cleared; the stored value stays as it was, so
		// getChangeShapeByCategory and isChangeShapeByCategory still return it. Check
		// hasChangeShapeByCategory to tell an explicit value from a leftover one.
		this._haschangeShapeByCategory = false;
	}

	/**
	 * Clears only the presence flag; getMaxHotspots keeps returning the last value, or 0 if it was
	 * never set, so read hasMaxHotspots first.
	 */
	public void deleteMaxHotspots() {
		this._hasmaxHotspots = false;
	}

	/**
	 * Clears only the presence flag; the boolean keeps its last value, which is true by default.
	 */
	public void deleteRenderPageWhenEmpty() {
		this._hasrenderPageWhenEmpty = false;
	}

	/**
	 * Clears only the presence flag; the boolean keeps its last value, which is false by default.
	 */
	public void deleteRepeatEveryPage() {
		this._hasrepeatEveryPage = false;
	}

	/**
	 * Returns the value of field 'alternateText'.
	 * 
	 * @return the value of field 'AlternateText'.
	 */
	public AlternateText getAlternateText() {
		return this.alternateText;
	}

	/**
	 * Returns the value of field 'appChartProperties'.
	 * 
	 * @return the value of field 'AppChartProperties'.
	 */
	public AppChartProperties getAppChartProperties() {
		return this.appChartProperties;
	}

	/**
	 * Returns the value of field 'appContainerSelect'.
	 * 
	 * @return the value of field 'AppContainerSelect'.
	 */
	public AppContainerSelect getAppContainerSelect() {
		return this.appContainerSelect;
	}

	/**
	 * Returns the value of field 'appDrills'.
	 * 
	 * @return the value of field 'AppDrills'.
	 */
	public AppDrills getAppDrills() {
		return this.appDrills;
	}

	/**
	 * Returns the value of field 'appOnSelectSetVariableValues'.
	 * 
	 * @return the value of field 'AppOnSelectSetVariableValues'.
	 */
	public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
		return this.appOnSelectSetVariableValues;
	}

	/**
	 * Returns the value of field 'changeShapeByCategory'.
	 * 
	 * @return the value of field 'ChangeShapeByCategory'.
	 */
	public boolean getChangeShapeByCategory() {
		// Returns the same field as isChangeShapeByCategory; both accessors exist side by side.
		return this.changeShapeByCategory;
	}

	/**
	 * Returns the value of field 'chartSuppress'.
	 * 
	 * @return the value of field 'ChartSuppress'.
	 */
	public ChartSuppress getChartSuppress() {
		return this.chartSuppress;
	}

	/**
	 * Returns the value of field 'conditionalRender'.
	 * 
	 * @return the value of field 'ConditionalRender'.
	 */
	public ConditionalRender getConditionalRender() {
		return this.conditionalRender;
	}

	/**
	 * Returns the value of field 'conditionalStyleRefs'.
	 * 
	 * @return the value of field 'ConditionalStyleRefs'.
	 */
	public ConditionalStyleRefs getConditionalStyleRefs() {
		return this.conditionalStyleRefs;
	}

	/**
	 * Returns the value of field 'displayForOrientation'.
	 * 
	 * @return the value of field 'DisplayForOrientation'.
	 */
	public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
		return this.displayForOrientation;
	}

	/**
	 * Returns the value of field 'masterDetailLinks'.
	 * 
	 * @return the value of field 'MasterDetailLinks'.
	 */
	public MasterDetailLinks getMasterDetailLinks() {
		return this.masterDetailLinks;
	}

	/**
	 * Returns the value of field 'materialEffects'.
	 * 
	 * @return the value of field 'MaterialEffects'.
	 */
	public MaterialEffectsMaterialEffectsType getMaterialEffects() {
		return this.materialEffects;
	}

	/**
	 * Returns the value of field 'maxHotspots'.
	 * 
	 * @return the value of field 'MaxHotspots'.
	 */
	public long getMaxHotspots() {
		// A primitive long cannot be null, so 0 here may mean either "set to 0" or "never set";
		// hasMaxHotspots tells them apart.
		return this.maxHotspots;
	}

	/**
	 * Returns the value of field 'name'.
	 * 
	 * @return the value of field 'Name'.
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Returns the value of field 'noDataHandler'.
	 * 
	 * @return the value of field 'NoDataHandler'.
	 */
	public NoDataHandler getNoDataHandler() {
		return this.noDataHandler;
	}

	/**
	 * Returns the value of field 'refAppDrillTo'.
	 * 
	 * @return the value of field 'RefAppDrillTo'.
	 */
	public String getRefAppDrillTo() {
		return this.refAppDrillTo;
	}

	/**
	 * Returns the value of field 'refQuery'.
	 * 
	 * @return the value of field 'RefQuery'.
	 */
	public String getRefQuery() {
		return this.refQuery;
	}

	/**
	 * Returns the value of field 'renderPageWhenEmpty'.
	 * 
	 * @return the value of field 'RenderPageWhenEmpty'.
	 */
	public boolean getRenderPageWhenEmpty() {
		// Returns true when never set, because of the field default; hasRenderPageWhenEmpty tells
		// whether it was set explicitly.
		return this.renderPageWhenEmpty;
	}

	/**
	 * Returns the value of field 'repeatEveryPage'.
	 * 
	 * @return the value of field 'RepeatEveryPage'.
	 */
	public boolean getRepeatEveryPage() {
		return this.repeatEveryPage;
	}

	/**
	 * Returns the value of field 'reportDrills'.
	 * 
	 * @return the value of field 'ReportDrills'.
	 */
	public ReportDrills getReportDrills() {
		return this.reportDrills;
	}

	/**
	 * Returns the value of field 'style'.
	 * 
	 * @return the value of field 'Style'.
	 */
	public Style getStyle() {
		return this.style;
	}

	/**
	 * Returns the value of field 'v2_basicTooltips'.
	 * 
	 * @return the value of field 'V2_basicTooltips'.
	 */
	public V2_basicTooltips getV2_basicTooltips() {
		return this.v2_basicTooltips;
	}

	/**
	 * Returns the value of field 'v2_category'.
	 * 
	 * @return the value of field 'V2_category'.
	 */
	public V2_category getV2_category() {
		return this.v2_category;
	}

	/**
	 * Returns the value of field 'v2_chartBody'.
	 * 
	 * @return the value of field 'V2_chartBody'.
	 */
	public V2_chartBody getV2_chartBody() {
		return this.v2_chartBody;
	}

	/**
	 * Returns the value of field 'v2_chartFooter'.
	 * 
	 * @return the value of field 'V2_chartFooter'.
	 */
	public V2_chartFooter getV2_chartFooter() {
		return this.v2_chartFooter;
	}

	/**
	 * Returns the value of field 'v2_chartSubTitle'.
	 * 
	 * @return the value of field 'V2_chartSubTitle'.
	 */
	public V2_chartSubTitle getV2_chartSubTitle() {
		return this.v2_chartSubTitle;
	}

	/**
	 * Returns the value of field 'v2_chartTextStyle'.
	 * 
	 * @return the value of field 'V2_chartTextStyle'.
	 */
	public V2_chartTextStyle getV2_chartTextStyle() {
		return this.v2_chartTextStyle;
	}

	/**
	 * Returns the value of field 'v2_chartTitle'.
	 * 
	 * @return the value of field 'V2_chartTitle'.
	 */
	public V2_chartTitle getV2_chartTitle() {
		return this.v2_chartTitle;
	}

	/**
	 * Returns the value of field 'v2_conditionalPointPalette'.
	 * 
	 * @return the value of field 'V2_conditionalPointPalette'.
	 */
	public V2_conditionalPointPalette getV2_conditionalPointPalette() {
		return this.v2_conditionalPointPalette;
	}

	/**
	 * Returns the value of field 'v2_defaultChartMeasure'.
	 * 
	 * @return the value of field 'V2_defaultChartMeasure'.
	 */
	public V2_defaultChartMeasure getV2_defaultChartMeasure() {
		return this.v2_defaultChartMeasure;
	}

	/**
	 * Returns the value of field 'v2_dropShadow'.
	 * 
	 * @return the value of field 'V2_dropShadow'.
	 */
	public V2_dropShadow getV2_dropShadow() {
		return this.v2_dropShadow;
	}

	/**
	 * Returns the value of field 'v2_legend'.
	 * 
	 * @return the value of field 'V2_legend'.
	 */
	public V2_legend getV2_legend() {
		return this.v2_legend;
	}

	/**
	 * Returns the value of field 'v2_matrix'.
	 * 
	 * @return the value of field 'V2_matrix'.
	 */
	public V2_matrix getV2_matrix() {
		return this.v2_matrix;
	}

	/**
	 * Returns the value of field 'v2_notes'.
	 * 
	 * @return the value of field 'V2_notes'.
	 */
	public V2_notes getV2_notes() {
		return this.v2_notes;
	}

	/**
	 * Returns the value of field 'v2_numericColoredRegions'.
	 * 
	 * @return the value of field 'V2_numericColoredRegions'.
	 */
	public V2_numericColoredRegions getV2_numericColoredRegions() {
		return this.v2_numericColoredRegions;
	}

	/**
	 * Returns the value of field 'v2_plotArea'.
	 * 
	 * @return the value of field 'V2_plotArea'.
	 */
	public V2_plotArea getV2_plotArea() {
		return this.v2_plotArea;
	}

	/**
	 * Returns the value of field 'v2_pointPalette'.
	 * 
	 * @return the value of field 'V2_pointPalette'.
	 */
	public V2_pointPalette getV2_pointPalette() {
		return this.v2_pointPalette;
	}

	/**
	 * Returns the value of field 'v2_scatterDataLabels'.
	 * 
	 * @return the value of field 'V2_scatterDataLabels'.
	 */
	public V2_scatterDataLabels getV2_scatterDataLabels() {
		return this.v2_scatterDataLabels;
	}

	/**
	 * Returns the value of field 'v2_scatterMarkers'.
	 * 
	 * @return the value of field 'V2_scatterMarkers'.
	 */
	public V2_scatterMarkers getV2_scatterMarkers() {
		return this.v2_scatterMarkers;
	}

	/**
	 * Returns the value of field 'v2_series'.
	 * 
	 * @return the value of field 'V2_series'.
	 */
	public V2_series getV2_series() {
		return this.v2_series;
	}

	/**
	 * Returns the value of field 'v2_trendLines'.
	 * 
	 * @return the value of field 'V2_trendLines'.
	 */
	public V2_trendLines getV2_trendLines() {
		return this.v2_trendLines;
	}

	/**
	 * Returns the value of field 'v2_xAxis'.
	 * 
	 * @return the value of field 'V2_xAxis'.
	 */
	public V2_xAxis getV2_xAxis() {
		return this.v2_xAxis;
	}

	/**
	 * Returns the value of field 'v2_yAxis'.
	 * 
	 * @return the value of field 'V2_yAxis'.
	 */
	public V2_yAxis getV2_yAxis() {
		return this.v2_yAxis;
	}

	/**
	 * Returns the value of field 'XMLAttributes'.
	 * 
	 * @return the value of field 'XMLAttributes'.
	 */
	public XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	}

	/**
	 * True only after setChangeShapeByCategory, and false again after deleteChangeShapeByCategory;
	 * the default value alone never sets it.
	 */
	public boolean hasChangeShapeByCategory() {
		return this._haschangeShapeByCategory;
	}

	/**
	 * True only after setMaxHotspots and until deleteMaxHotspots; this is the only way to tell an
	 * explicit 0 from an absent value.
	 */
	public boolean hasMaxHotspots() {
		return this._hasmaxHotspots;
	}

	/**
	 * True only after setRenderPageWhenEmpty and until deleteRenderPageWhenEmpty.
	 */
	public boolean hasRenderPageWhenEmpty() {
		return this._hasrenderPageWhenEmpty;
	}

	/**
	 * True only after setRepeatEveryPage and until deleteRepeatEveryPage.
	 */
	public boolean hasRepeatEveryPage() {
		return this._hasrepeatEveryPage;
	}

	/**
	 * Returns the value of field 'changeShapeByCategory'.
	 * 
	 * @return the value of field 'ChangeShapeByCategory'.
	 */
	public boolean isChangeShapeByCategory() {
		return this.changeShapeByCategory;
	}

	/**
	 * Returns the value of field 'renderPageWhenEmpty'.
	 * 
	 * @return the value of field 'RenderPageWhenEmpty'.
	 */
	public boolean isRenderPageWhenEmpty() {
		return this.renderPageWhenEmpty;
	}

	/**
	 * Returns the value of field 'repeatEveryPage'.
	 * 
	 * @return the value of field 'RepeatEveryPage'.
	 */
	public boolean isRepeatEveryPage() {
		return this.repeatEveryPage;
	}

	/**
	 * Turns a ValidationException into false, so the reason for the failure is lost; call validate
	 * directly to get the message.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Castor writes this object as XML to the writer; the throws clause declares
	 * ValidationException as well as MarshalException.
	 */
	public void marshal(java.io.Writer out) throws MarshalException,
			ValidationException {
		Marshaller.marshal(this, out);
	}

	/**
	 * Same as the Writer form, but sends SAX events to the handler instead of text, and may also
	 * throw IOException.
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'alternateText'.
	 * 
	 * @param alternateText
	 *                the value of field 'alternateText'.
	 */
	public void setAlternateText(AlternateText alternateText) {
		this.alternateText = alternateText;
	}

	/**
	 * Sets the value of field 'appChartProperties'.
	 * 
	 * @param appChartProperties
	 *                the value of field 'appChartProperties'.
	 */
	public void setAppChartProperties(AppChartProperties appChartProperties) {
		this.appChartProperties = appChartProperties;
	}

	/**
	 * Sets the value of field 'appContainerSelect'.
	 * 
	 * @param appContainerSelect
	 *                the value of field 'appContainerSelect'.
	 */
	public void setAppContainerSelect(AppContainerSelect appContainerSelect) {
		this.appContainerSelect = appContainerSelect;
	}

	/**
	 * Sets the value of field 'appDrills'.
	 * 
	 * @param appDrills
	 *                the value of field 'appDrills'.
	 */
	public void setAppDrills(AppDrills appDrills) {
		this.appDrills = appDrills;
	}

	/**
	 * Sets the value of field 'appOnSelectSetVariableValues'.
	 * 
	 * @param appOnSelectSetVariableValues
	 *                the value of field 'appOnSelectSetVariableValues'.
	 */
	public void setAppOnSelectSetVariableValues(
			AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
		this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
	}

	/**
	 * Sets the value of field 'changeShapeByCategory'.
	 * 
	 * @param changeShapeByCategory
	 *                the value of field 'changeShapeByCategory'.
	 */
	public void setChangeShapeByCategory(boolean changeShapeByCategory) {
		// Every call marks the field as present, even when it passes the default value true.
		this.changeShapeByCategory = changeShapeByCategory;
		// Setting this flag is what makes hasChangeShapeByCategory report an explicit value.
		this._haschangeShapeByCategory = true;
	}

	/**
	 * Sets the value of field 'chartSuppress'.
	 * 
	 * @param chartSuppress
	 *                the value of field 'chartSuppress'.
	 */
	public void setChartSuppress(ChartSuppress chartSuppress) {
		this.chartSuppress = chartSuppress;
	}

	/**
	 * Sets the value of field 'conditionalRender'.
	 * 
	 * @param conditionalRender
	 *                the value of field 'conditionalRender'.
	 */
	public void setConditionalRender(ConditionalRender conditionalRender) {
		this.conditionalRender = conditionalRender;
	}

	/**
	 * Sets the value of field 'conditionalStyleRefs'.
	 * 
	 * @param conditionalStyleRefs
	 *                the value of field 'conditionalStyleRefs'.
	 */
	public void setConditionalStyleRefs(
			ConditionalStyleRefs conditionalStyleRefs) {
		this.conditionalStyleRefs = conditionalStyleRefs;
	}

	/**
	 * Sets the value of field 'displayForOrientation'.
	 * 
	 * @param displayForOrientation
	 *                the value of field 'displayForOrientation'.
	 */
	public void setDisplayForOrientation(
			AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
		// Stores null as given; nothing here puts back the "both" default.
		this.displayForOrientation = displayForOrientation;
	}

	/**
	 * Sets the value of field 'masterDetailLinks'.
	 * 
	 * @param masterDetailLinks
	 *                the value of field 'masterDetailLinks'.
	 */
	public void setMasterDetailLinks(MasterDetailLinks masterDetailLinks) {
		this.masterDetailLinks = masterDetailLinks;
	}

	/**
	 * Sets the value of field 'materialEffects'.
	 * 
	 * @param materialEffects
	 *                the value of field 'materialEffects'.
	 */
	public void setMaterialEffects(
			MaterialEffectsMaterialEffectsType materialEffects) {
		// Stores null as given; nothing here puts back the "none" default.
		this.materialEffects = materialEffects;
	}

	/**
	 * Sets the value of field 'maxHotspots'.
	 * 
	 * @param maxHotspots
	 *                the value of field 'maxHotspots'.
	 */
	public void setMaxHotspots(long maxHotspots) {
		// Any long is stored as given, including 0 or a negative number; no range check is made
		// here.
		this.maxHotspots = maxHotspots;
		// Marks maxHotspots as present, so a value of 0 counts as set.
		this._hasmaxHotspots = true;
	}

	/**
	 * Sets the value of field 'name'.
	 * 
	 * @param name
	 *                the value of field 'name'.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Sets the value of field 'noDataHandler'.
	 * 
	 * @param noDataHandler
	 *                the value of field 'noDataHandler'.
	 */
	public void setNoDataHandler(NoDataHandler noDataHandler) {
		this.noDataHandler = noDataHandler;
	}

	/**
	 * Sets the value of field 'refAppDrillTo'.
	 * 
	 * @param refAppDrillTo
	 *                the value of field 'refAppDrillTo'.
	 */
	public void setRefAppDrillTo(String refAppDrillTo) {
		this.refAppDrillTo = refAppDrillTo;
	}

	/**
	 * Sets the value of field 'refQuery'.
	 * 
	 * @param refQuery
	 *                the value of field 'refQuery'.
	 */
	public void setRefQuery(String refQuery) {
		this.refQuery = refQuery;
	}

	/**
	 * Sets the value of field 'renderPageWhenEmpty'.
	 * 
	 * @param renderPageWhenEmpty
	 *                the value of field 'renderPageWhenEmpty'.
	 */
	public void setRenderPageWhenEmpty(boolean renderPageWhenEmpty) {
		this.renderPageWhenEmpty = renderPageWhenEmpty;
		// Marks the field as present even when the value equals the default true.
		this._hasrenderPageWhenEmpty = true;
	}

	/**
	 * Sets the value of field 'repeatEveryPage'.
	 * 
	 * @param repeatEveryPage
	 *                the value of field 'repeatEveryPage'.
	 */
	public void setRepeatEveryPage(boolean repeatEveryPage) {
		this.repeatEveryPage = repeatEveryPage;
		// Marks the field as present even when the value equals the default false.
		this._hasrepeatEveryPage = true;
	}

	/**
	 * Sets the value of field 'reportDrills'.
	 * 
	 * @param reportDrills
	 *                the value of field 'reportDrills'.
	 */
	public void setReportDrills(ReportDrills reportDrills) {
		this.reportDrills = reportDrills;
	}

	/**
	 * Sets the value of field 'style'.
	 * 
	 * @param style
	 *                the value of field 'style'.
	 */
	public void setStyle(Style style) {
		this.style = style;
	}

	/**
	 * Sets the value of field 'v2_basicTooltips'.
	 * 
	 * @param v2_basicTooltips
	 *                the value of field 'v2_basicTooltips'.
	 */
	public void setV2_basicTooltips(V2_basicTooltips v2_basicTooltips) {
		this.v2_basicTooltips = v2_basicTooltips;
	}

	/**
	 * Sets the value of field 'v2_category'.
	 * 
	 * @param v2_category
	 *                the value of field 'v2_category'.
	 */
	public void setV2_category(V2_category v2_category) {
		this.v2_category = v2_category;
	}

	/**
	 * Sets the value of field 'v2_chartBody'.
	 * 
	 * @param v2_chartBody
	 *                the value of field 'v2_chartBody'.
	 */
	public void setV2_chartBody(V2_chartBody v2_chartBody) {
		this.v2_chartBody = v2_chartBody;
	}

	/**
	 * Sets the value of field 'v2_chartFooter'.
	 * 
	 * @param v2_chartFooter
	 *                the value of field 'v2_chartFooter'.
	 */
	public void setV2_chartFooter(V2_chartFooter v2_chartFooter) {
		this.v2_chartFooter = v2_chartFooter;
	}

	/**
	 * Sets the value of field 'v2_chartSubTitle'.
	 * 
	 * @param v2_chartSubTitle
	 *                the value of field 'v2_chartSubTitle'.
	 */
	public void setV2_chartSubTitle(V2_chartSubTitle v2_chartSubTitle) {
		this.v2_chartSubTitle = v2_chartSubTitle;
	}

	/**
	 * Sets the value of field 'v2_chartTextStyle'.
	 * 
	 * @param v2_chartTextStyle
	 *                the value of field 'v2_chartTextStyle'.
	 */
	public void setV2_chartTextStyle(V2_chartTextStyle v2_chartTextStyle) {
		this.v2_chartTextStyle = v2_chartTextStyle;
	}

	/**
	 * Sets the value of field 'v2_chartTitle'.
	 * 
	 * @param v2_chartTitle
	 *                the value of field 'v2_chartTitle'.
	 */
	public void setV2_chartTitle(V2_chartTitle v2_chartTitle) {
		this.v2_chartTitle = v2_chartTitle;
	}

	/**
	 * Sets the value of field 'v2_conditionalPointPalette'.
	 * 
	 * @param v2_conditionalPointPalette
	 *                the value of field 'v2_conditionalPointPalette'.
	 */
	public void setV2_conditionalPointPalette(
			V2_conditionalPointPalette v2_conditionalPointPalette) {
		this.v2_conditionalPointPalette = v2_conditionalPointPalette;
	}

	/**
	 * Sets the value of field 'v2_defaultChartMeasure'.
	 * 
	 * @param v2_defaultChartMeasure
	 *                the value of field 'v2_defaultChartMeasure'.
	 */
	public void setV2_defaultChartMeasure(
			V2_defaultChartMeasure v2_defaultChartMeasure) {
		this.v2_defaultChartMeasure = v2_defaultChartMeasure;
	}

	/**
	 * Sets the value of field 'v2_dropShadow'.
	 * 
	 * @param v2_dropShadow
	 *                the value of field 'v2_dropShadow'.
	 */
	public void setV2_dropShadow(V2_dropShadow v2_dropShadow) {
		this.v2_dropShadow = v2_dropShadow;
	}

	/**
	 * Sets the value of field 'v2_legend'.
	 * 
	 * @param v2_legend
	 *                the value of field 'v2_legend'.
	 */
	public void setV2_legend(V2_legend v2_legend) {
		this.v2_legend = v2_legend;
	}

	/**
	 * Sets the value of field 'v2_matrix'.
	 * 
	 * @param v2_matrix
	 *                the value of field 'v2_matrix'.
	 */
	public void setV2_matrix(V2_matrix v2_matrix) {
		this.v2_matrix = v2_matrix;
	}

	/**
	 * Sets the value of field 'v2_notes'.
	 * 
	 * @param v2_notes
	 *                the value of field 'v2_notes'.
	 */
	public void setV2_notes(V2_notes v2_notes) {
		this.v2_notes = v2_notes;
	}

	/**
	 * Sets the value of field 'v2_numericColoredRegions'.
	 * 
	 * @param v2_numericColoredRegions
	 *                the value of field 'v2_numericColoredRegions'.
	 */
	public void setV2_numericColoredRegions(
			V2_numericColoredRegions v2_numericColoredRegions) {
		this.v2_numericColoredRegions = v2_numericColoredRegions;
	}

	/**
	 * Sets the value of field 'v2_plotArea'.
	 * 
	 * @param v2_plotArea
	 *                the value of field 'v2_plotArea'.
	 */
	public void setV2_plotArea(V2_plotArea v2_plotArea) {
		this.v2_plotArea = v2_plotArea;
	}

	/**
	 * Sets the value of field 'v2_pointPalette'.
	 * 
	 * @param v2_pointPalette
	 *                the value of field 'v2_pointPalette'.
	 */
	public void setV2_pointPalette(V2_pointPalette v2_pointPalette) {
		this.v2_pointPalette = v2_pointPalette;
	}

	/**
	 * Sets the value of field 'v2_scatterDataLabels'.
	 * 
	 * @param v2_scatterDataLabels
	 *                the value of field 'v2_scatterDataLabels'.
	 */
	public void setV2_scatterDataLabels(
			V2_scatterDataLabels v2_scatterDataLabels) {
		this.v2_scatterDataLabels = v2_scatterDataLabels;
	}

	/**
	 * Sets the value of field 'v2_scatterMarkers'.
	 * 
	 * @param v2_scatterMarkers
	 *                the value of field 'v2_scatterMarkers'.
	 */
	public void setV2_scatterMarkers(V2_scatterMarkers v2_scatterMarkers) {
		this.v2_scatterMarkers = v2_scatterMarkers;
	}

	/**
	 * Sets the value of field 'v2_series'.
	 * 
	 * @param v2_series
	 *                the value of field 'v2_series'.
	 */
	public void setV2_series(V2_series v2_series) {
		this.v2_series = v2_series;
	}

	/**
	 * Sets the value of field 'v2_trendLines'.
	 * 
	 * @param v2_trendLines
	 *                the value of field 'v2_trendLines'.
	 */
	public void setV2_trendLines(V2_trendLines v2_trendLines) {
		this.v2_trendLines = v2_trendLines;
	}

	/**
	 * Sets the value of field 'v2_xAxis'.
	 * 
	 * @param v2_xAxis
	 *                the value of field 'v2_xAxis'.
	 */
	public void setV2_xAxis(V2_xAxis v2_xAxis) {
		this.v2_xAxis = v2_xAxis;
	}

	/**
	 * Sets the value of field 'v2_yAxis'.
	 * 
	 * @param v2_yAxis
	 *                the value of field 'v2_yAxis'.
	 */
	public void setV2_yAxis(V2_yAxis v2_yAxis) {
		this.v2_yAxis = v2_yAxis;
	}

	/**
	 * Sets the value of field 'XMLAttributes'.
	 * 
	 * @param XMLAttributes
	 *                the value of field 'XMLAttributes'.
	 */
	public void setXMLAttributes(XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	}

	/**
	 * Castor builds a new V2_scatterChart from the XML read from the reader; the cast relies on
	 * Castor returning an instance of the class it was passed.
	 */
	public static com.obvezo.cognos.schemas.report.V2_scatterChart unmarshal(
			java.io.Reader reader) throws MarshalException, ValidationException {
		return (com.obvezo.cognos.schemas.report.V2_scatterChart) Unmarshaller
				.unmarshal(
						com.obvezo.cognos.schemas.report.V2_scatterChart.class,
						reader);
	}

	/**
	 * A new Castor Validator is made on each call; a failure is reported as a ValidationException,
	 * which isValid turns into false.
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

}
