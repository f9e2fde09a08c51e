package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;

import java.awt.event.ActionEvent;

/**
 * WhatIsThis action. The menu item is enabled for Viewer windows; performing the action itself does nothing.
 */

public class ItemWhatIsThisAction extends OutputContextMenuAction {

    // ===================================================================
    // Constructors
    // ===================================================================

    /**
     * Constructor
     */
    public ItemWhatIsThisAction() {
        this( "context_output_whatisthis" );
    }

    /**
     * Constructor for subclass by specifying the action command.
     * 
     * @param actionCommand
     *            Action command used to identify this action.
     */
    public ItemWhatIsThisAction( String actionCommand ) {
        super( actionCommand );
    }

    /**
     * Override abstract SpssAction actionPerformed; does nothing.
     */
    @Override
    public void actionPerformed( ActionEvent pEvent ) {

    }

    /**
     * Override <code>SpssAction</code> version of <code>getMenuItemEnableStatus</code>.
     */
    public boolean getMenuItemEnableStatus( ITopWindow topWindow ) {
        // Enabled for any Viewer frame; there is no selection or document check.
        return topWindow instanceof ViewerFrame;
    }
}
