package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;

import java.awt.event.ActionEvent;

/**
 * Promotes the current item(s)
 * 
 * This action simply calls on the Edit->Outline->Promote action to do the work.
 */

public class ItemPromoteAction extends OutputContextMenuAction {

    // ===================================================================
    // Constructors
    // ===================================================================

    /**
     * Constructor.
     */
    public ItemPromoteAction() {
        this( "context_output_promote" );
    }

    /**
     * Constructor for subclass by specifying the action command.
     * 
     * @param actionCommand
     *            the action command.
     */
    public ItemPromoteAction( String actionCommand ) {
        super( actionCommand );
    }

    // ===================================================================
    // Methods
    // ===================================================================

    /**
     * Implements <code>SpssAction</code> <code>getMenuItemEnableStatus</code>.
     */
    public boolean getMenuItemEnableStatus( ITopWindow topWindow ) {

    	// Without a viewer panel there is no outline to promote in.
    	if ( topWindow.getViewerPanel() == null )
    		return false;

    	boolean stat = false;
        // Enablement is delegated to the Edit->Outline->Promote action; if that action is not in
        // the catalog the item stays disabled.
        SpssAction action = ActionCatalog.getActionCatalog().getSpssAction("edit_outline_promote");
        if ( action != null ) {
        	stat = action.getMenuItemEnableStatus(topWindow);
        }

    	return stat;
    }

    /**
     * Implements <code>SpssAction</code> <code>actionPerformed</code>.
     */
    public void actionPerformed( ActionEvent pEvent ) {

        // If the outline action is not in the catalog, nothing happens.
        SpssAction action = ActionCatalog.getActionCatalog().getSpssAction("edit_outline_promote");
        if ( action != null ) {
            action.actionPerformed( pEvent );
        }
    }
}
