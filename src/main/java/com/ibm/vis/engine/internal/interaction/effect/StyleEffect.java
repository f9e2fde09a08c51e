/*
 * Highlights scene nodes for an interaction effect, either by adding overlay highlight shapes or
 * by overriding the style of the targeted nodes. apply() takes the pending newTargetIds, records
 * them as targets both locally and in the shared SceneState under this effect's id, and then acts
 * through the builder. For a non-overlay representation, schema shapes are first swapped for their
 * shape descendants, and each node found gets a one-frame style interpolator. Every styled node is
 * remembered so that remove() or clear() can drop the overrides, reset the targets and remove any
 * added highlight shapes.
 */
package com.ibm.vis.engine.internal.interaction.effect;

import com.ibm.vis.engine.internal.interaction.interpolation.InterpolatorFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.SpecUtil;
import com.ibm.vis.interaction.HighlightRepresentation;
import com.ibm.vis.interaction.internal.SceneState;
import com.ibm.vis.scenetree.internal.ScenePartInterpolator;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneNodeClassId;
import com.ibm.vis.spec.internal.StyleSpec;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

@Copyright("\r\n\r\n" + "Licensed Materials - Property of IBM\r\n\r\n" + //$NON-NLS-1$
        "IBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n" + //$NON-NLS-1$
        "(C) Copyright IBM Corp. 2012,2014\r\n\r\n" + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or\r\n" + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n"//$NON-NLS-1$
)
public class StyleEffect extends Effect {
    /**
     * Decides the branch in apply(): overlay shapes when isOverlay() is true, otherwise a style
     * override built from getStyle().
     */
    private HighlightRepresentation representation;
    /**
     * Passed to SceneState and to the builder, so selections and highlight shapes are tied to this
     * effect.
     */
    private final int id;
    private final SceneState sceneState;
    /**
     * Insertion-ordered set of nodes whose style was overridden; a node targeted twice is stored
     * only once, so its override is removed only once.
     */
    private final Set<SceneNodeImpl> editedSceneItems;

    public StyleEffect(int type, HighlightRepresentation representation, int id, SceneState sceneState) {
        super(type);
        this.sceneState = sceneState;
        setRepresentation(representation);
        animated = false;
        this.id = id;
        this.editedSceneItems = new LinkedHashSet<SceneNodeImpl>();
    }

    @Override
    public void setTargetIDs(Set<String> targetIDs) {
        if (targetIDs != null) {
            super.setTargetIDs(targetIDs);
        }
        sceneState.setSelectedItemsIDs(targetIDs, id);
    }

    public void setRepresentation(HighlightRepresentation rep) {
        this.representation = rep;
    }

    /**
     * With no builder nothing is drawn, but the pending ids are still discarded at the end.
     */
    public void apply() {
        if (builder != null) {
            this.setTargetIDs(newTargetIds);
            if (representation.isOverlay()) {
                this.addedSceneItems = builder.addHighlightShapes(representation, newTargetIds, id);
            } else {
                // Must run before the styling loop so that the loop sees shape ids instead of
                // schema shape ids.
                processTargetIds();
                // One StyleSpec is parsed from the representation and shared by every target node.
                StyleSpec styleSpec = (StyleSpec) SpecUtil.createSpecObject(representation.getStyle(), "StyleSpec"); //$NON-NLS-1$
                for (String targetId : newTargetIds) {
                    SceneNodeImpl sceneNode = (SceneNodeImpl) builder.sceneTree.findNode(targetId);
                    if (sceneNode != null) {
                        // A single key frame gives a constant style, because StyleInterpolator
                        // returns that one frame at every time.
                        StyleKeyFrame[] standardKeyFrames = new StyleKeyFrame[] {makeSimpleStyleKeyFrame(sceneNode, styleSpec, representation.isOverlay())};
                        ScenePartInterpolator interpolator = InterpolatorFactory.getStyleInterpolator(this, 0.0, 1.0, standardKeyFrames);
                        builder.addOverrideStyle(sceneNode, interpolator);
                    }
                }
                // Records the lookup result even when it is null, which is why remove() skips null
                // entries.
                for (String targetId : newTargetIds) {
                    editedSceneItems.add((SceneNodeImpl) builder.sceneTree.findNode(targetId));
                }
            }
        }
        // Clearing the pending ids means a second apply() with no new ids sets empty targets.
        this.newTargetIds = new LinkedHashSet<String>();
    }

    /**
     * Replaces schema shapes among the target ids by their shape descendants.
     */
    private void processTargetIds() {
        // Replacements go into a separate list because changing newTargetIds while iterating over
        // it would throw ConcurrentModificationException.
        ArrayList<String> modifTargetIds = new ArrayList<String>();
        ArrayList<String> iteratedSchemaItems = new ArrayList<String>();
        for (String targetId : this.newTargetIds) {
            SceneNodeImpl sceneNode = (SceneNodeImpl) builder.sceneTree.findNode(targetId);
            if (sceneNode != null && sceneNode.getClassId() == SceneNodeClassId.SCHEMA_SHAPE) {
                ArrayList<SceneNode> children = new ArrayList<SceneNode>();
                findChildrenOfSchemaNode(sceneNode, children);
                for (SceneNode child : children) {
                    String childId = child.getId();
                    // Shape descendants whose ids contain both "LE" and "Y" are not added.
                    if (childId.contains("LE") && child.getId().contains("Y")) { //$NON-NLS-1$ //$NON-NLS-2$
                        continue;
                    }
                    modifTargetIds.add(childId);
                }
                // For a schema id containing "LE", every sibling whose id contains "T" is added,
                // together with its shape descendants.
                if (sceneNode.getId().contains("LE")) { //$NON-NLS-1$
                    for (SceneNode parentChild : sceneNode.getParent().getChildren()) {
                        if (parentChild.getId().contains("T")) { //$NON-NLS-1$
                            modifTargetIds.add(parentChild.getId());
                            ArrayList<SceneNode> tsShapesChildren = new ArrayList<SceneNode>();
                            findChildrenOfSchemaNode((SceneNodeImpl) parentChild, tsShapesChildren);
                            for (SceneNode tsShape : tsShapesChildren) {
                                modifTargetIds.add(tsShape.getId());
                            }
                        }
                    }
                }
                // The schema id itself is removed after the loop, so it is not styled directly.
                iteratedSchemaItems.add(targetId);
            }
        }
        // Adding before removing matters: with targets {S, N}, where S is a schema with shapes A
        // and B, the result is {N, A, B}. Any replacement equal to a schema id is dropped.
        newTargetIds.addAll(modifTargetIds);
        newTargetIds.removeAll(iteratedSchemaItems);
    }

    /**
     * Depth-first walk that collects SHAPE nodes without descending into them, and recurses
     * through every other child, cast to SceneNodeImpl.
     */
    private void findChildrenOfSchemaNode(SceneNodeImpl node, ArrayList<SceneNode> children) {
        for (SceneNode child : node.getChildren()) {
            if (child.getClassId() == SceneNodeClassId.SHAPE) {
                children.add(child);
            } else {
                findChildrenOfSchemaNode((SceneNodeImpl) child, children);
            }
        }
    }

    @Override
    public void clear() {
        remove();
    }

    /**
     * Undoes apply(): it drops the style overrides and clears the record. It then resets the
     * targets, which also updates sceneState, and removes the overlay shapes the builder added.
     */
    public void remove() {
        for (SceneNodeImpl sceneNode : editedSceneItems) {
            if (sceneNode != null) {
                builder.removeOverrideStyle(sceneNode);
            }
        }
        editedSceneItems.clear();
        this.setTargetIDs(new LinkedHashSet<String>());
        if (builder != null) {
            builder.removeAddedHighlightShapes(addedSceneItems);
        }
        addedSceneItems = null;
    }
}
