/*
 * Declares access to a pivot table's footnotes, each addressed by one int index rather than by row
 * and column. It offers marker changes, renumbering and selection, plus the same colour, margin,
 * alignment, font, style and value accessors that the cell interfaces have. getCount returns the
 * number of footnotes in this view. This is the type that GetReferredFootnotesAt returns on both
 * the data cell and the label interfaces.
 */
package com.qualara.java_client.core.documents.output.table;

/**
 * Part of a pivot table as the scripting interface works on it.
 */
public interface IPvtFootnotes {

    public void ChangeMarkerToRegular(int inIndex);

    /**
     * The marker is passed as a plain Object, so the signature puts no type on it;
     * ChangeMarkerToRegular takes only the index.
     */
    public void ChangeMarkerToSpecial(int inIndex, Object inMarker);

    /**
     * Takes no index, so it acts on the footnotes of this view as a whole rather than on one
     * entry.
     */
    public void RenumberFootnotes();

    public void SelectCellAt(int inIndex);

    public void setBackgroundColorAt(int inIndex, int inFhm);

    public void setBottomMarginAt(int inIndex, int inMarg);

    public int getBottomMarginAt(int inIndex);

    public int getCount();

    public void setForegroundColorAt(int inIndex, int inFhm);

    public int getForegroundColorAt(int inIndex);

    public void setHAlignAt(int inIndex, int inAlign);

    public int getHAlignAt(int inIndex);

    public void setLeftMarginAt(int inIndex, int inMarg);

    public int getLeftMarginAt(int inIndex);

    public void setRightMarginAt(int inIndex, int inMarg);

    public int getRightMarginAt(int inIndex);

    public void setTextColorAt(int inIndex, int inRgbColor);

    public void setTextFontAt(int inIndex, String inFontName);

    public String getTextFontAt(int inIndex);

    public void setTextSizeAt(int inIndex, int inPointSize);

    public int getTextSizeAt(int inIndex);

    public void setTextHiddenAt(int inIndex, boolean inHidden);

    public boolean getTextHiddenAt(int inIndex);

    public void setTextUnderlinedAt(int inIndex, boolean inUnderline);

    public boolean getTextUnderlinedAt(int inIndex);

    public void setTextStyleAt(int inIndex, int inStyle);

    public int getTextStyleAt(int inIndex);

    public void setTopMarginAt(int inIndex, int inMarg);

    public int getTopMarginAt(int inIndex);

    public void setVAlignAt(int inIndex, int inAlign);

    public int getVAlignAt(int inIndex);

    public void setValueAt(int inIndex, String inDisplayValue);

    public String getValueAt(int inIndex);

    public int getBackgroundColorAt(int inIndex);

    public int getTextColorAt(int inIndex);
}
