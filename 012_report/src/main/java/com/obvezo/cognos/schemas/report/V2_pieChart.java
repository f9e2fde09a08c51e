/*
 * Holds the settings of one pie chart as an object that Castor maps to and from XML: scalar
 * attributes, enumerated options and references to nested chart parts. The static Unmarshaller
 * builds an instance from a Reader, and the marshal methods write the whole tree back out. Each
 * long or boolean setting has a _has flag, because a primitive cannot be null. Its setter raises
 * that flag, its delete method lowers it, and its has method reports it, while the getter returns
 * the stored value either way. Object-valued parts use null to mean absent.
 */
package com.obvezo.cognos.schemas.report;

/**
 * Implementing Serializable means Java object serialization writes every non-transient field
 * below, and none is marked transient, so the _has flags travel with their values.
 */
public class V2_pieChart implements java.io.Serializable {
	/**
	 * Starts at 0 with _hasholeSize false, so on a fresh chart getHoleSize() returns 0 while
	 * hasHoleSize() is false. Only the flag tells an unset size from an explicit 0.
	 */
	private long holeSize = 0; 
	private boolean _hasholeSize;
	private long sliceStartAngle = 0; 
	private boolean _hassliceStartAngle;
	private java.lang.String refQuery; 
	/**
	 * Has no initializer, so it holds Java's default 0 until setMaxHotspots stores a value.
	 */
	private long maxHotspots; 
	private boolean _hasmaxHotspots;
	/**
	 * Defaults to true while _hasrenderPageWhenEmpty stays false, so a chart that never set it
	 * still reads true. Callers that must know whether the value was given have to check the flag,
	 * not the value.
	 */
	private boolean renderPageWhenEmpty = true; 
	private boolean _hasrenderPageWhenEmpty;
	private java.lang.String name; 
	/**
	 * Defaults to false with its flag also false, so an explicit false and the default look the
	 * same through the getters.
	 */
	private boolean repeatEveryPage = false; 
	private boolean _hasrepeatEveryPage;
	/**
	 * Gets its initial value from a string lookup in the types class, and the constructor repeats
	 * the same lookup through setDisplayForOrientation.
	 */
	private com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"); 
	private java.lang.String refAppDrillTo; 
	private long depth = 0; 
	private boolean _hasdepth;
	private com.obvezo.cognos.schemas.report.types.BevelType2BevelType bevel = com.obvezo.cognos.schemas.report.types.BevelType2BevelType.fromValue("none"); 
	/**
	 * From here on the parts have no has flags, so null marks a part as absent. Each setter stores
	 * the caller's reference without copying it, so later changes made to that object show through
	 * this chart.
	 */
	private com.obvezo.cognos.schemas.report.Style style;
	private com.obvezo.cognos.schemas.report.V2_pieSlices v2_pieSlices;
	private com.obvezo.cognos.schemas.report.V2_axisTitle v2_axisTitle;
	private com.obvezo.cognos.schemas.report.V2_legend v2_legend;
	private com.obvezo.cognos.schemas.report.V2_defaultChartMeasure v2_defaultChartMeasure;
	private com.obvezo.cognos.schemas.report.V2_chartTitle v2_chartTitle;
	private com.obvezo.cognos.schemas.report.V2_chartSubTitle v2_chartSubTitle;
	private com.obvezo.cognos.schemas.report.V2_chartFooter v2_chartFooter;
	private com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender;
	private com.obvezo.cognos.schemas.report.V2_chartBody v2_chartBody;
	private com.obvezo.cognos.schemas.report.V2_notes v2_notes;
	private com.obvezo.cognos.schemas.report.ReportDrills reportDrills;
	private com.obvezo.cognos.schemas.report.V2_dropShadow v2_dropShadow;
	private com.obvezo.cognos.schemas.report.ChartSuppress chartSuppress;
	private com.obvezo.cognos.schemas.report.NoDataHandler noDataHandler;
	private com.obvezo.cognos.schemas.report.MasterDetailLinks masterDetailLinks;
	private com.obvezo.cognos.schemas.report.ConditionalStyleRefs conditionalStyleRefs;
	private com.obvezo.cognos.schemas.report.AlternateText alternateText;
	private com.obvezo.cognos.schemas.report.V2_matrix v2_matrix;
	private com.obvezo.cognos.schemas.report.V2_category v2_category;
	private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;
	private com.obvezo.cognos.schemas.report.V2_pieTooltips v2_pieTooltips;
	private com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues appOnSelectSetVariableValues;
	private com.obvezo.cognos.schemas.report.AppDrills appDrills;
	private com.obvezo.cognos.schemas.report.AppContainerSelect appContainerSelect;
	private com.obvezo.cognos.schemas.report.AppChartProperties appChartProperties;
	private com.obvezo.cognos.schemas.report.V2_chartTextStyle v2_chartTextStyle;

	/**
	 * Field initializers have already run before this body, so these two setters replace each
	 * default with an equal value from a second fromValue lookup.
	 */
	public V2_pieChart() {
		setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
		setBevel(com.obvezo.cognos.schemas.report.types.BevelType2BevelType.fromValue("none"));
	}

	/**
	 * Lowers only the flag and keeps the stored number. After setDepth(5) then deleteDepth(),
	 * hasDepth() is false but getDepth() still returns 5, and the other delete methods below
	 * behave the same way.
	 */
	public void deleteDepth() {
		this._hasdepth= false;
	}

	public void deleteHoleSize() {
		this._hasholeSize= false;
	}

	public void deleteMaxHotspots() {
		this._hasmaxHotspots= false;
	}

	public void deleteRenderPageWhenEmpty() {
		this._hasrenderPageWhenEmpty= false;
	}

	public void deleteRepeatEveryPage() {
		this._hasrepeatEveryPage= false;
	}

	public void deleteSliceStartAngle() {
		this._hassliceStartAngle= false;
	}

	/**
	 * Returns the same object this chart holds, not a copy, or null when the part was never set.
	 * The other object-valued getters work the same way.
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

	public com.obvezo.cognos.schemas.report.types.BevelType2BevelType getBevel() {
		return this.bevel;
	}

	public com.obvezo.cognos.schemas.report.ChartSuppress getChartSuppress() {
		return this.chartSuppress;
	}

	public com.obvezo.cognos.schemas.report.ConditionalRender getConditionalRender() {
		return this.conditionalRender;
	}

	public com.obvezo.cognos.schemas.report.ConditionalStyleRefs getConditionalStyleRefs() {
		return this.conditionalStyleRefs;
	}

	/**
	 * Returns the stored depth whether or not it was ever set, 0 on a fresh chart, so pair it with
	 * hasDepth().
	 */
	public long getDepth() {
		return this.depth;
	}

	public com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
		return this.displayForOrientation;
	}

	public long getHoleSize() {
		return this.holeSize;
	}

	public com.obvezo.cognos.schemas.report.MasterDetailLinks getMasterDetailLinks() {
		return this.masterDetailLinks;
	}

	public long getMaxHotspots() {
		return this.maxHotspots;
	}

	public java.lang.String getName() {
		return this.name;
	}

	public com.obvezo.cognos.schemas.report.NoDataHandler getNoDataHandler() {
		return this.noDataHandler;
	}

	public java.lang.String getRefAppDrillTo() {
		return this.refAppDrillTo;
	}

	public java.lang.String getRefQuery() {
		return this.refQuery;
	}

	/**
	 * Reads the same field as isRenderPageWhenEmpty, and both return true on a fresh chart because
	 * of the field default.
	 */
	public boolean getRenderPageWhenEmpty() {
		return this.renderPageWhenEmpty;
	}

	/**
	 * Reads the same field as isRepeatEveryPage and returns false until a setter changes it.
	 */
	public boolean getRepeatEveryPage() {
		return this.repeatEveryPage;
	}

	public com.obvezo.cognos.schemas.report.ReportDrills getReportDrills() {
		return this.reportDrills;
	}

	public long getSliceStartAngle() {
		return this.sliceStartAngle;
	}

	public com.obvezo.cognos.schemas.report.Style getStyle() {
		return this.style;
	}

	public com.obvezo.cognos.schemas.report.V2_axisTitle getV2_axisTitle() {
		return this.v2_axisTitle;
	}

	public com.obvezo.cognos.schemas.report.V2_category getV2_category() {
		return this.v2_category;
	}

	public com.obvezo.cognos.schemas.report.V2_chartBody getV2_chartBody() {
		return this.v2_chartBody;
	}

	public com.obvezo.cognos.schemas.report.V2_chartFooter getV2_chartFooter() {
		return this.v2_chartFooter;
	}

	public com.obvezo.cognos.schemas.report.V2_chartSubTitle getV2_chartSubTitle() {
		return this.v2_chartSubTitle;
	}

	public com.obvezo.cognos.schemas.report.V2_chartTextStyle getV2_chartTextStyle() {
		return this.v2_chartTextStyle;
	}

	public com.obvezo.cognos.schemas.report.V2_chartTitle getV2_chartTitle() {
		return this.v2_chartTitle;
	}

	public com.obvezo.cognos.schemas.report.V2_defaultChartMeasure getV2_defaultChartMeasure() {
		return this.v2_defaultChartMeasure;
	}

	public com.obvezo.cognos.schemas.report.V2_dropShadow getV2_dropShadow() {
		return this.v2_dropShadow;
	}

	public com.obvezo.cognos.schemas.report.V2_legend getV2_legend() {
		return this.v2_legend;
	}

	public com.obvezo.cognos.schemas.report.V2_matrix getV2_matrix() {
		return this.v2_matrix;
	}

	public com.obvezo.cognos.schemas.report.V2_notes getV2_notes() {
		return this.v2_notes;
	}

	public com.obvezo.cognos.schemas.report.V2_pieSlices getV2_pieSlices() {
		return this.v2_pieSlices;
	}

	public com.obvezo.cognos.schemas.report.V2_pieTooltips getV2_pieTooltips() {
		return this.v2_pieTooltips;
	}

	public com.obvezo.cognos.schemas.report.XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	}

	/**
	 * True only after setDepth has run without a later deleteDepth. The other has methods track
	 * their own flags the same way.
	 */
	public boolean hasDepth() {
		return this._hasdepth;
	}

	public boolean hasHoleSize() {
		return this._hasholeSize;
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

	public boolean hasSliceStartAngle() {
		return this._hassliceStartAngle;
	}

	/**
	 * Gives the same result as getRenderPageWhenEmpty, because both accessor styles read one
	 * field.
	 */
	public boolean isRenderPageWhenEmpty() {
		return this.renderPageWhenEmpty;
	}

	public boolean isRepeatEveryPage() {
		return this.repeatEveryPage;
	}

	/**
	 * Runs validate and reports a failure as false instead of throwing. Only ValidationException
	 * is caught, so any other exception from the validator still reaches the caller.
	 */
	public boolean isValid() {
		try {
			validate();
		}
		catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Passes this object, nested parts included, to Castor's static Marshaller, which writes XML
	 * text to out. ValidationException is declared because Castor can check the object while it
	 * writes.
	 */
	public void marshal( java.io.Writer out ) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	/**
	 * Sends the same content to handler as SAX events instead of text, and declares IOException on
	 * top of the Castor exceptions.
	 */
	public void marshal( org.xml.sax.ContentHandler handler ) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void setAlternateText( com.obvezo.cognos.schemas.report.AlternateText alternateText ) {
		this.alternateText = alternateText;
	}

	public void setAppChartProperties( com.obvezo.cognos.schemas.report.AppChartProperties appChartProperties ) {
		this.appChartProperties = appChartProperties;
	}

	public void setAppContainerSelect( com.obvezo.cognos.schemas.report.AppContainerSelect appContainerSelect ) {
		this.appContainerSelect = appContainerSelect;
	}

	public void setAppDrills( com.obvezo.cognos.schemas.report.AppDrills appDrills ) {
		this.appDrills = appDrills;
	}

	public void setAppOnSelectSetVariableValues( com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues appOnSelectSetVariableValues ) {
		this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
	}

	public void setBevel( com.obvezo.cognos.schemas.report.types.BevelType2BevelType bevel ) {
		this.bevel = bevel;
	}

	public void setChartSuppress( com.obvezo.cognos.schemas.report.ChartSuppress chartSuppress ) {
		this.chartSuppress = chartSuppress;
	}

	public void setConditionalRender( com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender ) {
		this.conditionalRender = conditionalRender;
	}

	public void setConditionalStyleRefs( com.obvezo.cognos.schemas.report.ConditionalStyleRefs conditionalStyleRefs ) {
		this.conditionalStyleRefs = conditionalStyleRefs;
	}

	/**
	 * Stores the value and raises the flag, so hasDepth() becomes true even when 0 is stored. The
	 * setter makes no range check.
	 */
	public void setDepth( long depth ) {
		this.depth = depth;
		this._hasdepth = true;
	}

	public void setDisplayForOrientation( com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation ) {
		this.displayForOrientation = displayForOrientation;
	}

	/**
	 * As with the other primitive setters, storing 0 still marks the hole size as set.
	 */
	public void setHoleSize( long holeSize ) {
		this.holeSize = holeSize;
		this._hasholeSize = true;
	}

	public void setMasterDetailLinks( com.obvezo.cognos.schemas.report.MasterDetailLinks masterDetailLinks ) {
		this.masterDetailLinks = masterDetailLinks;
	}

	public void setMaxHotspots( long maxHotspots ) {
		this.maxHotspots = maxHotspots;
		this._hasmaxHotspots = true;
	}

	/**
	 * Has no flag, so a null name counts as unset, and setName(null) returns it to that state.
	 */
	public void setName( java.lang.String name ) {
		this.name = name;
	}

	public void setNoDataHandler( com.obvezo.cognos.schemas.report.NoDataHandler noDataHandler ) {
		this.noDataHandler = noDataHandler;
	}

	public void setRefAppDrillTo( java.lang.String refAppDrillTo ) {
		this.refAppDrillTo = refAppDrillTo;
	}

	public void setRefQuery( java.lang.String refQuery ) {
		this.refQuery = refQuery;
	}

	/**
	 * Raises the flag even when storing true, the same value as the default, so
	 * hasRenderPageWhenEmpty() separates an explicit true from the initial one.
	 */
	public void setRenderPageWhenEmpty( boolean renderPageWhenEmpty ) {
		this.renderPageWhenEmpty = renderPageWhenEmpty;
		this._hasrenderPageWhenEmpty = true;
	}

	public void setRepeatEveryPage( boolean repeatEveryPage ) {
		this.repeatEveryPage = repeatEveryPage;
		this._hasrepeatEveryPage = true;
	}

	public void setReportDrills( com.obvezo.cognos.schemas.report.ReportDrills reportDrills ) {
		this.reportDrills = reportDrills;
	}

	/**
	 * Stores the angle as given with no bounds check and marks it as set.
	 */
	public void setSliceStartAngle( long sliceStartAngle ) {
		this.sliceStartAngle = sliceStartAngle;
		this._hassliceStartAngle = true;
	}

	public void setStyle( com.obvezo.cognos.schemas.report.Style style ) {
		this.style = style;
	}

	public void setV2_axisTitle( com.obvezo.cognos.schemas.report.V2_axisTitle v2_axisTitle ) {
		this.v2_axisTitle = v2_axisTitle;
	}

	public void setV2_category( com.obvezo.cognos.schemas.report.V2_category v2_category ) {
		this.v2_category = v2_category;
	}

	public void setV2_chartBody( com.obvezo.cognos.schemas.report.V2_chartBody v2_chartBody ) {
		this.v2_chartBody = v2_chartBody;
	}

	public void setV2_chartFooter( com.obvezo.cognos.schemas.report.V2_chartFooter v2_chartFooter ) {
		this.v2_chartFooter = v2_chartFooter;
	}

	public void setV2_chartSubTitle( com.obvezo.cognos.schemas.report.V2_chartSubTitle v2_chartSubTitle ) {
		this.v2_chartSubTitle = v2_chartSubTitle;
	}

	public void setV2_chartTextStyle( com.obvezo.cognos.schemas.report.V2_chartTextStyle v2_chartTextStyle ) {
		this.v2_chartTextStyle = v2_chartTextStyle;
	}

	public void setV2_chartTitle( com.obvezo.cognos.schemas.report.V2_chartTitle v2_chartTitle ) {
		this.v2_chartTitle = v2_chartTitle;
	}

	public void setV2_defaultChartMeasure( com.obvezo.cognos.schemas.report.V2_defaultChartMeasure v2_defaultChartMeasure ) {
		this.v2_defaultChartMeasure = v2_defaultChartMeasure;
	}

	public void setV2_dropShadow( com.obvezo.cognos.schemas.report.V2_dropShadow v2_dropShadow ) {
		this.v2_dropShadow = v2_dropShadow;
	}

	public void setV2_legend( com.obvezo.cognos.schemas.report.V2_legend v2_legend ) {
		this.v2_legend = v2_legend;
	}

	public void setV2_matrix( com.obvezo.cognos.schemas.report.V2_matrix v2_matrix ) {
		this.v2_matrix = v2_matrix;
	}

	public void setV2_notes( com.obvezo.cognos.schemas.report.V2_notes v2_notes ) {
		this.v2_notes = v2_notes;
	}

	public void setV2_pieSlices( com.obvezo.cognos.schemas.report.V2_pieSlices v2_pieSlices ) {
		this.v2_pieSlices = v2_pieSlices;
	}

	public void setV2_pieTooltips( com.obvezo.cognos.schemas.report.V2_pieTooltips v2_pieTooltips ) {
		this.v2_pieTooltips = v2_pieTooltips;
	}

	public void setXMLAttributes( com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes ) {
		this.XMLAttributes = XMLAttributes;
	}

	/**
	 * Castor builds a new V2_pieChart from the XML in reader, and the cast narrows its Object
	 * result to this class.
	 */
	public static V2_pieChart unmarshal( java.io.Reader reader ) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (V2_pieChart) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_pieChart.class, reader);
	}

	/**
	 * Creates a fresh Castor Validator on each call and checks this whole object with it. Any
	 * broken rule comes back as a ValidationException.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
