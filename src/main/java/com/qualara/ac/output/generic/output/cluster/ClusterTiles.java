/*
 * Produces the cluster tile chart entry. It reuses the chart JSON built by the base class and adds
 * the localized "Cluster_Tile" title and the generator class name, ClusterTileJSGenerator, which
 * reads that JSON. generate wraps the serialized JSON in a LeafJson node, while generateJSONObject
 * returns a full chart object from JSONUtils.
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

/**
 * Generator for Cluster Tiles chart.
 */
public class ClusterTiles extends ClusterCellDistributionBase {
	
    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        // Nothing is produced unless the base class reported a successful extraction; otherwise
        // the method returns null.
        if (extractSuccess) {
            LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(
                    Locale.forLanguageTag(outputSettings.getClientLocale()));
            JSONObject obj = createChartJSON(outputSettings);
            if (obj != null) {
                mTitle = localizationProcessor
                        .process("Cluster_Tile");
                // Records which generator class renders this JSON; its title is read back by
                // ClusterTileJSGenerator.getTitle.
                obj.put("className",
                        "com.qualara.ac.output.generic.output.cluster.ClusterTileJSGenerator");
                obj.put("title", mTitle);
                try {
                    String json = obj.serialize();
                    
                    return new LeafJson("ClusterTiles", LeafJson.JSON_TYPE.visualizationJS, "ClusterTiles",
                            localizationProcessor.process("Cluster_Tile_Description"), json,
                            null);
                } catch (IOException e) {
                    // A serialization failure is logged and falls through to return null, the same
                    // result as a failed extraction.
                    LogUtils.getInstance().addException(e).logError("error");
                }
            }
        }
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings)
    {
        // Unlike generate, this path does not check extractSuccess and relies only on
        // createChartJSON returning non-null.
        JSONObject dataJSON = createChartJSON(outputSettings);
        if (dataJSON != null)
        {
            LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(
                    Locale.forLanguageTag(outputSettings.getClientLocale()));
            mTitle = localizationProcessor.process("Cluster_Tile");
            dataJSON.put("className", "com.qualara.ac.output.generic.output.cluster.ClusterTileJSGenerator");
    	    dataJSON.put("title", mTitle);
    	    
    	    return JSONUtils.getFullChartJSONObject("ClusterTiles",
                        LeafJson.JSON_TYPE.visualizationJS,
                        localizationProcessor
                                .process("Cluster_Tile_Description"),
                        dataJSON);
        }
        return null;
    }

	@Override
	public String getItemId() {
		// Matches the ID used for the LeafJson node and the full chart object.
		return "ClusterTiles";
	}

}
