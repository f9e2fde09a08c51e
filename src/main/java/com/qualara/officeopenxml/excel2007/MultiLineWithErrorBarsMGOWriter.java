package com.qualara.officeopenxml.excel2007;

import com.qualara.officeopenxml.TemplateEntryException;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipException;

/**
 * Writes the MGO parts for a multiple line chart with error bars: one line series per legend category, each with its custom error bars.
 */
public class MultiLineWithErrorBarsMGOWriter extends BaseStackedClusterMGOWriter
{
	public MultiLineWithErrorBarsMGOWriter(File fFile, LegendSplitGraphicInfo legendSplitGraphicInfo) throws TemplateEntryException, ZipException, IOException
	{
		super(fFile, legendSplitGraphicInfo);
	}

	public String getResourceRootLocation()
	{
		// Templates for multiple lines with error bars. Each series gets its pair's low and high
		// lists.
		return "com/qualara/officeopenxml/resources/templates/excelxlsx/multiline/witherrorbars";
	}

	public String getMasterTemplate()
	{
		return LINE_MASTER_TEMPLATE;
	}

	public String getMasterLegendTemplate()
	{
		// No legend entry template, so the legend entries marker is filled with nothing.
		return null;
	}
}
