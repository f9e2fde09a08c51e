package com.qualara.ac.output.xmldata.pmml.cluster;

import com.qualara.ac.output.xmldata.pmml.common.ModelStats;

import java.util.List;

/**
 * The ClusteringModelProfile element of a model profile: the statistics of the fields over all the
 * data (its ModelStats) and over each cluster's records (each Cluster's Partition).
 */
public class ClusteringModelProfile {
	/**
	 * Statistics over all the data; the per-cluster statistics are in each Cluster of clusterList,
	 * not here.
	 */
	private ModelStats modelStats;
	private List<Cluster> clusterList;

	public ModelStats getModelStats() {
		return modelStats;
	}

	public void setModelStats(ModelStats modelStats) {
		this.modelStats = modelStats;
	}

	public List<Cluster> getClusterList() {
		return clusterList;
	}

	public void setClusterList(List<Cluster> clusterList) {
		this.clusterList = clusterList;
	}
}
