package com.qualara.fileformats.excel;

import com.qualara.fileformats.excel.biff8.ExcelBIFF8Writer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes a workbook row by row: createSheet, then for each row startRow, the cells (each with the
 * index of a cell format that getCellXF gives) and endRow; write puts the workbook out.
 * createWriter("BIFF8") gives the writer of Excel 97-2003 (.xls) files.
 */
public abstract class ExcelWorkbookWriter {

    /** Cell formats made by getCellXF, by their description, so each is made once. */
    private final Map<String, Integer> mCellXFs = new HashMap<String, Integer>();

    /** The writer of the given file format ("BIFF8"); null for a format there is no writer for. */
    public static ExcelWorkbookWriter createWriter(String format) {
        if ("BIFF8".equalsIgnoreCase(format)) {
            return new ExcelBIFF8Writer();
        }
        return null;
    }

    /** Adds a sheet, which becomes the current one; answers its index. */
    public abstract int createSheet(String name);

    public abstract void setCurrentSheet(int index);

    /** Width of a column of the current sheet, in tenths of a character. */
    public abstract void setColumnWidth(int column, int width);

    public abstract void startRow(int rownr);

    public abstract void endRow() throws IOException;

    public abstract void setCellValue(int colnr, String value, int style) throws Exception;

    public abstract void setCellValue(int colnr, double value, int style) throws Exception;

    public abstract void setCellValue(int colnr, Date value, int style) throws Exception;

    public abstract void setCellBlank(int colnr, int style) throws Exception;

    public abstract void write(OutputStream outputStream) throws IOException;

    public abstract void close();

    /** Makes a font; answers its index. color is an RGB value. */
    protected abstract int createFont(String name, int size, boolean bold, boolean italic,
            boolean underline, boolean strikeout, int color);

    /** Answers the index of the number format with the given pattern. */
    protected abstract int createFormat(String format);

    /** Makes a cell format of a font, a number format, a border and text wrapping; answers its index. */
    protected abstract int createStyle(int font, int format, int border, boolean wraptext);

    /**
     * The index of the cell format with the given font, number format, border and wrapping, made
     * the first time it is asked for.
     */
    public int getCellXF(String fontName, int fontSize, boolean bold, boolean italic, boolean underline,
            boolean strikeout, int color, String format, int border, boolean wraptext) {
        String key = fontName + '\u0000' + fontSize + '\u0000' + bold + italic + underline + strikeout
                + '\u0000' + color + '\u0000' + format + '\u0000' + border + '\u0000' + wraptext;
        Integer xf = mCellXFs.get(key);
        if (xf == null) {
            int font = createFont(fontName, fontSize, bold, italic, underline, strikeout, color);
            xf = Integer.valueOf(createStyle(font, createFormat(format), border, wraptext));
            mCellXFs.put(key, xf);
        }
        return xf.intValue();
    }

    /** Writes the workbook to the named file. */
    public void write(String fileName) throws IOException {
        OutputStream out = new FileOutputStream(fileName);
        try {
            write(out);
        } finally {
            out.close();
        }
    }
}
