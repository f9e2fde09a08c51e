package com.qualara.officeopenxml.excel2007;

import com.qualara.officeopenxml.TemplateEntryException;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipException;

/**
 * Writes the MGO parts for a clustered error bar chart: per legend category a series drawn only
 * as markers (no line) with its custom error bars.
 */
public class ErrorBarClusteredMGOWriter extends BaseStackedClusterMGOWriter
{
	/**
	 * The series XML of one legend category; the line has noFill so only the markers and the
	 * error bars show.
	 */
	public final String ERRORBAR_CLUSTERED_MASTER_TEMPLATE = "<c:ser>\n" +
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
	"####_ERROR_BARS_####\n" +
	"          <c:cat>\n" +
	"####_VARIABLE_X_MARKER_####\n" +
	"          </c:cat>\n" +
	"          <c:val>\n" +
	"####_VARIABLE_Y_MARKER_####\n" +
	"          </c:val>\n" +
	"          <c:smooth val=\"0\"/>\n" +
	"        </c:ser>";

	public ErrorBarClusteredMGOWriter(File fFile, LegendSplitGraphicInfo legendSplitGraphicInfo) throws TemplateEntryException, ZipException, IOException
	{
		super(fFile, legendSplitGraphicInfo);
	}

	public String getResourceRootLocation()
	{
		// Templates for the clustered error bar chart. Error bars fill ####_ERROR_BARS_#### only
		// if the info has error bars.
		return "com/qualara/officeopenxml/resources/templates/excelxlsx/clustered_errorbar";
	}

	public String getMasterTemplate()
	{
		// The 19050 EMU (1.5 pt) line width has no visible effect, because the line has noFill.
		return ERRORBAR_CLUSTERED_MASTER_TEMPLATE;
	}

	public String getMasterLegendTemplate()
	{
		// No legend entry template, so the legend entries marker is filled with nothing.
		return null;
	}
}
