/*
 * Base for table exports: collects the grid sizes and the table items handed to it during a run.
 * Subclasses read them back as a text grid and as lists of title and footnote texts. start clears
 * the items so one processor can be run again, but the grid sizes stay until setGrid is called
 * again.
 */
package com.qualara.vis.processors.table;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.qualara.vis.ResultsProcessor;
import com.qualara.vis.exception.VisualizationException;

/**
 * Collects the pieces of a table visualization: the grid (column widths and row heights in
 * pixels) and the items placed on it, in the order the table is drawn.
 */
public class TableExportProcessor extends ResultsProcessor {
    /**
     * Kept in the order added; toGrid and captionTexts follow that order.
     */
    private final List<TableItem> items = new ArrayList<TableItem>();
    private float[] columnWidths = new float[0];
    private float[] rowHeights = new float[0];

    @Override
    public void start() throws VisualizationException {
        super.start();
        items.clear();
    }

    public void setGrid(float[] columnWidths, float[] rowHeights) {
        // Copies are kept, so later changes to the caller's arrays do not reach the grid; null
        // arrays throw.
        this.columnWidths = columnWidths.clone();
        this.rowHeights = rowHeights.clone();
    }

    public void addTableItem(TableItem item) {
        items.add(item);
    }

    public Iterator<TableItem> getTableItems() {
        return items.iterator();
    }

    protected List<TableItem> getItemList() {
        return items;
    }

    /**
     * Returns the held array itself, not a copy, as getRowHeights does.
     */
    public float[] getColumnWidths() {
        return columnWidths;
    }

    public float[] getRowHeights() {
        return rowHeights;
    }

    /** The text of each grid cell (the item's text placed at the top-left cell it spans). */
    protected String[][] toGrid(boolean includeLines) {
        // Starts from the grid sizes and grows to fit every non-caption item span, so items beyond
        // setGrid's arrays still get cells. For example, 2 row heights and an item at y=2 with
        // height 1 give 3 rows. A width or height of 0 counts as 1.
        int rows = rowHeights.length, cols = columnWidths.length;
        for (TableItem it : items) {
            if (it.getGridCellsSpanned() != null && !it.isCaptionOrFootnote()) {
                rows = Math.max(rows, it.getGridCellsSpanned().y + Math.max(1, it.getGridCellsSpanned().height));
                cols = Math.max(cols, it.getGridCellsSpanned().x + Math.max(1, it.getGridCellsSpanned().width));
            }
        }
        String[][] grid = new String[rows][cols];
        for (TableItem it : items) {
            if (it.getGridCellsSpanned() == null || it.isCaptionOrFootnote()
                    || it.getType() == TableItemType.TABLE || (!includeLines && it.getType() == TableItemType.LINE)) {
                continue;
            }
            // Only the top-left cell of a span gets the text, and a later item at the same cell
            // replaces an earlier one's text.
            grid[it.getGridCellsSpanned().y][it.getGridCellsSpanned().x] = it.getText();
        }
        return grid;
    }

    protected List<String> captionTexts(boolean footnotes) {
        List<String> l = new ArrayList<String>();
        for (TableItem it : items) {
            boolean isFoot = it.getType() == TableItemType.FOOTNOTE || it.getType() == TableItemType.SUB_FOOTNOTE
                    || it.getType() == TableItemType.SUB_SUB_FOOTNOTE;
            // false gives title texts and true gives footnote texts, each in item order; items
            // with null text are skipped.
            if (it.isCaptionOrFootnote() && isFoot == footnotes && it.getText() != null) {
                l.add(it.getText());
            }
        }
        return l;
    }
}
