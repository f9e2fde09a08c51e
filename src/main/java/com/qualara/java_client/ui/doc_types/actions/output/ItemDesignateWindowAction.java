package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;

import java.awt.event.ActionEvent;

/**
 * Sets the designated Viewer window to the currently selected Viewer window. This action can only
 * be performed on a Viewer window document frame (window geometry and Viewer pane size does not matter).
 */

public class ItemDesignateWindowAction extends OutputContextMenuAction {

    // ===================================================================
    // Constructors
    // ===================================================================

    /**
     * Constructor.
     */
    public ItemDesignateWindowAction() {
        this( "context_output_designate_window" );
    }

    /**
     * Constructor for subclass by specifying the action command.
     * 
     * @param actionCommand
     *            the action command.
     */
    public ItemDesignateWindowAction( String actionCommand ) {
        super( actionCommand );
    }

    // ===================================================================
    // Methods
    // ===================================================================

    /**
     * Implements <code>SpssAction</code> <code>getMenuItemEnableStatus</code>.
     */
    public boolean getMenuItemEnableStatus( ITopWindow topWindow ) {
        // This must be an instance of a ViewerFrame in order to
        // "designate" it. However, it does not have to have a
        // ViewerPanel.
        if ( !( topWindow instanceof ViewerFrame ) ) {
            return false;
        }

        // The menu item must be enabled if the current frame is not designated
        // to be the designated output window. If it is, then this menu item should
        // be disabled.
        return !SpssFrameMgr.getSpssFrameMgr().isDesignated((ViewerFrame)topWindow);
    }

    /**
     * Implements <code>SpssAction</code> <code>actionPerformed</code>.
     */
    public void actionPerformed( @SuppressWarnings( "unused" ) ActionEvent pEvent ) {
    	// Designate the last active frame.
    	SpssFrameMgr instance = SpssFrameMgr.getSpssFrameMgr();
    	// The frame designated is the last active frame, not the window passed to the enable
    	// check.
    	instance.designateWindow(instance.getLastActiveFrame());
    }
}
