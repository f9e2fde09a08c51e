/*
 * Shows a single-selection list of strings with JList's own prefix search turned off. Any key the
 * list leaves unconsumed goes to a find manager instead.
 */
package com.qualara.uitools.controls;

import java.util.Vector;

import javax.swing.JList;
import javax.swing.ListSelectionModel;

/**
 * A plain single-selection list of strings that finds as you type.
 */
public class BaseList extends JList {

	private static final long serialVersionUID = 1L;
	private final ListFindManager mFindManager = new ListFindManager();

	public BaseList(Vector<String> items) {
		super(items);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	protected void processKeyEvent(java.awt.event.KeyEvent e) {
		// The list handles the key first, so keys it consumes through its own bindings are not
		// also treated as find input.
		super.processKeyEvent(e);
		if (!e.isConsumed()) {
			mFindManager.processKeyEvent(this, new ListFindManager.Callback() {
				// Control characters such as Backspace, Enter or Escape do not count as typed text
				// for finding.
				public boolean isValidChar(java.awt.event.KeyEvent ke) {
					return !Character.isISOControl(ke.getKeyChar());
				}

				public String getRowText(int row) {
					return mFindManager.getCellTextFromRenderer(BaseList.this, row);
				}
			}, e);
		}
	}

	/**
	 * Always -1, so JList's built-in first-letter search never moves the selection and finding is
	 * left to mFindManager.
	 */
	public int getNextMatch(String prefix, int startIndex, javax.swing.text.Position.Bias bias) {
		return -1;
	}
}
