/*
 * Key names under which the clustering options are stored in the parameters. The settings parser
 * and the supported-parameter declarations both look values up by these strings.
 */
package com.qualara.ac.tsc.settings;

public interface ParamConstants {
	// MR Job type string
	String MRJob = "mrJob";
	// time series clustering additional parameters
	
	String TIME_SERIES_SigLevel = "sigLevel";
	String TIME_SERIES_DetermineClusterNumberMethod = "determineClustersNumMethod";
	/**
	 * These keys bound the cluster count when it is determined automatically, and their declared
	 * defaults are 15 and 2.
	 */
	String TIME_SERIES_MaxAutoDetmNum = "maxAutoClustersNum";
	String TIME_SERIES_MinAutoDetmNum = "minAutoClustersNum";
	String TIME_SERIES_FixedNum = "SFClusterNum";
	String TIME_SERIES_DistanceMeasureMethod = "distMeasureMethod";
	String TIME_SERIES_ClusterCriterion = "clusterCriterion";
	String TIME_SERIES_NumberInEachCluster = "numInACluster";
	
	//advanced options
	String REP_CASE_ONLY = "repCaseOnly";
}
