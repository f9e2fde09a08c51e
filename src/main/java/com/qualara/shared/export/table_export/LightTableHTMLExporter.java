/*
 * Turns a LightPivotTable into an HTML string by one of two paths. exportTable walks every
 * measured grid row and column, classifies cells by area type and writes inline-styled cells
 * through formatCell, but it does so only for non-web-report tables whose English title is exactly
 * "Notes"; every other table is sent to exportCurrentLayer. exportTableSegment, which
 * exportCurrentLayer calls, writes a thead/tbody/tfoot table clipped to a requested data-row and
 * data-column range, using exportCell and CSS class names. measureTable caches layout counts,
 * pixel sizes and header-cell maps in fields that both paths, getDimensionInfo and exportCell
 * read, so it runs at the start of each export. prepareLayerExport captures the active layer and
 * its LtLayerControlData, which the layer-label writers read without null checks; for web reports,
 * exportDecimalInfo adds data- attributes that describe how each number was split.
 */
package com.qualara.shared.export.table_export;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.ColumnHeader;
import com.qualara.java_client.core.documents.output.lighttable.Footnote;
import com.qualara.java_client.core.documents.output.lighttable.RowHeader;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LtLayerControlData;
import com.qualara.java_client.core.documents.output.lighttable.TableMeasurer;
import com.qualara.java_client.core.documents.output.lighttable.FootnoteHandler;
import com.qualara.java_client.core.documents.data.format.LtCellFormatter;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.table_export.cssconverter.StylesheetCssObject;
import com.qualara.shared.export.table_look.ColorDecoder;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.io.IOException;
import java.io.Writer;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.ArrayUtils;

/**
 * Class that exports a LightPivotTable to a HTML string
 */
@SuppressWarnings("unused")
public class LightTableHTMLExporter {
    /**
     * Name of the script function placed in each layer select's onChange handler; the hosting page
     * has to define a function with this name for the select to do anything.
     */
    private static final String layerFunction = "switchLayer";
    /**
     * Set by prepareLayerExport; exportTable compares the table's current layer index with it to
     * decide whether this layer's tbody and tfoot are shown or hidden.
     */
    private int activeLayerIndex; // active layer which users select
    /**
     * Grid row of the first cell given a data-rc attribute in the current export; reset to -1 at
     * the start of each export so the first accessible cell written becomes row 0 of its data-rc
     * coordinates.
     */
    protected int firstAccessibleRow;
    /**
     * Layer cells captured by prepareLayerExport; the layer writers index them in step with the
     * table's dimension role array, so the two arrays are expected to line up.
     */
    private CellData[] activeLayerCells; // active layer category information
    /**
     * Built by prepareLayerExport and read without a null check by exportTable, writeLayerLabel
     * and determineLayerContent, so prepareLayerExport has to run before those methods.
     */
    protected LtLayerControlData layerControlData; // stores layer information
    /**
     * Localized strings loaded once when the class initializes; the two counts strings are format
     * patterns that getTableCountsText and getHeaderCountsText fill with numbers.
     */
    protected static String TABLE_TEXT = CoreResUtil
    .getString("IDS_HTML_TABLE_TEXT");
    protected static String TABLE_COUNTS_TEXT = CoreResUtil
    .getString("IDS_HTML_TABLE_COUNTS_TEXT");
    protected static String HEADER_COUNTS_TEXT = CoreResUtil
    .getString("IDS_HTML_HEADER_COUNTS_TEXT");
    protected static String HEADER_COUNTS_LAYERS_TEXT = CoreResUtil
    .getString("IDS_HTML_HEADER_COUNTS_LAYERS_TEXT");
    /**
     * Decimal separator of the table's locale, recomputed by each export; exportDecimalInfo writes
     * data-dM only when a cell's decimal mark differs from it.
     */
    protected char mDecimalSeparator;
    /**
     * Taken from the table at the start of each export; getIntegerPart and getDecimalMark depend
     * on it, so exportDecimalInfo needs an export to have set it first.
     */
    protected LtCellFormatter cellFormatter;
    /**
     * Becomes true once a Writer-based export has appended its output and stays true for the life
     * of this instance; the catch block uses it to decide whether to print the stack trace.
     */
    private boolean exportDone = false;
    /**
     * Set by exportTable from the options; exportTableSegment reads it to choose the wrapper div,
     * so a direct exportCurrentLayer call uses whatever the last exportTable call left here (false
     * at first).
     */
    private boolean mIsWebReport = false;
    /**
     * One map per row-header column that holds at least one cell, keyed by data-row offset (0 is
     * the first data row) with the cell anchored there; rebuilt by measureTable, and columns
     * without cells are left out of the list.
     */
    private ArrayList<HashMap<Integer, CellData>> mCurRowHeaders = new ArrayList<HashMap<Integer, CellData>>();
    /**
     * One map per column-header row that holds at least one cell, keyed by data-column offset from
     * the end of the row-header columns; rebuilt by measureTable.
     */
    private ArrayList<HashMap<Integer, CellData>> mCurColHeaders = new ArrayList<HashMap<Integer, CellData>>();
    /**
     * Cells of the first column-header row across the corner width, filled only when the corner
     * has height; entries may be null where the grid has no cell.
     */
    private ArrayList<CellData> mCurCornerHeaders = new ArrayList<CellData>();
    /**
     * One bit per row-header column; exportCell sets a bit after writing a min-width for that
     * column so the width is written once per measureTable call.
     */
    private BitSet mRowWidthsWritten;
    // Table layout information
    private int mNumTitleRows; // Title rows in segment
    private int mCornerWidth; // Corner width in segment
    private int mRowHeaderWidth; // Row header width in segment
    private int mCornerHeight; // Corner height in segment
    private int mColHeaderHeight; // Column header height in segment
    private int mNumDataRows; // current Data rows in segment
    private int mNumDataCols; // current Data columns in segment
    /**
     * Number of layer label rows, or 0 when the layer area has no height.
     */
    private int mNumLayerRows;
    /**
     * Footnote row count from the table; with the caption rows it closes the vertical layout after
     * the data rows.
     */
    private int mNumFootnoteRows;
    /**
     * 1 when the table caption text is non-empty, otherwise 0.
     */
    private int mNumCaptionRows;
    /**
     * Number of data columns in the segment exportTableSegment is writing, after clamping; it
     * feeds getDimensionInfo and the spans of the title and layer cells.
     */
    private int mExportedCols;
    /**
     * Number of data rows in the current segment after clamping, computed before getDimensionInfo
     * reads it.
     */
    private int mExportedRows;
    /**
     * Pixel height per grid row from the TableMeasurer; a value of zero or less is treated as a
     * hidden row throughout this class.
     */
    private int [] mRowHeights;
    /**
     * Pixel width per grid column from the TableMeasurer; zero or less marks a hidden column, and
     * exportCell reads it by grid column for min-width styles.
     */
    private int [] mColWidths;
    /**
     * Footnote indices referenced by the segment; cleared when a segment starts, added to by
     * getTooltipText and replaced by getFooter with the table's full footnote set.
     */
    private HashSet<Integer> mSegmentFootnotes = new HashSet<Integer>();


    static String copyright() {
        return "\n\n(C) Copyright Sample Vendor 1989, 2013.\n\n";
    }

    /**
     * Prepare layer export, get layer information from selected table
     * @param table table output object selected by user
     */
    public void prepareLayerExport(LightPivotTable table) {
        // active layer which users select
        activeLayerIndex = table.getCurrentLayerIndex();
        // active layer category information
        activeLayerCells = table.getCurrentLayer().getLayerCells();
        // The control data supplies the dimension labels, the category set per dimension and the
        // map from layer index to key that the layer writers and the data-layer attribute use.
        layerControlData = new LtLayerControlData(table);
    }

    public int getActiveLayerIndex() {
        return activeLayerIndex;
    }

    public CellData[] getActiveLayerCells() {
        return activeLayerCells;
    }

    public LtLayerControlData getLayerControlData() {
        return layerControlData;
    }

    /**
     * Writes the HTML table to the given Writer
     */
    public boolean exportTable(LightPivotTable table, DocumentExportOptions options, Writer writer) {
        // Delegates with layer switching turned on.
        return exportTable(table, options, writer, true);
    }
    /**
     * Builds the whole table in a StringBuilder and appends it to the writer in one call, so the
     * writer receives nothing if building fails. Any exception turns into a false result; the
     * accessible grid markup is turned off on this path.
     */
    public boolean exportTable(LightPivotTable table, DocumentExportOptions options, Writer writer,
            boolean layerSwitchEnabled) {
        try {
            StringBuilder sb = new StringBuilder();
            boolean result = exportTable(table, options, sb, layerSwitchEnabled, false);
            writer.append(sb.toString());
            // Marked only after the append succeeds, so an exception thrown while building leaves
            // the flag as it was.
            exportDone = true;
            return result;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            // Before any export has succeeded on this instance, failures return false without
            // printing a trace.
            if (!exportDone) {
                return false;
            }
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Gets the string for the current layer on the table
     */
    public String exportCurrentLayer(LightPivotTable table) {
        // Passing -1 for every bound selects the whole layer: exportTableSegment clamps startRow
        // to 0, and because endRow (-1) is then below startRow it is set to the last data row; the
        // columns are resolved the same way.
        return exportTableSegment(table, -1, -1, -1, -1);
    }

    /**
     * Writes the HTML table to the given StringBuilder
     */
    public boolean exportTable(LightPivotTable table, DocumentExportOptions options, StringBuilder sb,
            boolean layerSwitchEnabled, boolean accessibleGridEnabled) {

        // Kept in a field because exportTableSegment reads it when choosing the wrapper div.
        mIsWebReport = options.isWebReport();
        String tableTitle = table.getTitleCell().getEnglishCellText();
        // Web reports, and every table whose English title is not exactly "Notes", go through the
        // segment path and report success; the grid walk below is used only for non-web "Notes"
        // tables. The title cell has to be present for this check.
        if (mIsWebReport || !tableTitle.equals("Notes")) {
            sb.append(exportCurrentLayer(table));
            return true;
        }
        cellFormatter = table.getCellFormatter();

        try {
            // Must come first: the title, layer and column-header row counts it caches are used to
            // map grid rows to data rows in the walk below.
            measureTable(table);

            // Falls back to the application locale when the table has none, so the separator is
            // taken from a real locale.
            Locale locale = table.getFormatSettings().getLocale();
            if (locale == null) {
                locale = UIToolResUtil.getSPSSLocale();
            }
            mDecimalSeparator = (new DecimalFormatSymbols(locale))
                    .getDecimalSeparator();

            firstAccessibleRow = -1; // ACCESSIBILITY


            TableMeasurer table_measurer = table.getTableMeasurer();
            int [] rowHeights = table_measurer.getRowHeights();

            // Only layer 0 opens the itemBody wrapper and marks its layer controls as the default
            // ones.
            boolean createLayer = (table.getCurrentLayerIndex() == 0);
            // Compares with the index from prepareLayerExport; when prepareLayerExport was never
            // called that index is 0, so layer 0 counts as active.
            boolean activeLayer = (table.getCurrentLayerIndex() == getActiveLayerIndex());

            if (createLayer) {
                sb.append("<div class=\"itemBody\">" + "\n");
            }

            // ACCESSIBILITY - escape quotes in the summary
            String summary = table.getTableSummary();
            // An empty or missing summary is replaced by the generated title and counts text, and
            // quotes are escaped so the value cannot end the attribute early.
            if (summary == null || summary.isEmpty()) {
                summary = GetTableAccessiblityText(table);
            }
            summary = summary.replace("\"", "&quot;");
            sb.append("<table summary=\"" + summary + "\"");

            // Add the layer value to the table.
            Integer activeLayerIndex = table.getCurrentLayerIndex();
            // The data-layer attribute is written only for multi-layer tables; the key map must
            // hold a non-null name for the current index.
            if (table.getLayerCount() > 1) {
                String layerName = layerControlData.getIndexKeyMap().get(activeLayerIndex);
                if (!layerName.isEmpty()) {
                    sb.append(" data-layer=\"" + escapeHTMLReservedChars(layerName) + "\"");
                }
            }

            // Grid role and tabindex 0 let keyboard focus enter the table; the cells themselves
            // get tabindex -1 and data-rc below.
            if (accessibleGridEnabled) {
                sb.append(" tabindex=\"0\" role=\"grid\"");
            }

            int numDataColumns = table_measurer.getNumDataColumns();
            int[] colWidths = table_measurer.getColumnWidths();
            // Sums every measured column, hidden ones included, for the table width; for example
            // widths {80, 0, 120} give width:200px.
            int tableWidth = 0;
            for (int width : colWidths) {
                tableWidth += width;
            }

            // Any extra table style from the options follows the width after a space; the closing
            // quote is written next so both end up in one style attribute.
            sb.append(String.format(
                    " style=\"width:%dpx%s",
                    tableWidth,
                    options.getTableStyle() != null ? " "
                            + options.getTableStyle() : ""));

            sb.append("\" ");

            // Add the dimension data to the table
            TableLayer tableLayer = table.getCurrentLayer();
            RowHeader rowHeader = tableLayer.getRowHeader();
            String colLabels = escapeHTMLReservedChars(getColumnLabels(tableLayer.getColumnHeader()));
            String rowLabels = escapeHTMLReservedChars(getRowLabels(rowHeader));
            String layDimensions = escapeHTMLReservedChars(getLayerDimensions(table));
            String columnDimensions = escapeHTMLReservedChars(getColDimensions(table));
            String rowDimension = escapeHTMLReservedChars(getRowDimensions(table));

            // Number of row-header columns; the data-cell lookup below subtracts it from the grid
            // column, so with a width of 2 grid column 5 reads dataRow[3].
            int rowLabelWidth = rowHeader.getRowHeaderDimension().width;
            int numRows = this.mNumDataRows;
            TableProperties tableLook = table.getTableLook();
            // When the look has no maximum column width the value stays null, and String.format
            // then writes the text null into data-maxColWidth.
            String maxColumnWidth = (String) tableLook.getGeneralProperties()
                    .get("maximumColumnWidth");
            if (maxColumnWidth != null) {
                maxColumnWidth = escapeHTMLReservedChars(maxColumnWidth);
            }
            // ACCESSIBILITY - escape quotes in the title
            String tableTitle1 = table.getTableTitle();
            tableTitle1 = tableTitle1.replace("\"", "&quot;");
            boolean htmlWithStyle = options.isHtmlWithStyle();
            Dimension cornerCellDimension = table.getCornerCellDimensions();
            // Without HTML styles the look is named Default; with styles, a restyled web report
            // uses WebReportBlue, otherwise the table look's own name.
            String tableLookName = (htmlWithStyle ? (options.isWebReport() && options
                    .isRestyle() ? "WebReportBlue" : tableLook
                    .getTableLookName()) : "Default");
            int numberOfRows = table_measurer.getNumDataRows();
            // The look name appears twice, as a CSS class and as data-lookName; the corner cell's
            // width and height fill data-rowLabelWidth and data-colLabelHeight, and data-rowLabels
            // says whether dimension names sit in the corner or are nested.
            sb.append(String
                    .format("class=\"%s PivotTable\" aria-label=\""
                            + tableTitle1
                            + "\" role=\"complementary\" data-lookName=\"%s\" data-rowLabelWidth=\"%d\" data-colLabelHeight=\"%d\" data-NumRows=\"%d\" data-NumCols=\"%d\" data-rowLabels=\"%s\" data-decimal-char=\"%s\" data-col-labels=\"%s\" data-row-labels=\"%s\" data-layer-dimension=\"%s\" data-column-dimension=\"%s\" data-row-dimension=\"%s\" data-maxColWidth=\"%s\">\n",
                            tableLookName, tableLookName, cornerCellDimension.width,
                            cornerCellDimension.height, numberOfRows,
                            numDataColumns, (table.areDimensionNamesInCorner() ? "Corner"
                                    : "Nested"), mDecimalSeparator, colLabels,
                            rowLabels, layDimensions, columnDimensions,
                            rowDimension, maxColumnWidth));

            // Several grid rows can belong to the layer area, but only one layer row is written,
            // holding a nested table built by writeLayerLabel.
            boolean layerRowWritten = false;
            boolean incFn = options.isIncludeFootnotesAndCaptions();
            Dimension rowHeaderDimension = table.getRowHeaderCellDimensions();

            // Area types: 1 title, 2 caption, 3 footnotes, 4 corner, 5 column labels,
            // 6 row labels, 7 data, 8 layers
            boolean inBody = false;
            boolean inFooter = false;
            for (int r = 0; r < rowHeights.length; r++) {
                // Hidden rows are dropped unless a header cell starting on the row still spans
                // more than one visible row, because its rowspan must start somewhere.
                if (!rowContainsRowSpan(table, r, colWidths, rowHeights) && rowHeights[r] <= 0) {
                    // Skip the row if it is hidden unless it contains a row spanning cell
                    continue;
                }
                // The area type of column 0 decides how the whole row is framed: layer row, tbody
                // start, footer start or plain row.
                int areaType = table.getCellAreaType(r, 0);
                // With footnotes and captions turned off, caption and footnote rows are dropped
                // before they can open the footer.
                if (!incFn && (areaType == 3 || areaType == 2)) {
                    continue;
                }
                // The first caption or footnote row closes the body and opens the tfoot; every
                // later row then stays in the footer. Inactive layers get display:none so only the
                // active layer's footer shows.
                if (!inFooter) {
                    if (areaType == 2 || areaType == 3) {
                        String inlineStyle = (activeLayer ? " style=\"display:table-footer-group\"" : " style=\"display:none\"");
                        sb.append("</tbody><tfoot" + inlineStyle + ">\n");
                        inFooter = true;
                    }
                }
                if (areaType == 8) {
                    if (!layerRowWritten) {
                        String atrValue = "layers titleLayerSeparator";

                        // Counts visible columns for the colspan; widths {80, 0, 120, 60} give
                        // colspan 3.
                        int numCols = 0;
                        for (int colWidth : colWidths) {
                            if (colWidth > 0) {
                                numCols++;
                            }
                        }
                        sb.append(String
                                .format("<tr class=\"layerInfo\">\n<td class=\"%s%s\" colspan=\"%d\">\n",
                                        (createLayer ? "defaultLayer " : ""),
                                        atrValue,
                                        numCols));
                        writeLayerLabel(table, sb, options, createLayer, layerSwitchEnabled);
                        sb.append("</td>\n</tr>\n\n");
                        layerRowWritten = true;
                    }
                } else {
                    // The first row outside the title, layer, caption and footnote areas opens the
                    // tbody, carrying the innerFrameBd border class that getBorderClasses returns
                    // for row and column -1.
                    if (!inBody
                            && areaType != 1
                            && areaType != 8
                            && areaType != 2
                            && areaType != 3) {

                        sb.append(String.format("<tbody class=\"PivotBody %s%s\">\n",
                                (activeLayer ? "defaultLayer " : ""),
                                getBorderClasses(table, areaType, -1, -1)));
                        inBody = true;
                        sb.append("<tr>\n");
                    } else if (areaType != 1) {
                        sb.append("<tr>\n");
                    }
                    // Converts the grid row to a data-row index by removing title, layer and
                    // column-header rows; with 1 title, 1 layer and 2 header rows, grid row 6 is
                    // data row 2. The result is only used when the data row comes back non-null.
                    int rowDataIndex = r - (mNumTitleRows + mNumLayerRows + mColHeaderHeight);
                    CellData dataRow[] = table.getCurrentLayer().getDataCells().getDataRow(rowDataIndex);
                    for (int c = 0; c < colWidths.length; c++) {
                        // Recomputed per column because a single grid row can mix row labels and
                        // data cells.
                        areaType = table.getCellAreaType(r, c);
                        CellData cell = null;
                        // Data cells are read straight from the layer's data row, offset by the
                        // row-header width; the bounds checks fall back to table.getCell for
                        // columns outside that row.
                        if (areaType == 7 && null != dataRow &&
                                c >= rowLabelWidth && (c - rowLabelWidth) < dataRow.length) {
                            cell = dataRow[c - rowLabelWidth];
                        } else {
                            cell = table.getCell(r, c);
                        }
                        if (cell != null) {
                            // Set the default spans for the cell to 1
                            int rowSpan = 1;
                            int colSpan = 1;
                            // Header spans are shrunk to the visible rows and columns they cover;
                            // a non-header cell in a hidden row or column is skipped.
                            if (cell instanceof HeaderCellData) {
                                rowSpan = ((HeaderCellData) cell).getRowSpan();
                                colSpan = ((HeaderCellData) cell).getColumnSpan();
                                // Reduce the spans to the visible rows and columns
                                if (rowSpan >= 1) {
                                    rowSpan = getVisibleSpan(rowHeights, r,
                                            rowSpan, true);
                                }
                                if (colSpan >= 1) {
                                    colSpan = getVisibleSpan(colWidths, c,
                                            colSpan, false);
                                }
                            } else if (colWidths[c] <= 0 || rowHeights[r] <= 0) {
                                // The cell is not a header and it is not visible
                                continue;
                            }
                            // Footnote cells stretch over every grid column, hidden ones included.
                            if (areaType == 3) {
                                colSpan = colWidths.length;
                            }
                            // A span reduced to zero or below means the cell covers only hidden
                            // rows or columns, so nothing is written.
                            if (colSpan < 1 || rowSpan < 1) {
                                // Cannot have a 0 or negative span
                                continue;
                            }
                            sb.append(formatCell(table, cell, areaType, r, c, rowSpan,
                                    colSpan, incFn, htmlWithStyle, options.isWebReport(), createLayer, layerSwitchEnabled, accessibleGridEnabled));

                        } else if (areaType != 7 && (areaType != 6 || c < rowHeaderDimension.width)) {
                            // Cell is null outside the data area
                            if (c >= cornerCellDimension.width
                                    || mergedAbove(table, r, c)
                                    || mergedLeft(table, r, c)
                                    || colWidths[c] <= 0
                                    || rowHeights[r] <= 0
                                    || c == (rowHeaderDimension.width - 1)) {
                                continue;
                            }

                            sb.append(String.format("<td class=\"%s\" ",
                                    getAreaClassValue(areaType, htmlWithStyle, r)));

                            if (accessibleGridEnabled) {
                                if (firstAccessibleRow == -1) {
                                    firstAccessibleRow = r;
                                }
                                sb.append(" data-rc=\"" + (r - firstAccessibleRow) + "_" + c + "\" tabindex=\"-1\" ");
                            }

                            sb.append(" bgcolor=\"#ffffff\"><font color=\"#000000\">&nbsp;</font></td>\n");
                        } else if (colWidths[c] > 0 && rowHeights[r] > 0) {
                            // Empty visible cell, take its properties from the table
                            CellData emptyCell = new CellData();
                            if (areaType == 7) {
                                TableLayer dataLayer = table.getCurrentLayer();
                                long rowHeadingHandle = dataLayer.getRowHeadingHandle();
                                long colHeadingHandle = dataLayer.getColumnHeadingHandle();
                                Point relloc = table.convertToAreaRelativeCellLoc(7, r, c);
                                table.getDisplayHeadings().GetEmptyCellProperties(table.getLayerHandle(),
                                        rowHeadingHandle, colHeadingHandle, relloc.y, relloc.x, emptyCell);
                            }
                            Color bgColor = emptyCell.getBackgroundColor();
                            String bgColorVal = bgColor != null ? ColorDecoder.getColorValue(bgColor) : "";
                            // The empty cell's background is written only when HTML styles are
                            // enabled and a color value exists.
                            String bgColorStr = bgColorVal.length() > 0 && htmlWithStyle
                                    ? String.format("background:%s;", bgColorVal) : "";
                            String borderClasses = getBorderClasses(table, areaType, r, c);
                            sb.append(String.format("<td class=\"%s\"",
                                    getAreaClassValue(areaType, htmlWithStyle, r)
                                    + (borderClasses.length() > 0 ? borderClasses : "")));

                            if (accessibleGridEnabled) {
                                if (firstAccessibleRow == -1) {
                                    firstAccessibleRow = r;
                                }
                                sb.append(" data-rc=\"" + (r - firstAccessibleRow) + "_" + c + "\" tabindex=\"-1\" ");
                            }
                            if (bgColorStr.length() > 0) {
                                sb.append(String.format(" style=\"%s\"", bgColorStr));
                            }
                            if (options.isWebReport()) {
                                exportDecimalInfo(cell, sb);
                            }
                            sb.append(">&nbsp;</td>\n");
                        }
                    } // End for c
                    // Uses the area type of the last column processed, so rows that end in the
                    // title area get no closing tr.
                    if (areaType != 1) {
                        sb.append("</tr>\n");
                    }
                }
            }
            // ACCESSIBILITY adding a row that fixes the column widths
            sb.append("<tr>\n");
            for (int colw : colWidths) {
                if (colw > 0) {
                    sb.append(String.format("<td ", colw));
                    if (accessibleGridEnabled) {
                        sb.append(" tabindex=\"-1\" ");
                    }
                    sb.append(String.format(" style=\"width:%dpx;padding:0px;border-spacing:0px\"></td>\n", colw));
                }
            }

            sb.append("</tr>\n");

            // Closes whichever group is still open: the tfoot if any caption or footnote row was
            // written, otherwise the tbody.
            sb.append(inFooter ? "</tfoot>\n" : "</tbody>\n");
            sb.append("</table>\n");
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private String getDimensionInfo() {

        // Emits the layout cached by measureTable and the segment size as data attributes: row
        // counts per band (title, layer, column header, data, caption, footnote), header and data
        // column counts, pixel heights and widths, and the exported row and column counts.
        String returnInfo = "";

        returnInfo = returnInfo + " data-rows=\"" + Integer.toString(this.mNumTitleRows);
        returnInfo = returnInfo + "," + Integer.toString(this.mNumLayerRows);
        returnInfo = returnInfo + "," + Integer.toString(this.mColHeaderHeight);
        returnInfo = returnInfo + "," + Integer.toString(this.mNumDataRows);
        returnInfo = returnInfo + "," + Integer.toString(this.mNumCaptionRows);
        returnInfo = returnInfo + "," + Integer.toString(this.mNumFootnoteRows);
        returnInfo = returnInfo + "\"";

        returnInfo = returnInfo + " data-cols=\"" + Integer.toString(this.mRowHeaderWidth);
        returnInfo = returnInfo + "," + Integer.toString(this.mNumDataCols);
        returnInfo = returnInfo + "\"";

        int begPos = 0, sz = 0;
        // Band heights add the measured row heights band by band in layout order; for heights {30,
        // 20, 20, 18, 18, 18, 15} with 1 title, 0 layer, 2 header, 3 data and 1 footnote row the
        // result is data-heights="30,0,40,54,15".
        for (int r= 0; r < this.mNumTitleRows; r++) {
            sz += this.mRowHeights[r];
        }
        begPos = begPos + this.mNumTitleRows;
        int titleRowsHeight = sz;
        // done title
        int layerHtSum = 0;
        for (int r = begPos; r < begPos + this.mNumLayerRows; r++) {
            layerHtSum += this.mRowHeights[r];
        }
        begPos = begPos + this.mNumLayerRows;
        sz = 0;
        for (int r = begPos; r < begPos + this.mColHeaderHeight; r++) {
            sz += this.mRowHeights[r];
        }
        int colHeaderHeight = sz;
        begPos += this.mColHeaderHeight;
        sz = 0;
        for (int r = begPos; r < begPos + this.mNumDataRows; r++) {
            sz += this.mRowHeights[r];
        }
        int dataRowsHeight = sz;

        begPos += this.mNumDataRows;
        sz = 0;
        for (int r = begPos; r < begPos + this.mNumCaptionRows + this.mNumFootnoteRows; r++) {
            sz += this.mRowHeights[r];
        }
        int footnotesRowsHeight = sz;

        returnInfo = returnInfo + " data-heights=\"" + Integer.toString(titleRowsHeight);
        returnInfo = returnInfo + "," + Integer.toString(layerHtSum);
        returnInfo = returnInfo + "," + Integer.toString(colHeaderHeight);
        returnInfo = returnInfo + "," + Integer.toString(dataRowsHeight);
        returnInfo = returnInfo + "," + Integer.toString(footnotesRowsHeight);
        returnInfo = returnInfo + "\"";

        begPos = 0; int rowHeaderWidth = 0;
        for (int c= 0; c < this.mRowHeaderWidth; c++) {
            rowHeaderWidth += this.mColWidths[c];
        }
        begPos = begPos + this.mRowHeaderWidth;
        int headerWidth = rowHeaderWidth;

        int sumWidth = 0;
        // Starts at column 0, so the second width includes the row-header columns; widths {100,
        // 60, 60} with 1 header and 2 data columns give data-widths="100,220".
        for (int c = 0; c < begPos + this.mNumDataCols; c++) {
            sumWidth += this.mColWidths[c];
        }
        int dataAreaWidth = sumWidth;

        returnInfo = returnInfo + " data-widths=\"" + Integer.toString(headerWidth);
        returnInfo = returnInfo + "," + Integer.toString(dataAreaWidth);
        returnInfo = returnInfo + "\"";

        returnInfo = returnInfo + " data-curCounts=\"" + Integer.toString(this.mExportedRows);
        returnInfo = returnInfo + "," + Integer.toString(this.mExportedCols);
        returnInfo = returnInfo + "\"";

        // Repeats the exported row and column counts under a second attribute name.
        returnInfo = returnInfo + " data-curSizess=\"" + Integer.toString(this.mExportedRows);
        returnInfo = returnInfo + "," + Integer.toString(this.mExportedCols);
        returnInfo = returnInfo + "\"";

        return returnInfo;

    }

    private void measureTable(LightPivotTable table) {
        // Caches the grid layout for the current layer, then rebuilds the header maps; callers
        // rely on these fields being current before they index grid rows and columns.
        TableMeasurer table_measurer = table.getTableMeasurer();

        mRowHeights = table_measurer.getRowHeights();
        mColWidths = table_measurer.getColumnWidths();

        // Title and layer bands count only when their bounds have height, so a hidden title gives
        // mNumTitleRows 0.
        mNumLayerRows = (table.getLayerCellBounds().height > 0 ? table.getlayerLabelRowCount() : 0);
        mNumTitleRows = (table.getTitleCellBounds().height > 0 ? 1 : 0);
        mCornerHeight = table.getCornerCellDimensions().height;
        mCornerWidth = table.getCornerCellDimensions().width;
        mNumDataRows = table_measurer.getNumDataRows();
        mNumDataCols = table_measurer.getNumDataColumns();
        mRowHeaderWidth = table.getRowHeaderCellDimensions().width;
        mColHeaderHeight = table.getColumnHeaderCellDimensions().height;
        // Allocated fresh on each measure so min-width styles are written again for a new export.
        mRowWidthsWritten = new BitSet(mRowHeaderWidth);
        mNumFootnoteRows = table.getFootnoteRowCount();
        mNumCaptionRows = (table.getTableCaption().isEmpty() ? 0 : 1);

        table.setCurrentLayerIndex(table.getCurrentLayerIndex());

        // Save the starting row for the data area
        int startDataRow = mNumTitleRows + mNumLayerRows
        + mColHeaderHeight;
        int endDataRow = startDataRow + mNumDataRows;
        mCurRowHeaders.clear();
        // Stores each row-header column's cells by offset from the first data row, so
        // getPreviousCell can find the cell that covers any data row.
        for (int c = 0; c < mRowHeaderWidth; c++) {
            HashMap<Integer, CellData> inHeader = new HashMap<Integer, CellData>();
            for (int r = startDataRow; r < endDataRow; r++) {
                CellData cell = table.getCell(r, c);
                if (null != cell) {
                    inHeader.put(r - startDataRow, cell);
                }
            }
            if (!inHeader.isEmpty()) {
                mCurRowHeaders.add(inHeader);
            }
        }
        int startColumnHeaderRow = mNumTitleRows + mNumLayerRows;
        mCurCornerHeaders.clear();
        // Corner cells come from the first column-header row only, one per corner column, nulls
        // included.
        if (startColumnHeaderRow >= 0 && mCornerHeight > 0) {
            for (int c = 0; c < mCornerWidth; c++) {
                mCurCornerHeaders.add(table.getCell(startColumnHeaderRow, c));
            }
        }

        mCurColHeaders.clear();
        // Stores each column-header row's cells by offset from the first data column.
        for (int r = startColumnHeaderRow; r < startColumnHeaderRow + mColHeaderHeight; r++) {
            HashMap<Integer, CellData> inHeader = new HashMap<Integer, CellData>();
            for (int c = mRowHeaderWidth; c < (mNumDataCols + mRowHeaderWidth); c++) {
                CellData cell = table.getCell(r, c);
                if (null != cell) {
                    inHeader.put(c-mRowHeaderWidth, cell);
                }
            }
            if (!inHeader.isEmpty()) {
                mCurColHeaders.add(inHeader);
            }
        }
    }

    public String getTableStyles(LightPivotTable table) {
        // Returns an empty string when the table has no look or the look is named Default;
        // otherwise a style block holding the look's compact CSS.
        String tableStyles = "";

        TableProperties tableLook = table.getTableLook();
        if (null != tableLook) {
            String tableLookName = tableLook.getTableLookName();
            if (!tableLookName.equals("Default")) {
                tableStyles += "\n<style>\n";
                StylesheetCssObject sc = new StylesheetCssObject(tableLook);
                tableStyles += sc.toCompactCSSString();
                tableStyles += "</style>\n";
            }
        }
        return tableStyles;
    }

    /**
     * Bounds are inclusive offsets into the data area (0 is the first data row or column) and are
     * clamped to it; an end below its start selects up to the last row or column. With 10 data
     * rows, startRow 12 becomes 9 and endRow 3 becomes 9, so one row is written.
     */
    public String exportTableSegment(LightPivotTable table,
            int startRow, int endRow, int startColumn, int endColumn) {
        StringBuilder sb = new StringBuilder();

        // Measuring first refreshes the header maps and band counts the segment reads; the
        // footnote set starts empty for this segment.
        measureTable(table);
        mSegmentFootnotes.clear();

        // Web reports get the itemBody wrapper class, other exports a plain div.
        if (mIsWebReport) {
            sb.append("\n<div class=\"itemBody\">\n");
        } else {
            sb.append("\n<div>\n");
        }
        sb.append(getTableStyles(table));

        cellFormatter = table.getCellFormatter();

        Locale locale = table.getFormatSettings().getLocale();
        if (locale == null) {
            locale = UIToolResUtil.getSPSSLocale();
        }
        mDecimalSeparator = (new DecimalFormatSymbols(locale)).getDecimalSeparator();

        // Reset so data-rc coordinates, if any are written, start at the segment's first
        // accessible row.
        firstAccessibleRow = -1; // ACCESSIBILITY

        int startDataRow = mNumTitleRows + mNumLayerRows + mColHeaderHeight;
        int endDataRow = startDataRow + mNumDataRows - 1;

        // Check the passed rows and fix to the boundaries of the table
        if (startRow < 0) {
            startRow = 0;
        }

        if (startRow > (endDataRow - startDataRow)) {
            startRow = (endDataRow - startDataRow);
        }
        if (endRow < startRow) {
            endRow = endDataRow - startDataRow;
        }
        if (endRow > (endDataRow - startDataRow)) {
            endRow = endDataRow - startDataRow;
        }
        // Inclusive bounds give the count; rows 2 to 5 make 4 exported rows.
        mExportedRows = endRow - startRow+1;

        // Save the starting col for the data area
        int startDataCol = mRowHeaderWidth;
        int endDataCol = startDataCol + mNumDataCols - 1;
        if (startColumn < 0) {
            startColumn = 0;
        }
        if (startColumn > (endDataCol - startDataCol)) {
            startColumn = (endDataCol - startDataCol);
        }
        if (endColumn < startColumn) {
            endColumn = endDataCol - startDataCol;
        }
        if (endColumn > (endDataCol - startDataCol)) {
            endColumn = endDataCol - startDataCol;
        }
        // Must be set before getDimensionInfo and the title cell below read it.
        mExportedCols = endColumn - startColumn+1;

        TableLayer pivotArea = table.getCurrentLayer();

        sb.append("<table class=\"pivot\"");
        // Depends on mExportedRows and mExportedCols set just above.
        String dimInfo = getDimensionInfo();
        sb.append(dimInfo);
        String createdTime = getOutputCreatedTime(table);
        sb.append(createdTime + ">\n");

        // The title spans the row-header columns plus the exported data columns.
        if (table.isTitleShowing()) {
            sb.append(exportCell(table, table.getTitleCell(),
                    1, 0, 0, 1, mRowHeaderWidth+mExportedCols));
        }

        sb.append("\n<thead>");
        // getLayerLabels calls prepareLayerExport, so layer state is refreshed for this table
        // before any layer rows are written.
        sb.append(getLayerLabels(table));

        // True while the next header row still has to be opened
        boolean openNewRow = true;

        // With no corner cells but both header blocks present, one blank corner cell spans every
        // column-header row and every row-header column; it opens the first header row, so
        // openNewRow becomes false and that row is reused.
        if (mCurCornerHeaders.isEmpty()) {
            if (mRowHeaderWidth > 0 && mColHeaderHeight > 0) {
                sb.append("\n<tr>");
                openNewRow = false;
                CellData dummyEmptyCell = new CellData();
                dummyEmptyCell.setCellData("", null, 0.0, false, 0);
                int topOffset = 0;
                int leftOffset = 0;
                int rowSpan = mColHeaderHeight;
                int colSpan = mRowHeaderWidth;

                sb.append(exportCell(table, dummyEmptyCell,
                        4,
                        topOffset + mNumTitleRows + mNumLayerRows,
                        leftOffset, rowSpan, colSpan));
            }
        } else {
            sb.append("\n<tr>");
            openNewRow = false;
            for (int columnHeaderCol = 0; columnHeaderCol < mCurCornerHeaders.size(); columnHeaderCol++) {

                // Cast requires every non-null cached corner entry to be a HeaderCellData.
                HeaderCellData cell = (HeaderCellData) mCurCornerHeaders.get(columnHeaderCol);

                if (null != cell) {
                    int rowSpan = getVisibleRowSpan(cell, mRowHeights, (mNumTitleRows + mNumLayerRows));
                    int colSpan = getVisibleColSpan(cell, mColWidths, columnHeaderCol);
                    sb.append(exportCell(table, cell,
                            4,
                            mNumTitleRows + mNumLayerRows,
                            columnHeaderCol, rowSpan, colSpan));
                }
            }
        }

        // Write out column headers
        for (int columnHeaderRow = 0; columnHeaderRow < mColHeaderHeight; columnHeaderRow++) {
            // Converts the header row index to a grid row by adding the title and layer rows.
            int columnHeaderRealRow = columnHeaderRow + mNumTitleRows + mNumLayerRows;
            if (openNewRow) {
                sb.append("\n<tr>");
            }
            else {
                openNewRow = true;
            }

            HeaderCellData prevHeaderCell = null;

            HashMap<Integer, CellData> inHeader = mCurColHeaders.get(columnHeaderRow);
            if (!inHeader.isEmpty()) {

                for (int columnHeaderCol = startColumn; columnHeaderCol <= endColumn; columnHeaderCol++) {

                    final int realHeaderCol = columnHeaderCol + mRowHeaderWidth;

                    // Finds the cell anchored at or before this data column; columns covered by
                    // the same spanning cell return the same object, so the comparison below
                    // writes it once.
                    HeaderCellData cell = getPreviousCell(inHeader, columnHeaderCol);

                    if (cell != prevHeaderCell) {
                        prevHeaderCell = cell;

                        int rowSpan = getVisibleRowSpan(cell, mRowHeights, columnHeaderRealRow);
                        int colSpan = getVisibleColSpan(cell, mColWidths, realHeaderCol);
                        // Adjust the spans to fit into the current colHeaderSegment.
                        if (colSpan > ((endColumn - columnHeaderCol) + 1)) { colSpan = (endColumn - columnHeaderCol) + 1; }
                        sb.append(exportCell(table, cell,
                                5,
                                columnHeaderRealRow,
                                realHeaderCol, rowSpan, colSpan));
                    }
                }
            }
            sb.append("</tr>");
        }
        sb.append("\n</thead>\n");
        //
        // Write out body of table
        //
        sb.append("<tbody ");

        // Records the clamped, inclusive data bounds so a client can tell which part of the table
        // this segment holds.
        String dataRowsStr = "data-rect=\"" + Integer.toString(startRow) + "," + Integer.toString(endRow) + "," + Integer.toString(startColumn) + "," + Integer.toString(endColumn) + "\"";
        sb.append(dataRowsStr);
        sb.append(">");
        // Keyed by row-header column and kept across body rows, so a header spanning several rows
        // is written once, on the first segment row it covers.
        HashMap<Integer, HeaderCellData> prevHeaderCell = new HashMap<Integer, HeaderCellData>();

        for (int bodyRow = startRow; bodyRow <= endRow; bodyRow++) {
            sb.append("\n<tr>");

            int bodyRealRow = bodyRow + startDataRow;
            for (int c = 0; c < mRowHeaderWidth; c++) {
                HeaderCellData cell = getPreviousCell(mCurRowHeaders.get(c), bodyRow);
                if (cell != prevHeaderCell.get(c)) {
                    // New cell, get the spans and set the previous cell
                    prevHeaderCell.put(c, cell);

                    int rowSpan = getVisibleRowSpan(cell, mRowHeights, bodyRealRow);
                    int colSpan = getVisibleColSpan(cell, mColWidths, (mRowHeaderWidth + c));
                    // Adjust the spans to fit into the current segment.
                    if (rowSpan > ((endRow - bodyRow)+1)) {
                        rowSpan = (endRow - bodyRow)+1;
                    }
                    sb.append(exportCell(table, cell,
                            6,
                            (bodyRow + startDataRow),
                            c, rowSpan, colSpan));
                }
            }

            // Now the data cells for the row

            CellData[] dataRow = table.getCurrentLayer().getDataCells().getDataRow(bodyRow);
            for (int bodyCol = startColumn; bodyCol <= endColumn; bodyCol++) {
                CellData cell = null;
                int realBodyCol = bodyCol + mRowHeaderWidth;
                // Data rows shorter than the requested column, or missing, fall through to an
                // empty cell.
                if (null != dataRow && bodyCol < dataRow.length) {
                    cell = dataRow[bodyCol];
                }
                if (null == cell) {
                    // Create a dummy empty cell
                    cell = new CellData();
                    long rowHeadingHandle = pivotArea.getRowHeadingHandle();
                    long colHeadingHandle = pivotArea.getColumnHeadingHandle();
                    Point relloc = table.convertToAreaRelativeCellLoc(7, (bodyRow + startDataRow), realBodyCol);
                    table.getDisplayHeadings().GetEmptyCellProperties(table.getLayerHandle(), rowHeadingHandle, colHeadingHandle, relloc.y, relloc.x, cell);
                }
                boolean firstColumn = false;
                // Only the first exported body row passes true, which exportCell uses to add
                // min-width styles that fix the data column widths.
                if (bodyRow == startRow) {
                    firstColumn = true;
                }
                sb.append(exportCell(table, cell, 7,
                        bodyRealRow,
                        realBodyCol, 1, 1, firstColumn));
            }
            sb.append("</tr>");
        }
        // Finish body of table
        sb.append("\n</tbody>\n");

        // The footer spans the full table width, not just the exported columns.
        sb.append(getFooter(table, mNumDataCols + mRowHeaderWidth));
        sb.append("</table>\n");

        sb.append("</div>\n");

        return sb.toString();
    }

    private String getOutputCreatedTime(LightPivotTable table) {
        // Only "Notes" tables get a data-created attribute; otherwise an empty string is returned.
        String outputCreatedTime = "";
        String tableTitle = table.getTitleCell().getEnglishCellText();
        if (tableTitle.equals("Notes")) {
            //Find the Output Created row
            if (null != mCurRowHeaders && mCurRowHeaders.size() > 0) {
                // Searches the first row-header column for the label "Output Created" and takes
                // the last cell of its data row as the creation time; the first match in HashMap
                // iteration order wins.
                Iterator<Map.Entry<Integer, CellData>> itr = mCurRowHeaders.get(0).entrySet()
                        .iterator();
                while (itr.hasNext()) {
                    Map.Entry<Integer, CellData> pair = itr.next();
                    CellData header = pair.getValue();
                    if (header.getEnglishCellText().equals("Output Created")) {
                        CellData [] dataRow = table.getCurrentLayer().getDataCells().getDataRow(pair.getKey());
                        CellData timeCell = dataRow[dataRow.length-1];
                        String createdTime = timeCell.getCellText();
                        outputCreatedTime = " data-created=\"" + escapeHTMLReservedChars(String.valueOf(createdTime)) + "\"";
                        break;
                    }
                }
            }
        }
        return outputCreatedTime;
    }

    private String getFooter(LightPivotTable table, int columnSpan) {
        // The footer lists every table footnote; the set collected from tooltips is replaced here
        // by the footnote handler's full key set.
        String tableFooter = "";
        mSegmentFootnotes.clear();

        for (Object key : table.getFootnoteHandler().getTableFootnotes().keySet()) {
            mSegmentFootnotes.add((Integer) key);
        }
        HeaderCellData captionCell = table.getCaptionCell();
        // A tfoot is written only when there is a caption or at least one footnote.
        if (!mSegmentFootnotes.isEmpty() || null != captionCell) {
            String colspanStr = "";
            // A span of 1 or less gets no colspan attribute.
            if (columnSpan > 1) {
                colspanStr = " colspan=\"" + Integer.toString(columnSpan) + "\"";
            }
            tableFooter = tableFooter + "<tfoot>\n";
            // The caption row passes rowSpan 0, which exportCell writes without a rowspan
            // attribute.
            if (null != captionCell) {
                // There is a caption
                tableFooter = tableFooter
                        + "<tr>"+
                        exportCell(table, captionCell,
                                2,
                                mNumTitleRows + mNumLayerRows +
                                mColHeaderHeight + mNumDataRows,
                                0, 0, columnSpan)
                                + "</tr>\n";
            }
            FootnoteHandler fnHandler = table.getFootnoteHandler();
            // Footnotes are written in HashSet iteration order, each as its marker, a period and
            // non-breaking space, then the escaped text.
            for (Integer i : mSegmentFootnotes) {
                Footnote footnote = fnHandler.getFootnote(i);
                String marker = footnote.getMarker();
                if (null == marker) {
                    marker = "";
                }
                String text = footnote.getText();
                tableFooter = tableFooter + "<tr>"+"<td" + colspanStr +">" + escapeHTMLReservedChars(marker)
                        + ".&nbsp;" + escapeHTMLReservedChars(String.valueOf(text)) + "</td></tr>\n";
            }
            tableFooter += "</tfoot>\n";
        }

        return tableFooter;
    }

    //
    // Returns the header cell stored at the given index, or the nearest
    // one before it, or null if there is none.
    private HeaderCellData getPreviousCell(HashMap<Integer, CellData> inHeader,
            int rowColStart) {

        // Walks the index down until a key exists in the map; with keys {0, 3}, index 5 gives the
        // cell at 3 and index 2 the cell at 0, and a negative start gives null. The cast requires
        // the map values to be HeaderCellData.
        HeaderCellData header = null;

        // If it is in the map then it is the cell
        int startCell = rowColStart;
        while (startCell >= 0) {
            if (inHeader.containsKey(startCell)) {
                break;
            }
            --startCell;
        }
        if (startCell >= 0) {
            header = (HeaderCellData) inHeader.get(startCell);
        }
        return header;
    }

    private int adjustRowSpan(int rowSpan, int startRow, int startCol,
            int endRow) {
        int rspan = rowSpan;
        if ( rspan > 1 && ((rspan + startRow) > endRow)) {
            if (startCol > startRow) {
                rspan = endRow - startCol + 1;
            } else {
                rspan = endRow - startRow + 1;
            }
        }
        return rspan;
    }


    private int adjustColSpan(int colSpan, int startRow, int startCol,
            int endCol) {
        int cspan = colSpan;
        if ( cspan > 1 && ((cspan + startRow) > endCol)) {
            if (startCol > startRow) {
                cspan = endCol - startCol + 1;
            } else {
                cspan = endCol - startRow + 1 ;
            }
        }
        return cspan;
    }

    //
    // Classes added for accessibility.
    //

    public String getAreaClassValue(int areaType, boolean htmlWithStyle, int dataRow) {
        // Maps an area type to its CSS class; data cells get " e" or " o" from the parity of the
        // given row, and unknown types get an empty string.
        String atrValue = "";
        // Set the classes
        if (areaType == 1) {
            atrValue = "title";
        } else if (areaType == 8) {
            atrValue = "layers";
        } else if (areaType == 6) {
            atrValue = "rowLabels";
        } else if (areaType == 5) {
            atrValue = "columnLabels";
        } else if (areaType == 4) {
            atrValue = "cornerLabels";
        } else if (areaType == 7) {
            // Set dataRows as even or odd
            if (dataRow%2 == 0) {
                atrValue = atrValue + " e";
            } else {
                atrValue = atrValue + " o";
            }
        } else if (areaType == 3) {
            atrValue = "footnotes";
        } else if (areaType == 2) {
            atrValue = "caption";
        }
        return atrValue;
    }

    /**
     * Builds border classes from the heading roles of the cell's area. Row and column -1 give
     * innerFrameBd alone; row labels, column labels and data cells get space-prefixed classes for
     * area edges, merged header borders and, for the header areas, a roleN class. Other areas get
     * an empty string.
     */
    public String getBorderClasses(LightPivotTable table, int areaType,
            int real_row, int real_col) {

        StringBuffer atrValue = new StringBuffer();
        //
        // Border classes derived from the heading roles
        Point offSet = table.getOffsetForArea(areaType);

        int[] roles = table.getHeadingRoles(areaType, real_row, real_col);

        int headerRole = 0;

        int i;
        // In the column-label area the role index is the row's offset inside the area; elsewhere
        // it is the grid column.
        if (areaType == 5) {
            i = real_row - offSet.y;
        } else {
            i = real_col;
        }

        if (roles != null && roles.length > 0 && i < roles.length) {
            headerRole = roles[i];
        }
        int c = 0;

        int[] colWidths = table.getTableMeasurer().getColumnWidths();
        if (real_row < 0 && real_col < 0) {
            atrValue.append("innerFrameBd");
        } else if (areaType == 6) {
            // The first row of the row-label area gets dataAreaTop.
            if (real_row == offSet.y) {
                atrValue.append(" " + "dataAreaTop");
            }
            // Need to get information from all of the heads at the given row
            ArrayList<String> atrValues = mergeHeaderBorders(table, areaType, offSet,
                    real_row, real_col, true, false);
            for (String description : atrValues) {
                atrValue.append(description.length() > 0 ? description : "");
            }
            // Adds the cell's own top border classes on top of the left borders merged from the
            // row.
            String atrValue2 = determineHeaderBorders(table, areaType, offSet, real_row, real_col, false, true);
            atrValue.append(atrValue2.length() > 0 ? " " + atrValue2 : "");
            atrValue.append(" role" + headerRole);
        } else if (areaType == 5) {
            // Finds the first visible column at or after the area's left edge; with offSet.x 2,
            // width[2] 0 and width[3] 70, column 3 also gets dataAreaLeft.
            c = offSet.x;
            while (c < colWidths.length) {
                if (colWidths[c] > 0) {
                    break;
                }
                ++c;
            }

            if (real_col == offSet.x || real_col == c) {
                atrValue.append(" " + "dataAreaLeft");
            }
            String atrValue2 = determineHeaderBorders(table, areaType, offSet, real_row, real_col,
                    true, true);
            atrValue.append(atrValue2.length() > 0 ? atrValue2 : "");
            atrValue.append(" role" + headerRole);
        } else if (areaType == 7) {
            if (real_row == offSet.y) {
                atrValue.append(" " + "dataAreaTop");
            }
            c = offSet.x;
            while (c < colWidths.length) {
                if (colWidths[c] > 0) {
                    break;
                }
                ++c;
            }

            if (real_col == offSet.x || real_col == c) {
                atrValue.append(" " + "dataAreaLeft");
            }
            // Check Row headers to the left
            ArrayList<String> atrValues = mergeHeaderBorders(table,
                    6, offSet, real_row, offSet.x-1, true, false);
            for (String atr : atrValues) {
                atrValue.append(atr.length() > 0 ? atr : "");
            }

            // The row just above the data area is the last column-header row; its top borders are
            // merged down onto the data cell's column.
            int rowLabels = offSet.y-1;
            atrValues = mergeHeaderBorders(table, 5, table.getOffsetForArea(5), rowLabels, real_col, false, true);
            for (String atr : atrValues) {
                atrValue.append(atr.length() > 0 ? atr : "");
            }
        }

        return atrValue.toString();
    }

    private ArrayList<String> mergeHeaderBorders(LightPivotTable table, int areaType, Point offSet,
            int real_row, int real_col, boolean left, boolean top) {
        ArrayList<String> atrValues = new ArrayList<String>();
        if (areaType == 6 && left) {
            // Check each header cell up to the real_col location
            for (int c = 0; c <= real_col; c++) {
                CellData cell = table.getCell(real_row, c);
                if (null != cell) {
                    String atrValue2 = determineHeaderBorders(table, areaType, offSet, real_row, c, left, top);
                    if (!atrValues.contains(atrValue2) ) {
                        atrValues.add(atrValue2);
                    }
                }
            }
        } else if (areaType == 5 && top) {
            for (int row = offSet.y; row <= real_row; row++) {
                String atrValue2 = determineHeaderBorders(table, areaType, offSet, row, real_col, left, top);
                if (!atrValues.contains(atrValue2) ) {
                    atrValues.add(atrValue2);
                }
            }
        }
        return atrValues;
    }

    private String determineHeaderBorders(LightPivotTable table, int areaType, Point offSet,
            int real_row, int real_col, boolean left, boolean top) {
        Dimension dim = table.getCornerCellDimensions();
        int[] roles = table.getHeadingRoles(areaType, real_row, real_col);

        int headerRole = 0;
        int nextHeaderRole = 0;
        int prevHeaderRole = 0;

        int i = 0;
        if (areaType == 5) {
            i = real_row - offSet.y;
        } else {
            i = real_col;
        }

        if (roles.length > 0 && i < roles.length) {
            headerRole = roles[i];
        }

        // Neighbour roles stay 0 when the index is at either end of the array.
        if (roles.length > 1 && (i+1) < roles.length) {
            nextHeaderRole = roles[i+1];
        }

        if (roles.length > 1 && (i-1) >= 0) {
            prevHeaderRole = roles[i-1];
        }


        StringBuffer atrValue = new StringBuffer();

        if (areaType == 6) {
            // Row labels past the first column get vCR when top is set, or vDR when the role is 1
            // or is 2 right after a 3.
            if (real_col > 0 && top) {
                String atrRow = "vCR";
                if (headerRole == 1
                        || (headerRole == 2 && prevHeaderRole == 3)) {
                    atrRow = "vDR";
                }
                atrValue.append(atrRow);
            }

            // Row labels below the area's first row get hCR when left is set, or hDR when this
            // role is 3, the next is 2 and the same index in the row above is also 3.
            if (real_row > offSet.y && left) {
                String atrRow = "hCR";

                int[] rheaderRoles = table.getHeadingRoles(areaType, real_row-1, real_col);
                int prevRowHeaderRole = 0;
                if (i < rheaderRoles.length) {
                    prevRowHeaderRole = rheaderRoles[i];
                }

                if (headerRole == 3 && nextHeaderRole == 2 && prevRowHeaderRole == 3) {
                    atrRow = "hDR";
                }
                atrValue.append(atrRow.length() > 0 ? " " + atrRow : "");
            }
        } else {
            // Uses the corner height as the height of the column-header block, so every header row
            // except the last qualifies; with offSet.y 1 and corner height 3, rows 1 and 2 pass
            // and row 3 does not.
            if ((offSet.y + dim.height - 1) > real_row && left) {
                String atrRow = "hCC";


                int[] cheaderRoles = table.getHeadingRoles(areaType, real_row, real_col+1);
                int nextColHeaderRole = 0;
                if (i < cheaderRoles.length) {
                    nextColHeaderRole = cheaderRoles[i];
                }

                // hDC is chosen when this role is 3 and either the next role in this cell or the
                // same index one column to the right is 2.
                if (headerRole == 3 && nextHeaderRole == 2
                        ||  headerRole == 3 && nextColHeaderRole == 2) {
                    atrRow = "hDC";
                }

                atrValue.append(atrRow.length() > 0 ? " " + atrRow : "");
            }

            // Cells at or right of the area's left edge get vCC, or vDC when this role is 3 and
            // the next is 2.
            if (real_col >= offSet.x && top) {
                String atrRow = "vCC";
                if (headerRole == 3 && nextHeaderRole == 2) {
                    atrRow = "vDC";
                }

                atrValue.append(atrRow.length() > 0 ? " " + atrRow : "");
            }
        }
        return atrValue.toString();
    }

    protected boolean rowContainsRowSpan(LightPivotTable table, int r, int[] colWidths, int[] rowHeights) {
        // True when a header cell anchored in this row still spans more than one visible row;
        // exportTable keeps such a hidden row so the rowspan has a starting cell.
        boolean rowContainsSpanningCell = false;
        for (int c = 0; c < colWidths.length; c++) {
            // Get the cell at start
            CellData cell = table.getCell(r, c);
            if (cell != null && (cell instanceof HeaderCellData)) {
                // This is a header
                int rowSpan = ((HeaderCellData) cell).getRowSpan();
                // Reduce the rowSpan to the visible rows
                if (rowSpan >= 1) {
                    rowSpan = getVisibleSpan(rowHeights, r, rowSpan, true);
                }
                if (rowSpan > 1) {
                    rowContainsSpanningCell = true;
                    break;
                }
            }
        }
        return rowContainsSpanningCell;
    }

    protected int getVisibleSpan(int[] rowHts, int startRow, int spanRow, boolean rows) {
        // Subtracts hidden entries inside the span that fall within the array; entries past its
        // end count as visible. For rows whose start is hidden, one is added back when more than
        // one row remains: heights {0, 20, 20} from 0 with span 3 give 2 + 1 = 3, while {20, 0,
        // 20} give 2. With rows set, startRow has to be a valid index.
        int rowSpan = spanRow;
        for (int r = 0; r < spanRow; r++) {
            // Minimum of rows
            if ((startRow + r) < rowHts.length) {
                if (rowHts[startRow + r] <= 0) {
                    --rowSpan;
                }
            }
        }
        // For rows, if the start row is hidden, count it back in for spans over one row
        if (rows && rowHts[startRow] <= 0) {
            if (rowSpan > 1) {
                ++rowSpan;
            }
        }
        return rowSpan;
    }

    protected int getVisibleRowSpan(HeaderCellData cell, int[] rowHeights, final int realHeaderRow) {
        // Spans below 1 are returned unchanged; callers skip those cells.
        int rowSpan = cell.getRowSpan();
        // Reduce the rowSpan to the visible rows
        if (rowSpan >= 1) {
            rowSpan = getVisibleSpan(rowHeights, realHeaderRow, rowSpan, true);
        }
        return rowSpan;
    }

    protected int getVisibleColSpan(HeaderCellData cell, int[] colWidths, final int realHeaderCol) {
        int colSpan = cell.getColumnSpan();
        // Make colSpan the minimum of the columns
        if (colSpan >= 1) {
            colSpan = getVisibleSpan(colWidths, realHeaderCol, colSpan, false);
        }
        return colSpan;
    }


    protected boolean mergedAbove(LightPivotTable table, int r, int c) {
        // Scans rows upward and, in each row, columns leftward from c; the first header cell found
        // decides whether its row span reaches row r. A header at (1,0) with row span 3 covers
        // (3,2) when rows 2 and 1 hold no header cells at columns 2 and 1.
        for (int na = r-1; na >= 0; na--) {
            for (int nc = c; nc >= 0; --nc) {
                CellData cell = table.getCell(na, nc);
                if (cell != null && cell instanceof HeaderCellData) {
                    // Results if the above cell is in include r,c
                    return (((HeaderCellData)cell).getRowSpan()>(r-na));
                }
            }
        }
        return false;
    }

    protected boolean mergedLeft(LightPivotTable table, int r, int c) {
        // Scans columns leftward and, in each, rows upward from r; the first header found either
        // spans down to row r, and then its column span decides, or ends above r and the next
        // column to the left is tried. A header at (2,0) with column span 3 covers (2,2) when
        // column 1 holds no header cell at rows 2 to 0.
        for (int nc = c-1; nc >= 0; nc--) {
            for (int na = r; na >= 0; --na) {
                CellData cell = table.getCell(na, nc);
                if (cell != null && cell instanceof HeaderCellData) {
                    // Results if the left cell is in include r,c
                    if (((HeaderCellData)cell).getRowSpan()>(r-na)) {
                        return (((HeaderCellData)cell).getColumnSpan()>(c-nc));
                    } else {
                        // The cell ends above
                        break;
                    }
                }
            }
        }
        return false;
    }

    protected String formatCell(LightPivotTable table, CellData cell,
            int areaType, int r, int c, int rowSpan, int colSpan, boolean incFn, boolean htmlWithStyle,
            boolean isWebReport, boolean layer, boolean layerSwitchEnabled, boolean accessibleGridEnabled) {
        // Grid-path cell writer: builds an inline style from colors, font, alignment and
        // visibility, then wraps the text in td (data), th (other areas) or caption (title). The
        // area type must be between 1 and 8 so getAreaData returns format data.
        AreaData areaData = getAreaData(table, areaType);
        boolean mergedSimple = table.isMergedSimple();
        Color fontColor = cell.getTextColor();
        Color bgColor = cell.getBackgroundColor();
        String fontColorVal = fontColor != null ? ColorDecoder
                .getColorValue(fontColor) : "";
        String bgColorVal = bgColor != null ? ColorDecoder
                .getColorValue(bgColor) : "";
        String fontColorStr = fontColorVal.length() > 0 ? String.format(
                " color:%s;", fontColorVal) : "";
        String bgColorStr = bgColorVal.length() > 0 ? String.format(
                " background:%s;", bgColorVal) : "";
        String rowSpanStr = rowSpan > 1 ? String.format(" rowspan=\"%d\"",
                rowSpan) : "";
        String colSpanStr = colSpan > 1 ? String.format(" colspan=\"%d\"",
                colSpan) : "";
        String align = "";
        String valign = "";
        // 64173 is the unspecified horizontal alignment
        if (areaData.getHorizontalAlignment() == 64173
                && !cell.isNumeric()) {
            align = "left";
        }
        if (cell.isAlignmentSet()) {
            int hAlign = cell.getHorizontalAlignment();
            if (hAlign == 2) {
                align = "left";
            } else if (hAlign == 0) {
                align = "center";
            } else if (hAlign == 4) {
                align = "right";
            } else if (hAlign == 64173) {
                align = cell.isNumeric() ? "right" : "left";
            }
            byte vAlign = cell.getVerticalAlignment();
            if (vAlign == 1) {
                valign = "top";
            } else if (vAlign == 0) {
                valign = "center";
            } else if (vAlign == 3) {
                valign = "bottom";
            }
        }
        // Simple merged layouts force top vertical alignment regardless of the cell's setting.
        if (mergedSimple) {
            valign = "top";
        }
        StringBuffer strBuf = new StringBuffer();
        String cellText = getCellText(table, cell, areaType, r, c, incFn, mergedSimple);
        String style = "";
        if (null != cellText && cellText.trim().length() > 0) {
            // The title of layers after the first is hidden when layer switching is on, so only
            // one title shows at a time.
            if (areaType == 1 && !layer && layerSwitchEnabled) {
                strBuf.append("display:none;");
            }
            if (htmlWithStyle) {
                Font font = null;
                if (cell != null && cell.isStyleSet()) {
                    int fontStyle = 0;
                    if (cell.isBold()) {
                        ++fontStyle;
                    }
                    if (cell.isItalic()) {
                        fontStyle += 2;
                    }
                    // Bold adds 1 and italic 2 to the AWT font style, matching Font.BOLD and
                    // Font.ITALIC.
                    font = new Font(cell.getFontFamily(), fontStyle, cell.getFontSize());

                }
                // Output font attributes only if there is a font to specify.
                if (font != null) {

                    // Converts the font size from pixels at 96 per inch to points; a size of 12 is
                    // written as 9.0pt.
                    strBuf.append(String
                            .format("font-family:%s; font-weight:%s; font-size:%.1fpt; font-style:%s; "
                                    + "text-decoration:%s;",
                                    getFontFamily(font.getFamily()),
                                    font.isBold() ? "bold"
                                            : "normal", font.getSize()
                                            * 72.0f / 96.0f,
                                    font.isItalic() ? "italic" : "normal",
                                    cell.isUnderline() ? "underline"
                                            : "normal"));
                }
                if (fontColorStr.length() > 0) {
                    strBuf.append(fontColorStr);
                }
                if (bgColorStr.length() > 0) {
                    strBuf.append(bgColorStr);
                }
            }
        } else {
            // An empty cell still shows its background, written only when HTML styles are on.
            cellText = "&nbsp;";
            if (htmlWithStyle && bgColorStr.length() > 0) {
                strBuf.append(bgColorStr);
            }
        }
        String borderAtrValues = getBorderClasses(table, areaType, r, c);
        String tableClass = getAreaClassValue(areaType, htmlWithStyle, r) + (borderAtrValues.length() > 0 ? borderAtrValues : "");
        /* ACCESSIBLILTY determine if cell is dimension name */
        boolean areaIsDimensionName = false;
        // A row label whose heading role is 1 is flagged with data-dimension for accessibility.
        if (areaType == 6) {
            int role = table.getHeadingRole(table, areaType, r, c);
            areaIsDimensionName = (role == 1);
        }

        StringBuilder sb = new StringBuilder();
        String strTag = "td";
        if (areaType != 7) {
            strTag = "th";
        }
        if (areaType == 1) {
            // The title caption is sized to the table's total measured width.
            int tableWidth = table.getTableMeasurer().getTotalWidth();
            strBuf.append(strBuf.length() > 0 ? ";" : "").append(
                    String.format("width:%dpx", tableWidth));
            sb.append(String.format("<caption class=\"%s\"", tableClass));
        } else {
            sb.append(String.format("<" + strTag + " class=\"%s\"", tableClass));

            if (accessibleGridEnabled) {
                if (firstAccessibleRow == -1) {
                    firstAccessibleRow = r;
                }
                sb.append(" data-rc=\"" + (r - firstAccessibleRow) + "_" + c + "\" tabindex=\"-1\" ");
            }
        }

        if (isWebReport) {
            exportDecimalInfo(cell, sb);
        }
        if (areaIsDimensionName) {
            sb.append(String.format(" data-dimension=\"%s\"", Boolean.toString(areaIsDimensionName)));
        }

        if (align.length() > 0) {
            strBuf.append(String.format("%stext-align:%s;", strBuf.length() > 0 ? " " : "", align));
        }
        // Without HTML styles and with nothing else to style, only the spans are written; vertical
        // alignment is added only when a style attribute is being written. The title never gets
        // span attributes.
        if (!htmlWithStyle && strBuf.length() <= 0) {
            if (areaType != 1) {
                sb.append(rowSpanStr).append(colSpanStr);
            }
        } else {
            if (valign.length() > 0) {
                strBuf.append(String.format(" vertical-align:%s;", valign));
            }
            if (strBuf.length() > 0) {
                sb.append(String.format(" style=\"%s\"", strBuf.toString()));
            }
            if (areaType != 1) {
                sb.append(rowSpanStr).append(colSpanStr);
            }
        }

        String contents = style + cellText;
        // Cells outside the footnote area that reference footnotes get a tooltip listing them.
        if (areaType != 3 && cell.getFootnotesIndexArray().length > 0) {
            String titleString = getTooltipText(table, cell);
            sb.append(String.format(" title=\"%s\"", titleString));
        }

        // ACCESSIBILITY - the title caption carries the table summary details
        if (areaType == 1) {
            // The title caption carries a hidden details span with the generated accessibility
            // text.
            String detailString = escapeHTMLReservedChars(GetTableAccessiblityText(table));
            detailString = "<span class=\"details\">"+detailString+"</span>";
            return sb.toString() + ">" + contents + detailString + "</caption>\n";
        }

        return sb.toString() + ">" + contents + "</" + strTag + ">\n";
    }

    private String getAlignmentClasses(LightPivotTable table, CellData cell, int areaType) {
        // Returns alignment class codes with a leading space: hal, hac or har for horizontal and
        // vat, vac or vab for vertical. A numeric cell with the unspecified alignment and vertical
        // code 1 in a non-merged layout gives " har vat".
        String alignAtrValue = "";

        AreaData areaData = getAreaData(table, areaType);
        // 64173 is the unspecified horizontal alignment
        if (areaData.getHorizontalAlignment() == 64173
                && !cell.isNumeric()) {
            alignAtrValue = "hal";
        }


        boolean mergedSimple = table.isMergedSimple();
        if (cell.isAlignmentSet()) {
            int hAlign = cell.getHorizontalAlignment();
            if (hAlign == 2) {
                alignAtrValue = "hal";
            } else if (hAlign == 0) {
                alignAtrValue = "hac";
            } else if (hAlign == 4) {
                alignAtrValue = "har";
            } else if (hAlign == 64173) {
                alignAtrValue = cell.isNumeric() ? "har" : "hal";
            }

            if (!alignAtrValue.isEmpty()) {
                alignAtrValue += " ";
            }

            // In simple merged layouts the cell's vertical alignment is ignored and vat is
            // appended instead.
            if (!mergedSimple) {
                byte vAlign = cell.getVerticalAlignment();
                if (vAlign == 1) {
                    alignAtrValue += "vat";
                } else if (vAlign == 0) {
                    alignAtrValue += "vac";
                } else if (vAlign == 3) {
                    alignAtrValue += "vab";
                }
            }
        }
        if (mergedSimple) {
            alignAtrValue += "vat";
        }

        if (!alignAtrValue.isEmpty()) {
            alignAtrValue = " " + alignAtrValue;
        }

        return alignAtrValue;
    }

    private String getFontStyles(CellData cell, String cellText) {
        // Builds inline CSS from the cell's font and colors; nothing is written unless the cell
        // has its style set.
        StringBuffer strBuf = new StringBuffer();
        Color fontColor = cell.getTextColor();
        Color bgColor = cell.getBackgroundColor();
        String fontColorVal = fontColor != null ? ColorDecoder.getColorValue(fontColor) : "";
        String bgColorVal = bgColor != null ? ColorDecoder.getColorValue(bgColor) : "";
        String fontColorStr = fontColorVal.length() > 0 ? String.format(" color:%s;", fontColorVal) : "";
        String bgColorStr = bgColorVal.length() > 0 ? String.format(" background:%s;", bgColorVal) : "";

        Font font = null;
        if (null != cell && cell.isStyleSet()) {
            int fontStyle = 0;
            if (cell.isBold()) {
                ++fontStyle;
            }
            if (cell.isItalic()) {
                fontStyle += 2;
            }
            font = new Font(cell.getFontFamily(), fontStyle, cell.getFontSize());
            if (font != null) {
                String fontFamily = font.getFamily();
                if (null != fontFamily && !fontFamily.isEmpty()) {
                    strBuf.append("font-family:" + fontFamily + ";");
                }
                if (font.isBold())
                    strBuf.append("font-weight: bold;");
                strBuf.append(String.format("font-weight:%.1fpt;", font.getSize() * 72.0f / 96.0f));
                if (font.isItalic())
                    strBuf.append("font-style:italic;");
                if (cell.isUnderline())
                    strBuf.append("text-decoration:underline;");
            }
            if (fontColorStr.length() > 0)
                strBuf.append(fontColorStr);
            if (bgColorStr.length() > 0)
                strBuf.append(bgColorStr);
        }

        return strBuf.toString();
    }

    protected String exportCell(LightPivotTable table, CellData cell,
            int areaType, int r, int c, int rowSpan, int colSpan) {
        // Delegates without forcing a min-width.
        return exportCell(table, cell, areaType, r, c, rowSpan, colSpan, false);
    }
    protected String exportCell(LightPivotTable table, CellData cell,
            int areaType, int r, int c, int rowSpan, int colSpan, boolean addMinWidth) {
        // Segment-path cell writer: footnote markers are always included, and styling is carried
        // mainly by class names. Titles become caption elements, data and caption-area cells td,
        // the rest th.
        boolean incFn = true;
        boolean mergedSimple = table.isMergedSimple();
        String cellText = getCellText(table, cell, areaType, r, c, incFn, mergedSimple);
        if (null == cellText || cellText.trim().isEmpty()) {
            cellText = "&nbsp;";
        }

        StringBuilder sb = new StringBuilder();
        sb.append("<");

        String strTag = "td";

        if (areaType == 1) {
            strTag = "caption";
        } else if (areaType != 7 && areaType != 2) {
            strTag = "th";
        }

        sb.append(strTag);

        String tableClass = "";
        // Data, title, column-label and row-label cells get no area class here; alignment classes
        // are added for every area.
        if (areaType != 7 &&
                areaType != 1 &&
                areaType != 5 &&
                areaType != 6) {
            tableClass = getAreaClassValue(areaType, true, r);
        }
        tableClass += getAlignmentClasses(table, cell, areaType);

        // In a "Notes" table the row label "Output Created" gets the created class, matching the
        // data-created attribute.
        if (areaType == 6) {
            String tableTitle = table.getTitleCell().getEnglishCellText();
            if (tableTitle.equals("Notes")) {
                //Find the Output Created row
                if (cell.getEnglishCellText().equals("Output Created")) {
                    tableClass += " created";
                }
            }
        }

        if (!tableClass.isEmpty()) {
            sb.append(String.format(" class=\"%s\"", tableClass));
        }

        String rowSpanStr = rowSpan > 1 ? String.format(" rowspan=\"%d\"", rowSpan) : "";
        String colSpanStr = colSpan > 1 ? String.format(" colspan=\"%d\"", colSpan) : "";

        sb.append(rowSpanStr).append(colSpanStr);

        String fontStyleStr = getFontStyles(cell, cellText);

        // Min-width comes either from the caller's flag (the first exported data row) or from the
        // first single-column row label in each row-header column since the last measure; c is
        // read as a grid column index into mColWidths.
        if (addMinWidth) {
            sb.append(" style=\"min-width:" + mColWidths[c] + "px;" + fontStyleStr + "\"");
        } else {
            if (areaType == 6 && !mRowWidthsWritten.get(c) && colSpan == 1) {
                sb.append(" style=\"min-width:" + mColWidths[c] + "px;" + fontStyleStr + "\"");
                mRowWidthsWritten.set(c);
            } else if (!fontStyleStr.isEmpty()) {
                sb.append(" style=\"" + fontStyleStr + "\"");
            }
        }

        String contents = cellText;
        if (areaType != 3 && cell.getFootnotesIndexArray().length > 0) {
            String toolTip = getTooltipText(table, cell);
            sb.append(String.format(" title=\"%s\"", toolTip));
        }

        sb.append(">" + contents + "</" + strTag + ">");
        return sb.toString();
    }

    protected String getTooltipText(LightPivotTable table, CellData cell) {
        // Records each referenced footnote in the segment set and joins them as marker, period,
        // space and text, one per line; markers a and b give "a. text1" and "b. text2" on two
        // lines, escaped for an attribute.
        int[] footnotesIndexArray = cell.getFootnotesIndexArray();

        StringBuffer titleText = new StringBuffer();
        for (int i = 0; i < footnotesIndexArray.length; i++) {
            int fnIndex = footnotesIndexArray[i];
            mSegmentFootnotes.add(fnIndex);
            Footnote footnote = table.getFootnoteHandler().getFootnote(fnIndex);
            titleText.append(footnote.getMarker()).append(". ")
            .append(footnote.getText());
            if (i < footnotesIndexArray.length - 1) {
                titleText.append("\n");
            }
        }
        return escapeHTMLReservedChars(titleText.toString());
    }

    protected String escapeHTMLReservedChars(String htmlStr){
        // The ampersand is replaced first so the entities added by later replacements are not
        // escaped again; a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. The input must be non-null.
        return htmlStr.replace("&", "&amp;")
                .replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("\u20ac", "&euro;");
    }
    protected String getCellText(LightPivotTable table, CellData cell, int areaType, int r, int c,
            boolean incFn, boolean mergedSimple) {
        // Escapes the text and turns line breaks into br tags, handling CRLF first so it becomes a
        // single tag.
        String cellText = escapeHTMLReservedChars(cell.getCellText2(mergedSimple))
                .replace("\r\n", "<br>").replace("\r", "<br>")
                .replace("\n", "<br>");
        String fn = "";
        if (incFn) {
            boolean useSup = table.getFootnoteHandler()
                    .getUseSuperScripts();
            // Markers come from the footnote handler by grid position; when none are found outside
            // simple merged layouts the cell's own markers are used, and those are always written
            // as subscript.
            fn = table.getFootnoteHandler().getMarkerText(r, c);
            if (!mergedSimple && fn.length() == 0) {
                String tmpfn = cell.getMarkers();
                fn = (tmpfn != null ? tmpfn : "");
                useSup = false;
            }
            if (fn.length() > 0) {
                // Footnote-area text gets its marker in front with a period, as in "a. text";
                // elsewhere the marker follows in sup or sub tags, as in Total<sup>a</sup>.
                if (areaType == 3) {
                    fn = fn + ". ";
                } else {
                    String supStr = useSup ? "sup" : "sub";
                    fn = String.format("<%s>%s</%s>", supStr, fn, supStr);
                }
            }
        }
        if (areaType == 3) {
            return fn + cellText;
        } else {
            return cellText + fn;
        }
    }

    protected String getFontFamily(String fontFamily) {
        // Maps Java's logical font names to CSS generic families; other family names pass through
        // unchanged.
        if (fontFamily.equals("Serif")) {
            fontFamily = "serif";
        } else if (fontFamily.equals("SansSerif") || fontFamily.equals("Dialog") || fontFamily.equals("DialogInput")) {
            fontFamily = "sans-serif";
        } else if (fontFamily.equals("Monospaced")) {
            fontFamily = "monospace";
        }
        return fontFamily;
    }

    protected AreaData getAreaData(LightPivotTable table, int areaType) {
        // Returns null for area types outside 1 to 8.
        AreaData areaData = null;
        switch (areaType) {
            case 1:
                areaData = table.getTitleFormat();
                break;
            case 2:
                areaData = table.getCaptionFormat();
                break;
            case 3:
                areaData = table.getFootnoteFormat();
                break;
            case 4:
                areaData = table.getCornerFormat();
                break;
            case 5:
                areaData = table.getColumnHeaderFormat();
                break;
            case 6:
                areaData = table.getRowHeaderFormat();
                break;
            case 7:
                areaData = table.getDataFormat();
                break;
            case 8:
                areaData = table.getLayerFormat();
                break;
        }
        return areaData;
    }

    // Write layer label
    protected void writeLayerLabel(LightPivotTable table, StringBuilder sb, DocumentExportOptions options,
            boolean createLayer, boolean layerSwitchEnabled)
    throws IOException {
        // Writes the nested layer-label table for the grid path's layer row. The footnote markers,
        // layer cells and active layer cells are indexed by position in the dimension role array,
        // so they must be at least as long as it.
        boolean useSuperScript = table.getFootnoteHandler().getUseSuperScripts();
        String[] titleFootnotes = table.getLayerTitleFootnoteMarkers();
        CellData[] layerCells = table.getCurrentLayer().getLayerCells();
        if (layerCells == null || layerCells.length == 0) {
            return;
        }

        CellData[] activeLayerCells = getActiveLayerCells();
        int[] dimRoleArray = (table.getDimRoleArray());

        // Right (4) and center (0) alignment wrap the nested table in a floating div or a center
        // element; other values add no wrapper.
        int halign = layerCells[0].isAlignmentSet() ? layerCells[0].getHorizontalAlignment() : table.getLayerFormat().getHorizontalAlignment();

        // 4 is right alignment, 0 is center alignment
        switch (halign) {
            case 4:
                sb.append("<div style=\"float:right;\">");
                break;
            case 0:
                sb.append("<center>");
                break;
        }
        // The first layer, or any layer when switching is off, is marked defaultLayer; the rest
        // are marked as layers that show without script.
        sb.append(String.format("<table class=\"%s\">\n", (createLayer || !layerSwitchEnabled) ? "defaultLayer" : "layers noJavaScript"));
        sb.append("<tr>\n");

        int curDimensionIndex = 0;
        // True when some dimension role is 1; it changes when the per-dimension label is written.
        boolean hasDimensionRole = includeDimRole(dimRoleArray);
        ArrayList<String> dimensionLabels = layerControlData.getDimensionLabels();
        LinkedHashSet<String> [] categoriesArray = layerControlData.getCategoriesArray();

        boolean wroteCurDimLabel = false;
        String collectedText = "";
        for (int i=0; i < dimRoleArray.length; i++) {

            String tag = useSuperScript ? "sup" : "sub";
            String titleFootnoteStr = (titleFootnotes[i].length() > 0 ?
                    String.format("<%s>%s</%s>", tag, titleFootnotes[i], tag):"");
            // With a single role, no role 1, a layer other than the first and more than one
            // category, the dimension label and the active value are written for this cell.
            if (!hasDimensionRole && !createLayer && (categoriesArray[curDimensionIndex].size() > 1) && (dimRoleArray.length==1)) {
                writeALabel(options, layerCells[i], dimensionLabels.get(curDimensionIndex) + ": ", titleFootnoteStr,
                        activeLayerCells[i].getCellText(), sb, createLayer, curDimensionIndex, layerSwitchEnabled, false);
                wroteCurDimLabel = true;
            }
            // Role 3 ends a dimension: the category containing the collected nested text plus this
            // cell's text is written, the row is closed, a new one is opened unless this is the
            // last cell, and the next dimension begins.
            if (dimRoleArray[i] == 3) {

                String layerValue = "";
                if (i < activeLayerCells.length) {
                    layerValue = activeLayerCells[i].getCellText();
                }
                writeALabel(options, layerCells[i], getMatchedCat(categoriesArray[curDimensionIndex], (collectedText+layerCells[i].getCellText())),
                        titleFootnoteStr, layerValue, sb, createLayer, curDimensionIndex, layerSwitchEnabled, true);
                sb.append("</tr>\n");
                if (i != dimRoleArray.length-1) {
                    sb.append("<tr>\n");
                }
                ++curDimensionIndex;
                wroteCurDimLabel = false;
                collectedText = "";
                continue;
            } else if(dimRoleArray[i] == 2) {
                // Role 2 text is collected with a trailing space to build the nested category name
                // matched at the next role 3.
                collectedText += layerCells[i].getCellText() + " ";
            } else if (categoriesArray[curDimensionIndex].size() > 0) {
                // For other roles, the "label: " cell is written once per dimension when it has
                // categories and either this is not the first layer or some role is 1.
                if (!wroteCurDimLabel && (!createLayer || hasDimensionRole)) {
                    String dimensionLabel = dimensionLabels.get(curDimensionIndex);
                    writeALabel(options, layerCells[i], dimensionLabel + ": ",
                            titleFootnoteStr, activeLayerCells[i].getCellText(), sb,
                            createLayer, curDimensionIndex,
                            layerSwitchEnabled, false);
                    wroteCurDimLabel = true;
                }
            }
        }
        sb.append("</table>");
        switch (halign) {
            case 4:
                sb.append("</div>");
                break;
            case 0:
                sb.append("</center>");
                break;
        }
    }

    protected String getLayerLabels(LightPivotTable table) {
        // Builds the segment path's layer rows, calling prepareLayerExport so the layer state
        // matches this table. Returns an empty string when there are no layer cells or the active
        // cells and the role array differ in length.
        String layerLabel = "";
        prepareLayerExport(table);
        CellData[] layerCells = table.getCurrentLayer().getLayerCells();
        if (layerCells == null || layerCells.length == 0) {
            return layerLabel;
        }

        CellData[] activeLayerCells = getActiveLayerCells();
        int[] dimRoleArray = table.getDimRoleArray();
        if (activeLayerCells.length <= 0 || activeLayerCells.length != dimRoleArray.length) {
            return layerLabel;
        }

        int previousRole = 0;
        // Save the previous "nested" value
        CellData previousCell = new CellData();

        int currentRow = mNumTitleRows;
        boolean fillNested = false;
        for (int i=0; i < dimRoleArray.length; i++) {
            // Nested categories are collected and written together on one row
            int role = dimRoleArray[i];
            CellData activeLayerCell= new CellData(activeLayerCells[i]);
            // A saved cell is merged into this one, joined with ":" when this role is 3 and with a
            // space otherwise; footnote index arrays are concatenated so both sets of markers are
            // kept.
            if (fillNested) {
                String space = "";
                if (role == 3) {
                    // Join with ":" instead of a space
                    space += ":";
                } else {
                    space += " ";
                }
                activeLayerCell.setCellText(previousCell.getCellText() + space + activeLayerCell.getCellText());
                activeLayerCell.setFootnotesIndexArray(ArrayUtils.addAll(previousCell.getFootnotesIndexArray(), activeLayerCell.getFootnotesIndexArray()));
            }


            // We have the current role, if it is less than the previous, print it.
            if ((role < previousRole || 3 == role)) {
                layerLabel += "<tr>";
                // Write the layer
                layerLabel += exportCell(table, activeLayerCell,
                        8, currentRow++, 0, 0,
                        mRowHeaderWidth+mExportedCols);
                layerLabel += "</tr>\n";
                fillNested = false;
            } else {
                // Save information from the previous full "nested" value
                fillNested = true; // set to put in previous information on the next level
                previousCell = new CellData(activeLayerCell);
            }
            previousRole = role;
        }

        return layerLabel;
    }

    public static String getMatchedCat(LinkedHashSet<String> totalCats, String partialCat) {
        // Returns the first category, in insertion order, that contains the given text, or null
        // when none does; "Male Young" matches "Male Young" but not "Female Young", since contains
        // is case-sensitive.
        Iterator<String> itr = totalCats.iterator();
        while (itr.hasNext()) {
            String cat = itr.next();
            if (cat.contains(partialCat)) {
                return cat;
            }
        }
        return null;
    }

    public static boolean includeDimRole(int[] roleArray) {
        // Sorts a copy so the caller's role array keeps its order.
        int[] copied = roleArray.clone();
        Arrays.sort(copied);
        return Arrays.binarySearch(copied, 1) != -1;
    }

    protected void writeALabel(DocumentExportOptions options, CellData cell, String dimension, String titleFootnoteStr,
            String activeLayer, StringBuilder sb, boolean createLayer,
            int curDimensionIndex, boolean layerSwitchEnabled, boolean noSpan) throws IOException {

        // With HTML styles, a style attribute is built from the cell's font and colors; it is kept
        // only when at least one declaration was added, and the space separator goes in only after
        // font declarations.
        String styleTxt = "";
        if (options.isHtmlWithStyle()) {
            StringBuffer strBuf = new StringBuffer(" style=\"");
            Color fontColor = null;
            if (cell.getTextColor() != null) {
                fontColor = cell.getTextColor();
            }
            Color bgColor = null;
            if (cell.getBackgroundColor() != null) {
                bgColor = cell.getBackgroundColor();
            }


            Font font = null;
            if (cell.isStyleSet()) {
                int fontStyle = 0;
                if (cell.isBold()) {
                    ++fontStyle;
                }
                if (cell.isItalic()) {
                    fontStyle += 2;
                }
                font = new Font(cell.getFontFamily(), fontStyle, cell.getFontSize());
            }
            String fontColorVal = fontColor != null ? ColorDecoder.getColorValue(fontColor) : "";
            String bgColorVal = bgColor != null ? ColorDecoder.getColorValue(bgColor) : "";
            String fontColorStr = fontColorVal.length() > 0 ? String.format("color:%s;", fontColorVal) : "";
            String bgColorStr = bgColorVal.length() > 0 ? String.format("background:%s;", bgColorVal) : "";
            String strVal = "";
            if (font != null) {
                String fontFamily = font.getFamily();
                strVal = String.format("font-family:%s; font-weight:%s; font-size:%.1fpt; font-style:%s;", getFontFamily(fontFamily),
                        font.isBold() ? "bold" : "normal", font.getSize() * 72.0f / 96.0f,
                        font.isItalic() ? "italic" : "normal");
            }
            strBuf.append(strVal);
            strBuf.append(strBuf.indexOf(";") > 0 ? " " : "");
            strBuf.append(fontColorStr.length() > 0 ? fontColorStr : "");
            strBuf.append(bgColorStr.length() > 0 ? bgColorStr : "");
            styleTxt = strBuf.indexOf(";") > 0 ? strBuf.toString()+ "\"" : "";
        }

        // A non-null label is escaped and any footnote markup is appended after it.
        String contents = (dimension != null ? escapeHTMLReservedChars(dimension) : dimension) + titleFootnoteStr;
        boolean webReport = options.isWebReport() || options.isInteractiveLayer();
        // The combo class is used only for the first layer, when no span is requested and the
        // output is a web report or an interactive layer.
        boolean needLayerCombo = createLayer && noSpan && webReport;

        String tdStr = String.format("<td%s%s colspan=\"%s\">", (needLayerCombo ? " class=\"layerCombo\"" : ""),
                (styleTxt.length() > 0 ? " " + styleTxt : ""), 1);

        determineLayerContent(sb, webReport, tdStr, contents, activeLayer, createLayer, curDimensionIndex, layerSwitchEnabled, noSpan);
    }

    protected void determineLayerContent(StringBuilder sb, boolean webReport,
            String tdStr, String contents, String activeLayer, boolean createLayer,
            int curDimensionIndex, boolean layerSwitchEnabled, boolean addLayerCombo)
                    throws IOException {
        LinkedHashSet<String> [] categoriesArray = layerControlData.getCategoriesArray();
        // A select replaces the text when this is the first layer, the dimension has more than one
        // category, switching is on, a combo is requested and the output is for the web.
        boolean addJavascipt = createLayer && (categoriesArray[curDimensionIndex].size() > 1) && layerSwitchEnabled && addLayerCombo && webReport;
        sb.append(tdStr).append(addJavascipt ? "" : contents);
        if (addJavascipt) {
            addLayerCombo(sb, activeLayer, categoriesArray[curDimensionIndex]);
        }
        sb.append("</td>\n");
        // In the same combo situation, a second cell with class noJavaScript carries the plain
        // text alongside the select.
        if (createLayer && addLayerCombo && webReport) {
            tdStr = String.format("<td class=\"noJavaScript\" colspan=\"%s\">", 1);
            sb.append(tdStr).append(contents);
            sb.append("</td>\n");
        }
    }

    protected String addLayerCombo(StringBuilder sb, String activeLayer,
            LinkedHashSet<String> categories) throws IOException {
        // Writes a hidden label and a select whose option values are positions 0, 1, 2 in category
        // insertion order; an option is marked selected when its trimmed text contains the active
        // layer text, so more than one can be. Output goes to sb and the return value is null.
        int count = 0;
        sb.append("<label style=\"visibility: hidden\">").append(
                CoreResUtil.getString("IDS_LAYERS_DROPBOX")).append(
                        "</label>\n<select onChange=\"" + layerFunction + "(this)\">\n");
        for (String cat : categories) {
            sb.append("<option value=\"").append(count).append("\"");
            if (cat.trim().contains(activeLayer)) {
                sb.append(String.format(" selected>%s", escapeHTMLReservedChars(cat)));
            } else {
                sb.append(String.format(">%s", escapeHTMLReservedChars(cat)));
            }
            sb.append("</option>\n");
            count += 1;
        }
        sb.append("</select>");
        return null;
    }

    protected void exportDecimalInfo(CellData cell, StringBuilder sb) {
        // Is it a decimal number?
        if (null == cell || null == cell.getSPSSFormat()) {
            return;
        }
        FormatType formatType = cell.getSPSSFormat().getFormatType();

        if (null == formatType
                || !(formatType.isNumericFormat()
                        || cell.getSPSSFormat().getFormatType() == FormatType.TIME
                        || cell.getSPSSFormat().getFormatType() == FormatType.DATETIME
                        || cell.getSPSSFormat().getFormatType() == FormatType.DTIME
                        || cell.getSPSSFormat().getFormatType() == FormatType.MTIME
                        || cell.getSPSSFormat().getFormatType() == FormatType.YMDHMS)) {
            return;
        }

        double orgNum = cell.getNumber();
        double number = Math.abs(orgNum);


        // The largest double produces no attributes at all.
        if (number == Double.MAX_VALUE) {
            return;
        }
        // Position of the decimal point in the plain text of the absolute value; for 123.45 the
        // integer part "123" gives 3, so the fraction is "45".
        int decLoc = String.valueOf((int)number).length();

        // return the max digits in the given double
        String dblcast = String.valueOf(number);
        int posE = dblcast.indexOf('E');
        // For scientific text with a negative exponent the value is rewritten in fixed notation
        // with up to 13 decimals; 1.5E-4 gives (3 - 4 - 1) + 13 = 11 places, "0.00015000000", and
        // the fraction "00015000000".
        if (posE >= 0) {
            String exponent = dblcast.substring(posE+1);
            // Get the position of the decimal if there is one
            int posD = dblcast.indexOf('.');
            // There is a decimal position before the Exponent
            if (posD < posE && posD >= 0) {
                // Very small digits with a negative exponent, will shift
                // the decimal out to the point where it requires the max precision.
                int totalNumDigits = 13;
                int numDigits = Integer.valueOf(exponent);
                if (numDigits < 0) {
                    totalNumDigits = (posE + numDigits - 1) + totalNumDigits;
                    numDigits = -1;
                } else {
                    if (numDigits < posE) {
                        totalNumDigits = (posE-numDigits - posD - 1);
                    }
                }
                if (totalNumDigits > 13) {
                    totalNumDigits = 13;
                }
                if (totalNumDigits < 0) {
                    totalNumDigits = 0;
                }
                dblcast = (String.format("%." + totalNumDigits + "f", number));
                decLoc = dblcast.indexOf('.');
            }
        }
        String fracStr = dblcast.substring(decLoc+1);
        // The fraction is written unless it is just "0", so 123.0 writes no data-f.
        if (fracStr.length() > 1  || fracStr.charAt(0) != '0') {
            sb.append(" data-f=\"");
            // Lop off the exponent if it is there, we have an exponent data attribute
            if (formatType.isNumericFormat()) {
                sb.append(fracStr);
            } else {
                // For time formats any exponent left in the fraction is removed, since the suffix
                // is reported separately.
                int posExp = fracStr.indexOf("E");
                if (posExp > 0) {
                    fracStr = fracStr.substring(0,posExp);
                }
                sb.append(fracStr);
            }
            sb.append("\" ");
        }

        // Number decimals written
        sb.append(" data-d=\"");
        sb.append(cell.getSPSSFormat().getDecimals());
        sb.append("\"");
        String suffix = "";
        // For formats other than custom currency and percent, the exponent part of the cell text
        // is the suffix: "1.2E+05" gives data-s="E+05". Otherwise the suffix is the trailing run
        // of non-digits, such as "%" in "45.0%".
        if (!formatType.isCustomCurrencyFormat() && (cell.getSPSSFormat().getFormatType() != FormatType.PERCENT)) {
            String[] parts = cell.getCellText().split("E");
            if (parts.length > 1) {
                sb.append(" data-s=\"");
                sb.append("E"+parts[1]);
                suffix = "E"+parts[1];
                sb.append("\" ");
            }
        } else {
            String cellText = cell.getCellText();
            Pattern pattern = Pattern.compile("[^0-9]+$");
            Matcher matcher = pattern.matcher(cellText);
            if(matcher.find()) {
                String returnStr = cellText.substring(matcher.start(),matcher.end());
                if (null != returnStr && returnStr.length()>0) {
                    sb.append(" data-s=\"");
                    sb.append(returnStr);
                    suffix = returnStr;
                    sb.append("\" ");
                }
            }
        }

        // Integer part and decimal mark are written only for numeric cells, and the mark only when
        // it differs from the locale's separator.
        if (cell.isNumeric()) {
            String intDigitsStr = getIntegerPart(cell, suffix);
            if (null != intDigitsStr) {
                sb.append(" data-i=\"");
                sb.append(intDigitsStr);
                sb.append("\" ");
            }
            String decMark = getDecimalMark(cell, suffix);
            if (null != decMark && decMark.charAt(0) != mDecimalSeparator) {
                    sb.append(" data-dM=\"");
                    sb.append(decMark);
                    sb.append("\" ");
            }
        }
    }


    private String getIntegerPart(CellData cell, String suffix) {
        // Returns the integer digits only for negative values or when the fraction is at least .5,
        // otherwise null. The number is formatted with 15 decimals and cut at the first "." or
        // else ","; if the formatter yields "2.700000000000000" the result is "2", and a leading
        // separator gives "0".
        String intDigitsStr = null;
        double orgNum = cell.getNumber();
        if ((orgNum - (int)orgNum) >= 0.5 || orgNum < 0) {
            SPSS_Format saveFormat = cell.getSPSSFormat();
            saveFormat.setDecimals((byte)15);
            String tmpCellText = cellFormatter.doFormatNumber(orgNum, saveFormat);
            int posD = tmpCellText.indexOf(".");
            if (posD < 0) {
                posD = tmpCellText.indexOf(",");
            }
            if (posD > 0) {
                intDigitsStr = tmpCellText.substring(0,posD);
            } else if (posD >= 0) {
                intDigitsStr = "0";
            } else {
                if (suffix.length() > 0) {
                    int posS = tmpCellText.indexOf("suffix");
                    if (posS > 0) {
                        intDigitsStr = tmpCellText.substring(0,posS);
                    }
                } else {
                    intDigitsStr = tmpCellText;
                }
            }
        }
        return intDigitsStr;
    }

    private String getDecimalMark(CellData cell, String suffix) {
        // The table's cell formatter decides the marker from the cell and its suffix.
        return cellFormatter.getDecimalMarker(cell, suffix);
    }

    protected String GetTableAccessiblityText(LightPivotTable table) {
        // Builds "title, table text, header counts, table counts", inserting each layer title
        // after the table text when layer labels are shown; exportTable uses it for the summary
        // and formatCell for the caption details.
        String hdrCout = "";
        String tblCout = "";
        String layerHeaderText = "";
        hdrCout = getHeaderCountsText(table);
        tblCout = getTableCountsText(table);
        if (table.isLayerLabelShowing()) {
            String[] layerTitles = table.getCurrentLayer().getLayerTitles();
            layerHeaderText = table.getTableTitle() + ", " + TABLE_TEXT + ", ";
            for (String layerTitle : layerTitles) {
                layerHeaderText += layerTitle + ", ";
            }
            layerHeaderText += hdrCout + ", " + tblCout;
        } else {
            layerHeaderText = table.getTableTitle() + ", " + TABLE_TEXT + ", "+ hdrCout + ", " + tblCout;
        }
        return layerHeaderText;
    }

    protected String getColumnLabels(ColumnHeader columnheader) {
        // Joins the column header text column by column: rows within a column are separated by
        // spaces and columns by ";". Rows [[A, B], [x, null]] give "A x;B ", with null cells
        // leaving an empty slot.
        HeaderCellData[][] headerCellData = columnheader.getCellData();
        StringBuffer colLabels = new StringBuffer();

        if (null != headerCellData && headerCellData.length > 0) {
            int numRows = headerCellData.length;
            int numCols = headerCellData[0].length;
            if (numRows > 0 && numCols > 0) {
                for (int col = 0; col < numCols; ++col) {
                    for (int row = 0; row < numRows; ++row) {
                        if (null != headerCellData[row][col]) {
                            colLabels.append(headerCellData[row][col].getCellText());
                        }
                        if (row < numRows - 1) {
                            colLabels.append(" ");                       }
                    }
                    if (col < numCols - 1) {
                        colLabels.append(";");
                    }
                }
            }
        }
        return colLabels.toString();
    }

    protected String getRowLabels(RowHeader rowheader) {

        // Joins the row header text row by row: columns within a row are separated by spaces and
        // rows by ";".
        HeaderCellData[][] headerCellData = rowheader.getCellData();
        StringBuffer rowLabels = new StringBuffer();

        if (null != headerCellData && headerCellData.length > 0) {
            int numRows = headerCellData.length;
            int numCols = headerCellData[0].length;
            if (numRows > 0 && numCols > 0) {
                for (int row = 0; row < numRows; ++row) {
                    for (int col = 0; col < numCols; ++col) {
                        if (null != headerCellData[row][col]) {
                            rowLabels.append(headerCellData[row][col].getCellText());
                        }
                        if (col < numCols - 1) {
                            rowLabels.append(" ");                       }
                    }
                    if (row < numRows - 1) {
                        rowLabels.append(";");
                    }
                }
            }
        }


        return rowLabels.toString();
    }

    protected String getLayerDimensions(LightPivotTable table) {
        ArrayList<String> layerDimensions = new ArrayList<String>();

        // Fills one reused HeaderCellData for each layer dimension handle and collects its text;
        // each name is followed by ";", so "Year" and "Region" give "Year;Region;", and a null
        // handle array gives an empty string.
        long[] layDims = table.getPivotTable().GetLayerDimensions(table.getTableHandle());
        HeaderCellData cellData = new HeaderCellData();
        if(layDims != null){
            for(long layDim:layDims){
                table.getCellText().fillInCellDataEx(cellData, table.getTableHandle(), layDim, table.getCellFormatter());
                cellData.setCellHandle(layDim);
                layerDimensions.add(cellData.getCellText());
            }
        }


        StringBuffer layerLabels = new StringBuffer();

        for (String layerDim : layerDimensions) {
            layerLabels.append(layerDim).append(";");
        }

        return layerLabels.toString();
    }

    protected String getColDimensions(LightPivotTable table) {
        ArrayList<String> columnDimensions = new ArrayList<String>();

        // Same scheme as the layer dimensions, for the column dimension handles.
        long[] colDims = table.getPivotTable().GetColumnDimensions(table.getTableHandle());
        HeaderCellData cellData = new HeaderCellData();
        if(colDims != null){
            for(long colDim:colDims){
                table.getCellText().fillInCellDataEx(cellData, table.getTableHandle(), colDim, table.getCellFormatter());
                cellData.setCellHandle(colDim);
                columnDimensions.add(cellData.getCellText());
            }
        }

        StringBuffer colLabels = new StringBuffer();

        for (String colLabel : columnDimensions) {
            colLabels.append(colLabel).append(";");
        }

        return colLabels.toString();
    }

    protected String getRowDimensions(LightPivotTable table) {
        ArrayList<String> rowDimensions = new ArrayList<String>();

        // Same scheme as the layer dimensions, for the row dimension handles.
        long[] rowDims = table.getPivotTable().GetRowDimensions(table.getTableHandle());
        HeaderCellData cellData = new HeaderCellData();
        if(rowDims != null){
            for(long rowDim:rowDims){
                table.getCellText().fillInCellDataEx(cellData, table.getTableHandle(), rowDim, table.getCellFormatter());
                cellData.setCellHandle(rowDim);
                rowDimensions.add(cellData.getCellText());
            }
        }

        StringBuffer rowDimensionArray = new StringBuffer();

        for (String rowDim : rowDimensions) {
            rowDimensionArray.append(rowDim).append(";");
        }

        return rowDimensionArray.toString();
    }

    public String getTableCountsText(LightPivotTable table) {
        Locale loc = table.getFormatSettings().getLocale();
        if (loc == null) {
            loc = UIToolResUtil.getSPSSLocale();
        }
        // Fills the counts pattern with the column count first, then the row count, using the
        // table locale or the application fallback.
        return String.format(loc, TABLE_COUNTS_TEXT,
                getNumOfColumns(table), getNumOfRows(table));
    }

    public String getHeaderCountsText(LightPivotTable table) {
        Locale loc = table.getFormatSettings().getLocale();
        if (loc == null) {
            loc = UIToolResUtil.getSPSSLocale();
        }
        // With layer labels shown, the layer count comes before the corner height and width.
        Dimension cornerCellDimension = table.getCurrentLayer().getCornerCell().getCornerCellDimension();
        if (table.isLayerLabelShowing()) {
            return String.format(loc, HEADER_COUNTS_LAYERS_TEXT,
                    table.getLayerCount(),
                    cornerCellDimension.height, cornerCellDimension.width);

        } else {
            return String.format(loc, HEADER_COUNTS_TEXT,
                    cornerCellDimension.height, cornerCellDimension.width);
        }
    }

    public long getNumOfRows(LightPivotTable table) {
        // Adds up the visible bands: 1 for a title, the layer label rows, corner height plus
        // row-header height, 1 for a caption and the footnote rows. A title, 2 layer rows, corner
        // height 2, 10 header rows, a caption and 3 footnotes give 19.
        long numOfRows = 0;
        if (table.isTitleShowing()) {
            numOfRows += 1;
        }
        if (table.isLayerLabelShowing()) {
            numOfRows += table.getlayerLabelRowCount();
        }
        Dimension cornerCellDimension = table.getCurrentLayer().getCornerCell().getCornerCellDimension();
        Dimension rowHeaderDimension = table.getCurrentLayer().getRowHeader().getRowHeaderDimension();
        numOfRows += cornerCellDimension.height + rowHeaderDimension.height;
        if(table.isCaptionShowing()){
            numOfRows += 1;
        }
        numOfRows += table.getFootnoteRowCount();
        return numOfRows;
    }

    public long getNumOfColumns(LightPivotTable table) {
        Dimension rowHeaderDimension = table.getCurrentLayer().getRowHeader().getRowHeaderDimension();
        Dimension colHeaderDimension = table.getCurrentLayer().getColumnHeader().getColumnHeaderDimension();
        // Row-header width plus column-header width gives the column count used in the
        // accessibility text.
        return rowHeaderDimension.width + colHeaderDimension.width;
    }
}
