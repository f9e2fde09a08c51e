package com.qualara.vis.specification.data;

/** A variable read from a data source column. */
public class SourceVariableSpecification extends VariableSpecification {
    public SourceVariableSpecification() {
        super("sourceVariable");
    }

    public String getSourceName() {
        return getAttributeValue("source");
    }

    public void setSourceName(String value) {
        setAttribute("source", value);
    }
}
