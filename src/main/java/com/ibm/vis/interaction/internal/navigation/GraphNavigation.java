package com.ibm.vis.interaction.internal.navigation;

import java.util.Map;

/** Navigation between the graphs (cells) of a chart, starting at the first. */
public class GraphNavigation {
    private final Map<String, FeaturePart> parts;
    private final NavigationInfo info;
    private final String first;

    public GraphNavigation(Map<String, FeaturePart> parts, NavigationInfo info, String firstGraphIndex) {
        this.parts = parts;
        this.info = info;
        this.first = firstGraphIndex;
    }

    public NavigationInfo getInfo() {
        return info;
    }

    public FeaturePart getFirst() {
        // Null when no first graph index was given or it names no part.
        return first == null ? null : parts.get(first);
    }

    public FeaturePart getPart(String graphIndex) {
        return parts.get(graphIndex);
    }

    /** The graph next to the given one along x or y, forward or back (wrapping if the info says so). */
    public FeaturePart move(String graphIndex, boolean horizontal, boolean forward) {
        FeaturePart p = parts.get(graphIndex);
        // An index naming no part restarts navigation at the first graph.
        if (p == null)
            return getFirst();
        FeaturePart n = p.getNeighbour(horizontal, forward);
        // At an end with wrapping on, walks the other way to the far end: moving forward past the
        // last of A, B, C gives A.
        if (n == null && info != null && info.isWrap()) {
            n = p;
            // A part with no neighbours either way wraps to itself.
            for (FeaturePart q = p; q != null; q = q.getNeighbour(horizontal, !forward))
                n = q;
        }
        return n;
    }
}
