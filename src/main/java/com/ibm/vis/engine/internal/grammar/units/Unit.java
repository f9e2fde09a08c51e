package com.ibm.vis.engine.internal.grammar.units;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The unit of a data field ("unit" in a field specification): a plain ratio or count, a
 * category, or a unit of time.
 */
public final class Unit {

    /**
     * Must be declared before the constants, because each constructor registers itself here and
     * would fail on a null map.
     */
    private static final Map<String, Unit> UNITS = new LinkedHashMap<String, Unit>();

    public static final Unit RATIO = new Unit("ratio", Measure.NUMERIC);
    public static final Unit COUNT = new Unit("count", Measure.NUMERIC);
    public static final Unit CATEGORICAL = new Unit("categorical", Measure.CATEGORICAL);
    public static final Unit TIMESTAMP = new Unit("timestamp", Measure.TIME);
    public static final Unit DATE = new Unit("date", Measure.TIME);
    public static final Unit TIME = new Unit("time", Measure.TIME);
    public static final Unit CENTURY = new Unit("century", Measure.TIME);
    public static final Unit YEAR = new Unit("year", Measure.TIME);
    public static final Unit QUARTER = new Unit("quarter", Measure.TIME);
    public static final Unit MONTH = new Unit("month", Measure.TIME);
    public static final Unit WEEK = new Unit("week", Measure.TIME);
    public static final Unit DAY = new Unit("day", Measure.TIME);
    public static final Unit HOUR = new Unit("hour", Measure.TIME);
    public static final Unit MINUTE = new Unit("minute", Measure.TIME);
    public static final Unit SECOND = new Unit("second", Measure.TIME);

    public final String name;
    public final Measure measure;

    private Unit(String name, Measure measure) {
        this.name = name;
        this.measure = measure;
        UNITS.put(name, this);
    }

    /** The unit of the given name, or the default when the name is null or unknown. */
    public static Unit get(String name, Unit defaultUnit) {
        // Names are looked up exactly, so case matters.
        Unit u = name == null ? null : UNITS.get(name);
        return u != null ? u : defaultUnit;
    }

    /**
     * How well the other unit matches this one: the same unit exactly; units of one system (both
     * time, or both plain numbers) can be converted; units of the same kind of measure only
     * share their measure; categorical units never match others.
     */
    public UnitMatchingCodes getMatchingLevel(Unit other) {
        if (other == null)
            return UnitMatchingCodes.NO_MATCH;
        // Checked before the categorical test, so a categorical unit still matches itself.
        if (other == this || other.name.equals(name))
            return UnitMatchingCodes.EXACT_MATCH;
        if (measure.categorical || other.measure.categorical)
            return UnitMatchingCodes.NO_MATCH;
        // The same measure, such as two time units, means the values can be converted.
        if (measure == other.measure)
            return UnitMatchingCodes.SYSTEM_MATCH;
        // With the three measures shown, differing non-categorical measures are numeric against
        // time, which differ in zeroMeaningful, so this gives NO_MATCH.
        return measure.zeroMeaningful == other.measure.zeroMeaningful ? UnitMatchingCodes.MEASURE_MATCH
                : UnitMatchingCodes.NO_MATCH;
    }

    public static boolean isTime(Unit unit) {
        // Compared by identity to the TIME measure.
        return unit != null && unit.measure == Measure.TIME;
    }

    @Override
    public String toString() {
        return name;
    }
}
