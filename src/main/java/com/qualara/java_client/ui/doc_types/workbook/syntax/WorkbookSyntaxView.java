/*
 * Hosts one editable syntax paragraph inside a workbook as a Swing view. The constructor builds a
 * WorkbookSyntaxPanel around the given styled document, adds it to fill the view, and attaches
 * caret, focus and key listeners to the panel's main text pane; the preferred font is then applied
 * later on the event thread. Paste, text and run requests convert SyntaxFrame segments to syntax
 * editor enums and delegate to the panel, and run output is wrapped in _SLINE header and footer
 * lines. Focus changes start and end editing on the parent viewer item. The undo manager used by
 * Ctrl/Meta+Z and Y is created once a core document is set while the view sits in a WorkbookFrame,
 * and performClose detaches everything and drops the panel.
 */
package com.qualara.java_client.ui.doc_types.workbook.syntax;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyntaxError;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssView;
import com.qualara.java_client.ui.doc_types.actions.ReplaceAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxHelpAction;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxBuffer;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxPrefManager;
import com.qualara.java_client.ui.doc_types.syntax.undo.SyntaxUndoManager;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookContentPane;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrameUtils;
import com.qualara.java_client.ui.doc_types.workbook.items.SyntaxViewerItem;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.shared.syntaxeditor.SyntaxCommand;
import com.qualara.shared.syntaxeditor.SyntaxHighlightDocument;
import com.qualara.shared.syntaxeditor.SyntaxMasterPanel;
import com.qualara.shared.syntaxeditor.shared_objects.RunInfo;
import com.qualara.shared.syntaxeditor.shared_objects.SyntaxEditorEnums;
import com.qualara.shared.syntaxeditor.shared_objects.SyntaxEditorState;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.EncodingValidator;

import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.nio.charset.CoderResult;
import java.util.ArrayList;
import java.util.prefs.Preferences;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentListener;
import javax.swing.text.StyledDocument;

public class WorkbookSyntaxView extends SpssView
	implements CaretListener,
	FocusListener,
	SyntaxMasterPanel.SyntaxCallback {

	/**
	 * Its id goes into the _SLINE header built by processRunSyntax.
	 */
	private ParagraphItem mParagraphItem;
	/**
	 * Focus changes start and end edits on this item, Escape hands focus to its parent content
	 * pane, and setSyntaxFont clears its compound undo history.
	 */
	private SyntaxViewerItem mParentViewerItem;

	/**
	 * Nearly every public method delegates to this panel without a null check, and performClose
	 * sets it to null, so those methods must be called before close.
	 */
	private WorkbookSyntaxPanel mWorkbookSyntaxPanel;
	/**
	 * Built for the charset that is current at construction time; consulted only when the server
	 * is not Unicode.
	 */
	private EncodingValidator mEncodingValidator;
	/**
	 * Kept in a field so that removeSyntaxTextPanelListeners can unregister the same instance that
	 * was added.
	 */
	private KeyAdapter mKeyAdapter = null;
	/**
	 * Computes the block bounds used by the F2 selection in the key adapter.
	 */
	private SyntaxBuffer mSyntaxBuffer = new SyntaxBuffer();

	/**
	 * Stays null until updateNewCoreSyntaxDocument runs while the view has a WorkbookFrame
	 * ancestor; after that the same instance is reused for every later document.
	 */
	private SyntaxUndoManager mSyntaxViewUndoManager = null;
	private ActionListener mActionListener = null;


	public WorkbookSyntaxView(ParagraphItem mParagraphItem, SyntaxViewerItem mParentViewerItem,
			StyledDocument styledDoc, WorkbookSyntaxPanel.SyntaxCallback syntaxCallback,
			ArrayList<SyntaxCommand> syntaxCommands, DocumentListener caretPositionListener,
			 boolean buildErrorList) {

		// Must run first, because getActiveSyntaxTextPane below reads the panel that this call
		// creates.
		createWorkbookSyntaxView(mParagraphItem, styledDoc, mParentViewerItem,
		syntaxCallback, syntaxCommands, caretPositionListener, buildErrorList);

		// Adds the alternative clipboard keys to the focused pane: Ctrl+Insert copies,
		// Shift+Insert pastes and Shift+Delete cuts, using the standard text action names.
		InputMap inputMap = getActiveSyntaxTextPane().getInputMap(JComponent.WHEN_FOCUSED);
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, KeyEvent.CTRL_MASK), "copy-to-clipboard");
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, KeyEvent.SHIFT_MASK), "paste-from-clipboard");
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, KeyEvent.SHIFT_MASK), "cut-to-clipboard");
		
		//Apply the syntax font from Preferences once the view is set up
        SwingUtilities.invokeLater( this::loadFontFromPrefs );

	}

	/**
	 * 
	 * Pastes the syntax, wrapping it for paste first.
	 * 
	 * @param syntax Strings to be pasted
	 * @param paste_at_cursor If true paste at cursor otherwise append to end
	 */
	public void pasteSyntax(String syntax, boolean paste_at_cursor) {
		// Same as the three-argument form with wrapping turned on.
		pasteSyntax(syntax, paste_at_cursor, true);
	}

	
	@Override
	public void propertyChange(PropertyChangeEvent prop) {
		// Every property other than lookAndFeel is ignored.
		if (prop.getPropertyName().equals("lookAndFeel")) {
			this.refreshLookAndFeel();
		}
	}

	public SyntaxViewerItem getSyntaxViewerItem() {
		return mParentViewerItem;
	}
	
	/**
	 * 
	 * Pastes the syntax into the syntax panel.
	 * 
	 * @param syntax Strings to be pasted
	 * 
	 * @param pasteAtCursor if true will call to paste the syntax
	 *                      at current cursor position, otherwise append to end
	 * @param wrapSyntax if true the syntax is wrapped for paste first
	 */
	public void pasteSyntax(final String syntax, final boolean pasteAtCursor, boolean wrapSyntax) {

		String syntaxToPaste = syntax;
		// When wrapping is off the text is passed to the panel exactly as given.
		if (wrapSyntax) {
			syntaxToPaste = SyntaxMgr.getSyntaxMgr().wrapSyntaxForPaste(syntax);
		}
		if (pasteAtCursor) {
			mWorkbookSyntaxPanel.pasteAtCursor(syntaxToPaste);
		} else {
			mWorkbookSyntaxPanel.append(syntaxToPaste);
		}

	}

	/**
	 * 
	 * override for <code>toString()</code>.
	 * 
	 * @return text from spss editor for all the current text considered as <code>SyntaxSegment.ALL</code>
	 */
	@Override
	public String toString() {
		// Returns the whole text, because it uses the ALL segment.
		return toString(SyntaxFrame.SyntaxSegment.ALL);
	}

	/**
	 * 
	 * Gets text for the spss syntax panel.
	 * 
	 * @param segmentToGet
	 * @return
	 */
	public String toString(SyntaxFrame.SyntaxSegment segmentToGet) {
		return this.getTextForSegment(segmentToGet);
	}

	/**
	 * 
	 * Gets the text for the specified segment from the syntax package.
	 * 
	 * @param segmentToGet
	 * @return Text from specified segment.
	 */
	public String getTextForSegment(SyntaxFrame.SyntaxSegment segmentToGet) {
		// The panel only understands the syntax editor's enum, so the frame segment is translated
		// first.
		SyntaxEditorEnums.SyntaxSegment syntaxSegment = convertToSyntaxEditorEnum(segmentToGet);
		return (mWorkbookSyntaxPanel.getTextForSegment(syntaxSegment));
	}
	
	/**
	 * Gets run info for passed segment, then brackets with <code>_SLINE</code>
	 * commands with syntax between in order to be sent back to client to be run.
	 *
	 * @param segmentToGet Segment to run
	 * @return Syntax with <code>_SLINE</code> headers.
	 */
	public String processRunSyntax(SyntaxFrame.SyntaxSegment segmentToGet) {
		SyntaxEditorEnums.SyntaxSegment syntaxSegment = convertToSyntaxEditorEnum(segmentToGet);
		RunInfo runInfo = mWorkbookSyntaxPanel.processRunSyntax(syntaxSegment);
		StringBuilder  sLineSyntax  = new StringBuilder();
		if (runInfo.getStartLineNum() > -1 &&  runInfo.getEndLineNum() >= runInfo.getStartLineNum()) { 
			sLineSyntax.append("_SLINE ").append(runInfo.getStartLineNum());
			sLineSyntax.append(" ").append(this.mParagraphItem.getId()).append(".\n");
			String syntax = runInfo.getText().trim();
			sLineSyntax.append(syntax);
			// A terminating period is added only when the trimmed text does not already end with
			// one, so "FREQ x." is not doubled.
			if (syntax.charAt(syntax.length()-1) != '.') {
				sLineSyntax.append('.');
			}
			sLineSyntax.append("\n_SLINE OFF.");
		}
		return sLineSyntax.toString();
	}


	@Override
	protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
		// When Ctrl or Meta is held in a WorkbookFrame, the mnemonic actions are enabled before
		// the superclass dispatches the binding; the superclass result is returned in every case.
		if (e.isControlDown() || e.isMetaDown()) {
			ITopWindow topWin = (ITopWindow) this.getTopLevelAncestor();
			if (topWin instanceof WorkbookFrame) {
				ActionCatalog.getActionCatalog().enableActions((WorkbookFrame)topWin,
				ActionCatalog.getActionCatalog().getMneumonicActions());
			}
		}
		return super.processKeyBinding(ks, e, condition, pressed);
	}

	private void updateSyntaxHighlightDocumentCallbacks() {		
	
	}
	
	/**
	 * Sets the document into the pane and applies the syntax editor preferences,
	 * with all editor features turned off in production mode.
	 * 
	 * @param doc new Document to set into pane.
	 */
	private void setCoreDocIntoSyntaxPane(SyntaxHighlightDocument doc) {
	
		// The flag stays true across the document swap, the command list and the state change, and
		// is cleared only after setState.
		mWorkbookSyntaxPanel.setIsInProcessOpenDoc(true);
		mWorkbookSyntaxPanel.setDocument(doc);
		updateSyntaxHighlightDocumentCallbacks();
		mWorkbookSyntaxPanel.setSyntaxCommands(SyntaxMgr.getStaticSyntaxCommands());
		// Preferences are read on every call; in production, seven display and assist features are
		// switched off before the state is applied.
		SyntaxEditorState state = SyntaxPrefManager.getSyntaxEditorPreferences();
		//If this is production, set all features to false 
		if(CommandLine.isProduction()) {
			state.setAutoCompleteActive(false);
			state.setAutoDisplayErrorPane(false);
			state.setDisplayCommandSpans(false);
			state.setDisplayHighlighting(false);
			state.setDisplayLineNums(false);
			state.setDisplayNavigationPane(false);
			state.setDisplayValidationColoring(false);
		}
		mWorkbookSyntaxPanel.setState(state);
		mWorkbookSyntaxPanel.setIsInProcessOpenDoc(false);
	}
	
	
	public void updateNewCoreSyntaxDocument(SyntaxHighlightDocument doc) {
		setCoreDocIntoSyntaxPane(doc);
		updateSyntaxHighlightDocumentCallbacks();
		// The undo manager is created only when the top-level ancestor is a WorkbookFrame; it
		// keeps at most 10 edits and targets the active pane.
		ITopWindow topWin = (ITopWindow) this.getTopLevelAncestor();
		if (topWin instanceof WorkbookFrame) {
			if (mSyntaxViewUndoManager == null) {
				mSyntaxViewUndoManager = new SyntaxUndoManager((WorkbookFrame) topWin);
				mSyntaxViewUndoManager.setLimit(10);
				mSyntaxViewUndoManager.setEditor(mWorkbookSyntaxPanel.getActiveSpssTextPane());
			}
		} 
				
		// Each new document registers the same manager, so undo history continues across documents
		// set into this view.
		doc.addUndoableEditListener( mSyntaxViewUndoManager );
	}

	private SyntaxHighlightDocument  getSyntaxCoreDocument( ) {
		return mWorkbookSyntaxPanel.getSyntaxHighlightDocument();
	}

	private void removeSyntaxTextPanelListeners(final WorkbookSyntaxTextPane syntaxTextPanel) {
		// Tolerates null and removes exactly the three listeners that addSyntaxTextPanelListeners
		// added.
		if (syntaxTextPanel != null) {
			syntaxTextPanel.removeCaretListener(this);
			syntaxTextPanel.removeFocusListener(this);
			syntaxTextPanel.removeKeyListener(mKeyAdapter);
		}
	}

	@Override 
	public void performClose() {
		SyntaxHighlightDocument doc;
		// Runs first because getSyntaxCoreDocument reads the panel, which is set to null a few
		// lines later.
		if ((doc = getSyntaxCoreDocument() )  != null) {
			doc.removeUndoableEditListener( mSyntaxViewUndoManager );
		}
		if (mWorkbookSyntaxPanel != null) {
			this.removeSyntaxTextPanelListeners(mWorkbookSyntaxPanel.getMainSpssSyntaxTextPane());
			// Clears the pane's children before the panel reference is dropped.
			getActiveSyntaxTextPane().removeAll();
			mWorkbookSyntaxPanel = null;
		}
		mKeyAdapter = null;
		mActionListener = null;
		removeAll();
		super.performClose();
	}
	
	public SyntaxEditorEnums.SyntaxSegment convertToSyntaxEditorEnum(SyntaxFrame.SyntaxSegment segmentToConvert) {
		// CURRENT is the result when no case matches.
		SyntaxEditorEnums.SyntaxSegment retEnum = SyntaxEditorEnums.SyntaxSegment.CURRENT;
		switch(segmentToConvert) {
			case ALL:
				retEnum = SyntaxEditorEnums.SyntaxSegment.ALL;
				break;
			case SELECTION:
				retEnum = SyntaxEditorEnums.SyntaxSegment.SELECTION;
				break;
			case CURRENT:
				retEnum = SyntaxEditorEnums.SyntaxSegment.SELECTION;
				break;
			case TO_END:
				retEnum = SyntaxEditorEnums.SyntaxSegment.TO_END;
				break;
			case STEP_FIRST_COMMAND:
				retEnum = SyntaxEditorEnums.SyntaxSegment.STEP_FIRST_COMMAND;
				break;
			case STEP_FIRST_COMMAND_IN_SELECTION:
				retEnum = SyntaxEditorEnums.SyntaxSegment.STEP_FIRST_COMMAND_IN_SELECTION;
				break;	
			case CONTINUE:
				retEnum = SyntaxEditorEnums.SyntaxSegment.CONTINUE;
				break;	
			default:
				break;
		}
		
		return retEnum;
	}
	

	public void addSyntaxError(SpsswMsgSyntaxError syntaxError) {
		// Errors that lack either the command or the error info are dropped without notice.
		if(syntaxError.getCommand() != null && syntaxError.getErrorInfo() != null) {
			mWorkbookSyntaxPanel.addSyntaxError(syntaxError);
		}
	}

	
	public Object processNotification(int cmdId, Object msg) {
		Object retValue = null;;
		return retValue;
	}
	
	
	@Override
	public void focusGained(FocusEvent e) {
		// Gaining focus on the main text pane opens an edit on the parent item; focusLost closes
		// it.
		mParentViewerItem.startEdit();
		return;

	}

	@Override
	public void focusLost(FocusEvent e) {
		mParentViewerItem.endEdit();		
	}

	
	@Override
	public void caretUpdate(CaretEvent e) {
	}


	private void createWorkbookSyntaxView(ParagraphItem mParagraphItem, StyledDocument styledDoc,
	SyntaxViewerItem mParentViewerItem, WorkbookSyntaxPanel.SyntaxCallback syntaxCallback,
	ArrayList<SyntaxCommand> syntaxCommands,
	DocumentListener caretPositionListener,
	boolean buildErrorList) {

	SyntaxPrefManager.getSyntaxEditorPreferences();

	this.mParagraphItem = mParagraphItem;
	this.mParentViewerItem = mParentViewerItem;
	
	// The panel receives this view along with the callback, the commands and the caret listener
	// passed to the constructor.
	mWorkbookSyntaxPanel = new WorkbookSyntaxPanel(this.mParagraphItem, this, styledDoc,
	syntaxCallback, syntaxCommands, caretPositionListener, buildErrorList);

	mEncodingValidator = new EncodingValidator(ComponentState.getCurrentCharset()); 

	mKeyAdapter = new KeyAdapter() {

	public void keyPressed(KeyEvent exx) {

	// Each key branch below acts only if the event is not already consumed, and then consumes it
	// so that default handling does not repeat the action.
	if (exx.getKeyCode() == KeyEvent.VK_F1) {
	if (!exx.isConsumed()) {
	doHelp();
	exx.consume();
	}

	} else if (exx.getKeyCode() == KeyEvent.VK_F2) {
	// F2 selects the syntax block around the current selection; Shift is passed on to the buffer.
	// Text that trims to two characters or fewer, such as "ab ", is left alone.
	String syntaxText = getActiveSyntaxTextPane().getText();
	//if there is syntax text available and larger than just a
	//couple of chars, then we will perform select on it
	if (syntaxText != null && syntaxText.trim().length() > 2) {
	// Now perform selection
	int selStart = getActiveSyntaxTextPane().getSelectionStart();
	int selEnd  = getActiveSyntaxTextPane().getSelectionEnd();
	mSyntaxBuffer.calculateSyntaxBlock(syntaxText, selStart,
	selEnd, exx.isShiftDown());
	// The buffer's end is inclusive while select takes an exclusive end, which is why 1 is added.
	getActiveSyntaxTextPane().select(
	mSyntaxBuffer.getSyntaxBlockStart(),
	mSyntaxBuffer.getSyntaxBlockEnd()+1);
	}

	} else if (exx.getKeyCode() == KeyEvent.VK_ESCAPE) {
	if (!exx.isConsumed()) {
	// Focus moves to the content pane only when it is the parent item's container; the key is
	// consumed either way.
	Container container = mParentViewerItem.getParent();
	if(container instanceof WorkbookContentPane) {
	((WorkbookContentPane) container).requestFocus();
	}
	exx.consume();
	}

	} else if (exx.getKeyCode() == KeyEvent.VK_T && exx.isControlDown()) {
	// Ctrl+T is swallowed and does nothing here.
	if (!exx.isConsumed()) {
	exx.consume();
	}

	} else if (exx.getKeyCode() == KeyEvent.VK_V && exx.isControlDown()) {
	// Ctrl+V pastes the clipboard text at the cursor, wrapped for paste.
	if (!exx.isConsumed()) {
	processPaste();
	exx.consume();
	}

	} else if (exx.getKeyCode() == KeyEvent.VK_CONTEXT_MENU
	|| (exx.getKeyCode() == KeyEvent.VK_F10 && exx.isShiftDown())) {
	// The context-menu key and Shift+F10 are swallowed.
	if (!exx.isConsumed()) {
	exx.consume();
	}
	} else if ((exx.isMetaDown() || exx.isControlDown()) && exx.getKeyCode() == KeyEvent.VK_Z) { 
	// Ctrl/Meta+Z undoes when possible and is consumed even when nothing can be undone;
	// Ctrl/Meta+Y below does the same for redo.
	if (mSyntaxViewUndoManager.canUndo() ){
	mSyntaxViewUndoManager.undo();
	}
	exx.consume();
	} else if ((exx.isMetaDown() || exx.isControlDown()) && exx.getKeyCode() == KeyEvent.VK_Y) {
	if (mSyntaxViewUndoManager.canRedo() ){
	mSyntaxViewUndoManager.redo();
	}
	exx.consume();
	}
	
	} // keyPressed()

	}; // KeyAdapter

	// Fill BOTH with weight 1 on both axes makes the panel take all of the view's space.
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.fill = GridBagConstraints.BOTH;
	gbc.weightx = 1.0;
	gbc.weighty = 1.0;
	gbc.anchor  = GridBagConstraints.CENTER;
	// add it to top level pane (this)
	add(mWorkbookSyntaxPanel, gbc);
	// Listeners go on the main text pane, which is the pane removeSyntaxTextPanelListeners later
	// cleans up.
	addSyntaxTextPanelListeners(mWorkbookSyntaxPanel.getMainSpssSyntaxTextPane());


	}  // createWorkbookSyntaxView()

	
	public CoderResult validateCharacterEncoding(String str, boolean suppressAlert)
	{
		// A Unicode server needs no check, so success (UNDERFLOW) is returned at once; null or
		// empty input returns the same.
		if(ComponentState.isUnicodeServer()) {
			return CoderResult.UNDERFLOW;
		}

		if(str == null || str.length()==0) {
			return CoderResult.UNDERFLOW;
		}

		// On failure, the alert text is chosen from the result: OVERFLOW gets the overflow message
		// and any other result gets the unmappable one. The text is then selected and focused; the
		// validator result is returned whether or not an alert was shown.
		if (!mEncodingValidator.validateString(str)) {
			if(!suppressAlert) {
				String alertMsgKey = mEncodingValidator.getResult().equals(CoderResult.OVERFLOW) ?
						"ERR_STRING_OVERFLOW_MSG" : "ERR_STRING_UNMAPPABLE_MSG";
				JOptionPane.showMessageDialog(getParent(), UIToolResUtil.getString(alertMsgKey));
				getActiveSyntaxTextPane().selectAll();
				getActiveSyntaxTextPane().requestFocusInWindow();
			}
		}
		return mEncodingValidator.getResult();
	}

	
	/**
	 * Gets run info for the segment, appends a help subcommand when the text has none,
	 * then brackets the syntax with <code>_SLINE</code> commands.
	 * 
	 * @param segment
	 * @return
	 */
	public String processRunSyntaxToGetExtensionHelp(SyntaxFrame.SyntaxSegment segment) {

		// Outside a WorkbookFrame the result is an empty string.
		ITopWindow topWin = (ITopWindow) this.getTopLevelAncestor();
		if (topWin instanceof WorkbookFrame) {
			WorkbookFrame wbFrame = (WorkbookFrame)topWin;
			SyntaxEditorEnums.SyntaxSegment syntaxSegment = convertToSyntaxEditorEnum(segment);
			RunInfo runInfo = mWorkbookSyntaxPanel.processRunSyntax(syntaxSegment);
			// The check is case-sensitive on two spellings only, so text with "/Help" still gets a
			// help subcommand appended.
			if (!runInfo.getText().contains("/help") && !runInfo.getText().contains("/HELP")) {
				runInfo.appendHelpCommandToText();
			}
			StringBuilder  sLineSyntax  = new StringBuilder();
			// Same bracketing as processRunSyntax, except that the header carries the frame id
			// instead of the paragraph id; the toolbar is refreshed only when output is produced.
			if (runInfo.getStartLineNum() > -1 &&  runInfo.getEndLineNum() >= runInfo.getStartLineNum()) { 
				sLineSyntax.append("_SLINE ").append(runInfo.getStartLineNum());
				sLineSyntax.append(" ").append(wbFrame.getFrameId()).append(".\n");
				String syntax = runInfo.getText().trim();
				sLineSyntax.append(syntax);
				if (syntax.charAt(syntax.length()-1) != '.') {
					sLineSyntax.append('.');
				}
				sLineSyntax.append("\n_SLINE OFF.");
				wbFrame.updateToolbarEnableStatus();
			}
			return sLineSyntax.toString();
		}
		
		return "";
	}


	public String getCommandHelpFileNameForSyntaxSegment( SyntaxFrame.SyntaxSegment segment) {
		// Translates the segment and delegates the lookup to the panel.
		SyntaxEditorEnums.SyntaxSegment syntaxSegment = convertToSyntaxEditorEnum(segment);
		return mWorkbookSyntaxPanel.getCommandHelpFileNameForSyntaxSegment(syntaxSegment);
	}


	private void addSyntaxTextPanelListeners(final WorkbookSyntaxTextPane syntaxTextPanel) {

		// Makes the pane editable and draggable before attaching the listeners.
		syntaxTextPanel.setEditable(true);
		syntaxTextPanel.setDragEnabled(true);
		syntaxTextPanel.addCaretListener(this);
		syntaxTextPanel.addFocusListener(this);
		syntaxTextPanel.addKeyListener(mKeyAdapter);
		
		// Ctrl+H opens replace while the active pane has focus.
		KeyStroke replaceKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_H,
		KeyEvent.CTRL_MASK,false);
		ReplaceAction replaceAction = new ReplaceAction("edit_replace");
		getActiveSyntaxTextPane().registerKeyboardAction(
		replaceAction, "Replace",
		replaceKeyStroke , JComponent.WHEN_FOCUSED);

	}

	public JTextPane getActiveSyntaxTextPane() {
		// Reads the panel, so it fails if called after performClose.
		return mWorkbookSyntaxPanel.getActiveSpssTextPane();
	}
	
	private  void loadFontFromPrefs() {
		// Production skips user font preferences entirely.
		if(CommandLine.isProduction()) {
			//Do not apply font settings from Preferences for Production
			return;
		}
		// Family, style and size are read from the syntax font node of the user UI preferences,
		// each falling back to its default when absent.
		Preferences prefs 	= PrefsMgr.getPrefsMgr().getUIUserPrefs().node( WorkbookFrameUtils.getSyntaxFontPrefPath() );
		String family 		= prefs.get( "font_family", PrefDefaults.DEF_SYNTAX_FONT_FAMILY );
		int style 			= prefs.getInt( "font_style", Font.PLAIN );
		int size 			= prefs.getInt( "font_size", PrefDefaults.DEF_SYNTAX_FONT_SIZE );
	
		Font font = FontUtil.makeFont( family, style, size );
		// Passes false as the second argument, unlike setSyntaxFont, which uses the one-argument
		// form.
		mWorkbookSyntaxPanel.setEditorFont( font, false );
	}
	

	private void doHelp() {
		Container topAnc = this.getTopLevelAncestor();
		// Help runs only when the view sits inside a WorkbookFrame.
		if(topAnc instanceof WorkbookFrame){
			SyntaxHelpAction.doHelpForSyntaxFrame((WorkbookFrame)topAnc);
		}
	}

	
	private void processPaste() {
		// Takes the string flavor from the application clipboard and pastes it at the cursor with
		// wrapping.
		Object obj = AppClipboard.getAppClipboard().getClipboardData(
		AppClipboard.STRING_FLAVOR);
		pasteSyntax((String) obj, true);
	}
	
	public void setSyntaxFont(final Font font) {
		// Both this view's undo history and the parent item's compound history are cleared before
		// the font changes.
		mSyntaxViewUndoManager.discardAllEdits();
		mParentViewerItem.getCompoundUndoMgr().discardAllEdits();
		mWorkbookSyntaxPanel.setEditorFont( font );
	}
	
	public WorkbookSyntaxPanel getWorkbookSyntaxPanel() {
		// Returns null after performClose.
		return mWorkbookSyntaxPanel;
	}
}
