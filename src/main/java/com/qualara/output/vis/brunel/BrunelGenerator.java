package com.qualara.output.vis.brunel;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.data.DataHelper;

import java.util.UUID;

import org.brunel.action.Action;
import org.brunel.build.VisualizationBuilder;
import org.brunel.build.util.BuilderOptions;
import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;
import org.brunel.model.VisItem;

public abstract class BrunelGenerator {
	public enum RESIZE_TYPE {
		NOT_RESIZABLE,
		RESIZE_HORIZONTALLY,
		RESIZE_VERTICALLY,
		RESIZE_BOTH
	}
 
	// --- public constants ---
	public static final String MODEL_VIZ_VERSION = "1.0.0";
	public static final String BRUNEL_VERSION = "2.6";
	public static final String D3_VERSION = "4.2.1";
	public static final String JQUERY_VERSION = "3.5.1";
	public static final String JQUERY_UI_VERSION = "1.13.0";

	// --- private fields ---
	private boolean mUseHtmlPageElements = true;
	private boolean mRequireJS = false;
	private String mHtmlAssetsRootUrl;
	private String mProtocol;
	private String mStyleSheetBaseFolder = "";
	
	/**
	 *  How the needed JS and CSS files are included: "local" writes the include
	 *  tags into the generated HTML, "global" leaves that to the caller.
	 */
	private String mHtmlIncludeMethod = "local";

	// --- protected fields ---
	
	// contains inputs
	protected JSONObject visualizationJSON;

	// width and height of visualization window in pixels
	protected int width;
	protected int height;
	
	protected UUID mUUID;

	// --- abstract methods (subclasses must override) ---

	/**
	 * Get the command syntax for brunel
	 * @return String Brunel syntax to generate visualization
	 */	
	public abstract String getCommandSyntax();
	
	/**
	 * Return the minimum dependent variable for this viz.
	 * @return
	 */
	public Double getDataMin() {
		return null;
	}
	
	/**
	 * Return maximum dependent variable for this viz.
	 * @return
	 */
	public Double getDataMax() {
		return null;
	}
	
	/**
	 * Return string for HTML interaction
	 * @return String 
	 */
	public String getInteractionHTML() {
		return "";
	}

	/**
	 * Override for CSS interaction
	 * @return String CSS script
	 */
	public String getInteractionCSS() {
		return "";
	}

	/**
	 * Override for JS interaction
	 * @return String JS script
	 */
	public String  getInteractionJS() {
		return "";
	}
	/**
	 * Get the data set to be visualized
	 * @return Dataset to be visualized
	 */
	public abstract Dataset getDataset();

	/**
	 * Get the title for visualization
	 * @return String Title for visualization
	 */
	public abstract String getTitle();

	// --- public methods
	public Integer getHeightAdjust(){
		
		return null;
	}
	
	public Integer getWidthAdjust(){
		
		return null;
	}
	
	/**
	 * Override this method if you want to preserve the aspect ratio of the model
	 * @return boolean false
	 */
	public boolean preserveAspectRatio(){
		
		return false;
	}
	
	/**
	 * Return width of where the Brunel visualization will be placed 
	 * @return
	 */
	public int getWidth() {
		return width;
	}
	
	/**
	 * Returns style information
	 * @return
	 */
	public String getAdditionalStyleString() {
		return "";
	}
	
	/**
	 * Boolean to specify if zoom capabilities to be added
	 * @return
	 */
	protected boolean needZoomControls() {
		return false;
	}
	
	/**
	 * Boolean to specify if zoom capabilities to be added
	 * @return
	 */
	protected boolean needZoomScript() {
		// Defaults to the controls flag; subclasses can load the zoom script without showing
		// controls.
		return needZoomControls();
	}
	
	/**
	 * If zoom capabilities needed, then display slider, plus and minus
	 * @return
	 */
	protected String getZoomDiv(){
		if (needZoomControls()){
			return getZoomDiv(getInteractionChartId());
		}
		return "";
	}
	
	private static String getScriptTag(String uuid) {
		return "<script nonce=\"" + uuid + "\">\n";
	}
	
	protected String getZoomPanelLayout(){
		if (needZoomControls()){
			// mUUID must already be set; unlike the other zoom helpers this one does not create
			// it.
			String mvUUID = "_" + mUUID.toString().replace('-', '_');
			String brunelVizName  ="visualization" + getInteractionChartId() + mvUUID;			
			
			String result = "";
			result += "\t\t\t\t" + getScriptTag(mUUID.toString());
			// UI layout the zoom controls
			result += "\t\t\t\t\t$(window).on('load',function() {\n";
			// The ID must match the one built in getZoomDiv, or the panel layout finds no element.
			result += "\t\t\t\t\t\tMdlVizPanZoom.layoutZoomPanel('otherChartZoom_" + brunelVizName + "', '20%', '5px', '300px');\n" ;
			result += "\t\t\t\t\t});\n";
			// script tag end
			result += "\t\t\t\t</script>\n";	
			return result;
			
		}
		return "";
		
	}
	
	protected String getDefalultScaleValueStr() {
		if (needZoomControls()){
			return getDefalultScaleValueStr(getInteractionChartId());
		}
		return "";
		
	}
	
	/**
	 * Install the zoom controls 
	 * @param chartId
	 * @return
	 */
	protected String getDefalultScaleValueStr(String chartId) {
		if (chartId != null && chartId.length() != 0) {
			// The UUID is created lazily so the zoom names agree with the chart div ID that uses
			// the same UUID.
			if(null == mUUID) mUUID = UUID.randomUUID();
			// Dashes become underscores so the UUID can be part of a JavaScript variable name,
			// e.g. "_1a2b_..." after "v" plus the chart ID.
			String mvUUID = "_" + mUUID.toString().replace('-', '_');
			String brunelVizName  ="visualization" + chartId + mvUUID;
			String scaleValueID = "scaleValue_visualization" + chartId + mvUUID;
			
			String result = "  MdlVizPanZoom.initSlider(v" + chartId + mvUUID + ", '" 
								+ mvUUID + "' , '" 
								+ brunelVizName + "' , '" +  "otherChartZoom');\n";
			result += "\t  if ( null != document.getElementById('" + scaleValueID + "') ) {";// start of if
			result += "\t\tdocument.getElementById('" + chartId + mvUUID + "').onclick = function(e)\n";
			result += "\t\t{\n";
			result += "\t\t\tMdlVizPanZoom.calculateScaleZoom( v" + chartId + mvUUID + ", 'visualization" + chartId + mvUUID + "');\n";
			result += "\t\t}\n";	
			result += "\t  }\n";// end of if
			
			return result;		
		}
		return "";
	}

	/**
	 * Creates HTML code for zoom functionality 
	 * @param chartID
	 * @return
	 */
	protected String getZoomDiv(String chartID){
		return getZoomDiv(chartID, "");
	}
	
	/**
	 * Creates HTML code for zoom functionality 
	 * @param chartID
	 * @return
	 */
	protected String getZoomDiv(String chartID, String marginTop){
		if(null == mUUID) mUUID = UUID.randomUUID();
		String mvUUID = "_" + mUUID.toString().replace('-', '_');
		// Brunel's chart variable is named "v" plus the chart ID and UUID suffix; the zoom buttons
		// call into it by that name.
		String brunelVarName  = "v" + chartID + mvUUID;
		String brunelVizName  ="visualization" + chartID + mvUUID;
		
		String divStr = "<div class='otherChartZoom right-legend square' id='otherChartZoom_" + brunelVizName + "'";		
		// An empty marginTop leaves out the style attribute; a null one throws.
		if (marginTop.length() == 0) { 
			divStr += ">\n";
		}
		else {
			divStr += " style=\"margin-top:" + marginTop + ";\">\n";
		}
		
		// root URL of the HTML assets
		String urlRoot = getHtmlAssetsRootUrl();
		divStr += "\t\t\t\t\t\t<button data-tooltip=\"Reset\" class=\"resetFilled\" id=\"resetFilled_" + brunelVizName + "\" onclick=\"MdlVizPanZoom.resetToDefault( " +  brunelVarName + ", '" + brunelVizName + "')\"  data-urlRoot='" + urlRoot + "'></button>\n";
		divStr += "\t\t\t\t\t\t<input type=\"button\" class=\"treeZoomIn\" onclick=\"MdlVizPanZoom.zoomBy(1.2, " + brunelVarName + ", '" + brunelVizName + "')\" value=\"&#160;\">\n";		
		divStr += "\t\t\t\t\t\t<div id=\"slideZoom\"></div>\n";
		divStr += "\t\t\t\t\t\t<input type=\"button\" class=\"treeZoomOut\" onclick=\"MdlVizPanZoom.zoomBy(0.9, " + brunelVarName + ", '" + brunelVizName + "')\" value=\"&#160;\">\n";
		divStr += "\t\t\t\t\t</div>\n";
		return divStr;
	}
	
	/**
	 * Script inserted at the start of the chart's script block, before the Brunel code.
	 * 
	 * @return script String to insert, empty by default
	 */
	protected String initCustomScript() {
		return "";
	}
	
	/**
	 * Script appended to the chart's script block after the Brunel code.
	 * 
	 * @return script String variable representing specific code
	 */
	protected String getCustomScript() {
		return "";
	}
	
	/**
	 * Override this method return true for tree
	 * 
	 * @return
	 */
	protected boolean isTreeDiagram(){ return false; }
	
	/**
	 * For tree diagrams and the label location is top, we use the target field name as 
	 * a root label.
	 * 
	 * @return 
	 */
	protected String getTargetFieldName(){
		return "";
	}
	
	/**
	 * Whether the Brunel builder is taken from a cache instead of being built
	 * from the command syntax and data set
	 * 
	 * @return
	 */
	protected boolean needCache(){
		return false;
	}
	
	/**
	 * This returns the cached Brunel builder
	 * @return
	 */
	protected VisualizationBuilder getBrunelBuilderUsingCache(){
		return null;
	}
	
	/**
	 * This returns an initial String code for chart, such as initial selection
	 * @return
	 */
	protected String getInitString(){
		return "";
	}
	

	/**
	 * This is to replace the tree label from bottom, center 
	 * to top, center
	 * 
	 * @param orig
	 * @return
	 */
	protected String replaceTreeLabelLocation(String orig) {
		
		String startStr = "diagramLabels.attr('class', 'axis diagram tree hierarchy');";
		String toBeReplaced = "var treeLabeling = { location:['center', 'bottom'], fit:false, dy:0.75,";
		String replaceWith = "var treeLabeling = { location:['center', 'top'], fit:false, dy:-0.70,";
		
		int index = orig.indexOf(startStr);
		// Generated script never starts with the tree marker, so index > 0 is the check that the
		// marker is present; the same holds for the other replace helpers below.
		if (index > 0) { 
			String newStr = getNewString( toBeReplaced, replaceWith,   orig) ;  
			toBeReplaced = "content:  function(d) { return d.data.innerNodeName },";
			replaceWith = "content:  function(d) { if(d.data.innerNodeName=='*') return '" + getTargetFieldName() + "'; return d.data.innerNodeName; },";
			
			newStr = getNewString( toBeReplaced, replaceWith,    newStr) ;
			
			toBeReplaced =  "data.$selection(d) == '\u2713' }";
			replaceWith =  "data.$selection(d) == '&#10003;' }";
			index = newStr.indexOf(toBeReplaced);
			// Every occurrence of the tick comparison is replaced, unlike getNewString, which
			// replaces only the first.
			while (index > 0 ) {
				StringBuffer buffer = new StringBuffer(newStr);
				newStr = buffer.replace(index, index+toBeReplaced.length(), replaceWith).toString();
				index = newStr.indexOf(toBeReplaced);
			}
			
			
			// insert style=visibility:hidden if at the bottom of the tree.
			return InsertStyleAttribute(newStr);
			
			
		} else {
			return orig;
		}
		
	}
	
	/**
	 * Insert style=visibility:hidden if at the bottom of the tree.
	 * 
	 * @param orig
	 * @return
	 */
	private String InsertStyleAttribute(String orig ) {
		
		String startStr = "diagramExtras.attr('class', 'diagram tree edge');";
		String toBeReplaced = "var added = edgeGroup.enter().append('path').attr('class', 'edge')" ;
		String replaceWith = "var added = edgeGroup.enter().append('path').attr('class', 'edge')\n"
							+ "\t\t  .attr('style', function(d) {return d.target.data.key? 'visibility:visible;' : 'visibility:hidden;'})";
		
		int index = orig.indexOf(startStr);
		if (index > 0) {
			return getNewString( toBeReplaced, replaceWith,   orig) ;
		} else {
			return orig;
		}
	}
	
	/**
	 * This is get a new String based on the toBeReplaced String
	 * 
	 * @param toBeReplaced
	 * @param replaceWith
	 * @param orig
	 * @return
	 */
	private String getNewString(String toBeReplaced, String replaceWith, String orig) {
		int index = orig.indexOf(toBeReplaced);
		// A match at index 0 is treated as not found, so text that starts with toBeReplaced is
		// returned unchanged.
		if (index > 0 ) {
			// Searching again from the same index finds the same occurrence, so only the first
			// occurrence is replaced.
			index = orig.indexOf(toBeReplaced, index);
			if (index < 0 ) {
				return orig;
			} 
			
			StringBuffer buffer = new StringBuffer(orig);
			return buffer.replace(index, index+toBeReplaced.length(), replaceWith).toString();
		
		} else {
			return orig;
		}
	}

	public abstract String getInteractionChartId();
	
	// --- utility method for subclasses
	/**
	 * Utility method to extract Long value from JSONObject
	 * @param jsonObj Object retrieved from JSONObject
	 * @return long Value of the json object
	 */
	protected long getLongValueFrom(Object jsonObj) {
		long id;
		// JSON numbers arrive as Integer or Long; any other type, or null here, throws
		// ClassCastException or NullPointerException.
		if (jsonObj instanceof Integer) {
			id = (Integer) jsonObj;
		} else { // cant cast Integer to Long, need the following steps, otherwise, you get exception
			id = (Long) jsonObj;
		}
		return id;
	}
	
	/**
	 * Utility method to get the tooltip with a label in front of each value
	 * @param xAxisLabel
	 * @param yAxisLabel
	 * @param xFieldName
	 * @param yFieldName
	 */
	protected String getTooltipWithLabel(String xAxisLabel, String yAxisLabel,
			String xFieldName, String yFieldName) {
		
		String toolTip = "tooltip(";
		
		toolTip += "\"" + xAxisLabel + ": \"";
		toolTip += ", " + xFieldName;
		toolTip += ", \"<br>\", ";
		toolTip += "\"" + yAxisLabel + ": \", ";
		toolTip += yFieldName;		
		toolTip += ")";

		
		return toolTip;
	}
	
	/**
	 * Utility method to get the tooltip showing the values as "(x, y)"
	 * @param xFieldName
	 * @param yFieldName
	 */
	protected String getTooltipWithData(String xFieldName, String yFieldName ) {
		
		String toolTip = "tooltip(";
		
		toolTip += "\"(\",  " + xFieldName; 
		toolTip += ", ";
		toolTip += "\", \", " + yFieldName + ", \")\"";
		toolTip += ")";

	
		return toolTip;
	}
	
	/**
	 * Utility method to get the tooltip, using the field names as labels
	 * @param xFieldName
	 * @param yFieldName
	 * @param freqName
	 */
	protected String getFreqToolTip(String xFieldName, String yFieldName, String freqName){
		
		return getFreqToolTipWithLabel (xFieldName, xFieldName, yFieldName, yFieldName,
				freqName, freqName);
	}
	
	
	/**
	 *  Utility method to get the tooltip
	 * @param xFieldName
	 * @param xFieldLabel
	 * @param yFieldName
	 * @param yFieldLabel
	 * @param freqName
	 * @param freqFieldLabel
	 */
	protected String getFreqToolTipWithLabel(String xFieldName, String xFieldLabel, String yFieldName, String yFieldLabel, String freqName, String freqFieldLabel) {
		String toolTip = "tooltip(";
		
		
		toolTip += "\"";
		
		toolTip += xFieldLabel + ": \"";
		toolTip += ", ";
		
		toolTip += xFieldName;
		toolTip += ", ";
		toolTip += "\"<br>" + yFieldLabel + ": \", ";
		toolTip += yFieldName;
		
		if (allFrequenciesEqualOne() == false) {
			toolTip += ", ";
			toolTip += "\"<br>" + freqFieldLabel + ": \", ";
			toolTip += freqName;
		}		
		
		toolTip += ") ";
		

		return toolTip;
	}
	
	/**
	 * Returns common axis layout syntax
	 * @return String common layout syntax 
	 */	
	protected String getAxisLayoutSyntax() {
		return getAxisLayoutSyntax(15);
	}
	
	protected String getAxisLayoutSyntax(int xPaddingBottom) {
		String layoutSyntax = ".axis.x .title {padding-bottom:5px;} ";
		layoutSyntax += ".axis.x .tick text{font-size:12px; padding-bottom:" + xPaddingBottom + "px; padding-top: 5px} ";
		layoutSyntax += ".axis .tick line{size:8px; stroke-width:1px} ";
		layoutSyntax += ".axis.y .tick text{ font-size:12px; padding-right: 5px; padding-left: 15px}  ";
		layoutSyntax += ".axis.y .title {padding-left:5px; } ";
		return layoutSyntax;
	}

	/**
	 * Returns tooltip(#all) syntax, override to change parameter
	 * @return  tooltip(#all)
	 */
	protected String getTooltipAll() {
		return "tooltip(#all)";
	}

	/**
	 * Name of the x axis field in the data set, by default the input's "xAxisName"
	 * @return
	 */
	public String getxAxisName() {
		return (String) visualizationJSON.get("xAxisName");
	}

	/**
	 * Name of the y axis field in the data set, by default the input's "yAxisName"
	 * @return
	 */
	public String getyAxisName() {
		return (String) visualizationJSON.get("yAxisName");
	}

	/**
	 * Name of the x field in the Brunel syntax, by default the x axis name
	 * @return
	 */
	public String getXFieldName() {
		return getxAxisName();
	}

	/**
	 * Name of the y field in the Brunel syntax, by default the y axis name
	 * @return
	 */
	public String getYFieldName() {
		return getyAxisName();
	}

	/**
	 * Label of the x field (axis title and tooltip), by default the input's "xAxisLabel"
	 * @return
	 */
	public String getXFieldLabel() {
		return (String) visualizationJSON.get("xAxisLabel");
	}

	/**
	 * Label of the y field (axis title and tooltip), by default the input's "yAxisLabel"
	 * @return
	 */
	public String getYFieldLabel() {
		return (String) visualizationJSON.get("yAxisLabel");
	}

	/**
	 * Name of the field the chart colors by, by default the input's "legendFieldName"
	 * @return
	 */
	public String getLegendFieldName() {
		return (String) visualizationJSON.get("legendFieldName");
	}

	/**
	 * Name of the count field, by default Brunel's own count of the rows
	 * @return
	 */
	public String getCountField() {
		return "#count";
	}

	/**
	 * Labels of the record id, neighbor id, neighbor distance and target fields of
	 * a nearest neighbor chart, by default the input's values under the same names
	 * @return
	 */
	public String getRecordIdFieldLabel() {
		return (String) visualizationJSON.get("recordIdFieldLabel");
	}

	public String getNeighborIdFieldLabel() {
		return (String) visualizationJSON.get("neighborIdFieldLabel");
	}

	public String getNeighborDistanceFieldLabel() {
		return (String) visualizationJSON.get("neighborDistanceFieldLabel");
	}

	public String getTargetFieldLabel() {
		return (String) visualizationJSON.get("targetFieldLabel");
	}

	/**
	 * Overriding class can provide a footer div
	 * @return
	 */
	protected String getFooterDiv() {
		return "";
	}

	/**
	 * Overriding class can provide class for the sub-container
	 * @return
	 */
	protected String getInteractionSubContainerStyle() {
		return "";
	}

	// --- subclass utility methods
	
	public BrunelGenerator(){
		// The JSON constructor sets the 600 by 600 defaults before the asset URL is filled in.
		this(null);
		mHtmlAssetsRootUrl =  "";
		// The default constructor alone reads this variable; the JSON constructor leaves the root
		// URL null and the protocol unset.
		if (System.getenv("LOCAL_DEV_BUILD") != null) {
            mHtmlAssetsRootUrl =  "http://localhost:9000";
        }
		mProtocol = "https";
	}

	/**
	 * Construct class with input JSONObject
	 * @param input Input JSON
	 */
	public BrunelGenerator(JSONObject input) {
		super();
		visualizationJSON = input;
		// defaults to 600 pixels
		width = 600;
		height = 600;
	}

	/**
	 * Set Input JSON
	 * @param input Input JSON
	 */
	public void setInputJSON(JSONObject input) {
		visualizationJSON = input;
	}
	
	/**
	 * Set description of chart
	 * @param descp
	 */
	public void setChartDescription(String descp){
		if (null != descp && descp.length() > 0)
		{
		}
	}
	
	/**
	 * Set Width of chart in pixels
	 * @param w  Width of chart in pixels
	 */
	public void setWidth(int w) {
		width = w;
	}

	public int getHeight() {
		return height;
	}
	
	/**
	 * Set height of chart
	 * @param h Set height of chart
	 */
	public void setHeight(int h) {
		height = h;
	}
	
	public boolean isUseHtmlPageElements() {
		return mUseHtmlPageElements;
	}
	
	/**
	 * Set using HTML to wrap visualization
	 * @param useHtmlPageElements
	 */
	public void setUseHtmlPageElements(boolean useHtmlPageElements) {
		mUseHtmlPageElements = useHtmlPageElements;
	}
	
	public void setHtmlIncludeMethod(String htmlIncludeMethod)
	{
		// Any other value is ignored and the current method kept; a null argument throws.
		if (htmlIncludeMethod.equalsIgnoreCase("local") ||
			htmlIncludeMethod.equalsIgnoreCase("global"))
		{
			// Stored in lower case so later checks need not care about case.
			mHtmlIncludeMethod = htmlIncludeMethod.toLowerCase();
		}
	}

	public String getHtmlAssetsRootUrl(){
		return mHtmlAssetsRootUrl;
	}
	
	/**
	 * Specifies if the generated HTML should be made resizable. User can override this method 
	 * and return a valid enum type for the visualization they wish. STUB method returns enum of 
	 * RESIZE_TYPE.NOT_RESIZABLE.
	 * 
	 * This method is intended to enable the html page to layout the content into 
	 * div tags where some have percent of size.
	 * 
	 * @return
	 */
	public RESIZE_TYPE resizableType(){
		return RESIZE_TYPE.NOT_RESIZABLE;
	};

	public String getHtmlProtocol(){
		return mProtocol;
	}
	
	public void setHtmlAssetsRootUrl(String htmlAssetsRootUrl){
		
		mHtmlAssetsRootUrl = htmlAssetsRootUrl;
		if(null != mHtmlAssetsRootUrl && mHtmlAssetsRootUrl.contains(":"))
		{
			mProtocol = mHtmlAssetsRootUrl.split(":")[0];
		}
		else
		{
			// An absent or colon-free root URL leaves the protocol empty, not "https".
			mProtocol = "";
		}
		
	}
	
	public String getStyleSheetBaseFolder() {
		return mStyleSheetBaseFolder;
	}
	
	/**
	 * This enables the user to pass in the style sheet folder where all the CSS
	 * files used for a given visualization type are located.
	 * 
	 * @param styleSheetBaseFolder
	 */
	public void setStyleSheetBaseFolder(String styleSheetBaseFolder) {
		mStyleSheetBaseFolder = styleSheetBaseFolder;
	}

	/**
	 * @return the requireJS
	 */
	public boolean isRequireJS() {
		return mRequireJS;
	}

	/**
	 * @param requireJS the requireJS to set
	 */
	public void setRequireJS(boolean requireJS) {
		mRequireJS = requireJS;
	}
	
	/**
	 * This enables the user to specify a UUID to be 
	 * applied in all stylesheet/javascript definitions. 
	 * 
	 * NOTE : one is provided if none is specified by driver.
	 * 
	 * @param uuid
	 */
	public void setUUID(UUID uuid) {
		mUUID = uuid;
	}
	
	/**
	 * Get the UUID
	 * @return
	 */
	public UUID getUUID() {
		return mUUID;
	}

	/**
	 * Replace the background cursor to pointer for all use for tree to scroll up/down
	 * 
	 * @param orig
	 * @return
	 */
	protected String replaceBackgroundCursor(String orig) {
		
		String toBeReplaced = "chart.append('rect').attr('class', 'background')";
		String replaceWith = "chart.append('rect').attr('class', 'background').attr('class', 'overlay').style('cursor','pointer').style('fill','none')";
		int index = orig.indexOf(toBeReplaced);
		if (index > 0) { 
			StringBuffer buffer = new StringBuffer(orig);
			String newStr = buffer.replace(index, index+toBeReplaced.length(), replaceWith).toString();
			return newStr;
		} else {
			return orig;
		}
		
	}
	
	/**
	 * only for tree don't you want to change background cursor.
	 * @return
	 */
	protected boolean changeBackgroundCursor() {
		return false;
	}
	
	/**
	 * Replace the interaction cursor to pointer for to scroll
	 * 
	 * @param orig
	 * @return
	 */
	protected String replaceInteractionCursor(String orig) {

		
		String toBeReplaced = ".style('cursor', 'move').call(zoom)";
		String replaceWith = ".style('cursor', 'pointer').call(zoom)";
		int index = orig.indexOf(toBeReplaced);
		if (index > 0) { 
			StringBuffer buffer = new StringBuffer(orig);
			String newStr = buffer.replace(index, index+toBeReplaced.length(), replaceWith).toString();
			return newStr;
		} else {
			return orig;
		}
		
	}
	
	/**
	 * only for tree don't you want to change background cursor.
	 * @return
	 */
	protected boolean changeInteractionCursor() {
		return false;
	}
	
	/**
	 * We need to check if the chart's original synntax have included the checkbox info.
	 * If so, we need to replace the unicode for tick mark & cross mark with special HTML
	 * 
	 * @return
	 */
	protected boolean hasCheckmark() {
		return false;
	}
	
	
	/**
	 * Rule #1: IDs must begin with a letter ([A-Za-z])
	 * tree is a non brunel function, thus we just need to a tree element for tree diagram
	 * we borrow the brunel's interaction chart div container
	 
	 * @param cssStr
	 * @return element name
	 */
	protected String insertElementName(String cssStr){
		return cssStr;
	} 
	
	/**
	 * Since we might have multiple charts in the same page, we 
	 * need to include the chart's ID within the each of the chart's 
	 * function's name.
	 * 
	 * @param org
	 * @return
	 */
	protected String insertChartIDToFunction(String org){
		return org;
	} // insertChartIDToFunction
	
	/**
	 * By default, we use click to show the alt interaction chart
	 * @param orig
	 * @return
	 */
	protected String  useMouseClick(String orig){
		return orig;
	}
	
	protected String getAboveChartDiv(){
		return "";
	}
	
	protected String getEndAboveChartDiv() { return "";}
	
	protected String getFilterReplacement(String htmlStr) {
		return htmlStr;
		
	}
	
	/**
	 * modify the replace mechanism, instead of replacing element of e from frame, we need to replace element of r of frame
	 * 
	 * @param orig
	 * @return
	 */
	protected String replaceEwithR(String orig) {
		
		
		String toBeReplaced = ".style('visibility', function() { return validReference(this.e) ? 'visible' : 'hidden'})";
		String replaceWith =  ".style('visibility', function() { return validReference(this.r) ? 'visible' : 'hidden'})";
		int index = orig.indexOf(toBeReplaced);
		if (index > 0) { 
			StringBuffer buffer = new StringBuffer(orig);
			return buffer.replace(index, index+toBeReplaced.length(), replaceWith).toString();
		} else {
			return orig;
		}
		
	}
	
	/**
	 * This is replace the tick and cross unicode with special HTML:
	 * .domain(['✗', '✓']) is replaced with .domain(['&#10007;', '&#10003;'])
	 * and so is data.$selection(d) == '✓' }
	 * 
	 * Please note that cross is the first and tick is the second!
	 * 
	 * @param orig
	 * @return
	 */
	protected String replaceCheckmark(String orig) {
		
		// The cross comes first and the tick second; swapping them would leave the domain
		// unmatched and nothing replaced.
		String toBeReplaced = ".domain(['\u2717', '\u2713'])";
		String replaceWith =  ".domain(['&#10007;', '&#10003;'])";
		int index = orig.indexOf(toBeReplaced);
		if (index > 0) { 
			StringBuffer buffer = new StringBuffer(orig);
			String newStr = buffer.replace(index, index+toBeReplaced.length(), replaceWith).toString();
			
			toBeReplaced =  "data.$selection(d) == '\u2713' }";
			replaceWith =  "data.$selection(d) == '&#10003;' }";
			index = newStr.indexOf(toBeReplaced);
			// useMouseClick is applied only when both the domain and the tick comparison were
			// found; a partial match returns the text without it.
			if (index > 0) {
				buffer = new StringBuffer(newStr);
				return useMouseClick(buffer.replace(index, index+toBeReplaced.length(), replaceWith).toString());
			} else {
				return newStr;
			} // end of second index
			
		} else {
			return orig;
		} // end of first index
		
	}
	
	protected BuilderOptions createBuilderOption() {
		BuilderOptions builderOptions = new BuilderOptions();
		// The options version matches BRUNEL_VERSION, which names the Brunel files loaded by the
		// page.
		builderOptions.version = "2.6";
		builderOptions.accessibleContent = true;
		
		return builderOptions;
	}
	
	// --- generate method and its supporting methods

	/**
	 * Generates the chart div without the interaction sub-container
	 * @param mvUUID 
	 * @return
	 */
	public String getInteractionChartDIV(String mvUUID) {
		String styleSheetVersPrefix = "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + mHtmlAssetsRootUrl + "/mdlvr/assets/" + MODEL_VIZ_VERSION + "/stylesheets/";
		String styleSheet3ppPrefix= "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + mHtmlAssetsRootUrl + "/mdlvr/assets/" + "3PP" + "/stylesheets/";
		// These prefixes are left open so the file name and the closing quote and tag are appended
		// at each use.
		String javaScriptVersPrefix= "<script src=\"" + mHtmlAssetsRootUrl + "/mdlvr/assets/" + MODEL_VIZ_VERSION + "/javascripts/";
		String javaScript3ppPrefix= "<script src=\"" + mHtmlAssetsRootUrl + "/mdlvr/assets/" + "3PP" + "/javascripts/";
		String plexFontStyleSheetPrefix= "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + mHtmlAssetsRootUrl + "/mdlvr/assets/plex/css/";
		
		return getInteractionChartDIV(styleSheet3ppPrefix, styleSheetVersPrefix, javaScript3ppPrefix, javaScriptVersPrefix, plexFontStyleSheetPrefix, mvUUID, false);
	}
	// ---

	/**
	 * Generates the visualization HTML
	 * @return String visualization html code
	 * @throws Exception 
	 */
	public String generate() throws Exception {
		String visualizationHTML = "";
		
		String styleSheetVersPrefix = "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + mHtmlAssetsRootUrl + "/mdlvr/assets/" + MODEL_VIZ_VERSION + "/stylesheets/";
		String styleSheet3ppPrefix= "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + mHtmlAssetsRootUrl + "/mdlvr/assets/" + "3PP" + "/stylesheets/";
		String javaScriptVersPrefix= "<script src=\"" + mHtmlAssetsRootUrl + "/mdlvr/assets/" + MODEL_VIZ_VERSION + "/javascripts/";
		String javaScript3ppPrefix= "<script src=\"" + mHtmlAssetsRootUrl + "/mdlvr/assets/" + "3PP" + "/javascripts/";
		String plexStyleSheetPrefix = "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + mHtmlAssetsRootUrl + "/mdlvr/assets/plex/css/";

		// if we have chose to include page elements ...
		if (mUseHtmlPageElements) {
			visualizationHTML    = "<!DOCTYPE HTML>\n";
			visualizationHTML += "<html>\n\t<head>\n";
			visualizationHTML += "\t\t<title>" + getTitle() + "</title>\n";
			visualizationHTML += "\t</head>\n\t<body>\n";
			visualizationHTML += "\t\t<div class=\"mdlvr\">\n";
		}
		// The UUID is fixed before any nonce or element ID is built so all of them share it.
		if(null == mUUID) {
			mUUID = UUID.randomUUID();
		}

		String mvUUID = "_" + mUUID.toString().replace('-', '_');
		visualizationHTML += "          <div class=\"interactionContainer\"";
		// Width and height adjustments are written only when a subclass supplies them.
		Integer wAdj = getWidthAdjust();
		if(null != wAdj){
			visualizationHTML += " data-width-adj=\"" + wAdj.toString() + "\"";
		}
		Integer hAdj = getHeightAdjust();
		if(null != hAdj){
			visualizationHTML += " data-height-adj=\"" + hAdj.toString() + "\"";
		}
		if(preserveAspectRatio()){
			visualizationHTML += " data-preserve-aspect=\"true\"";
		}
		visualizationHTML += ">\n";
		visualizationHTML += getInteractionCSS();

		String resizable = "";
		switch(resizableType()){
		case RESIZE_HORIZONTALLY:
			resizable = " data-resizable=\"horizontally\"";
			break;
		case RESIZE_VERTICALLY:
			resizable = " data-resizable=\"vertically\"";
			break;
		case RESIZE_BOTH:
			resizable = " data-resizable=\"both\"";
			break;
		case NOT_RESIZABLE:
		default:
			break;
		}

		String chartHTML = getInteractionChartDIV(styleSheet3ppPrefix, styleSheetVersPrefix,
				javaScript3ppPrefix, javaScriptVersPrefix,
				plexStyleSheetPrefix, mvUUID, true);

		String aboveChartDiv = getAboveChartDiv();
		// Tree, cached or above-chart layouts force display:block and skip the subclass
		// sub-container style.
		if (isTreeDiagram()|| needCache() || aboveChartDiv.length() > 0) {
			visualizationHTML += "            <div class=\"interactionSubContainer\" style=\"display: block;\"";
			visualizationHTML += resizable;
			if(preserveAspectRatio()){
				visualizationHTML += " data-square=\"true\"";
			}
			visualizationHTML += ">\n" + aboveChartDiv;

		} else {
			visualizationHTML += "            <div class=\"interactionSubContainer\" ";
			visualizationHTML += getInteractionSubContainerStyle();	
			visualizationHTML += resizable;
			if(preserveAspectRatio()){
				visualizationHTML += " data-square=\"true\"";
			}
			visualizationHTML += " >\n"; 
		}

		visualizationHTML += chartHTML;
		
		// The closing above-chart markup is added only when an opening one was added.
		if (null != aboveChartDiv && aboveChartDiv.length() > 0){
			visualizationHTML += getEndAboveChartDiv();
		}
		
		// return
		return visualizationHTML;
	}

	/**
	 * This gets simple chart by directly supplying syntax and data
	 * @param syntax Syntax for Brunel command
	 * @param xValues x data values
	 * @param yValues y data values
	 * @param width Width of chart
	 * @param height Height of chart
	 * @param uuid Nonce for the script tag
	 * @return String containing Brunel code and data to construct chart
	 * @throws Exception 
	 */
	static public String generateSimpleChart(String syntax, Double[] xValues, Double[] yValues, int width, int height, UUID uuid) throws Exception {
		String visualizationHTML = "";
		
		// Unlike generate(), this static path uses fixed field names "x" and "y", which the syntax
		// must refer to.
		Action action = Action.parse(syntax);
		Field xField = Fields.makeColumnField("x", null, xValues);
		Field yField = Fields.makeColumnField("y", null, yValues);
		
		Dataset data = Dataset.make(new Field[]{xField, yField});

		// Get analysis object
		VisItem vis = action.apply(data);
		
		// do Brunel build	
		BuilderOptions options = new BuilderOptions();
		options.version = "2.6";// hard code for now
		options.accessibleContent = true;
		
		VisualizationBuilder builder = VisualizationBuilder.make(options);
		builder.build(vis, width, height);

		visualizationHTML += "<svg id=\"visualization\" width=\"" + width + "\" height=\"" + height + "\"></svg>\n";

		// Prepare the JS block
		visualizationHTML += getScriptTag(uuid.toString());
		visualizationHTML += builder.getVisualization();
		visualizationHTML += "</script>\n";

		// return chart code
		return visualizationHTML;
	}
	
	private String getBeginRequireJS(VisualizationBuilder builder) {
		// A missing builder gives no require wrapper, but getEndRequireJS still appends the
		// closing part.
		if(null == builder) return "";

		final String brunelLoc = mHtmlAssetsRootUrl + "/mdlvr/assets/3PP/javascripts/brunel/brunel." + BRUNEL_VERSION + ".min";
		final String brunelControlsLoc = mHtmlAssetsRootUrl + "/mdlvr/assets/3PP/javascripts/brunel/brunel.controls." + BRUNEL_VERSION + ".min";
		
		// D3 and TopoJSON load from a public CDN in the RequireJS path, while the Brunel files
		// load from the asset root.
		final String D3_LOC = "//cdnjs.cloudflare.com/ajax/libs/d3/" + D3_VERSION + "/d3.min";
		final String TOPOJSON_LOC = "//cdnjs.cloudflare.com/ajax/libs/topojson/1.6.20/topojson.min";

		
		String script = "    require.config(\n"
		+ "        {\n"
		+ "            waitSeconds: 60,\n"
		+ "            paths: {\n"
		+ "                'd3': '" + D3_LOC + "',\n"
		+ "                'topojson' : '" + TOPOJSON_LOC + "',\n"
		+ "                'brunel' : '" + brunelLoc + "',\n"
		+ "                'brunelControls' : '" + brunelControlsLoc + "'\n"
		+ "            },\n"
		+ "            shim: {\n"
		+ "                'brunel' : {\n"
		+ "                    exports: 'BrunelD3',\n"
		+ "                    deps: ['d3', 'topojson'],\n"
		+ "                    init: function() {return {BrunelD3 : BrunelD3,"
		+ "BrunelData : BrunelData}}\n"
		+ "                },\n"
		+ "                'brunelControls' : {\n"
		+ "                    exports: 'BrunelEventHandlers',\n"
		+ "                    init: function() {return {BrunelEventHandlers: BrunelEventHandlers,"
		+ "BrunelJQueryControlFactory: BrunelJQueryControlFactory}}\n"
		+ "                }\n"
		+ "            }\n"
		+ "        }\n"
		+ "    );\n"
		+ "\n"
		+ "    require(\n"
		+ "        [\"d3\"], \n"
		+ "        function(d3) {\n"
		+ "            require(\n"
		+ "                [\"brunel\", \"brunelControls\"], "
		+ "function(brunel, brunelControls) {\n"
		+ builder.getVisualization() + "\n";
		
		return script;
	}

	private String getEndRequireJS(VisualizationBuilder builder) {
		return 
		  "\t               }\n"
		+ "            );\n"
		+ "        }\n"
		+ "    );\n";
	}

	/**
	 * gives us a useful way to tell if this is a predictor importance chart.
	 *
	 * @return boolean true if predictor importance chart for specific javascript code
	 */
	private boolean isPredImpChart() {
		// The chart ID is compared against the one name that suppresses the zoom script for this
		// chart.
		return getInteractionChartId() != null && getInteractionChartId().equals("PredictorImportanceJS");
	}
	
	/**
	 * Checks whether no frequency value is greater than one. Returns false
	 * if there are no frequency values.
	 * 
	 * @return
	 */
	protected boolean allFrequenciesEqualOne() {
			// visualizationJSON must be set; a null input object throws here.
			JSONArray frequencyValuesJSONArray = (JSONArray) visualizationJSON.get("frequencyValues");
				
			boolean allFreqsEqualOne = true;
			// No frequency array gives false, so the tooltip still shows the frequency line.
			if (frequencyValuesJSONArray != null) {
		
				Integer frequencyValuesArray[] = DataHelper.jsonArrayToIntegerValuesArray(frequencyValuesJSONArray);
				for (int i=0; i<frequencyValuesArray.length; i++) {			
					// A frequency of zero or below counts as equal to one; only values above one
					// show the frequency.
					if (frequencyValuesArray[i] > 1) {
						allFreqsEqualOne = false;
						break;
					} // not equals one
				} // each element
			} else {
				allFreqsEqualOne = false; // missing frequency field in the JSONArray
			}
			return allFreqsEqualOne;
	}


	/**
	 *  Converts a Double, Long, Integer or Float to Double; anything else gives NaN
	 * @param obj
	 * @return double
	 */
	public Double getDoubleValue(Object obj) {
		// Any other type, including null, Short and BigDecimal, gives NaN.
		Double result = Double.NaN;
		
		if (null != obj) {
			if (obj instanceof Double) {
				return (Double) obj;
			} else if (obj instanceof Long) {
				return (double) ((Long)obj);
			} else if (obj instanceof Integer) {
				return (double) ((Integer) obj);
			} else if (obj instanceof Float) {
				return (double) ((Float) obj);
			}
		}
		return result;
	}
	
	private VisualizationBuilder createVisualizationBuilder() {
		VisualizationBuilder builder = null;
		// With caching the builder comes from the cache and is not built here; getWidth and
		// getHeight are then not applied.
		if(needCache())
		{
			builder = getBrunelBuilderUsingCache();
		}
		else
		{
			String syntax = getCommandSyntax();
			Dataset dataset = getDataset();
			// With no syntax or no data set the builder stays null and the chart is emitted
			// without Brunel code or style overrides.
			if (null != syntax && null != dataset)
			{
				Action action = Action.parse(syntax);
				VisItem vis = action.apply(dataset);
				BuilderOptions builderOptions = createBuilderOption();

				// Generate builder object
				builder = VisualizationBuilder.make(builderOptions);

				if (null != builder && null != vis)
				{
					// A failed build is logged and the builder is still returned, so
					// getVisualization may return output from an incomplete build.
					try
					{
						builder.build(vis, getWidth(), getHeight());
					}
					catch(Exception e)
					{
						LogUtils.getInstance().addException(e).logError("Exception generationg Brunel Visualization");
					}
				}
			}
		}
		return builder;
	}
	
	/**
	 * Workhorse private method that generates the actual javascript block
	 * @param styleSheet3ppPrefix Prefix for all 3rd party style sheets
	 * @param styleSheetVersPrefix Prefix for all style versions
	 * @param javaScript3ppPrefix  Prefix for all 3rd party style scripts
	 * @param javaScriptVersPrefix  Prefix for all style script versions
	 * @param plexFontStyleSheetPrefix Prefix for the IBM Plex style sheets.
	 * @param mvUUID  This is the UUID for style and binding css and javascript elements to the interaction div
	 * @param hasInteracSubContainer Indicates if the closing tags of the sub-container and container should be appended
	 * @return
	 */
	private String getInteractionChartDIV(String styleSheet3ppPrefix,  String styleSheetVersPrefix, String javaScript3ppPrefix, String javaScriptVersPrefix, String plexFontStyleSheetPrefix, String mvUUID, boolean hasInteracSubContainer) {
		
		String visualizationHTML = "";
		
		// do Brunel build
		VisualizationBuilder builder = createVisualizationBuilder();

		visualizationHTML += "              <div tabindex=0 class=\"interactionChart\" id=\"" + getInteractionChartId() + mvUUID + "\"";
		visualizationHTML +=" style=\"width:" + Integer.toString(getWidth()) + "px;height:" + Integer.toString(getHeight());
		
		if (getAdditionalStyleString().length() == 0) {
			visualizationHTML += "px\">\n";
		}
		else {
			visualizationHTML += "px; ";
			visualizationHTML += getAdditionalStyleString();
			
			visualizationHTML += "\">\n";
		}
		
		// Control file inclusion method 
		// For now, we will have a default of local 
		if(mHtmlIncludeMethod.equalsIgnoreCase("local"))
		{
			visualizationHTML += "\t\t\t\t<!-- include method: " + mHtmlIncludeMethod +" -->\n";
			visualizationHTML +=     "\t\t\t\t" + styleSheet3ppPrefix + "brunel/brunel." + BRUNEL_VERSION + ".css\"/>\n";
			visualizationHTML +=     "\t\t\t\t" + styleSheetVersPrefix + "modelViewer.css\"/>\n";
			visualizationHTML +=     "\t\t\t\t" + styleSheetVersPrefix + "modelViewerChart.css\"/>\n";
			visualizationHTML +=     "\t\t\t\t" + styleSheetVersPrefix + "modelViewerTable.css\"/>\n";
			visualizationHTML +=     "\t\t\t\t" + styleSheetVersPrefix + mStyleSheetBaseFolder + "/looks.css\"/>\n";
			
			// The nonce is the UUID string used by the style tag and the zoom panel script.
			visualizationHTML += 	"\t\t\t\t" +	getScriptTag(mUUID.toString())
						+ 	"\t\t\t\t\tvar CONST_DICTIONARY = {\n";
			visualizationHTML += "\t\t\t\t\t\tbaseURI: '" + mHtmlAssetsRootUrl + "',\n";
			visualizationHTML += "\t\t\t\t\t\tstyle: '" + mStyleSheetBaseFolder + "'\n";
			visualizationHTML += "\t\t\t\t\t};\n";
			visualizationHTML += "\t\t\t\t\tfunction initVizPanZoom() {\n" + "\t\t\t\t\t\tMdlVizPanZoom.initSlider(null, '', '', '');\n" + "\t\t\t\t\t}\n";
			visualizationHTML += "\t\t\t\t</script>\n";
		}
		
		String css = null == builder ? "" : builder.getStyleOverrides();
		

		// css is never null here because a missing builder yields an empty string.
		if (!css.isEmpty()) {
			// inject the name of one of my elements
			// so that the CSS can be parsed
			if (isTreeDiagram()) {
				// Rule #1: IDs must begin with a letter ([A-Za-z])
				// tree is a non brunel function, thus we just need to a tree element for tree diagram
				// we borrow the brunel's interaction chart div container
				css = this.insertElementName(css);
			}
			// Each line of the CSS is indented to sit inside the style tag; the indentation has no
			// effect on the rules.
			css = "\t\t\t\t\t" + css.replaceAll("\n", "\n\t\t\t\t\t");
			// The style nonce uses mUUID directly; mUUID is set before this point only when
			// generate() or a zoom helper created it, otherwise it must be supplied through
			// setUUID.
			visualizationHTML += "                <style nonce=\"" + mUUID.toString() + "\">\n"+ css + "\n                </style>\n";
		}
		
		
		if(!isRequireJS() && mHtmlIncludeMethod.equalsIgnoreCase("local"))
		{
			visualizationHTML += 		javaScript3ppPrefix + "d3/" + D3_VERSION + "/d3.min.js\"> </script>\n";
			visualizationHTML += javaScript3ppPrefix + "jquery/" + JQUERY_VERSION + "/jquery-" + JQUERY_VERSION + ".js\"></script>\n" ;
			visualizationHTML += javaScript3ppPrefix + "jquery/ui/" + JQUERY_UI_VERSION + "/jquery-ui.js\"></script>\n";
			visualizationHTML += javaScript3ppPrefix + "brunel/brunel." + BRUNEL_VERSION + ".min.js\"> </script>\n";
			visualizationHTML += javaScript3ppPrefix + "brunel/brunel.controls."+ BRUNEL_VERSION +".min.js\"> </script>\n";
		
		}
		
		
		if (mHtmlIncludeMethod.equalsIgnoreCase("local") )
		{
			visualizationHTML += javaScriptVersPrefix + "modelViewerChart.js\"> </script>\n";
		}

		boolean preImp = isPredImpChart();
		if (isTreeDiagram() || (needZoomScript() && !preImp)){
			visualizationHTML += "\t\t\t\t" + styleSheet3ppPrefix + "jquery/ui/" + JQUERY_UI_VERSION + "/jquery-ui.css\">\n";
			visualizationHTML += getZoomPanelLayout();
		}
		
		// Every chart uses the same SVG ID, so several charts on one page share that ID.
		visualizationHTML += "\t\t\t\t<svg id=\"visualization\" width=\"" + getWidth() + "\" height=\"" + getHeight() + "\"></svg>\n";
		
		// placeholders for the visualization and data table variable names
		visualizationHTML += "\t\t\t\t" + getScriptTag(mUUID.toString());
		visualizationHTML += "\t\t\t\t\tvar visVarNamePlaceholder;\n"; 
		visualizationHTML += "\t\t\t\t\tvar visDataTableVarNamePlaceholder;\n";
		
		String customScriptInits = initCustomScript();

		if (!customScriptInits.isEmpty()) {
			visualizationHTML += customScriptInits ;
		}
		
		// With RequireJS the Brunel code is wrapped in nested require callbacks, and everything
		// appended up to getEndRequireJS runs inside them.
		if (isRequireJS())
		{
			visualizationHTML += this.getBeginRequireJS(builder);
		}
		else if(null != builder)
		{
			String vis = builder.getVisualization();
			visualizationHTML += "\t\t\t\t\t" + vis.replaceAll("\n", "\n\t\t\t\t\t");
		}
		// These replacements run on the whole HTML built so far, including include tags and CSS,
		// not only on the Brunel script.
		if(this.changeBackgroundCursor()) {
			visualizationHTML = replaceBackgroundCursor(visualizationHTML);
		}
		
		if(this.changeInteractionCursor()) {
			visualizationHTML = replaceInteractionCursor(visualizationHTML);
		}
		
		if (this.hasCheckmark()) {
			visualizationHTML = replaceCheckmark(visualizationHTML);
		}
		
		if (isTreeDiagram()) {
			// For the diagram tree, we just want to make the tree label on top of the horizontal line above
			// the node oval.
			visualizationHTML = replaceTreeLabelLocation(visualizationHTML);
		}

		if (needZoomControls())
		{
			visualizationHTML += getDefalultScaleValueStr().replaceAll("\n", "\n\t\t\t\t");
		}
		
		// The init string is appended after the tree and checkmark replacements, so it is not
		// rewritten by them.
		visualizationHTML += this.getInitString();

		// include the chart's ID in the chart's function names
		visualizationHTML = this.insertChartIDToFunction(visualizationHTML);
		
		String customScript = getCustomScript();
		if (!customScript.isEmpty()) {
			visualizationHTML += customScript;
		}

		visualizationHTML += "\n\t\t\t\t\tfunction hideInteractiveControls() {\n" +
				"\t\t\t\t\t\t$('.interactionContainer').css('data-width-adj', 0);\n"+
				"\t\t\t\t\t\t$('.interactionContainer').css('data-height-adj', 0);\n" +
				"\t\t\t\t\t\t$('.otherChartZoom').hide();\n" +
				"\t\t\t\t\t}\n\n" ;
		// Closes the require callbacks opened by getBeginRequireJS; it must come before the
		// closing script tag.
		if (isRequireJS())
		{
			visualizationHTML += this.getEndRequireJS(builder);
		}

		// replaceEwithR runs after the require block is closed, so it also covers code inside it.
		if(needCache()){
			visualizationHTML = replaceEwithR(visualizationHTML);
		}
		
		// This closes the script tag opened just before the placeholder variables.
		visualizationHTML += "                </script>\n";


		String footerDiv = getFooterDiv();
		if (footerDiv.length()>0) {
			visualizationHTML += footerDiv + "\n";
		}

		visualizationHTML += "              </div>\n";
		
		String zoomDiv = getZoomDiv();
		if (zoomDiv.length()>0) {
			visualizationHTML += zoomDiv + "\n";
		}
		
		// augment with additional interaction support
		String augmentedHTML = getInteractionHTML();
		visualizationHTML += augmentedHTML;
		
		// close off sub-container div tag if given
		if(hasInteracSubContainer) {
			visualizationHTML += "            </div>\n";
			visualizationHTML += "          </div>\n";
		}
		 
		// The page closing tags are appended only when called from generate(), which opens them.
		if (hasInteracSubContainer && mUseHtmlPageElements) {
			visualizationHTML += "\t\t</div>\n\t</body>\n</html>\n";
		}
		
		// The filter replacement runs last, on the complete output including page closing tags.
		if(needCache()) {
			visualizationHTML = getFilterReplacement(visualizationHTML);
		}
		
		// Release graphics resources
		if (null != builder) {
			builder = null;
		}
			
		return visualizationHTML;		
	}	
}
