/*
 * Holds the settings of one radar chart element as a serializable bean that Castor writes to XML
 * and reads back. The constructor seeds several enum, colour and size defaults through the
 * setters. Primitive boolean and long settings each carry a companion _has flag that only their
 * setter raises and only their delete method lowers, so a caller can tell an explicit value from
 * an untouched one. Object-valued parts have no such flag and stay null until set. validate and
 * isValid run the Castor Validator over the whole object, while marshal and unmarshal hand the
 * instance, or a Reader, to Castor's static entry points.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;
import com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType;
import com.obvezo.cognos.schemas.report.types.PointChartDataShapeForLineAndRadarPointChartDataPointShapeType;
import com.obvezo.cognos.schemas.report.types.RadarChartRadarTypeType;

import java.math.BigDecimal;

public class RadarChart implements java.io.Serializable {
	
	private RadarChartRadarTypeType radarType;
	
	private java.lang.String refQuery;
	
	/**
	 * Primitive, so it reads false until set; whether that false was chosen or merely defaulted is
	 * told only by _hasshowTooltips.
	 */
	private boolean showTooltips;
	
	/**
	 * Starts false, is set true by setShowTooltips and false by deleteShowTooltips; no other code
	 * here touches it.
	 */
	private boolean _hasshowTooltips;
	
	/**
	 * Starts at 0 with _hasmaxHotspots false, so a 0 from getMaxHotspots is ambiguous unless
	 * hasMaxHotspots is checked too.
	 */
	private long maxHotspots;
	
	private boolean _hasmaxHotspots;
	
	private java.lang.String name;
	
	private boolean repeatEveryPage;
	
	private boolean _hasrepeatEveryPage;
	
	/**
	 * The only field initialised to true; its _has flag still starts false, so
	 * hasRenderPageWhenEmpty reports false while getRenderPageWhenEmpty already returns true.
	 */
	private boolean renderPageWhenEmpty = true;
	
	private boolean _hasrenderPageWhenEmpty;
	
	private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation;
	
	private java.lang.String refAppDrillTo;
	
	private boolean useSpiderEffects;
	
	private boolean _hasuseSpiderEffects;
	
	private boolean showBorders;
	
	private boolean _hasshowBorders;
	
	private java.lang.String borderColor;
	
	/**
	 * BigDecimal keeps its scale: the constructor's new BigDecimal("0") and a later new
	 * BigDecimal("0.0") are not equal under equals, though compareTo returns 0.
	 */
	private java.math.BigDecimal borderTransparency;
	
	private java.math.BigDecimal dataPointSize;
	
	private PointChartDataShapeForLineAndRadarPointChartDataPointShapeType pointChartDataPointShape;
	
	private boolean showValues;
	
	private boolean _hasshowValues;
	
	private DisplayDataLocationDisplayDataLocationType displayDataLocation;
	
	/**
	 * This and the nested element fields below have no presence flag; each is null until its
	 * setter runs, and passing null returns it to that state.
	 */
	private Points points;
	
	private RadialClusters radialClusters;
	
	private RadialMeasure radialMeasure;
	
	private NumericalAxisRadial numericalAxisRadial;
	
	private Baselines baselines;
	
	private ChartBody chartBody;
	
	private ChartFooter chartFooter;
	
	private ChartPalette chartPalette;
	
	private ChartSubTitle chartSubTitle;
	
	private ChartTitle chartTitle;
	
	private Markers markers;
	
	private Notes notes;
	
	private Style style;
	
	private ConditionalStyles conditionalStyles;
	
	private ConditionalStyleRefs conditionalStyleRefs;
	
	private ConditionalRender conditionalRender;
	
	private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;
	
	private ConditionalChartColors conditionalChartColors;
	
	private Legend legend;
	
	private OrdinalAxis ordinalAxis;
	
	private ReportDrills reportDrills;
	
	private MasterDetailLinks masterDetailLinks;
	
	private NoDataHandler noDataHandler;
	
	private ChartSuppress chartSuppress;
	
	private AlternateText alternateText;
	
	private AppOnSelectSetVariableValues appOnSelectSetVariableValues;
	
	private AppDrills appDrills;
	
	private AppContainerSelect appContainerSelect;
	
	private AppChartProperties appChartProperties;


	/**
	 * Uses the setters rather than field initialisers, so every new instance starts with radar
	 * type "line", orientation "both", border colour "black" at transparency 0, data point size 6
	 * with shape "series", and data location "centered". None of these setters touches a _has
	 * flag, because every field they set is an object.
	 */
	public RadarChart() {
		super();
		setRadarType(RadarChartRadarTypeType.fromValue("line"));
		setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
		setBorderColor("black");
		setBorderTransparency(new BigDecimal("0"));
		setDataPointSize(new BigDecimal("6"));
		setPointChartDataPointShape(PointChartDataShapeForLineAndRadarPointChartDataPointShapeType.fromValue("series"));
		setDisplayDataLocation(DisplayDataLocationDisplayDataLocationType.fromValue("centered"));
	}


	/**
	 * Clears only the presence flag and leaves maxHotspots alone. Example: after
	 * setMaxHotspots(25) and then this call, getMaxHotspots still returns 25 while hasMaxHotspots
	 * returns false.
	 */
	public void deleteMaxHotspots(){
	this._hasmaxHotspots= false;
}


	/**
	 * Lowers only the flag and does not restore the initial true. After
	 * setRenderPageWhenEmpty(false) and this call, the getter still returns false.
	 */
	public void deleteRenderPageWhenEmpty(){
	this._hasrenderPageWhenEmpty= false;
}


	public void deleteRepeatEveryPage(){
	this._hasrepeatEveryPage= false;
}


	public void deleteShowBorders(){
	this._hasshowBorders= false;
}


	public void deleteShowTooltips(){
	this._hasshowTooltips= false;
}


	public void deleteShowValues(){
	this._hasshowValues= false;
}


	public void deleteUseSpiderEffects(){
	this._hasuseSpiderEffects= false;
}


	/**
	 * Getters for nested parts return the held reference itself, not a copy, so changes made
	 * through it alter this chart.
	 */
	public AlternateText getAlternateText(){
	return this.alternateText;
}


	public AppChartProperties getAppChartProperties(){
	return this.appChartProperties;
}


	public AppContainerSelect getAppContainerSelect(){
	return this.appContainerSelect;
}


	public AppDrills getAppDrills(){
	return this.appDrills;
}


	public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues(){
	return this.appOnSelectSetVariableValues;
}


	public Baselines getBaselines(){
	return this.baselines;
}


	/**
	 * Returns "black" unless it was changed after construction; it is null if setBorderColor(null)
	 * was called.
	 */
	public java.lang.String getBorderColor(){
	return this.borderColor;
}


	public java.math.BigDecimal getBorderTransparency(){
	return this.borderTransparency;
}


	public ChartBody getChartBody(){
	return this.chartBody;
}


	public ChartFooter getChartFooter(){
	return this.chartFooter;
}


	public ChartPalette getChartPalette(){
	return this.chartPalette;
}


	public ChartSubTitle getChartSubTitle(){
	return this.chartSubTitle;
}


	public ChartSuppress getChartSuppress(){
	return this.chartSuppress;
}


	public ChartTitle getChartTitle(){
	return this.chartTitle;
}


	public ConditionalChartColors getConditionalChartColors(){
	return this.conditionalChartColors;
}


	public ConditionalRender getConditionalRender(){
	return this.conditionalRender;
}


	public ConditionalStyleRefs getConditionalStyleRefs(){
	return this.conditionalStyleRefs;
}


	public ConditionalStyles getConditionalStyles(){
	return this.conditionalStyles;
}


	public java.math.BigDecimal getDataPointSize(){
	return this.dataPointSize;
}


	public DisplayDataLocationDisplayDataLocationType getDisplayDataLocation(){
	return this.displayDataLocation;
}


	public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation(){
	return this.displayForOrientation;
}


	public Legend getLegend(){
	return this.legend;
}


	public Markers getMarkers(){
	return this.markers;
}


	public MasterDetailLinks getMasterDetailLinks(){
	return this.masterDetailLinks;
}


	/**
	 * Returns the raw field whether or not hasMaxHotspots is true.
	 */
	public long getMaxHotspots(){
	return this.maxHotspots;
}


	/**
	 * No default is set, so this is null until setName runs.
	 */
	public java.lang.String getName(){
	return this.name;
}


	public NoDataHandler getNoDataHandler(){
	return this.noDataHandler;
}


	public Notes getNotes(){
	return this.notes;
}


	public NumericalAxisRadial getNumericalAxisRadial(){
	return this.numericalAxisRadial;
}


	public OrdinalAxis getOrdinalAxis(){
	return this.ordinalAxis;
}


	public PointChartDataShapeForLineAndRadarPointChartDataPointShapeType getPointChartDataPointShape(){
	return this.pointChartDataPointShape;
}


	public Points getPoints(){
	return this.points;
}


	public RadarChartRadarTypeType getRadarType(){
	return this.radarType;
}


	public RadialClusters getRadialClusters(){
	return this.radialClusters;
}


	public RadialMeasure getRadialMeasure(){
	return this.radialMeasure;
}


	/**
	 * No default; null until setRefAppDrillTo runs.
	 */
	public java.lang.String getRefAppDrillTo(){
	return this.refAppDrillTo;
}


	/**
	 * No default; null until setRefQuery runs.
	 */
	public java.lang.String getRefQuery(){
	return this.refQuery;
}


	/**
	 * Reads the same field as isRenderPageWhenEmpty. Each primitive boolean property has both
	 * forms, and they always agree.
	 */
	public boolean getRenderPageWhenEmpty(){
	return this.renderPageWhenEmpty;
}


	public boolean getRepeatEveryPage(){
	return this.repeatEveryPage;
}


	public ReportDrills getReportDrills(){
	return this.reportDrills;
}


	public boolean getShowBorders(){
	return this.showBorders;
}


	public boolean getShowTooltips(){
	return this.showTooltips;
}


	public boolean getShowValues(){
	return this.showValues;
}


	public Style getStyle(){
	return this.style;
}


	public boolean getUseSpiderEffects(){
	return this.useSpiderEffects;
}


	public com.obvezo.cognos.schemas.report.XMLAttributes getXMLAttributes(){
	return this.XMLAttributes;
}


	/**
	 * True only between a setMaxHotspots call and the next deleteMaxHotspots; a fresh instance
	 * reports false.
	 */
	public boolean hasMaxHotspots(){
	return this._hasmaxHotspots;
}


	public boolean hasRenderPageWhenEmpty(){
	return this._hasrenderPageWhenEmpty;
}


	public boolean hasRepeatEveryPage(){
	return this._hasrepeatEveryPage;
}


	public boolean hasShowBorders(){
	return this._hasshowBorders;
}


	public boolean hasShowTooltips(){
	return this._hasshowTooltips;
}


	public boolean hasShowValues(){
	return this._hasshowValues;
}


	public boolean hasUseSpiderEffects(){
	return this._hasuseSpiderEffects;
}


	public boolean isRenderPageWhenEmpty(){
	return this.renderPageWhenEmpty;
}


	public boolean isRepeatEveryPage(){
	return this.repeatEveryPage;
}


	public boolean isShowBorders(){
	return this.showBorders;
}


	public boolean isShowTooltips(){
	return this.showTooltips;
}


	public boolean isShowValues(){
	return this.showValues;
}


	public boolean isUseSpiderEffects(){
	return this.useSpiderEffects;
}


	/**
	 * Turns validation into a boolean by catching ValidationException, which discards the failure
	 * reason; call validate directly to see it. Runtime exceptions from validate are not caught
	 * here.
	 */
	public boolean isValid(){
	try {
	validate();
}
 catch (	org.exolab.castor.xml.ValidationException vex){
	return false;
}
	return true;
}


	/**
	 * Hands this object to Castor's static Marshaller, which writes it as XML text to out; the
	 * writer is supplied by the caller.
	 */
	public void marshal(	java.io.Writer out)
throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException{
	org.exolab.castor.xml.Marshaller.marshal(this, out);
}


	/**
	 * Sends the same content as SAX events to handler instead of text; unlike the Writer overload,
	 * it also declares IOException.
	 */
	public void marshal(	org.xml.sax.ContentHandler handler)
throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException{
	org.exolab.castor.xml.Marshaller.marshal(this, handler);
}


	/**
	 * Stores the reference as given, with no copy and no check, so null is accepted; the other
	 * object setters below behave the same way.
	 */
	public void setAlternateText(	AlternateText alternateText){
	this.alternateText=alternateText;
}


	public void setAppChartProperties(	AppChartProperties appChartProperties){
	this.appChartProperties=appChartProperties;
}


	public void setAppContainerSelect(	AppContainerSelect appContainerSelect){
	this.appContainerSelect=appContainerSelect;
}


	public void setAppDrills(	AppDrills appDrills){
	this.appDrills=appDrills;
}


	public void setAppOnSelectSetVariableValues(	AppOnSelectSetVariableValues appOnSelectSetVariableValues){
	this.appOnSelectSetVariableValues=appOnSelectSetVariableValues;
}


	public void setBaselines(	Baselines baselines){
	this.baselines=baselines;
}


	public void setBorderColor(	java.lang.String borderColor){
	this.borderColor=borderColor;
}


	public void setBorderTransparency(	java.math.BigDecimal borderTransparency){
	this.borderTransparency=borderTransparency;
}


	public void setChartBody(	ChartBody chartBody){
	this.chartBody=chartBody;
}


	public void setChartFooter(	ChartFooter chartFooter){
	this.chartFooter=chartFooter;
}


	public void setChartPalette(	ChartPalette chartPalette){
	this.chartPalette=chartPalette;
}


	public void setChartSubTitle(	ChartSubTitle chartSubTitle){
	this.chartSubTitle=chartSubTitle;
}


	public void setChartSuppress(	ChartSuppress chartSuppress){
	this.chartSuppress=chartSuppress;
}


	public void setChartTitle(	ChartTitle chartTitle){
	this.chartTitle=chartTitle;
}


	public void setConditionalChartColors(	ConditionalChartColors conditionalChartColors){
	this.conditionalChartColors=conditionalChartColors;
}


	public void setConditionalRender(	ConditionalRender conditionalRender){
	this.conditionalRender=conditionalRender;
}


	public void setConditionalStyleRefs(	ConditionalStyleRefs conditionalStyleRefs){
	this.conditionalStyleRefs=conditionalStyleRefs;
}


	public void setConditionalStyles(	ConditionalStyles conditionalStyles){
	this.conditionalStyles=conditionalStyles;
}


	/**
	 * Accepts any BigDecimal, including null or a negative value; this setter applies no range
	 * check.
	 */
	public void setDataPointSize(	java.math.BigDecimal dataPointSize){
	this.dataPointSize=dataPointSize;
}


	public void setDisplayDataLocation(	DisplayDataLocationDisplayDataLocationType displayDataLocation){
	this.displayDataLocation=displayDataLocation;
}


	public void setDisplayForOrientation(	AppOrientationControlAttributesDisplayForOrientationType displayForOrientation){
	this.displayForOrientation=displayForOrientation;
}


	public void setLegend(	Legend legend){
	this.legend=legend;
}


	public void setMarkers(	Markers markers){
	this.markers=markers;
}


	public void setMasterDetailLinks(	MasterDetailLinks masterDetailLinks){
	this.masterDetailLinks=masterDetailLinks;
}


	/**
	 * Stores the value and raises the presence flag together; any long, including 0 or a negative
	 * number, marks the property present.
	 */
	public void setMaxHotspots(	long maxHotspots){
	this.maxHotspots=maxHotspots;
	this._hasmaxHotspots=true;
}


	public void setName(	java.lang.String name){
	this.name=name;
}


	public void setNoDataHandler(	NoDataHandler noDataHandler){
	this.noDataHandler=noDataHandler;
}


	public void setNotes(	Notes notes){
	this.notes=notes;
}


	public void setNumericalAxisRadial(	NumericalAxisRadial numericalAxisRadial){
	this.numericalAxisRadial=numericalAxisRadial;
}


	public void setOrdinalAxis(	OrdinalAxis ordinalAxis){
	this.ordinalAxis=ordinalAxis;
}


	public void setPointChartDataPointShape(	PointChartDataShapeForLineAndRadarPointChartDataPointShapeType pointChartDataPointShape){
	this.pointChartDataPointShape=pointChartDataPointShape;
}


	public void setPoints(	Points points){
	this.points=points;
}


	public void setRadarType(	RadarChartRadarTypeType radarType){
	this.radarType=radarType;
}


	public void setRadialClusters(	RadialClusters radialClusters){
	this.radialClusters=radialClusters;
}


	public void setRadialMeasure(	RadialMeasure radialMeasure){
	this.radialMeasure=radialMeasure;
}


	public void setRefAppDrillTo(	java.lang.String refAppDrillTo){
	this.refAppDrillTo=refAppDrillTo;
}


	public void setRefQuery(	java.lang.String refQuery){
	this.refQuery=refQuery;
}


	/**
	 * Even passing true, the value the field already holds on a fresh instance, flips
	 * hasRenderPageWhenEmpty from false to true.
	 */
	public void setRenderPageWhenEmpty(	boolean renderPageWhenEmpty){
	this.renderPageWhenEmpty=renderPageWhenEmpty;
	this._hasrenderPageWhenEmpty=true;
}


	public void setRepeatEveryPage(	boolean repeatEveryPage){
	this.repeatEveryPage=repeatEveryPage;
	this._hasrepeatEveryPage=true;
}


	public void setReportDrills(	ReportDrills reportDrills){
	this.reportDrills=reportDrills;
}


	public void setShowBorders(	boolean showBorders){
	this.showBorders=showBorders;
	this._hasshowBorders=true;
}


	public void setShowTooltips(	boolean showTooltips){
	this.showTooltips=showTooltips;
	this._hasshowTooltips=true;
}


	public void setShowValues(	boolean showValues){
	this.showValues=showValues;
	this._hasshowValues=true;
}


	public void setStyle(	Style style){
	this.style=style;
}


	public void setUseSpiderEffects(	boolean useSpiderEffects){
	this.useSpiderEffects=useSpiderEffects;
	this._hasuseSpiderEffects=true;
}


	public void setXMLAttributes(	com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes){
	this.XMLAttributes=XMLAttributes;
}


	/**
	 * A static factory: Castor builds a new RadarChart from the XML read from reader, and the
	 * class literal passed in tells it which type to build, so the cast holds. No existing
	 * instance is filled in.
	 */
	public static RadarChart unmarshal(	java.io.Reader reader)
throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException{
	return (RadarChart) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.RadarChart.class, reader);
}


	/**
	 * Creates a new Castor Validator on each call and checks the whole object, throwing
	 * ValidationException when a rule fails and returning normally otherwise.
	 */
	public void validate()
throws org.exolab.castor.xml.ValidationException{
	org.exolab.castor.xml.Validator validator=new org.exolab.castor.xml.Validator();
validator.validate(this);
}
}
