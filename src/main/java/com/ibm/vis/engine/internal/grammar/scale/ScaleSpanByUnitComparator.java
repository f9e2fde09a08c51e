package com.ibm.vis.engine.internal.grammar.scale;

import com.ibm.vis.engine.internal.grammar.units.Unit;

import java.util.Comparator;

/** Orders spans by how well their unit matches the given one, best first (stable otherwise). */
public class ScaleSpanByUnitComparator implements Comparator<ScaleSpan> {
    private final Unit unit;

    public ScaleSpanByUnitComparator(Unit unit) {
        this.unit = unit;
    }

    @Override
    public int compare(ScaleSpan a, ScaleSpan b) {
        if (unit == null)
            return 0;
        // Comparing b to a puts the best match first. With a null unit all spans tie, so a stable
        // sort keeps their order.
        return b.inputUnit.getMatchingLevel(unit).compareTo(a.inputUnit.getMatchingLevel(unit));
    }
}
