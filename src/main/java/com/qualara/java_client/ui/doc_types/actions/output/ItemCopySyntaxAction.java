package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.BaseViewerPanel;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * ItemCopySyntaxAction
 */
public class ItemCopySyntaxAction extends OutputContextMenuAction {
	
	/**
	 * Constructor.
	 */
	public ItemCopySyntaxAction() {
		this("context_workbook_copy_syntax");
	}

	/**
	 * Constructor.
	 */
	public ItemCopySyntaxAction(String theName) {
		super(theName);
	}

	/**
     * Is the associated menu item to be enabled?
     * 
     * @param theCurrentFrame
     * 		ITopWindow
	 * @return true if the menu item is to be enabled.
	 */
    public boolean getMenuItemEnableStatus(ITopWindow theCurrentFrame) {
		
		IHierarchyViewerDocument aViewerDoc = theCurrentFrame.getViewerDocument();
    	
    	if (aViewerDoc != null) {

			// Any non-empty selection enables copying, including hidden items because of the true
			// flag.
			if (aViewerDoc.getSelectedItemCount(true) > 0) {
	    		return true;
	    	}
    	} 
    	
    	return false;
    }
    
    /**
	 * Copy the selected output item(s).
	 * 
	 * @param theEvent
	 * 		The event that resulted from selecting this menu option.
	 */
	public void actionPerformed(ActionEvent theEvent) {
		
		ITopWindow aTopWindow = 
			getTopWindow(((Container) theEvent.getSource()).getParent());
		
        // SpssFrame windows handle copy themselves; other windows delegate to their viewer panel.
        if (aTopWindow instanceof SpssFrame) {
        	
    		((SpssFrame) aTopWindow).doCopy();
        }
        else {
		    // get the viewer panel
	        BaseViewerPanel aViewer = aTopWindow.getViewerPanel();
			
			if (aViewer != null) {
		   	    aViewer.doCopy();
			}


        }
	}
}
