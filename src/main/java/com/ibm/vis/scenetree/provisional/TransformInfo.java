package com.ibm.vis.scenetree.provisional;

import com.ibm.vis.engine.internal.Affine;

/** The transform of a scene node relative to its parent. */
public interface TransformInfo {

    /** The affine transform, or null for none. */
    Affine getAffine();
}
