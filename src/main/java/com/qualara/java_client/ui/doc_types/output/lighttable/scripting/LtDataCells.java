package com.qualara.java_client.ui.doc_types.output.lighttable.scripting;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LtFontManager;
import com.qualara.java_client.core.documents.output.lighttable.LtFormatSettings;
import com.qualara.java_client.core.documents.output.table.IPvtDataCells;
import com.qualara.java_client.core.documents.output.table.IPvtFootnotes;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.CellPropInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.cellproperties.CellFormatPanel;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.AddNewStringCellEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetCellAlignmentEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetCellFontEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Implements IPvtDataCells: cell oriented interface for retrieving style, number format
 * and value information pertaining to the cells of a table.
 *  
 */
public class LtDataCells implements IPvtDataCells
{
    private LtEditorInfo mInfo;
	private LightPivotTable mLPTable;
	private LtPivotTable mLtPvt;
	private int numRows, numColumns;
	private Point offset;
	
	static String copyright() {
		return "\n\n" + "(C) Copyright Acme Software 1989, 2011." + "\n\n";
	}
	
	/**
	 * Constructor for LtDataCells
	 * @param info - Instance of the data-current LtEditorInfo
	 * @param ltPvt - Instance of the data-current LtPivotTable
	 */
	public LtDataCells(LtEditorInfo info, LtPivotTable ltPvt)
	{
		mInfo = info;
		mLPTable = mInfo.getLightPivotTable();
		mLtPvt = ltPvt;
		numRows = mLPTable.getCurrentLayer().getRowHeaderRowCount();
		numColumns = mLPTable.getCurrentLayer().getColumnHeaderColumnCount();
		offset = LtScriptingUtil.updateDataOffset(mLPTable);
	}
										
	/**
	 * Get footnotes (as an IPvtFootnotes collection) referred to by the cell at
	 * the specified row and column.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @return A footnotes collection containing all footnotes currently
	 * referred to by the cell.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 *  	
	 */
	public IPvtFootnotes GetReferredFootnotesAt(int row, int col)
	{
		checkIndices(row, col);
		
		Vector fnotes = new Vector();
		CellData cell = getCellDataAt(row, col);
		if (null == cell) return new LtFootnotes(mInfo, fnotes);

		int[] indices = cell.getFootnotesIndexArray();
		if (null != indices) {
			for (int i: indices) {
				fnotes.add(mLPTable.getFootnoteHandler().getFootnote(i));
			}
		}

		return new LtFootnotes(mInfo, fnotes);
	}
	
	/**
	 * Hides the footnotes referred to by the cell at the specified row and column.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #ShowFootnotesAt
	 */
	public void HideFootnotesAt(int row, int col)
	{
		//get CellData and rtf indices for specified location
		checkIndices(row, col);
		CellData cellFootnotes = getCellDataAt(row, col);
		if (null == cellFootnotes) return;
		
		int[] fnoteIndices = cellFootnotes.getFootnotesIndexArray();
		if (null == fnoteIndices || fnoteIndices.length <= 0) return;

		//select each of the corresponding footnote areas
		LtScriptingUtil.backupSelection(mInfo);
		Point approxOffset;
		Rectangle fnCellRect;
		Point fnOffset;
		int relRowTotal;
		
		for (int index: fnoteIndices) {
			// The footnote area offset is read each iteration; each footnote index is treated as a
			// row count below that offset, in column 0.
			approxOffset = LtScriptingUtil.updateFootnoteOffset(mLPTable);
			fnOffset = approxOffset;
			relRowTotal = index;
			
			fnCellRect = mLPTable.getCellSpanRect(fnOffset.y + relRowTotal, 0);
			if (null == fnCellRect) continue;
			else mInfo.getCanvas().addSelectionRect(fnCellRect);
		}
		
		//hide each of the selected footnotes
		mInfo.getActionManager().getAction("Hide").actionPerformed(null);
		// Hiding footnotes changes the table layout, so the offsets held by the pivot table are
		// refreshed before the selection is restored.
		mLtPvt.updateOffsets();
		LtScriptingUtil.restoreSelection(mInfo);
	}
											
	/**
	 * Inserts a new footnote for the cell at the specified row and column.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @param text - The text of the footnote to create.
	 * @return The index of the added footnote.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #InsertSharedFootnoteAt
	 */
	public int InsertNewFootnoteAt(int row, int col, String text)
	{
		//get CellData and rtf indices for specified location
		checkIndices(row, col);
		int fnoteIndex = 0;
		LtScriptingUtil.backupSelection(mInfo);
		
		if (SelectCellAt(row, col)) {
			ArrayList sCells = mInfo.getSelectionMgr().getSelectedCells();
			
			// Every selected cell's handle is passed, so the new footnote is attached to the whole
			// selection, not only to the requested cell.
			long[] sHandles = new long[sCells.size()];
			
			//populate handle array using selected cells
			Iterator it = sCells.iterator();
			int i = 0;
			CellData cData;
			while (it.hasNext()) {
				cData = (CellData)it.next();
				sHandles[i] = cData.getCellHandle();
				i++;
			}
	
			// The returned footnote index is passed back to the caller; it stays 0 when the cell
			// could not be selected.
			fnoteIndex = CellText.AddFootnote(mLPTable.getTableHandle(), sHandles, text, null);
			LtScriptingUtil.reloadTable(mInfo);
		}
		
		// The selection is backed up again here rather than restored, so the cell selected above
		// stays selected when the method returns.
		LtScriptingUtil.backupSelection(mInfo);
		return fnoteIndex; 
	}
	
	/**
	 * Inserts an existing footnote for the cell at the specified row and column.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @param index - The index of the existing footnote to add.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #InsertNewFootnoteAt
	 */
	public void InsertSharedFootnoteAt(int row, int col, int index)
	{
		//get CellData and rtf indices for specified location
		checkIndices(row, col);
		long cHandle = 0;
		LtScriptingUtil.backupSelection(mInfo);
		
		if (SelectCellAt(row, col)){
			ArrayList sCells = mInfo.getSelectionMgr().getSelectedCells();
			
			// Only the handle of the last selected cell is kept; with an empty selection the
			// handle stays 0.
			for (Object element: sCells) {
				cHandle = ((CellData)element).getCellHandle();
			}
			
			CellText.AddExistingFootnote(mLPTable.getTableHandle(), cHandle, index);
			LtScriptingUtil.reloadTable(mInfo);
		}
		
		// As in InsertNewFootnoteAt, the selection is backed up rather than restored, leaving the
		// cell selected.
		LtScriptingUtil.backupSelection(mInfo);
	}

	/**
	 * Sets the width of the column at the specified column index of the data cells.
	 * 
	 * <p>Note: The width is specified in <b>log</b> units. Widths that convert to 21 or less become 0.
	 * 
	 * @param col - The column index [0..SpssDataCells.getNumColumns() -1]
	 * @param width - The width of the column in <b>log</b> units.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (col) is outside the bounds of the data cells.
	 */
	public void ReSizeColumn(int col, int width)
	{
		//get pt and user-units sizes
		checkIndices(0, col);
		int size = LtFontManager.logicalToPhysicalSize(width);
		
		//set actual widths of columns
		int[] widths = mLPTable.getTableMeasurer().getColumnWidths();
		// Column widths cover the whole table, so the data-relative column is shifted by offset.x;
		// a converted size of 21 or less is stored as 0, e.g. a size converting to 20 gives width
		// 0 while 22 is kept.
		widths[col + offset.x] = size > 21 ? size : 0;
		LtEditorUtil.resetColumnWidths(mInfo, widths, true);
		mInfo.getSelectionMgr().clearSelection();
		LtScriptingUtil.reloadTable(mInfo);
	}

	/**
	 * Adds the cell at the specified row and column within the body of the table to the selection.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @return Returns true if successful, false if the cell is not found.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 */
	public boolean SelectCellAt(int row, int col)
	{
		checkIndices(row, col);
		boolean added = false;
		Rectangle cellRect;

		// The span rectangle is looked up in whole-table coordinates, so both indices are shifted
		// by the data offset; a null rectangle means nothing is added and false is returned.
		cellRect = mLPTable.getCellSpanRect(offset.y + row, offset.x + col);
		if (null == cellRect) return added;
		else mInfo.getCanvas().addSelectionRect(cellRect);
	
		added = true;
		return added;
	}
	
	/**
	 * Selects the area of the specified cell that contains the footnotes for that cell.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 */
	public void SelectReferredFootnotesAt(int row, int col)
	{
		//get CellData and rtf indices for specified location
		checkIndices(row, col);
		CellData cellFootnotes = getCellDataAt(row, col);
		// A missing cell has no footnotes to select, as in HideFootnotesAt.
		if (null == cellFootnotes) return;
		int[] fnoteIndices = cellFootnotes.getFootnotesIndexArray();
		if (null == fnoteIndices || fnoteIndices.length <= 0) return;
		
		//determine bounding rectangle based on footnotes area
		Rectangle fnTableBounds = new Rectangle(mLPTable.getTableSize());
		// Only the width of this shrunken rectangle is used, so each selected row is 10 units
		// narrower than the table and starts at x = 5.
		fnTableBounds.grow(-5,-5);
		Point approxOffset;
		approxOffset = LtScriptingUtil.updateFootnoteOffset(mLPTable);
		Point fnOffset = approxOffset;
		int relRowTotal;
		Rectangle fnCellRect;
		int[] rowHeights = mLPTable.getTableMeasurer().getRowHeights();
		
		//select each of the footnote rows in the bounding rectangle
		for (int index: fnoteIndices) {
			int dIndex = 5;
			relRowTotal = index + fnOffset.y;
			// The row's top is found by summing the heights of all rows above it from a start of
			// 5; e.g. heights 10, 12 with target row 2 give a top of 27.
			for (int i = 0; i < relRowTotal; i++) {
				dIndex += rowHeights[i];
			}	
			int rowHeight = rowHeights[relRowTotal];
			fnCellRect = new Rectangle(5, dIndex, fnTableBounds.width, rowHeight);
			
			mInfo.getCanvas().addSelectionRect(fnCellRect);	
		}
	}

	/**
	 * Shows all footnotes of the table; the cell at the specified row and column
	 * is only checked against the bounds of the data cells.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #HideFootnotesAt
	 */
	public void ShowFootnotesAt(int row, int col)
	{
		checkIndices(row, col);
		// Footnotes are shown for the whole table; row and column only have to pass the bounds
		// check.
		mLtPvt.ShowAllFootnotes();
	}

	/**
	 * Returns the background color (typical, determined by the red, green, and blue
	 * components) of a data cell in a table.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @return Hex value specifying the RED, GREEN, BLUE value of the color
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #setBackgroundColorAt
	 * @see #getForegroundColorAt
	 */
	public int getBackgroundColorAt(int row, int col)
	{
		//get the CellData at the given location
		checkIndices(row, col);

		Color rtcBackground = null;
		CellData dataCell = getCellDataAt(row, col);
		// With no cell the color conversion gets null, so the white default is what comes back.
		if (null == dataCell) return LtScriptingUtil.convertColor(rtcBackground, Color.WHITE);

		if (dataCell.isStyleSet()) {
			rtcBackground = dataCell.getBackgroundColor();
		}
		else {
			// Cells without their own style take the defaults of area 7, which the alignment
			// getters also describe as the data area.
			rtcBackground = mLPTable.getAreaData(LtScriptingUtil.AREA_DATA).getBkndColor();
		}

		return LtScriptingUtil.convertColor(rtcBackground, Color.WHITE);
	}
	
	/**
	 * Sets the background color of a data cell.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @param hexColor - The hex value specifying the RED, GREEN, BLUE value of the color
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #getBackgroundColorAt
	 * @see #setTextColorAt
	 */
	public void setBackgroundColorAt(int row, int col, int hexColor)
	{
		//get CellData and corresponding CellPropInfo
		checkIndices(row, col);
		CellData dataCell = getCellDataAt(row, col);
		Color rtcColor = LtScriptingUtil.convertToColor(hexColor);
		CellPropInfo cellProp;
		
		if (null != dataCell) { //if the cell is already created
			// The two flags select a font and style edit, as opposed to the alignment edits, which
			// pass false, true.
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, dataCell, true, false);
			cellProp.setBkColor(rtcColor);
			LtScriptingUtil.setCellFont(dataCell, cellProp, LtScriptingUtil.isUnderlined(mLPTable, dataCell, LtScriptingUtil.AREA_DATA),
					LtScriptingUtil.isVisible(dataCell));
			LtScriptingUtil.reloadTable(mInfo);
		}
		
		else { //if the cell needs to be created
			// A cell that does not exist yet is created through the selection: the current
			// selection is saved, the cell is selected, the edit is applied to the selected cell,
			// and then the selection is restored.
			LtScriptingUtil.backupSelection(mInfo);
			SelectCellAt(row, col);
			ExCellData sCellData = mInfo.getSelectionMgr().getFirstSelectedExCell();
			// If selection found no cell, a bare cell is built at the whole-table position, so the
			// data offset is added here.
			if (null == sCellData) {
				sCellData = new ExCellData(null, offset.y + row, offset.x + col);
			}
			
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, sCellData, true, false);
			cellProp.setBkColor(rtcColor);
			// The edit object is created only for its constructor's side effect; the reference is
			// not kept.
			new SetCellFontEdit(mInfo, LtScriptingUtil.AREA_DATA, sCellData, cellProp, true);
			LtScriptingUtil.restoreSelection(mInfo);
		}
	}

	/**
	 * Returns the bottom margin (in <b>user</b> units) of a data cell in a table.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @return Cell bottom margin in <b>user</b> units.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #setBottomMarginAt
	 * @see #getLeftMarginAt
	 * @see #getRightMarginAt
	 * @see #getTopMarginAt
	 */
	public int getBottomMarginAt(int row, int col)
	{
		//get the CellData at the given location
		checkIndices(row, col);
		// Defaults used when the cell is missing: 1 for top and bottom, 8 for left and 10 for
		// right, before conversion to user units.
		double marginVal = 1;
		String units = mInfo.getMeasurementUnit();
		CellData dataCell = getCellDataAt(row, col);
		if (null == dataCell) return LtScriptingUtil.getValueInUserUnit(marginVal, units);

		if (dataCell.isAlignmentSet()) {
			marginVal = dataCell.getBottomMargin();
		} else {
			marginVal = mLPTable.getAreaData(LtScriptingUtil.AREA_DATA).getMarginBottom();
		}

		return LtScriptingUtil.getValueInUserUnit(marginVal, units);
	}
	
	/**
	 * Sets the bottom margin of a data cell.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @param margin - Cell bottom margin in <b>user</b> units.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #getBottomMarginAt
	 * @see #setLeftMarginAt
	 * @see #setRightMarginAt
	 * @see #setTopMarginAt
	 */
	public void setBottomMarginAt(int row, int col, int margin)
	{
		//get CellData and corresponding CellPropInfo
		checkIndices(row, col);
		CellData dataCell = getCellDataAt(row, col);
		CellPropInfo cellProp;
		
		if (null != dataCell) { //if the cell is already created
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, dataCell, false, true);
			cellProp.setBottomMargin(margin);
			// An existing cell is edited directly, without going through the selection.
			LtScriptingUtil.setCellAlignment(dataCell, cellProp);
		} 
		
		else { //if the cell needs to be created
			LtScriptingUtil.backupSelection(mInfo);
			SelectCellAt(row, col);
			ExCellData sCellData = mInfo.getSelectionMgr().getFirstSelectedExCell();
			if (null == sCellData) {
				sCellData = new ExCellData(null, offset.y + row, offset.x + col);
			}
			
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, sCellData, false, true);
			cellProp.setBottomMargin(margin);
			new SetCellAlignmentEdit(mInfo, LtScriptingUtil.AREA_DATA, sCellData, cellProp, true);
			LtScriptingUtil.restoreSelection(mInfo);
		}
		
		//reload table to reflect changes
		LtScriptingUtil.reloadTable(mInfo);
	}
	
	/**
	 * Returns the foreground color (typical, determined by the red, green, and blue
	 * Components) of a data cell in a table.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @return Hex value specifying the RED, GREEN, BLUE value of the color
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #setForegroundColorAt
	 * @see #getBackgroundColorAt
	 */
	public int getForegroundColorAt(int row, int col)
	{
		return getTextColorAt(row, col);
	}

	/**
	 * Sets the foreground color of a data cell.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @param hexColor - The hex value specifying the RED, GREEN, BLUE value of the color
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #getForegroundColorAt
	 * @see #setBackgroundColorAt
	 */
	public void setForegroundColorAt(int row, int col, int hexColor)
	{
		setTextColorAt(row, col, hexColor);
	}

	/**
	 * Returns the horizontal alignment of a data cell.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @return One of the HAlign... constants.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #setHAlignAt
	 * @see #getVAlignAt
	 */
	public int getHAlignAt(int row, int col)
	{
		//get the CellData at the given location
		checkIndices(row, col);
		// A missing cell reports 3 without translation, while other values are translated from the
		// table constants.
		int halign = 3;
		CellData dataCell = getCellDataAt(row, col);
		if (null == dataCell) return halign;

		if (dataCell.isAlignmentSet()) {
			//if the cell has been previously edited, use that information
			halign = dataCell.getHorizontalAlignment();
		} else {
			//if not, use the defaults of the data area
			halign = mLPTable.getAreaData(LtScriptingUtil.AREA_DATA).getHorizontalAlignment();
		}

		//translate constant used by BAGPIPE into SPSS constant
		halign = LtScriptingUtil.translateAlignment(halign);
		
		return halign;
	}
	
	/**
	 * Sets the horizontal alignment of a data cell.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @param hAlign - One of the HAlign... constants.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #getHAlignAt
	 * @see #setVAlignAt
	 */
	public void setHAlignAt(int row, int col, int hAlign)
	{
		//get CellData and corresponding CellPropInfo
		checkIndices(row, col);
		CellData dataCell = getCellDataAt(row, col);
		CellPropInfo cellProp;
		int tempHAlign = LtScriptingUtil.convertToAlignment(hAlign, false);
		
		if (null != dataCell) { //if the cell is already created
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, dataCell, false, true);
			cellProp.setHorzAlignment(tempHAlign);
			LtScriptingUtil.setCellAlignment(dataCell, cellProp);
		} 
		
		else { //if the cell needs to be created
			LtScriptingUtil.backupSelection(mInfo);
			SelectCellAt(row, col);
			ExCellData sCellData = mInfo.getSelectionMgr().getFirstSelectedExCell();
			if (null == sCellData) {
				sCellData = new ExCellData(null, offset.y + row, offset.x + col);
			}
			
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, sCellData, false, true);
			cellProp.setHorzAlignment(tempHAlign);
			new SetCellAlignmentEdit(mInfo, LtScriptingUtil.AREA_DATA, sCellData, cellProp, true);
			LtScriptingUtil.restoreSelection(mInfo);
		}

		//reload table to reflect changes
		LtScriptingUtil.reloadTable(mInfo);
	}
	
	/**
	 * Returns the number of digits after the decimal point for numeric data.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @return The number of decimal digits, 0 for non-numeric cells.
	 * 
	 * @see #setHDecDigitsAt
	 * @see #setNumericFormatAt
	 */
	public int getHDecDigitsAt(int row, int col)
	{
		//get the CellData at the given location
		byte digits = 0;
		// Unlike the other accessors, this one and setHDecDigitsAt skip the bounds check, so an
		// index out of range reaches the layer directly.
		CellData dataCell = getCellDataAt(row, col);
		if (null == dataCell) return digits;

		//use getDecimals() method of the cell format to access this information
		if (dataCell.isNumeric()) {
			SPSS_Format num_format = dataCell.getSPSSFormat();
			if (null != num_format) {
				digits = num_format.getDecimals();
			}
		}

		return digits;
	}
	
	/**
	 * Sets the number of digits after the decimal point for numeric data.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @param digits - The number of decimal digits.
	 * 
	 * @see #getHDecDigitsAt
	 * @see #getNumericFormatAt
	 */
	public void setHDecDigitsAt(int row, int col, int digits)
	{
		//get CellData for reference
		CellData cdata = getCellDataAt(row, col);
		if (null == cdata) return;
		
		//use setDecimals() method of the cell format to change this information
		if (cdata.isNumeric()) {
			SPSS_Format num_format = cdata.getSPSSFormat();
			if (null != num_format) {
				// The digits are narrowed to a byte, so values outside the byte range wrap around.
				num_format.setDecimals((byte) digits);
				CellText.SetNumberFormat(cdata.getCellHandle(), num_format.asInt());
			}
			
			//reload the table to reflect these changes
			LtScriptingUtil.reloadTable(mInfo);
		}	
	}
	
	/**
	 * Returns the left margin (in <b>user</b> units) of a data cell in a table.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @return Cell left margin in <b>user</b> units.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #setLeftMarginAt
	 * @see #getBottomMarginAt
	 * @see #getRightMarginAt
	 * @see #getTopMarginAt
	 */
	public int getLeftMarginAt(int row, int col)
	{
		//get the CellData at the given location
		checkIndices(row, col);
		double marginVal = 8;
		String units = mInfo.getMeasurementUnit();
		CellData dataCell = getCellDataAt(row, col);
		if (null == dataCell) return LtScriptingUtil.getValueInUserUnit(marginVal, units);

		if (dataCell.isAlignmentSet()) {
			marginVal = dataCell.getLeftMargin();
		} else {
			marginVal = mLPTable.getAreaData(LtScriptingUtil.AREA_DATA).getMarginLeft();
		}

		return LtScriptingUtil.getValueInUserUnit(marginVal, units);
	}
	
	/**
	 * Sets the left margin of a data cell.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @param margin - Cell left margin in <b>user</b> units.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #getLeftMarginAt
	 * @see #setBottomMarginAt
	 * @see #setRightMarginAt
	 * @see #setTopMarginAt
	 */
	public void setLeftMarginAt(int row, int col, int margin)
	{
		//get CellData for reference
		checkIndices(row, col);
		CellData dataCell = getCellDataAt(row, col);
		CellPropInfo cellProp;
		
		if (null != dataCell) { //if the cell is already created
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, dataCell, false, true);
			cellProp.setLeftMargin(margin);
			LtScriptingUtil.setCellAlignment(dataCell, cellProp);
		}
		
		else { //if the cell needs to be created
			LtScriptingUtil.backupSelection(mInfo);
			SelectCellAt(row, col);
			ExCellData sCellData = mInfo.getSelectionMgr().getFirstSelectedExCell();
			if (null == sCellData) {
				sCellData = new ExCellData(null, offset.y + row, offset.x + col);
			}
		
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, sCellData, false, true);
			cellProp.setLeftMargin(margin);
			new SetCellAlignmentEdit(mInfo, LtScriptingUtil.AREA_DATA, sCellData, cellProp, true);
			LtScriptingUtil.restoreSelection(mInfo);
		}
	
		//reload table to reflect changes
		LtScriptingUtil.reloadTable(mInfo);		
	}

	/**
	 * Gets the numeric format that is used for the cell at the specified row and column.
	 * 
	 * @param row - The row index
	 * @param column - The column index
	 * @return The name of the numeric format.
	 * 
	 * @see #setNumericFormatAt
	 */
	public String getNumericFormatAt(int row, int column)
	{
		//has error checking
		int indexFormat = getNumericFormatIndex(row, column);
		// The format index is used directly as an index into the names list, so indices 30 and
		// above from currency formats may fall outside it.
		return  CellFormatPanel.getAllNames()[indexFormat];
	}
	
	/**
	 * Gets additional details for numeric formats that use prefix, decimal symbol, or suffix.
	 * For other formats the vector holds only the name of the numeric format.
	 * 
	 * @param row - The row index
	 * @param column - The column index
	 * @return A vector containing the numeric format information.
	 * 
	 */
	public Vector<String> getNumericFormatAtEx(int row, int column)
	{
		Vector formatInfo = new Vector();
		int indexFormat = getNumericFormatIndex(row, column);
		
		// Indices below 30 are named formats, 30 is the fixed dollar currency, and 31 and above
		// map to custom currencies starting at 0; e.g. 33 reads custom currency 2.
		if (indexFormat < 30) {
			formatInfo.add(CellFormatPanel.getAllNames()[indexFormat]);
		}
		else if (indexFormat == 30) {
			formatInfo.add("$");
			formatInfo.add(".");
			formatInfo.add("");
		}
		else {
			LtFormatSettings fSettings;
			fSettings = mInfo.getLightPivotTable().getFormatSettings();
	    	LtFormatSettings.CustomCurrency currency;
	    	currency = fSettings.getCustomCurrencies().get(indexFormat-31);
	    	
	    	formatInfo.add(currency.getPrefix());
	    	// Any decimal setting other than "period" is reported as a comma.
	    	if ((currency.getDecimal()).equals("period")) {
	    		formatInfo.add(".");	
	    	}
	    	else {
	    		formatInfo.add(",");
	    	}
	    	formatInfo.add(currency.getSuffix());
		}
		
		return formatInfo;
	}
	
	/**
	 * Sets the numeric format that is to be used for the cell at the specified row and column.
	 * Does nothing if (format) is null or empty.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @param format - The name of the format to use.
	 * @param decimals - The number of decimals.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * @exception IllegalArgumentException - Thrown when (format) cannot be resolved to a format index.
	 * 
	 * @see #getNumericFormatAt
	 * @see #getHDecDigitsAt
	 * @see #setHDecDigitsAt
	 */
	public void setNumericFormatAt(int row, int col, String format, int decimals)
	{
		//verify the row and col
		checkIndices(row, col);
		CellData cellFormat = getCellDataAt(row, col);
		
		// The cell is fetched before the empty check, but an empty format returns before the cell
		// is used.
		if (format == null || format.length() == 0) {
			return;
		}

		//get the integer index of the given format String
		int fIndex = 0;
		try {
			fIndex = LtScriptingUtil.getFormatIndex(format);
		}
		catch (NullPointerException npe) {
			throw new IllegalArgumentException();
		}
		
		if (null != cellFormat && cellFormat.isNumeric()) {
			// Non-numeric cells ignore the format, so the index is resolved and then discarded.
			SPSS_Format nFormat = CellFormatPanel.getCurrentSpssFormat(0, fIndex, decimals);
			CellText.SetNumberFormat(cellFormat.getCellHandle(), nFormat.asInt());
			
			//refresh table to reflect changes
			LtScriptingUtil.reloadTable(mInfo);
		}
	}

	/**
	 * Returns the right margin (in <b>user</b> units) of a data cell in a table.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @return Cell right margin in <b>user</b> units.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #setRightMarginAt
	 * @see #getBottomMarginAt
	 * @see #getLeftMarginAt
	 * @see #getTopMarginAt
	 */
	public int getRightMarginAt(int row, int col)
	{
		//get the CellData at the given location
		checkIndices(row, col);
		double marginVal = 10;
		String units = mInfo.getMeasurementUnit();
		CellData dataCell = getCellDataAt(row, col);
		if (null == dataCell) return LtScriptingUtil.getValueInUserUnit(marginVal, units);

		if (dataCell.isAlignmentSet()) {
			marginVal = dataCell.getRightMargin();
		} else {
			marginVal = mLPTable.getAreaData(LtScriptingUtil.AREA_DATA).getMarginRight();
		}

		return LtScriptingUtil.getValueInUserUnit(marginVal, units);
	}
	
	/**
	 * Sets the right margin of a data cell.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @param margin - Cell right margin in <b>user</b> units.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #getRightMarginAt
	 * @see #setBottomMarginAt
	 * @see #setLeftMarginAt
	 * @see #setTopMarginAt
	 */
	public void setRightMarginAt(int row, int col, int margin)
	{
		//get CellData and corresponding CellPropInfo
		checkIndices(row, col);
		CellData dataCell = getCellDataAt(row, col);
		CellPropInfo cellProp;
		
		if (null != dataCell) { //if the cell is already created
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, dataCell, false, true);
			cellProp.setRightMargin(margin);
			LtScriptingUtil.setCellAlignment(dataCell, cellProp);
		}
		
		else { //if the cell needs to be created
			LtScriptingUtil.backupSelection(mInfo);
			SelectCellAt(row, col);
			ExCellData sCellData = mInfo.getSelectionMgr().getFirstSelectedExCell();
			if (null == sCellData) {
				sCellData = new ExCellData(null, offset.y + row, offset.x + col);
			}
		
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, sCellData, false, true);
			cellProp.setRightMargin(margin);
			new SetCellAlignmentEdit(mInfo, LtScriptingUtil.AREA_DATA, sCellData, cellProp, true);
			LtScriptingUtil.restoreSelection(mInfo);
		}
		
		//reload table to reflect changes
		LtScriptingUtil.reloadTable(mInfo);
	}

	/**
	 * Returns the text color (typical, determined by the red, green, and blue
	 * components) of a data cell in a table.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @return Hex value specifying the RED, GREEN, BLUE value of the color
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #setTextColorAt
	 * @see #getBackgroundColorAt
	 */
	public int getTextColorAt(int row, int col)
	{
		//get the CellData at the given location
		checkIndices(row, col);
		CellData dataCell = getCellDataAt(row, col);
		Color rtcTextColor = null;
		if (null == dataCell) return LtScriptingUtil.convertColor(rtcTextColor, Color.BLACK);

		if (dataCell.isStyleSet()) {
			rtcTextColor = dataCell.getTextColor();
		} else {
			rtcTextColor = mLPTable.getAreaData(LtScriptingUtil.AREA_DATA).getTextColor();
		}

		return LtScriptingUtil.convertColor(rtcTextColor, Color.BLACK);	
	}
	
	/**
	 * Sets the text color of a data cell.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @param hexColor - The hex value specifying the RED, GREEN, BLUE value of the color
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #getTextColorAt
	 * @see #setBackgroundColorAt
	 */
	public void setTextColorAt(int row, int col, int hexColor)
	{
		//get CellData for reference
		checkIndices(row, col);
		CellData dataCell = getCellDataAt(row, col);
		Color rtcColor = LtScriptingUtil.convertToColor(hexColor);
		CellPropInfo cellProp;
		
		if (null != dataCell) { //if the cell is already created
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, dataCell, true, false);
			cellProp.setTextColor(rtcColor);
			LtScriptingUtil.setCellFont(dataCell, cellProp, LtScriptingUtil.isUnderlined(mLPTable, dataCell, LtScriptingUtil.AREA_DATA),
					LtScriptingUtil.isVisible(dataCell));
		}
		
		else { //if the cell needs to be created
			LtScriptingUtil.backupSelection(mInfo);
			SelectCellAt(row, col);
			ExCellData sCellData = mInfo.getSelectionMgr().getFirstSelectedExCell();
			if (null == sCellData) {
				sCellData = new ExCellData(null, offset.y + row, offset.x + col);
			}
				
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, sCellData, true, false);
			cellProp.setTextColor(rtcColor);
			new SetCellFontEdit(mInfo, LtScriptingUtil.AREA_DATA, sCellData, cellProp, true);
			LtScriptingUtil.restoreSelection(mInfo);
		}
		
		//reload table to reflect changes
		LtScriptingUtil.reloadTable(mInfo);	
	}

	/**
	 * Returns the font family (e.g. "Dialog", "Arial") of a data cell in a table.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @return Font family name
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #setTextFontAt
	 * @see #getTextSizeAt
	 * @see #setTextSizeAt
	 */
	public String getTextFontAt(int row, int col)
	{
		//get the CellData at the given location
		checkIndices(row, col);
		CellData dataCell = getCellDataAt(row, col);
		// A missing cell gives an empty family name rather than the area default.
		if (null == dataCell) return "";

		String textFont = "";
		if (dataCell.isStyleSet()) {
			textFont = dataCell.getFontFamily();
		} else {
			textFont = LtEditorUtil.getAreaFont(mLPTable, LtScriptingUtil.AREA_DATA).getFamily();
		}

		return textFont;
	}

	/**
	 * Sets the font of a data cell.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @param font - The name of the font (e.g. "Dialog", "Arial")
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #getTextFontAt
	 * @see #setTextSizeAt
	 * @see #getTextSizeAt
	 */
	public void setTextFontAt(int row, int col, String font)
	{
		//get CellData and corresponding CellPropInfo
		checkIndices(row, col);
		CellData dataCell = getCellDataAt(row, col);
		CellPropInfo cellProp;
		
		if (null != dataCell) { //if the cell is already created
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, dataCell, true, false);
			cellProp.setFontFamily(font);
			LtScriptingUtil.setCellFont(dataCell, cellProp, LtScriptingUtil.isUnderlined(mLPTable, dataCell, LtScriptingUtil.AREA_DATA),
					LtScriptingUtil.isVisible(dataCell));
		}
		
		else { //if the cell needs to be created
			LtScriptingUtil.backupSelection(mInfo);
			SelectCellAt(row, col);
			ExCellData sCellData = mInfo.getSelectionMgr().getFirstSelectedExCell();
			if (null == sCellData) {
				sCellData = new ExCellData(null, offset.y + row, offset.x + col);
			}
				
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, sCellData, true, false);
			cellProp.setFontFamily(font);
			new SetCellFontEdit(mInfo, LtScriptingUtil.AREA_DATA, sCellData, cellProp, true);
			LtScriptingUtil.restoreSelection(mInfo);
		}
		
		//reload table to reflect changes
		LtScriptingUtil.reloadTable(mInfo);
	}
	
	/**
	 * Returns the font size (in <b>log</b> units) of a data cell in a table.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @return Font size in <b>log</b> units.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #setTextSizeAt
	 * @see #getTextFontAt
	 * @see #setTextFontAt
	 */
	public int getTextSizeAt(int row, int col)
	{
		//get the CellData at the given location
		checkIndices(row, col);
		CellData dataCell = getCellDataAt(row, col);
		if (null == dataCell) return 0;

		int textSize = 0;
		if (dataCell.isStyleSet()) {
			textSize = dataCell.getFontSize();
		} else {
			textSize = LtEditorUtil.getAreaFont(mLPTable, LtScriptingUtil.AREA_DATA).getSize();
		}

		// Sizes are stored physically and reported in log units, the inverse of the conversion in
		// setTextSizeAt.
		return LtFontManager.physicalToLogicalSize(textSize);
	}
	
	/**
	 * Sets the font size of a data cell. The size is specified in <b>log</b> units.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @param size - The specified size in <b>log</b> units.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #getTextSizeAt
	 * @see #setTextFontAt
	 * @see #getTextFontAt
	 */
	public void setTextSizeAt(int row, int col, int size)
	{
		//get ptsize and CellData/CellPropInfo for reference
		checkIndices(row, col);
		CellData dataCell = getCellDataAt(row, col);
		CellPropInfo cellProp;
		int ptsize = LtFontManager.logicalToPhysicalSize(size);
		
		if (null != dataCell) { //if the cell is already created
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, dataCell, true, false);
			cellProp.setFontSize(ptsize);
			LtScriptingUtil.setCellFont(dataCell, cellProp, LtScriptingUtil.isUnderlined(mLPTable, dataCell, LtScriptingUtil.AREA_DATA),
					LtScriptingUtil.isVisible(dataCell));
		}
		
		else { //if the cell needs to be created
			LtScriptingUtil.backupSelection(mInfo);
			SelectCellAt(row, col);
			ExCellData sCellData = mInfo.getSelectionMgr().getFirstSelectedExCell();
			if (null == sCellData) {
				sCellData = new ExCellData(null, offset.y + row, offset.x + col);
			}
				
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, sCellData, true, false);
			cellProp.setFontSize(ptsize);
			new SetCellFontEdit(mInfo, LtScriptingUtil.AREA_DATA, sCellData, cellProp, true);
			LtScriptingUtil.restoreSelection(mInfo);
		}
		
		//reload table to reflect changes
		LtScriptingUtil.reloadTable(mInfo);			
	}
	
	/**
	 * Gets whether the text of a data cell is hidden or not.
	 * A missing cell counts as hidden.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @return true if the text is hidden or false if it is visible.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #setTextHiddenAt
	 * @see #setTextStyleAt
	 * @see #setBackgroundColorAt
	 * @see #setForegroundColorAt
	 * @see #setTextColorAt
	 */
	public boolean getTextHiddenAt(int row, int col)
	{
		//has error checking
		checkIndices(row, col);
		CellData cData = getCellDataAt(row, col);
		// Hidden state is read only from a cell's own style; cells without one count as visible,
		// while a missing cell counts as hidden.
		if (null == cData) return true;

		boolean visible = true;
		if (cData.isStyleSet()) {
			visible = cData.isVisible();
		}
		
		return !visible;
	}
	
	/**
	 * Sets whether the text of a data cell is hidden or not.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @param hidden - true if the text is hidden or false if it is visible.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #getTextHiddenAt
	 * @see #setTextStyleAt
	 * @see #setBackgroundColorAt
	 * @see #setForegroundColorAt
	 * @see #setTextColorAt
	 */
	public void setTextHiddenAt(int row, int col, boolean hidden)
	{
		//has error checking
		checkIndices(row, col);
		CellData cData = getCellDataAt(row, col);
		// Hidden state and underline are changed only on existing cells; missing cells are
		// skipped, without a reload.
		if (null != cData) {
			CellPropInfo cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, cData, true, false);
			boolean underlined = LtScriptingUtil.isUnderlined(mLPTable, cData, LtScriptingUtil.AREA_DATA);
			LtScriptingUtil.setCellFont(cData, cellProp, underlined, !hidden);
			LtScriptingUtil.reloadTable(mInfo);
		}
	}
		
	/**
	 * Gets whether text is underlined or not for the cell at the specified row and column.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @return True if underlined, else False.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #setTextUnderlinedAt
	 */
	public boolean getTextUnderlinedAt(int row, int col)
	{
		//has error checking
		checkIndices(row, col);
		CellData cData = getCellDataAt(row, col);
		boolean underlined = false;
		if (null == cData) return underlined;

		underlined = LtScriptingUtil.isUnderlined(mLPTable, cData, LtScriptingUtil.AREA_DATA);
		
		return underlined;
	}
	
	/**
	 * Sets text underlining for the cell at the specified row and column.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @see #getTextUnderlinedAt
	 */
	public void setTextUnderlinedAt(int row, int col, boolean underlined)
	{
		//has error checking
		checkIndices(row, col);
		CellData cData = getCellDataAt(row, col);
		if (null != cData) {
			CellPropInfo cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, cData, true, false);
			boolean visible = LtScriptingUtil.isVisible(cData);
			LtScriptingUtil.setCellFont(cData, cellProp, underlined, visible);
			LtScriptingUtil.reloadTable(mInfo);
		}		
	}

	/**
	 * Gets the text style for the cell at the specified row and column.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @return - The text style: 1 for italic plus 2 for bold.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #setTextStyleAt
	 * @see #getTextHiddenAt
	 * @see #setTextHiddenAt
	 * @see #getBackgroundColorAt
	 * @see #getForegroundColorAt
	 * @see #getTextColorAt
	 * @see #setBackgroundColorAt
	 * @see #setForegroundColorAt
	 * @see #setTextColorAt
	 */
	public int getTextStyleAt(int row, int col)
	{
		//has error checking
		checkIndices(row, col);
		CellData cData = getCellDataAt(row, col);
		if (null == cData) return 0;

		int style = 0;
		if (cData.isStyleSet()) {
			// Encodes the style as 1 for italic plus 2 for bold, e.g. bold italic gives 3.
			style = (cData.isItalic() ? 1 : 0) 
			 + (cData.isBold() ? 2 : 0);
		} else {
			Font rtcFont = LtEditorUtil.getAreaFont(mLPTable, LtScriptingUtil.AREA_DATA);
			style = (rtcFont.isItalic() ? 1 : 0) 
				+ (rtcFont.isBold() ? 2 : 0);
		}
		
		return style;
	}
	
	/**
	 * Sets the text style of the cell at the specified row and column.
	 * 
	 * @param row - The row index.
	 * @param col - The column index.
	 * @param style - The text style: 1 for italic plus 2 for bold; other values leave the style unchanged.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #getTextStyleAt
	 * @see #getTextHiddenAt
	 * @see #setTextHiddenAt
	 * @see #getBackgroundColorAt
	 * @see #getForegroundColorAt
	 * @see #getTextColorAt
	 * @see #setBackgroundColorAt
	 * @see #setForegroundColorAt
	 * @see #setTextColorAt
	 */
	public void setTextStyleAt(int row, int col, int style)
	{
		//has error checking
		checkIndices(row, col);
		CellData cData = getCellDataAt(row, col);
		CellPropInfo cellProp;
		
		if (null != cData) { //if the cell already exists
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, cData, true, false);
			// Values outside 0 to 3 leave the style as it is, but the font is still applied and
			// the table reloaded.
			switch (style) {
			case 0:
				cellProp.setFontStyle(Font.PLAIN);
				break;
			case 1:
				cellProp.setFontStyle(Font.ITALIC);
				break;
			case 2:
				cellProp.setFontStyle(Font.BOLD);
				break;
			case 3:
				cellProp.setFontStyle(Font.BOLD | Font.ITALIC);
				break;
				
			}
			LtScriptingUtil.setCellFont(cData, cellProp, LtScriptingUtil.isUnderlined(mLPTable, cData, LtScriptingUtil.AREA_DATA),
					LtScriptingUtil.isVisible(cData));
		}
		
		else { //if the cell has to be created first
			LtScriptingUtil.backupSelection(mInfo);
			SelectCellAt(row, col);
			ExCellData sCellData = mInfo.getSelectionMgr().getFirstSelectedExCell();
			if (null == sCellData) {
				sCellData = new ExCellData(null, offset.y + row, offset.x + col);
			}
				
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, sCellData, true, false);
			switch (style) {
			case 0:
				cellProp.setFontStyle(Font.PLAIN);
				break;
			case 1:
				cellProp.setFontStyle(Font.ITALIC);
				break;
			case 2:
				cellProp.setFontStyle(Font.BOLD);
				break;
			case 3:
				cellProp.setFontStyle(Font.BOLD | Font.ITALIC);
				break;
				
			}
			new SetCellFontEdit(mInfo, LtScriptingUtil.AREA_DATA, sCellData, cellProp, true);
			LtScriptingUtil.restoreSelection(mInfo);
		}
		
		//reload table to reflect changes
		LtScriptingUtil.reloadTable(mInfo);
	}
			
	/**
	 * Returns the top margin (in <b>user</b> units) of a data cell in a table.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @return Cell top margin in <b>user</b> units.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #setTopMarginAt
	 * @see #getBottomMarginAt
	 * @see #getLeftMarginAt
	 * @see #getRightMarginAt
	 */
	public int getTopMarginAt(int row, int col)
	{
		//get the CellData at the given location
		checkIndices(row, col);
		double marginVal = 1;
		String units = mInfo.getMeasurementUnit();
		CellData dataCell = getCellDataAt(row, col);
		if (null == dataCell) return LtScriptingUtil.getValueInUserUnit(marginVal, units);

		if (dataCell.isAlignmentSet()) {
			marginVal = dataCell.getTopMargin();
		} else {
			marginVal = mLPTable.getAreaData(LtScriptingUtil.AREA_DATA).getMarginTop();
		}

		return LtScriptingUtil.getValueInUserUnit(marginVal, units);
	}
	
	/**
	 * Sets the top margin of a data cell.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @param margin - Cell top margin in <b>user</b> units.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #getTopMarginAt
	 * @see #setBottomMarginAt
	 * @see #setLeftMarginAt
	 * @see #setRightMarginAt
	 */
	public void setTopMarginAt(int row, int col, int margin)
	{
		//get CellData for reference
		checkIndices(row, col);
		CellData dataCell = getCellDataAt(row, col);
		CellPropInfo cellProp;
		
		if (null != dataCell) { //if the cell is already created
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, dataCell, false, true);
			cellProp.setTopMargin(margin);
			LtScriptingUtil.setCellAlignment(dataCell, cellProp);
		}
		
		else { //if the cell needs to be created first
			LtScriptingUtil.backupSelection(mInfo);
			SelectCellAt(row, col);
			ExCellData sCellData = mInfo.getSelectionMgr().getFirstSelectedExCell();
			if (null == sCellData) {
				sCellData = new ExCellData(null, offset.y + row, offset.x + col);
			}
				
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, sCellData, false, true);
			cellProp.setTopMargin(margin);
			new SetCellAlignmentEdit(mInfo, LtScriptingUtil.AREA_DATA, sCellData, cellProp, true);
			LtScriptingUtil.restoreSelection(mInfo);
		}
		
		//reload table to reflect changes
		LtScriptingUtil.reloadTable(mInfo);		
	}

	/**
	 * Returns the vertical alignment of a data cell.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @return One of the VAlign... constants.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #setVAlignAt
	 * @see #getHAlignAt
	 */
	public int getVAlignAt(int row, int col)
	{
		//get the CellData at the given location
		checkIndices(row, col);
		int valign = 0;
		CellData dataCell = getCellDataAt(row, col);
		if (null == dataCell) return valign;

		if (dataCell.isAlignmentSet()) {
			//if the cell has been previously edited, use that information
			valign = dataCell.getVerticalAlignment();
		} else {
			//if not, use the defaults of the data area
			valign = mLPTable.getAreaData(LtScriptingUtil.AREA_DATA).getVerticalAlignment();
		}

		//translate constant used by BAGPIPE into SPSS constant
		valign = LtScriptingUtil.translateAlignment(valign);
		
		return valign;
	}
	
	/**
	 * Sets the vertical alignment of a data cell.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @param vAlign - One of the VAlign... constants.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #getVAlignAt
	 * @see #setHAlignAt
	 */
	public void setVAlignAt(int row, int col, int vAlign)
	{
		//get CellData and corresponding CellPropInfo
		checkIndices(row, col);
		CellData dataCell = getCellDataAt(row, col);
		CellPropInfo cellProp;
		int tempVAlign = LtScriptingUtil.convertToAlignment(vAlign, true);
		
		if (null != dataCell) { //if the cell is already created
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, dataCell, false, true);
			cellProp.setVertAlignment(tempVAlign);
			LtScriptingUtil.setCellAlignment(dataCell, cellProp);
		} 
		
		else { //if the cell needs to be created
			LtScriptingUtil.backupSelection(mInfo);
			SelectCellAt(row, col);
			ExCellData sCellData = mInfo.getSelectionMgr().getFirstSelectedExCell();
			if (null == sCellData) {
				sCellData = new ExCellData(null, offset.y + row, offset.x + col);
			}
			
			cellProp = new CellPropInfo(mInfo, LtScriptingUtil.AREA_DATA, sCellData, false, true);
			cellProp.setVertAlignment(tempVAlign);
			new SetCellAlignmentEdit(mInfo, LtScriptingUtil.AREA_DATA, sCellData, cellProp, true);
			LtScriptingUtil.restoreSelection(mInfo);
		}

		//reload table to reflect changes
		LtScriptingUtil.reloadTable(mInfo);	
	}

	/**
	 * Gets the displayed value at the specified row and column, followed by its footnote markers.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @return The data value.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #setValueAt
	 */
	public String getValueAt(int row, int col)
	{
		//get displayed value of cell
		checkIndices(row, col);
		CellData cdata = getCellDataAt(row, col);
		if (null == cdata) return "";
	
		String displayedCellText = cdata.getCellText();
		// Footnote markers are found by whole-table position, so the data offset is added.
		String markerString = mLPTable.getFootnoteHandler().getMarkerText(offset.y + row, offset.x + col);
		return displayedCellText + markerString;
	}
	
	/**
	 * Gets the unformatted value at the specified row and column. Returns a String.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @return The unformatted data value.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #setValueAt
	 */
	public String getUnformattedValueAt(int row, int col)
	{
		//get unformatted value for cell
		checkIndices(row, col);
		CellData cdata = getCellDataAt(row, col);
		if (null == cdata) return "";
	
		// Numeric cells return the raw number as text, ignoring the display format.
		return (cdata.isNumeric() ? String.valueOf( cdata.getNumber() ) : cdata.getCellText());
	}
	
	/**
	 * Sets the value at the specified row and column.
	 * For numeric cells a value that cannot be parsed as a number is stored as a string.
	 * 
	 * @param row - The row index
	 * @param col - The column index
	 * @param value The value to set.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 * 
	 * @see #getValueAt
	 */
	public void setValueAt(int row, int col, String value)
	{
		//set value for cell
		checkIndices(row, col);
		CellData cdata = getCellDataAt(row, col);
		long layer = mLPTable.getLayerHandle();
		long rowHead = mLPTable.getCurrentLayer().getRowHeadingHandle();
		long colHead = mLPTable.getCurrentLayer().getColumnHeadingHandle();
		long nFormat = 0;
		// getCellDataAt may return null; a missing cell is created below as a string cell.
		if (cdata != null && cdata.getSPSSFormat() != null){
			nFormat = cdata.getSPSSFormat().asInt();
		}
		
		if (cdata == null){
			// The new cell is placed at its whole-table position, so the data offset is added.
			new AddNewStringCellEdit(mInfo, value, offset.y + row, offset.x + col);
		}
		else if (cdata.isNumeric()){
			try{
				// Row and column go to the headings call unshifted, matching the data-relative
				// indexing of getCellDataAt.
				DisplayHeadings.SetCellNumber(layer, rowHead, colHead, row, col, nFormat, Double.parseDouble(value));
			}
			catch (Exception e){
				DisplayHeadings.SetCellString(layer, rowHead, colHead, row, col, value);
			}
		}
		else {
			DisplayHeadings.SetCellString(layer, rowHead, colHead, row, col, value);
		}
		//reload table to reflect changes
		LtScriptingUtil.reloadTable(mInfo);
	}
	/**
	 * Gets the number of columns as defined in the current table layer.
	 * 
	 * @return <code>int</code> The number of columns.
	 */
	public int getNumColumns()
	{
		return numColumns;
	}
	
	/**
	 * Gets the number of rows as defined in the current table layer.
	 * 
	 * @return <code>int</code> The number of rows.
	 */
	public int getNumRows()
	{
		return numRows;
	}
	
	/**
	 * Returns the significance markers of a data cell (its markers split at the marker
	 * separator); an empty array when the cell has none.
	 *
	 * @param row - The row index
	 * @param col - The column index
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 */
	public String[] getSigMarkersAt(int row, int col)
	{
		checkIndices(row, col);
		CellData cell = getCellDataAt(row, col);
		if (null == cell || null == cell.getMarkers() || cell.getMarkers().trim().length() == 0) {
			return new String[0];
		}
		return cell.getMarkers().trim().split("\\s*,\\s*");
	}

	/**
	 * Verify the that a row and column are both within the bounds of the table.
	 * Does nothing if they are both within the bounds.
	 * 
	 * @param row - The row index.
	 * @param col - The column index.
	 * @exception ArrayIndexOutOfBoundsException - Thrown when (row, col) is outside the bounds of the data cells.
	 */
	private void checkIndices(int row, int col) 
	{
		// Rows and columns are relative to the data area, not the whole table; the counts come
		// from the current layer and are cached, so they go stale after a layout change until
		// updateDataCells runs.
		if (row >= numRows || col >= numColumns || row < 0 || col < 0) {
			throw new ArrayIndexOutOfBoundsException();
		}
	}
	
	/**
	 * Replaces the data offset without touching the cached row and column counts.
	 */
	protected void setOffset(Point newOffset) {
		this.offset = newOffset;
	}
	
	/**
	 * Refreshes counts and offset from the current layer; call this after any layout or layer
	 * change so the bounds check and offsets stay in step.
	 */
	protected void updateDataCells() {
		numRows = mLPTable.getCurrentLayer().getRowHeaderRowCount();
		numColumns = mLPTable.getCurrentLayer().getColumnHeaderColumnCount();
		offset = LtScriptingUtil.updateDataOffset(mLPTable);
	}
	
	private CellData getCellDataAt(int row, int col)
	{
		// The layer's data cells are indexed relative to the data area, so no offset is applied
		// here, unlike the rectangle and marker lookups; a null result means the cell has never
		// been created.
		return mLPTable.getCurrentLayer().getDataCells().getCell(row, col);
	}
	
	/**
	 * Returns an index representing the numeric format at a specified cell location.
	 * 
	 * @param row - The row index.
	 * @param col - The column index
	 * @return The integer index of the numeric format at the cell.
	 */
	private int getNumericFormatIndex(int row, int col) {
		checkIndices(row, col);
		CellData cdata = getCellDataAt(row, col);
		// A missing cell, or one with no format or an unrecognised format type, gives index 0.
		if (null == cdata) return 0;
		
		SPSS_Format num_format = cdata.getSPSSFormat();
		int indexFormat = 0;
		if (num_format != null){
			FormatType formatType = num_format.getFormatType();
			if (formatType != null){
				if (formatType.isNumericFormat()){
					if (formatType.isCurrencyFormat()){
						indexFormat = CellFormatPanel.getCurrencyIndex(formatType);
					}
					else{
						indexFormat = CellFormatPanel.getNumberFormatIndex(formatType);			
					}
				}
				else if (formatType.isDateOrTimeFormat()){
					indexFormat = CellFormatPanel.getDateTimeIndex(num_format);
				}	
			}
		}
		return indexFormat;
	}
}
