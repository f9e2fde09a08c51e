package com.qualara.ac.output.cluster.data;

import java.util.List;
import java.util.Map;

/**
 * The cluster profiles side by side, for the output template: the inputs ordered by their
 * overall importance (with whether each is continuous), the clusters' names and ids in PMML
 * order, and each cluster's centers in that input order, by cluster name.
 */
public class AcrossClusterForVM {
	/**
	 * fieldNames, isContinious and featureImportance run in parallel: index i of each describes
	 * the same input.
	 */
	private final List<String> fieldNames;
	private final List<Boolean> isContinious;
	private final List<Double> featureImportance;
	private final List<String> clusterNames;
	private final List<String> clusterIds;
	private final Map<String, ClusterCenterForVM> clusters;

	public AcrossClusterForVM(List<String> fieldNames, List<Boolean> isContinious, List<Double> featureImportance,
			List<String> clusterNames, List<String> clusterIds, Map<String, ClusterCenterForVM> clusters) {
		// The lists and map are kept as given, not copied, so later changes to them show through
		// the getters.
		this.fieldNames = fieldNames;
		this.isContinious = isContinious;
		this.featureImportance = featureImportance;
		this.clusterNames = clusterNames;
		this.clusterIds = clusterIds;
		this.clusters = clusters;
	}

	public List<String> getFieldNames() {
		return fieldNames;
	}

	public List<Boolean> getIsContinious() {
		return isContinious;
	}

	public List<Double> getFeatureImportance() {
		return featureImportance;
	}

	public List<String> getClusterNames() {
		return clusterNames;
	}

	public List<String> getClusterIds() {
		return clusterIds;
	}

	public Map<String, ClusterCenterForVM> getClusters() {
		return clusters;
	}
}
