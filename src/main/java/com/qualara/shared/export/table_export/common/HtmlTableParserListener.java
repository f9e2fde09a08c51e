/*
 * Builds an SpssExportTable from the callbacks of Swing's HTML parser. The constructor sizes the
 * cell grid from SpssRtfUtil's row count and widest-row count over the same HTML. As parsing runs,
 * TR opens a row list, TD or TH starts a cell through initializeCellData, and FONT tags style the
 * caption or the open cell. The end of a cell stores it both in the row list and in the grid at
 * its (row, column) index, and the end of TR files the row list in the table's tree map. Spans
 * come from the NormalizeHtmlTable, looked up by those same indices, so both objects must describe
 * the same HTML.
 */
package com.qualara.shared.export.table_export.common;

import com.qualara.shared.export.table_export.rtf.SpssRtfUtil;

import java.awt.Color;
import java.awt.Font;
import java.util.LinkedList;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;

public class HtmlTableParserListener extends HTMLEditorKit.ParserCallback
{
    private LinkedList<Font> mFontList;
    private LinkedList<Color> mColorList;
    private Font mCurrentFont;
    private Color mCurrentColor;
    /**
     * One-based count of TR tags in the current table, used as the tree-map key; mCurrentRowId is
     * the zero-based grid row.
     */
    private int mRowCount;

    private SpssExportTable mTable;

    private SpssExportTableColumn mCurrentColumn;
    private LinkedList<SpssExportTableColumn> mCurrentColumnList;
    /**
     * True from a cell's start tag until its end; only while it is set does a FONT tag change the
     * cell's current style.
     */
    private boolean mIsColumnStarted;
    /**
     * Holds only the latest text run, because handleText overwrites it.
     */
    private String mCurrentData;

    private int mCurrentRowId;
    private int mCurrentColumnId;
    private boolean mIsTableCaption;

    /**
     * Styled runs of the cell being parsed; each cell starts a fresh list.
     */
    private LinkedList<SpssExportTextItemInfo> mColumnTextInfoList;
    private NormalizeHtmlTable mNormalizedTable;

    public HtmlTableParserListener(String htmlTable, NormalizeHtmlTable normalizedTable)
    {
        SpssRtfUtil rtfUtil = new SpssRtfUtil(htmlTable);

        this.initVars();

        this.mNormalizedTable = normalizedTable;
        int rows = rtfUtil.getRowCount();
        // The grid is sized from counts taken from the same HTML the parser will later walk.
        int cols = rtfUtil.getMaxColumnCount();

        mTable = new SpssExportTable(rows, cols);
    }

    @Override
    public void handleText(char[] data, int pos)
    {
        String strValue = "";

        for (char ch : data)
        {
            strValue += ch;
        }

        // Overwrites the previous run, so in a cell "ab<i>c</i>" only "c" reaches
        // setTableCellData.
        mCurrentData = strValue;
    }

    @Override
    public void handleStartTag(HTML.Tag t, MutableAttributeSet a, int pos)
    {
        if (t.equals(HTML.Tag.CAPTION))
        {
            mIsTableCaption = true;
        }
        else if (t.equals(HTML.Tag.FONT))
        {
            String faceName = ParseHtml.getAttribute(a, "face");
            String fontSize = ParseHtml.getAttribute(a, "size");

            // A FONT tag without a size keeps the current font size; a non-numeric size makes
            // parseInt throw.
            int sizeValue = (fontSize == null || fontSize.length() == 0)
                    ? this.mCurrentFont.getSize() : Integer.parseInt(fontSize);
            Font curFont = new Font(faceName, Font.PLAIN, sizeValue);
            Color curColor = ParseHtml.getColorFromFont(ParseHtml.getAttribute(a, "color"));

            // Inside a caption, the run before this tag and the new style go onto the caption;
            // inside a cell they become the current style; anywhere else the tag changes nothing.
            if (mIsTableCaption)
            {
                mTable.getCaptionTextInfo().setText(mCurrentData);
                mTable.getCaptionTextInfo().setFont(curFont);
                mTable.getCaptionTextInfo().setColor(curColor);
            }
            else if (mIsColumnStarted)
            {
                this.mCurrentFont = curFont;
                this.mCurrentColor = curColor;
            }
        }
        else if (t.equals(HTML.Tag.TABLE))
        {
            // Restarting at -1 lets the first TR and the first cell pre-increment to index 0.
            mRowCount = 0;
            mCurrentRowId = -1;
            mCurrentColumnId = -1;
        }
        else if (t.equals(HTML.Tag.TD))
        {
            this.initializeCellData(a);
            this.mCurrentColumn.setRowHeader(false);

            String align = ParseHtml.getAttribute(a, "align");
            this.mCurrentColumn.setHorAlignMent(align);

            String valign = ParseHtml.getAttribute(a, "valign");
            this.mCurrentColumn.setVerAlignMent(valign);
        }
        else if (t.equals(HTML.Tag.TR))
        {
            // The first TR gives mRowCount 1 and mCurrentRowId 0.
            mRowCount++;
            mCurrentRowId++;

            mCurrentColumnList = new LinkedList<SpssExportTableColumn>();
        }
        else if (t.equals(HTML.Tag.TH))
        {
            // Header cells are centred whatever their align attributes say.
            this.initializeCellData(a);
            this.mCurrentColumn.setRowHeader(true);

            this.mCurrentColumn.setHorAlignMent("center");
            this.mCurrentColumn.setVerAlignMent("center");
        }
    }

    @Override
    public void handleEndTag(HTML.Tag t, int pos)
    {
        if (t.equals(HTML.Tag.CAPTION))
        {
            // The caption's text is replaced by the last run, even if a FONT tag inside it set
            // text earlier.
            mTable.getCaptionTextInfo().setText(mCurrentData);
            mIsTableCaption = false;
        }
        else if (t.equals(HTML.Tag.FONT))
        {
            // Each closed FONT becomes one run in the current style, added to the pending list and
            // to the column's own list.
            SpssExportTextItemInfo curTxInfo = new SpssExportTextItemInfo();
            curTxInfo.setFont(this.mCurrentFont);
            curTxInfo.setColor(this.mCurrentColor);
            curTxInfo.setText(mCurrentData);

            mColumnTextInfoList.add(curTxInfo);
            this.mCurrentColumn.getColumnTextInfoList().add(curTxInfo);
        }
        else if (t.equals(HTML.Tag.TD))
        {
            setTableCellData();
        }
        else if (t.equals(HTML.Tag.TH))
        {
            setTableCellData();
        }
        else if (t.equals(HTML.Tag.TR))
        {
            // Keyed by the one-based row count; resetting the column id makes the next row's first
            // cell index 0.
            mTable.getTreeMap().put(mRowCount, mCurrentColumnList);
            mCurrentColumnId = -1;
        }
    }

    public LinkedList<Font> getFontList()
    {
        return mFontList;
    }

    public LinkedList<Color> getColorList()
    {
        return mColorList;
    }

    public SpssExportTable getRtfTable()
    {
        return mTable;
    }

    private void setTableCellData()
    {
        // Text, font and color are those current at the cell's end tag, so the last FONT inside
        // the cell decides the cell's style.
        this.mCurrentColumn.setColumnData(mCurrentData);
        this.mCurrentColumn.setFont(mCurrentFont);
        this.mCurrentColumn.setFontColor(mCurrentColor);
        this.mCurrentColumn.setColumnTextInfoList(mColumnTextInfoList);

        // Spans are looked up again with the same indices that initializeCellData used.
        int rowSpan = this.mNormalizedTable.getRowSpan(mCurrentRowId, mCurrentColumnId);
        int columnSpan = this.mNormalizedTable.getColumnSpan(mCurrentRowId, mCurrentColumnId);

        this.mCurrentColumn.setRowSpan(rowSpan);
        this.mCurrentColumn.setColumnSpan(columnSpan);
        this.mCurrentColumnList.add(this.mCurrentColumn);

        mTable.getTableGrid()[mCurrentRowId][mCurrentColumnId] = mCurrentColumn;

        // Once the flag is cleared, FONT tags between cells leave the style alone.
        mIsColumnStarted = false;

    }

    private void initializeCellData(MutableAttributeSet a)
    {
        mIsColumnStarted = true;
        mCurrentColumnId++;

        // Each cell starts from this default style, so no style carries over from the previous
        // cell.
        this.mCurrentFont = new Font("Monoscape", Font.PLAIN, 12);
        this.mCurrentColor = new Color(100, 100, 100);
        mCurrentData = "";

        mColumnTextInfoList = new LinkedList<SpssExportTextItemInfo>();
        this.mCurrentColumn = new SpssExportTableColumn();

        Color bgColor = ParseHtml.getColorFromFont(ParseHtml.getAttribute(a, "bgcolor"));
        this.mCurrentColumn.setBGColor(bgColor);

        String strwidth = ParseHtml.getAttribute(a, "width");
        if (strwidth != null && strwidth.length() > 0 && !strwidth.trim().endsWith("%"))
        {
            // A percentage width is skipped; any other width that is not a plain number makes
            // parseFloat throw.
            float setWidth = Float.parseFloat(strwidth);
            this.mCurrentColumn.setColumnWidth(setWidth);
        }

        int rowSpan = this.mNormalizedTable.getRowSpan(mCurrentRowId, mCurrentColumnId);
        int columnSpan = this.mNormalizedTable.getColumnSpan(mCurrentRowId, mCurrentColumnId);

        this.mCurrentColumn.setRowSpan(rowSpan);
        this.mCurrentColumn.setColumnSpan(columnSpan);
    }

    /**
     * Sets all parse state before any callback; the -1 ids let the first TR and cell pre-increment
     * to 0.
     */
    private void initVars()
    {
        mCurrentData = "";

        mCurrentRowId = -1;
        mCurrentColumnId = -1;
        mIsTableCaption = false;

        mColumnTextInfoList = new LinkedList<SpssExportTextItemInfo>();

        mCurrentColumnList = new LinkedList<SpssExportTableColumn>();
        mCurrentColumn = new SpssExportTableColumn();
        mFontList = new LinkedList<Font>();
        mColorList = new LinkedList<Color>();

        mCurrentFont = new Font("Monoscape", Font.PLAIN, 12);
        mCurrentColor = new Color(100, 100, 100);

        mRowCount = 0;
    }

}
