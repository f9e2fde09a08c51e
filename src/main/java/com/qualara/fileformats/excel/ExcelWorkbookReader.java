package com.qualara.fileformats.excel;

/**
 * Reads the cells of one sheet of a workbook at a time (ExcelBIFF8Reader for .xls files); rows and
 * columns are zero-based.
 */
public abstract class ExcelWorkbookReader {

    /** Cell types answered by getCellType (a formula answers the type of its result). */
    public static final int CELL_TYPE_NUMERIC = 0;
    /**
     * Callers compare getCellType results against these codes, so their values must stay as they
     * are.
     */
    public static final int CELL_TYPE_STRING = 1;
    public static final int CELL_TYPE_FORMULA = 2;
    public static final int CELL_TYPE_BLANK = 3;
    public static final int CELL_TYPE_BOOLEAN = 4;
    public static final int CELL_TYPE_ERROR = 5;

    public abstract void close();

    /** Makes the named sheet (the first when null) the current one; false when there is none. */
    public abstract boolean loadSheet(String name);

    public abstract boolean loadSheet(int sheetno);

    /**
     * The row and column bounds describe the current sheet, so they change with each successful
     * loadSheet.
     */
    public abstract int getFirstRow();

    public abstract int getLastRow();

    public abstract int getFirstCol();

    public abstract int getLastCol();

    /**
     * This answers one of the CELL_TYPE constants. For a formula, it answers the type of the
     * formula's result.
     */
    public abstract int getCellType(int rownr, int colnr);

    /**
     * This is meaningful for numeric cells and for formulas whose result is numeric.
     */
    public abstract double getCellDouble(int rownr, int colnr);

    /** The cell's value as text; null for a missing or blank cell. */
    public abstract String getCellString(int rownr, int colnr);
}
