package com.qualara.vis.specification.data;

/** A data source whose values are kept in the output document. */
public class EmbeddedSourceSpecification extends DataSpecification {
    public EmbeddedSourceSpecification() {
        super("embeddedSource");
    }
}
