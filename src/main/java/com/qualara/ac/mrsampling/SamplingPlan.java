package com.qualara.ac.mrsampling;

import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.BoolParamValue;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.RealParamValue;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.directorapi.plans.DataParallelPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.JobDimension;
import com.qualara.datamodel.DataModel;

/**
 * The job of the sampling director: every mapper ("mrsampling"/"mapper") keeps each record with
 * the sampling ratio; with a maximum sample one reducer ("mrsampling"/"reducer") then cuts the
 * mappers' selections down to the maximum, else the mappers' output is the sample (no reducer).
 * Both get the director's settings as their parameters.
 */
public class SamplingPlan implements DataParallelPlan, JobDimension {

	private final MRSamplingSettings settings;
	private final DataModel dataModel;

	public SamplingPlan(MRSamplingSettings settings, DataModel dataModel) {
		this.settings = settings;
		this.dataModel = dataModel;
	}

	/**
	 * The settings go back out as parameters so the mapper and reducer rebuild the same settings
	 * from them. Names must match those in MRSamplingSettings.
	 */
	private Parameters parameters() {
		return new Parameters(new Parameter<RealParamValue>("samplingRatio", new RealParamValue(settings.getSamplingRatio())),
				new Parameter<IntParamValue>("randomSeed", new IntParamValue(settings.getRandomSeed())),
				new Parameter<IntParamValue>("maximumSample", new IntParamValue(settings.getMaxSample())),
				new Parameter<BoolParamValue>("discard", new BoolParamValue(settings.getDiscard())));
	}

	private ExecutionStream stream(String name, final String component) {
		// Each call builds its own parameters, so the two streams share none.
		final Parameters params = parameters();
		return new ExecutionStream(name, new Components(new StreamComponent() {
			{
				id = "0"; //$NON-NLS-1$
				componentId = component;
				moduleId = "mrsampling"; //$NON-NLS-1$
				parameters = params;
			}
		}), new DataConnections().connect("0", "application"), //$NON-NLS-1$ //$NON-NLS-2$
				null);
	}

	public ExecutionStream getMapStream() {
		return stream("MAP", "mapper"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public ExecutionStream getReduceStream() {
		// Null exactly when getNumReducersHint gives 0; the two must agree.
		return settings.isSingleStage() ? null : stream("REDUCE", "reducer"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Null gives no hint on the number of mappers.
	 */
	public Integer getNumMappersHint() {
		return null;
	}

	public Integer getNumReducersHint() {
		return settings.isSingleStage() ? 0 : 1;
	}

	/** The data model of the records sampled (the output has the same fields) */
	public DataModel getDataModel() {
		return dataModel;
	}
}
