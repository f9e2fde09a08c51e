package com.obvezo.framework.common.data;

/** The measurement level of a field. */
public enum MeasurementType {
    /**
     * Measurement sorting does not follow this order: continuous, ordinal, nominal, flag, then
     * unknown and typeless.
     */
    unknown, continuous, nominal, ordinal, flag, typeless
}
