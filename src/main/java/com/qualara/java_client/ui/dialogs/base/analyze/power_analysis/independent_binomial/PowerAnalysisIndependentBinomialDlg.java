/*
 * Collects the inputs for a power analysis that compares two independent binomial proportions, and
 * turns them into POWER PROPORTIONS INDEPENDENT command syntax. init creates the controls in
 * initVars, lays them out in setupMainPanel and its nested panel builders, then calls
 * processControlStates to set which controls are enabled. After that, the listeners on the text
 * fields, radios and checkboxes call processControlStates again on every edit. Listeners on
 * plot-dependent inputs also clear the plot sub-dialog's stored values, except while
 * mLoadingDialogState is set. okPastePressed checks rules that span several fields before handing
 * over to the base class, and generateSyntax joins the main subcommand with the plot syntax when
 * the plot is available.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.independent_binomial;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisPlotSyntaxHelper;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class PowerAnalysisIndependentBinomialDlg extends BasePowerAnalysisDlg {
	
	/**
	 * Action key given to the power field's TextFieldAction. The other fields use resource keys as
	 * their action keys.
	 */
	private static String POWER_KEY = "POWER_KEY";
	/**
	 * Cloned so that this class keeps its own Insets object, separate from the one returned by
	 * DialogUtil. The two indent levels below are built from this copy.
	 */
	private static final Insets BASE_INSETS			= (Insets) DialogUtil.getStandardControlInsets().clone();	
	/**
	 * Each indent level adds 20 px to the left inset: level one is base + 20 and level two is base
	 * + 40. Sub-options are placed one level in from their parent radio.
	 */
	private static final Insets LEVEL_ONE_INSETS 	= new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	private static final Insets LEVEL_TWO_INSETS	= new Insets(BASE_INSETS.top, LEVEL_ONE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	
	/**
	 * Public constant holding the resource key that initVars and createSignificanceLevelFloatField
	 * use for the significance label and field action.
	 */
	public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL			= "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";
	
	/**
	 * Holds the two mode radios, sample-size estimation and power estimation. The selected mode
	 * decides which input fields are enabled, validated and written to syntax.
	 */
	SpssButtonGroup		mTestAssumptionsRBGroup;
	private JRadioButton 	mEstimateSampleSizeRadio;
	private JRadioButton 	mEstimatePowerRadio;
	/**
	 * Power and group-size ratio are inputs in sample-size mode. The two trial counts below are
	 * inputs in power mode. The proportion fields are used in both modes.
	 */
	private JLabel			mPowerLabel;
	private FloatTextField	mPowerDoubleEditField;
	private JLabel			mGroupSizeLabel;
	private FloatTextField	mGroupSizeFloatField;
	private JLabel			mNumTrialsGroupOneLabel;
	private IntTextField	mTotalNumTrialsGroupOneField;
	private JLabel			mNumTrialsGroupTwoLabel;
	private IntTextField	mTotalNumTrialsGroupTwoField;
	private JLabel			mProportionParamsGroupOneLabel;
	private FloatTextField	mProportionParamsGroupOneField;
	private JLabel			mProportionParamsGroupTwoLabel;
	private FloatTextField	mProportionParamsGroupTwoField;
	
	/**
	 * Four mutually exclusive test methods. Chi-square owns two sub-checkboxes and the t-test owns
	 * one. processControlStates enables those checkboxes only while their method is selected.
	 */
	private SpssButtonGroup mTestMethodRBGroup;
	private JRadioButton	mChiSquareTestRB;
	private JRadioButton	mTTestRB;
	private JRadioButton	mLikelihoodRatioTestRB;
	private JRadioButton	mFishersTestRB;
	
	private JCheckBox		mChiStandardDeviationIsPooledCheck;
	private JCheckBox		mChiApplyContinuityCorretionCheck;
	private JCheckBox		mTTestStandardDeviationIsPooleCheck;
	
	private JLabel 			mSignificanceLevelLabel;
	private FloatTextField	mSignificanceLevelField;
	private SpssButtonGroup	mTestDirectionRBGroup;
	private JRadioButton 	mTestDirectionNonDirectionalRB;
	private JRadioButton 	mTestDirectionDirectionalRB;
	
	/**
	 * Normal approximation or binomial estimation. The timer controls only take part when binomial
	 * estimation is used in sample-size mode.
	 */
	private SpssButtonGroup	mEstimationMethodRBGroup;
	private JRadioButton 	mNormalApproximationRB;
	private JRadioButton 	mBinomialEstimationRB;
	private JCheckBox		mTimerCheck;
	private IntTextField 	mTimerIntEdit;
	private JLabel			mTimerLabel;
	
	/**
	 * Records whether the last radio action left the Fisher + normal approximation pair selected.
	 * Because of this, leaving that pair resets plot fields just as entering it does.
	 */
	private boolean 		mOldFisherAndNormalSelected = false;
	
	/**
	 * Created in setupOptionsButtonPanel. processControlStates enables it based on
	 * canEnablePlotButton.
	 */
	JButton				mPlotButton;
	/**
	 * True while defaults or saved state are being applied. This stops the plot-dependent
	 * listeners from clearing plot values during those programmatic updates.
	 */
	boolean				mLoadingDialogState = false;
	
	public PowerAnalysisIndependentBinomialDlg(JFrame parentFrame) {
		super(parentFrame, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
		setTitle(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TITLE"));
		setLocationRelativeTo(getParent());

		// setDefaults touches the controls, so they must already exist when this body runs. The
		// focus order is built after the defaults because it depends on which radios are selected.
		setDefaults();
		setMyFocusTraversalPolicy();		
	}
	
	/**
	 * Each setText and setSelected here can fire listeners, which call processControlStates. The
	 * loading flag keeps those events from resetting the plot model. Defaults: sample-size mode,
	 * ratio 1, significance 0.05, chi-square with pooled SD, nondirectional, normal approximation,
	 * timer 5 and unchecked.
	 */
	private void setDefaults() {
		mLoadingDialogState = true;
		
		mEstimateSampleSizeRadio.setSelected(true);
		mGroupSizeFloatField.setText("1");
		mPowerDoubleEditField.setText("");
		mTotalNumTrialsGroupOneField.setText("");
		mTotalNumTrialsGroupTwoField.setText("");
		mProportionParamsGroupOneField.setText("");
		mProportionParamsGroupTwoField.setText("");
		
		mChiSquareTestRB.setSelected(true);
		mChiStandardDeviationIsPooledCheck.setSelected(true);
		mChiApplyContinuityCorretionCheck.setSelected(false);
		mTTestStandardDeviationIsPooleCheck.setSelected(true);
		mSignificanceLevelField.setText("0.05");
		mTestDirectionNonDirectionalRB.setSelected(true);
		mTimerCheck.setSelected(false);
		mTimerIntEdit.setText("5");
		mNormalApproximationRB.setSelected(true);
		
		mLoadingDialogState = false;
	}
	
	/**
	 * Saved values are restored with the loading flag set, so the field events they fire do not
	 * reset the plot model. Enablement is then recomputed once, after every value is in place.
	 */
	@Override
	protected void loadDialogState() {
		mLoadingDialogState = true;
		super.loadDialogState();
		mLoadingDialogState = false;
		
		processControlStates();
	}

	/**
	 * Recomputes enablement from the current selections and texts. It runs on every keystroke and
	 * selection change, and it also refreshes the Plot and OK/Paste buttons.
	 */
	public void processControlStates() {
		boolean isSampleSizeSelected = mEstimateSampleSizeRadio.isSelected();
		boolean isFischerSelected = mFishersTestRB.isSelected();
		
		mPowerLabel.setEnabled(isSampleSizeSelected);
		mPowerDoubleEditField.setEnabled(isSampleSizeSelected);
		mGroupSizeLabel.setEnabled(isSampleSizeSelected);
		mGroupSizeFloatField.setEnabled(isSampleSizeSelected);
		mNumTrialsGroupOneLabel.setEnabled(!isSampleSizeSelected);
		mTotalNumTrialsGroupOneField.setEnabled(!isSampleSizeSelected);
		mNumTrialsGroupTwoLabel.setEnabled(!isSampleSizeSelected);
		mTotalNumTrialsGroupTwoField.setEnabled(!isSampleSizeSelected);
		
		mChiStandardDeviationIsPooledCheck.setEnabled(mChiSquareTestRB.isSelected());
		mChiApplyContinuityCorretionCheck.setEnabled(mChiSquareTestRB.isSelected());
		mTTestStandardDeviationIsPooleCheck.setEnabled(mTTestRB.isSelected());
		
		// With Fisher's test in sample-size mode, both estimation radios are disabled and normal
		// approximation is forced at the end of this method.
		boolean disableMethodOfEstimation = isFischerSelected && isSampleSizeSelected;
		mNormalApproximationRB.setEnabled(!disableMethodOfEstimation);
		mBinomialEstimationRB.setEnabled(!disableMethodOfEstimation);
		
		// Example: sample-size mode with binomial selected enables the timer checkbox. The timer
		// field and label additionally need the checkbox to be checked.
		boolean timerEnabled = mEstimateSampleSizeRadio.isSelected() && mBinomialEstimationRB.isSelected();
		mTimerCheck.setEnabled(timerEnabled);
		mTimerIntEdit.setEnabled(timerEnabled && mTimerCheck.isSelected());
		mTimerLabel.setEnabled(timerEnabled && mTimerCheck.isSelected());
		
		mPlotButton.setEnabled(canEnablePlotButton());		
		enableOkPaste(isValidMainPage());
		
		// Selecting normal approximation here fires its item listener, which runs this method
		// again with normal selected. Trace: Fisher, sample-size mode and binomial selected. The
		// first pass still enables the timer, then this line switches to normal, and the nested
		// pass disables the timer.
		if(disableMethodOfEstimation){
			mNormalApproximationRB.setSelected(true);
		}
	}
	
	/**
	 * True exactly in the case processControlStates locks to normal approximation: Fisher's test
	 * together with sample-size estimation.
	 */
	private boolean isOnlyBinomialEstimationDisabled(){
		return mFishersTestRB.isSelected() && mEstimateSampleSizeRadio.isSelected();
	}
	
	/**
	 * The plot is offered only for non-Fisher tests in power mode with normal approximation, when
	 * both proportion values are non-null and the group-size ratio text is not blank. Example:
	 * chi-square, power mode, normal, ratio "1", proportions 0.3 and 0.5 gives true.
	 */
	private boolean canEnablePlotButton(){
		boolean enabled = false;
		if (!mFishersTestRB.isSelected()) {
			boolean isSampleSizeSelected = mEstimateSampleSizeRadio.isSelected();
			boolean isGroupTwoSizeValueUndefined = false;
			if (!isSampleSizeSelected) {
				String trim = mGroupSizeFloatField.getText().trim();
				isGroupTwoSizeValueUndefined = trim.length() == 0; 
			}

			Double groupOneValue = getProportionsValue(true);
			Double groupTwoValue = getProportionsValue(false);
			enabled = mNormalApproximationRB.isSelected() &&
					!isGroupTwoSizeValueUndefined &&
					!isSampleSizeSelected &&
					groupOneValue != null && groupTwoValue != null;
		}
		
		return enabled;
	}
	
	/**
	 * Checks only that the trimmed text of the required fields is non-empty, not the values'
	 * ranges. Sample-size mode needs power, ratio, both proportions and significance. Power mode
	 * needs both trial counts, both proportions and significance.
	 */
	public boolean isValidMainPage(){
		boolean isSampleSizeSelected = mEstimateSampleSizeRadio.isSelected();
		boolean isPowerUndefined = mPowerDoubleEditField.getText().trim().length() == 0 || 
				mGroupSizeFloatField.getText().trim().length() == 0; 
		boolean isSampleSizeUndefined = mTotalNumTrialsGroupOneField.getText().trim().length() == 0 || 
				mTotalNumTrialsGroupTwoField.getText().trim().length() == 0; 
		boolean isProportionsUndefined = mProportionParamsGroupOneField.getText().trim().length() == 0 || 
				mProportionParamsGroupTwoField.getText().trim().length() == 0;
		boolean isSignificanceUndefined = mSignificanceLevelField.getText().trim().length() == 0;
		// Significance is folded into the proportions flag because it is required in both modes.
		isProportionsUndefined |= isSignificanceUndefined;

		boolean invalid = isSampleSizeSelected ? isPowerUndefined | isProportionsUndefined : isSampleSizeUndefined | isProportionsUndefined;
		
		return !invalid;
	}
	
	/**
	 * Clears the values held in the shared data model that the plot sub-dialog derived from
	 * main-page parameters. Those values become stale when such parameters change.
	 */
	private void resetPlotModelDependentFields(){
		PowerAnalysisIndependentBinomialPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel());
	}

	/**
	 * The helper is passed whether sample-size mode is selected, which is the mode in which this
	 * field is enabled.
	 */
	public Double getGroupSizeRatioValue(){
		return PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mGroupSizeFloatField, mEstimateSampleSizeRadio.isSelected());
	}
	
	public Double getPowerValue() {
		return PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mPowerDoubleEditField, mEstimateSampleSizeRadio.isSelected());
	}
	
	/**
	 * Trial counts pass the power-mode flag instead, matching the mode in which these fields are
	 * enabled.
	 */
	public Integer getTotalNumberTrialsValue(boolean isGroupOne){
		if (isGroupOne) {
			return PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumTrialsGroupOneField, mEstimatePowerRadio.isSelected());
		} else {
			return PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumTrialsGroupTwoField, mEstimatePowerRadio.isSelected());
		}
	}
	
	public Float getProportionsFloatValue(boolean isGroupOne) {
		if (isGroupOne) {
			return PowerAnalysisPlotSyntaxHelper.getDoubleEditAsFlaotValue(mProportionParamsGroupOneField);
		} else {
			return PowerAnalysisPlotSyntaxHelper.getDoubleEditAsFlaotValue(mProportionParamsGroupTwoField);
		}		
	}
	
	public Double getProportionsValue(boolean isGroupOne){
		if (isGroupOne) {
			return PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mProportionParamsGroupOneField);
		} else {
			return PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mProportionParamsGroupTwoField);
		}
	}
	
	public Double getSignificanceLevel(){
		return PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mSignificanceLevelField);
	}
	
	/**
	 * Rules are checked in order, and the first failure shows its message and returns false so the
	 * dialog stays open. Only when every check passes does the base class carry out OK/Paste.
	 */
	@Override
	public boolean okPastePressed(){
		String alertDialogMsg = null;
		
		// Plot reselection is asked of the plot sub-dialog only when the plot is currently
		// available. Otherwise it counts as not needed.
		boolean isPlotReselectionNeeded = canEnablePlotButton() ? 
				PowerAnalysisIndependentBinomialPlotSubDlg.doesModelChangeRequireReselections(getDialogDataModel()) : false;

		Integer totalNumTrialGroupOne = getTotalNumberTrialsValue(true);
		Integer totalNumTrialGroupTwo = getTotalNumberTrialsValue(false);
		
		Double proportionGroupOneParameter = getProportionsValue(true);
		Double proportionGroupTwoParameter = getProportionsValue(false);
		
		boolean isTTestMethodSelected = mTTestRB.isSelected(); 
		boolean isFischersMehthodSelected = mFishersTestRB.isSelected();
		boolean isNormalApproximationSelected = mNormalApproximationRB.isSelected();
		boolean isSampleSizeEstimation = mEstimateSampleSizeRadio.isSelected();
		
		if (isPlotReselectionNeeded) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT"), "");
			return false;
		}
		
		if (alertDialogMsg != null) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString(alertDialogMsg), "");
			return false;
		}
		
		// The t-test needs more than two trials in total. Example: 1 + 1 = 2 is rejected and focus
		// moves to group one, while 2 + 1 = 3 passes. The check is skipped when either count is
		// null.
		if (isTTestMethodSelected && totalNumTrialGroupOne != null && totalNumTrialGroupTwo != null) {
			if (totalNumTrialGroupOne + totalNumTrialGroupTwo <= 2) {
				SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_TOTAL_NUM_TRIALS_ERROR_1"), "");
				mTotalNumTrialsGroupOneField.requestFocusInWindow();
				return false;
			}
		}
		
		// In sample-size mode the two proportions must differ. Example: 0.4 and 0.4 is rejected
		// and focus moves to the group-two field.
		if (isSampleSizeEstimation && proportionGroupOneParameter != null && proportionGroupTwoParameter != null) {
			if (proportionGroupOneParameter.doubleValue() == proportionGroupTwoParameter.doubleValue()) {
				SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_PROPORTION_PARAMS_EQUAL_ERROR"), "");
				mProportionParamsGroupTwoField.requestFocusInWindow();
				return false;
			}
		}
		
		// In power mode with Fisher's test and normal approximation, each group needs a minimum
		// number of trials that depends on the larger proportion. Equal proportions match neither
		// branch, so they pass this block.
		if (!isSampleSizeEstimation && isFischersMehthodSelected && isNormalApproximationSelected && 
				proportionGroupOneParameter != null && proportionGroupTwoParameter != null)	{
			String expectedNumberMesage = "";
			if (proportionGroupOneParameter > proportionGroupTwoParameter) {
				// Example with p1 = 0.3 and p2 = 0.2: group one needs ceil(0.5 / 0.3) = ceil(1.67)
				// = 2 trials.
				int minExpectedNumber = (int) Math.ceil(0.5  / proportionGroupOneParameter);
				if (totalNumTrialGroupOne < minExpectedNumber){
					SpssAlertOptionPane.showErrorMessageDialog(this, 
							MessageFormat.format(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_TOTAL_NUM_TRIALS_GROUP_ONE_ERROR"), minExpectedNumber), "");
					mTotalNumTrialsGroupOneField.requestFocusInWindow();
					return false;
				}
				
				// Computed in float arithmetic. Same example: ceil(0.5 / 0.8) = ceil(0.625) = 1
				// trial for group two.
				minExpectedNumber = (int) Math.ceil(0.5f / (float) (1 - proportionGroupTwoParameter));
				if (totalNumTrialGroupTwo < minExpectedNumber) {
					SpssAlertOptionPane.showErrorMessageDialog(this, 
							MessageFormat.format(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_TOTAL_NUM_TRIALS_GROUP_TWO_ERROR"), minExpectedNumber), "");
					return false;
				}
				
			} else if (proportionGroupOneParameter < proportionGroupTwoParameter) {
				// Example with p1 = 0.2 and p2 = 0.6: exp1 = 0.5 / 0.4 = 1.25. Because trial
				// counts are integers, comparing against 1.25 rejects the same counts as comparing
				// against its ceiling, 2, which is the number shown in the message.
				double exp1 = 0.5f / (float) (1 - proportionGroupTwoParameter);
				int minExpectedNumberGroupOne = (int) Math.ceil(exp1);
				if (totalNumTrialGroupOne < exp1) {
					SpssAlertOptionPane.showErrorMessageDialog(this,
							MessageFormat.format(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_TOTAL_NUM_TRIALS_GROUP_ONE_ERROR_2"), minExpectedNumberGroupOne),
							"");
					return false;
				}

				// Same example: 0.5 / 0.6 ≈ 0.83, so group two needs at least 1 trial.
				double exp2 = 0.5 / proportionGroupTwoParameter;
				int minExpectedNumberGroupTwo = (int) Math.ceil(exp2);
				if (totalNumTrialGroupTwo < exp2) {
					SpssAlertOptionPane.showErrorMessageDialog(this,
							MessageFormat.format(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_TOTAL_NUM_TRIALS_GROUP_TWO_ERROR_2"), minExpectedNumberGroupTwo),
							"");
					return false;
				}
			}
		}
		return super.okPastePressed();
	}
	
	/**
	 * The defaults leave power and the proportions blank, so the main page cannot be valid.
	 * OK/Paste is disabled explicitly after the defaults are restored.
	 */
	@Override
	public void reset(){
		super.reset();
		setDefaults();
		enableOkPaste(false);
	}
	
	public String getDialogHelpID() {
		return "idh_power_independent_binomial";
	}

	public String getIActionKey() {
		return "analyze_power_analysys_compare_proportions_independent_binomial";
	}
	
	/**
	 * Builds the full command: the header, then the main subcommand on a new line. The plot syntax
	 * follows only when canEnablePlotButton allows it, matching the button's state, and then the
	 * terminator.
	 */
	public String generateSyntax() {
		StringBuffer strBuffer = SyntaxUtil.startSyntax();
		DialogDataModel dataModel = getDialogDataModel();
		
		strBuffer.append("POWER PROPORTIONS INDEPENDENT");
		
		String mainSyntax = getMainDialogSyntax(dataModel);
		if (mainSyntax.trim().length() > 0) {
			strBuffer.append("\n");
			strBuffer.append(mainSyntax);	
		}
		
		if (canEnablePlotButton()) {
			String plotSyntax = PowerAnalysisIndependentBinomialPlotSubDlg.getSubDialogSyntax(dataModel);

			if (plotSyntax.trim().length() > 0) {
				strBuffer.append("\n");
				strBuffer.append(plotSyntax);
			}
		}		

		strBuffer.append (SyntaxUtil.terminateSyntax());
		return (strBuffer.toString());
	}
	
	/**
	 * Field texts are appended exactly as typed, without trimming. Example in sample-size mode
	 * after the subcommand: " TEST=NONDIRECTIONAL SIGNIFICANCE=0.05 POWER=0.8 NRATIO =1
	 * PROPORTIONS=0.3 0.5 METHOD=CHISQ ESTIMATE=NORMAL POOLED=TRUE".
	 */
	public String getMainDialogSyntax(DialogDataModel dataModel){
		StringBuffer syntaxSb = new StringBuffer();

		boolean isSampleSizeSelected = mEstimateSampleSizeRadio.isSelected();
		syntaxSb.append(SyntaxUtil.getSubCommand("/PARAMETERS"));
		
		// Direction is read from the data model, not from the radio. When that model has no value,
		// the test is treated as nondirectional, matching the default radio.
		Boolean booleanProperty = dataModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO");
		boolean isNonDirectional = booleanProperty == null ? true : booleanProperty.booleanValue();
		syntaxSb.append(" TEST=");
		syntaxSb.append(isNonDirectional? "NONDIRECTIONAL" : "DIRECTIONAL");
		
		syntaxSb.append(" SIGNIFICANCE=");
		String significance = mSignificanceLevelField.getText();
		syntaxSb.append(significance);
		
		// Sample-size mode emits POWER and NRATIO. Power mode instead emits N with the two trial
		// counts, separated by a space.
		if (isSampleSizeSelected) {
			String stringFieldPower = mPowerDoubleEditField.getText();
			
			syntaxSb.append(" POWER=");
			syntaxSb.append( stringFieldPower != null ? stringFieldPower : "");
			
			String stringFiledGroupSizeRatio = mGroupSizeFloatField.getText();
			syntaxSb.append(" NRATIO =");
			syntaxSb.append(stringFiledGroupSizeRatio);
		} else {
			String totalNumberTrialGroupOne = mTotalNumTrialsGroupOneField.getText();
			String totalNumberTrialGroupTwo = mTotalNumTrialsGroupTwoField.getText();
			
			syntaxSb.append(" N=");
			syntaxSb.append(totalNumberTrialGroupOne);
			syntaxSb.append(" ");
			syntaxSb.append(totalNumberTrialGroupTwo);
		}

		String proportionGroupOne = mProportionParamsGroupOneField.getText();
		String proportionGroupTwo = mProportionParamsGroupTwoField.getText();
		
		syntaxSb.append(" PROPORTIONS=");
		syntaxSb.append(proportionGroupOne);
		syntaxSb.append(" ");
		syntaxSb.append(proportionGroupTwo);
		
		syntaxSb.append(getTestMethodSyntax());

		String estimationMethod = mBinomialEstimationRB.isSelected() ? "BINOMIAL" : "NORMAL";
		
		syntaxSb.append(" ESTIMATE=");
		syntaxSb.append(estimationMethod);
		
		// timer
		if (mBinomialEstimationRB.isSelected() && mTimerCheck.isEnabled() && mTimerCheck.isSelected()){
			// TIMER is written only when binomial estimation is selected and the timer checkbox is
			// both enabled and checked. processControlStates enables it only in sample-size mode.
			String timerValue = mTimerIntEdit.getText();
			syntaxSb.append(" TIMER=");
			syntaxSb.append(timerValue != null ? timerValue : "0");
		}
		
		boolean isChiSquareSelected 			= mChiSquareTestRB.isSelected();
		boolean isTTestSelected					= mTTestRB.isSelected();
		boolean isStandardDeviationPooledOne 	= mChiStandardDeviationIsPooledCheck.isSelected();
		boolean isApplyCorrection				= mChiApplyContinuityCorretionCheck.isSelected();
		boolean isStandardDeviationPooledTwo	= mTTestStandardDeviationIsPooleCheck.isSelected();

		// POOLED is written only for the selected method. Chi-square writes CONTINUITY=TRUE only
		// when that box is checked, and otherwise omits it.
		if (isChiSquareSelected) {
			if (isApplyCorrection) {
				syntaxSb.append(" CONTINUITY=TRUE");
			}

			syntaxSb.append(" POOLED=");
			syntaxSb.append(isStandardDeviationPooledOne ? "TRUE" : "FALSE");
		}
		if (isTTestSelected) {
			syntaxSb.append(" POOLED=");
			syntaxSb.append(isStandardDeviationPooledTwo ? "TRUE" : "FALSE");
		}
		
		return syntaxSb.toString();
	}
	
	/**
	 * The first selected method among chi-square, t and likelihood ratio is used. Any other state,
	 * including no selection, falls through to FISHER.
	 */
	private String getTestMethodSyntax(){
		StringBuffer strBuffer = new StringBuffer();
		boolean chiSquare 	= mChiSquareTestRB.isSelected();
		boolean ttest 		= mTTestRB.isSelected();
		boolean likelyhood 	= mLikelihoodRatioTestRB.isSelected();
		
		if (chiSquare) {
			strBuffer.append(" METHOD=CHISQ");
		} else if (ttest) {
			strBuffer.append(" METHOD=T");
		} else if (likelyhood){
			strBuffer.append(" METHOD=LRT");
		} else { // fisher
			strBuffer.append(" METHOD=FISHER");
		}		
		return strBuffer.toString();
	}
	
	
	/**
	 * Adds the Plot button, whose action opens the plot sub-dialog. processControlStates
	 * dereferences mPlotButton, so this must run before that method is first called.
	 */
	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel panel = super.setupOptionsButtonPanel();
		ToggleButtonAction plotAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {
					public void actionPerformed(ActionEvent e) {
						runPlotSubDialog();
					}
				};
		mPlotButton = new JButton(plotAction);
		addOptionsPanelButton(panel, mPlotButton);
		return panel;
	}
	
	/**
	 * Order matters: the controls must exist before the panels add them, and enablement and focus
	 * order need the finished controls and button panels.
	 */
	protected void init(){
		super.init();
		initVars();
		
		setupMainPanel(getViewPanel());		
		
		pack();		
		
		processControlStates();
		setMyFocusTraversalPolicy();
	}

	/**
	 * Tab order includes only the selected radio of each group, followed by its own sub-controls.
	 * It is rebuilt whenever a radio's state changes so that it follows the current selections.
	 */
	public void setMyFocusTraversalPolicy() {
	    Vector<Component> focusOrder = new Vector<Component>();
	    
        if (mEstimateSampleSizeRadio.isSelected()){
            focusOrder.add(mEstimateSampleSizeRadio);
            focusOrder.add(mPowerDoubleEditField);
            focusOrder.add(mGroupSizeFloatField);
        } else {
            focusOrder.add(mEstimatePowerRadio);
            focusOrder.add(mTotalNumTrialsGroupOneField);
            focusOrder.add(mTotalNumTrialsGroupTwoField);
        }
        focusOrder.add(mProportionParamsGroupOneField);
        focusOrder.add(mProportionParamsGroupTwoField);
        
        focusOrder.add(mSignificanceLevelField);
        
        if (mChiSquareTestRB.isSelected()){
            focusOrder.add(mChiSquareTestRB);
            focusOrder.add(mChiStandardDeviationIsPooledCheck);
            focusOrder.add(mChiApplyContinuityCorretionCheck);
        } else if (mTTestRB.isSelected()){
            focusOrder.add(mTTestRB);
            focusOrder.add(mTTestStandardDeviationIsPooleCheck);
        } else if (mLikelihoodRatioTestRB.isSelected()){
            focusOrder.add(mLikelihoodRatioTestRB);
        } else {
            focusOrder.add(mFishersTestRB);
        }
        
        if (mNormalApproximationRB.isSelected()){
            focusOrder.add(mNormalApproximationRB);
        } else {
            focusOrder.add(mBinomialEstimationRB);
        }
        
        // The timer controls join the order whenever binomial is selected, whether or not they are
        // enabled.
        if (mBinomialEstimationRB.isSelected()){
            focusOrder.add(mTimerCheck);
            focusOrder.add(mTimerIntEdit);
        }
        
        if (mTestDirectionNonDirectionalRB.isSelected()){
            focusOrder.add(mTestDirectionNonDirectionalRB);
        } else {
            focusOrder.add(mTestDirectionDirectionalRB);
        }

        // From the options panel only JButton children are added. Every child of the command
        // button panel is added.
        for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++ ) {
            if (mOptionButtonPanel.getComponent(i) instanceof JButton){
                focusOrder.add(mOptionButtonPanel.getComponent(i));
            }
        }
        
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++ ) {
            focusOrder.add(mCmdButtonPanel.getComponent(i));
        }
        
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
	}
	
	/**
	 * The timer field is constructed with bounds 1 and Integer.MAX_VALUE. Edits only recompute
	 * control states and do not touch the plot model.
	 */
	private IntTextField getTimerIntField(JLabel timerLabel){
		IntTextField intField = new IntTextField(1, Integer.MAX_VALUE, true);
		intField.setAllowMinMax(true, true);
		intField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TIMER_LABEL"));
		intField.setPreferredSize(new Dimension(50, 25));
		timerLabel.setLabelFor(intField);
		intField.getDocument().addDocumentListener(new MyDocumentListener());
		
		return intField;
	}
	
	/**
	 * The boolean passed to createRadioButton marks a radio as plot-dependent. The mode radios are
	 * not plot-dependent and the four test methods are. Because each createRadioButton call adds
	 * the radio to the given group, selection within each group is exclusive.
	 */
	private void initVars(){
		// ============================== top panels ===========================
		mTestAssumptionsRBGroup 	= new SpssButtonGroup();
		
		mEstimateSampleSizeRadio 	= createRadioButton(mTestAssumptionsRBGroup, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO", false);
		mEstimatePowerRadio			= createRadioButton(mTestAssumptionsRBGroup, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO", false);
		mPowerLabel 				= DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_POWER_LABEL");
		mPowerDoubleEditField		= getPowerFloatField(mPowerLabel);
		mGroupSizeLabel				= DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_GROUP_SIZE_RATIO_LABEL");
		mGroupSizeFloatField		= getGroupSizeFloatField("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_GROUP_SIZE_RATIO_LABEL");

		mGroupSizeLabel.setLabelFor(mGroupSizeFloatField);
		
		mNumTrialsGroupOneLabel 	= DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TOTAL_NUM_TRIALS_GROUP_ONE_LABEL");
		mTotalNumTrialsGroupOneField= createNumTrialsGroupIntField(true, mNumTrialsGroupOneLabel);
		mNumTrialsGroupTwoLabel 	= DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TOTAL_NUM_TRIALS_GROUP_TWO_LABEL");
		mTotalNumTrialsGroupTwoField= createNumTrialsGroupIntField(false, mNumTrialsGroupTwoLabel);

		mProportionParamsGroupOneLabel 	= DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PROPORTION_PARAMS_GROUP_ONE_LABEL");
		mProportionParamsGroupOneField	= getProportionParamsFloatField(true, mProportionParamsGroupOneLabel);
		mProportionParamsGroupTwoLabel	= DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PROPORTION_PARAMS_GROUP_TWO_LABEL");
		mProportionParamsGroupTwoField	= getProportionParamsFloatField(false, mProportionParamsGroupTwoLabel);		
		
		// ================================= test method =================================
		mTestMethodRBGroup				= new SpssButtonGroup();
		
		mChiSquareTestRB				= createRadioButton(mTestMethodRBGroup, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_CHI_SQUARED_TEST_RADIO", true);
		
		// These checkboxes change values the plot depends on, so toggling them clears the plot
		// model, except while loading.
		mChiStandardDeviationIsPooledCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_CHI_STANDARD_DEVIATION_CHECK"));
		mChiStandardDeviationIsPooledCheck.addActionListener(new PlotDependentActionListener());
		mChiApplyContinuityCorretionCheck  = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_APPLY_CORRECTIOON_CHECK"));
		mChiApplyContinuityCorretionCheck.addActionListener(new PlotDependentActionListener());
		
		mTTestRB 								= createRadioButton(mTestMethodRBGroup, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TTEST_RADIO", true);
		mTTestStandardDeviationIsPooleCheck 	= new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TTEST_STANDARD_DEVIATION_CHECK"));
		mTTestStandardDeviationIsPooleCheck.addActionListener(new PlotDependentActionListener());
		
		mLikelihoodRatioTestRB					= createRadioButton(mTestMethodRBGroup, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_LIKELIHOOD_RATIO_RADIO", true);
		mFishersTestRB							= createRadioButton(mTestMethodRBGroup, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_FISHER_RADIO", true);
		
		// ================================= significance level ============================
		mSignificanceLevelLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL");
		mSignificanceLevelField = createSignificanceLevelFloatField(mSignificanceLevelLabel);

		// ================================= buttons =======================================		
		mTestDirectionNonDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
		mTestDirectionNonDirectionalRB.addActionListener(new MyRadioActionListener(false));
		mTestDirectionNonDirectionalRB.addItemListener(new MyRadioItemListener());		

		mTestDirectionDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
		mTestDirectionDirectionalRB.addActionListener(new MyRadioActionListener(false));
		mTestDirectionDirectionalRB.addItemListener(new MyRadioItemListener());
		
		mTestDirectionRBGroup = new SpssButtonGroup();
		mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
		mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);
		
		// ================================= estimation method ==============================
		mNormalApproximationRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_NORMAL_APPROXIMATION_RB"));
		mNormalApproximationRB.addActionListener(new MyRadioActionListener(true));
		mNormalApproximationRB.addItemListener(new MyRadioItemListener());
		
		mBinomialEstimationRB  = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_BINOMIAL_ESTIMATION_RB"));
		mBinomialEstimationRB.addActionListener(new MyRadioActionListener(true));
		mBinomialEstimationRB.addItemListener(new MyRadioItemListener());
		
		mEstimationMethodRBGroup = new SpssButtonGroup();
		mEstimationMethodRBGroup.add(mNormalApproximationRB);
		mEstimationMethodRBGroup.add(mBinomialEstimationRB);
		
		mTimerCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TIMER_CHECK"));
		mTimerCheck.addActionListener(new PlotDependentActionListener());
		mTimerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TIMER_LABEL");
		mTimerIntEdit = getTimerIntField(mTimerLabel);
		
	}
	
	/**
	 * The significance field is constructed with bounds 0 and 1. Edits only recompute enablement
	 * and validity.
	 */
	private FloatTextField createSignificanceLevelFloatField(JLabel significanceLevelLabel){
		FloatTextField floatField = new FloatTextField(0d, 1.0d, 5, true);
		floatField.setAllowMinMax(false, false);
		floatField.setColumns(8);
		floatField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL"));
		floatField.setPreferredSize(new Dimension(100, 26));
		floatField.setMinimumSize(new Dimension(70, 26));
		significanceLevelLabel.setLabelFor(floatField);
		floatField.getDocument().addDocumentListener(new MyDocumentListener());
		return floatField;
	}
	
	/**
	 * The power field is bounded by 0 and 1, with both ends configured as not included.
	 */
	private FloatTextField getPowerFloatField(JLabel powerLabel) {
		FloatTextField floatField = new FloatTextField(0.0d, 1.0d, 5, true);
		floatField.setIncludeMinRange(false);
		floatField.setIncludeMaxRange(false);
		floatField.setAction(new TextFieldAction(this, POWER_KEY));
		floatField.setPreferredSize(new Dimension(50, 25));
		floatField.getDocument().addDocumentListener(new MyDocumentListener());
		powerLabel.setLabelFor(floatField);
		return floatField;
	}

	/**
	 * Each radio gets an action listener carrying the plot-dependence flag and an item listener.
	 * The item listener also reacts to programmatic setSelected calls.
	 */
	private JRadioButton createRadioButton(SpssButtonGroup group, String radioPropName, boolean plotModelDependent){
		JRadioButton radioButton = new JRadioButton(new ToggleButtonAction(this, radioPropName));
		radioButton.addActionListener(new MyRadioActionListener(plotModelDependent));
		radioButton.addItemListener(new MyRadioItemListener());
		group.add(radioButton);
		
		return radioButton;
	}
	
	/**
	 * Trial counts are constructed with bounds 1 and Integer.MAX_VALUE. Their edits go through the
	 * plot-dependent listener, so typing clears the stored plot values unless loading.
	 */
	private IntTextField createNumTrialsGroupIntField(boolean isGroupOne, JLabel labelFor){
		IntTextField intField = new IntTextField(1, Integer.MAX_VALUE, true);
		
		intField.setAllowMinMax(true, true);
		intField.setAction(new TextFieldAction(this, isGroupOne ? "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TOTAL_NUM_TRIALS_GROUP_ONE_LABEL" : 
																	"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TOTAL_NUM_TRIALS_GROUP_TWO_LABEL"));
		intField.setPreferredSize(new Dimension(50, 25));
		labelFor.setLabelFor(intField);
		intField.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		
		return intField;
	}
	
	/**
	 * The two proportion fields are wired differently. Group one's edits reset the plot model,
	 * while group two's edits only recompute control states.
	 */
	private FloatTextField getProportionParamsFloatField(boolean isGroupOne, JLabel labelFor) {
		FloatTextField floatField = new FloatTextField(0.0, 1.0, 5, false);
		floatField.setAllowMinMax(false, false);
		floatField.setAction(new TextFieldAction(this, isGroupOne ? "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PROPORTION_PARAMS_GROUP_ONE_LABEL" : 
																	"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PROPORTION_PARAMS_GROUP_TWO_LABEL"));
		floatField.setPreferredSize(new Dimension(50, 25));
		if (isGroupOne) {
			floatField.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		} else {
			floatField.getDocument().addDocumentListener(new MyDocumentListener());
		}
		labelFor.setLabelFor(floatField);
		return floatField;
	}
	
	private FloatTextField getGroupSizeFloatField(String actionKey) {
		// The group size ratio accepts 0.01 to 100 inclusive. Editing it re-runs validation.
		FloatTextField floatField = new FloatTextField(0.01, 100.0, 5, false);
		floatField.setAllowMinMax(true, true);
		floatField.setAction(new TextFieldAction(this, actionKey));
		floatField.setPreferredSize(new Dimension(50, 25));
		floatField.getDocument().addDocumentListener(new MyDocumentListener());
		return floatField;
	}
	
	/**
	 * The top and bottom panels stack in column 0. The empty panels with weight 1, placed to the
	 * right and below, take up the spare space so the content stays at the top-left.
	 */
	private void setupMainPanel(JPanel panel){
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		panel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		JPanel topPanel 	= createTopPanel();
		JPanel bottomPanel 	= createBottomPanel();
		
		panel.setLayout(new GridBagLayout());
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, topPanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, bottomPanel, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 1, 0, 1, 2, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 0, 2, 2, 1, anchor, BASE_INSETS);
	}
	
	/**
	 * The test-method panel sits on the left and the estimation and direction panels on the right.
	 * Weighted empty panels again take up the extra space.
	 */
	private JPanel createBottomPanel(){
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		JPanel leftPanel = createLeftPanel();
		JPanel rightPanel= createRightPanel();

		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, leftPanel, constraints, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, rightPanel, constraints, 1, 0, 1, 1, anchor, BASE_INSETS);
		
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, new JPanel(), constraints, 2, 0, 1, 2, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, new JPanel(), constraints, 0, 1, 2, 1, anchor, BASE_INSETS);
		
		return panel;
	}
	
	private JPanel createRightPanel(){
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		
		Insets stdInsets = DialogUtil.getStandardControlInsets();
		Insets levelOneInsets = new Insets(stdInsets.top, 20, stdInsets.bottom, stdInsets.right);
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(0, 0, 0, 0);
		
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		JPanel estimationPanel = createEstimationMethodPanel();
		JPanel directionPanel = createTestDirectionPanel();
		DialogUtil.addUsingGBL(panel, estimationPanel, constraints, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, directionPanel, constraints, 0, 1, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, new JPanel(), constraints, 0, 2, 1, 1, anchor, stdInsets);
		
		return panel;
	}
	
	/**
	 * Sub-options sit one indent level (LEVEL_ONE_INSETS) under the radio they belong to.
	 */
	private JPanel createLeftPanel(){
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_METHOD_GRPBOX")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		
		Insets stdInsets = DialogUtil.getStandardControlInsets();
		Insets levelOneInsets = new Insets(stdInsets.top, 20, stdInsets.bottom, stdInsets.right);
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(0, 0, 0, 0);
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mChiSquareTestRB, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, mChiStandardDeviationIsPooledCheck, gbc, 0, 1, 1, 1, anchor, LEVEL_ONE_INSETS);
		DialogUtil.addUsingGBL(panel, mChiApplyContinuityCorretionCheck, gbc, 0, 2, 1, 1, anchor, LEVEL_ONE_INSETS);
		DialogUtil.addUsingGBL(panel, mTTestRB, gbc, 0, 3, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, mTTestStandardDeviationIsPooleCheck, gbc, 0, 4, 1, 1, anchor, LEVEL_ONE_INSETS);
		DialogUtil.addUsingGBL(panel, mLikelihoodRatioTestRB, gbc, 0, 5, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, mFishersTestRB, gbc, 0, 6, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 0, 4, 1, 1, anchor, stdInsets);
		
		return panel;
	}
	
	/**
	 * Stacks three rows: the mode and edit fields, the proportions, then the significance level. A
	 * weighted filler below them takes up the vertical slack.
	 */
	private JPanel createTopPanel(){
		// -------------- top panels ----------------------
		
		// sample size panel
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		
		Insets stdInsets = DialogUtil.getStandardControlInsets();
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		JPanel sampleSizeTopPanel 		= createSampleSizePowerEditPanel();
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, sampleSizeTopPanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, createProportionParamPanel(), gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, createSignificanceLevelPanel(), gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
		
		// add a glue
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 0, 4, 1, 1, anchor, stdInsets);
		
		return panel;
	}
	
	private JPanel createSignificanceLevelPanel(){
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel.add(mSignificanceLevelLabel);
		panel.add(mSignificanceLevelField);
		return panel;
	}
	
	/**
	 * Rows: the sample-size radio, its power and ratio edits side by side with a 20 px gap, the
	 * power radio, then the trial counts indented one level.
	 */
	private JPanel createSampleSizePowerEditPanel(){
		
		JPanel topPanel = new JPanel(true);
		topPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		
		JPanel powerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		powerPanel.add(mPowerLabel);
		powerPanel.add(mPowerDoubleEditField);
		JPanel groupSizePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		groupSizePanel.add(mGroupSizeLabel);
		groupSizePanel.add(mGroupSizeFloatField);
		
		JPanel editsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 0));
		editsPanel.add(powerPanel);
		editsPanel.add(groupSizePanel);
		
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(topPanel, mEstimateSampleSizeRadio, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(topPanel, editsPanel, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(topPanel, mEstimatePowerRadio, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(topPanel, createTotalNumTrialsPanel(), gbc, 0, 3, 1, 1, anchor, LEVEL_ONE_INSETS);
				
		return topPanel;
	}
	
	private JPanel createTotalNumTrialsPanel(){
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel.add(mNumTrialsGroupOneLabel);
		panel.add(mTotalNumTrialsGroupOneField);
		panel.add(mNumTrialsGroupTwoLabel);
		panel.add(mTotalNumTrialsGroupTwoField);
		return panel;
	}
	
	private JPanel createProportionParamPanel(){
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel.add(mProportionParamsGroupOneLabel);
		panel.add(mProportionParamsGroupOneField);
		panel.add(mProportionParamsGroupTwoLabel);
		panel.add(mProportionParamsGroupTwoField);
		
		return panel;
	}
	
	private JPanel createTestDirectionPanel(){
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mTestDirectionNonDirectionalRB, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, mTestDirectionDirectionalRB, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
		
		return panel;
	}
	
	private JPanel createEstimationMethodPanel(){
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_ESTIMATION_METHOD_LABEL")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		// -------------------- timer ---------------------
		JPanel timerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		timerPanel.add(mTimerCheck);
		timerPanel.add(mTimerIntEdit);
		timerPanel.add(mTimerLabel);
		
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mNormalApproximationRB, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, mBinomialEstimationRB, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
		// The timer row is indented one level under the estimation radios, then moved 5 px up and
		// 5 px left of that level.
		DialogUtil.addUsingGBL(panel, timerPanel, gbc, 0, 2, 1, 1, anchor, new Insets(LEVEL_ONE_INSETS.top - 5, LEVEL_ONE_INSETS.left - 5, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right));
		
		return panel;
	}
	
	/**
	 * A French locale gets a space before the colon. Example: "Title : Plot" versus "Title: Plot"
	 * elsewhere.
	 */
	private String getSubDialogTitle(String plotTitle){
		StringBuffer subDialogTitle = new StringBuffer(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TITLE"));
		if (ComponentState.getILangLocale().toString().equals("fr")) {
			subDialogTitle.append(" : ");
		} else {
			subDialogTitle.append(": ");
		}
		
		subDialogTitle.append(plotTitle);
		
		return subDialogTitle.toString();
	}

	/**
	 * The proportions are passed as BigDecimal parsed from the exact field text, so the typed
	 * decimal digits are kept. The trial counts go through the same getters used for validation.
	 */
	private void runPlotSubDialog() {
		String title = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
		boolean isNormalApproxSelected = mNormalApproximationRB.isSelected() && mFishersTestRB.isSelected();

		BigDecimal proportionGroupOne = new BigDecimal(mProportionParamsGroupOneField.getText());
		BigDecimal proportionGroupTwo = new BigDecimal(mProportionParamsGroupTwoField.getText());
		
		runSubDialog(
				new PowerAnalysisIndependentBinomialPlotSubDlg(
						PowerAnalysisIndependentBinomialDlg.this,
						title, isNormalApproxSelected,
						getTotalNumberTrialsValue(true),
						getTotalNumberTrialsValue(false),
						proportionGroupOne,
						proportionGroupTwo));
	}
	
	/**
	 * Enablement is updated first. The plot model is cleared only for user-driven changes, never
	 * while mLoadingDialogState is set.
	 */
	private void processPlotDependentControl(){
		processControlStates();
		if (!mLoadingDialogState) {
			resetPlotModelDependentFields();
		}
	}
	
	/**
	 * Listener for fields that do not affect the plot: any document change only recomputes
	 * enablement.
	 */
	class MyDocumentListener implements DocumentListener{
		public void insertUpdate(DocumentEvent e) {
			processControlStates();
		}
		public void removeUpdate(DocumentEvent e) {
			processControlStates();
		}
		public void changedUpdate(DocumentEvent e) {
			processControlStates();
		}
	}
	
	/**
	 * Listener for fields the plot depends on: each document change also clears the plot-dependent
	 * values, unless loading.
	 */
	class PlotDependentDocumentListener implements DocumentListener{

		public void insertUpdate(DocumentEvent e) {
			processPlotDependentControl();
		}
		public void removeUpdate(DocumentEvent e) {
			processPlotDependentControl();
		}
		public void changedUpdate(DocumentEvent e) {
			processPlotDependentControl();
		}
		
	}
	
	class PlotDependentActionListener implements ActionListener{
		public void actionPerformed(ActionEvent e) {
			processPlotDependentControl();			
		}
	}
	
	/**
	 * Enablement and focus order are updated first. Example: the user clicks Fisher in sample-size
	 * mode while binomial is selected. processControlStates switches to normal, so the check below
	 * already sees the Fisher + normal pair.
	 */
	class MyRadioActionListener implements ActionListener{
		boolean mPlotModelDependent = false;
		
		public MyRadioActionListener(boolean isPlotModelDependent){
			mPlotModelDependent = isPlotModelDependent;
		}
		
		public void actionPerformed(ActionEvent e) {
			processControlStates();
			setMyFocusTraversalPolicy();
			
			String actionCommand = e.getActionCommand();
			// Only the clicked button's action command is compared. The other half of the pair is
			// read from the current selection state.
			boolean isFisherSelected = actionCommand.equalsIgnoreCase(mFishersTestRB.getActionCommand());
			boolean isNormalApproxSelected = actionCommand.equalsIgnoreCase(mNormalApproximationRB.getActionCommand());
			boolean isNormalAndFisherSelected = isFisherSelected && mNormalApproximationRB.isSelected() ||
												isNormalApproxSelected && mFishersTestRB.isSelected();
			
			if (mPlotModelDependent) {
				// For plot-dependent radios the plot model is cleared both on entering the Fisher
				// + normal pair and on leaving it. Example: Fisher then chi-square resets twice,
				// once for each click.
				if (isNormalAndFisherSelected || (mOldFisherAndNormalSelected && !isNormalAndFisherSelected)) {
					resetPlotModelDependentFields();
				}
			}
			
			mOldFisherAndNormalSelected = isFisherSelected && mNormalApproximationRB.isSelected() ||
											isNormalApproxSelected && mFishersTestRB.isSelected();
			
		}
	}
	
	/**
	 * Reacts to every selection change, including those made in code, so enablement and tab order
	 * follow programmatic setSelected calls too.
	 */
	class MyRadioItemListener implements ItemListener{
		public void itemStateChanged(ItemEvent e) {
			processControlStates();
			setMyFocusTraversalPolicy();
		}		
	}
}
