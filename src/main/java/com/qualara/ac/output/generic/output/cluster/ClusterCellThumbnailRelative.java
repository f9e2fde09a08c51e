/*
 * Produces the relative cell thumbnail table by asking the parent CluserCellThumbnail for a
 * TableCreator. It chooses the Echart builder when the inherited mUsingEchart flag is set and the
 * plain builder otherwise, passing true to either. generate serializes the table into a
 * pivot-table LeafJson. generateJSONObject first sets the table's name and description key, then
 * returns its JSON object.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.output.client.table.create.TableCreator;

public class ClusterCellThumbnailRelative extends CluserCellThumbnail {

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		// This processor is built from the raw locale string, unlike the distribution classes,
		// which convert it to a Locale first.
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc;
		if(mUsingEchart){
			tc = this.getTableCreatorEchart(outputSettings, true);
		} else {
			tc = this.getTableCreator(outputSettings, true);
		}
		String json = tc.getJSON();
		return new LeafJson("ClusterCellThumbnailRelative", LeafJson.JSON_TYPE.pivotTable, "ClusterCellThumbnailRelative", localizationProcessor.process("cluster_cell_relative_distributions_Description"), json, null);
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		TableCreator tc;
		if(mUsingEchart){
			tc = this.getTableCreatorEchart(outputSettings, true);
		} else {
			tc = this.getTableCreator(outputSettings, true);
		}

		// A null builder result gives a null JSON object here.
		if (tc != null) {
			// The self name and description key match the id and description key of the LeafJson
			// built in generate.
			tc.setTableSelfName("ClusterCellThumbnailRelative");
			tc.setTableDescriptionKey("cluster_cell_relative_distributions_Description");
			return tc.getJSONObject(true);
		}
		return null;
	}

}
