package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;
import com.obvezo.cognos.schemas.report.types.WinLossChartOrientationType;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Binding for a win-loss chart: attributes first, then child elements. Primitive boolean and long
 * attributes each have a _has flag, so "never set" can be told apart from a value equal to the
 * default.
 */
public class WinLossChart implements java.io.Serializable {

	// field
	private WinLossChartOrientationType orientation = WinLossChartOrientationType
			.fromValue("vertical");

	/**
	 * This default is also assigned in the constructor. Keep the two in step, or the constructor
	 * value wins.
	 */
	private java.math.BigDecimal winLossValue = new java.math.BigDecimal("0");

	/**
	 * Defaults to false. _hasallowTies stays false until setAllowTies runs.
	 */
	private boolean allowTies = false;

	private boolean _hasallowTies;

	private java.lang.String refQuery;

	private boolean showTooltips = false;

	private boolean _hasshowTooltips;

	/**
	 * There is no declared default, so this reads 0 until set. Use hasMaxHotspots to tell a set 0
	 * from an unset one.
	 */
	private long maxHotspots;

	private boolean _hasmaxHotspots;

	private java.lang.String name;

	private boolean repeatEveryPage = false;

	private boolean _hasrepeatEveryPage;

	/**
	 * This is the only boolean attribute that defaults to true.
	 */
	private boolean renderPageWhenEmpty = true;

	private boolean _hasrenderPageWhenEmpty;

	private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType
			.fromValue("both");

	private java.lang.String refAppDrillTo;

	private boolean showBorders = false;

	private boolean _hasshowBorders;

	/**
	 * A free-form string with no check on its content. The constructor assigns "black" again.
	 */
	private java.lang.String borderColor = "black";

	/**
	 * BigDecimal "0" has scale 0. A value such as "0.0" is unequal under equals() but equal under
	 * compareTo().
	 */
	private java.math.BigDecimal borderTransparency = new java.math.BigDecimal(
			"0");

	// element
	private WinLossBars winLossBars;

	private ChartBody chartBody;

	private ChartFooter chartFooter;

	private ChartSubTitle chartSubTitle;

	private ChartTitle chartTitle;

	private Style style;

	private ConditionalStyles conditionalStyles;

	private WinColor winColor;

	private LossColor lossColor;

	private ConditionalStyleRefs conditionalStyleRefs;

	private ConditionalRender conditionalRender;

	private XMLAttributes XMLAttributes;

	private ReportDrills reportDrills;

	private DefaultChartMeasure defaultChartMeasure;

	private WinLossChartMeasure winLossChartMeasure;

	private MasterDetailLinks masterDetailLinks;

	private NoDataHandler noDataHandler;

	private ChartSuppress chartSuppress;

	private AxisLine axisLine;

	private AlternateText alternateText;

	private AppOnSelectSetVariableValues appOnSelectSetVariableValues;

	private AppDrills appDrills;

	private AppContainerSelect appContainerSelect;

	private AppChartProperties appChartProperties;

	/**
	 * Field initializers run before this body, so each default below is built twice and ends with
	 * the same value. These object attributes have no _has flag, so a new instance cannot tell a
	 * default from an explicit setting.
	 */
	public WinLossChart() {
		super();
		setOrientation(WinLossChartOrientationType.fromValue("vertical"));
		setWinLossValue(new java.math.BigDecimal("0"));
		setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType
				.fromValue("both"));
		setBorderColor("black");
		setBorderTransparency(new java.math.BigDecimal("0"));
	}

	/**
	 * Marks field 'allowTies' as not set.
	 */
	public void deleteAllowTies() {
		// Only the flag is cleared. allowTies keeps its last value, and getAllowTies still returns
		// it.
		this._hasallowTies = false;
	}

	/**
	 * Marks field 'maxHotspots' as not set.
	 */
	public void deleteMaxHotspots() {
		// maxHotspots keeps its last value after this. Only hasMaxHotspots changes.
		this._hasmaxHotspots = false;
	}

	/**
	 * Marks field 'renderPageWhenEmpty' as not set.
	 */
	public void deleteRenderPageWhenEmpty() {
		// The value is not reset to its default of true. A prior setRenderPageWhenEmpty(false)
		// still reads false.
		this._hasrenderPageWhenEmpty = false;
	}

	/**
	 * Marks field 'repeatEveryPage' as not set.
	 */
	public void deleteRepeatEveryPage() {
		this._hasrepeatEveryPage = false;
	}

	/**
	 * Marks field 'showBorders' as not set.
	 */
	public void deleteShowBorders() {
		this._hasshowBorders = false;
	}

	/**
	 * Marks field 'showTooltips' as not set.
	 */
	public void deleteShowTooltips() {
		this._hasshowTooltips = false;
	}

	/**
	 * Returns the value of field 'allowTies'.
	 * 
	 * @return the value of field 'allowTies'.
	 */
	public boolean getAllowTies() {
		return this.allowTies;
	}

	/**
	 * Returns the value of field 'alternateText'.
	 * 
	 * @return the value of field 'alternateText'.
	 */
	public AlternateText getAlternateText() {
		return this.alternateText;
	}

	/**
	 * Returns the value of field 'appChartProperties'.
	 * 
	 * @return the value of field 'appChartProperties'.
	 */
	public AppChartProperties getAppChartProperties() {
		return this.appChartProperties;
	}

	/**
	 * Returns the value of field 'appContainerSelect'.
	 * 
	 * @return the value of field 'appContainerSelect'.
	 */
	public AppContainerSelect getAppContainerSelect() {
		return this.appContainerSelect;
	}

	/**
	 * Returns the value of field 'appDrills'.
	 * 
	 * @return the value of field 'appDrills'.
	 */
	public AppDrills getAppDrills() {
		return this.appDrills;
	}

	/**
	 * Returns the value of field 'appOnSelectSetVariableValues'.
	 * 
	 * @return the value of field 'appOnSelectSetVariableValues'.
	 */
	public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
		return this.appOnSelectSetVariableValues;
	}

	/**
	 * Returns the value of field 'axisLine'.
	 * 
	 * @return the value of field 'axisLine'.
	 */
	public AxisLine getAxisLine() {
		return this.axisLine;
	}

	/**
	 * Returns the value of field 'borderColor'.
	 * 
	 * @return the value of field 'borderColor'.
	 */
	public java.lang.String getBorderColor() {
		return this.borderColor;
	}

	/**
	 * Returns the value of field 'borderTransparency'.
	 * 
	 * @return the value of field 'borderTransparency'.
	 */
	public java.math.BigDecimal getBorderTransparency() {
		return this.borderTransparency;
	}

	/**
	 * Returns the value of field 'chartBody'.
	 * 
	 * @return the value of field 'chartBody'.
	 */
	public ChartBody getChartBody() {
		return this.chartBody;
	}

	/**
	 * Returns the value of field 'chartFooter'.
	 * 
	 * @return the value of field 'chartFooter'.
	 */
	public ChartFooter getChartFooter() {
		return this.chartFooter;
	}

	/**
	 * Returns the value of field 'chartSubTitle'.
	 * 
	 * @return the value of field 'chartSubTitle'.
	 */
	public ChartSubTitle getChartSubTitle() {
		return this.chartSubTitle;
	}

	/**
	 * Returns the value of field 'chartSuppress'.
	 * 
	 * @return the value of field 'chartSuppress'.
	 */
	public ChartSuppress getChartSuppress() {
		return this.chartSuppress;
	}

	/**
	 * Returns the value of field 'chartTitle'.
	 * 
	 * @return the value of field 'chartTitle'.
	 */
	public ChartTitle getChartTitle() {
		return this.chartTitle;
	}

	/**
	 * Returns the value of field 'conditionalRender'.
	 * 
	 * @return the value of field 'conditionalRender'.
	 */
	public ConditionalRender getConditionalRender() {
		return this.conditionalRender;
	}

	/**
	 * Returns the value of field 'conditionalStyleRefs'.
	 * 
	 * @return the value of field 'conditionalStyleRefs'.
	 */
	public ConditionalStyleRefs getConditionalStyleRefs() {
		return this.conditionalStyleRefs;
	}

	/**
	 * Returns the value of field 'conditionalStyles'.
	 * 
	 * @return the value of field 'conditionalStyles'.
	 */
	public ConditionalStyles getConditionalStyles() {
		return this.conditionalStyles;
	}

	/**
	 * Returns the value of field 'defaultChartMeasure'.
	 * 
	 * @return the value of field 'defaultChartMeasure'.
	 */
	public DefaultChartMeasure getDefaultChartMeasure() {
		return this.defaultChartMeasure;
	}

	/**
	 * Returns the value of field 'displayForOrientation'.
	 * 
	 * @return the value of field 'displayForOrientation'.
	 */
	public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
		return this.displayForOrientation;
	}

	/**
	 * Returns the value of field 'lossColor'.
	 * 
	 * @return the value of field 'lossColor'.
	 */
	public LossColor getLossColor() {
		return this.lossColor;
	}

	/**
	 * Returns the value of field 'masterDetailLinks'.
	 * 
	 * @return the value of field 'masterDetailLinks'.
	 */
	public MasterDetailLinks getMasterDetailLinks() {
		return this.masterDetailLinks;
	}

	/**
	 * Returns the value of field 'maxHotspots'.
	 * 
	 * @return the value of field 'maxHotspots'.
	 */
	public long getMaxHotspots() {
		// Returns 0 when never set. Check hasMaxHotspots first.
		return this.maxHotspots;
	}

	/**
	 * Returns the value of field 'name'.
	 * 
	 * @return the value of field 'name'.
	 */
	public java.lang.String getName() {
		return this.name;
	}

	/**
	 * Returns the value of field 'noDataHandler'.
	 * 
	 * @return the value of field 'noDataHandler'.
	 */
	public NoDataHandler getNoDataHandler() {
		return this.noDataHandler;
	}

	/**
	 * Returns the value of field 'orientation'.
	 * 
	 * @return the value of field 'orientation'.
	 */
	public WinLossChartOrientationType getOrientation() {
		return this.orientation;
	}

	/**
	 * Returns the value of field 'refAppDrillTo'.
	 * 
	 * @return the value of field 'refAppDrillTo'.
	 */
	public java.lang.String getRefAppDrillTo() {
		return this.refAppDrillTo;
	}

	/**
	 * Returns the value of field 'refQuery'.
	 * 
	 * @return the value of field 'refQuery'.
	 */
	public java.lang.String getRefQuery() {
		return this.refQuery;
	}

	/**
	 * Returns the value of field 'renderPageWhenEmpty'.
	 * 
	 * @return the value of field 'renderPageWhenEmpty'.
	 */
	public boolean getRenderPageWhenEmpty() {
		// Returns true on a new instance even though hasRenderPageWhenEmpty is false.
		return this.renderPageWhenEmpty;
	}

	/**
	 * Returns the value of field 'repeatEveryPage'.
	 * 
	 * @return the value of field 'repeatEveryPage'.
	 */
	public boolean getRepeatEveryPage() {
		return this.repeatEveryPage;
	}

	/**
	 * Returns the value of field 'reportDrills'.
	 * 
	 * @return the value of field 'reportDrills'.
	 */
	public ReportDrills getReportDrills() {
		return this.reportDrills;
	}

	/**
	 * Returns the value of field 'showBorders'.
	 * 
	 * @return the value of field 'showBorders'.
	 */
	public boolean getShowBorders() {
		return this.showBorders;
	}

	/**
	 * Returns the value of field 'showTooltips'.
	 * 
	 * @return the value of field 'showTooltips'.
	 */
	public boolean getShowTooltips() {
		return this.showTooltips;
	}

	/**
	 * Returns the value of field 'style'.
	 * 
	 * @return the value of field 'style'.
	 */
	public Style getStyle() {
		return this.style;
	}

	/**
	 * Returns the value of field 'winColor'.
	 * 
	 * @return the value of field 'winColor'.
	 */
	public WinColor getWinColor() {
		return this.winColor;
	}

	/**
	 * Returns the value of field 'winLossBars'.
	 * 
	 * @return the value of field 'winLossBars'.
	 */
	public WinLossBars getWinLossBars() {
		return this.winLossBars;
	}

	/**
	 * Returns the value of field 'winLossChartMeasure'.
	 * 
	 * @return the value of field 'winLossChartMeasure'.
	 */
	public WinLossChartMeasure getWinLossChartMeasure() {
		return this.winLossChartMeasure;
	}

	/**
	 * Returns the value of field 'winLossValue'.
	 * 
	 * @return the value of field 'winLossValue'.
	 */
	public java.math.BigDecimal getWinLossValue() {
		return this.winLossValue;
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
	 * Method hasAllowTies.
	 * 
	 * @return true if AllowTies has been set
	 */
	public boolean hasAllowTies() {
		return this._hasallowTies;
	}

	/**
	 * Method hasMaxHotspots.
	 * 
	 * @return true if MaxHotspots has been set
	 */
	public boolean hasMaxHotspots() {
		return this._hasmaxHotspots;
	}

	/**
	 * Method hasRenderPageWhenEmpty.
	 * 
	 * @return true if RenderPageWhenEmpty has been set
	 */
	public boolean hasRenderPageWhenEmpty() {
		return this._hasrenderPageWhenEmpty;
	}

	/**
	 * Method hasRepeatEveryPage.
	 * 
	 * @return true if RepeatEveryPage has been set
	 */
	public boolean hasRepeatEveryPage() {
		return this._hasrepeatEveryPage;
	}

	/**
	 * Method hasShowBorders.
	 * 
	 * @return true if ShowBorders has been set
	 */
	public boolean hasShowBorders() {
		return this._hasshowBorders;
	}

	/**
	 * Method hasShowTooltips.
	 * 
	 * @return true if ShowTooltips has been set
	 */
	public boolean hasShowTooltips() {
		return this._hasshowTooltips;
	}

	/**
	 * Returns the value of field 'allowTies'.
	 * 
	 * @return the value of field 'allowTies'.
	 */
	public boolean isAllowTies() {
		// Same field as getAllowTies. Both accessor styles exist and must return the same value.
		return this.allowTies;
	}

	/**
	 * Returns the value of field 'renderPageWhenEmpty'.
	 * 
	 * @return the value of field 'renderPageWhenEmpty'.
	 */
	public boolean isRenderPageWhenEmpty() {
		return this.renderPageWhenEmpty;
	}

	/**
	 * Returns the value of field 'repeatEveryPage'.
	 * 
	 * @return the value of field 'repeatEveryPage'.
	 */
	public boolean isRepeatEveryPage() {
		return this.repeatEveryPage;
	}

	/**
	 * Returns the value of field 'showBorders'.
	 * 
	 * @return the value of field 'showBorders'.
	 */
	public boolean isShowBorders() {
		return this.showBorders;
	}

	/**
	 * Returns the value of field 'showTooltips'.
	 * 
	 * @return the value of field 'showTooltips'.
	 */
	public boolean isShowTooltips() {
		return this.showTooltips;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		try {
			// Only a ValidationException becomes false. Other exceptions propagate.
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * 
	 * @param out
	 * @throws MarshalException if object is null or if any SAXException is
	 *         thrown during marshaling
	 * @throws ValidationException if this object is an invalid instance
	 *         according to the schema
	 */
	public void marshal(java.io.Writer out)
			throws MarshalException, ValidationException {
		// ValidationException is declared, so an invalid chart can fail here instead of being
		// written.
		Marshaller.marshal(this, out);
	}

	/**
	 * 
	 * 
	 * @param handler
	 * @throws java.io.IOException if an IOException occurs during marshaling
	 * @throws ValidationException if this object is an invalid instance
	 *         according to the schema
	 * @throws MarshalException if object is null or if any SAXException is
	 *         thrown during marshaling
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'allowTies'.
	 * 
	 * @param allowTies the value of field 'allowTies'.
	 */
	public void setAllowTies(final boolean allowTies) {
		this.allowTies = allowTies;
		// The flag is set even when the value equals the default. setAllowTies(false) makes
		// hasAllowTies true.
		this._hasallowTies = true;
	}

	/**
	 * Sets the value of field 'alternateText'.
	 * 
	 * @param alternateText the value of field 'alternateText'.
	 */
	public void setAlternateText(final AlternateText alternateText) {
		this.alternateText = alternateText;
	}

	/**
	 * Sets the value of field 'appChartProperties'.
	 * 
	 * @param appChartProperties the value of field
	 *        'appChartProperties'.
	 */
	public void setAppChartProperties(final AppChartProperties appChartProperties) {
		this.appChartProperties = appChartProperties;
	}

	/**
	 * Sets the value of field 'appContainerSelect'.
	 * 
	 * @param appContainerSelect the value of field
	 *        'appContainerSelect'.
	 */
	public void setAppContainerSelect(final AppContainerSelect appContainerSelect) {
		this.appContainerSelect = appContainerSelect;
	}

	/**
	 * Sets the value of field 'appDrills'.
	 * 
	 * @param appDrills the value of field 'appDrills'.
	 */
	public void setAppDrills(final AppDrills appDrills) {
		this.appDrills = appDrills;
	}

	/**
	 * Sets the value of field 'appOnSelectSetVariableValues'.
	 * 
	 * @param appOnSelectSetVariableValues the value of field
	 *        'appOnSelectSetVariableValues'.
	 */
	public void setAppOnSelectSetVariableValues(final AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
		this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
	}

	/**
	 * Sets the value of field 'axisLine'.
	 * 
	 * @param axisLine the value of field 'axisLine'.
	 */
	public void setAxisLine(final AxisLine axisLine) {
		this.axisLine = axisLine;
	}

	/**
	 * Sets the value of field 'borderColor'.
	 * 
	 * @param borderColor the value of field 'borderColor'.
	 */
	public void setBorderColor(final java.lang.String borderColor) {
		// null is accepted and replaces the "black" default.
		this.borderColor = borderColor;
	}

	/**
	 * Sets the value of field 'borderTransparency'.
	 * 
	 * @param borderTransparency the value of field
	 *        'borderTransparency'.
	 */
	public void setBorderTransparency(final java.math.BigDecimal borderTransparency) {
		// null is accepted. BigDecimal is immutable, so keeping the caller's reference cannot
		// change the value later.
		this.borderTransparency = borderTransparency;
	}

	/**
	 * Sets the value of field 'chartBody'.
	 * 
	 * @param chartBody the value of field 'chartBody'.
	 */
	public void setChartBody(final ChartBody chartBody) {
		this.chartBody = chartBody;
	}

	/**
	 * Sets the value of field 'chartFooter'.
	 * 
	 * @param chartFooter the value of field 'chartFooter'.
	 */
	public void setChartFooter(final ChartFooter chartFooter) {
		this.chartFooter = chartFooter;
	}

	/**
	 * Sets the value of field 'chartSubTitle'.
	 * 
	 * @param chartSubTitle the value of field 'chartSubTitle'.
	 */
	public void setChartSubTitle(final ChartSubTitle chartSubTitle) {
		this.chartSubTitle = chartSubTitle;
	}

	/**
	 * Sets the value of field 'chartSuppress'.
	 * 
	 * @param chartSuppress the value of field 'chartSuppress'.
	 */
	public void setChartSuppress(final ChartSuppress chartSuppress) {
		this.chartSuppress = chartSuppress;
	}

	/**
	 * Sets the value of field 'chartTitle'.
	 * 
	 * @param chartTitle the value of field 'chartTitle'.
	 */
	public void setChartTitle(final ChartTitle chartTitle) {
		this.chartTitle = chartTitle;
	}

	/**
	 * Sets the value of field 'conditionalRender'.
	 * 
	 * @param conditionalRender the value of field
	 *        'conditionalRender'.
	 */
	public void setConditionalRender(final ConditionalRender conditionalRender) {
		this.conditionalRender = conditionalRender;
	}

	/**
	 * Sets the value of field 'conditionalStyleRefs'.
	 * 
	 * @param conditionalStyleRefs the value of field
	 *        'conditionalStyleRefs'.
	 */
	public void setConditionalStyleRefs(final ConditionalStyleRefs conditionalStyleRefs) {
		this.conditionalStyleRefs = conditionalStyleRefs;
	}

	/**
	 * Sets the value of field 'conditionalStyles'.
	 * 
	 * @param conditionalStyles the value of field
	 *        'conditionalStyles'.
	 */
	public void setConditionalStyles(final ConditionalStyles conditionalStyles) {
		this.conditionalStyles = conditionalStyles;
	}

	/**
	 * Sets the value of field 'defaultChartMeasure'.
	 * 
	 * @param defaultChartMeasure the value of field
	 *        'defaultChartMeasure'.
	 */
	public void setDefaultChartMeasure(final DefaultChartMeasure defaultChartMeasure) {
		this.defaultChartMeasure = defaultChartMeasure;
	}

	/**
	 * Sets the value of field 'displayForOrientation'.
	 * 
	 * @param displayForOrientation the value of field
	 *        'displayForOrientation'.
	 */
	public void setDisplayForOrientation(final AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
		this.displayForOrientation = displayForOrientation;
	}

	/**
	 * Sets the value of field 'lossColor'.
	 * 
	 * @param lossColor the value of field 'lossColor'.
	 */
	public void setLossColor(final LossColor lossColor) {
		this.lossColor = lossColor;
	}

	/**
	 * Sets the value of field 'masterDetailLinks'.
	 * 
	 * @param masterDetailLinks the value of field
	 *        'masterDetailLinks'.
	 */
	public void setMasterDetailLinks(final MasterDetailLinks masterDetailLinks) {
		this.masterDetailLinks = masterDetailLinks;
	}

	/**
	 * Sets the value of field 'maxHotspots'.
	 * 
	 * @param maxHotspots the value of field 'maxHotspots'.
	 */
	public void setMaxHotspots(final long maxHotspots) {
		// Any long is accepted, including 0 and negatives. No range check is made.
		this.maxHotspots = maxHotspots;
		this._hasmaxHotspots = true;
	}

	/**
	 * Sets the value of field 'name'.
	 * 
	 * @param name the value of field 'name'.
	 */
	public void setName(final java.lang.String name) {
		this.name = name;
	}

	/**
	 * Sets the value of field 'noDataHandler'.
	 * 
	 * @param noDataHandler the value of field 'noDataHandler'.
	 */
	public void setNoDataHandler(final NoDataHandler noDataHandler) {
		this.noDataHandler = noDataHandler;
	}

	/**
	 * Sets the value of field 'orientation'.
	 * 
	 * @param orientation the value of field 'orientation'.
	 */
	public void setOrientation(final WinLossChartOrientationType orientation) {
		this.orientation = orientation;
	}

	/**
	 * Sets the value of field 'refAppDrillTo'.
	 * 
	 * @param refAppDrillTo the value of field 'refAppDrillTo'.
	 */
	public void setRefAppDrillTo(final java.lang.String refAppDrillTo) {
		this.refAppDrillTo = refAppDrillTo;
	}

	/**
	 * Sets the value of field 'refQuery'.
	 * 
	 * @param refQuery the value of field 'refQuery'.
	 */
	public void setRefQuery(final java.lang.String refQuery) {
		this.refQuery = refQuery;
	}

	/**
	 * Sets the value of field 'renderPageWhenEmpty'.
	 * 
	 * @param renderPageWhenEmpty the value of field
	 *        'renderPageWhenEmpty'.
	 */
	public void setRenderPageWhenEmpty(final boolean renderPageWhenEmpty) {
		this.renderPageWhenEmpty = renderPageWhenEmpty;
		// Setting true still sets the flag, so hasRenderPageWhenEmpty becomes true even though the
		// value is unchanged.
		this._hasrenderPageWhenEmpty = true;
	}

	/**
	 * Sets the value of field 'repeatEveryPage'.
	 * 
	 * @param repeatEveryPage the value of field 'repeatEveryPage'.
	 */
	public void setRepeatEveryPage(final boolean repeatEveryPage) {
		this.repeatEveryPage = repeatEveryPage;
		this._hasrepeatEveryPage = true;
	}

	/**
	 * Sets the value of field 'reportDrills'.
	 * 
	 * @param reportDrills the value of field 'reportDrills'.
	 */
	public void setReportDrills(final ReportDrills reportDrills) {
		this.reportDrills = reportDrills;
	}

	/**
	 * Sets the value of field 'showBorders'.
	 * 
	 * @param showBorders the value of field 'showBorders'.
	 */
	public void setShowBorders(final boolean showBorders) {
		this.showBorders = showBorders;
		this._hasshowBorders = true;
	}

	/**
	 * Sets the value of field 'showTooltips'.
	 * 
	 * @param showTooltips the value of field 'showTooltips'.
	 */
	public void setShowTooltips(final boolean showTooltips) {
		this.showTooltips = showTooltips;
		this._hasshowTooltips = true;
	}

	/**
	 * Sets the value of field 'style'.
	 * 
	 * @param style the value of field 'style'.
	 */
	public void setStyle(final Style style) {
		this.style = style;
	}

	/**
	 * Sets the value of field 'winColor'.
	 * 
	 * @param winColor the value of field 'winColor'.
	 */
	public void setWinColor(final WinColor winColor) {
		this.winColor = winColor;
	}

	/**
	 * Sets the value of field 'winLossBars'.
	 * 
	 * @param winLossBars the value of field 'winLossBars'.
	 */
	public void setWinLossBars(final WinLossBars winLossBars) {
		this.winLossBars = winLossBars;
	}

	/**
	 * Sets the value of field 'winLossChartMeasure'.
	 * 
	 * @param winLossChartMeasure the value of field
	 *        'winLossChartMeasure'.
	 */
	public void setWinLossChartMeasure(final WinLossChartMeasure winLossChartMeasure) {
		this.winLossChartMeasure = winLossChartMeasure;
	}

	/**
	 * Sets the value of field 'winLossValue'.
	 * 
	 * @param winLossValue the value of field 'winLossValue'.
	 */
	public void setWinLossValue(final java.math.BigDecimal winLossValue) {
		// Stored by reference. BigDecimal is immutable, so the shared object cannot change
		// afterwards.
		this.winLossValue = winLossValue;
	}

	/**
	 * Sets the value of field 'XMLAttributes'.
	 * 
	 * @param attributes the value of field 'XMLAttributes'.
	 */
	public void setXMLAttributes(final XMLAttributes attributes) {
		// The parameter is named attributes and the field XMLAttributes. this. is what selects the
		// field.
		this.XMLAttributes = attributes;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @throws MarshalException if object is null or if any SAXException is
	 *         thrown during marshaling
	 * @throws ValidationException if this object is an invalid instance
	 *         according to the schema
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.WinLossChart
	 */
	public static com.obvezo.cognos.schemas.report.WinLossChart unmarshal(
			final java.io.Reader reader) throws MarshalException,
			ValidationException {
		// The cast holds because Unmarshaller is told to build this class.
		return (com.obvezo.cognos.schemas.report.WinLossChart) Unmarshaller
				.unmarshal(
						com.obvezo.cognos.schemas.report.WinLossChart.class,
						reader);
	}

	/**
	 * 
	 * 
	 * @throws ValidationException if this object is an invalid instance
	 *         according to the schema
	 */
	public void validate() throws ValidationException {
		// A fresh Validator is made per call, so no state carries between validations.
		Validator validator = new Validator();
		validator.validate(this);
	}
}
