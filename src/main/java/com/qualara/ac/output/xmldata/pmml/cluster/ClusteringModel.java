package com.qualara.ac.output.xmldata.pmml.cluster;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML ClusteringModel element.
 */
public class ClusteringModel extends ModelElement {

	private java.util.List<Cluster> clusterList;

	public java.util.List<Cluster> getClusterList() {
		return clusterList;
	}

	public void setClusterList(java.util.List<Cluster> clusterList) {
		this.clusterList = clusterList;
	}
}
