/*
 * Shows the categories of one variable in a single-column table and lets the user pick one before
 * continuing. The constructor wraps the variable for scanning and builds the table model, which
 * starts the frequency scan. It then lays out the scroll pane, sets the focus order, and enables
 * Continue only while a row is selected. The choice is kept in the dialog data model under a key
 * made from the variable name. saveState stores the selected row's data, and loadState finds the
 * same category again and reselects it, falling back to row 0.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.select_cat;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova.TableCallback;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.SurvivalParametricHelpIDHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.MainPageInfo;
import com.qualara.java_client.ui.dialogs.base.data.define_var_properties.ScannedVariable;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

@SuppressWarnings("serial")
public class SelectCategorySubDialog extends BaseSubDialog implements TableCallback {
	/***************/
	/** Constants **/
	/***************/
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
	/**
	 * Indents 20 pixels further left than the standard control insets; LEVEL_TWO_INSETS indents
	 * another 20.
	 */
	private static final Insets LEVEL_ONE_INSETS = 
		new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	private static final Insets LEVEL_TWO_INSETS = 
		new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + 20, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right);

	/************/
	/** Fields **/
	/************/

	private MainPageInfo mMainPageInfo;
	private SelectCategoricalTable mSelectCategoricalTable;
	private SelectCategoricalTableModel mSelectCategoricalTableModel;
	private JScrollPane mCategoricalTableScrollPane;
	private ScannedVariable mScannedVariable;
	private static String SELECT_CAT_TABLE_KEY = "SELECT_CAT_TABLE_KEY";
	private static String INTERCEPT_DEFAULT_VALUE_RADIO = "IDS_PARAMETRIC_MODEL_INTERCEPT_DEFAULT_VALUE_RADIO";
	/**
	 * Row that loadState selects; 0 when no saved category is found.
	 */
	int mLastSelectionIndex =  0;
	boolean mHasDefaultOption = false;

	/******************************/
	/** SelectCategorySubDialog Constructor **/
	/*****************************/
	public SelectCategorySubDialog(	BaseProcedureDialog procDlg, String title, ISpssVariable iVar, MainPageInfo mainPageInfo, boolean hasDefaultOption ) {	 
		// myInit has to come after the fields are assigned, because the table model's constructor
		// reads the scanned variable, the page info and the default-option flag.
		// processControlStates needs the table that myInit builds.
		super(procDlg, title, true);
		mScannedVariable = new ScannedVariable(iVar);
		mMainPageInfo = mainPageInfo;
		mHasDefaultOption = hasDefaultOption;
		myInit();
		setDefaults();
		processControlStates();
		setLocationRelativeTo(procDlg);
	}

	/*******************/
	/** PUBLIC Methods **/
	/*******************/
	/**
	 * 
	 * @param dataModel
	 *            the dialog data model
	 */
	@Override
	protected void loadState(DialogDataModel dataModel) {
		super.loadState(dataModel);
		// The saved entry is matched by category value, not by object identity, so it still finds
		// its row among newly built rows.
		SelectCategoricalTableModel.RowData rowData = (SelectCategoricalTableModel.RowData)dataModel.getObject(getDataModelKey());
		mLastSelectionIndex = (rowData != null) ? findCategoryInTable(rowData.getCategoryOBS() ) : 0; 
		// A category that is no longer listed yields -1, which is mapped to row 0.
		mLastSelectionIndex = (mLastSelectionIndex == -1 ) ? 0 : mLastSelectionIndex;
		mSelectCategoricalTable.getSelectionModel().setSelectionInterval(mLastSelectionIndex, mLastSelectionIndex);
		mSelectCategoricalTable.requestFocusInWindow();
		processControlStates();
	}
	
	/**
	 * A null catOBS never matches. A saved default entry, whose category is null, therefore
	 * returns -1, and loadState then selects row 0, where that entry sits when present.
	 */
	public int findCategoryInTable(OBS catOBS) {
		int index = -1;
		for(int rowIndex=0; rowIndex< mSelectCategoricalTable.getModel().getRowCount(); ++rowIndex) {
			SelectCategoricalTableModel.RowData rowData =
				((SelectCategoricalTableModel) mSelectCategoricalTable.getModel()).getRowDatas().get(
  				rowIndex);
			if( rowData != null && catOBS != null && rowData.getCategoryOBS() != null && rowData.getCategoryOBS().equals(catOBS)) {
				index = rowIndex;
				break;
			}
		}
		return index;
	}

	private String getDataModelKey() {
		return getDataModelKey(mScannedVariable.getVariable().getName());
	}
	
	/**
	 * Example: a variable named age gives the key "SELECT_CAT_TABLE_KEY:age", so each variable
	 * keeps its own selection.
	 */
	public static String getDataModelKey(String name) {
		return SELECT_CAT_TABLE_KEY + ":" + name;
	}

	/**
	 * 
	 * @param dataModel
	 *            the dialog data model
	 * @return true if successful otherwise false.
	 */
	@Override
	protected boolean saveState(DialogDataModel dataModel) {
		// With nothing selected, getSelectedRow is -1 and getRowDataAt returns null, so null is
		// stored and the next load selects row 0.
		if(mSelectCategoricalTable != null) {
			SelectCategoricalTableModel.RowData rowData =
				((SelectCategoricalTableModel) mSelectCategoricalTable.getModel()).getRowDataAt(
						mSelectCategoricalTable.getSelectedRow());
			dataModel.putObject(getDataModelKey(), rowData);
		}
		return super.saveState(dataModel);
	}

	@Override
	public String getDialogHelpID() {
		return SurvivalParametricHelpIDHelper.getInferenceDialogHelp(mMainPageInfo);
	}

	/*************************************/
	/** Framework method implementation **/
	/*************************************/

	protected void init( ) {
		super.init();
	}

	protected void myInit() {
		initVars();
		setupPanel(getViewPanel());
		pack();
		setFocusTraversalPolicy();
	}

	/**
	 * Initialize state variables
	 */
	protected void initVars() {
		// Building the model starts the category scan; the two column headers come from the
		// resource strings.
		mSelectCategoricalTableModel = new SelectCategoricalTableModel(
				mMainPageInfo,
				getResString("IDS_PARAMETRIC_MODEL_CATEGORY_COL"),
				getResString("IDS_PARAMETRIC_MODEL_INITIAL_VALUES_COL"),
				mScannedVariable, mHasDefaultOption );
        mSelectCategoricalTable = new SelectCategoricalTable(mSelectCategoricalTableModel );
        // Re-checks the Continue button on every selection change.
        mSelectCategoricalTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent arg0) {
				processControlStates();
			}
        	
        });
        mCategoricalTableScrollPane = new JScrollPane(mSelectCategoricalTable);
        mCategoricalTableScrollPane.setPreferredSize(new Dimension(300, 175));
	}
	

	private static boolean doStandardErrorAdjustment(MainPageInfo sdmi) {
		return isRegressionAndRandomEffectsSelected(sdmi);
	}

	private static boolean doEstimator(MainPageInfo sdmi) {
		return isRegressionAndRandomEffectsSelected(sdmi);
	}
	
	/**
	 * Returns the page's mIsStatusStringVar flag as it is; doStandardErrorAdjustment and
	 * doEstimator both delegate here.
	 */
	private static boolean isRegressionAndRandomEffectsSelected(MainPageInfo sdmi) {
		return sdmi.mIsStatusStringVar? true : false;
	}

	/**
	 * Set default values
	 */
	private void setDefaults() {
	}

	/**
	 * Visibilities, enables, etc
	 */
	private void processControlStates() {
		// Continue is enabled only while at least one table row is selected.
		enableContinue(mSelectCategoricalTable.getSelectedRowCount()>0);
	}

	/** 
	 * Lays out the categorical table panel inside the view panel.
	 * 
	 * @param viewPanel  
	 */
	private void setupPanel(JPanel viewPanel) {
		
		JPanel categoricalSettingsPanel = new JPanel(new GridBagLayout());
		GridBagConstraints catSettingsGbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		catSettingsGbc.fill = GridBagConstraints.HORIZONTAL;

        JPanel tablePanel = createCategoricalSettingsPanel();
		catSettingsGbc.fill = GridBagConstraints.NONE;
		catSettingsGbc.weightx = 0.0;
		catSettingsGbc.weighty = 0.0;

		// The table panel sits at cell 0,0 spanning two columns, without fill or extra weight,
		// inside the inner panel.
		DialogUtil.addUsingGBL(categoricalSettingsPanel, tablePanel, catSettingsGbc,
				0, 0, 2, 1, anchor, BASE_INSETS);
		
		catSettingsGbc.fill = GridBagConstraints.BOTH;
		catSettingsGbc.weightx = 1.0;
		catSettingsGbc.weighty = 1.0;
        
		// The inner panel itself fills the view panel in both directions and takes all the extra
		// space.
		DialogUtil.addUsingGBL(viewPanel,
				categoricalSettingsPanel, catSettingsGbc,
				0, 0, 1, 1, anchor, BASE_INSETS);
	}

	/**
	 * Create and initialize the panel holding the category table
	 * @return
	 */
	private JPanel createCategoricalSettingsPanel() {
		JPanel underlyingPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
	
		DialogUtil.addUsingGBL(underlyingPanel, mCategoricalTableScrollPane, gbc, 0,
				0, 1, 1,
				anchor, BASE_INSETS);
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
	
		return underlyingPanel;
	}

	/**
	 * Add ordering of controls to the focus traversal policy.
	 */
	private void setFocusTraversalPolicy() {
		// Focus moves from the table to each command button, in the order the button panel holds
		// them.
		Vector vec = new Vector();
		vec.add(mSelectCategoricalTable);

		// Add the command buttons
		for (int i = 0, count = mCmdButtonPanel.getComponentCount(); i < count; i++) {
			vec.add(mCmdButtonPanel.getComponent(i));
		}

		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vec, false));
	}

	public static boolean isNoAdjustment(DialogDataModel dml) {
		// Reads the stored radio state and defaults to true when nothing has been stored.
		return dml.getBoolean(INTERCEPT_DEFAULT_VALUE_RADIO) != null ? dml.getBoolean(INTERCEPT_DEFAULT_VALUE_RADIO) : true;
	}

	/******************************************/
	/** TableCallback Interface implementation **/
	/******************************************/
	@Override
	public void processTableChange() {
	}

	/**
	 * The selection listener added in initVars already handles selection changes, so these table
	 * callbacks have nothing to do.
	 */
	@Override
	public void processSelectionChange() {
	}

	@Override
	public void processInvalidCellValue(int row, int col) {
	}

    /**
     * Needs a selected row: the model formats the category of whichever row data getRowDataAt
     * returns.
     */
    public String getSelectedCategoryNameStringRepresentation() {
    	SelectCategoricalTableModel.RowData rowData =
			((SelectCategoricalTableModel) mSelectCategoricalTable.getModel()).getRowDataAt(
					mSelectCategoricalTable.getSelectedRow());
    	return ((SelectCategoricalTableModel) mSelectCategoricalTable.getModel()).getCategoryNameStringRepresentation(rowData);
    	
    }
}
