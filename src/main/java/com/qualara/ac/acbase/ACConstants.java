package com.qualara.ac.acbase;

/**
 * Class containing constants used for module training.
 * 
 */
public interface ACConstants {
	/**
	 * Possible states of an algorithm.
	 */
	static enum State{ 
		/**
		 * possible states of algorithm.
		 */
		Loaded,
		/**
		 * possible states of algorithm.
		 */
		Initialized,
		/**
		 * possible states of algorithm.
		 */
		Running,
		/**
		 * possible states of algorithm.
		 */
		Finished,
		/**
		 * possible states of algorithm.
		 */
		Canceled,
		/**
		 * possible states of algorithm.
		 */
		Failed
	};
	
	/**
	 * Types of different data sets.
	 */
	static enum DataType{
		/**
		 * training data type.
		 */
		Training, 
		/**
		 * testing data type.
		 */
		Testing, 
		/**
		 * validation data type.
		 */
		Validation,
		/**
		 *  Other unrecognized types.
		 */
		Other
	};

	/**
	 * String names for the containers defined by the algorithms and modules.
	 */
	public static final String CONTAINER_ID_PMML = "PMML";

	/**
	 * String names for the containers defined by the algorithms and modules.
	 */
	public static final String CONTAINER_ID_STATXML = "StatXML";

	/**
	 * String names for the containers defined by the algorithms and modules.
	 */
	public static final String CONTAINER_ID_ASL = "ASL";
	
	/**
	 * String for the ModelCapabilities container.
	 */
	public static final String CONTAINER_ID_MODEL_CAPABILITIES = "ModelCapabilities";

	/**
	 * String names for the entries defined by the algorithms and modules.
	 */
	public static final String ENTRY_SCORE_INPUT_DATAMODEL = "ScoreInputDataModel";

	/**
	 * String names for the entries defined by the algorithms and modules.
	 */
	public static final String ENTRY_SCORE_OUTPUT_DATAMODEL = "ScoreOutputDataModel";

	/**
	 * String names for the entries defined by the algorithms and modules.
	 */
	public static final String ENTRY_SCORE_MODEL_PROP = "ScoreModelProp";

	/**
	 * Version of ac.
	 */
	public static final String VERSION = "9.0.0.0";

	/**
	 * Copyright of ac.
	 */
	public static final String COPYRIGHT = "(c) Copyright IBM Corp. 2013";

	/**
	 * Vendor of ac.
	 */
	public static final String VENDOR = "IBM";
	
	/**
	 * Shared data channel name for MAPPER in MapReduce.
	 */
	public static final String MAPPER_SHAREDDATE_NAME = "mapSharedDataChannel";
	
	/**
	 * Shared data channel name for REDUCER in MapReduce.
	 */
	public static final String REDUCER_SHAREDDATE_NAME = "redSharedDataChannel";
	
	/**
	 * Shared data channel name for FINALIZER in MapReduce.
	 */
	public static final String FINALIZER_SHAREDDATE_NAME = "finSharedDataChannel";
	
	/**
	 * Results name for MAPPER in MapReduce.
	 */
	public static final String MAPPER_RESULTS_NAME = "mapResultsChannel";
	
	/**
	 * Results name for REDUCER in MapReduce.
	 */
	public static final String REDUCER_RESULTS_NAME = "redResultsChannel";
	
	/**
	 * Instructions name for MAPPER in MapReduce.
	 */
	public static final String MAPPER_INSTRUCTIONS_NAME = "mapInstructions";
}
