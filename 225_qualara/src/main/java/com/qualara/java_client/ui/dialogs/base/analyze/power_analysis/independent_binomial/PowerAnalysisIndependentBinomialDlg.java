/*
 * Builds the Swing dialog for power analysis of two independent binomial proportions and turns its
 * settings into a POWER PROPORTIONS INDEPENDENT command. init creates the controls through
 * initVars and lays them out, and the constructor then applies defaults. After that, listeners on
 * radios, check boxes and text documents call processControlStates to re-enable dependent controls
 * and OK/Paste, and rebuild the focus order. Some listeners also clear plot sub-dialog model
 * fields when a plot-relevant setting changes, unless mLoadingDialogState is set. okPastePressed
 * checks value combinations before deferring to the base class, and generateSyntax appends plot
 * syntax only when the plot button qualifies.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.independent_binomial;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineToggleButtonUtil;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisGridValuesSubDlg;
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
	 * Action key handed to the power text field's TextFieldAction; unlike the other fields, it is
	 * not a resource key beginning with IDS_.
	 */
	private static String POWER_KEY = "POWER_KEY";
	
	// Left insets for nested controls:
	//   Level 1 - indented 20 pixels;
	//   Level 2 - indented a further 20 pixels.
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
	/**
	 * Both nested insets copy the top, bottom and right of the cloned standard insets and change
	 * only the left side. Cloning keeps these constants from sharing the object returned by
	 * DialogUtil.
	 */
	private static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top,
			BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	/**
	 * Built on LEVEL_ONE_INSETS.left rather than BASE_INSETS.left, so the second level sits 40
	 * pixels right of the base inset.
	 */
	private static final Insets LEVEL_TWO_INSETS = new Insets(BASE_INSETS.top,
			LEVEL_ONE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	 
	// "Type I error probability" resource key constant
	public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";
	
	/**
	 * Holds the mode pair: estimate sample size, or estimate power from fixed trial counts. Most
	 * enabling rules and syntax branches key off mEstimateSampleSizeRadio in this group.
	 */
	SpssButtonGroup mTestAssumptionsRBGroup;
	private JRadioButton mEstimateSampleSizeRadio;
	private JRadioButton mEstimatePowerRadio;
	
	/**
	 * Chooses between a single power value typed in mPowerDoubleEditField and a set of power
	 * values edited in the grid sub-dialog. It only matters in sample-size mode, where
	 * processControlStates enables it.
	 */
	SpssButtonGroup mSingleOrGridRBGroup;
	private JRadioButton mSinglePowerRadio;
	private JRadioButton mGridPowerRadio;
	
	/**
	 * mGridButton opens the grid values sub-dialog. mGridTextExample shows the current grid
	 * values, or the "none" resource string, after the example prefix, clipped to fit the dialog
	 * width.
	 */
	JButton mGridButton;
	JLabel mGridTextExample;
	JPanel  mGridExamplePanel;
	private JLabel mPowerLabel;
	private FloatTextField mPowerDoubleEditField;
	private JLabel mGroupSizeLabel;
	private FloatTextField mGroupSizeFloatField;
	
	private JLabel mNumTrialsGroupOneLabel;
	private IntTextField mTotalNumTrialsGroupOneField;
	private JLabel mNumTrialsGroupTwoLabel;
	private IntTextField mTotalNumTrialsGroupTwoField;
	
	private JLabel mProportionParamsGroupOneLabel;
	private FloatTextField mProportionParamsGroupOneField;
	private JLabel mProportionParamsGroupTwoLabel;
	private FloatTextField mProportionParamsGroupTwoField;
	
	
	/**
	 * Exactly one test method is selected at a time. getTestMethodSyntax maps it to CHISQ, T, LRT
	 * or, by default, FISHER.
	 */
	private SpssButtonGroup mTestMethodRBGroup;
	private JRadioButton mChiSquareTestRB;
	private JRadioButton mTTestRB;
	private JRadioButton mLikelihoodRatioTestRB;
	private JRadioButton mFishersTestRB;
	
	/**
	 * The two chi-square options and the t-test pooling option are enabled only while their own
	 * test radio is selected. Their values are still read at syntax time, but only the selected
	 * test's options are written.
	 */
	private JCheckBox    mChiStandardDeviationIsPooledCheck;
	private JCheckBox    mChiApplyContinuityCorretionCheck;
	private JCheckBox    mTTestStandardDeviationIsPooleCheck;
	
	private JLabel mSignificanceLevelLabel;
	private FloatTextField mSignificanceLevelField;
	
	private SpssButtonGroup mTestDirectionRBGroup;
	private JRadioButton mTestDirectionNonDirectionalRB;
	private JRadioButton mTestDirectionDirectionalRB;
	
	private SpssButtonGroup mEstimationMethodRBGroup;
	private JRadioButton mNormalApproximationRB;
	private JRadioButton mBinomialEstimationRB;
	/**
	 * The timer check and its integer field affect syntax only with binomial estimation in
	 * sample-size mode, which is the only case where processControlStates enables the check box.
	 */
	private JCheckBox    mTimerCheck;
	private IntTextField mTimerIntEdit;
	private JLabel		 mTimerLabel;
	
	/**
	 * Shared by every MyRadioActionListener instance. It remembers whether the last radio action
	 * left Fisher's test combined with normal approximation, so that leaving that combination can
	 * also trigger a plot-model reset.
	 */
	private boolean mOldFisherAndNormalSelected = false;
	
	JButton mPlotButton;
	
	/**
	 * Set while defaults or saved state are being written into the controls.
	 * processPlotDependentControl reads it so that programmatic setText calls do not clear plot
	 * sub-dialog model fields.
	 */
	boolean mLoadingDialogState = false;
	
	
	/**
	 * Everything read here, from radios to mPlotButton and the option panels, is created in init
	 * and setupOptionsButtonPanel. Those must therefore have run before this body, or the calls
	 * below would hit null fields.
	 */
	public PowerAnalysisIndependentBinomialDlg(JFrame parent) {
		super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle
				.getImageFolder());

		 setTitle(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TITLE"));
		
		setLocationRelativeTo(getParent());
		
		// Defaults come first so that processControlStates computes enabled states and OK/Paste
		// from a complete, consistent selection. The focus order is built afterwards because it
		// depends on which radios are selected.
		setDefaults();
		processControlStates();
		
		setMyFocusTraversalPolicy();
		
		updateGridExampleText();
	}
	
	
	/**
	 * Empty or all-blank grid syntax shows the "none" resource string instead. The text is clipped
	 * to the dialog width minus 250 pixels, leaving room for the prefix; a 600-pixel-wide dialog,
	 * for example, leaves a budget of 350.
	 */
	private void updateGridExampleText() {
	    final String gridVals = getGridText();

		String gridText = (gridVals.trim().length() ==0) ? getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE") : gridVals.trim();
		String clippedText = SpssMultiLineToggleButtonUtil.clipStringIfNecessary(getFontMetrics(getFont()),
				gridText, getWidth()-250);

        mGridTextExample.setText(getGridExampleText(clippedText));
	}
	
	
	
	/**
	 * Returns the grid values as they will appear after POWER= in the syntax. It returns "" when
	 * no data model exists yet, which the callers treat the same as no grid values entered.
	 */
	private String getGridText() {
		DialogDataModel dataModel = getDialogDataModel();
		String gridText = (dataModel != null) ? 
				    PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(dataModel)
				      : "";
		
		return gridText;
	}


	/**
	 * Joins the localized example prefix and the given text with one space, for example the prefix
	 * followed by " " and then the grid values or the "none" string.
	 */
	private String getGridExampleText(String substituteText) {
		StringBuffer sb = new StringBuffer(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_EXAMPLE"));
		sb.append(" ");
		sb.append(substituteText);
		return sb.toString();
	}


	/**
	 * Sets the flag so that text changes from setText go through the plot-dependent document
	 * listeners without resetting plot model fields. The resulting state is sample-size mode, a
	 * single empty power, a group size ratio of 1, empty trials and proportions, chi-square pooled
	 * without continuity correction, significance 0.05, nondirectional, normal approximation, and
	 * the timer off at 5.
	 */
	private void setDefaults() {
		mLoadingDialogState = true;
		
		mEstimateSampleSizeRadio.setSelected(true);
		mGroupSizeFloatField.setText("1");
		
		mPowerDoubleEditField.setText("");
		
		mSinglePowerRadio.setSelected(true);
		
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


	@Override
	protected void loadDialogState() {
		// The flag guards the same plot-model reset during state restoration. processControlStates
		// then runs once with the flag cleared, so enabling reflects the restored selections.
		mLoadingDialogState = true;
		super.loadDialogState();
		mLoadingDialogState = false;
		
		processControlStates();
	}
	
	
/**
 * Enables/disables controls based on current settings.
 */
	
	public void processControlStates() {
		// Sample-size mode enables the power choice, either the single power field or the grid
		// button and example, plus the ratio. Power mode enables the two trial-count fields
		// instead. The test-specific check boxes follow their test radio.
		boolean isEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();
		boolean isFishersTest = mFishersTestRB.isSelected();
		boolean isSinglePower = mSinglePowerRadio.isSelected();

		mSinglePowerRadio.setEnabled(isEstimateSampleSize);
		mGridPowerRadio.setEnabled(isEstimateSampleSize);
		
		mPowerLabel.setEnabled(isSinglePower && isEstimateSampleSize);
		mPowerDoubleEditField.setEnabled(isSinglePower && isEstimateSampleSize);

		mGridButton.setEnabled(!isSinglePower && isEstimateSampleSize);
		mGridTextExample.setEnabled(!isSinglePower && isEstimateSampleSize);

		mGroupSizeLabel.setEnabled(isEstimateSampleSize);
		mGroupSizeFloatField.setEnabled(isEstimateSampleSize);
		
		mNumTrialsGroupOneLabel.setEnabled(!isEstimateSampleSize);
		mTotalNumTrialsGroupOneField.setEnabled(!isEstimateSampleSize);
		mNumTrialsGroupTwoLabel.setEnabled(!isEstimateSampleSize);
		mTotalNumTrialsGroupTwoField.setEnabled(!isEstimateSampleSize);
		
		mChiStandardDeviationIsPooledCheck.setEnabled(mChiSquareTestRB.isSelected());
		mChiApplyContinuityCorretionCheck.setEnabled(mChiSquareTestRB.isSelected());
		
		mTTestStandardDeviationIsPooleCheck.setEnabled(mTTestRB.isSelected());
		
		// Fisher's test in sample-size mode disables both estimation radios. The last step below
		// then forces normal approximation, so binomial estimation cannot remain selected in that
		// combination.
		boolean disableEstimates = (isFishersTest && isEstimateSampleSize);
		mNormalApproximationRB.setEnabled(!disableEstimates);
		mBinomialEstimationRB.setEnabled(!disableEstimates);
		
		// The timer is usable only for sample-size mode with binomial estimation. Its field and
		// label additionally need the check box ticked.
		boolean enableTimer = (mEstimateSampleSizeRadio.isSelected()
				&& mBinomialEstimationRB.isSelected());
		mTimerCheck.setEnabled(enableTimer);
		mTimerIntEdit.setEnabled(enableTimer && mTimerCheck.isSelected());
		mTimerLabel.setEnabled(enableTimer && mTimerCheck.isSelected());
		
		mPlotButton.setEnabled(canEnablePlotButton());

		enableOkPaste(isValidMainPage());
		
		// When this selection changes state, the radio's item listener runs processControlStates
		// again. That second pass recomputes the timer and plot button against normal
		// approximation rather than the binomial choice read above.
		if (disableEstimates) {
			mNormalApproximationRB.setSelected(true);
		}
	}
	

	/**
	 * True in exactly the case where processControlStates disables both estimation radios and
	 * forces normal approximation: Fisher's test while estimating sample size.
	 */
	private boolean isOnlyBinomialEstimationDisabled() {
		return (mFishersTestRB.isSelected() && mEstimateSampleSizeRadio.isSelected());
	}


	/**
	 * There are two routes to enabling the button. The first needs a non-Fisher test, power mode,
	 * normal approximation, a non-blank group size ratio and non-null trial values for both
	 * groups. The second is a multi-valued grid power in sample-size mode. Because the first route
	 * requires power mode, the group1SizeEmpty test only ever inspects the ratio field while that
	 * field is disabled.
	 */
	private boolean canEnablePlotButton() {
		boolean isEnableButton = false;
		
		if (!mFishersTestRB.isSelected()) {
	
			boolean calcSampleSize = mEstimateSampleSizeRadio.isSelected();
			boolean group1SizeEmpty = (calcSampleSize) ? false : (mGroupSizeFloatField.getText().trim().length() == 0);
				
			Integer totalNumberTrialsGroup1Value = getTotalNumberTrialsValue(true);
			Integer totalNumberTrialsGroup2Value = getTotalNumberTrialsValue(false);
			
			if (mNormalApproximationRB.isSelected()
					&& !group1SizeEmpty
					&& !calcSampleSize
					&& totalNumberTrialsGroup1Value != null 
					&& totalNumberTrialsGroup2Value != null
				) {
				
				isEnableButton = true;
				
			}	
		}
		
		isEnableButton = isEnableButton || isMutiValuePower();
		
		return isEnableButton;
	}


	/**
	 * Requires sample-size mode and the grid radio, then defers to the grid sub-dialog's check on
	 * the data model for more than one power value.
	 */
	private boolean isMutiValuePower() {
		return (mEstimateSampleSizeRadio.isSelected() 
				&& mGridPowerRadio.isSelected()
				&& PowerAnalysisGridValuesSubDlg.isMultiValuePower(getDialogDataModel())
				);
	}
	

	/**
	 * Required fields depend on the mode. Sample-size mode needs a power, either typed or as grid
	 * text, plus both proportions. Power mode needs both trial counts plus both proportions.
	 * Significance is always required. For example, in power mode with trials 20 and 30,
	 * proportions 0.3 and 0.5 and a blank significance, this returns false. Only blankness is
	 * checked here; value rules are in okPastePressed.
	 */
	public boolean isValidMainPage() {
		boolean calcSampleSize = mEstimateSampleSizeRadio.isSelected();
		boolean missingField  = false;
		
		if (calcSampleSize) {
			missingField = ((mSinglePowerRadio.isSelected()) 
					          ? (mPowerDoubleEditField.getText().trim().length() == 0)
					          : (getGridText().trim().length() == 0));

			missingField = ( missingField ||  ((mProportionParamsGroupOneField.getText().trim().length() == 0) ||
					                           (mProportionParamsGroupTwoField.getText().trim().length() == 0)) );
		}
		else {
			missingField = (  (mTotalNumTrialsGroupOneField.getText().trim().length() == 0)
					     ||  (mTotalNumTrialsGroupTwoField.getText().trim().length() == 0));
			
			missingField = ( missingField ||  ((mProportionParamsGroupOneField.getText().trim().length() == 0) ||
                    (mProportionParamsGroupTwoField.getText().trim().length() == 0)) );
		}
		
		missingField = (missingField || (mSignificanceLevelField.getText().trim().length() == 0));
		
		
		return !missingField;
	}
	
	/**
	 * Delegates to the plot sub-dialog's static reset, so plot choices stored in the shared data
	 * model are cleared when a setting they depend on changes.
	 */
	private void resetPlotModelDependentFields() {
		PowerAnalysisIndependentBinomialPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel());
	}


	/**
	 * The second argument passes the sample-size mode flag, which tells the helper whether the
	 * ratio field is currently relevant.
	 */
	public Double getGroupSizeRatioValue() {
		return PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mGroupSizeFloatField, mEstimateSampleSizeRadio.isSelected());
	}

	
	public Double getPowerValue() {
		return PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mPowerDoubleEditField, mEstimateSampleSizeRadio.isSelected());
	}
	

	/**
	 * While a multi-valued grid power is active, this returns 0 for both groups instead of reading
	 * the fields. The plot sub-dialog and the trial checks then receive a non-null value.
	 * Otherwise the helper reads the field, with the power-mode flag as its second argument.
	 */
	public Integer getTotalNumberTrialsValue(boolean isGroup1) {
		if (isMutiValuePower()) {
			return 0;
		}
		if (isGroup1) {
			return PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumTrialsGroupOneField, mEstimatePowerRadio.isSelected());
		}
		
		return PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumTrialsGroupTwoField, mEstimatePowerRadio.isSelected());
	}
	
	
	/**
	 * A float variant of getProportionsValue for the same two fields. The helper is named with its
	 * spelling as it stands.
	 */
	public Float getProportionsFloatValue(boolean isGroup1) {
		if (isGroup1) {
			return PowerAnalysisPlotSyntaxHelper.getDoubleEditAsFlaotValue(mProportionParamsGroupOneField);
		}
		
		return PowerAnalysisPlotSyntaxHelper.getDoubleEditAsFlaotValue(mProportionParamsGroupTwoField);
	}
	
	public Double getProportionsValue(boolean isGroup1) {
		if (isGroup1) {
			return PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mProportionParamsGroupOneField);
		}
		
		return PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mProportionParamsGroupTwoField);
	}
	
	public Double getSignificanceLevel() {
		return PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mSignificanceLevelField);
	}
	
	/**
	 * Checks run in a fixed order, and the first failure shows a message and returns false. The
	 * first blocks the action when the plot button qualifies but the model change has invalidated
	 * plot selections. Then come the t-test trial total, equal proportions in sample-size mode,
	 * and minimum trial counts for Fisher with normal approximation in power mode. Only when every
	 * check passes does the base class proceed.
	 */
	@Override
	public boolean okPastePressed() {
		String errorMsg = null; 
		
		
		// Evaluated before any other check, so a required plot reselection is reported even when
		// the other values would also fail.
		boolean plotOptionsResetNeeded = canEnablePlotButton() && 
		                                 PowerAnalysisIndependentBinomialPlotSubDlg
		                                 .doesModelChangeRequireReselections(getDialogDataModel(), isMutiValuePower());
		
		Integer totalNumberTrialsGroup1Value = getTotalNumberTrialsValue(true);
		Integer totalNumberTrialsGroup2Value = getTotalNumberTrialsValue(false);
		
		Double proportionParamGroup1Value = getProportionsValue(true);
		Double proportionParamGroup2Value = getProportionsValue(false);
		
		boolean useTTest       = mTTestRB.isSelected();
		boolean useFishersTest = mFishersTestRB.isSelected();
		boolean isNormal       = mNormalApproximationRB.isSelected();
		boolean isCalcSampleSize = mEstimateSampleSizeRadio.isSelected();
		
		if (plotOptionsResetNeeded) {
		   SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT"), "");
		   return false;
		}
		
		
		if (errorMsg != null) {
		   SpssAlertOptionPane.showErrorMessageDialog(this, getResString(errorMsg), "");
		   return false;
		}
		
		// With the t-test, the two trial counts must add up to more than 2. For example, 1 and 1
		// gives 2 and is rejected with focus on group one, while 1 and 2 gives 3 and passes.
		if (useTTest
		&&  (totalNumberTrialsGroup1Value != null)
        &&  (totalNumberTrialsGroup2Value != null)) {
			
			int numTrialsCountTotal = totalNumberTrialsGroup1Value.intValue() + 
					                  totalNumberTrialsGroup2Value.intValue();
			
			if (numTrialsCountTotal <= 2 ) {
				SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_TOTAL_NUM_TRIALS_ERROR_1"), "");
				mTotalNumTrialsGroupOneField.requestFocusInWindow();
				return false;
			}
					
		}
		
		// Equal proportions are rejected only in sample-size mode. For example, 0.4 and 0.4 shows
		// the error and moves focus to the group two field.
		if (isCalcSampleSize
		&&  (proportionParamGroup1Value != null)
        &&  (proportionParamGroup2Value != null)
        &&  proportionParamGroup1Value.doubleValue() == proportionParamGroup2Value.doubleValue()) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_PROPORTION_PARAMS_EQUAL_ERROR"), "");
			mProportionParamsGroupTwoField.requestFocusInWindow();
			return false;
		}
		
		
		// For Fisher with normal approximation in power mode, each group needs a minimum trial
		// count derived from the proportions. Which formula applies to which group depends on
		// which proportion is larger. Equal proportions skip both checks.
		if (!isCalcSampleSize
		&&  useFishersTest 
		&&  isNormal
		&&  proportionParamGroup1Value != null
		&&  proportionParamGroup2Value != null
		) {
			String msg = "";
			
			// Group one needs at least ceil(0.5 / p1) trials, and group two ceil(0.5 / (1 - p2)),
			// with the second computed in float. For p1 = 0.3 and p2 = 0.2 that gives ceil(1.667)
			// = 2 and ceil(0.625) = 1, so 1 trial in group one fails and the message shows 2.
			if (proportionParamGroup1Value > proportionParamGroup2Value) {
				int correctNumTrailsGroup1 = (int) Math.ceil(0.5/proportionParamGroup1Value);
				
				if (totalNumberTrialsGroup1Value.intValue() < correctNumTrailsGroup1) {
					SpssAlertOptionPane.showErrorMessageDialog(this, 
							MessageFormat.format(getResString
									("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_TOTAL_NUM_TRIALS_GROUP_ONE_ERROR"), 
									correctNumTrailsGroup1), "");

					mTotalNumTrialsGroupOneField.requestFocusInWindow();
					
					return false;
				}
				
				int correctNumTrailsGroup2 = (int) Math.ceil(0.5F/(float)(1.0- proportionParamGroup2Value));
				
				if (totalNumberTrialsGroup2Value.intValue() < correctNumTrailsGroup2) {
					SpssAlertOptionPane.showErrorMessageDialog(this, 
							MessageFormat.format(getResString
									("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_TOTAL_NUM_TRIALS_GROUP_TWO_ERROR"), 
									correctNumTrailsGroup2), "");
					
					return false;
				}
				
			}
			else if (proportionParamGroup1Value < proportionParamGroup2Value) {
				double groupOne = (0.5F/(float)(1.0 - proportionParamGroup2Value));
				int correctNumTrailsGroup1 = (int) Math.ceil(groupOne);
				
				if (totalNumberTrialsGroup1Value.intValue() < groupOne) {
					SpssAlertOptionPane.showErrorMessageDialog(this, 
							MessageFormat.format(getResString
									("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_TOTAL_NUM_TRIALS_GROUP_ONE_ERROR_2"), 
									correctNumTrailsGroup1), "");
					
					return false;
				}
				
				double groupTwo = (0.5/proportionParamGroup2Value);
				int correctNumTrailsGroup2 = (int) Math.ceil(groupTwo);
				
				if (totalNumberTrialsGroup2Value.intValue() < groupTwo) {
					SpssAlertOptionPane.showErrorMessageDialog(this, 
							MessageFormat.format(getResString
									("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_TOTAL_NUM_TRIALS_GROUP_TWO_ERROR_2"), 
									correctNumTrailsGroup2), "");
					
					return false;
				}
			}
			
			
			
		}
		
		return super.okPastePressed();
	}
	
	
	@Override
	public void reset() {
		// The base reset runs first, then this dialog's defaults overwrite the controls. OK/Paste
		// is disabled explicitly, which matches the default state where the power field is still
		// empty.
		super.reset();
		setDefaults();
		enableOkPaste(false);
	}

	@Override
	public String getDialogHelpID() {
		return "idh_power_independent_binomial";
	}

	@Override
	public String getIActionKey() {
		return "analyze_power_analysys_compare_proportions_independent_binomial";
	}

	/**
	 * The output is the command name, then on new lines the main /PARAMETERS syntax and the plot
	 * sub-dialog syntax. Each part is added only when it is not blank, and the plot part only when
	 * canEnablePlotButton holds, so plot settings never appear for combinations where the plot
	 * button is disabled.
	 */
	@Override
	public String generateSyntax() {
		StringBuffer sb = SyntaxUtil.startSyntax();
		DialogDataModel dataModel = getDialogDataModel();
		
		sb.append("POWER PROPORTIONS INDEPENDENT");
		
		String mainSyntax = getMainDialogSyntax(dataModel);
		if (mainSyntax.trim().length() > 0) {
			sb.append("\n");
			sb.append(mainSyntax);
		}
		
		if (canEnablePlotButton()) {
			String subDlgSyntax = PowerAnalysisIndependentBinomialPlotSubDlg.getSubDialogSyntax(dataModel, isMutiValuePower());
			if (subDlgSyntax.trim().length() > 0) {
				sb.append("\n"); 
				sb.append(subDlgSyntax);
			}
		}
		
		sb.append(SyntaxUtil.terminateSyntax());
		return sb.toString();
	}

	
	/**
	 * A typical result in sample-size mode, after the /PARAMETERS subcommand text, is
	 * TEST=NONDIRECTIONAL SIGNIFICANCE=0.05 POWER=0.8 NRATIO =1 PROPORTIONS=0.3 0.5 METHOD=CHISQ
	 * ESTIMATE=NORMAL POOLED=TRUE. Field texts are copied as typed, without reformatting.
	 */
	public String getMainDialogSyntax(DialogDataModel dataModel) {
		StringBuffer sb = new StringBuffer();
		
		boolean calcSampleSize = mEstimateSampleSizeRadio.isSelected();
		
		
		sb.append(SyntaxUtil.getSubCommand("/PARAMETERS"));
		
		// Direction comes from the data model entry keyed by the nondirectional radio's resource
		// key, not from the radio itself. A missing entry counts as nondirectional.
		Boolean isNondirectional = dataModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO");
		        isNondirectional = (isNondirectional != null) ? isNondirectional.booleanValue() : true; 
		
		sb.append(" TEST=");
		sb.append((isNondirectional) ? "NONDIRECTIONAL" : "DIRECTIONAL");
		
		sb.append(" SIGNIFICANCE=");
		sb.append(mSignificanceLevelField.getText()); 
		
		if (calcSampleSize) {
			sb.append(" POWER=");
			String powerVal;
			if (mSinglePowerRadio.isSelected()) {
				powerVal = mPowerDoubleEditField.getText();
				sb.append((powerVal  != null) ? powerVal : "");
			}
			else {
				// Grid mode writes the grid sub-dialog's value list after POWER= in place of a
				// single number.
				sb.append(PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(dataModel));
			}
			
			powerVal = mGroupSizeFloatField.getText();
			sb.append(" NRATIO =");
			sb.append(powerVal); 
		}
		else {
			// Power mode writes both trial counts after N=, separated by one space, for example
			// N=20 30, and omits POWER and NRATIO.
			String val = mTotalNumTrialsGroupOneField.getText();
			String val2 = mTotalNumTrialsGroupTwoField.getText();
			sb.append(" N=");

			sb.append(val); 

			sb.append(" ");
			sb.append(val2); 
		}
		
		
		String valOne = mProportionParamsGroupOneField.getText();
		String valTwo = mProportionParamsGroupTwoField.getText();
		sb.append(" PROPORTIONS=");
		sb.append(valOne);
		sb.append(" ");
		sb.append(valTwo);
		
		sb.append(getTestMethodSyntax());

		String estimationMethod = (mBinomialEstimationRB.isSelected()) ? "BINOMIAL" : "NORMAL";
		
		sb.append(" ESTIMATE=");
		sb.append(estimationMethod);
		
		
		// Checking isEnabled as well as isSelected means a ticked timer left over from an earlier
		// sample-size/binomial setup is not written in power mode or with Fisher forcing normal.
		if (mBinomialEstimationRB.isSelected()
		&&  mTimerCheck.isEnabled()
		&&  mTimerCheck.isSelected()) {
			String val = mTimerIntEdit.getText();
			sb.append(" TIMER=");
			sb.append((val != null) ? val : "0");
		}
		
		boolean chiSquareTest = mChiSquareTestRB.isSelected();
		boolean tTest = mTTestRB.isSelected();
		
		boolean doPooledStandardDeviation = mChiStandardDeviationIsPooledCheck.isSelected();
		boolean doCorrectionContinuity    = mChiApplyContinuityCorretionCheck.isSelected(); 
		
		boolean pooledStandardDeviationFlag = mTTestStandardDeviationIsPooleCheck.isSelected();
		
		
		// CONTINUITY is written only when ticked, while POOLED is always written for chi-square
		// and the t-test. The likelihood-ratio and Fisher tests get neither option.
		if (chiSquareTest) {
			if (doCorrectionContinuity) {
				sb.append(" CONTINUITY=TRUE");
			}
			
			sb.append(" POOLED=");
			sb.append((doPooledStandardDeviation) ? "TRUE" : "FALSE");
		}
		
		if (tTest) {
			sb.append(" POOLED=");
			sb.append((pooledStandardDeviationFlag) ? "TRUE" : "FALSE");
		}
		
		return sb.toString();
	}
	
	/**
	 * Falls through to FISHER when none of the other three radios is selected, so Fisher's test is
	 * the implicit last case.
	 */
	private String getTestMethodSyntax() {
		StringBuffer sb = new StringBuffer();
		
		boolean useChiSquare = mChiSquareTestRB.isSelected();
		boolean useTTest = mTTestRB.isSelected();
		boolean useLRT = mLikelihoodRatioTestRB.isSelected();
		
		if (useChiSquare) {
			sb.append(" METHOD=CHISQ");
		}
		else if (useTTest) {
			sb.append(" METHOD=T");
		}
		else if (useLRT) {
			sb.append(" METHOD=LRT");
		}
		else {
			sb.append(" METHOD=FISHER");
		}
		
		return sb.toString();
	}


	/**
	 * Adds the Plot button to the base options panel. processControlStates enables it through
	 * canEnablePlotButton, and clicking it opens the plot sub-dialog with the current values.
	 */
	@Override
	protected JPanel setupOptionsButtonPanel() {
	    JPanel panel = super.setupOptionsButtonPanel();
		
	    ToggleButtonAction plotAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {

			@Override
			public void actionPerformed(ActionEvent e) {
				runPlotSubDialog();
			}
			
	    };
		
		mPlotButton = new JButton(plotAction);
		
		addOptionsPanelButton(panel, mPlotButton);

		return panel;
	}
	
	/**
	 * Opens the grid values sub-dialog titled with this dialog's title. Afterwards it refreshes
	 * the example label and re-runs the enabling rules, since the grid values stored in the data
	 * model drive both the OK state and multi-value plotting.
	 */
	class GridButtonAction extends ToggleButtonAction {
		
		public GridButtonAction () {
			super(PowerAnalysisIndependentBinomialDlg.this, "IDS_POWER_ANALYSIS_GRID_BUTTON");
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			String title    = PowerAnalysisIndependentBinomialDlg.this.getSubDialogTitle(
					PowerAnalysisIndependentBinomialDlg.this.getResString("IDS_POWER_ANALYSIS_GRID_DLG_TITLE"));
			PowerAnalysisGridValuesSubDlg gridValuesDlg = new PowerAnalysisGridValuesSubDlg(PowerAnalysisIndependentBinomialDlg.this,
					title);
			
			runSubDialog(gridValuesDlg);
			
			PowerAnalysisIndependentBinomialDlg.this.updateGridExampleText();
			
			processControlStates();
		}
		
	}
	
	/**
	 * Controls must exist before setupMainPanel places them, hence initVars first. pack then sizes
	 * the dialog to the finished layout.
	 */
	@Override
	protected void init() {
		super.init();
		initVars();
		setupMainPanel(this.getViewPanel());
		pack();
	}
	
	/**
	 * The order lists only the selected radio of each group and the controls under the active
	 * mode, test and estimation choice. That is why every radio change rebuilds it. Option-panel
	 * components are included only if they are JButtons, followed by every component of the
	 * command button panel.
	 */
	private void setMyFocusTraversalPolicy() {
		Vector<Component> components = new Vector<Component>();
		
		if (mEstimateSampleSizeRadio.isSelected()) {
			components.add(mEstimateSampleSizeRadio);
			
			if (mSinglePowerRadio.isSelected()) {
				components.add(mSinglePowerRadio);
				components.add(mPowerDoubleEditField);
			}
			else {
				components.add(mGridPowerRadio);
				components.add(mGridButton);
				components.add(mGridTextExample);
			}
			
			components.add(mGroupSizeFloatField);
		}
		else {
			components.add(mEstimatePowerRadio);
			components.add(mTotalNumTrialsGroupOneField);
			components.add(mTotalNumTrialsGroupTwoField);
		}
		
		components.add(mProportionParamsGroupOneField);
		components.add(mProportionParamsGroupTwoField);
		components.add(mSignificanceLevelField);
		
		if (mChiSquareTestRB.isSelected()) {
			components.add(mChiSquareTestRB);
			components.add(mChiStandardDeviationIsPooledCheck);
			components.add(mChiApplyContinuityCorretionCheck);
		}
		else if (mTTestRB.isSelected()) {
			components.add(mTTestRB);
			components.add(mTTestStandardDeviationIsPooleCheck);
		}
		else {
			components.add((mLikelihoodRatioTestRB.isSelected()) ? mLikelihoodRatioTestRB : mFishersTestRB);
		}
		
		components.add((mNormalApproximationRB.isSelected()) ? mNormalApproximationRB : mBinomialEstimationRB);
		
		if (mBinomialEstimationRB.isSelected()) {
			components.add(mTimerCheck);
			components.add(mTimerIntEdit);
		} 
		components.add((mTestDirectionNonDirectionalRB.isSelected()) ? mTestDirectionNonDirectionalRB : mTestDirectionDirectionalRB);
		
		for (int i = 0; i < mOptionButtonPanel.getComponentCount(); ++i) {
			if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
				components.add(mOptionButtonPanel.getComponent(i));
			}
		}
		
		
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); ++i) {
			components.add(mCmdButtonPanel.getComponent(i));
		}
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
		
		
	}
	
	/**
	 * Accepts integers from 1 up to Integer.MAX_VALUE. Like most fields, its document edits re-run
	 * processControlStates.
	 */
	private IntTextField getTimerIntField(JLabel timerLabel) {
		IntTextField intField = new IntTextField(1, Integer.MAX_VALUE, true);
		intField.setAllowMinMax(true, true);
		intField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TIMER_LABEL"));
		intField.setPreferredSize(new Dimension(50, 25));
		timerLabel.setLabelFor(intField);
		intField.getDocument().addDocumentListener(new MyDocumentListener());
		
		return intField;
	}
	
	/**
	 * Radios built by createRadioButton with true, which are the four test methods, reset plot
	 * model fields when the Fisher-plus-normal combination is entered or left. The two mode radios
	 * pass false. The estimation radios are built directly with the same true flag, and the
	 * direction radios with false.
	 */
	private void initVars() {
		mTestAssumptionsRBGroup = new SpssButtonGroup();
		mEstimateSampleSizeRadio = createRadioButton(mTestAssumptionsRBGroup, 
				"IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO", false);
		mEstimatePowerRadio = createRadioButton(mTestAssumptionsRBGroup, 
				"IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO", false);
		mPowerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_POWER_LABEL");
		mPowerDoubleEditField = getPowerFloatField(mPowerLabel);
		
		// The single and grid power radios get only item listeners and no MyRadioActionListener,
		// so switching between them never resets plot model fields or updates the shared
		// Fisher-and-normal flag.
		mSinglePowerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_SINGLE_POWER_RADIO"));
		mSinglePowerRadio.addItemListener( new ItemListener(){

			public void itemStateChanged(ItemEvent e) {
				processControlStates();
				setMyFocusTraversalPolicy();
			}
			
		});
		
		mGridPowerRadio   = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_GRID_POWER_RADIO"));
		mGridPowerRadio.addItemListener( new ItemListener(){

			public void itemStateChanged(ItemEvent e) {
				processControlStates();
				setMyFocusTraversalPolicy();
			}
			
		});
		
		mSingleOrGridRBGroup = new SpssButtonGroup();
		mSingleOrGridRBGroup.add(mSinglePowerRadio);
		mSingleOrGridRBGroup.add(mGridPowerRadio);
	
		mGridButton = new JButton(new GridButtonAction());
		mGridTextExample = new JLabel(getGridExampleText(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE")));
		mGroupSizeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_GROUP_SIZE_RATIO_LABEL");
		mGroupSizeFloatField = getGroupSizeFloatField("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_GROUP_SIZE_RATIO_LABEL");
		mGroupSizeLabel.setLabelFor(mGroupSizeFloatField);
		
		
		mNumTrialsGroupOneLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TOTAL_NUM_TRIALS_GROUP_ONE_LABEL");
		mTotalNumTrialsGroupOneField = createNumTrialsGroupIntField(true, mNumTrialsGroupOneLabel);
		
		mNumTrialsGroupTwoLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TOTAL_NUM_TRIALS_GROUP_TWO_LABEL");
		mTotalNumTrialsGroupTwoField = createNumTrialsGroupIntField(false, mNumTrialsGroupTwoLabel);
		
		
		mProportionParamsGroupOneLabel = DialogUtil.createLabel(this, 
				    "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PROPORTION_PARAMS_GROUP_ONE_LABEL");
		mProportionParamsGroupOneField = getProportionParamsFloatField(true, mProportionParamsGroupOneLabel);
		
		mProportionParamsGroupTwoLabel = DialogUtil.createLabel(this, 
			       "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PROPORTION_PARAMS_GROUP_TWO_LABEL");
		mProportionParamsGroupTwoField = getProportionParamsFloatField(false, mProportionParamsGroupTwoLabel);
		
		mTestMethodRBGroup = new SpssButtonGroup();
		
		mChiSquareTestRB = createRadioButton(mTestMethodRBGroup, 
				"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_CHI_SQUARED_TEST_RADIO",
				true);
		
		
		mChiStandardDeviationIsPooledCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_CHI_STANDARD_DEVIATION_CHECK"));
		// These check boxes change what the plot depends on, so each click both re-evaluates
		// control states and, outside state loading, clears plot model fields.
		mChiStandardDeviationIsPooledCheck.addActionListener(new PlotDependentActionListener());
		
		mChiApplyContinuityCorretionCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_APPLY_CORRECTIOON_CHECK"));
		mChiApplyContinuityCorretionCheck.addActionListener(new PlotDependentActionListener());
		
		mTTestRB = createRadioButton(mTestMethodRBGroup, 
				"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TTEST_RADIO",
				true);
		
		mTTestStandardDeviationIsPooleCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TTEST_STANDARD_DEVIATION_CHECK"));
		mTTestStandardDeviationIsPooleCheck.addActionListener(new PlotDependentActionListener());
		
		mLikelihoodRatioTestRB = createRadioButton(mTestMethodRBGroup, 
				"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_LIKELIHOOD_RATIO_RADIO",
				true);
		
		mFishersTestRB = createRadioButton(mTestMethodRBGroup, 
				"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_FISHER_RADIO",
				true);
		
		
		mSignificanceLevelLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL");
		mSignificanceLevelField = createSignificanceLevelFloatField(mSignificanceLevelLabel);

		
		mTestDirectionNonDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
		mTestDirectionNonDirectionalRB.addActionListener(new MyRadioActionListener(false));
		mTestDirectionNonDirectionalRB.addItemListener(new MyRadioItemListener());
		
		mTestDirectionDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
		mTestDirectionDirectionalRB.addActionListener(new MyRadioActionListener(false));
		mTestDirectionDirectionalRB.addItemListener(new MyRadioItemListener());
		
		
		
		mTestDirectionRBGroup = new SpssButtonGroup();
		mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
		mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);
		
		mNormalApproximationRB = new JRadioButton(new ToggleButtonAction(this, 
				"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_NORMAL_APPROXIMATION_RB"));
		mNormalApproximationRB.addActionListener(new MyRadioActionListener(true));
		mNormalApproximationRB.addItemListener(new MyRadioItemListener());

		mBinomialEstimationRB = new JRadioButton( new ToggleButtonAction(this, 
				"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_BINOMIAL_ESTIMATION_RB"));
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
	 * Accepts values between 0.0 and 1.0 with setAllowMinMax(false, false). Document edits re-run
	 * processControlStates, so blanking the field immediately disables OK/Paste.
	 */
	private FloatTextField createSignificanceLevelFloatField( JLabel typeIErrorProbLabel ) {
		FloatTextField floatField = new FloatTextField(0.0, 1.0, 5, true);
		floatField.setAllowMinMax(false, false);
		floatField.setColumns(8);
		floatField.setAction(new TextFieldAction(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL));
		floatField.setPreferredSize(new Dimension(100, 26));
		floatField.setMinimumSize(new Dimension(70, 26));
		typeIErrorProbLabel.setLabelFor(floatField);
		floatField.getDocument().addDocumentListener(new MyDocumentListener());
		
		return floatField; 
	}
	
	
	/**
	 * Accepts values between 0.0 and 1.0 with both range ends marked as not included, so each
	 * bound is configured separately from the significance field.
	 */
	private FloatTextField getPowerFloatField(JLabel powerLabel) {
		FloatTextField floatField = new FloatTextField(0.0, 1.0, 5, true);
		floatField.setIncludeMinRange(false);
		floatField.setIncludeMaxRange(false);
		
		floatField.setAction(new TextFieldAction(this, POWER_KEY));
		floatField.setPreferredSize(new Dimension(50, 25));
		floatField.getDocument().addDocumentListener(new MyDocumentListener());
		powerLabel.setLabelFor(floatField);
		
		return floatField;
	}
	
	/**
	 * Every radio built here gets both an action listener, for the plot reset decision, and an
	 * item listener, so enabling and focus order are refreshed on both kinds of event.
	 */
	private JRadioButton createRadioButton(SpssButtonGroup rbGroup, String resKey, boolean modelDependent) {
		JRadioButton result = new JRadioButton(new ToggleButtonAction(this, resKey));
		result.addActionListener(new MyRadioActionListener(modelDependent));
		result.addItemListener(new MyRadioItemListener());
		
		rbGroup.add(result);
		
		return result;
	}
	
	/**
	 * Trial counts range from 1 to Integer.MAX_VALUE. Their edits are plot-dependent, because the
	 * plot sub-dialog receives the trial values when it opens.
	 */
	private IntTextField createNumTrialsGroupIntField(boolean groupOne, JLabel label ) {
		IntTextField intField = new IntTextField(1, Integer.MAX_VALUE, true);
		intField.setAllowMinMax(true, true);
		intField.setAction(new TextFieldAction(this, 
				(groupOne) ? "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TOTAL_NUM_TRIALS_GROUP_ONE_LABEL"
					       : "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TOTAL_NUM_TRIALS_GROUP_TWO_LABEL"));
		intField.setPreferredSize(new Dimension(50, 25));
		label.setLabelFor(intField);
		intField.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		
		return intField;
	}
	
	
	/**
	 * Both groups accept values between 0.0 and 1.0 with setAllowMinMax(false, false).
	 */
	private FloatTextField getProportionParamsFloatField(boolean groupOne, JLabel label) {
		FloatTextField floatField = new FloatTextField(0.0, 1.0, 5, false);
		floatField.setAllowMinMax(false, false);
		floatField.setAction(new TextFieldAction(this, 
				(groupOne) ? "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PROPORTION_PARAMS_GROUP_ONE_LABEL" 
						: "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PROPORTION_PARAMS_GROUP_TWO_LABEL"));
		floatField.setPreferredSize(new Dimension(50,25));
		
		// Note: Changing the value of the "proportions" - Group Two parameter field does NOT
		//       reset any Plot model fields.
		if (groupOne) {
		 floatField.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		}
		else {
		 floatField.getDocument().addDocumentListener(new MyDocumentListener());
		}
		
		label.setLabelFor(floatField);
		return floatField;
	}

	/**
	 * Accepts ratios from 0.01 to 100.0. No document listener is attached, so typing here does not
	 * re-run processControlStates or affect plot model fields by itself.
	 */
	private FloatTextField getGroupSizeFloatField(String resKey) {
		FloatTextField floatField = new FloatTextField(0.01, 100.0, 5, false);
		floatField.setAllowMinMax(true, true);
		floatField.setAction(new TextFieldAction(this, resKey));
		floatField.setPreferredSize(new Dimension(50, 25));
		
		return floatField;
	}
	
	
	

	
	/**
	 * The main panel is a 2 by 3 grid. The top and bottom sections sit in column 0, and filler
	 * panels with weight 1 occupy column 1 and row 2, so extra space goes to the fillers and the
	 * content stays at the top left.
	 */
	private void setupMainPanel(JPanel mainPanel) {
		GridBagConstraints optionsMargin;
		
		optionsMargin = new GridBagConstraints();
		optionsMargin.weightx = 0.0;
		optionsMargin.weighty = 0.0;

		JPanel beginPanel; 

		int halign;

		halign = GridBagConstraints.LINE_START;

		
		mainPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));
	   
		JPanel topPanel = createTopPanel();
		JPanel bottomPanel = createBottomPanel(); 
		
		mainPanel.setLayout(new GridBagLayout());

		optionsMargin.fill = GridBagConstraints.NONE;
		
		
		DialogUtil.addUsingGBL(mainPanel, topPanel, optionsMargin, 0, 0, 1, 1, halign, BASE_INSETS);

		DialogUtil.addUsingGBL(mainPanel, bottomPanel, optionsMargin, 0, 1, 1, 1, halign, BASE_INSETS);
		

	    // add some "filler" dummy components
		optionsMargin.weightx = 1.0;
		optionsMargin.weighty = 1.0; 

		// Filler col #1
		beginPanel = new JPanel();
		DialogUtil.addUsingGBL(mainPanel, beginPanel, optionsMargin, 1, 0, 1, 2, halign, BASE_INSETS);

		// filler row
		beginPanel = new JPanel();
		DialogUtil.addUsingGBL(mainPanel, beginPanel, optionsMargin, 0, 2, 2, 1, halign, BASE_INSETS);

	}


	/**
	 * Places the test method box at the left and the estimation and direction boxes at the right
	 * in one row. Weighted fillers in column 2 and row 1 absorb spare space.
	 */
	private JPanel createBottomPanel() {
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		
		GridBagConstraints optionsMargin = new GridBagConstraints();
	    optionsMargin.weightx = 0.0;
	    optionsMargin.weighty = 0.0;

		int halign;

		halign = GridBagConstraints.LINE_START;

		
		JPanel leftPanel = createLeftPanel();
		JPanel rightPanel = createRightPanel();
		
		optionsMargin.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL(panel, leftPanel, optionsMargin, 0, 0, 1, 1, halign, BASE_INSETS);

		DialogUtil.addUsingGBL(panel, rightPanel, optionsMargin, 1, 0, 1, 1, halign, BASE_INSETS);

	    // add some "filler" dummy components
		optionsMargin.weightx = 1.0;
		optionsMargin.weighty = 1.0; 
		// Filler col 1
		JPanel filler = new JPanel();
		DialogUtil.addUsingGBL(panel,  filler, optionsMargin, 2, 0, 1, 2, halign, BASE_INSETS);
		
		// filler row
		filler = new JPanel();
		DialogUtil.addUsingGBL(panel, filler, optionsMargin, 0, 1, 2, 1, halign, BASE_INSETS);
		
		return panel;
	}


	/**
	 * Stacks the estimation method box above the test direction box. A plain filler sits in row 2.
	 */
	private JPanel createRightPanel() {
		
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints optionsMargin = new GridBagConstraints();
	    optionsMargin.weightx = 1.0;
	    optionsMargin.weighty = 0.0;

		Insets insets;
		int halign;

		insets = DialogUtil.getStandardControlInsets();
		new Insets(insets.top, 20, insets.bottom, insets.right);
	
		halign = GridBagConstraints.LINE_START;
		

		Insets insetsLabel  = new Insets(0, 0, 0, 0); 
	
		optionsMargin.weightx = 0.0;
		optionsMargin.weighty = 0.0;
		
		optionsMargin.fill = GridBagConstraints.NONE;
		JPanel evalMethodPanel = createEstimationMethodPanel();
		
		JPanel testDirectionPanel = createTestDirectionPanel();
		
		DialogUtil.addUsingGBL(panel, evalMethodPanel, optionsMargin, 0, 0, 1, 1, halign, BASE_INSETS);
		
		DialogUtil.addUsingGBL(panel,testDirectionPanel, optionsMargin, 0, 1, 1, 1, halign, BASE_INSETS);
		
		JPanel fillPanel = new JPanel();
		DialogUtil.addUsingGBL(panel, fillPanel, optionsMargin, 0, 2, 1, 1, halign, insets);
		
		return panel;
	}


	/**
	 * Each test radio is at base indentation, with its option check boxes directly below it at one
	 * indent level.
	 */
	private JPanel createLeftPanel() {
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout()); 
		panel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_METHOD_GRPBOX")));
		
		GridBagConstraints optionsMargin = new GridBagConstraints();
	    optionsMargin.weightx = 1.0;
	    optionsMargin.weighty = 0.0;

		Insets insets;
		int halign;

		insets = DialogUtil.getStandardControlInsets();
		new Insets(insets.top, 20, insets.bottom, insets.right);
	
		halign = GridBagConstraints.LINE_START;
		

		Insets insetsLabel  = new Insets(0, 0, 0, 0); 
		
				
		optionsMargin.weightx = 0.0;
		optionsMargin.weighty = 0.0;


		optionsMargin.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL(panel, mChiSquareTestRB, optionsMargin, 0, 0, 1, 1, halign, BASE_INSETS);
		
		DialogUtil.addUsingGBL(panel, mChiStandardDeviationIsPooledCheck, optionsMargin, 0, 1, 1, 1, halign, LEVEL_ONE_INSETS);
		DialogUtil.addUsingGBL(panel, mChiApplyContinuityCorretionCheck, optionsMargin, 0, 2, 1, 1, halign, LEVEL_ONE_INSETS);
		
		DialogUtil.addUsingGBL(panel,  mTTestRB, optionsMargin, 0, 3, 1, 1, halign, BASE_INSETS);
		

		DialogUtil.addUsingGBL(panel, mTTestStandardDeviationIsPooleCheck, optionsMargin, 0, 4, 1, 1, halign, LEVEL_ONE_INSETS);
		
		DialogUtil.addUsingGBL(panel, mLikelihoodRatioTestRB, optionsMargin, 0, 5, 1, 1, halign, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, mFishersTestRB, optionsMargin, 0, 6, 1, 1, halign, BASE_INSETS);	
	
		JPanel fillPanel = new JPanel();
		DialogUtil.addUsingGBL(panel, fillPanel, optionsMargin, 0, 4, 1, 1, halign, insets);
		
		 return panel;
	}


	/**
	 * Rows from top to bottom hold the mode and power section, the two proportion fields and the
	 * significance level. A filler with weight 1 and BOTH fill takes the remaining height.
	 */
	private JPanel createTopPanel() {
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout()); 
		
		GridBagConstraints optionsMargin = new GridBagConstraints();
	    optionsMargin.weightx = 1.0;
	    optionsMargin.weighty = 0.0;

		Insets insets;
		int halign;

		insets = DialogUtil.getStandardControlInsets();
	
		halign = GridBagConstraints.LINE_START;
	
		JPanel samplePowerPanel = createSampleSizePowerEditPanel();
		
		optionsMargin.weightx = 0.0;
		optionsMargin.weighty = 0.0;
		
		optionsMargin.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, samplePowerPanel, optionsMargin, 0, 0, 1, 1, halign, BASE_INSETS);
		
		JPanel proportionsPanel = createProportionParamPanel();
		DialogUtil.addUsingGBL(panel,  proportionsPanel, optionsMargin, 0, 1, 1, 1, halign, BASE_INSETS);
	
		JPanel typeIErrrorPanel = createSignificanceLevelPanel();
		DialogUtil.addUsingGBL(panel, typeIErrrorPanel, optionsMargin, 0, 2, 1, 1, halign, BASE_INSETS);
		
		optionsMargin.weightx = 1.0;
		optionsMargin.weighty = 1.0;
		optionsMargin.fill = GridBagConstraints.BOTH;
	
		JPanel fillPanel = new JPanel();
		DialogUtil.addUsingGBL(panel, fillPanel, optionsMargin, 0, 4, 1, 1, halign, insets);
		
		return panel;
	}


	private JPanel createSignificanceLevelPanel() {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel.add(mSignificanceLevelLabel);
		panel.add(mSignificanceLevelField);
		
		return panel;
	}


	/**
	 * Rows run: the sample-size radio, then the single power radio and field, the grid row, the
	 * group size ratio, the power radio, and the trial counts. Controls for each mode sit indented
	 * under that mode's radio. The single power row gets 5 extra pixels so it lines up with the
	 * grid radio row.
	 */
	private JPanel createSampleSizePowerEditPanel() {
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout()); 
		
		GridBagConstraints optionsMargin = new GridBagConstraints();
	    optionsMargin.weightx = 1.0;
	    optionsMargin.weighty = 0.0;

		int halign;
	
		halign = GridBagConstraints.LINE_START;
		
		JPanel groupSizePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		groupSizePanel.add(mGroupSizeLabel);
		groupSizePanel.add(mGroupSizeFloatField);

		
		JPanel powerPanel =  new JPanel(new FlowLayout(FlowLayout.LEFT));
		powerPanel.add(mSinglePowerRadio);
		powerPanel.add(mPowerDoubleEditField);


		optionsMargin.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL(panel, mEstimateSampleSizeRadio, optionsMargin, 0, 0, 1, 1, halign, BASE_INSETS);


		DialogUtil.addUsingGBL(panel, powerPanel, optionsMargin, 0, 1, 1, 1, halign, 
				                new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + 5,
				                		   LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right));
		
		JPanel gridPower = createGridPanel();
		
		DialogUtil.addUsingGBL(panel, gridPower, optionsMargin, 0, 2, 1, 1, halign, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, groupSizePanel, optionsMargin, 0, 3, 1, 1, halign, LEVEL_ONE_INSETS);
		

		DialogUtil.addUsingGBL(panel, mEstimatePowerRadio, optionsMargin, 0, 4, 1, 1, halign, BASE_INSETS);
	
		JPanel totalNumTrialsPanel = createTotalNumTrialsPanel();

		DialogUtil.addUsingGBL(panel, totalNumTrialsPanel, optionsMargin, 0, 5, 1, 1, halign, LEVEL_ONE_INSETS);

		return panel;
	}


	/**
	 * The grid radio and button row uses level-one insets plus 5. The example label sits one level
	 * deeper plus 5 and spans two columns. Both offsets add to the base insets this panel itself
	 * receives.
	 */
	private JPanel createGridPanel() {
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints optionsMargin = new GridBagConstraints();

		JPanel radioPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		radioPanel.add(mGridPowerRadio);
		radioPanel.add(mGridButton);
		
		mGridExamplePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		mGridExamplePanel.add(mGridTextExample);
		
		int halign = GridBagConstraints.LINE_START;
		
		optionsMargin.fill = GridBagConstraints.NONE;
		optionsMargin.weightx = 1.0;
		optionsMargin.weighty = 0.0;
		
		optionsMargin.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, radioPanel, optionsMargin, 0, 0, 1, 1, halign, 
				new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + 5, 
						LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right));
		
		DialogUtil.addUsingGBL(panel, mGridExamplePanel, optionsMargin, 0, 1, 2, 1, halign, 
				new Insets(LEVEL_TWO_INSETS.top, LEVEL_TWO_INSETS.left + 5,
						   LEVEL_TWO_INSETS.bottom, LEVEL_TWO_INSETS.right));

		return panel;
	}


	private JPanel createTotalNumTrialsPanel() {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		
		panel.add(mNumTrialsGroupOneLabel);
		panel.add(mTotalNumTrialsGroupOneField);
		panel.add(mNumTrialsGroupTwoLabel);
		panel.add(mTotalNumTrialsGroupTwoField);
		
		return panel;
	}


	private JPanel createProportionParamPanel() {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		
		panel.add(mProportionParamsGroupOneLabel);
		panel.add(mProportionParamsGroupOneField);
		panel.add(mProportionParamsGroupTwoLabel);
		panel.add(mProportionParamsGroupTwoField);

		return panel;
	}


	private JPanel createTestDirectionPanel() {
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL")));
		GridBagConstraints optionsMargin = new GridBagConstraints();
	    optionsMargin.weightx = 1.0;
	    optionsMargin.weighty = 0.0;

		int halign;

		halign = GridBagConstraints.LINE_START;
		
		optionsMargin.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mTestDirectionNonDirectionalRB, optionsMargin, 0, 0, 1, 1, halign, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, mTestDirectionDirectionalRB, optionsMargin, 0, 1, 1, 1, halign, BASE_INSETS);
		
		return panel;
	}


	/**
	 * The timer row is moved 5 pixels up and 5 pixels left of level-one insets, offsetting the
	 * FlowLayout gap so the check box lines up under the estimation radios.
	 */
	private JPanel createEstimationMethodPanel() {
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_ESTIMATION_METHOD_LABEL")));
		GridBagConstraints optionsMargin = new GridBagConstraints();
	    optionsMargin.weightx = 1.0;
	    optionsMargin.weighty = 0.0;
	    int halign;

		halign = GridBagConstraints.LINE_START;		
		JPanel timerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		timerPanel.add(mTimerCheck);
		timerPanel.add(mTimerIntEdit);
		timerPanel.add(mTimerLabel);
		
		optionsMargin.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mNormalApproximationRB, optionsMargin, 0, 0, 1, 1, halign, BASE_INSETS);
		
		DialogUtil.addUsingGBL(panel, mBinomialEstimationRB, optionsMargin, 0, 1, 1, 1, halign, BASE_INSETS);
		
		DialogUtil.addUsingGBL(panel, timerPanel, optionsMargin, 0, 2, 1, 1, halign, 
				new Insets(LEVEL_ONE_INSETS.top - 5, LEVEL_ONE_INSETS.left - 5,
						   LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right));
		
		return panel;
	}


	/**
	 * Produces "<dialog title>: <title>", with a space before the colon when the interface locale
	 * string is exactly "fr".
	 */
	private String getSubDialogTitle( String title) {
		StringBuffer titleBuffer = new StringBuffer(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TITLE"));
		
		if (ComponentState.getILangLocale().toString().equals("fr")) {
			titleBuffer.append(" : ");
		} else {
			titleBuffer.append(": ");
		}
		
		titleBuffer.append(title);
		return titleBuffer.toString();
	}

	/**
	 * Passes the sub-dialog the Fisher-plus-normal flag, both trial values and both proportions as
	 * BigDecimal. In multi-valued power mode the proportions are zeros instead of being parsed
	 * from the fields, and the trial values are also 0 from getTotalNumberTrialsValue.
	 */
	private void runPlotSubDialog() {
		String dlgTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
		
		boolean isFishersAndNormalCombo = (mNormalApproximationRB.isSelected() && mFishersTestRB.isSelected());
		
		BigDecimal firstPropPrm = (isMutiValuePower()) ? new BigDecimal(0) 
				              : new BigDecimal(mProportionParamsGroupOneField.getText());
		BigDecimal secondPropPrm = (isMutiValuePower()) ? new BigDecimal(0) 
	              : new BigDecimal(mProportionParamsGroupTwoField.getText());
		
		PowerAnalysisIndependentBinomialPlotSubDlg plotSubDlg = 
				new PowerAnalysisIndependentBinomialPlotSubDlg(this, dlgTitle, isFishersAndNormalCombo, 
						getTotalNumberTrialsValue(true), getTotalNumberTrialsValue(false),
						firstPropPrm, secondPropPrm,
						isMutiValuePower()
					);
		runSubDialog(plotSubDlg);
	}
	
	
	/**
	 * Control states are refreshed in every case. Plot model fields are cleared only on user
	 * edits, not while defaults or saved state are being loaded.
	 */
	private void processPlotDependentControl() {
	 processControlStates();
	 if (!mLoadingDialogState) {
		 resetPlotModelDependentFields(); 
	 }
	}

	class PlotDependentActionListener implements ActionListener {

		public void actionPerformed(ActionEvent arg0) {
			processPlotDependentControl();
		}
		
	}
	
	/**
	 * The reset decision uses action commands, so it needs to know only which button fired. For
	 * example, choosing Fisher while normal approximation is selected makes the new combination
	 * true and resets. Then choosing chi-square makes it false while the remembered value is true,
	 * so it resets again.
	 */
	class MyRadioActionListener implements ActionListener {
		boolean mPlotModelDependent = false;
		
		public MyRadioActionListener(boolean isPlotModelDependent) {
			mPlotModelDependent = isPlotModelDependent;
		}

		public void actionPerformed(ActionEvent e) {
			// States and focus order are refreshed first, so the isSelected reads below already
			// see the clicked button as selected.
			processControlStates();
			setMyFocusTraversalPolicy();
			
			String actionCmd = e.getActionCommand();

			boolean isFishers = actionCmd.equalsIgnoreCase(mFishersTestRB.getActionCommand());
			boolean isNormal = actionCmd.equalsIgnoreCase(mNormalApproximationRB.getActionCommand());
			
			boolean newFisherAndNormalSelectionCombo =
				       (isFishers && mNormalApproximationRB.isSelected())
				    || (isNormal  && mFishersTestRB.isSelected());
			
			if (mPlotModelDependent
			&&  (newFisherAndNormalSelectionCombo
			     || (mOldFisherAndNormalSelected && !newFisherAndNormalSelectionCombo))) {
				 resetPlotModelDependentFields(); 
			}
			
			// Remember the combination for the next action event
			mOldFisherAndNormalSelected = (isFishers && mNormalApproximationRB.isSelected())
			                           || (isNormal  && mFishersTestRB.isSelected());
 			
			
		}
		
	}
	
	/**
	 * A MyDocumentListener processes all model changes for document-based controls.
	 *
	 */
	
	class MyDocumentListener implements DocumentListener {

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
	 * A PlotDependentDocumentListener processes plot model changes for document-based controls.
	 * Also does "normal" processing of model changes.
	 *
	 */
	
	class PlotDependentDocumentListener implements DocumentListener {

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

	class MyRadioItemListener implements ItemListener {

		/**
		 * Also fires for programmatic setSelected calls, such as the forced normal approximation
		 * in processControlStates, so state changes made in code also refresh enabling and focus
		 * order.
		 */
		public void itemStateChanged(ItemEvent e) {
			processControlStates();
			setMyFocusTraversalPolicy();
		}
		
	}
	

}
