/*
 * Holds a category's text, dimension index and row and column position. The position fields are
 * fixed at construction, while span, group-end flag and display mode stay mutable. No logic lives
 * here; callers store values and read them back.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

public class CategoryMoveInfo {

	static String copyright() { return "\n\n(C) Copyright Example Corp. 1989, 2011.\n\n"; }
	
	public final String text;
	public final int dimensionIndex;
	public final int rowIndx;
	public final int colIndex;
	/**
	 * Public and also reachable through getDisplayMode and setDisplayMode. Both routes read and
	 * write the same field, which starts at 0.
	 */
	public int displaymode = 0;
	/**
	 * Stays 0 until setSpan is called.
	 */
	private int mSpan;
	private boolean mIsAtGroupEnd;
	
	public CategoryMoveInfo(String text, int dimensionIndex, int rowIndx, int colIndex) {
		super();
		this.text = text;
		this.dimensionIndex = dimensionIndex;
		this.rowIndx = rowIndx;
		this.colIndex = colIndex;
	}

	public int getSpan() {
		return mSpan;
	}

	public void setSpan(int span) {
		mSpan = span;
	}

	public boolean isAtGroupEnd() {
		return mIsAtGroupEnd;
	}

	public void setAtGroupEnd(boolean isAtGroupEnd) {
		mIsAtGroupEnd = isAtGroupEnd;
	}
	
	public int getDisplayMode() {
		return displaymode;
	}
	
	public void setDisplayMode(int displaymode){
		this.displaymode = displaymode;
	}
		
}
