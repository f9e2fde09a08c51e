/*
 * Turns a Brunel command and dataset supplied by a subclass into an HTML fragment or a full page
 * that draws a D3 chart. Subclasses supply getCommandSyntax, getDataset and getTitle, may override
 * the interaction and footer hooks, and can use the protected tooltip and axis-style helpers to
 * build parts of their command. generate parses the command, applies it to the dataset and builds
 * the D3 script at the current width and height. It then wraps that script in a stylesheet link,
 * script loading and container divs, chosen by the page-element and RequireJS flags set before the
 * call.
 */
package com.qualara.output.vis.brunel;

import com.ibm.json.java.JSONObject;

import org.brunel.action.Action;
import org.brunel.build.d3.D3Builder;
import org.brunel.build.util.BuilderOptions;
import org.brunel.data.Dataset;
import org.brunel.model.VisItem;

public abstract class BrunelGenerator {


	/**
	 * Chart size in pixels. Both constructors start it at 600 by 600, and generate passes the same
	 * values to the builder and to the svg element.
	 */
	protected int width, height;

	/**
	 * Stored by the JSON constructor and setInputJSON; no method shown here reads it.
	 */
	protected JSONObject visualizationJSON;
	
	/**
	 * Used both as the builder's version option and in the brunel script file names for both
	 * loading modes. It is static and not final, so changing it affects every generator.
	 */
	public  static String BRUNEL_VERSION="2.0"; 
	
	
	/**
	 * Read by generate: page elements add the html, head, title and body tags, and RequireJS
	 * replaces the plain script tags with a require.config loader.
	 */
	private boolean mUseHtmlPageElements = true;
	private boolean mRequireJS = false;
	/**
	 * Root for the stylesheet and brunel script URLs. Only the no-argument constructor sets it;
	 * otherwise it is set through setHtmlAssetsRootUrl.
	 */
	private String mHtmlAssetsRootUrl;
	private String mStyleSheetBaseFolder = "";
	
	/**
	 * Delegates to the JSON constructor for the 600 by 600 size, then picks the assets root. Any
	 * value of LOCAL_DEV_BUILD, even an empty one, selects the local development address.
	 */
	public BrunelGenerator() {
		this(null);
		mHtmlAssetsRootUrl = "https://assets.example";
		if ( System.getenv("LOCAL_DEV_BUILD") != null ){
			mHtmlAssetsRootUrl = "https://localhost:9000";
		}
	}
	
	public BrunelGenerator( JSONObject visualizationJSON){
		this.visualizationJSON = visualizationJSON;
		width=600;
		height = 600;
	}

	
	/**
	 * Brunel action text that generate parses and applies to the result of getDataset.
	 */
	abstract public String getCommandSyntax();

	
	/**
	 * Default - no interaction HTML
	 */
	public String getInteractionHTML(){
		return "";
	}
	
	/**
	 * Interaction CSS goes inside the outer container before the chart div, and interaction HTML
	 * goes after the chart div inside the sub-container.
	 */
	public String getInteractionCSS(){
		return "";
	}
	
	public String getInteractionJS(){
		return "";
	}
	

	
	
	public abstract Dataset getDataset();
	public abstract String getTitle();
	
	
	
	
	
	public int getWidth() {
		return width;
	}


	
	/**
	 * Mixes literal labels with field references, inserting all four arguments verbatim. For
	 * ("City","Pop","city","pop") it returns tooltip("(",  "City:", city, ", ", "Pop:", pop, ")").
	 */
	protected String getTooltipWithLabel( String xAxisLabel, String yAxisLabel, 
											String xFieldName, String yFieldName ){
		
		
		//tooltip("(", city ,", " , "Population: ", (Demographics.30Feb08), ")")
		String toolTip = "tooltip(";
		
		toolTip += "\"(\",  ";
		toolTip += "\""+xAxisLabel+":\"";
		toolTip +=", "+xFieldName;
		
		toolTip +=", \", \", ";
		toolTip += "\""+yAxisLabel+":\", ";
		toolTip += yFieldName+", \")\"";
		
		toolTip +=")";
		
		return toolTip;
		
	}
	
	/**
	 * Same layout without labels: ("city","pop") gives tooltip("(",  city, ", ", pop, ")").
	 */
	protected String getTooltipWithData( String xFieldName, 
									String yFieldName ){
		
		
		//tooltip("(", city ,", " , "Population: ", (Demographics.30Feb08), ")")
		String toolTip = "tooltip(";
		
		toolTip += "\"(\",  "+xFieldName;
		toolTip +=", ";
		toolTip +="\", \", "+yFieldName+", \")\"";
		
		toolTip +=")";
		
		return toolTip;
		
	}

	
	/**
	 * Each name appears once as a quoted caption and once as a field reference, with a <br> before
	 * the second and third captions. ("x","y","n") gives tooltip("x: ", x, "<br>y:", y, "<br>n:",
	 * n) followed by a space.
	 */
	protected String getFreqToolTip( String xFieldName, String yFieldName, String freqName ){
		//tooltip("category: ", category, "<br>country:", country, "<br>Sales:", Sales)
		String toolTip = "tooltip(";
		
		toolTip = toolTip + "\"";
		toolTip += xFieldName;
		toolTip +=": \"" ;
		
		toolTip +=", ";
		toolTip +=xFieldName;
		
		toolTip +=", ";
		toolTip +="\"<br>"+yFieldName+":\", ";
		toolTip += yFieldName;
		
		toolTip +=", ";
		toolTip +="\"<br>"+freqName+":\", ";
		toolTip += freqName;
		
		
		toolTip += ") ";
		
		return toolTip;
	}

	
	/**
	 * Returns space-separated style rules for the x and y axis titles and ticks, for a subclass to
	 * embed in its command.
	 */
	protected String getAxisLayoutSyntax(){
		
		String layoutSyntax = ".axis.x .title {label-location:left; font-size:14px;  padding-bottom:5px} " ;
		layoutSyntax += ".axis.x .tick text{fill:#e0e0e0; font-size:12px; padding-bottom:15px; padding-top: 5px} ";
		layoutSyntax += ".axis .tick line{size:8px; stroke-width:1px} "; 
		
		layoutSyntax += ".axis.y .tick text{ fill:#e0e0e0; font-size:12px; padding-right: 5px; padding-left: 15px}  ";  
		layoutSyntax +=  ".axis.y .title {label-location:left; padding-left:5px; font-size:14px} ";
		
		
		return layoutSyntax;
		
	}
	
	protected String getTooltipAll(){
		return "tooltip(#all)";
	}
	
	/**
	 * Footer hook; generate appends its result after the chart script only when it is non-empty.
	 */
	protected String getFooterDiv(){
		return "";
	}
	
	public void setInputJSON( JSONObject visualizationJSON )
	{
		this.visualizationJSON = visualizationJSON;
				
	}
	
	public void setWidth(int width) {
		this.width = width;
	}


	public int getHeight() {
		return height;
	}


	public void setHeight(int height) {
		this.height = height;
	}
	
	public boolean isUseHtmlPageElements() {
		return mUseHtmlPageElements;
	}

	public void setUseHtmlPageElements(boolean useHtmlPageElements) {
		this.mUseHtmlPageElements = useHtmlPageElements;
	}

	public String getHtmlAssetsRootUrl() {
		return mHtmlAssetsRootUrl;
	}

	public void setHtmlAssetsRootUrl(String htmlAssetsRootUrl) {
		this.mHtmlAssetsRootUrl = htmlAssetsRootUrl;
	}
	
	public String getStyleSheetBaseFolder() {
		return mStyleSheetBaseFolder;
	}

	public void setStyleSheetBaseFolder(String styleSheetBaseFolder) {
		this.mStyleSheetBaseFolder = styleSheetBaseFolder;
	}

	public boolean isRequireJS() {
		return mRequireJS;
	}

	public void setRequireJS(boolean requireJS) {
		this.mRequireJS = requireJS;
	}



	public String generate() throws Exception {


		// The dataset is read through getDataset here, and the built builder is read later for its
		// style overrides and script, so this step runs before any HTML is assembled.
		Action action = Action.parse( getCommandSyntax() );

		VisItem vis = action.apply( getDataset() );

		BuilderOptions options = new BuilderOptions();
		options.version = BRUNEL_VERSION;
		options.accessibleContent = true;

		D3Builder builder = D3Builder.make( options );
		builder.build( vis, getWidth(), getHeight() );
		
		
		
		String visualizationHTML = "";
		// With page elements, everything up to the body tag lands inside head, including the
		// container divs, the interaction CSS, the stylesheet and the scripts.
		if( mUseHtmlPageElements ){
			visualizationHTML = "\n<html>\n<head>\n";
			visualizationHTML = visualizationHTML + "<title>" + getTitle() + "</title>\n";
					

		}
		// These three nested divs are closed by the three closing tags near the end. The first of
		// those closes interactionChart after the footer, so the interaction HTML sits next to the
		// chart inside interactionSubContainer.
		visualizationHTML += "<div class=\"interactionContainer\">\n";
		visualizationHTML += getInteractionCSS();
		visualizationHTML += "<div class=\"interactionSubContainer\">\n";
		visualizationHTML += "<div class=\"interactionChart\">\n";

		// Path is the assets root, a fixed assets path, the style sheet base folder, then
		// chartstyles.css.
		visualizationHTML += "<link rel=\"stylesheet\" type=\"text/css\" href=\"" 
								+ mHtmlAssetsRootUrl 
								+ "/mdlvr/assets/stylesheets/" + mStyleSheetBaseFolder + "/chartstyles.css\" charset=\"utf-8\"/>\n";
		
		String css = builder.getStyleOverrides();
		// A style block is added only when the builder produced overrides.
		if (! css.isEmpty() ) {
			visualizationHTML += "\t<style>\n\t\t" + css + "\n\t</style>\n";
		}
		
		// Without RequireJS, plain tags load d3, topojson, jQuery, jQuery UI and both brunel files
		// ahead of the chart script. With RequireJS, getRequireJS loads d3, topojson and brunel
		// instead, and no jQuery tag is written.
		if ( ! isRequireJS() ){
			visualizationHTML = visualizationHTML + "<script src=\"https://cdnjs.cloudflare.com/ajax/libs/d3/4.2.1/d3.min.js\" charset=\"utf-8\"> </script>\n";
			visualizationHTML = visualizationHTML + "<script src=\"https://cdnjs.cloudflare.com/ajax/libs/topojson/1.6.20/topojson.min.js\" charset=\"utf-8\"></script>\n";
			visualizationHTML = visualizationHTML + "<script src=\"https://code.jquery.com/jquery-1.10.2.js\" charset=\"utf-8\"></script>\n";
			visualizationHTML = visualizationHTML + "<script src=\"https://code.jquery.com/ui/1.11.4/jquery-ui.js\" charset=\"utf-8\"></script>\n";
		
			visualizationHTML = visualizationHTML + "<script src=\"" + mHtmlAssetsRootUrl + "/mdlvr/assets/javascripts/brunel/brunel." + BRUNEL_VERSION + ".min.js\" charset=\"utf-8\"> </script>\n";
			visualizationHTML = visualizationHTML + "<script src=\"" + mHtmlAssetsRootUrl + "/mdlvr/assets/javascripts/brunel/brunel.controls." + BRUNEL_VERSION + ".min.js\" charset=\"utf-8\"> </script>\n";
		
		}
		

		if( mUseHtmlPageElements ){
			visualizationHTML = visualizationHTML + "</head>\n<body>\n";
		}
		// The svg size repeats getWidth and getHeight, matching what the builder used.
		visualizationHTML = visualizationHTML + "<svg id=\"visualization\" width=\""+ getWidth() + "\" height=\""+ getHeight() + "\"></svg>\n";
		
		visualizationHTML = visualizationHTML + "<script>\n";
		// The inline script is either the raw builder output or that output wrapped in the
		// RequireJS loader.
		if( isRequireJS() ){
			visualizationHTML += getRequireJS( builder );
		}else{
			visualizationHTML += builder.getVisualization();
		}
		visualizationHTML = visualizationHTML + "</script>\n";
		
		String footerDiv = getFooterDiv();
		if( footerDiv.length() > 0 ){
			visualizationHTML += footerDiv +"\n";
		}
		
		visualizationHTML += "</div>\n";
			
		String augmentedHTML = getInteractionHTML();
		visualizationHTML += augmentedHTML;

		visualizationHTML += "</div>\n";
		
		visualizationHTML += "</div>\n";
		
		if( mUseHtmlPageElements ){
			visualizationHTML = visualizationHTML + "</body>\n</html>\n";
		}
			

		
		return visualizationHTML;
	}
	
	/**
	 * Generate the requireJS statement
	 */
	private String getRequireJS( D3Builder builder ) {
        
        // Module paths leave out ".js" because RequireJS appends it. The brunel paths use the same
        // root and version as the plain script tags.
        String brunelLoc = mHtmlAssetsRootUrl+"/mdlvr/assets/javascripts/brunel/brunel."+BRUNEL_VERSION + ".min";
        String brunelControlsLoc = mHtmlAssetsRootUrl+"/mdlvr/assets/javascripts/brunel/brunel.controls." + BRUNEL_VERSION +".min";

        String D3_LOC = "//cdnjs.cloudflare.com/ajax/libs/d3/4.2.1/d3.min";
        String TOPOJSON_LOC = "//cdnjs.cloudflare.com/ajax/libs/topojson/1.6.20/topojson.min";

        // The shims expose the brunel globals as module values and make brunel depend on d3 and
        // topojson. The nested require loads d3 first, then brunel and the controls, and runs the
        // builder's script inside that callback. waitSeconds sets a 60-second load timeout.
        return "require.config({" +
                "waitSeconds: 60," +
                "paths: {'d3': '" + D3_LOC + "'," +
                "'topojson' : '" + TOPOJSON_LOC + "'," +
                "'brunel' : '" + brunelLoc + "'," +
                "'brunelControls' : '" + brunelControlsLoc + "'" +
                "}," +
                "shim: {" +
                "'brunel' : {" +
                "exports: 'BrunelD3'," +
                "deps: ['d3', 'topojson']," +
                "init: function() {" +
                "return {" +
                "BrunelD3 : BrunelD3," +
                "BrunelData : BrunelData" +
                "}" +
                "}" +
                "}," +
                "'brunelControls' : {" +
                "exports: 'BrunelEventHandlers'," +
                "init: function() {" +
                "return {" +
                "BrunelEventHandlers: BrunelEventHandlers," +
                "BrunelJQueryControlFactory: BrunelJQueryControlFactory" +
                "}" +
                "}" +
                "}" +
                "}" +
                "});" +
                "require([\"d3\"], function(d3) {" +
                "require([\"brunel\", \"brunelControls\"], function(brunel, brunelControls) {" +
                builder.getVisualization() +
                "\"\"" +
                "});" +
                "});";
    }

}
