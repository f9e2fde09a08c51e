package com.qualara.ac.output.tcm.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.UUID;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

/**
 * Contains UID-derived element IDs so that multiple charts can be used uniquely in the same page
 */
public class ImpactDiagramJSGenerator extends BrunelGenerator {
	private Field[] mTreeFields;
	private static String mDatasetEdgesRoot = "DatasetEdges";
	private String mDatasetEdges;
	private static String mDatasetNodesRoot = "DatasetNodes";
	private String mDatasetNodes = "";

	/**
	 * The UUID is created on first use and then reused, so getCustomScript must run only after
	 * this method or mUUID is null.
	 */
	@Override
	/**
	 * Assembles BRUNEL syntax.
	 * 
	 * @return BRUNEL string containing elements and options for the impact diagram
	 */
	public String getCommandSyntax() {
		if (this.mUUID == null){
			this.mUUID = UUID.randomUUID();
		}
		// Dashes become underscores so the suffix can be part of JavaScript identifiers and data
		// names.
		String uid = "_" + this.mUUID.toString().replaceAll("-", "_");
		
		createTreeData(); // generate the data for the tree
		
		// The edge element and the point element are joined with "+ +" so both draw in one chart,
		// each from its own dataset; both filter on the same field so the series dropdown affects
		// edges and nodes together.
		String commandSyntax = "edge size(linkStrength:[200%, 1000%]) " +
				"key(Parent,ID) " +
				"filter(" + getFilterFieldName() + ")";
		
		// add tooltip property
		commandSyntax += this.getTooltip();
		
		this.mDatasetEdges = mDatasetEdgesRoot + uid;
		commandSyntax += "data('" + this.mDatasetEdges + "') "; 
		// This " +" and the next " + " together form the element separator.
		commandSyntax += " +";
		this.mDatasetNodes = mDatasetNodesRoot + uid;
		commandSyntax += " + data('" + this.mDatasetNodes + "') "; 
		
		commandSyntax += " point x(LEVEL) y(POSITION) key(ID) axes(none) interaction(panzoom:both) filter(" + getFilterFieldName() + ")";
		return commandSyntax;
	}

	@Override
	/**
	 * Returns aggregated dataset from the Fields contained in this.mTreeFields
	 * 
	 * @return Aggregated dataset from the Fields contained in this.mTreeFields
	 */
	public Dataset getDataset() {
		return Dataset.make(this.mTreeFields);
	}
	
	@Override
	/**
	 * Returns text string to display as the title for this chart.
	 * 
	 * @return String containing the title to display as chart title
	 */
	public String getTitle() {
		return (String)this.visualizationJSON.get("title");
	}
	
	/**
	 * Assembles data into Field objects for eventual use by Brunel processing code (to generate graph)
	 * Generates the ID, Parent, linkStrength, NodeLabel and filter Field objects
	 */
	private void createTreeData() {
		JSONArray ids = (JSONArray) this.visualizationJSON.get("ids");
		JSONArray parents = (JSONArray) this.visualizationJSON.get("parents");
		JSONArray linkStrengths = (JSONArray) this.visualizationJSON.get("linkStrengths");
		JSONArray nodeLabels = (JSONArray) this.visualizationJSON.get("nodeLabels");
		JSONArray categories = (JSONArray) this.visualizationJSON.get("categories");
		
		// Process input data:
		if (ids != null && ids.size() > 0 && parents != null && parents.size() > 0 && linkStrengths != null && linkStrengths.size() > 0 &&
				nodeLabels != null && nodeLabels.size() > 0 &&
				categories != null && categories.size() > 0){
			// five fields here - [ID, parent, linkStrength, nodeLabel, filterField]
			this.mTreeFields = new Field[5];
			 String[] idArr = DataHelper.jsonArrayToStringValuesArray(ids);
			 Field idField = Fields.makeColumnField("ID", null, idArr);
			 mTreeFields[0] = idField;
			 String[] parentArr = DataHelper.jsonArrayToStringValuesArray(parents);
			 Field parentField = Fields.makeColumnField("Parent", null, parentArr);
			 mTreeFields[1] = parentField;
			 String[] linkStrengthArr = DataHelper.jsonArrayToStringValuesArray(linkStrengths);
			 Field linkStrengthField = Fields.makeColumnField("linkStrength", null, linkStrengthArr);
			 mTreeFields[2] = linkStrengthField;
			 String[] nodeLabelArr = DataHelper.jsonArrayToStringValuesArray(nodeLabels);
			 Field nodeLabelField = Fields.makeColumnField("NodeLabel", null, nodeLabelArr);
			 mTreeFields[3] = nodeLabelField;
			 String[] categoriesArr = DataHelper.jsonArrayToStringValuesArray(categories);
			 Field categoriesField = Fields.makeColumnField(getFilterFieldName(), null, categoriesArr);
			 mTreeFields[4] = categoriesField;			 
		}
	}
	
	@Override
	/**
	 * Returns custom javascript that updates the chart through MdlVizUtils.
	 * 
	 * @return String containing custom javascript that updates the chart
	 */
	protected String getCustomScript() {
		String result = "";
		String mvUUID = "_" + this.mUUID.toString().replace('-', '_');
		String dropDownID = "TCM_OP_SERIES" + mvUUID;
		// These variable names must match the names of the generated chart and table, which
		// combine itemId with the same UUID suffix.
		String vizVar = "v" + this.getInteractionChartId() + mvUUID;
		String tableVar = "table"+this.getInteractionChartId() + mvUUID;
		result += "\t\t\t\t MdlVizUtils.updateChart('visualization" + this.getInteractionChartId() + mvUUID +
				"', '" + getFilterFieldName() + "', '" +
				dropDownID + "', " + vizVar + ", "+tableVar+", " + "false" + ");\n";
		return result;
	}
	@Override
	/**
	 * Returns itemId string. This id is used to build the element IDs of the chart
	 * 
	 * @return String wrapping the itemId property
	 */
	public String getInteractionChartId() {
		return (String) this.visualizationJSON.get("itemId");
	}
	
	/**
	 * Returns the name of the filter field
	 * 
	 * @return String containing name of the filter field
	 */
	private String getFilterFieldName() {
		return "filterField";
	}
	
	/**
	 * Returns text to configure the tooltip for this graph
	 * 
	 * @return String containing text to configure the tooltip for this graph
	 */
	protected String getTooltip() {
	    //construct visualization btl tooltip attribute
		String linkLabel = (String)this.visualizationJSON.get("linkSizeLabel");
		String toolTip = "tooltip(";
		// The label is embedded without escaping, so a double quote inside linkSizeLabel would
		// break the Brunel syntax.
		toolTip += "\"" + linkLabel + " = \"";
		toolTip += ", linkStrength";
		toolTip += ")";
		return toolTip;

	}
}
