/*
 * Menu action that moves a source category in front of a target category, both taken from
 * mSourceMoveInfo and mTargetMoveInfo of AbstractReorderAction. When the selection is of area type
 * 5, the column widths are reshuffled so that each width follows its column. A CompoundEdit is
 * added to the undo manager before the edits are built and stays open until end(), so one undo
 * reverts the reorder and the width change together.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableMeasurer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.ReorderCategoryEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetColumnWidthsEdit;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.undo.CompoundEdit;

/**
 * Default Menu entry
 */
public class ReorderInsertBeforeAction extends AbstractReorderAction {

	static String copyright() {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

	public ReorderInsertBeforeAction(LtEditorInfo editorInfo) {
		super("InsertBefore", editorInfo);
	}

	/*
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
        LightPivotTable table = mEditorInfo.getLightPivotTable();
		
		TableMeasurer tableMeasurer = table.getTableMeasurer();
		int selAreaType = mEditorInfo.getSelectionMgr().getSelectionAreaType();
		
		// Taken before the reorder, so the width edit can store the old widths and the shuffle
		// below reads widths from their positions before the move.
		int origColWidths[] = tableMeasurer.getColumnWidths();
		
		CompoundEdit ce = new CompoundEdit();
		mEditorInfo.getUndoManager().addEdit(ce);
		new ReorderCategoryEdit(mEditorInfo, mSourceMoveInfo, mTargetMoveInfo, false);
		
		// column moves carry their column widths along
		if (selAreaType == 5) {
			// Moving right gives -1: once the source column is taken out, the target's index
			// shifts left by one.
			int colAdjust = (mSourceMoveInfo.colIndex < mTargetMoveInfo.colIndex)? -1 : 0;
			
			int newColWidths[] = origColWidths.clone();
			Dimension corner = mEditorInfo.getLightPivotTable().getCornerCellDimensions();
			
			// Starts after the corner columns so label columns keep their widths. Example, corner
			// width 1, source 0, target 3: index 3 gets the old width at 1, and indices 1 and 2
			// take the widths from 2 and 3. With source 3 and target 0: index 1 gets the old width
			// at 4, and indices 2 to 4 take the widths from 1 to 3.
			for (int i = corner.width; i < newColWidths.length; i++) {
				if (i == (mTargetMoveInfo.colIndex + corner.width + colAdjust)) {
					newColWidths[mTargetMoveInfo.colIndex + corner.width + colAdjust] = origColWidths[mSourceMoveInfo.colIndex + corner.width ];
				} else {
					if (colAdjust == 0 && i > (mTargetMoveInfo.colIndex + corner.width) && i <= (mSourceMoveInfo.colIndex + corner.width)) {
						newColWidths[i] = origColWidths[i-1];
					}
					if (colAdjust < 0 && i >= (mSourceMoveInfo.colIndex + corner.width) && i < (mTargetMoveInfo.colIndex + corner.width + colAdjust)) {
						newColWidths[i] = origColWidths[i+1];
					}
				}
			}
			new SetColumnWidthsEdit(mEditorInfo, tableMeasurer, origColWidths, newColWidths);
		}
		
		// Closes the grouping; edits added to the undo manager after this are recorded separately.
		ce.end();
		mEditorInfo.clearBreakHereKeepTogether();
		mEditorInfo.reloadAndRedrawTable();
	}
}
