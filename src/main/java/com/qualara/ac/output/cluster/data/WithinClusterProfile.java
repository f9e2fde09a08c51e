package com.qualara.ac.output.cluster.data;

import java.util.List;
import java.util.Map;

/**
 * The profiles of all clusters of a clustering model: the cluster names in PMML order, the
 * cluster name of each StatXML cluster description, and each cluster's values by name.
 */
public class WithinClusterProfile {
	/**
	 * clusterNames fixes the display order; clusterValueMap is keyed by cluster name, and
	 * clusterNameMap turns StatXML descriptions into those names.
	 */
	private final List<String> clusterNames;
	private final Map<String, String> clusterNameMap;
	private final Map<String, WithinClusterValue> clusterValueMap;

	public WithinClusterProfile(List<String> clusterNames, Map<String, String> clusterNameMap,
			Map<String, WithinClusterValue> clusterValueMap) {
		this.clusterNames = clusterNames;
		this.clusterNameMap = clusterNameMap;
		this.clusterValueMap = clusterValueMap;
	}

	public List<String> getClusterNames() {
		return clusterNames;
	}

	/** The cluster name by StatXML cluster description. */
	public Map<String, String> getClusterNameMap() {
		return clusterNameMap;
	}

	public Map<String, WithinClusterValue> getClusterValueMap() {
		return clusterValueMap;
	}
}
