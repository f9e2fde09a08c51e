package com.qualara.java_client.ui.doc_types.output.lighttable.scripting;

import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.java_client.core.documents.output.lighttable.CellAlignment;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtCanvas;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.SelectionArea;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.CellPropInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.cellproperties.CellFormatPanel;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.shared.export.table_look.ColorDecoder;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Helpers shared by the light table scripting objects (LtPivotTable, LtDataCells, LtLabels,
 * LtLayerLabels, LtFootnotes, LtDimension): the conversions between the scripting interface's
 * values (BGR colours, 0-based alignment codes, user units) and the light table's (bagpipe codes,
 * points), writing a cell's font or alignment straight into the table, the offsets of the table
 * areas in whole-table cell coordinates, and saving and restoring the user's selection around a
 * scripted change.
 */
public final class LtScriptingUtil {

	/** Area types of the light table (LightPivotTable.getCellAreaType). */
	static final int AREA_TITLE = 1;
	static final int AREA_CAPTION = 2;
	static final int AREA_FOOTNOTE = 3;
	static final int AREA_CORNER = 4;
	static final int AREA_COLUMN_LABELS = 5;
	static final int AREA_ROW_LABELS = 6;
	static final int AREA_DATA = 7;
	static final int AREA_LAYER = 8;

	/** Scripting horizontal alignments: left, right, center, mixed, decimal. */
	private static final int[] H_ALIGN_CODES = { CellAlignment.HORIZONTAL_LEFT, CellAlignment.HORIZONTAL_RIGHT,
			CellAlignment.HORIZONTAL_CENTER, CellAlignment.HORIZONTAL_MIXED, CellAlignment.HORIZONTAL_DECIMAL };
	/** Scripting vertical alignments: top, bottom, center. */
	private static final int[] V_ALIGN_CODES = { CellAlignment.VERTICAL_TOP, CellAlignment.VERTICAL_BOTTOM,
			CellAlignment.VERTICAL_CENTER };

	/** The selection saved by backupSelection, per editor. */
	private static final Map<LtEditorInfo, ArrayList<SelectionArea>> sSavedSelections =
			new WeakHashMap<LtEditorInfo, ArrayList<SelectionArea>>();

	private LtScriptingUtil() {
	}

	// ------------------------------------------------------------------ colours

	/** The colour as a scripting colour value (0x00BBGGRR); a null colour gives the default's. */
	public static int convertColor(Color color, Color defaultColor) {
		Color c = color != null ? color : defaultColor;
		if (c == null) {
			return 0;
		}
		// Red goes in the low byte and blue in the third, so Color(0x12, 0x34, 0x56) gives
		// 0x563412; alpha is dropped.
		return (c.getBlue() << 16) | (c.getGreen() << 8) | c.getRed();
	}

	/** The colour of a scripting colour value (0x00BBGGRR). */
	public static Color convertToColor(int bgr) {
		// This is the inverse of convertColor: 0x563412 gives red 0x12, green 0x34 and blue 0x56,
		// and any bits above the low 24 are masked away.
		return new Color(bgr & 0xFF, (bgr >> 8) & 0xFF, (bgr >> 16) & 0xFF);
	}

	// ------------------------------------------------------------------ alignment

	/**
	 * The light table's alignment code for a scripting alignment (horizontal: 0 left, 1 right,
	 * 2 center, 3 mixed, 4 decimal; vertical: 0 top, 1 bottom, 2 center).
	 * @exception IllegalArgumentException for any other value
	 */
	public static int convertToAlignment(int alignment, boolean vertical) {
		int[] codes = vertical ? V_ALIGN_CODES : H_ALIGN_CODES;
		// The scripting code is a plain index into the table, so it must lie in 0..4 for
		// horizontal and 0..2 for vertical.
		if (alignment < 0 || alignment >= codes.length) {
			throw new IllegalArgumentException("alignment " + alignment);
		}
		return codes[alignment];
	}

	/**
	 * The scripting alignment of a light table alignment code. The horizontal and vertical codes
	 * overlap (0 is both horizontal and vertical center, 1 vertical top), so callers pass the code
	 * read from the matching getter; codes only found among the vertical ones are read as vertical.
	 */
	public static int translateAlignment(int code) {
		// Java case labels must be distinct, so a code shared by a horizontal and a vertical
		// alignment has only one answer here. Any code not listed falls to the default and reads
		// as 2 (center).
		switch (code) {
		case CellAlignment.HORIZONTAL_LEFT:
			return 0;
		case CellAlignment.HORIZONTAL_RIGHT:
			return 1;
		case CellAlignment.HORIZONTAL_CENTER:
			return 2;
		case CellAlignment.HORIZONTAL_MIXED:
		// The raw codes 5 and 6 are read as mixed and decimal too, alongside the named constants.
		case 5:
			return 3;
		case CellAlignment.HORIZONTAL_DECIMAL:
		case 6:
			return 4;
		case CellAlignment.VERTICAL_TOP:
			return 0;
		case CellAlignment.VERTICAL_BOTTOM:
			return 1;
		default:
			return 2;
		}
	}

	// ------------------------------------------------------------------ units and formats

	/** A length in points in the user's measurement unit ("pt", "in" or "cm"), rounded. */
	public static int getValueInUserUnit(double points, String unit) {
		double value = points;
		// Any unit other than "in" or "cm", including null, leaves the value in points.
		if ("in".equals(unit)) {
			// There are 72 points to the inch, so 144 pt gives 2.
			value = points / 72.0;
		} else if ("cm".equals(unit)) {
			// 36 pt is 0.5 in, which is 1.27 cm and rounds to 1.
			value = points / 72.0 * 2.54;
		}
		// Fractions are lost, so 10 pt asked for in inches (0.139) comes back as 0.
		return (int) Math.round(value);
	}

	/**
	 * The index of the named numeric format in the cell format list (CellFormatPanel.getAllNames).
	 * @exception IllegalArgumentException when the format is not one of them
	 */
	public static int getFormatIndex(String format) {
		String[] names = CellFormatPanel.getAllNames();
		// A null format throws here. Surrounding spaces are ignored.
		String wanted = format.trim();
		for (int i = 0; i < names.length; i++) {
			if (wanted.equals(names[i])) {
				return i;
			}
		}
		// The case-insensitive pass runs only after the exact pass, so an exact name always wins
		// over a name differing only in case.
		for (int i = 0; i < names.length; i++) {
			if (wanted.equalsIgnoreCase(names[i])) {
				return i;
			}
		}
		throw new IllegalArgumentException("unknown format " + format);
	}

	// ------------------------------------------------------------------ cell styles

	/** Whether the cell's text is underlined: its own style, else its area's. */
	public static boolean isUnderlined(LightPivotTable table, CellData cell, int areaType) {
		if (cell == null) {
			return false;
		}
		// A style of the cell's own overrides its area; only unstyled cells inherit the area's
		// underline.
		if (cell.isStyleSet()) {
			return cell.isUnderline();
		}
		AreaData area = table.getAreaData(areaType);
		return area != null && area.isUnderline();
	}

	public static boolean isVisible(CellData cell) {
		return cell != null && cell.isVisible();
	}

	/**
	 * Writes the font, colours, underline and visibility of the properties into the cell (through
	 * its handle). Cells without a handle of their own are left alone.
	 */
	public static void setCellFont(CellData cell, CellPropInfo props, boolean underline, boolean visible) {
		// A handle of 0 means the cell has nothing of its own in the table to write to.
		if (cell == null || cell.getCellHandle() == 0) {
			return;
		}
		CellText.SetStyles(cell.getCellHandle(), ColorDecoder.getColorValue(props.getTextColor()),
				ColorDecoder.getColorValue(props.getBkColor()), props.getFontFamily(), props.getFontSize(),
				(props.getFontStyle() & 1) > 0, (props.getFontStyle() & 2) > 0, underline, visible);
		// The cell data is kept in step with the visibility just written through the handle.
		cell.setVisible(visible);
	}

	/** Writes the alignment and margins of the properties into the cell (through its handle). */
	public static void setCellAlignment(CellData cell, CellPropInfo props) {
		if (cell == null || cell.getCellHandle() == 0) {
			return;
		}
		// The horizontal alignment goes through the UI-to-backend conversion, but the vertical one
		// is passed as is. The margins are narrowed to char (0 to 65535), in the order top,
		// bottom, left, right.
		CellText.SetAlignment(cell.getCellHandle(), LtEditorUtil.alignmentUi2Backend(props.getHorzAlignment()),
				(byte) props.getVertAlignment(), props.getDecimalOffset(), (char) props.getTopMargin(),
				(char) props.getBottomMargin(), (char) props.getLeftMargin(), (char) props.getRightMargin());
	}

	/**
	 * Keeps the cell data of a label in step with what setCellFont wrote into the table, so the
	 * label reads back its new style before the table is reloaded.
	 */
	public static void setHeaderCellFont(CellData cell, CellPropInfo props, boolean underline, boolean visible) {
		if (cell == null) {
			return;
		}
		cell.setStyle(props.getFontFamily(), props.getFontSize(), (props.getFontStyle() & 2) > 0, underline);
		cell.setBold((props.getFontStyle() & 1) > 0);
		cell.setTextColor(props.getTextColor());
		cell.setBackgroundColor(props.getBkColor());
		cell.setVisible(visible);
	}

	/** As setHeaderCellFont, for the alignment and margins. */
	public static void setHeaderCellAlignment(CellData cell, CellPropInfo props) {
		if (cell == null) {
			return;
		}
		// Unlike setCellAlignment, this keeps the UI horizontal code unconverted and takes the
		// margins as left, right, top, bottom.
		cell.setAlignment(props.getHorzAlignment(), (byte) props.getVertAlignment(), props.getLeftMargin(),
				props.getRightMargin(), props.getTopMargin(), props.getBottomMargin());
		cell.setDecimalOffset(props.getDecimalOffset());
	}

	// ------------------------------------------------------------------ area offsets

	/** Row (y) and column (x) of the first data cell in whole-table cell coordinates. */
	public static Point updateDataOffset(LightPivotTable table) {
		return table.getOffsetForArea(AREA_DATA);
	}

	/** Row (y) of the first footnote row; footnotes start in column 0. */
	public static Point updateFootnoteOffset(LightPivotTable table) {
		return new Point(0, table.getFirstFootnoteRow());
	}

	/** Offset of the column labels (isColumn) or of the row labels. */
	public static Point updateLabelOffset(LightPivotTable table, boolean isColumn) {
		return table.getOffsetForArea(isColumn ? AREA_COLUMN_LABELS : AREA_ROW_LABELS);
	}

	// ------------------------------------------------------------------ table and selection

	/** Reloads and redraws the table after a change made through its handles. */
	public static void reloadTable(LtEditorInfo info) {
		// Without a canvas there is nothing to redraw, so only the table model is reloaded.
		if (info.getCanvas() != null) {
			info.reloadAndRedrawTable();
		} else {
			info.getLightPivotTable().reloadTable();
		}
	}

	/** Saves the user's selection and clears it, so a scripted command works on its own selection. */
	public static void backupSelection(LtEditorInfo info) {
		LtCanvas canvas = info.getCanvas();
		if (canvas == null) {
			return;
		}
		ArrayList<SelectionArea> areas = canvas.getSelectionAreas();
		// The list is copied so later changes on the canvas do not alter the saved one. No
		// selection is stored as an empty list, so restoreSelection still clears the scripted
		// selection. A second backup before a restore replaces the first. Weak keys let an editor
		// closed without a restore be dropped.
		sSavedSelections.put(info, areas == null ? new ArrayList<SelectionArea>() : new ArrayList<SelectionArea>(areas));
		info.getSelectionMgr().clearSelection();
	}

	/** Puts back the selection saved by backupSelection (dropping the scripted one). */
	public static void restoreSelection(LtEditorInfo info) {
		LtCanvas canvas = info.getCanvas();
		// The entry is removed before the canvas check, so a saved selection is used at most once
		// even when the canvas is gone.
		ArrayList<SelectionArea> saved = sSavedSelections.remove(info);
		if (canvas == null || saved == null) {
			return;
		}
		// The scripted selection is cleared first; appendSelection keeps it.
		info.getSelectionMgr().clearSelection();
		for (SelectionArea area : saved) {
			canvas.addSelectionArea(area);
		}
		canvas.repaint();
	}

	/** Adds the selection saved by backupSelection to the current one. */
	public static void appendSelection(LtEditorInfo info) {
		LtCanvas canvas = info.getCanvas();
		ArrayList<SelectionArea> saved = sSavedSelections.remove(info);
		if (canvas == null || saved == null) {
			return;
		}
		for (SelectionArea area : saved) {
			canvas.addSelectionArea(area);
		}
		canvas.repaint();
	}
}
