package com.qualara.java_client.ui.controlbar;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

/**
 * MyFlowLayout.java
 *
 * FlowLayout whose preferred size accounts for components wrapping into new rows when they no longer fit the width
 * of the parent container.
 */
public class MyFlowLayout extends FlowLayout {
	boolean mIsHorizontal = true;

	/**
	 * MyFlowLayout constructor comment.
	 *
	 * @param align
	 *            int
	 * @param hgap
	 *            int
	 * @param vgap
	 *            int
	 * @param isHorizontal
	 *            boolean
	 */
	public MyFlowLayout(int align, int hgap, int vgap, boolean isHorizontal) {
		super(align, hgap, vgap);
		mIsHorizontal = isHorizontal;
	}

	/**
	 * preferredLayoutSize method comment.
	 */
	public Dimension preferredLayoutSize(Container target) {
		// Based on FlowLayout, but wraps components into rows that fit the parent width
		Dimension dim;
		// Holds the AWT tree lock, as FlowLayout does, so the component list cannot change during
		// measurement.
		synchronized (target.getTreeLock()) {
			dim = new Dimension(0, 0);
			int nmembers = target.getComponentCount();
			boolean firstVisibleComponent = true;
			// the row width is limited to the parent size
			Container parent = target.getParent();
			// Requires the target to have a parent; a target without one throws a
			// NullPointerException here.
			Dimension parentSize = parent.getSize();
			Dimension d = new Dimension(0, 0);
			boolean newLine = false;
			// the parent has no size yet, so assume a rough one
			if (parentSize.width == 0) {
				// An unlaid-out parent reports width 0, which would force a new row for every
				// component, so 500 is assumed instead.
				parentSize.setSize(500, 500);
			}

			// begin set the size line by line
			for (int i = 0; i < nmembers; i++) {
				Component m = target.getComponent(i);
				if (m.isVisible()) {
					Dimension tempSize = m.getPreferredSize();
					if (mIsHorizontal) {
						// Wraps once the row would reach the parent width less 1. For example,
						// with a parent width of 500, a row at 480 plus a 20-wide component (500
						// >= 499) starts a new row.
						if ((i > 0) && (d.width + tempSize.width >= parentSize.width - 1)) {
							// Row heights are added only when a row wraps; otherwise the height
							// tracks the tallest component seen so far.
							d.height += tempSize.height;
							newLine = true;
						} else {
							d.height = Math.max(d.height, tempSize.height);
							newLine = false;
						}
					}
					if (!firstVisibleComponent && !newLine) {
						d.width += getHgap();
					} else {
						firstVisibleComponent = false;
					}
					if (newLine) {
						d.width = tempSize.width;
					} else {
						d.width += tempSize.width;
					}

					dim.height = Math.max(d.height, dim.height);
					dim.width = Math.max(d.width, dim.width);
				}
			}
			Insets insets = target.getInsets();
			// Gaps are added on both sides, matching the outer padding that FlowLayout uses.
			dim.width += insets.left + insets.right + getHgap() * 2;
			dim.height += insets.top + insets.bottom + getVgap() * 2;
		} // end of synchronized
		return dim;
	}
}
