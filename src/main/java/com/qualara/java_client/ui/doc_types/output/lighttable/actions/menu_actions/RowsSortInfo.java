package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

/**
 * One sort key of a row sort in the light table: the cell's display row and column and its value,
 * either its text (text cells) or its number (numeric cells, with null text; an empty cell has
 * negative infinity). The row moves as rows above it are moved while the sort is applied.
 */
public class RowsSortInfo {

    /**
     * Only the row can change; the column and the value stay fixed for the key's life.
     */
    private int mRow;
    private final int mColumn;
    private final String mText;
    private final double mNumber;

    /**
     * Pass null text for numeric and empty cells. Any non-null text makes the comparator ignore
     * the number.
     */
    public RowsSortInfo(int row, int column, String text, double number) {
        mRow = row;
        mColumn = column;
        mText = text;
        mNumber = number;
    }

    public int getRow() {
        return mRow;
    }

    public void setRow(int row) {
        mRow = row;
    }

    public int getColumn() {
        return mColumn;
    }

    public String getText() {
        return mText;
    }

    public double getNumber() {
        return mNumber;
    }
}
