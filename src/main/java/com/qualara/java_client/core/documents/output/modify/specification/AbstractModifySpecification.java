package com.qualara.java_client.core.documents.output.modify.specification;

import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.IModifySpecification;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.IOutputItemListener;
import com.qualara.java_client.core.documents.output.modify.ModifyOutputHandler;

import java.util.Vector;

/**
 * A part of a modify-output request, read from its XML element; the work is done by its handler
 * (a do-nothing handler unless the specification sets another).
 */
public abstract class AbstractModifySpecification implements IModifySpecification {

    /**
     * Subclasses replace this in their constructor. Until then, doModify and cleanup change
     * nothing and return false.
     */
    protected ModifyOutputHandler mHandler = new ModifyOutputHandler();
    protected Vector<IOutputItemListener> mCompleteListeners = new Vector<IOutputItemListener>();

    public boolean doModify(IHierarchyDocument document, IOutputItem item) {
        return mHandler.doModify(document, item);
    }

    public boolean cleanup(IHierarchyDocument document, IOutputItem item) {
        return mHandler.cleanup(document, item);
    }

    /** The listeners to tell when an item has been modified. */
    public void setCompleteCallback(Vector<IOutputItemListener> listeners) {
        // A null list becomes an empty one, so the listeners can be iterated without a null check.
        // A given vector is kept, not copied.
        mCompleteListeners = listeners == null ? new Vector<IOutputItemListener>() : listeners;
    }

    public ModifyOutputHandler getHandler() {
        return mHandler;
    }
}
