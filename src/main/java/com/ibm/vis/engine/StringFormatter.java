package com.ibm.vis.engine;

/** Formats the category strings of a visualization; returning null leaves them to the engine. */
public interface StringFormatter {

    /**
     * DataFormatter redeclares this method, so one implementation answers both interfaces.
     */
    String formatString(String text, int rowIndex, String fieldId, String visId);
}
