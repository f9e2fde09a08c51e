package com.ibm.vis.scenetree.provisional;

/** The drawing style of a shape: fill, outline, stroke, image and effects. */
public interface StyleInfo {

    FillProperty getFillProperty();

    /**
     * Outline is typed as a color, while stroke, image and effect share the plain ShapeProperty
     * type.
     */
    ColorProperty getOutlineProperty();

    ShapeProperty getStrokeProperty();

    ShapeProperty getImageProperty();

    ShapeProperty getEffectProperty();
}
