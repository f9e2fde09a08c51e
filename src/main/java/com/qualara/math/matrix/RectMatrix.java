/*
 * Marks an abstract rectangular matrix over BaseMatrix, with no members of its own.
 */
package com.qualara.math.matrix;

/** A rectangular matrix. */
public abstract class RectMatrix extends BaseMatrix {

    private static final long serialVersionUID = 1L;
}
