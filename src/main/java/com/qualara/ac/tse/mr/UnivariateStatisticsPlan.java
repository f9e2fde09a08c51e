/*
 * Builds a map-only plan for the univariate statistics step: one tse_container_mapper component
 * reads the TSDP container given to the constructor and writes straight to the application, and
 * getReduceStream returns null.
 */
package com.qualara.ac.tse.mr;

import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;

/**
 *  
 * Plan for the univariate statistics step, reading from a TSDP container
 *
 */
public class UnivariateStatisticsPlan extends TSEPlan {

	public String copyright() {		
		return "Copyright Example Corp. 2011";
	}
	private ContainerChannel tsdpContainer=null;
	/**
	 * Constructs a given univariate statistics plan given MutableParameters and
	 * TSESettings.
	 * 
	 * @param params
	 * @param settings
	 * @param tsdpContainer Tsdp container used as map input
	 */
	public UnivariateStatisticsPlan(MutableParameters params,
			TSESettings settings,ContainerChannel tsdpContainer) {
		super(params, settings);
		this.tsdpContainer=tsdpContainer;
		
	}
	@Override
	public ExecutionStream getMapStream() {
		ExecutionStream.Builder builder = new ExecutionStream.Builder();

		builder.setComponents(new Components(
				ComponentUtils.createStreamComponent("0", "tse_container_mapper",
						"tse", params)));
		builder.setDataConnections(new DataConnections().connect("0", "application"));
		// Double-brace initialisation: an anonymous IdMapping subclass whose instance initialiser
		// maps id "1" to the container read from the field each time getMapStream runs.
		IdMapping<ContainerChannel> contMap = new IdMapping<ContainerChannel>() {{
			mapId("1", tsdpContainer);
		}};
		builder.setApplicationInputContainers(contMap);

		return builder.build();


	
	}

	@Override
	public ExecutionStream getReduceStream() {

		return null;
	}

	@Override
	public Integer getNumReducersHint() {
		// Always one, whatever the job properties hold; unlike the cluster plan, props is never
		// consulted here.
		Integer result = 1;
		return result;
	}


}
