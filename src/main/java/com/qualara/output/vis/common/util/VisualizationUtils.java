/*
 * Builds chart markup from a JSON visualization spec and can wrap it in a minimal HTML page. The
 * overloads all funnel into the ten-argument generateBrunelVisualization, which creates a
 * generator by reflection, configures it and returns its output. That method returns an empty
 * string instead of throwing. getHTMLChart is independent and only concatenates strings around
 * markup the caller supplies.
 */
package com.qualara.output.vis.common.util;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.UUID;

public class VisualizationUtils {

    /**
     * Defaults: page elements on, include method "local", a fresh random UUID, requireJS off, and
     * empty prefix, style folder and description. The empty prefix leaves the generator's own
     * assets root in place.
     */
    public static String generateBrunelVisualization(JSONObject visualizationJS, int width, int height) {
        return generateBrunelVisualization(visualizationJS, width, height, true, "", "", false, UUID.randomUUID(), "local", "");
    }


    public static String generateBrunelVisualization(JSONObject visualizationJS, int width, int height,
                                                     RequestResponseObjects._FormatOptions formatOptions, UUID uuid,
                                                     String chartDescrp) {
        // Unpacks the format options; style and include method are passed as their toString text.
        return generateBrunelVisualization(visualizationJS, width, height,
                formatOptions.useHtmlPageElements(),
                formatOptions.getHtmlAssetsRootUrl(),
                formatOptions.getStyle().toString(),
                formatOptions.getRequireJS(),
            	uuid,
                formatOptions.getHtmlIncludeMethod().toString(),
                chartDescrp);
    }

    public static String generateBrunelVisualization(JSONObject visualizationJS, int width, int height,
                                                     boolean useHtmlPageElements, String urlPrefix,
                                                     String styleSheetBaseFolder, boolean requireJS,
                                                     UUID uuid,String htmlIncludeMethod, String chartDescription) {
        String html = "";
        
        try {
            String clazzName = (String) visualizationJS.get("className");
            // The concrete generator class comes from the spec's "className" entry, so it must be
            // a BrunelGenerator with a no-argument constructor. A missing key makes Class.forName
            // throw, and the outer catch logs that.
            BrunelGenerator brunelGenerator = (BrunelGenerator)Class.forName(clazzName).getDeclaredConstructor().newInstance();
            brunelGenerator.setInputJSON(visualizationJS);
            brunelGenerator.setChartDescription(chartDescription);
            brunelGenerator.setWidth(width);
            brunelGenerator.setHeight(height);
            brunelGenerator.setUseHtmlPageElements(useHtmlPageElements);
            brunelGenerator.setHtmlIncludeMethod(htmlIncludeMethod);
            brunelGenerator.setStyleSheetBaseFolder(styleSheetBaseFolder);
            brunelGenerator.setRequireJS(requireJS);
            brunelGenerator.setUUID(uuid);

            // only override the assets root when a prefix is given
            if (urlPrefix != null && urlPrefix.length()>0) {
                brunelGenerator.setHtmlAssetsRootUrl(urlPrefix);
            }

            // The nested try lets the logs tell a generation failure apart from a failure to build
            // or configure the generator.
            try {
                html = brunelGenerator.generate();
            } catch (Exception e) {
                LogUtils.getInstance().addException(e).logError("[VisualizationUtils] Internal Error: Unable to generate Brunel JavaScript.");
                DebugUtils.getInstance().addDebugInfo("[VisualizationUtils] Internal Error: Unable to generate Brunel JavaScript: " + e.getMessage());
            }

        } catch (Exception e) {
            LogUtils.getInstance().addException(e).logError("[VisualizationUtils] Internal Error: Unable to generate BrunelGenerator class.");
            DebugUtils.getInstance().addDebugInfo("[VisualizationUtils] Internal Error: Unable to generate BrunelGenerator class: " + e.getMessage());
        }

        // Any failure yields "", so callers cannot tell a failure from empty output.
        return html;
    }

    /**
     * Unless drillDown is set, wraps the markup in a page with a title and stylesheet link. title
     * and urlPrefix are inserted verbatim, with no escaping.
     */
    public static String getHTMLChart(String html,String urlPrefix,String title,boolean drillDown,boolean requireJS){
        String result = "";

        if(!drillDown){
            result += "<html><head>\n";
            result += "<title>" + title + "</title>\n";
            result += "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + urlPrefix + "/mdlvr/assets/" + "1.0.0" + "/stylesheets/modelViewerChart.css\">\n";
            // With requireJS the chart script is not linked here and must be loaded by other
            // means.
            if(!requireJS){
                result += "<script src=\"" + urlPrefix + "/mdlvr/assets/3PP/javascripts/echarts/echarts." + "4.2.0" + ".min.js\"></script>\n";
            }
            result += "</HEAD><BODY>";
        }

        result += html;

        //drill down output is a fragment without the page wrapper
        if(!drillDown){
            result += "\n</BODY></html>";
        }

        return result;
    }
}
