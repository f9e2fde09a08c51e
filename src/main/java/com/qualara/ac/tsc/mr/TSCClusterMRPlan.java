/*
 * Describes a two-stage MapReduce job for clustering. The map stream sends records from
 * tscluster_mapper ("0") into twostep_mapper ("1") and then to the application. The reduce stream
 * runs twostep_reducer alone. Each stream gets shared data under id "0" only when its shared
 * object is non-null. The reducer hint is derived from block count and reduce capacity in the
 * props field, and falls back to the parent's hint when props is null.
 */
package com.qualara.ac.tsc.mr;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acbase.PropertiesParser;
import com.qualara.ac.tsc.settings.TSCSettings;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.commons.AFUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The MapReduce plan object for mapping and reducing the tsc model on Components
 * 
 */
public class TSCClusterMRPlan extends TSCPlan {

    /**
     * Parameters for both cluster-module components, twostep_mapper and twostep_reducer;
     * tscluster_mapper uses the inherited params.
     */
    private Parameters ceParams;
    private ACSerializable mapSharedData, redSharedData;

    public String copyright() {
        return "Copyright Example Holdings 2011";

    }

    public TSCClusterMRPlan(final MutableParameters parameters, final TSCSettings settings,
            MutableParameters clusterParams, final ACSerializable mapSharedData, final ACSerializable redSharedData) {
        super(parameters, settings);
        this.ceParams = clusterParams;
        this.redSharedData = redSharedData;
        this.mapSharedData = mapSharedData;

    }

    public ExecutionStream getMapStream() {
        final ExecutionStream.Builder builder = new ExecutionStream.Builder();
        builder.setComponents(createMapComponents());
        builder.setDataConnections(createMapDataConnections());
        // When there is no map shared object, no application input data is set.
        if (mapSharedData != null) {

            // Binds the shared channel to id "0", which is tscluster_mapper in the map stream.
            IdMapping<TraversableBuilder<RecordChannel>> sharedData = new IdMapping("0", AFUtils
                    .toTraversableBuilder(ComponentUtils
                            .asRecordChannel("sharedDataChannel", mapSharedData)));
            builder.setApplicationInputData(sharedData);
        }
        return builder.build();
    }

    public ExecutionStream getReduceStream() {
        final ExecutionStream.Builder builder = new ExecutionStream.Builder();
        builder.setComponents(createReduceComponents());
        builder.setDataConnections(createReduceDataConnections());
        if (redSharedData != null) {

            // In the reduce stream, id "0" is twostep_reducer, so that component receives this
            // object.
            IdMapping<TraversableBuilder<RecordChannel>> sharedData = new IdMapping("0", AFUtils
                    .toTraversableBuilder(ComponentUtils
                            .asRecordChannel("redSharedDataChannel", redSharedData)));
            builder.setApplicationInputData(sharedData);
            builder.setApplicationInputData(sharedData);
        }

        return builder.build();
    }

    private Components createMapComponents() {
        List<StreamComponent> streamComponentList = new ArrayList<StreamComponent>(2);
        streamComponentList.add(ComponentUtils.createStreamComponent("0", "tscluster_mapper", "tsc", params));
        streamComponentList
                .add(ComponentUtils.createStreamComponent("1", "twostep_mapper", "cluster", ceParams, true));
        return new Components(streamComponentList);

    }

    private DataConnections createMapDataConnections() {
        DataConnections connections = new DataConnections();
        // tscluster_mapper output feeds twostep_mapper, whose output goes to the application.
        connections = connections.connect("0", "1");
        connections = connections.connect("1", "application");
        return connections;
    }

    private Components createReduceComponents() {
        List<StreamComponent> streamComponentList = new ArrayList<StreamComponent>(1);
        streamComponentList
                .add(ComponentUtils.createStreamComponent("0", "twostep_reducer", "cluster", ceParams));

        return new Components(streamComponentList);

    }

    private DataConnections createReduceDataConnections() {
        DataConnections connections = new DataConnections();
        connections = connections.connect("0", "application");
        return connections;
    }

    @Override
    public Integer getNumReducersHint() {
        if (props != null) {

            // Stays null unless both properties are present and positive.
            Integer result = null;
            PropertiesParser parser = new PropertiesParser(props);
            // Missing keys default to -1, which fails the positivity check.
            int maxRedCapacity = parser.getInt("max.reduce.parallel.tasks", -1);
            int totalBlocks = parser.getInt("total.blocks", -1);
            if (maxRedCapacity > 0 && totalBlocks > 0) {
                // s is the per-block factor; the two sizes used below give a quotient cap and a
                // fixed cap of 500/50 = 10.
                long s = 3;
                int MaxDataPointsCFHAC = 50000;
                int MaxDataPointsMatrixHAC = 5000;
                int MinSubClusters = 500;
                // Reducers scale with the block count, capped at 10 and at the reduce capacity.
                result = (int) Math.ceil(Math.min(1.0 * totalBlocks * s / MaxDataPointsCFHAC, MinSubClusters / 50.0));
                // Example: a result of 3 with capacity 2 yields 2 reducers.
                result = Math.min(result, maxRedCapacity);
            }
            return result;

        } else {
            // Without props, the hint is whatever TSCPlan returns.
            return super.getNumReducersHint();
        }
    }

}
