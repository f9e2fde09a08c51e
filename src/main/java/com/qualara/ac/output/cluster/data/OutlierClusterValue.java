package com.qualara.ac.output.cluster.data;

import java.util.List;
import java.util.Map;

/**
 * The outlier clusters of a clustering model, strongest first: each one's name, label, record
 * count and strength, and the probabilities of belonging to each cluster, by cluster (one value
 * per outlier) and by outlier (one value per cluster).
 */
public class OutlierClusterValue {
	/**
	 * The first four lists run in parallel, one entry per outlier in strength order.
	 */
	private final List<String> outlierNames;
	private final List<String> outlierLabels;
	private final List<Integer> counts;
	private final List<Double> strengths;
	private final List<String> clusterNames;
	/**
	 * A valuesByCluster list has one value per outlier, in outlierNames order; a valuesByOutlier
	 * list has one value per cluster.
	 */
	private final Map<String, List<Double>> valuesByCluster;
	private final Map<String, List<Double>> valuesByOutlier;

	public OutlierClusterValue(List<String> outlierNames, List<String> outlierLabels, List<Integer> counts,
			List<Double> strengths, List<String> clusterNames, Map<String, List<Double>> valuesByCluster,
			Map<String, List<Double>> valuesByOutlier) {
		// Stored as given, without copying.
		this.outlierNames = outlierNames;
		this.outlierLabels = outlierLabels;
		this.counts = counts;
		this.strengths = strengths;
		this.clusterNames = clusterNames;
		this.valuesByCluster = valuesByCluster;
		this.valuesByOutlier = valuesByOutlier;
	}

	public List<String> getOutlierNames() {
		return outlierNames;
	}

	public List<String> getOutlierLabels() {
		return outlierLabels;
	}

	public List<Integer> getCounts() {
		return counts;
	}

	public List<Double> getStrengths() {
		return strengths;
	}

	public List<String> getClusterNames() {
		return clusterNames;
	}

	public Map<String, List<Double>> getValuesByCluster() {
		return valuesByCluster;
	}

	public Map<String, List<Double>> getValuesByOutlier() {
		return valuesByOutlier;
	}
}
