/*
 * Opens the copy-special dialog for the current output selection, enabled whenever the viewer
 * document has any selected items.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.dialogs.base.edit.copy_special.CopySpecialDlg;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.BaseViewerPanel;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class ItemCopySpecialAction extends OutputContextMenuAction
{
	
    static String copyright() { return "\n\n(C) Copyright Sample Vendor Ltd. 1989, 2013.\n\n"; } //$NON-NLS-1$

	
    public ItemCopySpecialAction()
    {
        this("context_output_copy_special"); //$NON-NLS-1$
    }
    
    public ItemCopySpecialAction(String name)
    {
    	super(name);
    }
    
    public boolean getMenuItemEnableStatus(ITopWindow topWindow) {
		IHierarchyViewerDocument iDocument = topWindow.getViewerDocument();
		
		return (iDocument != null)?(iDocument.getSelectedItemCount(true) > 0):false;
    }
    
    /**
     * Unlike the plain copy and cut actions, this looks up the top window from the source itself,
     * not its parent. It proceeds only if that window is an AWT Window, which the dialog needs as
     * its owner, and if it has a viewer panel.
     */
    public void actionPerformed(ActionEvent event)
    {
    	if (event.getSource() instanceof Component)
    	{
	    	Component source = (Component)event.getSource();
	    	Object topWindow = getTopWindow(source);
	    	
	    	if (topWindow instanceof Window) {	    		
	    		BaseViewerPanel viewerPanel = ((ITopWindow)topWindow).getViewerPanel();
	    		if (viewerPanel != null)  {
	    			CopySpecialDlg cpySpecial = new CopySpecialDlg((Window)topWindow, viewerPanel);
	    			cpySpecial.setVisible(true);
	    		}
	    	}		    	
    	}
    }
}
