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

/**
 * Modeless dialog for finding and replacing text, primarily for use in the output viewer.
 * The class extends <code>BaseFindDlg</code>; the tab-specific behaviors are found in the tab classes.
 */
public class ViewerFindDlg extends BaseFindDlg implements WindowFocusListener, IReplaceAllCallback {
    
    /**
     * Options are static, so every dialog instance in the session shares them and the search state
     * carries over when a new dialog is built.
     */
    protected static ViewerSearchOptions sSearchOptions = new ViewerSearchOptions();

    /**
     * Recent-value stacks are static and shared across instances; the top of each stack is the
     * most recently pushed value.
     */
    protected static Stack<String> sLookForStack = new Stack<String>();
    protected static Stack<String> sReplaceWithStack = new Stack<String>();
    protected static Stack<String> sSearRange1Stack = new Stack<String>();
    protected static Stack<String> sSearRange2Stack = new Stack<String>();
    
    protected ViewerFindPanel mViewerFindPanel;
    protected ViewerReplacePanel mViewerReplacePanel;
    protected ViewerRangePanel mViewerRangePanel;
    
    private boolean mViewerPanelVisibleSaved;
    
    private boolean mTrayWasOn;  // for ReplaceAll
    
    /**
     * This is cleared on the first setVisible(true). Until then every constructed dialog clears
     * persistence.
     */
    private static boolean sSessionFirstTime = true;
    
    //******************************************************************************************************************
    //***                                       Constructor
    //******************************************************************************************************************
    
    /**
     * Constructs a new dialog instance.
     * 
     * @param parentFrame The parent frame.
     * @param proxy An instance of <code>ISearchProxy</code> to be used for performing the search.
     * @param hideRange If true, the Range tab is excluded.
     */
    public ViewerFindDlg(Window parentFrame, ISearchProxy proxy, boolean hideRange) {
        super(parentFrame, proxy);
        initDialog(hideRange);  
        
        boolean isTextEditor = parentFrame instanceof TextEditorFrame;
        boolean isTableEditor = parentFrame instanceof TableEditorFrame;
        ViewerFindBasePanel targetPanel = getSelectedTab();
        // Viewer pane controls are shown unless the parent is a text editor or table editor frame.
        // The saved value is reused by updateCmdButtons for the Find and Replace tabs.
        mViewerPanelVisibleSaved = (isTextEditor || isTableEditor ? false : true);
        targetPanel.updateViewerPanesCtrls(mViewerPanelVisibleSaved);
        
        // Persistence is cleared only while the session flag is still set.
        if (sSessionFirstTime) clearPersistence();
        addWindowFocusListener(this);
        // A new dialog always starts with the in-place flag cleared.
        sSearchOptions.setInitiatedFromInPlaceEdit(false);
        
        pack();
        setLocationRelativeTo(parentFrame);
    }
    
    //******************************************************************************************************************
    //***                              Overrides of abstract & base class functions
    //******************************************************************************************************************    
    
    /**
     * Opens the help system at the (context-sensitive) appropriate help topic.
     */
    @Override
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_search_viewer");
    }
    
    /**
     * Provides an appropriate title, based on whether we're editing in-place or not.
     */
    @Override
    public void updateTitle() {
        String title = getResString("IDS_FIND_AND_REPLACE");
        boolean inPlaceEdit = sSearchOptions.getInitiatedFromInPlaceEdit() 
            || sSearchOptions.getInitiatedFromOutOfPlaceFrame();
        
        String docName = mProxy.getDocumentName();
        // Only a ViewerDocument proxy can name the focused item. Any exception leaves the document
        // name in the title.
        if (inPlaceEdit && mProxy instanceof ViewerDocument) {
            try {
                ViewerDocument vdoc = (ViewerDocument)mProxy;
                ViewerItem vitem = vdoc.getFocusedViewerItem();
                docName = vitem.getCoreItem().getDescription();
            } catch(Exception e) {
                e.printStackTrace();  // Just in case this fails, leave the original docName as default
            }
        }
              
        setTitle(title + " - " + docName);
    }

    /**
     * Called by the frame being searched, informing us that the editing session is terminating.
     */
    public void editingStopped() {
        // The initiator is refreshed before the panes are updated so a focus change during
        // in-place editing is picked up.
        setInitiator();  // In case frame/item focus were changed while doing in-place edit
        getSelectedTab().updateViewerPanesCtrls(true);
        updateTitle();
    }
    
    /**
     * Executes the Find Next operation.
     * @return true if a match was found.
     */
    @Override
    public boolean findNext() {
        boolean success = false;
        Stack searchStack = getSearchStack();
        String findValue = getLastFindValue();
        
        // Only non-empty values not already on the stack are pushed. A repeated value keeps its
        // old position and is not moved to the top.
        if (findValue.length() > 0 && !searchStack.contains(findValue)) {
            searchStack.push(findValue); 
        }
        
        // An empty field with an empty stack beeps and returns false without searching.
        if (searchStack.size() == 0) {
            Toolkit.getDefaultToolkit().beep();
            return success;
        }
        setInitiator();
        
        int index = searchStack.size() - 1;
        // An empty field falls back to the top of the stack, the last value pushed.
        findValue = findValue.length() > 0 ? findValue : (String) searchStack.get(index);
    
        if (!mProxy.findNext(findValue, sSearchOptions)) {
            setCursor(null);
            showNotFoundMsg(findValue);
            // reset the search state
            sSearchOptions.setItemDone(false);
            sSearchOptions.setFirstSearch(true);
            sSearchOptions.setSelectedItems(null);
        } else {
            // Clearing firstSearch keeps setInitiator from overwriting the initiator flags on the
            // next Find Next.
            sSearchOptions.setFirstSearch(false);
            success = true;
            setCursor(null);
            if (isVisible()) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        mFindNextButton.requestFocus();
                    }});
            }
        }
        return success;
    }          
    
    /**
     * Overrides setVisible to set the search initiator when shown and stop the search when hidden.
     * @param visible
     */
    @Override
    public void setVisible(boolean visible) {
        // The initiator is set before showing so it reflects the focused item at the moment the
        // dialog appears.
        if (visible) setInitiator();
        super.setVisible(visible);
        if (visible) {
            if (sSessionFirstTime) {
                sSessionFirstTime = false;
                // This runs only on the first show of the session. Combo text is reset after the
                // event queue drains, with list-load set so updateCmdButtons is suppressed until
                // the single call at the end.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        // Postpone text entry until the event queue drains
                        setInListLoad(true);
                        getSelectedTab().resetComboText();
                        setInListLoad(false);
                        updateCmdButtons();
                    }});
            }
        } else {
            // Hiding the dialog stops any search still running in the proxy.
            mProxy.stopSearch();
        }
    }
    
    public boolean isReplaceChecked() {
        return (getSelectedTab() instanceof ViewerReplacePanel);
    }
    
    public void enableReplace(boolean enable) {
        mReplaceButton.setEnabled(enable);
    }
    
    public void refreshTab(boolean hideRangePanel) {
        // The previous tab index is restored only if it still exists. If the Range tab was
        // selected and is now hidden, JTabbedPane leaves the first added tab (Find) selected.
        int currTab = mTabbedPane.getSelectedIndex();
        mTabbedPane.removeAll();
        mTabbedPane.addTab(getResString("IDS_EDIT_FIND"), mViewerFindPanel);
        mTabbedPane.addTab(getResString("IDS_EDIT_REPLACE"), mViewerReplacePanel);
        if (!hideRangePanel) {
            mTabbedPane.addTab(getResString("IDS_EDIT_RANGE"), mViewerRangePanel);
        }
        if (currTab < mTabbedPane.getTabCount()) {
            mTabbedPane.setSelectedIndex(currTab);
        }
        sSearchOptions.setInitiatedFromInPlaceEdit(false);
    }
    
    /**
     * Tab order is fixed: Find 0, Replace 1, Range 2. The Range panel is always built, even when
     * hidden, so refreshTab can add it later.
     */
    protected void initDialog(boolean hideRangePanel) {
        mViewerFindPanel = new ViewerFindPanel((Window)getParent(), this, mProxy, getResourceBundle());
        mViewerReplacePanel = new ViewerReplacePanel((Window)getParent(), this, mProxy, getResourceBundle());
        mViewerRangePanel = new ViewerRangePanel((Window)getParent(), this, mProxy, getResourceBundle());

        mTabbedPane.addTab(getResString("IDS_EDIT_FIND"), mViewerFindPanel);
        mTabbedPane.addTab(getResString("IDS_EDIT_REPLACE"), mViewerReplacePanel);
        if (!hideRangePanel) {
            mTabbedPane.addTab(getResString("IDS_EDIT_RANGE"), mViewerRangePanel);
        }
    }
    
    //******************************************************************************************************************
    //***                                       Callbacks
    //******************************************************************************************************************
    
    /**
     * Handles the windowGainedFocus event: updates controls as appropriate.
     * @param e the event
     */
    public void windowGainedFocus(WindowEvent e) {
        boolean enabled = true;  // Assume this unless proven otherwise.
        
        if (getParent() instanceof ViewerFrame) {
            ViewerFrame va = (ViewerFrame) getParent();

            boolean inPlaceEdit = sSearchOptions.getInitiatedFromInPlaceEdit()
                || sSearchOptions.getInitiatedFromOutOfPlaceFrame();
             
            ViewerFindBasePanel targetPanel = getSelectedTab();
            // Viewer pane controls are hidden while editing in place or in an out-of-place frame.
            targetPanel.updateViewerPanesCtrls(!inPlaceEdit);

            // Search stays enabled when the parent is not a ViewerFrame, when no items are
            // selected, or during in-place or out-of-place editing.
            enabled = va.getDocument().getSelectedItemCount(false) == 0 || inPlaceEdit;
        }
        updateSearchEnable(enabled);
    }
  
    /**
     * Handles the windowLostFocus event. No action is performed.
     * @param e the event
     */
    public void windowLostFocus(WindowEvent e) {
        // ignore
    }
    
    /**
     * Updates the enable state of the command buttons, according to 
     * which tab is active. Does nothing if the mInListLoad flag is set.
     */
    protected void updateCmdButtons() {
        // This is suppressed while combo lists load or updateSearchEnable runs.
        if (mInListLoad) return;
        FindBasePanel thisTab = getSelectedTab();
        String findString = thisTab.getFindString();
        // A null or empty find string disables Find Next.
        boolean enable = findString != null && findString.length() > 0;
        mFindNextAction.setEnabled(enable);
        
        if ((getSelectedTab() instanceof ViewerFindPanel) || (getSelectedTab() instanceof ViewerRangePanel)) {
            mReplaceButton.setEnabled(false);
            mRepAllButton.setEnabled(false);
            if (getSelectedTab() instanceof ViewerRangePanel) {
                ViewerRangePanel rangeTab = (ViewerRangePanel) getSelectedTab();
                // On the Range tab, Find Next follows the panel's own status instead of the find
                // string.
                mFindNextAction.setEnabled(rangeTab.getFindNextEnableStatus());
                // Pivot tables with in-place edit not permitted in Range dlg
                getSelectedTab().updateViewerPanesCtrls(false);
            } else {
                getSelectedTab().updateViewerPanesCtrls(mViewerPanelVisibleSaved);
            }
            
        } else if (getSelectedTab() instanceof ViewerReplacePanel) {
            thisTab.getReplaceString();
            mReplaceButton.setEnabled(enable);
            mRepAllButton.setEnabled(enable);
            getSelectedTab().updateViewerPanesCtrls(mViewerPanelVisibleSaved);
        }
    }
    
    /**
     * Returns the active tab, falling back to the first tab if no tab is selected.
     * @return the currently active tab.
     */
    private ViewerFindBasePanel getSelectedTab() {
        // This returns null only when nothing is selected and the first tab is not a
        // ViewerFindBasePanel. initDialog always adds at least two tabs, so index 0 exists.
        ViewerFindBasePanel result = null;
        // Normal result...
        ViewerFindBasePanel selectedPanel = (ViewerFindBasePanel)mTabbedPane.getSelectedComponent();
        if (selectedPanel != null) {
            result = selectedPanel;
        // Defensive result when nothing is selected
        } else {
            Component comp = mTabbedPane.getComponentAt(0);
            if (comp instanceof ViewerFindBasePanel) {
                result = (ViewerFindBasePanel) comp;
            }
        }
        return result;
    }

    
    /**
     * Implementation of {@link IReplaceAllCallback} interface. Called when
     * Replace All is complete.
     * @param replaceCount number of replacements done
     * @param skipped number of replacements skipped
     */
    public void notifyReplaceAllComplete(int replaceCount, int skipped) {
        // This restores the tray state saved by doReplaceAll, which runs on every completion path,
        // whether delayed or synchronous.
        PTInfo.savePivotingTrayState(mTrayWasOn);
        sSearchOptions.setReplaceAll(false);
        String message;
        // Zero items searched takes precedence over the replacement counts.
        if (sSearchOptions.getItemsSearched() == 0) {
            message = getResString("ERR_NOT_SEARCHABLE_MSG");
            
        } else if (replaceCount == 0 && skipped == 0) {
            message = getResString("ERR_NOTHING_REPLACED");

        } else {
            String fmt = getResString("ERR_NUM_REPLACED");
            if (skipped > 0) {
                // The skipped count is formatted first and the result becomes part of the format
                // string, so any '%' left in it is read again by the second format. For
                // replaceCount 3 and skipped 2, the skipped text gets 2, then the whole string
                // gets 3.
                fmt += String.format(getResString("ERR_NUM_SKIPPED"), skipped);
            }
            message = String.format(fmt, replaceCount);
        }
        if (sSearchOptions.getSearchArea() == SearchOptions.SearchArea.selected) {
            String msg2 = getResString("ERR_EXPAND_SEARCH");
            String fullMessage = message + "\n\n" + msg2;
            int answer = SpssAlertOptionPane.showConfirmDialog(this, 
                  fullMessage, VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION);
            // Only an answer of 1 switches the search area to all items.
            if (answer == 1) {
                // Switch the search area to all items
                ViewerFindBasePanel target = getSelectedTab();
                target.getAllRadioButton().setSelected(true);
                target.updateUpDownCtrls(true);
            }
        } else {
            SpssAlertOptionPane.showInformationMessageDialog(this, message, VersionInfo.getAppVersionString());
        }
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                mRepAllButton.requestFocus();
            }});
        // The search state is reset so the next search after Replace All starts fresh.
        sSearchOptions.setItemDone(false);
        sSearchOptions.setFirstSearch(true);
        sSearchOptions.setSelectedItems(null);
        setCursor(null);
    }
        
    //******************************************************************************************************************
    //***                                       Command Action
    //******************************************************************************************************************

    /**
     * Performs Find Next (or a range find) using the values of the active tab.
     */
    protected void doFindNext() {
        // The wait cursor is cleared on both the found and not-found paths.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        ViewerFindBasePanel targetPanel =  getSelectedTab();
        String findString = targetPanel.getFindString();
       
        if (targetPanel instanceof ViewerRangePanel) {
            // The Range tab searches with the combined range string, which showNotFoundMsg later
            // splits on "<>".
            findString = targetPanel.getFindRangeString();
            sSearchOptions.setFindType(ViewerSearchOptions.FindType.findrange);
            saveRangeValues(findString);
        } else {
            sSearchOptions.setFindType(ViewerSearchOptions.FindType.find);
            saveFindValue(findString);
        }
        // Options are saved before the initiator is set and before the proxy reads sSearchOptions.
        saveOptions();
        setInitiator();
         
        if (getParent() instanceof Window) {
            Window parentFrame = (Window) getParent();
            // The top frame is null when the parent is not a Window.
            sSearchOptions.setTopFrame(parentFrame);

        } else {
            sSearchOptions.setTopFrame(null);
        }
       
        if (!mProxy.findNext(findString, sSearchOptions)) {
            setCursor(null);
            showNotFoundMsg(findString);
            // reset the search state
            sSearchOptions.setItemDone(false);
            sSearchOptions.setFirstSearch(true);
            sSearchOptions.setSelectedItems(null);
        } else {
            sSearchOptions.setFirstSearch(false);
            setCursor(null);
            if (isVisible()) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        mFindNextButton.requestFocus();
                    }});
            }
        }   
    }

    /**
     * Performs Replace using the values of the active tab.
     */
    protected void doReplace() {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        ViewerFindBasePanel targetPanel =  getSelectedTab();
        String findString = targetPanel.getFindString();
        String replaceString = targetPanel.getReplaceString();
       
        sSearchOptions.setFindType(ViewerSearchOptions.FindType.replace);
        sSearchOptions.setReplaceString(replaceString);

        saveFindValue(findString);
        saveReplaceValue(replaceString);
        saveOptions();
        
        if (getParent() instanceof Window) {
            Window parentFrame = (Window) getParent();
            sSearchOptions.setTopFrame(parentFrame);
        } else {
            sSearchOptions.setTopFrame(null);
        }

        if (!mProxy.replaceNext(findString, replaceString, sSearchOptions)) {
            setCursor(null);
            // Replace is re-enabled after a failed replace so the user can retry.
            enableReplace(true);
            showNotFoundMsg(findString);
            // reset the search state
            sSearchOptions.setItemDone(false);
            sSearchOptions.setFirstSearch(true);
            sSearchOptions.setSelectedItems(null);
        } else {
            sSearchOptions.setFirstSearch(false);
            setCursor(null);
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    mReplaceButton.requestFocus();
                }});
        }
    }

    /**
     * Performs Replace All using the values of the active tab.
     */
    protected void doReplaceAll() {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        ViewerFindBasePanel targetPanel =  getSelectedTab();
        String findString = targetPanel.getFindString();
        String replaceString = targetPanel.getReplaceString();
        sSearchOptions.setFindType(ViewerSearchOptions.FindType.replaceall);
        sSearchOptions.setReplaceString(replaceString);

        saveFindValue(findString);
        saveReplaceValue(replaceString);
        saveOptions();
        
        setInitiator();
        if (this.getParent() instanceof Window) {
            Window parentFrame = (Window) getParent();
            sSearchOptions.setTopFrame(parentFrame);
        } else {
            sSearchOptions.setTopFrame(null);
        }
        int replaceCount = 0;
        // This stays true until notifyReplaceAllComplete clears it.
        sSearchOptions.setReplaceAll(true);
        
        // The pivoting tray is switched off for the whole Replace All. The prior state is kept in
        // mTrayWasOn and restored only in notifyReplaceAllComplete.
        mTrayWasOn = PTInfo.isPivotingTrayOn();
        PTInfo.savePivotingTrayState(false);
        
        // A ViewerDocument replaces later and reports through this callback. Any other proxy
        // replaces synchronously and reports at once with skipped always 0. If it throws, the
        // count stays 0, so the user sees the nothing-replaced or not-searchable message.
        if (mProxy instanceof ViewerDocument) {
            ViewerDocument vd = (ViewerDocument)mProxy;
            vd.delayedReplaceAll(findString, replaceString, sSearchOptions, this);
            
        } else {
            // General case: replace synchronously and report right away
            try {  
                replaceCount = mProxy.replaceAll(findString, replaceString, sSearchOptions);
            } catch(Exception e) {
                e.printStackTrace();
            }
            notifyReplaceAllComplete(replaceCount, 0);
        }
    }
    
    //******************************************************************************************************************
    //***                                       Overrides from BaseFindDlg
    //******************************************************************************************************************
    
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

    /**
     * Displays a message in an option pane indicating that the specified search target was 
     * not found in the viewer document. Also provides an opportunity to expand the searched 
     * scope to the whole document if the last search was limited to the selected scope.
     * @see     BaseFindDlg
     */    
    public void showNotFoundMsg(String findString) {
        String message;
        if (sSearchOptions.getItemsSearched() == 0) {
            message = getResString("ERR_NOT_SEARCHABLE_MSG");
        
        } else if (getSelectedTab() instanceof ViewerRangePanel) {
            // Replace the special common internal string "<>" with string built from clear text 
            // and the text boxes' values, to provide a more meaningful message.
            String message1 = findString;
            String message2 = getResString("ERR_RANGE_NOT_FOUND_MSG");
            // Both sides of "<>" must be non-empty: split drops trailing empty strings, so "10<>"
            // yields one element. IDS_RANGE_MSG must supply at least two entries. For "10<>20" the
            // message reads s2[0] 10 s2[1] 20.
            if (findString.indexOf("<>") > -1) {
                String[] s = findString.split("<>");
                String [] s2 = getResStringArray("IDS_RANGE_MSG");
                message1 = s2[0] + " " + s[0]+ " "+ s2[1] + " " + s[1];
            }
            message = String.format(message2, message1);
        } else {
            message = String.format(getResString("ERR_NOT_FOUND_MSG"), findString);
        }
        Toolkit.getDefaultToolkit().beep();
        
        // A plain message is shown when nothing was searched, or when the search covered all items
        // and was not started from in-place editing. Otherwise the user is offered a wider search.
        if (sSearchOptions.getItemsSearched() <= 0
                || (sSearchOptions.getSearchArea() != SearchOptions.SearchArea.selected 
                    && !sSearchOptions.getInitiatedFromInPlaceEdit())) {
            SpssAlertOptionPane.showInformationMessageDialog(this, message, VersionInfo.getAppVersionString());
        } else {
            String msg2 = getResString("ERR_EXPAND_SEARCH"); 
            String fullMessage = message + "\n\n" + msg2;
            
            int answer = SpssAlertOptionPane.showConfirmDialog(this, 
                  fullMessage, VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION);
            if (answer == 1) {
                // For in-place editing, edits on the current item's frame are committed and
                // firstSearch is set, so the widened search restarts from the beginning.
                if (sSearchOptions.getInitiatedFromInPlaceEdit()) {
                    Container currentFrame = sSearchOptions.getCurrentItem().getTopLevelAncestor();
                    if (currentFrame instanceof ViewerFrame) {
                        sSearchOptions.setFirstSearch(true);
                        ViewerFrame vi = (ViewerFrame) currentFrame;
                        vi.commitEdits(sSearchOptions);
                    }
                }
                ViewerFindBasePanel targetPanel = getSelectedTab();
                targetPanel.getAllRadioButton().setSelected(true);
                targetPanel.updateUpDownCtrls(true);
                // store the changed option in case it is needed
                saveOptions();
            }
        }
    }
    
    /**
     * Loads search options into the current tab's panel.
     */
    protected void loadOptions() {
        getSelectedTab().loadOptions();
    }
    
    /**
     * Stores search options from the current tab's panel.
     */
    protected void saveOptions() {
        getSelectedTab().saveOptions();
    }
    
    //******************************************************************************************************************
    //***                                       Utility functions
    //******************************************************************************************************************
    
    /**
     * Sets the origin (initiator) of the current search, whether from an 
     * out-of-place frame or a frame in place-edit. These values are parked in the
     * sSearchOptions object for later use. Pending out-of-place edits of the focused
     * item are committed first.
     */
    private void setInitiator() {
        // Edits are committed only for a focused item that is in edit mode but not editing in
        // place.
        boolean inPlaceEdit = false;
        if (getParent() instanceof ViewerFrame) {
            ViewerFrame vi = (ViewerFrame) getParent();
            ViewerItem currItem = vi.getDocument().getFocusedViewerItem();
            inPlaceEdit = currItem != null && currItem.isInPlaceEdit();
            if (!inPlaceEdit && currItem != null) {
                // to help synch out-of place edits before searching commit edits 
                if (currItem.isInEditMode()) {
                    vi.commitEdits(sSearchOptions);
                }
            }
        }
        
        // Initiator flags are set only on the first search of a sequence. A successful find sets
        // firstSearch false, so repeated Find Next keeps the original in-place or out-of-place
        // origin until a failure or completion resets it.
        if (!sSearchOptions.isFirstSearch()) return;
        
        sSearchOptions.setInitiatedFromInPlaceEdit(inPlaceEdit);
        
        // A search is out-of-place when the proxy is itself a Window or the parent is a table
        // editor or light table editor frame.
        boolean fromOutOfPlaceEdit = (mProxy instanceof Window) 
            || (getParent() instanceof TableEditorFrame)
            || (getParent() instanceof LtEditorFrame);
        sSearchOptions.setInitiatedFromOutOfPlaceFrame(fromOutOfPlaceEdit);
    }
    
    /**
     * Enables or disables the search controls of the current tab, with list
     * loading suppressed while the update is in progress.
     * @param enable the enable state to pass to the tab
     */
    private void updateSearchEnable(boolean enable) {
        ViewerFindBasePanel targetPanel = getSelectedTab(); 
        // The previous flag is restored afterwards so an outer suppression is not lifted by this
        // call.
        boolean save = mInListLoad;
        mInListLoad = true;  // suppress command button updates during the change
        targetPanel.updateSearchEnable(enable);
        mInListLoad = save;
    }
    
    //******************************************************************************************************************
    //***                                       Abstract method fulfillment
    //******************************************************************************************************************

    /**
     * Returns the specific document type for which this dialog is being used.
     */
    @Override
    protected DocType getDocType() {
        return DocType.OUTPUT_DOC;
    }

    /**
     * Returns the persistent key for recent find values for this viewer document.
     */
    @Override
    protected String getFindKey() {
        // Each key persists the stack returned by the matching get...Stack method.
        return "find_output"; 
    }

    /**
     * Returns the persistent key for recent replace values for this viewer document.
     */
    @Override
    protected String getReplaceKey() {
        return "replace_output";
    }

    /**
     * Returns the persistent key range 1 recent values for this viewer document.
     */
    @Override
    protected String getRange1Key() {
        return "range1_output"; 
    }

    /**
     * Returns the persistent key for range 2 recent values for this viewer document.
     */
    @Override
    protected String getRange2Key() {
        return "range2_output";     
    }

    /**
     * Saves range values entered into the range panel dialog.
     * @param findString the string to find
     */
    protected void saveRangeValues(String findString) {
        ViewerFindBasePanel targetPanel =  getSelectedTab();
        // This does nothing unless the Range tab is selected.
        if (!(targetPanel instanceof ViewerRangePanel)) return;
        ViewerRangePanel rangePanel = (ViewerRangePanel)targetPanel;
        // The combo editors' current text is saved, even if it was never committed to the list.
        String value1 = rangePanel.getValueOneCombo().getEditor().getItem().toString();
        String value2 = rangePanel.getValueTwoCombo().getEditor().getItem().toString();
        
        Stack range1Stack = getRange1Stack();
        saveStackValue(range1Stack, value1, getRange1Key());
        Stack range2Stack = getRange2Stack();
        saveStackValue(range2Stack, value2, getRange2Key());
        
        // load the updated stacks into the range selections
        loadRangeSelections(range1Stack, range2Stack, false);
        
    }

}
