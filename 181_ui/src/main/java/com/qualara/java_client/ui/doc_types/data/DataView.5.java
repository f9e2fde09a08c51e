package com.qualara.java_client.ui.doc_types.data;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.case_filter.VarCaseFilter;
import com.qualara.java_client.core.documents.data.dictionary.ColumnDataProvider;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.edit.find.DataFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.DataSearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.find.ISearchProxy;
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions;
import com.qualara.java_client.ui.doc_types.data.chartView.DataOverview;
import com.qualara.java_client.ui.doc_types.data.undo.TableColumnValuesEdit;
import com.qualara.java_client.ui.laf.GradientTabbedPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.EncodingValidator;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ComponentListener;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Locale;
import java.util.Vector;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.RowFilter;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Panel for one dataset's editor. It holds the data tables, the variable table, the edit bar and
 * the tabbed pane, and it reacts to data source, search and locale notifications. Each Impl method
 * expects to be called again only while mParentFrame is set, except where it checks for null
 * itself.
 */
public class DataView extends JPanel 
implements ComponentListener, ChangeListener, ISearchProxy,
ILocaleListener, TableModelListener {

	//Editing is handled in both the table and the edit bar whenever the selected cell changes.
	//Because of this, we need to know whether we should be copying from the table or the edit bar.
	private CopyType mCopyType = CopyType.COPY_WITH_NONE;
	
	//the current SPSS locale
	private Locale mCurrentSPSSLocale = (Locale) ComponentState.getSPSSLocale().clone();
	
	private GridBagLayout mLayoutManater;

	private DataFrame mParentFrame = null;
	
	private DataViewTableModel mDataTableModel = new DataViewTableModel();
	/**
	 * Always four data tables. mDataTables[0] is the one used for restoring selections, for search
	 * results and for undoable replace edits.
	 */
	private DataViewTable[] mDataTables = new DataViewTable[4];
	private DataTableRowHeaderModel mDataRowHeaderModel;
	private DataTableRowHeaderModel mVarRowHeaderModel;
	private SpssRowHeaderTable [] mDataHeaderTables = new SpssRowHeaderTable[2];
	private VarViewTableModel mVarTableModel = new VarViewTableModel();
	private SpssRowHeaderTable mVarHeaderTable;
	private VarViewTable mVarTable;
	
	private GradientTabbedPane mTabbedPane = new GradientTabbedPane(SwingConstants.BOTTOM);
	private DataEditBar mEditBar;
	private boolean[] mGridsOn = new boolean[3];
	private CompositeSplitPane mSplitPane;
	private DragTableColumnRenderer mColumnRenderer = null;	
	
	private FormatCellProvider mCellProvider = null;
	private EncodingValidator mEncodingValidator;

	// listens for changes in the DataSrc/Dictionary and applies changes to the local table models
	private DatasetViewObserver mObserver = null;
	/**
	 * If true, notification that a new variable has been inserted from a dialog
	 * means to select the corresponding new row in the var view
	 */
	private boolean mSelectNewVarRow = false;
	
	//Listener for global key events so that only keys targeted at the DataView get processed.
	GlobalKeyHandler mKeyHandler = null;  
	
	private boolean mHasRowFilterOn = false;
	private TableRowSorter<TableModel> mDataHeaderSorter;
    private TableRowSorter<TableModel> mDataSorter;
    private RowFilter<TableModel, Integer> mDataHeaderRowFilter;
    private RowFilter<TableModel, Integer> mDataRowFilter;
    
    //one bit per case, set when the case passes the filter
    private BitSet mBits;
    //the most recent filter worker; results of older workers are discarded
    private SwingWorker<String, Object> mFilterWorker;
    DataOverview mDataOverview;
    
    //state for find and replace across several columns
    private static int index=0;
    /**
     * Replaced values gathered across columns during one replace all. They become a single
     * undoable edit at the end, and then this is reset to null and noOfCells to 0.
     */
    private Vector<CellValue> totalCellValues;
    private int noOfCells=0;
    
    //number of selected cases shown in the status bar
    private int mNoOfCasesSelected = 0;

	/**
	 * Ignored after a close has run (mParentFrame is null by then) and for another dataset's id.
	 * Listeners and observers are removed before the tables are torn down, and everything is
	 * nulled at the end, so any later notification would throw.
	 */
	void notifyCloseDataSetImpl(LocallyUniqueId datasetID)
    {
    	if(mParentFrame == null)
    	{
    		return;
    	}
    	if(!datasetID.equals(mParentFrame.getDatasetId()))
    	{
    		// A mismatched id is unexpected. With assertions disabled the call just returns.
    		assert(false);
    		return;
    	}
    	mSplitPane.disconnect();

		//Remove the observer from the data source
	    ISpssDataSrc dataSrc =DataMgr.getDataMgr().getDataSource(datasetID);
	    if(dataSrc != null && mObserver != null)
	    	dataSrc.removeObserver(mObserver);
	    
		//Stop listening for the frame to be resized 
		removeComponentListener(this);
		//Stop listening for changes to the tabbed pane. 
		mTabbedPane.removeChangeListener(this);
		
 		mTabbedPane.removeAll();
		ComponentState.removeLocaleListener(this);
		
		//Clear the chart data links.
		SpssFrameMgr.getSpssFrameMgr().clearChartDataLinks();

		for(SpssRowHeaderTable table : mDataHeaderTables) {
			  table.disconnect();
		  }

		// cleanup of FormatCellProvider cached mem
		if (mCellProvider != null) {
			mCellProvider.clear();
		}

		mEditBar.destroy();

		//Remove any column editors and renderers and the selection listeners.
		clearTableRowFilter(true);
		for(int i = 0; i < 4; i++) {
			for(int j = 0; j < mDataTables[i].getColumnModel().getColumnCount(); j++) {
				TableColumn col = mDataTables[i].getColumnModel().getColumn(j);
				col.setCellEditor(null);
				col.setCellRenderer(null);
				col.setHeaderRenderer(null);
			}
			
			// The cast expects DefaultListSelectionModel; any other selection model throws
			// ClassCastException. getListSelectionListeners returns an array, so removing
			// listeners inside the loop is fine.
			for (ListSelectionListener mDataTable : ((DefaultListSelectionModel) mDataTables[i].getSelectionModel()).getListSelectionListeners()) {
				mDataTables[i].getSelectionModel().removeListSelectionListener(mDataTable);
			}
			for (ListSelectionListener mDataTableColumn : ((DefaultListSelectionModel) mDataTables[i].getColumnModel().getSelectionModel()).getListSelectionListeners()) {
				mDataTables[i].getColumnModel().getSelectionModel().removeListSelectionListener(mDataTableColumn);
			}
			
			mDataTables[i].notifyDataSetClose();
			
			mDataTables[i].removeAll();
			mDataTables[i] = null;
		}

	    //Remove this listener from the dataTableModel
		mDataTableModel.removeTableModelListener(this);
		mDataTableModel.disconnect();
	    mDataTableModel.setUndoManager(null);
		mDataTableModel = null;
		//Disconnect the header models, clear the change history.
		mDataRowHeaderModel.disconnect();
		mVarTableModel.setUndoManager(null);
    	mVarTableModel.disconnect();
	    mVarRowHeaderModel.disconnect();

		//Remove window listeners from frame.  Otherwise there is a hard reference holding
		//this object in memory.
		{
            WindowListener[] listeners = mParentFrame.getWindowListeners();
            for (WindowListener element : listeners)
            	mParentFrame.removeWindowListener(element);
		}
		
		mDataOverview.notifyCloseDataSet();
		mDataOverview = null;
		//Close the parent frame after data view close.
		mParentFrame.setVisible(false);
		mParentFrame.doDocumentClose();
		
		mParentFrame.dispose(); 
		mParentFrame = null;
		
		mCurrentSPSSLocale = null;
		mDataTables = null;
		mDataRowHeaderModel = null;
		mVarRowHeaderModel = null;
		
		mDataHeaderTables = null;
		mVarTableModel = null;
		mVarHeaderTable = null;
		mVarTable = null;
		mTabbedPane = null;
		mEditBar = null;
		mSplitPane = null;
		mColumnRenderer = null;
		mCellProvider = null;
		mEncodingValidator = null;
		mGridsOn = null;
		mObserver = null;
		// A toolkit-wide AWT listener keeps this object reachable until it is removed.
		Toolkit.getDefaultToolkit().removeAWTEventListener(mKeyHandler);
		mKeyHandler = null;
		
		mDataRowFilter = null;
		mDataHeaderRowFilter = null;
		mCopyType = null;
		
		mDataSorter = null;
		mDataHeaderSorter = null;
		mLayoutManater = null;
		
		this.removeAll();
    }
    
    void notifyDataModifiedImpl(final ORIGINATOR_ID originatorID)
	{
    	// Only server-originated changes refresh the title. Chart data links are cleared for every
    	// originator.
    	if (originatorID == ORIGINATOR_ID.SERVER_ORIGINATOR) {
    		mParentFrame.updateTitleBar();
    	}    	   	
    	
        SpssFrameMgr.getSpssFrameMgr().clearChartDataLinks();
	}
    
    void notifyStartOfDictionaryModsImpl()
    {
        // Both models stay read-only while the dictionary is being changed. The end notification
        // lifts this even when the session is closing.
        mDataTableModel.setReadOnly(true);
        mVarTableModel.setReadOnly(true);       
    }    
    
    void notifyEndOfDictionaryModsImpl()
    {
        mDataTableModel.setReadOnly(false);
        mVarTableModel.setReadOnly(false);
        
        if (AppMgr.getAppMgr().isSessionClosing())
            return;

        // Skipped during session close, so no state refresh runs against a closing session.
        updateDatasetState(true);
    }   
    
    void notifyFileNameImpl(String filename, boolean bNewFile)
    {    	
        if(mParentFrame != null)
        {
        	mParentFrame.updateTitleBar();
        }   
        assert(mParentFrame != null);
        mDataOverview.notifyFileName();
    }    
    
    /* Add and remove filter vars separately */
    void notifyFilterVarImpl(LocallyUniqueId varID)
    {
	// A null varID turns the case filter off. Any previous row filter is cleared first in every
	// case.
	ISpssDataSrc dataSrc = getDataSrc();	//dataSrc could return null

        if (dataSrc  == null)
            return;

        clearTableRowFilter (true);
        VarCaseFilter filter = null;
        if (varID != null) {
            filter = new VarCaseFilter(dataSrc
	                                        , varID
	                                        , (double)0.0); 
        }
        
        dataSrc.setCaseFilter(filter);
        mDataOverview.notifySelectCases(filter != null);
        if (filter!= null) {
        	//Filter on.
        	mParentFrame.updateFilterStatus(true);
        	applyRowFilteringAsNeeded(true);
        }
        else
        {
        	//Filter off.
        	mParentFrame.updateFilterStatus(false);
        	// A null mBits means no filter is active.
        	mBits = null;
        	mFilterWorker = null;
        }
    }
    /**
     * Computes the filter bits of the cases on a background thread, updates the
     * selected case count and hides excluded cases when row filtering is on.
     * 
     * @param includeRowHeader whether the row header is filtered as well
     */
    public void applyRowFilteringAsNeeded(boolean includeRowHeader) {
    	// Reset before the worker starts, so the count reads 0 until the bits are computed.
    	mNoOfCasesSelected=0;
    	mFilterWorker = new SwingWorker<String, Object>() {

			private volatile BitSet mWorkerBits;

			@Override
			protected String doInBackground() {
				ISpssDataSrc dataSrc = getDataSrc();
				OBS[] filterobs = new ColumnDataProvider(dataSrc).getColumn(dataSrc.getFilterVarIndex());
				BitSet bits = new BitSet(filterobs.length);
				for(int index =0; index < filterobs.length; index++)
				{
					// Bit i is set when case i's filter value is non-zero. For example, values [1,
					// 0, 2] give bits {0, 2} and a count of 2.
					bits.set(index,  (filterobs[index].getNum() != 0.0));
				}  
				mWorkerBits = bits;
				
				return "Finished";
			}
			
			@Override
			protected void done() {
		        if (mParentFrame != null) {
		        	if (mFilterWorker == this && mWorkerBits != null) {
		        		mBits = mWorkerBits;
		        		mNoOfCasesSelected = mBits.cardinality();
		        		updateSelectedCaseCount();
		        		if(mHasRowFilterOn)
		        			hideExcludedCases(includeRowHeader);
		        	}
		        	mParentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));	        		        	
		        }
			}			
    	};
    	mFilterWorker.execute();
    	// Set to wait cursor during rendering. The worker restores it when done.
        mParentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    }  
    
    void notifyNewRowsImpl(long startRow, long endRow)
	{
    	mDataTableModel.notifyNewRows(startRow, endRow);
	}
	
	void notifyResetUndoImpl()
	{
		if(mParentFrame != null)
			mParentFrame.getUndoManager().discardAllEdits();
	}
	
	void notifyRowCountEstablishedImpl()
	{
		ISpssDataSrc dataSrc = getDataSrc();
        if (dataSrc != null)
        {
		    // Captured before the structure change events, which clear the JTable selection.
		    int [] rows = mDataTables[0].getSelectedRows();
		    int [] cols = mDataTables[0].getSelectedColumns();

		    mDataTableModel.fireTableStructureChanged();
		    mVarTableModel.fireTableStructureChanged();
		    mVarRowHeaderModel.fireTableDataChanged();
		    
		    // Restored only if the first selected row still exists. The last row is clamped, so
		    // rows 5..20 with 10 rows become 5..9. Both rows and columns are restored as one
		    // contiguous span.
		    if (rows != null && rows.length > 0 && (rows[0] < mDataTableModel.getRowCount()))
            {
		    	//Restore the row selection, clamped to the last existing row.
	    		int lastSelectedIndex = rows[rows.length - 1];
	    		if(lastSelectedIndex > mDataTableModel.getRowCount() - 1)
	    		{
	    			lastSelectedIndex = mDataTableModel.getRowCount() - 1;
	    		}
	    		mDataTables[0].getSelectionModel().setSelectionInterval(rows[0], lastSelectedIndex);
            }
		    if (cols != null && cols.length > 0)
            {
				mDataTables[0].getColumnModel().getSelectionModel().addSelectionInterval(cols[0], cols[cols.length -1]);
            }
        }
        
        //Process the row count for the data overview tab as well.
        mDataOverview.notifyRowCountEstablished(dataSrc);

        enableOverviewTab();

        int selectedTabPref = this.getSelectedTabPreference();
        // If the overview cannot be enabled but tab 0 is the preferred tab, select tab 2 for the
        // data-free client and tab 1 otherwise.
        if(!this.canEnableOverviewTab() && selectedTabPref == 0){
            mTabbedPane.setSelectedIndex(DataMgr.getDataMgr().isDataFreeClient() ? 2 : 1);
        }
	}
    
	/**
	 * Non-subscription servers need version 29.1 or later: 28.x gives false, 29.0 false, 29.1 and
	 * 30.0 true. A non-numeric version string throws NumberFormatException.
	 */
	private boolean serverSupportsOverview(){
		
		boolean bIsOverviewSupported = true;

		String major = VersionInfo.getServerMajorVersion();
	    String minor = VersionInfo.getServerMinorVersion();
	    
	    //Subscription servers always support the overview; other servers need major version 29 and minor version 1 or later.

	    if(!VersionInfo.IsSPSSSubscription()){

	    	if(Integer.valueOf(major) < 29){

	    		bIsOverviewSupported = false;
	    	}else if(Integer.valueOf(major) == 29 && Integer.valueOf(minor) < 1){
	    		bIsOverviewSupported = false;
	    	}	
	    }
	    
	    return bIsOverviewSupported;
	}
    
    void notifySplitFileImpl(boolean bSplitCases)
    {
        if (mParentFrame != null)   
        {
            mParentFrame.updateSplitFileStatus (bSplitCases);
        }
		mDataOverview.notifySplitFile(bSplitCases);
    }

	/**
	 * Returns the coordinate of the specified cell within the current active table.
	 * @param x column index
	 * @param y row index
	 */
	public Rectangle getCellRect (int x, int y) {
		// x is the column and y the row, swapped into JTable's (row, column) order.
		return getLastActiveTable().getCellRect(y, x, true);
	}

	/**
	 * Makes the specified cell visible within the current active table.
	 * @param x column index
	 * @param y row index
	 */
	public void scrollCellToVisible (int x, int y) {
		JTable activeTable = getLastActiveTable();
		JViewport viewPort = getLastActiveViewport();
		
		if (activeTable != null && viewPort != null) {
			Rectangle cellRect = activeTable.getCellRect(y, x, true);
			
			// adjust coordinate relative to scrolled pane
			Point p = viewPort.getViewPosition();
			// Shifts the rectangle by the view position, e.g. cell y 500 with view y 300 becomes
			// 200.
			cellRect.setLocation(cellRect.x-p.x, cellRect.y-p.y);
			viewPort.scrollRectToVisible(cellRect);
		}
	}

	/**
	 * Selects the specified cell within the current active table.
	 * @param x column index
	 * @param y row index
	 */
	public void selectCell (int x, int y) {
		JTable activeTable = getLastActiveTable();
		// Falls back to the first data table when no table has been active yet.
		activeTable = (activeTable  != null) ? activeTable : mDataTables[0];		
		activeTable.changeSelection(y, x, false, false);
	}

	/**
	 * Selects all cells within the specified rectangular area in the data view.
	 * Does nothing for the data free client.
	 *
	 * @param x1 column index of the upper left cell
	 * @param x2 column index of the lower right cell
	 * @param y1 row index of the upper left cell
	 * @param y2 row index of the lower right cell
	 */
	public void selectCells(int x1, int x2, int y1, int y2) {
		if (!DataMgr.getDataMgr().isDataFreeClient()) {
			// Unlike selectCell, there is no fallback here, so an active table must exist.
			JTable activeTable = getLastActiveTable();
			activeTable.getSelectionModel().setSelectionInterval(y1, y2);
			activeTable.getColumnModel().getSelectionModel()
			.setSelectionInterval(x1, x2);
		}
	}
	/**
	 * Repositions a DataFindDlg relative to the specified cell in the current active table.
	 * @param dlg the find dialog
	 * @param x column index
	 * @param y row index
	 */
	private void repositionFindDlg (DataFindDlg dlg, int x, int y) {
		JTable activeTable = getLastActiveTable();
		Rectangle r = activeTable.getCellRect(y, x, true);
		Point p = new Point (r.x, r.y);
		// The dialog is a separate window, so the cell position is converted to screen
		// coordinates.
		SwingUtilities.convertPointToScreen(p, activeTable);
		dlg.adjustPosition(new Rectangle(p.x, p.y, r.width, r.height));
	}

	/**
	 * Performs selection feedback for search results.
	 * @param column index of the column which contains a matching value
	 * @param row index of the row which contains a matching value (will be -1 if not found)
	 * @param dataStr search string used in the not found message
	 */
	void notifyCellValueFoundImpl(int column, long row, String dataStr) {

		DataFindDlg dlg = mParentFrame.getSearchDialog();

		//If the dialog is hidden during a replace all, the operation is dropped.
		if(dlg != null) 
		{
			DataSearchOptions opts = dlg.getSearchOptions();
			boolean replaceAll = opts.getReplaceAll();

			if(!replaceAll)
			{
				dlg.setInBackendSearch(false); //disable the searching indicator
			}
			else if(!dlg.isShowing()) {//if replace all is performed and dialog is hidden, just return
				return;
			}
			String msg = dataStr;
			
			// data view MUST be visible to process the operation
			if (this.getActiveView() != 1)
				setActiveView(1);

			if (row > -1)
			{
				// A match above the row the search started from means the search wrapped around.
				if (row < opts.getFocusedRow())
				{
					opts.setWrapped(true);
				}
				if(!replaceAll){
					scrollCellToVisible(column, (int)row);
					if (dlg.isVisible()) { //position dialog if visible
						repositionFindDlg(dlg, column, (int)row);
					}
				}
				selectCells(column, column, (int)row, (int)row);
				repaint();
			} 
			else 
			{
				dlg.setInBackendSearch(false); //disable the searching indicator
				if(!replaceAll){
					//Continue with the next selected column, or display the not found
					//message once the last selected column has been searched
					int[] cols = dlg.getmSelectedColumns();
					// A not-found result moves on to the next selected column. For cols {2,5,7}
					// and column 5, the search continues at 7; at column 7 the not-found message
					// is shown. nextCol stays 0 when the column is last or not in the list. cols
					// must be non-empty, or getAsInt throws.
					if (cols != null)
					{
						int nextCol = 0;
						int len = cols.length;
						int maxCol = Arrays.stream(cols).max().getAsInt();
						for (int idx =0; idx < len; idx++) {
							if (cols[idx] == column ) {
								if (idx+1 < len) {
									nextCol = cols[idx+1];
								}
								break;
							}
						}
						if (column < maxCol) {
							opts.restoreSelections(mDataTables[0]);
							dlg.doFindNext(nextCol);
							return;
						}
						else if (opts.getSearchArea() == SearchOptions.SearchArea.all) {
							opts.restoreSelections(mDataTables[0]);
							dlg.showNotFoundMsg(msg);
							opts.setFirstSearch(true);
							return;
						}
						dlg.showNotFoundMsg(msg);
						opts.restoreSelections(mDataTables[0]);
						opts.setFirstSearch(true);
						return;
					}
					if (opts.getSearchArea() == SearchOptions.SearchArea.all) {
						opts.restoreSelections(mDataTables[0]);
					}
					//Display not found
					dlg.showNotFoundMsg(msg);
					opts.setFirstSearch(true);
				} else {
					//go to next cols when replacing all
					int[] cols = opts.getSelectedCols();
					int count = cols.length;
					// While columns remain, replace all continues. Otherwise the accumulated
					// values become one undoable edit, the count is reported, and the state is
					// reset.
					if (count > 1 && index != 0) {
						dlg.doReplaceAll(true);
					} else {
						opts.setItemsSearched(noOfCells);
						// The edit instance is not stored; only its construction is needed here.
						@SuppressWarnings("unused")
						TableColumnValuesEdit edit = new TableColumnValuesEdit(mDataTables[0], totalCellValues);
						mParentFrame.updateToolbarEnableStatus();
						dlg.replaceAllResponse(noOfCells);
						noOfCells=0;
						totalCellValues = null;						
					}
				}

			}
		}
	}

	/**
	 * Performs view update for search and search and replace operations that have been terminated.
	 * @param isDone if false, the search could not be stopped and an error message is shown
	 */

	void notifyStopFindImpl(boolean isDone)
	{		
		// Unlike notifyCellValueFoundImpl, this assumes the search dialog exists.
		DataFindDlg dlg = mParentFrame.getSearchDialog();
		DataSearchOptions opts = dlg.getSearchOptions();
		opts.restoreSelections(mDataTables[0]);
		opts.setFirstSearch(true);
		dlg.setInBackendSearch(false);
		dlg.setCursor(null); //restore search dialog mouse cursor  
		if (!isDone) {
			JOptionPane.showMessageDialog(mParentFrame, 
					ResUtil.getString("ERR_NOSTOP_SEARCH_ERROR"), 
					VersionInfo.getAppVersionString(),
					JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/* Collects the replaced values and finishes the replace all once the last column is done */
	 void notifyReplaceResultImpl(Vector<CellValue> foundValues)
	{		 
		DataFindDlg dlg = mParentFrame.getSearchDialog();
		// When the dialog is hidden, this batch is dropped, but values already gathered stay in
		// totalCellValues.
		if(!dlg.isShowing()) {//if replace all is performed and dialog is hidden, just return
			return;
		}		
		DataSearchOptions opts = dlg.getSearchOptions();
		dlg.setInBackendSearch(false);
		
		//Set all replaced values in one undoable edit.
		if(totalCellValues == null)
		{
			totalCellValues = new Vector<CellValue>();
		}
		totalCellValues.addAll(foundValues);
		noOfCells = noOfCells + foundValues.size();

		int[] cols = opts.getSelectedCols();
		int count = cols.length;
		if (count > 1 && index != 0) {
			dlg.doReplaceAll(true);
		} else {
			// Records only this batch's size, while the response reports the total over all
			// columns.
			opts.setItemsSearched(foundValues.size());
			@SuppressWarnings("unused")
			TableColumnValuesEdit edit = new TableColumnValuesEdit(mDataTables[0], totalCellValues);
			mParentFrame.updateToolbarEnableStatus();
			dlg.replaceAllResponse(noOfCells);
			noOfCells=0;
			totalCellValues = null;
		}		
	} 
	
	void notifyTrendsInfoImpl() {
		if (mParentFrame != null) {
			mParentFrame.updateUseStatus();
		}
	}
	
	
	void notifyVariableInsertedImpl(int varIndex, ORIGINATOR_ID originatorID) 
    {
    	// only process when the parent frame exists
		if (mParentFrame == null)
			return;
        ISpssDataSrc dataSrc = getDataSrc();
        if (dataSrc == null) 
        	return;
        
    	// each time a variable is inserted, update the column renderer to include the new variable
    	for(int i = varIndex; i < dataSrc.columnCount(); i++)
    	{
	    	createColumnRenderer(i);
	    	
            if (originatorID.equals(ORIGINATOR_ID.DATAMGR_ORIGINATOR))
                adjustVarTableWidth(i);
    	}
    	
        if (originatorID.equals(ORIGINATOR_ID.DATAMGR_ORIGINATOR)) {
            int cols = dataSrc.columnCount();
            mVarRowHeaderModel.fireTableRowsInserted(0, cols - 1);
            // The offset between variable table rows and columns. For example, 12 rows and 10
            // columns give 2, so an insert at 3 fires row 5.
            int upperBound = mVarTableModel.getRowCount() - cols;
            ArrayList<Integer> list = this.getVariabIeDList();
            mDataTables[0].updateVariableOrder(list);
            mVarTableModel.fireTableRowsInserted(varIndex + upperBound,
                    varIndex + upperBound);

            //select the new row in the variable view if requested
            if (getActiveView() == 2 && mSelectNewVarRow) {
            	selectRow(varIndex); 
            	mSelectNewVarRow = false;
            }
            
            mDataOverview.notifyVariableInserted(dataSrc);
		}

	}
	/* select the new row in the variable view */
	public void selectRow(final int row) {	
		// Deferred so the selection runs after the events already queued. The header and the
		// variable table select the same row so they stay in step.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				mVarHeaderTable.clearSelection();
				mVarTable.clearSelection();
				mVarHeaderTable.setColumnSelectionInterval (0, 0);
				mVarHeaderTable.setRowSelectionInterval(row, row);
				
				mVarTable.setColumnSelectionInterval(0, mVarTableModel	.getColumnCount() - 1);
				mVarTable.setRowSelectionInterval(row, row);					
			}
		});
	}
	
	/* selects the inserted variable row */
	public void selectNewVarRow(boolean b) {
		mSelectNewVarRow = b;
	}
    
}
