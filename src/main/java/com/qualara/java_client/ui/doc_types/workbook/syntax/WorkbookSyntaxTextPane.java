/*
 * Edits workbook syntax in a Swing text pane. The pane installs a highlighting document, grows its
 * height with the line count, and intercepts mouse and key events. Through those events it offers
 * bookmarks, error navigation, moving, joining and trimming lines, column editing, indentation,
 * commenting and an autocomplete popup. Per-line state (line type, block ID, nesting level,
 * errors, bookmarks, breakpoints, collapsed text, column-editing flag) lives on the root view's
 * child views, reached by line index, and much of it is written back through the owning panel.
 * Many edits are wrapped in startComplexEdit and endComplexEdit, which notify the panel's callback
 * and flush the debounce timer so the changed syntax blocks are re-highlighted at once. Run and
 * step requests turn a segment into syntax blocks, cut them at breakpoints, and record the
 * run-from and run-to lines in the breakpoint manager so a later continue can pick up from there.
 */
package com.qualara.java_client.ui.doc_types.workbook.syntax;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.doc_types.workbook.syntax.edit.SyntaxContextMenu;
import com.qualara.java_client.ui.utilities.SearchUtils;
import com.qualara.shared.syntaxeditor.AUTO_COMPLETE_LEVEL;
import com.qualara.shared.syntaxeditor.AutoCompleteInfo;
import com.qualara.shared.syntaxeditor.AutoCompleteList;
import com.qualara.shared.syntaxeditor.CommandParseInfo;
import com.qualara.shared.syntaxeditor.FileDrop;
import com.qualara.shared.syntaxeditor.LineErrorInfo;
import com.qualara.shared.syntaxeditor.MasterParseInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.syntaxeditor.SpssSyntaxTextPane;
import com.qualara.shared.syntaxeditor.SyntaxBlock;
import com.qualara.shared.syntaxeditor.SyntaxCommand;
import com.qualara.shared.syntaxeditor.SyntaxHighlightDocument;
import com.qualara.shared.syntaxeditor.SyntaxHighlightDocument.ERROR_TYPES;
import com.qualara.shared.syntaxeditor.SyntaxHighlightDocument.LINE_TYPE;
import com.qualara.shared.syntaxeditor.TextHelper;
import com.qualara.shared.syntaxeditor.ViewInterface;
import com.qualara.shared.syntaxeditor.private_objects.LineRange;
import com.qualara.shared.syntaxeditor.resources.SyntaxEditorResUtil;
import com.qualara.shared.syntaxeditor.shared_objects.BookmarkInfo;
import com.qualara.shared.syntaxeditor.shared_objects.RunInfo;
import com.qualara.shared.syntaxeditor.shared_objects.SyntaxEditorEnums;
import com.qualara.uitools.help.StatsHelp;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextPane;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.ToolTipManager;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.DefaultCaret;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.Position;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;

/**
 * Text pane of a workbook syntax item; handles cursor/position sensitive editing.
 */
public class WorkbookSyntaxTextPane extends JTextPane implements SyntaxEditorEnums, AutoCompleteList.SelectionCallback {

	private View[] selectedViews;
	/**
	 * One clipboard owner shared by every pane; doCopy passes it to the system clipboard together
	 * with the copied text.
	 */
	final static ClipboardOwner defaultClipboardOwner = new SpssSyntaxTextPane.myClipboardOwner();
	/**
	 * Cursor captured in the constructor; processMouseMotionEvent restores it whenever the pointer
	 * is not over the current selection.
	 */
	private Cursor mDefaultCursor;
	/**
	 * Owning panel: supplies the callback, the bookmark and breakpoint managers, and the
	 * line-type, error and level setters that many methods here write through.
	 */
	private WorkbookSyntaxPanel mSyntaxMasterPanel;
	/**
	 * True while Insert has switched typing to overwrite; setOvertypeMode keeps this flag and the
	 * installed caret in step.
	 */
	private boolean isOvertypeMode = false;
	/**
	 * Both carets are created once in the constructor and swapped by setOvertypeMode, so the caret
	 * never has to be rebuilt.
	 */
	private javax.swing.text.Caret defaultCaret, overtypeCaret;
	/**
	 * Non-null only while an autocomplete list exists; it is created in doAutoComplete and dropped
	 * again if the list is not shown or the popup is hidden.
	 */
	private WorkbookAutoCompletePanel mAutoCompletePanel;
	/**
	 * Debounce timer that re-highlights the last changed syntax blocks shortly after editing
	 * pauses.
	 */
	MyTimer mTimer = new MyTimer();
	/**
	 * Popup holding the autocomplete panel; it is non-null exactly while the list is on screen,
	 * and hideAutoCompletePopup nulls it together with the panel.
	 */
	Popup mPopup = null;
	/**
	 * Caret offset seen at the previous caret event, or -1 before the first; processNewCaretPos
	 * compares against it to detect jumps.
	 */
	int mOldCaretPos = -1;
	/**
	 * When true, the next doFullHighlighting skips autocomplete and then resets the flag, so
	 * programmatic edits such as re-indenting do not pop up a list.
	 */
	boolean mIgnoreNextAutoComplete = false;
	/**
	 * Autocomplete switch; turned off while column editing is active and briefly while comment
	 * markers are inserted or removed.
	 */
	private boolean mAutoCompleteActive = true;
	/**
	 * Set only while processRunSyntax records run feedback, so caret events fired meanwhile leave
	 * the step state and feedback untouched.
	 */
	private boolean mDoNotRemoveInStepFlag = false;
	/**
	 * Indent width in spaces, used by Tab, outdent, auto-indent and new-line indentation.
	 */
	private int mIndentSize = 4;
	/**
	 * Selected block ID, -1 meaning none; this pane only stores and returns it.
	 */
	double mSelectedBlockID = -1;
	/**
	 * Static, so the value is shared by all panes: each constructor sets it from its panel's
	 * locale, and the last pane built decides for everyone.
	 */
	private static boolean bidiEnabled = false;
	/**
	 * Base text direction codes; getBTD returns one of them, either from a system property or
	 * CONTEXTUAL_BTD by default.
	 */
	public static final int CONTEXTUAL_BTD = 0;
	public static final int RTL_BTD = 1;
	public static final int LTR_BTD = 2;
	/**
	 * Unicode directional marks and embeddings (right-to-left mark, left-to-right mark, embeddings
	 * and pop); bidi-aware editing skips or strips such marks.
	 */
	public static final char Bidi_RLM = '\u200f';
	public static final char Bidi_LRM = '\u200e';
	public static final char Bidi_LRE = '\u202a';
	public static final char Bidi_RLE = '\u202b';
	public static final char Bidi_PDF = '\u202c';
	public static final char singleQuote_neutral = '\'';
	public static final char doubleQuote = '"';
	public static final char leftDoubleQuote = '\u201c';
	public static final char rightDoubleQuote = '\u201d';
	public static final char rightSquareBracket = ']';
	public static final char dot = '.';
	/**
	 * Drop handler built in the constructor; dropped files reach the panel's callback, dropped
	 * text is ignored here.
	 */
	private FileDrop mFileDrop;

	/**
	 * Constructor.
	 */
	public WorkbookSyntaxTextPane(WorkbookSyntaxPanel syntaxMasterPanel, SyntaxHighlightDocument syntaxDoc, ArrayList<SyntaxCommand> commands) {
		// The default cursor is captured first, before anything can change it, so the mouse motion
		// handler has a cursor to restore.
		mDefaultCursor = this.getCursor();
		mSyntaxMasterPanel = syntaxMasterPanel;
		// Setting an editor kit makes the pane create the kit's default document, so the syntax
		// document is installed only after this call; reversing the order would discard it.
		setEditorKit(new WorkbookNumberedEditorKit(syntaxMasterPanel));
		setDragEnabled(true);

		// A document passed in is re-pointed at this panel for callbacks, and its commands are
		// replaced only when a list is given; otherwise a new document is built from the commands.
		if (syntaxDoc != null) {
			syntaxDoc.setSyntaxHighlightDocCallback(syntaxMasterPanel);
			if (commands != null) {
				syntaxDoc.setSyntaxCommands(commands);
			}
		} else {
			syntaxDoc = new SyntaxHighlightDocument(mSyntaxMasterPanel, commands);
		}
		this.setDocument(syntaxDoc);
		final SyntaxHighlightDocument doc = syntaxDoc;

		// Any insert, remove or attribute change re-runs resize, so the pane's preferred height
		// always follows the current line count.
		doc.addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				resize();
			}

			public void removeUpdate(DocumentEvent e) {
				resize();
			}

			public void changedUpdate(DocumentEvent e) {
				resize();
			}
		});

		// For a right-to-left locale the document is marked for bidi handling but its run
		// direction is kept left to right, and the static bidi flag is turned on for all panes.
		if (!mSyntaxMasterPanel.isLeftToRightLocale()) {
			this.getDocument().putProperty("i18n", Boolean.TRUE);
			this.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
			setBidiEnabled(true);
		} else {
			setBidiEnabled(false);
		}

		// The stock caret is kept as the default; the overtype caret copies its blink rate, and
		// setOvertypeMode(false) installs the default one at the current position.
		defaultCaret = getCaret();
		overtypeCaret = new OvertypeCaret();
		overtypeCaret.setBlinkRate(defaultCaret.getBlinkRate());
		setOvertypeMode(false);
		// Files dropped on the pane go to the panel's callback as notification 7 with the raw drop
		// event; nothing is sent when the panel has no callback.
		mFileDrop = new FileDrop(this, new FileDrop.Listener() {
			public void filesDropped(DropTargetDropEvent event) {
				WorkbookSyntaxPanel.SyntaxCallback callback = mSyntaxMasterPanel.getCallback();
				if (callback != null) {
					callback.processNotification(7, event);
				}
			}

			public void textDropped(DropTargetDropEvent event, String text) {
			}
		});

		// The mouse handler opens the context menu; registering with the tooltip manager is what
		// makes Swing call getToolTipText for error and help tips.
		this.addMouseListener(new MouseHandler());
		ToolTipManager.sharedInstance().registerComponent(this);
		this.requestFocusInWindow();
	}

	/**
	 * Sets a preferred height from the line count (at least 3) plus spare lines, and applies it to
	 * this pane, the syntax view and the viewer item's core item. Example: font size 12 with
	 * descent 3 gives a line height of 15 and 5 spare lines; 10 lines without errors make 15
	 * lines, or 225 px, and with errors 2 more lines make 255 px.
	 */
	public void resize() {
		WorkbookSyntaxPanel instance = mSyntaxMasterPanel;
		PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("viewer");

		// Nothing is resized until the panel's syntax view and its viewer item exist; the width
		// always comes from the viewer item's current bounds.
		if (instance != null && instance.getSyntaxView() != null) {
			if (instance.getSyntaxView().getSyntaxViewerItem() != null) {
				Rectangle rect = instance.getSyntaxView().getSyntaxViewerItem().getBounds();

				int lineCount = Math.max(getSyntaxHighlightDocument().getDefaultRootElement().getElementCount(), 3);
				Font font = getFont();
				int h = font.getSize();
				double fontHeight = h + getFontMetrics(font).getDescent();
				// spare lines below the text, fewer for larger fonts
				int div = 1;
				if (h <= 8) {
					div = 6;
				} else if (h <= 12) {
					div = 5;
				} else if (h <= 18) {
					div = 4;
				} else if (h <= 20) {
					div = 3;
				} else if (h <= 28) {
					div = 2;
				} else {
					div = 1;
				}

				// Extra lines are added only when the panel reports errors, 2 for fonts below 28
				// points and 1 otherwise.
				int extraSpace = (h < 28) ? 2 : 1;
				boolean hasErrors = instance.hasErrors();
				int lineCountFinal = hasErrors ? (lineCount + div + extraSpace) : (lineCount + div);
				int h2 = (int) (lineCountFinal * fontHeight);
				Dimension dim1 = new Dimension((int) rect.getWidth(), h2);
				this.setPreferredSize(dim1);
				Dimension dim = new Dimension((int) rect.getWidth(), h2);
				instance.getSyntaxView().setPreferredSize(dim);
				instance.getSyntaxView().getSyntaxViewerItem().getCoreItem().setHeight(h2);
				instance.getSyntaxView().getSyntaxViewerItem().repaint();
				instance.getSyntaxView().getSyntaxViewerItem().revalidate();
			}
		}
	}

	/**
	 * Over a non-empty selection the arrow cursor is shown, so the user sees the text can be
	 * dragged; elsewhere the cursor captured in the constructor comes back.
	 */
	public void processMouseMotionEvent(MouseEvent e) {
		if (e.getID() == MouseEvent.MOUSE_MOVED) {
			int pos = getCharPosFromPoint(e.getPoint());
			int selStart = this.getSelectionStart();
			int selEnd = this.getSelectionEnd();

			if (selStart != selEnd && pos >= selStart && pos <= selEnd) {
				this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			} else {
				this.setCursor(mDefaultCursor);
				super.processMouseEvent(e);
			}
		}
		super.processMouseMotionEvent(e);
	}

	/**
	 * A triple or higher click is consumed and replaced: the caret moves to the clicked point and
	 * the whole command blocks of that line are selected. The method returns early so the default
	 * handler never sees the event.
	 */
	public void processMouseEvent(MouseEvent e) {
		if (e.getClickCount() > 2) {
			e.consume();
			if (e.getID() == MouseEvent.MOUSE_PRESSED || e.getID() == MouseEvent.MOUSE_RELEASED) {
				int pos = getCharPosFromPoint(e.getPoint());
				this.select(pos, pos);
				int lineNum = getLineNumberFromPos(e.getPoint());
				ArrayList<SyntaxBlock> blocks = getSyntaxHighlightDocument().calculateCommandBlocks(lineNum, lineNum);
				selectSyntaxBlocks(blocks);
				this.repaint();
			}
			return;
		}

		// A right press inside the selection keeps it for the context menu; outside it, the caret
		// simply moves to the clicked character.
		if (e.getID() == MouseEvent.MOUSE_PRESSED && SwingUtilities.isRightMouseButton(e)) {
			int pos = getCharPosFromPoint(e.getPoint());
			int selStart = this.getSelectionStart();
			int selEnd = this.getSelectionEnd();

			if (selStart != -1 && pos >= selStart && selEnd != -1 && pos <= selEnd) {
				super.processMouseEvent(e);
			} else {
				this.setCaretPosition(pos);
			}
		} else {
			super.processMouseEvent(e);
		}
	}

	WorkbookSyntaxPanel.SyntaxCallback getCallback() {
		return mSyntaxMasterPanel.getCallback();
	}

	/**
	 * The caret listener is not added by the constructor, so the owner must call this once. Caret
	 * moves are ignored while the document is in base-only processing, as during bulk loading or
	 * commenting.
	 */
	public void addListeners() {
		this.addCaretListener(new CaretListener() {
			public void caretUpdate(CaretEvent e) {
				if (!getSyntaxHighlightDocument().isDoOnlyBaseDocProcessing()) {
					processNewCaretPos();
				}
			}
		});
	}

	/**
	 * A move of more than one character hides the autocomplete popup, while a one-character move,
	 * as from typing or Backspace, keeps it. Example: old offset 10 and new 11 keeps the popup,
	 * new 13 hides it. Unless a run is recording feedback, any caret move also ends step mode and
	 * clears run feedback.
	 */
	void processNewCaretPos() {
		int caretPos = this.getCaretPosition();
		if (mOldCaretPos != caretPos && mOldCaretPos + 1 != caretPos && mOldCaretPos - 1 != caretPos) {
			hideAutoCompletePopup();
		}

		if (!mDoNotRemoveInStepFlag) {
			getBreakpointManager().setInStep(false);
			getBreakpointManager().clearRunFeedback();
		}

		int newLineNum = getLineNumberFromCharacterPos(caretPos);
		int oldLineNum = getLineNumberFromCharacterPos(mOldCaretPos);

		// Stored last, so the next call compares against this position.
		mOldCaretPos = caretPos;
	}

	/**
	 * Collapses or expands depending on the line's current collapsed flag; both helpers act only
	 * on block-start lines.
	 */
	void toggleCollapseView(int lineNum) {
		boolean doCollapse = !getViewFromLine(lineNum).isCollpased();
		if (doCollapse) {
			collapseView(lineNum);
		} else {
			expandCollapsedView(lineNum);
		}
	}

	/**
	 * Re-inserts the text stored at collapse time just past the end of the block-start line, then
	 * clears the stored text. Lines that are not collapsed block starts are left alone.
	 */
	private void expandCollapsedView(int lineNum) {
		ViewInterface viewIfc = getViewFromLine(lineNum);
		LINE_TYPE type = viewIfc.getLineType();
		if (viewIfc.isCollpased() && type != null && SyntaxHighlightDocument.isBlockStart(type)) {
			String text = viewIfc.getCollapsedText();
			if (text != null) {
				int endOffset = getSyntaxHighlightDocument().getEndDocOffset(lineNum);
				try {
					getDocument().insertString(endOffset + 1, text, null);
					viewIfc.removeCollapsed();
				} catch (BadLocationException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Hides the lines after a block-start line that share its block ID, stopping at the first line
	 * with a different ID. The text is read and stored on the start view before it is removed,
	 * since it cannot be read afterwards. Returns the number of lines hidden, 0 when nothing was
	 * collapsed.
	 */
	private int collapseView(int index) {
		ViewInterface viewIfc = getViewFromLine(index);
		LINE_TYPE type = viewIfc.getLineType();
		int numCollapsed = 0;

		if (!viewIfc.isCollpased() && type != null && SyntaxHighlightDocument.isBlockStart(type)) {
			double blockID = viewIfc.getBlockID();
			ArrayList<Integer> lineNums = new ArrayList<Integer>();
			for (int i = index + 1; i < getSyntaxHighlightDocument().getNumLines() && getViewFromLine(i).getBlockID() == blockID; i++) {
				lineNums.add(i);
			}

			if (lineNums.size() > 0) {
				numCollapsed += lineNums.size();
				int startOffset = getSyntaxHighlightDocument().getStartDocOffset(lineNums.get(0));
				int endOffset = getSyntaxHighlightDocument().getEndDocOffset(lineNums.get(lineNums.size() - 1));
				try {
					viewIfc.collapse(getText(startOffset, endOffset - startOffset), numCollapsed);
					getDocument().remove(startOffset, endOffset - startOffset);
				} catch (BadLocationException e) {
					e.printStackTrace();
				}
			}
		}
		return numCollapsed;
	}

	void syntaxBlockSizeChange() {
	}

	/**
	 * Hides the popup as soon as the typed text is no longer the start of any list entry.
	 */
	void preprocessBlockChange(String text) {
		if (mAutoCompletePanel != null && mAutoCompletePanel.indexOfNameStartingWith(text) == -1) {
			hideAutoCompletePopup();
		}
	}

	/**
	 * Restarts the debounce timer with the changed blocks. The foreground attribute is dropped
	 * from the input attributes so that new typing does not inherit the colour of neighbouring
	 * highlighted text.
	 */
	void processBlockChange(ArrayList<SyntaxBlock> cmdBlocks) {
		mTimer.processChangedSyntaxBlocks(cmdBlocks);
		getInputAttributes().removeAttribute(StyleConstants.Foreground);
	}

	/**
	 * After blocks merge, the line types and block IDs are rebuilt before auto-indent, since
	 * indenting reads them.
	 */
	void processSyntaxBlocksMerge(ArrayList<SyntaxBlock> cmdBlocks) {
		updateViewCommandSpanInfo(cmdBlocks);
		doAutoIndent();
	}

	void updateViewCommandSpanInfo(ArrayList<SyntaxBlock> cmdBlocks) {
		if (cmdBlocks != null) {
			setViewBlockTypeEmpty(cmdBlocks);
			int minLine = Integer.MAX_VALUE;
			int maxLine = Integer.MIN_VALUE;
			for (SyntaxBlock block : cmdBlocks) {
				// The block ID is random, so IDs identify a block only until the next recompute
				// and differ from one call to the next.
				double blockId = Math.random();
				boolean isCommand = false;
				for (int index = 0; index < block.getNumLines(); ++index) {
					int lineNum = block.getStartLine() + index;
					ViewInterface view = mSyntaxMasterPanel.getMainViewFromLine(lineNum);
					minLine = Math.min(minLine, block.getStartLine());
					maxLine = Math.max(maxLine, block.getEndLine());
					// MID is the default, so middle lines and lines without a view keep it.
					LINE_TYPE type = LINE_TYPE.BLOCK_MID;
					if (view != null) {
						if (block.getNumLines() == 1) {
							type = LINE_TYPE.BLOCK_SOLO;
						} else {
							if (index == 0) {
								CommandParseInfo info = view.getCommandParseInfo();
								// isCommand is decided on the block's first line and carries over
								// to its last line, so START and END always use the same variant.
								isCommand = (view.getCommandParseInfo() != null) ? info.getSyntaxCommand().isEndCommandRequired() : false;
								type = (isCommand) ? LINE_TYPE.CMD_BLOCK_START : LINE_TYPE.BLOCK_START;
							} else if (index == block.getNumLines() - 1) {
								type = (isCommand) ? LINE_TYPE.CMD_BLOCK_END : LINE_TYPE.BLOCK_END;
							}
						}
					}
					mSyntaxMasterPanel.setLineType(lineNum, type);
					view.setBlockID(blockId);
				}
			}
		}
	}

	/**
	 * Blanks every line from the first block's start to the last block's end, gaps included; this
	 * assumes the blocks are in line order.
	 */
	private void setViewBlockTypeEmpty(ArrayList<SyntaxBlock> cmdBlocks) {
		if (cmdBlocks != null && cmdBlocks.size() > 0) {
			int startLineNum = cmdBlocks.get(0).getStartLine();
			int endLineNum = cmdBlocks.get(cmdBlocks.size() - 1).getEndLine();

			for (int index = startLineNum; index <= endLineNum; ++index) {
				mSyntaxMasterPanel.setLineType(index, LINE_TYPE.EMPTY_VIEW);
			}
		}
	}

	boolean isCollapsed(int lineNum) {
		ViewInterface view = getViewFromLine(lineNum);
		return view != null && view.isCollpased();
	}

	/**
	 * Beeps for every error type; the type itself is not examined.
	 */
	void warningCallback(ERROR_TYPES errorType) {
		Toolkit.getDefaultToolkit().beep();
	}

	void lineHighlighted(int lineNum) {
		getViewFromLine(lineNum).setHighlighted(true);
	}

	/**
	 * Stops at the first line whose view has normal errors; lines without a view count as clean.
	 */
	boolean doesBlockHaveErrors(int startLine, int endLine) {
		boolean hasErrors = false;
		for (int lineNum = startLine; lineNum <= endLine; ++lineNum) {
			ViewInterface view = getViewFromLine(lineNum);
			if (view != null && view.hasNormalErrors()) {
				hasErrors = true;
				break;
			}
		}
		return hasErrors;
	}

	/**
	 * Returns the ID stored on the block's start line, or -1 when the line has no block start.
	 */
	double getBlockID(int lineNum) {
		double blockID = -1;
		int startLine = getBlockStart(lineNum);
		if (startLine != -1) {
			ViewInterface view = getViewFromLine(startLine);
			if (view != null) {
				blockID = view.getBlockID();
			}
		}

		return blockID;
	}

	/**
	 * Start and solo lines are their own block start. END and MID lines scan upward to the nearest
	 * line the document treats as a block start, e.g. MID at 7 with START at 5 gives 5.
	 * EMPTY_VIEW, unknown types and a failed scan give -1.
	 */
	int getBlockStart(int curLine) {
		int startLine = -1;
		LINE_TYPE type = mSyntaxMasterPanel.getLineType(curLine);
		if (type != null) {
			switch (type) {
			case BLOCK_SOLO:
			case BLOCK_START:
			case CMD_BLOCK_START:
				startLine = curLine;
				break;
			case BLOCK_END:
			case BLOCK_MID:
			case CMD_BLOCK_END:
				for (int line = curLine - 1; line >= 0; --line) {
					type = mSyntaxMasterPanel.getLineType(line);
					if (SyntaxHighlightDocument.isBlockStart(type)) {
						startLine = line;
						break;
					}
				}
				break;
			}
		}
		return startLine;
	}

	/**
	 * A line without a view reads as EMPTY_VIEW, so callers never get null.
	 */
	LINE_TYPE getLineType(int lineNum) {
		ViewInterface view = getViewFromLine(lineNum);
		return (view != null) ? view.getLineType() : LINE_TYPE.EMPTY_VIEW;
	}

	void setLineType(int lineNum, LINE_TYPE type) {
		ViewInterface view = getViewFromLine(lineNum);
		if (view != null) {
			view.setType(type);
		}
	}

	int getLineLevel(int lineNum) {
		ViewInterface view = getViewFromLine(lineNum);
		return (view != null) ? view.getLevel() : 0;
	}

	void setLineLevel(int lineNum, int level) {
		ViewInterface view = getViewFromLine(lineNum);
		if (view != null) {
			view.setLevel(level);
		}
	}

	void setLineStartLevel(int lineNum, boolean isStartLevel) {
		ViewInterface view = getViewFromLine(lineNum);
		if (view != null) {
			view.setStartLevel(isStartLevel);
		}
	}

	boolean isStartLevel(int lineNum) {
		ViewInterface view = getViewFromLine(lineNum);
		return (view != null) ? view.isStartLevel() : false;
	}

	void clearLineSecondaryErrors(int lineNum) {
		ViewInterface view = getViewFromLine(lineNum);
		if (view != null) {
			view.clearSecondaryErrors();
		}
	}

	void setLineErrorInfo(int lineNum, LineErrorInfo errorInfo) {
		getViewFromLine(lineNum).setLineErrorInfo(errorInfo);
	}

	void addErrors(int lineNum, LineErrorInfo errorInfo) {
		ViewInterface view = getViewFromLine(lineNum);
		if (view != null) {
			view.addErrors(errorInfo);
		}
	}

	void clearLineErrors(int lineNum) {
		ViewInterface view = getViewFromLine(lineNum);
		if (view != null) {
			view.clearErrors();
		}
	}

	/**
	 * Probes for a later error without moving the selection.
	 */
	boolean hasNextError() {
		return gotoNextError(false);
	}

	boolean gotoNextError() {
		return gotoNextError(true);
	}

	/**
	 * Scans from the caret line to the last line. The first line is searched after the selection
	 * end and every later line from its start, so pressing the key repeatedly walks from one error
	 * to the next.
	 */
	boolean gotoNextError(boolean doShowSelection) {
		boolean success = false;
		int lineNum = getLineNumberForCaretPos();
		int pos = getSelectionEnd();

		if (lineNum >= 0 && lineNum < getNumLines()) {
			for (int index = lineNum; index < getNumLines(); ++index) {
				success = gotoNextErrorInLine(index, pos, doShowSelection);
				if (success) {
					break;
				}
				pos = -1;
			}
		}
		return success;
	}

	boolean hasPreviousError() {
		return gotoPreviousError(false);
	}

	boolean gotoPreviousError() {
		return gotoPreviousError(true);
	}

	/**
	 * Mirror of gotoNextError: it scans upward, on the first line before the selection start and
	 * on earlier lines from each line's end.
	 */
	boolean gotoPreviousError(boolean doShowSelection) {
		boolean success = false;
		int lineNum = getLineNumberForCaretPos();
		int pos = getSelectionStart();

		if (lineNum >= 0 && lineNum < getNumLines()) {
			for (int index = lineNum; index >= 0; --index) {
				success = gotoPreviousErrorInLine(index, pos, doShowSelection);
				if (success) {
					break;
				}
				pos = -1;
			}
		}

		return success;
	}

	/**
	 * Views are taken from the panel's main pane, not necessarily this one. The position is turned
	 * into a line offset, and the first error starting strictly after it is chosen, so the error
	 * currently selected is skipped. With doShowSelection false only the result is reported.
	 */
	private boolean gotoNextErrorInLine(int lineNum, int pos, boolean doShowSelection) {
		boolean success = false;
		if (pos < 0) {
			pos = 0;
		}

		ViewInterface view = mSyntaxMasterPanel.getMainSpssSyntaxTextPane().getViewFromLine(lineNum);

		LineErrorInfo errInfo = (view != null) ? view.getLineErrorInfo() : null;
		if (errInfo != null) {
			pos = getSyntaxHighlightDocument().convertToLineOffset(lineNum, pos);
			for (LineErrorInfo.ErrorDetail detail : errInfo.getErrorDetails()) {
				if (detail.getStartOffset() > pos) {
					if (doShowSelection) {
						setSelectionStart(getSyntaxHighlightDocument().convertToDocOffset(lineNum, detail.getStartOffset()));
						setSelectionEnd(getSyntaxHighlightDocument().convertToDocOffset(lineNum, detail.getEndOffset()));
					}
					success = true;
					break;
				}
			}
		}
		return success;
	}

	/**
	 * A negative position means the search starts at the end of the line. Errors are checked from
	 * last to first, and the first one starting strictly before the position wins.
	 */
	private boolean gotoPreviousErrorInLine(int lineNum, int pos, boolean doShowSelection) {
		boolean success = false;
		ViewInterface view = mSyntaxMasterPanel.getMainSpssSyntaxTextPane().getViewFromLine(lineNum);

		if (view != null) {
			if (pos < 0) {
				pos = view.getEndOffset();
			}

			LineErrorInfo errInfo = (view != null) ? view.getLineErrorInfo() : null;
			if (errInfo != null) {
				pos = getSyntaxHighlightDocument().convertToLineOffset(lineNum, pos);
				int size = errInfo.getErrorDetails().size();
				for (int index = size - 1; index >= 0; --index) {
					LineErrorInfo.ErrorDetail detail = errInfo.getErrorDetails().get(index);
					if (detail.getStartOffset() < pos) {
						if (doShowSelection) {
							setSelectionStart(getSyntaxHighlightDocument().convertToDocOffset(lineNum, detail.getStartOffset()));
							setSelectionEnd(getSyntaxHighlightDocument().convertToDocOffset(lineNum, detail.getEndOffset()));
						}
						success = true;
						break;
					}
				}
			}
		}
		return success;
	}

	void setLineCommandParseInfo(int lineNum, CommandParseInfo parseInfo) {
		ViewInterface view = getViewFromLine(lineNum);
		if (view != null) {
			view.setCommandParseInfo(parseInfo);
		}
	}

	void toggleBookmark() {
		toggleBookmark(getLineNumberForCaretPos());
	}

	/**
	 * Removes an existing bookmark and tells the panel; otherwise adds the lowest free bookmark
	 * number, or shows a message when all are in use.
	 */
	public void toggleBookmark(int curLine) {
		ViewInterface view = getViewFromLine(curLine);
		if (view != null) {
			if (view.hasBookmark()) {
				view.clearBookMark();
				mSyntaxMasterPanel.processBookmarkChange();
			} else {
				doAddBookmark(curLine);
			}
		}
	}

	/**
	 * Key handling before the default text bindings. The autocomplete panel sees the event first,
	 * then a chain of shortcut branches runs, and finally super handles whatever was not consumed.
	 */
	public void processKeyEvent(KeyEvent e) {
		if (mAutoCompletePanel != null) {
			processAutoCompletePanelKeyEvent(e);
		}

		boolean isPressed = (e.getID() == KeyEvent.KEY_PRESSED);
		boolean isNotMac = OSInfo.getOSType() != OSInfo.OSType.MAC;
		boolean consumeKeyEvent = false;

		// Escape clears the column-editing marks on every line.
		if (isPressed && e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			doClearAllColumnEditing();
		}

		// Alt+Up and Alt+Down move the selected lines; in bidi mode the event is also consumed so
		// the default handling does not act on it as well.
		if (isPressed && e.isAltDown() && (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN)) {
			boolean moveUp = e.getKeyCode() == KeyEvent.VK_UP;
			doMoveSelectedLines(moveUp);
			if (isBidiEnabled()) {
				consumeKeyEvent = true;
			}
		}

		// Ctrl or Cmd shortcuts without Alt. U, D, J and L are skipped on Mac; with bidi on, the
		// editing shortcuts consume the event so the default bindings do not run as well.
		if (isPressed && (e.isControlDown() || e.isMetaDown()) && !e.isAltDown()) {
			if (e.getKeyCode() == KeyEvent.VK_G) {
				doToggleColumnEditing();
			} else if (e.getKeyCode() == KeyEvent.VK_E) {
				if (e.isShiftDown()) {
					gotoPreviousError();
				} else {
					gotoNextError();
				}
			} else if (e.getKeyCode() == KeyEvent.VK_SPACE) {
				doAutoComplete(true);
			} else if (e.getKeyCode() == KeyEvent.VK_C) {
				doCopy();
				if (isBidiEnabled()) {
					consumeKeyEvent = true;
				}
			} else if (e.getKeyCode() == KeyEvent.VK_U && isNotMac) {
				doDuplicate();
				if (isBidiEnabled()) {
					consumeKeyEvent = true;
				}
			} else if (e.getKeyCode() == KeyEvent.VK_D && isNotMac) {
				doDeleteSelectedLines();
				if (isBidiEnabled()) {
					consumeKeyEvent = true;
				}
			} else if (e.getKeyCode() == KeyEvent.VK_J && isNotMac) {
				doJoin();
				if (isBidiEnabled()) {
					consumeKeyEvent = true;
				}
			} else if (e.getKeyCode() == KeyEvent.VK_M) {
				doLineCleanup(SpssSyntaxTextPane.LineCleanupType.REMOVE_EMPTY_LINES);
				if (isBidiEnabled()) {
					consumeKeyEvent = true;
				}
			} else if (e.getKeyCode() == KeyEvent.VK_L && isNotMac) {
				doLineCleanup(SpssSyntaxTextPane.LineCleanupType.TRIM_LEADING);
				if (isBidiEnabled()) {
					consumeKeyEvent = true;
				}
			} else if (e.getKeyCode() == KeyEvent.VK_T) {
				doLineCleanup(SpssSyntaxTextPane.LineCleanupType.TRIM_TRAILING);
				if (isBidiEnabled()) {
					consumeKeyEvent = true;
				}
			} else if (e.getKeyCode() == KeyEvent.VK_B) {
				doLineCleanup(SpssSyntaxTextPane.LineCleanupType.TRIM_LEADING_TRAILING);
				if (isBidiEnabled()) {
					consumeKeyEvent = true;
				}
			} else if (e.getKeyCode() == KeyEvent.VK_UP) {
				doCaretHomeUpDown(true);
			} else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
				doCaretHomeUpDown(false);
			} else if (e.getKeyCode() == KeyEvent.VK_I) {
				processKeyboardAutoIndent();
			} else if (e.getKeyCode() == KeyEvent.VK_EQUALS) {
				getSyntaxMasterPanel().doNextBookmark();
			} else if (e.getKeyCode() == KeyEvent.VK_MINUS) {
				getSyntaxMasterPanel().doPreviousBookmark();
			} else if (e.getKeyCode() == KeyEvent.VK_V) {
				// Paste is run here and consumed, so the default paste binding does not paste a
				// second time.
				paste();
				e.consume();
			} else {
				// Ctrl plus a digit jumps to that bookmark; with Shift added it assigns that
				// bookmark number to the caret line instead.
				int keyInt = getKeyInt(e);
				if (keyInt >= 0) {
					if (e.isShiftDown()) {
						int lineNum = getLineNumberForCaretPos();
						if (lineNum >= 0) {
							getSyntaxMasterPanel().addBookmark(keyInt, lineNum);
						}
					} else {
						getBookmarkManager().selectBookmarkLine(new BookmarkInfo(keyInt));
					}
				}
			}
		}

		else if (isPressed && ((e.getKeyCode() == KeyEvent.VK_DELETE && e.isShiftDown()) || (isBidiEnabled() && e.getKeyCode() == KeyEvent.VK_BACK_SPACE) || (mColumnEditingActive && e.getKeyCode() == KeyEvent.VK_BACK_SPACE))) {
			int caretPos = getCaretPosition();
			if (isBidiEnabled() && caretPos > 1 && SyntaxHighlightDocument.isBidiMark(getText().charAt(caretPos - 1))) {
				--caretPos;
			}
			if (caretPos - 1 >= 0) {
				doRemoveChar(DeleteType.BACKSPACE);
				e.consume();
			}
		}

		else if ((mColumnEditingActive || isBidiEnabled()) && isPressed && e.getKeyCode() == KeyEvent.VK_DELETE) {
			String text = getText();
			int caretPos = getCaretPosition();
			if (mColumnEditingActive || (caretPos > 0 && SyntaxHighlightDocument.isBidiMark(text.charAt(caretPos - 1)) && caretPos <= text.length() - 1)) {
				doRemoveChar(DeleteType.DELETE);
				e.consume();
			}
		}

		else if (isPressed && e.getKeyCode() == KeyEvent.VK_TAB && !e.isConsumed()) {
			boolean doForward = !e.isShiftDown();
			if (processKeyboardIndentOutdent(doForward)) {
				e.consume();
			}
		}

		else if (isPressed && (e.getKeyCode() == KeyEvent.VK_HOME || e.getKeyCode() == KeyEvent.VK_END)) {
			if (!e.isAltDown()) {
				boolean isHome = (e.getKeyCode() == KeyEvent.VK_HOME);
				doCaretHomeEnd(isHome, e.isShiftDown());
			}
		}

		else if (e.getID() == KeyEvent.KEY_RELEASED && e.getKeyCode() == KeyEvent.VK_F5) {
			highlightAllLines();
		}

		else if (e.getID() == KeyEvent.KEY_RELEASED && e.getKeyCode() == KeyEvent.VK_INSERT && !e.isShiftDown() && !e.isControlDown() && !e.isAltDown()) {
			setOvertypeMode(!isOvertypeMode());
		}

		else if (mPopup != null && mAutoCompletePanel != null) {
			if (e.getKeyCode() == KeyEvent.VK_ESCAPE || e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_RIGHT) {
				hideAutoCompletePopup();
			}
		}

		if (consumeKeyEvent) {
			e.consume();
		}

		super.processKeyEvent(e);
	}

	/**
	 * Line of the selection start, taken from the document's line map.
	 */
	private int getSelectionStartLine() {
		int startOffset = this.getSelectionStart();
		return getSyntaxHighlightDocument().getLineNumberFromCharacterPos(startOffset);
	}

	private int getSelectionEndLine() {
		int startOffset = this.getSelectionEnd();
		return getSyntaxHighlightDocument().getLineNumberFromCharacterPos(startOffset);
	}

	/**
	 * Only without a selection: appends a newline after the last line, puts the caret back, and
	 * scrolls to the last line later, once layout has placed the new line. It keeps an empty line
	 * below the one being typed on.
	 */
	private void addExtraLineAtBottom(final int start) {
		if (this.getSelectedText() == null) {
			try {
				this.append("\n");
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
			this.setCaretPosition(start);
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					Rectangle r = WorkbookSyntaxTextPane.this.getLineRectangle(WorkbookSyntaxTextPane.this.getNumLines() - 1);
					WorkbookSyntaxTextPane.this.scrollRectToVisible(r);
				}
			});
		}
	}

	/**
	 * With a selection every touched line is indented or outdented as one complex edit. Without
	 * one, Tab inserts mIndentSize spaces at the caret (nothing in column mode, since insertString
	 * skips it there), while Shift+Tab outdents the caret's line.
	 */
	private boolean processKeyboardIndentOutdent(boolean doForward) {
		boolean isProcessed = false;
		int startOffset = this.getSelectionStart();
		int endOffset = this.getSelectionEnd();
		if (endOffset > startOffset) {
			isProcessed = true;
			startComplexEdit();
			if (doForward) {
				doIndent();
			} else {
				doOutdent();
			}
			endComplexEdit();
		} else {
			if (doForward) {
				int spaceCount = mIndentSize;
				String spaces = TextHelper.getTabString(spaceCount);
				insertString(this.getCaretPosition(), spaces);
			} else {
				doOutdent();
			}
			isProcessed = true;
		}
		return isProcessed;
	}

	private void highlightAllLines() {
		try {
			getSyntaxHighlightDocument().highlightAllLines();
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The anchor is the selection end opposite the caret; the moving end goes to the start or end
	 * of the caret's line. Example: selection 10 to 20 with the caret at 20 on a line starting at
	 * 15: Shift+Home puts the caret at 10 and extends to 15. Without Shift the caret just moves.
	 */
	private void doCaretHomeEnd(boolean isHome, boolean isSelect) {
		int lineNum = getLineNumberForCaretPos();
		int fixedSelPos = -1;
		int movingSelPos = -1;
		int startPos = -1, endPos = -1;
		if (getCaretPosition() == this.getSelectionEnd()) {
			if (isSelect) {
				fixedSelPos = this.getSelectionStart();
			}

			if (isHome) {
				startPos = getLineStartDocOffset(lineNum);
				if (isSelect) {
					movingSelPos = startPos;
				}
			} else {
				endPos = getLineEndDocOffset(lineNum);
				if (isSelect) {
					movingSelPos = endPos;
				}
			}

		} else {
			if (isSelect) {
				fixedSelPos = this.getSelectionEnd();
			}

			if (isHome) {
				startPos = getLineStartDocOffset(lineNum);
				if (isSelect) {
					movingSelPos = startPos;
				}
			} else {
				endPos = getLineEndDocOffset(lineNum);
				if (isSelect) {
					movingSelPos = endPos;
				}
			}
		}
		// setCaretPosition places the anchor and moveCaretPosition extends from it, which creates
		// the selection.
		if (fixedSelPos != -1 && movingSelPos != -1) {
			this.setCaretPosition(fixedSelPos);
			this.moveCaretPosition(movingSelPos);
		} else if (startPos != -1) {
			this.setCaretPosition(startPos);
		} else if (endPos != -1) {
			this.setCaretPosition(endPos);
		}
	}

	/**
	 * Ctrl+Up and Ctrl+Down jump to the start of the line above or below, clamped to the first and
	 * last line.
	 */
	private void doCaretHomeUpDown(boolean doUp) {
		int lineNum = getLineNumberForCaretPos();
		if (doUp) {
			lineNum = Math.max(0, lineNum - 1);
		} else {
			lineNum = Math.min(getNumLines() - 1, lineNum + 1);
		}
		this.setCaretPosition(getLineStartDocOffset(lineNum));
	}

	/**
	 * Navigation keys drive the list, and Enter or Tab accept the entry. All of them are consumed
	 * so the text pane does not also move the caret or insert a newline or tab.
	 */
	private void processAutoCompletePanelKeyEvent(KeyEvent e) {
		if (e.getID() == KeyEvent.KEY_PRESSED) {
			if (e.getKeyCode() == KeyEvent.VK_UP) {
				mAutoCompletePanel.moveSelectionUp();
				e.consume();
			} else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
				mAutoCompletePanel.moveSelectionDown();
				e.consume();
			} else if (e.getKeyCode() == KeyEvent.VK_PAGE_UP) {
				mAutoCompletePanel.moveSelectionPageUp();
				e.consume();
			} else if (e.getKeyCode() == KeyEvent.VK_PAGE_DOWN) {
				mAutoCompletePanel.moveSelectionPageDown();
				e.consume();
			} else if (e.getKeyCode() == KeyEvent.VK_HOME) {
				mAutoCompletePanel.moveSelectionHome();
				e.consume();
			} else if (e.getKeyCode() == KeyEvent.VK_END) {
				mAutoCompletePanel.moveSelectionEnd();
				e.consume();
			} else if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_TAB) {
				processAutoCompleteSelection();
				e.consume();
			}
		}
	}

	/**
	 * Inserts the chosen entry, adding " =" when the entry needs a value. With no partial text it
	 * is inserted at the stored start offset; otherwise it replaces the typed partial text,
	 * replicated on all marked lines in column mode.
	 */
	public void processAutoCompleteSelection() {
		String selText = (mAutoCompletePanel != null) ? mAutoCompletePanel.getSelectedText() : null;
		if (mAutoCompletePanel != null && mAutoCompletePanel.isEqualRequiredForSelectedObject()) {
			selText = selText + " =";
		}
		if (selText != null) {
			AutoCompleteInfo info = (mAutoCompletePanel != null) ? mAutoCompletePanel.getAutoCompleteInfo() : null;
			int startOffset = (info != null) ? info.getStartDocOffset() : -1;
			if (startOffset >= 0) {
				try {
					// The autocomplete triggered by this edit is suppressed, except after " =", so
					// that a value list can open right away.
					mIgnoreNextAutoComplete = (mAutoCompletePanel == null || !mAutoCompletePanel.isEqualRequiredForSelectedObject());
					if (info != null) {
						if (info.getPartialText().length() == 0) {
							// With no partial text, the entry is inserted at the start offset (the caret).
							getSyntaxHighlightDocument().insertString(startOffset, selText, null);
						} else {
							if (canDoColumnEditing()) {
								this.setSelectionStart(startOffset);
								this.setSelectionEnd(startOffset + info.getPartialText().length());
								doColumnEditingReplaceSelection(selText);
							} else {
								replace(selText, startOffset, info.getPartialText().length());
							}
						}
					}
					hideAutoCompletePopup();
					mIgnoreNextAutoComplete = false;
				} catch (BadLocationException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Replaces the selection when there is one, otherwise inserts at the caret, going straight to
	 * the document without overtype or auto-indent handling.
	 */
	void pasteAtCursor(String text) {
		if (hasSelection()) {
			replaceSelection(text);
		} else {
			int pos = this.getCaretPosition();
			try {
				getSyntaxHighlightDocument().insertString(pos, text, null);
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Pasting into a marked column line repeats the text on every marked line; otherwise it goes
	 * through the plain replace with overtype and auto-indent.
	 */
	public void doPaste(String text) {
		if (canDoColumnEditing()) {
			doColumnEditingReplaceSelection(text);
		} else {
			doSimpleReplaceSelection(text);
		}
	}

	void insertString(int offset, String s) {
		// column editing mode inserts nothing here
		if (!canDoColumnEditing()) {
			doSimpleInsertString(offset, s);
		}
	}

	/**
	 * Inserts without the column-editing check; used where the caller has already laid out the
	 * text itself.
	 */
	void doSimpleInsertString(int offset, String s) {
		try {
			getSyntaxHighlightDocument().insertString(offset, s, null);
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Re-highlights at once instead of waiting for the timer, except during base-only processing.
	 */
	void replace(String txt, int startDocOffset, int numChars) throws BadLocationException {
		getSyntaxHighlightDocument().replace(startDocOffset, numChars, txt, null);
		if (!getSyntaxHighlightDocument().isDoOnlyBaseDocProcessing()) {
			mTimer.fireEventNow();
		}
	}

	/**
	 * Inserts at the end offset of the last line, i.e. after all current text.
	 */
	public void append(String text) throws BadLocationException {
		int lineCount = this.getNumLines();
		if (lineCount >= 0) {
			int offset = this.getLineEndDocOffset(lineCount - 1);
			getSyntaxHighlightDocument().insertString(offset, text, null);
		}
	}

	public void doDuplicate() {
		int selectionStart = this.getSelectionStart();
		int selectionEnd = this.getSelectionEnd();

		SyntaxHighlightDocument doc = getSyntaxHighlightDocument();
		int startLine = doc.getLineNumberFromCharacterPos(selectionStart);
		int endLine = doc.getLineNumberFromCharacterPos(selectionEnd);
		StringBuffer dupeSelection = new StringBuffer();
		int targetLineEndOffset = -1;

		for (int i = startLine; i <= endLine; i++) {
			ViewInterface v = getViewFromLine(i);
			int originalStartOffset = v.getStartOffset();
			int originalEndOffset = v.getEndOffset();
			String text = doc.getText(originalStartOffset, originalEndOffset - originalStartOffset);
			// check for _BIDI_
			if (isBidiEnabled()) {
				text = SyntaxHighlightDocument.removeBidiMarks(text);
			}
			dupeSelection.append(text);
			targetLineEndOffset = originalEndOffset;
		}

		String dupeText = dupeSelection.toString();
		if (targetLineEndOffset != -1 && dupeSelection.length() > 0) {
			try {
				getSyntaxHighlightDocument().insertString(targetLineEndOffset, dupeText, null);
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Replaces the selected whole lines with their cleaned text as one complex edit, then selects
	 * the result. Every cleanup other than NONE strips the line's own newline along with
	 * whitespace and appends exactly one '\n'.
	 */
	public void doLineCleanup(SpssSyntaxTextPane.LineCleanupType lineCleanupType) {
		startComplexEdit();
		SyntaxHighlightDocument doc = getSyntaxHighlightDocument();
		ArrayList<ViewInterface> views = getSelectedViews();

		int selectionStart = views.get(0).getStartOffset();
		int selectionEnd;
		selectionEnd = views.get(views.size() - 1).getEndOffset();
		selectionEnd = Math.min(selectionEnd, doc.getAllText().length());
		int removeEndOffset = selectionEnd;
		String originalText = doc.getAllText();

		String cleanedUpText = getText(doc, views, lineCleanupType);
		// Holds the length of the cleaned lines only, before any following text is added, so the
		// final selection covers just those lines.
		int originalLineCount = cleanedUpText.length();

		try {
			// Removing empty lines replaces everything from the selection to the end of the
			// document, so the text after the selection is appended to the cleaned text to survive
			// the removal.
			if (lineCleanupType == SpssSyntaxTextPane.LineCleanupType.REMOVE_EMPTY_LINES) {
				// replace everything up to the end of the document
				removeEndOffset = doc.getAllText().length();
				String postSel = getDocument().getText(selectionEnd, Math.max(0, removeEndOffset - selectionEnd));
				if (postSel != null && postSel.length() > 0) {
					// Add end of document
					cleanedUpText = cleanedUpText + postSel;
				}
			}
			doc.remove(selectionStart, removeEndOffset - selectionStart);
			doSimpleInsertString(selectionStart, cleanedUpText);
			this.setCaretPosition(selectionStart);
			// Example: lines "a", blank, " b" cleaned of empty lines give "a\n b\n", length 5, so
			// the selection runs from the start offset over 4 characters, leaving the final
			// newline out.
			this.moveCaretPosition(selectionStart + originalLineCount - 1);
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		endComplexEdit();
	}

	/**
	 * Moves the selected whole lines up or down one line as one complex edit; at the top or bottom
	 * nothing moves. In both directions the first edit leaves untouched the offsets the second one
	 * uses.
	 */
	public void doMoveSelectedLines(boolean moveUp) {
		startComplexEdit();
		SyntaxHighlightDocument doc = getSyntaxHighlightDocument();

		int length = doc.getAllText().length();
		ArrayList<ViewInterface> views = getSelectedViews();
		int selectionStart = views.get(0).getStartOffset();
		int selectionEnd = views.get(views.size() - 1).getEndOffset();
		if (selectionEnd > length) {
			selectionEnd = length;
		}
		ArrayList<Integer> lineNums = getSelectedLineNums();
		String text = getText(doc, views);
		int lineNumStart = lineNums.get(0);
		int lineNumEnd = lineNums.get(lineNums.size() - 1);

		// Moving up removes first: the line above sits before the removed range, so its start
		// offset is still valid for the insert.
		if (moveUp && lineNums.get(0) > 0) {
			try {
				doc.remove(selectionStart, selectionEnd - selectionStart);
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
			int newOffset = getViewFromLine(lineNumStart - 1).getStartOffset();
			doSimpleInsertString(newOffset, text);
			this.setCaretPosition(newOffset);
			this.moveCaretPosition(newOffset + text.length() - 1);
		} else if (!moveUp && lineNumEnd < doc.getNumLines() - 1) {
			int newOffset = getViewFromLine(lineNumEnd + 1).getEndOffset();
			doSimpleInsertString(newOffset, text);
			try {
				doc.remove(selectionStart, selectionEnd - selectionStart);
			} catch (BadLocationException e) {
				e.printStackTrace();
				System.out.println(doc.getAllText());
			}
			this.setCaretPosition(newOffset - text.length());
			this.moveCaretPosition(newOffset - 1);
		}
		endComplexEdit();
	}

	public String getText(Document doc, ArrayList<ViewInterface> views) {
		return getText(doc, views, SpssSyntaxTextPane.LineCleanupType.NONE);
	}

	/**
	 * Joins the text of the given line views, applying a cleanup to each: the trim types strip
	 * whitespace and append one '\n', REMOVE_EMPTY_LINES drops blank lines, and NONE keeps the
	 * text as it is.
	 */
	public String getText(Document doc, ArrayList<ViewInterface> views, SpssSyntaxTextPane.LineCleanupType lineCleanupType) {
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < views.size(); i++) {
			ViewInterface baseView = views.get(i);
			String lineText = baseView.getText(doc);
			if (lineCleanupType == SpssSyntaxTextPane.LineCleanupType.TRIM_LEADING) {
				lineText = lineText.replaceAll("^\\s+|\\s+$", "") + '\n';
			} else if (lineCleanupType == SpssSyntaxTextPane.LineCleanupType.TRIM_TRAILING) {
				lineText = lineText.replaceAll("\\s*$", "") + '\n';
			} else if (lineCleanupType == SpssSyntaxTextPane.LineCleanupType.TRIM_LEADING_TRAILING) {
				lineText = lineText.trim() + '\n';
			} else if (lineCleanupType == SpssSyntaxTextPane.LineCleanupType.REMOVE_EMPTY_LINES && lineText.trim().length() == 0) {
				lineText = null;
			}
			if (lineText != null) {
				text.append(lineText);
			}
		}
		return text.toString();
	}

	/**
	 * Lines from the selection start's line to the selection end's line, inclusive; a selection
	 * ending at the very start of a line includes that line.
	 */
	public ArrayList<Integer> getSelectedLineNums() {
		int selectionStart = this.getSelectionStart();
		int selectionEnd = this.getSelectionEnd();

		SyntaxHighlightDocument doc = getSyntaxHighlightDocument();
		int startLine = doc.getLineNumberFromCharacterPos(selectionStart);
		int endLine = doc.getLineNumberFromCharacterPos(selectionEnd);
		ArrayList<Integer> lineNums = new ArrayList<Integer>();

		for (int i = startLine; i <= endLine; i++) {
			lineNums.add(i);
		}
		return lineNums;
	}

	public ArrayList<ViewInterface> getSelectedViews() {
		int selectionStart = this.getSelectionStart();
		int selectionEnd = this.getSelectionEnd();

		SyntaxHighlightDocument doc = getSyntaxHighlightDocument();
		int startLine = doc.getLineNumberFromCharacterPos(selectionStart);
		int endLine = doc.getLineNumberFromCharacterPos(selectionEnd);
		ArrayList<ViewInterface> views = new ArrayList<ViewInterface>();

		for (int i = startLine; i <= endLine; i++) {
			ViewInterface baseItem = getViewFromLine(i);
			views.add(baseItem);
		}
		return views;
	}

	/**
	 * Joins the selected lines, or the caret line and the next one, into one line by dropping
	 * their newlines, e.g. "a\n" and "b\n" become "ab\n". The first line's breakpoint and bookmark
	 * number are written back onto the joined line, and the caret ends just before its newline.
	 */
	public void doJoin() {
		startComplexEdit();
		int selectionStart = this.getSelectionStart();
		int selectionEnd = this.getSelectionEnd();

		SyntaxHighlightDocument doc = getSyntaxHighlightDocument();
		int startLine = doc.getLineNumberFromCharacterPos(selectionStart);
		int endLine = doc.getLineNumberFromCharacterPos(selectionEnd);
		if (startLine == endLine && endLine + 1 < getNumLines()) {
			endLine++;
		}
		int startOffset = -1;
		int endOffset = -1;
		boolean hasBP = false;
		int bookmarkNum = -1;

		StringBuffer text = new StringBuffer();
		for (int i = startLine; i <= endLine; i++) {
			ViewInterface baseItem = getViewFromLine(i);
			String lineText = baseItem.getText(doc);
			// check for _BIDI_
			if (isBidiEnabled()) {
				lineText = SyntaxHighlightDocument.removeBidiMarks(lineText);
			}
			text.append(lineText.replace("\n", ""));
			if (startOffset == -1) {
				startOffset = baseItem.getStartOffset();
				hasBP = hasBreakPoint(i);
				if (hasBookmark(startLine)) {
					bookmarkNum = baseItem.getBookmarkNum();
				}
			}
			endOffset = baseItem.getEndOffset();
		}
		String newNewLineText = text.toString() + "\n";
		if (endOffset != -1 && text.length() > 0) {
			try {
				getSyntaxHighlightDocument().replace(startOffset, endOffset - startOffset, newNewLineText, null);
			} catch (BadLocationException e) {
				e.printStackTrace();
			}

			ViewInterface firstLineView = getViewFromLine(startLine);
			firstLineView.setBreakpoint(hasBP);
			if (bookmarkNum >= 1) {
				firstLineView.setBookmarkID(bookmarkNum);
			}
		}
		endComplexEdit();
		ViewInterface lastView = getViewFromLine(startLine);
		if (lastView != null) {
			this.setCaretPosition(lastView.getEndOffset() - 1);
		}
	}

	/**
	 * Copies the selection line by line to the system clipboard with bidi marks removed. The first
	 * line is cut at the selection start, the last at the selection end, and lines in between are
	 * taken whole.
	 */
	private void doCopy() {
		int selectionStart = this.getSelectionStart();
		int selectionEnd = this.getSelectionEnd();
		SyntaxHighlightDocument doc = getSyntaxHighlightDocument();
		int startLine = doc.getLineNumberFromCharacterPos(selectionStart);
		int endLine = doc.getLineNumberFromCharacterPos(selectionEnd);
		StringBuffer text = new StringBuffer();

		for (int i = startLine; i <= endLine; i++) {
			ViewInterface baseItem = getViewFromLine(i);
			LINE_TYPE lineType = baseItem.getLineType();
			int startOffset = baseItem.getStartOffset();
			int endOffset = baseItem.getEndOffset();
			int lengthCopied = 0;

			if (i == startLine) {
				lengthCopied = Math.min(selectionEnd - selectionStart, endOffset - selectionStart);
				String lineText = doc.getText(selectionStart, lengthCopied);
				// check for _BIDI_
				if (isBidiEnabled()) {
					lineText = SyntaxHighlightDocument.removeBidiMarks(lineText);
				}
				text.append(lineText);
			} else {
				if (i == endLine) {
					lengthCopied = (selectionEnd - startOffset);
				} else {
					lengthCopied = (endOffset - startOffset);
				}
				String lineText = doc.getText(startOffset, lengthCopied);
				// check for _BIDI_
				if (isBidiEnabled()) {
					lineText = SyntaxHighlightDocument.removeBidiMarks(lineText);
				}
				text.append(lineText);
			}
			// A whole-line copy covers the line minus its newline. When such a line is a collapsed
			// block start, its hidden text is appended, so copying a collapsed block copies all of
			// its lines.
			boolean isWholeLine = (endOffset - startOffset - 1) == lengthCopied;
			if (isWholeLine && baseItem.isCollpased() && lineType != null && SyntaxHighlightDocument.isBlockStart(lineType)) {
				String collapseText = baseItem.getCollapsedText();
				if (collapseText != null) {
					text.append(collapseText);
				}
			}
		}
		String textString = text.toString();
		if (textString != null) {
			Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
			if (clipboard != null) {
				clipboard.setContents(new StringSelection(textString), defaultClipboardOwner);
			}
		}
	}

	boolean isInRunBreakPoint() {
		return getBreakpointManager().getActiveBreakLineNum() != -1;
	}

	boolean isOvertypeMode() {
		return isOvertypeMode;
	}

	/**
	 * The caret position is read before the caret is swapped and set again afterwards, so toggling
	 * overtype never moves the caret.
	 */
	void setOvertypeMode(boolean overtypeMode) {
		this.isOvertypeMode = overtypeMode;
		int pos = getCaretPosition();
		if (isOvertypeMode()) {
			this.setCaret(overtypeCaret);
		} else {
			this.setCaret(defaultCaret);
		}
		this.setCaretPosition(pos);
	}

	/**
	 * Typed text arrives here. A selection within one line is replaced on every marked line when
	 * column editing applies; a selection over several lines first clears all column marks and
	 * then does a plain replace.
	 */
	public void replaceSelection(String text) {
		int startPos = this.getSelectionStart();
		int endPos = this.getSelectionEnd();
		SyntaxHighlightDocument doc = getSyntaxHighlightDocument();
		int lineNumStart = doc.getLineNumberFromCharacterPos(startPos);
		int lineNumEnd = doc.getLineNumberFromCharacterPos(endPos);

		if (lineNumStart == lineNumEnd) {
			if (canDoColumnEditing()) {
				doColumnEditingReplaceSelection(text);
			} else {
				doSimpleReplaceSelection(text);
			}
		} else {
			doClearAllColumnEditing();
			doSimpleReplaceSelection(text);
		}
	}

	public void doColumnEditingReplaceSelection(String selText) {
		startComplexEdit();
		if (selText != null) {
			String[] replacementLines = selText.split("\n");
			getInputAttributes().removeAttribute(StyleConstants.Foreground);

			// Selection and caret are turned into in-line columns once, before any edit, and then
			// mapped onto each marked line.
			int selStartOffset = getSyntaxHighlightDocument().convertToLineOffset(this.getSelectionStartLine(), this.getSelectionStart());
			int selEndOffset = getSyntaxHighlightDocument().convertToLineOffset(this.getSelectionEndLine(), this.getSelectionEnd());
			int caretLineOffset = getSyntaxHighlightDocument().convertToLineOffset(this.getLineNumberForCaretPos(), this.getCaretPosition());
			ArrayList<Integer> lineNums = getColumnEditingLines();
			for (int i = 0; i < lineNums.size(); i++) {
				if (replacementLines.length > 1 && i >= replacementLines.length) {
					break;
				}
				int lineNum = lineNums.get(i);
				String replacementLine = replacementLines[0];
				if (replacementLines.length > 1 && i < replacementLines.length) {
					replacementLine = replacementLines[i];
				}


				int insertOffset = getSyntaxHighlightDocument().convertToDocOffset(lineNum, caretLineOffset);
				// With a column range selected, that range is removed on each line first and the
				// text inserted where it began; otherwise the text is inserted at the caret's
				// column.
				if (selStartOffset != -1 && selEndOffset != -1 && selStartOffset != selEndOffset) {
					int startOffset = getSyntaxHighlightDocument().convertToDocOffset(lineNum, selStartOffset);
					int endOffset = getSyntaxHighlightDocument().convertToDocOffset(lineNum, selEndOffset);
					try {
						// Need to remove whole column first
						// And paste from there
						getSyntaxHighlightDocument().remove(startOffset, endOffset - startOffset);
					} catch (BadLocationException e) {
						e.printStackTrace();
					}
					insertOffset = startOffset;
					this.setCaretPosition(insertOffset);
				} else {
					this.setCaretPosition(insertOffset);
				}
				// super is called so this replacement does not run back into the overridden
				// replaceSelection and its column logic.
				super.replaceSelection(replacementLine);
			}
		}
		endComplexEdit();
	}

	private enum DeleteType {
		BACKSPACE, DELETE;
	}

	public enum LineCleanupType {
		NONE, REMOVE_EMPTY_LINES, TRIM_TRAILING, TRIM_LEADING, TRIM_LEADING_TRAILING;
	}

	/**
	 * Without a selection one character is removed, before the caret for Backspace and at it for
	 * Delete, on every marked line when column editing applies. With a selection the column marks
	 * are cleared and the selection removed. Callers make sure Backspace has a character before
	 * the caret.
	 */
	public void doRemoveChar(DeleteType type) {
		startComplexEdit();
		try {
			int caretPos = getCaretPosition();
			int startOffset = (type == DeleteType.BACKSPACE) ? (caretPos - 1) : caretPos;
			int selectionStart = getSelectionStart();
			int selectionEnd = getSelectionEnd();
			if (selectionEnd == selectionStart) {
				if (canDoColumnEditing()) {
					this.doColumnEditingRemove(startOffset, 1);
				} else {
					getSyntaxHighlightDocument().remove(startOffset, 1);
				}
			} else {
				doClearAllColumnEditing();
				getSyntaxHighlightDocument().remove(selectionStart, selectionEnd - selectionStart);
			}
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		endComplexEdit();
	}

	/**
	 * Counterpart of startComplexEdit: when a callback exists it flushes the pending highlight and
	 * sends notification 6.
	 */
	private void endComplexEdit() {
		if (mSyntaxMasterPanel.getCallback() != null) {
			if (!getSyntaxHighlightDocument().isDoOnlyBaseDocProcessing()) {
				mTimer.fireEventNow();
			}
			mSyntaxMasterPanel.getCallback().processNotification(6, null);
		}
	}

	/**
	 * The start offset is turned into a column on the caret's line, and removeLength characters
	 * are removed at that column on each marked line. Each line's offset is computed only after
	 * the previous removal, so earlier edits do not throw later ones off.
	 */
	public void doColumnEditingRemove(int startOffset, int removeLength) throws BadLocationException {
		getInputAttributes().removeAttribute(StyleConstants.Foreground);

		int caretLine = this.getLineNumberForCaretPos();
		int lineOffset = getSyntaxHighlightDocument().convertToLineOffset(caretLine, startOffset);
		ArrayList<Integer> lineNums = getColumnEditingLines();
		for (int i = 0; i < lineNums.size(); i++) {
			int lineNum = lineNums.get(i);
			int docOffset = getSyntaxHighlightDocument().convertToDocOffset(lineNum, lineOffset);
			getSyntaxHighlightDocument().remove(docOffset, removeLength);
		}
	}

	/**
	 * Plain typing path. In overtype mode a single typed character with no selection selects the
	 * next character (unless it is a newline or the end of the text), so the replacement
	 * overwrites it. Example: caret before b in "abc" and "x" typed gives "axc".
	 */
	public void doSimpleReplaceSelection(String text) {
		getInputAttributes().removeAttribute(StyleConstants.Foreground);
		int pos = this.getCaretPosition();
		if (isOvertypeMode() && text != null && text.length() == 1 && getSelectedText() == null && pos < this.getDocument().getLength()) {
			if (getSyntaxHighlightDocument().getCharAt(pos) != '\n') {
				this.moveCaretPosition(pos + 1);
			}
		}
		int lineNum = getLineNumberForCaretPos();
		// Typing on the last line first adds an empty line below it.
		if ((lineNum + 1) == this.getLineCount()) {
			this.addExtraLineAtBottom(pos);
		}
		// A typed newline gets the indentation chosen by attemptAutoIndent.
		if (text != null && text.equalsIgnoreCase("\n")) {
			text = attemptAutoIndent(text, lineNum);
		}

		super.replaceSelection(text);
	}

	/**
	 * Indents a new line only when the caret line lies inside exactly one command block. On the
	 * block's last line, once the line ends with "." and the caret is at or past that end, no
	 * indent is added, since the command is finished.
	 */
	private String attemptAutoIndent(String text, int lineNum) {
		String indentedText = text;
		ArrayList<SyntaxBlock> blocks = getSyntaxHighlightDocument().calculateCommandBlocks(lineNum, lineNum);
		if (blocks != null && blocks.size() == 1) {
			int startLineNum = blocks.get(0).getStartLine();
			int endLineNum = blocks.get(0).getEndLine();
			int lineOffset = getSyntaxHighlightDocument().convertToLineOffset(lineNum, this.getCaretPosition());
			if (lineNum >= startLineNum) {
				String curLine = getLineText(lineNum);
				boolean doIndentForLoopTerminate = false;
				if (lineNum == endLineNum) {
					curLine = getLineText(endLineNum);
					curLine = curLine.replaceAll("\\s*$", "");
					if (curLine.endsWith(".") && lineOffset >= curLine.length()) {
						doIndentForLoopTerminate = true;
					}
				}
				if (!doIndentForLoopTerminate) {
					int spaceCount = calcIndentForNewLineAutoIndent(blocks, lineNum);
					if (spaceCount > 0) {
						indentedText = text + TextHelper.getTabString(spaceCount);
					}
				}
			}
		}
		return indentedText;
	}

	/**
	 * On a block's first line that has a following line in the block, the indentation of that
	 * following line is copied; otherwise the current line's own indentation. Example: "   /VARS"
	 * gives 3.
	 */
	private int calcIndentForNewLineAutoIndent(ArrayList<SyntaxBlock> blocks, int lineNum) {
		int indentStops = mIndentSize;
		int startLineNum = blocks.get(0).getStartLine();
		int endLineNum = blocks.get(0).getEndLine();
		int spaceCount = -1;
		if (lineNum == startLineNum && (lineNum + 1) <= endLineNum) {
			String curLine = getLineText(lineNum + 1);
			spaceCount = getNumStartingSpaces(curLine);
		} else {
			String curLine = getLineText(lineNum);
			spaceCount = getNumStartingSpaces(curLine);
		}
		return spaceCount;
	}

	/**
	 * Counts leading space characters only, stopping at a tab or any other character; null gives
	 * -1, which callers treat as no indent.
	 */
	private int getNumStartingSpaces(String text) {
		int count = -1;
		if (text != null) {
			count = 0;
			for (int i = 0; i < text.length(); ++i) {
				if (text.charAt(i) == ' ') {
					++count;
				} else {
					break;
				}
			}
		}
		return count;
	}

	public void selectLine(int lineNum) {
		selectLine(lineNum, false, false);
	}

	/**
	 * Selects the line without its newline. A missing line selects nothing, and it beeps only when
	 * asked to.
	 */
	public void selectLine(int lineNum, boolean doScroll, boolean showBeepIfFailed) {
		int startOffset = -1;
		int endOffset = -1;
		ViewInterface view = getViewFromLine(lineNum);
		if (view != null) {
			startOffset = view.getStartOffset();
			endOffset = view.getEndOffset();
			this.select(startOffset, endOffset - 1);
		}
		if (doScroll) {
			scrollLineToVisible(lineNum);
		}

		if (showBeepIfFailed && view == null) {
			Toolkit.getDefaultToolkit().beep();
		}
	}

	/**
	 * Runs later, once layout is current. A line above the view, or within 20 px of its top,
	 * scrolls up a quarter screen; a line near or below the bottom shifts the target three
	 * quarters down. Example: a 400 px view with 20 px lines has 20 lines on screen, a quarter
	 * being 100 px; down moves the target 300 px.
	 */
	public void scrollLineToVisible(final int lineNum) {

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				Rectangle rect = WorkbookSyntaxTextPane.this.getVisibleRect();
				final Rectangle r = getLineRectangle(lineNum);
				int linesOnScreen = (rect.height / r.height);
				int scrollAmount = linesOnScreen * r.height / 4;
				if (rect.y > (r.y - 20)) {
					r.y -= scrollAmount;
				} else if (rect.getMaxY() < (r.getMaxY() + 20)) {
					r.y += (scrollAmount * 3);
				}
				WorkbookSyntaxTextPane.this.scrollRectToVisible(r);
			}
		});
	}

	// Maps the digit keys to bookmark numbers
	private int getKeyInt(KeyEvent e) {
		// Keys other than 0 to 9 give -1, which processKeyEvent ignores.
		int keyInt = -1;
		switch (e.getKeyCode()) {
		case KeyEvent.VK_1:
			keyInt = 1;
			break;
		case KeyEvent.VK_2:
			keyInt = 2;
			break;
		case KeyEvent.VK_3:
			keyInt = 3;
			break;
		case KeyEvent.VK_4:
			keyInt = 4;
			break;
		case KeyEvent.VK_5:
			keyInt = 5;
			break;
		case KeyEvent.VK_6:
			keyInt = 6;
			break;
		case KeyEvent.VK_7:
			keyInt = 7;
			break;
		case KeyEvent.VK_8:
			keyInt = 8;
			break;
		case KeyEvent.VK_9:
			keyInt = 9;
			break;
		case KeyEvent.VK_0:
			keyInt = 0;
			break;
		}
		return keyInt;
	}

	int getViewCount() {
		View rootView = this.getRootView();
		return (rootView != null) ? rootView.getViewCount() : 0;
	}

	/**
	 * Line index equals the child index of the root view; an index out of range gives null. The
	 * cast relies on the editor kit creating line views that implement ViewInterface.
	 */
	public ViewInterface getViewFromLine(int lineNum) {
		View rootView = this.getRootView();
		ViewInterface view = null;
		if (rootView != null && lineNum >= 0 && lineNum < rootView.getViewCount()) {
			view = (ViewInterface) rootView.getView(lineNum);
		}
		return view;
	}

	/**
	 * Same lookup as getViewFromLine, without the cast.
	 */
	View getBaseViewFromLine(int lineNum) {
		View rootView = this.getRootView();
		View view = null;
		if (rootView != null && lineNum >= 0 && lineNum < rootView.getViewCount()) {
			view = rootView.getView(lineNum);
		}
		return view;
	}

	void doAddBookmark() {
		doAddBookmark(getLineNumberForCaretPos());
	}

	/**
	 * Uses the lowest free bookmark number; when all are used a message is shown instead.
	 */
	void doAddBookmark(int lineNum) {
		int id = getFreeBookmarkID();
		if (id != -1) {
			addBookmark(id, lineNum);
		} else {
			showNoEmptyBookmarkID();
		}
	}

	private void showNoEmptyBookmarkID() {
		JOptionPane.showMessageDialog(mSyntaxMasterPanel, SyntaxEditorResUtil.getString("IDS_MAX_BOOKMARKS"));
	}

	/**
	 * Any existing use of this bookmark number is removed first. Asking for the line that already
	 * had it therefore just removes it (returns false), which makes the call a toggle. Panel and
	 * run feedback are refreshed either way.
	 */
	public boolean addBookmark(int bookmarkID, int lineNum) {
		int origLine = getBookmarkManager().removeExistingBookmark(bookmarkID);
		boolean didAdd = false;
		if (lineNum != origLine) {
			ViewInterface view = getViewFromLine(lineNum);
			view.setBookmarkID(bookmarkID);
			didAdd = true;
		}
		mSyntaxMasterPanel.processBookmarkChange();
		getBreakpointManager().clearRunFeedback();
		return didAdd;
	}

	public boolean hasBookmark(int lineNum) {
		boolean hasBookmark = false;
		ViewInterface view = getViewFromLine(lineNum);
		if (view != null) {
			hasBookmark = view.hasBookmark();
		}
		return hasBookmark;
	}

	boolean hasBreakPoints() {
		return getBreakpointManager().hasBreakPoints();
	}

	boolean hasBreakPoint(int lineNum) {
		return getBreakpointManager().hasBreakPoint(lineNum);
	}

	/**
	 * Counts line views, which can differ from the document's line count while views are being
	 * rebuilt.
	 */
	public int getLineCount() {
		View rootView = this.getRootView();
		int lineCount = 0;
		if (rootView != null) {
			lineCount = rootView.getViewCount();
		}
		return lineCount;
	}

	/**
	 * Rectangle at the line's first character; null when the offset is invalid.
	 */
	Rectangle getLineRectangle(int lineNum) {
		Rectangle rect = null;
		try {
			rect = this.modelToView(getRootView().getView(lineNum).getStartOffset());
		} catch (BadLocationException e) {
		}
		return rect;
	}

	Point getPointFromCharPos(int pos) {
		Rectangle r = null;
		try {
			r = this.modelToView(pos);
		} catch (BadLocationException e) {
		}
		return (r != null) ? new Point((int) r.getX(), (int) r.getY()) : null;
	}

	int getCharPosFromPoint(Point p) {
		return this.viewToModel(p);
	}

	int getLineNumberFromPos(Point p) {
		int pos = getCharPosFromPoint(p);
		return (pos >= 0) ? getSyntaxHighlightDocument().getLineNumberFromCharacterPos(pos) : -1;
	}

	int getDisplayLineNumberFromPos(Point p) {
		return getDisplayNumFromLineNum(getLineNumberFromPos(p));
	}

	int getDisplayNumFromLineNum(int lineNum) {
		int diff = 0;
		for (int index = 0; index < lineNum; ++index) {
			ViewInterface view = getViewFromLine(index);
			LINE_TYPE type = view.getLineType();
			if (view.isCollpased() && type != null && SyntaxHighlightDocument.isBlockStart(type)) {
				diff += view.getNumLinesCollapsed();
			}
		}
		return lineNum + diff + 1;
	}

	ArrayList<SyntaxBlock> calculateAllCommandBlocks() {
		return calculateAllCommandBlocks(false);
	}

	ArrayList<SyntaxBlock> calculateAllCommandBlocks(boolean showFirstCommandOnly) {
		return getSyntaxHighlightDocument().calculateAllCommandBlocks(showFirstCommandOnly);
	}

	int getLineNumberFromCharacterPos() {
		return getSyntaxHighlightDocument().getLineNumberFromCharacterPos(getCaretPosition());
	}

	public int getLineNumberForCaretPos() {
		return getLineNumberFromCharacterPos(this.getCaretPosition());
	}

	int getLineNumberFromCharacterPos(int offset) {
		return getSyntaxHighlightDocument().getLineNumberFromCharacterPos(offset);
	}

	/**
	 * Finds the root child that contains the model position under the point, returned through the
	 * per-line interface.
	 */
	ViewInterface getViewFromPos(Point p) {
		View rootView = this.getRootView();

		View view = null;
		View baseViewFromPos = rootView.getView(rootView.getViewIndex(this.viewToModel(p), Position.Bias.Forward));
		int numViews = rootView.getViewCount();
		for (int index = 0; index < numViews; ++index) {
			View viewObj = rootView.getView(index);
			if (viewObj == baseViewFromPos) {
				view = baseViewFromPos;
				break;
			}
		}
		return (ViewInterface) view;
	}

	/**
	 * The UI's root view wraps one section view, whose children are the line views that all line
	 * lookups index into.
	 */
	private View getRootView() {
		return this.getUI().getRootView(this).getView(0);
	}

	WorkbookSyntaxPanel getSyntaxMasterPanel() {
		return mSyntaxMasterPanel;
	}

	WorkbookSyntaxPanel.BookmarkManager getBookmarkManager() {
		return mSyntaxMasterPanel.getBookmarkManager();
	}

	WorkbookSyntaxPanel.BreakpointManager getBreakpointManager() {
		return mSyntaxMasterPanel.getBreakpointManager();
	}

	public SyntaxHighlightDocument getSyntaxHighlightDocument() {
		return (SyntaxHighlightDocument) this.getDocument();
	}

	int getLineStartDocOffset(int lineNum) {
		return getSyntaxHighlightDocument().getStartDocOffset(lineNum);
	}

	int getLineEndDocOffset(int lineNum) {
		return getSyntaxHighlightDocument().getEndDocOffset(lineNum);
	}

	/**
	 * Stops at the first collapsed block-start line.
	 */
	boolean hasCollapsedBlocks() {
		boolean hasCollapsedBlocks = false;
		for (int lineNum = 0; lineNum < getSyntaxHighlightDocument().getNumLines(); ++lineNum) {
			if (isLineCollapsed(lineNum)) {
				hasCollapsedBlocks = true;
				break;
			}
		}
		return hasCollapsedBlocks;
	}

	private boolean isLineCollapsed(int lineNum) {
		ViewInterface view = getViewFromLine(lineNum);
		boolean isCollapsedBlock = false;
		if (view != null) {
			LINE_TYPE type = view.getLineType();
			isCollapsedBlock = view.isCollpased() && type != null && SyntaxHighlightDocument.isBlockStart(type);
		}
		return isCollapsedBlock;
	}

	String getTextForSegment(SyntaxSegment segment) {
		ArrayList<SyntaxBlock> blocks = getSyntaxBlocksForSegment(segment);
		return getTextForSyntaxBlocks(blocks);
	}

	/**
	 * Text from the first block's start to the last block's end; null when the list is empty or
	 * the range is empty.
	 */
	String getTextForSyntaxBlocks(ArrayList<SyntaxBlock> blocks) {
		int startOffset = blocks.size() > 0 ? blocks.get(0).getStartDocOffset() : -1;
		int endOffset = blocks.size() > 0 ? blocks.get(blocks.size() - 1).getEndDocOffset() : -1;
		String text = null;
		try {
			text = (startOffset != -1 && endOffset != -1 && startOffset < endOffset) ? getText(startOffset, endOffset - startOffset) : null;
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		return text;
	}

	void selectSegment(SyntaxSegment segment) {
		ArrayList<SyntaxBlock> blocks = getSyntaxBlocksForSegment(segment);
		selectSyntaxBlocks(blocks);
	}

	/**
	 * For whole runs (ALL, CURRENT, SELECTION, TO_END) the run's last line is recorded, and the
	 * blocks are cut at the first breakpoint when breakpoints are honoured. Step segments enter
	 * step mode, CONTINUE keeps the current mode, and others leave it. Returns the text, bidi
	 * marks removed, with the first and last line, or -1 lines when there are no blocks.
	 */
	public RunInfo processRunSyntax(SyntaxSegment segment, ArrayList<SyntaxBlock> blocks) {
		if (blocks != null && blocks.size() > 0) {
			if (segment == SyntaxSegment.ALL || segment == SyntaxSegment.CURRENT || segment == SyntaxSegment.SELECTION || segment == SyntaxSegment.TO_END) {
				getBreakpointManager().setRunEndLine(blocks.get(blocks.size() - 1).getEndLine());
				if (getBreakpointManager().isHonorBreakpoints()) {
					blocks = runToFirstBreakPoint(blocks);
				}
			}

			if (segment == SyntaxSegment.STEP_FIRST_COMMAND || segment == SyntaxSegment.STEP_FIRST_COMMAND_IN_SELECTION) {
				getBreakpointManager().setInStep(true);
			} else if (segment != SyntaxSegment.CONTINUE) {
				getBreakpointManager().setInStep(false);
			}

			// The flag brackets the feedback so caret events fired meanwhile do not clear step
			// mode or the feedback just recorded.
			mDoNotRemoveInStepFlag = true;
			doRunFeedbackForRunSyntaxBlocks(blocks);
			mDoNotRemoveInStepFlag = false;
		}

		int startLineNum = (blocks != null && blocks.size() > 0) ? blocks.get(0).getStartLine() : -1;
		int endLineNum = (blocks != null && blocks.size() > 0) ? blocks.get(blocks.size() - 1).getEndLine() : -1;

		String text = getTextForSyntaxBlocks(blocks);

		// _BIDI_ strip the bidi marks from the text to run
		if (isBidiEnabled()) {
			text = SyntaxHighlightDocument.removeBidiMarks(text);
		}

		return new RunInfo(text, startLineNum, endLineNum);
	}

	/**
	 * Selects from the first block's start to the last block's end; an empty or null list leaves
	 * the selection alone.
	 */
	private void selectSyntaxBlocks(ArrayList<SyntaxBlock> blocks) {
		int startOffset = blocks != null && blocks.size() > 0 ? blocks.get(0).getStartDocOffset() : -1;
		int endOffset = blocks != null && blocks.size() > 0 ? blocks.get(blocks.size() - 1).getEndDocOffset() : -1;
		if (startOffset != -1 && endOffset != -1) {
			this.select(startOffset, endOffset);
		}
	}

	/**
	 * Turns a run segment into command blocks. Every segment except CONTINUE clears earlier run
	 * feedback first. SELECTION and CURRENT share the selection logic, and TO_END runs from the
	 * selection start's line to the end.
	 */
	public ArrayList<SyntaxBlock> getSyntaxBlocksForSegment(SyntaxSegment segment) {
		ArrayList<SyntaxBlock> blocks = new ArrayList<SyntaxBlock>();
		if (segment != SyntaxSegment.CONTINUE) {
			getBreakpointManager().clearRunFeedback();
		}
		if (segment == SyntaxSegment.STEP_FIRST_COMMAND || segment == SyntaxSegment.STEP_FIRST_COMMAND_IN_SELECTION) {
			blocks = processsRunStep(segment);
		} else if (segment == SyntaxSegment.CONTINUE) {
			blocks = processContinue();
		} else {
			switch (segment) {
			case ALL:
				blocks = getSyntaxHighlightDocument().calculateAllCommandBlocks(true);
				break;
			case SELECTION: // fall through
			case CURRENT:
				blocks = calculateSelectionSyntaxBlocks();
				break;
			case TO_END: {
				int startLine = getSyntaxHighlightDocument().getLineNumberFromCharacterPos(this.getSelectionStart());
				blocks = getSyntaxHighlightDocument().calculateCommandBlocks(startLine, getNumLines() - 1);
				break;
			}
			}
		}
		return blocks;
	}

	// Keeps the first block and the following blocks up to the next breakpoint
	private ArrayList<SyntaxBlock> runToFirstBreakPoint(ArrayList<SyntaxBlock> blocks) {
		ArrayList<SyntaxBlock> outputBlocks = new ArrayList<SyntaxBlock>();
		getBreakpointManager().setActiveBreakLineNum(-1);
		boolean isPastFirstBlock = false;
		for (SyntaxBlock block : blocks) {
			int startLineNum = block.getStartLine();
			ViewInterface view = getViewFromLine(startLineNum);
			if (view == null) {
				continue;
			}
			if (isPastFirstBlock && !view.hasBreakPoint()) {
				outputBlocks.add(block);
				continue;
			}
			if (isPastFirstBlock) {
				getBreakpointManager().setActiveBreakLineNum(startLineNum);
				break;
			}
			outputBlocks.add(block);
			isPastFirstBlock = true;
		}
		doRunFeedbackForRunSyntaxBlocks(outputBlocks);
		return outputBlocks;
	}

	/**
	 * Records run-from as the first block's start line and run-to as the last block's end line.
	 */
	private void doRunFeedbackForRunSyntaxBlocks(ArrayList<SyntaxBlock> blocks) {
		if (blocks != null && blocks.size() > 0) {
			SyntaxBlock startBlock = blocks.get(0);
			getBreakpointManager().setRunFromLine((startBlock != null) ? startBlock.getStartLine() : -1);

			SyntaxBlock endBlock = blocks.get(blocks.size() - 1);
			getBreakpointManager().setRunToLine((endBlock != null) ? endBlock.getEndLine() : -1);
		}
	}

	/**
	 * Keeps blocks that start on or before the given line.
	 */
	private ArrayList<SyntaxBlock> removeBlocksAfterLineNum(int lineNum, ArrayList<SyntaxBlock> blocks) {
		ArrayList<SyntaxBlock> outputBlocks = new ArrayList<SyntaxBlock>();
		for (SyntaxBlock block : blocks) {
			if (block.getStartLine() <= lineNum) {
				outputBlocks.add(block);
			}
		}
		return outputBlocks;
	}

	// Blocks for the next step, or up to the next breakpoint
	private ArrayList<SyntaxBlock> processContinue() {
		// In step mode the last run range is recomputed, the block after it is taken, merged if it
		// is a special command, and widened to a whole loop. After a breakpoint stop, blocks run
		// from the break line to the next breakpoint. Otherwise the list is empty.
		ArrayList<SyntaxBlock> rtn = new ArrayList<SyntaxBlock>();
		if (getBreakpointManager().isInStep()) {
			ArrayList<SyntaxBlock> blocks = getSyntaxHighlightDocument().calculateCommandBlocks(getBreakpointManager().getRunFromLine(), getBreakpointManager().getRunToLine(), false);
			SyntaxBlock lastBlock = (blocks != null && blocks.size() > 0) ? blocks.get(blocks.size() - 1) : null;
			SyntaxBlock nextBlock = getNextStepSyntaxBlock(lastBlock);

			nextBlock = mergeSpecialCaseSyntaxBlocks(nextBlock);
			rtn = expandBlockToLoopBoundaries(nextBlock);
		} else if (getBreakpointManager().getActiveBreakLineNum() != -1) {
			ArrayList<SyntaxBlock> blocks = getSyntaxHighlightDocument().calculateCommandBlocks(getBreakpointManager().getActiveBreakLineNum(), getNumLines());
			rtn = runToFirstBreakPoint(blocks);
			// runToFirstBreakPoint has just reset run-to to its own output, so the clip against
			// the smaller of the run's end line and run-to mainly drops blocks past the original
			// run's end.
			rtn = removeBlocksAfterLineNum(Math.min(getBreakpointManager().getRunEndLine(), getBreakpointManager().getRunToLine()), rtn);
		}
		return rtn;
	}

	/**
	 * @param segment
	 *            - The SyntaxSegment enum that says if its for steping through all scrips, or just step through the selection
	 * @return The list of SyntaxBlocks after they have run it through the double command case
	 */
	private ArrayList<SyntaxBlock> processsRunStep(SyntaxSegment segment) {
		// Step segments keep only the first non-comment block, merged with the next block when it
		// is a special command.
		ArrayList<SyntaxBlock> blocks = (segment == SyntaxSegment.STEP_FIRST_COMMAND) ? calculateAllCommandBlocks(true) : calculateSelectionSyntaxBlocks();
		ArrayList<SyntaxBlock> strippedCommandBlocks = getSyntaxHighlightDocument().stripComments(blocks);
		if (segment == SyntaxSegment.STEP_FIRST_COMMAND || segment == SyntaxSegment.STEP_FIRST_COMMAND_IN_SELECTION) {
			SyntaxBlock block = (strippedCommandBlocks != null && strippedCommandBlocks.size() > 0) ? strippedCommandBlocks.get(0) : null;
			if (block != null) {
				strippedCommandBlocks.clear();
				block = mergeSpecialCaseSyntaxBlocks(block);
				strippedCommandBlocks.add(block);
			}
		}
		return strippedCommandBlocks;
	}

	// Combines multiple syntax blocks to one block for charts or other special commands
	private SyntaxBlock mergeSpecialCaseSyntaxBlocks(SyntaxBlock block) {
		// Only a command whose ID equals GGRAPH, ignoring case, is merged, and only when a
		// following step block exists; otherwise the block comes back unchanged.
		SyntaxBlock mergedTo2ndBlock = null;
		CommandParseInfo info = getSyntaxHighlightDocument().findCommandForSyntaxBlock(block);
		if (info != null) {
			if (info.getCommandID().equalsIgnoreCase("GGRAPH")) {
				SyntaxBlock secondBlock = getNextStepSyntaxBlock(block);
				if (secondBlock != null) {
					mergedTo2ndBlock = getSyntaxHighlightDocument().mergeSyntaxBlocks(block, secondBlock);
				}
			}
		}
		return mergedTo2ndBlock != null ? mergedTo2ndBlock : block;
	}

	/**
	 * A command that needs an end command is widened to the next level-0 line. A block nested at a
	 * non-zero level is widened back to the enclosing level-0 line and forward from there. Any
	 * other block, or a range that cannot be found, is returned alone.
	 */
	private ArrayList<SyntaxBlock> expandBlockToLoopBoundaries(SyntaxBlock block) {
		ArrayList<SyntaxBlock> rtn = new ArrayList<SyntaxBlock>();
		if (block != null) {
			int startLine = block.getStartLine();
			int endLine = -1;
			ViewInterface view = getViewFromLine(startLine);
			if (view != null) {
				if (getSyntaxHighlightDocument().isBlockEndRequiredCommand(block)) {
					endLine = findLoopEndLine(startLine);
				} else if (view.getLevel() != 0) {
					startLine = findLoopStartLine(startLine);
					endLine = findLoopEndLine(startLine);
				}
			}
			if (startLine != -1 && endLine != -1 && startLine <= endLine) {
				rtn = getSyntaxHighlightDocument().calculateCommandBlocks(startLine, endLine);
			} else {
				rtn.add(block);
			}
		}
		return rtn;
	}

	/**
	 * Nearest earlier line at level 0; when there is none, the start line itself.
	 */
	private int findLoopStartLine(int startLineNum) {
		int lineNum = startLineNum;
		for (int i = lineNum - 1; i >= 0; --i) {
			ViewInterface view = getViewFromLine(i);
			if (view != null && view.getLevel() == 0) {
				lineNum = i;
				break;
			}
		}
		return lineNum < 0 ? startLineNum : lineNum;
	}

	/**
	 * First later line at level 0, or the last line when none follows.
	 */
	private int findLoopEndLine(int startLineNum) {
		int lineNum;
		for (lineNum = startLineNum + 1; lineNum < getNumLines(); ++lineNum) {
			ViewInterface view = getViewFromLine(lineNum);
			if (view != null && view.getLevel() == 0) {
				break;
			}
		}
		return lineNum >= getNumLines() ? getNumLines() - 1 : lineNum;
	}

	/**
	 * A continue is possible while stepping and another step block exists, or while stopped at a
	 * breakpoint with syntax left to run.
	 */
	boolean canContinue() {
		boolean canContinue = getBreakpointManager().isInStep() && hasNextStepSyntaxBlock();
		canContinue = canContinue || isInRunBreakPoint() && canContinueAfterBreak();
		return canContinue;
	}

	/**
	 * Requires a valid break line before the run's last line and some non-blank text from it to
	 * the run-to line (or the document end).
	 */
	boolean canContinueAfterBreak() {
		boolean canContinue = false;
		if (getBreakpointManager().getActiveBreakLineNum() != -1) {
			if (getBreakpointManager().getActiveBreakLineNum() < getNumLines()) {
				if (getBreakpointManager().getActiveBreakLineNum() < getBreakpointManager().getRunEndLine()) {
					String text = null;
					try {
						int endLineNum = (getBreakpointManager().getRunToLine() != -1) ? getBreakpointManager().getRunToLine() : getNumLines() - 1;
						int startOffset = getLineStartDocOffset(getBreakpointManager().getActiveBreakLineNum());
						int endOffset = Math.min(getLineEndDocOffset(endLineNum), getDocument().getLength());
						text = getText(startOffset, endOffset - startOffset);
					} catch (BadLocationException e) {
						e.printStackTrace();
					}
					canContinue = text != null && text.trim().length() > 0;
				}
			}
		}
		return canContinue;
	}

	/**
	 * Probes by calling processContinue; in the breakpoint case that call also updates the
	 * run-from and run-to lines.
	 */
	boolean hasNextStepSyntaxBlock() {
		ArrayList<SyntaxBlock> blocks = processContinue();
		return (blocks != null) && (blocks.size() > 0);
	}

	/**
	 * Starts at the next non-blank character after the last block, clamped to the text length, and
	 * returns the first non-comment block from that line to the end; null when there is none.
	 */
	private SyntaxBlock getNextStepSyntaxBlock(SyntaxBlock lastCommandBlock) {
		SyntaxBlock nextBlock = null;
		if (lastCommandBlock != null) {
			int lastDocPos = lastCommandBlock.getEndDocOffset();
			int nextLineStartDocPos = getSyntaxHighlightDocument().getNextCharacterInDoc(lastDocPos + 1);
			int docLength = getText().length();

			int caretPos = Math.min(docLength, nextLineStartDocPos);
			if (caretPos != -1) {
				int lineNum = getSyntaxHighlightDocument().getLineNumberFromCharacterPos(caretPos);
				ArrayList<SyntaxBlock> nextBlocks = getSyntaxHighlightDocument().calculateCommandBlocks(lineNum, getNumLines(), false);
				ArrayList<SyntaxBlock> strippedCommandBlocks = getSyntaxHighlightDocument().stripComments(nextBlocks);
				nextBlock = (strippedCommandBlocks != null && strippedCommandBlocks.size() > 0) ? strippedCommandBlocks.get(0) : null;
			}
		}
		return nextBlock;
	}

	/**
	 * With selected non-blank text, blank characters at both ends are skipped first, so a
	 * selection ending just after a newline does not pull in the next line. Without such a
	 * selection the caret's line is used.
	 */
	private ArrayList<SyntaxBlock> calculateSelectionSyntaxBlocks() {
		int startPos = getSelectionStart();
		int endPos = getSelectionEnd();
		String selText = getSelectedText();
		String trimmedText = (selText != null) ? selText.trim() : selText;

		ArrayList<SyntaxBlock> blocks = null;
		if (trimmedText != null && trimmedText.length() != 0) {
			// Skip blank characters at the start and end of the selection
			int endInvisibleCharacters = TextHelper.getNumEmptyCharsAtStart(selText);
			startPos = (endInvisibleCharacters > 0) ? startPos + endInvisibleCharacters : startPos;
			endInvisibleCharacters = TextHelper.getNumEmptyCharsAtEnd(selText);
			endPos = (endInvisibleCharacters > 0) ? endPos - endInvisibleCharacters : endPos;

			int startLineNum = getSyntaxHighlightDocument().getLineNumberFromCharacterPos(startPos);
			int endLineNum = getSyntaxHighlightDocument().getLineNumberFromCharacterPos(endPos);
			blocks = getSyntaxHighlightDocument().calculateCommandBlocks(startLineNum, endLineNum, false, true);
		} else {
			int curLineNum = getLineNumberForCaretPos();
			blocks = getSyntaxHighlightDocument().calculateCommandBlocks(curLineNum, curLineNum, false, false);
		}
		return blocks;
	}

	/**
	 * Full text of the view's range, including its newline.
	 */
	String getViewText(ViewInterface viewIfc) throws BadLocationException {
		return getDocument().getText(viewIfc.getStartOffset(), viewIfc.getEndOffset() - viewIfc.getStartOffset());
	}

	/**
	 * True when the document holds only whitespace.
	 */
	boolean isEditorEmpty() {
		String text = getSyntaxHighlightDocument().getAllText();
		text = text != null ? text.trim() : null;
		return text == null || text.length() == 0;
	}

	String getLineText(int lineNum) {
		ViewInterface view = getViewFromLine(lineNum);
		String text = null;
		if (view != null) {
			try {
				text = getViewText(view);
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		}
		return text;
	}

	/**
	 * For each parsed line, stores its command info and, unless a document is being opened, clears
	 * its errors and re-applies the errors the parse found. The callback is notified once at the
	 * end.
	 */
	void processParseMsg(MasterParseInfo masterInfo) {
		if (masterInfo != null) {
			// update parse info and clear error lines only
			Iterator it = masterInfo.getParsedLinesIterator();
			HashMap<Integer, CommandParseInfo> cmdMap = masterInfo.getCommandNameMap();
			while (it.hasNext()) {
				Integer lineObj = (Integer) it.next();
				CommandParseInfo parseInfo = cmdMap.get(lineObj);
				mSyntaxMasterPanel.setLineCommandParseInfo(lineObj, parseInfo);
				if (!mSyntaxMasterPanel.isInProcessOpenDoc()) {
					mSyntaxMasterPanel.clearLineErrors(lineObj, false);
				}
			}

			// add the error info for lines that have errors
			for (int lineNum : masterInfo.getErrorKeySet()) {
				LineErrorInfo errInfo = masterInfo.getErrorLineInfo(lineNum);
				if (errInfo != null) {
					if (!mSyntaxMasterPanel.isInProcessOpenDoc()) {
						mSyntaxMasterPanel.setLineErrorInfo(lineNum, errInfo, false);
					}
				}
			}
			mSyntaxMasterPanel.notifyCallbackErrorHighlightChange();
		}
	}

	/**
	 * Second pass: clears and re-adds secondary errors, then stores each line's nesting level and
	 * loop-start flag, which auto-indent and loop widening read later.
	 */
	void processSecondaryParseMsg(MasterParseInfo masterInfo) {
		Iterator it = masterInfo.getParsedLinesIterator();
		while (it.hasNext()) {
			int lineNum = ((Integer) it.next()).intValue();
			mSyntaxMasterPanel.clearLineSecondaryErrors(lineNum, false);
		}

		for (int lineNum : masterInfo.getErrorKeySet()) {
			LineErrorInfo errInfo = masterInfo.getErrorLineInfo(lineNum);
			if (errInfo != null) {
				mSyntaxMasterPanel.addLineErrors(lineNum, errInfo, false);
			}
		}

		// process Level info
		for (int lineNum : masterInfo.getLevelKeySet()) {
			int level = masterInfo.getLevel(lineNum);
			boolean isLoopStart = masterInfo.isStartLevel(lineNum);
			mSyntaxMasterPanel.setLineLevel(lineNum, level);
			mSyntaxMasterPanel.setLineStartLevel(lineNum, isLoopStart);
		}

		mSyntaxMasterPanel.notifyCallbackErrorHighlightChange();
	}

	/**
	 * The tooltip is computed from the model position under the mouse; with no error or help text
	 * the default tooltip is used.
	 */
	public String getToolTipText(MouseEvent e) {
		int pos = viewToModel(e.getPoint());
		int lineNum = getLineNumberFromCharacterPos(pos);
		String toolTip = createTooltip(lineNum, pos);
		return (toolTip != null) ? toolTip : super.getToolTipText(e);
	}

	/**
	 * Starts with the message of an error whose range contains the position (both ends included).
	 * When the line has command text, an HTML tip is built from it. The help key is "syn_" plus
	 * the command text with spaces turned into underscores, e.g. "SORT CASES" gives
	 * "syn_SORT_CASES"; the part after the first "=" of the lookup is resolved through the search
	 * utilities.
	 */
	String createTooltip(int lineNum, int pos) {
		String tooltip = null;
		ViewInterface view = this.getViewFromLine(lineNum);
		LineErrorInfo errInfo = (view != null) ? view.getLineErrorInfo() : null;
		if (errInfo != null) {
			pos = getSyntaxHighlightDocument().convertToLineOffset(lineNum, pos);
			for (LineErrorInfo.ErrorDetail detail : errInfo.getErrorDetails()) {
				if (pos >= detail.getStartOffset() && pos <= detail.getEndOffset()) {
					tooltip = detail.getErrorMsg();
					break;
				}
			}
		}

		// do/while(false) lets break leave when there is no command text, keeping just the error
		// tooltip.
		do {
			try {
				CommandParseInfo info = view.getCommandParseInfo();
				String cmdText = info.getCommandText();

				StringBuffer htmlTip = null;

				if (cmdText != null && cmdText.length() > 0) {
					String cmdName = ("syn_" + cmdText).replaceAll(" ", "_");
					cmdName = StatsHelp.getStatsHelp().getIBMDOCSHelp(StatsHelp.Book.SYNTAX, cmdName);
					cmdName = cmdName.substring(cmdName.indexOf("=") + 1);

					SearchUtils.loadResource();
					cmdName = SearchUtils.getURLSyntaxBlocks(cmdName);

					htmlTip = new StringBuffer();
					htmlTip.append("<html>");

					if (tooltip != null) {
						htmlTip.append(tooltip);
						htmlTip.append("<br/><hr><br/>");
					}

					htmlTip.append("<b><u>");
					htmlTip.append(info.getCommandText());
					htmlTip.append("</u></b><br />");
					if (cmdName != null) {
						htmlTip.append(cmdName);
					}
					htmlTip.append("</html>");
				}
				if (htmlTip == null) {
					break;
				}
				tooltip = htmlTip.toString();
			} catch (java.lang.NullPointerException NPE) {
				// no command info for this line; keep the error tooltip
			}
		} while (false);

		return tooltip;
	}

	public int getNumLines() {
		return getSyntaxHighlightDocument().getNumLines();
	}

	/**
	 * The text is loaded in base-only mode, so per-edit parsing is skipped, and then the whole
	 * text is processed once.
	 */
	void initFromFileText(String fileText) {
		getSyntaxHighlightDocument().setDoOnlyBaseDocProcessing(true);
		this.setText(fileText);
		getSyntaxHighlightDocument().setDoOnlyBaseDocProcessing(false);
		try {
			getSyntaxHighlightDocument().processChanged(0, fileText.length());
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Also gives focus back to the pane, which the list may have taken.
	 */
	public void hideAutoCompletePopup() {
		if (mPopup != null) {
			mPopup.hide();
			mPopup = null;
			mAutoCompletePanel = null;
			this.requestFocusInWindow();
		}
	}

	/**
	 * Reads the base text direction from a system property as an int, falling back to
	 * CONTEXTUAL_BTD; a non-numeric value throws NumberFormatException.
	 */
	public static int getBTD() {
		if (System.getProperty("SPSS_BIDI_BTD") != null) {
			return Integer.parseInt(System.getProperty("SPSS_BIDI_BTD"));
		} else {
			return CONTEXTUAL_BTD;
		}
	}

	public static boolean isBidiEnabled() {
		return bidiEnabled;
	}

	public static void setBidiEnabled(boolean enabled) {
		bidiEnabled = enabled;
	}

	public static boolean isLetter(char ch) {
		return Character.isLetter(ch);
	}

	public static boolean isLetterOrDigit(char ch) {
		return Character.isLetterOrDigit(ch);
	}

	void processKeyboardAutoIndent() {
		startComplexEdit();
		doAutoIndent();
		endComplexEdit();
	}

	/**
	 * Sends notification 5 before a multi-step edit; endComplexEdit sends the closing
	 * notification.
	 */
	private void startComplexEdit() {
		if (mSyntaxMasterPanel.getCallback() != null) {
			mSyntaxMasterPanel.getCallback().processNotification(5, null);
		}
	}

	/**
	 * If every selected line is already marked for column editing, all are unmarked; otherwise all
	 * of them are marked.
	 */
	void toggleColumnEditingLines(ArrayList<Integer> lineNums) {
		if (lineNums.size() > 0) {
			boolean allAreAnchors = areAllLinesInSameColumnEditingMode(lineNums, true);
			boolean allAreCaret = areAllLinesInSameColumnEditingMode(lineNums, false);

			if (allAreAnchors || allAreCaret) {
				ViewInterface view = getViewFromLine(lineNums.get(0));
				if (view != null) {
					setColumnEditingLines(lineNums, !view.isColumnEditingLine());
				}
			} else {
				setColumnEditingLines(lineNums, true);
			}
		}
	}

	private boolean areAllLinesInSameColumnEditingMode(ArrayList<Integer> lineNums, boolean haveAnchor) {
		boolean all = true;
		if (lineNums.size() == 1) {
			ViewInterface view = getViewFromLine(lineNums.get(0));
			if (view != null) {
				all = view.isColumnEditingLine() && haveAnchor;
			}
		} else if (lineNums.size() > 1) {
			for (int lineNum : lineNums) {
				ViewInterface view = getViewFromLine(lineNum);
				if (view != null) {
					all = (view.isColumnEditingLine()) && haveAnchor;
					if (!all) {
						break;
					}
				}
			}
		} else {
			all = false;
		}
		return all;
	}

	/**
	 * Sets or clears the column-editing mark on each given line that has a view.
	 */
	void setColumnEditingLines(ArrayList<Integer> lineNums, boolean haveAnchor) {
		ArrayList<Integer> revertLines = new ArrayList<Integer>();
		for (int lineNum : lineNums) {
			ViewInterface view = getViewFromLine(lineNum);
			if (view != null) {
				view.setColumnEditing(haveAnchor);
			}
		}
	}

	/**
	 * Marked lines in ascending order.
	 */
	ArrayList<Integer> getColumnEditingLines() {
		ArrayList<Integer> lineNums = new ArrayList<Integer>();
		for (int lineNum = 0; lineNum < getNumLines(); ++lineNum) {
			ViewInterface view = getViewFromLine(lineNum);
			if (view != null && view.isColumnEditingLine()) {
				lineNums.add(lineNum);
			}
		}
		return lineNums;
	}

	boolean canDoColumnEditing() {
		boolean canDoColumnEditing = mColumnEditingActive;
		if (mColumnEditingActive) {
			ArrayList<Integer> lineNums = getColumnEditingLines();
			int selStartLine = getSelectionStartLine();
			int selEndLine = getSelectionEndLine();
			canDoColumnEditing = selStartLine == selEndLine && lineNums.contains(selStartLine);
		}
		return canDoColumnEditing;
	}

	/**
	 * Cached at each toggle from the line marks; Escape and multi-line edits clear the marks
	 * without updating it.
	 */
	boolean mColumnEditingActive = false;

	/**
	 * Autocomplete is disabled while column editing is active and enabled again when it ends.
	 */
	public void doToggleColumnEditing() {
		toggleColumnEditingLines(getSelectedLineNums());
		mColumnEditingActive = isColumnEditingActive();
		setAutoCompleteActive(!mColumnEditingActive);
	}

	public void doClearAllColumnEditing() {
		for (int i = 0; i < getLineCount(); ++i) {
			ViewInterface view = getViewFromLine(i);
			if (view != null) {
				view.setColumnEditing(false);
			}
		}
	}

	boolean isColumnEditingActive() {
		boolean isActive = false;
		int lines = getLineCount();
		int i;
		for (i = 0; i < lines; ++i) {
			ViewInterface view = getViewFromLine(i);
			if (view != null && view.isColumnEditingLine()) {
				isActive = true;
				break;
			}
		}
		return isActive;
	}

	/**
	 * Selects the command blocks around the selection and then re-indents those whole lines.
	 */
	void doAutoIndent() {
		selectSegment(SyntaxSegment.SELECTION);
		int startPos = this.getSelectionStart();
		int endPos = this.getSelectionEnd();
		doAutoIndent(startPos, endPos);
	}

	void expandSelectionToWholeLine(int startPos, int endPos) {
		SyntaxHighlightDocument syntaxDoc = getSyntaxHighlightDocument();
		int startLine = (startPos != -1) ? this.getLineNumberFromCharacterPos(startPos) : 0;
		int endLine = (endPos != -1) ? this.getLineNumberFromCharacterPos(endPos) : 0;
		this.selectLines(startLine, endLine);
	}

	/**
	 * Re-indents whole lines by nesting level, measured from the smallest level in the range, so
	 * the outermost lines start at the left margin. Example: levels 1, 2 and 2 indent by 0, 1 and
	 * 1 steps. The lines are joined with '\n' (none after the last), replace the selection, and
	 * are re-highlighted without autocomplete.
	 */
	void doAutoIndent(int startPos, int endPos) {
		mIgnoreNextAutoComplete = true;
		SyntaxHighlightDocument syntaxDoc = getSyntaxHighlightDocument();
		int startLine = (startPos != -1) ? this.getLineNumberFromCharacterPos(startPos) : 0;
		int endLine = (endPos != -1) ? this.getLineNumberFromCharacterPos(endPos) : 0;
		int startOffset = syntaxDoc.getStartDocOffset(startLine);
		int endOffset = syntaxDoc.getEndDocOffset(endLine);
		this.setSelectionStart(startOffset);
		this.setSelectionEnd(endOffset);
		StringBuffer newText = new StringBuffer();
		int minLevel = getLevelDifference(startLine, endLine);
		for (int i = startLine; i <= endLine; ++i) {
			boolean isInSubCommand = false;
			int level = 0;
			ViewInterface view = getViewFromLine(i);
			boolean isInCommand = SyntaxHighlightDocument.isBlockStart(view.getLineType()) || SyntaxHighlightDocument.isBlockSolo(view.getLineType());
			String text = syntaxDoc.getLineText(i);
			boolean isNewSubCmdLine = textStartsWithSubCommand(text);

			if (isInCommand) {
				isInSubCommand = false;
			} else if (!isInSubCommand) {
				isInSubCommand = isNewSubCmdLine;
			}

			level = (isInSubCommand && !isNewSubCmdLine) ? view.getLevel() + 1 : view.getLevel();

			if (text != null) {
				String indentedText = TextHelper.indentBasedOnLevel(text, level - minLevel, view.getLineType(), mIndentSize);
				newText.append(indentedText);
			}
			if (i + 1 <= endLine) {
				newText.append("\n");
			}
		}

		if (newText.length() > 0) {
			this.replaceSelection(newText.toString());
			mTimer.fireEventNow();
		}
	}

	/**
	 * True for trimmed text beginning with "/" followed by a non-space, e.g. "  /MISSING" but not
	 * "/ X".
	 */
	private boolean textStartsWithSubCommand(String text) {
		boolean startsWithSubCmdLine = false;
		if (text.length() >= 2) {
			if (text.trim().length() > 1 && text.trim().charAt(0) == '/' && text.trim().charAt(1) != ' ') {
				startsWithSubCmdLine = true;
			}
		}
		return startsWithSubCmdLine;
	}

	/**
	 * Returns the smallest level in the range, ignoring -1 levels; 9999 when every level is -1.
	 */
	private int getLevelDifference(int startLine, int endLine) {
		int min = 9999;
		int max = -1;
		for (int lineNum = startLine; lineNum <= endLine; ++lineNum) {
			ViewInterface view = getViewFromLine(lineNum);
			if (view.getLevel() != -1) {
				min = Math.min(view.getLevel(), min);
				max = Math.max(view.getLevel(), max);
			}
		}
		return min;
	}

	void doIndent() {
		doIndent(false, this.getSelectionStart(), this.getSelectionEnd());
	}

	void doOutdent() {
		doIndent(true, this.getSelectionStart(), this.getSelectionEnd());
	}

	/**
	 * Indents or outdents each whole line, then restores the selection shifted by the change.
	 * Example: three lines each gaining 4 spaces with selection 10 to 40 give 14 to 52. The start
	 * never moves before the first line's start.
	 */
	private void doIndent(boolean isOutdent, int startPos, int endPos) {
		mIgnoreNextAutoComplete = true;
		SyntaxHighlightDocument syntaxDoc = getSyntaxHighlightDocument();
		int startLine = (startPos != -1) ? this.getLineNumberFromCharacterPos(startPos) : 0;
		int endLine = (endPos != -1) ? this.getLineNumberFromCharacterPos(endPos) : 0;
		int startOffset = syntaxDoc.getStartDocOffset(startLine);
		int endOffset = syntaxDoc.getEndDocOffset(endLine);
		this.setSelectionStart(startOffset);
		this.setSelectionEnd(endOffset);
		StringBuffer newText = new StringBuffer();
		int addedLength = 0;
		for (int i = startLine; i <= endLine; ++i) {
			String text = syntaxDoc.getLineText(i);
			if (text != null) {
				TextHelper.IndentInfo indentInfo = TextHelper.doIndent(text, isOutdent, mIndentSize);
				newText.append(indentInfo.text);
				addedLength += indentInfo.spacesAdded;
				if (i == startLine) {
					startPos += indentInfo.spacesAdded;
				}

			}
			if (i + 1 <= endLine) {
				newText.append("\n");
			}
		}

		this.replaceSelection(newText.toString());

		int tempEnd = endPos + addedLength;
		this.setSelectionStart(Math.max(startOffset, startPos));
		this.setSelectionEnd(tempEnd);
		mTimer.fireEventNow();
	}

	public int getIndentSize() {
		return mIndentSize;
	}

	public void setIndentSize(int indentSize) {
		this.mIndentSize = indentSize;
	}

	boolean isAutoCompleteActive() {
		return mAutoCompleteActive;
	}

	void setAutoCompleteActive(boolean autoCompleteActive) {
		mAutoCompleteActive = autoCompleteActive;
	}

	boolean isDoHighlight() {
		return getSyntaxHighlightDocument().isDoHighlight();
	}

	boolean isShowErrorHighlighting() {
		return getSyntaxHighlightDocument().isShowErrorHighlighting();
	}

	/**
	 * Comments the blocks unless every block already starts with "*", in which case all are
	 * uncommented.
	 */
	void toggleComments() {
		boolean doComment = !(this.isSelectionAllCommented());
		doCommentSelection(doComment);
	}

	/**
	 * Checks each command block's first line, after trimming, for a leading "*".
	 */
	private boolean isSelectionAllCommented() {
		boolean doComment = true;

		int startPos = this.getSelectionStart();
		int endPos = this.getSelectionEnd();
		int startLine = this.getLineNumberFromCharacterPos(startPos);
		int endLine = this.getLineNumberFromCharacterPos(endPos);

		ArrayList<SyntaxBlock> commandBlocks = getSyntaxHighlightDocument().calculateCommandBlocks(startLine, endLine, false, false);
		for (SyntaxBlock block : commandBlocks) {
			int lineNum = block.getStartLine();
			String text = getLineText(lineNum);
			text = text != null ? text.trim() : "";
			if (!text.startsWith("*")) {
				doComment = false;
				break;
			}
		}
		return doComment;
	}

	/**
	 * Blocks are edited from last to first, so each edit leaves the offsets of earlier blocks
	 * unchanged. Base-only processing during the edits means a single full highlight runs at the
	 * end, without autocomplete.
	 */
	void doCommentSelection(boolean doComment) {
		int startPos = this.getSelectionStart();
		int endPos = this.getSelectionEnd();
		int startLine = this.getLineNumberFromCharacterPos(startPos);
		int endLine = this.getLineNumberFromCharacterPos(endPos);

		ArrayList<SyntaxBlock> commandBlocks = getSyntaxHighlightDocument().calculateCommandBlocks(startLine, endLine, false, false);
		if (commandBlocks != null && commandBlocks.size() > 0) {
			getSyntaxHighlightDocument().setDoOnlyBaseDocProcessing(true);
			for (int i = commandBlocks.size() - 1; i >= 0; --i) {
				commentWholeSyntaxBlock(commandBlocks.get(i), doComment);
			}

			getSyntaxHighlightDocument().setDoOnlyBaseDocProcessing(false);
			this.doFullHighlightingWithoutAutoComplete();
		}
	}

	/**
	 * Commenting inserts " * " at the block start; uncommenting removes a leading " * ", "* " or "
	 * *". Example: " * FREQ." becomes "FREQ.". A line such as "  *x" matches none of the forms and
	 * stays as it is. Autocomplete is switched off during the edit and restored after.
	 */
	private void commentWholeSyntaxBlock(SyntaxBlock block, boolean doComment) {
		int startLineNum = block.getStartLine();
		String text = getLineText(startLineNum);
		text = (text != null) ? text.trim() : "";
		boolean doAutoCompleteOrig = mAutoCompleteActive;
		mAutoCompleteActive = false;
		int startDocOffset = block.getStartDocOffset();
		if (doComment && !text.startsWith("*")) {
			this.insertString(startDocOffset, " * ");
		} else if (!doComment && text.startsWith("*")) {
			int offset = -1;
			int charsToRemove = 1;
			String lineText = getLineText(startLineNum);
			if (lineText.startsWith(" * ")) {
				offset = lineText.indexOf(" * ");
				charsToRemove = 3;
			} else if (lineText.startsWith("* ")) {
				offset = lineText.indexOf("* ");
				charsToRemove = 2;
			} else if (lineText.startsWith(" *")) {
				offset = lineText.indexOf(" *");
				charsToRemove = 2;
			}

			if (offset > -1) {
				try {
					getSyntaxHighlightDocument().replace(startDocOffset + offset, charsToRemove, null, null);
				} catch (BadLocationException e) {
					e.printStackTrace();
				}
			}
		}
		mAutoCompleteActive = doAutoCompleteOrig;
	}

	/**
	 * True when the selection overlaps the command name: either end lies inside it, or the
	 * selection covers it. Example: name at 100 to 108 and selection 90 to 102 gives true.
	 */
	boolean isCommandNameSelected(SyntaxBlock block) {
		boolean isNameSelected = false;
		int startPos = this.getSelectionStart();
		int endPos = this.getSelectionEnd();
		ViewInterface view = getViewFromLine(block.getStartLine());
		if (view != null) {
			CommandParseInfo parseInfo = view.getCommandParseInfo();
			if (parseInfo != null) {
				int startCmdDocPos = parseInfo.getStartDocOffset();
				int endCmdDocPos = parseInfo.getEndDocOffset();
				if ((startPos >= startCmdDocPos && startPos <= endCmdDocPos) || (endPos >= startCmdDocPos && endPos <= endCmdDocPos) || (startPos <= startCmdDocPos && endPos >= endCmdDocPos)) {
					isNameSelected = true;
				}
			}
		}
		return isNameSelected;
	}

	void doUnCommentSelection() {

	}

	boolean hasSelection() {
		int startDocOffset = this.getSelectionStart();
		int endDocOffset = this.getSelectionEnd();
		return endDocOffset > startDocOffset;
	}

	/**
	 * Skipped on marked column lines; runs when autocomplete is on, forced by Ctrl+Space, or a
	 * popup is already open. The caret's blocks are highlighted with the caret position, and the
	 * resulting parse info drives the popup.
	 */
	private void doAutoComplete(boolean forcedFromUser) {

		SyntaxHighlightDocument doc = getSyntaxHighlightDocument();
		int caretPos = this.getCaretPosition();
		int lineNum = doc.getLineNumberFromCharacterPos(caretPos);

		ArrayList<Integer> columneLines = this.getColumnEditingLines();
		if (!columneLines.contains(lineNum)) {
			if (mAutoCompleteActive || forcedFromUser || mPopup != null) {
				try {

					ArrayList<SyntaxBlock> commandBlocks = doc.calculateCommandBlocks(lineNum, lineNum, true);
					if (!SyntaxHighlightDocument.doBlocksContainLineNumber(commandBlocks, lineNum)) {
						if ((doc.getLineText(lineNum).trim().length() == 0)) {
							// On an empty line, extend the preceding block to this line
							// if that block does not end with a '.'
							for (int i = 0; i < commandBlocks.size(); ++i) {
								SyntaxBlock block = commandBlocks.get(i);
								int blockEndLine = commandBlocks.get(i).getEndLine();
								if (blockEndLine + 1 == lineNum && !doc.getLineText(blockEndLine).trim().endsWith(".")) {
									commandBlocks.remove(i);
									SyntaxBlock newBlock = new SyntaxBlock(doc.getStartDocOffset(block.getStartLine()), doc.getEndDocOffset(block.getEndLine()), block.getStartLine(), lineNum);
									commandBlocks.add(i, newBlock);
									break;
								}
							}
						}
					}

					MasterParseInfo parseInfo = doc.highlightSyntaxBlocks(commandBlocks, caretPos);
					doAutoComplete(parseInfo, forcedFromUser);

				} catch (BadLocationException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * A forced request with no known context lists commands from an empty prefix at the caret. The
	 * popup is placed just below the caret's line in screen coordinates.
	 */
	private void doAutoComplete(MasterParseInfo parseInfo, boolean forcedFromUser) {
		if (mAutoCompleteActive || forcedFromUser || mPopup != null) {
			AutoCompleteInfo info = parseInfo.getAutoCompleteInfo();

			if (info.getAutoCompleteLevel() == AUTO_COMPLETE_LEVEL.undefined && forcedFromUser) {
				info.setAutoCompleteLevel(AUTO_COMPLETE_LEVEL.command);
				info.setPartialTextInfo("", this.getCaretPosition());
			}

			Point p = this.getPointFromCharPos(this.getCaretPosition());
			Rectangle rect = this.getLineRectangle(this.getLineNumberFromCharacterPos(this.getCaretPosition()));
			p.y = (int) (rect.getY() + rect.getHeight());
			SwingUtilities.convertPointToScreen(p, this);

			// Unless forced, no list opens right after a blank character.
			boolean doNotAutoComplete = isEmptyBeforeCaret();
			boolean doForceReset = forcedFromUser && info.isDoCursorAllForType();
			boolean isValidLevel = !info.isDoCursorAllForType() && info.getAutoCompleteLevel() != AUTO_COMPLETE_LEVEL.undefined;
			doNotAutoComplete = forcedFromUser ? false : doNotAutoComplete;

			// A new list opens only when none exists, it has entries, the typed text is not
			// already its single match, and the request was forced or some entry starts with the
			// typed text.
			if (mPopup == null && mAutoCompletePanel == null && !doNotAutoComplete && (doForceReset || isValidLevel)) {
				mAutoCompletePanel = new WorkbookAutoCompletePanel(this.getSyntaxMasterPanel(), parseInfo.getAutoCompleteInfo(), this);

				boolean showSelectionList = mAutoCompletePanel.getNumItemsInList() > 0 && !mAutoCompletePanel.isSingleMatchingMatch(info.getPartialText());
				showSelectionList = showSelectionList && (forcedFromUser || mAutoCompletePanel.indexOfNameStartingWith(info.getPartialText()) != -1);
				if (showSelectionList) {
					// Adjust keylisteners on autocomplete panel's
					mAutoCompletePanel.getListControl().addKeyListener(new AutoCompleteKeyAdapter());

					mPopup = PopupFactory.getSharedInstance().getPopup(this, mAutoCompletePanel, (int) p.getX(), (int) p.getY());
					mPopup.show();
				} else {
					mAutoCompletePanel = null;
				}
			} else if (!doNotAutoComplete && mAutoCompletePanel != null && mAutoCompletePanel.indexOfNameStartingWith(info.getPartialText()) != -1 && info.getAutoCompleteLevel() != AUTO_COMPLETE_LEVEL.undefined) {
				mAutoCompletePanel.setAutoCompleteInfo(info);
				// Enable selection list focus...
				mAutoCompletePanel.getListControl().requestFocusInWindow();
			} else {
				this.hideAutoCompletePopup();
			}
		}
	}

	void doFullHighlightingWithoutAutoComplete() {
		mIgnoreNextAutoComplete = true;
		doFullHighlighting();
	}

	void doHighlightingWithoutAutoComplete(ArrayList<SyntaxBlock> commandBlocks) {
		mIgnoreNextAutoComplete = true;
		try {
			doFullHighlighting(commandBlocks);
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * True at the document start or after a blank character.
	 */
	private boolean isEmptyBeforeCaret() {
		boolean isEmpty = true;
		if (this.getCaretPosition() - 1 >= 0) {
			isEmpty = TextHelper.isBlankSpaceChar(getSyntaxHighlightDocument().getCharAt(this.getCaretPosition() - 1));
		}
		return isEmpty;
	}

	/**
	 * Command blocks for the whole document are computed only when some highlighting, error
	 * display or autocomplete needs them; otherwise null is passed on.
	 */
	void doFullHighlighting() {
		try {
			ArrayList<SyntaxBlock> commandBlocks = null;
			if (isDoCommandBlockCalculation()) {
				commandBlocks = getSyntaxHighlightDocument().calculateCommandBlocks(0, getNumLines() - 1, true);
			}
			doFullHighlighting(commandBlocks);
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fixed order: highlight and apply the first-pass results, offer autocomplete unless
	 * suppressed, reset the suppression flag, run the second pass for nesting levels and errors,
	 * rebuild line types and block IDs, and finally notify the panel.
	 */
	void doFullHighlighting(ArrayList<SyntaxBlock> commandBlocks) throws BadLocationException {
		int origDocPos = getCaretPosition();
		MasterParseInfo parseInfo = getSyntaxHighlightDocument().highlightSyntaxBlocks(commandBlocks, origDocPos);
		processParseMsg(parseInfo);
		if (!mIgnoreNextAutoComplete) {
			doAutoComplete(parseInfo, false);
		}
		mIgnoreNextAutoComplete = false;
		MasterParseInfo errorParseInfo = getSyntaxHighlightDocument().parseSecondaryPass();
		processSecondaryParseMsg(errorParseInfo);
		updateViewCommandSpanInfo(commandBlocks);
		mSyntaxMasterPanel.processParseCompletedNotification();
	}

	void gotoBookmark(BookmarkInfo info) {
		getBookmarkManager().selectBookmarkLine(info);
	}

	boolean isDoHighlightParsing() {
		return isDoHighlight() || isShowErrorHighlighting() || isAutoCompleteActive();
	}

	boolean isDoCommandBlockCalculation() {
		return isDoHighlightParsing();
	}

	/**
	 * Lowest bookmark number from 1 to 9 not used on any line; -1 when all nine are taken.
	 */
	int getFreeBookmarkID() {
		HashSet<Integer> bookmarkIDs = new HashSet<Integer>();
		for (int i = 0; i < getNumLines(); ++i) {
			ViewInterface view = getViewFromLine(i);
			if (view != null && view.hasBookmark()) {
				bookmarkIDs.add(view.getBookmarkInfo().getBookmarkID());
			}
		}
		int newID = -1;
		for (int i = 1; i < 10; ++i) {
			if (!bookmarkIDs.contains(i)) {
				newID = i;
				break;
			}
		}
		return newID;
	}

	/**
	 * Selects from the start of the first line to the end of the last, leaving its newline out;
	 * nothing happens if either line is missing.
	 */
	void selectLines(int startLine, int endLine) {
		int startOffset = -1;
		int endOffset = -1;

		ViewInterface startView = getViewFromLine(startLine);
		if (startView != null) {
			startOffset = startView.getStartOffset();
		}

		ViewInterface endView = getViewFromLine(endLine);
		if (endView != null) {
			endOffset = endView.getEndOffset();
		}

		if (startOffset != -1 && endOffset != -1) {
			this.select(startOffset, endOffset - 1);
		}
	}

	public void doDeleteSelectedLines() {
		int selectionStartLine = this.getSelectionStartLine();
		int selectionEndLine = this.getSelectionEndLine();
		this.deleteLines(selectionStartLine, selectionEndLine);
	}

	/**
	 * Line types are blanked before the text goes, so no stale block marks are left behind. The
	 * removal runs from the first line's start to one past the last line's end offset.
	 */
	void deleteLines(int startLine, int endLine) {
		int startOffset = getSyntaxHighlightDocument().getStartDocOffset(startLine);
		int endOffset = getSyntaxHighlightDocument().getEndDocOffset(endLine);
		setLineTypesEmpty(new LineRange(startLine, endLine));
		doDelete(startOffset, endOffset + 1);
	}

	void doDelete(int startOffset, int endOffset) {
		if (startOffset != -1 && endOffset != -1) {
			try {
				getSyntaxHighlightDocument().remove(startOffset, endOffset - startOffset);
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Resets errors and line type on every line.
	 */
	void clearViewSyntaxBlockInfo() {
		for (int lineNum = 0; lineNum < getSyntaxHighlightDocument().getNumLines(); ++lineNum) {
			ViewInterface view = getViewFromLine(lineNum);
			view.setLineErrorInfo(null);
			view.clearLineType();
		}
	}

	private void setLineTypesEmpty(LineRange lineRange) {
		if (lineRange != null) {
			for (int index = lineRange.getStartLine(); index <= lineRange.getEndLine(); ++index) {
				mSyntaxMasterPanel.setLineType(index, LINE_TYPE.EMPTY_VIEW);
			}
		}
	}

	public void setSelectedBlockID(double selectedBlockID) {
		this.mSelectedBlockID = selectedBlockID;
	}

	public double getSelectedBlockID() {
		return mSelectedBlockID;
	}

	/**
	 * Swing timer with a 400 ms delay. Every change restarts it, so highlighting runs 400 ms after
	 * the last keystroke. The last block list is kept after firing, so a later fireEventNow
	 * highlights it again.
	 */
	class MyTimer extends Timer {
		ArrayList<SyntaxBlock> commandBlocks;

		MyTimer() {
			super(400, null);
			addActionListener(new TimerActionListener());
		}

		/**
		 * Highlights synchronously and stops the timer, so the pending timed run does not repeat
		 * the work.
		 */
		void fireEventNow() {
			if (commandBlocks != null) {
				try {
					if (commandBlocks != null) {
						doFullHighlighting(commandBlocks);
					}
				} catch (BadLocationException e) {
					e.printStackTrace();
				}
				this.stop();
			}
		}

		void processChangedSyntaxBlocks(ArrayList<SyntaxBlock> commandBlocks) {
			this.restart();
			this.commandBlocks = commandBlocks;
		}

		class TimerActionListener implements ActionListener {
			/**
			 * Highlighting is posted to run later on the event thread, and the timer stops after
			 * one firing.
			 */
			public void actionPerformed(ActionEvent event) {
				if (commandBlocks != null) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							try {
								if (commandBlocks != null) {
									doFullHighlighting(commandBlocks);
								}
							} catch (BadLocationException e) {
								e.printStackTrace();
							}
						}
					});
					MyTimer.this.stop();
				}
				MyTimer.this.stop();
			}
		}
	}

	// special handling so that use can skip auto complete list aand continue to type
	// and remove letters within text itself
	private class AutoCompleteKeyAdapter extends KeyAdapter {
		/**
		 * Hands a key pressed in the list back to the pane. The event's source is changed, and two
		 * private AWTEvent flags are set by reflection so the re-dispatch is accepted. Letters are
		 * inserted at the caret directly; Up, Down and Enter stay with the list, and all other
		 * keys are re-dispatched to the pane.
		 */
		public void keyPressed(KeyEvent e) {

			e.setSource(WorkbookSyntaxTextPane.this);
			try {
				Field fmgrDispatch = AWTEvent.class.getDeclaredField("focusManagerIsDispatching");
				fmgrDispatch.setAccessible(true);
				fmgrDispatch.set(e, Boolean.TRUE);

				Field isPosted = AWTEvent.class.getDeclaredField("isPosted");
				isPosted.setAccessible(true);
				isPosted.set(e, Boolean.TRUE);

			} catch (NoSuchFieldException e1) {
				e1.printStackTrace();
			} catch (IllegalAccessException e1) {
				e1.printStackTrace();
			}

			try {
				if (isLetter(e.getKeyChar())) {
					getSyntaxHighlightDocument().insertString(getCaretPosition(), "" + e.getKeyChar(), null);
				} else if (e.getKeyCode() != KeyEvent.VK_UP && e.getKeyCode() != KeyEvent.VK_DOWN && e.getKeyCode() != KeyEvent.VK_ENTER) {
					dispatchEvent(e);
				}
			} catch (BadLocationException e1) {
				e1.printStackTrace();
			}
		}
	}

	private static class MyList extends JList {

		/**
		 * List that can re-dispatch a key event through the focus manager with itself as the
		 * source.
		 */
		MyList(Vector<?> vData) {
			super(vData);
		}

		@SuppressWarnings("unused")
		void handleKeyEvent(KeyEvent e) {
			e.setSource(this);
			KeyboardFocusManager.getCurrentKeyboardFocusManager().dispatchKeyEvent(e);
		}

	}

	/**
	 * Overtype caret drawn as an underline one "w" wide, minus 2 px, placed 2 px above the bottom
	 * of the line.
	 */
	private static class OvertypeCaret extends DefaultCaret {
		public void paint(Graphics g) {
			if (isVisible()) {
				try {
					JTextComponent component = this.getComponent();
					Rectangle r = component.getUI().modelToView(component, this.getDot());
					g.setColor(component.getCaretColor());
					int w = g.getFontMetrics().charWidth('w');
					int y = r.y + r.height - 2;
					g.drawLine(r.x, y, r.x + w - 2, y);
				} catch (BadLocationException e) {
				}
			}
		}

		/**
		 * The repaint area is set to one "w" wide, so the underline is fully erased and redrawn as
		 * the caret blinks or moves.
		 */
		public synchronized void damage(Rectangle r) {
			if (r != null) {
				JTextComponent component = this.getComponent();
				x = r.x;
				y = r.y;
				width = component.getFontMetrics(component.getFont()).charWidth('w');
				height = r.height;
				repaint();
			}
		}
	}

	private class MouseHandler extends MouseAdapter {

        /**
         * The popup trigger is checked on both press and release, since platforms differ on which
         * event carries it.
         */
        public void mouseReleased(MouseEvent e) {
            if (e.isPopupTrigger()) {
                final SyntaxContextMenu menu = new SyntaxContextMenu(WorkbookSyntaxTextPane.this);
                menu.show(e.getComponent(), e.getX(), e.getY());
            }
        }
        
        public void mousePressed(MouseEvent e) {
            if (e.isPopupTrigger()) {
                final SyntaxContextMenu menu = new SyntaxContextMenu(WorkbookSyntaxTextPane.this);
                menu.show(e.getComponent(), e.getX(), e.getY());
            }
        }
	}

	/**
	 * Suggested delay by document size: 0 ms up to 500 lines, 250 ms up to 1000, 400 ms beyond.
	 * The value is printed to standard output.
	 */
	public int getDefaultTimerSetting() {
		int lines = getSyntaxHighlightDocument().getNumLines();
		int setting = 400;
		if (lines <= 500) {
			setting = 0;
		} else if (lines <= 1000) {
			setting = 250;
		}

		System.out.println("Timer Setting = " + setting);
		return setting;
	}

	/**
	 * Breakpoints and bookmarks are read from the managers before the font changes and written
	 * back to the line views afterwards. This only happens when the line views implement
	 * ViewInterface.
	 */
	@Override
	public void setFont(Font f) {
		ArrayList<Integer> breakpoints = null;
		HashMap<Integer, BookmarkInfo> bookmarkMap = null;
		if (hasViewInterfaces()) {
			breakpoints = getBreakpointManager().getBreakPointLineNums();
			bookmarkMap = getBookmarkManager().getBookmarkMap();
		}
		super.setFont(f);
		if (breakpoints != null) {
			setBreakpoints(breakpoints);
		}

		if (bookmarkMap != null) {
			restoreBookmarks(bookmarkMap);
		}
	}

	/**
	 * True when there is at least one line and the first line view implements ViewInterface.
	 */
	private boolean hasViewInterfaces() {
		boolean hasIfc = false;
		View rootView = this.getRootView();
		if (rootView != null && getLineCount() > 0) {
			if (rootView.getView(0) instanceof ViewInterface) {
				hasIfc = true;
			}
		}
		return hasIfc;
	}

	/**
	 * Marks a breakpoint on each listed line that still has a view.
	 */
	private void setBreakpoints(ArrayList<Integer> breakpoints) {
		for (int lineNum : breakpoints) {
			ViewInterface view = getViewFromLine(lineNum);
			if (view != null) {
				view.setBreakpoint(true);
			}
		}
	}

	/**
	 * Re-applies each saved bookmark to its line, skipping lines that no longer have a view.
	 */
	private void restoreBookmarks(HashMap<Integer, BookmarkInfo> bookmarkMap) {
		if (bookmarkMap != null) {
			for (int lineNum : bookmarkMap.keySet()) {
				ViewInterface view = getViewFromLine(lineNum);
				if (view != null) {
					view.setBookmarkInfo(bookmarkMap.get(lineNum));
				}
			}
		}
	}
}
