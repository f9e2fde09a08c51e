package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.FatTable;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.shared.export.table_look.TableProperties;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.TextAttribute;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import org.apache.commons.lang.ArrayUtils;

public class LightPivotTable {

	/**
	 * One lock shared by every table instance, so engine calls and lazy state changes are
	 * serialized across all tables, not per table.
	 */
	private static final SYNC_LOCK							tableLock			= new SYNC_LOCK();

	private long											tableHandle;
	private long											titleHandle;
	private long											captionHandle;
	private long											layerHandle;

	private Point											outerOffsets;		// padding
	private Insets											cellInsets;
	private Font											defaultFont;
	private FontProvider									titleFontProvider;
	private FontProvider									captionFontProvider;
	private FontProvider									footerFontProvider;

	private TableFonts										cornerFonts;
	private TableFonts										columnHeaderFonts;
	private TableFonts										rowHeaderFonts;
	private TableFonts										dataFonts;

	private TableLayer										currentLayer;
	private int												currentLayerIndex;
	private int												layerCount;

	private HeaderCellData									titleCell;
	private HeaderCellData									captionCell;

	private FootnoteHandler									footnoteHandler;

	private FontRenderContext								frc;

	private AreaData										titleFormat;
	private AreaData										cornerFormat;
	private AreaData										columnHeaderFormat;
	private AreaData										rowHeaderFormat;
	private AreaData										dataFormat;
	private AreaData										captionFormat;
	private AreaData										footnoteFormat;
	private AreaData										layerFormat;

	private Dimension										tableSize;
	private Locale											tableLocale;
	private TableMeasurer									tableMeasurer;

	private HitTester										hitTester;
	private Borders											tableBorders;
	private PrintSettings									printSettings;
	private LtTableProperties								tableProperties;

	// The full list of layer titles. Is set in the constructor.
	private Vector<String>									layerTitles;

	//
	// init.
	//
	public LightPivotTable(long oMsTableId, long hTable, FontRenderContext inFrc) {
		tableHandle = hTable;
		frc = inFrc;

		// current layer state.
		this.titleHandle = -1L;
		this.captionHandle = -1L;
		// 0 means no layer heading is held; destroy() and setActiveLayer() free the heading only
		// when this is non-zero.
		this.layerHandle = 0L;
		currentLayer = null;
		currentLayerIndex = -1;
		layerCount = 0;
		tableMeasurer = null;
		titleCell = null;
		captionCell = null;

		defaultFont = null;
		tableSize = null;
		tableLocale = null;

		// Blank padding on each side. tableSize() adds it twice per axis and
		// getTableBoundingRect() removes it again.
		outerOffsets = new Point(5, 5);

		tableBorders = new Borders();

		// One name-to-font map is shared by every provider and font set, so all areas of this
		// table share font lookups.
		HashMap<String, Font> nameToFontMap = new HashMap<String, Font>();
		titleFontProvider = new TableFontProvider(nameToFontMap);
		captionFontProvider = new TableFontProvider(nameToFontMap);
		footerFontProvider = new TableFontProvider(nameToFontMap);

		cornerFonts = new TableFonts(nameToFontMap);
		columnHeaderFonts = new TableFonts(nameToFontMap);
		rowHeaderFonts = new TableFonts(nameToFontMap);
		dataFonts = new TableFonts(nameToFontMap);

		footnoteHandler = new FootnoteHandler();

		cellInsets = new Insets(2, 6, 2, 6);

		titleFormat = new AreaData();
		cornerFormat = new AreaData();
		columnHeaderFormat = new AreaData();
		rowHeaderFormat = new AreaData();
		dataFormat = new AreaData();
		captionFormat = new AreaData();
		footnoteFormat = new AreaData();
		layerFormat = new AreaData();

		printSettings = new PrintSettings();
		// Built after printSettings and the font sets because it receives this table. construct()
		// below reads isSkipEmpty() from it, so it must exist first.
		tableProperties = new LtTableProperties(this);

		// read the layer titles and count the layers.
		construct(oMsTableId);
	}

	//
	// api.
	//

	//
	// what locale is this output in? Built from the engine's locale name ("language_country_variant").
	//
	public Locale getTableLocale() {
		if (tableLocale == null) {
			String sLocaleName = PivotTable.GetLocaleName(tableHandle);
			if ((sLocaleName != null) && (sLocaleName.length() > 0)) {
				String language = "";
				String country = "";
				String variant = "";
				// Example: "en_US" gives language "en", country "US" and variant "". A name with
				// more than three parts ignores the extra parts.
				String parts[] = sLocaleName.split("_");
				if (parts.length > 0) {
					language = parts[0];
				}
				if (parts.length > 1) {
					country = parts[1];
				}
				if (parts.length > 2) {
					variant = parts[2];
				}
				try {
					tableLocale = new Locale(language, country, variant);
				} catch (Exception x) {
					x.printStackTrace();
				}
			}
			// fall back to the ComponentState locale.
			if (tableLocale == null) {
				// Used when the engine gives no name or the Locale could not be built. The result
				// is cached like an engine locale.
				tableLocale = ComponentState.getOLangLocale();
			}
		}

		return tableLocale;
	}

	//
	// gets...
	//
	public FontRenderContext getFontRenderContext() {
		return frc;
	}

	//
	// allows replacing the render context after instantiation.
	//
	public void setFontRenderContext(FontRenderContext inFrc) {
		frc = inFrc;
	}

	//
	// layering.
	//
	/**
	 * Returns the index of the layer currently displayed, or -1 if no layer has been set yet.
	 * 
	 * Layer numbering starts from 0.
	 */
	public int getCurrentLayerIndex() {
		return this.currentLayerIndex;
	}

	/**
	 * Implements layering
	 * 
	 * @param layerIndex
	 *            Is 0-based
	 */
	public boolean setCurrentLayerIndex(int layerIndex) {
		// Selecting the current layer again is a no-op and skips the lock and the rebuild.
		if (currentLayerIndex == layerIndex) {
			return true;
		}

		synchronized (LightPivotTable.getTableLock()) {
			// Short-circuit order matters: the range check runs before setActiveLayer, so an
			// out-of-range index never destroys the current layer.
			return layerIndex >= 0 && layerIndex < this.getLayerCount() && setActiveLayer(layerIndex);
		}
	}

	//
	// return the currently active layer.
	//
	public TableLayer getCurrentLayer() {
		synchronized (LightPivotTable.getTableLock()) {
			return currentLayer;
		}
	}

	/**
	 * Returns the number of layers available.
	 */
	public int getLayerCount() {
		return this.layerCount;
	}

	//
	// layer information
	//
	/**
	 * Is 'Table Title' showing?
	 */
	public boolean isTitleShowing() {
		return PivotTable.ShowTitle(tableHandle);
	}

	/**
	 * This is the only cell in the <b>Title</b> Area. If there is no title, then
	 * returns null. Test for the result using
	 * {@link #isTitleShowing()}
	 * 
	 * @return The title cell, created once and reused afterwards
	 */
	public HeaderCellData getTitleCell() {
		initializeTitleCell();

		return titleCell;
	}

	/**
	 * Wrapper for getTitleCell().getCellText(). Test if this exists using isTitleShowing().
	 */
	public String getTableTitle() {
		initializeTitleCell();

		return (titleCell == null) ? null : titleCell.getCellText();
	}

	//
	// layer info.
	//

	public boolean isLayerLabelShowing() {
		// Needs a current layer. Before a successful setCurrentLayerIndex this throws, as do the
		// size, bounds and cell methods below.
		String layer_titles[] = getCurrentLayer().getLayerTitles();
		return (layer_titles != null) && (layer_titles.length > 0);
	}

	//
	// Return the currently active layer titles, one for each label.
	//
	public String[] getLayerTitles() {
		return getCurrentLayer().getLayerTitles();
	}

	//
	// return the layer titles joined with spaces.
	//
	public String getCurrentLayerText() {
		if (!isLayerLabelShowing()) {
			return "";
		}

		String[] layerTitles = getLayerTitles();

		StringBuffer layerText = new StringBuffer();
		for (String layerTitle : layerTitles) {
			layerText.append(layerTitle).append(" ");
		}

		if (layerText.length() > 0) {
			// Drops the trailing space. Example: {"A", "B"} gives "A B".
			layerText.setLength(layerText.length() - 1);
		}

		return layerText.toString();
	}

	/**
	 * Is "Table Caption" showing?
	 */
	public boolean isCaptionShowing() {
		String caption = getTableCaption();

		return (caption != null) && (caption.length() > 0);
	}

	/**
	 * The caption cell. If there is no caption, returns
	 * null. Check it using {@link #isCaptionShowing()}.
	 */
	public HeaderCellData getCaptionCell() {
		initializeCaptionCell();

		return captionCell;
	}

	/**
	 * Wrapper for getCaptionCell().getCellText(). Check this again isCaptionShowing().
	 */
	public String getTableCaption() {
		initializeCaptionCell();

		return (captionCell == null) ? null : captionCell.getCellText();
	}

	//
	// gets.
	//
	public AreaData getTitleFormat() {
		return titleFormat;
	}

	public AreaData getDataFormat() {
		return dataFormat;
	}

	public AreaData getRowHeaderFormat() {
		return rowHeaderFormat;
	}

	public AreaData getColumnHeaderFormat() {
		return columnHeaderFormat;
	}

	public AreaData getCornerFormat() {
		return cornerFormat;
	}

	public AreaData getCaptionFormat() {
		return captionFormat;
	}

	public AreaData getLayerFormat() {
		return layerFormat;
	}

	public AreaData getFootnoteFormat() {
		return footnoteFormat;
	}

	public int getFootnoteRowCount() {
		return getFootnoteHandler().getTableFootnotes().size();
	}

	/**
	 * The total size of the table, including the outer offsets on every side.
	 */

	public Dimension getTableSize() {
		return tableSize();
	}

	//
	// the table size without the outer offsets.
	//
	public Rectangle getTableBoundingRect() {
		Rectangle bounds = new Rectangle(getTableSize());

		// Shrinks each side by the padding. Example: a 200x100 size with 5,5 offsets gives x=5,
		// y=5, 190x90.
		bounds.grow(-outerOffsets.x, -outerOffsets.y);

		return bounds;
	}

	//
	// area sizes.
	//
	public Dimension getCornerSize() {
		Dimension size = new Dimension(0, 0);

		TableMeasurer tm = getTableMeasurer();
		int[] colWidths = tm.getColumnWidths();
		int[] rowHeights = tm.getRowHeights();

		Dimension corner_dim = getCurrentLayer().getCornerCell().getCornerCellDimension();

		// first row after the title and layer rows.
		int row = 0;
		if (isTitleShowing()) {
			row++;
		}
		if (isLayerLabelShowing()) {
			row++;
		}

		// Sum the corner cells.
		for (int col = 0; col < corner_dim.width; col++) {
			size.width += colWidths[col];
		}
		for (int r = row; r < row + corner_dim.height; r++) {
			size.height += rowHeights[r];
		}

		return size;
	}

	public Dimension getColumnHeaderSize() {
		Dimension size = new Dimension(0, 0);

		TableMeasurer tm = getTableMeasurer();
		int[] colWidths = tm.getColumnWidths();
		int[] rowHeights = tm.getRowHeights();

		Dimension corner_dim = getCurrentLayer().getCornerCell().getCornerCellDimension();
		Dimension column_header_dim = getCurrentLayer().getColumnHeader().getColumnHeaderDimension();

		// first row after the title and layer rows.
		int row = 0;
		if (isTitleShowing()) {
			row++;
		}
		if (isLayerLabelShowing()) {
			row++;
		}

		// Sum the column header cells.
		for (int col = corner_dim.width; col < corner_dim.width + column_header_dim.width; col++) {
			size.width += colWidths[col];
		}
		for (int r = row; r < row + column_header_dim.height; r++) {
			size.height += rowHeights[r];
		}

		return size;
	}

	public Dimension getRowHeaderSize() {
		Dimension size = new Dimension(0, 0);

		TableMeasurer tm = getTableMeasurer();
		int[] colWidths = tm.getColumnWidths();
		int[] rowHeights = tm.getRowHeights();

		Dimension corner_dim = getCurrentLayer().getCornerCell().getCornerCellDimension();
		Dimension row_header_dim = getCurrentLayer().getRowHeader().getRowHeaderDimension();

		// first row after the title and layer rows.
		int row = 0;
		if (isTitleShowing()) {
			row++;
		}
		if (isLayerLabelShowing()) {
			row++;
		}

		// Sum the row header cells.
		for (int col = 0; col < row_header_dim.width; col++) {
			size.width += colWidths[col];
		}
		for (int r = row + corner_dim.height; r < row + corner_dim.height + row_header_dim.height; r++) {
			size.height += rowHeights[r];
		}

		return size;
	}

	public Dimension getDataAreaSize() {
		Dimension size = new Dimension(0, 0);

		TableMeasurer tm = getTableMeasurer();
		int[] colWidths = tm.getColumnWidths();
		int[] rowHeights = tm.getRowHeights();

		Dimension column_header_dim = getCurrentLayer().getColumnHeader().getColumnHeaderDimension();
		Dimension row_header_dim = getCurrentLayer().getRowHeader().getRowHeaderDimension();

		// first row after the title and layer rows.
		int row = 0;
		if (isTitleShowing()) {
			row++;
		}
		if (isLayerLabelShowing()) {
			row++;
		}

		// Sum the data cells.
		for (int col = row_header_dim.width; col < row_header_dim.width + column_header_dim.width; col++) {
			size.width += colWidths[col];
		}
		for (int r = row + column_header_dim.height; r < row + column_header_dim.height + row_header_dim.height; r++) {
			size.height += rowHeights[r];
		}

		return size;
	}

	//
	// Bounds of the parts of the table.
	//

	public Rectangle getTitleCellBounds() {
		if (!isTitleShowing()) {
			return new Rectangle();
		}
		Rectangle bounds = getTableBoundingRect();

		int[] rowHeights = getTableMeasurer().getRowHeights();

		return new Rectangle(bounds.x, bounds.y, bounds.width, rowHeights[0]);
	}

	public Rectangle getLayerCellBounds() {
		if (!isLayerLabelShowing()) {
			return new Rectangle();
		}

		Rectangle bounds = getTableBoundingRect();

		int[] rowHeights = getTableMeasurer().getRowHeights();

		// the layer row follows the title row, if any.
		int row = isTitleShowing() ? 1 : 0;
		// With a title, the layer row is row 1 and sits below row 0's height; otherwise it is row
		// 0 at the top.
		int yOffset = (isTitleShowing()) ? rowHeights[0] : 0;

		return new Rectangle(bounds.x, bounds.y + yOffset, bounds.width, rowHeights[row]);
	}

	//
	// corner.
	//
	public Rectangle getCornerBounds() {
		Rectangle bounds = new Rectangle();

		Dimension cornerSize = getCornerSize();

		if (cornerSize.width > 0 && cornerSize.height > 0) {
			Point outOff = getOuterOffsets();
			int x = outOff.x;
			int y = outOff.y;

			int[] rowHeights = getTableMeasurer().getRowHeights();

			int rowIndex = 0;
			if (isTitleShowing()) {
				y += rowHeights[rowIndex++];
			}
			if (isLayerLabelShowing()) {
				y += rowHeights[rowIndex];
			}

			bounds = new Rectangle(x, y, cornerSize.width, cornerSize.height);
		}
		return bounds;
	}

	public Rectangle getColumnHeaderBounds() {
		Rectangle bounds = new Rectangle();

		Dimension cornerSize = getColumnHeaderSize();

		if (cornerSize.width > 0 && cornerSize.height > 0) {
			Point outOff = getOuterOffsets();
			int x = outOff.x;
			int y = outOff.y;

			Dimension cornerDim = getCornerSize();

			int[] rowHeights = getTableMeasurer().getRowHeights();

			int rowIndex = 0;
			if (isTitleShowing()) {
				y += rowHeights[rowIndex++];
			}
			if (isLayerLabelShowing()) {
				y += rowHeights[rowIndex];
			}

			bounds = new Rectangle(x + cornerDim.width, y, cornerSize.width, cornerSize.height);
		}
		return bounds;
	}

	public Rectangle getRowHeaderBounds() {
		Rectangle bounds = new Rectangle();

		Dimension cornerSize = getRowHeaderSize();

		if (cornerSize.width > 0 && cornerSize.height > 0) {
			Point outOff = getOuterOffsets();

			Dimension cornerDim = getCornerSize();

			int x = outOff.x;
			int y = outOff.y + cornerDim.height;

			int[] rowHeights = getTableMeasurer().getRowHeights();

			int rowIndex = 0;
			if (isTitleShowing()) {
				y += rowHeights[rowIndex++];
			}
			if (isLayerLabelShowing()) {
				y += rowHeights[rowIndex];
			}

			bounds = new Rectangle(x, y, cornerSize.width, cornerSize.height);
		}
		return bounds;
	}

	public Rectangle getDataAreaBounds() {
		Rectangle bounds = new Rectangle();

		Dimension cornerSize = getDataAreaSize();

		if (cornerSize.width > 0 && cornerSize.height > 0) {
			Dimension cornerDim = getCornerSize();

			Point outOff = getOuterOffsets();
			int x = outOff.x;
			int y = outOff.y;

			int[] rowHeights = getTableMeasurer().getRowHeights();

			int rowIndex = 0;
			if (isTitleShowing()) {
				y += rowHeights[rowIndex++];
			}
			if (isLayerLabelShowing()) {
				y += rowHeights[rowIndex];
			}

			bounds = new Rectangle(x + cornerDim.width, y + cornerDim.height, cornerSize.width, cornerSize.height);
		}
		return bounds;
	}

	public Rectangle getTableBodyBounds() {
		Rectangle corner = getCornerBounds();
		Rectangle colHeader = getColumnHeaderBounds();
		Rectangle rowHeader = getRowHeaderBounds();
		Rectangle data = getDataAreaBounds();

		Rectangle total = corner.union(colHeader).union(rowHeader).union(data);

		return total;
	}

	//
	// caption.
	//
	public Rectangle getCaptionBounds() {
		if (!isCaptionShowing()) {
			return new Rectangle();
		}

		Dimension rowHeaderSize = getRowHeaderSize();
		Dimension cornerSize = getCornerSize();
		Point outOff = getOuterOffsets();
		// The caption y is the padding plus the corner and row-header heights; the title and layer
		// row heights are added below. rowIndex then points at the caption's own row in
		// rowHeights.
		int captionHeight = outOff.y + cornerSize.height + rowHeaderSize.height;

		int[] rowHeights = getTableMeasurer().getRowHeights();

		int rowIndex = 0;
		if (isTitleShowing()) {
			captionHeight += rowHeights[rowIndex++];
		}
		if (isLayerLabelShowing()) {
			captionHeight += rowHeights[rowIndex++];
		}
		rowIndex += getCurrentLayer().getCornerCell().getCornerCellDimension().height + getCurrentLayer().getRowHeader().getRowHeaderDimension().height;

		Rectangle table_bounds = getTableBoundingRect();
		return new Rectangle(table_bounds.x, captionHeight, table_bounds.width, rowHeights[rowIndex]);
	}

	//
	// footnotes.
	//
	public Rectangle getFooterBounds() {
		int captionHeight = getFootnoteAreaYPos();

		int footnoteRows = getFootnoteRowCount();
		int[] rowHeights = getTableMeasurer().getRowHeights();

		// need to start counting rows for the footer here.
		int rowIndex = 0;
		if (isTitleShowing()) {
			rowIndex++;
		}
		if (isLayerLabelShowing()) {
			rowIndex++;
		}
		Dimension cornerCellDim = getCurrentLayer().getCornerCell().getCornerCellDimension();
		Dimension rowHeaderDim = getCurrentLayer().getRowHeader().getRowHeaderDimension();

		// Footnote rows follow the title, layer, body and caption rows in rowHeights, in that
		// order.
		rowIndex += cornerCellDim.height + rowHeaderDim.height;

		if (isCaptionShowing()) {
			rowIndex++;
		}

		// total footer size.
		int footerHeight = 0;

		Rectangle table_bounds = getTableBoundingRect();

		// loop over the footer rows only.
		for (int r = 0; r < footnoteRows; r++) {
			footerHeight += rowHeights[rowIndex + r];
		}
		return new Rectangle(table_bounds.x, captionHeight, table_bounds.width, footerHeight);
	}

	//
	// get the number of cells for each area.
	//

	/**
	 * How many rows and columns in the <b>entire</b> table, header, cell, and footnotes?
	 * 
	 * @return result.width - column count, result.height - row count
	 */
	public Dimension getTableCellDimensions() {
		Dimension dim = new Dimension();

		// row and col header dims.
		TableLayer layer = getCurrentLayer();
		// Column count = row-header columns + column-header columns. Row count adds the title,
		// layer and caption rows plus one row per footnote.
		dim.width = layer.getRowHeaderColumnCount() + layer.getColumnHeaderColumnCount();
		dim.height = layer.getColumnHeaderRowCount() + layer.getRowHeaderRowCount();

		if (isTitleShowing()) {
			dim.height++;
		}
		if (isLayerLabelShowing()) {
			dim.height++;
		}
		if (isCaptionShowing()) {
			dim.height++;
		}
		dim.height += getFootnoteRowCount();

		return dim;
	}

	public Dimension getCornerCellDimensions() {
		return getCurrentLayer().getCornerCell().getCornerCellDimension();
	}

	public Dimension getColumnHeaderCellDimensions() {
		return getCurrentLayer().getColumnHeader().getColumnHeaderDimension();
	}

	public Dimension getRowHeaderCellDimensions() {
		return getCurrentLayer().getRowHeader().getRowHeaderDimension();
	}

	public Dimension getDataCellDimensions() {
		TableLayer layer = getCurrentLayer();

		int c = layer.getColumnHeaderColumnCount();
		int r = layer.getRowHeaderRowCount();

		return new Dimension(c, r);
	}

	public HitTester getHitTester() {
		if (hitTester == null) {
			hitTester = new HitTester(this);
		}

		return hitTester;
	}

	//
	// cell querying.
	//
	public CellData getCell(int row, int col) {
		CellData cell = null;

		Dimension tableDim = getTableCellDimensions();

		if (row >= 0 && row < tableDim.height && col >= 0 && col < tableDim.width) {
			// adjust, depending on the presence of a title and / or a title row.
			int index_row = isTitleShowing() ? 1 : 0;
			index_row += isLayerLabelShowing() ? 1 : 0;

			int cell_type = getCellAreaType(row, col);

			switch (cell_type) {
				case 1: // title

					// Full-width rows (title, caption, footnotes, layer) return a cell only at
					// column 0; other columns of those rows give null.
					if (col == 0) {
						cell = getTitleCell();
					}
					break;
				case 2: // caption

					if (col == 0) {
						cell = getCaptionCell();
					}
					break;
				case 3: // footnotes

					if (col == 0) {
						Dimension rowHeaderDim = getRowHeaderCellDimensions();
						Dimension cornerDim = getCornerCellDimensions();

						// first footnote row index. Make sure to offset by the caption row if present.
						int footnote_y = index_row + (cornerDim.height + rowHeaderDim.height);
						if (isCaptionShowing()) {
							footnote_y++;
						}

						// build a cell from the Footnote.
						int nFootnote = 0;
						// Footnotes are matched by their position in the ordered list, so the n-th
						// footnote maps to row footnote_y + n.
						for (Footnote footnote : getFootnoteHandler().getOrderedFootnotes()) {
							if (footnote_y + nFootnote == row) {
								cell = new HeaderCellData();
								((HeaderCellData) cell).setColumnSpan(tableDim.width);

								// the cell text is the complete footnote string.
								cell.setCellText(footnote.getMarker() + ". " + footnote.getText());

								break;
							}
							nFootnote++;
						}
					}
					break;
				case 4: // corner
					// adjust corner coordinate for title area setting.
					// adjust corner coordinates for layer area setting.
					cell = getCurrentLayer().getCornerCell().getCornerCellData()[row - index_row][col - 0];
					break;
				case 5: // column header
					// adjust for title area setting.
					// adjust for layer area setting.
					cell = getCurrentLayer().getColumnHeader().getColumnHeaderData()[row - index_row][col - 0
							- getCurrentLayer().getCornerCell().getCornerCellDimension().width];
					break;
				case 6: // row header
					cell = getCurrentLayer().getRowHeader().getRowHeaderData()[row - index_row
							- getCurrentLayer().getCornerCell().getCornerCellDimension().height][col - 0];
					break;
				case 7: // data
					// adjust for title setting
					// adjust for layer area setting.
					cell = getCurrentLayer().getDataCells().getCell(row - index_row
							- getCurrentLayer().getCornerCell().getCornerCellDimension().height, col - 0 - getCurrentLayer().getCornerCell().getCornerCellDimension().width);
					break;
				case 8: // layer label
					if (col == 0) {
						// A new cell is built on every call, so changes to it are not kept.
						cell = new HeaderCellData();
						((HeaderCellData) cell).setColumnSpan(tableDim.width);

						// the cell text is the complete layer string.
						cell.setCellText(getCurrentLayerText());
					}
			}
		}

		return cell;
	}

	/**
	 * 
	 * @param row
	 * @param col
	 * @return area type code (1 title, 2 caption, 3 footnotes, 4 corner, 5 column header, 6 row header, 7 data,
	 *         8 layer label). 0 if col or cell row is invalid
	 */
	public int getCellAreaType(int row, int col) {
		int area_type = 0;

		Dimension tableDim = getTableCellDimensions();

		if (row >= 0 && row < tableDim.height && col >= 0 && col < tableDim.width) {
			// are we in title, layer heading, or caption row?
			// adjust, depending on the presence of a title and / or a title row.
			if (row == 0 && isTitleShowing()) {
				area_type = 1;
			} else if (isLayerLabelShowing() && ((row == 0 && !isTitleShowing()) || (row == 1 && isTitleShowing()))) {
				area_type = 8;
			} else {
				int index_row = isTitleShowing() ? 1 : 0;
				index_row += isLayerLabelShowing() ? 1 : 0;

				Dimension cornerDim = getCornerCellDimensions();
				Dimension rowHeaderCellDim = getRowHeaderCellDimensions();
				Dimension columnHeaderCellDim = getColumnHeaderCellDimensions();

				// see in which area the row and column are.
				if (cornerDim.width > 0 && cornerDim.height > 0 && row >= index_row && row < index_row + cornerDim.height && col >= 0 && col < 0 + cornerDim.width) {
					area_type = 4;
				} else if (columnHeaderCellDim.width > 0 && columnHeaderCellDim.height > 0 && row >= index_row && row < index_row + cornerDim.height && col >= 0
						+ cornerDim.width && col < 0 + cornerDim.width + columnHeaderCellDim.width) {
					area_type = 5;
				} else if (rowHeaderCellDim.width > 0 && rowHeaderCellDim.height > 0 && row >= index_row + cornerDim.height && row < index_row + cornerDim.height
						+ rowHeaderCellDim.height && col >= 0 && col < 0 + rowHeaderCellDim.width) {
					area_type = 6;
				} else if (row >= index_row + columnHeaderCellDim.height && row < index_row + cornerDim.height + rowHeaderCellDim.height && col >= 0 + rowHeaderCellDim.width
						&& col < 0 + rowHeaderCellDim.width + columnHeaderCellDim.width) {
					area_type = 7;
				} else if (isCaptionShowing() && row == (index_row + cornerDim.height + rowHeaderCellDim.height)) {
					area_type = 2;
				} else if (getFootnoteRowCount() > 0) {
					// footnote section starts after column header, row header, and (possibly) caption.
					int footnote_y = index_row + columnHeaderCellDim.height + rowHeaderCellDim.height;

					if (isCaptionShowing()) {
						footnote_y++;
					}

					// we are in the footnoes.
					if (row >= footnote_y && row < footnote_y + getFootnoteRowCount()) {
						area_type = 3;
					}
				}
			}
		}

		return area_type;
	}

	public Rectangle getCellRect(int row, int col) {
		Rectangle cell_rect = null;

		Dimension tableDim = getTableCellDimensions();

		if (row >= 0 && row < tableDim.height && col >= 0 && col < tableDim.width) {
			Point outOff = getOuterOffsets();
			int x = outOff.x;
			int y = outOff.y;

			TableMeasurer tm = getTableMeasurer();

			int[] colWidths = tm.getColumnWidths();
			int[] rowHeights = tm.getRowHeights();

			// row first.
			for (int r = 0; r < row; r++) {
				y += rowHeights[r];
			}
			// columns for this one row.
			for (int c = 0; c < col; c++) {
				x += colWidths[c];
			}

			cell_rect = new Rectangle(x, y, colWidths[col], rowHeights[row]);
		}

		return cell_rect;
	}

	//
	// return the rectangle that spans the range given.
	//
	public Rectangle getCellRangeRect(int from_row, int from_col, int to_row, int to_col) {
		Rectangle from = getCellRect(from_row, from_col);
		Rectangle to = getCellRect(to_row, to_col);

		return from.union(to);
	}

	public Rectangle getCellSpanRect(int row, int col) {
		Rectangle rect = null;

		Dimension tableDim = getTableCellDimensions();

		if (row >= 0 && row < tableDim.height && col >= 0 && col < tableDim.width) {
			Point outOff = getOuterOffsets();
			int ext_x = outOff.x;
			int ext_y = outOff.y;

			TableMeasurer tm = getTableMeasurer();
			int[] colWidths = tm.getColumnWidths();
			int[] rowHeights = tm.getRowHeights();

			// row first.
			for (int r = 0; r < row; r++) {
				ext_y += rowHeights[r];
			}
			// columns for this one row.
			for (int c = 0; c < col; c++) {
				ext_x += colWidths[c];
			}

			// Probes one pixel inside the cell's top-left corner, so a point on a shared edge is
			// not counted in the neighbouring area.
			int areaType = getAreaType(new Point(ext_x + 1, ext_y + 1));

			if (areaType == 1) { // title
				rect = getTitleCellBounds();
			} else if (areaType == 8) { // layer label
				rect = getLayerCellBounds();
			} else if (areaType == 4) { // corner
				rect = getCornerBounds();
			} else if (areaType == 5) { // column header
				Point cellOrigin = new Point();
				// Header cell arrays start at this table cell: to the right of the corner columns
				// for column headers, and below the title, layer and corner rows for row headers.
				cellOrigin.x += getCornerCellDimensions().width;
				cellOrigin.y += isTitleShowing() ? 1 : 0;
				cellOrigin.y += isLayerLabelShowing() ? 1 : 0;
				rect = getHeaderCellSpan(row, col, getCurrentLayer().getColumnHeader(), cellOrigin);
			} else if (areaType == 6) { // row header
				Point cellOrigin = new Point();
				cellOrigin.y += isTitleShowing() ? 1 : 0;
				cellOrigin.y += isLayerLabelShowing() ? 1 : 0;
				cellOrigin.y += getCornerCellDimensions().height;
				rect = getHeaderCellSpan(row, col, getCurrentLayer().getRowHeader(), cellOrigin);
			} else if (areaType == 7) { // data
				rect = new Rectangle(ext_x, ext_y, colWidths[col], rowHeights[row]);
			} else if (areaType == 2) { // caption
				rect = getCaptionBounds();
			} else if (areaType == 3) { // footnotes
				Rectangle tableBoundingRect = getTableBoundingRect();
				// A footnote row spans the full table width starting at the left padding, whatever
				// column was asked for.
				rect = new Rectangle(outOff.x, ext_y, tableBoundingRect.width, rowHeights[row]);
			} else {
				rect = new Rectangle();
			}
		}

		return rect;
	}

	public Rectangle getCellSpanRangeRect(int from_row, int from_col, int to_row, int to_col) {
		Rectangle from = getCellSpanRect(from_row, from_col);
		Rectangle to = getCellSpanRect(to_row, to_col);

		return from.union(to);
	}

	//
	// gets a range of cells, as a two dimensional array, using row and column coordinates.
	//
	public ArrayList<ArrayList<CellData>> getRangeCells(int from_row, int from_col, int to_row, int to_col) {
		ArrayList<ArrayList<CellData>> cellRange = new ArrayList<ArrayList<CellData>>();
		Dimension tableDimension = getTableCellDimensions();
		if (from_row >= 0 && from_row < tableDimension.height && from_col >= 0 && from_col < tableDimension.width && to_row >= 0 && to_row < tableDimension.height
				&& to_col >= 0 && to_col < tableDimension.width) {
			for (int rowIndex = from_row; rowIndex <= to_row; rowIndex++) {
				ArrayList<CellData> row = new ArrayList<CellData>();
				for (int colIndex = from_col; colIndex <= to_col; colIndex++) {
					CellData cell = getCell(rowIndex, colIndex);
					row.add(cell);
				}
				cellRange.add(row);
			}
			return cellRange;
		}
		return null;
	}

	//
	// gets a range of cells, as a two dimensional array, using a java rect.
	//
	public ArrayList<ArrayList<CellData>> getRangeCells(Rectangle rect) {
		ArrayList<ArrayList<CellData>> ret = null;

		// reduce the rect first, to ensure we are inside the boundaries of the row by column # cells.
		rect.grow(-2, -2);

		// convert top left and bottom right corners to adjusted by table offset row and column coordinates.
		Point top_left = getHitTester().getCellLocation(new Point(rect.x, rect.y));
		Point bot_right = getHitTester().getCellLocation(new Point((int) rect.getMaxX(), (int) rect.getMaxY()));

		if (top_left != null && bot_right != null) {
			// getCellLocation returns x as the column and y as the row, hence the swapped order
			// here.
			ret = getRangeCells(top_left.y, top_left.x, bot_right.y, bot_right.x);
		}

		return ret;
	}

	//
	// get the area for any rectangle.
	//
	public int getAreaType(Rectangle test_rect) {
		// Area 7 (data) is returned when no area contains the rect.
		int type = 7;

		Rectangle title_cell_bounds = getTitleCellBounds();
		Rectangle layer_cell_bounds = getLayerCellBounds();

		Rectangle corner_bounds = getCornerBounds();
		Rectangle row_header_bounds = getRowHeaderBounds();
		Rectangle column_header_bounds = getColumnHeaderBounds();

		Rectangle data_area_bounds = getDataAreaBounds();

		Rectangle caption_bounds = getCaptionBounds();
		Rectangle footnote_bounds = getFooterBounds();

		// The first matching area wins. Empty Rectangles from hidden areas contain nothing, so
		// they never match.
		if (title_cell_bounds.contains(test_rect)) {
			type = 1;
		} else if (layer_cell_bounds.contains(test_rect)) {
			type = 8;
		} else if (corner_bounds.contains(test_rect)) {
			type = 4;
		} else if (row_header_bounds.contains(test_rect)) {
			type = 6;
		} else if (column_header_bounds.contains(test_rect)) {
			type = 5;
		} else if (data_area_bounds.contains(test_rect)) {
			type = 7;
		} else if (caption_bounds.contains(test_rect)) {
			type = 2;
		} else if (footnote_bounds.contains(test_rect)) {
			type = 3;
		}

		return type;
	}

	//
	// get the area for any point.
	//
	public int getAreaType(Point test_point) {
		int type = 7;

		Rectangle title_cell_bounds = getTitleCellBounds();
		Rectangle layer_cell_bounds = getLayerCellBounds();

		Rectangle corner_bounds = getCornerBounds();
		Rectangle row_header_bounds = getRowHeaderBounds();
		Rectangle column_header_bounds = getColumnHeaderBounds();

		Rectangle data_area_bounds = getDataAreaBounds();

		Rectangle caption_bounds = getCaptionBounds();
		Rectangle footnote_bounds = getFooterBounds();

		if (title_cell_bounds.contains(test_point)) {
			type = 1;
		} else if (layer_cell_bounds.contains(test_point)) {
			type = 8;
		} else if (corner_bounds.contains(test_point)) {
			type = 4;
		} else if (row_header_bounds.contains(test_point)) {
			type = 6;
		} else if (column_header_bounds.contains(test_point)) {
			type = 5;
		} else if (data_area_bounds.contains(test_point)) {
			type = 7;
		} else if (caption_bounds.contains(test_point)) {
			type = 2;
		} else if (footnote_bounds.contains(test_point)) {
			type = 3;
		}

		return type;
	}

	//
	// get the heights of the rows whose bottom edge lies inside the rectangle.
	//
	public int[] getPartialRowHeights(Rectangle rect) {
		ArrayList<Integer> partialHeights = new ArrayList<Integer>();

		Rectangle tableRect = getTableBoundingRect();

		int ext_y = tableRect.y;

		int y_min = (int) rect.getY();
		int y_max = (int) rect.getMaxY();

		int[] rowHeights = getTableMeasurer().getRowHeights();

		// loop over all rows. Only count what are inside the rect.
		for (int rowH : rowHeights) {
			ext_y += rowH;

			// row ends inside the rect.
			if (ext_y > y_min && ext_y <= y_max) {
				partialHeights.add(rowH);
			}
		}

		return ArrayUtils.toPrimitive(partialHeights.toArray(new Integer[partialHeights.size()]));
	}

	public int[] getPartialColWidths(Rectangle rect) {
		ArrayList<Integer> partialWidths = new ArrayList<Integer>();

		Rectangle tableRect = getTableBoundingRect();

		int ext_x = tableRect.x;

		int x_min = (int) rect.getX();
		int x_max = (int) rect.getMaxX();

		int[] colWidths = getTableMeasurer().getColumnWidths();

		for (int colW : colWidths) {
			ext_x += colW;

			// column ends inside the rect.
			if (ext_x > x_min && ext_x <= x_max) {
				partialWidths.add(colW);
			}
		}

		return ArrayUtils.toPrimitive(partialWidths.toArray(new Integer[partialWidths.size()]));
	}

	//
	// retrieve the borders setting.
	//
	public Borders getTableBorders() {
		return tableBorders;
	}

	//
	// retrieve insets.
	//
	public Insets getCellInsets() {
		// Returns a copy, so callers cannot change the stored insets.
		return (Insets) cellInsets.clone();
	}

	//
	// retrieve padding.
	//
	public Point getOuterOffsets() {
		return outerOffsets;
	}

	//
	// store a copy of the insets. Allow the value of null to clear the insets.
	//
	public void setCellInsets(Insets inInsets) {
		if (inInsets == null) {
			// null is stored as zero insets, so getCellInsets never returns null.
			inInsets = new Insets(0, 0, 0, 0);
		}
		// The insets are copied, so the caller's object stays detached from this table.
		cellInsets = (Insets) inInsets.clone();
	}

	//
	// retrieve skipping empty layers.
	//
	public boolean isSkipEmpty() {
		return tableProperties.isSkipEmpty();
	}

	//
	// set skipping empty layers.
	//
	public void setSkipEmpty(boolean skipEmpty) {
		tableProperties.setSkipEmpty(skipEmpty);
	}

	//
	// get situations where the inner dimension labels are to be put in the corner area, or not.
	//
	public boolean areDimensionNamesInCorner() {
		return tableProperties.areDimensionNamesInCorner();
	}

	//
	// set situations where the inner dimension labels are to be put in the corner area, or not.
	//
	public void setDimensionNamesInCorner(boolean innerDimensionNamesInCorner) {
		tableProperties.setDimensionNamesInCorner(innerDimensionNamesInCorner);
	}

	//
	// get the table measurer, creating it on first use.
	//
	public TableMeasurer getTableMeasurer() {
		// Created lazily under the shared lock, so two threads cannot each create a measurer.
		synchronized (getTableLock()) {
			if (tableMeasurer == null) {
				tableMeasurer = new TableMeasurer(this);
			}
		}

		return tableMeasurer;
	}

	public FootnoteHandler getFootnoteHandler() {
		return footnoteHandler;
	}

	//
	// apply the table look info to the table, then push the resulting settings to the engine.
	//
	public void applyTableLook(TableProperties table_look_properties) {
		new TableLookApplicator().applyTableLook(this, table_look_properties);

		synchronized (LightPivotTable.getTableLock()) {
			// The look is applied to the Java-side formats first; the engine gets them only in
			// flushSettings.
			flushSettings();
		}
	}

	//
	// re-measure the entire table.
	//
	public void measureTable() {
		TableMeasurer measurer = getTableMeasurer();

		synchronized (LightPivotTable.getTableLock()) {
			measurer.measureTable(frc);

			// the cached table size is recomputed on next request.
			tableSize = null;
		}
	}

	//
	// retrieve list of all layers.
	//
	public Vector<String> getAllLayerTitles() {
		return layerTitles;
	}

	//
	// get print settings
	//
	public PrintSettings getPrintSettings() {
		return printSettings;
	}

	//
	// set print settings
	//
	public void setPrintSettings(PrintSettings grab) {
		printSettings = grab;
	}

	//
	// allow getting of the lock object.
	//
	public static SYNC_LOCK getTableLock() {
		return tableLock;
	}

	//
	// get default font.
	//
	public Font getDefaultFont() {
		if (defaultFont == null) {
			// Created lazily on first use if no font was set; setDefaultFont(null) brings this
			// fallback back.
			defaultFont = new Font("Sans Serif", Font.PLAIN, 12);
		}

		return defaultFont;
	}

	//
	// set the default font.
	//
	public void setDefaultFont(Font inFont) {
		defaultFont = inFont;
	}

	//
	// get the title font.
	//
	public Font getTitleFont() {
		return titleFontProvider.getAreaFont();
	}

	//
	// set the title font.
	//
	public void setTitleFont(Font font) {
		titleFontProvider.setAreaFont(font);
	}

	//
	// get the caption font.
	//
	public Font getCaptionFont() {
		return captionFontProvider.getAreaFont();
	}

	//
	// set the caption font.
	//
	public void setCaptionFont(Font font) {
		captionFontProvider.setAreaFont(font);
	}

	//
	// get the footer font.
	//
	public Font getFooterFont() {
		return footerFontProvider.getAreaFont();
	}

	//
	// set the footer font.
	//
	public void setFooterFont(Font font) {
		footerFontProvider.setAreaFont(font);
	}

	//
	// return the font provider to get just the area font, or small fonts for individual cells, all in one shot.
	//
	public FontProvider getTitleFontProvider() {
		return titleFontProvider;
	}

	//
	// return the font provider to get just the area font, or small fonts for individual cells, all in one shot.
	//
	public FontProvider getCaptionFontProvider() {
		return captionFontProvider;
	}

	//
	// return the font provider to get just the area font, or small fonts for individual cells, all in one shot.
	//
	public FontProvider getFooterFontProvider() {
		return footerFontProvider;
	}

	//
	// return the full set of provider fonts for the areas.
	//
	public TableFonts getCornerFonts() {
		return cornerFonts;
	}

	public TableFonts getRowHeaderFonts() {
		return rowHeaderFonts;
	}

	public TableFonts getColumnHeaderFonts() {
		return columnHeaderFonts;
	}

	public TableFonts getDataFonts() {
		return dataFonts;
	}

	public long getTableHandle() {
		return tableHandle;
	}

	//
	// convert to a FatTable and return it.
	//
	public FatTable convertToFatTable() {
		FatTable table = new FatTable();

		try {
			boolean alphaMarkers = getFootnoteHandler().getUseAlphaMarkers();
			boolean superScripts = getFootnoteHandler().getUseSuperScripts();

			PivotTable.ConvertToViz(tableHandle, alphaMarkers, superScripts, table);
		} catch (UnsatisfiedLinkError x) {
			x.printStackTrace();
		} catch (Exception x) {
			x.printStackTrace();
		}

		return table;
	}

	public void destroy() {
		if (currentLayer != null) {
			currentLayer.destroy();
		}

		// The layer heading is freed before the table handle it was built from. Both handles are
		// zeroed, so a second destroy() does nothing.
		if (layerHandle != 0) {
			DisplayHeadings.LayerHeadingDestroy(layerHandle);
		}
		layerHandle = 0L;

		if (tableHandle != 0) {
			PivotTable.Destroy(tableHandle);
		}
		tableHandle = 0L;
	}

	//
	// impl.
	//

	//
	// push the area formats and table settings to the engine.
	//
	void flushSettings() {
		try {
			// area formats: 1 title, 4 corner, 5 column header, 6 row header, 7 data, 2 caption, 3 footnotes, 8 layer.
			PivotTable.SetAreaData(tableHandle, 1, titleFormat);
			PivotTable.SetAreaData(tableHandle, 4, cornerFormat);
			PivotTable.SetAreaData(tableHandle, 5, columnHeaderFormat);
			PivotTable.SetAreaData(tableHandle, 6, rowHeaderFormat);
			PivotTable.SetAreaData(tableHandle, 7, dataFormat);
			PivotTable.SetAreaData(tableHandle, 2, captionFormat);
			PivotTable.SetAreaData(tableHandle, 3, footnoteFormat);
			PivotTable.SetAreaData(tableHandle, 8, layerFormat);

			// table and printing.
			PivotTable.SetTableBorderInfo(tableHandle, getTableBorders().serializeOut());
			PivotTable.SetTablePrintSettings(tableHandle, getPrintSettings().serializeOut());

			// minimum and maximum row / column widths.
			TableMeasurer tm = getTableMeasurer();
			PivotTable.SetMinMaxWidth(tableHandle, tm.getMinRowWidth(), tm.getMaxRowWidth(), true);
			PivotTable.SetMinMaxWidth(tableHandle, tm.getMinColumnWidth(), tm.getMaxColumnWidth(), false);

			// shared interface..
			PivotTable.SetTableProperties(tableHandle, tableProperties.serializeOut());

		} catch (Exception x) {
			x.printStackTrace();
		}
	}

	//
	// read the area formats and table settings back from the engine.
	//
	void restoreSettings() {
		try {
			// area formats: 1 title, 4 corner, 5 column header, 6 row header, 7 data, 2 caption, 3 footnotes, 8 layer.
			PivotTable.GetAreaData(tableHandle, 1, titleFormat);
			PivotTable.GetAreaData(tableHandle, 4, cornerFormat);
			PivotTable.GetAreaData(tableHandle, 5, columnHeaderFormat);
			PivotTable.GetAreaData(tableHandle, 6, rowHeaderFormat);
			PivotTable.GetAreaData(tableHandle, 7, dataFormat);
			PivotTable.GetAreaData(tableHandle, 2, captionFormat);
			PivotTable.GetAreaData(tableHandle, 3, footnoteFormat);
			PivotTable.GetAreaData(tableHandle, 8, layerFormat);

			// update the font provider with the new fonts.
			titleFontProvider.setAreaFont(makeFont(titleFormat));
			captionFontProvider.setAreaFont(makeFont(captionFormat));
			footerFontProvider.setAreaFont(makeFont(footnoteFormat));

			cornerFonts.setAreaFont(makeFont(cornerFormat));
			columnHeaderFonts.setAreaFont(makeFont(columnHeaderFormat));
			rowHeaderFonts.setAreaFont(makeFont(rowHeaderFormat));
			dataFonts.setAreaFont(makeFont(dataFormat));

			// table and printing.
			getTableBorders().serializeIn(PivotTable.GetTableBorderInfo(tableHandle));
			getPrintSettings().serializeIn(PivotTable.GetTablePrintSettings(tableHandle));

			// table measurements.
			TableMeasurer tm = getTableMeasurer();
			int[] min_max = PivotTable.GetMinMaxWidth(tableHandle, true);

			// Index 0 is the minimum and index 1 the maximum. A shorter or null array leaves the
			// current values untouched.
			if (min_max != null && min_max.length > 0) {
				tm.setMinRowWidth(min_max[0]);
				if (min_max.length > 1) {
					tm.setMaxRowWidth(min_max[1]);
				}
			}

			// column widths.
			min_max = PivotTable.GetMinMaxWidth(tableHandle, false);

			if (min_max != null && min_max.length > 0) {
				tm.setMinColumnWidth(min_max[0]);
				if (min_max.length > 1) {
					tm.setMaxColumnWidth(min_max[1]);
				}
			}

			int widths[] = PivotTable.GetColumnWidths(tableHandle);

			// Keeps the measured column widths when the engine returns none.
			if ((widths != null) && (widths.length > 0)) {
				getTableMeasurer().setColumnWidths(widths);
			}

			// call into the shared interface.
			tableProperties.serializeIn(PivotTable.GetTableProperties(tableHandle));
		} catch (Exception x) {
			x.printStackTrace();
		}
	}

	// Helper to construct a Font.
	private Font makeFont(AreaData fmt) {
		HashMap<TextAttribute, Object> map = new HashMap<TextAttribute, Object>();
		map.put(TextAttribute.FAMILY, fmt.getFontName());
		map.put(TextAttribute.SIZE, fmt.getFontSize());

		// Style bits follow java.awt.Font: the ITALIC bit selects oblique posture and the BOLD bit
		// selects bold weight.
		map.put(TextAttribute.POSTURE, (fmt.getFontStyle() & Font.ITALIC) != 0 ? TextAttribute.POSTURE_OBLIQUE : TextAttribute.POSTURE_REGULAR);
		map.put(TextAttribute.WEIGHT, (fmt.getFontStyle() & Font.BOLD) != 0 ? TextAttribute.WEIGHT_BOLD : TextAttribute.WEIGHT_REGULAR);
		map.put(TextAttribute.UNDERLINE, fmt.isUnderline() ? TextAttribute.UNDERLINE_ON : -1);

		Font font = new Font(map);
		return font;
	}

	//
	// get the top y position of the footnote area.
	//
	private int getFootnoteAreaYPos() {
		Dimension rowHeaderSize = getRowHeaderSize();
		Dimension cornerSize = getCornerSize();
		Point outOff = getOuterOffsets();
		// Despite the variable's name, this gives the top of the footnote area: padding, title,
		// layer and body heights, plus the caption row when it is shown.
		int captionHeight = outOff.y + cornerSize.height + rowHeaderSize.height;

		int[] rowHeights = getTableMeasurer().getRowHeights();

		int rowIndex = 0;
		if (isTitleShowing()) {
			captionHeight += rowHeights[rowIndex++];
		}
		if (isLayerLabelShowing()) {
			captionHeight += rowHeights[rowIndex++];
		}

		rowIndex += getCurrentLayer().getCornerCell().getCornerCellDimension().height + getCurrentLayer().getRowHeader().getRowHeaderDimension().height;
		if (isCaptionShowing()) {
			captionHeight += rowHeights[rowIndex];
		}

		return captionHeight;
	}

	/**
	 * Initializes the title handle if it hasn't already been initalized.
	 * 
	 * Does nothing if titleHandle != -1 (assumes we already queried the
	 * engine; 0 means there is no title)
	 */
	private void initializeTitleHandle() {
		if (-1 == this.titleHandle) {
			synchronized (LightPivotTable.getTableLock()) {
				this.titleHandle = PivotTable.GetTableTitle(tableHandle);
			}
		}
	}

	/**
	 * Initializes the caption handle if it hasn't already been initalized.
	 * 
	 * Does nothing if captionHandle != -1 (assumes we already queried the
	 * engine; 0 means there is no caption)
	 */
	private void initializeCaptionHandle() {
		if (-1 == this.captionHandle) {
			synchronized (LightPivotTable.getTableLock()) {
				this.captionHandle = PivotTable.GetCaption(tableHandle);
			}
		}
	}

	/**
	 * Initializes the title cell if it hasn't been initalized already.
	 * 
	 * Does nothing if title_cell is not null
	 */
	private void initializeTitleCell() {
		// Make sure we have the title handle
		initializeTitleHandle();

		// Do we have a handle and an uninitalized cell?
		if (0 != this.titleHandle && null == this.titleCell) {
			// Built only once. A later layer change does not refill its text or span.
			this.titleCell = new HeaderCellData();

			synchronized (LightPivotTable.getTableLock()) {
				CellText.fillInCellData(this.titleCell, this.tableHandle, this.titleHandle);

				// the title spans the whole table.
				this.titleCell.setColumnSpan(getTableCellDimensions().width);

				// footnotes of the title, at row 0.
				this.footnoteHandler.handleFootnote(this.titleCell, 0, 0);
			}
		}
	}

	/**
	 * Initializes the caption cell if it hasn't been initialized already.
	 * 
	 * Does nothing if caption_cell is not null.
	 */
	private void initializeCaptionCell() {
		// Make sure we have the handle first.
		initializeCaptionHandle();

		// Do we have a handle and an uninitialized cell?
		if (0 != this.captionHandle && null == this.captionCell) {
			this.captionCell = new HeaderCellData();

			synchronized (LightPivotTable.getTableLock()) {
				CellText.fillInCellData(this.captionCell, this.tableHandle, this.captionHandle);

				this.captionCell.setColumnSpan(getTableCellDimensions().width);

				// footnotes.
				int captionRow = 0;
				if (isTitleShowing()) {
					captionRow++;
				}
				if (isLayerLabelShowing()) {
					captionRow++;
				}
				Dimension cornerCell = getCornerCellDimensions();
				Dimension rowHeaderCell = getRowHeaderCellDimensions();
				// The caption sits right below the body rows, so its footnotes are keyed to that
				// row at column 0.
				captionRow += cornerCell.height + rowHeaderCell.height;

				this.footnoteHandler.handleFootnote(this.captionCell, captionRow, 0);
			}
		}
	}

	/**
	 * Computes the tableSize if that hasn't already been computed. Returns the computed tableSize.
	 * 
	 * @return A new Dimension object based on the tableSize
	 */
	private Dimension tableSize() {
		synchronized (LightPivotTable.getTableLock()) {
			if (null == this.tableSize) {
				this.tableSize = new Dimension(0, 0);

				TableMeasurer tm = getTableMeasurer();
				int[] colWidths = tm.getColumnWidths();
				int[] rowHeights = tm.getRowHeights();

				for (int w : colWidths) {
					this.tableSize.width += w;
				}
				for (int h : rowHeights) {
					this.tableSize.height += h;
				}

				// add blank perimeter outline around contents.
				this.tableSize.width += this.outerOffsets.x * 2;
				this.tableSize.height += this.outerOffsets.y * 2;
			}

			// Returns a copy so callers cannot change the cached size.
			return (Dimension) tableSize.clone();
		}
	}

	//
	// rebuild the layer heading and walk forward to the requested layer, then build it.
	//
	private boolean setActiveLayer(int nLayer) {
		if (nLayer >= 0 && nLayer < layerCount) {
			// keep the title and caption footnotes to carry over to the new layer.
			HashMap<Integer, Footnote> common_footnotes = getTitleCaptionNotes(true);
			common_footnotes.putAll(getTitleCaptionNotes(false));

			if (this.currentLayer != null) {
				this.currentLayer.destroy();
			}
			this.currentLayer = null;

			if (this.layerHandle != 0) {
				DisplayHeadings.LayerHeadingDestroy(this.layerHandle);
			}
			this.layerHandle = 0L;

			int nCount = 0;
			// A fresh heading is built each time, so the walk always starts at the first layer.
			// With skip-empty on, empty layers are not counted.
			this.layerHandle = DisplayHeadings.LayerHeadingConstruct(this.tableHandle, this.tableProperties.isSkipEmpty());
			if (this.layerHandle == 0L) {
				// Here the old layer is already gone, so currentLayer stays null.
				return false;
			}

			while (DisplayHeadings.LayerHeadingNextLayer(this.layerHandle)) {
				// if the unskipped index is found, construct the layer.
				if (nLayer == nCount) {
					buildLayer(nLayer, common_footnotes, isSkipEmpty(), areDimensionNamesInCorner(), false);
					return true;
				}

				nCount++;
			}
			// Check for the special case of no layers being in the tree:
			if (nCount == 0 && nLayer == 0) {
				buildLayer(nLayer, common_footnotes, true, false, true);
				return true;
			}
			return false;
		}

		return false;
	}

	//
	// once we know what layer we need to be dealing with, measure and connect its cell areas.
	//
	private void buildLayer(int nLayer, HashMap<Integer, Footnote> toCopy, boolean skipEmpty, boolean dimNameInCorner, boolean isLogicalSingleLayer) {
		// scope.
		boolean bReset = false;

		if (!footnoteHandler.setActiveLayer(nLayer)) {
			// Table-level footnotes are rebuilt only when the handler had no state for this layer.
			bReset = true;
		}

		currentLayerIndex = nLayer;

		// create the layer-specific objects.
		if (isLogicalSingleLayer) {
			currentLayer = new TableLayer(tableHandle, layerHandle, footnoteHandler, currentLayerIndex);
		} else {
			currentLayer = new TableLayer(tableHandle, layerHandle, footnoteHandler, currentLayerIndex, skipEmpty, dimNameInCorner);
		}

		// send in the fonts for each of the four layer areas.
		currentLayer.getCornerCell().setTableFonts(getCornerFonts());

		currentLayer.getColumnHeader().setTableFonts(getColumnHeaderFonts());

		currentLayer.getRowHeader().setTableFonts(getRowHeaderFonts());

		currentLayer.getDataCells().setTableFonts(getDataFonts());

		// handle table-level footnotes here.
		if (bReset) {
			// Carried title and caption notes go in first; then the title, caption and layer
			// footnotes are registered against the new layer.
			footnoteHandler.getTableFootnotes().putAll(toCopy);

			if (isTitleShowing()) {
				footnoteHandler.handleFootnote(getTitleCell(), 0, 0);
			}

			if (isCaptionShowing()) {
				footnoteHandler.handleFootnote(getCaptionCell(), getCaptionRow(), 0);
			}

			// then the footnotes of this layer.
			int footnote_ids[] = DisplayHeadings.LayerHeadingGetFootnoteIds(tableHandle, layerHandle);

			if ((footnote_ids != null) && (footnote_ids.length) > 0) {
				footnoteHandler.processLayerFootnoteIds(tableHandle, footnote_ids);
			}
		}

		// remeasure the table.
		remeasure();
	}

	//
	// collect the footnotes on the title (or caption) cell of the active layer.
	//
	private HashMap<Integer, Footnote> getTitleCaptionNotes(boolean bTitle) {
		HashMap<Integer, Footnote> common_footnotes = new HashMap<Integer, Footnote>();

		if (footnoteHandler.getActiveLayer() > -1) {
			int row = bTitle ? 0 : getCaptionRow();
			// Title footnotes are keyed at row 0, column 0; caption footnotes at the caption row,
			// column 0.
			int display_footnote_ids[] = footnoteHandler.getCellFootnoteIds(row, 0);

			if (display_footnote_ids != null) {
				for (int i = 0; i < display_footnote_ids.length; i++) {
					common_footnotes.put(display_footnote_ids[i], footnoteHandler.getFootnote(display_footnote_ids[i]));
				}
			}
		}

		return common_footnotes;
	}

	//
	// row index of the caption.
	//
	private int getCaptionRow() {
		int nCount = 0;

		if (isTitleShowing()) {
			nCount++;
		}
		if (isLayerLabelShowing()) {
			nCount++;
		}
		nCount += getColumnHeaderCellDimensions().height + getRowHeaderCellDimensions().height;

		return nCount;
	}

	//
	// Force the table to be remeasured.
	//
	private void remeasure() {
		TableMeasurer measurer = getTableMeasurer();
		measurer.measureTable(frc);
		tableSize = null;
	}

	//
	// register the table id, then collect the layer titles and the layer count.
	//
	private void construct(long oMsTableId) {
		synchronized (LightPivotTable.getTableLock()) {
			try {
				PivotTable.SetTableId(tableHandle, oMsTableId);

				layerTitles = new Vector<String>();
				layerCount = 0;

				// A temporary heading used only for counting; it is freed after the loop and is
				// separate from the field of the same name.
				long layerHandle = DisplayHeadings.LayerHeadingConstruct(this.tableHandle, this.tableProperties.isSkipEmpty());

				if (layerHandle == 0L) {
					return;
				}
				// Iterate over the layers.
				while (DisplayHeadings.LayerHeadingNextLayer(layerHandle)) {
					int title_count = 0;
					CellData cell = new CellData();
					long[] titleHandles = DisplayHeadings.LayerHeadingGetLayerTitles(layerHandle);
					int title_cnt = TableLayer.countValidTitles(titleHandles);
					// Only valid titles get a slot. The break stops the loop once all slots are
					// filled, so extra handles are ignored.
					String[] titles = new String[title_cnt];
					for (long h : titleHandles) {
						if (title_count == title_cnt) {
							break;
						}
						CellText.fillInCellData(cell, this.tableHandle, h);
						titles[title_count++] = cell.getCellText();
					}
					StringBuffer sb = new StringBuffer();
					for (String s : titles) {
						sb.append(s).append(" ");
					}
					// Trims the trailing space. Example: "Male " becomes "Male". A lone " " from
					// an empty title stays as it is.
					if (sb.length() > 1) {
						sb.setLength(sb.length() - 1);
					}
					this.layerTitles.add(sb.toString());
					layerCount++;
				}
				DisplayHeadings.LayerHeadingDestroy(layerHandle);
				// At least one layer is always reported, which matches the single-layer case in
				// setActiveLayer.
				if (layerCount == 0) {
					layerCount = 1;
				}
			} catch (Exception x) {
				x.printStackTrace();
			}
		}
	}

	private static final class SYNC_LOCK {
	}

	private Rectangle getHeaderCellSpan(int row, int col, TableComponent comp, Point cellOrigin) {
		TableMeasurer tm = getTableMeasurer();
		int[] colWidths = tm.getColumnWidths();
		int[] rowHeights = tm.getRowHeights();

		int x = 0, y = 0, spanColumns = 1, spanRows = 1;

		HeaderCellData[][] cellData = comp.getCellData();

		// Row and column are turned into header-array indices and clamped at 0.
		int headerRow = Math.max(row - cellOrigin.y, 0);
		int headerCol = Math.max(col - cellOrigin.x, 0);

		int coveredCol = headerCol, coveredRow = headerRow;

		// Walks up to the nearest non-null cell. A null entry is covered by a span from above, so
		// the span of the cell that covers it is used.
		for (int r = headerRow; r >= 0; r--) {
			if (cellData[r][headerCol] == null) {
				continue;
			} else {
				if (r == headerRow || cellData[r][headerCol].getRowSpan() > 1) {
					coveredRow = r;
					spanRows = cellData[r][headerCol].getRowSpan();
				}
				break;
			}
		}
		for (int c = headerCol; c >= 0; c--) {
			if (cellData[headerRow][c] == null) {
				continue;
			} else {
				// Walks left in the same way to find a column span covering this position.
				if (c == headerCol || cellData[headerRow][c].getColumnSpan() > 1) {
					coveredCol = c;
					spanColumns = cellData[headerRow][c].getColumnSpan();
				}
				break;
			}
		}

		// The spanned rows' heights and the spanned columns' widths are summed. Example: rowSpan 2
		// over rows of 18 and 20 gives a height of 38.
		for (int i = cellOrigin.y + coveredRow; i < cellOrigin.y + coveredRow + spanRows; i++) {
			y += rowHeights[i];
		}
		for (int j = cellOrigin.x + coveredCol; j < cellOrigin.x + coveredCol + spanColumns; j++) {
			x += colWidths[j];
		}

		// The position comes from the covering cell's top-left table cell; the size is replaced by
		// the summed span.
		Rectangle cellRect = getCellRect(cellOrigin.y + coveredRow, cellOrigin.x + coveredCol);
		cellRect = new Rectangle(cellRect.x, cellRect.y, x, y);

		return cellRect;
	}

	class TableFontProvider implements FontProvider {
		private TableFonts tableFonts;

		TableFontProvider(HashMap<String, Font> fontToFontMap) {
			// Each provider wraps its own TableFonts but shares the table-wide font map.
			tableFonts = new TableFonts(fontToFontMap);
		}

		@Override
		public Font getAreaFont() {
			return tableFonts.getAreaFont();
		}

		@Override
		public void setAreaFont(Font newAreaFont) {
			tableFonts.setAreaFont(newAreaFont);
		}

		@Override
		public Font getCellFont(int row, int col) {
			return tableFonts.getCellFont(row, col);
		}

		@Override
		public void setCellFont(Font newFont, int row, int col) {
			tableFonts.setCellFont(newFont, row, col);
		}

		@Override
		public Font getSmallFont() {
			return tableFonts.getSmallFont();
		}
	}

}
