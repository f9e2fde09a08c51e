/*
 * Selects the last output in a viewer through a SelectSpssTreeNodes helper built for the given top
 * window. The enable check needs a viewer panel and then asks the helper whether the menu should
 * be enabled. The action finds the top window from the event source, builds a new helper for it
 * and tells it to select the last output.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.SelectSpssTreeNodes;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * Selects the last output in the viewer.
 */

public class ItemSelectLastOutputAction extends OutputContextMenuAction {

    /**
     * Replaced on every enable check and every action, so it always refers to the window passed in
     * most recently.
     */
    private SelectSpssTreeNodes mSelectNode;

    // ===================================================================
    // Constructors
    // ===================================================================

    /**
     * Constructor.
     */
    public ItemSelectLastOutputAction() {
        this( "context_output_select_last_output" );
    }

    /**
     * Constructor for subclass by specifying the action command.
     * 
     * @param actionCommand
     *            the action command.
     */
    public ItemSelectLastOutputAction( String actionCommand ) {
        super( actionCommand );
    }

    // ===================================================================
    // Methods
    // ===================================================================

    /**
     * Implements <code>SpssAction</code> <code>getMenuItemEnableStatus</code>.
     */
    public boolean getMenuItemEnableStatus( ITopWindow topWindow ) {

    	if ( topWindow.getViewerPanel() == null )
    		return false;
    	
    	// A new helper is built each time, so nothing from an earlier window's check carries over.
    	mSelectNode = new SelectSpssTreeNodes(topWindow);
    	return mSelectNode.enableOutPutMenu();
    }

    /**
     * Implements <code>SpssAction</code> <code>actionPerformed</code>.
     */
    public void actionPerformed( ActionEvent pEvent ) {
    	// The event source is cast to Component. A null top window means the action does nothing.
    	ITopWindow top = getTopWindow((Component)pEvent.getSource());
    	if ( top != null ) {
    		mSelectNode = new SelectSpssTreeNodes(top);
    		mSelectNode.selectLastOutput();
    	}
        
    }
}
