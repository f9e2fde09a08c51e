package com.qualara.uitools.util;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.SwingUtilities;

/**
 * Mouse and focus helpers for lists and tables.
 */
public class EventUtil {

	/** Clicks counted below this number are ignored by the component (set with setSkipClickCount). */
	private static final String SKIP_CLICK_COUNT = "qualara.skipClickCount";

	/** Whether the list or table should not react to the mouse event (disabled, not the left button, or a skipped click). */
	public static boolean shouldIgnore(MouseEvent e, JComponent comp) {
		// A consumed event was already handled by another listener.
		if (comp == null || !comp.isEnabled() || e.isConsumed() || !SwingUtilities.isLeftMouseButton(e)) {
			return true;
		}
		Object skip = comp.getClientProperty(SKIP_CLICK_COUNT);
		// A click whose count is at most the skip count is ignored, except its release, which
		// still passes. Example: with 1 set, a single click's press is ignored, but a double click
		// is handled.
		if (skip instanceof Integer && e.getClickCount() <= (Integer) skip) {
			return e.getID() != MouseEvent.MOUSE_RELEASED;
		}
		return false;
	}

	public static void setSkipClickCount(Component comp, int count) {
		// Only a JComponent can hold the client property; other components are left as they are.
		if (comp instanceof JComponent) {
			((JComponent) comp).putClientProperty(SKIP_CLICK_COUNT, Integer.valueOf(count));
		}
	}

	/** Gives the list or table the focus, if it can take it and has not. */
	public static void adjustFocus(JComponent comp) {
		if (comp != null && !comp.hasFocus() && comp.isRequestFocusEnabled()) {
			comp.requestFocus();
		}
	}

	/** Focuses the component, or for a container the component its focus policy starts with. */
	public static void compositeRequestFocus(Component comp) {
		if (comp instanceof java.awt.Container) {
			java.awt.Container c = (java.awt.Container) comp;
			// Only a focus cycle root has a policy whose default component is used; other
			// containers take the focus themselves.
			if (c.isFocusCycleRoot()) {
				Component first = c.getFocusTraversalPolicy().getDefaultComponent(c);
				if (first != null) {
					first.requestFocus();
					return;
				}
			}
		}
		// A null or non-focusable component is left alone.
		if (comp != null && comp.isFocusable()) {
			comp.requestFocus();
		}
	}

	/** The index of the list item under the point, -1 when the point is past the items. */
	public static int loc2IndexFileList(JList list, Point p) {
		// locationToIndex gives the nearest item even for a point below the last one; the cell
		// bounds check turns that into -1.
		int index = list.locationToIndex(p);
		if (index < 0) {
			return -1;
		}
		Rectangle r = list.getCellBounds(index, index);
		return r != null && r.contains(p) ? index : -1;
	}

	private EventUtil() {
	}
}
