package com.ibm.vis.engine.internal.interaction.effect;

/** What shows a scene that effects are put on: it runs their animations and redraws the scene. */
public interface SceneOwner {
    /**
     * The builder marks the whole scene dirty through this before each redraw.
     */
    DirtyNodeManager getDirtyNodeManager();

    /** Runs the frames of an animated effect. */
    void execute(EffectRunnable effect);

    /** The effects on the scene changed: draw it again (1 for an animation frame, 0 otherwise). */
    void sceneEffectsChanged(int updateType);

    /** True when the running animation is to stop. */
    boolean isInterrupted();
}
