package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.BaseViewerNavPane;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * ItemInsertTextAction
 */
public class ItemInsertTextAction extends OutputContextMenuAction {
	private ITopWindow mTopWindow;
	
	/**
	 * Constructor.
	 */
	public ItemInsertTextAction() { 
		this("context_workbook_insert_text");
	}

	/**
	 * Constructor.
	 * 
	 * @param theName 
	 * 		String name by which this action can be identified
	 */
	public ItemInsertTextAction(String theName) {
		super(theName);
	}

	/**
	 * Create a new text item in the currently-active document after the currently-selected item
	 * 	and place the cursor in its text area.
     * 
     * @param theEvent
     * 		ActionEvent - the associated event information
	 */
	public void actionPerformed(ActionEvent theEvent) {

		// start with a text item with "" contents.
		final IOutputItem theCoreItem = new TextItem();
    	// The new item starts empty with the standard text description, and editing is started
    	// once it appears.
    	theCoreItem.setDescription(ResUtil.getString("IDS_VIEWER_ITEM_TEXT"));	
		((TextItem)theCoreItem).setContents("");
		
		// find the focused item so the new item can be inserted after it
		Component aComponent = (Component) theEvent.getSource();
		mTopWindow = getTopWindow(aComponent);
		if (theCoreItem != null && mTopWindow instanceof ITopWindow) {
			IHierarchyViewerDocument aDocument = mTopWindow.getViewerDocument();
	        IHierarchyDocument aCoreDocument = aDocument.getCoreDocument();
	        ViewerItem aFocusedViewerItem = aDocument.getFocusedViewerItem();
	        
	        if (aFocusedViewerItem != null) {
	            IOutputItem aFocusedItem = aFocusedViewerItem.getCoreItem();

				// if the user's focus is on a header item, the new item should be added
				//	as the first child unless that header branch has been collapsed
	            if (aFocusedItem instanceof HeaderItem) {
	                HeaderItem aFocusedHeaderItem = (HeaderItem) aFocusedItem;
	                BaseViewerNavPane aNavPane = mTopWindow.getViewerTreePane();
	                JTree aViewerTree = aNavPane.getViewerTree(); 
	                
	                DefaultMutableTreeNode theNode = aNavPane.findNode(
	                        (DefaultMutableTreeNode) aViewerTree.getModel().getRoot(), aFocusedHeaderItem);
	                
	                // A header with no children is treated as expanded, so the new item goes
	                // inside it.
	                boolean bCollapsed = !aViewerTree.isExpanded(new TreePath(theNode.getPath())) 
					                    	&& theNode.getChildCount() != 0;
	                
	                if (!bCollapsed) {
	                    aCoreDocument.insertItem(theCoreItem, aFocusedHeaderItem);
	                } else {
	                    // The true flag is used for a collapsed header, so the new item is not
	                    // hidden inside the closed branch.
	                    aCoreDocument.insertItem(theCoreItem, aFocusedItem, true);
	                }
	            } else { // not a header item, just add it as the next sibling
	                aCoreDocument.insertItem(theCoreItem, aFocusedItem);
	            }
	        } else {
	            // With nothing focused the document decides the position from a null anchor.
	            aCoreDocument.insertItem(theCoreItem, null);
	        }
	        
	        // Don't do this synchronously because the new item isn't created in the viewer yet...
	        SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
			        IHierarchyViewerDocument aDocument = mTopWindow.getViewerDocument();
					
					Vector aViewerItems = aDocument.getViewerItems();
					ViewerItem aViewerItem = null;
					ViewerItem aCurrViewerItem = null;
					
					for( int aViewerItemCount = 0; aViewerItemCount < aViewerItems.size();
							aViewerItemCount++) {
						aCurrViewerItem = (ViewerItem)aViewerItems.get(aViewerItemCount);
						// The viewer item is found by matching its core item; if none is found,
						// nothing is selected.
						if (theCoreItem.equals(aCurrViewerItem.getCoreItem())) {
							aViewerItem = aCurrViewerItem;
							break;
						}
					}
					
					if (aViewerItem != null) {				
						// select just this item
		            	aDocument.setFocusedViewerItem(aViewerItem);
		            	aDocument.selectionChanged(aViewerItem, true, false);

		            	// initiate editing for an empty text item
			            if (aViewerItem instanceof TextViewerItem ) {
			        		TextViewerItem theViewerItem = (TextViewerItem)aViewerItem;
			        		// Plain text mode is set before editing starts so the new item is
			        		// edited as plain text.
			        		theViewerItem.getTextPane().useHTMLDocument(false);
							theViewerItem.initiateEditing();
			            }
					}
				}
	        });
		}
	}
	
}
