package com.ibm.vis.engine.internal.globalization;

/**
 * How digits are shown: the national digit shapes to use ("arabic", "hindi", "thai"...; the
 * localization's "nationalShaping") and whether the shape depends on the surrounding text.
 */
public class NumericShapingInfo {

    private final String nationalShaping;
    private final boolean contextual;

    /**
     * nationalShaping may be null or an unknown name. NumericShaper.shape then returns the text
     * unchanged.
     */
    public NumericShapingInfo(String nationalShaping, boolean contextual) {
        this.nationalShaping = nationalShaping;
        this.contextual = contextual;
    }

    public String getNationalShaping() {
        return nationalShaping;
    }

    public boolean isContextual() {
        return contextual;
    }
}
