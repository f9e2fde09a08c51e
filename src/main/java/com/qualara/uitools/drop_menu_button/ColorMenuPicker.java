/*
 * Lays out color swatches on a grid with 3-pixel gaps and tracks a single selected index, where -1
 * means none. Mouse presses select a swatch directly. The arrow keys step the selection and wrap
 * at both ends. Inside a JPopupMenu, the arrows only move the selection and Enter commits it;
 * elsewhere each step commits at once. Committing goes through select, which repaints and then
 * notifies every ChangeListener. setSelectedColor and updateColorWellColor change state without
 * notifying.
 */
package com.qualara.uitools.drop_menu_button;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * A grid of color swatches; clicking (or the arrow keys and Enter) selects one, and change
 * listeners hear of it.
 */
public class ColorMenuPicker extends JComponent {

	private static final long serialVersionUID = 1L;
	private static final int GAP = 3;
	private final ColorItemDescriptor[] mItems;
	private int mSel = -1;
	private final EventListenerList mListeners = new EventListenerList();

	public ColorMenuPicker(ColorItemDescriptor[] items) {
		mItems = items;
		for (ColorItemDescriptor d : items) {
			// Each cell advances by its size plus GAP. For example, column 2 with 14-pixel
			// swatches gives x = 3 + 2 * (14 + 3) = 37.
			d.setLocation(new Point(GAP + d.getCol() * (d.getSize().width + GAP), GAP + d.getRow() * (d.getSize().height + GAP)));
		}
		setFocusable(true);
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (!isEnabled()) {
					return;
				}
				requestFocusInWindow();
				// Cells never overlap under this layout, so at most one swatch matches, and a
				// press in a gap selects nothing.
				for (int i = 0; i < mItems.length; i++) {
					if (mItems[i].getBounds().contains(e.getPoint())) {
						select(i);
					}
				}
			}
		});
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				int step = e.getKeyCode() == KeyEvent.VK_RIGHT || e.getKeyCode() == KeyEvent.VK_DOWN ? 1
						: e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_UP ? -1 : 0;
				boolean inPopup = getParent() instanceof JPopupMenu;
				if (step != 0 && mItems.length > 0 && isEnabled()) {
					// With no selection, the first arrow press lands on index 0 whatever its
					// direction. Adding the length keeps a negative value positive before the
					// modulo: with 5 swatches, index 0 stepping -1 gives (-1 + 5) % 5 = 4.
					int next = ((mSel < 0 ? 0 : mSel + step) + mItems.length) % mItems.length;
					if (inPopup) {
						// in a popup the arrows only move; Enter picks (a change closes the popup)
						mSel = next;
						repaint();
					} else {
						select(next);
					}
					// Consuming the key marks it handled for any listeners or key bindings that
					// run later.
					e.consume();
				} else if (inPopup && e.getKeyCode() == KeyEvent.VK_ENTER && mSel >= 0 && isEnabled()) {
					select(mSel);
					e.consume();
				}
			}
		});
	}

	private void select(int i) {
		mSel = i;
		// The repaint is requested before listeners run, so a listener that reads getSelectedColor
		// already sees the new index.
		repaint();
		ChangeEvent ev = new ChangeEvent(this);
		for (ChangeListener l : mListeners.getListeners(ChangeListener.class)) {
			l.stateChanged(ev);
		}
	}

	public void addChangeListener(ChangeListener l) { mListeners.add(ChangeListener.class, l); }
	public void removeChangeListener(ChangeListener l) { mListeners.remove(ChangeListener.class, l); }
	public ColorItemDescriptor[] getColorDesc() { return mItems; }
	public int getSelIndex() { return mSel; }

	public Color getSelectedColor() {
		return mSel >= 0 ? mItems[mSel].getColor() : null;
	}

	/** Selects the swatch of that color (none when no swatch has it); listeners are not told. */
	public void setSelectedColor(Color c) {
		// Clearing first means a null color, or one that no swatch has, leaves nothing selected.
		// Swatches with a null color are never matched.
		mSel = -1;
		for (int i = 0; i < mItems.length; i++) {
			if (mItems[i].getColor() != null && mItems[i].getColor().equals(c)) {
				mSel = i;
				break;
			}
		}
		repaint();
	}

	/** Gives swatch index a new color (an edited custom color). */
	public void updateColorWellColor(int index, Color c) {
		if (index >= 0 && index < mItems.length) {
			mItems[index].setColor(c);
			repaint();
		}
	}

	public Dimension getPreferredSize() {
		int w = 0, h = 0;
		for (ColorItemDescriptor d : mItems) {
			// The size is the far edge of the last cell plus one more GAP. For 8 columns of 14
			// pixels, that is 3 + 7 * 17 + 14 + 3 = 139.
			w = Math.max(w, d.getLocation().x + d.getSize().width + GAP);
			h = Math.max(h, d.getLocation().y + d.getSize().height + GAP);
		}
		return new Dimension(w, h);
	}

	protected void paintComponent(Graphics g) {
		for (int i = 0; i < mItems.length; i++) {
			ColorItemDescriptor d = mItems[i];
			Point p = d.getLocation();
			if (d.getColor() != null) {
				// A disabled picker paints each color brighter rather than greying it out.
				g.setColor(isEnabled() ? d.getColor() : d.getColor().brighter());
				g.fillRect(p.x, p.y, d.getSize().width, d.getSize().height);
			}
			g.setColor(Color.GRAY);
			// drawRect covers width + 1 pixels, so subtracting 1 keeps the outline inside the
			// swatch.
			g.drawRect(p.x, p.y, d.getSize().width - 1, d.getSize().height - 1);
			if (i == mSel) {
				g.setColor(hasFocus() ? Color.BLUE : Color.BLACK);
				// This rectangle runs from p - 2 to p + size + 1, a ring two pixels outside the
				// swatch that still fits in the 3-pixel gap. It turns blue while the picker has
				// focus.
				g.drawRect(p.x - 2, p.y - 2, d.getSize().width + 3, d.getSize().height + 3);
			}
		}
	}
}
