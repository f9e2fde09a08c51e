package com.qualara.officeopenxml.excel2007;

import com.qualara.officeopenxml.TemplateEntryException;
import com.qualara.officeopenxml.package_2006.OOXMLPackageOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipException;

/**
 * This class writes out the MGO XML for an Excel pie chart: one slice per category, in the
 * category order.
 */
public class PieChartMGOWriter extends SingleElementMGOWriter
{
	SimpleNoLegendGraphicInfo mSimpleNoLegendGraphicInfo = null;

	public PieChartMGOWriter(File fFile, SimpleNoLegendGraphicInfo simpleNoLegendGraphicInfo) throws TemplateEntryException, ZipException, IOException
	{
		super(fFile);
		// Opening the stream creates or truncates fFile when the writer is built.
		fPackageWriter = new OOXMLPackageOutputStream(new FileOutputStream(fFile));
		this.fFile = fFile;
		this.mSimpleNoLegendGraphicInfo = simpleNoLegendGraphicInfo;
	}

	public String getResourceRootLocation()
	{
		return "com/qualara/officeopenxml/resources/templates/excelxlsx/pie";
	}

	/**
	 * Fills the chart template: the slice categories (as the legend) with their values and the
	 * title; a pie has no axes.
	 */
	public void modifyXMLFiles()
	{
		getChartXMLTemplate();

		// Categories and values are sorted together, so slice i keeps its own value.
		SortedValues sorted = sortByCategoryOrder(mSimpleNoLegendGraphicInfo);
		replaceVarXMarker(sorted.getOrderedCats(), mSimpleNoLegendGraphicInfo.getXFormat());
		replaceVarYMarker(sorted.getOrderedValues(), mSimpleNoLegendGraphicInfo.getYFormat());

		// The axis labels are null because a pie has no axes.
		replaceChartLabelMarkers(mSimpleNoLegendGraphicInfo.getTitleLabel(), null, null, "en-US");
		// The legend lists the categories, so its title is the x axis label.
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_LEGEND_TITLE####",
				MGOWriterHelper.createElementLabel(mSimpleNoLegendGraphicInfo.getXAxisLabel()));
	}
}
