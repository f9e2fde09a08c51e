package com.qualara.uitools.toolbar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.plaf.basic.BasicToolBarUI;

/**
 * A tool bar UI for tool bars that share one docking panel with others (e.g. the tool bars along
 * the top of an editor): a grip at the leading edge shows where to drag the bar; a floated bar
 * docks back at the position in the panel where it is dropped, or where it was before it floated,
 * instead of at the panel's end. The location of the floating window can be set before floating
 * (setFloatingLocation) and read back (getFloatingWinLocation), so the state can be kept in the
 * preferences.
 */
public class MultiDockToolBarUI extends BasicToolBarUI {

	private static final int GRIP_SIZE = 7;

	/** The position of the bar in its panel before it floated. */
	private int mDockIndex = -1;
	private Point mFloatingLocation = new Point(0, 0);
	private Border mOriginalBorder;
	private Border mInstalledBorder;

	public void installUI(JComponent c) {
		super.installUI(c);
		mOriginalBorder = toolBar.getBorder();
		// The grip is added to whatever border the look and feel set, so both insets apply.
		mInstalledBorder = mOriginalBorder == null ? new GripBorder() : new CompoundBorder(mOriginalBorder, new GripBorder());
		toolBar.setBorder(mInstalledBorder);
	}

	public void uninstallUI(JComponent c) {
		// Restored only when nothing has replaced the border in the meantime.
		if (toolBar != null && toolBar.getBorder() == mInstalledBorder) {
			toolBar.setBorder(mOriginalBorder);
		}
		super.uninstallUI(c);
	}

	/** The screen location of the floating window (the location set for it, while not floating). */
	public Point getFloatingWinLocation() {
		if (isFloating()) {
			Window w = SwingUtilities.getWindowAncestor(toolBar);
			if (w != null && w.isShowing()) {
				return w.getLocationOnScreen();
			}
		}
		// A copy, so callers cannot move the stored location.
		return new Point(mFloatingLocation);
	}

	/** Where (on the screen) the bar's window shows up the next time it floats. */
	public void setFloatingLocation(int x, int y) {
		mFloatingLocation = new Point(x, y);
		super.setFloatingLocation(x, y);
	}

	public void setFloating(boolean b, Point p) {
		// Taken before super.setFloating, which removes the bar from its panel.
		if (b && !isFloating() && toolBar.getParent() != null) {
			mDockIndex = indexIn(toolBar.getParent(), toolBar);
		}
		super.setFloating(b, p);
		Container dockingSource = toolBar.getParent();
		// BorderLayout panels place the bar by constraint and are left alone.
		if (!b && dockingSource != null && !(dockingSource.getLayout() instanceof BorderLayout)) {
			// The panel lays its bars out in a row: put the bar where it was dropped, or back
			// where it was.
			int index = p != null ? dropIndex(dockingSource, p) : mDockIndex;
			int count = dockingSource.getComponentCount();
			// An index of count - 1 is the end, where docking leaves the bar; -1 means no known
			// position, and the bar stays where it is.
			if (index >= 0 && index < count - 1) {
				dockingSource.remove(toolBar);
				dockingSource.add(toolBar, index);
				dockingSource.invalidate();
				Container top = dockingSource.getParent() != null ? dockingSource.getParent() : dockingSource;
				top.validate();
				dockingSource.repaint();
			}
		}
	}

	/** The index before which a bar dropped at the point (in the panel's coordinates) goes. */
	private int dropIndex(Container dockingSource, Point p) {
		int count = dockingSource.getComponentCount();
		for (int i = 0; i < count; i++) {
			Component c = dockingSource.getComponent(i);
			if (c == toolBar || !c.isVisible()) {
				continue;
			}
			// The bar goes before a component when the point is short of that component's middle
			// along the bar's axis and within its extent across it.
			boolean before = toolBar.getOrientation() == SwingConstants.VERTICAL
					? p.y < c.getY() + c.getHeight() / 2 && p.x < c.getX() + c.getWidth()
					: p.x < c.getX() + c.getWidth() / 2 && p.y < c.getY() + c.getHeight();
			if (before) {
				int idx = indexIn(dockingSource, c);
				// Removing the bar shifts later components down by one: with the bar at index 1, a
				// drop before index 3 gives 2.
				return idx > indexIn(dockingSource, toolBar) ? idx - 1 : idx;
			}
		}
		// A drop past every visible bar goes to the end.
		return count - 1;
	}

	private static int indexIn(Container parent, Component c) {
		for (int i = 0; i < parent.getComponentCount(); i++) {
			if (parent.getComponent(i) == c) {
				return i;
			}
		}
		return -1;
	}

	/** Two rows of dots along the leading edge of a floatable, docked bar. */
	private class GripBorder extends AbstractBorder {
		private static final long serialVersionUID = 1L;

		public Insets getBorderInsets(Component c) {
			return getBorderInsets(c, new Insets(0, 0, 0, 0));
		}

		public Insets getBorderInsets(Component c, Insets insets) {
			insets.set(0, 0, 0, 0);
			// The grip's room is on the leading edge: the top when vertical, the right for
			// right-to-left bars.
			if (showGrip()) {
				if (toolBar.getOrientation() == SwingConstants.VERTICAL) {
					insets.top = GRIP_SIZE;
				} else if (toolBar.getComponentOrientation().isLeftToRight()) {
					insets.left = GRIP_SIZE;
				} else {
					insets.right = GRIP_SIZE;
				}
			}
			return insets;
		}

		public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
			if (!showGrip()) {
				return;
			}
			Color hi = UIManager.getColor("ToolBar.highlight");
			Color sh = UIManager.getColor("ToolBar.shadow");
			Color old = g.getColor();
			boolean vertical = toolBar.getOrientation() == SwingConstants.VERTICAL;
			int gx = toolBar.getComponentOrientation().isLeftToRight() || vertical ? x + 2 : x + w - GRIP_SIZE + 2;
			int length = vertical ? w : h;
			// A dot every 3 pixels, 3 pixels in from each end: a height of 20 gives rows at 3, 6,
			// 9, 12 and 15.
			for (int i = 3; i < length - 3; i += 3) {
				for (int j = 0; j < 2; j++) {
					int px = vertical ? x + i : gx + j * 2;
					int py = vertical ? y + 2 + j * 2 : y + i;
					g.setColor(hi != null ? hi : Color.white);
					g.fillRect(px, py, 1, 1);
					g.setColor(sh != null ? sh : Color.gray);
					g.fillRect(px + 1, py + 1, 1, 1);
				}
			}
			g.setColor(old);
		}

		/**
		 * Bars that cannot float or are floating get no grip, and so no inset either.
		 */
		private boolean showGrip() {
			return toolBar != null && toolBar.isFloatable() && !isFloating();
		}
	}
}
