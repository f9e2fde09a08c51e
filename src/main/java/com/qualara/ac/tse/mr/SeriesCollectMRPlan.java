package com.qualara.ac.tse.mr;

import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines components and data connection used in series collect step
 * 
 * 
 */
public class SeriesCollectMRPlan extends TSEPlan {

	public String copyright() {
		return "Copyright Example Corp. 2011";
	}

	/**
	 * Constructs a SeriesCollectMRPlan instance.
	 * 
	 * @param parameters TSE parameters from transformation file
	 * @param settings TSE settings from transformation file
	 */
	public SeriesCollectMRPlan(MutableParameters parameters, TSESettings settings) {
		super(parameters, settings);
	}

	/**
	 * Returns map {@link ExecutionStream} containing components(including map) and dataConnections; no shared data is passed for this step
	 * 
	 * @return map execution stream 
	 */
	@Override
	public ExecutionStream getMapStream() {
		// The null third argument means no shared data is passed to the mapper.
		return new ExecutionStream(createMapComponents(),
				createMapDataConnections(), null);
	}
	/**
	 * This step has no reduce stream.
	 * 
	 * @return null
	 */
	@Override
	public ExecutionStream getReduceStream() {		
		return null;
	}

	/**
	 * Returns components used in map
	 * 
	 * @return Components for a mapper
	 * 
	 */
	private Components createMapComponents() {

		// The list is sized for two although only the mapper component is added.
		List<StreamComponent> streamComponentList = new ArrayList<StreamComponent>(
				2);
                // Component id "0" must match the id used in createMapDataConnections.
                streamComponentList.add(ComponentUtils.createStreamComponent("0"
				, "tse_mapper"
				, "tse", params));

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
		// Sends the output of component "0" straight to the application, as there is no later
		// stage in this step.
		connections = connections.connect("0", "application");

		return connections;
	}

}
