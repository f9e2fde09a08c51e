package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;

import java.awt.event.KeyEvent;

/**
 * The IViewerItemListener interface is implemented by an ViewerOutputPane to be
 * notified when acting upon mouse events in a ViewerItem.
 *
 */
public interface IViewerItemListener {
    
    /**
     * Notify the output pane a new ViewerItem was added.
     * If select is true, the item should be selected within the parent pane.
     * @param viewerItem The new viewer item.
     * @param coreItem The core outputItem.
     * @param select Whether to make this the only selected item within the parent pane.
     */
    void notifyNewItem(ViewerItem viewerItem, IOutputItem coreItem, boolean select);

    /**
     * Notify the output pane, that the item was removed.
     * @param viewerItem The viewer item.
     */
    void notifyRemoveItem(ViewerItem viewerItem);

    /**
     * Notify the output pane, that the header end point was reached in the item insertion process.
     */
    void notifyEndHeading();

    /**
     * Notify the output pane, that the selection focus changed to this item.
     * This enables the pane scroll to a viewer item.
     * @param viewerItem The viewer item that has gained focus.
     * @param gained Whether focus was obtained.
     */
    void notifyFocusedItem(ViewerItem viewerItem, boolean gained);

    /**
     * Notify the output pane the selection state of an item changed.
     * If append is true, the specified item with the resultant selection 
     * state should be added to the existing selection.
     * @param viewerItem The selection.
     * @param select Whether the item is selected or deselected.
     * @param append Add the specified item to the existing single-select selection if select is true.
     */
    void notifySelectionChange(ViewerItem viewerItem, boolean select, boolean append);

    /**
     * Notify the output pane a key event occurred.
     * If the pane is scrollable, it will make any required scroll adjustments to provide visual feedback. 
     * @param kevt The key event.
     */
    void notifyKeyEvent(KeyEvent kevt);

    /**
     * Notify the output pane to clear all outline selections. 
     * If the pane is scrollable, it will make any required scroll adjustments to provide visual feedback. 
     */
    void notifyClearHeaderSelections();
    
    /**
     * Notify an update to a core outputItem implementation.
     * @param coreItem The output item.
     */
    void notifyObjectPropertyChange(IOutputItem coreItem);
    
    /**
     * Notify on item label update.
     * @param coreItem The core item.
     */
    default void notifyItemLabelUpdate(IOutputItem coreItem) {}
    	
    /**
     * Notify on output import.
     * @param importItem The import item.
     */
    default void notifyOutputImported(ParagraphItem importItem) {}
}
