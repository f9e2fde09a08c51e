/*
 * Starts editing the focused output item, either opened separately or in place, depending on the
 * action name. mIsOpen is fixed at construction, and the enable check uses it to pick which item
 * kinds qualify. Only items whose core item reports itself editable are enabled. actionPerformed
 * passes the inverse of mIsOpen as the in-place mode, then starts editing and gives the item
 * focus.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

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

public class EditContentAction extends SpssAction
{

    	/**
    	 * True only for the names "edit_content_open" and "edit_content_activate"; any other name
    	 * means in-place editing.
    	 */
    	boolean mIsOpen;
    	
        public EditContentAction(String name)
        {
            super(name);
            configureAction(false);
                mIsOpen = name.equals("edit_content_open") || name.equals("edit_content_activate");
        }

        public boolean getMenuItemEnableStatus(ITopWindow frame) 
        {
        	// With no viewer panel there is no focused item to edit, so the item is disabled
        	// before the document is touched.
        	if (frame.getViewerPanel() == null)
        		return false;
        	com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument doc = frame.getViewerDocument(); 
        	ViewerItem currViewerItem = doc.getFocusedViewerItem();
        	boolean canOpen = false;
        	// Open mode accepts chart, graph, model, text and table kinds, while in-place mode
        	// accepts only text and table kinds.
        	if (mIsOpen){
        		canOpen = (currViewerItem instanceof ChartViewerItem ||
        				currViewerItem instanceof GraphBoardViewerItem ||
        				currViewerItem instanceof JsonChartViewerItem ||
        				currViewerItem instanceof JsonInteractiveViewerItem ||
        				currViewerItem instanceof TreeModelViewerItem ||
        				currViewerItem instanceof TextViewerItem ||
        				currViewerItem instanceof ModelViewerItem ||
        				currViewerItem instanceof LightTableViewerItem ||
        				currViewerItem instanceof TableViewerItem);
        	}else {
        	canOpen = (	currViewerItem instanceof TextViewerItem||
        						currViewerItem instanceof LightTableViewerItem||
        						currViewerItem instanceof TableViewerItem);
        	}
        	
        	// instanceof is false for null, so currViewerItem is non-null here and getCoreItem can
        	// be called.
        	if (canOpen)
        	{
        		// A matching type is not enough; the core item must also report itself editable.
        		canOpen = currViewerItem.getCoreItem().isEditable();
        		return canOpen;
        	}
        	
        	return false;
        }
        
        public void actionPerformed(java.awt.event.ActionEvent e) 
        {
            ITopWindow frame = getTopWindow((Component)e.getSource());
            if (frame.getViewerPanel() != null){
                com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument doc = frame.getViewerDocument();
                ViewerItem currViewerItem = doc.getFocusedViewerItem();
                // The focus can change between enabling and invoking, so null is checked again
                // here.
                if (currViewerItem != null)
                {
                	// Set before initiateEditing so editing starts in the chosen mode; in-place
                	// mode is true when mIsOpen is false.
                	currViewerItem.setInplaceMode(!mIsOpen);
                    currViewerItem.initiateEditing();
                    currViewerItem.requestFocusInWindow();
                    
                }
                
            }
        }
}
