/*
 * Facet node named "expression", built only through the base class constructor.
 */
package com.qualara.vis.specification.facet;

import com.qualara.vis.specification.AbstractSpecification;

/** A faceting expression. */
public class ExpressionSpecification extends AbstractSpecification {
    public ExpressionSpecification() {
        super("expression");
    }
}
