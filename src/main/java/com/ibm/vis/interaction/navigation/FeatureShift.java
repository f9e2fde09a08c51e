package com.ibm.vis.interaction.navigation;

/** Steps between the parts of a feature (a map region or linked item): to the next or previous one. */
public enum FeatureShift {
    NEXT, PREVIOUS
}
