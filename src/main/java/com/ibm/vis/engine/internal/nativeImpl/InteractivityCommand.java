/*
 * Runs one interactivity request on a command queue and always reports success with TRUE. A null
 * wrapper gives a command with no sub type whose call does nothing.
 */
package com.ibm.vis.engine.internal.nativeImpl;

import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.interaction.internal.InteractivityWrapper;

/** Runs an interactivity request on the interactivity queue. */
public class InteractivityCommand extends VisCommand {
    private final InteractivityWrapper wrapper;

    public InteractivityCommand(String description, InteractivityWrapper wrapper, Vis vis) {
        super(vis, Type.interactivity, wrapper == null ? null : wrapper.getSubType(), description);
        this.wrapper = wrapper;
    }

    @Override
    public Boolean call() throws Exception {
        // A missing wrapper is not an error: the command still completes with TRUE.
        if (wrapper != null) {
            wrapper.run();
        }
        return Boolean.TRUE;
    }
}
