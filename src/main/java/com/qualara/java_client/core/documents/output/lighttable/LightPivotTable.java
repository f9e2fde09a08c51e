package com.qualara.java_client.core.documents.output.lighttable;

import com.ibm.statistics.lighttable.IPivotTable;
import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.FatTable;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.format.LtCellFormatter;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.shared.export.table_look.SysDefaultTableProperties;
import com.qualara.shared.export.table_look.TableProperties;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.TextAttribute;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import org.apache.commons.lang.ArrayUtils;

/**
 * This class caches pivot table information from pesrtable. It is responsible for
 * replicating just enough info from the pesrtable API to perform measure, paint, hit testing,
 * formatting, etc.
 *
 * It also maintains a static lock object that callers synchronize on while accessing
 * the native pesrtable API.
 *
 * Area types used throughout: 1 title, 2 caption, 3 footnote, 4 corner, 5 column header,
 * 6 row header, 7 data, 8 layer label.
 */
public class LightPivotTable {

    static String copyright() {return "\n\n(C) Copyright Example Vendor 1989, 2013.\n\n";}
	/**
	 * This class is used just as an system object for synchronizing the table handle.
	 */
	private static final class SYNC_LOCK {
		// Just a guarded object for synchronizing on.
	}
	/**
	 * Lock serializing access to the native table.
	 */
	private static final SYNC_LOCK tableLock = new SYNC_LOCK();
	private Point outerOffsets;
	private long tableHandle;
	private long titleHandle;
	private long layerHandle;
	private long captionHandle;
	private long tableId; // pesrtable Id value
	private Font defaultFont;
	private FontProvider titleFontProvider;
	private FontProvider captionFontProvider;
	private FontProvider footerFontProvider;

	private TableFonts cornerFonts;
	private TableFonts columnHeaderFonts;
	private TableFonts rowHeaderFonts;
	private TableFonts dataFonts;
	private TableLayer currentLayer;
	private int currentLayerIndex;
	private int layerCount;
	private HeaderCellData titleCell;
	private HeaderCellData captionCell;
	private TableMeasurer tableMeasurer;
	private HitTester hitTester;
	private FontRenderContext frc;
	private FootnoteHandler footnoteHandler;
	private boolean isValidLayer = true;
	private boolean isTransposed = false;

	/*-----------------------------------------------------------------------------
	 *
	 * AreaData holds per-area formatting data
	 *
	 *-----------------------------------------------------------------------------*/

	private AreaData titleFormat;
	private AreaData cornerFormat;
	private AreaData columnHeaderFormat;
	private AreaData rowHeaderFormat;
	private AreaData dataFormat;
	private AreaData captionFormat;
	private AreaData footnoteFormat;
	private AreaData layerFormat;

	/*-----------------------------------------------------------------------------
	 *
	 * TableBorders holds the table borders formatting
	 *
	 *-----------------------------------------------------------------------------*/

	private Borders tableBorders;
	private Dimension tableSize;
	private Locale tableLocale;
	private Vector<String> layerTitles;
	private PrintSettings printSettings;
	private LtTableProperties tableProperties;

	/*-----------------------------------------------------------------------------
	 *
	 * Editing status flag
	 *
	 *-----------------------------------------------------------------------------*/

	private boolean inEditing;
	private int layerControlHeight;
	private boolean isShowHiddenColumn;
	private boolean isShowHiddenRow;

	private LtFormatSettings formatSettings;
	private LtCellFormatter cellFormatter;

	// cached number of layer label rows, -1 until read
	private int countLayerLabels;
	private TableProperties tableLook;

	/*-----------------------------------------------------------------------------
	 *
	 * LightPivotTable Constructor/destructor
	 *
	 *-----------------------------------------------------------------------------*/

	/**
	 * This constructor expects a handle of existing pesrtable instance, A FontRenderContext
	 * might be used by a TableMeasurer later. Construct a LightPivotTable instance
	 * to save off information from pesrtable and provide some helper functions.
	 * 
	 * @param tableId
	 *            - pesrtable Id
	 * @param nativeTableHandle
	 *            - pivot table handle
	 * @param frc
	 *            - the FontRenderContext
	 */
	public LightPivotTable(long tableId, long nativeTableHandle, FontRenderContext frc) {
		tableHandle = nativeTableHandle;
		this.tableId = tableId;
		this.frc = frc;
		reloadTable();
	}

	/**
	 * Constructs the table over the given pesrtable calls, as the output items do. The calls are
	 * the static ones of the pesrtable wrappers, so getPivotTable, getCellText and
	 * getDisplayHeadings hand out the same calls.
	 *
	 * @param showSigLessThan - significance values too small to show are shown as "<.001"
	 * @param showFootnotes - the footnote rows are shown below the table
	 */
	public LightPivotTable(long tableId, long nativeTableHandle, FontRenderContext frc, IPivotTable pivotTable, CellText cellText,
			DisplayHeadings displayHeadings, boolean showSigLessThan, boolean showFootnotes) {
		this.showSigLessThan = showSigLessThan;
		this.showFootnotes = showFootnotes;
		tableHandle = nativeTableHandle;
		this.tableId = tableId;
		this.frc = frc;
		reloadTable();
	}

	private boolean showSigLessThan;
	private boolean showFootnotes = true;

	/**
	 * Whether the table carries significance test results merged into its cells in the simple
	 * (letter marker) style: the markers of such cells are drawn apart from the cell text, which
	 * is aligned to the top.
	 */
	public boolean isMergedSimple() {
		synchronized (getTableLock()) {
			return tableHandle != 0 && PivotTable.HasSignifanceMarkers(tableHandle);
		}
	}

	/**
	 * Whether significance values too small to show are shown as "<.001" (the user's option).
	 */
	public boolean isShowSigLessThan() {
		return showSigLessThan;
	}

	/**
	 * Reload the pesrtable instance, Clean up any cached data which depends on
	 * the pesrtable instance, such as layer handle etc. before a new pesrtable
	 * of the same Id is loaded.
	 */
	public void reloadTable() {
		/* Re-init to null */
		countLayerLabels = -1;
		// -1 marks title and caption handles as not yet fetched; 0 from the native call means
		// none, and initializeTitleCell and initializeCaptionCell treat the two cases differently.
		titleHandle = -1;
		captionHandle = -1;
		layerHandle = 0;
		currentLayer = null;
		currentLayerIndex = -1;
		layerCount = 0;
		tableMeasurer = null;
		titleCell = null;
		captionCell = null;
		defaultFont = null;
		tableSize = null;
		tableLocale = null;

		/* Re-init to default values */
		outerOffsets = new Point(5, 5);
		tableBorders = new Borders();
		titleFontProvider = new TableFontProvider();
		captionFontProvider = new TableFontProvider();
		footerFontProvider = new TableFontProvider();
		cornerFonts = new TableFonts();
		columnHeaderFonts = new TableFonts();
		rowHeaderFonts = new TableFonts();
		dataFonts = new TableFonts();
		footnoteHandler = new FootnoteHandler();
		titleFormat = new AreaData();
		cornerFormat = new AreaData();
		columnHeaderFormat = new AreaData();
		rowHeaderFormat = new AreaData();
		dataFormat = new AreaData();
		captionFormat = new AreaData();
		footnoteFormat = new AreaData();
		layerFormat = new AreaData();
		printSettings = new PrintSettings();

		String displayedName = null;
		String tableSummary = null;
		if (tableProperties != null) {
			displayedName = tableProperties.getDisplayedTableLookName();
			tableSummary = tableProperties.geTableSummary();
		}
		// Look name and summary are copied from the previous properties object, so they survive a
		// reload, while all other properties start fresh.
		tableProperties = new LtTableProperties(this);

		/* Restore from previous LtTableProperties instance */
		tableProperties.setDisplayedTableLookName(displayedName);
		tableProperties.setTableSummary(tableSummary);
		// construct needs the fresh tableProperties for its skip-empty flag, so it must run after
		// the properties are rebuilt.
		construct(tableId);
	}

	/**
	 * Gets table Locale
	 * 
	 * @return - table locale
	 */
	public Locale getTableLocale() {
		if (tableLocale == null) {
			String sLocaleName = PivotTable.GetLocaleName(tableHandle);
			if (sLocaleName != null && sLocaleName.length() > 0) {
				String sLanguage = "";
				String sCountry = "";
				String sVariant = "";
				// The native name is split on underscores into up to language, country and
				// variant; any extra parts are ignored.
				String[] parts = sLocaleName.split("_");
				if (parts.length > 0) {
					sLanguage = parts[0];
				}
				if (parts.length > 1) {
					sCountry = parts[1];
				}
				if (parts.length > 2) {
					sVariant = parts[2];
				}
				try {
					tableLocale = new Locale(sLanguage, sCountry, sVariant);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// An empty or missing native locale name, or a failed construction, falls back to the
			// application locale.
			if (tableLocale == null) {
				// fall back to the application locale
				tableLocale = ComponentState.getOLangLocale();
			}
		}
		return tableLocale;
	}

	/**
	 * Get the FontRenderContext value
	 * 
	 * @return FontRenderContext value for this instance
	 */
	public FontRenderContext getFontRenderContext() {
		return frc;

	}

	/**
	 * Set the FontRenderContext value to be used
	 * 
	 * @param frc - FontRenderContext value to be used
	 */
	public void setFontRenderContext(FontRenderContext frc) {
		this.frc = frc;
	}

	/*-----------------------------------------------------------------------------
	 *
	 * LightPivotTable public interface
	 *
	 *-----------------------------------------------------------------------------*/

	/**
	 * Gets the index of the currently active layer.
	 * 
	 * @return the index of the currently active layer.
	 */
	public int getCurrentLayerIndex() {
		return currentLayerIndex;

	}

	/**
	 * Sets the active layer to the specified layer number. This method sets the
	 * active layer for this pesrtable structure. Only one layer can be active
	 * for a given table. After setting the table layer, information about the
	 * table can be accessed.
	 * 
	 * @param layerIndex
	 *            - the layer number to set as active for this table.
	 * @return - true if the layer was changed, false if not valid.
	 */
	public boolean setCurrentLayerIndex(int layerIndex) {
		// Asking for the current index again reports success without touching the native layer.
		if (currentLayerIndex == layerIndex) {
			return true;
		}
		boolean isSet = false;
        synchronized (tableLock) {
			// The range is checked against layerCount; a table without layers has one layer after
			// construct.
			if ((layerIndex >= 0) && (layerIndex < getLayerCount())) {
				isSet = setActiveLayer(layerIndex);
			}
		}
		return isSet;
	}

	/**
	 * Check if with valid layer or not
	 * 
	 * @return - true if with valid layer, false otherwise
	 */
	public boolean isValidLayer() {
		return isValidLayer;
	}

	/**
	 * Set if with valid layer or not
	 * 
	 * @param isValidLayer - valid layer flag, true if set with valid layer, false otherwise
	 */
	public void setValidLayer(boolean isValidLayer) {
		this.isValidLayer = isValidLayer;
	}

	/**
	 * Gets current table layer
	 * 
	 * @return - current table layer
	 */
	public TableLayer getCurrentLayer() {
        synchronized (tableLock) {
			return currentLayer;
		}
	}

	/**
	 * Gets layer count
	 * 
	 * @return - layer count
	 */
	public int getLayerCount() {
		return layerCount;
	}


	/**
	 * Check if table title is showing
	 * @return - true if title is showing in table, false otherwise
	 */
	public boolean isTitleShowing() {
		return PivotTable.ShowTitle(tableHandle);
	}

	/**
	 * Gets the table title with footnote marker
	 * @return - table title
	 */
	public String getTableTitle() {
		String title = null;
		initializeTitleCell();
		if (titleCell == null) {
			title = null;
		} else {
			title = titleCell.getCellText();
		}
		return title;
	}

	/**
	 * Return the title cell
	 * @return - the reference to title cell
	 */
	public HeaderCellData getTitleCell() {
		initializeTitleCell();
		return titleCell;
	}

	/**
	 * 
	 * @return - layer label is showing or not
	 */
	public boolean isLayerLabelShowing() {
		TableLayer currentLayer = getCurrentLayer();
		String[] layerTitles = currentLayer.getLayerTitles();
		if (layerTitles != null && layerTitles.length > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Gets layer titles
	 * @return - an array of layer titles
	 */
	public String[] getLayerTitles() {
		TableLayer currentLayer = getCurrentLayer();
		return currentLayer.getLayerTitles();
	}

	/**
	 * Gets layer title footnote marker
	 * @return - an array of layer title footnotes
	 */
	public String[] getLayerTitleFootnoteMarkers() {
		return getCurrentLayer().getLayerTitleFootnoteMarkers();
	}

	/**
	 * An helper function to get current layer text
	 * @return - the layer label text
	 */
	public String getCurrentLayerText() {
		if (!isLayerLabelShowing()) {
			return "";
		}
		int[] roleArray = getDimRoleArray();
		String[] layerTitles = getLayerTitles();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < layerTitles.length; i++) {
			// A role 3 entry ends a line of the layer label, except for the last entry, so the
			// output has one line per stacked row.
			if (roleArray[i] == 3 && i < layerTitles.length - 1) {
				sb.append(layerTitles[i]).append(" \n");
			} else {
				sb.append(layerTitles[i]);
			}
            // labels with role 1 get a trailing ':'
            if (roleArray[i] == 1) {
                sb.append(":");
            }
            // append space.
            sb.append(" ");
		}
		if (sb.length() > 0) {
			// Drops only the single trailing space added after the last title.
			sb.setLength(sb.length() - 1); // remove space at the end of the
			// line
		}
		return sb.toString();
	}

	/**
	 * Gets the layer label cell at a given row and column
	 * @param row
	 *            - the display row
	 * @param column
	 *            - the display column
	 * @return - the layer label cell at the given row and column, null if not found
	 */
	public CellData getLayerLabelCellAt(int row, int column) {
		//  deal with layer with showing only layer check
		if (!isLayerLabelShowing()) {
			return null;
		}
		CellData ret = null;
		int localRow = isTitleShowing() ? 1 : 0;
		CellData[] cells = getCurrentLayer().getLayerCells();
		int[] roleArray = getDimRoleArray();
		// Columns 0 and 1 return the cell at exactly that position in its row. Any wider column
		// returns the entry just before the row's role 3 cell, or the role 3 cell itself if no
		// entry precedes it.
		if (column < 2) {
			for (int i = 0; i < roleArray.length; i++) {
				if (roleArray[i] == 3) {
					if (localRow == row && column == 1) {
						ret = cells[i];
						break;
					}
					// Each role 3 entry closes a label row, so the row counter advances only here.
					localRow++;
				} else {
					if (localRow == row && column == 0) {
						ret = cells[i];
						break;
					}
				}
			}
		} else {
			CellData tempCell = null;
			for (int i = 0; i < roleArray.length; i++) {
				if (roleArray[i] == 3) {
					if (localRow == row) { // go back the STACK
						ret = tempCell != null ? tempCell : cells[i];
						break;
					}
					tempCell = null;
					localRow++;
				} else {
					tempCell = cells[i];
				}
			}
		}
		return ret;
	}

	/**
	 * Check if caption is showing or not 
	 * @return - true is the caption is showing, false otherwise
	 */
	public boolean isCaptionShowing() {
		String caption = getTableCaption();
		return (caption != null && caption.length() > 0);
	}

	/**
	 * Gets the table caption
	 * @return - the caption for this table
	 */
	public String getTableCaption() {
		String caption = null;
		initializeCaptionCell();
		if (captionCell == null) {
			caption = null;
		} else if (ComponentState.isBtdRtlOrLtr() || (captionCell.getCellTextForRendering() != null && captionCell.getCellTextForRendering().length() > 0 && ComponentState
				.containsBidiLetter(captionCell.getCellTextForRendering()))) {
			caption = captionCell.getCellTextForRendering();
		} else {
			// use regular text if no logical text available
			caption = captionCell.getCellText();
		}
		return caption;
	}

	/**
	 * Get the caption cell 
	 * @return - the caption cell
	 */
	public HeaderCellData getCaptionCell() {
		initializeCaptionCell();
		return captionCell;
	}
	
	/**
	 * Gets title format
	 * @return - title AreaData
	 */
	public AreaData getTitleFormat() {
		return titleFormat;
	}

	/**
	 * Gets data area format
	 * @return - dataFormat AreaData
	 */
	public AreaData getDataFormat() {
		return dataFormat;
	}

	/**
	 * Gets row header format
	 * @return - rowHeaderFormat AreaData
	 */
	public AreaData getRowHeaderFormat() {
		return rowHeaderFormat;
	}

	/**
	 * Gets column header format
	 * @return - columnHeaderFormat AreaData
	 */
	public AreaData getColumnHeaderFormat() {
		return columnHeaderFormat;
	}

	/**
	 * Gets corner cell format
	 * @return AreaData
	 */
	public AreaData getCornerFormat() {
		return cornerFormat;
	}

	/**
	 * Gets caption format
	 * @return - captionFormat AreaData
	 */
	public AreaData getCaptionFormat() {
		return captionFormat;
	}

	/**
	 * Gets layer format
	 * @return - layerFormat AreaData
	 */
	public AreaData getLayerFormat() {
		return layerFormat;
	}
	/**
	 * Gets footnote format
	 * @return - footnoteFormat AreaData
	 */
	public AreaData getFootnoteFormat() {
		return footnoteFormat;
	}

	/**
	 * Gets the number of footnote rows for this pivot table.
	 * @return number of footnote rows for this pivot table
	 */
	public int getFootnoteRowCount() {
		// footnotes are left out below the table when the user's option hides them
		return showFootnotes ? getFootnoteHandler().getTableFootnotes().size() : 0;
	}

	/**
	 * Gets the number of layer label rows for this pivot table.
	 * @return - the number of layer label rows
	 */
	public int getlayerLabelRowCount() {
		if (countLayerLabels < 0) {
			// Cached after the first read and reset to -1 only by reloadTable, so it does not
			// follow layer changes.
			countLayerLabels = DisplayHeadings.LayerHeadingGetNumDimensions(getLayerHandle());
		}
		return countLayerLabels;
	}

	/**
	 * Gets the table dimension
	 * @return - a dimension
	 */
	public Dimension getTableSize() {
		return tableSize();
	}

	/**
	 * Gets the bounding rect of the table.
	 * @return the table size shrunk on each side by the outer offsets.
	 */
	public Rectangle getTableBoundingRect() {
		Rectangle tableRect = new Rectangle(getTableSize());
		tableRect.grow(-outerOffsets.x, -outerOffsets.y);

		return tableRect;
	}
	/**
	 * Gets the size of the pivot table corner cell area.
	 * @return the corner cell size.
	 */
	public Dimension getCornerSize() {
		Dimension dim = new Dimension(0, 0);

		TableMeasurer tableMeasurer = getTableMeasurer();
		int[] widths = tableMeasurer.getColumnWidths();
		int[] heights = tableMeasurer.getRowHeights();

		TableLayer currentLayer = getCurrentLayer();
		Dimension cornerCellDim = currentLayer.getCornerCell().getCornerCellDimension();

		int index = 0;
		if (isTitleShowing()) {
			index++;
		}
		if (isLayerLabelShowing()) {
			index += getlayerLabelRowCount();
		}
		// The corner occupies the first cornerCellDim.width columns and the rows right after the
		// title and layer label rows.
		for (int i = 0; i < cornerCellDim.width; i++) {
			dim.width += widths[i];
		}
		for (int i = index; i < index + cornerCellDim.height; i++) {
			dim.height += heights[i];
		}
		return dim;
	}
	/**
	 * Gets column header cell dimension
	 * @return - the dimension for column header cell
	 */
	public Dimension getColumnHeaderSize() {
		Dimension dim = new Dimension(0, 0);

		TableMeasurer tableMeasurer = getTableMeasurer();
		int[] widths = tableMeasurer.getColumnWidths();
		int[] heights = tableMeasurer.getRowHeights();

		TableLayer currentLayer = getCurrentLayer();
		Dimension cornerCellDim = currentLayer.getCornerCell().getCornerCellDimension();
		Dimension columnHeaderCellDim = currentLayer.getColumnHeader().getColumnHeaderDimension();

		int index = 0;
		if (isTitleShowing()) {
			index++;
		}
		if (isLayerLabelShowing()) {
			index += getlayerLabelRowCount();
		}
		// Index checks guard tables that have only layer labels, where the measured arrays can be
		// shorter than the header dimensions.
		for (int i = cornerCellDim.width; i < cornerCellDim.width + columnHeaderCellDim.width; i++) {
			// for table with only layer label info
			if (i < widths.length) {
				dim.width += widths[i];
			}
		}
		for (int i = index; i < index + columnHeaderCellDim.height; i++) {
			// for table with only layer label info
			if (i < heights.length) {
				dim.height += heights[i];
			}
		}
		return dim;
	}
	/**
	 * Gets row header dimension
	 * @return - the size of the row header
	 */
	public Dimension getRowHeaderSize() {
		Dimension dim = new Dimension(0, 0);

		TableMeasurer tableMeasurer = getTableMeasurer();
		int[] widths = tableMeasurer.getColumnWidths();
		int[] heights = tableMeasurer.getRowHeights();

		TableLayer currentLayer = getCurrentLayer();
		Dimension cornerCellDim = currentLayer.getCornerCell().getCornerCellDimension();
		Dimension rowHeaderDim = currentLayer.getRowHeader().getRowHeaderDimension();

		int index = 0;
		if (isTitleShowing()) {
			index++;
		}
		if (isLayerLabelShowing()) {
			index += getlayerLabelRowCount();
		}
		for (int i = 0; i < rowHeaderDim.width; i++) {
			dim.width += widths[i];
		}

		// Row header rows start below the corner rows.
		for (int i = index + cornerCellDim.height; i < index + cornerCellDim.height + rowHeaderDim.height; i++) {
			dim.height += heights[i];
		}

		return dim;
	}

	/**
	 * Gets data area dimension
	 * @return dimension for this area
	 */
	public Dimension getDataAreaSize() {
		Dimension dim = new Dimension(0, 0);

		TableMeasurer tableMeasurer = getTableMeasurer();
		int[] widths = tableMeasurer.getColumnWidths();
		int[] heights = tableMeasurer.getRowHeights();

		TableLayer currentLayer = getCurrentLayer();
		Dimension columnHeaderCellDim = currentLayer.getColumnHeader().getColumnHeaderDimension();
		Dimension rowHeaderCellDim = currentLayer.getRowHeader().getRowHeaderDimension();

		int index = 0;
		if (isTitleShowing()) {
			index++;
		}
		if (isLayerLabelShowing()) {
			index += getlayerLabelRowCount();
		}

		// The data area begins after the row header columns; its height is taken from the row
		// header height.
		for (int i = rowHeaderCellDim.width; i < rowHeaderCellDim.width + columnHeaderCellDim.width; i++) {
			// for table with only layer label info
			if (i < widths.length) {
				dim.width += widths[i];
			}
		}
		for (int i = index + columnHeaderCellDim.height; i < index + columnHeaderCellDim.height + rowHeaderCellDim.height; i++) {
			// for table with only layer label info
			if (i < heights.length) {
				dim.height += heights[i];
			}
		}

		return dim;
	}
	/**
	 * Gets title cell bounds
	 * @return - rectangle for title cell bounds
	 */
	public Rectangle getTitleCellBounds() {
		// no title exception
		if (!isTitleShowing()) {
			return new Rectangle();
		}
		Rectangle tableBounds = getTableBoundingRect();
		TableMeasurer tableMeasurer = getTableMeasurer();
		int[] heights = tableMeasurer.getRowHeights();
		return new Rectangle(tableBounds.x, tableBounds.y, tableBounds.width, heights[0]);
	}
	/**
	 * Gets layer cell bounds
	 * @return rectangle for this area bounds
	 */
    public Rectangle getLayerCellBounds() {
        // no layer label exception
        if (!isLayerLabelShowing()) {
            return new Rectangle();
        }
        Rectangle tableBounds = getTableBoundingRect();
        TableMeasurer tableMeasurer = getTableMeasurer();
        int[] heights = tableMeasurer.getRowHeights();
        int startRow = isTitleShowing() ? 1 : 0;
        int layerTitleOffset = isTitleShowing() ? heights[0] : 0;
        int layerHeight = getlayerLabelRowCount();
        int height = 0;
        for (int i = 0; i < layerHeight; i++) {
            height += heights[startRow + i];
        }

        return new Rectangle(tableBounds.x, tableBounds.y + layerTitleOffset, tableBounds.width, height);
    }
	/**
	 * Gets corner cell bounds
	 * @return rectangle for this area bounds
	 */
	public Rectangle getCornerBounds() {
		Dimension size = getCornerSize();
		if ((size.width > 0) && (size.height > 0)) {
			Point outerOffsets = getOuterOffsets();
			int x = outerOffsets.x;
			int y = outerOffsets.y;

			TableMeasurer tableMeasurer = getTableMeasurer();
			int[] heights = tableMeasurer.getRowHeights();

			int rowCount = 0;
			if (isTitleShowing()) {
				y += heights[rowCount++];
			}

			if (isLayerLabelShowing()) {
				int layerRowCount = getlayerLabelRowCount();
				for (int i = 0; i < layerRowCount; i++) {
					y += heights[rowCount++];
				}
			}

			return new Rectangle(x, y, size.width, size.height);
		}

		return new Rectangle();
	}

	/**
	 * Gets corner cell span rectangle
	 * @param column - the starting source cell
	 * @param width - the number of cells 
	 * @return rectangle for this area bounds 
	 */
	public Rectangle getCornerBounds(int column, int width) {
		Dimension size = getCornerSize();
		if ((size.width > 0) && (size.height > 0)) {
			Point outerOffsets = getOuterOffsets();
			int x = outerOffsets.x;
			int y = outerOffsets.y;

			TableMeasurer tableMeasurer = getTableMeasurer();
			int[] heights = tableMeasurer.getRowHeights();
			int rowCount = 0;
			if (isTitleShowing()) {
				y += heights[rowCount++];
			}

			if (isLayerLabelShowing()) {
				int labelRows = getlayerLabelRowCount();
				for (int i = 0; i < labelRows; i++) {
					y += heights[rowCount++];
				}
			}
			int[] widths = tableMeasurer.getColumnWidths();
			int merge = 0;
			// Columns before the start column move x to the right; columns from column up to
			// column+width-1 add to the merged width.
			for (int i = 0; i < column + width; i++) {
				if (i >= column) {
					merge += widths[i];
				} else {
					x += widths[i];
				}
			}
			return new Rectangle(x, y, merge, size.height);
		}
		return new Rectangle();
	}
	/**
	 * Gets column header cells area bounds
	 * @return -rectangle for this area bounds
	 */
	public Rectangle getColumnHeaderBounds() {
		Dimension dim = getColumnHeaderSize();
		if ((dim.width > 0) && (dim.height > 0)) {
			Point outerOffsets = getOuterOffsets();
			int x = outerOffsets.x;
			int y = outerOffsets.y;

			Dimension cornerSize = getCornerSize();

			TableMeasurer tableMeasurer = getTableMeasurer();
			int[] heights = tableMeasurer.getRowHeights();

			x += cornerSize.width;

			int rowCount = 0;
			if (isTitleShowing()) {
				y += heights[rowCount++];
			}

			if (isLayerLabelShowing()) {
				int layerRowCount = getlayerLabelRowCount();
				for (int i = 0; i < layerRowCount; i++) {
					y += heights[rowCount++];
				}
			}

			return new Rectangle(x, y, dim.width, dim.height);
		}

		return new Rectangle();
	}
	/**
	 * Gets the table row header bound
	 * @return - rectangle for this area bounds
	 */
	public Rectangle getRowHeaderBounds() {
		Dimension dim = getRowHeaderSize();
		if ((dim.width > 0) && (dim.height > 0)) {

			Point outerOffsets = getOuterOffsets();
			Dimension cornerSize = getCornerSize();
			int x = outerOffsets.x;
			int y = outerOffsets.y + cornerSize.height;

			TableMeasurer tableMeasurer = getTableMeasurer();
			int[] heights = tableMeasurer.getRowHeights();

			int rowCount = 0;
			if (isTitleShowing()) {
				y += heights[rowCount++];
			}
			if (isLayerLabelShowing()) {
				int layerRowCount = getlayerLabelRowCount();
				for (int i = 0; i < layerRowCount; i++) {
					y += heights[rowCount++];
				}
			}

			return new Rectangle(x, y, dim.width, dim.height);
		}

		return new Rectangle();
	}
	/**
	 * Gets table data area bound
	 * @return rectangle for this area bounds
	 */
	public Rectangle getDataAreaBounds() {
		Dimension dim = getDataAreaSize();
		if ((dim.width > 0) && (dim.height > 0)) {
			Dimension cornerSize = getCornerSize();
			Point outerOffsets = getOuterOffsets();
			int x = outerOffsets.x;
			int y = outerOffsets.y;

			TableMeasurer tableMeasurer = getTableMeasurer();
			int[] heights = tableMeasurer.getRowHeights();

			int rowCount = 0;
			if (isTitleShowing()) {
				y += heights[rowCount++];
			}
			if (isLayerLabelShowing()) {
				int layerRowCount = getlayerLabelRowCount();
				for (int i = 0; i < layerRowCount; i++) {
					y += heights[rowCount++];
				}
			}

			return new Rectangle(x + cornerSize.width, y + cornerSize.height, dim.width, dim.height);
		}

		return new Rectangle();
	}
	/**
	 * Gets the bounding rectangle for a table excluding the title, caption and footnotes
	 * 
	 * @return the full bounding rectangle for a table excluding the title,
	 *         caption and footnotes
	 */
	public Rectangle getTableBodyBounds() {
		// get all of the areas
		Rectangle corner = getCornerBounds();
		Rectangle column = getColumnHeaderBounds();
		Rectangle row = getRowHeaderBounds();
		Rectangle data = getDataAreaBounds();

		// and consolidate the bounds
		return corner.union(column).union(row).union(data);
	}
	/**
	 * Gets the table caption bound
	 * @return rectangle for this area bounds
	 */
	public Rectangle getCaptionBounds() {
		// no caption exception
		if (!isCaptionShowing()) {
			return new Rectangle();
		}
		Dimension rowHeaderDim = getRowHeaderSize();
		Dimension cornerSize = getCornerSize();
		int y = getOuterOffsets().y + cornerSize.height + rowHeaderDim.height;

		TableMeasurer tableMeasurer = getTableMeasurer();
		int[] heights = tableMeasurer.getRowHeights();
		int index = 0;
		if (isTitleShowing()) {
			y += heights[index++];
		}

		if (isLayerLabelShowing()) {
			int layerCount = getlayerLabelRowCount();
			for (int i = 0; i < layerCount; i++) {
				y += heights[index++];
			}
		}

		// The caption row sits directly after the corner and row header rows.
		int captionRow = index + getCurrentLayer().getCornerCell().getCornerCellDimension().height
				+ getCurrentLayer().getRowHeader().getRowHeaderDimension().height;
		Rectangle tableBounds = getTableBoundingRect();
		// The caption height is the measured height of that single row.
		return new Rectangle(tableBounds.x, y, tableBounds.width, heights[captionRow]);
	}

	/**
	 * Gets footer bounds
	 * @return - rectangle for this area bounds
	 */
	public Rectangle getFooterBounds() {
		int y = getFootnoteAreaYPos();
		int footnotes = getFootnoteRowCount();
		TableMeasurer tableMeasurer = getTableMeasurer();
		int[] heights = tableMeasurer.getRowHeights();

		int index = 0;
		if (isTitleShowing()) {
			index++;
		}
		if (isLayerLabelShowing()) {
			index += getlayerLabelRowCount();
		}
		TableLayer currentLayer = getCurrentLayer();
		Dimension cornerCellDim = currentLayer.getCornerCell().getCornerCellDimension();
		Dimension rowHeaderCellDim = currentLayer.getRowHeader().getRowHeaderDimension();
		// Footnote rows start after the body rows and the optional caption row.
		index += cornerCellDim.height + rowHeaderCellDim.height;

		if (isCaptionShowing()) {
			index++;
		}
		int footnoteHeight = 0;
		Rectangle tableBounds = getTableBoundingRect();
		for (int i = 0; i < footnotes; i++) {
			footnoteHeight += heights[index + i];
		}
		return new Rectangle(tableBounds.x, y, tableBounds.width, footnoteHeight);
	}

	/**
	 * Gets first footnote row
	 * @return - the index of the first row of footnote
	 */
	public int getFirstFootnoteRow() {
		int index = 0;
		if (isTitleShowing()) {
			index++;
		}
		if (isLayerLabelShowing()) {
			index += getlayerLabelRowCount();
		}
		TableLayer currentLayer = getCurrentLayer();
		Dimension cornerCellDim = currentLayer.getCornerCell().getCornerCellDimension();
		Dimension rowHeaderCellDim = currentLayer.getRowHeader().getRowHeaderDimension();
		index += cornerCellDim.height + rowHeaderCellDim.height;
		if (isCaptionShowing()) {
			index++;
		}
		return index;
	}

	/**
	 * Gets footnote row array
	 * @return - an array of rows indexes as footnote rows
	 */
	public int[] getFootnoteRows() {
		int startRow = getFirstFootnoteRow();
		int[] rows = new int[getFootnoteRowCount()];
		for (int i = 0; i < getFootnoteRowCount(); i++) {
			rows[i] = startRow++;
		}
		return rows;
	}

	/**
	 * Checks if a row is used as footnote
	 * @param row - a row index
	 * @return - true if the row is used as footnote row, false otherwise
	 */
	public boolean isRowInFooter(int row) {
		int index = 0;
		if (isTitleShowing()) {
			index++;
		}
		if (isLayerLabelShowing()) {
			index += getlayerLabelRowCount();
		}
		TableLayer currentLayer = getCurrentLayer();
		Dimension cornerCellDim = currentLayer.getCornerCell().getCornerCellDimension();
		Dimension rowHeaderCellDim = currentLayer.getRowHeader().getRowHeaderDimension();
		index += cornerCellDim.height + rowHeaderCellDim.height;
		if (isCaptionShowing()) {
			index++;
		}
		// Every row at or past the first footnote row counts, including indices beyond the table.
		return row >= index;
	}
	/**
	 * Checks if a row is used as Caption
	 * @param row - the row to be checked as caption used
	 * @return - true if the row is used as Caption row, false otherwise
	 */
	public boolean isRowInCaption(int row) {
		boolean isCaption = false;
		if (isCaptionShowing()) {
			int index = 0;
			if (isTitleShowing()) {
				index++;
			}
			if (isLayerLabelShowing()) {
				index += getlayerLabelRowCount();
			}
			TableLayer currentLayer = getCurrentLayer();
			Dimension cornerCellDim = currentLayer.getCornerCell().getCornerCellDimension();
			Dimension rowHeaderCellDim = currentLayer.getRowHeader().getRowHeaderDimension();
			isCaption = row == (index + cornerCellDim.height + rowHeaderCellDim.height);
		}
		return isCaption;
	}

	/**
	 * Gets the number of cells for a table
	 * @return The number of table cells for this table where the width and
	 *         height value will be the number of cells in the x and y axis.
	 */
	public Dimension getTableCellDimensions() {
		TableLayer currentLayer = getCurrentLayer();
		// Width is row header columns plus column header columns. Height is column header rows
		// plus row header rows, before the title, layer label, caption and footnote rows are
		// added.
		Dimension cellDim = new Dimension(currentLayer.getRowHeaderColumnCount() + currentLayer.getColumnHeaderColumnCount(), currentLayer.getColumnHeaderRowCount() + currentLayer.getRowHeaderRowCount());
		if (isTitleShowing()) {
			cellDim.height++;
		}
		if (isLayerLabelShowing()) {
			cellDim.height += getlayerLabelRowCount();
		}
		if (isCaptionShowing()) {
			cellDim.height++;
		}
		cellDim.height += getFootnoteRowCount();
		return cellDim;
	}
	/**
	 * Gets corner cell dimension
	 * @return - corner cell dimension
	 */
	public Dimension getCornerCellDimensions() {
		return getCurrentLayer().getCornerCell().getCornerCellDimension();
	}
	/**
	 * Gets column header cell dimension
	 * @return - column header cell dimension
	 */
	public Dimension getColumnHeaderCellDimensions() {
		return getCurrentLayer().getColumnHeader().getColumnHeaderDimension();
	}
	/**
	 * Gets row header cell dimension
	 * @return - row header cell dimension
	 */
	public Dimension getRowHeaderCellDimensions() {
		return getCurrentLayer().getRowHeader().getRowHeaderDimension();
	}
	/**
	 * Gets table data area cell dimension
	 * @return - table data area cell dimension
	 */
	public Dimension getDataCellDimensions() {
		TableLayer currentLayer = getCurrentLayer();
		Dimension cellDim = new Dimension(currentLayer.getColumnHeaderColumnCount(), currentLayer.getRowHeaderRowCount());
		return cellDim;
	}

	/**
	 * Gets the HitTester of this table.
	 * @return - hitTester
	 */
	public HitTester getHitTester() {
		if (hitTester == null) {
			hitTester = new HitTester(this);
		}
		return hitTester;
	}

	/**
	 * Gets a non-null cell data within the span of the cell at the given location.
	 * 
	 * @param point
	 *            - the cell location, x as column index and y as row index.
	 * @return a non-null cell data within the cell span, null if none found.
	 */
	public CellData getNonNullCell(Point point) {
		return getNonNullCell(point.x, point.y);
	}
	/**
	 * Gets a non-null cell data within the span of the cell at (x,y).
	 * 
	 * @param x
	 *            - column index of the cell.
	 * @param y
	 *            - row index of the cell.
	 * @return the first non-null cell data of the last row in the cell span
	 *         that has one. Null if no any non-null cell data found.
	 */
	public CellData getNonNullCell(int x, int y) {
		CellData retCell = null;
		// getCellSpanRect takes (row, col), so y is passed first.
		ArrayList<ArrayList<CellData>> cellRangeCells = getRangeCells(getCellSpanRect(y, x));
		if (cellRangeCells != null) {
			// The scan does not stop at the first row: later rows override, so the result is the
			// first non-null cell in the last row that has one.
			for (Iterator<ArrayList<CellData>> it = cellRangeCells.iterator(); it.hasNext();) { // {rows...cols...CellData}
				ArrayList<CellData> curRow = it.next();
				for (Iterator<CellData> it2 = curRow.iterator(); it2.hasNext();) {
					CellData tmpCell = it2.next();
					if (tmpCell != null) {
						retCell = tmpCell;
						break;
					}
				}
			}
		}
		return retCell;
	}

	/**
	 * Gets the cell data at a given point for this pivot table.
	 * @param cellLocation
	 *            - the cell location, x as row index and y as column index
	 * @return - the cell data at the given point, null if outside the table.
	 */
	public CellData getCell(Point cellLocation) {
		// Passes point.x as the row, unlike getNonNullCell(Point), which treats x as the column.
		return getCell(cellLocation.x, cellLocation.y);
	}

	/**
	 * Check whether a cell has footnotes 
	 * @param point - a point to get the cell to be checked
	 * @return - true if the cell has footnotes, false otherwise
	 */
	public boolean cellHasFootnotes(Point point) {
		// Here point.y is the row and point.x is the column.
		return cellHasFootnotes(point.y, point.x);
	}

	/**
	 * Checks if a cell has a footnote attached.
	 * @param row - row of the cell.
	 * @param col - column of the cell.
	 * @return true if cell at row/column has a footnote, false otherwise.
	 */
	public boolean cellHasFootnotes(int row, int col) {
		int[] cellFootnotes = getFootnoteHandler().getCellFootnoteIds(row, col);
		return cellFootnotes != null && cellFootnotes.length > 0;
	}

	/**
	 * Gets the cell data at the row and column in the pivot table.
	 * @param row the row containing the cell to return.
	 * @param col the column containing the cell to return.
	 * @return the CellData for the specified row and column. null if the
	 *         specified row or column is out of range.
	 */
	public CellData getCell(int row, int col) {
		CellData cell = null;
		Dimension size = getTableCellDimensions();
		// Out-of-range coordinates return null without consulting any area.
		if ((row >= 0) && (row < size.height) && (col >= 0) && (col < size.width)) {
			int yOffset = 0;
			int xOffset = 0;

			yOffset += isTitleShowing() ? 1 : 0;
			yOffset += isLayerLabelShowing() ? getlayerLabelRowCount() : 0;
			Dimension cornerCellDim = getCornerCellDimensions();

			TableLayer currentLayer = getCurrentLayer();
			switch (getCellAreaType(row, col)) {
			case 5: // column header
				// The column offset is always 0, so col minus the corner width indexes within the
				// column header array.
				cell = currentLayer.getColumnHeader().getColumnHeaderData()[row - yOffset][col - xOffset - cornerCellDim.width];
				break;
			case 6: // row header
				cell = currentLayer.getRowHeader().getRowHeaderData()[row - yOffset - cornerCellDim.height][col - xOffset];
				break;
			case 7: // data cell
				cell = currentLayer.getDataCells().getCell(row - yOffset - cornerCellDim.height, col - xOffset - cornerCellDim.width);
				break;
			case 4: // corner
				cell = currentLayer.getCornerCell().getCornerCellData()[row - yOffset][col - xOffset];
				break;
			case 1: // title
				if (col == 0) {
					cell = getTitleCell();
				}
				break;
			case 2: // caption
				if (col == 0) {
					cell = getCaptionCell();
				}
				break;
			case 3: { // footnote
				if (col == 0) {
					Dimension rowHeaderCellDim = getRowHeaderCellDimensions();

					// Footnote rows follow the corner and row header rows, plus the caption row
					// when it is shown.
					int firstFootnote = yOffset + cornerCellDim.height + rowHeaderCellDim.height;
					if (isCaptionShowing()) {
						firstFootnote += 1;
					}
					int footnoteRow = 0;
					for (Footnote footnote : getFootnoteHandler().getOrderedFootnotes()) {
						if ((firstFootnote + footnoteRow) == row) {
							cell = footnote.getCellData();
							break;
						}
						footnoteRow++;
					}
				}
				break;
			}
			case 8: { // layer label
				if (col == 0) {
					cell = getLayerLabelCellAt(row, col);
					if (cell == null) {
						// A layer label in column 0 may be merged from column 1, so column 1 is
						// tried as a fallback.
						cell = getLayerLabelCellAt(row, 1); // for merged cells
					}
				}
				break;
			}
			default:
				// no cell found, null is returned
				break;
			}
		}

		return cell;
	}

	/**
	 * Gets the area type at a cell
	 * @param row
	 *            - row of cell within range of the table's number of rows.
	 * @param col
	 *            - column of cell within range of the table's number of columns.
	 * @return the area type at the cell, 0 if the cell coordinates (row/col)
	 *         are out of range of the table size or in no area.
	 */
	public int getCellAreaType(int row, int col) {
		int area = 0;

		Dimension size = getTableCellDimensions();
		if ((row >= 0) && (row < size.height) && (col >= 0) && (col < size.width)) {
			// The title always takes row 0 when shown; layer labels follow at rows 1..n, or at
			// 0..n-1 without a title.
			if ((row == 0) && isTitleShowing()) {
				area = 1;
			} else if ((isLayerLabelShowing()) && (((row >= 0) && (row < getlayerLabelRowCount()) && !isTitleShowing()) || ((row >= 1) && (row <= getlayerLabelRowCount()) && isTitleShowing()))) {
				// either no title and row in layer area, or title and row in layer area
				area = 8;
			} else {
				// the column offset is always 0
				int xOffset = 0;
				int yOffset = 0;

				yOffset += (isTitleShowing() ? 1 : 0) + (isLayerLabelShowing() ? getlayerLabelRowCount() : 0);

				Dimension cornerDim = getCornerCellDimensions();
				Dimension rowHeaderDim = getRowHeaderCellDimensions();
				Dimension columnHeaderDim = getColumnHeaderCellDimensions();

				// Row 0 of the stacked body begins at yOffset, which is 1 for a shown title plus
				// the layer label row count; corner, column header and row header ranges are all
				// measured from there.
				if ((cornerDim.width > 0) && (cornerDim.height > 0) && (row >= yOffset) && (row < yOffset + cornerDim.height) && (col >= xOffset) && (col < xOffset + cornerDim.width)) {
					area = 4;
				} else if ((columnHeaderDim.width > 0) && (columnHeaderDim.height > 0) && (row >= yOffset) && (row < yOffset + cornerDim.height) && (col >= xOffset + cornerDim.width) && (col < xOffset + cornerDim.width + columnHeaderDim.width)) {
					area = 5;
				} else if ((rowHeaderDim.width > 0) && (rowHeaderDim.height > 0) && (row >= yOffset + cornerDim.height) && (row < yOffset + cornerDim.height + rowHeaderDim.height) && (col >= xOffset)
						&& (col < xOffset + rowHeaderDim.width)) {
					area = 6;
				} else if ((row >= yOffset + columnHeaderDim.height) && (row < yOffset + cornerDim.height + rowHeaderDim.height) && (col >= xOffset + rowHeaderDim.width) && (col < xOffset + rowHeaderDim.width + columnHeaderDim.width)) {
					area = 7;
				} else if (isCaptionShowing() && (row == yOffset + cornerDim.height + rowHeaderDim.height)) {
					area = 2;
				} else if (getFootnoteRowCount() > 0) {
					// The footnote start uses the column header height, whereas
					// getFirstFootnoteRow uses the corner height.
					int footnoteRow = yOffset + (columnHeaderDim.height + rowHeaderDim.height);
					footnoteRow += isCaptionShowing() ? 1 : 0;
					if ((row >= footnoteRow) && (row < footnoteRow + getFootnoteRowCount())) {
						area = 3;
					}
				}
			}
		}

		return area;
	}

	/**
	 * Gets the cell bounds at a point for this pivot table.
	 * @param row
	 *            - row of the cell to be measured for bounds.
	 * @param col
	 *            - column of the cell to be measured for bounds.
	 * @return the bounds of the cell the cell at coordinates (row/col). Null if
	 *         the cell coordinates (row/col) is out of range of the table size.
	 */
	public Rectangle getCellRect(int row, int col) {
		Rectangle cellRect = null;
		Dimension size = getTableCellDimensions();
		if ((row >= 0) && (row < size.height) && (col >= 0) && (col < size.width)) {
			Point outerOffsets = getOuterOffsets();
			int x = outerOffsets.x;
			int y = outerOffsets.y;

			TableMeasurer tableMeasurer = getTableMeasurer();
			int[] columnWidths = tableMeasurer.getColumnWidths();
			int[] rowHeights = tableMeasurer.getRowHeights();

			for (int i = 0; i < row; i++) {
				y += rowHeights[i];
			}
			for (int i = 0; i < col; i++) {
				x += columnWidths[i];
			}

			cellRect = new Rectangle(x, y, columnWidths[col], rowHeights[row]);
		}
		return cellRect;
	}
	/**
	 * Gets the bounds of a cell range for this pivot table.
	 * @param firstRow
	 *            - start row of the cell range, inclusive.
	 * @param firstCol
	 *            - start column of the cell range, inclusive.
	 * @param lastRow
	 *            - end row of the cell range, inclusive.
	 * @param lastCol
	 *            - end column of the cell range, inclusive.
	 * @return the bounds of the cell range defined by starting cell
	 *         (firstRow/firstCol) and ending cell (lastRow/lastCol).
	 */
	public Rectangle getCellRangeRect(int firstRow, int firstCol, int lastRow, int lastCol) {
		// implement with 2 calls to getCellRect
		return getCellRect(firstRow, firstCol).union(getCellRect(lastRow, lastCol));
	}
	/**
	 * Gets the rectangle of the cell or span range at a point for this pivot table.
	 * @param row
	 *            - row of the cell to be measured for bounds.
	 * @param col
	 *            - column of the cell to be measured for bounds.
	 * @return - the rectangle of the cell or its span, null if out of range.
	 */
	public Rectangle getCellSpanRect(int row, int col) {
		Rectangle cellRect = null;
		Dimension size = getTableCellDimensions();
		if ((row >= 0) && (row < size.height) && (col >= 0) && (col < size.width)) {
			Point outerOffsets = getOuterOffsets();
			int x = outerOffsets.x;
			int y = outerOffsets.y;

			TableMeasurer tableMeasurer = getTableMeasurer();
			int[] columnWidths = tableMeasurer.getColumnWidths();
			int[] rowHeights = tableMeasurer.getRowHeights();

			for (int i = 0; i < col; i++) {
				x += columnWidths[i];
			}
			for (int i = 0; i < row; i++) {
				y += rowHeights[i];
			}

			// The point is nudged one pixel inside the cell so that Rectangle.contains does not
			// land on a shared edge and report the neighbouring area.
			Point cellPoint = new Point(x + 1, y + 1);
			switch (getAreaType(cellPoint)) {
			case 1: // title
				cellRect = getTitleCellBounds();
				break;
			case 8: // layer label
				cellRect = new Rectangle(outerOffsets.x, y, getTableBoundingRect().width, rowHeights[row]);
				break;
			case 4: // corner
				Rectangle cornerRect = getCornerBounds();
				TableLayer currentLayer = getCurrentLayer();
				// A non-zero corner text handle means the corner is a single merged cell, so the
				// whole corner rectangle is returned.
				long cortextHandle = PivotTable.GetCornerTextHandle(getTableHandle());
				if (cortextHandle > 0) {
					cellRect = cornerRect; // has merged cell
				} else {
					long rowHeadingHandle = currentLayer.getRowHeadingHandle();
					int dimensionCnt = DisplayHeadings.RowHeadingGetNumDimensions(rowHeadingHandle);
					int cornerWidth = 0;
					int rowHeaderDimId = -1;
					int startCol = -1;
					// Accumulates row heading dimension widths until the running total passes col,
					// to find which dimension owns this corner column. For example, widths 2 and 3
					// with col 3: totals 2 then 5, so dimension 1.
					for (int i = 0; i < dimensionCnt; i++) {
						int tempWidth = DisplayHeadings.RowHeadingGetDimensionWidth(rowHeadingHandle, i);
						cornerWidth += tempWidth;
						if (cornerWidth > col) {
							rowHeaderDimId = i;
							startCol = cornerWidth - tempWidth;
							break;
						}
					}
					// If no dimension reaches col, rowHeaderDimId stays -1 and is passed to the
					// native width call as is.
					cellRect = getCornerBounds(startCol, DisplayHeadings.RowHeadingGetDimensionWidth(rowHeadingHandle, rowHeaderDimId));
				}
				break;
			case 5: // column header
				Point offset = new Point();
				offset.x += getCornerCellDimensions().width;
				offset.y += isTitleShowing() ? 1 : 0;
				offset.y += isLayerLabelShowing() ? getlayerLabelRowCount() : 0;

				cellRect = getHeaderCellSpan(row, col, getCurrentLayer().getColumnHeader(), offset);
				break;
			case 6: // row header
				offset = new Point();
				offset.y += isTitleShowing() ? 1 : 0;
				offset.y += isLayerLabelShowing() ? getlayerLabelRowCount() : 0;
				offset.y += getCornerCellDimensions().height;

				cellRect = getHeaderCellSpan(row, col, getCurrentLayer().getRowHeader(), offset);
				break;
			case 7: // data cell
				cellRect = new Rectangle(x, y, columnWidths[col], rowHeights[row]);
				break;
			case 2: // caption
				cellRect = getCaptionBounds();
				break;
			case 3: // footnote
				Rectangle outerRect = getTableBoundingRect();
				cellRect = new Rectangle(outerOffsets.x, y, outerRect.width, rowHeights[row]);
				break;
			default:
				cellRect = new Rectangle();
			}
		}
		return cellRect;
	}

	/**
	 * Gets the bounds of a cell span range for this pivot table.
	 * @param firstRow
	 *            - start row of the cell span range, inclusive.
	 * @param firstCol
	 *            - start column of the cell range, inclusive.
	 * @param lastRow
	 *            - end row of the cell range, inclusive.
	 * @param lastCol
	 *            - end column of the cell range, inclusive.
	 * @return the bounds of the cell range defined by starting cell
	 *         (firstRow/firstCol) and ending cell (lastRow/lastCol).
	 */
	public Rectangle getCellSpanRangeRect(int firstRow, int firstCol, int lastRow, int lastCol) {
		// implement with 2 calls to getCellSpanRect
		return getCellSpanRect(firstRow, firstCol).union(getCellSpanRect(lastRow, lastCol));

	}
	/**
	 * Gets all the cells in the specified range of cells on the pivot table.
	 * 
	 * @param startRow
	 *            - starting row of the cell range. inclusive.
	 * @param startCol
	 *            - starting column of the cell range. inclusive.
	 * @param endRow
	 *            - ending row of the cell range. inclusive.
	 * @param endCol
	 *            - ending column of the cell range. inclusive.
	 * @return an ArrayList of all cells that intersect the area defined by the
	 *         given starting and ending locations. The ArrayList is nested to
	 *         include 1 ArrayList element for each row and 1 ArrayList of
	 *         CellData for each column at that row element.
	 */
	public ArrayList<ArrayList<CellData>> getRangeCells(int startRow, int startCol, int endRow, int endCol) {
		// put in a detached ArrayList
		ArrayList<ArrayList<CellData>> rangeCells = new ArrayList<ArrayList<CellData>>();
		Dimension size = getTableCellDimensions();
		// All four corners must be inside the table, or null is returned instead of an empty list.
		if ((startRow >= 0) && (startRow < size.height) && (startCol >= 0) && (startCol < size.width) && (endRow >= 0) && (endRow < size.height) && (endCol >= 0) && (endCol < size.width)) {
			for (int row = startRow; row <= endRow; row++) {
				ArrayList<CellData> rowCells = new ArrayList<CellData>();
				for (int col = startCol; col <= endCol; col++) {
					CellData curCell = getCell(row, col);

					rowCells.add(curCell);
				}
				rangeCells.add(rowCells);
			}
		} else {
			rangeCells = null;
		}
		return rangeCells;
	}
	/**
	 * Gets all the cells in the specified cell range on the pivot table.
	 * @param startRow
	 *            - starting row of the cell range. inclusive.
	 * @param startCol
	 *            - starting column of the cell range. inclusive.
	 * @param endRow
	 *            - ending row of the cell range. inclusive.
	 * @param endCol
	 *            - ending column of the cell range. inclusive.
	 * @return an ArrayList of all cells that intersect the area defined by the
	 *         given starting and ending locations. The ArrayList is nested to
	 *         include 1 ArrayList element for each row and 1 ArrayList of
	 *         ExCellData for each column at that row element.
	 */
	public ArrayList<ArrayList<ExCellData>> getRangeExCells(int startRow, int startCol, int endRow, int endCol) {
		// put in a detached ArrayList
		ArrayList<ArrayList<ExCellData>> rangeCells = new ArrayList<ArrayList<ExCellData>>();
		Dimension size = getTableCellDimensions();
		if ((startRow >= 0) && (startRow < size.height) && (startCol >= 0) && (startCol < size.width) && (endRow >= 0) && (endRow < size.height) && (endCol >= 0) && (endCol < size.width)) {
			for (int row = startRow; row <= endRow; row++) {
				ArrayList<ExCellData> rowCells = new ArrayList<ExCellData>();
				for (int col = startCol; col <= endCol; col++) {
					CellData curCell = getCell(row, col);
					rowCells.add(new ExCellData(curCell, row, col));
				}
				rangeCells.add(rowCells);
			}
		} else {
			rangeCells = null;
		}
		return rangeCells;
	}
	/**
	 * Gets all the cells in the specified cell range on the pivot table.
	 * @param startRow
	 *            - starting row of the cell range. inclusive.
	 * @param startCol
	 *            - starting column of the cell range. inclusive.
	 * @param endRow
	 *            - ending row of the cell range. inclusive.
	 * @param endCol
	 *            - ending column of the cell range. inclusive.
	 * @return an ArrayList of all cells that intersect the area defined by the
	 *         given row height location. The ArrayList is nested to include 1
	 *         ArrayList element for each row and 1 ArrayList of Points for each
	 *         column at that row.
	 */
	public ArrayList<ArrayList<Point>> getRangeCellLocs(int startRow, int startCol, int endRow, int endCol) {
		// put in a detached ArrayList
		ArrayList<ArrayList<Point>> rangeCells = new ArrayList<ArrayList<Point>>();
		Dimension size = getTableCellDimensions();
		if ((startRow >= 0) && (startRow < size.height) && (startCol >= 0) && (startCol < size.width) && (endRow >= 0) && (endRow < size.height) && (endCol >= 0) && (endCol < size.width)) {
			for (int row = startRow; row <= endRow; row++) {
				ArrayList<Point> rowCells = new ArrayList<Point>();
				for (int col = startCol; col <= endCol; col++) {
					rowCells.add(new Point(col, row));
				}
				rangeCells.add(rowCells);
			}
		} else {
			rangeCells = null;
		}
		return rangeCells;
	}
	/**
	 * Gets all the cells that comprise the bounds of the specified rectangle on
	 * the pivot table.
	 * @param subRange
	 *            - the Rectangle of the geometry of the sub range
	 * @return an ArrayList of all cells that intersect the rectangle geometry.
	 *         The ArrayList is nested to include 1 ArrayList element for each
	 *         row and 1 ArrayList of CellData for each column at that row.
	 */
	public ArrayList<ArrayList<CellData>> getRangeCells(Rectangle subRange) {
		ArrayList<ArrayList<CellData>> rangeCells = null;
		// Works on a clone because Rectangle.grow mutates in place, and the caller's rectangle
		// must stay unchanged.
		Rectangle rect = (Rectangle) subRange.clone();

		// remove the outer table offsets
		rect.grow(-outerOffsets.x, -outerOffsets.y);

		// shrink the rectangle to exclude the rectangle fractions at the
		// beginning and end of the range
		rect.grow(-2, -2);

		// retrieve the cells
		Point startLoc = getHitTester().getCellLocation(new Point(rect.x, rect.y));
		Point endLoc = getHitTester().getCellLocation(new Point((int) rect.getMaxX(), (int) rect.getMaxY()));

		if ((startLoc != null) && (endLoc != null)) {
			// The hit tester returns points with x as the column and y as the row, so they are
			// swapped into (row, col).
			rangeCells = getRangeCells(startLoc.y, startLoc.x, endLoc.y, endLoc.x);
		}

		return rangeCells;
	}
	/**
	 * Gets all the cells that comprise the bounds of the specified rectangle on
	 * the pivot table.
	 * @param subRange
	 *            - the Rectangle of the geometry of the sub range
	 * @return an ArrayList of all cells that intersect the rectangle geometry.
	 *         The ArrayList is nested to include 1 ArrayList element for each
	 *         row and 1 ArrayList of ExCellData for each column at that row. 
	 */
	public ArrayList<ArrayList<ExCellData>> getRangeExCells(Rectangle subRange) {
		ArrayList<ArrayList<ExCellData>> rangeCells = null;
		Rectangle rect = (Rectangle) subRange.clone();
		// remove the outer table offsets
		rect.grow(-outerOffsets.x, -outerOffsets.y);

		// shrink the rectangle to exclude the rectangle fractions at the
		// beginning and end of the range
		rect.grow(-2, -2);

		// retrieve the cells
		Point startLoc = getHitTester().getCellLocation(new Point(rect.x, rect.y));
		Point endLoc = getHitTester().getCellLocation(new Point((int) rect.getMaxX(), (int) rect.getMaxY()));

		if ((startLoc != null) && (endLoc != null)) {
			rangeCells = getRangeExCells(startLoc.y, startLoc.x, endLoc.y, endLoc.x);
		}

		return rangeCells;
	}
	/**
	 * Gets all the cell locations on the pivot table that comprise the bounds of
	 * the specified rectangle.
	 * @param subRange
	 *            - the Rectangle of the geometry of the sub range
	 * @return an ArrayList of all cells that intersect the rectangle geometry.
	 *         The ArrayList is nested to include 1 ArrayList element for each
	 *         row and 1 ArrayList of The Points for each column at that row.
	 */
	public ArrayList<ArrayList<Point>> getRangeCellLocs(Rectangle subRange) {
		ArrayList<ArrayList<Point>> rangeCellLocs = null;

		Rectangle rect = (Rectangle) subRange.clone();

		// remove the outer table offsets
		rect.grow(-outerOffsets.x, -outerOffsets.y);
		// shrink the rectangle to exclude the rectangle fractions at the
		// beginning and end of the range
		rect.grow(-2, -2);

		// retrieve the cells
		Point startLoc = getHitTester().getCellLocation(new Point(rect.x, rect.y));
		Point endLoc = getHitTester().getCellLocation(new Point((int) rect.getMaxX(), (int) rect.getMaxY()));

		if ((startLoc != null) && (endLoc != null)) {
			rangeCellLocs = getRangeCellLocs(startLoc.y, startLoc.x, endLoc.y, endLoc.x);
		}

		return rangeCellLocs;
	}

	
	/**
	 * Gets the table properties of this pivot table.
	 * @return the table properties of this pivot table.
	 */
	public LtTableProperties getLtTableProperties() {
		return tableProperties;
	}

	/**
	 * Gets the area type of the give rectangle if the rectangle falls into the
	 * boundaries of this area
	 * @param rect
	 *            - a Rectangle to be tested for the area type
	 * @return the area type that the rect falls into, otherwise return -1
	 */
	public int getAreaType(Rectangle rect) {
		int pointer = -1;

		Rectangle titleRect = getTitleCellBounds();
		Rectangle layerRect = getLayerCellBounds();
		Rectangle cornerRect = getCornerBounds();
		Rectangle rowHeaderRect = getRowHeaderBounds();
		Rectangle columnHeaderRect = getColumnHeaderBounds();
		Rectangle dataRect = getDataAreaBounds();
		Rectangle captionRect = getCaptionBounds();
		Rectangle footerRect = getFooterBounds();
		// Order matters where bounds overlap or are empty: the first containing area wins.
		if (titleRect.contains(rect)) {
			pointer = 1;
		} else if (layerRect.contains(rect)) {
			pointer = 8;
		} else if (cornerRect.contains(rect)) {
			pointer = 4;
		} else if (rowHeaderRect.contains(rect)) {
			pointer = 6;
		} else if (columnHeaderRect.contains(rect)) {
			pointer = 5;
		} else if (dataRect.contains(rect)) {
			pointer = 7;
		} else if (captionRect.contains(rect)) {
			pointer = 2;
		} else if (footerRect.contains(rect)) {
			pointer = 3;
		}
		return pointer;
	}

	/**
	 * Gets the area type that the given point falls into
	 * @param point
	 *            - a point to tested for the area type
	 * @return the area type of the point. if the given point doesn't fall into
	 *         any area block, then return the data area type (7)
	 */
	public int getAreaType(Point point) {
		// Defaults to data (7) when no area contains the point, unlike the Rectangle overload,
		// which returns -1.
		int pointer = 7;

		Rectangle titleRect = getTitleCellBounds();
		Rectangle layerRect = getLayerCellBounds();
		Rectangle cornerRect = getCornerBounds();
		Rectangle rowHeaderRect = getRowHeaderBounds();
		Rectangle columnHeaderRect = getColumnHeaderBounds();
		Rectangle dataRect = getDataAreaBounds();
		Rectangle captionRect = getCaptionBounds();
		Rectangle footerRect = getFooterBounds();
		if (titleRect.contains(point)) {
			pointer = 1;
		} else if (layerRect.contains(point)) {
			pointer = 8;
		} else if (cornerRect.contains(point)) {
			pointer = 4;
		} else if (rowHeaderRect.contains(point)) {
			pointer = 6;
		} else if (columnHeaderRect.contains(point)) {
			pointer = 5;
		} else if (dataRect.contains(point)) {
			pointer = 7;
		} else if (captionRect.contains(point)) {
			pointer = 2;
		} else if (footerRect.contains(point)) {
			pointer = 3;
		}
		return pointer;
	}

	/**
	 * Gets all row heights whose bottom edge lies within the vertical range of
	 * the given rectangle.
	 * @param rect
	 *            - the Rectangle containing the rows to be computed.
	 * @return an array of int containing the row heights.
	 */
	public int[] getPartialRowHeights(Rectangle rect) {

		ArrayList<Integer> arrHeightList = new ArrayList<Integer>();
		int rowY = getTableBoundingRect().y;
		int startPoint = (int) rect.getY();
		int endPoint = (int) rect.getMaxY();

		TableMeasurer tableMeasurer = getTableMeasurer();
		int[] rowHeights = tableMeasurer.getRowHeights();
		for (int i = 0; i < rowHeights.length; i++) {
			rowY += rowHeights[i];
			// A row is included when its bottom edge lies in (y, maxY]; a row cut at the top of
			// the rectangle is dropped.
			if ((rowY > startPoint) && (rowY <= endPoint)) {
				arrHeightList.add(Integer.valueOf(rowHeights[i]));
			}
		}

		int[] rHeights = ArrayUtils.toPrimitive(arrHeightList.toArray(new Integer[arrHeightList.size()]));
		return rHeights;

	}
	/**
	 * Gets all column widths whose right edge lies within the horizontal range
	 * of the given rectangle.
	 * @param rect
	 *            - the Rectangle containing the columns to be computed.
	 * @return an array of int containing the column widths.
	 */
	public int[] getPartialColWidths(Rectangle rect) {

		ArrayList<Integer> arrWidthList = new ArrayList<Integer>();
		int colX = getTableBoundingRect().x;
		int startPoint = (int) rect.getX();
		int endPoint = (int) rect.getMaxX();

		TableMeasurer tableMeasurer = getTableMeasurer();
		int[] colWidths = tableMeasurer.getColumnWidths();
		for (int i = 0; i < colWidths.length; i++) {
			colX += colWidths[i];
			if ((colX > startPoint) && (colX <= endPoint)) {
				arrWidthList.add(Integer.valueOf(colWidths[i]));
			}
		}

		int[] cWidths = ArrayUtils.toPrimitive(arrWidthList.toArray(new Integer[arrWidthList.size()]));
		return cWidths;

	}
	/**
	 * Get all data cell locations for a specified row or column for this pivot table.
	 * @param isRow
	 *            - true for rows, false for columns
	 * @return - an arrayList of rows or columns with data cells.
	 */
	public ArrayList<Integer> getAllDataLocs(boolean isRow) {
		ArrayList<Integer> datalocs = new ArrayList<Integer>();

		TableLayer currentLayer = getCurrentLayer();
		Dimension cornerDim = currentLayer.getCornerCell().getCornerCellDimension();
		Dimension rowHeaderDim = currentLayer.getRowHeader().getRowHeaderDimension();
		Dimension columHeaderDim = currentLayer.getColumnHeader().getColumnHeaderDimension();

		int startDataPos = 0;
		int endDataPos = 0;
		if (isRow) {
			// rows start after title, layer labels and corner
			int startRow = 0;
			if (isTitleShowing()) {
				startRow++;
			}
			if (isLayerLabelShowing()) {
				startRow += getlayerLabelRowCount();
			}
			startDataPos += startRow + cornerDim.height;
			endDataPos = startDataPos + rowHeaderDim.height;
		} else {
			// columns start after the row header columns
			startDataPos = rowHeaderDim.width;
			endDataPos = startDataPos + columHeaderDim.width;
		}

		for (int i = startDataPos; i < endDataPos; i++) {
			datalocs.add(i);
		}
		return datalocs;
	}
	/**
	 * Gets table transposed flag
	 * @return - the flag for transposed settings for this table
	 */
	public boolean isTransposed() {
		return isTransposed;
	}
	/**
	 * Set the transposed flag for this table
	 * @param isTransposed - the value for setting the isTransposed flag
	 */
    public void setTransposed(boolean isTransposed) {
		this.isTransposed = isTransposed;
	}
	/**
	 * Gets borders for the table 
	 * @return - the reference to the table borders
	 */
    public Borders getTableBorders() {
        return tableBorders;
    }

    /**
	 * Gets the cell insets, taken from the cell if it has its own alignment
	 * set, otherwise from the area.
	 * @param areaType
	 *            - the area type.
	 * @param cellData
	 *            - the instance of a cell data, null if not available
	 * @return the insets for the cell.
	 */
	public Insets getCellInsets(int areaType, CellData cellData) {
		int left = 0;
		int right = 0;
		int top = 0;
		int bottom = 0;

		if (cellData != null && cellData.isAlignmentSet()) {
			left = cellData.getLeftMargin();
			right = cellData.getRightMargin();
			top = cellData.getTopMargin();
			bottom = cellData.getBottomMargin();
		} else {
			AreaData area = getAreaData(areaType);
			left = area.getMarginLeft();
			right = area.getMarginRight();
			top = area.getMarginTop();
			bottom = area.getMarginBottom();
		}
		return new Insets(top, left, bottom, right);
	}
	/**
	 * Gets the table format's out offset value.
	 * @return - the outerOffset value for this table
	 */
    public Point getOuterOffsets() {
        return outerOffsets;
    }
    /**
     * Check if the leaving blank table need be skipped in rendering
     * 
     * @return - true if set skipEmpty flag
     */
    public boolean isSkipEmpty() {
    	return tableProperties.isSkipEmpty();
    }
    /**
     * Sets if the leaving blank table need be skipped in rendering
     * 
     * @param isSkipEmpty
     *            - true if set skipEmpty flag
     */
    public void setSkipEmpty(boolean isSkipEmpty) {
        tableProperties.setSkipEmpty(isSkipEmpty);
    }
    /**
     * Gets the flag indicating if the dimension names are shown in corner cell.
     * 
     * @return - true if the dimension names are shown in corner cell
     */
    public boolean areDimensionNamesInCorner() {
    	return tableProperties.areDimensionNamesInCorner();
    }

    /**
     * Sets the flag to indicate if the dimension names are shown in corner cell.
     * 
     * @param areDimensionNamesInCorner
     *            - true if dimension names are to be shown in corner cell
     */
    public void setDimensionNamesInCorner(boolean areDimensionNamesInCorner) {
    	tableProperties.setDimensionNamesInCorner(areDimensionNamesInCorner);
    }
    /**
     * Gets table measurer instance
     * @return - table measurer instance
     */
    public TableMeasurer getTableMeasurer() {
        // Lazy creation is done under the shared lock so two threads cannot build separate
        // measurers.
        synchronized (tableLock) {
            if (tableMeasurer == null) {
                tableMeasurer = new TableMeasurer(this);
            }
        }
        return tableMeasurer;
    }
    /**
     * Gets table footnote handler instance
     * @return - the reference of table footnoteHandler
     */
    public FootnoteHandler getFootnoteHandler() {
        return footnoteHandler;
    }

    /**
     * Applies a table Look and flushes the settings to the table.
     * 
     * @param tableLook
     *            - a table look to be applied.
     * @param applyToTable
     *            apply table look to table or not.
     */
    public void applyTableLook(TableProperties tableLook, boolean applyToTable) {
    	applyTableLook(tableLook, applyToTable, false);
    }

    /**
     * Applies a table Look and flushes the settings to the table.
     * 
     * @param tableLook
     *            - a table look to be applied.
     * @param applyToTable
     *            apply table look to table or not.
     * @param forceLineChanged
     *            if force line changed
     */
    public void applyTableLook(TableProperties tableLook, boolean applyToTable, boolean forceLineChanged) {
    	if (tableLook != null) {
    		this.tableLook = tableLook;
    	}
    	if (this.tableLook != null) {
    		new TableLookApplicator().applyTableLook(this, this.tableLook, (applyToTable && isShowGridlines()), forceLineChanged);
            // The look is applied first, then its settings are written to the native table while
            // holding the shared lock.
            synchronized (getTableLock()) {
    			flushSettings();
            }
    	}
    }

    /**
     * Applies a table look as applyTableLook(tableLook, applyToTable, forceLineChanged). The light
     * table keeps no customizations apart from its look, so applyCustomization changes nothing.
     */
    public void applyTableLook(TableProperties tableLook, boolean applyToTable, boolean forceLineChanged, boolean applyCustomization) {
    	applyTableLook(tableLook, applyToTable, forceLineChanged);
    }

    public void applyBordersOnly(TableProperties tableLook, boolean applyToTable) {
    	if (tableLook != null) {
    		this.tableLook = tableLook;
    	}
    	if (this.tableLook != null && !this.tableLook.isEmpty()) {
    		new TableLookApplicator().applyBordersOnly(this, this.tableLook, (applyToTable && isShowGridlines()));
    	}
    }
    /**
     * Remeasure the table to reflect format changes.
     */
    public void measureTable() {
        final TableMeasurer tableMeasurer = getTableMeasurer();
        synchronized (getTableLock()) {
            tableMeasurer.measureTable(frc);
            tableSize = null;
        }
    }
    /**
     * Gets all layer titles for this pivot table.
     * 
     * @return - all layer titles of this pivot table
     */
    public Vector<String> getAllLayerTitles() {
        return layerTitles;
    }
    /**
     * Returns the PrintSettings for the table.
     */
    public PrintSettings getPrintSettings() {
        return printSettings;
    }
    /**
     * Sets the PrintSettings instance for this table.
     * 
     * @param printSettings
     *            PrintSettings instance to be set to the table.
     */
    public void setPrintSettings(final PrintSettings printSettings) {
        this.printSettings = printSettings;
    }

    /**
     * Gets the table lock object.
     * @return - TableLock object
     */
    public static SYNC_LOCK getTableLock() {
    	return tableLock;
    }

    /**
     * Gets the table lock as a plain object, for callers outside this package.
     * @return - TableLock object
     */
    public static Object getTableStaticLock() {
    	return tableLock;
    }

    private static final PivotTable pivotTableCalls = new PivotTable();
    private static final DisplayHeadings displayHeadingsCalls = new DisplayHeadings();
    private static final CellText cellTextCalls = new CellText();

    /**
     * Gets the pesrtable calls on the whole table; they take this table's handles.
     * @return - the shared PivotTable instance
     */
    public PivotTable getPivotTable() {
    	return pivotTableCalls;
    }

    /**
     * Gets the pesrtable calls on row, column and layer headings.
     * @return - the shared DisplayHeadings instance
     */
    public DisplayHeadings getDisplayHeadings() {
    	return displayHeadingsCalls;
    }

    /**
     * Gets the pesrtable calls that read and write cell contents.
     * @return - the shared CellText instance
     */
    public CellText getCellText() {
    	return cellTextCalls;
    }

	/**
	 * Gets the number of cells for a table without the caption and footnote rows.
	 * @return The header and body cell counts plus the title and layer label rows.
	 */
	public Dimension getTableCellDimensions1() {
		Dimension cellDim = getTableCellDimensions();
		if (isCaptionShowing()) {
			cellDim.height--;
		}
		cellDim.height -= getFootnoteRowCount();
		return cellDim;
	}

	/**
	 * Get the cached default font for pesrtable.
	 * @return - a cached default font
	 */
	public Font getDefaultFont() {
		if (defaultFont == null) {
			// Falls back to a 12 point plain sans serif font when no default font was set.
			defaultFont = new Font("Sans Serif", Font.PLAIN, 12);
		}

		return defaultFont;
	}

	/**
	 * Set the default font used by this instance of pesrtable.
	 * @param font - the default font used by this pesrtable instance
	 */
	public void setDefaultFont(Font font) {
		defaultFont = font;
	}

	/**
	 * Get the title font.
	 * @return - the font for title text font
	 */
	public Font getTitleFont() {
		return titleFontProvider.getCellFont(getTitleCell());
	}

	/**
	 * Set the title font to be used by title area.
	 * @param titleFont - the title font value
	 */
	public void setTitleFont(Font titleFont) {
		titleFontProvider.setAreaFont(titleFont);
	}

	/**
	 * Get the caption font.
	 * @return - the font for caption text
	 */
	public Font getCaptionFont() {
		return captionFontProvider.getCellFont(getCaptionCell());
	}

	/**
	 * Set the caption font to be used by caption area.
	 * @param captionFont - the caption font value
	 */
	public void setCaptionFont(Font captionFont) {
		captionFontProvider.setAreaFont(captionFont);
	}

	/**
	 * Get footer font.
	 * @return - the footerFont to be used by footnote area
	 */
	public Font getFooterFont() {
		return footerFontProvider.getAreaFont();
	}

	/**
	 * Set footnote font to be used from footnote area.
	 * @param footerFont - the footer font to be set
	 */
	public void setFooterFont(Font footerFont) {
		footerFontProvider.setAreaFont(footerFont);
	}

	/**
	 * Gets title font provider
	 * @return - the font provider interface to be used by title
	 */
	public FontProvider getTitleFontProvider() {
		return titleFontProvider;
	}

	/**
	 * Gets caption font provider
	 * @return - the reference to the font provider object for the caption
	 */
	public FontProvider getCaptionFontProvider() {
		return captionFontProvider;
	}
	/**
	 * Gets footer font provider instance
	 * @return - the reference to a font provider object to be used by footer
	 */
	public FontProvider getFooterFontProvider() {
		return footerFontProvider;
	}

	/**
	 * Gets corner fonts
	 * @return - the table fonts object for corner 
	 */
	public TableFonts getCornerFonts() {
		return cornerFonts;
	}
	/**
	 * Gets row header fonts
	 * @return the TableFonts for row header
	 */
	public TableFonts getRowHeaderFonts() {
		return rowHeaderFonts;
	}
	/**
	 * Gets column header fonts instance
	 * @return - the TableFonts instance for column header
	 */
	public TableFonts getColumnHeaderFonts() {
		return columnHeaderFonts;
	}
	/**
	 * Gets table TableFonts instance for data area
	 * @return - the TableFonts instance for data area
	 */ 
	public TableFonts getDataFonts() {
		return dataFonts;
	}
	/**
	 * Gets table handle
	 * @return - the table pivot table handle
	 */
	public long getTableHandle() {
		return tableHandle;
	}
	/**
	 * Gets table Id
	 * @return - the table id 
	 */
	public long getTableId() {
		return tableId;
	}

	/**
	 * Gets layer handle
	 * @return - layer handle of the table
	 */
	public long getLayerHandle() {
		return layerHandle;
	}

	/**
	 * Creates the visualization FatTable from the current pivot table.
	 * 
	 * @return - a fatTable for the current pesrtable 
	 */
	public FatTable convertToFatTable() {
		FatTable ft = new FatTable();
		try {
			PivotTable.ConvertToViz(tableHandle, getFootnoteHandler().getUseAlphaMarkers(), getFootnoteHandler().getUseSuperScripts(), ft);
		} catch (UnsatisfiedLinkError ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return ft;
	}
	/**
	 * Destroys the current layer, the layer handle and the native table handle.
	 */
	public void destroy() {
		// Handles are zeroed after release, so calling destroy a second time does not free them
		// again.
		if (currentLayer != null) {
			currentLayer.destroy();
		}
		if (layerHandle != 0) {
			DisplayHeadings.LayerHeadingDestroy(layerHandle);
		}
		layerHandle = 0;
		if (tableHandle != 0) {
			PivotTable.Destroy(tableHandle);
		}
		tableHandle = 0;
	}
	/**
	 * Gets dimension roles for all the dimension names for this pesrtable.
	 * @return -an array dimension roles for dimension names.
	 */
	public int[] getDimRoleArray() {
		ArrayList<Integer> arrRoles = new ArrayList<Integer>();
		// Only positive roles are kept, so indexes into this array line up with layer titles only
		// when each label has exactly one positive role.
		int dimensionCount = DisplayHeadings.LayerHeadingGetNumDimensions(getLayerHandle());
		for (int i = 0; i < dimensionCount; i++) {
			int[] roles = DisplayHeadings.LayerHeadingGetRoles(i, getLayerHandle(), false);
			for (int j = 0; j < roles.length; j++) {
				if (roles[j] > 0) {
					arrRoles.add(Integer.valueOf(roles[j]));
				}
			}
		}
		int[] rolesR = new int[arrRoles.size()];
		for (int i = 0; i < rolesR.length; i++) {
			rolesR[i] = arrRoles.get(i).intValue();
		}
		return rolesR;
	}
	/**
	 * Get inEditing flag of table
     * @return - true if setting table in edit
	 */
    public boolean isInEditing() {
        return inEditing;
    }

    /**
     * Set inEditing flag of table
     * @param isInEditing
     *            isInEditing flag of table
     */
    public void setInEditing(boolean isInEditing) {
        inEditing = isInEditing;
    }
    
    /**
     * Get the height for table's layer control
     * 
     * @return layer area height.
     */
    public int getLayerControlHeight() {
        return layerControlHeight;
    }

    /**
     * Set the height for table's layer control
     * 
     * @param layerControlHeight
     *            the layer area height to set
     */
    public void setLayerControlHeight(int layerControlHeight) {
        this.layerControlHeight = layerControlHeight;
    }
	/**
	 * Gets area data by areaType
	 * @param areaType - areaType for defining the kind of area types 
	 * @return - the reference to the area data according to the type
	 */
	public AreaData getAreaData(int areaType) {
		AreaData ad = null;
		switch (areaType) {
		case 1: // title
			ad = titleFormat;
			break;
		case 5: // column header
			ad = columnHeaderFormat;
			break;
		case 4: // corner
			ad = cornerFormat;
			break;
		case 2: // caption
			ad = captionFormat;
			break;
		case 6: // row header
			ad = rowHeaderFormat;
			break;
		case 7: // data cell
			ad = dataFormat;
			break;
		case 3: // footnote
			ad = footnoteFormat;
			break;
		case 8: // layer label
			ad = layerFormat;
			break;
		}
		return ad;
	}
	/**
	 * Checks if hidden column showing is set to true 
	 * @return - isShowColumn flag
	 */
     public boolean showHiddenCol() {
         return isShowHiddenColumn;
     }

     /**
      * Set if hidden column flag needs to be set to true
      * @param isShowHiddenColumn - show hidden show hidden column
      */
     public void setShowHiddenColumn(boolean isShowHiddenColumn) {
         this.isShowHiddenColumn = isShowHiddenColumn;
     }


     /**
      * Check if hidden row showing is set to true 
      * @return -true if show hidden row
      */
     public boolean showHiddenRow() {
         return isShowHiddenRow;
     }

     /**
      * Set if hidden row flag needs to be set to true
      * @param isShowHiddenRow - true if show hidden rows
      */
     public void setShowHiddenRow(boolean isShowHiddenRow) {
         this.isShowHiddenRow = isShowHiddenRow;
     }

     public boolean isShowGridlines() {
         return getTableBorders().isShowGridlines();
     }

	/**
	 * Gets the serialized table inner extension XML data
	 * @return - table inner extension XML data array
	 */
	public byte[] getExtenstionData() {
		return tableProperties.getExtenstionData();
	}
	/**
	 * Set this instance of pesrtable to have an extension XML set in table.  
	 * @param data - an array of external extension XML data
	 */
	public void setExtenstionData(byte[] data) {
		tableProperties.setExtenstionData(data);
	}
	/**
	 * Gets LtFormatSettings for this pesrtable 
	 * @return - the reference to the LtFormatSettings
	 */
    public LtFormatSettings getFormatSettings() {
        return formatSettings;
    }
    /**
     * Gets the LtCellFormatter reference
     * 
     * @return - the reference to the cell formatter
     */
    public LtCellFormatter getCellFormatter() {
        return cellFormatter;
    }
	/**
	 * Set the name of the table look that has been applied to the table.
	 */
	public void setDisplayedTableLookFileName(String lookName) {
		tableProperties.setDisplayedTableLookName(lookName);
	}

	/**
	 * Get the name of the table look that has been applied to the table.
	 */
	public String getDisplayedTableLookFileName() {
		return tableProperties.getDisplayedTableLookName();
	}

	/**
	 * Get the table look settings of this table.
	 */
	public TableProperties getTableLook() {
		if(tableLook == null){
			tableLook = new TableProperties();
			new TableLookApplicator().populateTableLook(this, tableLook);
		}
		return tableLook;

	}
	/**
	 * Convert cell point to area-relative point
	 * @param areaType
	 *            - area type.
	 * @param row
	 *            - table row index.
	 * @param col
	 *            - table column index.
	 * @return - the converted cell point, x as column and y as row
	 */
	public Point convertToAreaRelativeCellLoc(int areaType, int row, int col) {
		Point convertedPoint = getOffsetForArea(areaType);
		convertedPoint.x = col - convertedPoint.x;
		convertedPoint.y = row - convertedPoint.y;

		return convertedPoint;
	}
	/**
	 * Gets the cell offset of an area within the table
	 * @param area - the area type
	 * @return -the offset point according to the area passed
	 */
	public Point getOffsetForArea(int area) {
		Dimension cornerCellDim = getCornerCellDimensions();
		// Title and layer rows are counted by non-zero bound heights rather than by the showing
		// flags.
		int totalCountOfTitleCell = getTitleCellBounds().height > 0 ? 1 : 0;
		int totalCountOfLayControls = getLayerCellBounds().height > 0 ? getlayerLabelRowCount() : 0;
		Point point = new Point(0, 0);
		switch (area) {
		case 6: // row header
			point.y = totalCountOfTitleCell + totalCountOfLayControls + cornerCellDim.height;
			break;
		case 7: // data cell
			point.x = cornerCellDim.width;
			point.y = totalCountOfTitleCell + totalCountOfLayControls + cornerCellDim.height;
			break;
		case 5: // column header
			point.x = cornerCellDim.width;
			point.y = totalCountOfTitleCell + totalCountOfLayControls;
			break;
		case 4: // corner
			point.y = totalCountOfTitleCell + totalCountOfLayControls;
			break;
		}
		return point;
	}
	/**
	 * Get roles applied on merged cells respective to cell location specified
	 * @param areaType - the area to be checked
	 * @param row - row index
	 * @param col - column index
	 * @return - roles of header dimension for the heading of specified area and cell location
	 */
	public int[] getHeadingRoles(int areaType, int row, int col) {
		int[] roles = null;

		TableLayer pivotTableLayer = getCurrentLayer();
		Dimension cornerCellDim = getCornerCellDimensions();
		int totalCountOfTitleCell = getTitleCellBounds().height > 0 ? 1 : 0;
		int totalCountOfLayControls = getLayerCellBounds().height > 0 ? getlayerLabelRowCount() : 0;
		if (areaType == 6) {
			long rowHeaderHandle = pivotTableLayer.getRowHeadingHandle();
			roles = DisplayHeadings.RowHeadingGetRoles((row - (cornerCellDim.height + totalCountOfTitleCell + totalCountOfLayControls)), rowHeaderHandle);
		} else if (areaType == 5) {
			long columnHeaderHandle = pivotTableLayer.getColumnHeadingHandle();
			roles = DisplayHeadings.ColumnHeadingGetRoles((col - cornerCellDim.width), columnHeaderHandle);
		}
		return roles;
	}
	/**
	 * Get the roles of the cell in the table at specified coordinates for the area passed
	 * @param table - the table of which roles need to be searched
	 * @param areaType - the area type, header area only
	 * @param row - the row of the cell to queried for roles
	 * @param col - the column of the cell to queried for roles
	 * @return - roles of the cell requested
	 */
	public int getHeadingRole(LightPivotTable table, int areaType, int row, int col) {
		int role = DisplayHeadings.ROLE_NONE;
		TableLayer pivotTableLayer = table.getCurrentLayer();
		Dimension cornerCellDim = table.getCornerCellDimensions();
		int totalCountOfTitleCell = table.getTitleCellBounds().height > 0 ? 1 : 0;
		int totalCountOfLayControls = table.getLayerCellBounds().height > 0 ? table.getlayerLabelRowCount() : 0;
		int[] roles = null;
		long rowHeaderHandle = 0;

		if (areaType == 6) {
			rowHeaderHandle = pivotTableLayer.getRowHeadingHandle();
			int rowPos = row - (cornerCellDim.height + totalCountOfTitleCell + totalCountOfLayControls);
			int posInDimension = col;
			roles = DisplayHeadings.RowHeadingGetRoles(rowPos, rowHeaderHandle);
			// The bound check uses col against the role count before indexing roles with col.
			if (posInDimension < roles.length) {
				role = roles[col];
			}
		} else if (areaType == 5) {
			rowHeaderHandle = pivotTableLayer.getColumnHeadingHandle();
			int colPos = col - cornerCellDim.width;
			int rowPos = row - (totalCountOfTitleCell + totalCountOfLayControls);
			roles = DisplayHeadings.ColumnHeadingGetRoles(colPos, rowHeaderHandle);
			if (rowPos < roles.length) {
				role = roles[rowPos];
			}
		}
		return role;
	}
	/**
	 * Sets table summary information to this pesrtable
	 * @param tableSummary - the table summary for this table
	 */
	public void setTableSummary(String tableSummary) {
		tableProperties.setTableSummary(tableSummary);
	}
	/**
	 * Gets table summary value
	 * @return - table summary text
	 */
	public String getTableSummary() {
		return tableProperties.geTableSummary();
	}

	/**
	 * Flush the format settings into pesrtable
	 */
	public void flushSettings(){
		try{
			PivotTable.SetAreaData(tableHandle, 1, titleFormat);
			PivotTable.SetAreaData(tableHandle, 4, cornerFormat);
			PivotTable.SetAreaData(tableHandle, 5, columnHeaderFormat);
			PivotTable.SetAreaData(tableHandle, 6, rowHeaderFormat);
			PivotTable.SetAreaData(tableHandle, 7, dataFormat);
			PivotTable.SetAreaData(tableHandle, 2, captionFormat);
			PivotTable.SetAreaData(tableHandle, 3, footnoteFormat);
			PivotTable.SetAreaData(tableHandle, 8, layerFormat);
			PivotTable.SetTableBorderInfo(tableHandle, getTableBorders().serializeOut());
			PivotTable.SetTablePrintSettings(tableHandle, getPrintSettings().serializeOut());
			TableMeasurer tableMeasurer = getTableMeasurer();
			// Measurer values are physical sizes; the native table stores logical sizes, and
			// restoreSettings converts them back.
			int minRowWidth = (int) FontUtil.physicalToLogicalSize(tableMeasurer.getMinRowWidth());
			int maxRowWidth = (int) FontUtil.physicalToLogicalSize(tableMeasurer.getMaxRowWidth());
			PivotTable.SetMinMaxWidth(tableHandle, minRowWidth, maxRowWidth, true);
			int minColumnWidth = (int) FontUtil.physicalToLogicalSize(tableMeasurer.getMinColumnWidth());
			int maxColumnWidth = (int) FontUtil.physicalToLogicalSize(tableMeasurer.getMaxColumnWidth());
			PivotTable.SetMinMaxWidth(tableHandle, minColumnWidth, maxColumnWidth, false);
			int[] columnWidths = getTableMeasurer().getColumnWidths();
			// Column widths are written back only when they were set by hand, so automatically
			// measured widths are not pinned in the native table.
			if(getTableMeasurer().isManualWidthsSet()){
				if(columnWidths != null && columnWidths.length > 0){
					PivotTable.SetColumnWidths(tableHandle, columnWidths);
				}
			}
            int[] rowHeights = getTableMeasurer().getRowHeights();
            if (getTableMeasurer().isManualHeightsSet()) {
                if (rowHeights != null && rowHeights.length > 0) {
                    PivotTable.SetRowHeights(tableHandle, rowHeights);
                }
            }
			PivotTable.SetTableProperties(tableHandle, tableProperties.serializeOut());
		} catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Restore back the settings of pesrtable to all data sets used by this LightPivotTable and the TableMeasurer
	 */
	public void restoreSettings() {
		try {
			// get the area data from pivot table
			PivotTable.GetAreaData(tableHandle, 1, titleFormat);
			PivotTable.GetAreaData(tableHandle, 4, cornerFormat);
			PivotTable.GetAreaData(tableHandle, 5, columnHeaderFormat);
			PivotTable.GetAreaData(tableHandle, 6, rowHeaderFormat);
			PivotTable.GetAreaData(tableHandle, 7, dataFormat);
			PivotTable.GetAreaData(tableHandle, 2, captionFormat);
			PivotTable.GetAreaData(tableHandle, 3, footnoteFormat);
			PivotTable.GetAreaData(tableHandle, 8, layerFormat);

			// create usable fonts for the table areas
			titleFontProvider.setAreaFont(makeFont(titleFormat));
			captionFontProvider.setAreaFont(makeFont(captionFormat));
			footerFontProvider.setAreaFont(makeFont(footnoteFormat));
			cornerFonts.setAreaFont(makeFont(cornerFormat));
			columnHeaderFonts.setAreaFont(makeFont(columnHeaderFormat));
			rowHeaderFonts.setAreaFont(makeFont(rowHeaderFormat));
			dataFonts.setAreaFont(makeFont(dataFormat));

			getTableBorders().serializeIn(PivotTable.GetTableBorderInfo(tableHandle));
			getPrintSettings().serializeIn(PivotTable.GetTablePrintSettings(tableHandle));
			TableMeasurer tableMeasurer = getTableMeasurer();
			int[] rowsMinMax = PivotTable.GetMinMaxWidth(tableHandle, true);
			if (rowsMinMax != null && rowsMinMax.length > 0) {
				tableMeasurer.setMinRowWidth((int) FontUtil.logicalToPhysicalSize(rowsMinMax[0]));
				if (rowsMinMax.length > 1) {
					tableMeasurer.setMaxRowWidth((int) FontUtil.logicalToPhysicalSize(rowsMinMax[1]));
				}
			}
			int[] colsMinMax = PivotTable.GetMinMaxWidth(tableHandle, false);
			if (colsMinMax != null && colsMinMax.length > 0) {
				tableMeasurer.setMinColumnWidth((int) FontUtil.logicalToPhysicalSize(colsMinMax[0]));
				if (colsMinMax.length > 1) {
					tableMeasurer.setMaxColumnWidth((int) FontUtil.logicalToPhysicalSize(colsMinMax[1]));
				}
			}

			int[] widths = PivotTable.GetColumnWidths(tableHandle);
			if (widths != null && widths.length > 0) {
				getTableMeasurer().setColumnWidths(widths);
			}
			int[] heights = PivotTable.GetRowHeights(tableHandle);
			if (heights != null && heights.length > 0) {
				getTableMeasurer().setRowHeights(heights);
			}

			// After a transpose the stored manual widths no longer fit the columns, so the manual
			// flag is cleared and the transpose flag is reset once it has been used.
			if (isTransposed) {
				tableMeasurer.setManualWidthsSet(false);
				isTransposed = false;
			}
			tableProperties.serializeIn(PivotTable.GetTableProperties(tableHandle));
			// apply the system default margins when both the data and row header
			// areas still carry the 6/2/2/2 margins
			if (!isMarginSetProperly(dataFormat) && !isMarginSetProperly(rowHeaderFormat)) {
				new TableLookApplicator().applyMarginsOnly(this, SysDefaultTableProperties.getSysDefaultTableProp());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Calculate gradient color between from given colors
	 * @param oneColor - the start color
	 * @param anotherColor - the end color
	 * @param steps - steps to calculate gradient color
	 * @param step - the current step
	 * @return -calculated gradient color
	 */
	public static Color calculateGradientColor(Color oneColor, Color anotherColor, int steps, int step) {
		// Linear interpolation per channel. For example, steps 4, step 1, red 0 to 200 gives
		// 0*0.75 + 200*0.25 = 50. Steps of 0 divides by zero in float, giving NaN or infinity,
		// which the int cast turns into 0 or a clamped value that Color may reject.
		float normalizedStep = (float) step / (float) steps;

		int destR1 = (int) (oneColor.getRed() * (1 - normalizedStep) + anotherColor.getRed() * normalizedStep);
		int destG1 = (int) (oneColor.getGreen() * (1 - normalizedStep) + anotherColor.getGreen() * normalizedStep);
		int destB1 = (int) (oneColor.getBlue() * (1 - normalizedStep) + anotherColor.getBlue() * normalizedStep);

		return new Color(destR1, destG1, destB1);
	}
	/**
	 * Make a Font instance for an area using the AreaData settings.
	 * 
	 * @param areaData
	 *            AreaData that stores the settings of an area.
	 * 
	 * @return a Font instance.
	 */
	private Font makeFont(AreaData areaData) {
		HashMap<TextAttribute, Object> textAttrs = new HashMap<TextAttribute, Object>();
		textAttrs.put(TextAttribute.FAMILY, areaData.getFontName());
		textAttrs.put(TextAttribute.SIZE, areaData.getFontSize());

		// Join supported style attributes together
		Object italic = ((areaData.getFontStyle() & Font.ITALIC) != 0)
		    ? TextAttribute.POSTURE_OBLIQUE
		    : TextAttribute.POSTURE_REGULAR;
		textAttrs.put(TextAttribute.POSTURE, italic);
		Object bold = ((areaData.getFontStyle() & Font.BOLD) != 0)
		    ? TextAttribute.WEIGHT_BOLD
		    : TextAttribute.WEIGHT_REGULAR;
		textAttrs.put(TextAttribute.WEIGHT, bold);

		// -1 is passed when there is no underline, because TextAttribute.UNDERLINE has no off
		// constant; a negative value means no underline.
		int underlined = areaData.isUnderline() ? TextAttribute.UNDERLINE_ON.intValue() : -1;
		textAttrs.put(TextAttribute.UNDERLINE, underlined);

		return new Font(textAttrs);
	}

	/**
	 * Returns the y position of the cell where the table footnotes appear.
	 * The caption row, if shown, precedes the footnotes.
	 * 
	 * @return the y position of the cell where the table footnotes appear.
	 */
	private int getFootnoteAreaYPos() {
		Dimension rowHeaderDim = getRowHeaderSize();
		Dimension cornerSize = getCornerSize();
		int y = getOuterOffsets().y + cornerSize.height + rowHeaderDim.height;

		TableMeasurer tableMeasurer = getTableMeasurer();
		int[] heights = tableMeasurer.getRowHeights();
		int index = 0;
		if (isTitleShowing()) {
			y += heights[index++];
		}

		if (isLayerLabelShowing()) {
			int layerCount = getlayerLabelRowCount();
			for (int i = 0; i < layerCount; i++) {
				y += heights[index++];
			}
		}
		TableLayer currentLayer = getCurrentLayer();
		Dimension cornerCell = currentLayer.getCornerCell().getCornerCellDimension();
		Dimension rowHeaderCell = currentLayer.getRowHeader().getRowHeaderDimension();
		index += cornerCell.height + rowHeaderCell.height;

		if (isCaptionShowing()) {
			// When a caption is shown, the footnotes begin below that caption row.
			y += heights[index];
		}
		return y;
	}
	/**
	 * Initializes the title handle if necessary.
	 */
	private void initializeTitleHandle() {
		if (titleHandle == -1) {
			synchronized (getTableLock()) {
				titleHandle = PivotTable.GetTableTitle(tableHandle);
			}
		}
	}
	/**
	 * Initializes the caption handle if necessary.
	 */
	private void initializeCaptionHandle() {
		if (captionHandle == -1) {
			synchronized (getTableLock()) {
				captionHandle = PivotTable.GetCaption(tableHandle);
			}
		}
	}
	/**
	 * Initializes the title cell if necessary.
	 */
	private void initializeTitleCell() {
		initializeTitleHandle();
		// A zero handle means no title exists, and titleCell stays null.
		if ((titleHandle != 0) && (titleCell == null)) {
			titleCell = new HeaderCellData();
			synchronized (getTableLock()) {
				CellText.fillInCellDataEx(titleCell, tableHandle, titleHandle, cellFormatter);
				titleCell.setCellHandle(titleHandle);
				// The title spans the full table width in cells.
				titleCell.setColumnSpan(getTableCellDimensions().width);
				footnoteHandler.handleFootnote(titleCell, 0, 0);
			}
		}
	}
	/**
	 * Initializes the caption cell structure if necessary.
	 */
	private void initializeCaptionCell() {
		initializeCaptionHandle();

		if ((captionHandle != 0) && (captionCell == null)) {
			captionCell = new HeaderCellData();

			synchronized (getTableLock()) {
				CellText.fillInCellDataEx(captionCell, tableHandle, captionHandle, cellFormatter);
				captionCell.setColumnSpan(getTableCellDimensions().width);
				captionCell.setCellHandle(captionHandle);
				int tabyOffset = 0;
				tabyOffset += isTitleShowing() ? 1 : 0;
				tabyOffset += isLayerLabelShowing() ? getlayerLabelRowCount() : 0;
				// The caption row is computed with the corner height here, but getCaptionRow uses
				// the column header height.
				int captionRow = tabyOffset + (getCornerCellDimensions().height + getRowHeaderCellDimensions().height);
				footnoteHandler.handleFootnote(captionCell, captionRow, 0);
			}
		}
	}

	/**
	 * Gets table dimension
	 * @return - a dimension for width and row height for table
	 */
	private Dimension tableSize() {
		synchronized (getTableLock()) {
			if (tableSize == null) {
				tableSize = new Dimension(0, 0);

				TableMeasurer tableMeasurer = getTableMeasurer();
				int[] widths = tableMeasurer.getColumnWidths();
				int[] heights = tableMeasurer.getRowHeights();

				for (int i : widths) {
					tableSize.width += i;
				}
				for (int i : heights) {
					tableSize.height += i;
				}
				tableSize.width += outerOffsets.x * 2;
				tableSize.height += outerOffsets.y * 2;
			}

			// Returns a clone so callers can grow or shift the size without corrupting the cached
			// value that every bounds method builds on.
			return (Dimension) tableSize.clone();
		}
	}
	/**
	 * Positions the table using the specified layer.
	 * @param layer
	 *            The table "layer" to use for positioning this table instance.
	 * @return true if the layer was changed, false if not valid.
	 */
	private boolean setActiveLayer(int layer) {
		if ((layer >= 0) && (layer < layerCount)) {
			// Title and caption footnotes are read while the old layer is still active, because
			// getCellFootnoteIds depends on the footnote handler's active layer; they are carried
			// into the new layer.
			HashMap<Integer, Footnote> tcfootnotes = getTitleCaptionNotes(true);
			tcfootnotes.putAll(getTitleCaptionNotes(false));

			// The old layer and its native layer heading are released before a new heading is
			// built, so only one layer heading handle is held at a time.
			if (currentLayer != null) {
				currentLayer.destroy();
			}
			currentLayer = null;
			if (layerHandle != 0) {
				DisplayHeadings.LayerHeadingDestroy(layerHandle);
			}
			layerHandle = 0;
			// construct a fresh layer handle before switching
			layerHandle = DisplayHeadings.LayerHeadingConstruct(tableHandle, tableProperties.isSkipEmpty());

			// A zero handle means the native heading could not be built; currentLayer stays null
			// in that case, and callers that dereference getCurrentLayer() will fail.
			if (layerHandle == 0) {
				return false;
			}

			if (DisplayHeadings.LayerHeadingSwitchLayer(layerHandle, layer)) {
				buildLayer(layer, tcfootnotes, isSkipEmpty(), areDimensionNamesInCorner());

				return true;
			}

			return false;

		} else {
			return false;
		}
	}

	/**
	 * Rebuilds the current layer of the pivot table and remeasures it.
	 * @param layer
	 *            - the table layer
	 * @param tcfootnotes
	 *            - footnotes from title and caption
	 * @param skipEmpty
	 *            - boolean, true for skipping empty trees, false for collecting empty trees.
	 * @param cornerIsDimLabels
	 *            - boolean, true to place dimension labels in the corner, false to stack them above the columns.
	 */
	private void buildLayer(int layer, HashMap<Integer, Footnote> tcfootnotes, boolean skipEmpty, boolean cornerIsDimLabels) {
		// footnotes are collected only when the footnote handler did not accept the layer
		boolean needsFootnotes = false;

		// If the footnote handler does not take the layer, footnotes for title, caption, visible
		// and hidden cells are collected again below.
		if (!footnoteHandler.setActiveLayer(layer)) {
			needsFootnotes = true;
		}

		currentLayerIndex = layer;
		// The TableLayer is built with the new layer handle, so currentLayerIndex must be set
		// first for the layer and the footnote rows to agree.
		currentLayer = new TableLayer(tableHandle, layerHandle, footnoteHandler, currentLayerIndex, skipEmpty, cornerIsDimLabels, cellFormatter);
        currentLayer.getCornerCell().setTableFonts(getCornerFonts());
        currentLayer.getColumnHeader().setTableFonts(getColumnHeaderFonts());
        currentLayer.getRowHeader().setTableFonts(getRowHeaderFonts());
        currentLayer.getDataCells().setTableFonts(getDataFonts());

		if (needsFootnotes) {
			footnoteHandler.getTableFootnotes().putAll(tcfootnotes);
			if (isTitleShowing() && (getTitleCell() != null)) {
				footnoteHandler.handleFootnote(getTitleCell(), 0, 0);
			}
			if (isCaptionShowing() && (getCaptionCell() != null)) {
				footnoteHandler.handleFootnote(getCaptionCell(), getCaptionRow(), 0);
			}
			// GetFootnoteIds is passed the column and row heading handles
			long columnHeadingHandle = currentLayer.getColumnHeadingHandle();
			long rowHeadingHandle = currentLayer.getRowHeadingHandle();
			int[] footnoteIds = DisplayHeadings.LayerHeadingGetFootnoteIds(layerHandle, columnHeadingHandle, rowHeadingHandle, false);
			if (footnoteIds != null && footnoteIds.length > 0) {
				footnoteHandler.processLayerFootnoteIds(tableHandle, footnoteIds, cellFormatter);
			}
			int[] hiddenFootnoteIds = DisplayHeadings.LayerHeadingGetFootnoteIds(layerHandle, columnHeadingHandle, rowHeadingHandle, true);
			if (hiddenFootnoteIds != null && hiddenFootnoteIds.length > 0) {
				footnoteHandler.processLayerlFootnoteIdsWithHidden(tableHandle, hiddenFootnoteIds, cellFormatter);
			}
		}
		// Column widths and row heights change with the layer contents, so the table is measured
		// again and the cached size is dropped.
		remeasure();
	}

	/**
	 * Returns the title or caption footnotes as a HashMap.
	 * 
	 * @param isTitle
	 *            - true for the title footnotes, false for the caption footnotes
	 * @return - footnotes keyed by footnote id
	 */
	private HashMap<Integer, Footnote> getTitleCaptionNotes(boolean isTitle) {
		HashMap<Integer, Footnote> retNotes = new HashMap<Integer, Footnote>();
		if (footnoteHandler.getActiveLayer() > -1) {
			int targetRow = 0;
			if (!isTitle) {
				targetRow = getCaptionRow();
			}
			int[] footnoteIds = footnoteHandler.getCellFootnoteIds(targetRow, 0);
			if (footnoteIds != null) {
				for (int i = 0; i < footnoteIds.length; i++) {
					retNotes.put(footnoteIds[i], footnoteHandler.getFootnote(footnoteIds[i]));
				}
			}
		}
		return retNotes;
	}

	/**
	 * Returns the value of the index of the caption row.
	 * 
	 * @return - index of caption Row
	 */
	private int getCaptionRow() {
		int tabyOffset = 0;
		tabyOffset += isTitleShowing() ? 1 : 0;
		tabyOffset += isLayerLabelShowing() ? getlayerLabelRowCount() : 0;

		return tabyOffset + getColumnHeaderCellDimensions().height + getRowHeaderCellDimensions().height;
	}
	/**
	 * Remeasure the table and reset the cached table size.
	 */
	private void remeasure() {
		getTableMeasurer().measureTable(frc);
		tableSize = null;
	}

	/**
	 * Initializes the format settings and layer titles for the table.
	 * @param id
	 *            - per pivot table ID information
	 */
	private void construct(long id) {
		synchronized (getTableLock()) {
			try {
				PivotTable.SetTableId(tableHandle, id);

				formatSettings = new LtFormatSettings();
				PivotTable.FillInFormatSettings(formatSettings, tableHandle); // fill info into formatSettings from pivot table
				cellFormatter = new LtCellFormatter(formatSettings);

				layerTitles = new Vector<String>();
				layerCount = 0;
				// This is a temporary layer heading used only to count layers and collect their
				// titles; it is destroyed once the loop ends and never replaces layerHandle.
				long handle = DisplayHeadings.LayerHeadingConstruct(tableHandle, tableProperties.isSkipEmpty());

				if (handle != 0)
				{
					while (DisplayHeadings.LayerHeadingNextLayer(handle)) {
						int j = 0;
						CellData cell_data = new CellData();
						long[] layerTitlesH = DisplayHeadings.LayerHeadingGetLayerTitles(handle);
						int countValidTitles = TableLayer.countValidTitles(layerTitlesH);
						String[] LayerHeadings = new String[countValidTitles];

						for (long layerTitlesH1 : layerTitlesH) {
							// Only the first countValidTitles handles are turned into text, which
							// matches the size of the LayerHeadings array.
							if (j == countValidTitles) {
								break;
							}
							CellText.fillInCellDataEx(cell_data, tableHandle, layerTitlesH1, cellFormatter);
							cell_data.setCellHandle(layerTitlesH1);
							String sTitle = cell_data.getCellText();
							LayerHeadings[j++] = sTitle;
						}

						StringBuffer sbLayerHeadings = new StringBuffer();

						for (String layerTitle : LayerHeadings) {
							sbLayerHeadings.append(layerTitle).append(" ");
						}

						// The trailing space is trimmed only when the buffer holds more than one
						// character, so a lone " " from an empty title stays as it is.
						if (sbLayerHeadings.length() > 1) {
							sbLayerHeadings.setLength(sbLayerHeadings.length() - 1); // remove space at the end of the line
						}
						layerTitles.add(sbLayerHeadings.toString());
						layerCount++;
					}
					DisplayHeadings.LayerHeadingDestroy(handle);
					// A table without layers still counts as one layer, so layer index 0 is always
					// valid for setCurrentLayerIndex.
					if (layerCount == 0) {
						layerCount = 1;
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * returns the rectangle for the heading cell or span
	 * 
	 * @param row
	 *            - the row of the cell
	 * @param col
	 *            - the column of the cell
	 * @param component
	 *            - the heading component to check
	 * @param position
	 *            - the cell offset of the component within the table
	 * @return - the rectangle of the heading header cell span
	 */
	private Rectangle getHeaderCellSpan(int row, int col, TableComponent component, Point position) {
		TableMeasurer tableMeasurer = getTableMeasurer();
		int[] widths = tableMeasurer.getColumnWidths();
		int[] heights = tableMeasurer.getRowHeights();

		HeaderCellData[][] headerCells = component.getCellData();

		int areaRow = Math.max(row - position.y, 0);
		int areaCol = Math.max(col - position.x, 0);

		int firstOffsetRow = areaRow;
		int firstOffsetColFromRow = areaCol;

		int spanRow = 1;
		int spanCol = 1;

		// Walks up from the cell to the nearest non-null header cell. Its row span is used only if
		// it is this cell or it spans rows; otherwise the cell counts as a single row.
		for (int i = areaRow; i >= 0; i--) { // try to get spanRow
			if (headerCells[i][areaCol] != null) {
				if (i == areaRow || headerCells[i][areaCol].getRowSpan() > 1) {
					firstOffsetRow = i;
					spanRow = headerCells[i][areaCol].getRowSpan();
				}
				break;
			}
		}
		// Same walk leftward for column spans. A null slot is covered by a merged cell that starts
		// further left.
		for (int i = areaCol; i >= 0; i--) { // try to get spanCol
			if (headerCells[areaRow][i] != null) {
				if (i == areaCol || headerCells[areaRow][i].getColumnSpan() > 1) {
					firstOffsetColFromRow = i;
					spanCol = headerCells[areaRow][i].getColumnSpan();
				}
				break;
			}
		}
		// row header merged span both row and column
		int offsetCol = 0;
		int offsetRow = 0;
		for (int index = position.y + firstOffsetRow; index < position.y + firstOffsetRow + spanRow; index++) {
			offsetRow += heights[index];
		}
		for (int index = position.x + firstOffsetColFromRow; index < position.x + firstOffsetColFromRow + spanCol; index++) {
			offsetCol += widths[index];
		}

		// getCellRect gives the origin of the span's first cell; width and height are then widened
		// to the summed span extents.
		Rectangle tempRect = getCellRect(position.y + firstOffsetRow, position.x + firstOffsetColFromRow);
		tempRect = new Rectangle(tempRect.x, tempRect.y, offsetCol, offsetRow);

		return tempRect;
	}

	// margins of exactly 6/2/2/2 count as not set
	private boolean isMarginSetProperly(AreaData area) {
		boolean ret = true;

		int left = area.getMarginLeft();
		int right = area.getMarginRight();
		int top = area.getMarginTop();
		int bot = area.getMarginBottom();

		int defaultHor=6, defaultVer=2;
		// Matches only left 6 with right, top and bottom 2. Any other combination, including all 6
		// or all 2, counts as set.
		if (left == defaultHor && right == defaultVer && top == defaultVer && bot == defaultVer) {
			ret = false;
		}

		return ret;
	}

	/**
	 * This class is a default table font provider.
	 */
	class TableFontProvider implements FontProvider {
		private TableFonts tableFonts = new TableFonts();

		public Font getAreaFont() {
			return tableFonts.getAreaFont();
		}

		public void setAreaFont(Font font) {
			tableFonts.setAreaFont(font);
		}

		public Font getCellFont(CellData cd) {
			Font cellFont = null;
			if (cd == null || !cd.isStyleSet()) {
				cellFont = tableFonts.getAreaFont();
			} else {
				// Style flags are added, not ORed, which is the same here because BOLD and ITALIC
				// are distinct bits and each is added at most once.
				int style = 0;
				if (cd.isBold())
					style += Font.BOLD;
				if (cd.isItalic())
					style += Font.ITALIC;

				cellFont = new Font(cd.getFontFamily(), style, cd.getFontSize());
			}

			return cellFont;
		}

		public Font getSmallFont() {
			return tableFonts.getSmallFont();
		}
	}

}
