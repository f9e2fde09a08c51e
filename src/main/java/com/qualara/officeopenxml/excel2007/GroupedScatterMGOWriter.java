package com.qualara.officeopenxml.excel2007;

import com.qualara.officeopenxml.TemplateEntryException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipException;

/**
 * Writes the MGO parts for  grouped scatter plots (1 or more scatter line series with no fit line)
 * 
 *
 */
public class GroupedScatterMGOWriter extends BaseStackedClusterMGOWriter
{
	
	/**
	 * The series XML for one grouped-scatter group; every #### marker is replaced per group in
	 * myReplaceElementMarker. The line has noFill so only the circle markers show.
	 */
	public final String GROUPED_SCATTER_MASTER_TEMPLATE = 	"<c:ser>\n" +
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
	
	public GroupedScatterMGOWriter(File fFile, LegendSplitGraphicInfo legendsplitGraphicInfo) throws TemplateEntryException, ZipException, IOException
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
		return "com/qualara/officeopenxml/resources/templates/excelxlsx/grouped_scatter/simple";
	}
	
	/**
	 * Determines the template for each scatter series
	 * 
	 */
	public String getMasterTemplate()
	{
		return GROUPED_SCATTER_MASTER_TEMPLATE;
	}
	 

	/**
	 * Determines the template for legend fills; none is used here
	 * 
	 */
	public String getMasterLegendTemplate()
	{
		return null;
	}
	 
	/**
	 * Does the majority or real work for modifying the XML files in the
	 * package of the Excel Chart Spreadsheet
	 */
	public void modifyXMLFiles()
	{
		getChartXMLTemplate();
		
		// Write the template with all split fills
		myReplaceElementMarker(mLegendSplitGraphicInfo, getMasterTemplate(), false, doReverseElementOrder());
		
		replaceChartLabelMarkers(mLegendSplitGraphicInfo.getTitleLabel(), mLegendSplitGraphicInfo.getXAxisLabel(), mLegendSplitGraphicInfo.getYAxisLabel(), "en-US"); 
		
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_LEGEND_TITLE####", MGOWriterHelper.createElementLabel(mLegendSplitGraphicInfo.getLegendLabel()));
		
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_CROSSES_AXIS_X####", MGOWriterHelper.createCrossesAxisAtMin());
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_CROSSES_AXIS_Y####", MGOWriterHelper.createCrossesAxisAtMin());
	}
	
	
	/**
	 * Tracks the smallest numeric X and Y seen; Double.MAX_VALUE means no number was added yet.
	 */
	private class MinPoint
	{
		double mMinX = Double.MAX_VALUE;
		double mMinY = Double.MAX_VALUE;
		
		
		public void addValues(ArrayList<String> values, boolean isXValues)
		{
			for(int i=0;i<values.size();i++)
			{
				String x = values.get(i);
				addValue(x, isXValues);
			}
		}
		
		/**
		 * Non-numeric strings are skipped, so an all-text list leaves the minimum unset.
		 */
		private void addValue(String x, boolean isXValue)
		{
			if(isNumber(x))
			{
				Double xValue = Double.parseDouble(x);
				
				if(isXValue)
				{
					mMinX = Math.min(mMinX, xValue.doubleValue());
				}
				else
				{
					mMinY = Math.min(mMinY, xValue.doubleValue());
				}
			}
		}
		
		Double getMinX()
		{
			// Returns null when no numeric X value was added, rather than Double.MAX_VALUE.
			return (mMinX != Double.MAX_VALUE) ? mMinX : null;
		}
		
		Double getMinY()
		{
			return (mMinY != Double.MAX_VALUE) ? mMinY : null;
		}
		
	}

	/**
	 * Inserts "masterTemplate" as xml for all groups in the graph.
	 * 
	 * They do differ based on how many groups/axis/series to generate text for.
	 * 
	 * @param legendSplitGraphicInfo
	 */
	public MinPoint myReplaceElementMarker(LegendSplitGraphicInfo legendSplitGraphicInfo, String masterTemplate, boolean offsetElementOrder, boolean reverseOrder)
	{
		// Builds one c:ser element per Y-axis category and puts them all in place of the single
		// element marker in the chart template.
		StringBuffer charts = new StringBuffer();
		
		AxisInfo xAxisInfo = legendSplitGraphicInfo.getXAxisInfo();
		AxisInfo yAxisInfo = legendSplitGraphicInfo.getYAxisInfo();
		AxisInfo zAxisInfo = legendSplitGraphicInfo.getZAxisInfo();
		
		legendSplitGraphicInfo.getLabelValuePairs(zAxisInfo, false);
		
		ArrayList roleValuesForAxis2 = yAxisInfo.getCategoryOrder(reverseOrder);
		// Category labels come from this writer's own info object, not the legendSplitGraphicInfo
		// parameter; the two are the same object when called from modifyXMLFiles.
		ArrayList<String> axis2CategoryOrder = mLegendSplitGraphicInfo.getYAxisInfo().convertToLabels(roleValuesForAxis2);
		
		xAxisInfo.getCategoryOrder(false);
		
		MinPoint minPoint = new MinPoint();
		
		// Iterate over each variable for Y-axis
		for(int a2Index=0;a2Index<axis2CategoryOrder.size();a2Index++)
		{
			String thisTemplate = masterTemplate;
			
			// Replace ID and Order values
			int orderValue = a2Index+1;
			// idx and order are 1-based; with offsetElementOrder the order is shifted by one more,
			// e.g. group 0 gets idx 1 and order 2.
			int idxValue = a2Index+1;
			thisTemplate = thisTemplate.replace("####_IDX_VAL_####", MGOWriterHelper.createIDXValue(idxValue));
			thisTemplate = thisTemplate.replace("####_ORDER_VAL_####", MGOWriterHelper.createOrderValue((offsetElementOrder ? orderValue+1 : orderValue)));
			
			// Get the current Y-axis value role we are on
			// Get all of the category labels that correspond to this Y-axis role
			String catRole = axis2CategoryOrder.get(a2Index);
			ArrayList<String> charCategoryNames = MGOWriterHelper.getCategoryNames(mLegendSplitGraphicInfo, catRole);

			// Get the associated values for the category values
			ArrayList<String> values = MGOWriterHelper.getValues(mLegendSplitGraphicInfo, catRole);
			
			ArrayList<String> dataLabels = MGOWriterHelper.getDataLabels(legendSplitGraphicInfo, catRole);
			// Replace X axis values
			String newOut = replaceVarXMarker(thisTemplate, charCategoryNames, mLegendSplitGraphicInfo.getXFormat());
			newOut = replaceVarYMarker(newOut, values, mLegendSplitGraphicInfo.getYFormat());

			replaceVarYMarker(values, mLegendSplitGraphicInfo.getYFormat());
			
			// The legend label is filled after the X and Y markers, so a category name is never
			// scanned for value markers.
			newOut = newOut.replace("####_LEGEND_LABEL_####", MGOWriterHelper.createElementLabel(catRole));
			
			boolean trendlineUsesOrder = doOrderInTrendlineXML();
			// This master template has no trendline marker, so the call only matters for subclass
			// templates that include one.
			newOut = MGOWriterHelper.replaceTrendlineMarkers(newOut, mLegendSplitGraphicInfo.getScatterFitlineTypes(), trendlineUsesOrder);
			
			// The labels are built from the partly filled series XML before the labels marker is
			// replaced.
			String scatterChartXML = MGOWriterHelper.createScatterLabels(newOut, dataLabels);
			newOut = newOut.replace("####_SCATTER_PLOT_LABELS_####", scatterChartXML);
			
			
			// With no Y categories the loop adds nothing and the element marker is replaced by an
			// empty string.
			charts.append(newOut+"\n");
		}

		
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_ENTRY_FOR_EACH_ELEMENT_####", charts.toString());
		
		// The MinPoint is returned without any values added, so both its getters return null.
		return minPoint;
	}
	
	/**
	 * Whether the trendline XML uses the series order
	 * @return
	 */
	protected boolean doOrderInTrendlineXML()
	{
		// The grouped writers pass false; the simple scatter writer passes true.
		return false;
	}
}
