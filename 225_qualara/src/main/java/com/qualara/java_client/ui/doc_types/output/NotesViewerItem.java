/*
 * A table-based output item that reports itself as the notes component type and copies the core
 * item's visibility when it is built. It uses a fixed default preferred size until a caller sets
 * one.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;

import java.awt.Dimension;

/**
 * The class represents a notes item
 *
 */
public class NotesViewerItem extends TableViewerItem {

    public NotesViewerItem(IOutputItem item, String itemTypeResId) {
        super(item, itemTypeResId);
        setVisible(item.getVisible());
    }

    public IHierarchyViewerDocument.ComponentType getComponentType() {
        return IHierarchyViewerDocument.ComponentType.notes;
    }

    /**
     * Return the preferred size of this component
     *
     * @see java.awt.Component#getPreferredSize
     */
    public Dimension getPreferredSize() {
        // Until setPreferredSize has been called, this returns a new 300x60 size. After that it
        // returns the component's current size, not the stored preferred size.
        if (!isPreferredSizeSet()) {
            return new Dimension(300, 60);
        }
        return getSize();
    }
}
