package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.MGOHelper;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerPanel;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * The output context menu action for the copy to menu.
 * Handles interpretation of the command string to determine which of the copy as
 * variations is needed.
 *
 */


public class ItemCopyAsAction extends OutputContextMenuAction
{

	private String mCopyAsType = null;
	
    /**
     *  Creates a new instance of ItemCopyAsAction.
     *  @param inActionName String the name of the command associated with the action.
     */
    public ItemCopyAsAction(String inActionName)
    {
        super(inActionName);
        // The action name doubles as the copy format key passed to the viewer panel.
        mCopyAsType = inActionName;
    }
    
    /**
     * getMenuItemEnableStatus indicates if the menu should be enabled or disabled based on if 
     * exactly one output item is selected and it supports the requested copy type.
     *  @param inTopWindow ITopWindow the window to report status on.
     * 
     * @return true if the menu should be enabled, false otherwise
     */
    public boolean getMenuItemEnableStatus(ITopWindow inTopWindow)
    {
        com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument theViewerDocument = inTopWindow.getViewerDocument();
        if (theViewerDocument != null)
        {
        	// only allow if one item selected and if viewer item supports the type requested
			if (theViewerDocument.getSelectedItemCount(true) == 1)
			{
				// Only charts and "ltable" tables can be copied in a special format.
				boolean isChart = ViewerDocument.ComponentType.chart   == theViewerDocument.getFocusedViewerItem().getComponentType();
				boolean isTable = ViewerDocument.ComponentType.ltable  == theViewerDocument.getFocusedViewerItem().getComponentType();
	
				boolean isChartMGOAvailable = MGOHelper.canDoMGOForSelection(theViewerDocument);

				if (mCopyAsType.equalsIgnoreCase("context_output_copy_as_mgo"))
				{
					// only enable if MGO applicable
					return isChartMGOAvailable && isChart;
				}
				else if (mCopyAsType.equalsIgnoreCase("context_output_copy_as_image"))
				{
					// enable for charts and tables
					return isChart || (isTable);
				}
				else if (mCopyAsType.equalsIgnoreCase("context_output_copy_as_emf"))
				{
					return isChart || isTable;
				}
				else if (mCopyAsType.equalsIgnoreCase("context_output_copy_as_biff"))
				{
					// BIFF and text copies are limited to tables.
					return isTable;
				}
				else if (mCopyAsType.equalsIgnoreCase("context_output_copy_as_text"))
				{
					return isTable;
				}
				else
				{
					return false;
				}
				
			}
			else
			{
				return false;
			}
        }
        else
        {
            return false;
        }
    }
    
    /**
     *  actionPerformed invokes the viewer panel copy to perform the actual action.
     */
    public void actionPerformed(ActionEvent ae)
    {
        ITopWindow inTopWindow = getTopWindow(((Container) ae.getSource()).getParent());
        com.qualara.java_client.ui.doc_types.output.BaseViewerPanel viewerPanel = inTopWindow.getViewerPanel();
        if (viewerPanel != null)
        {
            // A null first argument leaves item selection to the viewer panel.
            viewerPanel.doCopyWork(null, mCopyAsType);         
        }
    }
   
}
