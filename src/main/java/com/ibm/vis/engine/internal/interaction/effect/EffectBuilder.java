package com.ibm.vis.engine.internal.interaction.effect;

import com.ibm.vis.engine.internal.ColorNew;
import com.ibm.vis.engine.internal.Stroke;
import com.ibm.vis.engine.internal.interaction.interpolation.InterpolatorTime;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.interaction.HighlightRepresentation;
import com.ibm.vis.scenetree.internal.CompositeSceneNode;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.internal.ScenePartInterpolator;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneTree;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Puts effects on a scene: style overrides on its nodes (drawn instead of their own style), and
 * highlight overlays (an outline of a node's shape, added just above it as "...Highlight").
 */
public class EffectBuilder {
    /** The render state of a node that carries an override style. */
    private static final int OVERRIDE_STATE = 1;
    private static final ColorNew HIGHLIGHT_COLOR = new ColorNew(255, 153, 0, 1.0);

    public final SceneTree sceneTree;
    private final SceneOwner owner;
    private final boolean animated;
    private final InterpolatorTime time;

    public EffectBuilder(SceneTree sceneTree) {
        // With no owner, start does nothing. A time of 0 means the animation is already at its
        // end.
        this(sceneTree, null, false, new InterpolatorTime(0));
    }

    /** A builder for a scene shown by the owner; animated effects run for the given milliseconds. */
    public EffectBuilder(SceneTree sceneTree, SceneOwner owner, boolean animated, int durationMillis) {
        this(sceneTree, owner, animated, new InterpolatorTime(durationMillis));
    }

    public EffectBuilder(SceneTree sceneTree, SceneOwner owner, boolean animated, InterpolatorTime time) {
        this.sceneTree = sceneTree;
        this.owner = owner;
        this.animated = animated;
        this.time = time;
    }

    public SceneOwner getOwner() {
        return owner;
    }

    public boolean isAnimated() {
        return animated;
    }

    /**
     * Shows the installed effects: an animated builder has its owner redraw the scene frame by frame
     * until its time has run (or the owner interrupts it), any other draws it once.
     */
    public void start() {
        if (owner == null)
            return;
        if (!animated) {
            // Without animation the whole scene is marked dirty and drawn once, with update type
            // 0.
            owner.getDirtyNodeManager().makeGloballyDirty();
            owner.sceneEffectsChanged(0);
            return;
        }
        owner.execute(new EffectRunnable() {
            @Override
            public void run() {
                boolean last;
                do {
                    // last is read before the frame is drawn. So once the time reaches 1, one more
                    // frame is drawn at the end state before the loop stops. An interrupt stops
                    // the loop without that frame.
                    last = time.time() >= 1.0;
                    // Every frame redraws the whole scene.
                    owner.getDirtyNodeManager().makeGloballyDirty();
                    owner.sceneEffectsChanged(1);
                } while (!last && !owner.isInterrupted());
            }
        });
    }

    public void addOverrideStyle(SceneNodeImpl node, ScenePartInterpolator interpolator) {
        node.putAnimateInfo(OVERRIDE_STATE, interpolator);
        // The render info is invalidated so the node's drawing is rebuilt with the override style.
        node.invalidateRenderInfo();
    }

    public void removeOverrideStyle(SceneNodeImpl node) {
        node.removeAnimateInfo(OVERRIDE_STATE);
    }

    /** Adds an outline over each target node that has a shape; returns the nodes added. */
    public List<SceneNode> addHighlightShapes(HighlightRepresentation representation, Set<String> targetIds, int effectId) {
        List<SceneNode> added = new ArrayList<SceneNode>();
        for (String id : targetIds) {
            SceneNode target = sceneTree.findNode(id);
            // Ids that are not found, and nodes whose shape is not a Shape, are skipped without
            // notice.
            if (!(target instanceof SceneNodeImpl) || !(target.getShape() instanceof Shape))
                continue;
            SceneNodeImpl node = (SceneNodeImpl) target;
            // The overlay is inserted next to the node, so the node needs a composite parent.
            if (!(node.getParent() instanceof CompositeSceneNode))
                continue;
            Shape overlay = ((Shape) node.getShape()).makeGeometryClone();
            overlay.setFill(null);
            overlay.setOutline(HIGHLIGHT_COLOR);
            overlay.setStroke(new Stroke(2, null, null, null, HIGHLIGHT_COLOR));
            overlay.setID(id + "Highlight");
            SceneNodeImpl overlayNode = overlay.createSceneNode();
            CompositeSceneNode parent = (CompositeSceneNode) node.getParent();
            // Index + 1 puts the overlay right after its target. It is drawn above the target but
            // below any later siblings.
            parent.addChildAt(parent.getChildren().indexOf(node) + 1, overlayNode);
            // The id is registered so the overlay can be looked up and later removed with
            // removeNodeID.
            sceneTree.addNodeID(overlayNode);
            added.add(overlayNode);
        }
        return added;
    }

    public void removeAddedHighlightShapes(List<SceneNode> nodes) {
        if (nodes == null)
            return;
        for (SceneNode n : nodes) {
            if (n instanceof SceneNodeImpl && ((SceneNodeImpl) n).getParent() instanceof CompositeSceneNode) {
                ((CompositeSceneNode) ((SceneNodeImpl) n).getParent()).removeChild(n);
                sceneTree.removeNodeID(n);
            }
        }
    }
}
