package com.qualara.output.vis.common.util;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.output.vis.VisGenerator;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.UUID;

/**
 * Static helpers for generating visualizations
 *
 */
public class VisualizationUtils {

    /**
     * Generates Brunel HTML/Javascript to insert onto an html web page
     * 
     * @param visualizationJS - vizualization JSONObject
     * @param width - visualization width
     * @param height - visualization height
     * 
     * @return String - HTML/Javascript to insert onto web page
     */
    public static String generateBrunelVisualization( JSONObject visualizationJS, int width, int height ) {
        // Uses defaults: page elements on, no asset prefix or style folder, RequireJS off, "local"
        // include method, and a fresh random UUID on each call.
        String   html = generateBrunelVisualization( visualizationJS, width, height, true, "", "", false, UUID.randomUUID(), "local", "" ); //$NON-NLS-1$
        return html;
    }

    /**
     * Generates chart HTML/Javascript to insert onto an html web page
     * 
     * @param visualizationJS - vizualization JSONObject
     * @param width - visualization width
     * @param height - visualization height
     * @param formatOptions - options for formatting the output
     * @param uuid - visualization identifier
     * 
     * @return String - HTML/Javascript to insert onto web page
     */
    public static String generateBrunelVisualization( JSONObject visualizationJS, int width, int height, RequestResponseObjects._FormatOptions formatOptions,
                                                      java.util.UUID uuid, String chartDescription) {
        // check if originating from D3Native
        Object itemJSImplType = visualizationJS.get("itemJSImplType");  //$NON-NLS-1$
        // The literal comes first so that a missing or null "itemJSImplType" means the Brunel path
        // is taken, not a NullPointerException.
        if ("D3Native".equals(itemJSImplType)) { //$NON-NLS-1$
            return generateD3NativeVisualization(visualizationJS, width, height, formatOptions, uuid, chartDescription);
        }
        
        // Unpacks formatOptions, so every getter used here must return non-null; getStyle() and
        // getHtmlIncludeMethod() are dereferenced directly.
        return generateBrunelVisualization(visualizationJS, width, height, formatOptions.useHtmlPageElements(), formatOptions.getHtmlAssetsRootUrl(), formatOptions.getStyle().toString(), formatOptions.getRequireJS(), uuid, formatOptions.getHtmlIncludeMethod().toString(), chartDescription);
    }

    public static String generateD3NativeVisualization( JSONObject visualizationJS, int width, int height,RequestResponseObjects._FormatOptions formatOptions, java.util.UUID uuid, String chartDescription) {
        String html = ""; //$NON-NLS-1$
        try { // instantiate the generator class named in the visualization JSON
            String clazzName = (String) visualizationJS.get( "className" );
            // The class named by "className" must extend VisGenerator, or asSubclass throws.
            // Passing false loads it without running static initializers until it is instantiated.
            Class<? extends VisGenerator> visClass = Class.forName(clazzName, false, VisualizationUtils.class.getClassLoader()).asSubclass(VisGenerator.class);
            // The generator must declare a (UUID, JSONObject) constructor. Any failure in loading,
            // construction or generation is logged, and an empty string is returned.
            VisGenerator visGenerator = visClass.getDeclaredConstructor(UUID.class,JSONObject.class).newInstance(uuid,visualizationJS);
            visGenerator.setFormatOptions(formatOptions);
            html += visGenerator.generate();

        } catch( Exception e ) {
            // The message text says BrunelGenerator even on this D3Native path.
            LogUtils.getInstance().addException(e).logError("[VisualizationUtils] Internal Error: Unable to generate BrunelGenerator class."); //$NON-NLS-1$
            DebugUtils.getInstance().addDebugInfo( "[VisualizationUtils] Internal Error: Unable to generate BrunelGenerator class: " + e.getMessage() );
        }
        return html;
    }

    /**
     * Generates Brunel HTML/Javascript to insert onto an html web page
     * 
     * @param visualizationJS - vizualization JSONObject
     * @param width - visualization width
     * @param height - visualization height
     * @param urlPrefix - web app path to css/javascript (ex /spss/public)
     * 
     * @return String - HTML/Javascript to insert onto web page
     */
    public static String generateBrunelVisualization( JSONObject visualizationJS, int width, int height,
                                                      boolean useHtmlPageElements, String urlPrefix,
                                                      String styleSheetBaseFolder, boolean requireJS,
                                                      UUID uuid, String htmlIncludeMethod, String chartDescription ) {
        // Stays empty when any step below fails, so callers receive "" and no exception.
        String html = ""; //$NON-NLS-1$
        BrunelGenerator brunelGenerator = null;
        try { // instantiate the generator class named in the visualization JSON
            String clazzName = (String) visualizationJS.get( "className" );
            // "className" must name a BrunelGenerator subclass with a no-argument constructor. A
            // missing key passes null to Class.forName, which throws and is caught by the outer
            // handler.
            Class<? extends BrunelGenerator> brunelClass = Class.forName(clazzName, false, VisualizationUtils.class.getClassLoader()).asSubclass(BrunelGenerator.class);
            brunelGenerator = brunelClass.getDeclaredConstructor().newInstance();
            brunelGenerator.setInputJSON(visualizationJS);
            
            brunelGenerator.setChartDescription(chartDescription);
            brunelGenerator.setWidth(width);
            brunelGenerator.setHeight(height);
            brunelGenerator.setUseHtmlPageElements(useHtmlPageElements);
            brunelGenerator.setHtmlIncludeMethod(htmlIncludeMethod);
            brunelGenerator.setStyleSheetBaseFolder(styleSheetBaseFolder);
            brunelGenerator.setRequireJS(requireJS);
            brunelGenerator.setUUID(uuid);
            
            // The asset root is set only when the prefix is non-empty, so a null or "" prefix
            // keeps the generator's own default.
            if( null != urlPrefix && urlPrefix.length() > 0 ) {
                brunelGenerator.setHtmlAssetsRootUrl(urlPrefix);
            }
            // Generation failures get their own message, which separates them from failures to
            // load or configure the class. Both cases still return "".
            try {
                html = brunelGenerator.generate();
                    
            } catch( Exception e ) {
            	LogUtils.getInstance().addException(e).logError("[VisualizationUtils] Internal Error: Unable to generate Brunel JavaScript."); //$NON-NLS-1$
                DebugUtils.getInstance().addDebugInfo( "[VisualizationUtils] Internal Error: Unable to generate Brunel JavaScript: " + e.getMessage() );
            } 
        } catch( Exception e ) {
        	LogUtils.getInstance().addException(e).logError("[VisualizationUtils] Internal Error: Unable to generate BrunelGenerator class."); //$NON-NLS-1$
            DebugUtils.getInstance().addDebugInfo( "[VisualizationUtils] Internal Error: Unable to generate BrunelGenerator class: " + e.getMessage() );
        }
        return html;
    }

    /**
     * Generates chart HTML/Javascript to insert onto an html web page
     * 
     * @param htmlBrunel - HTML/Javascript for a BRUNEL visualization
     * @param urlPrefix - web app path to css/javascript (ex /spss/public)
     * @param title - page title
     * @param drillDown - true if generating a drill down, false if generating whole page
     * @return String - HTML/Javascript to view a brunel visualization on a web page
     */
    public static String getHTMLChart( String htmlBrunel, String urlPrefix, String title, boolean drillDown, boolean requireJS  ){
        // A full page wraps the chart in html, head and body tags. A drill-down returns the chart
        // fragment as it is.
        String result = ""; //$NON-NLS-1$
        if( !drillDown ) {
            result += "<html><head>\n"; //$NON-NLS-1$ //$NON-NLS-2$
            //Title
            result += "<title>" + title + "</title>\n";  //generated html page title based off of the chart description  //$NON-NLS-1$//$NON-NLS-2$
            // CSS Style sheets
            result += "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + urlPrefix + "/mdlvr/assets/" + "1.0.0" + "/stylesheets/modelViewerChart.css\">\n"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            // Javascript libraries used in presentation
            if (false == requireJS)
                result += "<script src=\""+urlPrefix+"/mdlvr/assets/3PP/javascripts/echarts/echarts."+"4.2.0" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    ".min.js\"></script>\n" //$NON-NLS-1$
                  ;
            result += "</HEAD><BODY>";  //$NON-NLS-1$
        }
        // Generated chart content
        result += htmlBrunel;

        // This closes the same tags that the first drillDown check opened. The two checks must
        // stay paired.
        if( !drillDown ) {
            result += "\n</BODY></html>";  //$NON-NLS-1$
        }
        return result;
    }


}
