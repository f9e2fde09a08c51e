package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.dialogs.base.edit.copy_special.CopySpecialDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerPanel;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;

/**
 * Copies output to the clipboard in various formats.
 */
public class ItemCopySpecialAction extends OutputContextMenuAction {

    /**
     * 
     * @return The Copyright statement
     */
    static String copyright() {
       return "\n" + "\n" + "(C) Copyright IBM Corp. 1989, 2013." + "\n" + "\n";
    }

    /**
     * Constructor for subclass by specifiying the action command.
     */
    public ItemCopySpecialAction() {
        this( "context_output_copy_special" );
    }

    /**
     * Constructor for subclass by specifiying the action command.
     * 
     * @param actionCommand
     */
    public ItemCopySpecialAction( String actionCommand ) {
        super( actionCommand );
    }
    
    /**
     * Implements <code>SpssAction</code> by enabling the menu item when at least one item is selected
     */
    public boolean getMenuItemEnableStatus(ITopWindow topWindow) {
        boolean result = false;
        // A window with no viewer document leaves the item disabled.
        com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument doc = topWindow.getViewerDocument();
        if (doc != null) {
            int count = doc.getSelectedItemCount(true);
            result = (count > 0) ? true : false;
        }
        return result;
    }

    /**
     * Implements the method defined in SpssAction. <br>
     * Pops up the Copy Special Dialog box for the viewer panel of the top window.
     */
    public void actionPerformed( ActionEvent pEvent ) {
        // The top window is found from the component that fired the event; other event sources do
        // nothing.
        if ( pEvent.getSource() instanceof Component ) {
            ITopWindow top = getTopWindow((Component)pEvent.getSource());
            // The dialog needs a Window as its owner, so a top window that is not a Window shows
            // no dialog.
            if ( top instanceof Window ) {
                com.qualara.java_client.ui.doc_types.output.BaseViewerPanel viewerPanel = top.getViewerPanel();
                
            	if ( viewerPanel != null ) {
            		// Pop up the Copy Special Dialog Box. 
            		new CopySpecialDlg( (Window) top, viewerPanel ).setVisible(true);
            	}
            }
        }
        
    }
    
}
