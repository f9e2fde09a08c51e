package com.ibm.vis.engine.internal.grammar.units;

/** How well one unit matches another, from no match to the same unit; later codes match better. */
public enum UnitMatchingCodes {
    /**
     * Keep this order: callers compare codes with compareTo.
     */
    NO_MATCH, MEASURE_MATCH, SYSTEM_MATCH, EXACT_MATCH
}
