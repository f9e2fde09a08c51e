package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Action for redo menu item; handles enablement and dispatch to undo manager
 */
public class RedoAction extends LtBaseAction {

	/**
	 * Constructor
	 */
	public RedoAction(LtEditorInfo aEditorInfo) {
		
		super("Redo", aEditorInfo);
	}

	/**
	 * Returns true to enable the item, if the undo manager says we can redo
	 * @param aEditorFrame not used but needed for overridden method
	 * @return boolean indicating whether action should be enabled
	 */
	@Override
	public boolean getMenuItemEnableStatus(LtEditorFrame aEditorFrame) {
		
		// The label is refreshed from resources on each enablement check.
		if (mEditorInfo.getUndoManager() != null) {
			// redo can take on various names so override the default name
			putValue(Action.NAME, LtResUtil.getString(mActionId));
		}
		// Without an undo manager there is nothing to redo, so the item is disabled.
		return mEditorInfo.getUndoManager() != null && mEditorInfo.getUndoManager().canRedo();
	}

	/**
	 * Redoes one level if possible
	 * @param aEvent event
	 */
	@Override
	public void actionPerformed(ActionEvent aEvent) {

		mEditorInfo.getUndoManager().redo();
		// Called after the redo so the base behaviour runs on the redone state.
		super.actionPerformed(aEvent);
	}
}
