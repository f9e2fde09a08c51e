package com.qualara.java_client.core.documents.output;

/** Visits the items of an output tree. */
public interface IOutputItemVisitor {

    public void visit(IOutputItem item);
}
