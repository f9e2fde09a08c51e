package com.ibm.vis.interaction.internal;

import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.interaction.Interactivity;
import com.ibm.vis.scenetree.provisional.SceneTree;

import java.util.ArrayList;
import java.util.List;

/**
 * The engine side of a visualization's interactivity: the vis, the state of the scene shown
 * (current tree, selections), and the interactivity methods working on it, which are told when
 * the scene is replaced. The queries and actions of {@link Interactivity} that depend on the
 * control showing the scene are left to the control's subclass.
 */
public abstract class InteractivityImpl extends Interactivity {
    final Vis vis;
    private final SceneState sceneState = new SceneState();
    private final List<InteractivityMethod> methods = new ArrayList<InteractivityMethod>();

    protected InteractivityImpl(Vis vis) {
        this.vis = vis;
    }

    public Vis getVisInstance() {
        return vis;
    }

    public SceneState getSceneState() {
        return sceneState;
    }

    /** Adds an interactivity method to be told of new scenes. */
    public void addMethod(InteractivityMethod method) {
        methods.add(method);
    }

    /** The method of the given kind, or null. */
    public InteractivityMethod getMethod(int type) {
        for (InteractivityMethod m : methods)
            if (m.getType() == type)
                return m;
        return null;
    }

    /** Shows a new scene: it becomes the scene state's tree and every method is told. */
    public void setSceneTree(SceneTree sceneTree) {
        sceneState.setSceneTree(sceneTree);
        for (InteractivityMethod m : methods)
            m.sceneChanged();
    }

    @Override
    public int[] getMatchingRows(String[] facetIds, double[] facetValues) {
        return vis.getMatchingRows(facetIds, facetValues, false);
    }
}
