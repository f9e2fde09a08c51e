package com.ibm.vis.engine.configuration;

/**
 * How a visualization is adapted for high contrast: fonts are magnified by a factor (1 leaves
 * them as they are).
 */
public class ContrastParameters {
    /**
     * Starts at 1.0, so a new instance leaves fonts unchanged.
     */
    private double fontMagnification = 1.0;

    public double getFontMagnification() {
        return fontMagnification;
    }

    public void setFontMagnification(double fontMagnification) {
        this.fontMagnification = fontMagnification;
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares only the magnification, exactly, because that is the only state.
        return o instanceof ContrastParameters && ((ContrastParameters) o).fontMagnification == fontMagnification;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(fontMagnification);
    }
}
