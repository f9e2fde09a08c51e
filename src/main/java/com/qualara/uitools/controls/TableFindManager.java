package com.qualara.uitools.controls;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Find as you type in a table column: typed characters make a prefix, and the first row (from
 * the current one on, wrapping) whose cell in the column starts with it is selected.
 */
public class TableFindManager {

	/** What the table says about keys and cells. */
	public interface Callback {
		boolean isValidChar(char c);
		/** The text of the searched column in the row. */
		String getRowText(int row);
	}

	/**
	 * A pause longer than this many milliseconds between keys starts a new prefix.
	 */
	private static final long PREFIX_TIMEOUT = 1000;
	private String mPrefix = "";
	private long mLastTime;

	public void processKeyEvent(JTable table, int column, Callback cb, KeyEvent e) {
		if (e.getID() != KeyEvent.KEY_TYPED || e.isControlDown() || e.isAltDown() || e.isMetaDown() || !cb.isValidChar(e.getKeyChar())) {
			return;
		}
		char c = e.getKeyChar();
		if (c == KeyEvent.CHAR_UNDEFINED || Character.isISOControl(c)) {
			return;
		}
		// Events without a timestamp fall back to the clock.
		long now = e.getWhen() != 0 ? e.getWhen() : System.currentTimeMillis();
		if (now - mLastTime > PREFIX_TIMEOUT) {
			mPrefix = "";
		}
		mLastTime = now;
		mPrefix += c;
		// With no rows the loop does not run, so the modulo never divides by zero.
		int n = table.getRowCount();
		// The search starts at the selected row itself, so a longer prefix that still fits keeps
		// the selection; with no selection it starts at row 0.
		int start = Math.max(table.getSelectedRow(), 0);
		// Matching ignores case: "ab" finds "Abc".
		String p = mPrefix.toLowerCase();
		for (int k = 0; k < n; k++) {
			int row = (start + k) % n;
			String text = cb.getRowText(row);
			if (text != null && text.toLowerCase().startsWith(p)) {
				table.changeSelection(row, column, false, false);
				// The key is consumed only on a match, so an unmatched key still reaches the
				// table.
				e.consume();
				return;
			}
		}
	}

	/** The text the table's renderer shows in the cell (its value's text when it is no label). */
	public String getCellTextFromRenderer(JTable table, int column, int row) {
		Object value = table.getValueAt(row, column);
		TableCellRenderer r = table.getCellRenderer(row, column);
		if (r != null) {
			Component c = r.getTableCellRendererComponent(table, value, false, false, row, column);
			if (c instanceof JLabel) {
				return ((JLabel) c).getText();
			}
		}
		return value == null ? "" : value.toString();
	}
}
