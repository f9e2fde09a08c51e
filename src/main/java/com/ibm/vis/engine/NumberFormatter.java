package com.ibm.vis.engine;

/**
 * Formats the numbers of a visualization in place of the engine's own formatting. Returning null
 * leaves the number to the engine.
 */
public interface NumberFormatter {

    /**
     * @param number the value, or null for a missing one
     * @param rowIndex the data row of the value
     * @param fieldId the field of the value
     * @param min the smallest value of the field
     * @param max the largest value of the field
     * @param unit the unit of the field
     * @param visId the visualization
     */
    String formatNumber(Number number, int rowIndex, String fieldId, double min, double max, String unit, String visId);
}
