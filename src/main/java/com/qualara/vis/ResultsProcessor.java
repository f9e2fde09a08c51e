package com.qualara.vis;

import com.qualara.vis.exception.VisualizationException;

/**
 * Receives what a visualization produces when it is run with
 * Visualization.runProcessor: the processor is started, given the results, then finished.
 */
public abstract class ResultsProcessor {
    private boolean running;

    /** Called before any result is delivered; a processor can be run again after it finished. */
    public void start() throws VisualizationException {
        // isRunning is only accurate when overrides of start and finish call these.
        running = true;
    }

    /** Called after the last result; writes or flushes what the processor made. */
    public void finish() throws VisualizationException {
        // Visualization.runProcessor calls this in a finally block, so it also runs after a failed
        // run.
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
