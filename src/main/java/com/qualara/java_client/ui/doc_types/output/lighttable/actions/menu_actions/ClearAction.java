/*
 * Clears the content of every selected cell, with one undoable step covering the whole operation.
 * Each cell's area type picks the edit: the title is hidden and the caption set to empty. A data
 * cell with cell data is deleted, and row or column header cells are cleared through a heading
 * node looked up natively. Every footnote reference in a cell with cell data is deleted as well.
 * The table is then reloaded and redrawn, and the toolbar refreshed later on the event thread.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.ClearHeaderCellEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.DeleteCellEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.DeleteFootnoteEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.HideTitleEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetCaptionEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionMgr;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.SwingUtilities;
import javax.swing.undo.CompoundEdit;

public class ClearAction extends LtBaseAction {

	static String copyright() { return "\n\n(C) Copyright Example Corp. 1989, 2011.\n\n"; }

	public ClearAction(LtEditorInfo editorInfo) {
		super("Clear", editorInfo);	
	}

	public boolean getMenuItemEnableStatus(LtEditorFrame editorFrame) {
		return mEditorInfo.getSelectionMgr().hasSelection();
	}

	/**
	 * Selected cells are not passed through filterOutSecondAndMutiSpanCells here, so every cell in
	 * the selection gets its own edits.
	 */
	public void actionPerformed(ActionEvent e) {
		// cancel any active edits
		//
		if (mEditorInfo.getTextEditor() != null)
			mEditorInfo.getTextEditor().cancelEdit();

		LightPivotTable lightPivotTable = mEditorInfo.getLightPivotTable();
		LtSelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
		
		TableLayer layerInfo = lightPivotTable.getCurrentLayer();
		// Both handles come from the current layer and are used only for the heading node lookups
		// below.
		long nativeTableHandle = layerInfo.getRowHeadingHandle();
		long nativeColumnHandle = layerInfo.getColumnHeadingHandle();
		
		// Get selected cells from the selection mgr
		//		
		ArrayList<ExCellData> selectedExCells = selectionMgr.getSelectedExCells();
		
		// The compound edit is registered before the cell edits are built, and each of those edits
		// is handed cEdit. Ending it after the loop makes one undo step. An empty selection still
		// registers and ends it, and still reloads the table.
		CompoundEdit cEdit = new CompoundEdit();
		mEditorInfo.getUndoManager().addEdit(cEdit);
		
		for (ExCellData exCellData : selectedExCells) {
			
			int row = exCellData.getRow();
			int col = exCellData.getColumn();
				
			// Area type comes from the table's own getCellAreaType.
			int areaType = lightPivotTable.getCellAreaType(row, col);
			
			// Area-relative location: x is the column and y the row within that area. Only the
			// header lookups use it.
			Point areaPointRowAndCol = 
				LtEditorUtil.convertToAreaRelativeCellLoc(lightPivotTable, areaType, row, col);
			
			int areaIndexRow = areaPointRowAndCol.y;
			int areaIndexCol = areaPointRowAndCol.x;
			
			
			CellData cData = null;
			// Stays empty when the cell has no cell data, so the header edits then receive "".
			String cellText = "";
			if (exCellData.getCelldata() != null) {
				cData = exCellData.getCelldata();
				cellText = cData.getCellText();
			}
			
			// Area types other than 1, 2, 5, 6 and 7 get no clearing edit, but their footnotes are
			// still removed below.
			if (areaType == 1) { // title area
				new HideTitleEdit(mEditorInfo, cEdit, false);
			}
			else if (areaType == 2) { // caption area
				new SetCaptionEdit(mEditorInfo, cEdit, "");
			}
			else if (areaType == 7) { // data area
				// Check here for empty data cell, which can occur in merged cell case.
				if (exCellData.getCelldata() != null) {
					new DeleteCellEdit(mEditorInfo, cEdit, exCellData);
				}
			}
			else if (areaType == 6) { // row area
				// Need to get handle then use
				long header = DisplayHeadings.GetRowNode(nativeTableHandle, nativeColumnHandle, areaIndexRow, areaIndexCol);
				new ClearHeaderCellEdit(mEditorInfo, cEdit, header, cellText);
			}
			else if (areaType == 5) { // column area
				// Need to get handle then use
				long header = DisplayHeadings.GetColumnNode(nativeTableHandle, nativeColumnHandle, areaIndexRow, areaIndexCol);
				new ClearHeaderCellEdit(mEditorInfo, cEdit, header, cellText);
			}
			
			
			// Check to see if a foonote reference exists in the cell, and remove it
			if (exCellData.getCelldata() != null) {
				int[] footnoteReferenceIndexes =
					exCellData.getCelldata()
						.getFootnotesIndexArray();
				if (footnoteReferenceIndexes != null
					&& footnoteReferenceIndexes.length > 0) {
					for (int i : footnoteReferenceIndexes) {
						new DeleteFootnoteEdit(
								mEditorInfo,
								cEdit,
								i);
					}
				}
			}
		}
					
		cEdit.end();
		
		// Reloads with true, while ClearBreakpointAction only repaints.
		mEditorInfo.reloadAndRedrawTable(true);
		
		SwingUtilities.invokeLater(
				new Runnable() {
					public void run() {
						mEditorInfo.getEditorFrame().updateToolbar();
					}
				}
		);
		

	}
}
