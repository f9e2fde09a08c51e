package com.ibm.vis.scenetree.provisional;

import com.ibm.vis.geom.Rect;

/** The text of a text shape. */
public interface TextInfo {

    /**
     * The string shown by the text shape.
     */
    String getText();

    /** The bounds of the text before its own transform (rotation, scaling) is applied. */
    Rect getNonTransformedBounds();
}
