package com.qualara.pivottable.gui.clipboard;

import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.shared.export.table_export.common.SpssExportableTable;
import com.qualara.shared.export.table_export.rtf.SpssRtfExporter;
import com.qualara.vis.Visualization;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * Puts the table (or the selected cells of it) into an RTF export for the clipboard.
 */
public class RtfClipboardHandler {

	private RtfClipboardHandler() {
	}

	/**
	 * @return the bounds of the selected items, row by row, or null for the whole table
	 */
	static ArrayList<ArrayList<Rectangle2D>> toCellBounds(ArrayList<ArrayList<IPvtSelectItem>> region) {
		// A null region gives null, which stands for the whole table. An empty region gives an
		// empty list, not the whole table.
		if (region == null) {
			return null;
		}
		ArrayList<ArrayList<Rectangle2D>> cells = new ArrayList<ArrayList<Rectangle2D>>();
		for (ArrayList<IPvtSelectItem> row : region) {
			ArrayList<Rectangle2D> r = new ArrayList<Rectangle2D>();
			for (IPvtSelectItem item : row) {
				// Items without bounds are dropped, but their row is still added, even when it
				// ends up empty, so the row count stays the same.
				if (item.getBounds() != null) {
					r.add(item.getBounds());
				}
			}
			cells.add(r);
		}
		return cells;
	}

	/**
	 * Adds the table to the exporter.
	 * @param region the selected cells in rows, or null for the whole table
	 */
	public static void addTableRTFToExporter(SpssRtfExporter exporter, Visualization vis,
			ArrayList<ArrayList<IPvtSelectItem>> region) {
		// Without an exporter or a table there is nothing to add, so the call does nothing.
		if (exporter == null || vis == null) {
			return;
		}
		SpssExportableTable table = new SpssExportableTable(vis);
		table.setSelectedCells(toCellBounds(region));
		exporter.addItem(table);
	}
}
