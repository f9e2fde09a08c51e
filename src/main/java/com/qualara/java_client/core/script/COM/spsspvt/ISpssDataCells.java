/*
 * Exposes the data-cell grid of a pivot table. Each cell is addressed by a (rowIndex, colIndex)
 * pair of longs, and getNumRows and getNumColumns report the bounds. Each formatting property is a
 * get/set pair that takes the same two indexes, and every member can throw COMException. A
 * footnote can be attached to a cell as new text or by sharing an existing footnote index, and
 * GetReferredFootnotesAt returns one cell's footnotes as an ISpssFootnotes collection.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.IScriptObject;

import java.util.Vector;

public interface ISpssDataCells extends IScriptObject{

	/**
	 * The returned ISpssFootnotes collection is indexed by a single int, not by row and column, so
	 * later formatting of those footnotes uses that index.
	 */
	ISpssFootnotes GetReferredFootnotesAt(long rowIndex, long colIndex)
			throws COMException;

	void HideFootnotesAt(long rowIndex, long colIndex) throws COMException;

	/**
	 * The footnote text is passed as a String, and the int result has the same type that
	 * InsertSharedFootnoteAt accepts as its footnote index.
	 */
	int InsertNewFootnoteAt(long rowIndex, long colIndex, String value) throws COMException;

	/**
	 * Takes an int footnote index instead of text, unlike InsertNewFootnoteAt.
	 */
	void InsertSharedFootnoteAt(long rowIndex, long colIndex, int footnoteIndex) throws COMException;

	/**
	 * Takes a full cell position rather than a column index alone, so a row index must be supplied
	 * even though the name refers to a column.
	 */
	void ReSizeColumn(long rowIndex, long colIndex) throws COMException;

	void SelectCellAt(long rowIndex, long colIndex) throws COMException;

	void SelectReferredFootnotesAt(long rowIndex, long colIndex) throws COMException;

	void ShowFootnotesAt(long rowIndex, long colIndex) throws COMException;

	/**
	 * Colors are long values in both the getter and the setter, and the label, layer-label,
	 * footnote and table interfaces use the same long type for colors.
	 */
	long getBackgroundColorAt(long rowIndex, long colIndex)	throws COMException;

	void setBackgroundColorAt(long rowIndex, long colIndex, long value) throws COMException;

	int getBottomMarginAt(long rowIndex, long colIndex) throws COMException;

	void setBottomMarginAt(long rowIndex, long colIndex, int value) throws COMException;

	long getForegroundColorAt(long rowIndex, long colIndex) throws COMException;

	void setForegroundColorAt(long rowIndex, long colIndex, long value) throws COMException;

	/**
	 * Alignment and text style use the SpssHAlignTypes, SpssVAlignTypes and SpssTextStyleTypes
	 * types rather than raw integers, so only values of those types can be passed.
	 */
	SpssHAlignTypes getHAlignAt(long rowIndex, long colIndex) throws COMException;

	void setHAlignAt(long rowIndex, long colIndex, SpssHAlignTypes value) throws COMException;

	/**
	 * Decimal digits are an int per cell, kept apart from the String numeric format handled by
	 * getNumericFormatAt and setNumericFormatAt.
	 */
	int getHDecDigitsAt(long rowIndex, long colIndex)	throws COMException;

	void setHDecDigitsAt(long rowIndex, long colIndex, int value) throws COMException;

	int getLeftMarginAt(long rowIndex, long colIndex) throws COMException;

	void setLeftMarginAt(long rowIndex, long colIndex, int value) throws COMException;

	String getNumericFormatAt(long rowIndex, long colIndex) throws COMException;

	void setNumericFormatAt(long rowIndex, long colIndex, String value) throws COMException;

	int getRightMarginAt(long rowIndex, long colIndex) throws COMException;

	void setRightMarginAt(long rowIndex, long colIndex, int value) throws COMException;

	int getShadingAt(long rowIndex, long colIndex) throws COMException;

	void setShadingAt(long rowIndex, long colIndex, int value) throws COMException;

	long getTextColorAt(long rowIndex, long colIndex) throws COMException;

	void setTextColorAt(long rowIndex, long colIndex, long value) throws COMException;

	String getTextFontAt(long rowIndex, long colIndex) throws COMException;

	void setTextFontAt(long rowIndex, long colIndex, String value) throws COMException;

	int getTextSizeAt(long rowIndex, long colIndex) throws COMException;

	void setTextSizeAt(long rowIndex, long colIndex, int value) throws COMException;

	boolean getTextHiddenAt(long rowIndex, long colIndex) throws COMException;

	void setTextHiddenAt(long rowIndex, long colIndex, boolean value) throws COMException;

	boolean getTextUnderlinedAt(long rowIndex, long colIndex) throws COMException;

	void setTextUnderlinedAt(long rowIndex, long colIndex, boolean value) throws COMException;

	SpssTextStyleTypes getTextStyleAt(long rowIndex, long colIndex) throws COMException;

	void setTextStyleAt(long rowIndex, long colIndex, SpssTextStyleTypes value) throws COMException;

	int getTopMarginAt(long rowIndex, long colIndex) throws COMException;

	void setTopMarginAt(long rowIndex, long colIndex, int value) throws COMException;

	SpssVAlignTypes getVAlignAt(long rowIndex, long colIndex) throws COMException;

	void setVAlignAt(long rowIndex, long colIndex, SpssVAlignTypes value) throws COMException;

	/**
	 * The getter returns a Vector<Object>, while setValueAt accepts a plain Object, so code that
	 * reads a value must unpack the Vector instead of using the result as the stored value.
	 */
	Vector<Object> getValueAt(long rowIndex, long colIndex) throws COMException;

	void setValueAt(long rowIndex, long colIndex, Object value) throws COMException;

	/**
	 * Together with getNumRows, gives the upper bounds for the indexes of every ...At method. Both
	 * are long, matching the index parameters.
	 */
	long getNumColumns() throws COMException;

	long getNumRows() throws COMException;
}
