package com.qualara.vis.specification.format;

/** 12 or 24 hour clock. */
public enum HourRepresentationType {
    /**
     * Written as hourFormat by FormatSpecification.
     */
    AS_12, AS_24
}
