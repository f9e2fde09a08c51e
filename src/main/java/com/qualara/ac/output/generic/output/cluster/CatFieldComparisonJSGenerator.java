/*
 * Builds the Brunel command and dataset for a point chart that compares the mode category of each
 * categorical field across clusters. Both parts read the same visualizationJSON. The command
 * refers to columns through the name getters, and getDataset builds columns under those same
 * names, so the two stay in step. Colors come from the legend palette, sized by the number of
 * cluster IDs. Point size and x-axis ticks scale with the category count.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

/**
 * Cat Field Comparison Visualization JSON information generator 
 *
 */
public class CatFieldComparisonJSGenerator extends BrunelGenerator {
    /**
     * The key of the cluster ID array in the JSON, and also the name of the cluster column.
     */
    private static String CLUSTERID = "ClusterID";
 
    @Override
	public String getCommandSyntax() {
    	// Each entry in the ClusterID array counts toward the number of legend colors requested.
    	JSONArray idArray = (JSONArray) visualizationJSON.get(CLUSTERID);
    	int numClusters = idArray.size();
    	
    	String colorStr = LegendColorUtil.getLegendColorStr(getStyleSheetBaseFolder(), numClusters, 0);
    	
    	// The JSON must hold a numeric "numCat". One is subtracted from it, with a floor of 1, and
    	// the result is used both for the size scaling and for the x-axis tick count.
    	int numCats = ((Number) visualizationJSON.get("numCat")).intValue();
    	--numCats;
    	if (numCats <= 0)
    		numCats = 1;
    	
    	// Sizes grow with the category count. Example: numCat 6 gives numCats 5, so t = (2.5 +
    	// 0.5) * 100 = 300.0 and the size is "300.0%". A numCat of 3 or less keeps "100%".
    	String sizePercent = "100%";
    	if (numCats > 2) {
    		double t = (double) numCats / 2.0 + 0.5; 
    		t *= 100.0;  
    		sizePercent = t + "%";
    	}
    	
        // Points are placed on x by category label nested within cluster, and on y by field name.
        String commandSyntax = 
        		"point x(" + getModeCatLabelField() + ", " + getClusterField() + ") y(" + getNameField() + ") size(" + getCountField() + ":" + sizePercent + ") ";
        commandSyntax += " color(" + getClusterField() + ":[" + colorStr + "]) ";
        commandSyntax += "style('symbol:circle; min-width:4px; min-height: 4px; fill-opacity: 1.0;') axes(x:'':" + numCats + ") ";
        // Hides tick lines and the axis domain path and enlarges the x tick labels.
        commandSyntax += " style('.tick line{visibility: hidden;}  .axis.x .tick text{font-size:16px;} path.domain{visibility: hidden;}') ";
		commandSyntax += getFreqToolTipWithLabel(getClusterLabelField(), getClusterField(), getModeCatLabelField(), getCatDisplayStr(), getCountField(), "N");
        commandSyntax += " effect(enter) interaction(none) legends(none)  ";
        return commandSyntax;
    }

    @Override
	public Dataset getDataset() {
    	// Each column comes from a parallel JSON array, so all six arrays must have the same
    	// length, one entry per row.
    	JSONArray clusterIDArray = (JSONArray) visualizationJSON.get(CLUSTERID);
		String[] clusterIDs = DataHelper.jsonArrayToStringValuesArray(clusterIDArray);
		Field clusterField = Fields.makeColumnField(getClusterField(), "", clusterIDs);
		
		JSONArray clusterLabelArray = (JSONArray) visualizationJSON.get("ClusterLabel");
		String[] clusterLabels = DataHelper.jsonArrayToStringValuesArray(clusterLabelArray);
		Field clusterLabelField = Fields.makeColumnField(getClusterLabelField(), "", clusterLabels);
		
		JSONArray countArray = (JSONArray) visualizationJSON.get("count");
		Integer[] counts = DataHelper.jsonArrayToIntegerValuesArray(countArray);
		Field countField = Fields.makeColumnField(getCountField(), "", counts);
		
		JSONArray fNameArray = (JSONArray) visualizationJSON.get("fieldName");
		String[] names = DataHelper.jsonArrayToStringValuesArray(fNameArray);
		Field nameField = Fields.makeColumnField(getNameField(), "", names);
		
		JSONArray modeValueArray = (JSONArray) visualizationJSON.get("modeValue");
		String[] catValues = DataHelper.jsonArrayToStringValuesArray(modeValueArray);
		Field modeField = Fields.makeColumnField(getModeField(), "", catValues);
		
		JSONArray modeLabelArray = (JSONArray) visualizationJSON.get("modeLabel");
		String[] modeLabels = DataHelper.jsonArrayToStringValuesArray(modeLabelArray);
		Field modeLabelField = Fields.makeColumnField(getModeCatLabelField(), "", modeLabels);

		
		// The column order here has no effect on the command, which refers to columns by name.
		Dataset dataset = Dataset.make(new Field[] { clusterField, clusterLabelField, countField, nameField, modeField, modeLabelField });
		
		return dataset;
	}

	@Override
	public String getTitle() {
	    // Returns null, so this chart has no title of its own.
	    return null;
	}
	
	@Override
	public String getInteractionChartId() {
		return "CatFieldPoint";
	}

	public String getClusterField() {
		return CLUSTERID;
	}
	
	public String getClusterLabelField() {
		return "ClusterLabel";
	}
	
	public String getNameField() {
		return "Field";
	}
	
	public String getModeField() {
		return "ModeCat";
	}
	
	public String getModeCatLabelField() {
		return "CatLabel";
	}
	
	public String getCountField() {
		return "Count";
	}
	
	public String getCatDisplayStr() {
		return "Mode";
	}

	
}
