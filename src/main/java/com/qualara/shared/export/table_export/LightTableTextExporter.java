package com.qualara.shared.export.table_export;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Dimension;
import java.io.PrintWriter;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Light table text exporter. Writes a light pivot table as plain text, either
 * tab delimited or laid out with spaces and border characters. Only the cell
 * text and footnote markers are exported.
 */
public class LightTableTextExporter {

	//  Buffer for measured row heights and column widths
	private transient int[] rowHeights;
	private transient int[] colWidths;

	static String copyright() {
		return "\n\n(C) Copyright IBM Corp. 1989, 2013.\n\n";
	}

	
	/**
	 * Export the specified table to the print writer. 
	 * @param table  Table to export
	 * @param exportOptions  Options to use for the export
	 * @param writer	PrintWriter to which the output will be directed
	 * @return		true if success; false if failure or cancellation
	 */
	public boolean exportTable(LightPivotTable table, DocumentExportOptions exportOptions,
			PrintWriter writer) {
		try {
			if (exportOptions.getTextDocOption() == IExportOptions.TextOptions.TxtUseTabs) {
				doDelimitedExport(table, exportOptions, writer, '\t');	
			}
			else {
				doSpaceDelimitedExport(table, exportOptions, writer);
			}
			return true;
		} catch (InterruptedException e) {
			return false; 
		} catch (Exception ex) {
			// Any other failure is printed and reported as false, as with a cancellation.
			ex.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Export using some character to delimit the cells of a row. The output is written to the specified
	 * writer. Cell widths are not constrained. For best results the delimiting character should occur
	 * rarely in the output.
	 * @param	table 	the light table
	 * @param	writer	the writer
	 * @param	delimiter	the delimiting character
	 * @throws 	InterruptedException 
	 */
	private void doDelimitedExport(LightPivotTable table, DocumentExportOptions exportOptions,
			PrintWriter writer, char delimiter) throws InterruptedException {
		int[] colWidths = table.getTableMeasurer().getColumnWidths();
		int[] rowHeights = table.getTableMeasurer().getRowHeights();
		
		boolean layerLabelsWritten = false;
		Dimension cellCounts = table.getTableCellDimensions();
		for (int row = 0; row < cellCounts.height; row++) {
			// Hidden rows and columns, with a measured size of zero or less, are left out of the
			// output.
			if (rowHeights[row] <= 0) {
				continue;  // skip zero height row
			}
			int cellType = table.getCellAreaType(row, 0);
			if (!exportOptions.isIncludeFootnotesAndCaptions() && 
					(cellType == 2 ||
					cellType == 3)) {
				continue; // non-body row exclusion
			}
			if (cellType == 8) {
				if (!layerLabelsWritten) {
					writeDelimitedLayerLabels(table, writer);
					layerLabelsWritten = true;
				}
				continue;
			}
			for (int col = 0; col < cellCounts.width; col++) {
				if (colWidths[col] == 0) {
					continue; // skip zero width columns
				}
				CellData cell = table.getCell(row, col);
				if (cell != null) {
					writer.append(appendFootnotes(table, exportOptions, cell, row, col, cellType));	// append footnotes to cell text
				}
				// No delimiter follows the last column, but skipped zero-width columns still
				// produce an empty field between delimiters.
				if (col < cellCounts.width - 1) {
					writer.append(delimiter);
				}
			}
			writer.println();
			// The interrupt check runs once per output row here, and once per cell in the space
			// layout.
			checkInterrupt();
		}
		writer.println();
	}
	
	/**
	 * Export space (or pipe) delimited. The output buffer contains a StringBuffer for each line.
	 * Cells are delimited by at least one space except that column borders are inserted
	 * as determined by spans.
	 * <p>
	 * background colors are not included
	 * <p>
	 * fonts are not trapped
	 * @param 	table 	the light table
	 * @param	writer	the writer
	 */
	private void doSpaceDelimitedExport(LightPivotTable table, DocumentExportOptions exportOptions,
			PrintWriter writer) throws InterruptedException {
		int[] colWidths = table.getTableMeasurer().getColumnWidths();
		int[] rowHeights = table.getTableMeasurer().getRowHeights();
		Dimension cellCounts = table.getTableCellDimensions();
		
		// This refills the rowHeights and colWidths fields, which emitCell and countBufferRows
		// read. The local arrays from the measurer are used only to skip hidden rows and columns.
		measureTable(table, cellCounts, exportOptions); 
		
		int bufrow = 0;	// buffer row

		// The buffer row count comes from the measured heights, and ten spare rows absorb what
		// that count misses; emitCell traces and drops any write past the end instead of throwing.
		StringBuffer[] buffer = new StringBuffer[countBufferRows(table) + 10];
		for (int r = 0; r < buffer.length; r++) {
			buffer[r] = new StringBuffer();
		}
 
		boolean layerLabelsWritten = false;
		
		// calculate the last row of the heading area. rows with zero height are ignored
		int headlimit = (table.isTitleShowing() ? 1 : 0) + (table.isLayerLabelShowing() ? table.getlayerLabelRowCount() : 0) +
			(table.getCornerCellDimensions().height + table.getRowHeaderCellDimensions().height) - 1; 
		// The count takes in only the hidden rows at the end of the heading area.
		int zeroedRowNumbers = 0;
		for (int row = headlimit; row >= 0 && row < cellCounts.height && rowHeights[row] <= 0; row--) {
			zeroedRowNumbers++;
		}
		// The heading limit is moved back to the last visible heading row, which is compared
		// against the raw row index below.
		headlimit -= zeroedRowNumbers;
		
		for (int row = 0; row < cellCounts.height; row++) {
			if (rowHeights[row] <= 0) {
				continue; // skip zero height row
			}
			int cellType = table.getCellAreaType(row, 0);
			if (!exportOptions.isIncludeFootnotesAndCaptions() && 
					(cellType == 2 || 
			        cellType == 3)) {
				continue; 
			}
			if (cellType == 8) {
				if (!layerLabelsWritten) {
					writeSpaceDelimitedLayerLabel(table, buffer, bufrow);
					layerLabelsWritten = true;
				}
				// Layer labels always take up getlayerLabelRowCount buffer lines, whether they
				// were written here or skipped as a repeat.
				bufrow += table.getlayerLabelRowCount();
				continue;
			}
			
			for (int col = 0; col < cellCounts.width; col++) {
				if (colWidths[col] == 0) {
					continue; // skip zero width columns
				}
				
				CellData cell = table.getCell(row, col);
				if (cell != null) {
					int colCellType = table.getCellAreaType(row, col);
						
					// Title, layer, caption and footnote rows take up one whole buffer line. Once
					// the first cell of such a row is written, the rest of the row is dropped.
					if (isOuterCell(colCellType)) {
						if (colCellType == 3) {
							buffer[bufrow].append(" ");
						}
						buffer[bufrow].append(appendFootnotes(table, exportOptions, cell, row, col, colCellType));
						bufrow++;
						break; // for output of caption and footnotes, write and go to next row of cells
					}
					else { // normal body or dimension or column header cell
						// add footnotes to cell text along with left justification
						
						String text = appendFootnotes(table, exportOptions, cell, row, col, colCellType);
						emitCell(exportOptions, row, col, text, true, true, buffer, bufrow);
					}
				}
				else {  // empty cell -- handle internal cell borders
					// For an empty cell, the top fill uses border characters and the left border
					// appears only where the span rules below call for them, which keeps spanned
					// header areas open.
					emitCell(exportOptions, row, col, "", topRowBorder(table, row, col), leftColumnBorder(table, row, col), buffer, bufrow);
				}
				checkInterrupt();
			}
			
			// Each body row closes with a right border on its top fill line and on every one of
			// its text lines, and then bufrow moves past those 1 + height lines. For example, a
			// row of height 2 takes 3 buffer lines.
			if (!isOuterCell(cellType)) { 
				buffer[bufrow].append(exportOptions.getColTxtBorderCharacter());
				// This reads the measured heights in the field, not the local rowHeights array.
				for (int rh = 0; rh < this.rowHeights[row]; rh++) {
					buffer[bufrow+rh+1].append(exportOptions.getColTxtBorderCharacter());
				}
				bufrow += this.rowHeights[row] + 1;  // set row position for writing next table row
			}
			
			// After the last heading row, a separator line spans the width of the line above it,
			// less the two end border characters, and is framed by column borders.
			if (row == headlimit) {
				// This takes the length of the last text line written, which is bufrow minus one
				// after the row's lines have been written.
				int rowlen = buffer[bufrow-1].length();
				buffer[bufrow].append(exportOptions.getColTxtBorderCharacter());
				emitRepeatedText(buffer[bufrow], exportOptions.getRowTxtBorderCharacter(), rowlen - 2);
				buffer[bufrow].append(exportOptions.getColTxtBorderCharacter());
				bufrow++;
			}
		}

		@SuppressWarnings("unused")
		StringBuffer total = null;
		for (StringBuffer sb  : buffer) {
			if (sb.length() > 0) {
				String os = sb.toString();
				if (os == null || os.length() <= 0) {
					continue;
				}
				// A line can contain embedded newlines, for example from a layer label, so each
				// piece is printed as its own output line.
				String[] osa = os.split("\n");
				for (String oss : osa) {
					writer.println(oss);
				}
			}
		}
		writer.println();
	}

	/**
	 * Check if the thread running the output generation has been interrupted and,
	 * if so, throw an InterruptedException
	 */
	private void checkInterrupt() throws InterruptedException {
		if (Thread.currentThread().isInterrupted()) {
			throw new InterruptedException();
		}
	}
	
	/**
	 * Emit the output text for a cell. Multiple lines are supported to support
	 * wrapping. Also, fill characters are added as necessary to fill out the 
	 * amount of allocated space.
	 * @param	options	current export options
	 * @param	row			row index of the cell
	 * @param	col			column index of the cell
	 * @param	cellText	text of the cell plus trailing footnotes, if any
	 * @param	isBorder	true if the border will be emitted with the fill characters
	 * @param   leftBorder	true if the cell is at the left edge of a body, column header, 
	 * 			or row header span
	 * @param	buffer			the output buffer
	 * @param   bufrow			current row of the buffer
	 */
	private void emitCell(DocumentExportOptions options, int row, int col, String cellText, boolean isBorder, boolean leftBorder, 
			StringBuffer[] buffer, int bufrow) {
		
		int rheight = rowHeights[row];
		int rwidth = colWidths[col];
		if (leftBorder) {
			buffer[bufrow].append(options.getColTxtBorderCharacter()); // column separator
		}
		else {
			// Without a left border, the cell's top fill grows by one so that it lines up with the
			// separator on rows that do have one.
			rwidth++;
		}
		
		
		// This check comes after the left border has already been appended, so an index past the
		// end fails there first, before reaching this guard.
		if (bufrow >= buffer.length) {
			TraceSettings.trace1(String.format("*** Invalid buffer index: %d of %d (row %d)", bufrow, buffer.length, row), TraceSettings.TRACE_GENERAL);
			return;
		}
		//fill the first row with border or space characters		
		emitRepeatedText(buffer[bufrow], (isBorder ? options.getRowTxtBorderCharacter() : ' '), rwidth);
		bufrow++;
		
		// Fill the remaining rows with content characters to match cell height	
		String[] cellRows = getTextRows(cellText, rheight, rwidth);
		
		for (int r = 0; r < rheight; r++) {
			if (bufrow >= buffer.length) {
				TraceSettings.trace1(String.format("**** Invalid buffer index: %d of %d (row %d)", bufrow, buffer.length, row), TraceSettings.TRACE_GENERAL);
				break;
			}
			String cellRow = "";
			if (r < cellRows.length) {
				cellRow = cellRows[r];
			}
			if (leftBorder) {
				buffer[bufrow].append(options.getColTxtBorderCharacter()); // column separator
			}
			else {
				buffer[bufrow].append(" ");
			}
			// The text is padded to the plain column width. The extra space or border character
			// written just above makes up for the wider top fill.
			emitPaddedText(buffer[bufrow], cellRow, colWidths[col]);
			bufrow++;
		}
		
	}
	
	/**
	 * Combine the cell text with its footnote markers. The markers come from the
	 * footnote handler when footnotes are included; if there are none, the cell's
	 * own markers are used. For captions the markers precede the text, otherwise
	 * they follow it.
	 * @param	table		the light table
	 * @param	exportOptions	current export options
	 * @param 	cellData	the cell
	 * @param	row			row index of the cell
	 * @param	col			column index of the cell
	 * @param	cellType	cell area type
	 * @return	the cell text with its markers
	 */
	private String appendFootnotes(LightPivotTable table, DocumentExportOptions exportOptions, 
			CellData cellData, int row, int col, int cellType) {
		String cellValue = (cellData != null ? cellData.getCellText() : "");
		String footMarkers = exportOptions.isIncludeFootnotesAndCaptions() ?
				table.getFootnoteHandler().getMarkerText(row, col) : "";
		// The cell's own markers are used only when no marker text came from the footnote handler,
		// including the case where footnotes are excluded.
		if (footMarkers.length() == 0 && cellData != null) {
			String cellMarkers = cellData.getMarkers();
			footMarkers = (cellMarkers != null ? cellMarkers : "");
		}
		
		// In area type 3 the markers come first, separated by a space, so a caption line begins
		// with them.
		if (cellType == 3) {
			return footMarkers + " " + cellValue;
		}
		else {
			return cellValue + footMarkers;
		}
	}
	
	private void emitPaddedText(StringBuffer buffer, String cellText, int colWidth) {
		buffer.append(cellText);
		// A text longer than the width is not cut; pad comes out negative and the loop appends
		// nothing.
		int pad = colWidth - cellText.length();
		for (int i = 0; i < pad; i++) {
			buffer.append(" ");
		}
	}
	
	
	private void emitRepeatedText(StringBuffer buffer, char fillChar, int count) {
		for (int i = 0; i < count; i++) {
			buffer.append(fillChar);
		}
	}
	
	/**
	 * If there is a cell at this position, the position is in a span to the left, it is under the
	 * bottom end of a header cell, or it is in the first row below the title and layer labels,
	 * then a top border is used.
	 * @param	table	the light table
	 * @param	row		current row
	 * @param	col		current column
	 */
	private boolean topRowBorder(LightPivotTable table, int row, int col) {
		if (table.getCell(row, col) != null || inLeftCellSpan(table, row, col, false)) {
			return true;
		}
		if (inTopCellSpan(table, row, col, true)) {
			return true;
		}
		// If nothing is above or to the left, a top border is still drawn on the first row below
		// the title and layer labels, so the table gets a top edge.
		return (row == (table.isTitleShowing() ? 1 : 0) + (table.isLayerLabelShowing() ? table.getlayerLabelRowCount() : 0));
	}
	
	/**
	 * Return true if the position is in the cell span immediately above. This means at the end of the 
	 * span if the span matching so that a top row border would not have been provided because the position
	 * was under a cell, or immediately below the start of the span so that a top border would have been
	 * provided.
	 */
	private boolean inTopCellSpan(LightPivotTable table, int row, int col, boolean atEndOfSpan) {
		for (int r = row - 1; r >= 0; r--) {
			CellData c = table.getCell(r, col);
			if (c instanceof HeaderCellData) {
				HeaderCellData hc = (HeaderCellData) c;
				// With atEndOfSpan set, this is true only on the row just after the header's span.
				// Otherwise it is true for any row still inside the span.
				if (atEndOfSpan) {
					return (row - r == hc.getRowSpan());
				}
				else {
					return (row - r < hc.getRowSpan());
				}
			}
			else if (c != null) {
				// Any non-header cell found above counts as a border.
				return true; // a nonspan cell in this column
			}
		}
		return false;
	}
	

	
	/**
	 * Left column borders are shown when the position is in a span, beneath a cell, in the
	 * leftmost column, or in a vspan if not the end of the vspan.
	 * @param	table	current light table
	 * @param	row		current row
	 * @param	col		current column
	 * @return	true if the position is beneath a cell or is the leftmost column
	 */
	private boolean leftColumnBorder(LightPivotTable table, int row, int col) {
		return (table.getCell(row, col) != null || col == 0 || inLeftCellSpan(table, row, col, true) 
				|| inTopCellSpan(table, row, col, false));
	}
	
	/**
	 * Return true if the position is in the cell span immediately to the left. This means at the end of the 
	 * span if the span matching so that a left border would not have been provided because the position
	 * was under a cell, or immediately after the end of the span so that a left border would have been
	 * provided.
	 */
	private boolean inLeftCellSpan(LightPivotTable table, int row, int col, boolean atEndOfSpan) {
		for (int c = col - 1; c >= 0; c--) {
			CellData comp = table.getCell(row, c);
			if (comp instanceof HeaderCellData) {
				HeaderCellData hc = (HeaderCellData) comp;
				if (atEndOfSpan) {
					return (col - c == hc.getColumnSpan());
				}
				else {
					return (col - c < hc.getColumnSpan());
				}
			}
			else if (comp != null) {
				return true; // a nonspan cell in this row
			}
		}
		return false;
	}

	private int countBufferRows(LightPivotTable table) {
		int rows = rowHeights.length;
		if (table.isTitleShowing()) {
			rows--;
		}
		if (table.isLayerLabelShowing()) {
			rows -= table.getlayerLabelRowCount();
		}
		if (table.isCaptionShowing()) {
			rows--;
		}
		int footcount = table.getFootnoteRowCount();
		// Table rows need 2 lines each (a fill line and a text line), and all other rows need 1.
		// Each row then adds height minus 1 extra text lines. For example, 10 rows with 2 footnote
		// rows and no title, layer or caption give 8*2 + 2 = 18, plus 1 for the separator.
		int eqRowsCount = (rows - footcount) * 2 + (rowHeights.length - (rows - footcount));
		eqRowsCount++; // separator row after header
		for (int h : rowHeights) {
			eqRowsCount += h - 1;
		}
		return eqRowsCount;
	}
	
	/**
	 * Return true if the area type represents a non-table row
	 */
	private boolean isOuterCell(int cellType) {
		return cellType == 1 || cellType == 8
			|| cellType == 2 || cellType == 3;
	}
	
	
	/**
	 * Calculate row heights and column widths, taking into account word breaks when wrapping
	 * is in effect. Initialize the <tt>rowHeights</tt> array to 1 and the <tt>colWidths</tt> array to a
	 * default width and store the measurements in these arrays. With autofit, the full text length
	 * is used as the column width; otherwise the text is wrapped at the configured column width.
	 * <p>
	 * If a word is too long to fit in a wrapped field, characters are wrapped
	 * <p>
	 * Large output tables are taken to be those whose size is 50000 cells or more. In these tables
	 * column header cells are not measured.
	 * @param	table			the light table
	 * @param	cellCounts		the number of columns and rows in the table
	 * @param	exportOptions	current export options
	 */
	private void measureTable(LightPivotTable table, Dimension cellCounts, DocumentExportOptions exportOptions){
		// Small tables start with columns 1 character wide so that empty columns stay narrow.
		// Large tables start at 5 because their column header cells are not measured.
		final char EQUAL_TXT_WIDTH = 1;  // use width 1 instead of typical content width 5
		
		colWidths = new int[cellCounts.width];
		rowHeights = new int[cellCounts.height];
		Arrays.fill(rowHeights, 1);
		
		// A table of 50000 cells or more counts as large, for example 100 columns by 500 rows.
		boolean largeTable = (cellCounts.width * cellCounts.height) < 50000 ? false : true;

		if (largeTable == false) {
			Arrays.fill(colWidths, EQUAL_TXT_WIDTH);  // default column widths for smaller tables
		} else {
			Arrays.fill(colWidths, 5);
		}
		
		boolean wrap = exportOptions.isTextWidthAutofit();
		// With autofit there is no wrap limit, so every row keeps a height of 1 and each column
		// takes on its longest text.
		int wrapThreshold = (wrap ? Integer.MAX_VALUE : exportOptions.getTxtColumnWidth());
		
		// simulate cell heights and widths while iterating over all cells in the table
		for (int row = 0; row < cellCounts.height; row++) {
			for (int col = 0; col < cellCounts.width; col++) {
				int cellType = table.getCellAreaType(row, col);
				// Only column 0 of a row is checked in practice, because these area types end the
				// scan of the row, leaving it at a height of 1.
				if ((cellType == 1) || (cellType == 8)
						|| (cellType == 2) || (cellType == 3) ) {
					rowHeights[row] = Math.max(rowHeights[row], 1);
					break; // cell area is an outer type, so no point in measuring it
				}
				// In large tables, cells of area type 7 are skipped, so their text may be longer
				// than the column width.
				if ((largeTable == true) && (cellType == 7)) {
					continue;
				}
				CellData cellData = table.getCell(row, col);
				if (cellData != null) { // ignore empty cells
					String cellText = appendFootnotes(table, exportOptions, cellData, row, col, cellType);
					int rowSpan = 1;
					int cellLen = cellText.length();
					if (wrap) {
						rowHeights[row] = Math.max(rowHeights[row], rowSpan);
						colWidths[col] = Math.max(colWidths[col], cellLen);
					} else {
						rowSpan = countRows(cellText, wrapThreshold);
						rowHeights[row] = Math.max(rowHeights[row], rowSpan);
						colWidths[col] = Math.max(colWidths[col], Math.min(cellLen, wrapThreshold));
					}
				}
			}
		}	
	}

	/**
	 * Return the number of lines that will be required to wrap the specified text
	 * @param 	text Text to be wrapped
	 * @param 	limit Column width limit for wrapping
	 * @return 	Number of lines required for the wrap
	 */
	private int countRows(String text, int limit) {
		int lines = 1;
		
		// use BreakIterator to find boundaries
		BreakIterator bi = BreakIterator.getWordInstance(ComponentState.getOLangLocale());
		bi.setText(text);
		StringBuffer sb = new StringBuffer();
		int from = bi.first(); 
		int to = bi.next();
			
		while (to != BreakIterator.DONE) {
			String word = text.substring(from, to);
				
			// resolve word into a line
				
			if (sb.length() + word.length() <= limit) {
				sb.append(word);
			}
			else if (sb.length() == 0) { // no room and no more room can be made -- wrap to next line using available width
				int start = limit - sb.length();
				sb.setLength(0);
				sb.append(word.substring(start));
				lines++;
			}
			else {
				sb.setLength(0);
				sb.append(word);
				lines++;
			}
				
			// loop to next word
				
			from = to;
			to = bi.next();
		}
		return lines;
	}	
	
	/**
	 * Divide the cell contents so that it will fit into an appropriate number of 
	 * table cell rows in text output, given the row height and wrap width. It is 
	 * assumed that the <code>wrapWidth</code> parameter has been adjusted, if necessary,  
	 * to make room for the column separators.
	 * @param	cellText	text to process
	 * @param	rowHeight	the presumed end result number of rows
	 * @param	wrapWidth	wrap width for the cell
	 * @return	an array of row strings. If the array has less elements than the row height, it is
	 * assumed that the remainder of the cell rows will be blank
	 */
	private String[] getTextRows(String cellText, int rowHeight, int wrapWidth) {
		// A single-line row returns the whole text, even when it is wider than the column.
		if (rowHeight == 1) { // avoid wrap processing
			return new String[]{cellText};
		}
		
		// use BreakIterator to find boundaries
			
		BreakIterator bi = BreakIterator.getWordInstance(ComponentState.getOLangLocale());
		bi.setText(cellText);
		ArrayList<StringBuffer> lines = new ArrayList<StringBuffer>();
		StringBuffer sb = new StringBuffer();
		
		int from = bi.first();
		int to = bi.next();
		while (to != BreakIterator.DONE) {
			String word = cellText.substring(from, to);
			
			// resolve word into a line
			
			if (sb.length() + word.length() <= wrapWidth) { 
				sb.append(word);
			}
			else if (sb.length() == 0) { // no room and no more room can be made -- wrap to next line using the available width
				// sb is empty here, so start equals wrapWidth and the word is split at the width:
				// the head fills this line and the rest goes to the next one.
				int start = wrapWidth - sb.length(); 
				sb.append(word.substring(0, start));
				lines.add(sb);
				sb = new StringBuffer();
				// A word that starts a continuation line loses one leading space, so wrapped lines
				// do not begin indented.
				if (word.startsWith(" ")) { 
					word = word.substring(1);
				}
				sb.append(word.substring(start));
			}
			else {
				lines.add(sb);
				sb = new StringBuffer();
				if (word.startsWith(" ")) { 
					word = word.substring(1);
				}
				sb.append(word);
			}
			
			// loop to next word
			
			from = to;
			to = bi.next();
		}
		
		if (sb.length() > 0) {
			lines.add(sb);
		}
		// copy array list into strings	
		
		int indx = 0;
		// Text that needs more lines than the measured height is cut at rowHeight lines.
		int numRows = Math.min(rowHeight, lines.size());
		String[] retval = new String[numRows];
		for (StringBuffer sbuf : lines) {
			retval[indx++] = sbuf.toString();
			if (indx == numRows) { // result array is full
				break; 
			}
		}
		
		return retval;
	}
	/**
	 * Write the layer labels to the writer. Labels with role 3 are followed
	 * by a new line; the others are written as "text: markers" followed by
	 * two spaces.
	 */
	private void writeDelimitedLayerLabels(LightPivotTable table, PrintWriter writer) {
		String[] layerLabels = table.getLayerTitleFootnoteMarkers();
		CellData[] layerCells = table.getCurrentLayer().getLayerCells();
		int[] dimRoleArray = table.getDimRoleArray();
		// The arrays are indexed in parallel; layerCells and layerLabels are expected to hold at
		// least as many entries as dimRoleArray.
		for (int i = 0; i < dimRoleArray.length; i++) {
			if (dimRoleArray[i] == 3) {
				writer.append(layerCells[i].getCellText() + " " + layerLabels[i] + "\n");
			} 
			else {
				writer.append(layerCells[i].getCellText() + ": " + layerLabels[i] + "  ");
			}
		}
	}

	/**
	 * Write the layer labels to the buffer rows starting at the given row.
	 * Labels with role 3 end a buffer row; the others are followed by two spaces.
	 */
	private void writeSpaceDelimitedLayerLabel(LightPivotTable table, StringBuffer[] buffers, int bufrow) {
		String[] layerLabels = table.getLayerTitleFootnoteMarkers();
		CellData[] layerCells = table.getCurrentLayer().getLayerCells();
		int[] dimRoleArray = table.getDimRoleArray();
		int rowsUsed = 0;
		for (int i = 0; i < dimRoleArray.length; i++) {
			if (dimRoleArray[i] == 3) {
				// A role 3 label ends the current buffer line, so the labels that follow start on
				// a new line.
				buffers[bufrow+rowsUsed].append(layerCells[i].getCellText() + " " + layerLabels[i]);
				rowsUsed++;
			} 
			else {
				buffers[bufrow+rowsUsed].append(layerCells[i].getCellText() + ": " + layerLabels[i] + "  ");
			}
		}
	}
}
