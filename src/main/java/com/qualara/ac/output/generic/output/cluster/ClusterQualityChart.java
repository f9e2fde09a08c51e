/*
 * Describes the cluster quality chart as JSON, holding the inherited average silhouette plus
 * localized title, axis, tooltip and poor/fair/good labels. createDataJSON builds that object and
 * returns null when the silhouette is NaN, so both output methods produce null in that case.
 * generate serializes the object into a visualization leaf, while generateJSONObject wraps it with
 * JSONUtils into a full chart object.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;

import java.io.IOException;
import java.util.Locale;

public class ClusterQualityChart extends ClusterQualityParameters{
	static private String CLUSTERQUALITYCHART = "ClusterQualityChart";
	
	@SuppressWarnings("unchecked")
	private JSONObject createDataJSON(OutputSettingBase oSettings){
		
		// A NaN silhouette means there is no quality value to show, so no chart data is produced.
		if (!Double.isNaN(mSilhouette)) {
			JSONObject obj = new JSONObject();
			
			LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(oSettings.getClientLocale()));
			OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
			String title = generator.getProcessor().process("cluster_quality_chart");
			String yAxisLabel = generator.getProcessor().process("cluster_quality_y_label");
			String tooltipLabel = generator.getProcessor().process("average_silhouette");
	
			obj.put("itemId", getItemId());
			obj.put("itemJSImplType", "Brunel");
			obj.put("className", "com.qualara.ac.output.generic.output.cluster.ClusterQualityChartJSGenerator");
			obj.put("title", title);
			obj.put("yAxisLabel", yAxisLabel);
			obj.put("qualityValue", mSilhouette);
			// The quality label reuses the localized chart title.
			obj.put("qualityLabel", title);
			
			// Localized names for the quality bands, passed through for the chart to display.
			obj.put("poor", generator.getProcessor().process("poor"));
			obj.put("fair", generator.getProcessor().process("fair"));
			obj.put("good", generator.getProcessor().process("good"));
			obj.put("tooltipLabel",tooltipLabel);
			return obj;
		}else{
			return null;
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public NodeBase generate(OutputSettingBase oSettings){
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(oSettings.getClientLocale()));
		JSONObject tableObject = createDataJSON(oSettings);
		String json = null;
		if(tableObject != null){
			try {
				// A serialization failure is logged and falls through to the null return, so
				// callers get no leaf rather than an exception.
				json = tableObject.serialize();
				return new LeafJson(CLUSTERQUALITYCHART,LeafJson.JSON_TYPE.visualizationJS, CLUSTERQUALITYCHART, localizationProcessor.process("Cluster_quality_chart_description"), json, null);	
			} catch (IOException ex) {
				LogUtils.getInstance().addException(ex).logError("error");
			}
		}		
		return null;		
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public JSONObject generateJSONObject(OutputSettingBase oSettings){
		JSONObject obj = createDataJSON(oSettings);
		if(obj != null){
			LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(oSettings.getClientLocale()));
			return JSONUtils.getFullChartJSONObject(CLUSTERQUALITYCHART, LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("Cluster_quality_chart_description"), obj);
		}
		// Reached with obj still null when there was no silhouette.
		return obj;
	}

	public String getItemId(){
		return CLUSTERQUALITYCHART;
	}
}
