/*
 * Builds a Brunel spec and dataset for a transposed bar chart of cluster sizes, with no axes,
 * legends or interaction. Both methods read the shared visualizationJSON. The column names from
 * the three field getters join the command to the dataset.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class SingleClusterSizeBarJSGenerator extends BrunelGenerator {
	public SingleClusterSizeBarJSGenerator() {
	}

	@Override
	public String getCommandSyntax() {
		String overallColor = "#D8D8D8";
		// The palette lists the fixed grey first and then the supplied cluster color, so the first
		// cluster value is drawn grey.
		String colorStr = (String) visualizationJSON.get("ClusterColorStr");

		String commandSyntax = "bar  y(" + getSizeField() + ") transpose axes(none)  style('width: 40px;') ";
		commandSyntax += " color(" + getClusterField() + ":[" + overallColor + ", " + colorStr + "]) ";

		commandSyntax += " tooltip(" + getPercentField() + ") ";
		commandSyntax += " effect(enter) interaction(none) legends(none)";

		return commandSyntax;
	}

	@Override
	public Dataset getDataset() {

		// get the ClusterName:
		JSONArray clusterArray = (JSONArray) visualizationJSON.get("ClusterName");
		String[] clusterIDs = DataHelper.jsonArrayToStringValuesArray(clusterArray);

		// get the Size:
		JSONArray sizeArray = (JSONArray) visualizationJSON.get("Size");
		Integer[] sizes = DataHelper.jsonArrayToIntegerValuesArray(sizeArray);

		// get the PercentStr:
		String percentStr = (String) visualizationJSON.get("PercentStr");
		// The percent column always holds two copies of the same text, which matches a two-bar
		// chart where both bars show the same tooltip.
		String[] percentArray = { percentStr, percentStr };

		// construct the dataset:
		Field clusterField = Fields.makeColumnField(getClusterField(), "", clusterIDs);
		Field sizeField = Fields.makeColumnField(getSizeField(), "", sizes);
		Field percentField = Fields.makeColumnField(getPercentField(), "", percentArray);

		Dataset dataset = Dataset.make(new Field[] { clusterField, sizeField, percentField });
		return dataset;
	}

	public String getClusterField() {
		return "ClusterName";
	}

	public String getSizeField() {
		return "Size";
	}

	public String getPercentField() {
		return "Percent";
	}

	public String getTitle() {
		return null;
	}

	@Override
	public String getInteractionChartId() {
		return "SingleClusterSizeBar";
	}
}
