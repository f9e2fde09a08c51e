/*
 * Builds the opening of a standalone HTML model-viewer page as one string: doctype, a head with
 * asset links, an inline script that lets navigation links show one visualization div at a time,
 * and the opening body tag. build_HTML_Header reads the request inputs and emits asset references
 * through the small URL helpers. It then writes a handler for each item, or one dropdown-change
 * function, and appends the shared functions from build_DIV_Switcher; build_HTML_Footer closes the
 * page. Every URL helper reads the static mRootURL, which build_HTML_Header and both
 * build_DIV_Switcher overloads set first. A suffix derived from a UUID is added to each generated
 * function, class and id, so several viewers can share one document.
 */
package com.qualara.ac.outputcommon.model;

import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.base.util.RepackageInfo;
import com.qualara.ac.output.base.util.RepackageItem;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.outputcommon.util.OutputMap;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Holds only static builders; the HTML is produced by string concatenation and never parsed or
 * checked here.
 */
public abstract class BaseHTMLBuilder {

	/**
	 * Shared by all callers and overwritten at the start of each header or switcher build, so a
	 * helper uses whatever root the latest build set.
	 */
	private static String mRootURL;
	private final static String MINJS = ".min.js";
	/**
	 * Fourteen spaces that line up the emitted JavaScript inside the nested blocks of divSwitcher.
	 */
	private final static String INDENT = "              ";

    /**
     * Returns everything up to and including the opening body tag; the caller appends the body
     * content and then build_HTML_Footer with the same format options. sjgi,
     * responseItemsSpecification and globalFormatOptions are dereferenced without checks, while
     * uuid and locale may be null.
     */
    protected static String build_HTML_Header(StatsJsonGeneratorInput sjgi, RequestResponseObjects._ResponseItemsSpecification responseItemsSpecification, String pageTitle, RequestResponseObjects._GlobalFormatOptions globalFormatOptions, UUID uuid, LocalizationProcessorBase lp, Locale locale) {
        
        StringBuilder sb = new StringBuilder();

		// Must be set before any getStyleSheet, getJS or similar call below; an assets root R
		// gives R + "/mdlvr/assets/".
		mRootURL = globalFormatOptions.getHtmlAssetsRootUrl() + "/mdlvr/assets/";
        
        // A null uuid gets a random one, so the script nonce and the id suffix always exist.
        if (null == uuid) {
            uuid = UUID.randomUUID();
        }

        List <RequestResponseObjects._ResponseItem> responseItems = responseItemsSpecification.getResponseItems();
        ModelType modelType = sjgi.getModelType();
        RepackageInfo repackageInfo = responseItemsSpecification.getRepackageInfo();
        boolean hasEchart = BaseHTMLBuilder.hasEchart(responseItems);
        int numberOfItems = responseItems.size();
        boolean requireJS = globalFormatOptions.getRequireJS();
        String customStr = sjgi.getModelString();
        List<String> commonItemIDs = responseItemsSpecification.getItemIDsForCommon();
        String commonControlHTML = sjgi.getCommonControlHTML();
        // Hyphens become underscores and an underscore is prefixed because the suffix is glued
        // onto JavaScript function names, e.g. "ab-cd" becomes "_ab_cd" in divSwitcher_ab_cd.
        String mvUUID = "_" + uuid.toString().replace('-', '_');
        
        // Put all the generated items in the HTML page title
        StringBuffer mvGeneratedItems = new StringBuffer();
        // Each id is followed by a semicolon, e.g. ids chart.A and table.B give
        // "chart.A;table.B;"; an empty list leaves the attribute empty.
        if (responseItems.size() > 0) {
            for (RequestResponseObjects._ResponseItem responseItem : responseItems) {

                mvGeneratedItems.append( responseItem.getId() );
                mvGeneratedItems.append( ';' );
            }            
        }
        
        // Wraps the whole page in a fixed-size positioned div; build_HTML_Footer closes it only
        // when the same flag is set.
        if (requireJS) {
        	  sb.append("<div style=\"height: 620px; width: 1200px; position: relative\">\n");
        }
        
        // The lang attribute is written only when a locale is supplied.
        String lang = ""; 
        if(null != locale) {
        		lang = " lang=\"" + locale.getLanguage() + "\"";
        }
        
        // Each environment variable becomes a data attribute on the html element, and the
        // attribute is left out when the variable is unset.
        String environment = "";
        if ( null != System.getenv("ENVIRONMENT")) 
        	environment = " data-location=\"" + System.getenv("ENVIRONMENT") + "\"";
        
        String buildNum = "";
        if ( null != System.getenv("MV_BUILD_NUMBER")) 
        	buildNum = " data-build_num=\"" + System.getenv("MV_BUILD_NUMBER") + "\"";
        sb.append("<!DOCTYPE HTML>\n<html" + lang + environment + buildNum + ">\n  <head>\n    <meta charset=\"UTF-8\">\n"); // add locale to identify the html content is in which language, e.g: html lang="en"
        sb.append("    <title data-mdlvr-modelType=\"" + modelType.toString() + "\" " + "data-mdlvr-itemNames=\"" + escapeHtml(mvGeneratedItems.toString()) + "\">" + escapeHtml(pageTitle) + "</title>\n");
        // The assets root is used only when it is longer than one character; otherwise
        // LOCAL_DEV_BUILD picks a localhost base, and failing that the base stays empty.
        String baseURI = "";
        if (globalFormatOptions.getHtmlAssetsRootUrl().length()>1)
        	baseURI = globalFormatOptions.getHtmlAssetsRootUrl();
        else
        	if(null != System.getenv("LOCAL_DEV_BUILD"))
        		baseURI = "http://localhost:9000/";
        sb.append(JavaScriptConstants.getConstants(lp, modelType, baseURI, globalFormatOptions.getStyle(), mvUUID));
        sb.append(DebugUtils.getInstance().getHTMLComment());
        sb.append("\n    <!-- Global Model Visualization includes -->\n");

        // Third-party libraries are linked only for the "global" include method without requireJS.
        // d3 5 is loaded first, kept as d3version5, and then cleared, so the d3 4 script that
        // follows defines window.d3 and both versions stay reachable. jQuery comes before jQuery
        // UI and DataTables because those are jQuery plugins.
        if (!requireJS &&
            globalFormatOptions.getHtmlIncludeMethod().equals("global")) {
        	 sb.append(BaseHTMLBuilder.get3PPStyleSheet("jquery/ui/1.13.2/jquery-ui.css"));
            sb.append(BaseHTMLBuilder.get3PPJS("d3/5/d3.v5.min.js"));
            // save copy of d3 5.x and clear the global d3
			sb.append("\t <script>d3version5 = d3;window.d3 = null;</script>\n");
			sb.append(BaseHTMLBuilder.get3PPJS("d3/4.2.1/d3.min.js"));
			sb.append(BaseHTMLBuilder.get3PPJS("jquery/3.5.1/jquery-3.5.1.js"));
			sb.append(BaseHTMLBuilder.get3PPJS("jquery/ui/1.13.2/jquery-ui.js"));
          	sb.append(BaseHTMLBuilder.get3PPJS("dataTables/jquery.dataTables.1.11.3.min.js"));
          	sb.append(BaseHTMLBuilder.get3PPJS("brunel/brunel.2.6.min.js"));
        	sb.append(BaseHTMLBuilder.get3PPJS("brunel/brunel.controls.2.6.min.js"));
        }
        
		// The Brunel stylesheet depends only on the include method, so it is linked even when
		// requireJS is on.
		if (globalFormatOptions.getHtmlIncludeMethod().equals("global")) {
			sb.append(BaseHTMLBuilder.get3PPStyleSheet("brunel/brunel.2.6.css"));
		}

		// The style path is concatenated directly with the file name, so any separator must
		// already be part of the value.
		sb.append(BaseHTMLBuilder.getStyleSheet(globalFormatOptions.getMVStyleFilePath() + "modelViewer.css"));
		sb.append(BaseHTMLBuilder.getStyleSheet(globalFormatOptions.getMVStyleFilePath() + "modelViewerChart.css"));
		sb.append(BaseHTMLBuilder.getStyleSheet(globalFormatOptions.getMVStyleFilePath() + "modelViewerTable.css"));
		sb.append(BaseHTMLBuilder.getStyleSheet(globalFormatOptions.getStyle() + "/looks.css"));
		sb.append(BaseHTMLBuilder.getPlexStyleSheet("IBMPlexSans.css")); // default font family
		sb.append(BaseHTMLBuilder.getJS("modelViewerChart.js"));
		sb.append(BaseHTMLBuilder.getJS("modelViewerTable.js"));
		// The ECharts library is linked only without requireJS, but the viewer script is linked
		// whenever hasEchart finds a qualifying item.
		if(hasEchart && !globalFormatOptions.getRequireJS()) {
    		sb.append(BaseHTMLBuilder.get3PPJS("echarts/echarts.4.2.0.min.js"));
		}
		if (hasEchart ) {
    		sb.append(BaseHTMLBuilder.get3PPJS("echarts/echartViewer.js"));
    	}
		sb.append(OutputMap.getStyle(uuid.toString(), mvUUID));
        // build the DIV switchers
        sb.append("    <script nonce=\"" + uuid.toString() + "\">\n" );
        // Read by initDataTablesTable, which does nothing until window.onload sets this flag.
        sb.append("      var pageLoaded = false;\n\n");

        // These three flags are collected in the item loop and decide which functions and handlers
        // are emitted later.
        boolean clusterCellDist = false;
        boolean addCallToInnerDivSwitcher = false;
        boolean hasEmsembleModel = false;
        
        // In "full" format each item gets its own link handler. In any other format a single
        // visComboItemChanged function compares the value of the chart_type_list element with each
        // link id.
        if (globalFormatOptions.getHtmlResultsFormat().equals("full")) {
            sb.append("      $(function() {\n" );

            // smVizCounter numbers the navigation links and mVizCounter numbers the content divs;
            // the two drift apart when several combo members share one outer div.
            int smVizCounter = 1;
            int mVizCounter = 1;
            for ( int x = 1; x <= numberOfItems; x++) {
                
            	RequestResponseObjects._ResponseItem responseItem = responseItems.get(x -1);
            	
            	// Cluster-specific behavior 
            	if((modelType == ModelType.GENERIC_CLUSTER) 
            		&&  (responseItem.getId().equals("table.ClusterGrid") 
            	    	|| (responseItem.getId().equals("table.CluserCellThumbnail")
            	        || (responseItem.getId().equals("table.ClusterCellThumbnailRelative"))))) {

            		clusterCellDist = true;
            	}
            	
            	else if(responseItem.getId().equals("table.EnsembleModel"))
            	{
            		hasEmsembleModel = true;
            	}
            	// Find if the response item is participating in any combo and retrieve the info
            	String id = responseItem.getId();
                // A negative index is treated as no combo, so the item takes the plain path.
                int comboItemIndex = HTMLBuilder.getComboItemIndex(repackageInfo, id);
                boolean innerCall = false;
                if (comboItemIndex >= 0) {
                	RepackageItem repackageItem = HTMLBuilder.getComboValue(repackageInfo, id);
                    if (repackageItem != null) { // the item belongs to a combo
                    	// In other combo types the controller item is skipped and the counters do
                    	// not advance. Members from index 1 on call innerDivSwitcher, and from
                    	// index 2 on they step mVizCounter back so they reuse the previous
                    	// member's outer div.
                    	if (repackageItem.getType() != RepackageItem.Type.STANDARD && 
                    		repackageItem.getType() != RepackageItem.Type.GRID_LAYOUT) {
                    		// the controller item itself gets no switcher
                    		if ((repackageItem.getControllerPosition() == RepackageItem.ControllerPosition.FIRST && comboItemIndex == 0) ||
                        		 (repackageItem.getControllerPosition() == RepackageItem.ControllerPosition.LAST && comboItemIndex == repackageItem.getNumItems() - 1)) {
                    			continue;
                    		}
                        	 // addCallToInnerDivSwitcher stays set so that the function is emitted
                        	 // below; innerCall makes only this item call it.
                        	 if(comboItemIndex > 0)
                        		 addCallToInnerDivSwitcher = innerCall = true;
                        	 if(comboItemIndex > 1)
                        		 mVizCounter--;
                        } else if (comboItemIndex > 0) {
                        	continue;
                        }
                    }
                }
                sb.append("\n        $('#showModelVisualization" + mvUUID + "_" + smVizCounter + "').click(function() {\n" +
                          "          divSwitcher" + mvUUID + "('modelVisualization" + mvUUID + "_" + mVizCounter + "');\n" );
                
                // Handled only when common control HTML exists and the id list is present. A
                // listed id passes a target to showSelect: the combo div numbered by the link
                // counter, 'chartDiv' plus the name for an HTML_CHART chart (chart.Pie gives
                // 'chartDivPie'), null for any other chart, or the id minus its first six
                // characters, the length of "table.".
                if (commonControlHTML != null && commonControlHTML.length() > 0 && commonItemIDs != null) {
                    if (commonItemIDs.contains(id)) {
                        sb.append("          MdlVizUtils.showSelect(true,  '" + mvUUID + "', ");
                        if (comboItemIndex >= 0) {
                            sb.append("'modelVisualization" + mvUUID + "_" + smVizCounter + "'");
                        } else if (id.startsWith("chart")) {
                            if (responseItem.getFormat().equals(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString()) ) {
                                sb.append("'chartDiv" + id.substring("chart.".length()) + "'");
                            }
                            else sb.append("null");
                        } 
                        else {
                            sb.append("'" + id.substring("table.".length()) + "'");
                        }                
                        sb.append(");\n");
                    } else {
                        sb.append("          MdlVizUtils.showSelect(false,  '" + mvUUID + "', null);\n"); 
                    }
                }
                
                if(innerCall){
                	// Example: after plain item 1 (counters 2,2), the controller at index 0 is
                	// skipped. Index 1 links 2 to div 2 and shows div 3 while hiding div 4, and
                	// the counters become 3,3. Index 2 steps m back to 2, so link 3 also opens div
                	// 2, shows 4 and hides 3.
                	int showIndex = comboItemIndex == 1? (mVizCounter+1): (mVizCounter+2);
                	int hideIndex = comboItemIndex == 1? (mVizCounter+2): (mVizCounter+1);
                    sb.append("          innerDivSwitcher" + mvUUID + "('modelVisualization" + mvUUID + "_" + showIndex +
                    		"','modelVisualization" + mvUUID + "_" + hideIndex + "');\n");
                }
                
                sb.append("        });\n" );
                // Key code 13 is Enter, so a focused link can be activated from the keyboard
                // through its click handler.
                sb.append("        $('#showModelVisualization" + mvUUID + "_" + smVizCounter + "').keyup(function(event) {\n" +
                		  "          if(event.keyCode == 13){\n        \t    $('#showModelVisualization" + mvUUID + "_" + smVizCounter + "').click();}\n" );
                sb.append("        });\n" );
                
                // Both counters advance only for items that reach this point; a skipped item
                // leaves the numbering unchanged.
                smVizCounter++;
                mVizCounter++;
            }

            sb.append("\n      });\n\n" );
        } else {
            // Both branches walk the items and apply the same combo skipping and counter rules, so
            // link and div numbers stay the same in both formats.
            sb.append("       function visComboItemChanged() {\n" +
                      "         var selectedVisualizaitionType = document.getElementById('chart_type_list').value;\n");

            int smVizCounter = 1;
            int mVizCounter = 1;
            for ( int x = 1; x <= numberOfItems; x++) {
                
            	RequestResponseObjects._ResponseItem responseItem = responseItems.get(x -1);
            	// Find if the response item is participating in any combo and retrieve the info
            	String id = responseItem.getId();
                int comboItemIndex = HTMLBuilder.getComboItemIndex(repackageInfo, id);
                boolean innerCall = false;
                if (comboItemIndex >= 0) {
                	RepackageItem repackageItem = HTMLBuilder.getComboValue(repackageInfo, id);
                    if (repackageItem != null) { // the item belongs to a combo
                    	if (repackageItem.getType() != RepackageItem.Type.STANDARD && 
                    		repackageItem.getType() != RepackageItem.Type.GRID_LAYOUT) {
                    		// the controller item itself gets no switcher
                    		if ((repackageItem.getControllerPosition() == RepackageItem.ControllerPosition.FIRST && comboItemIndex == 0) ||
                        		 (repackageItem.getControllerPosition() == RepackageItem.ControllerPosition.LAST && comboItemIndex == repackageItem.getNumItems() - 1)) {
                    			continue;
                    		}
                        	 if(comboItemIndex > 0)
                        		 addCallToInnerDivSwitcher = innerCall = true;
                        	 if(comboItemIndex > 1)
                        		 mVizCounter--;
                        } else if (comboItemIndex > 0) {
                        	continue;
                        }
                    }
                }
                // Stays empty unless this item is an inner combo member, and is then written
                // inside the matching if-block.
                String innerDivSwith = "";
                if(innerCall){
                	int showIndex = comboItemIndex == 1? (mVizCounter+1): (mVizCounter+2);
                	int hideIndex = comboItemIndex == 1? (mVizCounter+2): (mVizCounter+1);
                    innerDivSwith = "          innerDivSwitcher" + mvUUID + "('modelVisualization" + mvUUID + "_" + showIndex +
                    		"','modelVisualization" + mvUUID + "_" + hideIndex + "');\n";
                }
                
                sb.append("         if (selectedVisualizaitionType == 'showModelVisualization" + mvUUID + "_" + smVizCounter + "') {\n" +
                		  "           divSwitcher" + mvUUID + "('modelVisualization" + mvUUID + "_" + mVizCounter + "');\n" +
                		       innerDivSwith +
                	      "           $(this).addClass('active');\n" +
                	      "         }\n" );
                
                smVizCounter++;
                mVizCounter++;
            }
            sb.append("       }\n" );
        }
        
        // Emitted only when at least one item set innerCall. It swaps the two inner divs, marks as
        // active the link numbered one below the data-item of the shown div, and sets up a
        // DataTables table in that div once, guarded by the dataTableInitialized class.
        if(addCallToInnerDivSwitcher){        
        	sb.append( 
        "      function innerDivSwitcher" + mvUUID + "(divToShow, divToHide) {\n" +
        "        var showDiv = document.getElementById(divToShow);\n" +
        "        var hideDiv = document.getElementById(divToHide);\n" +
        "        if (hideDiv != null && showDiv != null) {\n" +
        "          showDiv.style.display = 'block';\n" +
        "          $('#'+divToShow).addClass('active');\n" +
        "          hideDiv.style.display = 'none';\n" +
        "          $('#'+divToHide).removeClass('active');\n" +
        "          var showItemId = showDiv.getAttribute(\"data-item\") - 1;\n" +
        "          $(\"a[id^='showModelVisualization" + mvUUID + "']\").removeClass('active');\n" +
        "          $(\"span[class^='multi" + mvUUID + "']\").removeClass('active');\n" +
        "          $('#showModelVisualization" + mvUUID + "_' + showItemId).addClass('active');\n" +
        "          $('span.multi" + mvUUID + "_' + showItemId).addClass('active');\n" +
        "        }\n\n" +
        "        var innerTableDiv = $('#'+ divToShow + ' > .tableDiv');\n" +
        "        var innerTable = $('#'+ divToShow + ' > .tableDiv > table');\n" +
        "        var dataid = innerTable.attr('data-id');\n" +
        "        if (innerTableDiv.hasClass('hasDataTable') == true &&\n" +
        "            innerTableDiv.hasClass('dataTableInitialized') == false) {\n" +
        "          innerTableDiv.addClass('dataTableInitialized');\n" +
        "          var innerTableId = innerTable.attr('id');\n" +
        "          var dataid = innerTable.attr('data-id');\n" +
        "          var innerTableSettings = innerTable.attr('data-tableSettings');\n" +
        "          initDataTablesTable('#' + innerTableId, innerTableSettings);\n" +
        "        }\n" +
        "      }\n\n"); // divSwitcher       	
        }


        // This passes the flags gathered in the item loop. The returned text ends with the closing
        // script tag, which matches the script opened above with the nonce.
        sb.append(BaseHTMLBuilder.build_DIV_Switcher(globalFormatOptions, mvUUID, lp, modelType, clusterCellDist, customStr, hasEmsembleModel));

        // End the head.
        sb.append("  </head>\n" );
        // start the body
		// Testbed placeholder support: with no items, the testbed caller gets a background colour
        sb.append("  <body style=\"overflow: auto;");
        // A testbed caller with no items gets a placeholder background; every other case just
        // closes the style attribute.
        String callerToken = sjgi.getCallerToken();
		String model = modelType.toString();
		if(callerToken != null && callerToken.equals("testbed") && responseItems.size() == 0) {
			// placeholder background for not-yet-implemented content
			sb.append(" background-color: #F9F9FB;\"");
		} else {
			// close the style attribute
			sb.append("\"");
		}
        sb.append(" class=\"model_viewer"+mvUUID+"\"");
        // escapeHtml returns null for a null caller token, so the attribute then contains the text
        // null.
        sb.append(" data-model-viewer-uuid=\"" + mvUUID + "\" data-model=\"" + model + "\" data-caller=\"" + escapeHtml(callerToken) +  "\">\n" );
        
        return sb.toString();
    }

	/**
	 * Returns the HTML fragment needed to reference an external stylesheet
	 *
	 * @param styleSheet - the style sheet name
	 * @return HTML fragment containing the stylesheet specification
	 */
	private static String getStyleSheet(String styleSheet) {
		// The URL is escaped as a whole so that quotes or ampersands in the root cannot break the
		// href attribute.
		return "    <link rel=\"stylesheet\" type=\"text/css\" "  + "href=\"" + escapeHtml(mRootURL + "1.0.0" + "/stylesheets/" + styleSheet) + "\">\n";
	}

	/**
	 * Returns the HTML fragment needed to reference an external stylesheet for
	 * 3rd party
	 *
	 * @param styleSheet - the style sheet name
	 * @return HTML fragment containing the stylesheet specification
	 */
	private static String get3PPStyleSheet(String styleSheet) {
		// Third-party stylesheets live under 3PP/stylesheets/ rather than the versioned viewer
		// folder.
		return "    <link rel=\"stylesheet\" type=\"text/css\" "  + "href=\"" + escapeHtml(mRootURL + "3PP/stylesheets/"  + styleSheet) + "\">\n";
	}
	private static String getPlexStyleSheet(String styleSheet) {
		// Font stylesheets are resolved under plex/css/ below the shared root.
		return "    <link rel=\"stylesheet\" type=\"text/css\" " + "href=\"" + escapeHtml(mRootURL + "plex/css/" + styleSheet) + "\">\n";
	}

	/**
	 * Returns the HTML fragment needed to reference an external script
	 *
	 * @param js - the javascript name
	 * @return HTML fragment containing the script specification
	 */
	private static String getJS(String js) {
		// The viewer's own scripts come from the versioned folder 1.0.0/javascripts/ below the
		// shared root.
		String hostURLPrefix = mRootURL + "1.0.0"+ "/javascripts/";
		return "    <script src=\"" + escapeHtml(hostURLPrefix + js) + "\"></script>\n";
	}

	/**
	 * Returns the HTML fragment needed to reference an external script for 3rd party
	 *
	 * @param js - the javascript name
	 * @return HTML fragment containing the script specification
	 */
	private static String get3PPJS(String js) { // only 3rd party libraries will be loaded from 3pp folder

		// Shares mRootURL with the other helpers, so it gives correct paths only after a build has
		// set the root.
		String thirdPartyURLPrefix = mRootURL + "3PP/javascripts/";
		return "    <script src=\"" + escapeHtml(thirdPartyURLPrefix + js) + "\"></script>\n";
	}

	/**
	 * Replaces the five characters that are special in HTML text and attributes and passes null
	 * through, e.g. a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;.
	 */
	private static String escapeHtml(String s) {
		if (s == null) {
			return null;
		}
		// The initial capacity is the input length; the builder grows when entities lengthen the
		// output.
		StringBuilder out = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&#39;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}

	/**
	 * Builds the DIV switching mechanism
	 * 
	 * @return HTML fragment containing the DIV switcher
	 */

	public static String build_DIV_Switcher(RequestResponseObjects._GlobalFormatOptions globalFormatOptions, String mvUUID, ModelType modelType, LocalizationProcessorBase lp) {
		// Sets the shared root and delegates with no cluster or ensemble handlers and an empty
		// model string.
		mRootURL = globalFormatOptions.getHtmlAssetsRootUrl() + "/mdlvr/assets/";
    	
    	return build_DIV_Switcher(globalFormatOptions, mvUUID, lp, modelType, false, "", false);
    }
	
	/** 
	 * Builds the DIV switching mechanism
	 * 
	 * @return HTML fragment containing the DIV switcher
	 */
    public static String build_DIV_Switcher(RequestResponseObjects._GlobalFormatOptions globalFormatOptions, String mvUUID, LocalizationProcessorBase lp, ModelType modelType, boolean clusterCellDist, String modelStr, boolean hasEmsembleModel) {
		// Sets the root again so this overload also works on its own. It emits divSwitcher,
		// initDataTablesTable, showHideLeftPane, resizeActiveItem and window.onload, then closes
		// the script, so the caller must have opened a script element.
		mRootURL = globalFormatOptions.getHtmlAssetsRootUrl() + "/mdlvr/assets/";
    	// Random-trees models get the decision-rule reset in divSwitcher and the dropdown setup in
    	// window.onload.
    	boolean addTopDecisionRulesControls = (modelType == ModelType.RANDOM_TREES);

    	StringBuilder rtnVar = new StringBuilder();
    	
        // divSwitcher visits each div with the suffixed class. It derives the link id by replacing
        // "modelVisualization" with "showModelVisualization", so div N is always paired with link
        // N.
        rtnVar.append("      function divSwitcher" + mvUUID + "(divToShow) {\n" +
  	      "        $('.modelVisualizationDiv" + mvUUID + "').each(function(index) {\n" +
  	      "          var navItemId = $(this).attr(\"id\").replace(\"modelVisualization\", \"showModelVisualization\");\n" +
  	      "          if ($(this).attr(\"id\") == divToShow) {\n");

        // The nav marking below runs on every call, before the visibility check.
        rtnVar.append("            var elementDiv = $('.vDiv', $( this ));\n");
        rtnVar.append("            var itemId = elementDiv.parent().attr(\"data-item\");\n");
        rtnVar.append("            $(\"[class^='multi" + mvUUID + "']\").removeClass('active');\n");
        rtnVar.append("            $('.multi" + mvUUID + "_' + itemId).addClass('active');\n");
        rtnVar.append("            var hashtml = elementDiv.hasClass(\"hasHTML\");\n");
        rtnVar.append("            var isTable = elementDiv.hasClass(\"tableDiv\");\n");
        rtnVar.append("            $('#' + navItemId).addClass('active');\n"); 
        rtnVar.append(INDENT + "var innerTable = $('#'+ divToShow + ' > .tableDiv > table');\n");
        // An HTML table one level deeper is looked up only when the direct child path finds
        // nothing.
        rtnVar.append(INDENT + "if(innerTable.length ==0 && isTable && hashtml) \n              {\n                 innerTable = $('#'+ divToShow + ' > .tableDiv > div > table');\n              }\n");
  	  	// The redraw work runs only when the target div is hidden, and a DataTables div is marked
  	  	// initialized before it is set up, so it is set up at most once.
  	  	rtnVar.append(INDENT + "var dataid = innerTable.attr('data-id');\n" +
  	      "              if($(this).is(\":visible\") == false) {\n" +
  	      "                var innerTableDiv = $('#'+ divToShow + ' > .tableDiv');\n" +
  	      "                if ( innerTableDiv.hasClass('hasDataTable') == false ||\n" +
  	      "                     innerTableDiv.hasClass('dataTableInitialized') == false ) {\n\n" +
  	      "                if ( innerTableDiv.hasClass('hasDataTable') == true ) {\n" +
  	      "                  innerTableDiv.addClass('dataTableInitialized');\n" +
  	      "                }\n\n");
  	   
        // Clears the drawn children of Brunel SVGs before showing the div, so the chart is drawn
        // again instead of being stacked.
        rtnVar.append("                if (typeof d3 != 'undefined' ) {\n" +
  	      "                  // clear all svg under this div to support smooth transition\n" +
  	      "                  d3.select(this).selectAll(\"svg.brunel > *\").remove();\n" +
  	      "                }\n\n");
        
        
        rtnVar.append("                $(this).show();\n" +
  	      "                $(this).addClass('active');\n");
  	    // A non-HTML element is resized and its inner HTML is set to itself, which makes it
  	    // re-parse. An HTML chart that is not a table looks up a global named after its id, e.g.
  	    // chartDivPie uses window['Pie_HTML'] for ECharts resizing.
  	    rtnVar.append("                if( !hashtml){ \n                   MdlVizChart.resizeChart($(this));\n                   var htmlString = $(this).html();\n                   $(this).html(htmlString);\n                }\n");
  	  	rtnVar.append("                else if( !isTable) {\n                   var elementDivID = elementDiv.attr(\"id\");\n                   var echartInstance = elementDivID.substring(\"chartDiv\".length) + \"_HTML\";\n                   MdlVizChart.resizeEchart(window[echartInstance],  $(this));\n                }\n");



        // The table settings come from the data-tableSettings attribute on the table, in the
        // format that initDataTablesTable expects.
        rtnVar.append("                if ( innerTableDiv.hasClass('hasDataTable') == true ) {\n" +
  	      "                  var innerTableId = innerTable.attr('id');\n" +
  	      "                  var innerTableSettings = innerTable.attr('data-tableSettings');\n" +
  	      "                  initDataTablesTable('#' + innerTableId, innerTableSettings);\n" +
  	      "                }\n" +
  	      "              }\n" +
  	      "              else {\n" +
  	      "                // it's a data table and it has been initialized, so just show it\n" +
  	      "                $(this).show();\n" +
  	      "                $(this).addClass('active');\n" +
  	      "              }\n\n");
  	      
  	      // These calls stay inside the hidden-div branch, so they run again each time a div is
  	      // switched into view.
  	      rtnVar.append(INDENT + "MdlVizCollapsibleLists.apply();\n");

  	      rtnVar.append(INDENT + "$(this).scrollTop( 0 );\n");
  	      rtnVar.append(INDENT + "MdlVizTable.addTableCellHandlers(this);\n");
  	      rtnVar.append(INDENT + "MdlVizChart.addElementHandlers();\n");
  	      // Both handler snippets test the JavaScript variable dataid declared earlier in this
  	      // function, so they must be appended after that declaration.
  	      if(hasEmsembleModel)
  	      {
  	    	rtnVar.append(getPrecisionRecallROCTableHandlerString(mvUUID));
  	      }
  	      if(clusterCellDist)
  	      {
  	    	// modelStr is inserted raw after "classbase ", so it must be empty or start with a
  	    	// comma, e.g. ", 'm'" gives (this, classbase , 'm').
  	    	rtnVar.append(getClusterTableHandlerString(modelStr));
  	      }
  	      if(addTopDecisionRulesControls){
  	    	rtnVar.append(INDENT + "MdlVizTopDecisionRules.reset();\n");
  	      }
    
  	      // Every div other than the target is hidden and loses the active class on both the div
  	      // and its link.
  	      rtnVar.append("            }\n" +
  	      "          } else {\n" +
	  	      "            $(this).hide();\n" +
  	      "            $(this).removeClass(\"active\");\n" +
  	      "            $('#' + navItemId).removeClass('active');\n" +
  	      "          }\n" +
  	      "        });\n" +
  	      "      }\n");

  	      // The settings attribute holds the body of a JSON object with single quotes. Quotes are
  	      // swapped and braces added before parsing, e.g. 'paging':false becomes {"paging":false}.
  	      rtnVar.append(
	  	  "      function initDataTablesTable(item, initSettings) {\n" +
	  	  "        if (pageLoaded == true) {\n" +
	  	  "          var dtInitSettings = initSettings.replace(/'/g, '\\\"');\n" +
	  	  "          $(item).DataTable( JSON.parse('{' + dtInitSettings + '}') );\n");
	  	  // For ADP models the predictor details table also gets its viewer set up, right after
	  	  // DataTables runs on it.
	  	  if (modelType == ModelType.ADP) {
	  	  rtnVar.append(
	      "          if (item == '#Predictor_Details" + mvUUID + "') {\n" +
		  "            ADPViewer.initPredictorDetailsTable('" + mvUUID + "');\n" +
	  	  "          }\n"); 
	 	   }
  	  	  rtnVar.append("        }\n" +
	  	  "      }\n\n");
  	  	  
  	  	// Moves the right pane to left 280 or 0 over 500 ms. When the animation ends,
  	  	// resizeActiveItem hides each active div and passes it to divSwitcher, so the hidden-only
  	  	// redraw path runs again.
  	  	rtnVar.append(
  	  	"      function showHideLeftPane(leftPaneDivId, rightPaneDivId, hideBtnId, showBtnId, show) {\n" +
  	  			"        var leftPane = $('#'+leftPaneDivId);\n" +
  	  			"        var rightPane = $('#'+rightPaneDivId);\n" +
  	  			"\n" +
  	  			"        if (show) {\n" +
  	  			"          rightPane.animate({left: 280}, 500, function() {\n" +
  	  			"            resizeActiveItem();\n" +
  	  			"          });\n" + 
  	  			"          leftPane.toggle(500);\n" +
  	  			"        }\n" +
  	  			"        else {\n" +
  	  			"          leftPane.toggle(500);\n" +
  	  			"          rightPane.animate({left: 0}, 500, function() {\n" +
  	  			"            resizeActiveItem();\n" +
  	  			"          });\n" +
  	  			"        }\n" +
  	  			"\n" +
  	  			"        var hideBtn = $('#'+hideBtnId);\n" +
  	  			"        var showBtn = $('#'+showBtnId);\n" +
  	  			"        if (show) {\n" +
  	  			"          showBtn.hide();\n" +
  	  			"          hideBtn.toggle(500);\n" +
  	  			"        }\n" +
  	  			"        else {\n" +
  	  			"          hideBtn.hide();\n" +
  	  			"          showBtn.toggle(500);\n" +
  	  			"        }\n" +
  	  			"      }\n" +
  	  			"\n" +
  	  			"      function resizeActiveItem() {\n" +
  	  			"        // Hide and re-draw active elements\n" +
  	  			"        $('.modelVisualizationDiv" + mvUUID + "').each(function(index) {\n" +
  	  			"          if ($(this).hasClass('active') == true) {\n" +
  	  			"            $(this).hide();\n" +
  	  			"            divSwitcher" + mvUUID + "($(this).attr('id'));\n" +
  	  			"          }\n" +
  	  			"        });\n" +
  	  			"      }\n\n");

  	  	// The first div is shown without any switch, so its table is set up here once pageLoaded
  	  	// allows initDataTablesTable to act.
  	  	rtnVar.append(
  	      "      window.onload = function() {\n" +
  	      "        pageLoaded = true;\n" +
  	      "        var innerTable = $('#modelVisualization" + mvUUID + "_1 > .tableDiv > table');\n" +
	  	  "        var innerTableId = innerTable.attr('id');\n" +
	  	  "        var innerTableSettings = innerTable.attr('data-tableSettings');\n" +
	  	  "        if (innerTableId && innerTableSettings) {\n" +
	  	  "          initDataTablesTable('#' + innerTableId, innerTableSettings);\n" +
	  	  "        }\n" );
        
    	  		// Quotes are removed from the localized title because it is placed inside a
    	  		// single-quoted JavaScript literal; the suffix is passed without its leading
    	  		// underscore.
    	  		if (modelType == ModelType.ADP) {
        	  		String adpChartTitle = lp.process("PredictorsRecommendedForUseInAnalysis");
        	  		adpChartTitle = adpChartTitle.replace("'", "");
        	  		adpChartTitle = adpChartTitle.replace("\"", "");
        	  		rtnVar.append(
        	  		"        ADPViewer.filterTable('recommended_predictor', '" + adpChartTitle + "', '" + mvUUID.substring(1) + "');\n");
        	  	}
        // The dropdowns are added only after the page has loaded, in the same onload function.
        if (addTopDecisionRulesControls) {
            rtnVar.append("        MdlVizTopDecisionRules.addDropdowns();\n");
        }
	  	rtnVar.append("      }\n" +
	  	  "\n" + "    </script>\n" );
    	
	  	return rtnVar.toString();
    }


    /**
     * Returns an empty string.
     */
    protected static String build_MainDIV_Footer() {
        String rtnVar = "";

        return rtnVar;
    }

    /**
     * Must get the same requireJS value as build_HTML_Header so that the wrapper div is opened and
     * closed in pairs.
     */
    protected static String build_HTML_Footer(RequestResponseObjects._GlobalFormatOptions globalFormatOptions) {
    	boolean requireJS = globalFormatOptions.getRequireJS();
    	
    	String rtnVar = "  </body>\n" +
              "</html>\n";
    	
    	if (requireJS) {
    		rtnVar += "</div>\n";
    	}
    	
    	return rtnVar;
    }
    



	/**
	 * Maps the table data-id to a class base: ClusterGrid gives Tile, CluserCellThumbnail gives
	 * Base, and ClusterCellThumbnailRelative gives Relative. Any other id leaves the base empty,
	 * and then no handler is added.
	 */
	private static String getClusterTableHandlerString(String modelstr)
	{
		StringBuilder result = new StringBuilder();
		result.append("\n");
		result.append("              var classbase = \"\";\n");
		result.append("              if( dataid == \"ClusterGrid\")\n");
		result.append("              {\n");
		result.append("                  classbase = \"Tile\";\n");
		result.append("              }\n");
		result.append("              else if( dataid == \"CluserCellThumbnail\")\n");
		result.append("              {\n");
		result.append("                  classbase = \"Base\";\n");
		result.append("              }\n");
		result.append("              else if( dataid == \"ClusterCellThumbnailRelative\")\n");
		result.append("              {\n");
		result.append("                  classbase = \"Relative\";\n");
		result.append("              }\n");
		result.append("              if( classbase.length > 0)\n");
		result.append("              {\n");
		result.append("                  ClusterDistributionViewer.addTableMultiSelectionHandler(this, classbase " + modelstr + ");\n");
		result.append("              }\n");
		return result.toString();
	}

	/**
	 * The chart and radio-group ids carry the viewer suffix, so they match only elements built for
	 * the same UUID.
	 */
	private static String getPrecisionRecallROCTableHandlerString(String mvUUID)
	{
		StringBuilder result = new StringBuilder();
		result.append("\n");
		result.append("              if( dataid == \"EnsembleModel\")\n");
		result.append("              {\n");
		result.append("                  ModelEvaViewer.addModelTableMultiSelectionHandler(this, 'visualizationROCPrecisionRecallChart" + mvUUID + "', 'ROC_PR_radio" + mvUUID + "', 'modelName');\r\n");
		result.append("              }\n");
		return result.toString();
	}
	/**
	 * Returns true at the first item that has a non-empty ECharts script or the HTML_CHART format,
	 * and false for an empty list; the format of each item it checks must not be null.
	 */
	private static boolean hasEchart(List <RequestResponseObjects._ResponseItem> responseItems) {
		boolean result = false;
		for (int i = 0; i < responseItems.size(); i++) {
        	RequestResponseObjects._ResponseItem resItem = responseItems.get(i);
    		String echartScript = resItem.getEchartScript();    		
    		if ((echartScript != null && echartScript.length() > 0) 
    				|| resItem.getFormat().equals(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString())) {
    			result = true;
    			break;
    		}
        }
		return result;
	}

}
