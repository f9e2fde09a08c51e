package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.IVariableSet;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.java_client.ui.dialogs.base.edit.find.ISearchProxy;
import com.qualara.java_client.ui.dialogs.common.SpssAlertDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.data.chartView.DataOverview;
import com.qualara.java_client.ui.laf.GradientTabbedPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.undo.SpssUndoManager;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.util.EncodingValidator;
import com.qualara.uitools.util.ISpssAlertHandler;
import com.qualara.uitools.util.UIAlertRegistrar;
import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Locale;
import java.util.Vector;
import java.util.prefs.Preferences;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.BorderUIResource;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class DataView extends JPanel implements ComponentListener, ChangeListener,
		ISearchProxy, ILocaleListener,  TableModelListener {


	/**
	 *  copy operation to put in the clipboard	
	 */
	public enum CopyType {
		COPY_WITH_NONE, COPY_WITH_VARIABLE, COPY_WITH_LABEL
	}	


	public static final int DATA_VIEW = 1;
	public static final int VARIABLE_VIEW = 2;
	public static final int OVERVIEW_VIEW = 0;

	private CopyType mCopyType = CopyType.COPY_WITH_NONE;

	private static final String SYSMIS_STRING = ResUtil
			.getComponentString("IDS_MISSING_OBS");

	private static final int NUM_GRID_PANES = 4;

	private static final int TABLE_ROW_HEIGHT_EXTRA_SPACE = 4; // a few pixels 
															// to make
															// the cell contents
															// easier to read
	// on some platforms (like Mac)
	private static final int MAC_MIN_TABLE_ROW_HEIGHT = 23;

	protected static SelectMode sPrevSelMode = SelectMode.CELL_SELECT;

	// tab names
	private static final String DATA_VIEW_STR = "IDS_DATA_VIEW";
	private static final String VAR_VIEW_STR = "IDS_VARIABLE_VIEW";
	private static final String OVERVIEW_VIEW_STR = "IDS_OVERVIEW_VIEW";
	
	private static final int NUM_TABS = 3;

	private static boolean DEFAULT_DATASET_CREATED = false;

	// tab titles for the active and inactive state of each view
	private static String sStrDViewActive = null;
	private static String sStrDViewInactive = null;
	private static String sStrVViewActive = null;
	private static String sStrVViewInactive = null;
	private static String sStrOViewActive = null;
	private static String sStrOViewInactive = null;
	

	/**
	 * A copy of the locale at creation time, kept for comparison when the locale changes.
	 */
	private Locale mCurrentSPSSLocale = (Locale) ComponentState
			.getSPSSLocale().clone();
	private GridBagLayout mLayoutManater;
	private DataFrame mParentFrame = null;
	
	private DataViewTableModel mDataTableModel = new DataViewTableModel();
	
	
	// Data view table
	private DataViewTable[] mDataTables = new DataViewTable[NUM_GRID_PANES];
	
	private DataTableRowHeaderModel mDataRowHeaderModel; 
	private DataTableRowHeaderModel mVarRowHeaderModel;
	private SpssRowHeaderTable[] mDataHeaderTables = new SpssRowHeaderTable[2];

	// Variable view table
	private VarViewTableModel mVarTableModel = new VarViewTableModel();

	private SpssRowHeaderTable mVarHeaderTable;

	private VarViewTable mVarTable;

	// Tabbed pane
	private GradientTabbedPane mTabbedPane = new GradientTabbedPane(3);

	// Edit bar at top
	private DataEditBar mEditBar;

	// Shared gridline properties for tabs
	private boolean[] mGridsOn = new boolean[3]; // indexed by view constants

	private CompositeSplitPane mSplitPane;

	private DragTableColumnRenderer mColumnRenderer = null;
	private FormatCellProvider mCellProvider = null;
	private boolean mAllVariablesVisible = true;
	private boolean mIsDictModEndPending = false;
	
	private EncodingValidator mEncodingValidator; 	// checks incoming strings for bad data
	private boolean mbCanCellEditCheck = true;		// guards against concurrent cell editability check
	
	private DatasetViewObserver mObserver = null; // observes the data set
	
	private boolean mMaxRowCountMsgDisplayed = false; // set once the row limit message has been shown
	
	private boolean mGroupDigits;
	private boolean mLeadZero;
	
	private boolean mSelectNewVarRow = false;

	public static final String CASE_ID_VAR_NAME = "CASEID_$";

	public static ArrayList<String> mLockedHiddenVariables = new ArrayList<>(); 

	//listeners for global key binding of ctrl-n and ctrl-o
	GlobalKeyHandler mKeyHandler = null;
	
	private boolean mHasRowFilterOn = false;
	private TableRowSorter<TableModel> mDataHeaderSorter;
	private TableRowSorter<TableModel> mDataSorter;
	private RowFilter<TableModel, Integer> mDataHeaderRowFilter;
	private RowFilter<TableModel, Integer> mDataRowFilter;
	private BitSet mBits;

	
    //
	// DataSet Overview Table
	//
	DataOverview mDataOverview;

    private static int index = 0;
	private Vector<CellValue> totalCellValues;
	private int noOfCells = 0;
	private int mNoOfCasesSelected = 0;
	private StatusBar mStatusBarPanel;	

	/*
	 * Enumeration containing the modes of selection
	 */
	enum SelectMode {
		ROW_SELECT, 				// complete row selection
		COL_SELECT, 				// complete column selection
		CELL_SELECT 				// cell selection
	};

	public DataView(DataFrame rootAncestor) {
		// Creates the panel without double buffering.
		super(false);

		setLayout(mLayoutManater = new GridBagLayout());
		mParentFrame = rootAncestor;

		// set the undo managers so the user to undo cell changes
		mDataTableModel.setUndoManager(getUndoManager());
		mVarTableModel.setUndoManager(getUndoManager());

		// models used for the row headers in the data table. 
		mDataRowHeaderModel = new DataTableRowHeaderModel(rootAncestor, true);
		mVarRowHeaderModel = new DataTableRowHeaderModel(rootAncestor, false);

		//mainframe's status bar 
		mStatusBarPanel = mParentFrame.getStatusBar();
		
		// All views start with gridlines on. loadPrefsSettings below may change this.
		Arrays.fill(mGridsOn, true);	
		// set system-wide color of cell focus borders
		UIManager.put("Table.focusCellHighlightBorder", new BorderUIResource.LineBorderUIResource(Color.BLUE, 1));
		
		//Load the tab strings
		if (sStrDViewActive == null || sStrDViewActive.length() == 0)
			loadTabStrings();

		Preferences dataPrefsNode = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general");
		// Prefs hold the strings "Yes" or "No". A missing key reads as "No", which gives false.
		mGroupDigits = dataPrefsNode.get("digit_grouping", "No").equals("Yes");
		mLeadZero = dataPrefsNode.get("lead_zero", "No").equals("Yes");

		addComponentListener(this);

		// Create the panes
		createDataOverview();
		// The tabs are added in this order so that tab indexes match OVERVIEW_VIEW, DATA_VIEW and
		// VARIABLE_VIEW.
		createDataView();
		createVariableView();
		
		// Arrange the tabbed pane to fill all available area
		GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.weightx = 1.0;
		gc.weighty = 1.0;
		gc.fill = GridBagConstraints.BOTH;
		gc.anchor = GridBagConstraints.FIRST_LINE_START;
		gc.insets = new Insets(0, 0, 1, 0);
		add(mTabbedPane, gc);

		mTabbedPane.addChangeListener(this);
		mDataTableModel.addTableModelListener(this);
		
		mEncodingValidator = new EncodingValidator(ComponentState.getCurrentCharset());
		
		// load user settings from prefs
		loadPrefsSettings();
		
		// Set up a key handler so we can deal with ctrl-n and ctrl-o
		// shortcuts for new and open.

		mKeyHandler = new GlobalKeyHandler();
		// This listener sees key events from the whole application, not only this panel.
		Toolkit.getDefaultToolkit().addAWTEventListener(mKeyHandler,
				AWTEvent.KEY_EVENT_MASK);
		
		// The header and data sorters each get their own filter with the same rule. The identifier
		// is the model row index, so the row header and the grid hide the same rows and stay
		// aligned.
		mDataHeaderRowFilter = new RowFilter<TableModel, Integer>() {
		      public boolean include(Entry<? extends TableModel,? extends Integer> entry) {
		    	  return isIncludedCase(entry.getIdentifier());
		      }
		};
		mDataRowFilter =  new RowFilter<TableModel, Integer>() {
		      public boolean include(Entry<? extends TableModel,? extends Integer> entry) {
		    	  return isIncludedCase(entry.getIdentifier());
		      }
		}; 
		mParentFrame.addWindowFocusListener(new WindowFocusListener() {

			@Override
			public void windowGainedFocus(WindowEvent event) {
				// The selected case count is refreshed each time the frame regains focus.
				updateSelectedCaseCount();
			}

			@Override
			public void windowLostFocus(WindowEvent event) {
			}
			
		});

	}

	//It checks whether the case at rowIndex is included
	private synchronized boolean isIncludedCase(int rowIndex)
	{
		ISpssDataSrc dataSrc = getDataSrc();
		// A row is shown only when its bit is set in mBits. With no bit set yet, or a row at or
		// past the current row count, the row is hidden even if a bit is still set from an
		// earlier, larger dataset.
		if(mBits == null || rowIndex >= dataSrc.rowCount())
		{
			return false;
		}
		else 
		{
			return mBits.get(rowIndex);
		}
	}
	
	public void connectData(LocallyUniqueId id, DatasetViewObserver obs) {
		// Command-processor callers return before the observer and locale listener are registered,
		// so this view stays unconnected.
		if ( CommandLine.isExternalCaller() ) return; // no need to display data
													// when running commands
													// thru command processor

		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(id);
		if (dataSrc == null) {
			assert(false);
			return;
		}		
		mObserver = obs;
		mObserver.setDataView(this);
		ComponentState.addLocaleListener(this);
		
		// A data-free client connects only the variable side, and the data grid and its row header
		// keep no dataset.
		if (!DataMgr.getDataMgr().isDataFreeClient()) {
			mDataTableModel.connectData(id);
			mDataRowHeaderModel.connectData(id);
		}
		mVarTableModel.connectData(id);
		mVarRowHeaderModel.connectData(id);
		mDataOverview.connectData(mParentFrame, id);

		mEditBar.setDataset(id);
		
		updateUI();
		mVarTable.updateDisplayedAttributes();
		updateDatasetState(true);

		mParentFrame.addWindowListener(new WindowAdapter() {

			public void windowDeactivated(WindowEvent e) {
				// Commit any pending edit, but not while an alert dialog is showing.
				boolean syserrOpen = false;
				// Pending edits are not committed while any SpssAlertDialog is showing, since that
				// alert taking focus also deactivates this frame.
				Window[] wins = JFrame.getWindows();
				for (Window win : wins) {
					if (win instanceof SpssAlertDialog) {
						if (win.isShowing()) {
							syserrOpen = true;
							break;
						}
					}
				}
				if (!syserrOpen) {
					commitEdit();
				}
			}
		});
	}
	
	// returns the ids of the variables shown as data view columns
	public ArrayList<Integer> getVariabIeDList ()
	{
		ArrayList<Integer> varIDList = new ArrayList<Integer>();
		// Columns of the first grid are matched to variables by the same index. Indexes with no
		// variable are left out of the list.
		for(int ii=0;ii<mDataTables[0].getColumnCount();ii++)
		{
			ISpssVariable var = this.getDataSrc().getVariable(ii);
			if( var != null)
				varIDList.add(var.getId().asInt());
		}
		return varIDList;
	}
	
	/**
	 *  let the user know once that the maximum number of rows
	 *  allowed for a data set has been exceeded.
	 */
	public void notifyMaxRowLimit() {
		// The flag is set before the dialog is queued, so calls made before the dialog appears
		// still show only one message.
		if (!mMaxRowCountMsgDisplayed) {
			mMaxRowCountMsgDisplayed = true;
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					String msg = String.format(ResUtil.getString("IDS_MAX_DE_ROWS_EXCEEDED"), 80000000);
					SpssAlertOptionPane.showInformationMessageDialog(mParentFrame, msg, VersionInfo.getAppVersionString());
				}
			});
		}
	}
	

	public ISpssDataSrc getDataSrc() {
		if (mParentFrame == null)
			return null;

		return DataMgr.getDataMgr().getDataSource(mParentFrame.getDatasetId());
	}


	/**
	 * Return the index of the active tab (DATA_VIEW, etc)
	 */
	public int getActiveView() {
		if (null == mTabbedPane)
			return OVERVIEW_VIEW;
		// The tab index is the view constant: overview 0, data 1, variable 2. This holds only
		// while the tabs are added in that order, so the create calls in the constructor must keep
		// their order.
		return mTabbedPane.getSelectedIndex(); // NOTE - 1 to 1 match between selection index
									// in the tabbed pane and the constants defined
									// for the 3 views.
	}


	/**
	 * Change to specified view (if needed)
	 * 
	 * @param index
	 *            OVERVIEW_VIEW, DATA_VIEW or VARIABLE_VIEW
	 */
	public void setActiveView(int index) {
		// Out-of-range indexes and the already selected tab are ignored, so activeViewChanged
		// fires only on a real change.
		if (   index < OVERVIEW_VIEW 
		    || index > VARIABLE_VIEW
			|| index == mTabbedPane.getSelectedIndex())
			return;

		mTabbedPane.setSelectedIndex(index);
		mParentFrame.activeViewChanged(index);
	}

	
	/**
	 * Set this object's copy type
	 * @param copyType
	 *            COPY_WITH_NONE, COPY_WITH_VARIABLE, COPY_WITH_LABEL
	 */
	public void setCopyType(CopyType copyType) {
		mCopyType = copyType;
	}

	
	/**
	 * Return this object's copy type
	 * @return  COPY_WITH_NONE, COPY_WITH_VARIABLE, COPY_WITH_LABEL
	 */
	public CopyType getCopyType() {
		return mCopyType;
	}

	
	/**
	 * return true if view shows imputation cols   
	 */
	public boolean getShowImputation(int view) {
		if(view != DATA_VIEW && view != VARIABLE_VIEW && view != OVERVIEW_VIEW) 
			return false;		
		ISpssDataSrc dataSrc = getDataSrc();
		return dataSrc != null && dataSrc.isMultipleImputation();
	}
	
	/**
	 * set show imputation cols,    
	 */
	public void setShowImputation(int view, boolean onOff) {
		if(view != DATA_VIEW && view != VARIABLE_VIEW && view != OVERVIEW_VIEW && view != OVERVIEW_VIEW) 
			return;
		if(mEditBar!=null)
		{
			mEditBar.setShowImputation(onOff);
			mParentFrame.setShowImputation(onOff);
		}
	}
	
	
	/**
	 * return true if view shows gridlines
	 */
	public boolean getViewGridlines(int view) {
		if(view != DATA_VIEW && view != VARIABLE_VIEW && view != OVERVIEW_VIEW) 
			return false;		
		// mGridsOn has one slot per view constant (0..2), and the range check above keeps the
		// index in bounds.
		return mGridsOn[view];
	}

	
	/**
	 * Show or hide gridlines in specified view
	 */
	public void setViewGridlines(int view, boolean show) {
		if(view != DATA_VIEW && view != VARIABLE_VIEW && view != OVERVIEW_VIEW) 
			return;
		// Update gridlines of view stored
		if (mGridsOn[view] == show)
			return; 	// view already has desired gridline setting
		mGridsOn[view] = show;

		if(view==DATA_VIEW) {
			for(JTable dataTable : mDataTables) {
				dataTable.setShowHorizontalLines(show);
				dataTable.setShowVerticalLines(show);
			}
		}
		else if(view==VARIABLE_VIEW) {
			mVarTable.setShowHorizontalLines(show);
			mVarTable.setShowVerticalLines(show);
		}
		PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/dataeditor")
			.putBoolean((view==DATA_VIEW) ? "dv_grids" : "vv_grids", mGridsOn[view]);
	}

	/**
	 * Returns the tabbed pane 
	 */
	public GradientTabbedPane getTabbedPane() {
		return mTabbedPane;
	}
	

	/**
	 * Select and scroll to a specific variable in a view
	 * @param view 	DATA_VIEW or VARIABLE_VIEW
	 * @param varIndex index of variable  
	 */
	public void selectAndScrollToVariable(int view, int varIndex) {
		// Negative indexes are ignored. Views other than data and variable do nothing.
		if(varIndex<0)
			return; 
		else if(view==DATA_VIEW) {
			mDataTables[0].selectAndScrollToVariable(varIndex);
		}
		else if(view==VARIABLE_VIEW) {
			mVarTable.selectAndScrollToVariable(varIndex);
		}
	} 


	
	// note that this is not registered as the preference change listener
	public void dataPreferenceChange(String key, String newValue) {
		if ("digit_grouping".equalsIgnoreCase(key)) {
			// rebuilds the renderers if changed
			boolean newbool = "Yes".equalsIgnoreCase(newValue);
			if (newbool != mGroupDigits) {
				mGroupDigits = newbool;
				if (mCellProvider != null)
					mCellProvider.clear();
				// The cell provider and the shared format cache are cleared first, so the new
				// renderers format values with the new grouping setting instead of cached strings.
				CellValueFormatter.clearFormatCache();
				createColumnRenderers(true);
			}
		} else if ("lead_zero".equalsIgnoreCase(key)) {
			// repaints if changed
			boolean newbool = "Yes".equalsIgnoreCase(newValue);
			if (newbool != mLeadZero) {
				mLeadZero = newbool;
				// The formatter's lead-zero setting is global, so a repaint is enough here and no
				// renderers are rebuilt.
				CellValueFormatter.setLeadZero(mLeadZero);				
				repaint();
			}
		}
	}

	/**
	 * set the width of the data column (in characters).
	 * 
	 * @param col  column index of the data view column header to resize
	 * @param width the width of the column in chars 	  
	 */
	public void setDataColumnWidth(int col, short width) {
		setDataColumnWidth(col, width, false);
	}
	
	/**
	 * Set the column width for a specified column 
	 * in the Data View.
	 * @param col  column index of the data view column header to resize
	 * @param width the width of the column in chars 	  
	 * @param forcePaint if true the column is collapsed to zero width
	 */
	public void setDataColumnWidth(int col, short width, boolean forcePaint) {
		if (col < 0 || col >= mDataTableModel.getColumnCount())
			return; 
		
		// multiply width by the width of the 'A' character and add on extra
		// for padding to show the full column
		int charWidth = getFontMetrics(getFont()).charWidth('A');
		// Width in pixels is chars times the width of 'A', plus two column margins, plus 4. For
		// example, 8 chars at 7 px with margin 1 gives 56 + 2 + 4 = 62 px, with a max width of
		// 496.
		int w = (width * charWidth) + (mDataTables[0].getColumnModel().getColumnMargin() * 2) + 4;
		// A data-free client ignores the char width and uses the panel's full width.
		if (DataMgr.getDataMgr().isDataFreeClient())
			w = this.getSize().width;
		
		TableColumn column;
		// update column widths in all 4 grids.
		for (int t = 0; t < NUM_GRID_PANES; t++) {
			// A pane may hold fewer columns than the model, so panes without this column are
			// skipped.
			if (col < mDataTables[t].getColumnModel().getColumnCount()) {
				column = mDataTables[t].getColumnModel().getColumn(col);
				if (!forcePaint) {
					column.setResizable(true);
					
					// cap the max width to keep the column from expanding beyond view 
					column.setMaxWidth(w * 8);
					column.setMinWidth(2);
					column.setPreferredWidth(w);
					column.setWidth(w);
				}
				
				// use the model column index as the identifier because there is a 1 to 1
				// mapping between model col index and table col index here.
				if (forcePaint
						|| isLockedHiddenVariable(mDataTableModel
								.getColumnName(col))) {
					column.setResizable(false);
					column.setPreferredWidth(0);
					column.setWidth(0);
					column.setMaxWidth(0); 
					column.setMinWidth(0);	
				}
				mDataTables[t].repaint();
			}
		}
	}
	
	
	/**
	 * Returns the undo manager of the parent frame
	 */
	public SpssUndoManager getUndoManager() {
		return mParentFrame.getUndoManager();
	}
	
	/**
	 * When adding a new variable, check using the VariableSets module
	 * whether or not it would be added to the variable currently selected 
	 * in the variable sets UI.  If not, give the user an alert with the
	 * option to add the new variable to the selected variable set.
	 * @return true if adding the new variable should proceed and false if not
	 */
	public boolean canAddNewVariable() {

		boolean okToAdd = true;
		ISpssDataSrc dataSrc = getDataSrc();
		Vector varSetsUsedInView = dataSrc.getVariableSetsInUse();
		
		// The alert is shown only when the new-variables set is not already in use. On OK, that
		// set is added to the selection.
		if (!varSetsUsedInView.contains(ISpssDataSrc.NEWVARIABLES)) {
			//If "New Variables" is not already selected
			//alert the user that adding a new variable will add it 
			//to the variable sets in use but not to the new variables set
			String intro = ResUtil.getString("ERR_CANT_ADD_NEW_VAR");
			okToAdd = UIAlertRegistrar.getUIAlertRegistrar().getAlertHandler().
					showAlert(mParentFrame, 
							        intro,
							        ISpssAlertHandler.CoreAlertIconType.eQuestion,
							        true,
							        ISpssAlertHandler.CoreAlertOptionType.OK_CANCEL_OPTION);
			if (okToAdd) {
				//If ok to add, then select the "New Variable" variable set in the UI 
				//and set the selected variable sets in the model accordingly
				varSetsUsedInView.add(ISpssDataSrc.NEWVARIABLES);
				dataSrc.setSelectedVariableSets(varSetsUsedInView);
			}
		}
		
		return okToAdd;
	}
	
	/**
	 * When the user finalizes the name of a new variable, check whether
	 * that name is in one of the variable sets in use.  If not, ask the user
	 * whether it should be added to them, then reset the selected sets.
	 */
	public void queryVarSetsNewVariableName(String newVarName) {
		ISpssDataSrc dataSrc = getDataSrc();
		
		// A result of -1 means no variable has this name, so there is nothing to add to the sets.
		if (dataSrc.findVarIndex(newVarName) == -1) // don't search var sets for a name that isn't valid
			return;
		
		Vector varSetsUsedInView = dataSrc.getVariableSetsInUse();
		
		//If ALL variables are selected don't need to check whether new var is in one of the views
		//because it will be
		if (varSetsUsedInView.contains(ISpssDataSrc.ALLVARIABLES))
			return;
		
		Vector variableSets = dataSrc.getVariableSets(ISpssDataSrc.VarSetsType.kVariableSet);
		for (IVariableSet variableSet : (Vector<IVariableSet>)variableSets) {
			if (variableSet.isVariableInSet(newVarName)) 
				return; 	// the new var is in one of the sets in use
		}
		
		// the new var name is not in one of the sets in use.
		// ask the user whether it should be added to them.
		String msg = ResUtil.getString("QUERY_ADD_TO_SETS_IN_USE");
		if (UIAlertRegistrar.getUIAlertRegistrar().getAlertHandler().
				showAlert(mParentFrame, msg, ISpssAlertHandler.CoreAlertIconType.eQuestion,
						true, ISpssAlertHandler.CoreAlertOptionType.YES_NO_OPTION)) { 

			//Add the variable name to each variable set and
			//store the variable sets
			for (IVariableSet variableSet : (Vector<IVariableSet>)variableSets) {
				variableSet.addVariableName(newVarName);
			}
			dataSrc.saveVariableSets(variableSets);
		}	
		
		// reset the selected sets in the model so that they will pick up the added var
		dataSrc.setSelectedVariableSets(varSetsUsedInView);	
	
	}
	
	/**
	 * check for pending transforms and tell the user about it. if they want,
	 * run the transforms before continuing. return true if ok to continue,
	 * false if the user presses cancel in response to the alert.
	 */
	public boolean canChangeCellValue() {
		boolean canIt = false;
	  if (mbCanCellEditCheck) {
		  // Cleared while the alert is open, so a second edit attempt during that time returns
		  // false instead of opening another alert. It is set back to true below once the check
		  // ends.
		  mbCanCellEditCheck = false; // guards against a second check while the alert is open
		  if (mParentFrame != null && mParentFrame.hasPendingTransforms()) {
				String intro = ResUtil.getString("ERR_PENDING_TRANSFORMATIONS");
				canIt = UIAlertRegistrar.getUIAlertRegistrar().getAlertHandler().
						showAlert(mParentFrame, 
								        intro,
								      ISpssAlertHandler.CoreAlertIconType.eQuestion,
								      true,
								      ISpssAlertHandler.CoreAlertOptionType.OK_CANCEL_OPTION);
				// Runs the pending transformations before the edit goes ahead. Cancel leaves canIt
				// false, so the edit is refused.
				if (canIt)
					SyntaxMgr.getSyntaxMgr().executeSyntax("EXECUTE.");
			} else {
				canIt = true;
			}
		  mbCanCellEditCheck = true;
	  }
		return canIt;
	}
	
}
