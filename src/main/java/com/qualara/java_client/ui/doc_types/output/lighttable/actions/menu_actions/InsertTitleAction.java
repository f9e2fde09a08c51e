package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.InsertTableTitleEdit;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

/**
 * Action for inserting the title of a table
 */
public class InsertTitleAction extends LtBaseAction {

	/**
	 * Constructor
    * @param aEditorInfo
	 */
	public InsertTitleAction(LtEditorInfo aEditorInfo) {
		super("Title", aEditorInfo);
	}

	/**
	 * Returns true to enable the item, if the title is not shown
	 */
	@Override
	public boolean getMenuItemEnableStatus(LtEditorFrame aEditorFrame) {
		// Enabled only while the title is hidden, so the title cannot be inserted twice.
		return !PivotTable.ShowTitle(mEditorInfo.getLightPivotTable().getTableHandle());
	}
	

	/**
	 * Inserts a table title and starts in-place editing it.
	 */
	@Override
	public void actionPerformed(ActionEvent aEvent) {
		// Constructing the edit applies it; the reload then gives the title cell real bounds.
		new InsertTableTitleEdit(mEditorInfo);
		mEditorInfo.reloadAndRedrawTable();
		
		Rectangle titleRect = mEditorInfo.getLightPivotTable().getTitleCellBounds();
		
		// set selection
		mEditorInfo.getCanvas().clearSelection();
		// The in-place editor works on the current selection, so the title cell is selected before
		// it starts.
		mEditorInfo.getCanvas().addSelectionRect(titleRect);

		// Unlike the footnote action, the editor starts at once, not deferred on the event queue.
		new InPlaceEditor(mEditorInfo); // start in place Edit
	}
}
