/*
 * Defines the three procedure dialog types that share the complex-samples dialogs.
 */
package com.qualara.java_client.ui.dialogs.complex_samples;

public enum ComplexSamplesCommonDialogType {
    LOGLINEAR_REGRESSION,
    GENERAL_LINEAR_MODEL,
    ORDINAL_REGRESSION;
}
