package com.ibm.vis.interaction.internal.navigation;

import java.util.Comparator;

/** Orders feature coordinates along x or along y (parts without a place last). */
public enum FeaturePartComparator implements Comparator<FeatureCoordinate> {
    X, Y;

    @Override
    public int compare(FeatureCoordinate a, FeatureCoordinate b) {
        // NaN counts as MAX_VALUE, so parts without a center sort last; X and Y compare alike.
        return Double.compare(Double.isNaN(a.value) ? Double.MAX_VALUE : a.value, Double.isNaN(b.value) ? Double.MAX_VALUE : b.value);
    }
}
