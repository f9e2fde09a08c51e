package com.qualara.shared.syntaxeditor.shared_objects;

import java.awt.Color;

/**
 * How one kind of syntax text (commands, subcommands, keywords, values, comments, quotes, errors)
 * is shown: bold, italic, underline, text color and background color.
 */
public class FontState {
	private boolean mBold = false;
	private boolean mItalic = false;
	private boolean mUnderline = false;
	/**
	 * The defaults are black text on white.
	 */
	private Color mColor = Color.BLACK;
	private Color mBGColor = Color.WHITE;

	public FontState() {
	}

	public FontState(boolean bold, boolean italic, boolean underline, Color color, Color bgColor) {
		mBold = bold;
		mItalic = italic;
		mUnderline = underline;
		// Going through the setters gives null colors the same defaults here.
		setColor(color);
		setBGColor(bgColor);
	}

	public boolean isBold() {
		return mBold;
	}

	public void setBold(boolean bold) {
		mBold = bold;
	}

	public boolean isItalic() {
		return mItalic;
	}

	public void setItalic(boolean italic) {
		mItalic = italic;
	}

	public boolean isUnderline() {
		return mUnderline;
	}

	public void setUnderline(boolean underline) {
		mUnderline = underline;
	}

	public Color getColor() {
		return mColor;
	}

	/** A null color keeps black text. */
	public void setColor(Color color) {
		mColor = (color == null) ? Color.BLACK : color;
	}

	public Color getBGColor() {
		return mBGColor;
	}

	/** A null background keeps white. */
	public void setBGColor(Color bgColor) {
		mBGColor = (bgColor == null) ? Color.WHITE : bgColor;
	}

	/**
	 * FontState is mutable. Changing one that is held as a map key changes its hash.
	 */
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof FontState)) {
			return false;
		}
		FontState fs = (FontState) other;
		// The setters never store a null color, so these equals calls cannot fail.
		return mBold == fs.mBold && mItalic == fs.mItalic && mUnderline == fs.mUnderline
				&& mColor.equals(fs.mColor) && mBGColor.equals(fs.mBGColor);
	}

	@Override
	public int hashCode() {
		// This agrees with equals. Bold and underline give 5, plus 31 times the color hash and 961
		// (31 squared) times the background hash. Overflow just wraps.
		return (mBold ? 1 : 0) + (mItalic ? 2 : 0) + (mUnderline ? 4 : 0) + 31 * mColor.hashCode() + 961 * mBGColor.hashCode();
	}
}
