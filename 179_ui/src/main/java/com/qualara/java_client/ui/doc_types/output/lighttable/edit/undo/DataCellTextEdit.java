/*
 * Applies a text change to a data cell of the current layer and keeps it undoable. The constructor
 * captures the cell's displayed text, registers itself with the editor's undo manager when the new
 * text is non-null and differs, and then writes it. Each write finds the cell by its row and
 * column inside the data area of the current layer, so undo and redo address whatever cell sits at
 * that position, not a stored cell handle.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.format.CellValueFormatter;
import com.qualara.java_client.core.documents.data.format.ValueFormatter;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.Point;
import java.text.NumberFormat;
import java.util.Date;

import javax.swing.text.InternationalFormatter;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * Undoable edit that changes the text of a data cell.
 */
public class DataCellTextEdit extends AbstractUndoableEdit {

	private LtEditorInfo mEditorInfo;
	private String mOldText;
	private String mNewText;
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
	public DataCellTextEdit(LtEditorInfo editorInfo, String newText, CellData cellData, int absRow, int absCol) {
		mEditorInfo = editorInfo;
		// The old text is the locale-formatted display value, which undo feeds back through the
		// same parsing as a new text.
		mOldText = InPlaceEditor.getCellValue(cellData, mEditorInfo.getLightPivotTable().getFormatSettings().getLocale());
		mNewText = newText;
		mAbsRow = absRow;
		mAbsCol = absCol;
		mCellData = cellData;
		// Only do the edit if the text has actually changed
		if (mNewText != null && mOldText != null && !mNewText.equals(mOldText)) {
			// Registration comes before the write, and the edit is kept even when parsing fails,
			// because a failed parse still stores the text as a string.
			mEditorInfo.getUndoManager().addEdit(this);
			setCellText(false);
		}
	}
	
	/**
	 * super.undo runs first, so an edit that was already undone or killed by die throws before the
	 * layer is touched.
	 */
	public void undo() throws CannotUndoException {
		super.undo();
		setCellText(true);
	}
	
	public void redo() throws CannotRedoException {
		super.redo();
		setCellText(false);
	}

	public void die() {
		super.die();
		mEditorInfo = null;
		mOldText = null;
		mNewText = null;
	}
	
	private void setCellText(boolean isUndo) {
		final LightPivotTable table = mEditorInfo.getLightPivotTable();
		final long layerHandle = table.getLayerHandle();
		final TableLayer layer = table.getCurrentLayer();
		final long rowHandle = layer.getRowHeadingHandle();
		final long colHandle = layer.getColumnHeadingHandle();
		
		// Absolute table coordinates become the row (y) and column (x) inside the data area, which
		// the DisplayHeadings calls expect.
		final Point loc = LtEditorUtil.convertToAreaRelativeCellLoc(table, 7, mAbsRow, mAbsCol);
		final int relRow = loc.y;
		final int relCol = loc.x;
		final String text = (isUndo) ? mOldText : mNewText;
		// The integer form of the cell's format, or 0 without one; it is stored with every number
		// written below.
		final long d = (null != mCellData.getSPSSFormat()) ? mCellData.getSPSSFormat().asInt() : 0;
		
        if (mCellData.isNumeric())
        {
        	final SPSS_Format spssFormat = mCellData.getSPSSFormat();
			if (spssFormat != null ) {
    			try {
					if(spssFormat.getFormatType().isDateOrTimeFormat()) {
    					// Parse the date/time with the cell's format
    					InternationalFormatter formatter = new InternationalFormatter();
    					formatter.setFormat(new CellValueFormatter().buildFormatter(spssFormat));
    					
						Object newValue = formatter.stringToValue(text);
						if (newValue instanceof Date) {
							Date newDate = (Date)newValue;
							// A date is stored as the number that ValueFormatter derives from its
							// epoch milliseconds.
							double dNewDate = ValueFormatter.convertJavaDateLongToDouble(newDate.getTime());
    						DisplayHeadings.SetCellNumber(layerHandle, rowHandle, colHandle, relRow, relCol, d, dNewDate);
						}						
					}
					else {
						// Parsing uses the table's locale and may stop before the end: in a German
						// locale "1.234,5" gives 1234.5 and "12abc" gives 12, while text with no
						// leading number throws ParseException.
						double dNewValue = NumberFormat.getNumberInstance(mEditorInfo.getLightPivotTable().getFormatSettings().getLocale()).parse(text).doubleValue();
    					DisplayHeadings.SetCellNumber(layerHandle, rowHandle, colHandle, relRow, relCol, d, dNewValue);
    				}
    			} catch (Exception ex) {
    				// Text could not be parsed, simply set it as text
    				DisplayHeadings.SetCellString(layerHandle, rowHandle, colHandle, relRow, relCol, text);
    			}  			
    		}
			else {
				// A numeric cell without a format, like any non-numeric cell, gets the raw text as
				// a string.
				DisplayHeadings.SetCellString(layerHandle, rowHandle, colHandle, relRow, relCol, text);
			}
		}
		else {
			// Non-numeric
			DisplayHeadings.SetCellString(layerHandle, rowHandle, colHandle, relRow, relCol, text);
		}
	}
}
