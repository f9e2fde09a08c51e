package com.qualara.ac.output.xmldata.pmml.cluster;

import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.output.xmldata.pmml.common.Partition;

/**
 * The PMML Cluster element of a clustering model: its name, its center (an Array, one value a
 * clustering field), the statistics of its records (a Partition) and its covariances.
 */
public class Cluster {
	private String id;
	private String name;
	/**
	 * size is boxed and null until set, so unboxing it into an int throws while it is unset.
	 */
	private Integer size;
	private Array array;
	private Partition partition;
	private Covariances covariances;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getSize() {
		return size;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

	/** The cluster's center. */
	public Array getArray() {
		return array;
	}

	public void setArray(Array array) {
		this.array = array;
	}

	public Partition getPartition() {
		return partition;
	}

	public void setPartition(Partition partition) {
		this.partition = partition;
	}

	/** The cluster's Covariances element. */
	public Covariances getComvariances() {
		return covariances;
	}

	public void setCovariances(Covariances covariances) {
		this.covariances = covariances;
	}

	/**
	 * Kept apart from name: getClusterName does not use the custom label.
	 */
	private CustomCluster customCluster;

	/** The cluster's name, its id where it has none. */
	public String getClusterName() {
		// Falls back to id, which may itself be null, so the result can be null.
		return name != null ? name : id;
	}

	/** The label and description a user gave the cluster, null where none were given. */
	public CustomCluster getCustomCluster() {
		return customCluster;
	}

	public void setCustomCluster(CustomCluster customCluster) {
		this.customCluster = customCluster;
	}
}
