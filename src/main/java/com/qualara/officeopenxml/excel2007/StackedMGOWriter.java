package com.qualara.officeopenxml.excel2007;

import com.qualara.officeopenxml.TemplateEntryException;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipException;

/**
 * Writes the MGO parts for a stacked bar chart: one bar series per legend category, stacked.
 */
public class StackedMGOWriter extends BaseStackedClusterMGOWriter
{
	public StackedMGOWriter(File fFile, LegendSplitGraphicInfo legendSplitGraphicInfo) throws TemplateEntryException, ZipException, IOException
	{
		super(fFile, legendSplitGraphicInfo);
	}

	public String getResourceRootLocation()
	{
		// Each chart type's templates sit under their own resource root.
		return "com/qualara/officeopenxml/resources/templates/excelxlsx/stacked_bar";
	}

	public String getMasterTemplate()
	{
		return BAR_MASTER_TEMPLATE;
	}

	public String getMasterLegendTemplate()
	{
		// null: a stacked bar chart is written without a master legend template.
		return null;
	}

	/**
	 * Stacks are written in reverse legend order, so the first legend entry is the top segment.
	 */
	protected boolean doReverseElementOrder()
	{
		return true;
	}
}
