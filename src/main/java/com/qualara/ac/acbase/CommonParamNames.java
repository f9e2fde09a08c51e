/*
 * Declares only string constants, each implicitly public static final, giving shared spellings for
 * keys such as target and input fields, weight fields, record IDs, random seed and inclusion
 * flags.
 */
package com.qualara.ac.acbase;

public interface CommonParamNames
{
    String TARGET_FIELD = "targetField";
    String TARGET_FIELD_LIST = "targetFieldList";
    String INPUT_FIELD_LIST = "inputFieldList";
    String FREQUENCY_WEIGHT_FIELD = "frequencyWeightField";
    String ANALYSIS_WEIGHT_FIELD = "analysisWeightField";
    String REGRESSION_WEIGHT_FIELD = "regressionWeightField";
    String RECORD_ID = "recordIDField";
    String RECORD_ID_LIST = "recordIDFieldList";
    String RANDOM_SEED = "randomSeed";
    String INCLUDE_UMISS = "includeUMiss";
    String INCLUDE_NOTVALID = "includeNotValid";
    String TIME_SERIES_ID_FIELD_INDEX = "timeSeriesIDFieldIndex";
    String IS_SUPPORT_LIST_FIELD = "isSupportListField";
}
