package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerPanel;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * Cuts the current selection in the output document view to the clipboard. The current selection consists of one or
 * more complete leaf items, all way to the "top" of the outline tree, item and, optionally, all dependent items.
 */
public class ItemCutAction extends OutputContextMenuAction {
	
    /**
     * Constructor for subclass by specifiying the action command.
     */
    public ItemCutAction() {
        this( "context_output_cut" );
    }

    /**
     * Constructor for subclass by specifiying the action command.
     * 
     * @param actionCommand
     *            the action command
     */
    public ItemCutAction( String actionCommand ) {
        super( actionCommand );
    }

    /**
     * Implements the abstract <code>SpssAction method</code> by enabling/disabling the menu item.
     * @param topWindow - the active ViewWindow.
     * @return boolean - true: if the menu item is to be enabled
     */
    public boolean getMenuItemEnableStatus(ITopWindow topWindow) {
        boolean result = false;
        com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument doc = topWindow.getViewerDocument();
        if (doc != null) {
        	// A locked document in the smart reader edition cannot be cut, whatever the selection.
        	if (doc.getCoreDocument().isLocked() && VersionInfo.isSmartReader() ) {
            	return false;
            }
        	int count = doc.getSelectedItemCount(true);
            result = (count > 0) ? true : false;
        }
        return result;
    }

    /**
     * Implements the abstract <code>SpssAction</code> method to perform the action. <br>
     * Calls the ViewWindow doCut() to perform the action.
     * 
     * @param pEvent - info about event that caused this method to be called
     */
    public void actionPerformed( ActionEvent pEvent ) {
        ITopWindow top = null;
        Object cpnt= pEvent.getSource();
        // The top window is looked up from the parent of the event source, so the source must be a
        // Container.
        top = getTopWindow(((Container)cpnt).getParent());
        // Frames cut through their own doCut; other top windows fall back to their viewer panel,
        // and nothing happens without one.
        if ( top instanceof SpssFrame ) {
        	((SpssFrame) top).doCut();
        } else {
            com.qualara.java_client.ui.doc_types.output.BaseViewerPanel panel = top.getViewerPanel();
            if ( panel == null ) {
            	return;
            }
            panel.doCut();
        }
    }

}
