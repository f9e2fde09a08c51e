package com.qualara.java_client.ui.doc_types.output.lighttable.scripting;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.Footnote;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.PrintSettings;
import com.qualara.java_client.core.documents.output.table.IPvtDataCells;
import com.qualara.java_client.core.documents.output.table.IPvtDimension;
import com.qualara.java_client.core.documents.output.table.IPvtFootnotes;
import com.qualara.java_client.core.documents.output.table.IPvtLabels;
import com.qualara.java_client.core.documents.output.table.IPvtLayerLabels;
import com.qualara.java_client.core.documents.output.table.IPvtPivotMgr;
import com.qualara.java_client.core.documents.output.table.IPvtPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtCanvas;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.CellPropInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.cellproperties.CellFormatPanel;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetCellAlignmentEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetCellFontEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.shared.export.table_look.TableProperties;

import java.awt.Font;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Vector;

/**
 * The scripting pivot table of a light (fast) table: what the scripting and COM layers get from
 * LightTableViewerItem.getPivotTable(). Commands without cell arguments work, as in the pivot
 * table editor, on the current selection (select first with the Select* methods, or through the
 * label and data cell collections); the changes go straight into the table through its handles
 * and the table is reloaded. The cell collections are made once and kept in step with the layout
 * (updateOffsets, updateTableLayout).
 */
public class LtPivotTable implements IPvtPivotTable {

	/** Names of the variable name and value display modes, by mode number. */
	private static final String[] DISPLAY_MODES = { "Names", "Labels", "Both" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private final LtEditorInfo mInfo;
	private LtDataCells mDataCells;
	private LtLabels mRowLabels;
	private LtLabels mColumnLabels;
	private LtLayerLabels mLayerLabels;
	private LtPivotMgr mPivotMgr;
	private boolean mUpdateScreen = true;
	private boolean mLegacyTableCompatible = true;

	public LtPivotTable(LtEditorInfo info) {
		mInfo = info;
	}

	private LightPivotTable table() {
		return mInfo.getLightPivotTable();
	}

	private long handle() {
		return table().getTableHandle();
	}

	/** Reloads and redraws, unless the script turned screen updates off. */
	private void changed() {
		// With updates off the table is still reloaded, just without the redraw; either way the
		// offsets are updated so the collections match the new data.
		if (mUpdateScreen) {
			LtScriptingUtil.reloadTable(mInfo);
		} else {
			table().reloadTable();
		}
		updateOffsets();
	}

	private void runAction(String id) {
		// Actions run with a null event, so the actions called here must not use the event.
		mInfo.getActionManager().getAction(id).actionPerformed(null);
	}

	// ------------------------------------------------------------------ layout

	/** Brings the cell collections in step with the table after rows or columns were hidden or shown. */
	public void updateOffsets() {
		// The collections are made lazily, so only those already handed out are updated. Layer
		// labels are not updated here.
		if (mDataCells != null) {
			mDataCells.updateDataCells();
		}
		if (mRowLabels != null) {
			mRowLabels.updateLabels();
		}
		if (mColumnLabels != null) {
			mColumnLabels.updateLabels();
		}
	}

	/** Measures the table again after a pivot or a size change, and updates the offsets. */
	public void updateTableLayout() {
		table().measureTable();
		updateOffsets();
		// The redraw is skipped while updates are off, but the viewer item is still revalidated.
		if (mInfo.getCanvas() != null && mUpdateScreen) {
			mInfo.getCanvas().redrawTable();
		}
		if (mInfo.getViewerItem() != null) {
			mInfo.getViewerItem().revalidate();
		}
	}

	public void Autofit() {
		// The column count is taken before remeasuring. The manual size flags are cleared so
		// measureTable computes natural sizes.
		int columns = table().getTableMeasurer().getColumnWidths().length;
		table().getTableMeasurer().setManualWidthsSet(false);
		table().getTableMeasurer().setManualHeightsSet(false);
		table().measureTable();
		// The sizes are reset only if the column count is unchanged, so the new widths and heights
		// line up with the old columns.
		if (table().getTableMeasurer().getColumnWidths().length == columns) {
			LtEditorUtil.resetColumnWidths(mInfo, table().getTableMeasurer().getColumnWidths(), false);
			LtEditorUtil.resetRowHeights(mInfo, table().getTableMeasurer().getRowHeights(), false);
		}
		changed();
	}

	public int getHeight() {
		return table().getTableSize().height;
	}

	public int getWidth() {
		return table().getTableSize().width;
	}

	/** Scales the row heights so the table gets the height (in points). */
	public void setHeight(long height) {
		int[] heights = table().getTableMeasurer().getRowHeights();
		int total = table().getTableSize().height;
		// A zero or negative target, an empty table or one with no rows returns without a change
		// and avoids dividing by zero.
		if (height <= 0 || total <= 0 || heights.length == 0) {
			return;
		}
		// For example, a table 200 high asked for 300 gives scale 1.5, so a 20-point row becomes
		// 30. Rounding each row can leave the total a few points off.
		double scale = (double) height / total;
		for (int i = 0; i < heights.length; i++) {
			heights[i] = (int) Math.round(heights[i] * scale);
		}
		LtEditorUtil.resetRowHeights(mInfo, heights, true);
		changed();
	}

	/** Scales the column widths so the table gets the width (in points). */
	public void setWidth(long width) {
		int[] widths = table().getTableMeasurer().getColumnWidths();
		int total = table().getTableSize().width;
		if (width <= 0 || total <= 0 || widths.length == 0) {
			return;
		}
		double scale = (double) width / total;
		for (int i = 0; i < widths.length; i++) {
			widths[i] = (int) Math.round(widths[i] * scale);
		}
		LtEditorUtil.resetColumnWidths(mInfo, widths, true);
		changed();
	}

	/** Gives every data column the width (in points). */
	public void setDataCellWidths(long width) {
		int[] widths = table().getTableMeasurer().getColumnWidths();
		// Columns before the first data column, the row label columns, keep their widths. A
		// negative width becomes 0, which hides the column.
		int first = LtScriptingUtil.updateDataOffset(table()).x;
		for (int i = first; i < widths.length; i++) {
			widths[i] = (int) Math.max(0, width);
		}
		LtEditorUtil.resetColumnWidths(mInfo, widths, true);
		changed();
	}

	// ------------------------------------------------------------------ selection

	private void select(Rectangle bounds) {
		LtCanvas canvas = mInfo.getCanvas();
		// An empty or missing area (for example, a hidden title) selects nothing, and because the
		// callers clear first, the selection ends up empty.
		if (canvas != null && bounds != null && bounds.width > 0 && bounds.height > 0) {
			canvas.addSelectionRect(bounds);
			canvas.repaint();
		}
	}

	public void ClearSelection() {
		mInfo.getSelectionMgr().clearSelection();
	}

	public void SelectTable() {
		ClearSelection();
		select(table().getTableBoundingRect());
	}

	public void SelectTableBody() {
		ClearSelection();
		select(table().getTableBodyBounds());
	}

	public void SelectTitle() {
		ClearSelection();
		select(table().getTitleCellBounds());
	}

	public void SelectCaption() {
		ClearSelection();
		select(table().getCaptionBounds());
	}

	public void SelectCorner() {
		ClearSelection();
		select(table().getCornerBounds());
	}

	public void SelectAllFootnotes() {
		ClearSelection();
		select(table().getFooterBounds());
	}

	// ------------------------------------------------------------------ title, caption, corner, footnotes

	public String getTitleText() {
		return table().getTableTitle();
	}

	public void setTitleText(String text) {
		// Null text is stored as an empty title.
		PivotTable.SetTableTitle(handle(), text == null ? "" : text); //$NON-NLS-1$
		changed();
	}

	public void ShowTitle() {
		PivotTable.SetShowTitle(handle(), true);
		changed();
	}

	public void HideTitle() {
		PivotTable.SetShowTitle(handle(), false);
		changed();
	}

	public String getCaptionText() {
		return table().getTableCaption();
	}

	public void setCaptionText(String text) {
		PivotTable.SetCaption(handle(), text == null ? "" : text); //$NON-NLS-1$
		// Setting the caption text also shows the caption.
		PivotTable.SetShowCaption(handle(), true);
		changed();
	}

	public void ShowCaption() {
		PivotTable.SetShowCaption(handle(), true);
		changed();
	}

	public void HideCaption() {
		PivotTable.SetShowCaption(handle(), false);
		changed();
	}

	public void setCornerText(String text) {
		PivotTable.SetCornerText(handle(), text == null ? "" : text, 0, 0); //$NON-NLS-1$
		changed();
	}

	/** Adds a footnote with the text to the selected cells. */
	public void InsertFootnote(String footnoteText) {
		ArrayList<CellData> cells = mInfo.getSelectionMgr().getSelectedCells();
		long[] handles = new long[cells.size()];
		for (int i = 0; i < handles.length; i++) {
			handles[i] = cells.get(i).getCellHandle();
		}
		// An empty selection adds no footnote and causes no reload.
		if (handles.length == 0) {
			return;
		}
		CellText.AddFootnote(handle(), handles, footnoteText, null);
		changed();
	}

	/** Hides the selected footnotes. */
	public void HideFootnote() {
		// The Hide action works on the whole selection, so it runs only when a footnote is
		// selected.
		if (mInfo.getSelectionMgr().isFootnoteSelected()) {
			runAction("Hide"); //$NON-NLS-1$
			changed();
		}
	}

	/** Hidden footnotes take no row of a light table and cannot be selected, so this shows all hidden footnotes. */
	public void ShowFootnote() {
		ShowAllFootnotes();
	}

	public void ShowAllFootnotes() {
		PivotTable.ShowAllFootnotes(handle());
		changed();
	}

	/**
	 * Shows all hidden rows, columns and footnotes. A light table hides a row or column by giving
	 * it no size, so each of those gets a size back: columns an inch (72 points, as when labels are
	 * shown again through the label collections), rows the most common height of the shown rows.
	 */
	public void ShowAll() {
		int[] widths = table().getTableMeasurer().getColumnWidths();
		boolean resized = false;
		// Only zero-width (hidden) columns are changed, and the widths are written back only if
		// one was found.
		for (int i = 0; i < widths.length; i++) {
			if (widths[i] == 0) {
				widths[i] = 72;
				resized = true;
			}
		}
		if (resized) {
			LtEditorUtil.resetColumnWidths(mInfo, widths, true);
		}
		int[] heights = table().getTableMeasurer().getRowHeights();
		int rowHeight = commonNonZero(heights);
		resized = false;
		for (int i = 0; i < heights.length; i++) {
			// If no row is shown, the most common height is 0 and hidden rows stay hidden.
			if (heights[i] == 0 && rowHeight > 0) {
				heights[i] = rowHeight;
				resized = true;
			}
		}
		if (resized) {
			LtEditorUtil.resetRowHeights(mInfo, heights, true);
		}
		PivotTable.ShowAllFootnotes(handle());
		changed();
	}

	/** The most frequent size above 0 (0 when there is none). */
	private static int commonNonZero(int[] sizes) {
		java.util.HashMap<Integer, Integer> counts = new java.util.HashMap<Integer, Integer>();
		int best = 0;
		int bestCount = 0;
		for (int size : sizes) {
			if (size > 0) {
				// Ties keep the size that reached the count first. For example, {20, 30, 20, 30,
				// 0} gives 20.
				int c = counts.merge(Integer.valueOf(size), Integer.valueOf(1), Integer::sum).intValue();
				if (c > bestCount) {
					best = size;
					bestCount = c;
				}
			}
		}
		return best;
	}

	/** 0 when footnote markers are superscripts, 1 when subscripts. */
	public int getFootnoteMarkersPosition() {
		return table().getFootnoteHandler().getUseSuperScripts() ? 0 : 1;
	}

	/** 0 for alphabetic markers, 1 for numeric ones. */
	public int getFootnoteMarkersStyle() {
		return table().getFootnoteHandler().getUseAlphaMarkers() ? 0 : 1;
	}

	/** Marks the footnotes alphabetically (0) or numerically (1) and renumbers them. */
	public void setFootnoteMarkers(long markers) {
		TableProperties props = mInfo.getDisplayedTableProperties();
		if (props != null) {
			// The table look is updated too, so applying it again keeps the marker style. The
			// handler flag is set even when there is no displayed look.
			props.getFootnoteProperties().put("numberFormat", markers == 0 ? "alphabetic" : "numeric"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			table().applyTableLook(props, table().isShowGridlines());
		}
		table().getFootnoteHandler().setUseAlphaMarkers(markers == 0);
		// Renumbering is needed for existing markers to take the new style.
		runAction("RenumberFootnotes"); //$NON-NLS-1$
		changed();
	}

	// ------------------------------------------------------------------ styles of the selected cells

	private interface FontChange {
		void apply(CellPropInfo props);
	}

	private interface AlignmentChange {
		void apply(CellPropInfo props);
	}

	private void changeSelectedFonts(FontChange change) {
		ArrayList<ExCellData> cells = mInfo.getSelectionMgr().getSelectedExCells();
		for (ExCellData cell : cells) {
			int area = LtEditorUtil.getCellAreaType(table(), cell);
			CellPropInfo props = new CellPropInfo(mInfo, area, cell, true, false);
			change.apply(props);
			// One edit is made per selected cell, with a single reload after the loop. An empty
			// selection reloads nothing.
			new SetCellFontEdit(mInfo, area, cell, props, false);
		}
		if (!cells.isEmpty()) {
			changed();
		}
	}

	private void changeSelectedAlignments(AlignmentChange change) {
		ArrayList<ExCellData> cells = mInfo.getSelectionMgr().getSelectedExCells();
		for (ExCellData cell : cells) {
			int area = LtEditorUtil.getCellAreaType(table(), cell);
			CellPropInfo props = new CellPropInfo(mInfo, area, cell, false, true);
			change.apply(props);
			new SetCellAlignmentEdit(mInfo, area, cell, props, false);
		}
		if (!cells.isEmpty()) {
			changed();
		}
	}

	/** Underline and visibility go through the cell handles (the font edit keeps them as they are). */
	private void changeSelectedUnderlineOrHidden(Boolean underline, Boolean hidden) {
		ArrayList<ExCellData> cells = mInfo.getSelectionMgr().getSelectedExCells();
		for (ExCellData cell : cells) {
			CellData data = cell.getCelldata();
			int area = LtEditorUtil.getCellAreaType(table(), cell);
			CellPropInfo props = new CellPropInfo(mInfo, area, cell, true, false);
			// A null argument keeps the cell's current setting. The hidden flag is inverted
			// because the cell font takes visibility.
			boolean u = underline != null ? underline.booleanValue() : LtScriptingUtil.isUnderlined(table(), data, area);
			boolean v = hidden != null ? !hidden.booleanValue() : LtScriptingUtil.isVisible(data);
			LtScriptingUtil.setCellFont(data, props, u, v);
		}
		if (!cells.isEmpty()) {
			changed();
		}
	}

	public void setBackgroundColor(final long color) {
		// The colour is narrowed to int, so bits above 32 are dropped.
		changeSelectedFonts(p -> p.setBkColor(LtScriptingUtil.convertToColor((int) color)));
	}

	/** The foreground (pattern) colour of a cell is its text colour in a light table. */
	public void setForegroundColor(long color) {
		setTextColor(color);
	}

	public void setTextColor(final long color) {
		changeSelectedFonts(p -> p.setTextColor(LtScriptingUtil.convertToColor((int) color)));
	}

	public void setTextFont(final String font) {
		if (font == null || font.length() == 0) {
			return;
		}
		changeSelectedFonts(p -> p.setFontFamily(font));
	}

	public void setTextSize(final long size) {
		changeSelectedFonts(p -> p.setFontSize((int) size));
	}

	/** 0 regular, 1 italic, 2 bold, 3 bold italic. */
	public void setTextStyle(final long style) {
		changeSelectedFonts(p -> {
			int s = Font.PLAIN;
			// Bit 0 selects italic and bit 1 bold, so 3 gives bold italic. Higher bits are
			// ignored.
			if ((style & 1) != 0) {
				s |= Font.ITALIC;
			}
			if ((style & 2) != 0) {
				s |= Font.BOLD;
			}
			p.setFontStyle(s);
		});
	}

	public void setTextHidden(boolean hidden) {
		changeSelectedUnderlineOrHidden(null, Boolean.valueOf(hidden));
	}

	public void setTextUnderlined(boolean underlined) {
		changeSelectedUnderlineOrHidden(Boolean.valueOf(underlined), null);
	}

	public void setHAlign(final long align) {
		final int code = LtScriptingUtil.convertToAlignment((int) align, false);
		changeSelectedAlignments(p -> p.setHorzAlignment(code));
	}

	public void setVAlign(final long align) {
		final int code = LtScriptingUtil.convertToAlignment((int) align, true);
		changeSelectedAlignments(p -> p.setVertAlignment(code));
	}

	public void setLeftMargin(final long margin) {
		changeSelectedAlignments(p -> p.setLeftMargin((int) margin));
	}

	public void setRightMargin(final long margin) {
		changeSelectedAlignments(p -> p.setRightMargin((int) margin));
	}

	public void setTopMargin(final long margin) {
		changeSelectedAlignments(p -> p.setTopMargin((int) margin));
	}

	public void setBottomMargin(final long margin) {
		changeSelectedAlignments(p -> p.setBottomMargin((int) margin));
	}

	/** Sets the number of decimals shown in the selected numeric cells. */
	public void setHDecDigits(long digits) {
		boolean any = false;
		for (CellData cell : mInfo.getSelectionMgr().getSelectedCells()) {
			// Non-numeric cells and cells without a handle are skipped.
			if (cell.isNumeric() && cell.getCellHandle() != 0) {
				// The cell's own format is copied, so only the decimals change.
				SPSS_Format format = new SPSS_Format(cell.getSPSSFormat().asInt());
				// Decimals are clamped to 0 through 16. For example, 20 becomes 16 and -1 becomes
				// 0.
				format.setDecimals((byte) Math.max(0, Math.min(16, digits)));
				CellText.SetNumberFormat(cell.getCellHandle(), format.asInt());
				any = true;
			}
		}
		if (any) {
			changed();
		}
	}

	/** Gives the selected numeric cells the named format with the number of decimals. */
	public void NumericFormat(String format, long decimals) {
		if (format == null || format.length() == 0) {
			return;
		}
		int index = LtScriptingUtil.getFormatIndex(format);
		boolean any = false;
		for (CellData cell : mInfo.getSelectionMgr().getSelectedCells()) {
			if (cell.isNumeric() && cell.getCellHandle() != 0) {
				// Every numeric cell gets the same format, built from the format index and the
				// decimals. The decimals are not clamped here.
				SPSS_Format spssFormat = CellFormatPanel.getCurrentSpssFormat(0, index, (int) decimals);
				CellText.SetNumberFormat(cell.getCellHandle(), spssFormat.asInt());
				any = true;
			}
		}
		if (any) {
			changed();
		}
	}

	// ------------------------------------------------------------------ collections

	public IPvtDataCells DataCellArray() {
		// Each collection is made once and reused, so updateOffsets can keep the instances held by
		// scripts in step.
		if (mDataCells == null) {
			mDataCells = new LtDataCells(mInfo, this);
		}
		return mDataCells;
	}

	public IPvtLabels RowLabelArray() {
		if (mRowLabels == null) {
			mRowLabels = new LtLabels(mInfo, this, false);
		}
		return mRowLabels;
	}

	public IPvtLabels ColumnLabelArray() {
		if (mColumnLabels == null) {
			mColumnLabels = new LtLabels(mInfo, this, true);
		}
		return mColumnLabels;
	}

	public IPvtLayerLabels LayerLabelArray() {
		if (mLayerLabels == null) {
			mLayerLabels = new LtLayerLabels(mInfo, this);
		}
		return mLayerLabels;
	}

	public IPvtPivotMgr PivotManager() {
		if (mPivotMgr == null) {
			mPivotMgr = new LtPivotMgr(mInfo, this);
		}
		return mPivotMgr;
	}

	/** All footnotes of the table (hidden ones too), in marker order. */
	public IPvtFootnotes FootnotesArray() {
		// A new collection is made on each call from a copy of the current footnote list, so it
		// does not follow later changes.
		return new LtFootnotes(mInfo, new Vector<Footnote>(table().getFootnoteHandler().getOrderedFootnotesWithHidden()));
	}

	// ------------------------------------------------------------------ grouping, rotation, printing

	public void Group() {
		runAction("Group"); //$NON-NLS-1$
		// Grouping changes the layout, so the table is remeasured instead of only reloaded.
		updateTableLayout();
	}

	public void Ungroup() {
		runAction("UnGroup"); //$NON-NLS-1$
		updateTableLayout();
	}

	/** [0] row labels rotated, [1] column labels rotated. */
	private boolean[] getRotateSettings() {
		boolean[] settings = PivotTable.GetRotateSettings(handle());
		// A missing or short result reads as neither axis rotated.
		return settings != null && settings.length >= 2 ? settings : new boolean[2];
	}

	public boolean getRotateColumnLabels() {
		return getRotateSettings()[1];
	}

	public void setRotateColumnLabels(boolean rotate) {
		// The current row setting is read back so only the column setting changes.
		PivotTable.SetRotateSettings(handle(), getRotateSettings()[0], rotate);
		changed();
	}

	public boolean getRotateRowLabels() {
		return getRotateSettings()[0];
	}

	public void setRotateRowLabels(boolean rotate) {
		PivotTable.SetRotateSettings(handle(), rotate, getRotateSettings()[1]);
		changed();
	}

	public int getWidowOrphanLines() {
		return table().getPrintSettings().getOrphanLineCount();
	}

	public void setWidowOrphanLines(long lines) {
		PrintSettings settings = table().getPrintSettings();
		// Negative counts become 0. Only the print settings change, so the table is marked
		// modified without a reload.
		settings.setOrphanLineCount((int) Math.max(0, lines));
		table().setPrintSettings(settings);
		mInfo.setModified(true);
	}

	public boolean getUpdateScreen() {
		return mUpdateScreen;
	}

	/** With updates off, changes are made without redrawing; turning them on again redraws once. */
	public void setUpdateScreen(boolean update) {
		boolean wasOff = !mUpdateScreen;
		mUpdateScreen = update;
		// Turning updates on after they were off reloads once. Turning them off, or setting the
		// same value, does nothing now.
		if (update && wasOff) {
			LtScriptingUtil.reloadTable(mInfo);
		}
	}

	/** Applies the table look in the file to the table. */
	public void setTableLook(String path) {
		TableProperties look = TableProperties.createTableProp(path);
		if (look == null) {
			// The table and the displayed look stay unchanged when the file yields no look.
			throw new IllegalArgumentException("no table look in " + path); //$NON-NLS-1$
		}
		mInfo.setDisplayedTableProperties(look);
		mInfo.setDisplayedTableLookFilePath(path);
		table().applyTableLook(look, table().isShowGridlines());
		changed();
	}

	/**
	 * Inserting categories from other dimensions is not offered for light tables (as for the pivot
	 * table editor): nothing is changed and false is returned.
	 */
	public boolean InsertCategories(IPvtDimension category1, IPvtDimension category2, IPvtDimension category3) {
		return false;
	}

	/** Charts are made from the full (legacy) table editor; a light table makes none. */
	public void CreateChart(int chartType, int chartBackground, boolean hasLegend) {
		throw new UnsupportedOperationException("CreateChart needs a full pivot table"); //$NON-NLS-1$
	}

	// ------------------------------------------------------------------ display by rows

	/**
	 * A light table always shows all of its rows (it is drawn in tiles, not in pages of rows):
	 * asking for display by rows changes nothing, and the navigation commands have no pages to go to.
	 */
	public void DisplayTableByRows(boolean displayByRows) {
	}

	public boolean IsDisplayTableByRows() {
		return false;
	}

	public void SetRowsToDisplayRowCount(int maxRowsToShow) {
	}

	public void SetRowsToDisplayTolerance(int tolerance) {
	}

	public void NavigateToFirstRow() {
	}

	public void NavigateToPreviousRows() {
	}

	public void NavigateToNextRows() {
	}

	public void NavigateToLastRow() {
	}

	// ------------------------------------------------------------------ markers and display modes

	/** 0 when the table has no significance markers, 1 when it has them. */
	public int GetSigMarkersType() {
		// The mode is reported as 1 only when the table has significance markers.
		return PivotTable.HasSignifanceMarkers(handle()) ? 1 : 0;
	}

	private static String modeName(int mode) {
		// Mode numbers outside the name table give an empty string.
		return mode >= 0 && mode < DISPLAY_MODES.length ? DISPLAY_MODES[mode] : ""; //$NON-NLS-1$
	}

	private static int modeNumber(String name) {
		for (int i = 0; i < DISPLAY_MODES.length; i++) {
			// Names are matched ignoring case and surrounding spaces, so " both " gives 2. A null
			// or unknown name throws.
			if (DISPLAY_MODES[i].equalsIgnoreCase(name == null ? "" : name.trim())) { //$NON-NLS-1$
				return i;
			}
		}
		throw new IllegalArgumentException("display mode " + name); //$NON-NLS-1$
	}

	public String getVarValuesDisplay() {
		return modeName(PivotTable.GetValueMode(handle()));
	}

	public void setVarValuesDisplay(String display) {
		// The variable mode is read back so only the value mode changes.
		PivotTable.SetMode(handle(), PivotTable.GetVariableMode(handle()), modeNumber(display));
		changed();
	}

	public String getVarNamesDisplay() {
		return modeName(PivotTable.GetVariableMode(handle()));
	}

	public void setVarNamesDisplay(String display) {
		// The value mode is read back so only the variable mode changes.
		PivotTable.SetMode(handle(), modeNumber(display), PivotTable.GetValueMode(handle()));
		changed();
	}

	/** Light tables are the legacy-compatible tables; the setting is kept for the script. */
	public boolean IsLegacyTableCompatible() {
		return mLegacyTableCompatible;
	}

	public void SetLegacyTableCompatible(boolean value) {
		mLegacyTableCompatible = value;
	}
}
