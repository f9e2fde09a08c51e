/*
 * Error codes, each bound to a fixed integer from 0 to 24 that getValue returns. The numbers run
 * without gaps in declaration order, so each value equals the constant's ordinal, and
 * CSXML_ERROR_NONE holds 0.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.common;

public enum ErrorCodeType { 

	CSXML_ERROR_NONE(0),
	CSXML_PARSER_ERROR(1),
	CSXML_INVALID_SPSS_VARIABLE(2),
	CSXML_VARIABLE_REPEATED(3),
	CSXML_WRONG_ESTIMATOR(4),
	CSXML_POPSIZE_VALUE_INCORRECT(5),
	CSXML_INCPROB_VALUE_INCORRECT(6),
	CSXML_CLUSTER_REQUIRED(7),
	CSXML_INVALID_MATRIX_VARIABLE(8),
	CSXML_WRONG_CATEGORYLIST_LENGTH(9),
	CSXML_NUMBEROFSTAGES_EXCEEDS(10),
	CSXML_ANALYSISDESIGN_MISSING(11),
	CSXML_SIZE_VALUE_INCORRECT(12),
	CSXML_RATE_VALUE_INCORRECT(13),
	CSXML_SAMPLEDESIGN_MISSING(14),
	CSXML_INVALID_METHODTYPE(15),
	CSXML_RATE_SIZE_NOT_PRESENT(16),
	CSXML_MOS_MISSING(17),
	CSXML_MOS_VARIABLE_MISSING(18),
	CSXML_MIN_GREATER_THAN_MAX(19),
	CSXML_MAX_MIN_VALUE_INCORRECT(20),
	CSXML_CLUSTER_MISSING_IN_PPS(21),
	CSXML_VARIABLE_REPEATED_SAMPLE(22),
	CSXML_METHOD_NOTALLOWED_ATSTAGE(23),
	CSXML_WRONG_SRSESTIMATOR(24);

    private final int mValue;

    private ErrorCodeType(int value){
    	mValue = value;
    }

    public int getValue() { return mValue; }
}
