package com.qualara.java_client.ui.dialogs.base.edit.find;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxView;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.Stack;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Provides the presentation for the Find and Replace dialog used for syntax and output views.
 *
 */
public class SyntaxFindDlg extends BaseFindDlg implements WindowFocusListener {

	/* Previous entries for the Find field */
	protected static Stack<String> sLookForStack = new Stack<String>();

	/* Previous entries for the Replace With field */
	protected static Stack<String> sReplaceWithStack = new Stack<String>();

	/* Saved search options */
	protected static SyntaxSearchOptions sSearchOptions = new SyntaxSearchOptions();
	
	/**
	 * Static, so it is true only until the first dialog of the session is shown. It triggers
	 * clearPersistence once and the deferred combo reset in setVisible.
	 */
	private static boolean sSessionFirstTime = true;
	
	/* Syntax find panel */
	private SyntaxFindPanel mSyntaxFindPanel;

	/* Syntax replace panel */
	private SyntaxReplacePanel mSyntaxReplacePanel;

	/**
	 * Instantiate the Find and Replace dialog.
	 * 
	 * @param owner		The parent frame
	 * @param proxy		Provides search/replace requests to the view containing the text
	 */
	public SyntaxFindDlg(JFrame owner, ISearchProxy proxy) {
		super(owner, proxy);
		initDialog();
		initReplaceButtonMouseActionRepeater();
		// Lets holding Alt plus the Replace mnemonic repeat the replace, as holding the button
		// does.
		mButtonRepeater.addMneumonicRepeater(mReplaceButton.getMnemonic(), InputEvent.ALT_MASK);
		
		if (sSessionFirstTime) {
			clearPersistence();
		}
		
		addWindowFocusListener(this);
		pack();
		setLocationRelativeTo(owner);
	}
	
	/**
	 * Show the help topic when help button clicked
	 */
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_search_syntax_view");
	}

	/**
	 * Update the dialog title to include the parent frame document name
	 */
	public void updateTitle() {
		String title = getResString("IDS_FIND_AND_REPLACE");
		setTitle(title + " - " + mProxy.getDocumentName());
	}

	/**
	 * Handle the repeater user action. If a find operation had been started there must be a
	 * target string on which the search may continue.
	 * 
	 * @return true for successful continued search else false.
	 */
	public boolean findNext() {
		// The repeat action reuses the most recent Find entry; an empty history beeps and does
		// nothing.
		final Stack<String> lookForStack = getSearchStack();
		int size = lookForStack.size();
		if (size == 0) {
			Toolkit.getDefaultToolkit().beep();
			return false;
		}
		
		boolean bFound = false;
		String findTarget = lookForStack.get(size - 1);
		if (!mProxy.findNext(findTarget, sSearchOptions)) {
			setCursor(null);
			showNotFoundMsg(findTarget);
			sSearchOptions.setFirstSearch(true);
		} else {
			sSearchOptions.setFirstSearch(false);
			bFound = true;
			setCursor(null);
		}
		
		return bFound;
	}
	
	/**
	 * Mark the next search as a new first search
	 */
	public void setFirstSearch() {
		getSearchOptions().setFirstSearch(true);
	}
	
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		//
		// On the first showing in the session, reset the combo text later on the event thread
		//
		if (visible && sSessionFirstTime) {
			// Clear the flag before queuing so later showings skip this. The reset runs after the
			// show completes, with mInListLoad set so that control events raised by the reset are
			// ignored.
			sSessionFirstTime = false;
			SwingUtilities.invokeLater(new Runnable() {
				public void run()  {
					mInListLoad = true;
					((FindBasePanel)mTabbedPane.getSelectedComponent()).resetComboText();
					mInListLoad = false;
					updateCmdButtons();
				}
			});
		}
	}
	
	/**
	 * Updates the Find and Replace Find Next, Replace button enables 
	 */
	protected void updateCmdButtons() {
		// Returns early while a list load is in progress; the setVisible runnable calls this again
		// after clearing the flag.
		if (mInListLoad) {
			return; // Prevent reentrance from juggling enabled controls
		}
		FindBasePanel panel = (FindBasePanel)mTabbedPane.getSelectedComponent();
		final String findText = panel.getFindString();
		final boolean findHasText = findText != null && findText.length() > 0;
		mFindNextAction.setEnabled(findHasText);
		// The Find tab never allows replacing. The Replace tab enables both replace buttons only
		// when the find text is non-empty.
		if (mTabbedPane.getSelectedComponent() instanceof SyntaxFindPanel) {
			mReplaceButton.setEnabled(false);
			mRepAllButton.setEnabled(false);
		} else if (mTabbedPane.getSelectedComponent() instanceof SyntaxReplacePanel) {
			panel.getReplaceString();
			mReplaceButton.setEnabled(findHasText);
			mRepAllButton.setEnabled(findHasText);
		}

	}
	
	/**
	 * Each time the dialog gains focus, it re-checks whether the syntax pane has a non-empty
	 * selection. With no selection, Selected is disabled and the area falls back to All.
	 * mInListLoad is saved and restored so these changes do not reset the first-search flag.
	 */
	public void windowGainedFocus(WindowEvent e) {
		if (getParent() instanceof SyntaxFrame) {
			SyntaxFindBasePanel find = (SyntaxFindBasePanel)mTabbedPane.getSelectedComponent();
			boolean bInListLoad = mInListLoad;
			mInListLoad = true;
			SyntaxView view = ((SyntaxFrame)getParent()).getSyntaxView();
			boolean bEnable = view.getSyntaxMasterPanel().getSyntaxTextPane().getSelectionEnd() - view.getSyntaxMasterPanel().getSyntaxTextPane().getSelectionStart() > 0;
			if (!bEnable && find.getSelectedRadio().isSelected()) {
				find.setAllRadioSelected(true);
			}
			find.getSelectedRadio().setEnabled(bEnable);
			mInListLoad = bInListLoad;
		}
	}
	
	public void windowLostFocus(WindowEvent e) {
		
	}

	/**
	 * Handle Find Next or Repeat find action
	 */
	@Override
	protected void doFindNext() {
		final ISearchProxy proxy = mProxy;
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		FindBasePanel panel = (FindBasePanel)mTabbedPane.getSelectedComponent();
		final String findText = panel.getFindString();
		// The find value and options are saved before searching, because the proxy reads the
		// shared sSearchOptions.
		saveFindValue(findText);
		saveOptions();
		boolean bFound = proxy.findNext(findText, sSearchOptions);
		if (!bFound) {
			setCursor(null);
			showNotFoundMsg(findText);
			// A miss restarts the next search from the beginning; a hit lets the next search
			// continue after the match.
			sSearchOptions.setFirstSearch(true);
		} else {
			sSearchOptions.setFirstSearch(false);
			setCursor(null);
		}
		//
		// Give the Find text ctrl focus and select all text
		//
		Component cb = panel.getFindCombo().getEditor().getEditorComponent();
		if (cb instanceof JTextComponent) {
			cb.requestFocus();
			((JTextComponent) cb).selectAll();
		}
	}

	/**
	 * The action when the Replace button is fired
	 */
	@Override
	protected void doReplace() {
		final ISearchProxy proxy = mProxy;
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		FindBasePanel panel = (FindBasePanel)mTabbedPane.getSelectedComponent();
		final String findText = panel.getFindString();
		final String replaceText = panel.getReplaceString();
		saveFindValue(findText);
		saveReplaceValue(replaceText);
		saveOptions();
		boolean bSuccess = proxy.replaceNext(findText, replaceText, sSearchOptions);
		if (!bSuccess) {
			setCursor(null);
			showNotFoundMsg(findText);
			sSearchOptions.setFirstSearch(true);
		} else {
			sSearchOptions.setFirstSearch(false);
			setCursor(null);
		}
	}

	/**
	 * The action when the Replace All button is fired
	 */
	@Override
	protected void doReplaceAll() {
		final ISearchProxy proxy = mProxy;
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		SyntaxFindBasePanel panel = (SyntaxFindBasePanel)mTabbedPane.getSelectedComponent();
		final String findText = panel.getFindString();
		final String replaceText = panel.getReplaceString();
		saveFindValue(findText);
		saveReplaceValue(replaceText);
		saveOptions();
		int count = 0;
		try {
			count = proxy.replaceAll(findText, replaceText, sSearchOptions);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String title = VersionInfo.getAppVersionString();
		String msg;
		// When itemsSearched is 0, the search had nothing searchable to look in, so that message
		// takes priority over the replace count.
		if (sSearchOptions.getItemsSearched() == 0) {
			msg = getResString("ERR_NOT_SEARCHABLE_MSG");
		} else {
			if (count == 0) {
				msg = getResString("ERR_NOTHING_REPLACED");
			} else {
				msg = String.format(getResString("ERR_NUM_REPLACED"), count);
			}
		}
		
		// After searching a selection, the user is asked whether to expand the search. Answering
		// No switches to All and re-enables direction. The wording of the ERR_EXPAND_SEARCH
		// resource decides what each answer means.
		if (sSearchOptions.getSearchArea() == SearchOptions.SearchArea.selected) {
			String msg2 = getResString("ERR_EXPAND_SEARCH");
			if (SpssAlertOptionPane.showConfirmDialog(this, msg + "\n\n" + msg2, title, SpssAlertOptionPane.OptionType.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
				panel.setAllRadioSelected(true);
				panel.updateUpDownCtrls(true);
			}
		} else {
			SpssAlertOptionPane.showInformationMessageDialog(this, msg, title);
		}
		// Replace All always ends the sequence, so the next search starts fresh.
		sSearchOptions.setFirstSearch(true);
		setCursor(null);
	}

	@Override
	protected Stack<String> getSearchStack() {
		return sLookForStack;
	}
	
	@Override
	protected Stack<String> getReplaceStack() {
		return sReplaceWithStack;
	}
	
	@Override
	protected SearchOptions getSearchOptions() {
		return sSearchOptions;
	}
	
	public void showNotFoundMsg(String findText) {
		// Any running repeat is stopped first, so a held key or button does not keep raising the
		// same dialog.
		super.stopCurrentRepeatAction();
		String msg;
		if (sSearchOptions.getItemsSearched() == 0) {
			msg = getResString("ERR_NOT_SEARCHABLE_MSG");
		} else {
			msg = String.format(getResString("ERR_NOT_FOUND_MSG"), findText);
		}
		Toolkit.getDefaultToolkit().beep();
		String title = VersionInfo.getAppVersionString();
		if (sSearchOptions.getSearchArea() == SearchOptions.SearchArea.selected) {
			String msg2 = getResString("ERR_EXPAND_SEARCH");
			if (SpssAlertOptionPane.showConfirmDialog(this, msg + "\n\n" + msg2, title, SpssAlertOptionPane.OptionType.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
				SyntaxFindBasePanel panel = (SyntaxFindBasePanel)mTabbedPane.getSelectedComponent();
				panel.setAllRadioSelected(true);
				panel.updateUpDownCtrls(true);
				// Unlike doReplaceAll, this writes the All choice straight back into the shared
				// options.
				saveOptions();
			}
		} else {
			JOptionPane.showMessageDialog(this, msg, title, JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Create the find and replace panels and add them as tabs.
	 */
	protected void initDialog() {
		mSyntaxFindPanel = new SyntaxFindPanel((JFrame)getParent(), this, mProxy, getResourceBundle());
		mSyntaxReplacePanel = new SyntaxReplacePanel((JFrame)getParent(), this, mProxy, getResourceBundle());

		mTabbedPane.addTab(getResString("IDS_EDIT_FIND"), mSyntaxFindPanel);
		mTabbedPane.addTab(getResString("IDS_EDIT_REPLACE"), mSyntaxReplacePanel);
	}

	/**
	 * Load the non-list dialog elements from the saved search options
	 */
	@Override
	protected void loadOptions() {
		// Only the selected tab is loaded or saved; both tabs share sSearchOptions.
		SyntaxFindBasePanel panel = (SyntaxFindBasePanel)mTabbedPane.getSelectedComponent();
		panel.loadOptions();
	}

	/**
	 * Save the non-list dialog elements to the saved search options
	 */
	@Override
	protected void saveOptions() {
		SyntaxFindBasePanel panel = (SyntaxFindBasePanel)mTabbedPane.getSelectedComponent();
		panel.saveOptions();
	}

	/**
	 * Return the DocType for this dialog
	 *
	 * @return	The DocType
	 */
	@Override
	protected DocType getDocType() {
		return DocType.OUTPUT_DOC;
	}
	
	@Override
	protected String getFindKey() {
		return "find_output";
	}
	
	@Override
	protected String getReplaceKey() {
		return "replace_output";
	}
	

}
