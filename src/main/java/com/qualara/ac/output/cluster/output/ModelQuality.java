package com.qualara.ac.output.cluster.output;

import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.generic.output.cluster.ClusterQualityParameters;

import java.util.Map;

/**
 * The model quality table: the average silhouette measure of cohesion and separation the PMML's
 * model explanation gives; without one the item writes no output.
 */
public class ModelQuality extends ClusterExtractorBase {
	private Double silhouette;

	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		super.Extract(parameters);
		double value = ClusterQualityParameters.getSilhouetteValue(this.pmml);
		if (Double.isNaN(value)) {
			StatusReset(ProcessStatus.process_status.extract_failed, "AverageSilhouette");
		} else {
			this.silhouette = value;
		}
	}

	/** For VM use. */
	public Double getSilhouette() {
		return silhouette;
	}
}
