package com.qualara.ac.output.xmldata.pmml.cluster;

/**
 * The X-ClusteringModel element of a clustering model's Extension: the settings the clustering
 * writer adds, as the distance measure it used ("Euclidean", "Loglikelihood" ...).
 */
public class XClusteringModel {
	/**
	 * Kept as the text the writer gives; nothing here checks or maps the value.
	 */
	private String distanceMeasure;

	public String getDistanceMeasure() {
		return distanceMeasure;
	}

	public void setDistanceMeasure(String distanceMeasure) {
		this.distanceMeasure = distanceMeasure;
	}
}
