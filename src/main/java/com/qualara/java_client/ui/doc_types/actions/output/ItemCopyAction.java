package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerPanel;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * The output context menu action for the copy menu.
 */

public class ItemCopyAction extends OutputContextMenuAction
{

	/**
	 *  Creates a new instance of ItemCopyAction
	 */
	public ItemCopyAction()
	{
		this("context_output_copy");
	}
	
	/**
	 *  Creates a new instance of ItemCopyAction.
	 *  @param inActionName String the name of the command associated with the action.
	 */
	public ItemCopyAction(String inActionName)
	{
		super(inActionName);
	}

	
	/**
	 *  getMenuItemEnableStatus indicates if the menu should be enabled or disabled based on if at 
	 * least one output item is selected.
	 *  @param inTopWindow ITopWindow the window to report status on.
	 * 
	 * @return true if at least one item is selected, false otherwise
	 * 
	 */
	public boolean getMenuItemEnableStatus(ITopWindow inTopWindow)
	{
		// Enabled only while at least one item is selected; the true argument is passed through
		// unchanged.
		com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument theViewerDocument = inTopWindow.getViewerDocument();
		if (theViewerDocument != null)
		{
			return (theViewerDocument.getSelectedItemCount(true) > 0);

		}
		else
		{
			return false;
		}
	}

	/**
	 *  actionPerformed invokes the copy of the frame or viewer panel to perform the actual action.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		ITopWindow inTopWindow = getTopWindow(((Container) ae.getSource()).getParent());
		// A frame handles copy itself; embedded windows delegate to their viewer panel, and
		// nothing happens when there is none.
		if(inTopWindow instanceof SpssFrame)
		{
			SpssFrame frame = (SpssFrame) inTopWindow;
			frame.doCopy();
		}
		else
		{
			com.qualara.java_client.ui.doc_types.output.BaseViewerPanel viewerPanel = inTopWindow.getViewerPanel();
			if (viewerPanel != null)
			{
				viewerPanel.doCopy();
			}
		}
	}

}
