package com.qualara.java_client.ui.dialogs.base.utilities;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ExtensionType;
import com.qualara.java_client.core.documents.data.dictionary.IExtension;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.SpssTextArea;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Dialog for editing the comments (documents) of the active data file.
 */
public class DataFileCommentsDlg extends BaseProcedureDialog implements KeyListener, DocumentListener, FocusListener {
	// //////////////////////////////// static fields ///////////////////////////////////////////////////
	private static final String DISPLAY_COMMENT_CHECK_KEY = "IDS_DATA_FILE_COMMENTS_DISPLAY"; //$NON-NLS-1$
	/**
	 * Both the loader in setDefaults and LimitTextWidth wrap the comment lines at this width.
	 */
	private static final int MAX_LINE_LENGTH = 80;

	// //////////////////////////////// instance fields /////////////////////////////////////////////////
	private SpssTextArea mEditor;
	private JScrollPane mScrollPane;
	private JCheckBox mDisplayCommentCheck;
	private JLabel mColCountLabel;
	private JLabel mCommentsLabel;
	private JLabel mColNumberLabel;
	private StringBuffer mDefaultComment;
	private boolean mHasComments;
	private boolean mIsChanged;
	boolean mDone;

	// //////////////////////////////// constructor ////////////////////////////////////////////////////
	/**
	 * Constructs an instance of the Data File Comments Dialog.
	 * 
	 */
	public DataFileCommentsDlg(JFrame inParent) {
		super(inParent, true, UtilitiesResBundle.getDefaultResourceBundleName(), UtilitiesResBundle.getImageFolder());

		// set the title for this dialog
		setTitle(getResString("IDS_DATA_FILE_COMMENTS_TITLE")); //$NON-NLS-1$
	}

	// //////////////////////////// overridden public methods ///////////////////////////////////////////
	/**
	 * reset this particular dialog - called from the dialog base.
	 * 
	 */
	public void reset() {
		enableOkPaste(true);

		// reset the label data
		mEditor.setText(""); //$NON-NLS-1$
		// The editor is cleared first, so the reload always fires a fresh set of document events,
		// and the check box state follows the restored text.
		mEditor.setText(mDefaultComment.toString());
		mDisplayCommentCheck.setSelected(false);
		mDisplayCommentCheck.setEnabled(mEditor.getText().length() > 0);
		mColCountLabel.setText("1"); //$NON-NLS-1$
		// The clear and reload above set mIsChanged through the document listener, so it is reset
		// afterwards; a reset with no edits then produces no syntax.
		mIsChanged = false;

		// focus the editor and move the caret to the start once the dialog is shown
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				mEditor.requestFocus();
				mEditor.setCaretPosition(0);
			}
		});
	}

	/**
	 * generate the syntax associated with this dialog.
	 * 
	 */
	public String generateSyntax() {
		// When nothing changed, the empty string means no commands are produced, so the stored
		// documents stay untouched.
		if (!mIsChanged) {
			return ""; //$NON-NLS-1$
		}
		StringBuffer syntax = SyntaxUtil.startSyntax();
		final String NEW_LINE = "\n"; //$NON-NLS-1$

		syntax.append(SyntaxUtil.getCommand("* " + getResString("IDS_DATA_FILE_COMMENTS_TITLE") + ".", true));
		// PRESERVE/SET PRINT OFF and the closing RESTORE form a pair; the print setting is only
		// turned off while the documents are replaced.
		syntax.append(SyntaxUtil.getCommand("PRESERVE.", true)); //$NON-NLS-1$
		syntax.append(SyntaxUtil.getCommand("SET PRINT OFF.", true)); //$NON-NLS-1$
		// Existing documents are dropped only if the file had some when the dialog loaded. An
		// empty editor then simply removes them.
		if (mHasComments) {
			syntax.append(SyntaxUtil.getCommand("DROP DOCUMENTS.", true)); //$NON-NLS-1$
		}
		if (mEditor.getText().length() > 0) {
			syntax.append(SyntaxUtil.getCommand("ADD DOCUMENT", true)); //$NON-NLS-1$

			// get the comment string and break it up into its lines
			String[] lines = mEditor.getText().split(NEW_LINE);
			String out = ""; //$NON-NLS-1$
			for (String line : lines) {
				// trimRight turns an empty line into " ", so a blank line inside the text still
				// produces a quoted entry and keeps its place. After the split no line can hold a
				// newline, so the replace has nothing left to do.
				out += SyntaxUtil.getCommand(CharacterUtil.smartQuote(trimRight(line).replace(NEW_LINE, "\\n"))); //$NON-NLS-1$
			}
			// The trailing whitespace that getCommand appended after the last quoted line is
			// trimmed, so the terminating period sits directly after the last line.
			syntax.append(trimRight(out)).append(".").append(NEW_LINE); //$NON-NLS-1$
		}
		Boolean displayComments = getDialogDataModel().getBoolean(DISPLAY_COMMENT_CHECK_KEY);
		// The model may hold no value for this key. A null is treated the same as unchecked.
		if (displayComments != null && displayComments == true) {
			syntax.append(SyntaxUtil.getCommand("DISPLAY DOCUMENTS.", true)); //$NON-NLS-1$
		}
		syntax.append(SyntaxUtil.getCommand("RESTORE.", false)); //$NON-NLS-1$
		syntax.append(NEW_LINE);

		return syntax.toString();
	}

	/**
	 * get the action key for this dialog.
	 * 
	 */
	public String getIActionKey() {
		return "utilities_data_file_comments"; //$NON-NLS-1$
	}

	/**
	 * Returns true if the editor contents are valid; when the editor is empty the user must also confirm that the
	 * comments are to be removed.
	 * 
	 */
	public boolean okPastePressed() {
		boolean doClose = mEditor.validateContents();
		if (doClose && mEditor.getText().length() == 0) {
			// An empty editor means all documents will be dropped, so the dialog closes only if
			// the user answers OK.
			doClose = (SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_DATA_FILE_COMMENTS_WARNING_MSG"), //$NON-NLS-1$
					VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion,
					SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION);
		}

		return doClose;
	}

	/**
	 * get the help id for this dialog - called from the dialog base.
	 * 
	 */
	public String getDialogHelpID() {
		return "idh_idd_doc_comments"; //$NON-NLS-1$
	}

	/**
	 * Not used.
	 * 
	 */
	public void keyTyped(KeyEvent inKeyEvent) {
	}

	/**
	 * make sure tabs move the focus out of the text area, and update the column count.
	 * 
	 */
	public void keyPressed(KeyEvent inKeyEvent) {
		if (inKeyEvent.getSource().equals(mEditor)) {
			// handle tab
			if (inKeyEvent.getKeyCode() == KeyEvent.VK_TAB) {
				// The text is selected before focus leaves, so returning to the editor with tab
				// shows the whole comment selected.
				mEditor.selectAll();

				// move focus to the previous or next component
				Component componentToRequestFocus;
				if (inKeyEvent.isShiftDown()) {
					componentToRequestFocus = getFocusTraversalPolicy().getComponentBefore(this,
							(Component) inKeyEvent.getSource());
				} else {
					componentToRequestFocus = getFocusTraversalPolicy().getComponentAfter(this,
							(Component) inKeyEvent.getSource());
				}
				// Setting the text to itself fires document events. Together with the flag below,
				// this makes a tab count as a change.
				mEditor.setText(mEditor.getText());
				componentToRequestFocus.requestFocus();
				mIsChanged = true;
			}
		}
		// This runs for every key, tab included, so the column label follows the caret while the
		// key is held down.
		mColCountLabel.setText(String.valueOf(getColumnCount()));
	}

	/**
	 * update the column count after any key other than tab was released in the editor.
	 * 
	 */
	public void keyReleased(KeyEvent inKeyEvent) {
		// Tab is skipped here because focus has already moved away from the editor.
		if (inKeyEvent.getSource().equals(mEditor) && inKeyEvent.getKeyCode() != KeyEvent.VK_TAB) {
			mColCountLabel.setText(String.valueOf(getColumnCount()));
		}
	}

	/**
	 * when the comment scroll pane gets focus, pass the focus on to the text area.
	 * 
	 */
	public void focusGained(FocusEvent inFocusEvent) {
		// get focus off the scroll pane
		if (inFocusEvent.getSource().equals(mScrollPane)) {
			// The scroll pane, not the editor, is what the focus policy lists. Focus is passed on
			// so the editor stays reachable by keyboard.
			mEditor.requestFocus();
			mEditor.selectAll();
		}
	}

	/**
	 * Not used.
	 * 
	 */
	public void focusLost(FocusEvent inFocusEvent) {
		// no-op
	}

	/**
	 * This method keeps the DataFileCommentsDlg text limited to 80 characters wide, starting at the line where the
	 * change happened.
	 * 
	 */
	public void insertUpdate(DocumentEvent inDE) {
		mIsChanged = true;
		int start = inDE.getOffset();
		// Rewrapping is deferred because a document must not be changed from inside its own
		// listener callback. The wrap starts at the line holding the change offset.
		SwingUtilities.invokeLater(new LimitTextWidth(mEditor, MAX_LINE_LENGTH, start));
		setEnableState();
	}

	/**
	 * Same as insertUpdate.
	 * 
	 */
	public void removeUpdate(DocumentEvent inDE) {
		mIsChanged = true;
		int start = inDE.getOffset();
		SwingUtilities.invokeLater(new LimitTextWidth(mEditor, MAX_LINE_LENGTH, start));
		setEnableState();
	}

	/**
	 * Same as insertUpdate.
	 * 
	 */
	public void changedUpdate(DocumentEvent inDE) {
		mIsChanged = true;
		int start = inDE.getOffset();
		SwingUtilities.invokeLater(new LimitTextWidth(mEditor, MAX_LINE_LENGTH, start));
		setEnableState();
	}

	/**
	 * Disable or enable the display check box based on whether the editor has any contents.
	 * 
	 */
	private void setEnableState() {
		if (mEditor.getText().length() > 0) {
			mDisplayCommentCheck.setEnabled(true);
		} else {
			mDisplayCommentCheck.setEnabled(false);
			// The check is cleared as well, so an empty comment never asks for DISPLAY DOCUMENTS.
			mDisplayCommentCheck.setSelected(false);
		}
	}

	// //////////////////////////// overridden base dialog methods //////////////////////////////////////
	/**
	 * initialize the common content panel fields.
	 */
	protected void init() {
		super.init();
		initVars();

		// obtain the common view panel associated with this dialog
		JPanel viewPanel = getViewPanel();

		// add the main panel to this view panel
		JPanel mainPanel = setupViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;// set weight to one so all components extend to the right
		gbc.weighty = 1.0;// stack components from one end to other
		final int VIEWCONSTRAINT = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, mainPanel, gbc, 0, 0, 1, 1, VIEWCONSTRAINT, null);

		// set focus traversal policy
		setTabPolicy();

		// pack the final result to resize contents
		pack();
	}

	// //////////////////////// private methods /////////////////////////////////////////////////////////
	/**
	 * Create the panel hosting the above controls.
	 * 
	 */
	private JPanel setupViewPanel() {
		// Main Panel
		JPanel viewPanel = new JPanel(true);
		viewPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0; // set weight to one so all components extend to the right
		gbc.weighty = 0.0; // DO NOT stack components from one end to other - the default allows elements to shrink
		gbc.fill = GridBagConstraints.NONE; // don't make things grow by default - each must be told
		int VIEWCONSTRAINT = GridBagConstraints.FIRST_LINE_START;
		Insets leftInset = DialogUtil.getStandardControlInsets();

		// add the comments label
		DialogUtil.addUsingGBL(viewPanel, mCommentsLabel, gbc, 0, 0, 1, 1, VIEWCONSTRAINT, leftInset);

		// make the text area and scroll pane show up
		gbc.weighty = 1.0;// stack the editor and the scroll pane behind it, from top to bottom
		gbc.fill = GridBagConstraints.BOTH;// make the editor and the scroll pane behind it grow as the dialog grows
		// Using the editor's minimum size, 250x300, as the preferred size gives the dialog a
		// usable starting size when packed.
		mScrollPane.setPreferredSize(mEditor.getMinimumSize()); // set editor scroll pane's default size
		DialogUtil.addUsingGBL(viewPanel, mScrollPane, gbc, 0, 1, 6, 5, VIEWCONSTRAINT, leftInset);
		// The constraints object is shared between calls, so the growth settings of the scroll
		// pane are reset before the controls below are added.
		gbc.weightx = 0.0; // we don't want to carry-over the weightx from the mScrollPane
		gbc.weighty = 0.0; // we don't want to carry-over the weighty from the mScrollPane
		gbc.fill = GridBagConstraints.NONE; // we don't want to carry-over the fill from the mScrollPane

		// make the checkbox show up below the text area
		DialogUtil.addUsingGBL(viewPanel, mDisplayCommentCheck, gbc, 0, 6, 3, 1, VIEWCONSTRAINT, leftInset);

		// add the column number label
		DialogUtil.addUsingGBL(viewPanel, mColNumberLabel, gbc, 4, 6, 1, 1, VIEWCONSTRAINT, leftInset);
		// add the column count label (column where the cursor is located)
		DialogUtil.addUsingGBL(viewPanel, mColCountLabel, gbc, 5, 6, 1, 1, VIEWCONSTRAINT, leftInset);

		return viewPanel;
	}

	/**
	 * Process the comment string so that a maximum line length of MAX_LINE_LENGTH is observed It is very important to
	 * remember that a client of this procedure need NOT add newlines to the comment String
	 * 
	 */
	@SuppressWarnings("unused")
	private String processComment(String inCommentStr) {
		String retStr = ""; //$NON-NLS-1$

		// A newline that appears within the first MAX_LINE_LENGTH characters ends the line as it
		// is. Otherwise the line is hard-cut at the limit and the rest is right-trimmed.
		while (inCommentStr.length() >= MAX_LINE_LENGTH) {
			int idx = inCommentStr.indexOf('\n');
			if (idx != -1 && idx < MAX_LINE_LENGTH) {
				String tempStr = inCommentStr.substring(0, idx + 1);
				retStr += tempStr;
				inCommentStr = inCommentStr.substring(idx + 1, inCommentStr.length());
			} else {
				idx = MAX_LINE_LENGTH;
				String tempStr = CharacterUtil.rightTrim(inCommentStr.substring(0, idx));
				retStr += tempStr + "\n"; //$NON-NLS-1$
				inCommentStr = CharacterUtil.rightTrim(inCommentStr.substring(idx, inCommentStr.length()));
			}
		}

		if (inCommentStr.length() > 0) {
			retStr += inCommentStr;
		}

		return retStr;
	}

	/**
	 * Get the default comment and place it in the text area - called from initVars.
	 * 
	 */
	private void setDefaults() {
		mHasComments = false;
		mIsChanged = false;

		// read the document extension of the active dataset
		LocallyUniqueId id = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		IExtension ext = DataMgr.getDataMgr().getDataSource(id).getExtension(ExtensionType.kDocument);

		mDefaultComment = new StringBuffer();
		if (ext != null) {
			ext.resetIterator();
			// The whole extension is read in one call into a buffer sized to its length. The int
			// cast limits this to extensions of up to 2^31-1 bytes.
			ByteBuffer bb = ByteBuffer.wrap((new byte[(int) ext.length()]));
			ext.getNext(bb);
			String tempString = ""; //$NON-NLS-1$
			try {
				tempString = new String(bb.array(), "UTF-8"); //$NON-NLS-1$
			} catch (UnsupportedEncodingException ex) {
				ex.printStackTrace();
			}
			// wrap the lines according to the length set by MAX_LINE_LENGTH
			if (tempString != null && tempString.length() > 0) {

				// break up the data into lines of MAX_LINE_LENGTH characters
				while (tempString.length() >= MAX_LINE_LENGTH) {
					String temp = tempString.substring(0, MAX_LINE_LENGTH);
					String trimmed = trimRight(temp);
					mDefaultComment.append(trimmed);
					mDefaultComment.append("\n"); //$NON-NLS-1$
					// When exactly 80 characters remain, the loop ends here, so no empty trailing
					// line is added.
					if (tempString.length() < MAX_LINE_LENGTH + 1) {
						tempString = null;
						break;
					} else {
						tempString = tempString.substring(MAX_LINE_LENGTH);
					}
				}

				if (tempString != null && tempString.length() > 0) {
					String trimmed = trimRight(tempString);
					mDefaultComment.append(trimmed);
				}
			}
		}

		// load the editor with the data above
		mEditor.setText(mDefaultComment.toString());
		if (mDefaultComment.length() > 0) {
			// This records whether the file had documents at load time, which decides later
			// whether DROP DOCUMENTS is emitted.
			mHasComments = true;
		}

		// focus the editor and move the caret to the start once the dialog is shown
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				mEditor.requestFocus();
				mEditor.setCaretPosition(0);
			}
		});

		mDisplayCommentCheck.setEnabled(mEditor.getText().length() > 0);
		// OK stays enabled even when the editor is empty, so that all comments can be removed.
		enableOkPaste(true); // allow these comments to be removed
	}

	/**
	 * trims the trailing whitespace off a String
	 * 
	 * @param inString
	 *            the String to trim
	 * @return the String trimmed of its whitespace; " " for an empty String and the first character for an all
	 *         whitespace String
	 */
	private String trimRight(String inString) {
		// Any char up to and including ' ' counts as whitespace, control characters included. This
		// differs from Character.isWhitespace in the StringBuffer overload.
		char[] charArray = inString.toCharArray();
		int length = charArray.length;
		if (length == 0) {
			// An empty string becomes a single space rather than staying empty. generateSyntax
			// relies on this so that blank lines survive.
			return " "; //$NON-NLS-1$
		}

		// If inString is all whitespace, just return its first character:
		if (inString.trim().length() > 0) {

			// Trim the string backwards until we get to a non-whitespace char:
			while (charArray[length - 1] <= ' ') {
				length--;
			}

			// create a substring of the found length:
			String trimmed = inString.substring(0, length);

			return trimmed;
		}
		// An all-whitespace string keeps its first character, so the result is never empty.
		return inString.substring(0, 1);
	}

	private void trimRight(StringBuffer inStrBuf) {
		int index = inStrBuf.length() - 1;

		while (index >= 0 && Character.isWhitespace(inStrBuf.charAt(index))) {
			index--;
		}
		inStrBuf.replace(index + 1, inStrBuf.length(), ""); //$NON-NLS-1$
	}

	/**
	 * create and set up the dialog's components.
	 * 
	 */
	private void initVars() {
		mEditor = new SpssTextArea(Charset.forName("UTF-8")); //$NON-NLS-1$

		// set a convenient minimum size
		mEditor.setMinimumSize(new Dimension(250, 300));

		mDone = false;

		mScrollPane = new JScrollPane(mEditor);

		// the 'noTabDoc' will prevent \t characters from going into the document but still allow us
		// to do keyboard traversal in the keyPressed method:
		mEditor.setDocument(new NoTabDocument());

		// set the run direction of the editor text
		if (ComponentState.isBtdRtlOrLtr()) {
			// The run direction is set only when ComponentState.isBtdRtlOrLtr() is true. A value
			// of 1 gives right-to-left; any other value gives left-to-right.
			if (ComponentState.getBTD() == 1) {
				mEditor.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
			} else {
				mEditor.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
			}
		}

		// the check box that tells whether to show comments
		ToggleButtonAction action = new ToggleButtonAction(this, DISPLAY_COMMENT_CHECK_KEY);
		mDisplayCommentCheck = new JCheckBox(action);

		mCommentsLabel = DialogUtil.createLabel(this, "IDS_DATA_FILE_COMMENTS_LABEL"); //$NON-NLS-1$
		mCommentsLabel.setLabelFor(mEditor); // associate this label with the editor

		// make the column number part of the label
		mColNumberLabel = new JLabel(getResString("IDS_DATA_FILE_COMMENTS_COL_NUM_LABEL")); //$NON-NLS-1$
		// create the current column number label
		mColCountLabel = new JLabel("1"); //$NON-NLS-1$
		// set reasonable labels to produce clean formats
		mColCountLabel.setMinimumSize(new Dimension(20, 20));
		mColCountLabel.setPreferredSize(mColCountLabel.getMinimumSize());

		// call the method above to do the rest of the initializations
		setDefaults();

		// register to receive key events
		mEditor.addKeyListener(this);

		// register the cursor position:
		mScrollPane.addFocusListener(this);
		mEditor.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent inME) {
				mColCountLabel.setText(String.valueOf(getColumnCount()));
			}
		});
		// The document listener is added last, after the defaults are loaded.
		mEditor.getDocument().addDocumentListener(this);
	}

	/**
	 * Get the 1-based column of the caret on its line, or 0 if it can't be determined.
	 * 
	 */
	private int getColumnCount() {
		int cursorPosNumber = 0;

		try {
			int caretPosition = mEditor.getCaretPosition();
			int lineNumber = mEditor.getLineOfOffset(caretPosition);
			int startOfLineOffset = mEditor.getLineStartOffset(lineNumber);
			cursorPosNumber = mEditor.getText(startOfLineOffset, caretPosition - startOfLineOffset).length();
			// The prefix length is 0-based, so 1 is added. A caret after 5 characters shows column
			// 6.
			cursorPosNumber++;// make the first column come out as 1 not zero.
		} catch (BadLocationException ble) {
			ComponentState.trace1(ble.getMessage(), ComponentState.TRACE_GENERAL);
		}
		return cursorPosNumber;
	}

	/**
	 * make sure tabbing works top to bottom: the editor, the check box and then the command buttons.
	 * 
	 */
	private void setTabPolicy() {
		// get the components
		Vector components = new Vector();
		// The scroll pane stands for the editor in the tab order. focusGained sends focus on to
		// the editor.
		components.add(mScrollPane);
		components.add(mDisplayCommentCheck);

		// add the command buttons
		int buttonCnt = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < buttonCnt; i++) {
			components.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false // this dialog does not use arrows to
																					// move thru combo boxes
				));

	}

	// //////////////////////////////// helper class ////////////////////////////////////////////////////
	/**
	 * Class to prevent tabs from getting into a text area.
	 * 
	 * 
	 */
	class NoTabDocument extends PlainDocument {

		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {

			// Only a single tab inserted on its own is blocked. Pasted text that contains tabs is
			// still inserted.
			if (!str.equals("\t")) { //$NON-NLS-1$
				super.insertString(offs, str, a);
			}
			return;
		}
	}
}
