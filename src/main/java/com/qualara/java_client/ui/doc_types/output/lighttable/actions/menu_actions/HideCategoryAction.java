/*
 * Hides fully selected columns or rows by setting their widths or heights to zero inside one
 * CompoundEdit registered with the undo manager. The enable check caches the selected indexes in a
 * field, which actionPerformed then uses. The table is reloaded and redrawn afterwards.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetColumnWidthsEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetRowHeightsEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionMgr;

import java.awt.event.ActionEvent;

import javax.swing.undo.CompoundEdit;

public class HideCategoryAction extends LtBaseAction {

	static String copyright() {
		 return "\n\n(C) Copyright Sample Vendor Inc. 1989, 2011.\n\n";
	}

	/**
	 * Filled by getMenuItemEnableStatus and read by actionPerformed, so it holds the indexes from
	 * the last enable check.
	 */
	private int[] fullRowsOrColumns;

	public HideCategoryAction( LtEditorInfo editorInfo) {
		super("ContextHideCategory", editorInfo); //$NON-NLS-1$
	}

	// Implements LtBaseAction#getMenuItemEnableStatus()
	@Override
	public boolean getMenuItemEnableStatus(LtEditorFrame frame) {
		boolean enableStatus = false;
		LtSelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
		fullRowsOrColumns = selectionMgr.getFullSelectedRowsOrColumns();

		// 5 = column width, 6 = row height
		if ( (selectionMgr.containSelectionType( 5 ) 
				|| selectionMgr.containSelectionType( 6 )) 
				&& fullRowsOrColumns.length > 0 )
		{
			enableStatus = true;
		}
		return enableStatus;
	}

	@Override
	public void actionPerformed(ActionEvent event) {

		CompoundEdit ce = new CompoundEdit();
		// The compound edit is registered before the width or height edits are built, so one undo
		// entry covers the whole command.
		mEditorInfo.getUndoManager().addEdit(ce);

		if ( fullRowsOrColumns.length > 0 ){
			LtSelectionMgr selMgr = mEditorInfo.getSelectionMgr();
			// Column type wins when it is present; any other case is treated as rows, unlike the
			// explicit type-6 test in the general hide action.
			if ( selMgr.containSelectionType( 5 ) ) {
				int[] oldWidths = mEditorInfo.getLightPivotTable().getTableMeasurer().getColumnWidths();
				int[] newWidths = oldWidths.clone();
				for( int ndx : fullRowsOrColumns ){
					// Zeros build up in one cloned array. For widths [30,40,50] with columns 0 and
					// 2 selected, the array ends as [0,40,0], with an edit created after each
					// change.
					newWidths[ndx] = 0;
					new SetColumnWidthsEdit( mEditorInfo, mEditorInfo.getLightPivotTable().getTableMeasurer(), oldWidths, newWidths );
				}
			}else {
				int[] oldRowHeights = mEditorInfo.getLightPivotTable().getTableMeasurer().getRowHeights();
				int[] newRowHeights = oldRowHeights.clone();
				for( int ndx : fullRowsOrColumns ){
					newRowHeights[ndx] = 0;
					new SetRowHeightsEdit( mEditorInfo, mEditorInfo.getLightPivotTable().getTableMeasurer(), oldRowHeights, newRowHeights );
				}
			}
		}
		// Closes the compound edit so later edits do not join it.
		ce.end();
		
		mEditorInfo.reloadAndRedrawTable(true);
	}

}
