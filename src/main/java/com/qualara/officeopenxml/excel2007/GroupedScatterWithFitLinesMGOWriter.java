package com.qualara.officeopenxml.excel2007;

import com.qualara.officeopenxml.TemplateEntryException;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipException;

/**
 * Writes the MGO parts for grouped scatter plots, with optional fit lines for each series.
 * 
 *
 */
public class GroupedScatterWithFitLinesMGOWriter extends GroupedScatterMGOWriter
{
	
	/**
	 * Same as the grouped scatter series template, plus a trendline marker placed after the marker
	 * element and before the X values.
	 */
	public final String GROUPED_SCATTER_FITLINES_MASTER_TEMPLATE = 	"<c:ser>\n" +
	"####_IDX_VAL_########_ORDER_VAL_####          <c:tx>\n" +
	"####_LEGEND_LABEL_####          </c:tx>\n" +
	"          <c:spPr>\n" +
	"            <a:ln w=\"19050\" cap=\"rnd\">\n" +
	"              <a:noFill/>\n" +
	"              <a:round/>\n" +
	"            </a:ln>\n" +
	"            <a:effectLst/>\n" +
	"          </c:spPr>\n" +
	"          <c:marker>\n" +
	"            <c:symbol val=\"circle\"/>\n" +
	"            <c:size val=\"5\"/>\n" +
	"          </c:marker>\n" +
	"####_TRENDLINES_####\n" +
	"          <c:xVal>\n" + 
	"####_VARIABLE_X_MARKER_####\n"+
    "          </c:xVal>\n" +
	"          <c:yVal>\n" +  
	"####_VARIABLE_Y_MARKER_####\n"+    
	"          </c:yVal>\n" +
	"          <c:smooth val=\"0\"/>\n" +
	"          <c:extLst/>\n" +
	"####_SCATTER_PLOT_LABELS_####\n" +
    "        </c:ser>";

	public final String MULTILINE_WITH_ERRORBARS_LEGEND_TEMPLATE = 
	"";
	
	/**
	 * All setup is inherited; this subclass changes only the resource root and the series
	 * template.
	 */
	public GroupedScatterWithFitLinesMGOWriter(File fFile, LegendSplitGraphicInfo legendsplitGraphicInfo) throws TemplateEntryException, ZipException, IOException
	{
		super(fFile, legendsplitGraphicInfo);
	}
	 
	/**
	 * Determines the root path the resources
	 * getTemplatePath() is relative to this location.
	 * 
	 * @return
	 */
	public String getResourceRootLocation()
	{
		// Templates come from the fitline folder instead of the simple one.
		return "com/qualara/officeopenxml/resources/templates/excelxlsx/grouped_scatter/fitline";
	}
	
	/**
	 * Determines the template for each scatter series, including trendlines
	 * 
	 */
	public String getMasterTemplate()
	{
		// The parent's myReplaceElementMarker fills the trendline marker in this template for each
		// series.
		return GROUPED_SCATTER_FITLINES_MASTER_TEMPLATE;
	}
	 

	/**
	 * Determines the template for legend fills; none is used here
	 * 
	 */
	public String getMasterLegendTemplate()
	{
		// No legend-fill template is used.
		return null;
	}

}
