package com.ibm.vis.scenetree.internal;

import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.struct.ShapeFactory2;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.scenetree.provisional.SceneNodeClassId;

/**
 * The scene node of a shape made of parts (a schema or a multi-part text): it carries the
 * shape and holds the nodes of the parts as children.
 */
public class SchemaSceneNode extends CompositeSceneNode {

    /**
     * Package-private, so other packages make these through SceneNodeFactory or
     * createFromSerialized.
     */
    SchemaSceneNode() {
    }

    public void addChild(SceneNodeImpl child) {
        super.addChild(child);
    }

    @Override
    public SceneNodeClassId getClassId() {
        return SceneNodeClassId.SCHEMA_SHAPE;
    }

    public static SchemaSceneNode createFromSerialized(SerializableComposite composite) {
        SchemaSceneNode node = new SchemaSceneNode();
        // The shape is rebuilt from the composite's "shape" child before the part nodes are filled
        // in. A null result leaves the node without a shape.
        Shape shape = ShapeFactory2.createFromSerialized((SerializableComposite) composite.getNodeById("shape"));
        if (shape != null)
            node.setShape(shape);
        node.populateFromSerialized(composite);
        return node;
    }
}
