/*
 * Drives the data editor's Find/Replace dialog. It builds the Find and Replace tabs and keeps the
 * buttons in step with the active view, the selected column and whether a backend search is
 * running. Find, replace and replace-all requests go to the search proxy with one shared
 * DataSearchOptions object. At the start of each search pass, the table's selection and lead cell
 * are copied into those options; after a miss, that selection is restored and the next call starts
 * a new pass. The pass restarts whenever the find text, the view tab or the searched column
 * changes, and a column combo box lets the user jump to a column and toggle its visibility flag.
 */
package com.qualara.java_client.ui.dialogs.base.edit.find;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.FilterComboBox;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;
import com.qualara.java_client.ui.doc_types.data.chartView.DataOverview;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.table.TableModel;

/**
 * Class for displaying the Find/Replace dialog for the Data Editor
 */
public class DataFindDlg extends BaseFindDlg implements ChangeListener  {
	
	/**
	 * Static, so it is shared by every dialog in the session. It stays true until the dialog is
	 * first shown; while true, the constructor clears persisted values and getLastFindValue
	 * returns empty.
	 */
	private static boolean sSessionFirstTime = true;

	private DataFrame mFrame;

	/**
	 * Recent find strings returned by getSearchStack. findNext pushes the last find value only if
	 * it is absent, so entries stay unique.
	 */
	private Stack<String> mLookForStack = new Stack<String>();
	private Stack<String> mReplaceWithStack = new Stack<String>();

	/**
	 * One options object passed to the proxy on every call. Its first-search flag decides whether
	 * the current selection is captured again before searching.
	 */
	private DataSearchOptions mSearchOptions = new DataSearchOptions();
	/**
	 * True while the proxy searches in the background. It disables searching, relabels the close
	 * button Stop, and makes canClose stop the search instead of closing.
	 */
	private boolean mInBackendSearch;
	
	private DataFindPanel mDataFindPanel;
	private DataReplacePanel mDataReplacePanel;
	private DataRangePanel  mDataRangePanel;
	/**
	 * Selection snapshot written by saveColumns and by the mouse listener it installs. A press on
	 * a cell replaces both arrays with one-element arrays for that cell.
	 */
	protected int[] mSelectedColumns;
	protected int[] mSelectedRows;
	DataOverview mDataOverview;
	/**
	 * Static guard raised while the combo box is emptied, so its action listener ignores the
	 * events that removeAllItems fires.
	 */
	private static boolean isUpdating=false;


	/**
	 * Constructor
	 *
	 * @param frame the data frame
	 * @param proxy the proxy
	 */
	public DataFindDlg(DataFrame frame, ISearchProxy proxy ) {
		super(frame, proxy);
		mFrame = frame;
		mInBackendSearch = false;

		// Passing true leaves the Range tab off the tabbed pane; the range panel object is still
		// created.
		initDialog(true); // true indicates to not include the Range Panel

		// Sized from data table 1's column count at construction. Indexes taken from the combo box
		// are used directly into this array.
		int colnumber= mFrame.getDataView().getDataTable(1).getColumnCount();
		columnVisibleFlags = new boolean[colnumber];
		mDataOverview = new DataOverview(mFrame);

		// Clear persistence if new session
		if (sSessionFirstTime) {
			// Runs only before the first showing in a session, so stored find and replace values
			// are dropped once.
			clearPersistence();
		}        

		// pack must follow initDialog so the tabs added there are included in the size.
		pack();
		setLocationRelativeTo(frame);
	}

	/**
	 * Finds the next occurrence of the search text
	 */
	@Override
	public boolean findNext() {
		// first save the last find value in the stack, if there is one
		Stack<String> stack = getSearchStack();

		// Empty during the first session showing; the top of the stack is then searched instead.
		// For example, stack [a, b] searches "b".
		String lastFindValue = this.getLastFindValue();
		if (lastFindValue.length() > 0) {
			if (!stack.contains(lastFindValue)) {
				stack.push(lastFindValue);
			}
		}

		int nSize = stack.size();
		// An empty stack here means no last value was available either, so there is nothing to
		// search for.
		if (nSize == 0){ // nothing to find
			Toolkit.getDefaultToolkit().beep();
			return false;
		}
		
		// update the dialog controls in case the column selection has changed
		updateTopControls();

		// check for possible column change
		checkForColumnChange();

		// Only a new pass snapshots the selection; later calls continue from where the proxy
		// stopped.
		if (mSearchOptions.isFirstSearch()) {
			// If there are multiple cells selected, search only those
			setupFirstSearch();
		}

		boolean bFound = true;
		String findValue = lastFindValue.length() > 0
				? lastFindValue
						: (String)stack.get(nSize-1); 

		// Start the search
		if (!mProxy.findNext(findValue, mSearchOptions)) {
			// not found message
			this.setCursor(null);
			// Tab index 1 maps to data table 1 and any other index maps to table 2. The same
			// mapping is used throughout the dialog.
			int splitIndex = mFrame.getDataView().getTabbedPane().getSelectedIndex() == 1 ? 1 : 0;
			JTable table = mFrame.getDataView().getDataTable( splitIndex == 1 ? 1 : 2 );
			// Puts back the selection captured when the pass began, before the next call is marked
			// as a new pass.
			mSearchOptions.restoreSelections(table);
			showNotFoundMsg(findValue);
			mSearchOptions.setFirstSearch(true);
			bFound = false;
		}
		else {
			// A hit keeps the pass open, so the next call finds the following occurrence.
			mSearchOptions.setFirstSearch(false);
			this.setCursor(null);
		}

		return bFound;

	}


	@Override
	public void updateTitle() {
		// The title suffix names the data view when the view tab index is 1 and the variable view
		// otherwise.
		int splitIndex = mFrame.getDataView().getTabbedPane().getSelectedIndex() == 1 ? 1 : 0;
		String viewName = getResString("IDS_FIND_AND_REPLACE");
		setTitle(viewName + " - " + ResUtil.getString(splitIndex == 1 ? "IDS_DATA_VIEW" : "IDS_VARIABLE_VIEW"));
	}


	/** Implement the help button for the Find dialog */
	@Override
	public void doHelp() {
		// show help for the view
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_search_data_view");
	}


	@Override
	public void setVisible(boolean visible) {
		// The listener is registered only while visible, so view tab switches reach stateChanged
		// just when the dialog is showing.
		super.setVisible(visible);

		if (visible) {
			updateDialogControls();
			updateComboBox();
			mFrame.getDataView().getTabbedPane().addChangeListener(this);

			// Add last find string to combo boxes
			if ( sSessionFirstTime ) {
				// Cleared before the deferred task runs, so getLastFindValue returns the real last
				// value when the combo text is reset.
				sSessionFirstTime = false;

				// Deferred until the show completes. The in-list-load flag suppresses document and
				// button updates during the reset, and the buttons are then updated once.
				SwingUtilities.invokeLater( new Runnable() {
					@Override
					public void run() {
						setInListLoad(true);
						((FindBasePanel)mTabbedPane.getSelectedComponent()).resetComboText();
						setInListLoad(false);
						updateCmdButtons();
					}
				});
			}

		} else {
			mFrame.getDataView().getTabbedPane().removeChangeListener(this);  // remove the listener if not visible
		}
	}



	public boolean getInBackendSearch() {
		return mInBackendSearch;
	}

	public void setInBackendSearch(boolean state) {
		mInBackendSearch = state;
		// Refreshes controls so the close button label and search enablement follow the new state.
		updateDialogControls();
	}


	@Override
	boolean canClose() {
		// While a backend search runs, a close request stops it and keeps the dialog open; the
		// next request closes it.
		if ( mInBackendSearch ) {
			mProxy.stopSearch();
			setInBackendSearch( false );
			return false;
		}
		return true;
	}
	/**
	 * One flag per column. It is set true after the checkbox path calls doHideColumn and false
	 * after doUnhideColumn, and the combo listener reads it to set the checkbox.
	 */
	private final boolean[] columnVisibleFlags;
	/**
	 * Rebuilds the column combo on the selected tab from the column names of data table 1's model.
	 * It installs a filtering searchable over those names and attaches listeners for picking a
	 * column and toggling its visibility.
	 */
	public void updateComboBox() {
		DataFindBasePanel findBasePanel=(DataFindBasePanel)mTabbedPane.getSelectedComponent();
		JTable table =mFrame.getDataView().getDataTable(1);
		int size=mFrame.getDataView().getDataSrc().columnCount();
		TableModel model = table.getModel();
		List<String>items = new ArrayList<>();
		isUpdating = true;
		findBasePanel.getmComboBox().removeAllItems();
		isUpdating = false;
		// After removeAllItems the count is zero, so names are collected unless the data source
		// reports no columns.
		if(findBasePanel.getmComboBox().getItemCount()!=size) {
			for (int i = 0; i < size; i++) {
				items.add(model.getColumnName(i));
			}
		}
		
		// Seeds the combo with the name of the table's selected column so the box is not blank.
		if (findBasePanel.getmComboBox().getItemCount() == 0) {
			String initialColumn = model.getColumnName(table.getSelectedColumn());
			findBasePanel.getmComboBox().addItem(initialColumn);
		}
		FilterComboBox.StringSearchable stringSearchable = new FilterComboBox.StringSearchable(items);
        findBasePanel.getmComboBox().setSearchable(stringSearchable);
        
        // On a pick, the checkbox is ticked if the column's flag is set or its width is zero. When
        // at most one column is selected in the table and the pick differs from it, the listener
        // moves the selection to the picked column.
        findBasePanel.getmComboBox().addActionListener(e -> {
        	if (isUpdating) return;
        	        	
            // Index into items, which follows model column order; it is -1 when the typed text
            // matches no column name.
            int selectedColumnIndex = items.indexOf((String) findBasePanel.getmComboBox().getSelectedItem());
            
            boolean isHidden = false;
			if(selectedColumnIndex!=-1) {
				isHidden=table.getColumnModel().getColumn(selectedColumnIndex).getWidth()==0;
			}
            
            if(selectedColumnIndex!=-1 && columnVisibleFlags[selectedColumnIndex]) {
            	findBasePanel.getmHideColumn().setSelected(true);
            } else if(isHidden) {
            	findBasePanel.getmHideColumn().setSelected(true);
            }
            else {
            	findBasePanel.getmHideColumn().setSelected(false);
            }
            int tableSelectedColumnIndex = items.indexOf((String) model.getColumnName(table.getSelectedColumn()));
            // A multi-column selection is left in place, so that range stays the search area.
            if (table.getSelectedColumnCount() <= 1) {
                if (selectedColumnIndex != -1 && selectedColumnIndex != tableSelectedColumnIndex) {
                	selectColumn(table, selectedColumnIndex);
                }
            }
        });
        
        // When the box is checked and the flag is false, this calls doHideColumn and sets the
        // flag. When the box is unchecked, it calls doUnhideColumn and clears the flag.
        findBasePanel.getmHideColumn().addActionListener(e -> {
        		int indexOfSelectedColumn = items.indexOf((String) findBasePanel.getmComboBox().getSelectedItem());
        		if(!columnVisibleFlags[indexOfSelectedColumn] && findBasePanel.getmHideColumn().isSelected()){ 
        			try {
						doHideColumn(indexOfSelectedColumn);
					} catch (InterruptedException e1) {
						// Action listeners cannot throw checked exceptions, so the interruption is
						// rethrown unchecked.
						throw new RuntimeException(e1);
					}
        			columnVisibleFlags[indexOfSelectedColumn] = true;
        		}
        		else if(!findBasePanel.getmHideColumn().isSelected()){
        			doUnhideColumn(indexOfSelectedColumn);
        			columnVisibleFlags[indexOfSelectedColumn] = false;
        		}
        	
        });
        
		
		
	}
	
	public void doHideColumn(int selectedColumn) throws InterruptedException {
		ISpssDataSrc dataSrc = getDataSrc();
		// activateVisibleVariablesSet runs on a worker thread. done() runs on the event thread: it
		// restores the cursor and, unless the variable is new, sets it visible in the current set
		// and notifies listeners; a new variable gets a warning instead.
		SwingWorker<String, Object> worker =
			    new SwingWorker<String, Object>() {
			        @Override
			        protected String doInBackground() {
			        	dataSrc.activateVisibleVariablesSet();
			            return "Finished";
			        }

			        @Override
			        protected void done() {
			        	
			        	mFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			        	int unhidableCount = 0;
			        	if(!dataSrc.isNewVariable(dataSrc.getVariable(selectedColumn))) {
							ISpssVariable v = dataSrc.getVariable(selectedColumn);
							dataSrc.setVariableVisibleInCurrentSet(v, true);
							dataSrc.notifyVariableSetsChange(dataSrc.getVariableSetsInUse());
			        	}
			        	else unhidableCount++;
						if(unhidableCount>0) {
							SpssAlertOptionPane.showWarningMessageDialog(mFrame, 
									ResUtil.getString("ERR_NOT_HIDE_COLUMN_ERROR"), 
									VersionInfo.getAppVersionString());
						}
					
			        }
			    };
			    Thread.sleep(1000);
			    worker.execute();
			// The wait cursor is set after execute and reset in done().
			mFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
	}
	
	public void doUnhideColumn(int selectedColumn) {
		ISpssDataSrc dataSrc = getDataSrc();
		// The set is activated on the calling thread. A later event-thread turn then marks the
		// variable not visible, notifies listeners and updates the overview's variable count.
		dataSrc.activateVisibleVariablesSet();
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				// The data source is looked up again when the task runs rather than captured from
				// the outer call.
				ISpssDataSrc dataSrc = getDataSrc();
					ISpssVariable v = dataSrc.getVariable(selectedColumn);
					dataSrc.setVariableVisibleInCurrentSet(v, false);
					dataSrc.notifyVariableSetsChange(dataSrc.getVariableSetsInUse());
					DataFindDlg.this.mDataOverview.notifyVariablesCountChange(dataSrc);
			}
		});
		
	}
	
	/**
	 * @return The current ISpssDataSrc object
	 */
	public ISpssDataSrc getDataSrc() {
		// Returns null without a frame; otherwise looks up the frame's dataset id in the global
		// data manager.
		if( mFrame == null )
			return null;
		
		return DataMgr.getDataMgr().getDataSource(mFrame.getDatasetId());		
	}
	
	/**
	 * Enable disable controls in the dialog
	 */
	@Override
	public void updateDialogControls() {

		int nViewActive = mFrame.getDataView().getActiveView();
		// Active view 0 means neither table is active, so no control changes.
		if( nViewActive == 0 ) // not active view # 1 or 2
			return;
		
		updateTopControls();

		boolean bSearch = mFrame.canSearch(false) && !mInBackendSearch;
		// Replace additionally requires what canSearch(true) reports for the frame.
		boolean bReplace =  bSearch && mFrame.canSearch( true );

		boolean bDataView = nViewActive == 1;

		// disabled for a numeric column in the data view
		boolean bEnabled =  !bDataView || !isNumericColumn();

		((DataFindBasePanel) this.mTabbedPane.getSelectedComponent()).updateDialogControls( bSearch, bDataView, bEnabled);
		
		// drive the replace methods
		updateCmdButtons();

		// Replace and Replace All are enabled only on the Replace tab, only if updateCmdButtons
		// left the replace action on, and only if the column check permits it.
		boolean bReplSelected = mTabbedPane.getSelectedComponent() instanceof DataReplacePanel;
		bReplace = bReplSelected && bReplace && mReplaceAction.isEnabled();
		if (bReplace) {
			bReplace = canReplaceWithCurrentText();
		}

		// set Enabled for common buttons
		mFindNextAction.setEnabled(bSearch && mFindNextAction.isEnabled());
		mReplaceAction.setEnabled(bReplace );
		mReplaceAllAction.setEnabled(bReplace );
		
		String textKey = "IDS_CLOSE";
		if ( mInBackendSearch ) {
			textKey = "IDS_STOP";
		}

		// the button reads Stop while a backend search runs, Close otherwise
		mCloseButton.setText(ResUtil.getCommonDlgString(textKey));

		// set the mnemonic
		if(OSCheck.getOSType() != OSInfo.OSType.MAC) {
			// Stop gets its access key only when one is defined; otherwise -1 is set. Mac skips
			// mnemonics entirely.
			Integer iMnemonic = null;
			if ( mInBackendSearch ) {
				iMnemonic = ResUtil.getCommonDlgAccessKey("IDK_STOP");
			}
			if ( iMnemonic == null )
				iMnemonic = Integer.valueOf(-1);
			mCloseButton.setMnemonic(iMnemonic.intValue());
		}

	}

	/**
	 * Enable the command buttons based on the current find text and page
	 */
	@Override
	protected void updateCmdButtons() {

		// Skipped during a list reload so transient combo text does not flip buttons.
		if (mInListLoad == true)
			return;

		FindBasePanel panel = (FindBasePanel)mTabbedPane.getSelectedComponent();

		String findValue = panel.getFindString();
		boolean isFindValue = (findValue != null) && (findValue.length() > 0);
		mFindNextAction.setEnabled(isFindValue);

		// Replace buttons stay off on the Find and Range tabs. On the Replace tab they follow
		// whether a find string exists.
		if ( mTabbedPane.getSelectedComponent() instanceof DataFindPanel || mTabbedPane.getSelectedComponent() instanceof DataRangePanel ) {		
			mReplaceButton.setEnabled(false);
			mRepAllButton.setEnabled(false);
		}
		else if (mTabbedPane.getSelectedComponent() instanceof DataReplacePanel) {
			panel.getReplaceString();
			mReplaceButton.setEnabled(isFindValue);
			mRepAllButton.setEnabled(isFindValue);
		}

		// The base class runs last, so its own enablement rules apply on top of these.
		super.updateCmdButtons();
	}


	//	  Search options

	/** Return the search options for this object. */
	@Override
	public DataSearchOptions getSearchOptions() {
		return mSearchOptions;
	}
	
	@Override
	public String getLastFindValue() {
		
		// During the first showing the stored value is ignored, so findNext falls back to the
		// stack.
		if ( sSessionFirstTime ) 	// dont return last value on first instance
			return "";

		return super.getLastFindValue();
	}
	

	/** Respond to the user having performed a "replace all" from this dialog. */
	public void replaceAllResponse(int numReplaced) {
		String msg;
		int splitIndex = mFrame.getDataView().getTabbedPane().getSelectedIndex() == 1 ? 1 : 0;
		// When the view tab index is not 1 and no items were searched, the message reports nothing
		// searchable. Otherwise it reports zero replacements or the count; for example, 3 is
		// formatted into ERR_NUM_REPLACED.
		if (splitIndex == 0 && mSearchOptions.getItemsSearched() == 0){
			msg = getResString("ERR_NOT_SEARCHABLE_MSG");
		}
		else if (numReplaced == 0){
			msg = getResString("ERR_NOTHING_REPLACED");
		}
		else {
			msg = String.format(getResString("ERR_NUM_REPLACED"), numReplaced);
		}
		SpssAlertOptionPane.showInformationMessageDialog(this, msg, VersionInfo.getAppVersionString());
		JTable table = mFrame.getDataView().getDataTable( splitIndex == 1 ? 1 : 2 );
		// Restores the selection saved at pass start and marks the next search as a new pass.
		mSearchOptions.restoreSelections(table);
		mSearchOptions.setFirstSearch(true);
		setCursor(null);
	}

	@Override
	public void stateChanged(final ChangeEvent e) {
		
		
		// A view tab switch changes which table is searched, so the title, controls and pass are
		// all reset.
		updateTitle();
		updateDialogControls();
		mSearchOptions.setFirstSearch(true);
	}

	protected void initDialog(boolean bNoRangePanel) {
		// All three panels are built with the same proxy and resource bundle; only adding the
		// range tab is optional.
		mDataFindPanel = new DataFindPanel((JFrame)getParent(), this, mProxy, getResourceBundle());
		mDataReplacePanel = new DataReplacePanel((JFrame)getParent(), this, mProxy, getResourceBundle());
		mDataRangePanel = new DataRangePanel((JFrame)getParent(), this, mProxy, getResourceBundle());

		mTabbedPane.addTab(getResString("IDS_EDIT_FIND"), mDataFindPanel );
		mTabbedPane.addTab(getResString("IDS_EDIT_REPLACE"), mDataReplacePanel );
		if (!bNoRangePanel) {
			mTabbedPane.addTab(getResString("IDS_EDIT_RANGE"), mDataRangePanel );

		}
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		// Programmatic text loads are ignored so they do not restart the pass.
		if (isInListLoad())
			return;

		getSearchOptions().setFirstSearch(true);  // reset element search if changes are made

		updateDialogControls();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		// Same handling as insertUpdate for deletions.
		if (isInListLoad())
			return;
		getSearchOptions().setFirstSearch(true);  // reset element search if changes are made

		updateDialogControls();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		// Same handling for attribute changes.
		if (isInListLoad())
			return;
		getSearchOptions().setFirstSearch(true);  // reset element search if changes are made
		updateDialogControls();
	}

	@Override
	public void doFindNext() {
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		FindBasePanel panel = (FindBasePanel)mTabbedPane.getSelectedComponent();
		String findValue = panel.getFindString();
		// Text and options are saved before the selection is recorded, so the proxy sees the
		// current panel state.
		saveFindValue(findValue);   
		saveOptions();

		// If there are multiple cells selected, search only those
		this.checkForColumnChange();
		int splitIndex = mFrame.getDataView().getTabbedPane().getSelectedIndex() == 1 ? 1 : 0;
		JTable table = mFrame.getDataView().getDataTable( splitIndex == 1 ? 1 : 2 );
		// Here columns holds the selected rows and column holds the selected columns; saveColumns
		// takes columns first.
		int[]columns=table.getSelectedRows();
		int []column= table.getSelectedColumns();
		// A selection of more than one cell restarts the pass, so setupFirstSearch below captures
		// it.
		saveColumns(column, columns);
		if (mSearchOptions.isFirstSearch()) {
			setupFirstSearch();			
		}

		
		// A miss restores the selection captured at pass start and opens a new pass; a hit
		// continues the pass.
		if (!mProxy.findNext(findValue, mSearchOptions)) {            
			// not found message
			this.setCursor(null);
			mSearchOptions.restoreSelections(table);
			showNotFoundMsg(findValue);
			mSearchOptions.setFirstSearch(true);
		}
		else {
			mSearchOptions.setFirstSearch(false);
		}

		this.setCursor(null);

	}     
	public int[] getmSelectedColumns() {
		return mSelectedColumns;
	}


	protected void saveColumns(int[] mSelectedColumns, int[] mSelectedRows ) {
		
		// Stores the selection only when it spans more than one cell, and each such case restarts
		// the pass. For example, 3 columns by 1 row stores the columns and leaves the rows
		// unchanged, while a single cell stores nothing here.
		if (mSelectedColumns.length > 1 && mSelectedRows.length > 1) {
     		this.mSelectedColumns=mSelectedColumns;
     		this.mSelectedRows= mSelectedRows;
     		mSearchOptions.setFirstSearch(true);
     	} 
     	else if(mSelectedColumns.length > 1 && mSelectedRows.length == 1)  {
     		this.mSelectedColumns=mSelectedColumns;
     		mSearchOptions.setFirstSearch(true);
     	}
		
     	else if(mSelectedColumns.length == 1 && mSelectedRows.length > 1 )  {
     		this.mSelectedColumns=mSelectedColumns;
     		mSearchOptions.setFirstSearch(true);
     	}
		
		//when a user clicks on a single cell the saved selection is reset to that cell
		//to make sure that the currently clicked single cell is being searched 
     	int splitIndex = mFrame.getDataView().getTabbedPane().getSelectedIndex() == 1 ? 1 : 0;
		 JTable table = mFrame.getDataView().getDataTable( splitIndex == 1 ? 1 : 2 );
		 // A press inside the table replaces the snapshot with that cell; presses outside any cell
		 // give -1 and are ignored.
		 table.addMouseListener(new MouseAdapter() {
			 @Override
			 public void mousePressed(MouseEvent e) {
			   int r = table.rowAtPoint(e.getPoint());
			   int c = table.columnAtPoint(e.getPoint());
			   if (r >= 0 && c >=0) {
				   DataFindDlg.this.mSelectedColumns = new int[]{c};
				   DataFindDlg.this.mSelectedRows = new int[]{r};
			   }
			 }
		});
	}

	/**
	 * Same flow as doFindNext but without the column check or selection recording. selectedIndex
	 * is passed through to the proxy.
	 */
	public void doFindNext(int selectedIndex) {
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		FindBasePanel panel = (FindBasePanel)mTabbedPane.getSelectedComponent();
		String findValue = panel.getFindString();
		saveFindValue(findValue);   
		saveOptions();

		if (mSearchOptions.isFirstSearch()) {
			setupFirstSearch();
			
		}

		if (!mProxy.findNext(findValue, mSearchOptions,  selectedIndex)) {            
			// not found message
			this.setCursor(null);
			 
			int splitIndex = mFrame.getDataView().getTabbedPane().getSelectedIndex() == 1 ? 1 : 0;
			JTable table = mFrame.getDataView().getDataTable( splitIndex == 1 ? 1 : 2 );
			mSearchOptions.restoreSelections(table);
			showNotFoundMsg(findValue);
			mSearchOptions.setFirstSearch(true);
		}
		else {
			mSearchOptions.setFirstSearch(false);
		}

		this.setCursor(null);

	}
	
	@Override
	protected void doReplace() {
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// Mirrors doFindNext, also saving the replace text. The proxy replaces the next match, and
		// a miss restores the selection and starts a new pass.
		FindBasePanel panel = (FindBasePanel)mTabbedPane.getSelectedComponent();
		String findValue = panel.getFindString();
		String replValue = panel.getReplaceString();
		saveFindValue(findValue);   
		saveReplaceValue(replValue);
		saveOptions();

		// If there are multiple cells selected, search only those
		this.checkForColumnChange();
		int splitIndex = mFrame.getDataView().getTabbedPane().getSelectedIndex() == 1 ? 1 : 0;
		JTable table = mFrame.getDataView().getDataTable( splitIndex == 1 ? 1 : 2 );
		int[]columns=table.getSelectedRows();
		int []column= table.getSelectedColumns();
		saveColumns(column, columns);
		
		if (mSearchOptions.isFirstSearch()) {
			setupFirstSearch();
		}

		
		if (!mProxy.replaceNext(findValue, replValue, mSearchOptions)) {            
			// not found message
			
			this.setCursor(null);
			mSearchOptions.restoreSelections(table);
			showNotFoundMsg(findValue);
			mSearchOptions.setFirstSearch(true);
		}
		else {
			mSearchOptions.setFirstSearch(false);
		}     
		     
		this.setCursor(null);    
	}

	@Override
	public void doReplaceAll() {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		FindBasePanel panel = (FindBasePanel)mTabbedPane.getSelectedComponent();
		String findValue = panel.getFindString();
		String replValue = panel.getReplaceString();
		saveFindValue(findValue);   
		saveReplaceValue(replValue);
		saveOptions();

		// Replace-all always starts a fresh pass over the captured selection. The replace-all flag
		// is set before the proxy call.
		mSearchOptions.setFirstSearch(true);

			setupFirstSearch();
		
		// Setup search options for a ReplaceAll
		mSearchOptions.setReplaceAll(true);
			try {
				mProxy.replaceAll(findValue, replValue, mSearchOptions);
			} catch (Exception e) {
				// Failures are printed, and the cursor below is still reset.
				e.printStackTrace();
			}
		
		this.setCursor(null);    
	}
	
	public void doReplaceAll(boolean setFirstSearchValue) {
		// Reuses the options as they stand: no new snapshot is taken, and the first-search and
		// replace-all flags are not changed here.
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		FindBasePanel panel = (FindBasePanel)mTabbedPane.getSelectedComponent();
		String findValue = panel.getFindString();
		String replValue = panel.getReplaceString();
		saveFindValue(findValue);   
		saveReplaceValue(replValue);
		saveOptions();

			try {
				mProxy.replaceAll(findValue, replValue, mSearchOptions);
			} catch (Exception e) {
				e.printStackTrace();
			}
		
		this.setCursor(null);    
	}

	@Override
	protected Stack<String> getSearchStack() {
		// The find and replace stacks are kept per dialog instance and returned to the base class.
		return mLookForStack;
	}

	@Override
	protected Stack<String> getReplaceStack() {
		return mReplaceWithStack;
	}

	@Override
	protected void loadOptions() {
		((DataFindBasePanel)mTabbedPane.getSelectedComponent()).loadOptions();
	}

	@Override
	protected void saveOptions() {
		((DataFindBasePanel)mTabbedPane.getSelectedComponent()).saveOptions();
	}

	@Override
	protected DocType getDocType() {
		return DocType.DE_DOC;
	}

	@Override
	protected String getFindKey() {
		return "find_data";
	}

	@Override
	protected String getReplaceKey() {
		return "replace_data";
	}

	// Internal methods ---------------------------------------------------

	private void setupFirstSearch()
	{
		// Starting a pass consists only of capturing the current selection.
		saveCurrentSelections();
	}

	private void saveCurrentSelections()
	{


		// Reads the same table that findNext restores into on a miss.
		int splitIndex = mFrame.getDataView().getTabbedPane().getSelectedIndex() == 1 ? 1 : 0;
		JTable table = mFrame.getDataView().getDataTable( splitIndex == 1 ? 1 : 2 );

		int selRows[] = table.getSelectedRows();
		int selCols[] = table.getSelectedColumns();
		mSearchOptions.setSelections( selRows, selCols);

		// The lead row and column mark the focus cell stored with the options.
		int focusRow = table.getSelectionModel().getLeadSelectionIndex();
		int focusCol = table.getColumnModel().getSelectionModel().getLeadSelectionIndex();
		mSearchOptions.setFocusCell( focusRow, focusCol );
		// A single cell searches everything, while larger selections limit the search. For
		// example, 1 row by 1 column gives all, and 2 rows by 1 column gives selected.
		if (selRows.length < 2  && selCols.length < 2)
		{
			mSearchOptions.setSearchArea(SearchOptions.SearchArea.all);
		} else
		{
			mSearchOptions.setSearchArea(SearchOptions.SearchArea.selected);
		}
	}


	private boolean isNumericColumn() {
		// Uses the lead column of data table 1. A missing data source or an out-of-range index
		// counts as not numeric.
		int crntColIndex = 
				mFrame.getDataView().getDataTable(1).getColumnModel().getSelectionModel().getLeadSelectionIndex();
		ISpssDataSrc dataSrc=mFrame.getDataView().getDataSrc();
		if(crntColIndex < 0 || dataSrc == null || crntColIndex >= dataSrc.columnCount())
			return false;

		ISpssVariable var = mFrame.getDataView().getDataSrc().getVariable(crntColIndex);

		// type 0 is a numeric variable
		if(var.getType() != 0)
			return false;

		// in value mode, also check for value labels
		if (mFrame.getViewValueLabels() && var.getValueLabels().size() > 0 )
			return false;

		return true;
	}

	private boolean canReplaceWithCurrentText() {

		// When the active view is not 1, replacing is always allowed.
		boolean bVarView = mFrame.getDataView().getActiveView() == 1;
		if (!bVarView)
			return true;

		// determine the column and see if the changes will take
		boolean bCanReplace = false;
		VarViewTable vvTable = (VarViewTable)mFrame.getDataView().getDataTable(2);
		// With no lead column in table 2 (-1), replacing stays disallowed.
		int crntColIndex = vvTable.getColumnModel().getSelectionModel().getLeadSelectionIndex();
		if (crntColIndex > -1) {

			bCanReplace = true;

			// Any non-empty last replace value allows replacing in any column. Otherwise only
			// values, label and custom attribute columns qualify.
			boolean bSpecialTypeText = getLastReplaceValue().length() > 0;

			VarViewTableModel model = (VarViewTableModel)vvTable.getModel();
			String colId = model.columnIndexToColumnId(crntColIndex);

			// Column ids starting with "@" are treated as custom attributes.
			boolean bIsCustomAttribute = colId.startsWith("@");

			// replace only allowed for values, label and custom attributes, or with a non-empty replace text
			if (!colId.equals("values")
					&& !colId.equals("label")
					&& !bIsCustomAttribute
					&& !bSpecialTypeText)
				bCanReplace = false;
		}

		return bCanReplace;
	}

	protected void updateTopControls() {

		// Shows the selected column's header in the panel; with no valid column the text is
		// cleared and the label is disabled.
		boolean bColumnEnabled	= true;
		DataFindBasePanel findBasePanel=(DataFindBasePanel)mTabbedPane.getSelectedComponent();

		int crntColIndex = -1;
		if(mFrame.getDataView().getActiveView() == 1){
			// Update data for column label
			int nColCount = mFrame.getDataView().getDataSrc().columnCount();
			JTable table = mFrame.getDataView().getDataTable(1);
			// View 1 uses the lowest selected column of table 1, bounded by the data source's
			// column count. View 2 uses table 2's lead column.
			crntColIndex = table.getColumnModel().getSelectionModel().getMinSelectionIndex();
			if (crntColIndex > -1 && crntColIndex < nColCount) {
				findBasePanel.getColumnName().setText(table.getColumnModel().getColumn(crntColIndex).getHeaderValue().toString());

			} else {
				findBasePanel.getColumnName().setText("");
				bColumnEnabled = false;
			}
		}else if(mFrame.getDataView().getActiveView() == 2) {
			JTable table = mFrame.getDataView().getDataTable(2);
			crntColIndex = table.getColumnModel().getSelectionModel().getLeadSelectionIndex();

			if (crntColIndex > -1) {
				findBasePanel.getColumnName().setText(table.getColumnModel().getColumn(crntColIndex).getHeaderValue().toString());
			} else {
				findBasePanel.getColumnName().setText("");
				bColumnEnabled = false;
			}
		}
		findBasePanel.getColumnLabel().setEnabled(bColumnEnabled);
	}
	private void selectColumn(JTable table, int columnIndex) {  
		// Clears the selection, then selects row 0 of the column and scrolls to it; an index of -1
		// leaves the table with no selection.
		table.clearSelection();
		
	    if ( columnIndex != -1) {
	        table.setColumnSelectionInterval(columnIndex, columnIndex);
	        
	        table.addRowSelectionInterval(0, 0);

	        table.scrollRectToVisible(table.getCellRect(0, columnIndex, true));
	    }
	}


	private void checkForColumnChange()
	{
		//
		// This function checks if the search has changed to a new column in the data view
		// if so it resets the selected cells, so that the entire column is searched
		//

		DataFindBasePanel panel= (DataFindBasePanel)mTabbedPane.getSelectedComponent();
		// Views other than 1 and 2 return before comparing.
		JTable table = null;
		int nColCount = 0;
		String initColName = "";
		String curColName = "";

		if (mFrame.getDataView().getActiveView() == 1) {
			table = mFrame.getDataView().getDataTable(1);
			// get the current column name	 
			int nCol = table.getSelectedColumn();
			if (nCol != -1)
				curColName = table.getColumnName(nCol);
			nColCount = mFrame.getDataView().getDataSrc().columnCount();

		}else if (mFrame.getDataView().getActiveView() == 2) {
			table = mFrame.getDataView().getDataTable(2);
			// get the current column name	 
			int nCol = table.getSelectedColumn();
			if (nCol != -1)
				curColName = table.getColumnName(nCol);
			nColCount = table.getColumnModel().getColumnCount();
		}
		else {
			return;
		}

		// get the column name as it was when we came to the find dialog
		int nIndex = table.getColumnModel().getSelectionModel().getLeadSelectionIndex();
		// With no valid lead column the initial name stays empty, so any selected column name
		// counts as a change.
		if (nIndex > -1 && nIndex < nColCount) {
			initColName = table.getColumnModel().getColumn(nIndex).getHeaderValue().toString();

		}
		// check for column change
		if (!curColName.equals(initColName))
		{
			mSearchOptions.setFirstSearch(true);
		}
	}
}
