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
 * Find and replace dialog for the data editor, with Find, Replace and optional Range tabs. Listens
 * to the data view's tabbed pane only while the dialog is visible.
 */
public class DataFindDlg extends BaseFindDlg implements ChangeListener {

	/**
	 * Variable used to determine the first time a combo in any session is
	 * activated
	 */
	private static boolean sSessionFirstTime = true;

	private DataFrame mFrame;

	/** Find list stack */
	private Stack<String> mLookForStack = new Stack<String>();

	/** Replace list stack */
	private Stack<String> mReplaceWithStack = new Stack<String>();

	/** Search options determined by the dialog. Contains an "isFirstSearch" flag. */
	private DataSearchOptions mSearchOptions = new DataSearchOptions();

	private DataFindPanel mDataFindPanel;
	private DataReplacePanel mDataReplacePanel;
	private DataRangePanel mDataRangePanel;

	/**
	 * True while a background search runs; the Close button then reads Stop and canClose refuses
	 * the first click.
	 */
	private boolean mInBackendSearch;

	public DataFindDlg(DataFrame dataFrame, ISearchProxy proxy) {
		super(dataFrame, proxy);
		mFrame = dataFrame;
		mInBackendSearch = false;

		// create and attach the tab panels
		initDialog(true);

		// clear the saved values the first time in a session
		if (sSessionFirstTime)
			clearPersistence();

		pack();

		setLocationRelativeTo(mFrame);
	}

	@Override
	public boolean findNext() {

		// The top of the stack is the most recent find string; an empty stack means nothing was
		// ever searched for, so the method beeps and returns false.
		Stack<String> findStack = getSearchStack();

		int stackDepth = findStack.size();

		boolean bFoundFlag = false;

		// nothing to search for.
		if (stackDepth == 0) {
			Toolkit.getDefaultToolkit().beep();
			return false;
		}

		// The column label is refreshed first so that checkForColumnChange compares against the
		// column shown in the dialog.
		updateTopControls();

		checkForColumnChange();

		// do the actual search configuring properly
		if (mSearchOptions.isFirstSearch()) {
			setupFirstSearch();
		}

		//
		// now call the proxy's findNext method
		//
		String lookFor = findStack.get(stackDepth - 1);

		// first try finding next instance
		bFoundFlag = mProxy.findNext(lookFor, mSearchOptions);

		// handle "not found" or "found" conditions
		if (!bFoundFlag) {
			setCursor(null);

			// notify user of not found condition
			int viewIndx = mFrame.getDataView().getTabbedPane()
					.getSelectedIndex() == 0 ? 1 : 0;
			JTable dataTable = mFrame.getDataView().getDataTable(
					viewIndx == 0 ? 1 : 0);
			mSearchOptions.restoreSelections(dataTable);

			showNotFoundMsg(lookFor);
			// After a miss the next search starts fresh and saves the current selection again.
			mSearchOptions.setFirstSearch(true);
		} else
		{
			mSearchOptions.setFirstSearch(false); // make sure this is
													// false after a found
													// condition
			bFoundFlag = true;
			setCursor(null);
		}
		return bFoundFlag;
	}

	public void updateTitle() {
		// Tab 0 maps to viewIndx 1, which picks the data view title; any other tab picks the
		// variable view title.
		int viewIndx = mFrame.getDataView().getTabbedPane().getSelectedIndex() == 0 ? 1
				: 0;
		String searchWhat = viewIndx != 0 ? ResUtil.getString("IDS_DATA_VIEW")
				: ResUtil.getString("IDS_VARIABLE_VIEW");
		String title = getResString("IDS_FIND_AND_REPLACE") + " - "
				+ searchWhat;
		setTitle(title);
	}

	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE,
				"idh_search_data_view");
	}

	@Override
	public void setVisible(final boolean bVisibleFlag) {
		super.setVisible(bVisibleFlag);

		if (bVisibleFlag) {
			updateDialogControls();

			// monitor tabs for changes...
			mFrame.getDataView().getTabbedPane().addChangeListener(this);

			// reset the combo text the first time the combo is activated
			// for this session and
			// AFTER the components are ready
			if (sSessionFirstTime) {
				// Cleared before the deferred reset runs, so a second setVisible(true) does not
				// queue another reset and getLastFindValue returns the stored value from here on.
				sSessionFirstTime = false;

				// Deferred so the combo is reset after the components are realized. The list-load
				// flag keeps the document listeners from resetting the search while the text
				// changes.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						setInListLoad(true);
						((FindBasePanel) mTabbedPane.getSelectedComponent())
								.resetComboText();
						setInListLoad(false);
						updateCmdButtons();
					}
				});

			}
		} else {
			// don't need to monitor tabs when not visible
			mFrame.getDataView().getTabbedPane().removeChangeListener(this);
		}
	}

	public boolean getInBackendSearch() {
		return mInBackendSearch;
	}

	public void setInBackendSearch(boolean inBackendSearch) {
		mInBackendSearch = inBackendSearch;
		updateDialogControls();
	}

	// called before dialog closes and will reject if in the midst of a
	// background search
	boolean canClose() {
		// The first Close while searching only stops the search and turns Stop back into Close. A
		// second click is needed to close the dialog.
		boolean bCanClose = true;

		// if a background search is running, then it interrupts. 2nd click of
		// close after stopping
		if (getInBackendSearch()) {
			mProxy.stopSearch();
			setInBackendSearch(false);
			bCanClose = false;
		}
		return bCanClose;
	}

	public void updateDialogControls() {

		updateTopControls();

		// Replace also needs searching over the whole data, so canSearchAll adds canSearch(true)
		// on top of canSearch(false).
		boolean canSearch = mFrame.canSearch(false) && !getInBackendSearch();
		boolean canSearchAll = canSearch
				&& mFrame.canSearch(true);

		boolean bDataView = mFrame.getDataView().getActiveView() == 0; // ie data
																		// view
		boolean bIsNumericColumn = !bDataView || !isNumericColumn();

		DataFindBasePanel panel = (DataFindBasePanel) mTabbedPane
				.getSelectedComponent();
		panel.updateDialogControls(canSearch, bDataView, bIsNumericColumn);

		updateCmdButtons();

		boolean bReplace = mTabbedPane.getSelectedComponent() instanceof DataReplacePanel;

		bReplace &= canSearchAll;
		// Uses the enabled state set by updateCmdButtons just above, so replace stays off when the
		// find text is empty.
		bReplace &= mReplaceAction.isEnabled();

		// see if we can replace with current text
		if (bReplace) {
			bReplace = canReplaceWithCurrentText();
		}

		mFindNextAction.setEnabled(canSearch && mFindNextAction.isEnabled());

		mReplaceAction.setEnabled(bReplace);
		mReplaceAllAction.setEnabled(bReplace);

		String buttonKey = getInBackendSearch() ? "IDS_STOP" : "IDS_CLOSE";

		mCloseButton.setText(ResUtil.getCommonDlgString(buttonKey));
		// Mnemonics are not set on the Mac. Off the Mac, -1 clears the mnemonic when Close is
		// shown or when no Stop key is found.
		if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
			Integer mnemKey = null;
			if (getInBackendSearch())
				mnemKey = ResUtil.getCommonDlgAccessKey("IDK_STOP");
			if (mnemKey == null)
				mnemKey = Integer.valueOf(-1);
			mCloseButton.setMnemonic(mnemKey.intValue());
		}
	}

	protected void updateCmdButtons() {
		// ignore updates while the combo lists are loading
		if (mInListLoad)
			return;

		boolean bEnable = false;

		FindBasePanel panel = (FindBasePanel) mTabbedPane
				.getSelectedComponent();
		String findString = panel.getFindString();
		boolean textNotEmpty = false;
		if (findString != null && findString.length() > 0)
			textNotEmpty = true;

		bEnable = textNotEmpty;

		mFindNextAction.setEnabled(bEnable);

		if (mTabbedPane.getSelectedComponent() instanceof DataFindPanel
				|| mTabbedPane.getSelectedComponent() instanceof DataRangePanel) {
			mReplaceButton.setEnabled(false);
			mRepAllButton.setEnabled(false);

			if (mTabbedPane.getSelectedComponent() instanceof DataRangePanel) {
			}
		} else if (mTabbedPane.getSelectedComponent() instanceof DataReplacePanel) {

			@SuppressWarnings("unused")
			String replaceString = panel.getReplaceString();
			bEnable = textNotEmpty;

			mReplaceButton.setEnabled(bEnable);
			mRepAllButton.setEnabled(bEnable);
		}
	}

	public DataSearchOptions getSearchOptions() {
		return mSearchOptions;
	}

	/**
	 * Answers an empty string the first time in a session, else the last find
	 * value
	 * @return find
	 */
	public String getLastFindValue() {
		// the first time it comes up, clear the first setting
		// in the combo box
		if (sSessionFirstTime)
			return "";
		return super.getLastFindValue();
	}

	/**
	 * Reports the result of a replace all to the user and restores the
	 * original selections.
	 * 
	 * @param replacedCount
	 */
	public void replaceAllResponse(int replacedCount) {
		int viewIndx = mFrame.getDataView().getTabbedPane().getSelectedIndex() == 0 ? 1
				: 0;

		String itemString = null;
		// viewIndx 0 means tab 1 is selected. With nothing searched there, a not-searchable
		// message is shown instead of a count.
		if (viewIndx == 0 && mSearchOptions.getItemsSearched() == 0)
			itemString = getResString("ERR_NOT_SEARCHABLE_MSG");
		else if (replacedCount == 0)
			itemString = getResString("ERR_NOTHING_REPLACED");
		else
			itemString = String.format(getResString("ERR_NUM_REPLACED"),
					replacedCount);

		SpssAlertOptionPane.showInformationMessageDialog(this, itemString,
				VersionInfo.getAppVersionString());

		// restore original selections after a replace all
		JTable dataTable = mFrame.getDataView().getDataTable(
				viewIndx == 0 ? 1 : 0);
		mSearchOptions.restoreSelections(dataTable);

		// need to reset the search in case user replaces all again
		mSearchOptions.setFirstSearch(true);

		setCursor(null);

	}

	public void stateChanged(ChangeEvent e) {
		// set the correct title and a few buttons depending on the state of the
		// active tab
		updateTitle();
		updateDialogControls();
		// A tab switch changes which table is searched, so the saved selection must be taken
		// again.
		mSearchOptions.setFirstSearch(true);
	}

	protected void initDialog(boolean initValueTab) {
		// create each specific panel
		mDataFindPanel = new DataFindPanel((JFrame) getParent(), this, mProxy,
				getResourceBundle());
		mDataReplacePanel = new DataReplacePanel((JFrame) getParent(), this,
				mProxy, getResourceBundle());
		mDataRangePanel = new DataRangePanel((JFrame) getParent(), this,
				mProxy, getResourceBundle());

		// now attach the panels with title
		mTabbedPane.addTab(getResString("IDS_EDIT_FIND"), mDataFindPanel);
		mTabbedPane.addTab(getResString("IDS_EDIT_REPLACE"), mDataReplacePanel);

		// no range needed if in value mode
		if (!initValueTab)
			mTabbedPane.addTab(getResString("IDS_EDIT_RANGE"), mDataRangePanel);
	}

	public void insertUpdate(DocumentEvent e) {
		if (isInListLoad())
			return;
		// Any edit of the find text restarts the search from the current selection.
		getSearchOptions().setFirstSearch(true);
		updateDialogControls();
	}

	public void removeUpdate(DocumentEvent e) {
		if (isInListLoad())
			return;
		getSearchOptions().setFirstSearch(true);
		updateDialogControls();
	}

	public void changedUpdate(DocumentEvent e) {
		if (isInListLoad())
			return;
		getSearchOptions().setFirstSearch(true);
		updateDialogControls();
	}

	protected void doFindNext() {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		// save new find string onto a stack and the preferences
		String lookFor = ((FindBasePanel) mTabbedPane.getSelectedComponent())
				.getFindString();
		saveFindValue(lookFor);
		saveOptions();

		// check for a column change before searching
		checkForColumnChange();

		// On the first search the selection is saved before the proxy moves it, so it can be
		// restored after a miss.
		if (mSearchOptions.isFirstSearch())
			setupFirstSearch();

		boolean bFoundFlag = false; // preinit to not found
		bFoundFlag = mProxy.findNext(lookFor, mSearchOptions);

		if (!bFoundFlag) {
			setCursor(null);

			// notify user of not found condition
			int viewIndx = mFrame.getDataView().getTabbedPane()
					.getSelectedIndex() == 0 ? 1 : 0;
			JTable dataTable = mFrame.getDataView().getDataTable(
					viewIndx == 0 ? 1 : 0);
			mSearchOptions.restoreSelections(dataTable);
			showNotFoundMsg(lookFor);
			mSearchOptions.setFirstSearch(true);
		} else
			mSearchOptions.setFirstSearch(false); // make sure this is
													// false after a found
													// condition
		setCursor(null);

	}

	protected void doReplace() {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		FindBasePanel findBasePanel = (FindBasePanel) mTabbedPane
				.getSelectedComponent();
		String lookFor = findBasePanel.getFindString();
		String replaceWith = findBasePanel.getReplaceString();

		// save new find and replace strings onto a stack and the preferences
		saveFindValue(lookFor);
		saveReplaceValue(replaceWith);
		saveOptions();

		// check for a column change before searching
		checkForColumnChange();

		if (mSearchOptions.isFirstSearch()) {
			setupFirstSearch();
		}

		boolean bFoundFlag = mProxy.replaceNext(lookFor, replaceWith,
				mSearchOptions);

		if (!bFoundFlag) {
			setCursor(null);

			// notify user of not found condition
			int viewIndx = mFrame.getDataView().getTabbedPane()
					.getSelectedIndex() == 0 ? 1 : 0;
			JTable dataTable = mFrame.getDataView().getDataTable(
					viewIndx == 0 ? 1 : 0);
			mSearchOptions.restoreSelections(dataTable);
			showNotFoundMsg(lookFor);
			mSearchOptions.setFirstSearch(true);
		} else
			mSearchOptions.setFirstSearch(false); // make sure this is
													// false after a found
													// condition

		setCursor(null);

	}

	protected void doReplaceAll() {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		FindBasePanel findBasePanel = (FindBasePanel) mTabbedPane
				.getSelectedComponent();
		String lookFor = findBasePanel.getFindString();
		String replaceWith = findBasePanel.getReplaceString();

		// save new find and replace strings onto a stack and the preferences
		saveFindValue(lookFor);
		saveReplaceValue(replaceWith);

		saveOptions();
		// Replace all always starts fresh, so the current selection is saved each time before the
		// search area is chosen.
		mSearchOptions.setFirstSearch(true);

		setupFirstSearch();
		mSearchOptions.setReplaceAll(true);

		try {
			// Exceptions are only printed, and the wait cursor is still cleared afterward.
			mProxy.replaceAll(lookFor, replaceWith, mSearchOptions);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		setCursor(null);
	}

	protected Stack<String> getSearchStack() {
		return mLookForStack;
	}

	protected Stack<String> getReplaceStack() {
		return mReplaceWithStack;
	}

	protected void loadOptions() {
		((DataFindBasePanel) mTabbedPane.getSelectedComponent()).loadOptions();
	}

	protected void saveOptions() {
		((DataFindBasePanel) mTabbedPane.getSelectedComponent()).saveOptions();
	}

	protected DocType getDocType() {
		return DocType.DE_DOC;
	}

	protected String getFindKey() {
		return "find_data";
	}

	protected String getReplaceKey() {
		return "replace_data";
	}

	private void setupFirstSearch() {
		saveCurrentSelections();
	}

	private void saveCurrentSelections() {
		// get the active data table since find is concerned with that only
		int viewIndx = mFrame.getDataView().getTabbedPane().getSelectedIndex() == 0 ? 1
				: 0;
		// The tab-to-index mapping is flipped twice, the same as in findNext: tab 0 gives table 0.
		viewIndx = viewIndx == 0 ? 1 : 0; // swap for data table
		JTable dataTable = mFrame.getDataView().getDataTable(viewIndx);
		int selRows[] = dataTable.getSelectedRows();
		int selCols[] = dataTable.getSelectedColumns();

		// saves off the selections so that a search all will restore correctly
		mSearchOptions.setSelections(selRows, selCols);

		int foci = dataTable.getSelectionModel().getLeadSelectionIndex();
		int focc = dataTable.getColumnModel().getSelectionModel()
				.getLeadSelectionIndex();
		mSearchOptions.setFocusCell(foci, focc);

		// for a find, the SearchOption is set "selected" only if more
		// than 1 cell is selected
		if ((selRows.length < 2) && (selCols.length < 2))
			mSearchOptions.setSearchArea(SearchOptions.SearchArea.all);
		else
			mSearchOptions.setSearchArea(SearchOptions.SearchArea.selected);
	}

	/**
	 * Answer whether the focused column is numeric and not shown with value
	 * labels
	 * 
	 * @return numeric
	 */
	private boolean isNumericColumn() {
		int lastColIndx = mFrame.getDataView().getDataTable(0).getColumnModel()
				.getSelectionModel().getLeadSelectionIndex();
		ISpssDataSrc spssDataSrc = mFrame.getDataView().getDataSrc();
		// Without a lead column, a data source, or with an index beyond the variable count, the
		// column counts as non-numeric.
		if ((lastColIndx < 0) || (spssDataSrc == null)
				|| (lastColIndx >= spssDataSrc.columnCount()))
			return false;

		ISpssVariable spssVar = mFrame.getDataView().getDataSrc()
				.getVariable(lastColIndx);
		// Type 0 is treated as numeric. It counts as numeric only when value labels are not
		// currently shown for it.
		if (spssVar.getType() == 0)
			return !(mFrame.getViewValueLabels()
					&& (spssVar.getValueLabels().size() > 0));
		return false;
	}

	/**
	 * Answers whether replacement is allowed for the current column
	 * 
	 * @return true in the data view, or in the variable view for the values,
	 *         label or attribute columns or when there is replacement text
	 */
	private boolean canReplaceWithCurrentText() {
		boolean bCanDoOption = true; // assume true

		int viewNum = mFrame.getDataView().getActiveView();
		boolean bInDataView = viewNum == 0; // ie data view

		// ie, in the variable view
		if (!bInDataView) {
			bCanDoOption = false;

			// at this point, the var view must be visible and the variable view
			// table is accessible
			VarViewTable viewTab = (VarViewTable) mFrame.getDataView()
					.getDataTable(1);
			int iLastColIndx = viewTab.getColumnModel().getSelectionModel()
					.getLeadSelectionIndex();

			if (iLastColIndx > -1) {
				// Uses the stored last replace value, not the text currently in the combo.
				boolean hasTextToReplace = getLastReplaceValue().length() > 0;
				String columnId = ((VarViewTableModel) viewTab.getModel())
						.columnIndexToColumnId(iLastColIndx);
				// Column ids starting with "@" are treated as attribute columns, which always
				// allow replacement.
				boolean isAttribColumn = columnId.startsWith("@");
				if (columnId.equals("values") || columnId.equals("label")
						|| isAttribColumn
						|| hasTextToReplace)
					bCanDoOption = true;
			}
		}
		return bCanDoOption;
	}

	protected void updateTopControls() {
		// if heading in data mode, and 1 column selected, display column name
		// else disable the label and the name
		boolean bColSelected = true; // assume col selected
		DataFindBasePanel panel = (DataFindBasePanel) mTabbedPane
				.getSelectedComponent();

		JTable dataTable;
		int lastColIndx = -1;

		int viewIndx = mFrame.getDataView().getActiveView(); // ie data view
		boolean bGotoDataTable = viewIndx == 0;

		if (bGotoDataTable) {
			// want to get col name number, get highlighted column
			int nCols = mFrame.getDataView().getDataSrc().columnCount();
			dataTable = mFrame.getDataView().getDataTable(0);

			lastColIndx = dataTable.getColumnModel().getSelectionModel()
					.getLeadSelectionIndex();
			// The lead index is checked against the variable count, so a column beyond the last
			// variable shows no name.
			if ((lastColIndx > -1) && (lastColIndx < nCols))
				panel.getColumnName().setText(
						dataTable.getColumnModel().getColumn(lastColIndx)
								.getHeaderValue().toString());
			else {
				panel.getColumnName().setText("");
				bColSelected = false;
			}
		} else { // attr mode, just get first selected cell
			// at this point, the var view must be visible and the variable view
			// table is accessible
			dataTable = mFrame.getDataView().getDataTable(1);
			lastColIndx = dataTable.getColumnModel().getSelectionModel()
					.getLeadSelectionIndex();

			if (lastColIndx > -1)
				panel.getColumnName().setText(
						dataTable.getColumnModel().getColumn(lastColIndx)
								.getHeaderValue().toString());
			else {
				panel.getColumnName().setText("");
				bColSelected = false;
			}
		}

		panel.getColumnLabel().setEnabled(bColSelected);
		panel.getColumnName().setEnabled(bColSelected);
	}

	/**
	 * Determines whether the column selected has changed and to reinitialize
	 * the search if it has.
	 */
	private void checkForColumnChange() {
		String prevColumn = ((DataFindBasePanel) mTabbedPane
				.getSelectedComponent()).getColumnName().getText();

		String currColumn = "";
		JTable dataTable;
		int nCols;

		int viewIndx = mFrame.getDataView().getActiveView(); // ie data view
		boolean inDataTable = viewIndx == 0;

		if (inDataTable) {
			// want to get col name number, get highlighted column
			dataTable = mFrame.getDataView().getDataTable(0);
			nCols = mFrame.getDataView().getDataSrc().columnCount();
		} else { // attr mode, just get first selected cell

			// at this point, the var view must be visible and the variable view
			// table is accessible
			dataTable = mFrame.getDataView().getDataTable(1);
			// The variable view bounds the index by its own column count instead.
			nCols = dataTable.getColumnModel().getColumnCount();
		}

		int colIndx = dataTable.getColumnModel().getSelectionModel()
				.getLeadSelectionIndex();
		if ((colIndx > -1) && (colIndx < nCols))
			currColumn = dataTable.getColumnModel().getColumn(colIndx)
					.getHeaderValue().toString();

		// The comparison is by header text, so two columns with the same header do not count as a
		// change.
		boolean differentColumn = !prevColumn.equals(currColumn);
		if (differentColumn) {
			// Reinitialize the search
			mSearchOptions.setFirstSearch(true);
		}
	}

}
