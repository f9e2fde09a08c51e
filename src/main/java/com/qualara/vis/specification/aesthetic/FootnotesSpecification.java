/*
 * Footnotes element that groups footnote mapping children and names its variable through a
 * "variable" reference attribute. Mappings are appended one at a time and never replaced.
 */
package com.qualara.vis.specification.aesthetic;

import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.AbstractSpecification;

/** The footnotes of a variable. */
public class FootnotesSpecification extends AbstractSpecification {
    public FootnotesSpecification() {
        super("footnotes");
    }

    public FootnoteMappingSpecification[] getAestheticMappings() {
        return getChildrenOfType(FootnoteMappingSpecification.class);
    }

    public void addAestheticMapping(FootnoteMappingSpecification mapping) {
        addChild(mapping);
    }

    public VariableSpecification getVariable() {
        // findReference resolves the attribute to a node; anything that is not a
        // VariableSpecification comes back as null.
        Specification s = findReference("variable");
        return s instanceof VariableSpecification ? (VariableSpecification) s : null;
    }
}
