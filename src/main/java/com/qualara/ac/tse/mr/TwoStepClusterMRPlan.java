package com.qualara.ac.tse.mr;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acbase.PropertiesParser;
import com.qualara.ac.tse.settings.TSESettings;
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
 * Defines components and data connection used in Cluster step
 * 
 */
public class TwoStepClusterMRPlan extends TSEPlan {
	public String copyright() {
		 return "Copyright Example Corp. 2011";
	}
	private Parameters ceParams;
	private ACSerializable mapSharedData;
	private ACSerializable redSharedData;

	/**
	 * Constructs a TwoStepClusterMRPlan instance.
	 * 
	 * @param parameters TSE parameters from transformation file
	 * @param settings TSE settings from transformation file
	 * @param clusterParams Cluster execution parameters
	 * @param mapSharedData Shared data used in mapper
	 * @param redSharedData Shared data used in reducer
	 */
	public TwoStepClusterMRPlan(MutableParameters parameters,
			TSESettings settings, MutableParameters clusterParams, ACSerializable mapSharedData, ACSerializable redSharedData) {
		super(parameters, settings);
		this.ceParams = clusterParams;
		this.redSharedData = redSharedData;
		this.mapSharedData = mapSharedData;
	}

	/**
	 * Returns map {@link ExecutionStream} containing components(including map) and dataConnections; Shared data is allowed for this job/step
	 * 
	 * @return map execution stream 
	 * 
	 */
	@Override
	public ExecutionStream getMapStream() {
		// The builder form is used so that shared data is attached only when it is present.
		ExecutionStream.Builder builder = new ExecutionStream.Builder();			 
		builder.setComponents(createMapComponents());
		builder.setDataConnections(createMapDataConnections());	
		if(mapSharedData != null) {			
			// Shared data is bound to component id "0", the tse_mapper, which is the component
			// that reads it.
			IdMapping<TraversableBuilder<RecordChannel>> sharedData = new IdMapping<TraversableBuilder<RecordChannel>>("0", AFUtils.toTraversableBuilder(ComponentUtils.asRecordChannel("sharedDataChannel", mapSharedData)));
			builder.setApplicationInputData(sharedData);
		}		
		return builder.build();
	}
	/**
	 * Returns reduced {@link ExecutionStream} containing components(including reduce) and dataConnections; Shared data is allowed for this step
	 * 
	 * @return reduce execution stream 
	 * 
	 */
	@Override
	public ExecutionStream getReduceStream() {
		ExecutionStream.Builder builder = new ExecutionStream.Builder();			 
		builder.setComponents(createReduceComponents());
		builder.setDataConnections(createReduceDataConnections());
		if(redSharedData != null) {			
			IdMapping<TraversableBuilder<RecordChannel>> sharedData = new IdMapping<TraversableBuilder<RecordChannel>>("0", AFUtils.toTraversableBuilder(ComponentUtils.asRecordChannel("redSharedDataChannel", redSharedData)));
			builder.setApplicationInputData(sharedData);
			builder.setApplicationInputData(sharedData);
		}
		return builder.build();
	}

	/**
	 * Returns components used in map
	 * 
	 * @return Components for a mapper
	 * 
	 */
	private Components createMapComponents() {

		List<StreamComponent> streamComponentList = new ArrayList<StreamComponent>(2);
                // Component "0" prepares the features and passes them to component "1", as wired
                // in createMapDataConnections.
                streamComponentList.add(ComponentUtils.createStreamComponent("0"
                    , "tse_mapper", "tse",
			    params));
                streamComponentList.add(ComponentUtils.createStreamComponent("1"
			    , "twostep_mapper", "cluster", ceParams
			    , true));

		return new Components(streamComponentList);
	}

	/**
	 * Returns data connections between components in map
	 * 
	 * @return Data connections between components in map
	 * 
	 */
	private DataConnections createMapDataConnections() {

		DataConnections connections = new DataConnections();
		connections = connections.connect("0", "1");
		connections = connections.connect("1", "application");

		return connections;
	}

	/**
	 * Returns components used in reducer
	 * 
	 * @return Components for a reducer
	 * 
	 */
	private Components createReduceComponents() {

		List<StreamComponent> streamComponentList = new ArrayList<StreamComponent>(1);
		streamComponentList.add(ComponentUtils.createStreamComponent("0"
				, "twostep_reducer"
				, "cluster", ceParams));

		return new Components(streamComponentList);
	}

	/**
	 * Returns data connections between components in reducer
	 * 
	 * @return Data connections between components in reducer
	 * 
	 */
	private DataConnections createReduceDataConnections() {

		DataConnections connections = new DataConnections();
		connections = connections.connect("0", "application");
		return connections;
	}

	/**
	 * Return hint of number of reducers for this step;  This allows pass limitation on number of reducers to AF
	 * @return number of reducers that allowed to run 
	 */
	@Override
	public Integer getNumReducersHint() {

		// Without properties the call falls back to the base hint, which is null.
		if (props != null) {
			Integer result = null;
			PropertiesParser parser = new PropertiesParser(props);
			int maxRedCapacity = parser.getInt("max.reduce.parallel.tasks", -1);
			int totalBlocks = parser.getInt("total.blocks", -1);
			// When either property is missing or not positive, the result stays null and no hint
			// is given.
			if (maxRedCapacity > 0 && totalBlocks > 0) {
				// resourceFactorCFHAC
				long s = 3;
				
				int MaxDataPointsCFHAC = 50000;

				int MaxDataPointsMatrixHAC = 5000;

				// These two limits are declared but not used in the calculation below.
				int MinSubClusters = 500;

				// total blocks scaled by the resource factor over the CF-HAC
				// data point limit, capped at 10
				result = (int) Math.ceil(Math.min(1d * totalBlocks * s
						/ MaxDataPointsCFHAC, 10));

				// no more than the reduce capacity
				result = Math.min(result, maxRedCapacity);
			}
			return result;
		} else
			return super.getNumReducersHint();
	}
}
