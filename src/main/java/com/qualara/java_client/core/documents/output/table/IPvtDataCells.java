/*
 * Declares per-cell access to the data area of a pivot table, with every member except the two
 * counts addressed by a row and a column index. It covers footnote handling, selection, colours,
 * margins, alignment, numeric format, text style and value. Most properties come as a getter and
 * setter pair over the same row and column, so a caller reads with getX and writes back with setX.
 * getNumRows and getNumColumns give the counts. GetReferredFootnotesAt hands back an IPvtFootnotes
 * view, whose members take a single index instead of a row and column.
 */
package com.qualara.java_client.core.documents.output.table;

import java.util.Vector;

/**
 * Part of a pivot table as the scripting interface works on it.
 */
public interface IPvtDataCells {

    public IPvtFootnotes GetReferredFootnotesAt(int row, int column);

    public void HideFootnotesAt(int row, int column);

    /**
     * Takes the footnote text and returns an int; InsertSharedFootnoteAt instead takes an int
     * index and returns nothing.
     */
    public int InsertNewFootnoteAt(int row, int column, String text);

    public void InsertSharedFootnoteAt(int row, int column, int index);

    /**
     * Takes a column and a length but no row, so it addresses a whole column rather than one cell.
     */
    public void ReSizeColumn(int column, int length);

    /**
     * The only selection call here that returns a boolean; SelectReferredFootnotesAt returns
     * nothing.
     */
    public boolean SelectCellAt(int row, int column);

    public void SelectReferredFootnotesAt(int row, int column);

    public void ShowFootnotesAt(int row, int column);

    public int getBackgroundColorAt(int row, int column);

    public void setBackgroundColorAt(int row, int column, int color);

    public int getBottomMarginAt(int row, int column);

    public void setBottomMarginAt(int row, int column, int margin);

    public int getForegroundColorAt(int row, int column);

    public void setForegroundColorAt(int row, int column, int color);

    public int getHAlignAt(int row, int column);

    public void setHAlignAt(int row, int column, int alignment);

    /** The significance markers shown in the cell. */
    public String[] getSigMarkersAt(int row, int column);

    public int getHDecDigitsAt(int row, int column);

    public void setHDecDigitsAt(int row, int column, int decDigits);

    public int getLeftMarginAt(int row, int column);

    public void setLeftMarginAt(int row, int column, int margin);

    public String getNumericFormatAt(int row, int column);

    /**
     * Addresses the same cell as getNumericFormatAt but returns a Vector of strings instead of a
     * single string.
     */
    public Vector<String> getNumericFormatAtEx(int row, int column);

    /**
     * Sets the format name and the count of decimal digits in one call, while setHDecDigitsAt sets
     * the digits alone.
     */
    public void setNumericFormatAt(int row, int column, String formatName, int numDecimalDigits);

    public int getRightMarginAt(int row, int column);

    public void setRightMarginAt(int row, int column, int margin);

    public int getTextColorAt(int row, int column);

    public void setTextColorAt(int row, int column, int color);

    public String getTextFontAt(int row, int column);

    public void setTextFontAt(int row, int column, String name);

    public int getTextSizeAt(int row, int column);

    public void setTextSizeAt(int row, int column, int size);

    public boolean getTextHiddenAt(int row, int column);

    public void setTextHiddenAt(int row, int column, boolean hidden);

    public boolean getTextUnderlinedAt(int row, int column);

    public void setTextUnderlinedAt(int row, int column, boolean underlined);

    public int getTextStyleAt(int row, int column);

    public void setTextStyleAt(int row, int column, int style);

    public int getTopMarginAt(int row, int column);

    public void setTopMarginAt(int row, int column, int margin);

    public int getVAlignAt(int row, int column);

    public void setVAlignAt(int row, int column, int alignment);

    public String getValueAt(int row, int column);

    /**
     * A second String reading of the same cell beside getValueAt; setValueAt also takes a String.
     */
    public String getUnformattedValueAt(int row, int column);

    public void setValueAt(int row, int column, String value);

    public int getNumColumns();

    public int getNumRows();
}
