package com.qualara.vis.specification.interaction;

import com.qualara.vis.specification.AbstractSpecification;

/** A Swing control that changes the visualization. */
public class SwingControllerSpecification extends AbstractSpecification {
    /**
     * Declares nothing beyond its name; all behavior is inherited.
     */
    public SwingControllerSpecification() {
        super("swingController");
    }
}
