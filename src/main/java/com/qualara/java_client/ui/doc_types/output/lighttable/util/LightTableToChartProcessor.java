package com.qualara.java_client.ui.doc_types.output.lighttable.util;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.LightTableViewerItem;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;

import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Makes a chart from the data cells of the table in the Table Editor and adds it to the output
 * below the table: a category per row of data cells (its row labels, outer first), a series per
 * column of data cells (its column labels). When data cells are selected only those are charted,
 * otherwise all the data cells of the current layer. Cells without a number are left out.
 */
public class LightTableToChartProcessor {

    static String copyright() { return "\n\n(C) Copyright Example Corp. 1989, 2011.\n\n"; }

    private static LightTableToChartProcessor sProcessor = null;

    private LightTableToChartProcessor() {
    }

    /** The one shared processor. */
    public static synchronized LightTableToChartProcessor getTableToChartProcessor() {
        if (sProcessor == null) {
            sProcessor = new LightTableToChartProcessor();
        }
        return sProcessor;
    }

    /**
     * Charts the table of the editor.
     *
     * @param editorInfo the editor of the table
     * @param actionId the chart kind: "CreateBar", "CreateDot", "CreateLine", "CreateArea",
     *        "CreateDropLine" or "CreatePie"
     * @return true if the chart was added to the output
     */
    public boolean execute(LtEditorInfo editorInfo, String actionId) {
        if (editorInfo == null || editorInfo.getLightPivotTable() == null || editorInfo.getViewerItem() == null) {
            return false;
        }
        LightPivotTable table = editorInfo.getLightPivotTable();
        Rectangle da = table.getDataAreaBounds();
        if (da == null || da.width <= 0 || da.height <= 0) {
            return false;
        }

        // selected data cells, if any; otherwise the whole data area
        ArrayList<int[]> positions = new ArrayList<int[]>();
        if (editorInfo.getSelectionMgr() != null) {
            for (ExCellData cell : editorInfo.getSelectionMgr().getSelectedExCells()) {
                // Rectangle.contains takes x then y, that is column then row. Selected cells
                // outside the data area are ignored.
                if (cell != null && da.contains(cell.getColumn(), cell.getRow())) {
                    positions.add(new int[] { cell.getRow(), cell.getColumn() });
                }
            }
        }
        // An empty list here means nothing usable was selected, and every data cell of the area is
        // taken.
        if (positions.isEmpty()) {
            for (int r = da.y; r < da.y + da.height; r++) {
                for (int c = da.x; c < da.x + da.width; c++) {
                    positions.add(new int[] { r, c });
                }
            }
        }

        // column labels start below the title and the layer label rows
        int firstLabelRow = (table.isTitleShowing() ? 1 : 0)
                + (table.isLayerLabelShowing() ? table.getlayerLabelRowCount() : 0);

        StringBuilder rows = new StringBuilder();
        LinkedHashSet<String> series = new LinkedHashSet<String>();
        for (int[] pos : positions) {
            CellData cell = table.getCell(pos[0], pos[1]);
            if (cell == null) {
                continue;
            }
            String text = cell.getCellText();
            double number = cell.getNumber();
            // Blank cells, cells showing only ".", and NaN or infinite numbers are skipped, so
            // they never become zero values in the chart.
            if (text == null || text.trim().length() == 0 || ".".equals(text.trim())
                    || Double.isNaN(number) || Double.isInfinite(number)) {
                continue;
            }
            String category = rowLabels(table, da, pos[0]);
            String serie = columnLabels(table, da, firstLabelRow, pos[1]);
            // Insertion order is kept, but the set only serves to count distinct series for the
            // legend.
            series.add(serie);
            // Each row is "category;series;value". Since xml() turns ';' into ',', every row stays
            // exactly three fields.
            rows.append("<row>").append(xml(category)).append(';').append(xml(serie)).append(';')
                .append(number).append("</row>");
        }
        if (rows.length() == 0) {
            return false;
        }

        boolean pie = "CreatePie".equals(actionId);
        String element;
        String key;
        if ("CreateDot".equals(actionId) || "CreateDropLine".equals(actionId)) {
            element = "point";
            key = "TableToChartDescriptionDot";
        } else if ("CreateLine".equals(actionId)) {
            element = "line";
            key = "TableToChartDescriptionLine";
        } else if ("CreateArea".equals(actionId)) {
            element = "area";
            key = "TableToChartDescriptionArea";
        } else if (pie) {
            element = "interval";
            key = "TableToChartDescriptionPie";
        } else {
            element = "interval";
            key = "TableToChartDescriptionBar";
        }
        // a pie shows one slice per category; a legend tells the series apart in the others
        boolean legend = !pie && series.size() > 1;
        String title = table.getTableTitle() != null ? table.getTableTitle() : "";

        StringBuilder b = new StringBuilder();
        b.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        b.append("<visualization id=\"tableChart\" version=\"2.5\" xmlns=\"http://xml.qualara.com/visualization\" style=\"chartStyle\">");
        b.append("<embeddedSource id=\"tableData\"><names>category;series;value</names><types>string;string;double</types>");
        b.append(rows).append("</embeddedSource>");
        b.append("<sourceVariable categorical=\"true\" id=\"category\" label=\"\" source=\"tableData\" sourceName=\"category\"/>");
        b.append("<sourceVariable categorical=\"true\" id=\"series\" label=\"\" source=\"tableData\" sourceName=\"series\"/>");
        b.append("<sourceVariable categorical=\"false\" id=\"value\" label=\"\" source=\"tableData\" sourceName=\"value\"/>");
        if (pie) {
            b.append("<graph id=\"graph\"><coordinates><polar><dimension/></polar></coordinates>");
            b.append("<interval id=\"element\"><position><stack/></position><y variable=\"value\"/><color variable=\"category\"/></interval>");
            b.append("<legend><legendTarget target=\"element\"/></legend>");
        } else {
            b.append("<graph id=\"graph\"><coordinates><dimension><axis><majorTicks/></axis></dimension><dimension><axis><majorTicks/></axis></dimension></coordinates>");
            b.append('<').append(element).append(" id=\"element\"><x variable=\"category\"/><y variable=\"value\"/>");
            if (legend) {
                b.append("<color variable=\"series\"/>");
            }
            b.append("</").append(element).append('>');
            if (legend) {
                b.append("<legend><legendTarget target=\"element\"/></legend>");
            }
        }
        b.append("</graph>");
        b.append("<labelFrame purpose=\"title\"><label purpose=\"title\"><text>").append(xml(title)).append("</text></label></labelFrame>");
        b.append("<style id=\"chartStyle\" color=\"white\"/>");
        b.append("</visualization>");

        String description = title;
        try {
            String text = LtResUtil.getString(key);
            // A lookup that returns the key itself, or nothing, counts as missing, and the title
            // is used instead.
            if (text != null && text.length() > 0 && !text.equals(key)) {
                description = text;
            }
        } catch (Exception e) {
            description = title;
        }
        LightTableViewerItem viewerItem = editorInfo.getViewerItem();
        return viewerItem.addChart(description, b.toString().getBytes(StandardCharsets.UTF_8), new byte[0]);
    }

    /** The row labels of a data row, outer first; a label spanning several rows stands in its first. */
    private static String rowLabels(LightPivotTable table, Rectangle da, int row) {
        StringBuilder b = new StringBuilder();
        for (int col = 0; col < da.x; col++) {
            CellData cell = null;
            // A label spanning several rows is only found in its first row, so the search walks
            // upward. For a label on rows 3 to 5, row 5 finds it at row 3. It stops at the first
            // data row.
            for (int r = row; r >= da.y && cell == null; r--) {
                cell = table.getCell(r, col);
            }
            append(b, cell);
        }
        return b.toString();
    }

    /** The column labels of a data column, outer first; a label spanning several columns stands in its first. */
    private static String columnLabels(LightPivotTable table, Rectangle da, int firstLabelRow, int col) {
        StringBuilder b = new StringBuilder();
        for (int row = firstLabelRow; row < da.y; row++) {
            CellData cell = null;
            // This is the same upward search, leftward across the columns of a spanning column
            // label, stopping at the first data column.
            for (int c = col; c >= da.x && cell == null; c--) {
                cell = table.getCell(row, c);
            }
            append(b, cell);
        }
        return b.toString();
    }

    private static void append(StringBuilder b, CellData cell) {
        String text = cell != null ? cell.getCellText() : null;
        if (text != null && text.trim().length() > 0) {
            if (b.length() > 0) {
                b.append(" - ");
            }
            b.append(text.trim());
        }
    }

    private static String xml(String s) {
        if (s == null) {
            return "";
        }
        // ';' is replaced before escaping, and '&' is escaped before '<' and '>', so the entities
        // added here are not escaped a second time.
        return s.replace(";", ",").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
