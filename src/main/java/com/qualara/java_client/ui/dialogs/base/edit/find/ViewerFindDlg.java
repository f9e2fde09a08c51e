package com.qualara.java_client.ui.dialogs.base.edit.find;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;
import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.Stack;

import javax.swing.SwingUtilities;

/** The find-and-replace dialog of the Viewer. */
public class ViewerFindDlg extends BaseFindDlg implements WindowFocusListener, IReplaceAllCallback {
	
	//Viewer-specific options
	protected static ViewerSearchOptions sSearchOptions = new ViewerSearchOptions();

	/**
	 * These stacks are static, so every Viewer find dialog in the session shares one history; the
	 * top of each stack is the most recent value.
	 */
	protected static Stack<String> sLookForStack = new Stack<String>();
	protected static Stack<String> sReplaceWithStack = new Stack<String>();
	protected static Stack<String> sSearRange1Stack = new Stack<String>();
	protected static Stack<String> sSearRange2Stack = new Stack<String>();
	
	//on first creation in a session, clear persistent values (look-for, replace-with)
	private static boolean sSessionFirstTime = true;

	//pivoting tray state saved while Replace All runs
	private boolean mTrayWasOn;

	/** Find tab panel */
	protected ViewerFindPanel mViewerFindPanel;

	/** Replace tab panel */
	protected ViewerReplacePanel mViewerReplacePanel;

	/** Range tab panel */
	protected ViewerRangePanel mViewerRangePanel;

	//Up/down and selected ctrl's are disabled when a text or table editor is the parent; this keeps that status
	private boolean mViewerPanelVisibleSaved;

	/**
	 * Constructor.
	 * 
	 * @param parentFrame
	 *            Parent frame
	 * @param proxy
	 *            Parent proxy
	 * @param includeRanges
	 *            false to show the Range tab, true to suppress it
	 */
	public ViewerFindDlg(Window parentFrame, ISearchProxy proxy, boolean includeRanges) {
		// The superclass must run first because initDialog adds tabs to mTabbedPane and passes
		// mProxy to the panels.
		super(parentFrame, proxy);
		
		// Initialize dialog
		initDialog(includeRanges);
		
		//check source window
		boolean textEditor = parentFrame instanceof TextEditorFrame;
		boolean tableEditor = parentFrame instanceof TableEditorFrame;

		//if this is opened from a text or table editor, disable up/down/selected-items ctrls
		ViewerFindBasePanel viewerPanel = getSelectedTab();
		// This flag is false when the parent is a text or table editor; updateCmdButtons reapplies
		// it on each tab switch, so the up/down and selected controls stay disabled for those
		// parents.
		mViewerPanelVisibleSaved = !textEditor && !tableEditor;
		viewerPanel.updateViewerPanesCtrls(mViewerPanelVisibleSaved);
		
		//If the FIRST time in the session then clear stored values
		if (sSessionFirstTime) {
			// Clearing happens only while sSessionFirstTime is still true; setVisible resets the
			// flag, so later dialogs keep the look-for and replace-with values.
			clearPersistence();
		}
		
		// Focus events refresh the pane controls and selection-dependent combos each time the user
		// comes back from the main window.
		addWindowFocusListener(this);
		
		//Not initiated from the in-place editor
		sSearchOptions.setInitiatedFromInPlaceEdit(false);
		
		// Size the dialog and place it relative to the parent frame
		pack();
		setLocationRelativeTo(parentFrame);
	}

	@Override
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_search_viewer"); //$NON-NLS-1$
	}

	@Override
	public void updateTitle() {
		ViewerItem focusedViewerItem = null;

		// Set window title based on whether this was called from the Viewer
		// or from In-Place editing.
		String title = getResString("IDS_FIND_AND_REPLACE"); //$NON-NLS-1$
		// An out-of-place editor frame counts as in-place here too, so the title names the edited
		// item rather than the document.
		boolean inPlaceEdit = sSearchOptions.getInitiatedFromInPlaceEdit() || sSearchOptions.getInitiatedFromOutOfPlaceFrame();
		String docName = mProxy.getDocumentName();
		
		//use the description of the focused item as name
		if(inPlaceEdit && mProxy instanceof ViewerDocument) {
			// If there is no focused item, the exception is caught and the document name from the
			// proxy stays in the title.
			try {
				focusedViewerItem = ((ViewerDocument)mProxy).getFocusedViewerItem();
				docName = focusedViewerItem.getCoreItem().getDescription();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}	
		
		title += " - " + docName; //$NON-NLS-1$
		this.setTitle(title);
	}
	
	//Called from in-place editor on "stop editing"
	public void editingStopped() {
		//refresh initiator and reset title
		setInitiator();
		
		//reset up/down/selected
		ViewerFindBasePanel viewerPanel = getSelectedTab();
		viewerPanel.updateViewerPanesCtrls(true);
		
		updateTitle();
	}
	
	@Override
	public boolean findNext() {
		boolean result = false;
		//What's the current search string?
		Stack<String> searchStack = getSearchStack();
		// An empty history means nothing has been searched for yet, so the method beeps and
		// reports failure without calling the proxy.
		int depth = searchStack.size();
		if (depth == 0) {
			Toolkit.getDefaultToolkit().beep();
			return false;
		}
		//Note:: should always be called, for every find-next in a session
		setInitiator();
		String findWhat = searchStack.get(depth - 1);

		if (!mProxy.findNext(findWhat, sSearchOptions)) {
			setCursor(null);
			showNotFoundMsg(findWhat);
			// After a failed search these three resets make the next search start over: the item
			// is not done, it is a first search, and there is no saved selection.
			sSearchOptions.setItemDone(false);
			sSearchOptions.setFirstSearch(true);
			sSearchOptions.setSelectedItems(null);
		} else {
			sSearchOptions.setFirstSearch(false);
			result = true;
			setCursor(null);
			// refocus on the Find Next button if the dialog is visible
			if (isVisible()) {
				// Focus is requested later because the not-found or proxy work may still be
				// changing focus on the event thread.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						mFindNextButton.requestFocus();
					}
					
				});
			}
		}
		return result;		
	}
	

	@Override
	public void setVisible(boolean vis) {
		if(vis) {
			// The initiator must be recorded before the dialog shows, because showing it fires
			// windowGainedFocus, which reads the in-place flags.
			setInitiator();
		}
		super.setVisible(vis);
		
		if(vis) {
			//After super's call to setVisible
			if(sSessionFirstTime) {
				sSessionFirstTime = false;
				// The combo text is reset after the dialog is shown, and the list-load flag keeps
				// updateCmdButtons from reacting to the temporary text changes until the reset is
				// done.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						setInListLoad(true);
						ViewerFindBasePanel viewerPanel = getSelectedTab();
						viewerPanel.resetComboText();
						setInListLoad(false);
						updateCmdButtons();
					}
				});
			}
		} else {
			// stop any running search when the dialog is hidden
			mProxy.stopSearch();
		}
	}
	
	
	/**
	 * Is the Replace tab active?
	 * 
	 * @return true if the Replace tab is currently active
	 */
	public boolean isReplaceChecked() {
		return (getSelectedTab() instanceof ViewerReplacePanel);
	}

	/**
	 * Enable or disable the Replace button.
	 * 
	 * @param enable
	 *            true to enable the Replace button, false to disable it
	 */
	public void enableReplace(boolean enable) {
		mReplaceButton.setEnabled(enable);
	}

	/**
	 * Rebuild the tabs, reselecting the previously selected tab if possible.
	 * 
	 * @param includeRanges
	 *            false to show the Range tab, true to suppress it
	 */
	public void refreshTab(boolean includeRanges) {
		// The old index is reselected only if it still exists; for example, index 2 (Range) is
		// dropped when the rebuild leaves two tabs.
		int index = mTabbedPane.getSelectedIndex();
		// Remove all tabs.
		mTabbedPane.removeAll();
		// Then re-add according to type of Find.
		mTabbedPane.addTab(getResString("IDS_EDIT_FIND"), mViewerFindPanel); //$NON-NLS-1$
		mTabbedPane.addTab(getResString("IDS_EDIT_REPLACE"), mViewerReplacePanel); //$NON-NLS-1$
		if (!includeRanges) {
			mTabbedPane.addTab(getResString("IDS_EDIT_RANGE"), mViewerRangePanel); //$NON-NLS-1$
		}
		// If possible, reselect the tab to match the previous selection.
		if (index < mTabbedPane.getTabCount()) {
			mTabbedPane.setSelectedIndex(index);
		}
		
		//Not initiated from the in-place editor
		sSearchOptions.setInitiatedFromInPlaceEdit(false);
	}

	/**
	 * In includeRanges, true suppresses the Range tab; the Range panel is still built so
	 * refreshTab can add it back later.
	 */
	protected void initDialog(boolean includeRanges) {

		// All three panels are always created
		mViewerFindPanel = new ViewerFindPanel((Window) getParent(), this, mProxy, getResourceBundle());
		mViewerReplacePanel = new ViewerReplacePanel((Window) getParent(), this, mProxy, getResourceBundle());
		mViewerRangePanel = new ViewerRangePanel((Window) getParent(), this, mProxy, getResourceBundle());

		// Add finding panel to tabbed pane
		mTabbedPane.addTab(getResString("IDS_EDIT_FIND"), mViewerFindPanel); //$NON-NLS-1$

		// Add replacing panel to tabbed pane
		mTabbedPane.addTab(getResString("IDS_EDIT_REPLACE"), mViewerReplacePanel); //$NON-NLS-1$

		// Add range panel to tabbed pane unless suppressed
		if (!includeRanges) {
			mTabbedPane.addTab(getResString("IDS_EDIT_RANGE"), mViewerRangePanel); //$NON-NLS-1$
		}
	}

	/**
	 * This is called when the user tabs from the main program window to the
	 * Find dialog or clicks on it. Refresh the items that may have changed in
	 * main program (such as outline items).
	 * 
	 * @param event
	 *            window-gained-focus event
	 */
	@Override
	public void windowGainedFocus(WindowEvent event) {
		
		boolean bDisableCombos = true;
		
		if(getParent() instanceof ViewerFrame) {
			ViewerFrame f = (ViewerFrame)this.getParent();
			boolean inPlace = sSearchOptions.getInitiatedFromInPlaceEdit() || sSearchOptions.getInitiatedFromOutOfPlaceFrame();
			
			ViewerFindBasePanel viewerPanel = getSelectedTab();
			viewerPanel.updateViewerPanesCtrls(!inPlace);
			// Selected-item combos are disabled when nothing is selected in the Viewer or when the
			// search comes from an in-place edit.
			bDisableCombos = f.getDocument().getSelectedItemCount(false)== 0 || inPlace;
		}
		
		//check selection count
		//If zero, then update to disable the up/down/selected combos
		updateSearchEnable(bDisableCombos);
	
	}

	/**
	 * From WindowFocusListener; does nothing.
	 * 
	 * @param event
	 *            ignored.
	 */
	@Override
	public void windowLostFocus(WindowEvent event) {
	}

	/**
	 * Enable or disable the Replace, Replace All and Find Next buttons.
	 * 
	 * The Find Next button is enabled if the "Look for" text box contains one
	 * or more characters (on the Range tab, as the Range panel reports). The
	 * Replace and Replace All buttons are enabled on the Replace tab under the
	 * same condition.
	 */
	@Override
	protected void updateCmdButtons() {
		
		// While the combo lists are loading, text changes must not toggle the buttons.
		if (mInListLoad)
			return;

		// If the find string is null or empty then disable Next and Previous buttons.
		int nFindLength = 0;
		FindBasePanel tab = getSelectedTab();
		String sLook = tab.getFindString();
		if (sLook != null) {
			nFindLength = sLook.length();
		}
		
		mFindNextAction.setEnabled(nFindLength > 0);
		
		// If Find tab and Range tabs are active then disable Replace & Replace
		// All; if Replace tab is active then enable them.
		if (getSelectedTab() instanceof ViewerFindPanel) {
			mReplaceButton.setEnabled(false);
			mRepAllButton.setEnabled(false);
			getSelectedTab().updateViewerPanesCtrls(mViewerPanelVisibleSaved);
		} else if (getSelectedTab() instanceof ViewerRangePanel) {
			mReplaceButton.setEnabled(false);
			mRepAllButton.setEnabled(false);
			ViewerRangePanel p = (ViewerRangePanel) getSelectedTab();
			// On the Range tab the panel decides Find Next, which overrides the look-for length
			// check above.
			mFindNextAction.setEnabled(p.getFindNextEnableStatus());
			getSelectedTab().updateViewerPanesCtrls(false);
		} else if (getSelectedTab() instanceof ViewerReplacePanel){
			// The return value is ignored; the Replace buttons depend only on the find text.
			tab.getReplaceString();
			mReplaceButton.setEnabled(nFindLength > 0);
			mRepAllButton.setEnabled(nFindLength > 0);
			
			getSelectedTab().updateViewerPanesCtrls(mViewerPanelVisibleSaved);
		}
	}
	
	private ViewerFindBasePanel getSelectedTab() {

		ViewerFindBasePanel panel = (ViewerFindBasePanel) mTabbedPane.getSelectedComponent();
		if (panel == null) {
			// With no selected component, the first tab is used; this can still return null if the
			// first tab is not a viewer panel.
			Component comp = mTabbedPane.getComponentAt(0);
			if (comp instanceof ViewerFindBasePanel)
				panel = (ViewerFindBasePanel) comp;
		}
		return panel;
	}

	@Override
	public void notifyReplaceAllComplete(int nTotalItems, int nSkipped) {

		//Restore pivoting tray before possible dialog call
		PTInfo.savePivotingTrayState(mTrayWasOn);
		sSearchOptions.setReplaceAll(false);
		
		String sMsg;
		// Zero items searched takes priority over the replace count, so "not searchable" wins even
		// when counts are nonzero.
		if (sSearchOptions.getItemsSearched() == 0)
			sMsg = getResString("ERR_NOT_SEARCHABLE_MSG"); //$NON-NLS-1$
		else if (nTotalItems == 0 && nSkipped == 0)
			sMsg = getResString("ERR_NOTHING_REPLACED"); //$NON-NLS-1$
		else {
			String sRepMsg = getResString("ERR_NUM_REPLACED");
			if (nSkipped > 0)
				sRepMsg += String.format(getResString("ERR_NUM_SKIPPED"), nSkipped);
			// ERR_NUM_SKIPPED is formatted first and appended, then the combined text is formatted
			// with the total, so the replaced-count format must be the first placeholder left.
			sMsg = String.format(sRepMsg, nTotalItems);
		}
		
		if(sSearchOptions.getSearchArea() == SearchOptions.SearchArea.selected) {
			//ask whether to expand the search to all items
			String sDiffMsg = getResString("ERR_EXPAND_SEARCH"); //$NON-NLS-1$
			sMsg += "\n\n" + sDiffMsg;		
			
			int choice = SpssAlertOptionPane.showConfirmDialog(this, sMsg, VersionInfo.getAppVersionString(),
					SpssAlertOptionPane.OptionType.YES_NO_OPTION);
			
			// Choice 1 is the option that expands the search to all items.
			boolean expand = choice == SpssAlertOptionPane.YES_OPTION; 
			
			//If expanding, set the ctrl to ALL
			if(expand) {
				ViewerFindBasePanel basePanel = getSelectedTab();
				basePanel.getAllRadioButton().setSelected(true);
				basePanel.updateUpDownCtrls(true);	
			}		
		} else {
			//Normal path if "All" initially
			SpssAlertOptionPane.showInformationMessageDialog(this, sMsg, VersionInfo.getAppVersionString());	
		}
		
		//Return focus to the Replace All button
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				mRepAllButton.requestFocus();
			}
		}); 
		

		//Reset the search state for the next search
		sSearchOptions.setItemDone(false);
		sSearchOptions.setFirstSearch(true);
		sSearchOptions.setSelectedItems(null);
		setCursor(null);
	}

	
	@Override
	protected void doFindNext() {
		// Each failure or success branch below resets the cursor with setCursor(null).
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		FindBasePanel p = getSelectedTab();
		String sFind = p.getFindString();
		if( p instanceof ViewerRangePanel) {
			// A Range search sends the combined range string rather than the look-for text.
			sFind = p.getFindRangeString();
			sSearchOptions.setFindType(ViewerSearchOptions.FindType.findrange);
			//Save the persistence for view/pres; Also set current mem-ptr's
			saveRangeValues(sFind);
		} else {
			//Normal...
			sSearchOptions.setFindType(ViewerSearchOptions.FindType.find);
			//Save the persistence for view/pres; Also set current mem-ptr's
			saveFindValue(sFind);
		}
		
		//Normally done on exit, we force it here...
		saveOptions();

		setInitiator();
		// Set topFrame
		if (getParent() instanceof Window) {
			sSearchOptions.setTopFrame((Window) getParent());
		} else {
			sSearchOptions.setTopFrame(null);
		}

		// On failure the shared search state is reset, just as in findNext, so the next search
		// starts over.
		if (!mProxy.findNext(sFind, sSearchOptions)) {
			setCursor(null);
			showNotFoundMsg(sFind);
			sSearchOptions.setItemDone(false);
			sSearchOptions.setFirstSearch(true);
			sSearchOptions.setSelectedItems(null);
		} else {
			sSearchOptions.setFirstSearch(false);
			setCursor(null);
			// refocus on the Find Next button
			if(isVisible()) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						mFindNextButton.requestFocus();
					}
				});
			}
		}
		
	}

	/**
	 * Replace next occurrence. This also save the find string and replacement
	 * string into the combo boxes, so they move to the top of the list for next
	 * time.
	 */
	@Override
	protected void doReplace() {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		FindBasePanel p = getSelectedTab();
		
		String sFind = p.getFindString();
		String sRep = p.getReplaceString();
		sSearchOptions.setFindType(ViewerSearchOptions.FindType.replace);
		sSearchOptions.setReplaceString(sRep);
		saveFindValue(sFind);
		saveReplaceValue(sRep);
		
		//Normally done on exit, we force it here...
		saveOptions();

		// Set topFrame
		if (getParent() instanceof Window) {
			sSearchOptions.setTopFrame((Window) getParent());
		} else {
			sSearchOptions.setTopFrame(null);
		}

		if (!mProxy.replaceNext(sFind, sRep, sSearchOptions)) {
			setCursor(null);
			// Replace is re-enabled after a miss so the user can try again with other text.
			enableReplace(true);
			showNotFoundMsg(sFind);
			
			sSearchOptions.setItemDone(false);
			sSearchOptions.setFirstSearch(true);
			sSearchOptions.setSelectedItems(null);
		} else {
			sSearchOptions.setFirstSearch(false);
			setCursor(null);
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					mReplaceButton.requestFocus();
				}
			});
		}
	}

	/**
	 * Replace all occurrences. This also saves the find string and replacement
	 * string into the combo boxes, so they move to the top of the list for next
	 * time.
	 */
	@Override
	protected void doReplaceAll() {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		FindBasePanel p = getSelectedTab();
		String sFind = p.getFindString();
		String sRep = p.getReplaceString();
		sSearchOptions.setFindType(ViewerSearchOptions.FindType.replaceall);
		sSearchOptions.setReplaceString(sRep);
		saveFindValue(sFind);
		saveReplaceValue(sRep);
		
		//Normally done on exit, we force it here...
		saveOptions();

		setInitiator();
		
		// Set topFrame
		if (getParent() instanceof Window) {
			sSearchOptions.setTopFrame((Window) getParent());
		} else {
			sSearchOptions.setTopFrame(null);
		}

		// The ReplaceAll flag stays set until notifyReplaceAllComplete clears it, which may happen
		// later on the delayed Viewer path.
		sSearchOptions.setReplaceAll(true);
		
		//disable pivoting tray during the replace, if on; restored on completion
		mTrayWasOn = PTInfo.isPivotingTrayOn();
		PTInfo.savePivotingTrayState(false);
		
		//The ViewerDocument runs the replace delayed and then calls back;
		//other clients replace here and then call back
		if(mProxy instanceof ViewerDocument) {
			((ViewerDocument) mProxy).delayedReplaceAll(sFind, sRep, sSearchOptions, this);
		} else {
			//Normal path for non-viewer docs
			int nTotalItems = 0;
			try {
				// Do replace
				nTotalItems = mProxy.replaceAll(sFind, sRep, sSearchOptions);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			//Callback
			notifyReplaceAllComplete(nTotalItems, 0);
		}
	}

	/** Get the stack of search strings */
	@Override
	protected Stack<String> getSearchStack() {
		return sLookForStack;
	}

	@Override
	protected Stack<String> getReplaceStack() {
		return sReplaceWithStack;
	}

	@Override
	protected Stack<String> getRange1Stack() {
		return sSearRange1Stack;
	}

	@Override
	protected Stack<String> getRange2Stack() {
		return sSearRange2Stack;
	}
	
	@Override
	protected SearchOptions getSearchOptions() {
		return sSearchOptions;
	}

	/** Show a message indicating that the target was not found (UI helper method) */
	@Override
	public void showNotFoundMsg(String sFind) {
		String sMsg = null;

		String sTemp;
		if (sSearchOptions.getItemsSearched() == 0)
			sMsg = getResString("ERR_NOT_SEARCHABLE_MSG"); //$NON-NLS-1$
		else if (getSelectedTab() instanceof ViewerRangePanel) {
			sTemp = sFind;
			sMsg = getResString("ERR_RANGE_NOT_FOUND_MSG");
			// Range strings joined with "<>" are split into two values and placed between the
			// IDS_RANGE_MSG words; this needs at least two elements on each side.
			if (sFind.indexOf("<>") > -1) {
				String vals[] = sFind.split("<>");
				String s[] = getResStringArray("IDS_RANGE_MSG");
				sTemp = s[0] + " " + vals[0] + " " + s[1] + " " + vals[1];
			}
			sMsg = String.format(sMsg, sTemp);
		} else {
			sMsg = String.format(getResString("ERR_NOT_FOUND_MSG"), sFind); //$NON-NLS-1$
		}
		Toolkit.getDefaultToolkit().beep();

		//When only selected items or the in-place item were searched, offer to expand the search
		if(sSearchOptions.getItemsSearched() > 0 && 
				(sSearchOptions.getSearchArea() == SearchOptions.SearchArea.selected || sSearchOptions.getInitiatedFromInPlaceEdit())) {
			
			String sDiffMsg = getResString("ERR_EXPAND_SEARCH"); //$NON-NLS-1$
			sMsg += "\n\n" + sDiffMsg;
			
			int choice = SpssAlertOptionPane.showConfirmDialog(this, sMsg, VersionInfo.getAppVersionString(),
					SpssAlertOptionPane.OptionType.YES_NO_OPTION);
			
			boolean expand = choice == SpssAlertOptionPane.YES_OPTION; 
			
			//If expanding, set the ctrl to ALL
			if(expand) {
				if(sSearchOptions.getInitiatedFromInPlaceEdit()) {
					// Expanding out of an in-place edit commits that edit first and marks a first
					// search so the next find starts fresh.
					Container topAncestor = sSearchOptions.getCurrentItem().getTopLevelAncestor();
					if(topAncestor instanceof ViewerFrame) {
						//reset first-time flag for edit ctrl
						sSearchOptions.setFirstSearch(true);
						
						//commit the in-place edit
						((ViewerFrame)topAncestor).commitEdits(sSearchOptions);
					}
				}
				
				ViewerFindBasePanel basePanel = getSelectedTab();
				basePanel.getAllRadioButton().setSelected(true);
				basePanel.updateUpDownCtrls(true);	
				
				//Save the options...
				saveOptions();
			}		
		} else {
			//Normal path if "All" initially
			SpssAlertOptionPane.showInformationMessageDialog(this, sMsg, VersionInfo.getAppVersionString());			
		}

	}

	/**
	 * Load saved options. This loads options into the currently active Find
	 * dialog tab.
	 */
	@Override
	protected void loadOptions() {
		FindBasePanel tab = getSelectedTab();
		tab.loadOptions();
	}

	/**
	 * Save the current options. This saves options from the currently active
	 * Find dialog tab.
	 */
	@Override
	protected void saveOptions() {
		FindBasePanel tab = getSelectedTab();
		tab.saveOptions();
	}
	
	//Returns nothing now, set state vars
	private void setInitiator() {
		boolean inPlace = false;
		
		//in-place/piv-tray/other version
		if(getParent() instanceof ViewerFrame) {
			ViewerFrame f = (ViewerFrame)this.getParent();
			
			//Are we from an in-place edited item?
			ViewerDocument vDoc = f.getDocument();
			ViewerItem item = vDoc.getFocusedViewerItem();
			if(item != null)
				inPlace = item.isInPlaceEdit();
			
			//Also stop any other editing
			if(!inPlace && item != null && item.isInEditMode()) {
				f.commitEdits(sSearchOptions);
			}
			
		}
		
		//Bail if already set!!!
		if(!sSearchOptions.isFirstSearch())
			return;
		
		sSearchOptions.setInitiatedFromInPlaceEdit(inPlace);
		boolean outOfPlaceFrame = mProxy instanceof Window || getParent() instanceof TableEditorFrame
     				|| (Object) getParent() instanceof LtEditorFrame;
	 	sSearchOptions.setInitiatedFromOutOfPlaceFrame(outOfPlaceFrame);
	}
	
	/**
	 * Update the search controls of the current tab, without triggering
	 * list-load handling.
	 */
	private void updateSearchEnable(boolean bDisable) {
		ViewerFindBasePanel tab = getSelectedTab();
		// The previous list-load flag is restored, not forced false, so this call nests inside an
		// outer load.
		boolean tmp = mInListLoad;
		mInListLoad = true;
		tab.updateSearchEnable(bDisable);
		mInListLoad = tmp;
	}
	
	@Override
	protected DocType getDocType() {
		return DocType.OUTPUT_DOC;
	}

	@Override
	protected String getFindKey() {
		return "find_output";//$NON-NLS-1$
	}

	@Override
	protected String getReplaceKey() {
		return "replace_output";//$NON-NLS-1$
	}

	@Override
	protected String getRange1Key() {
		return "range1_output"; //$NON-NLS-1$
	}

	@Override
	protected String getRange2Key() {
		return "range2_output"; //$NON-NLS-1$
	}
	
	protected void saveRangeValues( String rv1) {
		//Save the range values:)
		ViewerFindBasePanel p = getSelectedTab();
		if(!(p instanceof ViewerRangePanel))
			return;
		
		ViewerRangePanel r = (ViewerRangePanel)p;
		// The editor text is read, not the selected item, so values typed but not yet committed
		// are saved to the stacks.
		String sRange1 = r.getValueOneCombo().getEditor().getItem().toString();
		String sRange2 = r.getValueTwoCombo().getEditor().getItem().toString();
		
		Stack<String> sRangeStack = getRange1Stack();
		saveStackValue(sRangeStack, sRange1, getRange1Key());
		sRangeStack = getRange2Stack();
		saveStackValue(sRangeStack, sRange2, getRange2Key());
		
		loadRangeSelections(getRange1Stack(), getRange2Stack(), false);
		
	}
}
