package com.qualara.uitools.controls;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Find as you type in a list: characters typed in quick succession make a prefix, and the first
 * row (from the current one on, wrapping) whose text starts with it is selected. Typing the same
 * character again steps through the rows starting with it.
 */
public class ListFindManager {

	/** What the list says about keys and rows. */
	public interface Callback {
		boolean isValidChar(KeyEvent e);
		String getRowText(int row);
	}

	/** Keys further apart than this start a new prefix (ms). */
	private static final long PREFIX_TIMEOUT = 1000;

	private String mPrefix = "";
	private long mLastTime;

	public void processKeyEvent(JList list, Callback cb, KeyEvent e) {
		if (e.getID() != KeyEvent.KEY_TYPED || e.isControlDown() || e.isAltDown() || e.isMetaDown()
				|| !cb.isValidChar(e)) {
			return;
		}
		char c = e.getKeyChar();
		if (c == KeyEvent.CHAR_UNDEFINED || Character.isISOControl(c)) {
			return;
		}
		// Events with no time stamp (0) use the clock instead.
		long now = e.getWhen() != 0 ? e.getWhen() : System.currentTimeMillis();
		// Repeat means the prefix is a single character equal to this one, ignoring case.
		boolean repeat = mPrefix.length() == 1 && Character.toLowerCase(mPrefix.charAt(0)) == Character.toLowerCase(c);
		if (now - mLastTime > PREFIX_TIMEOUT) {
			mPrefix = "";
		}
		mLastTime = now;
		// On an empty list the key still counts toward the timing but selects nothing.
		int n = list.getModel().getSize();
		if (n == 0) {
			return;
		}
		// With no selection (-1) the search starts at row 0.
		int start = Math.max(list.getSelectedIndex(), 0);
		if (repeat) {
			// A repeat searches from the row after the current one and keeps the prefix at one
			// character, so "a a a" steps through the rows starting with a.
			start = (start + 1) % n;
		} else {
			mPrefix += c;
		}
		String p = mPrefix.toLowerCase();
		// The search wraps and visits each row once.
		for (int k = 0; k < n; k++) {
			int row = (start + k) % n;
			String text = cb.getRowText(row);
			if (text != null && text.toLowerCase().startsWith(p)) {
				list.setSelectedIndex(row);
				list.ensureIndexIsVisible(row);
				// The key is consumed only when a row matched; otherwise it goes on to the list.
				e.consume();
				return;
			}
		}
	}

	/** The text the list's renderer shows for the row (its toString when it is no label). */
	public String getCellTextFromRenderer(JList list, int row) {
		Object value = list.getModel().getElementAt(row);
		ListCellRenderer r = list.getCellRenderer();
		if (r != null) {
			// The row is rendered as unselected and without focus; only a label's text is used.
			Component c = r.getListCellRendererComponent(list, value, row, false, false);
			if (c instanceof JLabel) {
				return ((JLabel) c).getText();
			}
		}
		return value == null ? "" : value.toString();
	}
}
