/*
 * Builds a MapReduce plan whose map stream chains three components and whose reduce stream runs
 * one. On the map side, component "0" (tse_mapper) feeds "1" (scoring), which feeds "2"
 * (tse_mapper_rep), which writes to the application output; "0" receives mapSharedData2, "2"
 * receives mapSharedData1, and "1" receives the pmmlChannel container. On the reduce side,
 * component "0" (tse_reducer_rep) receives redSharedData. The reducer hint combines a property
 * supplied through setProperties with the cluster count read from mapSharedData1.
 */
package com.qualara.ac.tse.mr;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acbase.PropertiesParser;
import com.qualara.ac.tse.settings.TSESettings;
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
 * TSE MapReduce plan.
 *
 */
public class RepSeriesSelectMRPlan extends TSEPlan {

	/**
	 * Given only to the scoring component; its only flag is isOutputInputData set to true in the
	 * constructor.
	 */
	private Parameters scoreParams;
	/**
	 * Delivered to map component "2", and also read by getNumReducersHint for the cluster count.
	 */
	private ACSerializable mapSharedData1;
	/**
	 * Delivered to map component "0".
	 */
	private ACSerializable mapSharedData2;
	/**
	 * Delivered to reduce component "0".
	 */
	private ACSerializable redSharedData;
	private ContainerChannel pmmlChannel;
	/**
	 * Set only through setProperties and read only by getNumReducersHint.
	 */
	private Properties properties;

	/**
	 * constructor
	 * 
	 * @param parameters
	 *            execution parameters
	 * @param settings
	 *            TSE settings
	 * @param mapSharedData1
	 *            share data input for the representative series mapper
	 * @param mapSharedData2
	 *            share data input for the tse mapper
	 * @param redSharedData
	 *            share data input for reducer
	 * @param pmmlChannel
	 *            model container input for the scoring component
	 */
	public RepSeriesSelectMRPlan(MutableParameters parameters, TSESettings settings, ACSerializable mapSharedData1,
			ACSerializable mapSharedData2, ACSerializable redSharedData, ContainerChannel pmmlChannel) {
		super(parameters, settings);
		this.mapSharedData1 = mapSharedData1;
		this.mapSharedData2 = mapSharedData2;
		this.redSharedData = redSharedData;
		this.pmmlChannel = pmmlChannel;
		scoreParams = new MutableParameters(Parameter.makeBoolParam("isOutputInputData", true));
	}

	/**
	 * Copyright
	 * 
	 * @return the program's copyright string
	 */
	public String copyright() {
		return "Copyright Example Inc. 2011";
	}

	/**
	 * {@inheritDoc}
	 */
	public ExecutionStream getMapStream() {
		ExecutionStream.Builder builder = new ExecutionStream.Builder();
		builder.setComponents(createMapComponents());
		builder.setDataConnections(createMapDataConnections());

		// The id here must match the scoring component's id in createMapComponents, or the
		// container is bound to no component.
		IdMapping<ContainerChannel> contMap = new IdMapping<ContainerChannel>() {
			{
				mapId("1", pmmlChannel);
			}
		};

		IdMapping<TraversableBuilder<RecordChannel>> sharedData = new IdMapping<TraversableBuilder<RecordChannel>>() {
			{

				// Each shared object is wrapped as a record channel named sharedDataChannel and
				// keyed by the id of the component that reads it.
				mapId("2", AFUtils.toTraversableBuilder(ComponentUtils.asRecordChannel(
						"sharedDataChannel", mapSharedData1)));
				mapId("0", AFUtils.toTraversableBuilder(ComponentUtils.asRecordChannel(
						"sharedDataChannel", mapSharedData2)));
			}
		};
		
		builder.setApplicationInputData(sharedData);
		builder.setApplicationInputContainers(contMap);
		return builder.build();
	}

	/**
	 * {@inheritDoc}
	 */
	public ExecutionStream getReduceStream() {
		ExecutionStream.Builder builder = new ExecutionStream.Builder();
		builder.setComponents(createReduceComponents());
		builder.setDataConnections(createReduceDataConnections());

		IdMapping<TraversableBuilder<RecordChannel>> sharedData = new IdMapping<TraversableBuilder<RecordChannel>>() {
			{
				mapId("0", AFUtils.toTraversableBuilder(ComponentUtils.asRecordChannel(
						"sharedDataChannel", redSharedData)));
			}
		};
		builder.setApplicationInputData(sharedData);
		return builder.build();
	}

	/**
	 * create streams components
	 * 
	 * @return Components
	 */
	private Components createMapComponents() {
		List<StreamComponent> streamComponentList = new ArrayList<StreamComponent>(2);
		// tse_mapper
		streamComponentList.add(ComponentUtils.createStreamComponent("0", "tse_mapper", "tse",
				params));

		// scoring component
		String score_module = "scoring";
		String score_id = "scoring";
		// The scoring component takes its own scoreParams instead of the plan params.
		streamComponentList.add(ComponentUtils.createStreamComponent("1", score_id, score_module, scoreParams, true));

		// map output
		streamComponentList.add(ComponentUtils.createStreamComponent("2", "tse_mapper_rep", "tse", params));

		return new Components(streamComponentList);
	}

	/**
	 * create data connections for map
	 * 
	 * @return DataConnections to use
	 */
	private DataConnections createMapDataConnections() {
		DataConnections connections = new DataConnections();

		// The chain order fixes the data flow: tse_mapper output goes through scoring before
		// tse_mapper_rep sees it.
		connections = connections.connect("0", "1");
		connections = connections.connect("1", "2");
		connections = connections.connect("2", "application");
		return connections;
	}

	/**
	 * create streams components
	 * 
	 * @return Components
	 */
	private Components createReduceComponents() {
		List<StreamComponent> streamComponentList = new ArrayList<StreamComponent>(1);
		streamComponentList.add(ComponentUtils.createStreamComponent("0", "tse_reducer_rep",
				"tse", params));
		return new Components(streamComponentList);
	}

	/**
	 * create data connections for reduce
	 * 
	 * @return DataConnections to use
	 */
	private DataConnections createReduceDataConnections() {
		DataConnections connections = new DataConnections();

		connections = connections.connect("0", "application");
		return connections;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer getNumMappersHint() {
		// Returns no hint for the number of mappers.
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer getNumReducersHint() {
		PropertiesParser propParser = new PropertiesParser(properties);
		// A missing max.reduce.parallel.tasks property leaves reduceCapacity null, which makes the
		// hint null below.
		Integer reduceCapacity = propParser.getInt("max.reduce.parallel.tasks", null);
		int numOfClusters = -1;
		// numOfClusters stays -1 unless mapSharedData1 is a RepresentSelectSharedData.
		if (mapSharedData1 instanceof RepresentSelectSharedData) {
			RepresentSelectSharedData data = (RepresentSelectSharedData) mapSharedData1;
			numOfClusters = (int) data.getClusterResult().getClusterNum();
		}
		// Caps the reducers at the smaller of capacity and cluster count: capacity 10 with 4
		// clusters gives 4, capacity 3 with 8 clusters gives 3, and 0 clusters gives null.
		if (reduceCapacity != null && numOfClusters > 0) {
			return Math.min(reduceCapacity, numOfClusters);
		} else {
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setProperties(Properties props) {
		this.properties = props;
	}
}
