package com.qualara.ac.output.tse.input;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

/**
 * The TSE output entry (TSEOutput.json of the TSE container) as the TSE engine writes it: the
 * cross-correlations of the series pairs ("CCF": seriesID1, seriesID2, lagNum, lagValues, ccfValues,
 * stdError, confInterval, strength) and the clusters of series ("clusters": clusterLabel,
 * representSeries, allSeries), each kept as its JSON array.
 */
@Persistence(props = { "CCF", "clusters" })
public class TSEOutputJson {
	// Both stay null until set. Each is the JSON array as read, and its entries are not checked
	// here.
	private JSONArray ccf;
	private JSONArray clusters;

	public JSONArray getCCF() {
		return ccf;
	}

	public void setCCF(JSONArray ccf) {
		this.ccf = ccf;
	}

	public JSONArray getClusters() {
		return clusters;
	}

	public void setClusters(JSONArray clusters) {
		this.clusters = clusters;
	}
}
