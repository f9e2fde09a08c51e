/*
 * Declares the script-facing operations on a pivot table's data cells, each addressed by a row and
 * column pair. They cover footnotes, selection, per-cell formatting (colors, margins, alignment,
 * decimals, numeric format, font and text style), cell values and the grid's size. Every method
 * declares CPSException, so script callers must handle it.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer.pivot;

import com.qualara.java_client.core.common.SpssHAlignTypes;
import com.qualara.java_client.core.common.SpssTextStyleTypes;
import com.qualara.java_client.core.common.SpssVAlignTypes;
import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;

public interface SpssDataCells extends IScriptObject {
	
	SpssFootnotes GetReferredFootnotesAt(int row, int col) throws CPSException;
	
	void HideFootnotesAt(int row, int col) throws CPSException;
	
	int InsertNewFootnoteAt(int row, int col, String footnoteText) throws CPSException;
	
	/**
	 * Unlike the other footnote methods, the footnote index comes first and the cell coordinates
	 * follow it.
	 */
	void InsertSharedFootnoteAt(int footnoteIndex, int row, int col) throws CPSException;
	
	/**
	 * Arguments run width then column, the reverse of the row-then-column order used by the other
	 * methods.
	 */
	void ReSizeColumn(int width, int column) throws CPSException;
	
	void SelectCellAt(int row, int col) throws CPSException;
	
	void SelectReferredFootnotesAt(int row, int col) throws CPSException;
	
	void ShowFootnotesAt(int row, int col) throws CPSException;
	
	/**
	 * Returns an int, while SetBackgroundColorAt and the other color getters here use long.
	 */
	int GetBackgroundColorAt(int row, int col) throws CPSException;
	
	void SetBackgroundColorAt(int row, int col, long color) throws CPSException;
	
	int GetBottomMarginAt(int row, int col) throws CPSException;

	void SetBottomMarginAt(int row, int col, int margin) throws CPSException;

	long GetForegroundColorAt(int row, int col) throws CPSException;

	void SetForegroundColorAt(int row, int col, long color) throws CPSException;

	SpssHAlignTypes GetHAlignAt(int row, int col) throws CPSException;

	void SetHAlignAt(int row, int col, SpssHAlignTypes alignType) throws CPSException;

	int GetHDecDigitsAt(int row, int col) throws CPSException;

	void SetHDecDigitsAt(int row, int col, int decDigits) throws CPSException;

	int GetLeftMarginAt(int row, int col) throws CPSException;

	void SetLeftMarginAt(int row, int col, int margin) throws CPSException;

	String GetNumericFormatAt(int row, int col) throws CPSException;
	
	/**
	 * Returns the formats as an SpssNumericFormat, which SpssNumericFormatImpl serves as a list of
	 * strings read by size and position. GetNumericFormatAt returns a single string instead.
	 */
	SpssNumericFormat GetNumericFormatAtEx(int row, int col) throws CPSException;
	
	/**
	 * Sets the format together with a decimal count, where SetNumericFormatAt takes the format
	 * string alone.
	 */
	void SetNumericFormatAtWithDecimal(int row, int col, String format, int decimals) throws CPSException;

	void SetNumericFormatAt(int row, int col, String format) throws CPSException;
	
	int GetRightMarginAt(int row, int col) throws CPSException;

	void SetRightMarginAt(int row, int col, int margin) throws CPSException;
	
	long GetTextColorAt(int row, int col) throws CPSException;
	
	void SetTextColorAt(int row, int col, long color) throws CPSException;
	
	String GetTextFontAt(int row, int col) throws CPSException;

	void SetTextFontAt(int row, int col, String font) throws CPSException;
	
	long GetTextSizeAt(int row, int col) throws CPSException;
	
	void SetTextSizeAt(int row, int col, long fontSize) throws CPSException;
	
	boolean GetTextHiddenAt(int row, int col) throws CPSException;
	
	void SetTextHiddenAt(int row, int col, boolean isHidden) throws CPSException;
	
	boolean GetTextUnderlinedAt(int row, int col) throws CPSException;
	
	void SetTextUnderlinedAt(int row, int col, boolean isUnderline) throws CPSException;
	
	SpssTextStyleTypes GetTextStyleAt(int row, int col) throws CPSException;
	
	void SetTextStyleAt(int row, int col, SpssTextStyleTypes styleType) throws CPSException;

	int GetTopMarginAt(int row, int col) throws CPSException;

	void SetTopMarginAt(int row, int col, int margin) throws CPSException;

	SpssVAlignTypes GetVAlignAt(int row, int col) throws CPSException;

	void SetVAlignAt(int row, int col, SpssVAlignTypes alignType) throws CPSException;

	String GetValueAt(int row,int column) throws CPSException;

	String GetUnformattedValueAt(int row,int column) throws CPSException;

	void SetValueAt(int row,int column, String value) throws CPSException;
	
	/**
	 * Both counts are int here, whereas SpssLabels returns long for the same two methods.
	 */
	int GetNumColumns() throws CPSException;

	int GetNumRows() throws CPSException;

}
