package com.qualara.vis.specification.format;

/** Date/time base formats. */
public enum DateTimeType {
    /**
     * Read and written as baseFormat by FormatSpecification.
     */
    DATE, TIME, DATETIME, DURATION, ELAPSEDTIME
}
