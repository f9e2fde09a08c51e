package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

/**
 * Action for paste menu item; handles enablement and invokes doPaste
 */
public class PasteAction extends LtBaseAction {

	/**
	 * Constructor
	 */
	public PasteAction(LtEditorInfo aEditorInfo) {
		super("Paste", aEditorInfo);
	}

	/**
	 * Returns true to enable the item, if there is a selection
	 */
	@Override
	public boolean getMenuItemEnableStatus(LtEditorFrame aEditorFrame) {

		// Paste is enabled only when there is a target cell selected.
		return mEditorInfo.getSelectionMgr().getSelectedCells().size() > 0;
	}
	

	/**
	 * Pastes and redraws the table
	 */
	@Override
	public void actionPerformed(ActionEvent aEvent) {
		
		mEditorInfo.getEditorFrame().doPaste();
		// Reloads so the pasted values appear in the rendered table.
		mEditorInfo.reloadAndRedrawTable();

	}
}
