/*
 * Opens the viewer's focused output item for editing, either in place or not, depending on the
 * action command given at construction. The enable check and the action both read the focused item
 * from the top window's viewer document, and both do nothing when the window has no viewer panel.
 * The enable check also requires the item's core output item to report itself editable.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.ChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.GraphBoardViewerItem;
import com.qualara.java_client.ui.doc_types.output.JsonChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.doc_types.output.LightTableViewerItem;
import com.qualara.java_client.ui.doc_types.output.ModelViewerItem;
import com.qualara.java_client.ui.doc_types.output.TableViewerItem;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.TreeModelViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * <code>EditContentAction</code> handles the open/edit operations 
 * with or without inplace editing.
 */
public class EditContentAction extends SpssAction
{
	/**
	 * True for the open-separate, activate and edit commands. Any other command string leaves it
	 * false, which limits the action to text items and turns in-place mode on when it runs.
	 */
	boolean mIsOpen = false;
	
	public EditContentAction(String inActionCommand)
	{
		super(inActionCommand);
		configureAction(false);
		
		mIsOpen =   inActionCommand.equals("edit_content_open_separate") || 
					inActionCommand.equals("edit_content_activate") ||
					inActionCommand.equals("edit_content_edit");
	}

    /** Enables/disables the menu item for the action */
	@Override
    public boolean getMenuItemEnableStatus(ITopWindow inRequestor) 
    {
		boolean enable = false;
        
        if (inRequestor.getViewerPanel() != null)
        {
    		ViewerDocument viewerDoc = inRequestor.getViewerDocument();
    		ViewerItem focViewerItem = viewerDoc.getFocusedViewerItem();

    		// In open mode nine viewer item types qualify. A null focused item fails every
    		// instanceof test, so enable stays false.
    		if (mIsOpen) {
    			enable =   (focViewerItem instanceof ChartViewerItem) ||
    					   (focViewerItem instanceof GraphBoardViewerItem)  ||
						   (focViewerItem instanceof JsonChartViewerItem) ||
						   (focViewerItem instanceof JsonInteractiveViewerItem) ||
						   (focViewerItem instanceof TreeModelViewerItem) ||
    					   (focViewerItem instanceof TextViewerItem) ||
    					   (focViewerItem instanceof ModelViewerItem) ||
    					   (focViewerItem instanceof LightTableViewerItem)||
    					   (focViewerItem instanceof TableViewerItem);
    		}
    		else {
    			enable = focViewerItem instanceof TextViewerItem;
    		}

    		// The editable flag can only clear enable, never set it. For example, a text item
    		// whose core item is not editable stays disabled in both modes.
    		if (focViewerItem != null) {
    			IOutputItem outputItem = focViewerItem.getCoreItem();
    			enable &= outputItem.isEditable();
    		}
        }
        
        return enable;
    }
	
	@Override
    public void actionPerformed(ActionEvent inEvent) 
    {
        ITopWindow topWin = getTopWindow((Component)inEvent.getSource());

        if (topWin.getViewerPanel() != null)
        {
    		ViewerDocument viewerDoc = topWin.getViewerDocument();
    		ViewerItem focViewerItem = viewerDoc.getFocusedViewerItem();
    		if (focViewerItem != null) {
        		// In-place mode is the inverse of mIsOpen, so open commands turn it off and any
        		// other command turns it on. The mode is set before editing starts, and focus then
        		// moves to the item.
        		focViewerItem.setInplaceMode(!mIsOpen);
        		focViewerItem.initiateEditing();
        		focViewerItem.requestFocusInWindow();
    		}
       }
    }

}
