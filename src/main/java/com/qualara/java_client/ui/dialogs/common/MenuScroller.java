/*
 * On each opening, the popup listener copies the menu's items, minus the arrows, into mItems. If
 * the middle items outnumber mScrollCount, it rebuilds the menu as: top fixed items, up arrow, a
 * window of middle items starting at mFirst, down arrow, bottom fixed items. Each arrow's timer
 * calls scroll, which moves mFirst and rebuilds. On closing, the menu gets back all of mItems in
 * their first order.
 */
package com.qualara.java_client.ui.dialogs.common;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.Timer;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Lets a long menu scroll: only scrollCount of its middle items show at a time, between arrow items
 * that scroll while the mouse rests on them. The first topFixed and last bottomFixed items always
 * show.
 */
public class MenuScroller implements PopupMenuListener {

	/** Most items a menu shows before it scrolls; fewer on low screens. */
	public static final int MAX_MENU_ITEM_COUNT = 30;
	public static final int MAX_MENU_ITEM_COUNT_LOW = 20;

	private final JPopupMenu mMenu;
	private final int mScrollCount;
	private final int mTopFixed;
	private final int mBottomFixed;
	/**
	 * Snapshot taken at each opening; null until the menu first opens.
	 */
	private Component[] mItems;
	/**
	 * Index of the first shown middle item, counted from the end of the top fixed items.
	 */
	private int mFirst;
	private final JMenuItem mUp = new JMenuItem("\u25B2");
	private final JMenuItem mDown = new JMenuItem("\u25BC");

	public static MenuScroller setScrollerFor(JMenu menu, int scrollCount, int interval, int topFixed, int bottomFixed) {
		return new MenuScroller(menu.getPopupMenu(), scrollCount, interval, topFixed, bottomFixed);
	}

	public static MenuScroller setScrollerFor(JPopupMenu menu, int scrollCount, int interval, int topFixed, int bottomFixed) {
		return new MenuScroller(menu, scrollCount, interval, topFixed, bottomFixed);
	}

	private MenuScroller(JPopupMenu menu, int scrollCount, int interval, int topFixed, int bottomFixed) {
		mMenu = menu;
		mScrollCount = Math.max(1, scrollCount);
		mTopFixed = Math.max(0, topFixed);
		mBottomFixed = Math.max(0, bottomFixed);
		scroller(mUp, -1, interval);
		scroller(mDown, 1, interval);
		menu.addPopupMenuListener(this);
	}

	/**
	 * The timer fires every interval milliseconds while the arrow is armed, and stops as soon as
	 * the arrow is disarmed.
	 */
	private void scroller(JMenuItem item, final int step, int interval) {
		final Timer t = new Timer(interval, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				scroll(step);
			}
		});
		item.getModel().addChangeListener(e -> {
			if (((javax.swing.ButtonModel) e.getSource()).isArmed()) {
				t.start();
			} else {
				t.stop();
			}
		});
	}

	private void scroll(int step) {
		int middle = mItems.length - mTopFixed - mBottomFixed;
		// For example, 40 items with 2 top and 1 bottom fixed give middle 37; with scrollCount 30,
		// first stays within 0..7. When middle is below scrollCount, Math.max(0, ...) keeps first
		// at 0.
		int first = Math.max(0, Math.min(mFirst + step, middle - mScrollCount));
		if (first != mFirst) {
			mFirst = first;
			refresh();
		}
	}

	private void refresh() {
		mMenu.removeAll();
		int middle = mItems.length - mTopFixed - mBottomFixed;
		for (int i = 0; i < mTopFixed; i++) {
			mMenu.add(mItems[i]);
		}
		mMenu.add(mUp);
		// The i < middle bound keeps the window out of the bottom fixed items.
		for (int i = mFirst; i < mFirst + mScrollCount && i < middle; i++) {
			mMenu.add(mItems[mTopFixed + i]);
		}
		mMenu.add(mDown);
		for (int i = mItems.length - mBottomFixed; i < mItems.length; i++) {
			mMenu.add(mItems[i]);
		}
		// For example, with mFirst 7, 7 + 30 is not below 37, so the down arrow is disabled at the
		// end.
		mUp.setEnabled(mFirst > 0);
		mDown.setEnabled(mFirst + mScrollCount < middle);
		mMenu.pack();
	}

	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		Component[] comps = mMenu.getComponents();
		java.util.List<Component> items = new java.util.ArrayList<Component>();
		for (Component c : comps) {
			// Filtered out in case the arrows are still in the menu.
			if (c != mUp && c != mDown) {
				items.add(c);
			}
		}
		mItems = items.toArray(new Component[0]);
		// Menus that fit are left as they are; a menu that scrolls starts at its top on every
		// opening.
		if (mItems.length - mTopFixed - mBottomFixed > mScrollCount) {
			mFirst = 0;
			refresh();
		}
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		// Puts the full menu back, so code that edits it between openings sees every item.
		if (mItems != null) {
			mMenu.removeAll();
			for (Component c : mItems) {
				mMenu.add(c);
			}
		}
	}

	public void popupMenuCanceled(PopupMenuEvent e) {
	}
}
