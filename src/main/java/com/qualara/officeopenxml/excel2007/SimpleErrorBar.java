package com.qualara.officeopenxml.excel2007;

import com.qualara.officeopenxml.TemplateEntryException;
import com.qualara.officeopenxml.package_2006.OOXMLPackageOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipException;

/**
 * This class writes out the MGO XML for an Excel simple error bar chart: one marker per category
 * with its custom error bars.
 */
public class SimpleErrorBar extends SingleElementMGOWriter
{
	SimpleNoLegendGraphicInfo mSimpleNoLegendGraphicInfo = null;

	public SimpleErrorBar(File fFile, SimpleNoLegendGraphicInfo simpleNoLegendGraphicInfo) throws TemplateEntryException, ZipException, IOException
	{
		super(fFile);
		// Opening the stream creates or truncates fFile when the writer is built.
		fPackageWriter = new OOXMLPackageOutputStream(new FileOutputStream(fFile));
		this.fFile = fFile;
		this.mSimpleNoLegendGraphicInfo = simpleNoLegendGraphicInfo;
	}

	public String getResourceRootLocation()
	{
		return "com/qualara/officeopenxml/resources/templates/excelxlsx/simple_errorbar";
	}

	/**
	 * Fills the chart template: the categories in their order with their values and error bars,
	 * the labels and the axis crossings.
	 */
	public void modifyXMLFiles()
	{
		getChartXMLTemplate();

		// The categories, values and both error bar lists are sorted together, so point i keeps
		// its own values and error bars.
		SortedValues sorted = sortByCategoryOrder(mSimpleNoLegendGraphicInfo);
		replaceVarXMarker(sorted.getOrderedCats(), mSimpleNoLegendGraphicInfo.getXFormat());
		replaceVarYMarker(sorted.getOrderedValues(), mSimpleNoLegendGraphicInfo.getYFormat());

		replaceChartLabelMarkers(mSimpleNoLegendGraphicInfo.getTitleLabel(), mSimpleNoLegendGraphicInfo.getXAxisLabel(), mSimpleNoLegendGraphicInfo.getYAxisLabel(), "en-US");

		// The sorted error bar lists are used so each bar lines up with its point.
		replaceErrorBarMarkers(sorted.getOrderedList1(), sorted.getOrderedList2());
		// The crossing markers are filled after replaceXAxisInfo and set both axes to cross at
		// their minimum.
		replaceXAxisInfo(true);
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_CROSSES_AXIS_X####", MGOWriterHelper.createCrossesAxisAtMin());
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_CROSSES_AXIS_Y####", MGOWriterHelper.createCrossesAxisAtMin());
	}
}
