/*
 * Declares the script-facing operations on a pivot table's label area. Besides the footnote,
 * selection, formatting and value methods that SpssDataCells also has, it adds showing and hiding
 * of labels and dimensions, row and column label widths, reordering with Swap and InsertBefore,
 * and keep-together and break markers. Labels are addressed by row and column, except in Swap,
 * BreakHere and RemoveBreakHere, which take single location numbers. All methods declare
 * CPSException.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer.pivot;

import com.qualara.java_client.core.common.SpssHAlignTypes;
import com.qualara.java_client.core.common.SpssTextStyleTypes;
import com.qualara.java_client.core.common.SpssVAlignTypes;
import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;

public interface SpssLabels extends IScriptObject {
	
	SpssFootnotes GetReferredFootnotesAt(int row, int col) throws CPSException;
	
	void HideFootnotesAt(int row, int col) throws CPSException;
	
	void HideAllLabelsInDimensionAt(int row, int col) throws CPSException;
	
	void HideLabelsWithDataAt(int row, int col) throws CPSException;
	
	int InsertNewFootnoteAt(int row, int col, String footnoteText) throws CPSException;
	
	void InsertSharedFootnoteAt(int footnoteIndex, int row, int col) throws CPSException;
	
	void SelectLabelDataAt(int row, int col) throws CPSException;
	
	void SelectLabelAt(int row, int col) throws CPSException;
	
	void SelectDataUnderLabelAt(int row, int col) throws CPSException;
	
	void SelectReferredFootnotesAt(int row, int col) throws CPSException;
	
	void ShowFootnotesAt(int row, int col) throws CPSException;
	
	void ShowAllLabelsAndDataInDimensionAt(int row, int col) throws CPSException;
	
	void ShowAllLabelsInDimensionAt(int row, int col) throws CPSException;
	
	void ShowHiddenDimensionLabelAt(int row, int col) throws CPSException;
	
	/**
	 * Returns long here, while SpssDataCells returns int for the same getter.
	 */
	long GetBackgroundColorAt(int row, int col) throws CPSException;
	
	void SetBackgroundColorAt(int row, int col, long color) throws CPSException;
	
	int GetBottomMarginAt(int row, int col) throws CPSException;

	void SetBottomMarginAt(int row, int col, int margin) throws CPSException;

	long GetForegroundColorAt(int row, int col) throws CPSException;

	void SetForegroundColorAt(int row, int col, long color) throws CPSException;

	SpssHAlignTypes GetHAlignAt(int row, int col) throws CPSException;

	void SetHAlignAt(int row, int col, SpssHAlignTypes alignType) throws CPSException;

	int GetLeftMarginAt(int row, int col) throws CPSException;

	void SetLeftMarginAt(int row, int col, int margin) throws CPSException;
	
	int GetRightMarginAt(int row, int col) throws CPSException;

	void SetRightMarginAt(int row, int col, int margin) throws CPSException;
	
	long GetTextColorAt(int row, int col) throws CPSException;
	
	void SetTextColorAt(int row, int col, long color) throws CPSException;
	
	String GetTextFontAt(int row, int col) throws CPSException;

	void SetTextFontAt(int row, int col, String font) throws CPSException;
	
	/**
	 * Font size is an int in both getter and setter here, where SpssDataCells uses long.
	 */
	int GetTextSizeAt(int row, int col) throws CPSException;
	
	void SetTextSizeAt(int row, int col, int fontSize) throws CPSException;
	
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

	String GetValueAt(int row, int col) throws CPSException;

	void SetValueAt(int row, int col, String value) throws CPSException;

	/**
	 * Counts are long here and int in SpssDataCells, so storing them in an int needs a cast.
	 */
	long GetNumColumns()throws CPSException;
	
	long GetNumRows()throws CPSException; 
	
	/**
	 * Takes two location numbers rather than row and column pairs.
	 */
	void Swap(int firstLocation, int secondLocation)throws CPSException;
	
	void InsertBefore(int row, int col)throws CPSException;
	
	/**
	 * Row labels and column labels have separate width getters and setters, each addressed by a
	 * label's row and column.
	 */
	int GetRowLabelWidthAt(int row, int col)throws CPSException;
	
	void SetRowLabelWidthAt(int row, int col, int width)throws CPSException;
	
	int GetColumnLabelWidthAt(int row, int col)throws CPSException; 
	
	void SetColumnLabelWidthAt(int row, int col, int width)throws CPSException;
	
	int GetTextWidthAt(int row, int col)throws CPSException;
	
	/**
	 * KeepTogether and RemoveKeepTogether address a label by row and column, while BreakHere and
	 * RemoveBreakHere take one location number.
	 */
	void KeepTogether(int row, int col)throws CPSException;
	
	void BreakHere(int location)throws CPSException;
	
	void RemoveKeepTogether(int row, int col)throws CPSException;
	
	void RemoveBreakHere(int location)throws CPSException;
	
	/**
	 * Kept apart from HideAllLabelsInDimensionAt, which has the same row and column parameters.
	 */
	void HideLabelsInDimensionAt(int row, int col)throws CPSException;
	
}
