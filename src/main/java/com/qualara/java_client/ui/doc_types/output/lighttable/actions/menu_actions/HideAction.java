/*
 * Hides parts of a table through undoable edits that are all grouped under one CompoundEdit, so a
 * single undo reverts the whole command. Titles, captions and footnotes are hidden for the
 * selected cells. Fully selected columns or rows are hidden by setting their widths or heights to
 * zero. The enable check caches the fully selected rows or columns in a field, and actionPerformed
 * reuses that cache. The action must therefore follow an enable check on the same selection. The
 * table is reloaded and redrawn after the compound edit is closed.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.HideCaptionEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.HideFootnoteEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.HideTitleEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetColumnWidthsEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetRowHeightsEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionMgr;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.undo.CompoundEdit;

public class HideAction extends LtBaseAction {

	static String copyright() {
		 return "\n\n(C) Copyright Sample Vendor Inc. 1989, 2011.\n\n";
	}

	/**
	 * Indexes of fully selected rows or columns, filled on each enable check; actionPerformed
	 * reads them without recomputing.
	 */
	private int[] fullRowsOrColumns;

	public HideAction( LtEditorInfo editorInfo) {
		super("Hide", editorInfo); //$NON-NLS-1$
	}

	// Implements LtBaseAction#getMenuItemEnableStatus()
	@Override
	public boolean getMenuItemEnableStatus(LtEditorFrame frame) {
		boolean enableStatus = false;
		LtSelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
		fullRowsOrColumns = selectionMgr.getFullSelectedRowsOrColumns();

		// 1 = title, 2 = caption, 3 = footnote, 5 = column width, 6 = row height
		if (selectionMgr.containSelectionType(1)
				|| selectionMgr.containSelectionType(2)
				|| selectionMgr.containSelectionType(3)
				|| ( (selectionMgr.containSelectionType(5) 
						|| selectionMgr.containSelectionType(6)) 
								&& fullRowsOrColumns.length > 0 ) )
		{
			enableStatus = true;
		}
		return enableStatus;
	}

	@Override
	public void actionPerformed(ActionEvent event) {

		LightPivotTable lightPivotTable = mEditorInfo.getLightPivotTable();

		ArrayList selectedExCellArray = mEditorInfo.getSelectionMgr()
				.getSelectedExCells();

		// The compound edit is registered with the undo manager before the child edits are
		// created, and each title, caption or footnote edit is given it as its parent.
		CompoundEdit ce = new CompoundEdit();
		mEditorInfo.getUndoManager().addEdit(ce);

		for (Object element : selectedExCellArray) {
			ExCellData exCellData = (ExCellData) element;
			// The area type comes from each cell's own position, so a selection that mixes a title
			// and a caption hides both.
			int areaType = lightPivotTable.getCellAreaType(exCellData.getRow(),
					exCellData.getColumn());

			switch (areaType) {
			case 1: // title
				new HideTitleEdit(mEditorInfo, ce, false);
				break;

			case 2: // caption
				new HideCaptionEdit(mEditorInfo, ce, false);
				break;

			default:
				break;

			}

			// See if we need footnotes too
			if (exCellData.getCelldata() != null) {
				// Every footnote index a selected cell refers to gets its own hide edit, whatever
				// the cell's area type.
				int[] fnIndexArray = exCellData.getCelldata()
						.getFootnotesIndexArray();
				if (fnIndexArray != null && fnIndexArray.length > 0) {
					for (int j : fnIndexArray) {
						new HideFootnoteEdit(mEditorInfo, ce, j);
					}
				}
			}
		}

		if ( null != fullRowsOrColumns && fullRowsOrColumns.length > 0 ){
			LtSelectionMgr selMgr = mEditorInfo.getSelectionMgr();
			// When both column and row types are selected, only columns are hidden, because of
			// this if/else order.
			if ( selMgr.containSelectionType( 5 ) ) {
				int[] oldWidths = mEditorInfo.getLightPivotTable().getTableMeasurer().getColumnWidths();
				// Cloning keeps oldWidths unchanged so the edit holds both the before and after
				// state.
				int[] newWidths = oldWidths.clone();
				for( int ndx : fullRowsOrColumns ){
					// Zeros build up in newWidths across the loop. For widths [40,50,60,70] with
					// columns 1 and 3 selected, the first pass gives [40,0,60,70] and the second
					// gives [40,0,60,0], with an edit created on each pass.
					newWidths[ndx] = 0;
					new SetColumnWidthsEdit( mEditorInfo, mEditorInfo.getLightPivotTable().getTableMeasurer(), oldWidths, newWidths );
				}
			}else if ( selMgr.containSelectionType( 6 ) ) {
				int[] oldRowHeights = mEditorInfo.getLightPivotTable().getTableMeasurer().getRowHeights();
				int[] newRowHeights = oldRowHeights.clone();
				for( int ndx : fullRowsOrColumns ){
					// Same accumulation as for columns: each selected row index is set to zero in
					// newRowHeights, and an edit is created after each change.
					newRowHeights[ndx] = 0;
					new SetRowHeightsEdit( mEditorInfo, mEditorInfo.getLightPivotTable().getTableMeasurer(), oldRowHeights, newRowHeights );
				}
			}
		}
		// Ending the compound edit closes it, so later edits are no longer added to it and it can
		// be undone as one unit.
		ce.end();

		mEditorInfo.reloadAndRedrawTable(true);

	}

}
