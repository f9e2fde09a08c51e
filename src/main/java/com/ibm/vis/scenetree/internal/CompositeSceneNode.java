/*
 * Scene node holding an ordered list of child nodes, keeping each child's parent link pointed at
 * itself as children are added, and deriving its bounds and serialized form from those children.
 * Physical bounds are the union of the children's bounds mapped through this node's own affine.
 * Serialization writes the children as an array under "children". Reading dispatches each entry on
 * its "sceneNodeType" string to the matching class's factory, recursing for nested composites, and
 * appends the results with addChild.
 */
package com.ibm.vis.scenetree.internal;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.RaveSerializationException;
import com.ibm.vis.internal.serialize.objects.SerializableArray;
import com.ibm.vis.internal.serialize.objects.SerializableArtifact;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneNodeClassId;

import java.util.ArrayList;
import java.util.List;

@Copyright(
    value = "\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\n" +
        "Examplesoft Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n" +
        "(C) Copyright Examplesoft Corp. 2013,2014\r\n\r\n" +
        "US Government Users Restricted Rights - Use, duplication or\r\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\r\n\r\n")
public class CompositeSceneNode
    extends SceneNodeImpl {
    /**
     * Starts empty; getChildren hands out this list itself, so edits made through it bypass the
     * parent bookkeeping done by addChild and removeChild.
     */
    private List<SceneNode> children = new ArrayList<SceneNode>();

    @Override
    public List<SceneNode> getChildren() {
        return children;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later changes to that list
     * show up here. Every element must be a SceneNodeImpl because of the cast.
     */
    public void setChildren(List<SceneNode> childList) {
        this.children = childList;
        if (childList != null) {
            for (SceneNode child : childList)
                ((SceneNodeImpl) child).setParent(this);
        }
    }

    public int getChildrenCount() {
        return getChildren().size();
    }

    public SceneNode getChild(int i) {
        return getChildren().get(i);
    }

    /**
     * The index follows List.add rules: 0 up to the current size, otherwise
     * IndexOutOfBoundsException.
     */
    public void addChildAt(int i, SceneNode child) {
        getChildren().add(i, child);
        ((SceneNodeImpl) child).setParent(this);
    }

    public void addChild(SceneNode child) {
        getChildren().add(child);
        ((SceneNodeImpl) child).setParent(this);
    }

    /**
     * The parent is cleared only when the child was actually in the list, so removing a non-member
     * leaves its parent link untouched.
     */
    public void removeChild(SceneNode child) {
        if (getChildren().remove(child))
            ((SceneNodeImpl) child).setParent(null);
    }

    /**
     * Only the list entry is removed here; the removed child's parent link is not touched.
     */
    public void removeChildAt(int i) {
        getChildren().remove(i);
    }

    @Override
    public SceneNodeClassId getClassId() {
        return SceneNodeClassId.COMPOSITE_NODE;
    }

    /**
     * Children with null bounds are skipped. The first non-null rect is copied so that
     * extendToRect never mutates a child's own bounds; for example, children spanning x 0..10 and
     * x 5..20 give a union spanning x 0..20, which is then mapped through this node's affine.
     */
    @Override
    public Rect getPhysicalBounds() {
        // Union of the children's physical bounds
        Rect union = null;

        for (SceneNode node : children) {
            Rect bounds = node.getPhysicalBounds();
            if (union == null && bounds != null)
                union = bounds.copy();
            if (bounds != null)
                union.extendToRect(bounds);
        }

        // Perform transform if any
        union = Shape.transformBounds(union, getTransform().getAffine());

        return union;
    }

    /**
     * Children are written in list order, after whatever the superclass composite already holds.
     */
    @Override
    public SerializableComposite createSerializableComposite() {
        SerializableComposite composite = super.createSerializableComposite();

        composite.add(new SerializableArray("children", children
            .toArray(new SceneNodeImpl[children.size()])));

        return composite;
    }

    /**
     * Restored children are appended to the current list and get this node as parent. A type
     * string that matches no branch, or a factory that returns null, throws
     * RaveSerializationException with SERIALIZE_ERROR, and children read before that point stay
     * attached.
     */
    @Override
    public IRaveSerializable populateFromSerialized(
        SerializableComposite composite) {
        super.populateFromSerialized(composite);

        SerializableComposite children = (SerializableComposite) composite.getNodeById("children");
        for (SerializableArtifact child : children.getNodes()) {
            SerializableComposite childComposite = (SerializableComposite) child;
            String type = childComposite.getNodeById("sceneNodeType").asPrimitive().getStringValue();
            SceneNode childNode = null;
            if (SceneNodeClassId.GROUP.toString().equals(type))
                childNode = GroupSceneNode.createFromSerialized(childComposite);
            else if (SceneNodeClassId.ELEMENT_GROUP.toString()
                .equals(type))
                childNode = ElementGroupSceneNode
                    .createFromSerialized(childComposite);
            else if (SceneNodeClassId.SHAPE.toString().equals(type))
                childNode = SceneNodeImpl.createFromSerialized(childComposite);
            else if (SceneNodeClassId.SCHEMA_SHAPE.toString().equals(type))
                childNode = SchemaSceneNode.createFromSerialized(childComposite);
            else if (SceneNodeClassId.COORDINATES.toString().equals(type))
                childNode = CoordinatesSceneNode.createFromSerialized(childComposite);
            else if (SceneNodeClassId.COMPOSITE_NODE.toString().equals(type))
                childNode = CompositeSceneNode.createFromSerialized(childComposite);

            if (childNode != null) {
                this.addChild(childNode);
            } else {
                throw new RaveSerializationException(null, ErrorCode.SERIALIZE_ERROR);
            }
        }
        return this;
    }

    /**
     * Builds an empty node and fills it, so nested composites recurse through
     * populateFromSerialized.
     */
    protected static SceneNode createFromSerialized(
        SerializableComposite composite) {
        CompositeSceneNode node = new CompositeSceneNode();
        node.populateFromSerialized(composite);
        return node;
    }

}
