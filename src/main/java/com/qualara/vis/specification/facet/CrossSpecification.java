/*
 * Facet node named "cross"; it adds nothing to the base class.
 */
package com.qualara.vis.specification.facet;

import com.qualara.vis.specification.AbstractSpecification;

/** Crosses facet expressions. */
public class CrossSpecification extends AbstractSpecification {
    public CrossSpecification() {
        super("cross");
    }
}
