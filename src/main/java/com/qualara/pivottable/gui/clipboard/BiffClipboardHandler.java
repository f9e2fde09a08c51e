package com.qualara.pivottable.gui.clipboard;

import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.shared.export.table_export.ExcelExporter;
import com.qualara.shared.export.table_export.common.SpssExportableTable;
import com.qualara.vis.Visualization;

import java.util.ArrayList;

/**
 * Puts the table (or the selected cells of it) into an Excel (BIFF) export for the clipboard.
 */
public class BiffClipboardHandler {

	private BiffClipboardHandler() {
	}

	/**
	 * Exports the table into the exporter's stream.
	 * @param region the selected cells in rows, or null for the whole table
	 */
	public static void addTableToExcelExporter(ExcelExporter exporter, Visualization vis,
			ArrayList<ArrayList<IPvtSelectItem>> region) {
		// Without an exporter or a table there is nothing to write, so the call does nothing.
		if (exporter == null || vis == null) {
			return;
		}
		SpssExportableTable table = new SpssExportableTable(vis);
		// A null region stays null through toCellBounds, which means the whole table is exported.
		table.setSelectedCells(RtfClipboardHandler.toCellBounds(region));
		exporter.doDocExcelExport(table, null);
	}
}
