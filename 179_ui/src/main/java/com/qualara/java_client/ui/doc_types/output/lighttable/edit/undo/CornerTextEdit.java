/*
 * Applies a text change to a corner cell of the light pivot table and keeps it undoable. The
 * constructor captures the cell's current displayed text and writes the new text through
 * setCellText. It registers itself with the editor's undo manager only when the text changed and
 * the write did not fail. undo and redo let the Swing base class check the edit's state, then
 * write the old or new text through the same setCellText path.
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

import java.util.Date;

import javax.swing.text.InternationalFormatter;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * Undoable edit that changes the text of a corner cell.
 */
public class CornerTextEdit extends AbstractUndoableEdit {

	private LtEditorInfo mEditorInfo;
	private String mOldText;
	private String mNewText;
	/**
	 * Set true before the first write; setCellText clears it when parsing or writing a numeric
	 * value throws, and the constructor registers the edit only if it stays true.
	 */
	private boolean mApplied;
	private CellData mCellData;
	private int mAbsRow;
	private int mAbsCol;

	static String copyright() {
		return "\n\n(C) Copyright Sample Vendor 1989, 2011.\n\n";
	}
	
    /**
     * Constructor.
     * @param editorInfo ...
     * @param newText new text value of this cell.
     * @param cellData data of the edited cell.
     * @param absRow absolute row of the cell.
     * @param absCol absolute column of the cell.
     */
	public CornerTextEdit(LtEditorInfo editorInfo, String newText, CellData cellData, int absRow, int absCol) {
		mEditorInfo = editorInfo;
		// The old text is the cell value formatted in the table's locale, so undo re-parses this
		// display form rather than restoring a stored raw value.
		mOldText = InPlaceEditor.getCellValue(cellData, mEditorInfo.getLightPivotTable().getFormatSettings().getLocale());
		mNewText = newText;
		mCellData = cellData;
		mAbsRow = absRow;
		mAbsCol = absCol;
		// Only do the edit if the text has actually changed
		if (mNewText != null && mOldText != null && !mNewText.equals(mOldText)) {
			// Reached only for a non-null, changed text; an unchanged or null text leaves the edit
			// unapplied and unregistered.
			mApplied = true;
			setCellText(false);
			if (mApplied) {
				mEditorInfo.getUndoManager().addEdit(this);
			}
		}
	}
	
	public void undo() throws CannotUndoException {
		super.undo();
		setCellText(true);
	}
	
	public void redo() throws CannotRedoException {
		super.redo();
		setCellText(false);
	}

	private void setCellText(boolean isUndo) {
		final LightPivotTable table = mEditorInfo.getLightPivotTable();
		final long tableHandle = table.getTableHandle();
		final String text = (isUndo) ? mOldText : mNewText;
		
        if (mCellData.isNumeric()) {
        	// Numeric
    		final SPSS_Format spssFormat = mCellData.getSPSSFormat();
    		if (spssFormat != null ) {
    			try {
    				if (spssFormat.getFormatType().isDateOrTimeFormat()) {
    					// Parse the date/time with the cell's format
    					InternationalFormatter formatter = new InternationalFormatter();
    					formatter.setFormat(new CellValueFormatter().buildFormatter(spssFormat));
    					
    					// stringToValue throws a ParseException when the text does not match the
    					// cell's date/time pattern, and the catch turns that into mApplied =
    					// false; a result that is not a Date writes nothing.
    					Object newValue = formatter.stringToValue(text);
    					if (newValue instanceof Date) {
    						Date newDate = (Date)newValue;
    						final double dNewValue = ValueFormatter.convertJavaDateLongToDouble(newDate.getTime());
    						CellText.SetNumber(tableHandle, mCellData.getCellHandle(), dNewValue);
    					}
    				}
    				else {
    					// Non-date/time
    					final double value = Double.parseDouble(text);
    					CellText.SetNumber(tableHandle, mCellData.getCellHandle(), value);    					
    				}
    			} catch (Exception ex) { mApplied = false; ex.printStackTrace(); }  			
    		}
    		else {
    			CellText.SetString(tableHandle, mCellData.getCellHandle(), text);
    		}
    	}
		else {
			// Non-numeric
			long cellHandle = mCellData.getCellHandle();
			final int dimIndex = LtEditorUtil.getDimensionIndex(table, 4, mAbsRow, mAbsCol);
			boolean bdimNewlyAddedToCornetText = false;

			// Empty corner cell with dimension names in the corner: use the row dimension's handle
			if (0L == cellHandle
					&& table.areDimensionNamesInCorner()) { 
				bdimNewlyAddedToCornetText = true;
				long[] dimHndArray = PivotTable.GetRowDimensions(table.getTableHandle());
				cellHandle = dimHndArray[dimIndex];
			}
	
			// Only a cell that already had a nonzero handle gets its own text set; a zero handle,
			// with or without dimension names in the corner, writes the table's corner text
			// instead.
			if (0L != cellHandle && !bdimNewlyAddedToCornetText) {
				CellText.SetString(tableHandle, cellHandle, text);
			} else {
			    PivotTable.SetCornerText(tableHandle, text, 0, 0);
			    
			}
		}
	}

	public void die() {
		super.die();
		mEditorInfo = null;
		mOldText = null;
		mNewText = null;
	}
}
