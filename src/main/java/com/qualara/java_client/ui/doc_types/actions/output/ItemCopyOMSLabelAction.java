package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.documents.output.serialize.IOutputFlavor;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.uitools.clipboard.AppClipboard;

import java.awt.event.ActionEvent;

/**
 * Copies the OMS label name into the clipboard.
 */

public class ItemCopyOMSLabelAction extends OutputContextMenuAction {

    // ===================================================================
    // Constructors
    // ===================================================================

    /**
     * Constructor.
     */
    public ItemCopyOMSLabelAction() {
        this( "context_output_copy_oms_label" );
    }

    /**
     * Constructor for subclass by specifiying the action command.
     * 
     * @param actionCommand
     */
    public ItemCopyOMSLabelAction( String actionCommand ) {
        super( actionCommand );
    }

    /**
     * Implements <code>SpssAction</code> by enabling the menu item for a single selected item that is not a header
     */
    public boolean getMenuItemEnableStatus( ITopWindow topWindow ) {
    	if (!(topWindow instanceof ViewerFrame)) {
    		return false;
    	}
    	int selected = ((ViewerFrame)topWindow).getDocument().getSelectedItemCount(true);
        // Enabled for zero or one selected item, as long as there is a current item that is not a
        // header.
        return ( selected <= 1 && mViewerItem != null && mViewerItem.getComponentType() != ViewerDocument.ComponentType.header );
    }

    /**
     * Copies the quoted label of the current item to the clipboard.
     */
    public void actionPerformed( ActionEvent pEvent ) {
        // The description is wrapped in single quotes before it goes on the clipboard.
        AppClipboard.getAppClipboard().addClipboardData(IOutputFlavor.TEXT_FLAVOR, "'" + mViewerItem.getCoreItem().getDescription() + "'", true);
    }
}
