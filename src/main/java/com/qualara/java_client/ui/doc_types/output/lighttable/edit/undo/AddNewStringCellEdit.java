/*
 * Creates a string cell in an empty position of the current layer's data area and keeps the
 * creation undoable. The constructor registers itself with the undo manager, then builds the cell
 * with default styling. undo and redo only rewrite the text at the same area-relative position, so
 * undo puts the empty old text into the created cell rather than removing it.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.CellPropInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.shared.export.table_look.ColorDecoder;

import java.awt.Point;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class AddNewStringCellEdit extends AbstractUndoableEdit {

	private LtEditorInfo mEditorInfo;
	private String mOldText;
	private String mNewText;
	private int mAbsRow;
	private int mAbsCol;

	static String copyright() {
		return "\n\n(C) Copyright Sample Vendor 1989, 2011.\n\n";
	}
	
	/**
     * Constructor.
     * @param editorInfo ...
     * @param newText new text value of this cell.
     * @param absRow absolute row of the cell.
     * @param absCol absolute column of the cell.
     */
	public AddNewStringCellEdit(LtEditorInfo editorInfo, String newText, int absRow, int absCol) {
		mEditorInfo = editorInfo;
		mNewText = newText;
		// The old text is always empty because the position held no cell.
		mOldText = "";
		mAbsRow = absRow;
		mAbsCol = absCol;
		// Only do the edit if the new text is not null
		if (mNewText != null) {
			// Any non-null text, including "", creates the cell; a null text neither registers nor
			// changes anything.
			mEditorInfo.getUndoManager().addEdit(this);
			doEdit(false, true);	
		}
	}
		
	public void undo() throws CannotUndoException {
		super.undo();
		doEdit(true, false);
	}
	
	public void redo() throws CannotRedoException {
		super.redo();
		doEdit(false, false);
	}

	
	public void die() {
		super.die();
		mEditorInfo = null;
		mOldText = null;
		mNewText = null;
	}
	
	/**
	 * newCell is true only on the constructor's call, which adds and styles the cell; undo and
	 * redo pass false and just set the string.
	 */
	private void doEdit(boolean undo, boolean newCell) {
		final LightPivotTable table = mEditorInfo.getLightPivotTable();
		final long layerHandle = table.getLayerHandle();
		final TableLayer layer = table.getCurrentLayer();
		final long rowHandle = layer.getRowHeadingHandle();
		final long colHandle = layer.getColumnHeadingHandle();
		
		final int absRow = mAbsRow;
		final int absCol = mAbsCol;
		final Point loc = LtEditorUtil.convertToAreaRelativeCellLoc(table, 7, absRow, absCol);
		final int relRow = loc.y;
		final int relCol = loc.x;
		long newCellHandle;
		
		if (newCell) {
			newCellHandle = DisplayHeadings.AddStringCell(table.getTableHandle(), layerHandle, rowHandle, relRow, colHandle, relCol, mNewText);
			CellData cellData = new CellData();
			// Get properties for this empty cell
			if (DisplayHeadings.GetEmptyCellProperties(layerHandle, rowHandle, colHandle, relRow, relCol, cellData)) {
				// Reached only when the backend filled cellData with the empty position's
				// properties; otherwise no styles or alignment are set here.
				final int areaType = table.getCellAreaType(absRow, absCol);
				
				// Set default properties for the new cell
				final CellPropInfo cellPropInfo = new CellPropInfo(mEditorInfo, areaType, cellData, true, true);
				// The two low bits of fontStyle fill the argument slots that DeleteCellEdit fills
				// with bold and italic: 3 sets both, 2 only the second, and the underline slot
				// gets false.
				final int fontStyle = cellPropInfo.getFontStyle();
				CellText.SetStyles(
						newCellHandle, 
						ColorDecoder.getColorValue(cellPropInfo.getTextColor()), 
						ColorDecoder.getColorValue(cellPropInfo.getBkColor()), 
						cellPropInfo.getFontFamily(), 
						cellPropInfo.getFontSize(), 
						(fontStyle & 1) > 0, 
						(fontStyle & 2) > 0, 
						false,
						true);
				// Alignments are narrowed to byte and margins to char, so only values within those
				// types' ranges pass unchanged.
				CellText.SetAlignment(
						newCellHandle, 
						(byte)cellPropInfo.getHorzAlignment(), 
						(byte)cellPropInfo.getVertAlignment(), 
						cellPropInfo.getDecimalOffset(), 
						(char)cellPropInfo.getTopMargin(), 
						(char)cellPropInfo.getBottomMargin(), 
						(char)cellPropInfo.getLeftMargin(), 
						(char)cellPropInfo.getRightMargin());
			}
		} else {
			// Undo writes the empty old text; redo rewrites the new text into the cell the first
			// call created.
			if (undo) {
				DisplayHeadings.SetCellString(layerHandle, rowHandle, colHandle, relRow, relCol, mOldText);
			}
			else {
				DisplayHeadings.SetCellString(layerHandle, rowHandle, colHandle, relRow, relCol, mNewText);
			}
		}
	}	
}
