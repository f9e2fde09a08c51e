/*
 * Prints the collected table to a PrintWriter as delimited text when finish is called. The output
 * is title texts, then one line per grid row with cells joined by the delimiter, then footnote
 * texts. Cells holding the delimiter, a double quote or a newline are quoted CSV-style.
 */
package com.qualara.vis.processors.table;

import java.io.PrintWriter;

import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.exception.VisualizationIOException;

/** Writes a table as delimited text: one line a row, cells separated by the delimiter. */
public class DelimitedTableProcessor extends TableExportProcessor {
    private final PrintWriter out;
    private String delimiter = "\t";
    private boolean captionAndFootnotes = true;

    public DelimitedTableProcessor(PrintWriter out) throws VisualizationIOException {
        // A null writer is refused at construction rather than on the first write.
        if (out == null) {
            throw new VisualizationIOException("No writer for the delimited table");
        }
        this.out = out;
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    public void setCaptionAndFootnotes(boolean show) {
        this.captionAndFootnotes = show;
    }

    @Override
    public void finish() throws VisualizationException {
        if (captionAndFootnotes) {
            for (String t : captionTexts(false)) {
                out.println(t);
            }
        }
        for (String[] row : toGrid(false)) {
            StringBuilder b = new StringBuilder();
            for (int c = 0; c < row.length; c++) {
                // The delimiter goes only between cells, so a row of n cells has n-1 delimiters.
                if (c > 0) {
                    b.append(delimiter);
                }
                b.append(quote(row[c]));
            }
            out.println(b);
        }
        if (captionAndFootnotes) {
            for (String t : captionTexts(true)) {
                out.println(t);
            }
        }
        out.flush();
        // PrintWriter swallows IOExceptions; its error flag is checked after the flush.
        if (out.checkError()) {
            throw new VisualizationIOException("Writing the delimited table failed");
        }
        super.finish();
    }

    private String quote(String s) {
        if (s == null) {
            return "";
        }
        // Quotes are doubled inside the wrapping quotes: a"b becomes "a""b". An empty delimiter is
        // contained in every string, so then every non-null cell is quoted.
        if (s.contains(delimiter) || s.indexOf('"') >= 0 || s.indexOf('\n') >= 0) {
            return '"' + s.replace("\"", "\"\"") + '"';
        }
        return s;
    }
}
