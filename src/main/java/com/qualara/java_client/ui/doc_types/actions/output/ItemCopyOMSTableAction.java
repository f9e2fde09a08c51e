package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.documents.output.serialize.IOutputFlavor;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.uitools.clipboard.AppClipboard;

import java.awt.event.ActionEvent;

/**
 * Copies the OMS table name into the clipboard.
 */

public class ItemCopyOMSTableAction extends OutputContextMenuAction {

    // ===================================================================
    // Constructors
    // ===================================================================

    /**
     * Constructor.
     */
    public ItemCopyOMSTableAction() {
        this( "context_output_copy_oms_table" );
    }

    /**
     * Constructor for subclass by specifiying the action command.
     * 
     * @param actionCommand
     */
    public ItemCopyOMSTableAction( String actionCommand ) {
        super( actionCommand );
    }

    /**
     * Implements <code>SpssAction</code> by enabling the menu item for a single selected table, notes or warning item
     */
    public boolean getMenuItemEnableStatus( ITopWindow topWindow ) {
    	if (!(topWindow instanceof ViewerFrame)) {
    		return false;
    	}
    	int selected = ((ViewerFrame)topWindow).getDocument().getSelectedItemCount(true);
        // Only table, ltable, notes and warning items qualify, and at most one item may be
        // selected.
        return ( selected <= 1 && mViewerItem != null && ( mViewerItem.getComponentType() == ViewerDocument.ComponentType.table || mViewerItem.getComponentType() == ViewerDocument.ComponentType.ltable || mViewerItem.getComponentType() == ViewerDocument.ComponentType.notes
                || mViewerItem.getComponentType() == ViewerDocument.ComponentType.warning ) );
    }

    /**
     * Copies the quoted table subtype of the current item to the clipboard.
     */
    public void actionPerformed( ActionEvent pEvent ) {
        // The subtype is wrapped in single quotes before it goes on the clipboard.
        AppClipboard.getAppClipboard().addClipboardData(IOutputFlavor.TEXT_FLAVOR, "'" + mViewerItem.getCoreItem().getSubType() + "'", true);
    }
}
