package com.qualara.shared.syntaxeditor;

import com.qualara.shared.syntaxeditor.resources.SyntaxEditorResUtil;
import com.qualara.shared.syntaxeditor.shared_objects.BookmarkInfo;
import com.qualara.shared.syntaxeditor.shared_objects.ErrorInfo;
import com.qualara.shared.syntaxeditor.shared_objects.RunInfo;
import com.qualara.shared.syntaxeditor.shared_objects.SyntaxEditorEnums;
import com.qualara.shared.syntaxeditor.shared_objects.SyntaxEditorState;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.BadLocationException;
import javax.swing.text.Position;

/**
 * The master panel of a syntax window: the syntax text pane (with an optional second pane on the
 * same document when the window is split), the navigation pane that lists the commands, the
 * gutter with line numbers, bookmarks, breakpoints and command spans, and the error pane. It is
 * the facade the syntax view and the dialogs use for the editor; it tells its owner of changes
 * through {@link SyntaxCallback#processNotification(int, Object)}.
 */
public class SyntaxMasterPanel extends JPanel implements SyntaxHighlightDocument.SyntaxHighlightDocCallback {

	private static final long serialVersionUID = 1L;

	/** What the owner of the panel (the syntax view or a dialog) is told and asked. */
	public interface SyntaxCallback {
		/** The toolbar buttons must be updated. */
		int UPDATE_TOOLBAR = 1;
		/** The enable status of the actions must be updated. */
		int UPDATE_ENABLE_STATUS = 2;
		/** Asks for a bookmark name (data: the current name); returns the new name. */
		int DO_RENAME_BOOKMARK_DLG = 3;
		/** The document was changed (e.g. a bookmark). */
		int DOCUMENT_MODIFIED = 4;
		/** The edits that follow form one undo step. */
		int START_COMPLEX_EDIT = 5;
		/** The edits since START_COMPLEX_EDIT are done. */
		int END_COMPLEX_EDIT = 6;

		Object processNotification(int notification, Object data);

		/** A drop on a text pane; returns true when the drop was taken. */
		default boolean processDrop(DropTargetDropEvent e) {
			return false;
		}
	}

	/** Help file name returned if no command is found. */
	public final static String COMMAND_NOT_FOUND_FILE_NAME = "command_not_found";
	private static final String SYNTAX_FILE_PREFIX = "syn_";

	static final String SERIALIZATION_BOOKMARK_TAG = "COMMENT BOOKMARK;";
	static final String BOOKMARK_LINENUM_TAG = "LINE_NUM";
	static final String BOOKMARK_NAME_TAG = "NAME";
	static final String BOOKMARK_ID_TAG = "ID";
	private static final int MAX_BOOKMARKS = 9;

	private static final Color BOOKMARK_COLOR = new Color(51, 102, 204);
	private static final Color BREAKPOINT_COLOR = new Color(204, 0, 0);
	private static final Color ERROR_COLOR = new Color(255, 153, 0);
	private static final Color SPAN_COLOR = new Color(128, 128, 128);

	private final SyntaxCallback mCallback;
	private final boolean mLeftToRight;
	private SyntaxHighlightDocument mDoc;

	private final SpssSyntaxTextPane mMainPane;
	private SpssSyntaxTextPane mSplitPane;
	private SpssSyntaxTextPane mActivePane;
	private final JScrollPane mMainScroll;
	private JScrollPane mSplitScroll;
	private final Gutter mMainGutter;
	private final JPanel mEditorPanel = new JPanel(new BorderLayout());
	private JSplitPane mEditorSplitter;

	private final DefaultListModel<NavEntry> mNavModel = new DefaultListModel<NavEntry>();
	private final JList<NavEntry> mNavList = new JList<NavEntry>(mNavModel);
	private final JScrollPane mNavScroll = new JScrollPane(mNavList);
	private final JSplitPane mNavSplitter;
	private boolean mNavPaneRemoved = false;
	private boolean mNavPaneShowing = true;

	private final DefaultTableModel mErrorModel;
	private final JTable mErrorTable;
	private final JScrollPane mErrorScroll;
	private final JSplitPane mErrorSplitter;
	private final JPopupMenu mErrorPopup = new JPopupMenu();
	private final ArrayList<ErrorInfo> mErrors = new ArrayList<ErrorInfo>();
	private boolean mErrorPaneRemoved = false;
	private boolean mErrorPaneShowing = false;
	private boolean mAutoOpenErrorWhenError = true;

	private boolean mShowLineNumbers = true;
	private boolean mShowCommandSpans = true;
	private boolean mAutoCompleteActive = true;
	private int mIndentSize = 4;

	private final ArrayList<Bookmark> mBookmarks = new ArrayList<Bookmark>();
	private final ArrayList<Position> mBreakpoints = new ArrayList<Position>();
	private boolean mHonorBreakpoints = true;
	private boolean mInStep = false;
	private int mNextStepLine = -1;
	private int mActiveBreakLine = -1;

	private final Timer mRefreshTimer;
	private final DocumentListener mDocListener = new DocumentListener() {
		public void insertUpdate(DocumentEvent e) {
			documentChanged();
		}

		public void removeUpdate(DocumentEvent e) {
			documentChanged();
		}

		public void changedUpdate(DocumentEvent e) {
		}
	};

	/** A bookmark: its info and the position of its line (it moves with the text). */
	private static class Bookmark {
		final BookmarkInfo info;
		final Position pos;

		Bookmark(BookmarkInfo info, Position pos) {
			this.info = info;
			this.pos = pos;
		}
	}

	/** One command of the navigation pane. */
	private static class NavEntry {
		final int line;
		final String text;

		NavEntry(int line, String text) {
			this.line = line;
			this.text = text;
		}

		@Override
		public String toString() {
			return text;
		}
	}

	/**
	 * @param callback the owner told of changes
	 * @param commands the syntax commands the editor knows (highlighting, completion)
	 * @param leftToRight false to lay the editor out right to left
	 */
	public SyntaxMasterPanel(SyntaxCallback callback, ArrayList<SyntaxCommand> commands, boolean leftToRight) {
		super(new BorderLayout());
		mCallback = callback;
		mLeftToRight = leftToRight;
		mDoc = new SyntaxHighlightDocument(this, commands);
		mDoc.addDocumentListener(mDocListener);

		mMainPane = createTextPane();
		mActivePane = mMainPane;
		mMainScroll = new JScrollPane(mMainPane);
		mMainGutter = new Gutter(mMainPane);
		mMainScroll.setRowHeaderView(mMainGutter);
		mEditorPanel.add(mMainScroll, BorderLayout.CENTER);

		mNavList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mNavList.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				NavEntry entry = mNavList.getSelectedValue();
				if (entry != null) {
					gotoLine(entry.line);
				}
			}
		});
		mNavSplitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, mNavScroll, mEditorPanel);
		mNavSplitter.setDividerLocation(180);
		// The navigation pane keeps its 180-pixel width when the window grows.
		mNavSplitter.setResizeWeight(0.0);

		mErrorModel = new DefaultTableModel(new Object[] { SyntaxEditorResUtil.getString("IDS_ERROR_LINE"),
				SyntaxEditorResUtil.getString("IDS_ERROR_COMMAND"), SyntaxEditorResUtil.getString("IDS_ERROR_TEXT") }, 0) {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		mErrorTable = new JTable(mErrorModel);
		mErrorTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mErrorTable.getColumnModel().getColumn(0).setMaxWidth(80);
		mErrorTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2) {
					gotoSelectedError();
				}
			}

			@Override
			public void mousePressed(MouseEvent e) {
				maybePopup(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				maybePopup(e);
			}

			private void maybePopup(MouseEvent e) {
				if (e.isPopupTrigger() && mErrorPopup.getComponentCount() > 0) {
					mErrorPopup.show(e.getComponent(), e.getX(), e.getY());
				}
			}
		});
		mErrorScroll = new JScrollPane(mErrorTable);
		mErrorScroll.setPreferredSize(new Dimension(200, 100));
		mErrorSplitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT, mNavSplitter, mErrorScroll);
		// Extra height goes to the editor, not to the error pane.
		mErrorSplitter.setResizeWeight(1.0);

		mRefreshTimer = new Timer(300, e -> refreshNavigationPane());
		// The timer fires once per restart.
		mRefreshTimer.setRepeats(false);

		layoutPanes();
		setResourceLocale(Locale.getDefault());
	}

	/* Layout */

	private SpssSyntaxTextPane createTextPane() {
		final SpssSyntaxTextPane pane = new SpssSyntaxTextPane();
		pane.setDocument(mDoc);
		pane.setComponentOrientation(mLeftToRight ? ComponentOrientation.LEFT_TO_RIGHT : ComponentOrientation.RIGHT_TO_LEFT);
		pane.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				// Only a change of the active pane tells the owner (2 is UPDATE_ENABLE_STATUS).
				if (mActivePane != pane) {
					mActivePane = pane;
					notifyCallback(2, null);
				}
			}
		});
		pane.addCaretListener(e -> repaintGutters());
		// DropTarget throws HeadlessException in a headless environment, so there is no drop
		// support there.
		if (!GraphicsEnvironment.isHeadless()) {
			new DropTarget(pane, DnDConstants.ACTION_COPY_OR_MOVE, new DropTargetAdapter() {
				public void drop(DropTargetDropEvent dtde) {
					// A drop the owner does not take is rejected.
					if (mCallback == null || !mCallback.processDrop(dtde)) {
						dtde.rejectDrop();
					}
				}
			}, true);
		}
		return pane;
	}

	/** Puts the navigation and error panes around the editor as they are to be shown. */
	private void layoutPanes() {
		// The splitters are reused. Each time, the editor panel is put back into the navigation
		// splitter and the result into the error splitter, because a component has one parent and
		// may have been added to this panel directly before.
		removeAll();
		boolean nav = mNavPaneShowing && !mNavPaneRemoved;
		boolean err = mErrorPaneShowing && !mErrorPaneRemoved;
		JComponent center = mEditorPanel;
		if (nav) {
			mNavSplitter.setRightComponent(mEditorPanel);
			center = mNavSplitter;
		}
		if (err) {
			mErrorSplitter.setTopComponent(center);
			center = mErrorSplitter;
		}
		add(center, BorderLayout.CENTER);
		revalidate();
		repaint();
	}

	public void removeNavigationPane() {
		mNavPaneRemoved = true;
		layoutPanes();
	}

	public void setNavigationPaneVisible(boolean visible) {
		mNavPaneShowing = visible;
		if (visible) {
			refreshNavigationPane();
		}
		layoutPanes();
	}

	public boolean isNavPaneShowing() {
		return mNavPaneShowing && !mNavPaneRemoved;
	}

	public void removeErrorPane() {
		mErrorPaneRemoved = true;
		layoutPanes();
	}

	public void showErrorPane(boolean show) {
		boolean was = isErrorPaneShowing();
		mErrorPaneShowing = show;
		layoutPanes();
		// The starting height is set only when the pane was hidden. A height the user dragged is
		// kept while the pane stays open.
		if (show && !was) {
			positionErrorPaneAtStart();
		}
	}

	public boolean isErrorPaneShowing() {
		return mErrorPaneShowing && !mErrorPaneRemoved;
	}

	/** Gives the error pane its starting height (a fifth of the panel). */
	public void positionErrorPaneAtStart() {
		if (isErrorPaneShowing()) {
			// 0.8 puts the divider at four fifths of the height, leaving a fifth for the error
			// pane.
			mErrorSplitter.setDividerLocation(0.8);
		}
	}

	public void setAutoOpenErrorWhenError(boolean autoOpen) {
		mAutoOpenErrorWhenError = autoOpen;
	}

	/* Split window */

	/** Adds the second text pane (below the first one) on the same document. */
	public void addSyntaxSplit() {
		if (mEditorSplitter != null) {
			return;
		}
		mSplitPane = createTextPane();
		// The second pane starts with the main pane's font.
		mSplitPane.setFont(mMainPane.getFont());
		mSplitScroll = new JScrollPane(mSplitPane);
		mSplitScroll.setRowHeaderView(new Gutter(mSplitPane));
		mEditorPanel.remove(mMainScroll);
		mEditorSplitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT, mMainScroll, mSplitScroll);
		// Extra height is shared evenly between the two panes.
		mEditorSplitter.setResizeWeight(0.5);
		mEditorPanel.add(mEditorSplitter, BorderLayout.CENTER);
		mEditorPanel.revalidate();
		mEditorSplitter.setDividerLocation(0.5);
		// 1 is UPDATE_TOOLBAR.
		notifyCallback(1, null);
	}

	/** Removes the second text pane; the first one becomes the active pane. */
	public void removeSyntaxSplit() {
		if (mEditorSplitter != null) {
			mEditorPanel.remove(mEditorSplitter);
			mEditorSplitter = null;
			mEditorPanel.add(mMainScroll, BorderLayout.CENTER);
			mEditorPanel.revalidate();
			mEditorPanel.repaint();
		}
		// Once the scroll pane is gone, repaintGutters no longer updates the removed gutter.
		mSplitScroll = null;
		if (mActivePane != mMainPane) {
			mActivePane = mMainPane;
		}
		// The toolbar is told only when the window was split at some time. mSplitPane is kept
		// either way.
		if (mSplitPane != null) {
			notifyCallback(1, null);
		}
	}

	public boolean isSplitPaneOn() {
		return mEditorSplitter != null;
	}

	/** The pane that had the focus last (the main pane when the window is not split). */
	public SpssSyntaxTextPane getSyntaxTextPane() {
		return mActivePane;
	}

	public SpssSyntaxTextPane getMainSpssSyntaxTextPane() {
		return mMainPane;
	}

	/** The second pane of a split window (kept after the split is removed, so its listeners can go); null if never split. */
	public SpssSyntaxTextPane getSplitSpssSyntaxTextPane() {
		return mSplitPane;
	}

	/* Document */

	public SyntaxHighlightDocument getSyntaxHighlightDocument() {
		return mDoc;
	}

	/** Shows the document in the panes; bookmarks, breakpoints and errors of the old one are dropped. */
	public void setDocument(SyntaxHighlightDocument doc) {
		if (doc == null || doc == mDoc) {
			return;
		}
		mDoc.removeDocumentListener(mDocListener);
		mDoc = doc;
		mDoc.addDocumentListener(mDocListener);
		mMainPane.setDocument(doc);
		if (mSplitPane != null) {
			mSplitPane.setDocument(doc);
		}
		// Bookmarks and breakpoints are positions in the old document and would not follow the new
		// text.
		mBookmarks.clear();
		mBreakpoints.clear();
		clearRunInfo();
		documentChanged();
	}

	public void setSyntaxHighlightDocCallback(SyntaxHighlightDocument.SyntaxHighlightDocCallback callback) {
		mDoc.setSyntaxHighlightDocCallback(callback);
	}

	public void setPreNotificationCallback(SyntaxHighlightDocument.PreDocChangeNotification notification) {
		mDoc.setPreNotificationCallback(notification);
	}

	public void setSyntaxCommands(ArrayList<SyntaxCommand> commands) {
		mDoc.setSyntaxCommands(commands);
	}

	/** Adds the commands to (or removes them from) the commands the editor knows. */
	public void addRemoveSyntaxCommands(ArrayList<SyntaxCommand> commands, boolean doAdd) {
		if (commands == null) {
			return;
		}
		ArrayList<SyntaxCommand> all = new ArrayList<SyntaxCommand>(mDoc.getSyntaxCommandMaster().getSyntaxCommands());
		for (SyntaxCommand command : commands) {
			// Walks backwards so that removal by index skips nothing.
			for (int i = all.size() - 1; i >= 0; i--) {
				// Commands match by name, ignoring case. Every existing command with the name is
				// removed, so adding replaces it and removing drops all its copies.
				if (all.get(i).getCommandName().equalsIgnoreCase(command.getCommandName())) {
					all.remove(i);
				}
			}
			if (doAdd) {
				all.add(command);
			}
		}
		mDoc.setSyntaxCommands(all);
		doFullHighlighting();
	}

	public void setDoOnlyBaseDocProcessing(boolean doOnlyBaseDocProcessing) {
		mDoc.setDoOnlyBaseDocProcessing(doOnlyBaseDocProcessing);
	}

	public boolean isDoOnlyBaseDocProcessing() {
		return mDoc.isDoOnlyBaseDocProcessing();
	}

	/** Applies the editor preferences. */
	public void setState(SyntaxEditorState state) {
		// Highlighting and error coloring are applied only when the state marks them as changed.
		// The other settings are always applied.
		if (state.isDisplayHighlightingChanged())
			mDoc.setShowHighlighting(state.isDisplayHighlighting());
		if (state.isDisplayValidationColoringChanged())
			mDoc.setShowErrors(state.isDisplayValidationColoring());
		mDoc.setCommandsFontState(state.getCommandsFontState());
		mDoc.setSubCommandsFontState(state.getSubCommandsFontState());
		mDoc.setKeywordFontState(state.getKeywordsFontState());
		mDoc.setValuesFontState(state.getValueFontState());
		mDoc.setCommentFontState(state.getCommentsFontState());
		mDoc.setQuoteFontState(state.getQuotesFontState());
		mDoc.setErrorCommandsFontState(state.getErrorCommandsFontState());
		mDoc.setErrorWithinCommandsFontState(state.getErrorWithinCommandsFontState());
		mAutoCompleteActive = state.isAutoCompleteActive();
		mIndentSize = state.getIndentSize();
		mShowLineNumbers = state.isDisplayLineNums();
		mShowCommandSpans = state.isDisplayCommandSpans();
		mNavPaneShowing = state.isDisplayNavigationPane();
		mAutoOpenErrorWhenError = state.isAutoDisplayErrorPane();
		layoutPanes();
		refreshNavigationPane();
		doFullHighlighting();
	}

	public void setEditorFont(Font font) {
		mDoc.setBaseFont(font);
		mMainPane.setFont(font);
		if (mSplitPane != null) {
			mSplitPane.setFont(font);
		}
		doFullHighlighting();
		repaintGutters();
	}

	/** Colors the whole document again. */
	public void doFullHighlighting() {
		try {
			mDoc.highlightAllLines();
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		repaintGutters();
	}

	public void showHighlighting(boolean show) {
		mDoc.setShowHighlighting(show);
		doFullHighlighting();
	}

	public boolean isDoHighlight() {
		return mDoc.isDoHighlight();
	}

	public void showErrorHighlighting(boolean show) {
		mDoc.setShowErrors(show);
		doFullHighlighting();
	}

	public boolean isShowErrorHighlighting() {
		return mDoc.isShowErrorHighlighting();
	}

	public void showLineNumbers(boolean show) {
		mShowLineNumbers = show;
		repaintGutters();
	}

	public boolean isLineNumsShowing() {
		return mShowLineNumbers;
	}

	public void showCommandSpans(boolean show) {
		mShowCommandSpans = show;
		repaintGutters();
	}

	public boolean isCommandSpansShowing() {
		return mShowCommandSpans;
	}

	public boolean isAutoCompleteActive() {
		return mAutoCompleteActive;
	}

	public void setAutoCompleteActive(boolean active) {
		mAutoCompleteActive = active;
	}

	/** The editor's texts follow the locale. */
	public void setResourceLocale(Locale locale) {
		SyntaxEditorResUtil.setLocale(locale);
		mErrorTable.getColumnModel().getColumn(0).setHeaderValue(SyntaxEditorResUtil.getString("IDS_ERROR_LINE"));
		mErrorTable.getColumnModel().getColumn(1).setHeaderValue(SyntaxEditorResUtil.getString("IDS_ERROR_COMMAND"));
		mErrorTable.getColumnModel().getColumn(2).setHeaderValue(SyntaxEditorResUtil.getString("IDS_ERROR_TEXT"));
		mErrorTable.getTableHeader().repaint();
	}

	/* Text */

	/** The whole text (without the bookmark lines, which are only written on save). */
	public String getAllText() {
		return mDoc.getAllText();
	}

	public void insertString(int offset, String text) {
		try {
			mDoc.insertString(offset, text, null);
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
	}

	/** Adds the text at the end of the last line. */
	public void append(String text) throws BadLocationException {
		int lastLine = mDoc.getNumLines() - 1;
		// An empty document gives offset 0.
		int offset = (lastLine >= 0) ? mDoc.getEndDocOffset(lastLine) : 0;
		mDoc.insertString(Math.max(0, offset), text, null);
	}

	/** Puts the text in place of the selection, or at the caret when nothing is selected. */
	public void pasteAtCursor(String text) {
		if (hasSelection()) {
			mActivePane.replaceSelection(text);
		} else {
			insertString(mActivePane.getCaretPosition(), text);
		}
	}

	/** Replaces length characters at offset with the text. */
	public void replace(String text, int offset, int length) throws BadLocationException {
		mDoc.replace(offset, length, text, null);
	}

	/** Replaces the whole text. */
	public void setContent(String text) {
		try {
			mDoc.replace(0, mDoc.getLength(), text == null ? "" : text, null);
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads the text of an opened file: the bookmark lines at its end (see getPostfixSaveText) are
	 * taken off and become the bookmarks of their lines.
	 */
	public void processOpenDocument(String content) {
		HashMap<Integer, BookmarkInfo> bookmarks = new HashMap<Integer, BookmarkInfo>();
		String text = readInBookmarks(content == null ? "" : content, bookmarks);
		boolean old = isDoOnlyBaseDocProcessing();
		// While the text is loaded, only base document processing runs. This also keeps
		// documentChanged from starting the navigation refresh. One full highlight and one refresh
		// follow at the end.
		setDoOnlyBaseDocProcessing(true);
		setContent(text);
		setDoOnlyBaseDocProcessing(old);
		mBookmarks.clear();
		mBreakpoints.clear();
		clearRunInfo();
		clearErrorPane();
		// Bookmarks are added after the new text is in, because their positions must lie in that
		// text.
		for (Map.Entry<Integer, BookmarkInfo> entry : bookmarks.entrySet()) {
			addBookmarkAtLine(entry.getKey(), entry.getValue());
		}
		doFullHighlighting();
		refreshNavigationPane();
	}

	public boolean hasSelection() {
		return mActivePane.getSelectionEnd() > mActivePane.getSelectionStart();
	}

	public boolean isEditorEmpty() {
		return mDoc.getAllText().trim().length() == 0;
	}

	public boolean isEmptyLine(int lineNum) {
		String text = mDoc.getLineText(lineNum);
		return text == null || text.trim().length() == 0;
	}

	/* Lines */

	public int getCaretPosition() {
		return mActivePane.getCaretPosition();
	}

	public int getCaretLine() {
		return mDoc.getLineNumberFromCharacterPos(getCaretPosition());
	}

	public int getLineNumberFromCaretPos() {
		return getCaretLine();
	}

	public int getLineNumberFromPos(int pos) {
		return mDoc.getLineNumberFromCharacterPos(pos);
	}

	public int getLineNumberFromCharacterPos(int pos) {
		return mDoc.getLineNumberFromCharacterPos(pos);
	}

	public int convertToLineOffset(int lineNum, int docOffset) {
		return mDoc.convertToLineOffset(lineNum, docOffset);
	}

	public int getLineCount() {
		return mDoc.getNumLines();
	}

	public int getLineStartDocOffset(int lineNum) {
		return mDoc.getStartDocOffset(lineNum);
	}

	private int getLineOfPosition(Position pos) {
		return mDoc.getLineNumberFromCharacterPos(pos.getOffset());
	}

	/** Puts the caret at the start of the line and scrolls it into view. */
	private void gotoLine(int lineNum) {
		int offset = mDoc.getStartDocOffset(lineNum);
		if (offset < 0) {
			return;
		}
		mActivePane.setCaretPosition(offset);
		try {
			Rectangle r = mActivePane.modelToView(offset);
			if (r != null) {
				mActivePane.scrollRectToVisible(r);
			}
		} catch (BadLocationException e) {
			// the line is in the document
		}
		mActivePane.requestFocusInWindow();
	}

	/* Segments and runs */

	/** The command blocks of the segment (comments before the first command left out). */
	private ArrayList<SyntaxBlock> getBlocksForSegment(SyntaxEditorEnums.SyntaxSegment segment) {
		int numLines = mDoc.getNumLines();
		int caretLine = getCaretLine();
		switch (segment) {
		case ALL:
			return stopAtBreakpoint(mDoc.calculateAllCommandBlocks(true));
		case SELECTION: {
			int startLine = mDoc.getLineNumberFromCharacterPos(mActivePane.getSelectionStart());
			int endLine = mDoc.getLineNumberFromCharacterPos(mActivePane.getSelectionEnd());
			return mDoc.calculateCommandBlocks(startLine, endLine);
		}
		case CURRENT:
			return mDoc.calculateCommandBlocks(caretLine, caretLine);
		case TO_END: {
			ArrayList<SyntaxBlock> blocks = mDoc.calculateCommandBlocks(caretLine, numLines - 1);
			return stopAtBreakpoint(blocks);
		}
		case CONTINUE: {
			// While stepping, CONTINUE goes on from the next step command; otherwise it goes on
			// from the line a run stopped at. -1 means there is nothing to continue.
			int from = mInStep ? mNextStepLine : mActiveBreakLine;
			if (from < 0) {
				return new ArrayList<SyntaxBlock>();
			}
			ArrayList<SyntaxBlock> blocks = mDoc.calculateCommandBlocks(from, numLines - 1);
			if (mInStep) {
				return firstBlockOnly(mDoc.stripComments(blocks));
			}
			return stopAtBreakpoint(blocks);
		}
		case STEP_FIRST_COMMAND:
			return firstBlockOnly(mDoc.stripComments(mDoc.calculateAllCommandBlocks(true)));
		case STEP_FIRST_COMMAND_IN_SELECTION: {
			int startLine = mDoc.getLineNumberFromCharacterPos(mActivePane.getSelectionStart());
			int endLine = mDoc.getLineNumberFromCharacterPos(mActivePane.getSelectionEnd());
			return firstBlockOnly(mDoc.stripComments(mDoc.calculateCommandBlocks(startLine, endLine)));
		}
		default:
			return new ArrayList<SyntaxBlock>();
		}
	}

	private static ArrayList<SyntaxBlock> firstBlockOnly(ArrayList<SyntaxBlock> blocks) {
		ArrayList<SyntaxBlock> result = new ArrayList<SyntaxBlock>();
		if (!blocks.isEmpty()) {
			result.add(blocks.get(0));
		}
		return result;
	}

	/**
	 * When breakpoints are honored, the run stops before the first block (after the first one)
	 * that holds a breakpoint.
	 */
	private ArrayList<SyntaxBlock> stopAtBreakpoint(ArrayList<SyntaxBlock> blocks) {
		if (!mHonorBreakpoints || mBreakpoints.isEmpty()) {
			return blocks;
		}
		ArrayList<SyntaxBlock> result = new ArrayList<SyntaxBlock>();
		for (int i = 0; i < blocks.size(); i++) {
			SyntaxBlock block = blocks.get(i);
			// The first block is always kept, even when it holds a breakpoint. A run that
			// continues from a stopped breakpoint therefore gets past it instead of stopping on
			// the same command again.
			if (i > 0 && blockHasBreakpoint(block)) {
				break;
			}
			result.add(block);
		}
		return result;
	}

	private boolean blockHasBreakpoint(SyntaxBlock block) {
		for (Position pos : mBreakpoints) {
			if (block.containsLineNumber(getLineOfPosition(pos))) {
				return true;
			}
		}
		return false;
	}

	private String getTextOfBlocks(ArrayList<SyntaxBlock> blocks) {
		if (blocks == null || blocks.isEmpty()) {
			return "";
		}
		// The text runs from the start of the first block to the end of the last, taking in
		// whatever lies between them.
		int start = blocks.get(0).getStartDocOffset();
		int end = blocks.get(blocks.size() - 1).getEndDocOffset();
		return mDoc.getTextWoBidiDisplayFormatting(start, Math.max(0, end - start));
	}

	public String getTextForSegment(SyntaxEditorEnums.SyntaxSegment segment) {
		return getTextOfBlocks(getBlocksForSegment(segment));
	}

	/** Selects the text of the segment's commands in the active pane. */
	public void selectSegment(SyntaxEditorEnums.SyntaxSegment segment) {
		ArrayList<SyntaxBlock> blocks = getBlocksForSegment(segment);
		if (!blocks.isEmpty()) {
			mActivePane.select(blocks.get(0).getStartDocOffset(), blocks.get(blocks.size() - 1).getEndDocOffset());
		}
	}

	/**
	 * Works out what a run of the segment executes: its text and its first and last line. A run
	 * stops before a breakpoint (when honored); a step runs one command and remembers the next.
	 */
	public RunInfo processRunSyntax(SyntaxEditorEnums.SyntaxSegment segment) {
		boolean stepping = segment == SyntaxEditorEnums.SyntaxSegment.STEP_FIRST_COMMAND
				|| segment == SyntaxEditorEnums.SyntaxSegment.STEP_FIRST_COMMAND_IN_SELECTION
				|| (segment == SyntaxEditorEnums.SyntaxSegment.CONTINUE && mInStep);
		ArrayList<SyntaxBlock> blocks = getBlocksForSegment(segment);
		if (blocks.isEmpty()) {
			clearRunInfo();
			return new RunInfo("", -1, -1);
		}
		SyntaxBlock last = blocks.get(blocks.size() - 1);
		RunInfo info = new RunInfo(getTextOfBlocks(blocks), blocks.get(0).getStartLine(), last.getEndLine());
		// The commands after the run, without comments. The first of them is where a step goes on
		// or where a run is stopped.
		ArrayList<SyntaxBlock> rest = mDoc.stripComments(mDoc.calculateCommandBlocks(last.getEndLine() + 1, mDoc.getNumLines() - 1));
		// Drops blocks that start on or before the run's last line, so rest.get(0) is always a
		// command after the run.
		while (!rest.isEmpty() && rest.get(0).getStartLine() <= last.getEndLine()) {
			rest.remove(0);
		}
		if (stepping) {
			// The step state stays on only while another command follows. Stepping past the last
			// command ends it.
			mInStep = !rest.isEmpty();
			mNextStepLine = mInStep ? rest.get(0).getStartLine() : -1;
			mActiveBreakLine = -1;
		} else {
			mInStep = false;
			mNextStepLine = -1;
			// A run counts as stopped only for ALL, TO_END and CONTINUE, when breakpoints are
			// honored and the next command holds one. CONTINUE then goes on from that line.
			boolean stopped = (segment == SyntaxEditorEnums.SyntaxSegment.ALL || segment == SyntaxEditorEnums.SyntaxSegment.TO_END
					|| segment == SyntaxEditorEnums.SyntaxSegment.CONTINUE) && !rest.isEmpty() && mHonorBreakpoints
					&& blockHasBreakpoint(rest.get(0));
			mActiveBreakLine = stopped ? rest.get(0).getStartLine() : -1;
		}
		repaintGutters();
		return info;
	}

	private void clearRunInfo() {
		mInStep = false;
		mNextStepLine = -1;
		mActiveBreakLine = -1;
	}

	public boolean isInStep() {
		return mInStep;
	}

	public boolean hasNextStepSyntaxBlock() {
		// The step line is checked against the line count, because edits can shorten the document
		// after a step.
		return mInStep && mNextStepLine >= 0 && mNextStepLine < mDoc.getNumLines();
	}

	public boolean isInRunBreakPoint() {
		return mActiveBreakLine >= 0;
	}

	/** True when a stepped or stopped run can go on. */
	public boolean canContinue() {
		return hasNextStepSyntaxBlock() || isInRunBreakPoint();
	}

	/** The command name of the segment's first command; null if it has none. */
	public String getCommandNameForSyntaxSegment(SyntaxEditorEnums.SyntaxSegment segment) {
		ArrayList<SyntaxBlock> blocks = mDoc.stripComments(getBlocksForSegment(segment));
		if (blocks.isEmpty()) {
			return null;
		}
		CommandParseInfo info = mDoc.findCommandForSyntaxBlock(blocks.get(0));
		return (info == null || info.getSyntaxCommand() == null) ? null : info.getSyntaxCommand().getCommandName();
	}

	/** The help file of the segment's first command, e.g. "syn_get_data" for GET DATA. */
	public String getCommandHelpFileNameForSyntaxSegment(SyntaxEditorEnums.SyntaxSegment segment) {
		String command = null;
		ArrayList<SyntaxBlock> blocks = getBlocksForSegment(segment);
		if (!blocks.isEmpty()) {
			int line = blocks.get(0).getStartLine();
			command = mDoc.findHelpCommandForLineText(mDoc.getSyntaxCommandMaster().getSyntaxCommands(), line,
					mDoc.getLineTextWithTrimming(line), blocks.get(0).getStartDocOffset());
		}
		if (command == null || command.equals("")) {
			return COMMAND_NOT_FOUND_FILE_NAME;
		}
		// Spaces become underscores and the name is lowercased, so "GET DATA" gives
		// "syn_get_data".
		return SYNTAX_FILE_PREFIX + command.replace(" ", "_").toLowerCase();
	}

	/* Editing */

	/** The lines the selection (or the caret) covers. */
	private int[] getSelectedLines() {
		int start = mDoc.getLineNumberFromCharacterPos(mActivePane.getSelectionStart());
		int endOffset = mActivePane.getSelectionEnd();
		int end = mDoc.getLineNumberFromCharacterPos(endOffset);
		// a selection that ends at the start of a line does not take in that line
		if (end > start && endOffset == mDoc.getStartDocOffset(end)) {
			end--;
		}
		return new int[] { start, end };
	}

	private void replaceLine(int lineNum, String text) throws BadLocationException {
		int start = mDoc.getStartDocOffset(lineNum);
		int end = mDoc.getEndDocOffset(lineNum);
		mDoc.replace(start, end - start, text, null);
	}

	/** Comments the selected commands out, or back in when they all are comments. */
	public void toggleComments() {
		int[] lines = getSelectedLines();
		ArrayList<SyntaxBlock> blocks = mDoc.calculateCommandBlocks(lines[0], lines[1]);
		if (blocks.isEmpty()) {
			return;
		}
		boolean allComments = true;
		for (SyntaxBlock block : blocks) {
			String first = mDoc.getLineTextWithTrimming(block.getStartLine());
			// A block counts as a comment when its trimmed first line starts with "*". Empty first
			// lines do not decide. Only the first line of each block is changed.
			if (first != null && first.length() > 0 && !first.startsWith("*")) {
				allComments = false;
			}
		}
		// 5 (START_COMPLEX_EDIT) and 6 (END_COMPLEX_EDIT) around the loop make all line changes
		// one undo step. 4 then reports the document as modified.
		notifyCallback(5, null);
		try {
			for (SyntaxBlock block : blocks) {
				int line = block.getStartLine();
				String text = mDoc.getLineText(line);
				if (text == null || text.trim().length() == 0) {
					continue;
				}
				int lead = TextHelper.getNumEmptyCharsAtStart(text);
				if (allComments) {
					// Removes the "*" after the indent and one space after it, so "  * FREQ x."
					// becomes "  FREQ x.". The other branch puts "* " after the indent.
					String rest = text.substring(lead + 1);
					if (rest.startsWith(" ")) {
						rest = rest.substring(1);
					}
					replaceLine(line, text.substring(0, lead) + rest);
				} else {
					replaceLine(line, text.substring(0, lead) + "* " + text.substring(lead));
				}
			}
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		notifyCallback(6, null);
		notifyCallback(4, null);
	}

	/** Moves the selected lines right by the indent size. */
	public void doIndent() {
		indentLines(false);
	}

	/** Moves the selected lines left by up to the indent size. */
	public void doOutdent() {
		indentLines(true);
	}

	private void indentLines(boolean outdent) {
		int[] lines = getSelectedLines();
		notifyCallback(5, null);
		try {
			for (int i = lines[0]; i <= lines[1]; i++) {
				String text = mDoc.getLineText(i);
				if (text == null) {
					continue;
				}
				TextHelper.IndentInfo info = TextHelper.doIndent(text, outdent, mIndentSize);
				// Lines the indent leaves unchanged are not replaced, so they add no edits to the
				// undo step.
				if (info.spacesAdded != 0) {
					replaceLine(i, info.text);
				}
			}
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		notifyCallback(6, null);
		// The whole lines are selected again because their offsets have moved.
		selectLines(lines[0], lines[1]);
	}

	/**
	 * Indents the selected commands: the first line of each command starts at the margin, the lines
	 * that continue it are indented by the indent size.
	 */
	public void doAutoIndent() {
		int[] lines = getSelectedLines();
		ArrayList<SyntaxBlock> blocks = mDoc.calculateCommandBlocks(lines[0], lines[1]);
		String indent = TextHelper.getTabString(mIndentSize);
		notifyCallback(5, null);
		try {
			for (SyntaxBlock block : blocks) {
				for (int i = block.getStartLine(); i <= block.getEndLine(); i++) {
					String text = mDoc.getLineText(i);
					if (text == null || text.trim().length() == 0) {
						continue;
					}
					String stripped = text.substring(TextHelper.getNumEmptyCharsAtStart(text));
					// With an indent size of 4, the lines "  FREQ x" and "/STATS" of one command
					// become "FREQ x" and "    /STATS".
					String wanted = (i == block.getStartLine()) ? stripped : indent + stripped;
					if (!wanted.equals(text)) {
						replaceLine(i, wanted);
					}
				}
			}
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		notifyCallback(6, null);
		if (!blocks.isEmpty()) {
			selectLines(blocks.get(0).getStartLine(), blocks.get(blocks.size() - 1).getEndLine());
		}
	}

	private void selectLines(int startLine, int endLine) {
		int start = mDoc.getStartDocOffset(startLine);
		int end = mDoc.getEndDocOffset(endLine);
		if (start >= 0 && end >= start) {
			mActivePane.select(start, end);
		}
	}

	/**
	 * Carries out a line edit of the Edit menu on the selected lines (the caret line when nothing
	 * is selected), e.g. "syntax_edit_join_lines". Returns false for an action it does not know.
	 */
	public boolean processSyntaxEditAction(String actionId) {
		int[] lines = getSelectedLines();
		int first = lines[0];
		int last = lines[1];
		StringBuilder sb = new StringBuilder();
		String result;
		int selFirst = first;
		int selLast = last;
		if ("syntax_edit_join_lines".equals(actionId)) {
			// A single line is joined with the next one. On the last line there is nothing to
			// join, and the action still counts as handled.
			if (first == last) {
				if (last + 1 >= mDoc.getNumLines())
					return true;
				last++;
			}
			for (int i = first; i <= last; i++) {
				String text = mDoc.getLineText(i);
				if (i == first) {
					sb.append(text);
				} else {
					// Following lines lose their indent and are joined with one space, unless the
					// text so far ends in whitespace. Empty lines add nothing. Example: "FREQ x"
					// and "   /STATS" give "FREQ x /STATS".
					String stripped = text.substring(TextHelper.getNumEmptyCharsAtStart(text));
					if (stripped.length() > 0) {
						if (sb.length() > 0 && !Character.isWhitespace(sb.charAt(sb.length() - 1)))
							sb.append(' ');
						sb.append(stripped);
					}
				}
			}
			selLast = first;
		} else if ("syntax_edit_duplicate_lines".equals(actionId)) {
			if (hasSelection() && mDoc.getLineNumberFromCharacterPos(mActivePane.getSelectionStart()) == mDoc.getLineNumberFromCharacterPos(mActivePane.getSelectionEnd())) {
				// a selection within a line: the selected text is put after itself
				String text = mActivePane.getSelectedText();
				insertString(mActivePane.getSelectionEnd(), text);
				return true;
			}
			// The first pass ends every line with '\n'. The second leaves the last copy without
			// one, because the replaced range ends at the end of the last line, as for the other
			// actions.
			for (int pass = 0; pass < 2; pass++) {
				for (int i = first; i <= last; i++) {
					sb.append(mDoc.getLineText(i));
					if (pass == 0 || i < last)
						sb.append('\n');
				}
			}
			selFirst = last + 1;
			selLast = last + 1 + (last - first);
		} else if ("syntax_edit_delete_lines".equals(actionId)) {
			int lineStart = mDoc.getStartDocOffset(first);
			final int end = (last + 1 < mDoc.getNumLines()) ? mDoc.getStartDocOffset(last + 1) : mDoc.getLength();
			// the last line goes with the line end before it
			final int start = (last + 1 >= mDoc.getNumLines() && lineStart > 0) ? lineStart - 1 : lineStart;
			runComplexEdit(() -> mDoc.remove(start, end - start));
			// The caret is kept within the shortened document.
			mActivePane.setCaretPosition(Math.min(start, mDoc.getLength()));
			return true;
		} else if ("syntax_edit_remove_empty_lines".equals(actionId)) {
			if (first == last) {
				// When the selection does not span several lines, the whole document is cleaned.
				first = 0;
				last = mDoc.getNumLines() - 1;
			}
			for (int i = first; i <= last; i++) {
				String text = mDoc.getLineText(i);
				if (text.trim().length() > 0) {
					if (sb.length() > 0)
						sb.append('\n');
					sb.append(text);
				}
			}
			selFirst = first;
			selLast = first + Math.max(0, (int) sb.chars().filter(c -> c == '\n').count());
		} else if ("syntax_edit_move_lines_up".equals(actionId) || "syntax_edit_move_lines_down".equals(actionId)) {
			boolean up = actionId.endsWith("up");
			// A move past the start or end of the document does nothing, but it still counts as
			// handled.
			if (up ? first == 0 : last + 1 >= mDoc.getNumLines())
				return true;
			int other = up ? first - 1 : last + 1;
			StringBuilder block = new StringBuilder();
			for (int i = first; i <= last; i++) {
				if (i > first)
					block.append('\n');
				block.append(mDoc.getLineText(i));
			}
			// The replaced range takes in the neighbour line, which ends up on the other side of
			// the moved lines. The selection follows them by one line.
			if (up) {
				sb.append(block).append('\n').append(mDoc.getLineText(other));
				first = other;
			} else {
				sb.append(mDoc.getLineText(other)).append('\n').append(block);
				last = other;
			}
			selFirst = up ? lines[0] - 1 : lines[0] + 1;
			selLast = up ? lines[1] - 1 : lines[1] + 1;
		} else if ("syntax_edit_trim_leading".equals(actionId) || "syntax_edit_trim_trailing".equals(actionId)
				|| "syntax_edit_trim_both".equals(actionId)) {
			// trim_both ends in neither "leading" nor "trailing", so both sides are trimmed.
			boolean leading = !actionId.endsWith("trailing");
			boolean trailing = !actionId.endsWith("leading");
			for (int i = first; i <= last; i++) {
				String text = mDoc.getLineText(i);
				if (leading)
					text = text.substring(TextHelper.getNumEmptyCharsAtStart(text));
				if (trailing)
					text = text.substring(0, text.length() - TextHelper.getNumEmptyCharsAtEnd(text));
				if (i > first)
					sb.append('\n');
				sb.append(text);
			}
		} else {
			// An action this method does not know is left to the caller.
			return false;
		}
		result = sb.toString();
		final int start = mDoc.getStartDocOffset(first);
		final int end = mDoc.getEndDocOffset(last);
		final String text = result;
		runComplexEdit(() -> mDoc.replace(start, end - start, text, null));
		// The selection is kept within the lines the document has after the edit.
		selectLines(Math.max(0, selFirst), Math.min(mDoc.getNumLines() - 1, selLast));
		return true;
	}

	private interface DocEdit {
		void run() throws BadLocationException;
	}

	/** Runs the edit as one undo step and marks the document changed. */
	private void runComplexEdit(DocEdit edit) {
		notifyCallback(5, null);
		try {
			edit.run();
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		notifyCallback(6, null);
		notifyCallback(4, null);
	}

	/* Breakpoints */

	private Position findBreakpoint(int lineNum) {
		for (Position pos : mBreakpoints) {
			if (getLineOfPosition(pos) == lineNum) {
				return pos;
			}
		}
		return null;
	}

	public boolean hasBreakPoint(int lineNum) {
		return findBreakpoint(lineNum) != null;
	}

	/** Sets or clears the breakpoint of the caret line. */
	public void toggleBreakpoint() {
		toggleBreakpoint(getCaretLine());
	}

	private void toggleBreakpoint(int lineNum) {
		Position existing = findBreakpoint(lineNum);
		if (existing != null) {
			mBreakpoints.remove(existing);
		} else {
			try {
				// The breakpoint is kept as a document position at the line start, so it follows
				// its line through edits.
				mBreakpoints.add(mDoc.createPosition(mDoc.getStartDocOffset(lineNum)));
			} catch (BadLocationException e) {
				return;
			}
		}
		// Any change of breakpoints ends a step or a stopped run, and the next run starts over.
		clearRunInfo();
		repaintGutters();
		notifyCallback(2, null);
	}

	public void doClearAllBreakpoints() {
		mBreakpoints.clear();
		clearRunInfo();
		repaintGutters();
		notifyCallback(2, null);
	}

	public void setHonorBreakpoints(boolean honor) {
		mHonorBreakpoints = honor;
	}

	public boolean isHonorBreakpoints() {
		return mHonorBreakpoints;
	}

	/* Bookmarks */

	private Bookmark findBookmark(int lineNum) {
		for (Bookmark bookmark : mBookmarks) {
			if (getLineOfPosition(bookmark.pos) == lineNum) {
				return bookmark;
			}
		}
		return null;
	}

	/** The bookmarks sorted by their lines (a bookmark whose line was joined to another's is dropped). */
	private ArrayList<Bookmark> getSortedBookmarks() {
		ArrayList<Bookmark> sorted = new ArrayList<Bookmark>(mBookmarks);
		// Sorting by offset puts the bookmarks in line order.
		Collections.sort(sorted, Comparator.comparingInt(b -> b.pos.getOffset()));
		// Walks from the end so that removing index i leaves the pairs still to compare in place.
		// When bookmarks have come to share a line, the one with the lowest offset stays. The
		// others are also taken out of mBookmarks, so this call changes the bookmark list.
		for (int i = sorted.size() - 1; i > 0; i--) {
			if (getLineOfPosition(sorted.get(i).pos) == getLineOfPosition(sorted.get(i - 1).pos)) {
				mBookmarks.remove(sorted.get(i));
				sorted.remove(i);
			}
		}
		return sorted;
	}

	private void addBookmarkAtLine(int lineNum, BookmarkInfo info) {
		int offset = mDoc.getStartDocOffset(lineNum);
		// A line gets at most one bookmark, and a line outside the document gets none.
		if (offset < 0 || findBookmark(lineNum) != null) {
			return;
		}
		try {
			// The position is at the start of the line, so the bookmark moves when text is
			// inserted above it.
			mBookmarks.add(new Bookmark(info, mDoc.createPosition(offset)));
		} catch (BadLocationException e) {
			// the line is in the document
		}
	}

	private void bookmarksChanged() {
		repaintGutters();
		notifyCallback(4, null);
		notifyCallback(1, null);
	}

	public ArrayList<BookmarkInfo> getBookmarkInfos() {
		ArrayList<BookmarkInfo> infos = new ArrayList<BookmarkInfo>();
		for (Bookmark bookmark : getSortedBookmarks()) {
			infos.add(bookmark.info);
		}
		return infos;
	}

	/** The bookmark with the number (1 to 9); null if there is none. */
	public BookmarkInfo getBookmarkInfo(int bookmarkNum) {
		for (Bookmark bookmark : mBookmarks) {
			if (bookmark.info.getBookmarkID() == bookmarkNum) {
				return bookmark.info;
			}
		}
		return null;
	}

	public boolean hasBookmarks() {
		return !mBookmarks.isEmpty();
	}

	public boolean hasBookmark(int lineNum) {
		return findBookmark(lineNum) != null;
	}

	public boolean lineHasBoomark(int lineNum) {
		return hasBookmark(lineNum);
	}

	/** Adds a bookmark (with the lowest free number) to the caret line. */
	public void doAddBookmark() {
		int line = getCaretLine();
		if (hasBookmark(line)) {
			return;
		}
		int id = -1;
		// Takes the lowest free number from 1 to 9. With 1, 2 and 4 in use, the new bookmark gets
		// 3.
		for (int i = 1; i <= MAX_BOOKMARKS && id == -1; i++) {
			if (getBookmarkInfo(i) == null) {
				id = i;
			}
		}
		if (id == -1) {
			JOptionPane.showMessageDialog(this, SyntaxEditorResUtil.getString("IDS_MAX_BOOKMARKS"));
			return;
		}
		addBookmarkAtLine(line, new BookmarkInfo(id));
		bookmarksChanged();
	}

	/** Removes the bookmark of the caret line, or adds one when it has none. */
	public void toggleBookmark() {
		Bookmark existing = findBookmark(getCaretLine());
		if (existing != null) {
			mBookmarks.remove(existing);
			bookmarksChanged();
		} else {
			doAddBookmark();
		}
	}

	public void doClearAllBookmarks() {
		mBookmarks.clear();
		bookmarksChanged();
	}

	/** Asks the owner for a new name of the line's bookmark. */
	public void doRenameBookmarkDlg(int lineNum) {
		Bookmark bookmark = findBookmark(lineNum);
		if (bookmark != null && mCallback != null) {
			// The owner gets the bookmark's current display text and returns the new name. A null
			// answer leaves the name as it is.
			String name = (String) mCallback.processNotification(3, bookmark.info.toString());
			renameBookmark(bookmark.info, name);
		}
	}

	/** Names the bookmark; the number the name is shown with ("3 name") is not part of it. */
	public void renameBookmark(BookmarkInfo info, String name) {
		if (info == null || name == null) {
			return;
		}
		String prefix = String.valueOf(info.getBookmarkID());
		String newName = name.trim();
		// Strips the number the bookmark is shown with. For bookmark 3, "3 Run" becomes "Run" and
		// "3" becomes no name, while "30 Run" is kept as it is.
		if (info.getBookmarkID() != -1 && (newName.equals(prefix) || newName.startsWith(prefix + " "))) {
			newName = newName.substring(prefix.length()).trim();
		}
		// An empty name is stored as null, so no NAME item is written on save.
		info.setBookMarkName(newName.length() > 0 ? newName : null);
		bookmarksChanged();
	}

	public void gotoBookmark(BookmarkInfo info) {
		for (Bookmark bookmark : mBookmarks) {
			if (bookmark.info == info) {
				gotoLine(getLineOfPosition(bookmark.pos));
				return;
			}
		}
	}

	/** True when a bookmark on another line than the caret's can be gone to (the search wraps). */
	public boolean hasNextBookmark() {
		return findNextBookmarkLine(true) != -1;
	}

	public boolean hasPreviousBookmark() {
		return findNextBookmarkLine(false) != -1;
	}

	public void doNextBookmark() {
		int line = findNextBookmarkLine(true);
		if (line != -1) {
			gotoLine(line);
		}
	}

	public void doPreviousBookmark() {
		int line = findNextBookmarkLine(false);
		if (line != -1) {
			gotoLine(line);
		}
	}

	private int findNextBookmarkLine(boolean forward) {
		int caretLine = getCaretLine();
		ArrayList<Bookmark> sorted = getSortedBookmarks();
		if (!forward) {
			Collections.reverse(sorted);
		}
		int wrap = -1;
		for (Bookmark bookmark : sorted) {
			int line = getLineOfPosition(bookmark.pos);
			if (forward ? line > caretLine : line < caretLine) {
				return line;
			}
			// The wrap target is the first bookmark in search order that is not on the caret line.
			// So -1 comes back only when no bookmark is on another line.
			if (wrap == -1 && line != caretLine) {
				wrap = line;
			}
		}
		return wrap;
	}

	/**
	 * The bookmark lines written after the syntax on save, e.g. "COMMENT BOOKMARK;LINE_NUM=5;NAME=Run;ID=1."
	 */
	public String getPostfixSaveText() {
		StringBuilder buff = new StringBuilder();
		for (Bookmark bookmark : getSortedBookmarks()) {
			buff.append(SERIALIZATION_BOOKMARK_TAG);
			buff.append(BOOKMARK_LINENUM_TAG + "=").append(getLineOfPosition(bookmark.pos));
			String name = bookmark.info.getBookMarkName();
			if (name != null) {
				buff.append(";").append(BOOKMARK_NAME_TAG + "=").append(name);
			}
			int id = bookmark.info.getBookmarkID();
			if (id != -1) {
				buff.append(";").append(BOOKMARK_ID_TAG + "=").append(id);
			}
			buff.append(".\n");
		}
		return buff.toString();
	}

	/** Takes the bookmark lines off the end of the text into the map (line to bookmark). */
	private static String readInBookmarks(String syntaxText, HashMap<Integer, BookmarkInfo> bookmarks) {
		int trimmed = 0;
		StringTokenizer lines = new StringTokenizer(syntaxText, "\n");
		while (lines.hasMoreTokens()) {
			String line = lines.nextToken().trim();
			if (!line.startsWith(SERIALIZATION_BOOKMARK_TAG)) {
				continue;
			}
			// Each bookmark line counts its trimmed length plus one for its line end. The total is
			// later cut off the end of the text, so these lines are taken to be the last ones.
			// Example: "COMMENT BOOKMARK;LINE_NUM=5;ID=1." is 33 characters and counts 34.
			trimmed += line.length() + 1;
			// The text after the tag, without its closing dot, is a list of KEY=value items split
			// at ';'.
			String items = TextHelper.trimTrailingDot(line.substring(SERIALIZATION_BOOKMARK_TAG.length()));
			int lineNum = -1;
			int id = -1;
			String name = null;
			StringTokenizer st = new StringTokenizer(items, ";");
			while (st.hasMoreTokens()) {
				String item = st.nextToken();
				int eq = item.indexOf('=');
				// An item with no '=', no key before it or nothing after it is skipped.
				if (eq <= 0 || eq == item.length() - 1) {
					continue;
				}
				String key = item.substring(0, eq).trim();
				String value = item.substring(eq + 1).trim();
				try {
					if (key.equals(BOOKMARK_LINENUM_TAG)) {
						lineNum = Integer.parseInt(value);
					} else if (key.equals(BOOKMARK_NAME_TAG)) {
						name = value;
					} else if (key.equals(BOOKMARK_ID_TAG)) {
						id = Integer.parseInt(value);
					}
				} catch (NumberFormatException e) {
					// a broken item is skipped
				}
			}
			// A bookmark is kept only when it has a line number and also a name or a number. A
			// second bookmark for the same line replaces the first in the map.
			if (lineNum != -1 && (name != null || id != -1)) {
				bookmarks.put(lineNum, new BookmarkInfo(name, id));
			}
		}
		// Exactly the counted characters are removed from the end. Math.max keeps a count larger
		// than the text from going below zero.
		if (trimmed > 0) {
			syntaxText = syntaxText.substring(0, Math.max(0, syntaxText.length() - trimmed));
		}
		return syntaxText;
	}

	/* Errors */

	/** Adds a row to the error pane (opening it when errors open it automatically). */
	public void addSyntaxError(ErrorInfo errorInfo) {
		mErrors.add(errorInfo);
		mErrorModel.addRow(new Object[] { errorInfo.getLineNum(), errorInfo.getCommand(), errorInfo.getErrorText() });
		// The pane is opened only when errors are set to open it and it was not removed.
		if (mAutoOpenErrorWhenError && !isErrorPaneShowing() && !mErrorPaneRemoved) {
			showErrorPane(true);
		}
		repaintGutters();
		notifyCallback(2, null);
	}

	public void clearErrorPane() {
		mErrors.clear();
		mErrorModel.setRowCount(0);
		repaintGutters();
		notifyCallback(2, null);
	}

	/** Adds an item to the error pane's popup menu that copies the selected (or all) rows. */
	public void addCopyMenuItem(String label) {
		JMenuItem item = new JMenuItem(label);
		item.addActionListener(e -> {
			int[] rows = mErrorTable.getSelectedRows();
			StringBuilder sb = new StringBuilder();
			if (rows.length == 0) {
				for (ErrorInfo info : mErrors)
					sb.append(info).append('\n');
			} else {
				// Table rows and mErrors are added and cleared together, so a row index is also an
				// index into mErrors.
				for (int row : rows)
					sb.append(mErrors.get(row)).append('\n');
			}
			StringSelection selection = new StringSelection(sb.toString());
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, new SpssSyntaxTextPane.myClipboardOwner());
		});
		mErrorPopup.add(item);
	}

	/** Adds an item to the error pane's popup menu that empties the pane. */
	public void addClearMenuItem(String label) {
		JMenuItem item = new JMenuItem(label);
		item.addActionListener(e -> clearErrorPane());
		mErrorPopup.add(item);
	}

	/**
	 * Moves the focus between the editor and the error pane: from the editor it selects the error
	 * of the caret line (or the first one); from the error pane it goes to the selected error's line.
	 */
	public void doSelectionInErrorPane() {
		if (!isErrorPaneShowing() || mErrors.isEmpty()) {
			return;
		}
		if (mErrorTable.hasFocus()) {
			gotoSelectedError();
			return;
		}
		int caretLine = getCaretLine();
		int row = 0;
		// Selects the first error of the caret line, or the first row when the caret line has
		// none.
		for (int i = 0; i < mErrors.size(); i++) {
			if (mErrors.get(i).getDocLine() == caretLine) {
				row = i;
				break;
			}
		}
		mErrorTable.setRowSelectionInterval(row, row);
		mErrorTable.scrollRectToVisible(mErrorTable.getCellRect(row, 0, true));
		mErrorTable.requestFocusInWindow();
	}

	private void gotoSelectedError() {
		int row = mErrorTable.getSelectedRow();
		if (row >= 0 && row < mErrors.size()) {
			gotoLine(mErrors.get(row).getDocLine());
		}
	}

	private int findErrorLine(boolean forward) {
		int caretLine = getCaretLine();
		int best = -1;
		for (ErrorInfo info : mErrors) {
			int line = info.getDocLine();
			if (line < 0 || line >= mDoc.getNumLines()) {
				continue;
			}
			// Finds the nearest error line after (or before) the caret line. Errors whose line is
			// outside the document are left out.
			if (forward ? (line > caretLine && (best == -1 || line < best)) : (line < caretLine && line > best)) {
				best = line;
			}
		}
		return best;
	}

	public boolean hasNextError() {
		return findErrorLine(true) != -1;
	}

	public boolean hasPreviousError() {
		return findErrorLine(false) != -1;
	}

	public void gotoNextError() {
		int line = findErrorLine(true);
		if (line != -1) {
			gotoLine(line);
		}
	}

	public void gotoPreviousError() {
		int line = findErrorLine(false);
		if (line != -1) {
			gotoLine(line);
		}
	}

	private boolean lineHasError(int lineNum) {
		for (ErrorInfo info : mErrors) {
			if (info.getDocLine() == lineNum)
				return true;
		}
		return false;
	}

	/* Notifications */

	private void notifyCallback(int notification, Object data) {
		if (mCallback != null) {
			mCallback.processNotification(notification, data);
		}
	}

	private void documentChanged() {
		if (!isDoOnlyBaseDocProcessing()) {
			// Restarting the non-repeating timer refreshes the navigation pane 300 ms after the
			// last edit, not after each one.
			mRefreshTimer.restart();
		}
		repaintGutters();
	}

	private void repaintGutters() {
		// Calls can come while the constructor is still creating the panes.
		if (mMainScroll == null) {
			return;
		}
		mMainGutter.updateSize();
		if (mSplitScroll != null && mSplitScroll.getRowHeader() != null) {
			((Gutter) mSplitScroll.getRowHeader().getView()).updateSize();
		}
	}

	/** Lists the commands of the document (first line of each command) in the navigation pane. */
	private void refreshNavigationPane() {
		if (!isNavPaneShowing()) {
			return;
		}
		mNavModel.clear();
		for (SyntaxBlock block : mDoc.stripComments(mDoc.calculateAllCommandBlocks(true))) {
			String text = mDoc.getLineTextWithTrimming(block.getStartLine());
			if (text != null && text.length() > 0) {
				mNavModel.addElement(new NavEntry(block.getStartLine(), text));
			}
		}
	}

	/* SyntaxHighlightDocCallback */

	@Override
	public void syntaxBlockSizeChange() {
		repaintGutters();
	}

	@Override
	public boolean isDoHighlightParsing() {
		// Parsing stays on while highlighting, error coloring or auto-completion is on. It is off
		// only when all three are off.
		return mDoc.isDoHighlight() || mDoc.isShowErrorHighlighting() || mAutoCompleteActive;
	}

	/**
	 * The gutter of a text pane: line numbers, bookmarks (their number), breakpoints, error marks
	 * and the spans of the commands. A click toggles the breakpoint of the line.
	 */
	private class Gutter extends JComponent {
		private static final long serialVersionUID = 1L;
		private static final int MARK_WIDTH = 14;
		private static final int SPAN_WIDTH = 6;
		private final SpssSyntaxTextPane mPane;

		Gutter(SpssSyntaxTextPane pane) {
			mPane = pane;
			setOpaque(true);
			setBackground(new Color(240, 240, 240));
			addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					// Only the height of the click matters; it picks the line whose breakpoint is
					// toggled.
					int offset = mPane.viewToModel2D(new java.awt.Point(0, e.getY()));
					if (offset >= 0) {
						toggleBreakpoint(mDoc.getLineNumberFromCharacterPos(offset));
					}
				}
			});
		}

		void updateSize() {
			FontMetrics fm = getFontMetrics(mPane.getFont());
			int digits = String.valueOf(Math.max(1, mDoc.getNumLines())).length();
			// The width is the mark column, plus the line number digits and 6 pixels, plus the
			// span column and 2 pixels. Example: 120 lines and a '0' 7 pixels wide give 14 + 21 +
			// 6 + 8 = 49.
			int width = MARK_WIDTH + (mShowLineNumbers ? fm.charWidth('0') * digits + 6 : 0) + (mShowCommandSpans ? SPAN_WIDTH + 2 : 0);
			// The height follows the text pane, so the row header scrolls with it.
			Dimension size = new Dimension(width, mPane.getPreferredSize().height);
			// Layout is redone only when the size changes; the repaint is always done.
			if (!size.equals(getPreferredSize())) {
				setPreferredSize(size);
				revalidate();
			}
			repaint();
		}

		private Rectangle lineRect(int lineNum) {
			try {
				int offset = mDoc.getStartDocOffset(lineNum);
				return offset < 0 ? null : mPane.modelToView2D(offset).getBounds();
			} catch (BadLocationException e) {
				return null;
			}
		}

		@Override
		protected void paintComponent(Graphics g) {
			g.setColor(getBackground());
			Rectangle clip = g.getClipBounds();
			g.fillRect(clip.x, clip.y, clip.width, clip.height);
			g.setFont(mPane.getFont());
			FontMetrics fm = g.getFontMetrics();
			// Only the lines in the clip are painted.
			int first = mDoc.getLineNumberFromCharacterPos(mPane.viewToModel2D(new java.awt.Point(0, clip.y)));
			int last = mDoc.getLineNumberFromCharacterPos(mPane.viewToModel2D(new java.awt.Point(0, clip.y + clip.height)));
			// When spans are shown, the numbers end left of the span column.
			int numberRight = getWidth() - (mShowCommandSpans ? SPAN_WIDTH + 4 : 2);
			for (int line = first; line <= last; line++) {
				Rectangle r = lineRect(line);
				if (r == null) {
					continue;
				}
				int baseline = r.y + fm.getAscent();
				// A breakpoint hides the error mark of its line.
				if (hasBreakPoint(line)) {
					g.setColor(BREAKPOINT_COLOR);
					g.fillOval(2, r.y + (r.height - 9) / 2, 9, 9);
				} else if (lineHasError(line)) {
					g.setColor(ERROR_COLOR);
					g.fillRect(3, r.y + (r.height - 7) / 2, 7, 7);
				}
				Bookmark bookmark = findBookmark(line);
				if (bookmark != null) {
					g.setColor(BOOKMARK_COLOR);
					int id = bookmark.info.getBookmarkID();
					// "*" stands for a bookmark without a number.
					g.drawString(id == -1 ? "*" : String.valueOf(id), 3, baseline);
				}
				// ">" marks where CONTINUE goes on: the line a run stopped at, or the next command
				// while stepping.
				if (line == mActiveBreakLine || (mInStep && line == mNextStepLine)) {
					g.setColor(BREAKPOINT_COLOR);
					g.drawString(">", MARK_WIDTH - fm.charWidth('>'), baseline);
				}
				if (mShowLineNumbers) {
					// Lines are shown counting from 1.
					String num = String.valueOf(line + 1);
					g.setColor(Color.GRAY);
					g.drawString(num, numberRight - fm.stringWidth(num), baseline);
				}
			}
			if (mShowCommandSpans) {
				g.setColor(SPAN_COLOR);
				int x = getWidth() - SPAN_WIDTH - 1;
				for (SyntaxBlock block : mDoc.calculateCommandBlocks(first, last)) {
					// Single-line commands get no span. Others get a bracket at the right edge
					// from their first line to their last.
					if (block.getEndLine() <= block.getStartLine()) {
						continue;
					}
					Rectangle top = lineRect(block.getStartLine());
					Rectangle bottom = lineRect(block.getEndLine());
					if (top != null && bottom != null) {
						int y1 = top.y + top.height / 2;
						int y2 = bottom.y + bottom.height / 2;
						g.drawLine(x, y1, x + SPAN_WIDTH - 1, y1);
						g.drawLine(x, y1, x, y2);
						g.drawLine(x, y2, x + SPAN_WIDTH - 1, y2);
					}
				}
			}
		}
	}
}
