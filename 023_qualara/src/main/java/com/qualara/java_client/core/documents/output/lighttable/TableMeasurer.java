package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.uitools.canvas.CommonUtil;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

/**
 * Measures a LightPivotTable against a FontRenderContext and keeps one height per table row and
 * one width per table column. The results are read back through getRowHeights and getColumnWidths.
 */
public class TableMeasurer {

	// After this many cells the data area is not measured
	public static int MAX_CELLS_TO_MEASURE = 20000;

	// Column width / row height sizing options
	enum ColSizer {labels, labelsAndValues, labelsAndValuesExceptLarge};

	// Pivot table object
	private LightPivotTable table;

	// Row heights and column widths as measured on the given device
	private int[] rowHeights;
	private int[] columnWidths;

	// The device along which measurements are taken
	private FontRenderContext frc;

	// minimum and maximum column widths as defined by the backend engine
	private int minRowWidth;
	private int maxRowWidth;
	private int minColumnWidth;
	private int maxColumnWidth;

	static String copyright(){return "\n\n(C) Copyright Example Vendor 2010.\n\n";};



	/**
	 * Create a TableMeasurer for the passed in table object
	 *
	 * @param table LightPivotTable to measure
	 */
	public TableMeasurer(LightPivotTable table) {
		this.table = table;
		rowHeights = null;
		columnWidths = null;

		// Get the engine's min and max row and column widths for the table
		minRowWidth = -1;
		maxRowWidth = -1;
		minColumnWidth = -1;
		maxColumnWidth = -1;
		// The widths stay at -1 unless the engine returns a positive value for that slot.
		int[] minMaxWidth = PivotTable.GetMinMaxWidth(table.getTableHandle(), false);
		if (minMaxWidth != null) {
			if (minMaxWidth.length > 0 && minMaxWidth[0] > 0) {
				minColumnWidth = minMaxWidth[0];
				// Keeps the maximum at least as large as the minimum when only a minimum is
				// returned.
				maxColumnWidth = Math.max(minColumnWidth, maxColumnWidth);
			}
			if (minMaxWidth.length > 1 && minMaxWidth[1] > 0) {
				maxColumnWidth = minMaxWidth[1];
				// Clamps the minimum so it never exceeds the maximum the engine returned.
				minColumnWidth = Math.min(minColumnWidth, maxColumnWidth);
			}
		}
		int[] minMaxRowWidth = PivotTable.GetMinMaxWidth(table.getTableHandle(), true);
		if (minMaxRowWidth != null) {
			if (minMaxRowWidth.length > 0 && minMaxRowWidth[0] > 0) {
				minRowWidth = minMaxRowWidth[0];
				maxRowWidth = Math.max(minRowWidth, maxRowWidth);
			}
			if (minMaxRowWidth.length > 1 && minMaxRowWidth[1] > 0) {
				maxRowWidth = minMaxRowWidth[1];
				minRowWidth = Math.min(minRowWidth, maxRowWidth);
			}
		}
	}

	/**
	 * Return the measured row heights of the data
	 */
	public int[] getRowHeights() {
		return rowHeights;
	}

	/**
	 * Return the measured column widths of the data
	 */
	public int[] getColumnWidths() {
		return columnWidths;
	}

	/**
	 * Set the measured column widths
	 */
	public void setColumnWidths(int[] columnWidths) {
		this.columnWidths = columnWidths;
	}

	/**
	 * Computes and stores the row heights and column widths of the table data.
	 * This is the size that each table area (corner, footnotes, title, data cells, column headers
	 * and row headers) would be on the passed in output device.
	 *
	 */
	public void measureTable(FontRenderContext frc) {
		try {
			this.frc = frc;

			// Initialize column sizes from the min row/column widths and the table size
			Dimension tableSize = table.getTableCellDimensions();
			// This is the data-area cell count that is compared against MAX_CELLS_TO_MEASURE.
			long cellsToMeasure = tableSize.width * tableSize.height;
			rowHeights = new int[tableSize.height];
			columnWidths = new int[tableSize.width];
			Dimension cornerSize = table.getCornerCellDimensions();
			for (int i = 0; i < columnWidths.length; i++) {
				// Columns under the corner hold row headers and start at the row-header minimum.
				// All other columns start at the column-header minimum.
				columnWidths[i] = i < cornerSize.width ?  minRowWidth	: minColumnWidth;
			}

			// The data area of big tables is not measured here
			boolean measureDataArea = cellsToMeasure <= MAX_CELLS_TO_MEASURE;
			// Data cells wrap at maxColumnWidth rather than at each column's current width.
			boolean justMax = true;

			// Rows are counted from the top: title, layer label, column headers,
			//	row headers / data cells, caption and footnotes.
			int currentRow = 0;
			TableLayer layer = table.getCurrentLayer();

			//have title?
			if (table.isTitleShowing()) {
				table.getTableTitle();
				currentRow++;
			}

			//have layer label?
			if (table.isLayerLabelShowing()) {
				currentRow++;
			}

			//have corner cells
			measureCornerCells(currentRow);
			measureColumnHeaderCells(currentRow);
			// Row headers and data cells start on the row just below the last column-header row.
			currentRow += layer.getColumnHeaderRowCount();

			//row cells
			measureRowHeaderCells(currentRow);
			if (measureDataArea) {
				measureDataCells(currentRow, justMax);
			}
			currentRow += layer.getRowHeaderRowCount();

			// Do the captions and footnotes last, since they need to be sized to the total table
			// width, which is only known once all other table sizes have been determined:

			//title
			if (table.isTitleShowing()) {
				// Title, layer label, caption and footnotes all read getTotalWidth. They must run
				// after every column width has been measured, or they would size against a partial
				// total.
				measureTitleCell();
			}

			//layer label
			if (table.isLayerLabelShowing()) {
				// The layer label sits in row 1 when a title occupies row 0, and in row 0
				// otherwise.
				measureLayerLabelCell(table.isTitleShowing() ? 1 : 0);
			}

			//have caption?
			if (table.getTableCaption() != null) {
				measureCaptionCell(currentRow);
				currentRow++;
			}

			//footnotes
			measureFootnotesCells(currentRow);

		} catch (Exception e) {
			// Any exception stops measuring. The arrays keep whatever values were set before it
			// happened.
			e.printStackTrace();
		}
		finally {
			// Every measuring helper uses frc, so it is only valid while this method runs.
			this.frc = null;
		}
	}

	/**
	 * Return the minimum width for row headers as defined by the backend engine
	 */
	public int getMinRowWidth() {
		return minRowWidth;
	}

	/**
	 * Set the minimum width for row headers
	 */
	public void setMinRowWidth(int minRowWidth) {
		this.minRowWidth = minRowWidth;
	}

	/**
	 * Return the maximum width for row headers as defined by the backend engine
	 */
	public int getMaxRowWidth() {
		return maxRowWidth;
	}

	/**
	 * Set the maximum width for row headers
	 */
	public void setMaxRowWidth(int maxRowWidth) {
		this.maxRowWidth = maxRowWidth;
	}

	/**
	 * Return the minimum width for column headers as defined by the backend engine
	 */
	public int getMinColumnWidth() {
		return minColumnWidth;
	}

	/**
	 * Set the minimum width for column headers
	 */
	public void setMinColumnWidth(int minColumnWidth) {
		this.minColumnWidth = minColumnWidth;
	}

	/**
	 * Return the maximum width for column headers as defined by the backend engine
	 */
	public int getMaxColumnWidth() {
		return maxColumnWidth;
	}

	/**
	 * Set the maximum width for column headers
	 */
	public void setMaxColumnWidth(int maxColumnWidth) {
		this.maxColumnWidth = maxColumnWidth;
	}

	/**
	 * Check whether the passed in String contains any CJK characters and return
	 * true if at least one is found, false else.
	 */
	public static boolean hasCJK(String text) {
		char[] chars;
		boolean hasCJK = false;
		int len = text.length();
		chars = new char[len];
		text.getChars(0, len, chars, 0);
		char ch;
		// Each UTF-16 char is tested on its own. An ideograph stored as a surrogate pair falls
		// outside these ranges.
		for (int i=0; i<len; i++) {
		    ch = chars[i];
		    if (
		    // Hiragana range
		    (ch >= 0x3040 && ch <= 0x309f)
		    // Katakana
		    || (ch >= 0x30a0 && ch <= 0x30ff)
			// The following three ranges include Chinese, Japanese, Korean:
		    // CJK Unified Ideographs
		    || (ch >= 0x4e00 && ch <= 0x9fff)
		    // CJK Extension A
		    || (ch >= 0x3400 && ch <= 0x4dff)
		    // CJK Compatibility Ideographs
		    || (ch >= 0xf900 && ch <= 0xfaff)) {
		    	hasCJK = true;
		    	break;
		    }
		}
		return hasCJK;
	}

	/**
	 * Compute optimal size of title.  A table title spans the entire table, much
	 * like a table caption.  Set the height of the row holding the table title,
	 * as well as set the min width of the column, if there is only one column.
	 */
	private void measureTitleCell() {
		HeaderCellData titleData = table.getTitleCell();
		Insets insets = table.getCellInsets();
		// Spanning cells wrap at the wider of the column maximum and the whole table width.
		int cellWidth = Math.max(getMaxColumnWidth(), getTotalWidth());
		Dimension size =
			measureText(titleData.getCellText(), getSigMarkers(titleData), table.getTitleFontProvider(),
				0, 0, minColumnWidth, cellWidth, insets, true);
		// Set the height of the title to the title row height
		rowHeights[0] = Math.max(rowHeights[0], size.height);
		// If there is only one column in a table, size the column to fit the title
		if (columnWidths.length == 1) {
			// A spanning cell can only force a column wider when the table has a single column.
			columnWidths[0] = Math.max(columnWidths[0], size.width);
		}
	}

	/**
	 * Compute optimal size of layer label.  A layer label spans the entire table, much
	 * like a table caption.  Set the height of the row holding the layer label.
	 */
	private void measureLayerLabelCell(int row) {
		Insets insets = table.getCellInsets();
		Dimension size =
			measureText(table.getCurrentLayerText(), "", table.getCaptionFontProvider(),
				row, 0, minColumnWidth, getTotalWidth(), insets, true);
		// The minimum layer label height is 27.
		size.height = Math.max(size.height, 27);
		// Set the row height to the larger of the row height and the layer label height.
		rowHeights[row] = Math.max(rowHeights[row], size.height);
	}

	/**
	 * Compute optimal size of corner cells.  Set the heights of the rows and widths of
	 * the columns comprising the corner cells area.
	 */
	private void measureCornerCells(int currentRow) {
		TableLayer layer = table.getCurrentLayer();
		Insets insets = table.getCellInsets();
		CornerCell cornerCell = layer.getCornerCell();
		HeaderCellData[][] cellData = cornerCell.getCornerCellData();
		measureArea(currentRow, 0, insets, cellData, cornerCell);
	}

	/**
	 * Compute optimal size of all column headers.  Set the heights of the rows and widths of
	 * the columns comprising the column header area.
	 */
	private void measureColumnHeaderCells(int currentRow) {
		TableLayer layer = table.getCurrentLayer();
		Insets insets = table.getCellInsets();
		ColumnHeader colHeader = layer.getColumnHeader();
		HeaderCellData[][] headerData = colHeader.getColumnHeaderData();
		measureArea(currentRow, layer.getRowHeaderColumnCount(), insets, headerData, colHeader);
	}

	/**
	 * Compute optimal size of all row headers.  Set the heights of the rows and widths of
	 * the columns comprising the row header area.
	 */
	private void measureRowHeaderCells(int currentRow) {
		TableLayer layer = table.getCurrentLayer();
		Insets insets = table.getCellInsets();
		RowHeader rowHeader = layer.getRowHeader();
		HeaderCellData[][] headerData = rowHeader.getRowHeaderData();
		measureArea(currentRow, 0, insets, headerData, rowHeader);
	}

	/**
	 * Compute optimal size of all data cells.  Set the heights of the rows and widths of
	 * the columns comprising the data area.
	 */
	private void measureDataCells(int currentRow, boolean justMax) {
		TableLayer layer = table.getCurrentLayer();
		Insets insets = table.getCellInsets();
		measureData(currentRow, layer.getRowHeaderColumnCount(), insets, layer.getDataCells(), justMax);
	}

	/**
	 * Compute optimal size of captions.  A table caption spans the entire table, much
	 * like a table title.
	 */
	private void measureCaptionCell(int currentRow) {
		HeaderCellData cellData = table.getCaptionCell();
		Insets insets = table.getCellInsets();
		int cellWidth = Math.max(getMaxColumnWidth(), getTotalWidth());
		Dimension size =
			measureText(cellData.getCellText(), getSigMarkers(cellData), table.getCaptionFontProvider(),
				currentRow, 0, minColumnWidth, cellWidth, insets, true);
		// Set the height of the caption row to the larger of the row height
		//	and the caption height.
		rowHeights[currentRow] = Math.max(rowHeights[currentRow], size.height);
		// If there is only one column in a table, size the column to fit the caption
		if (columnWidths.length == 1) {
			columnWidths[0] = Math.max(columnWidths[0], size.width);
		}
	}

	/**
	 * Compute the optimal size for footnotes
	 */
	private void measureFootnotesCells(int currentRow) {
		//if there are no footnotes anywhere in the table, no need to size them.
		if (table.getFootnoteHandler().getTableFootnotes().size() == 0) {
			return;
		}

		int startingRow = currentRow;

		Insets insets = table.getCellInsets();
		Font markerFont = table.getFooterFont();
		int cellWidth = Math.max(getMaxColumnWidth(), getTotalWidth());
		for (Footnote footnote : table.getFootnoteHandler().getOrderedFootnotes()) {
			//adjust cell width to accommodate actual marker for each footnote
			Rectangle2D markerBounds = markerFont.getStringBounds(footnote.getMarker() + ". ", frc);
			// The marker and its ". " prefix take width from the line, so the footnote text wraps
			// in the space left over.
			int footCellWidth = (int) (cellWidth - markerBounds.getWidth());
			Dimension size =
				measureText(footnote.getText(), "", table.getCaptionFontProvider(),
					currentRow, 0, minColumnWidth, footCellWidth, insets, true);
			// Set the height of the footnotes row to the larger of the row height
			//	and the footnote height.
			rowHeights[startingRow] = Math.max(rowHeights[startingRow], size.height);
			// If there is only one column in a table, size the column to fit the footnotes
			if (columnWidths.length == 1) {
				columnWidths[0] = Math.max(columnWidths[0], size.width);
			}
			// Each footnote takes its own row, counted down from the first footnote row.
			startingRow++;
		}
	}

	/** Compute total table width based on current column widths */
	private int getTotalWidth() {
		int totalWidth = 0;
		for (int colWidth : columnWidths) {
			totalWidth += colWidth;
		}
		return totalWidth;
	}

	/**
	  * Compute width and height of a table area (corner, column headers, row headers)
	  */
	private void measureArea(int startingRow, int startingCol, Insets insets, HeaderCellData[][] cellData, TableComponent owner) {
		// Only column headers use the column limits. Corner and row-header cells use the row
		// limits.
		int minWidth = owner instanceof ColumnHeader ? minColumnWidth : minRowWidth;
		int maxWidth = owner instanceof ColumnHeader ? maxColumnWidth : maxRowWidth;

		Dimension size = owner.getAreaDimension();
		for (int r = 0; r < size.height; r++) {
			for (int c = 0; c < size.width; c++) {
				// Null entries are positions covered by a spanning cell. The owning cell already
				// accounted for them.
				if (cellData[r][c] != null) {
					int rowSpan = Math.max(cellData[r][c].getRowSpan(), 1);
					int colSpan = Math.max(cellData[r][c].getColumnSpan(), 1);
					boolean isRotated = cellData[r][c].isRotated();
					Dimension d =
						measureText(cellData[r][c].getCellText(), getSigMarkers(cellData[r][c]), owner, startingRow + r,
									startingCol + c, minWidth, maxWidth * colSpan, insets, !isRotated);
					if (isRotated) {
						// Rotated text was measured unwrapped along its own baseline, so width and
						// height swap to match its space on the page.
						d = new Dimension(d.height, d.width);
						if (hasCJK(cellData[r][c].getCellText())) {
							// Rotated CJK text gets 20% more vertical room, for example 50 becomes
							// 60.
							d.height = (int) (d.height * 1.2);
						}
					}
					for (int i = 0; i < rowSpan; i++) {
						// A cell spanning several rows spreads its height evenly over them. For
						// example, a height of 40 over 2 rows makes each row at least 20. Each row
						// only grows, never shrinks.
						rowHeights[startingRow + r + i] = Math.max(rowHeights[startingRow + r + i], d.height / rowSpan);
					}
					for (int j = 0; j < colSpan; j++) {
						// Width is split the same way. A 90-wide cell over 3 columns raises each
						// column to at least 30.
						columnWidths[startingCol + c + j] = Math.max(columnWidths[startingCol + c + j], d.width / colSpan);
					}
				}
			}
		}
	}

	/**
	 *  Compute width and height of data cell area
	 */
	private void measureData(int startingRow, int startingCol, Insets insets, DataCells dataCells, boolean maxForAll) {
		Dimension size = dataCells.getDataCellsDimension();
		for (int r = 0; r < size.height; r++) {
			CellData[] rowData = dataCells.getDataRow(r);
			for (int c = 0; c < size.width; c++) {
				// With maxForAll false, a cell wraps at the width its column has reached so far.
				int maxWidth = maxForAll ? maxColumnWidth : columnWidths[startingCol + c];
				if (rowData[c] != null && rowData[c].getCellText() != null) {
					Dimension d =
						measureText(rowData[c].getCellText(), getSigMarkers(rowData[c]), dataCells, startingRow + r, startingCol + c,
									minColumnWidth, maxWidth, insets, !rowData[c].isNumeric());
					rowHeights[startingRow + r] = Math.max(rowHeights[startingRow + r], d.height);
					columnWidths[startingCol + c] = Math.max(columnWidths[startingCol + c], d.width);
				} else if (c == 0) {
					Dimension d =
						measureText(" ", "", dataCells, startingRow + r, startingCol + c,
									minColumnWidth, maxWidth, insets, false);
					rowHeights[startingRow + r] = Math.max(rowHeights[startingRow + r], d.height);
				}
			}
		}
	}

	/**
	 * Returns the significance markers for this cell, or an empty string if there are none.
	 */
	private String getSigMarkers(CellData cellData) {
		// Null cells and null markers both give "", so callers can always call length() on the
		// result.
		return cellData != null && cellData.getMarkers() != null ? cellData.getMarkers() : "";
	}

	/**
	 * Compute the preferred text size given the width and min/max column widths
	 *
	 * @return	Dimension of text as draw on device
	 */
	private Dimension measureText(String text, String markers, FontProvider fontProvider, int row, int col,
								int minCellWidth, int maxCellWidth, Insets insets, boolean wrap) {

		// markerWidth is the width of the superscripted footnotes and significance markers
		double markerWidth = getMarkerLength(fontProvider, row, col, markers);

		// Get the height of the text (height of one line)
		Font font = fontProvider.getCellFont(row, col);
		Rectangle2D rect = font.getStringBounds(text, frc);
		// Adding 0.5 before the int cast rounds to the nearest pixel, so 12.6 becomes 13.
		int height = (int) (rect.getHeight() + 0.5);
		// Marker width is added to the text width, not to the height. Markers are drawn
		// superscript on the same line.
		int width  = (int) (rect.getWidth() + markerWidth + 0.5);

		// Add the cell insets
		width += insets.left + insets.right;
		height += insets.top + insets.bottom;
		// The minimum is applied only after insets are added, so it bounds the full cell width.
		width = Math.max(width, minCellWidth);

		// If the wrap option is selected and the text is too wide (having to wrap), then
		//	compute the size based after text wrapping.
		//	Also if the text currently contains newline character(s), we need to compute
		//	the cell size necessary to get the display to look right.
		if (wrap && (width > maxCellWidth || text.contains("\n"))) {
			// A wrapping cell takes exactly the maximum width, even when its single-line text was
			// narrower but held a newline.
			width = maxCellWidth;
			// At this point, <text> includes the displayable text, without footnote and
			//	significance markers. Append the text's footnote markers; they make
			//	the text longer and can cause the text to wrap.
			String textWithMarkers = text + table.getFootnoteHandler().getMarkerText(row, col);
			// Now measure the text's height as well, given the table's column width.
			if (textWithMarkers.length() != 0) {
				// Text wraps inside the insets. With a maximum of 100 and insets of 4 on each
				// side, it wraps at 92.
				height = CommonUtil.getWrappedTextHeight(font, frc, textWithMarkers, maxCellWidth - (insets.left + insets.right), 0, 0);
			}
			// The wrapped height replaces the single-line height, so insets are added again here.
			// For empty text the line height keeps insets added twice.
			height += insets.top + insets.bottom;
		}

		return new Dimension(width, height);
	}

	/**
	 * Return the length in pixels that footnotes and significance levels add to the width
	 * of a table cell.
	 */
	private double getMarkerLength(FontProvider fontProvider, int row, int col, String markers) {
		double length = 0.0;
		String markerText = table.getFootnoteHandler().getMarkerText(row, col);
		if (markerText != null && markerText.length() > 0) {
			// Footnote markers and significance markers are drawn in the small font.
			length = fontProvider.getSmallFont().getStringBounds(markerText, frc).getWidth();
		}
		if (markers.length() > 0) {
			// Only the wider of the two marker strings counts, not their sum.
			length = Math.max(length, fontProvider.getSmallFont().getStringBounds(markers, frc).getWidth());
		}
		return length;
	}

}
