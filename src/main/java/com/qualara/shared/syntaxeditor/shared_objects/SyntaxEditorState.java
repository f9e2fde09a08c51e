package com.qualara.shared.syntaxeditor.shared_objects;

/**
 * The settings of a syntax editor (the syntax editor options): color coding, the fonts of each
 * kind of syntax text, auto-complete, gutter and panes, indent. The display settings remember
 * whether a setter changed them, so an open editor applies only what changed.
 */
public class SyntaxEditorState {

	private boolean mDisplayHighlighting = true;
	/**
	 * Setting the first value back leaves the flag true. Nothing in this class clears it.
	 */
	private boolean mDisplayHighlightingChanged = false;
	private boolean mDisplayValidationColoring = true;
	private boolean mDisplayValidationColoringChanged = false;
	/**
	 * The settings from here on keep no change flag, so this class cannot tell an editor whether
	 * they changed.
	 */
	private boolean mOptimizeRtoL = false;
	private boolean mPasteAtCursor = false;
	private boolean mAutoCompleteActive = true;
	private boolean mDisplayLineNums = true;
	private boolean mDisplayCommandSpans = true;
	private boolean mDisplayNavigationPane = true;
	private boolean mAutoDisplayErrorPane = true;
	/**
	 * The options panel spinner limits this to 0 to 32. The setter itself checks no range.
	 */
	private int mIndentSize = 4;
	/**
	 * Each kind of text has its own instance. The getters return the held object, so changing it
	 * changes the state without a setter.
	 */
	private FontState mCommandsFontState = new FontState();
	private FontState mSubCommandsFontState = new FontState();
	private FontState mKeywordsFontState = new FontState();
	private FontState mQuotesFontState = new FontState();
	private FontState mValueFontState = new FontState();
	private FontState mCommentsFontState = new FontState();
	private FontState mErrorCommandsFontState = new FontState();
	private FontState mErrorWithinCommandsFontState = new FontState();

	public boolean isDisplayHighlighting() {
		return mDisplayHighlighting;
	}

	public void setDisplayHighlighting(boolean value) {
		// The flag is set only when the value really differs. Setting the same value leaves it as
		// it was.
		if (mDisplayHighlighting != value) {
			mDisplayHighlightingChanged = true;
		}
		mDisplayHighlighting = value;
	}

	/** True once a setter gave a value other than the one held. */
	public boolean isDisplayHighlightingChanged() {
		return mDisplayHighlightingChanged;
	}

	public boolean isDisplayValidationColoring() {
		return mDisplayValidationColoring;
	}

	public void setDisplayValidationColoring(boolean value) {
		if (mDisplayValidationColoring != value) {
			mDisplayValidationColoringChanged = true;
		}
		mDisplayValidationColoring = value;
	}

	/** True once a setter gave a value other than the one held. */
	public boolean isDisplayValidationColoringChanged() {
		return mDisplayValidationColoringChanged;
	}

	public boolean isOptimizeRtoL() {
		return mOptimizeRtoL;
	}

	public void setOptimizeRtoL(boolean value) {
		mOptimizeRtoL = value;
	}

	public boolean isPasteAtCursor() {
		return mPasteAtCursor;
	}

	public void setPasteAtCursor(boolean value) {
		mPasteAtCursor = value;
	}

	public boolean isAutoCompleteActive() {
		return mAutoCompleteActive;
	}

	public void setAutoCompleteActive(boolean value) {
		mAutoCompleteActive = value;
	}

	public boolean isDisplayLineNums() {
		return mDisplayLineNums;
	}

	public void setDisplayLineNums(boolean value) {
		mDisplayLineNums = value;
	}

	public boolean isDisplayCommandSpans() {
		return mDisplayCommandSpans;
	}

	public void setDisplayCommandSpans(boolean value) {
		mDisplayCommandSpans = value;
	}

	public boolean isDisplayNavigationPane() {
		return mDisplayNavigationPane;
	}

	public void setDisplayNavigationPane(boolean value) {
		mDisplayNavigationPane = value;
	}

	public boolean isAutoDisplayErrorPane() {
		return mAutoDisplayErrorPane;
	}

	public void setAutoDisplayErrorPane(boolean value) {
		mAutoDisplayErrorPane = value;
	}

	public int getIndentSize() {
		return mIndentSize;
	}

	public void setIndentSize(int value) {
		// Negative or large values are stored as given.
		mIndentSize = value;
	}

	public FontState getCommandsFontState() {
		return mCommandsFontState;
	}

	/** A null state keeps the one held. */
	public void setCommandsFontState(FontState fontState) {
		// Null is ignored, so the font getters never return null.
		if (fontState != null) {
			mCommandsFontState = fontState;
		}
	}

	public FontState getSubCommandsFontState() {
		return mSubCommandsFontState;
	}

	/** A null state keeps the one held. */
	public void setSubCommandsFontState(FontState fontState) {
		if (fontState != null) {
			mSubCommandsFontState = fontState;
		}
	}

	public FontState getKeywordsFontState() {
		return mKeywordsFontState;
	}

	/** A null state keeps the one held. */
	public void setKeywordsFontState(FontState fontState) {
		if (fontState != null) {
			mKeywordsFontState = fontState;
		}
	}

	public FontState getQuotesFontState() {
		return mQuotesFontState;
	}

	/** A null state keeps the one held. */
	public void setQuotesFontState(FontState fontState) {
		if (fontState != null) {
			mQuotesFontState = fontState;
		}
	}

	public FontState getValueFontState() {
		return mValueFontState;
	}

	/** A null state keeps the one held. */
	public void setValueFontState(FontState fontState) {
		if (fontState != null) {
			mValueFontState = fontState;
		}
	}

	public FontState getCommentsFontState() {
		return mCommentsFontState;
	}

	/** A null state keeps the one held. */
	public void setCommentsFontState(FontState fontState) {
		if (fontState != null) {
			mCommentsFontState = fontState;
		}
	}

	public FontState getErrorCommandsFontState() {
		return mErrorCommandsFontState;
	}

	/** A null state keeps the one held. */
	public void setErrorCommandsFontState(FontState fontState) {
		if (fontState != null) {
			mErrorCommandsFontState = fontState;
		}
	}

	public FontState getErrorWithinCommandsFontState() {
		return mErrorWithinCommandsFontState;
	}

	/** A null state keeps the one held. */
	public void setErrorWithinCommandsFontState(FontState fontState) {
		if (fontState != null) {
			mErrorWithinCommandsFontState = fontState;
		}
	}

}
