/*
 * Adapts a pivot-table scripting Footnotes object to the IPvtFootnotes interface by forwarding
 * each call to the object held in its only field. The setters take an index and a new value, and
 * the getters take an index and return the delegate's answer unchanged. DataCellsDelegator creates
 * one of these for each footnote lookup and passes in whatever the DataCells returned. Only
 * getValueAt checks for a null delegate, answering with an empty string in that case.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.table.IPvtFootnotes;
import com.qualara.pivottable.scripting.Footnotes;

public class FootnotesDelegator implements IPvtFootnotes
{
    
    /**
     * Stores the delegate as given without a null check; DataCellsDelegator can pass in null when
     * its DataCells has no footnotes to return.
     */
    public FootnotesDelegator(Footnotes delegate)
	{
		mFootnotes = delegate;
	}
	public void ChangeMarkerToRegular(int i)
	{
		mFootnotes.changeMarkerToRegular(i);
	}
	public void ChangeMarkerToSpecial(int i, Object obj)
	{
		// The Object argument goes through to changeMarkerToSpecial untouched; this wrapper places
		// no restriction on its type.
		mFootnotes.changeMarkerToSpecial(i, obj);
	}
	/**
	 * Forwarded with no arguments; any change to footnote numbering is made entirely by the
	 * wrapped Footnotes object.
	 */
	public void RenumberFootnotes()
	{
		mFootnotes.renumberFootnotes();
	}
	public void SelectCellAt(int intRow)
	{
		mFootnotes.SelectCellAt(intRow);
	}
	public void setBackgroundColorAt(int intRow, int i)
	{
		mFootnotes.setBackgroundColorAt(intRow, i);
	}
	public int getBackgroundColorAt(int intRow)
	{
		return mFootnotes.getBackgroundColorAt(intRow);
	}
	public void setBottomMarginAt(int intRow, int i)
	{
		mFootnotes.setBottomMarginAt(intRow, i);
	}
	public int getBottomMarginAt(int intRow)
	{
		return mFootnotes.getBottomMarginAt(intRow);
	}
	/**
	 * Reports the delegate's footnote count, which is presumably the upper bound for the intRow
	 * indexes that the other methods accept.
	 */
	public int getCount()
	{
		return mFootnotes.getCount();
	}
	public void setForegroundColorAt(int intRow, int i)
	{
		mFootnotes.setForegroundColorAt(intRow, i);
	}
	public int getForegroundColorAt(int intRow)
	{
		return mFootnotes.getForegroundColorAt(intRow);
	}
	public void setHAlignAt(int intRow, int i)
	{
		mFootnotes.setHAlignAt(intRow, i);
	}
	public int getHAlignAt(int intRow)
	{
		return mFootnotes.getHAlignAt(intRow);
	}
	public void setLeftMarginAt(int intRow, int i)
	{
		mFootnotes.setLeftMarginAt(intRow, i);
	}
	public int getLeftMarginAt(int intRow)
	{
		return mFootnotes.getLeftMarginAt(intRow);
	}
	public void setRightMarginAt(int intRow, int i)
	{
		mFootnotes.setRightMarginAt(intRow, i);
	}
	public int getRightMarginAt(int intRow)
	{
		return mFootnotes.getRightMarginAt(intRow);
	}
	public void setTextColorAt(int intRow, int i)
	{
		mFootnotes.setTextColorAt(intRow, i);
	}
	public int getTextColorAt(int intRow)
	{
		return mFootnotes.getTextColorAt(intRow);
	}
	public void setTextFontAt(int intRow, String str)
	{
		mFootnotes.setTextFontAt(intRow, str);
	}
	public String getTextFontAt(int intRow)
	{
		return mFootnotes.getTextFontAt(intRow);
	}
	public void setTextSizeAt(int intRow, int i)
	{
		mFootnotes.setTextSizeAt(intRow, i);
	}
	public int getTextSizeAt(int intRow)
	{
		return mFootnotes.getTextSizeAt(intRow);
	}
	public void setTextHiddenAt(int intRow, boolean flag)
	{
		mFootnotes.setTextHiddenAt(intRow, flag);
	}
	public boolean getTextHiddenAt(int intRow)
	{
		return mFootnotes.getTextHiddenAt(intRow);
	}
	public void setTextUnderlinedAt(int intRow, boolean flag)
	{
		mFootnotes.setTextUnderlinedAt(intRow, flag);
	}
	public boolean getTextUnderlinedAt(int intRow)
	{
		return mFootnotes.getTextUnderlinedAt(intRow);
	}
	public void setTextStyleAt(int intRow, int i)
	{
		mFootnotes.setTextStyleAt(intRow, i);
	}
	public int getTextStyleAt(int intRow)
	{
		return mFootnotes.getTextStyleAt(intRow);
	}
	public void setTopMarginAt(int intRow, int i)
	{
		mFootnotes.setTopMarginAt(intRow, i);
	}
	public int getTopMarginAt(int intRow)
	{
		return mFootnotes.getTopMarginAt(intRow);
	}
	public void setVAlignAt(int intRow, int i)
	{
		mFootnotes.setVAlignAt(intRow, i);
	}
	public int getVAlignAt(int intRow)
	{
		return mFootnotes.getVAlignAt(intRow);
	}
	public void setValueAt(int intRow, String str)
	{
		mFootnotes.setValueAt(intRow, str);
	}
	public String getValueAt(int intRow)
	{
		// Guards against a delegator built over a null Footnotes, so reading a value still gives
		// text instead of failing.
		if ( mFootnotes == null )
		{
			// Returns a newly created empty string rather than a shared constant, so an identity
			// comparison with another empty string is false.
			return new String("");
		}
		return mFootnotes.getValueAt(intRow);
	}
	/**
	 * Assigned only in the constructor and never changed afterwards, so each wrapper stays tied to
	 * the one Footnotes it was built with.
	 */
	private Footnotes mFootnotes;
}
