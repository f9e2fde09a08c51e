/*
 * Extends the chart-and-table frame so that its table is rebuilt through a filter. takeAction
 * sends a select action to the filtered item. updateFilteredTable replaces the table in the lower
 * split pane. The item held by mInteractiveViewerItem must be a
 * VisWithFilteredTableInteractiveItem, or the casts throw ClassCastException.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.java_client.core.documents.output.interactive.VisWithFilteredTableInteractiveItem;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.output.client.table.OutputTableCallback;

import javax.swing.JScrollPane;

public class VisWithFilteredTableInteractiveFrame extends VisWithTableInteractiveFrame implements OutputTableCallback {

	public VisWithFilteredTableInteractiveFrame(JsonInteractiveViewerItem interactiveViewerItem) {
		super(interactiveViewerItem);
	}

	@Override
	public void takeAction(JSONObject actionData) {
		VisWithFilteredTableInteractiveItem item = (VisWithFilteredTableInteractiveItem)mInteractiveViewerItem.getItem();
		JSONObject action = (JSONObject)actionData.get("action");
		// Only an action that carries a selectAction key is handled; any other action is ignored.
		// actionData must hold an "action" object, or containsKey throws NullPointerException.
		if (action.containsKey("selectAction")) {
			JSONObject selectAction = (JSONObject)BasicFactory.getItem(action, "selectAction");
			item.performTableSelectionAction(item.createTableSelectionActionParams(selectAction));
		}
	}
	//Rebuilds the output table with the current filter and puts it into the lower pane of the split
	protected void updateFilteredTable() {
		VisWithFilteredTableInteractiveItem item = (VisWithFilteredTableInteractiveItem)mInteractiveViewerItem.getItem();
		// The filter JSON comes from the item, so the table shows the item's current filter at the
		// time of the call.
		mOutputTable = createOutputTable(item.getTableJson(), item.getDataModelJson(), item.getTableFilterJson());
		// The frame registers itself as the callback of the new table, which replaces the table
		// built before.
		mOutputTable.setCallback(this);
		setInteractiveTableComp(mOutputTable, true, true);
		// Component 1 of the split pane is cast to a JScrollPane that holds the table. Its
		// viewport is emptied first so the old table component is dropped before the new one is
		// added.
		JScrollPane scrollPane = (JScrollPane)mSplitPane.getComponent(1);
		scrollPane.getViewport().removeAll();
		scrollPane.getViewport().add(mOutputTable.getTableComponent());
		
	}
}
