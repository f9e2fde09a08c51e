/*
 * Decides whether the output context-menu paste item is enabled, and carries out the paste.
 * getMenuItemEnableStatus turns it off for windows without a viewer panel and for locked documents
 * in SmartReader mode, then inspects the system clipboard. Native output content enables paste,
 * and HTML content that is not a ClipboardTransfer disables it. Otherwise, any of five app
 * clipboard flavors enables it. actionPerformed finds the top window and hands the paste to the
 * frame or its viewer panel.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.output.serialize.IOutputFlavor;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.BaseViewerPanel;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.clipboard.ClipboardTransfer;

import java.awt.Container;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;

/**
 * Paste Output Action<br>
 * <p>
 *
 */
public class ItemPasterAction extends OutputContextMenuAction {

    /**
     * Constructor
     */
    public ItemPasterAction(){
        // Uses the default action id for the output context menu.
        this("context_output_paster");
    }

    /**
     * Constructor
     * 
     * @param anActionId
     */
    public ItemPasterAction(String anActionId) {
        super(anActionId);
    }

    /**
    * Determine menuitem enable status
    * 
    * @param anIViewerWindow
    * @return boolean enable status
    */
    public boolean getMenuItemEnableStatus(ITopWindow anIViewerWindow){
    	
    	if (anIViewerWindow.getViewerPanel() == null) {
    		return false;
    	}else if((anIViewerWindow instanceof ViewerFrame) && ((ViewerFrame)anIViewerWindow).getDocument().getCoreDocument().isLocked() && VersionInfo.isSmartReader()){
            //Nothing can be copied or pasted in a readonly doc, SmartReader
            return false;
        }

    	AppClipboard appClipboard= AppClipboard.getAppClipboard();
		Transferable transferData = appClipboard.getSystemClipBoard().getContents(null);
		// Content wrapped as ClipboardTransfer skips the native and HTML checks and goes straight
		// to the flavor test below.
		if (!(transferData instanceof ClipboardTransfer)){//Prevent enabling this action when a graph was copied
			if (transferData.isDataFlavorSupported(IOutputFlavor.NATIVE_FLAVOR)) {
				 
				boolean isPasteAvail = true;
				if (anIViewerWindow instanceof WorkbookFrame) {
					// A workbook panel may refuse native output, so its own canPaste decides;
					// other windows accept it.
					isPasteAvail = ((WorkbookFrame)anIViewerWindow).getViewerPanel().canPaste(IOutputFlavor.NATIVE_FLAVOR);
				}
				return isPasteAvail;
            }else if (transferData.isDataFlavorSupported(AppClipboard.HTML_FLAVOR)) {
            	//Don't paste html
            	return false;
            }
		}
		// Reached for ClipboardTransfer content, or for content with neither native nor HTML
		// flavor; any one of these flavors is enough.
		if (appClipboard.isFlavorAvailable(AppClipboard.ENCODING_FLAVOR)
            || appClipboard.isFlavorAvailable(AppClipboard.HTML_FLAVOR)
            || appClipboard.isFlavorAvailable(AppClipboard.IMAGE_FLAVOR)
            || appClipboard.isFlavorAvailable(AppClipboard.RTF_FLAVOR)
            || appClipboard.isFlavorAvailable(AppClipboard.STRING_FLAVOR)) {
			  return true;
        }

		return false;
    }

    /* (non-Javadoc)
    * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
    */
    public void actionPerformed(ActionEvent anActionEvent) {

        // The top window is looked up from the parent of the event source.
        ITopWindow topWindow = getTopWindow(((Container) anActionEvent.getSource()).getParent());
        // SpssFrame pastes by itself; other windows paste through their viewer panel, and nothing
        // happens if there is none.
        if (topWindow instanceof SpssFrame) {
            ((SpssFrame)topWindow).doPaste();
        } else {
            BaseViewerPanel a_vp = topWindow.getViewerPanel();
            if(a_vp != null){
                a_vp.doPaste();
            }
        }
    }

} // class ItemPasterAction
