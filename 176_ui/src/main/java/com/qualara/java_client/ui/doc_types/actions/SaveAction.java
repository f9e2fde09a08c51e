/*
 * Enables File > Save only for a modified document that can be saved in its current state, then
 * saves the active frame and records a saved-file milestone tagged by frame type.
 * getMenuItemEnableStatus gates the menu item, and actionPerformed prepares data frames, calls
 * doSave, then reports the milestone.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.output.UnknownViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.Vector;

/**
 * This action handles the File -> Save...
 */
public class SaveAction extends SpssAction {

	/**
	 * Creates a new action.
	 */
	public SaveAction() {
		this("file_save");
	}

	/**
	 * Creates a new action with the specified <code>IAction</code>.
	 */
	public SaveAction(String iActionKey) {
		super(iActionKey);
		configureAction(true);
	}

	/**
	 * A null or unmodified document disables the item; a viewer also needs no pending items, and a
	 * data frame needs a data source with at least one column.
	 */
	@Override
	public boolean getMenuItemEnableStatus(ITopWindow window) {
		boolean enable = true;
		Vector<ViewerItem> items = null;

		// Check document state
		ICoreDocument doc = window.getCoreDocument();
		if (doc == null || !doc.getModifiedFlag()) {
			enable = false;
		}

		// Check Viewer Document state
		if (enable && window instanceof ViewerFrame) {
			enable = !((ViewerFrame) window).getDocument().itemsPending();
			// Items are collected only for viewers, so the unknown-item scan below applies only to
			// them.
			items = ((ViewerFrame) window).getDocument().getViewerItems();
		}

		// Check data frame state
		if (enable && window instanceof DataFrame) {
			DataFrame activeDataFrame = (DataFrame) window;
			ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(activeDataFrame.getDatasetId());
			if (dataSource == null || dataSource.columnCount() == 0) {
				enable = false;
			}
		}

		// Disable save if the selected item is a unknown item
		boolean hasUnknowItem = false;
		if (items != null) {
			// A single UnknownViewerItem is enough to disable saving the whole viewer document.
			for (ViewerItem item : items) {
				if (item instanceof UnknownViewerItem) {
					hasUnknowItem = true;
					break;
				}
			}
		}

		return doc != null && enable && !hasUnknowItem;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// The frame is searched for starting from the parent of the event source.
		SpssFrame activeFrame = this.getFrame(((Container) event.getSource()).getParent());

		// data frames create their properties XML before saving
		if (activeFrame instanceof DataFrame) {
			((DataFrame) activeFrame).getDataView().createPropertiesXML();
		}

		doSave(activeFrame);

		// The id is the action key plus a frame suffix, e.g. "file_save_data" for a data frame;
		// any other frame type records an empty id.
		String strMID = "";
		if (activeFrame instanceof DataFrame) {
			strMID = this.mActionId + "_data";
		} else if (activeFrame instanceof SyntaxFrame) {
			strMID = this.mActionId + "_syntax";
		} else if (activeFrame instanceof ViewerFrame) {
			strMID = this.mActionId + "_output";
		}
		MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.SAVED_FILE, strMID, "UIMilestone");
	}

	/**
	 * Saves without the properties step or the milestone; it only delegates to DocUtil.
	 */
	public void doSave(SpssFrame activeFrame) {
		DocUtil.saveCoreDocument(activeFrame);
	}
}
