package com.qualara.ac.output.xmldata.pmml.modelexplanation;

import com.qualara.ac.output.xmldata.pmml.cluster.ClusteringModelProfile;

/**
 * The ModelProfile element of a model explanation: the profile of the model's data, for a
 * clustering model its ClusteringModelProfile.
 */
public class ModelProfile {
	/**
	 * Null until set; it is the only profile this element holds.
	 */
	private ClusteringModelProfile clusteringModelProfile;

	public ClusteringModelProfile getClusteringModelProfile() {
		return clusteringModelProfile;
	}

	public void setClusteringModelProfile(ClusteringModelProfile clusteringModelProfile) {
		this.clusteringModelProfile = clusteringModelProfile;
	}
}
