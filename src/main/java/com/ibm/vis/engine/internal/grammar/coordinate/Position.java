package com.ibm.vis.engine.internal.grammar.coordinate;

/**
 * Where a data item is placed in a coordinate system: one value per dimension (base), with the
 * category index of each dimension, whether a value is a percentage of its category, and the
 * facet values of the panel the item is in.
 */
public class Position {

    public double[] base;
    public int[] index;
    public boolean[] valueIsPercentage;
    public Object[] facet;

    public Position(double[] base, int[] index, boolean[] valueIsPercentage, Object[] facet) {
        this.base = base;
        this.index = index;
        this.valueIsPercentage = valueIsPercentage;
        this.facet = facet;
    }

    /**
     * Zero when there is no base array, so callers can test the length without a null check.
     */
    public int length() {
        return base == null ? 0 : base.length;
    }

    public double get(int dimension) {
        // No range check here: a null base or a dimension outside 0 to length() - 1 throws.
        return base[dimension];
    }

    /** True when a value of the first (x) dimension is not a number. */
    public boolean containsUndefinedXValues() {
        return base != null && base.length > 0 && Double.isNaN(base[0]);
    }
}
