package com.obvezo.framework.common.data;

/**
 * The kind of value a model writes into one of its output (scoring) fields; see
 * {@link ModelOutputDescriptor#getModelOutputRole()}. Fields that are not model outputs, or whose
 * kind is not known, have {@link #unknown}.
 */
public enum ModelOutputRole {
    /** Not a recognised model output. */
    unknown,
    /** The predicted value (or category) of the target. */
    predictedValue,
    /** The probability of the predicted category. */
    probability,
    /** The propensity (probability of the target's true value). */
    propensity,
    /** The confidence of the prediction. */
    confidence,
    /** The standard error of the prediction. */
    standardError,
    /** The upper limit of the prediction's confidence interval. */
    upperConfidenceLimit,
    /** The lower limit of the prediction's confidence interval. */
    lowerConfidenceLimit,
    /** The residual, observed minus predicted. */
    residual,
    /** The cumulative hazard (survival models). */
    cumulativeHazard,
    /** The cluster a record is assigned to. */
    clusterId,
    /** The value of the rule that fired (rule-based models). */
    ruleValue,
    /** The id of the entity (tree node, neighbour) the record falls into. */
    entityId,
    /** The affinity (distance) of the record to the entity. */
    entityAffinity,
    /** The id of a related record, such as a nearest neighbour. */
    recordId
}
