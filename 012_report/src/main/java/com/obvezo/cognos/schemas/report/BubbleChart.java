/*
 * Holds the settings of one bubble chart element as a serializable bean that Castor turns to and
 * from XML. The constructor seeds defaults, plain setters and getters carry the attributes and
 * child elements, and marshal, unmarshal and validate pass the whole object to Castor's
 * Marshaller, Unmarshaller and Validator. Four boolean attributes and one long each pair with a
 * _has flag, so an attribute never set can be told apart from one set to its default. The matching
 * set method raises that flag and the delete method lowers it, so callers read presence through
 * the has methods and the value through get or is.
 */
package com.obvezo.cognos.schemas.report;

/**
 * Every reference field starts null unless the constructor assigns it, and no method here checks
 * that required children are present; that check is left to validate.
 */
public class BubbleChart implements java.io.Serializable {


	/**
	 * Starts at the minimumBased value through the constructor; the setter accepts any value of
	 * the type, null included.
	 */
	private com.obvezo.cognos.schemas.report.types.BubbleChartBubbleSizingType bubbleSizing;

	/**
	 * Plain string reference that nothing here resolves or checks; stays null until setRefQuery
	 * runs.
	 */
	private java.lang.String refQuery;

	/**
	 * Both getShowTooltips and isShowTooltips read this field, so the two always agree; whether it
	 * was set is tracked only in _hasshowTooltips.
	 */
	private boolean showTooltips;

	/**
	 * Still false after construction even though showTooltips already holds false, because the
	 * constructor writes showTooltips directly rather than through setShowTooltips.
	 */
	private boolean _hasshowTooltips;

	/**
	 * The constructor does not touch it, so it holds Java's default of 0; only _hasmaxHotspots
	 * tells whether a caller chose that 0.
	 */
	private long maxHotspots;

	/**
	 * Raised by setMaxHotspots and lowered by deleteMaxHotspots; nothing else changes it.
	 */
	private boolean _hasmaxHotspots;

	/**
	 * No default and no format check here; null until setName runs.
	 */
	private java.lang.String name;

	/**
	 * Starts false; read by both getRepeatEveryPage and isRepeatEveryPage.
	 */
	private boolean repeatEveryPage;

	/**
	 * Stays false until setRepeatEveryPage is called, whatever repeatEveryPage holds.
	 */
	private boolean _hasrepeatEveryPage;

	/**
	 * The only one of the four flagged booleans whose constructor default is true.
	 */
	private boolean renderPageWhenEmpty;

	/**
	 * False after construction despite the true default above, so hasRenderPageWhenEmpty reports
	 * false until setRenderPageWhenEmpty runs, even if it is called with true.
	 */
	private boolean _hasrenderPageWhenEmpty;

	/**
	 * Defaults to the both value through the constructor.
	 */
	private com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation;

	private java.lang.String refAppDrillTo;

	private boolean showBorders;

	private boolean _hasshowBorders;

	/**
	 * Free-form string defaulting to "black"; no colour syntax is checked here.
	 */
	private java.lang.String borderColor;

	/**
	 * Defaults to a BigDecimal of 0 with scale 0; no range is enforced by the setter.
	 */
	private java.math.BigDecimal borderTransparency;

	/**
	 * Defaults to the series value; like the other typed settings below, it has no presence flag,
	 * so a set value cannot be told from the default.
	 */
	private com.obvezo.cognos.schemas.report.types.PointChartDataShapePointChartDataPointShapeType pointChartDataPointShape;

	/**
	 * This and the next two fields each default to their type's none value, set separately in the
	 * constructor.
	 */
	private com.obvezo.cognos.schemas.report.types.ShowBubblePointValuesShowBubblePointValuesType showBubblePointValues;

	private com.obvezo.cognos.schemas.report.types.ShowBubblePointValuesShowPointValuesForPointsType showPointValuesForPoints;

	private com.obvezo.cognos.schemas.report.types.ShowBubblePointValuesShowPointValuesForPointClustersType showPointValuesForPointClusters;

	/**
	 * Defaults to the centered value.
	 */
	private com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType displayDataLocation;

	/**
	 * From here down each field holds one child element; the constructor creates none of them, so
	 * callers must null-check each getter's result before use.
	 */
	private com.obvezo.cognos.schemas.report.Points points;

	private com.obvezo.cognos.schemas.report.PointClusters pointClusters;

	private com.obvezo.cognos.schemas.report.DefaultChartMeasure defaultChartMeasure;

	private com.obvezo.cognos.schemas.report.PointXMeasure pointXMeasure;

	private com.obvezo.cognos.schemas.report.PointYMeasure pointYMeasure;

	private com.obvezo.cognos.schemas.report.BubbleMeasure bubbleMeasure;

	private com.obvezo.cognos.schemas.report.NumericalAxisX numericalAxisX;

	private com.obvezo.cognos.schemas.report.NumericalAxisY numericalAxisY;

	private com.obvezo.cognos.schemas.report.ChartBody chartBody;

	private com.obvezo.cognos.schemas.report.ChartFooter chartFooter;

	private com.obvezo.cognos.schemas.report.ChartPalette chartPalette;

	private com.obvezo.cognos.schemas.report.ChartSubTitle chartSubTitle;

	private com.obvezo.cognos.schemas.report.ChartTitle chartTitle;

	private com.obvezo.cognos.schemas.report.Notes notes;

	private com.obvezo.cognos.schemas.report.PointChartMarkers pointChartMarkers;

	private com.obvezo.cognos.schemas.report.Style style;

	private com.obvezo.cognos.schemas.report.ConditionalStyles conditionalStyles;

	private com.obvezo.cognos.schemas.report.ConditionalStyleRefs conditionalStyleRefs;

	private com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender;

	/**
	 * The field shares its simple name with its type; the class always names the type by its full
	 * name, which keeps the two apart.
	 */
	private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

	private com.obvezo.cognos.schemas.report.Legend legend;

	private com.obvezo.cognos.schemas.report.ReportDrills reportDrills;

	private com.obvezo.cognos.schemas.report.PointChartBaselines pointChartBaselines;

	private com.obvezo.cognos.schemas.report.ConditionalChartColors conditionalChartColors;

	private com.obvezo.cognos.schemas.report.MasterDetailLinks masterDetailLinks;

	private com.obvezo.cognos.schemas.report.RegressionLine regressionLine;

	private com.obvezo.cognos.schemas.report.NoDataHandler noDataHandler;

	private com.obvezo.cognos.schemas.report.ChartSuppress chartSuppress;

	private com.obvezo.cognos.schemas.report.AlternateText alternateText;

	private com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues appOnSelectSetVariableValues;

	private com.obvezo.cognos.schemas.report.AppDrills appDrills;

	private com.obvezo.cognos.schemas.report.AppContainerSelect appContainerSelect;

	private com.obvezo.cognos.schemas.report.AppChartProperties appChartProperties;

	/**
	 * The four booleans are assigned directly, so their _has flags stay false. The typed and
	 * string defaults go through their setters, which have no flags to raise. Each typed default
	 * is obtained by passing a literal to that type's fromValue.
	 */
	public BubbleChart() {
		super();
		this.showTooltips = false;
		this.repeatEveryPage = false;
		// This is why a new chart reads renderPageWhenEmpty as true while hasRenderPageWhenEmpty
		// still returns false.
		this.renderPageWhenEmpty = true;
		this.showBorders = false;
		this.setBubbleSizing(com.obvezo.cognos.schemas.report.types.BubbleChartBubbleSizingType
				.fromValue("minimumBased"));
		this.setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType
				.fromValue("both"));
		this.setBorderColor("black");
		// Built from the string "0", so the value has scale 0 rather than a scale taken from a
		// double.
		this.setBorderTransparency(new java.math.BigDecimal("0"));
		this.setPointChartDataPointShape(com.obvezo.cognos.schemas.report.types.PointChartDataShapePointChartDataPointShapeType
				.fromValue("series"));
		this
				.setShowBubblePointValues(com.obvezo.cognos.schemas.report.types.ShowBubblePointValuesShowBubblePointValuesType
						.fromValue("none"));
		this
				.setShowPointValuesForPoints(com.obvezo.cognos.schemas.report.types.ShowBubblePointValuesShowPointValuesForPointsType
						.fromValue("none"));
		this
				.setShowPointValuesForPointClusters(com.obvezo.cognos.schemas.report.types.ShowBubblePointValuesShowPointValuesForPointClustersType
						.fromValue("none"));
		this
				.setDisplayDataLocation(com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType
						.fromValue("centered"));
	} 

	/**
	 * Lowers only the flag and leaves maxHotspots as it was: after setMaxHotspots(25) and this
	 * call, getMaxHotspots still returns 25 while hasMaxHotspots returns false.
	 */
	public void deleteMaxHotspots() {
		this._hasmaxHotspots = false;
	} 

	/**
	 * Same pattern: renderPageWhenEmpty keeps its value, so on a chart never changed it still
	 * reads true after this call.
	 */
	public void deleteRenderPageWhenEmpty() {
		this._hasrenderPageWhenEmpty = false;
	} 

	public void deleteRepeatEveryPage() {
		this._hasrepeatEveryPage = false;
	} 

	/**
	 * After setShowBorders(true) and then this call, isShowBorders returns true and hasShowBorders
	 * returns false; callers that care about presence must check the has method.
	 */
	public void deleteShowBorders() {
		this._hasshowBorders = false;
	} 

	public void deleteShowTooltips() {
		this._hasshowTooltips = false;
	} 

	/**
	 * Reference getters return the stored object itself, not a copy, so changes made through a
	 * returned child are visible in this chart.
	 */
	public com.obvezo.cognos.schemas.report.AlternateText getAlternateText() {
		return this.alternateText;
	} 

	public com.obvezo.cognos.schemas.report.AppChartProperties getAppChartProperties() {
		return this.appChartProperties;
	} 

	public com.obvezo.cognos.schemas.report.AppContainerSelect getAppContainerSelect() {
		return this.appContainerSelect;
	} 

	public com.obvezo.cognos.schemas.report.AppDrills getAppDrills() {
		return this.appDrills;
	} 

	public com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
		return this.appOnSelectSetVariableValues;
	} 

	/**
	 * Returns "black" unless a caller replaced it, possibly with null.
	 */
	public java.lang.String getBorderColor() {
		return this.borderColor;
	} 

	/**
	 * Returns the same BigDecimal instance that was stored; BigDecimal is immutable, so sharing it
	 * is harmless.
	 */
	public java.math.BigDecimal getBorderTransparency() {
		return this.borderTransparency;
	} 

	public com.obvezo.cognos.schemas.report.BubbleMeasure getBubbleMeasure() {
		return this.bubbleMeasure;
	} 

	/**
	 * Returns the minimumBased value unless replaced.
	 */
	public com.obvezo.cognos.schemas.report.types.BubbleChartBubbleSizingType getBubbleSizing() {
		return this.bubbleSizing;
	} 

	public com.obvezo.cognos.schemas.report.ChartBody getChartBody() {
		return this.chartBody;
	} 

	public com.obvezo.cognos.schemas.report.ChartFooter getChartFooter() {
		return this.chartFooter;
	} 

	public com.obvezo.cognos.schemas.report.ChartPalette getChartPalette() {
		return this.chartPalette;
	} 

	public com.obvezo.cognos.schemas.report.ChartSubTitle getChartSubTitle() {
		return this.chartSubTitle;
	} 

	public com.obvezo.cognos.schemas.report.ChartSuppress getChartSuppress() {
		return this.chartSuppress;
	} 

	public com.obvezo.cognos.schemas.report.ChartTitle getChartTitle() {
		return this.chartTitle;
	} 

	public com.obvezo.cognos.schemas.report.ConditionalChartColors getConditionalChartColors() {
		return this.conditionalChartColors;
	} 

	public com.obvezo.cognos.schemas.report.ConditionalRender getConditionalRender() {
		return this.conditionalRender;
	} 

	public com.obvezo.cognos.schemas.report.ConditionalStyleRefs getConditionalStyleRefs() {
		return this.conditionalStyleRefs;
	} 

	public com.obvezo.cognos.schemas.report.ConditionalStyles getConditionalStyles() {
		return this.conditionalStyles;
	} 

	public com.obvezo.cognos.schemas.report.DefaultChartMeasure getDefaultChartMeasure() {
		return this.defaultChartMeasure;
	} 

	public com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType getDisplayDataLocation() {
		return this.displayDataLocation;
	} 

	public com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
		return this.displayForOrientation;
	} 

	public com.obvezo.cognos.schemas.report.Legend getLegend() {
		return this.legend;
	} 

	public com.obvezo.cognos.schemas.report.MasterDetailLinks getMasterDetailLinks() {
		return this.masterDetailLinks;
	} 

	/**
	 * Returns 0 when never set; combine it with hasMaxHotspots to tell an unset value from a
	 * deliberate 0.
	 */
	public long getMaxHotspots() {
		return this.maxHotspots;
	} 

	/**
	 * Null until setName runs.
	 */
	public java.lang.String getName() {
		return this.name;
	} 

	public com.obvezo.cognos.schemas.report.NoDataHandler getNoDataHandler() {
		return this.noDataHandler;
	} 

	public com.obvezo.cognos.schemas.report.Notes getNotes() {
		return this.notes;
	} 

	public com.obvezo.cognos.schemas.report.NumericalAxisX getNumericalAxisX() {
		return this.numericalAxisX;
	} 

	public com.obvezo.cognos.schemas.report.NumericalAxisY getNumericalAxisY() {
		return this.numericalAxisY;
	} 

	public com.obvezo.cognos.schemas.report.PointChartBaselines getPointChartBaselines() {
		return this.pointChartBaselines;
	} 

	public com.obvezo.cognos.schemas.report.types.PointChartDataShapePointChartDataPointShapeType getPointChartDataPointShape() {
		return this.pointChartDataPointShape;
	} 

	public com.obvezo.cognos.schemas.report.PointChartMarkers getPointChartMarkers() {
		return this.pointChartMarkers;
	} 

	public com.obvezo.cognos.schemas.report.PointClusters getPointClusters() {
		return this.pointClusters;
	} 

	public com.obvezo.cognos.schemas.report.PointXMeasure getPointXMeasure() {
		return this.pointXMeasure;
	} 

	public com.obvezo.cognos.schemas.report.PointYMeasure getPointYMeasure() {
		return this.pointYMeasure;
	} 

	public com.obvezo.cognos.schemas.report.Points getPoints() {
		return this.points;
	} 

	public java.lang.String getRefAppDrillTo() {
		return this.refAppDrillTo;
	} 

	public java.lang.String getRefQuery() {
		return this.refQuery;
	} 

	public com.obvezo.cognos.schemas.report.RegressionLine getRegressionLine() {
		return this.regressionLine;
	} 

	/**
	 * Reads the same field as isRenderPageWhenEmpty, so the two always return the same value.
	 */
	public boolean getRenderPageWhenEmpty() {
		return this.renderPageWhenEmpty;
	} 

	public boolean getRepeatEveryPage() {
		return this.repeatEveryPage;
	} 

	public com.obvezo.cognos.schemas.report.ReportDrills getReportDrills() {
		return this.reportDrills;
	} 

	/**
	 * Reads the same field as isShowBorders; false by default.
	 */
	public boolean getShowBorders() {
		return this.showBorders;
	} 

	public com.obvezo.cognos.schemas.report.types.ShowBubblePointValuesShowBubblePointValuesType getShowBubblePointValues() {
		return this.showBubblePointValues;
	} 

	public com.obvezo.cognos.schemas.report.types.ShowBubblePointValuesShowPointValuesForPointClustersType getShowPointValuesForPointClusters() {
		return this.showPointValuesForPointClusters;
	} 

	public com.obvezo.cognos.schemas.report.types.ShowBubblePointValuesShowPointValuesForPointsType getShowPointValuesForPoints() {
		return this.showPointValuesForPoints;
	} 

	public boolean getShowTooltips() {
		return this.showTooltips;
	} 

	public com.obvezo.cognos.schemas.report.Style getStyle() {
		return this.style;
	} 

	public com.obvezo.cognos.schemas.report.XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	} 

	/**
	 * True only from a setMaxHotspots call until the next deleteMaxHotspots call.
	 */
	public boolean hasMaxHotspots() {
		return this._hasmaxHotspots;
	} 

	/**
	 * The has methods report only setter and delete calls, never the value itself, so this can be
	 * false while the value is true.
	 */
	public boolean hasRenderPageWhenEmpty() {
		return this._hasrenderPageWhenEmpty;
	} 

	public boolean hasRepeatEveryPage() {
		return this._hasrepeatEveryPage;
	} 

	public boolean hasShowBorders() {
		return this._hasshowBorders;
	} 

	public boolean hasShowTooltips() {
		return this._hasshowTooltips;
	} 

	/**
	 * Reads the same field as getRenderPageWhenEmpty, which is true by default.
	 */
	public boolean isRenderPageWhenEmpty() {
		return this.renderPageWhenEmpty;
	} 

	public boolean isRepeatEveryPage() {
		return this.repeatEveryPage;
	} 

	public boolean isShowBorders() {
		return this.showBorders;
	} 

	public boolean isShowTooltips() {
		return this.showTooltips;
	} 

	/**
	 * Only ValidationException is caught and turned into false; any other exception thrown during
	 * validation still reaches the caller.
	 */
	public boolean isValid() {
		try {
			this.validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	} 

	/**
	 * Passes this object to Castor's static Marshaller, which writes it as XML to out;
	 * MarshalException and ValidationException pass straight up to the caller.
	 */
	public void marshal(java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
				org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	} 

	/**
	 * Same as the Writer variant but hands the output to a SAX ContentHandler as events, and also
	 * declares IOException.
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException,
				org.exolab.castor.xml.MarshalException,
				org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} 

	/**
	 * Reference setters store the argument as given, null included, with no copy and no presence
	 * flag.
	 */
	public void setAlternateText(com.obvezo.cognos.schemas.report.AlternateText alternateText) {
		this.alternateText = alternateText;
	} 

	public void setAppChartProperties(com.obvezo.cognos.schemas.report.AppChartProperties appChartProperties) {
		this.appChartProperties = appChartProperties;
	} 

	public void setAppContainerSelect(com.obvezo.cognos.schemas.report.AppContainerSelect appContainerSelect) {
		this.appContainerSelect = appContainerSelect;
	} 

	public void setAppDrills(com.obvezo.cognos.schemas.report.AppDrills appDrills) {
		this.appDrills = appDrills;
	} 

	public void setAppOnSelectSetVariableValues(com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
		this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
	} 

	/**
	 * Accepts any string or null and replaces the "black" default.
	 */
	public void setBorderColor(java.lang.String borderColor) {
		this.borderColor = borderColor;
	} 

	public void setBorderTransparency(java.math.BigDecimal borderTransparency) {
		this.borderTransparency = borderTransparency;
	} 

	public void setBubbleMeasure(com.obvezo.cognos.schemas.report.BubbleMeasure bubbleMeasure) {
		this.bubbleMeasure = bubbleMeasure;
	} 

	public void setBubbleSizing(com.obvezo.cognos.schemas.report.types.BubbleChartBubbleSizingType bubbleSizing) {
		this.bubbleSizing = bubbleSizing;
	} 

	public void setChartBody(com.obvezo.cognos.schemas.report.ChartBody chartBody) {
		this.chartBody = chartBody;
	} 

	public void setChartFooter(com.obvezo.cognos.schemas.report.ChartFooter chartFooter) {
		this.chartFooter = chartFooter;
	} 

	public void setChartPalette(com.obvezo.cognos.schemas.report.ChartPalette chartPalette) {
		this.chartPalette = chartPalette;
	} 

	public void setChartSubTitle(com.obvezo.cognos.schemas.report.ChartSubTitle chartSubTitle) {
		this.chartSubTitle = chartSubTitle;
	} 

	public void setChartSuppress(com.obvezo.cognos.schemas.report.ChartSuppress chartSuppress) {
		this.chartSuppress = chartSuppress;
	} 

	public void setChartTitle(com.obvezo.cognos.schemas.report.ChartTitle chartTitle) {
		this.chartTitle = chartTitle;
	} 

	public void setConditionalChartColors(com.obvezo.cognos.schemas.report.ConditionalChartColors conditionalChartColors) {
		this.conditionalChartColors = conditionalChartColors;
	} 

	public void setConditionalRender(com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender) {
		this.conditionalRender = conditionalRender;
	} 

	public void setConditionalStyleRefs(com.obvezo.cognos.schemas.report.ConditionalStyleRefs conditionalStyleRefs) {
		this.conditionalStyleRefs = conditionalStyleRefs;
	} 

	public void setConditionalStyles(com.obvezo.cognos.schemas.report.ConditionalStyles conditionalStyles) {
		this.conditionalStyles = conditionalStyles;
	} 

	public void setDefaultChartMeasure(com.obvezo.cognos.schemas.report.DefaultChartMeasure defaultChartMeasure) {
		this.defaultChartMeasure = defaultChartMeasure;
	} 

	public void setDisplayDataLocation(com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType displayDataLocation) {
		this.displayDataLocation = displayDataLocation;
	} 

	public void setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
		this.displayForOrientation = displayForOrientation;
	} 

	public void setLegend(com.obvezo.cognos.schemas.report.Legend legend) {
		this.legend = legend;
	} 

	public void setMasterDetailLinks(com.obvezo.cognos.schemas.report.MasterDetailLinks masterDetailLinks) {
		this.masterDetailLinks = masterDetailLinks;
	} 

	/**
	 * Raises the flag for any value; there is no range check, so setMaxHotspots(-1) leaves
	 * hasMaxHotspots true and getMaxHotspots returning -1.
	 */
	public void setMaxHotspots(long maxHotspots) {
		this.maxHotspots = maxHotspots;
		this._hasmaxHotspots = true;
	} 

	public void setName(java.lang.String name) {
		this.name = name;
	} 

	public void setNoDataHandler(com.obvezo.cognos.schemas.report.NoDataHandler noDataHandler) {
		this.noDataHandler = noDataHandler;
	} 

	public void setNotes(com.obvezo.cognos.schemas.report.Notes notes) {
		this.notes = notes;
	} 

	public void setNumericalAxisX(com.obvezo.cognos.schemas.report.NumericalAxisX numericalAxisX) {
		this.numericalAxisX = numericalAxisX;
	} 

	public void setNumericalAxisY(com.obvezo.cognos.schemas.report.NumericalAxisY numericalAxisY) {
		this.numericalAxisY = numericalAxisY;
	} 

	public void setPointChartBaselines(com.obvezo.cognos.schemas.report.PointChartBaselines pointChartBaselines) {
		this.pointChartBaselines = pointChartBaselines;
	} 

	public void setPointChartDataPointShape(com.obvezo.cognos.schemas.report.types.PointChartDataShapePointChartDataPointShapeType pointChartDataPointShape) {
		this.pointChartDataPointShape = pointChartDataPointShape;
	} 

	public void setPointChartMarkers(com.obvezo.cognos.schemas.report.PointChartMarkers pointChartMarkers) {
		this.pointChartMarkers = pointChartMarkers;
	} 

	public void setPointClusters(com.obvezo.cognos.schemas.report.PointClusters pointClusters) {
		this.pointClusters = pointClusters;
	} 

	public void setPointXMeasure(com.obvezo.cognos.schemas.report.PointXMeasure pointXMeasure) {
		this.pointXMeasure = pointXMeasure;
	} 

	public void setPointYMeasure(com.obvezo.cognos.schemas.report.PointYMeasure pointYMeasure) {
		this.pointYMeasure = pointYMeasure;
	} 

	public void setPoints(com.obvezo.cognos.schemas.report.Points points) {
		this.points = points;
	} 

	public void setRefAppDrillTo(java.lang.String refAppDrillTo) {
		this.refAppDrillTo = refAppDrillTo;
	} 

	public void setRefQuery(java.lang.String refQuery) {
		this.refQuery = refQuery;
	} 

	public void setRegressionLine(com.obvezo.cognos.schemas.report.RegressionLine regressionLine) {
		this.regressionLine = regressionLine;
	} 

	/**
	 * Calling it with true matches the default yet still raises the flag; a setter call is the
	 * only way hasRenderPageWhenEmpty becomes true.
	 */
	public void setRenderPageWhenEmpty(boolean renderPageWhenEmpty) {
		this.renderPageWhenEmpty = renderPageWhenEmpty;
		this._hasrenderPageWhenEmpty = true;
	} 

	public void setRepeatEveryPage(boolean repeatEveryPage) {
		this.repeatEveryPage = repeatEveryPage;
		this._hasrepeatEveryPage = true;
	} 

	public void setReportDrills(com.obvezo.cognos.schemas.report.ReportDrills reportDrills) {
		this.reportDrills = reportDrills;
	} 

	/**
	 * Value and flag change together, so a later deleteShowBorders reverses only the flag.
	 */
	public void setShowBorders(boolean showBorders) {
		this.showBorders = showBorders;
		this._hasshowBorders = true;
	} 

	/**
	 * Replaces the none default; unlike the boolean setters, it records no flag that a value was
	 * set.
	 */
	public void setShowBubblePointValues(com.obvezo.cognos.schemas.report.types.ShowBubblePointValuesShowBubblePointValuesType showBubblePointValues) {
		this.showBubblePointValues = showBubblePointValues;
	} 

	public void setShowPointValuesForPointClusters(com.obvezo.cognos.schemas.report.types.ShowBubblePointValuesShowPointValuesForPointClustersType showPointValuesForPointClusters) {
		this.showPointValuesForPointClusters = showPointValuesForPointClusters;
	} 

	public void setShowPointValuesForPoints(com.obvezo.cognos.schemas.report.types.ShowBubblePointValuesShowPointValuesForPointsType showPointValuesForPoints) {
		this.showPointValuesForPoints = showPointValuesForPoints;
	} 

	/**
	 * As with the other flagged setters, setShowTooltips(false) still makes hasShowTooltips true.
	 */
	public void setShowTooltips(boolean showTooltips) {
		this.showTooltips = showTooltips;
		this._hasshowTooltips = true;
	} 

	public void setStyle(com.obvezo.cognos.schemas.report.Style style) {
		this.style = style;
	} 

	public void setXMLAttributes(com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	} 

	/**
	 * Static factory that reads the XML from reader through Castor's Unmarshaller and casts the
	 * Object it returns to BubbleChart.
	 */
	public static com.obvezo.cognos.schemas.report.BubbleChart unmarshal(java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
				org.exolab.castor.xml.ValidationException {
		return (com.obvezo.cognos.schemas.report.BubbleChart) org.exolab.castor.xml.Unmarshaller
				.unmarshal(com.obvezo.cognos.schemas.report.BubbleChart.class,
						reader);
	} 

	/**
	 * Creates a fresh Castor Validator on each call and checks this object with it, throwing
	 * ValidationException when a constraint fails; isValid relies on this exception.
	 */
	public void validate()
			throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	} 

}
