package com.qualara.java_client.ui.doc_types;

import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.ui.dialogs.base.edit.find.ISearchProxy;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.doc_types.output.IViewerItemListener;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;

import java.awt.Image;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Vector;

/**
 * All Visual Viewer Documents must support this interface, regardless of the viewer type. 
 * 
 */
public interface IHierarchyViewerDocument extends ISearchProxy
{
	/**
	 * The order of these constants matters to any code that relies on their ordinal positions.
	 */
	public enum ComponentType
	{
		header,
		title,				
		pageTitle,
		table,
		ltable,
        notes,
        chart,
        tree,
        text,
        log,
        warning,
        generic,
        model,				
		graphboard,
		image,
        jsonChart,
        unknown,			// unknown component, not tied to any item in this viewer
		paragraph,
		syntax,
		procedure,
	    aiInsight,
		workbookHeader,
        richtext,
		/**
		 * This entry must stay last so it marks the end of the base types.
		 */
		baseEnd				// DO NOT ADD ANYTHING AFTER THIS ENTRY !

	}
	
	/**
	 * Get the core document (the one containing the data)
	 * 
	 * @return
	 */
	public IHierarchyDocument getCoreDocument();
	
	/**
	 * Set the specified viewer item as having the focus
	 * 
	 * Note that FOCUS means that the item is the target of editing. It does
	 * not necessarily imply that the item is selected.
	 * 
	 * @param item
	 */
	public void setFocusedViewerItem(ViewerItem item);

    /**
     * Set the specified viewer item as having the focus
     *
     * Note that FOCUS means that the item is the target of editing. It does
     * not necessarily imply that the item is selected.
     *
     * @param item
     * @param force - allow explicit focus override
     */
    public void setFocusedViewerItem(ViewerItem item, boolean force);

	/**
	 * return the object that has focus.
	 * @return The object with focus
	 */
	public ViewerItem getFocusedViewerItem();


	/**
	 * Inform the Output Viewer that our modified state has just changed, so that
	 * it can update the relevant menus.
	 */
	public void notifyChangedModifiedFlag(); 
	
	/**
	 * Get the item(s) that are currently selected as an array of viewer items.
	 * 
	 * @param bWithoutTree - if true, return the selected items without and Model Viewer
	 *                       components (Tree, Chart, Table). In this case a procedure
	 *                       node will be returned (with no children). If false,
	 *                       return the selected items without any children, but with 
	 *                       the Interactive Tree, Chart, or Table components will be 
	 *                       attached under its owning procedure.  
	 * 
	 * @return
	 */
	public ViewerItem[] getSelectedItems(boolean bWithoutTree);

	
	/**
	 * For the currently selected items, set page breaks (value = true)
	 * or remove them (value = false)
	 * @param value
	 */
	public void setPageBreaksOnSelected(boolean value);
	
	/**
	 * Get the list of Ouput Viewer items
	 * 
	 * @return
	 */
	public Vector<ViewerItem> getViewerItems();
	
	/**
	 * If bClearCurrent is true, remove the current selections, unless
	 * the indicated item is already selected
	 * 
	 * Select / deselect the object that was clicked on. Adjust the object
	 * level selection flags and generate events to notify listeners of the 
	 * object selection/deselection.   
	 * 
	 * @param item : the ViewerItem that that was clicked on
	 * @param bCtrlDown : If not currently selected, add it to current selections
	 * @param bShiftDown : Make it a range extensionn
	 */
	public void selectionChanged(ViewerItem item, boolean bCtrlDown, boolean bShiftDown);
	
	/**
	 * Add a listener for changes to the OutputViewer contents.
	 * @param listener
	 */
	public void addItemListener(IViewerItemListener listener);
	
	/**
	 * Get the number of selected items (either atomic, or top-level if a model
	 * component is selected)
	 * 
	 * @return
	 */
	public int getSelectedItemCount(boolean withoutTree);
	
	/**
	 * Upstream thread locking object for displays item addition and removal
	 * 
	 * @return
	 */
	public Object getItemLock();
	
	
	/**
	 * If a key event (original or emulated) occurs that is not handled by the 
	 * UI document panel's W_DOCUMENT_PANEL, it will be sent here for document type
	 * specific handling
	 * 
	 * @param keyEvent
	 */
	public void notifyKeyEvent(KeyEvent keyEvent);

	/**
	 * Delete all selected viewer objects.
	 * This method assumes that the calling code will remove the IoutputItems. 
	 * @return int result of the deletion
	 */
	public int deleteSelected();
	
	/**
	 * @return the viewer item that last got added to the document's list of viewer items.
	 * This is used to locate the correct component and scroll effectively, when the active selection was anchored
	 * at an IOutputItem in a hierarchical list that has no viewer item representation.
	 */
	public ViewerItem getLastAddedItem();
	/**
	 * @return the text object returned by selectedItemCount uses this method to retrieve a textual representation
	 * of the selected items
	 */
	Image getSelectionImage(boolean withoutTree);
	/**
	 * Use this method to process diffgrams created by drag/drop and copy/paste
	 * @param image: contains one or more new components to be inserted into the document Structure
	 * @param item: the target location (will be used as an anchor for multiple insertions
	 */
	public void insertImageAfter(Image image, ViewerItem item);
	
	/**
	 * 
	 * @return the first selected object in the Viewer
	 */
	public ViewerItem getFirstSelectedItem();
	/**
	 * Saves the document if it is considered dirty (performs a "save" operation, not "saveas"
	 * @return boolean result indicating success
	 */
	public boolean saveModified();
	
	/**
	 * Used by Copy internally to automate copying header used
	 */
	public void deselectHeaderNodes();
	
	/**
	 * Perform Select All in Notes
	 */
	public void selectAllNotes();
	
	/**
	 * Selects all notes locked by the current script in the Output Viewer
	 */
	public void selectAllNotesEx();
	
	/**
	 * Returns the find dialog for this viewer, using parent as its owning window.
	 */
	public ViewerFindDlg getSearchDialog(Window parent);
	
	/**
	 * Move focus to the next or previous  text or table object
	 * locking or unlocking the table is handled
	 * 
	 * @param direction
	 */
	public void moveFocus(boolean direction);

	/**
	 * Build a map from each viewer item to its index.
	 * @return map of viewer items to indices
	 */
	public HashMap<ViewerItem, Integer> createViewerItemToIndexMap();

    /**
     * Finds the viewer item that shows the given output item.
     */
    public ViewerItem locateItem(IOutputItem itm);

    /**
     * Returns the viewer items found at the given hierarchy level.
     */
    Vector<ViewerItem> getViewerItemsAtLevel(int viewerLevel);

    /**
     * Returns the most recent procedure header item.
     */
    ViewerItem getLastProcHeaderItem();

    /**
     * Stops any visualizations that are still being rendered.
     */
    void abortVisualizations();

    /**
     * Tells the viewer that a property of the given output item has changed.
     */
    public void notifyObjectPropertyChange(IOutputItem irItem);
    
    /**
     * This default does nothing, so implementations that show item labels need to override it to
     * react to label changes.
     */
    public default void notifyItemLabelUpdate(IOutputItem irItem) {}

    /**
     * Looks up a viewer item by its numeric id.
     */
    public ViewerItem getViewerItemById(int id);

	/**
	 * Reports whether item additions are still waiting to be processed.
	 */
	boolean itemsPending();
}
