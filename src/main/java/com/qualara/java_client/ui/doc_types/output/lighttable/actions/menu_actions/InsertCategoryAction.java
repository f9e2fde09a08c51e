package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.InsertCategoryEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.undo.CompoundEdit;

/**
 * Inserts a new category before ("InsertCatBefore") or after ("InsertCatAfter") the selected row
 * label (row insert) or column label, as one undoable edit. Without a label of its own the new
 * category is labelled "+".
 */
public class InsertCategoryAction extends LtBaseAction {

	/** Light table areas of the row and column labels. */
	private static final int ROW_LABELS = 6;
	private static final int COLUMN_LABELS = 5;

	private final boolean mIsRow;
	private final String mLabel;

	public InsertCategoryAction(LtEditorInfo editorInfo, String actionId, boolean isRow) {
		this(editorInfo, actionId, isRow, "+"); //$NON-NLS-1$
	}

	public InsertCategoryAction(LtEditorInfo editorInfo, String actionId, boolean isRow, String label) {
		super(actionId, editorInfo);
		mIsRow = isRow;
		// A null or empty label falls back to "+", so the new category always has a visible label.
		mLabel = label == null || label.length() == 0 ? "+" : label; //$NON-NLS-1$
	}

	/** The selected label the category goes next to, or null when no label of the right side is selected. */
	private ExCellData getSelectedLabel() {
		ExCellData cell = mEditorInfo.getSelectionMgr().getFirstSelectedExCell();
		if (cell == null) {
			return null;
		}
		int area = LtEditorUtil.getCellAreaType(mEditorInfo.getLightPivotTable(), cell);
		// A selected cell outside this action's label area counts as no selection. For example, a
		// column label selected for a row insert disables the action.
		return area == (mIsRow ? ROW_LABELS : COLUMN_LABELS) ? cell : null;
	}

	@Override
	public boolean getMenuItemEnableStatus(LtEditorFrame editorFrame) {
		return getSelectedLabel() != null;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		ExCellData cell = getSelectedLabel();
		if (cell == null) {
			return;
		}
		CompoundEdit entireEdit = new CompoundEdit();
		// The compound edit is registered before InsertCategoryEdit adds its parts, so undo
		// removes the whole insertion in one step.
		mEditorInfo.getUndoManager().addEdit(entireEdit);
		// The Point is (x = column, y = row). Only the id "InsertCatBefore" inserts before; any
		// other id inserts after.
		new InsertCategoryEdit(mEditorInfo, entireEdit, mIsRow, cell.getRow(), cell.getColumn(),
				new Point(cell.getColumn(), cell.getRow()), mLabel, "InsertCatBefore".equals(getActionId())); //$NON-NLS-1$
		// Ending the edit here keeps later edits from joining this undo step.
		entireEdit.end();
		super.actionPerformed(ae);
	}
}
