package com.ibm.vis.scenetree.provisional;

import com.ibm.vis.geom.Geom;
import com.ibm.vis.geom.Rect;

/** The shape of a scene node: its geometry, style, text and the data it stands for. */
public interface ShapeInfo {

    /** The shape type code. */
    int type();

    String getID();

    String getTooltip();

    String getKey();

    void setKey(String value);

    Geom getGeom();

    /**
     * shapeType is a boxed Integer, so callers may pass null, and the geometry and the type code
     * are set in one call.
     */
    void setGeom(Geom geom, Integer shapeType);

    StyleInfo getStyleInfo();

    ElementInfo getElementInfo();

    /** The text of a text shape, else null. */
    TextInfo getTextInfo();

    FieldInfo getFieldInfo();

    /** The bounds of the shape in its node's coordinates. */
    Rect getNodeBounds();
}
