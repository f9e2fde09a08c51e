package com.ibm.vis.interaction.internal;

/** One kind of interactivity (pan and zoom, viewport zoom, map zoom) kept by an interactivity. */
public interface InteractivityMethod {

    /** The kind of the method (e.g. 1001 for viewport zoom). */
    int getType();

    /** The scene was replaced: what was worked out from the previous one is dropped. */
    void sceneChanged();
}
