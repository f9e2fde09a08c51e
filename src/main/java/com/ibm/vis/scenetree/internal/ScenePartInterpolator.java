package com.ibm.vis.scenetree.internal;

/** Computes the current value of one animated part of a scene node (geometry, fill, stroke...). */
public interface ScenePartInterpolator {

    /** The value at the current time of the animation. */
    Object interpolate();
}
