package com.qualara.shared.export.table_export;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Dimension;
import java.io.PrintWriter;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * This class exports a <code>LightPivotTable</code> to a {@code PrintWriter}
 * in two different text formats, one of which optimizes the data for use with
 * a word processing program.
 */
public class LightTableTextExporter {
    private transient int[] rowHeights;
    private transient int[] colWidths;

    static String copyright() {
        return "\n\n(C) Copyright Example Vendor 2010.\n\n";
    }
    
    /**
     * Exports a table to text-based forms.
     * 
     * @param table the table to export
     * @param options the document export options. The appropriate options
     * will be used depending on the format used
     * @param writer a writer for the generated text
     * @return true if the table was successfully exported, false if not
     */
    public boolean exportTable(LightPivotTable table, DocumentExportOptions options, PrintWriter writer) {
        try {
            // Tab is the only delimiter choice here; every other text option goes to the
            // space-padded layout.
            if (options.getTextDocOption() == IExportOptions.TextOptions.TxtUseTabs) {
                doDelimitedExport(table, options, writer, '\t');
            } else {
                doSpaceDelimitedExport(table, options, writer);
            }
        } catch (InterruptedException t) {
            // Export interrupted, don't do anything.
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    
    /**
     * Exports a table to a delimited-style text format.
     * 
     * @param table
     *            the table to export
     * @param options
     *            the document export options
     * @param writer
     *            the writer
     * @param delimiter
     *            the table delimiter, such as comma or tab
     */
    private void doDelimitedExport(LightPivotTable table, DocumentExportOptions options,
            PrintWriter writer, char delimiter) throws InterruptedException {
        Dimension dim = table.getTableCellDimensions();
        
        for (int row = 0; row < dim.height; row++) {
            int area = table.getCellAreaType(row, 0);
            // Only column 0 decides whether a row is skipped, so the whole row is treated as one
            // area type.
            if (!options.isIncludeFootnotesAndCaptions() &&
                    (area == 2 || area == 3)) {
                // Don't export footnotes
                continue;
            }
            
            for (int col = 0; col < dim.width; col++) {
                CellData cell = table.getCell(row, col);
                if (cell != null) {
                    writer.append(appendFootnotes(table, options, cell, row, col));
                }
                // Don't include a trailing delimiter on the last cell in the row
                if (col < dim.width - 1) {
                    writer.append(delimiter);
                }
            }
            // Move to the next line
            writer.println();
            // The interrupt is checked once per row, so stopping can lag by at most one row.
            checkInterrupt();
        }
        // A blank line ends the table.
        writer.println();
    }
    
    /**
     * This exports a table with space characters as the delimiter. It's
     * intended to create output that can be pasted into a word processing
     * program, so it makes some attempt to wrap text within the cells, if
     * that option is turned on.
     * 
     * @param table this is the table to export
     * @param options
     *            the document export options
     * @param writer
     *            the writer
     * @throws InterruptedException if the export was interrupted
     */
    private void doSpaceDelimitedExport(LightPivotTable table,
            DocumentExportOptions options, PrintWriter writer)
            throws InterruptedException {
        Dimension tableDim = table.getTableCellDimensions();
        // We need to make two passes through the structure of the table. The first is to
        // determine the width of each column and the height of each cell.
        measureTable(table, tableDim, options);

        // We accumulate the output for each row into a StringBuffer. We do it this way so
        // that we can deal with multi-line cells.
        int bufferIndex = 0;
        // The buffer count is sized from rowHeights, so measureTable must run first; the ten spare
        // lines absorb estimate gaps, and emitCell stops writing past the end instead of throwing.
        StringBuffer[] outLines = new StringBuffer[countBufferRows(table) + 10];
        for (int i = 0; i < outLines.length; i++) {
            outLines[i] = new StringBuffer();
        }
        
        // This will be the index in tableDim.height, not outLines
        int xlabel = 0;
        if (table.isTitleShowing()) {
            xlabel++;
        }
        if (table.isLayerLabelShowing()) {
            xlabel++;
        }
        
        // The last body row, from the heights of the corner area and the row header area;
        // the line written after it closes the table body.
        xlabel += table.getCornerCellDimensions().height + table.getRowHeaderCellDimensions().height - 1;
        
        // Render the table one cell at a time, adding them to the appropriate lines of output
        for (int row = 0; row < tableDim.height; row++) {
            int area = table.getCellAreaType(row, 0);
            if (!options.isIncludeFootnotesAndCaptions() &&
                    (area == 2 || area == 3)) {
                // Don't export footnotes
                continue;
            }
            for (int col = 0; col < tableDim.width; col++) {
                CellData cell = table.getCell(row, col);
                if (cell != null) {
                    int cellType = table.getCellAreaType(row, col);
                    
                    // Outer cells take a whole output line; area type 3 gets a leading space
                    if (isOuterCell(cellType)) {
                        if (cellType == 3) {
                            outLines[bufferIndex].append(" ");
                        }
                        outLines[bufferIndex].append(appendFootnotes(table, options, cell, row, col));
                        bufferIndex++;
                        // Only output the first cell, no need to output other cells for extra columns.
                        break;
                    }
                    // Output the cell's text
                    emitCell(options, row, col, appendFootnotes(table, options, cell, row, col), true, true, outLines, bufferIndex);
                } else {
                    // Nothing but border elements
                    emitCell(options, row, col, "", topRowBorder(table, row, col),
                            leftColumnBorder(table, row, col), outLines, bufferIndex);
                }
                checkInterrupt();
            }
            if (!isOuterCell(area)) {
                // Put border characters on the right side of the column and below the cell
                outLines[bufferIndex].append(options.getColTxtBorderCharacter());
                // Each text line of the row gets a closing border character so the right edge
                // lines up on every output line.
                for (int i = 0; i < rowHeights[row]; i++) {
                    outLines[bufferIndex + i + 1].append(options.getColTxtBorderCharacter());
                }
                // Each body row uses one top-border line plus rowHeights[row] text lines, which is
                // why the next row starts that many lines further down.
                bufferIndex += rowHeights[row] + 1;
            }
            if (row == xlabel) {
                // The line just written is the last text line of the column labels; its length
                // sets the width of the separator, and minus 2 leaves room for the two border
                // characters.
                int length = outLines[bufferIndex-1].length();
                // Append a row of characters immediately below the column labels
                outLines[bufferIndex].append(options.getColTxtBorderCharacter());
                emitRepeatedText(outLines[bufferIndex], options.getRowTxtBorderCharacter(), length - 2);
                outLines[bufferIndex].append(options.getColTxtBorderCharacter());
                bufferIndex++;
            }
        }
        
        // Output the result
        for (StringBuffer sb : outLines) {
            // Lines never written (spare lines or rows skipped as footnotes) stay empty and are
            // left out of the output.
            if (sb.length() > 0) {
                writer.println(sb.toString());
            }
        }
        writer.println();
    }

    /**
     * Throws an <code>InterruptedException</code> if the current thread
     * has been interrupted. This is how the export process can be stopped.
     * 
     * @throws InterruptedException if the current thread is interrupted
     */
    private void checkInterrupt() throws InterruptedException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedException();
        }
    }
    
    /**
     * Renders a cell into the text output buffers.
     * 
     * @param options the export options
     * @param row the cell's row, used for sizing the cell
     * @param col the cell's column, also used for sizing
     * @param text the text that should go into the cell
     * @param topBorder flags whether or not we should draw the top border of the cell
     * @param leftBorder flags whether or not we should draw the left border of the cell
     * @param outLines the output buffers for the text output
     * @param bufferIndex the row within outLines where output should start
     */
    private void emitCell(DocumentExportOptions options, int row, int col,
            String text, boolean topBorder, boolean leftBorder, StringBuffer[] outLines,
            int bufferIndex) {
        int cellHeight = rowHeights[row];
        int cellWidth = colWidths[col];
        
        // With a left border the border character takes the first spot;
        // without one, the top line is one character wider.
        if (leftBorder) {
            outLines[bufferIndex].append(options.getColTxtBorderCharacter());
        } else {
            // Without a left border the border character's column is filled by spaces instead, so
            // the line stays as wide as a bordered cell.
            cellWidth++;
        }
        // This check comes after the left border is appended, so a row index past the buffer still
        // fails here on the first append.
        if (bufferIndex >= outLines.length) {
            TraceSettings.trace1(String.format("*** Invalid buffer index: %d of %d (row %d)", bufferIndex, outLines.length, row), 15);
            return;
        }
        // Now we'll put the top border into the output line.
        emitRepeatedText(outLines[bufferIndex], topBorder ? options.getRowTxtBorderCharacter() : ' ', cellWidth);
        // Move down to the next line where we'll put the cell text.
        bufferIndex++;
        // textRows is never longer than cellHeight; shorter results are padded below with empty
        // lines.
        String[] textRows = getTextRows(text, cellHeight, cellWidth);
        for (int i = 0; i < cellHeight; i++) {
            if (bufferIndex >= outLines.length) {
                TraceSettings.trace1(String.format("**** Invalid buffer index: %d of %d (row %d)", bufferIndex, outLines.length, row), 15);
                break;
            }
            // Handle cases where there are empty cells at the beginning or in the middle
            // of a cell span.
            String txtrow = (i < textRows.length) ? textRows[i] : "";
            if (leftBorder) {
                outLines[bufferIndex].append(options.getColTxtBorderCharacter());
            } else {
                outLines[bufferIndex].append(" ");
            }
            // Pad the text to fit the column width computed by measureTable.
            emitPaddedText(outLines[bufferIndex++], txtrow, colWidths[col]);
        }
    }

    /**
     * This adds footnote markers after cell text if the export options say this should
     * be done.
     * 
     * @param table the <code>LightPivotTable</code> being exported
     * @param options the export options
     * @param cell the cell to append footnote markers to
     * @param row the row of the cell to append footnote markers to
     * @param col the column of the cell to append footnote markers to
     * @return the cell text followed by any footnote markers
     */
    private String appendFootnotes(LightPivotTable table, DocumentExportOptions options,
            CellData cell, int row, int col) {
        String text = (cell != null) ? cell.getCellText() : "";
        // Table-level markers take precedence; the cell's own markers are used only when the
        // handler gives none, and they are also used when footnotes are switched off.
        String markers = options.isIncludeFootnotesAndCaptions() ? table.getFootnoteHandler().getMarkerText(row, col) : "";
        // If the footnote handler didn't provide markers, check for footnote markers
        // on the cell itself.
        if (markers.length() == 0 && cell != null) {
            markers = cell.getMarkers();
            if (markers == null) {
                markers = "";
            }
        }
        return text + markers;
    }
    
    /**
     * This pads a string with spaces to fill a rectangular area.
     * 
     * @param sb the <code>StringBuffer</code> that we should add the text to
     * @param text the original string before adding padding spaces
     * @param length the total width of the text and padding spaces after
     * this operation is complete
     */
    private void emitPaddedText(StringBuffer sb, String text, int length) {
        sb.append(text);
        // When the text is longer than length, no padding is added.
        for (int i = 0; i < (length - text.length()); i++) {
            sb.append(" ");
        }
    }

    /**
     * This appends updates <code>sb</code> to include <code>length</code> number
     * occurrences of the charecter <code>ch</code>.
     * 
     * @param sb the string buffer to add characters to
     * @param ch the character to add to the string buffer
     * @param length how many of the <code>ch</code> characters it is to contain
     */
    private void emitRepeatedText(StringBuffer sb, char ch, int length) {
        for (int i = 0; i < length; i++) {
            sb.append(ch);
        }
    }

    /**
     * Determine if a cell should have a top border.
     * 
     * @param pt the <code>LightPivotTable</code> of interest
     * @param row the row of the cell to check
     * @param col the column of the cell to check
     * @return true if the cell should have a top border, false if not
     */
    private boolean topRowBorder(LightPivotTable pt, int row, int col) {
        // If a cell is empty, mark it as needing a top border if it's in the
        // same enclosing cell/row span as the column to its immediate left.
        if (pt.getCell(row, col) != null || inLeftCellSpan(pt, row, col, false)) {
            return true;
        }
        if (inTopCellSpan(pt, row, col, true)) {
            return true;
        }
        // If we're in the first row after the title and layer label and
        // the cell is empty, make a line as a dividing line.
        int offset = pt.isTitleShowing() ? 1 : 0;
        offset += pt.isLayerLabelShowing() ? 1 : 0;
        // The first row below the title and layer label always gets a rule.
        if (row == offset) {
            return true;
        }
        return false;
    }

    /**
     * Checks if a cell is in the same span as a cell in the row above.
     * 
     * @param pt the <code>LightPivotTable</code> of interest
     * @param row the row of the cell to check
     * @param col the column of the cell to check
     * @param exactSpan if true, the upper cell span must end exactly at the
     * cell in question; if false, we just need an enclosing span above the cell
     * @return true if the cell in question is in a cell span in the row above,
     * or a non-header cell lies above it; false if not
     */
    private boolean inTopCellSpan(LightPivotTable pt, int row, int col,
            boolean exactSpan) {
        for (int j = row - 1; j >= 0; j--) {
            // First, look backwards from the cell and see if it's part of
            // a span in a cell above the cell in question.
            Object cell = pt.getCell(j, col);
            if (cell instanceof HeaderCellData) {
                HeaderCellData hcell = (HeaderCellData) cell;
                // For example, a header two rows up with rowSpan 2 ends exactly here (2 == 2), so
                // exactSpan is true; with rowSpan 3 it encloses this cell (2 < 3) instead.
                return exactSpan ? (row - j == hcell.getRowSpan()) : (row - j < hcell.getRowSpan()); 
            }
            if (cell != null) {
                // A non-header cell above ends the search.
                return true;
            }
        }
        return false;
    }

    /**
     * Determine if the cell should be marked as needing to
     * draw a left border segment.
     * 
     * @param pt the <code>LightPivotTable</code> of interest
     * @param row the row of the cell to check
     * @param col the column of the cell to check
     * @return true if the cell should have a left border, false if not
     */
    private boolean leftColumnBorder(LightPivotTable pt, int row, int col) {
        // Column 0 always gets a border so every line starts with the border character.
        if (pt.getCell(row, col) != null || col == 0) {
            return true;
        }
        
        if (inLeftCellSpan(pt, row, col, true)) {
            return true;
        }
        
        return inTopCellSpan(pt, row, col, false);
    }

    /**
     * Checks if a cell is in the same span as a cell in the column to its
     * immediate left
     * 
     * @param pt
     *            the <code>LightPivotTable</code> of interest
     * @param row
     *            the row of the cell to check
     * @param col
     *            the column of the cell to check
     * @param exactSpan
     *            if true, the left cell span must end exactly at the cell in
     *            question; if false, we just need an enclosing span to the left
     *            of the cell
     * @return true if the cell in question is in a cell span to the left,
     *         or a non-header cell lies to its left; otherwise false
     */
    private boolean inLeftCellSpan(LightPivotTable pt, int row, int col,
            boolean exactSpan) {
        for (int j = col - 1; j >= 0; j--) {
            // First, look backwards from the cell and see if it's part of
            // a span in a cell to the left of the cell in question.
            Object cell = pt.getCell(row, j);
            if (cell instanceof HeaderCellData) {
                HeaderCellData hcell = (HeaderCellData) cell;
                // Same test as inTopCellSpan, applied to columns: with exactSpan the span must
                // stop right at col, otherwise it must still cover col.
                return exactSpan ? (col - j == hcell.getColumnSpan()) : (col - j < hcell.getColumnSpan());
            }
            if (cell != null) {
                // A non-header cell to the left ends the search.
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the number of text rows needed to output the buffer
     * in text format. This should be one row per cell plus one row
     * between rows, plus a row of characters below the column labels.
     * 
     * @param table the <code>LightPivotTable</code> being exported
     * @return the number of rows in the panel containing the rendered
     * text. 
     */
    private int countBufferRows(LightPivotTable table) {
        int result = rowHeights.length;

        // Adjust result to reflect differences between spanned and un-spanned cells.
        // Note that this will only work as long as outer row and footnote elements
        // are exactly one row high.
        if (table.isTitleShowing()) {
            result--;
        }
        if (table.isLayerLabelShowing()) {
            result--;
        }
        if (table.isCaptionShowing()) {
            result--;
        }
        int footnoterows = table.getFootnoteRowCount();
        result -= footnoterows;
        // Body rows take two lines each (top border plus text), while title, layer label, caption
        // and footnote rows take one. For example, 10 rows with a title and 2 footnote rows give 7
        // body rows, so 7 * 2 + 3 = 17 lines.
        result = result * 2 + (rowHeights.length - result);
        result++;  // The row of characters below the column labels.
        
        // Extra lines for rows taller than one line.
        for (int h : rowHeights) {
            // A row measured at height 3 adds two more text lines beyond the one already counted.
            result += h - 1;
        }
        return result;
    }

    /**
     * Checks if the area type is one that's drawn by the table header
     * 
     * @param area the area type of a cell, as defined in <code>LightPivotTable</code>
     * @return true if this is one of the edge cell area types, false if it's
     * a data cell
     */
    private boolean isOuterCell(int area) {
        // Areas 2 and 3 are the ones dropped when footnotes are excluded; these four areas are
        // written as single full-width lines.
        return area == 1 || area == 8 
               || area == 2 || area == 3; 
    }

    /**
     * This scans the table and sets the column widths and row heights
     * arrays. This must be called before exporting to a space-delimited
     * format.
     * 
     * @param table the table we're scanning
     * @param dimensions the table's dimensions
     * @param options the export options
     */
    private void measureTable(LightPivotTable table, Dimension dimensions, DocumentExportOptions options) {
        // Initialize the column widths and row heights.
        colWidths = new int[dimensions.width];
        rowHeights = new int[dimensions.height];
        Arrays.fill(rowHeights, 1);
        
        // Small tables start with one-character columns; large tables start
        // with five-character columns and skip cells of area type 7.
        boolean smallTable = dimensions.width * dimensions.height < 50000;
        if (smallTable) {
            Arrays.fill(colWidths, 1);
        } else {
            Arrays.fill(colWidths, 5);
        }
        boolean autowrap = options.isTextWidthAutofit();
        // With autofit every cell stays on one line, and each column widens to its longest text.
        int colWidth = autowrap ? Integer.MAX_VALUE : options.getTxtColumnWidth();
        
        for (int row = 0; row < dimensions.height; row++) {
            for (int col = 0; col < dimensions.width; col++) {
                int cellType = table.getCellAreaType(row, col);
                if (isOuterCell(cellType)) {
                    // This just records that the outer cell takes up exactly
                    // one row.
                    rowHeights[row] = Math.max(rowHeights[row], 1);
                    break;
                }
                if (!smallTable && cellType == 7) {
                    continue;
                }
                CellData cell = table.getCell(row, col);
                if (cell != null) {
                    String text = appendFootnotes(table, options, cell, row, col);
                    int len = text.length();
                    if (autowrap) {
                        rowHeights[row] = Math.max(rowHeights[row], 1);
                        colWidths[col] = Math.max(colWidths[col], len);
                    } else {
                        int count = countRows(text, colWidth);
                        rowHeights[row] = Math.max(rowHeights[row], count);
                        // Column width is capped at colWidth, so a longer word wraps onto extra
                        // rows.
                        colWidths[col] = Math.max(colWidths[col], Math.min(len, colWidth));
                    }
                }
            }
        }
    }

    /**
     * Counts the number of rows it will take to output formatted text in
     * a text widget of the specified width.
     * 
     * @param text the text to format
     * @param width the width, in characters, the text widget can accommodate
     * @return the number of rows to display the text
     */
    private int countRows(String text, int width) {
        int rowCount = 1;
        BreakIterator wordIterator = BreakIterator.getWordInstance(ComponentState.getOLangLocale());
        wordIterator.setText(text);
        StringBuffer currentLine = new StringBuffer();
        int start = wordIterator.first();
        int end = wordIterator.next();
        
        while (end != BreakIterator.DONE) {
            String word = text.substring(start, end);
            if ((currentLine.length() + word.length()) <= width) {
                // Room for this word on this line
                currentLine.append(word);
            } else if (currentLine.length() == 0) {
                // This word is longer than one column.
                // Any partial text that exceeds the width of the column is wrapped
                // onto another row.
                int max = width - currentLine.length();
                currentLine.setLength(0);
                currentLine.append(word.substring(max));
                rowCount++;
            } else {
                // Start a new line and apply this word to it
                currentLine.setLength(0);
                currentLine.append(word);
                rowCount++;
            }
            start = end;
            end = wordIterator.next();
        }
        
        return rowCount;
    }
    
    /**
     * Splits text into a specified number of rows.
     * 
     * @param text the text we're formatting
     * @param maxRows the maximum number of rows we should return
     * @param maxWidth the maximum number of characters per row
     * @return a String array, where each element is one line
     * formatted apporpriately
     */
    private String[] getTextRows(String text, int maxRows, int maxWidth) {
        // A single row returns the text unwrapped, even when it is wider than maxWidth.
        if (maxRows == 1) {
            return new String[] { text };
        }
        
        BreakIterator wordIterator = BreakIterator.getWordInstance(ComponentState.getOLangLocale());
        wordIterator.setText(text);
        ArrayList<StringBuffer> rows = new ArrayList<StringBuffer>();
        StringBuffer currentLine = new StringBuffer();
        int start = wordIterator.first();
        int end = wordIterator.next();

        while (end != BreakIterator.DONE) {
            String word = text.substring(start, end);
            if ((currentLine.length() + word.length()) <= maxWidth) {
                currentLine.append(word);
            } else if (currentLine.length() == 0) {
                int max = maxWidth - currentLine.length();
                // currentLine is still empty here, so the first maxWidth characters of the word
                // fill this row and the part beyond maxWidth moves to the next row.
                currentLine.append(word.substring(0, max));
                rows.add(currentLine);
                currentLine = new StringBuffer();
                if (word.startsWith(" ")) {
                    // The leading space is dropped so the wrapped line does not start with a
                    // blank.
                    word = word.substring(1);
                }
                currentLine.append(word.substring(max));
            } else {
                rows.add(currentLine);
                currentLine = new StringBuffer();
                if (word.startsWith(" ")) {
                    word = word.substring(1);
                }
                currentLine.append(word);
            }
            start = end;
            end = wordIterator.next();
        }
        // Add the last line to the list.
        if (currentLine.length() > 0) {
            rows.add(currentLine);
        }
        
        int index = 0;
        // Text that wraps into more rows than maxRows is cut off after the last allowed row.
        int maxr = Math.min(maxRows, rows.size());
        String[] results = new String[maxr];
        for (StringBuffer sb : rows) {
            results[index++] = sb.toString();
            if (index == maxr) {
                break;
            }
        }
        
        return results;
    }
}
