/*
 * Lists the kinds of MapReduce job the generalized linear engine runs, so a job's kind can be
 * stored as its name and read back with fromString.
 */
package com.qualara.ac.generalizedlinear.base;

/**
 * The MapReduce jobs of the generalized linear engine; the names are stored under the jobType parameter.
 */
public enum MapReduceJob {
	UNKNOWN,
	MODEL_PREPARATION,
	COMPUTE_INITIAL_VALUE,
	ESTIMATION,
	LINEAR_REGRESSION,
	POST_ESTIMATION,
	POST_DEVIANCE_PEARSON,
	INNER_SCORE,
	MODEL_TEST,
	MODELSELECTION_PREPARATION,
	MODELSELECTION_MODELPREPARE,
	MODELSELECTION_PRESAMPLE,
	MODELSELECTION_SAMPLE,
	MODELSELECTION_INITBUILD,
	MODELSELECTION_LOOPBUILD,
	MODELSELECTION_ASE,
	MODELSELECTION_WALD,
	MODELSELECTION_SCORE,
	MODELSELECTION_VARIABLE_SELECTION,
	LITEMODELSELECTION,
	VARIABLE_SELECTION,
	VARIABLE_SELECTION_SCORE,
	VARIABLE_SELECTION_SCORE_PRE,
	TWOWAY_MODELPREPARE,
	TWOWAY_TESTALLCAND,
	TWOWAY_BUILDANDWALD;

	/**
	 * Unlike valueOf, an unknown or differently cased name, such as "estimation", gives null
	 * instead of an exception.
	 */
	public static MapReduceJob fromString(String value) {
		for (MapReduceJob t : values()) {
			if (t.name().equals(value)) {
				return t;
			}
		}
		return null;
	}
}
