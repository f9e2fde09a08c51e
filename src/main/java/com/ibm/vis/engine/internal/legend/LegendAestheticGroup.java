package com.ibm.vis.engine.internal.legend;

import com.ibm.vis.engine.internal.grammar.aesthetic.Aesthetic;

import java.util.ArrayList;
import java.util.List;

/**
 * Aesthetics shown together in one legend: those driven by the same field over compatible
 * scales, each of a different kind (a color and a size of one field share a legend).
 */
public class LegendAestheticGroup {
    private final List<Aesthetic> aesthetics = new ArrayList<Aesthetic>();

    public LegendAestheticGroup(Aesthetic first) {
        aesthetics.add(first);
    }

    public List<Aesthetic> getAesthetics() {
        return aesthetics;
    }

    private boolean accepts(Aesthetic a) {
        Aesthetic first = aesthetics.get(0);
        // Fields are compared by identity. An aesthetic without a base field never joins a group.
        if (a.valueProvider.getBaseField() == null || a.valueProvider.getBaseField() != first.valueProvider.getBaseField())
            return false;
        if (!first.scale.areCompatible(a.scale))
            return false;
        // A group holds one aesthetic per type, so a second color of the same field goes to
        // another group. The same aesthetic is never added twice.
        for (Aesthetic b : aesthetics)
            if (b == a || b.type.equals(a.type))
                return false;
        return true;
    }

    /** Adds the aesthetic if it belongs with the group's; true if it was added. */
    public boolean addAesthetic(Aesthetic aesthetic) {
        if (!accepts(aesthetic))
            return false;
        aesthetics.add(aesthetic);
        return true;
    }

    /** Takes in all the aesthetics of the other group if each belongs here; true if merged. */
    public boolean mergeGroups(LegendAestheticGroup other) {
        // This first pass only checks, so a failed merge leaves this group unchanged. Aesthetics
        // already in this group pass the check.
        for (Aesthetic a : other.aesthetics)
            if (!accepts(a) && !aesthetics.contains(a))
                return false;
        // Skipping aesthetics already present keeps one held by both groups from being listed
        // twice.
        for (Aesthetic a : other.aesthetics)
            if (!aesthetics.contains(a))
                aesthetics.add(a);
        return true;
    }
}
