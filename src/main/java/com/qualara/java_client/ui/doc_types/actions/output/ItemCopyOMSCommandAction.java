package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.documents.output.serialize.IOutputFlavor;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.uitools.clipboard.AppClipboard;

import java.awt.event.ActionEvent;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Copies the OMS procedure name into the clipboard.
 */

public class ItemCopyOMSCommandAction extends OutputContextMenuAction {

    // ===================================================================
    // Constructors
    // ===================================================================

    /**
     * Constructor
     */
    public ItemCopyOMSCommandAction() {
        // The action command string identifies this menu action.
        this( "context_output_copy_oms_command" );
    }

    /**
     * Constructor for subclass by specifiying the action command.
     * 
     * @param actionCommand
     */
    public ItemCopyOMSCommandAction( String actionCommand ) {
        super( actionCommand );
    }

    /**
     * Implements <code>SpssAction</code> by enabling the menu item for items with a procedure name (excluding logs)
     */
    public boolean getMenuItemEnableStatus( ITopWindow topWindow ) {

    	boolean status = false;

    	if ( topWindow instanceof ViewerFrame ) {
    		ViewerFrame frame = (ViewerFrame) topWindow;
    		status = true;
    		// Get the currently selected paths
    		TreePath[] paths = frame.getViewerTreePane().getViewerTree().getSelectionPaths();
    		// The loop compares each selected path with the next, so a single selection or none
    		// never enters it and leaves status true; "paths != null" guards an empty tree
    		// selection.
    		for ( int i = 0; paths != null && i < paths.length && i + 1 < paths.length; i++ ) {
    			DefaultMutableTreeNode current = (DefaultMutableTreeNode) paths[i].getLastPathComponent();
    			DefaultMutableTreeNode currentParent = (DefaultMutableTreeNode) current.getParent();
    			DefaultMutableTreeNode next = (DefaultMutableTreeNode) paths[i + 1].getLastPathComponent();
    			DefaultMutableTreeNode nextParent = (DefaultMutableTreeNode) next.getParent();
    			// check to see if next selected tree node level is the same as current one
    			if ( currentParent == null || nextParent == null
    					|| ( currentParent != nextParent && current != nextParent && next != currentParent ) ) {
    				status = false;
    				break;
    			}
    		}
    		// Check component type
    		if ( status ) {
    			// Only non-log items with a current item reach the inherited check, which then has
    			// the final say.
    			if ( mViewerItem != null && mViewerItem.getComponentType() != ViewerDocument.ComponentType.log ) {
                    status = super.getMenuItemEnableStatus( topWindow );
                }
                else {
    				status = false;
    			}
    		}
    	}

    	return status;
    }

    /**
     * Copies the quoted procedure name of the current item to the clipboard.
     */
    public void actionPerformed( ActionEvent pEvent ) {

        // Put the procedure name on the clipboard.
    	AppClipboard.getAppClipboard().addClipboardData(IOutputFlavor.TEXT_FLAVOR, "'" + mViewerItem.getCoreItem().getProcedureName() + "'", true);

    }
}
