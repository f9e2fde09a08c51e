package com.ibm.vis.scenetree.internal;

import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.scenetree.provisional.SceneNodeClassId;

/** A scene node that groups other nodes, such as the root of a scene or a text with its plaque. */
public class GroupSceneNode extends CompositeSceneNode {

    /**
     * Package-private, so other packages get groups through SceneNodeFactory or
     * createFromSerialized.
     */
    GroupSceneNode() {
    }

    /** Adds a child; typed for the nodes that shapes create. */
    public void addChild(SceneNodeImpl child) {
        super.addChild(child);
    }

    @Override
    public SceneNodeClassId getClassId() {
        return SceneNodeClassId.GROUP;
    }

    /**
     * The GROUP class id is what cloneNode uses to choose this method.
     */
    public static GroupSceneNode createFromSerialized(SerializableComposite composite) {
        GroupSceneNode node = new GroupSceneNode();
        node.populateFromSerialized(composite);
        return node;
    }
}
