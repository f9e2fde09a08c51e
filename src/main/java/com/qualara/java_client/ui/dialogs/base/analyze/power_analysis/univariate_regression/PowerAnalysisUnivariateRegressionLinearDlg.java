/*
 * A Swing dialog for linear univariate regression power analysis. It collects either a target
 * power or a sample size, a predictor model given either as one partial correlation or as full and
 * nested R-squared values, a significance level, an intercept choice and fixed or random
 * predictors, and turns them into POWER UNIVARIATE LINEAR command syntax. Every edit or selection
 * runs processControlStates, which enables only the inputs of the chosen modes and turns OK/Paste
 * on once the required fields are filled. Changes to controls that define the predictor model also
 * clear plot settings kept in the shared DialogDataModel, except while mLoadingDialogState is set
 * during programmatic loading. okPastePressed checks values against each other before the base
 * class generates and runs the syntax.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.univariate_regression;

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

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Locale;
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

public class PowerAnalysisUnivariateRegressionLinearDlg extends BasePowerAnalysisDlg {

	/**
	 * Action key for the power field's TextFieldAction.
	 */
	private static final String POWER_EDIT_KEY = "POWER_EDIT_KEY";
	private static final String GROUP_RATIO_EDIT_KEY = "GROUP_RATIO_EDIT_KEY";
	/**
	 * Serves both as the significance field's action key and as the resource key of its label.
	 */
	public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";
	
	/**
	 * Cloned from the standard control insets so this class holds its own Insets object, separate
	 * from the one DialogUtil hands out.
	 */
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
	/**
	 * Same as BASE_INSETS but 20 pixels further right, so inputs sit indented under the radio
	 * button that enables them.
	 */
	private static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	
	SpssButtonGroup mTestAssumptionsRBGroup;
	private JRadioButton mEstimateSampleSizeRadio;
	private JRadioButton mEstimatePowerRadio;
	private JLabel mSampleSizeLabel;
	private IntTextField mSampleSizeIntField;

	private JLabel mPowerLabel;
	private FloatTextField mPowerDoubleEditField;
	
	private JLabel mSignificanceLevelLabel;
	private FloatTextField mSignificanceLevelField;
	/**
	 * Created in setupOptionsButtonPanel; processControlStates enables it only when
	 * canEnablePlotButton returns true.
	 */
	JButton mPlotButton;
	/**
	 * Holds the two model-specification radios: partial correlation or full/nested R-squared
	 * values.
	 */
	private SpssButtonGroup mPopulationRSquareRBGroup;
	private JRadioButton mPopulationMultiPartailCorrelationRB;
	private FloatTextField mPopulationMultiPartailCorrelationFloatEdit;
	private JLabel mTotalNumPredictorsInModelLabel;
	private IntTextField mTotalNumPredictorsInModelIntField;
	private JLabel mNumTestPredictorsLabel;
	private IntTextField mNumTestPredictorsIntField;
	private JRadioButton mSpecifyRSquaredFullModelRB;
	
	private JLabel mSpecifyRSquaredFullModelLabel;
	private FloatTextField mSpecifyRSquaredFullModelFloatField;
	
	private JLabel mSpecifyRSquaredNestedModelLabel;
	private FloatTextField mSpecifyRSquaredNestedModelFloatField;
	
	private JLabel mTotalNumPredictorsInFullModelLabel;
	private IntTextField mTotalNumPredictorsInFullModelIntField;
	
	private JLabel mTotalNumPredictorsInNestedModelLabel;
	private IntTextField mTotalNumPredictorsInNestedModelIntField;
	
	private SpssButtonGroup mPredictorsAssumedRBGroup;
	private JRadioButton mPredictorsAssumedFixedRB;
	private JRadioButton mPredictorsAssumedRandomRB;
	
	/**
	 * Changes the minimum sample size (predictors + 2 with intercept, + 1 without) and, through
	 * its listener, clears plot settings.
	 */
	JCheckBox mIncludeInteceptCheck;
	
	/**
	 * Set while controls are filled from code (defaults or restored state) so the listeners skip
	 * clearing plot settings in the data model; without it, restoring a dialog would wipe its own
	 * saved plot choices.
	 */
	boolean mLoadingDialogState = false;
	
	/**
	 * Builds the dialog from the advanced statistics resource bundle, then applies defaults.
	 * setDefaults dereferences the controls that init creates, so init must already have run when
	 * setDefaults is called here.
	 */
	public PowerAnalysisUnivariateRegressionLinearDlg(JFrame parent) {
		super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());

		setTitle(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_TITLE"));
		setLocationRelativeTo(getParent());

		setDefaults();
		pack();
	}

	/**
	 * Restores the starting choices: estimate sample size, partial-correlation model, blank
	 * numeric fields, significance 0.05, intercept on and fixed predictors. The loading flag is
	 * raised for the whole method because each selection fires listeners that would otherwise
	 * clear plot settings.
	 */
	private void setDefaults() {
		mLoadingDialogState = true;
		mEstimateSampleSizeRadio.setSelected(true);
		
		mSampleSizeIntField.setText("");

		mPowerDoubleEditField.setText("");
		
		mPopulationMultiPartailCorrelationRB.setSelected(true);
		mPopulationMultiPartailCorrelationFloatEdit.setText("");
		
		mTotalNumPredictorsInModelIntField.setText("");
		mNumTestPredictorsIntField.setText("");
		
		mSpecifyRSquaredFullModelFloatField.setText("");
		
		mSpecifyRSquaredNestedModelFloatField.setText("");
		
		mTotalNumPredictorsInFullModelIntField.setText("");
		mTotalNumPredictorsInNestedModelIntField.setText("");
		
		mSignificanceLevelField.setText("0.05");
		mIncludeInteceptCheck.setSelected(true);
		
		mPredictorsAssumedFixedRB.setSelected(true);
		
		// Lowered at the end so later user edits clear plot settings again.
		mLoadingDialogState = false;
	}

	@Override
	protected void loadDialogState() {
		mLoadingDialogState = true;
		super.loadDialogState();
		mLoadingDialogState = false;
		processControlStates();
	}
	
	/**
	 * Recomputes which controls are enabled from the two radio groups and the field contents, then
	 * enables OK/Paste when isValidMainPage is true. With the sample-size radio chosen, the user
	 * supplies power, so the power field is active and the sample-size field is disabled; the
	 * other radio reverses this. The partial-correlation controls and the R-squared controls are
	 * enabled in opposite states.
	 */
	public void processControlStates() {
		boolean isEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();
			
		mPowerLabel.setEnabled(isEstimateSampleSize);
		mPowerDoubleEditField.setEnabled(isEstimateSampleSize);
		
		mSampleSizeLabel.setEnabled(!isEstimateSampleSize);
		mSampleSizeIntField.setEnabled(!isEstimateSampleSize);
		
		mPlotButton.setEnabled(canEnablePlotButton());
		
		boolean singleDegreeFtestModel = mPopulationMultiPartailCorrelationRB.isSelected();		
		mPopulationMultiPartailCorrelationFloatEdit.setEnabled(singleDegreeFtestModel);
		mTotalNumPredictorsInModelLabel.setEnabled(singleDegreeFtestModel);
		mTotalNumPredictorsInModelIntField.setEnabled(singleDegreeFtestModel);		
		mNumTestPredictorsLabel.setEnabled(singleDegreeFtestModel);
		mNumTestPredictorsIntField.setEnabled(singleDegreeFtestModel);
		
		
		// The R-squared block is active only when the partial-correlation radio is not selected.
		mSpecifyRSquaredFullModelFloatField.setEnabled(!singleDegreeFtestModel);
		
		mSpecifyRSquaredNestedModelLabel.setEnabled(!singleDegreeFtestModel);
		mSpecifyRSquaredNestedModelFloatField.setEnabled(!singleDegreeFtestModel);
		
		mTotalNumPredictorsInFullModelLabel.setEnabled(!singleDegreeFtestModel);
		mTotalNumPredictorsInFullModelIntField.setEnabled(!singleDegreeFtestModel);
		
		mTotalNumPredictorsInNestedModelLabel.setEnabled(!singleDegreeFtestModel);
		mTotalNumPredictorsInNestedModelIntField.setEnabled(!singleDegreeFtestModel);
		mPlotButton.setEnabled(canEnablePlotButton());
		
		enableOkPaste(isValidMainPage());
	}
	
	/**
	 * Plot is available only when estimating power (the sample-size radio is not selected) and the
	 * active mode's total-predictor field parses to a number. The predictor count is checked
	 * because it fixes the plot's sample-size range in getSampleSizeMinValue and getRangeMaxValue.
	 */
	private boolean canEnablePlotButton() {
		boolean includeIntercept =     mIncludeInteceptCheck.isSelected();
		boolean specifyPredictors = true;
		if (mSpecifyRSquaredFullModelRB.isSelected()) {
			Integer fullValue = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInFullModelIntField);
			specifyPredictors = (fullValue != null);
		} else {
			Integer numPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInModelIntField);
			specifyPredictors = (numPredictors != null);
		}
		boolean power = !mEstimateSampleSizeRadio.isSelected();
		return power && specifyPredictors;
	}
		
	/**
	 * Checks only that required fields are non-blank after trimming; ranges and cross-field rules
	 * are checked in okPastePressed. For example, in sample-size mode with power 0.8, partial
	 * correlation 0.3, 3 total and 1 test predictor and significance 0.05, it returns true even
	 * though the disabled sample-size field is empty.
	 */
	public boolean isValidMainPage() {
		boolean isEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();
		boolean missingPowerEditEntry = (mPowerDoubleEditField.getText().trim().length() == 0);
		boolean missingSampleSizeEditEntry = (mSampleSizeIntField.getText().trim().length() == 0);

	
		// Partial-correlation mode requires the correlation value and both predictor counts.
		boolean missingPopulationRSquareEntry = false;
		if (mPopulationMultiPartailCorrelationRB.isSelected()) {
			missingPopulationRSquareEntry = ((mPopulationMultiPartailCorrelationFloatEdit.getText().trim().length() == 0) || 
										     (mTotalNumPredictorsInModelIntField.getText().trim().length() == 0) ||
										     (mNumTestPredictorsIntField.getText().trim().length() == 0));
		} 
		
		boolean missingSpecifyRSquareEntry = false;
		// R-squared mode requires both R-squared values and both predictor counts.
		if (mSpecifyRSquaredFullModelRB.isSelected()) {
			missingSpecifyRSquareEntry = ((mSpecifyRSquaredFullModelFloatField.getText().trim().length() == 0) || 
										   (mSpecifyRSquaredNestedModelFloatField.getText().trim().length() == 0) ||
										   (mTotalNumPredictorsInFullModelIntField.getText().trim().length() == 0) ||
										   (mTotalNumPredictorsInNestedModelIntField.getText().trim().length() == 0));
		}
		 
		boolean missingSignificanceLevelEntry = (mSignificanceLevelField.getText().trim().length() == 0);
		boolean missingEntry = missingPopulationRSquareEntry || missingSpecifyRSquareEntry || missingSignificanceLevelEntry;
		// The mode picks which of power or sample size must be present; either way the model and
		// significance entries are needed too.
		boolean returnValue = ((isEstimateSampleSize && (missingPowerEditEntry || missingEntry)) || (!isEstimateSampleSize && (missingSampleSizeEditEntry || missingEntry)));
		
		return (returnValue == false);
	}

	/**
	 * Smallest sample size accepted: the active mode's total predictor count plus 2 with an
	 * intercept or plus 1 without. For example, 3 predictors with intercept gives 5, and without
	 * gives 4. The predictor field must hold a number, as the Integer is unboxed in the addition.
	 */
	private int getSampleSizeMinValue() {
		int minValueSampleSize = -1;
		
		boolean includeIntercept =     mIncludeInteceptCheck.isSelected();
		
		if (mSpecifyRSquaredFullModelRB.isSelected()) {
			Integer fullValue = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInFullModelIntField);
			// In R-squared mode the full-model predictor count is used.
			minValueSampleSize = (includeIntercept ? fullValue+2 : fullValue+1);
			
		} else {

			Integer numPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInModelIntField);
			minValueSampleSize = (includeIntercept ? numPredictors+2 : numPredictors+1);
		}
		
		return minValueSampleSize;

	}
	

	/**
	 * Upper end of the sample-size range handed to the plot sub-dialog: the active mode's
	 * predictor count plus 5000, so 3 predictors gives 5003. The intercept setting does not change
	 * it.
	 */
	private int getRangeMaxValue() {
		int maxValue = -1;
		boolean includeIntercept =     mIncludeInteceptCheck.isSelected();
		if (mSpecifyRSquaredFullModelRB.isSelected()) {
			maxValue = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInFullModelIntField);
			maxValue += 5000;

		} else {
			
			maxValue = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInModelIntField);
			maxValue += 5000;
		}
		return maxValue;
	}	
	
	@Override
	public boolean okPastePressed() {
		boolean isEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();
		boolean enablePlotButton = canEnablePlotButton();
		boolean plotDependentFieldsReset = false;
		// Stored plot settings matter only when the plot is available, so the sub-dialog's check
		// is skipped otherwise.
		if (enablePlotButton) {
			plotDependentFieldsReset = PowerAnalysisUnivariateRegressionLinearPlotSubDlg.doesModelChangeRequireReselections(getDialogDataModel());
		}
		
        Integer sampleSizeEdit = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mSampleSizeIntField, mEstimatePowerRadio.isSelected());
        
        // The model changed after plot choices were made, so the user is stopped and told the plot
        // selections need to be made again.
        if (plotDependentFieldsReset) {
        	SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT"), "");
        	return false;
        }
        
        // Only estimate-power mode uses the sample-size field. For example, with 3 predictors and
        // the intercept, entering 4 fails against the minimum of 5, and 5 is shown in the message.
        if (mEstimatePowerRadio.isSelected() && (sampleSizeEdit != null)) {
            int minSampleSize = getSampleSizeMinValue();
            
        	int sampleSize = sampleSizeEdit.intValue();
            if (sampleSize < minSampleSize) {
                SpssAlertOptionPane.showErrorMessageDialog(this, MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_SAMPLE_SIZE_ERROR"), minSampleSize), "");
                mSampleSizeIntField.requestFocusInWindow();
                return false;
            }

        	
        }
        // Partial-correlation mode: the test predictors must be a subset of the model's
        // predictors.
        if (mPopulationMultiPartailCorrelationRB.isSelected()) {
			Integer numPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInModelIntField);
			Integer numTestPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mNumTestPredictorsIntField);

			Double pmpc = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mPopulationMultiPartailCorrelationFloatEdit);
        	
        	// For example, 3 total and 4 test predictors fails, and 3 is shown as the allowed
        	// maximum.
        	if (numTestPredictors > numPredictors) {
                SpssAlertOptionPane.showErrorMessageDialog(this, MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_TEST_PREDICTORS_ERROR"), numPredictors), "");
                mNumTestPredictorsIntField.requestFocusInWindow();
                return false;
        	}
        	// A zero partial correlation is rejected only when estimating sample size; the Double
        	// is unboxed for the comparison with 0.
        	if (isEstimateSampleSize && (pmpc == 0)) {
                SpssAlertOptionPane.showErrorMessageDialog(this, MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_VALUE_EQUAL_ZERO_ERROR"), 0), "");
                mPopulationMultiPartailCorrelationFloatEdit.requestFocusInWindow();
                return false;
        		
        		
        		
        	}
        	
        }
        
        // R-squared mode: the nested model may not have more predictors than the full model.
        if (mSpecifyRSquaredFullModelRB.isSelected()) {
			Integer fullModelPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInFullModelIntField);
			Integer nestedModelPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInNestedModelIntField);
			
			if (nestedModelPredictors > fullModelPredictors) {
                SpssAlertOptionPane.showErrorMessageDialog(this, MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_VALUE_LESS_THAN_EQUAL_ERROR"), fullModelPredictors), "");
                mTotalNumPredictorsInNestedModelIntField.requestFocusInWindow();
                return false;
			} else {
				Double fullModelValue = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mSpecifyRSquaredFullModelFloatField);
				Double nestedModelValue = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mSpecifyRSquaredNestedModelFloatField);
				
				// When estimating sample size, a nested R-squared equal to the full one passes.
				// When estimating power, it must be strictly smaller, so full 0.5 with nested 0.5
				// fails only in that mode.
				if (isEstimateSampleSize) {
					if (nestedModelValue > fullModelValue) {
		                SpssAlertOptionPane.showErrorMessageDialog(this, MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_VALUE_LESS_THAN_EQUAL_ERROR"), fullModelValue), "");
		                mSpecifyRSquaredNestedModelFloatField.requestFocusInWindow();
		                return false;
					}
				} else {
					if (nestedModelValue >= fullModelValue) {
		                SpssAlertOptionPane.showErrorMessageDialog(this, MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_VALUE_LESS_ERROR"), fullModelValue), "");
		                mSpecifyRSquaredNestedModelFloatField.requestFocusInWindow();
		                return false;
						
					}
					
				}
				
			}
			
        	
        }
        

        
		return super.okPastePressed();
	}

	@Override
	public void reset() {
		super.reset();
		setDefaults();
		enableOkPaste(false);
	}

	@Override
	public String getDialogHelpID() {
		return "idh_power_regression";
	}
	
	@Override
	public String getIActionKey() {
		return "analyze_power_analysys_univariate_regression_linear";
	}

	@Override
	public String generateSyntax() {
		StringBuffer syntax = SyntaxUtil.startSyntax();
		DialogDataModel exp = getDialogDataModel();
		boolean powerTable = mEstimateSampleSizeRadio.isSelected();
		syntax.append("POWER UNIVARIATE LINEAR");
		
		String mainDialogSyntax = getMainDialogSyntax(exp);
		if (mainDialogSyntax.trim().length() > 0) {
			syntax.append("\n");
			syntax.append(mainDialogSyntax);
		}
		if (canEnablePlotButton()) {
			String plotSubDlgSyntax = PowerAnalysisUnivariateRegressionLinearPlotSubDlg.getSubDialogSyntax(exp);
			
			if (plotSubDlgSyntax.trim().length() > 0) {
				syntax.append("\n");
				syntax.append(plotSubDlgSyntax);
			}
		}
		
		syntax.append(SyntaxUtil.terminateSyntax());
		return syntax.toString();
	}

	/**
	 * Writes /PARAMETERS with MODEL, SIGNIFICANCE, POWER or N, predictor counts, effect size and
	 * INTERCEPT. For example, fixed predictors, 0.05, power 0.8, partial correlation 0.3, 3 total
	 * and 1 test predictor with intercept yields MODEL=FIXED SIGNIFICANCE=0.05 POWER=0.8
	 * TOTAL_PREDICTORS=3 TEST_PREDICTORS=1 PARTIAL_CORR =0.3 INTERCEPT =TRUE after the subcommand.
	 */
	public String getMainDialogSyntax(DialogDataModel exp) {
		StringBuffer mainSyntax = new StringBuffer();

		// Despite its name, this is true when the user supplies power (sample-size radio chosen),
		// which is why it selects POWER= below.
		boolean estimatePower = mEstimateSampleSizeRadio.isSelected();
		
		mainSyntax.append(SyntaxUtil.getSubCommand("/PARAMETERS"));
		
		
		boolean modelPredictorsAssumed = mPredictorsAssumedFixedRB.isSelected();	
		mainSyntax.append(" MODEL=");
		mainSyntax.append((modelPredictorsAssumed ? "FIXED" :"RANDOM"));
		
		mainSyntax.append(" SIGNIFICANCE=");
		mainSyntax.append(PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mSignificanceLevelField));
		
		// Power and N are copied as raw field text, not as parsed numbers.
		if (estimatePower) {
			String powerEditValue = mPowerDoubleEditField.getText();
			mainSyntax.append(" POWER=");
			mainSyntax.append(powerEditValue);
		} else {
			String sampleSizeEditValue =  mSampleSizeIntField.getText();
			mainSyntax.append(" N=");
			mainSyntax.append(sampleSizeEditValue);
		}
		
		// All field values are parsed up front; only the ones matching the active mode are written
		// below.
		Boolean specifyRSquaredValues= mSpecifyRSquaredFullModelRB.isSelected();
		Double pmpc = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mPopulationMultiPartailCorrelationFloatEdit);
		Integer numPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInModelIntField);
		Integer numTestPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mNumTestPredictorsIntField);
		Double fullModelRSquaredValue = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mSpecifyRSquaredFullModelFloatField);
		Double nestedModelRSquaredValue = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mSpecifyRSquaredNestedModelFloatField);
		Integer fullModelTotalPredictorsValue = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInFullModelIntField);
		Integer nestedModelTotalPredictorsValue = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInNestedModelIntField);
		
		mainSyntax.append(" TOTAL_PREDICTORS=");
		mainSyntax.append(specifyRSquaredValues ? fullModelTotalPredictorsValue : numPredictors);
		
		// In R-squared mode the nested model's predictor count is written as TEST_PREDICTORS.
		mainSyntax.append(" TEST_PREDICTORS=");
		mainSyntax.append(specifyRSquaredValues ? nestedModelTotalPredictorsValue : numTestPredictors);
		
		if (specifyRSquaredValues) {
			mainSyntax.append(" FULL_MODEL=");
			mainSyntax.append(fullModelRSquaredValue);
			
			mainSyntax.append(" NESTED_MODEL=");
			mainSyntax.append(nestedModelRSquaredValue);
			
			
		} else {
			mainSyntax.append(" PARTIAL_CORR =");
			mainSyntax.append(pmpc);
		}
		
		boolean includeIntercept = mIncludeInteceptCheck.isSelected();

		mainSyntax.append(" INTERCEPT =");
		mainSyntax.append(includeIntercept ? "TRUE" : "FALSE");
		
		return mainSyntax.toString();
			
		}
	


	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel pnlOptionButtons = super.setupOptionsButtonPanel();

		ToggleButtonAction act = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {
			@Override
			public void actionPerformed(ActionEvent e) {
				runPlotSubDialog();
			}
		};
	
		mPlotButton = new JButton(act);
		addOptionsPanelButton(pnlOptionButtons, mPlotButton);
		return pnlOptionButtons;
	}
	@Override
	protected void init() {
		super.init();
		initVars();
		setupMainPanel(this.getViewPanel());
		pack();
		processControlStates();
		setMyFocusTraversalPolicy();
	}
	
	/**
	 * Rebuilt after each selection change because the tab order includes only the controls of the
	 * chosen modes.
	 */
	public void setMyFocusTraversalPolicy() {
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(setTabTraversal(), false);
		this.setFocusTraversalPolicy(policy);
	}
	
	/**
	 * Creates every control and attaches listeners. Item listeners built with true (the two model
	 * radios and the intercept box) clear plot settings on change. The total-predictor fields of
	 * both modes use PlotDependentDocumentListener for the same reason, while other fields use
	 * MyDocumentListener, which only refreshes enabled states.
	 */
	private void initVars() {
		mSampleSizeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_UR_LINEAR_SAMPLE_SIZE");
		mSampleSizeIntField = getSampleSizeField(mSampleSizeLabel);
		

		mEstimateSampleSizeRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO"));
		mEstimateSampleSizeRadio.addItemListener(new MyItemListener(false));
		
		mEstimatePowerRadio     = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_UR_LINEAR_RADIO"));
		mEstimatePowerRadio.addItemListener(new MyItemListener(false));
		
		// The power and sample-size radios share a local group, which enforces that exactly one
		// mode is chosen.
		SpssButtonGroup buttonGroup = new SpssButtonGroup();
		buttonGroup.add(mEstimateSampleSizeRadio);
		buttonGroup.add(mEstimatePowerRadio);
		
		mPowerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_POWER_LABEL");
		// Power input, bounded by 0.0 and 1.0 at construction, with both ends marked not included.
		mPowerDoubleEditField = new FloatTextField(0.0, 1.0, 5, true);
		mPowerDoubleEditField.setIncludeMinRange(false);
		mPowerDoubleEditField.setIncludeMaxRange(false);

		mPowerDoubleEditField.setAction(new TextFieldAction(this, POWER_EDIT_KEY));
		mPowerDoubleEditField.setPreferredSize(new Dimension(50, 25));
		mPowerDoubleEditField.getDocument().addDocumentListener(new MyDocumentListener());
		mPowerLabel.setLabelFor(mPowerDoubleEditField);
		
		mPopulationMultiPartailCorrelationRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_UR_LINEAR_SPECIFY_POP_MULTIPLE_PARTIAL_CORRELATION_RB"));	
		// Switching model specification changes what the plot depends on, so this listener clears
		// plot settings.
		mPopulationMultiPartailCorrelationRB.addItemListener(new MyItemListener(true));
		mPopulationMultiPartailCorrelationFloatEdit = getPopulationMultiPartailCorrelationFloatEdit("IDS_POWER_ANALYSIS_UR_LINEAR_SPECIFY_POP_MULTIPLE_PARTIAL_CORRELATION_EDIT");
		
		mTotalNumPredictorsInModelLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_MODEL_LABEL");
		mTotalNumPredictorsInModelIntField = getTotalNumPredictorsInModel("IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_MODEL_EDIT");
		
		mTotalNumPredictorsInModelLabel.setLabelFor(mTotalNumPredictorsInModelIntField);
		
		mNumTestPredictorsLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_UR_LINEAR_NUM_TEST_PREDICTORS_LABEL");
		mNumTestPredictorsIntField =   getNumTestPredictorsEdit("IDS_POWER_ANALYSIS_UR_LINEAR_NUM_TEST_PREDICTORS_FIELD");
		mNumTestPredictorsLabel.setLabelFor(mNumTestPredictorsIntField);
		
		mSpecifyRSquaredFullModelRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_UR_LINEAR_SPECIFY_RSQUARED_VALUES_FULL_MODEL_RB"));
		mSpecifyRSquaredFullModelRB.addItemListener(new MyItemListener(true));
		mSpecifyRSquaredFullModelLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_UR_LINEAR_SPECIFY_RSQUARED_VALUES_FULL_MODEL_LABEL");
		mSpecifyRSquaredFullModelFloatField = getSpecifyRSquaredFullModelFloatField("IDS_POWER_ANALYSIS_UR_LINEAR_POOLED_STD_DEVIATION_GROUP_ONE_EDIT",mSpecifyRSquaredFullModelLabel);

		mSpecifyRSquaredNestedModelLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_UR_LINEAR_NESTED_MODEL_LABEL");
		mSpecifyRSquaredNestedModelFloatField = getSpecifyRSquaredNestedModelFloatField("IDS_POWER_ANALYSIS_UR_LINEAR_NESTED_MODEL_FIELD", mSpecifyRSquaredNestedModelLabel);
		
		mTotalNumPredictorsInFullModelLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_FULL_MODEL_LABEL");
		// Built by the same factory as the partial-correlation total field, so editing the
		// full-model count also clears plot settings.
		mTotalNumPredictorsInFullModelIntField = getTotalNumPredictorsInModel("IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_FULL_MODEL_EDIT");
		mTotalNumPredictorsInFullModelLabel.setLabelFor(mTotalNumPredictorsInFullModelIntField);
		
		mTotalNumPredictorsInNestedModelLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_NESTED_MODEL_LABEL");
		mTotalNumPredictorsInNestedModelIntField = getTotalNumPredictorsNestedModel("IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_NESTED_MODEL_EDIT");
		mTotalNumPredictorsInNestedModelLabel.setLabelFor(mTotalNumPredictorsInNestedModelIntField);
		
		mPopulationRSquareRBGroup = new SpssButtonGroup();
		mPopulationRSquareRBGroup.add(mPopulationMultiPartailCorrelationRB);
		mPopulationRSquareRBGroup.add(mSpecifyRSquaredFullModelRB);
		
		
		mPredictorsAssumedFixedRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_UR_LINEAR_PREDICTORS_ASSUMED_FIXED_RB"));
		// The fixed/random choice only refreshes states and does not clear plot settings.
		mPredictorsAssumedFixedRB.addItemListener(new MyItemListener(false));
		
		mPredictorsAssumedRandomRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_UR_LINEAR_PREDICTORS_ASSUMED_RANDOM_RB"));
		mPredictorsAssumedRandomRB.addItemListener(new MyItemListener(false));
		
		mPredictorsAssumedRBGroup = new SpssButtonGroup();
		mPredictorsAssumedRBGroup.add(mPredictorsAssumedFixedRB);
		mPredictorsAssumedRBGroup.add(mPredictorsAssumedRandomRB);
		
		// Significance input bounded by 0.0 and 1.0; setDefaults fills it with 0.05.
		mSignificanceLevelField = new FloatTextField(0.0, 1.0, 5, true);
		mSignificanceLevelField.setAllowMinMax(false, false);
		mSignificanceLevelField.setColumns(8);

		mSignificanceLevelField.setAction(new TextFieldAction(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL));
		mSignificanceLevelField.getDocument().addDocumentListener(new MyDocumentListener());
		mSignificanceLevelLabel = DialogUtil.createLabel(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL);
		mSignificanceLevelLabel.setLabelFor(mSignificanceLevelField);
		
		
		mIncludeInteceptCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_UR_LINEAR_INCLUDE_INTERCEPT_CHECK"));
		// Passes true because the intercept changes the minimum sample size and the plot model.
		mIncludeInteceptCheck.addItemListener(new MyItemListener(true));

	}
	
	/**
	 * Clears plot settings in the data model that depend on the model definition, using the
	 * sub-dialog's static helper.
	 */
	private void processDirectionChange() {
		PowerAnalysisUnivariateRegressionLinearPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel());
	}

	/**
	 * R-squared input for the full model, bounded by 0.0 and 1.0 with both ends marked not
	 * included. Its label, when given, is linked for accessibility and mnemonics. Edits only
	 * refresh enabled states.
	 */
	private FloatTextField getSpecifyRSquaredFullModelFloatField(String locale, JLabel popStdDevLabel) {
		FloatTextField fd = new FloatTextField(0.0, 1.0, 5, true);
		fd.setIncludeMinRange(false);
		fd.setIncludeMaxRange(false);
		
		fd.setAction(new TextFieldAction(this, locale));
		fd.setPreferredSize(new Dimension(50, 25));
		fd.getDocument().addDocumentListener(new MyDocumentListener());
		if (popStdDevLabel != null) {
			popStdDevLabel.setLabelFor(fd);
		}
		return fd;
		
	}

	/**
	 * Configured the same way as the full-model R-squared field, for the nested model's value.
	 */
	private FloatTextField getSpecifyRSquaredNestedModelFloatField(String locale, JLabel popStdDevLabel) {
		FloatTextField fd = new FloatTextField(0.0, 1.0, 5, true);
		fd.setIncludeMinRange(false);
		fd.setIncludeMaxRange(false);
		
		fd.setAction(new TextFieldAction(this, locale));
		fd.setPreferredSize(new Dimension(50, 25));
		fd.getDocument().addDocumentListener(new MyDocumentListener());
		if (popStdDevLabel != null) {
			popStdDevLabel.setLabelFor(fd);
		}
		return fd;
		
	}
	
	/**
	 * Partial-correlation input, constructed with bounds -1.0 and 1.0 rather than the 0 to 1
	 * bounds of the R-squared fields.
	 */
	private FloatTextField getPopulationMultiPartailCorrelationFloatEdit(String locale) {
		FloatTextField fd = new FloatTextField(-1.0, 1.0, 5, false);
		fd.setAllowMinMax(false, false);
		fd.setAction(new TextFieldAction(this, locale));
		fd.setPreferredSize(new Dimension(50, 25));
		fd.getDocument().addDocumentListener(new MyDocumentListener());
		return fd;
		
	}
	

	/**
	 * Integer field with a minimum of 1, used for the total predictors of either mode. Its
	 * listener also clears plot settings, because this count sets the plot's sample-size range.
	 */
	private IntTextField getTotalNumPredictorsInModel(String locale) {
		IntTextField fd = new IntTextField(1, Integer.MAX_VALUE, true);
		fd.setAllowMinMax(true, true);
		fd.setAction(new TextFieldAction(this, locale));
		fd.setPreferredSize(new Dimension(50, 25));
		fd.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		return fd;
		
	}
	
	/**
	 * Integer field with a minimum of 1 for the test predictor count; edits only refresh enabled
	 * states.
	 */
	private IntTextField getNumTestPredictorsEdit(String locale) {
		IntTextField fd = new IntTextField(1, Integer.MAX_VALUE, true);
		fd.setAllowMinMax(true, true);
		fd.setAction(new TextFieldAction(this, locale));
		fd.setPreferredSize(new Dimension(50, 25));
		fd.getDocument().addDocumentListener(new MyDocumentListener());
		return fd;
		
	}
	
	/**
	 * Same setup as the test-predictor field, for the nested model's predictor count; changes do
	 * not clear plot settings.
	 */
	private IntTextField getTotalNumPredictorsNestedModel(String locale) {
		IntTextField fd = new IntTextField(1, Integer.MAX_VALUE, true);
		fd.setAllowMinMax(true, true);
		fd.setAction(new TextFieldAction(this, locale));
		fd.setPreferredSize(new Dimension(50, 25));
		fd.getDocument().addDocumentListener(new MyDocumentListener());
		return fd;
	}
	/**
	 * Sample-size input constructed with a lower bound of 2; its label is linked to it.
	 */
	private IntTextField getSampleSizeField(JLabel sampleSizeLabel) {
		IntTextField sampleSizeField = new IntTextField(2, Integer.MAX_VALUE, true);
		sampleSizeField.setAllowMinMax(false, true);

		sampleSizeField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_UR_LINEAR_SAMPLE_SIZE"));
		sampleSizeField.setPreferredSize(new Dimension(50, 25));
		sampleSizeLabel.setLabelFor(sampleSizeField);
		sampleSizeField.getDocument().addDocumentListener(new MyDocumentListener());
		return sampleSizeField;
	}


	/**
	 * Lists focusable controls in tab order: only the selected radio of each group, the input that
	 * radio enables, the active model block, significance, intercept, then every JButton in the
	 * options panel and every component in the command panel. For example, in sample-size and
	 * partial-correlation modes it runs through the sample-size radio, power field, correlation
	 * radio, correlation field, total and test counts, and then the rest.
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> traversalList = new Vector<Object>();
		
		boolean estimateSampleSize = mEstimateSampleSizeRadio.isSelected();
		traversalList.add((estimateSampleSize ? mEstimateSampleSizeRadio : mEstimatePowerRadio));

		if (estimateSampleSize) {
			traversalList.add(mPowerDoubleEditField);
		} else {
			traversalList.add(mSampleSizeIntField);
		}
		
		
		if (mPopulationMultiPartailCorrelationRB.isSelected()) {
			traversalList.add(mPopulationMultiPartailCorrelationRB);
			traversalList.add(mPopulationMultiPartailCorrelationFloatEdit);
			traversalList.add(mTotalNumPredictorsInModelIntField);
			traversalList.add(mNumTestPredictorsIntField);

		} else {
			traversalList.add(mSpecifyRSquaredFullModelRB);
			traversalList.add(mSpecifyRSquaredFullModelFloatField);
			traversalList.add(mSpecifyRSquaredNestedModelFloatField);
			traversalList.add(mTotalNumPredictorsInFullModelIntField);
			traversalList.add(mTotalNumPredictorsInNestedModelIntField);
		}
		
		traversalList.add(mSignificanceLevelField);
		traversalList.add(mIncludeInteceptCheck);

		traversalList.add((mPredictorsAssumedFixedRB.isSelected() ? mPredictorsAssumedFixedRB:mPredictorsAssumedRandomRB));
		
		for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
			if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
				traversalList.add(mOptionButtonPanel.getComponent(i));
			}
		}
		
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			traversalList.add(mCmdButtonPanel.getComponent(i));
		}
		
		return traversalList;
	}	
	

	/**
	 * Lays out the main panel in GridBag rows 0 to 7: the top mode/assumption panel, the
	 * partial-correlation row, the indented predictor counts, the R-squared row, the indented
	 * full/nested counts, significance, the intercept box and a spacer. The spacer has weighty 1,
	 * so extra height collects at the bottom instead of spreading the rows apart.
	 */
	private void setupMainPanel(JPanel mainPanel) {
		JPanel testAssumptionsPanel = new JPanel(true);
		mainPanel.setLayout(new GridBagLayout());
		TitledBorder testAssumptionsBoarder = new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX"));
		mainPanel.setBorder(testAssumptionsBoarder);
		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 1;
		cons.weighty = 0;
		Insets labelInsets = DialogUtil.getStandardControlInsets();
		Insets levelOneInsets = new Insets(labelInsets.top, 20, labelInsets.bottom, labelInsets.right);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		JPanel topPanel = createTopPanel();
				
		JPanel popMultiPartailCorrelationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		popMultiPartailCorrelationPanel.add(mPopulationMultiPartailCorrelationRB);
		popMultiPartailCorrelationPanel.add(mPopulationMultiPartailCorrelationFloatEdit);
		
		JPanel numPredictorsPanel = createNumPredictorsNumTestPredictorsPanel();
		
		JPanel rSquaredFullModelNestedModelPanel = createRSquaredFullModelNestedModePanel();
		
		JPanel significanceLevelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		significanceLevelPanel.add(mSignificanceLevelLabel);
		significanceLevelPanel.add(mSignificanceLevelField);
		cons.weightx = 1;
		cons.weighty = 0;
		cons.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mainPanel, topPanel, cons, 0, 0, 1, 1, anchor, BASE_INSETS);		
		
		cons.weightx = 0;
		cons.weighty = 0;
		cons.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mainPanel, popMultiPartailCorrelationPanel, cons, 0, 1, 1, 1, anchor, BASE_INSETS);
		
		DialogUtil.addUsingGBL(mainPanel, numPredictorsPanel, cons, 0, 2, 1, 1, anchor, LEVEL_ONE_INSETS);
		// Shifted 5 pixels left so the R-squared radio lines up with the partial-correlation radio
		// above it, whose FlowLayout panel adds its own padding.
		Insets radioInsets = new Insets(BASE_INSETS.top, BASE_INSETS.left - 5, BASE_INSETS.bottom, BASE_INSETS.right);
		DialogUtil.addUsingGBL(mainPanel, getRSquaredRadioRowPanel(), cons, 0, 3, 2, 1, anchor, radioInsets);
		
		DialogUtil.addUsingGBL(mainPanel, rSquaredFullModelNestedModelPanel, cons, 0, 4, 2, 1, anchor, LEVEL_ONE_INSETS);
		

		DialogUtil.addUsingGBL(mainPanel, significanceLevelPanel, cons, 0, 5, 2, 1, anchor, BASE_INSETS);
		// 8 extra pixels above the intercept box set it apart from the significance row.
		Insets checkIncludeInterceptInsets = new Insets(BASE_INSETS.top+8, BASE_INSETS.left, BASE_INSETS.bottom, BASE_INSETS.right);
		DialogUtil.addUsingGBL(mainPanel,mIncludeInteceptCheck, cons, 0, 6, 2, 1, anchor, checkIncludeInterceptInsets);
		
		cons.weightx = 1;		// fill the leftover space
		cons.weighty = 1;
		cons.fill = GridBagConstraints.BOTH;
		JPanel spacerPanel = new JPanel();
		DialogUtil.addUsingGBL(mainPanel, spacerPanel, cons, 0, 7, 1, 1, anchor, labelInsets);
	}

	/**
	 * Places the estimate-mode block and the model-assumptions box side by side, giving them 0.7
	 * and 0.3 of any extra width.
	 */
	private JPanel createTopPanel() {
		JPanel topPanel = new JPanel(true);
		topPanel.setLayout(new GridBagLayout());
		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 1;
		cons.weighty = 0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		cons.fill = GridBagConstraints.HORIZONTAL;
		JPanel sampleSizePowerEditPanel = createSampleSizePowerEditPanel();
		JPanel testPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		testPanel.add(sampleSizePowerEditPanel);

		
		cons.weightx = .7;
		DialogUtil.addUsingGBL(topPanel, testPanel, cons, 0, 0, 1, 1, anchor, BASE_INSETS);

		cons.weightx = .3;
		JPanel modelPanel = createModelAssumptionsPanel();
		DialogUtil.addUsingGBL(topPanel, modelPanel, cons, 1, 0, 1, 1, anchor, BASE_INSETS);
		
		return topPanel;
	}

	/**
	 * Titled box with the fixed-predictor radio above the random one, filling horizontally.
	 */
	private JPanel createModelAssumptionsPanel() {
		JPanel modelAssumptionsPanel = new JPanel(true);
		modelAssumptionsPanel.setLayout(new GridBagLayout());
		String resourceString = getResString("IDS_POWER_ANALYSIS_UR_LINEAR_MODEL_ASSUMPTION_GRPBOX");
		
		 TitledBorder modelAssumptionsBoarder = new TitledBorder(resourceString);
		 modelAssumptionsPanel.setBorder(modelAssumptionsBoarder);
		 
		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 1;
		cons.weighty = 0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		cons.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(modelAssumptionsPanel, mPredictorsAssumedFixedRB, cons, 0, 0, 1, 1, anchor, BASE_INSETS);		
		DialogUtil.addUsingGBL(modelAssumptionsPanel, mPredictorsAssumedRandomRB, cons, 0, 1, 1, 1, anchor, BASE_INSETS);
		return modelAssumptionsPanel;
	}		

	/**
	 * Builds the same titled box without horizontal fill and with a fixed preferred size of 200 by
	 * 75 pixels.
	 */
	private JPanel createModelAssumptionsPanel_GOOD() {
		JPanel modelAssumptionsPanel = new JPanel(true);
		modelAssumptionsPanel.setLayout(new GridBagLayout());
		String resourceString = getResString("IDS_POWER_ANALYSIS_UR_LINEAR_MODEL_ASSUMPTION_GRPBOX");
		
		 TitledBorder modelAssumptionsBoarder = new TitledBorder(resourceString);
		 modelAssumptionsPanel.setBorder(modelAssumptionsBoarder);
		 
		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 1;
		cons.weighty = 0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		cons.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(modelAssumptionsPanel, mPredictorsAssumedFixedRB, cons, 0, 0, 1, 1, anchor, BASE_INSETS);		
		DialogUtil.addUsingGBL(modelAssumptionsPanel, mPredictorsAssumedRandomRB, cons, 0, 1, 1, 1, anchor, BASE_INSETS);
		modelAssumptionsPanel.setPreferredSize(new Dimension(200, 75));
		return modelAssumptionsPanel;
	}		

	
	/**
	 * Puts the total and test predictor label-field pairs in one row with a 10-pixel horizontal
	 * gap and no vertical gap.
	 */
	private JPanel createNumPredictorsNumTestPredictorsPanel() {
		JPanel modelNumPredictorsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		modelNumPredictorsPanel.add(mTotalNumPredictorsInModelLabel);
		modelNumPredictorsPanel.add(mTotalNumPredictorsInModelIntField);
		
		JPanel modelNumTestPredictorsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		modelNumTestPredictorsPanel.add(mNumTestPredictorsLabel);
		modelNumTestPredictorsPanel.add(mNumTestPredictorsIntField);
		
		JPanel numPredictorsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		numPredictorsPanel.add(modelNumPredictorsPanel);
		numPredictorsPanel.add(modelNumTestPredictorsPanel);
		
		return numPredictorsPanel;
	}


	/**
	 * Stacks each radio with the input it enables indented beneath it: the sample-size radio over
	 * the power field, then the power radio over the sample-size field.
	 */
	private JPanel createSampleSizePowerEditPanel() {
		JPanel sampleSizePowerEditPanel = new JPanel(true);
		sampleSizePowerEditPanel.setLayout(new GridBagLayout());
		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 1;
		cons.weighty = 0;

		JPanel sampleSizePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		sampleSizePanel.add(mSampleSizeLabel);
		sampleSizePanel.add(mSampleSizeIntField);
		
		JPanel powerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		powerPanel.add(mPowerLabel);
		powerPanel.add(mPowerDoubleEditField);
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		cons.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(sampleSizePowerEditPanel, mEstimateSampleSizeRadio, cons, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(sampleSizePowerEditPanel, powerPanel, cons, 0, 1, 1, 1, anchor, LEVEL_ONE_INSETS);
		DialogUtil.addUsingGBL(sampleSizePowerEditPanel, mEstimatePowerRadio, cons, 0, 2, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(sampleSizePowerEditPanel, sampleSizePanel, cons, 0, 3, 1, 1, anchor, LEVEL_ONE_INSETS);
		

		return sampleSizePowerEditPanel;
	}		
	
	/**
	 * One row holding the R-squared radio with the full-model label and field, followed by the
	 * nested-model label and field.
	 */
	private JPanel getRSquaredRadioRowPanel() {
		JPanel popRSquaredFullModelRow = new JPanel(new FlowLayout(FlowLayout.LEFT));
		popRSquaredFullModelRow.add(mSpecifyRSquaredFullModelRB);
		popRSquaredFullModelRow.add(mSpecifyRSquaredFullModelLabel);
		popRSquaredFullModelRow.add(mSpecifyRSquaredFullModelFloatField);
		
		
		JPanel popRSquaredNestedModelRow = new JPanel(new FlowLayout(FlowLayout.LEFT));
		popRSquaredNestedModelRow.add(mSpecifyRSquaredNestedModelLabel);
		popRSquaredNestedModelRow.add(mSpecifyRSquaredNestedModelFloatField);
		
		JPanel specifyRSquaredValuesPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		specifyRSquaredValuesPanel.add(popRSquaredFullModelRow);
		specifyRSquaredValuesPanel.add(popRSquaredNestedModelRow);

		return specifyRSquaredValuesPanel;
	}

	/**
	 * Puts the full and nested predictor counts in one row with a 10-pixel gap.
	 */
	private JPanel createRSquaredFullModelNestedModePanel() {
		JPanel rSquaredFullModelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		rSquaredFullModelPanel.add(mTotalNumPredictorsInFullModelLabel);
		rSquaredFullModelPanel.add(mTotalNumPredictorsInFullModelIntField);

		JPanel rSquaredNestedModelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		rSquaredNestedModelPanel.add(mTotalNumPredictorsInNestedModelLabel);
		rSquaredNestedModelPanel.add(mTotalNumPredictorsInNestedModelIntField);
		JPanel rSquaredFullModelNestedModePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		rSquaredFullModelNestedModePanel.add(rSquaredFullModelPanel);
		rSquaredFullModelNestedModePanel.add(rSquaredNestedModelPanel);
		
		return rSquaredFullModelNestedModePanel;
	}
	
	/**
	 * Joins the dialog title and the sub-dialog name with a colon. When the locale string is
	 * exactly "fr", a space comes before the colon too, giving "Title : Plot" instead of "Title:
	 * Plot".
	 */
	private String getSubDialogTitle(String subDialogName) {
		StringBuffer title = new StringBuffer(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_TITLE"));
		final Locale SUBDLG_LOCALE = ComponentState.getILangLocale();
	    if (SUBDLG_LOCALE.toString().equals("fr")) {
	      title.append(" : ");
	    }
	    else {
	      title.append(": ");
	    }
	    title.append(subDialogName);
	    return  title.toString();

	}
	
	/**
	 * Opens the plot sub-dialog with a sample-size range taken from the current model. For
	 * example, 3 predictors with intercept gives min 5 and max 5003. It is reached only through
	 * the Plot button, which is enabled only when the predictor count these methods unbox is
	 * present.
	 */
	private void runPlotSubDialog() {
		boolean modelChanged = false;
		String subTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
		
		int minValueSampleSize = getSampleSizeMinValue();
		int maxValue = getRangeMaxValue();
		PowerAnalysisUnivariateRegressionLinearPlotSubDlg plotDialog = new PowerAnalysisUnivariateRegressionLinearPlotSubDlg(this, subTitle, minValueSampleSize, maxValue);
		
		runSubDialog(plotDialog);
	}
	
	/**
	 * Clears plot settings in the shared data model that become invalid when the model definition
	 * changes.
	 */
	private void resetPlotModelDependentFields() {
		PowerAnalysisUnivariateRegressionLinearPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel());
	}
	
	/**
	 * Refreshes enabled states first, then clears plot settings unless values are being loaded
	 * from code.
	 */
	private void processPlotDependentControl() {
		processControlStates();
		if (!mLoadingDialogState) {
			resetPlotModelDependentFields();
		}
	}
	
	/**
	 * Item listener whose constructor flag says whether the control defines the plot's model.
	 * Switching within a radio group delivers both a deselect and a select event, so the handler
	 * runs twice; each pass computes the same resulting state.
	 */
	class MyItemListener implements ItemListener {
		
		boolean mChangeEffectsPlotModel;
		public MyItemListener(boolean changeEffectsPlotModel) {
			mChangeEffectsPlotModel = changeEffectsPlotModel;
		}
		
		@Override
		public void itemStateChanged(ItemEvent e) {
			// Plot settings are cleared before states are refreshed; loading skips the clear so
			// restored settings survive.
			if (mChangeEffectsPlotModel && !mLoadingDialogState) {
				resetPlotModelDependentFields();
			}
			processControlStates();
			// The tab order is rebuilt because the selected radio and the active inputs may have
			// changed.
			setMyFocusTraversalPolicy();
		}
		
	}
	
	/**
	 * Text edits only change which inputs are filled, so they just refresh enabled states and
	 * OK/Paste.
	 */
	class MyDocumentListener implements DocumentListener {

		@Override
		public void insertUpdate(DocumentEvent event) {
			processControlStates();
		}

		@Override
		public void removeUpdate(DocumentEvent event) {
			processControlStates();
		}

		@Override
		public void changedUpdate(DocumentEvent event) {
			processControlStates();
		}
		
	}
	
	/**
	 * Used on total-predictor fields, where any text edit both refreshes states and, outside
	 * loading, clears plot settings.
	 */
	class PlotDependentDocumentListener implements DocumentListener {

		@Override
		public void insertUpdate(DocumentEvent event) {
			processPlotDependentControl();
		}

		@Override
		public void removeUpdate(DocumentEvent event) {
			processPlotDependentControl();
		}

		@Override
		public void changedUpdate(DocumentEvent event) {
			processPlotDependentControl();
		}
		
	}
	
}
