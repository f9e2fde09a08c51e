package com.qualara.vis.specification.format;

/** What a day number counts within. */
public enum DayRepresentationType {
    /**
     * Read and written as dayType by FormatSpecification.
     */
    MONTH, YEAR, WEEK
}
