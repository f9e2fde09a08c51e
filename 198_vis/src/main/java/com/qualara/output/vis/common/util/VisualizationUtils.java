package com.qualara.output.vis.common.util;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.apache.log4j.Logger;

/**
 * 
 * This class provides utility methods to work with visualizations.
 */
public class VisualizationUtils {
	
	private static Logger log = Logger.getLogger(VisualizationUtils.class);
	

	/**
	 * Generate Visualization based upon the input visualization json and
	 * associated width and height.
	 * 
	 * @param visualizationJS JSON object. JSON visualization to be displayed
	 * @param width integer value in pixels indicating render width
	 * @param height integer value in pixels indicating render height
	 * 
	 * @return String JS and optional HTML/CSS content as a String to be rendered in the UI client (Browser)
	 */
	public static String generateBrunelVisualization(JSONObject visualizationJS,
												int width, int height) {
		// The defaults are HTML page elements on, an empty asset prefix (generator default), an
		// empty stylesheet folder and no RequireJS.
		return generateBrunelVisualization(visualizationJS, width, height, true, "", "", false);
	}
	
	/**
	 * Generate Visualization based upon the input visualization json, format options,  and
	 * associated width and height.
	 * 
	 * @param visualizationJS JSON object. JSON visualization to be displayed
	 * @param width integer value in pixels indicating render width
	 * @param height integer value in pixels indicating render height
	 * @param formatOptions format options indicating the output formatting of the visualization
	 * 
	 * @return String JS and optional HTML/CSS content as a String to be rendered in the UI client (Browser)
	 */
	public static String generateBrunelVisualization(JSONObject visualizationJS,
												int width, int height,
												RequestResponseObjects._FormatOptions formatOptions) {
		// formatOptions must not be null; it is dereferenced before any error handling.
		return generateBrunelVisualization(visualizationJS, width, height, 
							formatOptions.useHtmlPageElements(),
							formatOptions.getHtmlAssetsRootUrl(), 
							formatOptions.getStyle(), 
							formatOptions.getRequireJS());
	}
	
	/**
	 * Generate Visualization based upon the input visualization json, format options,  and
	 * associated width and height.
	 * 
	 * @param visualizationJS JSON object. JSON visualization to be displayed
	 * @param width integer value in pixels indicating render width
	 * @param height integer value in pixels indicating render height
	 * @param useHtmlPageElements convert strings to not use Html page elements. Defaults to true to be
	 * displayed in browser
	 * @param urlPrefix The URL prefix for the assets. Please note that this is not partial url, but the absolute URL path.
	 * @param styleSheetBaseFolder the base folder of the CSS styles that will be applied.
	 * @param requireJS whether the generated output uses RequireJS
	 * 
	 * @return String JS and optional HTML/CSS content as a String to be rendered in the UI client (Browser)
	 */
	public static String generateBrunelVisualization(JSONObject visualizationJS, int width, int height,
	        boolean useHtmlPageElements, String urlPrefix, String styleSheetBaseFolder, boolean requireJS) {
		String html = "";
		try {
            final String clazzName = (String)visualizationJS.get("className");
            // The generator class comes from the "className" entry of the input JSON; a missing
            // entry, an unknown class or one that is not a BrunelGenerator is logged and the
            // method returns an empty string.
            BrunelGenerator brunelGenerator = Class.forName(clazzName, false, VisualizationUtils.class.getClassLoader())
						.asSubclass(BrunelGenerator.class)
						.getDeclaredConstructor().newInstance();
            brunelGenerator.setInputJSON(visualizationJS);
            brunelGenerator.setWidth(width);
            brunelGenerator.setHeight(height);
            brunelGenerator.setUseHtmlPageElements(useHtmlPageElements);
            brunelGenerator.setStyleSheetBaseFolder(styleSheetBaseFolder);
            brunelGenerator.setRequireJS(requireJS);

            // Only set the prefix URL if provided. The override in the
            // generator will provide the default value otherwise
            if (urlPrefix != null && urlPrefix.length() > 0) {
                brunelGenerator.setHtmlAssetsRootUrl(urlPrefix);
            }

            // Generation failures are caught separately so the log tells a failed generate call
            // apart from a failed generator construction; either way the caller gets an empty
            // string, never null.
            try {
                html = brunelGenerator.generate();
            } catch (Exception e) {
                log.error("[VisualizationUtils] Internal Error: Unable to generate Brunel JavaScript.");
            }
        } catch (Exception e) {
            log.error("[VisualizationUtils] Internal Error: Unable to generate BrunelGenerator class.");
        }
		return html;
	}
}
