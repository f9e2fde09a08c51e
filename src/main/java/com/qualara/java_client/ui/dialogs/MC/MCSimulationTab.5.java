/*
 * Builds and drives the Simulation tab of the Monte Carlo dialog. The tab is a sidebar selector
 * holding six panels: simulated fields, correlations, options, density functions, output and save.
 * initialize creates the widgets, gives them defaults, builds each panel and then adds the panels
 * to the selector in that order. The updateXForCreateData methods switch panels between a
 * create-data mode and a simulation mode; create-data mode forces the stop criterion to none and
 * disables the plot, reference and output controls. validateSavePanel checks each enabled name
 * field on the save panel, and a failing field brings this tab and its save panel to the front.
 * The focus-traversal methods append one panel's controls, the help panel and the parent's command
 * buttons to the shared mComponentOrder list.
 */
package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FocusableTextArea;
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
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.TableModelListener;

/**
 * Every control is kept as a field so the default, enable-sync and focus-order methods can reach
 * it after initVars has created it; mHasSimPlan chooses between plan-based and data-based
 * defaults.
 */
public class MCSimulationTab extends BaseMCSimulationTab  implements
               ItemListener, ActionListener, IFrequencyScannerListener , FocusListener, TableModelListener  
{
	/**
	 * Cleared by setDefaults; when true, setCorrDefault may take contingency tables from the plan
	 * and setSaveDefault leaves plan saving off.
	 */
	private boolean mHasSimPlan = false;

	// simulation field tab
	private SimulationSidebarSelectorPanel mSimulationPanel;
	// simulation panel
	private JPanel mSimulatedField;
		
	// buttons
	private JButton mFitSelectedButton;
	private JButton mFitAllButton;
	private JButton mFitDetaildButton;
	private JButton mSensitivityButton;

	// simulation field table
	private SimulatedFieldTable mSimulatedFieldTable;
					
	// correlation sidebar		
	private JPanel mCorrelations;
	private JRadioButton mCorrRecalButton;
	private JRadioButton mCorrDontCalButton;
	private JButton mCorrResetButton;
	private JTable mCorrelationTable;
	private StringTextField mCorrExcludeMesg;
		
	/**
	 * Reset to false by setCorrDefault in the same step that selects the recalculate button.
	 */
	private boolean mCorrelationModified;

	//ctg panel
	private JCheckBox mCorrCrosstabCheck;
	private JRadioButton mCtgtFromDataButton;
	private JRadioButton mCtgtFromPlanButton;
							
	private JPanel mOptions;	
	private IntTextField mNumOfScasesField;
	private JLabel mTargetLabel;
	private JComboBox mTargetCombo;
	private JLabel mNumLabelEnd;
	private StringTextField mStopCriteriaLabel;
	 // stop cases
	private JRadioButton mNoneButton;
	private JRadioButton mTailButton;
	private JComboBox mTailTypeCombo;
    private JComboBox mTailSideCombo;
	private FloatTextField mTailPercenField;
	private IntTextField mTailFreq;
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
	                   
	private FocusableTextArea mFitForScaleFieldsLabel;
	private JRadioButton mAndersonDarlingButton;
	private JRadioButton mScaleKSButton;

	private FocusableTextArea mCatMissingLabel;
	private JRadioButton mMisExcludeButton;
	private JRadioButton mMisIncludeButton;
	
	// Monte Carlo simulation panel
	private JCheckBox mSeedCheck; 
	private JButton mGenerateButton;
	private JLabel mSeedLabel;
	private IntTextField mSeedField;
	
	// density function panel
	private JPanel mDFunctions;
	
	// Plot types panel
	private JCheckBox mPDF;
	private JCheckBox mCDF;
	// reference options panel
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
	
	// categorical/discrete distributions panel
	private JCheckBox mOverlayCheck;
	private StringTextField mCatGroupLabel;
	private JRadioButton mPredCatCheck;
	private JRadioButton mPredProbCheck;
	private JRadioButton mBothPredProb;
	private StringTextField mGroupingLabel;
	private JRadioButton mCatGroupButton;
	private JRadioButton mIterGroupButton;

	// slider panel
	private JCheckBox mSliderSetCheck;
	
	private JPanel mOutput;
	
	// Graphs panel
	private JCheckBox mBoxPlotCheck;
	private JCheckBox mOverlayResultCheck;
	private JCheckBox mTornadoCharts;
	private JCheckBox mForOrdinalVar;
	private JCheckBox mContrToVariCheck;
	
	// Sensitivity analysis panel
	private JCheckBox mSensitivityToChangeCheck;
	private JLabel mInputStdDevLabel;
	private FloatTextField mInputStdDevField;
	private JCheckBox mScatterplots;
	
	// Statistics panel
	private JCheckBox mCreatTableCheck;

	// Table of percentiles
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
	
	private JLabel mLimitRangeTableLabel;
	private JTable mLimitRangeTable;
	
	// crosstab
	private JCheckBox mCrosstabCheck;
	
	// save panel for writing file option
	private JPanel mSave;
	private JCheckBox mSavePlanFileCheck;
	private FileTextField mPlanNameField;
	private JButton mBrowsePlanButton;
	private JCheckBox mSaveSimToFileCheck;
	
	// save panel for file option
	private JRadioButton mSaveFileSav;
	private FileTextField mSavNameField;
	
	// excel option
	private FileTextField mExcelNameField;
	
	// dataset option
	private StringTextField mDatasetNameField;

	// size used when the sidebar panel grows too tall
	static Dimension sMinPanelSize = new Dimension(695, 570);
	
	// validate save panel
	private boolean validateSavePanel()
	{
		// validate plan file name
		if (mPlanNameField.isEnabled() && 
			!isFieldContentValid(mPlanNameField, false))
		{
			// Returning at the first failure means at most one warning appears per call, and later
			// fields are not checked until this one passes; disabled fields are skipped entirely.
			return false;
		}
		
		// The .sav name is checked as a file path, like the plan file, not as a dataset name.
		if (mSavNameField.isEnabled() && 
			!isFieldContentValid(mSavNameField, false))
		{
			return false;
		}
		
		// validate dataset name
		if (mDatasetNameField.isEnabled() && 
			!isFieldContentValid(mDatasetNameField, true))
		{
			return false;
		}

		// validate excel file name
		if (mExcelNameField.isEnabled() && 
				!isFieldContentValid(mExcelNameField, false))
		{
			return false;
		}

		return true;
	}
	
	private boolean isFieldContentValid(JTextField nameField, boolean isDatasetName)
	{
		// Holds the path validator's message; null or empty means the path passed.
		String errMsg = "";
		
		if (nameField.getText().length() == 0) // name is empty
		{
			((MonteCarloSimulationDlg)mParent).selectSimulationTab();
			// Index 5 is the save panel, the sixth panel added in initialize, so the user lands on
			// the panel that holds the failing field.
			mSimulationPanel.setSelectedIndex(5);

			// show default error message
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("IDS_MC_SAVE_FILED_EMPTY"), VersionInfo.getAppVersionString());
			// Called on every failing branch after the tab and panel are switched, so focus work
			// happens on a visible field.
			SPSSTextField.setSelectionText(nameField, 0);
			return false;
		}
		else // name has text input.
		{
			if (!isDatasetName)
			{
				// Only file-name fields take this branch; the dataset field goes to
				// DatasetNameValidator instead.
				errMsg = SimulationHelper.validateFilePath(this, nameField);

				if (errMsg != null && errMsg.length() > 0)
				{
					((MonteCarloSimulationDlg)mParent).selectSimulationTab();
					mSimulationPanel.setSelectedIndex(5);

					// If showPathError returns true the problem is accepted and control falls
					// through to return true; only a false result fails validation.
					if (!SimulationHelper.showPathError(this, errMsg))
					{
						SPSSTextField.setSelectionText(nameField, 0);
						return false;
					}
				}
			}
			else
			{
				// A result of 0 from the validator counts as invalid and any other value passes;
				// no warning is shown from this method on this branch.
				if (0 == DatasetNameValidator.validateDatasetName(nameField.getText(), this))
				{
					((MonteCarloSimulationDlg)mParent).selectSimulationTab();
					mSimulationPanel.setSelectedIndex(5);

					SPSSTextField.setSelectionText(nameField, 0);
					return false;
				}
			}
		}
		
		return true;
	}

	/**
	 * Order matters: initVars creates the widgets that setDefaults writes to, and each setup
	 * method must build its panel before addPanel places it in the selector.
	 */
	private void initialize() 
	{
		// init vars
		initVars();

		// clear and set defaults
		setDefaults();

		// simulation panel
		setupSimulatedSidebarPanel();
		
		//correlation panel
		setupCorrelationsSidebarPanel();
			
		// options panel
		setupOptionsSidebarPanel();
			
		// density functions panel
		setupDensityFunctionsPanel();
			
		// ouput panel
		setupOutputSidebarPanel();
			
		// save panel
		setupSaveSidebarPanel();

		// simulation panel
		mSimulationPanel.addPanel(mSimulatedField, getResString("IDS_MC_SIMULATION_FIELD_SIDE_BAR_TITLE"));
		
		// correlation panel
		mSimulationPanel.addPanel(mCorrelations, getResString("IDS_MC_CORRELATIONS_SIDE_BAR_TITLE"));
		
		// options panel
		mSimulationPanel.addPanel(mOptions, getResString("IDS_MC_OPTIONS_SIDE_BAR_TITLE"));
		
		// density functions panel
		mSimulationPanel.addPanel(mDFunctions, getResString("IDS_MC_DENSITY_FUNCTIONS_SIDE_BAR_TITLE"));
		
		// ouput panel
		mSimulationPanel.addPanel(mOutput, getResString("IDS_MC_OUTPUT_SIDE_BAR_TITLE"));
		
		// save panel
		mSimulationPanel.addPanel(mSave, getResString("IDS_MC_SAVE_SIDE_BAR_TITLE"));
 
		// default gbConstraints		
		GridBagConstraints gbConstraints = new GridBagConstraints();
		gbConstraints.weightx = 0;
		gbConstraints.weighty = 0;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		// Group-box margin drives the padding below, so insets scale with the dialog's group-box
		// styling.
		int groupBoxFontMargin = DialogUtil.getGroupBoxInnerMargin();
		// The amount of padding to use on the top, left, bottom, and right of each seleemnt of compound group.
		Insets insets = new Insets(groupBoxFontMargin, 0 , groupBoxFontMargin , groupBoxFontMargin * 2);
	
		// Fill BOTH with weights of 1 lets the selector take all spare space in this tab's grid
		// cell, overriding the zero weights set above.
		gbConstraints.fill = GridBagConstraints.BOTH;
		gbConstraints.weightx = (1.0f);
		gbConstraints.weighty = (1.0f);
		// The insets built above are replaced here: 2 pixels top and bottom, the group-box margin
		// on the left and none on the right.
		insets.set(2 , groupBoxFontMargin  , 2  , 0);
		// A preferred height over 600 is capped to sMinPanelSize, 695 by 570; a height of 600 or
		// less keeps the selector's own preferred size.
		if(mSimulationPanel.getPreferredSize().height > 600)
		{
			mSimulationPanel.setPreferredSize(sMinPanelSize);   
		}
		// Adds the selector to this tab with the fill, weights, anchor and insets set above.
		DialogUtil.addUsingGBL(this, mSimulationPanel, gbConstraints, 0, 0, 1, 1, anchor, insets);
	}
	
	private void updateAdvancedPanelForCreateData(boolean isCreateData)
	{
		// Create-data mode selects none before the stop-criteria controls are synced, then
		// disables the other two criteria and the target choice.
		if (isCreateData)
		{
			// create data
			mNoneButton.setSelected(true);
			// Receives the button just selected, so the stop-criteria controls follow the new
			// choice.
			this.enableOptionStopCriteriaControls(mNoneButton);
			mTailButton.setEnabled(false);
			mThresholdButton.setEnabled(false);
			mTargetLabel.setEnabled(false);
			mTargetCombo.setEnabled(false);
		}
		else
		{
			// simulation
			mTailButton.setEnabled(true);
			mThresholdButton.setEnabled(true);
			// Returning to simulation always selects the threshold criterion, even if tail was
			// chosen before.
			mThresholdButton.setSelected(true);
			this.enableOptionStopCriteriaControls(mThresholdButton);
		}
	}
	
	private void updateDFunctionForCreateData(boolean isCreateData)
	{
		// Every control below is enabled only in simulation mode; the sub-controls also need their
		// own check box selected.
		boolean enabled = !isCreateData;
		
		// density functions panel
		mPDF.setEnabled(enabled);
		mCDF.setEnabled(enabled);
		// With more than one target item the slider option stays disabled even in simulation mode;
		// for example, two targets give enabled true and a count of 2, so setEnabled(false) runs.
		if(enabled && mTargetCombo.getItemCount() > 1) {
		    mSliderSetCheck.setEnabled(false);
		} else {
		    mSliderSetCheck.setEnabled(enabled);
       	}
		// Runs after the slider check box's state is set, so the slider panel reflects it.
		this.enableSliderPanel();
		mRefMeanCheck.setEnabled(enabled);
		mRefMedianCheck.setEnabled(enabled);
		mRefSigmaCheck.setEnabled(enabled);
		
        // sync the "Standard deviation(s):" with the check status
		if (mRefSigmaCheck.isEnabled() && mRefSigmaCheck.isSelected())
		{
			mRefSigmaNumberLabel.setEnabled(true);
			mSigmaValue.setEnabled(true);
		}
		else
		{
			mRefSigmaNumberLabel.setEnabled(false);
			mSigmaValue.setEnabled(false);
		}

		mRefPercentileCheck.setEnabled(enabled);

        // sync the "Percentile(s)" with the check status 
		if (mRefPercentileCheck.isEnabled() && mRefPercentileCheck.isSelected())
		{
		    mTopLabel.setEnabled(true);
		    mTopValue.setEnabled(true);
		    mBottomLabel.setEnabled(true);
		    mBottomValue.setEnabled(true);
		}
		else
		{
		    mTopLabel.setEnabled(false);
		    mTopValue.setEnabled(false);
		    mBottomLabel.setEnabled(false);
		    mBottomValue.setEnabled(false);
		}
		
		mRefCustomCheck.setEnabled(enabled);
        // sync the "Value(s):" with the check status 
		if (mRefCustomCheck.isEnabled() && mRefCustomCheck.isSelected()) {
		    mCustomLabel.setEnabled(true);
		    mCustomValueTable.setEnabled(true);
		}
		else {
		    mCustomLabel.setEnabled(false);
		    mCustomValueTable.setEnabled(false);
		}
		
		// The categorical-distribution controls follow the mode alone, whatever their selection.
		mOverlayCheck.setEnabled(enabled);
		mCatGroupLabel.setEnabled(enabled);
		mPredCatCheck.setEnabled(enabled);
		mPredProbCheck.setEnabled(enabled);
		mBothPredProb.setEnabled(enabled);
		mGroupingLabel.setEnabled(enabled);
		mCatGroupButton.setEnabled(enabled);
		mIterGroupButton.setEnabled(enabled);
	}
	
	private void updateOutputPanelForCreateData(boolean isCreateData)
	{
		// Output controls follow the mode, and dependent controls also need their parent check box
		// selected.
		boolean enabled = !isCreateData;
		
		// output panel
		mTornadoCharts.setEnabled(enabled);
		mContrToVariCheck.setEnabled(enabled);
		mSensitivityToChangeCheck.setEnabled(enabled);
		// sync the "Input Std. Deviation(as % of SD)" with the check status
		if (enabled && mSensitivityToChangeCheck.isSelected())
		{
			mInputStdDevLabel.setEnabled(true);
			mInputStdDevField.setEnabled(true);
		}
		else
		{  
			mInputStdDevLabel.setEnabled(false);
			mInputStdDevField.setEnabled(false);
		}
		
		mCreatTableCheck.setEnabled(enabled);
		// The percentile table is enabled only when simulating and the create-table box is
		// checked.
		if (enabled && mCreatTableCheck.isSelected()) {
		    enableTableOfPercentile(true);
		} else {
		    enableTableOfPercentile(false);
		}
		
		mBoxPlotCheck.setEnabled(enabled);
		// Overlay depends on box plots being both allowed and selected.
		if (enabled && mBoxPlotCheck.isSelected()) {
	        mOverlayResultCheck.setEnabled(true);
		}
		else {
            mOverlayResultCheck.setEnabled(false);
		}
	    // Scatterplots are toggled by mode only, with no dependent field.
	    mScatterplots.setEnabled(enabled);
		
	    mLimitRangeTableLabel.setEnabled(enabled);
	    mLimitRangeTable.setEnabled(enabled);
	}
	
	private void updateSavePanelForCreateData(boolean isCreateData)
	{
		// Create-data mode turns on saving simulated data, and both flags passed match the mode,
		// so simulation mode turns it off and disables those save controls.
		mSaveSimToFileCheck.setSelected(isCreateData);
		this.enableSaveSidebarControls(isCreateData, isCreateData);
	}
	
	private void initVars() 
	{
		// init vars
		mSimulationPanel = new SimulationSidebarSelectorPanel(((BaseTabbedDialog)mParent), "Simulation_Tab", getResString("IDS_MC_SIMULATION_TAB_SIDEBAR_LABEL"), 'S');

		// Each init call creates one panel's controls; setDefaults and every setup method rely on
		// all of them existing.
		initSimulatedFieldVars();
		
		initCorrelationVars();
			
		initOptionVars();
			
		initDFunctionVars();

		initOutputVars();
		
		initSaveVars();
	}
	
	private void setDefaults() 
	{
		// Cleared before setCorrDefault and setSaveDefault read it, so both take the no-plan
		// branch: data as the contingency source and plan saving turned on with the default path.
		mHasSimPlan = false;

		// clear and set defaults
		// Simulated field tab
		//simField
		mFitSelectedButton.setEnabled(false);
		// Fit selected, fit details and sensitivity start disabled; fit all is left as it is.
		mFitDetaildButton.setEnabled(false);
		mSensitivityButton.setEnabled(false);

		// correlation tab
		setCorrDefault();

		// option tab
		setOptionDefault();
		
        // density function
		setDFunctionDefault();
		
        // output
		setOuputDefault();

		// save tab
		setSaveDefault();
	}

	private void setCorrDefault()
	{
		// Recalculate is the default correlation choice, matching the cleared modified flag.
		mCorrRecalButton.setSelected(true);
		mCorrelationModified = false;
		
		// The plan is the contingency source only when crosstab is checked and a plan exists; any
		// other case falls back to data.
		if (mCorrCrosstabCheck.isSelected() && mHasSimPlan)
		{
		    mCtgtFromPlanButton.setSelected(true);
		}
		else
	    {
		    mCtgtFromDataButton.setSelected(true);
		}
		
		// Runs after the source button is chosen so the buttons' enabled state matches the current
		// selection and plan.
		enableCtgtButtons();
	}
	
	private void setOptionDefault()
    {
	    // Default simulated cases 100000 and case limit 10000; both fields are widened to 12
	    // columns.
	    mNumOfScasesField.setText("100000");
	    mLimitNCaseField.setText("10000");
	    mLimitNCaseField.setColumns(12);
	    mNumOfScasesField.setColumns(12);
	    
	    mTargetCombo.setEnabled(false);
	    mTargetLabel.setEnabled(false);
	    // Threshold is the default stop criterion, and none and tail are cleared so only one is
	    // selected.
	    mThresholdButton.setSelected(true);
	    mNoneButton.setSelected(false);
	    
	    mTailButton.setSelected(false);
	    mTailPercenField.setText("95.00");
	    mTailValueField.setText("0.00");
        // Selects the second entry of the tail-side list as the default.
        mTailSideCombo.setSelectedIndex(1);
	    
	    mThreshPercenField.setText("1.00");
	    mThreshValueField.setText("0.00");
	    mThreshConfField.setText("95.00");
	    
	    // All cases and Anderson-Darling are the default case limit and scale-fit test.
	    mAllCases.setSelected(true);
	    mAndersonDarlingButton.setSelected(true);
	    
	    // The seed check box starts on, so the generate button, label and field are enabled with a
	    // fixed seed.
	    mSeedCheck.setSelected(true);
	    mGenerateButton.setEnabled(true);
	    mSeedLabel.setEnabled(true);
	    mSeedField.setEnabled(true);
	    mSeedField.setText("629111597");
	    
	    // tail
	    mTailFreq.setText("10");
	    
	    // Excluding missing values is the default for categorical fields.
	    mMisExcludeButton.setSelected(true);
    }
	
	private void setDFunctionDefault()
	{
		// plots types
		mPDF.setSelected(true);

		
        // slider panel
        mSliderSetCheck.setSelected(false);
        // Called after the slider box is cleared so the slider panel starts disabled.
        this.enableSliderPanel();
       
		// reference options
		mRefSigmaCheck.setSelected(false);
		mRefSigmaNumberLabel.setEnabled(false);
		mSigmaValue.setEnabled(false);
		// The sigma spinner starts at 3 but stays disabled until its check box is selected.
		mSigmaValue.getModel().setValue(3);

		mRefPercentileCheck.setSelected(false);
		mTopLabel.setEnabled(false);
		mTopValue.setEnabled(false);
		// Percentile bounds default to 90 top and 10 bottom and stay disabled with their check box
		// off.
		mTopValue.setText("90.00");
		mBottomLabel.setEnabled(false);
		mBottomValue.setEnabled(false);
		mBottomValue.setText("10.00");

		mRefCustomCheck.setSelected(false);
		mCustomLabel.setEnabled(false);
		mCustomValueTable.setEnabled(false);
		
		// categorical/discrete distributions
		mPredCatCheck.setSelected(true);
		mCatGroupButton.setSelected(true);
	}
	
	private void setSaveDefault()
	{
		// plan file option
		if (mHasSimPlan)
		{
		    mSavePlanFileCheck.setSelected(false);
            mPlanNameField.setEnabled(false);
		    mPlanNameField.setEnabled(false);
		    mBrowsePlanButton.setEnabled(false);
		}
		else
		{
		    mSavePlanFileCheck.setSelected(true);
		    mPlanNameField.setEnabled(true);
		    mPlanNameField.setText(SimulationHelper.getDefaultSimplanPath(false));
		    mBrowsePlanButton.setEnabled(true);			
		}
		// Saving simulated data starts off, .sav is preselected as the format, and the save
		// controls are disabled to match.
		mSaveSimToFileCheck.setSelected(false);
		mSaveFileSav.setEnabled(false);
		mSaveFileSav.setSelected(true);

		enableSaveSidebarControls(false, false);
	}

	private void setOuputDefault()
	{
		//graphs
		mTornadoCharts.setSelected(true);
		// Tornado charts start on and contribution to variance off.
		mContrToVariCheck.setSelected(false);
		// sensitivity
		mSensitivityToChangeCheck.setSelected(false);
		mCreatTableCheck.setSelected(false);
		mCrosstabCheck.setSelected(true);
		// The percentile table starts disabled, matching the unchecked create-table box.
		enableTableOfPercentile(false);
		
		mBoxPlotCheck.setSelected(false);
		mOverlayResultCheck.setSelected(false);
        // Overlay starts unchecked and disabled because box plots start unchecked.
        mOverlayResultCheck.setEnabled(false);
		mForOrdinalVar.setEnabled(false);
		mScatterplots.setSelected(false);
		// text field value
		mInputStdDevField.setText("1.0");
		// quantile
		mQuantitleCheck.setSelected(true);
		// interval
		mIntervaCheck.setSelected(false);
		mIntervalLabel.setEnabled(false);
		mIntervalValue.setEnabled(false);
		// Interval spinner starts at 10.
		mIntervalValue.getModel().setValue(10);
		// custom
		mCustPercenCheck.setSelected(false);
		mCustPercentLabel.setEnabled(false);
		mCustPercentList.setEnabled(false);
		
		// statictics
		// defaults
		mDescrCheck.setSelected(true);
		mDescConfLabel.setEnabled(true);
		mmDescConfField.setEnabled(true);
		mmDescConfField.setText("95.0");
		
		// sensitivity
		mSensitivityToChangeCheck.setSelected(false);
		// Input std. deviation starts at 1.0 but disabled, as sensitivity-to-change is unchecked.
		mInputStdDevField.setEnabled(false);
		mInputStdDevLabel.setEnabled(false);
	}
	
	// focus ordering
	private void setSimulatedPanelFocusTraversalPolicy()
	{
		// simulation field components ordering		
		mComponentOrder.add(mSimulatedFieldTable);
		// Tab order runs from the field table through fit all, fit selected, fit details and
		// sensitivity, then the help panel.
		mComponentOrder.add(mFitAllButton);
		mComponentOrder.add(mFitSelectedButton);
		mComponentOrder.add(mFitDetaildButton);
		mComponentOrder.add(mSensitivityButton);
		mComponentOrder.add(mSimulationPanel.getHelpPanel());
		
		// buttons ordering appended to the end of vector of focus ordering 
		JPanel commandButtonPanel = mParent.getCmdButtonPanel();
		// Only JButton children of the parent's command panel are appended, in their container
		// order, so any other component there gets no focus stop.
		for(int i = 0; i < commandButtonPanel.getComponentCount(); i++)
		{
			Component c = commandButtonPanel.getComponent(i);
			if(c instanceof JButton)
				mComponentOrder.add(c);
		} 
	}
	
	private void setCorrPanelFocusTraversalPolicy()
	{
		// correlations components ordering		
		mComponentOrder.add(mCorrRecalButton);
		mComponentOrder.add(mCorrDontCalButton);
		mComponentOrder.add(mCorrResetButton);
		mComponentOrder.add(mCorrelationTable);
		// The exclude message joins the order only when its text is longer than one character, so
		// an empty or one-character message gets no stop.
		if (mCorrExcludeMesg.getText().length() > 1)
			mComponentOrder.add(mCorrExcludeMesg);
		mComponentOrder.add(mCorrCrosstabCheck);
		// The contingency source buttons follow the crosstab check box they depend on.
		mComponentOrder.add(mCtgtFromDataButton);
		mComponentOrder.add(mCtgtFromPlanButton);
		// The help panel comes after the panel's own controls and before the command buttons, as
		// in the other focus methods.
		mComponentOrder.add(mSimulationPanel.getHelpPanel());
		
		// buttons ordering appended to the end of vector of focus ordering 
		JPanel commandButtonPanel = mParent.getCmdButtonPanel();
		for(int i = 0; i < commandButtonPanel.getComponentCount(); i++)
		{
			Component c = commandButtonPanel.getComponent(i);
			if(c instanceof JButton)
				mComponentOrder.add(c);
		} 
	}
	
	private void setOptionFocusTraversalPolicy()
	{
		// options components ordering		
		mComponentOrder.add(mNumOfScasesField);
	    mComponentOrder.add(mTargetCombo);
	    mComponentOrder.add(mNumLabelEnd);
	    mComponentOrder.add(mStopCriteriaLabel);
	    mComponentOrder.add(mNoneButton);
	    mComponentOrder.add(mTailButton);
	    mComponentOrder.add(mTailTypeCombo);
        mComponentOrder.add(mTailSideCombo);
	    mComponentOrder.add(mTailPercenField);
	    mComponentOrder.add(mTailFreq);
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
	    mComponentOrder.add(mCatMissingLabel);
	    mComponentOrder.add(mMisExcludeButton);
	    mComponentOrder.add(mMisIncludeButton);
	    // The spinner's editor is added rather than the spinner itself, so focus lands on its text
	    // entry.
	    mComponentOrder.add(mBinNumber.getEditor());
	    mComponentOrder.add(mSeedCheck);
	    mComponentOrder.add(mGenerateButton);
	    mComponentOrder.add(mSeedField);
	    // The seed controls come last among the options, followed by the help panel and the
	    // command buttons.
	    mComponentOrder.add(mSimulationPanel.getHelpPanel());
	    
	    // buttons ordering appended to the end of vector of focus ordering 
	    JPanel commandButtonPanel = mParent.getCmdButtonPanel();
	    for(int i = 0; i < commandButtonPanel.getComponentCount(); i++)
	    {
	    	Component c = commandButtonPanel.getComponent(i);
	    	if(c instanceof JButton)
	    		mComponentOrder.add(c);
	    }
    }

}
