package com.qualara.vis.specification.format;

/** Order of day, month and year in a date. */
public enum MdyOrderType {
    /**
     * Read and written as mdyOrder by FormatSpecification.
     */
    DAY_MONTH_YEAR, MONTH_DAY_YEAR, YEAR_MONTH_DAY
}
