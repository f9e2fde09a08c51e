package com.qualara.pivottable.util;

import java.awt.Color;

/**
 * The text properties of a cell of the table as shown: its text color, font family, font size
 * (in pixels) and whether it is underlined.
 */
public class CellPropInfo {
	/** the color of the text, or null */
	public Color mForgroundColor;
	/** the font family, or null */
	public String mFontFamily;
	/** the font size in pixels */
	public float mFontSize;
	/** true if the text is underlined */
	public boolean mIsUnderline;

	/**
	 * Leaves every field at its default: no color, no family, size 0 and not underlined.
	 */
	public CellPropInfo() {
	}

	/**
	 * Stores the values as given; null color or family means none is set.
	 */
	public CellPropInfo(Color foreground, String fontFamily, float fontSize, boolean underline) {
		mForgroundColor = foreground;
		mFontFamily = fontFamily;
		mFontSize = fontSize;
		mIsUnderline = underline;
	}
}
