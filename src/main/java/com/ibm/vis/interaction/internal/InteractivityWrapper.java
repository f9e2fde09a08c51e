package com.ibm.vis.interaction.internal;

import com.ibm.vis.engine.internal.nativeImpl.VisCommand;

/**
 * A piece of interactivity work (an effect, an animation step, a state change) handed to the
 * engine's interactivity queue; the subtype decides which queued work a new request may replace.
 */
public abstract class InteractivityWrapper implements Runnable {
    private final VisCommand.SubType subType;

    protected InteractivityWrapper(VisCommand.SubType subType) {
        // Null is taken as the general subtype, so getSubType never returns null.
        this.subType = subType == null ? VisCommand.SubType.general : subType;
    }

    /** General work, which any later request may replace. */
    protected InteractivityWrapper() {
        this(null);
    }

    public VisCommand.SubType getSubType() {
        return subType;
    }
}
