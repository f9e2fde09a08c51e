package com.qualara.vis.specification.format;

/** How a month is written. */
public enum MonthRepresentationType {
    /**
     * Read and written as month by FormatSpecification.
     */
    NUMBER, PADDED_NUMBER, SHORT_NAME, LONG_NAME
}
