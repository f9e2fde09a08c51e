package com.qualara.vis.specification.aesthetic;

/** Labels the elements with a variable's values. */
public class LabelingSpecification extends AestheticSpecification {
    /**
     * Adds nothing beyond the element name "labeling".
     */
    public LabelingSpecification() {
        super("labeling");
    }
}
