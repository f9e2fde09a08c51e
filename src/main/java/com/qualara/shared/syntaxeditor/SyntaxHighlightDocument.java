package com.qualara.shared.syntaxeditor;

import com.qualara.shared.syntaxeditor.resources.SyntaxEditorResUtil;
import com.qualara.shared.syntaxeditor.shared_objects.FontState;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * The text of a syntax editor: a styled Swing document that an editor view highlights. The view
 * that shows it registers as its callback; when the syntax is saved, the callback gives the text
 * to append after it (the bookmarks of the view).
 * <p>
 * The document divides its lines into command blocks (a command runs from its first line to the
 * line ending with a period, or to the line before an empty line; BEGIN PROGRAM/DATA/GPL blocks run
 * to their END line), colors the commands, subcommands, keywords, values, quoted strings and
 * comments of the blocks, finds what the text at the caret may be completed with, and checks that
 * block commands (DO IF, LOOP ...) are closed. Lines are numbered from 0.
 */
public class SyntaxHighlightDocument extends DefaultStyledDocument {

	private static final long serialVersionUID = 1L;

	/** Where a line stands in its command block (for the command span marks in the gutter). */
	public enum LINE_TYPE {
		EMPTY_VIEW,
		BLOCK_START,
		BLOCK_MID,
		BLOCK_END,
		BLOCK_SOLO,
		CMD_BLOCK_START,
		CMD_BLOCK_END
	}

	/** True for the first line of a command block that spans several lines. */
	public static boolean isBlockStart(LINE_TYPE type) {
		return type == LINE_TYPE.BLOCK_START || type == LINE_TYPE.CMD_BLOCK_START;
	}

	/** True for the last line of a command block that spans several lines. */
	public static boolean isBlockEnd(LINE_TYPE type) {
		return type == LINE_TYPE.BLOCK_END || type == LINE_TYPE.CMD_BLOCK_END;
	}

	/** True for a line inside a command block (neither its first nor its last line). */
	public static boolean isBlockMid(LINE_TYPE type) {
		return type == LINE_TYPE.BLOCK_MID;
	}

	/** True for a command block of one line. */
	public static boolean isBlockSolo(LINE_TYPE type) {
		return type == LINE_TYPE.BLOCK_SOLO;
	}

	/** Edits the document refuses; the callback is warned of them. */
	public enum ERROR_TYPES {
		/** Text with control characters other than tab, carriage return and new line. */
		INVALID_CHARACTER
	}

	/** What the document asks of the view that shows it. */
	public interface SyntaxHighlightDocCallback {
		/** Text saved after the syntax (e.g. the bookmarks); null or empty for none. */
		String getPostfixSaveText();

		/** The line was highlighted. */
		default void lineHighlighted(int lineNum) {
		}

		/** The number of lines of the document changed. */
		default void syntaxBlockSizeChange() {
		}

		/** The command blocks an edit touched (to be highlighted again). */
		default void processBlockChange(ArrayList<SyntaxBlock> blocks) {
		}

		/** Called before the blocks are processed, with the word at the edit. */
		default void preprocessBlockChange(String text) {
		}

		default boolean isLineVisible(int lineNum) {
			return true;
		}

		default boolean isLineVisibleHighlightTimer(int lineNum) {
			return true;
		}

		/** False when the view neither highlights, nor shows errors, nor completes. */
		default boolean isDoHighlightParsing() {
			return true;
		}

		/** An edit was refused. */
		default void warningCallback(ERROR_TYPES errorType) {
		}
	}

	/** Told before each change of the text (e.g. to group the edits for undo). */
	public interface PreDocChangeNotification {
		void preReplaceNotification(int offset, int length, String text);

		void preRemoveNotification(int offset, int length);

		void preInsertNotification(int offset, String text);
	}

	/**
	 * Blocks whose lines are program or data text: inside them only the matching END command (END
	 * PROGRAM ...) ends the block, not periods or empty lines.
	 */
	private static final String[][] TEXT_BLOCK_COMMANDS = {
		{ "BEGIN", "PROGRAM" }, { "BEGIN", "DATA" }, { "BEGIN", "GPL" }, { "BEGIN", "EXPR" }
	};

	/**
	 * Not serialized, so both callbacks may be null at any time and are checked before each use.
	 */
	private transient SyntaxHighlightDocCallback mCallback = null;
	private transient PreDocChangeNotification mPreNotification = null;

	/** The encoding last chosen for saving this document (the file dialog's setting). */
	private String mLastEncodingSetting = null;

	private ArrayList<SyntaxCommand> mSyntaxCommands = new ArrayList<SyntaxCommand>();
	/**
	 * Rebuilt in setSyntaxCommands; the master copies the list when it is made.
	 */
	private SyntaxCommandMaster mSyntaxCommandMaster = new SyntaxCommandMaster(mSyntaxCommands);

	private FontState mCommandsFontState = new FontState(true, false, false, new java.awt.Color(0, 0, 160), null);
	private FontState mSubCommandsFontState = new FontState(false, false, false, new java.awt.Color(0, 128, 0), null);
	private FontState mKeywordFontState = new FontState(false, false, false, new java.awt.Color(160, 0, 160), null);
	private FontState mValuesFontState = new FontState(false, false, false, java.awt.Color.BLACK, null);
	private FontState mCommentFontState = new FontState(false, true, false, java.awt.Color.GRAY, null);
	private FontState mQuoteFontState = new FontState(false, false, false, new java.awt.Color(160, 80, 0), null);
	private FontState mErrorCommandsFontState = new FontState(true, false, false, java.awt.Color.RED, null);
	private FontState mErrorWithinCommandsFontState = new FontState(false, false, true, java.awt.Color.RED, null);
	/**
	 * Null until setBaseFont; once set, baseAttributes also sets the family and size.
	 */
	private Font mBaseFont = null;

	private boolean mShowHighlighting = true;
	private boolean mShowErrors = true;
	private boolean mDoOnlyBaseDocProcessing = false;

	public SyntaxHighlightDocument() {
		super();
	}

	/** A document shown by the view (its callback) that knows the given commands. */
	public SyntaxHighlightDocument(SyntaxHighlightDocCallback callback, ArrayList<SyntaxCommand> commands) {
		this();
		mCallback = callback;
		setSyntaxCommands(commands);
	}

	public void setSyntaxHighlightDocCallback(SyntaxHighlightDocCallback callback) {
		mCallback = callback;
	}

	public SyntaxHighlightDocCallback getSyntaxHighlightDocCallback() {
		return mCallback;
	}

	public void setPreNotificationCallback(PreDocChangeNotification notification) {
		mPreNotification = notification;
	}

	public PreDocChangeNotification getPreNotificationCallback() {
		return mPreNotification;
	}

	/** The text to save after the syntax; empty when no view gives any. */
	public String getPostfixSaveText() {
		// Null from the view becomes "".
		String text = (mCallback != null) ? mCallback.getPostfixSaveText() : null;
		return (text == null) ? "" : text;
	}

	public String getLastEncodingSetting() {
		return mLastEncodingSetting;
	}

	public void setlastEncodingSetting(String lastEncodingSetting) {
		mLastEncodingSetting = lastEncodingSetting;
	}

	/*
	 * The commands known to the document
	 */

	/** The commands the document knows (highlighting, completion); null for none. */
	public void setSyntaxCommands(ArrayList<SyntaxCommand> commands) {
		mSyntaxCommands = (commands == null) ? new ArrayList<SyntaxCommand>() : commands;
		mSyntaxCommandMaster = new SyntaxCommandMaster(mSyntaxCommands);
	}

	public SyntaxCommandMaster getSyntaxCommandMaster() {
		return mSyntaxCommandMaster;
	}

	/** True when the command has global parameters, which may stand in any of its subcommands. */
	public boolean isGlobalValidAnywhere(String commandID) {
		return commandID != null && mSyntaxCommandMaster.hasGlobalParameters(commandID);
	}

	/*
	 * Display settings
	 */

	public FontState getCommandsFontState() {
		return mCommandsFontState;
	}

	public void setCommandsFontState(FontState fontState) {
		// A null state is ignored, so the states used for coloring are never null.
		if (fontState != null)
			mCommandsFontState = fontState;
	}

	public FontState getSubCommandFontState() {
		return mSubCommandsFontState;
	}

	public void setSubCommandsFontState(FontState fontState) {
		if (fontState != null)
			mSubCommandsFontState = fontState;
	}

	public FontState getKeywordFontState() {
		return mKeywordFontState;
	}

	public void setKeywordFontState(FontState fontState) {
		if (fontState != null)
			mKeywordFontState = fontState;
	}

	public FontState getValuesFontState() {
		return mValuesFontState;
	}

	public void setValuesFontState(FontState fontState) {
		if (fontState != null)
			mValuesFontState = fontState;
	}

	public FontState getCommentFontState() {
		return mCommentFontState;
	}

	public void setCommentFontState(FontState fontState) {
		if (fontState != null)
			mCommentFontState = fontState;
	}

	public FontState getQuoteFontState() {
		return mQuoteFontState;
	}

	public void setQuoteFontState(FontState fontState) {
		if (fontState != null)
			mQuoteFontState = fontState;
	}

	public FontState getErrorCommandsFontState() {
		return mErrorCommandsFontState;
	}

	public void setErrorCommandsFontState(FontState fontState) {
		if (fontState != null)
			mErrorCommandsFontState = fontState;
	}

	public FontState getErrorWithinCommandsFontState() {
		return mErrorWithinCommandsFontState;
	}

	public void setErrorWithinCommandsFontState(FontState fontState) {
		if (fontState != null)
			mErrorWithinCommandsFontState = fontState;
	}

	/** The font of plain syntax text (family and size of all text). */
	public void setBaseFont(Font font) {
		mBaseFont = font;
		if (font != null) {
			SimpleAttributeSet attrs = new SimpleAttributeSet();
			StyleConstants.setFontFamily(attrs, font.getFamily());
			StyleConstants.setFontSize(attrs, font.getSize());
			// Merged (replace=false) into the text already there, so colors stay; text added later
			// gets the font when it is next highlighted.
			setCharacterAttributes(0, getLength(), attrs, false);
		}
	}

	/** Whether the syntax is colored (the "display syntax color coding" option). */
	public void setShowHighlighting(boolean show) {
		// Takes effect at the next highlightSyntaxBlocks; blocks already colored keep their colors
		// until then.
		mShowHighlighting = show;
	}

	public boolean isDoHighlight() {
		return mShowHighlighting;
	}

	/** Whether errors (such as block commands that are not closed) are shown. */
	public void setShowErrors(boolean show) {
		mShowErrors = show;
	}

	public boolean isShowErrorHighlighting() {
		return mShowErrors;
	}

	/**
	 * While true (e.g. while a file is read into the document) edits only change the text: no
	 * blocks are worked out and the view is not told.
	 */
	public void setDoOnlyBaseDocProcessing(boolean doOnlyBaseDocProcessing) {
		mDoOnlyBaseDocProcessing = doOnlyBaseDocProcessing;
	}

	public boolean isDoOnlyBaseDocProcessing() {
		return mDoOnlyBaseDocProcessing;
	}

	/*
	 * Text
	 */

	/**
	 * The text of the range; a range that reaches outside the document gives the part inside it
	 * (so callers reading the whole text need not handle BadLocationException).
	 */
	@Override
	public String getText(int offset, int length) {
		// Example: with a length of 10, getText(8, 5) gives the 2 characters at 8 and 9, and
		// getText(-3, 5) the first 2. A length so large that offset + length overflows gives "".
		int start = Math.max(0, Math.min(offset, getLength()));
		int end = Math.max(start, Math.min(offset + length, getLength()));
		try {
			return super.getText(start, end - start);
		} catch (BadLocationException e) {
			return "";
		}
	}

	/**
	 * The text of the range without the direction marks that are inserted only to display
	 * right-to-left text (LRM, RLM, the embedding/override marks and the isolates).
	 */
	public String getTextWoBidiDisplayFormatting(int offset, int length) {
		return removeBidiMarks(getText(offset, length));
	}

	private static boolean isBidiDisplayMark(char c) {
		return c == '\u200E' || c == '\u200F' || (c >= '\u202A' && c <= '\u202E') || (c >= '\u2066' && c <= '\u2069');
	}

	/** True for the direction marks inserted to show right-to-left text. */
	public static boolean isBidiMark(char c) {
		return isBidiDisplayMark(c);
	}

	/** The text without its direction marks. */
	public static String removeBidiMarks(String text) {
		if (text == null) {
			// Null stays null, unlike getLineTextWithTrimming, which gives "".
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (!isBidiDisplayMark(c))
				sb.append(c);
		}
		return sb.toString();
	}

	public String getAllText() {
		return getText(0, getLength());
	}

	/** The character at the offset; 0 outside the text. */
	public char getCharAt(int offset) {
		String s = (offset >= 0 && offset < getLength()) ? getText(offset, 1) : "";
		// A 0 cannot be told apart from a NUL in the text; insertString refuses such characters.
		return s.length() > 0 ? s.charAt(0) : 0;
	}

	/** The offset of the first character at or after the offset that is not blank; -1 if none. */
	public int getNextCharacterInDoc(int offset) {
		String text = getAllText();
		// Reads the whole text on each call; direction marks count as blanks.
		for (int i = Math.max(0, offset); i < text.length(); i++) {
			if (!Character.isWhitespace(text.charAt(i)) && !isBidiDisplayMark(text.charAt(i))) {
				return i;
			}
		}
		return -1;
	}

	/*
	 * Lines
	 */

	public int getNumLines() {
		// A Swing document always has at least one line element, so an empty document has one
		// line.
		return getDefaultRootElement().getElementCount();
	}

	private Element getLineElement(int lineNum) {
		Element root = getDefaultRootElement();
		return (lineNum >= 0 && lineNum < root.getElementCount()) ? root.getElement(lineNum) : null;
	}

	/** The offset of the first character of the line; -1 for a line not in the document. */
	public int getStartDocOffset(int lineNum) {
		Element line = getLineElement(lineNum);
		return line == null ? -1 : line.getStartOffset();
	}

	/** The offset just after the last character of the line (its line end); -1 for a line not in the document. */
	public int getEndDocOffset(int lineNum) {
		Element line = getLineElement(lineNum);
		// An element ends just past its newline (the last line just past the text), so -1 gives
		// the offset of the newline or of the text's end.
		return line == null ? -1 : Math.min(line.getEndOffset() - 1, getLength());
	}

	/** The line of the offset (the last line for an offset after the text). */
	public int getLineNumberFromCharacterPos(int offset) {
		// Negative offsets count as 0; an offset past the end gives the last line.
		return getDefaultRootElement().getElementIndex(Math.max(0, offset));
	}

	/** The offset within its line of a document offset. */
	public int convertToLineOffset(int lineNum, int docOffset) {
		int start = getStartDocOffset(lineNum);
		// For a line not in the document, the offset is returned unchanged.
		return start < 0 ? docOffset : docOffset - start;
	}

	/** The document offset of an offset within the line (kept within the line). */
	public int convertToDocOffset(int lineNum, int lineOffset) {
		int start = getStartDocOffset(lineNum);
		if (start < 0) {
			return lineOffset;
		}
		// Example: on a line from 10 to 15, line offset 20 gives 15 and -4 gives 10.
		return Math.min(start + Math.max(0, lineOffset), getEndDocOffset(lineNum));
	}

	/** The text of the line without its line end; null for a line not in the document. */
	public String getLineText(int lineNum) {
		int start = getStartDocOffset(lineNum);
		return start < 0 ? null : getText(start, getEndDocOffset(lineNum) - start);
	}

	/** The text of the line without blanks at either end nor direction marks; "" for a line not in the document. */
	public String getLineTextWithTrimming(int lineNum) {
		String text = getLineText(lineNum);
		return text == null ? "" : removeBidiMarks(text).trim();
	}

	/*
	 * Editing
	 */

	@Override
	public void insertString(int offset, String text, AttributeSet attrs) throws BadLocationException {
		if (text == null || text.length() == 0) {
			return;
		}
		// The whole insert is refused, not filtered, when any character is a control character
		// other than tab, CR or LF. The view is warned and the text does not change.
		if (hasInvalidCharacters(text)) {
			if (mCallback != null) {
				mCallback.warningCallback(ERROR_TYPES.INVALID_CHARACTER);
			}
			return;
		}
		// Told before super changes the text, so the listener still sees the old text.
		if (mPreNotification != null && !mDoOnlyBaseDocProcessing) {
			mPreNotification.preInsertNotification(offset, text);
		}
		// Counted before the insert, so notifyChange can tell whether the number of lines changed.
		int linesBefore = getNumLines();
		super.insertString(offset, text, attrs);
		if (!mDoOnlyBaseDocProcessing) {
			// The range is the inserted text: the blocks of every line it now covers.
			notifyChange(offset, offset + text.length(), linesBefore);
		}
	}

	@Override
	public void remove(int offset, int length) throws BadLocationException {
		// A zero or negative length changes nothing and tells no one.
		if (length <= 0) {
			return;
		}
		if (mPreNotification != null && !mDoOnlyBaseDocProcessing) {
			mPreNotification.preRemoveNotification(offset, length);
		}
		int linesBefore = getNumLines();
		super.remove(offset, length);
		if (!mDoOnlyBaseDocProcessing) {
			// After a remove the range is the one offset; the adjacent blocks cover the lines that
			// were joined.
			notifyChange(offset, offset, linesBefore);
		}
	}

	@Override
	public void replace(int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
		if (mPreNotification != null && !mDoOnlyBaseDocProcessing) {
			mPreNotification.preReplaceNotification(offset, length, text);
		}
		// Without a document filter, Swing's replace works through remove and insertString, so the
		// blocks are worked out there.
		super.replace(offset, length, text, attrs);
	}

	private static boolean hasInvalidCharacters(String text) {
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Only characters below the blank count; DEL and other Unicode control characters are
			// let through.
			if (c < ' ' && c != '\t' && c != '\n' && c != '\r') {
				return true;
			}
		}
		return false;
	}

	/** Tells the view which command blocks the changed range (offsets) touches. */
	private void notifyChange(int startOffset, int endOffset, int linesBefore) {
		if (mCallback == null) {
			return;
		}
		// Compared with the count taken before the edit, so the view is told only when lines were
		// added or removed.
		if (linesBefore != getNumLines()) {
			mCallback.syntaxBlockSizeChange();
		}
		// The size change above is still reported when the view does no parsing.
		if (!mCallback.isDoHighlightParsing()) {
			return;
		}
		// The word ending at the end of the changed range, e.g. the word just typed.
		mCallback.preprocessBlockChange(getWordBefore(endOffset));
		int startLine = getLineNumberFromCharacterPos(startOffset);
		int endLine = getLineNumberFromCharacterPos(endOffset);
		// Adjacent blocks are included because the edit may have joined or split them.
		mCallback.processBlockChange(calculateCommandBlocks(startLine, endLine, true));
	}

	/**
	 * Works out the blocks of the changed range (e.g. after a file was read in with only base
	 * processing) and tells the view.
	 */
	public void processChanged(int offset, int length) throws BadLocationException {
		if (offset < 0 || offset > getLength()) {
			throw new BadLocationException("offset outside the document", offset);
		}
		if (mCallback != null) {
			// A size change is reported whether or not the number of lines changed.
			mCallback.syntaxBlockSizeChange();
			int startLine = getLineNumberFromCharacterPos(offset);
			// A negative length counts as 0, and an end past the text is cut to it.
			int endLine = getLineNumberFromCharacterPos(Math.min(getLength(), offset + Math.max(0, length)));
			mCallback.processBlockChange(calculateCommandBlocks(startLine, endLine, true));
		}
	}

	/** The word (letters, digits and the characters names may hold) that ends at the offset. */
	private String getWordBefore(int offset) {
		int lineNum = getLineNumberFromCharacterPos(offset);
		int start = getStartDocOffset(lineNum);
		// Only the line of the offset is read, so the word never spans a line end.
		String text = getText(start, Math.max(0, offset - start));
		int i = text.length();
		while (i > 0 && isNameChar(text.charAt(i - 1))) {
			i--;
		}
		return text.substring(i);
	}

	private static boolean isNameChar(char c) {
		// Besides letters, digits and the underscore, @ # $ ! count as name characters. The period
		// does not, so "x." gives "x".
		return Character.isLetterOrDigit(c) || c == '_' || c == '@' || c == '#' || c == '$' || c == '!';
	}

	/*
	 * Command blocks
	 */

	/** The command blocks of the lines (whole commands), in document order. */
	public ArrayList<SyntaxBlock> calculateCommandBlocks(int startLine, int endLine) {
		return calculateCommandBlocks(startLine, endLine, false, false);
	}

	/**
	 * The command blocks of the lines; with includeAdjacent also the block just before and just
	 * after them (the blocks an edit of the lines may join or split).
	 */
	public ArrayList<SyntaxBlock> calculateCommandBlocks(int startLine, int endLine, boolean includeAdjacent) {
		return calculateCommandBlocks(startLine, endLine, includeAdjacent, false);
	}

	/**
	 * The command blocks that the lines startLine to endLine touch, in document order. With
	 * includeAdjacent the block before and the block after the lines are added; with clipToLines
	 * the blocks are cut to the lines (e.g. to run only the selected lines).
	 */
	public ArrayList<SyntaxBlock> calculateCommandBlocks(int startLine, int endLine, boolean includeAdjacent, boolean clipToLines) {
		ArrayList<SyntaxBlock> result = new ArrayList<SyntaxBlock>();
		int numLines = getNumLines();
		int first = Math.max(0, Math.min(startLine, endLine));
		int last = Math.min(numLines - 1, Math.max(startLine, endLine));
		if (last < first) {
			return result;
		}
		// Blocks are always worked out for the whole document, so a block that starts above
		// startLine is found whole.
		ArrayList<SyntaxBlock> all = computeBlocks();
		int before = -1;
		int after = -1;
		for (int i = 0; i < all.size(); i++) {
			SyntaxBlock block = all.get(i);
			// Blocks are in document order, so before ends as the last block above the range and
			// after as the first block below it.
			if (block.getEndLine() < first) {
				before = i;
			} else if (block.getStartLine() > last) {
				if (after == -1)
					after = i;
			} else {
				if (clipToLines && (block.getStartLine() < first || block.getEndLine() > last)) {
					int s = Math.max(first, block.getStartLine());
					int e = Math.min(last, block.getEndLine());
					// A clipped block gets new offsets from the first and last line it keeps.
					block = new SyntaxBlock(getStartDocOffset(s), getEndDocOffset(e), s, e);
				}
				result.add(block);
			}
		}
		if (includeAdjacent) {
			// Adjacent blocks are never clipped.
			if (before != -1)
				result.add(0, all.get(before));
			if (after != -1)
				result.add(all.get(after));
		}
		return result;
	}

	/**
	 * All command blocks of the document; with skipLeadingComments the comments before the first
	 * command are left out.
	 */
	public ArrayList<SyntaxBlock> calculateAllCommandBlocks(boolean skipLeadingComments) {
		// computeBlocks builds a new list on each call, so removing from it changes nothing else.
		ArrayList<SyntaxBlock> all = computeBlocks();
		if (skipLeadingComments) {
			// Only the leading run of comments is removed; comments between commands stay.
			while (!all.isEmpty() && isCommentBlock(all.get(0))) {
				all.remove(0);
			}
		}
		return all;
	}

	/** True when one of the blocks holds the line. */
	public static boolean doBlocksContainLineNumber(ArrayList<SyntaxBlock> blocks, int lineNum) {
		if (blocks != null) {
			for (SyntaxBlock block : blocks) {
				if (block.containsLineNumber(lineNum))
					return true;
			}
		}
		return false;
	}

	/** The blocks without the comments. */
	public ArrayList<SyntaxBlock> stripComments(ArrayList<SyntaxBlock> blocks) {
		ArrayList<SyntaxBlock> result = new ArrayList<SyntaxBlock>();
		if (blocks != null) {
			for (SyntaxBlock block : blocks) {
				if (!isCommentBlock(block))
					result.add(block);
			}
		}
		return result;
	}

	/** One block from the start of the first to the end of the second. */
	public SyntaxBlock mergeSyntaxBlocks(SyntaxBlock first, SyntaxBlock second) {
		// Takes the first block's start and the second block's end as given; their order is not
		// checked.
		return new SyntaxBlock(first.getStartDocOffset(), second.getEndDocOffset(), first.getStartLine(), second.getEndLine());
	}

	/** True when the block starts a block command that needs a closing command (DO IF, LOOP ...). */
	public boolean isBlockEndRequiredCommand(SyntaxBlock block) {
		String[] words = getCommandWords(block);
		String[] closer = (words.length > 0) ? findBlockCommand(words) : null;
		// A text block (BEGIN PROGRAM ...) that spans several lines and ends with its END line, a
		// trailing period allowed, needs no separate closer.
		if (closer == null) {
			return false;
		}
		// a program or data block that holds its own END command needs none after it
		return !(block.getEndLine() > block.getStartLine()
				&& startsWithWords(splitWords(removeBidiMarks(getLineText(block.getEndLine())).trim()), closer));
	}

	/** The command at the start of the block; null for an empty block. */
	public CommandParseInfo findCommandForSyntaxBlock(SyntaxBlock block) {
		if (block == null) {
			return null;
		}
		int lineNum = block.getStartLine();
		String line = getLineText(lineNum);
		if (line == null) {
			return null;
		}
		// Leading blanks and direction marks are skipped; a first line of only these gives null.
		int nameStart = 0;
		while (nameStart < line.length() && (Character.isWhitespace(line.charAt(nameStart)) || isBidiDisplayMark(line.charAt(nameStart)))) {
			nameStart++;
		}
		if (nameStart >= line.length()) {
			return null;
		}
		String[] words = getCommandWords(block);
		// The longest known name wins: for "GET DATA /TYPE" GET DATA is chosen over GET.
		SyntaxCommand command = mSyntaxCommandMaster.findCommandForWords(words);
		// At least one word is always taken as the name.
		int numWords = 1;
		if (command != null) {
			for (String[] parts : command.getCommandNameParts()) {
				// The spelling decides the number of words: the longest of the command's names
				// that the line starts with.
				if (parts.length > numWords && startsWithWords(words, parts)) {
					numWords = parts.length;
				}
			}
		} else {
			// a block command or its closing command not in the known list: its name has several words
			numWords = Math.max(1, getBlockCommandNameLength(words));
		}
		// the end of the name: after numWords words of the line
		int pos = nameStart;
		// A word ends at a blank, period, slash or equals sign. Example: for "  DO IF (x=1)." with
		// 2 words the name ends at line offset 7, just after IF.
		for (int w = 0; w < numWords && pos < line.length(); w++) {
			while (pos < line.length() && Character.isWhitespace(line.charAt(pos)))
				pos++;
			while (pos < line.length() && !Character.isWhitespace(line.charAt(pos)) && line.charAt(pos) != '.' && line.charAt(pos) != '/' && line.charAt(pos) != '=')
				pos++;
		}
		// There may be fewer name words than numWords when the line holds fewer words.
		String[] nameWords = Arrays.copyOf(words, Math.min(numWords, words.length));
		if (command == null) {
			// a command not in the known list: known by the words of its name
			command = new SyntaxCommand(nameWords);
		}
		int lineStart = getStartDocOffset(lineNum);
		String commandText = getText(block.getStartDocOffset(), block.getEndDocOffset() - block.getStartDocOffset());
		// The offsets are document offsets of the name. The command text has its direction marks
		// removed, so positions in it may differ from document offsets.
		return new CommandParseInfo(command, nameWords, removeBidiMarks(commandText), lineStart + nameStart, lineStart + pos);
	}

	/**
	 * The name of the command whose help is shown for the line (the first line of a block): the
	 * longest known command name the line starts with, else the first word of the line; null for
	 * an empty line.
	 */
	public String findHelpCommandForLineText(ArrayList<SyntaxCommand> commands, int lineNum, String lineText, int blockStartDocOffset) {
		String text = (lineText != null) ? lineText : getLineTextWithTrimming(lineNum);
		String[] words = splitCommandWords(text);
		if (words.length == 0) {
			return null;
		}
		// A new master is made only for a list other than the document's own.
		SyntaxCommandMaster master = (commands == null || commands == mSyntaxCommands) ? mSyntaxCommandMaster : new SyntaxCommandMaster(commands);
		SyntaxCommand command = master.findCommandForWords(words);
		// For an unknown command, its first word is returned in upper case.
		return command != null ? command.getCommandName() : words[0];
	}

	/** The words at the start of the block (upper case), up to the first period, slash or equals sign. */
	private String[] getCommandWords(SyntaxBlock block) {
		String line = getLineText(block.getStartLine());
		return splitCommandWords(line == null ? "" : removeBidiMarks(line));
	}

	private static String[] splitCommandWords(String text) {
		String t = text.trim();
		int cut = t.length();
		for (int i = 0; i < t.length(); i++) {
			char c = t.charAt(i);
			// The name stops at /, =, (, a quote, or a period that ends the text or is followed by
			// a blank. A period inside a word does not stop it.
			if (c == '/' || c == '=' || c == '(' || c == '\'' || c == '"' || (c == '.' && (i + 1 == t.length() || Character.isWhitespace(t.charAt(i + 1))))) {
				cut = i;
				break;
			}
		}
		t = t.substring(0, cut).trim();
		if (t.length() == 0) {
			return new String[0];
		}
		String[] words = t.toUpperCase().split("\\s+");
		// Only the first 4 words are kept, so a longer name cannot be found.
		return words.length > 4 ? Arrays.copyOf(words, 4) : words;
	}

	private boolean isCommentBlock(SyntaxBlock block) {
		String line = getLineText(block.getStartLine());
		return line != null && isCommentStart(removeBidiMarks(line).trim());
	}

	private static boolean isCommentStart(String trimmed) {
		if (trimmed.startsWith("*") || trimmed.startsWith("/*")) {
			return true;
		}
		String upper = trimmed.toUpperCase();
		// COMMENT must be a whole word: "COMMENTS x" is not a comment.
		return upper.equals("COMMENT") || upper.startsWith("COMMENT ") || upper.startsWith("COMMENT\t");
	}

	/** The closing command (words) of a block command the words start with; null for other commands. */
	private String[] findBlockCommand(String[] words) {
		// Longest start first (3 words, then 2, then 1): for {"DO", "IF", "(X"} it is DO IF that
		// gives END IF.
		for (int n = Math.min(3, words.length); n >= 1; n--) {
			// Made from the words so that BLOCK_COMMANDS in SyntaxCommand stays the one table of
			// block commands.
			SyntaxCommand probe = new SyntaxCommand(Arrays.copyOf(words, n));
			if (probe.isEndCommandRequired()) {
				return probe.getClosingCommandNameParts().get(0);
			}
		}
		return null;
	}

	/** The number of words of the block command (or closing command) the words start with; 0 for none. */
	private int getBlockCommandNameLength(String[] words) {
		for (int n = Math.min(3, words.length); n >= 1; n--) {
			String[] head = Arrays.copyOf(words, n);
			SyntaxCommand probe = new SyntaxCommand(head);
			if (probe.isEndCommandRequired()) {
				return n;
			}
		}
		// Not a block command, so maybe a closer, whose name length comes from the table of
		// closers.
		if (isClosingCommand(words)) {
			for (String[][] closer : closingNames()) {
				if (startsWithWords(words, closer[0])) {
					return closer[0].length;
				}
			}
		}
		return 0;
	}

	/** The closing command names of all block commands. */
	private static ArrayList<String[][]> closingNames() {
		ArrayList<String[][]> result = new ArrayList<String[][]>();
		// These names must match BLOCK_COMMANDS in SyntaxCommand; a closer whose block command is
		// missing here is not counted by getBlockCommandNameLength.
		for (String name : new String[] { "DO IF", "DO REPEAT", "LOOP", "INPUT PROGRAM", "FILE TYPE", "BEGIN DATA", "BEGIN PROGRAM", "BEGIN GPL", "BEGIN EXPR", "MATRIX", "DEFINE" }) {
			for (String[] closer : new SyntaxCommand(name).getClosingCommandNameParts()) {
				result.add(new String[][] { closer });
			}
		}
		return result;
	}

	private static boolean startsWithWords(String[] words, String[] parts) {
		if (words.length < parts.length) {
			return false;
		}
		for (int i = 0; i < parts.length; i++) {
			String w = words[i];
			// Only the last word may carry a trailing period: "END IF." matches {"END", "IF"},
			// "END. IF" does not.
			if (i == parts.length - 1 && w.endsWith(".")) {
				w = w.substring(0, w.length() - 1);
			}
			if (!parts[i].equals(w)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Divides the lines into command blocks. A block starts at the first line that is not empty;
	 * it ends at a line whose text ends with a period, or at the line before an empty line. A
	 * BEGIN PROGRAM/DATA/GPL/EXPR block runs to the line of its END command.
	 */
	private ArrayList<SyntaxBlock> computeBlocks() {
		ArrayList<SyntaxBlock> blocks = new ArrayList<SyntaxBlock>();
		int numLines = getNumLines();
		int blockStart = -1;
		String[] textBlockEnd = null;
		for (int lineNum = 0; lineNum < numLines; lineNum++) {
			String trimmed = removeBidiMarks(getLineText(lineNum)).trim();
			if (textBlockEnd != null) {
				// inside program or data text: only the END command ends the block
				if (startsWithWords(splitWords(trimmed), textBlockEnd)) {
					blocks.add(makeBlock(blockStart, lineNum));
					blockStart = -1;
					textBlockEnd = null;
				}
				continue;
			}
			if (trimmed.length() == 0) {
				if (blockStart != -1) {
					// The block ends on the line above the empty line.
					blocks.add(makeBlock(blockStart, lineNum - 1));
					blockStart = -1;
				}
				continue;
			}
			if (blockStart == -1) {
				blockStart = lineNum;
				String[] words = splitWords(trimmed);
				for (String[] begin : TEXT_BLOCK_COMMANDS) {
					if (startsWithWords(words, begin)) {
						// END plus the second word of the BEGIN: BEGIN GPL ends at END GPL.
						textBlockEnd = new String[] { "END", begin[1] };
					}
				}
				if (textBlockEnd != null) {
					// Its first line does not end the block, even when it ends with a period.
					continue;
				}
			}
			// Any trimmed line ending in a period ends the block; quotes are not looked at.
			if (trimmed.endsWith(".")) {
				blocks.add(makeBlock(blockStart, lineNum));
				blockStart = -1;
			}
		}
		// A block still open at the end (no period, or a BEGIN block without END) runs to its last
		// line that is not empty.
		if (blockStart != -1) {
			int lastLine = numLines - 1;
			while (lastLine > blockStart && removeBidiMarks(getLineText(lastLine)).trim().length() == 0) {
				lastLine--;
			}
			blocks.add(makeBlock(blockStart, lastLine));
		}
		return blocks;
	}

	private static String[] splitWords(String trimmed) {
		return trimmed.length() == 0 ? new String[0] : trimmed.toUpperCase().split("\\s+");
	}

	private SyntaxBlock makeBlock(int startLine, int endLine) {
		return new SyntaxBlock(getStartDocOffset(startLine), getEndDocOffset(endLine), startLine, endLine);
	}

	/*
	 * Highlighting and parsing
	 */

	/** Highlights every command block of the document. */
	public void highlightAllLines() throws BadLocationException {
		highlightSyntaxBlocks(calculateAllCommandBlocks(false), -1);
	}

	/**
	 * Colors the blocks (all blocks when null) and works out their commands and what the text at
	 * the caret may be completed with.
	 *
	 * @param blocks the blocks to highlight
	 * @param caretPos the caret's document offset (-1 for none)
	 * @return the commands of the blocks by line, the parsed lines and the completion info
	 */
	public MasterParseInfo highlightSyntaxBlocks(ArrayList<SyntaxBlock> blocks, int caretPos) throws BadLocationException {
		MasterParseInfo parseInfo = new MasterParseInfo();
		if (blocks == null) {
			blocks = calculateAllCommandBlocks(false);
		}
		for (SyntaxBlock block : blocks) {
			// A block may point past the current lines, e.g. one worked out before an edit. It
			// stops the whole pass with the exception, and the blocks before it stay colored.
			if (block.getStartLine() < 0 || block.getEndLine() >= getNumLines()) {
				throw new BadLocationException("block outside the document", block.getStartDocOffset());
			}
			CommandParseInfo cmdInfo = findCommandForSyntaxBlock(block);
			for (int lineNum = block.getStartLine(); lineNum <= block.getEndLine(); lineNum++) {
				// Every line is marked parsed, even when the block has no command.
				parseInfo.addParsedLine(lineNum);
			}
			if (cmdInfo != null) {
				parseInfo.addCommandBlock(block.getStartLine(), cmdInfo);
			}
			if (mShowHighlighting) {
				colorBlock(block, cmdInfo);
			} else {
				// With coloring off the block is reset to plain text (replace=true), so no old
				// colors stay.
				setCharacterAttributes(block.getStartDocOffset(), block.getEndDocOffset() - block.getStartDocOffset(), baseAttributes(), true);
			}
			if (mCallback != null) {
				for (int lineNum = block.getStartLine(); lineNum <= block.getEndLine(); lineNum++) {
					mCallback.lineHighlighted(lineNum);
				}
			}
			// Both ends count: a caret just after the last character is still in the block.
			if (caretPos >= block.getStartDocOffset() && caretPos <= block.getEndDocOffset()) {
				fillAutoCompleteInfo(parseInfo.getAutoCompleteInfo(), block, cmdInfo, caretPos);
			}
		}
		return parseInfo;
	}

	/**
	 * Checks the block commands of the whole document: a closing command (END IF ...) without its
	 * block command, and a block command that is not closed, are errors. Gives the nesting level
	 * of every line.
	 */
	public MasterParseInfo parseSecondaryPass() {
		MasterParseInfo parseInfo = new MasterParseInfo();
		// Comments are left out, so an END IF inside a comment does not count.
		ArrayList<SyntaxBlock> blocks = stripComments(calculateAllCommandBlocks(false));
		ArrayList<String[]> openClosers = new ArrayList<String[]>();
		ArrayList<SyntaxBlock> openBlocks = new ArrayList<SyntaxBlock>();
		for (int lineNum = 0; lineNum < getNumLines(); lineNum++) {
			// Every line is marked, since a level is set for every line.
			parseInfo.addParsedLine(lineNum);
		}
		int blockIndex = 0;
		for (int lineNum = 0; lineNum < getNumLines(); lineNum++) {
			SyntaxBlock block = (blockIndex < blocks.size()) ? blocks.get(blockIndex) : null;
			if (block == null || lineNum < block.getStartLine()) {
				// Lines outside blocks (empty lines, comments) get the current depth.
				parseInfo.setLevel(lineNum, openBlocks.size(), false);
				continue;
			}
			String[] words = getCommandWords(block);
			String[] closer = findBlockCommand(words);
			if (closer != null && block.getEndLine() > block.getStartLine()
					&& startsWithWords(splitWords(removeBidiMarks(getLineText(block.getEndLine())).trim()), closer)) {
				// a program or data block holds its own END command
				closer = null;
			}
			// The depth before this block: the lines of a block command stand at the depth outside
			// it.
			int levelAtStart = openBlocks.size();
			if (closer != null) {
				openClosers.add(closer);
				openBlocks.add(block);
			} else if (isClosingCommand(words)) {
				int match = -1;
				// Searched from the innermost open block outward. A match deeper in the stack also
				// closes the blocks opened after it, with no error: after DO IF, LOOP, END IF
				// nothing is left open.
				for (int i = openClosers.size() - 1; i >= 0; i--) {
					if (startsWithWords(words, openClosers.get(i))) {
						match = i;
						break;
					}
				}
				// A closer with no open block to match is an error on its first line, and the
				// depth stays as it was.
				if (match == -1) {
					if (mShowErrors) {
						parseInfo.addLoopError(block.getStartLine(), 0, lengthOfLine(block.getStartLine()),
								SyntaxEditorResUtil.getString("IDS_ERR_NO_BLOCK_START", String.join(" ", words)));
					}
				} else {
					while (openClosers.size() > match) {
						openClosers.remove(openClosers.size() - 1);
						openBlocks.remove(openBlocks.size() - 1);
					}
					// The closing lines stand at the depth of the block they end.
					levelAtStart = openBlocks.size();
				}
			}
			for (int l = block.getStartLine(); l <= block.getEndLine(); l++) {
				// The last argument marks the first line of a block command.
				parseInfo.setLevel(l, (closer != null) ? levelAtStart : openBlocks.size(), l == block.getStartLine() && closer != null);
			}
			// Jumps to the block's last line; the loop's ++ then moves past it.
			lineNum = block.getEndLine();
			blockIndex++;
		}
		if (mShowErrors) {
			// openBlocks and openClosers are pushed and popped together, so index i pairs each
			// block with its closer.
			for (int i = 0; i < openBlocks.size(); i++) {
				SyntaxBlock open = openBlocks.get(i);
				parseInfo.addLoopError(open.getStartLine(), 0, lengthOfLine(open.getStartLine()),
						SyntaxEditorResUtil.getString("IDS_ERR_NO_BLOCK_END", String.join(" ", openClosers.get(i))));
			}
		}
		return parseInfo;
	}

	private int lengthOfLine(int lineNum) {
		String text = getLineText(lineNum);
		return text == null ? 0 : text.length();
	}

	private static boolean isClosingCommand(String[] words) {
		// Any command starting with END counts as a closer, END DATA included; a trailing period
		// is allowed.
		return words.length > 0 && (words[0].equals("END") || words[0].startsWith("END.") || words[0].equals("!ENDDEFINE") || words[0].startsWith("!ENDDEFINE."));
	}

	/**
	 * A full reset of every attribute that coloring sets, for use with replace=true.
	 */
	private SimpleAttributeSet baseAttributes() {
		SimpleAttributeSet attrs = new SimpleAttributeSet();
		StyleConstants.setForeground(attrs, java.awt.Color.BLACK);
		StyleConstants.setBold(attrs, false);
		StyleConstants.setItalic(attrs, false);
		StyleConstants.setUnderline(attrs, false);
		if (mBaseFont != null) {
			StyleConstants.setFontFamily(attrs, mBaseFont.getFamily());
			StyleConstants.setFontSize(attrs, mBaseFont.getSize());
		}
		return attrs;
	}

	private static SimpleAttributeSet attributesOf(FontState fontState) {
		SimpleAttributeSet attrs = new SimpleAttributeSet();
		StyleConstants.setForeground(attrs, fontState.getColor());
		StyleConstants.setBold(attrs, fontState.isBold());
		StyleConstants.setItalic(attrs, fontState.isItalic());
		StyleConstants.setUnderline(attrs, fontState.isUnderline());
		return attrs;
	}

	/** Colors one block: its command name, subcommands, keywords, values, quoted strings, or the whole comment. */
	private void colorBlock(SyntaxBlock block, CommandParseInfo cmdInfo) {
		int start = block.getStartDocOffset();
		int end = block.getEndDocOffset();
		// Reset first, so colors from an earlier parse do not stay on text whose meaning changed.
		setCharacterAttributes(start, end - start, baseAttributes(), true);
		if (isCommentBlock(block)) {
			setCharacterAttributes(start, end - start, attributesOf(mCommentFontState), false);
			return;
		}
		if (cmdInfo == null) {
			return;
		}
		setCharacterAttributes(cmdInfo.getStartDocOffset(), cmdInfo.getEndDocOffset() - cmdInfo.getStartDocOffset(), attributesOf(mCommandsFontState), false);
		SyntaxCommand command = cmdInfo.getSyntaxCommand();
		String text = getText(start, end - start);
		// Scanning starts after the command name; text is relative to the block, so start + i is
		// the document offset.
		int from = cmdInfo.getEndDocOffset() - start;
		SyntaxSubCommand subCommand = null;
		int i = Math.max(0, from);
		while (i < text.length()) {
			char c = text.charAt(i);
			if (c == '\'' || c == '"') {
				int close = text.indexOf(c, i + 1);
				// An unclosed quote is colored to the end of its line; a closed one may span
				// lines.
				int stop = (close == -1) ? lineEnd(text, i) : close + 1;
				setCharacterAttributes(start + i, stop - i, attributesOf(mQuoteFontState), false);
				i = stop;
			} else if (c == '/' && i + 1 < text.length() && text.charAt(i + 1) == '*') {
				int close = text.indexOf("*/", i + 2);
				int stop = (close == -1) ? lineEnd(text, i) : close + 2;
				setCharacterAttributes(start + i, stop - i, attributesOf(mCommentFontState), false);
				i = stop;
			} else if (c == '/') {
				int wordEnd = i + 1;
				while (wordEnd < text.length() && isNameChar(text.charAt(wordEnd)))
					wordEnd++;
				setCharacterAttributes(start + i, wordEnd - i, attributesOf(mSubCommandsFontState), false);
				String name = text.substring(i + 1, wordEnd);
				// An unknown name gives null, so after it only global parameters are keywords.
				subCommand = (command == null) ? null : mSyntaxCommandMaster.findSubCommand(command.getCommandName(), name);
				i = wordEnd;
			} else if (Character.isDigit(c) || ((c == '-' || c == '.') && i + 1 < text.length() && Character.isDigit(text.charAt(i + 1)) && (i == 0 || !isNameChar(text.charAt(i - 1))))) {
				int wordEnd = i + 1;
				// E or e is taken anywhere, as in 1.5E3; a sign after E ends the number.
				while (wordEnd < text.length() && (Character.isDigit(text.charAt(wordEnd)) || text.charAt(wordEnd) == '.' || text.charAt(wordEnd) == 'E' || text.charAt(wordEnd) == 'e'))
					wordEnd++;
				if (text.charAt(wordEnd - 1) == '.' && (wordEnd == text.length() || Character.isWhitespace(text.charAt(wordEnd)))) {
					wordEnd--; // the command terminator
				}
				setCharacterAttributes(start + i, wordEnd - i, attributesOf(mValuesFontState), false);
				// Always moves on by at least one character, so the scan ends.
				i = Math.max(wordEnd, i + 1);
			} else if (isNameChar(c)) {
				int wordEnd = i + 1;
				while (wordEnd < text.length() && isNameChar(text.charAt(wordEnd)))
					wordEnd++;
				String word = text.substring(i, wordEnd);
				// Words that are not keywords keep the base attributes set above.
				if (isKeyword(command, subCommand, word)) {
					setCharacterAttributes(start + i, wordEnd - i, attributesOf(mKeywordFontState), false);
				}
				i = wordEnd;
			} else {
				i++;
			}
		}
	}

	private static int lineEnd(String text, int from) {
		int nl = text.indexOf('\n', from);
		return nl == -1 ? text.length() : nl;
	}

	/** True when the word is a parameter of the subcommand, or a global parameter of the command. */
	private boolean isKeyword(SyntaxCommand command, SyntaxSubCommand subCommand, String word) {
		if (command == null) {
			return false;
		}
		// The current subcommand is tried first, then the command's global parameters.
		if (subCommand != null && subCommand.isParameter(word)) {
			return true;
		}
		SyntaxSubCommand global = mSyntaxCommandMaster.getGlobalSubCommand(command.getCommandName());
		return global != null && global.isParameter(word);
	}

	/**
	 * What the word at the caret completes: the command name while the caret is in it; a
	 * subcommand after a slash (or after the command name); a parameter within a subcommand; an
	 * enumerated value after "parameter=" or "parameter(".
	 */
	private void fillAutoCompleteInfo(AutoCompleteInfo info, SyntaxBlock block, CommandParseInfo cmdInfo, int caretPos) {
		int start = block.getStartDocOffset();
		// Only the text from the block's start to the caret is looked at.
		String text = getText(start, caretPos - start);
		int wordStart = text.length();
		while (wordStart > 0 && isNameChar(text.charAt(wordStart - 1))) {
			wordStart--;
		}
		String partial = text.substring(wordStart);
		// With the caret in the command name, or no command, the command is completed. The partial
		// text runs from the name's start, so "GET DA" holds both words.
		if (cmdInfo == null || caretPos <= cmdInfo.getEndDocOffset()) {
			info.setAutoCompleteLevel(AUTO_COMPLETE_LEVEL.command);
			int nameStart = (cmdInfo == null) ? start + wordStart : cmdInfo.getStartDocOffset();
			info.setPartialTextInfo(getText(nameStart, caretPos - nameStart).trim(), nameStart);
			// The whole list is shown only when nothing of the name is typed yet.
			info.setDoCursorAllForType(caretPos == nameStart);
			return;
		}
		String commandID = cmdInfo.getCommandID();
		info.setCommandID(commandID);
		int nameEnd = cmdInfo.getEndDocOffset() - start;
		String afterName = text.substring(Math.min(nameEnd, text.length()));
		// The last slash after the name, before the caret, marks the current subcommand.
		int slash = afterName.lastIndexOf('/');
		char before = (wordStart > 0) ? text.charAt(wordStart - 1) : ' ';
		info.setPartialTextInfo(partial, start + wordStart);
		info.setDoCursorAllForType(partial.length() == 0);
		// A word right after a slash is a subcommand name being typed.
		if (before == '/') {
			info.setAutoCompleteLevel(AUTO_COMPLETE_LEVEL.subcommand);
			info.setFirstSubCommandFound(true);
			return;
		}
		String subCommandName = null;
		if (slash != -1) {
			String subText = afterName.substring(slash + 1);
			int nameLen = 0;
			while (nameLen < subText.length() && isNameChar(subText.charAt(nameLen)))
				nameLen++;
			// The name characters right after the last slash, case kept: in "/VARIABLES=a b" it is
			// VARIABLES.
			subCommandName = subText.substring(0, nameLen);
		}
		// Only the text right before the word counts: "X=" or "X(", blanks allowed.
		String parameterName = findParameterBefore(text.substring(0, wordStart));
		if (subCommandName == null) {
			// before the first slash: the global parameters of the command, or the first subcommand
			if (parameterName != null) {
				info.setParameterID(parameterName);
				info.setAutoCompleteLevel(AUTO_COMPLETE_LEVEL.global_param_enum);
			} else if (isGlobalValidAnywhere(commandID)) {
				info.setAutoCompleteLevel(AUTO_COMPLETE_LEVEL.global_param);
			} else {
				info.setAutoCompleteLevel(AUTO_COMPLETE_LEVEL.subcommand);
				info.setFirstSubCommandFound(true);
			}
			return;
		}
		info.setSubCommandID(subCommandName);
		if (parameterName != null) {
			info.setParameterID(parameterName);
			// A value of a subcommand parameter.
			info.setAutoCompleteLevel(AUTO_COMPLETE_LEVEL.enum_keywod);
		} else {
			info.setAutoCompleteLevel(AUTO_COMPLETE_LEVEL.parameter);
		}
	}

	/**
	 * The parameter whose value is being typed: the word before an equals sign or opening
	 * parenthesis that stands right before the caret's word (within the current subcommand text).
	 */
	private static String findParameterBefore(String textBeforeWord) {
		String t = textBeforeWord;
		int i = t.length();
		while (i > 0 && Character.isWhitespace(t.charAt(i - 1)))
			i--;
		// Example: for "/FORMAT = " the result is FORMAT; for "/FORMAT = A " it is null, since
		// only the word right after = or ( counts.
		if (i == 0 || (t.charAt(i - 1) != '=' && t.charAt(i - 1) != '(')) {
			return null;
		}
		i--;
		while (i > 0 && Character.isWhitespace(t.charAt(i - 1)))
			i--;
		int end = i;
		while (i > 0 && isNameChar(t.charAt(i - 1)))
			i--;
		// Upper case; null when no name stands before the = or (.
		return (end > i) ? t.substring(i, end).toUpperCase() : null;
	}
}
