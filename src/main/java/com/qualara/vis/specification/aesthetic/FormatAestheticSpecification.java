/*
 * Format aesthetic with element name "formatAesthetic", collecting format mapping children;
 * addAestheticMapping appends, so several mappings can be held at once.
 */
package com.qualara.vis.specification.aesthetic;

/** Formats values by a variable. */
public class FormatAestheticSpecification extends AestheticSpecification {
    public FormatAestheticSpecification() {
        super("formatAesthetic");
    }

    public FormatMappingSpecification[] getAestheticMappings() {
        return getChildrenOfType(FormatMappingSpecification.class);
    }

    public void addAestheticMapping(FormatMappingSpecification mapping) {
        addChild(mapping);
    }
}
