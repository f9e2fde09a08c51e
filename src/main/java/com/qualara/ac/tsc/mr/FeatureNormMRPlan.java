/*
 * Builds the map and reduce execution streams for the feature job, plus a hint for how many
 * reducers to run. Each stream holds one component with id "0", created from the inherited params
 * under the name "tscluster_mapper" or "tscluster_reducer" in the "tsc" group, and connected to
 * "application". The reducer hint reads "total.blocks" from the inherited props.
 */
package com.qualara.ac.tsc.mr;

import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acbase.PropertiesParser;
import com.qualara.ac.tsc.settings.TSCSettings;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;

import org.apache.log4j.Logger;

/**
 * Plan that runs the feature mapper and reducer, each as a single component feeding the
 * application output.
 */
public class FeatureNormMRPlan extends TSCPlan {

    public String copyright() {
        return "Copyright Example Holdings 2011";

    }

    private static final Logger log = Logger.getLogger(FeatureNormMRPlan.class);

    /**
     * The parent plan stores params and settings; the stream builders below read the inherited
     * params.
     */
    public FeatureNormMRPlan(MutableParameters params, TSCSettings settings) {

        super(params, settings);

    }

    public ExecutionStream getMapStream() {
        ExecutionStream.Builder builder = new ExecutionStream.Builder();
        // The id "0" given here is the one that connect names as its source below, so the two must
        // change together.
        builder.setComponents(new Components(new StreamComponent[]{ComponentUtils.createStreamComponent("0",
                "tscluster_mapper", "tsc", params)}));
        builder.setDataConnections(new DataConnections().connect("0", "application"));
        return builder.build();
    }

    public ExecutionStream getReduceStream() {
        ExecutionStream.Builder builder = new ExecutionStream.Builder();
        // This mirrors the map stream; only the component name differs.
        builder.setComponents(new Components(new StreamComponent[]{ComponentUtils.createStreamComponent("0",
                "tscluster_reducer", "tsc", params)}));
        builder.setDataConnections(new DataConnections().connect("0", "application"));

        return builder.build();
    }

    /**
     * One reducer per started 1000 blocks, or null if the block count is unknown.
     */
    @Override
    public Integer getNumReducersHint() {
        Integer result = null;
        if (props != null) {

            PropertiesParser propParser = new PropertiesParser(props);
            Integer totalBlocks = propParser.getInt("total.blocks", null);
            if (totalBlocks != null) {
                // Ceiling of totalBlocks / 1000, for example 2500 blocks gives 2 + 1 = 3 reducers
                // and 2000 gives exactly 2; zero blocks gives 0.
                result = totalBlocks / 1000 + ((totalBlocks % 1000 == 0) ? 0 : 1);
            }
        }
        return result;
    }
}
