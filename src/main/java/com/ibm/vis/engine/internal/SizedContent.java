package com.ibm.vis.engine.internal;

import com.ibm.vis.geom.Dim;
import com.ibm.vis.scenetree.provisional.SceneNode;

import java.util.List;

/**
 * This is a helper class to hold a list of {@link SceneNode} and a bounding {@link Dim} object.
 * 
 */
public final class SizedContent {
    private final List<SceneNode> content;

    private final Dim size;

    public SizedContent(List<SceneNode> content, Dim size) {
        this.content = content;
        this.size = size;
    }

    public final List<SceneNode> getContent() {
        return content;
    }

    public final Dim getSize() {
        return size;
    }
}
