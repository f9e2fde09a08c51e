/*
 * Declares access to the layer labels of a pivot table, where most members take a single dimension
 * index instead of a row and column. It offers footnote handling, selection, and the same colour,
 * margin, alignment, font, style and visibility getters and setters as the other label interfaces.
 * The value accessors are the exception: getValueAt and setValueAt also take a column.
 * getNumDimensions and getNumLabelsWide are the two counts beside them.
 */
package com.qualara.java_client.core.documents.output.table;

/**
 * Part of a pivot table as the scripting interface works on it.
 */
public interface IPvtLayerLabels {

    public void HideFootnotesAt(int dimIndex);

    /**
     * Takes footnote text and returns an int, like the cell and label versions, but is addressed
     * by the dimension index alone.
     */
    public int InsertNewFootnoteAt(int dimIndex, String text);

    /**
     * Takes the footnote as an int and returns nothing, like the cell interface's form of this
     * call.
     */
    public void InsertSharedFootnoteAt(int dimIndex, int footnote);

    public void SelectLabelAt(int dimIndex);

    public void SelectReferredFootnotesAt(int dimIndex);

    public void ShowFootnotesAt(int dimIndex);

    public int getBackgroundColorAt(int dimIndex);

    public void setBackgroundColorAt(int dimIndex, int color);

    public int getBottomMarginAt(int dimIndex);

    public void setBottomMarginAt(int dimIndex, int margin);

    public int getForegroundColorAt(int dimIndex);

    public void setForegroundColorAt(int dimIndex, int color);

    public int getHAlignAt(int dimIndex);

    public void setHAlignAt(int dimIndex, int val);

    public int getLeftMarginAt(int dimIndex);

    public void setLeftMarginAt(int dimIndex, int margin);

    public int getRightMarginAt(int dimIndex);

    public void setRightMarginAt(int dimIndex, int margin);

    public int getTextColorAt(int dimIndex);

    public void setTextColorAt(int dimIndex, int color);

    public String getTextFontAt(int dimIndex);

    public void setTextFontAt(int dimIndex, String font);

    public int getTextSizeAt(int dimIndex);

    public void setTextSizeAt(int dimIndex, int size);

    public boolean getTextHiddenAt(int dimIndex);

    public void setTextHiddenAt(int dimIndex, boolean hidden);

    public boolean getTextUnderlinedAt(int dimIndex);

    public void setTextUnderlinedAt(int dimIndex, boolean underline);

    public int getTextStyleAt(int dimIndex);

    public void setTextStyleAt(int dimIndex, int apiStyle);

    public int getTopMarginAt(int dimIndex);

    public void setTopMarginAt(int dimIndex, int margin);

    public int getVAlignAt(int dimIndex);

    public void setVAlignAt(int dimIndex, int val);

    /**
     * Returns Object, as the label arrays do, rather than the String that the data cells return;
     * setValueAt takes a String.
     */
    public Object getValueAt(int dimIndex, int column);

    public void setValueAt(int dimIndex, int column, String text);

    public int getNumLabelsWide();

    public int getNumDimensions();
}
