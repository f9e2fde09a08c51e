package com.ibm.vis.engine.internal.interaction.effect;

/** The work of an animated effect: its frames, run by the owner of the scene on its own thread. */
public interface EffectRunnable {
    /**
     * This is called once. The animated builder loops over all frames in it before returning.
     */
    void run();
}
