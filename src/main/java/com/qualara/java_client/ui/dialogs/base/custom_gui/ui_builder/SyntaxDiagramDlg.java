package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder;

import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.syntaxeditor.AUTO_COMPLETE_LEVEL;
import com.qualara.shared.syntaxeditor.SyntaxCommand;
import com.qualara.shared.syntaxeditor.SyntaxMasterPanel;
import com.qualara.shared.syntaxeditor.shared_objects.SyntaxEditorState;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.JTextComponent;

public class SyntaxDiagramDlg  extends BaseDialog
									implements PopupMenuListener, SyntaxMasterPanel.SyntaxCallback 
{

	private String							mSyntax;
	private ArrayList<String>					mControlIDs;
	SyntaxMasterPanel						mSyntaxMasterPanel;
	SyntaxDiagramDlgCallback				mCallback;

	// indicate whether the dialog's OK button was clicked to dismiss
	private boolean							mModalResult = false;

	// True while the id popup menu is visible; the dialog must not be disposed then
	private boolean							mIsIdPopupVisible;	
	
	private static final String			ESCAPE_SEQUENCE = "%%";

	// Gui controls.
	private JButton							mOkButton;
	private JButton							mCancelButton;
	private JButton							mHelpButton;
	
	public interface SyntaxDiagramDlgCallback {

		public void 		showHelp();
		public void			syntaxModifiedNotification();
		public boolean		showInvalidSyntaxWarning();  // return true for cancel
	}
	public SyntaxDiagramDlg(JFrame frame, String syntax, ArrayList<String>fitemIds, 
							ArrayList<SyntaxCommand> syntaxElements, SyntaxEditorState syntaxSetting,
							SyntaxDiagramDlgCallback callback)
	{
		super(frame, BuilderResUtil.getString("IDS_SYNTAX_DIAGRAM"), true, BuilderResUtil.getLabels(), BuilderResBundle.getImageFolder());

		mCallback = callback;
		mSyntax = syntax;
		mControlIDs = fitemIds;
		
		mIsIdPopupVisible = false;
		
		mSyntaxMasterPanel = new SyntaxMasterPanel(
			this,
			syntaxElements,
			!syntaxSetting.isOptimizeRtoL());
		
		// Hide the splitter, navigation pane, and error pane.
		mSyntaxMasterPanel.removeSyntaxSplit();
		mSyntaxMasterPanel.removeNavigationPane();
		mSyntaxMasterPanel.removeErrorPane();

		// The initial syntax is inserted before the controls are built and is edited in place;
		// getSyntax reads it back from the panel.
		mSyntaxMasterPanel.insertString(0, mSyntax);

		// Create the gui controls.  Do NOT call init().
        createControls();
		
		enableControls();
				
        pack();
        setLocationRelativeTo(frame);
	}
	
	/* 
	 * Return a list of escaped control ids that follows the structure described at 
	 * {@link SyntaxCallback#getUserAutoCompleteList(AUTO_COMPLETE_LEVEL)}.
	 */
	public ArrayList getUserAutoCompleteList(AUTO_COMPLETE_LEVEL level)
	{
		ArrayList rtn = new ArrayList();			
		
		// Control ids are offered at every level except subcommand, each wrapped in the dialog
		// definition's escape sequence.
		if (level != AUTO_COMPLETE_LEVEL.subcommand) {	
			String escapeSeq = DialogDefinition.getEscapeSequence();
			for (String id : mControlIDs) {
				rtn.add(escapeSeq + id + escapeSeq);  // escape
			}
		}		
		return rtn;
	}
		
	@Override
	public boolean processDrop(DropTargetDropEvent dtde)
	{
		// Do nothing.
		return false;
	}

	@Override
	public Object processNotification(int id, Object passedArg){
		// 7: is right-to-left optimal
		if (id == 7) {

			// Return false always, so the left to right diamgram will be used even if the
			// current locale is RTOL.
			return false;
		}
		// 9: get user auto complete list
		else if (id == 9) {

			// Passed Object is an AUTO_COMPLETE_LEVEL enum.
			return getUserAutoCompleteList( (AUTO_COMPLETE_LEVEL)passedArg );
		}

		// Any other notification id is unhandled and answers null.
		return null;
	}
	
	/**
	 * @return true if the dialog was dismissed with OK
	 */
	public boolean getModalResult() {
		return mModalResult;
	}
	
	@Override
	protected void init() {
		super.init();
	}
	
	/**
	 * Creates and initializes the gui controls.
	 */
	private void createControls()
	{
		JPanel mainPanel = getViewPanel();
		
		
		// Setup the gridbag constraints.
		GridBagConstraints gridbag = new GridBagConstraints();
		gridbag.gridx		= 0;
		gridbag.gridy		= 0;
		gridbag.weightx	= 1.0;
		gridbag.weighty	= 0.0;
		gridbag.fill		= GridBagConstraints.HORIZONTAL;
		gridbag.insets		= (Insets)DialogUtil.getStandardButtonInsets().clone();
		gridbag.anchor		= GridBagConstraints.FIRST_LINE_START;
		
		// Add the instructions label.
		String escape = getEscapeSequence();
		String instructions = String.format(BuilderResUtil.getString("IDS_SYNTAX_DIAGRAM_DESC"),
				escape,
				escape,
				escape );
		mainPanel.add(createStaticMultiLineLabel(instructions), gridbag);
		
		// Create bulleted panel object.
		JPanel bulletPanel = new JPanel(new GridBagLayout(), true);
		gridbag.gridy		= 1;
		// Changing insets.top here alters the shared Insets on gridbag, so it carries over to
		// later rows until reset.
		gridbag.insets.top	= 10;
		mainPanel.add(bulletPanel, gridbag);
		
		ResourceBundle dlgResBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		URL dotURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(dlgResBundle, "IDS_INFO_DOT_IMAGE"));
		ImageIcon dotIcon = new ImageIcon(dotURL);
		JLabel dotLabel = new JLabel(dotIcon);
		
		// Add instructions.
		JTextArea dotInstructions = createStaticMultiLineLabel(BuilderResUtil.getString("IDS_SYNTAX_DIAGRAM_DESC2"));
			
		// Add dot.
		GridBagConstraints gbc = (GridBagConstraints)gridbag.clone();
		gbc.gridy	= 0;
		gbc.weightx	= 0;
		gbc.weighty	= 1.0;
		gbc.fill	= GridBagConstraints.NONE;
		// A 4-pixel right gap separates the dot from its text.
		gbc.insets 	= new Insets(0, 0, 0, 4);
		bulletPanel.add(dotLabel, gbc);
		
		// Add instructions.
		gbc.gridx	= 1;
		gbc.weightx	= 1.0;
		gbc.fill	= GridBagConstraints.HORIZONTAL;
		bulletPanel.add(dotInstructions, gbc);
		
		
		// Create the edit panel.
		gridbag.gridy		= 2;
		gridbag.weighty	= 1.0;
		gridbag.fill		= GridBagConstraints.BOTH;
		gridbag.insets.top	= 6;
		mainPanel.add(mSyntaxMasterPanel, gridbag);
		// Gives the editor a 500x300 starting size that pack() honors.
		mSyntaxMasterPanel.setPreferredSize(new Dimension(500, 300));
		
        // setup focus cycle
        Vector<JComponent> compList = new Vector<JComponent>();
        // Buttons are created in setupCmdButtonPanel; they must exist by this point or null
        // entries go into the focus cycle.
        compList.add(mSyntaxMasterPanel);
        compList.add(mOkButton);
		compList.add(mCancelButton);
		compList.add(mHelpButton);
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(compList, false));


        JTextPane textPane = mSyntaxMasterPanel.getSyntaxTextPane();
        textPane.addMouseListener(new ContextMouseListener());

		// Add ctrl+F4 to close the dialog
		javax.swing.InputMap inputMap = textPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		inputMap.put(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_F4, ActionEvent.CTRL_MASK), "close_window");
		textPane.getActionMap().put("close_window", new SyntaxDiagramDlg.OkAction());	//same as OK button

		// Add Ctrl up/down arrows 
		CtrlUpDownAction ctrlUpArrow = new CtrlUpDownAction(true);
		textPane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, ActionEvent.CTRL_MASK), "up_a_line");
		textPane.getActionMap().put("up_a_line", ctrlUpArrow);

		CtrlUpDownAction ctrlDownArrow = new CtrlUpDownAction(false);
		textPane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, ActionEvent.CTRL_MASK), "down_a_line");
		textPane.getActionMap().put("down_a_line", ctrlDownArrow);


		// Add shift+insert to paste a block of text
		textPane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, ActionEvent.SHIFT_MASK), "paste-from-clipboard");
		// Add ctrl+insert to copy to clipboard a block of text
		textPane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, ActionEvent.CTRL_MASK), "copy-to-clipboard");
		// Add shift+delete to cut a block of text
		textPane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, ActionEvent.SHIFT_MASK), "cut-to-clipboard");
		// Add ctrl+backspace to delete previous word
		DeletePrevWordAction deletePrevWordAction = new DeletePrevWordAction();
		textPane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, ActionEvent.CTRL_MASK), "del_prev_word");
		textPane.getActionMap().put("del_prev_word", deletePrevWordAction);
		// Add delete
		String deleteName = UIToolResUtil.getString("IDS_DELETE");
		// Looks up the standard editor action first and falls back to one already registered under
		// the localized name; the action is then re-registered under the localized name so
		// doContextMenu can find it by that key.
		Action action = textPane.getActionMap().get("delete-next");	
		if (action == null)
			action = textPane.getActionMap().get(deleteName);	
		// Throws if neither lookup finds an action.
		action.putValue(Action.NAME, deleteName);
		textPane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), deleteName);
		textPane.getActionMap().put(deleteName, action);
		// Add ctrl+A to select all
		String selectAllName = UIToolResUtil.getString("IDS_SELECTALL");
		// Same lookup as for delete; doContextMenu depends on the localized "select all" key being
		// bound here.
		Action selectAllAction = textPane.getActionMap().get("select-all");
		if (selectAllAction == null)
			selectAllAction = textPane.getActionMap().get(selectAllName);	
		selectAllAction.putValue(Action.NAME, selectAllName);
		textPane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_A, ActionEvent.CTRL_MASK), selectAllName);
		textPane.getActionMap().put(selectAllName, selectAllAction);
	}
	
	class CtrlUpDownAction extends AbstractAction
	{
		private boolean isUp;
		
		public CtrlUpDownAction(boolean isUp) {
			this.isUp = isUp;
		}
		public void actionPerformed(ActionEvent a) 
		{
			JTextPane textpane = mSyntaxMasterPanel.getSyntaxTextPane();
			int pos = textpane.getCaretPosition();
			int x = mSyntaxMasterPanel.getLineNumberFromPos(pos);
			int lineNum;
			
			if (isUp) {
				// Clamped so Ctrl+Up on the first line and Ctrl+Down on the last line keep the
				// caret on that line, moving it to the line start.
				lineNum = x > 0 ? x-1 : x;
			}
			else {
				int lineCount = mSyntaxMasterPanel.getLineCount();;
				lineNum = x < lineCount-1 ? x+1 : x;
			}
            //This positions the caret at the first position of a the line	
            pos = mSyntaxMasterPanel.getLineStartDocOffset(lineNum);

			//set the caret position within the text area
			textpane.setCaretPosition(pos);
		}
	}

	class DeletePrevWordAction extends AbstractAction {
		public void actionPerformed(ActionEvent a) {
			JTextPane textPane = mSyntaxMasterPanel.getSyntaxTextPane();
			try {
				int originalCaretPos = textPane.getCaretPosition();
				int startPos = mSyntaxMasterPanel.getLineStartDocOffset(mSyntaxMasterPanel.getLineNumberFromPos(originalCaretPos));
				int caretPos = originalCaretPos;
				// First pass skips whitespace left of the caret, second pass skips the word
				// itself; both stop at the start of the caret's line, so ctrl+backspace never
				// joins lines.
				while (caretPos > startPos) {
					char ch = textPane.getText(caretPos-1, 1).charAt(0);
					if (Character.isWhitespace(ch)) {
						caretPos--;
					}
					else {
						break;
					}
				}
				while (caretPos > startPos) {
					char ch = textPane.getText(caretPos-1, 1).charAt(0);
					if (!Character.isWhitespace(ch)) {
						caretPos--;
					}
					else {
						break;
					}
				}
				// Nothing is removed when the caret is already at the line start.
				if (originalCaretPos != caretPos)
					textPane.getDocument().remove(caretPos, originalCaretPos - caretPos);
					
			} catch (BadLocationException e) {
		
				e.printStackTrace();
			}
			return;
		}
	}
	
	
	
	/**
	 * Creates a static multi-line label.
	 */
	private JTextArea createStaticMultiLineLabel(String text) {
		
		// Create a text area.
		JTextArea tArea = new JTextArea(text);
		tArea.setLineWrap(true);
		tArea.setWrapStyleWord(true);
		tArea.setEditable(false);
		tArea.setForeground(UIManager.getColor("Panel.foreground"));
		tArea.setBackground(UIManager.getColor("Panel.background"));
		tArea.setFocusable(false);
				
		return tArea;
	}

	/** Creates the command buttons panel */
	@Override
	protected JPanel setupCmdButtonPanel() {

        // setup command buttons
        JPanel cmdBtnPanel = new JPanel(true);

		// Get insets.
		Insets insets			= DialogUtil.getStandardButtonInsets();
		boolean cmdsBelow		= DialogUtil.areCommandButtonsBelow();
        
		// Create the OK button.
		AbstractAction aa = new SyntaxDiagramDlg.OkAction();				
		mOkButton = new JButton(aa);
		
		// Create the cancel button.
		mCancelButton = new JButton(new CancelAction());
		
		// Create the help button.
		mHelpButton = new JButton(new HelpAction());
		DialogUtil.setupMacHelpButton(mHelpButton);
		
		if(cmdsBelow){
			// OK/Cancel horizontal and below
			
			// set blank border so that buttons are aligned with main component
			cmdBtnPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

			// buttons panel remains horizontal
			int gapWidth = insets.left+insets.right; // the standard button gap
			// Outside macOS the buttons are centered in OK, Cancel, Help order; on macOS Help sits
			// on the left and Cancel/OK are right-justified.
			if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
				cmdBtnPanel.setLayout(new FlowLayout(FlowLayout.CENTER, gapWidth, 0));
				cmdBtnPanel.add(mOkButton);
				cmdBtnPanel.add(mCancelButton);
				cmdBtnPanel.add(mHelpButton);
			}
			else {
				// On Mac, HELP is at the left and CANCEL/OK are right justified
				cmdBtnPanel.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
				Insets insets2 = new Insets(0, gapWidth, 0, 0);
				gbc.weightx		= 0;
				gbc.weighty		= 1.0;
				gbc.fill		= GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(cmdBtnPanel, mHelpButton, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
				gbc.weightx		= 1.0;
				gbc.fill		= GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(cmdBtnPanel, mCancelButton, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, insets2);
				gbc.fill		= GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(cmdBtnPanel, mOkButton, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, insets2);
			}
			
		} 
		else {
			// OK/Cancel/Help all vertical - standard for OS
			
			// set blank border so that buttons are aligned with main component
			cmdBtnPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));

			// buttons vertical
			int gapWidth = insets.top+insets.bottom; // the standard button gap
			cmdBtnPanel.setLayout(new BoxLayout(cmdBtnPanel, BoxLayout.Y_AXIS));
			// The leading strut is twice the gap so the vertical button column starts below the
			// top edge.
			cmdBtnPanel.add(Box.createVerticalStrut(gapWidth*2));
			cmdBtnPanel.add(mOkButton);
			cmdBtnPanel.add(Box.createVerticalStrut(gapWidth));
			cmdBtnPanel.add(mCancelButton);
			cmdBtnPanel.add(Box.createVerticalStrut(gapWidth));
			cmdBtnPanel.add(mHelpButton);

			cmdBtnPanel.add(Box.createVerticalStrut(gapWidth));
		}
		
		// Set the OK button as the default.
		getRootPane().setDefaultButton(mOkButton);
		
		return cmdBtnPanel;
	}
	
	/**
	 * Enables the dialog controls.
	 */
	private void enableControls()
	{
	}

	/**
	 * Check if the current syntax is valid
	 */
	private boolean validateInput()
	{
		boolean patternCorrect = true;
		String syntax = getSyntax();

		Vector<String> ids = new Vector<String>();
		// Null or empty syntax is treated as valid.
		if ( (syntax != null) && (syntax.length() > 0) ) {

			StringBuffer buf = new StringBuffer(syntax);

			// Text with no '%' at all references no control ids, so it is valid without further
			// checks.
			if (buf.indexOf("%") < 0) {
				return patternCorrect;
			}

			// check for pairs of percentages
			int len = syntax.length();
			int pc=0;
			int pc1=0;
			int totalPercentages = 0;
			char tmp;
			while (pc1 < len) {
				int percentCount=0;
				pc1 = buf.indexOf("%", pc1);
				if (pc1 < 0)
					break;
				tmp = buf.charAt(pc1);
				// Consumes the whole run of consecutive '%' at this position; pc1 ends one past
				// the run, so the next indexOf continues after it.
				while (pc1 >= 0 && tmp == '%') {
					percentCount++;
					if (++pc1 >= len)
						break;
					tmp = buf.charAt(pc1);
				}
				totalPercentages += percentCount;
				// Each run must be 2 ("%%" opening or closing an id) or 4 (a closing "%%" directly
				// followed by an opening one); e.g. "%%a%%" gives runs 2 and 2, "%%%a%%" fails at
				// the run of 3.
				if (percentCount != 0 && percentCount!=2 && percentCount != 4) {
					patternCorrect = false;
					break;
				}
			}
			// Every id needs an opening and a closing "%%", so the total '%' count must be a
			// multiple of 4; "%%a%%%%b" has 8 '%' chars yet passes only because the check below
			// rejects the unclosed "b".
			if (totalPercentages > 0 && totalPercentages%4 != 0) {
				patternCorrect = false;
			}

			// make sure that it follows a pair of the same % sequences
			while ((pc >= 0) && (pc < len)) {
				pc = buf.indexOf("%%", pc);
				if (pc > -1) {
					int pc2 = buf.indexOf("%%", pc+2);
					// An opening "%%" with no closer takes the rest of the text as the id, so an
					// unterminated reference is still checked against the known ids.
					if (pc2 == -1) {
						pc2 = buf.length();
					}
					String id = buf.subSequence(pc+2, pc2).toString();
					// Skips past the closing "%%" so the next search starts a fresh pair rather
					// than reusing the closer as an opener.
					pc = pc2+2;
					if (mControlIDs.indexOf(id) < 0) {
						return false;
					}
				}
			}
		}
		
		return patternCorrect;
	}
	
	@Override
	public void doHelp() {
		
		// give callback
		mCallback.showHelp();
	}
	
	public String getSyntax()
	{
		String content = mSyntaxMasterPanel.getMainSpssSyntaxTextPane().getText();

		return content;
	}
	
    /**
     * Decides whether the dialog can be disposed
     * @return boolean
     */
    protected boolean canDispose() {
    	
		// The dialog must not be disposed while the id popup menu is visible.
		return !mIsIdPopupVisible;
    }
    
	private void showIdPopup() {
		// show a popup menu
		JTextPane textPane = mSyntaxMasterPanel.getSyntaxTextPane();
		// The magic caret position can be null before the caret has moved, so the popup falls back
		// to the pane's origin.
		Point ptMagicCaret = textPane.getCaret().getMagicCaretPosition();
		if ( ptMagicCaret == null )
			ptMagicCaret = new Point(0,0);
		JPopupMenu popupMenu = new JPopupMenu();
		for (String id : mControlIDs) {
			popupMenu.add(new SyntaxDiagramDlg.InsertIdAction(id));
		}
		popupMenu.addPopupMenuListener(this);
		// Offset 4 pixels right of the caret so the menu doesn't cover it.
		popupMenu.show(textPane, ptMagicCaret.x + 4, ptMagicCaret.y);
	}

	private void doContextMenu(MouseEvent e) {
		// show popup context menu
		JTextPane textPane = mSyntaxMasterPanel.getSyntaxTextPane();
		textPane.requestFocus();
		JPopupMenu popupMenu = new JPopupMenu();
		boolean	isSomethingSelected	= false;
		String selectedText = textPane.getSelectedText();
		if (selectedText != null && selectedText.length() > 0)
			isSomethingSelected = true;
		Action action;
		
		action = new DefaultEditorKit.CutAction();
		action.putValue(Action.NAME, UIToolResUtil.getString("IDS_CUT"));
		action.setEnabled(isSomethingSelected);
		popupMenu.add(new JMenuItem(action));

		action = new DefaultEditorKit.CopyAction();
		action.putValue(Action.NAME, UIToolResUtil.getString("IDS_COPY"));
		action.setEnabled(isSomethingSelected);
		popupMenu.add(new JMenuItem(action));

		action = new DefaultEditorKit.PasteAction();
		action.putValue(Action.NAME, UIToolResUtil.getString("IDS_PASTE"));
		// Paste is enabled only when the system clipboard holds text.
		action.setEnabled(isFlavorAvailable(DataFlavor.stringFlavor));
		popupMenu.add(new JMenuItem(action));

		String deleteName = UIToolResUtil.getString("IDS_DELETE");
		action = textPane.getActionMap().get(deleteName);
		popupMenu.add(new JMenuItem(action));
		
		popupMenu.add(new JSeparator());
		
		String selectAllName = UIToolResUtil.getString("IDS_SELECTALL");
		action = textPane.getActionMap().get(selectAllName);
		popupMenu.add(new JMenuItem(action));

		popupMenu.show(textPane, e.getX(), e.getY());
		return;
	}
	
	public boolean isFlavorAvailable(DataFlavor flavor)
	{
		Toolkit tk = Toolkit.getDefaultToolkit();
		Clipboard cb = tk.getSystemClipboard();
		// Null contents mean an empty clipboard, reported as no flavor available.
		Transferable trans = cb.getContents(null);
		if (trans == null)
			return false;
		return trans.isDataFlavorSupported(flavor);
	
	}
	
	
	@Override
	public void popupMenuCanceled(PopupMenuEvent e) {
		mIsIdPopupVisible = false;
		
	}
	@Override
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		mIsIdPopupVisible = false;
		
	}
	@Override
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		mIsIdPopupVisible = true;
		
	}

	/**
	 * @return the escape sequence used for this type of dialog
	 */
	public String getEscapeSequence() {
		return ESCAPE_SEQUENCE;
	}
	
	/**
	 * The OK action: validates the syntax, notifies the callback and closes the dialog.
	 */
	class OkAction extends AbstractAction
	{
		OkAction()
		{
			putValue(Action.NAME, BuilderResUtil.getString("IDS_OK"));
		}
		public void actionPerformed(ActionEvent event)
		{
			// validate all input
			if (!validateInput() && mCallback.showInvalidSyntaxWarning())
				 return;   // cancel
						
			mModalResult = true;
					
			// Close the dialog.
			mCallback.syntaxModifiedNotification();
			dispose();
		}
	}
	
	/**
	 * The help action - defers to doHelp for dialog specific help.
	 */
	class HelpAction extends AbstractAction
	{
		HelpAction()
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		}
		public void actionPerformed(ActionEvent e)
		{
			doHelp();
		}
	}
			
	/**
	 * The cancel action.
	 */
	class CancelAction extends AbstractAction
	{
		CancelAction()
		{
			putValue(Action.NAME, BuilderResUtil.getString("IDS_CANCEL"));
		}
		public void actionPerformed(ActionEvent event)
		{
			// Close the dialog.
			dispose();
		}
	}
	
	/**
	 * Inserts an escaped control id at the caret.
	 */
	class InsertIdAction extends AbstractAction {
		private String 		mId;
		InsertIdAction(String id) {
			super(id);
			mId = id;
		}
		@Override
		public void actionPerformed(ActionEvent event) {
			JTextPane textPane = mSyntaxMasterPanel.getSyntaxTextPane();
			int x = textPane.getCaretPosition();
			// replaceSelection overwrites any selected text with the escaped id.
			if (x > -1) {
				String escape = getEscapeSequence();
				textPane.replaceSelection(escape+mId+escape);
			}
		}
	}

	/**
	 * The mouse listener used to show a popup menu for the syntax text pane
	 */
	class ContextMouseListener extends MouseAdapter {
		
		@Override
		public void mousePressed(MouseEvent e) {
			// Popup triggers are checked on both press and release because platforms differ on
			// which event carries the trigger.
			if (e.getSource() instanceof JTextComponent) {
				if (e.isPopupTrigger()) {
					e.consume();
					doContextMenu(e);
				}
			}
		}
		
		@Override
		public void mouseReleased(MouseEvent e) {
			if (e.getSource() instanceof JTextComponent) {
				if (e.isPopupTrigger()) {
					e.consume();
					doContextMenu(e);
				}
			}
		}
	}


	class IdMenuKeyListener extends KeyAdapter {
		public void keyPressed(KeyEvent e) {
			if (e.getKeyCode() == KeyEvent.VK_SPACE) {
				// Ctrl+Space opens the id menu only when it isn't already showing.
				if (!mIsIdPopupVisible) {
					final int ctrl = KeyEvent.CTRL_DOWN_MASK;
					if ((e.getModifiersEx() & ctrl) == ctrl) {
						e.consume();
						showIdPopup();
					}
				}
			}
			else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
				// Escape is consumed while the id menu is visible so only the menu closes, not the
				// dialog.
				if (mIsIdPopupVisible)
					e.consume();
			}
		}
	}
}
