/*
 * Prints the collected table to a PrintWriter as fixed-width text when finish is called. The
 * output is title texts, a rule line, one line per grid row with each cell padded or cut to its
 * column width between column separators, another rule, then footnote texts. Column widths come
 * either from the longest text in each column or from one shared restricted width. The writer
 * reports failures only through checkError, which finish turns into a VisualizationIOException.
 */
package com.qualara.vis.processors.table;

import java.io.PrintWriter;
import java.util.Objects;

import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.exception.VisualizationIOException;

/**
 * Writes a table as plain text laid out in columns, with a line of the row separator
 * character above and below it and the column separator between cells.
 */
public class DecoratedTextTableProcessor extends TableExportProcessor {
    private final PrintWriter out;
    private boolean autoFit = true;
    /**
     * Used only when autoFit is off; the setter keeps it at 1 or more.
     */
    private int restrictedColWidth = 10;
    private char rowSeparator = '-';
    private String columnSeparator = "|";
    private boolean captionAndFootnotes = true;
    private boolean caption = true;
    private boolean footnote = true;

    public DecoratedTextTableProcessor(PrintWriter out) {
        this.out = Objects.requireNonNull(out, "No writer for the text table");
    }

    /** True: each column is as wide as its widest cell; false: all columns get the restricted width. */
    public void setAutoFit(boolean autoFit) {
        this.autoFit = autoFit;
    }

    public void setRestrictedColWidth(int width) {
        this.restrictedColWidth = Math.max(1, width);
    }

    public void setRowSeparator(char c) {
        this.rowSeparator = c;
    }

    public void setColumnSeparator(String s) {
        this.columnSeparator = s == null ? "" : s;
    }

    public void setCaptionAndfootnotes(boolean show) {
        this.captionAndFootnotes = show;
    }

    public void setCaption(boolean show) {
        this.caption = show;
    }

    public void setFootnote(boolean show) {
        this.footnote = show;
    }

    @Override
    public void finish() throws VisualizationException {
        String[][] grid = toGrid(false);
        int cols = grid.length == 0 ? 0 : grid[0].length;
        int[] w = new int[cols];
        for (int c = 0; c < cols; c++) {
            // An auto-fit column is at least one character wide, even when all its cells are empty
            // or null.
            w[c] = autoFit ? 1 : restrictedColWidth;
            if (autoFit) {
                for (String[] row : grid) {
                    // Widths count String characters (UTF-16 units), not display columns.
                    w[c] = Math.max(w[c], row[c] == null ? 0 : row[c].length());
                }
            }
        }
        // Titles print only when both the combined switch and the caption switch are on; footnotes
        // below follow the same rule with the footnote switch.
        if (captionAndFootnotes && caption) {
            for (String t : captionTexts(false)) {
                out.println(t);
            }
        }
        // One separator before the first column plus one after each column: widths 3 and 5 with
        // "|" give 1+4+6 = 11.
        int total = columnSeparator.length();
        for (int x : w) {
            total += x + columnSeparator.length();
        }
        // A new char array is filled with NUL characters, which are then replaced by the row
        // separator, giving a rule exactly as wide as a row.
        String rule = new String(new char[total]).replace('\0', rowSeparator);
        out.println(rule);
        for (String[] row : grid) {
            StringBuilder b = new StringBuilder(columnSeparator);
            for (int c = 0; c < cols; c++) {
                String s = row[c] == null ? "" : row[c];
                // Only restricted widths can cut text; with auto fit no text is longer than its
                // column.
                if (s.length() > w[c]) {
                    s = s.substring(0, w[c]);
                }
                b.append(s);
                for (int i = s.length(); i < w[c]; i++) {
                    b.append(' ');
                }
                b.append(columnSeparator);
            }
            out.println(b);
        }
        out.println(rule);
        if (captionAndFootnotes && footnote) {
            for (String t : captionTexts(true)) {
                out.println(t);
            }
        }
        out.flush();
        // PrintWriter swallows IOExceptions, so its error flag is the only sign that a write
        // failed.
        if (out.checkError()) {
            throw new VisualizationIOException("Writing the text table failed");
        }
        super.finish();
    }
}
