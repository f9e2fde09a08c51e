package com.ibm.vis.engine.internal.grammar.units;

/**
 * The kind of quantity a unit measures: categories, plain numbers (where zero means none, so
 * scales may include it) or points in time.
 */
public final class Measure {

    public static final Measure CATEGORICAL = new Measure("categorical", true, false, false);
    /**
     * Only plain numbers have zeroMeaningful set.
     */
    public static final Measure NUMERIC = new Measure("numeric", false, true, false);
    public static final Measure TIME = new Measure("time", false, false, true);

    public final String name;
    public final boolean categorical;
    public final boolean zeroMeaningful;
    public final boolean time;

    private Measure(String name, boolean categorical, boolean zeroMeaningful, boolean time) {
        this.name = name;
        this.categorical = categorical;
        this.zeroMeaningful = zeroMeaningful;
        this.time = time;
    }

    /** True when values of the two measures can share a scale. */
    public boolean matches(Measure other) {
        // Identity is enough: the private constructor makes the three constants the only measures.
        return other == this;
    }

    @Override
    public String toString() {
        return name;
    }
}
