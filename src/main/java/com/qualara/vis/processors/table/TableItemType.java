package com.qualara.vis.processors.table;

/** What a piece of an exported table is. */
public enum TableItemType {
    TABLE, TITLE, SUB_TITLE, SUB_SUB_TITLE, CORNER_LABEL, COLUMN_HEADER, ROW_HEADER, LAYER_LABEL, DATA,
    /**
     * LINE and TABLE give no cell text in the exports; the three footnote kinds are written after
     * the table.
     */
    FOOTNOTE, SUB_FOOTNOTE, SUB_SUB_FOOTNOTE, LINE
}
