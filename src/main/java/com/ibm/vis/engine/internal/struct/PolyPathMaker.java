package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.geom.Geom;

/** Makes the drawn geometry of a polygon shape from its points (for example a smoothed line). */
public interface PolyPathMaker {

    /**
     * SmoothPolyPathMaker and SmoothAreaPathMaker read x[0], so both need at least one point.
     */
    Geom makeGeom(ShapePoly poly);

    /** The type code stored when the shape is serialized (see ShapeFactory2). */
    int getType();
}
