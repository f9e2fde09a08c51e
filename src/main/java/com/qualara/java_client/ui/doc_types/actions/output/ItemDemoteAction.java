package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;

import java.awt.event.ActionEvent;

/**
 * Demotes the current item(s).
 * 
 * This action simply calls on the Edit->Outline->Demote action to do the work.
 */

public class ItemDemoteAction extends OutputContextMenuAction {

    // ===================================================================
    // Constructors
    // ===================================================================

    /**
     * Constructor.
     */
    public ItemDemoteAction() {
        this( "context_output_demote" );
    }

    /**
     * Constructor for subclass by specifying the action command.
     * 
     * @param actionCommand
     *            the action command.
     */
    public ItemDemoteAction( String actionCommand ) {
        super( actionCommand );
    }

    // ===================================================================
    // Methods
    // ===================================================================

    /**
     * Implements <code>SpssAction</code> <code>getMenuItemEnableStatus</code>.
     */
    public boolean getMenuItemEnableStatus( ITopWindow topWindow ) {

    	// Without a viewer panel there is no outline to demote in.
    	if ( topWindow.getViewerPanel() == null )
    		return false;

    	boolean stat = false;
        // Enablement is delegated to the Edit->Outline->Demote action; if that action is not in
        // the catalog the item stays disabled.
        SpssAction action = ActionCatalog.getActionCatalog().getSpssAction("edit_outline_demote");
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
        SpssAction action = ActionCatalog.getActionCatalog().getSpssAction("edit_outline_demote");
        if ( action != null ) {
            action.actionPerformed( pEvent );
        }
    }
}
