/*
 * Builds the Office 2016 box and whisker chart part for a legend-split data set.
 * getChartEx1ResourcePackageFiles supplies the chartEx package parts, and modifyXMLFiles loads the
 * chart template before it fills any marker. For each split label from the y axis, the rows with
 * that label give their x categories and z values. Those go into one cx:data block and one
 * cx:series, which are linked by the shared index i. The data blocks replace the x marker and the
 * series replace the element marker, and then the title, axis and legend labels are filled.
 */
package com.qualara.officeopenxml.excel2007;

import com.qualara.officeopenxml.TemplateEntryException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipException;

/**
 * Writes the MGO parts for a clustered box plot, an Office 2016 box and whisker chart (cx:): per
 * legend category one data set (x categories and their values) and one series.
 */
public class ClusteredBoxplotMGOWriter extends BaseStackedClusterMGOWriter
{
	/** The series of one legend category; ####_DATA_ID#### is its data set. */
	public final String CLUSTERED_BOXPLOT_MASTER_TEMPLATE = "<cx:series layoutId=\"boxWhisker\" uniqueId=\"{####_UNIQUE_ID####}\">\n" +
	"          <cx:tx>\n" +
	"            <cx:txData>\n" +
	"              <cx:v>####_LEGEND_LABEL_####</cx:v>\n" +
	"            </cx:txData>\n" +
	"          </cx:tx>\n" +
	"          <cx:dataId val=\"####_DATA_ID####\"/>\n" +
	"          <cx:layoutPr>\n" +
	"            <cx:visibility meanLine=\"0\" meanMarker=\"0\" nonoutliers=\"0\" outliers=\"1\"/>\n" +
	"            <cx:statistics quartileMethod=\"exclusive\"/>\n" +
	"          </cx:layoutPr>\n" +
	"        </cx:series>";

	public ClusteredBoxplotMGOWriter(File fFile, LegendSplitGraphicInfo legendSplitGraphicInfo) throws TemplateEntryException, ZipException, IOException
	{
		super(fFile, legendSplitGraphicInfo);
	}

	public String getResourceRootLocation()
	{
		return "com/qualara/officeopenxml/resources/templates/excelxlsx/boxplot/clustered";
	}

	public PackageFileEntry[] getResourcePackageFiles()
	{
		// The chartEx parts are used here in place of the base writer's package files, so the cx:
		// template is written out.
		return MGOWriterHelper.getChartEx1ResourcePackageFiles(this);
	}

	public String getMasterTemplate()
	{
		return CLUSTERED_BOXPLOT_MASTER_TEMPLATE;
	}

	public String getMasterLegendTemplate()
	{
		return null;
	}

	/**
	 * Fills the chartEx template: the data sets and series per legend category (the y axis holds
	 * the split, z the values, x the clusters) and the labels.
	 */
	public void modifyXMLFiles()
	{
		getChartXMLTemplate();

		AxisInfo yAxisInfo = mLegendSplitGraphicInfo.getYAxisInfo();
		AxisInfo xAxisInfo = mLegendSplitGraphicInfo.getXAxisInfo();
		// The order comes from the y axis category order, reversed only if doReverseElementOrder
		// is overridden. With no y axis the list is empty, so the chart gets an empty cx:chartData
		// and no series.
		ArrayList<String> splitLabels = yAxisInfo != null ? yAxisInfo.convertToLabels(yAxisInfo.getCategoryOrder(doReverseElementOrder()))
				: new ArrayList<String>();

		StringBuffer data = new StringBuffer();
		StringBuffer series = new StringBuffer();
		data.append("\n<cx:chartData>\n");
		for (int i = 0; i < splitLabels.size(); i++)
		{
			String split = splitLabels.get(i);
			// Only rows whose y label equals split are kept, in row order. A row past the end of
			// the x values yields null.
			ArrayList<String> cats = MGOWriterHelper.getCategoryNames(mLegendSplitGraphicInfo, split);
			if (xAxisInfo != null) {
				cats = xAxisInfo.convertToLabels(cats);
			}
			ArrayList<String> values = MGOWriterHelper.getValues(mLegendSplitGraphicInfo, split);
			data.append(createBoxplotData(i, cats, values));

			String thisSeries = getMasterTemplate();
			// The index fills both hex fields, so i = 10 gives
			// {0000000A-0000-0000-0000-00000000000A}, which is distinct for each series.
			thisSeries = thisSeries.replace("####_UNIQUE_ID####", String.format("%08X-0000-0000-0000-%012X", i, i));
			// This id must equal the id passed to createBoxplotData for the same i, or the series
			// points at the wrong data set.
			thisSeries = thisSeries.replace("####_DATA_ID####", "" + i);
			// The label is only escaped here, because the template already wraps it in cx:v.
			thisSeries = thisSeries.replace("####_LEGEND_LABEL_####", escapeXML(split));
			series.append(thisSeries + "\n");
		}
		data.append("</cx:chartData>\n");

		mChart1Template = replaceTemplateMarker(mChart1Template, "####_VARIABLE_X_MARKER_####", data.toString());
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_ENTRY_FOR_EACH_ELEMENT_####", series.toString());

		replaceChartLabelMarkers(mLegendSplitGraphicInfo.getTitleLabel(), mLegendSplitGraphicInfo.getXAxisLabel(), mLegendSplitGraphicInfo.getYAxisLabel(), "en-US");
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_LEGEND_TITLE####", MGOWriterHelper.createElementLabel(mLegendSplitGraphicInfo.getLegendLabel()));
	}

	/**
	 * One cx:data set: the categories (strDim) and the numeric values (numDim), point for point.
	 */
	static String createBoxplotData(int id, ArrayList<String> cats, ArrayList<String> values)
	{
		StringBuffer output = new StringBuffer();
		output.append("<cx:data id=\"" + id + "\">\n");
		if (cats != null) {
			output.append("<cx:strDim type=\"cat\">\n<cx:lvl ptCount=\"" + cats.size() + "\">\n");
			for (int i = 0; i < cats.size(); i++) {
				output.append("<cx:pt idx=\"" + i + "\">" + escapeXML(cats.get(i)) + "</cx:pt>\n");
			}
			output.append("</cx:lvl>\n</cx:strDim>\n");
		}
		output.append("<cx:numDim type=\"val\">\n<cx:lvl ptCount=\"" + values.size() + "\">\n");
		// ptCount counts every value, but null or non-numeric text (US locale) gets no point. Each
		// kept point keeps its row index, so values "1","x","3" give idx 0 and 2 under ptCount 3
		// and still line up with the categories.
		for (int i = 0; i < values.size(); i++) {
			String v = values.get(i);
			if (v != null && MGOWriterHelper.isNumber(v, java.util.Locale.US)) {
				output.append("<cx:pt idx=\"" + i + "\">" + v.trim() + "</cx:pt>\n");
			}
		}
		output.append("</cx:lvl>\n</cx:numDim>\n");
		output.append("</cx:data>\n");
		return output.toString();
	}
}
