/*
 * Domain element whose content is its variable reference children, returned as an array by type;
 * no adder exists here.
 */
package com.qualara.vis.specification.domain;

import com.qualara.vis.specification.facet.VariableReferenceSpecification;
import com.qualara.vis.specification.AbstractSpecification;

/** The values a variable is shown over. */
public class DomainSpecification extends AbstractSpecification {
    public DomainSpecification() {
        super("domain");
    }

    public VariableReferenceSpecification[] getVariableReferences() {
        return getChildrenOfType(VariableReferenceSpecification.class);
    }
}
