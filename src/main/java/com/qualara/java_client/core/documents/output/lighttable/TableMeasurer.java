package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.uitools.canvas.CommonUtil;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

/**
 * Calculates the actual size for this chunk of LightPivot table data. These numbers are partly dependent on the font
 * used for printing, so all the output device-specific font characteristics must be known.
 *
 */
public class TableMeasurer {
	static String copyright() {
		return "\n\n(C) Copyright Sample Software Ltd. 1989, 2013.\n\n"; //$NON-NLS-1$
	}

	private LightPivotTable table;
	private int[] rowHeights;
	private int[] columnWidths;
	private FontRenderContext frc;

	/* minimum size for row headers and corner cells - used as is */
	private int minRowWidth;

	/* maximum size for row headers and corner cells */
	private int maxRowWidth;

	/* default size for all column headers and data - used as is */
	private int minColumnWidth;

	/* maximum size for column headers and data */
	private int maxColumnWidth;

	/*
	 * whether the user has set the col widths and row heights manually to some values, which won't be changed by the
	 * automatic resize/recaluation
	 */
	private boolean isManualWidthsSet;
	private boolean isManualHeightsSet;

	/* whether hidden columns and/or rows of this table are shown */
	private boolean isShowHiddenCol;
	private boolean isShowHiddenRow;

	/** The width of the layer label */
	private int layerLabelWidth;

	/** Actual number of data rows of this table */
	private int numDataRows;

	/** Actual number of data columns of this table */
	private int numDataColumns;

	/*
	 * the column content can be fitted to either just labels or label+content
	 */
	enum ColSizer {
		labels, labelsAndValues
	};

	/**
	 * Create a table measurer object for the given light pivot table
	 *
	 * @param table
	 *            the table that needs to be measured
	 */
	public TableMeasurer(LightPivotTable table) {
		this.table = table;
		rowHeights = null;
		columnWidths = null;
		isShowHiddenCol = table.showHiddenCol();
		isShowHiddenRow = table.showHiddenRow();
		// Non-empty widths or heights from the engine count as manual sizes and are kept over
		// auto-sizing. The engine is queried a second time for the stored copy.
		int[] cWidths = PivotTable.GetColumnWidths(table.getTableHandle());
		int[] rHeights = PivotTable.GetRowHeights(table.getTableHandle());

		if (cWidths != null && cWidths.length > 0) {
			columnWidths = PivotTable.GetColumnWidths(table.getTableHandle());
			isManualWidthsSet = true;
		}

		if (rHeights != null && rHeights.length > 0) {
			rowHeights = PivotTable.GetRowHeights(table.getTableHandle());
			isManualHeightsSet = true;
		}

		minRowWidth = -1;
		maxRowWidth = -1;

		minColumnWidth = -1;
		maxColumnWidth = -1;

		numDataRows = -1;
		numDataColumns = -1;

		// The first entry is the minimum column width and the second is the maximum, both
		// converted from logical to physical size. Missing or non-positive values leave -1.
		int[] minMaxWidths = PivotTable.GetMinMaxWidth(table.getTableHandle(), false);

		if (minMaxWidths != null) {
			if (minMaxWidths.length > 0 && minMaxWidths[0] > 0) {
				minColumnWidth = (int) FontUtil.logicalToPhysicalSize(minMaxWidths[0]);
			}
			if (minMaxWidths.length > 1 && minMaxWidths[1] > 0) {
				maxColumnWidth = (int) FontUtil.logicalToPhysicalSize(minMaxWidths[1]);
			}
		}
	}

	public int[] getRowHeights() {
		return rowHeights;
	}

	/**
	 * Set the row height
	 *
	 * @param rowHeights
	 *            the row height
	 */
	public void setRowHeights(int[] rowHeights) {
		this.rowHeights = rowHeights;
		isManualHeightsSet = true;
	}

	public int[] getColumnWidths() {
		return columnWidths;
	}

	/**
	 * Set the column widths
	 *
	 * @param columnWidths
	 *            the column widths
	 */
	public void setColumnWidths(int[] columnWidths) {
		this.columnWidths = columnWidths;
		isManualWidthsSet = true;
	}

	/**
	 * Return the layer width
	 *
	 * @return the layer width
	 */
	public int getLayerLabelWidth() {
		return layerLabelWidth;
	}

	/**
	 * Calculates and collects the widths of columns and heights of rows
	 *
	 * @param frc
	 *            FontRenderContext
	 */
	public void measureTable(FontRenderContext frc) {
		try {
			this.frc = frc;

			// Determine total cell counts.
			Dimension tableSize = table.getTableCellDimensions();
			@SuppressWarnings("unused")
			long totalCells = tableSize.width * tableSize.height;

			// When the engine's table size has changed, the array is resized and existing values
			// are kept as far as they fit. New entries start at 0.
			if (rowHeights == null || rowHeights.length != tableSize.height) {
				rowHeights = updateSizeArray(rowHeights, tableSize.height);
			}

			int row = 0;

			Dimension size = table.getCornerCellDimensions();

			if (columnWidths == null || columnWidths.length != tableSize.width) {
				boolean isColumnWidthNull = (columnWidths == null);
				columnWidths = updateSizeArray(columnWidths, tableSize.width);
				// Set initial column width based on row/column split.
				if (isColumnWidthNull) {
					for (int i = 0; i < columnWidths.length; i++)
						columnWidths[i] = i < size.width ? minRowWidth : minColumnWidth;
				}
			}

			// This step orders the pair so that minColumnWidth <= maxColumnWidth. For example, min
			// 80 and max 60 become min 60 and max 80. If one of them is still -1, as in min 80 and
			// max -1, both end up at 80.
			maxColumnWidth = Math.max(minColumnWidth, maxColumnWidth);
			minColumnWidth = Math.min(minColumnWidth, maxColumnWidth);

			// Label-plus-content fitting is on unless the engine asks for labels only. It is
			// forced on when the corner has no rows.
			boolean fitLabelsPlusContent = ColSizer.labelsAndValues == (PivotTable
					.FitLabelsOnly(table.getTableHandle()) ? ColSizer.labels : ColSizer.labelsAndValues)
					|| size.height == 0;

			// Rows above the table body: title and layer labels.
			int row_offset = 0;
			TableLayer tableLayer = table.getCurrentLayer();
			if (table.isTitleShowing()) {
				table.getTableTitle();
				row_offset++;
			}
			if (table.isLayerLabelShowing())
				row_offset += table.getlayerLabelRowCount();

			// Do corner cells first
			measureCornerCells(row_offset);
			// Column headers
			measureColumnHeaderCells(row_offset);
			// Row headers
			row = row_offset + tableLayer.getColumnHeaderRowCount();
			measureRowHeaderCells(row);
			// data cells
			measureDataCells(row, fitLabelsPlusContent);

			row = row + tableLayer.getRowHeaderRowCount();
			// Title, layer, caption and footnote widths depend on getTotalWidth(), so they are
			// measured after all the columns have been sized.
			if (table.isTitleShowing())
				measureTitleCell();
			if (table.isLayerLabelShowing())
				measureLayerLabelCells(table.isTitleShowing() ? 1 : 0);
			// The caption takes a row only when it has text and a row is still left in rowHeights.
			if (table.getTableCaption() != null && !table.getTableCaption().isEmpty() && row < rowHeights.length) {
				measureCaptionCell(row);
				row++;
			}
			measureFootnotesCells(row);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			this.frc = null;
		}
	}

	/**
	 * Return the minimum row width
	 *
	 * @return the minimum row width
	 */
	public int getMinRowWidth() {
		return minRowWidth;
	}

	/**
	 * Set the minimum row width
	 *
	 * @param minRowWidth
	 *            the minimum row width
	 */
	public void setMinRowWidth(int minRowWidth) {
		this.minRowWidth = minRowWidth;
	}

	/**
	 * Returns the maximum row width
	 *
	 * @return the maximum row width
	 */
	public int getMaxRowWidth() {
		return maxRowWidth;
	}

	/**
	 * Set the maximum row width
	 *
	 * @param maxRowWidth
	 *            the maximum row width
	 */
	public void setMaxRowWidth(int maxRowWidth) {
		this.maxRowWidth = maxRowWidth;
	}

	/**
	 * Returns the minimum column width
	 *
	 * @return the minimum column width
	 */
	public int getMinColumnWidth() {
		return minColumnWidth;
	}

	/**
	 * Set the minimum width
	 *
	 * @param minColumnWidth
	 *            the minimum column width
	 */
	public void setMinColumnWidth(int minColumnWidth) {
		this.minColumnWidth = minColumnWidth;
	}

	/**
	 * Returns the maximum column width
	 *
	 * @return the maximum column width
	 */
	public int getMaxColumnWidth() {
		return maxColumnWidth;
	}

	/**
	 * Set the maximum column width
	 *
	 * @param maxColumnWidth
	 *            the maximum column width
	 */
	public void setMaxColumnWidth(int maxColumnWidth) {
		this.maxColumnWidth = maxColumnWidth;
	}

	/**
	 * Return number of actual data rows of this table
	 *
	 * @return number of actual data rows
	 */
	public int getNumDataRows() {
		return numDataRows;
	}

	/**
	 * Return number of actual data columns of this table
	 *
	 * @return number of actual data columns
	 */
	public int getNumDataColumns() {
		return numDataColumns;
	}

	/**
	 * Checks if the argument contains Hiragana, Katakana or CJK ideograph characters, i.e. characters within the
	 * unicode ranges [3040-30ff,3400-4dff,4e00-9fff,f900-faff]
	 *
	 * @param text
	 *            input text
	 * @return true if CJK characters are found, false otherwise
	 */
	public static boolean hasCJK(String text) {
		char[] chars = new char[text.length()];
		text.getChars(0, text.length(), chars, 0);
		// Only single UTF-16 chars are tested, so characters outside the Basic Multilingual Plane
		// are never counted. A null text throws.
		for (int i = 0; i < chars.length; i++) {
			char ch = chars[i];
			if ( // Hiragana
					(ch >= '\u3040' && ch <= '\u309f')
					// Katakana
					|| (ch >= '\u30a0' && ch <= '\u30ff')
					// CJK Unified Ideograph Extension
					|| (ch >= '\u3400' && ch <= '\u4dff')
					// CJK Unified Ideographs
					|| (ch >= '\u4e00' && ch <= '\u9fff')
					// CJK Compatibility Ideographic Characters
					|| (ch >= '\uf900' && ch <= '\ufaff'))
				return true;
		}
		return false;
	}

	public boolean isManualWidthsSet() {
		return isManualWidthsSet;
	}

	public void setManualWidthsSet(boolean indicator) {
		isManualWidthsSet = indicator;
	}

	public boolean isManualHeightsSet() {
		return isManualHeightsSet;
	}

	public void setManualHeightsSet(boolean indicator) {
		isManualHeightsSet = indicator;
	}

	/**
	 * Measure title row data
	 */
	private void measureTitleCell() {
		HeaderCellData titleCell = table.getTitleCell();

		if (titleCell != null) {
			int maxTitleWidth = Math.max(getMaxColumnWidth(), getTotalWidth());
			Dimension textSize = measureText(titleCell.getCellText(), getSigMarkers(titleCell),
					table.getTitleFontProvider(), 0, 0, minColumnWidth, maxTitleWidth, true,
					1, titleCell);

			// The title always takes row 0. It widens the table only when there is a single column
			// and widths were not set manually.
			rowHeights[0] = Math.max(rowHeights[0], textSize.height);
			if (columnWidths.length == 1 && !isManualWidthsSet) {
				columnWidths[0] = Math.max(columnWidths[0], textSize.width);
			}
		}
	}

	/**
	 * Measure layer label row data
	 */
	private void measureLayerLabelCells(int startRow) {
		if (table.isInEditing()) {
			int height = table.getLayerControlHeight();
			if (height > 0) {
				int labelRowCount = table.getlayerLabelRowCount();
				// While the table is being edited, the layer control's height is split evenly
				// across the label rows using integer division. For example, 50 over 3 rows gives
				// 16 each.
				for (int j = 0; j < labelRowCount; j++)
					rowHeights[startRow + j] = height / labelRowCount;
			}
		} else {
			layerLabelWidth = 0;
			int layerLabelRowCount = table.getlayerLabelRowCount();
			// Layer labels would occupy multiple rows if necessary
			for (int j = 0; j < layerLabelRowCount; j++) {
				// Layer label text is read from column 2 of each label row.
				CellData cell = table.getLayerLabelCellAt(startRow + j, 2);
				if (cell != null) {
					Dimension textSize = measureText(cell.getCellText(), "", table.getCaptionFontProvider(), startRow, //$NON-NLS-1$
							0, minColumnWidth, getTotalWidth(), true, 8, null);

					rowHeights[startRow + j] = textSize.height;

					int simpleLength = getSimpleStringLength(cell.getCellText(), "", table.getCaptionFontProvider(), //$NON-NLS-1$
							startRow, 0, 8, null);

					// The layer label width takes the larger of the wrapped width and the width of
					// the text on a single line, so a label that wraps still reports its full
					// one-line length.
					layerLabelWidth = Math.max(layerLabelWidth, Math.max(textSize.width, simpleLength));
				}
			}
		}
	}

	/**
	 * Measure corner cells for a given table
	 *
	 * @param startRow
	 *            measure from this row
	 *
	 */
	private void measureCornerCells(int startRow) {
		CornerCell corner = table.getCurrentLayer().getCornerCell();

		measureArea(startRow, 0, corner.getCornerCellData(), corner, 4);
	}

	/**
	 * Measure column header cells for a given table
	 *
	 * @param startRow
	 *            measure from this row
	 */
	private void measureColumnHeaderCells(int startRow) {
		TableLayer tableLayer = table.getCurrentLayer();
		ColumnHeader columns = tableLayer.getColumnHeader();
		int startColumn = tableLayer.getRowHeaderColumnCount();
		HeaderCellData[][] colHeaders = columns.getColumnHeaderData();

		measureArea(startRow, startColumn, colHeaders, columns, 5);
	}

	/**
	 * Measure row header cells for a given table
	 *
	 * @param startRow
	 *            measure from this row
	 */
	private void measureRowHeaderCells(int startRow) {
		RowHeader rows = table.getCurrentLayer().getRowHeader();
		HeaderCellData[][] rowHeaders = rows.getRowHeaderData();

		measureArea(startRow, 0, rowHeaders, rows, 6);
	}

	/**
	 * Measure data cells for a given table
	 *
	 * @param startRow
	 *            measure from this row
	 */
	private void measureDataCells(int startRow, boolean fitLabelsPlusContent) {
		TableLayer tableLayer = table.getCurrentLayer();
		int startColumn = tableLayer.getRowHeaderColumnCount();
		DataCells data = tableLayer.getDataCells();
		measureData(startRow, startColumn, data, fitLabelsPlusContent);
	}

	/**
	 * Measure caption row data
	 */
	private void measureCaptionCell(int startRow) {
		HeaderCellData captionCell = table.getCaptionCell();

		int maxCaptionWidth = Math.max(getMaxColumnWidth(), getTotalWidth());
		Dimension textSize = measureText(captionCell.getCellText(), getSigMarkers(captionCell),
				table.getCaptionFontProvider(), startRow, 0, minColumnWidth, maxCaptionWidth, true,
				2, captionCell);

		if (startRow < rowHeights.length)
			rowHeights[startRow] = Math.max(rowHeights[startRow], textSize.height);

		if (columnWidths.length == 1 && !isManualWidthsSet) {
			columnWidths[0] = Math.max(columnWidths[0], textSize.width);
		}
	}

	/**
	 * Measure footnotes row data
	 */
	private void measureFootnotesCells(int startRow) {
		// Footnotes with no entries add no rows.
		if (table.getFootnoteHandler().getTableFootnotes().size() == 0)
			return;

		int row = startRow;
		Font footerFont = table.getFooterFont();
		int availableWidth = getTotalWidth();

		for (Footnote footnote : table.getFootnoteHandler().getOrderedFootnotes()) {
			// The width taken up by each footnote's marker and ". " prefix is subtracted
			// cumulatively. Later footnotes therefore get progressively less width, and minWidth
			// follows that shrinking width.
			availableWidth = (int) (availableWidth - footerFont.getStringBounds(footnote.getMarker() + ". ", frc).getWidth()); //$NON-NLS-1$
			int minWidth = Math.min(minColumnWidth, availableWidth);
			Dimension textSize = measureText(footnote.getText(), "", table.getFooterFontProvider(), startRow, 0, //$NON-NLS-1$
					minWidth, availableWidth, true, 3, footnote.getCellData());

			// Footnotes start at startRow, one row each. There is no bounds check, so rowHeights
			// must have a row for every footnote.
			rowHeights[row] = Math.max(rowHeights[row], textSize.height);
			if (columnWidths.length == 1 && !isManualWidthsSet) {
				columnWidths[0] = Math.max(columnWidths[0], textSize.width);
			}
			row++;
		}
	}

	/**
	 * @return the total width of the table, based on the measured column widths
	 */
	public int getTotalWidth() {
		int totalWidth = 0;
		for (int columnWidth : columnWidths) {
			totalWidth += columnWidth;
		}

		return totalWidth;
	}

	/**
	 * measure the area
	 *
	 * @param startRow
	 *            where the area starts (in absolute coordinates)
	 * @param data
	 *            the data of this area
	 * @param area
	 *            the area to measure, this will help us to populate the correct width for cells
	 * @param areaType
	 *            the type of this area
	 */
	private void measureArea(int startRow, int startColumn, HeaderCellData[][] data, TableComponent area, int areaType) {
		// Only column headers use the column limits. Corner and row header areas use the row
		// limits.
		int minAreaWidth = area instanceof ColumnHeader ? minColumnWidth : minRowWidth;
		int maxAreaWidth = area instanceof ColumnHeader ? maxColumnWidth : maxRowWidth;

		Dimension size = area.getAreaDimension();

		// Since this is row/column oriented data, we need to keep track of
		// whether each real row is large enough for the text on it. Similarly,
		// whether each column is large enough for its widest row.
		for (int row = 0; row < size.height; row++) {
			for (int column = 0; column < size.width; column++) {
				int maxWidth = maxAreaWidth;
				if (data[row][column] != null) {
					// A span of 0 or less is treated as 1. This keeps the ceil divisions below
					// from dividing by zero and makes sure the cell's own row and column are still
					// updated.
					int rowSpan = Math.max(data[row][column].getRowSpan(), 1);
					int columnSpan = Math.max(data[row][column].getColumnSpan(), 1);
					boolean isRotated = data[row][column].isRotated();

					// Determine cell size.
					Dimension dims = null;

					// manually set column widths limit the text width
					if (isManualWidthsSet && columnWidths[startColumn + column] != 0) {
						maxWidth = columnWidths[startColumn + column];
					}

					// for BTD_RTL and BTD_LTR text Rendering for vertical direction
					if (ComponentState.isBtdRtlOrLtr()) {
						dims = measureText(data[row][column].getCellTextForRendering(),
								getSigMarkers(data[row][column]), area, startRow + row, startColumn + column,
								minAreaWidth, maxWidth * columnSpan, !isRotated, areaType, data[row][column]);
					} else {
						dims = measureText(data[row][column].getCellText(), getSigMarkers(data[row][column]), area,
								startRow + row, startColumn + column, minAreaWidth, maxWidth * columnSpan, !isRotated,
								areaType, data[row][column]);
					}

					if (isRotated) {
						// If the column is rotated, height should be the width. Need to swap.
						// This means we won't care about text wrapping, which makes sense.
						dims = new Dimension(dims.height, dims.width);
						String cellText = ""; //$NON-NLS-1$
						// for BTD_RTL and BTD_LTR text Rendering for vertical direction
						if (ComponentState.isBtdRtlOrLtr()) {
							cellText = data[row][column].getCellTextForRendering();
						} else {
							cellText = data[row][column].getCellText();
						}
						boolean hasCJK = hasCJK(cellText);

						// rotated CJK text gets 20% extra height
						if (hasCJK) {
							// Rotated text holding Hiragana, Katakana or CJK ideographs gets 20%
							// more height. For example, 50 becomes 60. The cast truncates, so 51
							// becomes 61.
							dims.height = (int) (dims.height * 1.2);
						}
					}

					/* Increase row height if needed. */
					int heightPerRow = dims.height;
					for (int spanNum = 0; spanNum < rowSpan; spanNum++) {
						// Don't override previous user set row-heights.
						// If it is auto-size, or the row is set as hidden, we need to recalculate the
						// current row's height as appropriate
						if (!isManualHeightsSet || (rowHeights[startRow + row + spanNum] < 20
								|| rowHeights[startRow + row + spanNum] == 5)
								&& isShowHiddenRow) {
							// Corner cells get one extra pixel of height
							if (areaType == 4 && size.height > 0)
								rowHeights[startRow + row + spanNum] = Math.max(rowHeights[startRow + row + spanNum],
										1 + (int) Math.ceil(((float) heightPerRow) / rowSpan));
							else
								rowHeights[startRow + row + spanNum] = Math.max(rowHeights[startRow + row + spanNum],
										(int) Math.ceil(((float) heightPerRow) / rowSpan));
						}
					}

					/* Convert requested width to appropriate per column width. */
					int widthPerCell = dims.width;
					for (int spanNum = 0; spanNum < columnSpan; spanNum++) {
						// Manual widths are kept. The only exception is a zero-width column when
						// hidden columns are shown. Each spanned column gets ceil(width / span),
						// so a 101-pixel cell over 2 columns asks for 51 per column.
						if (!isManualWidthsSet || ((columnWidths[startColumn + column + spanNum] == 0) && isShowHiddenCol)) {
							columnWidths[startColumn + column + spanNum] = Math
									.max(columnWidths[startColumn + column + spanNum],
											(int) Math.ceil(((float) widthPerCell) / columnSpan));
						}
					}
				}
			}
		}
	}

	/**
	 * Calculates the width of columns and heights of rows for this cell data
	 *
	 * @param startRow
	 *            where the area starts (in absolute coordinates)
	 * @param data
	 *            the data of this area
	 */
	private void measureData(int startRow, int startColumn, DataCells data, boolean fitLabelsPlusContent) {
		Dimension size = data.getDataCellsDimension();
		numDataRows = size.height;
		numDataColumns = size.width;

		int[] cWidths = PivotTable.GetColumnWidths(table.getTableHandle());
		if (cWidths == null)
			cWidths = new int[0];
		int[] rHeights = PivotTable.GetRowHeights(table.getTableHandle());

		for (int r = 0; r < size.height; r++) {
			// The row index is relative to the data area; startRow turns it into the absolute
			// table row.
			int row = r;
			CellData[] dataRow = data.getDataRow(row);

			for (int c = 0; c < size.width; c++) {
				int column = c;
				boolean isAutoSize = !isManualWidthsSet;
				// With auto sizing and label-plus-content fitting, a cell may grow up to
				// maxColumnWidth. Otherwise the current column width is the limit. A width of 0
				// marks a hidden column, which is skipped entirely.
				int maxWidth = (isAutoSize && fitLabelsPlusContent) ? maxColumnWidth : columnWidths[startColumn + column];

				// a pivot table may have some columns that needs to be hidden
				if (maxWidth == 0) {
					continue;
				}

				// Determine cell size.
				if ((dataRow[column] != null && dataRow[column].getCellText() != null)) {

					boolean isCellNonNumeric = !dataRow[column].isNumeric();
					Dimension dims = measureText(dataRow[column].getCellText(), getSigMarkers(dataRow[column]), data,
							startRow + row, startColumn + column, minColumnWidth, maxWidth, isCellNonNumeric,
							7, dataRow[column]);

					// Don't override previous user set hights.
					if (!isManualHeightsSet || (startRow + row) < rHeights.length && rHeights[startRow + row] == 0 && isShowHiddenRow) {
						rowHeights[startRow + row] = Math.max(rowHeights[startRow + row], dims.height);
					}

					// we are not trying to perform the resize operation, when user has done it
					if (fitLabelsPlusContent && (cWidths.length <= 0 || (startColumn + column) < cWidths.length)) {
						if (!isManualWidthsSet
								|| ((((startColumn + column) < cWidths.length) && (cWidths[startColumn + column] == 0) && isShowHiddenCol))) {
							columnWidths[startColumn + column] = Math.max(columnWidths[startColumn + column],
									dims.width);
						}
					}
				} else {
					// An empty data row is still measured once through its first cell, so the row
					// gets at least the height of an empty cell and is never left at zero.
					if (column == 0) {
						Dimension dims = measureText("", "", data, startRow + row, startColumn + column, minColumnWidth, maxWidth, false, //$NON-NLS-1$ //$NON-NLS-2$
								7, dataRow[column]);

						if (!isManualHeightsSet || (startRow + row) < rHeights.length && rHeights[startRow + row] == 0 && isShowHiddenRow) {
							rowHeights[startRow + row] = Math.max(rowHeights[startRow + row], dims.height);
						}
					}
				}
			}
		}
	}

	/**
	 * Calculates the height of rows and width of columns for given area text
	 *
	 * @param text
	 *            that needs to be measured
	 * @param sigMarker
	 *            the sig marker for the text, can be empty if the text doesn't have associated sig markers
	 * @param fontProvider
	 *            font properties for the areas that are text controls
	 * @param row
	 *            the row in which text appeared
	 * @param column
	 *            the column in which this text appeared
	 * @param minWidth
	 *            the minumum that the width should be, regardless of how short it might be
	 * @param maxWidth
	 *            the maximum that the width should be. If it is greater the wrap indicator is honored
	 * @param wrap
	 *            Whether long text should wrap instead of running off the edge of the table
	 * @param type
	 *            the actual content type
	 * @param cell
	 *            the cell data
	 * @return the width and height needed for the text
	 */
	private Dimension measureText(String text, String sigMarker, FontProvider fontProvider, int row, int column,
			int minWidth, int maxWidth, boolean wrap, int type, CellData cell) {
		double markerWidth = getMarkerLength(fontProvider, row, column, sigMarker);
		Insets cellInsets = table.getCellInsets(type, cell);

		String[] textLines = { text };
		// Explicit newlines split the text into lines that are measured separately. The lines'
		// heights add up, and the widest line sets the width.
		if (text.contains("\n")) { //$NON-NLS-1$
			textLines = text.split("\n"); //$NON-NLS-1$
		}
		Font cellFont = fontProvider.getCellFont(cell);

		int[] lineWidths = new int[textLines.length];
		Rectangle2D[] string_bounds = new Rectangle2D[textLines.length];

		// first measure the width of the different parts of this text
		for (int t = 0; t < textLines.length; t++) {
			string_bounds[t] = cellFont.getStringBounds(textLines[t], frc);
			// Line width is the text width plus the widest marker, rounded half up, plus the left
			// and right insets. It is then raised to minWidth. For example, 40.3 + 6.0 with insets
			// 3 and 3 gives 52.
			lineWidths[t] = (int) (string_bounds[t].getWidth() + markerWidth + 0.5) + cellInsets.left + cellInsets.right;
						lineWidths[t] = Math.max(lineWidths[t], minWidth);
		}
		// now measure the height of these different parts
		int height = 0;
		for (int t = 0; t < textLines.length; t++) {
			// Only lines wider than maxWidth are wrapped, and those are clamped to maxWidth. The
			// wrapped height is measured with the footnote marker text appended, using the width
			// that is left after the insets.
			if (wrap && lineWidths[t] > maxWidth) {
				int textHeight = (int) (string_bounds[t].getHeight() + .5);
				lineWidths[t] = maxWidth;

				String str = textLines[t] + table.getFootnoteHandler().getMarkerText(row, column);

				if (str.length() != 0) {
					int textWidth = maxWidth - (cellInsets.left + cellInsets.right);

					textHeight = CommonUtil.getWrappedTextHeight(cellFont, frc, str, textWidth, 0, 0);
				}

				height += textHeight;
			} else {
				// Lines that are not wrapped are still clamped to maxWidth, so non-wrapping text
				// can never widen a column past the maximum.
				lineWidths[t] = Math.min(lineWidths[t], maxWidth);
				height += (int) (string_bounds[t].getHeight() + 0.5);
			}
		}

		// Two pixels of vertical room are added when a footnote or significance marker is present.
		height += cellInsets.top + cellInsets.bottom + (markerWidth > 0 ? 2 : 0);

		int width = 0;
		for (int w : lineWidths) {
			if (w > width) {
				width = w;
			}
		}
		return new Dimension(width, height);
	}

	/**
	 * Returns the length of the marker prepared for the current cell with the data for the current row and column.
	 *
	 * @param fontProvider
	 *            provides the small font used for markers
	 * @param row
	 *            The current row
	 * @param column
	 *            The current column
	 * @param sigMarker
	 *            the significance marker of the cell
	 * @return The length of the marker prepared for the row and column specified, and 0 if there is no such marker
	 */
	private double getMarkerLength(FontProvider fontProvider, int row, int column, String sigMarker) {
		double markerLength = 0;
		String marker = table.getFootnoteHandler().getMarkerText(row, column);
		if (marker != null && marker.length() > 0) {
			markerLength = fontProvider.getSmallFont().getStringBounds(marker, frc).getWidth();
		}

		if (sigMarker.length() > 0) {
			markerLength = Math
					.max(markerLength, fontProvider.getSmallFont().getStringBounds(sigMarker, frc).getWidth());
		}
		return markerLength;
	}

	/**
	 * Creates a size array of the new size and returns it to the caller. The existing size array values are copied
	 * into it as far as they fit
	 *
	 * @param oldSizeArray
	 *            old array
	 * @param newSize
	 *            size of the new array
	 * @return resized array
	 */
	private int[] updateSizeArray(int[] oldSizeArray, int newSize) {
		int[] old = null;
		if (oldSizeArray != null) {
			// Copying into a fresh array leaves the caller's array untouched. Values beyond the
			// new size are dropped.
			old = oldSizeArray.clone();
		}
		int[] newSizeArray = new int[newSize];

		if (old != null) {
			System.arraycopy(old, 0, newSizeArray, 0, old.length <= newSizeArray.length ? old.length : newSizeArray.length);
		}

		return newSizeArray;
	}

	/**
	 * @param text
	 *            the string
	 * @param sigMarker
	 *            the significance marker
	 * @param fontProvider
	 *            needed by getCellFont(CellData) to find cell's font
	 * @param row
	 * @param column
	 * @return length of string
	 */
	private int getSimpleStringLength(String text, String sigMarker, FontProvider fontProvider, int row, int column,
			int type, CellData cellData) {
		double markerLength = getMarkerLength(fontProvider, row, column, sigMarker);
		Insets cellInsets = table.getCellInsets(type, cellData);

		int stringLength = (int) (fontProvider.getCellFont(cellData).getStringBounds(text, frc).getWidth()
				+ markerLength + .5) + cellInsets.left + cellInsets.right;

		return stringLength;
	}

	/**
	 * @return the text significance markers of the given cell data
	 */
	private String getSigMarkers(CellData cellData) {
		// A missing cell or missing markers yields an empty string, so marker width comes out as
		// 0.
		if (cellData != null && cellData.getMarkers() != null)
			return cellData.getMarkers();

		return ""; //$NON-NLS-1$
	}
}
