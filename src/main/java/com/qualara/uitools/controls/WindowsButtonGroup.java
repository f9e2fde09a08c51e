package com.qualara.uitools.controls;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JRadioButton;

/**
 * A button group that behaves like a Windows radio group: the radio buttons are mutually exclusive,
 * the group is one tab stop (only the selected button takes the focus, unless all are wanted
 * focusable), and the arrow keys move through the buttons, selecting radio buttons as they go.
 * Other buttons added to the group only take part in the arrow key moves.
 */
public class WindowsButtonGroup extends ButtonGroup {

	private static final long serialVersionUID = 1L;

	/**
	 * Every button in the order added; ButtonGroup's own list holds only the exclusive ones.
	 */
	protected final List<AbstractButton> mAllButtons = new ArrayList<AbstractButton>();
	private boolean mAllFocusable = false;

	private final KeyAdapter mArrowKeys = new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			int step = 0;
			switch (e.getKeyCode()) {
			case KeyEvent.VK_DOWN:
			case KeyEvent.VK_RIGHT:
				step = 1;
				break;
			case KeyEvent.VK_UP:
			case KeyEvent.VK_LEFT:
				step = -1;
				break;
			default:
				return;
			}
			moveFrom((AbstractButton) e.getSource(), step);
			e.consume();
		}
	};

	/**
	 * Any selection change may move the tab stop.
	 */
	private final ItemListener mSelectionFollower = new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
			updateFocusable();
		}
	};

	public void add(AbstractButton b) {
		if (b == null || mAllButtons.contains(b)) {
			return;
		}
		mAllButtons.add(b);
		// Only exclusive buttons join ButtonGroup's mutual exclusion.
		if (isExclusive(b)) {
			super.add(b);
		}
		b.addKeyListener(mArrowKeys);
		b.addItemListener(mSelectionFollower);
		updateFocusable();
	}

	public void remove(AbstractButton b) {
		if (b == null || !mAllButtons.remove(b)) {
			return;
		}
		super.remove(b);
		b.removeKeyListener(mArrowKeys);
		b.removeItemListener(mSelectionFollower);
		// A removed button gets its focus back, since the group may have turned it off.
		b.setFocusable(true);
		updateFocusable();
	}

	/** Puts each button in or out of the exclusive set after isExclusive changed. */
	protected void updateExclusive() {
		for (AbstractButton b : mAllButtons) {
			// buttons is ButtonGroup's list of the exclusive ones.
			boolean in = buttons.contains(b);
			if (isExclusive(b) && !in) {
				super.add(b);
			} else if (!isExclusive(b) && in) {
				super.remove(b);
			}
		}
		updateFocusable();
	}

	/** Whether the button is one of the mutually exclusive choices. */
	protected boolean isExclusive(AbstractButton b) {
		return b instanceof JRadioButton;
	}

	/** All buttons of the group, in the order they were added. */
	public Enumeration<AbstractButton> getElements() {
		// A copy, so the group can change while the caller enumerates.
		return Collections.enumeration(new ArrayList<AbstractButton>(mAllButtons));
	}

	public int getButtonCount() {
		return mAllButtons.size();
	}

	/** With true every button is a tab stop, not only the selected one. */
	public void wantAllFocusable(boolean all) {
		mAllFocusable = all;
		updateFocusable();
	}

	/** Index of the selected exclusive button, -1 when none is selected. */
	public int getIndexSelected() {
		for (int i = 0; i < mAllButtons.size(); i++) {
			// The index counts all buttons, non-exclusive ones included.
			if (mAllButtons.get(i).isSelected() && isExclusive(mAllButtons.get(i))) {
				return i;
			}
		}
		return -1;
	}

	/** Selects the button at the index; an index out of range clears the selection. */
	public void setIndexSelected(int index) {
		if (index >= 0 && index < mAllButtons.size()) {
			AbstractButton b = mAllButtons.get(index);
			if (isExclusive(b)) {
				// Goes through the group so the other radio buttons are deselected.
				setSelected(b.getModel(), true);
			} else {
				b.setSelected(true);
			}
		} else {
			clearSelection();
		}
		updateFocusable();
	}

	public void setSelected(ButtonModel m, boolean b) {
		super.setSelected(m, b);
		updateFocusable();
	}

	private void moveFrom(AbstractButton from, int step) {
		int n = mAllButtons.size();
		int i = mAllButtons.indexOf(from);
		// A button not in the group (index -1) moves nothing.
		for (int k = 1; k <= n && i >= 0; k++) {
			// Wraps both ways: i 0, step -1, n 3 gives ((-1 % 3) + 3) % 3 = 2.
			AbstractButton next = mAllButtons.get(((i + step * k) % n + n) % n);
			if (next.isEnabled() && next.isVisible()) {
				// The target may be non-focusable as a non-stop button, so it is made focusable
				// first.
				next.setFocusable(true);
				next.requestFocusInWindow();
				// Selection follows the arrows only from one radio button to another.
				if (isExclusive(next) && isExclusive(from)) {
					next.setSelected(true);
				}
				return;
			}
		}
	}

	/** Only the selected exclusive button (or the first enabled one) is a tab stop, unless all are wanted. */
	protected void updateFocusable() {
		AbstractButton stop = null;
		// If several are selected, the last one wins.
		for (AbstractButton b : mAllButtons) {
			if (isExclusive(b) && b.isSelected()) {
				stop = b;
			}
		}
		for (AbstractButton b : mAllButtons) {
			// With nothing selected the first enabled exclusive button is the tab stop.
			if (stop == null && isExclusive(b) && b.isEnabled()) {
				stop = b;
			}
		}
		for (AbstractButton b : mAllButtons) {
			// Non-exclusive buttons always stay tab stops.
			b.setFocusable(mAllFocusable || !isExclusive(b) || b == stop);
		}
	}
}
