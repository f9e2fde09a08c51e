package com.qualara.vis.specification;

/** Product-specific settings kept in a specification. */
public class ExtensionSpecification extends AbstractSpecification {
    public ExtensionSpecification() {
        super("extension");
    }
}
