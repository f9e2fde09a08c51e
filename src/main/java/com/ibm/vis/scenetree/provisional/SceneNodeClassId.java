package com.ibm.vis.scenetree.provisional;

/** The kinds of scene node. */
public enum SceneNodeClassId {
    /**
     * The names are written as "classId" and compared as strings in cloneNode, so renaming one
     * affects both.
     */
    SHAPE, SCHEMA_SHAPE, GROUP, COMPOSITE_NODE, ELEMENT_GROUP, COORDINATES
}
