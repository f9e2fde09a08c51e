/*
 * Holds a header's JSONCellInfo together with its width, its depth and whether it has children.
 * Width and depth read 0 until set, and each setter stores at least 1, so zero or negative input
 * becomes 1.
 */
package com.qualara.output.client.table.util;

public class TableHeader {

    private JSONCellInfo mCellInfo;

    private int mWidth = 0;
    private int mDepth = 0;

    private boolean mHasChildren = false;

    public TableHeader() {
    }

    public TableHeader(JSONCellInfo cellInfo) {
	mCellInfo = cellInfo;
    }

    public JSONCellInfo getCellInfo() {
	return mCellInfo;
    }

    public void setCellInfo(JSONCellInfo cellInfo) {
	mCellInfo = cellInfo;
    }

    public int getWidth() {
	return mWidth;
    }

    public void setWidth(int width) {
	if (width > 1) {
	    mWidth = width;
	} else {
	    mWidth = 1;
	}
    }

    public int getDepth() {
	return mDepth;
    }

    public void setDepth(int depth) {
	if (depth > 1) {
	    mDepth = depth;
	} else {
	    mDepth = 1;
	}
    }

    public boolean hasChildren() {
	return mHasChildren;
    }

    /**
     * The flag can only be switched on, never cleared.
     */
    public void setHasChildren() {
	mHasChildren = true;
    }
}
