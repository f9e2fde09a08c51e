package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.IOutputItem;

import java.awt.event.KeyEvent;

/**
 * Classes wishing to be notified of certain events in a viewer item will
 * implement this interface
 */
public interface IViewerItemListener
{
    /**
     * Notifies the listener that a new viewer item has been created
     * @param viewerItem - new viewer item
     * @param coreItem - underlying core item
     */
    void notifyNewItem(ViewerItem viewerItem, IOutputItem coreItem, boolean fScroll);

    /**
     * Notifies the listener that a viewer item has been removed
     * @param viewerItem - removed viewer item
     */
    void notifyRemoveItem(ViewerItem viewerItem);

    /**
     * Notifies the listener that the current heading sequence has been terminated
     */
    void notifyEndHeading();

    /**
     * Notifies that a viewer item has gained or lost focus
     * @param viewerItem - viewer item in question
     * @param hasFocus <code>true</code> - if the item gained focus,
     *                 <code>false</code> - if it lost focus
     */
    void notifyFocusedItem(ViewerItem viewerItem, boolean hasFocus);

    /**
     * Notifies that a viewer item has changed its select state
     *
     * @param viewerItem - item whose select state has changed
     * @param fOn - on state of the select state
     * @param fRecurse - <code>true</code> - if selection should recurse to its subordinates
     */
    void notifySelectionChange(ViewerItem viewerItem, boolean fOn, boolean fRecurse);

    /**
     *  Forwards key event
     * @param e - key event being forwarded
     */
    void notifyKeyEvent(KeyEvent e);

    /**
     * Clears any outline header selections
     */
    void notifyClearHeaderSelections();

    /**
     * Notifies viz pane that the hidden state of an object may have changed
     * @param coreItem - core item that may result in item addition or removal
     */
    void notifyObjectPropertyChange(IOutputItem coreItem);
}
