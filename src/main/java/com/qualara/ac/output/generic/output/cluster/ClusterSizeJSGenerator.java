/*
 * Builds the Brunel command and dataset for a cluster-size bar chart from the inherited
 * visualizationJSON. That object has to hold "clusterNames", "clusterSizes" and "legends" arrays
 * plus the label and title strings. getDataset builds name, size and legend columns, and
 * getCommandSyntax refers to them by the fixed names from getClusterName, getSizeFieldName and
 * getLegendName, so both sides depend on those same names. The command draws one horizontal bar
 * per legend entry on a 0–100 scale, sorted by size, with bar width and tooltip snap distance
 * chosen from the cluster count.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class ClusterSizeJSGenerator extends BrunelGenerator {
	/**
	 * With more clusters than this, bars get the narrowest width. At 6 or fewer (this minus 4)
	 * they widen to 24 px, and 7 to 10 clusters keep 10 px.
	 */
	private static final int maxBarPerPage = 10;
	private static final int minBarWidth = 10;

	@Override
	public String getCommandSyntax() {
		String commandSyntax = "";
		
		// The size of the clusterNames array drives both the bar width and the tooltip snapping
		// below.
		JSONArray clusterNames = (JSONArray) visualizationJSON.get("clusterNames");
		int numClusters = clusterNames.size();
		String legendField = getLegendName();
		// Bars are keyed by the legend field, while labels and tooltips show the cluster name; the
		// size scale is pinned to 0–100 percent.
		commandSyntax = "bar x(" + legendField  + ") y(" + getSizeFieldName() + ":[0, 100])  ";
		//   sort 
		commandSyntax += " sort(" + getSizeFieldName() + ")  ";
		
		commandSyntax += getTooltipWithLabel(getClusterNameLabel(), getClusterSizeLabel(), getClusterName(), getSizeFieldName());	
		commandSyntax += " axes(y:10:'" + getClusterSizeLabel().toUpperCase() + "':grid) ";
		String panZoom = "none";
		
		//   dynamic barWidth
		if(numClusters > maxBarPerPage){
			commandSyntax += " style('.element.bar {width: " +Integer.toString(minBarWidth) + "px}') ";
		}
		else{
			int barWidth = minBarWidth; 
			if(numClusters <= maxBarPerPage - 4)
				barWidth = minBarWidth + 14;
			commandSyntax += " style('.element.bar {width: " +Integer.toString(barWidth) + "px}') ";
		}
		
		// transpose swaps the axes, so the bars run horizontally with the percentage across.
		commandSyntax  += " transpose ";
		
		// labels
		commandSyntax += "label(" + getClusterName() + ")  ";
		
		//   label and axis styles
		commandSyntax += "  style(' ";
		commandSyntax += " .label {label-location:outside-top-left; text-align:end; padding:1px; font-size:12px} ";
		commandSyntax += getAxisLayoutSyntax(35) + " ') ";
		
		//	tooltip
		Integer snapX = 46;
		// The initial 46 is always replaced. 1 or 2 clusters snap at 70, then 43, 35, 27, 22 and
		// 19 for 3 to 7 clusters, and any other count, including 0 or 8 and more, snaps at 16.
		switch(numClusters){
		case 1:
		case 2: 
			snapX = 70;
			break;
		case 3: 
			snapX = 43;
			break;
		case 4: 
			snapX = 35;
			break;
		case 5: 
			snapX = 27;
			break;
		case 6: 
			snapX = 22;
			break;
		case 7: 
			snapX = 19;
			break;
		default: 
			snapX = 16;
			break;
		}

		commandSyntax += " interaction(call:'MdlVizPredImp.showSelected':click) ";
		commandSyntax += " interaction(call:'MdlVizPredImp.showTooltip':snapx:" + snapX.toString() + ") interaction(select:mouseover) interaction(" + panZoom +") effect(enter) ";
		return commandSyntax;
	}

	
	@Override
	public Dataset getDataset() {
		// ClusterName column
		JSONArray clusterNames = (JSONArray) visualizationJSON.get("clusterNames");
		String[] names = DataHelper.jsonArrayToStringValuesArray(clusterNames);
		Field nameField = Fields.makeColumnField(getClusterName(), this.getClusterNameLabel(), names);
		
		// Cluster size column
		JSONArray clusterSizesPercentage = (JSONArray) visualizationJSON.get("clusterSizes");
		Double[] sizes = DataHelper.jsonArrayToDoubleValuesArray(clusterSizesPercentage);
		Field sizeField = Fields.makeColumnField(getSizeFieldName(), this.getClusterSizeLabel(), sizes);

		// Cluster Legend column
		JSONArray legendNames = (JSONArray) visualizationJSON.get("legends");
		String[] lnames = DataHelper.jsonArrayToStringValuesArray(legendNames);
		Field legendField = Fields.makeColumnField(getLegendName(), "", lnames);
		
		//  Dataset
		Dataset dataset = Dataset.make(new Field[] { nameField, sizeField , legendField });
		return dataset;
	}
	
	protected String getAxisLayoutSyntax(int xPaddingBottom){
		String layoutSyntax = ".axis.x .title {padding-bottom:5px;} ";
		layoutSyntax += ".axis.x .tick text{font-size:12px; padding-bottom:" + xPaddingBottom + "px; padding-top: 5px} ";
		layoutSyntax += ".axis.x .tick line{size:8px; stroke-width:1px} ";
		layoutSyntax += ".axis.y .tick line{size:8px; stroke-width:1px; visibility: hidden;} ";
		layoutSyntax += ".axis.y .tick text{ font-size:12px; padding-right: 5px; padding-left: 15px; visibility: hidden;}  ";
		layoutSyntax += ".axis.y .title {padding-left:5px; } ";
		return layoutSyntax;
	}
	
	@Override
	protected String getTooltipWithLabel(String xAxisLabel, String yAxisLabel, String xFieldName, String yFieldName){
		// Yields for example tooltip("Cluster: ", Cluster_Name, "<br>", "Size: ", Cluster_size,
		// "%"); the two labels are placed inside double quotes as given.
		String toolTip = "tooltip(";
		toolTip += "\"" + xAxisLabel +": \"";
		toolTip += ", " +  xFieldName ; 
		toolTip += ", \"<br>\", ";
		toolTip += "\"" + yAxisLabel +": \", ";
		toolTip += yFieldName;
		toolTip +=", \"%\"";
		toolTip += ")";
		return toolTip;
	}

	
	@Override
	public String getInteractionChartId() {
		return "ClusterSizeJSGenerator";
	}

	private String getClusterName(){
		return "Cluster_Name";
	}
	
	private String getLegendName(){
		return "cluster_legend";
	}
	
	
	public String getClusterNameLabel() {
		return (String) visualizationJSON.get("xAxisLabel_name");
	}

	public String getSizeFieldName() {
		return "Cluster_size";
	}
	

	
	public String getClusterSizeLabel() {
		return (String) visualizationJSON.get("yAxisLabel_size");
	}
	
	public String getTitle() {
		return (String) visualizationJSON.get("title");
	}
	
	public com.qualara.output.vis.brunel.BrunelGenerator.RESIZE_TYPE resizableType() {
		return RESIZE_TYPE.RESIZE_BOTH;
	}
}
