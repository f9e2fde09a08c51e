/*
 * Declares access to one array of pivot table labels, addressed by row and column. The pivot table
 * hands out this same type for both its row labels and its column labels. Besides the formatting
 * accessors and footnote calls it shares with the data cells, it adds structural operations. These
 * include hiding and showing labels by dimension, swapping and inserting labels, label and text
 * widths, and break control through KeepTogether and BreakHere with their Remove counterparts.
 * Values come back as Object here, where the data cell interface returns String.
 */
package com.qualara.java_client.core.documents.output.table;

/**
 * Part of a pivot table as the scripting interface works on it.
 */
public interface IPvtLabels {

    public IPvtFootnotes GetReferredFootnotesAt(int outerRow, int outerCol);

    public void HideFootnotesAt(int row, int column);

    public void HideAllLabelsInDimensionAt(int row, int column);

    public void HideLabelsWithDataAt(int row, int column);

    public int InsertNewFootnoteAt(int outerRow, int outerCol, String footnoteText);

    /**
     * Returns a boolean, where the data cell version of this call returns nothing.
     */
    public boolean InsertSharedFootnoteAt(int outerRow, int outerCol, int footnoteIndex);

    public void SelectLabelDataAt(int row, int column);

    public void SelectLabelAt(int row, int column);

    public void SelectDataUnderLabelAt(int row, int column);

    public void SelectReferredFootnotesAt(int outerRow, int outerCol);

    public void ShowFootnotesAt(int row, int column);

    public void ShowAllLabelsAndDataInDimensionAt(int row, int column);

    public void ShowAllLabelsInDimensionAt(int row, int column);

    public void ShowHiddenDimensionLabelAt(int row, int column);

    public int getBackgroundColorAt(int row, int column);

    public void setBackgroundColorAt(int row, int column, int color);

    public int getBottomMarginAt(int row, int column);

    public void setBottomMarginAt(int row, int column, int bottomMargin);

    public int getForegroundColorAt(int row, int column);

    public void setForegroundColorAt(int row, int column, int color);

    public int getHAlignAt(int row, int column);

    public void setHAlignAt(int row, int column, int alignment);

    public int getLeftMarginAt(int row, int column);

    public void setLeftMarginAt(int row, int column, int leftMargin);

    public int getRightMarginAt(int row, int column);

    public void setRightMarginAt(int row, int column, int rightMargin);

    public int getTextColorAt(int row, int column);

    public void setTextColorAt(int row, int column, int color);

    public String getTextFontAt(int row, int column);

    public void setTextFontAt(int row, int column, String fontName);

    public int getTextSizeAt(int row, int column);

    public void setTextSizeAt(int row, int column, int size);

    public boolean getTextHiddenAt(int row, int column);

    public void setTextHiddenAt(int row, int column, boolean hidden);

    public boolean getTextUnderlinedAt(int row, int column);

    public void setTextUnderlinedAt(int row, int column, boolean enabled);

    public int getTextStyleAt(int row, int column);

    public void setTextStyleAt(int row, int column, int textStyles);

    public int getTopMarginAt(int row, int column);

    public void setTopMarginAt(int row, int column, int topMargin);

    public int getVAlignAt(int row, int column);

    public void setVAlignAt(int outerRow, int outerCol, int alignment);

    /**
     * Returns Object rather than String, so callers cast or convert the result; setValueAt still
     * takes a String.
     */
    public Object getValueAt(int row, int column);

    public Object getUnformattedValueAt(int row, int column);

    public void setValueAt(int row, int column, String value);

    public int getNumColumns();

    public int getNumRows();

    public void Swap(int row, int column);

    public void InsertBefore(int row, int column);

    /**
     * Row and column label widths have separate accessors, because one IPvtLabels type serves both
     * label arrays.
     */
    public int getRowLabelWidthAt(int row, int column);

    public void setRowLabelWidthAt(int row, int column, int width);

    public int getColumnLabelWidthAt(int row, int column);

    public void setColumnLabelWidthAt(int row, int column, int width);

    /**
     * Read-only: unlike the two label widths above, it has no matching setter.
     */
    public int getTextWidthAt(int row, int column);

    /**
     * Unlike the cell-addressed members, the keep-together and break calls take list positions:
     * KeepTogether and RemoveKeepTogether take a pair, and BreakHere and RemoveBreakHere take a
     * single position.
     */
    public void KeepTogether(int listPos, int inListPos);

    public void BreakHere(int position);

    public void RemoveKeepTogether(int listPos, int inListPos);

    public void RemoveBreakHere(int position);

    public void HideLabelsInDimensionAt(int row, int column);

    /**
     * Takes label text, where InsertBefore takes none; InsertNewBefore has the same parameters as
     * this call.
     */
    public void InsertNewAfter(int row, int column, String label);

    public void InsertNewBefore(int row, int column, String label);
}
