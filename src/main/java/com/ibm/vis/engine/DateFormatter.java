package com.ibm.vis.engine;

/** Formats the dates and times of a visualization; returning null leaves them to the engine. */
public interface DateFormatter {

    /** @param date the value (a calendar or date), or null for a missing one */
    String formatDate(Object date, int rowIndex, String fieldId, String unit, String visId);
}
