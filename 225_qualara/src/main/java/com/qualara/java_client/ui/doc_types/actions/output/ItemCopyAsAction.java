/*
 * Copies the single selected output item in one specific format. The format key is also the
 * action's name and is passed on to the viewer panel's copy routine.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.BaseViewerPanel;

import java.awt.Container;
import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class ItemCopyAsAction extends OutputContextMenuAction {

	/**
	 * Format key that selects both which item kinds enable the entry and how doCopyWork copies.
	 */
	private String mCopyAsType = null;
	
	public ItemCopyAsAction(String copyAsType) {
		super(copyAsType);
		mCopyAsType = copyAsType;
	}

	/**
	 * Enabled only when exactly one item is selected. Charts allow the MGO format when the
	 * selection supports it, charts and ltables allow image and EMF, and only ltables allow BIFF
	 * and text. Any other key keeps the entry disabled.
	 */
	public boolean getMenuItemEnableStatus(ITopWindow topWindow) {
		boolean enable = false;
		IHierarchyViewerDocument iDocument = topWindow.getViewerDocument();
		
		if (iDocument != null)
		{	
			if (iDocument.getSelectedItemCount(true) == 1)
			{
				iDocument.getFocusedViewerItem();
				boolean isChart = IHierarchyViewerDocument.ComponentType.chart == iDocument.getFocusedViewerItem().getComponentType();
				boolean isLtable = IHierarchyViewerDocument.ComponentType.ltable == iDocument.getFocusedViewerItem().getComponentType();
				boolean	canDoMGO =	BaseViewerPanel.canDoMGOForSelection(iDocument);
				
				if (this.mCopyAsType.equalsIgnoreCase("context_output_copy_as_mgo")) {
					// source == chart
					enable = canDoMGO && isChart;
					
				} else if (this.mCopyAsType.equalsIgnoreCase("context_output_copy_as_image")) {
					// source == chart or table
					enable = isChart || isLtable;
					
				} else if (this.mCopyAsType.equalsIgnoreCase("context_output_copy_as_emf")) {
					// source == chart or table
					enable = isChart || isLtable;
					
				}  else if (this.mCopyAsType.equalsIgnoreCase("context_output_copy_as_biff")) {
					enable = isLtable;
					
				} else if (this.mCopyAsType.equalsIgnoreCase("context_output_copy_as_text")) {
					enable = isLtable;
				}
			} 
		}
		return enable;
	}
	
    /**
     * A null viewer panel means nothing is copied.
     */
    public void actionPerformed(ActionEvent event) {
    	Container source = (Container)event.getSource();
    	ITopWindow topWindow = getTopWindow(source.getParent());
    	
    	BaseViewerPanel viewerPanel = topWindow.getViewerPanel();
    	if (viewerPanel != null)  {    		
    		viewerPanel.doCopyWork(null, mCopyAsType);
    	}		
	}
}
