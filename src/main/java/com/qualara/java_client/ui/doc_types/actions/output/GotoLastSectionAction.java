/*
 * A context-menu action that jumps a sectioned table view to its last block of rows. It is enabled
 * only when the frame is a ViewerFrame whose isNavigateEnabled allows LAST_ROWS.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.TableViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;

import java.awt.Container;

public class GotoLastSectionAction extends OutputContextMenuAction {
	
	public GotoLastSectionAction() {
		this ("context_output_last"); //$NON-NLS-1$
	}
	
    public GotoLastSectionAction(String actionName){ 
        super (actionName);
    }

    public boolean getMenuItemEnableStatus(ITopWindow frame) {
    	// Other frame types, and a null frame, disable the action.
    	if (!(frame instanceof ViewerFrame))
    		return false;
    	return ((ViewerFrame) frame).isNavigateEnabled(TableViewerItem.TableSection.LAST_ROWS);
    }
    
    public void actionPerformed(java.awt.event.ActionEvent e) {
        // The frame is resolved from the parent container of the event source, not from the source
        // itself.
        Container cnt = ((Container)e.getSource()).getParent();
        getFrame(cnt).gotoTableRows(TableViewerItem.TableSection.LAST_ROWS);
    }

}
