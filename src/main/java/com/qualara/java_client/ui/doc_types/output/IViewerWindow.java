package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.output.drag_drop.ViewerOutputPaneDragAdapter;
import com.qualara.java_client.ui.doc_types.workbook.items.WorkbookHeaderViewerItem;
import com.qualara.java_client.ui.undo.SpssUndoManager;

import java.awt.Cursor;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;

import javax.swing.JScrollPane;

/**
 * Contract for a window that shows a hierarchical viewer document as an outline pane and a content
 * pane, and exposes editing, search, selection, clipboard and window-state operations to viewer
 * items and dialogs.
 */
public interface IViewerWindow {
    /**
     * The viewer window has a focused pane (outline/content).
	 * @return Active pane.
	 */
	PaneType getActivePane();
	
	/**
	 * Identifies which of the two panes has focus; getActivePane and setActivePane exchange these
	 * values so actions can be routed to the outline or the content pane.
	 */
	enum PaneType {
        Outline, Content
    };
    
    /** 
     * Set active pane. 
     * @param pt Active pane.
     */
    void setActivePane(PaneType pt);
	
    /**
     * Activate the viewer window and select the specified search string.
     * @param so Search options.
     * @param direction Search direction.
     */
    void activateAndSelect(ViewerSearchOptions so, int direction);
    
    /** 
     * Check if the viewer item can be edited.
     * @param vi Viewer item.
     * @return true if the viewer item can be edited, otherwise false.
     */
    boolean canEdit(ViewerItem vi);
    
    /**
     * Commit any in-place edits required to support a find/replace operation. 
     * @param so Search options.
     */
    void commitEdits(ViewerSearchOptions so);

    /** 
     * Check current text selection in viewer matches the search criteria.
     * @param so Search options.
     * @param sTemp Selected text.
     * @return true if the selection matches the search criteria.
     */
    boolean selectionIsSearchString(ViewerSearchOptions so, String sTemp);
    
    /** 
     * Replace the text selection of the item being edited. 
     * @param so Search options.
     * @param replaceStr Replacement text.
     */
    void replaceEditingTextSelection(ViewerSearchOptions so, String replaceStr);

    /**
     * Select child outline entries recursively.
     * @param hvItem Selected outline item.
     */
    void selectChildNodesOf(HeaderViewerItem hvItem);
    
    /**
     * Select child outline entries recursively.
     * @param hvItem Selected outline item.
     */
    default void selectChildNodesOf(WorkbookHeaderViewerItem hvItem) {};

    /** 
     * Set expansion state of the selected items and their descendants. 
     * @param expand Expand or collapse.
     */
    void setSelectionExpandState(boolean expand);
    
	/**
	 * Get the search dialog. 
	 * @return Available search dialog instance.
	 */
	ViewerFindDlg getSearchDialog();

    /** 
     * Get the status bar object for item error status messages. 
     * @return Status bar instance.
     */
    StatusBar getStatusBar();

    /** 
     * Update the enabled state of the toolbar buttons.
     */
    void updateToolbarEnableStatus();

	/**
	 * Get the OutputPane instance for the contents pane 
	 * @return The OutputPane instance for the contents pane. 
	 */
	BaseViewerContentPane getOutputPane();

	/**
	 * Get the instance for the contents drag adapter
	 * @return The instance for the contents drag adapter.
	 */
	ViewerOutputPaneDragAdapter getOutputPaneDragAdapter();
	
	/**
	 * Get the scroll pane for the contents pane 
	 * @return The scroll pane for the contents pane. 
	 */
	JScrollPane getOutputScrollPane();

	/**
	 * Get the viewer tree pane 
	 * @return The viewer tree pane. 
	 */
	BaseViewerNavPane getViewerTreePane();

	/**
	 * Get the core document instance
	 * @return The core document instance
	 */
	IHierarchyViewerDocument getDocument();
	
	/** 
	 * Allow getting the outline title for this item.
	 * @param vi Viewer item.
	 */
	String getOutlineTitle(ViewerItem vi);

	/** 
	 * Select the outline entry for the specified viewer item. 
	 * @param coreItem The item to select.
	 */
	void setSelected(IOutputItem coreItem, boolean b);
	
	/** 
	 * Get the expanded state of the specified outline entry.
	 * @param index Outline index.
	 */
	boolean getExpanded(int index);
	
	/** 
	 * Set the expanded state of the specified outline entry. 
	 * @param index Outline index.
	 * @param b Expand/collapse.
	 */
	void setExpanded(int index, boolean b);

    /**
     * Update activation status for the Promote/Demote toolbar buttons.
     */
    void enablePromoteDemoteAction();

    /**
     * Set the cursor of the window.
     * @param cur States a cursor for global purposes.
     */
    void setCursor(Cursor cur);
    
    /**
     * Set the core document instance 
     * @param doc The core document instance
     */
    void setCoreDocument(IHierarchyDocument doc);

    /**
     * Reset the window title bar 
     */
    void updateTitleBar();

    /**
     * Force in-place editor to trigger a focus lost event, thereby committing
     * any changes.
     */
    void endInPlaceEdits();

    /**
     * Do the save operation.
     * @return True if the save was successful.
     */
	boolean saveCoreDocument();

	/**
	 * When a document is dirty, have all view windows show the state.
	 * @param dirty True if the document is dirty.
	 */
	void setModified(boolean dirty);

	/**
	 * Undo manager that records edits made in this window; cut, paste, delete and in-place edits
	 * are expected to register with it so they can be reversed.
	 */
	SpssUndoManager getUndoManager();

	/**
	 * Perform a cut operation
	 */
	void doCut();

	/**
	 * Perform a copy operation
	 */
	void doCopy();

	/**
	 * Perform a paste operation
	 */
	void doPaste();
	
	/**
	 * Perform a paste operation
     * @param df Data flavor to paste
	 */
	void doPaste(DataFlavor df);
	
	/**
	 * Perform a delete operation
	 */
	void doDelete();

	/**
	 * Perform a close operation
	 */
	void performClose();
	
	/**
	 * Get the extended state of a window
	 */
	int getExtendedState();
	
	/**
	 * Set the extended state of a window
	 * @param extendedState The extended state of the window
	 */
	void setExtendedState(int extendedState);
 
	/**
	 * Get the active top window related to the item  
	 */
	Window getTopWindow();
}
