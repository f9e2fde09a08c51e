/*
 * Builds the tile variant of the cluster cell distribution chart from the inherited
 * createChartJSON output. It adds the tile title and the same JS generator class name used by the
 * relative variant, but leaves out the useRelative flag. generate serializes the result into a
 * visualization LeafJson, and generateJSONObject wraps it as a full chart object. Both methods
 * store the title in the inherited mTitle.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;

import java.io.IOException;
import java.util.Locale;

public class ClusterCellDistributionTile extends ClusterCellDistributionBase {

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		// Nothing is built unless the inherited extractSuccess flag is set; otherwise the method
		// returns null.
		if (extractSuccess) {
			LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
			JSONObject obj = createChartJSON(outputSettings);
			if(null != obj){
				// The lowercase tile suffix in this key differs from the Tile_Description key used
				// below, and both must exist in the localization resources.
				mTitle = localizationProcessor.process("Cluster_Cell_Distribution_tile");
				obj.put("className", "com.qualara.ac.output.generic.output.cluster.ClusterCellDistributionJSGenerator");
				obj.put("title", mTitle);
				
				try {
					// An IOException here is logged, and the method returns null.
					String json = obj.serialize();
					return new LeafJson("ClusterCellDistributionTile", LeafJson.JSON_TYPE.visualizationJS, "ClusterCellDistributionTile", localizationProcessor.process("Cluster_Cell_Distribution_Tile_Description"), json, null);
				} catch (IOException e) {
					LogUtils.getInstance().addException(e).logError("error");
				}
			}
		}
		return null;
	}
	
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		// extractSuccess is not checked on this path; a null chart object alone decides the null
		// result.
		JSONObject dataJSON = createChartJSON(outputSettings);
		if (dataJSON != null) {
			LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
			mTitle = localizationProcessor.process("Cluster_Cell_Distribution_tile");
			dataJSON.put("className", "com.qualara.ac.output.generic.output.cluster.ClusterCellDistributionJSGenerator");
			dataJSON.put("title", mTitle);
			// The item id must stay in step with getItemId and the LeafJson id in generate.
			return JSONUtils.getFullChartJSONObject("ClusterCellDistributionTile", LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("Cluster_Cell_Distribution_Tile_Description"), dataJSON);
		}
		return null;
	}

	@Override
	public String getItemId() {
		return "ClusterCellDistributionTile";
	}
}
