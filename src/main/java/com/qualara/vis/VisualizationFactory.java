package com.qualara.vis;

import com.qualara.vis.specification.VisualizationSpecification;

/** Makes visualizations from specifications; one shared instance. */
public class VisualizationFactory {
    private static final VisualizationFactory INSTANCE = new VisualizationFactory();

    /**
     * Protected so it can be subclassed; getInstance always returns INSTANCE.
     */
    protected VisualizationFactory() {
    }

    public static VisualizationFactory getInstance() {
        return INSTANCE;
    }

    /** A visualization of the specification (an empty one when null); sources are added to it by the caller. */
    public Visualization makeVisualization(VisualizationSpecification specification) {
        // Null becomes a fresh empty specification, so Visualization never receives null.
        return new Visualization(specification == null ? new VisualizationSpecification() : specification);
    }
}
