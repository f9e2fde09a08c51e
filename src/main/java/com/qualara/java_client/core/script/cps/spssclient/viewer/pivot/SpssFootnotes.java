/*
 * Declares the operations a script can call on a footnote collection. It offers a count, a getter
 * and a matching setter for each formatting attribute, and calls for text values, markers,
 * renumbering and cell selection. Every method takes an int index except GetCount and
 * RenumberFootnotes. Every method declares the checked CPSException, so each call a script makes
 * must handle it. Each getter and its setter share one value type, so a value read with a Get...At
 * call can be passed unchanged to the matching Set...At call.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer.pivot;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.common.SpssHAlignTypes;
import com.qualara.java_client.core.common.SpssTextStyleTypes;
import com.qualara.java_client.core.common.SpssVAlignTypes;
import com.qualara.java_client.core.script.cps.CPSException;

/**
 * Script interface of SpssFootnotesImpl (the methods a script calls on it).
 */
public interface SpssFootnotes extends IScriptObject
{
	public void ChangeMarkerToRegular(int index) throws CPSException;

	/**
	 * Unlike ChangeMarkerToRegular, which takes only the index, this call also takes the marker
	 * string.
	 */
	public void ChangeMarkerToSpecial(int index, String marker) throws CPSException;

	/**
	 * Colors travel as long values, while margins and text sizes travel as int values.
	 */
	public long GetBackgroundColorAt(int index) throws CPSException;

	public int GetBottomMarginAt(int index) throws CPSException;

	/**
	 * This method and RenumberFootnotes are the only two methods here that take no index.
	 */
	public int GetCount() throws CPSException;

	public long GetForegroundColorAt(int index) throws CPSException;

	public SpssHAlignTypes GetHAlignAt(int index) throws CPSException;

	public int GetLeftMarginAt(int index) throws CPSException;

	public int GetRightMarginAt(int index) throws CPSException;

	public long GetTextColorAt(int index) throws CPSException;

	public String GetTextFontAt(int index) throws CPSException;

	public boolean GetTextHiddenAt(int index) throws CPSException;

	public int GetTextSizeAt(int index) throws CPSException;

	public SpssTextStyleTypes GetTextStyleAt(int index) throws CPSException;

	public boolean GetTextUnderlinedAt(int index) throws CPSException;

	public int GetTopMarginAt(int index) throws CPSException;

	public SpssVAlignTypes GetVAlignAt(int index) throws CPSException;

	/**
	 * SetValueAt takes the same String type that this method returns, for the same index.
	 */
	public String GetValueAt(int index) throws CPSException;

	public void RenumberFootnotes() throws CPSException;

	public void SelectCellAt(int index) throws CPSException;

	public void SetBackgroundColorAt(int index, long value) throws CPSException;

	public void SetBottomMarginAt(int index, int value) throws CPSException;

	public void SetForegroundColorAt(int index, long value) throws CPSException;

	public void SetHAlignAt(int index, SpssHAlignTypes value) throws CPSException;

	public void SetLeftMarginAt(int index, int value) throws CPSException;

	public void SetRightMarginAt(int index, int value) throws CPSException;

	public void SetTextColorAt(int index, long value) throws CPSException;

	public void SetTextFontAt(int index, String value) throws CPSException;

	public void SetTextHiddenAt(int index, boolean value) throws CPSException;

	public void SetTextSizeAt(int index, int value) throws CPSException;

	public void SetTextStyleAt(int index, SpssTextStyleTypes value) throws CPSException;

	public void SetTextUnderlinedAt(int index, boolean value) throws CPSException;

	public void SetTopMarginAt(int index, int value) throws CPSException;

	public void SetVAlignAt(int index, SpssVAlignTypes value) throws CPSException;

	public void SetValueAt(int index, String value) throws CPSException;
}
