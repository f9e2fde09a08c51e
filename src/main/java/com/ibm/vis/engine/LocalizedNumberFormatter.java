package com.ibm.vis.engine;

/** A {@link NumberFormatter} that is also told the locale to format for. */
public interface LocalizedNumberFormatter {

    /**
     * Not a subtype of NumberFormatter. It is set on its own through setLocalizedNumberFormatter.
     */
    String formatLocalizedNumber(Number number, int rowIndex, String fieldId, double min, double max, String unit,
            String visId, String locale);
}
