/*
 * Undoable edit that renames a layer label of the native pivot table. If the new text differs from
 * the current value, the constructor registers the edit and applies it. doEdit turns the absolute
 * row into a layer node index and writes the text to that node. It then resets the editor's
 * renderer.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor;

import java.awt.Rectangle;

public class LayerLabelTextEdit extends AbstractBaseUndoableEdit {
	
	
	static String copyright() { return "\n\n(C) Copyright Example Vendor 1989, 2012.\n\n"; }
	
	
	private String mOldText;
	private String mNewText;
	
	private int mAbsRow;
	
	public LayerLabelTextEdit(LtEditorInfo editorInfo, String cellText, CellData cellData, int absRow) {
		
		super.init(editorInfo);

		mOldText = InPlaceEditor.getCellValue(cellData, mEditorInfo.getLightPivotTable());
		mNewText = cellText;
		mAbsRow = absRow;
		
		// add this edit action to the undo manager if somethings changed
		if (mNewText != null &&
			mOldText != null &&
		    mNewText.equals(mOldText) == false) {
			super.addUndoableEdit(this);
			doEdit(false);	// takes new text
		}
	}
	
	@Override
	protected void doEdit(boolean undo) {
		
		LightPivotTable pivotTable = mEditorInfo.getLightPivotTable();
		
		int adjustedRow = 0;
		Rectangle titleCellBounds = pivotTable.getTitleCellBounds();
		if (titleCellBounds.height > 0) {
			adjustedRow = 1;
		}
		// One row is subtracted when a title cell is shown. Example: with a title and absRow 3,
		// node index 2 is used.
		int nodeIndex = mAbsRow - adjustedRow;
		
		long nativeHandle = pivotTable.getTableHandle();
		String cellValue = undo == true ? mOldText : mNewText;
		
		long node = DisplayHeadings.GetLayerNode(pivotTable.getLayerHandle(), nodeIndex);
		// A node handle of zero or less skips the write, but the renderer is still reset.
		if (node > 0L) {
			DisplayHeadings.SetNodeString(nativeHandle, node, cellValue);
		}
		mEditorInfo.setRenderer(null);
	}
}
