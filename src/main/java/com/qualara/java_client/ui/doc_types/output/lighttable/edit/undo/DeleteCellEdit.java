/*
 * Deletes a data cell of the current layer as part of a caller's compound edit and can rebuild it
 * on undo. A delete goes through the cell's area-relative position and keeps the index array the
 * backend returns. Undo adds a cell from those indices and the saved cell data, then reapplies its
 * styles, alignment and footnotes through the handle that AddCell returns.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.shared.export.table_look.ColorDecoder;

import java.awt.Point;

import javax.swing.undo.CompoundEdit;

public class DeleteCellEdit extends AbstractBaseUndoableEdit {

	private ExCellData mCell;
	/**
	 * Set by each delete, redo included, and read by undo, so undo relies on a preceding delete
	 * having filled it.
	 */
	private int[] mCellIndices;

	static String copyright() {
		return "\n\n(C) Copyright Sample Vendor 1989, 2011.\n\n";
	}
	
	public DeleteCellEdit(LtEditorInfo editorInfo, CompoundEdit ancestor, ExCellData cell) {
		super.init(editorInfo);
		mCell = cell;
		ancestor.addEdit(this);
		doEdit(false);
	}
	
	protected void doEdit(boolean undo) {
		final LightPivotTable table = mEditorInfo.getLightPivotTable();
		final long layerHandle = table.getLayerHandle();
		final TableLayer layer = table.getCurrentLayer();
		final long rowHandle = layer.getRowHeadingHandle();
		final long colHandle = layer.getColumnHeadingHandle();
		
		final Point loc = LtEditorUtil.convertToAreaRelativeCellLoc(table, 7, mCell.getRow(), mCell.getColumn());
		final int relRow = loc.y;
		final int relCol = loc.x;
				
		if (undo) {
			final CellData cellData = mCell.getCelldata();
			// Without saved cell data undo cannot rebuild the cell and does nothing.
			if (cellData == null) return;
			final SPSS_Format spssFormat = cellData.getSPSSFormat();
			final boolean isNum = spssFormat.getFormatType().isNumericFormat();
			
			// A numeric format stores the number with empty text; any other format stores the text
			// with 0, and both carry the format's integer form.
			final long newCellHandle = PivotTable.AddCell(
					table.getTableHandle(), 
					mCellIndices, 
					(isNum) ? "" : cellData.getCellText(), 
					(isNum) ? cellData.getNumber() : 0, 
					spssFormat.asInt());
			restoreDataCellProps(table, newCellHandle, cellData);
		}
		else {
			mCellIndices = DisplayHeadings.DeleteCell(layerHandle, rowHandle, colHandle, relRow, relCol);		
		}
		
	}
	
	/**
	 * Each property group is restored only when the saved data marks it as set; unset groups stay
	 * as AddCell created them.
	 */
	private void restoreDataCellProps(LightPivotTable table, final long cellHandle, final CellData cellData) {
		final boolean isStyleSet = cellData.isStyleSet();
		final boolean isAlignMentSet = cellData.isAlignmentSet();
		
		if (isStyleSet) {
			String backColor = ColorDecoder.getColorValue(cellData.getBackgroundColor());
			// The font size is narrowed to byte, so only sizes up to 127 pass unchanged.
			CellText.SetStyles(
					cellHandle, 
					ColorDecoder.getColorValue(cellData.getTextColor()), 
					backColor, 
					cellData.getFontFamily(), 
					(byte) cellData.getFontSize(), 
					cellData.isBold(), 
					cellData.isItalic(), 
					cellData.isUnderline(), 
					true);
		}
		if (isAlignMentSet) {
			// Horizontal alignment goes through alignmentUi2Backend, while vertical alignment is
			// passed as stored.
			CellText.SetAlignment(
					cellHandle, 
					LtEditorUtil.alignmentUi2Backend(cellData.getHorizontalAlignment()), 
					cellData.getVerticalAlignment(), 
					cellData.getDecimalOffset(), 
					(char) cellData.getTopMargin(), 
					(char) cellData.getBottomMargin(), 
					(char) cellData.getLeftMargin(), 
					(char) cellData.getRightMargin());
		}
		
		// Footnotes are re-attached by their existing indices, so those footnotes must still exist
		// on the table.
		final int[] footnotes = cellData.getFootnotesIndexArray();
		if (footnotes != null && footnotes.length > 0) {
			for (int index: footnotes) {
				CellText.AddExistingFootnote(table.getTableHandle(), cellHandle, index);
			}
		}
	}	
}
