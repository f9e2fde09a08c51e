/*
 * Undoable edit that writes text into a data cell of the current layer. The cell is addressed by
 * the layer's row and column heading handles and by area-relative coordinates. One constructor
 * takes explicit text; the other copies the text of a reference cell, whose format and numeric
 * type then govern how the value is written. If the text differs from the cell's current value,
 * the edit is registered and then applied; undo and redo write the old or new text again. Numeric
 * input that cannot be parsed is stored as a string.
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
import java.text.Format;
import java.text.NumberFormat;
import java.util.Date;

import javax.swing.text.InternationalFormatter;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class DataCellTextEdit extends AbstractUndoableEdit {

	static String copyright() { return "\n\n(C) Copyright Example Vendor 1989, 2012.\n\n"; }
	
	private LtEditorInfo mEditorInfo;
	
	private String mOldText,
	               mNewText;
	
	/**
	 * When the reference cell is set, it supplies the format code and decides whether the value is
	 * written as a number.
	 */
	private CellData mCellData,
					 mRefCelldata; // reference cell supplying the new text
	private int mAbsRow,
	            mAbsCol;
	
	public DataCellTextEdit(LtEditorInfo editorInfo, String cellText, CellData cellData, int absRow, int absCol) {
		
		mEditorInfo = editorInfo;
		mOldText = InPlaceEditor.getCellValue(cellData, mEditorInfo.getLightPivotTable());
		mNewText = cellText;
		
		mAbsRow = absRow;
		mAbsCol = absCol;
		
		mCellData = cellData;
		
		// add this edit action to the undo manager if somethings changed
		if (mNewText != null &&
			mOldText != null &&
		    mNewText.equals(mOldText) == false) {
			// Registered before applying; a failed parse does not undo the registration because
			// setCellText then falls back to writing a string.
			mEditorInfo.getUndoManager().addEdit(this);
			setCellText(false);	// takes new text
		}
	}

	public DataCellTextEdit(LtEditorInfo editorInfo, CellData refCellData,CellData cellData, int absRow, int absCol) {
		
		mEditorInfo = editorInfo;
		mOldText = InPlaceEditor.getCellValue(cellData, mEditorInfo.getLightPivotTable());
		// The reference cell must be non-null; its display text becomes the new value.
		mNewText = refCellData.getCellText();
		
		mAbsRow = absRow;
		mAbsCol = absCol;
		
		mCellData = cellData;
		
		mRefCelldata= refCellData;
		
		// add this edit action to the undo manager if somethings changed
		if (mNewText != null &&
			mOldText != null &&
		    mNewText.equals(mOldText) == false) {
			mEditorInfo.getUndoManager().addEdit(this);
			setCellText(false);	// takes new text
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
	
	@Override
	public void die() {
		super.die();
		mEditorInfo = null;
		mOldText = null;
		mNewText = null;
		mCellData = null;
		mRefCelldata = null;
	}
	
	private void setCellText(boolean undo) {
		LightPivotTable pivotTable = mEditorInfo.getLightPivotTable();
		long layerHandle = pivotTable.getLayerHandle();
		
		TableLayer currentLayer = pivotTable.getCurrentLayer();
		long rowHeading = currentLayer.getRowHeadingHandle();
		long colHeading = currentLayer.getColumnHeadingHandle();
		
		// Converts the absolute position to one relative to the data area; x is the column and y
		// the row.
		Point relXY = LtEditorUtil.convertToAreaRelativeCellLoc(pivotTable, 7, mAbsRow, mAbsCol);
		int row = relXY.y,
		   col = relXY.x;
		
		String cellValue = undo == true ? mOldText : mNewText;
		// The format code stays 0 when the cell has no SPSS format.
		long formatCode = 0;
		
		CellData toBeSetCellData = mCellData;
		if(mRefCelldata!=null)
		{
			toBeSetCellData = mRefCelldata;
		}
		if(toBeSetCellData.getSPSSFormat() != null)
		{
			formatCode = toBeSetCellData.getSPSSFormat().asInt();
		}
	
		if (toBeSetCellData.isNumeric()) {
			SPSS_Format spssFormat = toBeSetCellData.getSPSSFormat();
			if (spssFormat != null) {
				try {
					if (spssFormat.getFormatType().isDateOrTimeFormat()) {
						InternationalFormatter formatter = new InternationalFormatter();
						Format javaFormat = new CellValueFormatter().buildFormatter(spssFormat);
						formatter.setFormat(javaFormat);
						Object val = formatter.stringToValue(cellValue);	
						if (val instanceof Date) {
							Date date = (Date) val;
							double spssLong = ValueFormatter.convertJavaDateLongToDouble(date.getTime());	
							DisplayHeadings.SetCellNumber(layerHandle, rowHeading, colHeading, row, col, formatCode,
														  spssLong);
						}
					} else {
						NumberFormat numberFormat = NumberFormat.getNumberInstance(mEditorInfo.getLightPivotTable().getFormatSettings().getLocale());
						// accept a lower-case exponent marker
						cellValue = cellValue.replace('e', 'E');
						// Parsing follows the table's locale, for example "1.234,5" gives 1234.5
						// under a German locale. parse stops at the first character it cannot use,
						// so trailing text is ignored; text with no leading number throws, and the
						// catch below writes it as a string.
						double val = numberFormat.parse(cellValue).doubleValue();
						 DisplayHeadings.SetCellNumber(layerHandle, rowHeading, colHeading, row, col, formatCode, val);
					}
				} catch (Exception e) {
					// Any failure in date or number parsing stores the raw text instead, so the
					// cell always receives something.
					DisplayHeadings.SetCellString(layerHandle, rowHeading, colHeading, row, col, cellValue);
				}
			} else {
				DisplayHeadings.SetCellString(layerHandle, rowHeading, colHeading, row, col, cellValue);
			}
		} else {	
			 DisplayHeadings.SetCellString(layerHandle, rowHeading, colHeading, row, col, cellValue);
		}
		
		// numbers of +/- cells
		if (!undo && "+".equals(mOldText)) {
			try { 
				DisplayHeadings.SetCellNumber(layerHandle, rowHeading, colHeading, row, col, 337922L, 
						                      Double.parseDouble(mNewText));
			} catch (NumberFormatException nfe) {
				// ignore
			}
		}
	}
}
