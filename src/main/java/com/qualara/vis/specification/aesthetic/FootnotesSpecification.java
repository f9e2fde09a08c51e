package com.qualara.vis.specification.aesthetic;

import com.qualara.vis.specification.AbstractSpecification;

/** The footnotes of a variable. */
public class FootnotesSpecification extends AbstractSpecification {
    public FootnotesSpecification() {
        super("footnotes");
    }

    public FootnoteMappingSpecification[] getAestheticMappings() {
        return getChildrenOfType(FootnoteMappingSpecification.class);
    }
}
