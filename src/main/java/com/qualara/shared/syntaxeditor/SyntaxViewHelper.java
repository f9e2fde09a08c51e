package com.qualara.shared.syntaxeditor;

import com.qualara.shared.syntaxeditor.shared_objects.BookmarkInfo;

import javax.swing.text.Document;
import javax.swing.text.View;

/**
 * The state of one line of a syntax editor, kept for its view: bookmark, breakpoint, whether it
 * was highlighted, its place in its command block, the lines collapsed under it, its errors, its
 * nesting level, the command that starts on it and whether it is being column-edited.
 */
class SyntaxViewHelper {
	private BookmarkInfo mBookmarkInfo = null;
	private boolean mHighlighted = false;
	private SyntaxHighlightDocument.LINE_TYPE mLineType = null;
	private double mBlockID = -1;
	private boolean mBreakpoint = false;
	private String mCollapsedText = null;
	private int mNumLinesCollapsed = 0;
	private LineErrorInfo mLineErrorInfo = null;
	private int mLevel = 0;
	private boolean mStartLevel = false;
	private CommandParseInfo mCommandParseInfo = null;
	private boolean mColumnEditing = false;

	/*
	 * Bookmark
	 */

	void clearBookMark() {
		mBookmarkInfo = null;
	}

	boolean hasBookmark() {
		return mBookmarkInfo != null;
	}

	/** The bookmark's number; -1 when the line has none. */
	int getBookmarkNum() {
		return mBookmarkInfo == null ? -1 : mBookmarkInfo.getBookmarkID();
	}

	BookmarkInfo getBookmarkInfo() {
		return mBookmarkInfo;
	}

	/** Sets the bookmark number (keeping its name); -1 removes the bookmark. */
	void setBookmarkID(int bookmarkID) {
		// -1 matches what getBookmarkNum returns for a line without a bookmark.
		if (bookmarkID == -1) {
			mBookmarkInfo = null;
		} else if (mBookmarkInfo == null) {
			mBookmarkInfo = new BookmarkInfo(bookmarkID);
		} else {
			// An existing bookmark is changed in place, so its name stays.
			mBookmarkInfo.setBookmarkID(bookmarkID);
		}
	}

	void setBookmarkInfo(BookmarkInfo bookmarkInfo) {
		mBookmarkInfo = bookmarkInfo;
	}

	/*
	 * Highlighting and command block
	 */

	void setHighlighted(boolean highlighted) {
		mHighlighted = highlighted;
	}

	boolean hasBeenHighlighted() {
		return mHighlighted;
	}

	void setType(SyntaxHighlightDocument.LINE_TYPE type) {
		mLineType = type;
	}

	/** The line's place in its command block; null when not worked out. */
	SyntaxHighlightDocument.LINE_TYPE getLineType() {
		return mLineType;
	}

	void clearLineType() {
		mLineType = null;
	}

	void setBlockID(double id) {
		mBlockID = id;
	}

	double getBlockID() {
		return mBlockID;
	}

	/*
	 * Collapsed lines
	 */

	boolean isCollpased() {
		return mCollapsedText != null;
	}

	void removeCollapsed() {
		mCollapsedText = null;
		mNumLinesCollapsed = 0;
	}

	/** The text of the lines hidden under this line, and how many they are. */
	void collapse(String mergedTxt, int numLines) {
		mCollapsedText = mergedTxt;
		mNumLinesCollapsed = numLines;
	}

	int getNumLinesCollapsed() {
		return mNumLinesCollapsed;
	}

	String getCollapsedText() {
		return mCollapsedText;
	}

	/*
	 * Breakpoint
	 */

	void setBreakpoint(boolean breakpoint) {
		mBreakpoint = breakpoint;
	}

	void toggleBreakpoint() {
		mBreakpoint = !mBreakpoint;
	}

	boolean hasBreakPoint() {
		return mBreakpoint;
	}

	void clearBreakpoint() {
		mBreakpoint = false;
	}

	/*
	 * Errors
	 */

	void clearErrors() {
		mLineErrorInfo = null;
	}

	/** Removes the loop errors of the second parse pass, keeping the others. */
	void clearSecondaryErrors() {
		if (mLineErrorInfo != null) {
			mLineErrorInfo.clearSecondaryErrors();
			if (!mLineErrorInfo.hasErrors()) {
				// Drops the empty holder so getLineErrorInfo returns null rather than an info with
				// no errors.
				mLineErrorInfo = null;
			}
		}
	}

	void setLineErrorInfo(LineErrorInfo lineErrorInfo) {
		mLineErrorInfo = lineErrorInfo;
	}

	void addErrors(LineErrorInfo lineErrorInfo) {
		// A null argument leaves the current errors untouched; the holder is only created when
		// there is something to add.
		if (lineErrorInfo == null) {
			return;
		}
		if (mLineErrorInfo == null) {
			mLineErrorInfo = new LineErrorInfo();
		}
		mLineErrorInfo.addErrors(lineErrorInfo);
	}

	LineErrorInfo getLineErrorInfo() {
		return mLineErrorInfo;
	}

	boolean hasError() {
		return mLineErrorInfo != null && mLineErrorInfo.hasErrors();
	}

	boolean hasNormalErrors() {
		return mLineErrorInfo != null && mLineErrorInfo.hasNormalError();
	}

	/*
	 * Command and level
	 */

	/** The name of the command that starts on the line; null when none does. */
	String getCommandName() {
		// Words of the master command are joined with single blanks.
		return mCommandParseInfo == null ? null : String.join(" ", mCommandParseInfo.getMasterCmdParts());
	}

	String getCommandID() {
		return mCommandParseInfo == null ? null : mCommandParseInfo.getCommandID();
	}

	void setLevel(int level) {
		mLevel = level;
	}

	int getLevel() {
		return mLevel;
	}

	void setStartLevel(boolean isStartLevel) {
		mStartLevel = isStartLevel;
	}

	boolean isStartLevel() {
		return mStartLevel;
	}

	CommandParseInfo getCommandParseInfo() {
		return mCommandParseInfo;
	}

	void setCommandParseInfo(CommandParseInfo commandParseInfo) {
		mCommandParseInfo = commandParseInfo;
	}

	boolean isCommentCommand() {
		return mCommandParseInfo != null && mCommandParseInfo.isComment();
	}

	/*
	 * Text
	 */

	/** The text of the view's line (with its line end), followed by the text of the lines collapsed under it. */
	String getText(Document doc, View view) {
		int start = view.getStartOffset();
		// A view can end one past the document length (the implied final line end), so the end is
		// capped at length + 1. Only text up to the length is read, and a blank line end stands in
		// for the rest. With length 10 and a last view of 6..11, four characters are read and "\n"
		// is added.
		int end = Math.min(view.getEndOffset(), doc.getLength() + 1);
		String text;
		try {
			text = doc.getText(start, Math.min(end, doc.getLength()) - start);
			if (end > doc.getLength()) {
				text = text + "\n";
			}
		} catch (javax.swing.text.BadLocationException e) {
			// Bad offsets give empty line text; collapsed text is still appended below.
			text = "";
		}
		return isCollpased() ? text + mCollapsedText : text;
	}

	void setColumnEditing(boolean columnEditing) {
		mColumnEditing = columnEditing;
	}

	boolean getColumnEditing() {
		return mColumnEditing;
	}
}
