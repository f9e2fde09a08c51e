package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.vis.ItemInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Helpers of the actions on a run of categories of a dimension (group, keep together): the
 * categories of the selected dimension, and whether a selection of them is contiguous.
 */
public class GroupUngroupHelper {

	private GroupUngroupHelper() {
	}

	/**
	 * @return all categories of the dimension of the selected labels, in the order shown (the
	 *         all-ticks key of the first selected label that has it), or null
	 */
	public static String[] getGroupAllTicks(SelectionMgr selMan) {
		// Returns the first array found; the labels after it are not compared with it.
		for (IPvtSelectItem item : selMan) {
			ItemInfo ii = item.getItemInfo();
			Object all = ii == null ? null : ii.get(ItemInfo.ALL_TICKS_KEY);
			if (all instanceof String[]) {
				return (String[]) all;
			}
		}
		return null;
	}

	/**
	 * @return true if the selected categories are one run of neighbouring categories (all of
	 *         them present, none skipped), in any order
	 */
	public static boolean isIncludedContinuousTicks(String[] selected, String[] all) {
		// Null or empty input is never a run.
		if (selected == null || all == null || selected.length == 0) {
			return false;
		}
		List<String> allList = Arrays.asList(all);
		int min = Integer.MAX_VALUE;
		int max = -1;
		for (String tick : selected) {
			int idx = allList.indexOf(tick);
			if (idx < 0) {
				return false;
			}
			min = Math.min(min, idx);
			max = Math.max(max, idx);
		}
		// Repeated ticks count once. With all {a,b,c,d}: {b,c,d} spans 1..3, so 3 == 3 and the
		// result is true; {b,d} spans 3 but has 2 ticks, so the result is false; {b,b,c} spans 2
		// with 2 distinct ticks, so it is true.
		int distinct = (int) Arrays.stream(selected).distinct().count();
		return max - min + 1 == distinct;
	}
}
