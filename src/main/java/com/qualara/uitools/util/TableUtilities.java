package com.qualara.uitools.util;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table helpers: column widths, selections and where a keyboard popup menu goes.
 */
public class TableUtilities {

	/** Width that shows the column's header text, with the header's margins. */
	public static int calculateColumnHeaderTextWidth(JTable table, int column) {
		TableColumn col = table.getColumnModel().getColumn(column);
		JTableHeader header = table.getTableHeader();
		TableCellRenderer r = col.getHeaderRenderer();
		if (r == null && header != null) {
			r = header.getDefaultRenderer();
		}
		if (r == null) {
			return table.getFontMetrics(table.getFont()).stringWidth(String.valueOf(col.getHeaderValue())) + 10;
		}
		Component c = r.getTableCellRendererComponent(table, col.getHeaderValue(), false, false, -1, column);
		return c.getPreferredSize().width + 2 * table.getIntercellSpacing().width;
	}

	/** Where a popup menu opened from the keyboard shows: at the lead selected cell, else the table's corner. */
	public static Point getPopupDisplayLocation(JTable table) {
		int row = table.getSelectionModel().getLeadSelectionIndex();
		int col = table.getColumnModel().getSelectionModel().getLeadSelectionIndex();
		if (row >= 0 && col >= 0 && row < table.getRowCount() && col < table.getColumnCount()) {
			Rectangle r = table.getCellRect(row, col, true);
			return new Point(r.x + r.width / 2, r.y + r.height / 2);
		}
		Rectangle v = table.getVisibleRect();
		return new Point(v.x + 5, v.y + 5);
	}

	/** The rows of the table in display order. */
	public static int[] getRowArray(JTable table) {
		int[] rows = new int[table.getRowCount()];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = i;
		}
		return rows;
	}

	public static boolean isSelectedRow(JTable table, int row) {
		return table.getSelectionModel().isSelectedIndex(row);
	}

	/** The widths of the columns, for restoreColSizes. */
	public static int[] saveColSizes(JTable table) {
		TableColumnModel cm = table.getColumnModel();
		int[] sizes = new int[cm.getColumnCount()];
		for (int i = 0; i < sizes.length; i++) {
			sizes[i] = cm.getColumn(i).getWidth();
		}
		return sizes;
	}

	public static void restoreColSizes(JTable table, int[] sizes) {
		if (sizes == null) {
			return;
		}
		TableColumnModel cm = table.getColumnModel();
		for (int i = 0; i < sizes.length && i < cm.getColumnCount(); i++) {
			cm.getColumn(i).setPreferredWidth(sizes[i]);
			cm.getColumn(i).setWidth(sizes[i]);
		}
	}

	/** Selects the cells rows x cols (those inside the table) and scrolls to the first. */
	public static void restoreSelections(JTable table, int[] rows, int[] cols) {
		table.clearSelection();
		boolean first = true;
		for (int r : rows) {
			for (int c : cols) {
				if (r >= 0 && r < table.getRowCount() && c >= 0 && c < table.getColumnCount()) {
					if (first || !table.isCellSelected(r, c)) {
						table.changeSelection(r, c, !first, false);
					}
					if (first) {
						table.scrollRectToVisible(table.getCellRect(r, c, true));
					}
					first = false;
				}
			}
		}
	}

	private TableUtilities() {
	}
}
