package com.ibm.vis.scenetree.provisional;

/** A color of a scene shape, as exposed on the scene tree. */
public interface ColorProperty extends ShapeProperty {

    /** Red, green and blue (0-255) and alpha (0-1). */
    double[] getRGBA();
}
