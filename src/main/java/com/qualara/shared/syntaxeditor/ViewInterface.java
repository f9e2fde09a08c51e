/*
 * Declares the state the editor keeps for a span of document text bounded by start and end
 * offsets: bookmark, highlight and breakpoint flags, a line type and block ID, collapse data,
 * error info, nesting level, parse info and column editing. Callers read and set these through
 * paired accessors; the interface defines no behaviour of its own.
 */
package com.qualara.shared.syntaxeditor;

import com.qualara.shared.syntaxeditor.shared_objects.BookmarkInfo;

import javax.swing.text.Document;

public interface ViewInterface {
	int getStartOffset();

	int getEndOffset();

	void clearBookMark();

	boolean hasBookmark();

	int getBookmarkNum();

	BookmarkInfo getBookmarkInfo();

	void setBookmarkID(int bookmarkID);

	void setBookmarkInfo(BookmarkInfo bookmarkInfo);

	void setHighlighted(boolean b);

	boolean hasBeenHighlighted();

	/**
	 * setType, getLineType and clearLineType work with the LINE_TYPE values declared in
	 * SyntaxHighlightDocument.
	 */
	void setType(SyntaxHighlightDocument.LINE_TYPE lineType);

	SyntaxHighlightDocument.LINE_TYPE getLineType();

	void clearLineType();

	void setBlockID(double blockID);

	double getBlockID();

	boolean isCollpased();

	void removeCollapsed();

	void setBreakpoint(boolean b);

	void toggleBreakpoint();

	boolean hasBreakPoint();

	void clearBreakpoint();

	/**
	 * The text and count given here are read back through getCollapsedText and
	 * getNumLinesCollapsed.
	 */
	void collapse(String lineText, int lineCount);

	int getNumLinesCollapsed();

	String getCollapsedText();

	void clearErrors();

	void clearSecondaryErrors();

	void setLineErrorInfo(LineErrorInfo info);

	void addErrors(LineErrorInfo syntaxEditorSyntaxErrorInfo);

	LineErrorInfo getLineErrorInfo();

	String getCommandName();

	/**
	 * Get an internal name for the command.
	 */
	String getCommandID();

	boolean hasError();

	boolean hasNormalErrors();

	void setLevel(int level);

	int getLevel();

	void setStartLevel(boolean b);

	boolean isStartLevel();

	CommandParseInfo getCommandParseInfo();

	boolean isCommentCommand();

	void setCommandParseInfo(CommandParseInfo parseInfo);

	String getText(Document doc);
	
	void setColumnEditing(boolean b);
	boolean isColumnEditingLine();
}
