/*
 * Drives a find/replace dialog over a data frame's two tabbed tables, routing each Find Next,
 * Replace and Replace All through the search proxy with a shared DataSearchOptions. Before the
 * first search in a sequence, the current table selections and focus cell are saved into the
 * options. A failed search restores those selections and shows a not-found message. Any change of
 * column, tab or entered text resets the sequence, so the next search saves selections again.
 * Button enabling depends on the selected panel, the active view, the selected column's variable
 * and whether a backend search is running, during which the Close button acts as Stop.
 */
package com.qualara.java_client.ui.dialogs.base.edit.find;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.util.Stack;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;

/**
 *
 *  DataFindDlg
 *
 *  creates an instance of the Data View/Var View Find/Replace dialog
 *
 */
public class DataFindDlg extends BaseFindDlg implements ChangeListener {

    /**
     * Static, so it is shared by every dialog in the session; it stays true until the first time
     * any instance is shown, and while true the constructor clears persistence and
     * getLastFindValue reports an empty string.
     */
    private static boolean sSessionFirstTime = true;

    private DataFrame mFrame;
    /**
     * True while the proxy runs a backend search; it switches the Close button to Stop, makes
     * canClose stop the search instead of closing, and disables searching in updateDialogControls.
     */
    private boolean mInBackendSearch;

    private DataFindPanel mDataFindPanel;
    private DataReplacePanel mDataReplacePanel;
    private DataRangePanel mDataRangePanel;

    /**
     * Per-instance histories of find and replace strings, returned by getSearchStack and
     * getReplaceStack; findNext pushes a value here only if it is non-empty and not already
     * present.
     */
    private Stack<String> mLookForStack = new Stack<String>();
    private Stack<String> mReplaceWithStack = new Stack<String>();
    /**
     * Passed to the proxy on every search; it holds the first-search flag, the saved selections
     * and focus cell, the search area and the replace-all flag.
     */
    private DataSearchOptions mSearchOptions = new DataSearchOptions();

    public DataFindDlg(DataFrame dataFrame, ISearchProxy proxy) {
        super(dataFrame, proxy);

        mFrame = dataFrame;
        mInBackendSearch = false;

        // Passing true means the range panel is created but not added as a tab, because initDialog
        // adds it only when showRange is false.
        initDialog(true);

        if (sSessionFirstTime) {
            clearPersistence();
        }

        pack();
        setLocationRelativeTo(dataFrame);
    }

    @Override
    public boolean findNext() {

        boolean itemFound = false;

        // Falls back to the stack top when nothing is entered. Example: stack ["a","b"] with an
        // empty entered value searches for "b"; with "c" entered, "c" is pushed and searched.
        Stack searchStack = getSearchStack();
        String enteredValue = getLastFindValue();

        if (enteredValue.length() > 0 && !searchStack.contains(enteredValue)){
            searchStack.push(enteredValue);
        }

        int arraySize = searchStack.size();

        // Nothing entered and no history, so the beep is the only feedback and no search runs.
        if (arraySize == 0) {
            Toolkit.getDefaultToolkit().beep();
            return false;
        }

        updateTopControls();
        checkForColumnChange();

        // Selections are saved only at the start of a sequence, so a later failure restores the
        // selection the user had before the first match moved it.
        if (mSearchOptions.isFirstSearch()) setupFirstSearch();

        String searchValue = enteredValue.length() > 0 ? enteredValue : (String)searchStack.get(arraySize - 1);

        // perform the search
        if (!mProxy.findNext(searchValue, mSearchOptions)) {

            setCursor(null);

            int inWhichView = mFrame.getDataView().getTabbedPane().getSelectedIndex();
            int inActiveView = (inWhichView == 0 ? 1 : 0);

            // The two inversions cancel out, so the table index equals the selected tab index: tab
            // 0 gives table 0, any other tab gives table 1.
            JTable table = mFrame.getDataView().getDataTable(inActiveView == 0 ? 1 : 0);

            mSearchOptions.restoreSelections(table);

            showNotFoundMsg(searchValue);
            // Resetting the flag makes the next search save selections again and start a new
            // sequence.
            mSearchOptions.setFirstSearch(true);

        } else {

            mSearchOptions.setFirstSearch(false);
            itemFound = true;

            setCursor(null);
        }

        return itemFound;
    }

    @Override
    public void updateTitle() {

        // update the dialog's title based on the view
        int selectedTab = mFrame.getDataView().getTabbedPane().getSelectedIndex();
        // Tab 0 gives inActiveView 1 and the Data View title; any other tab gives 0 and the
        // Variable View title.
        int inActiveView = (selectedTab == 0 ? 1 : 0);

        String key = "IDS_FIND_AND_REPLACE";

        setTitle(getResString(key) + " - " + ResUtil.getString(inActiveView != 0 ? "IDS_DATA_VIEW" : "IDS_VARIABLE_VIEW")); // NOI18N
    }

    @Override
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_search_data_view"); // NOI18N
    }

    @Override
    public void setVisible(boolean visible) {

        super.setVisible(visible);

        if (visible) {

            // update the dialog's controls
            updateDialogControls();

            // The tab listener exists only while the dialog is visible, so hidden dialogs do not
            // react to tab switches.
            mFrame.getDataView().getTabbedPane().addChangeListener(this);

            if (sSessionFirstTime) {

                // Cleared before the deferred reset is queued, so only the first dialog shown in
                // the session runs it.
                sSessionFirstTime = false;

                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        // if this is the very first time we have shown the dialog then
                        // make sure the combo box is showing the top item in its list
                        setInListLoad(true);
                        ((FindBasePanel)mTabbedPane.getSelectedComponent()).resetComboText();
                        setInListLoad(false);
                        // Runs after the list load ends, because updateCmdButtons returns early
                        // while mInListLoad is set.
                        updateCmdButtons();
                    }

                });
            }

        } else {
            // remove the change listener
            mFrame.getDataView().getTabbedPane().removeChangeListener(this);
        }
    }

    public boolean getInBackendSearch() {
        return mInBackendSearch;
    }

    public void setInBackendSearch(boolean value) {
        mInBackendSearch = value;
        // Refreshing right away swaps the Close and Stop label and mnemonic and disables searching
        // while the backend runs.
        updateDialogControls();
    }

    @Override
    boolean canClose() {
    // used to prevent the dialog from being closed when a backend search is in progress
    // until the user has told the backend to stop

        boolean canClose = false;

        // The first close request during a backend search only stops it and returns false; a later
        // request, with the flag now cleared, closes normally.
        if (mInBackendSearch) {
            // doing a backend search so stop it, but don't close the dialog
            mProxy.stopSearch();
            setInBackendSearch(false);
        } else {
            canClose = true;
        }

        return canClose;
    }

    @Override
    public void updateDialogControls() {

        updateTopControls();

        boolean canSearch = mFrame.canSearch(false);

        canSearch = canSearch && !mInBackendSearch;

        // The search-all check runs only when normal searching is allowed; otherwise Replace All
        // is false without asking the frame.
        boolean canSearchAll = canSearch ? mFrame.canSearch(true) : false;

        boolean isDataView = mFrame.getDataView().getActiveView() == 0;

        // In Variable View the panel always gets true; in Data View the value is the inverse of
        // isNumericColumn for the lead column.
        boolean notNumericVar = isDataView ? !isNumericColumn() : true;

        // update the individual panels
        DataFindBasePanel panel = (DataFindBasePanel) mTabbedPane.getSelectedComponent();

        panel.updateDialogControls(canSearch, isDataView, notNumericVar);

        // update the common buttons
        updateCmdButtons();
        boolean replaceAllEnabled;

        // Replace and Replace All are enabled only on the Replace tab, when search-all is allowed
        // and Replace was already enabled, and, in Variable View, when canReplaceWithCurrentText
        // agrees.
        replaceAllEnabled = mTabbedPane.getSelectedComponent() instanceof DataReplacePanel;
        replaceAllEnabled = replaceAllEnabled && canSearchAll && mReplaceAction.isEnabled();

        if (replaceAllEnabled) {
            // more checking to see if we can replace if the "Find What"
            // string field exists or we are on the values or label field
            replaceAllEnabled = canReplaceWithCurrentText();
        }

        mFindNextAction.setEnabled(canSearch ? mFindNextAction.isEnabled() : false);
        mReplaceAction.setEnabled(replaceAllEnabled);
        mReplaceAllAction.setEnabled(replaceAllEnabled);

        String closeString = mInBackendSearch ? "IDS_STOP" : "IDS_CLOSE";

        mCloseButton.setText(ResUtil.getCommonDlgString(closeString));

        // Mnemonics are set only off macOS; the mnemonic becomes -1 unless a backend search is
        // running and a Stop access key is found.
        if (OSCheck.getOSType() != OSInfo.OSType.MAC) {

            Integer mne = null;

            if (mInBackendSearch) {
                mne = ResUtil.getCommonDlgAccessKey("IDK_STOP");
            }

            if (mne == null) {
                mne = -1;
            }

            mCloseButton.setMnemonic(mne.intValue());
        }
    }

    @Override
    protected void updateCmdButtons() {

        // While a list is loading, the combo text is not final, so button states are left until
        // the load ends.
        if (mInListLoad) return;

        boolean findStringPresent = false;

        FindBasePanel panel = (FindBasePanel) mTabbedPane.getSelectedComponent();

        {
            // set the state of the "Find Next" button (mFindNextAction)
            String findString = panel.getFindString();

            // Find Next is enabled only by a non-null, non-empty find string; the common options
            // are checked later in updateDialogControls.
            findStringPresent = findString != null && findString.length() > 0;

            mFindNextAction.setEnabled(findStringPresent);
        }

        if (mTabbedPane.getSelectedComponent() instanceof DataFindPanel || mTabbedPane.getSelectedComponent() instanceof DataRangePanel) {

            // The Find panel does not replace, so both replace buttons are turned off there.
            mReplaceButton.setEnabled(false);
            mRepAllButton.setEnabled(false);

            if (mTabbedPane.getSelectedComponent() instanceof DataRangePanel) {

            }

        } else if (mTabbedPane.getSelectedComponent() instanceof DataReplacePanel) {

            panel.getReplaceString();

            // set the state of the "Replace" & "Replace All" buttons
            // based only on whether a find string is entered
            // it could be to replace values/labels in a cell in which case
            // no replace string required but otherwise code will try to
            // set an empty string which gets reported as an error
            mReplaceButton.setEnabled(findStringPresent);
            mRepAllButton.setEnabled(findStringPresent);
        }
    }

    @Override
    public DataSearchOptions getSearchOptions() {
        return mSearchOptions;
    }

    @Override
    public String getLastFindValue() {
    // override to force this to return a blank if we are in the "first time"
    // session state
        return sSessionFirstTime ? "" : super.getLastFindValue(); // NOI18N
    }

    public void replaceAllResponse(int itemsReplaced) {
        // reports the result of a Replace All
        String msg;

        int inWhichView = mFrame.getDataView().getTabbedPane().getSelectedIndex();
        int inActiveView = (inWhichView == 0 ? 1 : 0);

        // Tab 0 gives inActiveView 1, so the not-searchable message appears only on another tab
        // when the options report zero items searched; otherwise zero replacements or the count
        // formatted into the message is shown.
        if (inActiveView == 0 && mSearchOptions.getItemsSearched() == 0) {
            msg = getResString("ERR_NOT_SEARCHABLE_MSG");
        } else if (itemsReplaced == 0) {
            msg = getResString("ERR_NOTHING_REPLACED"); // NOI18N
        } else {
            msg = String.format(getResString("ERR_NUM_REPLACED"), itemsReplaced); // NOI18N
        }

        SpssAlertOptionPane.showInformationMessageDialog(this, msg, VersionInfo.getAppVersionString());

        // restore the original selections
        JTable table = mFrame.getDataView().getDataTable(inActiveView == 0 ? 1 : 0);
        mSearchOptions.restoreSelections(table);

        // Replace All ends the sequence, so the next search saves selections afresh.
        mSearchOptions.setFirstSearch(true);

        setCursor(null);
    }

    private void setupFirstSearch() {
        // save the currently selected cells
        saveCurrentSelections();
    }

    private boolean isNumericColumn() {

        int columnIndex  = mFrame.getDataView().getDataTable(0).getColumnModel().getSelectionModel().getLeadSelectionIndex();
        boolean numericSelected = false;
        ISpssDataSrc dataSrc = mFrame.getDataView().getDataSrc();

        if (columnIndex >= 0 && dataSrc != null && columnIndex < dataSrc.columnCount()) {
            // valid selection
            ISpssVariable var = mFrame.getDataView().getDataSrc().getVariable(columnIndex);
            // Counts as numeric only when the type is 0 and, if value labels are being shown, the
            // variable has no value labels; a missing data source or an out-of-range lead column
            // also gives false.
            numericSelected = var.getType() == 0;
            if (numericSelected) {
                // if showing labels then if the variable has labels we do not allow the replacement
                numericSelected = mFrame.getViewValueLabels() ? var.getValueLabels().size() <= 0 : true;
            }
        }

        return numericSelected;
    }

    private boolean canReplaceWithCurrentText() {

        boolean isDataView = mFrame.getDataView().getActiveView() == 0;
        boolean canReplace = true;

        // Data View always allows replacing here; Variable View starts from false.
        if (!isDataView) {
            canReplace = false;

            VarViewTable table = (VarViewTable) mFrame.getDataView().getDataTable(1);
            int columnIndex  = table.getColumnModel().getSelectionModel().getLeadSelectionIndex();

            if (columnIndex > -1) {

                boolean replaceString = getLastReplaceValue().length() > 0;
                String columnId = ((VarViewTableModel)table.getModel()).columnIndexToColumnId(columnIndex);

                boolean showingFormatter = columnId.startsWith("@");

                // A Variable View replace is allowed on the values or label column, on a column
                // whose id starts with "@", or on any column when a replace string has been
                // entered.
                if (columnId.equals("values") || columnId.equals("label") ||
                        showingFormatter || replaceString == true) {
                    canReplace = true;
                }
            }
        }

        return canReplace;
    }

    protected void updateTopControls() {

        DataFindBasePanel panel = (DataFindBasePanel) mTabbedPane.getSelectedComponent();

        boolean isDataView = mFrame.getDataView().getActiveView() == 0;

        boolean columnSelected = false;

        if (isDataView) {

            // we are on the Data View which only allows searching of a single column at a time
            int columnCount = mFrame.getDataView().getDataSrc().columnCount();

            JTable table = mFrame.getDataView().getDataTable(0);
            int columnIndex = table.getColumnModel().getSelectionModel().getLeadSelectionIndex();

            // Only Data View checks the index against the data source column count; Variable View
            // accepts any non-negative lead index.
            if (columnIndex > -1 && columnIndex < columnCount) {
                panel.getColumnName().setText(table.getColumnModel().getColumn(columnIndex).getHeaderValue().toString());
                columnSelected = true;

            } else {
                // An empty name disables both the column label and name, telling the user that no
                // column is selected.
                panel.getColumnName().setText("");
            }

        } else {
            // we are on the Var View which does allow searching of many column's data
            JTable table = mFrame.getDataView().getDataTable(1);
            int columnIndex  = table.getColumnModel().getSelectionModel().getLeadSelectionIndex();

            if (columnIndex > -1) {
                // we have a valid column index
                panel.getColumnName().setText(table.getColumnModel().getColumn(columnIndex).getHeaderValue().toString());
                columnSelected = true;

            } else {
                panel.getColumnName().setText("");
            }
        }

        panel.getColumnLabel().setEnabled(columnSelected);
        panel.getColumnName().setEnabled(columnSelected);
    }

    private void checkForColumnChange() {

        // Compares the column name last written to the panel with the current lead column's
        // header; when they differ, the next search starts a new sequence.
        String searchColumn = ((DataFindBasePanel)mTabbedPane.getSelectedComponent()).getColumnName().getText();

        String columnName = "";
        JTable table;

        int columnCount;

        if (mFrame.getDataView().getActiveView() == 0) {
            table = mFrame.getDataView().getDataTable(0);
            columnCount = mFrame.getDataView().getDataSrc().columnCount();
        } else {
            table = mFrame.getDataView().getDataTable(1);
            // Variable View bounds the index by the table's own column count, while Data View uses
            // the data source count.
            columnCount = table.getColumnModel().getColumnCount();
        }

        int columnIndex = table.getColumnModel().getSelectionModel().getLeadSelectionIndex();

        // selected column can be -1 if the user clicks in the top left corner of on some admin cell
        if (columnIndex > -1 && columnIndex < columnCount) {
            columnName = table.getColumnModel().getColumn(columnIndex).getHeaderValue().toString();
        }

        if (!searchColumn.equals(columnName)) {
            mSearchOptions.setFirstSearch(true);
        }
    }

    @Override
    public void stateChanged(ChangeEvent ce) {
    // when the tabs change we need to update the title and dialog controls
        updateTitle();
        updateDialogControls();
        // A tab switch changes which table is searched, so the saved selections no longer fit and
        // a new sequence must start.
        mSearchOptions.setFirstSearch(true);
    }

    protected void initDialog(boolean showRange) {
        // Each panel gets this dialog and the proxy; the tab order Find, Replace, Range is what
        // the selected-component checks depend on.
        mDataFindPanel = new DataFindPanel((JFrame)getParent(), this, mProxy, getResourceBundle());
        mDataReplacePanel = new DataReplacePanel((JFrame)getParent(), this, mProxy, getResourceBundle());
        mDataRangePanel = new DataRangePanel((JFrame)getParent(), this, mProxy, getResourceBundle());

        mTabbedPane.addTab(getResString("IDS_EDIT_FIND"), mDataFindPanel); // NOI18N
        mTabbedPane.addTab(getResString("IDS_EDIT_REPLACE"), mDataReplacePanel); // NOI18N
        if (!showRange)  mTabbedPane.addTab(getResString("IDS_EDIT_RANGE"), mDataRangePanel); // NOI18N
    }

    @Override
    public void insertUpdate(DocumentEvent de) {
        // Any edit in the text fields, except during list loading, starts a new search sequence
        // and refreshes the controls.
        if (isInListLoad()) return;
        getSearchOptions().setFirstSearch(true);
        updateDialogControls();
    }

    @Override
    public void removeUpdate(DocumentEvent de) {
        if (isInListLoad()) return;
        getSearchOptions().setFirstSearch(true);
        updateDialogControls();
    }

    @Override
    public void changedUpdate(DocumentEvent de) {
        if (isInListLoad()) return;
        getSearchOptions().setFirstSearch(true);
        updateDialogControls();
    }

    @Override
    protected void doFindNext() {

        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        FindBasePanel panel = (FindBasePanel) mTabbedPane.getSelectedComponent();
        String findString = panel.getFindString();

        // Saving the value and options before the search stores them in the history and the
        // options the proxy reads.
        saveFindValue(findString);
        saveOptions();

        // Unlike findNext, updateTopControls is not called first, so the panel label still shows
        // the column from the last update, and any change since then starts a new sequence.
        checkForColumnChange();

        if (mSearchOptions.isFirstSearch()) setupFirstSearch();

        // perform the search

        if (!mProxy.findNext(findString, mSearchOptions)) {

            setCursor(null);

            int inWhichView = mFrame.getDataView().getTabbedPane().getSelectedIndex();
            int inActiveView = (inWhichView == 0 ? 1 : 0);

            JTable table = mFrame.getDataView().getDataTable(inActiveView == 0 ? 1 : 0);

            mSearchOptions.restoreSelections(table);

            showNotFoundMsg(findString);
            mSearchOptions.setFirstSearch(true);

        } else {
            mSearchOptions.setFirstSearch(false);
        }

        // Also reached after the failure branch has already cleared it, so the wait cursor is
        // always removed.
        setCursor(null);
    }

    @Override
    protected void doReplace() {

        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        FindBasePanel panel = (FindBasePanel) mTabbedPane.getSelectedComponent();
        String findString = panel.getFindString();
        String replaceString = panel.getReplaceString();

        // Both strings go into their histories before the proxy runs, even if nothing is then
        // replaced.
        saveFindValue(findString);
        saveReplaceValue(replaceString);
        saveOptions();

        checkForColumnChange();

        if (mSearchOptions.isFirstSearch()) setupFirstSearch();

        // perform the search
        if (!mProxy.replaceNext(findString, replaceString, mSearchOptions)) {

            setCursor(null);

            int inWhichView = mFrame.getDataView().getTabbedPane().getSelectedIndex();
            int inActiveView = (inWhichView == 0 ? 1 : 0);

            JTable table = mFrame.getDataView().getDataTable(inActiveView == 0 ? 1 : 0);

            mSearchOptions.restoreSelections(table);

            showNotFoundMsg(findString);
            mSearchOptions.setFirstSearch(true);

        } else {
            mSearchOptions.setFirstSearch(false);
        }

        setCursor(null);
    }

    @Override
    protected void doReplaceAll() {

        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        FindBasePanel panel = (FindBasePanel) mTabbedPane.getSelectedComponent();
        String findString = panel.getFindString();
        String replaceString = panel.getReplaceString();

        saveFindValue(findString);
        saveReplaceValue(replaceString);
        saveOptions();

        // Replace All always starts fresh: the flag is forced so saveCurrentSelections runs
        // unconditionally, then the replace-all flag tells the proxy to cover the whole search
        // area.
        mSearchOptions.setFirstSearch(true);
        setupFirstSearch();
        mSearchOptions.setReplaceAll(true);

        try {
            // perform the replace all here
            mProxy.replaceAll(findString, replaceString, mSearchOptions);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        setCursor(null);
    }

    @Override
    protected Stack<String> getSearchStack() {
        return mLookForStack;
    }
    @Override
    protected Stack<String> getReplaceStack() {
        return mReplaceWithStack;
    }

    @Override
    protected void loadOptions() {
        ((DataFindBasePanel) mTabbedPane.getSelectedComponent()).loadOptions();
    }

    @Override
    protected void saveOptions() {
        ((DataFindBasePanel) mTabbedPane.getSelectedComponent()).saveOptions();
    }

    @Override
    protected DocType getDocType() {
        // The document type, together with the find and replace keys below, are hooks the base
        // dialog reads.
        return DocType.DE_DOC;
    }

    @Override
    protected String getFindKey() {
        return "find_data"; // NOI18N
    }

    @Override
    protected String getReplaceKey() {
        return "replace_data"; // NOI18N
    }

    private void saveCurrentSelections() {

        int inWhichView = mFrame.getDataView().getTabbedPane().getSelectedIndex();
        int inActiveView = (inWhichView == 0 ? 1 : 0);

        // As in findNext, this resolves to the table with the same index as the selected tab.
        JTable table = mFrame.getDataView().getDataTable(inActiveView == 0 ? 1 : 0);

        // Row and column indices are in view order, as the table reports them, and
        // restoreSelections later gets the same table.
        int[] selectedRows = table.getSelectedRows(); //row selections (based on view)
        int[] selectedColumns = table.getSelectedColumns(); //column selections (based on view)

        //save the selections in case we have to restore if no items found
        mSearchOptions.setSelections(selectedRows, selectedColumns);

        // save focus cell
        int focusRow = table.getSelectionModel().getLeadSelectionIndex(); //selected row
        // The lead indices are stored as the focus cell; either may be -1 when that axis has no
        // selection.
        int focusColumn = table.getColumnModel().getSelectionModel().getLeadSelectionIndex(); //selected column
        mSearchOptions.setFocusCell(focusRow, focusColumn);

        // set the searchArea based on whether the selections are in row/column
        if (selectedRows.length < 2 && selectedColumns.length < 2) {
            mSearchOptions.setSearchArea(SearchOptions.SearchArea.all);
        } else {
            mSearchOptions.setSearchArea(SearchOptions.SearchArea.selected);
        }
    }
}
