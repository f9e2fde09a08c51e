package com.qualara.vis.specification.facet;

import com.qualara.vis.specification.AbstractSpecification;

/** The whole (no split) in a faceting expression. */
public class UnitySpecification extends AbstractSpecification {
    /**
     * Declares nothing beyond its name; all behavior is inherited.
     */
    public UnitySpecification() {
        super("unity");
    }
}
