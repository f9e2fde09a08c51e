/*
 * Undoable edit that writes text into a corner cell of the native pivot table. The constructor
 * reads the cell's current text as the old value. If the new text differs, the constructor applies
 * it at once and registers the edit with the undo manager only if that apply succeeded. undo and
 * redo write the old or new text again through setCellText. Numeric cells are parsed according to
 * their SPSS format; other cells get either the whole corner text or their own string.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.format.CellValueFormatter;
import com.qualara.java_client.core.documents.data.format.ValueFormatter;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.text.Format;
import java.util.Date;

import javax.swing.text.InternationalFormatter;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class CornerTextEdit extends AbstractUndoableEdit {

	static String copyright() { return "\n\n(C) Copyright Example Vendor 1989, 2012.\n\n"; }
	
	private LtEditorInfo mEditorInfo;
	
	private String mOldText;
	private String mNewText;
	private boolean mApplied;
	
	private CellData mCellData;
	private int mAbsRow;
	private int mAbsCol;
	
	public CornerTextEdit(LtEditorInfo editorInfo, String cornerText, CellData cellData, int absRow, int absCol) {
		
		mEditorInfo = editorInfo;

		mOldText = InPlaceEditor.getCellValue(cellData, mEditorInfo.getLightPivotTable());
		mNewText = cornerText;
		mCellData  = cellData;
		
		mAbsRow = absRow;
		mAbsCol = absCol;
		
		// add this edit action to the undo manager if somethings changed
		if (mNewText != null &&
			mOldText != null &&
		    mNewText.equals(mOldText) == false) {
			// The flag is set before applying so setCellText can clear it on a parse failure, in
			// which case the edit is not registered. Example: "abc" in a numeric cell with a
			// non-date format fails parseDouble and is dropped.
			mApplied = true;
			setCellText(false);	// takes new text
			if (mApplied) {
				mEditorInfo.getUndoManager().addEdit(this);
			}
		}
	}

	@Override
	public void undo() throws CannotUndoException {
		super.undo();
		setCellText(true);
	}

	@Override
	public void redo() throws CannotRedoException {
		super.redo();
		setCellText(false);
	}
	
	private void setCellText(boolean undo) {

		SPSS_Format spssFormat = null;
		
		LightPivotTable pivotTable = mEditorInfo.getLightPivotTable();
		long nativeHandle = pivotTable.getTableHandle();
		
		String cellValue = undo == true ? mOldText : mNewText;
		if (mCellData.isNumeric()) {
			spssFormat = mCellData.getSPSSFormat();
			if (spssFormat != null) {
				try {
					// Date and time text is parsed with a Java Format built from the SPSS format
					// and stored as the SPSS double for that date; a result that is not a Date
					// leaves the cell unchanged.
					if (spssFormat.getFormatType().isDateOrTimeFormat()) {
						InternationalFormatter formatter = new InternationalFormatter();
						Format javaFormat = new CellValueFormatter().buildFormatter(spssFormat);
						formatter.setFormat(javaFormat);
						Object val = formatter.stringToValue(cellValue);	
						if (val instanceof Date) {
							Date date = (Date) val;
							double spssLong = ValueFormatter.convertJavaDateLongToDouble(date.getTime());	
							CellText.SetNumber(nativeHandle, mCellData.getCellHandle(), spssLong);
							
						}
					} else {
						CellText.SetNumber(nativeHandle, mCellData.getCellHandle(), Double.parseDouble(cellValue));
					}
				} catch (Exception e) {
					mApplied = false;
					e.printStackTrace();
				}
			} else {	// numeric, but no format -> take string
				CellText.SetString(nativeHandle, mCellData.getCellHandle(), cellValue);
			}
		} else {
			long cellHandle = mCellData.getCellHandle();
			int dim = LtEditorUtil.getDimensionIndex(pivotTable, 4, mAbsRow, mAbsCol);
			boolean isRowDim = false;
			// A zero cell handle with dimension names shown in the corner means the label belongs
			// to a row dimension, whose handle is taken from the row dimensions at the computed
			// index.
			if (cellHandle == 0L && pivotTable.areDimensionNamesInCorner()) {
				long[] rowDims = PivotTable.GetRowDimensions(pivotTable.getTableHandle());
				cellHandle = rowDims[dim];
				isRowDim = true;
			}
			// In both of these cases, the text replaces the whole corner text rather than a single
			// cell string.
			if (cellHandle == 0 || isRowDim) { // (joined) label
				PivotTable.SetCornerText(nativeHandle, cellValue, 0.0, 0L);
			} else {
				CellText.SetString(nativeHandle, cellHandle, cellValue);
			}
		}
	}
	
	@Override
	public void die() {
		super.die();
		// References are released because the undo manager discards the edit after die.
		mEditorInfo = null;
		mOldText = null;
		mNewText = null;
	}
}
