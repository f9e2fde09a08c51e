/*
 * Builds the Simulation tab of a Monte Carlo dialog as six sidebar panels (simulated fields,
 * correlations, options, density functions, output, save) hosted in one
 * SimulationSidebarSelectorPanel. initialize runs initVars, then setDefaults, then the setup
 * methods, and then adds the panels in a fixed order, so their positions 0 to 5 are the indices
 * that getComponentOrder and the save checks rely on. Defaults are written straight into the
 * controls, and mHasSimPlan decides whether the plan-file save controls start enabled.
 * validateSavePanel checks each enabled save field; on a failure it switches the dialog to this
 * tab and the save panel and selects the field's text. getComponentOrder rebuilds the inherited
 * mComponentOrder vector for keyboard focus: the sidebar list, then the selected panel's controls,
 * then the help panel, then the command buttons.
 */
package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.controls.SPSSTextField;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.TableModelListener;

/**
 * Implements the item, action, frequency-scanner, focus and table-model listener interfaces, so
 * one instance can be registered as the listener for its own controls.
 */
public class MCSimulationTab extends BaseMCSimulationTab
		implements ItemListener, ActionListener, IFrequencyScannerListener, FocusListener, TableModelListener {

	/**
	 * When true, setSaveDefault leaves the plan-file option unchecked and its name field and
	 * browse button disabled; setDefaults resets it to false before calling setSaveDefault.
	 */
	private boolean mHasSimPlan = false;
	/**
	 * Sidebar host whose selected index (0 to 5, in addPanel order) picks the focus order and is
	 * forced to 5 when a save field fails validation.
	 */
	private SimulationSidebarSelectorPanel mSimulationPanel;
	private JPanel mSimulatedField;
	private JButton mFitSelectedButton;
	private JButton mFitAllButton;
	private JButton mFitDetaildButton;
	private JButton mSensitivityButton;
	private SimulatedFieldTable mSimulatedFieldTable;

	private JPanel mCorrelations;
	private JRadioButton mCorrRecalButton;
	private JRadioButton mCorrDontCalButton;
	private JButton mCorrResetButton;
	private JTable mCorrelationTable;
	private StringTextField mCorrExcludeMesg;
	/**
	 * Cleared by setDefaults, so a reset starts from an unmodified correlation matrix.
	 */
	private boolean mCorrelationModified;
	
	private JPanel mOptions;
	
	private IntTextField mNumOfScasesField;
	private JComboBox mTargetCombo;
	private JLabel mNumLabelEnd;
	private StringTextField mStopCriteriaLabel;
	private JRadioButton mNoneButton;
	private JRadioButton mTailButton;
	private JComboBox mTailTypeCombo;
	private JComboBox mTailSideCombo;
	private FloatTextField mTailPercenField;
	private NumberSpinner mTailFreq;
	private FloatTextField mTailValueField;
	private NumberSpinner mBinNumber;
	private JRadioButton mThresholdButton;
	private JComboBox mThreshTypeCombo;
	private FloatTextField mThreshPercenField;
	private FloatTextField mThreshConfField;
	private FloatTextField mThreshValueField;
	private StringTextField mNumCasesToUseLabel;
	private JRadioButton mNCasesButton;
	private JRadioButton mAllCases;
	private IntTextField mLimitNCaseField;
	private StringTextField mFitForScaleFieldsLabel;
	private JRadioButton mAndersonDarlingButton;
	private JRadioButton mScaleKSButton;
	private JCheckBox mSeedCheck;
	private JButton mGenerateButton;
	private JLabel mSeedLabel;
	private IntTextField mSeedField;
	
	private JPanel mDFunctions;
	private JCheckBox mPDF;
	private JCheckBox mCDF;
	private JCheckBox mRefMeanCheck;
	private JCheckBox mRefMedianCheck;
	private JCheckBox mRefSigmaCheck;
	private JLabel mRefSigmaNumberLabel;
	private NumberSpinner mSigmaValue;
	private JCheckBox mRefPercentileCheck;
	private JLabel mTopLabel;
	private FloatTextField mTopValue;
	private JLabel mBottomLabel;
	private FloatTextField mBottomValue;
	private JCheckBox mRefCustomCheck;
	private JLabel mCustomLabel;
	private PlainTable mCustomValueTable;
	private JCheckBox mOverlayCheck;
	private StringTextField mCatGroupLabel;
	private JRadioButton mPredCatCheck;
	private JRadioButton mPredProbCheck;
	private JRadioButton mBothPredProb;
	private StringTextField mGroupingLabel;
	private JRadioButton mCatGroupButton;
	private JRadioButton mIterGroupButton;

	private JPanel mOutput;
	private JCheckBox mBoxPlotCheck;
	private JCheckBox mOverlayResultCheck;
	private JCheckBox mTornadoCharts;
	private JCheckBox mForOrdinalVar;
	private JCheckBox mContrToVariCheck;
	private JCheckBox mSensitivityToChangeCheck;
	private JLabel mInputStdDevLabel;
	private FloatTextField mInputStdDevField;
	private JCheckBox mScatterplots;
	private JCheckBox mCreatTableCheck;
	private JRadioButton mQuantitleCheck;
	private JRadioButton mIntervaCheck;
	private JLabel mIntervalLabel;
	private NumberSpinner mIntervalValue;
	private JRadioButton mCustPercenCheck;
	private JLabel mCustPercentLabel;
	private JTable mCustPercentList;
	private JCheckBox mDescrCheck;
	private JLabel mDescConfLabel;
	private FloatTextField mmDescConfField;
	private InputCheckboxList mInputList;
	private JTable mFormatTable;
	
	private JPanel mSave;
	private JCheckBox mSavePlanFileCheck;
	private FileTextField mPlanNameField;
	private JButton mBrowsePlanButton;
	private JCheckBox mSaveSimToFileCheck;
	private JRadioButton mSaveFileSav;
	private JRadioButton mSaveFileExcel;
	private JRadioButton mSaveToDataset;
	private JButton mBrowseSavButton;
	private FileTextField mSavNameField;
	private JButton mBrowseExcelButton;
	private FileTextField mExcelNameField;
	private StringTextField mDatasetNameField;

	/**
	 * Only enabled fields are checked, so a disabled field passes whatever its text. The order is
	 * plan, data file, dataset, Excel, and the first failure returns at once, so the user sees one
	 * problem at a time.
	 */
	private boolean validateSavePanel() {
		// save file name cannot be empty
		// special Path of plan file and sav file
		// dataset name valid
		if (mPlanNameField.isEnabled()) {
			if (!isFieldContentValid(mPlanNameField, false)) {
				return false;
			}
		}
		if (mSavNameField.isEnabled()) {
			if (!isFieldContentValid(mSavNameField, false)) {
				return false;
			}
		}
		if (mDatasetNameField.isEnabled()) {
			// dataset name valid
			if (!isFieldContentValid(mDatasetNameField, true)) {
				return false;
			}
		}
		if (mExcelNameField.isEnabled()) {
			if (!isFieldContentValid(mExcelNameField, false)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns false and leaves focus on the offending field's text after moving the dialog to the
	 * Simulation tab and the Save panel (index 5). chkDataset chooses the rule: false checks the
	 * text as a file path, true checks it as a dataset name.
	 */
	private boolean isFieldContentValid(JTextField tfield, boolean chkDataset) {
		// An empty field is rejected for both kinds of check, with a warning, before any path or
		// name rule is applied.
		if (tfield.getText().length() == 0) {
			((MonteCarloSimulationDlg) mParent).selectSimulationTab();
			mSimulationPanel.setSelectedIndex(5);
			SpssAlertOptionPane.showWarningMessageDialog(MCSimulationTab.this, getResString("IDS_MC_SAVE_FILED_EMPTY"),
					VersionInfo.getAppVersionString());
			SPSSTextField.setSelectionText(tfield, 0);
			return false;
		} else if (chkDataset == false) {
			// save file checking
			String ret = SimulationHelper.validateFilePath(MCSimulationTab.this, tfield);
			// A null or empty result from validateFilePath is treated as an acceptable path; any
			// other string is an error text handed to showPathError.
			if (ret != null && ret.length() > 0) {
				((MonteCarloSimulationDlg) mParent).selectSimulationTab();
				mSimulationPanel.setSelectedIndex(5);
				// When showPathError returns true the method falls through to return true, so the
				// path is accepted even though a message was shown.
				if (!SimulationHelper.showPathError(MCSimulationTab.this, ret)) {
					SPSSTextField.setSelectionText(tfield, 0);
					return false;
				}
			}
		} else {
			// dataset name checking
			int validName = DatasetNameValidator.validateDatasetName(tfield.getText(), MCSimulationTab.this);
			// A result of 0 means the name is rejected. This branch shows no message of its own;
			// it only switches to the Save panel and selects the text.
			if (validName == 0) {
				((MonteCarloSimulationDlg) mParent).selectSimulationTab();
				mSimulationPanel.setSelectedIndex(5);
				SPSSTextField.setSelectionText(tfield, 0);
				return false;
			}
		}
		return true;
	}

	/**
	 * The order matters: setDefaults dereferences the controls, so initVars must create them
	 * first. The addPanel calls then fix each panel's sidebar index.
	 */
	private void initialize() {

		initVars();
		setDefaults();

		setupSimulatedSidebarPanel();
		setupCorrelationsSidebarPanel();
		setupOptionsSidebarPanel();
		setupDensityFunctionsPanel();
		setupOutputSidebarPanel();
		setupSaveSidebarPanel();

		// The order of these six calls sets the indices 0 to 5. Reordering them would also require
		// changing the index checks in getComponentOrder and the setSelectedIndex(5) calls in
		// isFieldContentValid.
		mSimulationPanel.addPanel(mSimulatedField, getResString("IDS_MC_SIMULATION_FIELD_SIDE_BAR_TITLE"));
		mSimulationPanel.addPanel(mCorrelations, getResString("IDS_MC_CORRELATIONS_SIDE_BAR_TITLE"));
		mSimulationPanel.addPanel(mOptions, getResString("IDS_MC_OPTIONS_SIDE_BAR_TITLE"));
		mSimulationPanel.addPanel(mDFunctions, getResString("IDS_MC_DENSITY_FUNCTIONS_SIDE_BAR_TITLE"));
		mSimulationPanel.addPanel(mOutput, getResString("IDS_MC_OUTPUT_SIDE_BAR_TITLE"));
		mSimulationPanel.addPanel(mSave, getResString("IDS_MC_SAVE_SIDE_BAR_TITLE"));

		GridBagConstraints gbConstraints = new GridBagConstraints();
		gbConstraints.weightx = 0;
		gbConstraints.weighty = 0;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		int inset = DialogUtil.getGroupBoxInnerMargin();
		// These insets are overwritten below before use. The insets actually applied are top 2,
		// left margin, bottom 2, right 0.
		Insets gbInsets = new Insets(margin, 0, margin, 2 * inset);
		gbConstraints.fill = GridBagConstraints.BOTH;
		gbConstraints.weightx = 1;
		// With weights of 1 and fill BOTH, the sidebar panel, the only child, stretches to take
		// the whole tab.
		gbConstraints.weighty = 1;
		inset = 2;
		gbInsets.set(inset, margin, inset, 0);
		DialogUtil.addUsingGBL(this, mSimulationPanel, gbConstraints, 0, 0, 1, 1, anchor, gbInsets);
	}

	private void initVars() {
		// The sidebar host is created before the per-panel controls and must exist before the
		// addPanel calls in initialize.
		mSimulationPanel = new SimulationSidebarSelectorPanel((BaseTabbedDialog)mParent, "Simulation_Tab",
				getResString("IDS_MC_SIMULATION_TAB_SIDEBAR_LABEL"), 83);

		initSimulatedFieldVars();
		initCorrelationVars();
		initOptionVars();
		initDFunctionVars();
		initOutputVars();
		initSaveVars();
	}

	private void setDefaults() {
		// Reset here so that setSaveDefault, called last, takes its no-plan branch and enables
		// plan saving with a default path.
		mHasSimPlan = false;
		mFitSelectedButton.setEnabled(false);
		mFitDetaildButton.setEnabled(false);
		mSensitivityButton.setEnabled(false);

		// correlation panel
		mCorrRecalButton.setSelected(true);
		mCorrelationModified = false;

		// option panel
		setOptionDefault();
		// density functions panel
		setDFunctionDefault();

		// output panel
		setOuputDefault();
		// save panel
		setSaveDefault();

	}

	private void setOptionDefault() {
		// Defaults are set as text: 100000 simulated cases and a limit of 10000 cases. Both fields
		// are also widened to 12 columns.
		mNumOfScasesField.setText("100000");
		mLimitNCaseField.setText("10000");
		mLimitNCaseField.setColumns(12);
		mNumOfScasesField.setColumns(12);

		mTargetCombo.setEnabled(false);

		// Threshold is the default stopping criterion, and the other two radio buttons are cleared
		// explicitly.
		mThresholdButton.setSelected(true);
		mNoneButton.setSelected(false);
		mTailButton.setSelected(false);
		mTailPercenField.setText("95.00");
		mTailValueField.setText("0.00");
		mTailFreq.getModel().setValue(100);

		mThreshPercenField.setText("1.00");
		mThreshValueField.setText("0.00");
		mThreshConfField.setText("95.00");

		mAllCases.setSelected(true);
		mAndersonDarlingButton.setSelected(true);
		mSeedCheck.setSelected(true);
		mGenerateButton.setEnabled(true);
		mSeedLabel.setEnabled(true);
		mSeedField.setEnabled(true);
		mSeedField.setText("629111597");
		// This later call overrides the earlier setValue(100), so the tail spinner's default is
		// 10.
		mTailFreq.getModel().setValue(10);

	}

	/**
	 * Only the leading check or radio of each reference-line option is set. The dependent labels,
	 * fields and table are disabled to match their unchecked boxes: sigma 3, percentiles 10.00 to
	 * 90.00.
	 */
	private void setDFunctionDefault() {
		// PDF default
		mPDF.setSelected(true);

		mIntervaCheck.setSelected(false);
		mIntervalLabel.setEnabled(false);
		mIntervalValue.setEnabled(false);

		mRefSigmaCheck.setSelected(false);
		mRefSigmaNumberLabel.setEnabled(false);
		mSigmaValue.setEnabled(false);
		mSigmaValue.getModel().setValue(3);

		mRefPercentileCheck.setSelected(false);
		mTopLabel.setEnabled(false);
		mTopValue.setEnabled(false);
		mTopValue.setText("90.00");
		mBottomLabel.setEnabled(false);
		mBottomValue.setEnabled(false);
		mBottomValue.setText("10.00");

		mRefCustomCheck.setSelected(false);
		mCustomLabel.setEnabled(false);
		mCustomValueTable.setEnabled(false);

		mPredCatCheck.setSelected(true);
		mCatGroupButton.setSelected(true);
	}

	private void setSaveDefault() {
		// With a plan already present, saving a plan file is off by default. Without one, it is
		// on, and the name field gets the path from SimulationHelper.getDefaultSimplanPath(false).
		if (mHasSimPlan) {
			mSavePlanFileCheck.setSelected(false);
			mPlanNameField.setEnabled(false);
			mPlanNameField.setEnabled(false);
			mBrowsePlanButton.setEnabled(false);
		} else {
			mSavePlanFileCheck.setSelected(true);
			mPlanNameField.setEnabled(true);
			mPlanNameField.setText(SimulationHelper.getDefaultSimplanPath(false));
			mBrowsePlanButton.setEnabled(true);
		}
		// Saving simulated data is off by default, with the data-file format preselected but its
		// radio disabled.
		mSaveSimToFileCheck.setSelected(false);
		mSaveFileSav.setEnabled(false);
		mSaveFileSav.setSelected(true);
		enableSaveSidebarControls(false);
	}

	private void setOuputDefault() {
		// Tornado charts are the only sensitivity output checked by default. The percentile table
		// is unchecked and its controls are disabled through enableTableOfPercentile(false).
		mTornadoCharts.setSelected(true);
		mContrToVariCheck.setSelected(false);
		mSensitivityToChangeCheck.setSelected(false);

		mCreatTableCheck.setSelected(false);
		enableTableOfPercentile(false);

		mBoxPlotCheck.setSelected(false);

		mOverlayResultCheck.setSelected(false);
		mOverlayResultCheck.setEnabled(false);

		mForOrdinalVar.setEnabled(false);

		mScatterplots.setSelected(false);

		mInputStdDevField.setText("1.0");

		// create table
		// quantitles
		mQuantitleCheck.setSelected(true);

		// intervals
		mIntervaCheck.setSelected(false);
		mIntervalLabel.setEnabled(false);
		mIntervalValue.setEnabled(false);
		mIntervalValue.getModel().setValue(10);

		// custom percentile
		mCustPercenCheck.setSelected(false);
		mCustPercentLabel.setEnabled(false);
		mCustPercentList.setEnabled(false);

		// Confidence intervals
		mDescrCheck.setSelected(true);
		mDescConfLabel.setEnabled(true);
		mmDescConfField.setEnabled(true);
		mmDescConfField.setText("95.0");

		// Sensitivity to change is unchecked, so the input standard deviation field (default 1.0)
		// and its label are disabled.
		mSensitivityToChangeCheck.setSelected(false);
		mInputStdDevField.setEnabled(false);
		mInputStdDevLabel.setEnabled(false);

	}

	/**
	 * Each set...FocusTraversalPolicy method appends one panel's controls to mComponentOrder in
	 * on-screen order. It then appends the help panel and the command-bar buttons, and assumes
	 * getComponentOrder has already cleared the vector and added the sidebar list.
	 */
	private void setSimulatedPanelFocusTraversalPolicy() {

		mComponentOrder.add(mSimulatedFieldTable);
		mComponentOrder.add(mFitAllButton);
		mComponentOrder.add(mFitSelectedButton);
		mComponentOrder.add(mFitDetaildButton);
		mComponentOrder.add(mSensitivityButton);

		mComponentOrder.add(mSimulationPanel.getHelpPanel());
		JPanel bottomBarPanel = mParent.getCmdButtonPanel();
		// Only JButton children of the command-bar panel are added, so other components in that
		// bar are skipped by keyboard focus.
		for (int i = 0; i < bottomBarPanel.getComponentCount(); i++) {
			Component c = bottomBarPanel.getComponent(i);
			if (c instanceof JButton) {
				mComponentOrder.add(c);
			}
		}

	}

	private void setCorrPanelFocusTraversalPolicy() {

		mComponentOrder.add(mCorrRecalButton);
		mComponentOrder.add(mCorrDontCalButton);
		mComponentOrder.add(mCorrResetButton);
		mComponentOrder.add(mCorrelationTable);

		// in Fields to be exclude
		if (mCorrExcludeMesg.getText().length() > 1) {
			mComponentOrder.add(mCorrExcludeMesg);
		}

		mComponentOrder.add(mSimulationPanel.getHelpPanel());
		JPanel bottomBarPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < bottomBarPanel.getComponentCount(); i++) {
			Component c = bottomBarPanel.getComponent(i);
			if (c instanceof JButton) {
				mComponentOrder.add(c);
			}
		}
	}

	private void setOptionFocusTraversalPolicy() {

		mComponentOrder.add(mNumOfScasesField);
		mComponentOrder.add(mTargetCombo);
		mComponentOrder.add(mNumLabelEnd);
		mComponentOrder.add(mStopCriteriaLabel);
		mComponentOrder.add(mNoneButton);
		mComponentOrder.add(mTailButton);
		mComponentOrder.add(mTailTypeCombo);
		mComponentOrder.add(mTailSideCombo);
		mComponentOrder.add(mTailPercenField);
		// For spinners, the editor component is added instead of the spinner itself, so focus
		// lands on the editable part.
		mComponentOrder.add(mTailFreq.getEditor());
		mComponentOrder.add(mTailValueField);
		mComponentOrder.add(mThresholdButton);
		mComponentOrder.add(mThreshTypeCombo);
		mComponentOrder.add(mThreshPercenField);
		mComponentOrder.add(mThreshConfField);
		mComponentOrder.add(mThreshValueField);

		mComponentOrder.add(mNumCasesToUseLabel);
		mComponentOrder.add(mNCasesButton);
		mComponentOrder.add(mAllCases);
		mComponentOrder.add(mLimitNCaseField);

		mComponentOrder.add(mFitForScaleFieldsLabel);
		mComponentOrder.add(mAndersonDarlingButton);
		mComponentOrder.add(mScaleKSButton);
		mComponentOrder.add(mBinNumber.getEditor());

		mComponentOrder.add(mSeedCheck);
		mComponentOrder.add(mGenerateButton);
		mComponentOrder.add(mSeedField);

		mComponentOrder.add(mSimulationPanel.getHelpPanel());
		JPanel bottomBarPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < bottomBarPanel.getComponentCount(); i++) {
			Component c = bottomBarPanel.getComponent(i);
			if (c instanceof JButton) {
				mComponentOrder.add(c);
			}
		}
	}

	private void setDFunctionFocusTraversalPolicy() {

		mComponentOrder.add(mPDF);
		mComponentOrder.add(mCDF);
		
		mComponentOrder.add(mRefMeanCheck);
		mComponentOrder.add(mRefMedianCheck);
		mComponentOrder.add(mRefSigmaCheck);
		mComponentOrder.add(mRefSigmaNumberLabel);
		mComponentOrder.add(mSigmaValue.getEditor());
		mComponentOrder.add(mRefPercentileCheck);
		// Bottom comes before top here, so Tab visits the lower percentile first.
		mComponentOrder.add(mBottomValue);
		mComponentOrder.add(mTopValue);
		mComponentOrder.add(mRefCustomCheck);
		mComponentOrder.add(mCustomValueTable);
		mComponentOrder.add(mOverlayCheck);
		mComponentOrder.add(mCatGroupLabel);
		mComponentOrder.add(mPredCatCheck);
		mComponentOrder.add(mPredProbCheck);
		mComponentOrder.add(mBothPredProb);

		mComponentOrder.add(mGroupingLabel);
		mComponentOrder.add(mCatGroupButton);
		mComponentOrder.add(mIterGroupButton);

		mComponentOrder.add(mSimulationPanel.getHelpPanel());
		JPanel bottomBarPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < bottomBarPanel.getComponentCount(); i++) {
			Component c = bottomBarPanel.getComponent(i);
			if (c instanceof JButton) {
				mComponentOrder.add(c);
			}
		}
	}

	private void setOutputFocusTraversalPolicy() {
		// Output panel focus traversal policy
		mComponentOrder.add(mTornadoCharts);
		mComponentOrder.add(mContrToVariCheck);
		mComponentOrder.add(mSensitivityToChangeCheck);
		mComponentOrder.add(mInputStdDevField);

		mComponentOrder.add(mBoxPlotCheck);
		mComponentOrder.add(mOverlayResultCheck);

		mComponentOrder.add(mScatterplots);

		mComponentOrder.add(mCreatTableCheck);

		mComponentOrder.add(mQuantitleCheck);
		mComponentOrder.add(mIntervaCheck);
		mComponentOrder.add(mIntervalValue.getEditor());
		mComponentOrder.add(mCustPercenCheck);
		mComponentOrder.add(mCustPercentList);
		mComponentOrder.add(mDescrCheck);
		mComponentOrder.add(mmDescConfField);

		// The input checkbox list and the format table come last in the output panel, just before
		// the help panel.
		mComponentOrder.add(mInputList);
		mComponentOrder.add(mFormatTable);

		mComponentOrder.add(mSimulationPanel.getHelpPanel());
		JPanel bottomBarPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < bottomBarPanel.getComponentCount(); i++) {
			Component c = bottomBarPanel.getComponent(i);
			if (c instanceof JButton) {
				mComponentOrder.add(c);
			}
		}
	}

	private void setSaveFocusTraversalPolicy() {
		// Save tab focus traversal policy
		mComponentOrder.add(mSavePlanFileCheck);
		mComponentOrder.add(mPlanNameField);
		mComponentOrder.add(mBrowsePlanButton);

		mComponentOrder.add(mSaveSimToFileCheck);
		mComponentOrder.add(mSaveFileSav);
		mComponentOrder.add(mSavNameField);
		mComponentOrder.add(mBrowseSavButton);

		mComponentOrder.add(mSaveToDataset);
		mComponentOrder.add(mDatasetNameField);

		mComponentOrder.add(mSaveFileExcel);
		mComponentOrder.add(mExcelNameField);
		mComponentOrder.add(mBrowseExcelButton);
		mComponentOrder.add(mSimulationPanel.getHelpPanel());
		JPanel bottomBarPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < bottomBarPanel.getComponentCount(); i++) {
			Component c = bottomBarPanel.getComponent(i);
			if (c instanceof JButton) {
				mComponentOrder.add(c);
			}
		}
	}

	@Override
	public Vector<Object> getComponentOrder() {
		// Clearing first is required because every set...FocusTraversalPolicy method only appends;
		// without it, entries from earlier calls would pile up.
		mComponentOrder.clear();
		JList simulationList = mSimulationPanel.getItemList();
		// Start with adding the side-bar item list.
		mComponentOrder.add(simulationList);

		// Next, add controls from selected panel.
		if (mSimulationPanel.getSelectedIndex() == 0) {
			// 0 : Simulation Fields tab.
			setSimulatedPanelFocusTraversalPolicy();
		} else if (mSimulationPanel.getSelectedIndex() == 1) {
			// 1 : Correlations tab.
			setCorrPanelFocusTraversalPolicy();
		}
		// These are separate ifs rather than else-ifs, but the selected index can match only one
		// of them, so at most one panel's controls are added.
		if (mSimulationPanel.getSelectedIndex() == 2) {
			// 2 : Options tab.
			setOptionFocusTraversalPolicy();
		}
		if (mSimulationPanel.getSelectedIndex() == 3) {
			// 3 : Density Functions tab.
			setDFunctionFocusTraversalPolicy();
		}
		if (mSimulationPanel.getSelectedIndex() == 4) {
			// 4 : Output tab.
			setOutputFocusTraversalPolicy();
		}

		if (mSimulationPanel.getSelectedIndex() == 5) {
			// 5 : Save tab
			setSaveFocusTraversalPolicy();
		}
		// Returns the shared vector itself, so its contents change on the next call.
		return mComponentOrder;
	}

}
