package com.ibm.vis.scenetree.provisional;

/** The fill of a scene shape, as exposed on the scene tree: a solid color or the colors of a gradient. */
public interface FillProperty extends ShapeProperty {

    /** The solid color, or null for a gradient fill. */
    ColorProperty getSolid();

    /** The colors of the gradient, or null for a solid fill. */
    ColorProperty[] getGradientColors();
}
