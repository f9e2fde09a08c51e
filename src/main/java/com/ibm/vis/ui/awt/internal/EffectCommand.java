package com.ibm.vis.ui.awt.internal;

import com.ibm.vis.engine.internal.nativeImpl.VisCommand;
import com.ibm.vis.monitor.LogComponent;
import com.ibm.vis.monitor.internal.LoggerImpl;

/** Runs the frames of an effect animation on the interactivity thread; true once they ran. */
public class EffectCommand extends VisCommand {
    private final Runnable effect;
    private final LoggerImpl logger;

    public EffectCommand(String label, Runnable effect, LoggerImpl logger) {
        super(null, Type.interactivity, SubType.animation, label);
        this.effect = effect;
        this.logger = logger;
    }

    @Override
    public Boolean call() throws Exception {
        if (logger != null)
            logger.detail(LogComponent.AWTEngine, "EffectCommand: " + getDescription());
        effect.run();
        return Boolean.TRUE;
    }
}
