package com.qualara.ac.output.xmldata.pmml.cluster;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML ClusteringModel element.
 */
public class ClusteringModel extends ModelElement {

	/**
	 * Null until set; getNumberOfClusters treats null as no clusters.
	 */
	private java.util.List<Cluster> clusterList;

	public java.util.List<Cluster> getClusterList() {
		return clusterList;
	}

	public void setClusterList(java.util.List<Cluster> clusterList) {
		this.clusterList = clusterList;
	}

	private java.util.List<ClusteringField> clusteringFieldList;

	/** The ClusteringField elements, in PMML order. */
	public java.util.List<ClusteringField> getClusteringFieldList() {
		return clusteringFieldList;
	}

	@com.qualara.ac.output.xmlhelper.annotation.Path(xpath = "ClusteringField")
	public void setClusteringFieldList(java.util.List<ClusteringField> clusteringFieldList) {
		this.clusteringFieldList = clusteringFieldList;
	}

	/** The PMML model classes of a clustering model. */
	public enum modelClassType {
		centerBased, distributionBased
	}

	/**
	 * modelClass is null until set, and the enum holds only these two values.
	 */
	private modelClassType modelClass;
	private Integer numberOfClusters;
	private ComparisonMeasure comparisonMeasure;
	/**
	 * getExtension only ever returns the first entry; later entries are not reachable anywhere in
	 * this class.
	 */
	private java.util.List<Extension> clusterExtensionList;

	public modelClassType getModelClass() {
		return modelClass;
	}

	public void setModelClass(modelClassType modelClass) {
		this.modelClass = modelClass;
	}

	/** The numberOfClusters attribute, else the number of Cluster elements. */
	public int getNumberOfClusters() {
		// A set attribute wins even when it differs from the list: an attribute of 5 with three
		// Cluster elements returns 5.
		if (numberOfClusters != null) {
			return numberOfClusters;
		}
		// When neither is set this gives 0, so callers never get null here.
		return clusterList == null ? 0 : clusterList.size();
	}

	public void setNumberOfClusters(Integer numberOfClusters) {
		this.numberOfClusters = numberOfClusters;
	}

	public ComparisonMeasure getComparisonMeasure() {
		return comparisonMeasure;
	}

	public void setComparisonMeasure(ComparisonMeasure comparisonMeasure) {
		this.comparisonMeasure = comparisonMeasure;
	}

	/** The model's first Extension with what a clustering writer adds (its extender and X-ClusteringModel), null when it has none. */
	@Override
	public Extension getExtension() {
		return clusterExtensionList == null || clusterExtensionList.isEmpty() ? null : clusterExtensionList.get(0);
	}

	@com.qualara.ac.output.xmlhelper.annotation.Path(xpath = "Extension")
	public void setClusterExtensionList(java.util.List<Extension> clusterExtensionList) {
		this.clusterExtensionList = clusterExtensionList;
	}
}
