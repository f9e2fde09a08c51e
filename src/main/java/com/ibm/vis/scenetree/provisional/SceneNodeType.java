package com.ibm.vis.scenetree.provisional;

/** The roles a scene node plays in a chart. */
public enum SceneNodeType {
    /**
     * Names are written through SceneNodeTypeUtil, so renaming a constant changes its serialized
     * name and message key.
     */
    ELEMENT, AXIS, AXIS_BACK, AXIS_LABEL, AXIS_MARK, FACET, TITLE, LEGEND, LEGEND_ENTRY, IMAGE_HIGHLIGHT
}
