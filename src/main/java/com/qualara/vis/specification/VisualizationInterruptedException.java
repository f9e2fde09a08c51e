package com.qualara.vis.specification;

import com.qualara.vis.exception.VisualizationException;

/** Thrown when making a visualization is stopped before it finished. */
public class VisualizationInterruptedException extends VisualizationException {
    private static final long serialVersionUID = 1L;

    /**
     * The message says where or why making the visualization stopped.
     */
    public VisualizationInterruptedException(String message) {
        super(message);
    }
}
