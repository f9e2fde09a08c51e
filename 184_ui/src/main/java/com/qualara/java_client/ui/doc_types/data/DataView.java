package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.cache.CacheColumnInfo;
import com.qualara.java_client.core.documents.data.case_filter.VarCaseFilter;
import com.qualara.java_client.core.documents.data.dictionary.ColumnDataProvider;
import com.qualara.java_client.core.documents.data.dictionary.ExtensionType;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.IVariableSet;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.core.documents.data.format.CellValueFormatter;
import com.qualara.java_client.core.documents.data.format.ValueFormatter;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.java_client.core.server.messages.DataEditorMsg.FindValueMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.RowRange;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.edit.find.DataFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.DataSearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.find.ISearchProxy;
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SPSSFontChooser;
import com.qualara.java_client.ui.dialogs.common.SelectTextColorDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;
import com.qualara.java_client.ui.doc_types.data.undo.ClearCellsEdit;
import com.qualara.java_client.ui.doc_types.data.undo.ColorCellsEdit;
import com.qualara.java_client.ui.doc_types.data.undo.DeleteDataRowsEdit;
import com.qualara.java_client.ui.doc_types.data.undo.DeleteVariablesEdit;
import com.qualara.java_client.ui.doc_types.data.undo.RowInsertEdit;
import com.qualara.java_client.ui.doc_types.data.undo.TableColumnValuesEdit;
import com.qualara.java_client.ui.doc_types.data.undo.VariableInsertEdit;
import com.qualara.java_client.ui.laf.GradientTabbedPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.undo.SpssUndoManager;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.clipboard.StringWrapper;
import com.qualara.uitools.util.EncodingValidator;
import com.qualara.uitools.util.ISpssAlertHandler;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.uitools.util.UIAlertRegistrar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.nio.charset.Charset;
import java.nio.charset.CoderResult;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;
import java.util.prefs.Preferences;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.accessibility.AccessibleContext;
import javax.swing.DefaultCellEditor;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.BorderUIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.undo.CompoundEdit;

import org.w3c.dom.Document;

public class DataView extends JPanel implements ComponentListener, ChangeListener, ISearchProxy, ILocaleListener, TableModelListener {

	public static final int DATA_VIEW = 0;

	public static final int VARIABLE_VIEW = 1;

	// Constants
	private static final String SYSMIS_STRING = ResUtil.getComponentString("IDS_MISSING_OBS");
	private static final int NUM_GRID_PANES = 4;
	private static final int TABLE_ROW_HEIGHT_EXTRA_SPACE = 4;

	// Minimum table row height on Mac.
	private static final int MAC_MIN_TABLE_ROW_HEIGHT = 23;

	protected static SelectMode sPrevSelMode = SelectMode.CELL_SELECT;

	// Internationalization Strings
	private static final String DATA_VIEW_STR = "IDS_DATA_VIEW";
	private static final String VAR_VIEW_STR = "IDS_VARIABLE_VIEW";

	////////////////// Tab title strings ////////////////////////
	private static String sStrDViewActive = null;
	private static String sStrDViewInactive = null;
	private static String sStrVViewActive = null;
	private static String sStrVViewInactive = null;
	private Locale mCurrentSPSSLocale = (Locale) ComponentState.getSPSSLocale().clone();

	//////////////////////////////////////////////////////////////////////////////////
	private DataFrame mParentFrame = null;
	private DataViewTableModel mDataTableModel = new DataViewTableModel();
	private DataViewTable[] mDataTables = new DataViewTable[NUM_GRID_PANES];

	private DataTableRowHeaderModel mDataRowHeaderModel;
	private DataTableRowHeaderModel mVarRowHeaderModel;
	private SpssRowHeaderTable[] mDataHeaderTables = new SpssRowHeaderTable[2];
	private VarViewTableModel mVarTableModel = new VarViewTableModel();
	private SpssRowHeaderTable mVarHeaderTable;
	private VarViewTable mVarTable;
	private GradientTabbedPane mTabbedPane = new GradientTabbedPane(SwingConstants.BOTTOM);
	private DataEditBar mEditBar;
	private boolean[] mGridsOn = new boolean[2];
	private CompositeSplitPane mSplitPane;
	private DragTableColumnRenderer mColumnRenderer = null;
	private FormatCellProvider mCellProvider = null;

	private boolean mAllVariablesVisible = true;
	private boolean mIsDictModEndPending = false;
	private EncodingValidator mEncodingValidator;
	private boolean mbCanCellEditCheck = true;
	private DatasetViewObserver mObserver = null;
	private boolean mMaxRowCountMsgDisplayed = false;

	private boolean mGroupDigits;
	private boolean mSelectNewVarRow = false;

	/**
	 * Name of the hidden case ID variable.
	 */
	public static final String CASE_ID_VAR_NAME = "CASEID_$";
	public static ArrayList<String> mLockedHiddenVariables = new ArrayList<String>();

	/**
	 * Creates the Data View and Variable View panes.
	 *
	 * @param aFrame Document Frame
	 */
	public DataView(DataFrame aFrame) {
		super(new GridBagLayout(), false);

		mParentFrame = aFrame;
		// Set undo redo Manager
		mDataTableModel.setUndoManager(getUndoManager());
		mVarTableModel.setUndoManager(getUndoManager());
		// Row Headers
		mDataRowHeaderModel = new DataTableRowHeaderModel(aFrame, true);
		mVarRowHeaderModel = new DataTableRowHeaderModel(aFrame, false);

		// Initially, both grids are on
		Arrays.fill(mGridsOn, true);
		UIManager.put("Table.focusCellHighlightBorder", new BorderUIResource.LineBorderUIResource(Color.BLUE, 1));
		// Load tab strings if not yet loaded
		if ((sStrDViewActive == null) || (sStrDViewActive.length() == 0))
			loadTabStrings();
		mGroupDigits = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general")
				.get("digit_grouping", "No").equals("Yes");
		addComponentListener(this);
		//Create Data View And Variable View Panes 
		createDataView();
		createVariableView();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.insets = new Insets(0, 0, 1, 0);
		add(mTabbedPane, gbc);
		// Add tab listener for table stuff
		mTabbedPane.addChangeListener(this);
		// Add listeners
		mDataTableModel.addTableModelListener(this);
		mEncodingValidator = new EncodingValidator(ComponentState.getCurrentCharset());
		// Load settings from preferences
		loadPrefsSettings();
	}

	// /////////////////////////////////////////////////////////////////////////////
	// //////////////////////////SPSS Dataset View Methods//////////////////////////

	/**
	 * Connects this dataset view to a dataset (document) model.
	 * 
	 * @param aId the ID of the dataset (document) model to which we should connect.
	 **/
	public void connectData(LocallyUniqueId aId, DatasetViewObserver aObserver) {
		// External callers never connect the view, so the observer, the models and the window
		// listener are all left unset.
		if (CommandLine.isExternalCaller())
			return;
		ISpssDataSrc aSrc = DataMgr.getDataMgr().getDataSource(aId);
		if (aSrc == null) {
			assert (false);
			return;
		}

		mObserver = aObserver;
		mObserver.setDataView(this);
		ComponentState.addLocaleListener(this);
		//Add The Table Models
		if (!DataMgr.getDataMgr().isDataFreeClient()) {
			mDataTableModel.connectData(aId);
			mDataRowHeaderModel.connectData(aId);
		}

		mVarTableModel.connectData(aId);
		mVarRowHeaderModel.connectData(aId);
		mEditBar.setDataset(aId);
		updateUI();
		mVarTable.updateDisplayedAttributes();
		updateDatasetState(true);
		// Flush edits from table to model when we are no longer the active window.
		mParentFrame.addWindowListener(new WindowAdapter() {
			public void windowDeactivated(WindowEvent e) {
				commitEdit();
			}
		});
	}

	public ArrayList<Integer> getVariabIeDList() {
		ArrayList<Integer> vList = new ArrayList<Integer>();
		int size = mDataTables[0].getColumnCount();
		for (int i = 0; i < size; i++) {
			ISpssVariable var = getDataSrc().getVariable(i);
			if (var != null) {
				vList.add(var.getId().asInt());
			}
		}
		return vList;
	}

	public void notifyMaxRowLimit() {
		// Notify and display Maximum Number of Cases for DE.
		if (!mMaxRowCountMsgDisplayed) {
			mMaxRowCountMsgDisplayed = true;
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					String secondPart = String.format(
							ResUtil.getString("IDS_MAX_DE_ROWS_EXCEEDED"),
							80000000);
					SpssAlertOptionPane.showInformationMessageDialog(mParentFrame, secondPart,
							VersionInfo.getAppVersionString());
				}
			});
		}
	}

	/**
	 * Returns the dataset (document) object which this view is connected to.
	 * 
	 * @return the dataset object.
	 **/
	public ISpssDataSrc getDataSrc() {
		if (mParentFrame == null) {
			return null;
		}
		return DataMgr.getDataMgr().getDataSource(mParentFrame.getDatasetId());
	}

	// //////////////////////////////////////////////////////
	// ///////////////////Gets And Setters//////////////////

	/**
	 * Get Active View. DATA_VIEW or VARIABLE_VIEW
	 * 
	 * @see #DATA_VIEW
	 * @see #VARIABLE_VIEW
	 * 
	 * @return view id.
	 */
	public int getActiveView() {
		return mTabbedPane.getSelectedIndex();
	}

	/**
	 * Set Active View to Data View or Variable View.
	 * 
	 * @param aViewId DATA_VIEW or VARIABLE_VIEW
	 * 
	 * @see #DATA_VIEW
	 * @see #VARIABLE_VIEW
	 */
	public void setActiveView(int aViewId) {

		if ((aViewId < DATA_VIEW) || (aViewId > VARIABLE_VIEW))
			return;

		if (aViewId == mTabbedPane.getSelectedIndex())
			return;

		mTabbedPane.setSelectedIndex(aViewId);
		mParentFrame.activeViewChanged(aViewId);
	}

	/**
	 * Get Show Imputation mode for current view
	 * 
	 * @param aViewId DATA_VIEW or VARIABLE_VIEW
	 * @return Show Imputation state
	 * @see #DATA_VIEW
	 * @see #VARIABLE_VIEW
	 */
	public boolean getShowImputation(int aViewId) {

		if ((aViewId < DATA_VIEW) || (aViewId > VARIABLE_VIEW)) {
			assert (false);
			return false;
		}
		return (getDataSrc() != null) && getDataSrc().isMultipleImputation();
	}

	/**
	 * Sets Show Imputation mode for current view
	 * 
	 * @param aViewId        DATA_VIEW or VARIABLE_VIEW
	 * @param aShowImputated Should we show imputed cases
	 * @see #DATA_VIEW
	 * @see #VARIABLE_VIEW
	 */
	public void setShowImputation(int aViewId, boolean aShowImputated) {

		if ((aViewId < DATA_VIEW) || (aViewId > VARIABLE_VIEW)) {
			assert (false);
			return;
		}
		// Update The imputation Controls
		if (mEditBar != null) {
			mEditBar.setShowImputation(aShowImputated);
			mParentFrame.setShowImputation(aShowImputated);
		}
	}

	/*
	 * Returns grid lines status for current view
	 * 
	 * @see #setViewGridlines(int, boolean)
	 * @see #DATA_VIEW
	 * @see #VARIABLE_VIEW
	 *
	 * @param aViewId DATA_VIEW or VARIABLE_VIEW
	 */
	public boolean getViewGridlines(int aViewId) {
		if ((aViewId < DATA_VIEW) || (aViewId > VARIABLE_VIEW)) {
			assert (false);
			return false;
		}

		return mGridsOn[aViewId];
	}

	/*
	 * Sets grid lines status for current view
	 * 
	 * @see #getViewGridlines(int)
	 * @see #DATA_VIEW
	 * @see #VARIABLE_VIEW
	 *
	 * @param aViewId DATA_VIEW or VARIABLE_VIEW
	 */
	public void setViewGridlines(int aViewId, boolean aOn) {
		if ((aViewId < DATA_VIEW) || (aViewId > VARIABLE_VIEW)) {
			assert (false);
			return;
		}

		// No change
		if (mGridsOn[aViewId] == aOn)
			return;

		// The new gridline state is saved to preferences, so the next editor opens with it.
		mGridsOn[aViewId] = aOn;
		if (aViewId == DATA_VIEW) {
			for (JTable table : mDataTables) {
				table.setShowHorizontalLines(aOn);
				table.setShowVerticalLines(aOn);
			}
		} else {
			mVarTable.setShowHorizontalLines(aOn);
			mVarTable.setShowVerticalLines(aOn);
		}
		PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/dataeditor").putBoolean(
				(aViewId == DataView.DATA_VIEW) ? "dv_grids" : "vv_grids", mGridsOn[aViewId]);
	}

	public GradientTabbedPane getTabbedPane() {
		return mTabbedPane;
	}

	public void selectAndScrollToVariable(int aViewId, int aVarIndex) {
		if ((aViewId < DATA_VIEW) || (aViewId > VARIABLE_VIEW) || (aVarIndex < 0))
			return;
		// What view do we want?
		if (aViewId == DATA_VIEW)
			mDataTables[0].selectAndScrollToVariable(aVarIndex);
		else
			mVarTable.selectAndScrollToVariable(aVarIndex);
	}

	/**
	 * Notify data preference change
	 */
	public void dataPreferenceChange(String key, String newValue) {
		boolean aValue;
		if ("digit_grouping".equalsIgnoreCase(key)) {
			aValue = "Yes".equalsIgnoreCase(newValue);
			if (aValue != mGroupDigits) {
				mGroupDigits = aValue;
				if (mCellProvider != null) {
					// A change to digit grouping clears the cached cell formats, so that every
					// column's renderer is rebuilt with the new setting.
					mCellProvider.clear();
				}
				CellValueFormatter.clearFormatCache();
				createColumnRenderers(true);
			}
		}
	}

	public void setDataColumnWidth(int pColIndex, short pNumDisplayChars) {
		// validate
		if ((pColIndex <= -1) || (pColIndex >= mDataTableModel.getColumnCount())) {
			return;
		}

		// The width is the pixel width of "A" in the panel font, times the display characters,
		// plus both column margins and 4 pixels. For example, 8 characters at 7 px with a margin
		// of 1 gives 56 + 2 + 4 = 62.
		int charWidth = getFontMetrics(getFont()).charWidth('A') * pNumDisplayChars;
		charWidth += mDataTables[0].getColumnModel().getColumnMargin() * 2 + 4;

		// Ensure columns occupy entire screen width in data free
		if (DataMgr.getDataMgr().isDataFreeClient()) {
			charWidth = this.getSize().width;
		}

		// set width on all table views.
		for (int i = 0; i < NUM_GRID_PANES; i++) {
			if (pColIndex < mDataTables[i].getColumnModel().getColumnCount()) {
				TableColumn tc = mDataTables[i].getColumnModel().getColumn(pColIndex);
				tc.setResizable(true);
				tc.setPreferredWidth(charWidth);
				// Locked hidden columns are collapsed to zero width
				if (isLockedHiddenVariable(mDataTableModel.getColumnName(pColIndex))) {
					tc.setResizable(false);
					tc.setPreferredWidth(0);
					tc.setWidth(0);
					tc.setMaxWidth(0);
					tc.setMinWidth(0);
				}
			}
		}
	}

	public SpssUndoManager getUndoManager() {
		return this.mParentFrame.getUndoManager();
	}

	/**
	 * Determines if a new variable may be added and prompts user for confirmation
	 * if necessary. If we are not already using the special new variables set, we
	 * prompt the user for permission to do so, and we have to actually make the
	 * switch if they so choose.
	 * 
	 * @return true if adding to the newvariables variable set is permitted, false
	 *         otherwise
	 */
	public boolean canAddNewVariable() {
		boolean returnValue = true;
		ISpssDataSrc dataSrc = getDataSrc();
		// Are we currently using the special newvariables set? If not, adding new
		// columns requires switching to it beforehand.
		Vector currentVarSets = dataSrc.getVariableSetsInUse();
		// New variables can be added only while the new-variables set is in use. If the user
		// agrees, it is added to the sets already in use.
		if (!currentVarSets.contains(ISpssDataSrc.NEWVARIABLES)) {
			String msg = ResUtil.getString("ERR_CANT_ADD_NEW_VAR");
			returnValue = UIAlertRegistrar.getUIAlertRegistrar().getAlertHandler().showAlert(mParentFrame, msg,
					ISpssAlertHandler.CoreAlertIconType.eQuestion, true,
					ISpssAlertHandler.CoreAlertOptionType.OK_CANCEL_OPTION);

			// user chose Ok, so we will switch to newvariables set.
			if (returnValue) {
				currentVarSets.add(ISpssDataSrc.NEWVARIABLES);
				dataSrc.setSelectedVariableSets(currentVarSets);
			}
		}
		return returnValue;
	}

	public void queryVarSetsNewVariableName(String varName) {
		ISpssDataSrc dataSrc = getDataSrc();
		// Variable exists in the dataset?
		int x = dataSrc.findVarIndex(varName);
		if (x != -1) {
			// Not currently using All variables set?
			Vector currentVarSets = dataSrc.getVariableSetsInUse();
			if (!currentVarSets.contains(ISpssDataSrc.ALLVARIABLES)) {
				// Get the list of available variable sets
				Vector varSetsAvailable = dataSrc.getVariableSets(ISpssDataSrc.VarSetsType.kVariableSet);

				// Variable not already in a variable set?
				boolean found = false;
				Iterator<?> iter = varSetsAvailable.iterator();
				while (iter.hasNext()) {
					IVariableSet varSet = (IVariableSet) iter.next();
					if (varSet.isVariableInSet(varName)) {
						found = true;
						break;
					}
				}

				if (!found) {
					String msg = ResUtil.getString("QUERY_ADD_TO_SETS_IN_USE");
					boolean returnValue = UIAlertRegistrar.getUIAlertRegistrar().getAlertHandler().showAlert(mParentFrame, msg,
							ISpssAlertHandler.CoreAlertIconType.eQuestion, true,
							ISpssAlertHandler.CoreAlertOptionType.YES_NO_OPTION);
					if (returnValue) {
						// add new variable in to all variable sets
						iter = varSetsAvailable.iterator();
						while (iter.hasNext()) {
							IVariableSet varSet = (IVariableSet) iter.next();
							varSet.addVariableName(varName);
						}
						// Save the "new" variable set definitions
						dataSrc.saveVariableSets(varSetsAvailable);
					}
					// Restore original variable sets setting - may have changed due to varSet
					// definition change "save"
					dataSrc.setSelectedVariableSets(currentVarSets);
				}
			}
		}
	}

	/* Disable cell editing while the pending transformation alert is displayed */
	public boolean canChangeCellValue() {
		boolean returnValue = false;
		if (mbCanCellEditCheck) {
			// Re-entrancy guard. While the pending-transformations alert is open, a second call
			// (for example from another repaint or key event) returns false at once instead of
			// opening a second alert.
			mbCanCellEditCheck = false;
			if (mParentFrame != null && mParentFrame.hasPendingTransforms()) {
				String msg = ResUtil.getString("ERR_PENDING_TRANSFORMATIONS");
				returnValue = UIAlertRegistrar.getUIAlertRegistrar().getAlertHandler().showAlert(mParentFrame, msg,
						ISpssAlertHandler.CoreAlertIconType.eQuestion, true,
						ISpssAlertHandler.CoreAlertOptionType.OK_CANCEL_OPTION);
				if (returnValue) {
					// On OK the pending transformations are run. The edit is then allowed, and the
					// method returns true.
					SyntaxMgr.getSyntaxMgr().executeSyntax("EXECUTE.");
				}
			} else {
				returnValue = true;
			}
			mbCanCellEditCheck = true;
		}
		return returnValue;
	}

	public void stateChanged(ChangeEvent ce) {
		int tabCount = mTabbedPane.getTabCount();
		final boolean bData = mTabbedPane.getSelectedIndex() == 0;
		// Set a11y names on tabs
		AccessibleContext ac = mTabbedPane.getAccessibleContext();
		if (tabCount > 0) {
			ac.getAccessibleChild(0).getAccessibleContext()
					.setAccessibleName(ResUtil.getString("IDS_DATA_VIEW"));
			ac.getAccessibleChild(0).getAccessibleContext()
					.setAccessibleDescription(ResUtil.getTooltip("IDS_DATA_VIEW"));
			mTabbedPane.setTitleAt(0, bData ? sStrDViewActive : sStrDViewInactive);
		}

		if (tabCount > 1) {
			ac.getAccessibleChild(1).getAccessibleContext()
					.setAccessibleName(ResUtil.getString("IDS_VARIABLE_VIEW"));
			ac.getAccessibleChild(1).getAccessibleContext()
					.setAccessibleDescription(ResUtil.getTooltip("IDS_VARIABLE_VIEW"));
			mTabbedPane.setTitleAt(1, bData ? sStrVViewInactive : sStrVViewActive);
		}

		// Stop editing
		commitEdit();

		// Set tab in preferences
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/dataeditor");
		int tabIdx = mTabbedPane.getSelectedIndex();
		if (DataMgr.getDataMgr().isDataFreeClient()) {
			// The data-free client always saves the variable view as the last tab.
			tabIdx = 1;
		}
		prefs.putInt("de_view", tabIdx);

		// Disable/enable controls in respective views		
		mParentFrame.updateToolbarEnableStatus();

		// Focus is moved later, after the tab switch has finished, so that the table in the newly
		// shown tab receives it.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (bData) {
					if (mDataTables != null && mDataTables[0] != null)
						mDataTables[0].requestFocusInWindow();
				} else
					if (mVarTable != null)
						mVarTable.requestFocusInWindow();
			}
		});
	}

	////////////////////////////////////////////
	///////////////ISearchProxy Impl////////////

	/**
	 * Returns the name of the document associated with the currently selected pane.
	 * 
	 * @return name of document.
	 */
	public String getDocumentName() {
		return getDataSrc().getDatasetName();
	}

	/**
	 * Performs find-next operation on the currently selected pane.
	 * 
	 * @param searchString text that describes the item to be found.
	 * @param options      search options; must be DataSearchOptions.
	 * @return true if the search was started or a match was found, false if the
	 *         parameters are invalid or nothing is left to search.
	 * @see #getDocumentName()
	 * @see SearchOptions
	 */
	public boolean findNext(String searchString, SearchOptions options) {
		if (!(options instanceof DataSearchOptions))
			return false;

		commitEdit(); // of any active component editors

		boolean didFindNext = false;
		DataSearchOptions dataOptions = (DataSearchOptions) options;
		if (getActiveView() == 0) {
			didFindNext = doFindNext(searchString, dataOptions);
		} else // variable view
		{
			didFindNext = mVarTable.findNext(searchString, dataOptions);
		}

		return didFindNext;
	} // findNext

	public boolean replaceNext(String searchString, String replaceString, SearchOptions options) {
		if (!(options instanceof DataSearchOptions))
			return false;

		commitEdit(); // of any active component editors

		boolean didReplaceNext = false;
		DataSearchOptions dataOptions = (DataSearchOptions) options;
		if (getActiveView() == 0) {
			boolean isInitialSearch = dataOptions.isFirstSearch();

			didReplaceNext = doReplace(searchString, replaceString, dataOptions);

			if (didReplaceNext || isInitialSearch)
				didReplaceNext = doFindNext(searchString, dataOptions);
		} else // variable view
		{
			didReplaceNext = mVarTable.replaceNext(searchString, replaceString, dataOptions);
		}

		return didReplaceNext;
	} // replaceNext

	public int replaceAll(String searchString, String replaceString, SearchOptions options) {
		int numItemsSearched = 0;

		if (!(options instanceof DataSearchOptions))
			return 0;

		commitEdit(); // of any active component editors

		DataSearchOptions dataOptions = (DataSearchOptions) options;
		if (getActiveView() == 0) {
			doReplaceAll(searchString, replaceString, dataOptions);
		} else // variable view
		{
			numItemsSearched = mVarTable.replaceAll(searchString, replaceString, dataOptions);
		}

		return numItemsSearched;
	} // replaceAll

	/**
	 * Asks the backend server to stop a find operation, if currently executing.
	 * 
	 * @see #findNext(String, com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions) 
	 */
	public void stopSearch() {
		if (getActiveView() == 0) {
			ISpssDataSrc aDataSrc = getDataSrc();
			if (aDataSrc == null) {
				return;
			}
			DataMgr.getDataMgr().sendStopFindMsg(aDataSrc.getDataSetId(), false);
		}
	} // stopSearch	

	/**
	 * Enables/disables the find dialog's search buttons.
	 */
	public void updateSearchDialogControls() {
		if (mParentFrame != null) {
			mParentFrame.updateSearchDialogControls();
		}
	}// updateSearchDialogControls

	/**
	 * Updates the parent frame title bar with regard to title, dirty state, etc.
	 */
	public void updateTitleBar() {
		if (mParentFrame != null) {
			mParentFrame.updateTitleBar();
		}
	} // updateTitleBar	

	/**
	 * Asks the backend to look for a match in the data of the selected column.
	 * <p>
	 * The search starts at the selected cell on a first search, or at the row
	 * after the last match otherwise.
	 * 
	 * @see #doReplace
	 */
	public boolean doFindNext(String searchString, DataSearchOptions dataOptions) {
		ISpssDataSrc aDataSrc = getDataSrc();
		if (aDataSrc == null) {
			return false;
		}
		int startRow = mDataTables[0].getSelectedRow();
		int startCol = mDataTables[0].getSelectedColumn();

		if (startCol < 0 || startCol >= aDataSrc.columnCount() || startRow < 0) // navigation has not been executed.
		{
			// Currently only data contents can be searched; have to navigate the grid
			// first.
			JOptionPane.showMessageDialog(mParentFrame, ResUtil.getString("ERR_NOT_SEARCHABLE_ERROR"),
					VersionInfo.getAppVersionString(), JOptionPane.INFORMATION_MESSAGE);
			return false;
		}

		// On a repeated find, the search resumes one row below the previous match. It stops once
		// that row would pass the end of the search area: the focused row if the search has
		// wrapped, otherwise the last selected row or the displayable row count.
		if (!dataOptions.isFirstSearch()) // want to start searching after last match
		{
			boolean wrapped = dataOptions.getWrapped();
			long maxRowIndToSearch = -1;

			// One search area option is to search only selected rows, and the other is to
			// search all rows.
			if (dataOptions.getSearchArea() == SearchOptions.SearchArea.selected) {
				int[] selRows = dataOptions.getSelectedRows();
				if (wrapped) {
					// Wrapped around at some point; iterate until last match.
					maxRowIndToSearch = dataOptions.getFocusedRow();
				} else {
					maxRowIndToSearch = selRows[selRows.length - 1];
				}
			} else // SearchArea.all
			{
				if (wrapped) {
					maxRowIndToSearch = dataOptions.getFocusedRow();
				} else {
					maxRowIndToSearch = DataViewTableModel
							.getDisplayableRowCount((int) aDataSrc.rowCount());
				}
			}
			// Have we tested all in search area?
			if (startRow + 1 > maxRowIndToSearch)
				return false;
			startRow++; // don't re-test last match
		}

		// Actually issue find directive to backend.
		mParentFrame.getSearchDialog().setInBackendSearch(true);

		FindValueMsg.SearchType searchTypeRequested;
		DataSearchOptions.SearchType stEnumDS = dataOptions.getSearchType();
		if (stEnumDS == DataSearchOptions.SearchType.endsWith)
			searchTypeRequested = FindValueMsg.SearchType.endsWith;
		else if (stEnumDS == DataSearchOptions.SearchType.exact)
			searchTypeRequested = FindValueMsg.SearchType.exact;
		else if (stEnumDS == DataSearchOptions.SearchType.startsWith)
			searchTypeRequested = FindValueMsg.SearchType.startsWith;
		else
			// includes when stEnumDS == SearchType.contains
			searchTypeRequested = FindValueMsg.SearchType.contains;

		long firstRow;
		long lastRow;

		if (dataOptions.getSearchArea() == SearchOptions.SearchArea.all) {
			firstRow = startRow;
			// For a first search over all rows, lastRow equals startRow. The backend is given an
			// empty-looking range and is expected to scan the whole column, wrapping back to the
			// start row.
			lastRow = dataOptions.isFirstSearch() ? startRow : dataOptions.getFocusedRow();
		} else // SearchArea.selected
		{
			// The row range ends after the last selected search row.
			firstRow = startRow;
			int[] searchRows = dataOptions.getSelectedRows();
			int maxToUse = searchRows[searchRows.length - 1];
			// The end bound is exclusive, so it is one past the last selected row. For example, if
			// the selected rows are 3 to 7, the range is [startRow, 8).
			lastRow = maxToUse + 1L;
		}

		// Get variable ID
		LocallyUniqueId varId = aDataSrc.getVariable(startCol).getId();
		// Generate data structure for engine
		RowRange rowRange = new RowRange(firstRow, lastRow);
		boolean doMatchCase = dataOptions.getMatchCase();
		DataMgr.getDataMgr().sendFindValueMsg(aDataSrc.getDataSetId(), varId, searchString, rowRange, doMatchCase,
				mParentFrame.getViewValueLabels(), searchTypeRequested);

		// Note the answer will come from the notifyCellValueFoundImpl() callback.
		return true;
	} // doFindNext	

	/**
	 * Replaces the match in the currently selected cell, if the cell contains the
	 * search string. To be used in conjunction with doFindNext, which locates the
	 * next matching cell.
	 * 
	 * @see #doFindNext
	 */
	private boolean doReplace(String searchString, String replaceString, DataSearchOptions dataOptions) {
		ISpssDataSrc aDataSrc = getDataSrc();
		if (aDataSrc == null) {
			return false;
		}

		int startRow = mDataTables[0].getSelectedRow();
		int startCol = mDataTables[0].getSelectedColumn();

		if ((startCol < 0) || (startCol >= aDataSrc.columnCount()) || (startRow < 0)) {
			// Currently only data contents can be searched; have to navigate the grid
			// first.
			SpssAlertOptionPane.showWarningMessageDialog(mParentFrame,
					ResUtil.getString("ERR_NOT_SEARCHABLE_ERROR"), VersionInfo.getAppVersionString());
			return false;
		}

		if ((startRow >= 0) && (startRow < DataViewTableModel.getDisplayableRowCount((int) aDataSrc.rowCount()))) {
			// Get current value in startCol,startRow
			ISpssVariable v = aDataSrc.getVariable(startCol);
			Object value = mDataTables[0].getValueAt(startRow, startCol);
			// Have string, double is special case
			OBS obsValue;
			// A type greater than zero marks a string variable; zero marks a numeric one. A
			// numeric cell whose value is not a Double cannot be matched, so nothing is replaced.
			if (v.getType() > 0) {
				obsValue = new OBS(value.toString());
			} else {
				if (value instanceof Double) {
					obsValue = new OBS(((Double) value).doubleValue());
				} else {
					return false;
				}
			}

			String strValue = CellValueFormatter.obsToString(obsValue, v.getFormat());
			String trimValue = strValue.trim();

			Pattern pattern = makeSearchPattern(dataOptions, searchString);
			Matcher matcher = pattern.matcher(trimValue);
			if (matcher.find()) {
				// The replacement text is quoted so that "$" and "\" in it are inserted literally
				// rather than read as group references.
				String newValue = matcher.replaceAll(Matcher.quoteReplacement(replaceString));
				// Have to actually write value through to the cell
				obsValue.setEmpty(true);
				// The edited text must still parse under the variable's format. If it does not, a
				// warning is shown and the cell keeps its old value. True is still returned,
				// because a match was found.
				if (!CellValueFormatter.stringToObs(newValue, v.getFormat(), obsValue)) {
					SpssAlertOptionPane.showWarningMessageDialog(mParentFrame,
							ResUtil.getComponentString("ERR_INVALID_SEARCH_VALUE"),
							VersionInfo.getAppVersionString());
				} else {
					mDataTables[0].setValueAt(newValue, startRow, startCol);
					mParentFrame.updateToolbarEnableStatus();
				}
				return true;
			}
			return false;
		}
		return false;
	} // doReplace	

	/**
	 * Asks the backend to replace all matches in the selected column. The result
	 * arrives asynchronously in notifyReplaceResultImpl().
	 */
	private void doReplaceAll(String searchString, String replaceString, DataSearchOptions dataOptions) {
		ISpssDataSrc aDataSrc = getDataSrc();
		if (aDataSrc == null)
			return;

		int startRow = mDataTables[0].getSelectedRow();
		int startCol = mDataTables[0].getSelectedColumn();

		if ((startCol < 0) || (startCol >= aDataSrc.columnCount()) || (startRow < 0)) // navigation has not been executed.
		{
			// Currently only data contents can be searched; have to navigate the grid
			// first.
			JOptionPane.showMessageDialog(mParentFrame, ResUtil.getString("IDS_NOT_SEARCHABLE_ERROR"),
					VersionInfo.getAppVersionString(), JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		// Actually issue find directive to backend.
		mParentFrame.getSearchDialog().setInBackendSearch(true);

		FindValueMsg.SearchType searchTypeRequested;
		DataSearchOptions.SearchType stEnumDS = dataOptions.getSearchType();
		if (stEnumDS == DataSearchOptions.SearchType.endsWith)
			searchTypeRequested = FindValueMsg.SearchType.endsWith;
		else if (stEnumDS == DataSearchOptions.SearchType.exact)
			searchTypeRequested = FindValueMsg.SearchType.exact;
		else if (stEnumDS == DataSearchOptions.SearchType.startsWith)
			searchTypeRequested = FindValueMsg.SearchType.startsWith;
		else
			// includes when stEnumDS == SearchType.contains
			searchTypeRequested = FindValueMsg.SearchType.contains;

		long firstRow;
		long lastRow;

		if (dataOptions.getSearchArea() == SearchOptions.SearchArea.all) {
			firstRow = startRow;
			lastRow = startRow;
		} else // SearchArea.selected
		{
			firstRow = startRow;
			int[] searchRows = dataOptions.getSelectedRows();
			// The last selected row may lie beyond the data; cap it at the highest valid row.
			int maxToUse = (int) Math.min(searchRows[searchRows.length - 1],
					DataViewTableModel.getDisplayableRowCount((int) aDataSrc.rowCount() - 1));
			// The end bound passed to RowRange is exclusive, hence the +1.
			lastRow = maxToUse + 1;
		}

		// Get variable ID
		LocallyUniqueId varId = aDataSrc.getVariable(startCol).getId();
		// Generate data structure for engine
		RowRange rowRange = new RowRange(firstRow, lastRow);
		boolean doMatchCase = dataOptions.getMatchCase();
		DataMgr.getDataMgr().sendReplaceValuesMsg(aDataSrc.getDataSetId(), varId, searchString, replaceString, rowRange,
				doMatchCase, true, searchTypeRequested);

		// Note the answer will come from the notifyReplaceResultImpl() callback.
	} // doReplaceAll	

	/**
	 * Creates a search Pattern that matches the search string literally, anchored
	 * according to the search type.
	 * 
	 * @param dataOptions  Data search options to use.  
	 * @param searchString String to be searched for.
	 * @return Pattern to be matched against the cell text.
	 */
	private Pattern makeSearchPattern(DataSearchOptions dataOptions, String searchString) {
		String anchorChars = "";
		String anchorCharsEnd = "";

		/* "^" matches at the beginning and "$" at the end of the cell text. */
		DataSearchOptions.SearchType searchType = dataOptions.getSearchType();
		if ((searchType == DataSearchOptions.SearchType.startsWith)
				|| (searchType == DataSearchOptions.SearchType.exact)) {
			anchorChars = "^";
		}
		if ((searchType == DataSearchOptions.SearchType.endsWith)
				|| (searchType == DataSearchOptions.SearchType.exact)) {
			anchorCharsEnd = "$";
		}

		// Quote the search string so regular expression symbols match literally.
		String searchStr = Pattern.quote(searchString);

		String regexStr;
		if (!dataOptions.getMatchCase()) {
			// Case insensitive (?i) with unicode case folding (?u)
			regexStr = "(?i)(?u)" + anchorChars + searchStr + anchorCharsEnd;
		} else {
			regexStr = anchorChars + searchStr + anchorCharsEnd;
		}

		return Pattern.compile(regexStr);
	}

	public void notifyCharsetChange(final String aCharsetStr) {
		// Relaunch on Event Thread if needed
		if (SwingUtilities.isEventDispatchThread())
			notifyCharsetChangeImpl(aCharsetStr);
		else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					notifyCharsetChangeImpl(aCharsetStr);
				}
			});
	}

	private void notifyCharsetChangeImpl(final String aCharsetStr) {
		// Clipboard text is later checked against this charset before it is pasted.
		mEncodingValidator.setEncoding(Charset.forName(aCharsetStr));
	}

	public void notifyILangChange(final Locale aLocale) {
		if (SwingUtilities.isEventDispatchThread())
			notifyILangChangeImpl(aLocale);
		else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					notifyILangChangeImpl(aLocale);
				}
			});
	}

	// /////////////////////////////////////////////////////////
	// //////////// Private/Static Utility Methods//// ////////
	// /////////////////////////////////////////////////////////

	private void notifyILangChangeImpl(final Locale aLocale) {
		loadTabStrings();
		// Update tab strings
		stateChanged(null);
		mVarTable.reloadStrings();
		VarViewTableModel.reloadColumnNames();
		mVarTable.updateDisplayedAttributes();
		updateVarsInUse(false);
		//Reload Data Editor Short Cuts
		mDataTables[0].registerShortcuts();
		mVarTable.registerShortcuts();
	}

	public void notifySpssLocaleChange(final Locale aLocale) {
		if (SwingUtilities.isEventDispatchThread())
			notifyLocaleChangeImpl(aLocale);
		else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					notifyLocaleChangeImpl(aLocale);
				}
			});
	}

	private void notifyLocaleChangeImpl(final Locale aLocale) {
		// The caches and renderers are rebuilt only when the locale actually changes. The copy
		// kept here is what later changes are compared with.
		if (!mCurrentSPSSLocale.equals(aLocale)) {
			mCurrentSPSSLocale = (Locale) aLocale.clone();
			if (mCellProvider != null) {
				mCellProvider.clear();
			}
			mDataTables[0].getValueLabelEditor().reset();
			createColumnRenderers(false);
			mVarTable.addSpinners();
		}
	}

	public int getTopRow(DataViewTable aTable) {
		int topRow = -1;
		if (aTable.getParent() instanceof JViewport) {
			JViewport viewPort = (JViewport) aTable.getParent();
			Rectangle rect = viewPort.getViewRect();
			Point topLeft = rect.getLocation();
			topRow = aTable.rowAtPoint(topLeft);
		}
		return topRow;
	}

	public int getBottomRow(DataViewTable aTable) {
		int bottomRow = -1;
		if (aTable.getParent() instanceof JViewport) {
			JViewport viewPort = (JViewport) aTable.getParent();
			Rectangle rect = viewPort.getViewRect();
			Point topLeft = rect.getLocation();
			bottomRow = aTable.rowAtPoint(topLeft);
			int y = rect.y;
			int height = rect.height;
			// Walks down from the top visible row, adding each row's height until the viewport
			// height is covered. The result is the index one past the last row that is at least
			// partly visible, capped at the row count.
			while (y < (rect.y + height) && bottomRow < aTable.getRowCount()) {
				y += aTable.getRowHeight(bottomRow++);
			}
		}
		return bottomRow;
	}

	public int getLeftColumn(DataViewTable aTable) {
		int leftColumn = -1;
		if (aTable.getParent() instanceof JViewport) {
			JViewport viewPort = (JViewport) aTable.getParent();
			Rectangle rect = viewPort.getViewRect();
			Point topLeft = rect.getLocation();
			leftColumn = aTable.columnAtPoint(topLeft);
		}
		return leftColumn;
	}

	public int getRightColumn(DataViewTable aTable) {
		int rightColumn = -1;
		if (aTable.getParent() instanceof JViewport) {
			JViewport viewPort = (JViewport) aTable.getParent();
			Rectangle rect = viewPort.getViewRect();
			Point topLeft = rect.getLocation();
			rightColumn = aTable.columnAtPoint(topLeft);
			// The width is built from row heights, following the shown loop.
			int x = rect.x;
			int width = rect.width;
			// This adds row heights, not column widths, when walking across columns, so the result
			// depends on row height rather than on the actual column widths.
			while (x < (rect.x + width) && rightColumn < aTable.getColumnCount()) {
				x += aTable.getRowHeight(rightColumn++);
			}
		}
		return rightColumn;
	}

	public void updateMultipleImputationUI() {
		if (mEditBar != null) {
			mEditBar.updateImputationControls();
			mParentFrame.setShowImputation(getDataSrc().isMultipleImputation());
		}

		if (getDataSrc().isMultipleImputation())
			scrollToImputationDataset();
		else
			updateUI();
	}

	private void scrollToImputationDataset() {
		// Determine the row number to scroll to
		int destinationImputationNumber = getDataSrc().getImputationInfo().getCurrentImputedDataset();
		long destinationImputationStartRow = getDataSrc().getImputationInfo()
				.getImputationStartingRowNumber(destinationImputationNumber);
		// Need to get top and left most cell for offset row
		DataViewTable aTable = isDividerOn() ? mDataTables[2] : mDataTables[0];
		long offsetRow = 0;
		int topRowToScrollTo = getTopRow(aTable);
		int leftColToScrollTo = getLeftColumn(aTable);
		// Default
		if (leftColToScrollTo == -1)
			leftColToScrollTo = 0;

		// Update the offsetRow
		if (topRowToScrollTo != -1) {
			int currentImputationNumber = getDataSrc().getImputationInfo()
					.getImputationNumberFromRow(topRowToScrollTo);
			if (currentImputationNumber != -1 && destinationImputationNumber != currentImputationNumber) {
				long startRowOfCurrentImputation = getDataSrc().getImputationInfo()
						.getImputationStartingRowNumber(currentImputationNumber);
				// This keeps the same position inside an imputation. For example, if imputations
				// start at rows 100 and 200 and the top row is 130, then moving to the second
				// imputation scrolls to row 230.
				offsetRow = topRowToScrollTo - startRowOfCurrentImputation;
			}
		}
		// Scrolls to the row and selects that row, keeping the previous left column
		destinationImputationStartRow += offsetRow;
		// Row indices are long in the imputation info but are cast to int here; Swing selection
		// and cell rectangles take int.
		doSelectCells(leftColToScrollTo, leftColToScrollTo, (int) destinationImputationStartRow,
				(int) destinationImputationStartRow);

		Rectangle rectToScrollTo = aTable.getCellRect((int) destinationImputationStartRow, leftColToScrollTo, true);
		if (rectToScrollTo != null) {
			// Scroll to the end first, then to the target cell
			aTable.scrollRectToVisible(
					aTable.getCellRect(aTable.getRowCount() - 1, aTable.getColumnCount() - 1, true));
			aTable.scrollRectToVisible(rectToScrollTo);
		}
	}

	public void updateVarsInUse(boolean aUpdateCellWidth) {
		ISpssDataSrc aSrc = getDataSrc();
		if (null == aSrc) {
			return;
		}
		if (aUpdateCellWidth) {
			mVarTable.setRowHeight(mVarTable.getRowHeight());
			mVarHeaderTable.setRowHeight(mVarTable.getRowHeight());
		}
		// Loop thru and count number of used vars in current set(s).  Determine
		// whether all vars are in use
		int visibleVars = 0;
		int totalVars = aSrc.columnCount();
		for (int i = 0; i < totalVars; ++i) {
			boolean used = aSrc.isVariableInCurrentSet(i);
			if (used) {
				visibleVars++;
			}
			if (aUpdateCellWidth) {
				if (!used) {
					adjustVarTableWidth(i);
				} else {
					ISpssVariable var = aSrc.getVariable(i);
					setDataColumnWidth(i, var.getDisplayWidth());
				}
			}
		}
		// Update cached value
		mAllVariablesVisible = (visibleVars == totalVars);
		// Turn status bar text on and off.
		mEditBar.updateVarsInUse(visibleVars);
	}

	private void adjustVarTableWidth(int aColumn) {
		ISpssDataSrc src = getDataSrc();

		if (src == null || DataMgr.getDataMgr().isDataFreeClient()) {
			return;
		}

		ISpssVariable var = src.getVariable(aColumn);
		boolean varUsed = src.isVariableInCurrentSet(aColumn);

		for (SpssTable theTable : mDataTables) {
			//adjust data Table
			if (varUsed) {
				setDataColumnWidth(aColumn, var.getDisplayWidth());
			} else {
				TableColumn tc = theTable.getColumnModel().getColumn(aColumn);
				// The minimum width is lowered first, because setPreferredWidth(0) would otherwise
				// be clamped to the old minimum.
				if (tc.getMinWidth() > 0) { //ensure we can resize to 0
					tc.setMinWidth(0);
				}
				tc.setPreferredWidth(0);
				tc.setResizable(false);
			}
		}
		// adjust header
		mVarHeaderTable.setRowHeight(aColumn, varUsed ? mVarHeaderTable.getRowHeight() : 1);
		mVarTable.setRowHeight(aColumn, varUsed ? mVarTable.getRowHeight() : 1);
	}

	public boolean getAllVariablesVisible() {
		return mAllVariablesVisible;
	}

	public void showDivider(boolean showDivider) {
		// Show the bottom panes
		mSplitPane.showDivider(showDivider);
	}

	public boolean isDividerOn() {
		return mSplitPane.isDividerOn();
	}

	public JViewport getLastActiveViewport() {
		return mSplitPane.getLastActiveViewPort();
	}

	public JTable getLastActiveTable() {
		return mSplitPane.getLastActiveTable();
	}

	/**
	 * Returns the currently active view's table objects: the main table and its
	 * row header.
	 * 
	 * @return Array of JTables currently displayed.
	 */
	public JTable[] getDataTables() {
		if (mTabbedPane.getSelectedIndex() == DataView.DATA_VIEW)
			return new JTable[] { mDataTables[0], mDataHeaderTables[0] };
		else
			return new JTable[] { mVarTable, mVarHeaderTable };
	}

	public JTable getDataTable(int pViewID) {
		if (DataView.DATA_VIEW == pViewID)
			return mDataTables[0];
		else if (DataView.VARIABLE_VIEW == pViewID)
			return mVarTable;
		else
			/* INVALID CALL */
			return null;
	}

	public DataViewTable getDataViewTable() {
		return (DataViewTable) getDataTable(DATA_VIEW);
	}

	public VarViewTable getVarViewTable() {
		return (VarViewTable) getDataTable(VARIABLE_VIEW);
	}

	public JTable[] getColHeaderTables() {
		return new JTable[] { mDataTables[0], mDataTables[1] };
	}

	public void refreshDataRowCol(int row, int col) {
		mDataHeaderTables[0].refreshCurrentRow(row);
		mDataHeaderTables[1].refreshCurrentRow(row);
		for (int i = 0; i < 2; i++) // Just for data view
		{
			TableCellRenderer headerRenderer = mDataTables[i].getTableHeader().getDefaultRenderer();
			ISpssDataSrc aDataSrc = getDataSrc();
			if (col > -1 && aDataSrc != null && col < aDataSrc.columnCount()) {
				TableColumn aColumn = mDataTables[i].getTableHeader().getColumnModel().getColumn(col);
				headerRenderer = aColumn.getHeaderRenderer();
			}
			if (headerRenderer instanceof DragTableColumnRenderer)
				((DragTableColumnRenderer) headerRenderer).setCurrentCol(mDataTables[i].getTableHeader(), col, i == 1);

		}
	}

	public void doSelectRows(int aStartRow, int aEndRow) {
		mDataTables[0].getSelectionModel().setSelectionInterval(aStartRow, aEndRow);
		mDataTables[0].getColumnModel().getSelectionModel().setSelectionInterval(mDataTables[0].getColumnCount() - 1, 0);
		mDataHeaderTables[0].getSelectionModel().setSelectionInterval(aStartRow, aEndRow);
		mDataHeaderTables[1].getSelectionModel().setSelectionInterval(aStartRow, aEndRow);

	}

	public void doSelectColumns(int aStartColumn, int aEndColumn) {
		mDataTables[0].getSelectionModel().setSelectionInterval(mDataTables[0].getRowCount() - 1, 0);
		mDataTables[0].getColumnModel().getSelectionModel().setSelectionInterval(aStartColumn, aEndColumn);
	}

	public void doSelectCells(int aStartColumn, int aEndColumn, int aStartRow, int aEndRow) {
		if (!DataMgr.getDataMgr().isDataFreeClient()) {
			mDataTables[0].getSelectionModel().setSelectionInterval(aStartRow, aEndRow);
			mDataTables[0].getColumnModel().getSelectionModel().setSelectionInterval(aStartColumn, aEndColumn);
		}
	}

	public void doSelectVarViewCell(int aCol, int aRow) {
		mVarTable.getSelectionModel().setSelectionInterval(aRow, aRow);
		mVarTable.getColumnModel().getSelectionModel().setSelectionInterval(aCol, aCol);
	}

	public void doSelectVarViewRows(int aStartRow, int aEndRow) {
		mVarTable.getSelectionModel().setSelectionInterval(aStartRow, aEndRow);
		mVarTable.getColumnModel().getSelectionModel().setSelectionInterval(mVarTable.getColumnCount() - 1, 0);
	}

	public Vector<Object> getSelectedVariables() {
		boolean bVarHightlighted = false;
		long startcol = 0;
		long endcol = 0;
		Vector<Object> vCols = new Vector<Object>();
		int[] selectedCols = mDataTables[0].getColumnSelections();
		if (selectedCols != null && selectedCols.length != 0) {
			startcol = selectedCols[0];
			endcol = selectedCols[selectedCols.length - 1];
			bVarHightlighted = true;
		}

		vCols.add(startcol);
		vCols.add(endcol);
		vCols.add(bVarHightlighted);
		return vCols;
	}

	public void doCopy() {
		int selTab = this.mTabbedPane.getSelectedIndex();
		AppClipboard ac = AppClipboard.getAppClipboard();
		mParentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		DataSerializer ds = new DataSerializer();
		// Are we in the datagrid?
		if (selTab == 0) {
			int[] rowselection = mDataTables[0].getSelectedRows();
			int[] columnselection = mDataTables[0].getSelectedColumns();

			DataSerializer.DEData data = ds.serializeDataViewSelection(mDataTables[0]);
			if (data != null) {
				ac.addClipboardData(data.getDataFlavor(), data, false);
			}
		} else {
			DataSerializer.DEData data = ds.serializeVariableViewSelection(mVarTable);
			if (data != null) {
				ac.addClipboardData(data.getDataFlavor(), data, false);
			}
		}

		String strData = null;
		if (selTab == 0) {
			strData = getSelectedDataAsString(mDataTables[0], true);
			// Also provide the data with unconverted decimal separators if the locales differ
			if (!ComponentState.getSystemLocale().equals(ComponentState.getSPSSLocale())) {
				DecimalFormatSymbols sysLocaleSymbols = new DecimalFormatSymbols(ComponentState.getSystemLocale());
				DecimalFormatSymbols SPSSLocaleSymbols = new DecimalFormatSymbols(ComponentState.getSPSSLocale());
				if (sysLocaleSymbols.getDecimalSeparator() != SPSSLocaleSymbols.getDecimalSeparator()) {
					// When the two locales use different decimal separators, the data is also
					// placed on the clipboard with the SPSS separators unchanged, under the
					// data-view flavour. The plain string added below keeps the system separator.
					strData = getSelectedDataAsString(mDataTables[0], false);
					if (strData == null) {
						strData = "";
					}
					ac.addClipboardData(AppClipboard.DATAVIEW_STRING_FLAVOR, new StringWrapper(strData), false);
				}
			}
		} else {
			strData = getSelectedDataAsString(mVarTable, true);
		}

		if (strData == null) {
			strData = "";
		}
		// Include the string representation as this is what can be copied between JVM's.
		ac.addClipboardData(AppClipboard.STRING_FLAVOR, strData, true);
		mParentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * The cut copies first and then deletes, so the clipboard holds the data before it is removed.
	 */
	public void doCut() {
		doCopy();
		doDelete();
	}

	public void doPaste() {
		int selTab = mTabbedPane.getSelectedIndex();

		SpssTable curTable = null;
		curTable = (selTab == DataView.DATA_VIEW) ? mDataTables[0] : mVarTable;

		if (!DataSerializer.canPaste(curTable)) {
			return;
		}

		boolean success = false;

		// cancel any active edits first
		cancelEdit();

		AppClipboard ac = AppClipboard.getAppClipboard();
		mParentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		DataSerializer ds = new DataSerializer();

		// Are we in the datagrid?
		if (selTab == DataView.DATA_VIEW) {
			Object data = null;

			if (ac.isFlavorAvailable(DataSerializer.DATA_CELL_FLAVOR)) {
				data = ac.getClipboardData(DataSerializer.DATA_CELL_FLAVOR);
			} else if (ac.isFlavorAvailable(DataSerializer.DATA_COL_FLAVOR)) {
				data = ac.getClipboardData(DataSerializer.DATA_COL_FLAVOR);
			} else if (ac.isFlavorAvailable(DataSerializer.DATA_ROW_FLAVOR)) {
				data = ac.getClipboardData(DataSerializer.DATA_ROW_FLAVOR);
			}

			if (data instanceof DataSerializer.DEData) {
				success = ds.deserializeDataViewSelection(mDataTables[0], (DataSerializer.DEData) data);
			}

			// After a successful structured paste, the cell cache is cleared so that the grid
			// fetches the pasted values again.
			if (success)
				mParentFrame.getDataSource().getCacheMgr().clearCache();
		} else if (selTab == VARIABLE_VIEW) {
			Object data = null;
			if (ac.isFlavorAvailable(DataSerializer.VAR_CELL_FLAVOR)) {
				data = ac.getClipboardData(DataSerializer.VAR_CELL_FLAVOR);
			} else if (ac.isFlavorAvailable(DataSerializer.VAR_ROW_FLAVOR)) {
				data = ac.getClipboardData(DataSerializer.VAR_ROW_FLAVOR);
			} else if (ac.isFlavorAvailable(DataSerializer.DATA_COL_FLAVOR)) {
				data = ac.getClipboardData(DataSerializer.DATA_COL_FLAVOR);
			}

			if (data instanceof DataSerializer.DEData) {
				success = ds.deserializeVariableViewSelection(mVarTable, (DataSerializer.DEData) data);
			} else {
				// check to see if paste rows is possible
				success = DataSerializer.dataRowsAvailable();
			}
		}

		// If nothing was deserialized, fall back to pasting tab delimited text.
		if (!success && ac.isFlavorAvailable(AppClipboard.STRING_FLAVOR)) {
			try {
				if (selTab == DataView.DATA_VIEW) {
					pasteStringToDataTable(mDataTables[0]);
				} else {
					pasteStringToVarTable(mVarTable);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		mParentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		mParentFrame.updateToolbarEnableStatus();
	}

	public void doDelete() {
		this.commitEdit();

		if (mTabbedPane.getSelectedIndex() == DataView.DATA_VIEW) {
			int[] varSelns = mDataTables[0].getColumnSelections();
			int[] rowSelns = getValidRowHeaderSelns();

			int row = 0;
			int col = 0;

			if (rowSelns.length > 0) {
				// Get lead first.
				row = mDataHeaderTables[0].getSelectedRow();
				new DeleteDataRowsEdit(this.getUndoManager(), this.mDataTables[0], this.mDataTableModel.getDataSource(),
						rowSelns);

			} else if (varSelns != null) {
				col = mDataTables[0].getSelectedColumn();
				mDataTables[0].clearSelection();
				new DeleteVariablesEdit(this.getUndoManager(), this.mVarTableModel, this.mDataTableModel.getDataSource(),
						varSelns, this);

			} else //clear cells
			{
				// Get col for lead first.
				row = mDataTables[0].getSelectedRow();
				col = mDataTables[0].getSelectedColumn();
				clearSelectedCellData(mDataTables[0]);
			}

			// Clear previous selection in preparation for a repaint()
			mDataTables[0].clearSelection();
			mDataHeaderTables[0].clearSelection();
			// After the delete, the selection is reduced to the earlier lead cell, so that the
			// grid repaints without the old range.
			doSelectCells(col, col, row, row);
		} else {
			boolean rowsDeleted = false;
			int[] rowSelns = mVarHeaderTable.getSelectedRows();
			if (rowSelns.length > 0) {
				/**
				 * Removal of variables begins at the selected position
				 */
				new DeleteVariablesEdit(this.getUndoManager(), this.mVarTableModel, this.mDataTableModel.getDataSource(),
						rowSelns, this);
				rowsDeleted = true;
			} else //clear cell
			{
				clearSelectedCellData(mVarTable);
			}

			if (rowsDeleted) {
				// After variable rows are deleted, the selection moves to the first attribute
				// column of the row that is now the header's lead row.
				int newRow = mVarHeaderTable.getSelectedRow();
				mVarTable.clearSelection();
				mVarHeaderTable.clearSelection();
				doSelectVarViewCell(0, newRow);
			}

		}
		if (mDataTables[0] != null)
			mDataTables[0].repaint();
	}

	public void doGridFont() {
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/dataeditor");

		String family = prefs.get("font_family", PrefDefaults.DEF_DE_FONT_FAMILY);
		int style = prefs.getInt("font_style", 0);
		int size = prefs.getInt("font_size", PrefDefaults.DEF_DE_FONT_SIZE);

		SPSSFontChooser fontChooser = new SPSSFontChooser(mParentFrame, true, family, style, size);
		if (fontChooser.getReturnValue() == JOptionPane.OK_OPTION) {
			Font newFont = fontChooser.getSelectedFont();
			setFontForTables(newFont, false);// no need for column resize
			int logicalSize = (int) FontUtil.physicalToLogicalSize(newFont.getSize2D());
			// Store the font family name in the resource locale.
			prefs.put("font_family", newFont.getFamily(ResUtil.getLocale()));
			prefs.putInt("font_style", newFont.getStyle());
			prefs.putInt("font_size", logicalSize);
		}
	}

	/**
	 * Stops the active cell editor so the cell losing focus preserves the last
	 * value entered in it.
	 */
	public void commitEdit() {
		// All tables must be scanned for an active editor since you
		// can freeze columns using any of the available tables
		for (DataViewTable aDataTable : mDataTables) {
			if (aDataTable.isEditing()) {
				// Only the first editing data table is handled, then the loop stops; the four
				// panes share one column and selection model, so at most one of them is expected
				// to be editing. If stopCellEditing rejects the text, the edit is cancelled so
				// focus can leave without a half-typed value.
				if (!aDataTable.getCellEditor().stopCellEditing())
					aDataTable.getCellEditor().cancelCellEditing();
				break;
			}
		}

		if (mVarTable.isEditing()) {
			if (!mVarTable.getCellEditor().stopCellEditing())
				mVarTable.getCellEditor().cancelCellEditing();
		}

	}

	// ///////////////////////////////////////////////////////////////////////////////////////	
	public void cancelEdit() {
		for (DataViewTable aDataTable : mDataTables) {
			if (aDataTable.isEditing()) {
				aDataTable.getCellEditor().cancelCellEditing();
			}
		}

		if (mVarTable.isEditing()) {
			mVarTable.getCellEditor().cancelCellEditing();
		}
	}

	public long getDataRowCount() {

		if (mParentFrame == null)
			return 0;

		ISpssDataSrc aDataSrc = getDataSrc();
		if (aDataSrc == null) {
			return -1;
		}
		if (mTabbedPane.getSelectedIndex() == DataView.DATA_VIEW) {
			return DataViewTableModel.getDisplayableRowCount((int)aDataSrc.rowCount());
		} else {
			return aDataSrc.columnCount();
		}
	}

	//Data Column Count
	public int getDataColumnCount() {
		if (mTabbedPane.getSelectedIndex() == DataView.DATA_VIEW) {
			ISpssDataSrc aDataSrc = getDataSrc();
			return (aDataSrc != null) ? aDataSrc.columnCount() : -1;
		} else {
			return mVarTableModel.getColumnCount();
		}
	}

	public void updateUI() {
		super.updateUI();
		// Update renderers/editor
		if (SwingUtilities.isEventDispatchThread())
			createColumnRenderers(true);
		else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					createColumnRenderers(true);
				}
			});
	}

	// /////////////////////////////////////////////////////////
	// ///////////Private/Static Utility Methods/// //////////
	// /////////////////////////////////////////////////////////

	/**
	 * From a tab delimited String spanning multiple lines we construct a 2D
	 * String array. Rows may have different lengths.
	 */
	public static String[][] parseString2Array(String strData, boolean popFirstRow) {
		// Multiline
		String delimiter = "\n";

		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			// Mac clipboard may use \r as line delimiter.
			if (strData.contains("\r"))
				delimiter = "\r";
		}

		// Construct the 2D grid.
		String[] lineStringArray = strData.split(delimiter);
		String[][] gridLayout = new String[lineStringArray.length][];
		int longestStr = 0;
		// Construct matrix
		for (int x = 0; x < lineStringArray.length; x++) {
			// A limit of -2 (any negative value) keeps trailing empty fields, so "a\t\t" gives
			// three cells instead of one.
			gridLayout[x] = lineStringArray[x].split("\t", -2);
			longestStr = (gridLayout[x].length > longestStr) ? gridLayout[x].length : longestStr;
		}

		// Pad the first row to the widest value of each column (if requested)
		int totalColumns[] = new int[longestStr];
		for (int col = 0; col < totalColumns.length; col++) {
			int totalRows = 0;
			for (int row = 0; row < lineStringArray.length; row++) {
				try {
					// Lines can be shorter than the widest line. Indexing past the end of a short
					// line throws an exception, which is ignored here.
					totalRows = gridLayout[row][col].length() > totalRows ? gridLayout[row][col].length() : totalRows;
				} catch (Exception e) {
					// Ignore
				}
			}
			if (popFirstRow) {
				try {
					// With popFirstRow, each first-row cell is padded with blanks to the longest
					// text in its column. For example, if the column holds "ab" and "abcde", the
					// first-row cell becomes "ab   ".
					gridLayout[0][col] = rightPadWithBlanks(gridLayout[0][col], totalRows);
				} catch (Exception e) {
					// Ignore
				} // String out of bounds
			}
		}
		return gridLayout;
	}

	public static String rightPadWithBlanks(String inputString, int padLength) {
		StringBuffer inputBuffer = new StringBuffer(inputString);
		while (inputBuffer.length() < padLength) {
			inputBuffer.append(' ');
		}
		return inputBuffer.toString();
	}

	/**
	 * Build a string to place on the clipboard for the currently selected data of
	 * the given table.
	 * 
	 * @return String representing the data currently selected. Value labels are
	 *         used instead of values when they are being displayed.
	 */
	public String getSelectedDataAsString(JTable pTable, boolean convertDecimal) {
		ISpssDataSrc aDataSrc = getDataSrc();
		if (aDataSrc == null) {
			return null;
		}
		boolean isDataTable = pTable instanceof DataViewTable;
		StringBuffer strBuf = new StringBuffer();
		int[] rwSelns = (pTable).getSelectedRows();
		int[] colSelns = (pTable).getSelectedColumns();

		// Limit selections to the rows and columns of the data source.
		long rowCount = colSelns.length;
		long colCount = colSelns.length;
		if (isDataTable) {
			// Selections can extend past the real data, into the empty editable rows and columns.
			// Both counts are cut to the data source's size.
			rowCount = rwSelns.length > aDataSrc.rowCount() ? aDataSrc.rowCount() : rwSelns.length;
			colCount = colSelns.length > aDataSrc.columnCount() ? aDataSrc.columnCount() : colSelns.length;
		} else // Var table
		{
			rowCount = rwSelns.length > aDataSrc.columnCount() ? aDataSrc.columnCount() : rwSelns.length;
		}

		// Resize arrays as needed
		if (rowCount > 0 && rowCount <= rwSelns.length) {
			int[] splicedRwSels = new int[(int) rowCount];
			System.arraycopy(rwSelns, 0, splicedRwSels, 0, (int) rowCount);
			rwSelns = splicedRwSels;
		}
		if (colCount > 0 && colCount <= colSelns.length) {
			int[] splicedColSels = new int[(int) colCount];
			System.arraycopy(colSelns, 0, splicedColSels, 0, (int) colCount);
			colSelns = splicedColSels;
		}

		OBS[][] prCellContents = null;
		Format[] formatters = null;
		IValueLabelMap[] vlMaps = null;
		if (isDataTable) {
			// Fetch all the cell values contained by the selections at once.
			ColumnDataProvider colProvider = new ColumnDataProvider(aDataSrc);
			prCellContents = new OBS[colSelns.length][rwSelns.length];
			for (int i = 0; i < colSelns.length && rwSelns.length > 0; i++) {
				// Each selected column is fetched once, over the span from the first to the last
				// selected row. Values are then indexed by the row's offset from rwSelns[0], which
				// assumes the selected rows are ascending.
				prCellContents[i] = colProvider.getColumnData(colSelns[i], rwSelns[0], rwSelns[rwSelns.length - 1]);
			}

			// Prep user format for each column.
			CellValueFormatter cvf = new CellValueFormatter();
			formatters = new Format[colSelns.length];
			boolean showValLabels = mParentFrame.getViewValueLabels();
			if (showValLabels)
				vlMaps = new IValueLabelMap[colSelns.length];
			for (int i = 0; i < colSelns.length; i++) {
				ISpssVariable var = aDataSrc.getVariable(colSelns[i]);
				formatters[i] = cvf.buildFormatter(var.getFormat());
				if (showValLabels) {
					IValueLabelMap vl = var.getValueLabels();
					if (vl.size() > 0)
						vlMaps[i] = vl;
				}
			}
		}

		if (rwSelns.length > 0 && colSelns.length > 0) {
			DecimalFormatSymbols sysLocaleSymbols = null;
			DecimalFormatSymbols SPSSLocaleSymbols = null;
			if (convertDecimal) {
				sysLocaleSymbols = new DecimalFormatSymbols(ComponentState.getSystemLocale());
				SPSSLocaleSymbols = new DecimalFormatSymbols(ComponentState.getSPSSLocale());
			}

			for (int i = 0; i < rwSelns.length && (!isDataTable || rwSelns[i] < aDataSrc.rowCount())
					&& (isDataTable || rwSelns[i] < aDataSrc.columnCount()); i++) {
				if (i > 0)
					strBuf.append("\n");
				for (int j = 0; j < colSelns.length && (!isDataTable || colSelns[j] < aDataSrc.columnCount()); j++) {
					String str = null;
					if (isDataTable) {
						OBS obsData = null;
						if (prCellContents != null) {
							int arrayInd = rwSelns[i] - rwSelns[0];
							obsData = prCellContents[j][arrayInd];
						} else {
							// This branch is used only if no column data was fetched ahead.
							obsData = aDataSrc.getCacheMgr().getCellValue(rwSelns[i], colSelns[j]);
						}
						// Value from label map or user format?
						if (obsData != null && vlMaps != null && vlMaps[j] != null) {
							if (obsData.isString())
								obsData.setString(obsData.getString().trim());
							// The label lookup uses the trimmed string value, so padded string
							// values still find their labels.
							str = vlMaps[j].get(obsData);
						}
						if (str == null) {
							SPSS_Format curFormat = aDataSrc.getVariable(colSelns[j]).getFormat();
							// Missing values, and numeric NaN (which marks an absent value), are
							// copied as empty text.
							if ((obsData == null) || obsData.isMissing(aDataSrc)
									|| (curFormat.getFormatType().isNumericFormat() && (new Double(obsData.getNum())
											.isNaN()))) {
								str = "";
							} else {
								if (!curFormat.getFormatType().isDateOrTimeFormat()) {
									str = formatters[j].format(obsData.isString()
											? obsData.getString().trim().replace('\n', ' ') : obsData.getNum());
								} else {
									str = CellValueFormatter.obsToString(obsData, curFormat);
								}
							}

							// Replaces decimal separator(s) if the system and the SPSS locales differ
							if (convertDecimal && curFormat.getFormatType().isNumericFormat()) {
								if (!curFormat.getFormatType().isCurrencyFormat()
										&& !curFormat.getFormatType().isDateOrTimeFormat()
										&& !curFormat.getFormatType().isDotFormat()
										&& !curFormat.getFormatType().isCommaFormat()) {
									if (sysLocaleSymbols.getDecimalSeparator() != SPSSLocaleSymbols
											.getDecimalSeparator())
										str = str.replace(SPSSLocaleSymbols.getDecimalSeparator(),
												sysLocaleSymbols.getDecimalSeparator());
								}
							}
						}
					} else // must be variable table, just grab it
					{
						if (pTable instanceof VarViewTable) {
							VarViewTableModel vDataModel = (VarViewTableModel) ((VarViewTable) pTable).getModel();
							str = vDataModel.getValueAsString(rwSelns[i], colSelns[j]);
						}
					}
					// Replace null with empty string
					if (str == null)
						str = "";
					if (j == 0)
						strBuf.append(str);
					else
						strBuf.append("\t").append(str);
				}
			}
		}
		return strBuf.toString();
	}

	void createColumnRenderers(boolean updateWidths) {
		// Create multiple column renderers and update all column widths
		if (mParentFrame == null)
			return;

		// Lookup the dataset
		if (mParentFrame.getDatasetId() == null)
			return;

		ISpssDataSrc aSrc = getDataSrc();
		if (aSrc == null)
			return;

		for (int i = 0; i < aSrc.columnCount(); ++i) {
			createColumnRenderer(i);
			if (updateWidths) {
				ISpssVariable var = aSrc.getVariable(i);
				setDataColumnWidth(i, var.getDisplayWidth());
			}
		}
	}

	void notifyCloseDataSetImpl(LocallyUniqueId aDatasetId) {
		if (mParentFrame == null)
			return;
		// A close notice for another dataset is ignored; in debug builds it fails the assertion.
		if (!aDatasetId.equals(mParentFrame.getDatasetId())) {
			assert (false);
			return;
		}
		// Disconnect models and views
		mSplitPane.disconnect();
		//Get datasource then remove observer from it
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(aDatasetId);
		if (dataSrc != null && mObserver != null)
			dataSrc.removeObserver(mObserver);
		removeComponentListener(this);

		mTabbedPane.removeChangeListener(this);

		ComponentState.removeLocaleListener(this);
		// Clear the chart data linkages if any
		SpssFrameMgr.getSpssFrameMgr().clearChartDataLinks();

		for (SpssRowHeaderTable aRowHeader : mDataHeaderTables)
			aRowHeader.disconnect();

		if (mCellProvider != null) {
			mCellProvider.clear();
		}

		// Remove Edit Bar
		mEditBar.destroy();

		// Clear out all the column editors and renderers
		for (int i = 0; i < mDataTables[0].getColumnModel().getColumnCount(); ++i) {
			TableColumn tc = mDataTables[0].getColumnModel().getColumn(i);
			tc.setCellEditor(null);
			tc.setCellRenderer(null);
			tc.setHeaderRenderer(null);
		}

		// Models
		this.mDataTableModel.disconnect();
		this.mDataRowHeaderModel.disconnect();
		this.mVarTableModel.disconnect();
		this.mVarRowHeaderModel.disconnect();

		// Get Rid of the DataFrame
		this.mParentFrame.setVisible(false);
		this.mParentFrame.doDocumentClose();
		this.mParentFrame.dispose();
		// After this point the view is unusable: the frame and the tables are null, and the other
		// notify methods check mParentFrame before going on.
		this.mParentFrame = null;
		// Cleanup Locale
		mCurrentSPSSLocale = null;
		// Nullify All Variable Views
		mDataTableModel = null;
		mDataTables = null;
		mDataRowHeaderModel = null;
		mVarRowHeaderModel = null;
		mDataHeaderTables = null;
		mVarTableModel = null;
		// Headers
		mVarHeaderTable = null;
		//VarView Table
		mVarTable = null;
		// Tabbed Panels
		mTabbedPane = null;
		mEditBar = null;
		mSplitPane = null;
		mColumnRenderer = null;
		mCellProvider = null;
		mEncodingValidator = null;
		mGridsOn = null;
		mObserver = null;
	}

	void notifyDataModifiedImpl(ORIGINATOR_ID aOID) {
		if (aOID == ORIGINATOR_ID.SERVER_ORIGINATOR) {
			mParentFrame.updateTitleBar();
		}
		SpssFrameMgr.getSpssFrameMgr().clearChartDataLinks();
	}

	void notifyStartOfDictionaryModsImpl() {
		mDataTableModel.setReadOnly(true);
		mVarTableModel.setReadOnly(true);
	}

	void notifyEndOfDictionaryModsImpl() {
		mDataTableModel.setReadOnly(false);
		mVarTableModel.setReadOnly(false);
		// During session shutdown, the models are made editable again but the dataset display is
		// not refreshed.
		if (AppMgr.getAppMgr().isSessionClosing()) {
			return;
		}
		updateDatasetState(true);
	}

	void notifyFileNameImpl(String aFileName, boolean aDirty) {
		if (mParentFrame != null)
			mParentFrame.updateTitleBar();
		assert (mParentFrame != null);
	}

	void notifyFilterVarImpl(int aIndex) {
		ISpssDataSrc aSrc = getDataSrc();

		if (aSrc == null) { // no data source
			return;
		}

		VarCaseFilter varFilter = null;
		if (aIndex != -1) {
			ISpssVariable filterVar = aSrc.getVariable(aIndex);
			// Filtering uses the variable with a threshold of 0.0; an index of -1 removes the
			// filter.
			if (filterVar != null)
				varFilter = new VarCaseFilter(aSrc, filterVar.getId(), 0.0);
		}

		aSrc.setCaseFilter(varFilter);
		// Reflect the filter status in the frame
		if (varFilter != null) {
			mParentFrame.updateFilterStatus(true);
		} else {
			mParentFrame.updateFilterStatus(false);
		}
	}

	void notifyNewRowsImpl(long prStartRow, long prEndRow) {
		mDataTableModel.notifyNewRows(prStartRow, prEndRow);
	}

	void notifyResetUndoImpl() {
		if (mParentFrame != null) {
			mParentFrame.getUndoManager().discardAllEdits();
		}
	}

	void notifyRowCountEstablishedImpl() {
		if (getDataSrc() != null) {
			//Cache value
			int selRows[] = mDataTables[0].getSelectedRows();
			int selCols[] = mDataTables[0].getSelectedColumns();

			//Rows Changed
			mDataTableModel.fireTableStructureChanged();
			mVarTableModel.fireTableStructureChanged();
			mVarRowHeaderModel.fireTableDataChanged();

			// After the structure-changed events, the earlier row selection is restored, cut to
			// the new row count, and only if its first row still exists.
			if (selRows != null && selRows.length > 0 && selRows[0] < mDataTableModel.getRowCount()) {
				int highEnd = Math.min(selRows[selRows.length - 1], mDataTableModel.getRowCount());
				mDataTables[0].getSelectionModel().setSelectionInterval(selRows[0], highEnd);
			}
			if (selCols != null && selCols.length > 0) {
				mDataTables[0].getColumnModel().getSelectionModel().addSelectionInterval(selCols[0],
						selCols[selCols.length - 1]);
			}
		}
	}

	void notifySplitFileImpl(boolean aSplit) {
		if (mParentFrame != null)
			mParentFrame.updateSplitFileStatus(aSplit);
	}

	/**
	 * Provide the boundary CELL (not viewport) for the specified cell
	 * 
	 * @param aCol  Column index.
	 * @param aRow  Row index.
	 */
	public Rectangle getCellRect(int aCol, int aRow) {
		JTable aTable = getLastActiveTable();
		return aTable.getCellRect(aRow, aCol, true);
	}

	/**
	 * Scrolls the last active viewport so that the specified cell is visible.
	 * 
	 * @param aCol  Column index.
	 * @param aRow  Row index.
	 */
	public void scrollCellToVisible(int aCol, int aRow) {
		JTable aTable = getLastActiveTable();
		JViewport aViewport = getLastActiveViewport();
		if (aTable != null && aViewport != null) {
			Rectangle rect = aTable.getCellRect(aRow, aCol, true);
			//Adjust the rect for the viewport else this scroll doesn't work as expected.
			Point curViewPosition = aViewport.getViewPosition();
			rect.setLocation(rect.x - curViewPosition.x, rect.y - curViewPosition.y);
			aViewport.scrollRectToVisible(rect);
		}
	}

	/**
	* Make the specified cell the lead selection cell.	
	* 
	* @param aCol  Column index.
	* @param aRow  Row index for the lead 
	*/
	public void selectCell(int aCol, int aRow) {
		JTable aTable = getLastActiveTable();

		if (null == aTable) { //safety
			aTable = mDataTables[0];
		}

		aTable.changeSelection(aRow, aCol, false, false);
	}

	/**
	* Selects the specified range of cells in the last active table.	
	*/
	public void selectCells(int aStartColumn, int aEndColumn, int aStartRow, int aEndRow) {
		if (!DataMgr.getDataMgr().isDataFreeClient()) {
			JTable aTable = getLastActiveTable();
			aTable.getSelectionModel().setSelectionInterval(aStartRow, aEndRow);
			aTable.getColumnModel().getSelectionModel().setSelectionInterval(aStartColumn, aEndColumn);
		}
	}

	private void repositionFindDlg(DataFindDlg pDlg, int pCol, int pRow) {
		JTable aTable = getLastActiveTable();
		Rectangle rect = aTable.getCellRect(pRow, pCol, true);
		Point newLoc = new Point(rect.x, rect.y);
		SwingUtilities.convertPointToScreen(newLoc, aTable);
		pDlg.adjustPosition(new Rectangle(newLoc.x, newLoc.y, rect.width, rect.height));
	}

	void notifyCellValueFoundImpl(int prFoundColumn, long prFoundRow, String searchResultStr) {
		DataFindDlg findDlg = mParentFrame.getSearchDialog();
		if (findDlg == null)
			return;

		DataSearchOptions dataOptions = findDlg.getSearchOptions();

		boolean isReplaceAll = dataOptions.getReplaceAll();

		// If replaceAll is in progress but the dialog is no longer showing, ignore these notifications.
		if (!isReplaceAll) {
			findDlg.setInBackendSearch(false);
		} else {
			// During Replace All the dialog stays in backend-search mode, and callbacks that
			// arrive after the dialog has closed are dropped.
			if (!findDlg.isShowing())
				return;
		}

		if (getActiveView() != DataView.DATA_VIEW) {
			setActiveView(DataView.DATA_VIEW);
		}

		if (prFoundRow > -1) {
			// Match found; if it precedes the focused row, then we have wrapped around.
			long lastSelectedRow = dataOptions.getFocusedRow();
			// A match found above the row where the search started means the backend has wrapped
			// past the end. doFindNext then limits later searches to the focused row.
			if (prFoundRow < lastSelectedRow) {
				dataOptions.setWrapped(true);
			}

			if (!isReplaceAll)
			{
				scrollCellToVisible(prFoundColumn, (int) prFoundRow);
				if (findDlg.isVisible()) {
					repositionFindDlg(findDlg, prFoundColumn, (int) prFoundRow);
				}
			}

			selectCells(prFoundColumn, prFoundColumn, (int) prFoundRow, (int) prFoundRow);

			// Force a repaint as the focus is likely in the search dialog.
			this.repaint();
		} else {
			findDlg.setInBackendSearch(false);
			if (!isReplaceAll) {
				dataOptions.restoreSelections(mDataTables[0]);

				// Reset runtime information of the current search session.
				dataOptions.setFirstSearch(true);
				findDlg.showNotFoundMsg(searchResultStr); // hands off search string for context.
			} else {
				// show results of what was replaced
				findDlg.replaceAllResponse(dataOptions.getItemsSearched());
			}
		}
	}

	void notifyStopFindImpl(boolean wasSearchStopped) {
		DataFindDlg findDlg = mParentFrame.getSearchDialog();
		DataSearchOptions dataOptions = findDlg.getSearchOptions();

		dataOptions.restoreSelections(mDataTables[0]);
		// Reset runtime information of the current search session.
		dataOptions.setFirstSearch(true);
		findDlg.setInBackendSearch(false);
		findDlg.setCursor(null); // natural cursor
		if (!wasSearchStopped) {
			JOptionPane.showMessageDialog(mParentFrame, ResUtil.getString("ERR_NOSTOP_SEARCH_ERROR"),
					VersionInfo.getAppVersionString(), JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Updates cell values for the table cell values specified, and adds the edit to the undo stack.
	 *
	 * @param varValues Collection of values that are updated.
	 * 
	 * @see com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue
	 */
	void notifyReplaceResultImpl(Vector<CellValue> varValues) {
		if (!mParentFrame.getSearchDialog().isShowing())
			return; // if dialog not showing, we are ignoring these notifications!
		DataFindDlg findDlg = mParentFrame.getSearchDialog();
		DataSearchOptions dataOptions = findDlg.getSearchOptions();

		findDlg.setInBackendSearch(false);

		dataOptions.setItemsSearched(varValues.size());
		// The replaced values from the backend are written through one undoable edit.
		new TableColumnValuesEdit(mDataTables[0], varValues);
		mParentFrame.updateToolbarEnableStatus();

		// Tell dialog replace all is complete
		findDlg.replaceAllResponse(varValues.size());
	}

	void notifyTrendsInfoImpl() {
		if (mParentFrame != null)
			mParentFrame.updateUseStatus();
	}

	// ///////////////////////////////Variables Added Modified/////////////////
	void notifyVariableInsertedImpl(int aIndex, ORIGINATOR_ID aOID) {
		if (mParentFrame == null)
			return;
		ISpssDataSrc aSrc = getDataSrc();
		if (aSrc == null)
			return;
		int numVars = aSrc.columnCount();
		for (int i = aIndex; i < numVars; ++i) {
			createColumnRenderer(i);
			if (aOID.equals(ORIGINATOR_ID.DATAMGR_ORIGINATOR))
				adjustVarTableWidth(i);
		}

		if (aOID.equals(ORIGINATOR_ID.DATAMGR_ORIGINATOR)) {
			// The row-header range is the whole new variable count. The variable-view model is
			// told about one inserted row, shifted by any extra rows that model keeps past the
			// variables.
			mVarRowHeaderModel.fireTableRowsInserted(0, numVars - 1);
			int offset = mVarTableModel.getRowCount() - numVars;
			ArrayList<Integer> vList = getVariabIeDList();
			mDataTables[0].updateVariableOrder(vList);
			mVarTableModel.fireTableRowsInserted(aIndex + offset, aIndex + offset);
			// The new row is selected only once, after a request from selectNewVarRow; the flag is
			// cleared after use.
			if (getActiveView() == VARIABLE_VIEW && mSelectNewVarRow) {
				selectRow(aIndex);
				mSelectNewVarRow = false;
			}
		}
	}

	public void selectRow(final int row) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				mVarHeaderTable.clearSelection();
				mVarTable.clearSelection();
				mVarHeaderTable.setColumnSelectionInterval(0, 0);
				mVarHeaderTable.setRowSelectionInterval(row, row);
				mVarTable.setColumnSelectionInterval(0, mVarTableModel.getColumnCount() - 1);
				mVarTable.setRowSelectionInterval(row, row);
			}
		});
	}

	public void selectNewVarRow(boolean toSelect) {
		mSelectNewVarRow = toSelect;
	}

	void notifyVariablesInsertedImpl(Vector<Integer> aIndexes, ORIGINATOR_ID aOID) {
		if (mParentFrame == null)
			return;

		if (aIndexes.size() == 0)
			return;

		int smallestIndex = Integer.MAX_VALUE;
		Iterator<Integer> it = aIndexes.iterator();
		while (it.hasNext()) {
			// The renderers are rebuilt from the lowest inserted index onward, because every
			// column after an insertion shifts.
			int index = ((Integer) it.next()).intValue();
			smallestIndex = Math.min(index, smallestIndex);
		}
		ISpssDataSrc aSrc = getDataSrc();
		if (aSrc == null)
			return;

		int numVars = aSrc.columnCount();
		for (int i = smallestIndex; i < numVars; ++i) {
			ISpssVariable aVar = aSrc.getVariable(i);
			if (aVar != null) {
				createColumnRenderer(i);
				adjustVarTableWidth(i);
			}
		}
		ArrayList<Integer> vList = getVariabIeDList();
		mDataTables[0].updateVariableOrder(vList);

		if (aOID.equals(ORIGINATOR_ID.DATAMGR_ORIGINATOR) && getActiveView() == VARIABLE_VIEW) {
			mVarTable.repaint(100);
			mVarHeaderTable.repaint(100);
		}
	}

	// ///////////////////////////VariablesModifiedImpl///////////////////////
	void notifyVariableModifiedImpl(int aIndex, ORIGINATOR_ID aOID) {
		if (mParentFrame == null)
			return;
		ISpssDataSrc aSrc = getDataSrc();
		if (aSrc == null)
			return;

		ISpssVariable aVar = aSrc.getVariable(aIndex);
		if (aVar == null)
			return;

		// Update cell renderer
		createColumnRenderer(aIndex);
		setDataColumnWidth(aIndex, aSrc.getVariable(aIndex).getDisplayWidth());

		// Local changes update table immediately
		if (aOID.equals(ORIGINATOR_ID.DATAMGR_ORIGINATOR)) {
			mDataTableModel.fireTableDataChanged();
			mVarTableModel.fireTableVariableChanged(aIndex);
		} else // Engine Originated
		{
			mVarTable.checkDisplayAttributes();
		}
		ArrayList<Integer> vList = getVariabIeDList();

		mDataTables[0].updateVariableOrder(vList);

	}

	public void notifyDatasetAttributesModified(ExtensionType aChange) {
		if (aChange.equals(ExtensionType.kDatasetAttributes)) {
			mVarTable.updateDisplayedAttributes();
		}
	}

	// ////////////////////////////VariableDeleteImpl//////////////////
	void notifyVariablesDeletedImpl(int aStartIndex, int prEndColumn, int oldColCount, ORIGINATOR_ID aOID) {
		if (mParentFrame == null)
			return;
		ISpssDataSrc aSrc = getDataSrc();
		if (aSrc == null)
			return;

		int newColCount = aSrc.columnCount();
		//Variables deleted from view
		int offset = newColCount + prEndColumn - aStartIndex + 1;
		for (int i = aStartIndex; i <= offset; ++i) {
			if (i < newColCount) {
				createColumnRenderer(i);
			}
		}
		// Clear out table columns beyond the new column count.
		for (int i = newColCount; i < mDataTables[0].getColumnModel().getColumnCount(); ++i) {
			TableColumn tc = mDataTables[0].getColumnModel().getColumn(i);
			tc.setCellRenderer(null);
			tc.setCellEditor(null);
			tc.setHeaderValue(mDataTables[0].getColumnName(i));
			tc.setPreferredWidth(75);
		}

		// Indicate to the variable view model that old variables need removal.
		if (aOID.equals(ORIGINATOR_ID.DATAMGR_ORIGINATOR)) {
			mVarTableModel.fireTableVariablesDeleted(aStartIndex, Math.min(offset, prEndColumn));
		}

		int columns = mDataTables[0].getColumnModel().getColumnCount();

		// Header names and widths are refreshed from the deletion point, over at most this many
		// columns. Columns past the new count fall back to a width of 8 characters.
		int totalTest = oldColCount + prEndColumn - aStartIndex + 1;
		columns = (columns > totalTest) ? totalTest : columns;

		for (int i = aStartIndex; i < (columns); ++i) {
			String name = mDataTables[0].getColumnName(i);
			TableColumn tc = mDataTables[0].getColumnModel().getColumn(i);
			tc.setHeaderValue(name);
			if (i < newColCount) {
				ISpssVariable aVar = aSrc.getVariable(i);
				if (aVar != null) {
					setDataColumnWidth(i, aSrc.getVariable(i).getDisplayWidth());
				} else {
					setDataColumnWidth(i, (short) 8);
				}
			} else {
				setDataColumnWidth(i, (short) 8);
			}
		}

		// Rebuild the table column to model index mapping.
		ArrayList<Integer> vList = getVariabIeDList();
		mDataTables[0].updateVariableOrder(vList);
		if (aOID.equals(ORIGINATOR_ID.DATAMGR_ORIGINATOR)) {
			mDataTableModel.fireTableDataChanged();
		}
	}

	// ///////////////////////////////VariablesMovedImpl/////////////////////////////
	void notifyVariablesMovedImpl(int aOldIndex, int aNewIndex, int aNumVars) {
		if (mParentFrame == null)
			return;

		// Refresh the columns in between
		int smallstFromIndex = aOldIndex < aNewIndex ? aOldIndex : aNewIndex;
		int bigFromIndex = aOldIndex > aNewIndex ? aOldIndex : aNewIndex;
		// The refreshed range runs from the lower of the two move indices (capped by aNumVars) up
		// to the larger of the upper index and aNumVars, inclusive.
		int startIndex = smallstFromIndex < aNumVars ? smallstFromIndex : aNumVars;
		int endIndex = aNumVars > bigFromIndex ? aNumVars : bigFromIndex;
		ISpssDataSrc aSrc = getDataSrc();
		if (aSrc == null)
			return;
		for (int i = startIndex; i < endIndex + 1; ++i) {
			ISpssVariable aVar = aSrc.getVariable(i);
			if (aVar != null) {
				createColumnRenderer(i);
				setDataColumnWidth(i, aSrc.getVariable(i).getDisplayWidth());
				mVarTableModel.fireTableVariableChanged(i);
			}
		}

		ArrayList<Integer> vList = getVariabIeDList();
		mDataTables[0].updateVariableOrder(vList);

		mDataTableModel.fireTableDataChanged();
	}

	// ////////////////////////////WeightVarImpl/////////////////////////////
	void notifyWeightVarImpl(int mWeightVar) {
		if (mWeightVar >= 0) {
			mParentFrame.updateWeightStatus(true);
		} else {
			mParentFrame.updateWeightStatus(false);
		}
	}

	/**
	 * The frame's own indicator changes only for its own dataset; the frame manager is always
	 * told, for any dataset.
	 */
	void notifyPendingTransformationImpl(LocallyUniqueId prID, boolean hasPendingTransformation) {
		if (prID.equals(mParentFrame.getDatasetId()))
			mParentFrame.updatePendingTransformation(hasPendingTransformation);

		SpssFrameMgr.getSpssFrameMgr().updatePendingTransformation(prID, hasPendingTransformation);
	}

	void notifyVariableSetsChangeImpl() {
		ISpssDataSrc aCurDataSrc = getDataSrc();
		if (null == aCurDataSrc)
			return;

		// variable set changed: update the 'use_variable_sets' toggle button 
		Vector<?> varSetsInUse = aCurDataSrc.getVariableSetsInUse();
		String allStr = ISpssDataSrc.ALLVARIABLES;
		String newStr = ISpssDataSrc.NEWVARIABLES;

		boolean allFound = false;
		boolean newFound = false;
		Iterator<?> iter = varSetsInUse.iterator();

		while (iter.hasNext()) {
			String varStr = (String) iter.next();
			if (varStr.equals(allStr)) {
				allFound = true;
			} else if (varStr.equals(newStr)) {
				newFound = true;
			}

			if ((allFound) && (newFound)) {
				break;
			}
		}
		// if either all or new not used, that is a toggle
		boolean useVariableSets = !allFound || !newFound;

		mParentFrame.setToolbarToggleButtonState("utilities_use_variable_sets", useVariableSets);

		updateVarsInUse(true);
	}

	void notifyImputationInfoImpl() {
		updateMultipleImputationUI();
	}

	void notifyImputationDisplayChangeImpl() {
		updateUI();
	}

	void setDirtyFlagImpl(boolean pDirty) {
		if (mParentFrame != null) {
			mParentFrame.updateTitleBar();
			mParentFrame.updateToolbarEnableStatus();
		}
		SpssFrameMgr.getSpssFrameMgr().clearChartDataLinks();
	}

	// ////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////Private Methods//////////////////////////////////

	// Load up the tab strings
	private void loadTabStrings() {
		String temp = ResUtil.getString("IDS_DATA_VIEW");
		sStrDViewActive = formatHTMLString(temp, true, false, false);
		sStrDViewInactive = formatHTMLString(temp, false, false, false);
		temp = ResUtil.getString("IDS_VARIABLE_VIEW");
		sStrVViewActive = formatHTMLString(temp, true, false, false);
		sStrVViewInactive = formatHTMLString(temp, false, false, false);
	}

	private void updateDatasetState(boolean aUpdateCellWidth) {
		// Re-entrancy guard: the firing of structure and data events below can cause this method
		// to be called again, and the flag makes that nested call do nothing. The flag is cleared
		// after the try/catch, so an exception cannot leave it stuck on.
		if (!mIsDictModEndPending) {
			mIsDictModEndPending = true;
			try {
				// Update colRender and columns widths			
				mVarTableModel.fireTableStructureChanged();
				mVarRowHeaderModel.fireTableDataChanged();
				updateVarsInUse(aUpdateCellWidth);
				for (int i = 0; i < NUM_GRID_PANES; i++) {
					mDataTables[i].revalidate();
					mDataTables[i].repaint();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			mIsDictModEndPending = false;
		}
	}

	// /////////////////////////Create the data view panel///////////////////////
	private void createDataView() {
		JPanel dataViewMain = new JPanel(true);
		dataViewMain.setLayout(new GridBagLayout());

		// ////////////////////////Grid Pane table logic/////////////////////////////

		// Pass in table location for each of the four grid panes.
		DataViewTable.Location allTables[] = new DataViewTable.Location[] { DataViewTable.Location.eTopLeft,
				DataViewTable.Location.eTopRight, DataViewTable.Location.eBottomLeft,
				DataViewTable.Location.eBottomRight };

		for (int i = 0; i < NUM_GRID_PANES; ++i) {
			mDataTables[i] = new DataViewTable(mDataTableModel, this, allTables[i]);
			mDataTables[i].setAutoCreateColumnsFromModel(false);
			mDataTables[i].setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			if (DataMgr.getDataMgr().isDataFreeClient()) {
				JTableHeader tableHeader = mDataTables[i].getTableHeader();
				if (tableHeader != null) {
					tableHeader.setMaximumSize(new Dimension(0, 0));
					tableHeader.setPreferredSize(new Dimension(0, 0));
				}
			}

			mDataTables[i].getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					mParentFrame.updateToolbarEnableStatus();
				}
			});
			mDataTables[i].getColumnModel().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					mParentFrame.updateToolbarEnableStatus();
				}
			});

		}
		// Share column and selection models
		for (int i = 1; i < NUM_GRID_PANES; ++i) {
			// The three other panes reuse the top-left pane's column and selection models, so a
			// width, renderer or selection set on mDataTables[0] shows in every pane. Code
			// elsewhere relies on this and touches only mDataTables[0].
			mDataTables[i].setColumnModel(mDataTables[0].getColumnModel());
			mDataTables[i].setSelectionModel(mDataTables[0].getSelectionModel());
		}
		mEditBar = new DataEditBar(mDataTables[0]);
		if (!DataMgr.getDataMgr().isDataFreeClient()) {
			for (int idx = 0; idx < NUM_GRID_PANES; idx++) {
				mDataTables[idx].setDataEditBar(mEditBar);
			}
		}

		mTabbedPane.addTab(sStrDViewActive, null, dataViewMain, null);
		mTabbedPane.getAccessibleContext().getAccessibleChild(DATA_VIEW).getAccessibleContext()
				.setAccessibleName(ResUtil.getString("IDS_DATA_VIEW"));
		mTabbedPane.setFocusable(false);

		/////////// Data Editor Row Headers ///////////////////	
		for (int i = 0; i < 2; ++i) {
			mDataHeaderTables[i] = new SpssRowHeaderTable(mDataRowHeaderModel, this);
			mDataHeaderTables[i].getTableHeader().setReorderingAllowed(false);
		}

		////////////////Synchronize Selection Models///////////////////
		mDataHeaderTables[1].setSelectionModel(mDataHeaderTables[0].getSelectionModel());
		if (!DataMgr.getDataMgr().isDataFreeClient()) {
			// Match row header to table
			mDataHeaderTables[0].connectDataTable(mDataTables[0]);
			// The second row header is tied to the bottom-left pane (index 2), not index 1,
			// because it sits beside the lower half of the split.
			mDataHeaderTables[1].connectDataTable(mDataTables[2]);
		}

		//Assemble composite panel
		JScrollPane topLeftPane = getScrollPaneWithRowHeader(mDataTables[0], mDataHeaderTables[0], true);
		mSplitPane = new CompositeSplitPane(topLeftPane, new JScrollPane(mDataTables[1], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS),
				getScrollPaneWithRowHeader(mDataTables[2], mDataHeaderTables[1], true),
				new JScrollPane(mDataTables[3], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS), mDataTables[0],
				mDataHeaderTables[0]);

		// Add controls to the main data view window panels

		GridBagConstraints gbc = new GridBagConstraints();

		//--mEditBar-------------------------
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.insets = new Insets(0, 0, 0, 0);
		dataViewMain.add(mEditBar, gbc);

		//------------dataTable------------------
		gbc.gridy = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		dataViewMain.add(mSplitPane, gbc);
	}

	// /////////////////////////////Create the variable view panel//////////////////
	private void createVariableView() {
		mVarTable = new VarViewTable(mVarTableModel, this);
		mVarTable.setAutoCreateColumnsFromModel(false);
		mVarTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		JPanel variableViewMain = new JPanel(true);
		variableViewMain.setLayout(new GridBagLayout());
		String varView = ResUtil.getString("IDS_VARIABLE_VIEW");
		mTabbedPane.addTab(varView, null, variableViewMain, null);
		mTabbedPane.getAccessibleContext().getAccessibleChild(VARIABLE_VIEW).getAccessibleContext()
				.setAccessibleName(varView);
		TableCellRenderer headerRenderer = mVarTable.getTableHeader().getDefaultRenderer();
		if (headerRenderer instanceof DefaultTableCellRenderer) {
			((DefaultTableCellRenderer) headerRenderer).setHorizontalAlignment(SwingConstants.CENTER);
		}
		mVarHeaderTable = new SpssRowHeaderTable(mVarRowHeaderModel, this);
		JScrollPane topLeftPane = getScrollPaneWithRowHeader(mVarTable, mVarHeaderTable, false);
		topLeftPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		mVarHeaderTable.connectDataTable(mVarTable);
		GridBagConstraints gbc = new GridBagConstraints();
		//------------varTable--------------------
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.insets = new Insets(0, 0, 0, 0);
		variableViewMain.add(topLeftPane, gbc);
	}

	///////////// Create a cell renderer for a column ////////////////
	private void createColumnRenderer(int aIndex) {
		if (this.mParentFrame == null)
			return;
		if (DataMgr.getDataMgr().isDataFreeClient()) {
			return;
		}

		try {
			ISpssDataSrc aSrc = getDataSrc();
			if (aSrc == null)
				return;
			ISpssVariable aVar = aSrc.getVariable(aIndex);
			if (aVar == null)
				return;

			TableColumnModel tcModel = mDataTables[0].getColumnModel();
			// Add all columns within the range if necessary.
			while (tcModel.getColumnCount() < mDataTables[0].getModel().getColumnCount())
				mDataTables[0].addColumn(new TableColumn(tcModel.getColumnCount()));

			TableColumn tc = mDataTables[0].getColumnModel().getColumn(aIndex);
			if (mColumnRenderer == null) {
				mColumnRenderer = new DragTableColumnRenderer(mDataTables[0]);
				mColumnRenderer.setHorizontalAlignment(SwingConstants.CENTER);
			}
			tc.setHeaderRenderer(mColumnRenderer);

			// Create the renderer and assign
			if (mCellProvider == null)
				mCellProvider = new FormatCellProvider(mParentFrame);
			TableCellRenderer tcr = mCellProvider.getCellRenderer(aVar);
			tc.setCellRenderer(tcr);

			TableCellEditor tce = null;
			// When value labels are shown and the variable has any, the label-aware editor from
			// the table is used; otherwise the provider's editor for the variable's format is
			// used.
			if (mParentFrame.getViewValueLabels()) {
				IValueLabelMap vlMap = aVar.getValueLabels();
				// if there are values labels for this variable, then use a
				// column editor that is capable of looking up the labels
				if (vlMap.size() > 0)
					tce = mDataTables[0].getValueLabelEditor();
			}
			if (tce == null) {
				tce = mCellProvider.getCellEditor(aVar);
			}
			tc.setCellEditor(tce);

			tc.setHeaderValue(mDataTables[0].getModel().getColumnName(aIndex));

			// Update headers on the fly if not column change related
			if (!mDataTableModel.isReadOnly()) {
				mDataTables[0].getTableHeader().resizeAndRepaint();
				if (isDividerOn())
					mDataTables[1].getTableHeader().resizeAndRepaint();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		} catch (AssertionError error) {
			error.printStackTrace();
		}
	}

	////////load up settings from preferences////////////////////////

	private void loadPrefsSettings() {
		// Load font
		this.loadFontFromPrefs();

		// Load settings
		Preferences prefNode = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/dataeditor");

		// The saved tab is restored; the data-free client always starts in the variable view.
		boolean startInDataView = (prefNode.getInt("de_view", 0) == 0);
		if (startInDataView == false || DataMgr.getDataMgr().isDataFreeClient()) {
			setActiveView(VARIABLE_VIEW);
		}
		boolean dataViewGrids = prefNode.getBoolean("dv_grids", true);
		boolean varViewGrids = prefNode.getBoolean("vv_grids", true);
		// Hide the data view grid lines if turned off
		if (dataViewGrids == false) {
			for (JTable table : mDataTables) {
				table.setShowHorizontalLines(false);
				table.setShowVerticalLines(false);
			}
		}
		// Hide the variable view grid lines if turned off
		if (varViewGrids == false) {
			mVarTable.setShowHorizontalLines(false);
			mVarTable.setShowVerticalLines(false);
		}
		mGridsOn[DataView.DATA_VIEW] = dataViewGrids;
		mGridsOn[DataView.VARIABLE_VIEW] = varViewGrids;
	}

	/**
	 * Used to format HTML content for TAB Titles i.e <html>A Tab Name</html>
	 */
	private static String formatHTMLString(String anEngHTMLStr, boolean aBold, boolean aItalic, boolean aUnderline) {
		String retValue = "<html>";
		if (aBold)
			retValue += "<B>";
		if (aItalic)
			retValue += "<I>";
		if (aUnderline)
			retValue += "<U>";
		retValue += anEngHTMLStr;
		if (aBold)
			retValue += "</B>";
		if (aItalic)
			retValue += "</I>";
		if (aUnderline)
			retValue += "</U>";
		retValue += "</html>";
		return retValue;
	}

	//Create a scrollpane from existing tables and add the header over the row column
	private JScrollPane getScrollPaneWithRowHeader(JTable table1, JTable rowHeader, boolean updating) {
		JScrollPane pane = new JScrollPane(table1, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		// The row header is 80 px wide, or 0 px in the data-free client when the updating flag is
		// set.
		int rowHeaderWidth = 80;

		JViewport j = new JViewport();
		j.setView(rowHeader);

		if (DataMgr.getDataMgr().isDataFreeClient() && updating) {
			rowHeaderWidth = 0;

		}
		Dimension dim = new Dimension(rowHeaderWidth, rowHeader.getPreferredSize().height);
		j.setPreferredSize(dim);
		pane.setRowHeader(j);
		pane.setCorner(JScrollPane.UPPER_LEFT_CORNER, rowHeader.getTableHeader());
		return pane;
	}

	private void pasteStringToDataTable(DataViewTable aTable) {
		Object dataObj = AppClipboard.getAppClipboard().getClipboardData(AppClipboard.STRING_FLAVOR);
		String[][] stringData = null;
		if (dataObj instanceof String) {
			// Validate data sent to string 
			String clipboardData = (String) dataObj;
			if (this.validateString(clipboardData)) {
				stringData = parseString2Array(clipboardData, true);
				if (stringData != null && stringData.length > 0) {
					pasteDataStringCells(aTable, stringData);
					ScriptingUtil.waitForBackend();
					mParentFrame.getDataSource().getCacheMgr().clearCache();
				}
			}
		}

	}

	/**
	 * From a 2D String array of data we determine where to paste this data
	 * depending on the currently selected cells. The larger of the selection and
	 * the data size is used.
	 * 
	 * A 1xN or Mx1 paste into a larger selection is replicated throughout the
	 * selection.
	 */
	private void pasteDataStringCells(DataViewTable aDataTable, String[][] pastedData) {
		DataViewTableModel aModel = (DataViewTableModel) aDataTable.getModel();
		ISpssDataSrc aDataSrc = aModel.getDataSource();

		int[] rwSelns = aDataTable.getSelectedRows();
		int[] colSelns = aDataTable.getSelectedColumns();
		int numRows = pastedData.length;
		int numCols = pastedData[0].length;

		// Replicate if a 1xN or Mx1 matrix is pasted into a multi-cell selection.
		boolean isRepetitivePaste = (numCols == 1 || numRows == 1)
				&& (rwSelns.length > 1 || colSelns.length > 1) ? true : false;
		int startingCol = colSelns[0];
		int startingRow = rwSelns[0];
		int endingCol = colSelns[colSelns.length - 1];
		int endingRow = rwSelns[rwSelns.length - 1];

		// Adjust for when starting and end cell are the same
		if (startingCol == endingCol)
			endingCol = startingCol + numCols - 1;
		if (startingRow == endingRow)
			endingRow = startingRow + numRows - 1;

		// Pasting past the last existing variable needs new variables. This may ask the user to
		// switch to the new-variables set, and the whole paste is abandoned if they refuse.
		boolean mustCreateNewColumns = aDataSrc.columnCount() < endingCol;
		if (mustCreateNewColumns && (!aDataTable.getDataView().canAddNewVariable()))
			return;

		SpssUndoManager undoMgr = aModel.getUndoManager();
		// Complex Undo - start
		CompoundEdit edit = new CompoundEdit();
		undoMgr.addEdit(edit);
		try {
			// Create new rows if the paste extends beyond the existing rows.
			if (endingRow >= aDataSrc.rowCount()) {
				int newEnd = startingRow
						+ (isRepetitivePaste ? rwSelns.length : numRows);
				DataFrame frame = (DataFrame) undoMgr.getSpssFrame();

				// If adding the rows would go over the data-editor row limit, the paste stops.
				// Because of the finally block, the compound edit is still ended.
				if (!frame.checkDataLimit(true, newEnd - aDataSrc.rowCount())) {
					return;
				}

				new RowInsertEdit(frame, aDataSrc.rowCount(), newEnd - aDataSrc.rowCount());
			}

			OBS obsV = new OBS();
			Object repetitionMatrix[][] = null;
			if (isRepetitivePaste) {
				repetitionMatrix = new Object[numCols][numRows];
			}

			/**
			 * The number of columns we are supposed to iterate through is capped by number
			 * of columns selected.
			 */
			int maxNumColsToMod = numCols;
			if ((endingCol < (startingCol + numCols))) {
				maxNumColsToMod = endingCol - startingCol + 1;
			}

			maxNumColsToMod = Math.min(maxNumColsToMod, numCols);
			Vector<CellValue> vCellValues = new Vector<CellValue>();
			// For each column
			for (int j = 0; j < maxNumColsToMod; ++j) {
				// Create the column if it does not exist yet
				if (startingCol + j >= aDataSrc.columnCount()) {
					// The first new column also fills any gap between the last existing variable
					// and the paste start. For example, with 4 variables and a start at column 6,
					// 3 variables are inserted. Each later new column adds one variable.
					if (j == 0)
						new VariableInsertEdit(this.getUndoManager(), aDataSrc, startingCol + j,
								(startingCol - aDataSrc.columnCount()) + 1, determineTypeForStringValue(pastedData[0][j]));
					else
						new VariableInsertEdit(this.getUndoManager(), aDataSrc, startingCol + j, 1,
								determineTypeForStringValue(pastedData[0][j]));
				}
				ISpssVariable v = aDataSrc.getVariable(startingCol + j);

				for (int i = 0; i < numRows; ++i) {
					if (j >= pastedData[i].length)
						continue;

					String strValue = pastedData[i][j];
					if (isRepetitivePaste)
						repetitionMatrix[j][i] = strValue;
					else if (startingCol + j > endingCol || startingRow + i > endingRow)
						continue; // region paste filter

					else
					{

						// Text that cannot be parsed under the column's format becomes an empty
						// value instead of causing an error.
						if (!CellValueFormatter.stringToObs(strValue.toString(), v.getFormat(), obsV))
							obsV.setEmpty(true);

						// Handle System Missing in pasted values
						obsV = this.convertToSysmysIfNeeded(strValue, obsV, startingCol + j);
						vCellValues.add(new CellValue(startingRow + i, v.getId(),
								v.getType() == 0 ? CacheColumnInfo.Type.Double
										: CacheColumnInfo.Type.String, obsV));
					}
				}
			}

			/* Send data through bulk edit */
			if (isRepetitivePaste) {
				replicateIntoSelections(aDataTable, rwSelns, colSelns, repetitionMatrix);
			} else {
				new TableColumnValuesEdit(aDataTable, vCellValues);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			edit.end();
		}
	}

	/*
	 * Converts an empty paste value to System Missing (numeric columns) or an
	 * empty string (string columns); the SYSMIS string is converted to System
	 * Missing for numeric columns.
	 */
	private OBS convertToSysmysIfNeeded(Object strValue, OBS obsV, int aColNum) {
		boolean isDouble = isDoubleCol(aColNum);

		if (strValue == null || strValue.toString().trim().length() == 0
				|| (isDouble && strValue.toString().equals(SYSMIS_STRING))) {
			if (isDouble) {
				// Convert to System Missing
				obsV = new OBS(getDataSrc().getSystemMissing());
			} else {
				// Set it to an empty string.
				obsV = new OBS("");
			}

		}
		return obsV;
	}

	private boolean isDoubleCol(int pIdx) {
		ISpssVariable var = getDataSrc().getVariable(pIdx);
		boolean returnValue = true;
		if (var != null) {
			returnValue = var.getType() > 0 ? false : true;
		}
		return returnValue;
	}

	private int determineTypeForStringValue(String pString) {
		int returnValue = 0;
		try {
			// To determine if it is a double first
			if (pString != null) {
				OBS obsV = new OBS();
				// The value counts as numeric if it parses under an F15.2 format. Otherwise it is
				// a string, and the width returned is the text length, or 8 for empty text.
				if (!CellValueFormatter.stringToObs(pString, new SPSS_Format(FormatType.F, (short) 15, (byte) 2),
						obsV))
					returnValue = 1;
			}
		} catch (Exception ex) {
			returnValue = 1;
		}

		// String type: return the string width
		if (pString != null && returnValue == 1)
			return pString.length() > 0 ? pString.length() : 8;

		return 0;
	}

	private void replicateIntoSelections(DataViewTable aDataTable, int[] rowSelections, int[] colSelections,
			Object[][] repeatedData) {
		int j = 0;
		int maxColLen = repeatedData.length;
		int maxRowLen = repeatedData[0].length;
		boolean lieEvenFurther = maxColLen == 1 && maxRowLen > 1;

		DataViewTableModel aModel = (DataViewTableModel) aDataTable.getModel();
		ISpssDataSrc aDataSrc = aModel.getDataSource();
		ColumnDataProvider colProvider = new ColumnDataProvider(aDataSrc);

		for (int aColIndex : colSelections) {
			OBS outObs[] = colProvider.getColumnData(aColIndex, rowSelections[0],
					rowSelections[rowSelections.length - 1]);
			int i = 0;
			for (int self = 0; self < rowSelections.length; ++self) {
				int rSelection = rowSelections[self];
				// For a single column of data, the values are laid down once and not repeated past
				// their length. For a single row of data, the row is repeated in every selected
				// row.
				if (lieEvenFurther == false || i < maxRowLen)
					aDataTable.setValueAt(repeatedData[j % maxColLen][i % maxRowLen], outObs[rSelection - rowSelections[0]], rSelection,
							aColIndex);
				i++;
			}
			j++;
		}
	}

	private void pasteStringToVarTable(JTable aTable) {
		int rowIndex = aTable.getSelectedRow();
		int colIndex = aTable.getSelectedColumn();

		Object dataObj = AppClipboard.getAppClipboard().getClipboardData(AppClipboard.STRING_FLAVOR);
		String[][] stringData = null;
		if (dataObj instanceof String) {
			String clipboardData = (String) dataObj;
			// Validate data sent to string 
			if (this.validateString(clipboardData)) {
				stringData = parseString2Array(clipboardData, false);
				if (stringData != null && stringData.length > 0) {
					//Update data model
					int width = stringData.length;
					int depth = stringData[0].length;

					CompoundEdit cmpEdit = new CompoundEdit();
					getUndoManager().addEdit(cmpEdit);
					try {
						for (int i = 0; i < width; ++i) {
							// rowAffected is always 0, so only the first field of each pasted line
							// is used. Each line goes down into the next variable row.
							int rowAffected = 0;
							if (stringData[i] == null || stringData[i].length <= rowAffected)
								continue;

							String colId = mVarTableModel.columnIndexToColumnId(colIndex + rowAffected);
							boolean updateMe = (null != colId);
							if (null != colId) {
								if (colId.equals("name")
										|| colId.equals("label")) {
									//If name is invalid reject update
									if (colId.equals("name")) {

										// is the name being changed to itself?
										String name = (String) stringData[i][rowAffected];
										Object obj = mVarTableModel.getValueAt(rowIndex + i, colIndex + rowAffected);
										// A name equal to the current one, ignoring case, is
										// accepted without validation. Any other name must pass
										// checkNewVarName, and the first invalid name stops the
										// rest of the paste.
										updateMe = ((obj != null && obj.toString().equalsIgnoreCase(name)) ? true
												: false);
										if (!updateMe) {
											updateMe = DialogUtil.checkNewVarName(this.mParentFrame, getDataSrc(),
													name);
											if (!updateMe) {
												break;
											}
										}
									}
								}
							}
							if (updateMe)
								aTable.setValueAt(stringData[i][rowAffected], rowIndex + i, colIndex + rowAffected);
						}
					} catch (Exception e) {
						TraceSettings.trace1(e.getMessage(), 15);
						return;
					} finally {
						cmpEdit.end();
					}
					aTable.repaint(aTable.getCellRect(rowIndex, colIndex, true).union(
							aTable.getCellRect(rowIndex + width, colIndex + depth, true)));
				}
			}
		}
	}

	// Clears the selected cells; deletes rows if whole rows of the data table are selected
	private void clearSelectedCellData(JTable pTable) {

		boolean isDataTable = (mTabbedPane.getSelectedIndex() == DataView.DATA_VIEW);

		int[] rwSelns = (pTable).getSelectedRows();
		int[] colSelns = (pTable).getSelectedColumns();

		if (rwSelns == null || rwSelns.length <= 0 || colSelns == null || colSelns.length <= 0) {
			return;
		}

		CompoundEdit edit = null;
		try {
			// Whole rows of the data table selected: delete the rows.
			if (pTable instanceof DataViewTable && contiguousRowSelections(rwSelns, colSelns)) {
				new DeleteDataRowsEdit(this.getUndoManager(), this.mDataTables[0], this.mDataTableModel.getDataSource(),
						rwSelns);
			} else {
				// Variable-view cells are cleared through setValueAt, one cell at a time, inside
				// one compound edit. Data cells use a single ClearCellsEdit.
				if (!isDataTable) {
					// Group all cell changes into one undoable edit.
					edit = new CompoundEdit();
					this.getUndoManager().addEdit(edit);

					for (int i : rwSelns)
						for (int x : colSelns)
							pTable.setValueAt("", i, x);
				} else {
					new ClearCellsEdit(mDataTables[0], getUndoManager(), colSelns, rwSelns);
				}
			}
		} finally
		{
			if (edit != null)
				edit.end();
		}
		mParentFrame.updateToolbarEnableStatus();
	}

	// True if all columns are selected and the selected rows are contiguous.
	private boolean contiguousRowSelections(int[] rowSelns, int[] colSelns) {
		ISpssDataSrc aSrc = getDataSrc();
		if (aSrc == null || rowSelns == null || rowSelns.length == 0 || colSelns == null || colSelns.length == 0)
			return false;

		// All columns must be selected
		if (colSelns.length < aSrc.columnCount())
			return false;
		else if (!(colSelns[0] == 0)) // SELECTION MUST START AT zero
			return false;

		int cur = rowSelns[0];
		for (int n : rowSelns) {
			// The selected rows must be strictly consecutive. For example, 4,5,6 passes, but 4,6
			// fails.
			if (n != cur)
				return false;
			cur += 1;
		}

		return true;
	}

	//////////////////////////////////////////////////////////////////
	protected void redrawSplitWnd() {
		mSplitPane.forceRedraw();
	}

	protected void updateToolbarEnableStatus() {
		if (mParentFrame != null)
			mParentFrame.updateToolbarEnableStatus();
	}

	protected void clearRowHeaderSelection(JTable aIssuer) {
		if (aIssuer instanceof DataViewTable) //Data View
		{
			mDataHeaderTables[0].clearSelection();
		} else if (aIssuer == mVarTable) //Var view
		{
			mVarHeaderTable.clearSelection();
		}
	}

	/**
	 * The row header allows selecting rows past the displayable row count. Any
	 * such rows are removed from the selection.
	 */
	private int[] getValidRowHeaderSelns() {
		int[] rowSelns = mDataHeaderTables[0].getSelectedRows();
		Vector<Integer> selections = new Vector<Integer>();
		ISpssDataSrc aDataSrc = getDataSrc();
		if (aDataSrc == null)
			return new int[0];
		int limit = DataViewTableModel.getDisplayableRowCount((int)aDataSrc.rowCount());

		for (int aRow : rowSelns)
			if (aRow < limit)
				selections.add(aRow);

		int[] results = new int[selections.size()];
		for (int idx = 0; idx < selections.size(); ++idx)
			results[idx] = selections.get(idx);

		return results;
	}

	///////////////// Font Changes ///////////////////////

	private void loadFontFromPrefs() {
		Preferences pref = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/dataeditor");
		String family = pref.get("font_family", PrefDefaults.DEF_DE_FONT_FAMILY);
		int style = pref.getInt("font_style", 0);
		int size = pref.getInt("font_size", PrefDefaults.DEF_DE_FONT_SIZE);
		Font font = FontUtil.makeFont(family, style, size);
		setFontForTables(font);
	}

	// //////Set the Actual Font for all the tables..
	private void setFontForTables(Font font) {
		setFontForTables(font, true);
	}

	private void setFontForTables(Font font, boolean updateWidth) {
		// Any open edit is committed first; otherwise the editor would keep the old font and row
		// height.
		commitEdit(); // stop editing first
		this.setFont(font);
		int preferredHeight = mDataTables[0]
				.getFontMetrics(font).getHeight()
				+ TABLE_ROW_HEIGHT_EXTRA_SPACE;

		// Enforce a minimum row height on Mac.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC && preferredHeight < MAC_MIN_TABLE_ROW_HEIGHT) {
			preferredHeight = MAC_MIN_TABLE_ROW_HEIGHT;
		}

		for (int i = 0; i < NUM_GRID_PANES; ++i) {
			mDataTables[i].setFont(font);
			// Table row height 
			mDataTables[i].setRowHeight(preferredHeight);

			// Table header can be shared		
			if (i < 2) {
				mDataTables[i].getTableHeader().setFont(font);
			}
		}
		mVarTable.setFont(font);
		// Table row height
		mVarTable.setRowHeight(preferredHeight);
		mVarTable.getTableHeader().setFont(font);
		// Update column widths
		if (updateWidth)
			mVarTable.setColumnWidths();
		mVarHeaderTable.setFont(font);
		mVarHeaderTable.setRowHeight(preferredHeight);
		mVarHeaderTable.getTableHeader().setFont(font);

		//Header row
		for (int i = 0; i < 2; ++i) {
			mDataHeaderTables[i].setFont(font);
			mDataHeaderTables[i].setRowHeight(preferredHeight);

			mDataTables[i].getTableHeader().setFont(font);
		}

		// Force recreation of column editors, renderers with correct font
		this.createColumnRenderers(true);
	}

	//Validates the string returned from clip board to determine if it can be encoded
	public boolean validateString(String inString) {
		boolean valid = true;
		String key = null;
		try {
			if (!mEncodingValidator.validateString(inString)) {
				// An overflow result and an unmappable result give different messages. Any
				// exception from the validator is reported as an overflow.
				key = mEncodingValidator.getResult().equals(CoderResult.OVERFLOW)
						? "ERR_CLIPBOARD_STRING_OVERFLOW_MSG"
						: "ERR_CLIPBOARD_STRING_UNMAPPABLE_MSG";
			}
		} catch (Exception ex) {
			key = "ERR_CLIPBOARD_STRING_OVERFLOW_MSG";
		}

		// If we have a Message issue an error
		if (key != null) {
			JOptionPane.showMessageDialog(mParentFrame, ResUtil.getString(key), VersionInfo.getAppVersionString(),
					JOptionPane.ERROR_MESSAGE);
			valid = false;
		}

		return valid;
	}

	///////////////////////Override Component Stuff//////////////////////////
	public void componentResized(ComponentEvent e) {
		if (DataMgr.getDataMgr().isDataFreeClient()) {
			Dimension d = getSize();
			for (int i = 0; i < NUM_GRID_PANES; ++i) {
				TableColumn tc = mDataTables[i].getColumnModel().getColumn(0);
				tc.setResizable(false);
				tc.setPreferredWidth(d.width - 20);
				// In the data-free client, one column fills the panel minus 20 px, and each row
				// takes 90% of the panel height.
				mDataTables[i].setRowHeight((int) (d.height * .90));
			}
		}
	}

	public void componentMoved(ComponentEvent e) {
	}

	public void componentHidden(ComponentEvent e) {
	}

	public void componentShown(ComponentEvent e) {
	}

	/***********************TableModelListener**************************************/
	public void tableChanged(TableModelEvent e) {
		updateEditBar();
	}

	public void updateEditBar() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// This runs later on the event thread, when the view may already be closed and its
				// tables set to null; the check guards against that.
				if (mDataTables != null && mDataTables[0] != null) {
					int theRow = mDataTables[0].getSelectedRow();
					int theColumn = mDataTables[0].getSelectedColumn();
					mEditBar.currentCellChanged(theRow, theColumn);
				}
			}
		});
	}

	/*This method creates a Case Id which is hidden*/
	public int createCaseIDColIndex() {
		int caseIDColIndex = getCaseIDColIndex();
		if (caseIDColIndex == -1) {
			/*Case Id does not exist*/
			boolean dirty = this.getDataSrc().isModified();
			Vector<ISpssVariable> newVar = new Vector<ISpssVariable>();
			SpssVariable caseIdVar = new SpssVariable();
			SPSS_Format caseIdFormat = new SPSS_Format(FormatType.F, (short) 24, (byte) 0);
			caseIdVar.setFormat(caseIdFormat);
			caseIdVar.setName(CASE_ID_VAR_NAME);
			caseIdVar.setLabel("CaseID");
			caseIdVar.setMeasurementLevel(MeasurementLevel.ordinal);
			caseIdVar.setType((short) 0);
			// The case-ID variable is created with a display width of 0, and its column is set to
			// zero width, so it takes up no space in the grid.
			caseIdVar.setDisplayWidth((short) 0);

			newVar.add(caseIdVar);
			this.getDataSrc().insertVariable(0, caseIdVar);
			DataMgr.getDataMgr().sendInsertVarsMsg(this.getDataSrc().getDataSetId(), newVar, 0, false);
			this.getDataSrc().notifyVariableInserted(caseIdVar.getDatasetIndex(),
					ORIGINATOR_ID.DATAMGR_ORIGINATOR);
			this.setDataColumnWidth(0, (short) 0);
			if (!dirty) {
				this.getDataSrc().setModified(false);
			}
			caseIDColIndex = 0;
		}
		return caseIDColIndex; // its the 0 column
	}

	public int getCaseIDColIndex() {
		return getDataSrc().findVarIndex(CASE_ID_VAR_NAME);
	}

	public Document createPropertiesXML() {
		return mDataTables[0].createPropertiesXML(null);
	}

	/**
	 * invoked from context menu on DataView
	 */
	public void doBoldCells(boolean arg0) {
		System.out.println("this feature has not been implemented yet");
	}

	/**
	 * Restores the table properties from the formatting info of the data source.
	 */
	public void restorePropertiesFromRecord7() {
		ISpssDataSrc aCurDataSrc = this.getDataSrc();
		if (aCurDataSrc != null) {
			String propData = aCurDataSrc.getFormattingInfo();
			if (propData != null) {
				mDataTables[0].restorePropertiesFromRecord7(propData);
			}
		}
	}

	public void launchColorDlg() {
		int tabIndex = this.mTabbedPane.getSelectedIndex();
		// Get currently selected set of cells
		SpssTable selTable = (tabIndex == DataView.DATA_VIEW) ? (SpssTable) getDataViewTable()
				: (SpssTable) getVarViewTable();
		int row = selTable.getSelectedRow();
		int col = selTable.getSelectedColumn();
		Color prevBKColor = null;
		Color prevTextColor = null;
		// Determine prev settings of current cell
		if (row != -1 && col != -1 && tabIndex == DataView.DATA_VIEW) {
			int caseID = this.getDataViewTable().getRowCaseID(row, false);
			FormatInfo selFormatInfo = getDataViewTable().getFormatInfo(caseID, col);
			prevBKColor = (selFormatInfo != null && selFormatInfo.getBkColor() != null) ? selFormatInfo.getBkColor()
					: (Color) this.getDataViewTable().getBackground();
			prevTextColor = (selFormatInfo != null && selFormatInfo.getForegroundColor() != null)
					? selFormatInfo.getForegroundColor() : (Color) this.getDataViewTable().getForeground();
		}
		// Bring up dialog
		SelectTextColorDlg colorDlg = new SelectTextColorDlg(mParentFrame, prevBKColor, prevTextColor);
		colorDlg.setVisible(true);
		Color newBKColor = colorDlg.getSelectedBKColor();
		Color newTextColor = colorDlg.getSelectedTextColor();
		// Cancel button?
		if (colorDlg.isOKSelected()) {
			doColorCells(newBKColor);
			doColorText(newTextColor);
		}
	}

	public void doColorCells(Color newBKColor) {
		int tabIndex = this.mTabbedPane.getSelectedIndex();
		// Get currently selected set of cells
		SpssTable selTable = (tabIndex == DataView.DATA_VIEW) ? (SpssTable) getDataViewTable()
				: (SpssTable) getVarViewTable();

		new ColorCellsEdit(this.getUndoManager(), selTable, getDataViewTable(), mDataTableModel.getDataSource(),
				newBKColor, true);
	}

	public void doColorText(Color newTextColor) {
		int tabIndex = this.mTabbedPane.getSelectedIndex();
		// Get currently selected set of cells
		SpssTable selTable = (tabIndex == DataView.DATA_VIEW) ? (SpssTable) getDataViewTable()
				: (SpssTable) getVarViewTable();

		new ColorCellsEdit(this.getUndoManager(), selTable, getDataViewTable(), mDataTableModel.getDataSource(),
				newTextColor, false);
	}

	public FormatInfo getFormatInfo(int col, int row) {
		return mDataTables[0].getFormatInfo(col, row);
	}

	public FormatInfo getColFormatInfo(int col) {
		return mDataTables[0].getColFormatInfo(col);
	}

	public FormatInfo getRowFormatInfo(int row) {
		return mDataTables[0].getRowFormatInfo(row);
	}

	public int getCaseIDAt(int row) {
		int returnValue = -1;
		ISpssDataSrc dataSrc = mDataTableModel.getDataSource();
		int caseIDIdx = dataSrc != null ? dataSrc.findVarIndex(CASE_ID_VAR_NAME) : -1;
		if (caseIDIdx >= 0) {
			Object retVal = mDataTables[0].getValueAt(row, caseIDIdx);
			returnValue = retVal instanceof Double ? ((Double) retVal).intValue() : -1;
		}
		return returnValue;
	}

	public FormatInfo getVarFormatInfo(JTable table, int col) {
		return getColFormatInfo(col);
	}

	/**
	 * Returns true if the given case index is within the dataset's row count.
	 * 
	 * @return dataset has the case
	 */
	public boolean hasCase(int caseID) {
		// The case ID is treated as a row index into the dataset.
		return (caseID < getDataSrc().rowCount()) ? true : false;
	}

	public int getFirstNonHiddenColumn() {
		// This assumes the locked hidden variables are the leftmost columns, so their count is
		// also the index of the first visible column.
		return mLockedHiddenVariables.size();
	}

	public int getNumHiddenColumns() {
		return mLockedHiddenVariables.size();
	}

	public static ArrayList<String> getLockedHiddenVariableNames() {
		return mLockedHiddenVariables;
	}

	public static boolean isLockedHiddenVariable(String aVarName) {
		boolean aRet = false;
		for (int i = 0; i < mLockedHiddenVariables.size(); i++) {
			String aLockedVarName = (String) mLockedHiddenVariables.get(i);
			if (aVarName != null && aVarName.equalsIgnoreCase(aLockedVarName)) {
				aRet = true;
				break;
			}
		}
		return aRet;
	}

	enum SelectMode {
		ROW_SELECT,
		COL_SELECT,
		CELL_SELECT
	}

	// ////////////////////////////////////////////////////////////////////
	// ///////////////////////////////INNER CLASSES// ////////////////////
	// ////////////////////////////////////////////////////////////////////
	class DataCellEditor extends DefaultCellEditor {
		JTable mTable;

		public DataCellEditor(JTextField textField, JTable aTable) {
			super(textField);
			mTable = aTable;
			this.delegate = new MyEditorDelegate(textField);
		}

		// Override getTableCellEditorComponent to set the editor font
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
				int column) {
			DataCellEditor.MyEditorDelegate myDelegate = (DataCellEditor.MyEditorDelegate) delegate;
			Component editor = super.getTableCellEditorComponent(table, value, isSelected, row, column);

			myDelegate.mTextField.setFont(mDataTables[0].getFont());
			return editor;
		}

		protected class MyEditorDelegate extends EditorDelegate {
			private JTextField mTextField;
			private String mOrgValue;

			MyEditorDelegate(JTextField aTextField) {
				super();
				mTextField = aTextField;
			}

			public void setValue(Object aValue) {
				this.value = aValue;
				if (mTextField instanceof DataCellEdit) {
					DataCellEdit dataCell = (DataCellEdit) mTextField;
					try {
						int rowSel = mTable.getSelectedRow();
						int colSel = mTable.getSelectedColumn();
						boolean formatAsText = aValue == null
								|| mDataTableModel.getDataSource().columnCount() <= colSel
								|| (DataViewTableModel.getDisplayableRowCount(rowSel) < rowSel);

						if ((!formatAsText)
								&& (DataView.this.mDataTableModel.isDoubleCol(colSel))
								&& (aValue.equals(DataViewTableModel.getSysmisString()))) {
							formatAsText = true;
							// The system-missing display text is edited as an empty field. On
							// commit this becomes system missing again.
							aValue = null; // update as empty string @ stop edit
						} else {
							if (aValue instanceof java.lang.Double && DataView.this.mDataTableModel.isDateCol(colSel)) {
								double dateValue = ((Double) aValue).doubleValue();
								ISpssDataSrc datasrc = DataView.this.mDataTableModel.getDataSource();
								SPSS_Format format = datasrc.getVariable(colSel).getFormat();

								// Test for validity of date
								if (!DataViewTableModel.legalDateValue(datasrc, dateValue, format)) {
									// Nope, drop through with setting value as null
									aValue = null;
									formatAsText = true;
								} else {
									// Weekday and month values are shown by name
									FormatType fType = format.getFormatType();
									// For a WKDAY or MONTH format, values below 8 or 13 are edited
									// as day or month names. Other date values are turned into a
									// java.util.Date.
									if (dateValue < 8 && fType == FormatType.WKDAY) {
										int weekdayNum = (int) dateValue;
										aValue = CellValueFormatter.valueToWeekday(weekdayNum);
									} else if (dateValue < 13 && fType == FormatType.MONTH) {
										int monthNum = (int) dateValue;
										aValue = CellValueFormatter.valueToMonth(monthNum);
									} else {
										long w = ValueFormatter.convertDateDoubleToLong(dateValue);
										Date aNewDate = new Date(w);
										aValue = aNewDate;
									}
								}
							}
						}

						if (!formatAsText)
							dataCell.setValue(aValue);
						else
							dataCell.setText((aValue != null) ? aValue.toString() : "");
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					dataCell.getCaret().setVisible(true);
					dataCell.repaint();

				} //endif instanceof DataCell	
				else {
					mTextField.setText((aValue != null) ? aValue.toString() : "");
				}
				// The text shown when editing starts is remembered, so stopCellEditing can tell
				// whether the user changed anything.
				mOrgValue = mTextField.getText();
			}

			public boolean stopCellEditing() {
				boolean retValue = true;
				if (editorComponent instanceof DataCellEdit) {
					int rowSel = mTable.getSelectedRow();
					int colSel = mTable.getSelectedColumn();
					DataCellEdit dataCell = (DataCellEdit) editorComponent;
					String strCellValue = dataCell.getText();

					//For numbers trim the string
					if (DataView.this.mDataTableModel.isDoubleCol(colSel)) {
						// Only numeric input is trimmed; spaces are kept in string cells.
						strCellValue = (strCellValue != null) ? strCellValue.trim() : null;
					}
					if (!mOrgValue.equals(strCellValue)) {
						Object newValue = null;
						if (strCellValue != null && strCellValue.length() > 0) {
							try {
								newValue = dataCell.getFormatter().stringToValue(strCellValue);
							} catch (ParseException e) {
								// leave newValue null
							}
						} else {
							// Distinguish between String and Numeric for empty values
							if (dataCell.getMaxStringWidth() > -1)
								newValue = "";
							else
								newValue = getDataSrc().getSystemMissing();
						}

						// Unparseable input: beep and cancel the edit
						if (newValue == null) {
							// Text that cannot be parsed makes a beep and cancels the edit. True
							// is returned so that focus can still move away.
							Toolkit.getDefaultToolkit().beep();
							cancelCellEditing();
							return true;
						}

						setValue(newValue);

					}
					//Pick up super's values...
					retValue = super.stopCellEditing();

					if (!mOrgValue.equals(strCellValue)) {
						if (rowSel >= 0 && colSel >= 0) {
							// The edit bar receives the model column index, because the view
							// column may have been moved.
							int actualColIndex = mTable.convertColumnIndexToModel(colSel);
							mEditBar.currentCellChanged(rowSel, actualColIndex);
						} else {
							mEditBar.currentCellChanged(-1, -1);
						}
					}
				} // instanceof DataCellEdit	
				return retValue;
			}

		}
	}
}
