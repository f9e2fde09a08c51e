/*
 * Declares the script-facing operations on one array of pivot-table labels: selecting, hiding and
 * showing labels and their footnotes, reading and setting per-label formatting, reading and
 * writing label values, and reordering label positions or marking where they may break. Most
 * methods address a single label by an index paired with a level index, so a caller picks the
 * label array and then names a position and a level inside it. Every method declares CPSException,
 * so callers of any member, even a plain getter, must handle that checked exception.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer.pivot;

import com.qualara.java_client.core.common.SpssHAlignTypes;
import com.qualara.java_client.core.common.SpssTextStyleTypes;
import com.qualara.java_client.core.common.SpssVAlignTypes;
import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;

public interface SpssLabels extends IScriptObject
{
	/**
	 * Returns the footnotes referenced by the label at the given position as an SpssFootnotes
	 * object, not as a count or as strings.
	 */
	public SpssFootnotes GetReferredFootnotesAt(int i_index, int i_levelIndex) throws CPSException;

	public void HideFootnotesAt(int i_index, int i_levelIndex) throws CPSException;

	public void HideAllLabelsInDimensionAt(int i_index, int i_levelIndex) throws CPSException;

	public void HideLabelsWithDataAt(int i_index, int i_levelIndex) throws CPSException;

	/**
	 * Unlike InsertSharedFootnoteAt, which takes the index of an existing footnote, this takes the
	 * footnote text itself and returns an int.
	 */
	public int InsertNewFootnoteAt(int i_index, int i_levelIndex, String i_sFootnote) throws CPSException;

	/**
	 * The parameter order differs from the other label methods: the footnote index sits between
	 * the label index and the level index, so callers must not pass the level second.
	 */
	public void InsertSharedFootnoteAt(int i_index, int i_footnoteindex, int i_levelIndex) throws CPSException;

	public void SelectLabelDataAt(int i_index, int i_levelIndex) throws CPSException;

	public void SelectLabelAt(int i_index, int i_levelIndex) throws CPSException;

	public void SelectDataUnderLabelAt(int i_index, int i_levelIndex) throws CPSException;

	public void SelectReferredFootnotesAt(int i_index, int i_levelIndex) throws CPSException;

	public void ShowFootnotesAt(int i_index, int i_levelIndex) throws CPSException;

	public void ShowAllLabelsAndDataInDimensionAt(int i_index, int i_levelIndex) throws CPSException;

	public void ShowAllLabelsInDimensionAt(int i_index, int i_levelIndex) throws CPSException;

	/**
	 * Takes an offset and a dimension layer instead of the index and level pair that most members
	 * use; HideLabelsInDimensionAt at the end uses the same layer naming.
	 */
	public void ShowHiddenDimensionLabelAt(int i_Offset, int i_DimLayer) throws CPSException;

	/**
	 * Background, foreground and text colors are all passed and returned as long values named rgb.
	 */
	public long GetBackgroundColorAt(int i_index, int i_levelIndex) throws CPSException;

	public void SetBackgroundColorAt(int i_index, int i_levelIndex, long i_rgb) throws CPSException;

	/**
	 * Each margin side has its own getter and setter pair, with the margin given in points as an
	 * int.
	 */
	public int GetBottomMarginAt(int i_index, int i_levelIndex) throws CPSException;

	public void SetBottomMarginAt(int i_index, int i_levelIndex, int i_nPoints) throws CPSException;

	public long GetForegroundColorAt(int i_index, int i_levelIndex) throws CPSException;

	public void SetForegroundColorAt(int i_index, int i_levelIndex, long i_rgb) throws CPSException;

	public SpssHAlignTypes GetHAlignAt(int i_index, int i_levelIndex) throws CPSException;

	public void SetHAlignAt(int i_index, int i_levelIndex, SpssHAlignTypes i_halign) throws CPSException;

	public int GetLeftMarginAt(int i_index, int i_levelIndex) throws CPSException;

	public void SetLeftMarginAt(int i_index, int i_levelIndex, int i_nPoints) throws CPSException;

	public int GetRightMarginAt(int i_index, int i_levelIndex) throws CPSException;

	public void SetRightMarginAt(int i_index, int i_levelIndex, int i_nPoints) throws CPSException;

	public long GetTextColorAt(int i_index, int i_levelIndex) throws CPSException;

	public void SetTextColorAt(int i_index, int i_levelIndex, long i_rgb) throws CPSException;

	public String GetTextFontAt(int i_index, int i_levelIndex) throws CPSException;

	public void SetTextFontAt(int i_index, int i_levelIndex, String i_newValue) throws CPSException;

	public int GetTextSizeAt(int i_index, int i_levelIndex) throws CPSException;

	public void SetTextSizeAt(int i_index, int i_levelIndex, int i_NewValue) throws CPSException;

	public boolean GetTextHiddenAt(int i_index, int i_levelIndex) throws CPSException;

	public void SetTextHiddenAt(int i_index, int i_levelIndex, boolean i_NewValue) throws CPSException;

	public boolean GetTextUnderlinedAt(int i_index, int i_levelIndex) throws CPSException;

	public void SetTextUnderlinedAt(int i_index, int i_levelIndex, boolean i_NewValue) throws CPSException;

	public SpssTextStyleTypes GetTextStyleAt(int i_index, int i_levelIndex) throws CPSException;

	public void SetTextStyleAt(int i_index, int i_levelIndex, SpssTextStyleTypes i_textStyle) throws CPSException;

	public int GetTopMarginAt(int i_index, int i_levelIndex) throws CPSException;

	public void SetTopMarginAt(int i_index, int i_levelIndex, int i_nPoints) throws CPSException;

	public SpssVAlignTypes GetVAlignAt(int i_index, int i_levelIndex) throws CPSException;

	public void SetVAlignAt(int i_index, int i_levelIndex, SpssVAlignTypes i_valign) throws CPSException;

	public String GetValueAt(int i_index, int i_levelIndex) throws CPSException;

	/**
	 * Both this and GetValueAt read a value at the same index and level, and SetValueAt is the
	 * single matching setter, taking a String.
	 */
	public String GetUnformattedValueAt(int i_index, int i_levelIndex) throws CPSException;

	public void SetValueAt(int i_index, int i_levelIndex, String i_NewVal) throws CPSException;

	/**
	 * The size queries take no position and return long, while every position parameter in this
	 * interface is an int, so a count must be narrowed before it is used as an index.
	 */
	public long GetNumColumns() throws CPSException;

	public long GetNumRows() throws CPSException;

	/**
	 * Swap and InsertBefore take only a source and a destination index, with no level index,
	 * unlike the per-label members above.
	 */
	public void Swap(int i_srcIndex, int i_destIndex) throws CPSException;

	public void InsertBefore(int i_srcIndex, int i_destIndex) throws CPSException;

	public int GetRowLabelWidthAt(int i_index, int i_levelIndex) throws CPSException;

	/**
	 * The width setters take the point value first and the position last, the reverse of setters
	 * such as SetLeftMarginAt, so argument order must be checked when calling them.
	 */
	public void SetRowLabelWidthAt(int i_nPoints, int i_index, int i_levelIndex) throws CPSException;

	public int GetColumnLabelWidthAt(int i_index, int i_levelIndex) throws CPSException;

	public void SetColumnLabelWidthAt(int i_nPoints, int i_index, int i_levelIndex) throws CPSException;
	
	public int GetTextWidthAt(int i_index, int i_levelIndex) throws CPSException;
	
	/**
	 * KeepTogether and RemoveKeepTogether take two indexes while BreakHere and RemoveBreakHere
	 * take one, so each add call has a matching remove call with the same arguments.
	 */
	public void KeepTogether(int i_Index1, int i_Index2) throws CPSException;

	public void BreakHere(int i_Index1) throws CPSException;

	public void RemoveKeepTogether(int i_Index1, int i_Index2) throws CPSException;

	public void RemoveBreakHere(int i_Index1) throws CPSException;

	
	public void HideLabelsInDimensionAt(int i_Index, int i_DimLayer) throws CPSException;

}
