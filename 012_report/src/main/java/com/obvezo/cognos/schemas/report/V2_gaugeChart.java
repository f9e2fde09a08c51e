package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * Contains the definitions for a gauge chart report object. 
 */
public class V2_gaugeChart implements java.io.Serializable {
	/**
	 * <code>gaugeStartAngle</code>: specifies the angle at which dials start.
	 * 
	 */
	private float gaugeStartAngle = 0.0F;

	/**
	 * keeps track of state for field: 
	 * 
	 * @see #gaugeStartAngle
	 */
	private boolean _hasgaugeStartAngle;

	/**
	 * <code>gaugeEndAngle</code>: specifies the angle at which dials end.
	 * 
	 */
	private float gaugeEndAngle = 360.0F;

	/**
	 * keeps track of state for field: 
	 * 
	 * @see #gaugeEndAngle
	 */
	private boolean _hasgaugeEndAngle;

	/**
	 * <code>refQuery</code>: specifies the ID of the data set query reference for the object.
	 * 
	 */
	private java.lang.String refQuery;

	/**
	 * <code>maxHotspots</code>: specifies the maximum number of hotspots allowed for the
	 *  object. If this value is exceeded, no hotspots are generated.
	 * 
	 */
	private long maxHotspots;

	/**
	 * keeps track of state for field: 
	 * 
	 * @see #maxHotspots
	 */
	private boolean _hasmaxHotspots;

	/**
	 * <code>renderPageWhenEmpty</code>: specifies whether the page containing the object is
	 *  rendered, if the query for the object is empty.
	 * 
	 */
	private boolean renderPageWhenEmpty = true;

	/**
	 * keeps track of state for field: 
	 * 
	 * @see #renderPageWhenEmpty
	 */
	private boolean _hasrenderPageWhenEmpty;

	/**
	 * <code>name</code>: specifies the name of the object.
	 * 
	 */
	private java.lang.String name;

	/**
	 * <code>repeatEveryPage</code>: specifies whether the object is repeated on every page.
	 * 
	 */
	private boolean repeatEveryPage = false;

	/**
	 * keeps track of state for field: 
	 * 
	 * @see #repeatEveryPage
	 */
	private boolean _hasrepeatEveryPage;

	/**
	 * <code>displayForOrientation</code>: specifies whether this object is displayed in
	 * portrait mode, landscape mode, or both when used in mobile reports.
	 * 
	 */
	private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType
			.fromValue("both");

	/**
	 * <code>refAppDrillTo</code>: specifies the target to navigate to when the
	 *  object is drilled to.
	 * 
	 */
	private java.lang.String refAppDrillTo;

	/**
	 * Style information specific to this object. This information is used when no
	 *  conditional style, container style, page style or default style applies.
	 * 
	 */
	private Style style;

	/**
	 * Specifies a single data point in a set. A chart can have many pivots to establish
	 *  a data set that is plotted in the chart.
	 * 
	 */
	private V2_pivot v2_pivot;

	/**
	 * Specifies the attributes of a gauge chart dial border. 
	 * 
	 */
	private V2_dialBorder v2_dialBorder;

	/**
	 * Specifies the attributes of the gauge axes.
	 * 
	 */
	private V2_gaugeAxes v2_gaugeAxes;

	/**
	 * Specifies the attributes of the chart legend. A chart object might not have a
	 *  legend. 
	 * 
	 */
	private V2_legend v2_legend;

	/**
	 * Chart element that defines the default measure. It is optional.
	 * 
	 */
	private V2_defaultChartMeasure v2_defaultChartMeasure;

	/**
	 * Specifies the chart title object. This is the title that appears at the top of
	 *  the chart (by default). 
	 * 
	 */
	private V2_chartTitle v2_chartTitle;

	/**
	 * Specifies the chart subtitle object. This is the title that appears just below
	 *  the title (by default). 
	 * 
	 */
	private V2_chartSubTitle v2_chartSubTitle;

	/**
	 * Defines the footer for the chart. 
	 * 
	 */
	private V2_chartFooter v2_chartFooter;

	/**
	 * Specifies an ordered list of conditional properties that override all other
	 *  property values for the specific container it is attached to. The conditions are
	 *  evaluated when this element is rendered and only one property set is used per
	 *  rendering. The properties are used according to the order of the elements within
	 *  the list. The first element in the list has priority over the rest.
	 * 
	 */
	private ConditionalRender conditionalRender;

	/**
	 * The body of a chart.  
	 * 
	 */
	private V2_chartBody v2_chartBody;

	/**
	 * A recipe for notes, which are collections of text that specify information about
	 *  the object that contains them. The object might or might not render the notes.
	 *  
	 * 
	 */
	private V2_notes v2_notes;

	/**
	 * Contains a list of potential report drills.
	 * 
	 */
	private ReportDrills reportDrills;

	/**
	 * Attributes for the drop shadow.
	 * 
	 */
	private V2_dropShadow v2_dropShadow;

	/**
	 * Specifies the rules that apply to suppressing the chart based on dynamic runtime
	 * values.
	 * 
	 */
	private ChartSuppress chartSuppress;

	/**
	 * Specifies what happens when a chart's result set is empty. Forces the inclusion
	 *  of page headers and footers for empty charts.
	 * 
	 */
	private NoDataHandler noDataHandler;

	/**
	 * Contains master-detail-links-based report drills.
	 * 
	 */
	private MasterDetailLinks masterDetailLinks;

	/**
	 * Contains a list of conditional styles that are applied when an object is rendered.
	 * 
	 */
	private ConditionalStyleRefs conditionalStyleRefs;

	/**
	 * <code>AlternateText</code>: defines any alternative text for an image. 
	 * 
	 */
	private AlternateText alternateText;

	/**
	 * Specifies the attributes of a gauge chart dial face.
	 * 
	 */
	private V2_dialFace v2_dialFace;

	/**
	 * Specifies the attributes for the main chart body.
	 * 
	 */
	private V2_matrix v2_matrix;

	/**
	 * Specifies the attributes of the category axis label. A chart might not have
	 *  categories. If so, then a category element is not required for the chart.
	 * 
	 */
	private V2_category v2_category;

	/**
	 * Provides tooltip definition for the chart. A chart object can have no tooltips.
	 *  Each tooltip entry is associated with a point in a series, a data point in the
	 *  data set, or a specific label.
	 * 
	 */
	private V2_basicTooltips v2_basicTooltips;

	/**
	 * Contains the xmlns definition.
	 * 
	 */
	private XMLAttributes XMLAttributes;

	/**
	 * <code>appOnSelectSetVariableValues</code> specifies a set of report variables,
	 * which are included as name-value pairs.
	 * 
	 */
	private AppOnSelectSetVariableValues appOnSelectSetVariableValues;

	/**
	 * <code>appDrills</code>: contains all application drill parameters that are contained
	 *  in the object.
	 * 
	 */
	private AppDrills appDrills;

	/**
	 * <code>appContainerSelect</code>: specifies what element in the hierarchy to drill
	 *  on or filter the report.
	 * 
	 */
	private AppContainerSelect appContainerSelect;

	/**
	 * <code>appChartProperties</code> specifies chart properties used by report import.
	 * 
	 */
	private AppChartProperties appChartProperties;

	/**
	 * Properties for all labels in the chart. Used as a default for the entire chart.
	 * 
	 */
	private V2_chartTextStyle v2_chartTextStyle;

	/**
	 * The field initializer already sets displayForOrientation to "both"; repeating it here keeps
	 * the default in one visible place for callers who read only the constructor. Primitive fields
	 * keep their declared defaults but start with their has-flags false.
	 */
	public V2_gaugeChart() {
		super();
		setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
	}

	/**
	 * Clears only the presence flag; gaugeEndAngle keeps its last value, so getGaugeEndAngle still
	 * returns it (360.0 if never set) while hasGaugeEndAngle reports false.
	 */
	public void deleteGaugeEndAngle() {
		this._hasgaugeEndAngle = false;
	}

	/**
	 * Clears only the presence flag; getGaugeStartAngle still returns the stored value, 0.0 if
	 * never set.
	 */
	public void deleteGaugeStartAngle() {
		this._hasgaugeStartAngle = false;
	}

	/**
	 * Clears only the presence flag; getMaxHotspots still returns the stored value, which is 0 if
	 * it was never set.
	 */
	public void deleteMaxHotspots() {
		this._hasmaxHotspots = false;
	}

	/**
	 * Clears only the presence flag; the stored value stays, and it is true unless a setter
	 * changed it.
	 */
	public void deleteRenderPageWhenEmpty() {
		this._hasrenderPageWhenEmpty = false;
	}

	/**
	 * Clears only the presence flag; the stored value stays, and it is false unless a setter
	 * changed it.
	 */
	public void deleteRepeatEveryPage() {
		this._hasrepeatEveryPage = false;
	}

	public AlternateText getAlternateText() {
		return this.alternateText;
	}

	public AppChartProperties getAppChartProperties() {
		return this.appChartProperties;
	}

	public AppContainerSelect getAppContainerSelect() {
		return this.appContainerSelect;
	}

	public AppDrills getAppDrills() {
		return this.appDrills;
	}

	public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
		return this.appOnSelectSetVariableValues;
	}

	public ChartSuppress getChartSuppress() {
		return this.chartSuppress;
	}

	public ConditionalRender getConditionalRender() {
		return this.conditionalRender;
	}

	public ConditionalStyleRefs getConditionalStyleRefs() {
		return this.conditionalStyleRefs;
	}

	public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
		return this.displayForOrientation;
	}

	/**
	 * Returns the stored angle even when hasGaugeEndAngle is false, so check the flag to tell a
	 * default 360.0 from an explicit one.
	 */
	public float getGaugeEndAngle() {
		return this.gaugeEndAngle;
	}

	/**
	 * Returns 0.0 both when never set and when explicitly set to 0.0; hasGaugeStartAngle tells the
	 * two apart.
	 */
	public float getGaugeStartAngle() {
		return this.gaugeStartAngle;
	}

	public MasterDetailLinks getMasterDetailLinks() {
		return this.masterDetailLinks;
	}

	/**
	 * A primitive long cannot be null, so 0 may mean unset; use hasMaxHotspots to distinguish.
	 */
	public long getMaxHotspots() {
		return this.maxHotspots;
	}

	public java.lang.String getName() {
		return this.name;
	}

	public NoDataHandler getNoDataHandler() {
		return this.noDataHandler;
	}

	public java.lang.String getRefAppDrillTo() {
		return this.refAppDrillTo;
	}

	public java.lang.String getRefQuery() {
		return this.refQuery;
	}

	/**
	 * Same value as isRenderPageWhenEmpty; both accessors read the one field.
	 */
	public boolean getRenderPageWhenEmpty() {
		return this.renderPageWhenEmpty;
	}

	/**
	 * Same value as isRepeatEveryPage; both accessors read the one field.
	 */
	public boolean getRepeatEveryPage() {
		return this.repeatEveryPage;
	}

	public ReportDrills getReportDrills() {
		return this.reportDrills;
	}

	public Style getStyle() {
		return this.style;
	}

	public V2_basicTooltips getV2_basicTooltips() {
		return this.v2_basicTooltips;
	}

	public V2_category getV2_category() {
		return this.v2_category;
	}

	public V2_chartBody getV2_chartBody() {
		return this.v2_chartBody;
	}

	public V2_chartFooter getV2_chartFooter() {
		return this.v2_chartFooter;
	}

	public V2_chartSubTitle getV2_chartSubTitle() {
		return this.v2_chartSubTitle;
	}

	public V2_chartTextStyle getV2_chartTextStyle() {
		return this.v2_chartTextStyle;
	}

	public V2_chartTitle getV2_chartTitle() {
		return this.v2_chartTitle;
	}

	public V2_defaultChartMeasure getV2_defaultChartMeasure() {
		return this.v2_defaultChartMeasure;
	}

	public V2_dialBorder getV2_dialBorder() {
		return this.v2_dialBorder;
	}

	public V2_dialFace getV2_dialFace() {
		return this.v2_dialFace;
	}

	public V2_dropShadow getV2_dropShadow() {
		return this.v2_dropShadow;
	}

	public V2_gaugeAxes getV2_gaugeAxes() {
		return this.v2_gaugeAxes;
	}

	public V2_legend getV2_legend() {
		return this.v2_legend;
	}

	public V2_matrix getV2_matrix() {
		return this.v2_matrix;
	}

	public V2_notes getV2_notes() {
		return this.v2_notes;
	}

	public V2_pivot getV2_pivot() {
		return this.v2_pivot;
	}

	public XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	}

	/**
	 * True only after setGaugeEndAngle and before any deleteGaugeEndAngle call.
	 */
	public boolean hasGaugeEndAngle() {
		return this._hasgaugeEndAngle;
	}

	public boolean hasGaugeStartAngle() {
		return this._hasgaugeStartAngle;
	}

	public boolean hasMaxHotspots() {
		return this._hasmaxHotspots;
	}

	public boolean hasRenderPageWhenEmpty() {
		return this._hasrenderPageWhenEmpty;
	}

	public boolean hasRepeatEveryPage() {
		return this._hasrepeatEveryPage;
	}

	public boolean isRenderPageWhenEmpty() {
		return this.renderPageWhenEmpty;
	}

	public boolean isRepeatEveryPage() {
		return this.repeatEveryPage;
	}

	/**
	 * Turns a ValidationException from validate into false; any other exception still propagates
	 * to the caller.
	 */
	public boolean isValid() {
		try {
			this.validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Marshaller may throw ValidationException when this object fails validation, so marshalling
	 * is not unconditional.
	 */
	public void marshal(java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void setAlternateText(AlternateText alternateText) {
		this.alternateText = alternateText;
	}

	public void setAppChartProperties(AppChartProperties appChartProperties) {
		this.appChartProperties = appChartProperties;
	}

	public void setAppContainerSelect(AppContainerSelect appContainerSelect) {
		this.appContainerSelect = appContainerSelect;
	}

	public void setAppDrills(AppDrills appDrills) {
		this.appDrills = appDrills;
	}

	public void setAppOnSelectSetVariableValues(AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
		this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
	}

	public void setChartSuppress(ChartSuppress chartSuppress) {
		this.chartSuppress = chartSuppress;
	}

	public void setConditionalRender(ConditionalRender conditionalRender) {
		this.conditionalRender = conditionalRender;
	}

	public void setConditionalStyleRefs(ConditionalStyleRefs conditionalStyleRefs) {
		this.conditionalStyleRefs = conditionalStyleRefs;
	}

	/**
	 * Accepts null; unlike the primitive fields there is no presence flag, so null is the only way
	 * to mark this value absent.
	 */
	public void setDisplayForOrientation(
			AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
		this.displayForOrientation = displayForOrientation;
	}

	/**
	 * Setting also marks the value present, even when it equals the 360.0 default.
	 */
	public void setGaugeEndAngle(float gaugeEndAngle) {
		this.gaugeEndAngle = gaugeEndAngle;
		this._hasgaugeEndAngle = true;
	}

	/**
	 * Setting also marks the value present, even when it equals the 0.0 default.
	 */
	public void setGaugeStartAngle(float gaugeStartAngle) {
		this.gaugeStartAngle = gaugeStartAngle;
		this._hasgaugeStartAngle = true;
	}

	public void setMasterDetailLinks(MasterDetailLinks masterDetailLinks) {
		this.masterDetailLinks = masterDetailLinks;
	}

	/**
	 * Any long is accepted here, including zero and negatives; range rules, if any, are enforced
	 * only by validate.
	 */
	public void setMaxHotspots(long maxHotspots) {
		this.maxHotspots = maxHotspots;
		this._hasmaxHotspots = true;
	}

	public void setName(java.lang.String name) {
		this.name = name;
	}

	public void setNoDataHandler(NoDataHandler noDataHandler) {
		this.noDataHandler = noDataHandler;
	}

	public void setRefAppDrillTo(java.lang.String refAppDrillTo) {
		this.refAppDrillTo = refAppDrillTo;
	}

	public void setRefQuery(java.lang.String refQuery) {
		this.refQuery = refQuery;
	}

	/**
	 * Setting also marks the value present, so an explicit true is distinguishable from the
	 * default true.
	 */
	public void setRenderPageWhenEmpty(boolean renderPageWhenEmpty) {
		this.renderPageWhenEmpty = renderPageWhenEmpty;
		this._hasrenderPageWhenEmpty = true;
	}

	/**
	 * Setting also marks the value present, so an explicit false is distinguishable from the
	 * default false.
	 */
	public void setRepeatEveryPage(boolean repeatEveryPage) {
		this.repeatEveryPage = repeatEveryPage;
		this._hasrepeatEveryPage = true;
	}

	public void setReportDrills(ReportDrills reportDrills) {
		this.reportDrills = reportDrills;
	}

	public void setStyle(Style style) {
		this.style = style;
	}

	public void setV2_basicTooltips(V2_basicTooltips v2_basicTooltips) {
		this.v2_basicTooltips = v2_basicTooltips;
	}

	public void setV2_category(V2_category v2_category) {
		this.v2_category = v2_category;
	}

	public void setV2_chartBody(V2_chartBody v2_chartBody) {
		this.v2_chartBody = v2_chartBody;
	}

	public void setV2_chartFooter(V2_chartFooter v2_chartFooter) {
		this.v2_chartFooter = v2_chartFooter;
	}

	public void setV2_chartSubTitle(V2_chartSubTitle v2_chartSubTitle) {
		this.v2_chartSubTitle = v2_chartSubTitle;
	}

	public void setV2_chartTextStyle(V2_chartTextStyle v2_chartTextStyle) {
		this.v2_chartTextStyle = v2_chartTextStyle;
	}

	public void setV2_chartTitle(V2_chartTitle v2_chartTitle) {
		this.v2_chartTitle = v2_chartTitle;
	}

	public void setV2_defaultChartMeasure(V2_defaultChartMeasure v2_defaultChartMeasure) {
		this.v2_defaultChartMeasure = v2_defaultChartMeasure;
	}

	public void setV2_dialBorder(V2_dialBorder v2_dialBorder) {
		this.v2_dialBorder = v2_dialBorder;
	}

	public void setV2_dialFace(V2_dialFace v2_dialFace) {
		this.v2_dialFace = v2_dialFace;
	}

	public void setV2_dropShadow(V2_dropShadow v2_dropShadow) {
		this.v2_dropShadow = v2_dropShadow;
	}

	public void setV2_gaugeAxes(V2_gaugeAxes v2_gaugeAxes) {
		this.v2_gaugeAxes = v2_gaugeAxes;
	}

	public void setV2_legend(V2_legend v2_legend) {
		this.v2_legend = v2_legend;
	}

	public void setV2_matrix(V2_matrix v2_matrix) {
		this.v2_matrix = v2_matrix;
	}

	public void setV2_notes(V2_notes v2_notes) {
		this.v2_notes = v2_notes;
	}

	public void setV2_pivot(V2_pivot v2_pivot) {
		this.v2_pivot = v2_pivot;
	}

	public void setXMLAttributes(XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	}

	/**
	 * The cast is safe because the target class passed to Unmarshaller is this class; malformed
	 * input surfaces as MarshalException or ValidationException.
	 */
	public static V2_gaugeChart unmarshal(java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (V2_gaugeChart) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_gaugeChart.class, reader);
	}

	/**
	 * A new Validator is created on each call, so validation carries no state between calls.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
