package com.qualara.officeopenxml.excel2007;

import com.qualara.officeopenxml.TemplateEntryException;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipException;

/**
 * Writes the MGO parts for a clustered bar chart without error bars: one bar series per legend category.
 */
public class ClusterMGOWriter extends BaseStackedClusterMGOWriter
{
	public ClusterMGOWriter(File fFile, LegendSplitGraphicInfo legendSplitGraphicInfo) throws TemplateEntryException, ZipException, IOException
	{
		super(fFile, legendSplitGraphicInfo);
	}

	public String getResourceRootLocation()
	{
		// Templates for clustered bars without error bars. The series XML still has
		// ####_ERROR_BARS_####, which is filled only if the info has error bars.
		return "com/qualara/officeopenxml/resources/templates/excelxlsx/clustered_bar/noerrorbars";
	}

	public String getMasterTemplate()
	{
		return BAR_MASTER_TEMPLATE;
	}

	public String getMasterLegendTemplate()
	{
		// No legend entry template, so the legend entries marker is filled with nothing.
		return null;
	}
}
