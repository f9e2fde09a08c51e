/*
 * Builds and runs a Swing dialog for power analysis of paired proportions, with these groups of
 * controls: a shared sample-size-or-power panel, a number-of-pairs field, testing values entered
 * as proportions or counts in a two-card panel, a marginal check with a correlation field, an
 * estimation method with a timer, and test direction with significance level. Document, item and
 * action listeners send every edit to processControlStates, which enables controls and OK/Paste
 * from isValidMainPage. Edits to fields the plot depends on also reset the plot's model-dependent
 * fields, unless mLoadingDialogState is set. okPastePressed checks the bounds that link the
 * testing values and the correlation, and can write corrected values back from a warning dialog,
 * before handing off to the base class. generateSyntax builds one POWER PROPORTIONS RELATED
 * command from the main controls and the plot and precision sub-dialog state.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.related_binomial;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.CICheckBoxOption;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisCISubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisGridValuesSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisPlotSyntaxHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.SharedSampleSizeOrPowerPanel;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova.SampleSizeOrPowerMeansAnovaPanel;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Class that shows Power Analysis: Compare Proportions (paired) base dialog.
 */
public class PowerAnalysisRelatedBinomialDlg extends BasePowerAnalysisDlg implements SharedSampleSizeOrPowerPanel.SampleSizeOrPowerCallback {

	private static String POWER_KEY = "POWER_KEY";

	// Insets used by the panels of this dialog
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();

	/**
	 * Indents one level 20 pixels further left than BASE_INSETS, and LEVEL_TWO_INSETS one more
	 * step. For example, a base left inset of 5 gives 25 and 45. Nested rows such as the card
	 * panel under the proportions/counts radios use these.
	 */
	private static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom,
			BASE_INSETS.right);

	private static final Insets LEVEL_TWO_INSETS = new Insets(BASE_INSETS.top, LEVEL_ONE_INSETS.left + 20,
			BASE_INSETS.bottom, BASE_INSETS.right);

	/**
	 * Same resource key as the significance field's action and the data-model key that
	 * getMainDialogSyntax reads for SIGNIFICANCE=.
	 */
	public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";

	// Names of the cards in the testing values card layout panel
	public static final String TESTING_DOUBLE_VALUES_PANEL = "testingValuesDoublePanel";
	/**
	 * Card names registered in initVars. setDefaults and ProportionsCountChangeListener use them
	 * to show the proportions or the counts fields.
	 */
	public static final String TESTING_INT_VALUES_PANEL = "testingValuesIntPanel";
	
	// shared sample size or power panel controls
	SampleSizeOrPowerMeansAnovaPanel mSharedSampleSizeOrPowerPanel;
	
	private JLabel mTotalNumPairsLabel;
	/**
	 * Accepts integers from 2 upward. Its action key IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT
	 * is the data-model key read for NPAIRS= when power is computed.
	 */
	private IntTextField mTotalNumPairsIntField;
	private FloatTextField mSignificanceLevelField;
	private SpssButtonGroup mTestDirectionRBGroup;
	private JRadioButton mTestDirectionNonDirectionalRB;
	private JRadioButton mTestDirectionDirectionalRB;
	private SpssButtonGroup mEstimationMethodRBGroup;
	private JRadioButton mNormalApproximationRB;
	private JRadioButton mBinomialEstimationRB;

	/**
	 * Timer controls are enabled only when sample size is estimated with the binomial estimation.
	 * The edit is also gated on the check being selected.
	 */
	private JCheckBox mTimerCheck;
	private IntTextField mTimerIntEdit;
	private JLabel mTimerLabel;

	JButton mPlotButton;
	JButton mPrecisionButton;

	private JLabel mSpecifyTestingValuesLabel;
	private SpssButtonGroup mTestingValuesRBGroup;
	private JRadioButton mProportionsRB;
	private JRadioButton mCountsRB;
	/**
	 * Proportion edits (0 to 1) and count edits (0 upward) exist side by side. mProportionsRB
	 * decides which pair validation, plotting and syntax read, and which card is visible.
	 */
	private FloatTextField mTestingValuesDoubleEdit1;
	private FloatTextField mTestingValuesDoubleEdit2;
	private JLabel mProportionLabel1;
	private JLabel mProportionLabel2;
	private IntTextField mTestingValuesIntEdit1;
	private IntTextField mTestingValuesIntEdit2;
	private JLabel mCountLabel1;
	private JLabel mCountLabel2;

	/**
	 * Holds the two testing-value panels as cards, so only the proportions or the counts fields
	 * show at one time.
	 */
	private JPanel mCardLayoutPanel;
	CardLayout mCardLayout;

	private JPanel mTestingValuesDoublePanel;
	private JPanel mTestingValuesIntPanel;

	/**
	 * When selected, the correlation label and edit are enabled, and okPastePressed applies the
	 * marginal bounds instead of the sum bounds.
	 */
	private JCheckBox mTestValuesAreMarginalCheck;
	private JLabel mCorrelationBetweenMatchedPairsLabel;
	private FloatTextField mCorrelationBetweenMatchedPairsEdit;

	JPanel mLeftPanel;

	// true while defaults or a saved dialog state are being loaded
	boolean mLoadingDialogState = false;

	// constructor
	public PowerAnalysisRelatedBinomialDlg(JFrame parent) {
		// The base constructor runs first. The controls used below must already exist by the time
		// setDefaults runs.
		super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());

		setTitle(getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_TITLE"));
		setLocationRelativeTo(getParent());

		// Defaults are applied before processControlStates, so the first enable states reflect the
		// default selections.
		setDefaults();

		// The tab order is built from the current selections, so it is built after the defaults
		// and rebuilt by the item listeners when radios change.
		setMyFocusTraversalPolicy();

		// update the grid example text after the window is resized
		addComponentListener(new ComponentAdapter() {

			@Override
			public void componentResized(ComponentEvent e) {
				// The grid example text is recomputed on every resize.
				updateGridExampleText();
			}
		});

		// Computes the initial enabled state of every control and of OK/Paste from the defaults
		// just set.
		processControlStates();

		updateGridExampleText();
	}

	/**
	 * Delegates to the shared sample-size-or-power panel, which owns the grid example label.
	 */
	private void updateGridExampleText() {
		mSharedSampleSizeOrPowerPanel.updateGridExampleText();
	}

	/**
	 * Returns the grid values syntax built from the dialog data model, or an empty string when no
	 * data model is available yet.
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
	 * Prefixes the localized example caption to the grid text, separated by one space.
	 */
	private String getGridExampleText(String gridText) {
		StringBuffer gridExampleStr = new StringBuffer(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_EXAMPLE"));
		gridExampleStr.append(" ").append(gridText);
		return gridExampleStr.toString();
	}

	/**
	 * The flag stays true for the whole method. The setText and setSelected calls fire listeners,
	 * and with the flag set those listeners recompute control states without resetting the plot's
	 * model-dependent fields.
	 */
	private void setDefaults() {
		mLoadingDialogState = true;

		mSharedSampleSizeOrPowerPanel.setDefaults();

		// sample size controls
		mTotalNumPairsIntField.setText("");

		// main dialog controls
		mProportionsRB.setSelected(true);
		mTestingValuesDoubleEdit1.setText("");
		mTestingValuesDoubleEdit2.setText("");
		mTestingValuesIntEdit1.setText("");
		mTestingValuesIntEdit2.setText("");

		// TestingValuesforDoubleEdits should be showing by default
		CardLayout cl = (CardLayout) (mCardLayoutPanel.getLayout());
		// The card is shown explicitly because setSelected(true) on an already selected radio
		// fires no item event, so ProportionsCountChangeListener would not switch the card.
		cl.show(mCardLayoutPanel, TESTING_DOUBLE_VALUES_PANEL);

		mTestValuesAreMarginalCheck.setSelected(false);

		// The default significance level is 0.05, and the default test is nondirectional.
		mSignificanceLevelField.setText("0.05");

		mTestDirectionNonDirectionalRB.setSelected(true);

		// The default for estimation method is Normal Approximation
		mNormalApproximationRB.setSelected(true);
		mTimerCheck.setSelected(false);
		// The default timer value is 5. The timer check starts unselected, so the value takes
		// effect only after the user selects it.
		mTimerIntEdit.setText("5");

		updateGridExampleText();

		mLoadingDialogState = false;
	}

	@Override
	protected void loadDialogState() {
		mLoadingDialogState = true; 	// keeps listeners from resetting plot dependent fields
		// Restoring saved values fires the same listeners as user edits; with the flag set, those
		// listeners leave the restored plot state intact.
		super.loadDialogState();
		mLoadingDialogState = false; 	// now process control states
		// Enable states are recomputed once after all values are restored, so they never reflect a
		// half-loaded state.
		processControlStates();
	}

	/**
	 * Central refresh called by nearly every listener. It updates the shared panel and then
	 * derives the enabled state of each dependent control from the current selections and texts.
	 * It only reads state, so repeated calls are harmless.
	 */
	@Override
	public void processControlStates() {
		// process shared controls
		mSharedSampleSizeOrPowerPanel.processDialogControlStates();

		// changes enabled/disabled state based if power is selected as Compute
		boolean disable = isEstimateSampleSizeSelected();
		// The number of pairs is an input only when power is computed. When sample size is
		// estimated, the field is disabled and its value is not written to syntax.
		mTotalNumPairsLabel.setEnabled(!disable);
		mTotalNumPairsIntField.setEnabled(!disable);

		// control plot and precision buttons state, if disabled...no sub-dialog available
		mPlotButton.setEnabled(canEnablePlotButton());
		// A disabled button means its sub-dialog cannot be opened, and generateSyntax skips that
		// sub-dialog's syntax under the same tests.
		mPrecisionButton.setEnabled(canEnablePrecisionButton());

		// sample size in raw counts/proportions
		mCountsRB.setEnabled(!disable);

		// control state of correlation between matched pairs
		mCorrelationBetweenMatchedPairsLabel.setEnabled(mTestValuesAreMarginalCheck.isSelected());
		// The correlation applies only to marginal testing values, so both its label and its edit
		// follow the marginal check.
		mCorrelationBetweenMatchedPairsEdit.setEnabled(mTestValuesAreMarginalCheck.isSelected());

		// disable timer check, if power is selected or if Normal Approximation is chosen
		boolean enableTimer = disable && (mBinomialEstimationRB.isSelected());
		// The timer check is enabled only when sample size is estimated and the binomial
		// estimation is chosen. The timer edit and label also require the check to be selected, so
		// estimate with binomial but an unchecked timer leaves the edit disabled.
		mTimerCheck.setEnabled(enableTimer);

		mTimerIntEdit.setEnabled(enableTimer && mTimerCheck.isSelected());
		mTimerLabel.setEnabled(enableTimer && mTimerCheck.isSelected());

		// OK/Paste follows field validity only. Cross-field bounds are checked later in
		// okPastePressed.
		enableOkPaste(isValidMainPage());
	}

	// the precision button is only available for a nondirectional test when sample size is estimated
	private boolean canEnablePrecisionButton() {
		// Precision is allowed only when the test is nondirectional and sample size is estimated.
		// For example, a directional test or computing power disables it.
		boolean disablePrecisionButton = (((mTestDirectionDirectionalRB.isSelected()) ||
				(! isEstimateSampleSizeSelected())));
		return ( ! disablePrecisionButton);
	}


	/**
	 * Delegates to the shared panel, which owns the estimate-sample-size/power radio selection.
	 */
	protected boolean isEstimateSampleSizeSelected() {
		return mSharedSampleSizeOrPowerPanel.isEstimateSampleSizeSelected();
	}


	/**
	 * Used by getTotalNumPairsValue to decide whether the pairs field carries a value.
	 */
	protected boolean isPowerSelected() {
		return mSharedSampleSizeOrPowerPanel.isPowerSelected();
	}

	// The plot button is enabled when power is computed with the normal approximation and
	// the number of pairs, both testing values and (for marginal values) the correlation are
	// filled in, or when multiple power values are given.
	private boolean canEnablePlotButton() {
		// A value counts as missing when its trimmed text is empty. Only the fields of the visible
		// card, proportions or counts, are tested.
		boolean disable = isEstimateSampleSizeSelected();
		boolean hasProportions = mProportionsRB.isSelected();

		// Missing pairs matter only when power is computed, because the field is disabled when
		// sample size is estimated.
		boolean hasMissingPairs =  ((! disable) && (mTotalNumPairsIntField.getText().trim().length() == 0));
		boolean missingValuesOne = hasProportions ?
				(mTestingValuesDoubleEdit1.getText().trim().length() == 0) :
				(mTestingValuesIntEdit1.getText().trim().length() == 0);
		boolean missingValuesTwo = hasProportions ?
				(mTestingValuesDoubleEdit2.getText().trim().length() == 0) :
				(mTestingValuesIntEdit2.getText().trim().length() == 0);
		boolean missingCorrelation = false;
				// The correlation is required only when the marginal check is selected.
				if (mTestValuesAreMarginalCheck.isSelected()) {
					missingCorrelation = (mCorrelationBetweenMatchedPairsEdit.getText().trim().length() == 0);
				}

		// Any missing input, sample-size estimation or the binomial estimation falls back to
		// isMutiValuePower. For example, estimating sample size with multiple power values still
		// enables the plot, while a single power value does not.
		if (hasMissingPairs ||
				missingValuesOne ||
				missingValuesTwo  ||
				missingCorrelation  ||
				disable || // disable button if sample size is estimated
				(! mNormalApproximationRB.isSelected())) { // if the binomial is chosen disable the plot button
			return isMutiValuePower();
		}

		return true;
	}

	/**
	 * Validates each field on its own for the current mode. Estimating sample size uses the shared
	 * panel's controls plus the testing values. Computing power uses the pairs field plus the
	 * testing values. Both modes also check the correlation, when marginal, and the significance
	 * level.
	 */
	public boolean isValidMainPage() {
		boolean disable = isEstimateSampleSizeSelected();

		// check the proportions or counts values
		boolean hasInvalidValues = false;
		if (mProportionsRB.isSelected()) {
			// Only the visible pair of testing edits is checked, doubles for proportions and
			// integers for counts.
			hasInvalidValues = ! (isDouble(mTestingValuesDoubleEdit1) && isDouble(mTestingValuesDoubleEdit2));
		} else {
			hasInvalidValues = ! (isInteger(mTestingValuesIntEdit1) && isInteger(mTestingValuesIntEdit2));
		}

		boolean hasInvalidEstimateSampleSizeControls = mSharedSampleSizeOrPowerPanel.areEstimateSampleSizeControlsInvalid() ||
		hasInvalidValues;
		// In power mode the pairs field must hold an integer. The shared panel's estimate controls
		// are ignored here.
		boolean hasInvalidPowerControls = !isInteger(mTotalNumPairsIntField) || hasInvalidValues;

		// check for validity of the correlation between paired
		boolean correlationInvalid = false;
		if (mTestValuesAreMarginalCheck.isSelected()) {
			// A correlation that is empty or not a number makes the page invalid only while the
			// marginal check is selected.
			correlationInvalid = !isDouble(mCorrelationBetweenMatchedPairsEdit);
		}

		// check significance level...not dependent on estimate sample size or power
		boolean significanceInvalid = !isDouble(mSignificanceLevelField);

		boolean hasInvalidParameters = (correlationInvalid || significanceInvalid);

		// The mode picks which group of checks counts. For example, with power selected and the
		// pairs field empty, hasInvalidPowerControls is true and OK/Paste is disabled, even if the
		// estimate controls are also empty.
		boolean isInvalid =  disable ?
				(hasInvalidEstimateSampleSizeControls || hasInvalidParameters) :
					(hasInvalidPowerControls || hasInvalidParameters);
				return !isInvalid;
	}


	// resets all model dependent fields for plotting range
	private void resetPlotModelDependentFields() {

		// this will reset model dependent fields data model
		PowerAnalysisRelatedBinomialPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel());

	}

	/**
	 * Returns null when the marginal check is off or the field is empty. Otherwise it parses the
	 * trimmed text, and Double.valueOf throws NumberFormatException on text that is not a number.
	 */
	public Double getCorrelationValue() {
		Double correlations = (mTestValuesAreMarginalCheck.isSelected() &&
				(mCorrelationBetweenMatchedPairsEdit.getText().trim().length() != 0)) ?
						Double.valueOf(mCorrelationBetweenMatchedPairsEdit.getText().trim()) : null;

						return correlations;
	}
	/**
	 * Returns null when sample size is estimated or the field is empty. Otherwise it parses the
	 * trimmed text as an Integer.
	 */
	public Integer getTotalNumPairsValue() {
		Integer totalPairs = isPowerSelected() &&
		(mTotalNumPairsIntField.getText().trim().length() != 0)  ?
				Integer.valueOf(mTotalNumPairsIntField.getText().trim()) : null;

				return totalPairs;
	}
	/**
	 * Returns true if all known bounds and dependencies regarding the testing values
	 * and the correlation have been met; otherwise shows an error message and returns false.
	 */
	@Override
	public boolean okPastePressed() {
		// declare helper parameters for ease of readability
		boolean disabled = isEstimateSampleSizeSelected();
		boolean hasMarginals = mTestValuesAreMarginalCheck.isSelected();
		// Plot reselection is checked only when the plot is available. The plot sub-dialog decides
		// from the data model whether model changes invalidated its selections.
		boolean modelDependentFieldsNotSet = canEnablePlotButton() && PowerAnalysisRelatedBinomialPlotSubDlg.doesModelChangeRequireReselections(getDialogDataModel());

		// if changes have been made that require model dependent fields to be re-selected,
		// the return false immediately and provide the user with a warning message
		if (modelDependentFieldsNotSet) {
			// Stops here, before any value checks, so the user reopens the plot to reselect its
			// fields first.
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT"), "");
			return false;
		}

		if (mProportionsRB.isSelected()) {
			// Reads both proportions from the edits. Equal proportions are rejected only when
			// sample size is estimated; when power is computed, equal values pass this step.
			double p1 =  (mTestingValuesDoubleEdit1.getText().trim().length() == 0) ?
					(Double) null : Double.valueOf((mTestingValuesDoubleEdit1.getText().trim()));
			double p2 =  (mTestingValuesDoubleEdit2.getText().trim().length() == 0) ?
					(Double) null : Double.valueOf((mTestingValuesDoubleEdit2.getText().trim()));
			// first ensure that the proportions do not equal each other
			if (disabled && p1 == p2) {
				SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_CANNOT_BE_EQUAL1"), "");
				mTestingValuesDoubleEdit1.requestFocusInWindow();
				return false;
			}

			if (!hasMarginals) {
				// Without marginals, the two values must sum to a number above 0 and at most 1.
				// For example, 0.3 and 0.8 sum to 1.1 and are rejected.
				if (p1+p2 <= 0 || p1+p2 >1) {
					SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_NOT_MARGINAL_ERROR"), "");
					mTestingValuesDoubleEdit1.requestFocusInWindow();
					return false;
				}
			} else {
				// With marginals, each proportion must be below 1 and their product positive. A
				// zero proportion or values of opposite sign are therefore rejected, and so is 0.4
				// with 1.0.
				if (p1*p2<=0 || p1 >=1 || p2 >= 1 ) {
					SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_ERROR"), "");
					mTestingValuesDoubleEdit1.requestFocusInWindow();
					return false;
				}
				Double correlations = getCorrelationValue();
				Double correlationsSqrd = correlations*correlations;

				// first check to see that a bound on correlations has been met
				double checkDivideByZero = p2*(1-p1)-correlations*Math.sqrt(p2*(1-p2)*p1*(1-p1));
				// Each difference must be positive. Worked example: p1 = 0.4, p2 = 0.6, r = 0.8
				// gives sqrt(0.6·0.4·0.4·0.6) = 0.24, so the first term is 0.36 − 0.192 > 0 but
				// the second is 0.16 − 0.192 < 0, and the warning dialog opens.
				double checkDivideByZeroTwo = p1*(1-p2)-correlations*Math.sqrt(p2*(1-p2)*p1*(1-p1));
				if (checkDivideByZero <= 0 || checkDivideByZeroTwo <= 0) {
					throwProportionsCalculatedErrorMessage(correlationsSqrd, p1, p2);
					mTestingValuesDoubleEdit1.requestFocusInWindow();
					return false;
				}
				// Restates the bound as a ratio, which also catches the case where the square root
				// is zero. For p1 = 0.4, p2 = 0.6 the bounds are 0.36/0.24 = 1.5 and 0.16/0.24 ≈
				// 0.667, so r must stay below 0.667.
				double firstUpperBound = p2*(1-p1)/Math.sqrt(p2*(1-p2)*p1*(1-p1));
				double secondUpperBound = p1*(1-p2)/Math.sqrt(p2*(1-p2)*p1*(1-p1));

				// Reaching or passing either bound fails. The warning dialog may correct a value,
				// but this call still returns false, so the user presses OK again to re-run every
				// check.
				if (correlations >= firstUpperBound || correlations >= secondUpperBound) {
					throwProportionsCalculatedErrorMessage(correlationsSqrd, p1, p2);
					mTestingValuesDoubleEdit1.requestFocusInWindow();
					return false;
				}
			}

		} else {

			// Counts follow the proportion rules scaled by the number of pairs, which comes from
			// getTotalNumPairsValue.
			int p1 =  (mTestingValuesIntEdit1.getText().trim().length() == 0) ?
					(Integer) null : Integer.valueOf(( mTestingValuesIntEdit1.getText().trim()));
			int p2 =  (mTestingValuesIntEdit2.getText().trim().length() == 0) ?
					(Integer) null : Integer.valueOf((mTestingValuesIntEdit2.getText().trim()));
			int pairs = getTotalNumPairsValue();
			int pairsSqrd = pairs*pairs;
			if (!hasMarginals) {
				// Without marginals, the counts must sum to more than 0 and at most the number of
				// pairs. For example, 30 and 80 with 100 pairs sum to 110 and are rejected.
				if (p1+p2 <= 0 || p1+p2 > pairs) {
					SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_COUNTS_NOT_MARGINAL_ERROR"), "");
					mTestingValuesIntEdit1.requestFocusInWindow();
					return false;
				}
			} else {
				// With marginals, each count must be strictly below the number of pairs and their
				// product positive. For example, 0 and 40 with 100 pairs fail.
				if (p1*p2<=0 || p1 >= pairs || p2 >= pairs ) {
					SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_COUNTS_MARGINAL_ERROR"), "");
					mTestingValuesIntEdit1.requestFocusInWindow();
					return false;
				}
				Double correlations = getCorrelationValue();
				Double correlationsSqrd = correlations*correlations;

				// first check to see that the correlations  meet Upper Bound requirements
				double checkDivideByZero = p2*(pairs-p1)-correlations*Math.sqrt((double) p2*(pairs-p2)*p1*(pairs-p1));
				// The product is cast to double before multiplying, because four int factors of a
				// few thousand each would overflow int. For example, 60·40·40·60 = 5,760,000 still
				// fits, but 10,000 pairs would not.
				double checkDivideByZeroTwo = p1*(pairs-p2)-correlations*Math.sqrt((double) p2*(pairs-p2)*p1*(pairs-p1));
				if (checkDivideByZero <= 0 || checkDivideByZeroTwo <= 0) {
					throwCountsCalculatedErrorMessage(correlationsSqrd,pairs, p1, p2);
					mTestingValuesIntEdit1.requestFocusInWindow();
					return false;
				}

				// These are the count forms of the proportion upper bounds. With pairs = 100, p1 =
				// 40, p2 = 60 they are 3600/2400 = 1.5 and 1600/2400 ≈ 0.667.
				double firstUpperBound = p2*(pairs-p1)/Math.sqrt((double) p2*(pairs-p2)*p1*(pairs-p1));
				double secondUpperBound = p1*(pairs-p2)/Math.sqrt((double) p2*(pairs-p2)*p1*(pairs-p1));

				if (correlations >= firstUpperBound || correlations >= secondUpperBound) {
					throwCountsCalculatedErrorMessage(correlationsSqrd, pairs, p1, p2);
					mTestingValuesIntEdit1.requestFocusInWindow();
					return false;
				}
			}
		}
		// The base class's checks and actions run only after every bound above passes.
		return super.okPastePressed();
	}

	// shows a warning dialog when the correlation does not meet the dependencies for proportions
	private void throwProportionsCalculatedErrorMessage(Double correlationsSqrd, double p1, double p2) {
		// construct the message according to value calculations
		double highOfRange = p2*correlationsSqrd/(p2*correlationsSqrd+1-p2);
		// Computes the correlation-dependent ranges for each proportion and the largest allowed
		// correlation. Example: p2 = 0.6 and r² = 0.64 give a high of 0.384/0.784 ≈ 0.490 and a
		// low of 0.6/0.856 ≈ 0.701. With p1 = 0.4, the allowed value is min(1.5, 0.667) ≈ 0.667.
		double lowOfRange = p2/(correlationsSqrd+(1-correlationsSqrd)*p2);
		double otherHigh = p1*correlationsSqrd/(p1*correlationsSqrd+1-p1);
		double otherLow = p1/(correlationsSqrd+(1-correlationsSqrd)*p1);
		double valueReq = Math.min(p2*(1-p1)/Math.sqrt(p2*(1-p2)*p1*(1-p1)), p1*(1-p2)/Math.sqrt(p2*(1-p2)*p1*(1-p1)));
		// The true argument marks the proportions form (the counts variant passes false).
		// mOKPressed is read right after construction.
		CalculatedWarningDlg calcDlg = new CalculatedWarningDlg(this, true, highOfRange, lowOfRange, otherHigh, otherLow, valueReq);

		// apply the value the user modified in the warning dialog
		if(calcDlg.mOKPressed) {
			// At most one corrected value is written back, in priority order: value one, then
			// value two, then the correlation. Setting the text fires the plot-dependent listener,
			// which refreshes control states and resets plot fields.
			if (calcDlg.valueOneModified()) {
				Double getValue = calcDlg.getValueDoubleEdit1();
				mTestingValuesDoubleEdit1.setText(getValue + "");
			}  else if (calcDlg.valueTwoModified()) {
				Double getValue2 = calcDlg.getValueDoubleEdit2();
				mTestingValuesDoubleEdit2.setText(getValue2 + "");
			} else if (calcDlg.corellationsModified()) {
				Double getValue3 = calcDlg.getCorrelationValue();
				mCorrelationBetweenMatchedPairsEdit.setText(getValue3 + "");
			}
		}
	}


	// shows a warning dialog when the correlation does not meet the dependencies for counts
	private void throwCountsCalculatedErrorMessage(Double correlationsSqrd,int pairs, double p1, double p2) {
		// construct the message according to value calculations
		double highOfRange = pairs*p2*correlationsSqrd/(p2*correlationsSqrd+pairs-p2);
		// Same ranges as the proportions version, scaled by the number of pairs. Example: pairs =
		// 100, p2 = 60, r² = 0.64 give a high of 3840/78.4 ≈ 48.98 and a low of 6000/85.6 ≈ 70.09.
		double lowOfRange = pairs*p2/(correlationsSqrd*(pairs-p2)+p2);
		double otherHigh = pairs*p1*correlationsSqrd/(p1*correlationsSqrd+pairs-p1);
		double otherLow = pairs*p1/(correlationsSqrd*(pairs-p1)+p1);
		double valueReq = Math.min(p2*(pairs-p1)/Math.sqrt(p2*(pairs-p2)*p1*(pairs-p1)), p1*(pairs-p2)/Math.sqrt(p2*(pairs-p2)*p1*(pairs-p1)));
		// The false argument selects the counts form, so integer values are read back from the
		// dialog.
		CalculatedWarningDlg calcDlg = new CalculatedWarningDlg(this, false, highOfRange, lowOfRange, otherHigh, otherLow, valueReq);

		// apply the value the user modified in the warning dialog
		if(calcDlg.mOKPressed) {
			if (calcDlg.valueOneModified()) {
				// A corrected count goes back into the integer edit for its position, and a
				// corrected correlation goes back into the correlation edit.
				Integer getValue = calcDlg.getValueIntegerEdit1();
				mTestingValuesIntEdit1.setText(getValue + "");
			}  else if (calcDlg.valueTwoModified()) {
				Integer getValue2 = calcDlg.getValueIntegerEdit2();
				mTestingValuesIntEdit2.setText(getValue2 + "");
			} else if (calcDlg.corellationsModified()) {
				Double getValue3 = calcDlg.getCorrelationValue();
				mCorrelationBetweenMatchedPairsEdit.setText(getValue3 + "");
			}
		}
	}
	// returns a warning message in the event the correlation values are not met
	private String getProportionsCalculatedErrorMessage(Double correlationsSqrd, double p1, double p2) {
		// construct the message according to value calculations
		double highOfRange = p2*correlationsSqrd/(p2*correlationsSqrd+1-p2);
		// Computes the same five numbers as throwProportionsCalculatedErrorMessage, but returns
		// them as text in the localized message instead of showing a dialog.
		double lowOfRange = p2/(correlationsSqrd+(1-correlationsSqrd)*p2);
		double otherHigh = p1*correlationsSqrd/(p1*correlationsSqrd+1-p1);
		double otherLow = p1/(correlationsSqrd+(1-correlationsSqrd)*p1);
		double valueReq = Math.min(p2*(1-p1)/Math.sqrt(p2*(1-p2)*p1*(1-p1)), p1*(1-p2)/Math.sqrt(p2*(1-p2)*p1*(1-p1)));

		// The pattern shows up to four decimals with no trailing zeros. With RoundingMode.DOWN
		// they are cut off, so 0.48979 prints as 0.4897, not 0.4898.
		DecimalFormat df = new DecimalFormat("0.####");
		// values are truncated instead of rounded
		df.setRoundingMode(RoundingMode.DOWN);

		String sHigh  = df.format(highOfRange);
		String sLow  = df.format(lowOfRange);
		String sOtherHigh  = df.format(otherHigh);
		String sOtherLow  = df.format(otherLow);
		String sValueReq = df.format(valueReq);
		String messageText = "";
		// The five formatted strings fill placeholders {0} through {4} in order: high, low, other
		// high, other low, required value.
		messageText = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_CALCULATED_ERROR"), sHigh, sLow, sOtherHigh,sOtherLow, sValueReq);
		return messageText;
	}
	// returns a warning message in the event the correlation values are not met for Counts
	private String getCountsCalculatedErrorMessage(Double correlationsSqrd, int pairs, double p1, double p2) {
		// construct the message according to value calculations
		double highOfRange = pairs*p2*correlationsSqrd/(p2*correlationsSqrd+pairs-p2);
		// Counts version of the message builder. The raw doubles go to MessageFormat, which
		// formats Number arguments with the locale's default number format, and that format keeps
		// at most three fraction digits.
		double lowOfRange = pairs*p2/(correlationsSqrd*(pairs-p2)+p2);
		double otherHigh = pairs*p1*correlationsSqrd/(p1*correlationsSqrd+pairs-p1);
		double otherLow = pairs*p1/(correlationsSqrd*(pairs-p1)+p1);
		double valueReq = Math.min(p2*(pairs-p1)/Math.sqrt(p2*(pairs-p2)*p1*(pairs-p1)), p1*(pairs-p2)/Math.sqrt(p2*(pairs-p2)*p1*(pairs-p1)));
		String messageText = "";
		messageText = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_CALCULATED_ERROR"), highOfRange, lowOfRange, otherHigh, otherLow, valueReq);
		return messageText;
	}

	@Override
	public void reset() {
		// The base reset runs first, then the defaults. OK/Paste is disabled last, because
		// listeners fired by setDefaults may have re-enabled it.
		super.reset();
		setDefaults();
		enableOkPaste(false);
	}

	// HELP RELATED:
	// return the dialog's help topic id
	@Override
	public String getDialogHelpID() {
		// Help topic id for this dialog.
		return "idh_power_related_binomial";
	}

	// return IAction key for generating the base dialog's syntax
	@Override
	public String getIActionKey() {
		// Key the base class uses for this dialog's syntax action.
		return "analyze_power_analysys_compare_proportions_related_binomial";
	}

	// builds the POWER PROPORTIONS RELATED command from the main dialog and the
	// plot and precision sub-dialogs
	@Override
	public String generateSyntax() {
		// get an instance of the syntax help class
		StringBuffer syntax = SyntaxUtil.startSyntax();
		// Test direction and significance come from the data model. The other main values are read
		// straight from the controls.
		DialogDataModel dataModel = getDialogDataModel();

		// append the first section of the syntax command
		syntax.append("POWER PROPORTIONS RELATED");

		// Each section is appended on a new line, and only when it has non-blank text, so empty
		// sub-dialog output adds no blank lines.
		String mainDialogSyntax = getMainDialogSyntax(dataModel);
		if (mainDialogSyntax.trim().length() > 0) {
			syntax.append("\n");
			syntax.append(mainDialogSyntax);
		}

		// Plot syntax is written only under the same test that enables the plot button. The
		// marginal flag and multi-value power decide which plot keywords the sub-dialog emits.
		if (canEnablePlotButton() ) {

			String plotSyntax = PowerAnalysisRelatedBinomialPlotSubDlg.getSubDialogSyntax(dataModel, mTestValuesAreMarginalCheck.isSelected(), isMutiValuePower());
			if (plotSyntax.trim().length() > 0) {
				syntax.append("\n");
				syntax.append(plotSyntax);
			}

		}

		if (canEnablePrecisionButton()) {
			// see if there is a sub-precision selection...and append appropriately
			ArrayList<CICheckBoxOption> checkBoxesSnapshot = getCheckboxCIOptionsList();
			// The same option list built for the precision sub-dialog is passed here, so the
			// checkbox keywords in syntax match the sub-dialog.
			String precisionSyntax = PowerAnalysisCISubDlg.getSubDialogSyntax(dataModel, checkBoxesSnapshot);

			if (precisionSyntax.trim().length() > 0) {
				syntax.append("\n");
				syntax.append(precisionSyntax);
			}
		}

		// SyntaxUtil supplies the command terminator, which closes what SyntaxUtil.startSyntax
		// began.
		syntax.append(SyntaxUtil.terminateSyntax());
		return syntax.toString();
	}

	/**
	 * Builds the /PARAMETERS subcommand in this order: TEST, SIGNIFICANCE, the shared panel's
	 * syntax, NPAIRS (power only), VALUES with the two testing values, MARGINAL and CORRELATION
	 * (when marginal), ESTIMATE, and TIMER (when active).
	 */
	public String getMainDialogSyntax(DialogDataModel dataModel) {
		StringBuffer mainDialogSyntax = new StringBuffer();

		// boolean used for determining syntax that must be written
		boolean disableEstimateSampleSize = isEstimateSampleSizeSelected();

		String testDirectionKwd = "TEST=";
		mainDialogSyntax.append(SyntaxUtil.getSubCommand("/PARAMETERS"));
		// A missing data-model entry defaults to NONDIRECTIONAL, matching the default radio in
		// setDefaults.
		Boolean isTestDirectionNonDirectional = (dataModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") != null) ? dataModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") : true;
		mainDialogSyntax.append(" ").append(testDirectionKwd).append(isTestDirectionNonDirectional ? "NONDIRECTIONAL" : "DIRECTIONAL");
		// The significance text is copied from the data model as entered. When the entry is
		// absent, .05 is written.
		mainDialogSyntax.append(" SIGNIFICANCE=").append(
				((dataModel.getString("IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL") != null) ? dataModel.getString("IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL") : ".05"));

		// delegate to shared object
		mainDialogSyntax.append(mSharedSampleSizeOrPowerPanel.getSyntax(getDialogDataModel()));

		// NPAIRS is written only when power is computed. A missing data-model entry writes the
		// keyword with an empty value.
		if (! disableEstimateSampleSize) {
			String pairsKwd = "NPAIRS=";
			String pairsVal = (dataModel.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT") != null) ? dataModel.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT") : "";
			mainDialogSyntax.append(" ").append(pairsKwd).append(pairsVal);
		}
		// Raw field text is used, so the values appear exactly as typed in the visible card.
		String valuesVal1 = (mProportionsRB.isSelected()) ? mTestingValuesDoubleEdit1.getText() : mTestingValuesIntEdit1.getText();
		String valuesVal2 = (mProportionsRB.isSelected()) ? mTestingValuesDoubleEdit2.getText() : mTestingValuesIntEdit2.getText();
		String valuesVal = mProportionsRB.isSelected() ? "VALUES=PROPORTIONS" : "VALUES=COUNTS";

		// The helper joins the VALUES keyword with the two testing values.
		mainDialogSyntax.append(PowerAnalysisPlotSyntaxHelper.getSimpleTwoValueSyntax(valuesVal, valuesVal1, valuesVal2));

		if (mTestValuesAreMarginalCheck.isSelected()) {
			// MARGINAL=TRUE is always paired with CORRELATION carrying the correlation field's raw
			// text.
			mainDialogSyntax.append(" MARGINAL=TRUE");
			String checkedCorrelations = mCorrelationBetweenMatchedPairsEdit.getText();
			String correlationSyntax = " CORRELATION=";
			mainDialogSyntax.append(correlationSyntax).append(checkedCorrelations);
		}
		String estKWD = "ESTIMATE=";
		String value;
		// NORMAL is the fallback whenever the binomial radio is not selected.
		if (mBinomialEstimationRB.isSelected()) {
			value = "BINOMIAL";
		} else {
			value = "NORMAL";
		}
		mainDialogSyntax.append(" ").append(estKWD).append(value);
		// the timer is only written for the binomial estimation when the timer check is enabled and selected
		if (mBinomialEstimationRB.isSelected()) {
			// TIMER is written only when the binomial estimation is selected and the timer check
			// is both enabled (sample size estimated) and selected.
			if (mTimerCheck.isEnabled()) {
				if (mTimerCheck.isSelected()) {
					String timerKwd =  " TIMER=";
					// Uses the timer edit's raw text, falling back to 0 only if getText returns
					// null.
					String timerValue = (mTimerIntEdit.getText() != null) ? mTimerIntEdit.getText() : "0";
					mainDialogSyntax.append(timerKwd).append(timerValue);
				}
			}
		}
		return mainDialogSyntax.toString();
	}

	/* ----------------------
	 * BUTTON SETUP METHODS
	 * ----------------------
	 */
	// override method to setup plot and precision buttons
	@Override
	protected JPanel setupOptionsButtonPanel() {
		// Starts from the base panel and appends the plot and precision buttons.
		// processControlStates later enables or disables both buttons.
		JPanel leftOptionsPanel = super.setupOptionsButtonPanel();

		// add plot button
		ToggleButtonAction buttonAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {
			@Override
			public void actionPerformed(ActionEvent e) {
				runPlotSubDialog();
			}
		};
		// The plot button opens the plot sub-dialog through runPlotSubDialog.
		mPlotButton = new JButton(buttonAction);
		addOptionsPanelButton(leftOptionsPanel, mPlotButton);

		// add precison button
		ToggleButtonAction buttonAction2 = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PRECISION") {
			@Override
			public void actionPerformed(ActionEvent e) {
				runPrecisionSubDialog();
			}
		};
		// The precision button opens the confidence-interval sub-dialog through
		// runPrecisionSubDialog.
		mPrecisionButton = new JButton(buttonAction2);
		addOptionsPanelButton(leftOptionsPanel, mPrecisionButton);

		return leftOptionsPanel;
	}

	// PRECISION
	// run precison sub dialog
	private void runPrecisionSubDialog() {
		// The title is built in the form "dialog title: Precision" through getSubDialogTitle.
		String subDialogTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PRECISION_TITLE"));
		ArrayList<CICheckBoxOption> checkboxCIOptions = getCheckboxCIOptionsList();
		PowerAnalysisCISubDlg subDlg = new PowerAnalysisCISubDlg(this, subDialogTitle, checkboxCIOptions, 0.0, false, 1.0, true);
		subDlg.setCIAndHalfWidthRequired(true);
		// Requires both the CI and the half width in the precision sub-dialog before it runs.
		runSubDialog(subDlg);
	}

	// returns the list of checkboxes used by the precison sub dialog and the main dialog
	private ArrayList<CICheckBoxOption> getCheckboxCIOptionsList() {
		// A fresh list is built on each call, listing four interval methods as pairs of resource
		// key and syntax keyword. The sub-dialog and generateSyntax both use it, so their keywords
		// stay the same.
		ArrayList<CICheckBoxOption> checkboxCIOptions = new ArrayList<CICheckBoxOption>();
		checkboxCIOptions.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_AGRESTI_MIN",
				"AGRESTI_MIN"));
		checkboxCIOptions
		.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_BONETT_PRICE", "BONETT_PRICE"));
		checkboxCIOptions.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_WALD", "WALD"));
		checkboxCIOptions.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_WALD_CC", "WALDCC",
				4));
		return checkboxCIOptions;
	}

	/* ----------------------
	 * PANEL SETUP METHODS
	 * ----------------------
	 */
	// initializes the controls and contains the panel for the dialog
	@Override
	protected void init() {
		// The controls are created in initVars before setupMainPanel lays them out, and pack sizes
		// the dialog after layout.
		super.init();

		initVars();

		setupMainPanel(getViewPanel());

		pack();
	}

	@Override
	public void setMyFocusTraversalPolicy() {
		// Rebuilds the whole traversal from current selections. The item listeners call this again
		// after radio changes.
		Vector<Object> panelsOrderVector = setTabTraversal();

		// method that sets up the tab stop components
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(panelsOrderVector, false));
	}

	private IntTextField getTimerIntField(JLabel label) {
		// The timer accepts integers from 1 upward. Its listener only refreshes control states,
		// because timer edits do not reset the plot.
		IntTextField intField = new IntTextField(1, Integer.MAX_VALUE, true);
		intField.setAllowMinMax(true, true);
		intField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_TIMER_LABEL"));
		intField.setPreferredSize(new Dimension(50, 25));
		label.setLabelFor(intField);

		intField.getDocument().addDocumentListener(new MyDocumentListener());
		return intField;
	}

	// initializes the dialog components
	private void initVars() {
		// Creates all controls and wires their listeners. The shared panel reports estimate/power
		// changes back through sampleSizeOrPowerSelectionChange.
		mSharedSampleSizeOrPowerPanel = new SampleSizeOrPowerMeansAnovaPanel(this);
		mSharedSampleSizeOrPowerPanel.addSampleSizeOrPowerCallback(this);
		// declare and initialize label and text field for power
		mTotalNumPairsLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_NUM_PAIRS");
		mTotalNumPairsIntField = getTotalNumPairsIntField(mTotalNumPairsLabel);
		mTotalNumPairsLabel.setLabelFor(mTotalNumPairsIntField);

		mSpecifyTestingValuesLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_VALUES_LABEL");

		// initialize radio buttons
		mProportionsRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_VALUES_PROPORTIONS_RB"));
		mSpecifyTestingValuesLabel.setLabelFor(mProportionsRB);
		// Both radios get their own instance of the same listener. Switching fires one event on
		// each radio, and since the listener reads the current selection, both calls show the same
		// card.
		mProportionsRB.addItemListener(new ProportionsCountChangeListener());

		mCountsRB = new JRadioButton(new ToggleButtonAction(this,"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_VALUES_COUNTS_RB"));
		// set this panel to listen for radio button changes
		mCountsRB.addItemListener(new ProportionsCountChangeListener());

		mTestingValuesDoubleEdit1 = getTestingValuesDoubleEdit("TestingValuesDoubleEdit1");
		mTestingValuesDoubleEdit2 = getTestingValuesDoubleEdit("TestingValuesDoubleEdit2");

		mProportionLabel1 = DialogUtil.createLabel(this,"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_PROPORTION_LABEL1");
		mProportionLabel1.setLabelFor(mTestingValuesDoubleEdit1);
		mProportionLabel2 = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_PROPORTION_LABEL2");
		mProportionLabel2.setLabelFor(mTestingValuesDoubleEdit2);

		mTestingValuesIntEdit1 = getTestingValuesIntEdit("TestingValuesIntEdit1");
		mCountLabel1 = DialogUtil.createLabel(this,"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_COUNT_LABEL1");
		mCountLabel1.setLabelFor(mTestingValuesIntEdit1);
		mTestingValuesIntEdit2 = getTestingValuesIntEdit("TestingValuesIntEdit2");

		mCountLabel2 = DialogUtil.createLabel(this,"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_COUNT_LABEL2");
		mCountLabel2.setLabelFor(mTestingValuesIntEdit2);

		// Each edit can belong to only one parent, so each card panel takes its own pair of edits.
		// They are built after the edits exist.
		mTestingValuesDoublePanel = createTestingValuesPanel(true);
		mTestingValuesIntPanel = createTestingValuesPanel(false);

		mCardLayout = new CardLayout();
		mCardLayoutPanel = new JPanel(mCardLayout);
		mCardLayoutPanel.add(mTestingValuesDoublePanel, TESTING_DOUBLE_VALUES_PANEL);
		mCardLayoutPanel.add(mTestingValuesIntPanel, TESTING_INT_VALUES_PANEL);

		mTestValuesAreMarginalCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_TEST_VALUES_MARGINAL_CHECK"));
		// Toggling marginal changes which plot fields are valid, so it goes through the
		// plot-dependent path.
		mTestValuesAreMarginalCheck.addActionListener(new PlotDependentActionListener());
		mCorrelationBetweenMatchedPairsLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_CORRELATIONBETWEEN_MATCHED_PAIRS_LABEL");
		mCorrelationBetweenMatchedPairsEdit = getCorrelationBetweenPairsEdit(mCorrelationBetweenMatchedPairsLabel);

		mTestingValuesRBGroup = new SpssButtonGroup();
		mTestingValuesRBGroup.add(mProportionsRB);
		mTestingValuesRBGroup.add(mCountsRB);

		// significance level field
		mSignificanceLevelField = new FloatTextField(0.0,1.0,5,true);
		// allow no min or maxes in this panel
		mSignificanceLevelField.setAllowMinMax(false, false);
		mSignificanceLevelField.setColumns(8);

		// The action key matches the data-model key that getMainDialogSyntax reads for
		// SIGNIFICANCE.
		mSignificanceLevelField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL"));

		// Significance edits refresh control states only and leave the plot's model-dependent
		// fields intact.
		mSignificanceLevelField.getDocument().addDocumentListener(new MyDocumentListener());

		// Test direction changes refresh control states and rebuild the tab order, because the
		// focus list holds only the selected radio.
		mTestDirectionNonDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
		// add item listener
		mTestDirectionNonDirectionalRB.addItemListener(new MyItemListener());

		mTestDirectionDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
		mTestDirectionDirectionalRB.addItemListener(new MyItemListener());

		mTestDirectionRBGroup = new SpssButtonGroup();
		mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
		mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);

		// Switching estimation method changes the timer's enabled state and whether the timer
		// controls are in the tab order.
		mNormalApproximationRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_NORMAL_APPROXIMATION_RB"));
		mNormalApproximationRB.addItemListener(new MyItemListener());

		mBinomialEstimationRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_BINOMIAL_ESTIMATION_RB"));
		mBinomialEstimationRB.addItemListener(new MyItemListener());

		mEstimationMethodRBGroup = new SpssButtonGroup();
		mEstimationMethodRBGroup.add(mNormalApproximationRB);
		mEstimationMethodRBGroup.add(mBinomialEstimationRB);

		
		// get timer checkbox and int text field
		mTimerCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_TIMER_CHECK"));
		// Toggling the timer resets the plot's model-dependent fields like other plot-dependent
		// edits.
		mTimerCheck.addActionListener(new PlotDependentActionListener());
		mTimerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_TIMER_LABEL");
		mTimerIntEdit = getTimerIntField(mTimerLabel);
	}

	private FloatTextField getTestingValuesDoubleEdit(String fieldName) {
		// Proportion edits accept 0 to 1. Each edit resets the plot's model-dependent fields
		// through the plot-dependent listener.
		FloatTextField textField = new FloatTextField(0.0,1.0,5,false);
		textField.setAllowMinMax(true, true);
		textField.setAction(new TextFieldAction(this, fieldName));
		textField.setPreferredSize(new Dimension(50, 25));
		textField.getDocument().addDocumentListener(new PlotDependentDocumentListener());

		return textField;

	}

	private IntTextField getTestingValuesIntEdit(String fieldName) {
		// Count edits accept integers from 0 upward. Upper limits that depend on the number of
		// pairs are checked only in okPastePressed.
		IntTextField textField = new IntTextField(0,Integer.MAX_VALUE,true);
		textField.setAllowMinMax(true, true);
		textField.setAction(new TextFieldAction(this, fieldName));
		textField.setPreferredSize(new Dimension(50, 25));

		textField.getDocument().addDocumentListener(new PlotDependentDocumentListener());

		return textField;
	}


	private FloatTextField getCorrelationBetweenPairsEdit(JLabel label) {
		// The correlation accepts -1 to 1.
		FloatTextField textField = new FloatTextField(-1.0,1.0,5,false);
		textField.setAllowMinMax(true, false);
		textField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_CORRELATIONBETWEEN_MATCHED_PAIRS_LABEL"));
		textField.setPreferredSize(new Dimension(50, 25));

		textField.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		label.setLabelFor(textField);
		return textField;

	}

	private IntTextField getTotalNumPairsIntField(JLabel label) {
		// The minimum of 2 pairs is enforced by the field itself. Changes reset the plot's
		// model-dependent fields.
		IntTextField textField = new IntTextField(2,Integer.MAX_VALUE,true);
		textField.setAllowMinMax(true, true);
		textField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT"));
		textField.setPreferredSize(new Dimension(50, 25));
		label.setLabelFor(textField);

		textField.getDocument().addDocumentListener(new PlotDependentDocumentListener());

		return textField;
	}

	/**
	 * Orders focus to match what is visible and enabled. Only the selected radio of each group is
	 * added, only the visible card's edits are added, and the timer controls are added only for
	 * the binomial estimation.
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> panelsOrderVector = mSharedSampleSizeOrPowerPanel.getTabTraversalOrder();
		// When sample size is estimated, the disabled pairs field is left out. Otherwise it comes
		// first, before the values type radio.
		if (isEstimateSampleSizeSelected()) {
			panelsOrderVector.add((mProportionsRB.isSelected()) ? mProportionsRB : mCountsRB);
			if (mCountsRB.isSelected()) {
				panelsOrderVector.add(mTestingValuesIntEdit1);
				panelsOrderVector.add(mTestingValuesIntEdit2);
			} else {
				panelsOrderVector.add(mTestingValuesDoubleEdit1);
				panelsOrderVector.add(mTestingValuesDoubleEdit2);
			}
		} else {
			panelsOrderVector.add(mTotalNumPairsIntField);
			panelsOrderVector.add((mProportionsRB.isSelected()) ? mProportionsRB : mCountsRB);

			if (mCountsRB.isSelected()) {
				panelsOrderVector.add(mTestingValuesIntEdit1);
				panelsOrderVector.add(mTestingValuesIntEdit2);
			} else {
				panelsOrderVector.add(mTestingValuesDoubleEdit1);
				panelsOrderVector.add(mTestingValuesDoubleEdit2);
			}
		}
		panelsOrderVector.add(mTestValuesAreMarginalCheck);
		panelsOrderVector.add(mCorrelationBetweenMatchedPairsEdit);
		panelsOrderVector.add((mNormalApproximationRB.isSelected()) ? mNormalApproximationRB  : mBinomialEstimationRB);

		if (mBinomialEstimationRB.isSelected()) {
			panelsOrderVector.add(mTimerCheck);
			panelsOrderVector.add(mTimerIntEdit);
		}

		panelsOrderVector.add((mTestDirectionNonDirectionalRB.isSelected()) ? mTestDirectionNonDirectionalRB  : mTestDirectionDirectionalRB);

		panelsOrderVector.add(mSignificanceLevelField);

		// Only JButtons from the options panel are added, then every component of the command
		// button panel in order.
		for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
			if (mOptionButtonPanel.getComponent(i) instanceof JButton)
				panelsOrderVector.add(mOptionButtonPanel.getComponent(i));
		}

		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			panelsOrderVector.add(mCmdButtonPanel.getComponent(i));
		}
		return panelsOrderVector;
	}

	/**
	 * Places the left and right panels side by side in row 0. Filler panels take all extra width
	 * and height, so the content stays top-left on resize.
	 */
	private void setupMainPanel(JPanel mainPanel) {
		// init a tmp constaint to build main panel and created left and
		// right panels
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = gbc.weighty = 0.0;

		mainPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));

		int anchorNorthSouthWest = GridBagConstraints.FIRST_LINE_START;

		mLeftPanel = createLeftPanel();
		JPanel rightPanel = createRightPanel();

		// setup gridbag layout for main panel
		mainPanel.setLayout(new GridBagLayout());

		gbc.fill = GridBagConstraints.NONE;

		// add upper left panel
		DialogUtil.addUsingGBL(mainPanel, mLeftPanel, gbc, 0, 0, 1, 1, anchorNorthSouthWest, BASE_INSETS);

		// add upper right panel
		DialogUtil.addUsingGBL(mainPanel, rightPanel, gbc, 1, 0, 1, 1, anchorNorthSouthWest, BASE_INSETS);

		// The weights are set before the filler panels are added, so only the fillers grow when
		// the dialog grows.
		gbc.weightx = gbc.weighty = 1.0;

		// glue to the right of the panels
		DialogUtil.addUsingGBL(mainPanel, new JPanel(), gbc, 2, 0, 1, 2, anchorNorthSouthWest, BASE_INSETS);

		// glue below the panels
		DialogUtil.addUsingGBL(mainPanel, new JPanel(), gbc, 0, 1, 2, 1, anchorNorthSouthWest, BASE_INSETS);
	}

	/**
	 * Stacks the estimation method panel over the criteria panel, with an empty panel in row 2.
	 */
	private JPanel createRightPanel() {
		JPanel mainPanel = new JPanel( true );
		mainPanel.setLayout(new GridBagLayout());
		// create constraints and set to horizontal
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;

		Insets standardBlockInsets = DialogUtil.getStandardControlInsets();
		Insets tmpInsets = new Insets(standardBlockInsets.top, 20, standardBlockInsets.bottom, standardBlockInsets.right);

		int anchorNorthSouthWest = GridBagConstraints.FIRST_LINE_START;
		Insets zeroInsets = new Insets(0,0,0,0);

		gbc.weightx = gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		JPanel tempPanel = createEstimationMethodPanel();
		// adding estimation method panel goes here
		// tmpColumn = 0, tmpRow = 0
		DialogUtil.addUsingGBL(mainPanel, tempPanel, gbc, 0, 0, 1, 1, anchorNorthSouthWest, BASE_INSETS);

		tempPanel = createCriteriaPanel();
		// tmpColumn = 0, tmpRow = 1
		DialogUtil.addUsingGBL(mainPanel, tempPanel, gbc, 0, 1, 1, 1, anchorNorthSouthWest, BASE_INSETS);

		final JPanel panel = new JPanel();

		// tmpColumn = 0, tmpRow = 2
		DialogUtil.addUsingGBL(mainPanel, panel, gbc, 0, 2, 1, 1, anchorNorthSouthWest, standardBlockInsets);

		return mainPanel;

	}


	/**
	 * Stacks the shared sample-size-or-power panel, the testing panel and the marginal panel. A
	 * filler in row 3 takes the leftover space.
	 */
	private JPanel createLeftPanel() {
		JPanel panel = new JPanel( true );
		panel.setLayout(new GridBagLayout());
		// create constraints and set to horizontal
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;

		Insets standardBlockInsets = DialogUtil.getStandardControlInsets();
		Insets tmpInsets = new Insets(standardBlockInsets.top, 20, standardBlockInsets.bottom, standardBlockInsets.right);

		int anchorNorthSouthWest = GridBagConstraints.FIRST_LINE_START;
		Insets zeroInsets = new Insets(0,0,0,0);

		gbc.weightx = gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		// The shared panel builds its own layout before it is placed in row 0.
		mSharedSampleSizeOrPowerPanel.setupMainPanel();
		// tmpColumn = 0, tmpRow = 0
		DialogUtil.addUsingGBL(panel, mSharedSampleSizeOrPowerPanel, gbc, 0, 0, 1, 1, anchorNorthSouthWest, BASE_INSETS);

		// create test panel
		// tmpColumn = 0, tmpRow = 1
		JPanel testPanel = createTestingPanel();
		DialogUtil.addUsingGBL(panel, testPanel, gbc, 0, 1, 1, 1, anchorNorthSouthWest, BASE_INSETS);

		// create test values are marginal panel
		// tmpColumn = 0, tmpRow = 2
		JPanel testValuesMarginalPanel = createTestValuesAreMarginalPanel();
		DialogUtil.addUsingGBL(panel, testValuesMarginalPanel, gbc, 0, 2, 1, 1, anchorNorthSouthWest, BASE_INSETS);

		gbc.weightx = gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		final JPanel panelTmp = new JPanel();
		DialogUtil.addUsingGBL(panel, panelTmp, gbc, 0, 3, 1, 1, anchorNorthSouthWest, standardBlockInsets);


		return panel;
	}

	// testing panel (left panel)
	private JPanel createTestingPanel() {
		// Lays out a separator, the pairs row, the values type radios, and the card panel, each
		// row indented one level deeper than the one before.
		JPanel panel = new JPanel( true );
		panel.setLayout(new GridBagLayout());
		// individual constraints for each panel
		GridBagConstraints gbc = new GridBagConstraints();

		int anchorNorthSouthWest = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;

		Insets standardBlockInsets = DialogUtil.getStandardControlInsets();

		JSeparator seperator = new JSeparator();
		// The separator width is taken from the dialog's preferred width at the moment this panel
		// is built.
		seperator.setPreferredSize(new Dimension((int)getPreferredSize().getWidth(), 2));

		JPanel editPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		editPanel.add(mTotalNumPairsLabel);
		editPanel.add(mTotalNumPairsIntField);

		// testingPanel contents (UI rows)
		// Row 1 - top seperator
		// tmpRow = 0 , tmpColumn = 0
		DialogUtil.addUsingGBL(panel, seperator, gbc, 0, 0, 1, 1, anchorNorthSouthWest, new Insets( standardBlockInsets.top + 10, 20,
				standardBlockInsets.bottom + 10, 20 ));

		// Row 2 - # pairs edit and label
		// tmpRow = 1 , tmpColumn = 0
		DialogUtil.addUsingGBL(panel, editPanel, gbc, 0, 1, 1, 1, anchorNorthSouthWest, LEVEL_ONE_INSETS);

		JPanel tmpTestingPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		tmpTestingPanel.add(mSpecifyTestingValuesLabel);
		tmpTestingPanel.add(mProportionsRB);
		tmpTestingPanel.add(mCountsRB);

		// tmpColumn = 0, tmpRow = 2

		gbc.weightx = gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(panel, tmpTestingPanel, gbc, 0, 2, 1, 1, anchorNorthSouthWest, LEVEL_ONE_INSETS);

		// The card panel sits at level two, under the radios that choose its card.
		DialogUtil.addUsingGBL(panel, mCardLayoutPanel, gbc, 0, 3, 1, 1, anchorNorthSouthWest, LEVEL_TWO_INSETS);

		return panel;

	}

	// testing values panel
	private JPanel createTestingValuesPanel(boolean useDoubles) {
		// Builds one card. With useDoubles true it takes the proportion labels and edits, and
		// otherwise the count labels and edits.
		JPanel valuesOneLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		valuesOneLabelPanel.add((useDoubles) ? mProportionLabel1 : mCountLabel1);
		valuesOneLabelPanel.add((useDoubles) ? mTestingValuesDoubleEdit1 : mTestingValuesIntEdit1);

		JPanel valuesTwoLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		valuesTwoLabelPanel.add((useDoubles) ? mProportionLabel2 : mCountLabel2);
		valuesTwoLabelPanel.add((useDoubles) ? mTestingValuesDoubleEdit2 : mTestingValuesIntEdit2);

		JPanel valuesPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 0));
		valuesPanel.add(valuesOneLabelPanel);
		valuesPanel.add(valuesTwoLabelPanel);

		return valuesPanel;
	}


	// test values are marginal check with the correlation between matched pairs below it
	private JPanel createTestValuesAreMarginalPanel() {
		// The rows start at 1, but GridBagLayout gives an empty row 0 no height, so no gap
		// appears.
		JPanel panel = new JPanel( true );
		// individual constraints for each panel
		panel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;

		int anchorNorthSouthWest = GridBagConstraints.FIRST_LINE_START;

		JPanel tmpTestValuesAreMarginalPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		tmpTestValuesAreMarginalPanel.add(mCorrelationBetweenMatchedPairsLabel);
		tmpTestValuesAreMarginalPanel.add(mCorrelationBetweenMatchedPairsEdit);


		gbc.weightx = gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		// testValuesAreMarginalPanel contents (UI rows)

		// tmpRow = 1 , tmpColumn = 0
		DialogUtil.addUsingGBL(panel, mTestValuesAreMarginalCheck, gbc, 0, 1, 1, 1, anchorNorthSouthWest, BASE_INSETS);

		// tmpRow = 2 , tmpColumn = 0
		DialogUtil.addUsingGBL(panel, tmpTestValuesAreMarginalPanel, gbc, 0, 2, 1, 1, anchorNorthSouthWest, LEVEL_ONE_INSETS);


		return panel;

	}

	// created test direction panel with a titled border
	private JPanel createTestDirectionPanel() {
		// Holds the two direction radios in a titled group, one per row.
		JPanel panel = new JPanel(true);
		// individual constraints for each panel
		GridBagConstraints gbc = new GridBagConstraints();

		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL")));
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;

		int anchorNorthSouthWest = GridBagConstraints.FIRST_LINE_START;

		gbc.fill = GridBagConstraints.NONE;
		// testDirectionPanel contents (UI rows)
		// tmpRow = 0 , tmpColumn = 0
		DialogUtil.addUsingGBL(panel, mTestDirectionNonDirectionalRB, gbc, 0, 0, 1, 1, anchorNorthSouthWest, BASE_INSETS);
		// tmpRow = 1 , tmpColumn = 0
		DialogUtil.addUsingGBL(panel, mTestDirectionDirectionalRB, gbc, 0, 1, 1, 1, anchorNorthSouthWest, BASE_INSETS);

		return panel;
	}

	// created estimation method panel
	private JPanel createEstimationMethodPanel() {
		// Places the two estimation radios, then the timer row indented beneath the binomial
		// radio.
		JPanel panel = new JPanel( true );
		// individual constraints for each panel
		GridBagConstraints gbc = new GridBagConstraints();

		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_ESTIMATION_METHOD_LABEL")));
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;

		int anchorNorthSouthWest = GridBagConstraints.FIRST_LINE_START;

		JPanel tmpPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		tmpPanel.add(mTimerCheck);
		tmpPanel.add(mTimerIntEdit);
		tmpPanel.add(mTimerLabel);

		gbc.fill = GridBagConstraints.NONE;

		// estimation method contents (UI rows)
		DialogUtil.addUsingGBL(panel, mNormalApproximationRB, gbc, 0, 0, 1, 1, anchorNorthSouthWest, BASE_INSETS);

		DialogUtil.addUsingGBL(panel, mBinomialEstimationRB, gbc, 0, 1, 1, 1, anchorNorthSouthWest, BASE_INSETS);

		// Pulls the timer row 5 pixels up and 5 pixels left of level one, so the check lines up
		// under the binomial radio.
		Insets tmpInsetsIn = new Insets(LEVEL_ONE_INSETS.top -5, LEVEL_ONE_INSETS.left - 5, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right);
		DialogUtil.addUsingGBL(panel, tmpPanel, gbc, 0, 2, 1, 1,anchorNorthSouthWest, tmpInsetsIn);

		return panel;
	}


	// criteria panel containing the test direction panel and the significance level
	private JPanel createCriteriaPanel() {
		// Puts the test direction group above the significance row, with glue to the right and
		// below.
		JPanel panel = new JPanel(new GridBagLayout());
		// individual constraints for each panel
		GridBagConstraints gbc = new GridBagConstraints();

		int confGap = DialogUtil.getComponentGroupGap();
		Insets verticalComponentInsets = new Insets(confGap/2, 0, confGap/2, 0);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		int anchorNorthSouthWest = GridBagConstraints.FIRST_LINE_START;

		mSignificanceLevelField.setPreferredSize(new Dimension(100, 26));
		mSignificanceLevelField.setMinimumSize(new Dimension(70, 26));

		JPanel criteriaPanel = new JPanel(new GridBagLayout());
		JLabel critieralabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL");
		critieralabel.setLabelFor( mSignificanceLevelField );
		JPanel criteria2Panel = new JPanel(new FlowLayout(FlowLayout.LEFT));

		criteria2Panel.add(critieralabel);
		criteria2Panel.add(mSignificanceLevelField);

		// tmpRow = 0
		DialogUtil.addUsingGBL(criteriaPanel, createTestDirectionPanel() , gbc, 0, 0, 1, 1, anchorNorthSouthWest, BASE_INSETS);
		// tmpRow = 1
		DialogUtil.addUsingGBL(criteriaPanel, criteria2Panel , gbc, 0, 1, 1, 1, anchorNorthSouthWest, BASE_INSETS);
		// glue panel
		gbc.weighty = 1.0;
		// Glue at column 2 takes extra height. Column 1 is empty, which GridBagLayout gives no
		// width.
		DialogUtil.addUsingGBL(criteriaPanel, new JPanel(), gbc, 2, 0, 1, 1, anchorNorthSouthWest, BASE_INSETS);

		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, criteriaPanel, gbc, 0, 0, 1, 1, anchorNorthSouthWest, BASE_INSETS);


		gbc.weightx = gbc.weighty = 1.0;
		final JPanel glue = new JPanel();
		DialogUtil.addUsingGBL(panel, glue, gbc, 0, 1, 1, 1, anchorNorthSouthWest, BASE_INSETS);

		return panel;
	}


	// method returns the subdialog title
	private String getSubDialogTitle(String subDialogTitle) {
		// build sub-dialog title based on locale
		StringBuffer titleBuffer = new StringBuffer(getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_TITLE"));
		// A French locale gets a space before the colon, giving "Title : Sub". Other locales get
		// "Title: Sub".
		if (ComponentState.getILangLocale().toString().equals("fr")) {
			titleBuffer.append(" : ");
		} else {
			titleBuffer.append(": ");
		}
		titleBuffer.append(subDialogTitle);
		return titleBuffer.toString();
	}

	/**
	 * With multiple power values, the plot sub-dialog is opened without testing values. Otherwise
	 * the plot button was enabled only with power computed, normal approximation, and the pairs
	 * and both values filled in, so those fields are parsed here.
	 */
	private void runPlotSubDialog() {

		String subDialogTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
		boolean isProportions = mProportionsRB.isSelected();
		boolean hasMarginals = mTestValuesAreMarginalCheck.isSelected();
		boolean hasMutliValuePower = isMutiValuePower();

		//  case when MutiValuePower is true
		if (hasMutliValuePower) {
			PowerAnalysisRelatedBinomialPlotSubDlg plotDlg = new PowerAnalysisRelatedBinomialPlotSubDlg(this, subDialogTitle, hasMutliValuePower );
			runSubDialog(plotDlg);

		} else {
			// The correlation is null unless marginal is selected. It is passed through as the
			// plot's rho.
			int pairs = getTotalNumPairsValue();
			Double rho = getCorrelationValue();
			if (isProportions) {
				Double p1 = Double.valueOf(mTestingValuesDoubleEdit1.getText().trim());
				Double p2 = Double.valueOf(mTestingValuesDoubleEdit2.getText().trim());
				PowerAnalysisRelatedBinomialPlotSubDlg plotDlg = new PowerAnalysisRelatedBinomialPlotSubDlg(this, subDialogTitle, isProportions, hasMarginals,
						p1, p2, pairs, rho);
				runSubDialog(plotDlg);

			} else {
				Integer p1 =  Integer.valueOf((mTestingValuesIntEdit1.getText().trim()));
				Integer p2 =  Integer.valueOf((mTestingValuesIntEdit2.getText().trim()));
				PowerAnalysisRelatedBinomialPlotSubDlg plotDlg = new PowerAnalysisRelatedBinomialPlotSubDlg(this, subDialogTitle, isProportions, hasMarginals,
						p1, p2, pairs, rho);
				runSubDialog(plotDlg);
			}
		}
	}

	/* ----------------------
	 * INNER CLASS LISTENERES
	 * ----------------------
	 */

	@Override
	public void sampleSizeOrPowerSelectionChange(boolean selected) {
		// force testing values back to proportions
		if (!selected) {
			// When the callback passes false, proportions are selected again, which also shows the
			// proportions card through its listener. The counts radio is disabled whenever sample
			// size is estimated.
			mProportionsRB.setSelected(true);
		}
		processControlStates();
	}

	// called each time the user changes something the plot depends on.
	// while a dialog state is being loaded, only processControlStates() is called so the
	// loaded plot state is not reset
	private void processPlotDependentControl () {
		// process control states method
		processControlStates();

		// user has changed something
		if (!mLoadingDialogState) {
			// The reset is skipped while defaults or saved state are loading, because those values
			// are not user edits.
			resetPlotModelDependentFields();
		}
	}

	/**
	 * Opens the grid values sub-dialog, then refreshes the grid example text and control states so
	 * they reflect the values just entered.
	 */
	class GridButtonAction extends ToggleButtonAction {
		public GridButtonAction() {
			super(PowerAnalysisRelatedBinomialDlg.this, "IDS_POWER_ANALYSIS_GRID_BUTTON");
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			String subDialogTitle = PowerAnalysisRelatedBinomialDlg.this.getSubDialogTitle(
					PowerAnalysisRelatedBinomialDlg.this.getResString("IDS_POWER_ANALYSIS_GRID_DLG_TITLE"));
			PowerAnalysisGridValuesSubDlg gridValuesDlg =
				new PowerAnalysisGridValuesSubDlg(PowerAnalysisRelatedBinomialDlg.this, subDialogTitle);
			PowerAnalysisRelatedBinomialDlg.this.runSubDialog(gridValuesDlg);
			// after value and dialog are generated, update grid example display
			PowerAnalysisRelatedBinomialDlg.this.updateGridExampleText();

			PowerAnalysisRelatedBinomialDlg.this.processControlStates();

		}
	}

	// switches the testing values card when the count/proportions radio button changes
	class ProportionsCountChangeListener implements ItemListener {
		public ProportionsCountChangeListener() {
		}

		@Override
		public void itemStateChanged(ItemEvent itemEvent) {
			// Reads the current selection rather than the event, so the deselect and select events
			// from one switch both show the same card.
			String panelName = (mProportionsRB.isSelected()) ? TESTING_DOUBLE_VALUES_PANEL : TESTING_INT_VALUES_PANEL;
			mCardLayout.show(mCardLayoutPanel, panelName);

			processControlStates();

			// the tab order depends on the visible fields
			setMyFocusTraversalPolicy();

			// if re-loading dialog state, don't do this.
			// user has changed something
			if (!mLoadingDialogState) {
				// Switching between proportions and counts changes the plot's inputs, so plot
				// fields are reset unless state is loading.
				resetPlotModelDependentFields();
			}
		}
	}

	/**
	 * For fields that don't affect the plot, every kind of document change only refreshes control
	 * states.
	 */
	class MyDocumentListener implements DocumentListener {
		@Override
		public void insertUpdate(DocumentEvent e) {
			processControlStates();
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			processControlStates();
		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			processControlStates();
		}
	}


	// document listener for fields the plot depends on
	class PlotDependentDocumentListener implements DocumentListener {
		/**
		 * For fields the plot depends on, inserts, removals and attribute changes all go through
		 * processPlotDependentControl.
		 */
		@Override
		public void insertUpdate(DocumentEvent e) {
			processPlotDependentControl();
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			processPlotDependentControl();
		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			processPlotDependentControl();
		}
	}


	/**
	 * Action listener that only refreshes control states.
	 */
	class MyActionListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			processControlStates();
		}
	}

	// action listener for resetting plot dialog state
	class PlotDependentActionListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// user has changed something
			processPlotDependentControl();
		}
	}

	/**
	 * Refreshes control states and rebuilds the tab order on every radio change, because the focus
	 * list includes only selected radios.
	 */
	class MyItemListener implements ItemListener {
		@Override
		public void itemStateChanged(ItemEvent itemEvent) {
			processControlStates();
			setMyFocusTraversalPolicy();
		}
	}

	/**
	 * Delegates to the shared panel, which reports whether more than one power value was given.
	 */
	private boolean isMutiValuePower() {
		return mSharedSampleSizeOrPowerPanel.isMutiValuePower();
	}


}
