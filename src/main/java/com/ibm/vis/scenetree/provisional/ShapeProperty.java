package com.ibm.vis.scenetree.provisional;

/** A rendering property of a scene shape (stroke, image, effects), as exposed on the scene tree. */
public interface ShapeProperty {
}
