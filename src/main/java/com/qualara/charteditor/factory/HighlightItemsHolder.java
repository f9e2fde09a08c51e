package com.qualara.charteditor.factory;

import java.util.ArrayList;
import java.util.List;

import com.qualara.vis.ItemInfo;

/** The drawn items of the chart that are shown highlighted (the selection). */
public class HighlightItemsHolder {
    private final List<ItemInfo> mItems = new ArrayList<ItemInfo>();

    public List<ItemInfo> getItems() {
        // This is the live list, not a copy: callers add and remove highlighted items through it.
        return mItems;
    }

    public void clear() {
        mItems.clear();
    }
}
