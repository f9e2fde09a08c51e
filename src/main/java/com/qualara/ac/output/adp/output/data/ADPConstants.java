/*
 * String keys identifying ADP output forms, charts and action summary tables. Each value is the
 * constant's own name written in camel case. As interface fields they are implicitly public static
 * final. Code can read them as ADPConstants.X, or implement the interface and use them
 * unqualified.
 */
package com.qualara.ac.output.adp.output.data;

public interface ADPConstants {
    
    //Top Level forms
    String FIELD_PROCESSING_SUMMARY = "FieldProcessingSummary";
    String FIELDS_LIST = "FieldsList";
    
    // Predictive Power 
    String PREDICTIVE_POWER_CHART = "PredictivePowerChart";
    
    /**
     * Interactive keys for the target and for the predictors, without the original/transformed
     * pairing used by the chart keys below.
     */
    String TARGET_INTERACTIVE = "TargetInteractive";
    String PREDICTORS_INTERACTIVE = "PredictorsInteractive";
    
    // characteristic charts
    String CONTINUOUS_TARGET_DISTRIBUTION_ORIGINAL = "ContinuousTargetDistributionOriginal";
    String CONTINUOUS_TARGET_DISTRIBUTION_TRANSFORMED = "ContinuousTargetDistributionTransformed";
    String CATEGORICAL_TARGET_DISTRIBUTION_ORIGINAL = "CategoricalTargetDistributionOriginal";
    String CATEGORICAL_TARGET_DISTRIBUTION_TRANSFORMED = "CategoricalTargetDistributionTransformed";
    String CONTINUOUS_PREDICTOR_DISTRIBUTION_ORIGINAL = "ContinuousPredictorDistributionOriginal";
    String CONTINUOUS_PREDICTOR_DISTRIBUTION_TRANSFORMED = "ContinuousPredictorDistributionTransformed";
    String CATEGORICAL_PREDICTOR_DISTRIBUTION_ORIGINAL = "CategoricalPredictorDistributionOriginal";
    String CATEGORICAL_PREDICTOR_DISTRIBUTION_TRANSFORMED = "CategoricalPredictorDistributionTransformed";
    
    // Target and Predictor Missing value summary pie charts
    String TARGET_MISSING_VALUES_PIE_ORIGINAL = "TargetMissingValuesPieOriginal";
    String TARGET_MISSING_VALUES_PIE_TRANSFORMED = "TargetMissingValuesPieTransformed";
    String PREDICTOR_MISSING_VALUES_PIE_ORIGINAL = "PredictorMissingValuesPieOriginal";
    String PREDICTOR_MISSING_VALUES_PIE_TRANSFORMED = "PredictorMissingValuesPieTransformed";    
    /**
     * Transformation detail keys sit with the pie chart keys but have no original/transformed
     * split.
     */
    String TARGET_FIELD_TRANSFORMATION_DETAILS = "TargetFieldTransformationDetails";
    String PREDICTOR_FIELD_TRANSFORMATION_DETAILS = "PredictorFieldTransformationDetails";
    
    // PROCESSING SUMMARY
    String ACTION_SUMMARY = "ActionSummary";
    String TEXT_FIELD_ACTIONS = "TextFieldActions";
    String DATE_AND_TIME_PREDICTOR_ACTIONS = "DateAndTimePredictorActions";
    String PREDICTOR_SCREENING_ACTIONS = "PredictorScreeningActions";
    String MEASUREMENT_LEVEL_ACTIONS = "MeasurementLevelActions";
    String OUTLIER_ACTIONS = "OutlierActions";
    String MISSING_VALUE_ACTIONS = "MissingValueActions";
    String TARGET_ACTIONS = "TargetActions";    
    String CATEGORICAL_PREDICTOR_ACTIONS = "CategoricalPredictorActions";
    /**
     * These two keys differ only by the word Transform, so pick carefully between them.
     */
    String CONTINUOUS_PREDICTOR_TRANSFORM_ACTIONS = "ContinuousPredictorTransformActions";
    String CONTINUOUS_PREDICTOR_ACTIONS = "ContinuousPredictorActions";    
    
}
