/*
 * Holds the fixed strings the clustering module uses: one module ID shared by every descriptor, a
 * separate ID and description for each role (single component, mapper, rep mapper, reducer, rep
 * reducer and iterative director), record and container channel names, key names and a numeric
 * tolerance.
 */
package com.qualara.ac.tsc.base;

public interface TSCConstants {
	public static final String MODULE_ID = "tsc";
	public static final String SINGLE_COMPONENT_ID = "tsc_";
	public static final String SINGLE_COMPONENT_DESCRIPTION = "TS Cluster engine";
	public static final String MAPPER_COMPONENT_ID = "tscluster_mapper";
	public static final String MAPPER_COMPONENT_DESCRIPTION = "mapper component of TS Cluster engine";
	public static final String MAPPER_COMPONENT_ID_REPRESENT = "tscluster_mapper_rep";
	public static final String MAPPER_COMPONENT_ID_REPRESENT_DESCRIPTION = "Representive series selection map component of TS Cluster engine";
	public static final String REDUCER_COMPONENT_ID_REPRESENT = "tscluster_reducer_rep";
	public static final String REDUCER_COMPONENT_ID_REPRESENT_DESCRIPTION = "Representive series selection reduce component of TS Cluster engine";
	public static final String REDUCER_COMPONENT_ID = "tscluster_reducer";
	public static final String REDUCER_COMPONENT_DESCRIPTION = "reducer component of TS Cluster engine";
	/**
	 * The director's ID, distinct from the single-component ID used by TSCComponent.
	 */
	public static final String ITERATIVE_DIRECTOR_COMPONENT_ID = "tscluster";
	public static final String ITERATIVE_DIRECTOR_COMPONENT_DESCRIPTION = "iterative director component of TS Cluster engine";
	
	public static final String OUTPUT_CONTAINERCHANNEL_NAME = "outputContainerChannel";
	public static final String MAPPER_OUTPUT_RECORDCHANNEL_NAME = "mapResultsChannel";
	public static final String REDUCER_OUTPUT_RECORDCHANNEL_NAME = "redResultsChannel";
	/**
	 * TSCDirector.postAnalyze compares incoming channel names against this name and the all-rep
	 * name with equals, so a producer that names its channel differently is treated as an
	 * intermediate result.
	 */
	public static final String REDUCER_REP_OUTPUT_RECORDCHANNEL_NAME = "redRepResultsChannel";
	public static final String REDUCER_ALLREP_OUTPUT_RECORDCHANNEL_NAME = "redAllRepResultsChannel";

	public static final String SHARED_DATA_CHANNEL = "sharedDataChannel";
	public static final String MAPPER_KEY = "mapperKey";
	public static final String REDUCER_KEY = "reducerKey";
	public static final double TOLERANCE = 0.00000000000001;
}
