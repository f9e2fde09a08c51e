/*
 * Node named "alternating" that uses nothing beyond the base class.
 */
package com.qualara.vis.specification.facet;

import com.qualara.vis.specification.AbstractSpecification;

/** Alternates between facet levels. */
public class AlternatingSpecification extends AbstractSpecification {
    public AlternatingSpecification() {
        super("alternating");
    }
}
