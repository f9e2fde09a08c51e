/*
 * Composite scene node that stands for an element, adding an element type string, a baseline
 * shape, a link string and a has-labels flag to the children it inherits. These four values are
 * serialized after the children and read back in the same order.
 */
package com.ibm.vis.scenetree.internal;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.struct.ShapeFactory2;
import com.ibm.vis.geom.Geom;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;
import com.ibm.vis.scenetree.provisional.SceneNodeClassId;
import com.ibm.vis.scenetree.provisional.SceneNodeType;

/**
 * A group scene node, which represents an element and can have one or more
 * child nodes.
 *
 */
@Copyright(
    value = "\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\n" +
        "Examplesoft Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n" +
        "(C) Copyright Examplesoft Corp. 2013,2014\r\n\r\n" +
        "US Government Users Restricted Rights - Use, duplication or\r\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\r\n\r\n")
public class ElementGroupSceneNode
    extends CompositeSceneNode {
    private String elementType;
    private Shape baseline;
    private boolean elementHasLabels;
    private String link;

    /**
     * Package-private; every instance is marked with type ELEMENT.
     */
    ElementGroupSceneNode(String elementType, Shape baseline) {
        setType(SceneNodeType.ELEMENT);
        this.elementType = elementType;
        this.baseline = baseline;
    }

    /**
     * The copy carries only the element type and the same baseline object; it has no children, and
     * its link and labels flag start unset.
     */
    ElementGroupSceneNode copy() {
        return new ElementGroupSceneNode(elementType, baseline);
    }

    @Override
    public SceneNodeClassId getClassId() {
        return SceneNodeClassId.ELEMENT_GROUP;
    }

    public String getElementType() {
        return this.elementType;
    }

    /**
     * Returns the baseline's render geometry at 0.0, or null when there is no baseline, including
     * after removeBaseline.
     */
    public final Geom getBaseline() {
        return baseline == null ? null : baseline.getRenderGeom(0.0);
    }

    /**
     * Written under the keys "baseline", "elementType", "link" and "labels", after the children
     * written by the superclass.
     */
    @Override
    public SerializableComposite createSerializableComposite() {
        SerializableComposite obj = super.createSerializableComposite();
        obj.add(new SerializableObject("baseline", baseline));
        obj.addString("elementType", elementType);
        obj.addString("link", link);
        obj.addBoolean("labels", elementHasLabels);
        return obj;
    }

    /**
     * The superclass runs first so the children are restored before the element fields. The
     * baseline is rebuilt through ShapeFactory2, and all four keys must be present.
     */
    @Override
    public IRaveSerializable populateFromSerialized(
        SerializableComposite composite) {
        super.populateFromSerialized(composite);
        this.baseline = ShapeFactory2.createFromSerialized((SerializableComposite) composite.getNodeById("baseline"));
        this.elementType = composite.getNodeById("elementType").asPrimitive().getStringValue();
        this.link = composite.getNodeById("link").asPrimitive().getStringValue();
        this.elementHasLabels = composite.getNodeById("labels").asPrimitive().getBooleanValue();
        return this;

    }

    /**
     * Starts from a node with null type and baseline; both are filled in from the composite.
     */
    public static ElementGroupSceneNode createFromSerialized(
        SerializableComposite composite) {
        ElementGroupSceneNode s = new ElementGroupSceneNode(null, null);
        s.populateFromSerialized(composite);
        return s;
    }

    public final void setHasLabels(boolean hasLabels) {
        this.elementHasLabels = hasLabels;
    }

    /** Returns true if the element has labels. */
    public final boolean hasLabels() {
        return elementHasLabels;
    }

    public void removeBaseline() {
        baseline = null;
    }
    
    public final void setLink(String link) {
        this.link = link;
    }

    public final String getLink() {
        return link;
    }
}
