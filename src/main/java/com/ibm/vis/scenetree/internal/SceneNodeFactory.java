package com.ibm.vis.scenetree.internal;

import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;

/** Makes the scene nodes for shapes and groups. */
public final class SceneNodeFactory {

    private SceneNodeFactory() {
    }

    /** An empty group node with the given id (null for none). */
    public static GroupSceneNode createGroupNode(String id) {
        GroupSceneNode node = new GroupSceneNode();
        // With null no id is set, and the node keeps its default.
        if (id != null)
            node.setId(id);
        return node;
    }

    /**
     * The node of a shape: a schema node for shapes made of parts (schema 1010, multi-part text
     * 1007 and 1008), else a plain shape node.
     */
    /** The group node of an element's shapes, with the element type and its baseline. */
    public static CompositeSceneNode createElementGroupNode(String elementType, Shape baseline) {
        return new ElementGroupSceneNode(elementType, baseline);
    }

    /** The node of a coordinate system's frame, carrying the coordinates specification. */
    public static SceneNodeImpl createCoordinatesNode(Shape shape, com.ibm.vis.spec.internal.CoordinatesSpec spec) {
        return new CoordinatesSceneNode(shape, spec);
    }

    public static SceneNodeImpl createShapeNode(Shape shape) {
        int t = shape.getType();
        // Any other type, unknown ones included, gets a plain SceneNodeImpl.
        SceneNodeImpl node = (t == 1010 || t == 1008 || t == 1007) ? new SchemaSceneNode() : new SceneNodeImpl();
        node.setShape(shape);
        return node;
    }

    /** A deep copy of the node and its subtree (shapes included), made through its serialized form. */
    public static SceneNodeImpl cloneNode(SceneNodeImpl node) {
        SerializableComposite c = node.createSerializableComposite();
        String kind = node.getClassId().toString();
        // Subclasses are tested before their base: CompositeSceneNode.createFromSerialized would
        // rebuild an element group or coordinates node as a plain composite. Schema and group
        // nodes are composites too, but are excluded here and chosen by class id below.
        if (node instanceof CompositeSceneNode && !(node instanceof SchemaSceneNode) && !(node instanceof GroupSceneNode)) {
            if (node instanceof ElementGroupSceneNode)
                return ElementGroupSceneNode.createFromSerialized(c);
            if (node instanceof CoordinatesSceneNode)
                return CoordinatesSceneNode.createFromSerialized(c);
            return (SceneNodeImpl) CompositeSceneNode.createFromSerialized(c);
        }
        // Everything not matched by class id, plain shapes included, is rebuilt as SceneNodeImpl.
        if ("GROUP".equals(kind))
            return GroupSceneNode.createFromSerialized(c);
        if ("SCHEMA_SHAPE".equals(kind))
            return SchemaSceneNode.createFromSerialized(c);
        return (SceneNodeImpl) SceneNodeImpl.createFromSerialized(c);
    }
}
