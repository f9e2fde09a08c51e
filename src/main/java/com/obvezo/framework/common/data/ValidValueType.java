package com.obvezo.framework.common.data;

/** Special values a field's valid-value descriptor can name. */
public enum ValidValueType {
    flagTrue, flagFalse, partitionTraining, partitionTesting, partitionValidation
}
