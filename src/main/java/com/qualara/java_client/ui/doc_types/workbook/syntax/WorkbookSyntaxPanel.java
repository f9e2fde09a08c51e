/*
 * Hosts the syntax editor for one workbook paragraph: a text pane with a line-number gutter fills
 * the center, and a bottom toolbar holds an error area and a run button. A second gutter container
 * can share the same SyntaxHighlightDocument inside a vertical JSplitPane. Most public calls
 * forward to the active text pane, which is the split pane when it exists and is marked active,
 * and the main pane otherwise. Per-line data such as levels, errors, bookmarks and breakpoints is
 * read and written through the main pane's line views. The inner BookmarkManager and
 * BreakpointManager scan those views line by line, and bookmarks are saved as trailing "COMMENT
 * BOOKMARK;" lines that are parsed back out on load.
 */
package com.qualara.java_client.ui.doc_types.workbook.syntax;

import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyntaxError;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.actions.workbook.RunParagraphAction;
import com.qualara.java_client.ui.doc_types.workbook.TextLineNumber;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.syntaxeditor.CommandParseInfo;
import com.qualara.shared.syntaxeditor.ComponentFocusFramer;
import com.qualara.shared.syntaxeditor.LineErrorInfo;
import com.qualara.shared.syntaxeditor.SyntaxBlock;
import com.qualara.shared.syntaxeditor.SyntaxCommand;
import com.qualara.shared.syntaxeditor.SyntaxCommandMaster;
import com.qualara.shared.syntaxeditor.SyntaxHighlightDocument;
import com.qualara.shared.syntaxeditor.TextHelper;
import com.qualara.shared.syntaxeditor.ViewInterface;
import com.qualara.shared.syntaxeditor.shared_objects.BookmarkInfo;
import com.qualara.shared.syntaxeditor.shared_objects.FontState;
import com.qualara.shared.syntaxeditor.shared_objects.RunInfo;
import com.qualara.shared.syntaxeditor.shared_objects.SyntaxEditorEnums;
import com.qualara.shared.syntaxeditor.shared_objects.SyntaxEditorState;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.StyledDocument;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Panel that wraps the workbook syntax text pane and its bottom toolbar.
 * It also acts as a facade to the text pane for the other levels.
 */

public class WorkbookSyntaxPanel extends JPanel implements 
                        SyntaxHighlightDocument.SyntaxHighlightDocCallback
                        {

	/**
	 * Nothing in this class sets this flag, so isBigFile reports whatever it holds from
	 * construction onward.
	 */
	boolean mIsBigFile = false;
	/**
	 * Set once from the constructor argument and only read back through isLeftToRightLocale.
	 */
	boolean mLeftToRightLocale = false;
	

	/**
	 * The splitter that we use when the user wants to split the window
	 */
	private JSplitPane mSyntaxSplitter;
	/**
	 * Must be assigned before the bottom toolbar is built, because the toolbar constructor reads
	 * it to create the run button's RunParagraphAction.
	 */
	private ParagraphItem mParagraphItem;
	/**
	 * May be null; every notification path checks it before calling, so a null callback silently
	 * drops focus, bookmark and error-highlight events.
	 */
	SyntaxCallback mCallback;
	/**
	 * Always present after construction and always the top component of the splitter; per-line
	 * metadata calls go through its text pane.
	 */
	TextGutterContainer mMainTextGutterPane;
	/**
	 * Null until addSyntaxSplit runs; once created it is reused for every later split and never
	 * cleared here.
	 */
	TextGutterContainer mSplitTextGutterPane;
	private WorkbookSyntaxBottomToolBar mSyntaxBtmToolbar;

	/**
	 * While true, setState skips the full highlighting pass and the indent size update; switching
	 * it back to false through setIsInProcessOpenDoc runs one full highlighting pass.
	 */
	boolean mInProcessOpenDoc = false;

    /**
     * Help file name returned if no command is found.
     */
    public final static String COMMAND_NOT_FOUND_FILE_NAME = "command_not_found";
    
    /**
     * Prefix of syntax help file names, followed by the command name.
     */
    private static final String SYNTAX_FILE_PREFIX = "syn_";

	
	/**
	 * Holds either a proportion (0.0 to 1.0) or, after the split is hidden once, the divider's
	 * pixel position; showSplitPane tells the two apart by checking whether the value is above
	 * 1.0.
	 */
	private double mLastSplitDividerLocation = 0.8;
	
	/**
	 * One bookmark manager and one breakpoint manager exist per panel; both are inner classes, so
	 * they reach this panel's text panes directly.
	 */
	BookmarkManager mBookmarkManager = new BookmarkManager();
	BreakpointManager mBreakpointManager = new BreakpointManager();

	private WorkbookSyntaxView mSyntaxView;

	/**
	 * Supplied by the caller and moved from the old to the new document by each container's
	 * "document" property listener, so it keeps following whichever document the panes display.
	 */
	private DocumentListener mDocumentListener;

	/**
	 * Fallback frame colour, used only when the look and feel has no "border.color.focus" entry.
	 */
	private static final Color FOCUS_BORDER_COLOR = new Color(153, 205, 230);

	/**
	 * Constructor
	 * 
	 * @param paragraphItem
	 *            - Content for the pane
	 */
	public WorkbookSyntaxPanel(ParagraphItem paragraphItem, WorkbookSyntaxView syntaxView,
			StyledDocument doc, SyntaxCallback callback, ArrayList<SyntaxCommand>cmds, DocumentListener syntaxDocListener, boolean leftToRightLocale)		
	{
		// The fields are stored before any child component is built because the toolbar and the
		// gutter containers read them during their own construction.
		mLeftToRightLocale = leftToRightLocale;
		// The toolbar created below reads this field for its run action, so the assignment has to
		// come first.
		mParagraphItem = paragraphItem;
		mSyntaxView = syntaxView;
		mCallback = callback;
		
		// The panel itself does not take focus; clicks on the toolbar and the gutters pass focus
		// on to the active text pane instead.
		setLayout(new BorderLayout());
		setFocusable(false);
		// this will have the syntax pane and the toolbar
		mSyntaxBtmToolbar = new WorkbookSyntaxBottomToolBar();
		mSyntaxBtmToolbar.setBorder(new EmptyBorder(5,5,5,5));
		// Pressing or releasing the mouse anywhere on the toolbar's own surface moves keyboard
		// focus back to the active text pane before the default handling runs.
		mSyntaxBtmToolbar.addMouseListener(new MouseAdapter()
				{

					@Override
					public void mousePressed(MouseEvent e)
					{
						requestFocusInSyntaxTextPane();
						super.mousePressed(e);
					}

					@Override
					public void mouseReleased(MouseEvent e)
					{
						requestFocusInSyntaxTextPane();
						super.mouseReleased(e);
					}
			
				});
		add(mSyntaxBtmToolbar, BorderLayout.SOUTH);

		//must be initialized before the text gutter container is created
		mDocumentListener = syntaxDocListener;
		
		// The StyledDocument argument is cast here, so a document that is not a
		// SyntaxHighlightDocument makes construction fail with a ClassCastException.
		mMainTextGutterPane = new TextGutterContainer((SyntaxHighlightDocument) doc, cmds);
		// The 135-pixel minimum height matches the preferred height that setInitialSize later
		// applies.
		mMainTextGutterPane.setMinimumSize(new Dimension(900, 135));
		add(mMainTextGutterPane, BorderLayout.CENTER);
		// No split exists yet, so getSyntaxHighlightDocument resolves to the main pane's document
		// and the caller's listener is registered on it.
		getSyntaxHighlightDocument().addDocumentListener(mDocumentListener);

		repaint();		
	}

	public WorkbookSyntaxView getSyntaxView() {
		return mSyntaxView;
	}

	public WorkbookSyntaxBottomToolBar getSyntaxToolbar() {
		return mSyntaxBtmToolbar;
	}

	/**
	 * Uses only the first block of the segment: it reads that block's trimmed start line and its
	 * start offset and asks the document to match them against the master command list. Returns
	 * null when the segment yields no blocks.
	 */
	String getHelpCommandNameForSyntaxSegment(SyntaxEditorEnums.SyntaxSegment syntaxSegment) {
		String command = null; 
		ArrayList<SyntaxBlock>blocks = getSpssSyntaxTextPane().getSyntaxBlocksForSegment(syntaxSegment);
		if (blocks != null && blocks.size() > 0){
			int currLine = blocks.get(0).getStartLine();
			
			String lineText = getSyntaxHighlightDocument().getLineTextWithTrimming(currLine);
			
			ArrayList<SyntaxCommand>commands = getSyntaxCommandMaster().getSyntaxCommands();
			command = getSyntaxHighlightDocument().findHelpCommandForLineText(commands, currLine, lineText, blocks.get(0).getStartDocOffset());
		}
		return command;
	
	}
	/**
	 * Get the help file name for the command in the syntax segment.
	 * 
	 * @param syntaxSegment
	 * @return
	 */
	public String getCommandHelpFileNameForSyntaxSegment(
			SyntaxEditorEnums.SyntaxSegment syntaxSegment) {
		// Maps the command name to a help file name; for example "DATA LIST" becomes "DATA_LIST"
		// and then "syn_data_list", while a null or empty name gives COMMAND_NOT_FOUND_FILE_NAME.
		String filename;
		String command = getHelpCommandNameForSyntaxSegment(syntaxSegment);
		if (command == null || command.equals(""))
			filename = COMMAND_NOT_FOUND_FILE_NAME;
		else {
			String rv = command.replace(" ", "_");
			filename = SYNTAX_FILE_PREFIX + rv.toLowerCase();
		}
		return filename;
	}
	
	
	/**
	 * Process the run syntax operation.
	 * 
	 * @param syntaxSegment
	 *            - The segment to run.
	 * @return RunInfo that is some info about the segment that was really
	 *         executed including segment start and end line nums and segment
	 *         text.
	 */
	 public RunInfo processRunSyntax(SyntaxEditorEnums.SyntaxSegment syntaxSegment) {
		 // The breakpoint manager collects the segment's blocks from the active pane and runs them
		 // through the main pane.
		 return getBreakpointManager().processRunSyntax(syntaxSegment);

	}

	public void setIsInProcessOpenDoc(boolean inProcess) {
		// Leaving the open-document phase triggers one full highlighting pass with bidi handling
		// switched off; the previous bidi setting is restored afterward, so the pass does not
		// change it permanently.
		mInProcessOpenDoc = inProcess;
		if (!inProcess){
			boolean oldBidiFlag = WorkbookSyntaxTextPane.isBidiEnabled();
			WorkbookSyntaxTextPane.setBidiEnabled(false);
			doFullHighlighting();
			WorkbookSyntaxTextPane.setBidiEnabled(oldBidiFlag);
		}
	}

	/**
	 * Set the state of the client data.
	 * 
	 * @param state
	 *            - New state.
	 */
	public void setState(SyntaxEditorState state) {
		// The two display switches are applied only when the state marks them as changed, whereas
		// all eight font states are pushed to the document on every call.
		if (state.isDisplayHighlightingChanged())
			getSyntaxHighlightDocument().setShowHighlighting(
					state.isDisplayHighlighting());
		if (state.isDisplayValidationColoringChanged())
			getSyntaxHighlightDocument().setShowErrors(
					state.isDisplayValidationColoring());
		getSyntaxHighlightDocument().setCommandsFontState(
				state.getCommandsFontState());
		getSyntaxHighlightDocument().setSubCommandsFontState(
				state.getSubCommandsFontState());
		getSyntaxHighlightDocument().setKeywordFontState(
				state.getKeywordsFontState());
		getSyntaxHighlightDocument().setValuesFontState(
				state.getValueFontState());
		getSyntaxHighlightDocument().setCommentFontState(
				state.getCommentsFontState());
		getSyntaxHighlightDocument().setQuoteFontState(
				state.getQuotesFontState());
		getSyntaxHighlightDocument().setErrorCommandsFontState(
				state.getErrorCommandsFontState());
		getSyntaxHighlightDocument().setErrorWithinCommandsFontState(
				state.getErrorWithinCommandsFontState());

		// Auto-complete is set on the active pane only; a split pane that is not active keeps its
		// previous setting.
		getActiveSpssTextPane().setAutoCompleteActive(state.isAutoCompleteActive());

		// Highlighting and indent size are deferred while a document is being opened; the bidi
		// flag read beforehand is written back after the highlighting pass.
		if (!mInProcessOpenDoc) {
			boolean oldBidiFlag = WorkbookSyntaxTextPane.isBidiEnabled();
			getActiveSpssTextPane().doFullHighlightingWithoutAutoComplete();
			WorkbookSyntaxTextPane.setBidiEnabled(oldBidiFlag);
			getActiveSpssTextPane().setIndentSize(state.getIndentSize());
		}
	}

	/**
	 * Update syntax commands.
	 * 
	 * @param cmds
	 */
	public void setSyntaxCommands(ArrayList<SyntaxCommand> cmds) {
		getSyntaxHighlightDocument().setSyntaxCommands(cmds);
	}

	/**
	 * Paste a string into the text area.
	 * 
	 * @param linesStr
	 *            - String to paste.
	 */
	public void pasteAtCursor(String linesStr) {
		getSpssSyntaxTextPane().pasteAtCursor(linesStr);
	}

	/**
	 * @return Utility routine to get the syntax pane.
	 */
	protected WorkbookSyntaxTextPane getSpssSyntaxTextPane() {
		// Returns the same pane as getActiveSpssTextPane, so with an active split every call
		// through here goes to the split pane.
		WorkbookSyntaxTextPane pane = getActiveSpssTextPane();
		return pane;
	}

	/**
	 * Get the text for specified syntax segment.
	 * 
	 * @param syntaxSegment
	 *            - Segment for which the text is required.
	 * @return - The text for the specified segment.
	 */
	public String getTextForSegment(SyntaxEditorEnums.SyntaxSegment syntaxSegment) {
		return getActiveSpssTextPane().getTextForSegment(syntaxSegment);
	}

	/**
	 * Appends some text to the end of the document.
	 * 
	 * @param appText
	 *            - Additional text to append.
	 */
	public void append(String appText) {
		// A BadLocationException from the pane is printed and swallowed, so callers get no sign
		// that the append failed.
		try {
			getSpssSyntaxTextPane().append(appText);
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Add a syntax error to the error area of the toolbar
	 * 
	 * @param e
	 *            - Server's view of syntax error that this adapts to client.
	 */
	public void addSyntaxError(SpsswMsgSyntaxError e) {
		// Each error is appended to the toolbar's accumulated error text rather than replacing it;
		// the text is cleared only when the run button is pressed.
		String errorInfo = e.getErrorInfo();
		mSyntaxBtmToolbar.setErroInfo(errorInfo);
	}

	public boolean hasErrors() {
		// True while the toolbar's error buffer holds any text since the last run-button press.
		return mSyntaxBtmToolbar.hasErrors();
	}

	private void requestFocusInSyntaxTextPane() {
		// Targets the active pane, so clicks on either gutter or on the toolbar all send focus to
		// whichever pane is currently active.
		getSpssSyntaxTextPane().requestFocusInWindow();
	}

	/**
	 * Set to true if we are not doing doc updates on insert/remove. Used for
	 * updating multiple doc lines programmatically
	 * 
	 * @param ignoreDocUpdates
	 */
	public void setDoOnlyBaseDocProcessing(boolean ignoreDocUpdates) {
		// The flag is set on the document that both panes share, so it affects edits made through
		// either pane.
		getSyntaxHighlightDocument().setDoOnlyBaseDocProcessing(ignoreDocUpdates);
	}

	/**
	 * Call this after doc updates were ignored to process the caret pos again
	 */
	public void updateAfterIgnoreDocUdates() {
		// Only the active pane re-reads its caret position; the other pane of a split is not
		// updated here.
		getActiveSpssTextPane().processNewCaretPos();
	}

	/**
	 * Get the content height in pixels for the current content in the document.
	 * 
	 * @param doc
	 *            - Document with the content
	 * @return - Height in pixels for the content.
	 */
	public static int getContentHeight(Document doc) {

		// The height is measured on a throwaway JEditorPane that is 100 pixels wide and
		// Short.MAX_VALUE tall, so the result reflects wrapping at that width, not at the real
		// editor width.
		JEditorPane pane = new JEditorPane();
		pane.setSize(100, Short.MAX_VALUE);
		pane.setContentType("text/html");

		try {
			HTMLEditorKit kit = new HTMLEditorKit();
			StringWriter sw = new StringWriter();
			// The whole document, from offset 0 to its length, is exported as HTML and loaded into
			// the measuring pane.
			kit.write(sw, doc, 0, doc.getLength());
			pane.setText(sw.toString());
		} catch (BadLocationException e) {
			// On either exception the trace is printed and the method still returns the preferred
			// height of whatever the measuring pane holds, which may be an empty pane.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		int prefH = pane.getPreferredSize().height;
		return prefH;
	}

	public void setInitialSize(int width) {
		// Only the width varies; the preferred height is fixed at 135 pixels, the same as the main
		// container's minimum height.
		setPreferredSize(new Dimension(width, 135));
	}

	/**
	 * Either split on or off depending on the flag
	 * 
	 * @param show
	 *            - If true split window and if false unsplit window.
	 */
	public void showSplitPane(boolean show) {
		// Does nothing until a splitter exists and has been placed in a parent container, since
		// the parent height is needed below.
		if (mSyntaxSplitter == null || mSyntaxSplitter.getParent() == null)
			return;
		// Used to turn a stored pixel position into a proportion; for example a stored 300 with a
		// parent 409 pixels high gives 300 / 400 = 0.75.
		int parentHeight = mSyntaxSplitter.getParent().getHeight() - 9;

		if (show) {
			// A stored value of 1.0 or less is passed straight through as a proportion (0.8 on the
			// first split); larger values are pixel positions divided by the adjusted parent
			// height.
			mSyntaxSplitter
					.setDividerLocation(mLastSplitDividerLocation <= 1.0 ? mLastSplitDividerLocation
							: mLastSplitDividerLocation / parentHeight);
		} else {
			// The current pixel position is remembered before the divider moves, so the next show
			// restores the user's split point.
			mLastSplitDividerLocation = mSyntaxSplitter.getDividerLocation();
			mSyntaxSplitter.setDividerLocation(mSyntaxSplitter
					.getMaximumDividerLocation()); // put the divider at the bottom.
		}
	}

	/**
	 * Add a split to this panel
	 */
	public void addSyntaxSplit(TextGutterContainer pane) {

		// Both the split container and the splitter are created only once; later calls reuse them
		// and only reset sizes and re-show the split.
		if (mSplitTextGutterPane == null)
			mSplitTextGutterPane = createSplitTextGutterPane(pane);
		// if there isn't already one, create one
		if (mSyntaxSplitter == null)
			mSyntaxSplitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
					mMainTextGutterPane, mSplitTextGutterPane);

		// Set a reasonable minimum size for the second window.

		mSplitTextGutterPane.setMinimumSize(new Dimension(200, 30));
		// The 200x30 minimum set just above replaces the zero minimum given at creation, so the
		// divider cannot collapse the split pane completely once shown.
		mSyntaxSplitter.setRightComponent(mSplitTextGutterPane);
		// Takes effect only once the splitter has a parent; before that showSplitPane returns
		// without moving the divider.
		showSplitPane(true);
		// show the focus border
		mMainTextGutterPane.addFocusBorder();
	}

	/**
	 * Builds the split container on the same SyntaxHighlightDocument as the given container, so
	 * edits in one pane appear in the other; no command list is passed in. The new container is
	 * stored in the field as well as returned.
	 */
	private TextGutterContainer createSplitTextGutterPane(TextGutterContainer pane) {
		if (mSplitTextGutterPane == null) {
			SyntaxHighlightDocument doc = pane.getSpssSyntaxTextPane()
					.getSyntaxHighlightDocument();

			mSplitTextGutterPane = new TextGutterContainer(doc, null);
			// Zero preferred and minimum sizes on the container, its scroll pane and its text pane
			// let the splitter shrink it freely until addSyntaxSplit sets a real minimum.
			mSplitTextGutterPane.setPreferredSize(new Dimension(0, 0));
			mSplitTextGutterPane.getSpssSyntaxTextPane().setPreferredSize(
					new Dimension(0, 0));

			mSplitTextGutterPane.setMinimumSize(new Dimension(0, 0));
			mSplitTextGutterPane.getSyntaxScrollPane().setMinimumSize(
					new Dimension(0, 0));
			mSplitTextGutterPane.getSpssSyntaxTextPane().setMinimumSize(
					new Dimension(0, 0));
		}
		return mSplitTextGutterPane;
	}

	/**
	 * Set the font for the editor
	 * 
	 * @param font
	 *            - New font for the editor.
	 */

	public void setEditorFont(Font font) {
		setEditorFont(font, true);
	}
	
	/**
	 * The font goes to the main pane and to the active pane (the same object when no split is
	 * active), to the shared document's base font and to the main gutter, and a full highlighting
	 * pass always follows.
	 */
	public void setEditorFont(Font font, boolean doHighlighting) {
		if (getMainSpssSyntaxTextPane() != null)
			getMainSpssSyntaxTextPane().setFont(font);
		if (getActiveSpssTextPane() != null)
			getActiveSpssTextPane().setFont(font);
		getSyntaxHighlightDocument().setBaseFont(font);
		mMainTextGutterPane.getTextLineNumberPanel().setFont(font);
		doFullHighlighting();
	}

	public void doFullHighlighting() {
		getActiveSpssTextPane().doFullHighlightingWithoutAutoComplete();
	}

	int getLineLevel(int lineNum) {
		// Line level, line type, start level and error data are always read and written through
		// the main pane, whichever pane is active.
		return getMainSpssSyntaxTextPane().getLineLevel(lineNum);
	}

	/**
	 * Does the line num have a bookmark
	 * 
	 * @param lineNum
	 * @return
	 */
	public boolean hasBookmark(int lineNum) {
		// Returns false rather than failing when no active pane is available.
		return getActiveSpssTextPane() != null ? getActiveSpssTextPane().hasBookmark(lineNum) : false;
	}

	void setLineType(int lineNum, SyntaxHighlightDocument.LINE_TYPE lineType) {
		getMainSpssSyntaxTextPane().setLineType(lineNum, lineType);
	}

	SyntaxHighlightDocument.LINE_TYPE getLineType(int lineNum) {
		return getMainSpssSyntaxTextPane().getLineType(lineNum);
	}

	/**
	 * Get real logical start line for block at lineNum
	 * 
	 * @param lineNum
	 * @return
	 */
	public int getBlockStart(int lineNum) {
		return getActiveSpssTextPane().getBlockStart(lineNum);
	}

	BreakpointManager getBreakpointManager() {
		return mBreakpointManager;
	}
	
	BookmarkManager getBookmarkManager() {
		return mBookmarkManager;
	}

	/**
	 * Sends BOOKMARK_CHANGE with no payload; nothing is sent when there is no callback.
	 */
	public void processBookmarkChange() {
		if (mCallback != null)
			mCallback.processNotification(SyntaxCallback.BOOKMARK_CHANGE, null);
	}

	ViewInterface getMainViewFromLine(int lineNum) {
		return getMainSpssSyntaxTextPane().getViewFromLine(lineNum);

	}

	public WorkbookSyntaxTextPane getActiveSpssTextPane() {
		// The answer depends on the isActive flag of the split container, which only its setActive
		// method changes.
		return getActiveTextGutterContainer().getSpssSyntaxTextPane();
	}
	
	public TextGutterContainer getActiveTextGutterContainer() {
		// The split container is chosen only when it exists and has been marked active; in every
		// other case the main container is returned.
		TextGutterContainer activeGutterPane = mSplitTextGutterPane != null && mSplitTextGutterPane.isActive()? mSplitTextGutterPane
  			   : mMainTextGutterPane;
		return activeGutterPane;
	}

	public int getLineCount() {
		SyntaxHighlightDocument doc = getActiveSpssTextPane()
				.getSyntaxHighlightDocument();
		// Both panes show the same document, so the count is the same whichever pane is active.
		return doc.getNumLines();
	}

	// tell not doing command block calculation that the last parse is complete
	public void processParseCompletedNotification(){
		// Despite the variable name this is the main pane; its block information is cleared only
		// when block calculation is switched off.
		WorkbookSyntaxTextPane activeSpssTextPane = getMainSpssSyntaxTextPane();
		if (!activeSpssTextPane.isDoCommandBlockCalculation()){
			activeSpssTextPane.clearViewSyntaxBlockInfo();
		}
	}

	public boolean isBigFile() {
		return mIsBigFile;
	}
	
    public boolean isLeftToRightLocale() {
		return mLeftToRightLocale;
	}

	SyntaxCallback getCallback() {
		return mCallback;
	}

	public TextGutterContainer getOtherTextGutterContainer(TextGutterContainer pane) {
		// For the split container this returns the main one; for any other argument it returns the
		// split container, which is null until a split has been created.
		return pane == mSplitTextGutterPane ? mMainTextGutterPane : mSplitTextGutterPane;
	}

	public void addBookmark(int stagedBookmarkLineNum, int lineNum) {
		mBookmarkManager.addBookmark(stagedBookmarkLineNum, lineNum);
	}

	public void doNextBookmark() {
		getBookmarkManager().doNextBookmark();
	}

	public void doPreviousBookmark() {
		getBookmarkManager().doPreviousBookmark();
	}

	void addLineErrors(int lineNum, LineErrorInfo errorInfo, boolean notify) {
		// The notify flag lets callers update several lines with false and then send one
		// ERROR_HIGHLIGHT_CHANGE through notifyCallbackErrorHighlightChange.
		getMainSpssSyntaxTextPane().addErrors(lineNum, errorInfo);
		if (mCallback != null && notify)
			mCallback.processNotification(SyntaxCallback.ERROR_HIGHLIGHT_CHANGE, null);
	}

	public void setLineCommandParseInfo(int lineNum, CommandParseInfo parseInfo) {
		// Parse information is stored on the main pane only, like all other per-line data.
		getMainSpssSyntaxTextPane().setLineCommandParseInfo(lineNum, parseInfo);
	}

	void setLineErrorInfo(int lineNum, LineErrorInfo errorInfo, boolean notify) {
		getMainSpssSyntaxTextPane().setLineErrorInfo(lineNum, errorInfo);
		if (mCallback != null && notify)
			mCallback.processNotification(SyntaxCallback.ERROR_HIGHLIGHT_CHANGE, null);
	}

	void clearLineErrors(int lineNum, boolean notify) {
		getMainSpssSyntaxTextPane().clearLineErrors(lineNum);
		if (mCallback != null && notify)
			mCallback.processNotification(SyntaxCallback.ERROR_HIGHLIGHT_CHANGE, null);
	}

	void setLineStartLevel(int lineNum, boolean isStartLevel) {
		getMainSpssSyntaxTextPane().setLineStartLevel(lineNum, isStartLevel);
	}

	void setLineLevel(int lineNum, int level) {
		getMainSpssSyntaxTextPane().setLineLevel(lineNum, level);
	}

	void notifyCallbackErrorHighlightChange() {
		if (mCallback != null)
			mCallback.processNotification(SyntaxCallback.ERROR_HIGHLIGHT_CHANGE, null);
	}

	void clearLineSecondaryErrors(int lineNum, boolean notify) {
		getMainSpssSyntaxTextPane().clearLineSecondaryErrors(lineNum);
		if (mCallback != null && notify)
			mCallback.processNotification(SyntaxCallback.ERROR_HIGHLIGHT_CHANGE, null);
	}

	private void processDocumentChange(DocumentEvent e) {
		// Each document event is passed to the main container and, when it exists, to the split
		// container.
		mMainTextGutterPane.processDocumentChange(e);
		if (mSplitTextGutterPane != null)
			mSplitTextGutterPane.processDocumentChange(e);
	}

	public void setDocument(SyntaxHighlightDocument doc) {
		// The document is set on both panes so they keep showing the same content; each pane's
		// "document" property listener moves the caller's document listener to the new document.
		getMainSpssSyntaxTextPane().setDocument(doc);
		if (mSplitTextGutterPane != null)
			mSplitTextGutterPane.getSpssSyntaxTextPane().setDocument(doc);
	}

	public ViewInterface getActiveViewFromLine(int lineNum) {
		return getActiveSpssTextPane().getViewFromLine(lineNum);
	}

	public boolean isStartLevel(int lineNum) {
		return getMainSpssSyntaxTextPane().isStartLevel(lineNum);
	}

	public SyntaxHighlightDocument getSyntaxHighlightDocument() {
		// Both panes share one document, so this resolves to the same document regardless of which
		// pane is active.
		return getActiveSpssTextPane().getSyntaxHighlightDocument();
	}

	public FontState getCommandsFontState() {
		return getSyntaxHighlightDocument().getCommandsFontState();
	}

	public FontState getSubCommandFontState() {
		return getSyntaxHighlightDocument().getSubCommandFontState();
	}

	public FontState getKeywordFontState() {
		return getSyntaxHighlightDocument().getKeywordFontState();
	}

	public FontState getValuesFontState() {
		return getSyntaxHighlightDocument().getValuesFontState();
	}

	public SyntaxCommandMaster getSyntaxCommandMaster() {
		return getSyntaxHighlightDocument().getSyntaxCommandMaster();
	}

	public WorkbookSyntaxTextPane getMainSpssSyntaxTextPane() {
		// Returns null only before the main container exists, which is why setEditorFont checks
		// the result.
		return mMainTextGutterPane != null ? mMainTextGutterPane.getSpssSyntaxTextPane() : null;
	}

	public void syntaxBlockSizeChange() {
	}


	/**
	 * For split
	 */
	class MyDocumentListener implements DocumentListener {

		/**
		 * Insert, remove and attribute-change events are all handled alike, by fanning out to both
		 * gutter containers.
		 */
		public void insertUpdate(DocumentEvent e) {
			processDocumentChange(e);
		}

		public void removeUpdate(DocumentEvent e) {
			processDocumentChange(e);
		}

		public void changedUpdate(DocumentEvent e) {
			processDocumentChange(e);

		}

	}

	/**
	 * Wraps one text pane in a scroll pane whose row header is the line-number gutter, and frames
	 * the container with a focus border while its pane has focus. The main and split views each
	 * use one instance.
	 */
	private class TextGutterContainer extends JPanel {

		private JScrollPane mSyntaxScrollPane;
		JScrollPane mGutterScrollPane;
		/**
		 * Syntax text pane
		 */
		private WorkbookSyntaxTextPane mSyntaxTextPane;
		/**
		 * Text line number panel that is used for gutter
		 */
		private TextLineNumber mTextLineNumber;
		private ComponentFocusFramer mFocusFramer;
		private boolean mIsActive;

		/**
		 * Constructor
		 * 
		 * @param doc
		 *            - Document shown in the text pane
		 * @param cmds
		 *            - Syntax commands for the text pane
		 */
		private TextGutterContainer(SyntaxHighlightDocument doc, ArrayList<SyntaxCommand>cmds) {

			// The pane receives the outer panel, so its callbacks and the managers reach the panel
			// rather than this container.
			mSyntaxTextPane = new WorkbookSyntaxTextPane(WorkbookSyntaxPanel.this, doc, cmds);
			mSyntaxTextPane.setFocusable(true);
			mTextLineNumber = new TextLineNumber(mSyntaxTextPane);
			// Clicking the gutter sends focus to the panel's active pane, which is not necessarily
			// the pane this gutter belongs to.
			mTextLineNumber.addMouseListener(new MouseAdapter() {

				@Override
				public void mousePressed(MouseEvent e) {
					requestFocusInSyntaxTextPane();
					super.mousePressed(e);
				}

				@Override
				public void mouseReleased(MouseEvent e) {
					requestFocusInSyntaxTextPane();
					super.mouseReleased(e);
				}

			});
			mSyntaxScrollPane = new JScrollPane(mSyntaxTextPane);
			mSyntaxScrollPane
					.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			// A unit increment of 25 pixels makes each horizontal scroll-arrow step move 25
			// pixels.
			mSyntaxScrollPane.getHorizontalScrollBar().setUnitIncrement(25);
			mSyntaxScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			mSyntaxScrollPane.setRowHeaderView(mTextLineNumber);

			// A press or release on the text pane gives focus to that pane itself, which fires the
			// focus listener added in addListeners.
			mSyntaxTextPane.addMouseListener(new MouseAdapter() {

				@Override
				public void mousePressed(MouseEvent e) {
					e.getComponent().requestFocusInWindow();
				}

				@Override
				public void mouseReleased(MouseEvent e) {
					e.getComponent().requestFocusInWindow();
				}
			});

			// Listeners are attached before the focus framer is created below, so focus events do
			// not use the framer until the constructor finishes.
			addListeners();

			mFocusFramer = createComponentFocusFramer();
			Color borderColor = getFocusBorderColor();
			// The framer is first built with the raw look-and-feel colour, which may be null; this
			// call replaces it with the colour that has the fixed fallback.
			mFocusFramer.setFramingColor(borderColor);

			setLayout(new BorderLayout());
			add(mSyntaxScrollPane, BorderLayout.CENTER);

		}

		private ComponentFocusFramer createComponentFocusFramer() {
			return new ComponentFocusFramer(-1, this,
					UIManager.getColor("border.color.focus"),
					2);
		}

		public void addCtxListener(MouseAdapter l) {
			mSyntaxTextPane.addMouseListener(l);

		}

		public Color getFocusBorderColor() {
			// The look-and-feel entry "border.color.focus" wins when present; otherwise
			// FOCUS_BORDER_COLOR is used.
			Color borderColor = UIManager.getColor("border.color.focus") != null ? UIManager
					.getColor("border.color.focus")
					: FOCUS_BORDER_COLOR;
			return borderColor;
		}

		public Color convertIfColorEqualsBackground(Color background,
				Color foreground) {
			// Returns the foreground unchanged unless it equals the background; then black becomes
			// white and any other colour is darkened twice, so black text on black becomes white
			// and red on red becomes a darker red.
			Color colorToUse = foreground;
			if (foreground.equals(background)) {
				if (foreground.equals(Color.black))
					colorToUse = Color.white;
				else
					colorToUse = foreground.darker().darker();
			}
			return colorToUse;
		}

		private void addListeners() {
			mSyntaxTextPane.addFocusListener(new FocusAdapter() {

				// On gaining focus the callback is told first and then the frame is restarted;
				// losing focus reverses this by notifying and then removing the frame.
				public void focusGained(FocusEvent e) {
					super.focusGained(e);
					if (mCallback != null)
						mCallback.processSyntaxEditorFocused(e);
					addFocusBorder();
				}

				public void focusLost(FocusEvent e) {
					super.focusLost(e);
					if (mCallback != null)
						mCallback.processSyntaxEditorFocusLost(e);
					removeFocusBorder();
				}
			});

			mSyntaxTextPane
					.addPropertyChangeListener(new PropertyChangeListener() {

						public void propertyChange(PropertyChangeEvent evt) {
							// When the pane's document is replaced, the caller's document listener
							// is removed from the old SyntaxHighlightDocument and added to the new
							// one, so it stays registered only on the document currently shown.
							if (evt.getPropertyName().equalsIgnoreCase(
									"document")) {
								if (evt.getOldValue() != null
										&& evt.getOldValue() instanceof SyntaxHighlightDocument) {
									((SyntaxHighlightDocument) evt
											.getOldValue())
											.removeDocumentListener(mDocumentListener);
								}

								if (evt.getNewValue() != null
										&& evt.getNewValue() instanceof SyntaxHighlightDocument) {
									((SyntaxHighlightDocument) evt
											.getNewValue())
											.addDocumentListener(mDocumentListener);
								}
							}
						}

					});
			// The text pane adds its own listeners after the container's focus and property
			// listeners are in place.
			mSyntaxTextPane.addListeners();

		}

		public void processDocumentChange(DocumentEvent e) {
		}

		public JScrollPane getSyntaxScrollPane() {
			return mSyntaxScrollPane;
		}

		public WorkbookSyntaxTextPane getSpssSyntaxTextPane() {
			return mSyntaxTextPane;
		}

		public boolean isActive() {
			return mIsActive;
		}

		public void setActive(boolean active) {
			// Framing and the active flag change together; getActiveTextGutterContainer reads the
			// flag to choose which pane receives forwarded calls.
			if (active)
				mFocusFramer.doFraming();
			else
				mFocusFramer.removeFraming();
			mIsActive = active;
		}
		
		public void removeFocusBorder() {
			mFocusFramer.removeFraming();
		}

		public void addFocusBorder() {
			// Restarts rather than simply starts the framing, and is used both on focus gain and
			// by addSyntaxSplit for the main container.
			mFocusFramer.restartFraming();
		}

		private boolean isHorizScrollbarVisible() {
			JViewport vp = mSyntaxScrollPane.getViewport();
			// The horizontal bar counts as visible when the view is wider than the viewport, for
			// example a 900-pixel view in an 800-pixel viewport.
			return vp.getView().getWidth() - vp.getWidth() > 0;
		}

		private int getScrollBarOffset() {
			int hsbHeight = mSyntaxScrollPane.getHorizontalScrollBar()
					.getHeight();
			JViewport vp = mSyntaxScrollPane.getViewport();
			// Distance between the viewport's bottom edge and the view's bottom; for example a
			// 1000-pixel view, a 400-pixel viewport and a y position of 590 give a gap of 10.
			int bottomGap = vp.getView().getHeight()
					- (vp.getHeight() + vp.getViewPosition().y);

			// The gap is returned only when the horizontal bar is visible and the gap is no taller
			// than the bar; with a 15-pixel bar the gap of 10 is returned, otherwise 0.
			return isHorizScrollbarVisible() && bottomGap <= hsbHeight ? bottomGap
					: 0;
		}

		public TextLineNumber getTextLineNumberPanel() {
			return mTextLineNumber;
		}

	}

	/**
	 * Key and value of one bookmark item
	 */
	private static class TokenPair {
		/**
		 * Both parts are trimmed text; a pair is created only when both a key and a value were
		 * found.
		 */
		String value, key;

		TokenPair(String key, String value) {
			this.key = key;
			this.value = value;
		}

		String getKey() {
			return key;
		}

		String getValue() {
			return value;
		}
	};

	/**
	 * Carries the result of a bookmark read: the syntax text with bookmark lines removed, and a
	 * map from line number to bookmark.
	 */
	private static class ReadInfo {
		String syntaxText = null;
		HashMap<Integer, BookmarkInfo> bookmarkMap = new HashMap<Integer, BookmarkInfo>();

		String getSyntaxText() {
			return syntaxText;
		}

		void setSyntaxText(String syntaxText) {
			this.syntaxText = syntaxText;
		}

		HashMap<Integer, BookmarkInfo> getBookmarkMap() {
			return bookmarkMap;
		}

		void setBookmarkMap(HashMap<Integer, BookmarkInfo> bookmarkMap) {
			this.bookmarkMap = bookmarkMap;
		}
	}

	public class BookmarkManager {
		/**
		 * Saved bookmarks take the form of this tag followed by semicolon-separated KEY=value
		 * items and a closing dot, one line per bookmarked line.
		 */
		static final String SERIALIZATION_BOOKMARK_TAG = "COMMENT BOOKMARK;";
		static final String BOOKMARK_LINENUM_TAG = "LINE_NUM";
		static final String BOOKMARK_NAME_TAG = "NAME";
		static final String BOOKMARK_ID_TAG = "ID";
		/**
		 * Only stored and reported here; nothing in this class reads it to change behaviour.
		 */
		private boolean mDoBookmarkUI = true;

		public HashMap<Integer, BookmarkInfo> getBookmarkMap() {

			// Bookmark presence is tested through the active pane while the info is read from the
			// main pane's view; the map key is the zero-based line number.
			HashMap<Integer, BookmarkInfo> map = new HashMap<Integer, BookmarkInfo>();
			for (int i = 0; i < getLineCount(); i++) {
				boolean hasBookmark = hasBookmark(i);
				if (hasBookmark) {
					ViewInterface view = getMainSpssSyntaxTextPane()
							.getViewFromLine(i);
					BookmarkInfo bookmarkInfo = view.getBookmarkInfo();
					map.put(i, bookmarkInfo);
				}
			}
			return map;

		}

		public void doClearAllBookmarks() {

			// Every line view of the main pane loses its bookmark, and then the breakpoint
			// manager's run lines are reset.
			for (int i = 0; i < getMainSpssSyntaxTextPane().getNumLines(); i++) {
				ViewInterface view = getMainSpssSyntaxTextPane()
						.getViewFromLine(i);
				if (view != null)
					view.clearBookMark();

			}

			getBreakpointManager().clearRunFeedback();
		}

		public void setDoBookmarkUI(boolean doBookmarkUI) {
			mDoBookmarkUI = doBookmarkUI;
		}

		public boolean isDoBookmarkUI() {
			return mDoBookmarkUI;
		}

		public void processBookmarkNext() {
			// Same effect as doNextBookmark, reached through the manager instance that the panel
			// holds.
			getBookmarkManager().doNextBookmark();
		}

		public void processBookmarkPrevious() {
			getBookmarkManager().doPreviousBookmark();
		}

		public void addBookmark(int stagedBookmarkLineNum, int lineNum) {
			// Forwards both line numbers unchanged to the main pane, which owns bookmark
			// placement.
			getMainSpssSyntaxTextPane().addBookmark(stagedBookmarkLineNum,
					lineNum);
		}

		/**
		 * Select the line that bookMark points to
		 * 
		 * @param bookmark
		 */
		void selectBookmarkLine(BookmarkInfo bookmark) {
			if (bookmark != null) {
				// A bookmark that cannot be found yields -1, which is passed to selectLine as is.
				int lineNum = findBookmarkLine(bookmark);
				getActiveSpssTextPane().selectLine(lineNum, true, true);
			}
		}

		int findBookmarkLine(BookmarkInfo bookmark) {
			// A bookmark ID other than -1 is matched against each view's bookmark number; only
			// when the ID is -1 is the name compared instead. With neither an ID nor a name
			// nothing matches and -1 is returned.
			int bookmarkLineNum = -1;
			for (int i = 0; i < getLineCount(); i++) {
				ViewInterface view = getMainSpssSyntaxTextPane()
						.getViewFromLine(i);
				int id = bookmark.getBookmarkID();
				String bookmarkName = bookmark.getBookMarkName();
				if (id != -1) {
					if (view.getBookmarkNum() == id) {
						bookmarkLineNum = i;
						break;
					}
				} else if (bookmarkName != null){
					if (view.getBookmarkInfo().getBookMarkName()
							.equals(bookmarkName)) {
						bookmarkLineNum = i;
						break;
					}
				}
			}
			return bookmarkLineNum;
		}

		/**
		 * Find the next bookmark after passed in lineNumber
		 * 
		 * @param lineNum
		 *            - point to search forward from.
		 * @return -1 if not found otherwise next bookmark line.
		 */
		int findNextBookmarkLine(int lineNum, boolean doWrapSearch) {
			int ret = -1;

			// The search starts on the line after lineNum, so a bookmark on the caret line itself
			// is never returned.
			int nextLineCheck = lineNum + 1;

			// When the start lies past the last line, the wrap pass is limited to lines before 0,
			// so it finds nothing.
			if (doWrapSearch && nextLineCheck > getLineCount())
				lineNum = 0;

			for (int i = nextLineCheck; i < getLineCount(); i++) {
				ViewInterface view = getMainSpssSyntaxTextPane()
						.getViewFromLine(i);
				if (view != null && view.getBookmarkNum() != -1) {
					ret = i;
					break;
				}
			}
			
			if (ret == -1 && doWrapSearch){
				for (int i = 0; i < lineNum; i++) {
					ViewInterface view = getMainSpssSyntaxTextPane()
							.getViewFromLine(i);
					if (view != null && view.getBookmarkNum() != -1) {
						ret = i;
						break;
					}
				}
			}
			return ret;

		}

		/**
		 * Find the last bookmark before passed in lineNumber
		 * 
		 * @param lineNumber
		 *            - line to search backward from.
		 * @return -1 if not found otherwise last bookmark line.
		 */
		int findPreviousBookmarkLine(int lineNumber) {
			int previousBookmarkLine = -1;
			// Scans downward from the line above lineNumber and stops at the first view whose
			// bookmark number is not -1; lineNumber 0 returns -1 at once.
			for (int i = lineNumber - 1; i >= 0; i--) {
				ViewInterface view = getMainSpssSyntaxTextPane()
						.getViewFromLine(i);
				if (view != null && view.getBookmarkNum() != -1) {
					previousBookmarkLine = i;
					break;
				}
			}
			return previousBookmarkLine;

		}

		/**
		 * Toggles off the bookmark with the given id if it exists already
		 * 
		 * @param lineNumber
		 *            - id of the bookmark to remove
		 * @return line from which the bookmark was toggled off
		 */
		int removeExistingBookmark(int lineNumber) {
			// The argument is wrapped in a BookmarkInfo and located through findBookmarkLine; the
			// bookmark is cleared on the main pane's view of the matching line, and that line or
			// -1 is returned.
			BookmarkInfo bookmarkInfo = new BookmarkInfo(lineNumber);
			int bookmarkLineNum = findBookmarkLine(bookmarkInfo);
			if (bookmarkLineNum != -1) {
				getMainSpssSyntaxTextPane().getViewFromLine(bookmarkLineNum)
						.clearBookMark();
			}
			return bookmarkLineNum;
		}

		/**
		 * Does any line have a bookmarkNum != -1
		 * 
		 * @return
		 */
		public boolean hasBookmarks() {
			boolean hasBookmarks = false;
			if (getMainSpssSyntaxTextPane() != null) {
				// The loop bound comes from the main pane's line count, and the scan stops at the
				// first line whose bookmark number is not -1.
				for (int i = 0; i < getMainSpssSyntaxTextPane().getLineCount(); i++) {
					ViewInterface view = getMainSpssSyntaxTextPane()
							.getViewFromLine(i);
					if (view.getBookmarkNum() != -1) {
						hasBookmarks = true;
						break;
					}
				}
			}
			return hasBookmarks;
		}

		/**
		 * Find bookmark view
		 * 
		 * @param bookmark
		 * @return
		 */
		ViewInterface findBookmarkView(BookmarkInfo bookmark) {
			ViewInterface bookmarkView = null;
			int bookmarkLineNum = findBookmarkLine(bookmark);
			if (bookmarkLineNum != -1) {
				// The line is found through the main pane but the view returned comes from the
				// active pane.
				bookmarkView = getActiveViewFromLine(bookmarkLineNum);
			}
			return bookmarkView;
		}

		/**
		 * Toggle book mark for current caret line
		 */
		public void toggleBookmark() {
			// The caret line comes from the active pane, while the toggle itself is applied
			// through the main pane.
			int lineNum = getActiveSpssTextPane().getLineNumberForCaretPos();
			toggleBookmark(lineNum);
		}

		/**
		 * Toggle book mark for the given line
		 */
		public void toggleBookmark(int lineNum) {
			getMainSpssSyntaxTextPane().toggleBookmark(lineNum);
			// Any change to bookmarks also resets the stored run-from, run-to and run-end lines.
			getBreakpointManager().clearRunFeedback();
		}

		void doNextBookmark() {
			WorkbookSyntaxTextPane activeSpssTextPane = getActiveSpssTextPane();
			int lineNum = activeSpssTextPane.getLineNumberForCaretPos();
			// Navigation never wraps: with no bookmark below the caret line the system beeps and
			// the selection stays where it is.
			int nextBookmarkLine = findNextBookmarkLine(lineNum, false);
			if (nextBookmarkLine != -1)
				activeSpssTextPane.selectLine(nextBookmarkLine);
			else
				Toolkit.getDefaultToolkit().beep();

		}

		/**
		 * Reports if there is a next bookmark
		 * 
		 * @param lineNum
		 *            - point to search forward from.
		 * @return true - bookmark below the line false no more bookmarks.
		 */
		boolean hasNextBookmark(int lineNum) {
			int nextBookmarkLine = findNextBookmarkLine(lineNum, false);
			// Uses the same non-wrapping search as doNextBookmark, so it agrees with whether that
			// method would move or beep.
			return nextBookmarkLine >= 0;

		}

		/**
		 * Reports if there is a previous bookmark
		 * 
		 * @param lineNum
		 *            - point to search backward from.
		 * @return true bookmark above the line or false no more bookmarks.
		 */
		boolean hasPreviousBookmark(int lineNum) {
			int nextBookmarkLine = findPreviousBookmarkLine(lineNum);
			return nextBookmarkLine >= 0;
		}

		public void doPreviousBookmark() {

			WorkbookSyntaxTextPane activeSpssTextPane = getActiveSpssTextPane();

			int lineNum = activeSpssTextPane.getLineNumberForCaretPos();
			// Mirrors doNextBookmark upward: the nearest bookmark above the caret line is
			// selected, or the system beeps when there is none.
			int nextBookmarkLine = findPreviousBookmarkLine(lineNum);
			if (nextBookmarkLine != -1)
				activeSpssTextPane.selectLine(nextBookmarkLine);
			else
				Toolkit.getDefaultToolkit().beep();

		}

		public BookmarkInfo getBookmarkInfo(int lineNum) {
			// Returns null when the main pane has no view for the line, as well as when the view
			// holds no bookmark.
			BookmarkInfo bookmarkInfo = null;
			ViewInterface lineViewFromLine = getMainSpssSyntaxTextPane()
					.getViewFromLine(lineNum);
			if (lineViewFromLine != null)
				bookmarkInfo = lineViewFromLine.getBookmarkInfo();
			return bookmarkInfo;
		}

		void renameBookmark(BookmarkInfo bookmark, String newName) {
			// The passed object is renamed in place, and only when its line can be found; an
			// unknown bookmark is left unchanged.
			if (findBookmarkView(bookmark) != null) {
				bookmark.setBookMarkName(newName);
			}
		}

		/**
		 * Get the bookmark for each line
		 * 
		 * @return
		 */
		ArrayList<BookmarkInfo> getBookmarkInfos() {
			ArrayList<BookmarkInfo> bookmarks = new ArrayList<BookmarkInfo>();
			// Lines whose view is missing or holds no bookmark info are skipped, so the list is in
			// line order and contains no nulls.
			for (int line = 0; line < getMainSpssSyntaxTextPane().getNumLines(); line++) {
				ViewInterface lineViewFromLine = getMainSpssSyntaxTextPane()
						.getViewFromLine(line);
				BookmarkInfo bookmarkInfo = lineViewFromLine != null ? lineViewFromLine.getBookmarkInfo() : null;
				if (bookmarkInfo != null)
					bookmarks.add(bookmarkInfo);
			}
			return bookmarks;
		}

		ReadInfo readInBookmarks(String syntaxText) {
			String newSyntaxText = "";
			ReadInfo readInfo = new ReadInfo();
			// The two-argument overload fills the map inside readInfo, and the stripped text is
			// then stored beside it.
			newSyntaxText = readInBookmarks(syntaxText, readInfo);
			readInfo.setSyntaxText(newSyntaxText);
			return readInfo;

		}

		private void setBookmarksIntoLineViews(
				HashMap<Integer, BookmarkInfo> bookmarkMap) {
			// Each map key is a zero-based line number; the views come from the active pane, so
			// the text must already be loaded before the map is applied.
			for (Integer bookmarkLineNum : bookmarkMap.keySet()) {
				ViewInterface lineViewFromLine = getActiveViewFromLine(bookmarkLineNum
						.intValue());
				lineViewFromLine.setBookmarkInfo(bookmarkMap
						.get(bookmarkLineNum));
			}
		}

		/**
		 * Reads all of the bookmark info from the syntax text and returns it in
		 * readInfo
		 * 
		 * @param syntaxText
		 * @param readInfo
		 *            - Holds the bookmark info that was read.
		 * @return - the syntax text that was passed in minus bookmark info
		 */
		String readInBookmarks(String syntaxText, ReadInfo readInfo) {

			int lengthTrimmedFromSyntaxText = 0;
			String line;
			// StringTokenizer skips empty lines, and every line whose trimmed form starts with the
			// bookmark tag is parsed, wherever it appears in the text.
			StringTokenizer st = new StringTokenizer(syntaxText, "\n");
			while (st.hasMoreTokens()) {
				line = st.nextToken();
				if (line != null
						&& line.trim().startsWith(SERIALIZATION_BOOKMARK_TAG)) {
					lengthTrimmedFromSyntaxText += readInBookmark(line,
							readInfo);
				}
			}

			// Strip the bookmark text off the end if anything was read.
			if (lengthTrimmedFromSyntaxText > 0)
				syntaxText = syntaxText.substring(0, syntaxText.length()
						- lengthTrimmedFromSyntaxText);

			return syntaxText;
		}

		/**
		 * Load up the line bookmark
		 * 
		 * @param line
		 * @return number of characters trimmed from bookmark text - accounts
		 *         for trailing \n
		 */
		int readInBookmark(String line, ReadInfo readInfo) {
			int lengthTrimmedFromSyntaxText = 0;

			// e.g. COMMENT BOOKMARK;LINE_NUM=5;NAME=Run;ID=1.
			// parse only valid bookmark lines
			if (line != null && line.trim().startsWith(SERIALIZATION_BOOKMARK_TAG)) {
				line = line.trim();
				// The extra 1 accounts for the newline that ended the line in the saved text; the
				// length is taken after trimming, so surrounding spaces are not counted.
				lengthTrimmedFromSyntaxText = line.length() + 1;
				// Removes the 17-character tag and passes the rest through
				// TextHelper.trimTrailingDot before splitting it into items.
				line = TextHelper.trimTrailingDot(line.substring(
						SERIALIZATION_BOOKMARK_TAG.length(), line.length()));

				StringTokenizer st = new StringTokenizer(line, ";");
				int lineNum = -1;
				String name = null;
				int bookmarkId = -1;
				while (st.hasMoreTokens()) {
					String value;
					String key;
					TokenPair pair = readNextValue(st);
					value = pair.getValue();
					key = pair.getKey();
					// Keys must match the tag constants exactly, case included; keys that match
					// none of them are ignored.
					if (key.equals(BOOKMARK_LINENUM_TAG)) {
						if (value != null)
							lineNum = new Integer(value);
						continue;
					}
					if (key.equals(BOOKMARK_NAME_TAG)) {
						if (value != null)
							name = value;
						continue;
					}
					if (key.equals(BOOKMARK_ID_TAG)) {
						if (value != null)
							bookmarkId = new Integer(value);
						continue;
					}

				}
				// An entry is stored only with a line number and at least one of a name or an ID;
				// a later line for the same line number replaces the earlier entry in the map.
				if (lineNum != -1 && (name != null || bookmarkId != -1)) {
					BookmarkInfo newInfo = new BookmarkInfo(name, bookmarkId);
					readInfo.getBookmarkMap().put(lineNum, newInfo);
				}

			}
			return lengthTrimmedFromSyntaxText;
		}

		private TokenPair readNextValue(StringTokenizer st) {
			TokenPair value = null;
			// Consumes exactly one semicolon-separated token per call and returns null when none
			// is left or the token lacks a key or a value.
			if (st.hasMoreTokens()) {
				String nextToken = st.nextToken();
				if (nextToken != null) {
					value = readInBookmarkItem(nextToken.trim());
				}

			}
			return value;
		}

		TokenPair readInBookmarkItem(String item) {
			TokenPair value = null;
			// Splits on "=", keeps the first token as key and the second as value and ignores the
			// rest, so "NAME=a=b" gives the value "a".
			StringTokenizer st = new StringTokenizer(item, "=");

			String key = null;
			String val = null;
			if (st.hasMoreTokens()) {
				String nextToken = st.nextToken();
				if (nextToken != null) {
					key = nextToken.trim();
				}
			}
			if (st.hasMoreTokens()) {
				String nextToken = st.nextToken();
				if (nextToken != null) {
					val = nextToken.trim();
				}
			}
			if (key != null && val != null)
				value = new TokenPair(key, val);
			return value;
		}

		/**
		 * The postfix syntax that needs to be written out for the bookmarks
		 * 
		 * @return
		 */
		String getPostfixSaveText() {
			StringBuffer buff = new StringBuffer();

			for (int i = 0; i < getLineCount(); i++) {
				ViewInterface view = getActiveViewFromLine(i);
				// The NAME and ID items are written only when present, keeping the line in the
				// form that readInBookmark accepts.
				if (view.hasBookmark()) {
					buff.append(SERIALIZATION_BOOKMARK_TAG);
					buff.append(BOOKMARK_LINENUM_TAG + "=").append(i);
					String name = view.getBookmarkInfo().getBookMarkName();
					if (name != null) {
						buff.append(";");
						buff.append(BOOKMARK_NAME_TAG + "=").append(name);
					}
					int id = view.getBookmarkInfo().getBookmarkID();
					if (id != -1) {
						buff.append(";");
						buff.append(BOOKMARK_ID_TAG + "=").append(id);
					}
					buff.append(".\n");
				}
			}
			return buff.toString();

		}

		public boolean lineHasBookmark(int i) {
			// Checks through the main pane, unlike the panel's own hasBookmark, which uses the
			// active pane.
			return getMainSpssSyntaxTextPane().hasBookmark(i);
		}

	}

	public class BreakpointManager {

		private boolean mHonorBreakpoints = true;
		/**
		 * The three run lines use -1 for "not set"; clearRunInfo resets all three but leaves the
		 * step flag and the active break line unchanged.
		 */
		private int mRunToLine = -1;
		private int mRunFromLine = -1;
		private int mRunEndLine = -1;
		private boolean mInStep;
		private int mActiveBreakLineNum = -1;

		public ArrayList<Integer> getBreakPointLineNums() {
			ArrayList<Integer> breakLines = new ArrayList<Integer>();
			// Collects the zero-based numbers of every line whose main-pane view has a breakpoint,
			// in ascending order.
			for (int i = 0; i < getLineCount(); i++) {
				boolean lineHasBreakPoint = hasBreakPoint(i);
				if (lineHasBreakPoint)
					breakLines.add(i);
			}
			return breakLines;
		}

		/**
		 * Process the run syntax operation.
		 * 
		 * @param syntaxSegment
		 *            - The segment to run.
		 * @return RunInfo that is some info about the segment that was
		 *         really executed including segment start and end line nums and
		 *         segment text.
		 */
		public RunInfo processRunSyntax(SyntaxEditorEnums.SyntaxSegment syntaxSegment) {
			// The segment's blocks are resolved in the active pane, but the run itself goes
			// through the main pane, together with those blocks.
			ArrayList<SyntaxBlock>blocks = getActiveSpssTextPane().getSyntaxBlocksForSegment(syntaxSegment);
			
			return getMainSpssSyntaxTextPane().processRunSyntax(syntaxSegment, blocks);
		}

		/**
		 * Clear all break points
		 */
		void doClearAllBreakpoints() {

			// Clears the breakpoint on every line view of the main pane and then resets the run
			// lines.
			for (int i = 0; i < getMainSpssSyntaxTextPane().getNumLines(); i++) {
				ViewInterface view = getMainSpssSyntaxTextPane()
						.getViewFromLine(i);
				if (view != null)
					view.clearBreakpoint();

			}

			clearRunFeedback();
		}

		/**
		 * toggle a break point for current caret line
		 */

		void toggleBreakpoint() {
			int lineNum = getActiveSpssTextPane().getLineNumberForCaretPos();
			toggleBreakpoint(lineNum);
		}

		/**
		 * Set/clear the break point of the command block containing the line
		 */
		void toggleBreakpoint(int lineNum) {
			int startLineForBlockMarker = -1;
			// Walks upward from lineNum, taking the start of the block at each position, and
			// toggles the first start line at level 0 that is marked as a start level, so a line
			// inside a nested block toggles its outermost command.
			for (int linePos = lineNum; linePos >= 0; linePos--) {
				int typedStartLine = getBlockStart(linePos);
				ViewInterface view = getMainSpssSyntaxTextPane()
						.getViewFromLine(typedStartLine);
				if (view != null
						&& getLineLevel(typedStartLine) == 0
						&& isStartLevel(typedStartLine)) {
					view.toggleBreakpoint();
					startLineForBlockMarker = typedStartLine;
					break;
				}
			}
			// When no qualifying block start exists at or above the line, nothing is toggled and
			// nothing scrolls, but the run lines are still reset.
			if (startLineForBlockMarker != -1)
				getActiveSpssTextPane().scrollLineToVisible(
						startLineForBlockMarker);

			clearRunFeedback();
		}

		void clearRunFeedback() {
			// Calls back into the panel's single breakpoint manager, which is this same instance.
			getBreakpointManager().clearRunInfo();
		}

		boolean hasBreakPoints() {
			boolean moreBreaks = false;
			// Stops at the first line with a breakpoint; an empty document returns false.
			for (int i = 0; i < getLineCount(); i++) {
				moreBreaks = hasBreakPoint(i);
				if (moreBreaks)
					break;
			}
			return moreBreaks;
		}

		boolean hasBreakPoint(int lineNum) {
			ViewInterface lineViewFromLine = getMainSpssSyntaxTextPane()
					.getViewFromLine(lineNum);
			// A line with no view counts as having no breakpoint.
			return lineViewFromLine == null ? false : lineViewFromLine
					.hasBreakPoint();
		}

		void setHonorBreakpoints(boolean honorBreakpoints) {
			mHonorBreakpoints = honorBreakpoints;
		}

		boolean isHonorBreakpoints() {
			return mHonorBreakpoints;
		}

		public int getRunToLine() {
			return mRunToLine;
		}

		public void setRunToLine(int runToLine) {
			mRunToLine = runToLine;
		}

		public int getRunFromLine() {
			return mRunFromLine;
		}

		public void setRunFromLine(int runFromLine) {
			mRunFromLine = runFromLine;
		}

		public int getRunEndLine() {
			return mRunEndLine;
		}

		public void setRunEndLine(int runEndLine) {
			mRunEndLine = runEndLine;
		}

		public boolean isInStep() {
			return mInStep;
		}

		public void setInStep(boolean inStep) {
			mInStep = inStep;
		}

		public int getActiveBreakLineNum() {
			return mActiveBreakLineNum;
		}

		public void setActiveBreakLineNum(int breakLineNum) {
			mActiveBreakLineNum = breakLineNum;
		}

		public void clearRunInfo() {
			mRunFromLine = -1;
			mRunToLine = -1;
			mRunEndLine = -1;
		}

	}

	/**
	 * Lets the surrounding code answer questions and receive events from the editor:
	 * processNotification takes one of the codes below plus an optional payload and may return a
	 * result, while the two focus methods relay focus changes from either text pane.
	 */
	public interface SyntaxCallback {

		public static final int SPLIT_WINDOW_REMOVED = 1;
		public static final int ACTIVE_PANEL_CHANGE = 2;
		public static final int DO_RENAME_BOOKMARK_DLG = 3;
		public static final int BOOKMARK_CHANGE = 4;
		public static final int START_COMPLEX_EDIT = 5;
		public static final int END_COMPLEX_EDIT = 6;
		public static final int PROCESS_DROP = 7;
		public static final int GET_USER_AUTO_COMPLETE_LIST = 9;
		public static final int ERROR_HIGHLIGHT_CHANGE = 10;

		public Object processNotification(int notQuestion, Object object);

		public void processSyntaxEditorFocused(FocusEvent e);

		public void processSyntaxEditorFocusLost(FocusEvent e);

	}

	public class MyFlowLayout extends FlowLayout {
		boolean mIsHorizontal = true;

		public MyFlowLayout(int align, int hgap, int vgap, boolean isHorizontal) {
			super(align, hgap, vgap);
			mIsHorizontal = isHorizontal;
		}

		@Override
		public Dimension preferredLayoutSize(Container target) {
			Dimension dim;
			synchronized (target.getTreeLock()) {
				dim = new Dimension(0, 0);
				int count = target.getComponentCount();
				boolean firstVisible = true;
				Dimension panelSize = WorkbookSyntaxPanel.this.getSize();
				Dimension rowDim = new Dimension(0, 0);
				boolean newRow = false;
				if (panelSize.width == 0)
					panelSize.setSize(500, 500);
				for (int i = 0; i < count; i++) {
					Component comp = target.getComponent(i);
					if (comp.isVisible()) {
						Dimension prefSize = comp.getPreferredSize();
						if (mIsHorizontal) {
							// wrap to a new row if the component doesn't fit
							if (i > 0 && rowDim.width + prefSize.width >= panelSize.width - 1) {
								rowDim.height += prefSize.height;
								newRow = true;
							} else {
								rowDim.height = Math.max(rowDim.height, prefSize.height);
								newRow = false;
							}
						}
						// The horizontal gap is added only between components on the same row,
						// never at the start of a wrapped row.
						if (!firstVisible && !newRow)
							dim.width += getHgap();
						else
							firstVisible = false;
						if (newRow)
							rowDim.width = prefSize.width;
						else
							rowDim.width += prefSize.width;
						dim.height = Math.max(rowDim.height, dim.height);
						dim.width = Math.max(rowDim.width, dim.width);
					}
				}
				Insets insets = target.getInsets();
				// A gap is added on both sides in each direction, so the 200x40 example with gaps
				// of 5 and no insets becomes 210x50.
				dim.width += insets.left + insets.right + getHgap() * 2;
				dim.height += insets.top + insets.bottom + getVgap() * 2;
			}
			return dim;
		}
	}

	private class WorkbookSyntaxBottomToolBar extends JPanel {
		private JButton mRunSyntax;
		private JTextArea mErroInfo;
		private JScrollPane mErrScroll;
		StringBuffer mError = new StringBuffer("");

		public WorkbookSyntaxBottomToolBar() {
			// The error area sits in column 0 spanning two rows and takes all spare space, while
			// the run button sits in column 1 on the second row at its own size.
			setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			DialogUtil.getStandardButtonInsets();
			mRunSyntax = new JButton(ResUtil.getString("IDS_WORKBOOK_RUNSYNTAX_BTN"));
			// Pressing the run button fires both the paragraph run action and the listener below,
			// which empties the error area, returns it to two rows and makes the text pane resize.
			mRunSyntax.addActionListener(new RunParagraphAction(mParagraphItem));
			mRunSyntax.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// clear the errors of the previous run
					mErroInfo.setRows(2);
					mErroInfo.setText("");
					mError.setLength(0);
					mErrScroll.setPreferredSize(new Dimension(mErroInfo.getPreferredSize().width,
							mErroInfo.getPreferredSize().height));
					getSpssSyntaxTextPane().resize();
				}
			});
			// Starts two rows high and 100 columns wide; setErroInfo grows it to four rows once
			// there is error text.
			mErroInfo = new JTextArea(2, 100);
			mErroInfo.setForeground(Color.red);
			// Under a look and feel whose name contains CarbonLightLookAndFeel the area gets a
			// white background; otherwise it takes the toolbar's background.
			if (UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel"))
				mErroInfo.setBackground(Color.white);
			else
				mErroInfo.setBackground(getBackground());
			mErroInfo.setEditable(false);
			mErroInfo.setLineWrap(true);
			mErroInfo.setBorder(null);
			mErroInfo.setText(mError.toString());
			// Clicks in the read-only error area also send keyboard focus back to the active text
			// pane.
			mErroInfo.addMouseListener(new MouseAdapter() {

				@Override
				public void mousePressed(MouseEvent e) {
					requestFocusInSyntaxTextPane();
					super.mousePressed(e);
				}

				@Override
				public void mouseReleased(MouseEvent e) {
					requestFocusInSyntaxTextPane();
					super.mouseReleased(e);
				}
			});
			mErrScroll = new JScrollPane(mErroInfo);
			mErrScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			mErrScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			mErrScroll.setBorder(null);
			// The scroll pane's preferred size is copied from the text area's, so the toolbar's
			// height follows the row count set on the area.
			mErrScroll.setPreferredSize(new Dimension(mErroInfo.getPreferredSize().width,
					mErroInfo.getPreferredSize().height));
			Insets insets = DialogUtil.getStandardControlInsets();
			int anchor = GridBagConstraints.FIRST_LINE_START;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.BOTH;
			DialogUtil.addUsingGBL(this, mErrScroll, gbc, 0, 0, 1, 2, anchor, insets);
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			DialogUtil.addUsingGBL(this, mRunSyntax, gbc, 1, 1, 1, 1, anchor, insets);
		}

		public void setErroInfo(String errorInfo) {
			// The area stays at two rows only when both the existing buffer and the new text are
			// empty; any error text switches it to four.
			if (mError.length() <= 0 && errorInfo.length() <= 0)
				mErroInfo.setRows(2);
			else
				mErroInfo.setRows(4);
			// Errors accumulate with a CRLF between them, so "E1" followed by "E2" shows as "E1",
			// a line break, and "E2".
			if (mError.length() > 0)
				mError.append("\r\n");
			mError.append(errorInfo);
			mErroInfo.setText(mError.toString());
			mErrScroll.setPreferredSize(new Dimension(mErroInfo.getPreferredSize().width,
					mErroInfo.getPreferredSize().height));
			// After the text and the preferred size change, the active text pane is resized so the
			// layout makes room for the taller toolbar.
			getSpssSyntaxTextPane().resize();
		}

		public boolean hasErrors() {
			return mError.length() > 0;
		}
	}

	public boolean isLineVisible(int lineNum) {
		// Reports every line as visible, whatever the line number.
		return true;
	}
	
	
	public boolean isLineVisibleHighlightTimer(int lineNum) {
		return true;
	}

	public void lineHighlighted(int lineNum) {
		// The calls from here to the end of the class forward to the active text pane, so with an
		// active split the split pane answers them.
		getActiveSpssTextPane().lineHighlighted(lineNum);
	}

	public void warningCallback(
			SyntaxHighlightDocument.ERROR_TYPES errorTypes) {
		getActiveSpssTextPane().warningCallback(errorTypes);

	}

	public String getPostfixSaveText() {
		// Always returns null; the bookmark save text is produced by
		// BookmarkManager.getPostfixSaveText instead.
		return null;
	}

	public boolean isDoCommandBlockCalculation() {
		return getActiveSpssTextPane().isDoCommandBlockCalculation();
	}

	public boolean isDoHighlightParsing() {
		return getActiveSpssTextPane().isDoHighlightParsing();
	}

	public void processBlockChange(ArrayList<SyntaxBlock>blocks) {
		getActiveSpssTextPane().processBlockChange(blocks);
		
	}

	public void preprocessBlockChange(String segText) {
		getActiveSpssTextPane().preprocessBlockChange(segText);
		
	}

	public boolean doesBlockHaveErrors(int startLine, int endLineNum) {
		// The line range is passed unchanged to the active pane, which decides whether any line in
		// it carries errors.
		return getActiveSpssTextPane().doesBlockHaveErrors(startLine, endLineNum);
	}

	public boolean isInProcessOpenDoc() {
		return false;

	}
	
}
