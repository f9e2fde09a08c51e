/*
 * Declares the operations a script can call on the labels of a table's layers. Formatting getters
 * and setters are addressed by a layer number, and each getter and its setter share one value
 * type. Cell text is addressed by a column index and a category index. Further calls insert, show,
 * hide and select footnotes by an index, and select a label by an index. Every method declares the
 * checked CPSException, so each call a script makes must handle it.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer.pivot;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.common.SpssHAlignTypes;
import com.qualara.java_client.core.common.SpssTextStyleTypes;
import com.qualara.java_client.core.common.SpssVAlignTypes;
import com.qualara.java_client.core.script.cps.CPSException;

/**
 * Script interface of SpssLayerLabelsImpl (the methods a script calls on it).
 */
public interface SpssLayerLabels extends IScriptObject
{
	public long GetBackgroundColorAt(int layerNum) throws CPSException;

	public int GetBottomMarginAt(int layerNum) throws CPSException;

	public long GetForegroundColorAt(int layerNum) throws CPSException;

	public SpssHAlignTypes GetHAlignAt(int layerNum) throws CPSException;

	public int GetLeftMarginAt(int layerNum) throws CPSException;

	/**
	 * GetNumDimensions and GetNumLabelsWide are the only methods here that take no argument.
	 */
	public int GetNumDimensions() throws CPSException;

	public int GetNumLabelsWide() throws CPSException;

	public int GetRightMarginAt(int layerNum) throws CPSException;

	public long GetTextColorAt(int layerNum) throws CPSException;

	public String GetTextFontAt(int layerNum) throws CPSException;

	public boolean GetTextHiddenAt(int layerNum) throws CPSException;

	public int GetTextSizeAt(int layerNum) throws CPSException;

	public SpssTextStyleTypes GetTextStyleAt(int layerNum) throws CPSException;

	public boolean GetTextUnderlinedAt(int layerNum) throws CPSException;

	public int GetTopMarginAt(int layerNum) throws CPSException;

	public SpssVAlignTypes GetVAlignAt(int layerNum) throws CPSException;

	/**
	 * The text is addressed by two indices, a column and a category, not by the single layer
	 * number the formatting methods use. SetValueAt takes the same pair plus the new string.
	 */
	public String GetValueAt(int columnIndex, int categoryIndex) throws CPSException;

	/**
	 * HideFootnotesAt and ShowFootnotesAt form a pair that takes the same single int index.
	 */
	public void HideFootnotesAt(int index) throws CPSException;

	/**
	 * This is the only insert call that returns a value. It returns an int, while
	 * InsertSharedFootnoteAt returns nothing.
	 */
	public int InsertNewFootnoteAt(int index, String footNoteStr) throws CPSException;

	/**
	 * Takes a second int, footNoteIndex, where InsertNewFootnoteAt takes the footnote text.
	 */
	public void InsertSharedFootnoteAt(int index, int footNoteIndex) throws CPSException;

	public void SelectLabelAt(int index) throws CPSException;

	public void SelectReferredFootnotesAt(int index) throws CPSException;

	/**
	 * Colors are passed as long values here, matching the long returned by GetBackgroundColorAt
	 * and the other color getters.
	 */
	public void SetBackgroundColorAt(int layerNum, long color) throws CPSException;

	public void SetBottomMarginAt(int layerNum, int margin) throws CPSException;

	public void SetForegroundColorAt(int layerNum, long color) throws CPSException;

	public void SetHAlignAt(int layerNum, SpssHAlignTypes pvtHAlign) throws CPSException;

	public void SetLeftMarginAt(int layerNum, int margin) throws CPSException;

	public void SetRightMarginAt(int layerNum, int margin) throws CPSException;

	public void SetTextColorAt(int layerNum, long color) throws CPSException;

	public void SetTextFontAt(int layerNum, String fontName) throws CPSException;

	public void SetTextHiddenAt(int layerNum, boolean hidden) throws CPSException;

	public void SetTextSizeAt(int layerNum, int size) throws CPSException;

	public void SetTextStyleAt(int layerNum, SpssTextStyleTypes pvtTextStyle) throws CPSException;

	public void SetTextUnderlinedAt(int layerNum, boolean underlined) throws CPSException;

	public void SetTopMarginAt(int layerNum, int margin) throws CPSException;

	public void SetVAlignAt(int layerNum, SpssVAlignTypes pvtVAlign) throws CPSException;

	public void SetValueAt(int columnIndex, int categoryIndex, String val) throws CPSException;

	public void ShowFootnotesAt(int index) throws CPSException;
}
