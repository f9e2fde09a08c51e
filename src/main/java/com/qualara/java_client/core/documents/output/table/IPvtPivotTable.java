/*
 * Declares the scripting surface of a whole pivot table. It has table-wide formatting setters, and
 * show, hide and select calls for the title, caption, corner and footnotes. Accessors hand out the
 * parts as separate objects: DataCellArray, RowLabelArray, ColumnLabelArray, LayerLabelArray,
 * FootnotesArray and PivotManager return the narrower interfaces through which cells, labels,
 * footnotes and dimensions are reached. Row and column labels share the IPvtLabels type.
 */
package com.qualara.java_client.core.documents.output.table;


/**
 * A pivot table, for scripting.
 */
public interface IPvtPivotTable {

    public void Autofit();

    public void ClearSelection();

    public void HideCaption();

    public void HideFootnote();

    public void HideTitle();

    public void InsertFootnote(String footnoteText);

    public void SelectAllFootnotes();

    public void SelectCaption();

    public void SelectCorner();

    public void SelectTable();

    public void SelectTableBody();

    public void SelectTitle();

    public void ShowAll();

    public void ShowAllFootnotes();

    public void ShowCaption();

    public void ShowFootnote();

    public void ShowTitle();

    public String getCaptionText();

    public void setCaptionText(String CaptionText);

    public int getHeight();

    /**
     * getHeight returns int while this setter takes long; getWidth and setWidth have the same pair
     * of types.
     */
    public void setHeight(long Height);

    public String getTitleText();

    public void setTitleText(String TitleText);

    public int getWidth();

    public void setWidth(long Width);

    /**
     * Most table-wide formatting setters take long and have no getter here; per-item getters exist
     * on the array interfaces.
     */
    public void setBackgroundColor(long BackgroundColor);

    public void setBottomMargin(long BottomMargin);

    public void setCornerText(String CornerText);

    public void setDataCellWidths(long pWidth);

    public void setFootnoteMarkers(long FootnoteMarkers);

    public int getFootnoteMarkersPosition();

    public int getFootnoteMarkersStyle();

    public void setForegroundColor(long ForegroundColor);

    public void setHAlign(long HAlign);

    public void setHDecDigits(long HDecDigits);

    public void setLeftMargin(long LeftMargin);

    /**
     * Takes a format and a width, where the data cell version takes a format name and a count of
     * decimal digits.
     */
    public void NumericFormat(String format, long width);

    public void setRightMargin(long RightMargin);

    public void setTextColor(long TextColor);

    public void setTextFont(String TextFont);

    public void setTextSize(long TextSize);

    public void setTextHidden(boolean TextHidden);

    public void setTextUnderlined(boolean value);

    public void setTextStyle(long TextStyle);

    public void setTopMargin(long TopMargin);

    public void setVAlign(long VAlign);

    public IPvtDataCells DataCellArray();

    public IPvtLabels RowLabelArray();

    public IPvtLabels ColumnLabelArray();

    public IPvtLayerLabels LayerLabelArray();

    public IPvtPivotMgr PivotManager();

    public IPvtFootnotes FootnotesArray();

    public void Group();

    public void Ungroup();

    public boolean getRotateColumnLabels();

    public void setRotateColumnLabels(boolean RotateColumnLabels);

    public boolean getRotateRowLabels();

    public void setRotateRowLabels(boolean RotateRowLabels);

    public int getWidowOrphanLines();

    public void setWidowOrphanLines(long WidowOrphanLines);

    public boolean getUpdateScreen();

    public void setUpdateScreen(boolean UpdateScreen);

    /**
     * The table look is given as a String path, not as a File.
     */
    public void setTableLook(String path);

    /**
     * Takes three IPvtDimension values, the type PivotManager hands out, and reports a boolean
     * result.
     */
    public boolean InsertCategories(IPvtDimension category1, IPvtDimension category2, IPvtDimension category3);

    public void CreateChart(int chartType, int chartBackground, boolean hasLegend);

    /**
     * Paired in name with IsDisplayTableByRows; the row count, tolerance and Navigate calls below
     * sit beside it.
     */
    public void DisplayTableByRows(boolean displayByRows);

    public boolean IsDisplayTableByRows();

    public void SetRowsToDisplayRowCount(int maxRowsToShow);

    public void SetRowsToDisplayTolerance(int tolerance);

    public void NavigateToFirstRow();

    public void NavigateToPreviousRows();

    public void NavigateToNextRows();

    public void NavigateToLastRow();

    /**
     * Returns an int code, while getSigMarkersAt on the data cells returns the markers themselves
     * as strings.
     */
    public int GetSigMarkersType();

    public String getVarValuesDisplay();

    public void setVarValuesDisplay(String VarValuesDisplay);

    public String getVarNamesDisplay();

    public void setVarNamesDisplay(String VarNamesDisplay);

    public boolean IsLegacyTableCompatible();

    public void SetLegacyTableCompatible(boolean value);
}
