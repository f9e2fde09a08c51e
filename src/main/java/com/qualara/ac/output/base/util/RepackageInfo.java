package com.qualara.ac.output.base.util;

import java.util.ArrayList;

/**
 * How a model's output items are repackaged into combined views: its groups of items.
 */
public class RepackageInfo {
	private final ArrayList<RepackageItem> items = new ArrayList<RepackageItem>();

	public void addItem(RepackageItem item) {
		items.add(item);
	}

	public ArrayList<RepackageItem> getItems() {
		return items;
	}

	/** The index of the item within its group, -1 when no group holds it. */
	public int getComboItemIndex(String itemId) {
		for (RepackageItem item : items) {
			int index = item.getItemIndex(itemId);
			if (index >= 0) {
				// The first group holding the item wins. An item in two groups reports its index
				// in the earlier group.
				return index;
			}
		}
		return -1;
	}

	/** The group holding the item, null when none does. */
	public RepackageItem getComboValue(String itemId) {
		for (RepackageItem item : items) {
			if (item.getItemIndex(itemId) >= 0) {
				return item;
			}
		}
		return null;
	}
}
