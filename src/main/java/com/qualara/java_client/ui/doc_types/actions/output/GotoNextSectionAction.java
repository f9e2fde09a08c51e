/*
 * A context-menu action that advances a sectioned table view to its next block of rows. It is
 * enabled only when the frame is a ViewerFrame whose isNavigateEnabled allows NEXT_ROWS.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.TableViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;

import java.awt.Container;

public class GotoNextSectionAction extends OutputContextMenuAction {
	
	public GotoNextSectionAction() {
		this("context_output_next"); //$NON-NLS-1$
	}

	public GotoNextSectionAction(String actionName) {
        super(actionName);
    }

    
    public boolean getMenuItemEnableStatus(ITopWindow frame) {
    	// Other frame types, and a null frame, disable the action.
    	if (!(frame instanceof ViewerFrame))
    		return false;
        return ((ViewerFrame) frame).isNavigateEnabled(TableViewerItem.TableSection.NEXT_ROWS);
    }
    

    
	public void actionPerformed(java.awt.event.ActionEvent e) {
        // The frame is resolved from the parent container of the event source, not from the source
        // itself.
        Container cnt = ((Container)e.getSource()).getParent();
        getFrame(cnt).gotoTableRows(TableViewerItem.TableSection.NEXT_ROWS);
    }
}
