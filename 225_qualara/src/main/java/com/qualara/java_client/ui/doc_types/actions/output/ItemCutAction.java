/*
 * Cuts the current output selection, enabled only for selections that can be removed. The entry is
 * disabled for a locked document in the read-only reader edition. In a workbook the selection must
 * pass the workbook's item check, and a lone syntax, rich-text or log item cannot be cut. The
 * action itself mirrors copy: a frame cuts on its own, and other windows delegate to their viewer
 * panel.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.BaseViewerPanel;
import com.qualara.java_client.ui.doc_types.output.LogViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookViewerDocument;
import com.qualara.java_client.ui.doc_types.workbook.items.RichTextViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.items.SyntaxViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.items.WorkbookItems;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.stream.Collectors;

@SuppressWarnings("serial")
public class ItemCutAction extends OutputContextMenuAction
{
    public ItemCutAction()
    {
        this("context_output_cut"); //$NON-NLS-1$
    }

    public ItemCutAction(String name)
    {
    	super(name);
    }
    
    public boolean getMenuItemEnableStatus(ITopWindow topWindow)
    {
		IHierarchyViewerDocument iDocument = topWindow.getViewerDocument();

		if (iDocument != null)
		{
			// A locked document blocks cutting only in the reader edition. Other editions go on to
			// the selection checks.
			if (iDocument.getCoreDocument() != null && iDocument.getCoreDocument().isLocked() && VersionInfo.isSmartReader()) {
				return false;
			}

			// Validate selection for workbook
        	ViewerItem[] selectedItems = iDocument.getSelectedItems(true);
        	// Workbook selections are validated on their core items, so a set of items the
        	// workbook rejects disables the entry.
        	if (iDocument instanceof WorkbookViewerDocument) {
        		if (!WorkbookItems.validSelectionItems(Arrays.stream(selectedItems).map(si -> si.getCoreItem()).collect(Collectors.toList()))) {
        			return false;
        		}
        	}
			// These kinds are blocked only when selected alone. Mixed with other items they pass
			// this check.
			if (selectedItems.length == 1 && (selectedItems[0] instanceof SyntaxViewerItem ||
	                selectedItems[0] instanceof RichTextViewerItem || selectedItems[0] instanceof LogViewerItem))
			{
				return false;
			}
			  
 	        return (iDocument.getSelectedItemCount(true) > 0);
		}
		
    	return false;
    }
    
    /**
     * The top window is looked up from the source's parent. A window with no viewer panel does
     * nothing.
     */
    public void actionPerformed(ActionEvent event)
    {
    	Container source = (Container)event.getSource();
    	ITopWindow topWindow = getTopWindow(source.getParent());

    	if(topWindow instanceof SpssFrame)
    	{
    		((SpssFrame) topWindow).doCut();
    	}
    	else
    	{
    		BaseViewerPanel viewerPanel = topWindow.getViewerPanel();
    		if(viewerPanel != null)
    			viewerPanel.doCut();
    	}
    	 
    }

}
