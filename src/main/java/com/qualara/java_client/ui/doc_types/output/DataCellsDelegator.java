/*
 * Adapts a pivot-table scripting DataCells object to the IPvtDataCells interface by holding it in
 * one field and forwarding each call to it. Most methods pass their arguments through in the same
 * order and return the wrapped object's result unchanged. They map the interface's capitalized
 * names, such as HideFootnotesAt, onto the wrapped object's lower-case ones. Footnote lookups come
 * back wrapped in a FootnotesDelegator, so callers only ever see interface types.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.table.IPvtDataCells;
import com.qualara.java_client.core.documents.output.table.IPvtFootnotes;
import com.qualara.pivottable.scripting.DataCells;

import java.util.Vector;

public class DataCellsDelegator implements IPvtDataCells {
    /**
     * Set only by the constructor; every cell value and format lives in this object, and the
     * wrapper keeps no cell state of its own.
     */
    private DataCells mDataCells;  // pass thru delegator
    /**
     * The delegate is stored as given, with no null check, so each forwarding method below depends
     * on it being non-null.
     */
    public DataCellsDelegator(DataCells delegate) {
        mDataCells = delegate;
    } 
    // note the only methods here must be non protected in the IPvtDataCells interface
    // DO NOT add methods really destined to be protected in the IPvtXXX objects
    public IPvtFootnotes GetReferredFootnotesAt(int intRow, int i)
    {
        // Builds a fresh FootnotesDelegator on every call, so two calls for the same cell give
        // distinct wrapper objects over whatever the DataCells returns. If that result is null,
        // the wrapper's getValueAt still answers with an empty string.
        return new FootnotesDelegator(mDataCells.GetReferredFootnotesAt(intRow, i));
    }
    public void HideFootnotesAt(int intRow, int i)
    {
        mDataCells.hideFootnotesAt(intRow, i);
    }
    public int InsertNewFootnoteAt(int intRow, int i, String str)
    {
        // The int produced by the wrapped insertNewFootnoteAt is handed back untouched; this layer
        // adds no meaning to it.
        return mDataCells.insertNewFootnoteAt(intRow, i, str);
    }
    public void InsertSharedFootnoteAt(int intRow, int i, int k)
    {
        mDataCells.insertSharedFootnoteAt(intRow, i, k);
    }
    /**
     * Only this method's name has its capitalization changed from the interface's ReSizeColumn to
     * the wrapped reSizeColumn; both int arguments pass through in the same order.
     */
    public void ReSizeColumn(int i, int k)
    {
        mDataCells.reSizeColumn(i, k);
    }
    public boolean SelectCellAt(int intRow, int i) 
    {
        return mDataCells.selectCellAt(intRow,i);
    }
    public void SelectReferredFootnotesAt(int intRow, int i)
    {
        mDataCells.selectReferredFootnotesAt(intRow, i);
    }
    public void ShowFootnotesAt(int intRow, int i)
    {
        mDataCells.showFootnotesAt(intRow, i);
    }
    public int getBackgroundColorAt(int intRow, int i)
    {
        return mDataCells.getBackgroundColorAt(intRow, i);
    }
    public void setBackgroundColorAt(int intRow, int i, int k)
    {
        mDataCells.setBackgroundColorAt(intRow, i, k);
    }
    public int getBottomMarginAt(int intRow, int i)
    {
        return mDataCells.getBottomMarginAt(intRow, i);
    }
    public void setBottomMarginAt(int intRow, int i, int k)
    {
        mDataCells.setBottomMarginAt(intRow, i, k);
    }
    public int getForegroundColorAt(int intRow, int i)
    {
        return mDataCells.getForegroundColorAt(intRow, i);
    }
    public void setForegroundColorAt(int intRow, int i, int k)
    {
        mDataCells.setForegroundColorAt(intRow, i, k);
    }
    public int getHAlignAt(int intRow, int i)
    {
        return mDataCells.getHAlignAt(intRow, i);
    }
    public void setHAlignAt(int intRow, int i, int k)
    {
        mDataCells.setHAlignAt(intRow, i, k);
    }
    public int getHDecDigitsAt(int intRow, int i)
    {
        return mDataCells.getHDecDigitsAt(intRow, i);
    }
    public void setHDecDigitsAt(int intRow, int i, int k)
    {
        mDataCells.setHDecDigitsAt(intRow, i, k);
    }
    public int getLeftMarginAt(int intRow, int i)
    {
        return mDataCells.getLeftMarginAt(intRow, i);
    }
    public void setLeftMarginAt(int intRow, int i, int k)
    {
        mDataCells.setLeftMarginAt(intRow, i, k);
    }
    public String getNumericFormatAt(int intRow, int i)
    {
        return mDataCells.getNumericFormatAt(intRow, i);
    }
    /**
     * Returns the Vector object the delegate hands back; this method makes no copy of its own.
     */
    public Vector<String> getNumericFormatAtEx(int intRow, int i)
    {
        return mDataCells.getNumericFormatAtEx(intRow, i);
    }
    /**
     * Both the format string and the trailing int reach the delegate in the same order.
     */
    public void setNumericFormatAt(int intRow, int i, String str, int k)
    {
        mDataCells.setNumericFormatAt(intRow, i, str, k);
    }
    public int getRightMarginAt(int intRow, int i)
    {
        return mDataCells.getRightMarginAt(intRow, i);
    }
    public void setRightMarginAt(int intRow, int i, int k)
    {
        mDataCells.setRightMarginAt(intRow, i, k);
    }
    public int getTextColorAt(int intRow, int i)
    {
        return mDataCells.getTextColorAt(intRow, i);
    }
    public void setTextColorAt(int intRow, int i, int k)
    {
        mDataCells.setTextColorAt(intRow, i, k);
    }
    public String getTextFontAt(int intRow, int i)
    {
        return mDataCells.getTextFontAt(intRow, i);
    }
    public void setTextFontAt(int intRow, int i, String str)
    {
        mDataCells.setTextFontAt(intRow, i, str);
    }
    public int getTextSizeAt(int intRow, int i)
    {
        return mDataCells.getTextSizeAt(intRow, i);
    }
    public void setTextSizeAt(int intRow, int i, int k)
    {
        mDataCells.setTextSizeAt(intRow, i, k);
    }
    public boolean getTextHiddenAt(int intRow, int i)
    {
        return mDataCells.getTextHiddenAt(intRow, i);
    }
    public void setTextHiddenAt(int intRow, int i, boolean flag)
    {
        mDataCells.setTextHiddenAt(intRow, i, flag);
    }
    public boolean getTextUnderlinedAt(int intRow, int i)
    {
        return mDataCells.getTextUnderlinedAt(intRow, i);
    }
    public void setTextUnderlinedAt(int intRow, int i, boolean flag)
    {
        mDataCells.setTextUnderlinedAt(intRow, i, flag);
    }
    public int getTextStyleAt(int intRow, int i)
    {
        return mDataCells.getTextStyleAt(intRow, i);
    }
    public void setTextStyleAt(int intRow, int i, int k)
    {
        mDataCells.setTextStyleAt(intRow, i, k);
    }
    public int getTopMarginAt(int intRow, int i)
    {
        return mDataCells.getTopMarginAt(intRow, i);
    }
    public void setTopMarginAt(int intRow, int i, int k)
    {
        mDataCells.setTopMarginAt(intRow, i, k);
    }
    public int getVAlignAt(int intRow, int i)
    {
        return mDataCells.getVAlignAt(intRow, i);
    }
    public void setVAlignAt(int intRow, int i, int k)
    {
        mDataCells.setVAlignAt(intRow, i, k);
    }
    public String getValueAt(int intRow, int i)
    {
        return mDataCells.getValueAt(intRow, i);
    }
    /**
     * Forwards to a separate method on the delegate from getValueAt, so the two may return
     * different text for the same cell.
     */
    public String getUnformattedValueAt(int intRow, int i)
    {
        return mDataCells.getUnformattedValueAt(intRow, i);
    }
    public void setValueAt(int intRow, int i, String str)
    {
        mDataCells.setValueAt(intRow, i, str);
    }
    /**
     * Together with getNumRows, this gives the bounds that cell indexes passed to the other
     * methods are expected to stay within.
     */
    public int getNumColumns()
    {
        return mDataCells.getNumColumns();
    }
    public int getNumRows()
    {
        return mDataCells.getNumRows();
    }
    public String[] getSigMarkersAt(int intRow, int i)
    {
    	// Answers without consulting the wrapped DataCells: every call returns a newly allocated
    	// zero-length array, so a loop over the result runs zero times and the caller may modify
    	// it freely.
    	return new String[0];
    }
}
