/*
 * Builds a MapReduce plan with one component on each side: a tse_mapper component with id "0" on
 * the map stream and a tse_reducer component with id "0" on the reduce stream, each given the plan
 * params and wired straight to the application output. The reducer count hint is derived from a
 * total.blocks property.
 */
package com.qualara.ac.tse.mr;

import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acbase.PropertiesParser;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;

/**
 * Features preparation MapReduce plan.
 *
 */
public class FeatsPrepMRPlan extends TSEPlan {

	/**
	 * constructor
	 * 
	 * @param params
	 *            execution parameters
	 * @param settings
	 *            settings
	 */
	public FeatsPrepMRPlan(MutableParameters params, TSESettings settings) {
		super(params, settings);
	}

	/**
	 * Copyright
	 * 
	 * @return copyright string
	 */
	public String copyright() {
		return "Copyright Example Inc. 2011";
	}

	/**
	 * {@inheritDoc}
	 */
	public ExecutionStream getMapStream() {
		ExecutionStream.Builder builder = new ExecutionStream.Builder();
		builder.setComponents(new Components(ComponentUtils.createStreamComponent("0", "tse_mapper",
				"tse", params)));
		builder.setDataConnections(new DataConnections().connect("0", "application"));
		return builder.build();
	}

	/**
	 * {@inheritDoc}
	 */
	public ExecutionStream getReduceStream() {
		ExecutionStream.Builder builder = new ExecutionStream.Builder();
		builder.setComponents(new Components(ComponentUtils.createStreamComponent("0", "tse_reducer",
				"tse", params)));
		builder.setDataConnections(new DataConnections().connect("0", "application"));
		return builder.build();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer getNumReducersHint() {
		Integer result = null;

		if (props != null) {
			PropertiesParser propParser = new PropertiesParser(props);

			Integer totalBlocks = propParser.getInt("total.blocks", null);
			if (totalBlocks != null) {
				// Ceiling division giving one reducer per 1000 blocks: 2500 gives 2 + 1 = 3, 3000
				// gives 3 + 0 = 3, and 0 gives 0; with no props or no total.blocks the hint stays
				// null.
				result = (totalBlocks / 1000) + (totalBlocks % 1000 == 0 ? 0 : 1);
			}
		}
		return result;
	}
}
