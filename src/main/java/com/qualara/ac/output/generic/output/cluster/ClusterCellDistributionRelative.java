/*
 * Builds the relative variant of the cluster cell distribution chart. It takes chart JSON from the
 * inherited createChartJSON, sets useRelative, and adds a localized title and the front-end
 * generator class name. generate then serializes the result into a visualization LeafJson, while
 * generateJSONObject wraps it with JSONUtils.getFullChartJSONObject. Both methods write the
 * inherited mTitle field and return null when createChartJSON gives null.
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

public class ClusterCellDistributionRelative extends ClusterCellDistributionBase {

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		// Without the inherited extractSuccess flag set, no chart is built and null is returned.
		if (extractSuccess) {
			LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
			JSONObject obj = createChartJSON(outputSettings);
			if(null != obj){
				// useRelative is the only data key that sets this chart apart from the tile
				// variant, which names the same JS generator class.
				obj.put("useRelative", true);
				// mTitle is an inherited field, so after this call it holds the localized title
				// for this call's locale.
				mTitle = localizationProcessor.process("Cluster_Cell_Distribution");
				obj.put("className", "com.qualara.ac.output.generic.output.cluster.ClusterCellDistributionJSGenerator");
				obj.put("title", mTitle);
				try {
					// If serialization throws IOException, it is logged and control falls through
					// to return null, the same result as a failed extraction.
					String json = obj.serialize();
					return new LeafJson("ClusterCellDistributionRelative", LeafJson.JSON_TYPE.visualizationJS, "ClusterCellDistributionRelative", localizationProcessor.process("Cluster_Cell_Distribution_Relative_Description"), json, null);
				} catch (IOException e) {
					LogUtils.getInstance().addException(e).logError("error");
				}
			}
		}
		return null;
	}
	
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		// This path checks only whether createChartJSON returned null; it does not consult
		// extractSuccess.
		JSONObject dataJSON = createChartJSON(outputSettings);
		if (dataJSON != null) {
			dataJSON.put("useRelative", true);
			LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
			mTitle = localizationProcessor.process("Cluster_Cell_Distribution");
			dataJSON.put("className", "com.qualara.ac.output.generic.output.cluster.ClusterCellDistributionJSGenerator");
			dataJSON.put("title", mTitle);
			// The id passed here matches getItemId and the id of the LeafJson built in generate.
			return JSONUtils.getFullChartJSONObject("ClusterCellDistributionRelative", LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("Cluster_Cell_Distribution_Relative_Description"), dataJSON);
		}
		return null;
	}

	@Override
	public String getItemId() {
		return "ClusterCellDistributionRelative";
	}
}
