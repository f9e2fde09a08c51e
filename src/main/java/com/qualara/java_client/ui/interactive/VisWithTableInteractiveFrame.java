/*
 * Pairs a chart with an output table in a split frame. The table is built from the item's table
 * and data-model JSON and placed in the lower pane. The copy_table_to_viewer command inserts the
 * table into the viewer as an item of its own; other commands go to the parent frame. mOutputTable
 * is read by focus traversal, size calculation and the update methods. It must first be set by
 * updateTable or updateFilteredTable, or those calls throw NullPointerException.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.java_client.core.documents.output.interactive.VisWithTableInteractiveItem;
import com.qualara.java_client.core.documents.output.lighttable.JsonTableItem;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.output.client.table.OutputTable;
import com.qualara.output.client.table.OutputTableCallback;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JScrollPane;

public class VisWithTableInteractiveFrame extends JsonSplitInteractiveFrame implements OutputTableCallback {

	/**
	 * Current table; it is replaced with a new object, not updated in place, each time the table
	 * is rebuilt.
	 */
	protected OutputTable mOutputTable;
	
	public VisWithTableInteractiveFrame(JsonInteractiveViewerItem interactiveViewerItem) {
		super(interactiveViewerItem);
	}
	
	@Override
	protected Vector<Object> addControlsForFocusTraversal(Vector<Object> v) {
		v.add(mCopyToViewerButton);
		v.add(mZoomInButton);
		v.add(mZoomOutButton);

		v.add(mMainDisplayPanel.getVisControl());
		v.add(mOutputTable.getTableComponent());

		return v;
	}
       
    @Override
    public void doCopyTableToViewer() {
    	VisWithTableInteractiveItem item = (VisWithTableInteractiveItem)mInteractiveViewerItem.getItem();

        JsonTableItem tableItem = item.getTableItem();
		String baseDesc = item.getDescription();
	    // Example: an item described as "Sales" gives the table the description "Sales - "
	    // followed by the IDS_TABLE resource text.
	    tableItem.setDescription(baseDesc + " - " + mResBundle.getString("IDS_TABLE"));
	    insertItemIntoViewer(tableItem);
    }
    
	@Override
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();
		if ("copy_table_to_viewer".equals(command)) {
			doCopyTableToViewer();
		} else {
			super.actionPerformed(e);
        }
	}

	@Override
	protected Dimension getItemSize() {
		// Width comes from the chart panel alone, while the chart and table heights add up. A
		// 600x400 chart panel over a 150-high table gives 600x550.
		Dimension result = new Dimension(mMainDisplayPanel.getWidth(), mMainDisplayPanel.getHeight() + mOutputTable.getTableComponent().getHeight());
		return result;
	}
       
	public void takeAction(JSONObject actionData) {
		VisWithTableInteractiveItem item = (VisWithTableInteractiveItem)mInteractiveViewerItem.getItem();
		JSONObject action = (JSONObject)actionData.get("action");
		// Only actions with a selectAction key reach the item; the item builds its own parameters
		// from that object.
		if (action.containsKey("selectAction")) {
			JSONObject selectAction = (JSONObject)BasicFactory.getItem(action, "selectAction");
			item.performTableSelectionAction(item.createTableSelectionActionParams(selectAction));
		}
	}
       
	//Rebuilds the unfiltered output table and puts it into the lower pane of the split
	protected void updateTable() {
		VisWithTableInteractiveItem item = (VisWithTableInteractiveItem)mInteractiveViewerItem.getItem();
		// A null filter builds the table unfiltered.
		mOutputTable = createOutputTable(item.getTableJson(), item.getDataModelJson(), null);
		mOutputTable.setCallback(this);
		setInteractiveTableComp(mOutputTable, true, true);
		// Component 1 of the split is the scroll pane of the table. Clearing its viewport before
		// adding keeps a single table component in view.
		JScrollPane scrollPane = (JScrollPane)mSplitPane.getComponent(1);
		scrollPane.getViewport().removeAll();
		scrollPane.getViewport().add(mOutputTable.getTableComponent());
	}
}
