/*
 * Expands or collapses the selected nodes in the viewer's outline tree. The name "view_expand"
 * selects expand, and any other name selects collapse. Both the enable check and the action
 * delegate to the frame's viewer tree pane, using the same flag.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;

import java.awt.Component;

public class ExpandCollapseAction extends SpssAction {

	private boolean mExpandFlag; 
	
	public ExpandCollapseAction(String name) {
		super (name);
		mExpandFlag = name.equals("view_expand");  //$NON-NLS-1$
		configureAction(true);
	}

	public boolean getMenuItemEnableStatus(ITopWindow frame) {

	    	// The instanceof test fails only for a null frame, which disables the action.
	    	return ((frame instanceof ITopWindow) ? this.getSelectionExpandState(frame, mExpandFlag) : false);
	}
	
	public void actionPerformed(java.awt.event.ActionEvent e) {
		final ITopWindow frame = getTopWindow((Component)e.getSource());
		if (frame instanceof ITopWindow){  
                setSelectionExpandState (frame, mExpandFlag); 
        }
    }
    
    
    /**
     * Returns the tree pane's answer for the given direction; true asks about expanding.
     */
    public boolean getSelectionExpandState (ITopWindow frame, boolean expandFlag) {
    	 
    	return frame.getViewerTreePane().getSelectionExpandState(expandFlag);
    }
    
    
    public void setSelectionExpandState (ITopWindow frame, boolean expandFlag){
    	
    	frame.getViewerTreePane().setSelectionExpandState(expandFlag);
    }

}
