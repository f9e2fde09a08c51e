package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.univariate_regression;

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

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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

/**
 * Adds the regression-specific controls, enable rules, validation and syntax on top of the
 * inherited power analysis dialog, which provides the data model, resource lookup, view panel,
 * option and command button panels, sub-dialog runner and OK/Paste handling used below.
 */
public class PowerAnalysisUnivariateRegressionLinearDlg extends BasePowerAnalysisDlg {
	
	/**
	 * Action key given to the single power value field's text action.
	 */
	private static final String POWER_EDIT_KEY = "POWER_EDIT_KEY";
	private static final String GROUP_RATIO_EDIT_KEY = "GROUP_RATIO_EDIT_KEY";
	
	/**
	 * Resource key used both as the significance label text and as the action key of the
	 * significance field.
	 */
	public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";

	// ============================ Insets =================================================
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
	/**
	 * Indentation levels: level one shifts the standard left inset right by 20 pixels and level
	 * two by another 20, so a standard left inset of 5 gives 25 and 45.
	 */
	private static final Insets LEVEL_ONE_INSETS =
		new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	private static final Insets LEVEL_TWO_INSETS =
		new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + 20, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right);

	// ======================== Radio Buttons level 1 =================================
	/**
	 * Set test assumptions
	 */
	SpssButtonGroup mTestAssumptionsRBGroup;
	/**
	 * Estimate sample size - main radio button
	 */
	private JRadioButton mEstimateSampleSizeRadio;
	/**
	 * Estimate power - main radio button
	 */
	private JRadioButton mEstimatePowerRadio;

	// ================== Main Panel Controls =======================
	/**
	 * Sample size LABEL - needed for enable disable
	 */
	private JLabel mSampleSizeLabel;
	/**
	 * Sample size edit
	 */
	private IntTextField mSampleSizeIntField;
	/**
	 * Power LABEL - needed for enable disable
	 */
	private JLabel mPowerLabel;
	/**
	 * Power edit
	 */
	private FloatTextField mPowerDoubleEditField;
	/** mSinglePowerRadio and mGridPowerRadio are in a group */
	SpssButtonGroup mSingleOrGridRBGroup;
	/**
	 * single power value
	 */
	private JRadioButton mSinglePowerRadio;
	/**
	 * grid of power values
	 */
	private JRadioButton mGridPowerRadio;
	/**
	 * grid button
	 */
	JButton mGridButton;
	/**
	 * grid example
	 */
	JLabel mGridTextExample;
	/**
	 * grid panel
	 */
	JPanel mGridExamplePanel;

	
	/**
	 * Significance level label and field; the field starts at 0.05 and must hold text for OK/Paste
	 * to enable.
	 */
	private JLabel mSignificanceLevelLabel;
	private FloatTextField mSignificanceLevelField;
	
	/**
	 * Plot button
	 */
	JButton mPlotButton;

	// ======================= Radio Buttons level 2 ========================
	/**
	 * Radio buttons for specifying the population multiple partial
	 * coefficient of determination or the populations coefficient of
	 * determination of the full and nested models
	 */
	private SpssButtonGroup mPopulationRSquareRBGroup;
	/**
	 * Radio button and value field for the partial-correlation route; the field accepts -1.0 to
	 * 1.0, and when this route is chosen the value plus the total and test predictor counts are
	 * required.
	 */
	private JRadioButton mPopulationMultiPartailCorrelationRB;
	private FloatTextField mPopulationMultiPartailCorrelationFloatEdit;
	/*
	 * Total number of predictors in the model
	 */
	private JLabel mTotalNumPredictorsInModelLabel;
	/**
	 * Total predictors for the partial-correlation route; its value sets the sample size bounds,
	 * so edits reset the plot sub-dialog's model fields.
	 */
	private IntTextField mTotalNumPredictorsInModelIntField;
	/*
	 * Number of test predictors in the model
	 */
	private JLabel mNumTestPredictorsLabel;
	/**
	 * Number of test predictors; okPastePressed rejects a count above the total.
	 */
	private IntTextField mNumTestPredictorsIntField;
	/**
	 * Specify RSquared values for full and nested models radio button
	 */
	private JRadioButton mSpecifyRSquaredFullModelRB;
	/**
	 * Specify R^2 of full model label
	 */
	private JLabel mSpecifyRSquaredFullModelLabel;
	/**
	 * Specify R^2 of full model field
	 */
	private FloatTextField mSpecifyRSquaredFullModelFloatField;
	/**
	 * Nested model R-squared; it must be below the full model value when estimating sample size
	 * and may equal it when estimating power.
	 */
	private JLabel mSpecifyRSquaredNestedModelLabel;
	private FloatTextField mSpecifyRSquaredNestedModelFloatField;
	/**
	 * Total number of predictors in full model
	 */
	private JLabel mTotalNumPredictorsInFullModelLabel;
	/** Total number of predictors in full model */
	private IntTextField mTotalNumPredictorsInFullModelIntField;
	/**
	 * Predictor count of the nested model; it must be strictly below the full model count.
	 */
	private JLabel mTotalNumPredictorsInNestedModelLabel;
	private IntTextField mTotalNumPredictorsInNestedModelIntField;

	// ================== Model Assumptions =======================
	/**
	 * Predictors are assumed to be fixed (Default)
	 */
	private SpssButtonGroup mPredictorsAssumedRBGroup;
	/**
	 * Fixed or random predictor assumption, written to syntax as MODEL=FIXED or MODEL=RANDOM.
	 */
	private JRadioButton mPredictorsAssumedFixedRB;
	private JRadioButton mPredictorsAssumedRandomRB;
	/**
	 * Include intecept
	 */
	JCheckBox mIncludeInteceptCheck;
	
	// ======================== Flags ======================
	boolean mLoadingDialogState = false;



	// ================== Constructor ===============================
	public PowerAnalysisUnivariateRegressionLinearDlg(JFrame frame) {
		super(frame, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
		
		setTitle(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_TITLE"));
		setLocationRelativeTo(getParent());

		// Defaults go in before processControlStates so the first enable pass, the focus order and
		// the grid example all reflect them; setDefaults dereferences the controls created in
		// initVars, so they must exist by this point.
		setDefaults();
		processControlStates();
		setMyFocusTraversalPolicy();
		updateGridExampleText();
		
		// The grid example text is clipped to the dialog width, so it is recomputed whenever the
		// dialog is resized.
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				updateGridExampleText();
			}
		});


		
		pack();
	}

	// ================== Methods =======================
	private void updateGridExampleText() {
		String gridText = getGridText();
		String gridTextToDisplay;
		// A blank grid, including the empty string getGridText returns while there is no data
		// model, shows the 'none' resource text instead.
		if (gridText.trim().length() == 0) {
			gridTextToDisplay = getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE");
		} else {
			gridTextToDisplay = gridText.trim();
		}
		// For example, a dialog 600 pixels wide leaves 350 pixels for the grid values before they
		// are clipped.
		int cx = getWidth();
		// Limit text to the dialog width less the space taken by the text to the
		// left of the grid value
		gridTextToDisplay = SpssMultiLineToggleButtonUtil.clipStringIfNecessary(getFontMetrics(getFont()),
				gridTextToDisplay, cx - 250);

		mGridTextExample.setText(getGridExampleText(gridTextToDisplay));
	}


	/**
	 * Reads the grid power values from the dialog data model through the grid sub-dialog's syntax
	 * builder; without a data model it returns an empty string, which isValidMainPage treats as no
	 * grid entered.
	 */
	private String getGridText() {
		String gridText = "";
		DialogDataModel dataModel = getDialogDataModel();
		if (dataModel != null) {
			gridText = PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(dataModel);
		}
		return gridText;
	}
	
	/**
	 * Joins the example prefix from resources, one space and the given text, so prefix P and
	 * values V give 'P V'.
	 */
	private String getGridExampleText(String gridText) {
		StringBuffer buf = new StringBuffer(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_EXAMPLE"));
		buf.append(" ").append(gridText);
		return buf.toString();
	}
	

	/**
	 * Puts every control into its starting state. Selecting buttons fires their item listeners, so
	 * mLoadingDialogState is raised for the whole method to keep listeners built with a true flag
	 * from resetting the plot sub-dialog's model-dependent fields; control states are still
	 * re-evaluated on each change.
	 */
	private void setDefaults() {
		mLoadingDialogState = true;
		// Default is estimate sample size not power
		mEstimateSampleSizeRadio.setSelected(true);
		mSampleSizeIntField.setText("");
		mPowerDoubleEditField.setText("");

		// single default power value
		mSinglePowerRadio.setSelected(true);

		// specify partial correlation or r-squared radio button default is partial correlation
		mPopulationMultiPartailCorrelationRB.setSelected(true);

		// set all editable text fields to empty
		mPopulationMultiPartailCorrelationFloatEdit.setText("");
		mTotalNumPredictorsInModelIntField.setText("");
		mNumTestPredictorsIntField.setText("");

		mSpecifyRSquaredFullModelFloatField.setText("");
		mSpecifyRSquaredNestedModelFloatField.setText("");
		mTotalNumPredictorsInFullModelIntField.setText("");
		mTotalNumPredictorsInNestedModelIntField.setText("");

		// Significance is the only text field given a non-empty default, so a fresh dialog still
		// needs power or sample size and the effect values before OK/Paste enables.
		mSignificanceLevelField.setText("0.05");
		mIncludeInteceptCheck.setSelected(true);
		mPredictorsAssumedFixedRB.setSelected(true);
		mLoadingDialogState = false;
	}

	/**
	 * Restores saved state in the base class with mLoadingDialogState raised, so restored values
	 * do not reset the plot sub-dialog's fields; a final processControlStates pass then aligns
	 * enabling with the restored values.
	 */
	protected void loadDialogState() {
		mLoadingDialogState = true;
		super.loadDialogState();
		mLoadingDialogState = false;
		processControlStates();
	}
	
	
	
	/**
	 * Central enable pass: the estimate choice and the single/grid choice set the power and sample
	 * size controls, the partial-correlation/R-squared choice sets the effect controls, then Plot
	 * and OK/Paste follow. For example, estimating power enables only the sample size label and
	 * field in the top group and disables both power radios, the power field and the grid
	 * controls.
	 */
	public void processControlStates() {
		// Process the main page
		boolean esimateSampleSize = mEstimateSampleSizeRadio.isSelected();
		boolean isSinglePowerValue = mSinglePowerRadio.isSelected();
		
		mSinglePowerRadio.setEnabled(esimateSampleSize);
		mGridPowerRadio.setEnabled(esimateSampleSize);
		mPowerLabel.setEnabled(isSinglePowerValue && esimateSampleSize);
		mPowerDoubleEditField.setEnabled(isSinglePowerValue && esimateSampleSize);
		mGridButton.setEnabled(!isSinglePowerValue && esimateSampleSize);
		mGridTextExample.setEnabled(!isSinglePowerValue && esimateSampleSize);
		mSampleSizeLabel.setEnabled(!esimateSampleSize);
		mSampleSizeIntField.setEnabled(!esimateSampleSize);
		// Plot availability depends on text fields and the grid model, not only on radio state, so
		// it is recomputed on every pass.
		mPlotButton.setEnabled(canEnablePlotButton());
		
		// Partial correlation or R-squared controls

		boolean populationMultiplePartialEnabled =
			mPopulationMultiPartailCorrelationRB.isSelected();
		// Choosing partial correlation enables its value and both of its predictor counts and
		// disables the full/nested R-squared values and counts; the other choice flips each of
		// them.
		mPopulationMultiPartailCorrelationFloatEdit.setEnabled(populationMultiplePartialEnabled);
		mTotalNumPredictorsInModelLabel.setEnabled(populationMultiplePartialEnabled);
		mTotalNumPredictorsInModelIntField.setEnabled(populationMultiplePartialEnabled);
		mNumTestPredictorsLabel.setEnabled(populationMultiplePartialEnabled);
		mNumTestPredictorsIntField.setEnabled(populationMultiplePartialEnabled);

		mSpecifyRSquaredFullModelFloatField.setEnabled(!populationMultiplePartialEnabled);

		mSpecifyRSquaredNestedModelLabel.setEnabled(!populationMultiplePartialEnabled);
		mSpecifyRSquaredNestedModelFloatField.setEnabled(!populationMultiplePartialEnabled);

		/*
		 * Total number of predictors in full/nested models
		 */
		mTotalNumPredictorsInFullModelLabel.setEnabled(!populationMultiplePartialEnabled);
		mTotalNumPredictorsInFullModelIntField.setEnabled(!populationMultiplePartialEnabled);
		mTotalNumPredictorsInNestedModelLabel.setEnabled(!populationMultiplePartialEnabled);
		mTotalNumPredictorsInNestedModelIntField.setEnabled(!populationMultiplePartialEnabled);
		mPlotButton.setEnabled(canEnablePlotButton());

		// OK/Paste depends only on required fields holding text; range and cross-field rules are
		// left to okPastePressed.
		enableOkPaste(isValidMainPage());
		
	}
	
	/**
	 * Plot is possible when estimating power with an integer in the chosen route's total
	 * predictors field (the full model count for R-squared, otherwise the partial-correlation
	 * total), or when estimating sample size with a grid the grid sub-dialog reports as
	 * multi-valued.
	 */
	private boolean canEnablePlotButton() {
		boolean canEnable = true;
		boolean includeInterceptSelected = mIncludeInteceptCheck.isSelected();
		boolean canPlotPredictors = true;
		// Can't plot if total predictors is not specified
		if (mSpecifyRSquaredFullModelRB.isSelected()) {
			Integer value = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInFullModelIntField);
			if (value == null) {
				canPlotPredictors = false;
			}
		} else {
			Integer value = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInModelIntField);
			if (value == null) {
				canPlotPredictors = false;
			}
		}
		// Estimating power with total predictors 4 gives true; estimating sample size from a
		// single power value gives false whatever the predictor fields hold.
		if (!mEstimateSampleSizeRadio.isSelected() && canPlotPredictors) {
			canEnable = true;
		} else if (isMutiValuePower()){
			// Multi power 
			canEnable = true;
		} else {
			// Can't plot
			canEnable = false;
		}
		return canEnable;
	}
	
	/**
	 * True only when estimating sample size with the grid radio chosen and the grid sub-dialog's
	 * check of the data model reporting multiple values.
	 */
	private boolean isMutiValuePower() {
		boolean multiValuePower = false;
		if (mEstimateSampleSizeRadio.isSelected() && mGridPowerRadio.isSelected()) {
			if (PowerAnalysisGridValuesSubDlg.isMultiValuePower(getDialogDataModel())) {
				multiValuePower = true;
			}
		}

		return multiValuePower;
	}
	
	// Check is sample size is valid
	// Check if power is valid
	// Check if common stuff is valid
	public boolean isValidMainPage() {
		boolean validMainPage = false;
		boolean needPower = mEstimateSampleSizeRadio.isSelected();
		boolean powerOk = false;
		if (mSinglePowerRadio.isSelected()) {
			// Single power value selected
			if (mPowerDoubleEditField.getText().trim().length() != 0 ){
				powerOk = true;
			}
		} else {
			// Multi value power option selected
			if (getGridText().trim().length() != 0) {
				powerOk = true;
			}
		}
		boolean sampleSizeOk = mSampleSizeIntField.getText().trim().length() == 0 ? false : true;

		boolean partialCorrOk;
		boolean selectedIsPartialCorr = mPopulationMultiPartailCorrelationRB.isSelected();
		if (selectedIsPartialCorr) {
			if (mPopulationMultiPartailCorrelationFloatEdit.getText().trim().length() != 0 &&
				mTotalNumPredictorsInModelIntField.getText().trim().length() != 0 &&
				mNumTestPredictorsIntField.getText().trim().length() != 0) {
						partialCorrOk = true;
			} else {
				partialCorrOk = false;
			}
		} else {
			partialCorrOk = true;
		}

		boolean rSquaredOk;
		boolean selectedRSquared = mSpecifyRSquaredFullModelRB.isSelected();
		if (selectedRSquared) {
			if (mSpecifyRSquaredFullModelFloatField.getText().trim().length() != 0 &&
				mSpecifyRSquaredNestedModelFloatField.getText().trim().length() != 0 &&
				mTotalNumPredictorsInFullModelIntField.getText().trim().length() != 0 &&
				mTotalNumPredictorsInNestedModelIntField.getText().trim().length() != 0) {
				rSquaredOk = true;
			} else {
				rSquaredOk = false;
			}
		} else {
			rSquaredOk = true;
		}

		boolean significanceOk = mSignificanceLevelField.getText().trim().length() == 0 ? false : true;
		boolean commonOk = partialCorrOk && rSquaredOk && significanceOk;

		validMainPage = needPower ? powerOk && commonOk : sampleSizeOk && commonOk;
		return validMainPage;
	}
	
	/**
	 * Smallest allowed sample size: the chosen route's total predictor count plus 2 with an
	 * intercept or plus 1 without, so 3 predictors with an intercept give 5; a multi-value grid
	 * gives 0. Outside the grid case it expects that predictor field to hold an integer.
	 */
	private int getSampleSizeMinValue() {
		int minValue = -1;
		if (!isMutiValuePower()) {
			boolean includeIntercept = mIncludeInteceptCheck.isSelected();
			if (mSpecifyRSquaredFullModelRB.isSelected()) {
				Integer value = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInFullModelIntField);
				if (includeIntercept) {
					minValue = value.intValue() + 2;
				} else {
					minValue = value.intValue() + 1;
				}
			} else {
				Integer value = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInModelIntField);
				if (includeIntercept) {
					minValue = value.intValue() + 2;
				} else {
					minValue = value.intValue() + 1;
				}	
			}
		} else {
			// Multi value power
			minValue = 0;
		}

		return minValue;
	}
	
	/**
	 * Upper end of the plot's sample size range: the chosen route's total predictors plus 5000, so
	 * 4 predictors give 5004, or 0 with a multi-value grid; it has the same integer expectation as
	 * getSampleSizeMinValue.
	 */
	private int getRangeMaxValue() {
		int maxValue = -1;
		if (!isMutiValuePower()) {
			boolean includeIntercept = mIncludeInteceptCheck.isSelected();
			if (mSpecifyRSquaredFullModelRB.isSelected()) {
				Integer value = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInFullModelIntField);
				maxValue = value.intValue() + 5000;
			} else {
				Integer value = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInModelIntField);
				maxValue = value.intValue() + 5000;
			}
		} else {
			// Multi value power
			maxValue = 0;
		}

		return maxValue;
	}	

	
	/**
	 * Runs cross-field checks in order and stops at the first failure with an error dialog,
	 * focusing the offending field where there is one and returning false. The checks are: plot
	 * selections invalidated by a model change, sample size below the minimum, test predictors
	 * above total, a zero partial correlation, nested predictors not below full, and nested
	 * R-squared too large. Only when every check passes does the base class carry out OK/Paste.
	 */
	public boolean okPastePressed() {
		boolean needPower = mEstimateSampleSizeRadio.isSelected();
		
		boolean resetRequired = false;
		boolean modelChanged = false;
		// The plot sub-dialog is consulted only when plotting is possible; if it reports that the
		// current model requires its selections to be redone, OK/Paste is refused with the reset
		// message.
		if (canEnablePlotButton()) {
			modelChanged = PowerAnalysisUnivariateRegressionLinearPlotSubDlg.doesModelChangeRequireReselections(getDialogDataModel());
			if (modelChanged) {
				resetRequired = true;
			}
		}
		
		// Check that sample size > min value
		Integer ss = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mSampleSizeIntField, mEstimatePowerRadio.isSelected());
		
		if (resetRequired) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT"), "");	
			return false;
		}
		
		if (mEstimatePowerRadio.isSelected() && ss != null) {
			// With 3 total predictors and an intercept the minimum is 5, so a sample size of 4 is
			// refused and the message shows 5.
			int value = getSampleSizeMinValue();
			if (ss.intValue() < value) {
				SpssAlertOptionPane.showErrorMessageDialog(this,
						MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_SAMPLE_SIZE_ERROR"), new Object[]{value}), "");
				mSampleSizeIntField.requestFocusInWindow();
				return false;
			}
		}

		// Population Multiple Partial Correlation
		if (mPopulationMultiPartailCorrelationRB.isSelected()) {
			Integer totalNumPredictors =
				PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInModelIntField);
			Integer numTestPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mNumTestPredictorsIntField);
			Double rSquaredDouble = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mPopulationMultiPartailCorrelationFloatEdit);		
			// Number of test predictors cannot exceed the total number of predictors
			if (numTestPredictors.intValue() > totalNumPredictors.intValue()) {
				// Equal counts pass; total 4 with test 5 fails and the message shows 4.
				SpssAlertOptionPane.showErrorMessageDialog(this,
						MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_TEST_PREDICTORS_ERROR"), new Object[]{totalNumPredictors}),
						"");
				mNumTestPredictorsIntField.requestFocusInWindow();
				return false;
			}
			// Value must not be 0 when estimating sample size
			if (needPower && rSquaredDouble.doubleValue() == 0.0) {
				SpssAlertOptionPane.showErrorMessageDialog(this,
						MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_VALUE_EQUAL_ZERO_ERROR"), new Object[]{0}),
						"");
				mPopulationMultiPartailCorrelationFloatEdit.requestFocusInWindow();
				return false;
			}
		}
		
		// R^2 values for full and nested models
		if (mSpecifyRSquaredFullModelRB.isSelected()) {
			// Total num fixed predictors in the full model must be > num fixed predictors
			// in the nested model
			Integer fullModel = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInFullModelIntField);
			Integer nestedModel = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInNestedModelIntField);
			// Equal counts fail here: full 5 with nested 5 is refused, while nested 4 passes.
			if (nestedModel.intValue() >= fullModel.intValue()) {
				SpssAlertOptionPane.showErrorMessageDialog(this,
						MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_VALUE_LESS_ERROR"), new Object[]{fullModel}),
						"");
				mTotalNumPredictorsInNestedModelIntField.requestFocusInWindow();
				return false;
			}
			
			Double fullModelDouble = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mSpecifyRSquaredFullModelFloatField);
			Double nestedModelDouble = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mSpecifyRSquaredNestedModelFloatField);
			// R^2 of the nested model must be less than the full model when estimating
			// sample size, otherwise it may also be equal
			if (needPower) {
				// With needPower true (estimating sample size), full 0.4 with nested 0.4 is
				// refused; estimating power accepts that pair and refuses only a nested value
				// above full, such as 0.5 over 0.4.
				if (nestedModelDouble.doubleValue() >= fullModelDouble.doubleValue()) {
					SpssAlertOptionPane.showErrorMessageDialog(this,
							MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_VALUE_LESS_ERROR"), new Object[]{fullModelDouble}),
							"");
					mSpecifyRSquaredNestedModelFloatField.requestFocusInWindow();
					return false;
				}
			} else {
				if (nestedModelDouble.doubleValue() > fullModelDouble.doubleValue()) {
					SpssAlertOptionPane.showErrorMessageDialog(this,
							MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_VALUE_LESS_THAN_EQUAL_ERROR"), new Object[]{fullModelDouble}),
							"");
					mSpecifyRSquaredNestedModelFloatField.requestFocusInWindow();
					return false;
				}
			}
		}
		
		// All checks passed; the base class completes OK or Paste.
		return super.okPastePressed();
	}
	
	/**
	 * Base reset first, then this dialog's defaults; OK/Paste is then turned off explicitly
	 * because the defaults leave required fields empty.
	 */
	public void reset() {
		super.reset();
		setDefaults();
		enableOkPaste(false);
	}
	
	public String getDialogHelpID() {
		return "idh_power_regression";
	}

	public String getIActionKey() {
		return "analyze_power_analysys_univariate_regression_linear";
	}

	/**
	 * Assembles the command: the fixed keyword line, then the /PARAMETERS line, then the plot
	 * sub-dialog's syntax only when plotting is possible, each on its own line, between
	 * SyntaxUtil's start and terminate pieces.
	 */
	public String generateSyntax() {
		StringBuffer sbCmd = SyntaxUtil.startSyntax();
		DialogDataModel dm = getDialogDataModel();
		boolean pwrCalc = mEstimateSampleSizeRadio.isSelected();
		
		sbCmd.append("POWER UNIVARIATE LINEAR");
		
		// MAIN DIALOG SYNTAX
		String mainDialogText = getMainDialogSyntax(dm);
		// Blank parts are dropped so the command gets no empty lines.
		if (mainDialogText.trim().length() > 0) {
			sbCmd.append("\n").append(mainDialogText);
		}
		// PLOT Syntax
		// Only add the plot syntax if plotting is possible
		if (canEnablePlotButton()) {
			// The plot syntax is built from the data model and is told whether a multi-value power
			// grid is in effect.
			String plotSubDialogText = 
				PowerAnalysisUnivariateRegressionLinearPlotSubDlg.getSubDialogSyntax(dm, isMutiValuePower());
			if (plotSubDialogText.trim().length() > 0) {
				sbCmd.append("\n").append(plotSubDialogText);
			}
		}

		sbCmd.append(SyntaxUtil.terminateSyntax());
		return sbCmd.toString();

	}

	/**
	 * Builds one line of keyword=value pairs from the controls. Estimating power with N 50, the
	 * partial-correlation route with total 4, test 2 and value 0.3, significance 0.05, fixed
	 * predictors and an intercept gives MODEL=FIXED SIGNIFICANCE=0.05 N=50 TOTAL_PREDICTORS=4
	 * TEST_PREDICTORS=2 PARTIAL_CORR =0.3 INTERCEPT =TRUE after the subcommand.
	 */
	public String getMainDialogSyntax(DialogDataModel dm) {		
		StringBuffer sb = new StringBuffer();
		boolean pwrCalc = mEstimateSampleSizeRadio.isSelected();
		// /PARAMETERS MODEL=FIXED SIGNIFICANCE=0.05 N=15
		sb.append(SyntaxUtil.getSubCommand("/PARAMETERS"));
		
		boolean modelFixed = mPredictorsAssumedFixedRB.isSelected();
		sb.append(" MODEL=").append(modelFixed ? "FIXED" : "RANDOM");
		sb.append(" SIGNIFICANCE=").append(
				PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mSignificanceLevelField));
				
		// Estimating sample size writes POWER= with either the single field's raw text or the grid
		// values syntax; estimating power writes N= with the sample size field's raw text.
		if (pwrCalc) {
			sb.append(" POWER=");
			if (mSinglePowerRadio.isSelected()) {
				String power = mPowerDoubleEditField.getText();
				power = power != null ? power : "";
				sb.append(power);
			} else {
				sb.append(PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(dm));
			}
		} else {
			String sampleSize = mSampleSizeIntField.getText();
			sb.append(" N=").append(sampleSize);
		}
		
		// Every effect field is parsed whatever the route, but only the selected route's values
		// reach the syntax; in the R-squared route the full and nested predictor counts go out as
		// TOTAL_PREDICTORS and TEST_PREDICTORS.
		Boolean selectedRSquared = mSpecifyRSquaredFullModelRB.isSelected();
		Double rSquared = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mPopulationMultiPartailCorrelationFloatEdit);
		Integer total = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInModelIntField);
		Integer test = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mNumTestPredictorsIntField);
		Double fullModelRSquared = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mSpecifyRSquaredFullModelFloatField);
		Double nestedModelRSquared = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mSpecifyRSquaredNestedModelFloatField);
		Integer totalInFull = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInFullModelIntField);
		Integer totalInNested = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInNestedModelIntField);
		
		sb.append(" TOTAL_PREDICTORS=").append(selectedRSquared ? totalInFull : total);
		sb.append(" TEST_PREDICTORS=").append(
				selectedRSquared ? totalInNested : test);
		if (selectedRSquared) {
			sb.append(" FULL_MODEL=").append(fullModelRSquared);
			sb.append(" NESTED_MODEL=").append(nestedModelRSquared);
		} else {
			sb.append(" PARTIAL_CORR =").append(rSquared);
		}
		
		boolean interceptSelected = mIncludeInteceptCheck.isSelected();
		sb.append(" INTERCEPT =").append(interceptSelected ? "TRUE" : "FALSE");
		return sb.toString();
	}


	// ===================================================
	// PROTECTED METHODS 
	// ===================================================

	protected JPanel setupOptionsButtonPanel() {
		JPanel optionButtonPanel = super.setupOptionsButtonPanel();
		ToggleButtonAction toggleAction;

		// Plot button
		toggleAction = new ToggleButtonAction(this,
											  "IDS_POWER_ANALYSIS_COMMON_PLOT") {
				public void actionPerformed(ActionEvent e) {
					runPlotSubDialog();
				}
			};
		mPlotButton = new JButton(toggleAction);
		addOptionsPanelButton(optionButtonPanel, mPlotButton);
		return optionButtonPanel;
	}
	
	/**
	 * Initialize members of this subclass and lay out the main panel.
	 */
	protected void init() {
		super.init();
		initVars();
		setupMainPanel(getViewPanel());
		pack();
	}
	
	/**
	 * Rebuilt after each radio or check change, because setTabTraversal includes only the controls
	 * that apply to the current selections.
	 */
	private void setMyFocusTraversalPolicy() {
		DialogFocusTraversalPolicy policy =
			new DialogFocusTraversalPolicy(setTabTraversal(), false);
		setFocusTraversalPolicy(policy);
	}


	// ===================================================
	// PRIVATE METHODS 
	// ===================================================
	private void initVars() {
		/* ----------------------------------------------------------------------
		 * Sample size stuff
		 * ----------------------------------------------------------------------
		 */
		/**
		 * Sample size LABEL 
		 */
		mSampleSizeLabel =
			DialogUtil.createLabel(this,
								   "IDS_POWER_ANALYSIS_UR_LINEAR_SAMPLE_SIZE");
		// The sample size field takes integers from 2 upward and is bound to its label.
		mSampleSizeIntField = getSampleSizeField(mSampleSizeLabel);

		mEstimateSampleSizeRadio =
			new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO"));
		// Estimate radios pass false: switching between estimating sample size and power
		// re-evaluates controls and tab order but does not reset the plot sub-dialog's model
		// fields.
		mEstimateSampleSizeRadio.addItemListener(new MyItemListener(false));
		mEstimatePowerRadio =
			new JRadioButton(new ToggleButtonAction(this,
													"IDS_POWER_ANALYSIS_UR_LINEAR_RADIO"));
		mEstimatePowerRadio.addItemListener(new MyItemListener(false));
		// Makes estimating sample size and estimating power mutually exclusive.
		SpssButtonGroup rbg0 = new SpssButtonGroup();
		rbg0.add(mEstimateSampleSizeRadio);
		rbg0.add(mEstimatePowerRadio);

		/**
		 * Power LABEL
		 */
		mPowerLabel =
			DialogUtil.createLabel(this,
								   "IDS_POWER_ANALYSIS_COMMON_POWER_LABEL");
		/**
		 * Power edit
		 */
		mPowerDoubleEditField = new FloatTextField(0.0, 1.0, 5,true);
		// Power must lie strictly inside 0.0 to 1.0: both range ends are marked as excluded.
		mPowerDoubleEditField.setIncludeMinRange(false);
		mPowerDoubleEditField.setIncludeMaxRange(false);
		mPowerDoubleEditField.setAction(new TextFieldAction(this, POWER_EDIT_KEY));
		mPowerDoubleEditField.setPreferredSize(new Dimension(50, 25));
		// Typing in the power field re-runs processControlStates so OK/Paste tracks whether a
		// power value is present.
		mPowerDoubleEditField.getDocument().addDocumentListener(new MyDocumentListener());
		mPowerLabel.setLabelFor(mPowerDoubleEditField);
		/**
		 * Single or grid radio buttons
		 */
		mSinglePowerRadio =
			new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_SINGLE_POWER_RADIO"));
		// Single/grid switches refresh enabling and tab order but do not reset plot fields.
		mSinglePowerRadio.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					processControlStates();
					setMyFocusTraversalPolicy();
				}
			});
		mGridPowerRadio =
			new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_GRID_POWER_RADIO"));
		mGridPowerRadio.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					processControlStates();
					setMyFocusTraversalPolicy();
				}
			});
		mSingleOrGridRBGroup = new SpssButtonGroup();
		mSingleOrGridRBGroup.add(mSinglePowerRadio);
		mSingleOrGridRBGroup.add(mGridPowerRadio);
		// Grid button
		mGridButton = new JButton(new GridButtonAction());
		// Grid user text
		mGridTextExample = new JLabel(getGridExampleText(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE")));
		
		/* ----------------------------------------------------------------------
		 * Specify Population R^2 or Partial Correlation stuff
		 * ----------------------------------------------------------------------
		 */
		// Multipe Partial correlation
		mPopulationMultiPartailCorrelationRB =
			new JRadioButton(new ToggleButtonAction(this,
													"IDS_POWER_ANALYSIS_UR_LINEAR_SPECIFY_POP_MULTIPLE_PARTIAL_CORRELATION_RB"));
		// Passing true makes a switch between the partial-correlation and R-squared routes reset
		// the plot sub-dialog's model-dependent fields, since the route decides which predictor
		// count sets the plot's sample size range.
		mPopulationMultiPartailCorrelationRB.addItemListener(new MyItemListener(true));

		mPopulationMultiPartailCorrelationFloatEdit = getPopulationMultiPartailCorrelationFloatEdit(
				"IDS_POWER_ANALYSIS_UR_LINEAR_SPECIFY_POP_MULTIPLE_PARTIAL_CORRELATION_EDIT");
		
		// total number of predictors in model
		mTotalNumPredictorsInModelLabel =
			DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_MODEL_LABEL");
		// Built with the plot-dependent listener, so editing this total changes the sample size
		// bounds and resets plot fields.
		mTotalNumPredictorsInModelIntField = 
			getTotalNumPredictorsInModel("IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_MODEL_EDIT");
		mTotalNumPredictorsInModelLabel.setLabelFor(mTotalNumPredictorsInModelIntField);

		// total number of test predictors in model
		mNumTestPredictorsLabel =
			DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_UR_LINEAR_NUM_TEST_PREDICTORS_LABEL");
		// The test predictor count uses the plain listener because it does not feed the plot
		// bounds.
		mNumTestPredictorsIntField = 
			getNumTestPredictorsEdit("IDS_POWER_ANALYSIS_UR_LINEAR_NUM_TEST_PREDICTORS_FIELD");
		mNumTestPredictorsLabel.setLabelFor(mNumTestPredictorsIntField);

		
		// R Squared Full Model
		mSpecifyRSquaredFullModelRB =
			new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_UR_LINEAR_SPECIFY_RSQUARED_VALUES_FULL_MODEL_RB"));
		mSpecifyRSquaredFullModelRB.addItemListener(new MyItemListener(true));
		mSpecifyRSquaredFullModelLabel = 
			DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_UR_LINEAR_SPECIFY_RSQUARED_VALUES_FULL_MODEL_LABEL");
		// R Squared Full Model Edit
		mSpecifyRSquaredFullModelFloatField = getSpecifyRSquaredFullModelFloatField(
					"IDS_POWER_ANALYSIS_UR_LINEAR_POOLED_STD_DEVIATION_GROUP_ONE_EDIT", 
					mSpecifyRSquaredFullModelLabel);

		mSpecifyRSquaredNestedModelLabel = 
			DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_UR_LINEAR_NESTED_MODEL_LABEL");
		mSpecifyRSquaredNestedModelFloatField = getSpecifyRSquaredNestedModelFloatField(
					"IDS_POWER_ANALYSIS_UR_LINEAR_NESTED_MODEL_FIELD", 
					mSpecifyRSquaredNestedModelLabel);
		
		// total number of predictors in full model edit field
		mTotalNumPredictorsInFullModelLabel =
			DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_FULL_MODEL_LABEL");
		// The full model total shares the builder of the partial-correlation total, so it too
		// resets plot fields when edited, matching its role in the plot range for the R-squared
		// route.
		mTotalNumPredictorsInFullModelIntField = 
			getTotalNumPredictorsInModel("IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_FULL_MODEL_EDIT");
		mTotalNumPredictorsInFullModelLabel.setLabelFor(mTotalNumPredictorsInFullModelIntField);
		
		// total number of predictors in nested model edit field
		mTotalNumPredictorsInNestedModelLabel =
			DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_NESTED_MODEL_LABEL");
		// The nested count uses a plain listener and never affects the plot range.
		mTotalNumPredictorsInNestedModelIntField = 
			getTotalNumPredictorsNestedModel("IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_NESTED_MODEL_EDIT");
		mTotalNumPredictorsInNestedModelLabel.setLabelFor(mTotalNumPredictorsInNestedModelIntField);
		
		
		// Group the radio buttons becuase they are mutually exclusive
		mPopulationRSquareRBGroup = new SpssButtonGroup();
		mPopulationRSquareRBGroup.add(mPopulationMultiPartailCorrelationRB);
		mPopulationRSquareRBGroup.add(mSpecifyRSquaredFullModelRB);
		
		/* ----------------------------------------------------------------------
		 * Predictors assumed to be fixed or random ...
		 * ----------------------------------------------------------------------
		 */
		mPredictorsAssumedFixedRB = new JRadioButton(new ToggleButtonAction(this,
																   "IDS_POWER_ANALYSIS_UR_LINEAR_PREDICTORS_ASSUMED_FIXED_RB"));
		// The fixed/random choice passes false; it only reaches the MODEL value in the syntax and
		// does not reset plot fields.
		mPredictorsAssumedFixedRB.addItemListener(new MyItemListener(false));
		mPredictorsAssumedRandomRB = new JRadioButton(new ToggleButtonAction(this,
																	"IDS_POWER_ANALYSIS_UR_LINEAR_PREDICTORS_ASSUMED_RANDOM_RB"));
		mPredictorsAssumedRandomRB.addItemListener(new MyItemListener(false));
		mPredictorsAssumedRBGroup = new SpssButtonGroup();
		mPredictorsAssumedRBGroup.add(mPredictorsAssumedFixedRB);
		mPredictorsAssumedRBGroup.add(mPredictorsAssumedRandomRB);
		
		// significance level edit control
		mSignificanceLevelField = new FloatTextField(0.0, 1.0, 5, true);
		mSignificanceLevelField.setAllowMinMax(false, false);
		mSignificanceLevelField.setColumns(8);
		mSignificanceLevelField.setAction(new TextFieldAction(this, 
				POWER_ANALYSIS_CRITERIA_SIG_LEVEL));
		mSignificanceLevelField.getDocument().addDocumentListener(new MyDocumentListener());
		mSignificanceLevelLabel =
			DialogUtil.createLabel(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL);
		mSignificanceLevelLabel.setLabelFor(mSignificanceLevelField);

		/**
		 * Include intercept check
		 */
		mIncludeInteceptCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_UR_LINEAR_INCLUDE_INTERCEPT_CHECK"));
		// The intercept changes the minimum sample size by one, so toggling it resets plot fields.
		mIncludeInteceptCheck.addItemListener(new MyItemListener(true));
		
	}
	
	/**
	 * Delegates to the plot sub-dialog's static reset for the current data model, the same call
	 * resetPlotModelDependentFields makes.
	 */
	private void processDirectionChange() {
		PowerAnalysisUnivariateRegressionLinearPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel());
	}
	
	/**
	 * Builds an R-squared field for values strictly between 0.0 and 1.0, wires the given action
	 * key and a plain document listener, and binds the label only when one is given.
	 */
	private FloatTextField getSpecifyRSquaredFullModelFloatField(
			String bundleString, 
			JLabel label) {
		FloatTextField floatField = 
			new FloatTextField(0.0, 1.0, 5, true);
		floatField.setIncludeMinRange(false);
		floatField.setIncludeMaxRange(false);
		floatField.setAction(new TextFieldAction(this, bundleString));
		floatField.setPreferredSize(new Dimension(50, 25));
		floatField.getDocument().addDocumentListener(new MyDocumentListener());
		if (label != null) {
			label.setLabelFor(floatField);
		}
		return floatField;
	}
	
	/**
	 * Same construction as the full model builder, used for the nested model R-squared.
	 */
	private FloatTextField getSpecifyRSquaredNestedModelFloatField(
			String bundleString, 
			JLabel label) {
		FloatTextField floatField = 
			new FloatTextField(0.0, 1.0, 5, true);
		floatField.setIncludeMinRange(false);
		floatField.setIncludeMaxRange(false);
		floatField.setAction(new TextFieldAction(this, bundleString));
		floatField.setPreferredSize(new Dimension(50, 25));
		floatField.getDocument().addDocumentListener(new MyDocumentListener());
		if (label != null) {
			label.setLabelFor(floatField);
		}
		return floatField;
	}
	
	/**
	 * Partial correlation field spanning -1.0 to 1.0, with a plain document listener and no label
	 * binding.
	 */
	private FloatTextField getPopulationMultiPartailCorrelationFloatEdit(String resKey) {
		FloatTextField rSquaredEditField = new FloatTextField(-1.0, 1.0, 5, false);
		rSquaredEditField.setAllowMinMax(false, false);
		rSquaredEditField.setAction(new TextFieldAction(this, resKey));
		rSquaredEditField.setPreferredSize(new Dimension(50, 25));
		rSquaredEditField.getDocument().addDocumentListener(new MyDocumentListener());
		return rSquaredEditField;
	}
	
	/**
	 * Integer field from 1 upward whose edits go through processPlotDependentControl, so the plot
	 * sub-dialog's model fields reset when a total changes outside a load.
	 */
	private IntTextField getTotalNumPredictorsInModel(String resKey) {
		IntTextField edit = new IntTextField(1, Integer.MAX_VALUE, true);
		edit.setAllowMinMax(true, true);
		edit.setAction(new TextFieldAction(this, resKey));
		edit.setPreferredSize(new Dimension(50, 25));
		edit.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		return edit;
	}
	
	/**
	 * Same integer range as the total predictors field, but the plain listener means edits only
	 * re-evaluate control states.
	 */
	private IntTextField getNumTestPredictorsEdit(String resKey) {
		IntTextField edit = new IntTextField(1, Integer.MAX_VALUE, true);
		edit.setAllowMinMax(true, true);
		edit.setAction(new TextFieldAction(this, resKey));
		edit.setPreferredSize(new Dimension(50, 25));
		edit.getDocument().addDocumentListener(new MyDocumentListener());
		return edit;
	}
	
	/**
	 * Same construction as the test predictors field, used for the nested model's predictor count.
	 */
	private IntTextField getTotalNumPredictorsNestedModel(String resKey) {
		IntTextField edit = new IntTextField(1, Integer.MAX_VALUE, true);
		edit.setAllowMinMax(true, true);
		edit.setAction(new TextFieldAction(this, resKey));
		edit.setPreferredSize(new Dimension(50, 25));
		edit.getDocument().addDocumentListener(new MyDocumentListener());
		return edit;
	}
	
	/**
	 * Sample size field for integers from 2 upward, bound here to the label the caller passes in.
	 */
	private IntTextField getSampleSizeField(JLabel label) {
		IntTextField edit = new IntTextField(2, Integer.MAX_VALUE, true);
		edit.setAllowMinMax(false, true);
		edit.setAction(new TextFieldAction(this,
										   "IDS_POWER_ANALYSIS_UR_LINEAR_SAMPLE_SIZE"));
		edit.setPreferredSize(new Dimension(50, 25));
		label.setLabelFor(edit);
		edit.getDocument().addDocumentListener(new MyDocumentListener());
		return edit;
	}
	
	/**
	 * Tab order follows the current choices: only the selected radio of each group, then the
	 * controls it enables; estimating sample size with a grid, for instance, gives the grid radio,
	 * grid button and example label. Significance, the intercept and the chosen predictor
	 * assumption follow, then the buttons of the option and command panels.
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> v = new Vector<Object>();
		boolean isEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();
		v.add(isEstimateSampleSize ? mEstimateSampleSizeRadio : mEstimatePowerRadio);
		if (isEstimateSampleSize) {
			if (mSinglePowerRadio.isSelected()) {
				v.add(mSinglePowerRadio);
				v.add(mPowerDoubleEditField);
			} else {
				v.add(mGridPowerRadio);
				v.add(mGridButton);
				v.add(mGridTextExample);
			}
		} else {
			v.add(mSampleSizeIntField);
		}
		if (mPopulationMultiPartailCorrelationRB.isSelected()) {
			v.add(mPopulationMultiPartailCorrelationRB);
			v.add(mPopulationMultiPartailCorrelationFloatEdit);
			v.add(mTotalNumPredictorsInModelIntField);
			v.add(mNumTestPredictorsIntField);
		} else {
			v.add(mSpecifyRSquaredFullModelRB);
			v.add(mSpecifyRSquaredFullModelFloatField);
			v.add(mSpecifyRSquaredNestedModelFloatField);
			v.add(mTotalNumPredictorsInFullModelIntField);
			v.add(mTotalNumPredictorsInNestedModelIntField);
		}
		v.add(mSignificanceLevelField);
		v.add(mIncludeInteceptCheck);
		v.add(mPredictorsAssumedFixedRB.isSelected() ? mPredictorsAssumedFixedRB : mPredictorsAssumedRandomRB);

		// Only JButton children of the option panel join the order; other components there are
		// skipped.
		int cc = mOptionButtonPanel.getComponentCount();
		for (int ii = 0; ii < cc; ii++) {
			if (mOptionButtonPanel.getComponent(ii) instanceof JButton) {
				v.add(mOptionButtonPanel.getComponent(ii));
			}
		}
		// Every component of the command panel is appended, in panel order.
		cc = mCmdButtonPanel.getComponentCount();
		for (int ii = 0; ii < cc; ii++) {
			v.add(mCmdButtonPanel.getComponent(ii));
		}

		return v;
	}


	
	
	/**
	 * The first parameter passed in, mainPanel is initialized in the super
	 * class
	 * 
	 * @param mainPanel the panel the controls are laid out on
	 */
	private void setupMainPanel(JPanel mainPanel) {
		new JPanel(true);
		// Stacks the rows in one GridBag column: the top panel, partial-correlation row, its
		// counts, R-squared row, its counts, significance and intercept, with a weighted empty
		// panel last.
		mainPanel.setLayout(new GridBagLayout());
		mainPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));
		
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx  = 1.0;
		constraints.weighty = 0.0;
		
		Insets insets = DialogUtil.getStandardControlInsets();
		// Count rows sit 20 pixels further right than their radio rows.
		Insets levelOneInsets = new Insets(insets.top, insets.left + 20, insets.bottom, insets.right);
		int anchor = GridBagConstraints.WEST;
		
		JPanel pnl1 = createTopPanel();
		
		// POPULATION R SQUARE OR R
		JPanel populationRSquareOrRPnl = new JPanel(new FlowLayout(FlowLayout.LEFT));
		populationRSquareOrRPnl.add(mPopulationMultiPartailCorrelationRB);
		populationRSquareOrRPnl.add(mPopulationMultiPartailCorrelationFloatEdit);
		
		// NUMBER PANEL
		JPanel totalTestPanel = createNumPredictorsNumTestPredictorsPanel();
		
		// R SQUARED FULL MODEL AND NESTED MODEL
		JPanel rSquaredPanel = createRSquaredFullModelNestedModePanel();
		
		// Significance
		JPanel sigPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		sigPanel.add(mSignificanceLevelLabel);
		sigPanel.add(mSignificanceLevelField);

		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// Only the top row stretches horizontally; later rows keep their preferred width.
		DialogUtil.addUsingGBL(mainPanel, pnl1, constraints, 0, 0, 1, 1, anchor, insets);
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mainPanel, populationRSquareOrRPnl, constraints, 0, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(mainPanel, totalTestPanel, constraints, 0, 2, 1, 1, anchor, levelOneInsets);
		// The R-squared radio row is shifted 5 pixels left of the standard inset.
		Insets levelOneLessFiveten = new Insets(insets.top, insets.left - 5, insets.bottom, insets.right);
		DialogUtil.addUsingGBL(mainPanel, getRSquaredRadioRowPanel(), constraints, 0, 3, 2, 1, anchor,
				levelOneLessFiveten);
		DialogUtil.addUsingGBL(mainPanel, 	rSquaredPanel, constraints, 0, 4, 2, 1, anchor,
				levelOneInsets);

		DialogUtil.addUsingGBL(mainPanel, sigPanel, constraints, 0, 5, 2, 1, anchor,
				insets);
		// Eight extra pixels above the intercept check box separate it from the significance row.
		Insets insetsToLowerCheckBox = new Insets(insets.top + 8, insets.left, insets.bottom, insets.right);
		DialogUtil.addUsingGBL(mainPanel, mIncludeInteceptCheck, constraints, 0, 6, 2, 1, anchor,
				insetsToLowerCheckBox);

				
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		// This filler has weighty 1.0 and takes all spare height, keeping the rows packed at the
		// top.
		DialogUtil.addUsingGBL(mainPanel, new JPanel(), constraints, 0, 7, 1, 1, anchor,
				insets);

	}
	
	/**
	 * Places the power/sample size panel and the model assumptions panel side by side; extra width
	 * goes 70 percent to the left and 30 percent to the right.
	 */
	private JPanel createTopPanel() {
		JPanel topPanel = new JPanel(true);
		topPanel.setLayout(new GridBagLayout());

		
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx  = 1.0;
		constraints.weighty = 0.0;
		
		Insets insets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;

		// SAMPLE SIZE OR POWER CALCULATION OF POWER AND GRID STUFF
		JPanel pwrStuff = createSampleSizePowerEditPanel();
		// Wrapping in a left-aligned FlowLayout keeps the inner GridBag panel at its preferred
		// size while the holder stretches.
		JPanel pwrStuffHolder = new JPanel(new FlowLayout(FlowLayout.LEFT));
		pwrStuffHolder.add(pwrStuff);
		
		constraints.weightx = 0.7;
		DialogUtil.addUsingGBL(topPanel, pwrStuffHolder, constraints, 0, 0, 1, 1, anchor, insets);
		JPanel modelAssumptionsPanel = createModelAssumptionsPanel();
		constraints.weightx = 0.3;
		DialogUtil.addUsingGBL(topPanel, modelAssumptionsPanel, constraints, 1, 0, 1, 1, anchor, insets);

		return topPanel;
		
	}

	
	// =============================================================================
	// MODEL ASSUMPTIONS PANEL
	// =============================================================================
	
	private JPanel createModelAssumptionsPanel() {
		JPanel pnl = new JPanel(true);
		pnl.setLayout(new GridBagLayout());
		String borderText = getResString("IDS_POWER_ANALYSIS_UR_LINEAR_MODEL_ASSUMPTION_GRPBOX");
		pnl.setBorder(new TitledBorder(borderText));
		
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx  = 1.0;
		constraints.weighty = 0.0;
		
		Insets insets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(pnl, mPredictorsAssumedFixedRB, constraints, 0, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(pnl, mPredictorsAssumedRandomRB, constraints, 0, 1, 1, 1, anchor, insets);
		return pnl;
	}
	
	/**
	 * Alternative layout of the same group, with no fill and a fixed preferred size of 200 by 75
	 * pixels; it adds the same two radio buttons as createModelAssumptionsPanel, and a Swing
	 * component has only one parent, so building both moves the buttons to the later panel.
	 */
	private JPanel createModelAssumptionsPanel_GOOD() {
		JPanel pnl = new JPanel(true);
		pnl.setLayout(new GridBagLayout());
		String borderText = getResString("IDS_POWER_ANALYSIS_UR_LINEAR_MODEL_ASSUMPTION_GRPBOX");
		pnl.setBorder(new TitledBorder(borderText));
		
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx  = 1.0;
		constraints.weighty = 0.0;
		
		Insets insets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pnl, mPredictorsAssumedFixedRB, constraints, 0, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(pnl, mPredictorsAssumedRandomRB, constraints, 0, 1, 1, 1, anchor, insets);
		
		pnl.setPreferredSize(new Dimension(200, 75));
		return pnl;
	}

	
	
	/**
	 * Two label/field pairs side by side with a 10-pixel gap.
	 */
	private JPanel createNumPredictorsNumTestPredictorsPanel() {
		JPanel sub = new JPanel(new FlowLayout(FlowLayout.LEFT));
		sub.add(mTotalNumPredictorsInModelLabel);
		sub.add(mTotalNumPredictorsInModelIntField);
		JPanel sub2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		sub2.add(mNumTestPredictorsLabel);
		sub2.add(mNumTestPredictorsIntField);
		JPanel totalTestPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		totalTestPanel.add(sub);
		totalTestPanel.add(sub2);
		return totalTestPanel;
	}

	
	// =============================================================================
	// SAMPLE SIZE / POWER PANEL
	// =============================================================================
	private JPanel createSampleSizePowerEditPanel() {
		JPanel pnl = new JPanel(true);
		pnl.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx  = 1.0;
		constraints.weighty = 0.0;
		
		Insets insets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.WEST;
		
		// Sample size stuff
		JPanel sub = new JPanel(new FlowLayout(FlowLayout.LEFT));
		sub.add(mSampleSizeLabel);
		sub.add(mSampleSizeIntField);

		// Power stuff
		JPanel sub2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		sub2.add(mSinglePowerRadio);
		sub2.add(mPowerDoubleEditField);
				
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pnl, mEstimateSampleSizeRadio, constraints, 0, 0, 1, 1, anchor, insets);
		// The single power row is indented 5 pixels past level one, matching the extra 5 the grid
		// panel gives its radio row.
		Insets insets2 = new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + 5, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right);
		DialogUtil.addUsingGBL(pnl, sub2, constraints, 0, 1, 1, 1, anchor, insets2);
		JPanel gridPanel = createGridPanel();
		DialogUtil.addUsingGBL(pnl, gridPanel, constraints, 0, 2, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(pnl, mEstimatePowerRadio, constraints, 0, 3, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(pnl, sub, constraints, 0, 4, 1, 1, anchor, LEVEL_ONE_INSETS);

		
		return pnl;
	}
	
	/**
	 * Grid radio and button on one row and the example label on the next, at level two plus 5; the
	 * example holder is kept in mGridExamplePanel.
	 */
	private JPanel createGridPanel() {
		JPanel pnl = new JPanel(true);
		pnl.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();

		// Grid
		JPanel sub = new JPanel(new FlowLayout(FlowLayout.LEFT));
		sub.add(mGridPowerRadio);
		sub.add(mGridButton);
		
		// Grid example
		mGridExamplePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		mGridExamplePanel.add(mGridTextExample);

		int anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx  = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pnl, sub, constraints, 0, 0, 1, 1, anchor, 
				new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + 5, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right));
		DialogUtil.addUsingGBL(pnl, mGridExamplePanel, constraints, 0, 1, 2, 1, anchor, 
				new Insets(LEVEL_TWO_INSETS.top, LEVEL_TWO_INSETS.left + 5, LEVEL_TWO_INSETS.bottom, LEVEL_TWO_INSETS.right));
		return pnl;

	}
	
	/**
	 * Full model radio, label and field beside the nested label and field, all in one row.
	 */
	private JPanel getRSquaredRadioRowPanel() {
		// Radio button with R Squared full model label and edit field, left justified
		JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel1.add(mSpecifyRSquaredFullModelRB);
		panel1.add(mSpecifyRSquaredFullModelLabel);
		panel1.add(mSpecifyRSquaredFullModelFloatField);
		
		// R Squared nested model label and edit field
		JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel2.add(mSpecifyRSquaredNestedModelLabel);
		panel2.add(mSpecifyRSquaredNestedModelFloatField);
		
		// Both placed side by side in one row
		JPanel panel3 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel3.add(panel1);
		panel3.add(panel2);
		
		return panel3;
	}
	
	/**
	 * Full and nested predictor counts side by side with a 10-pixel gap, placed under the
	 * R-squared row.
	 */
	private JPanel createRSquaredFullModelNestedModePanel() {
		JPanel sub = new JPanel(new FlowLayout(FlowLayout.LEFT));
		sub.add(mTotalNumPredictorsInFullModelLabel);
		sub.add(mTotalNumPredictorsInFullModelIntField);
		JPanel sub2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		sub2.add(mTotalNumPredictorsInNestedModelLabel);
		sub2.add(mTotalNumPredictorsInNestedModelIntField);
		JPanel rSquaredPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		rSquaredPanel.add(sub);
		rSquaredPanel.add(sub2);
		return rSquaredPanel;
	}
	
	// =============================================================================
	// PLOT DIALOG STUFF
	// =============================================================================
	private String getSubDialogTitle(String subName) {
		StringBuffer buf = new StringBuffer(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_TITLE"));
		// Special French handling
		if (ComponentState.getILangLocale().toString().equals("fr")) {
			buf.append(" : ");
		} else {
			buf.append(": ");
		}
		buf.append(subName);
		return buf.toString();
	}
	
	/**
	 * Opens the plot sub-dialog with a sample size range from the minimum to total predictors plus
	 * 5000; 3 predictors with an intercept give 5 to 5003, while a multi-value grid passes 0 to 0.
	 */
	private void runPlotSubDialog() {
		String subDlgTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
		int optimalMinValue = 0;
		int minSliderRange = getSampleSizeMinValue();
		int maxSliderRange = getRangeMaxValue();
		
		boolean isMultiValuePower = isMutiValuePower();
		PowerAnalysisUnivariateRegressionLinearPlotSubDlg pnl = new PowerAnalysisUnivariateRegressionLinearPlotSubDlg(
				this, subDlgTitle, minSliderRange, maxSliderRange, isMultiValuePower);
		
		
		runSubDialog(pnl);
	}
	
	private void resetPlotModelDependentFields() {
		// Clears the plot sub-dialog's model-dependent fields held for this dialog's data model.
		PowerAnalysisUnivariateRegressionLinearPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel());
	}
	
	/**
	 * Used by the total predictor fields: controls are always re-evaluated, but plot fields are
	 * reset only outside defaults and state loads.
	 */
	private void processPlotDependentControl() {
		processControlStates();
		if (!mLoadingDialogState) {
			resetPlotModelDependentFields();
		}
	}

	/**
	 * Grid button action: opens the grid values sub-dialog, then refreshes the example text and
	 * control states so both reflect the grid values now in the data model.
	 */
	class GridButtonAction extends ToggleButtonAction {
		public GridButtonAction() {
			super(PowerAnalysisUnivariateRegressionLinearDlg.this, "IDS_POWER_ANALYSIS_GRID_BUTTON");
		}

		public void actionPerformed(ActionEvent evt) {
			String subDlgTitle = getSubDialogTitle(
					PowerAnalysisUnivariateRegressionLinearDlg.this.getResString("IDS_POWER_ANALYSIS_GRID_DLG_TITLE"));
			PowerAnalysisGridValuesSubDlg dlg = new PowerAnalysisGridValuesSubDlg(
					PowerAnalysisUnivariateRegressionLinearDlg.this, subDlgTitle);
			runSubDialog(dlg);
			updateGridExampleText();
			processControlStates();
		}
	}

	// ===================================================
	// INNER CLASSES 
	// ===================================================
	class MyItemListener implements ItemListener {
		/**
		 * Set per listener: true for controls that change the plot model (the route radios and the
		 * intercept), false for the rest.
		 */
		boolean mChangeEffectsPlotModel = false;
		
		public MyItemListener(boolean changePlotModelValue) {
			mChangeEffectsPlotModel = changePlotModelValue;
		}

		/**
		 * A radio switch fires for both the deselected and the selected button, so this runs twice
		 * per switch; the reset is skipped while mLoadingDialogState is raised.
		 */
		public void itemStateChanged(ItemEvent evt) {
			
			// Do this first
			if (mChangeEffectsPlotModel && !mLoadingDialogState) {
				resetPlotModelDependentFields();
			}
			
			processControlStates();
			setMyFocusTraversalPolicy();
		}
	}

	/**
	 * Plain listener for fields that only affect enabling: every insert, removal or attribute
	 * change re-runs processControlStates.
	 */
	class MyDocumentListener implements DocumentListener {
		// Gets called when characters are inserted in the document
		public void insertUpdate(DocumentEvent evt) {
			processControlStates();
		}

		public void removeUpdate(DocumentEvent evt) {
			processControlStates();
		}

		public void changedUpdate(DocumentEvent evt) {
			processControlStates();
		}
	}
	
	/**
	 * Listener for the total predictor fields: every change also resets plot fields unless a load
	 * is in progress.
	 */
	class PlotDependentDocumentListener implements DocumentListener {
		// Gets called when characters are inserted in the document
		public void insertUpdate(DocumentEvent evt) {
			processPlotDependentControl();
		}

		public void removeUpdate(DocumentEvent evt) {
			processPlotDependentControl();
		}

		public void changedUpdate(DocumentEvent evt) {
			processPlotDependentControl();
		}
	}

}
