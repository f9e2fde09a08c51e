package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.output.serialize.IOutputFlavor;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerPanel;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.clipboard.ClipboardTransfer;

import java.awt.Container;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;

/**
 * Pastes clipboard contents after the item(s) that are currently selected. If the Viewer pane is empty, the clipboard
 * contents are pasted in as the first item(s) in the document.
 */
public class ItemPasterAfterAction extends OutputContextMenuAction {
    /**
     * Constructor for subclass by specifiying the action command.
     */
    public ItemPasterAfterAction() {
        this( "context_output_paster_after" );
    }

    /**
     * Constructor for subclass by specifiying the action command.
     * 
     * @param actionCommand
     *            the action command
     */
    public ItemPasterAfterAction( String actionCommand ) {
        super( actionCommand );
    }

    /**
     * Implement SpssAction method Enable the action if the clipboard has data.
     * @param topWindow - the top document window
     * @return boolean - true: if the menu item is to be enabled
     */
    public boolean getMenuItemEnableStatus(ITopWindow topWindow) {
    	if ( topWindow.getViewerPanel() == null )
    		return false;
    	
    	if ( topWindow instanceof ViewerFrame ) {
        	if (((ViewerFrame)topWindow).getDocument().getCoreDocument().isLocked() && VersionInfo.isSmartReader() ) {
        		return false;
        	}
        }

        AppClipboard clipboard = AppClipboard.getAppClipboard();
        // The system clipboard is read directly to tell data from outside the application apart
        // from the application's own ClipboardTransfer.
        final Transferable data= clipboard.getSystemClipBoard().getContents(null);
        if (data instanceof ClipboardTransfer == false) {
            // External data in the native output flavor enables paste at once.
            if (data.isDataFlavorSupported(IOutputFlavor.NATIVE_FLAVOR)) {
                return true;
            } 
            // External HTML disables paste even if other flavors are present.
            if (data.isDataFlavorSupported(AppClipboard.HTML_FLAVOR)) {
                // The menu item is not enabled when there is HTML data from an external source
                return false;
            }
        }

            // Otherwise paste is enabled if the application clipboard offers at least one of these
            // five flavors.
            if (!clipboard.isFlavorAvailable(AppClipboard.ENCODING_FLAVOR)
                            && !clipboard.isFlavorAvailable(AppClipboard.HTML_FLAVOR)
                            && !clipboard.isFlavorAvailable(AppClipboard.IMAGE_FLAVOR)
                            && !clipboard.isFlavorAvailable(AppClipboard.RTF_FLAVOR)
                            && !clipboard.isFlavorAvailable(AppClipboard.STRING_FLAVOR)) {
                            return false;
            }
            return true;
    }

    /**
     * Implements the method defined in SpssAction. <br>
     * Calls the ViewWindow doPaste() to perform the action.
     */
    public void actionPerformed( ActionEvent pEvent ) {
        ITopWindow top = getTopWindow(((Container)pEvent.getSource()).getParent());
        // Frames paste through their own doPaste; other top windows use their viewer panel, and
        // nothing happens without one.
        if ( top instanceof SpssFrame ) {
        	((SpssFrame) top).doPaste();
        } else {
            com.qualara.java_client.ui.doc_types.output.BaseViewerPanel panel = top.getViewerPanel();
            if ( panel == null ) {
            	return;
            }
            panel.doPaste();
        }
    }
}
