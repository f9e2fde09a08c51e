package com.qualara.officeopenxml.excel2007;

import com.qualara.officeopenxml.TemplateEntryException;
import com.qualara.officeopenxml.package_2006.OOXMLPackageOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipException;

/**
 * Base of the writers of charts split by a legend (stacked and clustered bars, multiple lines,
 * grouped scatters, clustered error bars and box plots): one series XML, made from the master
 * template, per legend category.
 */
public abstract class BaseStackedClusterMGOWriter extends BaseMGOElementWriter
{
	/** Bar series: categories and values, with optional error bars. */
	public static final String BAR_MASTER_TEMPLATE = "<c:ser>\n" +
	"####_IDX_VAL_########_ORDER_VAL_####          <c:tx>\n" +
	"####_LEGEND_LABEL_####          </c:tx>\n" +
	"          <c:invertIfNegative val=\"0\"/>\n" +
	"####_ERROR_BARS_####\n" +
	"          <c:cat>\n" +
	"####_VARIABLE_X_MARKER_####\n" +
	"          </c:cat>\n" +
	"          <c:val>\n" +
	"####_VARIABLE_Y_MARKER_####\n" +
	"          </c:val>\n" +
	"        </c:ser>";

	/** Line series with circle markers, with optional error bars. */
	public static final String LINE_MASTER_TEMPLATE = "<c:ser>\n" +
	"####_IDX_VAL_########_ORDER_VAL_####          <c:tx>\n" +
	"####_LEGEND_LABEL_####          </c:tx>\n" +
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

	/**
	 * The split chart to write: its labels, formats, axis infos and per-category values. It is set
	 * only by the constructor.
	 */
	protected LegendSplitGraphicInfo mLegendSplitGraphicInfo = null;

	public BaseStackedClusterMGOWriter(File fFile, LegendSplitGraphicInfo legendSplitGraphicInfo) throws TemplateEntryException, ZipException, IOException
	{
		super(fFile);
		// Opening the FileOutputStream creates or truncates fFile as soon as the writer is built,
		// before any XML is filled in.
		fPackageWriter = new OOXMLPackageOutputStream(new FileOutputStream(fFile));
		this.fFile = fFile;
		this.mLegendSplitGraphicInfo = legendSplitGraphicInfo;
	}

	/**
	 * Determines the template for each series.
	 */
	public abstract String getMasterTemplate();

	/**
	 * Determines the template for legend entries (filled per series where the chart template has
	 * ####_LEGEND_ENTRIES_####), or null for none.
	 */
	public abstract String getMasterLegendTemplate();

	/**
	 * Whether the series are written in reverse legend order (e.g. so stacks read top-down like
	 * the legend).
	 */
	protected boolean doReverseElementOrder()
	{
		// Defaults to legend order. Subclasses override this to reverse it.
		return false;
	}

	/**
	 * Whether the trendline XML uses the series order
	 */
	protected boolean doOrderInTrendlineXML()
	{
		// Defaults to false for these writers.
		return false;
	}

	/**
	 * Fills the chart template: one series per legend category, the chart, axis and legend
	 * labels, and the axis crossings.
	 */
	public void modifyXMLFiles()
	{
		// This runs first because every replacement below works on mChart1Template.
		getChartXMLTemplate();

		// offsetElementOrder is false, so each series' order equals its idx.
		replaceElementMarker(mLegendSplitGraphicInfo, getMasterTemplate(), false, doReverseElementOrder());

		replaceChartLabelMarkers(mLegendSplitGraphicInfo.getTitleLabel(), mLegendSplitGraphicInfo.getXAxisLabel(), mLegendSplitGraphicInfo.getYAxisLabel(), "en-US");

		mChart1Template = replaceTemplateMarker(mChart1Template, "####_LEGEND_TITLE####", MGOWriterHelper.createElementLabel(mLegendSplitGraphicInfo.getLegendLabel()));

		// The crossing markers are filled after replaceXAxisInfo and set both axes to cross at
		// their minimum.
		replaceXAxisInfo(true);
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_CROSSES_AXIS_X####", MGOWriterHelper.createCrossesAxisAtMin());
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_CROSSES_AXIS_Y####", MGOWriterHelper.createCrossesAxisAtMin());
	}

	/**
	 * Writes masterTemplate once per series (the LabelValuesPairs of the z axis): idx and order
	 * (order shifted by one with offsetElementOrder), the series label, the x categories as
	 * labels, the values and the error bars of the series. All series go in place of the
	 * ####_ENTRY_FOR_EACH_ELEMENT_#### marker.
	 */
	public void replaceElementMarker(LegendSplitGraphicInfo legendSplitGraphicInfo, String masterTemplate, boolean offsetElementOrder, boolean reverseOrder)
	{
		StringBuffer charts = new StringBuffer();
		StringBuffer legends = new StringBuffer();

		AxisInfo xAxisInfo = legendSplitGraphicInfo.getXAxisInfo();
		// Without x axis info the categories are empty, and every series is written without
		// category labels.
		ArrayList<String> categories = xAxisInfo != null ? xAxisInfo.convertToLabels(xAxisInfo.getRoleValues(false)) : new ArrayList<String>();
		// The pairs arrive already reversed when reverseOrder is set, so idx and order below
		// follow the written order, not the legend order.
		ArrayList<LabelValuesPair> pairs = legendSplitGraphicInfo.getLabelValuePairs(legendSplitGraphicInfo.getZAxisInfo(), reverseOrder);
		String legendTemplate = getMasterLegendTemplate();

		for (int index = 0; index < pairs.size(); index++)
		{
			LabelValuesPair pair = pairs.get(index);
			String thisTemplate = masterTemplate;
			// idx is the loop position. For example, three pairs give idx 0, 1, 2, and with
			// offsetElementOrder their orders are 1, 2, 3.
			thisTemplate = thisTemplate.replace("####_IDX_VAL_####", MGOWriterHelper.createIDXValue(index));
			thisTemplate = thisTemplate.replace("####_ORDER_VAL_####", MGOWriterHelper.createOrderValue(offsetElementOrder ? index + 1 : index));

			String newOut = replaceVarXMarker(thisTemplate, categories, legendSplitGraphicInfo.getXFormat());
			newOut = replaceVarYMarker(newOut, pair.getValues(), legendSplitGraphicInfo.getYFormat());
			// When the info has no error bars the marker becomes an empty string and its template
			// line stays blank.
			newOut = replaceTemplateMarker(newOut, "####_ERROR_BARS_####",
					legendSplitGraphicInfo.hasErrorBars() ? createErrorBars(pair.getLowErrorBars(), pair.getHighErrorBars()) : "");
			// The label is replaced last, so label text that looks like a marker is not expanded
			// by any later replace.
			newOut = newOut.replace("####_LEGEND_LABEL_####", MGOWriterHelper.createElementLabel(pair.getLabel()));
			charts.append(newOut + "\n");

			// With a null legend template, legends stays empty and ####_LEGEND_ENTRIES_#### is
			// replaced by an empty string.
			if (legendTemplate != null)
			{
				legends.append(legendTemplate.replace("####_IDX_VAL_####", MGOWriterHelper.createIDXValue(index)) + "\n");
			}
		}

		// Both markers are replaced even with no pairs, so an empty split leaves no raw markers in
		// the chart.
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_ENTRY_FOR_EACH_ELEMENT_####", charts.toString());
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_LEGEND_ENTRIES_####", legends.toString());
	}
}
