/*
 * Copies the current output selection, enabled whenever the window's viewer document has any
 * selected items.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.BaseViewerPanel;

import java.awt.Container;
import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class ItemCopyAction extends OutputContextMenuAction
{
    public ItemCopyAction()
    {
        this("context_output_copy"); //$NON-NLS-1$
    }
 
    public ItemCopyAction(String name)
    {    	
    	super(name);
    }
    
    public boolean getMenuItemEnableStatus(ITopWindow topWindow)
    {
		IHierarchyViewerDocument iDocument = topWindow.getViewerDocument();
		
		return (iDocument != null)?(iDocument.getSelectedItemCount(true)> 0):false;
    }
    
    /**
     * The top window is looked up from the source's parent. A frame runs its own copy, while other
     * windows delegate to their viewer panel, and a window with no panel does nothing.
     */
    public void actionPerformed(ActionEvent event)
    {
    	Container source = (Container)event.getSource();
    	ITopWindow topWindow = getTopWindow(source.getParent());
    	if(topWindow instanceof SpssFrame)
    	{
    		((SpssFrame) topWindow).doCopy();
    	}
    	else
    	{
    		BaseViewerPanel viewerPanel = topWindow.getViewerPanel();
    		if(viewerPanel != null)
    			viewerPanel.doCopy();    		
    	}
    }
}
