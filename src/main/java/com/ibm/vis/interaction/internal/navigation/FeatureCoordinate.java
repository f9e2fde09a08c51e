package com.ibm.vis.interaction.internal.navigation;

/** A feature part's place along one direction (x or y), for ordering the parts. */
public class FeatureCoordinate {
    public final FeaturePart part;
    /**
     * NaN when the part has no center, which the comparators sort last.
     */
    public final double value;

    public FeatureCoordinate(FeaturePart part, double value) {
        this.part = part;
        this.value = value;
    }
}
