package com.ibm.vis.engine;

/** A {@link DateFormatter} that is also told the locale and time zone to format for. */
public interface LocalizedDateFormatter {

    /**
     * Not a subtype of DateFormatter. It is set on its own, and an object serving both must
     * implement both interfaces.
     */
    String formatLocalizedDate(Object date, int rowIndex, String fieldId, String unit, String visId, String locale,
            String timeZone);
}
