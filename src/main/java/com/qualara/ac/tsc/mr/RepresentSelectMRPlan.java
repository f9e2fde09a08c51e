/*
 * Describes a two-stage MapReduce job for selecting representative series. The map stream chains
 * three components, each feeding the next and the last feeding the application: "0"
 * (tscluster_mapper), then "1" (scoring), then "2" (tscluster_mapper_rep). The reduce stream has
 * one component, tscluster_reducer_rep. Shared objects are attached as application input data
 * under the component ids they serve, and the PMML container is attached under the scoring
 * component's id. The reducer hint depends on properties from setProperties and on the cluster
 * count in the first map shared object.
 */
package com.qualara.ac.tsc.mr;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acbase.PropertiesParser;
import com.qualara.ac.tsc.settings.TSCSettings;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.commons.AFUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The MapReduce plan object for mapping and reducing the tsc model on Components
 * 
 */
public class RepresentSelectMRPlan extends TSCPlan {

    /**
     * Parameters for the scoring component only; the tsc components use the inherited params.
     */
    private Parameters scoreParams;
    /**
     * mapSharedData1 is bound to component "2" and mapSharedData2 to component "0" in
     * getMapStream.
     */
    private ACSerializable mapSharedData1, mapSharedData2;
    private ACSerializable redSharedData;
    private ContainerChannel pmmlChannel;
    /**
     * Null until setProperties is called.
     */
    private Properties properties;

    public String copyright() {
        return "Copyright Example Holdings 2011";

    }

    public RepresentSelectMRPlan(final MutableParameters parameters, final TSCSettings settings,
            final ACSerializable mapSharedData1, final ACSerializable mapSharedData2,
            final ACSerializable redSharedData, ContainerChannel pmmlChannel) {
        super(parameters, settings);

        this.mapSharedData1 = mapSharedData1;
        this.mapSharedData2 = mapSharedData2;
        this.redSharedData = redSharedData;

        this.pmmlChannel = pmmlChannel;

        // Scoring gets its own parameter set, with the single flag isOutputInputData enabled.
        scoreParams = new MutableParameters(Parameter.makeBoolParam("isOutputInputData", true));

    }

    public ExecutionStream getMapStream() {
        final ExecutionStream.Builder builder = new ExecutionStream.Builder();
        builder.setComponents(createMapComponents());
        builder.setDataConnections(createMapDataConnections());

        IdMapping<ContainerChannel> contMap = new IdMapping<ContainerChannel>() {
            {
                // Id "1" matches the scoring component, which receives the PMML container.
                mapId("1", pmmlChannel);
            }
        };

        IdMapping<TraversableBuilder<RecordChannel>> sharedData = new IdMapping<TraversableBuilder<RecordChannel>>() {
            {
                // Keys are component ids: "2" is tscluster_mapper_rep and "0" is tscluster_mapper.
                mapId("2", AFUtils.toTraversableBuilder(ComponentUtils.asRecordChannel("sharedDataChannel",
                        mapSharedData1)));
                mapId("0", AFUtils.toTraversableBuilder(ComponentUtils.asRecordChannel("sharedDataChannel",
                        mapSharedData2)));
            }
        };

        builder.setApplicationInputData(sharedData);
        builder.setApplicationInputContainers(contMap);

        return builder.build();
    }

    public ExecutionStream getReduceStream() {
        final ExecutionStream.Builder builder = new ExecutionStream.Builder();
        builder.setComponents(createReduceComponents());
        builder.setDataConnections(createReduceDataConnections());

        IdMapping<TraversableBuilder<RecordChannel>> sharedData = new IdMapping<TraversableBuilder<RecordChannel>>() {
            {
                // Id "0" is the only reduce component, tscluster_reducer_rep.
                mapId("0", AFUtils.toTraversableBuilder(ComponentUtils.asRecordChannel("sharedDataChannel",
                        redSharedData)));
            }
        };

        builder.setApplicationInputData(sharedData);

        return builder.build();
    }

    private Components createMapComponents() {
        List<StreamComponent> streamComponentList = new ArrayList<StreamComponent>(2);
        streamComponentList.add(ComponentUtils.createStreamComponent("0", "tscluster_mapper", "tsc", params));
        String score_module = "scoring";
        String score_id = "scoring";
        streamComponentList.add(ComponentUtils.createStreamComponent("1", score_id, score_module, scoreParams, true));
        streamComponentList
                .add(ComponentUtils.createStreamComponent("2", "tscluster_mapper_rep", "tsc", params));
        return new Components(streamComponentList);

    }

    private DataConnections createMapDataConnections() {
        DataConnections connections = new DataConnections();
        // Records pass 0 to 1 to 2, and only component 2's output reaches the application.
        connections = connections.connect("0", "1");
        connections = connections.connect("1", "2");
        connections = connections.connect("2", "application");
        return connections;
    }

    private Components createReduceComponents() {
        List<StreamComponent> streamComponentList = new ArrayList<StreamComponent>(1);
        streamComponentList
                .add(ComponentUtils.createStreamComponent("0", "tscluster_reducer_rep", "tsc", params));

        return new Components(streamComponentList);

    }

    private DataConnections createReduceDataConnections() {
        DataConnections connections = new DataConnections();
        connections = connections.connect("0", "application");
        return connections;
    }

    @Override
    public Integer getNumMappersHint() {

        return null;
    }

    @Override
    public Integer getNumReducersHint() {
        PropertiesParser propParser = new PropertiesParser(properties);
        // Null when the key is absent, which suppresses the hint below.
        Integer reduceCapacity = propParser.getInt("max.reduce.parallel.tasks", null);
        int numOfClusters = -1;
        // Only a RepresentSelectSharedData supplies a cluster count. Any other type leaves it at
        // -1, and the method then returns null.
        if (mapSharedData1 instanceof RepresentSelectSharedData) {
            RepresentSelectSharedData data = (RepresentSelectSharedData) mapSharedData1;
            numOfClusters = (int) data.getClusterResult().getClusterNum();
        }

        // The numbers only gate the result. For example, capacity 8 with 5 clusters returns 1, a
        // missing capacity returns null, and zero clusters returns null.
        if (reduceCapacity != null && numOfClusters > 0) {
            return 1;
        }
        return null;

    }

    @Override
    public void setProperties(Properties props) {

        this.properties = props;

    }

}
