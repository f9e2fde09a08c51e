/*
 * Covers the row or column labels of a pivot table, because RowLabelArray and ColumnLabelArray
 * both return this type. Labels are addressed by a (row, column) pair of longs bounded by
 * getNumRows and getNumColumns. Besides the per-position formatting, value and footnote calls
 * shared with data cells, it adds hide and show calls for labels and their dimensions, three kinds
 * of selection, reordering with Swap and InsertBefore, page grouping with KeepTogether and
 * BreakHere, width properties, and insertion of new labels. Every member can throw COMException.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.IScriptObject;

import java.util.Vector;

public interface ISpssLabels extends IScriptObject{
	
	/**
	 * Returns the label's footnotes as an ISpssFootnotes collection, which is indexed by a single
	 * int instead of a position.
	 */
	ISpssFootnotes GetReferredFootnotesAt(long row, long column) throws COMException;
	
	void HideFootnotesAt(long row, long column) throws COMException;
	
	/**
	 * This call and the other dimension-wide hide and show calls take a single label position as
	 * their only input, so callers choose a position inside the dimension they want to affect.
	 */
	void HideAllLabelsInDimensionAt(long row, long column) throws COMException;
	
	void HideLabelsWithDataAt(long row, long column) throws COMException;
	
	/**
	 * New footnote text goes in as a String and comes back as an int, the same type
	 * InsertSharedFootnoteAt accepts for a shared footnote.
	 */
	int InsertNewFootnoteAt(long row, long column, String value) throws COMException;
	
	void InsertSharedFootnoteAt(long row, long column, int value) throws COMException;
	
	/**
	 * SelectLabelDataAt, SelectLabelAt and SelectDataUnderLabelAt all take the same position, and
	 * the caller chooses the selection by picking the method rather than by passing a flag.
	 */
	void SelectLabelDataAt(long row, long column) throws COMException;
	
	void SelectLabelAt(long row, long column) throws COMException;
	
	void SelectDataUnderLabelAt(long row, long column) throws COMException;
	
	void SelectReferredFootnotesAt(long row, long column) throws COMException;
	
	void ShowFootnotesAt(long row, long column) throws COMException;
	
	void ShowAllLabelsAndDataInDimensionAt(long row, long column) throws COMException;
	
	void ShowAllLabelsInDimensionAt(long row, long column) throws COMException;
	
	void ShowHiddenDimensionLabelAt(long row, long column) throws COMException;
	
	/**
	 * Colors are long values, while margins, shading and text size are int, matching the data-cell
	 * and footnote interfaces.
	 */
	long getBackgroundColorAt(long row, long column) throws COMException;
	
	void setBackgroundColorAt(long row, long column, long value) throws COMException;
	
	int getBottomMarginAt(long row, long column) throws COMException;
	
	void setBottomMarginAt(long row, long column, int value) throws COMException;
	
	long getForegroundColorAt(long row, long column) throws COMException;
	
	void setForegroundColorAt(long row, long column, long value) throws COMException;
	
	SpssHAlignTypes getHAlignAt(long row, long column) throws COMException;
	
	void setHAlignAt(long row, long column, SpssHAlignTypes value) throws COMException;
	
	int getLeftMarginAt(long row, long column) throws COMException;
	
	void setLeftMarginAt(long row, long column, int value) throws COMException;
	
	int getRightMarginAt(long row, long column) throws COMException;
	
	void setRightMarginAt(long row, long column, int value) throws COMException;
	
	int getShadingAt(long row, long column) throws COMException;
	
	void setShadingAt(long row, long column, int value) throws COMException;
	
	long getTextColorAt(long row, long column) throws COMException;
	
	void setTextColorAt(long row, long column, long value) throws COMException;
	
	String getTextFontAt(long row, long column) throws COMException;
	
	void setTextFontAt(long row, long column, String value) throws COMException;
	
	int getTextSizeAt(long row, long column) throws COMException;
	
	void setTextSizeAt(long row, long column, int value) throws COMException;
	
	boolean getTextHiddenAt(long row, long column) throws COMException;
	
	void setTextHiddenAt(long row, long column, boolean value) throws COMException;
	
	boolean getTextUnderlinedAt(long row, long column) throws COMException;
	
	void setTextUnderlinedAt(long row, long column, boolean value) throws COMException;
	
	SpssTextStyleTypes getTextStyleAt(long row, long column) throws COMException;
	
	void setTextStyleAt(long row, long column, SpssTextStyleTypes value) throws COMException;
	
	int getTopMarginAt(long row, long column) throws COMException;
	
	void setTopMarginAt(long row, long column, int value) throws COMException;
	
	SpssVAlignTypes getVAlignAt(long row, long column) throws COMException;
	
	void setVAlignAt(long row, long column, SpssVAlignTypes value) throws COMException;
	
	/**
	 * The getter returns a Vector<Object>, while setValueAt accepts a plain Object, so a value
	 * read back must be unpacked.
	 */
	Vector<Object> getValueAt(long row, long column) throws COMException;
	
	void setValueAt(long row, long column, Object value) throws COMException;
	
	long getNumColumns() throws COMException;
	
	long getNumRows() throws COMException;
	
	/**
	 * Swap and InsertBefore take two single long indexes rather than (row, column) pairs, unlike
	 * the ...At methods.
	 */
	void Swap(long index1, long index2) throws COMException;
	
	void InsertBefore(long index1, long index2) throws COMException;
	
	/**
	 * Row and column label widths are separate int properties addressed by position, while
	 * getTextWidthAt is read-only.
	 */
	int getRowLabelWidthAt(long row, long column) throws COMException;
	
	void setRowLabelWidthAt(long row, long column, int value) throws COMException;
	
	int getColumnLabelWidthAt(long row, long column) throws COMException;
	
	void setColumnLabelWidthAt(long row, long column, int value) throws COMException;
	
	int getTextWidthAt(long row, long column) throws COMException;
	
	/**
	 * KeepTogether and RemoveKeepTogether take a pair of long indexes, and BreakHere and
	 * RemoveBreakHere take one. RemoveBreakHere names its single index column.
	 */
	void KeepTogether(long index1, long index2) throws COMException;
	
	void BreakHere(long index) throws COMException;
	
	void RemoveKeepTogether(long index1, long index2) throws COMException;
	
	void RemoveBreakHere(long column) throws COMException;
	
	/**
	 * The parameters are declared column first, then row, the reverse of the (row, column) order
	 * of the other ...At methods. InsertNewAfter and InsertNewBefore use the same reversed order,
	 * so arguments must be swapped when calling them.
	 */
	void HideLabelsInDimensionAt(long column, long row) throws COMException;
	
	/**
	 * The new label's text is passed as a String after the position.
	 */
	void InsertNewAfter(long column, long row, String value) throws COMException;
	
	void InsertNewBefore(long column, long row, String value) throws COMException;
	
}
