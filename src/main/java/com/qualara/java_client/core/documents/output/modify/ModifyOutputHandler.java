package com.qualara.java_client.core.documents.output.modify;

import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;

/**
 * Carries out one kind of output modification on the items a request selects. The base handler
 * changes nothing; handlers such as OutputTableCells override doModify, and cleanup when they need
 * a second pass after all items were modified.
 */
public class ModifyOutputHandler {

    /** Modifies the item; true if it changed. */
    public boolean doModify(IHierarchyDocument document, IOutputItem item) {
        return false;
    }

    /** Second pass over the item after every item was modified; true if it changed. */
    public boolean cleanup(IHierarchyDocument document, IOutputItem item) {
        return false;
    }
}
