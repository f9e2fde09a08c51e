package com.qualara.vis.specification.element;

/** The "schema" graphic element. */
public class SchemaSpecification extends ElementSpecification {
    /**
     * Declares nothing beyond its name; all behavior is inherited.
     */
    public SchemaSpecification() {
        super("schema");
    }
}
