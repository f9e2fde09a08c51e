package com.qualara.ac.linear.base;

/**
 *  String constants of the Linear module.
 */
public interface LinearConsts {

	/**
	 * Module and component ids must match the ids that LinearPlan and the map state and task plans
	 * put into their streams.
	 */
	String MODULE_ID = "linear";
	//Single iterative director component
	/** id of single component */
	String SINGLE_COMPONENT_ID = "linear_";
	String SINGLE_COMPONENT_DESCRIPTION = "linear engine";

	// Map Reduce component ids and description
	/** id of mapper component */
	String MAPPER_COMPONENT_ID = "linear_mapper";
	String MAPPER_COMPONENT_DESCRIPTION = "mapper component of linear engine";
	String REDUCER_COMPONENT_ID = "linear_reducer";
	String REDUCER_COMPONENT_DESCRIPTION = "reducer component of linear engine";
	String ITERATIVE_DIRECTOR_COMPONENT_ID = "linear";
	String ITERATIVE_DIRECTOR_COMPONENT_DESCRIPTION = "iterative director component of linear engine";

	// Channel names
	String OUTPUT_CONTAINERCHANNEL_NAME = "LinearOutputContainerChannel";
	String MAPPER_RESULTS_NAME = "LinearMapperResults";
	String REDUCER_RESULTS_NAME = "LinearReducerResults";

	/**
	 * Tolerance settings run from MIN_TOLERANCE to MAX_TOLERANCE, with DEF_TOLERANCE as the
	 * default.
	 */
	double MIN_TOLERANCE = 1.0e-12;
	double DEF_TOLERANCE = 1.0e-6;
	double EFFECTENTRY_TOLERANCE = 1.0e-4;
	double MAX_TOLERANCE = 1.0;

	int MAX_ITERATIONS = 10;

	double SIGNIFICANCE_LEVEL_FSTAT = 0.05;

	double PIN_DEFAULT = 0.05;
	double POUT_DEFAULT = 0.1;
	int MAXEFFECTS_DEFAULT = 20;

	double CIN_DEFAULT = 0.95;

	/**
	 * Default significance level
	 */
	double SIGLEVEL_DEFAULT = 0.05;
	/*
	 * Default number of expected outlier cases
	 */
	int EXPECTED_OUTLIER_DEFAULT = 100;
	
	/*
	 * Number of top models
	 */
	int NTOP_MODELS = 10;
	/**
	 * Tolerance for sweep operation.
	 */
	double TOLERANCE = 1e-12;
	
	/**
	 * Default number of bins for histogram 
	 */
	
    int NBINS_HISTOGRAM = 400;
	
    /**
	 * Default number of bins for scatter plot
	 */
    int NBINS_SCATTERPLOT = 20;
    
    double MAX_STUDENTIZED_RESIDUAL = 8.0;
    
    /**
     * Upper bound on the count of factor level combinations.
     */
    long FACTORS_COMBINATIONS_THRESHOLD = 10000000;

}
